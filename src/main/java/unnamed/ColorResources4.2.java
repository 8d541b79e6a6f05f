package unnamed;

// Android colour resource IDs, as static final int constants.
public final class ColorResources4 {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A renumbered ID only reaches callers that are recompiled too. Each is an Android resource ID
     * laid out as 0xPPTTEEEE. For example, 2131100491 is 0x7F06034B: package byte 0x7F, type byte
     * 0x06, entry 0x034B. Every ID in this class starts with 0x7F06.
     */
    public static final int color_ee382f_night = 2131100491;

    /**
     * IDs rise in declaration order but leave gaps: 2131100491 jumps to 2131100493 here. No ID can
     * be worked out by adding one to its neighbour. Each must be used by name.
     */
    public static final int color_eeeeee_000000 = 2131100493;

    public static final int color_eeeeee_000000_night = 2131100494;

    public static final int color_eeeeee_191919 = 2131100495;

    public static final int color_eeeeee_191919_night = 2131100496;

    public static final int color_eeeeee_222222 = 2131100501;

    public static final int color_eeeeee_222222_night = 2131100502;

    public static final int color_eeeeee_282828 = 2131100505;

    public static final int color_eeeeee_282828_night = 2131100506;

    public static final int color_eeeeee_2e2e2e = 2131100507;

    public static final int color_eeeeee_2e2e2e_night = 2131100508;

    public static final int color_f25557_bf4345 = 2131100510;

    public static final int color_f25557_bf4345_night = 2131100511;

    public static final int color_f5f5f5_171616 = 2131100517;

    public static final int color_f5f5f5_171616_night = 2131100518;

    public static final int color_f5f5f5_212125 = 2131100519;

    public static final int color_f5f5f5_212125_night = 2131100520;

    public static final int color_f6f6f6_252525 = 2131100528;

    public static final int color_f6f6f6_252525_night = 2131100529;

    /**
     * Unlike most neighbours, these two names have no _night entry in this class.
     */
    public static final int color_ff252525 = 2131100548;

    public static final int color_fffafafa = 2131100562;

    public static final int color_ffffff_1E1E1E = 2131100569;

    public static final int color_ffffff_1E1E1E_night = 2131100570;

    public static final int color_ffffff_292929 = 2131100580;

    public static final int color_ffffff_292929_night = 2131100581;

    public static final int color_ffffff_b3ffffff;

    public static final int color_ffffff_b3ffffff_night = 2131100592;

    public static final int color_ffffff_dddddd = 2131100593;

    public static final int color_ffffff_dddddd_night = 2131100594;

    public static final int color_ffffff_ffffff = 2131100595;

    public static final int color_ffffff_ffffff_night = 2131100596;

    public static final int color_green_1A7fb2f3 = 2131100605;

    public static final int color_green_1A7fb2f3_night = 2131100606;

    public static final int color_green_7fb2f3 = 2131100607;

    public static final int color_green_7fb2f3_night = 2131100608;

    public static final int color_red_f16f6f = 2131100629;

    public static final int color_red_f16f6f_night = 2131100630;

    public static final int color_shadow = 2131100643;

    public static final int color_shadow_night = 2131100644;

    public static final int color_yellow_ffa660 = 2131100706;

    public static final int color_yellow_ffa660_night = 2131100707;

    public static final int com_sina_weibo_sdk_blue = 2131100724;

    public static final int com_sina_weibo_sdk_loginview_text_color = 2131100725;

    public static final int common_notice_text = 2131100740;

    public static final int common_notice_text_night = 2131100741;

    public static final int common_text = 2131100742;

    /**
     * A _night ID is not always its partner plus one. common_text is 2131100742 and
     * common_text_night is 2131100746, a gap of 4.
     */
    public static final int common_text_night = 2131100746;

    public static final int company_notice_content_date_color = 2131100750;

    public static final int company_notice_content_date_color_night = 2131100751;

    public static final int company_notice_content_jiedu_color = 2131100752;

    public static final int company_notice_content_jiedu_color_night = 2131100753;

    public static final int company_notice_content_loadtip_color = 2131100754;

    public static final int company_notice_content_loadtip_color_night = 2131100755;

    public static final int company_notice_content_title_color = 2131100756;

    public static final int company_notice_content_title_color_night = 2131100757;

    public static final int company_notice_content_unloadtip_color = 2131100758;

    public static final int company_notice_content_unloadtip_color_night = 2131100759;

    public static final int condition_new_order_confirm_submit_textcolor = 2131100760;

    public static final int condition_new_order_confirm_submit_textcolor_night = 2131100761;

    /**
     * This _submit variant has no _night partner, so the suffixed names do not form a uniform set.
     */
    public static final int condition_new_order_confirm_submit_textcolor_submit = 2131100762;

    public static final int costline_guide_background_color = 2131100765;

    public static final int costline_guide_background_color_night = 2131100766;

    public static final int costline_guide_button_divide_color = 2131100767;

    public static final int costline_guide_button_divide_color_night = 2131100768;

    public static final int costline_guide_button_textcolor = 2131100769;

    public static final int costline_guide_button_textcolor_night = 2131100770;

    public static final int costline_guide_textcolor_gray = 2131100771;

    public static final int costline_guide_textcolor_gray_night = 2131100772;

    public static final int coupon_gradient_yellow_end = 2131100773;

    public static final int coupon_gradient_yellow_start = 2131100774;

    public static final int cover_bkColor = 2131100775;

    public static final int create_group_btn_confirm_text_disabled_color = 2131100776;

    public static final int create_group_btn_confirm_text_disabled_color_night = 2131100777;

    public static final int create_group_et_bk_name_hint_text_color = 2131100778;

    public static final int create_group_et_bk_name_hint_text_color_night = 2131100779;

    public static final int create_group_et_bk_name_text_color = 2131100780;

    public static final int create_group_et_bk_name_text_color_night = 2131100781;

    public static final int create_group_tv_char_number_text_error_color = 2131100782;

    public static final int create_group_tv_char_number_text_error_color_night = 2131100783;

    public static final int create_group_tv_char_number_text_normal_color = 2131100784;

    public static final int create_group_tv_char_number_text_normal_color_night = 2131100785;

    public static final int create_group_tv_tip_text_color = 2131100786;

    public static final int create_group_tv_tip_text_color_night = 2131100787;

    public static final int crypto_green_color = 2131100792;

    public static final int crypto_green_color_night = 2131100793;

    public static final int crypto_red_color = 2131100794;

    public static final int crypto_red_color_night = 2131100795;

    public static final int csdc_chicang_fffff = 2131100796;

    public static final int csdc_chicang_fffff_night = 2131100797;

    public static final int csdc_fffff = 2131100798;

    public static final int csdc_fffff_night = 2131100799;

    public static final int csdc_white_FFFFFF = 2131100800;

    public static final int csdc_white_FFFFFF_night = 2131100801;

    public static final int curve_baseline_grid_color = 2131100802;

    public static final int curve_baseline_grid_color_night = 2131100803;

    public static final int curve_bg = 2131100804;

    public static final int curve_bg_night = 2131100805;

    public static final int curve_button_text_color = 2131100806;

    public static final int curve_button_text_color_night = 2131100807;

    public static final int curve_cursor;

    public static final int curve_cursor_color = 2131100809;

    public static final int curve_cursor_night = 2131100810;

    public static final int curve_down = 2131100811;

    public static final int curve_float_bg = 2131100812;

    public static final int curve_float_bg_night = 2131100813;

    public static final int curve_float_border = 2131100814;

    public static final int curve_float_border_night = 2131100815;

    public static final int curve_floater_backgroundColor = 2131100816;

    public static final int curve_floater_bg = 2131100817;

    public static final int curve_floater_bg_night = 2131100818;

    public static final int curve_floater_buy_bg = 2131100819;

    public static final int curve_floater_buy_bg_night = 2131100820;

    public static final int curve_floater_frameColor = 2131100821;

    public static final int curve_gray = 2131100822;

    public static final int curve_gray_night = 2131100823;

    public static final int curve_green = 2131100824;

    public static final int curve_green_night = 2131100825;

    public static final int curve_grid = 2131100826;

    public static final int curve_grid_divider_color = 2131100827;

    public static final int curve_grid_divider_color_night = 2131100828;

    public static final int curve_grid_dotted_line_color = 2131100829;

    public static final int curve_grid_dotted_line_color_night = 2131100830;

    /**
     * Pairs need not sit next to each other in ID order either. curve_grid is 2131100826 and
     * curve_grid_night is 2131100831, with the divider and dotted-line entries between them.
     */
    public static final int curve_grid_night = 2131100831;

    public static final int curve_red = 2131100832;

    public static final int curve_red_night = 2131100833;

    public static final int curve_reference = 2131100834;

    public static final int curve_rise = 2131100835;

    public static final int curve_scale_default = 2131100836;

    public static final int curve_scale_default_night = 2131100837;

    public static final int curve_scale_time = 2131100838;

    public static final int curve_stockName = 2131100839;

    public static final int curve_textColor = 2131100840;

    public static final int customize_player_cancel_text_color = 2131100841;

    public static final int customize_player_cancel_text_color_night = 2131100842;

    public static final int customize_player_confirm_background_color = 2131100843;

    public static final int customize_player_icon_text_color = 2131100844;

    public static final int customize_player_icon_text_color_night = 2131100845;

    public static final int customize_player_seek_bar_background_color = 2131100846;

    public static final int customize_player_seek_bar_color = 2131100847;

    public static final int customize_player_title_text_color = 2131100848;

    public static final int customize_player_title_text_color_night = 2131100849;

    /**
     * In the danmaku block each _night ID happens to be its partner plus one, as in 2131100850 and
     * 2131100851. The common_text pair shows this is not a rule for the whole class.
     */
    public static final int danmaku_100_1 = 2131100850;

    public static final int danmaku_100_1_night = 2131100851;

    public static final int danmaku_100_2 = 2131100852;

    public static final int danmaku_100_2_night = 2131100853;

    public static final int danmaku_100_bor = 2131100854;

    public static final int danmaku_100_bor_night = 2131100855;

    public static final int danmaku_100_text = 2131100856;

    public static final int danmaku_100_text_night = 2131100857;

    public static final int danmaku_101_1 = 2131100858;

    public static final int danmaku_101_1_night = 2131100859;

    public static final int danmaku_101_2 = 2131100860;

    public static final int danmaku_101_2_night = 2131100861;

    public static final int danmaku_101_bor = 2131100862;

    public static final int danmaku_101_bor_night = 2131100863;

    public static final int danmaku_101_text = 2131100864;

    public static final int danmaku_101_text_night = 2131100865;

    public static final int danmaku_102_1 = 2131100866;

    public static final int danmaku_102_1_night = 2131100867;

    public static final int danmaku_102_2 = 2131100868;

    public static final int danmaku_102_2_night = 2131100869;

    public static final int danmaku_102_text = 2131100870;

    public static final int danmaku_102_text_night = 2131100871;

    public static final int danmaku_103_1 = 2131100872;

    public static final int danmaku_103_1_night = 2131100873;

    public static final int danmaku_103_2 = 2131100874;

    public static final int danmaku_103_2_night = 2131100875;

    public static final int danmaku_103_text = 2131100876;

    public static final int danmaku_103_text_night = 2131100877;

    public static final int danmaku_104_1 = 2131100878;

    public static final int danmaku_104_1_night = 2131100879;

    public static final int danmaku_104_2 = 2131100880;

    public static final int danmaku_104_2_night = 2131100881;

    public static final int danmaku_104_text = 2131100882;

    public static final int danmaku_104_text_night = 2131100883;

    public static final int danmaku_1acedd = 2131100884;

    public static final int danmaku_1acedd_night = 2131100885;

    public static final int danmaku_200_1 = 2131100886;

    public static final int danmaku_200_1_night = 2131100887;

    public static final int danmaku_200_2 = 2131100888;

    public static final int danmaku_200_2_night = 2131100889;

    public static final int danmaku_200_3 = 2131100890;

    public static final int danmaku_200_3_night = 2131100891;

    public static final int danmaku_200_edittext = 2131100892;

    public static final int danmaku_200_edittext_night = 2131100893;

    public static final int danmaku_200_text = 2131100894;

    public static final int danmaku_200_text_night = 2131100895;

    public static final int danmaku_201_1 = 2131100896;

    public static final int danmaku_201_1_night = 2131100897;

    public static final int danmaku_201_2 = 2131100898;

    public static final int danmaku_201_2_night = 2131100899;

    public static final int danmaku_201_text = 2131100900;

    public static final int danmaku_201_text_night = 2131100901;

    public static final int danmaku_202_1 = 2131100902;

    public static final int danmaku_202_1_night = 2131100903;

    public static final int danmaku_202_2 = 2131100904;

    public static final int danmaku_202_2_night = 2131100905;

    public static final int danmaku_202_text = 2131100906;

    public static final int danmaku_202_text_night = 2131100907;

    public static final int danmaku_6cc497 = 2131100908;

    public static final int danmaku_6cc497_night = 2131100909;

    public static final int danmaku_9c27b0 = 2131100910;

    public static final int danmaku_9c27b0_night = 2131100911;

    public static final int danmaku_gold = 2131100912;

    public static final int danmaku_gold_night = 2131100913;

    public static final int danmaku_green = 2131100914;

    public static final int danmaku_green_night = 2131100915;

    public static final int danmaku_origin = 2131100916;

    public static final int danmaku_origin_night = 2131100917;

    public static final int danmaku_style_gray = 2131100918;

    public static final int danmaku_style_gray_night = 2131100919;

    public static final int danmaku_style_green = 2131100920;

    public static final int danmaku_style_green_night = 2131100921;

    public static final int danmaku_style_red = 2131100922;

    public static final int danmaku_style_red_night = 2131100923;

    public static final int danmaku_style_tag_ad_bg = 2131100924;

    public static final int danmaku_style_tag_ad_bg_night = 2131100925;

    public static final int danmaku_style_tag_vip_bg = 2131100926;

    public static final int danmaku_style_tag_vip_bg_night = 2131100927;

    public static final int danmaku_style_vip = 2131100928;

    public static final int danmaku_style_vip_night = 2131100929;

    /**
     * The _dark and _light suffixes name two separate IDs, 2131100930 and 2131100931. Neither has
     * a _night form here.
     */
    public static final int danmaku_zd_click_dark = 2131100930;

    public static final int danmaku_zd_click_light = 2131100931;

    public static final int danmaku_zd_green_shadow_e = 2131100932;

    public static final int danmaku_zd_green_shadow_e_night = 2131100933;

    public static final int danmaku_zd_green_shadow_s = 2131100934;

    public static final int danmaku_zd_green_shadow_s_night = 2131100935;

    public static final int danmaku_zd_highlight_e = 2131100936;

    public static final int danmaku_zd_highlight_e_night = 2131100937;

    public static final int danmaku_zd_highlight_s = 2131100938;

    public static final int danmaku_zd_highlight_s_night = 2131100939;

    public static final int danmaku_zd_red_shadow_e = 2131100940;

    public static final int danmaku_zd_red_shadow_e_night = 2131100941;

    public static final int danmaku_zd_red_shadow_s = 2131100942;

    public static final int danmaku_zd_red_shadow_s_night = 2131100943;

    public static final int dark_202020 = 2131100944;

    public static final int dark_grey = 2131100945;

    public static final int dayfont = 2131100948;

    public static final int dayfont_night = 2131100949;

    public static final int dayhintfont = 2131100950;

    public static final int dayhintfont_night = 2131100951;

    public static final int dddddd_313131 = 2131100952;

    public static final int dddddd_313131_night = 2131100953;

    public static final int dddddd_333333 = 2131100954;

    public static final int dddddd_333333_night = 2131100955;

    public static final int ddtx_guide_bg = 2131100956;

    public static final int ddtx_guide_bg_night = 2131100957;

    public static final int ddtx_guide_divider_color = 2131100958;

    public static final int ddtx_guide_divider_color_night = 2131100959;

    public static final int ddtx_guide_text_color = 2131100960;

    public static final int ddtx_guide_text_color_night = 2131100961;

    public static final int delete_account_text_disable = 2131100962;

    public static final int delete_account_text_disable_night = 2131100963;

    public static final int delete_group_tv_content_color = 2131100964;

    public static final int delete_group_tv_content_color_night = 2131100965;

    public static final int delete_group_tv_title_color = 2131100966;

    public static final int delete_group_tv_title_color_night = 2131100967;

    public static final int design_bottom_navigation_shadow_color = 2131100969;

    /**
     * The design_ entries have no _night IDs. The jump from 2131100969 to 2131100991 leaves 21
     * values that this class does not declare.
     */
    public static final int design_default_color_primary = 2131100991;

    public static final int design_default_color_primary_dark = 2131100992;

    public static final int design_error = 2131100997;

    public static final int design_fab_shadow_end_color = 2131100998;

    public static final int design_fab_shadow_mid_color = 2131100999;

    public static final int design_fab_shadow_start_color = 2131101000;

    public static final int design_fab_stroke_end_inner_color = 2131101001;

    public static final int design_fab_stroke_end_outer_color = 2131101002;

    public static final int design_fab_stroke_top_inner_color = 2131101003;

    public static final int design_fab_stroke_top_outer_color = 2131101004;

    public static final int design_snackbar_background_color = 2131101006;

    public static final int detail_price_dialog = 2131101007;

    public static final int dialog_bg_color = 2131101009;

    public static final int dialog_bg_color_night = 2131101010;

    public static final int dialog_divide = 2131101012;

    public static final int dialog_divide_night = 2131101013;

    public static final int dialog_fade_end = 2131101015;

    public static final int dialog_fade_end_night = 2131101016;

    public static final int dialog_fade_start = 2131101017;

    public static final int dialog_fade_start_night = 2131101018;

    public static final int dialog_normal_bg = 2131101019;

    public static final int dialog_normal_bg_night = 2131101020;

    public static final int dialog_normal_divider_color = 2131101021;

    public static final int dialog_normal_divider_color_night = 2131101022;

    public static final int dialog_normal_text_color = 2131101023;

    public static final int dialog_normal_text_color_night = 2131101024;

    public static final int dialog_normal_text_red = 2131101025;

    public static final int dialog_normal_text_red_night = 2131101026;

    public static final int dialog_standrad_bg_color = 2131101029;

    public static final int dialog_standrad_bg_color_night = 2131101030;

    public static final int dialog_standrad_red_btn_color = 2131101031;

    public static final int dialog_standrad_red_btn_color_night = 2131101032;

    public static final int dialog_standrad_text_color = 2131101033;

    public static final int dialog_standrad_text_color_night = 2131101034;

    public static final int dialogplus_black_overlay;

    public static final int dialogplus_card_shadow = 2131101038;

    public static final int die_end = 2131101039;

    public static final int die_end_night = 2131101040;

    public static final int die_start = 2131101041;

    public static final int die_start_night = 2131101042;

    public static final int dim_circle = 2131101043;

    public static final int dim_circle_night = 2131101044;

    /**
     * The material_dark and material_light names are independent IDs, 2131101045 and 2131101046,
     * not a base and _night pair.
     */
    public static final int dim_foreground_disabled_material_dark = 2131101045;

    public static final int dim_foreground_disabled_material_light = 2131101046;

    public static final int dim_foreground_material_dark = 2131101047;

    public static final int dim_foreground_material_light = 2131101048;

    /**
     * 2131101048 jumps to 2131101058, skipping nine values.
     */
    public static final int divide_bg = 2131101058;

    public static final int divide_bg_night = 2131101059;

    public static final int divider_color = 2131101060;

    public static final int divider_color_curve = 2131101061;

    public static final int divider_color_curve_night = 2131101062;

    public static final int divider_color_night = 2131101063;

    public static final int dividercolor = 2131101064;

    public static final int dividercolor_night = 2131101065;

    public static final int dividerlinecolor = 2131101066;

    public static final int dividerlinecolor_night = 2131101067;

    /**
     * The run jumps from 2131101067 to 2131101121, leaving 53 values between them undeclared here.
     */
    public static final int dp_bid_selected_text_color = 2131101121;

    public static final int dpkj_guzhi_item_dim = 2131101122;

    public static final int dpkj_guzhi_item_dim_night = 2131101123;

    public static final int dpkj_guzhi_setting_finish_color = 2131101124;

    public static final int dpkj_guzhi_setting_finish_color_night = 2131101125;

    public static final int dpkj_guzhi_setting_finish_line_color = 2131101126;

    public static final int dpkj_qrfx_content_background = 2131101127;

    public static final int dpkj_qrfx_content_background_night = 2131101128;

    public static final int dpkj_qrfx_djs_value_color = 2131101129;

    public static final int dpkj_qrfx_djs_value_color_night = 2131101130;

    public static final int dpkj_qrfx_name_color = 2131101131;

    public static final int dpkj_qrfx_name_color_night = 2131101132;

    public static final int dpkj_qrfx_time_color = 2131101133;

    public static final int dpkj_qrfx_time_color_night = 2131101134;

    public static final int dpkj_qrfx_zjs_value_color = 2131101135;

    public static final int dpkj_qrfx_zjs_value_color_night = 2131101136;

    public static final int dpkj_transtant_background = 2131101137;

    public static final int dpyd_curve_mark_bg_full_color = 2131101138;

    public static final int dpyd_curve_mark_bg_full_color_night = 2131101139;

    public static final int dpyd_curve_mark_board_color = 2131101140;

    public static final int dpyd_curve_mark_board_color_night = 2131101141;

    public static final int dpyd_curve_mark_inner_dot_color = 2131101142;

    public static final int dpyd_curve_mark_inner_dot_color_night = 2131101143;

    public static final int dpyd_curve_mark_outer_dot_color = 2131101144;

    public static final int dpyd_curve_mark_outer_dot_color_night = 2131101145;

    public static final int dpyd_curve_mark_selected_bg_color = 2131101146;

    public static final int dpyd_curve_mark_selected_bg_color_night = 2131101147;

    public static final int dpyd_curve_scale_color = 2131101148;

    public static final int dpyd_curve_scale_color_night = 2131101149;

    public static final int dragndrop_background = 2131101150;

    public static final int draw_line_bg = 2131101151;

    public static final int draw_line_bg_night = 2131101152;

    public static final int draw_line_bt_bg = 2131101153;

    public static final int draw_line_btn_bg = 2131101154;

    public static final int draw_line_btn_bg_night = 2131101155;

    public static final int draw_line_choose_view_back = 2131101156;

    public static final int draw_line_choose_view_back_night = 2131101157;

    public static final int draw_line_choose_view_shadow = 2131101158;

    public static final int draw_line_choose_view_shadow_night = 2131101159;

    public static final int draw_line_divide = 2131101160;

    public static final int draw_line_divide_night = 2131101161;

    public static final int draw_line_graph_color = 2131101162;

    public static final int draw_line_hide = 2131101163;

    public static final int draw_line_hide_night = 2131101164;

    public static final int draw_line_line_color = 2131101165;

    public static final int draw_line_text_color = 2131101166;

    public static final int draw_line_text_color_night = 2131101167;

    public static final int draw_line_text_color_sync = 2131101168;

    public static final int draw_line_text_color_sync_night = 2131101169;

    public static final int drivewealth_help_bg = 2131101170;

    public static final int drivewealth_help_bg_night = 2131101171;

    public static final int drivewealth_help_divider = 2131101172;

    public static final int drivewealth_help_divider_night = 2131101173;

    /**
     * Only the _night form of this name is declared in this class. A plain
     * dstx_voice_assistant_background ID is not among these constants.
     */
    public static final int dstx_voice_assistant_background_night = 2131101174;

    public static final int dxjl_chakan_txt_color = 2131101177;

    public static final int dxjl_chakan_txt_color_night = 2131101178;

    public static final int dxjl_cursor_center = 2131101179;

    public static final int dxjl_cursor_center_night = 2131101180;

    public static final int dxjl_cursor_line = 2131101181;

    public static final int dxjl_cursor_line_night = 2131101182;

    public static final int dxjl_fenshi_stock_text = 2131101183;

    public static final int dxjl_fenshi_stock_text_night = 2131101184;

    public static final int dxjl_fenshi_zhangfu_text = 2131101185;

    public static final int dxjl_fenshi_zhangfu_text_night = 2131101186;

    public static final int dxjl_guanlian_bankuai_stock = 2131101187;

    public static final int dxjl_guanlian_bankuai_stock_night = 2131101188;

    public static final int dxjl_guanlian_bankuai_text = 2131101189;

    public static final int dxjl_guanlian_bankuai_text_night = 2131101190;

    public static final int dxjl_item_background = 2131101191;

    public static final int dxjl_item_background_night = 2131101192;

    public static final int dxjl_item_background_pressed = 2131101193;

    public static final int dxjl_item_background_pressed_night = 2131101194;

    public static final int dxjl_pan_state_bg = 2131101195;

    public static final int dxjl_pan_state_bg_night = 2131101196;

    /**
     * This is the highest ID in the class. 2131101197 is 0x7F06060D, so entries here span 0x034B
     * to 0x060D under the same 0x7F06 prefix.
     */
    public static final int dxjl_stockname_txt_color = 2131101197;
}
