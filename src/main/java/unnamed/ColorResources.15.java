package unnamed;

/**
 * Every field is a public static final int set from a literal, so each one is a compile-time
 * constant that javac copies into any class reading it. Changing a value here leaves those classes
 * holding the old number until they are recompiled. Values rise strictly as the names go up in
 * byte order, so no two names in this class share a value.
 */
public final class ColorResources {

    /**
     * Most day and night names in this class differ by exactly 1, as 2131105444 and 2131105445 do
     * here. That holds only where the two names sort next to each other.
     */
    public static final int tg_text_addqs_color = 2131105444;
    public static final int tg_text_addqs_color_night = 2131105445;
    public static final int tg_text_background_gray = 2131105446;
    public static final int tg_text_background_gray_night = 2131105447;
    public static final int tg_text_dark_color = 2131105448;
    public static final int tg_text_dark_color_night = 2131105449;
    public static final int tg_text_default_color = 2131105450;
    public static final int tg_text_gray_light = 2131105451;
    public static final int tg_text_gray_light1 = 2131105452;
    public static final int tg_text_light_color = 2131105453;
    public static final int tg_text_light_color_night = 2131105454;
    /**
     * tg_textblack comes after all tg_text_ names because '_' orders before 'b', so its value
     * follows theirs.
     */
    public static final int tg_textblack = 2131105455;
    public static final int tg_textblack_night = 2131105456;
    public static final int tg_textstock_color = 2131105457;
    public static final int tg_ths_register_pd_textcolor = 2131105458;
    public static final int tg_ths_register_pd_textcolor_night = 2131105459;

    public static final int tg_title_normal = 2131105460;
    public static final int tg_titlebar_bg_color = 2131105461;
    public static final int tg_titlebar_title_color = 2131105462;
    public static final int tg_titlebar_title_color_night = 2131105463;

    public static final int tg_today_profitandloss = 2131105464;
    public static final int tg_today_profitandloss_night = 2131105465;

    public static final int tg_toolbar_btn_nomal = 2131105466;
    public static final int tg_toolbar_btn_select = 2131105467;
    public static final int tg_toolbar_spilt_line = 2131105468;

    public static final int tg_topic_current_index_color = 2131105469;
    /**
     * The run skips here: 2131105470 and 2131105471 belong to no name in this class, so
     * tg_topic_latest_color is 2131105472.
     */
    public static final int tg_topic_latest_color = 2131105472;

    /**
     * A second skip: 2131105473 to 2131105479 belong to no name in this class, so
     * tg_total_profitandloss starts at 2131105480.
     */
    public static final int tg_total_profitandloss = 2131105480;
    public static final int tg_total_profitandloss_night = 2131105481;

    public static final int tg_train_divider_color = 2131105482;

    /**
     * tg_transparent is 2131105483 but tg_transparent_night is 2131105488, not 2131105484. The
     * 08percent, 40percent, 60percent and gray names sort between them and take the values in
     * between. A night value therefore can't be found by adding 1 to its day value; it has to be
     * looked up by name.
     */
    public static final int tg_transparent = 2131105483;
    public static final int tg_transparent_08percent = 2131105484;
    public static final int tg_transparent_40percent = 2131105485;
    public static final int tg_transparent_60percent = 2131105486;
    public static final int tg_transparent_gray = 2131105487;
    public static final int tg_transparent_night = 2131105488;

    public static final int tg_update_list_name = 2131105489;
    public static final int tg_update_list_price_value = 2131105490;
    public static final int tg_update_list_price_value_night = 2131105491;
    public static final int tg_update_list_tip = 2131105492;
    public static final int tg_update_list_value = 2131105493;
    public static final int tg_update_list_value_night = 2131105494;

    public static final int tg_us_mmyd_bg = 2131105495;
    public static final int tg_us_mmyd_bg_night = 2131105496;

    public static final int tg_username = 2131105497;
    public static final int tg_username_night = 2131105498;

    public static final int tg_very_dark_blue = 2131105499;
    public static final int tg_very_dark_gray = 2131105500;
    public static final int tg_very_dark_gray1 = 2131105501;
    public static final int tg_very_light_gray = 2131105502;
    public static final int tg_very_pale_red = 2131105503;

    public static final int tg_view_half_transparent = 2131105504;
    public static final int tg_view_more_backgroud = 2131105505;
    public static final int tg_view_more_backgroud_night = 2131105506;

    public static final int tg_vivid_blue = 2131105507;
    public static final int tg_vivid_orange = 2131105508;

    public static final int tg_wd_divider = 2131105509;
    public static final int tg_wd_divider_night = 2131105510;

    public static final int tg_wd_red = 2131105511;
    public static final int tg_wd_red_night = 2131105512;

    public static final int tg_week_rate_color_loss = 2131105513;
    public static final int tg_week_rate_color_profit = 2131105514;

    public static final int tg_weituo_add_tip_bg = 2131105515;
    public static final int tg_weituo_chaxun_shuru_content_bg = 2131105516;
    public static final int tg_weituo_chaxun_shuru_content_bg_night = 2131105517;
    public static final int tg_weituo_chaxun_shuru_outside_bg = 2131105518;
    public static final int tg_weituo_chaxun_shuru_outside_bg_night = 2131105519;
    public static final int tg_weituo_chicang_moni_account_color = 2131105520;

    public static final int tg_weituo_firstpage_font_dark_color = 2131105521;
    public static final int tg_weituo_firstpage_font_dark_color_night = 2131105522;
    public static final int tg_weituo_firstpage_font_light_color = 2131105523;
    public static final int tg_weituo_firstpage_font_light_color_night = 2131105524;

    public static final int tg_weituo_hkustrade_churujin_bank_bg = 2131105525;
    public static final int tg_weituo_hkustrade_churujin_bank_bg_night = 2131105526;
    public static final int tg_weituo_hkustrade_churujin_bank_text = 2131105527;
    public static final int tg_weituo_hkustrade_churujin_bank_text_night = 2131105528;
    public static final int tg_weituo_hkustrade_churujin_bank_value_bg = 2131105529;
    public static final int tg_weituo_hkustrade_churujin_bank_value_bg_night = 2131105530;
    public static final int tg_weituo_hkustrade_churujin_bg = 2131105531;
    public static final int tg_weituo_hkustrade_churujin_bg_night = 2131105532;
    public static final int tg_weituo_hkustrade_churujin_kefuphone = 2131105533;
    public static final int tg_weituo_hkustrade_churujin_kefuphone_night = 2131105534;
    public static final int tg_weituo_hkustrade_churujin_meiyuan = 2131105535;
    public static final int tg_weituo_hkustrade_churujin_meiyuan_night = 2131105536;
    public static final int tg_weituo_hkustrade_churujin_texttip = 2131105537;
    public static final int tg_weituo_hkustrade_churujin_texttip_night = 2131105538;

    public static final int tg_weituo_pagenavi_unselect_textcolor = 2131105539;
    public static final int tg_weituo_pagenavi_unselect_textcolor_night = 2131105540;
    public static final int tg_weituo_switchaccount_bg = 2131105541;
    public static final int tg_weituo_switchaccount_bg_night = 2131105542;
    /**
     * This night name has no day partner in this class, unlike the entries just above it.
     */
    public static final int tg_weituo_switchaccount_item_bg_night = 2131105543;

    /**
     * tg_white is 2131105544 and tg_white_night is 2131105550, six apart. The alpha, f5f5f5 and
     * 4DFFFFFF names sort between the two and fill 2131105545 to 2131105549.
     */
    public static final int tg_white = 2131105544;
    public static final int tg_white_4DFFFFFF = 2131105545;
    public static final int tg_white_alpha_10 = 2131105546;
    public static final int tg_white_alpha_20 = 2131105547;
    public static final int tg_white_alpha_5 = 2131105548;
    public static final int tg_white_f5f5f5 = 2131105549;
    public static final int tg_white_night = 2131105550;
    public static final int tg_white_smoke = 2131105551;
    public static final int tg_white_transparent_20 = 2131105552;
    public static final int tg_white_transparent_40 = 2131105553;
    public static final int tg_white_transparent_66 = 2131105554;
    public static final int tg_white_transparent_90 = 2131105555;
    public static final int tg_white_transparent_95 = 2131105556;

    public static final int tg_widget_backcolor_black = 2131105557;
    public static final int tg_widget_divider = 2131105558;
    public static final int tg_widget_gray = 2131105559;
    public static final int tg_widget_green = 2131105560;

    public static final int tg_wt_buy_color = 2131105561;
    public static final int tg_wt_buy_color_new = 2131105562;
    public static final int tg_wt_sale_color = 2131105563;

    public static final int tg_wtyk_error_bg = 2131105564;
    public static final int tg_wtyk_error_bg_night = 2131105565;

    /**
     * tg_xianjiadan_background (2131105566) and tg_xianjiadan_background_night (2131105569) are
     * three apart, because the buy variants sort between them. The same holds for
     * tg_xianjiadan_font (2131105572) and its night name (2131105575), with the another variants
     * taking 2131105573 and 2131105574.
     */
    public static final int tg_xianjiadan_background = 2131105566;
    public static final int tg_xianjiadan_background_buy = 2131105567;
    public static final int tg_xianjiadan_background_buy_night = 2131105568;
    public static final int tg_xianjiadan_background_night = 2131105569;
    public static final int tg_xianjiadan_background_sale = 2131105570;
    public static final int tg_xianjiadan_background_sale_night = 2131105571;
    public static final int tg_xianjiadan_font = 2131105572;
    public static final int tg_xianjiadan_font_another = 2131105573;
    public static final int tg_xianjiadan_font_another_night = 2131105574;
    public static final int tg_xianjiadan_font_night = 2131105575;
    public static final int tg_xianjiadan_newfont = 2131105576;
    public static final int tg_xianjiadan_newfont_night = 2131105577;

    public static final int tg_yellow = 2131105578;
    public static final int tg_yellow_dcbe82 = 2131105579;
    public static final int tg_yellow_e8c091 = 2131105580;
    public static final int tg_yellow_ebba73 = 2131105581;
    public static final int tg_yellow_edc893 = 2131105582;
    public static final int tg_yellow_edc993 = 2131105583;
    public static final int tg_yellow_f5c286 = 2131105584;
    public static final int tg_yellow_f6d44a = 2131105585;
    public static final int tg_yellow_fbd044 = 2131105586;
    public static final int tg_yellow_ff9411 = 2131105587;
    public static final int tg_yellow_ffcd8a = 2131105588;

    public static final int tg_yyb_edit_hint_text_color = 2131105589;
    public static final int tg_yyb_text_address_color = 2131105590;
    public static final int tg_yyb_text_address_color_night = 2131105591;
    public static final int tg_yyb_text_btn_color = 2131105592;
    public static final int tg_yyb_text_btn_color_night = 2131105593;
    public static final int tg_yyb_text_distance_color = 2131105594;
    public static final int tg_yyb_text_distance_color_night = 2131105595;
    public static final int tg_yyb_text_name_color = 2131105596;
    public static final int tg_yyb_text_name_color_night = 2131105597;

    public static final int tg_yyblist_middle_vline_color = 2131105598;
    public static final int tg_yyblist_middle_vline_color_night = 2131105599;

    public static final int tg_zhangfu_gram_green = 2131105600;
    public static final int tg_zhangfu_text_color = 2131105601;

    public static final int tg_zixuan = 2131105602;
    public static final int tg_zixuangu = 2131105603;
    public static final int tg_zixuangu_bar_bg = 2131105604;
    public static final int tg_zixuangu_bar_bg_night = 2131105605;
    public static final int tg_zixuangu_bar_text = 2131105606;
    public static final int tg_zixuangu_bar_text_night = 2131105607;

    public static final int tg_zt_analysis_item_divider_color = 2131105608;
    public static final int tg_zt_analysis_item_divider_color_night = 2131105609;

    /**
     * tgbase_ names follow every tg_ name because 'b' orders after '_'. Their values carry on the
     * same run from 2131105610, and the theme_ names continue it after them.
     */
    public static final int tgbase_button_background = 2131105610;
    public static final int tgbase_button_bar_text_color = 2131105611;
    public static final int tgbase_firse_view_background = 2131105612;
    public static final int tgbase_firse_view_item_background = 2131105613;
    public static final int tgbase_group_bar_text_color = 2131105614;
    public static final int tgbase_lgt_post_type_header_textview_color = 2131105615;
    public static final int tgbase_list_bg = 2131105616;
    public static final int tgbase_moni_tabbar_title_selected_color = 2131105617;
    public static final int tgbase_selector_blue_dark_blue_text_color = 2131105618;
    public static final int tgbase_selector_blue_gray_text_color = 2131105619;
    public static final int tgbase_selector_tag_editor_tool_confirm = 2131105620;
    public static final int tgbase_ssjp_background = 2131105621;
    public static final int tgbase_system_config_background = 2131105622;
    public static final int tgbase_system_config_background_night = 2131105623;
    public static final int tgbase_textcolor = 2131105624;
    public static final int tgbase_title_background = 2131105625;
    public static final int tgbase_title_selected_color = 2131105626;
    public static final int tgbase_title_selected_color_night = 2131105627;
    public static final int tgbase_tool_bar_text_color = 2131105628;

    /**
     * Every theme_ name here has a _night partner exactly one value higher, except
     * theme_color_000000 and theme_color_dddddd. For example, theme_000000_dddddd is 2131105629
     * and its night name is 2131105630.
     */
    public static final int theme_000000_dddddd = 2131105629;
    public static final int theme_000000_dddddd_night = 2131105630;
    public static final int theme_0e8936_009b32 = 2131105631;
    public static final int theme_0e8936_009b32_night = 2131105632;
    public static final int theme_334765C4_33000000 = 2131105633;
    public static final int theme_334765C4_33000000_night = 2131105634;
    public static final int theme_444444_bbbbbb = 2131105635;
    public static final int theme_444444_bbbbbb_night = 2131105636;
    public static final int theme_44b055_088b73 = 2131105637;
    public static final int theme_44b055_088b73_night = 2131105638;
    public static final int theme_4765c4_00000000 = 2131105639;
    public static final int theme_4765c4_00000000_night = 2131105640;
    public static final int theme_4765c4_628aed = 2131105641;
    public static final int theme_4765c4_628aed_night = 2131105642;
    public static final int theme_4765c4_99628aed = 2131105643;
    public static final int theme_4765c4_99628aed_night = 2131105644;
    public static final int theme_4765c4_d4deff = 2131105645;
    public static final int theme_4765c4_d4deff_night = 2131105646;
    public static final int theme_4765c4_ffffff = 2131105647;
    public static final int theme_4765c4_ffffff_night = 2131105648;
    public static final int theme_50A0ff_609de0 = 2131105649;
    public static final int theme_50A0ff_609de0_night = 2131105650;
    public static final int theme_547bf8_628aed = 2131105651;
    public static final int theme_547bf8_628aed_night = 2131105652;
    public static final int theme_666666_888888 = 2131105653;
    public static final int theme_666666_888888_night = 2131105654;
    public static final int theme_666666_aaaaaa = 2131105655;
    public static final int theme_666666_aaaaaa_night = 2131105656;
    public static final int theme_80dde3f6_69374678 = 2131105657;
    public static final int theme_80dde3f6_69374678_night = 2131105658;
    public static final int theme_80ff0012_4dff2433 = 2131105659;
    public static final int theme_80ff0012_4dff2433_night = 2131105660;
    public static final int theme_888888_999999 = 2131105661;
    public static final int theme_888888_999999_night = 2131105662;
    public static final int theme_b4c6ff_374678 = 2131105663;
    public static final int theme_b4c6ff_374678_night = 2131105664;
    public static final int theme_bfede6_047b50 = 2131105665;
    public static final int theme_bfede6_047b50_night = 2131105666;
    public static final int theme_bg_0d000000_1a000000 = 2131105667;
    public static final int theme_bg_0d000000_1a000000_night = 2131105668;
    public static final int theme_bg_14000000_1b1b1e = 2131105669;
    public static final int theme_bg_14000000_1b1b1e_night = 2131105670;
    public static final int theme_bg_212125_ffffff = 2131105671;
    public static final int theme_bg_212125_ffffff_night = 2131105672;
    public static final int theme_bg_2effb347_1affb347 = 2131105673;
    public static final int theme_bg_2effb347_1affb347_night = 2131105674;
    public static final int theme_bg_3d5ab5_36363c = 2131105675;
    public static final int theme_bg_3d5ab5_36363c_night = 2131105676;
    public static final int theme_bg_4765c4_3d3d42 = 2131105677;
    public static final int theme_bg_4765c4_3d3d42_night = 2131105678;
    public static final int theme_bg_50a0ff_609de0 = 2131105679;
    public static final int theme_bg_50a0ff_609de0_night = 2131105680;
    public static final int theme_bg_547bf8_628aed = 2131105681;
    public static final int theme_bg_547bf8_628aed_night = 2131105682;
    public static final int theme_bg_66000000_dddddd = 2131105683;
    public static final int theme_bg_66000000_dddddd_night = 2131105684;
    public static final int theme_bg_66000000_ff628aed = 2131105685;
    public static final int theme_bg_66000000_ff628aed_night = 2131105686;
    /**
     * In byte order '6' comes before 'B', so theme_bg_66000000_ff628aed sorts ahead of this name
     * and its values are lower.
     */
    public static final int theme_bg_6B000000_66000000 = 2131105687;
    public static final int theme_bg_6B000000_66000000_night = 2131105688;
    public static final int theme_bg_80000000_B3000000 = 2131105689;
    public static final int theme_bg_80000000_B3000000_night = 2131105690;
    public static final int theme_bg_99000000_CC000000 = 2131105691;
    public static final int theme_bg_99000000_CC000000_night = 2131105692;
    public static final int theme_bg_a3b2e1_344375 = 2131105693;
    public static final int theme_bg_a3b2e1_344375_night = 2131105694;
    public static final int theme_bg_cc000000_dddddd = 2131105695;
    public static final int theme_bg_cc000000_dddddd_night = 2131105696;
    public static final int theme_bg_dddddd_212125 = 2131105697;
    public static final int theme_bg_dddddd_212125_night = 2131105698;
    public static final int theme_bg_dddddd_27272c = 2131105699;
    public static final int theme_bg_dddddd_27272c_night = 2131105700;
    public static final int theme_bg_dddddd_3d3d42 = 2131105701;
    public static final int theme_bg_dddddd_3d3d42_night = 2131105702;
    public static final int theme_bg_e82a40_cce82a40 = 2131105703;
    public static final int theme_bg_e82a40_cce82a40_night = 2131105704;
    public static final int theme_bg_e82a40_e82a40 = 2131105705;
    public static final int theme_bg_e82a40_e82a40_night = 2131105706;
    public static final int theme_bg_eeeeee_1b1b1e = 2131105707;
    public static final int theme_bg_eeeeee_1b1b1e_night = 2131105708;
    public static final int theme_bg_f4f6fc_232838 = 2131105709;
    public static final int theme_bg_f4f6fc_232838_night = 2131105710;
    public static final int theme_bg_f6f7f8_212125 = 2131105711;
    public static final int theme_bg_f6f7f8_212125_night = 2131105712;
    public static final int theme_bg_f8f8f8_212121 = 2131105713;
    public static final int theme_bg_f8f8f8_212121_night = 2131105714;
    public static final int theme_bg_f8f8f8_212125 = 2131105715;
    public static final int theme_bg_f8f8f8_212125_night = 2131105716;
    public static final int theme_bg_f8f8f8_27272c = 2131105717;
    public static final int theme_bg_f8f8f8_27272c_night = 2131105718;
    public static final int theme_bg_f8f8f8_3d3d42 = 2131105719;
    public static final int theme_bg_f8f8f8_3d3d42_night = 2131105720;
    public static final int theme_bg_ff2651_ccff455a = 2131105721;
    public static final int theme_bg_ff2651_ccff455a_night = 2131105722;
    public static final int theme_bg_ff2651_ff2433 = 2131105723;
    public static final int theme_bg_ff2651_ff2433_night = 2131105724;
    public static final int theme_bg_ff2651_ff455a = 2131105725;
    public static final int theme_bg_ff2651_ff455a_night = 2131105726;
    public static final int theme_bg_ffffff_212125 = 2131105727;
    public static final int theme_bg_ffffff_212125_night = 2131105728;
    public static final int theme_bg_ffffff_27272c = 2131105729;
    public static final int theme_bg_ffffff_27272c_night = 2131105730;
    public static final int theme_bg_ffffff_3d3d42 = 2131105731;
    public static final int theme_bg_ffffff_3d3d42_night = 2131105732;
    public static final int theme_btn_038b5a_038b5a = 2131105733;
    public static final int theme_btn_038b5a_038b5a_night = 2131105734;
    public static final int theme_btn_079360_079360 = 2131105735;
    public static final int theme_btn_079360_079360_night = 2131105736;
    public static final int theme_btn_3754b0_3754b0 = 2131105737;
    public static final int theme_btn_3754b0_3754b0_night = 2131105738;
    public static final int theme_btn_e12238_e12238 = 2131105739;
    public static final int theme_btn_e12238_e12238_night = 2131105740;
    public static final int theme_btn_e82a40_e82a40 = 2131105741;
    public static final int theme_btn_e82a40_e82a40_night = 2131105742;
    public static final int theme_btn_text_000000_ffffff = 2131105743;
    public static final int theme_btn_text_000000_ffffff_night = 2131105744;
    public static final int theme_btn_text_ffffff_000000 = 2131105745;
    public static final int theme_btn_text_ffffff_000000_night = 2131105746;
    public static final int theme_btn_text_ffffff_444444 = 2131105747;
    public static final int theme_btn_text_ffffff_444444_night = 2131105748;
    public static final int theme_cc000000_4765c4 = 2131105749;
    public static final int theme_cc000000_4765c4_night = 2131105750;
    /**
     * theme_color_000000 has no _night name in this class, so it has no value one higher reserved
     * for a night variant.
     */
    public static final int theme_color_000000 = 2131105751;
    public static final int theme_color_05006dff_00212125 = 2131105752;
    public static final int theme_color_05006dff_00212125_night = 2131105753;
    public static final int theme_color_23006dff_7f4765c4 = 2131105754;
    public static final int theme_color_23006dff_7f4765c4_night = 2131105755;
    public static final int theme_color_444444_ffffff = 2131105756;
    public static final int theme_color_444444_ffffff_night = 2131105757;
    public static final int theme_color_50a0ff_609de0 = 2131105758;
    public static final int theme_color_50a0ff_609de0_night = 2131105759;
    public static final int theme_color_547bf8_628aed = 2131105760;
    public static final int theme_color_547bf8_628aed_night = 2131105761;
    public static final int theme_color_888888_666666 = 2131105762;
    public static final int theme_color_888888_666666_night = 2131105763;
    /**
     * theme_color_dddddd has no _night name either; the next value, 2131105765, belongs to
     * theme_color_dddddd_666666.
     */
    public static final int theme_color_dddddd = 2131105764;
    public static final int theme_color_dddddd_666666 = 2131105765;
    public static final int theme_color_dddddd_666666_night = 2131105766;
    public static final int theme_color_f6f7f8_212125 = 2131105767;
    public static final int theme_color_f6f7f8_212125_night = 2131105768;
    public static final int theme_dcdcdc_3d3d42 = 2131105769;
    public static final int theme_dcdcdc_3d3d42_night = 2131105770;
    public static final int theme_dddddd_3d3d42 = 2131105771;
    public static final int theme_dddddd_3d3d42_night = 2131105772;
    public static final int theme_eb003b_ff2433 = 2131105773;
    public static final int theme_eb003b_ff2433_night = 2131105774;
    public static final int theme_eeeeee_27272c = 2131105775;
    public static final int theme_eeeeee_27272c_night = 2131105776;
    public static final int theme_f24d45_be1942 = 2131105777;
    public static final int theme_f24d45_be1942_night = 2131105778;
    public static final int theme_f2e7d2_27272c = 2131105779;
    public static final int theme_f2e7d2_27272c_night = 2131105780;
    public static final int theme_f4f6fc_2b2e3b = 2131105781;
    public static final int theme_f4f6fc_2b2e3b_night = 2131105782;
    public static final int theme_f5f5f5_212125 = 2131105783;
    public static final int theme_f5f5f5_212125_night = 2131105784;
    public static final int theme_ff0012_ff2433 = 2131105785;
    public static final int theme_ff0012_ff2433_night = 2131105786;
    public static final int theme_ffb347_ffb347 = 2131105787;
    public static final int theme_ffb347_ffb347_night = 2131105788;
}
