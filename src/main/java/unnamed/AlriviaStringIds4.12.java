package unnamed;

// This file holds the final section of a larger class of string resource IDs. It declares the constants from the alrivia_watchlist entries through the zxg entries, and a static block that assigns the few IDs declared without initializers.
public final class AlriviaStringIds4 {
    /**
     * Each constant that has a literal initializer is a compile-time constant, so javac copies its
     * value into every class that reads it. A changed number here reaches those callers only after
     * they are recompiled. These constants can also serve as switch case labels, which the three
     * IDs set in the static block cannot. Values rise with the names in sort order. This first run
     * steps by one: sparkchart 2131956353 through alrivia_x_accounts 2131956401 is 49 names and 49
     * values.
     */
    public static final int alrivia_watchlist_sparkchart = 2131956353;
    public static final int alrivia_watchlist_stock = 2131956354;
    public static final int alrivia_watchlist_stocklist = 2131956355;
    public static final int alrivia_watchlist_suredelete = 2131956356;
    public static final int alrivia_watchlist_symbol = 2131956357;
    public static final int alrivia_watchlist_synccryptos = 2131956358;
    public static final int alrivia_watchlist_syncwatchlists = 2131956359;
    public static final int alrivia_watchlist_tab_portfolios = 2131956360;
    public static final int alrivia_watchlist_tab_settings_title = 2131956361;
    public static final int alrivia_watchlist_tab_title = 2131956362;
    public static final int alrivia_watchlist_ticker = 2131956363;
    public static final int alrivia_watchlist_title = 2131956364;
    public static final int alrivia_watchlist_title_pe = 2131956365;
    public static final int alrivia_watchlist_tobuttom = 2131956366;
    public static final int alrivia_watchlist_turnoverrate = 2131956367;
    public static final int alrivia_watchlist_updated = 2131956368;
    public static final int alrivia_watchlist_upload = 2131956369;
    public static final int alrivia_watchlist_upload_guide = 2131956370;
    public static final int alrivia_watchlist_uploadcard_buttona = 2131956371;
    public static final int alrivia_watchlist_uploadcard_buttonb = 2131956372;
    public static final int alrivia_watchlist_uploadcard_pica = 2131956373;
    public static final int alrivia_watchlist_uploadcard_title = 2131956374;
    public static final int alrivia_watchlist_viewall = 2131956375;
    public static final int alrivia_watchlist_vol = 2131956376;
    public static final int alrivia_watchlist_volume = 2131956377;
    public static final int alrivia_watchlist_watchlists = 2131956378;
    public static final int alrivia_watchlsit_nosymbol = 2131956379;
    public static final int alrivia_watchlsit_notransaction = 2131956380;
    public static final int alrivia_welcome = 2131956381;
    public static final int alrivia_welcome_hot_market_news = 2131956382;
    public static final int alrivia_welcome_indicators = 2131956383;
    public static final int alrivia_welcome_inquiry = 2131956384;
    public static final int alrivia_welcome_loading = 2131956385;
    public static final int alrivia_welcome_screeners = 2131956386;
    public static final int alrivia_welcome_stock_calendars = 2131956387;
    public static final int alrivia_welcome_to_lighthorse = 2131956388;
    public static final int alrivia_withdraw_all = 2131956389;
    public static final int alrivia_withdraw_amount = 2131956390;
    public static final int alrivia_withdraw_btn = 2131956391;
    public static final int alrivia_withdraw_tip1 = 2131956392;
    public static final int alrivia_withdraw_tip2 = 2131956393;
    public static final int alrivia_withdraw_upto = 2131956394;
    public static final int alrivia_withdraw_wire = 2131956395;
    public static final int alrivia_withdrawal = 2131956396;
    public static final int alrivia_wsb_stockList_change = 2131956397;
    public static final int alrivia_wsb_stockList_curPrice = 2131956398;
    public static final int alrivia_wsb_stockList_hotRank = 2131956399;
    public static final int alrivia_wsb_stockList_lastFiveChange = 2131956400;
    public static final int alrivia_x_accounts = 2131956401;
    /**
     * The values jump here from 2131956401 to 2131956406, and similar gaps recur between groups.
     * An ID therefore cannot be worked out from its place in the list and must be taken as
     * written.
     */
    public static final int all_chicang = 2131956406;
    public static final int all_in = 2131956409;
    /**
     * app_name (2131956451) and cloudpush_app_name (2131957315) hold different IDs. Names that
     * look alike never share a value in this class, so one cannot stand in for the other.
     */
    public static final int app_name = 2131956451;
    public static final int appbar_scrolling_view_behavior = 2131956461;
    public static final int blank_space = 2131956683;
    public static final int bottom_sheet_behavior = 2131956765;
    public static final int bottomsheet_action_expand_halfway = 2131956766;
    public static final int buffett_album_name_all = 2131956835;
    public static final int buffett_back = 2131956836;
    public static final int buffett_button_apply_default = 2131956837;
    public static final int buffett_button_ok = 2131956838;
    public static final int buffett_button_preview = 2131956839;
    public static final int buffett_camera_not_open = 2131956840;
    public static final int buffett_empty_text = 2131956841;
    public static final int buffett_error_file_exist = 2131956842;
    public static final int buffett_error_file_type = 2131956843;
    public static final int buffett_error_over_count = 2131956844;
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
    /**
     * This has no initializer, so it is a blank final that the static block must assign exactly
     * once. The compiler rejects the class if that assignment is removed or repeated. Its value is
     * not a constant expression, so callers read it at run time instead of inlining it, and it
     * cannot appear as a switch case label or an annotation argument. The value it gets,
     * 2131956955, still fits the ascending order between 2131956941 above and 2131957117 below.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131957117;
    public static final int character_counter_overflowed_content_description = 2131957118;
    public static final int character_counter_pattern = 2131957119;
    public static final int chip_text = 2131957254;
    public static final int clear_text_end_icon_content_description = 2131957275;
    /**
     * This is a blank final like cancel and is assigned 2131957299 in the static block. That value
     * falls between clear_text_end_icon_content_description at 2131957275 and cloudpush_app_name
     * at 2131957315.
     */
    public static final int click_to_finger_passlock;
    public static final int cloudpush_app_name = 2131957315;
    public static final int confirm_device_credential_password = 2131957544;
    public static final int debug_push_bind = 2131957794;
    public static final int debug_qsconfig_download_url = 2131957808;
    public static final int debug_tab_config = 2131957809;
    public static final int debug_trade_main_fun_url = 2131957811;
    public static final int debug_url_config = 2131957812;
    public static final int default_error_msg = 2131957816;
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
    public static final int fingerprint_dialog_touch_sensor = 2131959033;
    public static final int fingerprint_error_hw_not_available = 2131959034;
    public static final int fingerprint_error_hw_not_present = 2131959035;
    public static final int fingerprint_error_lockout = 2131959036;
    public static final int fingerprint_error_no_fingerprints = 2131959037;
    public static final int fingerprint_error_user_canceled = 2131959038;
    public static final int fingerprint_not_recognized = 2131959039;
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
    public static final int generic_error_user_canceled = 2131959481;
    public static final int global_pro_quote_addindicator_ema = 2131960022;
    public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;
    public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;
    public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    /**
     * half_chicang (2131960822) and lh_half_chicang (2131961735) are separate IDs. The same holds
     * for the one_four, one_third and two_third pairs, so a different prefix always means a
     * different value.
     */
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
    public static final int ime_action_default = 2131961212;
    public static final int ime_action_done = 2131961213;
    public static final int ime_action_go = 2131961214;
    public static final int ime_action_next = 2131961215;
    public static final int ime_action_search = 2131961216;
    public static final int ime_action_send = 2131961217;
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
    public static final int keyboard_key_next = 2131961500;
    public static final int label_cancel_key = 2131961564;
    public static final int label_go_key = 2131961565;
    public static final int label_next_key = 2131961566;
    public static final int label_ok_key = 2131961567;
    public static final int label_send_key = 2131961568;
    /**
     * Many legacy_translation entries come as a plain name plus a _label or _short variant, each
     * with its own ID. For example, average_price is 2131961591 and average_price_label is
     * 2131961592, so swapping one for the other selects a different resource.
     */
    public static final int legacy_translation_20_clock_us_et = 2131961590;
    public static final int legacy_translation_average_price = 2131961591;
    public static final int legacy_translation_average_price_label = 2131961592;
    public static final int legacy_translation_average_price_short = 2131961593;
    public static final int legacy_translation_change_in_5_min_is_down = 2131961594;
    public static final int legacy_translation_change_in_5_min_is_up = 2131961595;
    public static final int legacy_translation_change_rate = 2131961596;
    public static final int legacy_translation_change_rate_label = 2131961597;
    public static final int legacy_translation_change_value = 2131961598;
    public static final int legacy_translation_closed_detail = 2131961599;
    public static final int legacy_translation_closed_positions = 2131961600;
    public static final int legacy_translation_current = 2131961601;
    public static final int legacy_translation_current_label = 2131961602;
    public static final int legacy_translation_daily_down_is_over = 2131961603;
    public static final int legacy_translation_daily_up_is_over = 2131961604;
    public static final int legacy_translation_day = 2131961605;
    public static final int legacy_translation_discovery = 2131961606;
    public static final int legacy_translation_dividend = 2131961607;
    public static final int legacy_translation_each_stock = 2131961608;
    public static final int legacy_translation_high = 2131961609;
    public static final int legacy_translation_high_label = 2131961610;
    public static final int legacy_translation_high_light = 2131961611;
    public static final int legacy_translation_history = 2131961612;
    public static final int legacy_translation_home = 2131961613;
    public static final int legacy_translation_last = 2131961614;
    public static final int legacy_translation_last_label = 2131961615;
    public static final int legacy_translation_limit = 2131961616;
    public static final int legacy_translation_lose = 2131961617;
    public static final int legacy_translation_low = 2131961618;
    public static final int legacy_translation_low_label = 2131961619;
    public static final int legacy_translation_magic_signal = 2131961620;
    public static final int legacy_translation_market = 2131961621;
    public static final int legacy_translation_me = 2131961622;
    public static final int legacy_translation_minute = 2131961623;
    public static final int legacy_translation_month = 2131961624;
    public static final int legacy_translation_news = 2131961625;
    public static final int legacy_translation_none_trading_time = 2131961626;
    public static final int legacy_translation_none_trading_time_label = 2131961627;
    public static final int legacy_translation_open = 2131961628;
    public static final int legacy_translation_open_label = 2131961629;
    public static final int legacy_translation_orders = 2131961630;
    public static final int legacy_translation_peak_seeker = 2131961631;
    public static final int legacy_translation_portfolios = 2131961632;
    public static final int legacy_translation_portfolios_group = 2131961633;
    public static final int legacy_translation_pos = 2131961634;
    public static final int legacy_translation_price = 2131961635;
    public static final int legacy_translation_price_drops_to = 2131961636;
    public static final int legacy_translation_price_drops_to_2 = 2131961637;
    public static final int legacy_translation_price_label = 2131961638;
    public static final int legacy_translation_price_rises_above = 2131961639;
    public static final int legacy_translation_price_rises_above_2 = 2131961640;
    public static final int legacy_translation_profit_and_loss = 2131961641;
    public static final int legacy_translation_rate = 2131961642;
    public static final int legacy_translation_screener = 2131961643;
    public static final int legacy_translation_season = 2131961644;
    public static final int legacy_translation_signal = 2131961645;
    public static final int legacy_translation_stop = 2131961646;
    public static final int legacy_translation_summary = 2131961647;
    public static final int legacy_translation_t_o_rate = 2131961648;
    public static final int legacy_translation_t_o_rate_label = 2131961649;
    public static final int legacy_translation_t_o_rate_short = 2131961650;
    public static final int legacy_translation_t_o_rate_short_label = 2131961651;
    public static final int legacy_translation_time = 2131961652;
    public static final int legacy_translation_time_label = 2131961653;
    public static final int legacy_translation_today = 2131961654;
    public static final int legacy_translation_trade = 2131961655;
    public static final int legacy_translation_transfers = 2131961656;
    public static final int legacy_translation_trend_sight = 2131961657;
    public static final int legacy_translation_turnover = 2131961658;
    public static final int legacy_translation_turnover_label = 2131961659;
    public static final int legacy_translation_turnover_short = 2131961660;
    public static final int legacy_translation_turnover_short_label = 2131961661;
    public static final int legacy_translation_usd = 2131961662;
    public static final int legacy_translation_volume = 2131961663;
    public static final int legacy_translation_volume_label = 2131961664;
    public static final int legacy_translation_volume_short = 2131961665;
    public static final int legacy_translation_volume_short_label = 2131961666;
    public static final int legacy_translation_watchlist = 2131961667;
    public static final int legacy_translation_week = 2131961668;
    public static final int legacy_translation_year = 2131961669;
    public static final int legacy_translation_yesterday = 2131961670;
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
    public static final int switch_to_money_keyboard = 2131964474;
    public static final int switch_to_number_keyboard = 2131964475;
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
    public static final int url_elk = 2131967624;
    /**
     * This is the third blank final and is assigned 2131967658 in the static block. That places it
     * between url_elk at 2131967624 and values_home at 2131967699, matching the sort order of the
     * initialized fields.
     */
    public static final int use_trading_password;
    public static final int values_home = 2131967699;
    public static final int weituo_keyboard_tip_text_1 = 2131967953;
    public static final int weituo_keyboard_tip_text_2 = 2131967954;
    public static final int word_separators = 2131968155;
    /**
     * The zxg entries end the sequence. The largest value, 2131968658, is still 15514989 below
     * Integer.MAX_VALUE (2147483647), so every ID here fits a signed int.
     */
    public static final int zxg_my_crypto_title = 2131968657;
    public static final int zxg_my_stock_title = 2131968658;

    static {
        // Static initialization runs field initializers and this block in textual order, and this
        // block comes last. Class initialization finishes before any outside read of these fields
        // returns, so callers never see the default 0. A static final can only be assigned in its
        // declaration or a static initializer, so these assignments cannot move into a method or
        // constructor.
        cancel = 2131956955;
        click_to_finger_passlock = 2131957299;
        use_trading_password = 2131967658;
    }
}
