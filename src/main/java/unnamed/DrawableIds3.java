/*
 * Holds a flat table of Android drawable resource ids as public static final int fields, each
 * marked @DrawableRes so lint can check that it is passed only where a drawable id is expected.
 * The class has no methods and no mutable state; callers only read the fields. Every value is
 * strictly greater than the one before it, in the same order as the field names sort by character
 * code, with gaps between many runs. So no two fields share a value, and any value maps back to
 * exactly one name in this class.
 */
package unnamed;

import androidx.annotation.DrawableRes;

/**
 * Every initializer is an int literal, so each field is a compile-time constant that javac copies
 * into any class that reads it. A changed value reaches a caller only after that caller is
 * recompiled. Being constants, the fields can also serve as switch case labels.
 */
public final class DrawableIds3 {
  /**
   * The abc_ fields from here through abc_vector_test form one unbroken run of 79 values,
   * 2131230838 to 2131230916, each one greater than the last (2131230916 - 2131230838 = 78, plus
   * the first).
   */
  @DrawableRes
  public final static int abc_ab_share_pack_mtrl_alpha = 2131230838;

  /**
   * The annotation only feeds lint and IDE checks. It neither changes the stored int nor stops an
   * int read from here being passed anywhere else.
   */
  @DrawableRes
  public final static int abc_action_bar_item_background_material = 2131230839;

  @DrawableRes
  public final static int abc_btn_borderless_material = 2131230840;

  @DrawableRes
  public final static int abc_btn_check_material = 2131230841;

  /**
   * A name that extends another sorts right after it, so abc_btn_check_material_anim (2131230842)
   * directly follows abc_btn_check_material (2131230841).
   */
  @DrawableRes
  public final static int abc_btn_check_material_anim = 2131230842;

  @DrawableRes
  public final static int abc_btn_check_to_on_mtrl_000 = 2131230843;

  @DrawableRes
  public final static int abc_btn_check_to_on_mtrl_015 = 2131230844;

  @DrawableRes
  public final static int abc_btn_colored_material = 2131230845;

  @DrawableRes
  public final static int abc_btn_default_mtrl_shape = 2131230846;

  @DrawableRes
  public final static int abc_btn_radio_material = 2131230847;

  @DrawableRes
  public final static int abc_btn_radio_material_anim = 2131230848;

  @DrawableRes
  public final static int abc_btn_radio_to_on_mtrl_000 = 2131230849;

  @DrawableRes
  public final static int abc_btn_radio_to_on_mtrl_015 = 2131230850;

  @DrawableRes
  public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230851;

  @DrawableRes
  public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230852;

  @DrawableRes
  public final static int abc_cab_background_internal_bg = 2131230853;

  @DrawableRes
  public final static int abc_cab_background_top_material = 2131230854;

  @DrawableRes
  public final static int abc_cab_background_top_mtrl_alpha = 2131230855;

  @DrawableRes
  public final static int abc_control_background_material = 2131230856;

  @DrawableRes
  public final static int abc_dialog_material_background = 2131230857;

  @DrawableRes
  public final static int abc_edit_text_material = 2131230858;

  @DrawableRes
  public final static int abc_ic_ab_back_material = 2131230859;

  @DrawableRes
  public final static int abc_ic_arrow_drop_right_black_24dp = 2131230860;

  @DrawableRes
  public final static int abc_ic_clear_material = 2131230861;

  @DrawableRes
  public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230862;

  @DrawableRes
  public final static int abc_ic_go_search_api_material = 2131230863;

  @DrawableRes
  public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;

  @DrawableRes
  public final static int abc_ic_menu_cut_mtrl_alpha = 2131230865;

  @DrawableRes
  public final static int abc_ic_menu_overflow_material = 2131230866;

  @DrawableRes
  public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;

  @DrawableRes
  public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230868;

  @DrawableRes
  public final static int abc_ic_menu_share_mtrl_alpha = 2131230869;

  @DrawableRes
  public final static int abc_ic_search_api_material = 2131230870;

  @DrawableRes
  public final static int abc_ic_voice_search_api_material = 2131230871;

  @DrawableRes
  public final static int abc_item_background_holo_dark = 2131230872;

  @DrawableRes
  public final static int abc_item_background_holo_light = 2131230873;

  @DrawableRes
  public final static int abc_list_divider_material = 2131230874;

  @DrawableRes
  public final static int abc_list_divider_mtrl_alpha = 2131230875;

  @DrawableRes
  public final static int abc_list_focused_holo = 2131230876;

  @DrawableRes
  public final static int abc_list_longpressed_holo = 2131230877;

  @DrawableRes
  public final static int abc_list_pressed_holo_dark = 2131230878;

  @DrawableRes
  public final static int abc_list_pressed_holo_light = 2131230879;

  @DrawableRes
  public final static int abc_list_selector_background_transition_holo_dark = 2131230880;

  @DrawableRes
  public final static int abc_list_selector_background_transition_holo_light = 2131230881;

  @DrawableRes
  public final static int abc_list_selector_disabled_holo_dark = 2131230882;

  @DrawableRes
  public final static int abc_list_selector_disabled_holo_light = 2131230883;

  @DrawableRes
  public final static int abc_list_selector_holo_dark = 2131230884;

  @DrawableRes
  public final static int abc_list_selector_holo_light = 2131230885;

  @DrawableRes
  public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230886;

  @DrawableRes
  public final static int abc_popup_background_mtrl_mult = 2131230887;

  @DrawableRes
  public final static int abc_ratingbar_indicator_material = 2131230888;

  @DrawableRes
  public final static int abc_ratingbar_material = 2131230889;

  @DrawableRes
  public final static int abc_ratingbar_small_material = 2131230890;

  @DrawableRes
  public final static int abc_scrubber_control_off_mtrl_alpha = 2131230891;

  @DrawableRes
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;

  @DrawableRes
  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;

  @DrawableRes
  public final static int abc_scrubber_primary_mtrl_alpha = 2131230894;

  @DrawableRes
  public final static int abc_scrubber_track_mtrl_alpha = 2131230895;

  @DrawableRes
  public final static int abc_seekbar_thumb_material = 2131230896;

  @DrawableRes
  public final static int abc_seekbar_tick_mark_material = 2131230897;

  @DrawableRes
  public final static int abc_seekbar_track_material = 2131230898;

  @DrawableRes
  public final static int abc_spinner_mtrl_am_alpha = 2131230899;

  @DrawableRes
  public final static int abc_spinner_textfield_background_material = 2131230900;

  @DrawableRes
  public final static int abc_star_black_48dp = 2131230901;

  @DrawableRes
  public final static int abc_star_half_black_48dp = 2131230902;

  @DrawableRes
  public final static int abc_switch_thumb_material = 2131230903;

  @DrawableRes
  public final static int abc_switch_track_mtrl_alpha = 2131230904;

  @DrawableRes
  public final static int abc_tab_indicator_material = 2131230905;

  @DrawableRes
  public final static int abc_tab_indicator_mtrl_alpha = 2131230906;

  @DrawableRes
  public final static int abc_text_cursor_material = 2131230907;

  @DrawableRes
  public final static int abc_text_select_handle_left_mtrl = 2131230908;

  @DrawableRes
  public final static int abc_text_select_handle_middle_mtrl = 2131230909;

  @DrawableRes
  public final static int abc_text_select_handle_right_mtrl = 2131230910;

  @DrawableRes
  public final static int abc_textfield_activated_mtrl_alpha = 2131230911;

  @DrawableRes
  public final static int abc_textfield_default_mtrl_alpha = 2131230912;

  @DrawableRes
  public final static int abc_textfield_search_activated_mtrl_alpha = 2131230913;

  @DrawableRes
  public final static int abc_textfield_search_default_mtrl_alpha = 2131230914;

  @DrawableRes
  public final static int abc_textfield_search_material = 2131230915;

  @DrawableRes
  public final static int abc_vector_test = 2131230916;

  /**
   * First break in the numbering: after abc_vector_test at 2131230916 the next value is
   * 2131230919, so 2131230917 and 2131230918 belong to no field in this class.
   */
  @DrawableRes
  public final static int account_icon_arrowdown_new = 2131230919;

  /**
   * This _night field sits one above its base name (2131230919 to 2131230920) only because of the
   * sort order. Nothing in the code ties the two values together, as indicator_icon and
   * standout_close show further down.
   */
  @DrawableRes
  public final static int account_icon_arrowdown_new_night = 2131230920;

  /**
   * arrow_right to arrow_up jumps by 8 (2131231050 to 2131231058). Because the ids are not dense,
   * a field's value cannot be worked out from its position in the file.
   */
  @DrawableRes
  public final static int arrow_right = 2131231050;

  @DrawableRes
  public final static int arrow_up = 2131231058;

  @DrawableRes
  public final static int avd_hide_password = 2131231079;

  @DrawableRes
  public final static int avd_show_password = 2131231080;

  /**
   * background (2131231085) sorts before bg_common_list_item (2131231094) because 'a' comes before
   * 'g' at the second character, and the numbers follow the same order.
   */
  @DrawableRes
  public final static int background = 2131231085;

  @DrawableRes
  public final static int bg_common_list_item = 2131231094;

  @DrawableRes
  public final static int bg_common_list_item_night = 2131231095;

  @DrawableRes
  public final static int bg_loading_dialog = 2131231167;

  @DrawableRes
  public final static int bg_shape_floating_window_container = 2131231183;

  @DrawableRes
  public final static int brvah_sample_footer_loading = 2131231229;

  @DrawableRes
  public final static int brvah_sample_footer_loading_progress = 2131231230;

  /**
   * The four btn_checkbox_ fields and btn_clear_console_log_bg take the consecutive values
   * 2131231239 to 2131231243. The run breaks at btn_dev_tools_entrance_bg, 2131231246.
   */
  @DrawableRes
  public final static int btn_checkbox_checked_mtrl = 2131231239;

  @DrawableRes
  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;

  @DrawableRes
  public final static int btn_checkbox_unchecked_mtrl = 2131231241;

  @DrawableRes
  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;

  @DrawableRes
  public final static int btn_clear_console_log_bg = 2131231243;

  @DrawableRes
  public final static int btn_dev_tools_entrance_bg = 2131231246;

  @DrawableRes
  public final static int btn_dev_tools_js_engine_bg = 2131231247;

  @DrawableRes
  public final static int btn_radio_off_mtrl = 2131231260;

  @DrawableRes
  public final static int btn_radio_off_to_on_mtrl_animation = 2131231261;

  @DrawableRes
  public final static int btn_radio_on_mtrl = 2131231262;

  @DrawableRes
  public final static int btn_radio_on_to_off_mtrl_animation = 2131231263;

  @DrawableRes
  public final static int btn_refresh_bg = 2131231264;

  /**
   * The nine buffett_ fields run without a gap from 2131231288 to 2131231296.
   */
  @DrawableRes
  public final static int buffett_circle_textview = 2131231288;

  @DrawableRes
  public final static int buffett_error_ocr_night = 2131231289;

  @DrawableRes
  public final static int buffett_forward_down = 2131231290;

  @DrawableRes
  public final static int buffett_forward_up = 2131231291;

  /**
   * buffett_ic_check_white (2131231292) sorts before buffett_icon_back (2131231293) because the
   * underscore has a lower character code than 'o'.
   */
  @DrawableRes
  public final static int buffett_ic_check_white = 2131231292;

  @DrawableRes
  public final static int buffett_icon_back = 2131231293;

  @DrawableRes
  public final static int buffett_titlebar_back_normal_img = 2131231294;

  @DrawableRes
  public final static int buffett_va_capture_camera = 2131231295;

  @DrawableRes
  public final static int buffett_yidong_recorder_forward = 2131231296;

  /**
   * The caps_lock_ fields interleave base and _night names, since "1_night" sorts before "2".
   * Together they fill 2131231311 to 2131231316 with no gap.
   */
  @DrawableRes
  public final static int caps_lock_1 = 2131231311;

  @DrawableRes
  public final static int caps_lock_1_night = 2131231312;

  @DrawableRes
  public final static int caps_lock_2 = 2131231313;

  @DrawableRes
  public final static int caps_lock_2_night = 2131231314;

  @DrawableRes
  public final static int caps_lock_3 = 2131231315;

  @DrawableRes
  public final static int caps_lock_3_night = 2131231316;

  @DrawableRes
  public final static int cbas_float_view_background = 2131231323;

  @DrawableRes
  public final static int circle_blue = 2131231432;

  @DrawableRes
  public final static int data_empty = 2131231623;

  @DrawableRes
  public final static int data_empty_night = 2131231624;

  /**
   * The five design_ fields are consecutive, 2131231656 to 2131231660.
   */
  @DrawableRes
  public final static int design_fab_background = 2131231656;

  @DrawableRes
  public final static int design_ic_visibility = 2131231657;

  @DrawableRes
  public final static int design_ic_visibility_off = 2131231658;

  @DrawableRes
  public final static int design_password_eye = 2131231659;

  @DrawableRes
  public final static int design_snackbar_background = 2131231660;

  @DrawableRes
  public final static int dialog_background = 2131231667;

  @DrawableRes
  public final static int drag_sort_view_bac = 2131231751;

  @DrawableRes
  public final static int drag_sort_view_bac_night = 2131231752;

  @DrawableRes
  public final static int drop_arrow = 2131231812;

  @DrawableRes
  public final static int drop_arrow_night = 2131231813;

  /**
   * edit_clear through edit_eye_open_night run from 2131231833 to 2131231840. edit_success then
   * starts at 2131231843, skipping two values.
   */
  @DrawableRes
  public final static int edit_clear = 2131231833;

  @DrawableRes
  public final static int edit_clear_night = 2131231834;

  @DrawableRes
  public final static int edit_error = 2131231835;

  @DrawableRes
  public final static int edit_error_night = 2131231836;

  @DrawableRes
  public final static int edit_eye_close = 2131231837;

  @DrawableRes
  public final static int edit_eye_close_night = 2131231838;

  @DrawableRes
  public final static int edit_eye_open = 2131231839;

  @DrawableRes
  public final static int edit_eye_open_night = 2131231840;

  @DrawableRes
  public final static int edit_success = 2131231843;

  @DrawableRes
  public final static int edit_success_night = 2131231844;

  @DrawableRes
  public final static int edit_text_cursor_bg = 2131231845;

  @DrawableRes
  public final static int edit_text_cursor_bg_night = 2131231846;

  @DrawableRes
  public final static int edit_uncheck = 2131231847;

  @DrawableRes
  public final static int edit_uncheck_night = 2131231848;

  @DrawableRes
  public final static int extract_edit_text = 2131231872;

  @DrawableRes
  public final static int falcon_loading_bg = 2131231891;

  @DrawableRes
  public final static int falcon_media_dialog_bg = 2131231892;

  /**
   * gsc_icon_float_window_expend (2131232203) lies 311 above falcon_media_dialog_bg (2131231892),
   * the widest gap so far between neighbouring fields.
   */
  @DrawableRes
  public final static int gsc_icon_float_window_expend = 2131232203;

  @DrawableRes
  public final static int hangqing_label_grey_expand = 2131232232;

  @DrawableRes
  public final static int hangqing_label_grey_expand_night = 2131232233;

  @DrawableRes
  public final static int hangqing_rectangle_btn_bg_pressed = 2131232236;

  @DrawableRes
  public final static int hangqing_rectangle_btn_bg_pressed_night = 2131232237;

  @DrawableRes
  public final static int hexin_keyboard_buy = 2131232253;

  @DrawableRes
  public final static int hexin_keyboard_sell = 2131232254;

  @DrawableRes
  public final static int hexin_middle_tip_dialog_bg = 2131232255;

  @DrawableRes
  public final static int hexin_toast_bg = 2131232256;

  @DrawableRes
  public final static int hexin_toast_bg_night = 2131232257;

  @DrawableRes
  public final static int home_search_icon = 2131232283;

  @DrawableRes
  public final static int home_search_icon_night = 2131232284;

  /**
   * The ic_ fields sort before the icon_ fields for the same underscore-before-'o' reason.
   * ic_clock_black_24dp is 2131232343 and ic_keyboard_black_24dp is 2131232356, a step of 13.
   */
  @DrawableRes
  public final static int ic_clock_black_24dp = 2131232343;

  @DrawableRes
  public final static int ic_keyboard_black_24dp = 2131232356;

  @DrawableRes
  public final static int ic_launcher_background = 2131232357;

  @DrawableRes
  public final static int ic_launcher_foreground = 2131232358;

  @DrawableRes
  public final static int ic_loading = 2131232359;

  @DrawableRes
  public final static int ic_mtrl_checked_circle = 2131232363;

  @DrawableRes
  public final static int ic_mtrl_chip_checked_black = 2131232364;

  @DrawableRes
  public final static int ic_mtrl_chip_checked_circle = 2131232365;

  @DrawableRes
  public final static int ic_mtrl_chip_close_circle = 2131232366;

  @DrawableRes
  public final static int icon_country_default = 2131232470;

  @DrawableRes
  public final static int icon_flashing_news_kamis_search = 2131232488;

  @DrawableRes
  public final static int icon_follow = 2131232489;

  @DrawableRes
  public final static int icon_follow_blue_done = 2131232490;

  @DrawableRes
  public final static int icon_follow_night = 2131232491;

  @DrawableRes
  public final static int icon_follow_yellow_done = 2131232492;

  @DrawableRes
  public final static int icon_lh_sell = 2131232550;

  @DrawableRes
  public final static int icon_location_common = 2131232563;

  @DrawableRes
  public final static int icon_location_common_night = 2131232564;

  @DrawableRes
  public final static int ifund_native_web_arrow = 2131232748;

  @DrawableRes
  public final static int indicator_icon = 2131232778;

  /**
   * indicator_icon_night is 2131232781 while indicator_icon is 2131232778, a step of 3. So no
   * fixed offset links a _night field to its base.
   */
  @DrawableRes
  public final static int indicator_icon_night = 2131232781;

  @DrawableRes
  public final static int input_key_image_bg = 2131232794;

  @DrawableRes
  public final static int input_key_image_bg_night = 2131232795;

  @DrawableRes
  public final static int input_new_delate = 2131232798;

  @DrawableRes
  public final static int input_new_delate_night = 2131232799;

  /**
   * The jiaoyi_ fields split into two runs, 2131232814 to 2131232815 and 2131232820 to 2131232823,
   * leaving four unused values between them.
   */
  @DrawableRes
  public final static int jiaoyi_dialog_btn_bg = 2131232814;

  @DrawableRes
  public final static int jiaoyi_dialog_btn_bg_night = 2131232815;

  @DrawableRes
  public final static int jiaoyi_progress_dialog_bg = 2131232820;

  @DrawableRes
  public final static int jiaoyi_standard_dialog_bg = 2131232821;

  @DrawableRes
  public final static int jiaoyi_standard_dialog_btn_bg = 2131232822;

  @DrawableRes
  public final static int jiaoyi_standard_dialog_btn_bg_night = 2131232823;

  @DrawableRes
  public final static int jsonviewer_minus = 2131232829;

  @DrawableRes
  public final static int jsonviewer_plus = 2131232830;

  /**
   * key_ sorts before keyboard because '_' is lower than 'b'. key_imebar_border through
   * keyboard_textfield_selected therefore form one run of 13 values, 2131232839 to 2131232851.
   */
  @DrawableRes
  public final static int key_imebar_border = 2131232839;

  @DrawableRes
  public final static int key_imebar_border_night = 2131232840;

  @DrawableRes
  public final static int key_preview_border = 2131232841;

  @DrawableRes
  public final static int key_preview_border_night = 2131232842;

  @DrawableRes
  public final static int keyboard_accessory_bg_landscape = 2131232843;

  @DrawableRes
  public final static int keyboard_add = 2131232844;

  @DrawableRes
  public final static int keyboard_add_night = 2131232845;

  @DrawableRes
  public final static int keyboard_hide = 2131232846;

  @DrawableRes
  public final static int keyboard_key_bg = 2131232847;

  @DrawableRes
  public final static int keyboard_key_nopress_bg = 2131232848;

  @DrawableRes
  public final static int keyboard_sub = 2131232849;

  @DrawableRes
  public final static int keyboard_sub_night = 2131232850;

  @DrawableRes
  public final static int keyboard_textfield_selected = 2131232851;

  /**
   * lh_logo (2131232976) and list_item_pressed_bg (2131233040) are neighbours by name but 64 apart
   * by value.
   */
  @DrawableRes
  public final static int lh_logo = 2131232976;

  @DrawableRes
  public final static int list_item_pressed_bg = 2131233040;

  @DrawableRes
  public final static int list_item_pressed_bg_night = 2131233041;

  @DrawableRes
  public final static int loading_anim = 2131233057;

  /**
   * The ten material_ fields are consecutive, 2131233121 to 2131233130.
   */
  @DrawableRes
  public final static int material_cursor_drawable = 2131233121;

  @DrawableRes
  public final static int material_ic_calendar_black_24dp = 2131233122;

  @DrawableRes
  public final static int material_ic_clear_black_24dp = 2131233123;

  @DrawableRes
  public final static int material_ic_edit_black_24dp = 2131233124;

  @DrawableRes
  public final static int material_ic_keyboard_arrow_left_black_24dp = 2131233125;

  @DrawableRes
  public final static int material_ic_keyboard_arrow_next_black_24dp = 2131233126;

  @DrawableRes
  public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131233127;

  @DrawableRes
  public final static int material_ic_keyboard_arrow_right_black_24dp = 2131233128;

  @DrawableRes
  public final static int material_ic_menu_arrow_down_black_24dp = 2131233129;

  @DrawableRes
  public final static int material_ic_menu_arrow_up_black_24dp = 2131233130;

  @DrawableRes
  public final static int mgkh_edit_text_bg = 2131233141;

  @DrawableRes
  public final static int mgkh_edit_text_bg_night = 2131233142;

  /**
   * The mtrl_ fields run from 2131233177 to 2131233184. mtrl_tabs_default_indicator then takes
   * 2131233186, skipping 2131233185.
   */
  @DrawableRes
  public final static int mtrl_dialog_background = 2131233177;

  @DrawableRes
  public final static int mtrl_dropdown_arrow = 2131233178;

  @DrawableRes
  public final static int mtrl_ic_arrow_drop_down = 2131233179;

  @DrawableRes
  public final static int mtrl_ic_arrow_drop_up = 2131233180;

  @DrawableRes
  public final static int mtrl_ic_cancel = 2131233181;

  @DrawableRes
  public final static int mtrl_ic_error = 2131233182;

  @DrawableRes
  public final static int mtrl_navigation_bar_item_background = 2131233183;

  @DrawableRes
  public final static int mtrl_popupmenu_background = 2131233184;

  @DrawableRes
  public final static int mtrl_tabs_default_indicator = 2131233186;

  @DrawableRes
  public final static int native_icon_follow = 2131233200;

  @DrawableRes
  public final static int native_icon_follow_done = 2131233201;

  @DrawableRes
  public final static int navigation_empty_icon = 2131233210;

  /**
   * notification_action_background through notification_icon_background fill 2131233266 to
   * 2131233273. The next field, notification_template_icon_bg, is 2131233284, so 10 values in
   * between are unused here.
   */
  @DrawableRes
  public final static int notification_action_background = 2131233266;

  @DrawableRes
  public final static int notification_bg = 2131233267;

  @DrawableRes
  public final static int notification_bg_low = 2131233268;

  @DrawableRes
  public final static int notification_bg_low_normal = 2131233269;

  @DrawableRes
  public final static int notification_bg_low_pressed = 2131233270;

  @DrawableRes
  public final static int notification_bg_normal = 2131233271;

  @DrawableRes
  public final static int notification_bg_normal_pressed = 2131233272;

  @DrawableRes
  public final static int notification_icon_background = 2131233273;

  @DrawableRes
  public final static int notification_template_icon_bg = 2131233284;

  @DrawableRes
  public final static int notification_template_icon_low_bg = 2131233285;

  @DrawableRes
  public final static int notification_tile_bg = 2131233286;

  @DrawableRes
  public final static int notify_panel_notification_icon_bg = 2131233287;

  @DrawableRes
  public final static int quote_component_arrow = 2131233466;

  @DrawableRes
  public final static int quote_ic_stock_placeholder = 2131233473;

  /**
   * The four rank_list_ fields are consecutive, 2131233549 to 2131233552, ordered down_green,
   * down_red, up_green, up_red by name.
   */
  @DrawableRes
  public final static int rank_list_color_rank_down_green = 2131233549;

  @DrawableRes
  public final static int rank_list_color_rank_down_red = 2131233550;

  @DrawableRes
  public final static int rank_list_color_rank_up_green = 2131233551;

  @DrawableRes
  public final static int rank_list_color_rank_up_red = 2131233552;

  /**
   * rect_thumb_bg, its _night variant, rect_track_bg and its _night variant take 2131233584 to
   * 2131233587 in that order.
   */
  @DrawableRes
  public final static int rect_thumb_bg = 2131233584;

  @DrawableRes
  public final static int rect_thumb_bg_night = 2131233585;

  @DrawableRes
  public final static int rect_track_bg = 2131233586;

  @DrawableRes
  public final static int rect_track_bg_night = 2131233587;

  @DrawableRes
  public final static int search_toast = 2131233667;

  @DrawableRes
  public final static int shape_dialog = 2131233784;

  @DrawableRes
  public final static int shape_permission_dialog = 2131233795;

  @DrawableRes
  public final static int shape_permission_dialog_night = 2131233796;

  /**
   * standout_close is 2131233907 but standout_close_night is 2131233910. The two clicked names
   * sort between them ("close_c" before "close_n"), so base and _night end up three apart.
   */
  @DrawableRes
  public final static int standout_close = 2131233907;

  @DrawableRes
  public final static int standout_close_clicked = 2131233908;

  @DrawableRes
  public final static int standout_close_clicked_night = 2131233909;

  @DrawableRes
  public final static int standout_close_night = 2131233910;

  @DrawableRes
  public final static int standout_scale = 2131233911;

  @DrawableRes
  public final static int standout_scale_clicked = 2131233912;

  @DrawableRes
  public final static int standout_scale_clicked_night = 2131233913;

  @DrawableRes
  public final static int standout_scale_night = 2131233914;

  @DrawableRes
  public final static int stock_ic_placeholder = 2131233925;

  /**
   * success (2131234036) lies 111 above stock_ic_placeholder (2131233925).
   */
  @DrawableRes
  public final static int success = 2131234036;

  @DrawableRes
  public final static int sym_keyboard_search = 2131234043;

  @DrawableRes
  public final static int test_custom_background = 2131234097;

  @DrawableRes
  public final static int textfield_disabled = 2131234103;

  @DrawableRes
  public final static int thumb_f7f8fb_ffffff = 2131234582;

  @DrawableRes
  public final static int thumb_f7f8fb_ffffff_night = 2131234583;

  @DrawableRes
  public final static int tips = 2131234593;

  /**
   * toast_frame, the eight toast_image_ fields and both tooltip_frame_ fields form one run of 11
   * values, 2131234616 to 2131234626.
   */
  @DrawableRes
  public final static int toast_frame = 2131234616;

  @DrawableRes
  public final static int toast_image_failure = 2131234617;

  @DrawableRes
  public final static int toast_image_failure_night = 2131234618;

  @DrawableRes
  public final static int toast_image_normal = 2131234619;

  @DrawableRes
  public final static int toast_image_normal_night = 2131234620;

  @DrawableRes
  public final static int toast_image_succeed = 2131234621;

  @DrawableRes
  public final static int toast_image_succeed_night = 2131234622;

  @DrawableRes
  public final static int toast_image_warning = 2131234623;

  @DrawableRes
  public final static int toast_image_warning_night = 2131234624;

  @DrawableRes
  public final static int tooltip_frame_dark = 2131234625;

  @DrawableRes
  public final static int tooltip_frame_light = 2131234626;

  @DrawableRes
  public final static int track_f7f8fb_bg = 2131234643;

  @DrawableRes
  public final static int track_f7f8fb_bg_night = 2131234644;

  @DrawableRes
  public final static int transparent = 2131234794;

  /**
   * The 19 ucrop_ fields are consecutive, 2131234829 to 2131234847.
   */
  @DrawableRes
  public final static int ucrop_crop = 2131234829;

  @DrawableRes
  public final static int ucrop_ic_angle = 2131234830;

  @DrawableRes
  public final static int ucrop_ic_crop = 2131234831;

  @DrawableRes
  public final static int ucrop_ic_crop_unselected = 2131234832;

  @DrawableRes
  public final static int ucrop_ic_cross = 2131234833;

  @DrawableRes
  public final static int ucrop_ic_done = 2131234834;

  @DrawableRes
  public final static int ucrop_ic_next = 2131234835;

  @DrawableRes
  public final static int ucrop_ic_reset = 2131234836;

  @DrawableRes
  public final static int ucrop_ic_rotate = 2131234837;

  @DrawableRes
  public final static int ucrop_ic_rotate_unselected = 2131234838;

  @DrawableRes
  public final static int ucrop_ic_scale = 2131234839;

  @DrawableRes
  public final static int ucrop_ic_scale_unselected = 2131234840;

  @DrawableRes
  public final static int ucrop_rotate = 2131234841;

  @DrawableRes
  public final static int ucrop_scale = 2131234842;

  @DrawableRes
  public final static int ucrop_shadow_upside = 2131234843;

  @DrawableRes
  public final static int ucrop_vector_ic_crop = 2131234844;

  @DrawableRes
  public final static int ucrop_vector_loader = 2131234845;

  @DrawableRes
  public final static int ucrop_vector_loader_animated = 2131234846;

  @DrawableRes
  public final static int ucrop_wrapper_controls_shape = 2131234847;

  @DrawableRes
  public final static int viewgroup_click_bg = 2131234908;

  @DrawableRes
  public final static int vip_toast_pic = 2131234914;

  @DrawableRes
  public final static int waiting = 2131234923;

  @DrawableRes
  public final static int weituo_standard_dialog_linear_layout_bg = 2131234990;

  @DrawableRes
  public final static int weituo_standard_dialog_linear_layout_bg_night = 2131234991;

  @DrawableRes
  public final static int yyb_map_btn_color_normal = 2131235167;

  @DrawableRes
  public final static int yyb_map_btn_color_normal_night = 2131235168;

  /**
   * This is the largest value in the class, 2131235169. With the smallest, 2131230838, the table
   * spans 4332 consecutive integers, of which its 319 fields use only a part.
   */
  @DrawableRes
  public final static int yyb_map_btn_color_pressed = 2131235169;
}
