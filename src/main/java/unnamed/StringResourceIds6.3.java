package unnamed;

/**
 * Holds only static int constants, one per named string, and is final so it cannot be subclassed.
 * Names are kept in ascending character-code order and the numbers rise with them, so a new name
 * belongs at its sorted place. The numbers are not contiguous, so code must look an ID up by name
 * and never derive it from a neighbour by adding or subtracting.
 */
public final class StringResourceIds6 {
    /**
     * Each field given a literal is a compile-time constant, so classes compiled against it copy
     * the number into their own code and can use it as a switch case label. After changing a
     * value, recompile every class that reads it, or that class keeps using the old number.
     */
    public static final int tg_loading=2131965195;
    public static final int tg_locationerror=2131965196;
    public static final int tg_locationnotupdated=2131965197;
    public static final int tg_locationupdated=2131965198;
    public static final int tg_login=2131965199;
    public static final int tg_login_button=2131965200;
    public static final int tg_login_first=2131965201;
    public static final int tg_login_kefu_default_num=2131965202;
    public static final int tg_login_out_rzrq=2131965203;
    public static final int tg_login_qiquan_error=2131965204;
    public static final int tg_login_register_button=2131965205;
    public static final int tg_login_rzrq_error=2131965206;
    public static final int tg_login_title=2131965207;
    public static final int tg_login_weituo=2131965208;
    public static final int tg_login_weituo_account_error=2131965209;
    public static final int tg_logout_msg=2131965210;
    public static final int tg_lowprice=2131965211;
    public static final int tg_mail_bind_title=2131965212;
    public static final int tg_mail_suffix_tip=2131965213;
    public static final int tg_manager_your_strategy=2131965214;
    public static final int tg_market_sort_default_sub_title=2131965215;
    public static final int tg_market_sort_default_title=2131965216;
    public static final int tg_master_apply_not_ace_tip=2131965217;
    public static final int tg_master_apply_strategy_name_hint=2131965218;
    public static final int tg_master_apply_tzlj_hint=2131965219;
    public static final int tg_master_apply_verifying_tip=2131965220;
    public static final int tg_match_close_tip=2131965221;
    public static final int tg_max_apply_num=2131965222;
    public static final int tg_max_buy=2131965223;
    public static final int tg_max_sale=2131965224;
    public static final int tg_mclassname=2131965225;
    public static final int tg_menu_suggession=2131965226;
    public static final int tg_message_center=2131965227;
    public static final int tg_metalzixun=2131965228;
    public static final int tg_mf_to_ss=2131965229;
    public static final int tg_minute_ago=2131965230;
    public static final int tg_mobile_bind_content=2131965231;
    public static final int tg_mobile_bind_title=2131965232;
    public static final int tg_mobile_error_notice=2131965233;
    public static final int tg_mobile_login_title=2131965234;
    public static final int tg_mobile_no_sendmsg_component=2131965235;
    public static final int tg_mobile_null_notice=2131965236;
    public static final int tg_mobile_num=2131965237;
    public static final int tg_modify_mobile_warning=2131965238;
    public static final int tg_modify_pwd=2131965239;
    public static final int tg_modify_pwd_confirm=2131965240;
    public static final int tg_modify_pwd_differ_tip=2131965241;
    public static final int tg_modify_pwd_force_tip=2131965242;
    public static final int tg_modify_pwd_hint_new=2131965243;
    public static final int tg_modify_pwd_hint_new_again=2131965244;
    public static final int tg_modify_pwd_hint_old=2131965245;
    public static final int tg_modify_pwd_notice=2131965246;
    public static final int tg_modify_pwd_qs=2131965247;
    public static final int tg_modify_pwd_text_confirm=2131965248;
    public static final int tg_modify_pwd_text_new=2131965249;
    public static final int tg_modify_pwd_text_old=2131965250;
    public static final int tg_modify_user_name=2131965251;
    public static final int tg_moni_first_divison_trace=2131965252;
    public static final int tg_moni_first_rank_text=2131965253;
    public static final int tg_moni_frist_capital_text=2131965254;
    public static final int tg_moni_frist_month_income_text=2131965255;
    public static final int tg_moni_frist_month_trades_text=2131965256;
    public static final int tg_moni_frist_success_rate_text=2131965257;
    public static final int tg_moni_frist_total_income_text=2131965258;
    public static final int tg_moni_frist_week_income_text=2131965259;
    public static final int tg_moni_login_been_open_tip=2131965260;
    public static final int tg_moni_login_button_login=2131965261;
    public static final int tg_moni_login_forget_pwd=2131965262;
    public static final int tg_moni_login_input_pwd_hint=2131965263;
    public static final int tg_moni_login_pwd_cannot_null=2131965264;
    public static final int tg_month_income=2131965265;
    public static final int tg_month_rate=2131965266;
    public static final int tg_month_rate_short=2131965267;
    public static final int tg_more_account_add=2131965268;
    public static final int tg_more_newinfo=2131965269;
    public static final int tg_more_news=2131965270;
    public static final int tg_more_oldinfo=2131965271;
    public static final int tg_more_stockpool_title=2131965272;
    public static final int tg_more_txt=2131965273;
    public static final int tg_mpackagename=2131965274;
    public static final int tg_msg_comment=2131965275;
    public static final int tg_msg_no_news=2131965276;
    public static final int tg_msg_official_recommend=2131965277;
    public static final int tg_msg_read_info=2131965278;
    public static final int tg_msg_read_info_page_title=2131965279;
    /**
     * The numbers skip here: tg_msg_read_info_page_title is 2131965279 and the next is 2131965281,
     * so 2131965280 has no name in this class.
     */
    public static final int tg_msg_read_tip=2131965281;
    public static final int tg_msg_system=2131965282;
    public static final int tg_msg_trade=2131965283;
    /**
     * Another skip: 2131965283 is followed by 2131965285, so a loop over "all IDs in range" would
     * meet 2131965284, which has no name here.
     */
    public static final int tg_msg_unread_tip=2131965285;
    public static final int tg_mtitle_download=2131965286;
    public static final int tg_my_chicang_name=2131965287;
    public static final int tg_my_group=2131965288;
    public static final int tg_my_stockpool_title=2131965289;
    public static final int tg_my_strategy_book_num=2131965290;
    public static final int tg_my_strategy_holding_assete=2131965291;
    public static final int tg_my_strategy_month_rate=2131965292;
    public static final int tg_my_strategy_scores_rank_up=2131965293;
    public static final int tg_my_strategy_taday_rate=2131965294;
    public static final int tg_my_strategy_talking_num=2131965295;
    public static final int tg_my_strategy_total_assete=2131965296;
    public static final int tg_my_strategy_trade_success_rate=2131965297;
    public static final int tg_my_strategy_usable_assete=2131965298;
    public static final int tg_my_strategy_yesterday_rate=2131965299;
    public static final int tg_my_zhuanqu_title=2131965300;
    public static final int tg_mycaptial_bottom_pk=2131965301;
    public static final int tg_mycaptial_chicanggu_update=2131965302;
    public static final int tg_mycaptial_fresh_too_often=2131965303;
    public static final int tg_mycaptial_loging_tip=2131965304;
    public static final int tg_mycaptial_loging_tip_content=2131965305;
    public static final int tg_mycaptial_sync_notsurport_tip=2131965306;
    public static final int tg_mycaptial_tip_tongbu=2131965307;
    public static final int tg_mycaptial_tip_tongbu_chankan=2131965308;
    public static final int tg_mycaptial_tip_tongbu_fail=2131965309;
    public static final int tg_mycaptial_tip_tongbu_success=2131965310;
    public static final int tg_mycaptial_tongbu_yindao_tip=2131965311;
    public static final int tg_mycaptial_yingkui_yindao_tip=2131965312;
    public static final int tg_mytrade_add_stock_not_support=2131965313;
    public static final int tg_mytrade_capital_pk_text=2131965314;
    public static final int tg_mytrade_capital_self_add_text=2131965315;
    public static final int tg_mytrade_capital_sync_text=2131965316;
    public static final int tg_mytrade_login_error=2131965317;
    public static final int tg_mytrade_login_notice=2131965318;
    public static final int tg_nearly_30_day=2131965319;
    /**
     * Sorting is by character code, not dictionary order. tg_needSdcard comes before tg_need_pay
     * because 'S' (83) is lower than '_' (95), and it gets the lower number, 2131965320 against
     * 2131965321.
     */
    public static final int tg_needSdcard=2131965320;
    public static final int tg_need_pay=2131965321;
    /**
     * tg_netConnectedError and tg_netNotConnectedError come before tg_network_connect_fail because
     * 'C' (67) and 'N' (78) are both lower than 'w' (119).
     */
    public static final int tg_netConnectedError=2131965322;
    public static final int tg_netNotConnectedError=2131965323;
    public static final int tg_network_connect_fail=2131965324;
    public static final int tg_network_loss_tip=2131965325;
    public static final int tg_network_noavailable_message=2131965326;
    public static final int tg_network_noavailable_positivebutton=2131965327;
    public static final int tg_network_noavailable_title=2131965328;
    public static final int tg_network_not_avaliable=2131965329;
    public static final int tg_network_time_out_retry_message=2131965330;
    public static final int tg_newuser_info=2131965331;
    public static final int tg_next_step=2131965332;
    public static final int tg_nick_can_not_empty=2131965333;
    public static final int tg_nick_need_contain_two_char=2131965334;
    /**
     * Two numbers are skipped here. tg_nick_need_contain_two_char is 2131965334 and this one is
     * 2131965337, so 2131965335 and 2131965336 have no name in this class.
     */
    public static final int tg_no_bank_nearby=2131965337;
    public static final int tg_no_collection=2131965338;
    public static final int tg_no_dynamic_today=2131965339;
    public static final int tg_no_email_message=2131965340;
    public static final int tg_no_fit_result=2131965341;
    public static final int tg_no_msg=2131965342;
    public static final int tg_no_new_stock=2131965343;
    public static final int tg_no_noification=2131965344;
    public static final int tg_no_permission_to_apply=2131965345;
    public static final int tg_no_read_group_member_tip=2131965346;
    public static final int tg_no_reason_warning=2131965347;
    public static final int tg_no_relative_content=2131965348;
    public static final int tg_no_unread_group_member_tip=2131965349;
    public static final int tg_nokaihuquanshang=2131965350;
    public static final int tg_not_support_modify_success=2131965351;
    public static final int tg_notfound=2131965352;
    public static final int tg_nothing=2131965353;
    public static final int tg_notice=2131965354;
    public static final int tg_notice_back_to_portrait=2131965355;
    public static final int tg_ok_str=2131965356;
    public static final int tg_one_four_chicang=2131965357;
    public static final int tg_one_hand_str=2131965358;
    public static final int tg_one_third_chicang=2131965359;
    public static final int tg_open_ended_fund_title=2131965360;
    public static final int tg_openaccount_help=2131965361;
    public static final int tg_openaccount_trans_help=2131965362;
    public static final int tg_openprice=2131965363;
    public static final int tg_optional_hint_day=2131965364;
    public static final int tg_optional_hint_money=2131965365;
    public static final int tg_optional_hint_null=2131965366;
    public static final int tg_optional_name_dh=2131965367;
    public static final int tg_optional_name_zq=2131965368;
    public static final int tg_optional_name_zs=2131965369;
    public static final int tg_optional_name_zy=2131965370;
    public static final int tg_order_auth_error=2131965371;
    public static final int tg_order_data_error=2131965372;
    public static final int tg_order_error_msg=2131965373;
    public static final int tg_order_generate_error=2131965374;
    public static final int tg_order_msg_error=2131965375;
    public static final int tg_order_payfail=2131965376;
    public static final int tg_order_paysuccess=2131965377;
    public static final int tg_order_querying=2131965378;
    public static final int tg_order_request_fail=2131965379;
    public static final int tg_order_state_query=2131965380;
    public static final int tg_other_login_method=2131965381;
    public static final int tg_other_way_login=2131965382;
    public static final int tg_outer_futures_title=2131965383;
    public static final int tg_pack_up=2131965384;
    public static final int tg_param_is_null=2131965385;
    public static final int tg_param_is_wrongful=2131965386;
    public static final int tg_password_modify_success=2131965387;
    public static final int tg_pay_success=2131965388;
    public static final int tg_paysuccess_tips=2131965389;
    public static final int tg_permission_accessphoto_denied_notic=2131965390;
    public static final int tg_permission_has_buy_first=2131965391;
    public static final int tg_permission_has_buy_second=2131965392;
    public static final int tg_permission_has_buy_third=2131965393;
    public static final int tg_permission_name_calendar;
    public static final int tg_permission_name_camera;
    public static final int tg_permission_name_contacts;
    public static final int tg_permission_name_location;
    public static final int tg_permission_name_microphone;
    public static final int tg_permission_name_phone;
    public static final int tg_permission_name_sensors;
    public static final int tg_permission_name_sms;
    public static final int tg_permission_name_storage;
    public static final int tg_permission_recordaudio_denied_notic=2131965403;
    public static final int tg_permission_takephoto_denied_notic=2131965404;
    public static final int tg_phone_number=2131965405;
    public static final int tg_picture_chooser_camera=2131965406;
    public static final int tg_picture_chooser_fail_info=2131965407;
    public static final int tg_picture_chooser_photoalbum=2131965408;
    public static final int tg_pl_video_error_text=2131965409;
    public static final int tg_pl_video_nourl_text=2131965410;
    public static final int tg_platform=2131965411;
    public static final int tg_please_enter_chicang=2131965412;
    public static final int tg_please_enter_money=2131965413;
    public static final int tg_please_enter_price=2131965414;
    public static final int tg_pleaseinputcontent=2131965415;
    public static final int tg_post_file_fail;
    public static final int tg_post_file_success;
    /**
     * After tg_prefix_pwd_qs (2131965419), the next literal is 2131965421, so 2131965420 is
     * unnamed here.
     */
    public static final int tg_prefix_pwd=2131965418;
    public static final int tg_prefix_pwd_qs=2131965419;
    public static final int tg_price_buy_money_title=2131965421;
    public static final int tg_price_buy_no_money_content=2131965422;
    public static final int tg_price_buy_no_money_title=2131965423;
    public static final int tg_price_buy_sms_tip=2131965424;
    public static final int tg_price_current=2131965425;
    public static final int tg_price_dialog_cancel=2131965426;
    public static final int tg_price_dialog_title=2131965427;
    public static final int tg_price_more_than_current=2131965428;
    public static final int tg_price_warning=2131965429;
    public static final int tg_price_warning_cancel=2131965430;
    public static final int tg_price_warning_condition=2131965431;
    /**
     * The six condition entries _1 to _6 are consecutive (2131965432 to 2131965437), but only
     * because their names sort together. Inserting a name that sorts between them would break that
     * run.
     */
    public static final int tg_price_warning_condition_1=2131965432;
    public static final int tg_price_warning_condition_2=2131965433;
    public static final int tg_price_warning_condition_3=2131965434;
    public static final int tg_price_warning_condition_4=2131965435;
    public static final int tg_price_warning_condition_5=2131965436;
    public static final int tg_price_warning_condition_6=2131965437;
    public static final int tg_price_warning_condition_symbol_minus=2131965438;
    public static final int tg_price_warning_condition_symbol_percent=2131965439;
    public static final int tg_price_warning_condition_symbol_plus=2131965440;
    public static final int tg_price_warning_condition_unit_HongKong_dollor=2131965441;
    public static final int tg_price_warning_condition_unit_dollor=2131965442;
    public static final int tg_price_warning_condition_unit_yuan=2131965443;
    public static final int tg_price_warning_delete=2131965444;
    public static final int tg_price_warning_drop=2131965445;
    public static final int tg_price_warning_exceed_high=2131965446;
    public static final int tg_price_warning_exceed_low=2131965447;
    public static final int tg_price_warning_finished=2131965448;
    public static final int tg_price_warning_gonggao_tip=2131965449;
    public static final int tg_price_warning_notice1=2131965450;
    /**
     * Suffix numbers sort as text, not as integers. notice10 through notice17 (2131965451 to
     * 2131965458) come between notice1 (2131965450) and notice2 (2131965459). Code that walks the
     * warnings by number must pick each by name and not assume notice2 = notice1 + 1.
     */
    public static final int tg_price_warning_notice10=2131965451;
    public static final int tg_price_warning_notice11=2131965452;
    public static final int tg_price_warning_notice12=2131965453;
    public static final int tg_price_warning_notice13=2131965454;
    public static final int tg_price_warning_notice14=2131965455;
    public static final int tg_price_warning_notice15=2131965456;
    public static final int tg_price_warning_notice16=2131965457;
    public static final int tg_price_warning_notice17=2131965458;
    public static final int tg_price_warning_notice2=2131965459;
    public static final int tg_price_warning_notice3=2131965460;
    public static final int tg_price_warning_notice4=2131965461;
    public static final int tg_price_warning_notice5=2131965462;
    public static final int tg_price_warning_notice6=2131965463;
    public static final int tg_price_warning_notice7=2131965464;
    public static final int tg_price_warning_notice8=2131965465;
    public static final int tg_price_warning_notice9=2131965466;
    public static final int tg_price_warning_null=2131965467;
    public static final int tg_price_warning_rase=2131965468;
    public static final int tg_price_warning_setting=2131965469;
    public static final int tg_price_warning_title_menu_add=2131965470;
    public static final int tg_price_warning_title_menu_my=2131965471;
    public static final int tg_price_warning_type=2131965472;
    public static final int tg_price_warning_type_push=2131965473;
    public static final int tg_price_warning_type_push_tip=2131965474;
    public static final int tg_price_warning_type_sms=2131965475;
    public static final int tg_privacy_policy=2131965476;
    public static final int tg_privacy_policy_content=2131965477;
    public static final int tg_privacy_policy_dialog_title=2131965478;
    public static final int tg_privacy_policy_disagree_alert=2131965479;
    public static final int tg_product_success=2131965480;
    public static final int tg_program_prewarning=2131965481;
    public static final int tg_psd_format_notice=2131965482;
    public static final int tg_publish=2131965483;
    public static final int tg_pull_to_refresh_from_bottom_pull_label=2131965484;
    public static final int tg_pull_to_refresh_from_bottom_refreshing_label=2131965485;
    public static final int tg_pull_to_refresh_from_bottom_release_label=2131965486;
    public static final int tg_pull_to_refresh_pull_label=2131965487;
    public static final int tg_pull_to_refresh_refreshing_label=2131965488;
    public static final int tg_pull_to_refresh_release_label=2131965489;
    public static final int tg_pull_up_to_refresh_pull_label=2131965490;
    public static final int tg_pull_up_to_refresh_refreshing_label=2131965491;
    public static final int tg_pull_up_to_refresh_release_label=2131965492;
    public static final int tg_push_data_url;
    public static final int tg_push_dialog_title=2131965494;
    public static final int tg_push_dstx=2131965495;
    public static final int tg_push_fulldialog_content=2131965496;
    public static final int tg_push_interface_new_url;
    public static final int tg_push_interface_new_url_test;
    public static final int tg_push_item_hint1=2131965499;
    public static final int tg_push_item_text1=2131965500;
    public static final int tg_push_notification_title=2131965501;
    public static final int tg_push_title=2131965502;
    public static final int tg_qihuozixun=2131965503;
    public static final int tg_qiquan_str=2131965504;
    public static final int tg_qitapage_message_text1=2131965505;
    public static final int tg_qitapage_message_text2=2131965506;
    public static final int tg_qitapage_titile_text=2131965507;
    public static final int tg_qq_friend=2131965508;
    public static final int tg_qq_login=2131965509;
    public static final int tg_qq_zone=2131965510;
    public static final int tg_qs_chicang_notice=2131965511;
    public static final int tg_qs_get_sms_registe_tip=2131965512;
    public static final int tg_qs_get_sms_register_err_info=2131965513;
    public static final int tg_qs_login_tittle=2131965514;
    public static final int tg_qs_mzsm=2131965515;
    public static final int tg_qs_splashcontent=2131965516;
    public static final int tg_qs_splashtitle=2131965517;
    public static final int tg_qs_third_button=2131965518;
    public static final int tg_qs_third_forceclose1=2131965519;
    public static final int tg_qs_third_forceclose2=2131965520;
    public static final int tg_qs_third_gotodetail=2131965521;
    public static final int tg_qs_third_installtip=2131965522;
    public static final int tg_qs_third_tip=2131965523;
    public static final int tg_qs_third_uninstall=2131965524;
    public static final int tg_query_param_error;
    public static final int tg_quick_trade_buy=2131965527;
    public static final int tg_quick_trade_sale=2131965528;
    public static final int tg_range_exceed=2131965529;
    public static final int tg_read_all=2131965530;
    /**
     * 2131965530 (tg_read_all) is followed by 2131965532, so 2131965531 has no name in this class.
     */
    public static final int tg_recommedtitile=2131965532;
    public static final int tg_recommend_reason=2131965533;
    public static final int tg_refresh=2131965534;
    public static final int tg_refuse_policy=2131965535;
    public static final int tg_reg_user_name=2131965536;
    public static final int tg_register_band_email=2131965537;
    public static final int tg_register_band_phonenumber=2131965538;
    public static final int tg_register_confirm_password_tip=2131965539;
    public static final int tg_register_email_name_tip=2131965540;
    public static final int tg_register_email_not_valid=2131965541;
    public static final int tg_register_have_send_checkcode=2131965542;
    public static final int tg_register_help_ans1=2131965543;
    public static final int tg_register_help_ans2=2131965544;
    public static final int tg_register_help_ans3=2131965545;
    public static final int tg_register_help_ans4=2131965546;
    public static final int tg_register_help_ans5=2131965547;
    public static final int tg_register_help_ans6=2131965548;
    public static final int tg_register_help_ans7=2131965549;
    public static final int tg_register_help_question1=2131965550;
    public static final int tg_register_help_question2=2131965551;
    public static final int tg_register_help_question3=2131965552;
    public static final int tg_register_help_question4=2131965553;
    public static final int tg_register_help_question5=2131965554;
    public static final int tg_register_help_question6=2131965555;
    public static final int tg_register_help_question7=2131965556;
    public static final int tg_register_help_title=2131965557;
    public static final int tg_register_info=2131965558;
    public static final int tg_register_info2=2131965559;
    public static final int tg_register_info3=2131965560;
    public static final int tg_register_info4=2131965561;
    public static final int tg_register_info5=2131965562;
    public static final int tg_register_kefu=2131965563;
    public static final int tg_register_login_mail=2131965564;
    public static final int tg_register_login_mail_tip=2131965565;
    public static final int tg_register_mail_not_null=2131965566;
    public static final int tg_register_mail_request_text=2131965567;
    public static final int tg_register_mobile_name_tip=2131965568;
    public static final int tg_register_notice=2131965569;
    public static final int tg_register_pass_again=2131965570;
    public static final int tg_register_pass_len_not_equal=2131965571;
    public static final int tg_register_pass_not_equal=2131965572;
    public static final int tg_register_pass_too_simple=2131965573;
    public static final int tg_register_password=2131965574;
    public static final int tg_register_password_confirm=2131965575;
    public static final int tg_register_password_tip=2131965576;
    public static final int tg_register_phone_not_valid=2131965577;
    public static final int tg_register_pwd=2131965578;
    public static final int tg_register_pwd_not_null=2131965579;
    public static final int tg_register_pwd_qs=2131965580;
    public static final int tg_register_resend_mail=2131965581;
    public static final int tg_register_resend_mail_notice=2131965582;
    public static final int tg_register_selelct=2131965583;
    public static final int tg_register_send_mail=2131965584;
    public static final int tg_register_sended_mail_notice=2131965585;
    public static final int tg_register_tips=2131965586;
    public static final int tg_register_title=2131965587;
    public static final int tg_register_title_mail=2131965588;
    public static final int tg_register_user=2131965589;
    public static final int tg_relogin_notice=2131965590;
    public static final int tg_relogin_qiquan_error=2131965591;
    public static final int tg_relogin_rzrq_error=2131965592;
    public static final int tg_relogin_weituo_tip=2131965593;
    public static final int tg_reply_comment=2131965594;
    public static final int tg_request_failed=2131965595;
    public static final int tg_request_group_member_fail=2131965596;
}
