package unnamed;

// String resource ID constants for the chat, settings and TG-related strings.
public final class StringRes2 {
  /**
   * Each int is an Android string resource ID, not the text itself. Pass it to Resources.getString
   * or Context.getString to get the string. An ID that is not in the app's compiled resource table
   * makes those calls throw Resources.NotFoundException instead of returning null.
   */
  public static final int alrivia_chatpage_aimemessage;

  public static final int alrivia_chatpage_allmember;

  public static final int alrivia_chatpage_draft;

  public static final int alrivia_chatpage_groupmember;

  public static final int alrivia_chatpage_library;

  public static final int alrivia_chatpage_members;

  public static final int alrivia_chatpage_mentioned;

  public static final int alrivia_chatpage_message;

  public static final int alrivia_chatpage_message_photo;

  public static final int alrivia_chatpage_nomoreinfo;

  public static final int alrivia_chatpage_photo;

  public static final int alrivia_chatpage_search;

  public static final int alrivia_chatpage_searchnoresult;

  public static final int alrivia_chatpage_send;

  /**
   * The capital G sorts before lowercase letters in ASCII. That is why this name comes first among
   * the settings entries, and why its ID is lower than alrivia_settings_deletechat.
   */
  public static final int alrivia_settings_GroupManager;

  public static final int alrivia_settings_deletechat;

  public static final int alrivia_settings_deletechat_cancel;

  public static final int alrivia_settings_deletechat_confirm;

  public static final int alrivia_settings_deletechat_confirmnotice;

  public static final int alrivia_settings_internesterror;

  public static final int alrivia_settings_mychat;

  public static final int alrivia_settings_mychat_loading;

  public static final int alrivia_settings_mychat_update;

  public static final int alrivia_settings_notice_lastday;

  public static final int alrivia_settings_notsettop;

  public static final int alrivia_settings_retry;

  public static final int alrivia_settings_settop;

  /**
   * The entries without the alrivia_ or tg_ prefix sort between the two groups in ASCII order.
   * That keeps the assignments below in rising numeric order.
   */
  public static final int cert_error_notice;

  public static final int continue_visit;

  public static final int permission_accessphoto_denied_notic;

  public static final int permission_takephoto_denied_notic;

  public static final int revise_notice;

  public static final int stop_visit;

  /**
   * Names ending in _url, and the tg_url_ group further down, are still string resource IDs. A
   * caller gets the address only by resolving the ID through Resources, so changing the address
   * means editing the resource, not this number.
   */
  public static final int tg_add_chat_group_url;

  public static final int tg_address_book;

  public static final int tg_app_name;

  public static final int tg_assistant_reply_tip_content;

  public static final int tg_button_cancel;

  public static final int tg_button_ok;

  public static final int tg_can_input_num;

  public static final int tg_cancel;

  public static final int tg_circle_img_upload_url;

  public static final int tg_community_fold;

  public static final int tg_community_fold_success;

  public static final int tg_community_top_comment;

  public static final int tg_community_top_like;

  public static final int tg_community_top_mention;

  /**
   * All of these are plain ints with no type check tying them to strings. Passing one to a method
   * that expects a layout or drawable ID compiles, but it fails to resolve at run time.
   */
  public static final int tg_contentdes_stocksearch_gotoback;

  public static final int tg_conversation_cancel_top;

  public static final int tg_conversation_delete_confirm;

  public static final int tg_conversation_top;

  public static final int tg_data_error_tips;

  public static final int tg_dialog_alert_title;

  public static final int tg_dialog_confirm_send_card;

  public static final int tg_dialog_title_tishi;

  public static final int tg_dismiss_page_url;

  public static final int tg_exit_dialog_cancel;

  public static final int tg_exit_dialog_commit;

  public static final int tg_finish;

  public static final int tg_get_create_chat_group_num;

  public static final int tg_get_my_subscribe_base_service;

  public static final int tg_group_unread_at_all;

  public static final int tg_group_unread_at_me;

  public static final int tg_group_unread_count;

  public static final int tg_group_unread_none;

  public static final int tg_msg_read_info;

  public static final int tg_msg_read_info_page_title;

  public static final int tg_msg_read_num;

  public static final int tg_msg_read_tip;

  public static final int tg_msg_unread_num;

  public static final int tg_msg_unread_tip;

  public static final int tg_netNotConnectedError;

  public static final int tg_network_not_avaliable;

  public static final int tg_next_step;

  public static final int tg_no_read_group_member_tip;

  public static final int tg_no_reason_warning;

  public static final int tg_no_unread_group_member_tip;

  public static final int tg_ok_str;

  /**
   * notice14 and notice15 are adjacent IDs, 2131965455 and 2131965456. Code that chooses between
   * them must name the field. Computing one from the other only works while they stay consecutive.
   */
  public static final int tg_price_warning_notice14;

  public static final int tg_price_warning_notice15;

  public static final int tg_reg_user_name;

  public static final int tg_request_failed;

  public static final int tg_revise_notice;

  public static final int tg_save_image_to_phone;

  public static final int tg_service_fail_tip1;

  public static final int tg_setting_set;

  public static final int tg_str_add_to_black_list;

  public static final int tg_str_already_cancel_click_recall;

  public static final int tg_str_already_decline;

  public static final int tg_str_already_join;

  public static final int tg_str_assistant_bottom_unanswer;

  public static final int tg_str_btn_check_network;

  public static final int tg_str_btn_reconnect;

  public static final int tg_str_btn_relogin;

  public static final int tg_str_btn_troubleshoot;

  public static final int tg_str_call_time;

  public static final int tg_str_camera_permission;

  public static final int tg_str_cancel_select_all;

  public static final int tg_str_clean;

  public static final int tg_str_click_like;

  public static final int tg_str_click_unlike;

  public static final int tg_str_connect_failed;

  public static final int tg_str_copy;

  public static final int tg_str_create_chat_group_num_tip;

  public static final int tg_str_crush_a_message;

  public static final int tg_str_crush_a_message2;

  public static final int tg_str_delete;

  public static final int tg_str_dont_save;

  public static final int tg_str_edit_chat_group_welcome_hint;

  public static final int tg_str_ensure;

  public static final int tg_str_enter_group_chat;

  static {
    // Each field is a blank static final, so Java requires this block to assign every one of them
    // exactly once. A new field needs its own line here, and assigning one twice does not compile.
    // Because the values are set in an initializer rather than at the declaration, they are not
    // compile-time constants. Other classes read them at run time when this class first loads
    // instead of copying the number into their own bytecode. The same rule means they cannot be
    // used as case labels in a switch.
    alrivia_chatpage_aimemessage = 2131953184;
    // Android resource IDs pack three parts into one int as 0xPPTTEEEE: package byte, type byte
    // and entry index. 2131953184 is 0x7F130620, which is package 0x7F, type 0x13 and entry
    // 0x0620. This value, 2131953185, is 0x7F130621, the next entry of the same type.
    alrivia_chatpage_allmember = 2131953185;
    // IDs are not contiguous. Here the value jumps from ...185 to ...188. An ID therefore cannot
    // be worked out by adding an offset to a neighbour's value, and each one must match the
    // resource table exactly.
    alrivia_chatpage_draft = 2131953188;
    alrivia_chatpage_groupmember = 2131953189;
    alrivia_chatpage_library = 2131953191;
    alrivia_chatpage_members = 2131953193;
    alrivia_chatpage_mentioned = 2131953194;
    alrivia_chatpage_message = 2131953195;
    alrivia_chatpage_message_photo = 2131953196;
    alrivia_chatpage_nomoreinfo = 2131953198;
    alrivia_chatpage_photo = 2131953200;
    alrivia_chatpage_search = 2131953201;
    alrivia_chatpage_searchnoresult = 2131953202;
    alrivia_chatpage_send = 2131953203;
    // The large jump from 2131953203 to 2131955547 (0x7F130F5B) stays within type 0x13. Only the
    // entry index moves, so these IDs still resolve as strings.
    alrivia_settings_GroupManager = 2131955547;
    alrivia_settings_deletechat = 2131955548;
    alrivia_settings_deletechat_cancel = 2131955549;
    alrivia_settings_deletechat_confirm = 2131955550;
    alrivia_settings_deletechat_confirmnotice = 2131955551;
    alrivia_settings_internesterror = 2131955552;
    alrivia_settings_mychat = 2131955553;
    alrivia_settings_mychat_loading = 2131955554;
    alrivia_settings_mychat_update = 2131955555;
    alrivia_settings_notice_lastday = 2131955556;
    alrivia_settings_notsettop = 2131955559;
    alrivia_settings_retry = 2131955560;
    alrivia_settings_settop = 2131955561;
    cert_error_notice = 2131957075;
    continue_visit = 2131957592;
    permission_accessphoto_denied_notic = 2131962960;
    permission_takephoto_denied_notic = 2131962979;
    revise_notice = 2131963596;
    stop_visit = 2131964433;
    // Declaration order, assignment order and numeric order all agree: values rise with the names
    // in ASCII order. Keeping a new entry in that place makes a wrong or duplicated ID easy to
    // spot.
    tg_add_chat_group_url = 2131964574;
    tg_address_book = 2131964585;
    tg_app_name = 2131964596;
    tg_assistant_reply_tip_content = 2131964615;
    tg_button_cancel = 2131964683;
    tg_button_ok = 2131964690;
    tg_can_input_num = 2131964705;
    tg_cancel = 2131964707;
    tg_circle_img_upload_url = 2131964732;
    tg_community_fold = 2131964746;
    tg_community_fold_success = 2131964747;
    tg_community_top_comment = 2131964748;
    tg_community_top_like = 2131964749;
    tg_community_top_mention = 2131964750;
    tg_contentdes_stocksearch_gotoback = 2131964783;
    tg_conversation_cancel_top = 2131964786;
    tg_conversation_delete_confirm = 2131964787;
    tg_conversation_top = 2131964788;
    tg_data_error_tips = 2131964804;
    tg_dialog_alert_title = 2131964833;
    tg_dialog_confirm_send_card = 2131964834;
    tg_dialog_title_tishi = 2131964842;
    tg_dismiss_page_url = 2131964847;
    tg_exit_dialog_cancel = 2131964865;
    tg_exit_dialog_commit = 2131964866;
    tg_finish = 2131964900;
    tg_get_create_chat_group_num = 2131964942;
    tg_get_my_subscribe_base_service = 2131964944;
    tg_group_unread_at_all = 2131964957;
    tg_group_unread_at_me = 2131964958;
    tg_group_unread_count = 2131964959;
    tg_group_unread_none = 2131964960;
    tg_msg_read_info = 2131965278;
    tg_msg_read_info_page_title = 2131965279;
    // The read and unread entries are separate IDs: ...280 and ...281 for read, ...284 and ...285
    // for unread. Swapping the _num and _tip pair between them changes which text a caller shows,
    // with no compile error.
    tg_msg_read_num = 2131965280;
    tg_msg_read_tip = 2131965281;
    tg_msg_unread_num = 2131965284;
    tg_msg_unread_tip = 2131965285;
    tg_netNotConnectedError = 2131965323;
    tg_network_not_avaliable = 2131965329;
    tg_next_step = 2131965332;
    tg_no_read_group_member_tip = 2131965346;
    tg_no_reason_warning = 2131965347;
    tg_no_unread_group_member_tip = 2131965349;
    tg_ok_str = 2131965356;
    tg_price_warning_notice14 = 2131965455;
    tg_price_warning_notice15 = 2131965456;
    tg_reg_user_name = 2131965536;
    tg_request_failed = 2131965595;
    tg_revise_notice = 2131965602;
    tg_save_image_to_phone = 2131965653;
    tg_service_fail_tip1 = 2131965702;
    tg_setting_set = 2131965715;
    tg_str_add_to_black_list = 2131965800;
    tg_str_already_cancel_click_recall = 2131965802;
    tg_str_already_decline = 2131965803;
    tg_str_already_join = 2131965805;
    tg_str_assistant_bottom_unanswer = 2131965816;
    tg_str_btn_check_network = 2131965834;
    tg_str_btn_reconnect = 2131965835;
    tg_str_btn_relogin = 2131965836;
    tg_str_btn_troubleshoot = 2131965837;
    tg_str_call_time = 2131965840;
    tg_str_camera_permission = 2131965842;
    tg_str_cancel_select_all = 2131965846;
    tg_str_clean = 2131965886;
    tg_str_click_like = 2131965890;
    // click_like and click_unlike are ...890 and ...893, which are not adjacent. A toggle between
    // them has to reference both fields and cannot step from one value to the other.
    tg_str_click_unlike = 2131965893;
    tg_str_connect_failed = 2131965907;
    tg_str_copy = 2131965910;
    tg_str_create_chat_group_num_tip = 2131965916;
    // crush_a_message and crush_a_message2 are consecutive IDs, ...918 and ...919. They are still
    // separate resources, so editing one text leaves the other unchanged.
    tg_str_crush_a_message = 2131965918;
    tg_str_crush_a_message2 = 2131965919;
    tg_str_delete = 2131965925;
    tg_str_dont_save = 2131965930;
    tg_str_edit_chat_group_welcome_hint = 2131965934;
    tg_str_ensure = 2131965940;
    tg_str_enter_group_chat = 2131965942;
    tg_str_error_connect = 2131965945;
    tg_str_fabu = 2131965957;
    tg_str_fatie_send = 2131965959;
    tg_str_group_chat_helper = 2131965984;
    tg_str_have_a_look = 2131966002;
    tg_str_home_loading = 2131966012;
    tg_str_ignored = 2131966026;
    tg_str_im_add_group_chat = 2131966027;
    tg_str_im_apply_for_group = 2131966028;
    tg_str_im_at_msg_ignore_confirm = 2131966030;
    tg_str_im_ban_speak_all = 2131966032;
    tg_str_im_ban_speak_confirm = 2131966034;
    tg_str_im_ban_to_speak_input_tip = 2131966038;
    tg_str_im_call_busy_other_side = 2131966042;
    tg_str_im_call_cancel_al = 2131966044;
    tg_str_im_click_to_apply_unban = 2131966051;
    tg_str_im_click_to_group = 2131966052;
    tg_str_im_click_to_reapply = 2131966053;
    tg_str_im_conn_failed = 2131966054;
    tg_str_im_conn_network_err = 2131966055;
    tg_str_im_connecting = 2131966057;
    tg_str_im_conversation_empty = 2131966059;
    tg_str_im_conversation_title = 2131966060;
    tg_str_im_do_not_bother = 2131966064;
    tg_str_im_exit_group_chat_confirm = 2131966070;
    tg_str_im_exit_group_chat_owner_cant_quit = 2131966071;
    tg_str_im_fans_group_chat = 2131966072;
    tg_str_im_find_new_group = 2131966073;
    tg_str_im_go_address_book = 2131966074;
    tg_str_im_group_add_to_black_list_confirm = 2131966078;
    tg_str_im_group_add_to_black_list_success = 2131966079;
    tg_str_im_group_add_user = 2131966080;
    tg_str_im_group_ban_all_confirm = 2131966082;
    tg_str_im_group_ban_all_tip = 2131966083;
    tg_str_im_group_confirm_modify_join_way = 2131966084;
    tg_str_im_group_confirm_report_user = 2131966085;
    tg_str_im_group_default_welcome = 2131966087;
    tg_str_im_group_del_user = 2131966088;
    tg_str_im_group_invite_success = 2131966090;
    tg_str_im_group_manage_menu_tip = 2131966092;
    tg_str_im_group_manager = 2131966093;
    tg_str_im_group_manager_setting = 2131966094;
    tg_str_im_group_member = 2131966095;
    tg_str_im_group_member_ban_speak = 2131966096;
    tg_str_im_group_member_delete_confirm = 2131966099;
    tg_str_im_group_modify_notice = 2131966102;
    tg_str_im_group_owner = 2131966109;
    tg_str_im_group_pay_and_join = 2131966111;
    tg_str_im_group_pay_setting_verifying = 2131966113;
    tg_str_im_group_renew_and_pay = 2131966115;
    tg_str_im_group_report_user = 2131966117;
    tg_str_im_group_service_default_remark = 2131966119;
    tg_str_im_group_trends_no_info = 2131966121;
    tg_str_im_group_welcome = 2131966122;
    tg_str_im_group_welcome_modified = 2131966123;
    tg_str_im_has_been_remove_from_group = 2131966124;
    tg_str_im_i_create_group = 2131966125;
    tg_str_im_join_apply_sent = 2131966127;
    tg_str_im_list_at_me = 2131966130;
    tg_str_im_manager_setting_confirm = 2131966132;
    tg_str_im_message_center = 2131966134;
    tg_str_im_msg_welcome_empty = 2131966138;
    tg_str_im_my_group = 2131966139;
    tg_str_im_my_service = 2131966140;
    tg_str_im_no_group_search_result = 2131966143;
    tg_str_im_no_more_history_message = 2131966145;
    tg_str_im_photo = 2131966147;
    tg_str_im_post_ban = 2131966148;
    tg_str_im_post_ban_text = 2131966149;
    tg_str_im_press_to_speak = 2131966150;
    tg_str_im_private_chat_appeal_group = 2131966151;
    tg_str_im_private_chat_appeal_reason = 2131966152;
    tg_str_im_private_chat_apply_group = 2131966153;
    tg_str_im_private_chat_apply_reason = 2131966154;
    tg_str_im_private_chat_deadline = 2131966155;
    tg_str_im_private_chat_price = 2131966156;
    tg_str_im_private_chat_teacher_name = 2131966157;
    tg_str_im_private_chat_user_name = 2131966158;
    tg_str_im_select_a_group = 2131966168;
    tg_str_im_select_group_confirm = 2131966169;
    tg_str_im_select_user = 2131966172;
    tg_str_im_service_account = 2131966173;
    tg_str_im_shortcut_unsupported = 2131966174;
    tg_str_im_show_owner_msg_only = 2131966175;
    tg_str_im_silent_user_confirm_tip = 2131966176;
    tg_str_im_take_photo = 2131966177;
    tg_str_im_undefined_file_type = 2131966178;
    // This is a string ID like the rest. The field holds no count and no limit, and only the
    // resolved text is what a caller displays.
    tg_str_im_unread_99 = 2131966179;
    tg_str_im_updating = 2131966180;
    tg_str_im_watch_mode_tips = 2131966184;
    tg_str_im_who_join_the_group = 2131966185;
    tg_str_im_you_are_remove_from_group_by_owner = 2131966186;
    tg_str_im_you_have_at_msg_to_process = 2131966187;
    tg_str_jiaoyi_page_name = 2131966206;
    tg_str_jiaoyi_welcome_tip = 2131966207;
    tg_str_join_success = 2131966216;
    tg_str_list_top_setting = 2131966231;
    tg_str_live_new_msg_tip_placeholder = 2131966249;
    tg_str_location_chat = 2131966266;
    tg_str_login_expired = 2131966269;
    tg_str_max_select_pic = 2131966318;
    tg_str_my_subscribed = 2131966361;
    tg_str_no_data = 2131966384;
    tg_str_no_notice = 2131966402;
    tg_str_no_result_tip = 2131966407;
    tg_str_not_answer_click_call = 2131966413;
    tg_str_recall = 2131966461;
    tg_str_recall_a_message = 2131966462;
    tg_str_recall_a_msg = 2131966463;
    tg_str_remote_login_detected = 2131966475;
    tg_str_reply_huifu = 2131966481;
    tg_str_reply_me = 2131966482;
    tg_str_report = 2131966483;
    tg_str_report_success = 2131966484;
    tg_str_save = 2131966490;
    tg_str_search_group_member = 2131966504;
    tg_str_search_no_result = 2131966506;
    tg_str_select_all = 2131966512;
    tg_str_send_failed = 2131966517;
    tg_str_send_success = 2131966518;
    tg_str_share_to_im_group_baned = 2131966536;
    tg_str_share_to_live = 2131966537;
    tg_str_share_to_live_tip = 2131966538;
    tg_str_superiro_hint = 2131966568;
    tg_str_tag_editor_confirm_save = 2131966572;
    tg_str_tag_editor_product = 2131966575;
    tg_str_tag_editor_sample = 2131966576;
    tg_str_tgzy_page_name = 2131966586;
    tg_str_tgzy_welcome_tip = 2131966587;
    tg_str_the_other_side_is_decline = 2131966588;
    tg_str_troubleshoot = 2131966601;
    tg_str_troubleshooting = 2131966602;
    tg_str_you = 2131966643;
    tg_str_zhtz_page_name = 2131966650;
    tg_str_zuhe_welcome_tip = 2131966652;
    tg_string_no_Network = 2131966658;
    tg_tg_url_get_user_card_info = 2131966681;
    tg_traceace_url = 2131966743;
    tg_upload_audio_url = 2131966766;
    tg_url_assistant_answer_order = 2131966769;
    tg_url_assistant_childanswer_order = 2131966770;
    tg_url_assistant_end_order = 2131966771;
    tg_url_assistant_reanswer_order = 2131966772;
    tg_url_assistant_take_order = 2131966774;
    tg_url_batch_send_im_group_invite = 2131966775;
    tg_url_get_group_activity_info = 2131966777;
    tg_url_get_group_chat_info = 2131966778;
    tg_url_get_group_menu_list = 2131966779;
    tg_url_get_group_notification = 2131966780;
    tg_url_get_latest_live = 2131966782;
    tg_url_get_official_menu = 2131966783;
    tg_url_get_service_accounts = 2131966784;
    tg_url_get_zuhe_msg_list = 2131966785;
    tg_url_im_address_book = 2131966787;
    tg_url_im_apply_for_group = 2131966788;
    tg_url_im_at_msg_manage = 2131966789;
    tg_url_im_batch_add_group_user = 2131966791;
    tg_url_im_batch_del_group_user = 2131966792;
    tg_url_im_batch_join_group_welcome = 2131966793;
    tg_url_im_create_group_select_person = 2131966794;
    tg_url_im_deal_push_block = 2131966796;
    tg_url_im_get_all_group_user_list = 2131966797;
    tg_url_im_get_apply_for_group_result = 2131966798;
    tg_url_im_get_dnd_settings = 2131966799;
    tg_url_im_get_group_msg_list_new = 2131966801;
    tg_url_im_get_group_silent_category = 2131966802;
    tg_url_im_get_group_silent_user = 2131966803;
    tg_url_im_get_group_silent_user_info_uids = 2131966804;
    tg_url_im_get_group_user_info = 2131966805;
    tg_url_im_get_group_user_list = 2131966806;
    tg_url_im_get_my_joined_group = 2131966807;
    tg_url_im_get_private_msg_list = 2131966808;
    tg_url_im_get_private_recevierInfo_by_userID = 2131966809;
    tg_url_im_get_recent_chat = 2131966810;
    tg_url_im_get_recent_zuhe_chat = 2131966811;
    tg_url_im_get_select_group_user_list = 2131966812;
    tg_url_im_get_user_apply_unban_result = 2131966813;
    tg_url_im_get_voice_call_time = 2131966814;
    tg_url_im_group_create_default = 2131966815;
    tg_url_im_group_join_way = 2131966816;
    tg_url_im_group_member_number_limit = 2131966817;
    tg_url_im_group_pay_price_set = 2131966818;
    tg_url_im_group_pay_type = 2131966819;
    tg_url_im_group_trends = 2131966821;
    tg_url_im_ignore_msg = 2131966822;
    tg_url_im_join_group_welcome = 2131966823;
    tg_url_im_pass_apply_for_group = 2131966825;
    tg_url_im_pass_user_apply_unban = 2131966826;
    tg_url_im_private_apply_group_unban_result = 2131966827;
    tg_url_im_recall_message_group = 2131966829;
    tg_url_im_save_chat_content = 2131966833;
    tg_url_im_search_group_chat = 2131966834;
    tg_url_im_send_fast_chat = 2131966835;
    tg_url_im_set_user_group_nickname = 2131966836;
    tg_url_im_unpass_apply_for_group = 2131966837;
    tg_url_im_unpass_user_apply_unban = 2131966838;
    tg_url_im_update_group_admin = 2131966839;
    tg_url_im_update_group_join_apply = 2131966840;
    tg_url_im_update_group_member_ban_state = 2131966841;
    tg_url_join_group_chat = 2131966845;
    tg_url_my_service_get_business_auth = 2131966847;
    tg_url_my_service_getopenplug = 2131966848;
    tg_url_my_service_list = 2131966849;
    tg_url_my_service_portfolio_list = 2131966850;
    tg_url_my_service_send_card = 2131966851;
    tg_url_my_service_send_portfolio_card = 2131966852;
    tg_url_my_service_stockpool_list = 2131966853;
    tg_url_personal_homepage_head = 2131966856;
    tg_url_question_answer_assistant_about_me = 2131966860;
    tg_url_question_answer_assistant_greet = 2131966861;
    tg_url_question_answer_detail = 2131966862;
    tg_url_question_answer_not_answer_count = 2131966863;
    tg_url_quit_group_chat = 2131966864;
    tg_url_search_user_with_nickname = 2131966865;
    tg_url_send_group_activity_info_msg = 2131966866;
    tg_url_set_personal_setting = 2131966867;
    tg_url_setting_page_complaint = 2131966868;
    tg_url_stocktrain_help = 2131966869;
    tg_url_tag_editor_draft = 2131966870;
    tg_url_tag_editor_draft_save = 2131966871;
    tg_url_tag_editor_products = 2131966872;
    tg_url_tag_editor_sample = 2131966873;
    tg_url_tag_message_send = 2131966874;
    tg_url_update_group_chat_info = 2131966875;
    tg_user_search_url = 2131966879;
    tg_web_jiaoyi_history = 2131966894;
    tg_web_one_key_get_user_url = 2131966895;
    // The _night and _white entries are two distinct IDs. A caller must choose one of them,
    // because neither falls back to the other.
    tg_webview_requesterror_url_night = 2131966907;
    tg_webview_requesterror_url_white = 2131966908;
    // The highest value here, 2131967174, is 0x7F133CC6. Every ID in this block keeps type byte
    // 0x13, so all the entries share one resource type.
    tg_zt_analysis_reload_text = 2131967174;
  }
}
