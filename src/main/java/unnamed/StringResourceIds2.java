/*
 * Holds integer string-resource identifier constants, listed in alphabetical order of name with
 * values that rise in the same order, so no two share a value.
 */
package unnamed;

public final class StringResourceIds2 {
    /**
     * The 27 abc_ entries take consecutive values from 2131951631 through 2131951657, one per
     * name.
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
     * After the abc_ block the values jump and leave gaps, so neighbouring names need not differ
     * by one.
     */
    public static final int app_name = 2131956451;
    public static final int appbar_scrolling_view_behavior = 2131956461;
    public static final int bottom_sheet_behavior = 2131956765;
    /**
     * Each dialog pair here and further down gives the title the value one above its content text,
     * for example 2131956895 for calendar content and 2131956896 for its title.
     */
    public static final int calendar_permission_dialog_content_text = 2131956895;
    public static final int calendar_permission_dialog_title_text = 2131956896;
    public static final int camera_permission_dialog_content_text = 2131956940;
    public static final int camera_permission_dialog_title_text = 2131956941;
    /**
     * The two character_counter values differ by two, leaving 2131957118 unused within this list.
     */
    public static final int character_counter_content_description = 2131957117;
    public static final int character_counter_pattern = 2131957119;
    /**
     * The two fab_transformation values are adjacent, scrim before sheet as in name order.
     */
    public static final int fab_transformation_scrim_behavior = 2131958794;
    public static final int fab_transformation_sheet_behavior = 2131958795;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
    public static final int mtrl_chip_close_icon_content_description = 2131962256;
    public static final int password_toggle_content_description = 2131962931;
    /**
     * The four path_password entries run consecutively from 2131962932 to 2131962935, directly
     * after the password toggle description at 2131962931.
     */
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    /**
     * Cancel and grant take the adjacent values 2131962961 and 2131962962.
     */
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    /**
     * The record_audio camera and permission pairs fill four consecutive values from 2131963464,
     * content before title in each pair.
     */
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    public static final int search_menu_title = 2131963765;
    public static final int status_bar_notification_info_overflow = 2131964149;
    /**
     * The storage pairs likewise run from 2131964436 to 2131964439, ending the list with its
     * highest value.
     */
    public static final int storage_camera_dialog_content_text = 2131964436;
    public static final int storage_camera_dialog_title_text = 2131964437;
    public static final int storage_permission_dialog_content_text = 2131964438;
    public static final int storage_permission_dialog_title_text = 2131964439;
}
