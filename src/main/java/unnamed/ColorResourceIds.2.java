package unnamed;

// Integer identifiers of color resources.
public final class ColorResourceIds {
    /**
     * Every field is a static final int with a constant initializer, so classes compiled against
     * it hold the number itself. A changed value reaches those classes only when they are
     * recompiled. Values rise with declaration order, and that order follows ASCII name order,
     * with uppercase before lowercase, as in color_E93030_020202 coming before color_acidblue. The
     * values have gaps, for example 2131100279 followed by 2131100293, so no id can be found by
     * offsetting from a neighbour.
     */
    public static final int color_4DFF801A = 2131100277;

    /**
     * The night variant is a separate id, here exactly one above its day entry (2131100277 + 1 =
     * 2131100278). Nothing in this class links the two, so choosing between them is left to the
     * caller.
     */
    public static final int color_4DFF801A_night = 2131100278;

    public static final int color_4c4c4c = 2131100279;

    public static final int color_4c4c4c_night = 2131100280;

    public static final int color_5e606a = 2131100293;

    public static final int color_666666_191919 = 2131100296;

    public static final int color_666666_191919_night = 2131100297;

    /**
     * This name and color_666666_a9a9a9 differ only in letter case. Java names are case-sensitive,
     * so they are two separate ids (2131100300 and 2131100302). Swapping one for the other
     * silently selects a different resource.
     */
    public static final int color_666666_A9A9A9 = 2131100300;

    public static final int color_666666_A9A9A9_night = 2131100301;

    public static final int color_666666_a9a9a9 = 2131100302;

    public static final int color_666666_a9a9a9_night = 2131100303;

    /**
     * The night entry is spelled with uppercase "F6F6F6" while its day entry uses lowercase, so
     * adding "_night" to color_66f6f6f6_66252525 does not give this name. It also sorts before the
     * day entry, and its id is one lower (2131100311 against 2131100312).
     */
    public static final int color_66f6F6F6_66252525_night = 2131100311;

    public static final int color_66f6f6f6_66252525 = 2131100312;

    public static final int color_798392 = 2131100314;

    public static final int color_7dffffff = 2131100316;

    public static final int color_80000000_d2d2d3 = 2131100318;

    public static final int color_80000000_d2d2d3_night = 2131100319;

    public static final int color_80ffffff_1E1E1E = 2131100321;

    public static final int color_80ffffff_1E1E1E_night = 2131100322;

    public static final int color_8aaeff = 2131100327;

    public static final int color_8f9198 = 2131100328;

    public static final int color_919AA6 = 2131100329;

    public static final int color_999999_8e8e8e = 2131100338;

    public static final int color_999999_8e8e8e_night = 2131100339;

    public static final int color_99ffffff_1affffff = 2131100341;

    public static final int color_99ffffff_1affffff_night = 2131100342;

    public static final int color_E93030_020202 = 2131100343;

    public static final int color_E93030_020202_night = 2131100344;

    public static final int color_F5F5F5_020202 = 2131100345;

    public static final int color_F5F5F5_020202_night = 2131100346;

    public static final int color_F7F8FB = 2131100347;

    public static final int color_F7F8FB_night = 2131100348;

    public static final int color_acidblue = 2131100358;

    public static final int color_background_layer1 = 2131100368;

    public static final int color_background_layer2 = 2131100369;

    public static final int color_background_layer2_2 = 2131100370;

    public static final int color_background_layer3 = 2131100371;

    public static final int color_background_layer4 = 2131100372;

    public static final int color_background_mask_level1 = 2131100373;

    public static final int color_background_mask_level2 = 2131100374;

    public static final int color_background_mask_level3 = 2131100375;

    public static final int color_background_nav = 2131100376;

    public static final int color_background_weak = 2131100377;

    public static final int color_bbbbbb_888888 = 2131100385;

    public static final int color_bbbbbb_888888_night = 2131100386;

    public static final int color_blue = 2131100392;

    public static final int color_border_bt = 2131100393;

    public static final int color_brand_primary = 2131100394;

    public static final int color_button_black_default = 2131100395;

    public static final int color_button_black_text_default = 2131100397;

    public static final int color_button_grey_default = 2131100399;

    public static final int color_button_grey_text_default = 2131100401;

    public static final int color_c8defa_2f4563 = 2131100407;

    public static final int color_c8defa_2f4563_night = 2131100408;

    public static final int color_call_auction_desc_bg = 2131100409;

    public static final int color_call_auction_desc_bg_night = 2131100410;

    public static final int color_call_auction_rank_down_bg = 2131100411;

    /**
     * The colour-blindness variant has its own day and night ids. Its night id (2131100413) lies
     * below the plain night id (2131100414) because of name order.
     */
    public static final int color_call_auction_rank_down_bg_color_blindness = 2131100412;

    public static final int color_call_auction_rank_down_bg_color_blindness_night = 2131100413;

    public static final int color_call_auction_rank_down_bg_night = 2131100414;

    public static final int color_call_auction_zhishu_select = 2131100415;

    public static final int color_call_auction_zhishu_select_night = 2131100416;

    public static final int color_ccb37700_ccfd4332 = 2131100418;

    public static final int color_ccb37700_ccfd4332_night = 2131100419;

    public static final int color_cccccc_666666 = 2131100423;

    public static final int color_cccccc_666666_night = 2131100424;

    public static final int color_cyan = 2131100428;

    public static final int color_d6ebff = 2131100429;

    public static final int color_dddddd_282828 = 2131100441;

    public static final int color_dddddd_282828_night = 2131100442;

    /**
     * Level 1 has no _night counterpart, while level 2 does. Code that pairs entries by the
     * "_night" suffix has to handle a missing partner.
     */
    public static final int color_divider_level1 = 2131100452;

    public static final int color_divider_level2 = 2131100453;

    public static final int color_divider_level2_night = 2131100454;

    public static final int color_e4faff = 2131100455;

    public static final int color_e5e5e5_1b1b1e = 2131100459;

    public static final int color_e5e5e5_1b1b1e_night = 2131100460;

    public static final int color_e5e5e5_27272c = 2131100463;

    public static final int color_e5e5e5_27272c_night = 2131100464;

    /**
     * All ids in this class are distinct. If two became equal, a switch using both as case labels
     * would fail to compile, and a lookup by id could not tell them apart.
     */
    public static final int color_e93030_fd4332 = 2131100472;

    public static final int color_e93030_fd4332_night = 2131100473;

    public static final int color_eaeaeb = 2131100475;

    public static final int color_eaeaeb_night = 2131100476;

    public static final int color_eceef1 = 2131100488;

    public static final int color_ee382f = 2131100490;

    public static final int color_ee382f_night = 2131100491;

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

    public static final int color_f7e4ff = 2131100534;

    public static final int color_fafafa = 2131100537;

    public static final int color_ff252525 = 2131100548;

    public static final int color_fffafafa = 2131100562;

    public static final int color_fffcdc = 2131100563;

    public static final int color_ffffff = 2131100564;

    public static final int color_ffffff_1E1E1E = 2131100569;

    public static final int color_ffffff_1E1E1E_night = 2131100570;

    public static final int color_ffffff_2 = 2131100575;

    public static final int color_ffffff_292929 = 2131100580;

    public static final int color_ffffff_292929_night = 2131100581;

    public static final int color_ffffff_3 = 2131100582;

    public static final int color_ffffff_4 = 2131100587;

    public static final int color_ffffff_60 = 2131100588;

    public static final int color_ffffff_b3ffffff = 2131100591;

    public static final int color_ffffff_b3ffffff_night = 2131100592;

    public static final int color_ffffff_dddddd = 2131100593;

    public static final int color_ffffff_dddddd_night = 2131100594;

    /**
     * This is still a separate pair of ids from color_ffffff and color_ffffff_2 to _4. Which one
     * is used decides which resource entry is read.
     */
    public static final int color_ffffff_ffffff = 2131100595;

    public static final int color_ffffff_ffffff_night = 2131100596;

    public static final int color_foreground_layer1 = 2131100598;

    public static final int color_foreground_layer1_2 = 2131100599;

    public static final int color_foreground_layer2 = 2131100600;

    public static final int color_gold = 2131100601;

    public static final int color_green = 2131100604;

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

    public static final int color_orange = 2131100617;

    public static final int color_permission_dialog_background = 2131100618;

    public static final int color_permission_dialog_background_night = 2131100619;

    public static final int color_permission_dialog_background_shadow = 2131100620;

    /**
     * Price colours come in plain and _crypto forms with separate ids (2131100621 and 2131100622).
     * Choosing the wrong constant shows the other set's colour.
     */
    public static final int color_price_down = 2131100621;

    public static final int color_price_down_crypto = 2131100622;

    public static final int color_price_even = 2131100623;

    public static final int color_price_even_distribution = 2131100624;

    public static final int color_price_up = 2131100625;

    public static final int color_price_up_crypto = 2131100626;

    public static final int color_purple = 2131100627;

    public static final int color_red = 2131100628;

    public static final int color_red_f16f6f = 2131100629;

    public static final int color_red_f16f6f_night = 2131100630;

    public static final int color_shadow = 2131100643;

    public static final int color_shadow_night = 2131100644;

    public static final int color_status_error = 2131100647;

    public static final int color_status_info = 2131100648;

    public static final int color_status_success = 2131100649;

    public static final int color_status_warning = 2131100650;

    public static final int color_text_inverse = 2131100661;

    public static final int color_text_link = 2131100663;

    public static final int color_text_primary = 2131100664;

    public static final int color_text_quaternary = 2131100665;

    public static final int color_text_secondary = 2131100666;

    public static final int color_text_tertiary = 2131100667;

    public static final int color_text_white_brand = 2131100668;

    public static final int color_transparent_acidblue = 2131100674;

    public static final int color_transparent_blue = 2131100675;

    public static final int color_transparent_cyan = 2131100676;

    public static final int color_transparent_gold = 2131100677;

    public static final int color_transparent_green = 2131100678;

    public static final int color_transparent_green_crypto = 2131100679;

    public static final int color_transparent_indigo = 2131100682;

    public static final int color_transparent_orange = 2131100683;

    public static final int color_transparent_purple = 2131100684;

    public static final int color_transparent_red = 2131100685;

    public static final int color_transparent_red_crypto = 2131100686;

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

    public static final int color_yellow = 2131100705;

    public static final int color_yellow_ffa660 = 2131100706;

    public static final int color_yellow_ffa660_night = 2131100707;

    public static final int com_sina_weibo_sdk_blue = 2131100724;

    public static final int com_sina_weibo_sdk_loginview_text_color = 2131100725;

    public static final int common_notice_text = 2131100740;

    public static final int common_notice_text_night = 2131100741;

    public static final int common_text = 2131100742;

    /**
     * This night id is 2131100746, four above common_text at 2131100742 rather than one. The "day
     * id + 1" pairing seen elsewhere is a common pattern, not a rule, and no id should be computed
     * from its partner.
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
     * This submit variant has no _night entry, unlike the two textcolor ids above it.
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

    /**
     * The entry directly before curve_cursor_night is curve_cursor_color. By its name, the night
     * id pairs with curve_cursor, not with that neighbour.
     */
    public static final int curve_cursor = 2131100808;

    public static final int curve_cursor_color = 2131100809;

    public static final int curve_cursor_night = 2131100810;

    public static final int curve_down = 2131100811;

    public static final int curve_float_bg = 2131100812;

    public static final int curve_float_bg_night = 2131100813;

    public static final int curve_float_border = 2131100814;

    public static final int curve_float_border_night = 2131100815;

    /**
     * curve_floater_backgroundColor and curve_floater_bg are distinct ids (2131100816 and
     * 2131100817), and only the second has a night form.
     */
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
     * The numbered groups do not share one set of members. Groups 100 and 101 have a _bor entry,
     * 102 to 104 do not, and 200 alone has _3 and _edittext. Code that walks a group by suffix
     * cannot assume every suffix exists.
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
     * These two use _dark and _light suffixes instead of the _night suffix, so day/night lookups
     * by suffix will not find them as a pair.
     */
    public static final int danmaku_zd_click_dark = 2131100930;

    public static final int danmaku_zd_click_light = 2131100931;
}
