package unnamed;

/**
 * Holds one int id per string entry. Each initialized field is a compile-time constant, so the
 * value is copied into any class that reads it; a changed value only reaches those classes once
 * they are recompiled. Fields are listed in name order, and the initialized values rise in that
 * same order.
 */
public final class StringResourceIds6 {

    /**
     * The first block of ids runs one apart from 2131951631 to 2131951657, 27 entries in a row. A
     * new entry placed between two of them has no free value there, so every id after it would
     * have to move.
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

    public static final int alrivia_share_success;

    /**
     * The ids jump here from 2131951657 to 2131956451. Values only need to be unique, not
     * contiguous, so the gaps between groups carry no meaning and code must not compute one id
     * from another by adding offsets.
     */
    public static final int app_name = 2131956451;

    public static final int appbar_scrolling_view_behavior = 2131956461;

    public static final int bottom_sheet_behavior = 2131956765;

    /**
     * The buffett_ ids are consecutive, 2131956835 to 2131956850. A loop that walks this group by
     * adding 1 would still reach only these 16 entries and no other group.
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

    /**
     * The mtrl_ ids are consecutive from 2131962255 to 2131962289, 35 entries. The picker entries
     * for day, month and year sit next to each other, but callers should still refer to each one
     * by its name and not by its position.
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

    /**
     * The srl_ footer and header ids pair up by suffix (failed, finish, loading, pulling,
     * refreshing, release). A footer id and its header id always differ by 7, for example
     * 2131964094 and 2131964101, but each one is its own constant and neither may stand in for the
     * other.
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

    public static final int stop_visit = 2131964433;

    public static final int storage_camera_dialog_content_text = 2131964436;

    public static final int storage_camera_dialog_title_text = 2131964437;

    public static final int storage_permission_dialog_content_text = 2131964438;

    public static final int storage_permission_dialog_title_text = 2131964439;

    /**
     * The tg_ block starts at 2131964561 and mostly rises by 1. There are small gaps, such as
     * 2131964573 to 2131964576, so the number of names between two fields does not give the
     * difference between their values.
     */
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

    /**
     * app_name, tg_app_name, tg_appname and tg_ch_app_name are four different ids. Switching one
     * for another makes a lookup return a different entry.
     */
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

    /**
     * tg_appname sits 18 above tg_app_name (2131964614 against 2131964596) because it sorts later
     * by name. Nearness in value says nothing about nearness in meaning.
     */
    public static final int tg_appname = 2131964614;

    public static final int tg_audio_play_error_toast = 2131964616;

    public static final int tg_auto_delete_kline_param = 2131964617;

    public static final int tg_auto_save_param = 2131964618;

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

    public static final int tg_base_permission_always_denied_prmopt;

    public static final int tg_base_permission_audio_default = 2131964638;

    public static final int tg_base_permission_camera;

    public static final int tg_base_permission_camera_capture;

    public static final int tg_base_permission_camera_live;

    public static final int tg_base_permission_camera_orc;

    public static final int tg_base_permission_camera_scan;

    public static final int tg_base_permission_camera_storage;

    public static final int tg_base_permission_camera_video;

    public static final int tg_base_permission_denied_prmopt = 2131964646;

    public static final int tg_base_permission_gallery_default;

    public static final int tg_base_permission_host_alrivia;

    public static final int tg_base_permission_host_gsjl;

    public static final int tg_base_permission_host_ths;

    public static final int tg_base_permission_legal_content;

    public static final int tg_base_permission_legal_title;

    public static final int tg_base_permission_storage;

    public static final int tg_base_read_write_permission = 2131964654;

    public static final int tg_bind_mail_tip = 2131964655;

    public static final int tg_bind_mobile_benifits = 2131964656;

    public static final int tg_bind_mobile_benifits_weituo = 2131964657;

    public static final int tg_book_number = 2131964658;

    public static final int tg_brokerage_select = 2131964659;

    /**
     * tg_btn_cancel_str, tg_cacel and tg_cancel each carry their own value (2131964660, 2131964702
     * and 2131964707). They are separate entries, and renaming one of them leaves the others
     * unchanged.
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

    public static final int tg_button_agree = 2131964682;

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

    /**
     * tg_button_text_back is 2131964693 and this one is 2131964695, so no field in this class
     * holds 2131964694.
     */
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

    /**
     * Because these are compile-time constants, they can serve as case labels in a switch. Two
     * labels in the same switch must not resolve to the same value, and every initialized value in
     * this class is unique.
     */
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

    /**
     * The four tg_com_sina_weibo_ ids run consecutively from 2131964742 to 2131964745, and the
     * next id in the list is 2131964751. The five values in between belong to no field shown here.
     */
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

    /**
     * The tg_contentdes_ ids run consecutively from 2131964768 to 2131964784 and follow the order
     * of their names.
     */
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

    /**
     * The ids jump from 2131964785 to 2131964789 here. The values in between belong to no field
     * shown here.
     */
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

    public static final int tg_date_is_error;

    public static final int tg_date_query_region_error;

    public static final int tg_day_ago = 2131964810;

    /**
     * This is the highest value in the class, 2131964811. Any entry added after it by name should
     * get a larger value to keep the values rising in name order.
     */
    public static final int tg_day_drop_exceed_high = 2131964811;

    public static final int tg_day_drop_exceed_low = 2131964812;

}
