/*
 * Holds a table of 240 named int constants with no methods or state; values rise strictly from
 * 2131558411 to 2131560277, so no two names share a number. It is a superset of CommonLayoutIds
 * apart from bvp_layout: every other name found there is found here with the same value, and the
 * extra names fill gaps such as 2131558422 and add the custom_, design_, dk_, kd_, layout_, mtrl_,
 * test_, text_view_ and utils_ groups.
 */
package unnamed;

/**
 * Because every field is a compile-time constant, callers may use these names as switch case
 * labels; since the values are all distinct, such a switch compiles, and giving a new field a
 * number already in use would make any switch that lists both names fail with a duplicate label
 * error.
 */
public final class DoKitLayoutIds {
  /**
   * The abc_ group is a gap-free run of 28 values, 2131558411 through 2131558438 (438 - 411 + 1 =
   * 28), one name per number.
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

  /**
   * This field takes 2131558422, the one value in the abc_ run that CommonLayoutIds leaves without
   * a name.
   */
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
   * custom_dialog sits at 2131558684 and the next field jumps to 2131558687, so 2131558685 and
   * 2131558686 carry no name in this class.
   */
  public static final int custom_dialog = 2131558684;

  /**
   * The design_ group is a gap-free run of 15 values from 2131558687 to 2131558701 (701 - 687 + 1
   * = 15), in the same alphabetical order as its values.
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
   * The dk_ names form the largest gap-free run in the table: 143 fields covering 2131558768
   * through 2131558910 (910 - 768 + 1 = 143), so every number in that range is already taken and a
   * name added inside it cannot get a value there without clashing with a neighbour.
   */
  public static final int dk_app_toast = 2131558768;

  public static final int dk_brvah_quick_view_load_more = 2131558769;

  public static final int dk_dialog_common = 2131558770;

  public static final int dk_dialog_confirm = 2131558771;

  public static final int dk_dialog_file_explorer_choose = 2131558772;

  public static final int dk_dialog_tip = 2131558773;

  public static final int dk_dialog_userinfo = 2131558774;

  public static final int dk_dropdownmenu_tab_item = 2131558775;

  /**
   * The dk_float_ names take 18 consecutive values, 2131558776 through 2131558793, and follow
   * straight on from the dk_dropdownmenu_tab_item value.
   */
  public static final int dk_float_align_ruler_info = 2131558776;

  public static final int dk_float_align_ruler_line = 2131558777;

  public static final int dk_float_align_ruler_marker = 2131558778;

  public static final int dk_float_color_picker = 2131558779;

  public static final int dk_float_color_picker_info = 2131558780;

  public static final int dk_float_count_down = 2131558781;

  public static final int dk_float_h5_info = 2131558782;

  public static final int dk_float_layout_level = 2131558783;

  public static final int dk_float_lbs_route = 2131558784;

  public static final int dk_float_log_info = 2131558785;

  public static final int dk_float_network = 2131558786;

  public static final int dk_float_perform_data = 2131558787;

  public static final int dk_float_time_counter = 2131558788;

  public static final int dk_float_ui_performance_display = 2131558789;

  public static final int dk_float_ui_performance_info = 2131558790;

  public static final int dk_float_view_check = 2131558791;

  public static final int dk_float_view_check_draw = 2131558792;

  public static final int dk_float_view_check_info = 2131558793;

  /**
   * The dk_fragment_ names are the biggest sub-run: 53 fields from 2131558794 to 2131558846 (846 -
   * 794 + 1 = 53), with the health_child0 and child1 entries ordered by their digits.
   */
  public static final int dk_fragment_align_ruler_setting = 2131558794;

  public static final int dk_fragment_app_start_info = 2131558795;

  public static final int dk_fragment_block_list = 2131558796;

  public static final int dk_fragment_block_monitor_index = 2131558797;

  public static final int dk_fragment_color_picker_setting = 2131558798;

  public static final int dk_fragment_comm_webview = 2131558799;

  public static final int dk_fragment_cpu_cache_log = 2131558800;

  public static final int dk_fragment_crash_capture_detail = 2131558801;

  public static final int dk_fragment_crash_capture_main = 2131558802;

  public static final int dk_fragment_crash_detail_info = 2131558803;

  public static final int dk_fragment_data_clean = 2131558804;

  public static final int dk_fragment_db_debug = 2131558805;

  public static final int dk_fragment_db_detail = 2131558806;

  public static final int dk_fragment_dokit_connect = 2131558807;

  public static final int dk_fragment_dokit_for_web = 2131558808;

  public static final int dk_fragment_file_explorer = 2131558809;

  public static final int dk_fragment_file_manager_doc = 2131558810;

  public static final int dk_fragment_health = 2131558811;

  public static final int dk_fragment_health_child0 = 2131558812;

  public static final int dk_fragment_health_child1 = 2131558813;

  public static final int dk_fragment_image_detail = 2131558814;

  public static final int dk_fragment_kit_manager = 2131558815;

  public static final int dk_fragment_large_img_list = 2131558816;

  public static final int dk_fragment_layout_border_setting = 2131558817;

  public static final int dk_fragment_log_info_setting = 2131558818;

  public static final int dk_fragment_method_cost = 2131558819;

  public static final int dk_fragment_mock_template_preview = 2131558820;

  public static final int dk_fragment_monitor_data_upload_page = 2131558821;

  public static final int dk_fragment_monitor_pagedata = 2131558822;

  public static final int dk_fragment_monitor_pagedata_item = 2131558823;

  public static final int dk_fragment_monitor_pagedata_item_item = 2131558824;

  public static final int dk_fragment_more = 2131558825;

  public static final int dk_fragment_net_main_pager = 2131558826;

  public static final int dk_fragment_net_mock = 2131558827;

  public static final int dk_fragment_net_monitor = 2131558828;

  public static final int dk_fragment_network_monitor_detail = 2131558829;

  public static final int dk_fragment_network_monitor_list = 2131558830;

  public static final int dk_fragment_network_summary_page = 2131558831;

  public static final int dk_fragment_parameter = 2131558832;

  public static final int dk_fragment_performance_large_picture_setting = 2131558833;

  public static final int dk_fragment_simple_dokit_page = 2131558834;

  public static final int dk_fragment_sp_show = 2131558835;

  public static final int dk_fragment_sys_info = 2131558836;

  public static final int dk_fragment_text_detail = 2131558837;

  public static final int dk_fragment_third_lib_info = 2131558838;

  public static final int dk_fragment_time_counter_index = 2131558839;

  public static final int dk_fragment_time_counter_list = 2131558840;

  public static final int dk_fragment_top_activity = 2131558841;

  public static final int dk_fragment_video_play = 2131558842;

  public static final int dk_fragment_view_check = 2131558843;

  public static final int dk_fragment_weak_network = 2131558844;

  public static final int dk_fragment_web_door = 2131558845;

  public static final int dk_fragment_web_door_default = 2131558846;

  /**
   * dk_home_title_bar at 2131558847 sits alone between the dk_fragment_ run, which ends at
   * 2131558846, and the dk_item_ run, which starts at 2131558848.
   */
  public static final int dk_home_title_bar = 2131558847;

  /**
   * The dk_item_ names fill 34 consecutive values, 2131558848 through 2131558881; dk_item_sp_input
   * among them is a different name and number from kd_item_sp_input further down.
   */
  public static final int dk_item_bar_chart = 2131558848;

  public static final int dk_item_block_list = 2131558849;

  public static final int dk_item_connect_address = 2131558850;

  public static final int dk_item_crash_history = 2131558851;

  public static final int dk_item_data_clean = 2131558852;

  public static final int dk_item_default_drop_down = 2131558853;

  public static final int dk_item_file_info = 2131558854;

  public static final int dk_item_group_exit = 2131558855;

  public static final int dk_item_group_kit = 2131558856;

  public static final int dk_item_group_kit_manager = 2131558857;

  public static final int dk_item_group_mode = 2131558858;

  public static final int dk_item_group_title = 2131558859;

  public static final int dk_item_group_version = 2131558860;

  public static final int dk_item_kit = 2131558861;

  public static final int dk_item_large_img_list = 2131558862;

  public static final int dk_item_layout_bottom_up_select_window = 2131558863;

  public static final int dk_item_localstorage = 2131558864;

  public static final int dk_item_log = 2131558865;

  public static final int dk_item_more_content = 2131558866;

  public static final int dk_item_more_header = 2131558867;

  public static final int dk_item_network_list = 2131558868;

  public static final int dk_item_performance_close = 2131558869;

  public static final int dk_item_performance_detail = 2131558870;

  public static final int dk_item_performance_wrap = 2131558871;

  public static final int dk_item_setting = 2131558872;

  public static final int dk_item_sp_input = 2131558873;

  public static final int dk_item_sys_info = 2131558874;

  public static final int dk_item_sys_title = 2131558875;

  public static final int dk_item_text_content = 2131558876;

  public static final int dk_item_third_lib_info = 2131558877;

  public static final int dk_item_time_counter_list = 2131558878;

  public static final int dk_item_tips_view = 2131558879;

  public static final int dk_item_web_door_history = 2131558880;

  public static final int dk_item_white_host = 2131558881;

  /**
   * The remaining 29 dk_ names run from 2131558882 to 2131558910 and close the dk_ block; with 26
   * before the fragments, 53 fragments, one title bar and 34 items, the block totals 143.
   */
  public static final int dk_jsonviewer_layout_item_view = 2131558882;

  public static final int dk_label_text_view = 2131558883;

  public static final int dk_layout_localstorage_empty = 2131558884;

  public static final int dk_layout_sessionstorage_empty = 2131558885;

  public static final int dk_light_hint_layout = 2131558886;

  public static final int dk_log_title_bar = 2131558887;

  public static final int dk_main_launch_icon = 2131558888;

  public static final int dk_mock_intercept_content_item = 2131558889;

  public static final int dk_mock_template_content_item = 2131558890;

  public static final int dk_mock_title_item = 2131558891;

  public static final int dk_performance_close_wrap = 2131558892;

  public static final int dk_performance_wrap = 2131558893;

  public static final int dk_radio_button = 2131558894;

  public static final int dk_radio_table_layout = 2131558895;

  public static final int dk_radio_table_row = 2131558896;

  public static final int dk_refresh_default_load_more = 2131558897;

  public static final int dk_refresh_default_refresh_header = 2131558898;

  public static final int dk_rv_empty_layout = 2131558899;

  public static final int dk_rv_empty_layout2 = 2131558900;

  public static final int dk_title_bar = 2131558901;

  public static final int dk_tool_panel = 2131558902;

  public static final int dk_tool_panel_old = 2131558903;

  public static final int dk_video_layout = 2131558904;

  public static final int dk_view_line_chart = 2131558905;

  public static final int dk_view_network_detail_pager_title = 2131558906;

  public static final int dk_view_network_request = 2131558907;

  public static final int dk_view_network_tab_layout = 2131558908;

  public static final int dk_volume_hint_layout = 2131558909;

  public static final int dk_zxing_activity_scanner = 2131558910;

  /**
   * kd_item_sp_input is 2131559239, which is 366 above dk_item_sp_input (2131559239 - 2131558873),
   * so the two names never compare equal.
   */
  public static final int kd_item_sp_input = 2131559239;

  /**
   * layout_mock_pos_adjust at 2131559279 is the only layout_ name and lies between the kd_ value
   * and the start of the mtrl_ group at 2131559426.
   */
  public static final int layout_mock_pos_adjust = 2131559279;

  /**
   * The first mtrl_ run, from the alert dialog names through the snackbar names, is 18 consecutive
   * values, 2131559426 through 2131559443.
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

  /**
   * 2131559444 has no name here, so the mtrl_picker_ names start a second run of 10 values,
   * 2131559445 through 2131559454.
   */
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
   * From here through support_simple_spinner_dropdown_item every field matches CommonLayoutIds
   * name for name and value for value; within the notification_ names the values skip from
   * 2131559468 to 2131559476 and from 2131559477 to 2131559481.
   */
  public static final int notification_action = 2131559467;

  public static final int notification_action_tombstone = 2131559468;

  public static final int notification_template_custom_big = 2131559476;

  public static final int notification_template_icon_group = 2131559477;

  public static final int notification_template_part_chronometer = 2131559481;

  public static final int notification_template_part_time = 2131559482;

  /**
   * The three select_dialog_ names take consecutive values 2131559772 to 2131559774, matching
   * CommonLayoutIds.
   */
  public static final int select_dialog_item_material = 2131559772;

  public static final int select_dialog_multichoice_material = 2131559773;

  public static final int select_dialog_singlechoice_material = 2131559774;

  public static final int support_simple_spinner_dropdown_item = 2131559878;

  /**
   * The test_ names are not a gap-free run: their values are 2131559887, 2131559889 and then
   * 2131559892 through 2131559896, so 2131559888, 2131559890 and 2131559891 carry no name in this
   * class.
   */
  public static final int test_action_chip = 2131559887;

  public static final int test_design_checkbox = 2131559889;

  public static final int test_reflow_chipgroup = 2131559892;

  public static final int test_toolbar = 2131559893;

  public static final int test_toolbar_custom_background = 2131559894;

  public static final int test_toolbar_elevation = 2131559895;

  public static final int test_toolbar_surface = 2131559896;

  /**
   * After test_toolbar_surface at 2131559896 the values skip 2131559897 and 2131559898, and the
   * five text_view_ names take 2131559899 through 2131559903.
   */
  public static final int text_view_with_line_height_from_appearance = 2131559899;

  public static final int text_view_with_line_height_from_layout = 2131559900;

  public static final int text_view_with_line_height_from_style = 2131559901;

  public static final int text_view_with_theme_line_height = 2131559902;

  public static final int text_view_without_line_height = 2131559903;

  /**
   * utils_toast_view is the largest value in either class, 374 above text_view_without_line_height
   * (2131560277 - 2131559903 = 374), and it ends the ascending order of the table.
   */
  public static final int utils_toast_view = 2131560277;
}
