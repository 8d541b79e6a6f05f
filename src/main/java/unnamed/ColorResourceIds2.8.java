package unnamed;

/**
 * Every field here is a compile-time constant, so javac copies the literal value into each class
 * that reads it. After changing a value, rebuild every class that uses it, or those classes keep
 * the old number. Constant expressions like these can also be used as switch case labels.
 */
public final class ColorResourceIds2 {
    /**
     * Values rise strictly down the file, and each is one more than the previous line within a
     * run. Because they strictly increase, no two fields share a value. A new entry must take an
     * unused number or it will collide with an existing id.
     */
    public static final int list_view_pressed_color = 2131103026;
    public static final int list_viewhead_backgroudcolor = 2131103027;
    public static final int list_viewhead_textcolor = 2131103028;
    public static final int listview_code = 2131103029;
    public static final int listview_head_color = 2131103030;
    public static final int listview_name = 2131103031;
    public static final int log_in_text_color = 2131103032;
    public static final int login_background_color = 2131103033;
    /**
     * The _night variant usually takes the value right after its base name (here 2131103033 then
     * 2131103034). That happens only because the names sort next to each other. It is not a
     * pairing rule; see mgkh_text_btn below.
     */
    public static final int login_background_color_night = 2131103034;
    public static final int login_forget_text_color = 2131103035;
    public static final int login_forget_text_color_night = 2131103036;
    public static final int login_input_background_color = 2131103037;
    public static final int login_input_background_color_night = 2131103038;
    public static final int login_input_split_color = 2131103039;
    public static final int login_input_split_color_night = 2131103040;
    public static final int login_login_button_background_color = 2131103041;
    public static final int login_login_button_background_color_night = 2131103042;
    public static final int login_login_button_background_color_press = 2131103043;
    public static final int login_login_button_background_color_press_night = 2131103044;
    public static final int login_orange = 2131103045;
    public static final int login_orange_night = 2131103046;
    public static final int login_other_method_login_text_color = 2131103047;
    public static final int login_other_method_login_text_color_night = 2131103048;
    public static final int login_split_color = 2131103049;
    public static final int login_split_color_night = 2131103050;
    public static final int login_text_blue_color = 2131103051;
    public static final int login_text_blue_color_night = 2131103052;
    public static final int login_text_deep_color = 2131103053;
    public static final int login_text_deep_color_night = 2131103054;
    public static final int login_text_light_color = 2131103055;
    public static final int login_text_light_color_night = 2131103056;
    public static final int login_title_background_color = 2131103057;
    public static final int login_title_background_color_night = 2131103058;

    /**
     * The values jump here from 2131103058 to 2131103374, so 315 values in between belong to no
     * field in this class. Runs are broken wherever names are absent, so do not assume that value
     * + 1 is the next field.
     */
    public static final int mainColor = 2131103374;
    /**
     * Field order and value order follow character-code order of the names. 'C' sorts before '_',
     * so mainColor (2131103374) comes before main_color_1 (2131103375).
     */
    public static final int main_color_1 = 2131103375;
    public static final int main_color_2 = 2131103376;
    public static final int main_color_3 = 2131103377;

    /**
     * 2131103378 and 2131103379 are skipped between main_color_3 and this run.
     */
    public static final int material_blue_grey_800 = 2131103380;
    public static final int material_blue_grey_900 = 2131103381;
    public static final int material_blue_grey_950 = 2131103382;
    public static final int material_cursor_color = 2131103383;
    public static final int material_deep_teal_200 = 2131103384;
    public static final int material_deep_teal_500 = 2131103385;

    /**
     * Another gap: material_deep_teal_500 is 2131103385 and this run starts at 2131103452, 66
     * values later.
     */
    public static final int material_grey_100 = 2131103452;
    public static final int material_grey_300 = 2131103453;
    /**
     * The order is by characters, not by numeric value. "50" sorts after "300" because '5' > '3',
     * so material_grey_50 (2131103454) sits between the 300 and 600 shades.
     */
    public static final int material_grey_50 = 2131103454;
    public static final int material_grey_600 = 2131103455;
    public static final int material_grey_800 = 2131103456;
    public static final int material_grey_850 = 2131103457;
    public static final int material_grey_900 = 2131103458;
    public static final int material_on_background_disabled = 2131103459;
    public static final int material_on_background_emphasis_high_type = 2131103460;
    public static final int material_on_background_emphasis_medium = 2131103461;
    public static final int material_on_primary_disabled = 2131103462;
    public static final int material_on_primary_emphasis_high_type = 2131103463;
    public static final int material_on_primary_emphasis_medium = 2131103464;
    public static final int material_on_surface_disabled = 2131103465;
    public static final int material_on_surface_emphasis_high_type = 2131103466;
    public static final int material_on_surface_emphasis_medium = 2131103467;
    public static final int material_on_surface_stroke = 2131103468;
    public static final int material_slider_active_tick_marks_color = 2131103469;
    public static final int material_slider_active_track_color = 2131103470;
    public static final int material_slider_halo_color = 2131103471;
    public static final int material_slider_inactive_tick_marks_color = 2131103472;
    public static final int material_slider_inactive_track_color = 2131103473;
    public static final int material_slider_thumb_color = 2131103474;
    public static final int material_timepicker_button_background = 2131103475;
    public static final int material_timepicker_button_stroke = 2131103476;
    public static final int material_timepicker_clock_text_color = 2131103477;
    public static final int material_timepicker_clockface = 2131103478;
    public static final int material_timepicker_modebutton_tint = 2131103479;

    public static final int mgkh_bottom_dialog_bg = 2131103482;
    public static final int mgkh_divide_color = 2131103483;
    public static final int mgkh_divide_color_night = 2131103484;
    public static final int mgkh_highlight_bg = 2131103485;
    public static final int mgkh_highlight_bg_night = 2131103486;
    public static final int mgkh_kaihutip_dialog_bh = 2131103487;
    public static final int mgkh_page_bg = 2131103488;
    public static final int mgkh_page_bg_night = 2131103489;
    public static final int mgkh_query_result_bg = 2131103490;
    public static final int mgkh_query_result_bg_night = 2131103491;
    public static final int mgkh_text_blue = 2131103492;
    public static final int mgkh_text_blue_night = 2131103493;
    /**
     * The base and _night forms are not always adjacent. mgkh_text_btn is 2131103494, but
     * mgkh_text_btn_night is 2131103497, because the _disable pair sorts between them. Never
     * derive a night id by adding 1 to the base id.
     */
    public static final int mgkh_text_btn = 2131103494;
    public static final int mgkh_text_btn_disable = 2131103495;
    public static final int mgkh_text_btn_disable_night = 2131103496;
    public static final int mgkh_text_btn_night = 2131103497;
    public static final int mgkh_text_gray = 2131103498;
    public static final int mgkh_text_gray_night = 2131103499;
    public static final int mgkh_text_hint = 2131103500;
    public static final int mgkh_text_hint_night = 2131103501;
    public static final int mgkh_text_normal = 2131103502;
    public static final int mgkh_text_normal_night = 2131103503;
    public static final int mgkh_text_orange = 2131103504;
    public static final int mgkh_text_orange_night = 2131103505;
    public static final int mgkh_text_red = 2131103506;
    public static final int mgkh_text_red_night = 2131103507;
    public static final int mgkh_text_tip = 2131103508;
    public static final int mgkh_text_tip_night = 2131103509;
    /**
     * The sequence runs on unbroken from the mgkh_ run (…509) into mmdl_ (…510) and then modify_
     * (…524), so prefixes do not start new blocks.
     */
    public static final int mmdl_buy_bg_color = 2131103510;
    public static final int mmdl_buy_bg_color_night = 2131103511;
    public static final int mmdl_buy_gra_color = 2131103512;
    public static final int mmdl_buy_gra_color_night = 2131103513;
    public static final int mmdl_buy_queue_color = 2131103514;
    public static final int mmdl_buy_queue_color_night = 2131103515;
    public static final int mmdl_sell_bg_color = 2131103516;
    public static final int mmdl_sell_bg_color_night = 2131103517;
    public static final int mmdl_sell_gra_color = 2131103518;
    public static final int mmdl_sell_gra_color_night = 2131103519;
    public static final int mmdl_sell_queue_color = 2131103520;
    public static final int mmdl_sell_queue_color_night = 2131103521;
    public static final int mmdl_view_text_color_normal = 2131103522;
    public static final int mmdl_view_text_color_normal_night = 2131103523;

    public static final int modify_nickname_error_tips_font_color = 2131103524;
    public static final int modify_nickname_error_tips_font_color_night = 2131103525;
    public static final int modify_nickname_et_font_color = 2131103526;
    public static final int modify_nickname_et_font_color_night = 2131103527;

    public static final int modify_pwd_bg_color = 2131103528;
    public static final int modify_pwd_bg_color_night = 2131103529;
    public static final int modify_pwd_confirm_btn_clickable_color = 2131103530;
    public static final int modify_pwd_confirm_btn_clickable_color_night = 2131103531;
    public static final int modify_pwd_confirm_btn_unclickable_color = 2131103532;
    public static final int modify_pwd_confirm_btn_unclickable_color_night = 2131103533;
    public static final int modify_pwd_force_tip_bg_color = 2131103534;
    public static final int modify_pwd_force_tip_text_color = 2131103535;
    public static final int modify_pwd_hint_color = 2131103536;
    public static final int modify_pwd_hint_color_night = 2131103537;
    public static final int modify_pwd_pagenavi_bg_color = 2131103538;
    public static final int modify_pwd_pagenavi_bg_color_night = 2131103539;
    public static final int modify_pwd_pagenavi_selected_text_color = 2131103540;
    public static final int modify_pwd_pagenavi_selected_text_color_night = 2131103541;
    public static final int modify_pwd_pagenavi_tab_bg_color = 2131103542;
    public static final int modify_pwd_pagenavi_tab_bg_color_night = 2131103543;
    public static final int modify_pwd_pagenavi_unselected_text_color = 2131103544;
    public static final int modify_pwd_pagenavi_unselected_text_color_night = 2131103545;
    public static final int modify_pwd_save_notice_color = 2131103546;
    public static final int modify_pwd_save_notice_color_night = 2131103547;
    public static final int moni_btn_disable_bg = 2131103548;
    public static final int moni_btn_disable_bg_night = 2131103549;
    public static final int moni_btn_disable_text = 2131103550;
    public static final int moni_btn_disable_text_night = 2131103551;
    public static final int moni_change_account_tip_no_game = 2131103552;
    public static final int moni_change_account_tip_no_game_night = 2131103553;
    public static final int moni_change_my_history_game = 2131103554;
    public static final int moni_change_my_history_game_night = 2131103555;
    public static final int moni_first_change_account = 2131103556;
    public static final int moni_first_change_account_night = 2131103557;
    public static final int moni_first_change_account_type = 2131103558;
    public static final int moni_first_change_account_type_night = 2131103559;
    public static final int moni_hhb_rank_textcolor = 2131103560;
    public static final int moni_history_game_enddate = 2131103561;
    public static final int moni_history_game_enddate_night = 2131103562;
    public static final int moni_login_forget_pwd_color = 2131103563;
    public static final int moni_login_tip_color = 2131103564;
    public static final int moni_mask = 2131103565;
    public static final int moni_mask_night = 2131103566;
    public static final int moni_match_left_view = 2131103567;
    /**
     * 2131103568 is skipped; moni_match_left_view is 2131103567 and this field is 2131103569.
     */
    public static final int moni_yunying_subtitle = 2131103569;
    public static final int moni_yunying_subtitle_night = 2131103570;
    public static final int more_divide_color = 2131103571;
    public static final int more_divide_color_night = 2131103572;

    public static final int mtrl_btn_bg_color_selector = 2131103573;
    public static final int mtrl_btn_ripple_color = 2131103574;
    public static final int mtrl_btn_stroke_color_selector = 2131103575;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131103576;
    public static final int mtrl_btn_text_btn_ripple_color = 2131103577;
    public static final int mtrl_btn_text_color_disabled = 2131103578;
    public static final int mtrl_btn_text_color_selector = 2131103579;
    public static final int mtrl_btn_transparent_bg_color = 2131103580;
    public static final int mtrl_calendar_item_stroke_color = 2131103581;
    public static final int mtrl_calendar_selected_range = 2131103582;
    public static final int mtrl_card_view_foreground = 2131103583;
    public static final int mtrl_card_view_ripple = 2131103584;
    public static final int mtrl_chip_background_color = 2131103585;
    public static final int mtrl_chip_close_icon_tint = 2131103586;
    public static final int mtrl_chip_surface_color = 2131103587;
    public static final int mtrl_chip_text_color = 2131103588;
    public static final int mtrl_choice_chip_background_color = 2131103589;
    public static final int mtrl_choice_chip_ripple_color = 2131103590;
    public static final int mtrl_choice_chip_text_color = 2131103591;
    public static final int mtrl_error = 2131103592;
    public static final int mtrl_fab_bg_color_selector = 2131103593;
    public static final int mtrl_fab_icon_text_color_selector = 2131103594;
    public static final int mtrl_fab_ripple_color = 2131103595;
    public static final int mtrl_filled_background_color = 2131103596;
    public static final int mtrl_filled_icon_tint = 2131103597;
    public static final int mtrl_filled_stroke_color = 2131103598;
    public static final int mtrl_indicator_text_color = 2131103599;

    /**
     * 2131103600 to 2131103603 are skipped between mtrl_indicator_text_color and this run.
     */
    public static final int mtrl_navigation_item_background_color = 2131103604;
    public static final int mtrl_navigation_item_icon_tint = 2131103605;
    public static final int mtrl_navigation_item_text_color = 2131103606;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131103607;
    public static final int mtrl_on_surface_ripple_color = 2131103608;
    public static final int mtrl_outlined_icon_tint = 2131103609;
    public static final int mtrl_outlined_stroke_color = 2131103610;
    public static final int mtrl_popupmenu_overlay_color = 2131103611;
    public static final int mtrl_scrim_color = 2131103612;
    public static final int mtrl_tabs_colored_ripple_color = 2131103613;
    public static final int mtrl_tabs_icon_color_selector = 2131103614;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131103615;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131103616;
    public static final int mtrl_tabs_ripple_color = 2131103617;
    public static final int mtrl_text_btn_text_color_selector = 2131103618;
    public static final int mtrl_textinput_default_box_stroke_color = 2131103619;
    public static final int mtrl_textinput_disabled_color = 2131103620;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131103621;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131103622;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131103623;
    /**
     * mycapital_ continues straight after the mtrl_textinput_ entries (2131103623 then
     * 2131103624), with no gap between the prefixes.
     */
    public static final int mycapital_bottom_bg = 2131103624;
    public static final int mycapital_bottom_bg_night = 2131103625;
    public static final int mycapital_list_delete_bg = 2131103626;
    public static final int mycapital_list_delete_bg_night = 2131103627;
    public static final int mytrade_bottom_divider = 2131103628;
    public static final int mytrade_bottom_divider_night = 2131103629;
    public static final int mytrade_capital_bg = 2131103630;
    public static final int mytrade_capital_bg_night = 2131103631;
    public static final int mytrade_list_item_color = 2131103632;
    public static final int mytrade_list_item_color_night = 2131103633;

    public static final int mytrade_pk_text_color = 2131103634;
    public static final int mytrade_tip_color = 2131103635;
    public static final int mytrade_yk_bg = 2131103636;
    public static final int mytrade_yk_bg_night = 2131103637;
    public static final int mytrade_yk_text_color = 2131103638;
    public static final int mytrade_yk_text_color_night = 2131103639;
    public static final int new_black = 2131103640;
    public static final int new_black_night = 2131103641;

    public static final int new_blue;
    public static final int new_blue_night = 2131103643;
    public static final int new_blue_pressed = 2131103644;
    public static final int new_blue_pressed_night = 2131103645;
    /**
     * The values jump by 132, from new_blue_pressed_night (2131103645) to new_green (2131103777).
     */
    public static final int new_green = 2131103777;
    public static final int new_green_night = 2131103778;
    public static final int new_lh_color_f8f8f8 = 2131103779;
    public static final int new_lh_color_f8f8f8_night = 2131103780;

    public static final int new_me_divide_color = 2131103781;
    public static final int new_me_divide_color_night = 2131103782;

    /**
     * 2131103783 and 2131103784 are skipped after new_me_divide_color_night.
     */
    public static final int new_red = 2131103785;
    public static final int new_red_night = 2131103786;
    public static final int new_style_queue_bg = 2131103787;
    public static final int new_style_queue_bg_night = 2131103788;
    public static final int new_while = 2131103789;
    public static final int new_while_night = 2131103790;
    public static final int new_yellow = 2131103791;
    public static final int new_yellow_night = 2131103792;
    public static final int news_filter_bg = 2131103793;
    public static final int news_filter_bg_night = 2131103794;
    public static final int news_filter_text = 2131103795;
    public static final int news_filter_text_night = 2131103796;
    public static final int news_tool_bar_unselect_text_color = 2131103797;
    public static final int newuser_kaipin_background_color = 2131103798;
    public static final int nickname_dialog_bg = 2131103799;
    public static final int nickname_dialog_bg_night = 2131103800;
    public static final int nickname_dialog_invalid_btn_text_color = 2131103801;
    public static final int nickname_dialog_invalid_btn_text_color_night = 2131103802;
    public static final int nickname_dialog_normal_btn_text_color = 2131103803;
    public static final int nickname_dialog_normal_btn_text_color_night = 2131103804;
    public static final int nickname_edit_bg_stroke_color = 2131103805;
    public static final int nickname_edit_bg_stroke_color_night = 2131103806;
    public static final int nickname_tips_font_color = 2131103807;
    public static final int nickname_tips_font_color_night = 2131103808;
    public static final int notification_action_color_filter = 2131103809;
    public static final int notification_icon_bg_color = 2131103810;
    public static final int notification_material_background_media_default_color = 2131103811;

    /**
     * Several values are skipped around the ocr_ entries. The run jumps from 2131103811 to
     * 2131103819, and 2131103820 is also missing before ocr_insert_gray (2131103821).
     */
    public static final int ocr_dark = 2131103819;
    public static final int ocr_insert_gray = 2131103821;
    public static final int ocr_insert_red = 2131103822;
    public static final int ocr_insert_red_night = 2131103823;
    public static final int ocr_preview_title_bg = 2131103824;
    /**
     * Like mgkh_text_btn, this base id (2131103825) and its _night form (2131103828) are three
     * apart, with the _diable pair between them.
     */
    public static final int one_key_apply_btn_text = 2131103825;
    public static final int one_key_apply_btn_text_diable = 2131103826;
    public static final int one_key_apply_btn_text_diable_night = 2131103827;
    public static final int one_key_apply_btn_text_night = 2131103828;
    public static final int onekey_zhuce_bg = 2131103829;
    /**
     * The digits in names like this are part of the identifier only. The field value (2131103833)
     * is an id, not those digits read as a number, so renaming changes nothing at run time.
     */
    public static final int orange_1AFF801A = 2131103833;
    public static final int orange_1AFF801A_night = 2131103834;
    public static final int orange_33FF801A = 2131103835;
    public static final int orange_33FF801A_night = 2131103836;
    public static final int orange_FF801A = 2131103837;
    public static final int orange_FF801A_night = 2131103838;

    /**
     * This run continues the orange_ sequence without a gap (…838 then …839). orange_FF9948 has no
     * _night field.
     */
    public static final int orange_FF9948 = 2131103839;
    public static final int orange_deep_FF801A = 2131103840;
    public static final int orange_deep_FF801A_night = 2131103841;
    public static final int order_green = 2131103842;
    public static final int order_red = 2131103843;
    public static final int out_shape_end = 2131103844;
    public static final int out_shape_start = 2131103845;
    /**
     * By the same character ordering, page_dzdFilter_… (2131103846) sorts before page_dzd_head_…
     * (2131103848) because 'F' precedes '_'.
     */
    public static final int page_dzdFilter_global_bg = 2131103846;
    public static final int page_dzdFilter_global_bg_night = 2131103847;
    public static final int page_dzd_head_bg = 2131103848;
    public static final int page_dzd_head_bg_night = 2131103849;
    public static final int page_index_default_selected_color = 2131103850;
    public static final int page_index_default_unselected_color = 2131103851;
    public static final int pankou_dialog_line_color = 2131103852;
    public static final int pankou_dialog_line_color_night = 2131103853;
    public static final int pankou_dxjl_declare_share_button_color = 2131103854;
    public static final int pankou_dxjl_declare_share_button_color_night = 2131103855;
    public static final int pankou_dxjl_declare_share_button_pressed_color = 2131103856;
    public static final int pankou_dxjl_declare_share_button_pressed_color_night = 2131103857;
    public static final int pankou_dxjl_item_button_color = 2131103858;
    public static final int pankou_dxjl_item_button_color_night = 2131103859;
    public static final int pankou_dxjl_item_button_selected_color = 2131103860;
    public static final int pankou_dxjl_item_button_selected_color_night = 2131103861;
    public static final int pankou_hangqing_divider_color = 2131103862;
    public static final int pankou_hangqing_divider_color_night = 2131103863;
    public static final int pankou_title_image_bg_color = 2131103864;
    /**
     * The name's digits are not the value here either; the field holds the id 2131103865.
     */
    public static final int percent_10_666666 = 2131103865;
    public static final int photo_edit_close = 2131103866;
    public static final int photo_edit_close_night = 2131103867;
    public static final int photo_edit_press_bg = 2131103868;
    public static final int photo_edit_save_bg = 2131103869;
    public static final int photo_edit_save_bg_night = 2131103870;
    public static final int photo_edit_save_ok = 2131103871;
    public static final int photo_edit_save_ok_night = 2131103872;
    public static final int photo_edit_save_split = 2131103873;
    public static final int photo_edit_save_split_night = 2131103874;
    public static final int photo_edit_scale_bg = 2131103875;
    public static final int photo_edit_scale_bg_night = 2131103876;
    public static final int photo_edit_share_textcolor = 2131103877;
    public static final int photo_edit_share_textcolor_night = 2131103878;
    public static final int photo_edit_text_bg = 2131103879;
    public static final int photo_edit_title_bg = 2131103880;
    public static final int picture_dialog_btn_bg = 2131103881;
    /**
     * Lowercase and uppercase digit names sort together by character code. pink_DF295F and
     * pink_EC6161 come before pink_ffcccc because uppercase letters precede lowercase ones.
     */
    public static final int pink_DF295F = 2131103882;
    public static final int pink_DF295F_night = 2131103883;
    public static final int pink_EC6161 = 2131103884;
    public static final int pink_EC6161_night = 2131103885;
    public static final int pink_ffcccc = 2131103886;
    public static final int pink_ffddd6 = 2131103887;
    public static final int pink_ffe6e6 = 2131103888;
    public static final int pink_ffeeeb = 2131103889;
    /**
     * The platform_tech_ entries alternate base and _night values. For example,
     * platform_tech_black is 2131103890 and its night form is 2131103891. The light variants (li…)
     * sort by full name, so platform_tech_liblue follows platform_tech_green_night.
     */
    public static final int platform_tech_black = 2131103890;
    public static final int platform_tech_black_night = 2131103891;
    public static final int platform_tech_blue = 2131103892;
    public static final int platform_tech_blue_night = 2131103893;
    public static final int platform_tech_brown = 2131103894;
    public static final int platform_tech_brown_night = 2131103895;
    public static final int platform_tech_cyan = 2131103896;
    public static final int platform_tech_cyan_night = 2131103897;
    public static final int platform_tech_gray = 2131103898;
    public static final int platform_tech_gray_night = 2131103899;
    public static final int platform_tech_green = 2131103900;
    public static final int platform_tech_green_night = 2131103901;
    public static final int platform_tech_liblue = 2131103902;
    public static final int platform_tech_liblue_night = 2131103903;
    public static final int platform_tech_licyan = 2131103904;
    public static final int platform_tech_licyan_night = 2131103905;
    public static final int platform_tech_ligray = 2131103906;
    public static final int platform_tech_ligray_night = 2131103907;
    public static final int platform_tech_ligreen = 2131103908;
    public static final int platform_tech_ligreen_night = 2131103909;
    public static final int platform_tech_limagenta = 2131103910;
    public static final int platform_tech_limagenta_night = 2131103911;
    public static final int platform_tech_lired = 2131103912;
    public static final int platform_tech_lired_night = 2131103913;
    public static final int platform_tech_magenta = 2131103914;
    public static final int platform_tech_magenta_night = 2131103915;

}
