package unnamed;

/**
 * Constants naming entries in the app's compiled resource table, one int per name. Each value
 * packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x13, and a 16-bit entry index.
 * All values here share the 0x7f13 prefix, so they belong to a single resource type. Only the low
 * 16 bits tell them apart. Each field is a static final int with a constant initializer, so javac
 * copies the number into every class that reads it. A changed value only reaches a caller once
 * that caller is recompiled.
 */
public final class StringResourceIds6 {
    /**
     * The entry index is 0x369d, which is 13981 in decimal. The package byte 0x7f is below 0x80,
     * so every id in this class is a positive int. Comparing ids as signed ints therefore keeps
     * the same order as their hex values.
     */
    public static final int tg_request_json_exception=0x7f13369d ;
    public static final int tg_request_time_out=0x7f13369e ;
    public static final int tg_request_timeout_tip=0x7f13369f ;
    /**
     * Worked split: 0x7f1336a0 is package 0x7f, type 0x13, entry 0x36a0. That entry is 3*4096 +
     * 6*256 + 0xa0 = 12288 + 1536 + 160 = 13984.
     */
    public static final int tg_retry=0x7f1336a0 ;
    public static final int tg_reverse_order_success=0x7f1336a1 ;
    /**
     * Names are listed in ascending character order, and the entry index rises with them. A name
     * added in the middle of the list takes a slot that pushes up the index of every later name.
     * That is why these numbers follow the resource build and are not chosen one by one.
     */
    public static final int tg_revise_notice;
    public static final int tg_revise_notice_remind0=0x7f1336a3 ;
    public static final int tg_revise_notice_remind1=0x7f1336a4 ;
    /**
     * Ordering is by characters, not by numeric value. "remind10" through "remind13" therefore sit
     * between "remind1" (0x36a4) and "remind2" (0x36a9). So remind10 is 0x36a5 and remind13 is
     * 0x36a8. A loop that builds the names remind0..remind13 and expects ids in steps of one in
     * that numeric order would get them out of order. Look each name up by its own field instead.
     */
    public static final int tg_revise_notice_remind10=0x7f1336a5 ;
    public static final int tg_revise_notice_remind11=0x7f1336a6 ;
    public static final int tg_revise_notice_remind12=0x7f1336a7 ;
    public static final int tg_revise_notice_remind13=0x7f1336a8 ;
    /**
     * The ids resume from remind2 onward, one step per name: 0x36a9 up to remind9 at 0x36b0, which
     * is 7 steps for 7 names.
     */
    public static final int tg_revise_notice_remind2=0x7f1336a9 ;
    public static final int tg_revise_notice_remind3=0x7f1336aa ;
    public static final int tg_revise_notice_remind4=0x7f1336ab ;
    public static final int tg_revise_notice_remind5=0x7f1336ac ;
    public static final int tg_revise_notice_remind6=0x7f1336ad ;
    public static final int tg_revise_notice_remind7=0x7f1336ae ;
    public static final int tg_revise_notice_remind8=0x7f1336af ;
    public static final int tg_revise_notice_remind9=0x7f1336b0 ;
    public static final int tg_rzrq_bank_empty_tips=0x7f1336b1 ;
    public static final int tg_rzrq_change_jiaoyi_mima=0x7f1336b2 ;
    public static final int tg_rzrq_change_zijin_mima=0x7f1336b3 ;
    public static final int tg_rzrq_credit_chicang=0x7f1336b4 ;
    public static final int tg_rzrq_dbp_des_page_title=0x7f1336b5 ;
    public static final int tg_rzrq_dbp_rollinout_no_num=0x7f1336b6 ;
    public static final int tg_rzrq_direct_pay_ticket=0x7f1336b7 ;
    public static final int tg_rzrq_direct_refund_ava_money=0x7f1336b8 ;
    public static final int tg_rzrq_direct_refund_btn=0x7f1336b9 ;
    public static final int tg_rzrq_direct_refund_refund_num=0x7f1336ba ;
    public static final int tg_rzrq_direct_refund_total_liability=0x7f1336bb ;
    public static final int tg_rzrq_no_support_chicang=0x7f1336bc ;
    public static final int tg_rzrq_not_support_tip=0x7f1336bd ;
    public static final int tg_rzrq_query_no_history_data=0x7f1336be ;
    public static final int tg_rzrq_query_no_lszj_data=0x7f1336bf ;
    public static final int tg_rzrq_query_no_today_data=0x7f1336c0 ;
    public static final int tg_rzrq_query_starttime_large_than_endtime=0x7f1336c1 ;
    public static final int tg_rzrq_querytime_too_large=0x7f1336c2 ;
    public static final int tg_rzrq_rq_liablity_collect=0x7f1336c3 ;
    public static final int tg_rzrq_rqliability_collect_title=0x7f1336c4 ;
    public static final int tg_rzrq_rzliability_collect_title=0x7f1336c5 ;
    public static final int tg_rzrq_stock_codes=0x7f1336c6 ;
    public static final int tg_rzrq_text_zjhk_no_money=0x7f1336c7 ;
    public static final int tg_rzrq_text_zjhq_code_illegal=0x7f1336c8 ;
    public static final int tg_rzrq_time_end=0x7f1336c9 ;
    public static final int tg_rzrq_time_onemonth=0x7f1336ca ;
    public static final int tg_rzrq_time_oneweek=0x7f1336cb ;
    public static final int tg_rzrq_time_selfdefine=0x7f1336cc ;
    public static final int tg_rzrq_time_start=0x7f1336cd ;
    public static final int tg_sale_confirm=0x7f1336ce ;
    public static final int tg_sale_number_str=0x7f1336cf ;
    public static final int tg_sale_price_notice=0x7f1336d0 ;
    public static final int tg_sale_volume_notice=0x7f1336d1 ;
    public static final int tg_sale_volume_notice2=0x7f1336d2 ;
    public static final int tg_save_image_failed=0x7f1336d3 ;
    public static final int tg_save_image_success=0x7f1336d4 ;
    public static final int tg_save_image_to_phone=0x7f1336d5 ;
    public static final int tg_save_nickname=0x7f1336d6 ;
    public static final int tg_save_poster=0x7f1336d7 ;
    public static final int tg_sba=0x7f1336d8 ;
    public static final int tg_sbb=0x7f1336d9 ;
    public static final int tg_screen_timeout_title=0x7f1336da ;
    public static final int tg_sdcard_no_file;
    public static final int tg_search_bar_hint=0x7f1336dc ;
    public static final int tg_search_hint=0x7f1336dd ;
    public static final int tg_search_hint2=0x7f1336de ;
    public static final int tg_search_log_tip=0x7f1336df ;
    public static final int tg_search_result=0x7f1336e0 ;
    public static final int tg_second_decide_content=0x7f1336e1 ;
    public static final int tg_second_decide_level2_content=0x7f1336e2 ;
    public static final int tg_security_input_first=0x7f1336e3 ;
    public static final int tg_security_repay_amount=0x7f1336e4 ;
    public static final int tg_select_camera_pic=0x7f1336e5 ;
    public static final int tg_select_new_stock=0x7f1336e6 ;
    /**
     * Same character ordering as the remind series. The suffixes run 10, 100, 250, 30, 5, 60, so
     * the numeric period does not track the id. Period 5 is 0x36eb, higher than period 250 at
     * 0x36e9. Map a period to its string by field name, not by arithmetic on the id.
     */
    public static final int tg_select_stock_priod_10=0x7f1336e7 ;
    public static final int tg_select_stock_priod_100=0x7f1336e8 ;
    public static final int tg_select_stock_priod_250=0x7f1336e9 ;
    public static final int tg_select_stock_priod_30=0x7f1336ea ;
    public static final int tg_select_stock_priod_5=0x7f1336eb ;
    public static final int tg_select_stock_priod_60=0x7f1336ec ;
    public static final int tg_select_system_pic=0x7f1336ed ;
    public static final int tg_select_warning_type=0x7f1336ee ;
    public static final int tg_self_add_duplicate=0x7f1336ef ;
    public static final int tg_self_invest=0x7f1336f0 ;
    public static final int tg_selfcode=0x7f1336f1 ;
    public static final int tg_selfcode_dde_guide=0x7f1336f2 ;
    public static final int tg_selfcode_login_btm=0x7f1336f3 ;
    public static final int tg_selfcode_login_tip=0x7f1336f4 ;
    public static final int tg_selfcode_reach_max=0x7f1336f5 ;
    public static final int tg_selfcode_subtitle=0x7f1336f6 ;
    public static final int tg_selfcode_yishanchu=0x7f1336f7 ;
    public static final int tg_selfcode_yizhiding=0x7f1336f8 ;
    public static final int tg_selfcodebar_login=0x7f1336f9 ;
    public static final int tg_selfcodebar_title=0x7f1336fa ;
    public static final int tg_selfstock_add_success=0x7f1336fb ;
    public static final int tg_selfstock_del_note=0x7f1336fc ;
    public static final int tg_selfstock_del_note_empty=0x7f1336fd ;
    public static final int tg_selfstock_delete_success=0x7f1336fe ;
    /**
     * Condition 1 at 0x36ff and condition 2 at 0x3700 carry into the next 0x100 block of the entry
     * index. Nothing in the packed layout treats that boundary specially; the index is a plain
     * 16-bit count.
     */
    public static final int tg_sell_price_warning_condition_1=0x7f1336ff ;
    public static final int tg_sell_price_warning_condition_2=0x7f133700 ;
    /**
     * From here the ids no longer sit at a fixed offset from the start of the list. Do not derive
     * one id by adding a count to another. Use each field's own value.
     */
    public static final int tg_send_sms_success_restart=0x7f133702 ;
    public static final int tg_serious_error=0x7f133703 ;
    public static final int tg_serve_content=0x7f133704 ;
    public static final int tg_serve_note=0x7f133705 ;
    public static final int tg_service_fail_tip1=0x7f133706 ;
    public static final int tg_service_fail_tip2=0x7f133707 ;
    public static final int tg_service_name=0x7f133708 ;
    public static final int tg_set_log_key=0x7f13370a ;
    public static final int tg_set_nickname=0x7f13370b ;
    public static final int tg_setting_add_tech=0x7f13370c ;
    public static final int tg_setting_drag=0x7f13370d ;
    public static final int tg_setting_kline_name=0x7f13370e ;
    public static final int tg_setting_name=0x7f13370f ;
    public static final int tg_setting_notification_tip_msg=0x7f133710 ;
    public static final int tg_setting_notification_tip_ok=0x7f133711 ;
    public static final int tg_setting_notification_tip_title=0x7f133712 ;
    public static final int tg_setting_set=0x7f133713 ;
    public static final int tg_shakestock=0x7f133714 ;
    public static final int tg_share=0x7f133715 ;
    public static final int tg_share_default_url=0x7f133716 ;
    public static final int tg_share_fail=0x7f133717 ;
    public static final int tg_share_fail_nosdcard=0x7f133718 ;
    public static final int tg_share_input_num_tips=0x7f133719 ;
    public static final int tg_share_send_tip=0x7f13371a ;
    public static final int tg_share_success=0x7f13371b ;
    public static final int tg_share_to=0x7f13371c ;
    public static final int tg_shijia_input_first=0x7f13371d ;
    public static final int tg_shipanjiaoyi_button=0x7f13371e ;
    public static final int tg_shiyingdong=0x7f13371f ;
    /**
     * The capital letter in this name stays as written. Its position between "tg_shiyingdong" and
     * "tg_show_user_card" still follows the character order ("o" then "r" before "w").
     */
    public static final int tg_shortMessage_prewarning=0x7f133720 ;
    public static final int tg_show_user_card=0x7f133721 ;
    public static final int tg_sina_share_hint_evaluate=0x7f133722 ;
    public static final int tg_sina_share_title=0x7f133723 ;
    public static final int tg_sina_weibo=0x7f133724 ;
    public static final int tg_sina_weibo_short=0x7f133725 ;
    public static final int tg_sms_forgetpwd_notice_qs=0x7f133726 ;
    public static final int tg_sms_register_notice_qs=0x7f133727 ;
    public static final int tg_sms_register_title=0x7f133728 ;
    public static final int tg_software_share_title=0x7f133729 ;
    public static final int tg_source_text=0x7f13372a ;
    public static final int tg_sp_account_error_info=0x7f13372b ;
    public static final int tg_sp_account_input=0x7f13372c ;
    public static final int tg_sp_account_not_register=0x7f13372d ;
    public static final int tg_sp_account_not_support=0x7f13372e ;
    public static final int tg_sp_first_page_title=0x7f13372f ;
    public static final int tg_sp_sms_register_content=0x7f133730 ;
    public static final int tg_sp_sms_register_input=0x7f133731 ;
    public static final int tg_ss_to_mf=0x7f133732 ;
    public static final int tg_st_feedback=0x7f133733 ;
    public static final int tg_start_date_error;
    public static final int tg_start_time=0x7f133735 ;
    public static final int tg_starttime=0x7f133736 ;
    public static final int tg_statement=0x7f133737 ;
    public static final int tg_statement1=0x7f133738 ;
    public static final int tg_statement2=0x7f133739 ;
    public static final int tg_statement3=0x7f13373a ;
    public static final int tg_statement_account=0x7f13373b ;
    public static final int tg_statement_title=0x7f13373c ;
    public static final int tg_statement_url_qs=0x7f13373d ;
    public static final int tg_stock_apply_confirm=0x7f13373e ;
    public static final int tg_stock_apply_limit_errorinfo=0x7f13373f ;
    public static final int tg_stock_apply_limitinfo=0x7f133740 ;
    public static final int tg_stock_apply_record=0x7f133741 ;
    public static final int tg_stock_biji=0x7f133742 ;
    public static final int tg_stock_can_pay_number=0x7f133743 ;
    public static final int tg_stock_code=0x7f133744 ;
    public static final int tg_stock_codes=0x7f133745 ;
    public static final int tg_stock_decimal=0x7f133746 ;
    public static final int tg_stock_diary=0x7f133747 ;
    public static final int tg_stock_diary_dialog_detail=0x7f133748 ;
    public static final int tg_stock_diary_dialog_title=0x7f133749 ;
    public static final int tg_stock_index_futures_title=0x7f13374a ;
    public static final int tg_stock_input_first=0x7f13374b ;
    public static final int tg_stock_limit=0x7f13374c ;
    public static final int tg_stock_lungu=0x7f13374d ;
    public static final int tg_stock_more=0x7f13374e ;
    public static final int tg_stock_name=0x7f13374f ;
    public static final int tg_stock_not_exist=0x7f133750 ;
    public static final int tg_stock_order_valomn_error=0x7f133751 ;
    public static final int tg_stock_price_error=0x7f133752 ;
    public static final int tg_stock_search_nodata_tips=0x7f133753 ;
    public static final int tg_stock_share=0x7f133754 ;
    public static final int tg_stock_sub=0x7f133755 ;
    public static final int tg_stock_tixing=0x7f133756 ;
    public static final int tg_stock_today=0x7f133757 ;
    public static final int tg_stock_trade_reason_subhead=0x7f133758 ;
    public static final int tg_stock_xiadan=0x7f133759 ;
    public static final int tg_stock_yujing=0x7f13375a ;
    public static final int tg_stock_zhangdie=0x7f13375b ;
    public static final int tg_stock_zhangdiefu=0x7f13375c ;
    public static final int tg_stock_zhangfu=0x7f13375d ;
    public static final int tg_stock_zhengu=0x7f13375e ;
    public static final int tg_stockindex_title=0x7f13375f ;
    /**
     * Names beginning "tg_str_" follow "tg_stockindex_title". "k" then "i" sorts before "r", so
     * the whole "tg_str_" series comes after every "tg_stock..." name.
     */
    public static final int tg_str_access_external_storage_permission=0x7f133760 ;
    public static final int tg_str_account_log_out=0x7f133761 ;
    public static final int tg_str_account_mobile_bind=0x7f133762 ;
    public static final int tg_str_account_secure=0x7f133763 ;
    public static final int tg_str_account_wx_bind=0x7f133764 ;
    public static final int tg_str_ace_notexist=0x7f133765 ;
    public static final int tg_str_action_default=0x7f133766 ;
    public static final int tg_str_add_member=0x7f133767 ;
    public static final int tg_str_add_to_black_list=0x7f133768 ;
    public static final int tg_str_adviser=0x7f133769 ;
    public static final int tg_str_already_cancel_click_recall=0x7f13376a ;
    public static final int tg_str_already_decline=0x7f13376b ;
    public static final int tg_str_already_follow=0x7f13376c ;
    public static final int tg_str_already_join=0x7f13376d ;
    public static final int tg_str_answer_the_question=0x7f13376e ;
    public static final int tg_str_apply_group_indicator=0x7f13376f ;
    public static final int tg_str_apply_join_group=0x7f133770 ;
    public static final int tg_str_apply_success=0x7f133771 ;
    public static final int tg_str_article_ban_cmt=0x7f133772 ;
    public static final int tg_str_article_content=0x7f133773 ;
    public static final int tg_str_assets_trend=0x7f133774 ;
    public static final int tg_str_assistant_bottom_ask=0x7f133775 ;
    public static final int tg_str_assistant_bottom_consult=0x7f133776 ;
    public static final int tg_str_assistant_bottom_history=0x7f133777 ;
    public static final int tg_str_assistant_bottom_unanswer=0x7f133778 ;
    public static final int tg_str_attation_default=0x7f133779 ;
    public static final int tg_str_attation_funsnum=0x7f13377a ;
    public static final int tg_str_auth_identify=0x7f13377b ;
    public static final int tg_str_avatar_modify_tip=0x7f13377c ;
    public static final int tg_str_bind_phone_prompt=0x7f13377d ;
    public static final int tg_str_bind_phone_tips=0x7f13377e ;
    public static final int tg_str_book=0x7f13377f ;
    public static final int tg_str_book_cancle=0x7f133780 ;
    public static final int tg_str_book_fail=0x7f133781 ;
    public static final int tg_str_book_label=0x7f133782 ;
    public static final int tg_str_book_notsupport=0x7f133783 ;
    public static final int tg_str_book_success=0x7f133784 ;
    public static final int tg_str_booked=0x7f133785 ;
    public static final int tg_str_booked_label=0x7f133786 ;
    public static final int tg_str_booknum=0x7f133787 ;
    public static final int tg_str_boy=0x7f133788 ;
    public static final int tg_str_brokerage=0x7f133789 ;
    /**
     * This field and a few others here are declared without a value. Being static final, each one
     * can be assigned at most once, in the class's static initialization. Reads must not assume it
     * equals the next id in the list.
     */
    public static final int tg_str_buy;
    /**
     * The ids after a field without a value continue from the build's own numbering, not from a
     * count of the fields above. For example, tg_str_buytime is 0x378f while tg_str_brokerage just
     * above is 0x3789.
     */
    public static final int tg_str_buytime=0x7f13378f ;
    public static final int tg_str_call_time=0x7f133790 ;
    public static final int tg_str_calling_cant_use_function;
    public static final int tg_str_camera_permission=0x7f133792 ;
    public static final int tg_str_can_not_speak=0x7f133793 ;
    public static final int tg_str_cancel_book=0x7f133794 ;
    public static final int tg_str_cancel_deal;
    public static final int tg_str_cancel_select_all=0x7f133796 ;
    public static final int tg_str_cancel_stick_top=0x7f133797 ;
    public static final int tg_str_cancel_success=0x7f133798 ;
    public static final int tg_str_cancelbook_confirm=0x7f133799 ;
    public static final int tg_str_cancelbook_notsupport=0x7f13379a ;
    public static final int tg_str_cannot_file_type=0x7f13379b ;
    public static final int tg_str_cant_follow_self=0x7f13379c ;
    public static final int tg_str_cant_recall_msg=0x7f13379d ;
    public static final int tg_str_card_checking=0x7f13379e ;
    public static final int tg_str_card_create_success=0x7f13379f ;
    public static final int tg_str_card_no_desc=0x7f1337a0 ;
    public static final int tg_str_card_normal_company=0x7f1337a1 ;
    public static final int tg_str_card_save=0x7f1337a2 ;
    public static final int tg_str_card_scan=0x7f1337a3 ;
    public static final int tg_str_card_send_title=0x7f1337a4 ;
    public static final int tg_str_card_set_content=0x7f1337a5 ;
    public static final int tg_str_card_set_title=0x7f1337a6 ;
    public static final int tg_str_card_share=0x7f1337a7 ;
    public static final int tg_str_card_share_text=0x7f1337a8 ;
    public static final int tg_str_ccupdatetime=0x7f1337a9 ;
    public static final int tg_str_change=0x7f1337aa ;
    public static final int tg_str_change_user_nick=0x7f1337ab ;
    public static final int tg_str_channel_head_podcast=0x7f1337ac ;
    public static final int tg_str_channel_top_50=0x7f1337ad ;
    public static final int tg_str_check_network=0x7f1337ae ;
    public static final int tg_str_check_update=0x7f1337af ;
    public static final int tg_str_checking_wait=0x7f1337b0 ;
    public static final int tg_str_chicang_detail=0x7f1337b1 ;
    public static final int tg_str_chicanglist=0x7f1337b2 ;
    public static final int tg_str_circle_close_tip=0x7f1337b3 ;
    public static final int tg_str_circle_input_hint=0x7f1337b4 ;
    public static final int tg_str_circle_introduction=0x7f1337b5 ;
    public static final int tg_str_circle_join_has_apply_tip=0x7f1337b6 ;
    public static final int tg_str_circle_join_input_hint=0x7f1337b7 ;
    public static final int tg_str_circle_join_tip=0x7f1337b8 ;
    public static final int tg_str_circle_member=0x7f1337b9 ;
    public static final int tg_str_circle_no_master_post=0x7f1337ba ;
    public static final int tg_str_circle_no_new_topic=0x7f1337bb ;
    public static final int tg_str_circle_only_member_tip=0x7f1337bc ;
    public static final int tg_str_circle_report_tip=0x7f1337bd ;
    public static final int tg_str_clean=0x7f1337be ;
    public static final int tg_str_clean_success=0x7f1337bf ;
    public static final int tg_str_clean_wait=0x7f1337c0 ;
    public static final int tg_str_cleancache=0x7f1337c1 ;
    public static final int tg_str_click_like=0x7f1337c2 ;
    public static final int tg_str_click_to_reload=0x7f1337c3 ;
    public static final int tg_str_click_to_view=0x7f1337c4 ;
    public static final int tg_str_click_unlike=0x7f1337c5 ;
    public static final int tg_str_close=0x7f1337c6 ;
    public static final int tg_str_close_push=0x7f1337c7 ;
    public static final int tg_str_close_success=0x7f1337c8 ;
    public static final int tg_str_cmt_count_placeholder=0x7f1337c9 ;
    /**
     * Two names for comment counts sit at neighbouring ids (0x37c9 and 0x37ca). They are separate
     * entries; choosing one does not imply the other.
     */
    public static final int tg_str_comment_count=0x7f1337ca ;
    public static final int tg_str_comment_influence=0x7f1337cb ;
    public static final int tg_str_comment_join_right_now=0x7f1337cc ;
    public static final int tg_str_comment_joined=0x7f1337cd ;
    public static final int tg_str_comment_only_booked=0x7f1337ce ;
    public static final int tg_str_company=0x7f1337cf ;
    public static final int tg_str_complete_person_info=0x7f1337d0 ;
    public static final int tg_str_complete_person_info_tip=0x7f1337d1 ;
    public static final int tg_str_confirm_submit=0x7f1337d2 ;
    public static final int tg_str_connect_failed=0x7f1337d3 ;
    public static final int tg_str_content_illegal=0x7f1337d4 ;
    public static final int tg_str_content_is_verify_not_allow_enter=0x7f1337d5 ;
    public static final int tg_str_copy=0x7f1337d6 ;
    public static final int tg_str_crash=0x7f1337d7 ;
    public static final int tg_str_create_a_live=0x7f1337d8 ;
    public static final int tg_str_create_a_service_package=0x7f1337d9 ;
    public static final int tg_str_create_a_video_live=0x7f1337da ;
    public static final int tg_str_create_a_video_live_trailer=0x7f1337db ;
    public static final int tg_str_create_chat_group_num_tip=0x7f1337dc ;
    public static final int tg_str_create_terrain=0x7f1337dd ;
    public static final int tg_str_crush_a_message=0x7f1337de ;
    public static final int tg_str_crush_a_message2=0x7f1337df ;
    public static final int tg_str_current_comment=0x7f1337e0 ;
    public static final int tg_str_customer_service=0x7f1337e1 ;
    public static final int tg_str_deal;
    public static final int tg_str_default_page=0x7f1337e3 ;
    public static final int tg_str_del_dynamic=0x7f1337e4 ;
    public static final int tg_str_delete=0x7f1337e5 ;
    public static final int tg_str_description=0x7f1337e6 ;
    public static final int tg_str_dingyue_content=0x7f1337e7 ;
    public static final int tg_str_discuss_area=0x7f1337e8 ;
    public static final int tg_str_discuss_area_default=0x7f1337e9 ;
    public static final int tg_str_edit=0x7f1337eb ;
    public static final int tg_str_edit_chat_group_name_hint=0x7f1337ec ;
    public static final int tg_str_edit_chat_group_notice_hint=0x7f1337ed ;
    public static final int tg_str_edit_chat_group_welcome_hint=0x7f1337ee ;
    public static final int tg_str_edit_content=0x7f1337ef ;
    public static final int tg_str_edit_hint=0x7f1337f0 ;
    public static final int tg_str_edittitle_default=0x7f1337f1 ;
    public static final int tg_str_enroll_qr_code=0x7f1337f3 ;
    public static final int tg_str_ensure=0x7f1337f4 ;
    public static final int tg_str_enter_execise=0x7f1337f5 ;
    public static final int tg_str_enter_group_chat=0x7f1337f6 ;
    public static final int tg_str_enter_match=0x7f1337f7 ;
    public static final int tg_str_enter_new_match=0x7f1337f8 ;
    public static final int tg_str_exit_circle=0x7f1337fa ;
    public static final int tg_str_exit_circle_confirm_tip=0x7f1337fb ;
    public static final int tg_str_exit_group=0x7f1337fc ;
    public static final int tg_str_exit_group_tip=0x7f1337fd ;
    public static final int tg_str_exit_success=0x7f1337fe ;
    public static final int tg_str_exp_ticket_net_error=0x7f1337ff ;
    public static final int tg_str_exp_ticket_snatch_fail=0x7f133800 ;
    public static final int tg_str_exp_ticket_snatch_success=0x7f133801 ;
    public static final int tg_str_exp_ticket_time_to_snatch=0x7f133802 ;
    public static final int tg_str_exp_ticket_wish_text=0x7f133803 ;
    public static final int tg_str_expand=0x7f133804 ;
    public static final int tg_str_fabu=0x7f133805 ;
    public static final int tg_str_fans=0x7f133806 ;
    public static final int tg_str_fatie_send=0x7f133807 ;
    public static final int tg_str_file_error=0x7f133808 ;
    public static final int tg_str_find_ace_right_now=0x7f133809 ;
    public static final int tg_str_find_circle_right_now=0x7f13380a ;
    public static final int tg_str_find_live_right_now=0x7f13380b ;
    public static final int tg_str_find_strategy=0x7f13380c ;
    public static final int tg_str_find_strategy_now=0x7f13380d ;
    public static final int tg_str_finish=0x7f13380e ;
    public static final int tg_str_finish_immediately=0x7f13380f ;
    public static final int tg_str_finish_later=0x7f133810 ;
    public static final int tg_str_follow=0x7f133811 ;
    public static final int tg_str_follow_cancle=0x7f133812 ;
    public static final int tg_str_follow_text=0x7f133813 ;
    public static final int tg_str_forget_pwd_content=0x7f133814 ;
    public static final int tg_str_free=0x7f133815 ;
    public static final int tg_str_free_exp_ticket=0x7f133816 ;
    public static final int tg_str_get_code_too_match=0x7f133817 ;
    public static final int tg_str_get_good_nick=0x7f133818 ;
    public static final int tg_str_give_a_like=0x7f133819 ;
    public static final int tg_str_go_setting;
    public static final int tg_str_go_to_follow=0x7f13381b ;
    public static final int tg_str_go_to_main=0x7f13381c ;
    public static final int tg_str_go_to_my=0x7f13381d ;
    public static final int tg_str_goto_group_directly=0x7f13381e ;
    /**
     * The spelling of this name is part of the identifier. Callers refer to it exactly as written,
     * and its place in the order comes from that spelling ("gr" after "go").
     */
    public static final int tg_str_gril=0x7f13381f ;
    public static final int tg_str_group_chat_helper=0x7f133820 ;
    public static final int tg_str_group_delete_member_confirm=0x7f133821 ;
    public static final int tg_str_group_delete_member_success=0x7f133822 ;
    public static final int tg_str_group_manager=0x7f133823 ;
    public static final int tg_str_group_member=0x7f133824 ;
    public static final int tg_str_group_member_already_join_placeholder=0x7f133825 ;
    public static final int tg_str_group_member_placeholder=0x7f133826 ;
    public static final int tg_str_group_name=0x7f133827 ;
    public static final int tg_str_group_name_only_creator_can_modify=0x7f133828 ;
    public static final int tg_str_group_name_tips=0x7f133829 ;
    public static final int tg_str_group_nickname_tips=0x7f13382a ;
    public static final int tg_str_group_notice=0x7f13382b ;
    public static final int tg_str_group_notice_hint=0x7f13382c ;
    public static final int tg_str_group_update_contact=0x7f13382d ;
    public static final int tg_str_group_update_contact_tip=0x7f13382e ;
    public static final int tg_str_group_update_up_limit=0x7f13382f ;
    /**
     * Last entry in this class: 0x7f133830 has entry index 0x3830, which is 3*4096 + 8*256 + 0x30
     * = 12288 + 2048 + 48 = 14384. The first entry here, 0x369d, is 13981. This block therefore
     * spans entry indices 13981 to 14384.
     */
    public static final int tg_str_guba=0x7f133830 ;
}
