package unnamed;

/*
 * Resource identifier constants for UI strings.
 * Four of them are assigned in the static block.
 */
public final class AlriviaStringIds {
    /**
     * These four are blank finals assigned in the static block, not initialized at declaration, so
     * they are not compile-time constants. A reference from another class reads the field at run
     * time and triggers this class's initialization, while the other fields' values are copied
     * into the calling class when it is compiled. They also cannot be used as switch case labels
     * or annotation values.
     */
    public static final int alrivia_fraction_orderpage_cash;
    public static final int alrivia_fraction_orderpage_margin;
    public static final int alrivia_trade_seesionexpired;
    public static final int alrivia_verify_phone;
    /**
     * Every other field is initialized with an int literal, which makes it a compile-time
     * constant. Callers compiled against this class keep the old number if a value here changes,
     * so every user has to be recompiled with it.
     */
    public static final int input_imebar_chinese = 2131961315;
    public static final int input_imebar_divide = 2131961316;
    public static final int input_phone_tips = 2131961324;
    public static final int invalidpassword = 2131961341;
    public static final int invalidpassword_RUIJIN = 2131961342;

    /**
     * This group runs without gaps from 2131961353 to 2131961366, 14 ids for 14 fields. Inserting
     * a name in the middle would need a free number between two neighbours, and none is left.
     */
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
     * The legacy_translation_ group is contiguous. It starts at 2131961590 for
     * legacy_translation_20_clock_us_et and ends at 2131961670 for legacy_translation_yesterday,
     * which is 81 values for 81 fields. The _label, _short and _short_label variants each have
     * their own id and are not interchangeable with the base name.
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
    /**
     * The sequence picks up again above the legacy block. 2131961696 is greater than 2131961670,
     * which keeps the ascending order that follows the names.
     */
    public static final int lgt_send_new_nick_exist = 2131961696;
    public static final int lh_half_chicang = 2131961735;
    public static final int lh_one_four_chicang = 2131961753;
    public static final int lh_one_third_chicang = 2131961754;
    public static final int load_avatar_tips = 2131961839;
    public static final int loading = 2131961843;
    public static final int login = 2131961852;
    public static final int login_bind_mob = 2131961853;
    public static final int login_button = 2131961854;
    public static final int login_get_faild_retry_tips = 2131961859;
    public static final int login_go_open_mobile_data = 2131961860;
    public static final int login_go_switch_sim_card = 2131961861;
    public static final int login_help = 2131961862;
    public static final int login_kefu_default_num = 2131961863;
    public static final int login_no_net_tips = 2131961864;
    public static final int login_not_bind_mob = 2131961865;
    public static final int login_problem_get_code = 2131961868;
    public static final int login_protrocol_confirm = 2131961869;
    public static final int login_read_tips = 2131961871;
    public static final int login_register_button = 2131961873;
    public static final int login_tips_open_mobile_data = 2131961879;
    public static final int login_tips_switch_sim_card = 2131961880;
    public static final int login_title = 2131961881;
    public static final int main_server_auth_fail = 2131961939;
    /**
     * These material_ ids are contiguous from 2131961968 to 2131961987. The mtrl_ group further
     * down is separate and runs from 2131962255 to 2131962289.
     */
    public static final int material_clock_display_divider = 2131961968;
    public static final int material_clock_toggle_content_description = 2131961969;
    public static final int material_hour_selection = 2131961970;
    public static final int material_hour_suffix = 2131961971;
    public static final int material_minute_selection = 2131961972;
    public static final int material_minute_suffix = 2131961973;
    public static final int material_motion_easing_accelerated = 2131961974;
    public static final int material_motion_easing_decelerated = 2131961975;
    public static final int material_motion_easing_emphasized = 2131961976;
    public static final int material_motion_easing_linear = 2131961977;
    public static final int material_motion_easing_standard = 2131961978;
    public static final int material_slider_range_end = 2131961979;
    public static final int material_slider_range_start = 2131961980;
    public static final int material_timepicker_am = 2131961981;
    public static final int material_timepicker_clock_mode_description = 2131961982;
    public static final int material_timepicker_hour = 2131961983;
    public static final int material_timepicker_minute = 2131961984;
    public static final int material_timepicker_pm = 2131961985;
    public static final int material_timepicker_select_time = 2131961986;
    public static final int material_timepicker_text_input_mode_description = 2131961987;
    public static final int mobile_country = 2131962035;
    public static final int modify_mobile_warning = 2131962048;
    public static final int modify_nickname = 2131962049;
    public static final int modify_nickname_success = 2131962050;
    public static final int modify_nickname_tips = 2131962051;
    public static final int modify_pwd_confirm = 2131962054;
    public static final int modify_pwd_differ_tip = 2131962055;
    public static final int modify_pwd_hint_new = 2131962057;
    public static final int modify_pwd_hint_new_again = 2131962058;
    public static final int modify_pwd_hint_old = 2131962059;
    public static final int modify_pwd_notice = 2131962060;
    public static final int modify_pwd_text_confirm = 2131962062;
    public static final int modify_pwd_text_new = 2131962063;
    public static final int modify_pwd_text_old = 2131962064;
    /**
     * This is 35 consecutive ids for 35 fields, from 2131962255 to 2131962289. Keeping the fields
     * in this order keeps the value list sorted.
     */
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
    /**
     * From here the sequence has wide gaps, for example 2131962289 to 2131962350. Only the values
     * written here are valid for these names.
     */
    public static final int my_name = 2131962350;
    public static final int nav_app_bar_navigate_up_description = 2131962383;
    public static final int nav_app_bar_open_drawer_description = 2131962384;
    public static final int needSdcard = 2131962385;
    public static final int network_error = 2131962403;
    public static final int next_step = 2131962650;
    public static final int nickname = 2131962653;
    public static final int nickname_tip_error = 2131962654;
    public static final int nickname_tip_less_than_two = 2131962655;
    public static final int notice = 2131962698;
    public static final int ok = 2131962760;
    public static final int ok_btn_string = 2131962761;
    public static final int one_four_chicang = 2131962770;
    public static final int one_third_chicang = 2131962773;
    public static final int onekey_login_tx = 2131962777;
    public static final int other_account_login = 2131962886;
    public static final int other_login_method = 2131962889;
    public static final int other_login_title = 2131962890;
    public static final int other_place_login_tips = 2131962891;
    public static final int other_place_login_title = 2131962892;
    public static final int other_way_login = 2131962893;
    public static final int password_modify_success = 2131962926;
    public static final int password_toggle_content_description = 2131962931;
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    public static final int permission_accessphoto_denied_notic = 2131962960;
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    public static final int permission_rationale_message = 2131962976;
    public static final int permission_takephoto_denied_notic = 2131962979;
    public static final int phone_login_permission_tip = 2131962985;
    public static final int phone_login_tips = 2131962986;
    public static final int phone_num_login_read_cm_tips = 2131962987;
    public static final int phone_num_login_read_ct_tips = 2131962988;
    public static final int phone_num_login_read_cu_tips = 2131962989;
    public static final int phone_num_login_read_tick_tips = 2131962990;
    public static final int phone_number = 2131962992;
    public static final int phone_or_account_login = 2131962994;
    public static final int phonenum_login_auth_fail_tips = 2131962995;
    public static final int please_select_pic = 2131963049;
    public static final int pre_request_phone_info_fail = 2131963092;
    public static final int privacy = 2131963189;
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
    public static final int psd_format_notice = 2131963236;
    public static final int public_key_url = 2131963240;
    public static final int qq_login = 2131963326;
    public static final int quick_bind_cancel_bind = 2131963375;
    public static final int quick_bind_confirm_bind = 2131963376;
    public static final int quick_bind_dial_error = 2131963377;
    public static final int quick_bind_phone_number_binding_succeed = 2131963378;
    public static final int quick_bind_phone_number_customer_service = 2131963379;
    public static final int quick_bind_result_default = 2131963380;
    public static final int quick_bind_third_bind_message = 2131963381;
    public static final int quick_binding_bind = 2131963382;
    public static final int quick_binding_bind_failure = 2131963383;
    public static final int quick_binding_bind_other_phone_number = 2131963384;
    public static final int quick_binding_bind_succeed = 2131963385;
    public static final int quick_binding_binding = 2131963386;
    public static final int quick_binding_csrc_rules = 2131963387;
    public static final int quick_binding_have_no_code = 2131963388;
    public static final int quick_binding_one_key_binding = 2131963389;
    public static final int quick_binding_one_key_binding_tip = 2131963390;
    public static final int quick_binding_one_key_binding_tip_cm = 2131963391;
    public static final int quick_binding_one_key_binding_tip_ct = 2131963392;
    public static final int quick_binding_one_key_binding_tip_cu = 2131963393;
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    public static final int register_help_ans1 = 2131963494;
    public static final int register_help_ans2 = 2131963495;
    public static final int register_help_ans3 = 2131963496;
    public static final int register_help_ans4 = 2131963497;
    public static final int register_help_ans5 = 2131963498;
    public static final int register_help_ans6 = 2131963499;
    public static final int register_help_ans7 = 2131963500;
    public static final int register_help_question1 = 2131963501;
    public static final int register_help_question2 = 2131963502;
    public static final int register_help_question3 = 2131963503;
    public static final int register_help_question4 = 2131963504;
    public static final int register_help_question5 = 2131963505;
    public static final int register_help_question6 = 2131963506;
    public static final int register_help_question7 = 2131963507;
    public static final int register_help_title = 2131963508;
    public static final int register_input_your_name = 2131963509;
    public static final int reselect_photo = 2131963574;
    public static final int revise_notice = 2131963596;
    public static final int search_menu_title = 2131963765;
    public static final int select = 2131963781;
    public static final int slide_web_url = 2131964042;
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
    public static final int take_photo = 2131964528;
    public static final int template_region_code = 2131964544;
    /**
     * The jump from 2131964544 to 2131967183 is the largest gap in the class. Values still only
     * increase across it.
     */
    public static final int theme_setting_day_desc = 2131967183;
    public static final int theme_setting_night_desc = 2131967184;
    public static final int third_login_fail_tips = 2131967189;
    public static final int third_login_fail_tips_second = 2131967190;
    public static final int third_qq_uninstall = 2131967193;
    public static final int third_start_weixin_failed = 2131967194;
    public static final int third_weixin_uninstall = 2131967197;
    public static final int third_weixin_uninstall_unsupport = 2131967198;
    public static final int ths_login_checkcode_dialog_title = 2131967207;
    public static final int ths_login_checkcode_for_diff_dev = 2131967208;
    public static final int ths_login_checkcode_is_wrong = 2131967209;
    public static final int ths_login_checkcode_verify_suc = 2131967210;
    public static final int ths_login_cm_login = 2131967211;
    public static final int ths_login_confirm_new_pwd = 2131967212;
    public static final int ths_login_label_new_mobile = 2131967213;
    public static final int ths_login_mobile_invalid = 2131967214;
    public static final int ths_login_mode_account_psd = 2131967215;
    public static final int ths_login_mode_checkcode = 2131967216;
    public static final int ths_login_operate_failed = 2131967217;
    public static final int ths_login_please_try_tomorrow = 2131967218;
    public static final int ths_login_security_risky_warning = 2131967219;
    public static final int ths_login_tips_checkcode_has_send = 2131967220;
    public static final int ths_login_username_cannot_be_mobile = 2131967221;
    public static final int ths_login_username_existed = 2131967222;
    public static final int ths_password_login_checkcode_hint = 2131967224;
    public static final int ths_password_login_hint = 2131967225;
    public static final int ths_quick_login_text = 2131967228;
    public static final int ths_username_login_checkcode_hint = 2131967231;
    public static final int ths_username_login_hint = 2131967232;
    public static final int tips = 2131967279;
    public static final int toast_tip_error = 2131967346;
    public static final int toast_tip_success = 2131967347;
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
    public static final int umc_auth_auth_btn_ing_txt = 2131967577;
    public static final int umc_auth_auth_btn_txt = 2131967578;
    public static final int umc_auth_auto_login = 2131967579;
    public static final int umc_auth_protrocol = 2131967580;
    public static final int umc_auth_ths_txt = 2131967581;
    public static final int umc_auth_tryagain_btn = 2131967582;
    public static final int umc_auth_tryagain_txt = 2131967583;
    public static final int umc_auth_umc_txt = 2131967584;
    public static final int umc_login_not_this_number = 2131967585;
    public static final int umc_login_number_tips = 2131967586;
    public static final int url_elk = 2131967624;
    public static final int user_name = 2131967661;
    public static final int user_protrocol = 2131967662;
    public static final int values_home = 2131967699;
    public static final int verify_checkcode_info = 2131967705;
    public static final int verify_code = 2131967706;
    public static final int verify_id = 2131967709;
    public static final int weibo_login = 2131967830;
    /**
     * Only the two numbered suffixes _1 and _2 exist here, with adjacent ids 2131967953 and
     * 2131967954.
     */
    public static final int weituo_keyboard_tip_text_1 = 2131967953;
    public static final int weituo_keyboard_tip_text_2 = 2131967954;
    public static final int weixin_login = 2131968140;
    public static final int word_separators = 2131968155;
    public static final int zxg_my_crypto_title = 2131968657;
    public static final int zxg_my_stock_title = 2131968658;

    static {
        // Java requires each blank static final to be assigned exactly once before this block
        // ends. Dropping one of these lines, or assigning a field a second time, is a compile
        // error. The order of the four lines makes no difference because none of them reads
        // another field.
        alrivia_fraction_orderpage_cash = 2131953673;
        alrivia_fraction_orderpage_margin = 2131953717;
        alrivia_trade_seesionexpired = 2131955970;
        alrivia_verify_phone = 2131956131;
    }
}
