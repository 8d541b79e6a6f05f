package unnamed;

// This file is an excerpt of a larger class of string resource identifiers. It holds one section of
// constants, from the hgt entries through the order entries. The rest of the class is in other files.
public final class StringResourceIds {

	/**
	 * Each field is a static final int initialised with a literal, so it is a compile-time
	 * constant. The Java compiler copies its value into every class that reads it, and a changed
	 * value here reaches those classes only when they are recompiled too.
	 */
	public static final int tg_hgt_hangqing_header_not_trade_time = 2131965004;
	public static final int tg_hgt_name = 2131965005;
	public static final int tg_hide_user_card = 2131965006;
	public static final int tg_highprice = 2131965007;
	public static final int tg_his_group = 2131965008;
	public static final int tg_hk_tips = 2131965009;
	public static final int tg_hkt_feijiaoyi_tips = 2131965010;
	public static final int tg_hkus_yyb_notsupport_tip = 2131965011;
	/**
	 * tg_hkus_yyb_notsupport_tip comes before the tg_hkustrade_ rows because '_' sorts before 't'.
	 * Both share the prefix tg_hkus, yet they do not sit in one group under a prefix-then-word
	 * reading.
	 */
	public static final int tg_hkustrade_transaction_amount = 2131965012;
	public static final int tg_hkustrade_transaction_cancel_two = 2131965013;
	public static final int tg_hkustrade_transaction_complete_four = 2131965014;
	public static final int tg_hkustrade_transaction_complete_three = 2131965015;
	public static final int tg_hkustrade_transaction_complete_two = 2131965016;
	public static final int tg_hkustrade_transaction_crj_uncmp = 2131965017;
	public static final int tg_hkustrade_transaction_exit_hk_account = 2131965018;
	public static final int tg_hkustrade_transaction_exit_us_account = 2131965019;
	public static final int tg_hkustrade_transaction_sell = 2131965020;
	public static final int tg_hkustrade_transaction_sj = 2131965021;
	public static final int tg_hkustrade_transaction_stockcode = 2131965022;
	public static final int tg_hkustrade_transaction_uncomplete_four = 2131965023;
	public static final int tg_hkustrade_transaction_uncomplete_three = 2131965024;
	public static final int tg_hkustrade_transaction_uncomplete_two = 2131965025;
	public static final int tg_hkustrade_transaction_unpermission = 2131965026;
	public static final int tg_hkustrade_transaction_xj = 2131965027;
	public static final int tg_hkustrade_transaction_xjd = 2131965028;
	public static final int tg_hkustrade_transaction_zs = 2131965029;
	public static final int tg_home_search_bar_hint = 2131965030;
	public static final int tg_homepage_nodata = 2131965031;
	public static final int tg_homepage_zixuan_all = 2131965032;
	public static final int tg_homepage_zixuan_news = 2131965033;
	public static final int tg_homepage_zixuan_nocode_tip = 2131965034;
	public static final int tg_homepage_zixuan_notice = 2131965035;
	public static final int tg_homepage_zixuan_report = 2131965036;
	public static final int tg_homepage_zixuan_today_hotstock = 2131965037;
	public static final int tg_hongkong_stock_title = 2131965038;
	public static final int tg_hot_line = 2131965039;
	public static final int tg_hot_live = 2131965040;
	public static final int tg_hot_post = 2131965041;
	public static final int tg_hot_recommend = 2131965042;
	public static final int tg_hot_strategy = 2131965043;
	public static final int tg_hour_ago = 2131965044;
	public static final int tg_huanshou = 2131965045;
	public static final int tg_hwpush_ability_value = 2131965046;
	public static final int tg_i_dont_care = 2131965047;
	public static final int tg_i_got_it = 2131965048;
	public static final int tg_i_know = 2131965049;
	public static final int tg_image_upload_limit_tip = 2131965050;
	public static final int tg_ime_action_default = 2131965051;
	public static final int tg_ime_action_done = 2131965052;
	public static final int tg_ime_action_go = 2131965053;
	public static final int tg_ime_action_next = 2131965054;
	public static final int tg_ime_action_search = 2131965055;
	public static final int tg_ime_action_send = 2131965056;
	public static final int tg_index_setting_arbr_declear = 2131965057;
	public static final int tg_index_setting_asi_declear = 2131965058;
	public static final int tg_index_setting_bbi_declear = 2131965059;
	public static final int tg_index_setting_bias_declear = 2131965060;
	public static final int tg_index_setting_boll_declear = 2131965061;
	public static final int tg_index_setting_cci_declear = 2131965062;
	public static final int tg_index_setting_ddje_declear = 2131965063;
	public static final int tg_index_setting_ddjl_declear = 2131965064;
	public static final int tg_index_setting_dma_declear = 2131965065;
	public static final int tg_index_setting_dmi_declear = 2131965066;
	public static final int tg_index_setting_dpbbd_declear = 2131965067;
	public static final int tg_index_setting_dpo_declear = 2131965068;
	public static final int tg_index_setting_dpqyb_declear = 2131965069;
	public static final int tg_index_setting_dxb_hptp = 2131965070;
	public static final int tg_index_setting_expma_declear = 2131965071;
	public static final int tg_index_setting_kdj_cloud_declear = 2131965072;
	public static final int tg_index_setting_kdj_declear = 2131965073;
	public static final int tg_index_setting_kline_declear = 2131965074;
	public static final int tg_index_setting_macd_cloud_declear = 2131965075;
	public static final int tg_index_setting_macd_declear = 2131965076;
	public static final int tg_index_setting_obv_declear = 2131965077;
	public static final int tg_index_setting_other_declear = 2131965078;
	public static final int tg_index_setting_rsi_cloud_declear = 2131965079;
	public static final int tg_index_setting_rsi_declear = 2131965080;
	public static final int tg_index_setting_sar_declear = 2131965081;
	public static final int tg_index_setting_sqdb_declear = 2131965082;
	public static final int tg_index_setting_trix_declear = 2131965083;
	public static final int tg_index_setting_vol_declear = 2131965084;
	public static final int tg_index_setting_vr_declear = 2131965085;
	public static final int tg_index_setting_wr_cloud_declear = 2131965086;
	public static final int tg_index_setting_wr_declear = 2131965087;
	public static final int tg_index_setting_zlmm_declear = 2131965088;
	public static final int tg_induction = 2131965089;
	public static final int tg_init_fail = 2131965090;
	public static final int tg_input_phone_number = 2131965091;
	public static final int tg_input_phone_number_and_name = 2131965092;
	public static final int tg_input_search_tip = 2131965093;
	public static final int tg_inputerror = 2131965094;
	public static final int tg_install_application_error = 2131965095;
	public static final int tg_inteligent_sort = 2131965096;
	public static final int tg_introduction_gjs = 2131965097;
	public static final int tg_is_full = 2131965098;
	public static final int tg_item_text = 2131965099;
	public static final int tg_jiaoyi_type_not_support = 2131965100;
	public static final int tg_jishi_dde_ctrl_id = 2131965101;
	public static final int tg_jishuzhibiao = 2131965102;
	public static final int tg_join_apply_live = 2131965103;
	public static final int tg_join_black = 2131965104;
	public static final int tg_join_group = 2131965105;
	public static final int tg_jump_application_error = 2131965106;
	public static final int tg_jumpapp_bt_jinru = 2131965107;
	public static final int tg_jumpapp_bt_loading = 2131965108;
	public static final int tg_jumpapp_bt_xiazai = 2131965109;
	public static final int tg_kaihubangzhu_button = 2131965110;
	public static final int tg_kaihuzhuanhu_button = 2131965111;
	public static final int tg_kanzijin_tips1 = 2131965112;
	public static final int tg_kanzijin_tips2 = 2131965113;
	public static final int tg_kefu_num = 2131965114;
	public static final int tg_keyboard_key_next = 2131965115;
	/**
	 * The uppercase kline suffixes, from BBD to ZLLD, come before the lowercase ones starting at
	 * ddje. Uppercase sorts below lowercase, so this ordering is not case-insensitive:
	 * tg_kline_ddje follows tg_kline_ZLLD and does not sit next to tg_kline_DMANEW.
	 */
	public static final int tg_kline_BBD = 2131965116;
	public static final int tg_kline_BIAS = 2131965117;
	public static final int tg_kline_BOLL = 2131965118;
	public static final int tg_kline_CCI = 2131965119;
	public static final int tg_kline_DMANEW = 2131965120;
	public static final int tg_kline_KDJ = 2131965121;
	public static final int tg_kline_KDJ_CLOUD = 2131965122;
	public static final int tg_kline_MACD = 2131965123;
	public static final int tg_kline_MACD_CLOUD = 2131965124;
	public static final int tg_kline_RSI = 2131965125;
	public static final int tg_kline_RSI_CLOUD = 2131965126;
	public static final int tg_kline_SAR = 2131965127;
	public static final int tg_kline_VOL = 2131965128;
	public static final int tg_kline_VR = 2131965129;
	public static final int tg_kline_WR = 2131965130;
	public static final int tg_kline_WR_CLOUD = 2131965131;
	public static final int tg_kline_ZLLD = 2131965132;
	public static final int tg_kline_ddje = 2131965133;
	public static final int tg_kline_ddjl = 2131965134;
	public static final int tg_kline_dxb_hptp = 2131965135;
	public static final int tg_kline_set_cfq = 2131965136;
	public static final int tg_kline_set_cq = 2131965137;
	public static final int tg_kline_set_qfq = 2131965138;
	public static final int tg_kline_set_vol = 2131965139;
	public static final int tg_kline_sqdb = 2131965140;
	public static final int tg_kline_sunshine = 2131965141;
	public static final int tg_kline_toolbar_set = 2131965142;
	public static final int tg_kline_zlmm = 2131965143;
	public static final int tg_label_go_key = 2131965144;
	public static final int tg_label_next_key = 2131965145;
	public static final int tg_label_ok_key = 2131965146;
	public static final int tg_label_send_key = 2131965147;
	public static final int tg_ldb = 2131965148;
	public static final int tg_ldbxg_title = 2131965149;
	public static final int tg_leack_check_status = 2131965150;
	public static final int tg_leack_check_title = 2131965151;
	public static final int tg_left_money = 2131965152;
	public static final int tg_leftmoney_add_fail = 2131965153;
	public static final int tg_leftmoney_add_succ = 2131965154;
	public static final int tg_leveltitle = 2131965155;
	public static final int tg_lgt_bind_mobile_dialog_title = 2131965156;
	public static final int tg_lgt_bindmobile_bindnow_text = 2131965157;
	public static final int tg_lgt_bindmobile_notshow_text = 2131965158;
	public static final int tg_lgt_goto_iwdm = 2131965159;
	public static final int tg_lgt_hot_post = 2131965160;
	public static final int tg_lgt_load_more_success = 2131965161;
	public static final int tg_lgt_new_post = 2131965162;
	public static final int tg_lgt_no_more_comment = 2131965163;
	public static final int tg_lgt_no_more_post = 2131965164;
	public static final int tg_lgt_popup_comment = 2131965165;
	public static final int tg_lgt_popup_post_hint = 2131965166;
	public static final int tg_lgt_post_content_close = 2131965167;
	public static final int tg_lgt_post_content_expand = 2131965168;
	public static final int tg_lgt_post_request_fail = 2131965169;
	public static final int tg_lgt_posts_checking = 2131965170;
	public static final int tg_lgt_poup_nickname_tip = 2131965171;
	public static final int tg_lgt_poup_nickname_title = 2131965172;
	public static final int tg_lgt_refresh_fail = 2131965173;
	public static final int tg_lgt_refresh_no_posts = 2131965174;
	public static final int tg_lgt_refresh_success = 2131965175;
	public static final int tg_lgt_send_comment_fail = 2131965176;
	public static final int tg_lgt_send_comment_success = 2131965177;
	public static final int tg_lgt_send_new_nick_exist = 2131965178;
	public static final int tg_lgt_send_new_nick_fail = 2131965179;
	public static final int tg_lgt_send_new_nick_success = 2131965180;
	public static final int tg_lgt_send_new_post = 2131965181;
	public static final int tg_lgt_send_new_post_fail = 2131965182;
	public static final int tg_lgt_send_new_post_success = 2131965183;
	public static final int tg_lgt_sendpost_btn_text = 2131965184;
	public static final int tg_liangbi = 2131965185;
	public static final int tg_licai_tool = 2131965186;
	public static final int tg_light_title = 2131965187;
	public static final int tg_lingdiegu = 2131965188;
	public static final int tg_lingzhanggu = 2131965189;
	public static final int tg_list_change = 2131965190;
	public static final int tg_list_loading = 2131965191;
	public static final int tg_list_nodata_info = 2131965192;
	public static final int tg_list_notice = 2131965193;
	public static final int tg_load_failed = 2131965194;
	public static final int tg_loading = 2131965195;
	public static final int tg_locationerror = 2131965196;
	public static final int tg_locationnotupdated = 2131965197;
	public static final int tg_locationupdated = 2131965198;
	public static final int tg_login = 2131965199;
	public static final int tg_login_button = 2131965200;
	public static final int tg_login_first = 2131965201;
	public static final int tg_login_kefu_default_num = 2131965202;
	public static final int tg_login_out_rzrq = 2131965203;
	public static final int tg_login_qiquan_error = 2131965204;
	public static final int tg_login_register_button = 2131965205;
	public static final int tg_login_rzrq_error = 2131965206;
	public static final int tg_login_title = 2131965207;
	public static final int tg_login_weituo = 2131965208;
	public static final int tg_login_weituo_account_error = 2131965209;
	public static final int tg_logout_msg = 2131965210;
	public static final int tg_lowprice = 2131965211;
	public static final int tg_mail_bind_title = 2131965212;
	public static final int tg_mail_suffix_tip = 2131965213;
	public static final int tg_manager_your_strategy = 2131965214;
	public static final int tg_market_sort_default_sub_title = 2131965215;
	public static final int tg_market_sort_default_title = 2131965216;
	public static final int tg_master_apply_not_ace_tip = 2131965217;
	public static final int tg_master_apply_strategy_name_hint = 2131965218;
	public static final int tg_master_apply_tzlj_hint = 2131965219;
	public static final int tg_master_apply_verifying_tip = 2131965220;
	public static final int tg_match_close_tip = 2131965221;
	public static final int tg_max_apply_num = 2131965222;
	public static final int tg_max_buy = 2131965223;
	public static final int tg_max_sale = 2131965224;
	public static final int tg_mclassname = 2131965225;
	public static final int tg_menu_suggession = 2131965226;
	public static final int tg_message_center = 2131965227;
	public static final int tg_metalzixun = 2131965228;
	public static final int tg_mf_to_ss = 2131965229;
	public static final int tg_minute_ago = 2131965230;
	public static final int tg_mobile_bind_content = 2131965231;
	public static final int tg_mobile_bind_title = 2131965232;
	public static final int tg_mobile_error_notice = 2131965233;
	public static final int tg_mobile_login_title = 2131965234;
	public static final int tg_mobile_no_sendmsg_component = 2131965235;
	public static final int tg_mobile_null_notice = 2131965236;
	public static final int tg_mobile_num = 2131965237;
	public static final int tg_modify_mobile_warning = 2131965238;
	public static final int tg_modify_pwd = 2131965239;
	public static final int tg_modify_pwd_confirm = 2131965240;
	public static final int tg_modify_pwd_differ_tip = 2131965241;
	public static final int tg_modify_pwd_force_tip = 2131965242;
	public static final int tg_modify_pwd_hint_new = 2131965243;
	public static final int tg_modify_pwd_hint_new_again = 2131965244;
	public static final int tg_modify_pwd_hint_old = 2131965245;
	public static final int tg_modify_pwd_notice = 2131965246;
	public static final int tg_modify_pwd_qs = 2131965247;
	public static final int tg_modify_pwd_text_confirm = 2131965248;
	public static final int tg_modify_pwd_text_new = 2131965249;
	public static final int tg_modify_pwd_text_old = 2131965250;
	public static final int tg_modify_user_name = 2131965251;
	public static final int tg_moni_first_divison_trace = 2131965252;
	public static final int tg_moni_first_rank_text = 2131965253;
	public static final int tg_moni_frist_capital_text = 2131965254;
	public static final int tg_moni_frist_month_income_text = 2131965255;
	public static final int tg_moni_frist_month_trades_text = 2131965256;
	public static final int tg_moni_frist_success_rate_text = 2131965257;
	public static final int tg_moni_frist_total_income_text = 2131965258;
	public static final int tg_moni_frist_week_income_text = 2131965259;
	public static final int tg_moni_login_been_open_tip = 2131965260;
	public static final int tg_moni_login_button_login = 2131965261;
	public static final int tg_moni_login_forget_pwd = 2131965262;
	public static final int tg_moni_login_input_pwd_hint = 2131965263;
	public static final int tg_moni_login_pwd_cannot_null = 2131965264;
	public static final int tg_month_income = 2131965265;
	public static final int tg_month_rate = 2131965266;
	public static final int tg_month_rate_short = 2131965267;
	public static final int tg_more_account_add = 2131965268;
	public static final int tg_more_newinfo = 2131965269;
	public static final int tg_more_news = 2131965270;
	public static final int tg_more_oldinfo = 2131965271;
	public static final int tg_more_stockpool_title = 2131965272;
	public static final int tg_more_txt = 2131965273;
	public static final int tg_mpackagename = 2131965274;
	public static final int tg_msg_comment = 2131965275;
	public static final int tg_msg_no_news = 2131965276;
	public static final int tg_msg_official_recommend = 2131965277;
	public static final int tg_msg_read_info = 2131965278;
	public static final int tg_msg_read_info_page_title = 2131965279;
	/**
	 * The step-by-one pattern breaks here. tg_msg_read_info_page_title is 2131965279, the 276th
	 * row counting from 2131965004 (2131965004 + 275). A step of one would give this row
	 * 2131965280, but it holds 2131965281, and no constant in this run takes 2131965280. From here
	 * on, a value cannot be worked out as the first value plus the row position.
	 */
	public static final int tg_msg_read_tip = 2131965281;
	public static final int tg_msg_system = 2131965282;
	public static final int tg_msg_trade = 2131965283;
	/**
	 * The sequence skips again, from 2131965283 to 2131965285, so 2131965284 is not taken by any
	 * constant in this run. Rows from here on sit two above the first value plus their position.
	 */
	public static final int tg_msg_unread_tip = 2131965285;
	public static final int tg_mtitle_download = 2131965286;
	public static final int tg_my_chicang_name = 2131965287;
	public static final int tg_my_group = 2131965288;
	public static final int tg_my_stockpool_title = 2131965289;
	public static final int tg_my_strategy_book_num = 2131965290;
	public static final int tg_my_strategy_holding_assete = 2131965291;
	public static final int tg_my_strategy_month_rate = 2131965292;
	public static final int tg_my_strategy_scores_rank_up = 2131965293;
	public static final int tg_my_strategy_taday_rate = 2131965294;
	public static final int tg_my_strategy_talking_num = 2131965295;
	public static final int tg_my_strategy_total_assete = 2131965296;
	public static final int tg_my_strategy_trade_success_rate = 2131965297;
	public static final int tg_my_strategy_usable_assete = 2131965298;
	public static final int tg_my_strategy_yesterday_rate = 2131965299;
	public static final int tg_my_zhuanqu_title = 2131965300;
	public static final int tg_mycaptial_bottom_pk = 2131965301;
	public static final int tg_mycaptial_chicanggu_update = 2131965302;
	public static final int tg_mycaptial_fresh_too_often = 2131965303;
	public static final int tg_mycaptial_loging_tip = 2131965304;
	public static final int tg_mycaptial_loging_tip_content = 2131965305;
	public static final int tg_mycaptial_sync_notsurport_tip = 2131965306;
	public static final int tg_mycaptial_tip_tongbu = 2131965307;
	public static final int tg_mycaptial_tip_tongbu_chankan = 2131965308;
	public static final int tg_mycaptial_tip_tongbu_fail = 2131965309;
	public static final int tg_mycaptial_tip_tongbu_success = 2131965310;
	public static final int tg_mycaptial_tongbu_yindao_tip = 2131965311;
	public static final int tg_mycaptial_yingkui_yindao_tip = 2131965312;
	public static final int tg_mytrade_add_stock_not_support = 2131965313;
	public static final int tg_mytrade_capital_pk_text = 2131965314;
	public static final int tg_mytrade_capital_self_add_text = 2131965315;
	public static final int tg_mytrade_capital_sync_text = 2131965316;
	public static final int tg_mytrade_login_error = 2131965317;
	public static final int tg_mytrade_login_notice = 2131965318;
	public static final int tg_nearly_30_day = 2131965319;
	/**
	 * tg_needSdcard sorts before tg_need_pay because 'S' (83) is below '_' (95). In the same way
	 * tg_netConnectedError and tg_netNotConnectedError come before tg_network_ rows, since 'C' and
	 * 'N' are below 'w'.
	 */
	public static final int tg_needSdcard = 2131965320;
	public static final int tg_need_pay = 2131965321;
	public static final int tg_netConnectedError = 2131965322;
	public static final int tg_netNotConnectedError = 2131965323;
	public static final int tg_network_connect_fail = 2131965324;
	public static final int tg_network_loss_tip = 2131965325;
	public static final int tg_network_noavailable_message = 2131965326;
	public static final int tg_network_noavailable_positivebutton = 2131965327;
	public static final int tg_network_noavailable_title = 2131965328;
	public static final int tg_network_not_avaliable = 2131965329;
	public static final int tg_network_time_out_retry_message = 2131965330;
	public static final int tg_newuser_info = 2131965331;
	public static final int tg_next_step = 2131965332;
	public static final int tg_nick_can_not_empty = 2131965333;
	public static final int tg_nick_need_contain_two_char = 2131965334;
	/**
	 * The value jumps from 2131965334 to 2131965337, so 2131965335 and 2131965336 are not taken by
	 * any constant in this run. After this row, each value sits four above the first value plus
	 * the row position.
	 */
	public static final int tg_no_bank_nearby = 2131965337;
	public static final int tg_no_collection = 2131965338;
	public static final int tg_no_dynamic_today = 2131965339;
	public static final int tg_no_email_message = 2131965340;
	public static final int tg_no_fit_result = 2131965341;
	public static final int tg_no_msg = 2131965342;
	public static final int tg_no_new_stock = 2131965343;
	public static final int tg_no_noification = 2131965344;
	public static final int tg_no_permission_to_apply = 2131965345;
	public static final int tg_no_read_group_member_tip = 2131965346;
	public static final int tg_no_reason_warning = 2131965347;
	public static final int tg_no_relative_content = 2131965348;
	public static final int tg_no_unread_group_member_tip = 2131965349;
	public static final int tg_nokaihuquanshang = 2131965350;
	public static final int tg_not_support_modify_success = 2131965351;
	public static final int tg_notfound = 2131965352;
	public static final int tg_nothing = 2131965353;
	public static final int tg_notice = 2131965354;
	public static final int tg_notice_back_to_portrait = 2131965355;
	public static final int tg_ok_str = 2131965356;
	public static final int tg_one_four_chicang = 2131965357;
	public static final int tg_one_hand_str = 2131965358;
	public static final int tg_one_third_chicang = 2131965359;
	public static final int tg_open_ended_fund_title = 2131965360;
	public static final int tg_openaccount_help = 2131965361;
	public static final int tg_openaccount_trans_help = 2131965362;
	public static final int tg_openprice = 2131965363;
	public static final int tg_optional_hint_day = 2131965364;
	public static final int tg_optional_hint_money = 2131965365;
	public static final int tg_optional_hint_null = 2131965366;
	public static final int tg_optional_name_dh = 2131965367;
	public static final int tg_optional_name_zq = 2131965368;
	public static final int tg_optional_name_zs = 2131965369;
	public static final int tg_optional_name_zy = 2131965370;
	public static final int tg_order_auth_error = 2131965371;
	public static final int tg_order_data_error = 2131965372;
	public static final int tg_order_error_msg = 2131965373;
	public static final int tg_order_generate_error = 2131965374;
	public static final int tg_order_msg_error = 2131965375;
	public static final int tg_order_payfail = 2131965376;
	public static final int tg_order_paysuccess = 2131965377;
	/**
	 * This is the last and highest value in the run, 2131965378. The run spans 375 values
	 * (2131965004 to 2131965378 inclusive) across 371 constants, and the difference is the four
	 * untaken values 2131965280, 2131965284, 2131965335 and 2131965336. Every value is positive
	 * and below Integer.MAX_VALUE (2147483647), so all of them fit in an int without wrapping.
	 */
	public static final int tg_order_querying = 2131965378;
}
