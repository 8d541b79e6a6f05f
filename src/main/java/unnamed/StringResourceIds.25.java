package unnamed;

// Public constant integer identifiers for string resources.
public final class StringResourceIds {
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. After changing a value here, recompile all users, or they keep the old number.
     * Nothing here checks that a value matches the string resource table it indexes, so every
     * entry must be kept in step with that table by hand.
     */
    public static final int tg_str_share_title = 2131966534;
    /**
     * In this file the ids rise strictly from 2131966534 to 2131967010, and no value repeats, so
     * each name maps to exactly one resource. Giving a new entry an existing value would make two
     * names resolve to the same string.
     */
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
     * The numbering is not contiguous. It jumps from 2131966571 to 2131966574 here, and later from
     * 2131966582 to 2131966588 and from 2131966600 to 2131966603. Never derive one id by adding an
     * offset to a neighbouring one. Use the named constant.
     */
    public static final int tg_str_tag_editor_insert_product = 2131966574;
    public static final int tg_str_tag_live = 2131966577;
    public static final int tg_str_tag_select = 2131966578;
    public static final int tg_str_tag_video = 2131966579;
    public static final int tg_str_talk_market_index = 2131966580;
    public static final int tg_str_talk_market_index_desc = 2131966581;
    public static final int tg_str_talk_to_the_audience = 2131966582;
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
     * Ids from here to the end of the tg_str_ block advance by two rather than one: 2131966646,
     * 2131966649, 2131966651, 2131966653. The missing values are not defined in this class.
     */
    public static final int tg_str_zhenfu = 2131966649;
    public static final int tg_str_zizhi_identify = 2131966651;
    public static final int tg_str_zylv = 2131966653;
    /**
     * Names without the tg_str_ prefix continue the same sequence. tg_strategy_info takes
     * 2131966654, the value right after tg_str_zylv, so every constant here draws on one shared
     * numbering.
     */
    public static final int tg_strategy_info = 2131966654;
    public static final int tg_strategy_intro = 2131966655;
    public static final int tg_strategy_name = 2131966656;
    public static final int tg_strategy_open_tip = 2131966657;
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
     * tg_tab_title0 to tg_tab_title4 happen to be consecutive (2131966671 to 2131966675), so title
     * 3 equals tg_tab_title0 + 3 = 2131966674. That only holds while this run stays unbroken, so
     * select tabs through the named constants.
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
    public static final int tg_total_buy_in = 2131966740;
    public static final int tg_total_sale_out = 2131966741;
    public static final int tg_trade_captial_biyibi = 2131966744;
    public static final int tg_trade_captial_name = 2131966745;
    public static final int tg_trade_captial_shouyilv = 2131966746;
    public static final int tg_trade_captial_update = 2131966747;
    public static final int tg_trade_time_title = 2131966748;
    /**
     * The three notices are consecutive (2131966749, 2131966750, 2131966751), but the gaps
     * elsewhere show that numbered names are not guaranteed to stay adjacent. Index them through
     * the constants, not by arithmetic on notice1.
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
     * The tg_url_ entries have the widest gaps in the file: 2131966768 to 2131966786, then
     * 2131966788 to 2131966856, then 2131966869 to 2131966876. Neighbouring names here can be
     * dozens of ids apart.
     */
    public static final int tg_url_group_introduce = 2131966786;
    public static final int tg_url_im_apply_for_group = 2131966788;
    public static final int tg_url_personal_homepage_head = 2131966856;
    public static final int tg_url_post_video_play = 2131966857;
    public static final int tg_url_push_register = 2131966858;
    /**
     * This is a separate resource from tg_url_push_register, one id higher (2131966859 versus
     * 2131966858). Choosing between them means choosing the constant, and the two can hold
     * unrelated strings.
     */
    public static final int tg_url_push_register_test = 2131966859;
    public static final int tg_url_question_answer_detail = 2131966862;
    public static final int tg_url_setting_page_complaint = 2131966868;
    public static final int tg_url_stocktrain_help = 2131966869;
    public static final int tg_user_agent_app = 2131966876;
    public static final int tg_user_agreement = 2131966877;
    public static final int tg_user_protocol_policy = 2131966878;
    public static final int tg_using_mobile_warn = 2131966880;
    public static final int tg_verify_again = 2131966881;
    public static final int tg_verify_checkcode_info = 2131966882;
    public static final int tg_verify_code = 2131966883;
    public static final int tg_view_comment = 2131966884;
    public static final int tg_view_detail = 2131966885;
    public static final int tg_vip_ths_title = 2131966886;
    public static final int tg_voice_call_service_name = 2131966887;
    public static final int tg_waihuizixun = 2131966888;
    public static final int tg_waiting_dialog_notice = 2131966889;
    public static final int tg_waiting_dialog_title = 2131966890;
    public static final int tg_waiting_toast_forTech = 2131966891;
    public static final int tg_wallet_not_installed = 2131966892;
    public static final int tg_wallet_too_low = 2131966893;
    public static final int tg_webcast_finish = 2131966896;
    public static final int tg_webcast_loading = 2131966897;
    public static final int tg_webcast_not_wifi = 2131966898;
    public static final int tg_webcast_only_pay = 2131966899;
    public static final int tg_webcast_only_sign = 2131966900;
    public static final int tg_webcast_only_sign_pay = 2131966901;
    public static final int tg_webcast_pay_tip = 2131966902;
    public static final int tg_webcast_service_name = 2131966903;
    public static final int tg_webcast_sign_pay_tip = 2131966904;
    public static final int tg_webcast_sign_tip = 2131966905;
    public static final int tg_webcast_time_remain = 2131966906;
    public static final int tg_webview_requesterror_url_night = 2131966907;
    public static final int tg_webview_requesterror_url_white = 2131966908;
    public static final int tg_weibo_login = 2131966909;
    public static final int tg_weituo_addqs_not_addqs_tip_text = 2131966910;
    public static final int tg_weituo_addqs_not_kaihu_btn_text = 2131966911;
    public static final int tg_weituo_addqs_not_kaihu_tip_text = 2131966912;
    public static final int tg_weituo_addqs_not_zhuanhu_tip_text = 2131966913;
    public static final int tg_weituo_cancel_text = 2131966914;
    public static final int tg_weituo_complete_text = 2131966915;
    public static final int tg_weituo_could_buy = 2131966916;
    public static final int tg_weituo_could_sale = 2131966917;
    public static final int tg_weituo_current_price = 2131966918;
    public static final int tg_weituo_dieting = 2131966919;
    public static final int tg_weituo_dieting_price = 2131966920;
    public static final int tg_weituo_firstpage_account_text = 2131966921;
    public static final int tg_weituo_firstpage_bz_text = 2131966922;
    public static final int tg_weituo_firstpage_canuse_text = 2131966923;
    public static final int tg_weituo_firstpage_capital_text = 2131966924;
    public static final int tg_weituo_firstpage_ccyk_text = 2131966925;
    public static final int tg_weituo_firstpage_crj_text = 2131966926;
    public static final int tg_weituo_firstpage_crj_text_submitfailed = 2131966927;
    public static final int tg_weituo_firstpage_crj_text_submitsucess = 2131966928;
    public static final int tg_weituo_firstpage_dryk_text = 2131966929;
    public static final int tg_weituo_firstpage_exit_msg_text = 2131966930;
    public static final int tg_weituo_firstpage_jymm_text = 2131966931;
    public static final int tg_weituo_firstpage_rzrq_text = 2131966932;
    public static final int tg_weituo_firstpage_shizhi_text = 2131966933;
    public static final int tg_weituo_firstpage_xgsg_text = 2131966934;
    public static final int tg_weituo_firstpage_yingkui_text = 2131966935;
    public static final int tg_weituo_firstpage_yk_text = 2131966936;
    public static final int tg_weituo_help = 2131966937;
    public static final int tg_weituo_hkus_unsupport_hk = 2131966938;
    public static final int tg_weituo_hkus_unsupport_us = 2131966939;
    public static final int tg_weituo_hkustrade_canbuy = 2131966940;
    public static final int tg_weituo_hkustrade_canget_inchicang = 2131966941;
    public static final int tg_weituo_hkustrade_canuse_inchicang = 2131966942;
    public static final int tg_weituo_hkustrade_cash = 2131966943;
    public static final int tg_weituo_hkustrade_changetousstock = 2131966944;
    public static final int tg_weituo_hkustrade_chengbenorprice = 2131966945;
    public static final int tg_weituo_hkustrade_chicang_tip_info = 2131966946;
    public static final int tg_weituo_hkustrade_chicangoruse = 2131966947;
    public static final int tg_weituo_hkustrade_churujin_account_quren = 2131966948;
    public static final int tg_weituo_hkustrade_churujin_accounttip = 2131966949;
    public static final int tg_weituo_hkustrade_churujin_appendtip = 2131966950;
    public static final int tg_weituo_hkustrade_churujin_button_tip = 2131966951;
    public static final int tg_weituo_hkustrade_churujin_getmoney = 2131966952;
    public static final int tg_weituo_hkustrade_churujin_getmoneyaccount = 2131966953;
    public static final int tg_weituo_hkustrade_churujin_getmoneybank = 2131966954;
    public static final int tg_weituo_hkustrade_churujin_getmoneybanktip = 2131966955;
    public static final int tg_weituo_hkustrade_churujin_getmoneyname = 2131966956;
    public static final int tg_weituo_hkustrade_churujin_hkbank = 2131966957;
    public static final int tg_weituo_hkustrade_churujin_kehu = 2131966958;
    public static final int tg_weituo_hkustrade_churujin_kehu_phone = 2131966959;
    public static final int tg_weituo_hkustrade_churujin_meiyuan = 2131966960;
    public static final int tg_weituo_hkustrade_churujin_nametip = 2131966961;
    public static final int tg_weituo_hkustrade_churujin_qczj = 2131966962;
    public static final int tg_weituo_hkustrade_mingcheng = 2131966963;
    public static final int tg_weituo_hkustrade_price = 2131966964;
    public static final int tg_weituo_hkustrade_searchhistory = 2131966965;
    public static final int tg_weituo_hkustrade_shishipriceok = 2131966966;
    public static final int tg_weituo_hkustrade_stockvalue = 2131966967;
    public static final int tg_weituo_hkustrade_weituofangshi = 2131966968;
    public static final int tg_weituo_hkustrade_yingkuibi = 2131966969;
    public static final int tg_weituo_hkustrade_zhisun_tip = 2131966970;
    public static final int tg_weituo_jiaoyi_exit_moni_msg_text = 2131966971;
    public static final int tg_weituo_login_fivemintes_tip_text = 2131966972;
    public static final int tg_weituo_login_gmg_title = 2131966973;
    public static final int tg_weituo_login_help = 2131966974;
    public static final int tg_weituo_login_keep_status_text = 2131966975;
    public static final int tg_weituo_login_moni_competition_end_tip = 2131966976;
    public static final int tg_weituo_login_moni_join_competition_text = 2131966977;
    public static final int tg_weituo_login_moni_join_tip = 2131966978;
    public static final int tg_weituo_login_moni_khzj_text = 2131966979;
    public static final int tg_weituo_login_moni_more_competition_text = 2131966980;
    public static final int tg_weituo_login_moni_title_text = 2131966981;
    public static final int tg_weituo_login_navi_hushen = 2131966982;
    public static final int tg_weituo_login_navi_mg = 2131966983;
    public static final int tg_weituo_login_navi_moni = 2131966984;
    public static final int tg_weituo_login_out = 2131966985;
    public static final int tg_weituo_modifypassword_hk = 2131966986;
    public static final int tg_weituo_modifypassword_us = 2131966987;
    public static final int tg_weituo_moni_login_tips = 2131966988;
    public static final int tg_weituo_no_chedan_data = 2131966989;
    public static final int tg_weituo_no_chengjiao_data = 2131966990;
    public static final int tg_weituo_no_chicang_data = 2131966991;
    public static final int tg_weituo_no_transfer_data = 2131966992;
    public static final int tg_weituo_no_weituo_data = 2131966993;
    public static final int tg_weituo_not_login = 2131966994;
    public static final int tg_weituo_notice = 2131966995;
    /**
     * As with the transaction notices, these three are consecutive (2131966996 to 2131966998).
     * Refer to each one by name rather than computing it from tg_weituo_price_notice1.
     */
    public static final int tg_weituo_price_notice1 = 2131966996;
    public static final int tg_weituo_price_notice2 = 2131966997;
    public static final int tg_weituo_price_notice3 = 2131966998;
    public static final int tg_weituo_revise_password_communication = 2131966999;
    public static final int tg_weituo_revise_password_force = 2131967000;
    public static final int tg_weituo_revise_password_jiaoyi = 2131967001;
    public static final int tg_weituo_rzrq_dbp_no_data = 2131967002;
    public static final int tg_weituo_rzrq_no_data = 2131967003;
    public static final int tg_weituo_uncomplete_text = 2131967004;
    public static final int tg_weituo_yybaccount_dialog_cancel = 2131967005;
    public static final int tg_weituo_yybaccount_dialog_message = 2131967006;
    public static final int tg_weituo_yybaccount_dialog_ok = 2131967007;
    public static final int tg_weituo_yybaccount_dialog_title = 2131967008;
    public static final int tg_weituo_zhangting = 2131967009;
    public static final int tg_weituo_zhangting_price = 2131967010;
}
