package unnamed;

// Integer resource id constants for tg_ string resources.
public final class StringResourceIds {

  /**
   * This field is listed first but is out of sequence. Everywhere else the values rise with the
   * alphabetical order of the names. Its value 0x7f1332ee falls between tg_base_permission_storage
   * (0x7f1332ed) and tg_bind_mail_tip (0x7f1332ef). Moving the line leaves the value unchanged.
   */
  public static final int tg_base_read_write_permission=0x7f1332ee;

  /**
   * The run starts here at 0x7f1332cd and climbs by one per name, apart from the gaps noted below.
   * A new name inserted alphabetically therefore cannot take a neighbour's value.
   */
  public static final int tg_bankuai_dde_ctrl_id=0x7f1332cd;

  public static final int tg_bankuai_fenshi_more_stock=0x7f1332ce;

  public static final int tg_bankuai_gainian_title_text=0x7f1332cf;

  public static final int tg_bankuai_gg_ctrl_id=0x7f1332d0;

  public static final int tg_bankuai_gg_dde_ctrl_id=0x7f1332d1;

  public static final int tg_bankuai_gg_header_ppjs=0x7f1332d2;

  public static final int tg_bankuai_gg_header_szjs=0x7f1332d3;

  public static final int tg_bankuai_gg_header_xdjs=0x7f1332d4;

  public static final int tg_bankuai_huangye_title_text=0x7f1332d5;

  public static final int tg_bankuai_more_text=0x7f1332d6;

  public static final int tg_bankuai_sort_title=0x7f1332d7;

  public static final int tg_bankuai_title=0x7f1332d8;

  public static final int tg_bankuai_yesterday_gainian_title_text=0x7f1332d9;

  public static final int tg_bankuai_yesterday_huangye_title_text=0x7f1332da;

  public static final int tg_bankuainews_loadfialed_tip=0x7f1332db;

  public static final int tg_base_camera_permission=0x7f1332dc;

  public static final int tg_base_permission_always_denied_prmopt=0x7f1332dd;

  public static final int tg_base_permission_audio_default=0x7f1332de;

  public static final int tg_base_permission_camera=0x7f1332df;

  public static final int tg_base_permission_camera_capture=0x7f1332e0;

  public static final int tg_base_permission_camera_live=0x7f1332e1;

  public static final int tg_base_permission_camera_orc=0x7f1332e2;

  public static final int tg_base_permission_camera_scan=0x7f1332e3;

  public static final int tg_base_permission_camera_storage=0x7f1332e4;

  public static final int tg_base_permission_camera_video=0x7f1332e5;

  public static final int tg_base_permission_denied_prmopt=0x7f1332e6;

  public static final int tg_base_permission_gallery_default=0x7f1332e7;

  public static final int tg_base_permission_host_alrivia=0x7f1332e8;

  public static final int tg_base_permission_host_gsjl=0x7f1332e9;

  public static final int tg_base_permission_host_ths=0x7f1332ea;

  public static final int tg_base_permission_legal_content=0x7f1332eb;

  public static final int tg_base_permission_legal_title=0x7f1332ec;

  public static final int tg_base_permission_storage=0x7f1332ed;

  public static final int tg_bind_mail_tip=0x7f1332ef;

  public static final int tg_bind_mobile_benifits=0x7f1332f0;

  public static final int tg_bind_mobile_benifits_weituo=0x7f1332f1;

  public static final int tg_book_number=0x7f1332f2;

  public static final int tg_brokerage_select=0x7f1332f3;

  /**
   * tg_btn_cancel_str, tg_button_cancel (0x7f13330b), tg_cacel (0x7f13331e), tg_cancel
   * (0x7f133323) and tg_exit_dialog_cancel (0x7f1333c1) all hold different ids. Each names its own
   * resource, so using one in place of another changes which string is loaded.
   */
  public static final int tg_btn_cancel_str=0x7f1332f4;

  public static final int tg_btn_download_progress_no=0x7f1332f5;

  public static final int tg_btn_exit_str=0x7f1332f6;

  public static final int tg_btn_finish=0x7f1332f7;

  public static final int tg_btn_forget_password_str=0x7f1332f8;

  public static final int tg_btn_kszc_str=0x7f1332f9;

  public static final int tg_btn_pwd_reset=0x7f1332fa;

  public static final int tg_btn_request_no_message=0x7f1332fb;

  public static final int tg_btn_resume=0x7f1332fc;

  public static final int tg_btn_retry_str=0x7f1332fd;

  public static final int tg_btn_signin_logined=0x7f1332fe;

  public static final int tg_btn_signin_str=0x7f1332ff;

  public static final int tg_btn_sort=0x7f133300;

  public static final int tg_btn_text_send=0x7f133301;

  public static final int tg_btn_text_speak=0x7f133302;

  public static final int tg_btn_text_speak_over=0x7f133303;

  public static final int tg_btn_update_force_first_no=0x7f133304;

  public static final int tg_btn_update_force_no=0x7f133305;

  public static final int tg_btn_update_friendly_no=0x7f133306;

  public static final int tg_btn_update_friendly_yes=0x7f133307;

  public static final int tg_btn_update_install_no=0x7f133308;

  public static final int tg_btn_update_install_yes=0x7f133309;

  public static final int tg_button_agree=0x7f13330a;

  public static final int tg_button_cancel=0x7f13330b;

  public static final int tg_button_chongzhi=0x7f13330c;

  public static final int tg_button_close=0x7f13330d;

  public static final int tg_button_dinggou=0x7f13330e;

  public static final int tg_button_lock_again=0x7f13330f;

  public static final int tg_button_lookover=0x7f133310;

  public static final int tg_button_messagecenter=0x7f133311;

  public static final int tg_button_ok=0x7f133312;

  public static final int tg_button_register=0x7f133313;

  public static final int tg_button_reply=0x7f133314;

  public static final int tg_button_text_back=0x7f133315;

  /**
   * The value jumps from 0x7f133315 on the previous field to 0x7f133317, skipping 0x7f133316. No
   * field in this class uses the skipped id.
   */
  public static final int tg_button_withdrawals=0x7f133317;

  public static final int tg_buy_confirm=0x7f133318;

  public static final int tg_buy_number_str=0x7f133319;

  public static final int tg_buy_price_notice=0x7f13331a;

  public static final int tg_buy_volume_notice=0x7f13331b;

  public static final int tg_buy_volume_notice1=0x7f13331c;

  public static final int tg_buy_volume_notice2=0x7f13331d;

  public static final int tg_cacel=0x7f13331e;

  public static final int tg_caculatedetail=0x7f13331f;

  public static final int tg_caculatename=0x7f133320;

  public static final int tg_can_input_num=0x7f133321;

  public static final int tg_can_not_apply=0x7f133322;

  public static final int tg_cancel=0x7f133323;

  public static final int tg_cancel_collect=0x7f133324;

  public static final int tg_cancel_join_black=0x7f133325;

  public static final int tg_cannot_register_mail=0x7f133326;

  public static final int tg_capitaldetail=0x7f133327;

  public static final int tg_capitalname=0x7f133328;

  public static final int tg_cb_title=0x7f133329;

  public static final int tg_ch_app_name=0x7f13332a;

  public static final int tg_change_into_time=0x7f13332b;

  public static final int tg_change_server_title=0x7f13332c;

  public static final int tg_change_tech=0x7f13332d;

  public static final int tg_check_note=0x7f13332e;

  public static final int tg_check_update_is_download=0x7f13332f;

  public static final int tg_check_version=0x7f133330;

  public static final int tg_chedan_and_chaxun=0x7f133331;

  public static final int tg_chicang_chenben=0x7f133332;

  public static final int tg_chicang_delete_account_content=0x7f133333;

  public static final int tg_chicang_delete_account_title=0x7f133334;

  public static final int tg_chicang_name=0x7f133335;

  public static final int tg_chicang_shouyi_bad=0x7f133336;

  public static final int tg_chicang_shouyi_good=0x7f133337;

  public static final int tg_chicang_tablehead_col1=0x7f133338;

  public static final int tg_chicang_tablehead_col2=0x7f133339;

  public static final int tg_chicang_tablehead_col3=0x7f13333a;

  public static final int tg_chicang_tablehead_col4=0x7f13333b;

  public static final int tg_circle_img_upload_url=0x7f13333c;

  public static final int tg_civil_futures_title=0x7f13333d;

  public static final int tg_classnameto=0x7f13333e;

  public static final int tg_clearedstock=0x7f13333f;

  public static final int tg_close=0x7f133340;

  public static final int tg_close_audio=0x7f133341;

  public static final int tg_collect=0x7f133342;

  public static final int tg_collection_cancel=0x7f133343;

  public static final int tg_collection_error=0x7f133344;

  public static final int tg_collection_successful=0x7f133345;

  public static final int tg_com_sina_weibo_sdk_login=0x7f133346;

  public static final int tg_com_sina_weibo_sdk_login_with_weibo_account=0x7f133347;

  public static final int tg_com_sina_weibo_sdk_logout=0x7f133348;

  public static final int tg_com_sina_weibo_share_send=0x7f133349;

  /**
   * The value jumps from 0x7f133349 to 0x7f13334f, skipping 0x7f13334a through 0x7f13334e. None of
   * those five ids has a field here.
   */
  public static final int tg_company_name=0x7f13334f;

  public static final int tg_company_notice_clickfile=0x7f133350;

  public static final int tg_company_notice_clickfile_nosize=0x7f133351;

  public static final int tg_company_notice_openfile=0x7f133352;

  public static final int tg_company_notice_openhtml=0x7f133353;

  public static final int tg_company_notice_pdf=0x7f133354;

  public static final int tg_company_website=0x7f133355;

  public static final int tg_complete_notice=0x7f133356;

  public static final int tg_confirm_bind=0x7f133357;

  public static final int tg_confirm_button=0x7f133358;

  public static final int tg_confirm_install=0x7f133359;

  public static final int tg_confirm_install_hint=0x7f13335a;

  public static final int tg_confirm_to_apply=0x7f13335b;

  public static final int tg_connTimeoutOrRefused=0x7f13335c;

  public static final int tg_contain_illegal_char=0x7f13335d;

  public static final int tg_content_illedge=0x7f13335e;

  public static final int tg_content_loading=0x7f13335f;

  public static final int tg_contentdes_firstpage_daynightcheck=0x7f133360;

  public static final int tg_contentdes_firstpage_login=0x7f133361;

  public static final int tg_contentdes_firstpage_messagecenter=0x7f133362;

  public static final int tg_contentdes_firstpage_stocksearch=0x7f133363;

  public static final int tg_contentdes_firstpage_vip=0x7f133364;

  public static final int tg_contentdes_newszixun_splitimg=0x7f133365;

  public static final int tg_contentdes_selfcode_loginview=0x7f133366;

  public static final int tg_contentdes_selfcode_title=0x7f133367;

  public static final int tg_contentdes_selfcode_titlemore=0x7f133368;

  public static final int tg_contentdes_selfcode_zstbar_btn=0x7f133369;

  public static final int tg_contentdes_selfsetting_add=0x7f13336a;

  public static final int tg_contentdes_selfsetting_deletebtn=0x7f13336b;

  public static final int tg_contentdes_selfsetting_deletechoose=0x7f13336c;

  public static final int tg_contentdes_selfsetting_order=0x7f13336d;

  public static final int tg_contentdes_selfsetting_totop=0x7f13336e;

  public static final int tg_contentdes_stocksearch_gotoback=0x7f13336f;

  public static final int tg_contentdes_stocksearch_searchtext=0x7f133370;

  public static final int tg_continue_buy=0x7f133371;

  /**
   * The value jumps from 0x7f133371 to 0x7f133375, skipping 0x7f133372 through 0x7f133374.
   */
  public static final int tg_copy_link=0x7f133375;

  public static final int tg_copy_link_success=0x7f133376;

  public static final int tg_coule_not_find_sdcard=0x7f133377;

  public static final int tg_create_invest_way=0x7f133378;

  public static final int tg_current_bind_mobile=0x7f133379;

  public static final int tg_current_price=0x7f13337a;

  public static final int tg_cyb=0x7f13337b;

  public static final int tg_cyb_name=0x7f13337c;

  public static final int tg_cyb_short_name=0x7f13337d;

  public static final int tg_dadanjingliang=0x7f13337e;

  public static final int tg_daily_selection=0x7f13337f;

  public static final int tg_danger_content=0x7f133380;

  public static final int tg_danger_prompt=0x7f133381;

  public static final int tg_danger_tip=0x7f133382;

  public static final int tg_dapanzixun=0x7f133383;

  public static final int tg_data_error_tips=0x7f133384;

  public static final int tg_data_loading=0x7f133385;

  public static final int tg_data_request_error=0x7f133386;

  public static final int tg_date_choice=0x7f133387;

  public static final int tg_date_is_error=0x7f133388;

  public static final int tg_date_query_region_error=0x7f133389;

  public static final int tg_day_ago=0x7f13338a;

  public static final int tg_day_drop_exceed_high=0x7f13338b;

  public static final int tg_day_drop_exceed_low=0x7f13338c;

  public static final int tg_day_rase_exceed_high=0x7f13338d;

  public static final int tg_day_rase_exceed_low=0x7f13338e;

  public static final int tg_dayily_income=0x7f13338f;

  public static final int tg_debug_tool_environment=0x7f133390;

  public static final int tg_debug_tool_feature=0x7f133391;

  public static final int tg_debug_tool_fragment=0x7f133392;

  public static final int tg_debug_tool_im=0x7f133393;

  public static final int tg_debug_tool_info=0x7f133394;

  public static final int tg_debug_tool_kaihu=0x7f133395;

  public static final int tg_debug_tool_live=0x7f133396;

  public static final int tg_debug_tool_upass=0x7f133397;

  public static final int tg_default_apply_reason=0x7f133398;

  public static final int tg_default_kefu_number=0x7f133399;

  public static final int tg_default_value=0x7f13339a;

  public static final int tg_delete_error=0x7f13339b;

  public static final int tg_delete_self_stock=0x7f13339c;

  public static final int tg_designpassword_buy=0x7f13339d;

  public static final int tg_designpassword_title=0x7f13339e;

  public static final int tg_detailAddressTitle=0x7f13339f;

  public static final int tg_dial_tip=0x7f1333a0;

  public static final int tg_dialog_alert_title=0x7f1333a1;

  public static final int tg_dialog_confirm_send_card=0x7f1333a2;

  public static final int tg_dialog_exit_info=0x7f1333a3;

  public static final int tg_dialog_exit_info_qs=0x7f1333a4;

  public static final int tg_dialog_loading_message=0x7f1333a5;

  public static final int tg_dialog_loading_message_wifi=0x7f1333a6;

  public static final int tg_dialog_loading_nonetwork=0x7f1333a7;

  public static final int tg_dialog_login_message=0x7f1333a8;

  public static final int tg_dialog_login_title=0x7f1333a9;

  public static final int tg_dialog_title_tishi=0x7f1333aa;

  public static final int tg_dingweishibai=0x7f1333ab;

  public static final int tg_direct_synchro=0x7f1333ac;

  public static final int tg_disagree_policy=0x7f1333ad;

  public static final int tg_disagree_policy_and_exit=0x7f1333ae;

  public static final int tg_dismiss_page_url=0x7f1333af;

  public static final int tg_distribution=0x7f1333b0;

  public static final int tg_download_progress_label=0x7f1333b1;

  public static final int tg_dxb_order_title=0x7f1333b2;

  public static final int tg_edit_password_signin_str=0x7f1333b3;

  public static final int tg_edit_username_signin_str=0x7f1333b4;

  public static final int tg_edit_username_signin_str_qs=0x7f1333b5;

  public static final int tg_electric_title=0x7f1333b6;

  public static final int tg_elite_adviser=0x7f1333b7;

  public static final int tg_email_active_content=0x7f1333b8;

  public static final int tg_email_active_title=0x7f1333b9;

  public static final int tg_email_notice=0x7f1333ba;

  public static final int tg_en_app_name=0x7f1333bb;

  public static final int tg_end_date_error=0x7f1333bc;

  public static final int tg_end_time=0x7f1333bd;

  public static final int tg_endtime=0x7f1333be;

  public static final int tg_error=0x7f1333bf;

  public static final int tg_exchange_quotations_title=0x7f1333c0;

  public static final int tg_exit_dialog_cancel=0x7f1333c1;

  public static final int tg_exit_dialog_commit=0x7f1333c2;

  public static final int tg_exit_dialog_info=0x7f1333c3;

  public static final int tg_fangdai_str=0x7f1333c4;

  public static final int tg_feedback_and_help=0x7f1333c5;

  public static final int tg_feedback_btn_send_text=0x7f1333c6;

  public static final int tg_feedback_content_text_hit=0x7f1333c7;

  public static final int tg_feedback_other_question=0x7f1333c8;

  public static final int tg_feedback_tip=0x7f1333c9;

  public static final int tg_feedback_tip_left_btn_text=0x7f1333ca;

  public static final int tg_feedback_tip_right_btn_text=0x7f1333cb;

  public static final int tg_feedback_tip_title=0x7f1333cc;

  public static final int tg_feedback_title=0x7f1333cd;

  public static final int tg_feedback_title_picture=0x7f1333ce;

  public static final int tg_feedback_title_question_and_suggestion=0x7f1333cf;

  public static final int tg_feedback_title_question_type=0x7f1333d0;

  public static final int tg_feedback_toast_info_server_error=0x7f1333d1;

  public static final int tg_feedback_toast_info_submit_fail=0x7f1333d2;

  public static final int tg_feedback_toast_info_submit_success=0x7f1333d3;

  public static final int tg_fenshi_BBD=0x7f1333d4;

  /**
   * tg_fenshi_DDJE (0x7f1333d5) and tg_fenshi_ddje (0x7f1333d9) differ only in letter case. Java
   * names are case-sensitive and the ids differ, so they are two separate resources. The same
   * holds for DDJL/ddjl (0x7f1333d6/0x7f1333da) and ZLJG/zljg (0x7f1333d8/0x7f1333e3).
   */
  public static final int tg_fenshi_DDJE=0x7f1333d5;

  public static final int tg_fenshi_DDJL=0x7f1333d6;

  public static final int tg_fenshi_VOL=0x7f1333d7;

  public static final int tg_fenshi_ZLJG=0x7f1333d8;

  public static final int tg_fenshi_ddje=0x7f1333d9;

  public static final int tg_fenshi_ddjl=0x7f1333da;

  public static final int tg_fenshi_dp_bbd=0x7f1333db;

  public static final int tg_fenshi_liangbi=0x7f1333dc;

  public static final int tg_fenshi_pankou_title_pankou=0x7f1333dd;

  public static final int tg_fenshi_pankou_title_suoshubankuai=0x7f1333de;

  public static final int tg_fenshi_pankou_title_zijinliuxiang=0x7f1333df;

  public static final int tg_fenshi_refresh=0x7f1333e0;

  public static final int tg_fenshi_us_tips=0x7f1333e1;

  public static final int tg_fenshi_zjby=0x7f1333e2;

  public static final int tg_fenshi_zljg=0x7f1333e3;

  public static final int tg_finish=0x7f1333e4;

  public static final int tg_first_chicang=0x7f1333e5;

  public static final int tg_firstpage_title=0x7f1333e6;

  public static final int tg_flash_buy=0x7f1333e7;

  public static final int tg_flash_order_account_str=0x7f1333e8;

  public static final int tg_flash_order_stock_error=0x7f1333e9;

  public static final int tg_flash_sale=0x7f1333ea;

  public static final int tg_flash_trade_check_chengjiao=0x7f1333eb;

  public static final int tg_follow_earn=0x7f1333ec;

  public static final int tg_font_setting_title=0x7f1333ed;

  public static final int tg_font_size_setting=0x7f1333ee;

  public static final int tg_font_text_big_str=0x7f1333ef;

  public static final int tg_font_text_normal_str=0x7f1333f0;

  public static final int tg_font_text_small_str=0x7f1333f1;

  public static final int tg_forget_info=0x7f1333f2;

  public static final int tg_forget_passowrd_mail_request_text=0x7f1333f3;

  public static final int tg_forget_password_button=0x7f1333f4;

  public static final int tg_forget_password_mail_bind_fail=0x7f1333f5;

  public static final int tg_forget_password_mail_bind_fail_reinput=0x7f1333f6;

  public static final int tg_forget_password_mail_bind_success=0x7f1333f7;

  public static final int tg_forget_password_mail_notice_reinput=0x7f1333f8;

  public static final int tg_forget_password_str=0x7f1333f9;

  public static final int tg_found_group=0x7f1333fa;

  public static final int tg_frame_subtitle_stock_period_15min=0x7f1333fb;

  public static final int tg_frame_subtitle_stock_period_30min=0x7f1333fc;

  public static final int tg_frame_subtitle_stock_period_5min=0x7f1333fd;

  public static final int tg_frame_subtitle_stock_period_60min=0x7f1333fe;

  public static final int tg_frame_subtitle_stock_period_day=0x7f1333ff;

  public static final int tg_frame_subtitle_stock_period_month=0x7f133400;

  public static final int tg_frame_subtitle_stock_period_week=0x7f133401;

  public static final int tg_frame_subtitle_stock_period_year=0x7f133402;

  public static final int tg_free_hk_stock=0x7f133403;

  public static final int tg_frequently_questions=0x7f133404;

  public static final int tg_ganggu_level2_get_tips=0x7f133405;

  public static final int tg_gangguyaowen=0x7f133406;

  public static final int tg_gcx_mclassname=0x7f133407;

  public static final int tg_gcx_mpackagename=0x7f133408;

  public static final int tg_gcxurl_entrytext_jiaoyi=0x7f133409;

  public static final int tg_gcxurl_entrytext_kaihu=0x7f13340a;

  public static final int tg_gcxweb_title_jiaoyi=0x7f13340b;

  public static final int tg_gcxweb_title_kaihu=0x7f13340c;

  public static final int tg_get_checkcode=0x7f13340d;

  /**
   * The value jumps from 0x7f13340d to 0x7f133411, skipping 0x7f13340e through 0x7f133410.
   */
  public static final int tg_gg_dde_ctrl_id=0x7f133411;

  public static final int tg_gg_fenshi_upgrade_warning_tip_msg=0x7f133412;

  public static final int tg_ggkh_book_fail=0x7f133413;

  public static final int tg_ggkh_book_success=0x7f133414;

  public static final int tg_global_market_title=0x7f133415;

  public static final int tg_go_master_apply=0x7f133416;

  public static final int tg_go_open_strategy=0x7f133417;

  public static final int tg_gold_recharge_success=0x7f133418;

  public static final int tg_goto_chat=0x7f133419;

  public static final int tg_goto_jiaoyi_order=0x7f13341a;

  public static final int tg_goto_login_weituo_tip=0x7f13341b;

  public static final int tg_group_info=0x7f13341c;

  /**
   * The value jumps from 0x7f13341c to 0x7f133421, skipping 0x7f13341d through 0x7f133420.
   */
  public static final int tg_gsrd_text=0x7f133421;

  public static final int tg_guojiyaowen=0x7f133422;

  public static final int tg_guozhai_jiaoyi_nianhuashouye_tip=0x7f133423;

  public static final int tg_guozhai_jiaoyi_ok_confirm=0x7f133424;

  public static final int tg_guozhai_jiaoyi_shangzheng_jine_tip=0x7f133425;

  public static final int tg_guozhai_jiaoyi_shengzheng_jine_tip=0x7f133426;

  public static final int tg_guozhai_jiaoyi_shiwan_hint=0x7f133427;

  public static final int tg_guozhai_jiaoyi_shouyilv_hint=0x7f133428;

  public static final int tg_guozhai_jiaoyi_yiqian_hint=0x7f133429;

  public static final int tg_guozhai_shouyilv_math=0x7f13342a;

  public static final int tg_gushijiaolian_version=0x7f13342b;

  public static final int tg_gzngh_bottom_fengestr=0x7f13342c;

  public static final int tg_gzngh_chaxun_dialog_btntext=0x7f13342d;

  public static final int tg_gzngh_chaxun_dialog_content=0x7f13342e;

  public static final int tg_gzngh_chaxun_dialog_title=0x7f13342f;

  public static final int tg_gzngh_index_chaxun=0x7f133430;

  public static final int tg_gzngh_index_chedan=0x7f133431;

  public static final int tg_gzngh_index_dqkyzj=0x7f133432;

  public static final int tg_gzngh_index_startfangdai=0x7f133433;

  public static final int tg_gzngh_introproduct_text=0x7f133434;

  public static final int tg_gzngh_jiaoyihelp_text=0x7f133435;

  public static final int tg_gznhg=0x7f133436;

  public static final int tg_gznhg_bottom=0x7f133437;

  public static final int tg_gznhg_hushenguozhai=0x7f133438;

  public static final int tg_gznhg_index_kaishifangdai=0x7f133439;

  public static final int tg_gznhg_yiqian_shouyi=0x7f13343a;

  public static final int tg_half_chicang=0x7f13343b;

  public static final int tg_hangqing_ah_hint_string=0x7f13343c;

  public static final int tg_hangqing_hushen_ah_string=0x7f13343d;

  public static final int tg_hangqing_more_wencai_select_stock_detailtext=0x7f13343e;

  public static final int tg_hangqing_more_wencai_select_stock_text=0x7f13343f;

  public static final int tg_hangqing_title=0x7f133440;

  public static final int tg_hangyebankuai=0x7f133441;

  public static final int tg_have_a_look=0x7f133442;

  public static final int tg_hdb=0x7f133443;

  public static final int tg_hdbxg_title=0x7f133444;

  /**
   * The value jumps from 0x7f133444 to 0x7f133446, skipping 0x7f133445.
   */
  public static final int tg_help_content=0x7f133446;

  public static final int tg_help_feedback=0x7f133447;

  public static final int tg_hengshengzhishu=0x7f133448;

  public static final int tg_hexin_packName=0x7f133449;

  public static final int tg_hexin_share_title=0x7f13344a;

  /**
   * This is the highest value in the class, 0x7f13344b. A constant added after it has to carry
   * whatever id the resource table assigns, not simply the next number.
   */
  public static final int tg_hgt_hangqing_header_keyongedu=0x7f13344b;
}
