package com.jalsarex.rootlibs;

/**
 * R2 groups int constants into nested classes by kind. Every field is a static final int with a
 * literal initializer, which makes it a compile-time constant. It can be used as a switch case
 * label or an annotation element value. It is also inlined into each class that reads it, so a
 * caller sees a changed number here only after that caller is recompiled. Across both nested
 * classes the values run from 1449 to 1795 with no gaps and no repeats, so each int maps back to
 * exactly one name.
 */
public final class R2 {

    /**
     * integer holds 21 constants covering 1775 through 1795, each value used once. The range
     * begins right after the highest id value, 1774, so the two classes never share a number.
     */
    public static final class integer{

        /**
         * Declaration order here is not value order. 1777 is declared last, and 1778 and 1779 come
         * after 1795. Java gives field order no meaning, so lines can be reordered freely. Find
         * the highest value in use by its maximum, not by the last line; across both classes that
         * maximum is 1795.
         */
        public static final int abc_config_activityDefaultDur = 1775;
        public static final int abc_config_activityShortDur = 1776;
        public static final int config_tooltipAnimTime = 1780;
        public static final int design_snackbar_text_max_lines = 1781;
        public static final int design_tab_indicator_anim_duration_ms = 1782;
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
        public static final int status_bar_notification_info_maxnum = 1795;
        /**
         * These five entries fill the holes left above: 1777, 1778, 1779, 1783 and 1794. Removing
         * any one of them opens a gap inside 1775 to 1795 and does not shrink the range.
         */
        public static final int bottom_sheet_slide_duration = 1778;
        public static final int cancel_button_image_alpha = 1779;
        public static final int hide_password_duration = 1783;
        public static final int show_password_duration = 1794;
        public static final int app_bar_elevation_anim_duration = 1777;

    }

    /**
     * id holds 326 constants, 1449 through 1774. Values rise in the same order as the names sorted
     * by character code, where upper case comes before underscore and underscore before lower
     * case. An entry's value therefore follows from its sorted position; for example, title is
     * 1735 and titleDividerNoCustom is 1736.
     */
    public static final class id{

        public static final int accessibility_action_clickable_span = 1453;
        /**
         * The numbered actions follow string order, not numeric order. _1 is 1455, _10 is 1456,
         * and _2 is 1466. A value cannot be computed as a base plus the suffix, so each one has to
         * be looked up by name.
         */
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
        public static final int accessibility_custom_action_3 = 1477;
        public static final int accessibility_custom_action_30 = 1478;
        public static final int accessibility_custom_action_31 = 1479;
        public static final int accessibility_custom_action_4 = 1480;
        public static final int accessibility_custom_action_5 = 1481;
        public static final int accessibility_custom_action_6 = 1482;
        public static final int accessibility_custom_action_7 = 1483;
        public static final int accessibility_custom_action_8 = 1484;
        public static final int accessibility_custom_action_9 = 1485;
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
        public static final int actions = 1503;
        public static final int activity_chooser_view_content = 1504;
        public static final int add = 1505;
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
        public static final int check_box = 1529;
        public static final int check_view = 1530;
        /**
         * check_box (1529) and checkbox (1531) are separate constants with different values.
         * Picking the wrong one still compiles but yields a different number.
         */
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
         * recyclerView (1661) sorts before recycler_view (1662) because 'V' has a lower character
         * code than '_'. They are distinct constants, and swapping one for the other compiles
         * silently.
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
        public static final int xpopup_divider = 1773;
        public static final int xpopup_divider_h = 1774;
        /**
         * These upper-case names are declared last but hold the lowest values, 1449 to 1452.
         * Upper-case letters sort ahead of every lower-case name by character code, so their
         * values still fit the sorted order used throughout this class.
         */
        public static final int BOTTOM_END = 1449;
        public static final int BOTTOM_START = 1450;
        public static final int TOP_END = 1451;
        public static final int TOP_START = 1452;
    }

}
