package unnamed;

// String resource IDs for the tg_ strings from tg_day_rase_exceed_high through tg_load_failed.
public final class StringResourceIds6 {
    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it, and those classes can use it as a switch case label. If a value here is edited,
     * callers that were already built keep the old number until they are recompiled as well.
     */
    public static final int tg_day_rase_exceed_high = 2131964813;
    /**
     * The high and low variants are one apart (2131964813 and 2131964814). IDs rise in the same
     * order as the names, but they do not always step by 1, so code must name each field rather
     * than reach one ID by adding an offset to another.
     */
    public static final int tg_day_rase_exceed_low = 2131964814;

    public static final int tg_dayily_income = 2131964815;

    public static final int tg_debug_tool_environment = 2131964816;

    public static final int tg_debug_tool_feature = 2131964817;

    public static final int tg_debug_tool_fragment = 2131964818;

    public static final int tg_debug_tool_im = 2131964819;

    public static final int tg_debug_tool_info = 2131964820;

    public static final int tg_debug_tool_kaihu = 2131964821;

    public static final int tg_debug_tool_live = 2131964822;

    public static final int tg_debug_tool_upass = 2131964823;

    public static final int tg_default_apply_reason = 2131964824;

    public static final int tg_default_kefu_number = 2131964825;

    public static final int tg_default_value = 2131964826;

    public static final int tg_delete_error = 2131964827;

    public static final int tg_delete_self_stock = 2131964828;

    public static final int tg_designpassword_buy = 2131964829;

    public static final int tg_designpassword_title = 2131964830;

    public static final int tg_detailAddressTitle = 2131964831;

    public static final int tg_dial_tip = 2131964832;

    public static final int tg_dialog_alert_title = 2131964833;

    public static final int tg_dialog_confirm_send_card = 2131964834;

    public static final int tg_dialog_exit_info = 2131964835;

    public static final int tg_dialog_exit_info_qs = 2131964836;

    public static final int tg_dialog_loading_message = 2131964837;

    public static final int tg_dialog_loading_message_wifi = 2131964838;
    /**
     * The two loading strings are adjacent (2131964838 and 2131964839) but are still two separate
     * entries, one for each wording.
     */
    public static final int tg_dialog_loading_nonetwork = 2131964839;

    public static final int tg_dialog_login_message = 2131964840;

    public static final int tg_dialog_login_title = 2131964841;

    public static final int tg_dialog_title_tishi = 2131964842;

    public static final int tg_dingweishibai = 2131964843;

    public static final int tg_direct_synchro = 2131964844;

    public static final int tg_disagree_policy = 2131964845;

    public static final int tg_disagree_policy_and_exit = 2131964846;

    public static final int tg_dismiss_page_url = 2131964847;

    public static final int tg_distribution = 2131964848;

    public static final int tg_download_progress_label = 2131964849;

    public static final int tg_dxb_order_title = 2131964850;

    public static final int tg_edit_password_signin_str = 2131964851;

    public static final int tg_edit_username_signin_str = 2131964852;

    public static final int tg_edit_username_signin_str_qs = 2131964853;

    public static final int tg_electric_title = 2131964854;

    public static final int tg_elite_adviser = 2131964855;

    public static final int tg_email_active_content = 2131964856;

    public static final int tg_email_active_title = 2131964857;

    public static final int tg_email_notice = 2131964858;

    public static final int tg_en_app_name = 2131964859;

    public static final int tg_end_date_error;

    /**
     * tg_end_time (2131964861) and tg_endtime (2131964862) are separate entries despite the
     * similar names. Choosing the wrong one shows the other string.
     */
    public static final int tg_end_time = 2131964861;

    public static final int tg_endtime = 2131964862;

    public static final int tg_error = 2131964863;

    public static final int tg_exchange_quotations_title = 2131964864;

    public static final int tg_exit_dialog_cancel = 2131964865;

    public static final int tg_exit_dialog_commit = 2131964866;

    public static final int tg_exit_dialog_info = 2131964867;

    public static final int tg_fangdai_str = 2131964868;

    public static final int tg_feedback_and_help = 2131964869;

    public static final int tg_feedback_btn_send_text = 2131964870;

    public static final int tg_feedback_content_text_hit = 2131964871;

    public static final int tg_feedback_other_question = 2131964872;

    public static final int tg_feedback_tip = 2131964873;

    public static final int tg_feedback_tip_left_btn_text = 2131964874;

    public static final int tg_feedback_tip_right_btn_text = 2131964875;

    public static final int tg_feedback_tip_title = 2131964876;

    public static final int tg_feedback_title = 2131964877;

    public static final int tg_feedback_title_picture = 2131964878;

    public static final int tg_feedback_title_question_and_suggestion = 2131964879;

    public static final int tg_feedback_title_question_type = 2131964880;

    public static final int tg_feedback_toast_info_server_error = 2131964881;

    public static final int tg_feedback_toast_info_submit_fail = 2131964882;

    public static final int tg_feedback_toast_info_submit_success = 2131964883;

    /**
     * tg_fenshi_DDJE (2131964885) and tg_fenshi_ddje (2131964889) are different fields because
     * Java names are case-sensitive. Each has its own ID, so a reference must match the exact
     * case.
     */
    public static final int tg_fenshi_BBD = 2131964884;

    public static final int tg_fenshi_DDJE = 2131964885;

    /**
     * The same holds for tg_fenshi_DDJL (2131964886) and tg_fenshi_ddjl (2131964890): case alone
     * tells them apart.
     */
    public static final int tg_fenshi_DDJL = 2131964886;

    public static final int tg_fenshi_VOL = 2131964887;

    /**
     * tg_fenshi_ZLJG (2131964888) and tg_fenshi_zljg (2131964899) also differ only in case, and
     * they are eleven IDs apart.
     */
    public static final int tg_fenshi_ZLJG = 2131964888;

    public static final int tg_fenshi_ddje = 2131964889;

    public static final int tg_fenshi_ddjl = 2131964890;

    public static final int tg_fenshi_dp_bbd = 2131964891;

    public static final int tg_fenshi_liangbi = 2131964892;

    public static final int tg_fenshi_pankou_title_pankou = 2131964893;

    public static final int tg_fenshi_pankou_title_suoshubankuai = 2131964894;

    public static final int tg_fenshi_pankou_title_zijinliuxiang = 2131964895;

    public static final int tg_fenshi_refresh = 2131964896;

    public static final int tg_fenshi_us_tips = 2131964897;

    public static final int tg_fenshi_zjby = 2131964898;

    public static final int tg_fenshi_zljg = 2131964899;

    public static final int tg_finish = 2131964900;

    public static final int tg_first_chicang = 2131964901;

    public static final int tg_firstpage_title = 2131964902;

    public static final int tg_flash_buy = 2131964903;

    public static final int tg_flash_order_account_str = 2131964904;

    public static final int tg_flash_order_stock_error = 2131964905;

    public static final int tg_flash_sale = 2131964906;

    public static final int tg_flash_trade_check_chengjiao = 2131964907;

    public static final int tg_follow_earn = 2131964908;

    public static final int tg_font_setting_title = 2131964909;

    public static final int tg_font_size_setting = 2131964910;

    public static final int tg_font_text_big_str = 2131964911;

    public static final int tg_font_text_normal_str = 2131964912;

    public static final int tg_font_text_small_str = 2131964913;

    public static final int tg_forget_info = 2131964914;

    public static final int tg_forget_passowrd_mail_request_text = 2131964915;

    public static final int tg_forget_password_button = 2131964916;

    public static final int tg_forget_password_mail_bind_fail = 2131964917;

    public static final int tg_forget_password_mail_bind_fail_reinput = 2131964918;

    public static final int tg_forget_password_mail_bind_success = 2131964919;

    public static final int tg_forget_password_mail_notice_reinput = 2131964920;

    public static final int tg_forget_password_str = 2131964921;

    public static final int tg_found_group = 2131964922;

    /**
     * The period labels are ordered by name, not by length: 15min, 30min, 5min, 60min, day, month,
     * week, year run from 2131964923 to 2131964930. Code that needs them in time order must list
     * them explicitly.
     */
    public static final int tg_frame_subtitle_stock_period_15min = 2131964923;

    public static final int tg_frame_subtitle_stock_period_30min = 2131964924;

    public static final int tg_frame_subtitle_stock_period_5min = 2131964925;

    public static final int tg_frame_subtitle_stock_period_60min = 2131964926;

    public static final int tg_frame_subtitle_stock_period_day = 2131964927;

    public static final int tg_frame_subtitle_stock_period_month = 2131964928;

    public static final int tg_frame_subtitle_stock_period_week = 2131964929;

    public static final int tg_frame_subtitle_stock_period_year = 2131964930;

    public static final int tg_free_hk_stock = 2131964931;

    public static final int tg_frequently_questions = 2131964932;

    public static final int tg_ganggu_level2_get_tips = 2131964933;
    public static final int tg_gangguyaowen = 2131964934;

    public static final int tg_gcx_mclassname = 2131964935;

    public static final int tg_gcx_mpackagename = 2131964936;

    public static final int tg_gcxurl_entrytext_jiaoyi = 2131964937;

    public static final int tg_gcxurl_entrytext_kaihu = 2131964938;

    public static final int tg_gcxweb_title_jiaoyi = 2131964939;

    public static final int tg_gcxweb_title_kaihu = 2131964940;

    /**
     * The sequence jumps after this entry. tg_get_checkcode is 2131964941 and tg_gg_dde_ctrl_id is
     * 2131964945, so 2131964942 through 2131964944 match no name in this class.
     */
    public static final int tg_get_checkcode = 2131964941;

    public static final int tg_gg_dde_ctrl_id = 2131964945;

    public static final int tg_gg_fenshi_upgrade_warning_tip_msg = 2131964946;

    public static final int tg_ggkh_book_fail = 2131964947;

    public static final int tg_ggkh_book_success = 2131964948;

    public static final int tg_global_market_title = 2131964949;

    public static final int tg_go_master_apply = 2131964950;

    public static final int tg_go_open_strategy = 2131964951;

    public static final int tg_gold_recharge_success = 2131964952;

    public static final int tg_goto_chat = 2131964953;

    public static final int tg_goto_jiaoyi_order = 2131964954;

    public static final int tg_goto_login_weituo_tip = 2131964955;

    public static final int tg_group_info;

    public static final int tg_gsrd_text = 2131964961;

    public static final int tg_guojiyaowen = 2131964962;

    public static final int tg_guozhai_jiaoyi_nianhuashouye_tip = 2131964963;

    public static final int tg_guozhai_jiaoyi_ok_confirm = 2131964964;

    public static final int tg_guozhai_jiaoyi_shangzheng_jine_tip = 2131964965;

    public static final int tg_guozhai_jiaoyi_shengzheng_jine_tip = 2131964966;

    public static final int tg_guozhai_jiaoyi_shiwan_hint = 2131964967;

    public static final int tg_guozhai_jiaoyi_shouyilv_hint = 2131964968;

    public static final int tg_guozhai_jiaoyi_yiqian_hint = 2131964969;

    public static final int tg_guozhai_shouyilv_math = 2131964970;

    public static final int tg_gushijiaolian_version = 2131964971;

    public static final int tg_gzngh_bottom_fengestr = 2131964972;

    public static final int tg_gzngh_chaxun_dialog_btntext = 2131964973;

    public static final int tg_gzngh_chaxun_dialog_content = 2131964974;

    public static final int tg_gzngh_chaxun_dialog_title = 2131964975;

    public static final int tg_gzngh_index_chaxun = 2131964976;

    public static final int tg_gzngh_index_chedan = 2131964977;

    public static final int tg_gzngh_index_dqkyzj = 2131964978;

    public static final int tg_gzngh_index_startfangdai = 2131964979;

    public static final int tg_gzngh_introproduct_text = 2131964980;

    public static final int tg_gzngh_jiaoyihelp_text = 2131964981;

    public static final int tg_gznhg = 2131964982;

    public static final int tg_gznhg_bottom = 2131964983;

    public static final int tg_gznhg_hushenguozhai = 2131964984;

    public static final int tg_gznhg_index_kaishifangdai = 2131964985;

    public static final int tg_gznhg_yiqian_shouyi = 2131964986;

    public static final int tg_half_chicang = 2131964987;

    public static final int tg_hangqing_ah_hint_string = 2131964988;

    public static final int tg_hangqing_hushen_ah_string = 2131964989;

    public static final int tg_hangqing_more_wencai_select_stock_detailtext = 2131964990;

    public static final int tg_hangqing_more_wencai_select_stock_text = 2131964991;

    public static final int tg_hangqing_title = 2131964992;

    public static final int tg_hangyebankuai = 2131964993;

    public static final int tg_have_a_look = 2131964994;

    public static final int tg_hdb = 2131964995;

    public static final int tg_hdbxg_title = 2131964996;

    /**
     * Another jump: tg_hdbxg_title is 2131964996 and tg_help_content is 2131964998, leaving
     * 2131964997 without a name here.
     */
    public static final int tg_help_content = 2131964998;

    public static final int tg_help_feedback = 2131964999;

    public static final int tg_hengshengzhishu = 2131965000;

    public static final int tg_hexin_packName = 2131965001;

    public static final int tg_hexin_share_title = 2131965002;

    public static final int tg_hgt_hangqing_header_keyongedu = 2131965003;

    public static final int tg_hgt_hangqing_header_not_trade_time = 2131965004;

    public static final int tg_hgt_name = 2131965005;

    public static final int tg_hide_user_card = 2131965006;

    public static final int tg_highprice = 2131965007;

    public static final int tg_his_group = 2131965008;

    public static final int tg_hk_tips = 2131965009;

    public static final int tg_hkt_feijiaoyi_tips = 2131965010;

    public static final int tg_hkus_yyb_notsupport_tip = 2131965011;

    public static final int tg_hkustrade_transaction_amount = 2131965012;

    public static final int tg_hkustrade_transaction_cancel_two = 2131965013;

    public static final int tg_hkustrade_transaction_complete_four = 2131965014;

    public static final int tg_hkustrade_transaction_complete_three = 2131965015;

    public static final int tg_hkustrade_transaction_complete_two = 2131965016;

    public static final int tg_hkustrade_transaction_crj_uncmp = 2131965017;

    public static final int tg_hkustrade_transaction_exit_hk_account = 2131965018;

    public static final int tg_hkustrade_transaction_exit_us_account = 2131965019;

    public static final int tg_hkustrade_transaction_sell = 2131965020;

    public static final int tg_hkustrade_transaction_sj = 2131965021;

    public static final int tg_hkustrade_transaction_stockcode = 2131965022;

    public static final int tg_hkustrade_transaction_uncomplete_four = 2131965023;

    public static final int tg_hkustrade_transaction_uncomplete_three = 2131965024;

    public static final int tg_hkustrade_transaction_uncomplete_two = 2131965025;

    public static final int tg_hkustrade_transaction_unpermission = 2131965026;

    public static final int tg_hkustrade_transaction_xj = 2131965027;

    public static final int tg_hkustrade_transaction_xjd = 2131965028;

    public static final int tg_hkustrade_transaction_zs = 2131965029;

    public static final int tg_home_search_bar_hint = 2131965030;

    public static final int tg_homepage_nodata = 2131965031;

    public static final int tg_homepage_zixuan_all = 2131965032;

    public static final int tg_homepage_zixuan_news = 2131965033;

    public static final int tg_homepage_zixuan_nocode_tip = 2131965034;

    public static final int tg_homepage_zixuan_notice = 2131965035;

    public static final int tg_homepage_zixuan_report = 2131965036;

    public static final int tg_homepage_zixuan_today_hotstock = 2131965037;

    public static final int tg_hongkong_stock_title = 2131965038;

    public static final int tg_hot_line = 2131965039;

    public static final int tg_hot_live = 2131965040;

    public static final int tg_hot_post = 2131965041;

    public static final int tg_hot_recommend = 2131965042;

    public static final int tg_hot_strategy = 2131965043;

    public static final int tg_hour_ago = 2131965044;

    public static final int tg_huanshou = 2131965045;

    public static final int tg_hwpush_ability_value = 2131965046;

    public static final int tg_i_dont_care = 2131965047;

    public static final int tg_i_got_it = 2131965048;

    public static final int tg_i_know;

    public static final int tg_image_upload_limit_tip = 2131965050;

    public static final int tg_ime_action_default = 2131965051;

    public static final int tg_ime_action_done = 2131965052;

    public static final int tg_ime_action_go = 2131965053;

    public static final int tg_ime_action_next = 2131965054;

    public static final int tg_ime_action_search = 2131965055;

    public static final int tg_ime_action_send = 2131965056;

    public static final int tg_index_setting_arbr_declear = 2131965057;

    public static final int tg_index_setting_asi_declear = 2131965058;

    public static final int tg_index_setting_bbi_declear = 2131965059;

    public static final int tg_index_setting_bias_declear = 2131965060;

    public static final int tg_index_setting_boll_declear = 2131965061;

    public static final int tg_index_setting_cci_declear = 2131965062;

    public static final int tg_index_setting_ddje_declear = 2131965063;

    public static final int tg_index_setting_ddjl_declear = 2131965064;

    public static final int tg_index_setting_dma_declear = 2131965065;

    public static final int tg_index_setting_dmi_declear = 2131965066;

    public static final int tg_index_setting_dpbbd_declear = 2131965067;

    public static final int tg_index_setting_dpo_declear = 2131965068;

    public static final int tg_index_setting_dpqyb_declear = 2131965069;

    public static final int tg_index_setting_dxb_hptp = 2131965070;

    public static final int tg_index_setting_expma_declear = 2131965071;

    public static final int tg_index_setting_kdj_cloud_declear = 2131965072;

    public static final int tg_index_setting_kdj_declear = 2131965073;

    public static final int tg_index_setting_kline_declear = 2131965074;

    public static final int tg_index_setting_macd_cloud_declear = 2131965075;

    public static final int tg_index_setting_macd_declear = 2131965076;

    public static final int tg_index_setting_obv_declear = 2131965077;

    public static final int tg_index_setting_other_declear = 2131965078;

    public static final int tg_index_setting_rsi_cloud_declear = 2131965079;

    public static final int tg_index_setting_rsi_declear = 2131965080;

    public static final int tg_index_setting_sar_declear = 2131965081;

    public static final int tg_index_setting_sqdb_declear = 2131965082;

    public static final int tg_index_setting_trix_declear = 2131965083;

    public static final int tg_index_setting_vol_declear = 2131965084;

    public static final int tg_index_setting_vr_declear = 2131965085;

    public static final int tg_index_setting_wr_cloud_declear = 2131965086;

    public static final int tg_index_setting_wr_declear = 2131965087;

    public static final int tg_index_setting_zlmm_declear = 2131965088;

    public static final int tg_induction = 2131965089;

    public static final int tg_init_fail = 2131965090;

    public static final int tg_input_phone_number = 2131965091;

    public static final int tg_input_phone_number_and_name = 2131965092;

    public static final int tg_input_search_tip = 2131965093;

    public static final int tg_inputerror = 2131965094;

    public static final int tg_install_application_error = 2131965095;

    public static final int tg_inteligent_sort = 2131965096;

    public static final int tg_introduction_gjs = 2131965097;

    public static final int tg_is_full = 2131965098;

    public static final int tg_item_text = 2131965099;

    public static final int tg_jiaoyi_type_not_support = 2131965100;

    /**
     * tg_jishi_dde_ctrl_id (2131965101) and tg_gg_dde_ctrl_id (2131964945) share a suffix but are
     * 156 IDs apart and are unrelated as numbers.
     */
    public static final int tg_jishi_dde_ctrl_id = 2131965101;

    public static final int tg_jishuzhibiao = 2131965102;

    public static final int tg_join_apply_live = 2131965103;

    public static final int tg_join_black = 2131965104;

    public static final int tg_join_group = 2131965105;

    public static final int tg_jump_application_error = 2131965106;

    public static final int tg_jumpapp_bt_jinru = 2131965107;

    public static final int tg_jumpapp_bt_loading = 2131965108;

    public static final int tg_jumpapp_bt_xiazai = 2131965109;

    public static final int tg_kaihubangzhu_button = 2131965110;

    public static final int tg_kaihuzhuanhu_button = 2131965111;

    public static final int tg_kanzijin_tips1 = 2131965112;

    public static final int tg_kanzijin_tips2 = 2131965113;

    public static final int tg_kefu_num = 2131965114;

    public static final int tg_keyboard_key_next = 2131965115;

    /**
     * The tg_kline_ names repeat indicator names from the tg_fenshi_ group, yet every one has its
     * own ID. For example, tg_kline_BBD is 2131965116 while tg_fenshi_BBD is 2131964884, so the
     * two groups cannot be swapped.
     */
    public static final int tg_kline_BBD = 2131965116;

    public static final int tg_kline_BIAS = 2131965117;

    public static final int tg_kline_BOLL = 2131965118;

    public static final int tg_kline_CCI = 2131965119;

    public static final int tg_kline_DMANEW = 2131965120;

    public static final int tg_kline_KDJ = 2131965121;

    /**
     * Each _CLOUD entry sits directly after its base indicator (KDJ 2131965121, KDJ_CLOUD
     * 2131965122). Both are still named separately, so removing one leaves the other unchanged.
     */
    public static final int tg_kline_KDJ_CLOUD = 2131965122;

    public static final int tg_kline_MACD = 2131965123;

    public static final int tg_kline_MACD_CLOUD = 2131965124;

    public static final int tg_kline_RSI = 2131965125;

    public static final int tg_kline_RSI_CLOUD = 2131965126;

    public static final int tg_kline_SAR = 2131965127;

    public static final int tg_kline_VOL = 2131965128;

    public static final int tg_kline_VR = 2131965129;

    public static final int tg_kline_WR = 2131965130;

    public static final int tg_kline_WR_CLOUD = 2131965131;

    public static final int tg_kline_ZLLD = 2131965132;

    /**
     * The lower-case tg_kline_ddje and tg_kline_ddjl come after all the upper-case kline names
     * because upper-case letters sort before lower-case ones. That keeps them well away from
     * tg_kline_BBD in number.
     */
    public static final int tg_kline_ddje = 2131965133;

    public static final int tg_kline_ddjl = 2131965134;

    public static final int tg_kline_dxb_hptp = 2131965135;

    /**
     * The four tg_kline_set_ entries run 2131965136 to 2131965139 in name order (cfq, cq, qfq,
     * vol). Their numbers say nothing about how the options are shown on screen.
     */
    public static final int tg_kline_set_cfq = 2131965136;

    public static final int tg_kline_set_cq = 2131965137;

    public static final int tg_kline_set_qfq = 2131965138;

    public static final int tg_kline_set_vol = 2131965139;

    public static final int tg_kline_sqdb = 2131965140;

    public static final int tg_kline_sunshine = 2131965141;

    public static final int tg_kline_toolbar_set = 2131965142;

    public static final int tg_kline_zlmm = 2131965143;

    /**
     * These key labels, go, next, ok and send, are separate from the tg_ime_action_ group
     * (2131965051 to 2131965056) and from tg_keyboard_key_next (2131965115). Three different IDs
     * exist for a "next" label.
     */
    public static final int tg_label_go_key = 2131965144;

    public static final int tg_label_next_key = 2131965145;

    public static final int tg_label_ok_key = 2131965146;

    public static final int tg_label_send_key = 2131965147;

    public static final int tg_ldb = 2131965148;

    public static final int tg_ldbxg_title = 2131965149;

    public static final int tg_leack_check_status = 2131965150;

    public static final int tg_leack_check_title = 2131965151;

    public static final int tg_left_money = 2131965152;

    public static final int tg_leftmoney_add_fail = 2131965153;

    public static final int tg_leftmoney_add_succ = 2131965154;

    public static final int tg_leveltitle = 2131965155;

    public static final int tg_lgt_bind_mobile_dialog_title = 2131965156;

    public static final int tg_lgt_bindmobile_bindnow_text = 2131965157;

    public static final int tg_lgt_bindmobile_notshow_text = 2131965158;

    public static final int tg_lgt_goto_iwdm = 2131965159;

    public static final int tg_lgt_hot_post = 2131965160;

    public static final int tg_lgt_load_more_success = 2131965161;

    public static final int tg_lgt_new_post = 2131965162;

    public static final int tg_lgt_no_more_comment = 2131965163;

    public static final int tg_lgt_no_more_post = 2131965164;

    public static final int tg_lgt_popup_comment = 2131965165;

    public static final int tg_lgt_popup_post_hint = 2131965166;

    /**
     * The close and expand strings are neighbours (2131965167 and 2131965168), but nothing ties
     * them together. Code that toggles between them must reference both fields.
     */
    public static final int tg_lgt_post_content_close = 2131965167;
    public static final int tg_lgt_post_content_expand = 2131965168;

    public static final int tg_lgt_post_request_fail = 2131965169;

    public static final int tg_lgt_posts_checking = 2131965170;

    public static final int tg_lgt_poup_nickname_tip = 2131965171;

    public static final int tg_lgt_poup_nickname_title = 2131965172;

    public static final int tg_lgt_refresh_fail = 2131965173;

    public static final int tg_lgt_refresh_no_posts = 2131965174;

    public static final int tg_lgt_refresh_success = 2131965175;

    public static final int tg_lgt_send_comment_fail = 2131965176;

    public static final int tg_lgt_send_comment_success = 2131965177;

    /**
     * The three nickname results, exist, fail and success, run 2131965178 to 2131965180. Each
     * outcome needs its own reference because the order follows the name, not the result.
     */
    public static final int tg_lgt_send_new_nick_exist = 2131965178;

    public static final int tg_lgt_send_new_nick_fail = 2131965179;

    public static final int tg_lgt_send_new_nick_success = 2131965180;

    public static final int tg_lgt_send_new_post = 2131965181;

    public static final int tg_lgt_send_new_post_fail = 2131965182;

    public static final int tg_lgt_send_new_post_success = 2131965183;

    public static final int tg_lgt_sendpost_btn_text = 2131965184;

    public static final int tg_liangbi = 2131965185;

    public static final int tg_licai_tool = 2131965186;

    public static final int tg_light_title = 2131965187;

    public static final int tg_lingdiegu = 2131965188;

    public static final int tg_lingzhanggu = 2131965189;

    public static final int tg_list_change = 2131965190;

    public static final int tg_list_loading = 2131965191;

    public static final int tg_list_nodata_info = 2131965192;

    public static final int tg_list_notice = 2131965193;

    /**
     * This is the highest ID in the class, 2131965194. It sits 381 above the first, 2131964813,
     * and not every value in that span is assigned to a name here.
     */
    public static final int tg_load_failed = 2131965194;

}
