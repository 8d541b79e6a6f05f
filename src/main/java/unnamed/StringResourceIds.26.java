package unnamed;

// String resource identifiers.
public final class StringResourceIds {
/**
 * The fields from here to password_not_match have no initializer. They are blank finals that the
 * static block fills in, so every read goes to the field at run time. Because they are not
 * constant expressions, none of them can serve as a case label in a switch statement.
 */
public static final int account_open_privacy;
public static final int alrivia_Onboard_agreement_and;
public static final int alrivia_Share_systemdialog_notnow;
public static final int alrivia_acct_sync;
public static final int alrivia_cannot_connectbroker;
public static final int alrivia_common_privacypolicy;
public static final int alrivia_common_thirdpartydisclaimer;
public static final int alrivia_connect_account;
public static final int alrivia_connect_more_account_title;
public static final int alrivia_connect_more_accounts;
public static final int alrivia_connectoropen;
public static final int alrivia_continue;
public static final int alrivia_data_update_realtime;
public static final int alrivia_enter;
public static final int alrivia_enterpin;
public static final int alrivia_last_manual_record;
public static final int alrivia_linkage_firstpage_agreements;
public static final int alrivia_linkage_firstpage_continue;
public static final int alrivia_livetrading_account_manage;
public static final int alrivia_manual;
public static final int alrivia_open_download;
public static final int alrivia_openacct_expired;
public static final int alrivia_openacct_extrainfo;
public static final int alrivia_openacct_failed;
public static final int alrivia_openacct_inprocess;
public static final int alrivia_openacct_process;
public static final int alrivia_openacct_restart;
public static final int alrivia_openacct_successful;
public static final int alrivia_phone_number;
public static final int alrivia_supplement_btn;
public static final int alrivia_trade_compliance_info;
public static final int attempts_exceeded;
public static final int bio_changed_warning;
public static final int bio_shut_down_warning;
/**
 * cancel, trade_button_cancel and xpopup_cancel are three distinct ids: 2131956955, 2131967416 and
 * 2131968461. Looking up one of them never yields another.
 */
public static final int cancel;
public static final int choose_broker;
public static final int delete_broker_tips_btn_l;
public static final int delete_broker_tips_btn_r;
public static final int delete_broker_tips_content;
public static final int delete_broker_tips_title;
public static final int exceeded_info;
public static final int go_setting;
public static final int manage_account_down;
public static final int notice;
/**
 * ok_string (2131962764) and xpopup_ok (2131968463) are separate ids and do not refer to the same
 * entry.
 */
public static final int ok_string;
public static final int password_not_match;
/**
 * Fields with an initializer like this one are compile-time constants, so the compiler copies the
 * number into every class that reads them. If a value here changes, each of those classes must be
 * recompiled, or it keeps the old number.
 */
public static final int tg_weituojiaoyi_help = 2131967011;
public static final int tg_weixin_friend = 2131967012;
public static final int tg_weixin_friends = 2131967013;
public static final int tg_weixin_login = 2131967014;
public static final int tg_weixin_operation = 2131967015;
public static final int tg_weixin_time_line_short = 2131967016;
public static final int tg_weixinpay_version_not_support = 2131967017;
public static final int tg_weizhaodaokaihuquanshang = 2131967018;
public static final int tg_wonderful_viewpoint = 2131967019;
/**
 * tg_word_separators (2131967020) and word_separators (2131968155) are separate ids despite the
 * shared suffix.
 */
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
 * This id skips 2131967124, so the numbers are not a complete run. Do not fill a gap by assuming
 * the missing value is unused elsewhere.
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
 * This id jumps from 2131967176 to 2131967183, which leaves six numbers in between that this class
 * does not list.
 */
public static final int theme_setting_day_desc = 2131967183;
public static final int theme_setting_night_desc = 2131967184;
public static final int third_login_fail_tips = 2131967189;
public static final int third_login_fail_tips_second = 2131967190;
public static final int third_qq_uninstall = 2131967193;
public static final int third_start_weixin_failed = 2131967194;
public static final int third_weixin_uninstall = 2131967197;
public static final int third_weixin_uninstall_unsupport = 2131967198;
public static final int ths_login_checkcode_dialog_title = 2131967207;
public static final int ths_login_checkcode_for_diff_dev = 2131967208;
public static final int ths_login_checkcode_is_wrong = 2131967209;
public static final int ths_login_checkcode_verify_suc = 2131967210;
public static final int ths_login_cm_login = 2131967211;
public static final int ths_login_confirm_new_pwd = 2131967212;
public static final int ths_login_label_new_mobile = 2131967213;
public static final int ths_login_mobile_invalid = 2131967214;
public static final int ths_login_mode_account_psd = 2131967215;
public static final int ths_login_mode_checkcode = 2131967216;
public static final int ths_login_operate_failed = 2131967217;
public static final int ths_login_please_try_tomorrow = 2131967218;
public static final int ths_login_security_risky_warning = 2131967219;
public static final int ths_login_tips_checkcode_has_send = 2131967220;
public static final int ths_login_username_cannot_be_mobile = 2131967221;
public static final int ths_login_username_existed = 2131967222;
public static final int ths_password_login_checkcode_hint = 2131967224;
public static final int ths_password_login_hint = 2131967225;
public static final int ths_quick_login_text = 2131967228;
public static final int ths_username_login_checkcode_hint = 2131967231;
public static final int ths_username_login_hint = 2131967232;
public static final int tips = 2131967279;
public static final int toast_tip_error = 2131967346;
public static final int toast_tip_success = 2131967347;
public static final int toolbar_title = 2131967359;
public static final int touch_id = 2131967387;
/**
 * touch_id_activated is given 2131967388 in the static block. That fills the slot between touch_id
 * (2131967387) and touch_info (2131967389), so the full sequence has no hole there even though
 * this line shows no number.
 */
public static final int touch_id_activated;
public static final int touch_info = 2131967389;
public static final int trade_account_home_button_open = 2131967390;
/**
 * From here to trade_account_oao_title_account_edit, the blank finals receive 2131967391 through
 * 2131967410 in the static block. That run continues straight on from
 * trade_account_home_button_open at 2131967390.
 */
public static final int trade_account_oao_sheet_type_agreement;
public static final int trade_account_oao_sheet_type_efs;
public static final int trade_account_oao_sheet_type_experience;
public static final int trade_account_oao_sheet_type_personal;
public static final int trade_account_oao_state_audited;
public static final int trade_account_oao_state_auditing;
public static final int trade_account_oao_state_default;
public static final int trade_account_oao_state_desc_audited;
public static final int trade_account_oao_state_desc_failed;
public static final int trade_account_oao_state_desc_modify;
public static final int trade_account_oao_state_desc_upload;
public static final int trade_account_oao_state_desc_waiting;
public static final int trade_account_oao_state_failed;
public static final int trade_account_oao_step_audited;
public static final int trade_account_oao_step_edit;
public static final int trade_account_oao_step_failed;
public static final int trade_account_oao_step_reviewed;
public static final int trade_account_oao_step_submitted;
public static final int trade_account_oao_subtitle_format;
public static final int trade_account_oao_title_account_edit;
/**
 * The constant 2131967411 sits between the static-block values 2131967410 and 2131967412.
 * Constants and blank finals share one number sequence, so a new id must be checked against both
 * kinds of field.
 */
public static final int trade_account_token_over = 2131967411;
public static final int trade_account_verify_limt_hint;
public static final int trade_button_cancel;
public static final int trading_password = 2131967489;
public static final int two_third_chicang = 2131967531;
public static final int type_check = 2131967534;
public static final int ucrop_crop = 2131967558;
public static final int ucrop_error_input_data_is_absent = 2131967559;
public static final int ucrop_label_edit_photo = 2131967560;
public static final int ucrop_label_original = 2131967561;
public static final int ucrop_menu_crop = 2131967562;
public static final int ucrop_mutate_exception_hint = 2131967563;
public static final int ucrop_rotate = 2131967564;
public static final int ucrop_scale = 2131967565;
public static final int umc_auth_auth_btn_ing_txt = 2131967577;
public static final int umc_auth_auth_btn_txt = 2131967578;
public static final int umc_auth_auto_login = 2131967579;
public static final int umc_auth_protrocol = 2131967580;
public static final int umc_auth_ths_txt = 2131967581;
public static final int umc_auth_tryagain_btn = 2131967582;
public static final int umc_auth_tryagain_txt = 2131967583;
public static final int umc_auth_umc_txt = 2131967584;
public static final int umc_login_not_this_number = 2131967585;
public static final int umc_login_number_tips = 2131967586;
/**
 * Like every field here, this is only an int id. It is not the text the name suggests.
 */
public static final int url_elk = 2131967624;
/**
 * use_password is assigned 2131967657 in the static block, one below use_trading_password at
 * 2131967658.
 */
public static final int use_password;
public static final int use_trading_password = 2131967658;
public static final int user_name = 2131967661;
public static final int user_protrocol = 2131967662;
public static final int va_click_end = 2131967679;
public static final int va_name_aime = 2131967680;
public static final int va_notification = 2131967681;
public static final int va_positive_button_know = 2131967682;
public static final int va_positive_button_setting = 2131967683;
public static final int va_share_image_template_disclaimer = 2131967684;
public static final int va_share_image_template_header = 2131967685;
public static final int va_share_image_template_logo_union = 2131967686;
public static final int va_share_image_template_qrcode_tips = 2131967687;
public static final int va_share_image_template_slogan = 2131967688;
public static final int va_share_image_template_subtitle = 2131967689;
public static final int va_share_image_template_title = 2131967690;
public static final int va_speech_not_open = 2131967691;
public static final int va_speech_speak = 2131967692;
public static final int values_home = 2131967699;
/**
 * verify is assigned 2131967703 in the static block, just below verify_checkcode_info at
 * 2131967705.
 */
public static final int verify;
public static final int verify_checkcode_info = 2131967705;
public static final int verify_code = 2131967706;
public static final int verify_id = 2131967709;
public static final int verify_touch_id = 2131967726;
/**
 * Like url_elk, this is an int id and not the text itself.
 */
public static final int web_component_url = 2131967811;
public static final int weibo_login = 2131967830;
public static final int weituo_keyboard_tip_text_1 = 2131967953;
public static final int weituo_keyboard_tip_text_2 = 2131967954;
public static final int weixin_login = 2131968140;
public static final int word_separators = 2131968155;
public static final int wvb_chart_buy = 2131968425;
public static final int wvb_chart_sell = 2131968426;
public static final int xpopup_cancel = 2131968461;
public static final int xpopup_image_not_exist = 2131968462;
public static final int xpopup_ok = 2131968463;
public static final int xpopup_save = 2131968464;
public static final int xpopup_saved_fail = 2131968465;
public static final int xpopup_saved_to_gallery = 2131968466;
public static final int yesterday_str = 2131968503;
public static final int zxg_my_crypto_title = 2131968657;
public static final int zxg_my_stock_title = 2131968658;

// These ids are assigned at class initialization, so they are not compile-time constants.
static {
  // Each blank final must be assigned exactly once before class initialization finishes. The
  // compiler rejects both a missing assignment and a second one, so removing or duplicating a line
  // here stops the build.
  account_open_privacy = 2131951720;
  alrivia_Onboard_agreement_and = 2131952235;
  alrivia_Share_systemdialog_notnow = 2131952726;
  alrivia_acct_sync = 2131952809;
  alrivia_cannot_connectbroker = 2131953158;
  alrivia_common_privacypolicy = 2131953258;
  alrivia_common_thirdpartydisclaimer = 2131953276;
  alrivia_connect_account = 2131953281;
  alrivia_connect_more_account_title = 2131953285;
  alrivia_connect_more_accounts = 2131953286;
  alrivia_connectoropen = 2131953287;
  alrivia_continue = 2131953288;
  alrivia_data_update_realtime = 2131953296;
  alrivia_enter = 2131953428;
  alrivia_enterpin = 2131953429;
  alrivia_last_manual_record = 2131953958;
  alrivia_linkage_firstpage_agreements = 2131954089;
  alrivia_linkage_firstpage_continue = 2131954091;
  alrivia_livetrading_account_manage = 2131954120;
  alrivia_manual = 2131954443;
  alrivia_open_download = 2131954867;
  alrivia_openacct_expired = 2131954870;
  alrivia_openacct_extrainfo = 2131954871;
  alrivia_openacct_failed = 2131954872;
  alrivia_openacct_inprocess = 2131954873;
  alrivia_openacct_process = 2131954881;
  alrivia_openacct_restart = 2131954882;
  alrivia_openacct_successful = 2131954883;
  alrivia_phone_number = 2131955168;
  alrivia_supplement_btn = 2131955772;
  alrivia_trade_compliance_info = 2131955865;
  // The values jump from the alrivia range (ending at 2131955865) to 2131956539. These ids follow
  // name order, not a fixed step.
  attempts_exceeded = 2131956539;
  bio_changed_warning = 2131956679;
  bio_shut_down_warning = 2131956680;
  cancel = 2131956955;
  choose_broker = 2131957256;
  delete_broker_tips_btn_l = 2131957837;
  delete_broker_tips_btn_r = 2131957838;
  delete_broker_tips_content = 2131957839;
  delete_broker_tips_title = 2131957840;
  exceeded_info = 2131958757;
  go_setting = 2131960580;
  manage_account_down = 2131961942;
  notice = 2131962698;
  ok_string = 2131962764;
  password_not_match = 2131962927;
  // The values jump from 2131962927 to 2131967388 here. That is because the fields in between are
  // constants declared with their own numbers.
  touch_id_activated = 2131967388;
  trade_account_oao_sheet_type_agreement = 2131967391;
  trade_account_oao_sheet_type_efs = 2131967392;
  trade_account_oao_sheet_type_experience = 2131967393;
  trade_account_oao_sheet_type_personal = 2131967394;
  trade_account_oao_state_audited = 2131967395;
  trade_account_oao_state_auditing = 2131967396;
  trade_account_oao_state_default = 2131967397;
  trade_account_oao_state_desc_audited = 2131967398;
  trade_account_oao_state_desc_failed = 2131967399;
  trade_account_oao_state_desc_modify = 2131967400;
  trade_account_oao_state_desc_upload = 2131967401;
  trade_account_oao_state_desc_waiting = 2131967402;
  trade_account_oao_state_failed = 2131967403;
  trade_account_oao_step_audited = 2131967404;
  trade_account_oao_step_edit = 2131967405;
  trade_account_oao_step_failed = 2131967406;
  trade_account_oao_step_reviewed = 2131967407;
  trade_account_oao_step_submitted = 2131967408;
  trade_account_oao_subtitle_format = 2131967409;
  trade_account_oao_title_account_edit = 2131967410;
  trade_account_verify_limt_hint = 2131967412;
  // trade_button_cancel takes 2131967416, leaving 2131967413 to 2131967415 unassigned in this
  // class.
  trade_button_cancel = 2131967416;
  use_password = 2131967657;
  verify = 2131967703;
}
}
