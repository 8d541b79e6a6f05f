package unnamed;

/**
 * Holds int ids, one per string name, in two forms. Fields 5 to 38 and the last field get their
 * value only in the static block below. The others are given a literal right in the declaration.
 * This split decides how callers may use each field, so keep it in mind when adding or moving a
 * field.
 */
public final class StringResourceIds5 {
    /**
     * The fields from here to props_error are blank finals. Each must be assigned exactly once in
     * the static block. Leaving one out, or assigning it twice, is a compile error. Because the
     * value comes from the static block and not from a constant expression, the field is not a
     * compile-time constant. Other classes read it at run time, which first runs this class's
     * static initializer. The fields cannot be used as switch case labels or annotation element
     * values. Changing a value here takes effect without recompiling the classes that read it.
     */
    public static final int global_Date;
    public static final int global_Riskfreerate;
    public static final int global_Underlying;
    public static final int global_Value;
    public static final int global_abbr_chg;
    public static final int global_ask;
    public static final int global_bid;
    public static final int global_high;
    public static final int global_last_Price;
    public static final int global_low;
    public static final int global_option_Call;
    public static final int global_option_Direction;
    public static final int global_option_ExtrinsicValue;
    public static final int global_option_IV;
    public static final int global_option_IntrinsicValue;
    public static final int global_option_OpenInterest;
    public static final int global_option_Premium;
    public static final int global_option_Put;
    public static final int global_option_Strike;
    public static final int global_option_dleft;
    public static final int global_option_midprice;
    public static final int global_prev_close;
    public static final int global_proquote_crosshair_percentchange;
    public static final int global_quote_fenshi_ticks_latest;
    public static final int global_symbol;
    public static final int global_turnover;
    public static final int global_volume;
    /**
     * These option_indicator_ ids are consecutive, 2131962833 through 2131962838, as assigned
     * below. The order of names in this block matches the order of values. Only this run of six is
     * contiguous; do not derive one id from another outside it.
     */
    public static final int option_indicator_delta;
    public static final int option_indicator_gamma;
    public static final int option_indicator_position;
    public static final int option_indicator_rho;
    public static final int option_indicator_theta;
    public static final int option_indicator_vega;
    /**
     * props_error is the last field without an initializer. Its value, 2131963216, is set at the
     * end of the static block.
     */
    public static final int props_error;
    /**
     * From here on each field is initialised with a literal, which makes it a compile-time
     * constant. The compiler copies the number into every class that references the field. Editing
     * a value here therefore does not reach already compiled callers until they are rebuilt, and
     * stale copies can keep the old number. In return, these fields are allowed in switch case
     * labels and annotation values.
     */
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
    /**
     * The run is not gap free. tg_wallet_too_low is 2131966893 and tg_webcast_finish is
     * 2131966896, a step of 3. Code must not compute a neighbouring id by adding 1, even where
     * names sort next to each other. Look each id up by its field.
     */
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
    public static final int tg_weituojiaoyi_help = 2131967011;
    public static final int tg_weixin_friend = 2131967012;
    public static final int tg_weixin_friends = 2131967013;
    public static final int tg_weixin_login = 2131967014;
    public static final int tg_weixin_operation = 2131967015;
    public static final int tg_weixin_time_line_short = 2131967016;
    public static final int tg_weixinpay_version_not_support = 2131967017;
    public static final int tg_weizhaodaokaihuquanshang = 2131967018;
    public static final int tg_wonderful_viewpoint = 2131967019;
    public static final int tg_word_separators = 2131967020;
    public static final int tg_wrong_input = 2131967021;
    public static final int tg_wt_bank_password = 2131967022;
    public static final int tg_wt_begintime_set = 2131967023;
    public static final int tg_wt_breviary = 2131967024;
    public static final int tg_wt_buy_title = 2131967025;
    public static final int tg_wt_common_login = 2131967026;
    public static final int tg_wt_deal_password = 2131967027;
    public static final int tg_wt_detail = 2131967028;
    public static final int tg_wt_endtime_set = 2131967029;
    public static final int tg_wt_help = 2131967030;
    public static final int tg_wt_login = 2131967031;
    public static final int tg_wt_login_account = 2131967032;
    public static final int tg_wt_login_accounttype = 2131967033;
    public static final int tg_wt_login_jy_pass = 2131967034;
    public static final int tg_wt_login_noyyb_notice_content = 2131967035;
    public static final int tg_wt_login_save = 2131967036;
    public static final int tg_wt_login_title = 2131967037;
    public static final int tg_wt_menu_chaxun = 2131967038;
    public static final int tg_wt_menu_chedan = 2131967039;
    public static final int tg_wt_menu_chicang = 2131967040;
    public static final int tg_wt_menu_chicang_liang = 2131967041;
    public static final int tg_wt_menu_curday_cj = 2131967042;
    public static final int tg_wt_menu_curday_weituo = 2131967043;
    public static final int tg_wt_menu_edit_pass = 2131967044;
    public static final int tg_wt_menu_exit = 2131967045;
    public static final int tg_wt_menu_history = 2131967046;
    public static final int tg_wt_menu_history_wt = 2131967047;
    public static final int tg_wt_menu_maichu = 2131967048;
    public static final int tg_wt_menu_mairu = 2131967049;
    public static final int tg_wt_menu_modify_jiaoyipasswd = 2131967050;
    public static final int tg_wt_menu_modify_tongxunpasswd = 2131967051;
    public static final int tg_wt_menu_report = 2131967052;
    public static final int tg_wt_menu_shezhi = 2131967053;
    public static final int tg_wt_menu_ykfx = 2131967054;
    public static final int tg_wt_menu_yzzz = 2131967055;
    public static final int tg_wt_notice_account_empty = 2131967056;
    public static final int tg_wt_notice_com_pwd_text = 2131967057;
    public static final int tg_wt_notice_dynamic_pwd_text = 2131967058;
    public static final int tg_wt_notice_password_empty = 2131967059;
    public static final int tg_wt_rzrq_login = 2131967060;
    public static final int tg_wt_rzrq_login_account = 2131967061;
    public static final int tg_wt_sale_title = 2131967062;
    public static final int tg_wt_transfer_money = 2131967063;
    public static final int tg_wt_zijin_password = 2131967064;
    public static final int tg_wtyk_agree_btn = 2131967065;
    public static final int tg_wtyk_caozuo = 2131967066;
    public static final int tg_wtyk_chengjiaoe = 2131967067;
    public static final int tg_wtyk_chengjiaojia_shuliang = 2131967068;
    public static final int tg_wtyk_chicangyingkui = 2131967069;
    public static final int tg_wtyk_chigutianshu = 2131967070;
    public static final int tg_wtyk_dangricankaoyingkui = 2131967071;
    public static final int tg_wtyk_data_cal = 2131967072;
    public static final int tg_wtyk_data_error_tip = 2131967073;
    public static final int tg_wtyk_duizhangdan_nodata = 2131967074;
    public static final int tg_wtyk_duizhangdan_pulllabel = 2131967075;
    public static final int tg_wtyk_duizhangdan_refreshlabel = 2131967076;
    public static final int tg_wtyk_fashengjine = 2131967077;
    public static final int tg_wtyk_feiyong = 2131967078;
    public static final int tg_wtyk_fudongyingkui = 2131967079;
    public static final int tg_wtyk_huoqushujushibai = 2131967080;
    public static final int tg_wtyk_jiageshuliang = 2131967081;
    public static final int tg_wtyk_jiaoyifeiyong = 2131967082;
    public static final int tg_wtyk_jiaoyishijian = 2131967083;
    public static final int tg_wtyk_lastmonth = 2131967084;
    public static final int tg_wtyk_leijishouru = 2131967085;
    public static final int tg_wtyk_leijizhichu = 2131967086;
    public static final int tg_wtyk_nextmonth = 2131967087;
    public static final int tg_wtyk_nochicangdata = 2131967088;
    public static final int tg_wtyk_qingcangriqi = 2131967089;
    public static final int tg_wtyk_quxiaopaixu = 2131967090;
    public static final int tg_wtyk_refresh = 2131967091;
    public static final int tg_wtyk_request_data_error = 2131967092;
    public static final int tg_wtyk_shixianyingkui = 2131967093;
    public static final int tg_wtyk_yingkui = 2131967094;
    public static final int tg_wtyk_yingkuibili = 2131967095;
    public static final int tg_wtyk_yiqingcangstock_default_tip = 2131967096;
    public static final int tg_wtyk_yiqingcangstock_nomore_data_tip = 2131967097;
    public static final int tg_wycz = 2131967098;
    public static final int tg_wydg = 2131967099;
    public static final int tg_xg_ddxg = 2131967100;
    public static final int tg_xg_xfxg = 2131967101;
    public static final int tg_xg_yunxg = 2131967102;
    public static final int tg_xg_zlld = 2131967103;
    public static final int tg_xgmx_title = 2131967104;
    public static final int tg_xingquanjia_str = 2131967105;
    public static final int tg_xuangu_content_boll = 2131967106;
    public static final int tg_xuangu_content_cxg = 2131967107;
    public static final int tg_xuangu_content_df = 2131967108;
    public static final int tg_xuangu_content_hsl = 2131967109;
    public static final int tg_xuangu_content_kdj = 2131967110;
    public static final int tg_xuangu_content_macd = 2131967111;
    public static final int tg_xuangu_content_zf = 2131967112;
    public static final int tg_xuangu_name_boll = 2131967113;
    public static final int tg_xuangu_name_cxg = 2131967114;
    public static final int tg_xuangu_name_df = 2131967115;
    public static final int tg_xuangu_name_hsl = 2131967116;
    public static final int tg_xuangu_name_kdj = 2131967117;
    public static final int tg_xuangu_name_macd = 2131967118;
    public static final int tg_xuangu_name_zf = 2131967119;
    public static final int tg_xuangu_rukou = 2131967120;
    public static final int tg_xuangu_rukou_kdj = 2131967121;
    public static final int tg_xuangu_tips = 2131967122;
    public static final int tg_xugu_page_title = 2131967123;
    /**
     * Another gap of 2: tg_xugu_page_title is 2131967123 and tg_yesterday_rate is 2131967125.
     * Within the tg_ block the values rise as the names sort. The numbers themselves still carry
     * no meaning beyond identity.
     */
    public static final int tg_yesterday_rate = 2131967125;
    public static final int tg_yijialv_text = 2131967126;
    public static final int tg_yingyebu_bianma_title = 2131967127;
    public static final int tg_yingyebu_detail_info = 2131967128;
    public static final int tg_yingyebu_list_info = 2131967129;
    public static final int tg_yingyebu_list_map = 2131967130;
    public static final int tg_yingyebu_list_openlicaiaccount_online = 2131967131;
    public static final int tg_yingyebu_list_opennewaccount_online = 2131967132;
    public static final int tg_yingyebu_list_tel_yuyue = 2131967133;
    public static final int tg_yingyebu_list_title = 2131967134;
    public static final int tg_yingyebu_no_tel_text = 2131967135;
    public static final int tg_yingyebu_refresh = 2131967136;
    public static final int tg_yinhang_detail_info = 2131967137;
    public static final int tg_yyb_add_area_title = 2131967138;
    public static final int tg_yyb_add_area_yyb_title = 2131967139;
    public static final int tg_yyb_add_duplicate = 2131967140;
    public static final int tg_yyb_add_success = 2131967141;
    public static final int tg_yyb_add_title = 2131967142;
    public static final int tg_yyb_being_location = 2131967143;
    public static final int tg_yyb_del_empty = 2131967144;
    public static final int tg_yyb_del_note = 2131967145;
    public static final int tg_yyb_del_note_empty = 2131967146;
    public static final int tg_yyb_del_success = 2131967147;
    public static final int tg_yyb_del_title = 2131967148;
    public static final int tg_yyb_info_error = 2131967149;
    public static final int tg_yyb_location_interval_shorter = 2131967150;
    public static final int tg_yyb_not_open_location_service = 2131967151;
    public static final int tg_yyb_notsupport_tip = 2131967152;
    public static final int tg_yyb_setting_add_qs = 2131967153;
    public static final int tg_yyb_setting_add_title = 2131967154;
    public static final int tg_yyb_setting_del_title = 2131967155;
    public static final int tg_yyb_setting_empty = 2131967156;
    public static final int tg_yyblist_offline_openaccount_text = 2131967157;
    public static final int tg_yybnomore = 2131967158;
    public static final int tg_yybone = 2131967159;
    public static final int tg_yybunfind = 2131967160;
    public static final int tg_zero_input = 2131967161;
    public static final int tg_zhengu = 2131967162;
    public static final int tg_zhengu_notsupport = 2131967163;
    public static final int tg_zhengu_page_title = 2131967164;
    public static final int tg_zhibo_type = 2131967165;
    public static final int tg_zixun_info_qs = 2131967166;
    public static final int tg_zixun_title = 2131967167;
    public static final int tg_zlmm_introduction = 2131967168;
    public static final int tg_znxg_title = 2131967169;
    public static final int tg_zongshizhi = 2131967170;
    public static final int tg_zongshou = 2131967171;
    public static final int tg_zt_analysis_no_data_tip = 2131967172;
    public static final int tg_zt_analysis_refresh_text = 2131967173;
    public static final int tg_zt_analysis_reload_text = 2131967174;
    public static final int tg_zt_analysis_title = 2131967175;
    public static final int tg_zxb = 2131967176;
    /**
     * values_home is also a literal constant, but it sits well past the tg_ run. 2131967699 minus
     * 2131967176 for tg_zxb leaves a jump of 523. Its position at the end of the list says nothing
     * about its value being next in sequence.
     */
    public static final int values_home = 2131967699;

    static {
        // Every blank final above gets its value here, in declaration order. The order has no
        // effect on the values, since each line is an independent literal assignment. All values,
        // from 2131959570 up to 2131967699, are positive and below Integer.MAX_VALUE (2147483647),
        // so they fit in int without overflow. Nothing here reads another field, so no field can
        // be observed before it is set.
        global_Date = 2131959570;
        global_Riskfreerate = 2131959606;
        global_Underlying = 2131959609;
        global_Value = 2131959610;
        global_abbr_chg = 2131959613;
        global_ask = 2131959632;
        global_bid = 2131959646;
        global_high = 2131959767;
        global_last_Price = 2131959812;
        global_low = 2131959827;
        // The global_option_ ids are not consecutive. For example, global_option_Call is
        // 2131959872 and global_option_Direction is 2131959877. Treat each as a separate key
        // rather than an offset from the first.
        global_option_Call = 2131959872;
        global_option_Direction = 2131959877;
        global_option_ExtrinsicValue = 2131959879;
        global_option_IV = 2131959881;
        global_option_IntrinsicValue = 2131959882;
        global_option_OpenInterest = 2131959892;
        global_option_Premium = 2131959895;
        global_option_Put = 2131959896;
        global_option_Strike = 2131959900;
        global_option_dleft = 2131959923;
        global_option_midprice = 2131959933;
        global_prev_close = 2131960017;
        global_proquote_crosshair_percentchange = 2131960124;
        global_quote_fenshi_ticks_latest = 2131960419;
        global_symbol = 2131960514;
        global_turnover = 2131960539;
        global_volume = 2131960551;
        // The option_indicator_ values run 2131962833 to 2131962838 in the same order as the field
        // declarations. Reordering these lines here does not change which id a name maps to.
        option_indicator_delta = 2131962833;
        option_indicator_gamma = 2131962834;
        option_indicator_position = 2131962835;
        option_indicator_rho = 2131962836;
        option_indicator_theta = 2131962837;
        option_indicator_vega = 2131962838;
        // props_error must stay assigned. Removing this line makes the blank final uninitialised,
        // and the class no longer compiles.
        props_error = 2131963216;
    }
}
