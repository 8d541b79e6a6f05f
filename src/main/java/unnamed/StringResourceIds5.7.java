package unnamed;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the literal
 * value into each class that reads it. Changing a number here does not reach already-compiled
 * callers until they are rebuilt too.
 */
public final class StringResourceIds5 {
    /**
     * The values rise by one per field in the same order as the names, which run alphabetically.
     * This first entry is 2131965629 and the last is 2131966013, so 385 numbers are spanned by
     * fewer fields.
     */
    public static final int tg_rzrq_not_support_tip = 2131965629;
    public static final int tg_rzrq_query_no_history_data = 2131965630;
    public static final int tg_rzrq_query_no_lszj_data = 2131965631;
    public static final int tg_rzrq_query_no_today_data = 2131965632;
    public static final int tg_rzrq_query_starttime_large_than_endtime = 2131965633;
    public static final int tg_rzrq_querytime_too_large = 2131965634;
    public static final int tg_rzrq_rq_liablity_collect = 2131965635;
    public static final int tg_rzrq_rqliability_collect_title = 2131965636;
    public static final int tg_rzrq_rzliability_collect_title = 2131965637;
    /**
     * tg_rzrq_stock_codes and tg_stock_codes are separate fields with different numbers,
     * 2131965638 and 2131965765. Similar names here never imply shared values.
     */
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
    public static final int tg_save_image_to_phone = 2131965653;
    public static final int tg_save_nickname = 2131965654;
    public static final int tg_save_poster = 2131965655;
    public static final int tg_sba = 2131965656;
    public static final int tg_sbb = 2131965657;
    public static final int tg_screen_timeout_title = 2131965658;
    public static final int tg_sdcard_no_file = 2131965659;
    public static final int tg_search_bar_hint = 2131965660;
    /**
     * tg_search_hint and tg_search_hint2 are independent entries, as are the other pairs that
     * differ only by a trailing digit. Each has its own number one apart, and neither is a variant
     * of the other's value.
     */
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
     * These six period fields follow name order, not numeric order of the suffix. _10 gets
     * 2131965671 while _5 gets 2131965675, so the number carries no relation to the period in the
     * name.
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
    public static final int tg_sell_price_warning_condition_1 = 2131965695;
    public static final int tg_sell_price_warning_condition_2 = 2131965696;
    /**
     * The sequence skips 2131965697 here. The field before holds 2131965696. Adding one to a
     * field's value does not always give the next field's value, so never derive one entry from
     * another.
     */
    public static final int tg_send_sms_success_restart = 2131965698;
    public static final int tg_serious_error = 2131965699;
    public static final int tg_serve_content = 2131965700;
    public static final int tg_serve_note = 2131965701;
    public static final int tg_service_fail_tip1 = 2131965702;
    public static final int tg_service_fail_tip2 = 2131965703;
    public static final int tg_service_name = 2131965704;
    /**
     * Another skipped value, 2131965705, lies between tg_service_name and this field. Keep each
     * number written out rather than computed from a neighbour.
     */
    public static final int tg_set_log_key = 2131965706;
    public static final int tg_set_nickname = 2131965707;
    public static final int tg_setting_add_tech = 2131965708;
    public static final int tg_setting_drag = 2131965709;
    public static final int tg_setting_kline_name = 2131965710;
    public static final int tg_setting_name = 2131965711;
    public static final int tg_setting_notification_tip_msg = 2131965712;
    public static final int tg_setting_notification_tip_ok = 2131965713;
    public static final int tg_setting_notification_tip_title = 2131965714;
    public static final int tg_setting_set = 2131965715;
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
    /**
     * tg_start_time and tg_starttime are distinct fields, 2131965749 and 2131965750. Removing
     * either changes nothing about the other's value.
     */
    public static final int tg_start_time = 2131965749;
    public static final int tg_starttime = 2131965750;
    /**
     * tg_statement through tg_statement3 hold consecutive values 2131965751 to 2131965754. That
     * run holds only because no other name sorts between them. Do not rely on it when entries
     * change.
     */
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
    public static final int tg_stock_more = 2131965774;
    public static final int tg_stock_name = 2131965775;
    public static final int tg_stock_not_exist = 2131965776;
    public static final int tg_stock_order_valomn_error = 2131965777;
    public static final int tg_stock_price_error = 2131965778;
    public static final int tg_stock_search_nodata_tips = 2131965779;
    public static final int tg_stock_share = 2131965780;
    public static final int tg_stock_sub = 2131965781;
    public static final int tg_stock_tixing = 2131965782;
    public static final int tg_stock_today = 2131965783;
    public static final int tg_stock_trade_reason_subhead = 2131965784;
    public static final int tg_stock_xiadan = 2131965785;
    public static final int tg_stock_yujing = 2131965786;
    public static final int tg_stock_zhangdie = 2131965787;
    public static final int tg_stock_zhangdiefu = 2131965788;
    public static final int tg_stock_zhangfu = 2131965789;
    public static final int tg_stock_zhengu = 2131965790;
    public static final int tg_stockindex_title = 2131965791;
    public static final int tg_str_access_external_storage_permission = 2131965792;
    public static final int tg_str_account_log_out = 2131965793;
    public static final int tg_str_account_mobile_bind = 2131965794;
    public static final int tg_str_account_secure = 2131965795;
    public static final int tg_str_account_wx_bind = 2131965796;
    public static final int tg_str_ace_notexist = 2131965797;
    public static final int tg_str_action_default = 2131965798;
    public static final int tg_str_add_member = 2131965799;
    public static final int tg_str_add_to_black_list = 2131965800;
    public static final int tg_str_adviser = 2131965801;
    public static final int tg_str_already_cancel_click_recall = 2131965802;
    public static final int tg_str_already_decline = 2131965803;
    public static final int tg_str_already_follow = 2131965804;
    public static final int tg_str_already_join = 2131965805;
    public static final int tg_str_answer_the_question = 2131965806;
    public static final int tg_str_apply_group_indicator = 2131965807;
    public static final int tg_str_apply_join_group = 2131965808;
    public static final int tg_str_apply_success = 2131965809;
    public static final int tg_str_article_ban_cmt = 2131965810;
    public static final int tg_str_article_content = 2131965811;
    public static final int tg_str_assets_trend = 2131965812;
    public static final int tg_str_assistant_bottom_ask = 2131965813;
    public static final int tg_str_assistant_bottom_consult = 2131965814;
    public static final int tg_str_assistant_bottom_history = 2131965815;
    public static final int tg_str_assistant_bottom_unanswer = 2131965816;
    public static final int tg_str_attation_default = 2131965817;
    public static final int tg_str_attation_funsnum = 2131965818;
    public static final int tg_str_auth_identify = 2131965819;
    public static final int tg_str_avatar_modify_tip = 2131965820;
    public static final int tg_str_bind_phone_prompt = 2131965821;
    public static final int tg_str_bind_phone_tips = 2131965822;
    public static final int tg_str_book = 2131965823;
    public static final int tg_str_book_cancle = 2131965824;
    public static final int tg_str_book_fail = 2131965825;
    public static final int tg_str_book_label = 2131965826;
    public static final int tg_str_book_notsupport = 2131965827;
    public static final int tg_str_book_success = 2131965828;
    public static final int tg_str_booked = 2131965829;
    public static final int tg_str_booked_label = 2131965830;
    public static final int tg_str_booknum = 2131965831;
    public static final int tg_str_boy = 2131965832;
    public static final int tg_str_brokerage = 2131965833;
    /**
     * Four values, 2131965834 to 2131965837, are skipped before this field. tg_str_brokerage is
     * 2131965833 and this one is 2131965838.
     */
    public static final int tg_str_buy = 2131965838;
    public static final int tg_str_buytime = 2131965839;
    public static final int tg_str_call_time = 2131965840;
    public static final int tg_str_calling_cant_use_function = 2131965841;
    public static final int tg_str_camera_permission = 2131965842;
    public static final int tg_str_can_not_speak = 2131965843;
    public static final int tg_str_cancel_book = 2131965844;
    public static final int tg_str_cancel_deal = 2131965845;
    public static final int tg_str_cancel_select_all = 2131965846;
    public static final int tg_str_cancel_stick_top = 2131965847;
    public static final int tg_str_cancel_success = 2131965848;
    public static final int tg_str_cancelbook_confirm = 2131965849;
    public static final int tg_str_cancelbook_notsupport = 2131965850;
    public static final int tg_str_cannot_file_type = 2131965851;
    public static final int tg_str_cant_follow_self = 2131965852;
    public static final int tg_str_cant_recall_msg = 2131965853;
    public static final int tg_str_card_checking = 2131965854;
    public static final int tg_str_card_create_success = 2131965855;
    public static final int tg_str_card_no_desc = 2131965856;
    public static final int tg_str_card_normal_company = 2131965857;
    public static final int tg_str_card_save = 2131965858;
    public static final int tg_str_card_scan = 2131965859;
    public static final int tg_str_card_send_title = 2131965860;
    public static final int tg_str_card_set_content = 2131965861;
    public static final int tg_str_card_set_title = 2131965862;
    public static final int tg_str_card_share = 2131965863;
    public static final int tg_str_card_share_text = 2131965864;
    public static final int tg_str_ccupdatetime = 2131965865;
    public static final int tg_str_change = 2131965866;
    public static final int tg_str_change_user_nick = 2131965867;
    public static final int tg_str_channel_head_podcast = 2131965868;
    public static final int tg_str_channel_top_50 = 2131965869;
    public static final int tg_str_check_network = 2131965870;
    public static final int tg_str_check_update = 2131965871;
    public static final int tg_str_checking_wait = 2131965872;
    public static final int tg_str_chicang_detail = 2131965873;
    public static final int tg_str_chicanglist = 2131965874;
    public static final int tg_str_circle_close_tip = 2131965875;
    public static final int tg_str_circle_input_hint = 2131965876;
    public static final int tg_str_circle_introduction = 2131965877;
    public static final int tg_str_circle_join_has_apply_tip = 2131965878;
    public static final int tg_str_circle_join_input_hint = 2131965879;
    public static final int tg_str_circle_join_tip = 2131965880;
    public static final int tg_str_circle_member = 2131965881;
    public static final int tg_str_circle_no_master_post = 2131965882;
    public static final int tg_str_circle_no_new_topic = 2131965883;
    public static final int tg_str_circle_only_member_tip = 2131965884;
    public static final int tg_str_circle_report_tip = 2131965885;
    public static final int tg_str_clean = 2131965886;
    public static final int tg_str_clean_success = 2131965887;
    public static final int tg_str_clean_wait = 2131965888;
    public static final int tg_str_cleancache = 2131965889;
    public static final int tg_str_click_like = 2131965890;
    public static final int tg_str_click_to_reload = 2131965891;
    public static final int tg_str_click_to_view = 2131965892;
    public static final int tg_str_click_unlike = 2131965893;
    public static final int tg_str_close = 2131965894;
    public static final int tg_str_close_push = 2131965895;
    public static final int tg_str_close_success = 2131965896;
    public static final int tg_str_cmt_count_placeholder = 2131965897;
    public static final int tg_str_comment_count = 2131965898;
    public static final int tg_str_comment_influence = 2131965899;
    public static final int tg_str_comment_join_right_now = 2131965900;
    public static final int tg_str_comment_joined = 2131965901;
    public static final int tg_str_comment_only_booked = 2131965902;
    public static final int tg_str_company = 2131965903;
    public static final int tg_str_complete_person_info = 2131965904;
    public static final int tg_str_complete_person_info_tip = 2131965905;
    public static final int tg_str_confirm_submit = 2131965906;
    public static final int tg_str_connect_failed = 2131965907;
    public static final int tg_str_content_illegal = 2131965908;
    public static final int tg_str_content_is_verify_not_allow_enter = 2131965909;
    public static final int tg_str_copy = 2131965910;
    public static final int tg_str_crash = 2131965911;
    public static final int tg_str_create_a_live = 2131965912;
    public static final int tg_str_create_a_service_package = 2131965913;
    public static final int tg_str_create_a_video_live = 2131965914;
    public static final int tg_str_create_a_video_live_trailer = 2131965915;
    public static final int tg_str_create_chat_group_num_tip = 2131965916;
    public static final int tg_str_create_terrain = 2131965917;
    public static final int tg_str_crush_a_message = 2131965918;
    public static final int tg_str_crush_a_message2 = 2131965919;
    public static final int tg_str_current_comment = 2131965920;
    public static final int tg_str_customer_service = 2131965921;
    public static final int tg_str_deal = 2131965922;
    public static final int tg_str_default_page = 2131965923;
    public static final int tg_str_del_dynamic = 2131965924;
    public static final int tg_str_delete = 2131965925;
    public static final int tg_str_description = 2131965926;
    public static final int tg_str_dingyue_content = 2131965927;
    public static final int tg_str_discuss_area = 2131965928;
    public static final int tg_str_discuss_area_default = 2131965929;
    /**
     * 2131965930 is skipped between tg_str_discuss_area_default and this field.
     */
    public static final int tg_str_edit = 2131965931;
    public static final int tg_str_edit_chat_group_name_hint = 2131965932;
    public static final int tg_str_edit_chat_group_notice_hint = 2131965933;
    public static final int tg_str_edit_chat_group_welcome_hint = 2131965934;
    public static final int tg_str_edit_content = 2131965935;
    public static final int tg_str_edit_hint = 2131965936;
    public static final int tg_str_edittitle_default = 2131965937;
    /**
     * 2131965938 is skipped between tg_str_edittitle_default and this field.
     */
    public static final int tg_str_enroll_qr_code = 2131965939;
    public static final int tg_str_ensure = 2131965940;
    public static final int tg_str_enter_execise = 2131965941;
    public static final int tg_str_enter_group_chat = 2131965942;
    public static final int tg_str_enter_match = 2131965943;
    public static final int tg_str_enter_new_match = 2131965944;
    /**
     * 2131965945 is skipped between tg_str_enter_new_match and this field. A code path that loops
     * over a numeric range of these values would hit such holes. Look fields up by name instead.
     */
    public static final int tg_str_exit_circle = 2131965946;
    public static final int tg_str_exit_circle_confirm_tip = 2131965947;
    public static final int tg_str_exit_group = 2131965948;
    public static final int tg_str_exit_group_tip = 2131965949;
    public static final int tg_str_exit_success = 2131965950;
    public static final int tg_str_exp_ticket_net_error = 2131965951;
    public static final int tg_str_exp_ticket_snatch_fail = 2131965952;
    public static final int tg_str_exp_ticket_snatch_success = 2131965953;
    public static final int tg_str_exp_ticket_time_to_snatch = 2131965954;
    public static final int tg_str_exp_ticket_wish_text = 2131965955;
    public static final int tg_str_expand = 2131965956;
    public static final int tg_str_fabu = 2131965957;
    public static final int tg_str_fans = 2131965958;
    public static final int tg_str_fatie_send = 2131965959;
    public static final int tg_str_file_error = 2131965960;
    public static final int tg_str_find_ace_right_now = 2131965961;
    public static final int tg_str_find_circle_right_now = 2131965962;
    public static final int tg_str_find_live_right_now = 2131965963;
    public static final int tg_str_find_strategy = 2131965964;
    public static final int tg_str_find_strategy_now = 2131965965;
    public static final int tg_str_finish = 2131965966;
    public static final int tg_str_finish_immediately = 2131965967;
    public static final int tg_str_finish_later = 2131965968;
    public static final int tg_str_follow = 2131965969;
    public static final int tg_str_follow_cancle = 2131965970;
    public static final int tg_str_follow_text = 2131965971;
    public static final int tg_str_forget_pwd_content = 2131965972;
    public static final int tg_str_free = 2131965973;
    public static final int tg_str_free_exp_ticket = 2131965974;
    public static final int tg_str_get_code_too_match = 2131965975;
    public static final int tg_str_get_good_nick = 2131965976;
    public static final int tg_str_give_a_like = 2131965977;
    public static final int tg_str_go_setting = 2131965978;
    public static final int tg_str_go_to_follow = 2131965979;
    public static final int tg_str_go_to_main = 2131965980;
    public static final int tg_str_go_to_my = 2131965981;
    public static final int tg_str_goto_group_directly = 2131965982;
    public static final int tg_str_gril = 2131965983;
    public static final int tg_str_group_chat_helper = 2131965984;
    public static final int tg_str_group_delete_member_confirm = 2131965985;
    public static final int tg_str_group_delete_member_success = 2131965986;
    public static final int tg_str_group_manager = 2131965987;
    public static final int tg_str_group_member = 2131965988;
    public static final int tg_str_group_member_already_join_placeholder = 2131965989;
    public static final int tg_str_group_member_placeholder = 2131965990;
    public static final int tg_str_group_name = 2131965991;
    public static final int tg_str_group_name_only_creator_can_modify = 2131965992;
    public static final int tg_str_group_name_tips = 2131965993;
    public static final int tg_str_group_nickname_tips = 2131965994;
    public static final int tg_str_group_notice = 2131965995;
    public static final int tg_str_group_notice_hint = 2131965996;
    public static final int tg_str_group_update_contact = 2131965997;
    public static final int tg_str_group_update_contact_tip = 2131965998;
    public static final int tg_str_group_update_up_limit = 2131965999;
    public static final int tg_str_guba = 2131966000;
    public static final int tg_str_guest = 2131966001;
    public static final int tg_str_have_a_look = 2131966002;
    public static final int tg_str_have_newversion = 2131966003;
    public static final int tg_str_heat = 2131966004;
    public static final int tg_str_help_center = 2131966005;
    public static final int tg_str_his_more_opinion = 2131966006;
    public static final int tg_str_historyprofit = 2131966007;
    public static final int tg_str_hold_stock_days = 2131966008;
    public static final int tg_str_home_follow_empty = 2131966009;
    public static final int tg_str_home_follow_go_share = 2131966010;
    public static final int tg_str_home_live_recommend = 2131966011;
    public static final int tg_str_home_loading = 2131966012;
    /**
     * This is the highest value in the class, 2131966013. The numbers keep rising with the names,
     * so an entry whose name sorts after this one would need a larger value to keep that order.
     */
    public static final int tg_str_home_page = 2131966013;
}
