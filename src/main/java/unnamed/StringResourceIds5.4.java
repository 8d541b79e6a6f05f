package unnamed;

/**
 * Each constant is static final and set from a literal, so javac copies its number into every
 * class that reads it. A changed value reaches those classes only when they are recompiled too. No
 * two values here are equal, which lets the constants serve as switch case labels. A repeated
 * value would make those labels fail to compile. Down the listing, names run in character-code
 * order and values strictly increase.
 */
public final class StringResourceIds5 {
    /**
     * Neighbouring names in a run take neighbouring values, here 2131962288 and then 2131962289.
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;
    public static final int mtrl_picker_toggle_to_year_selection = 2131962289;
    /**
     * The sequence jumps from 2131962289 to 2131962698, so an id cannot be reached by stepping
     * from the one above it.
     */
    public static final int notice = 2131962698;
    /**
     * These five take 2131962716 through 2131962720 with no gap, in name order: audio, file, img,
     * robot_msg, video.
     */
    public static final int notify_audio = 2131962716;
    public static final int notify_file = 2131962717;
    public static final int notify_img = 2131962718;
    public static final int notify_robot_msg = 2131962719;
    public static final int notify_video = 2131962720;
    public static final int option_indicator_delta;
    public static final int option_indicator_gamma;
    public static final int option_indicator_position;
    public static final int option_indicator_rho;
    public static final int option_indicator_theta;
    public static final int option_indicator_vega;
    /**
     * From here, password_toggle_content_description and the four path_password_* names fill
     * 2131962931 through 2131962935 without a break.
     */
    public static final int password_toggle_content_description = 2131962931;
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    /**
     * The permission_* names are not one block. 2131962960 to 2131962962 is contiguous, but the
     * next value is 2131962979.
     */
    public static final int permission_accessphoto_denied_notic = 2131962960;
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    public static final int permission_takephoto_denied_notic = 2131962979;
    public static final int props_error;
    /**
     * This quartet uses 2131963464 to 2131963467, with camera before permission and content_text
     * before title_text. The storage_* quartet below follows the same order with 2131964436 to
     * 2131964439.
     */
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    public static final int revise_notice = 2131963596;
    public static final int search_menu_title = 2131963765;
    public static final int should = 2131964008;
    public static final int sideslipview_mAverOptRow_1 = 2131964016;
    public static final int sideslipview_mAverOptRow_2 = 2131964017;
    public static final int sideslipview_mAverOptRow_default = 2131964018;
    /**
     * The srl_* names fill 2131964092 through 2131964108, seventeen values with none missing.
     * There is no free value between them for an added srl_* name unless later values move.
     */
    public static final int srl_component_falsify = 2131964092;
    /**
     * The footer_* block, 2131964094 to 2131964100, comes before the header_* block because "f"
     * sorts before "h".
     */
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
    /**
     * After 2131964149 the values jump to 2131964433. The order still holds, because "stat" sorts
     * before "stop".
     */
    public static final int status_bar_notification_info_overflow = 2131964149;
    public static final int stop_visit = 2131964433;
    public static final int storage_camera_dialog_content_text = 2131964436;
    public static final int storage_camera_dialog_title_text = 2131964437;
    public static final int storage_permission_dialog_content_text = 2131964438;
    public static final int storage_permission_dialog_title_text = 2131964439;
    /**
     * The tg_* names start at 2131964561 and run mostly one apart through the rest of the class.
     * The skipped values are noted where they occur.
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
    /**
     * An uppercase "S" sorts before "_", so this name comes ahead of tg_add_note. Its value
     * 2131964573 is followed by 2131964576, so 2131964574 and 2131964575 belong to no constant in
     * this class.
     */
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
    /**
     * 2131964615 is skipped between this value and the next.
     */
    public static final int tg_appname = 2131964614;
    /**
     * Because of that skip, this id is two above tg_appname's, not one.
     */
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
    public static final int tg_button_cancel = 2131964683;
    public static final int tg_button_chongzhi = 2131964684;
    public static final int tg_button_close = 2131964685;
    public static final int tg_button_dinggou = 2131964686;
    public static final int tg_button_lock_again = 2131964687;
    public static final int tg_button_lookover = 2131964688;
    public static final int tg_button_messagecenter = 2131964689;
    public static final int tg_button_ok = 2131964690;
    public static final int tg_button_register = 2131964691;
    public static final int tg_button_reply = 2131964692;
    /**
     * 2131964694 is skipped, so tg_button_withdrawals is two above this value.
     */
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
    /**
     * 2131964746 through 2131964750 are not used here, so this value is six above
     * tg_com_sina_weibo_share_send.
     */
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
    /**
     * 2131964786 to 2131964788 are skipped, so tg_copy_link is four above tg_continue_buy.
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
    /**
     * tg_dapanzixun at 2131964803 follows tg_danger_tip at 2131964802 by character order: "dap"
     * sorts after "dan".
     */
    public static final int tg_dapanzixun = 2131964803;
    public static final int tg_data_error_tips = 2131964804;
    public static final int tg_data_loading = 2131964805;
    public static final int tg_data_request_error = 2131964806;
    public static final int tg_date_choice = 2131964807;
    public static final int tg_date_is_error = 2131964808;
    public static final int tg_date_query_region_error = 2131964809;
    public static final int tg_day_ago = 2131964810;
    public static final int tg_day_drop_exceed_high = 2131964811;
    public static final int tg_day_drop_exceed_low = 2131964812;
    public static final int tg_day_rase_exceed_high = 2131964813;
    public static final int tg_day_rase_exceed_low = 2131964814;
    /**
     * tg_dayily_income follows the tg_day_* names because "_" sorts before "i". Its value
     * 2131964815 continues their run directly.
     */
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
    public static final int tg_end_date_error = 2131964860;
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
    /**
     * The uppercase tg_fenshi_* names come first, because capitals sort before lowercase letters.
     * Java names are case-sensitive, so tg_fenshi_DDJE (2131964885) and tg_fenshi_ddje
     * (2131964889) are separate constants with separate values. The same holds for DDJL
     * (2131964886) and ddjl (2131964890). Writing the wrong case still compiles and quietly
     * selects the other id.
     */
    public static final int tg_fenshi_BBD = 2131964884;
    public static final int tg_fenshi_DDJE = 2131964885;
    public static final int tg_fenshi_DDJL = 2131964886;
    public static final int tg_fenshi_VOL = 2131964887;
    public static final int tg_fenshi_ZLJG = 2131964888;
    /**
     * From here the lowercase variants repeat the uppercase ones four places later, 2131964889 and
     * 2131964890 against 2131964885 and 2131964886.
     */
    public static final int tg_fenshi_ddje = 2131964889;
    public static final int tg_fenshi_ddjl = 2131964890;
    public static final int tg_fenshi_dp_bbd = 2131964891;
    public static final int tg_fenshi_liangbi = 2131964892;
    /**
     * The two pankou_title names share a prefix, so their suffixes decide the order: "pankou"
     * sorts before "suoshubankuai", giving 2131964893 then 2131964894.
     */
    public static final int tg_fenshi_pankou_title_pankou = 2131964893;
    public static final int tg_fenshi_pankou_title_suoshubankuai = 2131964894;
}
