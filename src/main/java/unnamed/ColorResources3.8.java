package unnamed;

import androidx.annotation.ColorRes;

// Colour resource identifiers.
public final class ColorResources3 {
  @ColorRes public static final int linear_gradient_transparent = 2131103009;

  /**
   * A base name and its _night partner each have their own id, here one apart (2131103009 and
   * 2131103010). Nothing in this class chooses between them; the reading code decides which one to
   * pass on.
   */
  @ColorRes public static final int linear_gradient_transparent_night = 2131103010;

  @ColorRes public static final int lingzhanggu_select_textcolor = 2131103011;

  @ColorRes public static final int lingzhanggu_select_textcolor_night = 2131103012;

  @ColorRes public static final int lingzhanggu_unselect_textcolor = 2131103013;

  @ColorRes public static final int lingzhanggu_unselect_textcolor_night = 2131103014;

  /**
   * Ids rise with the names but are not contiguous. No field here holds 2131103015, between the
   * last lingzhanggu entry and this one. Do not renumber to close such gaps. Each value has to
   * equal the id the resource table holds for that name, or a lookup returns another colour or
   * fails.
   */
  @ColorRes public static final int list_buttom_divide_color = 2131103016;

  @ColorRes public static final int list_buttom_divide_color_night = 2131103017;

  @ColorRes public static final int list_divide_color = 2131103018;

  @ColorRes public static final int list_divide_color_new = 2131103019;

  @ColorRes public static final int list_divide_color_new_night = 2131103020;

  @ColorRes public static final int list_divide_color_night = 2131103021;

  @ColorRes public static final int list_divide_shallow_color = 2131103022;

  @ColorRes public static final int list_divide_shallow_color_night = 2131103023;

  @ColorRes public static final int list_item_bg = 2131103024;

  @ColorRes public static final int list_item_bg_night = 2131103025;

  @ColorRes public static final int list_view_pressed_color = 2131103026;

  @ColorRes public static final int list_viewhead_backgroudcolor = 2131103027;

  @ColorRes public static final int list_viewhead_textcolor = 2131103028;

  @ColorRes public static final int listview_code = 2131103029;

  @ColorRes public static final int listview_head_color = 2131103030;

  @ColorRes public static final int listview_name = 2131103031;

  @ColorRes public static final int log_in_text_color = 2131103032;

  @ColorRes public static final int login_background_color = 2131103033;

  @ColorRes public static final int login_background_color_night = 2131103034;

  @ColorRes public static final int login_forget_text_color = 2131103035;

  @ColorRes public static final int login_forget_text_color_night = 2131103036;

  @ColorRes public static final int login_input_background_color = 2131103037;

  @ColorRes public static final int login_input_background_color_night = 2131103038;

  @ColorRes public static final int login_input_split_color = 2131103039;

  @ColorRes public static final int login_input_split_color_night = 2131103040;

  @ColorRes public static final int login_login_button_background_color = 2131103041;

  @ColorRes public static final int login_login_button_background_color_night = 2131103042;

  @ColorRes public static final int login_login_button_background_color_press = 2131103043;

  @ColorRes public static final int login_login_button_background_color_press_night = 2131103044;

  @ColorRes public static final int login_orange = 2131103045;

  @ColorRes public static final int login_orange_night = 2131103046;

  @ColorRes public static final int login_other_method_login_text_color = 2131103047;

  @ColorRes public static final int login_other_method_login_text_color_night = 2131103048;

  @ColorRes public static final int login_split_color = 2131103049;

  @ColorRes public static final int login_split_color_night = 2131103050;

  @ColorRes public static final int login_text_blue_color = 2131103051;

  @ColorRes public static final int login_text_blue_color_night = 2131103052;

  @ColorRes public static final int login_text_deep_color = 2131103053;

  @ColorRes public static final int login_text_deep_color_night = 2131103054;

  @ColorRes public static final int login_text_light_color = 2131103055;

  @ColorRes public static final int login_text_light_color_night = 2131103056;

  @ColorRes public static final int login_title_background_color = 2131103057;

  @ColorRes public static final int login_title_background_color_night = 2131103058;

  /**
   * Names follow ASCII order: uppercase before '_', and '_' before lowercase. So mainColor
   * precedes main_color_1, and page_dzdFilter_global_bg precedes page_dzd_head_bg. The id also
   * jumps here, from 2131103058 to 2131103374. A new entry's value comes from the resource table,
   * not from the gap its name sorts into.
   */
  @ColorRes public static final int mainColor = 2131103374;

  @ColorRes public static final int main_color_1 = 2131103375;

  @ColorRes public static final int main_color_2 = 2131103376;

  @ColorRes public static final int main_color_3 = 2131103377;

  @ColorRes public static final int material_blue_grey_800 = 2131103380;

  @ColorRes public static final int material_blue_grey_900 = 2131103381;

  @ColorRes public static final int material_blue_grey_950 = 2131103382;

  @ColorRes public static final int material_cursor_color = 2131103383;

  @ColorRes public static final int material_deep_teal_200 = 2131103384;

  @ColorRes public static final int material_deep_teal_500 = 2131103385;

  @ColorRes public static final int material_grey_100 = 2131103452;

  @ColorRes public static final int material_grey_300 = 2131103453;

  @ColorRes public static final int material_grey_50 = 2131103454;

  @ColorRes public static final int material_grey_600 = 2131103455;

  @ColorRes public static final int material_grey_800 = 2131103456;

  @ColorRes public static final int material_grey_850 = 2131103457;

  @ColorRes public static final int material_grey_900 = 2131103458;

  @ColorRes public static final int material_on_background_disabled = 2131103459;

  @ColorRes public static final int material_on_background_emphasis_high_type = 2131103460;

  @ColorRes public static final int material_on_background_emphasis_medium = 2131103461;

  @ColorRes public static final int material_on_primary_disabled = 2131103462;

  @ColorRes public static final int material_on_primary_emphasis_high_type = 2131103463;

  @ColorRes public static final int material_on_primary_emphasis_medium = 2131103464;

  @ColorRes public static final int material_on_surface_disabled = 2131103465;

  @ColorRes public static final int material_on_surface_emphasis_high_type = 2131103466;

  @ColorRes public static final int material_on_surface_emphasis_medium = 2131103467;

  @ColorRes public static final int material_on_surface_stroke = 2131103468;

  @ColorRes public static final int material_slider_active_tick_marks_color = 2131103469;

  @ColorRes public static final int material_slider_active_track_color = 2131103470;

  @ColorRes public static final int material_slider_halo_color = 2131103471;

  @ColorRes public static final int material_slider_inactive_tick_marks_color = 2131103472;

  @ColorRes public static final int material_slider_inactive_track_color = 2131103473;

  @ColorRes public static final int material_slider_thumb_color = 2131103474;

  @ColorRes public static final int material_timepicker_button_background = 2131103475;

  @ColorRes public static final int material_timepicker_button_stroke = 2131103476;

  @ColorRes public static final int material_timepicker_clock_text_color = 2131103477;

  @ColorRes public static final int material_timepicker_clockface = 2131103478;

  @ColorRes public static final int material_timepicker_modebutton_tint = 2131103479;

  @ColorRes public static final int mgkh_bottom_dialog_bg = 2131103482;

  @ColorRes public static final int mgkh_divide_color = 2131103483;

  @ColorRes public static final int mgkh_divide_color_night = 2131103484;

  @ColorRes public static final int mgkh_highlight_bg = 2131103485;

  @ColorRes public static final int mgkh_highlight_bg_night = 2131103486;

  @ColorRes public static final int mgkh_kaihutip_dialog_bh = 2131103487;

  @ColorRes public static final int mgkh_page_bg = 2131103488;

  @ColorRes public static final int mgkh_page_bg_night = 2131103489;

  @ColorRes public static final int mgkh_query_result_bg = 2131103490;

  @ColorRes public static final int mgkh_query_result_bg_night = 2131103491;

  @ColorRes public static final int mgkh_text_blue = 2131103492;

  @ColorRes public static final int mgkh_text_blue_night = 2131103493;

  @ColorRes public static final int mgkh_text_btn = 2131103494;

  @ColorRes public static final int mgkh_text_btn_disable = 2131103495;

  @ColorRes public static final int mgkh_text_btn_disable_night = 2131103496;

  @ColorRes public static final int mgkh_text_btn_night = 2131103497;

  @ColorRes public static final int mgkh_text_gray = 2131103498;

  @ColorRes public static final int mgkh_text_gray_night = 2131103499;

  @ColorRes public static final int mgkh_text_hint = 2131103500;

  @ColorRes public static final int mgkh_text_hint_night = 2131103501;

  @ColorRes public static final int mgkh_text_normal = 2131103502;

  @ColorRes public static final int mgkh_text_normal_night = 2131103503;

  @ColorRes public static final int mgkh_text_orange = 2131103504;

  @ColorRes public static final int mgkh_text_orange_night = 2131103505;

  @ColorRes public static final int mgkh_text_red = 2131103506;

  @ColorRes public static final int mgkh_text_red_night = 2131103507;

  @ColorRes public static final int mgkh_text_tip = 2131103508;

  @ColorRes public static final int mgkh_text_tip_night = 2131103509;

  @ColorRes public static final int mmdl_buy_bg_color = 2131103510;

  @ColorRes public static final int mmdl_buy_bg_color_night = 2131103511;

  @ColorRes public static final int mmdl_buy_gra_color = 2131103512;

  @ColorRes public static final int mmdl_buy_gra_color_night = 2131103513;

  @ColorRes public static final int mmdl_buy_queue_color = 2131103514;

  @ColorRes public static final int mmdl_buy_queue_color_night = 2131103515;

  @ColorRes public static final int mmdl_sell_bg_color = 2131103516;

  @ColorRes public static final int mmdl_sell_bg_color_night = 2131103517;

  @ColorRes public static final int mmdl_sell_gra_color = 2131103518;

  @ColorRes public static final int mmdl_sell_gra_color_night = 2131103519;

  @ColorRes public static final int mmdl_sell_queue_color = 2131103520;

  @ColorRes public static final int mmdl_sell_queue_color_night = 2131103521;

  @ColorRes public static final int mmdl_view_text_color_normal = 2131103522;

  @ColorRes public static final int mmdl_view_text_color_normal_night = 2131103523;

  @ColorRes public static final int modify_nickname_error_tips_font_color = 2131103524;

  @ColorRes public static final int modify_nickname_error_tips_font_color_night = 2131103525;

  @ColorRes public static final int modify_nickname_et_font_color = 2131103526;

  @ColorRes public static final int modify_nickname_et_font_color_night = 2131103527;

  @ColorRes public static final int modify_pwd_bg_color = 2131103528;

  @ColorRes public static final int modify_pwd_bg_color_night = 2131103529;

  @ColorRes public static final int modify_pwd_confirm_btn_clickable_color = 2131103530;

  @ColorRes public static final int modify_pwd_confirm_btn_clickable_color_night = 2131103531;

  @ColorRes public static final int modify_pwd_confirm_btn_unclickable_color = 2131103532;

  @ColorRes public static final int modify_pwd_confirm_btn_unclickable_color_night = 2131103533;

  /**
   * This name has no _night partner, and neither do several others such as
   * list_view_pressed_color, mainColor and the material_ and mtrl_ entries. Code that forms a
   * night name by appending _night cannot assume the partner exists.
   */
  @ColorRes public static final int modify_pwd_force_tip_bg_color = 2131103534;

  @ColorRes public static final int modify_pwd_force_tip_text_color = 2131103535;

  @ColorRes public static final int modify_pwd_hint_color = 2131103536;

  @ColorRes public static final int modify_pwd_hint_color_night = 2131103537;

  @ColorRes public static final int modify_pwd_pagenavi_bg_color = 2131103538;

  @ColorRes public static final int modify_pwd_pagenavi_bg_color_night = 2131103539;

  @ColorRes public static final int modify_pwd_pagenavi_selected_text_color = 2131103540;

  @ColorRes public static final int modify_pwd_pagenavi_selected_text_color_night = 2131103541;

  @ColorRes public static final int modify_pwd_pagenavi_tab_bg_color = 2131103542;

  @ColorRes public static final int modify_pwd_pagenavi_tab_bg_color_night = 2131103543;

  @ColorRes public static final int modify_pwd_pagenavi_unselected_text_color = 2131103544;

  @ColorRes public static final int modify_pwd_pagenavi_unselected_text_color_night = 2131103545;

  @ColorRes public static final int modify_pwd_save_notice_color = 2131103546;

  @ColorRes public static final int modify_pwd_save_notice_color_night = 2131103547;

  @ColorRes public static final int moni_btn_disable_bg = 2131103548;

  @ColorRes public static final int moni_btn_disable_bg_night = 2131103549;

  @ColorRes public static final int moni_btn_disable_text = 2131103550;

  @ColorRes public static final int moni_btn_disable_text_night = 2131103551;

  @ColorRes public static final int moni_change_account_tip_no_game = 2131103552;

  @ColorRes public static final int moni_change_account_tip_no_game_night = 2131103553;

  @ColorRes public static final int moni_change_my_history_game = 2131103554;

  @ColorRes public static final int moni_change_my_history_game_night = 2131103555;

  @ColorRes public static final int moni_first_change_account = 2131103556;

  @ColorRes public static final int moni_first_change_account_night = 2131103557;

  @ColorRes public static final int moni_first_change_account_type = 2131103558;

  @ColorRes public static final int moni_first_change_account_type_night = 2131103559;

  @ColorRes public static final int moni_hhb_rank_textcolor = 2131103560;

  @ColorRes public static final int moni_history_game_enddate = 2131103561;

  @ColorRes public static final int moni_history_game_enddate_night = 2131103562;

  @ColorRes public static final int moni_login_forget_pwd_color = 2131103563;

  @ColorRes public static final int moni_login_tip_color = 2131103564;

  @ColorRes public static final int moni_mask = 2131103565;

  @ColorRes public static final int moni_mask_night = 2131103566;

  @ColorRes public static final int moni_match_left_view = 2131103567;

  @ColorRes public static final int moni_yunying_subtitle = 2131103569;

  @ColorRes public static final int moni_yunying_subtitle_night = 2131103570;

  @ColorRes public static final int more_divide_color = 2131103571;

  @ColorRes public static final int more_divide_color_night = 2131103572;

  @ColorRes public static final int mtrl_btn_bg_color_selector = 2131103573;

  @ColorRes public static final int mtrl_btn_ripple_color = 2131103574;

  @ColorRes public static final int mtrl_btn_stroke_color_selector = 2131103575;

  @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 2131103576;

  @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 2131103577;

  @ColorRes public static final int mtrl_btn_text_color_disabled = 2131103578;

  @ColorRes public static final int mtrl_btn_text_color_selector = 2131103579;

  @ColorRes public static final int mtrl_btn_transparent_bg_color = 2131103580;

  @ColorRes public static final int mtrl_calendar_item_stroke_color = 2131103581;

  @ColorRes public static final int mtrl_calendar_selected_range = 2131103582;

  @ColorRes public static final int mtrl_card_view_foreground = 2131103583;

  @ColorRes public static final int mtrl_card_view_ripple = 2131103584;

  @ColorRes public static final int mtrl_chip_background_color = 2131103585;

  @ColorRes public static final int mtrl_chip_close_icon_tint = 2131103586;

  @ColorRes public static final int mtrl_chip_surface_color = 2131103587;

  @ColorRes public static final int mtrl_chip_text_color = 2131103588;

  @ColorRes public static final int mtrl_choice_chip_background_color = 2131103589;

  @ColorRes public static final int mtrl_choice_chip_ripple_color = 2131103590;

  @ColorRes public static final int mtrl_choice_chip_text_color = 2131103591;

  @ColorRes public static final int mtrl_error = 2131103592;

  @ColorRes public static final int mtrl_fab_bg_color_selector = 2131103593;

  @ColorRes public static final int mtrl_fab_icon_text_color_selector = 2131103594;

  @ColorRes public static final int mtrl_fab_ripple_color = 2131103595;

  @ColorRes public static final int mtrl_filled_background_color = 2131103596;

  @ColorRes public static final int mtrl_filled_icon_tint = 2131103597;

  @ColorRes public static final int mtrl_filled_stroke_color = 2131103598;

  @ColorRes public static final int mtrl_indicator_text_color = 2131103599;

  @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 2131103600;

  @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 2131103601;

  @ColorRes public static final int mtrl_navigation_bar_item_tint = 2131103602;

  @ColorRes public static final int mtrl_navigation_bar_ripple_color = 2131103603;

  @ColorRes public static final int mtrl_navigation_item_background_color = 2131103604;

  @ColorRes public static final int mtrl_navigation_item_icon_tint = 2131103605;

  @ColorRes public static final int mtrl_navigation_item_text_color = 2131103606;

  @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 2131103607;

  @ColorRes public static final int mtrl_on_surface_ripple_color = 2131103608;

  @ColorRes public static final int mtrl_outlined_icon_tint = 2131103609;

  @ColorRes public static final int mtrl_outlined_stroke_color = 2131103610;

  @ColorRes public static final int mtrl_popupmenu_overlay_color = 2131103611;

  @ColorRes public static final int mtrl_scrim_color = 2131103612;

  @ColorRes public static final int mtrl_tabs_colored_ripple_color = 2131103613;

  @ColorRes public static final int mtrl_tabs_icon_color_selector = 2131103614;

  @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 2131103615;

  @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 2131103616;

  @ColorRes public static final int mtrl_tabs_ripple_color = 2131103617;

  @ColorRes public static final int mtrl_text_btn_text_color_selector = 2131103618;

  @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 2131103619;

  @ColorRes public static final int mtrl_textinput_disabled_color = 2131103620;

  @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 2131103621;

  @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 2131103622;

  @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 2131103623;

  @ColorRes public static final int mycapital_bottom_bg = 2131103624;

  @ColorRes public static final int mycapital_bottom_bg_night = 2131103625;

  @ColorRes public static final int mycapital_list_delete_bg = 2131103626;

  @ColorRes public static final int mycapital_list_delete_bg_night = 2131103627;

  @ColorRes public static final int mytrade_bottom_divider = 2131103628;

  @ColorRes public static final int mytrade_bottom_divider_night = 2131103629;

  @ColorRes public static final int mytrade_capital_bg = 2131103630;

  @ColorRes public static final int mytrade_capital_bg_night = 2131103631;

  @ColorRes public static final int mytrade_list_item_color = 2131103632;

  @ColorRes public static final int mytrade_list_item_color_night = 2131103633;

  @ColorRes public static final int mytrade_pk_text_color = 2131103634;

  @ColorRes public static final int mytrade_tip_color = 2131103635;

  @ColorRes public static final int mytrade_yk_bg = 2131103636;

  @ColorRes public static final int mytrade_yk_bg_night = 2131103637;

  @ColorRes public static final int mytrade_yk_text_color = 2131103638;

  @ColorRes public static final int mytrade_yk_text_color_night = 2131103639;

  @ColorRes public static final int new_black = 2131103640;

  @ColorRes public static final int new_black_night = 2131103641;

  @ColorRes public static final int new_blue = 2131103642;

  @ColorRes public static final int new_blue_night = 2131103643;

  @ColorRes public static final int new_blue_pressed = 2131103644;

  @ColorRes public static final int new_blue_pressed_night = 2131103645;

  /**
   * Another jump, from 2131103645 to 2131103777. Neighbouring names still do not promise
   * neighbouring ids.
   */
  @ColorRes public static final int new_green = 2131103777;

  @ColorRes public static final int new_green_night = 2131103778;

  @ColorRes public static final int new_lh_color_f8f8f8 = 2131103779;

  @ColorRes public static final int new_lh_color_f8f8f8_night = 2131103780;

  @ColorRes public static final int new_me_divide_color = 2131103781;

  @ColorRes public static final int new_me_divide_color_night = 2131103782;

  @ColorRes public static final int new_red = 2131103785;

  @ColorRes public static final int new_red_night = 2131103786;

  @ColorRes public static final int new_style_queue_bg = 2131103787;

  @ColorRes public static final int new_style_queue_bg_night = 2131103788;

  @ColorRes public static final int new_while = 2131103789;

  @ColorRes public static final int new_while_night = 2131103790;

  @ColorRes public static final int new_yellow = 2131103791;

  @ColorRes public static final int new_yellow_night = 2131103792;

  @ColorRes public static final int news_filter_bg = 2131103793;

  @ColorRes public static final int news_filter_bg_night = 2131103794;

  @ColorRes public static final int news_filter_text = 2131103795;

  @ColorRes public static final int news_filter_text_night = 2131103796;

  @ColorRes public static final int news_tool_bar_unselect_text_color = 2131103797;

  @ColorRes public static final int newuser_kaipin_background_color = 2131103798;

  @ColorRes public static final int nickname_dialog_bg = 2131103799;

  @ColorRes public static final int nickname_dialog_bg_night = 2131103800;

  @ColorRes public static final int nickname_dialog_invalid_btn_text_color = 2131103801;

  @ColorRes public static final int nickname_dialog_invalid_btn_text_color_night = 2131103802;

  @ColorRes public static final int nickname_dialog_normal_btn_text_color = 2131103803;

  @ColorRes public static final int nickname_dialog_normal_btn_text_color_night = 2131103804;

  @ColorRes public static final int nickname_edit_bg_stroke_color = 2131103805;

  @ColorRes public static final int nickname_edit_bg_stroke_color_night = 2131103806;

  @ColorRes public static final int nickname_tips_font_color = 2131103807;

  @ColorRes public static final int nickname_tips_font_color_night = 2131103808;

  @ColorRes public static final int notification_action_color_filter = 2131103809;

  @ColorRes public static final int notification_icon_bg_color = 2131103810;

  @ColorRes public static final int notification_material_background_media_default_color = 2131103811;

  @ColorRes public static final int ocr_dark = 2131103819;

  @ColorRes public static final int ocr_insert_gray = 2131103821;

  @ColorRes public static final int ocr_insert_red = 2131103822;

  @ColorRes public static final int ocr_insert_red_night = 2131103823;

  @ColorRes public static final int ocr_preview_title_bg = 2131103824;

  @ColorRes public static final int one_key_apply_btn_text = 2131103825;

  @ColorRes public static final int one_key_apply_btn_text_diable = 2131103826;

  @ColorRes public static final int one_key_apply_btn_text_diable_night = 2131103827;

  @ColorRes public static final int one_key_apply_btn_text_night = 2131103828;

  @ColorRes public static final int onekey_zhuce_bg = 2131103829;

  /**
   * The hex-like part of these names is only part of the identifier. The colour delivered is
   * whatever the resource defines for this id, so code should read it from the resource rather
   * than parse it from the name.
   */
  @ColorRes public static final int orange_1AFF801A = 2131103833;

  @ColorRes public static final int orange_1AFF801A_night = 2131103834;

  @ColorRes public static final int orange_33FF801A = 2131103835;

  @ColorRes public static final int orange_33FF801A_night = 2131103836;

  @ColorRes public static final int orange_FF801A = 2131103837;

  @ColorRes public static final int orange_FF801A_night = 2131103838;

  @ColorRes public static final int orange_FF9948 = 2131103839;

  @ColorRes public static final int orange_deep_FF801A = 2131103840;

  @ColorRes public static final int orange_deep_FF801A_night = 2131103841;

  @ColorRes public static final int order_green = 2131103842;

  @ColorRes public static final int order_red = 2131103843;

  @ColorRes public static final int out_shape_end = 2131103844;

  @ColorRes public static final int out_shape_start = 2131103845;

  @ColorRes public static final int page_dzdFilter_global_bg = 2131103846;

  @ColorRes public static final int page_dzdFilter_global_bg_night = 2131103847;

  @ColorRes public static final int page_dzd_head_bg = 2131103848;

  @ColorRes public static final int page_dzd_head_bg_night = 2131103849;

  @ColorRes public static final int page_index_default_selected_color = 2131103850;

  @ColorRes public static final int page_index_default_unselected_color = 2131103851;

  @ColorRes public static final int pankou_dialog_line_color = 2131103852;

  @ColorRes public static final int pankou_dialog_line_color_night = 2131103853;

  @ColorRes public static final int pankou_dxjl_declare_share_button_color = 2131103854;

  @ColorRes public static final int pankou_dxjl_declare_share_button_color_night = 2131103855;

  @ColorRes public static final int pankou_dxjl_declare_share_button_pressed_color = 2131103856;

  @ColorRes public static final int pankou_dxjl_declare_share_button_pressed_color_night = 2131103857;

  @ColorRes public static final int pankou_dxjl_item_button_color = 2131103858;

  @ColorRes public static final int pankou_dxjl_item_button_color_night = 2131103859;

  @ColorRes public static final int pankou_dxjl_item_button_selected_color = 2131103860;

  @ColorRes public static final int pankou_dxjl_item_button_selected_color_night = 2131103861;

  @ColorRes public static final int pankou_hangqing_divider_color = 2131103862;

  @ColorRes public static final int pankou_hangqing_divider_color_night = 2131103863;

  @ColorRes public static final int pankou_title_image_bg_color = 2131103864;

  /**
   * The digits in this name are part of the identifier only and are not read by any shown code.
   * The value returned for this id is set by the resource.
   */
  @ColorRes public static final int percent_10_666666 = 2131103865;

  @ColorRes public static final int photo_edit_close = 2131103866;

  @ColorRes public static final int photo_edit_close_night = 2131103867;

  @ColorRes public static final int photo_edit_press_bg = 2131103868;

  @ColorRes public static final int photo_edit_save_bg = 2131103869;

  @ColorRes public static final int photo_edit_save_bg_night = 2131103870;

  @ColorRes public static final int photo_edit_save_ok = 2131103871;

  @ColorRes public static final int photo_edit_save_ok_night = 2131103872;

  @ColorRes public static final int photo_edit_save_split = 2131103873;

  @ColorRes public static final int photo_edit_save_split_night = 2131103874;

  @ColorRes public static final int photo_edit_scale_bg = 2131103875;

  @ColorRes public static final int photo_edit_scale_bg_night = 2131103876;

  @ColorRes public static final int photo_edit_share_textcolor = 2131103877;

  @ColorRes public static final int photo_edit_share_textcolor_night = 2131103878;

  @ColorRes public static final int photo_edit_text_bg = 2131103879;

  @ColorRes public static final int photo_edit_title_bg = 2131103880;

  @ColorRes public static final int picture_dialog_btn_bg = 2131103881;

  @ColorRes public static final int pink_DF295F = 2131103882;

  @ColorRes public static final int pink_DF295F_night = 2131103883;

  @ColorRes public static final int pink_EC6161 = 2131103884;

  @ColorRes public static final int pink_EC6161_night = 2131103885;

  @ColorRes public static final int pink_ffcccc = 2131103886;

  @ColorRes public static final int pink_ffddd6 = 2131103887;

  @ColorRes public static final int pink_ffe6e6 = 2131103888;

  @ColorRes public static final int pink_ffeeeb = 2131103889;

  @ColorRes public static final int platform_tech_black = 2131103890;

  @ColorRes public static final int platform_tech_black_night = 2131103891;

  @ColorRes public static final int platform_tech_blue = 2131103892;

  @ColorRes public static final int platform_tech_blue_night = 2131103893;
}
