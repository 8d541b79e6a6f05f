/*
 * Holds fixed integer ids as public static final int fields, one per string resource name. The
 * class is final and declares no methods.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class UiStringIds {

    /**
     * A field with a literal initializer is a compile-time constant, so javac copies its value
     * into each class that reads it. A changed value has no effect on those classes until they are
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 2131951631;

    /**
     * From abc_action_bar_home_description through abc_toolbar_collapse_description, the values
     * rise by one per field. A field inserted into this run needs a value that no other field
     * already uses.
     */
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
     * After the first run the values are no longer contiguous. Each value is written out
     * explicitly, so declaration order does not affect any of them.
     */
    public static final int app_name = 2131956451;

    public static final int appbar_scrolling_view_behavior = 2131956461;

    public static final int bottom_sheet_behavior = 2131956765;

    /**
     * The three character_counter fields take consecutive values.
     */
    public static final int character_counter_content_description = 2131957117;

    public static final int character_counter_overflowed_content_description = 2131957118;

    public static final int character_counter_pattern = 2131957119;

    public static final int chip_text = 2131957254;

    public static final int clear_text_end_icon_content_description = 2131957275;

    public static final int error_icon_content_description = 2131958699;

    /**
     * With no initializer this is a blank final, so the static block must assign it exactly once
     * or the class does not compile.
     */
    public static final int error_page_content_text;

    /**
     * This is a blank final like error_page_content_text, and its value is set in the static
     * block.
     */
    public static final int error_page_loading_failed;

    /**
     * The three error_page fields get consecutive values in the static block.
     */
    public static final int error_page_refresh_text;

    public static final int exposed_dropdown_menu_content_description = 2131958787;

    public static final int fab_transformation_scrim_behavior = 2131958794;

    public static final int fab_transformation_sheet_behavior = 2131958795;

    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;

    /**
     * The eight hx_ fields form their own run of consecutive values.
     */
    public static final int hx_speech_recognize = 2131961186;

    public static final int hx_speech_synthesis = 2131961187;

    public static final int hx_status_connect_and_auth_success = 2131961188;

    public static final int hx_status_connect_fail = 2131961189;

    public static final int hx_status_data_receiver_fail = 2131961190;

    public static final int hx_status_data_send_fail = 2131961191;

    public static final int hx_status_network_disable = 2131961192;

    public static final int hx_status_server_connecting = 2131961193;

    public static final int icon_content_description = 2131961196;

    public static final int item_view_role_description = 2131961386;

    public static final int material_slider_range_end = 2131961979;

    public static final int material_slider_range_start = 2131961980;

    /**
     * From mtrl_badge_numberless_content_description through mtrl_picker_toggle_to_year_selection,
     * the values again rise by one per field.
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
     * This is a blank final like the error_page fields, and its value comes from the static block.
     */
    public static final int network_error_tips;

    /**
     * Literal initializers resume here, and the five fields through path_password_strike_through
     * take consecutive values.
     */
    public static final int password_toggle_content_description = 2131962931;

    public static final int path_password_eye = 2131962932;

    public static final int path_password_eye_mask_strike_through = 2131962933;

    public static final int path_password_eye_mask_visible = 2131962934;

    public static final int path_password_strike_through = 2131962935;

    public static final int search_menu_title = 2131963765;

    public static final int status_bar_notification_info_overflow = 2131964149;

    static {
        // Runs once when the class is initialized. These four fields are not constant expressions,
        // so readers fetch them at run time instead of inlining them. Unlike the
        // literal-initialized fields, they cannot serve as case labels in a switch.
        error_page_content_text = 2131958701;
        error_page_loading_failed = 2131958702;
        error_page_refresh_text = 2131958703;
        // No assignment here reads another field, so the order of the four statements does not
        // matter.
        network_error_tips = 2131962407;
    }

}
