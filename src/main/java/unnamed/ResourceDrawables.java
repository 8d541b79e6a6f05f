/*
 * Holds int constants that name drawables. Each one is a public static final compile-time
 * constant, so Java copies its value into every class that uses it. The values rise in the same
 * order as the names, which are sorted alphabetically. The numbering is not contiguous, so no id
 * can be derived from a neighbour by adding an offset. If a value here changes, every user must be
 * recompiled, because they keep the old inlined number. There are no methods and no state.
 */
package unnamed;

/**
 * Only constants are declared. Nothing here holds or creates drawables; the ints are identifiers
 * that other code must resolve.
 */
public final class ResourceDrawables {
    /**
     * From this field through abc_spinner_textfield_background_material the values step by exactly
     * one per field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;
    public static final int abc_action_bar_item_background_material = 2131230839;
    public static final int abc_btn_borderless_material = 2131230840;
    public static final int abc_btn_check_material = 2131230841;
    public static final int abc_btn_check_material_anim = 2131230842;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;
    public static final int abc_btn_colored_material = 2131230845;
    public static final int abc_btn_default_mtrl_shape = 2131230846;
    public static final int abc_btn_radio_material = 2131230847;
    public static final int abc_btn_radio_material_anim = 2131230848;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;
    public static final int abc_cab_background_internal_bg = 2131230853;
    public static final int abc_cab_background_top_material = 2131230854;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230855;
    public static final int abc_control_background_material = 2131230856;
    public static final int abc_dialog_material_background = 2131230857;
    public static final int abc_edit_text_material = 2131230858;
    public static final int abc_ic_ab_back_material = 2131230859;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230860;
    public static final int abc_ic_clear_material = 2131230861;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230862;
    public static final int abc_ic_go_search_api_material = 2131230863;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230865;
    public static final int abc_ic_menu_overflow_material = 2131230866;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230868;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230869;
    public static final int abc_ic_search_api_material = 2131230870;
    public static final int abc_ic_voice_search_api_material = 2131230871;
    public static final int abc_item_background_holo_dark = 2131230872;
    public static final int abc_item_background_holo_light = 2131230873;
    public static final int abc_list_divider_material = 2131230874;
    public static final int abc_list_divider_mtrl_alpha = 2131230875;
    public static final int abc_list_focused_holo = 2131230876;
    public static final int abc_list_longpressed_holo = 2131230877;
    public static final int abc_list_pressed_holo_dark = 2131230878;
    public static final int abc_list_pressed_holo_light = 2131230879;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230880;
    public static final int abc_list_selector_background_transition_holo_light = 2131230881;
    public static final int abc_list_selector_disabled_holo_dark = 2131230882;
    public static final int abc_list_selector_disabled_holo_light = 2131230883;
    public static final int abc_list_selector_holo_dark = 2131230884;
    public static final int abc_list_selector_holo_light = 2131230885;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230886;
    public static final int abc_popup_background_mtrl_mult = 2131230887;
    public static final int abc_ratingbar_indicator_material = 2131230888;
    public static final int abc_ratingbar_material = 2131230889;
    public static final int abc_ratingbar_small_material = 2131230890;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230891;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230894;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230895;
    public static final int abc_seekbar_thumb_material = 2131230896;
    public static final int abc_seekbar_tick_mark_material = 2131230897;
    public static final int abc_seekbar_track_material = 2131230898;
    public static final int abc_spinner_mtrl_am_alpha = 2131230899;
    public static final int abc_spinner_textfield_background_material = 2131230900;
    /**
     * The sequence jumps by three here, so the two values between the previous field and this one
     * belong to nothing in this class.
     */
    public static final int abc_switch_thumb_material = 2131230903;
    public static final int abc_switch_track_mtrl_alpha = 2131230904;
    public static final int abc_tab_indicator_material = 2131230905;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230906;
    public static final int abc_text_cursor_material = 2131230907;
    /**
     * Another jump: the three values before this one are unused in this class, and the run then
     * continues by one up to abc_vector_test.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230911;
    public static final int abc_textfield_default_mtrl_alpha = 2131230912;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;
    public static final int abc_textfield_search_material = 2131230915;
    public static final int abc_vector_test = 2131230916;
    /**
     * From here on, the constants come in small runs of consecutive values separated by large
     * gaps. Treat each value as independent.
     */
    public static final int avd_hide_password = 2131231079;
    public static final int avd_show_password = 2131231080;
    public static final int btn_checkbox_checked_mtrl = 2131231239;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;
    public static final int btn_checkbox_unchecked_mtrl = 2131231241;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;
    /**
     * This run of four consecutive values is separate from the checkbox run above.
     */
    public static final int btn_radio_off_mtrl = 2131231260;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231261;
    public static final int btn_radio_on_mtrl = 2131231262;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231263;
    public static final int design_fab_background = 2131231656;
    public static final int design_ic_visibility = 2131231657;
    public static final int design_ic_visibility_off = 2131231658;
    public static final int design_password_eye = 2131231659;
    public static final int design_snackbar_background = 2131231660;
    public static final int ic_mtrl_chip_checked_black = 2131232364;
    public static final int ic_mtrl_chip_checked_circle = 2131232365;
    public static final int ic_mtrl_chip_close_circle = 2131232366;
    /**
     * These single values have no neighbours here, so nothing can be inferred from their spacing.
     */
    public static final int mtrl_tabs_default_indicator = 2131233186;
    public static final int navigation_empty_icon = 2131233210;
    /**
     * Consecutive from notification_action_background to notification_icon_background, then a gap
     * before the template and tile entries.
     */
    public static final int notification_action_background = 2131233266;
    public static final int notification_bg = 2131233267;
    public static final int notification_bg_low = 2131233268;
    public static final int notification_bg_low_normal = 2131233269;
    public static final int notification_bg_low_pressed = 2131233270;
    public static final int notification_bg_normal = 2131233271;
    public static final int notification_bg_normal_pressed = 2131233272;
    public static final int notification_icon_background = 2131233273;
    public static final int notification_template_icon_bg = 2131233284;
    public static final int notification_template_icon_low_bg = 2131233285;
    public static final int notification_tile_bg = 2131233286;
    public static final int notify_panel_notification_icon_bg = 2131233287;
    public static final int shape_permission_dialog = 2131233795;
    public static final int shape_permission_dialog_night = 2131233796;
    /**
     * The largest values in the class, and the last two names in alphabetical order.
     */
    public static final int tooltip_frame_dark = 2131234625;
    public static final int tooltip_frame_light = 2131234626;
}
