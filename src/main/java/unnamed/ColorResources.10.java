package unnamed;

// Android colour resource IDs.
public final class ColorResources {
    /**
     * Each value is a resource ID, not a colour. Pass it to a lookup such as
     * ContextCompat.getColor to get the colour; used directly as an ARGB int, it draws an
     * unrelated colour. Android packs an ID as 0xPPTTEEEE. For example, 2131103395 is 0x7F060EA3:
     * package byte 0x7F, type byte 0x06 and entry 0x0EA3. The fields are static final ints set
     * from literals, so javac copies each value into every class that reads it. After the numbers
     * change, every user must be recompiled, or it keeps the old IDs. Because they are
     * compile-time constants, they can also be used as switch case labels.
     */
    public static final int material_dynamic_neutral70 = 2131103395;

    public static final int material_dynamic_neutral80 = 2131103396;

    public static final int material_dynamic_neutral90 = 2131103397;

    public static final int material_dynamic_neutral95 = 2131103398;

    public static final int material_dynamic_neutral99 = 2131103399;

    public static final int material_dynamic_neutral_variant0 = 2131103400;

    public static final int material_dynamic_neutral_variant10 = 2131103401;

    /**
     * Fields run in character order of their names, not numeric order. That is why tone 100
     * (2131103402) sits between tone 10 (2131103401) and tone 20 (2131103403). Within this class,
     * each later field has a higher value than the one before.
     */
    public static final int material_dynamic_neutral_variant100 = 2131103402;

    public static final int material_dynamic_neutral_variant20 = 2131103403;

    public static final int material_dynamic_neutral_variant30 = 2131103404;

    public static final int material_dynamic_neutral_variant40 = 2131103405;

    public static final int material_dynamic_neutral_variant50 = 2131103406;

    public static final int material_dynamic_neutral_variant60 = 2131103407;

    public static final int material_dynamic_neutral_variant70 = 2131103408;

    public static final int material_dynamic_neutral_variant80 = 2131103409;

    public static final int material_dynamic_neutral_variant90 = 2131103410;

    public static final int material_dynamic_neutral_variant95 = 2131103411;

    public static final int material_dynamic_neutral_variant99 = 2131103412;

    public static final int material_dynamic_primary0 = 2131103413;

    public static final int material_dynamic_primary10 = 2131103414;

    public static final int material_dynamic_primary100 = 2131103415;

    public static final int material_dynamic_primary20 = 2131103416;

    public static final int material_dynamic_primary30 = 2131103417;

    public static final int material_dynamic_primary40 = 2131103418;

    public static final int material_dynamic_primary50 = 2131103419;

    public static final int material_dynamic_primary60 = 2131103420;

    public static final int material_dynamic_primary70 = 2131103421;

    public static final int material_dynamic_primary80 = 2131103422;

    public static final int material_dynamic_primary90 = 2131103423;

    public static final int material_dynamic_primary95 = 2131103424;

    public static final int material_dynamic_primary99 = 2131103425;

    public static final int material_dynamic_secondary0 = 2131103426;

    public static final int material_dynamic_secondary10 = 2131103427;

    public static final int material_dynamic_secondary100 = 2131103428;

    public static final int material_dynamic_secondary20 = 2131103429;

    public static final int material_dynamic_secondary30 = 2131103430;

    public static final int material_dynamic_secondary40 = 2131103431;

    public static final int material_dynamic_secondary50 = 2131103432;

    public static final int material_dynamic_secondary60 = 2131103433;

    public static final int material_dynamic_secondary70 = 2131103434;

    public static final int material_dynamic_secondary80 = 2131103435;

    public static final int material_dynamic_secondary90 = 2131103436;

    public static final int material_dynamic_secondary95 = 2131103437;

    public static final int material_dynamic_secondary99 = 2131103438;

    public static final int material_dynamic_tertiary0 = 2131103439;

    public static final int material_dynamic_tertiary10 = 2131103440;

    public static final int material_dynamic_tertiary100 = 2131103441;

    public static final int material_dynamic_tertiary20 = 2131103442;

    public static final int material_dynamic_tertiary30 = 2131103443;

    public static final int material_dynamic_tertiary40 = 2131103444;

    public static final int material_dynamic_tertiary50 = 2131103445;

    public static final int material_dynamic_tertiary60 = 2131103446;

    public static final int material_dynamic_tertiary70 = 2131103447;

    public static final int material_dynamic_tertiary80 = 2131103448;

    public static final int material_dynamic_tertiary90 = 2131103449;

    public static final int material_dynamic_tertiary95 = 2131103450;

    public static final int material_dynamic_tertiary99 = 2131103451;

    public static final int material_grey_100 = 2131103452;

    public static final int material_grey_300 = 2131103453;

    /**
     * The same character ordering puts grey_50 (2131103454) after grey_300 (2131103453), because
     * '5' sorts after '3'.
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

    /**
     * The values jump here from 2131103479 to 2131103482, so they are not contiguous. Never get an
     * ID by adding an offset to a neighbouring field. Always name the field.
     */
    public static final int mgkh_bottom_dialog_bg = 2131103482;

    public static final int mgkh_divide_color = 2131103483;

    /**
     * A name and its _night partner are two separate IDs. Here they happen to be adjacent
     * (2131103483 and 2131103484). Nothing in this class switches between them, so the caller
     * chooses which one to resolve.
     */
    public static final int mgkh_divide_color_night = 2131103484;

    public static final int mgkh_highlight_bg = 2131103485;

    public static final int mgkh_highlight_bg_night = 2131103486;

    /**
     * This name has no _night partner. Anything that builds a night variant by adding the suffix
     * to this name finds no field.
     */
    public static final int mgkh_kaihutip_dialog_bh = 2131103487;

    public static final int mgkh_page_bg = 2131103488;

    public static final int mgkh_page_bg_night = 2131103489;

    public static final int mgkh_query_result_bg = 2131103490;

    public static final int mgkh_query_result_bg_night = 2131103491;

    public static final int mgkh_text_blue = 2131103492;

    public static final int mgkh_text_blue_night = 2131103493;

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

    /**
     * Both modify_pwd_force_tip fields have no _night partner, unlike the modify_pwd fields around
     * them.
     */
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

    /**
     * moni_hhb_rank_textcolor has no _night partner. The same holds for
     * moni_login_forget_pwd_color, moni_login_tip_color and moni_match_left_view below.
     */
    public static final int moni_hhb_rank_textcolor = 2131103560;

    public static final int moni_history_game_enddate = 2131103561;

    public static final int moni_history_game_enddate_night = 2131103562;

    public static final int moni_login_forget_pwd_color = 2131103563;

    public static final int moni_login_tip_color = 2131103564;

    public static final int moni_mask = 2131103565;

    public static final int moni_mask_night = 2131103566;

    public static final int moni_match_left_view = 2131103567;

    /**
     * Another jump in the values, from 2131103567 to 2131103569. Neighbouring IDs still cannot be
     * assumed to differ by one.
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

    public static final int mtrl_navigation_bar_colored_item_tint = 2131103600;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131103601;

    public static final int mtrl_navigation_bar_item_tint = 2131103602;

    public static final int mtrl_navigation_bar_ripple_color = 2131103603;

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

    /**
     * mytrade_pk_text_color and mytrade_tip_color have no _night partner, although the mytrade
     * fields on either side do.
     */
    public static final int mytrade_pk_text_color = 2131103634;

    public static final int mytrade_tip_color = 2131103635;

    public static final int mytrade_yk_bg = 2131103636;

    public static final int mytrade_yk_bg_night = 2131103637;

    public static final int mytrade_yk_text_color = 2131103638;

    public static final int mytrade_yk_text_color_night = 2131103639;

    public static final int new_black = 2131103640;

    public static final int new_black_night = 2131103641;

    public static final int new_blue = 2131103642;

    public static final int new_blue_night = 2131103643;

    public static final int new_blue_pressed = 2131103644;

    public static final int new_blue_pressed_night = 2131103645;

    /**
     * The hex digits in these names are only part of the label. The int value is an unrelated
     * resource ID, and the colour it resolves to comes from the resource definition, not from the
     * name. Renaming a field changes nothing the user sees, and changing the colour never requires
     * a rename.
     */
    public static final int new_color_000000 = 2131103646;

    /**
     * new_color_000000 and new_color_00000000 are different fields with different IDs (2131103646
     * and 2131103647). Adding two digits to a name selects another entry.
     */
    public static final int new_color_00000000 = 2131103647;

    /**
     * new_color_0027272c and new_color_27272c below are likewise separate IDs, 2131103648 and
     * 2131103677.
     */
    public static final int new_color_0027272c = 2131103648;

    public static final int new_color_002900 = 2131103649;

    public static final int new_color_003b18 = 2131103650;

    public static final int new_color_009b32 = 2131103651;

    public static final int new_color_00ffffff = 2131103652;

    public static final int new_color_038b5a = 2131103653;

    public static final int new_color_047b50 = 2131103654;

    public static final int new_color_07935f = 2131103655;

    public static final int new_color_079360 = 2131103656;

    public static final int new_color_088b73 = 2131103657;

    public static final int new_color_0d000000 = 2131103658;

    public static final int new_color_0e8936 = 2131103659;

    public static final int new_color_14000000 = 2131103660;

    public static final int new_color_151515 = 2131103661;

    public static final int new_color_164765c4 = 2131103662;

    public static final int new_color_18a370 = 2131103663;

    public static final int new_color_191919 = 2131103664;

    public static final int new_color_192618 = 2131103665;

    public static final int new_color_1a000000 = 2131103666;

    public static final int new_color_1a4765c4 = 2131103667;

    public static final int new_color_1a628aed = 2131103668;

    public static final int new_color_1affb347 = 2131103669;

    public static final int new_color_1b1b1e = 2131103670;

    public static final int new_color_1d291c = 2131103671;

    public static final int new_color_212125 = 2131103672;

    public static final int new_color_222222 = 2131103673;

    public static final int new_color_232838 = 2131103674;

    public static final int new_color_242429 = 2131103675;

    public static final int new_color_264765c4 = 2131103676;

    public static final int new_color_27272c = 2131103677;

    public static final int new_color_2a2d36 = 2131103678;

    public static final int new_color_2abe2e = 2131103679;

    public static final int new_color_2b2e3b = 2131103680;

    public static final int new_color_2d1d1d = 2131103681;

    public static final int new_color_2effb347 = 2131103682;

    public static final int new_color_2f2222 = 2131103683;

    /**
     * Names in this range mix upper-case and lower-case hex. Java identifiers are case-sensitive,
     * so each spelling is its own field.
     */
    public static final int new_color_30DDE3F6 = 2131103684;

    public static final int new_color_33000000 = 2131103685;

    public static final int new_color_333333 = 2131103686;

    public static final int new_color_334765C4 = 2131103687;

    public static final int new_color_334ea4 = 2131103688;

    public static final int new_color_344375 = 2131103689;

    public static final int new_color_36363c = 2131103690;

    public static final int new_color_37373d = 2131103691;

    public static final int new_color_374678 = 2131103692;

    public static final int new_color_3754b0 = 2131103693;

    public static final int new_color_3a3a3a = 2131103694;

    public static final int new_color_3d3d42 = 2131103695;

    public static final int new_color_3d5ab5 = 2131103696;

    public static final int new_color_444444 = 2131103697;

    public static final int new_color_44b055 = 2131103698;

    public static final int new_color_4664c3 = 2131103699;

    public static final int new_color_4765c4 = 2131103700;

    public static final int new_color_4dff2433 = 2131103701;

    public static final int new_color_50A0FF = 2131103702;

    public static final int new_color_547BF8 = 2131103703;

    public static final int new_color_555555 = 2131103704;

    public static final int new_color_609DE0 = 2131103705;

    public static final int new_color_628aed = 2131103706;

    public static final int new_color_6466a6 = 2131103707;

    public static final int new_color_66000000 = 2131103708;

    public static final int new_color_666666 = 2131103709;

    public static final int new_color_6B000000 = 2131103710;

    public static final int new_color_7f000000 = 2131103711;

    public static final int new_color_80000000 = 2131103712;

    public static final int new_color_80222222 = 2131103713;

    public static final int new_color_80dddddd = 2131103714;

    public static final int new_color_80ff0012 = 2131103715;

    public static final int new_color_8183ca = 2131103716;

    public static final int new_color_888888 = 2131103717;

    public static final int new_color_97a9df = 2131103718;

    public static final int new_color_99000000 = 2131103719;

    public static final int new_color_994765c4 = 2131103720;

    public static final int new_color_999999 = 2131103721;

    /**
     * Upper-case letters sort before lower-case ones. So new_color_B3000000 (2131103722) comes
     * before new_color_a3b2e1 (2131103723), not beside new_color_b3000000.
     */
    public static final int new_color_B3000000 = 2131103722;

    public static final int new_color_a3b2e1 = 2131103723;

    public static final int new_color_aaaaaa = 2131103724;

    /**
     * This field is distinct from new_color_B3000000 above. They differ only in letter case and
     * hold different IDs, 2131103725 and 2131103722. A case-insensitive search or rename can pick
     * up either one.
     */
    public static final int new_color_b3000000 = 2131103725;

    public static final int new_color_b35900 = 2131103726;

    public static final int new_color_b4c6ff = 2131103727;

    public static final int new_color_bbbbbb = 2131103728;

    public static final int new_color_be1942 = 2131103729;

    public static final int new_color_bfede6 = 2131103730;

    public static final int new_color_c6d0f1 = 2131103731;

    public static final int new_color_c71a2e = 2131103732;

    public static final int new_color_ca8185 = 2131103733;

    public static final int new_color_cc000000 = 2131103734;

    public static final int new_color_cce82a40 = 2131103735;

    public static final int new_color_ccff455a = 2131103736;

    public static final int new_color_d4deff = 2131103737;

    public static final int new_color_d8d8d8 = 2131103738;

    public static final int new_color_d8dcd8 = 2131103739;

    public static final int new_color_daf5e3 = 2131103740;

    public static final int new_color_dcdcdc = 2131103741;

    public static final int new_color_dddddd = 2131103742;

    public static final int new_color_dde3f6 = 2131103743;

    public static final int new_color_df885d = 2131103744;

    public static final int new_color_e12238 = 2131103745;

    public static final int new_color_e2e2e2 = 2131103746;

    public static final int new_color_e52224 = 2131103747;

    public static final int new_color_e6f9ec = 2131103748;

    public static final int new_color_e72b40 = 2131103749;

    public static final int new_color_e7ab40 = 2131103750;

    public static final int new_color_e82a40 = 2131103751;

    public static final int new_color_e82c2b = 2131103752;

    public static final int new_color_eb003b = 2131103753;

    public static final int new_color_eeeeee = 2131103754;

    public static final int new_color_f19108 = 2131103755;

    public static final int new_color_f24d45 = 2131103756;

    public static final int new_color_f2e7d2 = 2131103757;

    public static final int new_color_f4f6fc = 2131103758;

    public static final int new_color_f6f6f8 = 2131103759;

    public static final int new_color_f6f7f8 = 2131103760;

    public static final int new_color_f8f8f8 = 2131103761;

    public static final int new_color_fcfcfc = 2131103762;

    public static final int new_color_feeded = 2131103763;

    public static final int new_color_ff0012 = 2131103764;

    public static final int new_color_ff2433 = 2131103765;
}
