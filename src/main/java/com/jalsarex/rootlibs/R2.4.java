package com.jalsarex.rootlibs;

// This file is one slice of a larger resource-ID class. It holds the nested classes
// that map color, boolean and attribute resource names to their integer IDs.
public final class R2 {
    /**
     * Every field here is a static final int set to a literal, so it is a compile-time constant.
     * The compiler copies the number into each class that reads it, and that is why these fields
     * can appear in annotations and in switch case labels. It also means a class compiled against
     * an old value keeps that old number until it is recompiled. After any value below changes,
     * rebuild everything that refers to it, not just this file. This class holds attribute IDs 34
     * through 238: 205 entries with no gaps, one per name.
     */
    public static final class attr {
        /**
         * This entry is first because uppercase letters sort before lowercase ones: 'S' is 83,
         * while every other name here starts at 'a' (97) or later. Inserting a name anywhere in
         * the sorted list and keeping the numbers contiguous renumbers every entry after it. For
         * example, adding one name before actionBarDivider would move it from 35 to 36 and shift
         * all later values by one.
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
        public static final int actionProviderClass = 66;
        public static final int actionTextColorAlpha = 67;
        public static final int actionViewClass = 68;
        public static final int activityChooserViewStyle = 69;
        public static final int alertDialogButtonGroupStyle = 70;
        public static final int alertDialogCenterButtons = 71;
        public static final int alertDialogStyle = 72;
        public static final int alertDialogTheme = 73;
        public static final int allowStacking = 74;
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
         * This entry follows backgroundTintMode because the sort compares character codes. In
         * "background_color" against "backgroundTintMode", 'T' (84) is lower than '_' (95). This
         * is also how an underscore name can land after a camel-case name with the same prefix.
         */
        public static final int background_color = 98;
        public static final int badgeGravity = 99;
        public static final int badgeStyle = 100;
        public static final int badgeTextColor = 101;
        public static final int barLength = 102;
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
        public static final int color = 190;
        /**
         * This attribute shares its name with a color entry below. Code that means a color ID has
         * to read it from the color class, because this value (191) is a different int.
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
    }

    /**
     * This class holds four boolean resource IDs, 668 through 671. They sit between the attribute
     * and color ranges and overlap neither, so within this file no int value belongs to two names.
     */
    public static final class bool {
        /**
         * The entries follow the same character-code order as the other classes. Here the abc_
         * names precede mtrl_, and names within the abc_ group are compared character by
         * character.
         */
        public static final int abc_action_bar_embed_tabs = 668;
        public static final int abc_allow_stacked_button_bar = 669;
        public static final int abc_config_actionMenuItemAllCaps = 670;
        public static final int mtrl_btn_textappearance_all_caps = 671;
    }

    /**
     * Color IDs pick up directly after the last bool value: bool ends at 671 and this class starts
     * at 672. It runs through 902, which makes 231 entries with no gaps. Adding or removing a bool
     * entry while keeping the numbering contiguous would shift every color ID by the same amount.
     */
    public static final class color {
        /**
         * Names starting with an underscore come first in this class. '_' (95) sorts before every
         * lowercase letter (97 and up), so these six entries take 672 to 677 ahead of the abc_
         * names.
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
        public static final int abc_tint_btn_checkable = 696;
        public static final int abc_tint_default = 697;
        public static final int abc_tint_edittext = 698;
        public static final int abc_tint_seek_thumb = 699;
        public static final int abc_tint_spinner = 700;
        public static final int abc_tint_switch_track = 701;
        public static final int accent_material_dark = 702;
        public static final int accent_material_light = 703;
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
         * The name colorAccent also appears in attr with the value 191, while here it is 736. The
         * same holds for colorPrimary (204 here against 737) and colorPrimaryDark (205 against
         * 738). Only the nested class tells the two apart, and both are plain ints. A swapped
         * prefix such as attr.colorAccent where a color ID belongs still compiles, so the mistake
         * goes unnoticed until the value is looked up.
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
        /**
         * Names are sorted by character code, not by numeric meaning. That is why material_grey_50
         * (803) comes after material_grey_300 (802) and before material_grey_600 (804). In the
         * same way, '5' sorts between '3' and '6'. Keep that rule when adding a shade, or the
         * sequential numbering no longer matches the sort order.
         */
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
        public static final int test_mtrl_calendar_day = 895;
        public static final int test_mtrl_calendar_day_selected = 896;
        public static final int tooltip_background_dark = 897;
        public static final int tooltip_background_light = 898;
        public static final int transparent = 899;
        public static final int white = 900;
        public static final int white_f6 = 901;
        /**
         * This is the highest value in the file. A new color that sorts after yellow_fe can take
         * 903 without renumbering anything else, as long as nothing else already uses that number.
         */
        public static final int yellow_fe = 902;
    }
}
