package unnamed;

// This file shows one section of a larger class of string resource ID constants. This section holds
// the integer IDs for the tg_ string resources from tg_moni_frist_month_trades_text through
// tg_rzrq_no_support_chicang.
public final class StringResourceIds5 {
  /**
   * Every constant here is a compile-time constant int. The Java compiler copies the value into
   * each class that reads it, so a changed value only reaches callers after they are recompiled
   * too. Because they are compile-time constants they can also serve as switch case labels. That
   * only compiles while the values stay distinct, and every value in this class is distinct.
   */
  public static final int tg_moni_frist_month_trades_text = 0x7f133548;
  public static final int tg_moni_frist_success_rate_text = 0x7f133549;
  public static final int tg_moni_frist_total_income_text = 0x7f13354a;
  public static final int tg_moni_frist_week_income_text = 0x7f13354b;
  public static final int tg_moni_login_been_open_tip = 0x7f13354c;
  public static final int tg_moni_login_button_login = 0x7f13354d;
  public static final int tg_moni_login_forget_pwd = 0x7f13354e;
  public static final int tg_moni_login_input_pwd_hint = 0x7f13354f;
  public static final int tg_moni_login_pwd_cannot_null = 0x7f133550;
  public static final int tg_month_income = 0x7f133551;
  public static final int tg_month_rate = 0x7f133552;
  public static final int tg_month_rate_short = 0x7f133553;
  public static final int tg_more_account_add = 0x7f133554;
  public static final int tg_more_newinfo = 0x7f133555;
  public static final int tg_more_news = 0x7f133556;
  public static final int tg_more_oldinfo = 0x7f133557;
  public static final int tg_more_stockpool_title = 0x7f133558;
  public static final int tg_more_txt = 0x7f133559;
  public static final int tg_mpackagename = 0x7f13355a;
  public static final int tg_msg_comment = 0x7f13355b;
  public static final int tg_msg_no_news = 0x7f13355c;
  public static final int tg_msg_official_recommend = 0x7f13355d;
  public static final int tg_msg_read_info = 0x7f13355e;
  public static final int tg_msg_read_info_page_title = 0x7f13355f;
  /**
   * The value jumps from 0x7f13355f to 0x7f133561 and skips 0x7f133560. IDs here are not
   * contiguous, so an ID cannot be reached by adding an offset to a neighbour's value.
   */
  public static final int tg_msg_read_tip = 0x7f133561;
  public static final int tg_msg_system = 0x7f133562;
  public static final int tg_msg_trade = 0x7f133563;
  /**
   * The value skips 0x7f133564 here, one more break in the sequence.
   */
  public static final int tg_msg_unread_tip = 0x7f133565;
  public static final int tg_mtitle_download = 0x7f133566;
  public static final int tg_my_chicang_name = 0x7f133567;
  public static final int tg_my_group = 0x7f133568;
  public static final int tg_my_stockpool_title = 0x7f133569;
  public static final int tg_my_strategy_book_num = 0x7f13356a;
  public static final int tg_my_strategy_holding_assete = 0x7f13356b;
  public static final int tg_my_strategy_month_rate = 0x7f13356c;
  public static final int tg_my_strategy_scores_rank_up = 0x7f13356d;
  public static final int tg_my_strategy_taday_rate = 0x7f13356e;
  public static final int tg_my_strategy_talking_num = 0x7f13356f;
  public static final int tg_my_strategy_total_assete = 0x7f133570;
  public static final int tg_my_strategy_trade_success_rate = 0x7f133571;
  public static final int tg_my_strategy_usable_assete = 0x7f133572;
  public static final int tg_my_strategy_yesterday_rate = 0x7f133573;
  public static final int tg_my_zhuanqu_title = 0x7f133574;
  /**
   * tg_my_zhuanqu_title sorts before tg_mycaptial_bottom_pk because '_' (0x5f) comes before 'c'
   * (0x63). The underscore-separated "my_" names all take lower values than the "myc" names.
   */
  public static final int tg_mycaptial_bottom_pk = 0x7f133575;
  public static final int tg_mycaptial_chicanggu_update = 0x7f133576;
  public static final int tg_mycaptial_fresh_too_often = 0x7f133577;
  public static final int tg_mycaptial_loging_tip = 0x7f133578;
  public static final int tg_mycaptial_loging_tip_content = 0x7f133579;
  public static final int tg_mycaptial_sync_notsurport_tip = 0x7f13357a;
  public static final int tg_mycaptial_tip_tongbu = 0x7f13357b;
  public static final int tg_mycaptial_tip_tongbu_chankan = 0x7f13357c;
  public static final int tg_mycaptial_tip_tongbu_fail = 0x7f13357d;
  public static final int tg_mycaptial_tip_tongbu_success = 0x7f13357e;
  public static final int tg_mycaptial_tongbu_yindao_tip = 0x7f13357f;
  public static final int tg_mycaptial_yingkui_yindao_tip = 0x7f133580;
  public static final int tg_mytrade_add_stock_not_support = 0x7f133581;
  public static final int tg_mytrade_capital_pk_text = 0x7f133582;
  public static final int tg_mytrade_capital_self_add_text = 0x7f133583;
  public static final int tg_mytrade_capital_sync_text = 0x7f133584;
  public static final int tg_mytrade_login_error = 0x7f133585;
  public static final int tg_mytrade_login_notice = 0x7f133586;
  public static final int tg_nearly_30_day = 0x7f133587;
  /**
   * tg_needSdcard comes before tg_need_pay because 'S' (0x53) is lower than '_' (0x5f). Upper-case
   * letters sort ahead of the underscore and of every lower-case letter.
   */
  public static final int tg_needSdcard = 0x7f133588;
  public static final int tg_need_pay = 0x7f133589;
  /**
   * tg_netConnectedError and tg_netNotConnectedError come ahead of all tg_network_ names because
   * 'C' (0x43) and 'N' (0x4e) are both below 'w' (0x77).
   */
  public static final int tg_netConnectedError = 0x7f13358a;
  public static final int tg_netNotConnectedError = 0x7f13358b;
  public static final int tg_network_connect_fail = 0x7f13358c;
  public static final int tg_network_loss_tip = 0x7f13358d;
  public static final int tg_network_noavailable_message = 0x7f13358e;
  public static final int tg_network_noavailable_positivebutton = 0x7f13358f;
  public static final int tg_network_noavailable_title = 0x7f133590;
  public static final int tg_network_not_avaliable = 0x7f133591;
  public static final int tg_network_time_out_retry_message = 0x7f133592;
  public static final int tg_newuser_info = 0x7f133593;
  public static final int tg_next_step = 0x7f133594;
  public static final int tg_nick_can_not_empty = 0x7f133595;
  public static final int tg_nick_need_contain_two_char = 0x7f133596;
  /**
   * The value skips two IDs here, 0x7f133597 and 0x7f133598, so tg_no_bank_nearby is three above
   * tg_nick_need_contain_two_char.
   */
  public static final int tg_no_bank_nearby = 0x7f133599;
  public static final int tg_no_collection = 0x7f13359a;
  public static final int tg_no_dynamic_today = 0x7f13359b;
  public static final int tg_no_email_message = 0x7f13359c;
  public static final int tg_no_fit_result = 0x7f13359d;
  public static final int tg_no_msg = 0x7f13359e;
  public static final int tg_no_new_stock = 0x7f13359f;
  public static final int tg_no_noification = 0x7f1335a0;
  public static final int tg_no_permission_to_apply = 0x7f1335a1;
  public static final int tg_no_read_group_member_tip = 0x7f1335a2;
  public static final int tg_no_reason_warning = 0x7f1335a3;
  public static final int tg_no_relative_content = 0x7f1335a4;
  public static final int tg_no_unread_group_member_tip = 0x7f1335a5;
  /**
   * tg_nokaihuquanshang follows every tg_no_ name because '_' (0x5f) is lower than 'k' (0x6b).
   */
  public static final int tg_nokaihuquanshang = 0x7f1335a6;
  public static final int tg_not_support_modify_success = 0x7f1335a7;
  public static final int tg_notfound = 0x7f1335a8;
  public static final int tg_nothing = 0x7f1335a9;
  public static final int tg_notice = 0x7f1335aa;
  public static final int tg_notice_back_to_portrait = 0x7f1335ab;
  public static final int tg_ok_str = 0x7f1335ac;
  public static final int tg_one_four_chicang = 0x7f1335ad;
  public static final int tg_one_hand_str = 0x7f1335ae;
  public static final int tg_one_third_chicang = 0x7f1335af;
  public static final int tg_open_ended_fund_title = 0x7f1335b0;
  public static final int tg_openaccount_help = 0x7f1335b1;
  public static final int tg_openaccount_trans_help = 0x7f1335b2;
  public static final int tg_openprice = 0x7f1335b3;
  public static final int tg_optional_hint_day = 0x7f1335b4;
  public static final int tg_optional_hint_money = 0x7f1335b5;
  public static final int tg_optional_hint_null = 0x7f1335b6;
  public static final int tg_optional_name_dh = 0x7f1335b7;
  public static final int tg_optional_name_zq = 0x7f1335b8;
  public static final int tg_optional_name_zs = 0x7f1335b9;
  public static final int tg_optional_name_zy = 0x7f1335ba;
  public static final int tg_order_auth_error = 0x7f1335bb;
  public static final int tg_order_data_error = 0x7f1335bc;
  public static final int tg_order_error_msg = 0x7f1335bd;
  public static final int tg_order_generate_error = 0x7f1335be;
  public static final int tg_order_msg_error = 0x7f1335bf;
  public static final int tg_order_payfail = 0x7f1335c0;
  public static final int tg_order_paysuccess = 0x7f1335c1;
  public static final int tg_order_querying = 0x7f1335c2;
  public static final int tg_order_request_fail = 0x7f1335c3;
  public static final int tg_order_state_query = 0x7f1335c4;
  public static final int tg_other_login_method = 0x7f1335c5;
  public static final int tg_other_way_login = 0x7f1335c6;
  public static final int tg_outer_futures_title = 0x7f1335c7;
  public static final int tg_pack_up = 0x7f1335c8;
  public static final int tg_param_is_null = 0x7f1335c9;
  public static final int tg_param_is_wrongful = 0x7f1335ca;
  public static final int tg_password_modify_success = 0x7f1335cb;
  public static final int tg_pay_success = 0x7f1335cc;
  public static final int tg_paysuccess_tips = 0x7f1335cd;
  public static final int tg_permission_accessphoto_denied_notic = 0x7f1335ce;
  /**
   * The first, second and third entries run in that order only because 'f' < 's' < 't'
   * alphabetically. Their values are consecutive, 0x7f1335cf to 0x7f1335d1.
   */
  public static final int tg_permission_has_buy_first = 0x7f1335cf;
  public static final int tg_permission_has_buy_second = 0x7f1335d0;
  public static final int tg_permission_has_buy_third = 0x7f1335d1;
  public static final int tg_permission_name_calendar = 0x7f1335d2;
  public static final int tg_permission_name_camera = 0x7f1335d3;
  public static final int tg_permission_name_contacts = 0x7f1335d4;
  public static final int tg_permission_name_location = 0x7f1335d5;
  public static final int tg_permission_name_microphone = 0x7f1335d6;
  public static final int tg_permission_name_phone = 0x7f1335d7;
  public static final int tg_permission_name_sensors = 0x7f1335d8;
  public static final int tg_permission_name_sms = 0x7f1335d9;
  public static final int tg_permission_name_storage = 0x7f1335da;
  public static final int tg_permission_recordaudio_denied_notic = 0x7f1335db;
  public static final int tg_permission_takephoto_denied_notic = 0x7f1335dc;
  public static final int tg_phone_number = 0x7f1335dd;
  public static final int tg_picture_chooser_camera = 0x7f1335de;
  public static final int tg_picture_chooser_fail_info = 0x7f1335df;
  public static final int tg_picture_chooser_photoalbum = 0x7f1335e0;
  public static final int tg_pl_video_error_text = 0x7f1335e1;
  public static final int tg_pl_video_nourl_text = 0x7f1335e2;
  public static final int tg_platform = 0x7f1335e3;
  public static final int tg_please_enter_chicang = 0x7f1335e4;
  public static final int tg_please_enter_money = 0x7f1335e5;
  public static final int tg_please_enter_price = 0x7f1335e6;
  public static final int tg_pleaseinputcontent = 0x7f1335e7;
  public static final int tg_post_file_fail = 0x7f1335e8;
  public static final int tg_post_file_success = 0x7f1335e9;
  public static final int tg_prefix_pwd = 0x7f1335ea;
  public static final int tg_prefix_pwd_qs = 0x7f1335eb;
  /**
   * The value skips 0x7f1335ec, so tg_price_buy_money_title is two above tg_prefix_pwd_qs.
   */
  public static final int tg_price_buy_money_title = 0x7f1335ed;
  public static final int tg_price_buy_no_money_content = 0x7f1335ee;
  public static final int tg_price_buy_no_money_title = 0x7f1335ef;
  public static final int tg_price_buy_sms_tip = 0x7f1335f0;
  public static final int tg_price_current = 0x7f1335f1;
  public static final int tg_price_dialog_cancel = 0x7f1335f2;
  public static final int tg_price_dialog_title = 0x7f1335f3;
  public static final int tg_price_more_than_current = 0x7f1335f4;
  public static final int tg_price_warning = 0x7f1335f5;
  public static final int tg_price_warning_cancel = 0x7f1335f6;
  public static final int tg_price_warning_condition = 0x7f1335f7;
  /**
   * With single-digit suffixes, text order and numeric order agree, so condition_n = 0x7f1335f7 +
   * n for n from 1 to 6. For example, condition_3 = 0x7f1335fa. This only holds inside this run of
   * six.
   */
  public static final int tg_price_warning_condition_1 = 0x7f1335f8;
  public static final int tg_price_warning_condition_2 = 0x7f1335f9;
  public static final int tg_price_warning_condition_3 = 0x7f1335fa;
  public static final int tg_price_warning_condition_4 = 0x7f1335fb;
  public static final int tg_price_warning_condition_5 = 0x7f1335fc;
  public static final int tg_price_warning_condition_6 = 0x7f1335fd;
  public static final int tg_price_warning_condition_symbol_minus = 0x7f1335fe;
  public static final int tg_price_warning_condition_symbol_percent = 0x7f1335ff;
  public static final int tg_price_warning_condition_symbol_plus = 0x7f133600;
  /**
   * The HongKong_dollor entry precedes the plain dollor entry because 'H' (0x48) is lower than 'd'
   * (0x64). Case changes where a name lands.
   */
  public static final int tg_price_warning_condition_unit_HongKong_dollor = 0x7f133601;
  public static final int tg_price_warning_condition_unit_dollor = 0x7f133602;
  public static final int tg_price_warning_condition_unit_yuan = 0x7f133603;
  public static final int tg_price_warning_delete = 0x7f133604;
  public static final int tg_price_warning_drop = 0x7f133605;
  public static final int tg_price_warning_exceed_high = 0x7f133606;
  public static final int tg_price_warning_exceed_low = 0x7f133607;
  public static final int tg_price_warning_finished = 0x7f133608;
  public static final int tg_price_warning_gonggao_tip = 0x7f133609;
  public static final int tg_price_warning_notice1 = 0x7f13360a;
  /**
   * Numeric suffixes sort as text here. notice1 = 0x7f13360a is followed directly by notice10 =
   * 0x7f13360b, and notice2 comes only after notice17, at 0x7f133613. The suffix number therefore
   * does not give the ID or its position.
   */
  public static final int tg_price_warning_notice10 = 0x7f13360b;
  public static final int tg_price_warning_notice11 = 0x7f13360c;
  public static final int tg_price_warning_notice12 = 0x7f13360d;
  public static final int tg_price_warning_notice13 = 0x7f13360e;
  public static final int tg_price_warning_notice14 = 0x7f13360f;
  public static final int tg_price_warning_notice15 = 0x7f133610;
  public static final int tg_price_warning_notice16 = 0x7f133611;
  public static final int tg_price_warning_notice17 = 0x7f133612;
  public static final int tg_price_warning_notice2 = 0x7f133613;
  public static final int tg_price_warning_notice3 = 0x7f133614;
  public static final int tg_price_warning_notice4 = 0x7f133615;
  public static final int tg_price_warning_notice5 = 0x7f133616;
  public static final int tg_price_warning_notice6 = 0x7f133617;
  public static final int tg_price_warning_notice7 = 0x7f133618;
  public static final int tg_price_warning_notice8 = 0x7f133619;
  public static final int tg_price_warning_notice9 = 0x7f13361a;
  public static final int tg_price_warning_null = 0x7f13361b;
  public static final int tg_price_warning_rase = 0x7f13361c;
  public static final int tg_price_warning_setting = 0x7f13361d;
  public static final int tg_price_warning_title_menu_add = 0x7f13361e;
  public static final int tg_price_warning_title_menu_my = 0x7f13361f;
  public static final int tg_price_warning_type = 0x7f133620;
  public static final int tg_price_warning_type_push = 0x7f133621;
  public static final int tg_price_warning_type_push_tip = 0x7f133622;
  public static final int tg_price_warning_type_sms = 0x7f133623;
  public static final int tg_privacy_policy = 0x7f133624;
  public static final int tg_privacy_policy_content = 0x7f133625;
  public static final int tg_privacy_policy_dialog_title = 0x7f133626;
  public static final int tg_privacy_policy_disagree_alert = 0x7f133627;
  public static final int tg_product_success = 0x7f133628;
  public static final int tg_program_prewarning = 0x7f133629;
  public static final int tg_psd_format_notice = 0x7f13362a;
  public static final int tg_publish = 0x7f13362b;
  public static final int tg_pull_to_refresh_from_bottom_pull_label = 0x7f13362c;
  public static final int tg_pull_to_refresh_from_bottom_refreshing_label = 0x7f13362d;
  public static final int tg_pull_to_refresh_from_bottom_release_label = 0x7f13362e;
  /**
   * tg_pull_to_refresh_from_bottom_ names take lower values than tg_pull_to_refresh_pull_label
   * because 'f' is lower than 'p'. The tg_pull_up_ group comes last because 'u' is higher than
   * 't'.
   */
  public static final int tg_pull_to_refresh_pull_label = 0x7f13362f;
  public static final int tg_pull_to_refresh_refreshing_label = 0x7f133630;
  public static final int tg_pull_to_refresh_release_label = 0x7f133631;
  public static final int tg_pull_up_to_refresh_pull_label = 0x7f133632;
  public static final int tg_pull_up_to_refresh_refreshing_label = 0x7f133633;
  public static final int tg_pull_up_to_refresh_release_label = 0x7f133634;
  public static final int tg_push_data_url = 0x7f133635;
  public static final int tg_push_dialog_title = 0x7f133636;
  public static final int tg_push_dstx = 0x7f133637;
  public static final int tg_push_fulldialog_content = 0x7f133638;
  public static final int tg_push_interface_new_url = 0x7f133639;
  public static final int tg_push_interface_new_url_test = 0x7f13363a;
  public static final int tg_push_item_hint1 = 0x7f13363b;
  public static final int tg_push_item_text1 = 0x7f13363c;
  public static final int tg_push_notification_title = 0x7f13363d;
  public static final int tg_push_title = 0x7f13363e;
  public static final int tg_qihuozixun = 0x7f13363f;
  public static final int tg_qiquan_str = 0x7f133640;
  public static final int tg_qitapage_message_text1 = 0x7f133641;
  public static final int tg_qitapage_message_text2 = 0x7f133642;
  public static final int tg_qitapage_titile_text = 0x7f133643;
  public static final int tg_qq_friend = 0x7f133644;
  public static final int tg_qq_login = 0x7f133645;
  public static final int tg_qq_zone = 0x7f133646;
  public static final int tg_qs_chicang_notice = 0x7f133647;
  public static final int tg_qs_get_sms_registe_tip = 0x7f133648;
  public static final int tg_qs_get_sms_register_err_info = 0x7f133649;
  public static final int tg_qs_login_tittle = 0x7f13364a;
  public static final int tg_qs_mzsm = 0x7f13364b;
  public static final int tg_qs_splashcontent = 0x7f13364c;
  public static final int tg_qs_splashtitle = 0x7f13364d;
  public static final int tg_qs_third_button = 0x7f13364e;
  public static final int tg_qs_third_forceclose1 = 0x7f13364f;
  public static final int tg_qs_third_forceclose2 = 0x7f133650;
  public static final int tg_qs_third_gotodetail = 0x7f133651;
  public static final int tg_qs_third_installtip = 0x7f133652;
  public static final int tg_qs_third_tip = 0x7f133653;
  public static final int tg_qs_third_uninstall = 0x7f133654;
  /**
   * The value skips 0x7f133655, so tg_query_param_error is two above tg_qs_third_uninstall.
   */
  public static final int tg_query_param_error = 0x7f133656;
  public static final int tg_quick_trade_buy = 0x7f133657;
  public static final int tg_quick_trade_sale = 0x7f133658;
  public static final int tg_range_exceed = 0x7f133659;
  public static final int tg_read_all = 0x7f13365a;
  /**
   * The value skips 0x7f13365b, the last of the seven unused values inside this class's range.
   */
  public static final int tg_recommedtitile = 0x7f13365c;
  public static final int tg_recommend_reason = 0x7f13365d;
  public static final int tg_refresh = 0x7f13365e;
  public static final int tg_refuse_policy = 0x7f13365f;
  public static final int tg_reg_user_name = 0x7f133660;
  public static final int tg_register_band_email = 0x7f133661;
  public static final int tg_register_band_phonenumber = 0x7f133662;
  public static final int tg_register_confirm_password_tip = 0x7f133663;
  public static final int tg_register_email_name_tip = 0x7f133664;
  public static final int tg_register_email_not_valid = 0x7f133665;
  public static final int tg_register_have_send_checkcode = 0x7f133666;
  /**
   * The seven answers take consecutive values, ans_n = 0x7f133666 + n, so ans1 = 0x7f133667 and
   * ans7 = 0x7f13366d. The questions follow the same pattern as question_n = 0x7f13366d + n. An
   * answer and its question are seven apart, but only because both runs are unbroken and of equal
   * length.
   */
  public static final int tg_register_help_ans1 = 0x7f133667;
  public static final int tg_register_help_ans2 = 0x7f133668;
  public static final int tg_register_help_ans3 = 0x7f133669;
  public static final int tg_register_help_ans4 = 0x7f13366a;
  public static final int tg_register_help_ans5 = 0x7f13366b;
  public static final int tg_register_help_ans6 = 0x7f13366c;
  public static final int tg_register_help_ans7 = 0x7f13366d;
  public static final int tg_register_help_question1 = 0x7f13366e;
  public static final int tg_register_help_question2 = 0x7f13366f;
  public static final int tg_register_help_question3 = 0x7f133670;
  public static final int tg_register_help_question4 = 0x7f133671;
  public static final int tg_register_help_question5 = 0x7f133672;
  public static final int tg_register_help_question6 = 0x7f133673;
  public static final int tg_register_help_question7 = 0x7f133674;
  public static final int tg_register_help_title = 0x7f133675;
  /**
   * A bare name sorts before the same name with a suffix, so tg_register_info = 0x7f133676 comes
   * just ahead of tg_register_info2 = 0x7f133677.
   */
  public static final int tg_register_info = 0x7f133676;
  public static final int tg_register_info2 = 0x7f133677;
  public static final int tg_register_info3 = 0x7f133678;
  public static final int tg_register_info4 = 0x7f133679;
  public static final int tg_register_info5 = 0x7f13367a;
  public static final int tg_register_kefu = 0x7f13367b;
  public static final int tg_register_login_mail = 0x7f13367c;
  public static final int tg_register_login_mail_tip = 0x7f13367d;
  public static final int tg_register_mail_not_null = 0x7f13367e;
  public static final int tg_register_mail_request_text = 0x7f13367f;
  public static final int tg_register_mobile_name_tip = 0x7f133680;
  public static final int tg_register_notice = 0x7f133681;
  public static final int tg_register_pass_again = 0x7f133682;
  public static final int tg_register_pass_len_not_equal = 0x7f133683;
  public static final int tg_register_pass_not_equal = 0x7f133684;
  public static final int tg_register_pass_too_simple = 0x7f133685;
  public static final int tg_register_password = 0x7f133686;
  public static final int tg_register_password_confirm = 0x7f133687;
  public static final int tg_register_password_tip = 0x7f133688;
  public static final int tg_register_phone_not_valid = 0x7f133689;
  public static final int tg_register_pwd = 0x7f13368a;
  public static final int tg_register_pwd_not_null = 0x7f13368b;
  public static final int tg_register_pwd_qs = 0x7f13368c;
  public static final int tg_register_resend_mail = 0x7f13368d;
  public static final int tg_register_resend_mail_notice = 0x7f13368e;
  public static final int tg_register_selelct = 0x7f13368f;
  public static final int tg_register_send_mail = 0x7f133690;
  public static final int tg_register_sended_mail_notice = 0x7f133691;
  public static final int tg_register_tips = 0x7f133692;
  public static final int tg_register_title = 0x7f133693;
  public static final int tg_register_title_mail = 0x7f133694;
  public static final int tg_register_user = 0x7f133695;
  public static final int tg_relogin_notice = 0x7f133696;
  public static final int tg_relogin_qiquan_error = 0x7f133697;
  public static final int tg_relogin_rzrq_error = 0x7f133698;
  public static final int tg_relogin_weituo_tip = 0x7f133699;
  public static final int tg_reply_comment = 0x7f13369a;
  public static final int tg_request_failed = 0x7f13369b;
  public static final int tg_request_group_member_fail = 0x7f13369c;
  public static final int tg_request_json_exception = 0x7f13369d;
  public static final int tg_request_time_out = 0x7f13369e;
  public static final int tg_request_timeout_tip = 0x7f13369f;
  public static final int tg_retry = 0x7f1336a0;
  public static final int tg_reverse_order_success = 0x7f1336a1;
  public static final int tg_revise_notice = 0x7f1336a2;
  public static final int tg_revise_notice_remind0 = 0x7f1336a3;
  public static final int tg_revise_notice_remind1 = 0x7f1336a4;
  /**
   * The same text ordering as the price warning notices applies here. remind1 = 0x7f1336a4 is
   * followed by remind10 = 0x7f1336a5, while remind2 sits at 0x7f1336a9, after remind13.
   */
  public static final int tg_revise_notice_remind10 = 0x7f1336a5;
  public static final int tg_revise_notice_remind11 = 0x7f1336a6;
  public static final int tg_revise_notice_remind12 = 0x7f1336a7;
  public static final int tg_revise_notice_remind13 = 0x7f1336a8;
  public static final int tg_revise_notice_remind2 = 0x7f1336a9;
  public static final int tg_revise_notice_remind3 = 0x7f1336aa;
  public static final int tg_revise_notice_remind4 = 0x7f1336ab;
  public static final int tg_revise_notice_remind5 = 0x7f1336ac;
  public static final int tg_revise_notice_remind6 = 0x7f1336ad;
  public static final int tg_revise_notice_remind7 = 0x7f1336ae;
  public static final int tg_revise_notice_remind8 = 0x7f1336af;
  public static final int tg_revise_notice_remind9 = 0x7f1336b0;
  public static final int tg_rzrq_bank_empty_tips = 0x7f1336b1;
  public static final int tg_rzrq_change_jiaoyi_mima = 0x7f1336b2;
  public static final int tg_rzrq_change_zijin_mima = 0x7f1336b3;
  public static final int tg_rzrq_credit_chicang = 0x7f1336b4;
  public static final int tg_rzrq_dbp_des_page_title = 0x7f1336b5;
  public static final int tg_rzrq_dbp_rollinout_no_num = 0x7f1336b6;
  public static final int tg_rzrq_direct_pay_ticket = 0x7f1336b7;
  public static final int tg_rzrq_direct_refund_ava_money = 0x7f1336b8;
  public static final int tg_rzrq_direct_refund_btn = 0x7f1336b9;
  public static final int tg_rzrq_direct_refund_refund_num = 0x7f1336ba;
  public static final int tg_rzrq_direct_refund_total_liability = 0x7f1336bb;
  /**
   * This is the highest value in the class, 0x7f1336bc. The step from 0x7f133548 is 0x174, which
   * is 372 in decimal.
   */
  public static final int tg_rzrq_no_support_chicang = 0x7f1336bc;
}
