/*
 * Holds int identifiers named after layouts, as static final compile-time constants. Java copies
 * such constants into each class that reads them when that class is compiled, so a changed value
 * here has no effect on callers until they are rebuilt. Every value shares the prefix 0x7f0d.
 * Entries are listed in name order, and their values rise in that same order.
 */
package unnamed;

/**
 * The class declares no constructor or methods, so it is used only through its static fields.
 */
public final class LayoutRes4 {
    /**
     * The abc_ entries from here to abc_tooltip take consecutive values, 0x7f0d000b to 0x7f0d0026,
     * twenty-eight ids. That run does not hold across the whole file.
     */
    public static final int abc_action_bar_title_item = 0x7f0d000b;

    public static final int abc_action_bar_up_container = 0x7f0d000c;

    public static final int abc_action_menu_item_layout = 0x7f0d000d;

    public static final int abc_action_menu_layout = 0x7f0d000e;

    public static final int abc_action_mode_bar = 0x7f0d000f;

    public static final int abc_action_mode_close_item_material = 0x7f0d0010;

    public static final int abc_activity_chooser_view = 0x7f0d0011;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0012;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0013;

    public static final int abc_alert_dialog_material = 0x7f0d0014;

    public static final int abc_alert_dialog_title_material = 0x7f0d0015;

    public static final int abc_cascading_menu_item_layout = 0x7f0d0016;

    public static final int abc_dialog_title_material = 0x7f0d0017;

    public static final int abc_expanded_menu_layout = 0x7f0d0018;

    public static final int abc_list_menu_item_checkbox = 0x7f0d0019;

    public static final int abc_list_menu_item_icon = 0x7f0d001a;

    public static final int abc_list_menu_item_layout = 0x7f0d001b;

    public static final int abc_list_menu_item_radio = 0x7f0d001c;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d001d;

    public static final int abc_popup_menu_item_layout = 0x7f0d001e;

    public static final int abc_screen_content_include = 0x7f0d001f;

    public static final int abc_screen_simple = 0x7f0d0020;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0021;

    public static final int abc_screen_toolbar = 0x7f0d0022;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0023;

    public static final int abc_search_view = 0x7f0d0024;

    public static final int abc_select_dialog_material = 0x7f0d0025;

    public static final int abc_tooltip = 0x7f0d0026;

    /**
     * The values jump from 0x7f0d0026 at abc_tooltip to 0x7f0d003f here, so an id cannot be
     * computed from its neighbour by adding one.
     */
    public static final int activity_hummer = 0x7f0d003f;

    public static final int base_container = 0x7f0d0095;

    public static final int buffett_activity = 0x7f0d00b4;

    public static final int buffett_activity_media_preview = 0x7f0d00b5;

    public static final int buffett_album_list_item = 0x7f0d00b6;

    public static final int buffett_fragment_media_selection = 0x7f0d00b7;

    public static final int buffett_fragment_preview_item = 0x7f0d00b8;

    public static final int buffett_media_grid_content = 0x7f0d00b9;

    public static final int buffett_media_grid_item = 0x7f0d00ba;

    public static final int buffett_photo_capture_item = 0x7f0d00bb;

    public static final int bvp_layout = 0x7f0d00bc;

    /**
     * Another jump, from 0x7f0d00bc to 0x7f0d00f8. The component_ entries that follow run
     * consecutively up to 0x7f0d00fd.
     */
    public static final int component_webshare_custom_dialog = 0x7f0d00f8;

    public static final int component_weituo_confirm = 0x7f0d00f9;

    public static final int component_weituo_confirm_vertical_scroller = 0x7f0d00fa;

    public static final int component_weituo_custom_dialog_noscroll = 0x7f0d00fb;

    public static final int component_weituo_custom_dialog_scroll = 0x7f0d00fc;

    public static final int component_weituo_custom_dialog_scroll_vertical = 0x7f0d00fd;

    /**
     * This entry sorts right after the scroll_vertical entry, yet it sits at 0x7f0d0103 rather
     * than at 0x7f0d00fe.
     */
    public static final int component_weituo_standard_dialog_scroll = 0x7f0d0103;

    public static final int custom_dialog = 0x7f0d011c;

    public static final int data_empty_view = 0x7f0d011d;

    public static final int design_bottom_navigation_item = 0x7f0d011f;

    public static final int design_bottom_sheet_dialog = 0x7f0d0120;

    public static final int design_layout_snackbar = 0x7f0d0121;

    public static final int design_layout_snackbar_include = 0x7f0d0122;

    public static final int design_layout_tab_icon = 0x7f0d0123;

    public static final int design_layout_tab_text = 0x7f0d0124;

    public static final int design_menu_item_action_area = 0x7f0d0125;

    public static final int design_navigation_item = 0x7f0d0126;

    public static final int design_navigation_item_header = 0x7f0d0127;

    public static final int design_navigation_item_separator = 0x7f0d0128;

    public static final int design_navigation_item_subheader = 0x7f0d0129;

    public static final int design_navigation_menu = 0x7f0d012a;

    public static final int design_navigation_menu_item = 0x7f0d012b;

    public static final int design_text_input_end_icon = 0x7f0d012c;

    public static final int design_text_input_start_icon = 0x7f0d012d;

    public static final int dialog_grid = 0x7f0d0144;

    public static final int dialog_list = 0x7f0d0149;

    public static final int dialog_prompt_info_view = 0x7f0d0150;

    public static final int dialog_view = 0x7f0d0167;

    public static final int dialog_view_toast = 0x7f0d0168;

    public static final int falcon_choose_media_dialog = 0x7f0d020e;

    public static final int falcon_loading = 0x7f0d0216;

    public static final int fragment_gmslog_viewer = 0x7f0d024b;

    public static final int fragment_root = 0x7f0d02b1;

    public static final int horizontal_scroll_view = 0x7f0d02ea;

    public static final int hummer_container = 0x7f0d02eb;

    public static final int hx_banner_viewpager = 0x7f0d02ed;

    /**
     * The six ifund_ entries from here run consecutively from 0x7f0d02f7 to 0x7f0d02fc.
     */
    public static final int ifund_native_web_activity_biz_ver = 0x7f0d02f7;

    public static final int ifund_native_web_activity_json_view = 0x7f0d02f8;

    public static final int ifund_native_web_activity_load_port = 0x7f0d02f9;

    public static final int ifund_native_web_activity_load_url = 0x7f0d02fa;

    public static final int ifund_native_web_adapter_testing = 0x7f0d02fb;

    public static final int ifund_navtive_web_activity_testing = 0x7f0d02fc;

    /**
     * input and its five input_ siblings take 0x7f0d0300 to 0x7f0d0305 in order.
     */
    public static final int input = 0x7f0d0300;

    public static final int input_key_preview = 0x7f0d0301;

    public static final int input_keyboard_bar = 0x7f0d0302;

    public static final int input_method = 0x7f0d0303;

    public static final int input_method_extract_view = 0x7f0d0304;

    public static final int input_white = 0x7f0d0305;

    public static final int jsonviewer_layout_item_view = 0x7f0d0346;

    public static final int layout_console_container = 0x7f0d035d;

    public static final int layout_console_item = 0x7f0d035e;

    public static final int layout_devtools_btn = 0x7f0d0360;

    public static final int layout_floating_window_container = 0x7f0d0364;

    public static final int layout_gms_data_monitor = 0x7f0d0368;

    public static final int layout_gms_data_monitor_adapter = 0x7f0d0369;

    public static final int layout_gms_filter_input_window = 0x7f0d036a;

    public static final int layout_refresh_btn = 0x7f0d037d;

    public static final int loading_dialog = 0x7f0d03e3;

    /**
     * The material_ entries from here through material_timepicker_textinput_display are
     * consecutive, 0x7f0d03f0 to 0x7f0d03fd, fourteen ids.
     */
    public static final int material_chip_input_combo = 0x7f0d03f0;

    public static final int material_clock_display = 0x7f0d03f1;

    public static final int material_clock_display_divider = 0x7f0d03f2;

    public static final int material_clock_period_toggle = 0x7f0d03f3;

    public static final int material_clock_period_toggle_land = 0x7f0d03f4;

    public static final int material_clockface_textview = 0x7f0d03f5;

    public static final int material_clockface_view = 0x7f0d03f6;

    public static final int material_radial_view_group = 0x7f0d03f7;

    public static final int material_textinput_timepicker = 0x7f0d03f8;

    public static final int material_time_chip = 0x7f0d03f9;

    public static final int material_time_input = 0x7f0d03fa;

    public static final int material_timepicker = 0x7f0d03fb;

    public static final int material_timepicker_dialog = 0x7f0d03fc;

    public static final int material_timepicker_textinput_display = 0x7f0d03fd;

    /**
     * The mtrl_ values run from 0x7f0d0402 to 0x7f0d0413 without a break. No constant here takes
     * 0x7f0d0414, and mtrl_picker_actions resumes at 0x7f0d0415.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0402;

    public static final int mtrl_alert_dialog_actions = 0x7f0d0403;

    public static final int mtrl_alert_dialog_title = 0x7f0d0404;

    public static final int mtrl_alert_select_dialog_item = 0x7f0d0405;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0406;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0407;

    public static final int mtrl_calendar_day = 0x7f0d0408;

    public static final int mtrl_calendar_day_of_week = 0x7f0d0409;

    public static final int mtrl_calendar_days_of_week = 0x7f0d040a;

    public static final int mtrl_calendar_horizontal = 0x7f0d040b;

    public static final int mtrl_calendar_month = 0x7f0d040c;

    public static final int mtrl_calendar_month_labeled = 0x7f0d040d;

    public static final int mtrl_calendar_month_navigation = 0x7f0d040e;

    public static final int mtrl_calendar_months = 0x7f0d040f;

    public static final int mtrl_calendar_vertical = 0x7f0d0410;

    public static final int mtrl_calendar_year = 0x7f0d0411;

    public static final int mtrl_layout_snackbar = 0x7f0d0412;

    public static final int mtrl_layout_snackbar_include = 0x7f0d0413;

    public static final int mtrl_picker_actions = 0x7f0d0415;

    public static final int mtrl_picker_dialog = 0x7f0d0416;

    public static final int mtrl_picker_fullscreen = 0x7f0d0417;

    public static final int mtrl_picker_header_dialog = 0x7f0d0418;

    public static final int mtrl_picker_header_fullscreen = 0x7f0d0419;

    public static final int mtrl_picker_header_selection_text = 0x7f0d041a;

    public static final int mtrl_picker_header_title_text = 0x7f0d041b;

    public static final int mtrl_picker_header_toggle = 0x7f0d041c;

    public static final int mtrl_picker_text_input_date = 0x7f0d041d;

    public static final int mtrl_picker_text_input_date_range = 0x7f0d041e;

    /**
     * notification_action and notification_action_tombstone take 0x7f0d042b and 0x7f0d042c. No
     * constant here takes 0x7f0d042d, and the media entries resume at 0x7f0d042e.
     */
    public static final int notification_action = 0x7f0d042b;

    public static final int notification_action_tombstone = 0x7f0d042c;

    public static final int notification_media_action = 0x7f0d042e;

    public static final int notification_media_cancel_action = 0x7f0d042f;

    public static final int notification_template_big_media = 0x7f0d0430;

    public static final int notification_template_big_media_custom = 0x7f0d0431;

    public static final int notification_template_big_media_narrow = 0x7f0d0432;

    public static final int notification_template_big_media_narrow_custom = 0x7f0d0433;

    public static final int notification_template_custom_big = 0x7f0d0434;

    public static final int notification_template_icon_group = 0x7f0d0435;

    public static final int notification_template_lines_media = 0x7f0d0436;

    public static final int notification_template_media = 0x7f0d0437;

    public static final int notification_template_media_custom = 0x7f0d0438;

    public static final int notification_template_part_chronometer = 0x7f0d0439;

    public static final int notification_template_part_time = 0x7f0d043a;

    public static final int permission_branch_dialog = 0x7f0d049c;

    public static final int permission_dialog = 0x7f0d049d;

    public static final int recycler_view = 0x7f0d054b;

    public static final int scroll_view = 0x7f0d0555;

    public static final int search_toast = 0x7f0d0559;

    public static final int select_dialog_item_material = 0x7f0d055c;

    public static final int select_dialog_multichoice_material = 0x7f0d055d;

    public static final int select_dialog_singlechoice_material = 0x7f0d055e;

    public static final int stock_index_item = 0x7f0d0587;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d05c6;

    /**
     * The test_ values run from 0x7f0d05cf to 0x7f0d05d2, then resume at 0x7f0d05d4 with
     * test_reflow_chipgroup. No constant here takes 0x7f0d05d3.
     */
    public static final int test_action_chip = 0x7f0d05cf;

    public static final int test_chip_zero_corner_radius = 0x7f0d05d0;

    public static final int test_design_checkbox = 0x7f0d05d1;

    public static final int test_design_radiobutton = 0x7f0d05d2;

    public static final int test_reflow_chipgroup = 0x7f0d05d4;

    /**
     * test_toolbar through test_toolbar_surface are consecutive, 0x7f0d05d5 to 0x7f0d05d8. The
     * text_view_ entries after them resume at 0x7f0d05db.
     */
    public static final int test_toolbar = 0x7f0d05d5;

    public static final int test_toolbar_custom_background = 0x7f0d05d6;
    public static final int test_toolbar_elevation = 0x7f0d05d7;
    /**
     * This is the last entry without an aapt value comment. From the next entry on, each value is
     * echoed in a comment above it, and that echo must be kept in step if the value changes.
     */
    public static final int test_toolbar_surface = 0x7f0d05d8;
    // aapt resource value: 0x7f0d05db
    public static final int text_view_with_line_height_from_appearance = 0x7f0d05db;
    // aapt resource value: 0x7f0d05dc
    public static final int text_view_with_line_height_from_layout = 0x7f0d05dc;
    // aapt resource value: 0x7f0d05dd
    public static final int text_view_with_line_height_from_style = 0x7f0d05dd;
    // aapt resource value: 0x7f0d05de
    public static final int text_view_with_theme_line_height = 0x7f0d05de;
    // aapt resource value: 0x7f0d05df
    public static final int text_view_without_line_height = 0x7f0d05df;
    // aapt resource value: 0x7f0d0738
    public static final int ucrop_activity_photobox = 0x7f0d0738;
    // aapt resource value: 0x7f0d0739
    public static final int ucrop_aspect_ratio = 0x7f0d0739;
    // aapt resource value: 0x7f0d073a
    public static final int ucrop_controls = 0x7f0d073a;
    // aapt resource value: 0x7f0d073b
    public static final int ucrop_fragment_photobox = 0x7f0d073b;
    // aapt resource value: 0x7f0d073c
    public static final int ucrop_layout_rotate_wheel = 0x7f0d073c;
    // aapt resource value: 0x7f0d073d
    public static final int ucrop_layout_scale_wheel = 0x7f0d073d;
    // aapt resource value: 0x7f0d073e
    public static final int ucrop_view = 0x7f0d073e;
    // aapt resource value: 0x7f0d076e
    public static final int view_flash_order_left_keyboard = 0x7f0d076e;
    // aapt resource value: 0x7f0d077e
    public static final int view_keyboard_right_frame = 0x7f0d077e;
    // aapt resource value: 0x7f0d0791
    public static final int view_progress_dialog = 0x7f0d0791;
    // aapt resource value: 0x7f0d0792
    public static final int view_progressbar_dialog = 0x7f0d0792;
    // aapt resource value: 0x7f0d07b6
    public static final int view_toast = 0x7f0d07b6;
    // aapt resource value: 0x7f0d07b8
    public static final int view_uninstall_platform_tech_toast = 0x7f0d07b8;
    // aapt resource value: 0x7f0d07bb
    public static final int view_weituo_order_price_header_keyboard = 0x7f0d07bb;
    // aapt resource value: 0x7f0d07bc
    public static final int view_weituo_order_price_right_keyboard = 0x7f0d07bc;
    // aapt resource value: 0x7f0d07bd
    public static final int view_weituo_order_volume_header_keyboard = 0x7f0d07bd;
    // aapt resource value: 0x7f0d07bf
    public static final int view_weituo_transaction_left_keyboard = 0x7f0d07bf;
    // aapt resource value: 0x7f0d07c6
    public static final int viewpager_empty_view = 0x7f0d07c6;
    // aapt resource value: 0x7f0d07cd
    public static final int vip_view_toast = 0x7f0d07cd;
}
