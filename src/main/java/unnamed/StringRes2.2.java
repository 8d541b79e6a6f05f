package unnamed;

/**
 * Holds one int constant per key name, with values running up by one in the order the names are
 * declared. Each of these is a constant variable, so the compiler copies its value into every
 * class that reads it. Changing a value here does nothing for callers until they are rebuilt too.
 * Because they are constants, they can also serve as switch case labels.
 */
public final class StringRes2 {
    /**
     * The starting value for the run. Each later initialised constant equals this plus its
     * position from zero. For example, tg_close_audio is fourth, so 2131964734 + 3 = 2131964737.
     */
    public static final int tg_classnameto = 2131964734;
    public static final int tg_clearedstock = 2131964735;
    public static final int tg_close = 2131964736;
    public static final int tg_close_audio = 2131964737;
    public static final int tg_collect = 2131964738;
    public static final int tg_collection_cancel = 2131964739;
    public static final int tg_collection_error = 2131964740;
    public static final int tg_collection_successful = 2131964741;
    public static final int tg_com_sina_weibo_sdk_login = 2131964742;
    public static final int tg_com_sina_weibo_sdk_login_with_weibo_account = 2131964743;
    public static final int tg_com_sina_weibo_sdk_logout = 2131964744;
    public static final int tg_com_sina_weibo_share_send = 2131964745;
    public static final int tg_community_fold;
    public static final int tg_community_fold_success;
    public static final int tg_community_top_comment;
    public static final int tg_community_top_like;
    public static final int tg_community_top_mention;
    public static final int tg_company_name = 2131964751;
    public static final int tg_company_notice_clickfile = 2131964752;
    public static final int tg_company_notice_clickfile_nosize = 2131964753;
    public static final int tg_company_notice_openfile = 2131964754;
    public static final int tg_company_notice_openhtml = 2131964755;
    public static final int tg_company_notice_pdf = 2131964756;
    public static final int tg_company_website = 2131964757;
    public static final int tg_complete_notice = 2131964758;
    public static final int tg_confirm_bind = 2131964759;
    public static final int tg_confirm_button = 2131964760;
    public static final int tg_confirm_install = 2131964761;
    public static final int tg_confirm_install_hint = 2131964762;
    public static final int tg_confirm_to_apply = 2131964763;
    public static final int tg_connTimeoutOrRefused = 2131964764;
    public static final int tg_contain_illegal_char = 2131964765;
    public static final int tg_content_illedge = 2131964766;
    public static final int tg_content_loading = 2131964767;
    public static final int tg_contentdes_firstpage_daynightcheck = 2131964768;
    public static final int tg_contentdes_firstpage_login = 2131964769;
    public static final int tg_contentdes_firstpage_messagecenter = 2131964770;
    public static final int tg_contentdes_firstpage_stocksearch = 2131964771;
    public static final int tg_contentdes_firstpage_vip = 2131964772;
    public static final int tg_contentdes_newszixun_splitimg = 2131964773;
    public static final int tg_contentdes_selfcode_loginview = 2131964774;
    public static final int tg_contentdes_selfcode_title = 2131964775;
    public static final int tg_contentdes_selfcode_titlemore = 2131964776;
    public static final int tg_contentdes_selfcode_zstbar_btn = 2131964777;
    public static final int tg_contentdes_selfsetting_add = 2131964778;
    public static final int tg_contentdes_selfsetting_deletebtn = 2131964779;
    public static final int tg_contentdes_selfsetting_deletechoose = 2131964780;
    public static final int tg_contentdes_selfsetting_order = 2131964781;
    public static final int tg_contentdes_selfsetting_totop = 2131964782;
    public static final int tg_contentdes_stocksearch_gotoback;
    public static final int tg_contentdes_stocksearch_searchtext = 2131964784;
    public static final int tg_continue_buy = 2131964785;
    public static final int tg_conversation_cancel_top;
    public static final int tg_conversation_delete_confirm;
    public static final int tg_conversation_top;
    /**
     * tg_copy_link (2131964789) and tg_copy_link_success (2131964790) are adjacent only by name
     * order. There is no link between the two values beyond that.
     */
    public static final int tg_copy_link = 2131964789;
    public static final int tg_copy_link_success = 2131964790;
    public static final int tg_coule_not_find_sdcard = 2131964791;
    public static final int tg_create_invest_way = 2131964792;
    public static final int tg_current_bind_mobile = 2131964793;
    public static final int tg_current_price = 2131964794;
    /**
     * tg_cyb, tg_cyb_name and tg_cyb_short_name are three different values, 2131964795, 2131964796
     * and 2131964797. One cannot stand in for another.
     */
    public static final int tg_cyb = 2131964795;
    public static final int tg_cyb_name = 2131964796;
    public static final int tg_cyb_short_name = 2131964797;
    public static final int tg_dadanjingliang = 2131964798;
    public static final int tg_daily_selection = 2131964799;
    public static final int tg_danger_content = 2131964800;
    public static final int tg_danger_prompt = 2131964801;
    public static final int tg_danger_tip = 2131964802;
    public static final int tg_dapanzixun = 2131964803;
    public static final int tg_data_error_tips;
    public static final int tg_data_loading = 2131964805;
    public static final int tg_data_request_error = 2131964806;
    public static final int tg_date_choice = 2131964807;
    public static final int tg_date_is_error = 2131964808;
    public static final int tg_date_query_region_error = 2131964809;
    /**
     * tg_day_ago (2131964810) and tg_hour_ago (2131965044) are far apart because the order follows
     * the names, not their meaning.
     */
    public static final int tg_day_ago = 2131964810;
    public static final int tg_day_drop_exceed_high = 2131964811;
    public static final int tg_day_drop_exceed_low = 2131964812;
    public static final int tg_day_rase_exceed_high = 2131964813;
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
    public static final int tg_dialog_alert_title;
    public static final int tg_dialog_confirm_send_card;
    /**
     * The _qs variant that follows has its own value, 2131964836 against 2131964835, so each
     * caller keeps to the one it names.
     */
    public static final int tg_dialog_exit_info = 2131964835;
    public static final int tg_dialog_exit_info_qs = 2131964836;
    public static final int tg_dialog_loading_message = 2131964837;
    public static final int tg_dialog_loading_message_wifi = 2131964838;
    public static final int tg_dialog_loading_nonetwork = 2131964839;
    public static final int tg_dialog_login_message = 2131964840;
    public static final int tg_dialog_login_title = 2131964841;
    public static final int tg_dialog_title_tishi;
    public static final int tg_dingweishibai = 2131964843;
    public static final int tg_direct_synchro = 2131964844;
    public static final int tg_disagree_policy = 2131964845;
    public static final int tg_disagree_policy_and_exit = 2131964846;
    public static final int tg_dismiss_page_url;
    public static final int tg_distribution = 2131964848;
    public static final int tg_download_progress_label = 2131964849;
    public static final int tg_dxb_order_title = 2131964850;
    public static final int tg_edit_password_signin_str = 2131964851;
    public static final int tg_edit_username_signin_str = 2131964852;
    /**
     * Separate from tg_edit_username_signin_str just above: 2131964853 against 2131964852.
     */
    public static final int tg_edit_username_signin_str_qs = 2131964853;
    public static final int tg_electric_title = 2131964854;
    public static final int tg_elite_adviser = 2131964855;
    public static final int tg_email_active_content = 2131964856;
    public static final int tg_email_active_title = 2131964857;
    public static final int tg_email_notice = 2131964858;
    public static final int tg_en_app_name = 2131964859;
    public static final int tg_end_date_error = 2131964860;
    public static final int tg_end_time = 2131964861;
    /**
     * tg_end_time (2131964861) and tg_endtime (2131964862) are two different constants whose names
     * differ only by an underscore. Choose the one the caller actually needs.
     */
    public static final int tg_endtime = 2131964862;
    public static final int tg_error = 2131964863;
    public static final int tg_exchange_quotations_title = 2131964864;
    public static final int tg_exit_dialog_cancel;
    public static final int tg_exit_dialog_commit;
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
     * Upper-case names sort before lower-case ones, so tg_fenshi_ZLJG (2131964888) comes before
     * tg_fenshi_ddje (2131964889). tg_fenshi_DDJE and tg_fenshi_ddje differ only in case but hold
     * separate values, 2131964885 and 2131964889. They must not be swapped for each other or
     * merged.
     */
    public static final int tg_fenshi_BBD = 2131964884;
    public static final int tg_fenshi_DDJE = 2131964885;
    public static final int tg_fenshi_DDJL = 2131964886;
    public static final int tg_fenshi_VOL = 2131964887;
    public static final int tg_fenshi_ZLJG = 2131964888;
    /**
     * Separate from the upper-case tg_fenshi_DDJE above: 2131964889 against 2131964885. The same
     * holds for tg_fenshi_ddjl against tg_fenshi_DDJL, 2131964890 against 2131964886.
     */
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
    public static final int tg_finish;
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
     * These period names sort as text, not by length of period, so the 5-minute id (2131964925) is
     * higher than the 15-minute one (2131964923). Code that needs periods in time order must map
     * each name on its own and never rely on id order.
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
    public static final int tg_get_checkcode = 2131964941;
    public static final int tg_get_create_chat_group_num;
    public static final int tg_get_fast_chat_failed = 2131964943;
    public static final int tg_get_my_subscribe_base_service;
    public static final int tg_gg_dde_ctrl_id = 2131964945;
    public static final int tg_gg_fenshi_upgrade_warning_tip_msg = 2131964946;
    public static final int tg_ggkh_book_fail = 2131964947;
    public static final int tg_ggkh_book_success = 2131964948;
    public static final int tg_global_market_title = 2131964949;
    public static final int tg_go_master_apply = 2131964950;
    public static final int tg_go_open_strategy = 2131964951;
    /**
     * Numbering keeps climbing across letter groups: tg_gold_recharge_success is 2131964952 and
     * tg_goto_chat is 2131964953. The values carry no sign of the first letter.
     */
    public static final int tg_gold_recharge_success = 2131964952;
    public static final int tg_goto_chat = 2131964953;
    public static final int tg_goto_jiaoyi_order = 2131964954;
    public static final int tg_goto_login_weituo_tip = 2131964955;
    public static final int tg_group_info = 2131964956;
    public static final int tg_group_unread_at_all;
    public static final int tg_group_unread_at_me;
    public static final int tg_group_unread_count;
    public static final int tg_group_unread_none;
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
    public static final int tg_hello_blank_fragment = 2131964997;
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
    /**
     * tg_i_got_it (2131965048) and tg_i_know (2131965049) are separate values even though their
     * names read alike.
     */
    public static final int tg_i_got_it = 2131965048;
    public static final int tg_i_know = 2131965049;
    public static final int tg_image_upload_limit_tip = 2131965050;
    /**
     * These six run from 2131965051 to 2131965056 only because their names sort next to each
     * other. Look each one up by name rather than by offset from tg_ime_action_default.
     */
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
}
