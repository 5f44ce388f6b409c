/*
 * Holds named integer constants sorted by kind into eight nested classes (anim, attr, bool, color,
 * id, integer, style, styleable), with no methods, no mutable state and no behaviour. Every field
 * is a public static final int set from a literal, so each one is a compile-time constant that can
 * serve as a switch case label or an annotation argument. Each nested class uses its own ascending
 * range: 1–33, 34–667, 668–671, 672–902, 1449–1774, 1775–1795, 2087–2472 and 3453–3663. Because
 * these ranges do not overlap, no value repeats anywhere in R2. Callers read a constant through
 * both class names, such as R2.id.tv_cancel, and no call order applies.
 */
package com.jalsarex.rootlibs;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every member is static. A simple
 * name means nothing until it is qualified by a nested class, because the same name can appear in
 * several of them with different values. For example, R2.attr.icon is 350 and R2.id.icon is 1577.
 * Code that compares ints must therefore use the intended nested class; picking the wrong one
 * still compiles and simply yields a different number.
 */
public final class R2 {
    /**
     * Thirty-three fields with values 1 through 33, one per line in declaration order, which is
     * the lowest range in R2. No field anywhere in R2 holds 0 or a negative number. A switch over
     * these constants can therefore never match 0, and 0 falls to the default branch. The block
     * ends at 33 and attr starts at 34, so the numbering runs straight across the class boundary.
     * Adding a field here with value 34 would duplicate R2.attr.SwipeBackLayoutStyle, and a switch
     * mixing both classes would then fail to compile.
     */
    public static final class anim {
        /**
         * At 1, abc_fade_in is the smallest value in the whole of R2. Names in this block are in
         * ASCII order, and each value is that name's position plus zero. Inserting a name
         * alphabetically without renumbering every later line would leave two fields sharing a
         * value.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        /**
         * Paired names are not always one apart, so code must name each field and never compute
         * one from the other. abc_popup_enter is 4 and abc_popup_exit is 5, but
         * abc_slide_in_bottom is 7 and abc_slide_out_bottom is 9. That is because abc_slide_in_top
         * at 8 sorts between the two bottom names. Computing "out = in + 1" would give 8, which is
         * a different field.
         */
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * anim_marquee_in is 13 and anim_marquee_out is 14. They sit between the abc_ names and
         * the btn_ names only because 'a','n' sorts after 'a','b'; their position is set by their
         * spelling, not by any grouping.
         */
        public static final int anim_marquee_in = 13;
        public static final int anim_marquee_out = 14;
        /**
         * The six btn_checkbox_ fields take 15–20 and the six btn_radio_ fields take 21–26. Each
         * field is independent, so a range test such as "15 <= v && v <= 20" holds only while
         * nobody inserts a name that sorts inside the run. Such an insertion would shift later
         * values under the alphabetical scheme.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        /**
         * design_bottom_sheet_slide_in (27) and mtrl_bottom_sheet_slide_in (31) differ only in
         * their prefix and are four apart, with the two design_snackbar_ fields between them. The
         * shared suffix does not link their values.
         */
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        /**
         * The final anim value is 33. The attr block resumes at 34, so the maximum here and the
         * minimum there must stay adjacent and must not overlap. Otherwise a lookup keyed on the
         * raw int could not tell the two kinds apart.
         */
        public static final int mtrl_card_lowers_interpolator = 33;
    }

    /**
     * The largest nested class, with 634 fields running from 34 to 667 one per line. Names are in
     * ASCII order, so uppercase letters sort before lowercase and '_' (0x5F) sorts after uppercase
     * but before lowercase. This block contains fields whose simple names also appear in id, color
     * and styleable with different values. A static import of R2.attr.* together with R2.id.*
     * makes a name such as icon ambiguous, and Java then rejects any use of it.
     */
    public static final class attr {
        /**
         * SwipeBackLayoutStyle is declared first at 34 because 'S' (0x53) precedes every lowercase
         * letter in ASCII. It is the only attr name that starts with an uppercase letter.
         * R2.style.SwipeBackLayout (0x970, which is 2416) and the SwipeBackLayout_ fields in
         * styleable are separate constants whose values have no arithmetic tie to 34.
         */
        public static final int SwipeBackLayoutStyle = 34;
        public static final int actionBarDivider = 35;
        public static final int actionBarItemBackground = 36;
        public static final int actionBarPopupTheme = 37;
        public static final int actionBarSize = 38;
        public static final int actionBarSplitStyle = 39;
        public static final int actionBarStyle = 40;
        public static final int actionBarTabBarStyle = 41;
        public static final int actionBarTabStyle = 42;
        public static final int actionBarTabTextStyle = 43;
        public static final int actionBarTheme = 44;
        public static final int actionBarWidgetTheme = 45;
        public static final int actionButtonStyle = 46;
        public static final int actionDropDownStyle = 47;
        public static final int actionLayout = 48;
        public static final int actionMenuTextAppearance = 49;
        public static final int actionMenuTextColor = 50;
        public static final int actionModeBackground = 51;
        public static final int actionModeCloseButtonStyle = 52;
        public static final int actionModeCloseDrawable = 53;
        public static final int actionModeCopyDrawable = 54;
        public static final int actionModeCutDrawable = 55;
        public static final int actionModeFindDrawable = 56;
        public static final int actionModePasteDrawable = 57;
        public static final int actionModePopupWindowStyle = 58;
        public static final int actionModeSelectAllDrawable = 59;
        public static final int actionModeShareDrawable = 60;
        public static final int actionModeSplitBackground = 61;
        public static final int actionModeStyle = 62;
        public static final int actionModeWebSearchDrawable = 63;
        public static final int actionOverflowButtonStyle = 64;
        public static final int actionOverflowMenuStyle = 65;
        /**
         * The action* run covers 35 through 68 without a break. Because the values are constant
         * variables, javac inlines them into every class that reads them. If one of these numbers
         * changes, classes compiled against the old value keep the old number until they are
         * recompiled.
         */
        public static final int actionProviderClass = 66;
        public static final int actionTextColorAlpha = 67;
        public static final int actionViewClass = 68;
        public static final int activityChooserViewStyle = 69;
        public static final int alertDialogButtonGroupStyle = 70;
        public static final int alertDialogCenterButtons = 71;
        public static final int alertDialogStyle = 72;
        public static final int alertDialogTheme = 73;
        public static final int allowStacking = 74;
        /**
         * alpha is 75, and the only link to neighbours such as allowStacking (74) and
         * alphabeticModifiers (76) is spelling order. No field elsewhere in R2 is named alpha, so
         * this simple name is unambiguous even under a broad static import.
         */
        public static final int alpha = 75;
        public static final int alphabeticModifiers = 76;
        public static final int animationMode = 77;
        public static final int appBarLayoutStyle = 78;
        public static final int arrowHeadLength = 79;
        public static final int arrowShaftLength = 80;
        public static final int autoCompleteTextViewStyle = 81;
        public static final int autoSizeMaxTextSize = 82;
        public static final int autoSizeMinTextSize = 83;
        public static final int autoSizePresetSizes = 84;
        public static final int autoSizeStepGranularity = 85;
        public static final int autoSizeTextType = 86;
        /**
         * background is 87 and backgroundColor is 88, while background_color comes later at 98.
         * The underscore spelling and the camel-case spelling are two distinct fields, and
         * swapping one for the other silently changes the number used.
         */
        public static final int background = 87;
        public static final int backgroundColor = 88;
        public static final int backgroundInsetBottom = 89;
        public static final int backgroundInsetEnd = 90;
        public static final int backgroundInsetStart = 91;
        public static final int backgroundInsetTop = 92;
        public static final int backgroundOverlayColorAlpha = 93;
        public static final int backgroundSplit = 94;
        public static final int backgroundStacked = 95;
        public static final int backgroundTint = 96;
        public static final int backgroundTintMode = 97;
        /**
         * background_color lands at 98, after backgroundTintMode (97), because '_' (0x5F) sorts
         * after 'T' (0x54) and after 'C' (0x43). That is why it sits ten places after
         * backgroundColor (88). styleable.ThrowLayout_background_color (3621) is a different
         * constant, and nothing here derives it from 98.
         */
        public static final int background_color = 98;
        public static final int badgeGravity = 99;
        public static final int badgeStyle = 100;
        public static final int badgeTextColor = 101;
        public static final int barLength = 102;
        /**
         * The ten behavior_ fields occupy 103–112 as one unbroken run, because no other name
         * begins with "behavior". Any new behavior_ name would fall inside the run and push every
         * later attr value up by one if the list were renumbered.
         */
        public static final int behavior_autoHide = 103;
        public static final int behavior_autoShrink = 104;
        public static final int behavior_expandedOffset = 105;
        public static final int behavior_fitToContents = 106;
        public static final int behavior_halfExpandedRatio = 107;
        public static final int behavior_hideable = 108;
        public static final int behavior_overlapTop = 109;
        public static final int behavior_peekHeight = 110;
        public static final int behavior_saveFlags = 111;
        public static final int behavior_skipCollapsed = 112;
        public static final int borderWidth = 113;
        public static final int borderlessButtonStyle = 114;
        public static final int bottomAppBarStyle = 115;
        public static final int bottomNavigationStyle = 116;
        public static final int bottomSheetDialogTheme = 117;
        public static final int bottomSheetStyle = 118;
        public static final int boxBackgroundColor = 119;
        public static final int boxBackgroundMode = 120;
        public static final int boxCollapsedPaddingTop = 121;
        public static final int boxCornerRadiusBottomEnd = 122;
        public static final int boxCornerRadiusBottomStart = 123;
        public static final int boxCornerRadiusTopEnd = 124;
        public static final int boxCornerRadiusTopStart = 125;
        public static final int boxStrokeColor = 126;
        public static final int boxStrokeWidth = 127;
        public static final int boxStrokeWidthFocused = 128;
        public static final int buttonBarButtonStyle = 129;
        public static final int buttonBarNegativeButtonStyle = 130;
        public static final int buttonBarNeutralButtonStyle = 131;
        public static final int buttonBarPositiveButtonStyle = 132;
        public static final int buttonBarStyle = 133;
        public static final int buttonCompat = 134;
        public static final int buttonGravity = 135;
        public static final int buttonIconDimen = 136;
        public static final int buttonPanelSideLayout = 137;
        public static final int buttonStyle = 138;
        public static final int buttonStyleSmall = 139;
        public static final int buttonTint = 140;
        public static final int buttonTintMode = 141;
        /**
         * checkboxStyle is 150 and checkedButton is 151. The run of check* names here is unrelated
         * to the id fields check_box (1529) and checkbox (1531); only the nested class decides
         * which number a name gives.
         */
        public static final int cardBackgroundColor = 142;
        public static final int cardCornerRadius = 143;
        public static final int cardElevation = 144;
        public static final int cardForegroundColor = 145;
        public static final int cardMaxElevation = 146;
        public static final int cardPreventCornerOverlap = 147;
        public static final int cardUseCompatPadding = 148;
        public static final int cardViewStyle = 149;
        public static final int checkboxStyle = 150;
        public static final int checkedButton = 151;
        public static final int checkedChip = 152;
        public static final int checkedIcon = 153;
        public static final int checkedIconEnabled = 154;
        public static final int checkedIconTint = 155;
        public static final int checkedIconVisible = 156;
        public static final int checkedTextViewStyle = 157;
        public static final int chipBackgroundColor = 158;
        public static final int chipCornerRadius = 159;
        public static final int chipEndPadding = 160;
        public static final int chipGroupStyle = 161;
        public static final int chipIcon = 162;
        public static final int chipIconEnabled = 163;
        public static final int chipIconSize = 164;
        public static final int chipIconTint = 165;
        public static final int chipIconVisible = 166;
        public static final int chipMinHeight = 167;
        public static final int chipMinTouchTargetSize = 168;
        public static final int chipSpacing = 169;
        public static final int chipSpacingHorizontal = 170;
        public static final int chipSpacingVertical = 171;
        public static final int chipStandaloneStyle = 172;
        public static final int chipStartPadding = 173;
        public static final int chipStrokeColor = 174;
        public static final int chipStrokeWidth = 175;
        public static final int chipStyle = 176;
        public static final int chipSurfaceColor = 177;
        public static final int closeIcon = 178;
        public static final int closeIconEnabled = 179;
        public static final int closeIconEndPadding = 180;
        public static final int closeIconSize = 181;
        public static final int closeIconStartPadding = 182;
        public static final int closeIconTint = 183;
        public static final int closeIconVisible = 184;
        public static final int closeItemLayout = 185;
        public static final int collapseContentDescription = 186;
        public static final int collapseIcon = 187;
        public static final int collapsedTitleGravity = 188;
        public static final int collapsedTitleTextAppearance = 189;
        /**
         * A field named color lives here with value 190, while R2 also has a nested class named
         * color. Inside attr, the expression name color refers to this int field, because Java
         * prefers a variable over a type when a simple name is ambiguous. Code written inside attr
         * as color.white would then be treated as member access on an int and fail to compile, so
         * it must use R2.color.white.
         */
        public static final int color = 190;
        /**
         * colorAccent is 191 here, while R2.color.colorAccent is 736. Code that passes an int
         * expecting one kind and receives the other gets no compiler error, because both are plain
         * int.
         */
        public static final int colorAccent = 191;
        public static final int colorBackgroundFloating = 192;
        public static final int colorButtonNormal = 193;
        public static final int colorControlActivated = 194;
        public static final int colorControlHighlight = 195;
        public static final int colorControlNormal = 196;
        public static final int colorError = 197;
        public static final int colorOnBackground = 198;
        public static final int colorOnError = 199;
        public static final int colorOnPrimary = 200;
        public static final int colorOnPrimarySurface = 201;
        public static final int colorOnSecondary = 202;
        public static final int colorOnSurface = 203;
        /**
         * colorPrimary is 204, colorPrimaryDark is 205 and colorPrimarySurface is 206. The color
         * class holds colorPrimary at 737 and colorPrimaryDark at 738. The difference is 533 for
         * both pairs, but only because no name sorts between them in either list; this is not a
         * rule to compute with.
         */
        public static final int colorPrimary = 204;
        public static final int colorPrimaryDark = 205;
        public static final int colorPrimarySurface = 206;
        public static final int colorPrimaryVariant = 207;
        public static final int colorSecondary = 208;
        public static final int colorSecondaryVariant = 209;
        public static final int colorSurface = 210;
        public static final int colorSwitchThumbNormal = 211;
        public static final int commitIcon = 212;
        public static final int contentDescription = 213;
        public static final int contentInsetEnd = 214;
        public static final int contentInsetEndWithActions = 215;
        public static final int contentInsetLeft = 216;
        public static final int contentInsetRight = 217;
        public static final int contentInsetStart = 218;
        public static final int contentInsetStartWithNavigation = 219;
        public static final int contentPadding = 220;
        public static final int contentPaddingBottom = 221;
        public static final int contentPaddingLeft = 222;
        public static final int contentPaddingRight = 223;
        public static final int contentPaddingTop = 224;
        public static final int contentScrim = 225;
        public static final int controlBackground = 226;
        public static final int coordinatorLayoutStyle = 227;
        /**
         * The cornerFamily group (228–232) and the cornerSize group (234–238) are split by
         * cornerRadius at 233. The matching styleable fields are ShapeAppearance_cornerFamily at
         * 3474 and ShapeAppearance_cornerSize at 3479. Their offsets from attr are 3246 and 3245,
         * which shows that no fixed offset maps one class onto the other.
         */
        public static final int cornerFamily = 228;
        public static final int cornerFamilyBottomLeft = 229;
        public static final int cornerFamilyBottomRight = 230;
        public static final int cornerFamilyTopLeft = 231;
        public static final int cornerFamilyTopRight = 232;
        public static final int cornerRadius = 233;
        public static final int cornerSize = 234;
        public static final int cornerSizeBottomLeft = 235;
        public static final int cornerSizeBottomRight = 236;
        public static final int cornerSizeTopLeft = 237;
        public static final int cornerSizeTopRight = 238;

        /**
         * The blank line above has no effect on numbering. cornerSizeTopRight is 238 and
         * counterEnabled resumes at 239, so the attr values stay consecutive across the gap.
         */
        public static final int counterEnabled = 239;
        public static final int counterMaxLength = 240;
        public static final int counterOverflowTextAppearance = 241;
        public static final int counterOverflowTextColor = 242;
        public static final int counterTextAppearance = 243;
        public static final int counterTextColor = 244;
        public static final int customNavigationLayout = 245;
        public static final int dayInvalidStyle = 246;
        public static final int daySelectedStyle = 247;
        public static final int dayStyle = 248;
        public static final int dayTodayStyle = 249;
        public static final int defaultQueryHint = 250;
        public static final int dialogCornerRadius = 251;
        public static final int dialogPreferredPadding = 252;
        public static final int dialogTheme = 253;
        /**
         * direction is 254, displayOptions is 255 and the four divider* fields are 256–259.
         * Nothing in this class derives one from another. A divider-related check written as v >=
         * 256 && v <= 259 relies purely on the current alphabetical layout.
         */
        public static final int direction = 254;
        public static final int displayOptions = 255;
        public static final int divider = 256;
        public static final int dividerHorizontal = 257;
        public static final int dividerPadding = 258;
        public static final int dividerVertical = 259;
        public static final int drawableBottomCompat = 260;
        public static final int drawableEndCompat = 261;
        public static final int drawableLeftCompat = 262;
        public static final int drawableRightCompat = 263;
        public static final int drawableSize = 264;
        public static final int drawableStartCompat = 265;
        public static final int drawableTint = 266;
        public static final int drawableTintMode = 267;
        public static final int drawableTopCompat = 268;
        public static final int drawerArrowStyle = 269;
        public static final int dropDownListViewStyle = 270;
        public static final int dropdownListPreferredItemHeight = 271;
        /**
         * edge_flag is 272 and edge_size is 273 here. In styleable, SwipeBackLayout_edge_flag is
         * 3504 and SwipeBackLayout_edge_size is 3505. The attr pair and the styleable pair each
         * stay adjacent, but the gap between them is 3232, which nothing else in the class
         * repeats.
         */
        public static final int edge_flag = 272;
        public static final int edge_size = 273;
        public static final int editTextBackground = 274;
        public static final int editTextColor = 275;
        public static final int editTextStyle = 276;
        /**
         * elevation is 277 here and SnackbarLayout_elevation is 3490 in styleable. The two share
         * an attribute name but are unrelated integers.
         */
        public static final int elevation = 277;
        public static final int elevationOverlayColor = 278;
        public static final int elevationOverlayEnabled = 279;
        public static final int endIconCheckable = 280;
        public static final int endIconContentDescription = 281;
        public static final int endIconDrawable = 282;
        public static final int endIconMode = 283;
        public static final int endIconTint = 284;
        public static final int endIconTintMode = 285;
        public static final int enforceMaterialTheme = 286;
        public static final int enforceTextAppearance = 287;
        public static final int ensureMinTouchTargetSize = 288;
        public static final int errorEnabled = 289;
        public static final int errorIconDrawable = 290;
        public static final int errorIconTint = 291;
        public static final int errorIconTintMode = 292;
        public static final int errorTextAppearance = 293;
        public static final int errorTextColor = 294;
        public static final int expandActivityOverflowButtonDrawable = 295;
        /**
         * expanded is 296 and the expandedTitle* fields follow at 297–303. A shorter name sorts
         * before any longer name that starts with it, which is why expanded precedes its
         * extensions.
         */
        public static final int expanded = 296;
        public static final int expandedTitleGravity = 297;
        public static final int expandedTitleMargin = 298;
        public static final int expandedTitleMarginBottom = 299;
        public static final int expandedTitleMarginEnd = 300;
        public static final int expandedTitleMarginStart = 301;
        public static final int expandedTitleMarginTop = 302;
        public static final int expandedTitleTextAppearance = 303;
        public static final int extendMotionSpec = 304;
        public static final int extendedFloatingActionButtonStyle = 305;
        public static final int fabAlignmentMode = 306;
        public static final int fabAnimationMode = 307;
        public static final int fabCradleMargin = 308;
        public static final int fabCradleRoundedCornerRadius = 309;
        public static final int fabCradleVerticalOffset = 310;
        public static final int fabCustomSize = 311;
        public static final int fabSize = 312;
        public static final int fastScrollEnabled = 313;
        public static final int fastScrollHorizontalThumbDrawable = 314;
        public static final int fastScrollHorizontalTrackDrawable = 315;
        public static final int fastScrollVerticalThumbDrawable = 316;
        public static final int fastScrollVerticalTrackDrawable = 317;
        public static final int firstBaselineToTopHeight = 318;
        public static final int floatingActionButtonStyle = 319;
        /**
         * font is 320, fontFamily is 321, and the fontProvider run is 322–327. styleable holds two
         * family-related names, TextAppearance_android_fontFamily at 3552 and
         * TextAppearance_fontFamily at 3564. They are twelve apart because the android_ entries of
         * that group sort first.
         */
        public static final int font = 320;
        public static final int fontFamily = 321;
        public static final int fontProviderAuthority = 322;
        public static final int fontProviderCerts = 323;
        public static final int fontProviderFetchStrategy = 324;
        public static final int fontProviderFetchTimeout = 325;
        public static final int fontProviderPackage = 326;
        public static final int fontProviderQuery = 327;
        public static final int fontStyle = 328;
        public static final int fontVariationSettings = 329;
        public static final int fontWeight = 330;
        public static final int foregroundInsidePadding = 331;
        public static final int gapBetweenBars = 332;
        public static final int goIcon = 333;
        public static final int headerLayout = 334;
        public static final int height = 335;
        public static final int helperText = 336;
        public static final int helperTextEnabled = 337;
        public static final int helperTextTextAppearance = 338;
        public static final int helperTextTextColor = 339;
        public static final int hideMotionSpec = 340;
        public static final int hideOnContentScroll = 341;
        public static final int hideOnScroll = 342;
        public static final int hintAnimationEnabled = 343;
        public static final int hintEnabled = 344;
        public static final int hintTextAppearance = 345;
        public static final int hintTextColor = 346;
        public static final int homeAsUpIndicator = 347;
        public static final int homeLayout = 348;
        public static final int hoveredFocusedTranslationZ = 349;
        /**
         * icon is 350 here and 1577 in R2.id, so the nested-class qualifier is the only thing
         * telling them apart. A switch that mixes R2.attr.icon and R2.id.icon compiles because the
         * values differ. If the two were ever given the same number, that switch would stop
         * compiling with a duplicate case label.
         */
        public static final int icon = 350;
        public static final int iconEndPadding = 351;
        public static final int iconGravity = 352;
        public static final int iconPadding = 353;
        public static final int iconSize = 354;
        public static final int iconStartPadding = 355;
        public static final int iconTint = 356;
        public static final int iconTintMode = 357;
        public static final int iconifiedByDefault = 358;
        public static final int imageButtonStyle = 359;
        public static final int indeterminateProgressStyle = 360;
        public static final int initialActivityCount = 361;
        public static final int insetForeground = 362;
        /**
         * inside_color is 363 and outside_color is 465, with outside_radius at 466. These
         * related-sounding names are 102 apart only because their first letters differ. Code must
         * not assume they sit near each other.
         */
        public static final int inside_color = 363;
        public static final int isLightTheme = 364;
        public static final int isMaterialTheme = 365;
        public static final int itemBackground = 366;
        public static final int itemFillColor = 367;
        public static final int itemHorizontalPadding = 368;
        public static final int itemHorizontalTranslationEnabled = 369;
        public static final int itemIconPadding = 370;
        public static final int itemIconSize = 371;
        public static final int itemIconTint = 372;
        public static final int itemMaxLines = 373;
        public static final int itemPadding = 374;
        public static final int itemRippleColor = 375;
        public static final int itemShapeAppearance = 376;
        public static final int itemShapeAppearanceOverlay = 377;
        public static final int itemShapeFillColor = 378;
        public static final int itemShapeInsetBottom = 379;
        public static final int itemShapeInsetEnd = 380;
        public static final int itemShapeInsetStart = 381;
        public static final int itemShapeInsetTop = 382;
        public static final int itemSpacing = 383;
        public static final int itemStrokeColor = 384;
        public static final int itemStrokeWidth = 385;
        public static final int itemTextAppearance = 386;
        public static final int itemTextAppearanceActive = 387;
        public static final int itemTextAppearanceInactive = 388;
        public static final int itemTextColor = 389;
        public static final int keylines = 390;
        public static final int labelVisibilityMode = 391;
        public static final int lastBaselineToBottomHeight = 392;
        /**
         * layout is 393, layoutManager is 394 and layout_anchor is 395. layoutManager comes before
         * every layout_ name because 'M' (0x4D) precedes '_' (0x5F). styleable.SearchView_layout
         * (3466) is a separate constant.
         */
        public static final int layout = 393;
        public static final int layoutManager = 394;
        public static final int layout_anchor = 395;
        public static final int layout_anchorGravity = 396;
        public static final int layout_behavior = 397;
        public static final int layout_collapseMode = 398;
        public static final int layout_collapseParallaxMultiplier = 399;
        public static final int layout_dodgeInsetEdges = 400;
        public static final int layout_insetEdge = 401;
        public static final int layout_keyline = 402;
        public static final int layout_scrollFlags = 403;
        public static final int layout_scrollInterpolator = 404;
        /**
         * liftOnScroll is 405 and liftOnScrollTargetViewId is 406. They are adjacent under the
         * prefix rule, not through any shared logic.
         */
        public static final int liftOnScroll = 405;
        public static final int liftOnScrollTargetViewId = 406;
        public static final int lineHeight = 407;
        public static final int lineSpacing = 408;
        public static final int listChoiceBackgroundIndicator = 409;
        public static final int listChoiceIndicatorMultipleAnimated = 410;
        public static final int listChoiceIndicatorSingleAnimated = 411;
        public static final int listDividerAlertDialog = 412;
        public static final int listItemLayout = 413;
        public static final int listLayout = 414;
        public static final int listMenuViewStyle = 415;
        public static final int listPopupWindowStyle = 416;
        public static final int listPreferredItemHeight = 417;
        public static final int listPreferredItemHeightLarge = 418;
        public static final int listPreferredItemHeightSmall = 419;
        public static final int listPreferredItemPaddingEnd = 420;
        public static final int listPreferredItemPaddingLeft = 421;
        public static final int listPreferredItemPaddingRight = 422;
        public static final int listPreferredItemPaddingStart = 423;
        public static final int logo = 424;
        public static final int logoDescription = 425;
        public static final int materialAlertDialogBodyTextStyle = 426;
        public static final int materialAlertDialogTheme = 427;
        public static final int materialAlertDialogTitleIconStyle = 428;
        public static final int materialAlertDialogTitlePanelStyle = 429;
        public static final int materialAlertDialogTitleTextStyle = 430;
        public static final int materialButtonOutlinedStyle = 431;
        public static final int materialButtonStyle = 432;
        public static final int materialButtonToggleGroupStyle = 433;
        public static final int materialCalendarDay = 434;
        public static final int materialCalendarFullscreenTheme = 435;
        public static final int materialCalendarHeaderConfirmButton = 436;
        public static final int materialCalendarHeaderDivider = 437;
        public static final int materialCalendarHeaderLayout = 438;
        public static final int materialCalendarHeaderSelection = 439;
        public static final int materialCalendarHeaderTitle = 440;
        public static final int materialCalendarHeaderToggleButton = 441;
        public static final int materialCalendarStyle = 442;
        public static final int materialCalendarTheme = 443;
        public static final int materialCardViewStyle = 444;
        public static final int materialThemeOverlay = 445;
        public static final int maxActionInlineWidth = 446;
        public static final int maxButtonHeight = 447;
        public static final int maxCharacterCount = 448;
        public static final int maxImageSize = 449;
        /**
         * max_progress (450) is spelled with an underscore, unlike its camel-case neighbours, so
         * it sorts after maxImageSize (449) and before measureWithLargestChild (451). The name is
         * used exactly as written.
         */
        public static final int max_progress = 450;
        public static final int measureWithLargestChild = 451;
        public static final int menu = 452;
        public static final int minTouchTargetSize = 453;
        public static final int multiChoiceItemLayout = 454;
        /**
         * The four mv-prefixed fields are 455–458, one apart in name order. As everywhere in R2,
         * the values identify the names and carry no measured amount.
         */
        public static final int mvAnimDuration = 455;
        public static final int mvInterval = 456;
        public static final int mvTextColor = 457;
        public static final int mvTextSize = 458;
        public static final int navigationContentDescription = 459;
        public static final int navigationIcon = 460;
        public static final int navigationMode = 461;
        public static final int navigationViewStyle = 462;
        public static final int number = 463;
        public static final int numericModifiers = 464;
        public static final int outside_color = 465;
        public static final int outside_radius = 466;
        public static final int overlapAnchor = 467;
        public static final int paddingBottomNoButtons = 468;
        public static final int paddingEnd = 469;
        public static final int paddingStart = 470;
        public static final int paddingTopNoTitle = 471;
        public static final int panelBackground = 472;
        public static final int panelMenuListTheme = 473;
        public static final int panelMenuListWidth = 474;
        public static final int passwordToggleContentDescription = 475;
        public static final int passwordToggleDrawable = 476;
        public static final int passwordToggleEnabled = 477;
        public static final int passwordToggleTint = 478;
        public static final int passwordToggleTintMode = 479;
        public static final int popupMenuBackground = 480;
        public static final int popupMenuStyle = 481;
        public static final int popupTheme = 482;
        public static final int popupWindowStyle = 483;
        public static final int preserveIconSpacing = 484;
        public static final int pressedTranslationZ = 485;
        public static final int progressBarPadding = 486;
        public static final int progressBarStyle = 487;
        /**
         * progress_s is 488 and the three progress_text_/progress_width fields follow at 489–491.
         * They come after progressBarStyle (487) because '_' sorts after uppercase 'B'.
         */
        public static final int progress_s = 488;
        public static final int progress_text_color = 489;
        public static final int progress_text_size = 490;
        public static final int progress_width = 491;
        public static final int queryBackground = 492;
        public static final int queryHint = 493;
        public static final int radioButtonStyle = 494;
        public static final int rangeFillColor = 495;
        public static final int ratingBarStyle = 496;
        public static final int ratingBarStyleIndicator = 497;
        public static final int ratingBarStyleSmall = 498;
        public static final int recyclerViewStyle = 499;
        public static final int reverseLayout = 500;
        public static final int rippleColor = 501;
        public static final int scrimAnimationDuration = 502;
        public static final int scrimBackground = 503;
        public static final int scrimVisibleHeightTrigger = 504;
        public static final int searchHintIcon = 505;
        public static final int searchIcon = 506;
        public static final int searchViewStyle = 507;
        public static final int seekBarStyle = 508;
        public static final int selectableItemBackground = 509;
        public static final int selectableItemBackgroundBorderless = 510;
        public static final int shadow_bottom = 511;
        public static final int shadow_left = 512;
        public static final int shadow_right = 513;
        /**
         * shapeAppearance is 514 and shapeAppearanceOverlay is 517, with LargeComponent (515) and
         * MediumComponent (516) between them under ASCII order. TextInputLayout_shapeAppearance
         * (3611) and TextInputLayout_shapeAppearanceOverlay (3612) are adjacent in styleable, so
         * the two classes do not even keep the same spacing.
         */
        public static final int shapeAppearance = 514;
        public static final int shapeAppearanceLargeComponent = 515;
        public static final int shapeAppearanceMediumComponent = 516;
        public static final int shapeAppearanceOverlay = 517;
        public static final int shapeAppearanceSmallComponent = 518;
        public static final int showAsAction = 519;
        public static final int showDividers = 520;
        public static final int showMotionSpec = 521;
        public static final int showText = 522;
        public static final int showTitle = 523;
        public static final int shrinkMotionSpec = 524;
        public static final int singleChoiceItemLayout = 525;
        public static final int singleLine = 526;
        public static final int singleSelection = 527;
        public static final int snackbarButtonStyle = 528;
        public static final int snackbarStyle = 529;
        /**
         * spanCount is 530 here and RecyclerView_spanCount is 3453, the lowest styleable value.
         * Exchanging one for the other changes the number by 2923 with no compiler warning.
         */
        public static final int spanCount = 530;
        public static final int spinBars = 531;
        public static final int spinnerDropDownItemStyle = 532;
        public static final int spinnerStyle = 533;
        public static final int splitTrack = 534;
        public static final int srcCompat = 535;
        public static final int stackFromEnd = 536;
        public static final int startIconCheckable = 537;
        public static final int startIconContentDescription = 538;
        public static final int startIconDrawable = 539;
        public static final int startIconTint = 540;
        public static final int startIconTintMode = 541;
        /**
         * The six state_ fields run 542–547 without a break. Adding a new state_ name means
         * renumbering every attr field after it, through yearTodayStyle, or else two fields end up
         * sharing a value.
         */
        public static final int state_above_anchor = 542;
        public static final int state_collapsed = 543;
        public static final int state_collapsible = 544;
        public static final int state_dragged = 545;
        public static final int state_liftable = 546;
        public static final int state_lifted = 547;
        public static final int statusBarBackground = 548;
        public static final int statusBarForeground = 549;
        public static final int statusBarScrim = 550;
        public static final int strokeColor = 551;
        public static final int strokeWidth = 552;
        public static final int subMenuArrow = 553;
        public static final int submitBackground = 554;
        public static final int subtitle = 555;
        public static final int subtitleTextAppearance = 556;
        public static final int subtitleTextColor = 557;
        public static final int subtitleTextStyle = 558;
        public static final int suggestionRowLayout = 559;
        public static final int switchMinWidth = 560;
        public static final int switchPadding = 561;
        public static final int switchStyle = 562;
        public static final int switchTextAppearance = 563;
        public static final int tabBackground = 564;
        public static final int tabContentStart = 565;
        public static final int tabGravity = 566;
        public static final int tabIconTint = 567;
        public static final int tabIconTintMode = 568;
        public static final int tabIndicator = 569;
        public static final int tabIndicatorAnimationDuration = 570;
        public static final int tabIndicatorColor = 571;
        public static final int tabIndicatorFullWidth = 572;
        public static final int tabIndicatorGravity = 573;
        public static final int tabIndicatorHeight = 574;
        public static final int tabInlineLabel = 575;
        public static final int tabMaxWidth = 576;
        public static final int tabMinWidth = 577;
        /**
         * tabMode is 578 here, 1711 in R2.id and 3541 as styleable.TabLayout_tabMode. These are
         * three different constants sharing one attribute name.
         */
        public static final int tabMode = 578;
        public static final int tabPadding = 579;
        public static final int tabPaddingBottom = 580;
        public static final int tabPaddingEnd = 581;
        public static final int tabPaddingStart = 582;
        public static final int tabPaddingTop = 583;
        public static final int tabRippleColor = 584;
        public static final int tabSelectedTextColor = 585;
        public static final int tabStyle = 586;
        public static final int tabTextAppearance = 587;
        public static final int tabTextColor = 588;
        public static final int tabUnboundedRipple = 589;
        public static final int textAllCaps = 590;
        public static final int textAppearanceBody1 = 591;
        public static final int textAppearanceBody2 = 592;
        public static final int textAppearanceButton = 593;
        public static final int textAppearanceCaption = 594;
        public static final int textAppearanceHeadline1 = 595;
        public static final int textAppearanceHeadline2 = 596;
        public static final int textAppearanceHeadline3 = 597;
        public static final int textAppearanceHeadline4 = 598;
        public static final int textAppearanceHeadline5 = 599;
        public static final int textAppearanceHeadline6 = 600;
        public static final int textAppearanceLargePopupMenu = 601;
        public static final int textAppearanceLineHeightEnabled = 602;
        public static final int textAppearanceListItem = 603;
        public static final int textAppearanceListItemSecondary = 604;
        public static final int textAppearanceListItemSmall = 605;
        public static final int textAppearanceOverline = 606;
        public static final int textAppearancePopupMenuHeader = 607;
        public static final int textAppearanceSearchResultSubtitle = 608;
        public static final int textAppearanceSearchResultTitle = 609;
        public static final int textAppearanceSmallPopupMenu = 610;
        public static final int textAppearanceSubtitle1 = 611;
        public static final int textAppearanceSubtitle2 = 612;
        public static final int textColorAlertDialogListItem = 613;
        public static final int textColorSearchUrl = 614;
        public static final int textEndPadding = 615;
        public static final int textInputStyle = 616;
        public static final int textLocale = 617;
        public static final int textStartPadding = 618;
        /**
         * theme is 619 here. styleable has two theme-related names in the View group:
         * View_android_theme at 3653 and View_theme at 3656. The android_ entries of each
         * styleable group come before the others, which is why the unprefixed one is three places
         * later.
         */
        public static final int theme = 619;
        public static final int themeLineHeight = 620;
        public static final int thickness = 621;
        public static final int thumbTextPadding = 622;
        public static final int thumbTint = 623;
        public static final int thumbTintMode = 624;
        public static final int tickMark = 625;
        public static final int tickMarkTint = 626;
        public static final int tickMarkTintMode = 627;
        public static final int tint = 628;
        public static final int tintMode = 629;
        /**
         * title is 630 here, 1735 in R2.id and 3643 as Toolbar_title. titleEnabled through
         * titleTextStyle follow at 631–640 because every one of them extends the shorter name.
         */
        public static final int title = 630;
        public static final int titleEnabled = 631;
        public static final int titleMargin = 632;
        public static final int titleMarginBottom = 633;
        public static final int titleMarginEnd = 634;
        public static final int titleMarginStart = 635;
        public static final int titleMarginTop = 636;
        public static final int titleMargins = 637;
        public static final int titleTextAppearance = 638;
        public static final int titleTextColor = 639;
        public static final int titleTextStyle = 640;
        public static final int toolbarId = 641;
        public static final int toolbarNavigationButtonStyle = 642;
        public static final int toolbarStyle = 643;
        public static final int tooltipForegroundColor = 644;
        public static final int tooltipFrameBackground = 645;
        public static final int tooltipText = 646;
        public static final int track = 647;
        public static final int trackTint = 648;
        public static final int trackTintMode = 649;
        public static final int ttcIndex = 650;
        public static final int useCompatPadding = 651;
        public static final int useMaterialThemeColors = 652;
        public static final int viewInflaterClass = 653;
        public static final int voiceIcon = 654;
        public static final int windowActionBar = 655;
        public static final int windowActionBarOverlay = 656;
        public static final int windowActionModeOverlay = 657;
        public static final int windowFixedHeightMajor = 658;
        public static final int windowFixedHeightMinor = 659;
        public static final int windowFixedWidthMajor = 660;
        public static final int windowFixedWidthMinor = 661;
        public static final int windowMinWidthMajor = 662;
        public static final int windowMinWidthMinor = 663;
        public static final int windowNoTitle = 664;
        public static final int yearSelectedStyle = 665;
        public static final int yearStyle = 666;
        /**
         * yearTodayStyle at 667 is the last attr value. bool starts at 668, so the upper end of
         * this block is tied to the lower end of the next. Appending an attr without shifting bool
         * would collide with abc_action_bar_embed_tabs.
         */
        public static final int yearTodayStyle = 667;
    }


    /**
     * Four fields with values 668–671. Despite the class name, each field is an int identifier,
     * not a Java boolean. Reading R2.bool.abc_action_bar_embed_tabs gives 668, and using it in a
     * condition requires an explicit comparison such as == 668.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 668;
        public static final int abc_allow_stacked_button_bar = 669;
        public static final int abc_config_actionMenuItemAllCaps = 670;
        /**
         * mtrl_btn_textappearance_all_caps at 671 closes the bool range. The color block begins at
         * 672, so the two remain contiguous and disjoint.
         */
        public static final int mtrl_btn_textappearance_all_caps = 671;
    }


    /**
     * There are 231 fields with values 672–902, in ASCII order of name. The values are
     * identifiers, not packed colour channels. white is 900 and black is 721, so comparing them
     * says nothing about brightness. Several names here also exist in attr with different numbers,
     * and which number a caller gets is decided only by the qualifier.
     */
    public static final class color {
        /**
         * Names starting with '_' are legal Java identifiers. They sort ahead of every lowercase
         * name because '_' (0x5F) comes before 'a' (0x61). This is why the six _xpopup_ fields
         * take 672–677 before abc_background_cache_hint_selector_material_dark at 678.
         */
        public static final int _xpopup_content_color = 672;
        public static final int _xpopup_dark_color = 673;
        public static final int _xpopup_list_dark_divider = 674;
        public static final int _xpopup_list_divider = 675;
        public static final int _xpopup_title_color = 676;
        public static final int _xpopup_white_color = 677;
        public static final int abc_background_cache_hint_selector_material_dark = 678;
        public static final int abc_background_cache_hint_selector_material_light = 679;
        public static final int abc_btn_colored_borderless_text_material = 680;
        public static final int abc_btn_colored_text_material = 681;
        public static final int abc_color_highlight_material = 682;
        public static final int abc_hint_foreground_material_dark = 683;
        public static final int abc_hint_foreground_material_light = 684;
        public static final int abc_input_method_navigation_guard = 685;
        public static final int abc_primary_text_disable_only_material_dark = 686;
        public static final int abc_primary_text_disable_only_material_light = 687;
        public static final int abc_primary_text_material_dark = 688;
        public static final int abc_primary_text_material_light = 689;
        public static final int abc_search_url_text = 690;
        public static final int abc_search_url_text_normal = 691;
        public static final int abc_search_url_text_pressed = 692;
        public static final int abc_search_url_text_selected = 693;
        public static final int abc_secondary_text_material_dark = 694;
        public static final int abc_secondary_text_material_light = 695;
        /**
         * The six abc_tint_ fields run 696–701, sorted by the text after the prefix:
         * btn_checkable, default, edittext, seek_thumb, spinner, switch_track. No other abc_ name
         * falls among them.
         */
        public static final int abc_tint_btn_checkable = 696;
        public static final int abc_tint_default = 697;
        public static final int abc_tint_edittext = 698;
        public static final int abc_tint_seek_thumb = 699;
        public static final int abc_tint_spinner = 700;
        public static final int abc_tint_switch_track = 701;
        public static final int accent_material_dark = 702;
        public static final int accent_material_light = 703;
        /**
         * The album fields occupy 704–716 as a single run of thirteen, because no name sorts
         * between "albumC…" and "albumT…" other than album ones.
         */
        public static final int albumColorPrimary = 704;
        public static final int albumColorPrimaryBlack = 705;
        public static final int albumColorPrimaryDark = 706;
        public static final int albumFontDark = 707;
        public static final int albumFontHint = 708;
        public static final int albumFontLight = 709;
        public static final int albumIconDark = 710;
        public static final int albumLoadingDark = 711;
        public static final int albumPageLight = 712;
        public static final int albumSelectorNormal = 713;
        public static final int albumSheetBottom = 714;
        public static final int albumSheetLayer = 715;
        public static final int albumTransparent = 716;
        public static final int background_floating_material_dark = 717;
        public static final int background_floating_material_light = 718;
        public static final int background_material_dark = 719;
        public static final int background_material_light = 720;
        /**
         * black is 721 and black_26 is 722. The shorter name precedes its underscore extension, as
         * with the other prefix pairs in R2.
         */
        public static final int black = 721;
        public static final int black_26 = 722;
        public static final int bright_foreground_disabled_material_dark = 723;
        public static final int bright_foreground_disabled_material_light = 724;
        public static final int bright_foreground_inverse_material_dark = 725;
        public static final int bright_foreground_inverse_material_light = 726;
        public static final int bright_foreground_material_dark = 727;
        public static final int bright_foreground_material_light = 728;
        public static final int button_material_dark = 729;
        public static final int button_material_light = 730;
        public static final int cardview_dark_background = 731;
        public static final int cardview_light_background = 732;
        public static final int cardview_shadow_end_color = 733;
        public static final int cardview_shadow_start_color = 734;
        public static final int checkbox_themeable_attribute_color = 735;
        /**
         * colorAccent (736), colorPrimary (737) and colorPrimaryDark (738) mirror attr names whose
         * values are 191, 204 and 205. The same identifier maps to a different int depending only
         * on which nested class qualifies it.
         */
        public static final int colorAccent = 736;
        public static final int colorPrimary = 737;
        public static final int colorPrimaryDark = 738;
        public static final int commonBg = 739;
        public static final int dark = 740;
        public static final int design_bottom_navigation_shadow_color = 741;
        public static final int design_box_stroke_color = 742;
        public static final int design_dark_default_color_background = 743;
        public static final int design_dark_default_color_error = 744;
        public static final int design_dark_default_color_on_background = 745;
        public static final int design_dark_default_color_on_error = 746;
        public static final int design_dark_default_color_on_primary = 747;
        public static final int design_dark_default_color_on_secondary = 748;
        public static final int design_dark_default_color_on_surface = 749;
        public static final int design_dark_default_color_primary = 750;
        public static final int design_dark_default_color_primary_dark = 751;
        public static final int design_dark_default_color_primary_variant = 752;
        public static final int design_dark_default_color_secondary = 753;
        public static final int design_dark_default_color_secondary_variant = 754;
        public static final int design_dark_default_color_surface = 755;
        public static final int design_default_color_background = 756;
        public static final int design_default_color_error = 757;
        public static final int design_default_color_on_background = 758;
        public static final int design_default_color_on_error = 759;
        public static final int design_default_color_on_primary = 760;
        public static final int design_default_color_on_secondary = 761;
        public static final int design_default_color_on_surface = 762;
        public static final int design_default_color_primary = 763;
        public static final int design_default_color_primary_dark = 764;
        public static final int design_default_color_primary_variant = 765;
        public static final int design_default_color_secondary = 766;
        public static final int design_default_color_secondary_variant = 767;
        public static final int design_default_color_surface = 768;
        /**
         * design_error is 769 and mtrl_error is 842. Code testing "is this an error colour" by
         * name would need both values; they are 73 apart.
         */
        public static final int design_error = 769;
        public static final int design_fab_shadow_end_color = 770;
        public static final int design_fab_shadow_mid_color = 771;
        public static final int design_fab_shadow_start_color = 772;
        public static final int design_fab_stroke_end_inner_color = 773;
        public static final int design_fab_stroke_end_outer_color = 774;
        public static final int design_fab_stroke_top_inner_color = 775;
        public static final int design_fab_stroke_top_outer_color = 776;
        public static final int design_icon_tint = 777;
        public static final int design_snackbar_background_color = 778;
        public static final int design_tint_password_toggle = 779;
        public static final int dim_foreground_disabled_material_dark = 780;
        public static final int dim_foreground_disabled_material_light = 781;
        public static final int dim_foreground_material_dark = 782;
        public static final int dim_foreground_material_light = 783;
        public static final int divider_line = 784;
        public static final int error_color_material_dark = 785;
        public static final int error_color_material_light = 786;
        public static final int foreground_material_dark = 787;
        public static final int foreground_material_light = 788;
        /**
         * gray is 789, hint is 792 and red is 880. Short single-word names are spread through the
         * list by their first letters, not kept together.
         */
        public static final int gray = 789;
        public static final int highlighted_text_material_dark = 790;
        public static final int highlighted_text_material_light = 791;
        public static final int hint = 792;
        public static final int light_blue_400 = 793;
        public static final int light_blue_500 = 794;
        public static final int listpop_sel_text = 795;
        public static final int material_blue_grey_800 = 796;
        public static final int material_blue_grey_900 = 797;
        public static final int material_blue_grey_950 = 798;
        public static final int material_deep_teal_200 = 799;
        public static final int material_deep_teal_500 = 800;
        public static final int material_grey_100 = 801;
        public static final int material_grey_300 = 802;
        public static final int material_grey_50 = 803;
        public static final int material_grey_600 = 804;
        public static final int material_grey_800 = 805;
        public static final int material_grey_850 = 806;
        public static final int material_grey_900 = 807;
        public static final int material_on_background_disabled = 808;
        public static final int material_on_background_emphasis_high_type = 809;
        public static final int material_on_background_emphasis_medium = 810;
        public static final int material_on_primary_disabled = 811;
        public static final int material_on_primary_emphasis_high_type = 812;
        public static final int material_on_primary_emphasis_medium = 813;
        public static final int material_on_surface_disabled = 814;
        public static final int material_on_surface_emphasis_high_type = 815;
        public static final int material_on_surface_emphasis_medium = 816;
        public static final int mtrl_bottom_nav_colored_item_tint = 817;
        public static final int mtrl_bottom_nav_colored_ripple_color = 818;
        public static final int mtrl_bottom_nav_item_tint = 819;
        public static final int mtrl_bottom_nav_ripple_color = 820;
        public static final int mtrl_btn_bg_color_disabled = 821;
        public static final int mtrl_btn_bg_color_selector = 822;
        public static final int mtrl_btn_ripple_color = 823;
        public static final int mtrl_btn_stroke_color_selector = 824;
        public static final int mtrl_btn_text_btn_bg_color_selector = 825;
        public static final int mtrl_btn_text_btn_ripple_color = 826;
        public static final int mtrl_btn_text_color_disabled = 827;
        public static final int mtrl_btn_text_color_selector = 828;
        public static final int mtrl_btn_transparent_bg_color = 829;
        public static final int mtrl_calendar_item_stroke_color = 830;
        public static final int mtrl_calendar_selected_range = 831;
        public static final int mtrl_card_view_foreground = 832;
        public static final int mtrl_card_view_ripple = 833;
        public static final int mtrl_chip_background_color = 834;
        public static final int mtrl_chip_close_icon_tint = 835;
        public static final int mtrl_chip_ripple_color = 836;
        public static final int mtrl_chip_surface_color = 837;
        public static final int mtrl_chip_text_color = 838;
        public static final int mtrl_choice_chip_background_color = 839;
        public static final int mtrl_choice_chip_ripple_color = 840;
        public static final int mtrl_choice_chip_text_color = 841;
        public static final int mtrl_error = 842;
        public static final int mtrl_extended_fab_bg_color_selector = 843;
        public static final int mtrl_extended_fab_ripple_color = 844;
        public static final int mtrl_extended_fab_text_color_selector = 845;
        public static final int mtrl_fab_ripple_color = 846;
        public static final int mtrl_filled_background_color = 847;
        public static final int mtrl_filled_icon_tint = 848;
        public static final int mtrl_filled_stroke_color = 849;
        public static final int mtrl_indicator_text_color = 850;
        public static final int mtrl_navigation_item_background_color = 851;
        public static final int mtrl_navigation_item_icon_tint = 852;
        public static final int mtrl_navigation_item_text_color = 853;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 854;
        public static final int mtrl_outlined_icon_tint = 855;
        public static final int mtrl_outlined_stroke_color = 856;
        public static final int mtrl_popupmenu_overlay_color = 857;
        public static final int mtrl_scrim_color = 858;
        public static final int mtrl_tabs_colored_ripple_color = 859;
        public static final int mtrl_tabs_icon_color_selector = 860;
        public static final int mtrl_tabs_icon_color_selector_colored = 861;
        public static final int mtrl_tabs_legacy_text_color_selector = 862;
        public static final int mtrl_tabs_ripple_color = 863;
        public static final int mtrl_text_btn_text_color_selector = 864;
        public static final int mtrl_textinput_default_box_stroke_color = 865;
        public static final int mtrl_textinput_disabled_color = 866;
        public static final int mtrl_textinput_filled_box_default_background_color = 867;
        public static final int mtrl_textinput_focused_box_stroke_color = 868;
        public static final int mtrl_textinput_hovered_box_stroke_color = 869;
        public static final int notification_action_color_filter = 870;
        public static final int notification_icon_bg_color = 871;
        public static final int primary_dark_material_dark = 872;
        public static final int primary_dark_material_light = 873;
        public static final int primary_material_dark = 874;
        public static final int primary_material_light = 875;
        public static final int primary_text_default_material_dark = 876;
        public static final int primary_text_default_material_light = 877;
        public static final int primary_text_disabled_material_dark = 878;
        public static final int primary_text_disabled_material_light = 879;
        /**
         * red is 880, between primary_text_disabled_material_light (879) and ripple_material_dark
         * (881). Its position follows ASCII order of the full name only.
         */
        public static final int red = 880;
        public static final int ripple_material_dark = 881;
        public static final int ripple_material_light = 882;
        public static final int secondary_text_default_material_dark = 883;
        public static final int secondary_text_default_material_light = 884;
        public static final int secondary_text_disabled_material_dark = 885;
        public static final int secondary_text_disabled_material_light = 886;
        public static final int shadow_color = 887;
        public static final int statusBar = 888;
        public static final int switch_thumb_disabled_material_dark = 889;
        public static final int switch_thumb_disabled_material_light = 890;
        public static final int switch_thumb_material_dark = 891;
        public static final int switch_thumb_material_light = 892;
        public static final int switch_thumb_normal_material_dark = 893;
        public static final int switch_thumb_normal_material_light = 894;
        /**
         * The two test_mtrl_calendar_day fields are 895 and 896. Under ASCII order the shorter
         * name comes first.
         */
        public static final int test_mtrl_calendar_day = 895;
        public static final int test_mtrl_calendar_day_selected = 896;
        public static final int tooltip_background_dark = 897;
        public static final int tooltip_background_light = 898;
        /**
         * The closing run is transparent (899), white (900), white_f6 (901) and yellow_fe (902).
         * yellow_fe is the highest color value. No field in R2 holds a value from 903 through
         * 1448, so the id block can start at 1449 without overlap.
         */
        public static final int transparent = 899;
        public static final int white = 900;
        public static final int white_f6 = 901;
        public static final int yellow_fe = 902;
    }


    /**
     * There are 326 fields covering 1449–1774, but declaration order differs from value order. The
     * lowercase names take 1453–1774 in ASCII order, and the four uppercase names written last
     * take 1449–1452. A reader who assumes the first declared field has the smallest value would
     * be wrong here.
     */
    public static final class id{

        /**
         * The custom action suffixes sort as text, not as numbers. _0 is 1454, _1 is 1455, _10 is
         * 1456 and _19 is 1465, while _2 is 1466. So the rule 1454 + k holds only for k = 0 and k
         * = 1. For k = 2 that formula gives 1456, which is really custom_action_10, so a loop must
         * read each named field.
         */
        public static final int accessibility_action_clickable_span = 1453;
        public static final int accessibility_custom_action_0 = 1454;
        public static final int accessibility_custom_action_1 = 1455;
        public static final int accessibility_custom_action_10 = 1456;
        public static final int accessibility_custom_action_11 = 1457;
        public static final int accessibility_custom_action_12 = 1458;
        public static final int accessibility_custom_action_13 = 1459;
        public static final int accessibility_custom_action_14 = 1460;
        public static final int accessibility_custom_action_15 = 1461;
        public static final int accessibility_custom_action_16 = 1462;
        public static final int accessibility_custom_action_17 = 1463;
        public static final int accessibility_custom_action_18 = 1464;
        public static final int accessibility_custom_action_19 = 1465;
        public static final int accessibility_custom_action_2 = 1466;
        public static final int accessibility_custom_action_20 = 1467;
        public static final int accessibility_custom_action_21 = 1468;
        public static final int accessibility_custom_action_22 = 1469;
        public static final int accessibility_custom_action_23 = 1470;
        public static final int accessibility_custom_action_24 = 1471;
        public static final int accessibility_custom_action_25 = 1472;
        public static final int accessibility_custom_action_26 = 1473;
        public static final int accessibility_custom_action_27 = 1474;
        public static final int accessibility_custom_action_28 = 1475;
        public static final int accessibility_custom_action_29 = 1476;
        /**
         * custom_action_3 is 1477, one after custom_action_29 (1476), and custom_action_30 and _31
         * follow at 1478–1479. The single-digit suffixes 4 through 9 then close the run at
         * 1480–1485.
         */
        public static final int accessibility_custom_action_3 = 1477;
        public static final int accessibility_custom_action_30 = 1478;
        public static final int accessibility_custom_action_31 = 1479;
        public static final int accessibility_custom_action_4 = 1480;
        public static final int accessibility_custom_action_5 = 1481;
        public static final int accessibility_custom_action_6 = 1482;
        public static final int accessibility_custom_action_7 = 1483;
        public static final int accessibility_custom_action_8 = 1484;
        public static final int accessibility_custom_action_9 = 1485;
        /**
         * action_bar is 1486 and the six action_bar_ extensions follow at 1487–1492. This repeats
         * the rule that a name sorts before every longer name starting with it.
         */
        public static final int action_bar = 1486;
        public static final int action_bar_activity_content = 1487;
        public static final int action_bar_container = 1488;
        public static final int action_bar_root = 1489;
        public static final int action_bar_spinner = 1490;
        public static final int action_bar_subtitle = 1491;
        public static final int action_bar_title = 1492;
        public static final int action_container = 1493;
        public static final int action_context_bar = 1494;
        public static final int action_divider = 1495;
        public static final int action_image = 1496;
        public static final int action_menu_divider = 1497;
        public static final int action_menu_presenter = 1498;
        public static final int action_mode_bar = 1499;
        public static final int action_mode_bar_stub = 1500;
        public static final int action_mode_close_button = 1501;
        public static final int action_text = 1502;
        /**
         * actions (1503) comes after action_text (1502) because '_' (0x5F) sorts before 's'
         * (0x73). A plural and a singular that look close can still be far apart when an
         * underscore is involved.
         */
        public static final int actions = 1503;
        public static final int activity_chooser_view_content = 1504;
        public static final int add = 1505;
        /**
         * The three album_menu_ fields are 1506–1508. They sit among other 'a' names in id,
         * unrelated to the album* fields in color (704–716).
         */
        public static final int album_menu_camera_image = 1506;
        public static final int album_menu_camera_video = 1507;
        public static final int album_menu_finish = 1508;
        public static final int alertTitle = 1509;
        public static final int all = 1510;
        public static final int app_bar_layout = 1511;
        public static final int async = 1512;
        public static final int attachPopupContainer = 1513;
        public static final int auto = 1514;
        public static final int blocking = 1515;
        public static final int bottom = 1516;
        public static final int bottomPopupContainer = 1517;
        public static final int btn_camera_image = 1518;
        public static final int btn_camera_video = 1519;
        public static final int btn_net_again = 1520;
        public static final int btn_notice_dialog_cancel = 1521;
        public static final int btn_notice_dialog_confirm = 1522;
        public static final int btn_preview = 1523;
        public static final int btn_switch_dir = 1524;
        public static final int buttonPanel = 1525;
        public static final int cancel_button = 1526;
        public static final int center = 1527;
        public static final int centerPopupContainer = 1528;
        /**
         * check_box (1529), check_view (1530) and checkbox (1531) are three distinct ids. A case
         * label for one does not match the others, so code handling "the checkbox" must use the
         * exact field.
         */
        public static final int check_box = 1529;
        public static final int check_view = 1530;
        public static final int checkbox = 1531;
        public static final int checked = 1532;
        public static final int chip = 1533;
        public static final int chip_group = 1534;
        public static final int chronometer = 1535;
        public static final int clear_text = 1536;
        public static final int common_pdialog_cancel_iv = 1537;
        public static final int common_pdialog_message_tv = 1538;
        public static final int confirm_button = 1539;
        public static final int container = 1540;
        public static final int content = 1541;
        public static final int contentPanel = 1542;
        public static final int coordinator = 1543;
        public static final int custom = 1544;
        public static final int customPanel = 1545;
        public static final int cut = 1546;
        public static final int dataBinding = 1547;
        public static final int date_picker_actions = 1548;
        public static final int decor_content_parent = 1549;
        public static final int default_activity_button = 1550;
        public static final int design_bottom_sheet = 1551;
        public static final int design_menu_item_action_area = 1552;
        public static final int design_menu_item_action_area_stub = 1553;
        public static final int design_menu_item_text = 1554;
        public static final int design_navigation_view = 1555;
        public static final int dialog_button = 1556;
        public static final int drawerContentContainer = 1557;
        public static final int drawerLayout = 1558;
        public static final int dropdown_menu = 1559;
        public static final int edit_query = 1560;
        public static final int end = 1561;
        public static final int et_input = 1562;
        public static final int expand_activities_button = 1563;
        public static final int expanded_menu = 1564;
        public static final int fade = 1565;
        public static final int fill = 1566;
        public static final int filled = 1567;
        public static final int filter_chip = 1568;
        public static final int fixed = 1569;
        public static final int fl_dialog_def_content = 1570;
        public static final int forever = 1571;
        public static final int ghost_view = 1572;
        public static final int ghost_view_holder = 1573;
        public static final int glide_custom_view_target_tag = 1574;
        public static final int group_divider = 1575;
        public static final int home = 1576;
        /**
         * id.icon is 1577, while attr.icon is 350. With static imports of both nested classes, the
         * bare name icon cannot be used without qualifying it.
         */
        public static final int icon = 1577;
        public static final int icon_group = 1578;
        public static final int image = 1579;
        public static final int info = 1580;
        public static final int italic = 1581;
        public static final int item_touch_helper_previous_elevation = 1582;
        public static final int iv_album_content_button = 1583;
        public static final int iv_album_content_image = 1584;
        public static final int iv_common_back = 1585;
        public static final int iv_common_image_right = 1586;
        public static final int iv_common_listpop_selected_flag = 1587;
        public static final int iv_gallery_preview_image = 1588;
        public static final int iv_image = 1589;
        public static final int iv_notice_dialog_icon = 1590;
        public static final int iv_throw = 1591;
        public static final int labeled = 1592;
        public static final int largeLabel = 1593;
        public static final int layout_bottom = 1594;
        public static final int layout_layer = 1595;
        public static final int layout_loading = 1596;
        public static final int left = 1597;
        /**
         * line1 is 1598 and line3 is 1599. The digits in the names have no arithmetic link to the
         * values, so nothing can be computed from the suffix.
         */
        public static final int line1 = 1598;
        public static final int line3 = 1599;
        public static final int listMode = 1600;
        public static final int listView = 1601;
        public static final int list_item = 1602;
        public static final int ll_fangxiang = 1603;
        public static final int ll_listpop_bottom = 1604;
        public static final int ll_notice_dialog_btnbox = 1605;
        public static final int masked = 1606;
        public static final int message = 1607;
        public static final int mini = 1608;
        public static final int month_grid = 1609;
        public static final int month_navigation_bar = 1610;
        public static final int month_navigation_fragment_toggle = 1611;
        public static final int month_navigation_next = 1612;
        public static final int month_navigation_previous = 1613;
        public static final int month_title = 1614;
        public static final int mtrl_calendar_day_selector_frame = 1615;
        public static final int mtrl_calendar_days_of_week = 1616;
        public static final int mtrl_calendar_frame = 1617;
        public static final int mtrl_calendar_main_pane = 1618;
        public static final int mtrl_calendar_months = 1619;
        public static final int mtrl_calendar_selection_frame = 1620;
        public static final int mtrl_calendar_text_input_frame = 1621;
        public static final int mtrl_calendar_year_selector_frame = 1622;
        public static final int mtrl_card_checked_layer_id = 1623;
        public static final int mtrl_child_content_container = 1624;
        public static final int mtrl_internal_children_alpha_tag = 1625;
        public static final int mtrl_picker_fullscreen = 1626;
        public static final int mtrl_picker_header = 1627;
        public static final int mtrl_picker_header_selection_text = 1628;
        public static final int mtrl_picker_header_title_and_selection = 1629;
        public static final int mtrl_picker_header_toggle = 1630;
        public static final int mtrl_picker_text_input_date = 1631;
        public static final int mtrl_picker_text_input_range_end = 1632;
        public static final int mtrl_picker_text_input_range_start = 1633;
        public static final int mtrl_picker_title_text = 1634;
        public static final int multiply = 1635;
        public static final int navigation_header_container = 1636;
        public static final int none = 1637;
        public static final int normal = 1638;
        public static final int notification_background = 1639;
        public static final int notification_main_column = 1640;
        public static final int notification_main_column_container = 1641;
        /**
         * off (1642) and on (1643) are int identifiers like every other field, not boolean flags.
         * Testing one of them as if it were a flag means comparing against the number.
         */
        public static final int off = 1642;
        public static final int on = 1643;
        public static final int onAttachStateChangeListener = 1644;
        public static final int onDateChanged = 1645;
        public static final int outline = 1646;
        public static final int pager = 1647;
        public static final int parallax = 1648;
        public static final int parentPanel = 1649;
        public static final int parent_matrix = 1650;
        public static final int password_toggle = 1651;
        public static final int photoViewContainer = 1652;
        public static final int pin = 1653;
        public static final int placeholderView = 1654;
        public static final int progress_bar = 1655;
        public static final int progress_circular = 1656;
        public static final int progress_horizontal = 1657;
        public static final int push_unread = 1658;
        public static final int radio = 1659;
        public static final int rb_gallery_preview_check = 1660;
        /**
         * recyclerView is 1661 and recycler_view is 1662. The camel-case spelling sorts first
         * because 'V' (0x56) precedes '_' (0x5F). They are two separate constants, so a switch
         * that handles one does not catch the other.
         */
        public static final int recyclerView = 1661;
        public static final int recycler_view = 1662;
        public static final int right = 1663;
        public static final int right_icon = 1664;
        public static final int right_side = 1665;
        public static final int rl_common_frame = 1666;
        public static final int rl_common_title = 1667;
        public static final int rl_left = 1668;
        public static final int rl_net_error = 1669;
        public static final int rl_title = 1670;
        public static final int rounded = 1671;
        public static final int rv_content_list = 1672;
        public static final int save_image_matrix = 1673;
        public static final int save_non_transition_alpha = 1674;
        public static final int save_overlay_view = 1675;
        public static final int save_scale_type = 1676;
        public static final int scale = 1677;
        public static final int screen = 1678;
        public static final int scrollIndicatorDown = 1679;
        public static final int scrollIndicatorUp = 1680;
        public static final int scrollView = 1681;
        public static final int scrollable = 1682;
        public static final int search_badge = 1683;
        public static final int search_bar = 1684;
        public static final int search_button = 1685;
        public static final int search_close_btn = 1686;
        public static final int search_edit_frame = 1687;
        public static final int search_go_btn = 1688;
        public static final int search_mag_icon = 1689;
        public static final int search_plate = 1690;
        public static final int search_src_text = 1691;
        public static final int search_voice_btn = 1692;
        public static final int select_dialog_listview = 1693;
        public static final int selected = 1694;
        public static final int shortcut = 1695;
        public static final int slide = 1696;
        public static final int smallLabel = 1697;
        public static final int snackbar_action = 1698;
        public static final int snackbar_text = 1699;
        public static final int spacer = 1700;
        public static final int split_action_bar = 1701;
        public static final int src_atop = 1702;
        public static final int src_in = 1703;
        public static final int src_over = 1704;
        public static final int start = 1705;
        public static final int stretch = 1706;
        public static final int stub_throw = 1707;
        public static final int submenuarrow = 1708;
        public static final int submit_area = 1709;
        public static final int swipe = 1710;
        /**
         * id.tabMode is 1711, attr.tabMode is 578 and styleable.TabLayout_tabMode is 3541. Only
         * the qualifier chooses between them.
         */
        public static final int tabMode = 1711;
        public static final int tag_accessibility_actions = 1712;
        public static final int tag_accessibility_clickable_spans = 1713;
        public static final int tag_accessibility_heading = 1714;
        public static final int tag_accessibility_pane_title = 1715;
        public static final int tag_screen_reader_focusable = 1716;
        public static final int tag_transition_group = 1717;
        public static final int tag_unhandled_key_event_manager = 1718;
        public static final int tag_unhandled_key_listeners = 1719;
        public static final int test_checkbox_android_button_tint = 1720;
        public static final int test_checkbox_app_button_tint = 1721;
        /**
         * text is 1722 and text2 is 1723. textSpacerNoButtons and the other text-prefixed names
         * continue from 1724 because digits (0x30–0x39) sort before letters.
         */
        public static final int text = 1722;
        public static final int text2 = 1723;
        public static final int textSpacerNoButtons = 1724;
        public static final int textSpacerNoTitle = 1725;
        public static final int textWatcher = 1726;
        public static final int text_input_end_icon = 1727;
        public static final int text_input_password_toggle = 1728;
        public static final int text_input_start_icon = 1729;
        public static final int textinput_counter = 1730;
        public static final int textinput_error = 1731;
        public static final int textinput_helper_text = 1732;
        public static final int throw_layout = 1733;
        public static final int time = 1734;
        /**
         * id.title is 1735 and titleDividerNoCustom is 1736. title_template sits at 1737 because
         * '_' comes after uppercase 'D'.
         */
        public static final int title = 1735;
        public static final int titleDividerNoCustom = 1736;
        public static final int title_template = 1737;
        public static final int toast_iv = 1738;
        public static final int toast_tv = 1739;
        public static final int toolbar = 1740;
        public static final int top = 1741;
        public static final int topPanel = 1742;
        public static final int touch_outside = 1743;
        public static final int transition_current_scene = 1744;
        public static final int transition_layout_save = 1745;
        public static final int transition_position = 1746;
        public static final int transition_scene_layoutid_cache = 1747;
        public static final int transition_transform = 1748;
        /**
         * Because tv_cancel (1749) and tv_confirm (1753) are constant variables, they can label
         * cases in one switch. If either were changed to equal the other, javac would reject that
         * switch as having a duplicate case label.
         */
        public static final int tv_cancel = 1749;
        public static final int tv_common_btn = 1750;
        public static final int tv_common_listpop_title = 1751;
        public static final int tv_common_title = 1752;
        public static final int tv_confirm = 1753;
        public static final int tv_content = 1754;
        public static final int tv_duration = 1755;
        public static final int tv_gallery_preview_title = 1756;
        public static final int tv_message = 1757;
        public static final int tv_net_error = 1758;
        public static final int tv_notice_dialog_content = 1759;
        public static final int tv_notice_dialog_title = 1760;
        public static final int tv_pager_indicator = 1761;
        public static final int tv_save = 1762;
        public static final int tv_text = 1763;
        public static final int tv_title = 1764;
        public static final int unchecked = 1765;
        public static final int uniform = 1766;
        public static final int unlabeled = 1767;
        public static final int up = 1768;
        public static final int view_offset_helper = 1769;
        public static final int view_pager = 1770;
        public static final int visible = 1771;
        public static final int wrap_content = 1772;
        /**
         * xpopup_divider (1773) and xpopup_divider_h (1774) are the last lowercase ids, and 1774
         * is the top of the id range. The integer block begins at 1775.
         */
        public static final int xpopup_divider = 1773;
        public static final int xpopup_divider_h = 1774;
        /**
         * The four uppercase names are written after the lowercase ones, yet hold 1449–1452, the
         * lowest ids. Their values follow ASCII order, where uppercase sorts first, not line
         * order. Moving these lines would change nothing, because each value is a literal.
         */
        public static final int BOTTOM_END = 1449;
        public static final int BOTTOM_START = 1450;
        public static final int TOP_END = 1451;
        /**
         * TOP_START is 1452, one below accessibility_action_clickable_span (1453). This closes the
         * id range with no unused value between the two runs.
         */
        public static final int TOP_START = 1452;
    }


    /**
     * There are 21 fields covering 1775–1795 with each value used exactly once, but they are not
     * declared in value order. The values follow ASCII order of the names:
     * abc_config_activityDefaultDur is 1775, app_bar_elevation_anim_duration 1777,
     * bottom_sheet_slide_duration 1778, and so on through status_bar_notification_info_maxnum at
     * 1795. Five of them are written at the end of the block.
     */
    public static final class integer{

        /**
         * abc_config_activityDefaultDur is 1775 and abc_config_activityShortDur is 1776. The next
         * line jumps to 1780, because 1777, 1778 and 1779 belong to names declared at the bottom
         * that sort between "abc" and "config".
         */
        public static final int abc_config_activityDefaultDur = 1775;
        public static final int abc_config_activityShortDur = 1776;
        public static final int config_tooltipAnimTime = 1780;
        public static final int design_snackbar_text_max_lines = 1781;
        public static final int design_tab_indicator_anim_duration_ms = 1782;
        /**
         * mtrl_badge_max_character_count is 1784, skipping 1783. That value goes to
         * hide_password_duration, declared further down, which sorts between "design" and "mtrl".
         */
        public static final int mtrl_badge_max_character_count = 1784;
        public static final int mtrl_btn_anim_delay_ms = 1785;
        public static final int mtrl_btn_anim_duration_ms = 1786;
        public static final int mtrl_calendar_header_orientation = 1787;
        public static final int mtrl_calendar_selection_text_lines = 1788;
        public static final int mtrl_calendar_year_selector_span = 1789;
        public static final int mtrl_card_anim_delay_ms = 1790;
        public static final int mtrl_card_anim_duration_ms = 1791;
        public static final int mtrl_chip_anim_duration = 1792;
        public static final int mtrl_tab_indicator_anim_duration_ms = 1793;
        /**
         * status_bar_notification_info_maxnum is 1795, the highest integer value, yet it is
         * declared before four fields with smaller values. Sorting this block by line would not
         * sort it by value.
         */
        public static final int status_bar_notification_info_maxnum = 1795;
        /**
         * bottom_sheet_slide_duration (1778), cancel_button_image_alpha (1779),
         * hide_password_duration (1783) and show_password_duration (1794) each fill the slot their
         * spelling earns in name order. The line on which they are declared does not matter.
         */
        public static final int bottom_sheet_slide_duration = 1778;
        public static final int cancel_button_image_alpha = 1779;
        public static final int hide_password_duration = 1783;
        public static final int show_password_duration = 1794;
        /**
         * app_bar_elevation_anim_duration is 1777, filling the slot between
         * abc_config_activityShortDur (1776) and bottom_sheet_slide_duration (1778). Removing it
         * would leave 1777 unused rather than shift any other value, because every value is a
         * literal.
         */
        public static final int app_bar_elevation_anim_duration = 1777;

    }

/**
 * There are 386 fields covering 2087–2472. The first 115 use decimal literals, through 2201, and
 * the rest use hexadecimal, starting at 0x0000089a. Both notations produce ordinary int constants,
 * and the sequence continues unbroken across the switch. The indentation change inside the block
 * has no effect on compilation.
 */
public static final class style {
/**
 * Album is 2087, the lowest style value. The Album_ names run to 2120 because every one of them
 * extends "Album", and they sort before AlertDialog_AppCompat (2121) since 'b' precedes 'e'.
 */
public static final int Album=2087;
public static final int Album_AppBar=2088;
public static final int Album_AppBar_General=2089;
public static final int Album_AppBar_General_Transparent=2090;
public static final int Album_Button=2091;
public static final int Album_Button_WrapContent=2092;
public static final int Album_CheckBox=2093;
public static final int Album_CheckBox_WrapContent=2094;
public static final int Album_Dialog=2095;
public static final int Album_Dialog_Folder=2096;
public static final int Album_Item=2097;
public static final int Album_Item_Card=2098;
public static final int Album_Item_Card_MatchParent=2099;
public static final int Album_MatchParent=2100;
public static final int Album_MatchParent_SheetBottom=2101;
public static final int Album_Progress=2102;
public static final int Album_Progress_Loading=2103;
public static final int Album_TextButton=2104;
public static final int Album_TextButton_WrapContent=2105;
public static final int Album_TextButton_WrapContent_SheetBottom=2106;
public static final int Album_Theme=2107;
public static final int Album_Theme_Activity=2108;
public static final int Album_Theme_Activity_Transparent=2109;
public static final int Album_Theme_Button=2110;
public static final int Album_Theme_Toolbar=2111;
public static final int Album_Theme_Toolbar_Dark=2112;
public static final int Album_Theme_Toolbar_Light=2113;
public static final int Album_Theme_Toolbar_Popup=2114;
public static final int Album_Toolbar=2115;
public static final int Album_Toolbar_Dark=2116;
public static final int Album_Toolbar_Light=2117;
public static final int Album_WrapContent=2118;
public static final int Album_WrapContent_Transfer=2119;
public static final int Album_WrapContent_WidthMatchParent=2120;
/**
 * AlertDialog_AppCompat is 2121 and its Light variant is 2122. Base_AlertDialog_AppCompat comes
 * later at 2128, because names with the "Base_" prefix sort after "Animation_".
 */
public static final int AlertDialog_AppCompat=2121;
public static final int AlertDialog_AppCompat_Light=2122;
public static final int Animation_AppCompat_Dialog=2123;
public static final int Animation_AppCompat_DropDownUp=2124;
public static final int Animation_AppCompat_Tooltip=2125;
public static final int Animation_Design_BottomSheetDialog=2126;
public static final int Animation_MaterialComponents_BottomSheetDialog=2127;
public static final int Base_AlertDialog_AppCompat=2128;
public static final int Base_AlertDialog_AppCompat_Light=2129;
public static final int Base_Animation_AppCompat_Dialog=2130;
public static final int Base_Animation_AppCompat_DropDownUp=2131;
public static final int Base_Animation_AppCompat_Tooltip=2132;
public static final int Base_CardView=2133;
public static final int Base_DialogWindowTitleBackground_AppCompat=2134;
public static final int Base_DialogWindowTitle_AppCompat=2135;
public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=2136;
public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=2137;
public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=2138;
public static final int Base_TextAppearance_AppCompat=2139;
public static final int Base_TextAppearance_AppCompat_Body1=2140;
public static final int Base_TextAppearance_AppCompat_Body2=2141;
public static final int Base_TextAppearance_AppCompat_Button=2142;
public static final int Base_TextAppearance_AppCompat_Caption=2143;
public static final int Base_TextAppearance_AppCompat_Display1=2144;
public static final int Base_TextAppearance_AppCompat_Display2=2145;
public static final int Base_TextAppearance_AppCompat_Display3=2146;
public static final int Base_TextAppearance_AppCompat_Display4=2147;
public static final int Base_TextAppearance_AppCompat_Headline=2148;
public static final int Base_TextAppearance_AppCompat_Inverse=2149;
public static final int Base_TextAppearance_AppCompat_Large=2150;
public static final int Base_TextAppearance_AppCompat_Large_Inverse=2151;
public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2152;
public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2153;
public static final int Base_TextAppearance_AppCompat_Medium=2154;
public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2155;
public static final int Base_TextAppearance_AppCompat_Menu=2156;
public static final int Base_TextAppearance_AppCompat_SearchResult=2157;
public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2158;
public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2159;
public static final int Base_TextAppearance_AppCompat_Small=2160;
public static final int Base_TextAppearance_AppCompat_Small_Inverse=2161;
public static final int Base_TextAppearance_AppCompat_Subhead=2162;
public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2163;
public static final int Base_TextAppearance_AppCompat_Title=2164;
public static final int Base_TextAppearance_AppCompat_Title_Inverse=2165;
public static final int Base_TextAppearance_AppCompat_Tooltip=2166;
public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2167;
public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2168;
public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2169;
public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2170;
public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2171;
public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2172;
public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2173;
public static final int Base_TextAppearance_AppCompat_Widget_Button=2174;
public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2175;
public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=2176;
public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2177;
public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2178;
public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2179;
public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2180;
public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2181;
public static final int Base_TextAppearance_AppCompat_Widget_Switch=2182;
public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2183;
public static final int Base_TextAppearance_MaterialComponents_Badge=2184;
public static final int Base_TextAppearance_MaterialComponents_Button=2185;
public static final int Base_TextAppearance_MaterialComponents_Headline6=2186;
public static final int Base_TextAppearance_MaterialComponents_Subtitle2=2187;
public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2188;
public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2189;
public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2190;
public static final int Base_ThemeOverlay_AppCompat=2191;
public static final int Base_ThemeOverlay_AppCompat_ActionBar=2192;
public static final int Base_ThemeOverlay_AppCompat_Dark=2193;
public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2194;
public static final int Base_ThemeOverlay_AppCompat_Dialog=2195;
public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2196;
public static final int Base_ThemeOverlay_AppCompat_Light=2197;
public static final int Base_ThemeOverlay_MaterialComponents_Dialog=2198;
public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2199;
public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=2200;
/**
 * Base_Theme_AppCompat at 2201 is the last decimal literal. The next line's hexadecimal value must
 * be 2202 for the range to stay unbroken.
 */
public static final int Base_Theme_AppCompat=2201;

        /**
         * 0x0000089a works out to 8·256 + 9·16 + 10 = 2202, one more than Base_Theme_AppCompat.
         * The leading zeros after 0x do not change the value. In contrast, a decimal-looking
         * literal written with a leading 0, such as 02202, would be read as octal and give 1154.
         */
        public static final int Base_Theme_AppCompat_CompactMenu=0x0000089a;
        public static final int Base_Theme_AppCompat_Dialog=0x0000089b;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x0000089c;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x0000089d;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x0000089e;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x0000089f;
        public static final int Base_Theme_AppCompat_Light=0x000008a0;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x000008a1;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x000008a2;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x000008a3;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x000008a4;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x000008a5;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x000008a6;
        /**
         * Base_Theme_MaterialComponents is 0x8a7, which is 2048 + 160 + 7 = 2215. That is 13 lines
         * after 2202, confirming the one-per-line step through the hexadecimal part.
         */
        public static final int Base_Theme_MaterialComponents=0x000008a7;
        public static final int Base_Theme_MaterialComponents_Bridge=0x000008a8;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x000008a9;
        public static final int Base_Theme_MaterialComponents_Dialog=0x000008aa;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x000008ab;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x000008ac;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x000008ad;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x000008ae;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x000008af;
        public static final int Base_Theme_MaterialComponents_Light=0x000008b0;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x000008b1;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x000008b2;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000008b3;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x000008b4;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x000008b5;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x000008b6;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x000008b7;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x000008b8;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x000008b9;
        /**
         * The Base_V14_ names (0x8ba–0x8c5) sort after every Base_Theme_ name because 'V' follows
         * 'T'. The digits inside the names have no link to the values.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x000008ba;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000008bb;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000008bc;
        public static final int Base_V14_Theme_MaterialComponents=0x000008bd;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x000008be;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x000008bf;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x000008c0;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x000008c1;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x000008c2;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000008c3;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x000008c4;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x000008c5;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x000008c6;
        public static final int Base_V21_Theme_AppCompat=0x000008c7;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x000008c8;
        public static final int Base_V21_Theme_AppCompat_Light=0x000008c9;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x000008ca;
        public static final int Base_V22_Theme_AppCompat=0x000008cb;
        public static final int Base_V22_Theme_AppCompat_Light=0x000008cc;
        public static final int Base_V23_Theme_AppCompat=0x000008cd;
        public static final int Base_V23_Theme_AppCompat_Light=0x000008ce;
        public static final int Base_V26_Theme_AppCompat=0x000008cf;
        public static final int Base_V26_Theme_AppCompat_Light=0x000008d0;
        public static final int Base_V26_Widget_AppCompat_Toolbar=0x000008d1;
        public static final int Base_V28_Theme_AppCompat=0x000008d2;
        public static final int Base_V28_Theme_AppCompat_Light=0x000008d3;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x000008d4;
        public static final int Base_V7_Theme_AppCompat=0x000008d5;
        public static final int Base_V7_Theme_AppCompat_Dialog=0x000008d6;
        public static final int Base_V7_Theme_AppCompat_Light=0x000008d7;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x000008d8;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x000008d9;
        public static final int Base_V7_Widget_AppCompat_EditText=0x000008da;
        public static final int Base_V7_Widget_AppCompat_Toolbar=0x000008db;
        /**
         * Base_Widget_AppCompat_ActionBar is 0x8dc, which is 2268. The Base_Widget_ run follows
         * the Base_V names because 'W' follows 'V'.
         */
        public static final int Base_Widget_AppCompat_ActionBar=0x000008dc;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x000008dd;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x000008de;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x000008df;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x000008e0;
        public static final int Base_Widget_AppCompat_ActionButton=0x000008e1;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x000008e2;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x000008e3;
        public static final int Base_Widget_AppCompat_ActionMode=0x000008e4;
        public static final int Base_Widget_AppCompat_ActivityChooserView=0x000008e5;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x000008e6;
        public static final int Base_Widget_AppCompat_Button=0x000008e7;
        public static final int Base_Widget_AppCompat_ButtonBar=0x000008e8;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x000008e9;
        public static final int Base_Widget_AppCompat_Button_Borderless=0x000008ea;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x000008eb;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x000008ec;
        public static final int Base_Widget_AppCompat_Button_Colored=0x000008ed;
        public static final int Base_Widget_AppCompat_Button_Small=0x000008ee;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x000008ef;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x000008f0;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x000008f1;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x000008f2;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x000008f3;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x000008f4;
        public static final int Base_Widget_AppCompat_EditText=0x000008f5;
        public static final int Base_Widget_AppCompat_ImageButton=0x000008f6;
        public static final int Base_Widget_AppCompat_Light_ActionBar=0x000008f7;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x000008f8;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x000008f9;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x000008fa;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x000008fb;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x000008fc;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x000008fd;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x000008fe;
        public static final int Base_Widget_AppCompat_ListMenuView=0x000008ff;
        /**
         * Base_Widget_AppCompat_ListPopupWindow is 0x900, which is 2304. From here the hexadecimal
         * literals begin with 9, but the step stays one per line, so 0x8ff (2303) and 0x900 are
         * adjacent.
         */
        public static final int Base_Widget_AppCompat_ListPopupWindow=0x00000900;
        public static final int Base_Widget_AppCompat_ListView=0x00000901;
        public static final int Base_Widget_AppCompat_ListView_DropDown=0x00000902;
        public static final int Base_Widget_AppCompat_ListView_Menu=0x00000903;
        public static final int Base_Widget_AppCompat_PopupMenu=0x00000904;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x00000905;
        public static final int Base_Widget_AppCompat_PopupWindow=0x00000906;
        public static final int Base_Widget_AppCompat_ProgressBar=0x00000907;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x00000908;
        public static final int Base_Widget_AppCompat_RatingBar=0x00000909;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x0000090a;
        public static final int Base_Widget_AppCompat_RatingBar_Small=0x0000090b;
        public static final int Base_Widget_AppCompat_SearchView=0x0000090c;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x0000090d;
        public static final int Base_Widget_AppCompat_SeekBar=0x0000090e;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x0000090f;
        public static final int Base_Widget_AppCompat_Spinner=0x00000910;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x00000911;
        public static final int Base_Widget_AppCompat_TextView=0x00000912;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x00000913;
        public static final int Base_Widget_AppCompat_Toolbar=0x00000914;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x00000915;
        public static final int Base_Widget_Design_TabLayout=0x00000916;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x00000917;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x00000918;
        public static final int Base_Widget_MaterialComponents_Chip=0x00000919;
        public static final int Base_Widget_MaterialComponents_PopupMenu=0x0000091a;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x0000091b;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x0000091c;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x0000091d;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x0000091e;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x0000091f;
        public static final int Base_Widget_MaterialComponents_TextView=0x00000920;
        /**
         * CardView is 0x921, which is 2337, and CardView_Dark and CardView_Light follow at 2338
         * and 2339. The Base_ block ends just before it at 0x920.
         */
        public static final int CardView=0x00000921;
        public static final int CardView_Dark=0x00000922;
        public static final int CardView_Light=0x00000923;
        /**
         * CommonProgressDialog (0x924), DialogStyle (0x925) and EmptyTheme (0x926) are single
         * names with no underscore group, placed purely by their first letters.
         */
        public static final int CommonProgressDialog=0x00000924;
        public static final int DialogStyle=0x00000925;
        public static final int EmptyTheme=0x00000926;
        public static final int MaterialAlertDialog_MaterialComponents=0x00000927;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x00000928;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x00000929;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x0000092a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x0000092b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x0000092c;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x0000092d;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x0000092e;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x0000092f;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x00000930;
        /**
         * Permission is 0x931, which is 2353. Its eleven extensions follow through 0x93c, because
         * the bare name sorts before every longer name that begins with it.
         */
        public static final int Permission=0x00000931;
        public static final int Permission_MatchParent=0x00000932;
        public static final int Permission_Theme=0x00000933;
        public static final int Permission_Theme_Activity=0x00000934;
        public static final int Permission_Theme_Activity_Transparent=0x00000935;
        public static final int Permission_Theme_Dialog=0x00000936;
        public static final int Permission_Theme_Dialog_Transparent=0x00000937;
        public static final int Permission_Theme_Dialog_Wait=0x00000938;
        public static final int Permission_Widget=0x00000939;
        public static final int Permission_Widget_Progress=0x0000093a;
        public static final int Permission_Widget_Progress_Wait=0x0000093b;
        public static final int Permission_WrapContent=0x0000093c;
        public static final int Platform_AppCompat=0x0000093d;
        public static final int Platform_AppCompat_Light=0x0000093e;
        public static final int Platform_MaterialComponents=0x0000093f;
        public static final int Platform_MaterialComponents_Dialog=0x00000940;
        public static final int Platform_MaterialComponents_Light=0x00000941;
        public static final int Platform_MaterialComponents_Light_Dialog=0x00000942;
        public static final int Platform_ThemeOverlay_AppCompat=0x00000943;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x00000944;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x00000945;
        public static final int Platform_V21_AppCompat=0x00000946;
        public static final int Platform_V21_AppCompat_Light=0x00000947;
        public static final int Platform_V25_AppCompat=0x00000948;
        public static final int Platform_V25_AppCompat_Light=0x00000949;
        public static final int Platform_Widget_AppCompat_Spinner=0x0000094a;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x0000094b;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x0000094c;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x0000094d;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x0000094e;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x0000094f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x00000950;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x00000951;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x00000952;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x00000953;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x00000954;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x00000955;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x00000956;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x00000957;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x00000958;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x00000959;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x0000095a;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x0000095b;
        /**
         * ShapeAppearanceOverlay is 0x95c, which is 2396. It comes before
         * ShapeAppearance_MaterialComponents (0x96b) because 'O' (0x4F) precedes '_' (0x5F). The
         * overlay names and the plain ShapeAppearance names are therefore not interleaved.
         */
        public static final int ShapeAppearanceOverlay=0x0000095c;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x0000095d;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x0000095e;
        public static final int ShapeAppearanceOverlay_Cut=0x0000095f;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x00000960;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x00000961;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x00000962;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x00000963;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x00000964;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00000965;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x00000966;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x00000967;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x00000968;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x00000969;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x0000096a;
        public static final int ShapeAppearance_MaterialComponents=0x0000096b;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x0000096c;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x0000096d;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x0000096e;
        public static final int ShapeAppearance_MaterialComponents_Test=0x0000096f;
        /**
         * SwipeBackLayout is 0x970, which is 2416. attr.SwipeBackLayoutStyle is 34 and the
         * SwipeBackLayout_ styleable fields are 3504–3508, so the shared stem does not tie the
         * numbers together.
         */
        public static final int SwipeBackLayout=0x00000970;
        /**
         * The Test-prefixed names occupy 0x971–0x97b. TestStyle… and TestTheme… come before Test_
         * because lowercase 'S' and 'T' sort before '_'. Wait, they are uppercase: 'S' (0x53) and
         * 'T' (0x54) both sort before '_' (0x5F).
         */
        public static final int TestStyleWithLineHeight=0x00000971;
        public static final int TestStyleWithLineHeightAppearance=0x00000972;
        public static final int TestStyleWithThemeLineHeightAttribute=0x00000973;
        public static final int TestStyleWithoutLineHeight=0x00000974;
        public static final int TestThemeWithLineHeight=0x00000975;
        public static final int TestThemeWithLineHeightDisabled=0x00000976;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00000977;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x00000978;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x00000979;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x0000097a;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x0000097b;
        /**
         * TextAppearance_AppCompat is 0x97c, which is 2428. The TextAppearance_ fields in
         * styleable, from 3552 upward, are separate constants.
         */
        public static final int TextAppearance_AppCompat=0x0000097c;
        public static final int TextAppearance_AppCompat_Body1=0x0000097d;
        public static final int TextAppearance_AppCompat_Body2=0x0000097e;
        public static final int TextAppearance_AppCompat_Button=0x0000097f;
        public static final int TextAppearance_AppCompat_Caption=0x00000980;
        public static final int TextAppearance_AppCompat_Display1=0x00000981;
        public static final int TextAppearance_AppCompat_Display2=0x00000982;
        public static final int TextAppearance_AppCompat_Display3=0x00000983;
        public static final int TextAppearance_AppCompat_Display4=0x00000984;
        public static final int TextAppearance_AppCompat_Headline=0x00000985;
        public static final int TextAppearance_AppCompat_Inverse=0x00000986;
        public static final int TextAppearance_AppCompat_Large=0x00000987;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x00000988;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x00000989;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x0000098a;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0000098b;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0000098c;
        public static final int TextAppearance_AppCompat_Medium=0x0000098d;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x0000098e;
        public static final int TextAppearance_AppCompat_Menu=0x0000098f;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x00000990;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x00000991;
        public static final int TextAppearance_AppCompat_Small=0x00000992;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x00000993;
        public static final int TextAppearance_AppCompat_Subhead=0x00000994;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x00000995;
        public static final int TextAppearance_AppCompat_Title=0x00000996;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x00000997;
        public static final int TextAppearance_AppCompat_Tooltip=0x00000998;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00000999;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0000099a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0000099b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000099c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000099d;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000099e;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x0000099f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x000009a0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x000009a1;
        public static final int TextAppearance_AppCompat_Widget_Button=0x000009a2;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x000009a3;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x000009a4;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x000009a5;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x000009a6;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x000009a7;
        /**
         * TextAppearance_AppCompat_Widget_PopupMenu_Large is 0x9a8, which is 2472, the highest
         * style value. No field holds anything from 2473 to 3452, so the style and styleable
         * ranges stay apart.
         */
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000009a8;

}


/**
 * There are 211 fields covering 3453–3663, one per line. Each name is a group followed by an
 * attribute, and each group's fields form one unbroken run, such as SearchView at 3457–3473.
 * Ordering is by group first and attribute second, not by the whole name in ASCII order. That is
 * why Snackbar_ (3484) precedes SnackbarLayout_ (3486) even though 'L' sorts before '_'.
 */
public static final class styleable {
/**
 * RecyclerView_spanCount is 3453, the lowest styleable value. Its attr counterpart spanCount is
 * 530, and no formula converts one into the other.
 */
public static final int RecyclerView_spanCount=3453;
public static final int RecyclerView_stackFromEnd=3454;
public static final int ScrimInsetsFrameLayout_insetForeground=3455;
public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=3456;
/**
 * The SearchView group puts its android_ attributes first, at 3457–3460, then the rest in name
 * order from closeIcon (3461) to voiceIcon (3473). The same pattern of android_ entries leading
 * each group repeats across this class.
 */
public static final int SearchView_android_focusable=3457;
public static final int SearchView_android_imeOptions=3458;
public static final int SearchView_android_inputType=3459;
public static final int SearchView_android_maxWidth=3460;
public static final int SearchView_closeIcon=3461;
public static final int SearchView_commitIcon=3462;
public static final int SearchView_defaultQueryHint=3463;
public static final int SearchView_goIcon=3464;
public static final int SearchView_iconifiedByDefault=3465;
/**
 * SearchView_layout is 3466, while attr.layout is 393. The group prefix is part of the field name,
 * not a lookup path, so R2.styleable.SearchView_layout is the only way to reach 3466.
 */
public static final int SearchView_layout=3466;
public static final int SearchView_queryBackground=3467;
public static final int SearchView_queryHint=3468;
public static final int SearchView_searchHintIcon=3469;
public static final int SearchView_searchIcon=3470;
public static final int SearchView_submitBackground=3471;
public static final int SearchView_suggestionRowLayout=3472;
public static final int SearchView_voiceIcon=3473;
public static final int ShapeAppearance_cornerFamily=3474;
public static final int ShapeAppearance_cornerFamilyBottomLeft=3475;
public static final int ShapeAppearance_cornerFamilyBottomRight=3476;
public static final int ShapeAppearance_cornerFamilyTopLeft=3477;
public static final int ShapeAppearance_cornerFamilyTopRight=3478;
public static final int ShapeAppearance_cornerSize=3479;
public static final int ShapeAppearance_cornerSizeBottomLeft=3480;
public static final int ShapeAppearance_cornerSizeBottomRight=3481;
public static final int ShapeAppearance_cornerSizeTopLeft=3482;
public static final int ShapeAppearance_cornerSizeTopRight=3483;
/**
 * Snackbar_snackbarButtonStyle (3484) and Snackbar_snackbarStyle (3485) form a two-field group.
 * SnackbarLayout follows at 3486–3491, showing that group order treats "Snackbar" as coming before
 * "SnackbarLayout".
 */
public static final int Snackbar_snackbarButtonStyle=3484;
public static final int Snackbar_snackbarStyle=3485;
public static final int SnackbarLayout_actionTextColorAlpha=3486;
public static final int SnackbarLayout_android_maxWidth=3487;
public static final int SnackbarLayout_animationMode=3488;
public static final int SnackbarLayout_backgroundOverlayColorAlpha=3489;
public static final int SnackbarLayout_elevation=3490;
public static final int SnackbarLayout_maxActionInlineWidth=3491;
public static final int Spinner_android_dropDownWidth=3492;
public static final int Spinner_android_entries=3493;
public static final int Spinner_android_popupBackground=3494;
public static final int Spinner_android_prompt=3495;
public static final int Spinner_popupTheme=3496;
/**
 * StateListDrawable takes 3497–3502 and StateListDrawableItem takes 3503. This is another case
 * where the shorter group name comes first regardless of the character after it.
 */
public static final int StateListDrawable_android_constantSize=3497;
public static final int StateListDrawable_android_dither=3498;
public static final int StateListDrawable_android_enterFadeDuration=3499;
public static final int StateListDrawable_android_exitFadeDuration=3500;
public static final int StateListDrawable_android_variablePadding=3501;
public static final int StateListDrawable_android_visible=3502;
public static final int StateListDrawableItem_android_drawable=3503;
/**
 * The five SwipeBackLayout_ fields are 3504–3508. Their attribute names match attr.edge_flag
 * (272), attr.edge_size (273) and the three attr shadow_ fields (511–513), but the styleable
 * values are consecutive here while the attr ones are not.
 */
public static final int SwipeBackLayout_edge_flag=3504;
public static final int SwipeBackLayout_edge_size=3505;
public static final int SwipeBackLayout_shadow_bottom=3506;
public static final int SwipeBackLayout_shadow_left=3507;
public static final int SwipeBackLayout_shadow_right=3508;
public static final int SwitchCompat_android_textOff=3509;
public static final int SwitchCompat_android_textOn=3510;
public static final int SwitchCompat_android_thumb=3511;
public static final int SwitchCompat_showText=3512;
public static final int SwitchCompat_splitTrack=3513;
public static final int SwitchCompat_switchMinWidth=3514;
public static final int SwitchCompat_switchPadding=3515;
public static final int SwitchCompat_switchTextAppearance=3516;
public static final int SwitchCompat_thumbTextPadding=3517;
public static final int SwitchCompat_thumbTint=3518;
public static final int SwitchCompat_thumbTintMode=3519;
public static final int SwitchCompat_track=3520;
public static final int SwitchCompat_trackTint=3521;
public static final int SwitchCompat_trackTintMode=3522;
/**
 * SwitchMaterial_useMaterialThemeColors is 3523, directly after the SwitchCompat group ends at
 * 3522. attr.useMaterialThemeColors is 652.
 */
public static final int SwitchMaterial_useMaterialThemeColors=3523;
/**
 * TabItem holds three fields, 3524–3526, and TabLayout follows at 3527–3551 with 25 fields. A
 * TabLayout attribute's position is its rank within the group plus 3527. For example, tabMode is
 * the fifteenth name, so it is 3541.
 */
public static final int TabItem_android_icon=3524;
public static final int TabItem_android_layout=3525;
public static final int TabItem_android_text=3526;
public static final int TabLayout_tabBackground=3527;
public static final int TabLayout_tabContentStart=3528;
public static final int TabLayout_tabGravity=3529;
public static final int TabLayout_tabIconTint=3530;
public static final int TabLayout_tabIconTintMode=3531;
public static final int TabLayout_tabIndicator=3532;
public static final int TabLayout_tabIndicatorAnimationDuration=3533;
public static final int TabLayout_tabIndicatorColor=3534;
public static final int TabLayout_tabIndicatorFullWidth=3535;
public static final int TabLayout_tabIndicatorGravity=3536;
public static final int TabLayout_tabIndicatorHeight=3537;
public static final int TabLayout_tabInlineLabel=3538;
public static final int TabLayout_tabMaxWidth=3539;
public static final int TabLayout_tabMinWidth=3540;
public static final int TabLayout_tabMode=3541;
public static final int TabLayout_tabPadding=3542;
public static final int TabLayout_tabPaddingBottom=3543;
public static final int TabLayout_tabPaddingEnd=3544;
public static final int TabLayout_tabPaddingStart=3545;
public static final int TabLayout_tabPaddingTop=3546;
public static final int TabLayout_tabRippleColor=3547;
public static final int TabLayout_tabSelectedTextColor=3548;
public static final int TabLayout_tabTextAppearance=3549;
public static final int TabLayout_tabTextColor=3550;
public static final int TabLayout_tabUnboundedRipple=3551;
/**
 * The TextAppearance group runs 3552–3567. The twelve android_ entries lead, then fontFamily
 * (3564), fontVariationSettings, textAllCaps and textLocale (3567).
 */
public static final int TextAppearance_android_fontFamily=3552;
public static final int TextAppearance_android_shadowColor=3553;
public static final int TextAppearance_android_shadowDx=3554;
public static final int TextAppearance_android_shadowDy=3555;
public static final int TextAppearance_android_shadowRadius=3556;
public static final int TextAppearance_android_textColor=3557;
public static final int TextAppearance_android_textColorHint=3558;
public static final int TextAppearance_android_textColorLink=3559;
public static final int TextAppearance_android_textFontWeight=3560;
public static final int TextAppearance_android_textSize=3561;
public static final int TextAppearance_android_textStyle=3562;
public static final int TextAppearance_android_typeface=3563;
public static final int TextAppearance_fontFamily=3564;
public static final int TextAppearance_fontVariationSettings=3565;
public static final int TextAppearance_textAllCaps=3566;
public static final int TextAppearance_textLocale=3567;
/**
 * TextInputLayout has 50 fields, 3568–3617, the largest styleable group. Every attribute name
 * after its two android_ entries also exists in attr, with a value 3000 to 3500 lower and no
 * constant offset between them.
 */
public static final int TextInputLayout_android_hint=3568;
public static final int TextInputLayout_android_textColorHint=3569;
public static final int TextInputLayout_boxBackgroundColor=3570;
public static final int TextInputLayout_boxBackgroundMode=3571;
public static final int TextInputLayout_boxCollapsedPaddingTop=3572;
public static final int TextInputLayout_boxCornerRadiusBottomEnd=3573;
public static final int TextInputLayout_boxCornerRadiusBottomStart=3574;
public static final int TextInputLayout_boxCornerRadiusTopEnd=3575;
public static final int TextInputLayout_boxCornerRadiusTopStart=3576;
public static final int TextInputLayout_boxStrokeColor=3577;
public static final int TextInputLayout_boxStrokeWidth=3578;
public static final int TextInputLayout_boxStrokeWidthFocused=3579;
public static final int TextInputLayout_counterEnabled=3580;
public static final int TextInputLayout_counterMaxLength=3581;
public static final int TextInputLayout_counterOverflowTextAppearance=3582;
public static final int TextInputLayout_counterOverflowTextColor=3583;
public static final int TextInputLayout_counterTextAppearance=3584;
public static final int TextInputLayout_counterTextColor=3585;
public static final int TextInputLayout_endIconCheckable=3586;
public static final int TextInputLayout_endIconContentDescription=3587;
public static final int TextInputLayout_endIconDrawable=3588;
public static final int TextInputLayout_endIconMode=3589;
public static final int TextInputLayout_endIconTint=3590;
public static final int TextInputLayout_endIconTintMode=3591;
public static final int TextInputLayout_errorEnabled=3592;
public static final int TextInputLayout_errorIconDrawable=3593;
public static final int TextInputLayout_errorIconTint=3594;
public static final int TextInputLayout_errorIconTintMode=3595;
public static final int TextInputLayout_errorTextAppearance=3596;
public static final int TextInputLayout_errorTextColor=3597;
public static final int TextInputLayout_helperText=3598;
public static final int TextInputLayout_helperTextEnabled=3599;
public static final int TextInputLayout_helperTextTextAppearance=3600;
public static final int TextInputLayout_helperTextTextColor=3601;
public static final int TextInputLayout_hintAnimationEnabled=3602;
public static final int TextInputLayout_hintEnabled=3603;
public static final int TextInputLayout_hintTextAppearance=3604;
public static final int TextInputLayout_hintTextColor=3605;
public static final int TextInputLayout_passwordToggleContentDescription=3606;
public static final int TextInputLayout_passwordToggleDrawable=3607;
public static final int TextInputLayout_passwordToggleEnabled=3608;
public static final int TextInputLayout_passwordToggleTint=3609;
public static final int TextInputLayout_passwordToggleTintMode=3610;
public static final int TextInputLayout_shapeAppearance=3611;
public static final int TextInputLayout_shapeAppearanceOverlay=3612;
public static final int TextInputLayout_startIconCheckable=3613;
public static final int TextInputLayout_startIconContentDescription=3614;
public static final int TextInputLayout_startIconDrawable=3615;
public static final int TextInputLayout_startIconTint=3616;
public static final int TextInputLayout_startIconTintMode=3617;
public static final int ThemeEnforcement_android_textAppearance=3618;
public static final int ThemeEnforcement_enforceMaterialTheme=3619;
public static final int ThemeEnforcement_enforceTextAppearance=3620;
/**
 * ThrowLayout_background_color is 3621, the only field in its group. attr.background_color is 98.
 */
public static final int ThrowLayout_background_color=3621;
/**
 * The Toolbar group is 3622–3651: two android_ entries, then buttonGravity through titleTextColor
 * in name order. Toolbar_title is 3643 and Toolbar_titleMargins is 3649.
 */
public static final int Toolbar_android_gravity=3622;
public static final int Toolbar_android_minHeight=3623;
public static final int Toolbar_buttonGravity=3624;
public static final int Toolbar_collapseContentDescription=3625;
public static final int Toolbar_collapseIcon=3626;
public static final int Toolbar_contentInsetEnd=3627;
public static final int Toolbar_contentInsetEndWithActions=3628;
public static final int Toolbar_contentInsetLeft=3629;
public static final int Toolbar_contentInsetRight=3630;
public static final int Toolbar_contentInsetStart=3631;
public static final int Toolbar_contentInsetStartWithNavigation=3632;
public static final int Toolbar_logo=3633;
public static final int Toolbar_logoDescription=3634;
public static final int Toolbar_maxButtonHeight=3635;
public static final int Toolbar_menu=3636;
public static final int Toolbar_navigationContentDescription=3637;
public static final int Toolbar_navigationIcon=3638;
public static final int Toolbar_popupTheme=3639;
public static final int Toolbar_subtitle=3640;
public static final int Toolbar_subtitleTextAppearance=3641;
public static final int Toolbar_subtitleTextColor=3642;
public static final int Toolbar_title=3643;
public static final int Toolbar_titleMargin=3644;
public static final int Toolbar_titleMarginBottom=3645;
public static final int Toolbar_titleMarginEnd=3646;
public static final int Toolbar_titleMarginStart=3647;
public static final int Toolbar_titleMarginTop=3648;
public static final int Toolbar_titleMargins=3649;
public static final int Toolbar_titleTextAppearance=3650;
public static final int Toolbar_titleTextColor=3651;
/**
 * View_ (3652–3656) comes before ViewBackgroundHelper_ (3657–3659), ViewPager2_ (3660) and
 * ViewStubCompat_ (3661–3663). As elsewhere in this class, a group whose name is a prefix of
 * another group's name sorts first.
 */
public static final int View_android_focusable=3652;
public static final int View_android_theme=3653;
public static final int View_paddingEnd=3654;
public static final int View_paddingStart=3655;
public static final int View_theme=3656;
public static final int ViewBackgroundHelper_android_background=3657;
public static final int ViewBackgroundHelper_backgroundTint=3658;
public static final int ViewBackgroundHelper_backgroundTintMode=3659;
/**
 * ViewPager2_android_orientation is 3660. The digit is part of the group name and sorts before
 * 'S', so ViewPager2 precedes ViewStubCompat.
 */
public static final int ViewPager2_android_orientation=3660;
public static final int ViewStubCompat_android_id=3661;
public static final int ViewStubCompat_android_inflatedId=3662;
/**
 * ViewStubCompat_android_layout is 3663, the highest value in R2. A new styleable field placed
 * after it in name order would take 3664; one placed earlier would shift every later field up by
 * one.
 */
public static final int ViewStubCompat_android_layout=3663;
}

}
