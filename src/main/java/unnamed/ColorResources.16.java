package unnamed;

// Color resource IDs for themes, title bars, toasts, trade account pages and other views,
// many of them paired with a night-mode variant.
public final class ColorResources {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * After changing a number here, rebuild every user of this class, or those users keep the old
     * ID. Each ID must also match the entry in the packaged resource table, or lookups return a
     * different color or fail.
     */
    public static final int theme_ffb7d0_c71a2e = 2131105789;

    /**
     * Wherever a base name has a night entry in this file, the night ID is exactly one more than
     * the base, for example 2131105789 and 2131105790. Use the night constant by name rather than
     * adding one to the base, because the numbering has gaps further down.
     */
    public static final int theme_ffb7d0_c71a2e_night = 2131105790;

    public static final int theme_ffffff_3d3d42 = 2131105791;

    public static final int theme_ffffff_3d3d42_night = 2131105792;

    public static final int theme_fg_1a4765c4_1a628aed = 2131105793;

    public static final int theme_fg_1a4765c4_1a628aed_night = 2131105794;

    public static final int theme_fg_4765c4_3d3d42 = 2131105795;

    public static final int theme_fg_4765c4_3d3d42_night = 2131105796;

    public static final int theme_fg_4765c4_628aed = 2131105797;

    public static final int theme_fg_4765c4_628aed_night = 2131105798;

    public static final int theme_fg_4765c4_bbbbbb = 2131105799;

    public static final int theme_fg_4765c4_bbbbbb_night = 2131105800;

    public static final int theme_fg_eeeeee_212125 = 2131105801;

    public static final int theme_fg_eeeeee_212125_night = 2131105802;

    public static final int theme_fg_f6f7f8_27272c = 2131105803;

    public static final int theme_fg_f6f7f8_27272c_night = 2131105804;

    public static final int theme_fg_f6f7f8_3d3d42 = 2131105805;

    public static final int theme_fg_f6f7f8_3d3d42_night = 2131105806;

    public static final int theme_fg_ffffff_242429 = 2131105807;

    public static final int theme_fg_ffffff_242429_night = 2131105808;

    public static final int theme_fg_ffffff_27272c = 2131105809;

    public static final int theme_fg_ffffff_27272c_night = 2131105810;

    public static final int theme_fg_ffffff_444444 = 2131105811;

    public static final int theme_fg_ffffff_444444_night = 2131105812;

    public static final int theme_form_f8f8f8_212125 = 2131105813;

    public static final int theme_form_f8f8f8_212125_night = 2131105814;

    public static final int theme_form_f8f8f8_27272c = 2131105815;

    public static final int theme_form_f8f8f8_27272c_night = 2131105816;

    public static final int theme_form_fcfcfc_242429 = 2131105817;

    public static final int theme_form_fcfcfc_242429_night = 2131105818;

    public static final int theme_general_4765c4_4765c4 = 2131105819;

    public static final int theme_general_4765c4_4765c4_night = 2131105820;

    public static final int theme_green_0e8936_009b32 = 2131105821;

    public static final int theme_green_0e8936_009b32_night = 2131105822;

    /**
     * This entry and the next one have a night name but no matching base entry in this file. Any
     * code that builds the base name from the night name will find no constant for it.
     */
    public static final int theme_item_recommend_stock_bg_end_night = 2131105823;

    public static final int theme_item_recommend_stock_bg_start_night = 2131105824;

    public static final int theme_line_334ea4_1b1b1e = 2131105825;

    public static final int theme_line_334ea4_1b1b1e_night = 2131105826;

    public static final int theme_line_bbbbbb_3d3d42 = 2131105827;

    public static final int theme_line_bbbbbb_3d3d42_night = 2131105828;

    public static final int theme_line_dddddd_1b1b1e = 2131105829;

    public static final int theme_line_dddddd_1b1b1e_night = 2131105830;

    public static final int theme_line_dddddd_3d3d42 = 2131105831;

    public static final int theme_line_dddddd_3d3d42_night = 2131105832;

    public static final int theme_line_dde3f6_374678 = 2131105833;

    public static final int theme_line_dde3f6_374678_night = 2131105834;

    public static final int theme_line_eeeeee_1b1b1e = 2131105835;

    public static final int theme_line_eeeeee_1b1b1e_night = 2131105836;

    public static final int theme_line_eeeeee_3d3d42 = 2131105837;

    public static final int theme_line_eeeeee_3d3d42_night = 2131105838;

    public static final int theme_line_ffffff_1b1b1e = 2131105839;

    public static final int theme_line_ffffff_1b1b1e_night = 2131105840;

    public static final int theme_line_ffffff_212125 = 2131105841;

    public static final int theme_line_ffffff_212125_night = 2131105842;

    public static final int theme_opacity_01_4765c4_628aed = 2131105843;

    public static final int theme_opacity_01_4765c4_628aed_night = 2131105844;

    /**
     * From here the names describe where the color is used rather than which color it is. The
     * pairing rule still holds: the night entry is always one more than its base.
     */
    public static final int theme_recommend_item_title = 2131105845;

    public static final int theme_recommend_item_title_night = 2131105846;

    public static final int theme_recommend_list_bg_end = 2131105847;

    public static final int theme_recommend_list_bg_end_night = 2131105848;

    public static final int theme_recommend_list_bg_start = 2131105849;

    public static final int theme_recommend_list_bg_start_night = 2131105850;

    public static final int theme_recommend_stock_error_text = 2131105851;

    public static final int theme_recommend_stock_error_text_night = 2131105852;

    public static final int theme_recommend_stock_refresh = 2131105853;

    public static final int theme_recommend_stock_refresh_night = 2131105854;

    public static final int theme_recommend_view_login_bg = 2131105855;

    public static final int theme_recommend_view_login_bg_night = 2131105856;

    public static final int theme_recommend_view_login_hint = 2131105857;

    public static final int theme_recommend_view_login_hint_night = 2131105858;

    public static final int theme_recommend_view_login_text = 2131105859;

    public static final int theme_recommend_view_login_text_night = 2131105860;

    public static final int theme_recommend_view_title = 2131105861;

    public static final int theme_recommend_view_title_night = 2131105862;

    public static final int theme_red_ff0012_ff2433 = 2131105863;

    public static final int theme_red_ff0012_ff2433_night = 2131105864;

    public static final int theme_secondary_f4f6fc_232838 = 2131105865;

    public static final int theme_secondary_f4f6fc_232838_night = 2131105866;

    public static final int theme_secondary_f4f6fc_27272c = 2131105867;

    public static final int theme_secondary_f4f6fc_27272c_night = 2131105868;

    public static final int theme_secondary_ff5500_ff5500 = 2131105869;

    public static final int theme_secondary_ff5500_ff5500_night = 2131105870;

    public static final int theme_text_000000_eeeeee = 2131105871;

    public static final int theme_text_000000_eeeeee_night = 2131105872;

    public static final int theme_text_000000_ffffff = 2131105873;

    public static final int theme_text_000000_ffffff_night = 2131105874;

    public static final int theme_text_0e8936_009b32 = 2131105875;

    public static final int theme_text_0e8936_009b32_night = 2131105876;

    public static final int theme_text_222222_dddddd = 2131105877;

    public static final int theme_text_222222_dddddd_night = 2131105878;

    public static final int theme_text_444444_888888 = 2131105879;

    public static final int theme_text_444444_888888_night = 2131105880;

    public static final int theme_text_444444_bbbbbb = 2131105881;

    public static final int theme_text_444444_bbbbbb_night = 2131105882;

    public static final int theme_text_4765c4_27272c = 2131105883;

    public static final int theme_text_4765c4_27272c_night = 2131105884;

    public static final int theme_text_4765c4_628aed = 2131105885;

    public static final int theme_text_4765c4_628aed_night = 2131105886;

    public static final int theme_text_4765c4_666666 = 2131105887;

    public static final int theme_text_4765c4_666666_night = 2131105888;

    public static final int theme_text_4765c4_aaaaaa = 2131105889;

    public static final int theme_text_4765c4_aaaaaa_night = 2131105890;

    public static final int theme_text_666666_666666 = 2131105891;

    public static final int theme_text_666666_666666_night = 2131105892;

    public static final int theme_text_666666_aaaaaa = 2131105893;

    public static final int theme_text_666666_aaaaaa_night = 2131105894;

    public static final int theme_text_80222222_80dddddd = 2131105895;

    public static final int theme_text_80222222_80dddddd_night = 2131105896;

    public static final int theme_text_888888_628aed = 2131105897;

    public static final int theme_text_888888_628aed_night = 2131105898;

    public static final int theme_text_888888_666666 = 2131105899;

    public static final int theme_text_888888_666666_night = 2131105900;

    public static final int theme_text_b35900_ffb347 = 2131105901;

    public static final int theme_text_b35900_ffb347_night = 2131105902;

    public static final int theme_text_bbbbbb_666666 = 2131105903;

    public static final int theme_text_bbbbbb_666666_night = 2131105904;

    public static final int theme_text_c6d0f1_888888 = 2131105905;

    public static final int theme_text_c6d0f1_888888_night = 2131105906;

    public static final int theme_text_d8d8d8_666666 = 2131105907;

    public static final int theme_text_d8d8d8_666666_night = 2131105908;

    public static final int theme_text_dddddd_666666 = 2131105909;

    public static final int theme_text_dddddd_666666_night = 2131105910;

    public static final int theme_text_ff0012_ff2433 = 2131105911;

    public static final int theme_text_ff0012_ff2433_night = 2131105912;

    public static final int theme_text_ffffff_4dffffff = 2131105913;

    public static final int theme_text_ffffff_4dffffff_night = 2131105914;

    public static final int theme_text_ffffff_99ffffff = 2131105915;

    public static final int theme_text_ffffff_99ffffff_night = 2131105916;

    /**
     * The number after this entry is 2131105920, skipping 2131105919. This gap is why a night ID
     * must not be found by counting positions in this list.
     */
    public static final int theme_transparent_half = 2131105917;

    public static final int theme_transparent_half_night = 2131105918;

    public static final int title_content_gray_color = 2131105920;

    public static final int title_content_gray_color_night = 2131105921;

    /**
     * This entry has no night partner, so a day/night switch that resolves by name keeps this same
     * ID in both modes.
     */
    public static final int title_normal = 2131105922;

    /**
     * The IDs jump from 2131105922 to 2131105925 here, another gap in the sequence.
     */
    public static final int titlebar_normal_bg = 2131105925;

    public static final int titlebar_normal_bg_night = 2131105926;

    public static final int titlebar_title_color = 2131105927;

    public static final int titlebar_title_color_night = 2131105928;

    public static final int titlebar_vip_bg = 2131105929;

    public static final int titlebar_vip_bg_night = 2131105930;

    /**
     * This toast background has no night entry, but the toast text color just below does. Only the
     * text changes between modes.
     */
    public static final int toast_new_bg = 2131105931;

    public static final int toast_new_text_color = 2131105932;

    public static final int toast_new_text_color_night = 2131105933;

    public static final int toast_screen_shot_bg = 2131105934;

    public static final int toast_screen_shot_bg_night = 2131105935;

    /**
     * These screenshot-toast entries, from the bottom background through the palette colors, have
     * no night variants. The circle entry above them is the only one of this group with a night
     * partner.
     */
    public static final int toast_screen_shot_bottom_backgroud = 2131105936;

    public static final int toast_screen_shot_bottom_split_color = 2131105937;

    public static final int toast_screen_shot_circle = 2131105938;

    public static final int toast_screen_shot_circle_night = 2131105939;

    public static final int toast_screen_shot_loading = 2131105940;

    public static final int toast_screen_shot_palette_black = 2131105941;

    public static final int toast_screen_shot_palette_green = 2131105942;

    public static final int toast_screen_shot_palette_red = 2131105943;

    public static final int toast_screen_shot_palette_selected = 2131105944;

    public static final int toast_screen_shot_palette_white = 2131105945;

    public static final int today_profitandloss = 2131105946;

    public static final int today_profitandloss_night = 2131105947;

    /**
     * These two are paired by the words dark and light, not by the night suffix. Code that looks
     * for the night suffix will not treat them as a pair.
     */
    public static final int tooltip_background_dark = 2131105949;

    public static final int tooltip_background_light = 2131105950;

    /**
     * The IDs jump from 2131105950 to 2131105955, so numbers are not contiguous across groups.
     */
    public static final int topads_bg = 2131105955;

    public static final int topads_bg_night = 2131105956;

    public static final int topads_content = 2131105957;

    public static final int topads_content_night = 2131105958;

    public static final int total_profitandloss = 2131105959;

    public static final int total_profitandloss_night = 2131105960;

    /**
     * Only some trade_account entries have night variants, for example the gray color and the
     * primary oao background. The rest use the same ID in both modes.
     */
    public static final int trade_account_bg_accent = 2131105961;

    public static final int trade_account_bg_primary = 2131105962;

    public static final int trade_account_color_gray = 2131105963;

    public static final int trade_account_color_gray_night = 2131105964;

    public static final int trade_account_connect = 2131105965;

    public static final int trade_account_gray_f2f2f2 = 2131105966;

    public static final int trade_account_oao_bg_ic_step = 2131105967;

    public static final int trade_account_oao_bg_normal = 2131105968;

    public static final int trade_account_oao_bg_primary = 2131105969;

    public static final int trade_account_oao_bg_primary_night = 2131105970;

    public static final int trade_account_oao_bg_secondary = 2131105971;

    public static final int trade_account_oao_text_color_accent = 2131105972;

    public static final int trade_account_oao_text_color_ic_step_selector = 2131105973;

    public static final int trade_account_oao_text_color_primary = 2131105974;

    public static final int trade_account_oao_text_color_reversed = 2131105975;

    public static final int trade_account_oao_text_color_secondary = 2131105976;

    public static final int trade_account_oao_text_color_step_selector = 2131105977;

    public static final int trade_account_page_background = 2131105978;

    public static final int trade_account_round_corner_frame = 2131105979;

    public static final int trade_account_text_black = 2131105980;

    public static final int trade_account_text_black_night = 2131105981;

    public static final int trade_account_text_gray;

    public static final int trade_account_text_gray_night = 2131105983;

    public static final int trade_account_text_white = 2131105984;

    public static final int trade_account_text_white_night = 2131105985;

    /**
     * The IDs jump from 2131105985 to 2131106020 here, a gap of 35. Anything that walks IDs by
     * incrementing would cross into values not listed in this file.
     */
    public static final int trade_retain_button_text = 2131106020;

    public static final int trade_retain_button_text_night = 2131106021;

    public static final int trade_retain_open_account_1_bg = 2131106022;

    public static final int trade_retain_open_account_1_bg_night = 2131106023;

    public static final int trade_retain_open_account_bg = 2131106024;

    public static final int trade_retain_open_account_bg_night = 2131106025;

    public static final int trade_retain_open_account_step_bg = 2131106026;

    public static final int trade_retain_open_account_step_bg_night = 2131106027;

    /**
     * The night entry here keeps the same name prefix and adds the suffix, so it is one more than
     * its base, 2131106038 and 2131106039.
     */
    public static final int translucent_white_b2ffffff = 2131106038;

    public static final int translucent_white_b2ffffff_night = 2131106039;

    /**
     * The plain transparent entry and its night variant are not adjacent. Four other entries sit
     * between 2131106040 and 2131106043, so this pair breaks the "night is base plus one" pattern.
     */
    public static final int transparent = 2131106040;

    public static final int transparent_40percent = 2131106041;

    public static final int transparent_gray = 2131106042;

    public static final int transparent_night = 2131106043;

    public static final int transparent_r = 2131106044;

    /**
     * After this entry the IDs jump from 2131106045 to 2131106047. After the next entry they jump
     * again, to 2131106059.
     */
    public static final int transtant_60_background = 2131106045;

    public static final int tts_lock_screen_fore = 2131106047;

    public static final int tzzb_list_divider = 2131106059;

    public static final int tzzb_list_divider_night = 2131106060;

    public static final int tzzb_list_text = 2131106061;

    public static final int tzzb_list_text_night = 2131106062;

    public static final int tzzb_new_add = 2131106063;

    public static final int tzzb_new_add_night = 2131106064;

    public static final int tzzb_text = 2131106065;

    public static final int tzzb_text_night = 2131106066;

    /**
     * None of the ucrop entries has a night variant, so these colors stay the same in both modes
     * unless they are overridden somewhere other than this list.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131106067;

    public static final int ucrop_color_active_controls_color = 2131106068;

    public static final int ucrop_color_black = 2131106069;

    public static final int ucrop_color_blaze_orange = 2131106070;

    public static final int ucrop_color_crop_background = 2131106071;

    public static final int ucrop_color_default_crop_frame = 2131106072;

    public static final int ucrop_color_default_crop_grid = 2131106073;

    public static final int ucrop_color_default_dimmed = 2131106074;

    public static final int ucrop_color_default_logo = 2131106075;

    public static final int ucrop_color_ebony_clay = 2131106076;

    public static final int ucrop_color_heather = 2131106077;

    public static final int ucrop_color_inactive_aspect_ratio = 2131106078;

    public static final int ucrop_color_inactive_controls_color = 2131106079;

    public static final int ucrop_color_progress_wheel_line = 2131106080;

    public static final int ucrop_color_statusbar = 2131106081;

    public static final int ucrop_color_toolbar = 2131106082;

    public static final int ucrop_color_toolbar_widget = 2131106083;

    public static final int ucrop_color_white = 2131106084;

    public static final int ucrop_color_widget = 2131106085;

    public static final int ucrop_color_widget_active = 2131106086;

    public static final int ucrop_color_widget_background = 2131106087;

    public static final int ucrop_color_widget_rotate_angle = 2131106088;

    public static final int ucrop_color_widget_rotate_mid_line = 2131106089;

    public static final int ucrop_color_widget_text = 2131106090;

    public static final int ucrop_scale_text_view_selector = 2131106091;

    public static final int update_list_name = 2131106092;

    /**
     * This night entry and the one two lines below have no base entry with the same name. Their
     * neighbors update_list_name and update_list_tip have no night entries either.
     */
    public static final int update_list_price_value_night = 2131106093;

    public static final int update_list_tip = 2131106094;

    public static final int update_list_value_night = 2131106095;

    public static final int us_mmyd_bg = 2131106096;

    public static final int us_mmyd_bg_night = 2131106097;

    /**
     * The IDs jump from 2131106097 to 2131106108 before this group.
     */
    public static final int userinfo_avatar_border_color = 2131106108;

    public static final int userinfo_avatar_border_color_night = 2131106109;

    public static final int userinfo_item_bg_color = 2131106110;

    public static final int userinfo_item_bg_color_night = 2131106111;

    /**
     * The clicked background has no night partner, while the other userinfo item colors do.
     */
    public static final int userinfo_item_clicked_bg = 2131106112;

    public static final int userinfo_item_font_color_key = 2131106113;

    public static final int userinfo_item_font_color_key_night = 2131106114;

    public static final int userinfo_item_font_color_value = 2131106115;

    public static final int userinfo_item_font_color_value_night = 2131106116;

    public static final int userinfo_page_color = 2131106117;

    public static final int userinfo_page_color_night = 2131106118;

    public static final int username = 2131106119;

    public static final int username_night = 2131106120;

    /**
     * None of the va entries has a night variant.
     */
    public static final int va_dialog_bg = 2131106121;

    public static final int va_dialog_bg_border = 2131106122;

    public static final int va_dialog_top_bar_indicator = 2131106123;

    public static final int va_recognize_popup_bg = 2131106124;

    public static final int va_recognize_popup_speech_bar_bg = 2131106125;

    public static final int va_recognize_popup_speech_bar_bg_disable = 2131106126;

    public static final int va_recognize_popup_speech_hint = 2131106127;

    public static final int va_recognize_popup_speech_primary = 2131106128;

    public static final int va_recognize_popup_speech_text = 2131106129;

    public static final int va_recognize_popup_speech_text_tips = 2131106130;

    public static final int va_speech_text_tips_selector = 2131106131;

    public static final int view_block_title = 2131106132;

    public static final int view_group_bg_normal = 2131106133;

    public static final int view_group_bg_pressed = 2131106134;

    public static final int view_half_transparent = 2131106135;

    public static final int view_more_backgroud = 2131106136;

    public static final int view_more_backgroud_night = 2131106137;

    /**
     * Only some voice_clone entries have night variants. The end color has none, while the start
     * color does, so a gradient built from this pair will mix a fixed end with a mode-dependent
     * start.
     */
    public static final int voice_assistant_divider = 2131106138;

    public static final int voice_clone_btn_end_color = 2131106139;

    public static final int voice_clone_btn_start_color = 2131106140;

    public static final int voice_clone_btn_start_color_night = 2131106141;

    public static final int voice_clone_progress_bar_bg = 2131106142;

    public static final int voice_clone_progress_bar_bg_night = 2131106143;

    /**
     * The IDs jump from 2131106147 to 2131106165 after this group of watch entries, which have no
     * night variants.
     */
    public static final int watch_backgroud = 2131106144;

    public static final int watch_curvegrid_color = 2131106145;

    public static final int watch_curveline_color = 2131106146;

    public static final int watch_paint = 2131106147;

    public static final int wd_divider = 2131106165;

    public static final int wd_divider_night = 2131106166;

    public static final int wd_red = 2131106167;

    public static final int wd_red_night = 2131106168;

    /**
     * The IDs jump from 2131106168 to 2131106171 before the weituo group.
     */
    public static final int weituo_account_fontcolor = 2131106171;

    public static final int weituo_account_fontcolor_night = 2131106172;

    public static final int weituo_add_tip_bg = 2131106173;

    public static final int weituo_bind_bg_color_press = 2131106174;

    public static final int weituo_bind_bg_color_press_night = 2131106175;

    public static final int weituo_button_unclickable = 2131106176;

    public static final int weituo_button_unclickable_night = 2131106177;

    public static final int weituo_buy_button_bg_color = 2131106178;

    public static final int weituo_buy_button_bg_color_night = 2131106179;

    public static final int weituo_change_account_add_bg = 2131106180;

    public static final int weituo_change_account_add_bg_night = 2131106181;

    public static final int weituo_change_account_title = 2131106182;

    public static final int weituo_change_account_title_night = 2131106183;

    /**
     * This night entry has no base entry with the same name. Its neighbor outside_bg has both a
     * base and a night entry.
     */
    public static final int weituo_chaxun_shuru_content_bg_night = 2131106184;

    public static final int weituo_chaxun_shuru_outside_bg = 2131106185;

    public static final int weituo_chaxun_shuru_outside_bg_night = 2131106186;

    public static final int weituo_chedan_dialog_dark_color = 2131106187;

    public static final int weituo_chedan_dialog_dark_color_night = 2131106188;

    public static final int weituo_chedan_dialog_default_color = 2131106189;

    public static final int weituo_chedan_dialog_default_color_night = 2131106190;

    public static final int weituo_chedan_dialog_yellow_color = 2131106191;

    public static final int weituo_chedan_dialog_yellow_color_night = 2131106192;

    public static final int weituo_chicang_line_color = 2131106193;

    public static final int weituo_chicang_line_color_night = 2131106194;

    /**
     * This entry has no night partner, while the chicang line color above it does.
     */
    public static final int weituo_chicang_moni_account_color = 2131106195;

    public static final int weituo_firstpage_bg_color = 2131106196;

    public static final int weituo_firstpage_bg_color_night = 2131106197;

    public static final int weituo_firstpage_bg_pressed_color = 2131106198;

    public static final int weituo_firstpage_bg_pressed_color_night = 2131106199;

    public static final int weituo_firstpage_font_dark_color = 2131106200;

    public static final int weituo_firstpage_font_dark_color_night = 2131106201;

    public static final int weituo_firstpage_font_light_color = 2131106202;

    public static final int weituo_firstpage_font_light_color_night = 2131106203;

    public static final int weituo_global_bg_color = 2131106204;

    public static final int weituo_global_bg_color_night = 2131106205;

    public static final int weituo_hint_text_color = 2131106206;

    public static final int weituo_hint_text_color_night = 2131106207;

    public static final int weituo_hkustrade_churujin_bank_bg = 2131106208;

    public static final int weituo_hkustrade_churujin_bank_bg_night = 2131106209;

    public static final int weituo_hkustrade_churujin_bank_text = 2131106210;

    public static final int weituo_hkustrade_churujin_bank_text_night = 2131106211;

    public static final int weituo_hkustrade_churujin_bank_value_bg = 2131106212;

    public static final int weituo_hkustrade_churujin_bank_value_bg_night = 2131106213;

    public static final int weituo_hkustrade_churujin_bg = 2131106214;

    public static final int weituo_hkustrade_churujin_bg_night = 2131106215;

    public static final int weituo_hkustrade_churujin_kefuphone = 2131106216;

    public static final int weituo_hkustrade_churujin_kefuphone_night = 2131106217;

    public static final int weituo_hkustrade_churujin_meiyuan = 2131106218;

    public static final int weituo_hkustrade_churujin_meiyuan_night = 2131106219;

    public static final int weituo_hkustrade_churujin_texttip = 2131106220;

    public static final int weituo_hkustrade_churujin_texttip_night = 2131106221;

    public static final int weituo_item_clicked_bg = 2131106222;

    public static final int weituo_item_clicked_bg_night = 2131106223;

    public static final int weituo_login_account_title_bg = 2131106224;

    public static final int weituo_login_account_title_bg_night = 2131106225;

    /**
     * The last entry has no night partner in this file.
     */
    public static final int weituo_login_button_bg = 2131106226;
}
