package unnamed;

/**
 * Holds 350 int ids, one per name, with no methods or state. Values rise by exactly one per field
 * in declaration order, from 2131965424 at tg_price_buy_sms_tip to 2131965773 at tg_stock_lungu,
 * and declaration order is plain character order of the names. Because each initialized field is a
 * static final compile-time constant, javac copies its value into every class that reads it.
 * Changing a value here only reaches callers that are compiled again.
 */
public final class StringRes2 {
    /**
     * First value of the run. Every later id is this value plus the field's position in the list,
     * so inserting or removing a name in the middle shifts every id after it.
     */
    public static final int tg_price_buy_sms_tip = 2131965424;
    public static final int tg_price_current = 2131965425;
    public static final int tg_price_dialog_cancel = 2131965426;
    public static final int tg_price_dialog_title = 2131965427;
    public static final int tg_price_more_than_current = 2131965428;
    public static final int tg_price_warning = 2131965429;
    public static final int tg_price_warning_cancel = 2131965430;
    public static final int tg_price_warning_condition = 2131965431;
    /**
     * The condition ids 1 to 6 run in step, from 2131965432 to 2131965437, because single-digit
     * suffixes also sort correctly as text. Adding a seventh would still sort after 6, but a "10"
     * would sort right after 1.
     */
    public static final int tg_price_warning_condition_1 = 2131965432;
    public static final int tg_price_warning_condition_2 = 2131965433;
    public static final int tg_price_warning_condition_3 = 2131965434;
    public static final int tg_price_warning_condition_4 = 2131965435;
    public static final int tg_price_warning_condition_5 = 2131965436;
    public static final int tg_price_warning_condition_6 = 2131965437;
    public static final int tg_price_warning_condition_symbol_minus = 2131965438;
    public static final int tg_price_warning_condition_symbol_percent = 2131965439;
    public static final int tg_price_warning_condition_symbol_plus = 2131965440;
    public static final int tg_price_warning_condition_unit_HongKong_dollor = 2131965441;
    public static final int tg_price_warning_condition_unit_dollor = 2131965442;
    public static final int tg_price_warning_condition_unit_yuan = 2131965443;
    public static final int tg_price_warning_delete = 2131965444;
    public static final int tg_price_warning_drop = 2131965445; //跌
    public static final int tg_price_warning_exceed_high = 2131965446;
    public static final int tg_price_warning_exceed_low = 2131965447;
    public static final int tg_price_warning_finished = 2131965448;
    public static final int tg_price_warning_gonggao_tip = 2131965449;
    /**
     * Names sort by characters, not by the number in the suffix, so "notice10" through "notice17"
     * sit between "notice1" and "notice2". That gives notice1 = 2131965450, notice10 = 2131965451
     * and notice2 = 2131965459. A lookup that builds the id by adding the suffix to notice1 would
     * land on the wrong string.
     */
    public static final int tg_price_warning_notice1 = 2131965450;
    public static final int tg_price_warning_notice10 = 2131965451;
    public static final int tg_price_warning_notice11 = 2131965452;
    public static final int tg_price_warning_notice12 = 2131965453;
    public static final int tg_price_warning_notice13 = 2131965454;
    /**
     * Without an initializer this field is not a constant expression. It cannot be used as a
     * switch case label, and readers load its value at run time instead of having it copied in at
     * compile time. The same holds for tg_price_warning_notice15 below and for the other fields
     * declared without a value.
     */
    public static final int tg_price_warning_notice14;
    public static final int tg_price_warning_notice15;
    public static final int tg_price_warning_notice16 = 2131965457;
    public static final int tg_price_warning_notice17 = 2131965458;
    public static final int tg_price_warning_notice2 = 2131965459;
    public static final int tg_price_warning_notice3 = 2131965460;
    public static final int tg_price_warning_notice4 = 2131965461;
    public static final int tg_price_warning_notice5 = 2131965462;
    public static final int tg_price_warning_notice6 = 2131965463;
    public static final int tg_price_warning_notice7 = 2131965464;
    public static final int tg_price_warning_notice8 = 2131965465;
    public static final int tg_price_warning_notice9 = 2131965466;
    public static final int tg_price_warning_null = 2131965467;
    public static final int tg_price_warning_rase = 2131965468;
    public static final int tg_price_warning_setting = 2131965469;
    public static final int tg_price_warning_title_menu_add = 2131965470;
    public static final int tg_price_warning_title_menu_my = 2131965471;
    public static final int tg_price_warning_type = 2131965472;
    public static final int tg_price_warning_type_push = 2131965473;
    public static final int tg_price_warning_type_push_tip = 2131965474;
    public static final int tg_price_warning_type_sms = 2131965475;
    public static final int tg_privacy_policy = 2131965476;
    public static final int tg_privacy_policy_content = 2131965477;
    public static final int tg_privacy_policy_dialog_title = 2131965478;
    public static final int tg_privacy_policy_disagree_alert = 2131965479;
    public static final int tg_product_success = 2131965480;
    public static final int tg_program_prewarning = 2131965481;
    public static final int tg_psd_format_notice = 2131965482;
    public static final int tg_publish = 2131965483;
    /**
     * The bottom, plain and pull-up refresh labels each come as a pull, refreshing and release
     * triple. Within a triple the ids run in that order because the names sort that way, for
     * example 2131965484, 2131965485 and 2131965486 for the bottom set.
     */
    public static final int tg_pull_to_refresh_from_bottom_pull_label = 2131965484;
    public static final int tg_pull_to_refresh_from_bottom_refreshing_label = 2131965485;
    public static final int tg_pull_to_refresh_from_bottom_release_label = 2131965486;
    public static final int tg_pull_to_refresh_pull_label = 2131965487;
    public static final int tg_pull_to_refresh_refreshing_label = 2131965488;
    public static final int tg_pull_to_refresh_release_label = 2131965489;
    public static final int tg_pull_up_to_refresh_pull_label = 2131965490;
    public static final int tg_pull_up_to_refresh_refreshing_label = 2131965491;
    public static final int tg_pull_up_to_refresh_release_label = 2131965492;
    public static final int tg_push_data_url = 2131965493;
    public static final int tg_push_dialog_title = 2131965494;
    public static final int tg_push_dstx = 2131965495;
    public static final int tg_push_fulldialog_content = 2131965496;
    public static final int tg_push_interface_new_url = 2131965497;
    public static final int tg_push_interface_new_url_test = 2131965498;
    public static final int tg_push_item_hint1 = 2131965499;
    public static final int tg_push_item_text1 = 2131965500;
    public static final int tg_push_notification_title = 2131965501;
    public static final int tg_push_title = 2131965502;
    public static final int tg_qihuozixun = 2131965503;
    public static final int tg_qiquan_str = 2131965504;
    public static final int tg_qitapage_message_text1 = 2131965505;
    public static final int tg_qitapage_message_text2 = 2131965506;
    public static final int tg_qitapage_titile_text = 2131965507;
    public static final int tg_qq_friend = 2131965508;
    public static final int tg_qq_login = 2131965509;
    public static final int tg_qq_zone = 2131965510;
    public static final int tg_qs_chicang_notice = 2131965511;
    public static final int tg_qs_get_sms_registe_tip = 2131965512;
    public static final int tg_qs_get_sms_register_err_info = 2131965513;
    public static final int tg_qs_login_tittle = 2131965514;
    public static final int tg_qs_mzsm = 2131965515;
    public static final int tg_qs_splashcontent = 2131965516;
    public static final int tg_qs_splashtitle = 2131965517;
    public static final int tg_qs_third_button = 2131965518;
    public static final int tg_qs_third_forceclose1 = 2131965519;
    public static final int tg_qs_third_forceclose2 = 2131965520;
    public static final int tg_qs_third_gotodetail = 2131965521;
    public static final int tg_qs_third_installtip = 2131965522;
    public static final int tg_qs_third_tip = 2131965523;
    public static final int tg_qs_third_uninstall = 2131965524;
    public static final int tg_quantity_radio = 2131965525;
    public static final int tg_query_param_error = 2131965526;
    public static final int tg_quick_trade_buy = 2131965527;
    public static final int tg_quick_trade_sale = 2131965528;
    public static final int tg_range_exceed = 2131965529;
    public static final int tg_read_all = 2131965530;
    public static final int tg_recently_use = 2131965531;
    public static final int tg_recommedtitile = 2131965532;
    public static final int tg_recommend_reason = 2131965533;
    public static final int tg_refresh = 2131965534;
    public static final int tg_refuse_policy = 2131965535;
    /**
     * Not a compile-time constant, like tg_price_warning_notice14. Its neighbours run from
     * 2131965535 to 2131965537.
     */
    public static final int tg_reg_user_name;
    public static final int tg_register_band_email = 2131965537;
    public static final int tg_register_band_phonenumber = 2131965538;
    public static final int tg_register_confirm_password_tip = 2131965539;
    public static final int tg_register_email_name_tip = 2131965540;
    public static final int tg_register_email_not_valid = 2131965541;
    public static final int tg_register_have_send_checkcode = 2131965542;
    /**
     * The seven help answers take 2131965543 to 2131965549 and the seven questions take 2131965550
     * to 2131965556. Question n and answer n are therefore always seven ids apart, but only
     * because "ans" sorts before "question" and both sets have seven entries.
     */
    public static final int tg_register_help_ans1 = 2131965543;
    public static final int tg_register_help_ans2 = 2131965544;
    public static final int tg_register_help_ans3 = 2131965545;
    public static final int tg_register_help_ans4 = 2131965546;
    public static final int tg_register_help_ans5 = 2131965547;
    public static final int tg_register_help_ans6 = 2131965548;
    public static final int tg_register_help_ans7 = 2131965549;
    public static final int tg_register_help_question1 = 2131965550;
    public static final int tg_register_help_question2 = 2131965551;
    public static final int tg_register_help_question3 = 2131965552;
    public static final int tg_register_help_question4 = 2131965553;
    public static final int tg_register_help_question5 = 2131965554;
    public static final int tg_register_help_question6 = 2131965555;
    public static final int tg_register_help_question7 = 2131965556;
    public static final int tg_register_help_title = 2131965557;
    public static final int tg_register_info = 2131965558;
    public static final int tg_register_info2 = 2131965559;
    public static final int tg_register_info3 = 2131965560;
    public static final int tg_register_info4 = 2131965561;
    public static final int tg_register_info5 = 2131965562;
    public static final int tg_register_kefu = 2131965563;
    public static final int tg_register_login_mail = 2131965564;
    public static final int tg_register_login_mail_tip = 2131965565;
    public static final int tg_register_mail_not_null = 2131965566;
    public static final int tg_register_mail_request_text = 2131965567;
    public static final int tg_register_mobile_name_tip = 2131965568;
    public static final int tg_register_notice = 2131965569;
    public static final int tg_register_pass_again = 2131965570;
    public static final int tg_register_pass_len_not_equal = 2131965571;
    public static final int tg_register_pass_not_equal = 2131965572;
    public static final int tg_register_pass_too_simple = 2131965573;
    public static final int tg_register_password = 2131965574;
    public static final int tg_register_password_confirm = 2131965575;
    public static final int tg_register_password_tip = 2131965576;
    public static final int tg_register_phone_not_valid = 2131965577;
    public static final int tg_register_pwd = 2131965578;
    public static final int tg_register_pwd_not_null = 2131965579;
    public static final int tg_register_pwd_qs = 2131965580;
    public static final int tg_register_resend_mail = 2131965581;
    public static final int tg_register_resend_mail_notice = 2131965582;
    public static final int tg_register_selelct = 2131965583;
    public static final int tg_register_send_mail = 2131965584;
    public static final int tg_register_sended_mail_notice = 2131965585;
    public static final int tg_register_tips = 2131965586;
    public static final int tg_register_title = 2131965587;
    public static final int tg_register_title_mail = 2131965588;
    public static final int tg_register_user = 2131965589;
    public static final int tg_relogin_notice = 2131965590;
    public static final int tg_relogin_qiquan_error = 2131965591;
    public static final int tg_relogin_rzrq_error = 2131965592;
    public static final int tg_relogin_weituo_tip = 2131965593;
    public static final int tg_reply_comment = 2131965594;
    /**
     * Not a compile-time constant, like tg_price_warning_notice14. It cannot serve as a case label
     * beside tg_request_group_member_fail and the other request ids.
     */
    public static final int tg_request_failed;
    public static final int tg_request_group_member_fail = 2131965596;
    public static final int tg_request_json_exception = 2131965597;
    public static final int tg_request_time_out = 2131965598;
    public static final int tg_request_timeout_tip = 2131965599;
    public static final int tg_retry = 2131965600;
    public static final int tg_reverse_order_success = 2131965601;
    /**
     * Not a compile-time constant. The tg_revise_notice_remind ids that follow start at
     * 2131965603.
     */
    public static final int tg_revise_notice;
    /**
     * Character order again: remind0, remind1, then remind10 to remind13, then remind2 to remind9.
     * So remind1 = 2131965604, remind10 = 2131965605 and remind2 = 2131965609. Treat these as
     * separate ids rather than as an index range.
     */
    public static final int tg_revise_notice_remind0 = 2131965603;
    public static final int tg_revise_notice_remind1 = 2131965604;
    public static final int tg_revise_notice_remind10 = 2131965605;
    public static final int tg_revise_notice_remind11 = 2131965606;
    public static final int tg_revise_notice_remind12 = 2131965607;
    public static final int tg_revise_notice_remind13 = 2131965608;
    public static final int tg_revise_notice_remind2 = 2131965609;
    public static final int tg_revise_notice_remind3 = 2131965610;
    public static final int tg_revise_notice_remind4 = 2131965611;
    public static final int tg_revise_notice_remind5 = 2131965612;
    public static final int tg_revise_notice_remind6 = 2131965613;
    public static final int tg_revise_notice_remind7 = 2131965614;
    public static final int tg_revise_notice_remind8 = 2131965615;
    public static final int tg_revise_notice_remind9 = 2131965616;
    public static final int tg_rzrq_bank_empty_tips = 2131965617;
    public static final int tg_rzrq_change_jiaoyi_mima = 2131965618;
    public static final int tg_rzrq_change_zijin_mima = 2131965619;
    public static final int tg_rzrq_credit_chicang = 2131965620;
    public static final int tg_rzrq_dbp_des_page_title = 2131965621;
    public static final int tg_rzrq_dbp_rollinout_no_num = 2131965622;
    public static final int tg_rzrq_direct_pay_ticket = 2131965623;
    public static final int tg_rzrq_direct_refund_ava_money = 2131965624;
    public static final int tg_rzrq_direct_refund_btn = 2131965625;
    public static final int tg_rzrq_direct_refund_refund_num = 2131965626;
    public static final int tg_rzrq_direct_refund_total_liability = 2131965627;
    public static final int tg_rzrq_no_support_chicang = 2131965628;
    public static final int tg_rzrq_not_support_tip = 2131965629;
    public static final int tg_rzrq_query_no_history_data = 2131965630;
    public static final int tg_rzrq_query_no_lszj_data = 2131965631;
    public static final int tg_rzrq_query_no_today_data = 2131965632;
    public static final int tg_rzrq_query_starttime_large_than_endtime = 2131965633;
    public static final int tg_rzrq_querytime_too_large = 2131965634;
    public static final int tg_rzrq_rq_liablity_collect = 2131965635;
    public static final int tg_rzrq_rqliability_collect_title = 2131965636;
    public static final int tg_rzrq_rzliability_collect_title = 2131965637;
    public static final int tg_rzrq_stock_codes = 2131965638;
    public static final int tg_rzrq_text_zjhk_no_money = 2131965639;
    public static final int tg_rzrq_text_zjhq_code_illegal = 2131965640;
    public static final int tg_rzrq_time_end = 2131965641;
    public static final int tg_rzrq_time_onemonth = 2131965642;
    public static final int tg_rzrq_time_oneweek = 2131965643;
    public static final int tg_rzrq_time_selfdefine = 2131965644;
    public static final int tg_rzrq_time_start = 2131965645;
    public static final int tg_sale_confirm = 2131965646;
    public static final int tg_sale_number_str = 2131965647;
    public static final int tg_sale_price_notice = 2131965648;
    public static final int tg_sale_volume_notice = 2131965649;
    public static final int tg_sale_volume_notice2 = 2131965650;
    public static final int tg_save_image_failed = 2131965651;
    public static final int tg_save_image_success = 2131965652;
    /**
     * Not a compile-time constant, unlike tg_save_image_success above and tg_save_nickname below.
     */
    public static final int tg_save_image_to_phone;
    public static final int tg_save_nickname = 2131965654;
    public static final int tg_save_poster = 2131965655;
    public static final int tg_sba = 2131965656;
    public static final int tg_sbb = 2131965657;
    public static final int tg_screen_timeout_title = 2131965658;
    public static final int tg_sdcard_no_file = 2131965659;
    public static final int tg_search_bar_hint = 2131965660;
    public static final int tg_search_hint = 2131965661;
    public static final int tg_search_hint2 = 2131965662;
    public static final int tg_search_log_tip = 2131965663;
    public static final int tg_search_result = 2131965664;
    public static final int tg_second_decide_content = 2131965665;
    public static final int tg_second_decide_level2_content = 2131965666;
    public static final int tg_security_input_first = 2131965667;
    public static final int tg_security_repay_amount = 2131965668;
    public static final int tg_select_camera_pic = 2131965669;
    public static final int tg_select_new_stock = 2131965670;
    /**
     * The period suffixes sort as text, 10, 100, 250, 30, 5, 60, which gives ids 2131965671
     * through 2131965676. The smallest id is therefore period 10, not period 5. Code that maps a
     * period to an id must name each field directly instead of relying on order.
     */
    public static final int tg_select_stock_priod_10 = 2131965671;
    public static final int tg_select_stock_priod_100 = 2131965672;
    public static final int tg_select_stock_priod_250 = 2131965673;
    public static final int tg_select_stock_priod_30 = 2131965674;
    public static final int tg_select_stock_priod_5 = 2131965675;
    public static final int tg_select_stock_priod_60 = 2131965676;
    public static final int tg_select_system_pic = 2131965677;
    public static final int tg_select_warning_type = 2131965678;
    public static final int tg_self_add_duplicate = 2131965679;
    public static final int tg_self_invest = 2131965680;
    public static final int tg_selfcode = 2131965681;
    public static final int tg_selfcode_dde_guide = 2131965682;
    public static final int tg_selfcode_login_btm = 2131965683;
    public static final int tg_selfcode_login_tip = 2131965684;
    public static final int tg_selfcode_reach_max = 2131965685;
    public static final int tg_selfcode_subtitle = 2131965686;
    public static final int tg_selfcode_yishanchu = 2131965687;
    public static final int tg_selfcode_yizhiding = 2131965688;
    public static final int tg_selfcodebar_login = 2131965689;
    public static final int tg_selfcodebar_title = 2131965690;
    public static final int tg_selfstock_add_success = 2131965691;
    public static final int tg_selfstock_del_note = 2131965692;
    public static final int tg_selfstock_del_note_empty = 2131965693;
    public static final int tg_selfstock_delete_success = 2131965694;
    /**
     * Only conditions 1 and 2 exist for the sell side. They are separate ids from
     * tg_price_warning_condition_1 and _2, so a sell warning and a general warning with the same
     * condition number resolve to different values.
     */
    public static final int tg_sell_price_warning_condition_1 = 2131965695;
    public static final int tg_sell_price_warning_condition_2 = 2131965696;
    public static final int tg_send_fast_chat_failed = 2131965697;
    public static final int tg_send_sms_success_restart = 2131965698;
    public static final int tg_serious_error = 2131965699;
    public static final int tg_serve_content = 2131965700;
    public static final int tg_serve_note = 2131965701;
    /**
     * Not a compile-time constant, while the related tg_service_fail_tip2 is 2131965703.
     */
    public static final int tg_service_fail_tip1;
    public static final int tg_service_fail_tip2 = 2131965703;
    public static final int tg_service_name = 2131965704;
    public static final int tg_service_num = 2131965705;
    public static final int tg_set_log_key = 2131965706;
    public static final int tg_set_nickname = 2131965707;
    public static final int tg_setting_add_tech = 2131965708;
    public static final int tg_setting_drag = 2131965709;
    public static final int tg_setting_kline_name = 2131965710;
    public static final int tg_setting_name = 2131965711;
    public static final int tg_setting_notification_tip_msg = 2131965712;
    public static final int tg_setting_notification_tip_ok = 2131965713;
    public static final int tg_setting_notification_tip_title = 2131965714;
    /**
     * Not a compile-time constant. It sits between tg_setting_notification_tip_title at 2131965714
     * and tg_shakestock at 2131965716.
     */
    public static final int tg_setting_set;
    public static final int tg_shakestock = 2131965716;
    public static final int tg_share = 2131965717;
    public static final int tg_share_default_url = 2131965718;
    public static final int tg_share_fail = 2131965719;
    public static final int tg_share_fail_nosdcard = 2131965720;
    public static final int tg_share_input_num_tips = 2131965721;
    public static final int tg_share_send_tip = 2131965722;
    public static final int tg_share_success = 2131965723;
    public static final int tg_share_to = 2131965724;
    public static final int tg_shijia_input_first = 2131965725;
    public static final int tg_shipanjiaoyi_button = 2131965726;
    public static final int tg_shiyingdong = 2131965727;
    public static final int tg_shortMessage_prewarning = 2131965728;
    public static final int tg_show_user_card = 2131965729;
    public static final int tg_sina_share_hint_evaluate = 2131965730;
    public static final int tg_sina_share_title = 2131965731;
    public static final int tg_sina_weibo = 2131965732;
    public static final int tg_sina_weibo_short = 2131965733;
    public static final int tg_sms_forgetpwd_notice_qs = 2131965734;
    public static final int tg_sms_register_notice_qs = 2131965735;
    public static final int tg_sms_register_title = 2131965736;
    public static final int tg_software_share_title = 2131965737;
    public static final int tg_source_text = 2131965738;
    public static final int tg_sp_account_error_info = 2131965739;
    public static final int tg_sp_account_input = 2131965740;
    public static final int tg_sp_account_not_register = 2131965741;
    public static final int tg_sp_account_not_support = 2131965742;
    public static final int tg_sp_first_page_title = 2131965743;
    public static final int tg_sp_sms_register_content = 2131965744;
    public static final int tg_sp_sms_register_input = 2131965745;
    public static final int tg_ss_to_mf = 2131965746;
    public static final int tg_st_feedback = 2131965747;
    public static final int tg_start_date_error = 2131965748;
    public static final int tg_start_time = 2131965749;
    public static final int tg_starttime = 2131965750;
    public static final int tg_statement = 2131965751;
    public static final int tg_statement1 = 2131965752;
    public static final int tg_statement2 = 2131965753;
    public static final int tg_statement3 = 2131965754;
    public static final int tg_statement_account = 2131965755;
    public static final int tg_statement_title = 2131965756;
    public static final int tg_statement_url_qs = 2131965757;
    public static final int tg_stock_apply_confirm = 2131965758;
    public static final int tg_stock_apply_limit_errorinfo = 2131965759;
    public static final int tg_stock_apply_limitinfo = 2131965760;
    public static final int tg_stock_apply_record = 2131965761;
    public static final int tg_stock_biji = 2131965762;
    public static final int tg_stock_can_pay_number = 2131965763;
    public static final int tg_stock_code = 2131965764;
    public static final int tg_stock_codes = 2131965765;
    public static final int tg_stock_decimal = 2131965766;
    public static final int tg_stock_diary = 2131965767;
    public static final int tg_stock_diary_dialog_detail = 2131965768;
    public static final int tg_stock_diary_dialog_title = 2131965769;
    public static final int tg_stock_index_futures_title = 2131965770;
    public static final int tg_stock_input_first = 2131965771;
    public static final int tg_stock_limit = 2131965772;
    public static final int tg_stock_lungu = 2131965773;
}
