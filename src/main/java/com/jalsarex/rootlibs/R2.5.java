package com.jalsarex.rootlibs;

/**
 * Holds int IDs as static final fields with constant initializers, so every field here is a
 * compile-time constant. Java copies such values into each class that reads them when that class
 * is compiled. Changing a number here does not reach callers already built against the old value
 * until they are recompiled too.
 */
public final class R2 {
    /**
     * Animation IDs run from 1 to 33 in steps of one, in the same alphabetical order as the names.
     * That gives 33 entries, 33 - 1 + 1 = 33.
     */
    public static final class anim {
        /**
         * Values here are plain positive ints. Nothing in this file checks them, so a new entry
         * has to pick an unused number by hand.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_marquee_in = 13;
        public static final int anim_marquee_out = 14;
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
        public static final int design_bottom_sheet_slide_in = 27;
        /**
         * Last anim value. A new anim entry placed after it with value 34 stays below attr's
         * lowest value of 239, so the two classes keep distinct numbers.
         */
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        public static final int mtrl_card_lowers_interpolator = 33;
    }

    /**
     * Attribute IDs run from 239 to 667 in steps of one, in alphabetical order of the names. That
     * gives 667 - 239 + 1 = 429 entries, one per field.
     */
    public static final class attr {
        /**
         * The first attr value is 239. It sits well above the last anim value of 33, so a small
         * number of new anim entries will not overlap it.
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
         * Names such as edge_flag and edge_size use underscores while most others here use
         * camelCase. They are separate constants with their own values, and renaming one changes
         * the identifier every caller has to use.
         */
        public static final int edge_flag = 272;
        public static final int edge_size = 273;
        public static final int editTextBackground = 274;
        public static final int editTextColor = 275;
        public static final int editTextStyle = 276;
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
         * max_progress and the progress_ entries below use underscores like edge_flag. Any rename
         * has to be made at every use site, because callers refer to the field name directly.
         */
        public static final int max_progress = 450;
        public static final int measureWithLargestChild = 451;
        public static final int menu = 452;
        public static final int minTouchTargetSize = 453;
        public static final int multiChoiceItemLayout = 454;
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
         * Entries named state_ are ordinary int constants here like all the others. Nothing in
         * this file treats them differently from the rest of attr.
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
         * Last attr value, 667. Adding an entry in the middle of the alphabetical list without
         * renumbering the entries after it breaks the one-step, name-ordered numbering used
         * throughout this class. It also risks giving two fields the same value.
         */
        public static final int yearTodayStyle = 667;
    }
}
