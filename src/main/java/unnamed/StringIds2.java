/*
 * Declares only static final int constants, one per string, with values rising by name within each
 * prefix group; code refers to a string through these names rather than through raw numbers.
 */
package unnamed;

/**
 * 字符串资源ID
 */
public final class StringIds2 {
    /**
     * The abc_ group runs without gaps from 2131951631 to 2131951657, one value per name in
     * alphabetical order, so inserting a name here would shift every later value in the run.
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
     * Each field is a compile-time constant, so code that uses it holds the number itself and must
     * be rebuilt if a value here changes.
     */
    public static final int androidx_camera_default_config_provider = 2131956432;
    public static final int app_name = 2131956451;
    /**
     * The hx_scan_ group forms a second unbroken run, from 2131961153 to 2131961185, ordered by
     * name in the same way as the abc_ group.
     */
    public static final int hx_scan_cancel = 2131961153;
    public static final int hx_scan_cancel_request = 2131961154;
    public static final int hx_scan_corner_san = 2131961155;
    public static final int hx_scan_dot_kline = 2131961156;
    public static final int hx_scan_dot_scan = 2131961157;
    public static final int hx_scan_guide_close = 2131961158;
    public static final int hx_scan_guide_description = 2131961159;
    public static final int hx_scan_guide_first_description = 2131961160;
    public static final int hx_scan_guide_second_description = 2131961161;
    public static final int hx_scan_guide_title = 2131961162;
    public static final int hx_scan_mask_description = 2131961163;
    public static final int hx_scan_more_feedback = 2131961164;
    public static final int hx_scan_more_introduce = 2131961165;
    public static final int hx_scan_ocr_code = 2131961166;
    public static final int hx_scan_ocr_description = 2131961167;
    public static final int hx_scan_ocr_kline = 2131961168;
    public static final int hx_scan_ocr_title = 2131961169;
    public static final int hx_scan_scan_kline = 2131961170;
    public static final int hx_scan_scan_qrcode = 2131961171;
    public static final int hx_scan_take_photo = 2131961172;
    public static final int hx_scan_text_back = 2131961173;
    public static final int hx_scan_text_code = 2131961174;
    public static final int hx_scan_text_gallery = 2131961175;
    public static final int hx_scan_text_history = 2131961176;
    public static final int hx_scan_text_kline = 2131961177;
    public static final int hx_scan_text_more = 2131961178;
    public static final int hx_scan_text_retry = 2131961179;
    public static final int hx_scan_tip_kline = 2131961180;
    public static final int hx_scan_tip_qrcode = 2131961181;
    /**
     * The _alrivia and _test suffixes appear for both the ocr and upload_file URL names, giving
     * each of those two URLs two constants.
     */
    public static final int hx_scan_url_ocr_alrivia = 2131961182;
    public static final int hx_scan_url_ocr_test = 2131961183;
    public static final int hx_scan_url_upload_file_alrivia = 2131961184;
    public static final int hx_scan_url_upload_file_test = 2131961185;
    /**
     * These last two stand apart from both runs, each with its own value outside the ranges above.
     */
    public static final int search_menu_title = 2131963765;
    public static final int status_bar_notification_info_overflow = 2131964149;
}
