/*
 * Declares a final class of public static final int identifiers and nothing else: no methods and
 * no mutable state. Most fields are initialised with a literal on the same line, which makes each
 * one a constant variable that javac copies into every class that reads it. The remaining fields
 * are blank finals. They get their values from two static blocks: the first sits after
 * tg_weituo_cancel_text and the second at the end of the class. Class initialisation runs the two
 * blocks once, in textual order, and reading a blank final from another class triggers that
 * initialisation. Every value lies between 0x7f130000 and 0x7f13ffff, so decimal and hex literals
 * compare directly; for example, 0x7f13369d is 2131965597.
 */
package unnamed;

/**
 * The class declares no constructor, so it gets the implicit public no-argument constructor. An
 * instance carries no data, because every field is static.
 */
public final class StringResourceIds6 {

    /**
     * A literal initialiser makes this a constant variable. Other classes get 2131951631 copied
     * into their own bytecode, so a new number here reaches them only after they are recompiled.
     * Reading the field does not initialise this class.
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

    /**
     * With no initialiser this is a blank final, and the second static block assigns it
     * 2131955568. That value lies between abc_toolbar_collapse_description's 2131951657 and
     * app_name's 2131956451. Because it is not a constant variable, other classes read it at run
     * time, the first read initialises this class, and it cannot be used as a switch case label or
     * an annotation value.
     */
    public static final int alrivia_share_success;

    public static final int app_name = 2131956451;

    public static final int appbar_scrolling_view_behavior = 2131956461;

    public static final int bottom_sheet_behavior = 2131956765;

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

    public static final int cert_error_notice = 2131957075;

    public static final int character_counter_content_description = 2131957117;

    public static final int character_counter_overflowed_content_description = 2131957118;

    public static final int character_counter_pattern = 2131957119;

    public static final int chip_text = 2131957254;

    public static final int clear_text_end_icon_content_description = 2131957275;

    public static final int continue_visit = 2131957592;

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

    public static final int notice = 2131962698;

    public static final int notify_audio = 2131962716;

    public static final int notify_file = 2131962717;

    public static final int notify_img = 2131962718;

    public static final int notify_robot_msg = 2131962719;

    public static final int notify_video = 2131962720;

    public static final int password_toggle_content_description = 2131962931;

    public static final int path_password_eye = 2131962932;

    public static final int path_password_eye_mask_strike_through = 2131962933;

    public static final int path_password_eye_mask_visible = 2131962934;

    public static final int path_password_strike_through = 2131962935;

    public static final int permission_accessphoto_denied_notic = 2131962960;

    public static final int permission_dialog_cancel = 2131962961;

    public static final int permission_dialog_grant = 2131962962;

    public static final int permission_takephoto_denied_notic = 2131962979;

    public static final int record_audio_camera_dialog_content_text = 2131963464;

    public static final int record_audio_camera_dialog_title_text = 2131963465;

    public static final int record_audio_permission_dialog_content_text = 2131963466;

    public static final int record_audio_permission_dialog_title_text = 2131963467;

    public static final int revise_notice = 2131963596;

    public static final int search_menu_title = 2131963765;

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

    public static final int stop_visit = 2131964433;

    public static final int storage_camera_dialog_content_text = 2131964436;

    public static final int storage_camera_dialog_title_text = 2131964437;

    public static final int storage_permission_dialog_content_text = 2131964438;

    public static final int storage_permission_dialog_title_text = 2131964439;

    public static final int tg_about_introduce = 2131964561;

    public static final int tg_about_ths_introduction = 2131964562;

    public static final int tg_about_url_qs = 2131964563;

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

    public static final int tg_add_note = 2131964576;

    public static final int tg_add_qs_account = 2131964577;

    public static final int tg_add_quanshang_button = 2131964578;

    public static final int tg_add_quanshang_tip_button = 2131964579;

    public static final int tg_add_self_stock = 2131964580;

    public static final int tg_add_tech = 2131964581;

    public static final int tg_add_tip_text_kline = 2131964582;

    public static final int tg_add_tip_text_vol = 2131964583;

    public static final int tg_added_to_selfcode = 2131964584;

    public static final int tg_address_book = 2131964585;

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

    public static final int tg_app_name = 2131964596;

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

    public static final int tg_audio_play_error_toast = 2131964616;

    public static final int tg_auto_delete_kline_param = 2131964617;

    public static final int tg_auto_save_param = 2131964618;

    /**
     * Blank final set to 2131964619 in the second static block, between tg_auto_save_param's
     * 2131964618 and tg_back_to_video's 2131964620.
     */
    public static final int tg_avatar_url;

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

    /**
     * The second static block gives this 2131964637, one above tg_base_camera_permission's
     * 2131964636.
     */
    public static final int tg_base_permission_always_denied_prmopt;

    public static final int tg_base_permission_audio_default = 2131964638;

    /**
     * Gets 2131964639 from the second static block, one past tg_base_permission_audio_default's
     * literal 2131964638.
     */
    public static final int tg_base_permission_camera;

    /**
     * Set to 2131964640 in the second static block; it is read through the field at run time.
     */
    public static final int tg_base_permission_camera_capture;

    /**
     * The second static block assigns 2131964641.
     */
    public static final int tg_base_permission_camera_live;

    /**
     * The second static block assigns 2131964642.
     */
    public static final int tg_base_permission_camera_orc;

    /**
     * The second static block assigns 2131964643.
     */
    public static final int tg_base_permission_camera_scan;

    /**
     * The second static block assigns 2131964644.
     */
    public static final int tg_base_permission_camera_storage;

    /**
     * Set to 2131964645 in the second static block, one below tg_base_permission_denied_prmopt's
     * literal 2131964646.
     */
    public static final int tg_base_permission_camera_video;

    public static final int tg_base_permission_denied_prmopt = 2131964646;

    /**
     * The second static block gives 2131964647, one past tg_base_permission_denied_prmopt's
     * 2131964646.
     */
    public static final int tg_base_permission_gallery_default;

    /**
     * Assigned 2131964648 in the second static block.
     */
    public static final int tg_base_permission_host_alrivia;

    /**
     * Assigned 2131964649 in the second static block.
     */
    public static final int tg_base_permission_host_gsjl;

    /**
     * Assigned 2131964650 in the second static block.
     */
    public static final int tg_base_permission_host_ths;

    /**
     * Assigned 2131964651 in the second static block.
     */
    public static final int tg_base_permission_legal_content;

    /**
     * Assigned 2131964652 in the second static block.
     */
    public static final int tg_base_permission_legal_title;

    /**
     * The second static block sets 2131964653, one below tg_base_read_write_permission's
     * 2131964654.
     */
    public static final int tg_base_permission_storage;

    public static final int tg_base_read_write_permission = 2131964654;

    public static final int tg_bind_mail_tip = 2131964655;

    public static final int tg_bind_mobile_benifits = 2131964656;

    public static final int tg_bind_mobile_benifits_weituo = 2131964657;

    public static final int tg_book_number = 2131964658;

    public static final int tg_brokerage_select = 2131964659;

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

    public static final int tg_button_agree = 2131964682;

    /**
     * Blank final given 2131964683 by the second static block, between tg_button_agree's
     * 2131964682 and tg_button_chongzhi's 2131964684.
     */
    public static final int tg_button_cancel;

    public static final int tg_button_chongzhi = 2131964684;

    public static final int tg_button_close = 2131964685;

    public static final int tg_button_dinggou = 2131964686;

    public static final int tg_button_lock_again = 2131964687;

    public static final int tg_button_lookover = 2131964688;

    public static final int tg_button_messagecenter = 2131964689;

    public static final int tg_button_ok = 2131964690;

    public static final int tg_button_register = 2131964691;

    public static final int tg_button_reply = 2131964692;

    public static final int tg_button_text_back = 2131964693;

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

    public static final int tg_can_input_num = 2131964705;

    public static final int tg_can_not_apply = 2131964706;

    public static final int tg_cancel = 2131964707;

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

    public static final int tg_chicang_tablehead_col1 = 2131964728;

    public static final int tg_chicang_tablehead_col2 = 2131964729;

    public static final int tg_chicang_tablehead_col3 = 2131964730;

    public static final int tg_chicang_tablehead_col4 = 2131964731;

    public static final int tg_circle_img_upload_url = 2131964732;

    public static final int tg_civil_futures_title = 2131964733;

    public static final int tg_classnameto = 2131964734;

    public static final int tg_clearedstock = 2131964735;

    public static final int tg_close = 2131964736;

    public static final int tg_close_audio = 2131964737;

    public static final int tg_collect = 2131964738;

    public static final int tg_collection_cancel = 2131964739;

    public static final int tg_collection_error = 2131964740;

    public static final int tg_collection_successful = 2131964741;

    public static final int tg_com_sina_weibo_sdk_login = 2131964742;

    public static final int tg_com_sina_weibo_sdk_login_with_weibo_account = 2131964743;

    public static final int tg_com_sina_weibo_sdk_logout = 2131964744;

    public static final int tg_com_sina_weibo_share_send = 2131964745;

    public static final int tg_company_name = 2131964751;

    public static final int tg_company_notice_clickfile = 2131964752;

    public static final int tg_company_notice_clickfile_nosize = 2131964753;

    public static final int tg_company_notice_openfile = 2131964754;

    public static final int tg_company_notice_openhtml = 2131964755;

    public static final int tg_company_notice_pdf = 2131964756;

    public static final int tg_company_website = 2131964757;

    public static final int tg_complete_notice = 2131964758;

    public static final int tg_confirm_bind = 2131964759;

    public static final int tg_confirm_button = 2131964760;

    public static final int tg_confirm_install = 2131964761;

    public static final int tg_confirm_install_hint = 2131964762;

    public static final int tg_confirm_to_apply = 2131964763;

    public static final int tg_connTimeoutOrRefused = 2131964764;

    public static final int tg_contain_illegal_char = 2131964765;

    public static final int tg_content_illedge = 2131964766;

    public static final int tg_content_loading = 2131964767;

    public static final int tg_contentdes_firstpage_daynightcheck = 2131964768;

    public static final int tg_contentdes_firstpage_login = 2131964769;

    public static final int tg_contentdes_firstpage_messagecenter = 2131964770;

    public static final int tg_contentdes_firstpage_stocksearch = 2131964771;

    public static final int tg_contentdes_firstpage_vip = 2131964772;

    public static final int tg_contentdes_newszixun_splitimg = 2131964773;

    public static final int tg_contentdes_selfcode_loginview = 2131964774;

    public static final int tg_contentdes_selfcode_title = 2131964775;

    public static final int tg_contentdes_selfcode_titlemore = 2131964776;

    public static final int tg_contentdes_selfcode_zstbar_btn = 2131964777;

    public static final int tg_contentdes_selfsetting_add = 2131964778;

    public static final int tg_contentdes_selfsetting_deletebtn = 2131964779;

    public static final int tg_contentdes_selfsetting_deletechoose = 2131964780;

    public static final int tg_contentdes_selfsetting_order = 2131964781;

    public static final int tg_contentdes_selfsetting_totop = 2131964782;

    public static final int tg_contentdes_stocksearch_gotoback = 2131964783;

    public static final int tg_contentdes_stocksearch_searchtext = 2131964784;

    public static final int tg_continue_buy = 2131964785;

    public static final int tg_copy_link = 2131964789;

    public static final int tg_copy_link_success = 2131964790;

    public static final int tg_coule_not_find_sdcard = 2131964791;

    public static final int tg_create_invest_way = 2131964792;

    public static final int tg_current_bind_mobile = 2131964793;

    public static final int tg_current_price = 2131964794;

    public static final int tg_cyb = 2131964795;

    public static final int tg_cyb_name = 2131964796;

    public static final int tg_cyb_short_name = 2131964797;

    public static final int tg_dadanjingliang = 2131964798;

    public static final int tg_daily_selection = 2131964799;

    public static final int tg_danger_content = 2131964800;

    public static final int tg_danger_prompt = 2131964801;

    public static final int tg_danger_tip = 2131964802;

    public static final int tg_dapanzixun = 2131964803;

    public static final int tg_data_error_tips = 2131964804;

    public static final int tg_data_loading = 2131964805;

    public static final int tg_data_request_error = 2131964806;

    public static final int tg_date_choice = 2131964807;

    /**
     * The second static block assigns 2131964808, one past tg_date_choice's 2131964807.
     */
    public static final int tg_date_is_error;

    /**
     * The second static block assigns 2131964809, one below tg_day_ago's 2131964810.
     */
    public static final int tg_date_query_region_error;

    public static final int tg_day_ago = 2131964810;

    public static final int tg_day_drop_exceed_high = 2131964811;

    public static final int tg_day_drop_exceed_low = 2131964812;

// String resource IDs for the tg_ strings from tg_day_rase_exceed_high through tg_load_failed.
    public static final int tg_day_rase_exceed_high = 2131964813;
    public static final int tg_day_rase_exceed_low = 2131964814;

    public static final int tg_dayily_income = 2131964815;

    public static final int tg_debug_tool_environment = 2131964816;

    public static final int tg_debug_tool_feature = 2131964817;

    public static final int tg_debug_tool_fragment = 2131964818;

    public static final int tg_debug_tool_im = 2131964819;

    public static final int tg_debug_tool_info = 2131964820;

    public static final int tg_debug_tool_kaihu = 2131964821;

    public static final int tg_debug_tool_live = 2131964822;

    public static final int tg_debug_tool_upass = 2131964823;

    public static final int tg_default_apply_reason = 2131964824;

    public static final int tg_default_kefu_number = 2131964825;

    public static final int tg_default_value = 2131964826;

    public static final int tg_delete_error = 2131964827;

    public static final int tg_delete_self_stock = 2131964828;

    public static final int tg_designpassword_buy = 2131964829;

    public static final int tg_designpassword_title = 2131964830;

    public static final int tg_detailAddressTitle = 2131964831;

    public static final int tg_dial_tip = 2131964832;

    public static final int tg_dialog_alert_title = 2131964833;

    public static final int tg_dialog_confirm_send_card = 2131964834;

    public static final int tg_dialog_exit_info = 2131964835;

    public static final int tg_dialog_exit_info_qs = 2131964836;

    public static final int tg_dialog_loading_message = 2131964837;

    public static final int tg_dialog_loading_message_wifi = 2131964838;
    public static final int tg_dialog_loading_nonetwork = 2131964839;

    public static final int tg_dialog_login_message = 2131964840;

    public static final int tg_dialog_login_title = 2131964841;

    public static final int tg_dialog_title_tishi = 2131964842;

    public static final int tg_dingweishibai = 2131964843;

    public static final int tg_direct_synchro = 2131964844;

    public static final int tg_disagree_policy = 2131964845;

    public static final int tg_disagree_policy_and_exit = 2131964846;

    public static final int tg_dismiss_page_url = 2131964847;

    public static final int tg_distribution = 2131964848;

    public static final int tg_download_progress_label = 2131964849;

    public static final int tg_dxb_order_title = 2131964850;

    public static final int tg_edit_password_signin_str = 2131964851;

    public static final int tg_edit_username_signin_str = 2131964852;

    public static final int tg_edit_username_signin_str_qs = 2131964853;

    public static final int tg_electric_title = 2131964854;

    public static final int tg_elite_adviser = 2131964855;

    public static final int tg_email_active_content = 2131964856;

    public static final int tg_email_active_title = 2131964857;

    public static final int tg_email_notice = 2131964858;

    public static final int tg_en_app_name = 2131964859;

    /**
     * Set to 2131964860 in the second static block, between tg_en_app_name's 2131964859 and
     * tg_end_time's 2131964861.
     */
    public static final int tg_end_date_error;

    public static final int tg_end_time = 2131964861;

    public static final int tg_endtime = 2131964862;

    public static final int tg_error = 2131964863;

    public static final int tg_exchange_quotations_title = 2131964864;

    public static final int tg_exit_dialog_cancel = 2131964865;

    public static final int tg_exit_dialog_commit = 2131964866;

    public static final int tg_exit_dialog_info = 2131964867;

    public static final int tg_fangdai_str = 2131964868;

    public static final int tg_feedback_and_help = 2131964869;

    public static final int tg_feedback_btn_send_text = 2131964870;

    public static final int tg_feedback_content_text_hit = 2131964871;

    public static final int tg_feedback_other_question = 2131964872;

    public static final int tg_feedback_tip = 2131964873;

    public static final int tg_feedback_tip_left_btn_text = 2131964874;

    public static final int tg_feedback_tip_right_btn_text = 2131964875;

    public static final int tg_feedback_tip_title = 2131964876;

    public static final int tg_feedback_title = 2131964877;

    public static final int tg_feedback_title_picture = 2131964878;

    public static final int tg_feedback_title_question_and_suggestion = 2131964879;

    public static final int tg_feedback_title_question_type = 2131964880;

    public static final int tg_feedback_toast_info_server_error = 2131964881;

    public static final int tg_feedback_toast_info_submit_fail = 2131964882;

    public static final int tg_feedback_toast_info_submit_success = 2131964883;

    public static final int tg_fenshi_BBD = 2131964884;

    public static final int tg_fenshi_DDJE = 2131964885;

    public static final int tg_fenshi_DDJL = 2131964886;

    public static final int tg_fenshi_VOL = 2131964887;

    public static final int tg_fenshi_ZLJG = 2131964888;

    public static final int tg_fenshi_ddje = 2131964889;

    public static final int tg_fenshi_ddjl = 2131964890;

    public static final int tg_fenshi_dp_bbd = 2131964891;

    public static final int tg_fenshi_liangbi = 2131964892;

    public static final int tg_fenshi_pankou_title_pankou = 2131964893;

    public static final int tg_fenshi_pankou_title_suoshubankuai = 2131964894;

    public static final int tg_fenshi_pankou_title_zijinliuxiang = 2131964895;

    public static final int tg_fenshi_refresh = 2131964896;

    public static final int tg_fenshi_us_tips = 2131964897;

    public static final int tg_fenshi_zjby = 2131964898;

    public static final int tg_fenshi_zljg = 2131964899;

    public static final int tg_finish = 2131964900;

    public static final int tg_first_chicang = 2131964901;

    public static final int tg_firstpage_title = 2131964902;

    public static final int tg_flash_buy = 2131964903;

    public static final int tg_flash_order_account_str = 2131964904;

    public static final int tg_flash_order_stock_error = 2131964905;

    public static final int tg_flash_sale = 2131964906;

    public static final int tg_flash_trade_check_chengjiao = 2131964907;

    public static final int tg_follow_earn = 2131964908;

    public static final int tg_font_setting_title = 2131964909;

    public static final int tg_font_size_setting = 2131964910;

    public static final int tg_font_text_big_str = 2131964911;

    public static final int tg_font_text_normal_str = 2131964912;

    public static final int tg_font_text_small_str = 2131964913;

    public static final int tg_forget_info = 2131964914;

    public static final int tg_forget_passowrd_mail_request_text = 2131964915;

    public static final int tg_forget_password_button = 2131964916;

    public static final int tg_forget_password_mail_bind_fail = 2131964917;

    public static final int tg_forget_password_mail_bind_fail_reinput = 2131964918;

    public static final int tg_forget_password_mail_bind_success = 2131964919;

    public static final int tg_forget_password_mail_notice_reinput = 2131964920;

    public static final int tg_forget_password_str = 2131964921;

    public static final int tg_found_group = 2131964922;

    public static final int tg_frame_subtitle_stock_period_15min = 2131964923;

    public static final int tg_frame_subtitle_stock_period_30min = 2131964924;

    public static final int tg_frame_subtitle_stock_period_5min = 2131964925;

    public static final int tg_frame_subtitle_stock_period_60min = 2131964926;

    public static final int tg_frame_subtitle_stock_period_day = 2131964927;

    public static final int tg_frame_subtitle_stock_period_month = 2131964928;

    public static final int tg_frame_subtitle_stock_period_week = 2131964929;

    public static final int tg_frame_subtitle_stock_period_year = 2131964930;

    public static final int tg_free_hk_stock = 2131964931;

    public static final int tg_frequently_questions = 2131964932;

    public static final int tg_ganggu_level2_get_tips = 2131964933;
    public static final int tg_gangguyaowen = 2131964934;

    public static final int tg_gcx_mclassname = 2131964935;

    public static final int tg_gcx_mpackagename = 2131964936;

    public static final int tg_gcxurl_entrytext_jiaoyi = 2131964937;

    public static final int tg_gcxurl_entrytext_kaihu = 2131964938;

    public static final int tg_gcxweb_title_jiaoyi = 2131964939;

    public static final int tg_gcxweb_title_kaihu = 2131964940;

    public static final int tg_get_checkcode = 2131964941;

    public static final int tg_gg_dde_ctrl_id = 2131964945;

    public static final int tg_gg_fenshi_upgrade_warning_tip_msg = 2131964946;

    public static final int tg_ggkh_book_fail = 2131964947;

    public static final int tg_ggkh_book_success = 2131964948;

    public static final int tg_global_market_title = 2131964949;

    public static final int tg_go_master_apply = 2131964950;

    public static final int tg_go_open_strategy = 2131964951;

    public static final int tg_gold_recharge_success = 2131964952;

    public static final int tg_goto_chat = 2131964953;

    public static final int tg_goto_jiaoyi_order = 2131964954;

    public static final int tg_goto_login_weituo_tip = 2131964955;

    /**
     * The second static block gives 2131964956, one past tg_goto_login_weituo_tip's 2131964955.
     */
    public static final int tg_group_info;

    public static final int tg_gsrd_text = 2131964961;

    public static final int tg_guojiyaowen = 2131964962;

    public static final int tg_guozhai_jiaoyi_nianhuashouye_tip = 2131964963;

    public static final int tg_guozhai_jiaoyi_ok_confirm = 2131964964;

    public static final int tg_guozhai_jiaoyi_shangzheng_jine_tip = 2131964965;

    public static final int tg_guozhai_jiaoyi_shengzheng_jine_tip = 2131964966;

    public static final int tg_guozhai_jiaoyi_shiwan_hint = 2131964967;

    public static final int tg_guozhai_jiaoyi_shouyilv_hint = 2131964968;

    public static final int tg_guozhai_jiaoyi_yiqian_hint = 2131964969;

    public static final int tg_guozhai_shouyilv_math = 2131964970;

    public static final int tg_gushijiaolian_version = 2131964971;

    public static final int tg_gzngh_bottom_fengestr = 2131964972;

    public static final int tg_gzngh_chaxun_dialog_btntext = 2131964973;

    public static final int tg_gzngh_chaxun_dialog_content = 2131964974;

    public static final int tg_gzngh_chaxun_dialog_title = 2131964975;

    public static final int tg_gzngh_index_chaxun = 2131964976;

    public static final int tg_gzngh_index_chedan = 2131964977;

    public static final int tg_gzngh_index_dqkyzj = 2131964978;

    public static final int tg_gzngh_index_startfangdai = 2131964979;

    public static final int tg_gzngh_introproduct_text = 2131964980;

    public static final int tg_gzngh_jiaoyihelp_text = 2131964981;

    public static final int tg_gznhg = 2131964982;

    public static final int tg_gznhg_bottom = 2131964983;

    public static final int tg_gznhg_hushenguozhai = 2131964984;

    public static final int tg_gznhg_index_kaishifangdai = 2131964985;

    public static final int tg_gznhg_yiqian_shouyi = 2131964986;

    public static final int tg_half_chicang = 2131964987;

    public static final int tg_hangqing_ah_hint_string = 2131964988;

    public static final int tg_hangqing_hushen_ah_string = 2131964989;

    public static final int tg_hangqing_more_wencai_select_stock_detailtext = 2131964990;

    public static final int tg_hangqing_more_wencai_select_stock_text = 2131964991;

    public static final int tg_hangqing_title = 2131964992;

    public static final int tg_hangyebankuai = 2131964993;

    public static final int tg_have_a_look = 2131964994;

    public static final int tg_hdb = 2131964995;

    public static final int tg_hdbxg_title = 2131964996;

    public static final int tg_help_content = 2131964998;

    public static final int tg_help_feedback = 2131964999;

    public static final int tg_hengshengzhishu = 2131965000;

    public static final int tg_hexin_packName = 2131965001;

    public static final int tg_hexin_share_title = 2131965002;

    public static final int tg_hgt_hangqing_header_keyongedu = 2131965003;

    public static final int tg_hgt_hangqing_header_not_trade_time = 2131965004;

    public static final int tg_hgt_name = 2131965005;

    public static final int tg_hide_user_card = 2131965006;

    public static final int tg_highprice = 2131965007;

    public static final int tg_his_group = 2131965008;

    public static final int tg_hk_tips = 2131965009;

    public static final int tg_hkt_feijiaoyi_tips = 2131965010;

    public static final int tg_hkus_yyb_notsupport_tip = 2131965011;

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

    /**
     * Assigned 2131965049 in the second static block, between tg_i_got_it's 2131965048 and
     * tg_image_upload_limit_tip's 2131965050.
     */
    public static final int tg_i_know;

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

    /**
     * From here the declarations drop the spaces around the equals sign and the blank lines
     * between them. javac reads them the same way, so each one is still a constant variable.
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
    public static final int tg_msg_read_tip=2131965281;
    public static final int tg_msg_system=2131965282;
    public static final int tg_msg_trade=2131965283;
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
    public static final int tg_needSdcard=2131965320;
    public static final int tg_need_pay=2131965321;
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
    /**
     * The permission-name fields from here to tg_permission_name_storage are blank finals. The
     * second static block gives them 2131965394 through 2131965402 in declaration order, starting
     * one past tg_permission_has_buy_third's 2131965393.
     */
    public static final int tg_permission_name_calendar;
    /**
     * The second static block assigns 2131965395.
     */
    public static final int tg_permission_name_camera;
    /**
     * The second static block assigns 2131965396.
     */
    public static final int tg_permission_name_contacts;
    /**
     * The second static block assigns 2131965397.
     */
    public static final int tg_permission_name_location;
    /**
     * The second static block assigns 2131965398.
     */
    public static final int tg_permission_name_microphone;
    /**
     * The second static block assigns 2131965399.
     */
    public static final int tg_permission_name_phone;
    /**
     * The second static block assigns 2131965400.
     */
    public static final int tg_permission_name_sensors;
    /**
     * The second static block assigns 2131965401.
     */
    public static final int tg_permission_name_sms;
    /**
     * The second static block assigns 2131965402, one below
     * tg_permission_recordaudio_denied_notic's 2131965403.
     */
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
    /**
     * Blank final given 2131965416 in the second static block, one past tg_pleaseinputcontent's
     * 2131965415.
     */
    public static final int tg_post_file_fail;
    /**
     * Blank final given 2131965417 in the second static block, one below tg_prefix_pwd's
     * 2131965418.
     */
    public static final int tg_post_file_success;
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
    /**
     * The second static block sets 2131965493, between tg_pull_up_to_refresh_release_label's
     * 2131965492 and tg_push_dialog_title's 2131965494.
     */
    public static final int tg_push_data_url;
    public static final int tg_push_dialog_title=2131965494;
    public static final int tg_push_dstx=2131965495;
    public static final int tg_push_fulldialog_content=2131965496;
    /**
     * Assigned 2131965497 in the second static block, one past tg_push_fulldialog_content's
     * 2131965496.
     */
    public static final int tg_push_interface_new_url;
    /**
     * Assigned 2131965498 in the second static block, one below tg_push_item_hint1's 2131965499.
     */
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
    /**
     * The second static block gives 2131965526, which lies between tg_qs_third_uninstall's
     * 2131965524 and tg_quick_trade_buy's 2131965527.
     */
    public static final int tg_query_param_error;
    public static final int tg_quick_trade_buy=2131965527;
    public static final int tg_quick_trade_sale=2131965528;
    public static final int tg_range_exceed=2131965529;
    public static final int tg_read_all=2131965530;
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

    /**
     * From here to tg_str_guba the literals are hex with the same upper half, 0x7f13. 0x7f13369d
     * equals 2131965597, one past tg_request_group_member_fail's 2131965596, so the count simply
     * continues in another base.
     */
    public static final int tg_request_json_exception=0x7f13369d ;
    public static final int tg_request_time_out=0x7f13369e ;
    public static final int tg_request_timeout_tip=0x7f13369f ;
    public static final int tg_retry=0x7f1336a0 ;
    public static final int tg_reverse_order_success=0x7f1336a1 ;
    /**
     * Blank final; the second static block sets 2131965602. That lies between
     * tg_reverse_order_success at 0x7f1336a1 (2131965601) and tg_revise_notice_remind0 at
     * 0x7f1336a3 (2131965603).
     */
    public static final int tg_revise_notice;
    public static final int tg_revise_notice_remind0=0x7f1336a3 ;
    public static final int tg_revise_notice_remind1=0x7f1336a4 ;
    /**
     * Names sort character by character, so remind10 through remind13 come before remind2, and the
     * numbers follow that order: remind10 is 0x7f1336a5 while remind2 is 0x7f1336a9.
     */
    public static final int tg_revise_notice_remind10=0x7f1336a5 ;
    public static final int tg_revise_notice_remind11=0x7f1336a6 ;
    public static final int tg_revise_notice_remind12=0x7f1336a7 ;
    public static final int tg_revise_notice_remind13=0x7f1336a8 ;
    public static final int tg_revise_notice_remind2=0x7f1336a9 ;
    public static final int tg_revise_notice_remind3=0x7f1336aa ;
    public static final int tg_revise_notice_remind4=0x7f1336ab ;
    public static final int tg_revise_notice_remind5=0x7f1336ac ;
    public static final int tg_revise_notice_remind6=0x7f1336ad ;
    public static final int tg_revise_notice_remind7=0x7f1336ae ;
    public static final int tg_revise_notice_remind8=0x7f1336af ;
    public static final int tg_revise_notice_remind9=0x7f1336b0 ;
    public static final int tg_rzrq_bank_empty_tips=0x7f1336b1 ;
    public static final int tg_rzrq_change_jiaoyi_mima=0x7f1336b2 ;
    public static final int tg_rzrq_change_zijin_mima=0x7f1336b3 ;
    public static final int tg_rzrq_credit_chicang=0x7f1336b4 ;
    public static final int tg_rzrq_dbp_des_page_title=0x7f1336b5 ;
    public static final int tg_rzrq_dbp_rollinout_no_num=0x7f1336b6 ;
    public static final int tg_rzrq_direct_pay_ticket=0x7f1336b7 ;
    public static final int tg_rzrq_direct_refund_ava_money=0x7f1336b8 ;
    public static final int tg_rzrq_direct_refund_btn=0x7f1336b9 ;
    public static final int tg_rzrq_direct_refund_refund_num=0x7f1336ba ;
    public static final int tg_rzrq_direct_refund_total_liability=0x7f1336bb ;
    public static final int tg_rzrq_no_support_chicang=0x7f1336bc ;
    public static final int tg_rzrq_not_support_tip=0x7f1336bd ;
    public static final int tg_rzrq_query_no_history_data=0x7f1336be ;
    public static final int tg_rzrq_query_no_lszj_data=0x7f1336bf ;
    public static final int tg_rzrq_query_no_today_data=0x7f1336c0 ;
    public static final int tg_rzrq_query_starttime_large_than_endtime=0x7f1336c1 ;
    public static final int tg_rzrq_querytime_too_large=0x7f1336c2 ;
    public static final int tg_rzrq_rq_liablity_collect=0x7f1336c3 ;
    public static final int tg_rzrq_rqliability_collect_title=0x7f1336c4 ;
    public static final int tg_rzrq_rzliability_collect_title=0x7f1336c5 ;
    public static final int tg_rzrq_stock_codes=0x7f1336c6 ;
    public static final int tg_rzrq_text_zjhk_no_money=0x7f1336c7 ;
    public static final int tg_rzrq_text_zjhq_code_illegal=0x7f1336c8 ;
    public static final int tg_rzrq_time_end=0x7f1336c9 ;
    public static final int tg_rzrq_time_onemonth=0x7f1336ca ;
    public static final int tg_rzrq_time_oneweek=0x7f1336cb ;
    public static final int tg_rzrq_time_selfdefine=0x7f1336cc ;
    public static final int tg_rzrq_time_start=0x7f1336cd ;
    public static final int tg_sale_confirm=0x7f1336ce ;
    public static final int tg_sale_number_str=0x7f1336cf ;
    public static final int tg_sale_price_notice=0x7f1336d0 ;
    public static final int tg_sale_volume_notice=0x7f1336d1 ;
    public static final int tg_sale_volume_notice2=0x7f1336d2 ;
    public static final int tg_save_image_failed=0x7f1336d3 ;
    public static final int tg_save_image_success=0x7f1336d4 ;
    public static final int tg_save_image_to_phone=0x7f1336d5 ;
    public static final int tg_save_nickname=0x7f1336d6 ;
    public static final int tg_save_poster=0x7f1336d7 ;
    public static final int tg_sba=0x7f1336d8 ;
    public static final int tg_sbb=0x7f1336d9 ;
    public static final int tg_screen_timeout_title=0x7f1336da ;
    /**
     * The second static block assigns 2131965659, between tg_screen_timeout_title at 0x7f1336da
     * (2131965658) and tg_search_bar_hint at 0x7f1336dc (2131965660).
     */
    public static final int tg_sdcard_no_file;
    public static final int tg_search_bar_hint=0x7f1336dc ;
    public static final int tg_search_hint=0x7f1336dd ;
    public static final int tg_search_hint2=0x7f1336de ;
    public static final int tg_search_log_tip=0x7f1336df ;
    public static final int tg_search_result=0x7f1336e0 ;
    public static final int tg_second_decide_content=0x7f1336e1 ;
    public static final int tg_second_decide_level2_content=0x7f1336e2 ;
    public static final int tg_security_input_first=0x7f1336e3 ;
    public static final int tg_security_repay_amount=0x7f1336e4 ;
    public static final int tg_select_camera_pic=0x7f1336e5 ;
    public static final int tg_select_new_stock=0x7f1336e6 ;
    /**
     * The same text ordering puts _10 ahead of _100, _250, _30, _5 and _60. So _10 holds
     * 0x7f1336e7 and _5 holds 0x7f1336eb.
     */
    public static final int tg_select_stock_priod_10=0x7f1336e7 ;
    public static final int tg_select_stock_priod_100=0x7f1336e8 ;
    public static final int tg_select_stock_priod_250=0x7f1336e9 ;
    public static final int tg_select_stock_priod_30=0x7f1336ea ;
    public static final int tg_select_stock_priod_5=0x7f1336eb ;
    public static final int tg_select_stock_priod_60=0x7f1336ec ;
    public static final int tg_select_system_pic=0x7f1336ed ;
    public static final int tg_select_warning_type=0x7f1336ee ;
    public static final int tg_self_add_duplicate=0x7f1336ef ;
    public static final int tg_self_invest=0x7f1336f0 ;
    public static final int tg_selfcode=0x7f1336f1 ;
    public static final int tg_selfcode_dde_guide=0x7f1336f2 ;
    public static final int tg_selfcode_login_btm=0x7f1336f3 ;
    public static final int tg_selfcode_login_tip=0x7f1336f4 ;
    public static final int tg_selfcode_reach_max=0x7f1336f5 ;
    public static final int tg_selfcode_subtitle=0x7f1336f6 ;
    public static final int tg_selfcode_yishanchu=0x7f1336f7 ;
    public static final int tg_selfcode_yizhiding=0x7f1336f8 ;
    public static final int tg_selfcodebar_login=0x7f1336f9 ;
    public static final int tg_selfcodebar_title=0x7f1336fa ;
    public static final int tg_selfstock_add_success=0x7f1336fb ;
    public static final int tg_selfstock_del_note=0x7f1336fc ;
    public static final int tg_selfstock_del_note_empty=0x7f1336fd ;
    public static final int tg_selfstock_delete_success=0x7f1336fe ;
    public static final int tg_sell_price_warning_condition_1=0x7f1336ff ;
    public static final int tg_sell_price_warning_condition_2=0x7f133700 ;
    public static final int tg_send_sms_success_restart=0x7f133702 ;
    public static final int tg_serious_error=0x7f133703 ;
    public static final int tg_serve_content=0x7f133704 ;
    public static final int tg_serve_note=0x7f133705 ;
    public static final int tg_service_fail_tip1=0x7f133706 ;
    public static final int tg_service_fail_tip2=0x7f133707 ;
    public static final int tg_service_name=0x7f133708 ;
    public static final int tg_set_log_key=0x7f13370a ;
    public static final int tg_set_nickname=0x7f13370b ;
    public static final int tg_setting_add_tech=0x7f13370c ;
    public static final int tg_setting_drag=0x7f13370d ;
    public static final int tg_setting_kline_name=0x7f13370e ;
    public static final int tg_setting_name=0x7f13370f ;
    public static final int tg_setting_notification_tip_msg=0x7f133710 ;
    public static final int tg_setting_notification_tip_ok=0x7f133711 ;
    public static final int tg_setting_notification_tip_title=0x7f133712 ;
    public static final int tg_setting_set=0x7f133713 ;
    public static final int tg_shakestock=0x7f133714 ;
    public static final int tg_share=0x7f133715 ;
    public static final int tg_share_default_url=0x7f133716 ;
    public static final int tg_share_fail=0x7f133717 ;
    public static final int tg_share_fail_nosdcard=0x7f133718 ;
    public static final int tg_share_input_num_tips=0x7f133719 ;
    public static final int tg_share_send_tip=0x7f13371a ;
    public static final int tg_share_success=0x7f13371b ;
    public static final int tg_share_to=0x7f13371c ;
    public static final int tg_shijia_input_first=0x7f13371d ;
    public static final int tg_shipanjiaoyi_button=0x7f13371e ;
    public static final int tg_shiyingdong=0x7f13371f ;
    public static final int tg_shortMessage_prewarning=0x7f133720 ;
    public static final int tg_show_user_card=0x7f133721 ;
    public static final int tg_sina_share_hint_evaluate=0x7f133722 ;
    public static final int tg_sina_share_title=0x7f133723 ;
    public static final int tg_sina_weibo=0x7f133724 ;
    public static final int tg_sina_weibo_short=0x7f133725 ;
    public static final int tg_sms_forgetpwd_notice_qs=0x7f133726 ;
    public static final int tg_sms_register_notice_qs=0x7f133727 ;
    public static final int tg_sms_register_title=0x7f133728 ;
    public static final int tg_software_share_title=0x7f133729 ;
    public static final int tg_source_text=0x7f13372a ;
    public static final int tg_sp_account_error_info=0x7f13372b ;
    public static final int tg_sp_account_input=0x7f13372c ;
    public static final int tg_sp_account_not_register=0x7f13372d ;
    public static final int tg_sp_account_not_support=0x7f13372e ;
    public static final int tg_sp_first_page_title=0x7f13372f ;
    public static final int tg_sp_sms_register_content=0x7f133730 ;
    public static final int tg_sp_sms_register_input=0x7f133731 ;
    public static final int tg_ss_to_mf=0x7f133732 ;
    public static final int tg_st_feedback=0x7f133733 ;
    /**
     * The second static block gives 2131965748, between tg_st_feedback at 0x7f133733 (2131965747)
     * and tg_start_time at 0x7f133735 (2131965749).
     */
    public static final int tg_start_date_error;
    public static final int tg_start_time=0x7f133735 ;
    public static final int tg_starttime=0x7f133736 ;
    public static final int tg_statement=0x7f133737 ;
    public static final int tg_statement1=0x7f133738 ;
    public static final int tg_statement2=0x7f133739 ;
    public static final int tg_statement3=0x7f13373a ;
    public static final int tg_statement_account=0x7f13373b ;
    public static final int tg_statement_title=0x7f13373c ;
    public static final int tg_statement_url_qs=0x7f13373d ;
    public static final int tg_stock_apply_confirm=0x7f13373e ;
    public static final int tg_stock_apply_limit_errorinfo=0x7f13373f ;
    public static final int tg_stock_apply_limitinfo=0x7f133740 ;
    public static final int tg_stock_apply_record=0x7f133741 ;
    public static final int tg_stock_biji=0x7f133742 ;
    public static final int tg_stock_can_pay_number=0x7f133743 ;
    public static final int tg_stock_code=0x7f133744 ;
    public static final int tg_stock_codes=0x7f133745 ;
    public static final int tg_stock_decimal=0x7f133746 ;
    public static final int tg_stock_diary=0x7f133747 ;
    public static final int tg_stock_diary_dialog_detail=0x7f133748 ;
    public static final int tg_stock_diary_dialog_title=0x7f133749 ;
    public static final int tg_stock_index_futures_title=0x7f13374a ;
    public static final int tg_stock_input_first=0x7f13374b ;
    public static final int tg_stock_limit=0x7f13374c ;
    public static final int tg_stock_lungu=0x7f13374d ;
    public static final int tg_stock_more=0x7f13374e ;
    public static final int tg_stock_name=0x7f13374f ;
    public static final int tg_stock_not_exist=0x7f133750 ;
    public static final int tg_stock_order_valomn_error=0x7f133751 ;
    public static final int tg_stock_price_error=0x7f133752 ;
    public static final int tg_stock_search_nodata_tips=0x7f133753 ;
    public static final int tg_stock_share=0x7f133754 ;
    public static final int tg_stock_sub=0x7f133755 ;
    public static final int tg_stock_tixing=0x7f133756 ;
    public static final int tg_stock_today=0x7f133757 ;
    public static final int tg_stock_trade_reason_subhead=0x7f133758 ;
    public static final int tg_stock_xiadan=0x7f133759 ;
    public static final int tg_stock_yujing=0x7f13375a ;
    public static final int tg_stock_zhangdie=0x7f13375b ;
    public static final int tg_stock_zhangdiefu=0x7f13375c ;
    public static final int tg_stock_zhangfu=0x7f13375d ;
    public static final int tg_stock_zhengu=0x7f13375e ;
    public static final int tg_stockindex_title=0x7f13375f ;
    public static final int tg_str_access_external_storage_permission=0x7f133760 ;
    public static final int tg_str_account_log_out=0x7f133761 ;
    public static final int tg_str_account_mobile_bind=0x7f133762 ;
    public static final int tg_str_account_secure=0x7f133763 ;
    public static final int tg_str_account_wx_bind=0x7f133764 ;
    public static final int tg_str_ace_notexist=0x7f133765 ;
    public static final int tg_str_action_default=0x7f133766 ;
    public static final int tg_str_add_member=0x7f133767 ;
    public static final int tg_str_add_to_black_list=0x7f133768 ;
    public static final int tg_str_adviser=0x7f133769 ;
    public static final int tg_str_already_cancel_click_recall=0x7f13376a ;
    public static final int tg_str_already_decline=0x7f13376b ;
    public static final int tg_str_already_follow=0x7f13376c ;
    public static final int tg_str_already_join=0x7f13376d ;
    public static final int tg_str_answer_the_question=0x7f13376e ;
    public static final int tg_str_apply_group_indicator=0x7f13376f ;
    public static final int tg_str_apply_join_group=0x7f133770 ;
    public static final int tg_str_apply_success=0x7f133771 ;
    public static final int tg_str_article_ban_cmt=0x7f133772 ;
    public static final int tg_str_article_content=0x7f133773 ;
    public static final int tg_str_assets_trend=0x7f133774 ;
    public static final int tg_str_assistant_bottom_ask=0x7f133775 ;
    public static final int tg_str_assistant_bottom_consult=0x7f133776 ;
    public static final int tg_str_assistant_bottom_history=0x7f133777 ;
    public static final int tg_str_assistant_bottom_unanswer=0x7f133778 ;
    public static final int tg_str_attation_default=0x7f133779 ;
    public static final int tg_str_attation_funsnum=0x7f13377a ;
    public static final int tg_str_auth_identify=0x7f13377b ;
    public static final int tg_str_avatar_modify_tip=0x7f13377c ;
    public static final int tg_str_bind_phone_prompt=0x7f13377d ;
    public static final int tg_str_bind_phone_tips=0x7f13377e ;
    public static final int tg_str_book=0x7f13377f ;
    public static final int tg_str_book_cancle=0x7f133780 ;
    public static final int tg_str_book_fail=0x7f133781 ;
    public static final int tg_str_book_label=0x7f133782 ;
    public static final int tg_str_book_notsupport=0x7f133783 ;
    public static final int tg_str_book_success=0x7f133784 ;
    public static final int tg_str_booked=0x7f133785 ;
    public static final int tg_str_booked_label=0x7f133786 ;
    public static final int tg_str_booknum=0x7f133787 ;
    public static final int tg_str_boy=0x7f133788 ;
    public static final int tg_str_brokerage=0x7f133789 ;
    /**
     * Assigned 2131965838 in the second static block. It lies between tg_str_brokerage at
     * 0x7f133789 (2131965833) and tg_str_buytime at 0x7f13378f (2131965839).
     */
    public static final int tg_str_buy;
    public static final int tg_str_buytime=0x7f13378f ;
    public static final int tg_str_call_time=0x7f133790 ;
    /**
     * The second static block sets 2131965841, between tg_str_call_time at 0x7f133790 (2131965840)
     * and tg_str_camera_permission at 0x7f133792 (2131965842).
     */
    public static final int tg_str_calling_cant_use_function;
    public static final int tg_str_camera_permission=0x7f133792 ;
    public static final int tg_str_can_not_speak=0x7f133793 ;
    public static final int tg_str_cancel_book=0x7f133794 ;
    /**
     * The second static block sets 2131965845, between tg_str_cancel_book at 0x7f133794
     * (2131965844) and tg_str_cancel_select_all at 0x7f133796 (2131965846).
     */
    public static final int tg_str_cancel_deal;
    public static final int tg_str_cancel_select_all=0x7f133796 ;
    public static final int tg_str_cancel_stick_top=0x7f133797 ;
    public static final int tg_str_cancel_success=0x7f133798 ;
    public static final int tg_str_cancelbook_confirm=0x7f133799 ;
    public static final int tg_str_cancelbook_notsupport=0x7f13379a ;
    public static final int tg_str_cannot_file_type=0x7f13379b ;
    public static final int tg_str_cant_follow_self=0x7f13379c ;
    public static final int tg_str_cant_recall_msg=0x7f13379d ;
    public static final int tg_str_card_checking=0x7f13379e ;
    public static final int tg_str_card_create_success=0x7f13379f ;
    public static final int tg_str_card_no_desc=0x7f1337a0 ;
    public static final int tg_str_card_normal_company=0x7f1337a1 ;
    public static final int tg_str_card_save=0x7f1337a2 ;
    public static final int tg_str_card_scan=0x7f1337a3 ;
    public static final int tg_str_card_send_title=0x7f1337a4 ;
    public static final int tg_str_card_set_content=0x7f1337a5 ;
    public static final int tg_str_card_set_title=0x7f1337a6 ;
    public static final int tg_str_card_share=0x7f1337a7 ;
    public static final int tg_str_card_share_text=0x7f1337a8 ;
    public static final int tg_str_ccupdatetime=0x7f1337a9 ;
    public static final int tg_str_change=0x7f1337aa ;
    public static final int tg_str_change_user_nick=0x7f1337ab ;
    public static final int tg_str_channel_head_podcast=0x7f1337ac ;
    public static final int tg_str_channel_top_50=0x7f1337ad ;
    public static final int tg_str_check_network=0x7f1337ae ;
    public static final int tg_str_check_update=0x7f1337af ;
    public static final int tg_str_checking_wait=0x7f1337b0 ;
    public static final int tg_str_chicang_detail=0x7f1337b1 ;
    public static final int tg_str_chicanglist=0x7f1337b2 ;
    public static final int tg_str_circle_close_tip=0x7f1337b3 ;
    public static final int tg_str_circle_input_hint=0x7f1337b4 ;
    public static final int tg_str_circle_introduction=0x7f1337b5 ;
    public static final int tg_str_circle_join_has_apply_tip=0x7f1337b6 ;
    public static final int tg_str_circle_join_input_hint=0x7f1337b7 ;
    public static final int tg_str_circle_join_tip=0x7f1337b8 ;
    public static final int tg_str_circle_member=0x7f1337b9 ;
    public static final int tg_str_circle_no_master_post=0x7f1337ba ;
    public static final int tg_str_circle_no_new_topic=0x7f1337bb ;
    public static final int tg_str_circle_only_member_tip=0x7f1337bc ;
    public static final int tg_str_circle_report_tip=0x7f1337bd ;
    public static final int tg_str_clean=0x7f1337be ;
    public static final int tg_str_clean_success=0x7f1337bf ;
    public static final int tg_str_clean_wait=0x7f1337c0 ;
    public static final int tg_str_cleancache=0x7f1337c1 ;
    public static final int tg_str_click_like=0x7f1337c2 ;
    public static final int tg_str_click_to_reload=0x7f1337c3 ;
    public static final int tg_str_click_to_view=0x7f1337c4 ;
    public static final int tg_str_click_unlike=0x7f1337c5 ;
    public static final int tg_str_close=0x7f1337c6 ;
    public static final int tg_str_close_push=0x7f1337c7 ;
    public static final int tg_str_close_success=0x7f1337c8 ;
    public static final int tg_str_cmt_count_placeholder=0x7f1337c9 ;
    public static final int tg_str_comment_count=0x7f1337ca ;
    public static final int tg_str_comment_influence=0x7f1337cb ;
    public static final int tg_str_comment_join_right_now=0x7f1337cc ;
    public static final int tg_str_comment_joined=0x7f1337cd ;
    public static final int tg_str_comment_only_booked=0x7f1337ce ;
    public static final int tg_str_company=0x7f1337cf ;
    public static final int tg_str_complete_person_info=0x7f1337d0 ;
    public static final int tg_str_complete_person_info_tip=0x7f1337d1 ;
    public static final int tg_str_confirm_submit=0x7f1337d2 ;
    public static final int tg_str_connect_failed=0x7f1337d3 ;
    public static final int tg_str_content_illegal=0x7f1337d4 ;
    public static final int tg_str_content_is_verify_not_allow_enter=0x7f1337d5 ;
    public static final int tg_str_copy=0x7f1337d6 ;
    public static final int tg_str_crash=0x7f1337d7 ;
    public static final int tg_str_create_a_live=0x7f1337d8 ;
    public static final int tg_str_create_a_service_package=0x7f1337d9 ;
    public static final int tg_str_create_a_video_live=0x7f1337da ;
    public static final int tg_str_create_a_video_live_trailer=0x7f1337db ;
    public static final int tg_str_create_chat_group_num_tip=0x7f1337dc ;
    public static final int tg_str_create_terrain=0x7f1337dd ;
    public static final int tg_str_crush_a_message=0x7f1337de ;
    public static final int tg_str_crush_a_message2=0x7f1337df ;
    public static final int tg_str_current_comment=0x7f1337e0 ;
    public static final int tg_str_customer_service=0x7f1337e1 ;
    /**
     * Assigned 2131965922 in the second static block, between tg_str_customer_service at
     * 0x7f1337e1 (2131965921) and tg_str_default_page at 0x7f1337e3 (2131965923).
     */
    public static final int tg_str_deal;
    public static final int tg_str_default_page=0x7f1337e3 ;
    public static final int tg_str_del_dynamic=0x7f1337e4 ;
    public static final int tg_str_delete=0x7f1337e5 ;
    public static final int tg_str_description=0x7f1337e6 ;
    public static final int tg_str_dingyue_content=0x7f1337e7 ;
    public static final int tg_str_discuss_area=0x7f1337e8 ;
    public static final int tg_str_discuss_area_default=0x7f1337e9 ;
    public static final int tg_str_edit=0x7f1337eb ;
    public static final int tg_str_edit_chat_group_name_hint=0x7f1337ec ;
    public static final int tg_str_edit_chat_group_notice_hint=0x7f1337ed ;
    public static final int tg_str_edit_chat_group_welcome_hint=0x7f1337ee ;
    public static final int tg_str_edit_content=0x7f1337ef ;
    public static final int tg_str_edit_hint=0x7f1337f0 ;
    public static final int tg_str_edittitle_default=0x7f1337f1 ;
    public static final int tg_str_enroll_qr_code=0x7f1337f3 ;
    public static final int tg_str_ensure=0x7f1337f4 ;
    public static final int tg_str_enter_execise=0x7f1337f5 ;
    public static final int tg_str_enter_group_chat=0x7f1337f6 ;
    public static final int tg_str_enter_match=0x7f1337f7 ;
    public static final int tg_str_enter_new_match=0x7f1337f8 ;
    public static final int tg_str_exit_circle=0x7f1337fa ;
    public static final int tg_str_exit_circle_confirm_tip=0x7f1337fb ;
    public static final int tg_str_exit_group=0x7f1337fc ;
    public static final int tg_str_exit_group_tip=0x7f1337fd ;
    public static final int tg_str_exit_success=0x7f1337fe ;
    public static final int tg_str_exp_ticket_net_error=0x7f1337ff ;
    public static final int tg_str_exp_ticket_snatch_fail=0x7f133800 ;
    public static final int tg_str_exp_ticket_snatch_success=0x7f133801 ;
    public static final int tg_str_exp_ticket_time_to_snatch=0x7f133802 ;
    public static final int tg_str_exp_ticket_wish_text=0x7f133803 ;
    public static final int tg_str_expand=0x7f133804 ;
    public static final int tg_str_fabu=0x7f133805 ;
    public static final int tg_str_fans=0x7f133806 ;
    public static final int tg_str_fatie_send=0x7f133807 ;
    public static final int tg_str_file_error=0x7f133808 ;
    public static final int tg_str_find_ace_right_now=0x7f133809 ;
    public static final int tg_str_find_circle_right_now=0x7f13380a ;
    public static final int tg_str_find_live_right_now=0x7f13380b ;
    public static final int tg_str_find_strategy=0x7f13380c ;
    public static final int tg_str_find_strategy_now=0x7f13380d ;
    public static final int tg_str_finish=0x7f13380e ;
    public static final int tg_str_finish_immediately=0x7f13380f ;
    public static final int tg_str_finish_later=0x7f133810 ;
    public static final int tg_str_follow=0x7f133811 ;
    public static final int tg_str_follow_cancle=0x7f133812 ;
    public static final int tg_str_follow_text=0x7f133813 ;
    public static final int tg_str_forget_pwd_content=0x7f133814 ;
    public static final int tg_str_free=0x7f133815 ;
    public static final int tg_str_free_exp_ticket=0x7f133816 ;
    public static final int tg_str_get_code_too_match=0x7f133817 ;
    public static final int tg_str_get_good_nick=0x7f133818 ;
    public static final int tg_str_give_a_like=0x7f133819 ;
    /**
     * The second static block gives 2131965978, between tg_str_give_a_like at 0x7f133819
     * (2131965977) and tg_str_go_to_follow at 0x7f13381b (2131965979).
     */
    public static final int tg_str_go_setting;
    public static final int tg_str_go_to_follow=0x7f13381b ;
    public static final int tg_str_go_to_main=0x7f13381c ;
    public static final int tg_str_go_to_my=0x7f13381d ;
    public static final int tg_str_goto_group_directly=0x7f13381e ;
    public static final int tg_str_gril=0x7f13381f ;
    public static final int tg_str_group_chat_helper=0x7f133820 ;
    public static final int tg_str_group_delete_member_confirm=0x7f133821 ;
    public static final int tg_str_group_delete_member_success=0x7f133822 ;
    public static final int tg_str_group_manager=0x7f133823 ;
    public static final int tg_str_group_member=0x7f133824 ;
    public static final int tg_str_group_member_already_join_placeholder=0x7f133825 ;
    public static final int tg_str_group_member_placeholder=0x7f133826 ;
    public static final int tg_str_group_name=0x7f133827 ;
    public static final int tg_str_group_name_only_creator_can_modify=0x7f133828 ;
    public static final int tg_str_group_name_tips=0x7f133829 ;
    public static final int tg_str_group_nickname_tips=0x7f13382a ;
    public static final int tg_str_group_notice=0x7f13382b ;
    public static final int tg_str_group_notice_hint=0x7f13382c ;
    public static final int tg_str_group_update_contact=0x7f13382d ;
    public static final int tg_str_group_update_contact_tip=0x7f13382e ;
    public static final int tg_str_group_update_up_limit=0x7f13382f ;
    public static final int tg_str_guba=0x7f133830 ;

 /**
  * The literals return to decimal here. 2131966001 is one past tg_str_guba's 0x7f133830, which
  * equals 2131966000.
  */
 public static final int tg_str_guest = 2131966001;
 public static final int tg_str_have_a_look = 2131966002;
 public static final int tg_str_have_newversion = 2131966003;
 public static final int tg_str_heat = 2131966004;
 public static final int tg_str_help_center = 2131966005;
 public static final int tg_str_his_more_opinion = 2131966006;
 public static final int tg_str_historyprofit = 2131966007;
 public static final int tg_str_hold_stock_days = 2131966008;
 public static final int tg_str_home_follow_empty = 2131966009;
 public static final int tg_str_home_follow_go_share = 2131966010;
 public static final int tg_str_home_live_recommend = 2131966011;
 public static final int tg_str_home_loading = 2131966012;
 public static final int tg_str_home_page = 2131966013;
 public static final int tg_str_home_page_i_have_limits = 2131966014;
 public static final int tg_str_home_pull_to_refresh = 2131966015;
 public static final int tg_str_home_refresh_no_more_update = 2131966016;
 public static final int tg_str_home_refresh_updates_num = 2131966017;
 public static final int tg_str_host = 2131966018;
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
 public static final int tg_str_im_has_been_remove_from_group = 2131966124;
 public static final int tg_str_im_i_create_group = 2131966125;
 public static final int tg_str_im_invite_member = 2131966126;
 public static final int tg_str_im_join_chat_group = 2131966128;
 public static final int tg_str_im_join_group_setting = 2131966129;
 public static final int tg_str_im_list_at_me = 2131966130;
 public static final int tg_str_im_list_content = 2131966131;
 public static final int tg_str_im_manager_setting_confirm = 2131966132;
 public static final int tg_str_im_members_group_chat = 2131966133;
 /**
  * Blank final set to 2131966135 in the second static block, between
  * tg_str_im_members_group_chat's 2131966133 and tg_str_im_msg_manage's 2131966136.
  */
 public static final int tg_str_im_move_up_to_cancel_send;
 public static final int tg_str_im_msg_manage = 2131966136;
 public static final int tg_str_im_msg_welcome = 2131966137;
 public static final int tg_str_im_msg_welcome_empty = 2131966138;
 public static final int tg_str_im_my_group = 2131966139;
 public static final int tg_str_im_my_service = 2131966140;
 public static final int tg_str_im_need_recommend_this_group = 2131966141;
 public static final int tg_str_im_no_group_at_msg_tip = 2131966142;
 public static final int tg_str_im_no_group_trends_tip = 2131966144;
 public static final int tg_str_im_no_more_history_message = 2131966145;
 public static final int tg_str_im_open_join_need_apply = 2131966146;
 public static final int tg_str_im_photo = 2131966147;
 public static final int tg_str_im_post_ban = 2131966148;
 public static final int tg_str_im_post_ban_text = 2131966149;
 /**
  * The second static block assigns 2131966150, between tg_str_im_post_ban_text's 2131966149 and
  * tg_str_im_private_chat_appeal_group's 2131966151.
  */
 public static final int tg_str_im_press_to_speak;
 public static final int tg_str_im_private_chat_appeal_group = 2131966151;
 public static final int tg_str_im_private_chat_appeal_reason = 2131966152;
 public static final int tg_str_im_private_chat_apply_group = 2131966153;
 public static final int tg_str_im_private_chat_apply_reason = 2131966154;
 public static final int tg_str_im_private_chat_deadline = 2131966155;
 public static final int tg_str_im_private_chat_price = 2131966156;
 public static final int tg_str_im_private_chat_teacher_name = 2131966157;
 public static final int tg_str_im_private_chat_user_name = 2131966158;
 public static final int tg_str_im_record_too_long = 2131966159;
 /**
  * The second static block assigns 2131966160, one past tg_str_im_record_too_long's 2131966159.
  */
 public static final int tg_str_im_record_too_short;
 /**
  * The second static block assigns 2131966161.
  */
 public static final int tg_str_im_release_cancel_send;
 /**
  * The second static block assigns 2131966162.
  */
 public static final int tg_str_im_release_finger_cancel_send;
 /**
  * The second static block assigns 2131966163, one below tg_str_im_removed_from_group's
  * 2131966164.
  */
 public static final int tg_str_im_release_send;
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
 public static final int tg_str_im_show_owner_msg_only = 2131966175;
 public static final int tg_str_im_silent_user_confirm_tip = 2131966176;
 public static final int tg_str_im_take_photo = 2131966177;
 public static final int tg_str_im_undefined_file_type = 2131966178;
 public static final int tg_str_im_unread_99 = 2131966179;
 public static final int tg_str_im_view_more_group_member = 2131966181;
 public static final int tg_str_im_voice_call_notification = 2131966182;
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
 /**
  * Assigned 2131966268 in the second static block, one past tg_str_logic's 2131966267.
  */
 public static final int tg_str_login;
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
 public static final int tg_str_my_nick_name_in_group = 2131966358;
 public static final int tg_str_my_nickname_in_group = 2131966359;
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
 /**
  * The second static block sets 2131966384, between tg_str_no_comment_shafa's 2131966383 and
  * tg_str_no_description's 2131966385.
  */
 public static final int tg_str_no_data;
 public static final int tg_str_no_description = 2131966385;
 public static final int tg_str_no_dynamic = 2131966386;
 public static final int tg_str_no_early_msg = 2131966387;
 public static final int tg_str_no_fans = 2131966388;
 public static final int tg_str_no_internet = 2131966389;
 /**
  * This is the last literal before a long run of blank finals. The first static block continues
  * the count at 2131966391 with tg_str_no_live_joined.
  */
 public static final int tg_str_no_join_competition_terrain = 2131966390;

/**
 * Integer identifiers of string resources.
 */
  public static final int tg_str_no_live_joined;

  /**
   * Blank final given 2131966392 by the first static block. Other classes read it at run time
   * instead of inlining it.
   */
  public static final int tg_str_no_logic;

  /**
   * The first static block assigns 2131966393.
   */
  public static final int tg_str_no_login_tip;

  /**
   * The first static block assigns 2131966394.
   */
  public static final int tg_str_no_market;

  /**
   * The first static block assigns 2131966395.
   */
  public static final int tg_str_no_master_chat_data;

  /**
   * The first static block assigns 2131966396.
   */
  public static final int tg_str_no_message;

  /**
   * The first static block assigns 2131966397.
   */
  public static final int tg_str_no_more;

  /**
   * The first static block assigns 2131966398.
   */
  public static final int tg_str_no_more_data;

  /**
   * The first static block assigns 2131966399.
   */
  public static final int tg_str_no_more_msg;

  /**
   * The first static block assigns 2131966400.
   */
  public static final int tg_str_no_network;

  /**
   * The first static block assigns 2131966401.
   */
  public static final int tg_str_no_new_msg;

  /**
   * The first static block assigns 2131966402.
   */
  public static final int tg_str_no_notice;

  /**
   * The first static block assigns 2131966403.
   */
  public static final int tg_str_no_opinion;

  /**
   * The first static block assigns 2131966404.
   */
  public static final int tg_str_no_recent_live;

  /**
   * The first static block assigns 2131966405.
   */
  public static final int tg_str_no_reply_and_finish;

  /**
   * The first static block assigns 2131966406.
   */
  public static final int tg_str_no_result;

  /**
   * The first static block assigns 2131966407.
   */
  public static final int tg_str_no_result_tip;

  /**
   * The first static block assigns 2131966408.
   */
  public static final int tg_str_no_self_stock;

  /**
   * The first static block assigns 2131966409.
   */
  public static final int tg_str_no_strategy_booked;

  /**
   * The first static block assigns 2131966410.
   */
  public static final int tg_str_noaction;

  /**
   * The first static block assigns 2131966411.
   */
  public static final int tg_str_nodata_toast;

  /**
   * The first static block assigns 2131966412.
   */
  public static final int tg_str_nomaster;

  /**
   * The first static block assigns 2131966413.
   */
  public static final int tg_str_not_answer_click_call;

  /**
   * The first static block assigns 2131966414.
   */
  public static final int tg_str_not_deal;

  /**
   * The first static block assigns 2131966415.
   */
  public static final int tg_str_not_interest;

  /**
   * The first static block assigns 2131966416.
   */
  public static final int tg_str_not_joined_live_room;

  /**
   * This field is declared among those the first static block sets, but its value, 2131966417, is
   * assigned in the second static block. A change to it belongs there.
   */
  public static final int tg_str_not_login;

  /**
   * The first static block sets 2131966418. The 2131966417 between this and
   * tg_str_not_joined_live_room belongs to tg_str_not_login.
   */
  public static final int tg_str_not_now;

  /**
   * The first static block assigns 2131966419.
   */
  public static final int tg_str_not_open_now;

  /**
   * The first static block assigns 2131966420.
   */
  public static final int tg_str_not_select_guba;

  /**
   * The first static block assigns 2131966421.
   */
  public static final int tg_str_not_setting;

  /**
   * The first static block assigns 2131966422.
   */
  public static final int tg_str_official;

  /**
   * The first static block assigns 2131966423.
   */
  public static final int tg_str_one_key_follow;

  /**
   * The first static block assigns 2131966424.
   */
  public static final int tg_str_open;

  /**
   * The first static block assigns 2131966425.
   */
  public static final int tg_str_open_now;

  /**
   * The first static block assigns 2131966426.
   */
  public static final int tg_str_open_push;

  /**
   * The first static block assigns 2131966427.
   */
  public static final int tg_str_open_success;

  /**
   * The first static block assigns 2131966428.
   */
  public static final int tg_str_opt_default;

  /**
   * The first static block assigns 2131966429.
   */
  public static final int tg_str_original_influence;

  /**
   * The first static block assigns 2131966430.
   */
  public static final int tg_str_out_crj;

  /**
   * The first static block assigns 2131966431.
   */
  public static final int tg_str_page_id;

  /**
   * The first static block assigns 2131966432.
   */
  public static final int tg_str_page_jump;

  /**
   * The first static block assigns 2131966433.
   */
  public static final int tg_str_people_booked;

  /**
   * The first static block assigns 2131966434.
   */
  public static final int tg_str_personal;

  /**
   * The first static block assigns 2131966435.
   */
  public static final int tg_str_personal_homepage_influence;

  /**
   * The first static block assigns 2131966436.
   */
  public static final int tg_str_personal_homepage_regiesterred;

  /**
   * The first static block assigns 2131966437.
   */
  public static final int tg_str_photo;

  /**
   * The first static block assigns 2131966438.
   */
  public static final int tg_str_please_restart_app;

  /**
   * The first static block assigns 2131966439.
   */
  public static final int tg_str_plive_net_not_wifi_tip;

  /**
   * The first static block assigns 2131966440.
   */
  public static final int tg_str_post_ban_content;

  /**
   * The first static block assigns 2131966441.
   */
  public static final int tg_str_post_ban_diy;

  /**
   * The first static block assigns 2131966442.
   */
  public static final int tg_str_post_ban_manual;

  /**
   * The first static block assigns 2131966443.
   */
  public static final int tg_str_post_ban_title;

  /**
   * The first static block assigns 2131966444.
   */
  public static final int tg_str_post_limit;

  /**
   * The first static block assigns 2131966445.
   */
  public static final int tg_str_price_user;

  /**
   * The first static block assigns 2131966446.
   */
  public static final int tg_str_private_chat;

  /**
   * The first static block assigns 2131966447.
   */
  public static final int tg_str_profession_des;

  /**
   * The first static block assigns 2131966448.
   */
  public static final int tg_str_psintroduce;

  /**
   * The first static block assigns 2131966449.
   */
  public static final int tg_str_push;

  /**
   * The first static block assigns 2131966450.
   */
  public static final int tg_str_push_black_tip;

  /**
   * The first static block assigns 2131966451.
   */
  public static final int tg_str_push_closetip;

  /**
   * The first static block assigns 2131966452.
   */
  public static final int tg_str_qr_code_group;

  /**
   * The first static block assigns 2131966453.
   */
  public static final int tg_str_qr_code_group_owner;

  /**
   * The first static block assigns 2131966454.
   */
  public static final int tg_str_qr_code_open_flash;

  /**
   * The first static block assigns 2131966455.
   */
  public static final int tg_str_qr_code_scan;

  /**
   * The first static block assigns 2131966456.
   */
  public static final int tg_str_question_answer_assistant_bother;

  /**
   * The first static block assigns 2131966457.
   */
  public static final int tg_str_question_answer_assistant_top;

  /**
   * The first static block assigns 2131966458.
   */
  public static final int tg_str_quit_success;

  /**
   * The first static block assigns 2131966459.
   */
  public static final int tg_str_ranking;

  /**
   * The first static block assigns 2131966460.
   */
  public static final int tg_str_ranking_list;

  /**
   * The first static block assigns 2131966461.
   */
  public static final int tg_str_recall;

  /**
   * The first static block assigns 2131966462.
   */
  public static final int tg_str_recall_a_message;

  /**
   * The first static block assigns 2131966463.
   */
  public static final int tg_str_recall_a_msg;

  /**
   * The first static block assigns 2131966464.
   */
  public static final int tg_str_recent_comment;

  /**
   * The first static block assigns 2131966465.
   */
  public static final int tg_str_recent_live;

  /**
   * The first static block assigns 2131966466.
   */
  public static final int tg_str_recent_user;

  /**
   * The first static block assigns 2131966467.
   */
  public static final int tg_str_recently;

  /**
   * The first static block assigns 2131966468.
   */
  public static final int tg_str_recommend_terrain;

  /**
   * Declared in the first block's run, but the second static block assigns its 2131966469.
   */
  public static final int tg_str_record_permission_rationale;

  /**
   * The first static block sets 2131966470, skipping 2131966469, which
   * tg_str_record_permission_rationale takes in the second block.
   */
  public static final int tg_str_reduce_this_type_of_content;

  /**
   * The first static block assigns 2131966471.
   */
  public static final int tg_str_reget;

  /**
   * The first static block assigns 2131966472.
   */
  public static final int tg_str_register;

  /**
   * The first static block assigns 2131966473.
   */
  public static final int tg_str_register_policy;

  /**
   * Declared in the first block's run, but its 2131966474 comes from the second static block.
   */
  public static final int tg_str_reload;

  /**
   * The first static block sets 2131966476. The 2131966474 below it belongs to tg_str_reload,
   * assigned in the second static block.
   */
  public static final int tg_str_remove_black_tip;

  /**
   * The first static block assigns 2131966477.
   */
  public static final int tg_str_renewal;

  /**
   * The first static block assigns 2131966478.
   */
  public static final int tg_str_renewal_new;

  /**
   * The first static block assigns 2131966479.
   */
  public static final int tg_str_reply;

  /**
   * The first static block assigns 2131966480.
   */
  public static final int tg_str_reply_and_finish;

  /**
   * The first static block assigns 2131966481.
   */
  public static final int tg_str_reply_huifu;

  /**
   * The first static block assigns 2131966483.
   */
  public static final int tg_str_report;

  /**
   * The first static block assigns 2131966484.
   */
  public static final int tg_str_report_success;

  /**
   * The first static block assigns 2131966485.
   */
  public static final int tg_str_request_fail;

  /**
   * The first static block assigns 2131966486.
   */
  public static final int tg_str_retry_send_code;

  /**
   * The first static block assigns 2131966487.
   */
  public static final int tg_str_risk_assessment;

  /**
   * Declared in the first block's run, yet the second static block sets its 2131966488.
   */
  public static final int tg_str_risk_prompt;

  /**
   * Also assigned in the second static block, to 2131966489.
   */
  public static final int tg_str_sale;

  /**
   * The first static block sets 2131966490. 2131966488 and 2131966489, just below, go to
   * tg_str_risk_prompt and tg_str_sale in the second block.
   */
  public static final int tg_str_save;

  /**
   * The first static block assigns 2131966491.
   */
  public static final int tg_str_save_failed;

  /**
   * The first static block assigns 2131966492.
   */
  public static final int tg_str_save_pic;

  /**
   * The first static block assigns 2131966493.
   */
  public static final int tg_str_save_succeed;

  /**
   * The first static block assigns 2131966494.
   */
  public static final int tg_str_say_something;

  /**
   * The first static block assigns 2131966495.
   */
  public static final int tg_str_scan;

  /**
   * The first static block assigns 2131966496.
   */
  public static final int tg_str_scan_join_group_tip;

  /**
   * The first static block assigns 2131966497.
   */
  public static final int tg_str_scan_to_enroll;

  /**
   * The first static block assigns 2131966498.
   */
  public static final int tg_str_scan_to_join_group;

  /**
   * The first static block assigns 2131966499.
   */
  public static final int tg_str_scan_to_view_chicang;

  /**
   * The first static block assigns 2131966500.
   */
  public static final int tg_str_scan_to_view_my_page;

  /**
   * The first static block assigns 2131966501.
   */
  public static final int tg_str_search;

  /**
   * The first static block assigns 2131966502.
   */
  public static final int tg_str_search_group_in;

  /**
   * The first static block assigns 2131966503.
   */
  public static final int tg_str_search_group_join;

  /**
   * The first static block assigns 2131966504.
   */
  public static final int tg_str_search_group_member;

  /**
   * The first static block assigns 2131966505.
   */
  public static final int tg_str_search_hint;

  /**
   * The first static block assigns 2131966506.
   */
  public static final int tg_str_search_no_result;

  /**
   * The first static block assigns 2131966507.
   */
  public static final int tg_str_search_stock_bankuai;

  /**
   * The first static block assigns 2131966508.
   */
  public static final int tg_str_secure_has_bind;

  /**
   * The first static block assigns 2131966509.
   */
  public static final int tg_str_secure_no_bind;

  /**
   * The first static block assigns 2131966510.
   */
  public static final int tg_str_secure_wx_bind;

  /**
   * The first static block assigns 2131966511.
   */
  public static final int tg_str_see_more;

  /**
   * The first static block assigns 2131966512.
   */
  public static final int tg_str_select_all;

  /**
   * The first static block assigns 2131966513.
   */
  public static final int tg_str_select_group_type;

  /**
   * The first static block assigns 2131966514.
   */
  public static final int tg_str_send;

  /**
   * The first static block assigns 2131966515.
   */
  public static final int tg_str_send_a_pic;

  /**
   * The first static block assigns 2131966516.
   */
  public static final int tg_str_send_card_content;

  /**
   * The first static block assigns 2131966517.
   */
  public static final int tg_str_send_failed;

  /**
   * The first static block assigns 2131966518.
   */
  public static final int tg_str_send_success;

  /**
   * The first static block assigns 2131966519.
   */
  public static final int tg_str_server_error;

  /**
   * The first static block assigns 2131966520.
   */
  public static final int tg_str_set_success;

  /**
   * The first static block assigns 2131966521.
   */
  public static final int tg_str_setting;

  /**
   * The first static block assigns 2131966522.
   */
  public static final int tg_str_setting_answer;

  /**
   * The first static block assigns 2131966523.
   */
  public static final int tg_str_setting_question;

  /**
   * The first static block assigns 2131966524.
   */
  public static final int tg_str_sex;

  /**
   * The first static block assigns 2131966525.
   */
  public static final int tg_str_share_app;

  /**
   * The first static block assigns 2131966526.
   */
  public static final int tg_str_share_app_content;

  /**
   * The first static block assigns 2131966527.
   */
  public static final int tg_str_share_app_title;

  /**
   * The first static block assigns 2131966528.
   */
  public static final int tg_str_share_app_to_friends;

  /**
   * The first static block assigns 2131966529.
   */
  public static final int tg_str_share_content;

  /**
   * The first static block assigns 2131966530.
   */
  public static final int tg_str_share_failed_not_bind_phone_yet;

  /**
   * The first static block assigns 2131966531.
   */
  public static final int tg_str_share_group;

  /**
   * The first static block assigns 2131966532.
   */
  public static final int tg_str_share_link_to;

  /**
   * The first static block assigns 2131966533.
   */
  public static final int tg_str_share_pic_to;

  /**
   * The first static block assigns 2131966534.
   */
  public static final int tg_str_share_title;

  /**
   * The first static block assigns 2131966535.
   */
  public static final int tg_str_share_to_frends;

  /**
   * The first static block assigns 2131966536.
   */
  public static final int tg_str_share_to_im_group_baned;

  /**
   * The first static block assigns 2131966537.
   */
  public static final int tg_str_share_to_live;

  /**
   * The first static block assigns 2131966538.
   */
  public static final int tg_str_share_to_live_tip;

  /**
   * The first static block assigns 2131966539.
   */
  public static final int tg_str_share_webcast;

  /**
   * The first static block assigns 2131966540.
   */
  public static final int tg_str_shengji;

  /**
   * The first static block assigns 2131966541.
   */
  public static final int tg_str_short_view_response_tip;

  /**
   * The first static block assigns 2131966542.
   */
  public static final int tg_str_shouye_match;

  /**
   * The first static block assigns 2131966543.
   */
  public static final int tg_str_sign_vip;

  /**
   * The first static block assigns 2131966544.
   */
  public static final int tg_str_snatch_right_now;

  /**
   * The first static block assigns 2131966545.
   */
  public static final int tg_str_special_guest;

  /**
   * The first static block assigns 2131966546.
   */
  public static final int tg_str_stick_limit_tip;

  /**
   * The first static block assigns 2131966547.
   */
  public static final int tg_str_stick_to_top;

  /**
   * The first static block assigns 2131966548.
   */
  public static final int tg_str_stockname_default;

  /**
   * The first static block assigns 2131966549.
   */
  public static final int tg_str_stocktrain_only;

  /**
   * The first static block assigns 2131966550.
   */
  public static final int tg_str_strategy_asset;

  /**
   * The first static block assigns 2131966551.
   */
  public static final int tg_str_strategy_book_fail;

  /**
   * The first static block assigns 2131966552.
   */
  public static final int tg_str_strategy_book_notsupport;

  /**
   * The first static block assigns 2131966553.
   */
  public static final int tg_str_strategy_book_success;

  /**
   * The first static block assigns 2131966554.
   */
  public static final int tg_str_strategy_book_title;

  /**
   * The first static block assigns 2131966555.
   */
  public static final int tg_str_strategy_cancelbook_notsupport;

  /**
   * The first static block assigns 2131966556.
   */
  public static final int tg_str_strategy_canclebook;

  /**
   * The first static block assigns 2131966557.
   */
  public static final int tg_str_strategy_canclebook_fail;

  /**
   * The first static block assigns 2131966558.
   */
  public static final int tg_str_strategy_canclebook_not;

  /**
   * The first static block assigns 2131966559.
   */
  public static final int tg_str_strategy_canclebook_success;

  /**
   * The first static block assigns 2131966560.
   */
  public static final int tg_str_strategy_close_push_tip;

  /**
   * The first static block assigns 2131966561.
   */
  public static final int tg_str_strategy_dynamic;

  /**
   * The first static block assigns 2131966562.
   */
  public static final int tg_str_strategy_manager;

  /**
   * The first static block assigns 2131966563.
   */
  public static final int tg_str_strategy_no_search_data;

  /**
   * The first static block assigns 2131966564.
   */
  public static final int tg_str_submit;

  /**
   * The first static block assigns 2131966565.
   */
  public static final int tg_str_submit_success;

  /**
   * The first static block assigns 2131966566.
   */
  public static final int tg_str_subscribe_success;

  /**
   * The first static block assigns 2131966567.
   */
  public static final int tg_str_successrate;

  /**
   * The first static block assigns 2131966568.
   */
  public static final int tg_str_superiro_hint;

  /**
   * The first static block assigns 2131966569.
   */
  public static final int tg_str_sure_to_clear_cache;

  /**
   * The first static block assigns 2131966570.
   */
  public static final int tg_str_switchuser;

  /**
   * The first static block assigns 2131966571.
   */
  public static final int tg_str_system_notification_tip;

  /**
   * Unlike its blank-final neighbours, this field has a literal, so it is a constant variable
   * inlined into callers. 2131966574 sits above tg_str_system_notification_tip's 2131966571.
   */
  public static final int tg_str_tag_editor_insert_product = 2131966574;

  /**
   * Constant 2131966577, set here rather than in a static block.
   */
  public static final int tg_str_tag_live = 2131966577;

  /**
   * Constant 2131966578, set here rather than in a static block.
   */
  public static final int tg_str_tag_select = 2131966578;

  /**
   * Constant 2131966579. The next field, tg_str_talk_market_index, resumes the blank finals at
   * 2131966580.
   */
  public static final int tg_str_tag_video = 2131966579;

  /**
   * Blank final given 2131966580 by the first static block, one past tg_str_tag_video's literal
   * 2131966579.
   */
  public static final int tg_str_talk_market_index;

  /**
   * The first static block assigns 2131966581.
   */
  public static final int tg_str_talk_market_index_desc;

  /**
   * The first static block assigns 2131966582.
   */
  public static final int tg_str_talk_to_the_audience;

  /**
   * The first static block assigns 2131966588.
   */
  public static final int tg_str_the_other_side_is_decline;

  /**
   * The first static block assigns 2131966589.
   */
  public static final int tg_str_time_out;

  /**
   * The first static block assigns 2131966590.
   */
  public static final int tg_str_time_remain;

  /**
   * The first static block assigns 2131966591.
   */
  public static final int tg_str_title_assistant;

  /**
   * The first static block assigns 2131966592.
   */
  public static final int tg_str_today_hot_stock;

  /**
   * The first static block assigns 2131966593.
   */
  public static final int tg_str_today_topic;

  /**
   * The first static block assigns 2131966594.
   */
  public static final int tg_str_topic;

  /**
   * The first static block assigns 2131966595.
   */
  public static final int tg_str_topic_list_tip;

  /**
   * The first static block assigns 2131966596.
   */
  public static final int tg_str_totalasset;

  /**
   * The first static block assigns 2131966597.
   */
  public static final int tg_str_totalrate;

  /**
   * The first static block assigns 2131966598.
   */
  public static final int tg_str_totalratelv;

  /**
   * The first static block assigns 2131966599.
   */
  public static final int tg_str_trade;

  /**
   * The first static block assigns 2131966600.
   */
  public static final int tg_str_trade_reason;

  /**
   * A literal makes this a constant variable. 2131966603 lies between tg_str_trade_reason's
   * 2131966600 and tg_str_university's 2131966604, both of which the first static block sets.
   */
  public static final int tg_str_un_follow = 2131966603;

  /**
   * The first static block assigns 2131966604.
   */
  public static final int tg_str_university;

  /**
   * The first static block assigns 2131966605.
   */
  public static final int tg_str_unknow_error;

  /**
   * The first static block assigns 2131966606.
   */
  public static final int tg_str_unlimited;

  /**
   * The first static block assigns 2131966607.
   */
  public static final int tg_str_unsubscribe_success;

  /**
   * The first static block assigns 2131966608.
   */
  public static final int tg_str_update;

  /**
   * The first static block assigns 2131966609.
   */
  public static final int tg_str_update_click_to_retry;

  /**
   * The first static block assigns 2131966610.
   */
  public static final int tg_str_update_column;

  /**
   * The first static block assigns 2131966611.
   */
  public static final int tg_str_update_download_err;

  /**
   * The first static block assigns 2131966612.
   */
  public static final int tg_str_update_not;

  /**
   * The first static block assigns 2131966613.
   */
  public static final int tg_str_update_now;

  /**
   * The first static block assigns 2131966614.
   */
  public static final int tg_str_upvote;

  /**
   * The first static block assigns 2131966615.
   */
  public static final int tg_str_verify_code_confirm;

  /**
   * The first static block assigns 2131966616.
   */
  public static final int tg_str_verify_code_edit_hint;

  /**
   * The first static block assigns 2131966617.
   */
  public static final int tg_str_verify_code_error_text;

  /**
   * The first static block assigns 2131966618.
   */
  public static final int tg_str_verify_code_image_change;

  /**
   * The first static block assigns 2131966619.
   */
  public static final int tg_str_verify_code_title;

  /**
   * The first static block assigns 2131966620.
   */
  public static final int tg_str_version;

  /**
   * The first static block assigns 2131966621.
   */
  public static final int tg_str_view_all;

  /**
   * The first static block assigns 2131966622.
   */
  public static final int tg_str_view_assets;

  /**
   * The first static block assigns 2131966623.
   */
  public static final int tg_str_view_match_record;

  /**
   * The first static block assigns 2131966624.
   */
  public static final int tg_str_view_more_reply;

  /**
   * The first static block assigns 2131966625.
   */
  public static final int tg_str_view_only_booked;

  /**
   * The first static block assigns 2131966626.
   */
  public static final int tg_str_view_right_now;

  /**
   * The first static block assigns 2131966627.
   */
  public static final int tg_str_viewpoint;

  /**
   * The first static block assigns 2131966628.
   */
  public static final int tg_str_vip_say_something;

  /**
   * The first static block assigns 2131966629.
   */
  public static final int tg_str_vip_secret_content;

  /**
   * The first static block assigns 2131966630.
   */
  public static final int tg_str_wait_todeal;

  /**
   * The first static block assigns 2131966631.
   */
  public static final int tg_str_webview_loading;

  /**
   * The first static block assigns 2131966632.
   */
  public static final int tg_str_weekrate;

  /**
   * The first static block assigns 2131966633.
   */
  public static final int tg_str_weekrate_default;

  /**
   * Declared among the first block's fields, but the second static block sets its 2131966634.
   */
  public static final int tg_str_weituo_buy;

  /**
   * The second static block sets 2131966635.
   */
  public static final int tg_str_weituo_cancel;

  /**
   * The second static block sets 2131966636.
   */
  public static final int tg_str_weituo_sale;

  /**
   * The first static block sets 2131966637, one past the three values 2131966634 to 2131966636
   * that the second block gives to the tg_str_weituo_ fields above.
   */
  public static final int tg_str_welcome;

  /**
   * The first static block assigns 2131966638.
   */
  public static final int tg_str_whether_open_push;

  /**
   * The first static block assigns 2131966639.
   */
  public static final int tg_str_who_at_me;

  /**
   * The first static block assigns 2131966640.
   */
  public static final int tg_str_wonderful_comment;

  /**
   * The first static block assigns 2131966641.
   */
  public static final int tg_str_write_reply;

  /**
   * The first static block assigns 2131966642.
   */
  public static final int tg_str_wxb_provisions;

  /**
   * The first static block assigns 2131966643.
   */
  public static final int tg_str_you;

  /**
   * The first static block assigns 2131966644.
   */
  public static final int tg_str_you_have_missing_call;

  /**
   * The first static block assigns 2131966645.
   */
  public static final int tg_str_you_select_page;

  /**
   * The first static block assigns 2131966646.
   */
  public static final int tg_str_yuan;

  /**
   * The first static block assigns 2131966649.
   */
  public static final int tg_str_zhenfu;

  /**
   * The first static block assigns 2131966651.
   */
  public static final int tg_str_zizhi_identify;

  /**
   * The first static block assigns 2131966653.
   */
  public static final int tg_str_zylv;

  /**
   * The first static block assigns 2131966654.
   */
  public static final int tg_strategy_info;

  /**
   * The first static block assigns 2131966655.
   */
  public static final int tg_strategy_intro;

  /**
   * The first static block assigns 2131966656.
   */
  public static final int tg_strategy_name;

  /**
   * The first static block assigns 2131966657.
   */
  public static final int tg_strategy_open_tip;

  /**
   * The first static block assigns 2131966658.
   */
  public static final int tg_string_no_Network;

  /**
   * The first static block assigns 2131966659.
   */
  public static final int tg_string_relative;

  /**
   * The first static block assigns 2131966661.
   */
  public static final int tg_support_rzrq_tip;

  /**
   * The first static block assigns 2131966662.
   */
  public static final int tg_system_config_about;

  /**
   * The first static block assigns 2131966663.
   */
  public static final int tg_system_config_statement;

  /**
   * The first static block assigns 2131966664.
   */
  public static final int tg_system_config_title;

  /**
   * The first static block assigns 2131966665.
   */
  public static final int tg_system_info;

  /**
   * The first static block assigns 2131966666.
   */
  public static final int tg_system_product_introduce;

  /**
   * The first static block assigns 2131966667.
   */
  public static final int tg_szcz_name;

  /**
   * The first static block assigns 2131966668.
   */
  public static final int tg_szcz_short_name;

  /**
   * The first static block assigns 2131966669.
   */
  public static final int tg_szzs_name;

  /**
   * The first static block assigns 2131966670.
   */
  public static final int tg_szzs_short_name;

  /**
   * The first static block assigns 2131966671. The five tab-title fields take 2131966671 through
   * 2131966675 in suffix order.
   */
  public static final int tg_tab_title0;

  /**
   * The first static block assigns 2131966672.
   */
  public static final int tg_tab_title1;

  /**
   * The first static block assigns 2131966673.
   */
  public static final int tg_tab_title2;

  /**
   * The first static block assigns 2131966674.
   */
  public static final int tg_tab_title3;

  /**
   * The first static block assigns 2131966675.
   */
  public static final int tg_tab_title4;

  /**
   * The first static block assigns 2131966676.
   */
  public static final int tg_tech_setting;

  /**
   * The first static block assigns 2131966677.
   */
  public static final int tg_tech_setting_click;

  /**
   * The first static block assigns 2131966678.
   */
  public static final int tg_teji_jcal;

  /**
   * The first static block assigns 2131966679.
   */
  public static final int tg_tele_num;

  /**
   * The first static block assigns 2131966680.
   */
  public static final int tg_text_delete_stock_history;

  /**
   * This one is a literal constant, 2131966682, placed between tg_text_delete_stock_history's
   * 2131966680 and tg_third_login_fail_tips's 2131966683 from the first static block.
   */
  public static final int tg_third_app_download = 2131966682;

  /**
   * The first static block assigns 2131966683.
   */
  public static final int tg_third_login_fail_tips;

  /**
   * The first static block assigns 2131966684.
   */
  public static final int tg_third_qq_invalid_tips;

  /**
   * The first static block assigns 2131966685.
   */
  public static final int tg_third_qq_uninstall;

  /**
   * The first static block assigns 2131966686.
   */
  public static final int tg_third_start_weixin_failed;

  /**
   * The first static block assigns 2131966687.
   */
  public static final int tg_third_sync_selfcode_button;

  /**
   * The first static block assigns 2131966688.
   */
  public static final int tg_third_sync_selfcode_tips;

  /**
   * The first static block assigns 2131966689.
   */
  public static final int tg_third_ths_uninstall;

  /**
   * The first static block assigns 2131966690.
   */
  public static final int tg_third_weixin_uninstall;

  /**
   * The first static block assigns 2131966691.
   */
  public static final int tg_third_weixin_uninstall_unsupport;

  /**
   * The first static block assigns 2131966692.
   */
  public static final int tg_third_xina_weibo_uninstall;

  /**
   * The first static block assigns 2131966693.
   */
  public static final int tg_ths_account_login_title;

  /**
   * The first static block assigns 2131966694.
   */
  public static final int tg_ths_cfxf;

  /**
   * The first static block assigns 2131966695.
   */
  public static final int tg_ths_login_checkcode_dialog_title;

  /**
   * The first static block assigns 2131966696.
   */
  public static final int tg_ths_login_checkcode_for_diff_dev;

  /**
   * The first static block assigns 2131966697.
   */
  public static final int tg_ths_login_checkcode_is_wrong;

  /**
   * The first static block assigns 2131966698.
   */
  public static final int tg_ths_login_checkcode_verify_suc;

  /**
   * The first static block assigns 2131966699.
   */
  public static final int tg_ths_login_confirm_new_pwd;

  /**
   * The first static block assigns 2131966700.
   */
  public static final int tg_ths_login_label_new_mobile;

  /**
   * The first static block assigns 2131966701.
   */
  public static final int tg_ths_login_mobile_invalid;

  /**
   * The first static block assigns 2131966702.
   */
  public static final int tg_ths_login_mode_account_psd;

  /**
   * The first static block assigns 2131966703.
   */
  public static final int tg_ths_login_mode_checkcode;

  /**
   * The first static block assigns 2131966704.
   */
  public static final int tg_ths_login_operate_failed;

  /**
   * The first static block assigns 2131966705.
   */
  public static final int tg_ths_login_please_try_tomorrow;

  /**
   * The first static block assigns 2131966706.
   */
  public static final int tg_ths_login_security_risky_warning;

  /**
   * The first static block assigns 2131966707.
   */
  public static final int tg_ths_login_tips_checkcode_has_send;

  /**
   * The first static block assigns 2131966708.
   */
  public static final int tg_ths_login_username_cannot_be_mobile;

  /**
   * The first static block assigns 2131966709.
   */
  public static final int tg_ths_login_username_existed;

  /**
   * The first static block assigns 2131966710.
   */
  public static final int tg_ths_password_login_checkcode_hint;

  /**
   * The first static block assigns 2131966711.
   */
  public static final int tg_ths_password_login_hint;

  /**
   * The first static block assigns 2131966712.
   */
  public static final int tg_ths_quick_login_text;

  /**
   * The first static block assigns 2131966713.
   */
  public static final int tg_ths_username_login_checkcode_hint;

  /**
   * The first static block assigns 2131966714.
   */
  public static final int tg_ths_username_login_hint;

  /**
   * The first static block assigns 2131966715.
   */
  public static final int tg_tip_add_selfstock_repeat;

  /**
   * The first static block assigns 2131966716.
   */
  public static final int tg_tip_del_selfstock_repeat;

  /**
   * A literal constant, 2131966718, between tg_tip_del_selfstock_repeat's 2131966716 and
   * tg_title_add_chicang's 2131966719, both from the first static block.
   */
  public static final int tg_tip_str = 2131966718;

  /**
   * The first static block assigns 2131966719.
   */
  public static final int tg_title_add_chicang;

  /**
   * The first static block assigns 2131966720.
   */
  public static final int tg_title_add_selfstock;

  /**
   * The first static block assigns 2131966721.
   */
  public static final int tg_title_ganggu;

  /**
   * The first static block assigns 2131966722.
   */
  public static final int tg_title_ganggukaihu;

  /**
   * The first static block assigns 2131966723.
   */
  public static final int tg_title_meigu;

  /**
   * The first static block assigns 2131966724.
   */
  public static final int tg_title_meigukaihu;

  /**
   * The first static block assigns 2131966725.
   */
  public static final int tg_title_name_qs;

  /**
   * The first static block assigns 2131966726.
   */
  public static final int tg_title_search_stock;

  /**
   * The first static block assigns 2131966727.
   */
  public static final int tg_title_selectstockincommonuse;

  /**
   * The first static block assigns 2131966728.
   */
  public static final int tg_title_set_selfstock;

  /**
   * The first static block assigns 2131966729.
   */
  public static final int tg_title_yykh;

  /**
   * The first static block assigns 2131966730.
   */
  public static final int tg_titlebar_leftview_text;

  /**
   * The first static block assigns 2131966731.
   */
  public static final int tg_titlebar_zixuangu_more_subTitle;

  /**
   * The first static block assigns 2131966732.
   */
  public static final int tg_to_complete;

  /**
   * The first static block assigns 2131966733.
   */
  public static final int tg_to_pay;

  /**
   * The first static block assigns 2131966734.
   */
  public static final int tg_to_sign;

  /**
   * The first static block assigns 2131966735.
   */
  public static final int tg_to_watch;

  /**
   * The first static block assigns 2131966736.
   */
  public static final int tg_today_update_text;

  /**
   * The first static block assigns 2131966737.
   */
  public static final int tg_tonghuashunmenichaogu_button;

  /**
   * The first static block assigns 2131966740.
   */
  public static final int tg_total_buy_in;

  /**
   * The first static block assigns 2131966741.
   */
  public static final int tg_total_sale_out;

  /**
   * The first static block assigns 2131966744.
   */
  public static final int tg_trade_captial_biyibi;

  /**
   * The first static block assigns 2131966745.
   */
  public static final int tg_trade_captial_name;

  /**
   * The first static block assigns 2131966746.
   */
  public static final int tg_trade_captial_shouyilv;

  /**
   * The first static block assigns 2131966747.
   */
  public static final int tg_trade_captial_update;

  /**
   * The first static block assigns 2131966748.
   */
  public static final int tg_trade_time_title;

  /**
   * The first static block assigns 2131966749.
   */
  public static final int tg_transaction_price_notice1;

  /**
   * The first static block assigns 2131966750.
   */
  public static final int tg_transaction_price_notice2;

  /**
   * The first static block assigns 2131966751.
   */
  public static final int tg_transaction_price_notice3;

  /**
   * The first static block assigns 2131966752.
   */
  public static final int tg_transaction_search_notice;

  /**
   * The first static block assigns 2131966753.
   */
  public static final int tg_transaction_volume_format_error_notice;

  /**
   * The first static block assigns 2131966754.
   */
  public static final int tg_transaction_volume_notice;

  /**
   * The first static block assigns 2131966755.
   */
  public static final int tg_tuandui;

  /**
   * The first static block assigns 2131966756.
   */
  public static final int tg_two_third_chicang;

  /**
   * The first static block assigns 2131966757.
   */
  public static final int tg_unchecked_note;

  /**
   * The first static block assigns 2131966758.
   */
  public static final int tg_unicom_num;

  /**
   * The first static block assigns 2131966759.
   */
  public static final int tg_unlock;

  /**
   * The first static block assigns 2131966760.
   */
  public static final int tg_unpay_valid_failed;

  /**
   * The first static block assigns 2131966761.
   */
  public static final int tg_update;

  /**
   * The first static block assigns 2131966762.
   */
  public static final int tg_update_application_info;

  /**
   * The first static block assigns 2131966763.
   */
  public static final int tg_update_friendly_label;

  /**
   * The first static block assigns 2131966764.
   */
  public static final int tg_update_install_label;

  /**
   * The first static block assigns 2131966765.
   */
  public static final int tg_update_yyb_info;

  /**
   * The first static block assigns 2131966766.
   */
  public static final int tg_upload_audio_url;

  /**
   * The first static block assigns 2131966767.
   */
  public static final int tg_upload_fail;

  /**
   * The first static block assigns 2131966768.
   */
  public static final int tg_upload_local_pic;

  /**
   * This sits in the first block's run of declarations, but the second static block gives it
   * 2131966786.
   */
  public static final int tg_url_group_introduce;

  /**
   * The first static block sets 2131966788, two above tg_url_group_introduce's 2131966786 from the
   * second block.
   */
  public static final int tg_url_im_apply_for_group;

  /**
   * The first static block assigns 2131966856.
   */
  public static final int tg_url_personal_homepage_head;

  /**
   * The first static block assigns 2131966857.
   */
  public static final int tg_url_post_video_play;

  /**
   * The first static block assigns 2131966858.
   */
  public static final int tg_url_push_register;

  /**
   * The first static block assigns 2131966859.
   */
  public static final int tg_url_push_register_test;

  /**
   * The first static block assigns 2131966862.
   */
  public static final int tg_url_question_answer_detail;

  /**
   * The first static block assigns 2131966868.
   */
  public static final int tg_url_setting_page_complaint;

  /**
   * The first static block assigns 2131966869.
   */
  public static final int tg_url_stocktrain_help;

  /**
   * The first static block assigns 2131966876.
   */
  public static final int tg_user_agent_app;

  /**
   * The first static block assigns 2131966877.
   */
  public static final int tg_user_agreement;

  /**
   * The first static block assigns 2131966878.
   */
  public static final int tg_user_protocol_policy;

  /**
   * The first static block assigns 2131966880.
   */
  public static final int tg_using_mobile_warn;

  /**
   * The first static block assigns 2131966881.
   */
  public static final int tg_verify_again;

  /**
   * The first static block assigns 2131966882.
   */
  public static final int tg_verify_checkcode_info;

  /**
   * The first static block assigns 2131966883.
   */
  public static final int tg_verify_code;

  /**
   * The first static block assigns 2131966884.
   */
  public static final int tg_view_comment;

  /**
   * The first static block assigns 2131966885.
   */
  public static final int tg_view_detail;

  /**
   * The first static block assigns 2131966886.
   */
  public static final int tg_vip_ths_title;

  /**
   * The first static block assigns 2131966887.
   */
  public static final int tg_voice_call_service_name;

  /**
   * The first static block assigns 2131966888.
   */
  public static final int tg_waihuizixun;

  /**
   * The first static block assigns 2131966889.
   */
  public static final int tg_waiting_dialog_notice;

  /**
   * The first static block assigns 2131966890.
   */
  public static final int tg_waiting_dialog_title;

  /**
   * The first static block assigns 2131966891.
   */
  public static final int tg_waiting_toast_forTech;

  /**
   * The first static block assigns 2131966892.
   */
  public static final int tg_wallet_not_installed;

  /**
   * The first static block assigns 2131966893.
   */
  public static final int tg_wallet_too_low;

  /**
   * The first static block assigns 2131966896.
   */
  public static final int tg_webcast_finish;

  /**
   * The first static block assigns 2131966897.
   */
  public static final int tg_webcast_loading;

  /**
   * The first static block assigns 2131966898.
   */
  public static final int tg_webcast_not_wifi;

  /**
   * The first static block assigns 2131966899.
   */
  public static final int tg_webcast_only_pay;

  /**
   * The first static block assigns 2131966900.
   */
  public static final int tg_webcast_only_sign;

  /**
   * The first static block assigns 2131966901.
   */
  public static final int tg_webcast_only_sign_pay;

  /**
   * The first static block assigns 2131966902.
   */
  public static final int tg_webcast_pay_tip;

  /**
   * The first static block assigns 2131966903.
   */
  public static final int tg_webcast_service_name;

  /**
   * The first static block assigns 2131966904.
   */
  public static final int tg_webcast_sign_pay_tip;

  /**
   * The first static block assigns 2131966905.
   */
  public static final int tg_webcast_sign_tip;

  /**
   * The first static block assigns 2131966906.
   */
  public static final int tg_webcast_time_remain;

  /**
   * The first static block assigns 2131966907.
   */
  public static final int tg_webview_requesterror_url_night;

  /**
   * The first static block assigns 2131966908.
   */
  public static final int tg_webview_requesterror_url_white;

  /**
   * The first static block assigns 2131966909.
   */
  public static final int tg_weibo_login;

  /**
   * The first static block assigns 2131966910.
   */
  public static final int tg_weituo_addqs_not_addqs_tip_text;

  /**
   * The first static block assigns 2131966911.
   */
  public static final int tg_weituo_addqs_not_kaihu_btn_text;

  /**
   * The first static block assigns 2131966912.
   */
  public static final int tg_weituo_addqs_not_kaihu_tip_text;

  /**
   * The first static block assigns 2131966913. This is the last blank final before that block.
   */
  public static final int tg_weituo_addqs_not_zhuanhu_tip_text;

  /**
   * A literal constant, 2131966914, one past tg_weituo_addqs_not_zhuanhu_tip_text's 2131966913
   * from the static block that follows.
   */
  public static final int tg_weituo_cancel_text = 2131966914;

  static {
    // This block assigns the blank finals declared from tg_str_no_live_joined to
    // tg_weituo_addqs_not_zhuanhu_tip_text, except nine that the block at the end of the class
    // sets. Omitting one of those nine here is what keeps each field assigned only once.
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
    // 2131966417 is not used in this block, because the second static block gives it to
    // tg_str_not_login.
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
    // 2131966469 is skipped here, because tg_str_record_permission_rationale gets it in the second
    // static block.
    tg_str_reduce_this_type_of_content = 2131966470;
    tg_str_reget = 2131966471;
    tg_str_register = 2131966472;
    tg_str_register_policy = 2131966473;
    // The value jumps from 2131966473 to 2131966476, because 2131966474 goes to tg_str_reload in
    // the second static block.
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
    // 2131966488 and 2131966489 are skipped here, because the second static block gives them to
    // tg_str_risk_prompt and tg_str_sale.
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
    // The value jumps from 2131966571 to 2131966580, because 2131966574 and 2131966577 to
    // 2131966579 are literal constants on the tg_str_tag_ declarations.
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
    // 2131966603 is skipped here, because it is the literal on tg_str_un_follow.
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
    // 2131966634 to 2131966636 are skipped here, because the second static block gives them to
    // tg_str_weituo_buy, tg_str_weituo_cancel and tg_str_weituo_sale.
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
    // 2131966682 is skipped here, because it is the literal on tg_third_app_download.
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
    // 2131966718 is skipped here, because it is the literal on tg_tip_str.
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
    // tg_url_group_introduce, declared just above this field, takes 2131966786 in the second
    // static block instead of here.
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
    // This is the last assignment of the first block. Class initialisation is not finished until
    // the second block at the end of the class has also run.
    tg_weituo_addqs_not_zhuanhu_tip_text = 2131966913;
  }


    
    /**
     * This field is declared after the first static block, but as a constant variable it already
     * holds 2131966915 before either block runs. Its position does not change when the value
     * becomes visible.
     */
    public static final int tg_weituo_complete_text = 2131966915;
    public static final int tg_weituo_could_buy = 2131966916;
    public static final int tg_weituo_could_sale = 2131966917;
    public static final int tg_weituo_current_price = 2131966918;
    public static final int tg_weituo_dieting = 2131966919;
    public static final int tg_weituo_dieting_price = 2131966920;
    public static final int tg_weituo_firstpage_account_text = 2131966921;
    public static final int tg_weituo_firstpage_bz_text = 2131966922;
    public static final int tg_weituo_firstpage_canuse_text = 2131966923;
    public static final int tg_weituo_firstpage_capital_text = 2131966924;
    public static final int tg_weituo_firstpage_ccyk_text = 2131966925;
    public static final int tg_weituo_firstpage_crj_text = 2131966926;
    public static final int tg_weituo_firstpage_crj_text_submitfailed = 2131966927;
    public static final int tg_weituo_firstpage_crj_text_submitsucess = 2131966928;
    public static final int tg_weituo_firstpage_dryk_text = 2131966929;
    public static final int tg_weituo_firstpage_exit_msg_text = 2131966930;
    public static final int tg_weituo_firstpage_jymm_text = 2131966931;
    public static final int tg_weituo_firstpage_rzrq_text = 2131966932;
    public static final int tg_weituo_firstpage_shizhi_text = 2131966933;
    public static final int tg_weituo_firstpage_xgsg_text = 2131966934;
    public static final int tg_weituo_firstpage_yingkui_text = 2131966935;
    public static final int tg_weituo_firstpage_yk_text = 2131966936;
    public static final int tg_weituo_help = 2131966937;
    public static final int tg_weituo_hkus_unsupport_hk = 2131966938;
    public static final int tg_weituo_hkus_unsupport_us = 2131966939;
    public static final int tg_weituo_hkustrade_canbuy = 2131966940;
    public static final int tg_weituo_hkustrade_canget_inchicang = 2131966941;
    public static final int tg_weituo_hkustrade_canuse_inchicang = 2131966942;
    public static final int tg_weituo_hkustrade_cash = 2131966943;
    public static final int tg_weituo_hkustrade_changetousstock = 2131966944;
    public static final int tg_weituo_hkustrade_chengbenorprice = 2131966945;
    public static final int tg_weituo_hkustrade_chicang_tip_info = 2131966946;
    public static final int tg_weituo_hkustrade_chicangoruse = 2131966947;
    public static final int tg_weituo_hkustrade_churujin_account_quren = 2131966948;
    public static final int tg_weituo_hkustrade_churujin_accounttip = 2131966949;
    public static final int tg_weituo_hkustrade_churujin_appendtip = 2131966950;
    public static final int tg_weituo_hkustrade_churujin_button_tip = 2131966951;
    public static final int tg_weituo_hkustrade_churujin_getmoney = 2131966952;
    public static final int tg_weituo_hkustrade_churujin_getmoneyaccount = 2131966953;
    public static final int tg_weituo_hkustrade_churujin_getmoneybank = 2131966954;
    public static final int tg_weituo_hkustrade_churujin_getmoneybanktip = 2131966955;
    public static final int tg_weituo_hkustrade_churujin_getmoneyname = 2131966956;
    public static final int tg_weituo_hkustrade_churujin_hkbank = 2131966957;
    public static final int tg_weituo_hkustrade_churujin_kehu = 2131966958;
    public static final int tg_weituo_hkustrade_churujin_kehu_phone = 2131966959;
    public static final int tg_weituo_hkustrade_churujin_meiyuan = 2131966960;
    public static final int tg_weituo_hkustrade_churujin_nametip = 2131966961;
    public static final int tg_weituo_hkustrade_churujin_qczj = 2131966962;
    public static final int tg_weituo_hkustrade_mingcheng = 2131966963;
    public static final int tg_weituo_hkustrade_price = 2131966964;
    public static final int tg_weituo_hkustrade_searchhistory = 2131966965;
    public static final int tg_weituo_hkustrade_shishipriceok = 2131966966;
    public static final int tg_weituo_hkustrade_stockvalue = 2131966967;
    public static final int tg_weituo_hkustrade_weituofangshi = 2131966968;
    public static final int tg_weituo_hkustrade_yingkuibi = 2131966969;
    public static final int tg_weituo_hkustrade_zhisun_tip = 2131966970;
    public static final int tg_weituo_jiaoyi_exit_moni_msg_text = 2131966971;
    public static final int tg_weituo_login_fivemintes_tip_text = 2131966972;
    public static final int tg_weituo_login_gmg_title = 2131966973;
    public static final int tg_weituo_login_help = 2131966974;
    public static final int tg_weituo_login_keep_status_text = 2131966975;
    public static final int tg_weituo_login_moni_competition_end_tip = 2131966976;
    public static final int tg_weituo_login_moni_join_competition_text = 2131966977;
    public static final int tg_weituo_login_moni_join_tip = 2131966978;
    public static final int tg_weituo_login_moni_khzj_text = 2131966979;
    public static final int tg_weituo_login_moni_more_competition_text = 2131966980;
    public static final int tg_weituo_login_moni_title_text = 2131966981;
    public static final int tg_weituo_login_navi_hushen = 2131966982;
    public static final int tg_weituo_login_navi_mg = 2131966983;
    public static final int tg_weituo_login_navi_moni = 2131966984;
    public static final int tg_weituo_login_out = 2131966985;
    public static final int tg_weituo_modifypassword_hk = 2131966986;
    public static final int tg_weituo_modifypassword_us = 2131966987;
    public static final int tg_weituo_moni_login_tips = 2131966988;
    public static final int tg_weituo_no_chedan_data = 2131966989;
    public static final int tg_weituo_no_chengjiao_data = 2131966990;
    public static final int tg_weituo_no_chicang_data = 2131966991;
    public static final int tg_weituo_no_transfer_data = 2131966992;
    public static final int tg_weituo_no_weituo_data = 2131966993;
    public static final int tg_weituo_not_login = 2131966994;
    public static final int tg_weituo_notice = 2131966995;
    public static final int tg_weituo_price_notice1 = 2131966996;
    public static final int tg_weituo_price_notice2 = 2131966997;
    public static final int tg_weituo_price_notice3 = 2131966998;
    public static final int tg_weituo_revise_password_communication = 2131966999;
    public static final int tg_weituo_revise_password_force = 2131967000;
    public static final int tg_weituo_revise_password_jiaoyi = 2131967001;
    public static final int tg_weituo_rzrq_dbp_no_data = 2131967002;
    public static final int tg_weituo_rzrq_no_data = 2131967003;
    public static final int tg_weituo_uncomplete_text = 2131967004;
    public static final int tg_weituo_yybaccount_dialog_cancel = 2131967005;
    public static final int tg_weituo_yybaccount_dialog_message = 2131967006;
    public static final int tg_weituo_yybaccount_dialog_ok = 2131967007;
    public static final int tg_weituo_yybaccount_dialog_title = 2131967008;
    public static final int tg_weituo_zhangting = 2131967009;
    public static final int tg_weituo_zhangting_price = 2131967010;
    public static final int tg_weituojiaoyi_help = 2131967011;
    public static final int tg_weixin_friend = 2131967012;
    public static final int tg_weixin_friends = 2131967013;
    public static final int tg_weixin_login = 2131967014;
    public static final int tg_weixin_operation = 2131967015;
    public static final int tg_weixin_time_line_short = 2131967016;
    public static final int tg_weixinpay_version_not_support = 2131967017;
    public static final int tg_weizhaodaokaihuquanshang = 2131967018;
    public static final int tg_wonderful_viewpoint = 2131967019;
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
     * This is the last field, and it is a literal constant, so the static block below does not
     * assign it.
     */
    public static final int values_home = 2131967699;

    static {
        // Each blank final above must be assigned exactly once on every path through this block.
        // Java rejects the class if one assignment is missing or repeated, so adding or removing a
        // field in that group needs the matching change here. The block runs once, the first time
        // the class is initialised. Before it finishes no other class can observe these fields.
        // Apart from alrivia_share_success at 2131955568, the values set here stay below the
        // 2131966915 that starts the constant group. None of them equals a value used there. Two
        // names sharing one int would make both resolve to the same string.
        alrivia_share_success = 2131955568;
        // No assignment in this block reads another field, so reordering these lines would produce
        // the same values.
        tg_avatar_url = 2131964619;
        tg_base_permission_always_denied_prmopt = 2131964637;
        // The lines from here to tg_base_permission_camera_video assign the consecutive values
        // 2131964639 to 2131964645.
        tg_base_permission_camera = 2131964639;
        tg_base_permission_camera_capture = 2131964640;
        tg_base_permission_camera_live = 2131964641;
        tg_base_permission_camera_orc = 2131964642;
        tg_base_permission_camera_scan = 2131964643;
        tg_base_permission_camera_storage = 2131964644;
        tg_base_permission_camera_video = 2131964645;
        tg_base_permission_gallery_default = 2131964647;
        tg_base_permission_host_alrivia = 2131964648;
        tg_base_permission_host_gsjl = 2131964649;
        tg_base_permission_host_ths = 2131964650;
        tg_base_permission_legal_content = 2131964651;
        tg_base_permission_legal_title = 2131964652;
        tg_base_permission_storage = 2131964653;
        tg_button_cancel = 2131964683;
        tg_date_is_error = 2131964808;
        tg_date_query_region_error = 2131964809;
        tg_end_date_error = 2131964860;
        tg_group_info = 2131964956;
        tg_i_know = 2131965049;
        // tg_permission_name_calendar through tg_permission_name_storage take the nine values
        // 2131965394 to 2131965402 in order.
        tg_permission_name_calendar = 2131965394;
        tg_permission_name_camera = 2131965395;
        tg_permission_name_contacts = 2131965396;
        tg_permission_name_location = 2131965397;
        tg_permission_name_microphone = 2131965398;
        tg_permission_name_phone = 2131965399;
        tg_permission_name_sensors = 2131965400;
        tg_permission_name_sms = 2131965401;
        tg_permission_name_storage = 2131965402;
        tg_post_file_fail = 2131965416;
        tg_post_file_success = 2131965417;
        tg_push_data_url = 2131965493;
        tg_push_interface_new_url = 2131965497;
        tg_push_interface_new_url_test = 2131965498;
        tg_query_param_error = 2131965526;
        // 2131965602 falls between the hex literals 0x7f1336a1 and 0x7f1336a3 used in the
        // declarations.
        tg_revise_notice = 2131965602;
        tg_sdcard_no_file = 2131965659;
        tg_start_date_error = 2131965748;
        // The values from here to tg_str_go_setting fill slots between hex literals: 2131965838
        // lies between 0x7f133789 (2131965833) and 0x7f13378f (2131965839).
        tg_str_buy = 2131965838;
        tg_str_calling_cant_use_function = 2131965841;
        tg_str_cancel_deal = 2131965845;
        tg_str_deal = 2131965922;
        tg_str_go_setting = 2131965978;
        tg_str_im_move_up_to_cancel_send = 2131966135;
        tg_str_im_press_to_speak = 2131966150;
        tg_str_im_record_too_short = 2131966160;
        tg_str_im_release_cancel_send = 2131966161;
        tg_str_im_release_finger_cancel_send = 2131966162;
        tg_str_im_release_send = 2131966163;
        tg_str_login = 2131966268;
        tg_str_no_data = 2131966384;
        // tg_str_not_login is declared among the fields that the first block sets, yet its value
        // is assigned here.
        tg_str_not_login = 2131966417;
        // Like tg_str_not_login, this field sits in the first block's run of declarations but is
        // assigned here.
        tg_str_record_permission_rationale = 2131966469;
        // This field is declared in the first block's run but assigned here; 2131966474 lies
        // between tg_str_register_policy's 2131966473 and tg_str_remove_black_tip's 2131966476.
        tg_str_reload = 2131966474;
        // This and the next line fill the two values that the first block skips, between
        // tg_str_risk_assessment's 2131966487 and tg_str_save's 2131966490.
        tg_str_risk_prompt = 2131966488;
        tg_str_sale = 2131966489;
        // These three lines fill 2131966634 to 2131966636, between tg_str_weekrate_default's
        // 2131966633 and tg_str_welcome's 2131966637 from the first block.
        tg_str_weituo_buy = 2131966634;
        tg_str_weituo_cancel = 2131966635;
        tg_str_weituo_sale = 2131966636;
        // This field is declared in the first block's run but assigned here. 2131966786 sits below
        // tg_url_im_apply_for_group's 2131966788.
        tg_url_group_introduce = 2131966786;
    }
}
