/*
 * Holds a flat table of named int constants, with no methods and no behavior of its own. Nearly
 * every field is a compile-time constant that javac copies into any class that reads it, so a
 * changed value reaches callers only once they are recompiled too. country_dailog and
 * country_item_layout are the exception: they are blank finals filled in by the static block, so
 * readers fetch them at run time after this class initializes.
 */
package unnamed;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed but still gets the
 * default public constructor; an instance would carry no state because every field is static.
 */
public final class LayoutIds11 {
        /**
         * The abc_ entries run in steps of one, from 2131558411 here to 2131558438 at abc_tooltip,
         * in the same order as their declarations across all 28 fields.
         */
        public static final int abc_action_bar_title_item = 2131558411;
        public static final int abc_action_bar_up_container = 2131558412;
        public static final int abc_action_menu_item_layout = 2131558413;
        public static final int abc_action_menu_layout = 2131558414;
        public static final int abc_action_mode_bar = 2131558415;
        public static final int abc_action_mode_close_item_material = 2131558416;
        public static final int abc_activity_chooser_view = 2131558417;
        public static final int abc_activity_chooser_view_list_item = 2131558418;
        public static final int abc_alert_dialog_button_bar_material = 2131558419;
        public static final int abc_alert_dialog_material = 2131558420;
        public static final int abc_alert_dialog_title_material = 2131558421;
        public static final int abc_cascading_menu_item_layout = 2131558422;
        public static final int abc_dialog_title_material = 2131558423;
        public static final int abc_expanded_menu_layout = 2131558424;
        public static final int abc_list_menu_item_checkbox = 2131558425;
        public static final int abc_list_menu_item_icon = 2131558426;
        public static final int abc_list_menu_item_layout = 2131558427;
        public static final int abc_list_menu_item_radio = 2131558428;
        public static final int abc_popup_menu_header_item_layout = 2131558429;
        public static final int abc_popup_menu_item_layout = 2131558430;
        public static final int abc_screen_content_include = 2131558431;
        public static final int abc_screen_simple = 2131558432;
        public static final int abc_screen_simple_overlay_action_mode = 2131558433;
        public static final int abc_screen_toolbar = 2131558434;
        public static final int abc_search_dropdown_item_icons_2line = 2131558435;
        public static final int abc_search_view = 2131558436;
        public static final int abc_select_dialog_material = 2131558437;
        public static final int abc_tooltip = 2131558438;
        /**
         * The sequence breaks here, jumping from 2131558438 to 2131558463, so code must never
         * derive one of these values from a neighbor by adding or subtracting.
         */
        public static final int activity_hummer = 2131558463;
        public static final int base_container = 2131558549;
        public static final int brvah_quick_view_load_more = 2131558575;
        /**
         * The eight buffett_ fields are consecutive again, 2131558580 through 2131558587.
         */
        public static final int buffett_activity = 2131558580;
        public static final int buffett_activity_media_preview = 2131558581;
        public static final int buffett_album_list_item = 2131558582;
        public static final int buffett_fragment_media_selection = 2131558583;
        public static final int buffett_fragment_preview_item = 2131558584;
        public static final int buffett_media_grid_content = 2131558585;
        public static final int buffett_media_grid_item = 2131558586;
        public static final int buffett_photo_capture_item = 2131558587;
        public static final int bvp_layout = 2131558588;
        /**
         * The component_ values climb by one from 2131558648 to 2131558653, then skip to
         * 2131558659 for the last entry of the group.
         */
        public static final int component_webshare_custom_dialog = 2131558648;
        public static final int component_weituo_confirm = 2131558649;
        public static final int component_weituo_confirm_vertical_scroller = 2131558650;
        public static final int component_weituo_custom_dialog_noscroll = 2131558651;
        public static final int component_weituo_custom_dialog_scroll = 2131558652;
        public static final int component_weituo_custom_dialog_scroll_vertical = 2131558653;
        public static final int component_weituo_standard_dialog_scroll = 2131558659;
        /**
         * A blank final: with no initializer it is not a constant variable, so it cannot serve as
         * a switch case label or annotation value, and other classes read it from this class at
         * run time instead of inlining it.
         */
        public static final int country_dailog;

    static {
        country_dailog = 2131558662;
        // Assigning country_item_layout before its declaration compiles only because it is a plain
        // simple-name assignment; reading the field in this block before that declaration would be
        // rejected as an illegal forward reference.
        country_item_layout = 2131558663;
    }

    /**
     * Takes its value, 2131558663, from the static block above rather than from an initializer.
     */
    public static final int country_item_layout;

    /**
     * Initializers resume here, so from this field on, every value is a compile-time constant
     * again.
     */
    public static final int custom_dialog = 2131558684;
        public static final int data_empty_view = 2131558685;
        /**
         * The design_ fields form one unbroken run, 2131558687 up to 2131558701 across 15
         * declarations.
         */
        public static final int design_bottom_navigation_item = 2131558687;
        public static final int design_bottom_sheet_dialog = 2131558688;
        public static final int design_layout_snackbar = 2131558689;
        public static final int design_layout_snackbar_include = 2131558690;
        public static final int design_layout_tab_icon = 2131558691;
        public static final int design_layout_tab_text = 2131558692;
        public static final int design_menu_item_action_area = 2131558693;
        public static final int design_navigation_item = 2131558694;
        public static final int design_navigation_item_header = 2131558695;
        public static final int design_navigation_item_separator = 2131558696;
        public static final int design_navigation_item_subheader = 2131558697;
        public static final int design_navigation_menu = 2131558698;
        public static final int design_navigation_menu_item = 2131558699;
        public static final int design_text_input_end_icon = 2131558700;
        public static final int design_text_input_start_icon = 2131558701;
        /**
         * The dialog_ values are not contiguous: 2131558724, 2131558729, 2131558736, then
         * 2131558759 and 2131558760.
         */
        public static final int dialog_grid = 2131558724;
        public static final int dialog_list = 2131558729;
        public static final int dialog_prompt_info_view = 2131558736;
        public static final int dialog_view = 2131558759;
        public static final int dialog_view_toast = 2131558760;
        /**
         * The edit_ fields go from 2131558916 to 2131558919 with no gap except the jump to
         * 2131558922 for the last one.
         */
        public static final int edit_email_layout = 2131558916;

    public static final int edit_list_popwindow = 2131558917;

    public static final int edit_password_layout = 2131558918;
        public static final int edit_phone_layout = 2131558919;
        public static final int edit_verification_code_layout = 2131558922;

    public static final int email_edit_text_list_item = 2131558923;

    /**
     * The two falcon_ values, 2131558926 and 2131558934, are eight apart rather than adjacent.
     */
    public static final int falcon_choose_media_dialog = 2131558926;

    public static final int falcon_loading = 2131558934;
    public static final int float_cbas_info_view = 2131558955;
    public static final int fragment_gmslog_viewer = 2131558987;
    public static final int fragment_root = 2131559089;
    public static final int horizontal_scroll_view = 2131559146;
    public static final int hummer_container = 2131559147;
    public static final int hx_banner_viewpager = 2131559149;
    /**
     * The six ifund_ fields are consecutive, 2131559159 to 2131559164.
     */
    public static final int ifund_native_web_activity_biz_ver = 2131559159;
    public static final int ifund_native_web_activity_json_view = 2131559160;
    public static final int ifund_native_web_activity_load_port = 2131559161;
    public static final int ifund_native_web_activity_load_url = 2131559162;
    public static final int ifund_native_web_adapter_testing = 2131559163;
    public static final int ifund_navtive_web_activity_testing = 2131559164;
    /**
     * The input fields step by one from 2131559168 to 2131559173.
     */
    public static final int input = 2131559168;
    public static final int input_key_preview = 2131559169;
    public static final int input_keyboard_bar = 2131559170;
    public static final int input_method = 2131559171;
    public static final int input_method_extract_view = 2131559172;
    public static final int input_white = 2131559173;
    public static final int jsonviewer_layout_item_view = 2131559238;
    /**
     * The layout_ values go 2131559261, 2131559262, 2131559264, 2131559268, then 2131559272
     * through 2131559274, and finally 2131559293.
     */
    public static final int layout_console_container = 2131559261;
    public static final int layout_console_item = 2131559262;
    public static final int layout_devtools_btn = 2131559264;
    public static final int layout_floating_window_container = 2131559268;
    public static final int layout_gms_data_monitor = 2131559272;
    public static final int layout_gms_data_monitor_adapter = 2131559273;
    public static final int layout_gms_filter_input_window = 2131559274;
    public static final int layout_refresh_btn = 2131559293;
    public static final int loading_dialog = 2131559395;
    /**
     * The material_ fields make 14 in a row, 2131559408 through 2131559421.
     */
    public static final int material_chip_input_combo = 2131559408;
    public static final int material_clock_display = 2131559409;
    public static final int material_clock_display_divider = 2131559410;
    public static final int material_clock_period_toggle = 2131559411;
    public static final int material_clock_period_toggle_land = 2131559412;
    public static final int material_clockface_textview = 2131559413;
    public static final int material_clockface_view = 2131559414;
    public static final int material_radial_view_group = 2131559415;
    public static final int material_textinput_timepicker = 2131559416;
    public static final int material_time_chip = 2131559417;
    public static final int material_time_input = 2131559418;
    public static final int material_timepicker = 2131559419;
    public static final int material_timepicker_dialog = 2131559420;
    public static final int material_timepicker_textinput_display = 2131559421;
    /**
     * The mtrl_ block is the longest unbroken run in the class: 29 fields from 2131559426 to
     * 2131559454.
     */
    public static final int mtrl_alert_dialog = 2131559426;
    public static final int mtrl_alert_dialog_actions = 2131559427;
    public static final int mtrl_alert_dialog_title = 2131559428;
    public static final int mtrl_alert_select_dialog_item = 2131559429;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559430;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559431;
    public static final int mtrl_calendar_day = 2131559432;
    public static final int mtrl_calendar_day_of_week = 2131559433;
    public static final int mtrl_calendar_days_of_week = 2131559434;
    public static final int mtrl_calendar_horizontal = 2131559435;
    public static final int mtrl_calendar_month = 2131559436;
    public static final int mtrl_calendar_month_labeled = 2131559437;
    public static final int mtrl_calendar_month_navigation = 2131559438;
    public static final int mtrl_calendar_months = 2131559439;
    public static final int mtrl_calendar_vertical = 2131559440;
    public static final int mtrl_calendar_year = 2131559441;
    public static final int mtrl_layout_snackbar = 2131559442;
    public static final int mtrl_layout_snackbar_include = 2131559443;
    public static final int mtrl_navigation_rail_item = 2131559444;
    public static final int mtrl_picker_actions = 2131559445;
    public static final int mtrl_picker_dialog = 2131559446;
    public static final int mtrl_picker_fullscreen = 2131559447;
    public static final int mtrl_picker_header_dialog = 2131559448;
    public static final int mtrl_picker_header_fullscreen = 2131559449;
    public static final int mtrl_picker_header_selection_text = 2131559450;
    public static final int mtrl_picker_header_title_text = 2131559451;
    public static final int mtrl_picker_header_toggle = 2131559452;
    public static final int mtrl_picker_text_input_date = 2131559453;
    public static final int mtrl_picker_text_input_date_range = 2131559454;
    /**
     * The notification_ values start at 2131559467 and 2131559468, skip 2131559469, then continue
     * by one from 2131559470 to 2131559482.
     */
    public static final int notification_action = 2131559467;
    public static final int notification_action_tombstone = 2131559468;
    public static final int notification_media_action = 2131559470;
    public static final int notification_media_cancel_action = 2131559471;
    public static final int notification_template_big_media = 2131559472;
    public static final int notification_template_big_media_custom = 2131559473;
    public static final int notification_template_big_media_narrow = 2131559474;
    public static final int notification_template_big_media_narrow_custom = 2131559475;
    public static final int notification_template_custom_big = 2131559476;
    public static final int notification_template_icon_group = 2131559477;
    public static final int notification_template_lines_media = 2131559478;
    public static final int notification_template_media = 2131559479;
    public static final int notification_template_media_custom = 2131559480;
    public static final int notification_template_part_chronometer = 2131559481;
    public static final int notification_template_part_time = 2131559482;
    /**
     * Declaration order and numeric order part here: recycler_view, 2131559755, sits between
     * 2131559580 and 2131559581, so nothing should assume the fields are listed in ascending
     * value.
     */
    public static final int permission_branch_dialog = 2131559580;
    public static final int recycler_view = 2131559755;
    public static final int permission_dialog = 2131559581;

    public static final int scroll_view = 2131559765;

    public static final int search_toast = 2131559769;
    /**
     * The select_dialog_ fields are consecutive, 2131559772 to 2131559774.
     */
    public static final int select_dialog_item_material = 2131559772;
    public static final int select_dialog_multichoice_material = 2131559773;
    public static final int select_dialog_singlechoice_material = 2131559774;
    public static final int stock_index_item = 2131559815;
    public static final int support_simple_spinner_dropdown_item = 2131559878;
    /**
     * The ten test_ fields step by one from 2131559887 to 2131559896, and the text_view_ group
     * that follows runs on from 2131559899 to 2131559903.
     */
    public static final int test_action_chip = 2131559887;
    public static final int test_chip_zero_corner_radius = 2131559888;
    public static final int test_design_checkbox = 2131559889;
    public static final int test_design_radiobutton = 2131559890;
    public static final int test_navigation_bar_item_layout = 2131559891;
    public static final int test_reflow_chipgroup = 2131559892;
    public static final int test_toolbar = 2131559893;
    public static final int test_toolbar_custom_background = 2131559894;
    public static final int test_toolbar_elevation = 2131559895;
    public static final int test_toolbar_surface = 2131559896;
    public static final int text_view_with_line_height_from_appearance = 2131559899;
    public static final int text_view_with_line_height_from_layout = 2131559900;
    public static final int text_view_with_line_height_from_style = 2131559901;
    public static final int text_view_with_theme_line_height = 2131559902;
    public static final int text_view_without_line_height = 2131559903;
    /**
     * The ucrop_ entries form a seven-field run, 2131560248 through 2131560254.
     */
    public static final int ucrop_activity_photobox = 2131560248;
    public static final int ucrop_aspect_ratio = 2131560249;
    public static final int ucrop_controls = 2131560250;
    public static final int ucrop_fragment_photobox = 2131560251;
    public static final int ucrop_layout_rotate_wheel = 2131560252;
    public static final int ucrop_layout_scale_wheel = 2131560253;
    public static final int ucrop_view = 2131560254;
    /**
     * The view_ values rise with gaps from 2131560302 to 2131560383; only some neighbors differ by
     * one, such as the two progress dialog entries.
     */
    public static final int view_flash_order_left_keyboard = 2131560302;
    public static final int view_keyboard_right_frame = 2131560318;
    public static final int view_progress_dialog = 2131560337;
    public static final int view_progressbar_dialog = 2131560338;
    public static final int view_toast = 2131560374;
    public static final int view_uninstall_platform_tech_toast = 2131560376;
    public static final int view_weituo_order_price_header_keyboard = 2131560379;
    public static final int view_weituo_order_price_right_keyboard = 2131560380;
    public static final int view_weituo_order_volume_header_keyboard = 2131560381;
    public static final int view_weituo_transaction_left_keyboard = 2131560383;
    public static final int viewpager_empty_view = 2131560390;
    /**
     * The last field holds the largest value in the class, 2131560397; every value here lies
     * between 2131558411 and this one, well inside the positive int range.
     */
    public static final int vip_view_toast = 2131560397;
}
