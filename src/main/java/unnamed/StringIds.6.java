package unnamed;

// String resource ids
public final class StringIds
{
	/**
	 * Fields with a literal written here are compile-time constants. Java copies their values into
	 * every class that reads them, so a changed value here only reaches those classes once they
	 * are recompiled. Across the whole class, including the values set in the static block, the
	 * numbers rise in the same order as the names, so no two fields share a value. Gaps between
	 * groups are allowed; for example buffett_preview is 2131956850 and the next name,
	 * button_text_again, is 2131956869.
	 */
	public static final int buffett_back = 2131956836;
	public static final int buffett_button_apply_default = 2131956837;
	public static final int buffett_button_ok = 2131956838;
	public static final int buffett_button_preview = 2131956839;
	public static final int buffett_camera_not_open = 2131956840;
	public static final int buffett_empty_text = 2131956841;
	public static final int buffett_error_file_exist = 2131956842;
	public static final int buffett_error_file_type = 2131956843;
	public static final int buffett_error_over_count  = 2131956844;
	public static final int buffett_error_type_conflict = 2131956845;
	public static final int buffett_notification = 2131956846;
	public static final int buffett_permission_accessphoto_denied_notic = 2131956847;
	public static final int buffett_positive_button_know = 2131956848;
	public static final int buffett_positive_button_setting = 2131956849;
	public static final int buffett_preview = 2131956850;
	public static final int button_text_again = 2131956869;
	public static final int button_text_delete = 2131956871;
	public static final int button_text_reopen = 2131956873;
	public static final int button_text_stop = 2131956874;
	public static final int button_text_update = 2131956875;
	public static final int calendar_permission_dialog_content_text = 2131956895;
	public static final int calendar_permission_dialog_title_text = 2131956896;
	public static final int camera_permission_dialog_content_text = 2131956940;
	public static final int camera_permission_dialog_title_text = 2131956941;
	public static final int character_counter_content_description = 2131957117;
	public static final int character_counter_overflowed_content_description = 2131957118;
	public static final int character_counter_pattern = 2131957119;
	public static final int chip_text = 2131957254;
	public static final int clear_text_end_icon_content_description = 2131957275;
	public static final int cloudpush_app_name = 2131957315;
	public static final int debug_push_bind = 2131957794;
	public static final int debug_qsconfig_download_url = 2131957808;
	public static final int debug_tab_config = 2131957809;
	public static final int debug_trade_main_fun_url = 2131957811;
	public static final int debug_url_config = 2131957812;
	public static final int default_value = 2131957828;
	public static final int delete_business = 2131957841;
	public static final int error_icon_content_description = 2131958699;
	public static final int exposed_dropdown_menu_content_description = 2131958787;
	public static final int fab_transformation_scrim_behavior = 2131958794;
	public static final int fab_transformation_sheet_behavior = 2131958795;
	public static final int falcon_calendar_permission_tip = 2131958805;
	public static final int falcon_calendar_permission_toast = 2131958806;
	public static final int falcon_camera = 2131958807;
	public static final int falcon_close = 2131958808;
	public static final int falcon_gallery = 2131958813;
	public static final int falcon_location_permission_tip = 2131958823;
	public static final int falcon_location_permission_toast = 2131958824;
	public static final int falcon_storage_permission_tip = 2131958829;
	public static final int falcon_storage_permission_toast = 2131958830;
	public static final int falcon_tip = 2131958832;
	public static final int first_page_empty_tv = 2131959050;
	public static final int font_dialog_title = 2131959120;
	public static final int font_recommend_large_tips = 2131959121;
	public static final int font_recommend_smaller_tips = 2131959122;
	public static final int font_resize_recommend = 2131959123;
	public static final int font_resize_standard = 2131959124;
	public static final int font_setting_desc = 2131959125;
	public static final int font_setting_fenshi_tips = 2131959126;
	public static final int font_setting_func_tips = 2131959127;
	public static final int font_setting_set_deny = 2131959128;
	public static final int font_setting_set_succ = 2131959129;
	public static final int global_pro_quote_addindicator_ema = 2131960022;
	public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;
	public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;
	public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;
	public static final int guide_continue = 2131960621;
	public static final int guide_explaination_market = 2131960626;
	public static final int guide_got_it = 2131960633;
	public static final int guide_swipe_to_switch_stocks = 2131960645;
	public static final int half_chicang = 2131960822;
	public static final int hdfb_dialog_width = 2131960846;
	public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
	public static final int hwpush_cancel = 2131961115;
	public static final int hwpush_collect = 2131961116;
	public static final int hwpush_collect_tip = 2131961117;
	public static final int hwpush_collect_tip_known = 2131961118;
	public static final int hwpush_delete = 2131961119;
	public static final int hwpush_deltitle = 2131961120;
	public static final int hwpush_dialog_limit_message = 2131961121;
	public static final int hwpush_dialog_limit_ok = 2131961122;
	public static final int hwpush_dialog_limit_title = 2131961123;
	public static final int hwpush_forward = 2131961124;
	public static final int hwpush_goback = 2131961125;
	public static final int hwpush_loading_title = 2131961126;
	public static final int hwpush_msg_collect = 2131961127;
	public static final int hwpush_msg_favorites = 2131961128;
	public static final int hwpush_no_collection = 2131961129;
	public static final int hwpush_refresh = 2131961130;
	public static final int hwpush_request_provider_permission = 2131961131;
	public static final int hwpush_richmedia = 2131961132;
	public static final int hwpush_selectall = 2131961133;
	public static final int hwpush_unselectall = 2131961134;
	public static final int icon_content_description = 2131961196;
	/**
	 * This field and every other one declared without a literal is a blank final. It is not a
	 * compile-time constant, so it cannot be used as a case label in a switch statement, while the
	 * fields with inline literals can. Other classes read its value from this class at run time
	 * instead of copying it in.
	 */
	public static final int ime_action_default;
	public static final int ime_action_done;
	public static final int ime_action_go;
	public static final int ime_action_next;
	public static final int ime_action_search;
	public static final int ime_action_send;
	public static final int img_magnification = 2131961218;
	public static final int input_imebar_123 = 2131961313;
	public static final int input_imebar_abc = 2131961314;
	public static final int input_imebar_chinese = 2131961315;
	public static final int input_imebar_divide = 2131961316;
	public static final int inw_back = 2131961353;
	public static final int inw_business_hint = 2131961354;
	public static final int inw_business_trigger_load_port = 2131961355;
	public static final int inw_close = 2131961356;
	public static final int inw_get_all_biz_version = 2131961357;
	public static final int inw_get_biz_ver = 2131961358;
	public static final int inw_get_this_biz_version = 2131961359;
	public static final int inw_goto_browser = 2131961360;
	public static final int inw_load_port_hint = 2131961361;
	public static final int inw_load_port_testing = 2131961362;
	public static final int inw_load_url_hint = 2131961363;
	public static final int inw_load_url_testing = 2131961364;
	public static final int inw_testing = 2131961365;
	public static final int inw_trigger_load_port = 2131961366;
	public static final int item_view_role_description = 2131961386;
	public static final int jna_library_appname = 2131961400;
	public static final int jsonViewer_icon_minus = 2131961411;
	public static final int jsonViewer_icon_plus = 2131961412;
	/**
	 * keyboard_key_next is set to 2131961500 in the static block. That value falls between
	 * jsonViewer_icon_plus at 2131961412 and label_cancel_key at 2131961564, so the name order
	 * still holds.
	 */
	public static final int keyboard_key_next;
	public static final int label_cancel_key = 2131961564;
	/**
	 * label_go_key and label_ok_key get their values in the static block, 2131961565 and
	 * 2131961567. They interleave with the inline label_cancel_key at 2131961564 and
	 * label_next_key at 2131961566, giving four consecutive numbers across the two styles of
	 * declaration.
	 */
	public static final int label_go_key;
	public static final int label_next_key = 2131961566;
	public static final int label_ok_key;
	public static final int label_send_key;
	/**
	 * The legacy_translation_ fields form one unbroken run from 2131961590 through 2131961670.
	 * That is 81 values for 81 names, one per field in name order. Adding a name inside this group
	 * cannot take a free value in between without breaking either the run or the name order.
	 */
	public static final int legacy_translation_20_clock_us_et;
	public static final int legacy_translation_average_price;
	public static final int legacy_translation_average_price_label;
	public static final int legacy_translation_average_price_short;
	public static final int legacy_translation_change_in_5_min_is_down;
	public static final int legacy_translation_change_in_5_min_is_up;
	public static final int legacy_translation_change_rate;
	public static final int legacy_translation_change_rate_label;
	public static final int legacy_translation_change_value;
	public static final int legacy_translation_closed_detail;
	public static final int legacy_translation_closed_positions;
	public static final int legacy_translation_current;
	public static final int legacy_translation_current_label;
	public static final int legacy_translation_daily_down_is_over;
	public static final int legacy_translation_daily_up_is_over;
	public static final int legacy_translation_day;
	public static final int legacy_translation_discovery;
	public static final int legacy_translation_dividend;
	public static final int legacy_translation_each_stock;
	public static final int legacy_translation_high;
	public static final int legacy_translation_high_label;
	public static final int legacy_translation_high_light;
	public static final int legacy_translation_history;
	public static final int legacy_translation_home;
	public static final int legacy_translation_last;
	public static final int legacy_translation_last_label;
	public static final int legacy_translation_limit;
	public static final int legacy_translation_lose;
	public static final int legacy_translation_low;
	public static final int legacy_translation_low_label;
	public static final int legacy_translation_magic_signal;
	public static final int legacy_translation_market;
	public static final int legacy_translation_me;
	public static final int legacy_translation_minute;
	public static final int legacy_translation_month;
	public static final int legacy_translation_news;
	public static final int legacy_translation_none_trading_time;
	public static final int legacy_translation_none_trading_time_label;
	public static final int legacy_translation_open;
	public static final int legacy_translation_open_label;
	public static final int legacy_translation_orders;
	public static final int legacy_translation_peak_seeker;
	public static final int legacy_translation_portfolios;
	public static final int legacy_translation_portfolios_group;
	public static final int legacy_translation_pos;
	public static final int legacy_translation_price;
	public static final int legacy_translation_price_drops_to;
	public static final int legacy_translation_price_drops_to_2;
	public static final int legacy_translation_price_label;
	public static final int legacy_translation_price_rises_above;
	public static final int legacy_translation_price_rises_above_2;
	public static final int legacy_translation_profit_and_loss;
	public static final int legacy_translation_rate;
	public static final int legacy_translation_screener;
	public static final int legacy_translation_season;
	public static final int legacy_translation_signal;
	public static final int legacy_translation_stop;
	public static final int legacy_translation_summary;
	public static final int legacy_translation_t_o_rate;
	public static final int legacy_translation_t_o_rate_label;
	public static final int legacy_translation_t_o_rate_short;
	public static final int legacy_translation_t_o_rate_short_label;
	public static final int legacy_translation_time;
	public static final int legacy_translation_time_label;
	public static final int legacy_translation_today;
	public static final int legacy_translation_trade;
	public static final int legacy_translation_transfers;
	public static final int legacy_translation_trend_sight;
	public static final int legacy_translation_turnover;
	public static final int legacy_translation_turnover_label;
	public static final int legacy_translation_turnover_short;
	public static final int legacy_translation_turnover_short_label;
	public static final int legacy_translation_usd;
	public static final int legacy_translation_volume;
	public static final int legacy_translation_volume_label;
	public static final int legacy_translation_volume_short;
	public static final int legacy_translation_volume_short_label;
	public static final int legacy_translation_watchlist;
	public static final int legacy_translation_week;
	public static final int legacy_translation_year;
	public static final int legacy_translation_yesterday;
	public static final int lh_half_chicang = 2131961735;
	public static final int lh_one_four_chicang = 2131961753;
	public static final int lh_one_third_chicang = 2131961754;
	public static final int material_clock_display_divider = 2131961968;
	public static final int material_clock_toggle_content_description = 2131961969;
	public static final int material_hour_selection = 2131961970;
	public static final int material_hour_suffix = 2131961971;
	public static final int material_minute_selection = 2131961972;
	public static final int material_minute_suffix = 2131961973;
	public static final int material_slider_range_end = 2131961979;
	public static final int material_slider_range_start = 2131961980;
	public static final int material_timepicker_am = 2131961981;
	public static final int material_timepicker_clock_mode_description = 2131961982;
	public static final int material_timepicker_hour = 2131961983;
	public static final int material_timepicker_minute = 2131961984;
	public static final int material_timepicker_pm = 2131961985;
	public static final int material_timepicker_select_time = 2131961986;
	public static final int material_timepicker_text_input_mode_description = 2131961987;
	public static final int mtrl_badge_numberless_content_description = 2131962255;
	public static final int mtrl_chip_close_icon_content_description = 2131962256;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;
	public static final int mtrl_picker_a11y_next_month = 2131962259;
	public static final int mtrl_picker_a11y_prev_month = 2131962260;
	public static final int mtrl_picker_announce_current_selection = 2131962261;
	public static final int mtrl_picker_cancel = 2131962262;
	public static final int mtrl_picker_confirm = 2131962263;
	public static final int mtrl_picker_date_header_selected = 2131962264;
	public static final int mtrl_picker_date_header_title = 2131962265;
	public static final int mtrl_picker_date_header_unselected = 2131962266;
	public static final int mtrl_picker_day_of_week_column_header = 2131962267;
	public static final int mtrl_picker_invalid_format = 2131962268;
	public static final int mtrl_picker_invalid_format_example = 2131962269;
	public static final int mtrl_picker_invalid_format_use = 2131962270;
	public static final int mtrl_picker_invalid_range = 2131962271;
	public static final int mtrl_picker_navigate_to_year_description = 2131962272;
	public static final int mtrl_picker_out_of_range = 2131962273;
	public static final int mtrl_picker_range_header_only_end_selected = 2131962274;
	public static final int mtrl_picker_range_header_only_start_selected = 2131962275;
	public static final int mtrl_picker_range_header_selected = 2131962276;
	public static final int mtrl_picker_range_header_title = 2131962277;
	public static final int mtrl_picker_range_header_unselected = 2131962278;
	public static final int mtrl_picker_save = 2131962279;
	public static final int mtrl_picker_text_input_date_hint = 2131962280;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;
	public static final int mtrl_picker_text_input_day_abbr = 2131962283;
	public static final int mtrl_picker_text_input_month_abbr = 2131962284;
	public static final int mtrl_picker_text_input_year_abbr = 2131962285;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;
	public static final int mtrl_picker_toggle_to_day_selection = 2131962287;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;
	public static final int mtrl_picker_toggle_to_year_selection = 2131962289;
	public static final int nav_app_bar_navigate_up_description = 2131962383;
	public static final int nav_app_bar_open_drawer_description = 2131962384;
	public static final int one_four_chicang = 2131962770;
	public static final int one_third_chicang = 2131962773;
	public static final int password_toggle_content_description = 2131962931;
	public static final int path_password_eye = 2131962932;
	public static final int path_password_eye_mask_strike_through = 2131962933;
	public static final int path_password_eye_mask_visible = 2131962934;
	public static final int path_password_strike_through = 2131962935;
	public static final int permission_dialog_cancel = 2131962961;
	public static final int permission_dialog_grant = 2131962962;
	public static final int permission_rationale_message = 2131962976;
	public static final int ps_curve_element_addself = 2131963226;
	public static final int ps_curve_element_deleteself = 2131963227;
	public static final int ps_no_self_stock_group_data = 2131963228;
	public static final int ps_search_name = 2131963229;
	public static final int ps_stock_name = 2131963230;
	public static final int ps_stock_price = 2131963231;
	public static final int ps_stock_price_rate = 2131963232;
	public static final int ps_view_default_text = 2131963233;
	public static final int ps_view_tag_stock_info = 2131963234;
	public static final int ps_view_tag_view_holder = 2131963235;
	public static final int record_audio_camera_dialog_content_text = 2131963464;
	public static final int record_audio_camera_dialog_title_text = 2131963465;
	public static final int record_audio_permission_dialog_content_text = 2131963466;
	public static final int record_audio_permission_dialog_title_text = 2131963467;
	public static final int register_input_your_name = 2131963509;
	public static final int search_menu_title = 2131963765;
	public static final int srl_component_falsify = 2131964092;
	public static final int srl_content_empty = 2131964093;
	public static final int status_bar_notification_info_overflow = 2131964149;
	public static final int storage_camera_dialog_content_text = 2131964436;
	public static final int storage_camera_dialog_title_text = 2131964437;
	public static final int storage_permission_dialog_content_text = 2131964438;
	public static final int storage_permission_dialog_title_text = 2131964439;
	/**
	 * Both keyboard switch fields are assigned in the static block, to 2131964474 and 2131964475.
	 * They sit below tab_guide_finish at 2131964495.
	 */
	public static final int switch_to_money_keyboard;
	public static final int switch_to_number_keyboard;
	public static final int tab_guide_finish = 2131964495;
	public static final int tab_guide_get_started = 2131964496;
	public static final int tab_guide_maybe_later = 2131964497;
	public static final int tab_guide_next = 2131964498;
	public static final int tab_guide_previous = 2131964499;
	public static final int tab_guide_skip = 2131964500;
	public static final int theme_setting_day_desc = 2131967183;
	public static final int theme_setting_night_desc = 2131967184;
	public static final int toolbar_title = 2131967359;
	public static final int two_third_chicang = 2131967531;
	public static final int ucrop_crop = 2131967558;
	public static final int ucrop_error_input_data_is_absent = 2131967559;
	public static final int ucrop_label_edit_photo = 2131967560;
	public static final int ucrop_label_original = 2131967561;
	public static final int ucrop_menu_crop = 2131967562;
	public static final int ucrop_mutate_exception_hint = 2131967563;
	public static final int ucrop_rotate = 2131967564;
	public static final int ucrop_scale = 2131967565;
	/**
	 * url_elk is assigned 2131967624 in the static block. That places it between ucrop_scale at
	 * 2131967565 and values_home at 2131967699.
	 */
	public static final int url_elk;
	public static final int values_home = 2131967699;
	public static final int weituo_keyboard_tip_text_1 = 2131967953;
	public static final int weituo_keyboard_tip_text_2 = 2131967954;
	public static final int word_separators;
	public static final int zxg_my_crypto_title = 2131968657;
	/**
	 * zxg_my_stock_title is set to 2131968658 in the static block. That is one above
	 * zxg_my_crypto_title and the largest value in the class.
	 */
	public static final int zxg_my_stock_title;

	/**
	 * Each blank final declared above gets its only value here. Java requires every one of them to
	 * be assigned exactly once by the end of this block, so leaving one out or assigning one twice
	 * fails to compile. The first read of any of these fields from outside makes this block run,
	 * and it runs only once per class load.
	 */
	static
	{
		// The ime_action_ values run from 2131961212 to 2131961217 in name order. They end just
		// below img_magnification, whose inline value is 2131961218.
		ime_action_default = 2131961212;
		ime_action_done = 2131961213;
		ime_action_go = 2131961214;
		ime_action_next = 2131961215;
		ime_action_search = 2131961216;
		ime_action_send = 2131961217;
		keyboard_key_next = 2131961500;
		label_go_key = 2131961565;
		label_ok_key = 2131961567;
		label_send_key = 2131961568;
		legacy_translation_20_clock_us_et = 2131961590;
		legacy_translation_average_price = 2131961591;
		legacy_translation_average_price_label = 2131961592;
		legacy_translation_average_price_short = 2131961593;
		legacy_translation_change_in_5_min_is_down = 2131961594;
		legacy_translation_change_in_5_min_is_up = 2131961595;
		legacy_translation_change_rate = 2131961596;
		legacy_translation_change_rate_label = 2131961597;
		legacy_translation_change_value = 2131961598;
		legacy_translation_closed_detail = 2131961599;
		legacy_translation_closed_positions = 2131961600;
		legacy_translation_current = 2131961601;
		legacy_translation_current_label = 2131961602;
		legacy_translation_daily_down_is_over = 2131961603;
		legacy_translation_daily_up_is_over = 2131961604;
		legacy_translation_day = 2131961605;
		legacy_translation_discovery = 2131961606;
		legacy_translation_dividend = 2131961607;
		legacy_translation_each_stock = 2131961608;
		legacy_translation_high = 2131961609;
		legacy_translation_high_label = 2131961610;
		legacy_translation_high_light = 2131961611;
		legacy_translation_history = 2131961612;
		legacy_translation_home = 2131961613;
		legacy_translation_last = 2131961614;
		legacy_translation_last_label = 2131961615;
		legacy_translation_limit = 2131961616;
		legacy_translation_lose = 2131961617;
		legacy_translation_low = 2131961618;
		legacy_translation_low_label = 2131961619;
		legacy_translation_magic_signal = 2131961620;
		legacy_translation_market = 2131961621;
		legacy_translation_me = 2131961622;
		legacy_translation_minute = 2131961623;
		legacy_translation_month = 2131961624;
		legacy_translation_news = 2131961625;
		legacy_translation_none_trading_time = 2131961626;
		legacy_translation_none_trading_time_label = 2131961627;
		legacy_translation_open = 2131961628;
		legacy_translation_open_label = 2131961629;
		legacy_translation_orders = 2131961630;
		legacy_translation_peak_seeker = 2131961631;
		legacy_translation_portfolios = 2131961632;
		legacy_translation_portfolios_group = 2131961633;
		legacy_translation_pos = 2131961634;
		legacy_translation_price = 2131961635;
		legacy_translation_price_drops_to = 2131961636;
		legacy_translation_price_drops_to_2 = 2131961637;
		legacy_translation_price_label = 2131961638;
		legacy_translation_price_rises_above = 2131961639;
		legacy_translation_price_rises_above_2 = 2131961640;
		legacy_translation_profit_and_loss = 2131961641;
		legacy_translation_rate = 2131961642;
		legacy_translation_screener = 2131961643;
		legacy_translation_season = 2131961644;
		legacy_translation_signal = 2131961645;
		legacy_translation_stop = 2131961646;
		legacy_translation_summary = 2131961647;
		legacy_translation_t_o_rate = 2131961648;
		legacy_translation_t_o_rate_label = 2131961649;
		legacy_translation_t_o_rate_short = 2131961650;
		legacy_translation_t_o_rate_short_label = 2131961651;
		legacy_translation_time = 2131961652;
		legacy_translation_time_label = 2131961653;
		legacy_translation_today = 2131961654;
		legacy_translation_trade = 2131961655;
		legacy_translation_transfers = 2131961656;
		legacy_translation_trend_sight = 2131961657;
		legacy_translation_turnover = 2131961658;
		legacy_translation_turnover_label = 2131961659;
		legacy_translation_turnover_short = 2131961660;
		legacy_translation_turnover_short_label = 2131961661;
		legacy_translation_usd = 2131961662;
		legacy_translation_volume = 2131961663;
		legacy_translation_volume_label = 2131961664;
		legacy_translation_volume_short = 2131961665;
		legacy_translation_volume_short_label = 2131961666;
		legacy_translation_watchlist = 2131961667;
		legacy_translation_week = 2131961668;
		legacy_translation_year = 2131961669;
		legacy_translation_yesterday = 2131961670;
		switch_to_money_keyboard = 2131964474;
		switch_to_number_keyboard = 2131964475;
		url_elk = 2131967624;
		word_separators = 2131968155;
		zxg_my_stock_title = 2131968658;
	}
}
