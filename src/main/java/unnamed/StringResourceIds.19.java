package unnamed;

// Public static final int constants that are resource IDs for UI string labels, such as legacy
// translations, login, Material components, permissions, settings and stock terms.
public final class StringResourceIds
{
    /**
     * These are compile-time constant ints, so javac copies each value into every class that reads
     * it. A changed number here reaches a caller only once that caller is recompiled.
     */
    public static final int legacy_translation_peak_seeker = 2131961631;

    public static final int legacy_translation_portfolios = 2131961632;

    public static final int legacy_translation_portfolios_group = 2131961633;

    public static final int legacy_translation_pos = 2131961634;

    public static final int legacy_translation_price = 2131961635;

    public static final int legacy_translation_price_drops_to = 2131961636;

    /**
     * The "_2" variant has its own ID, one above the base name (2131961636 and 2131961637).
     * Removing either one does not make the other stand in for it.
     */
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
     * The values jump from 2131961670 to 2131961696 here, so a constant's neighbours are not a
     * fixed offset away. Refer to each entry by name, never as another ID plus a number.
     */
    public static final int lgt_send_new_nick_exist = 2131961696;

    public static final int lh_half_chicang = 2131961735;

    public static final int lh_one_four_chicang = 2131961753;

    public static final int lh_one_third_chicang = 2131961754;

    public static final int load_avatar_tips = 2131961839;

    public static final int loading = 2131961843;

    /**
     * The login run is not contiguous either. It goes 2131961852 to 2131961854, then resumes at
     * 2131961859, so adding one to login_button does not reach login_get_faild_retry_tips.
     */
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

    /**
     * The m3_ and material_ entries are string resource IDs like the rest. Only the int is held
     * here, and the text belongs to the resource behind it.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131961899;

    public static final int m3_ref_typeface_brand_medium = 2131961900;

    public static final int m3_ref_typeface_brand_regular = 2131961901;

    public static final int m3_ref_typeface_plain_medium = 2131961902;

    public static final int m3_ref_typeface_plain_regular = 2131961903;

    public static final int m3_sys_motion_easing_accelerated = 2131961904;

    public static final int m3_sys_motion_easing_decelerated = 2131961905;

    public static final int m3_sys_motion_easing_emphasized = 2131961906;

    public static final int m3_sys_motion_easing_linear = 2131961907;

    public static final int m3_sys_motion_easing_standard = 2131961908;

    public static final int m3_sys_typescale_body_large_font = 2131961909;

    public static final int m3_sys_typescale_body_medium_font = 2131961910;

    public static final int m3_sys_typescale_body_small_font = 2131961911;

    public static final int m3_sys_typescale_display_large_font = 2131961912;

    public static final int m3_sys_typescale_display_medium_font = 2131961913;

    public static final int m3_sys_typescale_display_small_font = 2131961914;

    public static final int m3_sys_typescale_headline_large_font = 2131961915;

    public static final int m3_sys_typescale_headline_medium_font = 2131961916;

    public static final int m3_sys_typescale_headline_small_font = 2131961917;

    public static final int m3_sys_typescale_label_large_font = 2131961918;

    public static final int m3_sys_typescale_label_medium_font = 2131961919;

    public static final int m3_sys_typescale_label_small_font = 2131961920;

    public static final int m3_sys_typescale_title_large_font = 2131961921;

    public static final int m3_sys_typescale_title_medium_font = 2131961922;

    public static final int m3_sys_typescale_title_small_font = 2131961923;

    public static final int main_server_auth_fail = 2131961939;

    public static final int manage_account_down;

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

    /**
     * The time-ago, sign and country labels come straight after the material_ run with a gap:
     * 2131961987, then 2131962021.
     */
    public static final int mins_ago = 2131962021;

    public static final int minus_sign = 2131962022;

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
     * The mtrl_ entries form one consecutive run from 2131962255 to 2131962290. That is 36 names,
     * with each picker label one above the label before it.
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

    public static final int mtrl_timepicker_confirm = 2131962290;

    public static final int my_name = 2131962350;

    public static final int nav_app_bar_navigate_up_description = 2131962383;

    public static final int nav_app_bar_open_drawer_description = 2131962384;

    public static final int needSdcard = 2131962385;

    public static final int network_error = 2131962403;

    public static final int network_error_tips = 2131962407;

    public static final int next_step = 2131962650;

    public static final int nickname = 2131962653;

    public static final int nickname_tip_error = 2131962654;

    public static final int nickname_tip_less_than_two = 2131962655;

    public static final int notice;

    public static final int notify_audio = 2131962716;

    public static final int notify_file = 2131962717;

    public static final int notify_img = 2131962718;

    public static final int notify_robot_msg = 2131962719;

    public static final int notify_video = 2131962720;

    /**
     * ok and ok_btn_string are separate IDs (2131962760 and 2131962761), so each resolves to its
     * own entry. Swapping one for the other changes which resource is read.
     */
    public static final int ok = 2131962760;

    public static final int ok_btn_string = 2131962761;

    public static final int ok_string;

    /**
     * one_four_chicang and one_third_chicang are distinct from the lh_-prefixed constants with the
     * same endings (2131961753 and 2131961754). Each pair resolves independently.
     */
    public static final int one_four_chicang = 2131962770;

    public static final int one_third_chicang = 2131962773;

    public static final int onekey_login_tx = 2131962777;

    public static final int open_account = 2131962788;

    /**
     * The six option_indicator_ IDs are consecutive, from 2131962833 to 2131962838.
     */
    public static final int option_indicator_delta = 2131962833;

    public static final int option_indicator_gamma = 2131962834;

    public static final int option_indicator_position = 2131962835;

    public static final int option_indicator_rho = 2131962836;

    public static final int option_indicator_theta = 2131962837;

    public static final int option_indicator_vega = 2131962838;

    public static final int other_account_login = 2131962886;

    public static final int other_login_method = 2131962889;

    public static final int other_login_title = 2131962890;

    public static final int other_place_login_tips = 2131962891;

    public static final int other_place_login_title = 2131962892;

    public static final int other_way_login = 2131962893;

    public static final int paper_trading = 2131962913;

    public static final int password = 2131962920;

    public static final int password_changed = 2131962921;

    public static final int password_modify_success = 2131962926;

    public static final int password_not_match;

    public static final int password_pattern = 2131962929;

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

    /**
     * The three phone_num_login_read_ tips suffixed cm, ct and cu are consecutive IDs, followed
     * directly by the "tick" tip at 2131962990.
     */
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

    public static final int product_type_magic_signal = 2131963203;

    public static final int product_type_peak_seeker = 2131963204;

    public static final int product_type_trend_signt = 2131963205;

    public static final int props_error = 2131963216;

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

    /**
     * The int is only a resource ID. The text it names has to be looked up through the app's
     * resources at run time, so editing this number does not change that text, it only points at a
     * different entry.
     */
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

    /**
     * The cm, ct and cu variants of the one-key binding tip come right after the plain tip:
     * 2131963390, then 2131963391 to 2131963393.
     */
    public static final int quick_binding_one_key_binding_tip_cm = 2131963391;

    public static final int quick_binding_one_key_binding_tip_ct = 2131963392;

    public static final int quick_binding_one_key_binding_tip_cu = 2131963393;

    public static final int record_audio_camera_dialog_content_text = 2131963464;

    public static final int record_audio_camera_dialog_title_text = 2131963465;

    public static final int record_audio_permission_dialog_content_text = 2131963466;

    public static final int record_audio_permission_dialog_title_text = 2131963467;

    /**
     * The seven answers and seven questions are each consecutive, and the questions start right
     * after the last answer. So question n is always 7 above answer n: answer 1 is 2131963494 and
     * question 1 is 2131963501.
     */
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

    /**
     * register_help_title follows the last question directly (2131963507, then 2131963508), and
     * register_input_your_name follows at 2131963509.
     */
    public static final int register_help_title = 2131963508;

    public static final int register_input_your_name = 2131963509;

    public static final int reselect_photo = 2131963574;

    public static final int revise_notice = 2131963596;

    public static final int search_menu_title = 2131963765;

    public static final int securities_accounts = 2131963775;

    public static final int select = 2131963781;

    public static final int set_touch_id = 2131963903;

    public static final int set_touch_id_info = 2131963904;

    /**
     * The eleven setting_language_ IDs run without a gap from 2131963928 to 2131963938, in
     * alphabetical order of the suffix, not in any display order.
     */
    public static final int setting_language_auto = 2131963928;

    public static final int setting_language_chinese = 2131963929;

    public static final int setting_language_english = 2131963930;

    public static final int setting_language_french = 2131963931;

    public static final int setting_language_german = 2131963932;

    public static final int setting_language_indonesia = 2131963933;

    public static final int setting_language_japan = 2131963934;

    public static final int setting_language_korea = 2131963935;

    public static final int setting_language_malysia = 2131963936;

    public static final int setting_language_spanish = 2131963937;

    public static final int setting_language_vietnam = 2131963938;

    public static final int settings = 2131963957;

    public static final int should = 2131964008;

    /**
     * The "_1", "_2" and "_default" suffixes are three separate consecutive IDs, from 2131964016
     * to 2131964018.
     */
    public static final int sideslipview_mAverOptRow_1 = 2131964016;

    public static final int sideslipview_mAverOptRow_2 = 2131964017;

    public static final int sideslipview_mAverOptRow_default = 2131964018;

    public static final int sign_out_broker = 2131964025;

    /**
     * As with the other *_url names, only an ID is kept here. The actual text sits in the resource
     * it names.
     */
    public static final int slide_web_url = 2131964042;

    /**
     * The srl_ IDs are one consecutive run from 2131964092 to 2131964108. The seven footer names
     * come before the nine header names because "footer" sorts before "header".
     */
    public static final int srl_component_falsify = 2131964092;

    public static final int srl_content_empty = 2131964093;

    /**
     * Footer and header states with the same ending have different IDs, for example
     * srl_footer_failed 2131964094 and srl_header_failed 2131964101.
     */
    public static final int srl_footer_failed = 2131964094;

    public static final int srl_footer_finish = 2131964095;

    public static final int srl_footer_loading = 2131964096;

    public static final int srl_footer_nothing = 2131964097;

    public static final int srl_footer_pulling = 2131964098;

    public static final int srl_footer_refreshing = 2131964099;

    public static final int srl_footer_release = 2131964100;

    public static final int srl_header_failed = 2131964101;

    public static final int srl_header_finish = 2131964102;

    public static final int srl_header_loading = 2131964103;

    public static final int srl_header_pulling = 2131964104;

    public static final int srl_header_refreshing = 2131964105;

    public static final int srl_header_release = 2131964106;

    public static final int srl_header_secondary = 2131964107;

    public static final int srl_header_update = 2131964108;

    public static final int status_bar_notification_info_overflow = 2131964149;

    public static final int stop_visit = 2131964433;

    /**
     * The four storage_ dialog IDs are consecutive (2131964436 to 2131964439). The matching
     * record_audio_ set is also consecutive (2131963464 to 2131963467).
     */
    public static final int storage_camera_dialog_content_text = 2131964436;

    public static final int storage_camera_dialog_title_text = 2131964437;

    public static final int storage_permission_dialog_content_text = 2131964438;

    public static final int storage_permission_dialog_title_text = 2131964439;

    public static final int switch_to_money_keyboard = 2131964474;

    public static final int switch_to_number_keyboard = 2131964475;

    /**
     * The six tab_guide_ IDs are consecutive, from 2131964495 to 2131964500.
     */
    public static final int tab_guide_finish = 2131964495;

    public static final int tab_guide_get_started = 2131964496;

    public static final int tab_guide_maybe_later = 2131964497;

    public static final int tab_guide_next = 2131964498;

    public static final int tab_guide_previous = 2131964499;

    public static final int tab_guide_skip = 2131964500;

    public static final int take_photo = 2131964528;

    public static final int template_region_code = 2131964544;

    public static final int test_component_url = 2131964547;

    /**
     * The tg_ constants form the last and longest run here. Apart from small gaps, each sits one
     * above the name before it in alphabetical order.
     */
    public static final int tg_about_introduce = 2131964561;

    public static final int tg_about_ths_introduction = 2131964562;

    public static final int tg_about_url_qs = 2131964563;

    public static final int tg_account_available_margin = 2131964564;

    public static final int tg_account_capital_liability_query = 2131964565;

    public static final int tg_account_collateral_ratio = 2131964566;

    public static final int tg_account_credit_state = 2131964567;

    public static final int tg_account_empty_tips = 2131964568;

    public static final int tg_account_name = 2131964569;

    public static final int tg_account_pw_empty_tips = 2131964570;

    public static final int tg_account_total_capital = 2131964571;

    public static final int tg_account_total_liability = 2131964572;

    /**
     * After tg_addSalseHint at 2131964573, the values skip to 2131964576, so the next tg_ names
     * are not contiguous with it.
     */
    public static final int tg_addSalseHint = 2131964573;

    public static final int tg_add_note = 2131964576;

    public static final int tg_add_qs_account = 2131964577;

    public static final int tg_add_quanshang_button = 2131964578;

    public static final int tg_add_quanshang_tip_button = 2131964579;

    public static final int tg_add_self_stock = 2131964580;

    public static final int tg_add_tech = 2131964581;

    public static final int tg_add_tip_text_kline = 2131964582;

    public static final int tg_add_tip_text_vol = 2131964583;

    public static final int tg_added_to_selfcode = 2131964584;

    public static final int tg_address_book = 2131964585;

    public static final int tg_ads_firstpage = 2131964586;

    public static final int tg_ads_newscontent = 2131964587;

    public static final int tg_agree_policy = 2131964588;

    public static final int tg_alert_password_str = 2131964589;

    public static final int tg_alert_username_str = 2131964590;

    public static final int tg_all_chicang = 2131964591;

    public static final int tg_all_group = 2131964592;

    public static final int tg_american_stock_title = 2131964593;

    public static final int tg_app_icon_tip = 2131964594;

    public static final int tg_app_info_title = 2131964595;

    /**
     * tg_app_name and tg_appname are separate constants with separate IDs (2131964596 and
     * 2131964614), so they resolve to separate entries.
     */
    public static final int tg_app_name = 2131964596;

    public static final int tg_app_start_loading = 2131964597;

    public static final int tg_app_upgrade_download_fail = 2131964598;

    public static final int tg_app_upgrade_download_sucess = 2131964599;

    public static final int tg_app_upgrade_file_install_fail = 2131964600;

    public static final int tg_apply = 2131964601;

    public static final int tg_apply_can_purchase = 2131964602;

    public static final int tg_apply_input_num = 2131964603;

    public static final int tg_apply_limit = 2131964604;

    public static final int tg_apply_limit_out = 2131964605;

    public static final int tg_apply_limit_tip = 2131964606;

    public static final int tg_apply_money_out = 2131964607;

    public static final int tg_apply_money_take = 2131964608;

    public static final int tg_apply_num = 2131964609;

    public static final int tg_apply_price = 2131964610;

    public static final int tg_apply_reason = 2131964611;

    public static final int tg_apply_stock = 2131964612;

    public static final int tg_apply_wx_info = 2131964613;

    public static final int tg_appname = 2131964614;

    /**
     * tg_appname is 2131964614 and tg_audio_play_error_toast is 2131964616, so there is a
     * one-value gap between them.
     */
    public static final int tg_audio_play_error_toast = 2131964616;

    public static final int tg_auto_delete_kline_param = 2131964617;

    public static final int tg_auto_save_param = 2131964618;

    public static final int tg_avatar_url = 2131964619;

    public static final int tg_back_to_video = 2131964620;

}
