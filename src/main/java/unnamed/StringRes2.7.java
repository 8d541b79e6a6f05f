package unnamed;

/**
 * Resource identifiers, the tg_url_* and tg_user_* through values_home constants.
 */
public final class StringRes2 {

    /**
     * Unlike the fields after it, this one is out of value order. It is declared first but holds
     * the largest value in the class, 523 above tg_zxb. Nothing in the class relies on declaration
     * order following value order, so new fields can go anywhere. Being static final with a
     * constant initializer, it is a compile-time constant: Java copies 2131967699 into every class
     * that reads it, so changing it here only reaches callers once they are recompiled too.
     */
    public static final int values_home=2131967699;
    /**
     * This block and the other plain static int fields are not final and have no initializer. Each
     * reads 0, the Java default, until some code assigns it. Because they are not compile-time
     * constants, they cannot be used as switch case labels or annotation values, and callers read
     * the field at run time rather than an inlined copy. Check for 0 before passing one on as an
     * identifier. Adding final without a value would not compile.
     */
    public static int tg_url_question_answer_assistant_about_me;
    public static int tg_url_question_answer_assistant_greet;
    public static int tg_url_question_answer_detail;
    public static int tg_url_question_answer_not_answer_count;
    public static int tg_url_quit_group_chat;
    public static int tg_url_search_user_with_nickname;
    public static int tg_url_send_group_activity_info_msg;
    public static int tg_url_set_personal_setting;
    public static int tg_url_setting_page_complaint;
    public static int tg_url_stocktrain_help;
    public static int tg_url_tag_editor_draft;
    public static int tg_url_tag_editor_draft_save;
    public static int tg_url_tag_editor_products;
    public static int tg_url_tag_editor_sample;
    public static int tg_url_tag_message_send;
    public static int tg_url_update_group_chat_info;
    /**
     * From here the constants run consecutively, one apart, in name order: 2131966876, 2131966877,
     * 2131966878. Inserting or renaming a field in the middle of the sequence therefore does not
     * shift any other value, because every value is written out literally.
     */
    public static final int tg_user_agent_app=2131966876;
    public static final int tg_user_agreement=2131966877;
    public static final int tg_user_protocol_policy=2131966878;
    /**
     * The constants skip 2131966879, between tg_user_protocol_policy (2131966878) and
     * tg_using_mobile_warn (2131966880). This non-final field sits in that slot. Making it final
     * with a value other than the skipped one would leave a gap or clash with a neighbour.
     */
    public static int tg_user_search_url;
    /**
     * The sequence resumes after the non-final slot, so this value is two above
     * tg_user_protocol_policy, not one.
     */
    public static final int tg_using_mobile_warn=2131966880;
    public static final int tg_verify_again=2131966881;
    public static final int tg_verify_checkcode_info=2131966882;
    public static final int tg_verify_code=2131966883;
    public static final int tg_view_comment=2131966884;
    public static final int tg_view_detail=2131966885;
    public static final int tg_vip_ths_title=2131966886;
    public static final int tg_voice_call_service_name=2131966887;
    public static final int tg_waihuizixun=2131966888;
    public static final int tg_waiting_dialog_notice=2131966889;
    public static final int tg_waiting_dialog_title=2131966890;
    public static final int tg_waiting_toast_forTech=2131966891;
    public static final int tg_wallet_not_installed=2131966892;
    public static final int tg_wallet_too_low=2131966893;
    /**
     * These two non-final fields sit where 2131966894 and 2131966895 would fall. tg_wallet_too_low
     * is 2131966893 and tg_webcast_finish is 2131966896. Both read 0 unless assigned elsewhere.
     */
    public static int tg_web_jiaoyi_history;
    public static int tg_web_one_key_get_user_url;
    /**
     * The value continues after the two skipped slots, three above tg_wallet_too_low.
     */
    public static final int tg_webcast_finish=2131966896;
    public static final int tg_webcast_loading=2131966897;
    public static final int tg_webcast_not_wifi=2131966898;
    public static final int tg_webcast_only_pay=2131966899;
    public static final int tg_webcast_only_sign=2131966900;
    public static final int tg_webcast_only_sign_pay=2131966901;
    public static final int tg_webcast_pay_tip=2131966902;
    public static final int tg_webcast_service_name=2131966903;
    public static final int tg_webcast_sign_pay_tip=2131966904;
    public static final int tg_webcast_sign_tip=2131966905;
    public static final int tg_webcast_time_remain=2131966906;
    /**
     * The night and white variants occupy the skipped values 2131966907 and 2131966908, between
     * tg_webcast_time_remain (2131966906) and tg_weibo_login (2131966909). As non-final fields
     * they can differ between runs, and anything caching them before assignment keeps 0.
     */
    public static int tg_webview_requesterror_url_night;
    public static int tg_webview_requesterror_url_white;
    /**
     * The value picks up after the two non-final slots above, so it is three past
     * tg_webcast_time_remain.
     */
    public static final int tg_weibo_login=2131966909;
    public static final int tg_weituo_addqs_not_addqs_tip_text=2131966910;
    public static final int tg_weituo_addqs_not_kaihu_btn_text=2131966911;
    public static final int tg_weituo_addqs_not_kaihu_tip_text=2131966912;
    public static final int tg_weituo_addqs_not_zhuanhu_tip_text=2131966913;
    public static final int tg_weituo_cancel_text=2131966914;
    public static final int tg_weituo_complete_text=2131966915;
    public static final int tg_weituo_could_buy=2131966916;
    public static final int tg_weituo_could_sale=2131966917;
    public static final int tg_weituo_current_price=2131966918;
    public static final int tg_weituo_dieting=2131966919;
    public static final int tg_weituo_dieting_price=2131966920;
    public static final int tg_weituo_firstpage_account_text=2131966921;
    public static final int tg_weituo_firstpage_bz_text=2131966922;
    public static final int tg_weituo_firstpage_canuse_text=2131966923;
    public static final int tg_weituo_firstpage_capital_text=2131966924;
    public static final int tg_weituo_firstpage_ccyk_text=2131966925;
    public static final int tg_weituo_firstpage_crj_text=2131966926;
    public static final int tg_weituo_firstpage_crj_text_submitfailed=2131966927;
    public static final int tg_weituo_firstpage_crj_text_submitsucess=2131966928;
    public static final int tg_weituo_firstpage_dryk_text=2131966929;
    public static final int tg_weituo_firstpage_exit_msg_text=2131966930;
    public static final int tg_weituo_firstpage_jymm_text=2131966931;
    public static final int tg_weituo_firstpage_rzrq_text=2131966932;
    public static final int tg_weituo_firstpage_shizhi_text=2131966933;
    public static final int tg_weituo_firstpage_xgsg_text=2131966934;
    public static final int tg_weituo_firstpage_yingkui_text=2131966935;
    public static final int tg_weituo_firstpage_yk_text=2131966936;
    public static final int tg_weituo_help=2131966937;
    public static final int tg_weituo_hkus_unsupport_hk=2131966938;
    public static final int tg_weituo_hkus_unsupport_us=2131966939;
    public static final int tg_weituo_hkustrade_canbuy=2131966940;
    public static final int tg_weituo_hkustrade_canget_inchicang=2131966941;
    public static final int tg_weituo_hkustrade_canuse_inchicang=2131966942;
    public static final int tg_weituo_hkustrade_cash=2131966943;
    public static final int tg_weituo_hkustrade_changetousstock=2131966944;
    public static final int tg_weituo_hkustrade_chengbenorprice=2131966945;
    public static final int tg_weituo_hkustrade_chicang_tip_info=2131966946;
    public static final int tg_weituo_hkustrade_chicangoruse=2131966947;
    public static final int tg_weituo_hkustrade_churujin_account_quren=2131966948;
    public static final int tg_weituo_hkustrade_churujin_accounttip=2131966949;
    public static final int tg_weituo_hkustrade_churujin_appendtip=2131966950;
    public static final int tg_weituo_hkustrade_churujin_button_tip=2131966951;
    public static final int tg_weituo_hkustrade_churujin_getmoney=2131966952;
    public static final int tg_weituo_hkustrade_churujin_getmoneyaccount=2131966953;
    public static final int tg_weituo_hkustrade_churujin_getmoneybank=2131966954;
    public static final int tg_weituo_hkustrade_churujin_getmoneybanktip=2131966955;
    public static final int tg_weituo_hkustrade_churujin_getmoneyname=2131966956;
    public static final int tg_weituo_hkustrade_churujin_hkbank=2131966957;
    public static final int tg_weituo_hkustrade_churujin_kehu=2131966958;
    public static final int tg_weituo_hkustrade_churujin_kehu_phone=2131966959;
    public static final int tg_weituo_hkustrade_churujin_meiyuan=2131966960;
    public static final int tg_weituo_hkustrade_churujin_nametip=2131966961;
    public static final int tg_weituo_hkustrade_churujin_qczj=2131966962;
    public static final int tg_weituo_hkustrade_mingcheng=2131966963;
    public static final int tg_weituo_hkustrade_price=2131966964;
    public static final int tg_weituo_hkustrade_searchhistory=2131966965;
    public static final int tg_weituo_hkustrade_shishipriceok=2131966966;
    public static final int tg_weituo_hkustrade_stockvalue=2131966967;
    public static final int tg_weituo_hkustrade_weituofangshi=2131966968;
    public static final int tg_weituo_hkustrade_yingkuibi=2131966969;
    public static final int tg_weituo_hkustrade_zhisun_tip=2131966970;
    public static final int tg_weituo_jiaoyi_exit_moni_msg_text=2131966971;
    public static final int tg_weituo_login_fivemintes_tip_text=2131966972;
    public static final int tg_weituo_login_gmg_title=2131966973;
    public static final int tg_weituo_login_help=2131966974;
    public static final int tg_weituo_login_keep_status_text=2131966975;
    public static final int tg_weituo_login_moni_competition_end_tip=2131966976;
    public static final int tg_weituo_login_moni_join_competition_text=2131966977;
    public static final int tg_weituo_login_moni_join_tip=2131966978;
    public static final int tg_weituo_login_moni_khzj_text=2131966979;
    public static final int tg_weituo_login_moni_more_competition_text=2131966980;
    public static final int tg_weituo_login_moni_title_text=2131966981;
    public static final int tg_weituo_login_navi_hushen=2131966982;
    public static final int tg_weituo_login_navi_mg=2131966983;
    public static final int tg_weituo_login_navi_moni=2131966984;
    public static final int tg_weituo_login_out=2131966985;
    public static final int tg_weituo_modifypassword_hk=2131966986;
    public static final int tg_weituo_modifypassword_us=2131966987;
    public static final int tg_weituo_moni_login_tips=2131966988;
    public static final int tg_weituo_no_chedan_data=2131966989;
    public static final int tg_weituo_no_chengjiao_data=2131966990;
    public static final int tg_weituo_no_chicang_data=2131966991;
    public static final int tg_weituo_no_transfer_data=2131966992;
    public static final int tg_weituo_no_weituo_data=2131966993;
    public static final int tg_weituo_not_login=2131966994;
    public static final int tg_weituo_notice=2131966995;
    public static final int tg_weituo_price_notice1=2131966996;
    public static final int tg_weituo_price_notice2=2131966997;
    public static final int tg_weituo_price_notice3=2131966998;
    /**
     * The sequence crosses 2131967000 here with no break. The step from 2131966999 is still
     * exactly one.
     */
    public static final int tg_weituo_revise_password_communication=2131966999;
    public static final int tg_weituo_revise_password_force=2131967000;
    public static final int tg_weituo_revise_password_jiaoyi=2131967001;
    public static final int tg_weituo_rzrq_dbp_no_data=2131967002;
    public static final int tg_weituo_rzrq_no_data=2131967003;
    public static final int tg_weituo_uncomplete_text=2131967004;
    public static final int tg_weituo_yybaccount_dialog_cancel=2131967005;
    public static final int tg_weituo_yybaccount_dialog_message=2131967006;
    public static final int tg_weituo_yybaccount_dialog_ok=2131967007;
    public static final int tg_weituo_yybaccount_dialog_title=2131967008;
    public static final int tg_weituo_zhangting=2131967009;
    public static final int tg_weituo_zhangting_price=2131967010;
    public static final int tg_weituojiaoyi_help=2131967011;
    public static final int tg_weixin_friend=2131967012;
    public static final int tg_weixin_friends=2131967013;
    public static final int tg_weixin_login=2131967014;
    public static final int tg_weixin_operation=2131967015;
    public static final int tg_weixin_time_line_short=2131967016;
    public static final int tg_weixinpay_version_not_support=2131967017;
    public static final int tg_weizhaodaokaihuquanshang=2131967018;
    public static final int tg_wonderful_viewpoint=2131967019;
    /**
     * This is an ordinary constant like its neighbours. Only the referenced resource, not this
     * field, determines what the separators are.
     */
    public static final int tg_word_separators=2131967020;
    public static final int tg_wrong_input=2131967021;
    public static final int tg_wt_bank_password=2131967022;
    public static final int tg_wt_begintime_set=2131967023;
    public static final int tg_wt_breviary=2131967024;
    public static final int tg_wt_buy_title=2131967025;
    public static final int tg_wt_common_login=2131967026;
    public static final int tg_wt_deal_password=2131967027;
    public static final int tg_wt_detail=2131967028;
    public static final int tg_wt_endtime_set=2131967029;
    public static final int tg_wt_help=2131967030;
    public static final int tg_wt_login=2131967031;
    public static final int tg_wt_login_account=2131967032;
    public static final int tg_wt_login_accounttype=2131967033;
    public static final int tg_wt_login_jy_pass=2131967034;
    public static final int tg_wt_login_noyyb_notice_content=2131967035;
    public static final int tg_wt_login_save=2131967036;
    public static final int tg_wt_login_title=2131967037;
    public static final int tg_wt_menu_chaxun=2131967038;
    public static final int tg_wt_menu_chedan=2131967039;
    public static final int tg_wt_menu_chicang=2131967040;
    public static final int tg_wt_menu_chicang_liang=2131967041;
    public static final int tg_wt_menu_curday_cj=2131967042;
    public static final int tg_wt_menu_curday_weituo=2131967043;
    public static final int tg_wt_menu_edit_pass=2131967044;
    public static final int tg_wt_menu_exit=2131967045;
    public static final int tg_wt_menu_history=2131967046;
    public static final int tg_wt_menu_history_wt=2131967047;
    public static final int tg_wt_menu_maichu=2131967048;
    public static final int tg_wt_menu_mairu=2131967049;
    public static final int tg_wt_menu_modify_jiaoyipasswd=2131967050;
    public static final int tg_wt_menu_modify_tongxunpasswd=2131967051;
    public static final int tg_wt_menu_report=2131967052;
    public static final int tg_wt_menu_shezhi=2131967053;
    public static final int tg_wt_menu_ykfx=2131967054;
    public static final int tg_wt_menu_yzzz=2131967055;
    public static final int tg_wt_notice_account_empty=2131967056;
    public static final int tg_wt_notice_com_pwd_text=2131967057;
    public static final int tg_wt_notice_dynamic_pwd_text=2131967058;
    public static final int tg_wt_notice_password_empty=2131967059;
    public static final int tg_wt_rzrq_login=2131967060;
    public static final int tg_wt_rzrq_login_account=2131967061;
    public static final int tg_wt_sale_title=2131967062;
    public static final int tg_wt_transfer_money=2131967063;
    public static final int tg_wt_zijin_password=2131967064;
    public static final int tg_wtyk_agree_btn=2131967065;
    public static final int tg_wtyk_caozuo=2131967066;
    public static final int tg_wtyk_chengjiaoe=2131967067;
    public static final int tg_wtyk_chengjiaojia_shuliang=2131967068;
    public static final int tg_wtyk_chicangyingkui=2131967069;
    public static final int tg_wtyk_chigutianshu=2131967070;
    public static final int tg_wtyk_dangricankaoyingkui=2131967071;
    public static final int tg_wtyk_data_cal=2131967072;
    public static final int tg_wtyk_data_error_tip=2131967073;
    public static final int tg_wtyk_duizhangdan_nodata=2131967074;
    public static final int tg_wtyk_duizhangdan_pulllabel=2131967075;
    public static final int tg_wtyk_duizhangdan_refreshlabel=2131967076;
    public static final int tg_wtyk_fashengjine=2131967077;
    public static final int tg_wtyk_feiyong=2131967078;
    public static final int tg_wtyk_fudongyingkui=2131967079;
    public static final int tg_wtyk_huoqushujushibai=2131967080;
    public static final int tg_wtyk_jiageshuliang=2131967081;
    public static final int tg_wtyk_jiaoyifeiyong=2131967082;
    public static final int tg_wtyk_jiaoyishijian=2131967083;
    public static final int tg_wtyk_lastmonth=2131967084;
    public static final int tg_wtyk_leijishouru=2131967085;
    public static final int tg_wtyk_leijizhichu=2131967086;
    public static final int tg_wtyk_nextmonth=2131967087;
    public static final int tg_wtyk_nochicangdata=2131967088;
    public static final int tg_wtyk_qingcangriqi=2131967089;
    public static final int tg_wtyk_quxiaopaixu=2131967090;
    public static final int tg_wtyk_refresh=2131967091;
    public static final int tg_wtyk_request_data_error=2131967092;
    public static final int tg_wtyk_shixianyingkui=2131967093;
    public static final int tg_wtyk_yingkui=2131967094;
    public static final int tg_wtyk_yingkuibili=2131967095;
    public static final int tg_wtyk_yiqingcangstock_default_tip=2131967096;
    public static final int tg_wtyk_yiqingcangstock_nomore_data_tip=2131967097;
    public static final int tg_wycz=2131967098;
    public static final int tg_wydg=2131967099;
    public static final int tg_xg_ddxg=2131967100;
    public static final int tg_xg_xfxg=2131967101;
    public static final int tg_xg_yunxg=2131967102;
    public static final int tg_xg_zlld=2131967103;
    public static final int tg_xgmx_title=2131967104;
    public static final int tg_xingquanjia_str=2131967105;
    public static final int tg_xuangu_content_boll=2131967106;
    public static final int tg_xuangu_content_cxg=2131967107;
    public static final int tg_xuangu_content_df=2131967108;
    public static final int tg_xuangu_content_hsl=2131967109;
    public static final int tg_xuangu_content_kdj=2131967110;
    public static final int tg_xuangu_content_macd=2131967111;
    public static final int tg_xuangu_content_zf=2131967112;
    public static final int tg_xuangu_name_boll=2131967113;
    public static final int tg_xuangu_name_cxg=2131967114;
    public static final int tg_xuangu_name_df=2131967115;
    public static final int tg_xuangu_name_hsl=2131967116;
    public static final int tg_xuangu_name_kdj=2131967117;
    public static final int tg_xuangu_name_macd=2131967118;
    public static final int tg_xuangu_name_zf=2131967119;
    public static final int tg_xuangu_rukou=2131967120;
    public static final int tg_xuangu_rukou_kdj=2131967121;
    public static final int tg_xuangu_tips=2131967122;
    public static final int tg_xugu_page_title=2131967123;
    public static final int tg_yes=2131967124;
    public static final int tg_yesterday_rate=2131967125;
    public static final int tg_yijialv_text=2131967126;
    public static final int tg_yingyebu_bianma_title=2131967127;
    public static final int tg_yingyebu_detail_info=2131967128;
    public static final int tg_yingyebu_list_info=2131967129;
    public static final int tg_yingyebu_list_map=2131967130;
    public static final int tg_yingyebu_list_openlicaiaccount_online=2131967131;
    public static final int tg_yingyebu_list_opennewaccount_online=2131967132;
    public static final int tg_yingyebu_list_tel_yuyue=2131967133;
    public static final int tg_yingyebu_list_title=2131967134;
    public static final int tg_yingyebu_no_tel_text=2131967135;
    public static final int tg_yingyebu_refresh=2131967136;
    public static final int tg_yinhang_detail_info=2131967137;
    public static final int tg_yyb_add_area_title=2131967138;
    public static final int tg_yyb_add_area_yyb_title=2131967139;
    public static final int tg_yyb_add_duplicate=2131967140;
    public static final int tg_yyb_add_success=2131967141;
    public static final int tg_yyb_add_title=2131967142;
    public static final int tg_yyb_being_location=2131967143;
    public static final int tg_yyb_del_empty=2131967144;
    public static final int tg_yyb_del_note=2131967145;
    public static final int tg_yyb_del_note_empty=2131967146;
    public static final int tg_yyb_del_success=2131967147;
    public static final int tg_yyb_del_title=2131967148;
    public static final int tg_yyb_info_error=2131967149;
    public static final int tg_yyb_location_interval_shorter=2131967150;
    public static final int tg_yyb_not_open_location_service=2131967151;
    public static final int tg_yyb_notsupport_tip=2131967152;
    public static final int tg_yyb_setting_add_qs=2131967153;
    public static final int tg_yyb_setting_add_title=2131967154;
    public static final int tg_yyb_setting_del_title=2131967155;
    public static final int tg_yyb_setting_empty=2131967156;
    public static final int tg_yyblist_offline_openaccount_text=2131967157;
    public static final int tg_yybnomore=2131967158;
    public static final int tg_yybone=2131967159;
    public static final int tg_yybunfind=2131967160;
    /**
     * This is a plain identifier. Its value is 2131967161 and has no relation to the zero in its
     * name.
     */
    public static final int tg_zero_input=2131967161;
    public static final int tg_zhengu=2131967162;
    public static final int tg_zhengu_notsupport=2131967163;
    public static final int tg_zhengu_page_title=2131967164;
    public static final int tg_zhibo_type=2131967165;
    public static final int tg_zixun_info_qs=2131967166;
    public static final int tg_zixun_title=2131967167;
    public static final int tg_zlmm_introduction=2131967168;
    public static final int tg_znxg_title=2131967169;
    public static final int tg_zongshizhi=2131967170;
    public static final int tg_zongshou=2131967171;
    public static final int tg_zt_analysis_no_data_tip=2131967172;
    public static final int tg_zt_analysis_refresh_text=2131967173;
    /**
     * This is the only non-final field among the tg_zt_analysis_* entries. It takes the missing
     * 2131967174 slot between tg_zt_analysis_refresh_text (2131967173) and tg_zt_analysis_title
     * (2131967175). Unlike its siblings it cannot appear in a switch case, and it reads 0 until
     * assigned.
     */
    public static int tg_zt_analysis_reload_text;
    /**
     * The value is two above tg_zt_analysis_refresh_text because the field before it takes no
     * constant.
     */
    public static final int tg_zt_analysis_title=2131967175;
    /**
     * This is the highest value in the consecutive run, 2131967176. A field appended after it
     * without care could land on any number up to values_home, since the class never checks for
     * duplicates. Two equal constants would compile without error, and the clash would only show
     * when a lookup returned the wrong entry.
     */
    public static final int tg_zxb=2131967176;
}
