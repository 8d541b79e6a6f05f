package unnamed;

/**
 * Integer identifiers looked up by name. Every assigned value here is a compile-time constant, so
 * javac copies the number into each class that reads it. A changed value reaches an already
 * compiled caller only after that caller is rebuilt as well.
 */
public final class StringRes2 {
/**
 * Inside a run that shares a prefix, values go up by exactly one per name in name order.
 * abc_action_bar_home_description is 2131951631, and abc_toolbar_collapse_description, 26 names
 * later, is 2131951657. Adding or removing a name in the middle of a run shifts every later number
 * in that run.
 */
public static final int abc_action_bar_home_description = 2131951631;
public static final int abc_action_bar_up_description = 2131951632;
public static final int abc_action_menu_overflow_description = 2131951633;
public static final int abc_action_mode_done = 2131951634;
public static final int abc_activity_chooser_view_see_all = 2131951635;
public static final int abc_activitychooserview_choose_application = 2131951636;
public static final int abc_capital_off = 2131951637;
public static final int abc_capital_on = 2131951638;
public static final int abc_menu_alt_shortcut_label = 2131951639;
public static final int abc_menu_ctrl_shortcut_label = 2131951640;
public static final int abc_menu_delete_shortcut_label = 2131951641;
public static final int abc_menu_enter_shortcut_label = 2131951642;
public static final int abc_menu_function_shortcut_label = 2131951643;
public static final int abc_menu_meta_shortcut_label = 2131951644;
public static final int abc_menu_shift_shortcut_label = 2131951645;
public static final int abc_menu_space_shortcut_label = 2131951646;
public static final int abc_menu_sym_shortcut_label = 2131951647;
public static final int abc_prepend_shortcut_label = 2131951648;
public static final int abc_search_hint = 2131951649;
public static final int abc_searchview_description_clear = 2131951650;
public static final int abc_searchview_description_query = 2131951651;
public static final int abc_searchview_description_search = 2131951652;
public static final int abc_searchview_description_submit = 2131951653;
public static final int abc_searchview_description_voice = 2131951654;
public static final int abc_shareactionprovider_share_with = 2131951655;
public static final int abc_shareactionprovider_share_with_application = 2131951656;
public static final int abc_toolbar_collapse_description = 2131951657;
public static final int alrivia_chatpage_aimemessage;
public static final int alrivia_chatpage_allmember;
/**
 * Runs do not continue one another. The value jumps here from 2131951657 to 2131953186, so
 * neighbouring names need not hold neighbouring numbers. Code should never step from one name to
 * the next by adding 1 across a prefix boundary.
 */
public static final int alrivia_chatpage_checkinternet = 2131953186;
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
public static final int alrivia_settings_notice_today = 2131955558;
public static final int alrivia_settings_notsettop;
public static final int alrivia_settings_retry;
public static final int alrivia_settings_settop;
public static final int alrivia_share_success = 2131955568;
/**
 * No two assigned values in this class are equal. Because they are constants, they can serve as
 * switch case labels, and a duplicate value there would stop the switch from compiling.
 */
public static final int app_name = 2131956451;
public static final int appbar_scrolling_view_behavior = 2131956461;
public static final int bottom_sheet_behavior = 2131956765;
/**
 * Sixteen consecutive values, 2131956835 through 2131956850, one per buffett_ name.
 */
public static final int buffett_album_name_all = 2131956835;
public static final int buffett_back = 2131956836;
public static final int buffett_button_apply_default = 2131956837;
public static final int buffett_button_ok = 2131956838;
public static final int buffett_button_preview = 2131956839;
public static final int buffett_camera_not_open = 2131956840;
public static final int buffett_empty_text = 2131956841;
public static final int buffett_error_file_exist = 2131956842;
public static final int buffett_error_file_type = 2131956843;
public static final int buffett_error_over_count = 2131956844;
public static final int buffett_error_type_conflict = 2131956845;
public static final int buffett_notification = 2131956846;
public static final int buffett_permission_accessphoto_denied_notic = 2131956847;
public static final int buffett_positive_button_know = 2131956848;
public static final int buffett_positive_button_setting = 2131956849;
public static final int buffett_preview = 2131956850;
public static final int calendar_permission_dialog_content_text = 2131956895;
public static final int calendar_permission_dialog_title_text = 2131956896;
public static final int camera_permission_dialog_content_text = 2131956940;
public static final int camera_permission_dialog_title_text = 2131956941;
public static final int cert_error_notice;
public static final int character_counter_content_description = 2131957117;
public static final int character_counter_overflowed_content_description = 2131957118;
public static final int character_counter_pattern = 2131957119;
public static final int chip_text = 2131957254;
public static final int clear_text_end_icon_content_description = 2131957275;
public static final int continue_visit;
public static final int default_filedownloader_notification_content = 2131957817;
public static final int default_filedownloader_notification_title = 2131957818;
public static final int error_icon_content_description = 2131958699;
public static final int exposed_dropdown_menu_content_description = 2131958787;
public static final int fab_transformation_scrim_behavior = 2131958794;
public static final int fab_transformation_sheet_behavior = 2131958795;
public static final int fgh_mask_bottom = 2131959006;
public static final int fgh_mask_top_pull = 2131959007;
public static final int fgh_mask_top_release = 2131959008;
public static final int fgh_text_game_over = 2131959009;
public static final int fgh_text_loading = 2131959010;
public static final int fgh_text_loading_failed = 2131959011;
public static final int fgh_text_loading_finish = 2131959012;
public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
public static final int icon_content_description = 2131961196;
public static final int img_magnification = 2131961218;
public static final int item_view_role_description = 2131961386;
public static final int material_slider_range_end = 2131961979;
public static final int material_slider_range_start = 2131961980;
/**
 * This mtrl_ run is unbroken. It covers 35 names from 2131962255 to 2131962289, so each picker
 * string sits exactly its offset above mtrl_badge_numberless_content_description.
 */
public static final int mtrl_badge_numberless_content_description = 2131962255;
public static final int mtrl_chip_close_icon_content_description = 2131962256;
public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;
public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;
public static final int mtrl_picker_a11y_next_month = 2131962259;
public static final int mtrl_picker_a11y_prev_month = 2131962260;
public static final int mtrl_picker_announce_current_selection = 2131962261;
public static final int mtrl_picker_cancel = 2131962262;
public static final int mtrl_picker_confirm = 2131962263;
public static final int mtrl_picker_date_header_selected = 2131962264;
public static final int mtrl_picker_date_header_title = 2131962265;
public static final int mtrl_picker_date_header_unselected = 2131962266;
public static final int mtrl_picker_day_of_week_column_header = 2131962267;
public static final int mtrl_picker_invalid_format = 2131962268;
public static final int mtrl_picker_invalid_format_example = 2131962269;
public static final int mtrl_picker_invalid_format_use = 2131962270;
public static final int mtrl_picker_invalid_range = 2131962271;
public static final int mtrl_picker_navigate_to_year_description = 2131962272;
public static final int mtrl_picker_out_of_range = 2131962273;
public static final int mtrl_picker_range_header_only_end_selected = 2131962274;
public static final int mtrl_picker_range_header_only_start_selected = 2131962275;
public static final int mtrl_picker_range_header_selected = 2131962276;
public static final int mtrl_picker_range_header_title = 2131962277;
public static final int mtrl_picker_range_header_unselected = 2131962278;
public static final int mtrl_picker_save = 2131962279;
public static final int mtrl_picker_text_input_date_hint = 2131962280;
public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;
public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;
public static final int mtrl_picker_text_input_day_abbr = 2131962283;
public static final int mtrl_picker_text_input_month_abbr = 2131962284;
public static final int mtrl_picker_text_input_year_abbr = 2131962285;
public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;
public static final int mtrl_picker_toggle_to_day_selection = 2131962287;
public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;
public static final int mtrl_picker_toggle_to_year_selection = 2131962289;
/**
 * Single values outside the shared-prefix runs, such as notice at 2131962698, are not tied by
 * offset to the names around them.
 */
public static final int notice = 2131962698;
/**
 * The five notify_ names take 2131962716 to 2131962720 in name order, one apart.
 */
public static final int notify_audio = 2131962716;
public static final int notify_file = 2131962717;
public static final int notify_img = 2131962718;
public static final int notify_robot_msg = 2131962719;
public static final int notify_video = 2131962720;
/**
 * password_toggle_content_description and the four path_password_ names form one run, 2131962931
 * to 2131962935, even though their prefixes differ. Ordering here follows the full name, not the
 * prefix.
 */
public static final int password_toggle_content_description = 2131962931;
public static final int path_password_eye = 2131962932;
public static final int path_password_eye_mask_strike_through = 2131962933;
public static final int path_password_eye_mask_visible = 2131962934;
public static final int path_password_strike_through = 2131962935;
public static final int permission_accessphoto_denied_notic;
public static final int permission_dialog_cancel = 2131962961;
public static final int permission_dialog_grant = 2131962962;
public static final int permission_takephoto_denied_notic;
public static final int record_audio_camera_dialog_content_text = 2131963464;
public static final int record_audio_camera_dialog_title_text = 2131963465;
public static final int record_audio_permission_dialog_content_text = 2131963466;
public static final int record_audio_permission_dialog_title_text = 2131963467;
public static final int revise_notice;
public static final int search_menu_title = 2131963765;
/**
 * Seventeen srl_ names run from 2131964092 to 2131964108. The footer entries come before the
 * header entries because the names sort that way, not because of any order of use.
 */
public static final int srl_component_falsify = 2131964092;
public static final int srl_content_empty = 2131964093;
public static final int srl_footer_failed = 2131964094;
public static final int srl_footer_finish = 2131964095;
public static final int srl_footer_loading = 2131964096;
public static final int srl_footer_nothing = 2131964097;
public static final int srl_footer_pulling = 2131964098;
public static final int srl_footer_refreshing = 2131964099;
public static final int srl_footer_release = 2131964100;
public static final int srl_header_failed = 2131964101;
public static final int srl_header_finish = 2131964102;
public static final int srl_header_loading = 2131964103;
public static final int srl_header_pulling = 2131964104;
public static final int srl_header_refreshing = 2131964105;
public static final int srl_header_release = 2131964106;
public static final int srl_header_secondary = 2131964107;
public static final int srl_header_update = 2131964108;
public static final int status_bar_notification_info_overflow = 2131964149;
public static final int stop_visit;
/**
 * The storage_ pair of pairs runs 2131964436 to 2131964439, in the same name order as the other
 * permission dialog texts above.
 */
public static final int storage_camera_dialog_content_text = 2131964436;
public static final int storage_camera_dialog_title_text = 2131964437;
public static final int storage_permission_dialog_content_text = 2131964438;
public static final int storage_permission_dialog_title_text = 2131964439;
/**
 * The tg_ run starts at 2131964561. Each assigned tg_ value equals that start plus its position in
 * the run. For example, tg_account_name, 8 names on, is 2131964569, tg_btn_cancel_str, 99 on, is
 * 2131964660, and tg_civil_futures_title, 172 on, is 2131964733.
 */
public static final int tg_about_introduce = 2131964561;
public static final int tg_about_ths_introduction = 2131964562;
public static final int tg_about_url_qs = 2131964563;
/**
 * The tg_account_ names are eight consecutive values, 2131964564 to 2131964571, followed at once
 * by tg_account_total_liability at 2131964572.
 */
public static final int tg_account_available_margin = 2131964564;
public static final int tg_account_capital_liability_query = 2131964565;
public static final int tg_account_collateral_ratio = 2131964566;
public static final int tg_account_credit_state = 2131964567;
public static final int tg_account_empty_tips = 2131964568;
public static final int tg_account_name = 2131964569;
public static final int tg_account_pw_empty_tips = 2131964570;
public static final int tg_account_total_capital = 2131964571;
public static final int tg_account_total_liability = 2131964572;
public static final int tg_addSalseHint = 2131964573;
public static final int tg_add_chat_group_url;
public static final int tg_add_new_topic = 2131964575;
public static final int tg_add_note = 2131964576;
public static final int tg_add_qs_account = 2131964577;
public static final int tg_add_quanshang_button = 2131964578;
public static final int tg_add_quanshang_tip_button = 2131964579;
public static final int tg_add_self_stock = 2131964580;
public static final int tg_add_tech = 2131964581;
public static final int tg_add_tip_text_kline = 2131964582;
public static final int tg_add_tip_text_vol = 2131964583;
public static final int tg_added_to_selfcode = 2131964584;
public static final int tg_address_book;
public static final int tg_ads_firstpage = 2131964586;
public static final int tg_ads_newscontent = 2131964587;
public static final int tg_agree_policy = 2131964588;
public static final int tg_alert_password_str = 2131964589;
public static final int tg_alert_username_str = 2131964590;
public static final int tg_all_chicang = 2131964591;
public static final int tg_all_group = 2131964592;
public static final int tg_american_stock_title = 2131964593;
public static final int tg_app_icon_tip = 2131964594;
public static final int tg_app_info_title = 2131964595;
public static final int tg_app_name;
public static final int tg_app_start_loading = 2131964597;
public static final int tg_app_upgrade_download_fail = 2131964598;
public static final int tg_app_upgrade_download_sucess = 2131964599;
public static final int tg_app_upgrade_file_install_fail = 2131964600;
public static final int tg_apply = 2131964601;
public static final int tg_apply_can_purchase = 2131964602;
public static final int tg_apply_input_num = 2131964603;
public static final int tg_apply_limit = 2131964604;
public static final int tg_apply_limit_out = 2131964605;
public static final int tg_apply_limit_tip = 2131964606;
public static final int tg_apply_money_out = 2131964607;
public static final int tg_apply_money_take = 2131964608;
public static final int tg_apply_num = 2131964609;
public static final int tg_apply_price = 2131964610;
public static final int tg_apply_reason = 2131964611;
public static final int tg_apply_stock = 2131964612;
public static final int tg_apply_wx_info = 2131964613;
public static final int tg_appname = 2131964614;
public static final int tg_assistant_reply_tip_content;
public static final int tg_audio_play_error_toast = 2131964616;
public static final int tg_auto_delete_kline_param = 2131964617;
public static final int tg_auto_save_param = 2131964618;
public static final int tg_avatar_url = 2131964619;
public static final int tg_back_to_video = 2131964620;
public static final int tg_bankuai_dde_ctrl_id = 2131964621;
public static final int tg_bankuai_fenshi_more_stock = 2131964622;
public static final int tg_bankuai_gainian_title_text = 2131964623;
public static final int tg_bankuai_gg_ctrl_id = 2131964624;
public static final int tg_bankuai_gg_dde_ctrl_id = 2131964625;
public static final int tg_bankuai_gg_header_ppjs = 2131964626;
public static final int tg_bankuai_gg_header_szjs = 2131964627;
public static final int tg_bankuai_gg_header_xdjs = 2131964628;
public static final int tg_bankuai_huangye_title_text = 2131964629;
public static final int tg_bankuai_more_text = 2131964630;
public static final int tg_bankuai_sort_title = 2131964631;
public static final int tg_bankuai_title = 2131964632;
public static final int tg_bankuai_yesterday_gainian_title_text = 2131964633;
public static final int tg_bankuai_yesterday_huangye_title_text = 2131964634;
public static final int tg_bankuainews_loadfialed_tip = 2131964635;
public static final int tg_base_camera_permission = 2131964636;
public static final int tg_base_permission_always_denied_prmopt = 2131964637;
public static final int tg_base_permission_audio_default = 2131964638;
public static final int tg_base_permission_camera = 2131964639;
public static final int tg_base_permission_camera_capture = 2131964640;
public static final int tg_base_permission_camera_live = 2131964641;
public static final int tg_base_permission_camera_orc = 2131964642;
public static final int tg_base_permission_camera_scan = 2131964643;
public static final int tg_base_permission_camera_storage = 2131964644;
public static final int tg_base_permission_camera_video = 2131964645;
public static final int tg_base_permission_denied_prmopt = 2131964646;
public static final int tg_base_permission_gallery_default = 2131964647;
public static final int tg_base_permission_host_alrivia = 2131964648;
public static final int tg_base_permission_host_gsjl = 2131964649;
public static final int tg_base_permission_host_ths = 2131964650;
public static final int tg_base_permission_legal_content = 2131964651;
public static final int tg_base_permission_legal_title = 2131964652;
public static final int tg_base_permission_storage = 2131964653;
public static final int tg_base_read_write_permission = 2131964654;
public static final int tg_bind_mail_tip = 2131964655;
public static final int tg_bind_mobile_benifits = 2131964656;
public static final int tg_bind_mobile_benifits_weituo = 2131964657;
public static final int tg_book_number = 2131964658;
public static final int tg_brokerage_select = 2131964659;
/**
 * The tg_btn_ names occupy 2131964660 to 2131964681 without a gap, 22 values in name order.
 */
public static final int tg_btn_cancel_str = 2131964660;
public static final int tg_btn_download_progress_no = 2131964661;
public static final int tg_btn_exit_str = 2131964662;
public static final int tg_btn_finish = 2131964663;
public static final int tg_btn_forget_password_str = 2131964664;
public static final int tg_btn_kszc_str = 2131964665;
public static final int tg_btn_pwd_reset = 2131964666;
public static final int tg_btn_request_no_message = 2131964667;
public static final int tg_btn_resume = 2131964668;
public static final int tg_btn_retry_str = 2131964669;
public static final int tg_btn_signin_logined = 2131964670;
public static final int tg_btn_signin_str = 2131964671;
public static final int tg_btn_sort = 2131964672;
public static final int tg_btn_text_send = 2131964673;
public static final int tg_btn_text_speak = 2131964674;
public static final int tg_btn_text_speak_over = 2131964675;
public static final int tg_btn_update_force_first_no = 2131964676;
public static final int tg_btn_update_force_no = 2131964677;
public static final int tg_btn_update_friendly_no = 2131964678;
public static final int tg_btn_update_friendly_yes = 2131964679;
public static final int tg_btn_update_install_no = 2131964680;
public static final int tg_btn_update_install_yes = 2131964681;
/**
 * The tg_button_ entries that carry a value stay on the same one-step sequence. For example,
 * tg_button_register is 2131964691 and tg_button_withdrawals is 2131964695.
 */
public static final int tg_button_agree = 2131964682;
public static final int tg_button_cancel;
public static final int tg_button_chongzhi = 2131964684;
public static final int tg_button_close = 2131964685;
public static final int tg_button_dinggou = 2131964686;
public static final int tg_button_lock_again = 2131964687;
public static final int tg_button_lookover = 2131964688;
public static final int tg_button_messagecenter = 2131964689;
public static final int tg_button_ok;
public static final int tg_button_register = 2131964691;
public static final int tg_button_reply = 2131964692;
public static final int tg_button_text_back = 2131964693;
public static final int tg_button_text_delete = 2131964694;
public static final int tg_button_withdrawals = 2131964695;
public static final int tg_buy_confirm = 2131964696;
public static final int tg_buy_number_str = 2131964697;
public static final int tg_buy_price_notice = 2131964698;
public static final int tg_buy_volume_notice = 2131964699;
public static final int tg_buy_volume_notice1 = 2131964700;
public static final int tg_buy_volume_notice2 = 2131964701;
public static final int tg_cacel = 2131964702;
public static final int tg_caculatedetail = 2131964703;
public static final int tg_caculatename = 2131964704;
public static final int tg_can_input_num;
public static final int tg_can_not_apply = 2131964706;
public static final int tg_cancel;
public static final int tg_cancel_collect = 2131964708;
public static final int tg_cancel_join_black = 2131964709;
public static final int tg_cannot_register_mail = 2131964710;
public static final int tg_capitaldetail = 2131964711;
public static final int tg_capitalname = 2131964712;
public static final int tg_cb_title = 2131964713;
public static final int tg_ch_app_name = 2131964714;
public static final int tg_change_into_time = 2131964715;
public static final int tg_change_server_title = 2131964716;
public static final int tg_change_tech = 2131964717;
public static final int tg_check_note = 2131964718;
public static final int tg_check_update_is_download = 2131964719;
public static final int tg_check_version = 2131964720;
public static final int tg_chedan_and_chaxun = 2131964721;
public static final int tg_chicang_chenben = 2131964722;
public static final int tg_chicang_delete_account_content = 2131964723;
public static final int tg_chicang_delete_account_title = 2131964724;
public static final int tg_chicang_name = 2131964725;
public static final int tg_chicang_shouyi_bad = 2131964726;
public static final int tg_chicang_shouyi_good = 2131964727;
/**
 * The four table-head column names are consecutive, col1 at 2131964728 through col4 at 2131964731.
 * Code that picks a column by adding an index to col1 depends on this adjacency, which holds only
 * while no name sorts between them.
 */
public static final int tg_chicang_tablehead_col1 = 2131964728;
public static final int tg_chicang_tablehead_col2 = 2131964729;
public static final int tg_chicang_tablehead_col3 = 2131964730;
public static final int tg_chicang_tablehead_col4 = 2131964731;
public static final int tg_circle_img_upload_url;
public static final int tg_civil_futures_title = 2131964733;
}
