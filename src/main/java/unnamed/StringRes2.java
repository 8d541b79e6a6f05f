/*
 * Gives each string resource name a fixed int identifier that other code reads by field name, for
 * example StringRes2.tg_share. Most fields have a literal initializer, which makes them
 * compile-time constants: the Java compiler copies their values into each class that reads them.
 * The blank-final fields and the plain static int fields get their numbers from the static
 * initializer at the end of the class. The JVM runs that initializer once, before the class is
 * first used, and callers read those fields at run time. The numbers rise with the ASCII order of
 * the field names, whatever order the declarations appear in. There are no methods and no state
 * beyond these fields, so the only ordering involved is class initialization.
 */
package unnamed;

/**
 * Final, so no subclass can add or hide names, and every member is static, so readers need no
 * instance. Callers see only plain int values, so two names given the same number could not be
 * told apart by any code that reads them. A new entry keeps the pattern only if its number falls
 * between the numbers of its ASCII-order neighbours.
 */
public final class StringRes2 {
/**
 * Opens the abc_ run, which steps by one from 2131951631 up to 2131951657 for
 * abc_toolbar_collapse_description, so these 27 names hold 27 consecutive numbers. Because the
 * initializer is a literal, each reading class carries its own copy of the value from when it was
 * compiled. If this number is changed, every reader must be recompiled to pick it up. A value like
 * this can also serve as a switch case label.
 */
public static final int abc_action_bar_home_description = 2131951631;
public static final int abc_action_bar_up_description = 2131951632;
public static final int abc_action_menu_overflow_description = 2131951633;
public static final int abc_action_mode_done = 2131951634;
public static final int abc_activity_chooser_view_see_all = 2131951635;
public static final int abc_activitychooserview_choose_application = 2131951636;
/**
 * abc_capital_off sits one below abc_capital_on (2131951637 against 2131951638) because, after the
 * shared "o", the letter 'f' sorts before 'n'.
 */
public static final int abc_capital_off = 2131951637;
public static final int abc_capital_on = 2131951638;
/**
 * The nine shortcut labels (alt, ctrl, delete, enter, function, meta, shift, space, sym) take
 * 2131951639 through 2131951647 in the alphabetical order of their middle word.
 * abc_prepend_shortcut_label follows at 2131951648 because "menu" sorts before "prepend".
 */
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
/**
 * The five searchview descriptions run clear, query, search, submit, voice at 2131951650 to
 * 2131951654. "search" precedes "submit" because 'e' sorts before 'u'.
 */
public static final int abc_searchview_description_clear = 2131951650;
public static final int abc_searchview_description_query = 2131951651;
public static final int abc_searchview_description_search = 2131951652;
public static final int abc_searchview_description_submit = 2131951653;
public static final int abc_searchview_description_voice = 2131951654;
public static final int abc_shareactionprovider_share_with = 2131951655;
public static final int abc_shareactionprovider_share_with_application = 2131951656;
public static final int abc_toolbar_collapse_description = 2131951657;
/**
 * Blank final with no initializer. The Java compiler demands exactly one assignment to it in the
 * static initializer, where it receives 2131953184; dropping that assignment or adding a second
 * one stops the build. Because it is not a constant expression, readers fetch it when they run,
 * which first triggers class initialization, and it cannot be used as a switch case label.
 */
public static final int alrivia_chatpage_aimemessage;
public static final int alrivia_chatpage_allmember;
/**
 * Unlike its blank-final neighbours, this one is a true constant. Its 2131953186 still falls
 * between alrivia_chatpage_allmember (2131953185) and alrivia_chatpage_draft (2131953188), which
 * are set in the static initializer. Both kinds of field share one numbering.
 */
public static final int alrivia_chatpage_checkinternet = 2131953186;
public static final int alrivia_chatpage_draft;
public static final int alrivia_chatpage_groupmember;
public static final int alrivia_chatpage_library;
public static final int alrivia_chatpage_members;
public static final int alrivia_chatpage_mentioned;
/**
 * message and message_photo take 2131953195 and 2131953196: when one name is a prefix of another,
 * the shorter one sorts first and gets the lower number.
 */
public static final int alrivia_chatpage_message;
public static final int alrivia_chatpage_message_photo;
public static final int alrivia_chatpage_nomoreinfo;
public static final int alrivia_chatpage_photo;
public static final int alrivia_chatpage_search;
public static final int alrivia_chatpage_searchnoresult;
public static final int alrivia_chatpage_send;
/**
 * Like the chatpage entries, this is a blank final; the static initializer gives it 2131955547,
 * the lowest of the alrivia_settings_ numbers.
 */
public static final int alrivia_settings_GroupManager;
/**
 * deletechat, deletechat_cancel, deletechat_confirm and deletechat_confirmnotice are assigned
 * 2131955548 to 2131955551. The bare name comes first, and confirm comes before confirmnotice
 * under the same shorter-prefix rule.
 */
public static final int alrivia_settings_deletechat;
public static final int alrivia_settings_deletechat_cancel;
public static final int alrivia_settings_deletechat_confirm;
public static final int alrivia_settings_deletechat_confirmnotice;
public static final int alrivia_settings_internesterror;
public static final int alrivia_settings_mychat;
public static final int alrivia_settings_mychat_loading;
public static final int alrivia_settings_mychat_update;
public static final int alrivia_settings_notice_lastday;
/**
 * A constant among blank finals. Its 2131955558 lands after notice_lastday (2131955556) because
 * 'l' sorts before 't'. notsettop (2131955559) comes next because "noti" sorts before "nots".
 */
public static final int alrivia_settings_notice_today = 2131955558;
public static final int alrivia_settings_notsettop;
public static final int alrivia_settings_retry;
public static final int alrivia_settings_settop;
/**
 * At 2131955568, alrivia_share_success carries the highest alrivia_ number, since "share" sorts
 * after "settings".
 */
public static final int alrivia_share_success = 2131955568;
/**
 * app_name (2131956451) precedes appbar_scrolling_view_behavior (2131956461) because '_' (95)
 * sorts before 'b' (98) in ASCII.
 */
public static final int app_name = 2131956451;
public static final int appbar_scrolling_view_behavior = 2131956461;
public static final int bottom_sheet_behavior = 2131956765;
/**
 * The buffett_ entries run one apart from 2131956835 to 2131956850, which gives 16 names 16
 * consecutive numbers.
 */
public static final int buffett_album_name_all = 2131956835;
public static final int buffett_back = 2131956836;
public static final int buffett_button_apply_default = 2131956837;
public static final int buffett_button_ok = 2131956838;
public static final int buffett_button_preview = 2131956839;
public static final int buffett_camera_not_open = 2131956840;
public static final int buffett_empty_text = 2131956841;
/**
 * The four buffett_error_ keys take 2131956842 to 2131956845. file_exist precedes file_type, and
 * over_count precedes type_conflict, by plain letter order.
 */
public static final int buffett_error_file_exist = 2131956842;
public static final int buffett_error_file_type = 2131956843;
public static final int buffett_error_over_count = 2131956844;
public static final int buffett_error_type_conflict = 2131956845;
public static final int buffett_notification = 2131956846;
/**
 * buffett_permission_accessphoto_denied_notic is a separate entry from
 * permission_accessphoto_denied_notic and tg_permission_accessphoto_denied_notic. The three names
 * hold three different numbers, so code gets whichever text belongs to the name it reads.
 */
public static final int buffett_permission_accessphoto_denied_notic = 2131956847;
public static final int buffett_positive_button_know = 2131956848;
public static final int buffett_positive_button_setting = 2131956849;
public static final int buffett_preview = 2131956850;
/**
 * The calendar dialog pair puts content_text (2131956895) before title_text (2131956896) because
 * 'c' sorts before 't'. The camera, record_audio and storage dialog pairs below follow the same
 * pattern.
 */
public static final int calendar_permission_dialog_content_text = 2131956895;
public static final int calendar_permission_dialog_title_text = 2131956896;
/**
 * "camera" sorts after "calendar" because 'm' follows 'l', so the camera pair starts at
 * 2131956940, above the calendar pair.
 */
public static final int camera_permission_dialog_content_text = 2131956940;
public static final int camera_permission_dialog_title_text = 2131956941;
/**
 * Blank final, set to 2131957075 in the static initializer. It sorts before
 * character_counter_content_description (2131957117) because 'e' precedes 'h' after the shared
 * "c".
 */
public static final int cert_error_notice;
/**
 * The character counter keys run content_description, overflowed_content_description, pattern at
 * 2131957117 to 2131957119.
 */
public static final int character_counter_content_description = 2131957117;
public static final int character_counter_overflowed_content_description = 2131957118;
public static final int character_counter_pattern = 2131957119;
public static final int chip_text = 2131957254;
public static final int clear_text_end_icon_content_description = 2131957275;
/**
 * Blank final, set to 2131957592 in the static initializer, which places it between
 * clear_text_end_icon_content_description (2131957275) and
 * default_filedownloader_notification_content (2131957817).
 */
public static final int continue_visit;
/**
 * The file downloader notification pair puts content (2131957817) before title (2131957818).
 */
public static final int default_filedownloader_notification_content = 2131957817;
public static final int default_filedownloader_notification_title = 2131957818;
public static final int error_icon_content_description = 2131958699;
public static final int exposed_dropdown_menu_content_description = 2131958787;
/**
 * fab_transformation_scrim_behavior (2131958794) precedes the sheet variant (2131958795) because
 * 'c' sorts before 'h' after the shared "s".
 */
public static final int fab_transformation_scrim_behavior = 2131958794;
public static final int fab_transformation_sheet_behavior = 2131958795;
/**
 * The fgh_ entries step by one from 2131959006 to 2131959012: the three mask_ names first, then
 * the four text_ names.
 */
public static final int fgh_mask_bottom = 2131959006;
public static final int fgh_mask_top_pull = 2131959007;
public static final int fgh_mask_top_release = 2131959008;
public static final int fgh_text_game_over = 2131959009;
/**
 * text_loading, text_loading_failed and text_loading_finish hold 2131959010 to 2131959012. The
 * bare prefix comes first, and "failed" precedes "finish" because 'a' sorts before 'i'.
 */
public static final int fgh_text_loading = 2131959010;
public static final int fgh_text_loading_failed = 2131959011;
public static final int fgh_text_loading_finish = 2131959012;
public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
public static final int icon_content_description = 2131961196;
public static final int img_magnification = 2131961218;
public static final int item_view_role_description = 2131961386;
/**
 * range_end (2131961979) comes before range_start (2131961980) by letter order, not by meaning.
 */
public static final int material_slider_range_end = 2131961979;
public static final int material_slider_range_start = 2131961980;
/**
 * Opens the mtrl_ run, which steps by one from 2131962255 to 2131962289 for
 * mtrl_picker_toggle_to_year_selection: 35 names on 35 consecutive numbers.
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
/**
 * invalid_format, invalid_format_example and invalid_format_use are 2131962268 to 2131962270, with
 * the shorter prefix first.
 */
public static final int mtrl_picker_invalid_format = 2131962268;
public static final int mtrl_picker_invalid_format_example = 2131962269;
public static final int mtrl_picker_invalid_format_use = 2131962270;
public static final int mtrl_picker_invalid_range = 2131962271;
public static final int mtrl_picker_navigate_to_year_description = 2131962272;
public static final int mtrl_picker_out_of_range = 2131962273;
/**
 * The five range header keys run only_end_selected, only_start_selected, selected, title,
 * unselected at 2131962274 to 2131962278, which is alphabetical order rather than any order of
 * use.
 */
public static final int mtrl_picker_range_header_only_end_selected = 2131962274;
public static final int mtrl_picker_range_header_only_start_selected = 2131962275;
public static final int mtrl_picker_range_header_selected = 2131962276;
public static final int mtrl_picker_range_header_title = 2131962277;
public static final int mtrl_picker_range_header_unselected = 2131962278;
public static final int mtrl_picker_save = 2131962279;
public static final int mtrl_picker_text_input_date_hint = 2131962280;
/**
 * date_hint (2131962280) precedes date_range_end_hint (2131962281) because 'h' sorts before 'r'.
 * end precedes start within the range pair.
 */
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
 * The unprefixed notice key and tg_notice (0x7f1335aa) are separate entries with separate numbers.
 * Code must name the one whose text it wants.
 */
public static final int notice = 2131962698;
/**
 * The notify_ keys audio, file, img, robot_msg, video take 2131962716 to 2131962720.
 */
public static final int notify_audio = 2131962716;
public static final int notify_file = 2131962717;
public static final int notify_img = 2131962718;
public static final int notify_robot_msg = 2131962719;
public static final int notify_video = 2131962720;
/**
 * password_toggle_content_description (2131962931) precedes the path_password_ keys (2131962932 to
 * 2131962935) because "pas" sorts before "pat".
 */
public static final int password_toggle_content_description = 2131962931;
public static final int path_password_eye = 2131962932;
public static final int path_password_eye_mask_strike_through = 2131962933;
public static final int path_password_eye_mask_visible = 2131962934;
public static final int path_password_strike_through = 2131962935;
/**
 * Blank final, set to 2131962960 in the static initializer, just under permission_dialog_cancel
 * (2131962961), because "acc" sorts before "dia".
 */
public static final int permission_accessphoto_denied_notic;
public static final int permission_dialog_cancel = 2131962961;
public static final int permission_dialog_grant = 2131962962;
/**
 * Blank final, set to 2131962979 in the static initializer; "takephoto" sorts after "dialog", so
 * this value is above permission_dialog_grant (2131962962).
 */
public static final int permission_takephoto_denied_notic;
/**
 * The record_audio_camera pair (2131963464, 2131963465) comes before the record_audio_permission
 * pair (2131963466, 2131963467) because 'c' sorts before 'p'.
 */
public static final int record_audio_camera_dialog_content_text = 2131963464;
public static final int record_audio_camera_dialog_title_text = 2131963465;
public static final int record_audio_permission_dialog_content_text = 2131963466;
public static final int record_audio_permission_dialog_title_text = 2131963467;
/**
 * Blank final, set to 2131963596 in the static initializer. This entry is distinct from
 * tg_revise_notice, which gets 2131965602.
 */
public static final int revise_notice;
public static final int search_menu_title = 2131963765;
/**
 * The srl_ entries step by one from 2131964092 to 2131964108, 17 names in all. The footer_ keys
 * come before the header_ keys because 'f' sorts before 'h'.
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
/**
 * header_secondary (2131964107) and header_update (2131964108) close the srl_ run; both sort after
 * header_release.
 */
public static final int srl_header_secondary = 2131964107;
public static final int srl_header_update = 2131964108;
public static final int status_bar_notification_info_overflow = 2131964149;
/**
 * Blank final, set to 2131964433 in the static initializer. "stop" sorts before "stor" because 'p'
 * precedes 'r', so it sits below storage_camera_dialog_content_text (2131964436).
 */
public static final int stop_visit;
/**
 * The storage camera pair (2131964436, 2131964437) precedes the storage permission pair
 * (2131964438, 2131964439), with content before title in each pair.
 */
public static final int storage_camera_dialog_content_text = 2131964436;
public static final int storage_camera_dialog_title_text = 2131964437;
public static final int storage_permission_dialog_content_text = 2131964438;
public static final int storage_permission_dialog_title_text = 2131964439;
/**
 * The tg_ entries start here at 2131964561 and take up everything from this point on except
 * values_home. Their numbers keep climbing in ASCII name order through tg_zxb at 2131967176.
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
 * tg_addSalseHint (2131964573) sorts before every tg_add_ name because 'S' (83) comes before '_'
 * (95) in ASCII; the uppercase letter decides its place.
 */
public static final int tg_addSalseHint = 2131964573;
/**
 * Blank final, set to 2131964574 in the static initializer, one above tg_addSalseHint and one
 * below tg_add_new_topic (2131964575).
 */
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
/**
 * Blank final, set to 2131964585 in the static initializer, between tg_added_to_selfcode
 * (2131964584) and tg_ads_firstpage (2131964586), since "addr" precedes "ads".
 */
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
/**
 * Blank final, set to 2131964596 in the static initializer. tg_appname further down is a different
 * entry at 2131964614: "app_" sorts before "appn" because '_' precedes 'n'.
 */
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
/**
 * This entry and tg_app_name differ only by an underscore yet hold different numbers (2131964614
 * against 2131964596), so a reader must use the exact field name.
 */
public static final int tg_appname = 2131964614;
/**
 * Blank final, set to 2131964615 in the static initializer, right after tg_appname.
 */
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
 * All the tg_btn_ keys (2131964660 to 2131964681) come before the tg_button_ keys (from
 * 2131964682), because "btn" sorts before "but" ('t' precedes 'u').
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
/**
 * The six update buttons hold 2131964676 to 2131964681: force_first_no, force_no, then the
 * friendly and install yes/no pairs in letter order.
 */
public static final int tg_btn_update_force_first_no = 2131964676;
public static final int tg_btn_update_force_no = 2131964677;
public static final int tg_btn_update_friendly_no = 2131964678;
public static final int tg_btn_update_friendly_yes = 2131964679;
public static final int tg_btn_update_install_no = 2131964680;
public static final int tg_btn_update_install_yes = 2131964681;
public static final int tg_button_agree = 2131964682;
/**
 * Blank final, set to 2131964683 in the static initializer, between tg_button_agree (2131964682)
 * and tg_button_chongzhi (2131964684).
 */
public static final int tg_button_cancel;
public static final int tg_button_chongzhi = 2131964684;
public static final int tg_button_close = 2131964685;
public static final int tg_button_dinggou = 2131964686;
public static final int tg_button_lock_again = 2131964687;
public static final int tg_button_lookover = 2131964688;
public static final int tg_button_messagecenter = 2131964689;
/**
 * Blank final, set to 2131964690 in the static initializer, between tg_button_messagecenter
 * (2131964689) and tg_button_register (2131964691).
 */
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
/**
 * tg_buy_volume_notice, notice1 and notice2 are 2131964699 to 2131964701, with the unnumbered name
 * first because it is a prefix of the other two.
 */
public static final int tg_buy_volume_notice1 = 2131964700;
public static final int tg_buy_volume_notice2 = 2131964701;
public static final int tg_cacel = 2131964702;
public static final int tg_caculatedetail = 2131964703;
public static final int tg_caculatename = 2131964704;
/**
 * Blank final, set to 2131964705 in the static initializer. tg_can_input_num and tg_can_not_apply
 * (2131964706) come before tg_cancel because '_' (95) sorts before 'c' (99).
 */
public static final int tg_can_input_num;
public static final int tg_can_not_apply = 2131964706;
/**
 * Blank final, set to 2131964707 in the static initializer, right after the two tg_can_ names.
 */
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
 * The four table-head columns run col1 to col4 at 2131964728 to 2131964731.
 */
public static final int tg_chicang_tablehead_col1 = 2131964728;
public static final int tg_chicang_tablehead_col2 = 2131964729;
public static final int tg_chicang_tablehead_col3 = 2131964730;
public static final int tg_chicang_tablehead_col4 = 2131964731;
/**
 * Blank final, set to 2131964732 in the static initializer. "circle" sorts before "civil" because
 * 'r' precedes 'v', so this precedes tg_civil_futures_title (2131964733).
 */
public static final int tg_circle_img_upload_url;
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
     * The four tg_com_sina_weibo_ keys (2131964742 to 2131964745) come before tg_community_
     * because "com_" sorts before "comm".
     */
    public static final int tg_com_sina_weibo_sdk_login = 2131964742;
    public static final int tg_com_sina_weibo_sdk_login_with_weibo_account = 2131964743;
    public static final int tg_com_sina_weibo_sdk_logout = 2131964744;
    public static final int tg_com_sina_weibo_share_send = 2131964745;
    /**
     * The five tg_community_ blank finals get 2131964746 to 2131964750 in the static initializer,
     * in this same order: fold, fold_success, then top_comment, top_like, top_mention.
     */
    public static final int tg_community_fold;
    public static final int tg_community_fold_success;
    public static final int tg_community_top_comment;
    public static final int tg_community_top_like;
    public static final int tg_community_top_mention;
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
    /**
     * Blank final, set to 2131964783 in the static initializer, just under
     * tg_contentdes_stocksearch_searchtext (2131964784), since 'g' sorts before 's'.
     */
    public static final int tg_contentdes_stocksearch_gotoback;
    public static final int tg_contentdes_stocksearch_searchtext = 2131964784;
    public static final int tg_continue_buy = 2131964785;
    /**
     * The three conversation blank finals are assigned 2131964786 to 2131964788 in the static
     * initializer: cancel_top, delete_confirm, top.
     */
    public static final int tg_conversation_cancel_top;
    public static final int tg_conversation_delete_confirm;
    public static final int tg_conversation_top;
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
    /**
     * Blank final, set to 2131964804 in the static initializer. "data_e" sorts before "data_l", so
     * it sits below tg_data_loading (2131964805).
     */
    public static final int tg_data_error_tips;
    public static final int tg_data_loading = 2131964805;
    public static final int tg_data_request_error = 2131964806;
    public static final int tg_date_choice = 2131964807;
    public static final int tg_date_is_error = 2131964808;
    public static final int tg_date_query_region_error = 2131964809;
    /**
     * tg_day_ago through tg_day_rase_exceed_low run 2131964810 to 2131964814. The drop pair comes
     * before the rase pair, and high comes before low within each pair.
     */
    public static final int tg_day_ago = 2131964810;
    public static final int tg_day_drop_exceed_high = 2131964811;
    public static final int tg_day_drop_exceed_low = 2131964812;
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
    /**
     * The blank finals tg_dialog_alert_title and tg_dialog_confirm_send_card get 2131964833 and
     * 2131964834 in the static initializer, just under tg_dialog_exit_info (2131964835).
     */
    public static final int tg_dialog_alert_title;
    public static final int tg_dialog_confirm_send_card;
    public static final int tg_dialog_exit_info = 2131964835;
    public static final int tg_dialog_exit_info_qs = 2131964836;
    public static final int tg_dialog_loading_message = 2131964837;
    public static final int tg_dialog_loading_message_wifi = 2131964838;
    public static final int tg_dialog_loading_nonetwork = 2131964839;
    public static final int tg_dialog_login_message = 2131964840;
    public static final int tg_dialog_login_title = 2131964841;
    /**
     * Blank final, set to 2131964842 in the static initializer, following tg_dialog_login_title
     * (2131964841).
     */
    public static final int tg_dialog_title_tishi;
    public static final int tg_dingweishibai = 2131964843;
    public static final int tg_direct_synchro = 2131964844;
    public static final int tg_disagree_policy = 2131964845;
    public static final int tg_disagree_policy_and_exit = 2131964846;
    /**
     * Blank final, set to 2131964847 in the static initializer, between
     * tg_disagree_policy_and_exit (2131964846) and tg_distribution (2131964848).
     */
    public static final int tg_dismiss_page_url;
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
    /**
     * The exit dialog blank finals get 2131964865 for cancel and 2131964866 for commit in the
     * static initializer. tg_exit_dialog_info follows as a constant at 2131964867.
     */
    public static final int tg_exit_dialog_cancel;
    public static final int tg_exit_dialog_commit;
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
     * The uppercase tg_fenshi_ keys (BBD, DDJE, DDJL, VOL, ZLJG at 2131964884 to 2131964888) come
     * before all the lowercase ones, because ASCII capitals 65 to 90 sort below lowercase 97 to
     * 122.
     */
    public static final int tg_fenshi_BBD = 2131964884;
    public static final int tg_fenshi_DDJE = 2131964885;
    public static final int tg_fenshi_DDJL = 2131964886;
    public static final int tg_fenshi_VOL = 2131964887;
    public static final int tg_fenshi_ZLJG = 2131964888;
    /**
     * tg_fenshi_ddje (2131964889) differs from tg_fenshi_DDJE (2131964885) only in case, yet the
     * two are separate entries with separate numbers.
     */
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
    /**
     * Blank final, set to 2131964900 in the static initializer, between tg_fenshi_zljg
     * (2131964899) and tg_first_chicang (2131964901).
     */
    public static final int tg_finish;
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
    /**
     * The period subtitles sort as text, not by length of period: 15min, 30min, 5min, 60min, then
     * day, month, week, year, at 2131964923 to 2131964930. For example, "5min" lands after "30min"
     * because '5' follows '3'.
     */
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
    /**
     * Blank final, set to 2131964942 in the static initializer, just below the constant
     * tg_get_fast_chat_failed (2131964943).
     */
    public static final int tg_get_create_chat_group_num;
    public static final int tg_get_fast_chat_failed = 2131964943;
    /**
     * Blank final, set to 2131964944 in the static initializer, right after
     * tg_get_fast_chat_failed.
     */
    public static final int tg_get_my_subscribe_base_service;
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
    public static final int tg_group_info = 2131964956;
    /**
     * The four tg_group_unread_ blank finals are set to 2131964957 through 2131964960 in the
     * static initializer: at_all, at_me, count, none.
     */
    public static final int tg_group_unread_at_all;
    public static final int tg_group_unread_at_me;
    public static final int tg_group_unread_count;
    public static final int tg_group_unread_none;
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
    public static final int tg_hello_blank_fragment = 2131964997;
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

	/**
	 * From here through tg_price_buy_no_money_title the values are written in hex. 0x7f133490
	 * equals 2131965072, one above tg_index_setting_expma_declear (2131965071), so the sequence
	 * continues unbroken. The top bit of 0x7f is clear, so these literals stay positive ints.
	 */
	public static final int tg_index_setting_kdj_cloud_declear = 0x7f133490;
	/**
	 * kdj_cloud_declear (0x7f133490) precedes kdj_declear (0x7f133491) because 'c' sorts before
	 * 'd' after the shared "kdj_".
	 */
	public static final int tg_index_setting_kdj_declear = 0x7f133491;
	public static final int tg_index_setting_kline_declear = 0x7f133492;
	public static final int tg_index_setting_macd_cloud_declear = 0x7f133493;
	public static final int tg_index_setting_macd_declear = 0x7f133494;
	public static final int tg_index_setting_obv_declear = 0x7f133495;
	public static final int tg_index_setting_other_declear = 0x7f133496;
	public static final int tg_index_setting_rsi_cloud_declear = 0x7f133497;
	public static final int tg_index_setting_rsi_declear = 0x7f133498;
	public static final int tg_index_setting_sar_declear = 0x7f133499;
	public static final int tg_index_setting_sqdb_declear = 0x7f13349a;
	public static final int tg_index_setting_trix_declear = 0x7f13349b;
	public static final int tg_index_setting_vol_declear = 0x7f13349c;
	public static final int tg_index_setting_vr_declear = 0x7f13349d;
	public static final int tg_index_setting_wr_cloud_declear = 0x7f13349e;
	public static final int tg_index_setting_wr_declear = 0x7f13349f;
	/**
	 * In hex the step from 0x7f13349f to 0x7f1334a0 is still +1, so zlmm_declear directly follows
	 * wr_declear.
	 */
	public static final int tg_index_setting_zlmm_declear = 0x7f1334a0;
	public static final int tg_induction = 0x7f1334a1;
	public static final int tg_init_fail = 0x7f1334a2;
	public static final int tg_input_phone_number = 0x7f1334a3;
	public static final int tg_input_phone_number_and_name = 0x7f1334a4;
	public static final int tg_input_search_tip = 0x7f1334a5;
	public static final int tg_inputerror = 0x7f1334a6;
	public static final int tg_install_application_error = 0x7f1334a7;
	public static final int tg_inteligent_sort = 0x7f1334a8;
	public static final int tg_introduction_gjs = 0x7f1334a9;
	public static final int tg_is_full = 0x7f1334aa;
	public static final int tg_item_text = 0x7f1334ab;
	public static final int tg_jiaoyi_type_not_support = 0x7f1334ac;
	public static final int tg_jishi_dde_ctrl_id = 0x7f1334ad;
	public static final int tg_jishuzhibiao = 0x7f1334ae;
	public static final int tg_join_apply_live = 0x7f1334af;
	public static final int tg_join_black = 0x7f1334b0;
	public static final int tg_join_group = 0x7f1334b1;
	public static final int tg_jump_application_error = 0x7f1334b2;
	public static final int tg_jumpapp_bt_jinru = 0x7f1334b3;
	public static final int tg_jumpapp_bt_loading = 0x7f1334b4;
	public static final int tg_jumpapp_bt_xiazai = 0x7f1334b5;
	public static final int tg_kaihubangzhu_button = 0x7f1334b6;
	public static final int tg_kaihuzhuanhu_button = 0x7f1334b7;
	public static final int tg_kanzijin_tips1 = 0x7f1334b8;
	public static final int tg_kanzijin_tips2 = 0x7f1334b9;
	public static final int tg_kefu_num = 0x7f1334ba;
	public static final int tg_keyboard_key_next = 0x7f1334bb;
	/**
	 * As with tg_fenshi_, the uppercase tg_kline_ keys from BBD (0x7f1334bc) to ZLLD (0x7f1334cc)
	 * come before the lowercase ones. Within them, KDJ precedes KDJ_CLOUD under the shorter-prefix
	 * rule.
	 */
	public static final int tg_kline_BBD = 0x7f1334bc;
	public static final int tg_kline_BIAS = 0x7f1334bd;
	public static final int tg_kline_BOLL = 0x7f1334be;
	public static final int tg_kline_CCI = 0x7f1334bf;
	public static final int tg_kline_DMANEW = 0x7f1334c0;
	public static final int tg_kline_KDJ = 0x7f1334c1;
	public static final int tg_kline_KDJ_CLOUD = 0x7f1334c2;
	public static final int tg_kline_MACD = 0x7f1334c3;
	public static final int tg_kline_MACD_CLOUD = 0x7f1334c4;
	public static final int tg_kline_RSI = 0x7f1334c5;
	public static final int tg_kline_RSI_CLOUD = 0x7f1334c6;
	public static final int tg_kline_SAR = 0x7f1334c7;
	public static final int tg_kline_VOL = 0x7f1334c8;
	public static final int tg_kline_VR = 0x7f1334c9;
	public static final int tg_kline_WR = 0x7f1334ca;
	public static final int tg_kline_WR_CLOUD = 0x7f1334cb;
	public static final int tg_kline_ZLLD = 0x7f1334cc;
	/**
	 * tg_kline_ddje (0x7f1334cd) is one above tg_kline_ZLLD, which marks the switch from capital
	 * to lowercase names.
	 */
	public static final int tg_kline_ddje = 0x7f1334cd;
	public static final int tg_kline_ddjl = 0x7f1334ce;
	public static final int tg_kline_dxb_hptp = 0x7f1334cf;
	public static final int tg_kline_set_cfq = 0x7f1334d0;
	public static final int tg_kline_set_cq = 0x7f1334d1;
	public static final int tg_kline_set_qfq = 0x7f1334d2;
	public static final int tg_kline_set_vol = 0x7f1334d3;
	public static final int tg_kline_sqdb = 0x7f1334d4;
	public static final int tg_kline_sunshine = 0x7f1334d5;
	public static final int tg_kline_toolbar_set = 0x7f1334d6;
	public static final int tg_kline_zlmm = 0x7f1334d7;
	public static final int tg_label_go_key = 0x7f1334d8;
	public static final int tg_label_next_key = 0x7f1334d9;
	public static final int tg_label_ok_key = 0x7f1334da;
	public static final int tg_label_send_key = 0x7f1334db;
	public static final int tg_ldb = 0x7f1334dc;
	public static final int tg_ldbxg_title = 0x7f1334dd;
	public static final int tg_leack_check_status = 0x7f1334de;
	public static final int tg_leack_check_title = 0x7f1334df;
	public static final int tg_left_money = 0x7f1334e0;
	public static final int tg_leftmoney_add_fail = 0x7f1334e1;
	public static final int tg_leftmoney_add_succ = 0x7f1334e2;
	public static final int tg_leveltitle = 0x7f1334e3;
	public static final int tg_lgt_bind_mobile_dialog_title = 0x7f1334e4;
	public static final int tg_lgt_bindmobile_bindnow_text = 0x7f1334e5;
	public static final int tg_lgt_bindmobile_notshow_text = 0x7f1334e6;
	public static final int tg_lgt_goto_iwdm = 0x7f1334e7;
	public static final int tg_lgt_hot_post = 0x7f1334e8;
	public static final int tg_lgt_load_more_success = 0x7f1334e9;
	public static final int tg_lgt_new_post = 0x7f1334ea;
	public static final int tg_lgt_no_more_comment = 0x7f1334eb;
	public static final int tg_lgt_no_more_post = 0x7f1334ec;
	public static final int tg_lgt_popup_comment = 0x7f1334ed;
	public static final int tg_lgt_popup_post_hint = 0x7f1334ee;
	public static final int tg_lgt_post_content_close = 0x7f1334ef;
	public static final int tg_lgt_post_content_expand = 0x7f1334f0;
	public static final int tg_lgt_post_request_fail = 0x7f1334f1;
	public static final int tg_lgt_posts_checking = 0x7f1334f2;
	public static final int tg_lgt_poup_nickname_tip = 0x7f1334f3;
	public static final int tg_lgt_poup_nickname_title = 0x7f1334f4;
	public static final int tg_lgt_refresh_fail = 0x7f1334f5;
	public static final int tg_lgt_refresh_no_posts = 0x7f1334f6;
	public static final int tg_lgt_refresh_success = 0x7f1334f7;
	public static final int tg_lgt_send_comment_fail = 0x7f1334f8;
	public static final int tg_lgt_send_comment_success = 0x7f1334f9;
	public static final int tg_lgt_send_new_nick_exist = 0x7f1334fa;
	public static final int tg_lgt_send_new_nick_fail = 0x7f1334fb;
	public static final int tg_lgt_send_new_nick_success = 0x7f1334fc;
	public static final int tg_lgt_send_new_post = 0x7f1334fd;
	public static final int tg_lgt_send_new_post_fail = 0x7f1334fe;
	public static final int tg_lgt_send_new_post_success = 0x7f1334ff;
	public static final int tg_lgt_sendpost_btn_text = 0x7f133500;
	public static final int tg_liangbi = 0x7f133501;
	public static final int tg_licai_tool = 0x7f133502;
	public static final int tg_light_title = 0x7f133503;
	public static final int tg_lingdiegu = 0x7f133504;
	public static final int tg_lingzhanggu = 0x7f133505;
	public static final int tg_list_change = 0x7f133506;
	public static final int tg_list_loading = 0x7f133507;
	public static final int tg_list_nodata_info = 0x7f133508;
	public static final int tg_list_notice = 0x7f133509;
	public static final int tg_load_failed = 0x7f13350a;
	public static final int tg_loading = 0x7f13350b;
	public static final int tg_locationerror = 0x7f13350c;
	public static final int tg_locationnotupdated = 0x7f13350d;
	public static final int tg_locationupdated = 0x7f13350e;
	public static final int tg_login = 0x7f13350f;
	public static final int tg_login_button = 0x7f133510;
	public static final int tg_login_first = 0x7f133511;
	public static final int tg_login_kefu_default_num = 0x7f133512;
	public static final int tg_login_out_rzrq = 0x7f133513;
	public static final int tg_login_qiquan_error = 0x7f133514;
	public static final int tg_login_register_button = 0x7f133515;
	public static final int tg_login_rzrq_error = 0x7f133516;
	public static final int tg_login_title = 0x7f133517;
	public static final int tg_login_weituo = 0x7f133518;
	public static final int tg_login_weituo_account_error = 0x7f133519;
	public static final int tg_logout_msg = 0x7f13351a;
	public static final int tg_lowprice = 0x7f13351b;
	public static final int tg_mail_bind_title = 0x7f13351c;
	public static final int tg_mail_suffix_tip = 0x7f13351d;
	public static final int tg_manager_your_strategy = 0x7f13351e;
	public static final int tg_market_sort_default_sub_title = 0x7f13351f;
	public static final int tg_market_sort_default_title = 0x7f133520;
	public static final int tg_master_apply_not_ace_tip = 0x7f133521;
	public static final int tg_master_apply_strategy_name_hint = 0x7f133522;
	public static final int tg_master_apply_tzlj_hint = 0x7f133523;
	public static final int tg_master_apply_verifying_tip = 0x7f133524;
	public static final int tg_match_close_tip = 0x7f133525;
	public static final int tg_max_apply_num = 0x7f133526;
	public static final int tg_max_buy = 0x7f133527;
	public static final int tg_max_sale = 0x7f133528;
	public static final int tg_mclassname = 0x7f133529;
	public static final int tg_menu_suggession = 0x7f13352a;
	public static final int tg_message_center = 0x7f13352b;
	public static final int tg_metalzixun = 0x7f13352c;
	public static final int tg_mf_to_ss = 0x7f13352d;
	public static final int tg_minute_ago = 0x7f13352e;
	public static final int tg_mobile_bind_content = 0x7f13352f;
	public static final int tg_mobile_bind_title = 0x7f133530;
	public static final int tg_mobile_error_notice = 0x7f133531;
	public static final int tg_mobile_login_title = 0x7f133532;
	public static final int tg_mobile_no_sendmsg_component = 0x7f133533;
	public static final int tg_mobile_null_notice = 0x7f133534;
	public static final int tg_mobile_num = 0x7f133535;
	public static final int tg_modify_mobile_warning = 0x7f133536;
	public static final int tg_modify_pwd = 0x7f133537;
	public static final int tg_modify_pwd_confirm = 0x7f133538;
	public static final int tg_modify_pwd_differ_tip = 0x7f133539;
	public static final int tg_modify_pwd_force_tip = 0x7f13353a;
	public static final int tg_modify_pwd_hint_new = 0x7f13353b;
	public static final int tg_modify_pwd_hint_new_again = 0x7f13353c;
	public static final int tg_modify_pwd_hint_old = 0x7f13353d;
	public static final int tg_modify_pwd_notice = 0x7f13353e;
	public static final int tg_modify_pwd_qs = 0x7f13353f;
	public static final int tg_modify_pwd_text_confirm = 0x7f133540;
	public static final int tg_modify_pwd_text_new = 0x7f133541;
	public static final int tg_modify_pwd_text_old = 0x7f133542;
	public static final int tg_modify_user_name = 0x7f133543;
	public static final int tg_moni_first_divison_trace = 0x7f133544;
	public static final int tg_moni_first_rank_text = 0x7f133545;
	public static final int tg_moni_frist_capital_text = 0x7f133546;
	public static final int tg_moni_frist_month_income_text = 0x7f133547;
	public static final int tg_moni_frist_month_trades_text = 0x7f133548;
	public static final int tg_moni_frist_success_rate_text = 0x7f133549;
	public static final int tg_moni_frist_total_income_text = 0x7f13354a;
	public static final int tg_moni_frist_week_income_text = 0x7f13354b;
	public static final int tg_moni_login_been_open_tip = 0x7f13354c;
	public static final int tg_moni_login_button_login = 0x7f13354d;
	public static final int tg_moni_login_forget_pwd = 0x7f13354e;
	public static final int tg_moni_login_input_pwd_hint = 0x7f13354f;
	public static final int tg_moni_login_pwd_cannot_null = 0x7f133550;
	public static final int tg_month_income = 0x7f133551;
	public static final int tg_month_rate = 0x7f133552;
	public static final int tg_month_rate_short = 0x7f133553;
	public static final int tg_more_account_add = 0x7f133554;
	public static final int tg_more_newinfo = 0x7f133555;
	public static final int tg_more_news = 0x7f133556;
	public static final int tg_more_oldinfo = 0x7f133557;
	public static final int tg_more_stockpool_title = 0x7f133558;
	public static final int tg_more_txt = 0x7f133559;
	public static final int tg_mpackagename = 0x7f13355a;
	public static final int tg_msg_comment = 0x7f13355b;
	public static final int tg_msg_no_news = 0x7f13355c;
	public static final int tg_msg_official_recommend = 0x7f13355d;
	/**
	 * The four tg_msg_read_ blank finals get 2131965278 to 2131965281 in the static initializer.
	 * tg_msg_official_recommend, at 0x7f13355d, equals 2131965277, so they follow it directly,
	 * even though those neighbours are written in hex.
	 */
	public static final int tg_msg_read_info;
	public static final int tg_msg_read_info_page_title;
	public static final int tg_msg_read_num;
	public static final int tg_msg_read_tip;
	public static final int tg_msg_system = 0x7f133562;
	public static final int tg_msg_trade = 0x7f133563;
	/**
	 * Blank finals set to 2131965284 and 2131965285 in the static initializer. tg_msg_trade, at
	 * 0x7f133563, equals 2131965283, and tg_mtitle_download, at 0x7f133566, equals 2131965286, so
	 * the two fit between them.
	 */
	public static final int tg_msg_unread_num;
	public static final int tg_msg_unread_tip;
	public static final int tg_mtitle_download = 0x7f133566;
	public static final int tg_my_chicang_name = 0x7f133567;
	public static final int tg_my_group = 0x7f133568;
	public static final int tg_my_stockpool_title = 0x7f133569;
	public static final int tg_my_strategy_book_num = 0x7f13356a;
	public static final int tg_my_strategy_holding_assete = 0x7f13356b;
	public static final int tg_my_strategy_month_rate = 0x7f13356c;
	public static final int tg_my_strategy_scores_rank_up = 0x7f13356d;
	public static final int tg_my_strategy_taday_rate = 0x7f13356e;
	public static final int tg_my_strategy_talking_num = 0x7f13356f;
	public static final int tg_my_strategy_total_assete = 0x7f133570;
	public static final int tg_my_strategy_trade_success_rate = 0x7f133571;
	public static final int tg_my_strategy_usable_assete = 0x7f133572;
	public static final int tg_my_strategy_yesterday_rate = 0x7f133573;
	/**
	 * tg_my_zhuanqu_title (0x7f133574) precedes tg_mycaptial_bottom_pk (0x7f133575) because "my_"
	 * sorts before "myc".
	 */
	public static final int tg_my_zhuanqu_title = 0x7f133574;
	public static final int tg_mycaptial_bottom_pk = 0x7f133575;
	public static final int tg_mycaptial_chicanggu_update = 0x7f133576;
	public static final int tg_mycaptial_fresh_too_often = 0x7f133577;
	public static final int tg_mycaptial_loging_tip = 0x7f133578;
	public static final int tg_mycaptial_loging_tip_content = 0x7f133579;
	public static final int tg_mycaptial_sync_notsurport_tip = 0x7f13357a;
	public static final int tg_mycaptial_tip_tongbu = 0x7f13357b;
	public static final int tg_mycaptial_tip_tongbu_chankan = 0x7f13357c;
	public static final int tg_mycaptial_tip_tongbu_fail = 0x7f13357d;
	public static final int tg_mycaptial_tip_tongbu_success = 0x7f13357e;
	public static final int tg_mycaptial_tongbu_yindao_tip = 0x7f13357f;
	public static final int tg_mycaptial_yingkui_yindao_tip = 0x7f133580;
	public static final int tg_mytrade_add_stock_not_support = 0x7f133581;
	public static final int tg_mytrade_capital_pk_text = 0x7f133582;
	public static final int tg_mytrade_capital_self_add_text = 0x7f133583;
	public static final int tg_mytrade_capital_sync_text = 0x7f133584;
	public static final int tg_mytrade_login_error = 0x7f133585;
	public static final int tg_mytrade_login_notice = 0x7f133586;
	public static final int tg_nearly_30_day = 0x7f133587;
	/**
	 * tg_needSdcard (0x7f133588) precedes tg_need_pay (0x7f133589) because 'S' (83) sorts before
	 * '_' (95).
	 */
	public static final int tg_needSdcard = 0x7f133588;
	public static final int tg_need_pay = 0x7f133589;
	public static final int tg_netConnectedError = 0x7f13358a;
	/**
	 * Blank final, set to 2131965323 in the static initializer. tg_netConnectedError, at
	 * 0x7f13358a, equals 2131965322 and sorts first because 'C' precedes 'N'.
	 */
	public static final int tg_netNotConnectedError;
	public static final int tg_network_connect_fail = 0x7f13358c;
	public static final int tg_network_loss_tip = 0x7f13358d;
	public static final int tg_network_noavailable_message = 0x7f13358e;
	public static final int tg_network_noavailable_positivebutton = 0x7f13358f;
	public static final int tg_network_noavailable_title = 0x7f133590;
	/**
	 * Blank final, set to 2131965329 in the static initializer, one above
	 * tg_network_noavailable_title (0x7f133590, which equals 2131965328).
	 */
	public static final int tg_network_not_avaliable;
	public static final int tg_network_time_out_retry_message = 0x7f133592;
	public static final int tg_newuser_info = 0x7f133593;
	/**
	 * Blank final, set to 2131965332 in the static initializer. tg_newuser_info, at 0x7f133593,
	 * equals 2131965331, one below it.
	 */
	public static final int tg_next_step;
	public static final int tg_nick_can_not_empty = 0x7f133595;
	public static final int tg_nick_need_contain_two_char = 0x7f133596;
	public static final int tg_no = 0x7f133597;
	public static final int tg_no_address_data = 0x7f133598;
	public static final int tg_no_bank_nearby = 0x7f133599;
	public static final int tg_no_collection = 0x7f13359a;
	public static final int tg_no_dynamic_today = 0x7f13359b;
	public static final int tg_no_email_message = 0x7f13359c;
	public static final int tg_no_fit_result = 0x7f13359d;
	public static final int tg_no_msg = 0x7f13359e;
	public static final int tg_no_new_stock = 0x7f13359f;
	public static final int tg_no_noification = 0x7f1335a0;
	public static final int tg_no_permission_to_apply = 0x7f1335a1;
	/**
	 * Blank final, set to 2131965346 in the static initializer. "read" sorts before "reason", and
	 * "reason" before "relative", so this key, tg_no_reason_warning (2131965347) and
	 * tg_no_relative_content (0x7f1335a4, equal to 2131965348) run in that order.
	 */
	public static final int tg_no_read_group_member_tip;
	public static final int tg_no_reason_warning;
	public static final int tg_no_relative_content = 0x7f1335a4;
	/**
	 * Blank final, set to 2131965349 in the static initializer, just below tg_nokaihuquanshang
	 * (0x7f1335a6, equal to 2131965350).
	 */
	public static final int tg_no_unread_group_member_tip;
	public static final int tg_nokaihuquanshang = 0x7f1335a6;
	public static final int tg_not_support_modify_success = 0x7f1335a7;
	public static final int tg_notfound = 0x7f1335a8;
	public static final int tg_nothing = 0x7f1335a9;
	/**
	 * This tg_notice (0x7f1335aa) and the unprefixed notice key (2131962698) are separate entries.
	 */
	public static final int tg_notice = 0x7f1335aa;
	public static final int tg_notice_back_to_portrait = 0x7f1335ab;
	/**
	 * Blank final, set to 2131965356 in the static initializer. tg_notice_back_to_portrait, at
	 * 0x7f1335ab, equals 2131965355, so this value follows it directly.
	 */
	public static final int tg_ok_str;
	public static final int tg_one_four_chicang = 0x7f1335ad;
	public static final int tg_one_hand_str = 0x7f1335ae;
	public static final int tg_one_third_chicang = 0x7f1335af;
	public static final int tg_open_ended_fund_title = 0x7f1335b0;
	public static final int tg_openaccount_help = 0x7f1335b1;
	public static final int tg_openaccount_trans_help = 0x7f1335b2;
	public static final int tg_openprice = 0x7f1335b3;
	public static final int tg_optional_hint_day = 0x7f1335b4;
	public static final int tg_optional_hint_money = 0x7f1335b5;
	public static final int tg_optional_hint_null = 0x7f1335b6;
	public static final int tg_optional_name_dh = 0x7f1335b7;
	public static final int tg_optional_name_zq = 0x7f1335b8;
	public static final int tg_optional_name_zs = 0x7f1335b9;
	public static final int tg_optional_name_zy = 0x7f1335ba;
	public static final int tg_order_auth_error = 0x7f1335bb;
	public static final int tg_order_data_error = 0x7f1335bc;
	public static final int tg_order_error_msg = 0x7f1335bd;
	public static final int tg_order_generate_error = 0x7f1335be;
	public static final int tg_order_msg_error = 0x7f1335bf;
	public static final int tg_order_payfail = 0x7f1335c0;
	public static final int tg_order_paysuccess = 0x7f1335c1;
	public static final int tg_order_querying = 0x7f1335c2;
	public static final int tg_order_request_fail = 0x7f1335c3;
	public static final int tg_order_state_query = 0x7f1335c4;
	public static final int tg_other_login_method = 0x7f1335c5;
	public static final int tg_other_way_login = 0x7f1335c6;
	public static final int tg_outer_futures_title = 0x7f1335c7;
	public static final int tg_pack_up = 0x7f1335c8;
	public static final int tg_param_is_null = 0x7f1335c9;
	public static final int tg_param_is_wrongful = 0x7f1335ca;
	public static final int tg_password_modify_success = 0x7f1335cb;
	public static final int tg_pay_success = 0x7f1335cc;
	public static final int tg_paysuccess_tips = 0x7f1335cd;
	/**
	 * Shares its suffix with permission_accessphoto_denied_notic (2131962960) and
	 * buffett_permission_accessphoto_denied_notic (2131956847), but this prefixed key has its own
	 * number, 0x7f1335ce.
	 */
	public static final int tg_permission_accessphoto_denied_notic = 0x7f1335ce;
	public static final int tg_permission_has_buy_first = 0x7f1335cf;
	public static final int tg_permission_has_buy_second = 0x7f1335d0;
	public static final int tg_permission_has_buy_third = 0x7f1335d1;
	public static final int tg_permission_name_calendar = 0x7f1335d2;
	public static final int tg_permission_name_camera = 0x7f1335d3;
	public static final int tg_permission_name_contacts = 0x7f1335d4;
	public static final int tg_permission_name_location = 0x7f1335d5;
	public static final int tg_permission_name_microphone = 0x7f1335d6;
	public static final int tg_permission_name_phone = 0x7f1335d7;
	public static final int tg_permission_name_sensors = 0x7f1335d8;
	public static final int tg_permission_name_sms = 0x7f1335d9;
	public static final int tg_permission_name_storage = 0x7f1335da;
	public static final int tg_permission_recordaudio_denied_notic = 0x7f1335db;
	public static final int tg_permission_takephoto_denied_notic = 0x7f1335dc;
	public static final int tg_phone_number = 0x7f1335dd;
	public static final int tg_picture_chooser_camera = 0x7f1335de;
	public static final int tg_picture_chooser_fail_info = 0x7f1335df;
	public static final int tg_picture_chooser_photoalbum = 0x7f1335e0;
	public static final int tg_pl_video_error_text = 0x7f1335e1;
	public static final int tg_pl_video_nourl_text = 0x7f1335e2;
	public static final int tg_platform = 0x7f1335e3;
	public static final int tg_please_enter_chicang = 0x7f1335e4;
	public static final int tg_please_enter_money = 0x7f1335e5;
	public static final int tg_please_enter_price = 0x7f1335e6;
	public static final int tg_pleaseinputcontent = 0x7f1335e7;
	public static final int tg_post_file_fail = 0x7f1335e8;
	public static final int tg_post_file_success = 0x7f1335e9;
	public static final int tg_prefix_pwd = 0x7f1335ea;
	public static final int tg_prefix_pwd_qs = 0x7f1335eb;
	public static final int tg_prevclose = 0x7f1335ec;
	public static final int tg_price_buy_money_title = 0x7f1335ed;
	public static final int tg_price_buy_no_money_content = 0x7f1335ee;
	/**
	 * Last hex value in the run: 0x7f1335ef equals 2131965423, and the next declaration returns to
	 * decimal at 2131965424.
	 */
	public static final int tg_price_buy_no_money_title = 0x7f1335ef;

    /**
     * Decimal notation resumes with the value one above the last hex literal, 0x7f1335ef, so the
     * switch in notation leaves the numbering unchanged.
     */
    public static final int tg_price_buy_sms_tip = 2131965424;
    public static final int tg_price_current = 2131965425;
    public static final int tg_price_dialog_cancel = 2131965426;
    public static final int tg_price_dialog_title = 2131965427;
    public static final int tg_price_more_than_current = 2131965428;
    public static final int tg_price_warning = 2131965429;
    public static final int tg_price_warning_cancel = 2131965430;
    public static final int tg_price_warning_condition = 2131965431;
    public static final int tg_price_warning_condition_1 = 2131965432;
    public static final int tg_price_warning_condition_2 = 2131965433;
    public static final int tg_price_warning_condition_3 = 2131965434;
    public static final int tg_price_warning_condition_4 = 2131965435;
    public static final int tg_price_warning_condition_5 = 2131965436;
    public static final int tg_price_warning_condition_6 = 2131965437;
    public static final int tg_price_warning_condition_symbol_minus = 2131965438;
    public static final int tg_price_warning_condition_symbol_percent = 2131965439;
    public static final int tg_price_warning_condition_symbol_plus = 2131965440;
    public static final int tg_price_warning_condition_unit_HongKong_dollor = 2131965441;
    public static final int tg_price_warning_condition_unit_dollor = 2131965442;
    public static final int tg_price_warning_condition_unit_yuan = 2131965443;
    public static final int tg_price_warning_delete = 2131965444;
    public static final int tg_price_warning_drop = 2131965445; //跌
    public static final int tg_price_warning_exceed_high = 2131965446;
    public static final int tg_price_warning_exceed_low = 2131965447;
    public static final int tg_price_warning_finished = 2131965448;
    public static final int tg_price_warning_gonggao_tip = 2131965449;
    /**
     * The price warning notices sort as text: notice1 at 2131965450, then notice10 to notice17 at
     * 2131965451 to 2131965458, and only then notice2 at 2131965459. A new notice18 would fall
     * between notice17 and notice2.
     */
    public static final int tg_price_warning_notice1 = 2131965450;
    public static final int tg_price_warning_notice10 = 2131965451;
    public static final int tg_price_warning_notice11 = 2131965452;
    public static final int tg_price_warning_notice12 = 2131965453;
    public static final int tg_price_warning_notice13 = 2131965454;
    /**
     * tg_price_warning_notice14 and notice15 are blank finals, which the static initializer sets
     * to 2131965455 and 2131965456. Their constant neighbours notice13 and notice16 sit one number
     * away on either side.
     */
    public static final int tg_price_warning_notice14;
    public static final int tg_price_warning_notice15;
    public static final int tg_price_warning_notice16 = 2131965457;
    public static final int tg_price_warning_notice17 = 2131965458;
    /**
     * notice2 to notice9 take 2131965459 to 2131965466, all after the two-digit notices, because
     * '1' sorts before '2'.
     */
    public static final int tg_price_warning_notice2 = 2131965459;
    public static final int tg_price_warning_notice3 = 2131965460;
    public static final int tg_price_warning_notice4 = 2131965461;
    public static final int tg_price_warning_notice5 = 2131965462;
    public static final int tg_price_warning_notice6 = 2131965463;
    public static final int tg_price_warning_notice7 = 2131965464;
    public static final int tg_price_warning_notice8 = 2131965465;
    public static final int tg_price_warning_notice9 = 2131965466;
    public static final int tg_price_warning_null = 2131965467;
    public static final int tg_price_warning_rase = 2131965468;
    public static final int tg_price_warning_setting = 2131965469;
    public static final int tg_price_warning_title_menu_add = 2131965470;
    public static final int tg_price_warning_title_menu_my = 2131965471;
    public static final int tg_price_warning_type = 2131965472;
    public static final int tg_price_warning_type_push = 2131965473;
    public static final int tg_price_warning_type_push_tip = 2131965474;
    public static final int tg_price_warning_type_sms = 2131965475;
    public static final int tg_privacy_policy = 2131965476;
    public static final int tg_privacy_policy_content = 2131965477;
    public static final int tg_privacy_policy_dialog_title = 2131965478;
    public static final int tg_privacy_policy_disagree_alert = 2131965479;
    public static final int tg_product_success = 2131965480;
    public static final int tg_program_prewarning = 2131965481;
    public static final int tg_psd_format_notice = 2131965482;
    public static final int tg_publish = 2131965483;
    /**
     * The from_bottom labels (2131965484 to 2131965486) precede the plain pull_to_refresh labels
     * because "from" sorts before "pull". The pull_up_ labels (2131965490 to 2131965492) come
     * last, because "to" sorts before "up".
     */
    public static final int tg_pull_to_refresh_from_bottom_pull_label = 2131965484;
    public static final int tg_pull_to_refresh_from_bottom_refreshing_label = 2131965485;
    public static final int tg_pull_to_refresh_from_bottom_release_label = 2131965486;
    public static final int tg_pull_to_refresh_pull_label = 2131965487;
    public static final int tg_pull_to_refresh_refreshing_label = 2131965488;
    public static final int tg_pull_to_refresh_release_label = 2131965489;
    public static final int tg_pull_up_to_refresh_pull_label = 2131965490;
    public static final int tg_pull_up_to_refresh_refreshing_label = 2131965491;
    public static final int tg_pull_up_to_refresh_release_label = 2131965492;
    public static final int tg_push_data_url = 2131965493;
    public static final int tg_push_dialog_title = 2131965494;
    public static final int tg_push_dstx = 2131965495;
    public static final int tg_push_fulldialog_content = 2131965496;
    public static final int tg_push_interface_new_url = 2131965497;
    public static final int tg_push_interface_new_url_test = 2131965498;
    public static final int tg_push_item_hint1 = 2131965499;
    public static final int tg_push_item_text1 = 2131965500;
    public static final int tg_push_notification_title = 2131965501;
    public static final int tg_push_title = 2131965502;
    public static final int tg_qihuozixun = 2131965503;
    public static final int tg_qiquan_str = 2131965504;
    public static final int tg_qitapage_message_text1 = 2131965505;
    public static final int tg_qitapage_message_text2 = 2131965506;
    public static final int tg_qitapage_titile_text = 2131965507;
    public static final int tg_qq_friend = 2131965508;
    public static final int tg_qq_login = 2131965509;
    public static final int tg_qq_zone = 2131965510;
    public static final int tg_qs_chicang_notice = 2131965511;
    public static final int tg_qs_get_sms_registe_tip = 2131965512;
    public static final int tg_qs_get_sms_register_err_info = 2131965513;
    public static final int tg_qs_login_tittle = 2131965514;
    public static final int tg_qs_mzsm = 2131965515;
    public static final int tg_qs_splashcontent = 2131965516;
    public static final int tg_qs_splashtitle = 2131965517;
    public static final int tg_qs_third_button = 2131965518;
    public static final int tg_qs_third_forceclose1 = 2131965519;
    public static final int tg_qs_third_forceclose2 = 2131965520;
    public static final int tg_qs_third_gotodetail = 2131965521;
    public static final int tg_qs_third_installtip = 2131965522;
    public static final int tg_qs_third_tip = 2131965523;
    public static final int tg_qs_third_uninstall = 2131965524;
    public static final int tg_quantity_radio = 2131965525;
    public static final int tg_query_param_error = 2131965526;
    public static final int tg_quick_trade_buy = 2131965527;
    public static final int tg_quick_trade_sale = 2131965528;
    public static final int tg_range_exceed = 2131965529;
    public static final int tg_read_all = 2131965530;
    public static final int tg_recently_use = 2131965531;
    public static final int tg_recommedtitile = 2131965532;
    public static final int tg_recommend_reason = 2131965533;
    public static final int tg_refresh = 2131965534;
    public static final int tg_refuse_policy = 2131965535;
    /**
     * Blank final, set to 2131965536 in the static initializer. "reg_" sorts before "regi", so it
     * precedes every tg_register_ key, which start at 2131965537.
     */
    public static final int tg_reg_user_name;
    public static final int tg_register_band_email = 2131965537;
    public static final int tg_register_band_phonenumber = 2131965538;
    public static final int tg_register_confirm_password_tip = 2131965539;
    public static final int tg_register_email_name_tip = 2131965540;
    public static final int tg_register_email_not_valid = 2131965541;
    public static final int tg_register_have_send_checkcode = 2131965542;
    /**
     * All seven help answers (2131965543 to 2131965549) come before the seven help questions
     * (2131965550 to 2131965556) because "ans" sorts before "que". Entry n of each set is
     * therefore seven numbers apart from its partner.
     */
    public static final int tg_register_help_ans1 = 2131965543;
    public static final int tg_register_help_ans2 = 2131965544;
    public static final int tg_register_help_ans3 = 2131965545;
    public static final int tg_register_help_ans4 = 2131965546;
    public static final int tg_register_help_ans5 = 2131965547;
    public static final int tg_register_help_ans6 = 2131965548;
    public static final int tg_register_help_ans7 = 2131965549;
    public static final int tg_register_help_question1 = 2131965550;
    public static final int tg_register_help_question2 = 2131965551;
    public static final int tg_register_help_question3 = 2131965552;
    public static final int tg_register_help_question4 = 2131965553;
    public static final int tg_register_help_question5 = 2131965554;
    public static final int tg_register_help_question6 = 2131965555;
    public static final int tg_register_help_question7 = 2131965556;
    public static final int tg_register_help_title = 2131965557;
    public static final int tg_register_info = 2131965558;
    public static final int tg_register_info2 = 2131965559;
    public static final int tg_register_info3 = 2131965560;
    public static final int tg_register_info4 = 2131965561;
    public static final int tg_register_info5 = 2131965562;
    public static final int tg_register_kefu = 2131965563;
    public static final int tg_register_login_mail = 2131965564;
    public static final int tg_register_login_mail_tip = 2131965565;
    public static final int tg_register_mail_not_null = 2131965566;
    public static final int tg_register_mail_request_text = 2131965567;
    public static final int tg_register_mobile_name_tip = 2131965568;
    public static final int tg_register_notice = 2131965569;
    public static final int tg_register_pass_again = 2131965570;
    public static final int tg_register_pass_len_not_equal = 2131965571;
    public static final int tg_register_pass_not_equal = 2131965572;
    public static final int tg_register_pass_too_simple = 2131965573;
    public static final int tg_register_password = 2131965574;
    public static final int tg_register_password_confirm = 2131965575;
    public static final int tg_register_password_tip = 2131965576;
    public static final int tg_register_phone_not_valid = 2131965577;
    public static final int tg_register_pwd = 2131965578;
    public static final int tg_register_pwd_not_null = 2131965579;
    public static final int tg_register_pwd_qs = 2131965580;
    public static final int tg_register_resend_mail = 2131965581;
    public static final int tg_register_resend_mail_notice = 2131965582;
    public static final int tg_register_selelct = 2131965583;
    public static final int tg_register_send_mail = 2131965584;
    public static final int tg_register_sended_mail_notice = 2131965585;
    public static final int tg_register_tips = 2131965586;
    public static final int tg_register_title = 2131965587;
    public static final int tg_register_title_mail = 2131965588;
    public static final int tg_register_user = 2131965589;
    public static final int tg_relogin_notice = 2131965590;
    public static final int tg_relogin_qiquan_error = 2131965591;
    public static final int tg_relogin_rzrq_error = 2131965592;
    public static final int tg_relogin_weituo_tip = 2131965593;
    public static final int tg_reply_comment = 2131965594;
    /**
     * Blank final, set to 2131965595 in the static initializer, between tg_reply_comment
     * (2131965594) and tg_request_group_member_fail (2131965596).
     */
    public static final int tg_request_failed;
    public static final int tg_request_group_member_fail = 2131965596;
    public static final int tg_request_json_exception = 2131965597;
    public static final int tg_request_time_out = 2131965598;
    public static final int tg_request_timeout_tip = 2131965599;
    public static final int tg_retry = 2131965600;
    public static final int tg_reverse_order_success = 2131965601;
    /**
     * Blank final, set to 2131965602 in the static initializer. The bare name precedes remind0
     * (2131965603) because it is a prefix of it.
     */
    public static final int tg_revise_notice;
    public static final int tg_revise_notice_remind0 = 2131965603;
    public static final int tg_revise_notice_remind1 = 2131965604;
    /**
     * remind10 to remind13 (2131965605 to 2131965608) sit between remind1 and remind2 in text
     * order. remind2 to remind9 then continue from 2131965609.
     */
    public static final int tg_revise_notice_remind10 = 2131965605;
    public static final int tg_revise_notice_remind11 = 2131965606;
    public static final int tg_revise_notice_remind12 = 2131965607;
    public static final int tg_revise_notice_remind13 = 2131965608;
    public static final int tg_revise_notice_remind2 = 2131965609;
    public static final int tg_revise_notice_remind3 = 2131965610;
    public static final int tg_revise_notice_remind4 = 2131965611;
    public static final int tg_revise_notice_remind5 = 2131965612;
    public static final int tg_revise_notice_remind6 = 2131965613;
    public static final int tg_revise_notice_remind7 = 2131965614;
    public static final int tg_revise_notice_remind8 = 2131965615;
    public static final int tg_revise_notice_remind9 = 2131965616;
    public static final int tg_rzrq_bank_empty_tips = 2131965617;
    public static final int tg_rzrq_change_jiaoyi_mima = 2131965618;
    public static final int tg_rzrq_change_zijin_mima = 2131965619;
    public static final int tg_rzrq_credit_chicang = 2131965620;
    public static final int tg_rzrq_dbp_des_page_title = 2131965621;
    public static final int tg_rzrq_dbp_rollinout_no_num = 2131965622;
    public static final int tg_rzrq_direct_pay_ticket = 2131965623;
    public static final int tg_rzrq_direct_refund_ava_money = 2131965624;
    public static final int tg_rzrq_direct_refund_btn = 2131965625;
    public static final int tg_rzrq_direct_refund_refund_num = 2131965626;
    public static final int tg_rzrq_direct_refund_total_liability = 2131965627;
    public static final int tg_rzrq_no_support_chicang = 2131965628;
    public static final int tg_rzrq_not_support_tip = 2131965629;
    public static final int tg_rzrq_query_no_history_data = 2131965630;
    public static final int tg_rzrq_query_no_lszj_data = 2131965631;
    public static final int tg_rzrq_query_no_today_data = 2131965632;
    public static final int tg_rzrq_query_starttime_large_than_endtime = 2131965633;
    public static final int tg_rzrq_querytime_too_large = 2131965634;
    public static final int tg_rzrq_rq_liablity_collect = 2131965635;
    public static final int tg_rzrq_rqliability_collect_title = 2131965636;
    public static final int tg_rzrq_rzliability_collect_title = 2131965637;
    public static final int tg_rzrq_stock_codes = 2131965638;
    public static final int tg_rzrq_text_zjhk_no_money = 2131965639;
    public static final int tg_rzrq_text_zjhq_code_illegal = 2131965640;
    public static final int tg_rzrq_time_end = 2131965641;
    public static final int tg_rzrq_time_onemonth = 2131965642;
    public static final int tg_rzrq_time_oneweek = 2131965643;
    public static final int tg_rzrq_time_selfdefine = 2131965644;
    public static final int tg_rzrq_time_start = 2131965645;
    public static final int tg_sale_confirm = 2131965646;
    public static final int tg_sale_number_str = 2131965647;
    public static final int tg_sale_price_notice = 2131965648;
    public static final int tg_sale_volume_notice = 2131965649;
    public static final int tg_sale_volume_notice2 = 2131965650;
    public static final int tg_save_image_failed = 2131965651;
    public static final int tg_save_image_success = 2131965652;
    /**
     * Blank final, set to 2131965653 in the static initializer, after tg_save_image_success
     * (2131965652), since "succ" sorts before "to".
     */
    public static final int tg_save_image_to_phone;
    public static final int tg_save_nickname = 2131965654;
    public static final int tg_save_poster = 2131965655;
    public static final int tg_sba = 2131965656;
    public static final int tg_sbb = 2131965657;
    public static final int tg_screen_timeout_title = 2131965658;
    public static final int tg_sdcard_no_file = 2131965659;
    public static final int tg_search_bar_hint = 2131965660;
    public static final int tg_search_hint = 2131965661;
    public static final int tg_search_hint2 = 2131965662;
    public static final int tg_search_log_tip = 2131965663;
    public static final int tg_search_result = 2131965664;
    public static final int tg_second_decide_content = 2131965665;
    public static final int tg_second_decide_level2_content = 2131965666;
    public static final int tg_security_input_first = 2131965667;
    public static final int tg_security_repay_amount = 2131965668;
    public static final int tg_select_camera_pic = 2131965669;
    public static final int tg_select_new_stock = 2131965670;
    /**
     * The stock period keys sort as text: 10, 100, 250, 30, 5, 60 take 2131965671 to 2131965676.
     * So 5 gets a higher number than 30, and 100 a lower one than 30.
     */
    public static final int tg_select_stock_priod_10 = 2131965671;
    public static final int tg_select_stock_priod_100 = 2131965672;
    public static final int tg_select_stock_priod_250 = 2131965673;
    public static final int tg_select_stock_priod_30 = 2131965674;
    public static final int tg_select_stock_priod_5 = 2131965675;
    public static final int tg_select_stock_priod_60 = 2131965676;
    public static final int tg_select_system_pic = 2131965677;
    public static final int tg_select_warning_type = 2131965678;
    public static final int tg_self_add_duplicate = 2131965679;
    public static final int tg_self_invest = 2131965680;
    public static final int tg_selfcode = 2131965681;
    public static final int tg_selfcode_dde_guide = 2131965682;
    public static final int tg_selfcode_login_btm = 2131965683;
    public static final int tg_selfcode_login_tip = 2131965684;
    public static final int tg_selfcode_reach_max = 2131965685;
    public static final int tg_selfcode_subtitle = 2131965686;
    public static final int tg_selfcode_yishanchu = 2131965687;
    public static final int tg_selfcode_yizhiding = 2131965688;
    public static final int tg_selfcodebar_login = 2131965689;
    public static final int tg_selfcodebar_title = 2131965690;
    public static final int tg_selfstock_add_success = 2131965691;
    public static final int tg_selfstock_del_note = 2131965692;
    public static final int tg_selfstock_del_note_empty = 2131965693;
    public static final int tg_selfstock_delete_success = 2131965694;
    public static final int tg_sell_price_warning_condition_1 = 2131965695;
    public static final int tg_sell_price_warning_condition_2 = 2131965696;
    public static final int tg_send_fast_chat_failed = 2131965697;
    public static final int tg_send_sms_success_restart = 2131965698;
    public static final int tg_serious_error = 2131965699;
    public static final int tg_serve_content = 2131965700;
    public static final int tg_serve_note = 2131965701;
    /**
     * Blank final, set to 2131965702 in the static initializer, just under its constant twin
     * tg_service_fail_tip2 (2131965703).
     */
    public static final int tg_service_fail_tip1;
    public static final int tg_service_fail_tip2 = 2131965703;
    public static final int tg_service_name = 2131965704;
    public static final int tg_service_num = 2131965705;
    public static final int tg_set_log_key = 2131965706;
    public static final int tg_set_nickname = 2131965707;
    public static final int tg_setting_add_tech = 2131965708;
    public static final int tg_setting_drag = 2131965709;
    public static final int tg_setting_kline_name = 2131965710;
    public static final int tg_setting_name = 2131965711;
    public static final int tg_setting_notification_tip_msg = 2131965712;
    public static final int tg_setting_notification_tip_ok = 2131965713;
    public static final int tg_setting_notification_tip_title = 2131965714;
    /**
     * Blank final, set to 2131965715 in the static initializer, after
     * tg_setting_notification_tip_title (2131965714).
     */
    public static final int tg_setting_set;
    public static final int tg_shakestock = 2131965716;
    public static final int tg_share = 2131965717;
    public static final int tg_share_default_url = 2131965718;
    public static final int tg_share_fail = 2131965719;
    public static final int tg_share_fail_nosdcard = 2131965720;
    public static final int tg_share_input_num_tips = 2131965721;
    public static final int tg_share_send_tip = 2131965722;
    public static final int tg_share_success = 2131965723;
    public static final int tg_share_to = 2131965724;
    public static final int tg_shijia_input_first = 2131965725;
    public static final int tg_shipanjiaoyi_button = 2131965726;
    public static final int tg_shiyingdong = 2131965727;
    public static final int tg_shortMessage_prewarning = 2131965728;
    public static final int tg_show_user_card = 2131965729;
    public static final int tg_sina_share_hint_evaluate = 2131965730;
    public static final int tg_sina_share_title = 2131965731;
    public static final int tg_sina_weibo = 2131965732;
    public static final int tg_sina_weibo_short = 2131965733;
    public static final int tg_sms_forgetpwd_notice_qs = 2131965734;
    public static final int tg_sms_register_notice_qs = 2131965735;
    public static final int tg_sms_register_title = 2131965736;
    public static final int tg_software_share_title = 2131965737;
    public static final int tg_source_text = 2131965738;
    public static final int tg_sp_account_error_info = 2131965739;
    public static final int tg_sp_account_input = 2131965740;
    public static final int tg_sp_account_not_register = 2131965741;
    public static final int tg_sp_account_not_support = 2131965742;
    public static final int tg_sp_first_page_title = 2131965743;
    public static final int tg_sp_sms_register_content = 2131965744;
    public static final int tg_sp_sms_register_input = 2131965745;
    public static final int tg_ss_to_mf = 2131965746;
    public static final int tg_st_feedback = 2131965747;
    public static final int tg_start_date_error = 2131965748;
    public static final int tg_start_time = 2131965749;
    public static final int tg_starttime = 2131965750;
    public static final int tg_statement = 2131965751;
    public static final int tg_statement1 = 2131965752;
    public static final int tg_statement2 = 2131965753;
    public static final int tg_statement3 = 2131965754;
    public static final int tg_statement_account = 2131965755;
    public static final int tg_statement_title = 2131965756;
    public static final int tg_statement_url_qs = 2131965757;
    public static final int tg_stock_apply_confirm = 2131965758;
    public static final int tg_stock_apply_limit_errorinfo = 2131965759;
    public static final int tg_stock_apply_limitinfo = 2131965760;
    public static final int tg_stock_apply_record = 2131965761;
    public static final int tg_stock_biji = 2131965762;
    public static final int tg_stock_can_pay_number = 2131965763;
    public static final int tg_stock_code = 2131965764;
    public static final int tg_stock_codes = 2131965765;
    public static final int tg_stock_decimal = 2131965766;
    public static final int tg_stock_diary = 2131965767;
    public static final int tg_stock_diary_dialog_detail = 2131965768;
    public static final int tg_stock_diary_dialog_title = 2131965769;
    public static final int tg_stock_index_futures_title = 2131965770;
    public static final int tg_stock_input_first = 2131965771;
    public static final int tg_stock_limit = 2131965772;
    public static final int tg_stock_lungu = 2131965773;

/**
 * String resource identifier constants.
 */

    public static final int tg_stock_more = 2131965774;
    public static final int tg_stock_name = 2131965775;
    public static final int tg_stock_not_exist = 2131965776;
    public static final int tg_stock_order_valomn_error = 2131965777;
    public static final int tg_stock_price_error = 2131965778;
    public static final int tg_stock_search_nodata_tips = 2131965779;
    public static final int tg_stock_share = 2131965780;
    public static final int tg_stock_sub = 2131965781;
    public static final int tg_stock_tixing = 2131965782;
    public static final int tg_stock_today = 2131965783;
    public static final int tg_stock_trade_reason_subhead = 2131965784;
    public static final int tg_stock_xiadan = 2131965785;
    public static final int tg_stock_yujing = 2131965786;
    public static final int tg_stock_zhangdie = 2131965787;
    public static final int tg_stock_zhangdiefu = 2131965788;
    public static final int tg_stock_zhangfu = 2131965789;
    public static final int tg_stock_zhengu = 2131965790;
    public static final int tg_stockindex_title = 2131965791;
    public static final int tg_str_access_external_storage_permission = 2131965792;
    public static final int tg_str_account_log_out = 2131965793;
    public static final int tg_str_account_mobile_bind = 2131965794;
    public static final int tg_str_account_secure = 2131965795;
    public static final int tg_str_account_wx_bind = 2131965796;
    public static final int tg_str_ace_notexist = 2131965797;
    public static final int tg_str_action_default = 2131965798;
    public static final int tg_str_add_member = 2131965799;
    /**
     * Blank final, set to 2131965800 in the static initializer, after tg_str_add_member
     * (2131965799), since 'm' sorts before 't'.
     */
    public static final int tg_str_add_to_black_list;
    public static final int tg_str_adviser = 2131965801;
    /**
     * The blank finals tg_str_already_cancel_click_recall (2131965802), tg_str_already_decline
     * (2131965803) and tg_str_already_join (2131965805) get their numbers in the static
     * initializer. They surround the constant tg_str_already_follow (2131965804).
     */
    public static final int tg_str_already_cancel_click_recall;
    public static final int tg_str_already_decline;
    public static final int tg_str_already_follow = 2131965804;
    public static final int tg_str_already_join;
    public static final int tg_str_answer_the_question = 2131965806;
    public static final int tg_str_apply_group_indicator = 2131965807;
    public static final int tg_str_apply_join_group = 2131965808;
    public static final int tg_str_apply_success = 2131965809;
    public static final int tg_str_article_ban_cmt = 2131965810;
    public static final int tg_str_article_content = 2131965811;
    public static final int tg_str_assets_trend = 2131965812;
    public static final int tg_str_assistant_bottom_ask = 2131965813;
    public static final int tg_str_assistant_bottom_consult = 2131965814;
    public static final int tg_str_assistant_bottom_history = 2131965815;
    /**
     * Blank final, set to 2131965816 in the static initializer, the last of the assistant_bottom_
     * keys, since "unanswer" sorts after "history".
     */
    public static final int tg_str_assistant_bottom_unanswer;
    public static final int tg_str_attation_default = 2131965817;
    public static final int tg_str_attation_funsnum = 2131965818;
    public static final int tg_str_auth_identify = 2131965819;
    public static final int tg_str_avatar_modify_tip = 2131965820;
    public static final int tg_str_bind_phone_prompt = 2131965821;
    public static final int tg_str_bind_phone_tips = 2131965822;
    public static final int tg_str_book = 2131965823;
    public static final int tg_str_book_cancle = 2131965824;
    public static final int tg_str_book_fail = 2131965825;
    public static final int tg_str_book_label = 2131965826;
    public static final int tg_str_book_notsupport = 2131965827;
    public static final int tg_str_book_success = 2131965828;
    public static final int tg_str_booked = 2131965829;
    public static final int tg_str_booked_label = 2131965830;
    public static final int tg_str_booknum = 2131965831;
    public static final int tg_str_boy = 2131965832;
    public static final int tg_str_brokerage = 2131965833;
    /**
     * The four btn_ blank finals get 2131965834 to 2131965837 in the static initializer:
     * check_network, reconnect, relogin, troubleshoot.
     */
    public static final int tg_str_btn_check_network;
    public static final int tg_str_btn_reconnect;
    public static final int tg_str_btn_relogin;
    public static final int tg_str_btn_troubleshoot;
    public static final int tg_str_buy = 2131965838;
    public static final int tg_str_buytime = 2131965839;
    /**
     * Blank finals tg_str_call_time (2131965840) and tg_str_camera_permission (2131965842), both
     * set in the static initializer. The constant tg_str_calling_cant_use_function (2131965841)
     * sits between them because "call_" sorts before "calli".
     */
    public static final int tg_str_call_time;
    public static final int tg_str_calling_cant_use_function = 2131965841;
    public static final int tg_str_camera_permission;
    public static final int tg_str_can_not_speak = 2131965843;
    public static final int tg_str_cancel_book = 2131965844;
    public static final int tg_str_cancel_deal = 2131965845;
    /**
     * Blank final, set to 2131965846 in the static initializer, just below tg_str_cancel_stick_top
     * (2131965847).
     */
    public static final int tg_str_cancel_select_all;
    public static final int tg_str_cancel_stick_top = 2131965847;
    public static final int tg_str_cancel_success = 2131965848;
    public static final int tg_str_cancelbook_confirm = 2131965849;
    public static final int tg_str_cancelbook_notsupport = 2131965850;
    public static final int tg_str_cannot_file_type = 2131965851;
    public static final int tg_str_cant_follow_self = 2131965852;
    public static final int tg_str_cant_recall_msg = 2131965853;
    public static final int tg_str_card_checking = 2131965854;
    public static final int tg_str_card_create_success = 2131965855;
    public static final int tg_str_card_no_desc = 2131965856;
    public static final int tg_str_card_normal_company = 2131965857;
    public static final int tg_str_card_save = 2131965858;
    public static final int tg_str_card_scan = 2131965859;
    public static final int tg_str_card_send_title = 2131965860;
    public static final int tg_str_card_set_content = 2131965861;
    public static final int tg_str_card_set_title = 2131965862;
    public static final int tg_str_card_share = 2131965863;
    public static final int tg_str_card_share_text = 2131965864;
    public static final int tg_str_ccupdatetime = 2131965865;
    public static final int tg_str_change = 2131965866;
    public static final int tg_str_change_user_nick = 2131965867;
    public static final int tg_str_channel_head_podcast = 2131965868;
    public static final int tg_str_channel_top_50 = 2131965869;
    public static final int tg_str_check_network = 2131965870;
    public static final int tg_str_check_update = 2131965871;
    public static final int tg_str_checking_wait = 2131965872;
    public static final int tg_str_chicang_detail = 2131965873;
    public static final int tg_str_chicanglist = 2131965874;
    public static final int tg_str_circle_close_tip = 2131965875;
    public static final int tg_str_circle_input_hint = 2131965876;
    public static final int tg_str_circle_introduction = 2131965877;
    public static final int tg_str_circle_join_has_apply_tip = 2131965878;
    public static final int tg_str_circle_join_input_hint = 2131965879;
    public static final int tg_str_circle_join_tip = 2131965880;
    public static final int tg_str_circle_member = 2131965881;
    public static final int tg_str_circle_no_master_post = 2131965882;
    public static final int tg_str_circle_no_new_topic = 2131965883;
    public static final int tg_str_circle_only_member_tip = 2131965884;
    public static final int tg_str_circle_report_tip = 2131965885;
    /**
     * Blank final, set to 2131965886 in the static initializer. The bare name comes before
     * clean_success (2131965887) and clean_wait (2131965888), and "clean_" precedes "cleanc" of
     * tg_str_cleancache (2131965889).
     */
    public static final int tg_str_clean;
    public static final int tg_str_clean_success = 2131965887;
    public static final int tg_str_clean_wait = 2131965888;
    public static final int tg_str_cleancache = 2131965889;
    /**
     * tg_str_click_like (2131965890) and tg_str_click_unlike (2131965893) are blank finals set in
     * the static initializer. click_to_reload and click_to_view fall between them because 't'
     * sorts before 'u'.
     */
    public static final int tg_str_click_like;
    public static final int tg_str_click_to_reload = 2131965891;
    public static final int tg_str_click_to_view = 2131965892;
    public static final int tg_str_click_unlike;
    public static final int tg_str_close = 2131965894;
    public static final int tg_str_close_push = 2131965895;
    public static final int tg_str_close_success = 2131965896;
    public static final int tg_str_cmt_count_placeholder = 2131965897;
    public static final int tg_str_comment_count = 2131965898;
    public static final int tg_str_comment_influence = 2131965899;
    public static final int tg_str_comment_join_right_now = 2131965900;
    public static final int tg_str_comment_joined = 2131965901;
    public static final int tg_str_comment_only_booked = 2131965902;
    public static final int tg_str_company = 2131965903;
    public static final int tg_str_complete_person_info = 2131965904;
    public static final int tg_str_complete_person_info_tip = 2131965905;
    public static final int tg_str_confirm_submit = 2131965906;
    public static final int tg_str_connect_failed;
    public static final int tg_str_content_illegal = 2131965908;
    public static final int tg_str_content_is_verify_not_allow_enter = 2131965909;
    public static final int tg_str_copy;
    public static final int tg_str_crash = 2131965911;
    public static final int tg_str_create_a_live = 2131965912;
    public static final int tg_str_create_a_service_package = 2131965913;
    public static final int tg_str_create_a_video_live = 2131965914;
    public static final int tg_str_create_a_video_live_trailer = 2131965915;
    public static final int tg_str_create_chat_group_num_tip;
    public static final int tg_str_create_terrain = 2131965917;
    /**
     * crush_a_message (2131965918) and crush_a_message2 (2131965919) are blank finals set in the
     * static initializer, with the shorter name first.
     */
    public static final int tg_str_crush_a_message;
    public static final int tg_str_crush_a_message2;
    public static final int tg_str_current_comment = 2131965920;
    public static final int tg_str_customer_service = 2131965921;
    public static final int tg_str_deal = 2131965922;
    public static final int tg_str_default_page = 2131965923;
    public static final int tg_str_del_dynamic = 2131965924;
    public static final int tg_str_delete;
    public static final int tg_str_description = 2131965926;
    public static final int tg_str_dingyue_content = 2131965927;
    public static final int tg_str_discuss_area = 2131965928;
    public static final int tg_str_discuss_area_default = 2131965929;
    public static final int tg_str_dont_save;
    public static final int tg_str_edit = 2131965931;
    public static final int tg_str_edit_chat_group_name_hint = 2131965932;
    public static final int tg_str_edit_chat_group_notice_hint = 2131965933;
    public static final int tg_str_edit_chat_group_welcome_hint;
    public static final int tg_str_edit_content = 2131965935;
    public static final int tg_str_edit_hint = 2131965936;
    public static final int tg_str_edittitle_default = 2131965937;
    public static final int tg_str_enable_notification = 2131965938;
    public static final int tg_str_enroll_qr_code = 2131965939;
    public static final int tg_str_ensure;
    public static final int tg_str_enter_execise = 2131965941;
    public static final int tg_str_enter_group_chat;
    public static final int tg_str_enter_match = 2131965943;
    public static final int tg_str_enter_new_match = 2131965944;
    public static final int tg_str_error_connect;
    public static final int tg_str_exit_circle = 2131965946;
    public static final int tg_str_exit_circle_confirm_tip = 2131965947;
    public static final int tg_str_exit_group = 2131965948;
    public static final int tg_str_exit_group_tip = 2131965949;
    public static final int tg_str_exit_success = 2131965950;
    public static final int tg_str_exp_ticket_net_error = 2131965951;
    public static final int tg_str_exp_ticket_snatch_fail = 2131965952;
    public static final int tg_str_exp_ticket_snatch_success = 2131965953;
    public static final int tg_str_exp_ticket_time_to_snatch = 2131965954;
    public static final int tg_str_exp_ticket_wish_text = 2131965955;
    public static final int tg_str_expand = 2131965956;
    public static final int tg_str_fabu;
    public static final int tg_str_fans = 2131965958;
    public static final int tg_str_fatie_send;
    public static final int tg_str_file_error = 2131965960;
    public static final int tg_str_find_ace_right_now = 2131965961;
    public static final int tg_str_find_circle_right_now = 2131965962;
    public static final int tg_str_find_live_right_now = 2131965963;
    public static final int tg_str_find_strategy = 2131965964;
    public static final int tg_str_find_strategy_now = 2131965965;
    public static final int tg_str_finish = 2131965966;
    public static final int tg_str_finish_immediately = 2131965967;
    public static final int tg_str_finish_later = 2131965968;
    public static final int tg_str_follow = 2131965969;
    public static final int tg_str_follow_cancle = 2131965970;
    public static final int tg_str_follow_text = 2131965971;
    public static final int tg_str_forget_pwd_content = 2131965972;
    public static final int tg_str_free = 2131965973;
    public static final int tg_str_free_exp_ticket = 2131965974;
    public static final int tg_str_get_code_too_match = 2131965975;
    public static final int tg_str_get_good_nick = 2131965976;
    public static final int tg_str_give_a_like = 2131965977;
    public static final int tg_str_go_setting = 2131965978;
    public static final int tg_str_go_to_follow = 2131965979;
    public static final int tg_str_go_to_main = 2131965980;
    public static final int tg_str_go_to_my = 2131965981;
    public static final int tg_str_goto_group_directly = 2131965982;
    public static final int tg_str_gril = 2131965983;
    public static final int tg_str_group_chat_helper;
    public static final int tg_str_group_delete_member_confirm = 2131965985;
    public static final int tg_str_group_delete_member_success = 2131965986;
    public static final int tg_str_group_manager = 2131965987;
    public static final int tg_str_group_member = 2131965988;
    public static final int tg_str_group_member_already_join_placeholder = 2131965989;
    public static final int tg_str_group_member_placeholder = 2131965990;
    public static final int tg_str_group_name = 2131965991;
    public static final int tg_str_group_name_only_creator_can_modify = 2131965992;
    public static final int tg_str_group_name_tips = 2131965993;
    public static final int tg_str_group_nickname_tips = 2131965994;
    public static final int tg_str_group_notice = 2131965995;
    public static final int tg_str_group_notice_hint = 2131965996;
    public static final int tg_str_group_update_contact = 2131965997;
    public static final int tg_str_group_update_contact_tip = 2131965998;
    public static final int tg_str_group_update_up_limit = 2131965999;
    public static final int tg_str_guba = 2131966000;
    public static final int tg_str_guest = 2131966001;
    public static final int tg_str_have_a_look;
    public static final int tg_str_have_newversion = 2131966003;
    public static final int tg_str_heat = 2131966004;
    public static final int tg_str_help_center = 2131966005;
    public static final int tg_str_his_more_opinion = 2131966006;
    public static final int tg_str_historyprofit = 2131966007;
    public static final int tg_str_hold_stock_days = 2131966008;
    public static final int tg_str_home_follow_empty = 2131966009;
    public static final int tg_str_home_follow_go_share = 2131966010;
    public static final int tg_str_home_live_recommend = 2131966011;
    public static final int tg_str_home_loading;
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
    /**
     * tg_str_ignored (2131966026), tg_str_im_add_group_chat (2131966027) and
     * tg_str_im_apply_for_group (2131966028) are blank finals set in the static initializer. "ig"
     * sorts before "im", so the ignored key comes first.
     */
    public static final int tg_str_ignored;
    public static final int tg_str_im_add_group_chat;
    public static final int tg_str_im_apply_for_group;
    public static final int tg_str_im_apply_in_group = 2131966029;
    public static final int tg_str_im_at_msg_ignore_confirm;
    public static final int tg_str_im_at_msg_manage = 2131966031;
    public static final int tg_str_im_ban_speak_all;
    public static final int tg_str_im_ban_speak_all_note = 2131966033;
    public static final int tg_str_im_ban_speak_confirm;
    public static final int tg_str_im_ban_speak_part = 2131966035;
    public static final int tg_str_im_ban_speak_part_note = 2131966036;
    public static final int tg_str_im_ban_to_speak = 2131966037;
    public static final int tg_str_im_ban_to_speak_input_tip;
    public static final int tg_str_im_buy = 2131966039;
    public static final int tg_str_im_buy_group_service = 2131966040;
    public static final int tg_str_im_buy_new = 2131966041;
    public static final int tg_str_im_call_busy_other_side;
    public static final int tg_str_im_call_cancel = 2131966043;
    public static final int tg_str_im_call_cancel_al;
    public static final int tg_str_im_call_connect = 2131966045;
    public static final int tg_str_im_call_decline = 2131966046;
    public static final int tg_str_im_call_end = 2131966047;
    public static final int tg_str_im_call_error = 2131966048;
    public static final int tg_str_im_change_owner = 2131966049;
    public static final int tg_str_im_clean_group_member = 2131966050;
    /**
     * The five blank finals from click_to_apply_unban to conn_network_err hold 2131966051 to
     * 2131966055, which the static initializer sets. The constant tg_str_im_connected follows at
     * 2131966056.
     */
    public static final int tg_str_im_click_to_apply_unban;
    public static final int tg_str_im_click_to_group;
    public static final int tg_str_im_click_to_reapply;
    public static final int tg_str_im_conn_failed;
    public static final int tg_str_im_conn_network_err;
    public static final int tg_str_im_connected = 2131966056;
    public static final int tg_str_im_connecting;
    public static final int tg_str_im_connection_break = 2131966058;
    public static final int tg_str_im_conversation_empty;
    public static final int tg_str_im_conversation_title;
    public static final int tg_str_im_conversation_top = 2131966061;
    public static final int tg_str_im_default_call_msg = 2131966062;
    public static final int tg_str_im_disband_group = 2131966063;
    public static final int tg_str_im_do_not_bother;
    public static final int tg_str_im_enter_group_risk_test = 2131966065;
    public static final int tg_str_im_enter_group_risk_test_2 = 2131966066;
    public static final int tg_str_im_enter_group_risk_test_auth = 2131966067;
    public static final int tg_str_im_enter_group_risk_test_contact = 2131966068;
    public static final int tg_str_im_exit_group_chat = 2131966069;
    public static final int tg_str_im_exit_group_chat_confirm;
    public static final int tg_str_im_exit_group_chat_owner_cant_quit;
    public static final int tg_str_im_fans_group_chat;
    public static final int tg_str_im_find_new_group;
    public static final int tg_str_im_go_address_book;
    public static final int tg_str_im_go_to_auth = 2131966075;
    public static final int tg_str_im_go_to_auth_ing = 2131966076;
    public static final int tg_str_im_go_to_risk_test = 2131966077;
    public static final int tg_str_im_group_add_to_black_list_confirm;
    public static final int tg_str_im_group_add_to_black_list_success;
    public static final int tg_str_im_group_add_user;
    public static final int tg_str_im_group_avatar = 2131966081;
    public static final int tg_str_im_group_ban_all_confirm;
    public static final int tg_str_im_group_ban_all_tip;
    public static final int tg_str_im_group_confirm_modify_join_way;
    public static final int tg_str_im_group_confirm_report_user;
    public static final int tg_str_im_group_crash_message = 2131966086;
    public static final int tg_str_im_group_default_welcome;
    public static final int tg_str_im_group_del_user;
    public static final int tg_str_im_group_expire_top_tip = 2131966089;
    public static final int tg_str_im_group_invite_success;
    public static final int tg_str_im_group_manage = 2131966091;
    public static final int tg_str_im_group_manage_menu_tip;
    public static final int tg_str_im_group_manager;
    public static final int tg_str_im_group_manager_setting;
    public static final int tg_str_im_group_member;
    public static final int tg_str_im_group_member_ban_speak;
    public static final int tg_str_im_group_member_cancel_manager = 2131966097;
    public static final int tg_str_im_group_member_delete = 2131966098;
    public static final int tg_str_im_group_member_delete_confirm;
    public static final int tg_str_im_group_member_select = 2131966100;
    public static final int tg_str_im_group_member_set_as_manager = 2131966101;
    public static final int tg_str_im_group_modify_notice;
    public static final int tg_str_im_group_name = 2131966103;
    public static final int tg_str_im_group_name_change = 2131966104;
    public static final int tg_str_im_group_name_max_length = 2131966105;
    public static final int tg_str_im_group_nickname_tip = 2131966106;
    public static final int tg_str_im_group_notice = 2131966107;
    public static final int tg_str_im_group_notice_max_length = 2131966108;
    public static final int tg_str_im_group_owner;
    public static final int tg_str_im_group_owner_channel = 2131966110;
    public static final int tg_str_im_group_pay_and_join;
    public static final int tg_str_im_group_pay_risk_test = 2131966112;
    public static final int tg_str_im_group_pay_setting_verifying;
    public static final int tg_str_im_group_pay_setting_verifying_short = 2131966114;
    public static final int tg_str_im_group_renew_and_pay;
    public static final int tg_str_im_group_renewal_tip = 2131966116;
    public static final int tg_str_im_group_report_user;
    public static final int tg_str_im_group_server_name = 2131966118;
    public static final int tg_str_im_group_service_default_remark;
    public static final int tg_str_im_group_trends = 2131966120;
    public static final int tg_str_im_group_trends_no_info;
    public static final int tg_str_im_group_welcome;
    public static final int tg_str_im_group_welcome_modified;
    public static final int tg_str_im_has_been_remove_from_group;
    public static final int tg_str_im_i_create_group;
    public static final int tg_str_im_invite_member = 2131966126;
    public static final int tg_str_im_join_apply_sent;
    public static final int tg_str_im_join_chat_group = 2131966128;
    public static final int tg_str_im_join_group_setting = 2131966129;
    public static final int tg_str_im_list_at_me;
    public static final int tg_str_im_list_content = 2131966131;
    public static final int tg_str_im_manager_setting_confirm;
    public static final int tg_str_im_members_group_chat = 2131966133;
    public static final int tg_str_im_message_center;

    public static final int tg_str_im_move_up_to_cancel_send = 2131966135;
    public static final int tg_str_im_msg_manage = 2131966136;
    public static final int tg_str_im_msg_welcome = 2131966137;
    public static final int tg_str_im_msg_welcome_empty;
    public static final int tg_str_im_my_group;
    public static final int tg_str_im_my_service;
    public static final int tg_str_im_need_recommend_this_group = 2131966141;
    public static final int tg_str_im_no_group_at_msg_tip = 2131966142;
    public static final int tg_str_im_no_group_search_result;
    public static final int tg_str_im_no_group_trends_tip = 2131966144;
    public static final int tg_str_im_no_more_history_message;
    public static final int tg_str_im_open_join_need_apply = 2131966146;
    public static final int tg_str_im_photo;
    public static final int tg_str_im_post_ban;
    public static final int tg_str_im_post_ban_text;
    public static final int tg_str_im_press_to_speak;
    public static final int tg_str_im_private_chat_appeal_group;
    public static final int tg_str_im_private_chat_appeal_reason;
    public static final int tg_str_im_private_chat_apply_group;
    public static final int tg_str_im_private_chat_apply_reason;
    public static final int tg_str_im_private_chat_deadline;
    public static final int tg_str_im_private_chat_price;
    public static final int tg_str_im_private_chat_teacher_name;
    public static final int tg_str_im_private_chat_user_name;
    public static final int tg_str_im_record_too_long = 2131966159;
    public static final int tg_str_im_record_too_short = 2131966160;
    public static final int tg_str_im_release_cancel_send = 2131966161;
    public static final int tg_str_im_release_finger_cancel_send = 2131966162;
    public static final int tg_str_im_release_send = 2131966163;
    public static final int tg_str_im_removed_from_group = 2131966164;
    public static final int tg_str_im_renewal_group_service = 2131966165;
    public static final int tg_str_im_reply = 2131966166;
    public static final int tg_str_im_search_member_hint = 2131966167;
    public static final int tg_str_im_select_a_group;
    public static final int tg_str_im_select_group_confirm;
    public static final int tg_str_im_select_group_empty = 2131966170;
    public static final int tg_str_im_select_group_my_group = 2131966171;
    public static final int tg_str_im_select_user;
    public static final int tg_str_im_service_account;
    public static final int tg_str_im_shortcut_unsupported;
    public static final int tg_str_im_show_owner_msg_only;
    public static final int tg_str_im_silent_user_confirm_tip;
    public static final int tg_str_im_take_photo;
    public static final int tg_str_im_undefined_file_type;
    /**
     * Blank final, set to 2131966179 in the static initializer, just below tg_str_im_updating
     * (2131966180), since '9' sorts before every letter.
     */
    public static final int tg_str_im_unread_99;
    public static final int tg_str_im_updating;
    public static final int tg_str_im_view_more_group_member = 2131966181;
    public static final int tg_str_im_voice_call_notification = 2131966182;
    public static final int tg_str_im_watch_mode = 2131966183;
    public static final int tg_str_im_watch_mode_tips;
    public static final int tg_str_im_who_join_the_group;
    public static final int tg_str_im_you_are_remove_from_group_by_owner;
    public static final int tg_str_im_you_have_at_msg_to_process;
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
    public static final int tg_str_jiaoyi_histroy = 2131966205;
    public static final int tg_str_jiaoyi_page_name;
    public static final int tg_str_jiaoyi_welcome_tip;
    public static final int tg_str_join = 2131966208;
    public static final int tg_str_join_apply = 2131966209;
    public static final int tg_str_join_close = 2131966210;
    public static final int tg_str_join_group = 2131966211;
    public static final int tg_str_join_group_text = 2131966212;
    public static final int tg_str_join_group_tip = 2131966213;
    public static final int tg_str_join_in = 2131966214;
    public static final int tg_str_join_prompt_text = 2131966215;
    public static final int tg_str_join_success;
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
    public static final int tg_str_list_top_setting;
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
    public static final int tg_str_live_new_msg_tip_placeholder;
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
    public static final int tg_str_location_chat;
    public static final int tg_str_logic = 2131966267;
    public static final int tg_str_login = 2131966268;
    public static final int tg_str_login_expired;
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
    public static final int tg_str_max_select_pic;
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
    public static final int tg_str_my_subscribe = 2131966360;
    /**
     * Blank final, set to 2131966361 in the static initializer, right after tg_str_my_subscribe
     * (2131966360), because the shorter name sorts first.
     */
    public static final int tg_str_my_subscribed;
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
     * Blank final, set to 2131966384 in the static initializer, between tg_str_no_comment_shafa
     * (2131966383) and tg_str_no_description (2131966385).
     */
    public static final int tg_str_no_data;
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
    public static final int tg_str_no_more = 2131966397;
    public static final int tg_str_no_more_data = 2131966398;
    public static final int tg_str_no_more_msg = 2131966399;
    public static final int tg_str_no_network = 2131966400;
    public static final int tg_str_no_new_msg = 2131966401;
    public static final int tg_str_no_notice;
    public static final int tg_str_no_opinion = 2131966403;
    public static final int tg_str_no_recent_live = 2131966404;
    public static final int tg_str_no_reply_and_finish = 2131966405;
    public static final int tg_str_no_result = 2131966406;
    public static final int tg_str_no_result_tip;
    public static final int tg_str_no_self_stock = 2131966408;
    public static final int tg_str_no_strategy_booked = 2131966409;
    public static final int tg_str_noaction = 2131966410;
    public static final int tg_str_nodata_toast = 2131966411;
    public static final int tg_str_nomaster = 2131966412;
    public static final int tg_str_not_answer_click_call;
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
    /**
     * These three blank finals are declared as recall, recall_a_msg, recall_a_message, but
     * numbered in ASCII order. recall_a_message gets 2131966462 and recall_a_msg gets 2131966463,
     * because 'e' sorts before 's', so the declaration order does not decide the number.
     */
    public static final int tg_str_recall;
    public static final int tg_str_recall_a_msg;
    public static final int tg_str_recall_a_message;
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
     * Blank final, set to 2131966475 in the static initializer, between tg_str_reload (2131966474)
     * and tg_str_remove_black_tip (2131966476).
     */
    public static final int tg_str_remote_login_detected;
    public static final int tg_str_remove_black_tip = 2131966476;
    public static final int tg_str_renewal = 2131966477;
    public static final int tg_str_renewal_new = 2131966478;
    public static final int tg_str_reply = 2131966479;
    public static final int tg_str_reply_and_finish = 2131966480;
    /**
     * The blank finals reply_huifu, reply_me, report and report_success take 2131966481 to
     * 2131966484 in the static initializer. They follow tg_str_reply_and_finish (2131966480),
     * since 'a' sorts before 'h'.
     */
    public static final int tg_str_reply_huifu;
    public static final int tg_str_reply_me;
    public static final int tg_str_report;
    public static final int tg_str_report_success;
    public static final int tg_str_request_fail = 2131966485;
    public static final int tg_str_retry_send_code = 2131966486;
    public static final int tg_str_risk_assessment = 2131966487;
    public static final int tg_str_risk_prompt = 2131966488;
    public static final int tg_str_sale = 2131966489;
    /**
     * Blank final, set to 2131966490 in the static initializer, just below tg_str_save_failed
     * (2131966491).
     */
    public static final int tg_str_save;
    public static final int tg_str_save_failed = 2131966491;
    public static final int tg_str_save_pic = 2131966492;
    public static final int tg_str_save_succeed = 2131966493;
    public static final int tg_str_say_something = 2131966494;
    public static final int tg_str_scan = 2131966495;
    public static final int tg_str_scan_join_group_tip = 2131966496;
    public static final int tg_str_scan_to_enroll = 2131966497;

/**
 * Resource identifiers, the tg_url_* and tg_user_* through values_home constants.
 */

    public static final int values_home=2131967699;
    /**
     * A plain static int, not final, so nothing fixes it after class initialization. The static
     * initializer sets it to 2131966860, but any code can assign a new value, and later readers
     * see that value. If the assignment were removed, the compiler would not object, and the field
     * would read as 0. Like the blank finals, it cannot be a switch case label.
     */
    public static int tg_url_question_answer_assistant_about_me;
    public static int tg_url_question_answer_assistant_greet;
    public static int tg_url_question_answer_detail;
    public static int tg_url_question_answer_not_answer_count;
    public static int tg_url_quit_group_chat;
    public static int tg_url_search_user_with_nickname;
    public static int tg_url_send_group_activity_info_msg;
    public static int tg_url_set_personal_setting;
    public static int tg_url_setting_page_complaint;
    public static int tg_url_stocktrain_help;
    public static int tg_url_tag_editor_draft;
    public static int tg_url_tag_editor_draft_save;
    public static int tg_url_tag_editor_products;
    public static int tg_url_tag_editor_sample;
    public static int tg_url_tag_message_send;
    public static int tg_url_update_group_chat_info;
    /**
     * tg_user_agent_app (2131966876) follows tg_url_update_group_chat_info (2131966875) because
     * "url" sorts before "use" ('r' precedes 's').
     */
    public static final int tg_user_agent_app=2131966876;
    public static final int tg_user_agreement=2131966877;
    public static final int tg_user_protocol_policy=2131966878;
    /**
     * Non-final static, set to 2131966879 in the static initializer, between
     * tg_user_protocol_policy (2131966878) and tg_using_mobile_warn (2131966880), which are
     * constants.
     */
    public static int tg_user_search_url;
    public static final int tg_using_mobile_warn=2131966880;
    public static final int tg_verify_again=2131966881;
    public static final int tg_verify_checkcode_info=2131966882;
    public static final int tg_verify_code=2131966883;
    public static final int tg_view_comment=2131966884;
    public static final int tg_view_detail=2131966885;
    public static final int tg_vip_ths_title=2131966886;
    public static final int tg_voice_call_service_name=2131966887;
    public static final int tg_waihuizixun=2131966888;
    public static final int tg_waiting_dialog_notice=2131966889;
    public static final int tg_waiting_dialog_title=2131966890;
    public static final int tg_waiting_toast_forTech=2131966891;
    public static final int tg_wallet_not_installed=2131966892;
    public static final int tg_wallet_too_low=2131966893;
    /**
     * Two non-final statics, set to 2131966894 and 2131966895 in the static initializer. "web_"
     * sorts before "webc", so they come after tg_wallet_too_low (2131966893) and before
     * tg_webcast_finish (2131966896).
     */
    public static int tg_web_jiaoyi_history;
    public static int tg_web_one_key_get_user_url;
    public static final int tg_webcast_finish=2131966896;
    public static final int tg_webcast_loading=2131966897;
    public static final int tg_webcast_not_wifi=2131966898;
    public static final int tg_webcast_only_pay=2131966899;
    public static final int tg_webcast_only_sign=2131966900;
    public static final int tg_webcast_only_sign_pay=2131966901;
    public static final int tg_webcast_pay_tip=2131966902;
    public static final int tg_webcast_service_name=2131966903;
    public static final int tg_webcast_sign_pay_tip=2131966904;
    public static final int tg_webcast_sign_tip=2131966905;
    public static final int tg_webcast_time_remain=2131966906;
    /**
     * Non-final statics, set to 2131966907 for night and 2131966908 for white in the static
     * initializer, between tg_webcast_time_remain (2131966906) and tg_weibo_login (2131966909).
     */
    public static int tg_webview_requesterror_url_night;
    public static int tg_webview_requesterror_url_white;
    public static final int tg_weibo_login=2131966909;
    public static final int tg_weituo_addqs_not_addqs_tip_text=2131966910;
    public static final int tg_weituo_addqs_not_kaihu_btn_text=2131966911;
    public static final int tg_weituo_addqs_not_kaihu_tip_text=2131966912;
    public static final int tg_weituo_addqs_not_zhuanhu_tip_text=2131966913;
    public static final int tg_weituo_cancel_text=2131966914;
    public static final int tg_weituo_complete_text=2131966915;
    public static final int tg_weituo_could_buy=2131966916;
    public static final int tg_weituo_could_sale=2131966917;
    public static final int tg_weituo_current_price=2131966918;
    public static final int tg_weituo_dieting=2131966919;
    public static final int tg_weituo_dieting_price=2131966920;
    public static final int tg_weituo_firstpage_account_text=2131966921;
    public static final int tg_weituo_firstpage_bz_text=2131966922;
    public static final int tg_weituo_firstpage_canuse_text=2131966923;
    public static final int tg_weituo_firstpage_capital_text=2131966924;
    public static final int tg_weituo_firstpage_ccyk_text=2131966925;
    public static final int tg_weituo_firstpage_crj_text=2131966926;
    public static final int tg_weituo_firstpage_crj_text_submitfailed=2131966927;
    public static final int tg_weituo_firstpage_crj_text_submitsucess=2131966928;
    public static final int tg_weituo_firstpage_dryk_text=2131966929;
    public static final int tg_weituo_firstpage_exit_msg_text=2131966930;
    public static final int tg_weituo_firstpage_jymm_text=2131966931;
    public static final int tg_weituo_firstpage_rzrq_text=2131966932;
    public static final int tg_weituo_firstpage_shizhi_text=2131966933;
    public static final int tg_weituo_firstpage_xgsg_text=2131966934;
    public static final int tg_weituo_firstpage_yingkui_text=2131966935;
    public static final int tg_weituo_firstpage_yk_text=2131966936;
    public static final int tg_weituo_help=2131966937;
    public static final int tg_weituo_hkus_unsupport_hk=2131966938;
    public static final int tg_weituo_hkus_unsupport_us=2131966939;
    public static final int tg_weituo_hkustrade_canbuy=2131966940;
    public static final int tg_weituo_hkustrade_canget_inchicang=2131966941;
    public static final int tg_weituo_hkustrade_canuse_inchicang=2131966942;
    public static final int tg_weituo_hkustrade_cash=2131966943;
    public static final int tg_weituo_hkustrade_changetousstock=2131966944;
    public static final int tg_weituo_hkustrade_chengbenorprice=2131966945;
    public static final int tg_weituo_hkustrade_chicang_tip_info=2131966946;
    public static final int tg_weituo_hkustrade_chicangoruse=2131966947;
    public static final int tg_weituo_hkustrade_churujin_account_quren=2131966948;
    public static final int tg_weituo_hkustrade_churujin_accounttip=2131966949;
    public static final int tg_weituo_hkustrade_churujin_appendtip=2131966950;
    public static final int tg_weituo_hkustrade_churujin_button_tip=2131966951;
    public static final int tg_weituo_hkustrade_churujin_getmoney=2131966952;
    public static final int tg_weituo_hkustrade_churujin_getmoneyaccount=2131966953;
    public static final int tg_weituo_hkustrade_churujin_getmoneybank=2131966954;
    public static final int tg_weituo_hkustrade_churujin_getmoneybanktip=2131966955;
    public static final int tg_weituo_hkustrade_churujin_getmoneyname=2131966956;
    public static final int tg_weituo_hkustrade_churujin_hkbank=2131966957;
    public static final int tg_weituo_hkustrade_churujin_kehu=2131966958;
    public static final int tg_weituo_hkustrade_churujin_kehu_phone=2131966959;
    public static final int tg_weituo_hkustrade_churujin_meiyuan=2131966960;
    public static final int tg_weituo_hkustrade_churujin_nametip=2131966961;
    public static final int tg_weituo_hkustrade_churujin_qczj=2131966962;
    public static final int tg_weituo_hkustrade_mingcheng=2131966963;
    public static final int tg_weituo_hkustrade_price=2131966964;
    public static final int tg_weituo_hkustrade_searchhistory=2131966965;
    public static final int tg_weituo_hkustrade_shishipriceok=2131966966;
    public static final int tg_weituo_hkustrade_stockvalue=2131966967;
    public static final int tg_weituo_hkustrade_weituofangshi=2131966968;
    public static final int tg_weituo_hkustrade_yingkuibi=2131966969;
    public static final int tg_weituo_hkustrade_zhisun_tip=2131966970;
    public static final int tg_weituo_jiaoyi_exit_moni_msg_text=2131966971;
    public static final int tg_weituo_login_fivemintes_tip_text=2131966972;
    public static final int tg_weituo_login_gmg_title=2131966973;
    public static final int tg_weituo_login_help=2131966974;
    public static final int tg_weituo_login_keep_status_text=2131966975;
    public static final int tg_weituo_login_moni_competition_end_tip=2131966976;
    public static final int tg_weituo_login_moni_join_competition_text=2131966977;
    public static final int tg_weituo_login_moni_join_tip=2131966978;
    public static final int tg_weituo_login_moni_khzj_text=2131966979;
    public static final int tg_weituo_login_moni_more_competition_text=2131966980;
    public static final int tg_weituo_login_moni_title_text=2131966981;
    public static final int tg_weituo_login_navi_hushen=2131966982;
    public static final int tg_weituo_login_navi_mg=2131966983;
    public static final int tg_weituo_login_navi_moni=2131966984;
    public static final int tg_weituo_login_out=2131966985;
    public static final int tg_weituo_modifypassword_hk=2131966986;
    public static final int tg_weituo_modifypassword_us=2131966987;
    public static final int tg_weituo_moni_login_tips=2131966988;
    public static final int tg_weituo_no_chedan_data=2131966989;
    public static final int tg_weituo_no_chengjiao_data=2131966990;
    public static final int tg_weituo_no_chicang_data=2131966991;
    public static final int tg_weituo_no_transfer_data=2131966992;
    public static final int tg_weituo_no_weituo_data=2131966993;
    public static final int tg_weituo_not_login=2131966994;
    public static final int tg_weituo_notice=2131966995;
    public static final int tg_weituo_price_notice1=2131966996;
    public static final int tg_weituo_price_notice2=2131966997;
    public static final int tg_weituo_price_notice3=2131966998;
    public static final int tg_weituo_revise_password_communication=2131966999;
    public static final int tg_weituo_revise_password_force=2131967000;
    public static final int tg_weituo_revise_password_jiaoyi=2131967001;
    public static final int tg_weituo_rzrq_dbp_no_data=2131967002;
    public static final int tg_weituo_rzrq_no_data=2131967003;
    public static final int tg_weituo_uncomplete_text=2131967004;
    public static final int tg_weituo_yybaccount_dialog_cancel=2131967005;
    public static final int tg_weituo_yybaccount_dialog_message=2131967006;
    public static final int tg_weituo_yybaccount_dialog_ok=2131967007;
    public static final int tg_weituo_yybaccount_dialog_title=2131967008;
    public static final int tg_weituo_zhangting=2131967009;
    public static final int tg_weituo_zhangting_price=2131967010;
    public static final int tg_weituojiaoyi_help=2131967011;
    public static final int tg_weixin_friend=2131967012;
    public static final int tg_weixin_friends=2131967013;
    public static final int tg_weixin_login=2131967014;
    public static final int tg_weixin_operation=2131967015;
    public static final int tg_weixin_time_line_short=2131967016;
    public static final int tg_weixinpay_version_not_support=2131967017;
    public static final int tg_weizhaodaokaihuquanshang=2131967018;
    public static final int tg_wonderful_viewpoint=2131967019;
    public static final int tg_word_separators=2131967020;
    public static final int tg_wrong_input=2131967021;
    public static final int tg_wt_bank_password=2131967022;
    public static final int tg_wt_begintime_set=2131967023;
    public static final int tg_wt_breviary=2131967024;
    public static final int tg_wt_buy_title=2131967025;
    public static final int tg_wt_common_login=2131967026;
    public static final int tg_wt_deal_password=2131967027;
    public static final int tg_wt_detail=2131967028;
    public static final int tg_wt_endtime_set=2131967029;
    public static final int tg_wt_help=2131967030;
    public static final int tg_wt_login=2131967031;
    public static final int tg_wt_login_account=2131967032;
    public static final int tg_wt_login_accounttype=2131967033;
    public static final int tg_wt_login_jy_pass=2131967034;
    public static final int tg_wt_login_noyyb_notice_content=2131967035;
    public static final int tg_wt_login_save=2131967036;
    public static final int tg_wt_login_title=2131967037;
    public static final int tg_wt_menu_chaxun=2131967038;
    public static final int tg_wt_menu_chedan=2131967039;
    public static final int tg_wt_menu_chicang=2131967040;
    public static final int tg_wt_menu_chicang_liang=2131967041;
    public static final int tg_wt_menu_curday_cj=2131967042;
    public static final int tg_wt_menu_curday_weituo=2131967043;
    public static final int tg_wt_menu_edit_pass=2131967044;
    public static final int tg_wt_menu_exit=2131967045;
    public static final int tg_wt_menu_history=2131967046;
    public static final int tg_wt_menu_history_wt=2131967047;
    public static final int tg_wt_menu_maichu=2131967048;
    public static final int tg_wt_menu_mairu=2131967049;
    public static final int tg_wt_menu_modify_jiaoyipasswd=2131967050;
    public static final int tg_wt_menu_modify_tongxunpasswd=2131967051;
    public static final int tg_wt_menu_report=2131967052;
    public static final int tg_wt_menu_shezhi=2131967053;
    public static final int tg_wt_menu_ykfx=2131967054;
    public static final int tg_wt_menu_yzzz=2131967055;
    public static final int tg_wt_notice_account_empty=2131967056;
    public static final int tg_wt_notice_com_pwd_text=2131967057;
    public static final int tg_wt_notice_dynamic_pwd_text=2131967058;
    public static final int tg_wt_notice_password_empty=2131967059;
    public static final int tg_wt_rzrq_login=2131967060;
    public static final int tg_wt_rzrq_login_account=2131967061;
    public static final int tg_wt_sale_title=2131967062;
    public static final int tg_wt_transfer_money=2131967063;
    public static final int tg_wt_zijin_password=2131967064;
    public static final int tg_wtyk_agree_btn=2131967065;
    public static final int tg_wtyk_caozuo=2131967066;
    public static final int tg_wtyk_chengjiaoe=2131967067;
    public static final int tg_wtyk_chengjiaojia_shuliang=2131967068;
    public static final int tg_wtyk_chicangyingkui=2131967069;
    public static final int tg_wtyk_chigutianshu=2131967070;
    public static final int tg_wtyk_dangricankaoyingkui=2131967071;
    public static final int tg_wtyk_data_cal=2131967072;
    public static final int tg_wtyk_data_error_tip=2131967073;
    public static final int tg_wtyk_duizhangdan_nodata=2131967074;
    public static final int tg_wtyk_duizhangdan_pulllabel=2131967075;
    public static final int tg_wtyk_duizhangdan_refreshlabel=2131967076;
    public static final int tg_wtyk_fashengjine=2131967077;
    public static final int tg_wtyk_feiyong=2131967078;
    public static final int tg_wtyk_fudongyingkui=2131967079;
    public static final int tg_wtyk_huoqushujushibai=2131967080;
    public static final int tg_wtyk_jiageshuliang=2131967081;
    public static final int tg_wtyk_jiaoyifeiyong=2131967082;
    public static final int tg_wtyk_jiaoyishijian=2131967083;
    public static final int tg_wtyk_lastmonth=2131967084;
    public static final int tg_wtyk_leijishouru=2131967085;
    public static final int tg_wtyk_leijizhichu=2131967086;
    public static final int tg_wtyk_nextmonth=2131967087;
    public static final int tg_wtyk_nochicangdata=2131967088;
    public static final int tg_wtyk_qingcangriqi=2131967089;
    public static final int tg_wtyk_quxiaopaixu=2131967090;
    public static final int tg_wtyk_refresh=2131967091;
    public static final int tg_wtyk_request_data_error=2131967092;
    public static final int tg_wtyk_shixianyingkui=2131967093;
    public static final int tg_wtyk_yingkui=2131967094;
    public static final int tg_wtyk_yingkuibili=2131967095;
    public static final int tg_wtyk_yiqingcangstock_default_tip=2131967096;
    public static final int tg_wtyk_yiqingcangstock_nomore_data_tip=2131967097;
    public static final int tg_wycz=2131967098;
    public static final int tg_wydg=2131967099;
    public static final int tg_xg_ddxg=2131967100;
    public static final int tg_xg_xfxg=2131967101;
    public static final int tg_xg_yunxg=2131967102;
    public static final int tg_xg_zlld=2131967103;
    public static final int tg_xgmx_title=2131967104;
    public static final int tg_xingquanjia_str=2131967105;
    public static final int tg_xuangu_content_boll=2131967106;
    public static final int tg_xuangu_content_cxg=2131967107;
    public static final int tg_xuangu_content_df=2131967108;
    public static final int tg_xuangu_content_hsl=2131967109;
    public static final int tg_xuangu_content_kdj=2131967110;
    public static final int tg_xuangu_content_macd=2131967111;
    public static final int tg_xuangu_content_zf=2131967112;
    public static final int tg_xuangu_name_boll=2131967113;
    public static final int tg_xuangu_name_cxg=2131967114;
    public static final int tg_xuangu_name_df=2131967115;
    public static final int tg_xuangu_name_hsl=2131967116;
    public static final int tg_xuangu_name_kdj=2131967117;
    public static final int tg_xuangu_name_macd=2131967118;
    public static final int tg_xuangu_name_zf=2131967119;
    public static final int tg_xuangu_rukou=2131967120;
    public static final int tg_xuangu_rukou_kdj=2131967121;
    public static final int tg_xuangu_tips=2131967122;
    public static final int tg_xugu_page_title=2131967123;
    public static final int tg_yes=2131967124;
    public static final int tg_yesterday_rate=2131967125;
    public static final int tg_yijialv_text=2131967126;
    public static final int tg_yingyebu_bianma_title=2131967127;
    public static final int tg_yingyebu_detail_info=2131967128;
    public static final int tg_yingyebu_list_info=2131967129;
    public static final int tg_yingyebu_list_map=2131967130;
    public static final int tg_yingyebu_list_openlicaiaccount_online=2131967131;
    public static final int tg_yingyebu_list_opennewaccount_online=2131967132;
    public static final int tg_yingyebu_list_tel_yuyue=2131967133;
    public static final int tg_yingyebu_list_title=2131967134;
    public static final int tg_yingyebu_no_tel_text=2131967135;
    public static final int tg_yingyebu_refresh=2131967136;
    public static final int tg_yinhang_detail_info=2131967137;
    public static final int tg_yyb_add_area_title=2131967138;
    public static final int tg_yyb_add_area_yyb_title=2131967139;
    public static final int tg_yyb_add_duplicate=2131967140;
    public static final int tg_yyb_add_success=2131967141;
    public static final int tg_yyb_add_title=2131967142;
    public static final int tg_yyb_being_location=2131967143;
    public static final int tg_yyb_del_empty=2131967144;
    public static final int tg_yyb_del_note=2131967145;
    public static final int tg_yyb_del_note_empty=2131967146;
    public static final int tg_yyb_del_success=2131967147;
    public static final int tg_yyb_del_title=2131967148;
    public static final int tg_yyb_info_error=2131967149;
    public static final int tg_yyb_location_interval_shorter=2131967150;
    public static final int tg_yyb_not_open_location_service=2131967151;
    public static final int tg_yyb_notsupport_tip=2131967152;
    public static final int tg_yyb_setting_add_qs=2131967153;
    public static final int tg_yyb_setting_add_title=2131967154;
    public static final int tg_yyb_setting_del_title=2131967155;
    public static final int tg_yyb_setting_empty=2131967156;
    public static final int tg_yyblist_offline_openaccount_text=2131967157;
    public static final int tg_yybnomore=2131967158;
    public static final int tg_yybone=2131967159;
    public static final int tg_yybunfind=2131967160;
    public static final int tg_zero_input=2131967161;
    public static final int tg_zhengu=2131967162;
    public static final int tg_zhengu_notsupport=2131967163;
    public static final int tg_zhengu_page_title=2131967164;
    public static final int tg_zhibo_type=2131967165;
    public static final int tg_zixun_info_qs=2131967166;
    public static final int tg_zixun_title=2131967167;
    public static final int tg_zlmm_introduction=2131967168;
    public static final int tg_znxg_title=2131967169;
    public static final int tg_zongshizhi=2131967170;
    public static final int tg_zongshou=2131967171;
    public static final int tg_zt_analysis_no_data_tip=2131967172;
    public static final int tg_zt_analysis_refresh_text=2131967173;
    /**
     * Non-final static, set to 2131967174 in the static initializer, between
     * tg_zt_analysis_refresh_text (2131967173) and tg_zt_analysis_title (2131967175).
     */
    public static int tg_zt_analysis_reload_text;
    public static final int tg_zt_analysis_title=2131967175;
    /**
     * 2131967176 is the highest tg_ number; only values_home is higher.
     */
    public static final int tg_zxb=2131967176;

// String resource ID constants for the chat, settings and TG-related strings.
  

  /**
   * The capital G sorts before lowercase letters in ASCII. That is why this name comes first among
   * the settings entries, and why its ID is lower than alrivia_settings_deletechat.
   */
  

  /**
   * The entries without the alrivia_ or tg_ prefix sort between the two groups in ASCII order.
   * That keeps the assignments below in rising numeric order.
   */
  

  

  

  

  public static final int tg_str_search_group_member;
  public static final int tg_str_search_no_result;
  public static final int tg_str_select_all;
  public static final int tg_str_send_failed;
  public static final int tg_str_send_success;
  public static final int tg_str_share_to_im_group_baned;
  public static final int tg_str_share_to_live;
  public static final int tg_str_share_to_live_tip;
  public static final int tg_str_superiro_hint;
  public static final int tg_str_tag_editor_confirm_save;
  public static final int tg_str_tag_editor_product;
  public static final int tg_str_tag_editor_sample;
  public static final int tg_str_tgzy_page_name;
  public static final int tg_str_tgzy_welcome_tip;
  public static final int tg_str_the_other_side_is_decline;
  public static final int tg_str_troubleshoot;
  public static final int tg_str_troubleshooting;
  public static final int tg_str_you;
  public static final int tg_str_zhtz_page_name;
  public static final int tg_str_zuhe_welcome_tip;
  /**
   * Blank final, set to 2131966658 in the static initializer, after tg_str_zuhe_welcome_tip
   * (2131966652), because "str_" sorts before "stri" ('_' precedes 'i').
   */
  public static final int tg_string_no_Network;
  /**
   * Blank final, set to 2131966681 in the static initializer. The name repeats tg_ and is used
   * exactly as declared.
   */
  public static final int tg_tg_url_get_user_card_info;
  public static final int tg_traceace_url;
  public static final int tg_upload_audio_url;
  /**
   * The five tg_url_assistant_ blank finals get answer_order 2131966769, childanswer 2131966770,
   * end 2131966771, reanswer 2131966772 and take 2131966774 in the static initializer.
   */
  public static final int tg_url_assistant_answer_order;
  public static final int tg_url_assistant_childanswer_order;
  public static final int tg_url_assistant_end_order;
  public static final int tg_url_assistant_reanswer_order;
  public static final int tg_url_assistant_take_order;
  public static final int tg_url_batch_send_im_group_invite;
  public static final int tg_url_get_group_activity_info;
  public static final int tg_url_get_group_chat_info;
  public static final int tg_url_get_group_menu_list;
  public static final int tg_url_get_group_notification;
  public static final int tg_url_get_latest_live;
  public static final int tg_url_get_official_menu;
  public static final int tg_url_get_service_accounts;
  public static final int tg_url_get_zuhe_msg_list;
  /**
   * The tg_url_im_ blank finals start here. The static initializer sets them from 2131966787 for
   * address_book to 2131966841 for update_group_member_ban_state, in the same ASCII order as they
   * are declared.
   */
  public static final int tg_url_im_address_book;
  public static final int tg_url_im_apply_for_group;
  public static final int tg_url_im_at_msg_manage;
  public static final int tg_url_im_batch_add_group_user;
  public static final int tg_url_im_batch_del_group_user;
  public static final int tg_url_im_batch_join_group_welcome;
  public static final int tg_url_im_create_group_select_person;
  public static final int tg_url_im_deal_push_block;
  public static final int tg_url_im_get_all_group_user_list;
  public static final int tg_url_im_get_apply_for_group_result;
  public static final int tg_url_im_get_dnd_settings;
  public static final int tg_url_im_get_group_msg_list_new;
  public static final int tg_url_im_get_group_silent_category;
  public static final int tg_url_im_get_group_silent_user;
  public static final int tg_url_im_get_group_silent_user_info_uids;
  public static final int tg_url_im_get_group_user_info;
  public static final int tg_url_im_get_group_user_list;
  public static final int tg_url_im_get_my_joined_group;
  public static final int tg_url_im_get_private_msg_list;
  public static final int tg_url_im_get_private_recevierInfo_by_userID;
  public static final int tg_url_im_get_recent_chat;
  public static final int tg_url_im_get_recent_zuhe_chat;
  public static final int tg_url_im_get_select_group_user_list;
  public static final int tg_url_im_get_user_apply_unban_result;
  public static final int tg_url_im_get_voice_call_time;
  public static final int tg_url_im_group_create_default;
  public static final int tg_url_im_group_join_way;
  public static final int tg_url_im_group_member_number_limit;
  public static final int tg_url_im_group_pay_price_set;
  public static final int tg_url_im_group_pay_type;
  public static final int tg_url_im_group_trends;
  public static final int tg_url_im_ignore_msg;
  public static final int tg_url_im_join_group_welcome;
  public static final int tg_url_im_pass_apply_for_group;
  public static final int tg_url_im_pass_user_apply_unban;
  public static final int tg_url_im_private_apply_group_unban_result;
  public static final int tg_url_im_recall_message_group;
  public static final int tg_url_im_save_chat_content;
  public static final int tg_url_im_search_group_chat;
  public static final int tg_url_im_send_fast_chat;
  public static final int tg_url_im_set_user_group_nickname;
  public static final int tg_url_im_unpass_apply_for_group;
  public static final int tg_url_im_unpass_user_apply_unban;
  public static final int tg_url_im_update_group_admin;
  public static final int tg_url_im_update_group_join_apply;
  public static final int tg_url_im_update_group_member_ban_state;
  public static final int tg_url_join_group_chat;
  public static final int tg_url_my_service_get_business_auth;
  public static final int tg_url_my_service_getopenplug;
  public static final int tg_url_my_service_list;
  public static final int tg_url_my_service_portfolio_list;
  public static final int tg_url_my_service_send_card;
  public static final int tg_url_my_service_send_portfolio_card;
  public static final int tg_url_my_service_stockpool_list;
  /**
   * Blank final, set to 2131966856 in the static initializer, the last blank final in that block.
   * The non-final tg_url_question_ fields assigned after it continue from 2131966860.
   */
  public static final int tg_url_personal_homepage_head;
  static {
    // Runs once, when the class is first initialized, and assigns each blank final and each
    // non-final static in rising numeric order. The block does nothing but store literals, so by
    // the time any other class reads these fields they hold their numbers. Each blank final must
    // appear here exactly once, or compilation fails. The non-final fields get no such check.
    alrivia_chatpage_aimemessage = 2131953184;
    alrivia_chatpage_allmember = 2131953185;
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
    // The tg_ assignments start here with 2131964574, every one above stop_visit's 2131964433.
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
    // tg_msg_read_info to tg_msg_read_tip get 2131965278 to 2131965281. Their constant neighbours
    // are written in hex, and 0x7f13355d, the value of tg_msg_official_recommend, equals
    // 2131965277.
    tg_msg_read_info = 2131965278;
    tg_msg_read_info_page_title = 2131965279;
    tg_msg_read_num = 2131965280;
    tg_msg_read_tip = 2131965281;
    tg_msg_unread_num = 2131965284;
    tg_msg_unread_tip = 2131965285;
    // 2131965323 lies one above tg_netConnectedError (0x7f13358a, equal to 2131965322), which
    // sorts first because 'C' comes before 'N'.
    tg_netNotConnectedError = 2131965323;
    tg_network_not_avaliable = 2131965329;
    tg_next_step = 2131965332;
    tg_no_read_group_member_tip = 2131965346;
    tg_no_reason_warning = 2131965347;
    tg_no_unread_group_member_tip = 2131965349;
    tg_ok_str = 2131965356;
    // These two fill the places between notice13 (2131965454) and notice16 (2131965457) in the run
    // of price warning notices.
    tg_price_warning_notice14 = 2131965455;
    tg_price_warning_notice15 = 2131965456;
    tg_reg_user_name = 2131965536;
    tg_request_failed = 2131965595;
    tg_revise_notice = 2131965602;
    tg_save_image_to_phone = 2131965653;
    tg_service_fail_tip1 = 2131965702;
    tg_setting_set = 2131965715;
    // The tg_str_ assignments start with 2131965800 and continue upward until
    // tg_str_zuhe_welcome_tip at 2131966652.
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
    tg_str_click_unlike = 2131965893;
    tg_str_connect_failed = 2131965907;
    tg_str_copy = 2131965910;
    tg_str_create_chat_group_num_tip = 2131965916;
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
    // Here the order follows the numbers, so recall_a_message (2131966462) is assigned before
    // recall_a_msg (2131966463), even though the declarations list them the other way round.
    tg_str_recall = 2131966461;
    tg_str_recall_a_message = 2131966462;
    tg_str_recall_a_msg = 2131966463;
    tg_str_remote_login_detected = 2131966475;
    tg_str_reply_huifu = 2131966481;
    tg_str_reply_me = 2131966482;
    tg_str_report = 2131966483;
    tg_str_report_success = 2131966484;
    tg_str_save = 2131966490;
    // Assignments for the fields declared after the ordering notes resume at 2131966504 and keep
    // rising from the previous assignment, tg_str_save at 2131966490.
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
    // 2131966681 lies between tg_string_no_Network (2131966658) and tg_traceace_url (2131966743),
    // because after "tg_" the 'g' of "tg_url" sorts before "tr".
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
    // From here on the non-final tg_url_question_ and later fields get their starting values.
    // Unlike the blank finals above, other code may overwrite them after this block has run.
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
    // 2131966879 for the non-final tg_user_search_url sits between the constants
    // tg_user_protocol_policy (2131966878) and tg_using_mobile_warn (2131966880).
    tg_user_search_url = 2131966879;
    tg_web_jiaoyi_history = 2131966894;
    tg_web_one_key_get_user_url = 2131966895;
    tg_webview_requesterror_url_night = 2131966907;
    tg_webview_requesterror_url_white = 2131966908;
    // This is the last and highest number the block assigns, 2131967174, for a non-final static,
    // one below tg_zt_analysis_title's constant 2131967175.
    tg_zt_analysis_reload_text = 2131967174;
  }
}
