package unnamed;

// Android string resource identifiers.
public final class StringResourceIds5 {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. The
   * value is copied into every class that reads it, and a changed number only reaches callers that
   * are compiled again. The same property lets these names serve as switch case labels.
   */
  public static final int tg_str_home_page_i_have_limits = 2131966014;

  public static final int tg_str_home_pull_to_refresh = 2131966015;

  public static final int tg_str_home_refresh_no_more_update = 2131966016;

  public static final int tg_str_home_refresh_updates_num = 2131966017;

  public static final int tg_str_host = 2131966018;

  /**
   * tg_str_host_only_creator_can_modify follows tg_str_host directly at 2131966019.
   * tg_str_match_host at 2131966304 is a separate ID.
   */
  public static final int tg_str_host_only_creator_can_modify = 2131966019;

  public static final int tg_str_hq_join_match = 2131966020;

  public static final int tg_str_hummer_page_url_null = 2131966021;

  public static final int tg_str_identify_checking = 2131966022;

  public static final int tg_str_identify_fail = 2131966023;

  public static final int tg_str_identify_pass = 2131966024;

  public static final int tg_str_identify_waiting = 2131966025;

  public static final int tg_str_ignored = 2131966026;

  public static final int tg_str_im_add_group_chat = 2131966027;

  public static final int tg_str_im_apply_for_group = 2131966028;

  public static final int tg_str_im_apply_in_group = 2131966029;

  public static final int tg_str_im_at_msg_ignore_confirm = 2131966030;

  public static final int tg_str_im_at_msg_manage = 2131966031;

  public static final int tg_str_im_ban_speak_all = 2131966032;

  public static final int tg_str_im_ban_speak_all_note = 2131966033;

  public static final int tg_str_im_ban_speak_confirm = 2131966034;

  public static final int tg_str_im_ban_speak_part = 2131966035;

  public static final int tg_str_im_ban_speak_part_note = 2131966036;

  public static final int tg_str_im_ban_to_speak = 2131966037;

  public static final int tg_str_im_ban_to_speak_input_tip = 2131966038;

  public static final int tg_str_im_buy = 2131966039;

  public static final int tg_str_im_buy_group_service = 2131966040;

  public static final int tg_str_im_buy_new = 2131966041;

  public static final int tg_str_im_call_busy_other_side = 2131966042;

  public static final int tg_str_im_call_cancel = 2131966043;

  public static final int tg_str_im_call_cancel_al = 2131966044;

  public static final int tg_str_im_call_connect = 2131966045;

  public static final int tg_str_im_call_decline = 2131966046;

  public static final int tg_str_im_call_end = 2131966047;

  public static final int tg_str_im_call_error = 2131966048;

  public static final int tg_str_im_change_owner = 2131966049;

  public static final int tg_str_im_clean_group_member = 2131966050;

  public static final int tg_str_im_click_to_apply_unban = 2131966051;

  public static final int tg_str_im_click_to_group = 2131966052;

  public static final int tg_str_im_click_to_reapply = 2131966053;

  public static final int tg_str_im_conn_failed = 2131966054;

  public static final int tg_str_im_conn_network_err = 2131966055;

  public static final int tg_str_im_connected = 2131966056;

  /**
   * The sequence skips 2131966057 here, so tg_str_im_connected plus one is not
   * tg_str_im_connection_break. No ID may be computed by adding an offset to a neighbouring
   * constant.
   */
  public static final int tg_str_im_connection_break = 2131966058;

  public static final int tg_str_im_conversation_empty = 2131966059;

  public static final int tg_str_im_conversation_title = 2131966060;

  public static final int tg_str_im_conversation_top = 2131966061;

  public static final int tg_str_im_default_call_msg = 2131966062;

  public static final int tg_str_im_disband_group = 2131966063;

  public static final int tg_str_im_do_not_bother = 2131966064;

  public static final int tg_str_im_enter_group_risk_test = 2131966065;

  public static final int tg_str_im_enter_group_risk_test_2 = 2131966066;

  public static final int tg_str_im_enter_group_risk_test_auth = 2131966067;

  public static final int tg_str_im_enter_group_risk_test_contact = 2131966068;

  public static final int tg_str_im_exit_group_chat = 2131966069;

  public static final int tg_str_im_exit_group_chat_confirm = 2131966070;

  public static final int tg_str_im_exit_group_chat_owner_cant_quit = 2131966071;

  public static final int tg_str_im_fans_group_chat = 2131966072;

  public static final int tg_str_im_find_new_group = 2131966073;

  public static final int tg_str_im_go_address_book = 2131966074;

  public static final int tg_str_im_go_to_auth = 2131966075;

  public static final int tg_str_im_go_to_auth_ing = 2131966076;

  public static final int tg_str_im_go_to_risk_test = 2131966077;

  public static final int tg_str_im_group_add_to_black_list_confirm = 2131966078;

  public static final int tg_str_im_group_add_to_black_list_success = 2131966079;

  public static final int tg_str_im_group_add_user = 2131966080;

  public static final int tg_str_im_group_avatar = 2131966081;

  public static final int tg_str_im_group_ban_all_confirm = 2131966082;

  public static final int tg_str_im_group_ban_all_tip = 2131966083;

  public static final int tg_str_im_group_confirm_modify_join_way = 2131966084;

  public static final int tg_str_im_group_confirm_report_user = 2131966085;

  public static final int tg_str_im_group_crash_message = 2131966086;

  public static final int tg_str_im_group_default_welcome = 2131966087;

  public static final int tg_str_im_group_del_user = 2131966088;

  public static final int tg_str_im_group_expire_top_tip = 2131966089;

  public static final int tg_str_im_group_invite_success = 2131966090;

  public static final int tg_str_im_group_manage = 2131966091;

  public static final int tg_str_im_group_manage_menu_tip = 2131966092;

  public static final int tg_str_im_group_manager = 2131966093;

  public static final int tg_str_im_group_manager_setting = 2131966094;

  public static final int tg_str_im_group_member = 2131966095;

  public static final int tg_str_im_group_member_ban_speak = 2131966096;

  public static final int tg_str_im_group_member_cancel_manager = 2131966097;

  public static final int tg_str_im_group_member_delete = 2131966098;

  public static final int tg_str_im_group_member_delete_confirm = 2131966099;

  public static final int tg_str_im_group_member_select = 2131966100;

  public static final int tg_str_im_group_member_set_as_manager = 2131966101;

  public static final int tg_str_im_group_modify_notice = 2131966102;

  public static final int tg_str_im_group_name = 2131966103;

  public static final int tg_str_im_group_name_change = 2131966104;

  public static final int tg_str_im_group_name_max_length = 2131966105;

  public static final int tg_str_im_group_nickname_tip = 2131966106;

  public static final int tg_str_im_group_notice = 2131966107;

  public static final int tg_str_im_group_notice_max_length = 2131966108;

  public static final int tg_str_im_group_owner = 2131966109;

  public static final int tg_str_im_group_owner_channel = 2131966110;

  public static final int tg_str_im_group_pay_and_join = 2131966111;

  public static final int tg_str_im_group_pay_risk_test = 2131966112;

  public static final int tg_str_im_group_pay_setting_verifying = 2131966113;

  public static final int tg_str_im_group_pay_setting_verifying_short = 2131966114;

  public static final int tg_str_im_group_renew_and_pay = 2131966115;

  public static final int tg_str_im_group_renewal_tip = 2131966116;

  public static final int tg_str_im_group_report_user = 2131966117;

  public static final int tg_str_im_group_server_name = 2131966118;

  public static final int tg_str_im_group_service_default_remark = 2131966119;

  public static final int tg_str_im_group_trends = 2131966120;

  public static final int tg_str_im_group_trends_no_info = 2131966121;

  public static final int tg_str_im_group_welcome = 2131966122;

  public static final int tg_str_im_group_welcome_modified = 2131966123;

  /**
   * tg_str_im_has_been_remove_from_group at 2131966124 and tg_str_im_removed_from_group at
   * 2131966164 are distinct IDs. So is tg_str_im_you_are_remove_from_group_by_owner at 2131966186.
   */
  public static final int tg_str_im_has_been_remove_from_group = 2131966124;

  public static final int tg_str_im_i_create_group = 2131966125;

  public static final int tg_str_im_invite_member = 2131966126;

  /**
   * 2131966127 does not appear in this class, so the step from tg_str_im_invite_member is two, not
   * one.
   */
  public static final int tg_str_im_join_chat_group = 2131966128;

  public static final int tg_str_im_join_group_setting = 2131966129;

  public static final int tg_str_im_list_at_me = 2131966130;

  public static final int tg_str_im_list_content = 2131966131;

  public static final int tg_str_im_manager_setting_confirm = 2131966132;

  public static final int tg_str_im_members_group_chat = 2131966133;

  /**
   * 2131966134 is skipped between tg_str_im_members_group_chat and this field.
   */
  public static final int tg_str_im_move_up_to_cancel_send = 2131966135;

  public static final int tg_str_im_msg_manage = 2131966136;

  public static final int tg_str_im_msg_welcome = 2131966137;

  public static final int tg_str_im_msg_welcome_empty = 2131966138;

  public static final int tg_str_im_my_group = 2131966139;

  public static final int tg_str_im_my_service = 2131966140;

  public static final int tg_str_im_need_recommend_this_group = 2131966141;

  public static final int tg_str_im_no_group_at_msg_tip = 2131966142;

  /**
   * 2131966143 is skipped, so this ID is two above tg_str_im_no_group_at_msg_tip.
   */
  public static final int tg_str_im_no_group_trends_tip = 2131966144;

  public static final int tg_str_im_no_more_history_message = 2131966145;

  public static final int tg_str_im_open_join_need_apply = 2131966146;

  public static final int tg_str_im_photo = 2131966147;

  public static final int tg_str_im_post_ban = 2131966148;

  public static final int tg_str_im_post_ban_text = 2131966149;

  public static final int tg_str_im_press_to_speak = 2131966150;

  public static final int tg_str_im_private_chat_appeal_group = 2131966151;

  public static final int tg_str_im_private_chat_appeal_reason = 2131966152;

  public static final int tg_str_im_private_chat_apply_group = 2131966153;

  public static final int tg_str_im_private_chat_apply_reason = 2131966154;

  public static final int tg_str_im_private_chat_deadline = 2131966155;

  public static final int tg_str_im_private_chat_price = 2131966156;

  public static final int tg_str_im_private_chat_teacher_name = 2131966157;

  public static final int tg_str_im_private_chat_user_name = 2131966158;

  public static final int tg_str_im_record_too_long = 2131966159;

  public static final int tg_str_im_record_too_short = 2131966160;

  /**
   * The three release entries at 2131966161, 2131966162 and 2131966163 sit next to each other but
   * are independent IDs. Their order here carries no meaning beyond their names.
   */
  public static final int tg_str_im_release_cancel_send = 2131966161;

  public static final int tg_str_im_release_finger_cancel_send = 2131966162;

  public static final int tg_str_im_release_send = 2131966163;

  public static final int tg_str_im_removed_from_group = 2131966164;

  public static final int tg_str_im_renewal_group_service = 2131966165;

  public static final int tg_str_im_reply = 2131966166;

  public static final int tg_str_im_search_member_hint = 2131966167;

  public static final int tg_str_im_select_a_group = 2131966168;

  public static final int tg_str_im_select_group_confirm = 2131966169;

  public static final int tg_str_im_select_group_empty = 2131966170;

  public static final int tg_str_im_select_group_my_group = 2131966171;

  public static final int tg_str_im_select_user = 2131966172;

  public static final int tg_str_im_service_account = 2131966173;

  /**
   * 2131966174 is skipped after tg_str_im_service_account.
   */
  public static final int tg_str_im_show_owner_msg_only = 2131966175;

  public static final int tg_str_im_silent_user_confirm_tip = 2131966176;

  public static final int tg_str_im_take_photo = 2131966177;

  public static final int tg_str_im_undefined_file_type = 2131966178;

  public static final int tg_str_im_unread_99 = 2131966179;

  /**
   * 2131966180 is skipped after tg_str_im_unread_99.
   */
  public static final int tg_str_im_view_more_group_member = 2131966181;

  public static final int tg_str_im_voice_call_notification = 2131966182;

  /**
   * Both 2131966183 and 2131966184 are skipped, a gap of three from
   * tg_str_im_voice_call_notification.
   */
  public static final int tg_str_im_who_join_the_group = 2131966185;

  public static final int tg_str_im_you_are_remove_from_group_by_owner = 2131966186;

  public static final int tg_str_im_you_have_at_msg_to_process = 2131966187;

  public static final int tg_str_im_you_have_quit_the_group = 2131966188;

  public static final int tg_str_imput_error = 2131966189;

  public static final int tg_str_in_crj = 2131966190;

  public static final int tg_str_input_code = 2131966191;

  public static final int tg_str_input_content = 2131966192;

  public static final int tg_str_input_content_tip = 2131966193;

  public static final int tg_str_input_limit_50 = 2131966194;

  public static final int tg_str_input_range = 2131966195;

  public static final int tg_str_input_reason_for_apply_join_group = 2131966196;

  public static final int tg_str_input_save_code = 2131966197;

  public static final int tg_str_invaild_mobile = 2131966198;

  public static final int tg_str_investlogic = 2131966199;

  public static final int tg_str_investment_group = 2131966200;

  public static final int tg_str_invite_friends = 2131966201;

  public static final int tg_str_invite_friends_to_join = 2131966202;

  public static final int tg_str_is_applying = 2131966203;

  public static final int tg_str_is_living = 2131966204;

  /**
   * 2131966205 through 2131966207 are skipped, a gap of four from tg_str_is_living.
   */
  public static final int tg_str_join = 2131966208;

  public static final int tg_str_join_apply = 2131966209;

  public static final int tg_str_join_close = 2131966210;

  /**
   * tg_str_join_group at 2131966211 and tg_str_im_join_chat_group at 2131966128 are different IDs,
   * as is tg_str_n_join at 2131966365.
   */
  public static final int tg_str_join_group = 2131966211;

  public static final int tg_str_join_group_text = 2131966212;

  public static final int tg_str_join_group_tip = 2131966213;

  public static final int tg_str_join_in = 2131966214;

  public static final int tg_str_join_prompt_text = 2131966215;

  public static final int tg_str_join_success = 2131966216;

  public static final int tg_str_join_way = 2131966217;

  public static final int tg_str_jump_page = 2131966218;

  public static final int tg_str_kuaixun_create_pic = 2131966219;

  public static final int tg_str_kuaixun_download_app = 2131966220;

  public static final int tg_str_kuaixun_load_fail = 2131966221;

  public static final int tg_str_kuaixun_retry = 2131966222;

  public static final int tg_str_kuaixun_save_pic = 2131966223;

  public static final int tg_str_kuaixun_share_desc = 2131966224;

  public static final int tg_str_latest_viewpoint = 2131966225;

  public static final int tg_str_let_me_give_first_like = 2131966226;

  public static final int tg_str_lgt = 2131966227;

  public static final int tg_str_lgt_no_support = 2131966228;

  public static final int tg_str_like = 2131966229;

  public static final int tg_str_list_no_more_data = 2131966230;

  public static final int tg_str_list_top_setting = 2131966231;

  public static final int tg_str_live = 2131966232;

  public static final int tg_str_live_block_user = 2131966233;

  public static final int tg_str_live_choose_all_group = 2131966234;

  public static final int tg_str_live_choose_all_group_no = 2131966235;

  public static final int tg_str_live_comment_ended = 2131966236;

  public static final int tg_str_live_create = 2131966237;

  public static final int tg_str_live_danmu_open_forbid_tip = 2131966238;

  public static final int tg_str_live_desc = 2131966239;

  public static final int tg_str_live_desc_edit_text = 2131966240;

  public static final int tg_str_live_desc_text = 2131966241;

  public static final int tg_str_live_edit = 2131966242;

  public static final int tg_str_live_ended = 2131966243;

  public static final int tg_str_live_enter_new_live = 2131966244;

  public static final int tg_str_live_goto = 2131966245;

  public static final int tg_str_live_group_member_num = 2131966246;

  public static final int tg_str_live_host_disappear = 2131966247;

  public static final int tg_str_live_message_delete = 2131966248;

  public static final int tg_str_live_new_msg_tip_placeholder = 2131966249;

  public static final int tg_str_live_notify_text = 2131966250;

  public static final int tg_str_live_official_announcement = 2131966251;

  public static final int tg_str_live_official_name = 2131966252;

  public static final int tg_str_live_official_notice = 2131966253;

  public static final int tg_str_live_official_notice_name = 2131966254;

  public static final int tg_str_live_prompt_create = 2131966255;

  public static final int tg_str_live_prompt_edit = 2131966256;

  public static final int tg_str_live_receive_a_private_content = 2131966257;

  public static final int tg_str_live_record_init_time = 2131966258;

  public static final int tg_str_live_title = 2131966259;

  public static final int tg_str_live_title_edit_text = 2131966260;

  public static final int tg_str_live_title_text = 2131966261;

  public static final int tg_str_live_verifying = 2131966262;

  /**
   * tg_str_liveing at 2131966263, tg_str_living at 2131966264 and tg_str_is_living at 2131966204
   * are three distinct IDs. Replacing one with another in a caller changes which entry is looked
   * up.
   */
  public static final int tg_str_liveing = 2131966263;

  public static final int tg_str_living = 2131966264;

  public static final int tg_str_loading = 2131966265;

  public static final int tg_str_location_chat = 2131966266;

  public static final int tg_str_logic = 2131966267;

  public static final int tg_str_login = 2131966268;

  /**
   * 2131966269 is skipped between tg_str_login and this field.
   */
  public static final int tg_str_login_get_code = 2131966270;

  public static final int tg_str_login_invaild = 2131966271;

  public static final int tg_str_login_reg = 2131966272;

  public static final int tg_str_login_right_now = 2131966273;

  public static final int tg_str_login_to_view_my_home_page = 2131966274;

  public static final int tg_str_loginout = 2131966275;

  public static final int tg_str_look_ccdetail = 2131966276;

  public static final int tg_str_look_historycc = 2131966277;

  public static final int tg_str_look_strategy = 2131966278;

  public static final int tg_str_manager = 2131966279;

  public static final int tg_str_master = 2131966280;

  public static final int tg_str_master_asset = 2131966281;

  public static final int tg_str_master_book = 2131966282;

  public static final int tg_str_master_booked = 2131966283;

  public static final int tg_str_master_checking_tip = 2131966284;

  public static final int tg_str_master_circle = 2131966285;

  public static final int tg_str_master_fansnum = 2131966286;

  public static final int tg_str_master_follow = 2131966287;

  public static final int tg_str_master_isBooked = 2131966288;

  public static final int tg_str_master_login = 2131966289;

  public static final int tg_str_master_nodata = 2131966290;

  public static final int tg_str_master_normalbook = 2131966291;

  public static final int tg_str_master_rangetime = 2131966292;

  public static final int tg_str_master_sign = 2131966293;

  public static final int tg_str_master_stockage = 2131966294;

  public static final int tg_str_master_strategynum = 2131966295;

  public static final int tg_str_master_succcess = 2131966296;

  public static final int tg_str_master_total = 2131966297;

  public static final int tg_str_master_unfollow = 2131966298;

  public static final int tg_str_master_unsign = 2131966299;

  public static final int tg_str_masterhome = 2131966300;

  public static final int tg_str_match_add_notice = 2131966301;

  public static final int tg_str_match_dae = 2131966302;

  public static final int tg_str_match_group_join_notice = 2131966303;

  public static final int tg_str_match_host = 2131966304;

  public static final int tg_str_match_input_company = 2131966305;

  public static final int tg_str_match_input_optional = 2131966306;

  public static final int tg_str_match_input_phone_number = 2131966307;

  public static final int tg_str_match_input_true_name = 2131966308;

  public static final int tg_str_match_notice = 2131966309;

  public static final int tg_str_match_notice_tips = 2131966310;

  public static final int tg_str_match_operation_my_assets = 2131966311;

  public static final int tg_str_match_protocol = 2131966312;

  public static final int tg_str_match_ranking_hint = 2131966313;

  public static final int tg_str_match_setting = 2131966314;

  public static final int tg_str_match_share_dialog_title = 2131966315;

  public static final int tg_str_match_share_to_live_room_tips = 2131966316;

  public static final int tg_str_match_yingkui_hint = 2131966317;

  public static final int tg_str_max_select_pic = 2131966318;

  public static final int tg_str_meet_problem = 2131966319;

  public static final int tg_str_meet_problem_content = 2131966320;

  public static final int tg_str_member_num_with_placeholder = 2131966321;

  public static final int tg_str_menu_apply_master = 2131966322;

  public static final int tg_str_menu_circle_joined = 2131966323;

  public static final int tg_str_menu_comment_reply = 2131966324;

  public static final int tg_str_menu_evaluate_us = 2131966325;

  public static final int tg_str_menu_identify = 2131966326;

  public static final int tg_str_menu_my_circle = 2131966327;

  public static final int tg_str_menu_my_coupon = 2131966328;

  public static final int tg_str_menu_my_discount_coupon = 2131966329;

  public static final int tg_str_menu_my_qr_code = 2131966330;

  public static final int tg_str_menu_my_strategy = 2131966331;

  public static final int tg_str_menu_people_following = 2131966332;

  public static final int tg_str_menu_risk = 2131966333;

  public static final int tg_str_menu_self_stock = 2131966334;

  public static final int tg_str_menu_service_booked = 2131966335;

  public static final int tg_str_menu_settings = 2131966336;

  public static final int tg_str_menu_strategy_booked = 2131966337;

  public static final int tg_str_mode_all = 2131966338;

  public static final int tg_str_mode_only_master = 2131966339;

  public static final int tg_str_more = 2131966340;

  public static final int tg_str_more_data = 2131966341;

  public static final int tg_str_more_discuss = 2131966342;

  public static final int tg_str_moremaster = 2131966343;

  public static final int tg_str_msg = 2131966344;

  public static final int tg_str_msg_detail = 2131966345;

  public static final int tg_str_msg_num_but_more_tip = 2131966346;

  public static final int tg_str_msg_num_tip = 2131966347;

  public static final int tg_str_msg_send = 2131966348;

  public static final int tg_str_my_attention_stick_label = 2131966349;

  public static final int tg_str_my_call_history = 2131966350;

  public static final int tg_str_my_channel = 2131966351;

  /**
   * tg_str_my_circle at 2131966352 is a separate ID from tg_str_menu_my_circle at 2131966327 and
   * tg_str_master_circle at 2131966285.
   */
  public static final int tg_str_my_circle = 2131966352;

  public static final int tg_str_my_coupons_state = 2131966353;

  public static final int tg_str_my_coupons_title = 2131966354;

  public static final int tg_str_my_coupons_title_history = 2131966355;

  /**
   * tg_str_my_group at 2131966356 is a separate ID from tg_str_im_my_group at 2131966139 and
   * tg_str_im_select_group_my_group at 2131966171.
   */
  public static final int tg_str_my_group = 2131966356;

  public static final int tg_str_my_match = 2131966357;

  public static final int tg_str_my_nick_name_in_group = 2131966358;

  /**
   * This ID is 2131966359, one above tg_str_my_nick_name_in_group at 2131966358. The two names
   * differ only by an underscore but refer to separate entries, so editing the text behind one
   * leaves the other unchanged.
   */
  public static final int tg_str_my_nickname_in_group = 2131966359;

  /**
   * 2131966360 is skipped after tg_str_my_nickname_in_group.
   */
  public static final int tg_str_my_subscribed = 2131966361;

  public static final int tg_str_my_vip_in = 2131966362;

  public static final int tg_str_my_vip_user = 2131966363;

  public static final int tg_str_n_agree = 2131966364;

  public static final int tg_str_n_join = 2131966365;

  public static final int tg_str_n_join_live = 2131966366;

  public static final int tg_str_n_people_has_like = 2131966367;

  public static final int tg_str_n_read = 2131966368;

  public static final int tg_str_name = 2131966369;

  public static final int tg_str_name_bz = 2131966370;

  public static final int tg_str_network_problem = 2131966371;

  public static final int tg_str_new_msg_tip = 2131966372;

  public static final int tg_str_nick_count_limit = 2131966373;

  public static final int tg_str_nick_modify_tip = 2131966374;

  public static final int tg_str_no_ace_follow = 2131966375;

  public static final int tg_str_no_attention_person = 2131966376;

  public static final int tg_str_no_cached = 2131966377;

  public static final int tg_str_no_chicang = 2131966378;

  public static final int tg_str_no_chicangpermission_tip = 2131966379;
}
