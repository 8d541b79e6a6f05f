package unnamed;

// Resource identifiers for strings.
public final class StringResourceIds5 {

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies the value into each class that reads it, and changing a number here
     * has no effect on callers until they are recompiled. Names run in alphabetical order and the
     * values rise with them, which makes a duplicate or out-of-order value easy to spot when
     * editing.
     */
    public static final int tg_str_no_circle_chat_data = 2131966380;

    public static final int tg_str_no_circle_joined = 2131966381;

    public static final int tg_str_no_comment = 2131966382;

    public static final int tg_str_no_comment_shafa = 2131966383;

    public static final int tg_str_no_data = 2131966384;

    public static final int tg_str_no_description = 2131966385;

    public static final int tg_str_no_dynamic = 2131966386;

    public static final int tg_str_no_early_msg = 2131966387;

    public static final int tg_str_no_fans = 2131966388;

    /**
     * Distinct from tg_str_no_network below (2131966389 against 2131966400). Swapping one name for
     * the other picks a different entry.
     */
    public static final int tg_str_no_internet = 2131966389;

    public static final int tg_str_no_join_competition_terrain = 2131966390;

    public static final int tg_str_no_live_joined = 2131966391;

    public static final int tg_str_no_logic = 2131966392;

    public static final int tg_str_no_login_tip = 2131966393;

    public static final int tg_str_no_market = 2131966394;

    public static final int tg_str_no_master_chat_data = 2131966395;

    public static final int tg_str_no_message = 2131966396;

    /**
     * tg_str_no_more, tg_str_no_more_data and tg_str_no_more_msg are three consecutive, separate
     * values, not aliases of one entry.
     */
    public static final int tg_str_no_more = 2131966397;

    public static final int tg_str_no_more_data = 2131966398;

    public static final int tg_str_no_more_msg = 2131966399;

    public static final int tg_str_no_network = 2131966400;

    public static final int tg_str_no_new_msg = 2131966401;

    public static final int tg_str_no_notice = 2131966402;

    public static final int tg_str_no_opinion = 2131966403;

    public static final int tg_str_no_recent_live = 2131966404;

    public static final int tg_str_no_reply_and_finish = 2131966405;

    public static final int tg_str_no_result = 2131966406;

    public static final int tg_str_no_result_tip = 2131966407;

    public static final int tg_str_no_self_stock = 2131966408;

    public static final int tg_str_no_strategy_booked = 2131966409;

    public static final int tg_str_noaction = 2131966410;

    public static final int tg_str_nodata_toast = 2131966411;

    public static final int tg_str_nomaster = 2131966412;

    public static final int tg_str_not_answer_click_call = 2131966413;

    public static final int tg_str_not_deal = 2131966414;

    public static final int tg_str_not_interest = 2131966415;

    public static final int tg_str_not_joined_live_room = 2131966416;

    public static final int tg_str_not_login = 2131966417;

    public static final int tg_str_not_now = 2131966418;

    public static final int tg_str_not_open_now = 2131966419;

    public static final int tg_str_not_select_guba = 2131966420;

    public static final int tg_str_not_setting = 2131966421;

    public static final int tg_str_official = 2131966422;

    public static final int tg_str_one_key_follow = 2131966423;

    public static final int tg_str_open = 2131966424;

    public static final int tg_str_open_now = 2131966425;

    public static final int tg_str_open_push = 2131966426;

    public static final int tg_str_open_success = 2131966427;

    public static final int tg_str_opt_default = 2131966428;

    public static final int tg_str_original_influence = 2131966429;

    public static final int tg_str_out_crj = 2131966430;

    public static final int tg_str_page_id = 2131966431;

    public static final int tg_str_page_jump = 2131966432;

    public static final int tg_str_people_booked = 2131966433;

    public static final int tg_str_personal = 2131966434;

    public static final int tg_str_personal_homepage_influence = 2131966435;

    public static final int tg_str_personal_homepage_regiesterred = 2131966436;

    public static final int tg_str_photo = 2131966437;

    public static final int tg_str_please_restart_app = 2131966438;

    public static final int tg_str_plive_net_not_wifi_tip = 2131966439;

    public static final int tg_str_post_ban_content = 2131966440;

    public static final int tg_str_post_ban_diy = 2131966441;

    public static final int tg_str_post_ban_manual = 2131966442;

    public static final int tg_str_post_ban_title = 2131966443;

    public static final int tg_str_post_limit = 2131966444;

    public static final int tg_str_price_user = 2131966445;

    public static final int tg_str_private_chat = 2131966446;

    public static final int tg_str_profession_des = 2131966447;

    public static final int tg_str_psintroduce = 2131966448;

    public static final int tg_str_push = 2131966449;

    public static final int tg_str_push_black_tip = 2131966450;

    public static final int tg_str_push_closetip = 2131966451;

    public static final int tg_str_qr_code_group = 2131966452;

    public static final int tg_str_qr_code_group_owner = 2131966453;

    public static final int tg_str_qr_code_open_flash = 2131966454;

    public static final int tg_str_qr_code_scan = 2131966455;

    public static final int tg_str_question_answer_assistant_bother = 2131966456;

    public static final int tg_str_question_answer_assistant_top = 2131966457;

    public static final int tg_str_quit_success = 2131966458;

    public static final int tg_str_ranking = 2131966459;

    public static final int tg_str_ranking_list = 2131966460;

    public static final int tg_str_recall = 2131966461;

    /**
     * tg_str_recall_a_message and tg_str_recall_a_msg differ only in the last word but hold
     * different values (2131966462 and 2131966463).
     */
    public static final int tg_str_recall_a_message = 2131966462;

    public static final int tg_str_recall_a_msg = 2131966463;

    public static final int tg_str_recent_comment = 2131966464;

    public static final int tg_str_recent_live = 2131966465;

    public static final int tg_str_recent_user = 2131966466;

    public static final int tg_str_recently = 2131966467;

    public static final int tg_str_recommend_terrain = 2131966468;

    public static final int tg_str_record_permission_rationale = 2131966469;

    public static final int tg_str_reduce_this_type_of_content = 2131966470;

    public static final int tg_str_reget = 2131966471;

    public static final int tg_str_register = 2131966472;

    public static final int tg_str_register_policy = 2131966473;

    public static final int tg_str_reload = 2131966474;

    /**
     * The sequence skips 2131966475 here, so no field in this class has that value. Because of
     * gaps like this, a field's value cannot be worked out from its position in the list.
     */
    public static final int tg_str_remove_black_tip = 2131966476;

    public static final int tg_str_renewal = 2131966477;

    public static final int tg_str_renewal_new = 2131966478;

    public static final int tg_str_reply = 2131966479;

    public static final int tg_str_reply_and_finish = 2131966480;

    public static final int tg_str_reply_huifu = 2131966481;

    /**
     * 2131966482 is skipped between tg_str_reply_huifu and this field.
     */
    public static final int tg_str_report = 2131966483;

    public static final int tg_str_report_success = 2131966484;

    public static final int tg_str_request_fail = 2131966485;

    public static final int tg_str_retry_send_code = 2131966486;

    public static final int tg_str_risk_assessment = 2131966487;

    public static final int tg_str_risk_prompt = 2131966488;

    public static final int tg_str_sale = 2131966489;

    public static final int tg_str_save = 2131966490;

    public static final int tg_str_save_failed = 2131966491;

    public static final int tg_str_save_pic = 2131966492;

    public static final int tg_str_save_succeed = 2131966493;

    public static final int tg_str_say_something = 2131966494;

    public static final int tg_str_scan = 2131966495;

    public static final int tg_str_scan_join_group_tip = 2131966496;

    public static final int tg_str_scan_to_enroll = 2131966497;

    public static final int tg_str_scan_to_join_group = 2131966498;

    public static final int tg_str_scan_to_view_chicang = 2131966499;

    public static final int tg_str_scan_to_view_my_page = 2131966500;

    public static final int tg_str_search = 2131966501;

    public static final int tg_str_search_group_in = 2131966502;

    public static final int tg_str_search_group_join = 2131966503;

    public static final int tg_str_search_group_member = 2131966504;

    public static final int tg_str_search_hint = 2131966505;

    public static final int tg_str_search_no_result = 2131966506;

    public static final int tg_str_search_stock_bankuai = 2131966507;

    public static final int tg_str_secure_has_bind = 2131966508;

    public static final int tg_str_secure_no_bind = 2131966509;

    public static final int tg_str_secure_wx_bind = 2131966510;

    public static final int tg_str_see_more = 2131966511;

    public static final int tg_str_select_all = 2131966512;

    public static final int tg_str_select_group_type = 2131966513;

    public static final int tg_str_send = 2131966514;

    public static final int tg_str_send_a_pic = 2131966515;

    public static final int tg_str_send_card_content = 2131966516;

    public static final int tg_str_send_failed = 2131966517;

    public static final int tg_str_send_success = 2131966518;

    public static final int tg_str_server_error = 2131966519;

    public static final int tg_str_set_success = 2131966520;

    public static final int tg_str_setting = 2131966521;

    public static final int tg_str_setting_answer = 2131966522;

    public static final int tg_str_setting_question = 2131966523;

    public static final int tg_str_sex = 2131966524;

    public static final int tg_str_share_app = 2131966525;

    public static final int tg_str_share_app_content = 2131966526;

    public static final int tg_str_share_app_title = 2131966527;

    public static final int tg_str_share_app_to_friends = 2131966528;

    public static final int tg_str_share_content = 2131966529;

    public static final int tg_str_share_failed_not_bind_phone_yet = 2131966530;

    public static final int tg_str_share_group = 2131966531;

    public static final int tg_str_share_link_to = 2131966532;

    public static final int tg_str_share_pic_to = 2131966533;

    public static final int tg_str_share_title = 2131966534;

    public static final int tg_str_share_to_frends = 2131966535;

    public static final int tg_str_share_to_im_group_baned = 2131966536;

    public static final int tg_str_share_to_live = 2131966537;

    public static final int tg_str_share_to_live_tip = 2131966538;

    public static final int tg_str_share_webcast = 2131966539;

    public static final int tg_str_shengji = 2131966540;

    public static final int tg_str_short_view_response_tip = 2131966541;

    public static final int tg_str_shouye_match = 2131966542;

    public static final int tg_str_sign_vip = 2131966543;

    public static final int tg_str_snatch_right_now = 2131966544;

    public static final int tg_str_special_guest = 2131966545;

    public static final int tg_str_stick_limit_tip = 2131966546;

    public static final int tg_str_stick_to_top = 2131966547;

    public static final int tg_str_stockname_default = 2131966548;

    public static final int tg_str_stocktrain_only = 2131966549;

    public static final int tg_str_strategy_asset = 2131966550;

    public static final int tg_str_strategy_book_fail = 2131966551;

    public static final int tg_str_strategy_book_notsupport = 2131966552;

    public static final int tg_str_strategy_book_success = 2131966553;

    public static final int tg_str_strategy_book_title = 2131966554;

    public static final int tg_str_strategy_cancelbook_notsupport = 2131966555;

    public static final int tg_str_strategy_canclebook = 2131966556;

    public static final int tg_str_strategy_canclebook_fail = 2131966557;

    public static final int tg_str_strategy_canclebook_not = 2131966558;

    public static final int tg_str_strategy_canclebook_success = 2131966559;

    public static final int tg_str_strategy_close_push_tip = 2131966560;

    public static final int tg_str_strategy_dynamic = 2131966561;

    public static final int tg_str_strategy_manager = 2131966562;

    public static final int tg_str_strategy_no_search_data = 2131966563;

    public static final int tg_str_submit = 2131966564;

    public static final int tg_str_submit_success = 2131966565;

    public static final int tg_str_subscribe_success = 2131966566;

    public static final int tg_str_successrate = 2131966567;

    public static final int tg_str_superiro_hint = 2131966568;

    public static final int tg_str_sure_to_clear_cache = 2131966569;

    public static final int tg_str_switchuser = 2131966570;

    public static final int tg_str_system_notification_tip = 2131966571;

    /**
     * Two values, 2131966572 and 2131966573, are skipped before this field. Two more, 2131966575
     * and 2131966576, are skipped before tg_str_tag_live.
     */
    public static final int tg_str_tag_editor_insert_product = 2131966574;

    public static final int tg_str_tag_live = 2131966577;

    public static final int tg_str_tag_select = 2131966578;

    public static final int tg_str_tag_video = 2131966579;

    public static final int tg_str_talk_market_index = 2131966580;

    public static final int tg_str_talk_market_index_desc = 2131966581;

    public static final int tg_str_talk_to_the_audience = 2131966582;

    /**
     * Jumps from 2131966582 to 2131966588, leaving five values unused in this class.
     */
    public static final int tg_str_the_other_side_is_decline = 2131966588;

    public static final int tg_str_time_out = 2131966589;

    public static final int tg_str_time_remain = 2131966590;

    public static final int tg_str_title_assistant = 2131966591;

    public static final int tg_str_today_hot_stock = 2131966592;

    public static final int tg_str_today_topic = 2131966593;

    public static final int tg_str_topic = 2131966594;

    public static final int tg_str_topic_list_tip = 2131966595;

    public static final int tg_str_totalasset = 2131966596;

    public static final int tg_str_totalrate = 2131966597;

    public static final int tg_str_totalratelv = 2131966598;

    public static final int tg_str_trade = 2131966599;

    public static final int tg_str_trade_reason = 2131966600;

    /**
     * 2131966601 and 2131966602 are skipped after tg_str_trade_reason.
     */
    public static final int tg_str_un_follow = 2131966603;

    public static final int tg_str_university = 2131966604;

    public static final int tg_str_unknow_error = 2131966605;

    public static final int tg_str_unlimited = 2131966606;

    public static final int tg_str_unsubscribe_success = 2131966607;

    public static final int tg_str_update = 2131966608;

    public static final int tg_str_update_click_to_retry = 2131966609;

    public static final int tg_str_update_column = 2131966610;

    public static final int tg_str_update_download_err = 2131966611;

    public static final int tg_str_update_not = 2131966612;

    public static final int tg_str_update_now = 2131966613;

    public static final int tg_str_upvote = 2131966614;

    public static final int tg_str_verify_code_confirm = 2131966615;

    public static final int tg_str_verify_code_edit_hint = 2131966616;

    public static final int tg_str_verify_code_error_text = 2131966617;

    public static final int tg_str_verify_code_image_change = 2131966618;

    public static final int tg_str_verify_code_title = 2131966619;

    public static final int tg_str_version = 2131966620;

    public static final int tg_str_view_all = 2131966621;

    public static final int tg_str_view_assets = 2131966622;

    public static final int tg_str_view_match_record = 2131966623;

    public static final int tg_str_view_more_reply = 2131966624;

    public static final int tg_str_view_only_booked = 2131966625;

    public static final int tg_str_view_right_now = 2131966626;

    public static final int tg_str_viewpoint = 2131966627;

    public static final int tg_str_vip_say_something = 2131966628;

    public static final int tg_str_vip_secret_content = 2131966629;

    public static final int tg_str_wait_todeal = 2131966630;

    public static final int tg_str_webview_loading = 2131966631;

    public static final int tg_str_weekrate = 2131966632;

    public static final int tg_str_weekrate_default = 2131966633;

    public static final int tg_str_weituo_buy = 2131966634;

    public static final int tg_str_weituo_cancel = 2131966635;

    public static final int tg_str_weituo_sale = 2131966636;

    public static final int tg_str_welcome = 2131966637;

    public static final int tg_str_whether_open_push = 2131966638;

    public static final int tg_str_who_at_me = 2131966639;

    public static final int tg_str_wonderful_comment = 2131966640;

    public static final int tg_str_write_reply = 2131966641;

    public static final int tg_str_wxb_provisions = 2131966642;

    public static final int tg_str_you = 2131966643;

    public static final int tg_str_you_have_missing_call = 2131966644;

    public static final int tg_str_you_select_page = 2131966645;

    public static final int tg_str_yuan = 2131966646;

    /**
     * 2131966647 and 2131966648 are skipped. 2131966650 is skipped after this field, and
     * 2131966652 after the next.
     */
    public static final int tg_str_zhenfu = 2131966649;

    public static final int tg_str_zizhi_identify = 2131966651;

    public static final int tg_str_zylv = 2131966653;

    public static final int tg_strategy_info = 2131966654;

    public static final int tg_strategy_intro = 2131966655;

    public static final int tg_strategy_name = 2131966656;

    public static final int tg_strategy_open_tip = 2131966657;

    /**
     * Not the same entry as tg_str_no_network, though the names differ only in prefix and case:
     * 2131966658 against 2131966400.
     */
    public static final int tg_string_no_Network = 2131966658;

    public static final int tg_string_relative = 2131966659;

    public static final int tg_support_rzrq_tip = 2131966661;

    public static final int tg_system_config_about = 2131966662;

    public static final int tg_system_config_statement = 2131966663;

    public static final int tg_system_config_title = 2131966664;

    public static final int tg_system_info = 2131966665;

    public static final int tg_system_product_introduce = 2131966666;

    public static final int tg_szcz_name = 2131966667;

    public static final int tg_szcz_short_name = 2131966668;

    public static final int tg_szzs_name = 2131966669;

    public static final int tg_szzs_short_name = 2131966670;

    /**
     * The five tab titles are consecutive, so each one's offset from tg_tab_title0 equals its
     * suffix. For example, tg_tab_title3 is 2131966671 + 3 = 2131966674. That holds only while no
     * other value falls between them.
     */
    public static final int tg_tab_title0 = 2131966671;

    public static final int tg_tab_title1 = 2131966672;

    public static final int tg_tab_title2 = 2131966673;

    public static final int tg_tab_title3 = 2131966674;

    public static final int tg_tab_title4 = 2131966675;

    public static final int tg_tech_setting = 2131966676;

    public static final int tg_tech_setting_click = 2131966677;

    public static final int tg_teji_jcal = 2131966678;

    public static final int tg_tele_num = 2131966679;

    public static final int tg_text_delete_stock_history = 2131966680;

    /**
     * 2131966681 is skipped after tg_text_delete_stock_history.
     */
    public static final int tg_third_app_download = 2131966682;

    public static final int tg_third_login_fail_tips = 2131966683;

    public static final int tg_third_qq_invalid_tips = 2131966684;

    public static final int tg_third_qq_uninstall = 2131966685;

    public static final int tg_third_start_weixin_failed = 2131966686;

    public static final int tg_third_sync_selfcode_button = 2131966687;

    public static final int tg_third_sync_selfcode_tips = 2131966688;

    public static final int tg_third_ths_uninstall = 2131966689;

    public static final int tg_third_weixin_uninstall = 2131966690;

    public static final int tg_third_weixin_uninstall_unsupport = 2131966691;

    public static final int tg_third_xina_weibo_uninstall = 2131966692;

    public static final int tg_ths_account_login_title = 2131966693;

    public static final int tg_ths_cfxf = 2131966694;

    public static final int tg_ths_login_checkcode_dialog_title = 2131966695;

    public static final int tg_ths_login_checkcode_for_diff_dev = 2131966696;

    public static final int tg_ths_login_checkcode_is_wrong = 2131966697;

    public static final int tg_ths_login_checkcode_verify_suc = 2131966698;

    public static final int tg_ths_login_confirm_new_pwd = 2131966699;

    public static final int tg_ths_login_label_new_mobile = 2131966700;

    public static final int tg_ths_login_mobile_invalid = 2131966701;

    public static final int tg_ths_login_mode_account_psd = 2131966702;

    public static final int tg_ths_login_mode_checkcode = 2131966703;

    public static final int tg_ths_login_operate_failed = 2131966704;

    public static final int tg_ths_login_please_try_tomorrow = 2131966705;

    public static final int tg_ths_login_security_risky_warning = 2131966706;

    public static final int tg_ths_login_tips_checkcode_has_send = 2131966707;

    public static final int tg_ths_login_username_cannot_be_mobile = 2131966708;

    public static final int tg_ths_login_username_existed = 2131966709;

    public static final int tg_ths_password_login_checkcode_hint = 2131966710;

    public static final int tg_ths_password_login_hint = 2131966711;

    public static final int tg_ths_quick_login_text = 2131966712;

    public static final int tg_ths_username_login_checkcode_hint = 2131966713;

    public static final int tg_ths_username_login_hint = 2131966714;

    public static final int tg_tip_add_selfstock_repeat = 2131966715;

    public static final int tg_tip_del_selfstock_repeat = 2131966716;

    /**
     * 2131966717 is skipped between tg_tip_del_selfstock_repeat and this field.
     */
    public static final int tg_tip_str = 2131966718;

    public static final int tg_title_add_chicang = 2131966719;

    public static final int tg_title_add_selfstock = 2131966720;

    public static final int tg_title_ganggu = 2131966721;

    public static final int tg_title_ganggukaihu = 2131966722;

    public static final int tg_title_meigu = 2131966723;

    public static final int tg_title_meigukaihu = 2131966724;

    public static final int tg_title_name_qs = 2131966725;

    public static final int tg_title_search_stock = 2131966726;

    public static final int tg_title_selectstockincommonuse = 2131966727;

    public static final int tg_title_set_selfstock = 2131966728;

    public static final int tg_title_yykh = 2131966729;

    public static final int tg_titlebar_leftview_text = 2131966730;

    public static final int tg_titlebar_zixuangu_more_subTitle = 2131966731;

    public static final int tg_to_complete = 2131966732;

    public static final int tg_to_pay = 2131966733;

    public static final int tg_to_sign = 2131966734;

    public static final int tg_to_watch = 2131966735;

    public static final int tg_today_update_text = 2131966736;

    public static final int tg_tonghuashunmenichaogu_button = 2131966737;

    /**
     * 2131966738 and 2131966739 are skipped here. 2131966742 and 2131966743 are skipped before
     * tg_trade_captial_biyibi.
     */
    public static final int tg_total_buy_in = 2131966740;

    public static final int tg_total_sale_out = 2131966741;

    public static final int tg_trade_captial_biyibi = 2131966744;

    public static final int tg_trade_captial_name = 2131966745;

    public static final int tg_trade_captial_shouyilv = 2131966746;

    public static final int tg_trade_captial_update = 2131966747;

    public static final int tg_trade_time_title = 2131966748;

    /**
     * The three notice values are consecutive (2131966749 to 2131966751) and are separate entries
     * that share a stem.
     */
    public static final int tg_transaction_price_notice1 = 2131966749;

    public static final int tg_transaction_price_notice2 = 2131966750;

    public static final int tg_transaction_price_notice3 = 2131966751;

    public static final int tg_transaction_search_notice = 2131966752;

    public static final int tg_transaction_volume_format_error_notice = 2131966753;

    public static final int tg_transaction_volume_notice = 2131966754;

    public static final int tg_tuandui = 2131966755;

    public static final int tg_two_third_chicang = 2131966756;

    public static final int tg_unchecked_note = 2131966757;

    public static final int tg_unicom_num = 2131966758;

    public static final int tg_unlock = 2131966759;

    public static final int tg_unpay_valid_failed = 2131966760;

    public static final int tg_update = 2131966761;

    public static final int tg_update_application_info = 2131966762;

    public static final int tg_update_friendly_label = 2131966763;

    public static final int tg_update_install_label = 2131966764;

    public static final int tg_update_yyb_info = 2131966765;

    public static final int tg_upload_audio_url = 2131966766;

    public static final int tg_upload_fail = 2131966767;

    public static final int tg_upload_local_pic = 2131966768;

    /**
     * The largest gap so far: 2131966769 through 2131966785, seventeen values, none of them held
     * by a field here.
     */
    public static final int tg_url_group_introduce = 2131966786;

    public static final int tg_url_im_apply_for_group = 2131966788;

    /**
     * Jumps from 2131966788 to 2131966856, so sixty-seven values in between have no field in this
     * class.
     */
    public static final int tg_url_personal_homepage_head = 2131966856;

    public static final int tg_url_post_video_play = 2131966857;

    /**
     * tg_url_push_register and tg_url_push_register_test sit one apart (2131966858 and 2131966859)
     * as two separate entries. Choosing between them is a choice of value, not of variant.
     */
    public static final int tg_url_push_register = 2131966858;

    public static final int tg_url_push_register_test = 2131966859;

    /**
     * 2131966860 and 2131966861 are skipped before this field.
     */
    public static final int tg_url_question_answer_detail = 2131966862;

    /**
     * 2131966863 through 2131966867 are skipped before this field.
     */
    public static final int tg_url_setting_page_complaint = 2131966868;

    public static final int tg_url_stocktrain_help = 2131966869;

    /**
     * 2131966870 through 2131966875 are skipped before this field. The last three fields are
     * consecutive, ending at 2131966878, the largest value in the class.
     */
    public static final int tg_user_agent_app = 2131966876;

    public static final int tg_user_agreement = 2131966877;

    public static final int tg_user_protocol_policy = 2131966878;

}
