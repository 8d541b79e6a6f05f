/*
 * Holds a flat table of named int identifiers, each one a public static final field of a final
 * class that has no methods, so other code reads them as DrawableIds2.name and nothing here
 * changes once the class is loaded. Most fields get their value in their own declaration, which
 * makes them compile-time constants that javac copies straight into every class that reads them.
 * Seven fields are blank finals that the static initializer at the end fills in, so reads of those
 * go through the field at run time. The names run in alphabetical order, the values rise with
 * them, and there are gaps where no field here holds the skipped numbers.
 */
package unnamed;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, but every member
 * is static and an instance would carry no state. An initialized field such as
 * abc_btn_check_material is a constant expression: the compiler copies its value into each reader,
 * reading it does not trigger initialization of this class, and it can be used as a switch case
 * label. The seven blank finals assigned in the static block are not constant expressions. They
 * cannot be case labels, and the first read of one from elsewhere initializes DrawableIds2 before
 * the value is returned. Changing any initialized value here only reaches callers once they are
 * recompiled, because their copies of the old number stay in their own class files.
 */
public final class DrawableIds2 {
  /**
   * This is the smallest value in the table. The largest is yyb_map_btn_color_pressed at
   * 2131235169, so the 781 fields here lie within a span of 4332 possible numbers (2131235169 −
   * 2131230838 + 1), and most numbers in that span belong to no field in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;

  /**
   * From abc_ab_share_pack_mtrl_alpha through abc_vector_test the values step by exactly one per
   * field: 2131230916 − 2131230838 = 78 steps across 79 fields, with no number skipped. A field
   * added in the middle of this run would have to push every later value up.
   */
  public static final int abc_action_bar_item_background_material = 2131230839;

  public static final int abc_btn_borderless_material = 2131230840;

  public static final int abc_btn_check_material = 2131230841;

  public static final int abc_btn_check_material_anim = 2131230842;

  /**
   * The 000 and 015 suffixes belong to the names only. The two values, 2131230843 and 2131230844,
   * differ by one, so no number can be worked out from the suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;

  public static final int abc_btn_colored_material = 2131230845;

  public static final int abc_btn_default_mtrl_shape = 2131230846;

  public static final int abc_btn_radio_material = 2131230847;

  public static final int abc_btn_radio_material_anim = 2131230848;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;

  /**
   * As with the 000/015 pair above, the 00001 and 00012 suffixes are not reflected in the values.
   * 2131230851 and 2131230852 are simply adjacent.
   */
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

  public static final int abc_text_cursor_material = 2131230907;

  public static final int abc_text_select_handle_left_mtrl = 2131230908;

  public static final int abc_text_select_handle_middle_mtrl = 2131230909;

  public static final int abc_text_select_handle_right_mtrl = 2131230910;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230911;

  public static final int abc_textfield_default_mtrl_alpha = 2131230912;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;

  public static final int abc_textfield_search_material = 2131230915;

  public static final int abc_vector_test = 2131230916;

  /**
   * The run of single steps ends here. abc_vector_test holds 2131230916, and this field holds
   * 2131230919, so 2131230917 and 2131230918 belong to no field in this class.
   */
  public static final int account_icon_arrowdown_new = 2131230919;

  /**
   * The _night field sits exactly one above its plain partner (2131230919 + 1 = 2131230920)
   * because the suffix sorts straight after the base name. That spacing does not hold everywhere:
   * see icon_follow_night, indicator_icon_night and standout_close_night.
   */
  public static final int account_icon_arrowdown_new_night = 2131230920;

  /**
   * There is a gap of five numbers here. The previous value is 2131230920, so 2131230921 to
   * 2131230925 are not held by any field in this class.
   */
  public static final int ad_banner_img_place_holder = 2131230926;

  public static final int ad_indicator_divider = 2131230931;

  public static final int ad_indicator_item = 2131230932;

  public static final int ad_interstitial_ic_cancel = 2131230933;

  /**
   * ad_interstitial_ic_cancel ends at 2131230933, so 2131230934 to 2131230936 fall between these
   * two fields with no name here.
   */
  public static final int ad_splash_bg_cancel_button = 2131230937;

  public static final int ad_text_chain_ic_action = 2131230943;

  public static final int ad_text_chain_ic_action_layer_list = 2131230944;

  public static final int ad_text_chain_ic_action_selector = 2131230945;

  public static final int ad_text_chain_ic_cancel = 2131230946;

  /**
   * This is a blank final, so its value comes from the static block below (2131230947), which
   * places it between ad_text_chain_ic_cancel at 2131230946 and add_account_info at 2131230948.
   * Because it is not a constant expression, it cannot serve as a case label. A read from another
   * class runs this class's initializer first, so that read sees 2131230947.
   */
  public static final int add_account;

  public static final int add_account_info = 2131230948;

  /**
   * The values jump by 20 from add_account_info (2131230968 − 2131230948), so the 19 numbers in
   * between are not named in this class.
   */
  public static final int ai_refresh_header_img = 2131230968;

  public static final int aime_avatar_bg_bold = 2131230980;

  public static final int aime_avatar_bg_normal = 2131230981;

  public static final int aime_circle_bottom_bg = 2131230982;

  public static final int aime_circle_close = 2131230983;

  public static final int aime_circle_pencil = 2131230984;

  public static final int aime_circle_upload_step_1 = 2131230985;

  public static final int aime_default_bg = 2131230986;

  public static final int aime_divider_prompt = 2131230987;

  public static final int aime_divider_spannable = 2131230988;

  public static final int aime_ic_activity = 2131230989;

  public static final int aime_ic_alert = 2131230990;

  public static final int aime_ic_arrow = 2131230991;

  public static final int aime_ic_article = 2131230992;

  public static final int aime_ic_avatar_decor = 2131230993;

  public static final int aime_ic_avatar_default = 2131230994;

  public static final int aime_ic_avatar_robot = 2131230995;

  public static final int aime_ic_close = 2131230996;

  public static final int aime_ic_mover = 2131230997;

  public static final int aime_ic_star = 2131230998;

  /**
   * aime_ic_star holds 2131230998, so 2131230999 has no field here. That leaves a one-number hole
   * inside the otherwise consecutive aime_ run that starts at 2131230980.
   */
  public static final int aime_triangle_bubble = 2131231000;

  /**
   * arrow_right skips 49 numbers after aime_triangle_bubble (2131231050 − 2131231000 − 1).
   */
  public static final int arrow_right = 2131231050;

  public static final int arrow_up = 2131231058;

  public static final int avd_hide_password = 2131231079;

  public static final int avd_show_password = 2131231080;

  public static final int background = 2131231085;

  public static final int bg_common_list_item = 2131231094;

  public static final int bg_common_list_item_night = 2131231095;

  /**
   * After bg_common_list_item_night at 2131231095, the next value is 2131231167, so 71 numbers in
   * between belong to no field here.
   */
  public static final int bg_loading_dialog = 2131231167;

  public static final int bg_shape_floating_window_container = 2131231183;

  public static final int broker_logo_placeholder = 2131231225;

  public static final int broker_search_no_data = 2131231228;

  public static final int brvah_sample_footer_loading = 2131231229;

  public static final int brvah_sample_footer_loading_progress = 2131231230;

  /**
   * These four checkbox fields hold consecutive values from 2131231239 to 2131231242, in
   * alphabetical order of their names rather than in checked/unchecked pairs.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231239;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;

  public static final int btn_checkbox_unchecked_mtrl = 2131231241;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;

  public static final int btn_clear_console_log_bg = 2131231243;

  /**
   * btn_clear_console_log_bg holds 2131231243, so 2131231244 and 2131231245 fall between it and
   * this field unnamed.
   */
  public static final int btn_dev_tools_entrance_bg = 2131231246;

  public static final int btn_dev_tools_js_engine_bg = 2131231247;

  /**
   * The four radio fields repeat the checkbox shape: consecutive values 2131231260 to 2131231263,
   * ordered by name.
   */
  public static final int btn_radio_off_mtrl = 2131231260;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231261;

  public static final int btn_radio_on_mtrl = 2131231262;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231263;

  public static final int btn_refresh_bg = 2131231264;

  /**
   * The nine buffett_ fields hold the consecutive values 2131231288 to 2131231296 with no gaps.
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
   * The three caps_lock fields alternate with their _night partners, so each night value is its
   * plain value plus one: 2131231311/2131231312, 2131231313/2131231314 and 2131231315/2131231316.
   */
  public static final int caps_lock_1 = 2131231311;

  public static final int caps_lock_1_night = 2131231312;

  public static final int caps_lock_2 = 2131231313;

  public static final int caps_lock_2_night = 2131231314;

  public static final int caps_lock_3 = 2131231315;

  public static final int caps_lock_3_night = 2131231316;

  public static final int cbas_float_view_background = 2131231323;

  /**
   * circle_blue follows cbas_float_view_background (2131231323) after a jump of 109, so 108
   * numbers are unnamed here.
   */
  public static final int circle_blue = 2131231432;

  public static final int common_bg_button_primary = 2131231500;

  public static final int common_bg_button_secondary = 2131231501;

  public static final int common_bg_dialog = 2131231502;

  public static final int common_toolbar_ic_back = 2131231540;

  /**
   * The three custom_btn fields hold 2131231607 to 2131231609. custom_btn_bg sorts before
   * custom_btn_night, so the night variant is two above custom_btn, not one.
   */
  public static final int custom_btn = 2131231607;

  public static final int custom_btn_bg = 2131231608;

  public static final int custom_btn_night = 2131231609;

  public static final int data_empty = 2131231623;

  public static final int data_empty_night = 2131231624;

  /**
   * The five design_ fields hold the consecutive values 2131231656 to 2131231660.
   */
  public static final int design_fab_background = 2131231656;

  public static final int design_ic_visibility = 2131231657;

  public static final int design_ic_visibility_off = 2131231658;

  public static final int design_password_eye = 2131231659;

  public static final int design_snackbar_background = 2131231660;

  public static final int dialog_background = 2131231667;

  public static final int dialog_btn_bg = 2131231668;

  public static final int dialog_radio_background = 2131231676;

  public static final int dialog_radio_background_night = 2131231677;

  public static final int dialog_risk_control_tip_bg = 2131231678;

  public static final int divider_side_slip_view = 2131231682;

  /**
   * The values jump 69 from divider_side_slip_view (2131231751 − 2131231682), leaving 68 numbers
   * unnamed in this class.
   */
  public static final int drag_sort_view_bac = 2131231751;

  public static final int drag_sort_view_bac_night = 2131231752;

  public static final int drop_arrow = 2131231812;

  public static final int drop_arrow_night = 2131231813;

  /**
   * The edit_ fields run from 2131231833 to 2131231848 in name order, with plain and _night
   * variants side by side, so each night value is its plain value plus one.
   */
  public static final int edit_clear = 2131231833;

  public static final int edit_clear_night = 2131231834;

  public static final int edit_error = 2131231835;

  public static final int edit_error_night = 2131231836;

  public static final int edit_eye_close = 2131231837;

  public static final int edit_eye_close_night = 2131231838;

  public static final int edit_eye_open = 2131231839;

  public static final int edit_eye_open_night = 2131231840;

  /**
   * There is a two-number hole inside the edit_ run: edit_eye_open_night ends at 2131231840 and
   * edit_success starts at 2131231843, so 2131231841 and 2131231842 have no field here.
   */
  public static final int edit_success = 2131231843;

  public static final int edit_success_night = 2131231844;

  public static final int edit_text_cursor_bg = 2131231845;

  public static final int edit_text_cursor_bg_night = 2131231846;

  public static final int edit_uncheck = 2131231847;

  public static final int edit_uncheck_night = 2131231848;

  public static final int extract_edit_text = 2131231872;

  public static final int falcon_loading_bg = 2131231891;

  public static final int falcon_media_dialog_bg = 2131231892;

  public static final int fingerprint_dialog_error_to_fp = 2131231964;

  public static final int fingerprint_dialog_fp_to_error = 2131231965;

  /**
   * This is one of the wider gaps in the table. It is 238 above fingerprint_dialog_fp_to_error
   * (2131231965), so 237 numbers in between are not named in this class.
   */
  public static final int gsc_icon_float_window_expend = 2131232203;

  public static final int hangqing_label_grey_expand = 2131232232;

  public static final int hangqing_label_grey_expand_night = 2131232233;

  public static final int hangqing_rectangle_btn_bg_pressed = 2131232236;

  public static final int hangqing_rectangle_btn_bg_pressed_night = 2131232237;

  /**
   * The buy and sell fields are adjacent at 2131232253 and 2131232254, followed without a gap by
   * the two dialog and toast backgrounds up to 2131232257.
   */
  public static final int hexin_keyboard_buy = 2131232253;

  public static final int hexin_keyboard_sell = 2131232254;

  public static final int hexin_middle_tip_dialog_bg = 2131232255;

  public static final int hexin_toast_bg = 2131232256;

  public static final int hexin_toast_bg_night = 2131232257;

  public static final int home_search_icon = 2131232283;

  public static final int home_search_icon_night = 2131232284;

  /**
   * ic_keyboard_black_24dp is 13 above this field (2131232356 − 2131232343), so 12 numbers lie
   * unnamed between the two.
   */
  public static final int ic_clock_black_24dp = 2131232343;

  public static final int ic_keyboard_black_24dp = 2131232356;

  public static final int ic_launcher_background = 2131232357;

  public static final int ic_launcher_foreground = 2131232358;

  public static final int ic_loading = 2131232359;

  /**
   * From ic_m3_chip_check through ic_mtrl_chip_close_circle, the seven fields hold 2131232360 to
   * 2131232366 with no gaps.
   */
  public static final int ic_m3_chip_check = 2131232360;

  public static final int ic_m3_chip_checked_circle = 2131232361;

  public static final int ic_m3_chip_close = 2131232362;

  public static final int ic_mtrl_checked_circle = 2131232363;

  public static final int ic_mtrl_chip_checked_black = 2131232364;

  public static final int ic_mtrl_chip_checked_circle = 2131232365;

  public static final int ic_mtrl_chip_close_circle = 2131232366;

  public static final int icon_add = 2131232398;

  public static final int icon_alrivia_broker = 2131232399;

  public static final int icon_btn_close = 2131232440;

  public static final int icon_country_default = 2131232470;

  public static final int icon_flashing_news_kamis_search = 2131232488;

  /**
   * The four icon_follow fields hold 2131232489 to 2131232492 in name order.
   */
  public static final int icon_follow = 2131232489;

  public static final int icon_follow_blue_done = 2131232490;

  /**
   * Here a night variant is not one above its base: icon_follow_blue_done sorts between them, so
   * icon_follow_night is icon_follow + 2 (2131232489 + 2 = 2131232491).
   */
  public static final int icon_follow_night = 2131232491;

  public static final int icon_follow_yellow_done = 2131232492;

  public static final int icon_lh_sell = 2131232550;

  public static final int icon_loading = 2131232562;

  public static final int icon_location_common = 2131232563;

  public static final int icon_location_common_night = 2131232564;

  public static final int icon_minus = 2131232570;

  /**
   * The four icon_reminder_ fields are blank finals that the static block sets to 2131232603
   * through 2131232606. That fits them between icon_minus at 2131232570 and icon_selected_blue at
   * 2131232619. None of the four is a compile-time constant.
   */
  public static final int icon_reminder_default;

  public static final int icon_reminder_dividend;

  public static final int icon_reminder_earning;

  public static final int icon_reminder_split;

  public static final int icon_selected_blue = 2131232619;

  public static final int icon_selected_blue_night = 2131232620;

  /**
   * icon_selected_blue_night holds 2131232620, so this value is 99 higher, and 98 numbers in
   * between have no field here.
   */
  public static final int icon_unselected = 2131232719;

  public static final int icon_unselected_night = 2131232720;

  public static final int ifund_native_web_arrow = 2131232748;

  public static final int indicator_icon = 2131232778;

  /**
   * Here the night variant is three above its base, not one (2131232781 − 2131232778 = 3). Two
   * numbers sit between them with no field in this class, so a night value cannot be derived from
   * the plain one by a fixed offset.
   */
  public static final int indicator_icon_night = 2131232781;

  public static final int input_key_image_bg = 2131232794;

  public static final int input_key_image_bg_night = 2131232795;

  public static final int input_new_delate = 2131232798;

  public static final int input_new_delate_night = 2131232799;

  public static final int jiaoyi_dialog_btn_bg = 2131232814;

  public static final int jiaoyi_dialog_btn_bg_night = 2131232815;

  public static final int jiaoyi_progress_dialog_bg = 2131232820;

  public static final int jiaoyi_standard_dialog_bg = 2131232821;

  public static final int jiaoyi_standard_dialog_btn_bg = 2131232822;

  public static final int jiaoyi_standard_dialog_btn_bg_night = 2131232823;

  /**
   * The jsonviewer_minus and jsonviewer_plus fields are adjacent, minus first only because of name
   * order.
   */
  public static final int jsonviewer_minus = 2131232829;

  public static final int jsonviewer_plus = 2131232830;

  /**
   * The key_ and keyboard_ fields form one unbroken run from 2131232839 to 2131232851, thirteen
   * fields in all.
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

  public static final int ksw_md_thumb = 2131232860;

  public static final int lh_bg_corner_dialog = 2131232917;

  public static final int lh_bg_corner_dialog_night = 2131232918;

  public static final int lh_bg_dark_corner_dialog = 2131232919;

  public static final int lh_bg_dark_corner_dialog_night = 2131232920;

  public static final int lh_loading_icon = 2131232968;

  public static final int lh_loading_icon_night = 2131232969;

  public static final int lh_logo = 2131232976;

  public static final int list_item_pressed_bg = 2131233040;

  public static final int list_item_pressed_bg_night = 2131233041;

  /**
   * The loading_ frames pair each plain value with a night value one above it
   * (2131233051/2131233052 up to 2131233055/2131233056). loading_anim, loading_background and
   * loading_spinner continue the run without a gap up to 2131233059.
   */
  public static final int loading_1 = 2131233051;

  public static final int loading_1_night = 2131233052;

  public static final int loading_2 = 2131233053;

  public static final int loading_2_night = 2131233054;

  public static final int loading_3 = 2131233055;

  public static final int loading_3_night = 2131233056;

  public static final int loading_anim = 2131233057;

  public static final int loading_background = 2131233058;

  public static final int loading_spinner = 2131233059;

  /**
   * The eight m3_ fields hold the consecutive values 2131233079 to 2131233086.
   */
  public static final int m3_appbar_background = 2131233079;

  public static final int m3_popupmenu_background_overlay = 2131233080;

  public static final int m3_radiobutton_ripple = 2131233081;

  public static final int m3_selection_control_ripple = 2131233082;

  public static final int m3_tabs_background = 2131233083;

  public static final int m3_tabs_line_indicator = 2131233084;

  public static final int m3_tabs_rounded_line_indicator = 2131233085;

  public static final int m3_tabs_transparent_background = 2131233086;

  public static final int manage_account = 2131233089;

  /**
   * The ten material_ fields hold 2131233121 to 2131233130 with no gaps. The arrow entries follow
   * name order, so left, next, previous and right sit in that sequence.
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

  public static final int more = 2131233152;

  /**
   * The ten mtrl_ fields hold the consecutive values 2131233177 to 2131233186.
   */
  public static final int mtrl_dialog_background = 2131233177;

  public static final int mtrl_dropdown_arrow = 2131233178;

  public static final int mtrl_ic_arrow_drop_down = 2131233179;

  public static final int mtrl_ic_arrow_drop_up = 2131233180;

  public static final int mtrl_ic_cancel = 2131233181;

  public static final int mtrl_ic_error = 2131233182;

  public static final int mtrl_navigation_bar_item_background = 2131233183;

  public static final int mtrl_popupmenu_background = 2131233184;

  public static final int mtrl_popupmenu_background_overlay = 2131233185;

  public static final int mtrl_tabs_default_indicator = 2131233186;

  public static final int native_icon_follow = 2131233200;

  public static final int native_icon_follow_done = 2131233201;

  public static final int navigation_empty_icon = 2131233210;

  public static final int new_icon = 2131233215;

  public static final int no_permission = 2131233252;

  /**
   * Despite its name, none holds an ordinary value in the rising sequence, 2131233257, not zero or
   * a negative number, so no check by value can tell it apart from the other fields.
   */
  public static final int none = 2131233257;

  /**
   * The eight notification fields from here to notification_icon_background hold 2131233266 to
   * 2131233273 with no gaps.
   */
  public static final int notification_action_background = 2131233266;

  public static final int notification_bg = 2131233267;

  public static final int notification_bg_low = 2131233268;

  public static final int notification_bg_low_normal = 2131233269;

  public static final int notification_bg_low_pressed = 2131233270;

  public static final int notification_bg_normal = 2131233271;

  public static final int notification_bg_normal_pressed = 2131233272;

  public static final int notification_icon_background = 2131233273;

  /**
   * notification_template_icon_bg jumps 11 above notification_icon_background (2131233284 −
   * 2131233273), so 10 numbers in between belong to no field here.
   */
  public static final int notification_template_icon_bg = 2131233284;

  public static final int notification_template_icon_low_bg = 2131233285;

  public static final int notification_tile_bg = 2131233286;

  public static final int notify_panel_notification_icon_bg = 2131233287;

  /**
   * The option_ fields span 2131233297 to 2131233344 with holes: 2131233300 to 2131233302,
   * 2131233331, 2131233334, 2131233337 to 2131233339, and 2131233342 to 2131233343 have no field
   * in this class.
   */
  public static final int option_basic_cb_bg = 2131233297;

  public static final int option_basic_checked = 2131233298;

  public static final int option_basic_unchecked = 2131233299;

  /**
   * option_basic_unchecked holds 2131233299, so this field is four above it, and three numbers in
   * between are unnamed.
   */
  public static final int option_calc_input_cursor_drawable = 2131233303;

  public static final int option_calc_seekbar_progress = 2131233304;

  public static final int option_calc_top_bg = 2131233305;

  public static final int option_date_seekbar = 2131233306;

  public static final int option_datepicker_bg = 2131233307;

  public static final int option_head_divider = 2131233308;

  public static final int option_ic_lock = 2131233309;

  public static final int option_icon_warning = 2131233310;

  public static final int option_indicator_add = 2131233311;

  public static final int option_indicator_delete = 2131233312;

  public static final int option_indicator_lock = 2131233313;

  public static final int option_indicator_move = 2131233314;

  public static final int option_indicator_top = 2131233315;

  public static final int option_input_bg = 2131233316;

  public static final int option_input_focus_bg = 2131233317;

  public static final int option_input_unfocus_bg = 2131233318;

  public static final int option_layout_iv = 2131233319;

  public static final int option_layout_iv_select = 2131233320;

  public static final int option_layout_iv_unselect = 2131233321;

  public static final int option_layout_selected = 2131233322;

  public static final int option_layout_tv = 2131233323;

  public static final int option_layout_unselected = 2131233324;

  public static final int option_loading = 2131233325;

  public static final int option_no_data = 2131233326;

  public static final int option_period = 2131233327;

  public static final int option_period_select = 2131233328;

  public static final int option_period_unselect = 2131233329;

  public static final int option_refresh_btn_bg = 2131233330;

  /**
   * option_refresh_btn_bg holds 2131233330, so 2131233331 falls between the two with no field
   * here.
   */
  public static final int option_server_error = 2131233332;

  public static final int option_setting_ic = 2131233333;

  public static final int option_tab = 2131233335;

  public static final int option_tab_select = 2131233336;

  /**
   * option_tab_select holds 2131233336, and this field is four above it, so 2131233337 to
   * 2131233339 have no names here. option_table_divider_price follows at 2131233341.
   */
  public static final int option_tab_unselect = 2131233340;

  public static final int option_table_divider_price = 2131233341;

  /**
   * option_type_bg is three above option_table_divider_price (2131233341), leaving 2131233342 and
   * 2131233343 unnamed.
   */
  public static final int option_type_bg = 2131233344;

  public static final int preference_delete = 2131233418;

  public static final int preference_delete_night = 2131233419;

  public static final int quote_component_arrow = 2131233466;

  public static final int quote_ic_stock_placeholder = 2131233473;

  /**
   * The four rank_list fields hold 2131233549 to 2131233552, ordered down/up and then green/red by
   * name.
   */
  public static final int rank_list_color_rank_down_green = 2131233549;

  public static final int rank_list_color_rank_down_red = 2131233550;

  public static final int rank_list_color_rank_up_green = 2131233551;

  public static final int rank_list_color_rank_up_red = 2131233552;

  /**
   * The three recommend_card_status pairs each place the _night value one above its base, covering
   * 2131233572 to 2131233577.
   */
  public static final int recommend_card_status_like = 2131233572;

  public static final int recommend_card_status_like_night = 2131233573;

  public static final int recommend_card_status_selected = 2131233574;

  public static final int recommend_card_status_selected_night = 2131233575;

  public static final int recommend_card_status_unlike = 2131233576;

  public static final int recommend_card_status_unlike_night = 2131233577;

  /**
   * The rect_thumb and rect_track pairs hold 2131233584 to 2131233587, each night value its base
   * plus one.
   */
  public static final int rect_thumb_bg = 2131233584;

  public static final int rect_thumb_bg_night = 2131233585;

  public static final int rect_track_bg = 2131233586;

  public static final int rect_track_bg_night = 2131233587;

  public static final int right_arrow = 2131233607;

  public static final int right_arrow_night = 2131233608;

  public static final int round_corner_top_pop_window = 2131233613;

  public static final int round_corner_top_pop_window_night = 2131233614;

  public static final int screener_preference_empty = 2131233644;

  public static final int screener_preference_empty_night = 2131233645;

  public static final int search_toast = 2131233667;

  public static final int selector_item_blue = 2131233681;

  public static final int selector_item_blue_night = 2131233682;

  public static final int self_move = 2131233714;

  public static final int self_move_night = 2131233715;

  public static final int setting_split = 2131233774;

  public static final int setting_straddle = 2131233775;

  public static final int shape_dialog = 2131233784;

  public static final int shape_permission_dialog = 2131233795;

  public static final int shape_permission_dialog_night = 2131233796;

  /**
   * The eight standout_ fields hold 2131233907 to 2131233914 in name order. Because "_clicked"
   * sorts before "_night", the clicked pair lies between each base and its night variant.
   */
  public static final int standout_close = 2131233907;

  public static final int standout_close_clicked = 2131233908;

  public static final int standout_close_clicked_night = 2131233909;

  /**
   * standout_close_night is three above standout_close (2131233910 − 2131233907), because
   * close_clicked and close_clicked_night take the two numbers in between.
   */
  public static final int standout_close_night = 2131233910;

  public static final int standout_scale = 2131233911;

  public static final int standout_scale_clicked = 2131233912;

  public static final int standout_scale_clicked_night = 2131233913;

  /**
   * As with the close group, standout_scale_night is standout_scale + 3 (2131233911 + 3 =
   * 2131233914).
   */
  public static final int standout_scale_night = 2131233914;

  public static final int stock_ic_placeholder = 2131233925;

  public static final int stock_search_icon = 2131233958;

  /**
   * success jumps 111 above stock_search_icon (2131234036 − 2131233958), so 110 numbers in between
   * have no field here.
   */
  public static final int success = 2131234036;

  public static final int sym_keyboard_search = 2131234043;

  public static final int test_custom_background = 2131234097;

  public static final int test_level_drawable = 2131234098;

  public static final int textfield_disabled = 2131234103;

  /**
   * tg_background opens a tg_ block whose values run up to 2131234252, with gaps only at
   * 2131234109 to 2131234110, 2131234113 to 2131234122, 2131234132 to 2131234152, 2131234157 to
   * 2131234160, 2131234165 to 2131234166, 2131234171, 2131234174 and 2131234179 to 2131234238.
   */
  public static final int tg_background = 2131234108;

  public static final int tg_bg_emoticon = 2131234111;

  public static final int tg_bg_emoticon_pressed = 2131234112;

  public static final int tg_btn_multi_bg = 2131234123;

  public static final int tg_btn_send_bg = 2131234124;

  public static final int tg_btn_send_bg_disable = 2131234125;

  public static final int tg_btn_toolbtn_bg = 2131234126;

  public static final int tg_btn_voice = 2131234127;

  public static final int tg_btn_voice_nomal = 2131234128;

  public static final int tg_btn_voice_or_text = 2131234129;

  public static final int tg_btn_voice_or_text_keyboard = 2131234130;

  public static final int tg_btn_voice_press = 2131234131;

  public static final int tg_icon_add_nomal = 2131234153;

  public static final int tg_icon_add_press = 2131234154;

  public static final int tg_icon_face_nomal = 2131234155;

  public static final int tg_icon_face_pop = 2131234156;

  public static final int tg_icon_softkeyboard_nomal = 2131234161;

  public static final int tg_icon_softkeyboard_press = 2131234162;

  public static final int tg_icon_voice_nomal = 2131234163;

  public static final int tg_icon_voice_press = 2131234164;

  public static final int tg_indicator_point_nomal = 2131234167;

  public static final int tg_indicator_point_select = 2131234168;

  public static final int tg_input_bg_gray = 2131234169;

  public static final int tg_input_bg_green = 2131234170;

  public static final int tg_key_drawable_bg = 2131234172;

  public static final int tg_key_drawable_bg_night = 2131234173;

  public static final int tg_list_selector_drawable_pressed = 2131234175;

  public static final int tg_list_selector_drawable_pressed_night = 2131234176;

  public static final int tg_listview_divider_color = 2131234177;

  public static final int tg_news_color = 2131234178;

  /**
   * tg_news_color holds 2131234178, so this value is 61 higher, and 60 numbers in between are
   * unnamed in this class.
   */
  public static final int tg_transparent = 2131234239;

  public static final int tg_weituo_firstpage_menu_bg_color = 2131234240;

  public static final int tg_weituo_firstpage_menu_bg_color_night = 2131234241;

  public static final int tg_weituo_firstpage_menu_bg_pressed_color = 2131234242;

  public static final int tg_weituo_firstpage_menu_bg_pressed_color_night = 2131234243;

  /**
   * Each tg_yyb_ trio sorts as normal, normal_night, pressed, so within a trio night is normal + 1
   * and pressed is normal + 2. For example, tg_yyb_map runs 2131234247, 2131234248, 2131234249.
   */
  public static final int tg_yyb_account_btn_color_normal = 2131234244;

  public static final int tg_yyb_account_btn_color_normal_night = 2131234245;

  public static final int tg_yyb_account_btn_color_pressed = 2131234246;

  public static final int tg_yyb_map_btn_color_normal = 2131234247;

  public static final int tg_yyb_map_btn_color_normal_night = 2131234248;

  public static final int tg_yyb_map_btn_color_pressed = 2131234249;

  public static final int tg_yyb_tel_btn_color_normal = 2131234250;

  public static final int tg_yyb_tel_btn_color_normal_night = 2131234251;

  public static final int tg_yyb_tel_btn_color_pressed = 2131234252;

  /**
   * From here the tgbase_ fields continue straight on from tg_yyb_tel_btn_color_pressed
   * (2131234252). Their 164 fields fill 2131234253 to 2131234416 with no gaps (2131234416 −
   * 2131234253 = 163 steps).
   */
  public static final int tgbase_about_logo_new = 2131234253;

  public static final int tgbase_bg_tag_editor_cursor = 2131234254;

  public static final int tgbase_bg_user_card = 2131234255;

  public static final int tgbase_channel_service_type_selected = 2131234256;

  public static final int tgbase_default_avatar_gray = 2131234257;

  public static final int tgbase_default_userphoto4 = 2131234258;

  public static final int tgbase_drawable_white = 2131234259;

  public static final int tgbase_filletcorner_graybg_limestroke = 2131234260;

  public static final int tgbase_filletcorner_whitebg_limestroke = 2131234261;

  public static final int tgbase_filletcorner_whitebg_limestroke_half = 2131234262;

  public static final int tgbase_ic_message_plus = 2131234263;

  public static final int tgbase_ic_message_search = 2131234264;

  public static final int tgbase_ic_tag_editor_link = 2131234265;

  public static final int tgbase_icon = 2131234266;

  public static final int tgbase_icon_avatar_gray_4 = 2131234267;

  public static final int tgbase_icon_back = 2131234268;

  public static final int tgbase_icon_card_share = 2131234269;

  public static final int tgbase_icon_chat_group_avatar = 2131234270;

  public static final int tgbase_icon_close_details = 2131234271;

  public static final int tgbase_icon_close_prompt = 2131234272;

  public static final int tgbase_icon_del = 2131234273;

  public static final int tgbase_icon_delete = 2131234274;

  public static final int tgbase_icon_delete_nick = 2131234275;

  public static final int tgbase_icon_dialog_close = 2131234276;

  public static final int tgbase_icon_edit_reply = 2131234277;

  public static final int tgbase_icon_fengxian_checked = 2131234278;

  public static final int tgbase_icon_fengxian_unchecked = 2131234279;

  public static final int tgbase_icon_home_search_dark = 2131234280;

  public static final int tgbase_icon_join_group = 2131234281;

  public static final int tgbase_icon_jump = 2131234282;

  public static final int tgbase_icon_network_error = 2131234283;

  public static final int tgbase_icon_open_album = 2131234284;

  public static final int tgbase_icon_picture_download = 2131234285;

  public static final int tgbase_icon_right_arrow = 2131234286;

  public static final int tgbase_icon_short_view_add_image = 2131234287;

  public static final int tgbase_icon_short_view_add_topic = 2131234288;

  public static final int tgbase_icon_small = 2131234289;

  public static final int tgbase_icon_system_notify = 2131234290;

  public static final int tgbase_icon_update = 2131234291;

  public static final int tgbase_icon_verfy = 2131234292;

  public static final int tgbase_im_group_member_right_arrow = 2131234293;

  public static final int tgbase_im_keyboard = 2131234294;

  public static final int tgbase_im_keyboard_emotion = 2131234295;

  public static final int tgbase_im_keyboard_send = 2131234296;

  /**
   * The amp_ suffixes sort as text, not as numbers. amp_1 is 2131234297, amp_10 comes next at
   * 2131234298, and amp_2 follows at 2131234299.
   */
  public static final int tgbase_im_rec_amp_1 = 2131234297;

  /**
   * Because of that text order, the value for amp_n is not amp_1 + (n − 1) for n from 2 to 9. For
   * example, amp_5 is 2131234302, which is amp_1 + 5, while amp_10 is amp_1 + 1.
   */
  public static final int tgbase_im_rec_amp_10 = 2131234298;

  public static final int tgbase_im_rec_amp_2 = 2131234299;

  public static final int tgbase_im_rec_amp_3 = 2131234300;

  public static final int tgbase_im_rec_amp_4 = 2131234301;

  public static final int tgbase_im_rec_amp_5 = 2131234302;

  public static final int tgbase_im_rec_amp_6 = 2131234303;

  public static final int tgbase_im_rec_amp_7 = 2131234304;

  public static final int tgbase_im_rec_amp_8 = 2131234305;

  public static final int tgbase_im_rec_amp_9 = 2131234306;

  public static final int tgbase_im_rec_excla = 2131234307;

  public static final int tgbase_im_rec_rubbish = 2131234308;

  public static final int tgbase_im_send_success = 2131234309;

  public static final int tgbase_im_user_select_search = 2131234310;

  public static final int tgbase_input_clear = 2131234311;

  public static final int tgbase_jiaoyi_dialog_btn_bg = 2131234312;

  public static final int tgbase_lgt_authority_management_left = 2131234313;

  public static final int tgbase_lgt_authority_management_right2 = 2131234314;

  public static final int tgbase_list_item_bg = 2131234315;

  public static final int tgbase_list_item_pressed_bg = 2131234316;

  public static final int tgbase_list_item_pressed_bg_night = 2131234317;

  public static final int tgbase_live_emotion = 2131234318;

  public static final int tgbase_live_keyboard = 2131234319;

  public static final int tgbase_msg_comment = 2131234320;

  public static final int tgbase_msg_system = 2131234321;

  public static final int tgbase_msg_trade = 2131234322;

  public static final int tgbase_my_vip_card_txt = 2131234323;

  public static final int tgbase_no_data = 2131234324;

  public static final int tgbase_pic_default = 2131234325;

  public static final int tgbase_popup_left = 2131234326;

  public static final int tgbase_popup_right = 2131234327;

  public static final int tgbase_right_arrow = 2131234328;

  public static final int tgbase_selector_emotion_keyboard_bg = 2131234329;

  public static final int tgbase_selector_emotion_keyboard_text_bg = 2131234330;

  public static final int tgbase_selector_risk_agree_checkbox = 2131234331;

  public static final int tgbase_selector_round_bright_red_button_bg = 2131234332;

  public static final int tgbase_selector_round_button_bg_blue = 2131234333;

  public static final int tgbase_selector_round_button_text_color = 2131234334;

  public static final int tgbase_selector_round_button_text_color_light = 2131234335;

  public static final int tgbase_selector_round_stroke_button_text_color_blue = 2131234336;

  public static final int tgbase_selector_round_vivd_blue_button_bg = 2131234337;

  public static final int tgbase_selector_switchbutton_background_blue = 2131234338;

  public static final int tgbase_selector_switchbutton_thumb = 2131234339;

  public static final int tgbase_shape_bg_white_fill_std = 2131234340;

  public static final int tgbase_shape_button_bg_blue_dark_fill_std = 2131234341;

  public static final int tgbase_shape_button_bg_blue_fill_std = 2131234342;

  public static final int tgbase_shape_button_bg_blue_fill_std_4px = 2131234343;

  public static final int tgbase_shape_button_bg_blue_stroke_std = 2131234344;

  public static final int tgbase_shape_button_bg_bright_red_fill_std = 2131234345;

  public static final int tgbase_shape_button_bg_gray_fill_std = 2131234346;

  public static final int tgbase_shape_button_bg_gray_stroke_std = 2131234347;

  public static final int tgbase_shape_button_bg_pure_white_fill_std = 2131234348;

  public static final int tgbase_shape_button_bg_white_fill_std = 2131234349;

  public static final int tgbase_shape_button_round_bg_gray_adb4be = 2131234350;

  public static final int tgbase_shape_edittext_cursor_blue = 2131234351;

  public static final int tgbase_shape_emotion_indicator_point_normal = 2131234352;

  public static final int tgbase_shape_emotion_indicator_point_select = 2131234353;

  public static final int tgbase_shape_emotion_keyboard_send_normal = 2131234354;

  public static final int tgbase_shape_emotion_keyboard_send_press = 2131234355;

  public static final int tgbase_shape_home_round_bg = 2131234356;

  public static final int tgbase_shape_im_audio_record_bg = 2131234357;

  public static final int tgbase_shape_im_audio_record_cancel_bg = 2131234358;

  public static final int tgbase_shape_im_input_bg_white = 2131234359;

  public static final int tgbase_shape_im_input_bg_white_alrivia = 2131234360;

  public static final int tgbase_shape_im_msg_receiver_bg = 2131234361;

  public static final int tgbase_shape_im_msg_send_bg = 2131234362;

  public static final int tgbase_shape_im_risk_test_dialog_bg = 2131234363;

  public static final int tgbase_shape_im_voice_btn_bg = 2131234364;

  public static final int tgbase_shape_im_voice_btn_bg_pressed = 2131234365;

  public static final int tgbase_shape_live_new_msg_bg = 2131234366;

  public static final int tgbase_shape_look_again_btn_bg = 2131234367;

  public static final int tgbase_shape_rad16_bg_white_fill_std = 2131234368;

  public static final int tgbase_shape_rad_3_ddd_fill_white = 2131234369;

  public static final int tgbase_shape_rect_lft_rgt_rad8_bg = 2131234370;

  public static final int tgbase_shape_rect_rad2_1aff661a_bg = 2131234371;

  public static final int tgbase_shape_rect_rad2_3366ff_bg = 2131234372;

  public static final int tgbase_shape_rect_rad2_ff3366ff_bg = 2131234373;

  public static final int tgbase_shape_rect_rad2_ff661a_bg = 2131234374;

  public static final int tgbase_shape_rect_rad2_tran04_bg = 2131234375;

  public static final int tgbase_shape_rect_rad2_tran08_bg = 2131234376;

  public static final int tgbase_shape_rectangle_bg_f6f7f8_fill_std = 2131234377;

  public static final int tgbase_shape_search_bar_bg_light = 2131234378;

  public static final int tgbase_shape_search_bar_bg_light_dark = 2131234379;

  public static final int tgbase_shape_share_idea_bg_blue = 2131234380;

  public static final int tgbase_shape_short_view_del = 2131234381;

  public static final int tgbase_shape_trace_ace_bg_blue = 2131234382;

  public static final int tgbase_shape_trace_ace_bg_red = 2131234383;

  public static final int tgbase_shape_user_card = 2131234384;

  public static final int tgbase_shape_verify_code_input_bg = 2131234385;

  public static final int tgbase_share_copy_link = 2131234386;

  public static final int tgbase_share_group_new = 2131234387;

  public static final int tgbase_share_kx_load_error_bg = 2131234388;

  public static final int tgbase_share_qqfriends_round_new = 2131234389;

  public static final int tgbase_share_qqzone_round_new = 2131234390;

  public static final int tgbase_share_save_poster_round = 2131234391;

  public static final int tgbase_share_sinaweibo_round_new = 2131234392;

  public static final int tgbase_share_wxfriends_round_new = 2131234393;

  public static final int tgbase_share_wxtimeline_round_new = 2131234394;

  public static final int tgbase_short_view_add_img = 2131234395;

  public static final int tgbase_short_view_img_del = 2131234396;

  public static final int tgbase_system_toast_bg = 2131234397;

  public static final int tgbase_system_toast_bg_night = 2131234398;

  /**
   * tgbase_tgbase_tip_follow and tgbase_tip_follow are separate fields with different values,
   * 2131234399 and 2131234400, so one cannot stand in for the other in a comparison.
   */
  public static final int tgbase_tgbase_tip_follow = 2131234399;

  public static final int tgbase_tip_follow = 2131234400;

  public static final int tgbase_tip_list_no_data = 2131234401;

  public static final int tgbase_tip_list_no_msg = 2131234402;

  public static final int tgbase_tip_list_no_result_filtered = 2131234403;

  public static final int tgbase_tip_list_no_subscribe_follow = 2131234404;

  public static final int tgbase_tip_not_login = 2131234405;

  public static final int tgbase_titlebar_back_normal_img = 2131234406;

  public static final int tgbase_titlebar_item_bg = 2131234407;

  public static final int tgbase_titlebar_more = 2131234408;

  public static final int tgbase_toast_frame = 2131234409;

  public static final int tgbase_toast_image_succeed = 2131234410;

  public static final int tgbase_waiting = 2131234411;

  public static final int tgbase_webview_loading = 2131234412;

  public static final int tgbase_wt_cancel = 2131234413;

  public static final int tgbase_wt_deal = 2131234414;

  public static final int tgbase_yingyebu_edit_search_icon = 2131234415;

  public static final int tgbase_yingyebu_edit_search_icon_night = 2131234416;

  /**
   * The 30 theme_ fields hold 2131234549 to 2131234578 without a gap (2131234578 − 2131234549 = 29
   * steps).
   */
  public static final int theme_icon_res_circle_arrow_down = 2131234549;

  public static final int theme_icon_res_circle_arrow_down_night = 2131234550;

  public static final int theme_icon_res_circle_arrow_up = 2131234551;

  public static final int theme_icon_res_circle_arrow_up_night = 2131234552;

  public static final int theme_icon_res_close = 2131234553;

  public static final int theme_icon_res_close_night = 2131234554;

  public static final int theme_icon_res_double_arrow_left = 2131234555;

  public static final int theme_icon_res_double_arrow_left_night = 2131234556;

  public static final int theme_icon_res_double_arrow_right = 2131234557;

  public static final int theme_icon_res_double_arrow_right_night = 2131234558;

  /**
   * The two head_line fields have no _night partners, so the base/night alternation of this block
   * breaks here, and the next pair starts at 2131234561.
   */
  public static final int theme_icon_res_head_line_down = 2131234559;

  public static final int theme_icon_res_head_line_up = 2131234560;

  public static final int theme_icon_res_period_setting_select_item_delete = 2131234561;

  public static final int theme_icon_res_period_setting_select_item_delete_night = 2131234562;

  public static final int theme_icon_res_period_setting_unselect_item_add = 2131234563;

  public static final int theme_icon_res_period_setting_unselect_item_add_night = 2131234564;

  public static final int theme_icon_res_search = 2131234565;

  public static final int theme_icon_res_search_night = 2131234566;

  public static final int theme_icon_res_tab_setting = 2131234567;

  public static final int theme_icon_res_tab_setting_night = 2131234568;

  public static final int theme_res_circle_arrow_up_down = 2131234569;

  public static final int theme_res_circle_arrow_up_down_night = 2131234570;

  public static final int theme_res_double_arrow_left = 2131234571;

  public static final int theme_res_double_arrow_left_night = 2131234572;

  public static final int theme_res_double_arrow_right = 2131234573;

  public static final int theme_res_double_arrow_right_night = 2131234574;

  public static final int theme_res_period_tab_setting_inset = 2131234575;

  public static final int theme_res_period_tab_setting_inset_night = 2131234576;

  public static final int theme_res_search_inset = 2131234577;

  public static final int theme_res_search_inset_night = 2131234578;

  public static final int thslogin_back = 2131234580;

  public static final int thslogin_back_night = 2131234581;

  public static final int thumb_f7f8fb_ffffff = 2131234582;

  public static final int thumb_f7f8fb_ffffff_night = 2131234583;

  /**
   * tips_info_img is five above tips (2131234598 − 2131234593), leaving four numbers in between
   * unnamed.
   */
  public static final int tips = 2131234593;

  public static final int tips_info_img = 2131234598;

  /**
   * toast_frame and the eight toast_image_ fields hold 2131234616 to 2131234624. The two
   * tooltip_frame fields continue the run without a gap to 2131234626.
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

  public static final int track_account_back_icon = 2131234641;

  public static final int track_account_back_icon_night = 2131234642;

  public static final int track_f7f8fb_bg = 2131234643;

  public static final int track_f7f8fb_bg_night = 2131234644;

  /**
   * The trade_account_ fields run from 2131234649 to 2131234676 without a gap, and
   * trade_ad_img_home_placeholder follows at 2131234677.
   */
  public static final int trade_account_advanced_trade = 2131234649;

  public static final int trade_account_advanced_trade_night = 2131234650;

  public static final int trade_account_clock = 2131234651;

  public static final int trade_account_connect_bg = 2131234652;

  public static final int trade_account_fingure = 2131234653;

  public static final int trade_account_money = 2131234654;

  public static final int trade_account_oao_bg_button_primary = 2131234655;

  public static final int trade_account_oao_bg_primary = 2131234656;

  public static final int trade_account_oao_bg_secondary_selected = 2131234657;

  public static final int trade_account_oao_bg_secondary_selector = 2131234658;

  public static final int trade_account_oao_bg_step_activated = 2131234659;

  public static final int trade_account_oao_bg_step_default = 2131234660;

  public static final int trade_account_oao_bg_step_selected = 2131234661;

  public static final int trade_account_oao_bg_step_selector = 2131234662;

  public static final int trade_account_oao_ic_logo = 2131234663;

  public static final int trade_account_oao_ic_nav = 2131234664;

  public static final int trade_account_oao_ic_nav_selector = 2131234665;

  public static final int trade_account_oao_ic_step_1_selector = 2131234666;

  public static final int trade_account_oao_ic_step_2_selected = 2131234667;

  public static final int trade_account_oao_ic_step_2_selector = 2131234668;

  public static final int trade_account_oao_ic_step_3_selector = 2131234669;

  public static final int trade_account_oao_ic_step_4_selector = 2131234670;

  public static final int trade_account_oao_ic_step_activated = 2131234671;

  public static final int trade_account_security = 2131234672;

  public static final int trade_account_selected = 2131234673;

  public static final int trade_account_selected_night = 2131234674;

  public static final int trade_account_switcher_close = 2131234675;

  public static final int trade_account_switcher_close_night = 2131234676;

  public static final int trade_ad_img_home_placeholder = 2131234677;

  /**
   * This is a blank final, set to 2131234682 in the static block, while its night partner on the
   * next field is an initialized constant at 2131234683. So only the night field can appear as a
   * case label or be copied into callers at compile time.
   */
  public static final int trade_broker_label_bg;

  public static final int trade_broker_label_bg_night = 2131234683;

  public static final int trade_broker_round_holo_bg = 2131234684;

  public static final int trade_broker_round_holo_bg_night = 2131234685;

  /**
   * This is another blank final, set to 2131234712 by the static block. Its night partner,
   * 2131234713, is an initialized constant, so the pair behaves differently at compile time, as
   * with trade_broker_label_bg.
   */
  public static final int trade_manual_account_icon;

  public static final int trade_manual_account_icon_night = 2131234713;

  /**
   * The twelve trade_recommend_ fields hold 2131234744 to 2131234755, each _night value one above
   * its base.
   */
  public static final int trade_recommend_card_image = 2131234744;

  public static final int trade_recommend_card_image_night = 2131234745;

  public static final int trade_recommend_like_selected = 2131234746;

  public static final int trade_recommend_like_selected_night = 2131234747;

  public static final int trade_recommend_like_unselected = 2131234748;

  public static final int trade_recommend_like_unselected_night = 2131234749;

  public static final int trade_recommend_more = 2131234750;

  public static final int trade_recommend_more_night = 2131234751;

  public static final int trade_recommend_unlike_selected = 2131234752;

  public static final int trade_recommend_unlike_selected_night = 2131234753;

  public static final int trade_recommend_unlike_unselected = 2131234754;

  public static final int trade_recommend_unlike_unselected_night = 2131234755;

  public static final int transparent = 2131234794;

  public static final int try_for_free_bg = 2131234802;

  /**
   * The 19 ucrop_ fields fill 2131234829 to 2131234847 with no gaps (2131234847 − 2131234829 = 18
   * steps).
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

  /**
   * The twelve va_ fields fill 2131234895 to 2131234906 consecutively.
   */
  public static final int va_dialog_top_bar_indicator = 2131234895;

  public static final int va_pop_window_content_bg = 2131234896;

  public static final int va_pop_window_speech_bar_bg = 2131234897;

  public static final int va_recognize_dialog_speech_close = 2131234898;

  public static final int va_recognize_dialog_speech_close_disable = 2131234899;

  public static final int va_recognize_dialog_speech_done = 2131234900;

  public static final int va_recognize_dialog_speech_loading = 2131234901;

  public static final int va_share_content_card_round_corner_bg = 2131234902;

  public static final int va_share_image_card_template_logo_alrivia = 2131234903;

  public static final int va_share_image_card_template_qrcode_logo = 2131234904;

  public static final int va_share_image_card_template_title_divider = 2131234905;

  public static final int va_wave_border = 2131234906;

  public static final int viewgroup_click_bg = 2131234908;

  public static final int vip_toast_pic = 2131234914;

  public static final int waiting = 2131234923;

  public static final int weituo_standard_dialog_linear_layout_bg = 2131234990;

  public static final int weituo_standard_dialog_linear_layout_bg_night = 2131234991;

  /**
   * The three wt_loading frames are consecutive, 2131235012 to 2131235014, so here frame n is
   * wt_loading_1 + (n − 1), unlike the tgbase_im_rec_amp_ fields.
   */
  public static final int wt_loading_1 = 2131235012;

  public static final int wt_loading_2 = 2131235013;

  public static final int wt_loading_3 = 2131235014;

  /**
   * The three wvb_ fields are not consecutive: 2131235026, 2131235030 and 2131235043 leave three
   * and then twelve numbers unnamed in between.
   */
  public static final int wvb_chart_green_arrow = 2131235026;

  public static final int wvb_chart_red_arrow = 2131235030;

  public static final int wvb_curve_back = 2131235043;

  /**
   * This trio has the same normal, normal_night, pressed shape as tg_yyb_map_btn_color_*, and sits
   * exactly 920 above it (2131235167 − 2131234247).
   */
  public static final int yyb_map_btn_color_normal = 2131235167;

  public static final int yyb_map_btn_color_normal_night = 2131235168;

  /**
   * This is the largest value in the table, still 12,246,478 below Integer.MAX_VALUE (2147483647),
   * so every value here is a positive int.
   */
  public static final int yyb_map_btn_color_pressed = 2131235169;

  static {
    // The static block runs once, when the class is initialized, and assigns the seven blank
    // finals in the order written. Each one must be assigned exactly once on this path, so
    // deleting a line here stops the class from compiling.
    add_account = 2131230947;
    // The icon_reminder_ values are assigned in the same ascending order as their names,
    // 2131232603 through 2131232606.
    icon_reminder_default = 2131232603;
    icon_reminder_dividend = 2131232604;
    icon_reminder_earning = 2131232605;
    icon_reminder_split = 2131232606;
    // Together, this line and the next put the two trade_ blank finals one below their initialized
    // _night partners (2131234683 and 2131234713), which keeps the base-plus-one spacing of those
    // pairs.
    trade_broker_label_bg = 2131234682;
    trade_manual_account_icon = 2131234712;
  }
}
