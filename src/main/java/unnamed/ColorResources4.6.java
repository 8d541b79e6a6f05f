package unnamed;

// Resource ID constants for colors, mostly light and night theme variants.
public final class ColorResources4 {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. Editing a value here alone leaves already-compiled callers with the old ID. Values
     * rise strictly in declaration order and none repeats, so each name maps to exactly one ID and
     * no two names share one.
     */
    public static final int lh_color_d02121_night = 2131102673;

    /**
     * The _night entries in this class are separate IDs, not offsets you can compute. This pair
     * happens to sit one apart (2131102678 and 2131102679), but several pairs below do not.
     */
    public static final int lh_color_daylight_line = 2131102678;

    public static final int lh_color_daylight_line_night = 2131102679;

    public static final int lh_color_dbdee4 = 2131102680;

    public static final int lh_color_dbdee4_night = 2131102681;

    public static final int lh_color_deep_cut_line = 2131102682;

    public static final int lh_color_deep_cut_line_night = 2131102683;

    public static final int lh_color_ed4949 = 2131102684;

    public static final int lh_color_ed4949_night = 2131102685;

    public static final int lh_color_f5f5f5 = 2131102686;

    public static final int lh_color_f5f5f5_night = 2131102687;

    public static final int lh_color_f78383 = 2131102688;

    public static final int lh_color_f78383_night = 2131102689;

    public static final int lh_color_f8f8f8 = 2131102690;

    public static final int lh_color_f8f8f8_night = 2131102691;

    public static final int lh_color_ff9818 = 2131102692;

    public static final int lh_color_ff9818_night = 2131102693;

    public static final int lh_color_flash_bg = 2131102694;

    public static final int lh_color_flash_bg_night = 2131102695;

    public static final int lh_color_gray_deep_cut_line = 2131102696;

    public static final int lh_color_gray_deep_cut_line_night = 2131102697;

    public static final int lh_color_green_40 = 2131102698;

    public static final int lh_color_green_40_night = 2131102699;

    public static final int lh_color_green_55 = 2131102700;

    public static final int lh_color_green_55_night = 2131102701;

    public static final int lh_color_green_70 = 2131102702;

    public static final int lh_color_green_70_night = 2131102703;

    public static final int lh_color_green_85 = 2131102704;

    public static final int lh_color_green_85_night = 2131102705;

    public static final int lh_color_jcjqc_red = 2131102708;

    public static final int lh_color_jcjqc_red_night = 2131102709;

    public static final int lh_color_jcjqc_type_icon = 2131102710;

    public static final int lh_color_jcjqc_type_icon_night = 2131102711;

    public static final int lh_color_jcjqc_type_title = 2131102712;

    public static final int lh_color_jcjqc_type_title_night = 2131102713;

    public static final int lh_color_order_9fa8b4 = 2131102716;

    public static final int lh_color_order_9fa8b4_night = 2131102717;

    public static final int lh_color_order_ff8518 = 2131102718;

    public static final int lh_color_order_ff8518_night = 2131102719;

    public static final int lh_color_position_spilt_color = 2131102720;

    public static final int lh_color_position_spilt_color_night = 2131102721;

    public static final int lh_color_red_40 = 2131102724;

    public static final int lh_color_red_40_night = 2131102725;

    public static final int lh_color_red_55 = 2131102726;

    public static final int lh_color_red_55_night = 2131102727;

    public static final int lh_color_red_70 = 2131102728;

    public static final int lh_color_red_70_night = 2131102729;

    public static final int lh_color_red_85 = 2131102730;

    public static final int lh_color_red_85_night = 2131102731;

    public static final int lh_color_spilt_d8d8d8 = 2131102732;

    public static final int lh_color_spilt_d8d8d8_night = 2131102733;

    public static final int lh_color_spilt_f7f8fb = 2131102734;

    public static final int lh_color_spilt_f7f8fb_night = 2131102735;

    public static final int lh_color_tab = 2131102736;

    public static final int lh_color_tab_night = 2131102737;

    /**
     * IDs follow the text order of the names, not a day/night pairing. lh_color_title_rank1 is
     * 2131102742, but its _night twin is 2131102745, because the rank1_default pair (2131102743,
     * 2131102744) sorts between them. Never derive a night ID as day ID + 1.
     */
    public static final int lh_color_title_rank1 = 2131102742;

    public static final int lh_color_title_rank1_default = 2131102743;

    public static final int lh_color_title_rank1_default_night = 2131102744;

    public static final int lh_color_title_rank1_night = 2131102745;

    public static final int lh_color_title_rank2 = 2131102746;

    public static final int lh_color_title_rank2_night = 2131102747;

    public static final int lh_color_title_rank3 = 2131102748;

    public static final int lh_color_title_rank3_night = 2131102749;

    public static final int lh_color_title_rank4 = 2131102750;

    public static final int lh_color_title_rank4_night = 2131102751;

    public static final int lh_color_title_rank5 = 2131102752;

    public static final int lh_color_title_rank5_night = 2131102753;

    public static final int lh_color_toast_text = 2131102758;

    public static final int lh_color_toast_text_night = 2131102759;

    /**
     * Only one ID exists here for this color. There is no _night twin to switch to, so it resolves
     * to the same entry in both themes unless the resource itself varies by configuration.
     */
    public static final int lh_color_trade_num = 2131102760;

    /**
     * lh_color_white_text is 2131102765 and its _night twin is 2131102768. They are three apart
     * because the _default pair takes 2131102766 and 2131102767.
     */
    public static final int lh_color_white_text = 2131102765;

    public static final int lh_color_white_text_default = 2131102766;

    public static final int lh_color_white_text_default_night = 2131102767;

    public static final int lh_color_white_text_night = 2131102768;

    public static final int lh_content_gray = 2131102771;

    public static final int lh_content_gray_night = 2131102772;

    /**
     * lh_content_stroke and lh_cost_line_color have no _night entries in this class, unlike most
     * lh_ neighbours.
     */
    public static final int lh_content_stroke = 2131102773;

    public static final int lh_cost_line_color = 2131102774;

    public static final int lh_dialog_bg = 2131102775;

    public static final int lh_dialog_bg_night = 2131102776;

    public static final int lh_divider = 2131102777;

    public static final int lh_divider_night = 2131102778;

    public static final int lh_dp_color_green = 2131102779;

    public static final int lh_dp_color_green_night = 2131102780;

    public static final int lh_e5e5e5 = 2131102781;

    public static final int lh_e5e5e5_night = 2131102782;

    public static final int lh_eceef1_323232 = 2131102783;

    public static final int lh_eceef1_323232_night = 2131102784;

    /**
     * Field names are case-sensitive. lh_empty_C5CCD6 keeps its upper-case suffix and must be
     * written exactly that way by callers.
     */
    public static final int lh_empty_C5CCD6 = 2131102785;

    public static final int lh_empty_C5CCD6_night = 2131102786;

    /**
     * lh_fenshi_breath is 2131102789 and lh_fenshi_breath_night is 2131102792. The _d6 pair sorts
     * between them by name, so the gap is three.
     */
    public static final int lh_fenshi_breath = 2131102789;

    public static final int lh_fenshi_breath_d6 = 2131102790;

    public static final int lh_fenshi_breath_d6_night = 2131102791;

    public static final int lh_fenshi_breath_night = 2131102792;

    public static final int lh_fenshi_d4f0e9 = 2131102793;

    public static final int lh_fenshi_d4f0e9_night = 2131102794;

    public static final int lh_fenshi_fad4d4 = 2131102795;

    public static final int lh_fenshi_fad4d4_night = 2131102796;

    public static final int lh_ff5918 = 2131102799;

    public static final int lh_ff5918_night = 2131102800;

    public static final int lh_ff6900 = 2131102801;

    public static final int lh_ff6900_night = 2131102802;

    /**
     * lh_ff8401 has no _night twin, unlike the lh_ff5918, lh_ff6900 and lh_ffba00 entries around
     * it.
     */
    public static final int lh_ff8401 = 2131102803;

    public static final int lh_ffba00 = 2131102804;

    public static final int lh_ffba00_night = 2131102805;

    public static final int lh_ffbc23 = 2131102806;

    public static final int lh_ffbc23_night = 2131102807;

    /**
     * lh_gray is 2131102815 and lh_gray_night is 2131102827, twelve apart. Every lh_gray_ entry
     * with a suffix sorts between the two.
     */
    public static final int lh_gray = 2131102815;

    public static final int lh_gray_9FA8B4 = 2131102816;

    public static final int lh_gray_9FA8B4_night = 2131102817;

    /**
     * A shared hex-like suffix does not mean a shared resource. lh_gray_F8F8F8 is 2131102820 and
     * lh_color_f8f8f8 is 2131102690, two distinct IDs whose colors can differ.
     */
    public static final int lh_gray_DFDFDF = 2131102818;

    public static final int lh_gray_DFDFDF_night = 2131102819;

    public static final int lh_gray_F8F8F8 = 2131102820;

    public static final int lh_gray_F8F8F8_night = 2131102821;

    public static final int lh_gray_blue_F7F8FB = 2131102823;

    public static final int lh_gray_blue_F7F8FB_night = 2131102824;

    public static final int lh_gray_night = 2131102827;

    /**
     * lh_green is 2131102828 and lh_green_night is 2131102837. The suffixed green entries and the
     * _default pair fall between them by name.
     */
    public static final int lh_green = 2131102828;

    public static final int lh_green_02BD56 = 2131102829;

    public static final int lh_green_02BD56_night = 2131102830;

    public static final int lh_green_19A85E = 2131102831;

    public static final int lh_green_19A85E_night = 2131102832;

    public static final int lh_green_A9E1D4 = 2131102833;

    public static final int lh_green_A9E1D4_night = 2131102834;

    public static final int lh_green_default = 2131102835;

    public static final int lh_green_default_night = 2131102836;

    public static final int lh_green_night = 2131102837;

    public static final int lh_green_trans = 2131102838;

    public static final int lh_green_trans_night = 2131102839;

    public static final int lh_grey_29979797 = 2131102840;

    public static final int lh_grey_29979797_night = 2131102841;

    public static final int lh_grey_767680 = 2131102842;

    public static final int lh_grey_767680_night = 2131102843;

    public static final int lh_heatmap_green1 = 2131102844;

    public static final int lh_heatmap_green1_night = 2131102845;

    public static final int lh_heatmap_green2 = 2131102846;

    public static final int lh_heatmap_green2_night = 2131102847;

    public static final int lh_heatmap_green3 = 2131102848;

    public static final int lh_heatmap_green3_night = 2131102849;

    public static final int lh_heatmap_green_selected = 2131102850;

    public static final int lh_heatmap_green_selected_night = 2131102851;

    public static final int lh_heatmap_red1 = 2131102852;

    public static final int lh_heatmap_red1_night = 2131102853;

    public static final int lh_heatmap_red2 = 2131102854;

    public static final int lh_heatmap_red2_night = 2131102855;

    public static final int lh_heatmap_red3 = 2131102856;

    public static final int lh_heatmap_red3_night = 2131102857;

    public static final int lh_heatmap_red_selected = 2131102858;

    public static final int lh_heatmap_red_selected_night = 2131102859;

    /**
     * Pairs with no longer names between them stay adjacent, as here (2131102860 and 2131102861).
     * That is a result of sorting, not a rule to rely on.
     */
    public static final int lh_highlight_err = 2131102860;

    public static final int lh_highlight_err_night = 2131102861;

    public static final int lh_hint = 2131102862;

    public static final int lh_hint_night = 2131102863;

    public static final int lh_line_red = 2131102868;

    public static final int lh_line_red_night = 2131102869;

    public static final int lh_new_ffffff = 2131102870;

    public static final int lh_new_ffffff_night = 2131102871;

    public static final int lh_new_green = 2131102872;

    public static final int lh_new_green_default = 2131102873;

    public static final int lh_new_green_default_night = 2131102874;

    public static final int lh_new_green_night = 2131102875;

    public static final int lh_new_red = 2131102884;

    public static final int lh_new_red_default = 2131102885;

    public static final int lh_new_red_default_night = 2131102886;

    public static final int lh_new_red_night = 2131102887;

    public static final int lh_orange = 2131102896;

    public static final int lh_orange_night = 2131102897;

    public static final int lh_pink = 2131102898;

    public static final int lh_pink_night = 2131102899;

    /**
     * The three lh_plus_ colors have no _night entries, so a theme switch has no alternate ID for
     * them in this class.
     */
    public static final int lh_plus_blue = 2131102900;

    public static final int lh_plus_gray = 2131102901;

    public static final int lh_plus_red = 2131102902;

    public static final int lh_purple = 2131102905;

    public static final int lh_purple_night = 2131102906;

    public static final int lh_rect_bg = 2131102907;

    public static final int lh_rect_bg_new = 2131102908;

    public static final int lh_rect_bg_new_night = 2131102909;

    public static final int lh_rect_bg_night = 2131102910;

    /**
     * lh_red is 2131102911 and lh_red_night is 2131102916. lh_red_2 and lh_red_f8b6b6 with their
     * night twins sort between, giving a gap of five.
     */
    public static final int lh_red = 2131102911;

    public static final int lh_red_2 = 2131102912;

    public static final int lh_red_2_night = 2131102913;

    public static final int lh_red_f8b6b6 = 2131102914;

    public static final int lh_red_f8b6b6_night = 2131102915;

    public static final int lh_red_night = 2131102916;

    public static final int lh_red_trans = 2131102917;

    public static final int lh_red_trans_night = 2131102918;

    public static final int lh_segment_bg_303d75_selected = 2131102919;

    public static final int lh_segment_bg_303d75_selected_night = 2131102920;

    public static final int lh_segment_bg_selected = 2131102921;

    public static final int lh_segment_bg_selected_night = 2131102922;

    public static final int lh_segment_bg_unselected = 2131102923;

    public static final int lh_segment_bg_unselected_night = 2131102924;

    public static final int lh_shadow = 2131102929;

    public static final int lh_shadow_night = 2131102930;

    public static final int lh_tab_choosed_color = 2131102931;

    public static final int lh_tab_choosed_color_night = 2131102932;

    public static final int lh_tab_tv_919AA6 = 2131102933;

    public static final int lh_tab_tv_919AA6_night = 2131102934;

    public static final int lh_tab_tv_99A1AD = 2131102935;

    public static final int lh_tab_tv_99A1AD_night = 2131102936;

    /**
     * lh_text_gray_9ca4aa, lh_text_gray_capital and lh_text_green_00bf54 have no _night twins,
     * while lh_text_orange_1 just below does.
     */
    public static final int lh_text_gray_9ca4aa = 2131102937;

    public static final int lh_text_gray_capital = 2131102938;

    public static final int lh_text_green_00bf54 = 2131102939;

    public static final int lh_text_orange_1 = 2131102940;

    public static final int lh_text_orange_1_night = 2131102941;

    public static final int lh_theme_color_blue = 2131102942;

    public static final int lh_theme_color_blue_night = 2131102943;

    public static final int lh_toast_bg = 2131102944;

    public static final int lh_toast_bg_night = 2131102945;

    public static final int lh_trade_green = 2131102955;

    public static final int lh_trade_green_night = 2131102956;

    public static final int lh_trade_red = 2131102957;

    public static final int lh_trade_red_night = 2131102958;

    public static final int lh_trade_yellow = 2131102959;

    public static final int lh_trade_yellow_night = 2131102960;

    public static final int lh_transparent = 2131102992;

    public static final int lh_transparent_night = 2131102993;

    public static final int lh_transparent_white = 2131102994;

    public static final int lh_transparent_white_night = 2131102995;

    public static final int lh_yellow = 2131102998;

    public static final int lh_yellow_default = 2131102999;

    public static final int lh_yellow_default_night = 2131103000;

    public static final int lh_yellow_night = 2131103001;

    public static final int lh_zx_tag_999999 = 2131103002;

    public static final int lh_zx_tag_999999_night = 2131103003;

    public static final int light_gray = 2131103004;

    public static final int light_gray_night = 2131103005;

    public static final int lightgreen = 2131103006;

    public static final int linear_gradient = 2131103007;

    public static final int linear_gradient_night = 2131103008;

    public static final int linear_gradient_transparent = 2131103009;

    public static final int linear_gradient_transparent_night = 2131103010;

    public static final int lingzhanggu_select_textcolor = 2131103011;

    public static final int lingzhanggu_select_textcolor_night = 2131103012;

    public static final int lingzhanggu_unselect_textcolor = 2131103013;

    public static final int lingzhanggu_unselect_textcolor_night = 2131103014;

    public static final int list_buttom_divide_color = 2131103016;

    public static final int list_buttom_divide_color_night = 2131103017;

    /**
     * list_divide_color is 2131103018 and its _night twin is 2131103021. The _new pair
     * (2131103019, 2131103020) sorts between them.
     */
    public static final int list_divide_color = 2131103018;

    public static final int list_divide_color_new = 2131103019;

    public static final int list_divide_color_new_night = 2131103020;

    public static final int list_divide_color_night = 2131103021;

    public static final int list_divide_shallow_color = 2131103022;

    public static final int list_divide_shallow_color_night = 2131103023;

    public static final int list_item_bg = 2131103024;

    public static final int list_item_bg_night = 2131103025;

    /**
     * From list_view_pressed_color through log_in_text_color, each name has a single ID with no
     * _night entry.
     */
    public static final int list_view_pressed_color = 2131103026;

    public static final int list_viewhead_backgroudcolor = 2131103027;

    public static final int list_viewhead_textcolor = 2131103028;

    public static final int listview_code = 2131103029;

    public static final int listview_head_color = 2131103030;

    public static final int listview_name = 2131103031;

    public static final int log_in_text_color = 2131103032;

    public static final int login_background_color = 2131103033;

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
     * mainColor is the only camelCase name in this block. Its ID, 2131103374, is far above the
     * login_ entries before it, so no ordering assumption between distant names should be made
     * from nearby values.
     */
    public static final int mainColor = 2131103374;

    /**
     * The material_ entries come in day form only. No _night twins are declared for any of them
     * here.
     */
    public static final int material_blue_grey_800 = 2131103380;

    public static final int material_blue_grey_900 = 2131103381;

    public static final int material_blue_grey_950 = 2131103382;

    public static final int material_deep_teal_200 = 2131103384;

    public static final int material_deep_teal_500 = 2131103385;

    public static final int material_grey_100 = 2131103452;

    public static final int material_grey_300 = 2131103453;

    /**
     * material_grey_50 is 2131103454, between material_grey_300 (2131103453) and material_grey_600
     * (2131103455). Ordering is by name text, where "50" sorts after "300". Do not assume IDs
     * increase with the number in the name.
     */
    public static final int material_grey_50 = 2131103454;

    public static final int material_grey_600 = 2131103455;

    public static final int material_grey_800 = 2131103456;

    public static final int material_grey_850 = 2131103457;

    public static final int material_grey_900 = 2131103458;

    /**
     * Within the mgkh_ group, mgkh_bottom_dialog_bg and mgkh_kaihutip_dialog_bh have no _night
     * twins. Every other mgkh_ name here has one.
     */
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
     * mgkh_text_btn is 2131103494 and mgkh_text_btn_night is 2131103497. The _disable pair sorts
     * between them by name.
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
     * The two modify_pwd_force_tip_ colors are day-only, unlike the rest of the modify_pwd_ group.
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
     * moni_hhb_rank_textcolor, the two moni_login_ colors and moni_match_left_view have single IDs
     * with no _night twins.
     */
    public static final int moni_hhb_rank_textcolor = 2131103560;

    public static final int moni_history_game_enddate = 2131103561;

    public static final int moni_history_game_enddate_night = 2131103562;

    public static final int moni_login_forget_pwd_color = 2131103563;

    public static final int moni_login_tip_color = 2131103564;

    public static final int moni_mask = 2131103565;

    public static final int moni_mask_night = 2131103566;

    public static final int moni_match_left_view = 2131103567;

    public static final int moni_yunying_subtitle = 2131103569;

    public static final int moni_yunying_subtitle_night = 2131103570;

    public static final int more_divide_color = 2131103571;

    public static final int more_divide_color_night = 2131103572;

    /**
     * The mtrl_ entries have no _night twins, so the day/night naming used by the lh_ and login_
     * groups does not apply to them.
     */
    public static final int mtrl_btn_bg_color_selector = 2131103573;

    public static final int mtrl_btn_ripple_color = 2131103574;

    public static final int mtrl_btn_stroke_color_selector = 2131103575;

    public static final int mtrl_btn_text_btn_ripple_color = 2131103577;

    public static final int mtrl_btn_text_color_disabled = 2131103578;

    public static final int mtrl_btn_text_color_selector = 2131103579;

    public static final int mtrl_btn_transparent_bg_color = 2131103580;

    public static final int mtrl_chip_background_color = 2131103585;

    public static final int mtrl_chip_close_icon_tint = 2131103586;

    public static final int mtrl_chip_text_color = 2131103588;

    /**
     * The last value, 2131103595, is still below Integer.MAX_VALUE (2147483647). Every ID here is
     * a positive int, so comparing or sorting them as signed values keeps declaration order.
     */
    public static final int mtrl_fab_ripple_color = 2131103595;
}
