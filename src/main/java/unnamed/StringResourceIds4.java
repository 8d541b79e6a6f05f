/*
 * Declares a flat table of 383 named int constants and nothing else: no methods, no instance
 * fields, no mutable state. A caller reads a field by name and gets a fixed number. Each field is
 * static final with a literal initializer, so javac copies the value into every class that reads
 * it. Going down the file, the names sort in plain character order and the values rise strictly
 * with them. That means no two fields share a number, and every field can serve as a case label in
 * one switch. Since no code runs here, call order never matters.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one; an instance built that way holds no state, and every field is read
 * statically. Because the fields are compile-time constants, editing a value here does not reach
 * callers until they are recompiled. Until then they keep the old number inlined into their own
 * bytecode.
 */
public final class StringResourceIds4 {
  /**
   * Worked value: 0x7f13000f is 127·16777216 + 19·65536 + 15 = 2131951631 in decimal. Every value
   * in the class starts with the same high bytes 0x7f13, and 0x7f is below 0x80. The sign bit is
   * therefore clear and each constant is a positive int, so comparisons or sorting by signed value
   * give the same order as the hex listing.
   */
  public static final int abc_action_bar_home_description = 0x7f13000f;
  /**
   * The abc_ fields from here through abc_toolbar_collapse_description take the 27 consecutive
   * values 0x7f13000f to 0x7f130029 with no holes. Within this block, any field's value equals the
   * first field's value plus its position, counting from zero. For example, abc_action_mode_done
   * sits at position 3, so its value is 0x7f13000f + 3 = 0x7f130012.
   */
  public static final int abc_action_bar_up_description = 0x7f130010;
  public static final int abc_action_menu_overflow_description = 0x7f130011;
  public static final int abc_action_mode_done = 0x7f130012;
  public static final int abc_activity_chooser_view_see_all = 0x7f130013;
  public static final int abc_activitychooserview_choose_application = 0x7f130014;
  /**
   * abc_capital_off and abc_capital_on are adjacent in name order and differ by exactly one in
   * value (0x7f130015 and 0x7f130016). That is only because of where they sort. Nothing in the
   * class links a pair of fields, so code must not compute one from the other.
   */
  public static final int abc_capital_off = 0x7f130015;
  public static final int abc_capital_on = 0x7f130016;
  /**
   * The nine abc_menu_*_shortcut_label fields occupy 0x7f130017 through 0x7f13001f in name order:
   * alt, ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label
   * follows at 0x7f130020 because "prepend" sorts after "menu".
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f130017;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;
  public static final int abc_menu_delete_shortcut_label = 0x7f130019;
  public static final int abc_menu_enter_shortcut_label = 0x7f13001a;
  public static final int abc_menu_function_shortcut_label = 0x7f13001b;
  public static final int abc_menu_meta_shortcut_label = 0x7f13001c;
  public static final int abc_menu_shift_shortcut_label = 0x7f13001d;
  public static final int abc_menu_space_shortcut_label = 0x7f13001e;
  public static final int abc_menu_sym_shortcut_label = 0x7f13001f;
  public static final int abc_prepend_shortcut_label = 0x7f130020;
  /**
   * abc_search_hint sorts before the abc_searchview_* fields because the underscore character
   * (0x5f) compares lower than the letter v. That is why 0x7f130021 precedes the run 0x7f130022 to
   * 0x7f130026.
   */
  public static final int abc_search_hint = 0x7f130021;
  public static final int abc_searchview_description_clear = 0x7f130022;
  public static final int abc_searchview_description_query = 0x7f130023;
  public static final int abc_searchview_description_search = 0x7f130024;
  public static final int abc_searchview_description_submit = 0x7f130025;
  public static final int abc_searchview_description_voice = 0x7f130026;
  public static final int abc_shareactionprovider_share_with = 0x7f130027;
  public static final int abc_shareactionprovider_share_with_application = 0x7f130028;
  /**
   * Last member of the contiguous abc_ block, at 0x7f130029. Adding one to it does not give the
   * next field's value, because the next field jumps far ahead.
   */
  public static final int abc_toolbar_collapse_description = 0x7f130029;
  /**
   * Here the values stop being consecutive: 0x7f130029 is followed by 0x7f1312e3, a difference of
   * 0x12ba (4794). From this point, fields with no shared prefix sit at uneven distances, so no
   * value can be derived from a neighbour.
   */
  public static final int app_name = 0x7f1312e3;
  /**
   * app_name sorts before appbar_scrolling_view_behavior because underscore (0x5f) is lower than
   * the letter b (0x62). Their values, 0x7f1312e3 and 0x7f1312ed, keep that same order.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f1312ed;
  public static final int bottom_sheet_behavior = 0x7f13141d;
  /**
   * The three character_counter_* fields form a short consecutive run, 0x7f13157d to 0x7f13157f.
   * chip_text then jumps to 0x7f131606 and clear_text_end_icon_content_description to 0x7f13161b.
   */
  public static final int character_counter_content_description = 0x7f13157d;
  public static final int character_counter_overflowed_content_description = 0x7f13157e;
  public static final int character_counter_pattern = 0x7f13157f;
  public static final int chip_text = 0x7f131606;
  public static final int clear_text_end_icon_content_description = 0x7f13161b;
  /**
   * The dk_ block starts here at 0x7f1318c3 and ends with dk_web_door_hint at 0x7f1319f1. That
   * span covers 0x12f (303) values, but the block declares 301 fields, because exactly two values
   * inside it are skipped.
   */
  public static final int dk_align_info_include_status_bar = 0x7f1318c3;
  public static final int dk_align_info_text = 0x7f1318c4;
  public static final int dk_app_data_clean = 0x7f1318c5;
  public static final int dk_app_name = 0x7f1318c6;
  public static final int dk_back = 0x7f1318c7;
  public static final int dk_block_class_has_blocked = 0x7f1318c8;
  public static final int dk_block_notification_message = 0x7f1318c9;
  public static final int dk_brvah_load_complete = 0x7f1318ca;
  public static final int dk_brvah_load_end = 0x7f1318cb;
  public static final int dk_brvah_load_failed = 0x7f1318cc;
  public static final int dk_brvah_loading = 0x7f1318cd;
  public static final int dk_cancel = 0x7f1318ce;
  public static final int dk_category_biz = 0x7f1318cf;
  public static final int dk_category_comms = 0x7f1318d0;
  public static final int dk_category_exit = 0x7f1318d1;
  public static final int dk_category_large_image = 0x7f1318d2;
  public static final int dk_category_lbs = 0x7f1318d3;
  public static final int dk_category_mode = 0x7f1318d4;
  public static final int dk_category_performance = 0x7f1318d5;
  public static final int dk_category_platform = 0x7f1318d6;
  public static final int dk_category_ui = 0x7f1318d7;
  public static final int dk_category_version = 0x7f1318d8;
  public static final int dk_category_weex = 0x7f1318d9;
  public static final int dk_complete = 0x7f1318da;
  public static final int dk_confirm = 0x7f1318db;
  public static final int dk_cpu_detection_switch = 0x7f1318dc;
  public static final int dk_cpu_memory_remind_user = 0x7f1318dd;
  public static final int dk_cpu_title_cache_log = 0x7f1318de;
  public static final int dk_crash_capture_clean_data = 0x7f1318df;
  public static final int dk_crash_capture_look = 0x7f1318e0;
  public static final int dk_crash_capture_no_record = 0x7f1318e1;
  public static final int dk_crash_capture_screenshot = 0x7f1318e2;
  public static final int dk_crash_capture_summary_title = 0x7f1318e3;
  public static final int dk_crash_capture_switch = 0x7f1318e4;
  public static final int dk_crash_capture_tips = 0x7f1318e5;
  public static final int dk_crash_need_permission = 0x7f1318e6;
  public static final int dk_data_clean_toast = 0x7f1318e7;
  public static final int dk_data_mock_bottom_table_mock = 0x7f1318e8;
  public static final int dk_data_mock_bottom_table_template = 0x7f1318e9;
  public static final int dk_data_mock_et_hint = 0x7f1318ea;
  public static final int dk_data_mock_group = 0x7f1318eb;
  public static final int dk_data_mock_plugin_toast = 0x7f1318ec;
  public static final int dk_data_mock_switch_all = 0x7f1318ed;
  public static final int dk_data_mock_switch_closed = 0x7f1318ee;
  public static final int dk_data_mock_switch_opened = 0x7f1318ef;
  public static final int dk_data_mock_switch_status = 0x7f1318f0;
  public static final int dk_data_mock_template_tip = 0x7f1318f1;
  public static final int dk_data_mock_template_upload = 0x7f1318f2;
  public static final int dk_db_tips_insert = 0x7f1318f3;
  public static final int dk_delete = 0x7f1318f4;
  public static final int dk_discard = 0x7f1318f5;
  public static final int dk_edit = 0x7f1318f6;
  public static final int dk_error_tips_permissions_less = 0x7f1318f7;
  public static final int dk_export = 0x7f1318f8;
  public static final int dk_fail = 0x7f1318f9;
  public static final int dk_file_manager_sd_permission_tip = 0x7f1318fa;
  public static final int dk_file_manager_tip_bottom = 0x7f1318fb;
  public static final int dk_file_manager_tip_top = 0x7f1318fc;
  public static final int dk_float_permission_toast = 0x7f1318fd;
  /**
   * The dk_frameinfo_* run crosses a hex carry. dk_frameinfo_big_img is 0x7f1318ff, and the next
   * field, dk_frameinfo_cpu, is 0x7f131900. That is still a step of one, even though three hex
   * digits change at once.
   */
  public static final int dk_frameinfo_avg_value = 0x7f1318fe;
  public static final int dk_frameinfo_big_img = 0x7f1318ff;
  public static final int dk_frameinfo_cpu = 0x7f131900;
  public static final int dk_frameinfo_custom = 0x7f131901;
  public static final int dk_frameinfo_detection_switch = 0x7f131902;
  public static final int dk_frameinfo_downstream = 0x7f131903;
  public static final int dk_frameinfo_fps = 0x7f131904;
  public static final int dk_frameinfo_leakcanary = 0x7f131905;
  public static final int dk_frameinfo_ram = 0x7f131906;
  public static final int dk_frameinfo_upstream = 0x7f131907;
  public static final int dk_gps_location_change_toast = 0x7f131908;
  public static final int dk_gpsmock_hint_longlat = 0x7f131909;
  public static final int dk_gpsmock_open = 0x7f13190a;
  public static final int dk_gpsmock_tv_location = 0x7f13190b;
  public static final int dk_header_completed = 0x7f13190c;
  public static final int dk_header_pull = 0x7f13190d;
  public static final int dk_header_pull_over = 0x7f13190e;
  public static final int dk_header_refreshing = 0x7f13190f;
  public static final int dk_header_reset = 0x7f131910;
  public static final int dk_health_back_top = 0x7f131911;
  public static final int dk_health_dialog_test_name = 0x7f131912;
  public static final int dk_health_dialog_test_name_hint = 0x7f131913;
  public static final int dk_health_dialog_test_person = 0x7f131914;
  public static final int dk_health_dialog_test_person_hint = 0x7f131915;
  public static final int dk_health_dialog_title = 0x7f131916;
  public static final int dk_health_funcation_running = 0x7f131917;
  public static final int dk_health_funcation_start = 0x7f131918;
  /**
   * dk_health_step1 through dk_health_step4 are followed by dk_health_step_index because the
   * digits 1 to 4 (0x31 to 0x34) compare lower than underscore (0x5f). That gives values
   * 0x7f131919 to 0x7f13191d in that order.
   */
  public static final int dk_health_step1 = 0x7f131919;
  public static final int dk_health_step2 = 0x7f13191a;
  public static final int dk_health_step3 = 0x7f13191b;
  public static final int dk_health_step4 = 0x7f13191c;
  public static final int dk_health_step_index = 0x7f13191d;
  public static final int dk_health_title_step1 = 0x7f13191e;
  public static final int dk_health_title_step2 = 0x7f13191f;
  public static final int dk_health_title_step3 = 0x7f131920;
  public static final int dk_health_title_step4 = 0x7f131921;
  public static final int dk_health_upload_droped = 0x7f131922;
  public static final int dk_health_upload_failed = 0x7f131923;
  public static final int dk_health_upload_message = 0x7f131924;
  public static final int dk_health_upload_successed = 0x7f131925;
  public static final int dk_health_upload_title = 0x7f131926;
  public static final int dk_hint = 0x7f131927;
  public static final int dk_item_block_goto_list = 0x7f131928;
  public static final int dk_item_block_mock = 0x7f131929;
  public static final int dk_item_block_switch = 0x7f13192a;
  public static final int dk_item_cache_log = 0x7f13192b;
  public static final int dk_item_time_counter_switch = 0x7f13192c;
  public static final int dk_item_time_goto_list = 0x7f13192d;
  /**
   * The mixed-case name dk_jsonViewer_icon_minus is kept exactly as written. Java field names are
   * case-sensitive, so a caller must use this spelling. Its uppercase letter does not affect the
   * sort position, which is already decided by "json" coming after "item".
   */
  public static final int dk_jsonViewer_icon_minus = 0x7f13192e;
  public static final int dk_jsonViewer_icon_plus = 0x7f13192f;
  public static final int dk_kit_align_ruler = 0x7f131930;
  public static final int dk_kit_block_monitor = 0x7f131931;
  public static final int dk_kit_block_monitor_detail = 0x7f131932;
  public static final int dk_kit_block_monitor_list = 0x7f131933;
  public static final int dk_kit_block_time_app_start_info = 0x7f131934;
  public static final int dk_kit_block_time_counter_list = 0x7f131935;
  public static final int dk_kit_cache_check_all = 0x7f131936;
  public static final int dk_kit_class_name = 0x7f131937;
  public static final int dk_kit_color_picker = 0x7f131938;
  public static final int dk_kit_comm_webview = 0x7f131939;
  public static final int dk_kit_crash = 0x7f13193a;
  public static final int dk_kit_data_clean = 0x7f13193b;
  public static final int dk_kit_db_debug = 0x7f13193c;
  public static final int dk_kit_db_debug_desc = 0x7f13193d;
  public static final int dk_kit_db_detail = 0x7f13193e;
  public static final int dk_kit_demo = 0x7f13193f;
  public static final int dk_kit_develop = 0x7f131940;
  public static final int dk_kit_dokit_for_web = 0x7f131941;
  public static final int dk_kit_dokit_studio = 0x7f131942;
  public static final int dk_kit_exit = 0x7f131943;
  public static final int dk_kit_file_explorer = 0x7f131944;
  public static final int dk_kit_file_transfer = 0x7f131945;
  public static final int dk_kit_frame_info = 0x7f131946;
  public static final int dk_kit_frame_info_desc = 0x7f131947;
  public static final int dk_kit_gps_mock = 0x7f131948;
  public static final int dk_kit_gps_mock_manual = 0x7f131949;
  /**
   * One of the two holes in the dk_ block: dk_kit_gps_mock_manual is 0x7f131949, but
   * dk_kit_gps_mock_route is 0x7f13194b. No field here holds 0x7f13194a. Code that steps through
   * these values by adding one would land on a number with no name in this class.
   */
  public static final int dk_kit_gps_mock_route = 0x7f13194b;
  public static final int dk_kit_h5_help = 0x7f13194c;
  public static final int dk_kit_health = 0x7f13194d;
  public static final int dk_kit_layout_border = 0x7f13194e;
  public static final int dk_kit_list = 0x7f13194f;
  public static final int dk_kit_local_lang = 0x7f131950;
  public static final int dk_kit_log_info = 0x7f131951;
  public static final int dk_kit_log_min = 0x7f131952;
  public static final int dk_kit_method_cost = 0x7f131953;
  public static final int dk_kit_method_cost_desc = 0x7f131954;
  public static final int dk_kit_mock_template_preview = 0x7f131955;
  public static final int dk_kit_mode_desc = 0x7f131956;
  public static final int dk_kit_mode_rb_normal = 0x7f131957;
  public static final int dk_kit_mode_rb_system = 0x7f131958;
  public static final int dk_kit_net_monitor = 0x7f131959;
  /**
   * dk_kit_net_monitor sorts before the dk_kit_net_monitor_white_host_* fields, and all of them
   * sort before dk_kit_network_* because underscore is lower than the letter w. That is why
   * 0x7f131959 to 0x7f13195c come first and 0x7f13195d onward follow.
   */
  public static final int dk_kit_net_monitor_white_host_edit_tip = 0x7f13195a;
  public static final int dk_kit_net_monitor_white_host_edit_toast = 0x7f13195b;
  public static final int dk_kit_net_monitor_white_host_tip = 0x7f13195c;
  public static final int dk_kit_network_filter_hint = 0x7f13195d;
  public static final int dk_kit_network_mock = 0x7f13195e;
  public static final int dk_kit_network_monitor = 0x7f13195f;
  public static final int dk_kit_network_monitor_detail = 0x7f131960;
  public static final int dk_kit_network_time_format = 0x7f131961;
  public static final int dk_kit_path_name = 0x7f131962;
  public static final int dk_kit_pkg_name = 0x7f131963;
  public static final int dk_kit_service_running = 0x7f131964;
  public static final int dk_kit_setting = 0x7f131965;
  public static final int dk_kit_sysinfo = 0x7f131966;
  public static final int dk_kit_temporary_close = 0x7f131967;
  public static final int dk_kit_time_counter = 0x7f131968;
  public static final int dk_kit_top_activity = 0x7f131969;
  public static final int dk_kit_ui_monitor = 0x7f13196a;
  public static final int dk_kit_ui_performance = 0x7f13196b;
  public static final int dk_kit_version = 0x7f13196c;
  public static final int dk_kit_view_check = 0x7f13196d;
  public static final int dk_kit_weak_network = 0x7f13196e;
  public static final int dk_kit_web_door = 0x7f13196f;
  public static final int dk_large_picture_file_threshold = 0x7f131970;
  public static final int dk_large_picture_list = 0x7f131971;
  public static final int dk_large_picture_look = 0x7f131972;
  public static final int dk_large_picture_switch = 0x7f131973;
  public static final int dk_large_picture_threshold = 0x7f131974;
  public static final int dk_large_picture_threshold_desc = 0x7f131975;
  public static final int dk_layout_level = 0x7f131976;
  public static final int dk_log_btn_back_top = 0x7f131977;
  public static final int dk_log_btn_clean = 0x7f131978;
  public static final int dk_log_btn_export = 0x7f131979;
  public static final int dk_log_btn_to_bottom = 0x7f13197a;
  public static final int dk_log_info_debug = 0x7f13197b;
  public static final int dk_log_info_edt_hint = 0x7f13197c;
  public static final int dk_log_info_error = 0x7f13197d;
  public static final int dk_log_info_info = 0x7f13197e;
  public static final int dk_log_info_verbose = 0x7f13197f;
  public static final int dk_log_info_warn = 0x7f131980;
  public static final int dk_log_text_loading = 0x7f131981;
  public static final int dk_manager_kit_title = 0x7f131982;
  public static final int dk_max_draw_time = 0x7f131983;
  public static final int dk_max_level = 0x7f131984;
  public static final int dk_mock_search = 0x7f131985;
  public static final int dk_net_monitor_detection_switch = 0x7f131986;
  public static final int dk_net_monitor_list = 0x7f131987;
  public static final int dk_net_monitor_show_summary = 0x7f131988;
  public static final int dk_net_monitor_title_summary = 0x7f131989;
  public static final int dk_network_detail_title_body = 0x7f13198a;
  public static final int dk_network_detail_title_request_body = 0x7f13198b;
  public static final int dk_network_detail_title_request_header = 0x7f13198c;
  public static final int dk_network_detail_title_request_time = 0x7f13198d;
  public static final int dk_network_detail_title_response_body = 0x7f13198e;
  public static final int dk_network_detail_title_response_header = 0x7f13198f;
  public static final int dk_network_detail_title_response_time = 0x7f131990;
  public static final int dk_network_detail_title_size = 0x7f131991;
  public static final int dk_network_detail_title_url = 0x7f131992;
  public static final int dk_network_get_method = 0x7f131993;
  public static final int dk_network_method = 0x7f131994;
  public static final int dk_network_post_method = 0x7f131995;
  public static final int dk_network_request = 0x7f131996;
  public static final int dk_network_response = 0x7f131997;
  public static final int dk_network_summary_data_down = 0x7f131998;
  public static final int dk_network_summary_data_type = 0x7f131999;
  public static final int dk_network_summary_data_upload = 0x7f13199a;
  public static final int dk_network_summary_http_method = 0x7f13199b;
  public static final int dk_network_summary_total_number = 0x7f13199c;
  public static final int dk_network_summary_total_number_time_tips = 0x7f13199d;
  /**
   * The five dk_network_summary_total_time_* fields run consecutively from 0x7f13199e (day) to
   * 0x7f1319a2 (second). Their order is alphabetical: day, default, hour, minute, second. It is
   * not by unit size, so indexing into them by unit would need an explicit mapping.
   */
  public static final int dk_network_summary_total_time_day = 0x7f13199e;
  public static final int dk_network_summary_total_time_default = 0x7f13199f;
  public static final int dk_network_summary_total_time_hour = 0x7f1319a0;
  public static final int dk_network_summary_total_time_minute = 0x7f1319a1;
  public static final int dk_network_summary_total_time_second = 0x7f1319a2;
  public static final int dk_platform_monitor_data_button = 0x7f1319a3;
  public static final int dk_platform_monitor_data_button_stop = 0x7f1319a4;
  public static final int dk_platform_monitor_page_data = 0x7f1319a5;
  public static final int dk_platform_monitor_view_stat_data = 0x7f1319a6;
  public static final int dk_platform_tip = 0x7f1319a7;
  public static final int dk_plugin_big_img_close_tip = 0x7f1319a8;
  public static final int dk_plugin_close_tip = 0x7f1319a9;
  public static final int dk_plugin_gps_close_tip = 0x7f1319aa;
  public static final int dk_plugin_method_close_tip = 0x7f1319ab;
  public static final int dk_plugin_method_strategy_tip = 0x7f1319ac;
  public static final int dk_plugin_network_close_tip = 0x7f1319ad;
  public static final int dk_post = 0x7f1319ae;
  public static final int dk_ram_detection_switch = 0x7f1319af;
  public static final int dk_ram_detection_title = 0x7f1319b0;
  public static final int dk_reset = 0x7f1319b1;
  public static final int dk_save = 0x7f1319b2;
  public static final int dk_setting = 0x7f1319b3;
  public static final int dk_setting_kit_manager = 0x7f1319b4;
  public static final int dk_share = 0x7f1319b5;
  public static final int dk_submit = 0x7f1319b6;
  public static final int dk_success = 0x7f1319b7;
  public static final int dk_sysinfo_android_version = 0x7f1319b8;
  public static final int dk_sysinfo_app_info = 0x7f1319b9;
  public static final int dk_sysinfo_brand_and_model = 0x7f1319ba;
  public static final int dk_sysinfo_device_info = 0x7f1319bb;
  public static final int dk_sysinfo_display_inch = 0x7f1319bc;
  public static final int dk_sysinfo_display_size = 0x7f1319bd;
  public static final int dk_sysinfo_ext_storage_free = 0x7f1319be;
  public static final int dk_sysinfo_package_min_sdk = 0x7f1319bf;
  public static final int dk_sysinfo_package_name = 0x7f1319c0;
  public static final int dk_sysinfo_package_target_sdk = 0x7f1319c1;
  public static final int dk_sysinfo_package_version_code = 0x7f1319c2;
  public static final int dk_sysinfo_package_version_name = 0x7f1319c3;
  public static final int dk_sysinfo_permission_camera = 0x7f1319c4;
  public static final int dk_sysinfo_permission_contact = 0x7f1319c5;
  public static final int dk_sysinfo_permission_info = 0x7f1319c6;
  public static final int dk_sysinfo_permission_info_unreliable = 0x7f1319c7;
  public static final int dk_sysinfo_permission_location = 0x7f1319c8;
  public static final int dk_sysinfo_permission_read_phone = 0x7f1319c9;
  public static final int dk_sysinfo_permission_record = 0x7f1319ca;
  public static final int dk_sysinfo_permission_sdcard = 0x7f1319cb;
  public static final int dk_sysinfo_rom_free = 0x7f1319cc;
  /**
   * The second hole in the dk_ block: dk_sysinfo_rom_free is 0x7f1319cc and dk_third_library_info
   * is 0x7f1319ce, so 0x7f1319cd is unused here. Together with the hole at 0x7f13194a, this
   * accounts for 303 slots holding 301 fields.
   */
  public static final int dk_third_library_info = 0x7f1319ce;
  public static final int dk_third_sort_name = 0x7f1319cf;
  public static final int dk_third_sort_size = 0x7f1319d0;
  public static final int dk_toolpanel_dialog_edit_tip = 0x7f1319d1;
  public static final int dk_toolpanel_dialog_reset_tip = 0x7f1319d2;
  public static final int dk_toolpanel_reset_complete = 0x7f1319d3;
  public static final int dk_toolpanel_save_complete = 0x7f1319d4;
  /**
   * dk_toolpanel_* sorts before dk_tools_dbdebug because p is lower than s, and dk_total_draw_time
   * comes after because "too" is lower than "tot". That gives the increasing values 0x7f1319d4,
   * 0x7f1319d5 and 0x7f1319d6.
   */
  public static final int dk_tools_dbdebug = 0x7f1319d5;
  public static final int dk_total_draw_time = 0x7f1319d6;
  public static final int dk_view_check_info_activity = 0x7f1319d7;
  public static final int dk_view_check_info_class = 0x7f1319d8;
  public static final int dk_view_check_info_desc = 0x7f1319d9;
  public static final int dk_view_check_info_fragment = 0x7f1319da;
  public static final int dk_view_check_info_id = 0x7f1319db;
  public static final int dk_view_check_info_margin = 0x7f1319dc;
  public static final int dk_view_check_info_padding = 0x7f1319dd;
  public static final int dk_view_check_info_size = 0x7f1319de;
  public static final int dk_view_check_info_text_color = 0x7f1319df;
  public static final int dk_view_check_info_text_size = 0x7f1319e0;
  public static final int dk_view_id = 0x7f1319e1;
  public static final int dk_view_render_analysis = 0x7f1319e2;
  public static final int dk_weak_network_limit_message = 0x7f1319e3;
  public static final int dk_weak_network_off = 0x7f1319e4;
  public static final int dk_weak_network_request_limit = 0x7f1319e5;
  public static final int dk_weak_network_response_limit = 0x7f1319e6;
  public static final int dk_weak_network_speed_limit = 0x7f1319e7;
  public static final int dk_weak_network_speed_unit = 0x7f1319e8;
  public static final int dk_weak_network_switch = 0x7f1319e9;
  public static final int dk_weak_network_timeout = 0x7f1319ea;
  /**
   * dk_weaknet_type follows every dk_weak_network_* field because "weak_" compares lower than
   * "weakn". The dk_weaknet_type* fields then take 0x7f1319eb to 0x7f1319ee.
   */
  public static final int dk_weaknet_type = 0x7f1319eb;
  public static final int dk_weaknet_type_off = 0x7f1319ec;
  public static final int dk_weaknet_type_speed = 0x7f1319ed;
  public static final int dk_weaknet_type_timeout = 0x7f1319ee;
  public static final int dk_web_door_clear_history = 0x7f1319ef;
  public static final int dk_web_door_explore = 0x7f1319f0;
  /**
   * Final dk_ field, at 0x7f1319f1. The next field, error_icon_content_description at 0x7f131bab,
   * is 0x1ba (442) higher.
   */
  public static final int dk_web_door_hint = 0x7f1319f1;
  public static final int error_icon_content_description = 0x7f131bab;
  public static final int exposed_dropdown_menu_content_description = 0x7f131c03;
  /**
   * The two fab_transformation_* fields are consecutive, 0x7f131c0a and 0x7f131c0b. After them,
   * hide_bottom_view_on_scroll_behavior jumps to 0x7f132466 and icon_content_description to
   * 0x7f13256c.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f131c0a;
  public static final int fab_transformation_sheet_behavior = 0x7f131c0b;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f132466;
  public static final int icon_content_description = 0x7f13256c;
  /**
   * mtrl_badge_numberless_content_description (0x7f13298f) and
   * mtrl_chip_close_icon_content_description (0x7f132990) are adjacent.
   * mtrl_exceed_max_badge_number_suffix, however, is 0x7f132992, leaving 0x7f132991 without a
   * field here.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f13298f;
  public static final int mtrl_chip_close_icon_content_description = 0x7f132990;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f132992;
  /**
   * The mtrl_picker_* fields from here through mtrl_picker_toggle_to_year_selection fill the 31
   * consecutive values 0x7f132993 to 0x7f1329b1 with no holes. Each field's offset from 0x7f132993
   * equals its position in this run. For example, mtrl_picker_save is the 21st, at offset 20,
   * giving 0x7f1329a7.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f132993;
  public static final int mtrl_picker_a11y_prev_month = 0x7f132994;
  public static final int mtrl_picker_announce_current_selection = 0x7f132995;
  public static final int mtrl_picker_cancel = 0x7f132996;
  public static final int mtrl_picker_confirm = 0x7f132997;
  public static final int mtrl_picker_date_header_selected = 0x7f132998;
  public static final int mtrl_picker_date_header_title = 0x7f132999;
  public static final int mtrl_picker_date_header_unselected = 0x7f13299a;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f13299b;
  public static final int mtrl_picker_invalid_format = 0x7f13299c;
  public static final int mtrl_picker_invalid_format_example = 0x7f13299d;
  public static final int mtrl_picker_invalid_format_use = 0x7f13299e;
  public static final int mtrl_picker_invalid_range = 0x7f13299f;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1329a0;
  public static final int mtrl_picker_out_of_range = 0x7f1329a1;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1329a2;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1329a3;
  public static final int mtrl_picker_range_header_selected = 0x7f1329a4;
  public static final int mtrl_picker_range_header_title = 0x7f1329a5;
  public static final int mtrl_picker_range_header_unselected = 0x7f1329a6;
  public static final int mtrl_picker_save = 0x7f1329a7;
  /**
   * mtrl_picker_text_input_date_hint sorts before the two date_range_* hints because h is lower
   * than r. Among those two, end_hint precedes start_hint alphabetically, which gives 0x7f1329a8,
   * 0x7f1329a9 and 0x7f1329aa.
   */
  public static final int mtrl_picker_text_input_date_hint = 0x7f1329a8;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1329a9;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1329aa;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1329ab;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1329ac;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1329ad;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1329ae;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1329af;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1329b0;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1329b1;
  /**
   * password_toggle_content_description and the four path_password_* fields form a consecutive
   * run, 0x7f132c33 to 0x7f132c37. Within it, path_password_eye_mask_strike_through and
   * path_password_eye_mask_visible come before path_password_strike_through because "eye" sorts
   * ahead of "str".
   */
  public static final int password_toggle_content_description = 0x7f132c33;
  public static final int path_password_eye = 0x7f132c34;
  public static final int path_password_eye_mask_strike_through = 0x7f132c35;
  public static final int path_password_eye_mask_visible = 0x7f132c36;
  public static final int path_password_strike_through = 0x7f132c37;
  /**
   * search_menu_title, at 0x7f132f75, stands alone between two large jumps: 0x33e from the
   * previous field and 0x180 to the next.
   */
  public static final int search_menu_title = 0x7f132f75;
  /**
   * Largest value in the class: 0x7f1330f5 is 2131951616 + 12533 = 2131964149 in decimal. That is
   * 15519498 below Integer.MAX_VALUE, so every constant here fits in a signed int and is positive.
   * Taking the difference of any two of them cannot overflow.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1330f5;
}
