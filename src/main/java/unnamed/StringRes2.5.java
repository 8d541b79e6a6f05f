package unnamed;

/**
 * String resource identifier constants.
 */
public final class StringRes2 {

    /**
     * Every entry that has an initializer is a compile-time constant, so the Java compiler copies
     * its value into each class that reads it. A changed value reaches those classes only when
     * they are recompiled as well.
     */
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
    /**
     * tg_stockindex_title sorts after every tg_stock_ name because '_' has a lower character code
     * than 'i'. It also sorts before the tg_str_ names because 'o' is lower than 'r'.
     */
    public static final int tg_stockindex_title = 2131965791;
    /**
     * The largest value shown is 2131966133. Integer.MAX_VALUE is 2147483647, so about 15.5
     * million more ids fit in an int before overflow. Adding two of these ids together already
     * exceeds the int range and wraps negative.
     */
    public static final int tg_str_access_external_storage_permission = 2131965792;
    public static final int tg_str_account_log_out = 2131965793;
    public static final int tg_str_account_mobile_bind = 2131965794;
    public static final int tg_str_account_secure = 2131965795;
    public static final int tg_str_account_wx_bind = 2131965796;
    public static final int tg_str_ace_notexist = 2131965797;
    public static final int tg_str_action_default = 2131965798;
    public static final int tg_str_add_member = 2131965799;
    /**
     * An entry without an initializer is a blank final. Java requires it to be assigned exactly
     * once in a static initializer before the class finishes initializing. Such an entry is not a
     * compile-time constant: readers load it at run time instead of copying it in, and it cannot
     * be a switch case label.
     */
    public static final int tg_str_add_to_black_list;
    public static final int tg_str_adviser = 2131965801;
    /**
     * This is a blank final like tg_str_add_to_black_list. Its value is fixed only when this class
     * is initialized, not where the code that reads it is compiled.
     */
    public static final int tg_str_already_cancel_click_recall;
    public static final int tg_str_already_decline;
    public static final int tg_str_already_follow = 2131965804;
    public static final int tg_str_already_join;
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
    public static final int tg_str_assistant_bottom_unanswer;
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
     * The four tg_str_btn_ entries here are all blank finals. Code that switches over button ids
     * has to use if/else comparisons for them rather than case labels.
     */
    public static final int tg_str_btn_check_network;
    public static final int tg_str_btn_reconnect;
    public static final int tg_str_btn_relogin;
    public static final int tg_str_btn_troubleshoot;
    public static final int tg_str_buy = 2131965838;
    public static final int tg_str_buytime = 2131965839;
    public static final int tg_str_call_time;
    public static final int tg_str_calling_cant_use_function = 2131965841;
    public static final int tg_str_camera_permission;
    public static final int tg_str_can_not_speak = 2131965843;
    public static final int tg_str_cancel_book = 2131965844;
    public static final int tg_str_cancel_deal = 2131965845;
    public static final int tg_str_cancel_select_all;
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
    public static final int tg_str_clean;
    public static final int tg_str_clean_success = 2131965887;
    public static final int tg_str_clean_wait = 2131965888;
    public static final int tg_str_cleancache = 2131965889;
    public static final int tg_str_click_like;
    public static final int tg_str_click_to_reload = 2131965891;
    public static final int tg_str_click_to_view = 2131965892;
    public static final int tg_str_click_unlike;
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
    public static final int tg_str_connect_failed;
    public static final int tg_str_content_illegal = 2131965908;
    public static final int tg_str_content_is_verify_not_allow_enter = 2131965909;
    public static final int tg_str_copy;
    public static final int tg_str_crash = 2131965911;
    public static final int tg_str_create_a_live = 2131965912;
    public static final int tg_str_create_a_service_package = 2131965913;
    public static final int tg_str_create_a_video_live = 2131965914;
    public static final int tg_str_create_a_video_live_trailer = 2131965915;
    /**
     * This is a blank final. It is read at run time, so a change to its assignment takes effect
     * without recompiling its readers, unlike the initialized entries around it.
     */
    public static final int tg_str_create_chat_group_num_tip;
    public static final int tg_str_create_terrain = 2131965917;
    public static final int tg_str_crush_a_message;
    public static final int tg_str_crush_a_message2;
    public static final int tg_str_current_comment = 2131965920;
    public static final int tg_str_customer_service = 2131965921;
    public static final int tg_str_deal = 2131965922;
    public static final int tg_str_default_page = 2131965923;
    public static final int tg_str_del_dynamic = 2131965924;
    public static final int tg_str_delete;
    public static final int tg_str_description = 2131965926;
    public static final int tg_str_dingyue_content = 2131965927;
    public static final int tg_str_discuss_area = 2131965928;
    public static final int tg_str_discuss_area_default = 2131965929;
    public static final int tg_str_dont_save;
    public static final int tg_str_edit = 2131965931;
    public static final int tg_str_edit_chat_group_name_hint = 2131965932;
    public static final int tg_str_edit_chat_group_notice_hint = 2131965933;
    public static final int tg_str_edit_chat_group_welcome_hint;
    public static final int tg_str_edit_content = 2131965935;
    public static final int tg_str_edit_hint = 2131965936;
    public static final int tg_str_edittitle_default = 2131965937;
    public static final int tg_str_enable_notification = 2131965938;
    public static final int tg_str_enroll_qr_code = 2131965939;
    public static final int tg_str_ensure;
    public static final int tg_str_enter_execise = 2131965941;
    public static final int tg_str_enter_group_chat;
    public static final int tg_str_enter_match = 2131965943;
    public static final int tg_str_enter_new_match = 2131965944;
    public static final int tg_str_error_connect;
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
    public static final int tg_str_fabu;
    public static final int tg_str_fans = 2131965958;
    public static final int tg_str_fatie_send;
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
    public static final int tg_str_group_chat_helper;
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
    public static final int tg_str_have_a_look;
    public static final int tg_str_have_newversion = 2131966003;
    public static final int tg_str_heat = 2131966004;
    public static final int tg_str_help_center = 2131966005;
    public static final int tg_str_his_more_opinion = 2131966006;
    public static final int tg_str_historyprofit = 2131966007;
    public static final int tg_str_hold_stock_days = 2131966008;
    public static final int tg_str_home_follow_empty = 2131966009;
    public static final int tg_str_home_follow_go_share = 2131966010;
    public static final int tg_str_home_live_recommend = 2131966011;
    public static final int tg_str_home_loading;
    public static final int tg_str_home_page = 2131966013;
    public static final int tg_str_home_page_i_have_limits = 2131966014;
    public static final int tg_str_home_pull_to_refresh = 2131966015;
    public static final int tg_str_home_refresh_no_more_update = 2131966016;
    public static final int tg_str_home_refresh_updates_num = 2131966017;
    public static final int tg_str_host = 2131966018;
    public static final int tg_str_host_only_creator_can_modify = 2131966019;
    public static final int tg_str_hq_join_match = 2131966020;
    public static final int tg_str_hummer_page_url_null = 2131966021;
    public static final int tg_str_identify_checking = 2131966022;
    public static final int tg_str_identify_fail = 2131966023;
    public static final int tg_str_identify_pass = 2131966024;
    public static final int tg_str_identify_waiting = 2131966025;
    public static final int tg_str_ignored;
    public static final int tg_str_im_add_group_chat;
    public static final int tg_str_im_apply_for_group;
    /**
     * tg_str_im_apply_in_group is a compile-time constant, while tg_str_im_apply_for_group just
     * above it is a blank final. The two kinds are mixed throughout the tg_str_im_ block, so check
     * each entry before using it as a case label.
     */
    public static final int tg_str_im_apply_in_group = 2131966029;
    public static final int tg_str_im_at_msg_ignore_confirm;
    public static final int tg_str_im_at_msg_manage = 2131966031;
    public static final int tg_str_im_ban_speak_all;
    public static final int tg_str_im_ban_speak_all_note = 2131966033;
    public static final int tg_str_im_ban_speak_confirm;
    public static final int tg_str_im_ban_speak_part = 2131966035;
    public static final int tg_str_im_ban_speak_part_note = 2131966036;
    public static final int tg_str_im_ban_to_speak = 2131966037;
    public static final int tg_str_im_ban_to_speak_input_tip;
    public static final int tg_str_im_buy = 2131966039;
    public static final int tg_str_im_buy_group_service = 2131966040;
    public static final int tg_str_im_buy_new = 2131966041;
    public static final int tg_str_im_call_busy_other_side;
    public static final int tg_str_im_call_cancel = 2131966043;
    public static final int tg_str_im_call_cancel_al;
    public static final int tg_str_im_call_connect = 2131966045;
    public static final int tg_str_im_call_decline = 2131966046;
    public static final int tg_str_im_call_end = 2131966047;
    public static final int tg_str_im_call_error = 2131966048;
    public static final int tg_str_im_change_owner = 2131966049;
    public static final int tg_str_im_clean_group_member = 2131966050;
    public static final int tg_str_im_click_to_apply_unban;
    public static final int tg_str_im_click_to_group;
    public static final int tg_str_im_click_to_reapply;
    public static final int tg_str_im_conn_failed;
    public static final int tg_str_im_conn_network_err;
    /**
     * tg_str_im_connected is a constant. tg_str_im_conn_failed, tg_str_im_conn_network_err and
     * tg_str_im_connecting nearby are blank finals, so a single switch over connection states
     * cannot list them all as cases.
     */
    public static final int tg_str_im_connected = 2131966056;
    public static final int tg_str_im_connecting;
    public static final int tg_str_im_connection_break = 2131966058;
    public static final int tg_str_im_conversation_empty;
    public static final int tg_str_im_conversation_title;
    public static final int tg_str_im_conversation_top = 2131966061;
    public static final int tg_str_im_default_call_msg = 2131966062;
    public static final int tg_str_im_disband_group = 2131966063;
    public static final int tg_str_im_do_not_bother;
    public static final int tg_str_im_enter_group_risk_test = 2131966065;
    public static final int tg_str_im_enter_group_risk_test_2 = 2131966066;
    public static final int tg_str_im_enter_group_risk_test_auth = 2131966067;
    public static final int tg_str_im_enter_group_risk_test_contact = 2131966068;
    public static final int tg_str_im_exit_group_chat = 2131966069;
    public static final int tg_str_im_exit_group_chat_confirm;
    public static final int tg_str_im_exit_group_chat_owner_cant_quit;
    public static final int tg_str_im_fans_group_chat;
    public static final int tg_str_im_find_new_group;
    public static final int tg_str_im_go_address_book;
    public static final int tg_str_im_go_to_auth = 2131966075;
    public static final int tg_str_im_go_to_auth_ing = 2131966076;
    public static final int tg_str_im_go_to_risk_test = 2131966077;
    public static final int tg_str_im_group_add_to_black_list_confirm;
    public static final int tg_str_im_group_add_to_black_list_success;
    public static final int tg_str_im_group_add_user;
    public static final int tg_str_im_group_avatar = 2131966081;
    public static final int tg_str_im_group_ban_all_confirm;
    public static final int tg_str_im_group_ban_all_tip;
    public static final int tg_str_im_group_confirm_modify_join_way;
    public static final int tg_str_im_group_confirm_report_user;
    public static final int tg_str_im_group_crash_message = 2131966086;
    public static final int tg_str_im_group_default_welcome;
    public static final int tg_str_im_group_del_user;
    public static final int tg_str_im_group_expire_top_tip = 2131966089;
    public static final int tg_str_im_group_invite_success;
    public static final int tg_str_im_group_manage = 2131966091;
    public static final int tg_str_im_group_manage_menu_tip;
    public static final int tg_str_im_group_manager;
    public static final int tg_str_im_group_manager_setting;
    public static final int tg_str_im_group_member;
    public static final int tg_str_im_group_member_ban_speak;
    public static final int tg_str_im_group_member_cancel_manager = 2131966097;
    public static final int tg_str_im_group_member_delete = 2131966098;
    public static final int tg_str_im_group_member_delete_confirm;
    public static final int tg_str_im_group_member_select = 2131966100;
    public static final int tg_str_im_group_member_set_as_manager = 2131966101;
    public static final int tg_str_im_group_modify_notice;
    public static final int tg_str_im_group_name = 2131966103;
    public static final int tg_str_im_group_name_change = 2131966104;
    public static final int tg_str_im_group_name_max_length = 2131966105;
    public static final int tg_str_im_group_nickname_tip = 2131966106;
    public static final int tg_str_im_group_notice = 2131966107;
    public static final int tg_str_im_group_notice_max_length = 2131966108;
    public static final int tg_str_im_group_owner;
    /**
     * tg_str_im_group_owner_channel is a constant. tg_str_im_group_owner just above it is a blank
     * final, so the two cannot both be case labels in one switch.
     */
    public static final int tg_str_im_group_owner_channel = 2131966110;
    public static final int tg_str_im_group_pay_and_join;
    public static final int tg_str_im_group_pay_risk_test = 2131966112;
    public static final int tg_str_im_group_pay_setting_verifying;
    /**
     * tg_str_im_group_pay_setting_verifying_short is a constant.
     * tg_str_im_group_pay_setting_verifying just above it is a blank final, so the two ids are
     * resolved at different times.
     */
    public static final int tg_str_im_group_pay_setting_verifying_short = 2131966114;
    public static final int tg_str_im_group_renew_and_pay;
    public static final int tg_str_im_group_renewal_tip = 2131966116;
    public static final int tg_str_im_group_report_user;
    public static final int tg_str_im_group_server_name = 2131966118;
    public static final int tg_str_im_group_service_default_remark;
    public static final int tg_str_im_group_trends = 2131966120;
    public static final int tg_str_im_group_trends_no_info;
    public static final int tg_str_im_group_welcome;
    public static final int tg_str_im_group_welcome_modified;
    public static final int tg_str_im_has_been_remove_from_group;
    public static final int tg_str_im_i_create_group;
    public static final int tg_str_im_invite_member = 2131966126;
    public static final int tg_str_im_join_apply_sent;
    public static final int tg_str_im_join_chat_group = 2131966128;
    public static final int tg_str_im_join_group_setting = 2131966129;
    public static final int tg_str_im_list_at_me;
    public static final int tg_str_im_list_content = 2131966131;
    public static final int tg_str_im_manager_setting_confirm;
    public static final int tg_str_im_members_group_chat = 2131966133;
    /**
     * This last entry is a blank final. It must still be assigned in a static initializer like the
     * others without a value.
     */
    public static final int tg_str_im_message_center;

}
