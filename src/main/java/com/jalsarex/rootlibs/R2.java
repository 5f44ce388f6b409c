package com.jalsarex.rootlibs;

/**
 * Holds int constants grouped by kind in nested classes. Every field is static final with a
 * literal value, so each one is a compile-time constant. That lets it appear in switch case labels
 * and annotation elements, which accept only constant expressions. Java also copies such constants
 * into each class that reads them. After a value here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

/**
 * Each name joins a group and an attribute, as in RecyclerView_spanCount. The values run from 3453
 * to 3663 and rise by exactly one per declaration, so the 211 fields here hold 211 distinct
 * values. None of them falls inside the range used by the style class below. A new field needs a
 * value unused in both classes, or two names would compare equal.
 */
public static final class styleable {
/**
 * First value of this class. Each later field is one more than the field above it, so the entry at
 * index n is 3453 + n; for example, the tenth entry, SearchView_android_maxWidth, is 3460.
 */
public static final int RecyclerView_spanCount=3453;
public static final int RecyclerView_stackFromEnd=3454;
public static final int ScrimInsetsFrameLayout_insetForeground=3455;
public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=3456;
/**
 * This field and View_android_focusable share a suffix but are separate constants, 3457 and 3652.
 * Code must choose by the full name, since comparing against one never matches the other.
 */
public static final int SearchView_android_focusable=3457;
public static final int SearchView_android_imeOptions=3458;
public static final int SearchView_android_inputType=3459;
/**
 * Same suffix as SnackbarLayout_android_maxWidth below, but a different value, 3460 against 3487.
 * The group prefix alone decides which one is meant.
 */
public static final int SearchView_android_maxWidth=3460;
public static final int SearchView_closeIcon=3461;
public static final int SearchView_commitIcon=3462;
public static final int SearchView_defaultQueryHint=3463;
public static final int SearchView_goIcon=3464;
public static final int SearchView_iconifiedByDefault=3465;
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
 * Snackbar_ entries come before SnackbarLayout_ entries here. The values follow this declaration
 * order, not a plain character-code sort of the names, so the order of names cannot be used to
 * compute a value.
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
/**
 * Toolbar_popupTheme, further down, has the same attribute suffix but holds 3639, not 3496.
 */
public static final int Spinner_popupTheme=3496;
public static final int StateListDrawable_android_constantSize=3497;
public static final int StateListDrawable_android_dither=3498;
public static final int StateListDrawable_android_enterFadeDuration=3499;
public static final int StateListDrawable_android_exitFadeDuration=3500;
public static final int StateListDrawable_android_variablePadding=3501;
public static final int StateListDrawable_android_visible=3502;
public static final int StateListDrawableItem_android_drawable=3503;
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
public static final int SwitchMaterial_useMaterialThemeColors=3523;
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
/**
 * A group can hold one entry or many. ThrowLayout has just one, 3621, and the groups on either
 * side run uninterrupted into it.
 */
public static final int ThemeEnforcement_android_textAppearance=3618;
public static final int ThemeEnforcement_enforceMaterialTheme=3619;
public static final int ThemeEnforcement_enforceTextAppearance=3620;
public static final int ThrowLayout_background_color=3621;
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
 * View_theme and View_android_theme are separate entries, 3656 and 3653. An android_ segment in a
 * name makes it a different constant from the name without it.
 */
public static final int View_android_focusable=3652;
public static final int View_android_theme=3653;
public static final int View_paddingEnd=3654;
public static final int View_paddingStart=3655;
public static final int View_theme=3656;
public static final int ViewBackgroundHelper_android_background=3657;
public static final int ViewBackgroundHelper_backgroundTint=3658;
public static final int ViewBackgroundHelper_backgroundTintMode=3659;
public static final int ViewPager2_android_orientation=3660;
public static final int ViewStubCompat_android_id=3661;
public static final int ViewStubCompat_android_inflatedId=3662;
/**
 * Last value of this class. 3663 - 3453 + 1 = 211, which matches the number of fields declared
 * above, so the run has no gaps.
 */
public static final int ViewStubCompat_android_layout=3663;
}
/**
 * Holds names of styles, in the same one-step pattern as styleable, running from 2087 to 2201.
 * 2201 - 2087 + 1 = 115 values for 115 fields, so the run has no gaps or repeats. Because this
 * range ends well below 3453, a value on its own shows which of the two classes it came from.
 */
public static final class style {
/**
 * The Album group takes the first 34 values, 2087 through 2120. Dotted style names are written
 * with underscores, so Album_AppBar_General is one flat constant and is not nested inside
 * Album_AppBar.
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
/**
 * This entry comes after Base_DialogWindowTitleBackground_AppCompat even though its name is
 * shorter. As in styleable, the values follow declaration order, so a new entry must not take a
 * value that an existing entry already holds.
 */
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
 * Last value of this class, 2201. An addition has to go up from here without reaching 3453, or its
 * value would fall inside the styleable range and could no longer tell the two classes apart.
 */
public static final int Base_Theme_AppCompat=2201;
}
}
