/*
 * Maps names to int ids in one unbroken ascending run from 2131966498 to 2131966859, one value per
 * field in declaration order. Most fields carry an inline constant initializer, which makes them
 * compile-time constants that javac copies into any class that reads them. The remaining fields
 * are blank finals, which the static block assigns once when the class initializes, so other
 * classes read them as ordinary static fields at run time. No methods exist: callers only read
 * fields, and the only ordering involved is the JVM running the static block before the first such
 * read.
 */
package unnamed;

/**
 * String resource id constants. Constants declared here without a value are
 * assigned in another part of this class.
 */
public final class TgStringIds {
    /**
     * First id of the run. Each later field holds exactly one more than the field above it,
     * whether it is set inline or in the static block, so a field's position fixes its value. For
     * example, the seventh field down, tg_str_search_group_member, is 2131966498 + 6 = 2131966504.
     */
    public static final int tg_str_scan_to_join_group = 2131966498;
    public static final int tg_str_scan_to_view_chicang = 2131966499;
    public static final int tg_str_scan_to_view_my_page = 2131966500;
    public static final int tg_str_search = 2131966501;
    public static final int tg_str_search_group_in = 2131966502;
    public static final int tg_str_search_group_join = 2131966503;
    /**
     * Declared without a value, so it is a blank final. Java requires the static block to assign
     * it exactly once, and compilation fails if that assignment is missing or repeated. Its value,
     * 2131966504, fills the gap between 2131966503 above and 2131966505 below.
     */
    public static final int tg_str_search_group_member;
    public static final int tg_str_search_hint = 2131966505;
    /**
     * Blank final that the static block sets to 2131966506, which keeps the run unbroken between
     * tg_str_search_hint and tg_str_search_stock_bankuai.
     */
    public static final int tg_str_search_no_result;
    public static final int tg_str_search_stock_bankuai = 2131966507;
    public static final int tg_str_secure_has_bind = 2131966508;
    public static final int tg_str_secure_no_bind = 2131966509;
    public static final int tg_str_secure_wx_bind = 2131966510;
    public static final int tg_str_see_more = 2131966511;
    /**
     * Blank final, set to 2131966512 below. It is not a constant variable, so unlike
     * tg_str_see_more above it cannot serve as a switch case label or as an annotation element
     * value.
     */
    public static final int tg_str_select_all;
    public static final int tg_str_select_group_type = 2131966513;
    public static final int tg_str_send = 2131966514;
    public static final int tg_str_send_a_pic = 2131966515;
    public static final int tg_str_send_card_content = 2131966516;
    /**
     * Both send results are blank finals, assigned the adjacent values 2131966517 and 2131966518
     * in the same order they are declared.
     */
    public static final int tg_str_send_failed;
    public static final int tg_str_send_success;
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
    /**
     * Start of three consecutive blank finals, 2131966536 through 2131966538, between
     * tg_str_share_to_frends at 2131966535 and tg_str_share_webcast at 2131966539.
     */
    public static final int tg_str_share_to_im_group_baned;
    public static final int tg_str_share_to_live;
    public static final int tg_str_share_to_live_tip;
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
    /**
     * Blank final, set to 2131966568 in the static block. A class that reads it fetches the value
     * at run time, which triggers initialization of this class. By contrast, javac folds reads of
     * inline neighbours such as tg_str_successrate straight into the reading class.
     */
    public static final int tg_str_superiro_hint;
    public static final int tg_str_sure_to_clear_cache = 2131966569;
    public static final int tg_str_switchuser = 2131966570;
    public static final int tg_str_system_notification_tip = 2131966571;
    /**
     * The tag-editor ids alternate between the two styles. This field gets 2131966572, the next
     * two inline fields take 2131966573 and 2131966574, and the two blank finals after them get
     * 2131966575 and 2131966576.
     */
    public static final int tg_str_tag_editor_confirm_save;
    public static final int tg_str_tag_editor_hint = 2131966573;
    public static final int tg_str_tag_editor_insert_product = 2131966574;
    public static final int tg_str_tag_editor_product;
    public static final int tg_str_tag_editor_sample;
    public static final int tg_str_tag_live = 2131966577;
    public static final int tg_str_tag_select = 2131966578;
    public static final int tg_str_tag_video = 2131966579;
    public static final int tg_str_talk_market_index = 2131966580;
    public static final int tg_str_talk_market_index_desc = 2131966581;
    public static final int tg_str_talk_to_the_audience = 2131966582;
    public static final int tg_str_tgzy_menu1 = 2131966583;
    public static final int tg_str_tgzy_menu2 = 2131966584;
    public static final int tg_str_tgzy_menu3 = 2131966585;
    /**
     * Three blank finals in a row, 2131966586 to 2131966588. The tgzy menu entries above end at
     * 2131966585, and tg_str_time_out below resumes at 2131966589.
     */
    public static final int tg_str_tgzy_page_name;
    public static final int tg_str_tgzy_welcome_tip;
    public static final int tg_str_the_other_side_is_decline;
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
     * Two similarly named blank finals with the adjacent ids 2131966601 and 2131966602. Swapping
     * their statements in the static block would still compile but would swap which id each name
     * yields.
     */
    public static final int tg_str_troubleshoot;
    public static final int tg_str_troubleshooting;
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
    /**
     * Blank final 2131966643, between tg_str_wxb_provisions at 2131966642 and
     * tg_str_you_have_missing_call at 2131966644.
     */
    public static final int tg_str_you;
    public static final int tg_str_you_have_missing_call = 2131966644;
    public static final int tg_str_you_select_page = 2131966645;
    public static final int tg_str_yuan = 2131966646;
    public static final int tg_str_yyzs_page_name = 2131966647;
    public static final int tg_str_yyzs_welcome_tip = 2131966648;
    public static final int tg_str_zhenfu = 2131966649;
    /**
     * This blank final and the one two fields down take 2131966650 and 2131966652. They alternate
     * with the inline fields at 2131966651 and 2131966653.
     */
    public static final int tg_str_zhtz_page_name;
    public static final int tg_str_zizhi_identify = 2131966651;
    public static final int tg_str_zuhe_welcome_tip;
    public static final int tg_str_zylv = 2131966653;
    /**
     * From here the names drop the tg_str_ prefix, but the numbering continues directly from
     * tg_str_zylv at 2131966653.
     */
    public static final int tg_strategy_info = 2131966654;
    public static final int tg_strategy_intro = 2131966655;
    public static final int tg_strategy_name = 2131966656;
    public static final int tg_strategy_open_tip = 2131966657;
    /**
     * Blank final, assigned 2131966658. The static block follows declaration order, so its
     * statement there also sits between tg_str_zuhe_welcome_tip and tg_tg_url_get_user_card_info.
     */
    public static final int tg_string_no_Network;
    public static final int tg_string_relative = 2131966659;
    public static final int tg_sum_of_transaction = 2131966660;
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
     * The five tab titles take 2131966671 to 2131966675 in index order. As declared, tg_tab_title0
     * + n therefore equals the id of tab n for n from 0 to 4; for example, 2131966671 + 3 =
     * 2131966674 = tg_tab_title3.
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
     * Blank final 2131966681, between tg_text_delete_stock_history at 2131966680 and
     * tg_third_app_download at 2131966682.
     */
    public static final int tg_tg_url_get_user_card_info;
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
    public static final int tg_tip_notification = 2131966717;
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
    public static final int tg_topic_list_no_data = 2131966738;
    public static final int tg_topic_list_no_more_data = 2131966739;
    public static final int tg_total_buy_in = 2131966740;
    public static final int tg_total_sale_out = 2131966741;
    public static final int tg_total_transaction = 2131966742;
    /**
     * Blank final, assigned 2131966743 in the static block; tg_total_transaction directly above
     * holds 2131966742.
     */
    public static final int tg_traceace_url;
    public static final int tg_trade_captial_biyibi = 2131966744;
    public static final int tg_trade_captial_name = 2131966745;
    public static final int tg_trade_captial_shouyilv = 2131966746;
    public static final int tg_trade_captial_update = 2131966747;
    public static final int tg_trade_time_title = 2131966748;
    /**
     * The three price notices hold 2131966749, 2131966750 and 2131966751, rising in step with the
     * digit in their names.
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
    /**
     * Blank final 2131966766, between tg_update_yyb_info at 2131966765 and tg_upload_fail at
     * 2131966767.
     */
    public static final int tg_upload_audio_url;
    public static final int tg_upload_fail = 2131966767;
    public static final int tg_upload_local_pic = 2131966768;
    /**
     * Of the 91 fields from here to the end, 69 are blank finals set in the static block and 22
     * carry their value inline. This matches the 69 statements in the static block that begin with
     * tg_url_assistant_answer_order.
     */
    public static final int tg_url_assistant_answer_order;
    public static final int tg_url_assistant_childanswer_order;
    public static final int tg_url_assistant_end_order;
    public static final int tg_url_assistant_reanswer_order;
    /**
     * Inline at 2131966773, so it is a compile-time constant. Its neighbours are not: the four
     * assistant fields above it hold 2131966769 to 2131966772, and tg_url_assistant_take_order
     * below holds 2131966774.
     */
    public static final int tg_url_assistant_request = 2131966773;
    public static final int tg_url_assistant_take_order;
    public static final int tg_url_batch_send_im_group_invite;
    public static final int tg_url_configurate_im = 2131966776;
    public static final int tg_url_get_group_activity_info;
    public static final int tg_url_get_group_chat_info;
    public static final int tg_url_get_group_menu_list;
    public static final int tg_url_get_group_notification;
    /**
     * The inline value 2131966781 splits the group blank finals into two runs: 2131966777 to
     * 2131966780 above and 2131966782 to 2131966785 below.
     */
    public static final int tg_url_get_group_topic_list = 2131966781;
    public static final int tg_url_get_latest_live;
    public static final int tg_url_get_official_menu;
    public static final int tg_url_get_service_accounts;
    public static final int tg_url_get_zuhe_msg_list;
    public static final int tg_url_group_introduce = 2131966786;
    public static final int tg_url_im_address_book;
    public static final int tg_url_im_apply_for_group;
    public static final int tg_url_im_at_msg_manage;
    /**
     * Inline at 2131966790. The at-message manage field just above is 2131966789, and the
     * batch-add field just below is 2131966791.
     */
    public static final int tg_url_im_at_msg_num = 2131966790;
    public static final int tg_url_im_batch_add_group_user;
    public static final int tg_url_im_batch_del_group_user;
    public static final int tg_url_im_batch_join_group_welcome;
    public static final int tg_url_im_create_group_select_person;
    public static final int tg_url_im_create_group_use_sns = 2131966795;
    public static final int tg_url_im_deal_push_block;
    public static final int tg_url_im_get_all_group_user_list;
    public static final int tg_url_im_get_apply_for_group_result;
    public static final int tg_url_im_get_dnd_settings;
    /**
     * This field is inline at 2131966800, while the _new field below it is a blank final at
     * 2131966801. They are separate ids, and only this one can be used as a switch case label.
     */
    public static final int tg_url_im_get_group_msg_list = 2131966800;
    /**
     * Start of the longest run of blank finals: nineteen fields from 2131966801 to 2131966819,
     * ended by tg_url_im_group_setting inline at 2131966820.
     */
    public static final int tg_url_im_get_group_msg_list_new;
    public static final int tg_url_im_get_group_silent_category;
    public static final int tg_url_im_get_group_silent_user;
    public static final int tg_url_im_get_group_silent_user_info_uids;
    public static final int tg_url_im_get_group_user_info;
    public static final int tg_url_im_get_group_user_list;
    public static final int tg_url_im_get_my_joined_group;
    public static final int tg_url_im_get_private_msg_list;
    public static final int tg_url_im_get_private_recevierInfo_by_userID;
    public static final int tg_url_im_get_recent_chat;
    public static final int tg_url_im_get_recent_zuhe_chat;
    public static final int tg_url_im_get_select_group_user_list;
    public static final int tg_url_im_get_user_apply_unban_result;
    public static final int tg_url_im_get_voice_call_time;
    public static final int tg_url_im_group_create_default;
    public static final int tg_url_im_group_join_way;
    public static final int tg_url_im_group_member_number_limit;
    public static final int tg_url_im_group_pay_price_set;
    public static final int tg_url_im_group_pay_type;
    public static final int tg_url_im_group_setting = 2131966820;
    public static final int tg_url_im_group_trends;
    public static final int tg_url_im_ignore_msg;
    public static final int tg_url_im_join_group_welcome;
    public static final int tg_url_im_judge_is_in_black_list = 2131966824;
    public static final int tg_url_im_pass_apply_for_group;
    public static final int tg_url_im_pass_user_apply_unban;
    public static final int tg_url_im_private_apply_group_unban_result;
    public static final int tg_url_im_private_chat_setting = 2131966828;
    public static final int tg_url_im_recall_message_group;
    /**
     * Of the two recall fields, only this private one is inline, at 2131966830. The group recall
     * field above is a blank final set to 2131966829.
     */
    public static final int tg_url_im_recall_message_private = 2131966830;
    public static final int tg_url_im_recommend_group_chat = 2131966831;
    public static final int tg_url_im_report = 2131966832;
    public static final int tg_url_im_save_chat_content;
    public static final int tg_url_im_search_group_chat;
    public static final int tg_url_im_send_fast_chat;
    public static final int tg_url_im_set_user_group_nickname;
    public static final int tg_url_im_unpass_apply_for_group;
    public static final int tg_url_im_unpass_user_apply_unban;
    public static final int tg_url_im_update_group_admin;
    public static final int tg_url_im_update_group_join_apply;
    public static final int tg_url_im_update_group_member_ban_state;
    /**
     * Three inline ids in a row, 2131966842 to 2131966844. After them, tg_url_join_group_chat
     * resumes the blank finals at 2131966845.
     */
    public static final int tg_url_im_user_apply_unban = 2131966842;
    public static final int tg_url_im_user_card = 2131966843;
    public static final int tg_url_im_voice_record_upload = 2131966844;
    public static final int tg_url_join_group_chat;
    public static final int tg_url_msg_chat_tag = 2131966846;
    /**
     * Seven my-service blank finals, 2131966847 to 2131966853, follow tg_url_msg_chat_tag at
     * 2131966846.
     */
    public static final int tg_url_my_service_get_business_auth;
    public static final int tg_url_my_service_getopenplug;
    public static final int tg_url_my_service_list;
    public static final int tg_url_my_service_portfolio_list;
    public static final int tg_url_my_service_send_card;
    public static final int tg_url_my_service_send_portfolio_card;
    public static final int tg_url_my_service_stockpool_list;
    public static final int tg_url_operate_user_black = 2131966854;
    public static final int tg_url_personal_homepage_add_blacklist = 2131966855;
    /**
     * Last blank final, 2131966856. Its assignment is also the last statement of the static block.
     */
    public static final int tg_url_personal_homepage_head;
    public static final int tg_url_post_video_play = 2131966857;
    /**
     * The two push-register ids are adjacent, 2131966858 and 2131966859. The second is the largest
     * value here and closes the run of 362 values.
     */
    public static final int tg_url_push_register = 2131966858;
    public static final int tg_url_push_register_test = 2131966859;

    static {
        // Runs once, when the JVM initializes the class, after the inline constants already hold
        // their values. Java makes other threads that touch the class wait until initialization
        // finishes, so they read these assigned ids rather than the default 0. Each statement
        // targets a different blank final, in declaration order.
        tg_str_search_group_member = 2131966504;
        tg_str_search_no_result = 2131966506;
        tg_str_select_all = 2131966512;
        tg_str_send_failed = 2131966517;
        tg_str_send_success = 2131966518;
        tg_str_share_to_im_group_baned = 2131966536;
        tg_str_share_to_live = 2131966537;
        tg_str_share_to_live_tip = 2131966538;
        tg_str_superiro_hint = 2131966568;
        tg_str_tag_editor_confirm_save = 2131966572;
        tg_str_tag_editor_product = 2131966575;
        tg_str_tag_editor_sample = 2131966576;
        tg_str_tgzy_page_name = 2131966586;
        tg_str_tgzy_welcome_tip = 2131966587;
        tg_str_the_other_side_is_decline = 2131966588;
        tg_str_troubleshoot = 2131966601;
        tg_str_troubleshooting = 2131966602;
        tg_str_you = 2131966643;
        tg_str_zhtz_page_name = 2131966650;
        tg_str_zuhe_welcome_tip = 2131966652;
        tg_string_no_Network = 2131966658;
        tg_tg_url_get_user_card_info = 2131966681;
        tg_traceace_url = 2131966743;
        tg_upload_audio_url = 2131966766;
        // The url assignments start here at 2131966769. Values still rise by one per declared
        // field but skip numbers already held inline; for example, 2131966773 is skipped between
        // tg_url_assistant_reanswer_order and tg_url_assistant_take_order.
        tg_url_assistant_answer_order = 2131966769;
        tg_url_assistant_childanswer_order = 2131966770;
        tg_url_assistant_end_order = 2131966771;
        tg_url_assistant_reanswer_order = 2131966772;
        tg_url_assistant_take_order = 2131966774;
        tg_url_batch_send_im_group_invite = 2131966775;
        tg_url_get_group_activity_info = 2131966777;
        tg_url_get_group_chat_info = 2131966778;
        tg_url_get_group_menu_list = 2131966779;
        tg_url_get_group_notification = 2131966780;
        tg_url_get_latest_live = 2131966782;
        tg_url_get_official_menu = 2131966783;
        tg_url_get_service_accounts = 2131966784;
        tg_url_get_zuhe_msg_list = 2131966785;
        tg_url_im_address_book = 2131966787;
        tg_url_im_apply_for_group = 2131966788;
        tg_url_im_at_msg_manage = 2131966789;
        tg_url_im_batch_add_group_user = 2131966791;
        tg_url_im_batch_del_group_user = 2131966792;
        tg_url_im_batch_join_group_welcome = 2131966793;
        tg_url_im_create_group_select_person = 2131966794;
        tg_url_im_deal_push_block = 2131966796;
        tg_url_im_get_all_group_user_list = 2131966797;
        tg_url_im_get_apply_for_group_result = 2131966798;
        tg_url_im_get_dnd_settings = 2131966799;
        tg_url_im_get_group_msg_list_new = 2131966801;
        tg_url_im_get_group_silent_category = 2131966802;
        tg_url_im_get_group_silent_user = 2131966803;
        tg_url_im_get_group_silent_user_info_uids = 2131966804;
        tg_url_im_get_group_user_info = 2131966805;
        tg_url_im_get_group_user_list = 2131966806;
        tg_url_im_get_my_joined_group = 2131966807;
        tg_url_im_get_private_msg_list = 2131966808;
        tg_url_im_get_private_recevierInfo_by_userID = 2131966809;
        tg_url_im_get_recent_chat = 2131966810;
        tg_url_im_get_recent_zuhe_chat = 2131966811;
        tg_url_im_get_select_group_user_list = 2131966812;
        tg_url_im_get_user_apply_unban_result = 2131966813;
        tg_url_im_get_voice_call_time = 2131966814;
        tg_url_im_group_create_default = 2131966815;
        tg_url_im_group_join_way = 2131966816;
        tg_url_im_group_member_number_limit = 2131966817;
        tg_url_im_group_pay_price_set = 2131966818;
        tg_url_im_group_pay_type = 2131966819;
        // The assignments skip 2131966820 between tg_url_im_group_pay_type and
        // tg_url_im_group_trends, because tg_url_im_group_setting holds it inline.
        tg_url_im_group_trends = 2131966821;
        tg_url_im_ignore_msg = 2131966822;
        tg_url_im_join_group_welcome = 2131966823;
        tg_url_im_pass_apply_for_group = 2131966825;
        tg_url_im_pass_user_apply_unban = 2131966826;
        tg_url_im_private_apply_group_unban_result = 2131966827;
        // The assignments jump from 2131966829 to 2131966833. The three ids in between belong to
        // the inline private recall, recommend group chat and report fields.
        tg_url_im_recall_message_group = 2131966829;
        tg_url_im_save_chat_content = 2131966833;
        tg_url_im_search_group_chat = 2131966834;
        tg_url_im_send_fast_chat = 2131966835;
        tg_url_im_set_user_group_nickname = 2131966836;
        tg_url_im_unpass_apply_for_group = 2131966837;
        tg_url_im_unpass_user_apply_unban = 2131966838;
        tg_url_im_update_group_admin = 2131966839;
        tg_url_im_update_group_join_apply = 2131966840;
        tg_url_im_update_group_member_ban_state = 2131966841;
        // The assignments skip 2131966842 to 2131966844, which belong to the inline unban, user
        // card and voice upload fields.
        tg_url_join_group_chat = 2131966845;
        tg_url_my_service_get_business_auth = 2131966847;
        tg_url_my_service_getopenplug = 2131966848;
        tg_url_my_service_list = 2131966849;
        tg_url_my_service_portfolio_list = 2131966850;
        tg_url_my_service_send_card = 2131966851;
        tg_url_my_service_send_portfolio_card = 2131966852;
        tg_url_my_service_stockpool_list = 2131966853;
        // Last assignment in the block. The values 2131966854 and 2131966855 just before it are
        // held inline by the two blacklist fields.
        tg_url_personal_homepage_head = 2131966856;
    }
}
