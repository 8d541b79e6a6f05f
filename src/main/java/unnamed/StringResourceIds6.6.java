package unnamed;

/**
 * Integer identifiers of string resources.
 */
public final class StringResourceIds6 {
  /**
   * Each field without an initializer is a blank final. The static block below must give it
   * exactly one value, and the class will not compile until it does. Such fields are not
   * compile-time constants. Their values are read when the code runs, after this class is
   * initialized, so they cannot be used as switch case labels or annotation values.
   */
  public static final int tg_str_no_live_joined;

  public static final int tg_str_no_logic;

  public static final int tg_str_no_login_tip;

  public static final int tg_str_no_market;

  public static final int tg_str_no_master_chat_data;

  public static final int tg_str_no_message;

  public static final int tg_str_no_more;

  public static final int tg_str_no_more_data;

  public static final int tg_str_no_more_msg;

  public static final int tg_str_no_network;

  public static final int tg_str_no_new_msg;

  public static final int tg_str_no_notice;

  public static final int tg_str_no_opinion;

  public static final int tg_str_no_recent_live;

  public static final int tg_str_no_reply_and_finish;

  public static final int tg_str_no_result;

  public static final int tg_str_no_result_tip;

  public static final int tg_str_no_self_stock;

  public static final int tg_str_no_strategy_booked;

  public static final int tg_str_noaction;

  public static final int tg_str_nodata_toast;

  public static final int tg_str_nomaster;

  public static final int tg_str_not_answer_click_call;

  public static final int tg_str_not_deal;

  public static final int tg_str_not_interest;

  public static final int tg_str_not_joined_live_room;

  public static final int tg_str_not_login;

  public static final int tg_str_not_now;

  public static final int tg_str_not_open_now;

  public static final int tg_str_not_select_guba;

  public static final int tg_str_not_setting;

  public static final int tg_str_official;

  public static final int tg_str_one_key_follow;

  public static final int tg_str_open;

  public static final int tg_str_open_now;

  public static final int tg_str_open_push;

  public static final int tg_str_open_success;

  public static final int tg_str_opt_default;

  public static final int tg_str_original_influence;

  public static final int tg_str_out_crj;

  public static final int tg_str_page_id;

  public static final int tg_str_page_jump;

  public static final int tg_str_people_booked;

  public static final int tg_str_personal;

  public static final int tg_str_personal_homepage_influence;

  public static final int tg_str_personal_homepage_regiesterred;

  public static final int tg_str_photo;

  public static final int tg_str_please_restart_app;

  public static final int tg_str_plive_net_not_wifi_tip;

  public static final int tg_str_post_ban_content;

  public static final int tg_str_post_ban_diy;

  public static final int tg_str_post_ban_manual;

  public static final int tg_str_post_ban_title;

  public static final int tg_str_post_limit;

  public static final int tg_str_price_user;

  public static final int tg_str_private_chat;

  public static final int tg_str_profession_des;

  public static final int tg_str_psintroduce;

  public static final int tg_str_push;

  public static final int tg_str_push_black_tip;

  public static final int tg_str_push_closetip;

  public static final int tg_str_qr_code_group;

  public static final int tg_str_qr_code_group_owner;

  public static final int tg_str_qr_code_open_flash;

  public static final int tg_str_qr_code_scan;

  public static final int tg_str_question_answer_assistant_bother;

  public static final int tg_str_question_answer_assistant_top;

  public static final int tg_str_quit_success;

  public static final int tg_str_ranking;

  public static final int tg_str_ranking_list;

  public static final int tg_str_recall;

  public static final int tg_str_recall_a_message;

  public static final int tg_str_recall_a_msg;

  public static final int tg_str_recent_comment;

  public static final int tg_str_recent_live;

  public static final int tg_str_recent_user;

  public static final int tg_str_recently;

  public static final int tg_str_recommend_terrain;

  public static final int tg_str_record_permission_rationale;

  public static final int tg_str_reduce_this_type_of_content;

  public static final int tg_str_reget;

  public static final int tg_str_register;

  public static final int tg_str_register_policy;

  public static final int tg_str_reload;

  public static final int tg_str_remove_black_tip;

  public static final int tg_str_renewal;

  public static final int tg_str_renewal_new;

  public static final int tg_str_reply;

  public static final int tg_str_reply_and_finish;

  public static final int tg_str_reply_huifu;

  public static final int tg_str_report;

  public static final int tg_str_report_success;

  public static final int tg_str_request_fail;

  public static final int tg_str_retry_send_code;

  public static final int tg_str_risk_assessment;

  public static final int tg_str_risk_prompt;

  public static final int tg_str_sale;

  public static final int tg_str_save;

  public static final int tg_str_save_failed;

  public static final int tg_str_save_pic;

  public static final int tg_str_save_succeed;

  public static final int tg_str_say_something;

  public static final int tg_str_scan;

  public static final int tg_str_scan_join_group_tip;

  public static final int tg_str_scan_to_enroll;

  public static final int tg_str_scan_to_join_group;

  public static final int tg_str_scan_to_view_chicang;

  public static final int tg_str_scan_to_view_my_page;

  public static final int tg_str_search;

  public static final int tg_str_search_group_in;

  public static final int tg_str_search_group_join;

  public static final int tg_str_search_group_member;

  public static final int tg_str_search_hint;

  public static final int tg_str_search_no_result;

  public static final int tg_str_search_stock_bankuai;

  public static final int tg_str_secure_has_bind;

  public static final int tg_str_secure_no_bind;

  public static final int tg_str_secure_wx_bind;

  public static final int tg_str_see_more;

  public static final int tg_str_select_all;

  public static final int tg_str_select_group_type;

  public static final int tg_str_send;

  public static final int tg_str_send_a_pic;

  public static final int tg_str_send_card_content;

  public static final int tg_str_send_failed;

  public static final int tg_str_send_success;

  public static final int tg_str_server_error;

  public static final int tg_str_set_success;

  public static final int tg_str_setting;

  public static final int tg_str_setting_answer;

  public static final int tg_str_setting_question;

  public static final int tg_str_sex;

  public static final int tg_str_share_app;

  public static final int tg_str_share_app_content;

  public static final int tg_str_share_app_title;

  public static final int tg_str_share_app_to_friends;

  public static final int tg_str_share_content;

  public static final int tg_str_share_failed_not_bind_phone_yet;

  public static final int tg_str_share_group;

  public static final int tg_str_share_link_to;

  public static final int tg_str_share_pic_to;

  public static final int tg_str_share_title;

  public static final int tg_str_share_to_frends;

  public static final int tg_str_share_to_im_group_baned;

  public static final int tg_str_share_to_live;

  public static final int tg_str_share_to_live_tip;

  public static final int tg_str_share_webcast;

  public static final int tg_str_shengji;

  public static final int tg_str_short_view_response_tip;

  public static final int tg_str_shouye_match;

  public static final int tg_str_sign_vip;

  public static final int tg_str_snatch_right_now;

  public static final int tg_str_special_guest;

  public static final int tg_str_stick_limit_tip;

  public static final int tg_str_stick_to_top;

  public static final int tg_str_stockname_default;

  public static final int tg_str_stocktrain_only;

  public static final int tg_str_strategy_asset;

  public static final int tg_str_strategy_book_fail;

  public static final int tg_str_strategy_book_notsupport;

  public static final int tg_str_strategy_book_success;

  public static final int tg_str_strategy_book_title;

  public static final int tg_str_strategy_cancelbook_notsupport;

  public static final int tg_str_strategy_canclebook;

  public static final int tg_str_strategy_canclebook_fail;

  public static final int tg_str_strategy_canclebook_not;

  public static final int tg_str_strategy_canclebook_success;

  public static final int tg_str_strategy_close_push_tip;

  public static final int tg_str_strategy_dynamic;

  public static final int tg_str_strategy_manager;

  public static final int tg_str_strategy_no_search_data;

  public static final int tg_str_submit;

  public static final int tg_str_submit_success;

  public static final int tg_str_subscribe_success;

  public static final int tg_str_successrate;

  public static final int tg_str_superiro_hint;

  public static final int tg_str_sure_to_clear_cache;

  public static final int tg_str_switchuser;

  public static final int tg_str_system_notification_tip;

  /**
   * This field and the other three tg_str_tag_ fields are compile-time constants. The compiler
   * copies their numbers into every class that reads them. If one of these values changes, every
   * class that uses it must be recompiled, or it keeps the old number.
   */
  public static final int tg_str_tag_editor_insert_product = 2131966574;

  public static final int tg_str_tag_live = 2131966577;

  public static final int tg_str_tag_select = 2131966578;

  /**
   * The neighbours in this range are 2131966577 and 2131966579. 2131966575, 2131966576 and
   * everything up to 2131966580 other than these four values belong to no field in this class.
   */
  public static final int tg_str_tag_video = 2131966579;

  public static final int tg_str_talk_market_index;

  public static final int tg_str_talk_market_index_desc;

  public static final int tg_str_talk_to_the_audience;

  public static final int tg_str_the_other_side_is_decline;

  public static final int tg_str_time_out;

  public static final int tg_str_time_remain;

  public static final int tg_str_title_assistant;

  public static final int tg_str_today_hot_stock;

  public static final int tg_str_today_topic;

  public static final int tg_str_topic;

  public static final int tg_str_topic_list_tip;

  public static final int tg_str_totalasset;

  public static final int tg_str_totalrate;

  public static final int tg_str_totalratelv;

  public static final int tg_str_trade;

  public static final int tg_str_trade_reason;

  /**
   * This inline constant, 2131966603, sits between tg_str_trade_reason (2131966600) and
   * tg_str_university (2131966604) from the static block. As a compile-time constant, it is copied
   * into the classes that read it and can serve as a case label, unlike its neighbours.
   */
  public static final int tg_str_un_follow = 2131966603;

  public static final int tg_str_university;

  public static final int tg_str_unknow_error;

  public static final int tg_str_unlimited;

  public static final int tg_str_unsubscribe_success;

  public static final int tg_str_update;

  public static final int tg_str_update_click_to_retry;

  public static final int tg_str_update_column;

  public static final int tg_str_update_download_err;

  public static final int tg_str_update_not;

  public static final int tg_str_update_now;

  public static final int tg_str_upvote;

  public static final int tg_str_verify_code_confirm;

  public static final int tg_str_verify_code_edit_hint;

  public static final int tg_str_verify_code_error_text;

  public static final int tg_str_verify_code_image_change;

  public static final int tg_str_verify_code_title;

  public static final int tg_str_version;

  public static final int tg_str_view_all;

  public static final int tg_str_view_assets;

  public static final int tg_str_view_match_record;

  public static final int tg_str_view_more_reply;

  public static final int tg_str_view_only_booked;

  public static final int tg_str_view_right_now;

  public static final int tg_str_viewpoint;

  public static final int tg_str_vip_say_something;

  public static final int tg_str_vip_secret_content;

  public static final int tg_str_wait_todeal;

  public static final int tg_str_webview_loading;

  public static final int tg_str_weekrate;

  public static final int tg_str_weekrate_default;

  public static final int tg_str_weituo_buy;

  public static final int tg_str_weituo_cancel;

  public static final int tg_str_weituo_sale;

  public static final int tg_str_welcome;

  public static final int tg_str_whether_open_push;

  public static final int tg_str_who_at_me;

  public static final int tg_str_wonderful_comment;

  public static final int tg_str_write_reply;

  public static final int tg_str_wxb_provisions;

  public static final int tg_str_you;

  public static final int tg_str_you_have_missing_call;

  public static final int tg_str_you_select_page;

  public static final int tg_str_yuan;

  public static final int tg_str_zhenfu;

  public static final int tg_str_zizhi_identify;

  public static final int tg_str_zylv;

  public static final int tg_strategy_info;

  public static final int tg_strategy_intro;

  public static final int tg_strategy_name;

  public static final int tg_strategy_open_tip;

  public static final int tg_string_no_Network;

  public static final int tg_string_relative;

  public static final int tg_support_rzrq_tip;

  public static final int tg_system_config_about;

  public static final int tg_system_config_statement;

  public static final int tg_system_config_title;

  public static final int tg_system_info;

  public static final int tg_system_product_introduce;

  public static final int tg_szcz_name;

  public static final int tg_szcz_short_name;

  public static final int tg_szzs_name;

  public static final int tg_szzs_short_name;

  public static final int tg_tab_title0;

  public static final int tg_tab_title1;

  public static final int tg_tab_title2;

  public static final int tg_tab_title3;

  public static final int tg_tab_title4;

  public static final int tg_tech_setting;

  public static final int tg_tech_setting_click;

  public static final int tg_teji_jcal;

  public static final int tg_tele_num;

  public static final int tg_text_delete_stock_history;

  /**
   * The value 2131966682 lies between tg_text_delete_stock_history (2131966680) and
   * tg_third_login_fail_tips (2131966683). It is compile-time constant, so changing it means
   * recompiling the classes that read it.
   */
  public static final int tg_third_app_download = 2131966682;

  public static final int tg_third_login_fail_tips;

  public static final int tg_third_qq_invalid_tips;

  public static final int tg_third_qq_uninstall;

  public static final int tg_third_start_weixin_failed;

  public static final int tg_third_sync_selfcode_button;

  public static final int tg_third_sync_selfcode_tips;

  public static final int tg_third_ths_uninstall;

  public static final int tg_third_weixin_uninstall;

  public static final int tg_third_weixin_uninstall_unsupport;

  public static final int tg_third_xina_weibo_uninstall;

  public static final int tg_ths_account_login_title;

  public static final int tg_ths_cfxf;

  public static final int tg_ths_login_checkcode_dialog_title;

  public static final int tg_ths_login_checkcode_for_diff_dev;

  public static final int tg_ths_login_checkcode_is_wrong;

  public static final int tg_ths_login_checkcode_verify_suc;

  public static final int tg_ths_login_confirm_new_pwd;

  public static final int tg_ths_login_label_new_mobile;

  public static final int tg_ths_login_mobile_invalid;

  public static final int tg_ths_login_mode_account_psd;

  public static final int tg_ths_login_mode_checkcode;

  public static final int tg_ths_login_operate_failed;

  public static final int tg_ths_login_please_try_tomorrow;

  public static final int tg_ths_login_security_risky_warning;

  public static final int tg_ths_login_tips_checkcode_has_send;

  public static final int tg_ths_login_username_cannot_be_mobile;

  public static final int tg_ths_login_username_existed;

  public static final int tg_ths_password_login_checkcode_hint;

  public static final int tg_ths_password_login_hint;

  public static final int tg_ths_quick_login_text;

  public static final int tg_ths_username_login_checkcode_hint;

  public static final int tg_ths_username_login_hint;

  public static final int tg_tip_add_selfstock_repeat;

  public static final int tg_tip_del_selfstock_repeat;

  /**
   * The value 2131966718 fits between tg_tip_del_selfstock_repeat (2131966716) and
   * tg_title_add_chicang (2131966719). Like the other inline fields, it is copied into callers at
   * compile time.
   */
  public static final int tg_tip_str = 2131966718;

  public static final int tg_title_add_chicang;

  public static final int tg_title_add_selfstock;

  public static final int tg_title_ganggu;

  public static final int tg_title_ganggukaihu;

  public static final int tg_title_meigu;

  public static final int tg_title_meigukaihu;

  public static final int tg_title_name_qs;

  public static final int tg_title_search_stock;

  public static final int tg_title_selectstockincommonuse;

  public static final int tg_title_set_selfstock;

  public static final int tg_title_yykh;

  public static final int tg_titlebar_leftview_text;

  public static final int tg_titlebar_zixuangu_more_subTitle;

  public static final int tg_to_complete;

  public static final int tg_to_pay;

  public static final int tg_to_sign;

  public static final int tg_to_watch;

  public static final int tg_today_update_text;

  public static final int tg_tonghuashunmenichaogu_button;

  public static final int tg_total_buy_in;

  public static final int tg_total_sale_out;

  public static final int tg_trade_captial_biyibi;

  public static final int tg_trade_captial_name;

  public static final int tg_trade_captial_shouyilv;

  public static final int tg_trade_captial_update;

  public static final int tg_trade_time_title;

  public static final int tg_transaction_price_notice1;

  public static final int tg_transaction_price_notice2;

  public static final int tg_transaction_price_notice3;

  public static final int tg_transaction_search_notice;

  public static final int tg_transaction_volume_format_error_notice;

  public static final int tg_transaction_volume_notice;

  public static final int tg_tuandui;

  public static final int tg_two_third_chicang;

  public static final int tg_unchecked_note;

  public static final int tg_unicom_num;

  public static final int tg_unlock;

  public static final int tg_unpay_valid_failed;

  public static final int tg_update;

  public static final int tg_update_application_info;

  public static final int tg_update_friendly_label;

  public static final int tg_update_install_label;

  public static final int tg_update_yyb_info;

  public static final int tg_upload_audio_url;

  public static final int tg_upload_fail;

  public static final int tg_upload_local_pic;

  public static final int tg_url_group_introduce;

  public static final int tg_url_im_apply_for_group;

  public static final int tg_url_personal_homepage_head;

  public static final int tg_url_post_video_play;

  public static final int tg_url_push_register;

  public static final int tg_url_push_register_test;

  public static final int tg_url_question_answer_detail;

  public static final int tg_url_setting_page_complaint;

  public static final int tg_url_stocktrain_help;

  public static final int tg_user_agent_app;

  public static final int tg_user_agreement;

  public static final int tg_user_protocol_policy;

  public static final int tg_using_mobile_warn;

  public static final int tg_verify_again;

  public static final int tg_verify_checkcode_info;

  public static final int tg_verify_code;

  public static final int tg_view_comment;

  public static final int tg_view_detail;

  public static final int tg_vip_ths_title;

  public static final int tg_voice_call_service_name;

  public static final int tg_waihuizixun;

  public static final int tg_waiting_dialog_notice;

  public static final int tg_waiting_dialog_title;

  public static final int tg_waiting_toast_forTech;

  public static final int tg_wallet_not_installed;

  public static final int tg_wallet_too_low;

  public static final int tg_webcast_finish;

  public static final int tg_webcast_loading;

  public static final int tg_webcast_not_wifi;

  public static final int tg_webcast_only_pay;

  public static final int tg_webcast_only_sign;

  public static final int tg_webcast_only_sign_pay;

  public static final int tg_webcast_pay_tip;

  public static final int tg_webcast_service_name;

  public static final int tg_webcast_sign_pay_tip;

  public static final int tg_webcast_sign_tip;

  public static final int tg_webcast_time_remain;

  public static final int tg_webview_requesterror_url_night;

  public static final int tg_webview_requesterror_url_white;

  public static final int tg_weibo_login;

  public static final int tg_weituo_addqs_not_addqs_tip_text;

  public static final int tg_weituo_addqs_not_kaihu_btn_text;

  public static final int tg_weituo_addqs_not_kaihu_tip_text;

  public static final int tg_weituo_addqs_not_zhuanhu_tip_text;

  /**
   * This is the highest id in the class. At 2131966914, it follows
   * tg_weituo_addqs_not_zhuanhu_tip_text (2131966913). It is a compile-time constant, unlike the
   * four fields just before it.
   */
  public static final int tg_weituo_cancel_text = 2131966914;

  static {
    // The static block runs once, on the first use of any field that has no initializer. No
    // assignment here reads another field, so the order of the lines does not change any value.
    // The order is kept rising only to match the declarations.
    tg_str_no_live_joined = 2131966391;
    tg_str_no_logic = 2131966392;
    tg_str_no_login_tip = 2131966393;
    tg_str_no_market = 2131966394;
    tg_str_no_master_chat_data = 2131966395;
    tg_str_no_message = 2131966396;
    tg_str_no_more = 2131966397;
    tg_str_no_more_data = 2131966398;
    tg_str_no_more_msg = 2131966399;
    tg_str_no_network = 2131966400;
    tg_str_no_new_msg = 2131966401;
    tg_str_no_notice = 2131966402;
    tg_str_no_opinion = 2131966403;
    tg_str_no_recent_live = 2131966404;
    tg_str_no_reply_and_finish = 2131966405;
    tg_str_no_result = 2131966406;
    tg_str_no_result_tip = 2131966407;
    tg_str_no_self_stock = 2131966408;
    tg_str_no_strategy_booked = 2131966409;
    tg_str_noaction = 2131966410;
    tg_str_nodata_toast = 2131966411;
    tg_str_nomaster = 2131966412;
    tg_str_not_answer_click_call = 2131966413;
    tg_str_not_deal = 2131966414;
    tg_str_not_interest = 2131966415;
    tg_str_not_joined_live_room = 2131966416;
    tg_str_not_now = 2131966418;
    tg_str_not_open_now = 2131966419;
    tg_str_not_select_guba = 2131966420;
    tg_str_not_setting = 2131966421;
    tg_str_official = 2131966422;
    tg_str_one_key_follow = 2131966423;
    tg_str_open = 2131966424;
    tg_str_open_now = 2131966425;
    tg_str_open_push = 2131966426;
    tg_str_open_success = 2131966427;
    tg_str_opt_default = 2131966428;
    tg_str_original_influence = 2131966429;
    tg_str_out_crj = 2131966430;
    tg_str_page_id = 2131966431;
    tg_str_page_jump = 2131966432;
    tg_str_people_booked = 2131966433;
    tg_str_personal = 2131966434;
    tg_str_personal_homepage_influence = 2131966435;
    tg_str_personal_homepage_regiesterred = 2131966436;
    tg_str_photo = 2131966437;
    tg_str_please_restart_app = 2131966438;
    tg_str_plive_net_not_wifi_tip = 2131966439;
    tg_str_post_ban_content = 2131966440;
    tg_str_post_ban_diy = 2131966441;
    tg_str_post_ban_manual = 2131966442;
    tg_str_post_ban_title = 2131966443;
    tg_str_post_limit = 2131966444;
    tg_str_price_user = 2131966445;
    tg_str_private_chat = 2131966446;
    tg_str_profession_des = 2131966447;
    tg_str_psintroduce = 2131966448;
    tg_str_push = 2131966449;
    tg_str_push_black_tip = 2131966450;
    tg_str_push_closetip = 2131966451;
    tg_str_qr_code_group = 2131966452;
    tg_str_qr_code_group_owner = 2131966453;
    tg_str_qr_code_open_flash = 2131966454;
    tg_str_qr_code_scan = 2131966455;
    tg_str_question_answer_assistant_bother = 2131966456;
    tg_str_question_answer_assistant_top = 2131966457;
    tg_str_quit_success = 2131966458;
    tg_str_ranking = 2131966459;
    tg_str_ranking_list = 2131966460;
    tg_str_recall = 2131966461;
    tg_str_recall_a_message = 2131966462;
    tg_str_recall_a_msg = 2131966463;
    tg_str_recent_comment = 2131966464;
    tg_str_recent_live = 2131966465;
    tg_str_recent_user = 2131966466;
    tg_str_recently = 2131966467;
    tg_str_recommend_terrain = 2131966468;
    tg_str_reduce_this_type_of_content = 2131966470;
    tg_str_reget = 2131966471;
    tg_str_register = 2131966472;
    tg_str_register_policy = 2131966473;
    tg_str_remove_black_tip = 2131966476;
    tg_str_renewal = 2131966477;
    tg_str_renewal_new = 2131966478;
    tg_str_reply = 2131966479;
    tg_str_reply_and_finish = 2131966480;
    tg_str_reply_huifu = 2131966481;
    tg_str_report = 2131966483;
    tg_str_report_success = 2131966484;
    tg_str_request_fail = 2131966485;
    tg_str_retry_send_code = 2131966486;
    tg_str_risk_assessment = 2131966487;
    tg_str_save = 2131966490;
    tg_str_save_failed = 2131966491;
    tg_str_save_pic = 2131966492;
    tg_str_save_succeed = 2131966493;
    tg_str_say_something = 2131966494;
    tg_str_scan = 2131966495;
    tg_str_scan_join_group_tip = 2131966496;
    tg_str_scan_to_enroll = 2131966497;
    tg_str_scan_to_join_group = 2131966498;
    tg_str_scan_to_view_chicang = 2131966499;
    tg_str_scan_to_view_my_page = 2131966500;
    tg_str_search = 2131966501;
    tg_str_search_group_in = 2131966502;
    tg_str_search_group_join = 2131966503;
    tg_str_search_group_member = 2131966504;
    tg_str_search_hint = 2131966505;
    tg_str_search_no_result = 2131966506;
    tg_str_search_stock_bankuai = 2131966507;
    tg_str_secure_has_bind = 2131966508;
    tg_str_secure_no_bind = 2131966509;
    tg_str_secure_wx_bind = 2131966510;
    tg_str_see_more = 2131966511;
    tg_str_select_all = 2131966512;
    tg_str_select_group_type = 2131966513;
    tg_str_send = 2131966514;
    tg_str_send_a_pic = 2131966515;
    tg_str_send_card_content = 2131966516;
    tg_str_send_failed = 2131966517;
    tg_str_send_success = 2131966518;
    tg_str_server_error = 2131966519;
    tg_str_set_success = 2131966520;
    tg_str_setting = 2131966521;
    tg_str_setting_answer = 2131966522;
    tg_str_setting_question = 2131966523;
    tg_str_sex = 2131966524;
    tg_str_share_app = 2131966525;
    tg_str_share_app_content = 2131966526;
    tg_str_share_app_title = 2131966527;
    tg_str_share_app_to_friends = 2131966528;
    tg_str_share_content = 2131966529;
    tg_str_share_failed_not_bind_phone_yet = 2131966530;
    tg_str_share_group = 2131966531;
    tg_str_share_link_to = 2131966532;
    tg_str_share_pic_to = 2131966533;
    tg_str_share_title = 2131966534;
    tg_str_share_to_frends = 2131966535;
    tg_str_share_to_im_group_baned = 2131966536;
    tg_str_share_to_live = 2131966537;
    tg_str_share_to_live_tip = 2131966538;
    tg_str_share_webcast = 2131966539;
    tg_str_shengji = 2131966540;
    tg_str_short_view_response_tip = 2131966541;
    tg_str_shouye_match = 2131966542;
    tg_str_sign_vip = 2131966543;
    tg_str_snatch_right_now = 2131966544;
    tg_str_special_guest = 2131966545;
    tg_str_stick_limit_tip = 2131966546;
    tg_str_stick_to_top = 2131966547;
    tg_str_stockname_default = 2131966548;
    tg_str_stocktrain_only = 2131966549;
    tg_str_strategy_asset = 2131966550;
    tg_str_strategy_book_fail = 2131966551;
    tg_str_strategy_book_notsupport = 2131966552;
    tg_str_strategy_book_success = 2131966553;
    tg_str_strategy_book_title = 2131966554;
    tg_str_strategy_cancelbook_notsupport = 2131966555;
    tg_str_strategy_canclebook = 2131966556;
    tg_str_strategy_canclebook_fail = 2131966557;
    tg_str_strategy_canclebook_not = 2131966558;
    tg_str_strategy_canclebook_success = 2131966559;
    tg_str_strategy_close_push_tip = 2131966560;
    tg_str_strategy_dynamic = 2131966561;
    tg_str_strategy_manager = 2131966562;
    tg_str_strategy_no_search_data = 2131966563;
    tg_str_submit = 2131966564;
    tg_str_submit_success = 2131966565;
    tg_str_subscribe_success = 2131966566;
    tg_str_successrate = 2131966567;
    tg_str_superiro_hint = 2131966568;
    tg_str_sure_to_clear_cache = 2131966569;
    tg_str_switchuser = 2131966570;
    tg_str_system_notification_tip = 2131966571;
    // This line steps from 2131966571 on the line above to 2131966580. The numbers in between
    // include the four tg_str_tag_ constants, which are set where they are declared rather than
    // here.
    tg_str_talk_market_index = 2131966580;
    tg_str_talk_market_index_desc = 2131966581;
    tg_str_talk_to_the_audience = 2131966582;
    tg_str_the_other_side_is_decline = 2131966588;
    tg_str_time_out = 2131966589;
    tg_str_time_remain = 2131966590;
    tg_str_title_assistant = 2131966591;
    tg_str_today_hot_stock = 2131966592;
    tg_str_today_topic = 2131966593;
    tg_str_topic = 2131966594;
    tg_str_topic_list_tip = 2131966595;
    tg_str_totalasset = 2131966596;
    tg_str_totalrate = 2131966597;
    tg_str_totalratelv = 2131966598;
    tg_str_trade = 2131966599;
    tg_str_trade_reason = 2131966600;
    // The jump from 2131966600 to 2131966604 passes 2131966603, which tg_str_un_follow holds as an
    // inline constant.
    tg_str_university = 2131966604;
    tg_str_unknow_error = 2131966605;
    tg_str_unlimited = 2131966606;
    tg_str_unsubscribe_success = 2131966607;
    tg_str_update = 2131966608;
    tg_str_update_click_to_retry = 2131966609;
    tg_str_update_column = 2131966610;
    tg_str_update_download_err = 2131966611;
    tg_str_update_not = 2131966612;
    tg_str_update_now = 2131966613;
    tg_str_upvote = 2131966614;
    tg_str_verify_code_confirm = 2131966615;
    tg_str_verify_code_edit_hint = 2131966616;
    tg_str_verify_code_error_text = 2131966617;
    tg_str_verify_code_image_change = 2131966618;
    tg_str_verify_code_title = 2131966619;
    tg_str_version = 2131966620;
    tg_str_view_all = 2131966621;
    tg_str_view_assets = 2131966622;
    tg_str_view_match_record = 2131966623;
    tg_str_view_more_reply = 2131966624;
    tg_str_view_only_booked = 2131966625;
    tg_str_view_right_now = 2131966626;
    tg_str_viewpoint = 2131966627;
    tg_str_vip_say_something = 2131966628;
    tg_str_vip_secret_content = 2131966629;
    tg_str_wait_todeal = 2131966630;
    tg_str_webview_loading = 2131966631;
    tg_str_weekrate = 2131966632;
    tg_str_weekrate_default = 2131966633;
    tg_str_welcome = 2131966637;
    tg_str_whether_open_push = 2131966638;
    tg_str_who_at_me = 2131966639;
    tg_str_wonderful_comment = 2131966640;
    tg_str_write_reply = 2131966641;
    tg_str_wxb_provisions = 2131966642;
    tg_str_you = 2131966643;
    tg_str_you_have_missing_call = 2131966644;
    tg_str_you_select_page = 2131966645;
    tg_str_yuan = 2131966646;
    tg_str_zhenfu = 2131966649;
    tg_str_zizhi_identify = 2131966651;
    tg_str_zylv = 2131966653;
    tg_strategy_info = 2131966654;
    tg_strategy_intro = 2131966655;
    tg_strategy_name = 2131966656;
    tg_strategy_open_tip = 2131966657;
    tg_string_no_Network = 2131966658;
    tg_string_relative = 2131966659;
    tg_support_rzrq_tip = 2131966661;
    tg_system_config_about = 2131966662;
    tg_system_config_statement = 2131966663;
    tg_system_config_title = 2131966664;
    tg_system_info = 2131966665;
    tg_system_product_introduce = 2131966666;
    tg_szcz_name = 2131966667;
    tg_szcz_short_name = 2131966668;
    tg_szzs_name = 2131966669;
    tg_szzs_short_name = 2131966670;
    tg_tab_title0 = 2131966671;
    tg_tab_title1 = 2131966672;
    tg_tab_title2 = 2131966673;
    tg_tab_title3 = 2131966674;
    tg_tab_title4 = 2131966675;
    tg_tech_setting = 2131966676;
    tg_tech_setting_click = 2131966677;
    tg_teji_jcal = 2131966678;
    tg_tele_num = 2131966679;
    tg_text_delete_stock_history = 2131966680;
    // The value 2131966682, skipped between this line and the one before, is held by
    // tg_third_app_download as an inline constant.
    tg_third_login_fail_tips = 2131966683;
    tg_third_qq_invalid_tips = 2131966684;
    tg_third_qq_uninstall = 2131966685;
    tg_third_start_weixin_failed = 2131966686;
    tg_third_sync_selfcode_button = 2131966687;
    tg_third_sync_selfcode_tips = 2131966688;
    tg_third_ths_uninstall = 2131966689;
    tg_third_weixin_uninstall = 2131966690;
    tg_third_weixin_uninstall_unsupport = 2131966691;
    tg_third_xina_weibo_uninstall = 2131966692;
    tg_ths_account_login_title = 2131966693;
    tg_ths_cfxf = 2131966694;
    tg_ths_login_checkcode_dialog_title = 2131966695;
    tg_ths_login_checkcode_for_diff_dev = 2131966696;
    tg_ths_login_checkcode_is_wrong = 2131966697;
    tg_ths_login_checkcode_verify_suc = 2131966698;
    tg_ths_login_confirm_new_pwd = 2131966699;
    tg_ths_login_label_new_mobile = 2131966700;
    tg_ths_login_mobile_invalid = 2131966701;
    tg_ths_login_mode_account_psd = 2131966702;
    tg_ths_login_mode_checkcode = 2131966703;
    tg_ths_login_operate_failed = 2131966704;
    tg_ths_login_please_try_tomorrow = 2131966705;
    tg_ths_login_security_risky_warning = 2131966706;
    tg_ths_login_tips_checkcode_has_send = 2131966707;
    tg_ths_login_username_cannot_be_mobile = 2131966708;
    tg_ths_login_username_existed = 2131966709;
    tg_ths_password_login_checkcode_hint = 2131966710;
    tg_ths_password_login_hint = 2131966711;
    tg_ths_quick_login_text = 2131966712;
    tg_ths_username_login_checkcode_hint = 2131966713;
    tg_ths_username_login_hint = 2131966714;
    tg_tip_add_selfstock_repeat = 2131966715;
    tg_tip_del_selfstock_repeat = 2131966716;
    // The value 2131966718, skipped between this line and the one before, is held by tg_tip_str as
    // an inline constant.
    tg_title_add_chicang = 2131966719;
    tg_title_add_selfstock = 2131966720;
    tg_title_ganggu = 2131966721;
    tg_title_ganggukaihu = 2131966722;
    tg_title_meigu = 2131966723;
    tg_title_meigukaihu = 2131966724;
    tg_title_name_qs = 2131966725;
    tg_title_search_stock = 2131966726;
    tg_title_selectstockincommonuse = 2131966727;
    tg_title_set_selfstock = 2131966728;
    tg_title_yykh = 2131966729;
    tg_titlebar_leftview_text = 2131966730;
    tg_titlebar_zixuangu_more_subTitle = 2131966731;
    tg_to_complete = 2131966732;
    tg_to_pay = 2131966733;
    tg_to_sign = 2131966734;
    tg_to_watch = 2131966735;
    tg_today_update_text = 2131966736;
    tg_tonghuashunmenichaogu_button = 2131966737;
    tg_total_buy_in = 2131966740;
    tg_total_sale_out = 2131966741;
    tg_trade_captial_biyibi = 2131966744;
    tg_trade_captial_name = 2131966745;
    tg_trade_captial_shouyilv = 2131966746;
    tg_trade_captial_update = 2131966747;
    tg_trade_time_title = 2131966748;
    tg_transaction_price_notice1 = 2131966749;
    tg_transaction_price_notice2 = 2131966750;
    tg_transaction_price_notice3 = 2131966751;
    tg_transaction_search_notice = 2131966752;
    tg_transaction_volume_format_error_notice = 2131966753;
    tg_transaction_volume_notice = 2131966754;
    tg_tuandui = 2131966755;
    tg_two_third_chicang = 2131966756;
    tg_unchecked_note = 2131966757;
    tg_unicom_num = 2131966758;
    tg_unlock = 2131966759;
    tg_unpay_valid_failed = 2131966760;
    tg_update = 2131966761;
    tg_update_application_info = 2131966762;
    tg_update_friendly_label = 2131966763;
    tg_update_install_label = 2131966764;
    tg_update_yyb_info = 2131966765;
    tg_upload_audio_url = 2131966766;
    tg_upload_fail = 2131966767;
    tg_upload_local_pic = 2131966768;
    // Ids jump widely from here: 2131966768, then 2131966788, then 2131966856. No field in this
    // class holds the numbers in between.
    tg_url_im_apply_for_group = 2131966788;
    tg_url_personal_homepage_head = 2131966856;
    tg_url_post_video_play = 2131966857;
    tg_url_push_register = 2131966858;
    tg_url_push_register_test = 2131966859;
    tg_url_question_answer_detail = 2131966862;
    tg_url_setting_page_complaint = 2131966868;
    tg_url_stocktrain_help = 2131966869;
    tg_user_agent_app = 2131966876;
    tg_user_agreement = 2131966877;
    tg_user_protocol_policy = 2131966878;
    tg_using_mobile_warn = 2131966880;
    tg_verify_again = 2131966881;
    tg_verify_checkcode_info = 2131966882;
    tg_verify_code = 2131966883;
    tg_view_comment = 2131966884;
    tg_view_detail = 2131966885;
    tg_vip_ths_title = 2131966886;
    tg_voice_call_service_name = 2131966887;
    tg_waihuizixun = 2131966888;
    tg_waiting_dialog_notice = 2131966889;
    tg_waiting_dialog_title = 2131966890;
    tg_waiting_toast_forTech = 2131966891;
    tg_wallet_not_installed = 2131966892;
    tg_wallet_too_low = 2131966893;
    tg_webcast_finish = 2131966896;
    tg_webcast_loading = 2131966897;
    tg_webcast_not_wifi = 2131966898;
    tg_webcast_only_pay = 2131966899;
    tg_webcast_only_sign = 2131966900;
    tg_webcast_only_sign_pay = 2131966901;
    tg_webcast_pay_tip = 2131966902;
    tg_webcast_service_name = 2131966903;
    tg_webcast_sign_pay_tip = 2131966904;
    tg_webcast_sign_tip = 2131966905;
    tg_webcast_time_remain = 2131966906;
    tg_webview_requesterror_url_night = 2131966907;
    tg_webview_requesterror_url_white = 2131966908;
    tg_weibo_login = 2131966909;
    tg_weituo_addqs_not_addqs_tip_text = 2131966910;
    tg_weituo_addqs_not_kaihu_btn_text = 2131966911;
    tg_weituo_addqs_not_kaihu_tip_text = 2131966912;
    tg_weituo_addqs_not_zhuanhu_tip_text = 2131966913;
  }
}
