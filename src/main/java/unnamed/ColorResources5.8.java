package unnamed;

/**
 * Holds int constants only, and nothing in the class reads or changes them. Names run in ASCII
 * order and values rise strictly from top to bottom, so an added entry must keep both orders and
 * reuse no value.
 */
public final class ColorResources5 {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads it
   * when that class is compiled. Changing a value here has no effect on classes already compiled
   * against the old one until they are compiled again.
   */
  public static final int lingzhanggu_select_textcolor_night = 0x7f060d24;

  public static final int lingzhanggu_unselect_textcolor = 0x7f060d25;

  public static final int lingzhanggu_unselect_textcolor_night = 0x7f060d26;

  /**
   * Values rise but are not contiguous, so a neighbour's value can't be found by adding one.
   * lingzhanggu_unselect_textcolor_night is 0x7f060d26, and this entry is 0x7f060d28, not
   * 0x7f060d27.
   */
  public static final int list_buttom_divide_color = 0x7f060d28;

  public static final int list_buttom_divide_color_night = 0x7f060d29;

  public static final int list_divide_color = 0x7f060d2a;

  public static final int list_divide_color_new = 0x7f060d2b;

  public static final int list_divide_color_new_night = 0x7f060d2c;

  public static final int list_divide_color_night = 0x7f060d2d;

  public static final int list_divide_shallow_color = 0x7f060d2e;

  public static final int list_divide_shallow_color_night = 0x7f060d2f;

  /**
   * Most names come in pairs: a base name and the same name ending in _night. The _night entry
   * sorts directly after its base, and in this file its value is the base value plus one, e.g.
   * 0x7f060d30 and 0x7f060d31.
   */
  public static final int list_item_bg = 0x7f060d30;

  public static final int list_item_bg_night = 0x7f060d31;

  public static final int list_view_pressed_color = 0x7f060d32;

  public static final int list_viewhead_backgroudcolor = 0x7f060d33;

  public static final int list_viewhead_textcolor = 0x7f060d34;

  public static final int listview_code = 0x7f060d35;

  public static final int listview_head_color = 0x7f060d36;

  public static final int listview_name = 0x7f060d37;

  public static final int log_in_text_color = 0x7f060d38;

  public static final int login_background_color = 0x7f060d39;

  public static final int login_background_color_night = 0x7f060d3a;

  public static final int login_forget_text_color = 0x7f060d3b;

  public static final int login_forget_text_color_night = 0x7f060d3c;

  public static final int login_input_background_color = 0x7f060d3d;

  public static final int login_input_background_color_night = 0x7f060d3e;

  public static final int login_input_split_color = 0x7f060d3f;

  public static final int login_input_split_color_night = 0x7f060d40;

  public static final int login_login_button_background_color = 0x7f060d41;

  public static final int login_login_button_background_color_night = 0x7f060d42;

  public static final int login_login_button_background_color_press = 0x7f060d43;

  public static final int login_login_button_background_color_press_night = 0x7f060d44;

  public static final int login_orange = 0x7f060d45;

  public static final int login_orange_night = 0x7f060d46;

  public static final int login_other_method_login_text_color = 0x7f060d47;

  public static final int login_other_method_login_text_color_night = 0x7f060d48;

  public static final int login_split_color = 0x7f060d49;

  public static final int login_split_color_night = 0x7f060d4a;

  public static final int login_text_blue_color = 0x7f060d4b;

  public static final int login_text_blue_color_night = 0x7f060d4c;

  public static final int login_text_deep_color = 0x7f060d4d;

  public static final int login_text_deep_color_night = 0x7f060d4e;

  public static final int login_text_light_color = 0x7f060d4f;

  public static final int login_text_light_color_night = 0x7f060d50;

  public static final int login_title_background_color = 0x7f060d51;

  public static final int login_title_background_color_night = 0x7f060d52;

  /**
   * mainColor sorts before main_color_1 because the ASCII code of 'C' (0x43) is lower than that of
   * '_' (0x5f). The values follow the same order: 0x7f060e8e, then 0x7f060e8f.
   */
  public static final int mainColor = 0x7f060e8e;

  public static final int main_color_1 = 0x7f060e8f;

  public static final int main_color_2 = 0x7f060e90;

  public static final int main_color_3 = 0x7f060e91;

  public static final int material_blue_grey_800 = 0x7f060e94;

  public static final int material_blue_grey_900 = 0x7f060e95;

  public static final int material_blue_grey_950 = 0x7f060e96;

  public static final int material_cursor_color = 0x7f060e97;

  public static final int material_deep_teal_200 = 0x7f060e98;

  public static final int material_deep_teal_500 = 0x7f060e99;

  /**
   * Numeric suffixes sort as text, not by number, so material_grey_50 (0x7f060ede) comes after
   * material_grey_300 (0x7f060edd). A new grey entry has to be placed by its characters, not by
   * its numeric size.
   */
  public static final int material_grey_100 = 0x7f060edc;

  public static final int material_grey_300 = 0x7f060edd;

  public static final int material_grey_50 = 0x7f060ede;

  public static final int material_grey_600 = 0x7f060edf;

  public static final int material_grey_800 = 0x7f060ee0;

  public static final int material_grey_850 = 0x7f060ee1;

  public static final int material_grey_900 = 0x7f060ee2;

  public static final int material_on_background_disabled = 0x7f060ee3;

  public static final int material_on_background_emphasis_high_type = 0x7f060ee4;

  public static final int material_on_background_emphasis_medium = 0x7f060ee5;

  public static final int material_on_primary_disabled = 0x7f060ee6;

  public static final int material_on_primary_emphasis_high_type = 0x7f060ee7;

  public static final int material_on_primary_emphasis_medium = 0x7f060ee8;

  public static final int material_on_surface_disabled = 0x7f060ee9;

  public static final int material_on_surface_emphasis_high_type = 0x7f060eea;

  public static final int material_on_surface_emphasis_medium = 0x7f060eeb;

  public static final int material_on_surface_stroke = 0x7f060eec;

  public static final int material_slider_active_tick_marks_color = 0x7f060eed;

  public static final int material_slider_active_track_color = 0x7f060eee;

  public static final int material_slider_halo_color = 0x7f060eef;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060ef0;

  public static final int material_slider_inactive_track_color = 0x7f060ef1;

  public static final int material_slider_thumb_color = 0x7f060ef2;

  public static final int material_timepicker_button_background = 0x7f060ef3;

  public static final int material_timepicker_button_stroke = 0x7f060ef4;

  public static final int material_timepicker_clock_text_color = 0x7f060ef5;

  public static final int material_timepicker_clockface = 0x7f060ef6;

  public static final int material_timepicker_modebutton_tint = 0x7f060ef7;

  public static final int mgkh_bottom_dialog_bg = 0x7f060efa;

  public static final int mgkh_divide_color = 0x7f060efb;

  public static final int mgkh_divide_color_night = 0x7f060efc;

  public static final int mgkh_highlight_bg = 0x7f060efd;

  public static final int mgkh_highlight_bg_night = 0x7f060efe;

  public static final int mgkh_kaihutip_dialog_bh = 0x7f060eff;

  public static final int mgkh_page_bg = 0x7f060f00;

  public static final int mgkh_page_bg_night = 0x7f060f01;

  public static final int mgkh_query_result_bg = 0x7f060f02;

  public static final int mgkh_query_result_bg_night = 0x7f060f03;

  public static final int mgkh_text_blue = 0x7f060f04;

  public static final int mgkh_text_blue_night = 0x7f060f05;

  public static final int mgkh_text_btn = 0x7f060f06;

  public static final int mgkh_text_btn_disable = 0x7f060f07;

  public static final int mgkh_text_btn_disable_night = 0x7f060f08;

  public static final int mgkh_text_btn_night = 0x7f060f09;

  public static final int mgkh_text_gray = 0x7f060f0a;

  public static final int mgkh_text_gray_night = 0x7f060f0b;

  public static final int mgkh_text_hint = 0x7f060f0c;

  public static final int mgkh_text_hint_night = 0x7f060f0d;

  public static final int mgkh_text_normal = 0x7f060f0e;

  public static final int mgkh_text_normal_night = 0x7f060f0f;

  public static final int mgkh_text_orange = 0x7f060f10;

  public static final int mgkh_text_orange_night = 0x7f060f11;

  public static final int mgkh_text_red = 0x7f060f12;

  public static final int mgkh_text_red_night = 0x7f060f13;

  public static final int mgkh_text_tip = 0x7f060f14;

  public static final int mgkh_text_tip_night = 0x7f060f15;

  public static final int mmdl_buy_bg_color = 0x7f060f16;

  public static final int mmdl_buy_bg_color_night = 0x7f060f17;

  public static final int mmdl_buy_gra_color = 0x7f060f18;

  public static final int mmdl_buy_gra_color_night = 0x7f060f19;

  public static final int mmdl_buy_queue_color = 0x7f060f1a;

  public static final int mmdl_buy_queue_color_night = 0x7f060f1b;

  public static final int mmdl_sell_bg_color = 0x7f060f1c;

  public static final int mmdl_sell_bg_color_night = 0x7f060f1d;

  public static final int mmdl_sell_gra_color = 0x7f060f1e;

  public static final int mmdl_sell_gra_color_night = 0x7f060f1f;

  public static final int mmdl_sell_queue_color = 0x7f060f20;

  public static final int mmdl_sell_queue_color_night = 0x7f060f21;

  public static final int mmdl_view_text_color_normal = 0x7f060f22;

  public static final int mmdl_view_text_color_normal_night = 0x7f060f23;

  public static final int modify_nickname_error_tips_font_color = 0x7f060f24;

  public static final int modify_nickname_error_tips_font_color_night = 0x7f060f25;

  public static final int modify_nickname_et_font_color = 0x7f060f26;

  public static final int modify_nickname_et_font_color_night = 0x7f060f27;

  public static final int modify_pwd_bg_color = 0x7f060f28;

  public static final int modify_pwd_bg_color_night = 0x7f060f29;

  public static final int modify_pwd_confirm_btn_clickable_color = 0x7f060f2a;

  public static final int modify_pwd_confirm_btn_clickable_color_night = 0x7f060f2b;

  public static final int modify_pwd_confirm_btn_unclickable_color = 0x7f060f2c;

  public static final int modify_pwd_confirm_btn_unclickable_color_night = 0x7f060f2d;

  public static final int modify_pwd_force_tip_bg_color = 0x7f060f2e;

  public static final int modify_pwd_force_tip_text_color = 0x7f060f2f;

  public static final int modify_pwd_hint_color = 0x7f060f30;

  public static final int modify_pwd_hint_color_night = 0x7f060f31;

  public static final int modify_pwd_pagenavi_bg_color = 0x7f060f32;

  public static final int modify_pwd_pagenavi_bg_color_night = 0x7f060f33;

  public static final int modify_pwd_pagenavi_selected_text_color = 0x7f060f34;

  public static final int modify_pwd_pagenavi_selected_text_color_night = 0x7f060f35;

  public static final int modify_pwd_pagenavi_tab_bg_color = 0x7f060f36;

  public static final int modify_pwd_pagenavi_tab_bg_color_night = 0x7f060f37;

  public static final int modify_pwd_pagenavi_unselected_text_color = 0x7f060f38;

  public static final int modify_pwd_pagenavi_unselected_text_color_night = 0x7f060f39;

  public static final int modify_pwd_save_notice_color = 0x7f060f3a;

  public static final int modify_pwd_save_notice_color_night = 0x7f060f3b;

  public static final int moni_btn_disable_bg = 0x7f060f3c;

  public static final int moni_btn_disable_bg_night = 0x7f060f3d;

  public static final int moni_btn_disable_text = 0x7f060f3e;

  public static final int moni_btn_disable_text_night = 0x7f060f3f;

  public static final int moni_change_account_tip_no_game = 0x7f060f40;

  public static final int moni_change_account_tip_no_game_night = 0x7f060f41;

  public static final int moni_change_my_history_game = 0x7f060f42;

  public static final int moni_change_my_history_game_night = 0x7f060f43;

  public static final int moni_first_change_account = 0x7f060f44;

  public static final int moni_first_change_account_night = 0x7f060f45;

  public static final int moni_first_change_account_type = 0x7f060f46;

  public static final int moni_first_change_account_type_night = 0x7f060f47;

  public static final int moni_hhb_rank_textcolor = 0x7f060f48;

  public static final int moni_history_game_enddate = 0x7f060f49;

  public static final int moni_history_game_enddate_night = 0x7f060f4a;

  public static final int moni_login_forget_pwd_color = 0x7f060f4b;

  public static final int moni_login_tip_color = 0x7f060f4c;

  public static final int moni_mask = 0x7f060f4d;

  public static final int moni_mask_night = 0x7f060f4e;

  public static final int moni_match_left_view = 0x7f060f4f;

  public static final int moni_yunying_subtitle = 0x7f060f51;

  public static final int moni_yunying_subtitle_night = 0x7f060f52;

  public static final int more_divide_color = 0x7f060f53;

  public static final int more_divide_color_night = 0x7f060f54;

  public static final int mtrl_btn_bg_color_selector = 0x7f060f55;

  public static final int mtrl_btn_ripple_color = 0x7f060f56;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060f57;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060f58;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060f59;

  public static final int mtrl_btn_text_color_disabled = 0x7f060f5a;

  public static final int mtrl_btn_text_color_selector = 0x7f060f5b;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060f5c;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060f5d;

  public static final int mtrl_calendar_selected_range = 0x7f060f5e;

  public static final int mtrl_card_view_foreground = 0x7f060f5f;

  public static final int mtrl_card_view_ripple = 0x7f060f60;

  public static final int mtrl_chip_background_color = 0x7f060f61;

  public static final int mtrl_chip_close_icon_tint = 0x7f060f62;

  public static final int mtrl_chip_surface_color = 0x7f060f63;

  public static final int mtrl_chip_text_color = 0x7f060f64;

  public static final int mtrl_choice_chip_background_color = 0x7f060f65;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060f66;

  public static final int mtrl_choice_chip_text_color = 0x7f060f67;

  public static final int mtrl_error = 0x7f060f68;

  public static final int mtrl_fab_bg_color_selector = 0x7f060f69;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060f6a;

  public static final int mtrl_fab_ripple_color = 0x7f060f6b;

  public static final int mtrl_filled_background_color = 0x7f060f6c;

  public static final int mtrl_filled_icon_tint = 0x7f060f6d;

  public static final int mtrl_filled_stroke_color = 0x7f060f6e;

  public static final int mtrl_indicator_text_color = 0x7f060f6f;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060f70;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060f71;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060f72;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060f73;

  public static final int mtrl_navigation_item_background_color = 0x7f060f74;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060f75;

  public static final int mtrl_navigation_item_text_color = 0x7f060f76;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060f77;

  public static final int mtrl_on_surface_ripple_color = 0x7f060f78;

  public static final int mtrl_outlined_icon_tint = 0x7f060f79;

  public static final int mtrl_outlined_stroke_color = 0x7f060f7a;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060f7b;

  public static final int mtrl_scrim_color = 0x7f060f7c;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060f7d;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060f7e;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060f7f;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060f80;

  public static final int mtrl_tabs_ripple_color = 0x7f060f81;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060f82;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060f83;

  public static final int mtrl_textinput_disabled_color = 0x7f060f84;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060f85;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060f86;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060f87;

  public static final int mycapital_bottom_bg = 0x7f060f88;

  public static final int mycapital_bottom_bg_night = 0x7f060f89;

  public static final int mycapital_list_delete_bg = 0x7f060f8a;

  public static final int mycapital_list_delete_bg_night = 0x7f060f8b;

  public static final int mytrade_bottom_divider = 0x7f060f8c;

  public static final int mytrade_bottom_divider_night = 0x7f060f8d;

  public static final int mytrade_capital_bg = 0x7f060f8e;

  public static final int mytrade_capital_bg_night = 0x7f060f8f;

  public static final int mytrade_list_item_color = 0x7f060f90;

  public static final int mytrade_list_item_color_night = 0x7f060f91;

  public static final int mytrade_pk_text_color = 0x7f060f92;

  public static final int mytrade_tip_color = 0x7f060f93;

  public static final int mytrade_yk_bg = 0x7f060f94;

  public static final int mytrade_yk_bg_night = 0x7f060f95;

  public static final int mytrade_yk_text_color = 0x7f060f96;

  public static final int mytrade_yk_text_color_night = 0x7f060f97;

  public static final int new_black = 0x7f060f98;

  public static final int new_black_night = 0x7f060f99;

  public static final int new_blue = 0x7f060f9a;

  public static final int new_blue_night = 0x7f060f9b;

  public static final int new_blue_pressed = 0x7f060f9c;

  public static final int new_blue_pressed_night = 0x7f060f9d;

  /**
   * The step from new_blue_pressed_night (0x7f060f9d) to new_green (0x7f061021) is 0x84, far more
   * than one. No entry's value depends on its distance from the entry before it.
   */
  public static final int new_green = 0x7f061021;

  public static final int new_green_night = 0x7f061022;

  public static final int new_lh_color_f8f8f8 = 0x7f061023;

  public static final int new_lh_color_f8f8f8_night = 0x7f061024;

  public static final int new_me_divide_color = 0x7f061025;

  public static final int new_me_divide_color_night = 0x7f061026;

  public static final int new_red = 0x7f061029;

  public static final int new_red_night = 0x7f06102a;

  public static final int new_style_queue_bg = 0x7f06102b;

  public static final int new_style_queue_bg_night = 0x7f06102c;

  public static final int new_while = 0x7f06102d;

  public static final int new_while_night = 0x7f06102e;

  public static final int new_yellow = 0x7f06102f;

  public static final int new_yellow_night = 0x7f061030;

  public static final int news_filter_bg = 0x7f061031;

  public static final int news_filter_bg_night = 0x7f061032;

  public static final int news_filter_text = 0x7f061033;

  public static final int news_filter_text_night = 0x7f061034;

  public static final int news_tool_bar_unselect_text_color = 0x7f061035;

  public static final int newuser_kaipin_background_color = 0x7f061036;

  public static final int nickname_dialog_bg = 0x7f061037;

  public static final int nickname_dialog_bg_night = 0x7f061038;

  public static final int nickname_dialog_invalid_btn_text_color = 0x7f061039;

  public static final int nickname_dialog_invalid_btn_text_color_night = 0x7f06103a;

  public static final int nickname_dialog_normal_btn_text_color = 0x7f06103b;

  public static final int nickname_dialog_normal_btn_text_color_night = 0x7f06103c;

  public static final int nickname_edit_bg_stroke_color = 0x7f06103d;

  public static final int nickname_edit_bg_stroke_color_night = 0x7f06103e;

  public static final int nickname_tips_font_color = 0x7f06103f;

  public static final int nickname_tips_font_color_night = 0x7f061040;

  public static final int notification_action_color_filter = 0x7f061041;

  public static final int notification_icon_bg_color = 0x7f061042;

  public static final int notification_material_background_media_default_color = 0x7f061043;

  public static final int ocr_dark = 0x7f06104b;

  public static final int ocr_insert_gray = 0x7f06104d;

  public static final int ocr_insert_red = 0x7f06104e;

  public static final int ocr_insert_red_night = 0x7f06104f;

  public static final int ocr_preview_title_bg = 0x7f061050;

  public static final int one_key_apply_btn_text = 0x7f061051;

  public static final int one_key_apply_btn_text_diable = 0x7f061052;

  public static final int one_key_apply_btn_text_diable_night = 0x7f061053;

  public static final int one_key_apply_btn_text_night = 0x7f061054;

  public static final int onekey_zhuce_bg = 0x7f061055;

  /**
   * The part of these names after "orange_" sorts with digits before uppercase letters and
   * uppercase before lowercase. That is why orange_1AFF801A, orange_33FF801A, orange_FF801A,
   * orange_FF9948 and orange_deep_FF801A appear in that order, with values rising from 0x7f061059
   * to 0x7f061060.
   */
  public static final int orange_1AFF801A = 0x7f061059;

  public static final int orange_1AFF801A_night = 0x7f06105a;

  public static final int orange_33FF801A = 0x7f06105b;

  public static final int orange_33FF801A_night = 0x7f06105c;

  public static final int orange_FF801A = 0x7f06105d;

  /**
   * orange_FF801A has a _night pair at 0x7f06105e, but orange_FF9948 directly after it has none.
   * Code that builds the _night name from a base name can't assume every base has one.
   */
  public static final int orange_FF801A_night = 0x7f06105e;

  public static final int orange_FF9948 = 0x7f06105f;

  public static final int orange_deep_FF801A = 0x7f061060;

  public static final int orange_deep_FF801A_night = 0x7f061061;

  public static final int order_green = 0x7f061062;

  public static final int order_red = 0x7f061063;

  public static final int out_shape_end = 0x7f061064;

  public static final int out_shape_start = 0x7f061065;

  /**
   * page_dzdFilter_global_bg sorts before page_dzd_head_bg because 'F' is lower than '_' in ASCII.
   * Its value 0x7f061066 is likewise below 0x7f061068.
   */
  public static final int page_dzdFilter_global_bg = 0x7f061066;

  public static final int page_dzdFilter_global_bg_night = 0x7f061067;

  public static final int page_dzd_head_bg = 0x7f061068;

  public static final int page_dzd_head_bg_night = 0x7f061069;

  public static final int page_index_default_selected_color = 0x7f06106a;

  public static final int page_index_default_unselected_color = 0x7f06106b;

  public static final int pankou_dialog_line_color = 0x7f06106c;

  public static final int pankou_dialog_line_color_night = 0x7f06106d;

  public static final int pankou_dxjl_declare_share_button_color = 0x7f06106e;

  public static final int pankou_dxjl_declare_share_button_color_night = 0x7f06106f;

  public static final int pankou_dxjl_declare_share_button_pressed_color = 0x7f061070;

  public static final int pankou_dxjl_declare_share_button_pressed_color_night = 0x7f061071;

  public static final int pankou_dxjl_item_button_color = 0x7f061072;

  public static final int pankou_dxjl_item_button_color_night = 0x7f061073;

  public static final int pankou_dxjl_item_button_selected_color = 0x7f061074;

  public static final int pankou_dxjl_item_button_selected_color_night = 0x7f061075;

  public static final int pankou_hangqing_divider_color = 0x7f061076;

  public static final int pankou_hangqing_divider_color_night = 0x7f061077;

  public static final int pankou_title_image_bg_color = 0x7f061078;

  /**
   * The whole name is an identifier, so the digits in it are part of the name only. The field's
   * value is 0x7f061079, whatever those digits might look like.
   */
  public static final int percent_10_666666 = 0x7f061079;

  public static final int photo_edit_close = 0x7f06107a;

  public static final int photo_edit_close_night = 0x7f06107b;

  public static final int photo_edit_press_bg = 0x7f06107c;

  public static final int photo_edit_save_bg = 0x7f06107d;

  public static final int photo_edit_save_bg_night = 0x7f06107e;

  public static final int photo_edit_save_ok = 0x7f06107f;

  public static final int photo_edit_save_ok_night = 0x7f061080;

  public static final int photo_edit_save_split = 0x7f061081;

  public static final int photo_edit_save_split_night = 0x7f061082;

  public static final int photo_edit_scale_bg = 0x7f061083;

  public static final int photo_edit_scale_bg_night = 0x7f061084;

  public static final int photo_edit_share_textcolor = 0x7f061085;

  public static final int photo_edit_share_textcolor_night = 0x7f061086;

  public static final int photo_edit_text_bg = 0x7f061087;

  public static final int photo_edit_title_bg = 0x7f061088;

  public static final int picture_dialog_btn_bg = 0x7f061089;

  /**
   * The uppercase suffixes DF295F and EC6161 sort before the lowercase ffcccc through ffeeeb, in
   * the same way as the orange entries. Only the two uppercase names have _night pairs here.
   */
  public static final int pink_DF295F = 0x7f06108a;

  public static final int pink_DF295F_night = 0x7f06108b;

  public static final int pink_EC6161 = 0x7f06108c;

  public static final int pink_EC6161_night = 0x7f06108d;

  public static final int pink_ffcccc = 0x7f06108e;

  public static final int pink_ffddd6 = 0x7f06108f;

  public static final int pink_ffe6e6 = 0x7f061090;

  public static final int pink_ffeeeb = 0x7f061091;

  /**
   * The platform_tech_ entries follow the pair pattern, each base directly followed by its _night
   * value. An entry added after platform_tech_brown_night must sort after it and take a value
   * above 0x7f061097.
   */
  public static final int platform_tech_black = 0x7f061092;

  public static final int platform_tech_black_night = 0x7f061093;

  public static final int platform_tech_blue = 0x7f061094;

  public static final int platform_tech_blue_night = 0x7f061095;

  public static final int platform_tech_brown = 0x7f061096;

  public static final int platform_tech_brown_night = 0x7f061097;
}
