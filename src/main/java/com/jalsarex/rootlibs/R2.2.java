package com.jalsarex.rootlibs;

/**
 * Every field in this class is a public static final int set to a literal, so each is a
 * compile-time constant. Java copies such a value into every class that reads it when that class
 * is compiled. Changing a value here has no effect on classes that are already compiled until they
 * are rebuilt, and a stale copy can silently point at a different entry.
 */
public final class R2 {

    /**
     * The nested holder is named in lowercase, so callers write R2.style.Name. Renaming it, or
     * moving a field out of it, breaks every such reference at compile time. With Android's R
     * naming rule, a dot in a style name becomes an underscore in the field name, so this field
     * corresponds to Base.Theme.AppCompat.Dialog.
     */
    public static final class style {
        /**
         * The values start at 0x89a (2202) and rise by exactly one per field, ending at 0x9a8
         * (2472) on the last field. That gives 0x9a8 - 0x89a + 1 = 271 distinct values with no
         * gaps and no repeats. Keep them unique, because two equal constants used as case labels
         * in one switch will not compile.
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
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x000008ba;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000008bb;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000008bc;
        /**
         * Fields are ordered by the raw character codes of their names, not by dictionary order.
         * An underscore (0x5F) sorts after every uppercase letter. So Base_V14_ThemeOverlay_... on
         * the lines above comes before Base_V14_Theme_MaterialComponents, since 'O' (0x4F) is
         * lower than '_'. Adding a field in the middle while keeping the values consecutive
         * renumbers every field after it.
         */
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
         * The value moves from 0x8ff to 0x900 here. This is still a step of one; only the hex
         * digits carry. The sequence stays unbroken across the boundary.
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
         * The group of unprefixed names begins here, right after the last Base_ field (0x920).
         * CardView follows directly with 0x921, because 'C' sorts after 'B'.
         */
        public static final int CardView=0x00000921;
        public static final int CardView_Dark=0x00000922;
        public static final int CardView_Light=0x00000923;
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
         * Permission and its dotted variants start here at 0x931. Each variant sits directly after
         * its parent name, because a name always sorts before any longer name that begins with it.
         * For example, Permission_Theme (0x933) comes before Permission_Theme_Activity (0x934).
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
        /**
         * The Platform_ entries continue the same run, from 0x93d to 0x94a. Here too, the
         * versioned names (V21, V25) follow the unversioned ones, because 'V' sorts after 'A' and
         * 'M'.
         */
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
         * ShapeAppearanceOverlay and its variants come before ShapeAppearance_MaterialComponents
         * further down. This follows the same character-code rule: 'O' is lower than '_'. The
         * value order therefore differs from a case-insensitive alphabetical listing.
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
        public static final int SwipeBackLayout=0x00000970;
        public static final int TestStyleWithLineHeight=0x00000971;
        public static final int TestStyleWithLineHeightAppearance=0x00000972;
        public static final int TestStyleWithThemeLineHeightAttribute=0x00000973;
        public static final int TestStyleWithoutLineHeight=0x00000974;
        public static final int TestThemeWithLineHeight=0x00000975;
        public static final int TestThemeWithLineHeightDisabled=0x00000976;
        /**
         * Test_ fields follow TestThemeWithLineHeightDisabled and the other TestS/TestT names. The
         * capital letters after "Test" sort below the underscore, so the underscored names fall
         * last within the Test group.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00000977;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x00000978;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x00000979;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x0000097a;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x0000097b;
        /**
         * TextAppearance_ fields follow all Test names, because 'x' sorts after 's'. The values
         * keep rising by one from the last Test_ field (0x97b) to 0x97c here.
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
        /**
         * The Light_ entries come after Large_Inverse, because 'a' sorts before 'i'. This holds
         * even though Light_ entries elsewhere in the class sit next to their unprefixed
         * counterparts.
         */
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
         * This is the highest value in the holder, 0x9a8. A new field that sorts after every
         * existing name would take 0x9a9 if the consecutive numbering is kept.
         */
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000009a8;

    }
}
