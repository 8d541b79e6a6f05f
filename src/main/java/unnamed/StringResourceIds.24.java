package unnamed;

/**
 * Identifiers of the app's string resources.
 */
public final class StringResourceIds {
    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. Changing a number here does not reach code already compiled against the old value
     * until that code is recompiled as well.
     */
    public static final int tg_str_im_my_service = 2131966140;
    public static final int tg_str_im_need_recommend_this_group = 2131966141;
    public static final int tg_str_im_no_group_at_msg_tip = 2131966142;
    /**
     * No field holds 2131966143, the value between this one and the one above. The values are not
     * contiguous, so a field's value cannot be worked out by adding a fixed offset to a
     * neighbour's.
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
     * The value 2131966174 is skipped here, so this field is two above the one before it rather
     * than one.
     */
    public static final int tg_str_im_show_owner_msg_only = 2131966175;
    public static final int tg_str_im_silent_user_confirm_tip = 2131966176;
    public static final int tg_str_im_take_photo = 2131966177;
    public static final int tg_str_im_undefined_file_type = 2131966178;
    public static final int tg_str_im_unread_99 = 2131966179;
    /**
     * 2131966180 is skipped, so this value is two above the one before it.
     */
    public static final int tg_str_im_view_more_group_member = 2131966181;
    public static final int tg_str_im_voice_call_notification = 2131966182;
    /**
     * 2131966183 and 2131966184 are both skipped, so this value is three above the one before it.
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
     * Three values, 2131966205 to 2131966207, fall between this field and the one above. The field
     * before holds 2131966204, and this one holds 2131966208.
     */
    public static final int tg_str_join = 2131966208;
    public static final int tg_str_join_apply = 2131966209;
    public static final int tg_str_join_close = 2131966210;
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
    public static final int tg_str_liveing = 2131966263;
    public static final int tg_str_living = 2131966264;
    public static final int tg_str_loading = 2131966265;
    public static final int tg_str_location_chat = 2131966266;
    public static final int tg_str_logic = 2131966267;
    public static final int tg_str_login = 2131966268;
    /**
     * 2131966269 is skipped between this field and the one above.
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
    public static final int tg_str_my_circle = 2131966352;
    public static final int tg_str_my_coupons_state = 2131966353;
    public static final int tg_str_my_coupons_title = 2131966354;
    public static final int tg_str_my_coupons_title_history = 2131966355;
    public static final int tg_str_my_group = 2131966356;
    public static final int tg_str_my_match = 2131966357;
    /**
     * This field and the next differ only by an underscore in "nick_name" against "nickname". They
     * hold different values, 2131966358 and 2131966359, so switching which name a caller uses
     * changes the resource it gets.
     */
    public static final int tg_str_my_nick_name_in_group = 2131966358;
    public static final int tg_str_my_nickname_in_group = 2131966359;
    /**
     * 2131966360 is skipped, so this value is two above the one before it.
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
    public static final int tg_str_no_circle_chat_data = 2131966380;
    public static final int tg_str_no_circle_joined = 2131966381;
    public static final int tg_str_no_comment = 2131966382;
    public static final int tg_str_no_comment_shafa = 2131966383;
    public static final int tg_str_no_data = 2131966384;
    public static final int tg_str_no_description = 2131966385;
    public static final int tg_str_no_dynamic = 2131966386;
    public static final int tg_str_no_early_msg = 2131966387;
    public static final int tg_str_no_fans = 2131966388;
    public static final int tg_str_no_internet = 2131966389;
    public static final int tg_str_no_join_competition_terrain = 2131966390;
    public static final int tg_str_no_live_joined = 2131966391;
    public static final int tg_str_no_logic = 2131966392;
    public static final int tg_str_no_login_tip = 2131966393;
    public static final int tg_str_no_market = 2131966394;
    public static final int tg_str_no_master_chat_data = 2131966395;
    public static final int tg_str_no_message = 2131966396;
    /**
     * The names tg_str_no_more, tg_str_no_more_data and tg_str_no_more_msg are close but hold
     * three distinct values. Each name points at its own resource.
     */
    public static final int tg_str_no_more = 2131966397;
    public static final int tg_str_no_more_data = 2131966398;
    public static final int tg_str_no_more_msg = 2131966399;
    public static final int tg_str_no_network = 2131966400;
    public static final int tg_str_no_new_msg = 2131966401;
    public static final int tg_str_no_notice = 2131966402;
    public static final int tg_str_no_opinion = 2131966403;
    public static final int tg_str_no_recent_live = 2131966404;
    public static final int tg_str_no_reply_and_finish = 2131966405;
    public static final int tg_str_no_result = 2131966406;
    public static final int tg_str_no_result_tip = 2131966407;
    public static final int tg_str_no_self_stock = 2131966408;
    public static final int tg_str_no_strategy_booked = 2131966409;
    public static final int tg_str_noaction = 2131966410;
    public static final int tg_str_nodata_toast = 2131966411;
    public static final int tg_str_nomaster = 2131966412;
    public static final int tg_str_not_answer_click_call = 2131966413;
    public static final int tg_str_not_deal = 2131966414;
    public static final int tg_str_not_interest = 2131966415;
    public static final int tg_str_not_joined_live_room = 2131966416;
    public static final int tg_str_not_login = 2131966417;
    public static final int tg_str_not_now = 2131966418;
    public static final int tg_str_not_open_now = 2131966419;
    public static final int tg_str_not_select_guba = 2131966420;
    public static final int tg_str_not_setting = 2131966421;
    public static final int tg_str_official = 2131966422;
    public static final int tg_str_one_key_follow = 2131966423;
    public static final int tg_str_open = 2131966424;
    public static final int tg_str_open_now = 2131966425;
    public static final int tg_str_open_push = 2131966426;
    public static final int tg_str_open_success = 2131966427;
    public static final int tg_str_opt_default = 2131966428;
    public static final int tg_str_original_influence = 2131966429;
    public static final int tg_str_out_crj = 2131966430;
    public static final int tg_str_page_id = 2131966431;
    public static final int tg_str_page_jump = 2131966432;
    public static final int tg_str_people_booked = 2131966433;
    public static final int tg_str_personal = 2131966434;
    public static final int tg_str_personal_homepage_influence = 2131966435;
    public static final int tg_str_personal_homepage_regiesterred = 2131966436;
    public static final int tg_str_photo = 2131966437;
    public static final int tg_str_please_restart_app = 2131966438;
    public static final int tg_str_plive_net_not_wifi_tip = 2131966439;
    public static final int tg_str_post_ban_content = 2131966440;
    public static final int tg_str_post_ban_diy = 2131966441;
    public static final int tg_str_post_ban_manual = 2131966442;
    public static final int tg_str_post_ban_title = 2131966443;
    public static final int tg_str_post_limit = 2131966444;
    public static final int tg_str_price_user = 2131966445;
    public static final int tg_str_private_chat = 2131966446;
    public static final int tg_str_profession_des = 2131966447;
    public static final int tg_str_psintroduce = 2131966448;
    public static final int tg_str_push = 2131966449;
    public static final int tg_str_push_black_tip = 2131966450;
    public static final int tg_str_push_closetip = 2131966451;
    public static final int tg_str_qr_code_group = 2131966452;
    public static final int tg_str_qr_code_group_owner = 2131966453;
    public static final int tg_str_qr_code_open_flash = 2131966454;
    public static final int tg_str_qr_code_scan = 2131966455;
    public static final int tg_str_question_answer_assistant_bother = 2131966456;
    public static final int tg_str_question_answer_assistant_top = 2131966457;
    public static final int tg_str_quit_success = 2131966458;
    public static final int tg_str_ranking = 2131966459;
    public static final int tg_str_ranking_list = 2131966460;
    public static final int tg_str_recall = 2131966461;
    /**
     * This field and the next differ only in "message" against "msg", yet they hold separate
     * values. One name cannot stand in for the other without changing which resource is read.
     */
    public static final int tg_str_recall_a_message = 2131966462;
    public static final int tg_str_recall_a_msg = 2131966463;
    public static final int tg_str_recent_comment = 2131966464;
    public static final int tg_str_recent_live = 2131966465;
    public static final int tg_str_recent_user = 2131966466;
    public static final int tg_str_recently = 2131966467;
    public static final int tg_str_recommend_terrain = 2131966468;
    public static final int tg_str_record_permission_rationale = 2131966469;
    public static final int tg_str_reduce_this_type_of_content = 2131966470;
    public static final int tg_str_reget = 2131966471;
    public static final int tg_str_register = 2131966472;
    public static final int tg_str_register_policy = 2131966473;
    public static final int tg_str_reload = 2131966474;
    /**
     * 2131966475 is skipped between this field and the one above.
     */
    public static final int tg_str_remove_black_tip = 2131966476;
    public static final int tg_str_renewal = 2131966477;
    public static final int tg_str_renewal_new = 2131966478;
    public static final int tg_str_reply = 2131966479;
    public static final int tg_str_reply_and_finish = 2131966480;
    public static final int tg_str_reply_huifu = 2131966481;
    /**
     * 2131966482 is skipped between this field and the one above.
     */
    public static final int tg_str_report = 2131966483;
    public static final int tg_str_report_success = 2131966484;
    public static final int tg_str_request_fail = 2131966485;
    public static final int tg_str_retry_send_code = 2131966486;
    public static final int tg_str_risk_assessment = 2131966487;
    public static final int tg_str_risk_prompt = 2131966488;
    public static final int tg_str_sale = 2131966489;
    public static final int tg_str_save = 2131966490;
    public static final int tg_str_save_failed = 2131966491;
    public static final int tg_str_save_pic = 2131966492;
    public static final int tg_str_save_succeed = 2131966493;
    public static final int tg_str_say_something = 2131966494;
    public static final int tg_str_scan = 2131966495;
    public static final int tg_str_scan_join_group_tip = 2131966496;
    public static final int tg_str_scan_to_enroll = 2131966497;
    public static final int tg_str_scan_to_join_group = 2131966498;
    public static final int tg_str_scan_to_view_chicang = 2131966499;
    public static final int tg_str_scan_to_view_my_page = 2131966500;
    public static final int tg_str_search = 2131966501;
    public static final int tg_str_search_group_in = 2131966502;
    public static final int tg_str_search_group_join = 2131966503;
    public static final int tg_str_search_group_member = 2131966504;
    public static final int tg_str_search_hint = 2131966505;
    public static final int tg_str_search_no_result = 2131966506;
    public static final int tg_str_search_stock_bankuai = 2131966507;
    public static final int tg_str_secure_has_bind = 2131966508;
    public static final int tg_str_secure_no_bind = 2131966509;
    public static final int tg_str_secure_wx_bind = 2131966510;
    public static final int tg_str_see_more = 2131966511;
    public static final int tg_str_select_all = 2131966512;
    public static final int tg_str_select_group_type = 2131966513;
    public static final int tg_str_send = 2131966514;
    public static final int tg_str_send_a_pic = 2131966515;
    public static final int tg_str_send_card_content = 2131966516;
    public static final int tg_str_send_failed = 2131966517;
    public static final int tg_str_send_success = 2131966518;
    public static final int tg_str_server_error = 2131966519;
    public static final int tg_str_set_success = 2131966520;
    public static final int tg_str_setting = 2131966521;
    public static final int tg_str_setting_answer = 2131966522;
    public static final int tg_str_setting_question = 2131966523;
    public static final int tg_str_sex = 2131966524;
    public static final int tg_str_share_app = 2131966525;
    public static final int tg_str_share_app_content = 2131966526;
    public static final int tg_str_share_app_title = 2131966527;
    public static final int tg_str_share_app_to_friends = 2131966528;
    public static final int tg_str_share_content = 2131966529;
    public static final int tg_str_share_failed_not_bind_phone_yet = 2131966530;
    public static final int tg_str_share_group = 2131966531;
    public static final int tg_str_share_link_to = 2131966532;
    public static final int tg_str_share_pic_to = 2131966533;
}
