/*
 * Lists drawable-named int constants, each a static final int set from a literal, which the class
 * comment calls resource reference ids. Values rise with every field in ASCII order of the names,
 * from 2131230838 at abc_ab_share_pack_mtrl_alpha to 2131235169 at yyb_map_btn_color_pressed. Some
 * neighbours have gaps between them, so no id can be derived from another by arithmetic. Because
 * these are compile-time constants, javac copies each value into the classes that read it, so a
 * changed value takes effect only after those classes are recompiled; they can also serve as
 * switch case labels.
 */
package unnamed;

/** 资源引用id类（4） */
public final class DrawableRes4 {
	/**
	 * The abc_ block has no gaps: its 79 fields run from 2131230838 here to 2131230916 at
	 * abc_vector_test, so inside it each value is the one before plus one.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;

	public static final int abc_action_bar_item_background_material = 2131230839;

	public static final int abc_btn_borderless_material = 2131230840;

	public static final int abc_btn_check_material = 2131230841;

	/**
	 * Where one name extends another, the shorter sorts first, so abc_btn_check_material
	 * (2131230841) sits directly below abc_btn_check_material_anim (2131230842).
	 */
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

	public static final int abc_star_black_48dp = 2131230901;

	public static final int abc_star_half_black_48dp = 2131230902;

	public static final int abc_switch_thumb_material = 2131230903;

	public static final int abc_switch_track_mtrl_alpha = 2131230904;

	public static final int abc_tab_indicator_material = 2131230905;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230906;

	/**
	 * abc_text_ names precede abc_textfield_ names because the underscore sorts below letters:
	 * abc_text_select_handle_right_mtrl is 2131230910 and abc_textfield_activated_mtrl_alpha is
	 * 2131230911.
	 */
	public static final int abc_text_cursor_material = 2131230907;

	public static final int abc_text_select_handle_left_mtrl = 2131230908;

	public static final int abc_text_select_handle_middle_mtrl = 2131230909;

	public static final int abc_text_select_handle_right_mtrl = 2131230910;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230911;

	public static final int abc_textfield_default_mtrl_alpha = 2131230912;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;

	public static final int abc_textfield_search_material = 2131230915;

	/**
	 * This closes the contiguous abc_ run at 2131230916. The next field,
	 * account_icon_arrowdown_new, is 2131230919, skipping two values, so a range cannot be assumed
	 * across prefixes.
	 */
	public static final int abc_vector_test = 2131230916;

	/**
	 * Here the _night name follows its base directly, 2131230919 then 2131230920. That adjacency
	 * comes only from alphabetical order, not from a pairing rule; icon_follow and indicator_icon
	 * below break it.
	 */
	public static final int account_icon_arrowdown_new = 2131230919;

	public static final int account_icon_arrowdown_new_night = 2131230920;

	/**
	 * Adjacent fields can differ by more than one: arrow_right is 2131231050 and arrow_up is
	 * 2131231058, a step of eight.
	 */
	public static final int arrow_right = 2131231050;

	public static final int arrow_up = 2131231058;

	public static final int avd_hide_password = 2131231079;

	public static final int avd_show_password = 2131231080;

	public static final int background = 2131231085;

	/**
	 * bg_common_list_item and its _night form are adjacent, 2131231094 and 2131231095.
	 * bg_loading_dialog then jumps to 2131231167.
	 */
	public static final int bg_common_list_item = 2131231094;

	public static final int bg_common_list_item_night = 2131231095;

	public static final int bg_loading_dialog = 2131231167;

	public static final int bg_shape_floating_window_container = 2131231183;

	/**
	 * The four btn_checkbox_ ids run from 2131231239 to 2131231242 in spelling order, so checked,
	 * unchecked and the two animation names interleave by name rather than by state.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231239;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;

	public static final int btn_checkbox_unchecked_mtrl = 2131231241;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;

	public static final int btn_clear_console_log_bg = 2131231243;

	public static final int btn_dev_tools_entrance_bg = 2131231246;

	public static final int btn_dev_tools_js_engine_bg = 2131231247;

	/**
	 * btn_radio_ takes 2131231260 to 2131231263, and btn_refresh_bg follows at 2131231264 with no
	 * gap, because "ra" sorts before "re".
	 */
	public static final int btn_radio_off_mtrl = 2131231260;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131231261;

	public static final int btn_radio_on_mtrl = 2131231262;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131231263;

	public static final int btn_refresh_bg = 2131231264;

	/**
	 * The nine buffett_ fields are contiguous, from 2131231288 to 2131231296.
	 * buffett_ic_check_white precedes buffett_icon_back because the underscore sorts below 'o'.
	 */
	public static final int buffett_circle_textview = 2131231288;

	public static final int buffett_error_ocr_night = 2131231289;

	public static final int buffett_forward_down = 2131231290;

	public static final int buffett_forward_up = 2131231291;

	public static final int buffett_ic_check_white = 2131231292;

	public static final int buffett_icon_back = 2131231293;

	public static final int buffett_titlebar_back_normal_img = 2131231294;

	public static final int buffett_va_capture_camera = 2131231295;

	public static final int buffett_yidong_recorder_forward = 2131231296;

	/**
	 * Each caps_lock_N is followed directly by its _night form: 2131231311/2131231312 for 1,
	 * 2131231313/2131231314 for 2 and 2131231315/2131231316 for 3, since the digit sorts before
	 * the suffix is compared.
	 */
	public static final int caps_lock_1 = 2131231311;

	public static final int caps_lock_1_night = 2131231312;

	public static final int caps_lock_2 = 2131231313;

	public static final int caps_lock_2_night = 2131231314;

	public static final int caps_lock_3 = 2131231315;

	public static final int caps_lock_3_night = 2131231316;

	public static final int cbas_float_view_background = 2131231323;

	public static final int circle_blue = 2131231432;

	public static final int data_empty = 2131231623;

	public static final int data_empty_night = 2131231624;

	/**
	 * The five design_ fields are contiguous, 2131231656 to 2131231660, and dialog_background
	 * follows at 2131231667.
	 */
	public static final int design_fab_background = 2131231656;

	public static final int design_ic_visibility = 2131231657;

	public static final int design_ic_visibility_off = 2131231658;

	public static final int design_password_eye = 2131231659;

	public static final int design_snackbar_background = 2131231660;

	public static final int dialog_background = 2131231667;

	public static final int drag_sort_view_bac = 2131231751;

	public static final int drag_sort_view_bac_night = 2131231752;

	public static final int extract_edit_text = 2131231872;

	public static final int falcon_loading_bg = 2131231891;

	public static final int falcon_media_dialog_bg = 2131231892;

	public static final int gsc_icon_float_window_expend = 2131232203;

	/**
	 * The hangqing_ pairs are each adjacent, 2131232232/2131232233 and 2131232236/2131232237, with
	 * two values skipped between the pairs.
	 */
	public static final int hangqing_label_grey_expand = 2131232232;

	public static final int hangqing_label_grey_expand_night = 2131232233;

	public static final int hangqing_rectangle_btn_bg_pressed = 2131232236;

	public static final int hangqing_rectangle_btn_bg_pressed_night = 2131232237;

	/**
	 * The five hexin_ fields run without a gap from 2131232253 to 2131232257, ending with the
	 * hexin_toast_bg day and _night pair.
	 */
	public static final int hexin_keyboard_buy = 2131232253;

	public static final int hexin_keyboard_sell = 2131232254;

	public static final int hexin_middle_tip_dialog_bg = 2131232255;

	public static final int hexin_toast_bg = 2131232256;

	public static final int hexin_toast_bg_night = 2131232257;

	public static final int home_search_icon = 2131232283;

	public static final int home_search_icon_night = 2131232284;

	/**
	 * The ic_ names are not contiguous: 2131232343, 2131232356 and 2131232359 for clock, keyboard
	 * and loading, then the ic_mtrl_ run from 2131232363 to 2131232366.
	 */
	public static final int ic_clock_black_24dp = 2131232343;

	public static final int ic_keyboard_black_24dp = 2131232356;

	public static final int ic_loading = 2131232359;

	public static final int ic_mtrl_checked_circle = 2131232363;

	public static final int ic_mtrl_chip_checked_black = 2131232364;

	public static final int ic_mtrl_chip_checked_circle = 2131232365;

	public static final int ic_mtrl_chip_close_circle = 2131232366;

	public static final int icon_flashing_news_kamis_search = 2131232488;

	/**
	 * icon_follow is 2131232489 but icon_follow_night is 2131232491, because icon_follow_blue_done
	 * sorts between them and takes 2131232490. A _night id has to be read from its own constant,
	 * not computed as base plus one.
	 */
	public static final int icon_follow = 2131232489;

	public static final int icon_follow_blue_done = 2131232490;

	public static final int icon_follow_night = 2131232491;

	public static final int icon_follow_yellow_done = 2131232492;

	public static final int icon_lh_sell = 2131232550;

	public static final int icon_location_common = 2131232563;

	public static final int icon_location_common_night = 2131232564;

	public static final int ifund_native_web_arrow = 2131232748;

	/**
	 * indicator_icon (2131232778) and indicator_icon_night (2131232781) differ by three, although
	 * no field of this class lies between them.
	 */
	public static final int indicator_icon = 2131232778;

	public static final int indicator_icon_night = 2131232781;

	/**
	 * Both input_ pairs are adjacent: 2131232794/2131232795 for input_key_image_bg and
	 * 2131232798/2131232799 for input_new_delate.
	 */
	public static final int input_key_image_bg = 2131232794;

	public static final int input_key_image_bg_night = 2131232795;

	public static final int input_new_delate = 2131232798;

	public static final int input_new_delate_night = 2131232799;

	/**
	 * jiaoyi_standard_dialog_bg (2131232821) sorts before jiaoyi_standard_dialog_btn_bg
	 * (2131232822) because "bg" compares below "bt" at the second letter.
	 */
	public static final int jiaoyi_dialog_btn_bg = 2131232814;

	public static final int jiaoyi_dialog_btn_bg_night = 2131232815;

	public static final int jiaoyi_progress_dialog_bg = 2131232820;

	public static final int jiaoyi_standard_dialog_bg = 2131232821;

	public static final int jiaoyi_standard_dialog_btn_bg = 2131232822;

	public static final int jiaoyi_standard_dialog_btn_bg_night = 2131232823;

	public static final int jsonviewer_minus = 2131232829;

	public static final int jsonviewer_plus = 2131232830;

	/**
	 * key_ names precede keyboard_ names because the underscore sorts below 'b'. The two groups
	 * together form 13 contiguous ids, from 2131232839 to 2131232851.
	 */
	public static final int key_imebar_border = 2131232839;

	public static final int key_imebar_border_night = 2131232840;

	public static final int key_preview_border = 2131232841;

	public static final int key_preview_border_night = 2131232842;

	public static final int keyboard_accessory_bg_landscape = 2131232843;

	public static final int keyboard_add = 2131232844;

	public static final int keyboard_add_night = 2131232845;

	public static final int keyboard_hide = 2131232846;

	public static final int keyboard_key_bg = 2131232847;

	public static final int keyboard_key_nopress_bg = 2131232848;

	public static final int keyboard_sub = 2131232849;

	public static final int keyboard_sub_night = 2131232850;

	public static final int keyboard_textfield_selected = 2131232851;

	public static final int lh_logo = 2131232976;

	public static final int list_item_pressed_bg = 2131233040;

	public static final int list_item_pressed_bg_night = 2131233041;

	public static final int loading_anim = 2131233057;

	/**
	 * The ten material_ fields are contiguous, from 2131233121 to 2131233130. The keyboard_arrow_
	 * names order as left, next, previous, right.
	 */
	public static final int material_cursor_drawable = 2131233121;

	public static final int material_ic_calendar_black_24dp = 2131233122;

	public static final int material_ic_clear_black_24dp = 2131233123;

	public static final int material_ic_edit_black_24dp = 2131233124;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233125;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233126;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233127;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233128;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131233129;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131233130;

	public static final int mgkh_edit_text_bg = 2131233141;

	public static final int mgkh_edit_text_bg_night = 2131233142;

	/**
	 * The first eight mtrl_ fields run from 2131233177 to 2131233184. mtrl_tabs_default_indicator
	 * is 2131233186, so 2131233185 is skipped.
	 */
	public static final int mtrl_dialog_background = 2131233177;

	public static final int mtrl_dropdown_arrow = 2131233178;

	public static final int mtrl_ic_arrow_drop_down = 2131233179;

	public static final int mtrl_ic_arrow_drop_up = 2131233180;

	public static final int mtrl_ic_cancel = 2131233181;

	public static final int mtrl_ic_error = 2131233182;

	public static final int mtrl_navigation_bar_item_background = 2131233183;

	public static final int mtrl_popupmenu_background = 2131233184;

	public static final int mtrl_tabs_default_indicator = 2131233186;

	public static final int native_icon_follow = 2131233200;

	public static final int native_icon_follow_done = 2131233201;

	public static final int navigation_empty_icon = 2131233210;

	/**
	 * Eight notification_ fields run from 2131233266 to 2131233273. notification_template_icon_bg
	 * then jumps to 2131233284, and the three fields after it continue without a gap to
	 * 2131233287.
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

	public static final int quote_component_arrow = 2131233466;

	public static final int quote_ic_stock_placeholder = 2131233473;

	/**
	 * The four rank_list_ ids, 2131233549 to 2131233552, order down before up and green before red
	 * within each.
	 */
	public static final int rank_list_color_rank_down_green = 2131233549;

	public static final int rank_list_color_rank_down_red = 2131233550;

	public static final int rank_list_color_rank_up_green = 2131233551;

	public static final int rank_list_color_rank_up_red = 2131233552;

	public static final int search_toast = 2131233667;

	public static final int shape_dialog = 2131233784;

	public static final int shape_permission_dialog = 2131233795;

	public static final int shape_permission_dialog_night = 2131233796;

	/**
	 * In the standout_ block a _night id is not next to its base. standout_close is 2131233907 and
	 * standout_close_night is 2131233910, because both clicked names sort between them; the scale
	 * names repeat the pattern from 2131233911 to 2131233914.
	 */
	public static final int standout_close = 2131233907;

	public static final int standout_close_clicked = 2131233908;

	public static final int standout_close_clicked_night = 2131233909;

	public static final int standout_close_night = 2131233910;

	public static final int standout_scale = 2131233911;

	public static final int standout_scale_clicked = 2131233912;

	public static final int standout_scale_clicked_night = 2131233913;

	public static final int standout_scale_night = 2131233914;

	public static final int stock_ic_placeholder = 2131233925;

	public static final int success = 2131234036;

	public static final int sym_keyboard_search = 2131234043;

	public static final int test_custom_background = 2131234097;

	public static final int textfield_disabled = 2131234103;

	public static final int tips = 2131234593;

	/**
	 * toast_frame begins an 11-value contiguous run, 2131234616 to 2131234626. It covers four
	 * toast_image_ day and _night pairs and ends with the two tooltip_frame_ fields.
	 */
	public static final int toast_frame = 2131234616;

	public static final int toast_image_failure = 2131234617;

	public static final int toast_image_failure_night = 2131234618;

	public static final int toast_image_normal = 2131234619;

	public static final int toast_image_normal_night = 2131234620;

	public static final int toast_image_succeed = 2131234621;

	public static final int toast_image_succeed_night = 2131234622;

	public static final int toast_image_warning = 2131234623;

	public static final int toast_image_warning_night = 2131234624;

	public static final int tooltip_frame_dark = 2131234625;

	public static final int tooltip_frame_light = 2131234626;

	public static final int transparent = 2131234794;

	/**
	 * The 19 ucrop_ fields are contiguous, from 2131234829 to 2131234847. ucrop_ic_crop_unselected
	 * precedes ucrop_ic_cross because 'p' sorts below 's'.
	 */
	public static final int ucrop_crop = 2131234829;

	public static final int ucrop_ic_angle = 2131234830;

	public static final int ucrop_ic_crop = 2131234831;

	public static final int ucrop_ic_crop_unselected = 2131234832;

	public static final int ucrop_ic_cross = 2131234833;

	public static final int ucrop_ic_done = 2131234834;

	public static final int ucrop_ic_next = 2131234835;

	public static final int ucrop_ic_reset = 2131234836;

	public static final int ucrop_ic_rotate = 2131234837;

	public static final int ucrop_ic_rotate_unselected = 2131234838;

	public static final int ucrop_ic_scale = 2131234839;

	public static final int ucrop_ic_scale_unselected = 2131234840;

	public static final int ucrop_rotate = 2131234841;

	public static final int ucrop_scale = 2131234842;

	public static final int ucrop_shadow_upside = 2131234843;

	public static final int ucrop_vector_ic_crop = 2131234844;

	public static final int ucrop_vector_loader = 2131234845;

	public static final int ucrop_vector_loader_animated = 2131234846;

	public static final int ucrop_wrapper_controls_shape = 2131234847;

	public static final int viewgroup_click_bg = 2131234908;

	public static final int vip_toast_pic = 2131234914;

	public static final int waiting = 2131234923;

	public static final int weituo_standard_dialog_linear_layout_bg = 2131234990;

	public static final int weituo_standard_dialog_linear_layout_bg_night = 2131234991;

	/**
	 * yyb_map_btn_color_normal and its _night form are adjacent, 2131235167 and 2131235168.
	 * yyb_map_btn_color_pressed, the last and largest value at 2131235169, has no _night field
	 * here.
	 */
	public static final int yyb_map_btn_color_normal = 2131235167;

	public static final int yyb_map_btn_color_normal_night = 2131235168;

	public static final int yyb_map_btn_color_pressed = 2131235169;
}
