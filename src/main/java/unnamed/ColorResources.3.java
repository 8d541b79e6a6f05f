package unnamed;

/**
 * Color resource ids.
 */
public final class ColorResources {
    /**
     * Each field holds an Android resource id, not a color value. The hex in a name such as
     * color_eceef1 is not the int stored here. Resolve the id through the platform resource lookup
     * before painting; using 2131100488 directly as an ARGB value draws an unrelated color. The id
     * follows the package/type/entry layout: 2131100488 is 0x7F060348, which is package byte 0x7F,
     * type byte 0x06 and entry 0x0348. Every initialized field is a compile-time constant, so
     * javac copies the number into each class that reads it. Changing a value here without
     * recompiling those classes leaves the old id in their bytecode.
     */
    public static final int color_eceef1 = 2131100488;
    public static final int color_edf9ff = 2131100489;
    public static final int color_ee382f = 2131100490;
    /**
     * A _night field is its own id, separate from its base: color_ee382f is 2131100490 and
     * color_ee382f_night is 2131100491. Reading the base field never gives the _night id through
     * this class. Code that wants the night resource has to name the _night field itself.
     */
    public static final int color_ee382f_night = 2131100491;
    public static final int color_eeeeee = 2131100492;
    /**
     * A name with two hex parts, such as color_eeeeee_000000, still maps to one id (2131100493).
     * Its _night sibling is a different id (2131100494).
     */
    public static final int color_eeeeee_000000 = 2131100493;
    public static final int color_eeeeee_000000_night = 2131100494;
    public static final int color_eeeeee_191919 = 2131100495;
    public static final int color_eeeeee_191919_night = 2131100496;
    public static final int color_eeeeee_1b1b1e = 2131100497;
    public static final int color_eeeeee_1b1b1e_night = 2131100498;
    public static final int color_eeeeee_212125 = 2131100499;
    public static final int color_eeeeee_212125_night = 2131100500;
    public static final int color_eeeeee_222222 = 2131100501;
    public static final int color_eeeeee_222222_night = 2131100502;
    public static final int color_eeeeee_27272c = 2131100503;
    public static final int color_eeeeee_27272c_night = 2131100504;
    public static final int color_eeeeee_282828 = 2131100505;
    public static final int color_eeeeee_282828_night = 2131100506;
    public static final int color_eeeeee_2e2e2e = 2131100507;
    public static final int color_eeeeee_2e2e2e_night = 2131100508;
    public static final int color_ef3b29 = 2131100509;
    public static final int color_f25557_bf4345 = 2131100510;
    public static final int color_f25557_bf4345_night = 2131100511;
    public static final int color_f2f2f2 = 2131100512;
    public static final int color_f2f2f2_212125 = 2131100513;
    public static final int color_f2f2f2_212125_night = 2131100514;
    public static final int color_f2f2f2_night = 2131100515;
    public static final int color_f5f5f5 = 2131100516;
    public static final int color_f5f5f5_171616 = 2131100517;
    public static final int color_f5f5f5_171616_night = 2131100518;
    public static final int color_f5f5f5_212125 = 2131100519;
    public static final int color_f5f5f5_212125_night = 2131100520;
    public static final int color_f5f5f5_242428 = 2131100521;
    public static final int color_f5f5f5_242428_night = 2131100522;
    public static final int color_f5f5f5_27272c = 2131100523;
    public static final int color_f5f5f5_27272c_night = 2131100524;
    public static final int color_f5f5f5_3d3d42 = 2131100525;
    public static final int color_f5f5f5_3d3d42_night = 2131100526;
    public static final int color_f5f5f5_night = 2131100527;
    public static final int color_f6f6f6_252525 = 2131100528;
    public static final int color_f6f6f6_252525_night = 2131100529;
    public static final int color_f6f6f8_3d3d42 = 2131100530;
    public static final int color_f6f6f8_3d3d42_night = 2131100531;
    public static final int color_f6f7f8_212125 = 2131100532;
    public static final int color_f6f7f8_212125_night = 2131100533;
    public static final int color_f7e4ff = 2131100534;
    public static final int color_f7f7f7_27272c = 2131100535;
    public static final int color_f7f7f7_27272c_night = 2131100536;
    public static final int color_fafafa = 2131100537;
    public static final int color_fafafa_242428 = 2131100538;
    public static final int color_fafafa_242428_night = 2131100539;
    public static final int color_fafafa_night = 2131100540;
    public static final int color_ff0000_alp_22 = 2131100541;
    public static final int color_ff0012_alp_05 = 2131100542;
    public static final int color_ff0012_alp_10 = 2131100543;
    public static final int color_ff0012_alp_30 = 2131100544;
    public static final int color_ff0012_ff2433 = 2131100545;
    public static final int color_ff0012_ff2433_night = 2131100546;
    public static final int color_ff2433_alp_05 = 2131100547;
    public static final int color_ff252525 = 2131100548;
    public static final int color_ff9c00 = 2131100549;
    public static final int color_ff9c00_ff9c00 = 2131100550;
    public static final int color_ff9c00_ff9c00_night = 2131100551;
    public static final int color_ffae00 = 2131100552;
    public static final int color_ffae00_666666 = 2131100553;
    public static final int color_ffae00_666666_night = 2131100554;
    public static final int color_ffae00_ffae00 = 2131100555;
    public static final int color_ffae00_ffae00_night = 2131100556;
    public static final int color_ffae00_transparent = 2131100557;
    public static final int color_ffae00_transparent_night = 2131100558;
    public static final int color_ffb347 = 2131100559;
    public static final int color_fff2f2 = 2131100560;
    public static final int color_fff8f4 = 2131100561;
    public static final int color_fffafafa = 2131100562;
    public static final int color_fffcdc = 2131100563;
    public static final int color_ffffff = 2131100564;
    public static final int color_ffffff_000000 = 2131100565;
    public static final int color_ffffff_000000_night = 2131100566;
    public static final int color_ffffff_121214 = 2131100567;
    public static final int color_ffffff_121214_night = 2131100568;
    /**
     * Names keep their mixed-case hex, and Java names are case-sensitive, so color_ffffff_1E1E1E
     * and color_ffffff_1b1b1e are two distinct fields. Ids rise in name order, and uppercase sorts
     * before lowercase. That is why 1E1E1E gets 2131100569 and comes before 1b1b1e at 2131100571.
     */
    public static final int color_ffffff_1E1E1E = 2131100569;
    public static final int color_ffffff_1E1E1E_night = 2131100570;
    public static final int color_ffffff_1b1b1e = 2131100571;
    public static final int color_ffffff_1b1b1e_alp80 = 2131100572;
    public static final int color_ffffff_1b1b1e_alp80_night = 2131100573;
    /**
     * color_ffffff_1b1b1e_night is 2131100574, three past its base 2131100571, because the _alp80
     * pair sits between them in name order. Never derive a _night id by adding 1 to the base id.
     */
    public static final int color_ffffff_1b1b1e_night = 2131100574;
    public static final int color_ffffff_2 = 2131100575;
    public static final int color_ffffff_212125 = 2131100576;
    public static final int color_ffffff_212125_night = 2131100577;
    public static final int color_ffffff_27272c = 2131100578;
    public static final int color_ffffff_27272c_night = 2131100579;
    public static final int color_ffffff_292929 = 2131100580;
    public static final int color_ffffff_292929_night = 2131100581;
    public static final int color_ffffff_3 = 2131100582;
    public static final int color_ffffff_333333 = 2131100583;
    public static final int color_ffffff_333333_night = 2131100584;
    public static final int color_ffffff_3d3d42 = 2131100585;
    public static final int color_ffffff_3d3d42_night = 2131100586;
    public static final int color_ffffff_4 = 2131100587;
    public static final int color_ffffff_60 = 2131100588;
    public static final int color_ffffff_666666 = 2131100589;
    public static final int color_ffffff_666666_night = 2131100590;
    public static final int color_ffffff_b3ffffff = 2131100591;
    public static final int color_ffffff_b3ffffff_night = 2131100592;
    public static final int color_ffffff_dddddd = 2131100593;
    public static final int color_ffffff_dddddd_night = 2131100594;
    /**
     * A name whose two parts repeat, like color_ffffff_ffffff, is not an alias of color_ffffff.
     * They hold 2131100595 and 2131100564, and swapping one for the other changes which resource
     * is resolved.
     */
    public static final int color_ffffff_ffffff = 2131100595;
    public static final int color_ffffff_ffffff_night = 2131100596;
    public static final int color_ffffff_night = 2131100597;
    public static final int color_foreground_layer1;
    public static final int color_foreground_layer1_2 = 2131100599;
    public static final int color_foreground_layer2 = 2131100600;
    public static final int color_gold = 2131100601;
    public static final int color_green;
    public static final int color_green_1A7fb2f3 = 2131100605;
    public static final int color_green_1A7fb2f3_night = 2131100606;
    public static final int color_green_7fb2f3 = 2131100607;
    public static final int color_green_7fb2f3_night = 2131100608;
    public static final int color_grey_01 = 2131100609;
    public static final int color_grey_02 = 2131100610;
    public static final int color_grey_03 = 2131100611;
    public static final int color_grey_04 = 2131100612;
    public static final int color_grey_05 = 2131100613;
    public static final int color_grey_06 = 2131100614;
    public static final int color_indigo = 2131100615;
    public static final int color_loading_bg = 2131100616;
    public static final int color_orange;
    public static final int color_permission_dialog_background = 2131100618;
    public static final int color_permission_dialog_background_night = 2131100619;
    public static final int color_permission_dialog_background_shadow = 2131100620;
    public static final int color_price_down = 2131100621;
    public static final int color_price_down_crypto = 2131100622;
    public static final int color_price_even = 2131100623;
    public static final int color_price_even_distribution = 2131100624;
    public static final int color_price_up = 2131100625;
    public static final int color_price_up_crypto = 2131100626;
    public static final int color_purple = 2131100627;
    public static final int color_red;
    public static final int color_red_f16f6f = 2131100629;
    public static final int color_red_f16f6f_night = 2131100630;
    /**
     * Ids are not contiguous. color_red_f16f6f_night is 2131100630 and the next field,
     * color_shadow, is 2131100643, a step of 13. Do not compute one id as an offset from another.
     * Do not turn ids into array indexes by subtracting the first value.
     */
    public static final int color_shadow = 2131100643;
    public static final int color_shadow_night = 2131100644;
    public static final int color_slide_delete_bg = 2131100645;
    public static final int color_slide_delete_bg_night = 2131100646;
    public static final int color_status_error = 2131100647;
    public static final int color_status_info = 2131100648;
    public static final int color_status_success = 2131100649;
    public static final int color_status_warning = 2131100650;
    /**
     * Another jump: color_status_warning is 2131100650 and color_text_inverse is 2131100661.
     * color_text_link follows at 2131100663, a step of 2. Any table built over these ids needs
     * explicit keys, not a range.
     */
    public static final int color_text_inverse = 2131100661;
    public static final int color_text_link = 2131100663;
    public static final int color_text_primary = 2131100664;
    public static final int color_text_quaternary = 2131100665;
    public static final int color_text_secondary = 2131100666;
    public static final int color_text_tertiary = 2131100667;
    public static final int color_text_white_brand = 2131100668;
    public static final int color_titlebar_background = 2131100669;
    public static final int color_titlebar_background_night = 2131100670;
    public static final int color_toast_bg_color = 2131100671;
    public static final int color_transparent_20 = 2131100672;
    public static final int color_transparent_90 = 2131100673;
    public static final int color_transparent_acidblue = 2131100674;
    public static final int color_transparent_blue;
    public static final int color_transparent_cyan = 2131100676;
    public static final int color_transparent_gold = 2131100677;
    public static final int color_transparent_green;
    public static final int color_transparent_green_crypto = 2131100679;
    public static final int color_transparent_half = 2131100680;
    public static final int color_transparent_half_night = 2131100681;
    public static final int color_transparent_indigo = 2131100682;
    public static final int color_transparent_orange;
    public static final int color_transparent_purple = 2131100684;
    public static final int color_transparent_red = 2131100685;
    public static final int color_transparent_red_crypto = 2131100686;
    public static final int color_transparent_transparent = 2131100687;
    public static final int color_transparent_transparent_night = 2131100688;
    public static final int color_transparent_yellow = 2131100689;
    public static final int color_visualization_01 = 2131100690;
    public static final int color_visualization_02 = 2131100691;
    public static final int color_visualization_03 = 2131100692;
    public static final int color_visualization_04 = 2131100693;
    public static final int color_visualization_05 = 2131100694;
    public static final int color_visualization_06 = 2131100695;
    public static final int color_visualization_07 = 2131100696;
    public static final int color_visualization_08 = 2131100697;
    public static final int color_visualization_09 = 2131100698;
    public static final int color_visualization_divider = 2131100699;
    public static final int color_visualization_primary = 2131100700;
    public static final int color_visualization_tooltip = 2131100701;
    public static final int color_white = 2131100702;
    public static final int color_white_night = 2131100703;
    public static final int color_white_pressed = 2131100704;
    public static final int color_yellow = 2131100705;
    public static final int color_yellow_ffa660 = 2131100706;
    public static final int color_yellow_ffa660_night = 2131100707;
    /**
     * Prefixes in names are part of the name only. These fields draw from the same ascending id
     * sequence as the color_ fields above them, continuing at 2131100724.
     */
    public static final int com_sina_weibo_sdk_blue = 2131100724;
    public static final int com_sina_weibo_sdk_loginview_text_color = 2131100725;
    public static final int common_bg_primary = 2131100727;
    public static final int common_color_accent = 2131100728;
    public static final int common_notice_text = 2131100740;
    public static final int common_notice_text_night = 2131100741;
    public static final int common_text = 2131100742;
    public static final int common_text_color_accent = 2131100743;
    public static final int common_text_color_accent_reversed = 2131100744;
    public static final int common_text_color_primary = 2131100745;
    public static final int common_text_night = 2131100746;
    public static final int common_toolbar_bg_primary = 2131100747;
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
    public static final int curve_cursor = 2131100808;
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
     * The numbers inside danmaku names (100, 101, 200) bear no relation to the ids. danmaku_100_1
     * is 2131100850, and nothing in the name predicts that.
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
    /**
     * Only the 100 and 101 groups have a _bor field; the 102, 103 and 104 groups go straight from
     * _2 to _text. A name assembled as danmaku_102_bor matches no field here.
     */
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
    /**
     * The 200 group has a _3 field and an _edittext field that the 201 and 202 groups lack. Code
     * that walks these groups by suffix must not assume the same set in each.
     */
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
     * danmaku_zd_click_dark and danmaku_zd_click_light carry their theme in the name and have no
     * _night sibling. Pick between them directly rather than by appending _night.
     */
    public static final int danmaku_zd_click_dark = 2131100930;
    public static final int danmaku_zd_click_light = 2131100931;
    public static final int danmaku_zd_green_shadow_e = 2131100932;
    public static final int danmaku_zd_green_shadow_e_night = 2131100933;
    public static final int danmaku_zd_green_shadow_s = 2131100934;
    public static final int danmaku_zd_green_shadow_s_night = 2131100935;
    public static final int danmaku_zd_highlight_e = 2131100936;
    public static final int danmaku_zd_highlight_e_night = 2131100937;
    /**
     * danmaku_zd_highlight_s has no _night field here, unlike danmaku_zd_highlight_e at 2131100936
     * and 2131100937. Code that expects every name to have a _night partner will find none for
     * this one.
     */
    public static final int danmaku_zd_highlight_s = 2131100938;
}
