/*
 * Declares a final class whose only members are public static final int fields, one per colour
 * name, plus a static block at the end. It has no methods and no instance state, and nothing in it
 * reads or combines the values. Most fields get their number in the declaration, written in
 * decimal in some stretches and as 0x7f06.... hex literals in others; the compiler treats both
 * forms as the same int. Twenty-four fields are declared blank and get their numbers from the
 * static block. Names run broadly in character-code order, and the numbers mostly climb with them,
 * often one apart but with gaps.
 */
package unnamed;

/**
 * Colour resource identifiers.
 */
public final class ColorResourceIds2 {
    /**
     * The first field holds 2131099669. Because it is static final with a constant initializer, it
     * is a constant variable, so javac copies 2131099669 into every class that reads it. A change
     * here reaches that code only when that code is recompiled as well. The class declares no
     * constructor, so Java supplies a public no-argument one, but an instance would carry no state
     * because every field is static.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099669;
    /**
     * One above the line before (2131099669 to 2131099670). The _dark and _light names differ only
     * in spelling; nothing in the class links one to the other.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099670;
    public static final int abc_btn_colored_borderless_text_material = 2131099671;
    public static final int abc_btn_colored_text_material = 2131099672;
    public static final int abc_color_highlight_material = 2131099673;
    public static final int abc_decor_view_status_guard = 2131099674;
    public static final int abc_decor_view_status_guard_light = 2131099675;
    public static final int abc_hint_foreground_material_dark = 2131099676;
    public static final int abc_hint_foreground_material_light = 2131099677;
    public static final int abc_primary_text_disable_only_material_dark = 2131099678;
    public static final int abc_primary_text_disable_only_material_light = 2131099679;
    public static final int abc_primary_text_material_dark = 2131099680;
    public static final int abc_primary_text_material_light = 2131099681;
    /**
     * The four abc_search_url_text fields take the consecutive values 2131099682 to 2131099685 in
     * name order. The bare name comes first because a name that is a prefix of a longer one sorts
     * before it.
     */
    public static final int abc_search_url_text = 2131099682;
    public static final int abc_search_url_text_normal = 2131099683;
    public static final int abc_search_url_text_pressed = 2131099684;
    public static final int abc_search_url_text_selected = 2131099685;
    public static final int abc_secondary_text_material_dark = 2131099686;
    public static final int abc_secondary_text_material_light = 2131099687;
    public static final int abc_tint_btn_checkable = 2131099688;
    public static final int abc_tint_default = 2131099689;
    public static final int abc_tint_edittext = 2131099690;
    public static final int abc_tint_seek_thumb = 2131099691;
    public static final int abc_tint_spinner = 2131099692;
    public static final int abc_tint_switch_track = 2131099693;
    /**
     * 2131099694 follows 2131099693 on the line above, so this stretch rises in steps of one.
     */
    public static final int accent_material_dark = 2131099694;
    public static final int accent_material_light = 2131099695;
    /**
     * The value jumps from 2131099695 on the line above to 2131099705 here, a step of 10. A
     * field's number therefore cannot be worked out by adding one to its neighbour's; each value
     * must be read from its own declaration.
     */
    public static final int add_account_text = 2131099705;
    /**
     * Sits one above add_account_text (2131099705 and 2131099706). A name and the same name with
     * _night are linked only by their spelling: no code in this class maps one to the other, and
     * the distance between the two is not fixed.
     */
    public static final int add_account_text_night = 2131099706;
    public static final int add_bg = 2131099707;
    public static final int add_qs_tip_bg_color = 2131099708;
    public static final int add_qs_tip_bg_color_night = 2131099709;
    public static final int add_qs_tip_text_color = 2131099710;
    public static final int add_qs_tip_text_color_night = 2131099711;
    public static final int add_stock_tv_already_in_model_color = 2131099712;
    public static final int add_stock_tv_already_in_model_color_night = 2131099713;
    public static final int add_stock_tv_not_in_model_color = 2131099714;
    public static final int add_stock_tv_not_in_model_color_night = 2131099715;
    public static final int add_sub_bg = 2131099716;
    public static final int add_sub_bg_night = 2131099717;
    public static final int addtech_label_backgroud = 2131099718;
    public static final int addtech_label_backgroud_night = 2131099719;
    /**
     * Jumps by 67, from 2131099719 on the line above to 2131099786.
     */
    public static final int all_dg_background = 2131099786;
    public static final int all_dg_background_night = 2131099787;
    /**
     * The hex-like digits in this name have no arithmetic link to the field's value, 2131099788.
     * The number is simply the literal on the right.
     */
    public static final int alpha_00000000_33000000 = 2131099788;
    public static final int alpha_00000000_33000000_night = 2131099789;
    public static final int alpha_05000000_33000000 = 2131099790;
    public static final int alpha_05000000_33000000_night = 2131099791;
    public static final int alpha_layer_color = 2131099792;
    public static final int alpha_layer_color_night = 2131099793;
    public static final int androidx_core_ripple_material_light = 2131099794;
    public static final int androidx_core_secondary_text_default_material_light = 2131099795;
    public static final int app_background_color = 2131099796;
    public static final int app_background_color_night = 2131099797;
    public static final int app_search_hint = 2131099798;
    public static final int app_search_hint_night = 2131099799;
    public static final int app_theme_color_red = 2131099800;
    public static final int app_theme_color_red_night = 2131099801;
    public static final int app_title_text_color = 2131099802;
    public static final int app_title_text_color_night = 2131099803;
    public static final int apply_blue_btn_color = 2131099804;
    public static final int apply_blue_btn_color_night = 2131099805;
    public static final int apply_item_bg = 2131099806;
    public static final int apply_item_bg_night = 2131099807;
    public static final int apply_item_display = 2131099808;
    public static final int apply_query_content_color = 2131099809;
    public static final int apply_query_content_color_night = 2131099810;
    public static final int apply_query_text_color = 2131099811;
    public static final int apply_query_text_color_night = 2131099812;
    public static final int apply_query_text_tip_color = 2131099813;
    public static final int apply_query_text_tip_color_night = 2131099814;
    public static final int apply_separator = 2131099815;
    public static final int apply_separator_night = 2131099816;
    public static final int apply_text_bg_color_press = 2131099817;
    public static final int apply_text_bg_color_press_night = 2131099818;
    public static final int apply_text_dark_color = 2131099819;
    public static final int apply_text_dark_color_night = 2131099820;
    public static final int apply_text_light_color = 2131099821;
    public static final int apply_text_light_color_night = 2131099822;
    public static final int apply_title_text_color = 2131099823;
    public static final int apply_title_text_color_night = 2131099824;
    public static final int ark_tab_select_color = 2131099825;
    public static final int ark_tab_select_color_night = 2131099826;
    /**
     * The four arrow_intent fields hold 2131099827 to 2131099830, one apart, so no _night field
     * sits between any of them.
     */
    public static final int arrow_intent_buy = 2131099827;
    public static final int arrow_intent_in = 2131099828;
    public static final int arrow_intent_out = 2131099829;
    public static final int arrow_intent_sell = 2131099830;
    public static final int assist_text_color = 2131099831;
    public static final int audio_lock_pagetitle_color = 2131099832;
    public static final int audio_notifycation_title = 2131099833;
    public static final int audio_zixun_rhythm = 2131099834;
    public static final int audio_zixun_rhythm_pressed = 2131099835;
    public static final int auxiliary_background_color = 2131099836;
    public static final int auxiliary_border_color = 2131099837;
    public static final int auxiliary_card_background_color = 2131099838;
    public static final int auxiliary_separator_color = 2131099839;
    /**
     * Rises by 8 from 2131099839 to 2131099847.
     */
    public static final int background_floating_material_dark = 2131099847;
    public static final int background_floating_material_light = 2131099848;
    /**
     * A step of two (2131099848 to 2131099850) separates this pair from the floating_material pair
     * above.
     */
    public static final int background_material_dark = 2131099850;
    public static final int background_material_light = 2131099851;
    public static final int bankuai_gg_header = 2131099855;
    public static final int bankuai_gg_header_night = 2131099856;
    public static final int bankuai_gg_pressed = 2131099857;
    public static final int bankuai_item_click = 2131099858;
    public static final int bankuai_item_click_night = 2131099859;
    public static final int bankuai_item_divider = 2131099860;
    public static final int bankuai_item_divider_night = 2131099861;
    public static final int bankuai_item_unclick_night = 2131099862;
    public static final int banner_line = 2131099863;
    public static final int banner_line_night = 2131099864;
    public static final int bar_green_hk_fund = 2131099865;
    public static final int bar_green_hk_fund_night = 2131099866;
    public static final int bar_red_hk_fund = 2131099867;
    public static final int bar_red_hk_fund_night = 2131099868;
    public static final int bg_black = 2131099869;
    public static final int bg_color_f9f9f9 = 2131099870;
    public static final int bg_color_f9f9f9_night = 2131099871;
    public static final int bg_dialog_filter = 2131099872;
    /**
     * bg_divide_color and its three longer variants run from 2131099873 to 2131099876 in
     * character-code order. The two _new names come before _night because, after the shared "_n",
     * 'e' (101) sorts below 'i' (105).
     */
    public static final int bg_divide_color = 2131099873;
    public static final int bg_divide_color_new = 2131099874;
    public static final int bg_divide_color_new_night = 2131099875;
    /**
     * Although this is the _night twin of bg_divide_color, it sits three above it (2131099876
     * against 2131099873), because the two _new names sort between them.
     */
    public static final int bg_divide_color_night = 2131099876;
    public static final int bg_ffffff_252528 = 2131099877;
    public static final int bg_ffffff_252528_night = 2131099878;
    public static final int bg_firstpage_new = 2131099879;
    public static final int bg_firstpage_new_night = 2131099880;
    public static final int bg_firstpage_node_new = 2131099881;
    public static final int bg_firstpage_node_new_night = 2131099882;
    public static final int bg_grey = 2131099883;
    /**
     * 2131099885 is two above bg_grey's 2131099883.
     */
    public static final int bg_stock_button = 2131099885;
    public static final int bg_stock_button_click = 2131099886;
    public static final int bg_stock_button_click_night = 2131099887;
    public static final int bg_stock_button_night = 2131099888;
    public static final int biaozhu_bg_chuang = 2131099889;
    public static final int biaozhu_bg_chuang_night = 2131099890;
    public static final int biaozhu_bg_dr = 2131099891;
    public static final int biaozhu_bg_dr_night = 2131099892;
    public static final int biaozhu_bg_ganggu = 2131099893;
    public static final int biaozhu_bg_ganggu_night = 2131099894;
    public static final int biaozhu_bg_gjs = 2131099895;
    public static final int biaozhu_bg_gjs_night = 2131099896;
    public static final int biaozhu_bg_new = 2131099897;
    public static final int biaozhu_bg_new_night = 2131099898;
    public static final int biaozhu_bg_uk = 2131099899;
    public static final int biaozhu_bg_uk_night = 2131099900;
    public static final int biaozhu_bg_us = 2131099901;
    public static final int biaozhu_bg_us_night = 2131099902;
    public static final int biaozhu_bg_you = 2131099903;
    public static final int biaozhu_bg_you_night = 2131099904;
    public static final int biaozhu_text_color = 2131099905;
    public static final int biaozhu_text_color_night = 2131099906;
    public static final int bid_background_color = 2131099907;
    public static final int bid_background_color_night = 2131099908;
    public static final int bid_circle_bg = 2131099909;
    public static final int bid_circle_bg_night = 2131099910;
    public static final int bid_green_circle_bg = 2131099911;
    public static final int bid_green_circle_bg_night = 2131099912;
    /**
     * black holds 2131099914, two above bid_green_circle_bg_night.
     */
    public static final int black = 2131099914;
    public static final int black_000000 = 2131099915;
    public static final int black_000000_08 = 2131099916;
    public static final int black_000000_08_night = 2131099917;
    /**
     * black_000000_night (2131099918) comes after the _08 pair because '0' (48) sorts below 'n'
     * (110). That leaves it three above black_000000.
     */
    public static final int black_000000_night = 2131099918;
    /**
     * The six fields from here to black_F5000000 hold the consecutive values 2131099919 to
     * 2131099924, so none of them has a _night field beside it.
     */
    public static final int black_19000000 = 2131099919;
    public static final int black_1E1E1E = 2131099920;
    public static final int black_202020 = 2131099921;
    public static final int black_323232 = 2131099922;
    public static final int black_99000000 = 2131099923;
    public static final int black_F5000000 = 2131099924;
    /**
     * black_know, at 2131099927, is three above black_F5000000.
     */
    public static final int black_know = 2131099927;
    public static final int black_low_overlay = 2131099928;
    public static final int blue = 2131099929;
    public static final int blue_0CA3B0 = 2131099930;
    public static final int blue_0CA3B0_night = 2131099931;
    /**
     * blue_165DFF (2131099932) is three below blue_1A4691EE on the next line (2131099935).
     */
    public static final int blue_165DFF = 2131099932;
    public static final int blue_1A4691EE = 2131099935;
    public static final int blue_1A4691EE_night = 2131099936;
    public static final int blue_334691EE = 2131099937;
    public static final int blue_334691EE_night = 2131099938;
    /**
     * Java names are case-sensitive, so blue_4691EE here and blue_4691ee two lines down are
     * separate fields with different values, 2131099939 and 2131099941. Typing one case when the
     * other is meant still compiles and yields the other number.
     */
    public static final int blue_4691EE = 2131099939;
    public static final int blue_4691EE_night = 2131099940;
    /**
     * The lowercase twin sorts after the uppercase one because 'E' is 69 and 'e' is 101. Its
     * value, 2131099941, is two above blue_4691EE.
     */
    public static final int blue_4691ee = 2131099941;
    public static final int blue_4691ee_night = 2131099942;
    /**
     * blue_4D4691EE (2131099943) comes before blue_4c4691EE (2131099945) because uppercase 'D'
     * (68) sorts below lowercase 'c' (99). These two names differ in a letter, not just in case.
     */
    public static final int blue_4D4691EE = 2131099943;
    public static final int blue_4D4691EE_night = 2131099944;
    public static final int blue_4c4691EE = 2131099945;
    public static final int blue_4c4691EE_night = 2131099946;
    public static final int blue_5170DC = 2131099947;
    public static final int blue_7eb2f3 = 2131099948;
    public static final int blue_7eb2f3_night = 2131099949;
    public static final int blue_814691ee = 2131099950;
    public static final int blue_814691ee_night = 2131099951;
    public static final int blue_B34691EE = 2131099952;
    public static final int blue_B34691EE_night = 2131099953;
    public static final int blue_CCB7D7FE = 2131099954;
    public static final int blue_CCB7D7FE_night = 2131099955;
    public static final int blue_color = 2131099956;
    public static final int blue_color_night = 2131099957;
    public static final int blue_e5ffffff = 2131099958;
    /**
     * blur_bg_color_night, at 2131099961, is three above blue_e5ffffff.
     */
    public static final int blur_bg_color_night = 2131099961;
    public static final int bottom_divide_bg = 2131099962;
    public static final int bottom_divide_bg_night = 2131099963;
    public static final int bright_foreground_disabled_material_dark = 2131099964;
    public static final int bright_foreground_disabled_material_light = 2131099965;
    public static final int bright_foreground_inverse_material_dark = 2131099966;
    public static final int bright_foreground_inverse_material_light = 2131099967;
    public static final int bright_foreground_material_dark = 2131099968;
    public static final int bright_foreground_material_light = 2131099969;
    public static final int brown_5A607A = 2131099970;
    public static final int brown_5A607A_night = 2131099971;
    /**
     * Rises by 5 from the 2131099971 on the line above.
     */
    public static final int bs_share_dialog_bg = 2131099976;
    public static final int bs_share_dialog_btn_bg_end = 2131099977;
    public static final int bs_share_dialog_btn_bg_start = 2131099978;
    public static final int bs_share_dialog_name = 2131099979;
    public static final int bs_share_dialog_name_night = 2131099980;
    public static final int bs_share_dialog_stock_name_bg = 2131099981;
    public static final int bs_share_dialog_stock_name_bg_night = 2131099982;
    public static final int buffett_bottom_line = 2131099983;
    public static final int buffett_common_notice_text = 2131099984;
    public static final int buffett_global_bg = 2131099985;
    public static final int buffett_global_bg_night = 2131099986;
    public static final int buffett_keyboard_bg = 2131099987;
    public static final int buffett_new_black = 2131099988;
    public static final int buffett_new_red = 2131099989;
    public static final int buffett_ocr_dark = 2131099990;
    public static final int buffett_ocr_preview_title_bg = 2131099991;
    public static final int buffett_photo_edit_save_bg = 2131099992;
    public static final int buffett_pic_check_no = 2131099993;
    public static final int buffett_systemsetting_text = 2131099994;
    public static final int buffett_text_gray_color = 2131099995;
    public static final int buffett_theme = 2131099996;
    public static final int buffett_title = 2131099997;
    public static final int buffett_white = 2131099998;
    /**
     * 2131100001 is three above the value on the line before, 2131099998.
     */
    public static final int button_bg_grey = 2131100001;
    public static final int button_material_dark = 2131100004;
    public static final int button_material_light = 2131100005;
    public static final int button_normal = 2131100006;
    public static final int button_selected = 2131100007;
    public static final int buttonbar_normal = 2131100008;
    public static final int buttonbar_selected = 2131100009;
    public static final int buttorbar_selectTextColor = 2131100010;
    public static final int buttorbar_selectTextColor_night = 2131100011;
    public static final int buttorbar_unSelectTextColor = 2131100012;
    public static final int buttorbar_unSelectTextColor_night = 2131100013;
    /**
     * cancel_text holds 2131100015. The four blank candidate_ fields below get 2131100016 to
     * 2131100019 from the static block, which fills the numbers up to capital_yunying_sub_color's
     * 2131100020.
     */
    public static final int cancel_text = 2131100015;
    /**
     * Declared without an initializer, so it is a blank final. The compiler requires the static
     * block at the end of the class to assign it exactly once, and that block gives it 2131100016.
     * Until the block runs the field reads 0, but nothing in this class reads it earlier.
     */
    public static final int candidate_background;
    /**
     * A blank final like the one above, set to 2131100017 later. Without a constant initializer it
     * is not a constant variable, so unlike the initialized fields it cannot be a switch case
     * label or an annotation value.
     */
    public static final int candidate_normal;
    /**
     * Set to 2131100018 in the static block. Another class that reads it gets the value at run
     * time through this class, which triggers this class's initialization, rather than from a
     * number copied in at compile time.
     */
    public static final int candidate_other;
    /**
     * The last of the blank candidate_ group. The static block assigns it 2131100019, one below
     * capital_yunying_sub_color on the next line.
     */
    public static final int candidate_recommended;
    /**
     * 2131100020 follows directly on the static-block value of candidate_recommended.
     */
    public static final int capital_yunying_sub_color = 2131100020;
    public static final int capital_yunying_sub_color_night = 2131100021;
    public static final int capital_yunying_title_color = 2131100022;
    public static final int capital_yunying_title_color_night = 2131100023;
    public static final int cardview_dark_background = 2131100024;
    public static final int cardview_light_background = 2131100025;
    public static final int cardview_shadow_end_color = 2131100026;
    public static final int cardview_shadow_start_color = 2131100027;
    public static final int cas_bg_color = 2131100028;
    public static final int cas_bg_color_night = 2131100029;
    public static final int cas_content_font_color = 2131100030;
    public static final int cas_content_font_color_night = 2131100031;
    public static final int cbasview_adinfo_textcolor = 2131100032;
    public static final int cbasview_adinfo_textcolor_highlight = 2131100033;
    public static final int cbasview_btn_clean = 2131100034;
    public static final int cbasview_info_item_pressed_bg = 2131100035;
    public static final int cbasview_userinfo_textcolor = 2131100036;
    public static final int cbasview_userinfo_textcolor_highlight = 2131100037;
    public static final int cbasview_webinfo_textcolor = 2131100038;
    public static final int cbasview_webinfo_textcolor_highlight = 2131100039;
    public static final int cbasview_window_bg = 2131100040;
    public static final int cc_function_normal = 2131100041;
    public static final int cc_function_normal_night = 2131100042;
    public static final int cc_function_pressed = 2131100043;
    public static final int cc_function_pressed_night = 2131100044;
    public static final int cc_list_item_bind_txt_color = 2131100045;
    public static final int cc_list_item_bind_txt_color_night = 2131100046;
    public static final int cc_list_item_id_font_color = 2131100047;
    public static final int cc_list_item_id_font_color_night = 2131100048;
    public static final int cc_list_item_name_font_color = 2131100049;
    public static final int cc_list_item_name_font_color_night = 2131100050;
    public static final int ccg_cc_all = 2131100051;
    public static final int ccg_cc_all_night = 2131100052;
    public static final int ccg_protocol = 2131100053;
    public static final int ccg_protocol_night = 2131100054;
    public static final int ccg_qs_account = 2131100055;
    public static final int ccg_qs_account_night = 2131100056;
    public static final int ccg_qs_name = 2131100057;
    public static final int ccg_qs_name_night = 2131100058;
    public static final int cfqxx_bg = 2131100059;
    public static final int cfqxx_bg_night = 2131100060;
    public static final int cfqxx_text_color = 2131100061;
    public static final int cfqxx_text_color_night = 2131100062;
    /**
     * channel_text_color_normal, at 2131100065, is three above cfqxx_text_color_night.
     */
    public static final int channel_text_color_normal = 2131100065;
    public static final int chart_all_data_tag = 2131100066;
    public static final int chart_all_data_tag_night = 2131100067;
    public static final int chart_flow_title_color = 2131100068;
    public static final int chart_flow_title_color_night = 2131100069;
    public static final int chart_notice_bg_color = 2131100070;
    public static final int chart_notice_bg_color_night = 2131100071;
    public static final int chart_price_tag = 2131100072;
    public static final int chart_price_tag_night = 2131100073;
    public static final int chart_setting_divider_color = 2131100074;
    public static final int chart_setting_divider_color_night = 2131100075;
    public static final int chart_setting_type_ring_unselected_color = 2131100076;
    public static final int chart_setting_type_selected_color = 2131100077;
    public static final int chart_setting_type_unselected_color = 2131100078;
    public static final int chart_tools_bg_color = 2131100079;
    public static final int chart_tools_bg_color_night = 2131100080;
    public static final int checkbox_themeable_attribute_color = 2131100081;
    public static final int chicang_account_text_color = 2131100082;
    public static final int chicang_account_text_color_night = 2131100083;
    public static final int chicangpk_data_text = 2131100084;
    public static final int chicangpk_data_text_kui = 2131100085;
    public static final int chicangpk_line_bg = 2131100086;
    public static final int chicangpk_pop_bg = 2131100087;
    public static final int chicangpk_share_bg = 2131100088;
    public static final int chicangpk_share_text = 2131100089;
    public static final int chicangpk_solid_text = 2131100090;
    public static final int chicangpk_top_bg = 2131100091;
    public static final int chicangpk_zyk_explain_text = 2131100092;
    public static final int clean_cache_bg = 2131100093;
    public static final int clip_title_bg_color = 2131100094;
    public static final int clip_view_circle_color = 2131100095;
    public static final int collection_background = 2131100096;
    public static final int collection_background_night = 2131100097;
    public static final int collection_banner = 2131100098;
    public static final int collection_banner_night = 2131100099;
    public static final int collection_bottom_background = 2131100100;
    public static final int collection_bottom_background_night = 2131100101;
    public static final int collection_bottom_del_disable_textcolor = 2131100102;
    public static final int collection_bottom_del_disable_textcolor_night = 2131100103;
    public static final int collection_bottom_del_textcolor = 2131100104;
    public static final int collection_bottom_del_textcolor_night = 2131100105;
    public static final int collection_bottom_splitline = 2131100106;
    public static final int collection_bottom_splitline_night = 2131100107;
    public static final int collection_content_textColor = 2131100108;
    public static final int collection_content_textColor_night = 2131100109;
    public static final int collection_splitline = 2131100110;
    public static final int collection_splitline_night = 2131100111;
    public static final int collection_text = 2131100112;
    public static final int collection_text_night = 2131100113;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (2131100114 to 2131100116) sort before
     * color_000000 because their sixth characters, 'A' (65) and 'P' (80), are below the underscore
     * (95).
     */
    public static final int colorAccent = 2131100114;
    public static final int colorPrimary = 2131100115;
    public static final int colorPrimaryDark = 2131100116;
    /**
     * color_000000 holds 2131100117, one above colorPrimaryDark.
     */
    public static final int color_000000 = 2131100117;
    public static final int color_000000_60 = 2131100118;
    /**
     * color_00042c jumps 14, from color_000000_60's 2131100118 to 2131100132.
     */
    public static final int color_00042c = 2131100132;
    public static final int color_00252525 = 2131100133;
    /**
     * color_00fafafa (2131100153) is 20 above color_00252525 on the line before.
     */
    public static final int color_00fafafa = 2131100153;
    public static final int color_0b9aa6_12909c = 2131100156;
    public static final int color_0d666666_0da9a9a9 = 2131100157;
    public static final int color_0d666666_0da9a9a9_night = 2131100158;
    public static final int color_0d666666_0da9a9a9_press = 2131100159;
    public static final int color_0d666666_0da9a9a9_press_night = 2131100160;
    public static final int color_0f000000_0fffffff = 2131100173;
    public static final int color_0f000000_0fffffff_night = 2131100174;
    public static final int color_10131f = 2131100177;
    public static final int color_136dff = 2131100181;
    public static final int color_165dff = 2131100182;
    public static final int color_19000000_19ffffff = 2131100189;
    public static final int color_19000000_19ffffff_night = 2131100190;
    public static final int color_194691EE = 2131100191;
    public static final int color_194691EE_night = 2131100192;
    public static final int color_19E93030 = 2131100193;
    public static final int color_19E93030_night = 2131100194;
    /**
     * The mixed case inside this name (1Ae93030) is part of the identifier, so a reference must
     * match it letter for letter.
     */
    public static final int color_1Ae93030_1Afd4332 = 2131100195;
    public static final int color_1Ae93030_1Afd4332_night = 2131100196;
    /**
     * A step of 16, from 2131100196 to 2131100212.
     */
    public static final int color_26FF801A = 2131100212;
    public static final int color_26FF801A_night = 2131100213;
    public static final int color_334691ee_333d76b8 = 2131100228;
    public static final int color_334691ee_333d76b8_night = 2131100229;
    public static final int color_33e93030_33fd4332 = 2131100230;
    public static final int color_33e93030_33fd4332_night = 2131100231;
    /**
     * color_3aa66b_12909c_night (2131100239) comes before color_3aa66b_2d8052 (2131100240) because
     * '1' sorts below '2'.
     */
    public static final int color_3aa66b_12909c_night = 2131100239;
    public static final int color_3aa66b_2d8052 = 2131100240;
    public static final int color_3aa66b_2d8052_night = 2131100241;
    /**
     * color_4DF6F6F6_252525 jumps 34, from 2131100241 to 2131100275.
     */
    public static final int color_4DF6F6F6_252525 = 2131100275;
    public static final int color_4DF6F6F6_252525_night = 2131100276;
    public static final int color_4DFF801A = 2131100277;

  /**
   * Its twin, color_4DFF801A, holds 2131100277 on the line above. The indentation changes from
   * this line on, which makes no difference to the compiler.
   */
  public static final int color_4DFF801A_night = 2131100278;

  /**
   * color_4c4c4c (2131100279) comes after color_4DFF801A_night because uppercase 'D' (68) sorts
   * below lowercase 'c' (99).
   */
  public static final int color_4c4c4c = 2131100279;

  public static final int color_4c4c4c_night = 2131100280;

  /**
   * A step of 13, from 2131100280 to 2131100293.
   */
  public static final int color_5e606a = 2131100293;

  public static final int color_666666_191919 = 2131100296;

  public static final int color_666666_191919_night = 2131100297;

  /**
   * Two casings of this name exist as separate fields: color_666666_A9A9A9 (2131100300) and
   * color_666666_a9a9a9 (2131100302), each with its own _night field. The case a caller types
   * decides which id it gets.
   */
  public static final int color_666666_A9A9A9 = 2131100300;

  public static final int color_666666_A9A9A9_night = 2131100301;

  /**
   * The lowercase twin of color_666666_A9A9A9, two above it at 2131100302.
   */
  public static final int color_666666_a9a9a9 = 2131100302;

  public static final int color_666666_a9a9a9_night = 2131100303;

  /**
   * This field (2131100311) comes before color_66f6f6f6_66252525 (2131100312) because uppercase
   * 'F' sorts below lowercase 'f'. The two names differ in letter case as well as in the _night
   * suffix, and Java treats them as unrelated identifiers.
   */
  public static final int color_66f6F6F6_66252525_night = 2131100311;

  public static final int color_66f6f6f6_66252525 = 2131100312;

  /**
   * color_798392 holds 2131100314, two above the line before.
   */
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

  /**
   * The color_E93030_020202 pair and the uppercase color_F pairs after it (2131100343 to
   * 2131100348) sort after digit-led names and before color_acidblue, because uppercase letters
   * fall between digits and lowercase letters in character codes.
   */
  public static final int color_E93030_020202 = 2131100343;

  public static final int color_E93030_020202_night = 2131100344;

  public static final int color_F5F5F5_020202 = 2131100345;

  public static final int color_F5F5F5_020202_night = 2131100346;

  public static final int color_F7F8FB = 2131100347;

  public static final int color_F7F8FB_night = 2131100348;

  /**
   * color_acidblue, at 2131100358, is 10 above color_F7F8FB_night.
   */
  public static final int color_acidblue = 2131100358;

  /**
   * color_background_layer1 through color_background_weak (2131100368 to 2131100377) hold
   * consecutive values, so none of them has a _night field beside it. The hx_color_background
   * fields further down, by contrast, pair each name with a _night field.
   */
  public static final int color_background_layer1 = 2131100368;

  public static final int color_background_layer2 = 2131100369;

  /**
   * layer2_2 follows layer2 because a prefix sorts first, and it comes before layer3 because '2'
   * is below '3'.
   */
  public static final int color_background_layer2_2 = 2131100370;

  public static final int color_background_layer3 = 2131100371;

  public static final int color_background_layer4 = 2131100372;

  public static final int color_background_mask_level1 = 2131100373;

  public static final int color_background_mask_level2 = 2131100374;

  public static final int color_background_mask_level3 = 2131100375;

  public static final int color_background_nav = 2131100376;

  public static final int color_background_weak = 2131100377;

  /**
   * color_bbbbbb_888888 is eight above color_background_weak (2131100377 to 2131100385).
   */
  public static final int color_bbbbbb_888888 = 2131100385;

  public static final int color_bbbbbb_888888_night = 2131100386;

  public static final int color_blue = 2131100392;

  public static final int color_border_bt = 2131100393;

  public static final int color_brand_primary = 2131100394;

  /**
   * color_button_black_default (2131100395) through color_button_grey_text_default (2131100401)
   * rise in steps of two.
   */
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
   * The color_blindness variants (2131100412 and 2131100413) sit between
   * color_call_auction_rank_down_bg (2131100411) and its _night field (2131100414), because "_c"
   * sorts before "_n".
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

  /**
   * color_cyan, at 2131100428, is four above color_cccccc_666666_night.
   */
  public static final int color_cyan = 2131100428;

  public static final int color_d6ebff = 2131100429;

  /**
   * Jumps 12 from color_d6ebff's 2131100429.
   */
  public static final int color_dddddd_282828 = 2131100441;

  public static final int color_dddddd_282828_night = 2131100442;

  /**
   * color_divider_level1 (2131100452) is followed at once by level2 (2131100453); only level2 has
   * a _night field in this group.
   */
  public static final int color_divider_level1 = 2131100452;

  public static final int color_divider_level2 = 2131100453;

  public static final int color_divider_level2_night = 2131100454;

  public static final int color_e4faff = 2131100455;

  public static final int color_e5e5e5_1b1b1e = 2131100459;

  public static final int color_e5e5e5_1b1b1e_night = 2131100460;

  public static final int color_e5e5e5_27272c = 2131100463;

  public static final int color_e5e5e5_27272c_night = 2131100464;

  public static final int color_e93030_fd4332 = 2131100472;

  public static final int color_e93030_fd4332_night = 2131100473;

  public static final int color_eaeaeb = 2131100475;

  public static final int color_eaeaeb_night = 2131100476;

  public static final int color_eceef1 = 2131100488;

  public static final int color_ee382f = 2131100490;

  public static final int color_ee382f_night = 2131100491;

  /**
   * The color_eeeeee_ fields sort by their second hex group as text, so 000000, 191919, 222222,
   * 282828 and 2e2e2e appear in that order, with values from 2131100493 to 2131100508 and gaps
   * between some pairs.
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

  public static final int color_f7e4ff = 2131100534;

  public static final int color_fafafa = 2131100537;

  /**
   * color_ff252525 jumps 11, from color_fafafa's 2131100537 to 2131100548.
   */
  public static final int color_ff252525 = 2131100548;

  public static final int color_fffafafa = 2131100562;

  public static final int color_fffcdc = 2131100563;

  /**
   * color_ffffff holds 2131100564. The longer color_ffffff_ names below sort after it because it
   * is a prefix of each of them.
   */
  public static final int color_ffffff = 2131100564;

  public static final int color_ffffff_1E1E1E = 2131100569;

  public static final int color_ffffff_1E1E1E_night = 2131100570;

  /**
   * color_ffffff_2 (2131100575) sorts after color_ffffff_1E1E1E_night because '2' is above '1'.
   */
  public static final int color_ffffff_2 = 2131100575;

  public static final int color_ffffff_292929 = 2131100580;

  public static final int color_ffffff_292929_night = 2131100581;

  /**
   * color_ffffff_3 (2131100582) comes after the 292929 pair because '2' sorts below '3'.
   */
  public static final int color_ffffff_3 = 2131100582;

  public static final int color_ffffff_4 = 2131100587;

  /**
   * color_ffffff_60 (2131100588) directly follows color_ffffff_4 (2131100587). Digits are compared
   * as characters, so '4' comes before '6' whatever the lengths.
   */
  public static final int color_ffffff_60 = 2131100588;

  public static final int color_ffffff_b3ffffff = 2131100591;

  public static final int color_ffffff_b3ffffff_night = 2131100592;

  public static final int color_ffffff_dddddd = 2131100593;

  public static final int color_ffffff_dddddd_night = 2131100594;

  public static final int color_ffffff_ffffff = 2131100595;

  public static final int color_ffffff_ffffff_night = 2131100596;

  /**
   * color_foreground_layer1, layer1_2 and layer2 take 2131100598 to 2131100600, following the same
   * prefix rule as the background layers above.
   */
  public static final int color_foreground_layer1 = 2131100598;

  public static final int color_foreground_layer1_2 = 2131100599;

  public static final int color_foreground_layer2 = 2131100600;

  public static final int color_gold = 2131100601;

  /**
   * color_green, at 2131100604, is three above color_gold.
   */
  public static final int color_green = 2131100604;

  public static final int color_green_1A7fb2f3 = 2131100605;

  public static final int color_green_1A7fb2f3_night = 2131100606;

  public static final int color_green_7fb2f3 = 2131100607;

  public static final int color_green_7fb2f3_night = 2131100608;

  /**
   * color_grey_01 to color_grey_06 take six consecutive values, 2131100609 to 2131100614. Nothing
   * in the code ties the digits in each name to its value.
   */
  public static final int color_grey_01 = 2131100609;

  public static final int color_grey_02 = 2131100610;

  public static final int color_grey_03 = 2131100611;

  public static final int color_grey_04 = 2131100612;

  public static final int color_grey_05 = 2131100613;

  public static final int color_grey_06 = 2131100614;

  public static final int color_indigo = 2131100615;

  public static final int color_orange = 2131100617;

  public static final int color_permission_dialog_background = 2131100618;

  public static final int color_permission_dialog_background_night = 2131100619;

  public static final int color_permission_dialog_background_shadow = 2131100620;

  /**
   * color_price_down, down_crypto, even, even_distribution, up and up_crypto hold 2131100621 to
   * 2131100626, one apart.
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

  /**
   * color_shadow is 13 above color_red_f16f6f_night (2131100630 to 2131100643).
   */
  public static final int color_shadow = 2131100643;

  public static final int color_shadow_night = 2131100644;

  public static final int color_status_error = 2131100647;

  public static final int color_status_info = 2131100648;

  public static final int color_status_success = 2131100649;

  public static final int color_status_warning = 2131100650;

  /**
   * color_text_inverse jumps 11, from color_status_warning's 2131100650 to 2131100661.
   */
  public static final int color_text_inverse = 2131100661;

  /**
   * color_text_link is two above color_text_inverse; the five color_text_ names after it follow at
   * 2131100664 to 2131100668.
   */
  public static final int color_text_link = 2131100663;

  public static final int color_text_primary = 2131100664;

  public static final int color_text_quaternary = 2131100665;

  public static final int color_text_secondary = 2131100666;

  public static final int color_text_tertiary = 2131100667;

  public static final int color_text_white_brand = 2131100668;

  /**
   * Six above color_text_white_brand (2131100668 to 2131100674).
   */
  public static final int color_transparent_acidblue = 2131100674;

  public static final int color_transparent_blue = 2131100675;

  public static final int color_transparent_cyan = 2131100676;

  public static final int color_transparent_gold = 2131100677;

  public static final int color_transparent_green = 2131100678;

  public static final int color_transparent_green_crypto = 2131100679;

  /**
   * color_transparent_indigo (2131100682) is three above color_transparent_green_crypto.
   */
  public static final int color_transparent_indigo = 2131100682;

  public static final int color_transparent_orange = 2131100683;

  public static final int color_transparent_purple = 2131100684;

  public static final int color_transparent_red = 2131100685;

  public static final int color_transparent_red_crypto = 2131100686;

  public static final int color_transparent_yellow = 2131100689;

  /**
   * color_visualization_01 to _09 hold 2131100690 to 2131100698. They are followed by _divider,
   * _primary and _tooltip at 2131100699 to 2131100701.
   */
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

  /**
   * color_yellow is four above color_visualization_tooltip (2131100701 to 2131100705).
   */
  public static final int color_yellow = 2131100705;

  public static final int color_yellow_ffa660 = 2131100706;

  public static final int color_yellow_ffa660_night = 2131100707;

  public static final int com_sina_weibo_sdk_blue = 2131100724;

  public static final int com_sina_weibo_sdk_loginview_text_color = 2131100725;

  /**
   * common_notice_text is 15 above the field on the line before (2131100725 to 2131100740).
   */
  public static final int common_notice_text = 2131100740;

  public static final int common_notice_text_night = 2131100741;

  /**
   * common_text (2131100742) and common_text_night (2131100746) are four apart, so adding one to a
   * name's value does not give the value of its _night field.
   */
  public static final int common_text = 2131100742;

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
   * condition_new_order_confirm_submit_textcolor_night (2131100761) comes before the _submit
   * variant (2131100762) because 'n' (110) sorts below 's' (115).
   */
  public static final int condition_new_order_confirm_submit_textcolor_submit = 2131100762;

  /**
   * costline_guide_background_color is three above the line before (2131100762 to 2131100765).
   */
  public static final int costline_guide_background_color = 2131100765;

  public static final int costline_guide_background_color_night = 2131100766;

  public static final int costline_guide_button_divide_color = 2131100767;

  public static final int costline_guide_button_divide_color_night = 2131100768;

  public static final int costline_guide_button_textcolor = 2131100769;

  public static final int costline_guide_button_textcolor_night = 2131100770;

  public static final int costline_guide_textcolor_gray = 2131100771;

  public static final int costline_guide_textcolor_gray_night = 2131100772;

  /**
   * coupon_gradient_yellow_end (2131100773) comes before _start (2131100774) only by spelling;
   * neither has a _night field beside it.
   */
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

  /**
   * crypto_green_color is five above create_group_tv_tip_text_color_night (2131100787 to
   * 2131100792).
   */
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
   * curve_cursor (2131100808), curve_cursor_color (2131100809) and curve_cursor_night
   * (2131100810): the _color variant sits between the name and its _night field because 'c' sorts
   * below 'n'.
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
   * curve_floater_backgroundColor (2131100816) comes before curve_floater_bg because, after the
   * shared 'b', 'a' sorts below 'g'.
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

  /**
   * curve_grid (2131100826) and curve_grid_night (2131100831) are five apart. The divider_color
   * and dotted_line_color pairs sort between them because 'd' is below 'n'.
   */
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
   * The danmaku_100_ group holds 2131100850 to 2131100857 as four pairs, _1, _2, _bor and _text,
   * each followed by its _night field.
   */
  public static final int danmaku_100_1 = 2131100850;

  public static final int danmaku_100_1_night = 2131100851;

  public static final int danmaku_100_2 = 2131100852;

  public static final int danmaku_100_2_night = 2131100853;

  public static final int danmaku_100_bor = 2131100854;

  public static final int danmaku_100_bor_night = 2131100855;

  public static final int danmaku_100_text = 2131100856;

  public static final int danmaku_100_text_night = 2131100857;

  /**
   * danmaku_101_ repeats the same four pairs at 2131100858 to 2131100865, eight above the matching
   * danmaku_100_ fields.
   */
  public static final int danmaku_101_1 = 2131100858;

  public static final int danmaku_101_1_night = 2131100859;

  public static final int danmaku_101_2 = 2131100860;

  public static final int danmaku_101_2_night = 2131100861;

  public static final int danmaku_101_bor = 2131100862;

  public static final int danmaku_101_bor_night = 2131100863;

  public static final int danmaku_101_text = 2131100864;

  public static final int danmaku_101_text_night = 2131100865;

  /**
   * danmaku_102_ has three pairs (_1, _2 and _text), not four, so its run is six values,
   * 2131100866 to 2131100871.
   */
  public static final int danmaku_102_1 = 2131100866;

  public static final int danmaku_102_1_night = 2131100867;

  public static final int danmaku_102_2 = 2131100868;

  public static final int danmaku_102_2_night = 2131100869;

  public static final int danmaku_102_text = 2131100870;

  public static final int danmaku_102_text_night = 2131100871;

  /**
   * danmaku_103_ also has three pairs, at 2131100872 to 2131100877.
   */
  public static final int danmaku_103_1 = 2131100872;

  public static final int danmaku_103_1_night = 2131100873;

  public static final int danmaku_103_2 = 2131100874;

  public static final int danmaku_103_2_night = 2131100875;

  public static final int danmaku_103_text = 2131100876;

  public static final int danmaku_103_text_night = 2131100877;

  /**
   * danmaku_104_ has the same three pairs, at 2131100878 to 2131100883.
   */
  public static final int danmaku_104_1 = 2131100878;

  public static final int danmaku_104_1_night = 2131100879;

  public static final int danmaku_104_2 = 2131100880;

  public static final int danmaku_104_2_night = 2131100881;

  public static final int danmaku_104_text = 2131100882;

  public static final int danmaku_104_text_night = 2131100883;

  /**
   * danmaku_1acedd sorts after danmaku_104_text_night because, after the shared '1', 'a' is above
   * '0'; it sorts before danmaku_200 because '1' is below '2'.
   */
  public static final int danmaku_1acedd = 2131100884;

  public static final int danmaku_1acedd_night = 2131100885;

  /**
   * danmaku_200_ has five pairs (_1, _2, _3, _edittext and _text), filling 2131100886 to
   * 2131100895.
   */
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

  /**
   * danmaku_6cc497, at 2131100908, follows the danmaku_202_ group because '6' is above '2'.
   */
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
   * danmaku_zd_click_dark and _light (2131100930 and 2131100931) are adjacent, so neither has a
   * _night field beside it.
   */
  public static final int danmaku_zd_click_dark = 2131100930;

  public static final int danmaku_zd_click_light = 2131100931;

  /**
   * The danmaku_zd_ shadow and highlight names each come in _e and _s forms with _night fields,
   * filling 2131100932 to 2131100943.
   */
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

    /**
     * dayfont is three above dark_grey (2131100945 to 2131100948).
     */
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

    public static final int description_text_color = 2131100968;

    public static final int design_bottom_navigation_shadow_color = 2131100969;

    public static final int design_box_stroke_color = 2131100970;

    /**
     * design_dark_default_color_background through design_dark_default_color_surface are 13 fields
     * at 2131100971 to 2131100983. The design_default_color_ set below has the same 13 suffixes at
     * 2131100984 to 2131100996, so each value there is exactly 13 above its dark counterpart.
     */
    public static final int design_dark_default_color_background = 2131100971;

    public static final int design_dark_default_color_error = 2131100972;

    public static final int design_dark_default_color_on_background = 2131100973;

    public static final int design_dark_default_color_on_error = 2131100974;

    public static final int design_dark_default_color_on_primary = 2131100975;

    public static final int design_dark_default_color_on_secondary = 2131100976;

    public static final int design_dark_default_color_on_surface = 2131100977;

    public static final int design_dark_default_color_primary = 2131100978;

    public static final int design_dark_default_color_primary_dark = 2131100979;

    public static final int design_dark_default_color_primary_variant = 2131100980;

    public static final int design_dark_default_color_secondary = 2131100981;

    public static final int design_dark_default_color_secondary_variant = 2131100982;

    public static final int design_dark_default_color_surface = 2131100983;

    /**
     * design_default_color_background (2131100984) is design_dark_default_color_background plus
     * 13, because both sets hold the same suffixes in the same order with no gaps.
     */
    public static final int design_default_color_background = 2131100984;

    public static final int design_default_color_error = 2131100985;

    public static final int design_default_color_on_background = 2131100986;

    public static final int design_default_color_on_error = 2131100987;

    public static final int design_default_color_on_primary = 2131100988;

    public static final int design_default_color_on_secondary = 2131100989;

    public static final int design_default_color_on_surface = 2131100990;

    public static final int design_default_color_primary = 2131100991;

    public static final int design_default_color_primary_dark = 2131100992;

    public static final int design_default_color_primary_variant = 2131100993;

    public static final int design_default_color_secondary = 2131100994;

    public static final int design_default_color_secondary_variant = 2131100995;

    public static final int design_default_color_surface = 2131100996;

    public static final int design_error = 2131100997;

    /**
     * The seven design_fab_ fields (2131100998 to 2131101004) sort by spelling: shadow end, mid
     * and start come first, then stroke end and top, each inner before outer.
     */
    public static final int design_fab_shadow_end_color = 2131100998;

    public static final int design_fab_shadow_mid_color = 2131100999;

    public static final int design_fab_shadow_start_color = 2131101000;

    public static final int design_fab_stroke_end_inner_color = 2131101001;

    public static final int design_fab_stroke_end_outer_color = 2131101002;

    public static final int design_fab_stroke_top_inner_color = 2131101003;

    public static final int design_fab_stroke_top_outer_color = 2131101004;

    public static final int design_icon_tint = 2131101005;

    public static final int design_snackbar_background_color = 2131101006;

    public static final int detail_price_dialog = 2131101007;

    /**
     * dialog_bg_color is two above detail_price_dialog (2131101007 to 2131101009).
     */
    public static final int dialog_bg_color = 2131101009;

    public static final int dialog_bg_color_night = 2131101010;

    public static final int dialog_divide = 2131101012;

    public static final int dialog_divide_night = 2131101013;

    /**
     * dialog_fade_end is two above dialog_divide_night (2131101013 to 2131101015).
     */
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

    /**
     * A blank final; the static block sets it to 2131101029, one below its _night field two lines
     * down (2131101030).
     */
    public static final int dialog_standrad_bg_color;

    public static final int dialog_standrad_bg_color_night = 2131101030;

    /**
     * Blank; the static block gives it 2131101031, which sits between
     * dialog_standrad_bg_color_night (2131101030) and its own _night field (2131101032).
     */
    public static final int dialog_standrad_red_btn_color;

    public static final int dialog_standrad_red_btn_color_night = 2131101032;

    /**
     * Blank; set to 2131101033 in the static block. Because it has no initializer, the compiler
     * would reject any read of it inside this class's static code that came before the block
     * assigns it.
     */
    public static final int dialog_standrad_text_color;

    public static final int dialog_standrad_text_color_night = 2131101034;

    /**
     * dialogplus_black_overlay is three above dialog_standrad_text_color_night (2131101034 to
     * 2131101037).
     */
    public static final int dialogplus_black_overlay = 2131101037;

    public static final int dialogplus_card_shadow = 2131101038;

    /**
     * die_end, die_end_night, die_start and die_start_night fill 2131101039 to 2131101042;
     * zhang_end and zhang_start near the end of the class have the same four-field shape.
     */
    public static final int die_end = 2131101039;

    public static final int die_end_night = 2131101040;

    public static final int die_start = 2131101041;

    public static final int die_start_night = 2131101042;

    public static final int dim_circle = 2131101043;

    public static final int dim_circle_night = 2131101044;

    public static final int dim_foreground_disabled_material_dark = 2131101045;

    public static final int dim_foreground_disabled_material_light = 2131101046;

    public static final int dim_foreground_material_dark = 2131101047;

    public static final int dim_foreground_material_light = 2131101048;

    /**
     * Four above dim_foreground_material_light (2131101048 to 2131101052).
     */
    public static final int discover_top_tab_text_color = 2131101052;

    public static final int discover_top_tab_text_color_night = 2131101053;

    /**
     * divide_bg is five above discover_top_tab_text_color_night (2131101053 to 2131101058).
     */
    public static final int divide_bg = 2131101058;

    public static final int divide_bg_night = 2131101059;

    /**
     * divider_color (2131101060), divider_color_curve and its _night field (2131101061 and
     * 2131101062), then divider_color_night (2131101063): the _curve names come first because 'c'
     * sorts below 'n'.
     */
    public static final int divider_color = 2131101060;

    public static final int divider_color_curve = 2131101061;

    public static final int divider_color_curve_night = 2131101062;

    public static final int divider_color_night = 2131101063;

    /**
     * dividercolor (2131101064) comes after divider_color_night because '_' (95) sorts below 'c'
     * (99).
     */
    public static final int dividercolor = 2131101064;

    public static final int dividercolor_night = 2131101065;

    public static final int dividerlinecolor = 2131101066;

    public static final int dividerlinecolor_night = 2131101067;

    /**
     * Jumps 54, from dividerlinecolor_night's 2131101067 to 2131101121.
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

    /**
     * draw_line_bt_bg (2131101153) comes before draw_line_btn_bg because, after "bt", '_' (95)
     * sorts below 'n' (110).
     */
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

    public static final int dstx_voice_assistant_background_night = 2131101174;

    /**
     * dxjl_chakan_txt_color is three above the line before (2131101174 to 2131101177).
     */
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

    public static final int dxjl_stockname_txt_color = 2131101197;

    public static final int dxjl_stockname_txt_color_night = 2131101198;

    public static final int dxjl_tab = 2131101199;

    public static final int dxjl_tab_night = 2131101200;

    public static final int dxjl_time_txt_color = 2131101201;

    public static final int dxjl_time_txt_color_night = 2131101202;

    public static final int dzd_divider_color = 2131101203;

    public static final int dzd_divider_color_night = 2131101204;

    public static final int dzd_groupview_bg_color = 2131101205;

    public static final int dzd_groupview_bg_color_night = 2131101206;

    /**
     * dzdt_date_bg (2131101207) follows the dzd_ fields because 't' (116) sorts above '_' (95).
     */
    public static final int dzdt_date_bg = 2131101207;

    public static final int dzdt_date_bg_night = 2131101208;

    public static final int edit_input_list_shadow_bg = 2131101209;

    public static final int edit_input_stroke_color = 2131101210;

    public static final int edit_input_stroke_color_night = 2131101211;

    public static final int edit_input_success = 2131101212;

    public static final int edit_input_success_night = 2131101213;

    public static final int edit_input_transparent_bg = 2131101214;

    public static final int edithead_fix_bg = 2131101215;

    public static final int edithead_fix_bg_night = 2131101216;

    public static final int edittext_hint_text_color = 2131101217;

    public static final int edittext_nickname_bottom_line = 2131101218;

    /**
     * Three above edittext_nickname_bottom_line (2131101218 to 2131101221).
     */
    public static final int emoticons_indicator_select_color = 2131101221;

    public static final int entry_mark_bg = 2131101222;

    public static final int entry_mark_bg_night = 2131101223;

    public static final int entry_mark_mark = 2131101224;

    public static final int entry_mark_mark_night = 2131101225;

    public static final int entry_title = 2131101226;

    public static final int entry_title_night = 2131101227;

    public static final int error_color_material_dark = 2131101228;

    public static final int error_color_material_light = 2131101229;

    public static final int falcon_dialog_negative = 2131101236;

    /**
     * A jump of 14, from 2131101236 to 2131101250.
     */
    public static final int feed_auto_background = 2131101250;

    public static final int feed_auto_background_night = 2131101251;

    /**
     * The feedback_ names follow feed_auto_ because, at their fifth character, 'b' (98) is above
     * '_' (95).
     */
    public static final int feedback_bg = 2131101252;

    public static final int feedback_bg_night = 2131101253;

    public static final int feedback_dialog_background_color = 2131101254;

    public static final int feedback_dialog_background_color_night = 2131101255;

    public static final int feedback_dialog_bg = 2131101256;

    public static final int feedback_dialog_bg_night = 2131101257;

    public static final int feedback_dialog_divider_color = 2131101258;

    public static final int feedback_dialog_divider_color_night = 2131101259;

    public static final int feedback_dialog_last_text_color = 2131101260;

    public static final int feedback_dialog_last_text_color_night = 2131101261;

    public static final int feedback_dialog_stamp_color = 2131101262;

    public static final int feedback_dialog_stamp_color_night = 2131101263;

    public static final int feedback_dialog_support_color = 2131101264;

    public static final int feedback_dialog_support_color_night = 2131101265;

    public static final int feedback_dialog_text_color = 2131101266;

    public static final int feedback_dialog_text_color_night = 2131101267;

    public static final int feedback_item_color = 2131101268;

    public static final int feedback_item_color_night = 2131101269;

    public static final int feedback_reply_content_color = 2131101270;

    public static final int feedback_reply_content_color_night = 2131101271;

    public static final int feedback_reply_time_color = 2131101272;

    public static final int feedback_reply_time_color_night = 2131101273;

    public static final int feedback_search_window_bottom = 2131101274;

    public static final int feedback_search_window_bottom_night = 2131101275;

    public static final int feedback_sendpage_cotent_bg = 2131101276;

    public static final int feedback_sendpage_cotent_bg_night = 2131101277;

    public static final int feedback_sendpage_hint_text = 2131101278;

    public static final int feedback_sendpage_hint_text_night = 2131101279;

    public static final int feedback_sendpage_text_title = 2131101280;

    public static final int feedback_sendpage_text_title_night = 2131101281;

    public static final int feedback_sendpage_title = 2131101282;

    public static final int feedback_sendpage_title_night = 2131101283;

    public static final int feedback_text_color_blue = 2131101284;

    public static final int feedback_text_color_blue_night = 2131101285;

    public static final int feishi_overlay_night_shape = 2131101286;

    /**
     * fenshiTab_ (2131101287) sorts after feishi_ because "fei" is below "fen", and before
     * fenshi_bk because 'T' (84) is below '_' (95).
     */
    public static final int fenshiTab_voice_access_bg = 2131101287;

    public static final int fenshiTab_voice_access_bg_night = 2131101288;

    public static final int fenshiTab_voice_access_question_text_color = 2131101289;

    public static final int fenshiTab_voice_access_question_text_color_night = 2131101290;

    public static final int fenshiTab_voice_access_tip_text_color = 2131101291;

    public static final int fenshiTab_voice_access_tip_text_color_night = 2131101292;

    public static final int fenshi_bk_more_bg_color = 2131101293;

    public static final int fenshi_bk_more_bg_color_night = 2131101294;

    public static final int fenshi_bk_more_btn_bg_normal_color = 2131101295;

    public static final int fenshi_bk_more_btn_bg_normal_color_night = 2131101296;

    public static final int fenshi_bk_more_btn_bg_pressed_color = 2131101297;

    public static final int fenshi_bk_more_btn_bg_pressed_color_night = 2131101298;

    public static final int fenshi_bk_more_btn_other_text_color = 2131101299;

    public static final int fenshi_bk_more_btn_other_text_color_night = 2131101300;

    public static final int fenshi_bk_more_divide_line_color = 2131101301;

    public static final int fenshi_bk_more_divide_line_color_night = 2131101302;

    public static final int fenshi_bk_more_layout = 2131101303;

    public static final int fenshi_bk_more_layout_night = 2131101304;

    public static final int fenshi_bk_more_textcolor = 2131101305;

    public static final int fenshi_bk_more_textcolor_night = 2131101306;

    public static final int fenshi_desc_bg = 2131101307;

    public static final int fenshi_desc_bg_night = 2131101308;

    public static final int fenshi_fund_data_color_green = 2131101309;

    public static final int fenshi_fund_data_color_green_night = 2131101310;

    public static final int fenshi_fund_flow_bg = 2131101311;

    public static final int fenshi_fund_flow_bg_night = 2131101312;

    public static final int fenshi_fund_flow_block_green = 2131101313;

    public static final int fenshi_fund_flow_block_green_night = 2131101314;

    public static final int fenshi_fund_flow_red = 2131101315;

    public static final int fenshi_fund_flow_red_night = 2131101316;

    public static final int fenshi_fund_trend_button_background_color_night = 2131101317;

    public static final int fenshi_fund_trend_button_background_color_press_night = 2131101318;

    public static final int fenshi_fund_trend_feed_back_bg = 2131101319;

    public static final int fenshi_fund_trend_feed_back_bg_night = 2131101320;

    public static final int fenshi_fund_trend_feed_back_text = 2131101321;

    public static final int fenshi_fund_trend_feed_back_text_night = 2131101322;

    public static final int fenshi_fund_trend_load_text = 2131101323;

    public static final int fenshi_fund_trend_load_text_night = 2131101324;

    public static final int fenshi_gg_news_item_impot_text = 2131101325;

    public static final int fenshi_gg_news_item_impot_text_night = 2131101326;

    public static final int fenshi_gg_news_item_pressed_layoutbac_night = 2131101327;

    public static final int fenshi_gg_news_item_title = 2131101328;

    public static final int fenshi_gg_news_item_title_night = 2131101329;

    public static final int fenshi_headline_bg = 2131101330;

    public static final int fenshi_headline_bg_night = 2131101331;

    public static final int fenshi_headline_dstx_content = 2131101332;

    public static final int fenshi_headline_dstx_content_night = 2131101333;

    public static final int fenshi_headline_dstx_dialog_bg = 2131101334;

    public static final int fenshi_headline_dstx_dialog_bg_night = 2131101335;

    public static final int fenshi_headline_dstx_dialog_time = 2131101336;

    public static final int fenshi_headline_dstx_dialog_time_bg = 2131101337;

    public static final int fenshi_headline_dstx_dialog_time_bg_night = 2131101338;

    public static final int fenshi_headline_dstx_dialog_time_night = 2131101339;

    public static final int fenshi_headline_dstx_dialog_url = 2131101340;

    public static final int fenshi_headline_dstx_dialog_url_night = 2131101341;

    public static final int fenshi_headline_dstx_dialog_word = 2131101342;

    public static final int fenshi_headline_dstx_dialog_word_night = 2131101343;

    public static final int fenshi_land_bankuai_item_bg = 2131101344;

    public static final int fenshi_land_bankuai_item_bg_night = 2131101345;

    public static final int fenshi_land_bankuai_item_line = 2131101346;

    public static final int fenshi_land_bankuai_item_line_night = 2131101347;

    public static final int fenshi_land_bankuai_text = 2131101348;

    public static final int fenshi_land_bankuai_text_night = 2131101349;

    public static final int fenshi_land_bankuai_text_red = 2131101350;

    public static final int fenshi_land_bankuai_text_red_night = 2131101351;

    public static final int fenshi_land_bg = 2131101352;

    public static final int fenshi_land_bg_night = 2131101353;

    public static final int fenshi_land_root_text_sec = 2131101354;

    public static final int fenshi_land_root_text_sec_night = 2131101355;

    public static final int fenshi_lastday_shoupanjia = 2131101356;

    public static final int fenshi_lastday_shoupanjia_night = 2131101357;

    public static final int fenshi_news_type_bg = 2131101358;

    public static final int fenshi_news_type_bg_night = 2131101359;

    public static final int fenshi_news_type_tv_adver_color = 2131101360;

    public static final int fenshi_news_type_tv_adver_color_night = 2131101361;

    public static final int fenshi_news_type_tv_other_color = 2131101362;

    public static final int fenshi_news_type_tv_other_color_night = 2131101363;

    public static final int fenshi_overlay_bg = 2131101364;

    public static final int fenshi_overlay_bg_night = 2131101365;

    public static final int fenshi_overlay_normal_bg = 2131101366;

// Color resource id constants.
    public static final int fenshi_overlay_normal_bg_night = 2131101367;
    /**
     * fenshi_overlay_normal_shape (2131101368) is followed directly by the press pair at
     * 2131101369, so no _night field sits beside it.
     */
    public static final int fenshi_overlay_normal_shape = 2131101368;
    public static final int fenshi_overlay_press_bg = 2131101369;
    public static final int fenshi_overlay_press_bg_night = 2131101370;
    public static final int fenshi_pop_bg = 2131101371;
    public static final int fenshi_pop_bg_night = 2131101372;
    public static final int fenshi_pop_land_bg = 2131101373;
    public static final int fenshi_pop_text = 2131101374;
    public static final int fenshi_pop_text_night = 2131101375;
    public static final int fenshi_pop_top_line = 2131101376;
    public static final int fenshi_pop_top_line_night = 2131101377;
    public static final int fenshi_pop_touming_bg = 2131101378;
    public static final int fenshi_pop_zijin_flow_color = 2131101379;
    public static final int fenshi_pop_zijin_flow_color_night = 2131101380;
    public static final int fenshi_pop_zijin_rec_green_bg = 2131101381;
    public static final int fenshi_pop_zijin_rec_green_bg_night = 2131101382;
    public static final int fenshi_pop_zijin_rec_red_bg = 2131101383;
    public static final int fenshi_pop_zijin_rec_red_bg_night = 2131101384;
    public static final int fenshi_pop_zijin_top_number = 2131101385;
    public static final int fenshi_pop_zijin_top_number_night = 2131101386;
    public static final int fenshi_pop_zijin_wanyuan_text = 2131101387;
    public static final int fenshi_pop_zijin_wanyuan_text_night = 2131101388;
    public static final int fenshi_qh_cjmx_kp_bg = 2131101389;
    public static final int fenshi_qh_cjmx_kp_bg_night = 2131101390;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg = 2131101391;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg_night = 2131101392;
    public static final int fenshi_qh_tb_cjmx_title_tips_text = 2131101393;
    public static final int fenshi_qh_tb_cjmx_title_tips_text_night = 2131101394;
    public static final int fenshi_tab_border_color = 2131101395;
    public static final int fenshi_tab_border_color_night = 2131101396;
    public static final int fenshi_tab_color = 2131101397;
    public static final int fenshi_tab_color_night = 2131101398;
    public static final int fenshi_tab_color_select = 2131101399;
    public static final int fenshi_tab_color_select_night = 2131101400;
    public static final int fenshi_tab_redline = 2131101401;
    public static final int fenshi_tab_redline_night = 2131101402;
    /**
     * Spelled fensih as it stands. It sorts after fenshi_tab_redline_night because, at the fifth
     * character, 'i' (105) is above 'h' (104).
     */
    public static final int fensih_gg_news_item_import_bac = 2131101403;
    public static final int fensih_gg_news_item_import_bac_night = 2131101404;
    public static final int fensih_gg_news_item_stick_bac = 2131101405;
    public static final int fensih_gg_news_item_stick_bac_night = 2131101406;
    public static final int finance_theme_title_text_color = 2131101407;
    public static final int finance_theme_title_text_color_night = 2131101408;
    /**
     * first_black is three above finance_theme_title_text_color_night (2131101408 to 2131101411).
     */
    public static final int first_black = 2131101411;
    public static final int first_divider = 2131101412;
    public static final int first_financial_tag = 2131101413;
    public static final int first_financial_tag_night = 2131101414;
    public static final int first_financial_tag_text = 2131101415;
    public static final int first_financial_tag_text_night = 2131101416;
    public static final int first_item_normal = 2131101417;
    public static final int first_page_background_color = 2131101418;
    public static final int first_page_background_color_night = 2131101419;
    public static final int first_page_divider_color = 2131101420;
    public static final int first_page_divider_color_night = 2131101421;
    public static final int first_page_foreground_color = 2131101422;
    public static final int first_page_foreground_color_night = 2131101423;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color = 2131101424;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color_night = 2131101425;
    public static final int first_page_fund_selected_recommended_item_title_text_color = 2131101426;
    public static final int first_page_fund_selected_recommended_item_title_text_color_night = 2131101427;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color = 2131101428;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color_night = 2131101429;
    public static final int first_page_fund_selected_recommended_item_value_text_color = 2131101430;
    public static final int first_page_fund_selected_recommended_item_value_text_color_night = 2131101431;
    public static final int first_page_fund_selected_recommended_title_text_color = 2131101432;
    public static final int first_page_fund_selected_recommended_title_text_color_night = 2131101433;
    public static final int first_page_main_text_color = 2131101434;
    public static final int first_page_main_text_color_night = 2131101435;
    public static final int first_page_new_entry_text_color = 2131101436;
    public static final int first_page_new_entry_text_color_night = 2131101437;
    public static final int first_page_page_index_selected_color = 2131101438;
    public static final int first_page_secondary_text_color = 2131101439;
    public static final int first_page_secondary_text_color_night = 2131101440;
    public static final int first_tab_normal = 2131101441;
    public static final int first_tab_press = 2131101442;
    /**
     * firstpage_ names sort after first_ names because 'p' is above '_'; this one holds
     * 2131101443, one above first_tab_press.
     */
    public static final int firstpage_entrylist_item_textcolor = 2131101443;
    public static final int firstpage_entrylist_item_textcolor_night = 2131101444;
    public static final int firstpage_node_bg = 2131101445;
    public static final int firstpage_node_bg_night = 2131101446;
    public static final int firstpage_node_pressed_bg = 2131101447;
    public static final int firstpage_node_pressed_bg_night = 2131101448;
    public static final int flash_buy_color = 2131101449;
    public static final int flash_buy_color_night = 2131101450;
    public static final int flash_buy_press_color = 2131101451;
    public static final int flash_buy_press_color_night = 2131101452;
    public static final int flash_order_cancel_text_color = 2131101453;
    public static final int flash_order_cancel_text_color_night = 2131101454;
    public static final int flash_order_chicang_solid_color = 2131101455;
    public static final int flash_order_chicang_solid_color_night = 2131101456;
    public static final int flash_order_chicang_solid_color_press = 2131101457;
    public static final int flash_order_chicang_solid_color_press_night = 2131101458;
    public static final int flash_order_chicang_stroke_color = 2131101459;
    public static final int flash_order_chicang_stroke_color_night = 2131101460;
    public static final int flash_order_first_jiaoyi_color = 2131101461;
    public static final int flash_order_first_jiaoyi_color_night = 2131101462;
    public static final int flash_order_first_jiaoyi_color_press = 2131101463;
    public static final int flash_order_first_jiaoyi_color_press_night = 2131101464;
    public static final int flash_order_guide_bg = 2131101465;
    public static final int flash_order_popup_view_color = 2131101466;
    public static final int flash_order_popup_view_color_night = 2131101467;
    public static final int flash_order_top_divider_color = 2131101468;
    public static final int flash_order_top_divider_color_night = 2131101469;
    public static final int flash_order_zhangting_solid_color = 2131101470;
    public static final int flash_order_zhangting_solid_color_night = 2131101471;
    public static final int flash_order_zhangting_solid_color_press = 2131101472;
    public static final int flash_order_zhangting_solid_color_press_night = 2131101473;
    public static final int flash_sale_color = 2131101474;
    public static final int flash_sale_color_night = 2131101475;
    public static final int flash_sale_press_color = 2131101476;
    public static final int flash_sale_press_color_night = 2131101477;
    /**
     * follow_stockname_bg jumps 11, from 2131101477 to 2131101488.
     */
    public static final int follow_stockname_bg = 2131101488;
    public static final int follow_stockname_bg_night = 2131101489;
    public static final int forecast_analysis_and_trend_font = 2131101490;
    public static final int forecast_analysis_and_trend_font_night = 2131101491;
    public static final int forecast_analysis_period = 2131101492;
    public static final int forecast_analysis_period_night = 2131101493;
    public static final int forecast_trend = 2131101494;
    public static final int forecast_trend_night = 2131101495;
    public static final int forecast_zero_increase_standard_line = 2131101496;
    public static final int forecast_zero_increase_standard_line_night = 2131101497;
    /**
     * Four above forecast_zero_increase_standard_line_night (2131101497 to 2131101501).
     */
    public static final int foreground_material_dark = 2131101501;
    public static final int foreground_material_light = 2131101502;
    /**
     * Another step of four, from 2131101502 to 2131101506.
     */
    public static final int formstock_btn_unclick = 2131101506;
    public static final int formstock_btn_unclick_night = 2131101507;
    public static final int formstock_result_btn_unclick = 2131101508;
    public static final int formstock_result_btn_unclick_night = 2131101509;
    public static final int formstock_section_bg = 2131101510;
    public static final int formstock_section_bg_pressed = 2131101511;
    public static final int fp_text_color_gray = 2131101512;
    public static final int fp_text_color_gray_night = 2131101513;
    public static final int frame_stack_line = 2131101514;
    public static final int frame_stack_text = 2131101515;
    public static final int full_speed_tips_text = 2131101516;
    public static final int full_speed_tips_text_night = 2131101517;
    public static final int function_dialog_bg = 2131101518;
    public static final int function_dialog_bg_night = 2131101519;
    public static final int function_press_bg = 2131101520;
    public static final int function_press_bg_night = 2131101521;
    public static final int fund_account_text_color = 2131101522;
    public static final int fund_analysis_chart_background_line = 2131101523;
    public static final int fund_analysis_chart_background_line_night = 2131101524;
    public static final int fund_analysis_chart_bar_negative = 2131101525;
    public static final int fund_analysis_chart_bar_negative_night = 2131101526;
    public static final int fund_analysis_chart_bar_positive = 2131101527;
    public static final int fund_analysis_chart_bar_positive_night = 2131101528;
    public static final int fund_analysis_chart_line = 2131101529;
    public static final int fund_analysis_chart_line_night = 2131101530;
    public static final int fund_analysis_chart_line_spj = 2131101531;
    public static final int fund_analysis_chart_line_spj_night = 2131101532;
    public static final int fund_analysis_tab_selected_text = 2131101533;
    public static final int fund_analysis_tab_selected_text_night = 2131101534;
    public static final int fund_first_page_aptitude_text_color = 2131101535;
    public static final int fund_first_page_aptitude_text_color_night = 2131101536;
    public static final int fund_first_page_background = 2131101537;
    public static final int fund_first_page_background_night = 2131101538;
    public static final int fund_first_page_deadline_text_color = 2131101539;
    public static final int fund_first_page_deadline_text_color_night = 2131101540;
    public static final int fund_first_page_earnings_color = 2131101541;
    public static final int fund_first_page_earnings_color_night = 2131101542;
    public static final int fund_first_page_entry_notice_color = 2131101543;
    public static final int fund_first_page_entry_notice_color_night = 2131101544;
    public static final int fund_first_page_entry_subject_color = 2131101545;
    public static final int fund_first_page_entry_subject_color_night = 2131101546;
    public static final int fund_first_page_features_bg_color = 2131101547;
    public static final int fund_first_page_features_desc_color = 2131101548;
    public static final int fund_first_page_features_desc_color_night = 2131101549;
    public static final int fund_first_page_features_name_color = 2131101550;
    public static final int fund_first_page_features_name_color_night = 2131101551;
    public static final int fund_first_page_features_rate_color = 2131101552;
    public static final int fund_first_page_features_rate_color_night = 2131101553;
    public static final int fund_first_page_feedback_background_color = 2131101554;
    public static final int fund_first_page_feedback_background_color_night = 2131101555;
    public static final int fund_first_page_feedback_color = 2131101556;
    public static final int fund_first_page_feedback_color_night = 2131101557;
    public static final int fund_first_page_fund_list_divide = 2131101558;
    public static final int fund_first_page_guide_bg = 2131101559;
    public static final int fund_first_page_guide_bg_night = 2131101560;
    public static final int fund_first_page_guide_text_color = 2131101561;
    public static final int fund_first_page_guide_text_color_night = 2131101562;
    public static final int fund_first_page_investment_hot_desc_color = 2131101563;
    public static final int fund_first_page_investment_hot_desc_color_night = 2131101564;
    public static final int fund_first_page_investment_hot_name_color = 2131101565;
    public static final int fund_first_page_investment_hot_name_color_night = 2131101566;
    public static final int fund_first_page_investment_hot_rate_color = 2131101567;
    public static final int fund_first_page_investment_hot_rate_color_night = 2131101568;
    public static final int fund_first_page_login_background_color = 2131101569;
    public static final int fund_first_page_login_background_color_night = 2131101570;
    public static final int fund_first_page_login_text_color = 2131101571;
    public static final int fund_first_page_login_text_color_night = 2131101572;
    public static final int fund_first_page_module_bg_color = 2131101573;
    public static final int fund_first_page_module_bg_color_night = 2131101574;
    public static final int fund_first_page_news_about_fund_text_color = 2131101575;
    public static final int fund_first_page_news_about_fund_text_color_night = 2131101576;
    public static final int fund_first_page_news_fund_name_text_color = 2131101577;
    public static final int fund_first_page_news_fund_name_text_color_night = 2131101578;
    public static final int fund_first_page_news_topic1_text_color = 2131101579;
    public static final int fund_first_page_news_topic1_text_color_night = 2131101580;
    public static final int fund_first_page_no_login_button_color = 2131101581;
    public static final int fund_first_page_no_login_button_color_night = 2131101582;
    public static final int fund_first_page_no_login_button_stroke = 2131101583;
    public static final int fund_first_page_notice_background = 2131101584;
    public static final int fund_first_page_notice_background_night = 2131101585;
    public static final int fund_first_page_notice_text = 2131101586;
    public static final int fund_first_page_notice_text_night = 2131101587;
    public static final int fund_first_page_progress_reached_color = 2131101588;
    public static final int fund_first_page_progress_reached_color_night = 2131101589;
    public static final int fund_first_page_progress_unreached_color = 2131101590;
    public static final int fund_first_page_progress_unreached_color_night = 2131101591;
    public static final int fund_first_page_rate_color = 2131101592;
    public static final int fund_first_page_rate_color_night = 2131101593;
    public static final int fund_first_page_search_background = 2131101594;
    public static final int fund_first_page_search_background_night = 2131101595;
    public static final int fund_first_page_search_text_view_color = 2131101596;
    public static final int fund_first_page_search_text_view_color_night = 2131101597;
    public static final int fund_first_page_self_code_color = 2131101598;
    public static final int fund_first_page_self_code_color_night = 2131101599;
    public static final int fund_first_page_show_more_color = 2131101600;
    public static final int fund_first_page_show_more_color_night = 2131101601;
    public static final int fund_first_page_solid_residue_color = 2131101602;
    public static final int fund_first_page_solid_residue_color_night = 2131101603;
    public static final int fund_first_page_text_color_red = 2131101604;
    /**
     * title1 to title4 (2131101605 to 2131101612) sort before fund_first_page_title_color
     * (2131101613) because digits sort below '_'.
     */
    public static final int fund_first_page_title1_color = 2131101605;
    public static final int fund_first_page_title1_color_night = 2131101606;
    public static final int fund_first_page_title2_color = 2131101607;
    public static final int fund_first_page_title2_color_night = 2131101608;
    public static final int fund_first_page_title3_color = 2131101609;
    public static final int fund_first_page_title3_color_night = 2131101610;
    public static final int fund_first_page_title4_color = 2131101611;
    public static final int fund_first_page_title4_color_night = 2131101612;
    public static final int fund_first_page_title_color = 2131101613;
    public static final int fund_first_page_title_color_night = 2131101614;
    public static final int fund_first_page_total_income_color = 2131101615;
    public static final int fund_first_page_trade_info = 2131101616;
    public static final int fund_first_page_trade_info_night = 2131101617;
    public static final int fund_first_page_way_save_color = 2131101618;
    public static final int fund_first_page_way_save_color_night = 2131101619;
    public static final int fund_first_page_yield_rate_color = 2131101620;
    public static final int fund_first_page_yield_rate_color_night = 2131101621;
    public static final int fund_trade_record_color = 2131101622;
    public static final int fund_trade_record_color_night = 2131101623;
    /**
     * fundflow_ comes after fund_ names because '_' (95) sorts below 'f' (102). The value is three
     * above fund_trade_record_color_night (2131101623 to 2131101626).
     */
    public static final int fundflow_green_color = 2131101626;
    public static final int fundflow_green_color_night = 2131101627;
    public static final int fundflow_red_color = 2131101628;
    public static final int fundflow_red_color_night = 2131101629;
    /**
     * funds_ follows fundflow_ because, after "fund", 's' (115) is above 'f' (102).
     */
    public static final int funds_page_index_selected_color = 2131101630;
    public static final int funds_page_index_selected_color_night = 2131101631;
    public static final int funds_page_index_unselected_color = 2131101632;
    public static final int funds_page_index_unselected_color_night = 2131101633;
    public static final int futures_funds_inflow_color = 2131101634;
    public static final int futures_funds_inflow_color_night = 2131101635;
    public static final int futures_funds_inflow_die_end_color = 2131101636;
    public static final int futures_funds_inflow_die_end_color_night = 2131101637;
    public static final int futures_funds_inflow_die_start_color = 2131101638;
    public static final int futures_funds_inflow_die_start_color_night = 2131101639;
    public static final int futures_funds_inflow_zhang_end_color = 2131101640;
    public static final int futures_funds_inflow_zhang_end_color_night = 2131101641;
    public static final int futures_funds_inflow_zhang_start_color = 2131101642;
    public static final int futures_funds_inflow_zhang_start_color_night = 2131101643;
    public static final int futures_page_tab_selected_text_color = 2131101644;
    public static final int futures_page_tab_text_color = 2131101645;
    public static final int gain_loss_gain_bg = 2131101646;
    public static final int gain_loss_gain_bg_night = 2131101647;
    public static final int gain_loss_loss_bg = 2131101648;
    public static final int gain_loss_loss_bg_night = 2131101649;
    public static final int gdr_cdr_selected_tab_text_color = 2131101650;
    public static final int gdr_cdr_selected_tab_text_color_night = 2131101651;
    public static final int general_green = 2131101652;
    public static final int general_red = 2131101653;
    public static final int ggqq_header_fenlei_bg_color = 2131101654;
    public static final int ggqq_header_fenlei_bg_color_night = 2131101655;
    public static final int ggqq_header_font_color = 2131101656;
    public static final int ggqq_header_font_color_night = 2131101657;
    public static final int ggqq_header_stock_font_color = 2131101658;
    public static final int ggqq_header_stock_font_color_night = 2131101659;
    public static final int ggqq_list_fixcell_bg_color = 2131101660;
    public static final int ggqq_list_fixcell_bg_color_night = 2131101661;
    /**
     * ggqq_rengou_color (2131101662) and ggqq_rengu_color (2131101663) differ by one letter, and
     * each is a separate id.
     */
    public static final int ggqq_rengou_color = 2131101662;
    public static final int ggqq_rengu_color = 2131101663;
    public static final int ggqq_stock_bg_color = 2131101664;
    public static final int ggqq_stock_bg_color_night = 2131101665;
    public static final int ggqq_stock_divider_color = 2131101666;
    public static final int ggqq_stock_divider_color_night = 2131101667;
    public static final int ggqq_yindao_bg_color = 2131101668;
    public static final int ggt_cj_text_color = 2131101669;
    public static final int ggt_cj_text_color_night = 2131101670;
    public static final int ggt_zj_bg = 2131101671;
    public static final int ggt_zj_bg_night = 2131101672;
    public static final int ggt_zj_content_text = 2131101673;
    public static final int ggt_zj_content_text_night = 2131101674;
    public static final int ggt_zj_line_color = 2131101675;
    public static final int ggt_zj_line_color_night = 2131101676;
    public static final int ggt_zj_title_text = 2131101677;
    public static final int ggt_zj_title_text_night = 2131101678;
    public static final int global_bg = 2131101679;
    public static final int global_bg_night = 2131101680;
    public static final int global_wt_redbutton_disabled = 2131101681;
    public static final int global_wt_redbutton_disabled_night = 2131101682;
    public static final int global_wt_redbutton_normal = 2131101683;
    public static final int global_wt_redbutton_normal_night = 2131101684;
    public static final int global_wt_redbutton_textcolor_disabled = 2131101685;
    public static final int global_wt_redbutton_textcolor_disabled_night = 2131101686;
    public static final int global_wt_redbutton_textcolor_normal = 2131101687;
    public static final int global_wt_redbutton_textcolor_normal_night = 2131101688;
    public static final int gnqh_allfutures_bg_color = 2131101689;
    public static final int gnqh_allfutures_bg_color_night = 2131101690;
    public static final int gnqh_allfutures_divider_color = 2131101691;
    public static final int gnqh_allfutures_divider_color_night = 2131101692;
    public static final int gnqh_allfutures_group_bgcolor = 2131101693;
    public static final int gnqh_allfutures_group_bgcolor_night = 2131101694;
    public static final int gnqh_btmbar_backcolor = 2131101695;
    public static final int gnqh_btmbar_backcolor_night = 2131101696;
    public static final int gnqh_btmbar_unsel_textcolor = 2131101697;
    public static final int gnqh_btmbar_unsel_textcolor_night = 2131101698;
    public static final int gnqh_title_unsel_textcolor = 2131101699;
    public static final int gnqh_title_unsel_textcolor_night = 2131101700;
    public static final int gold_66b37700 = 2131101701;
    public static final int gold_ccb37700 = 2131101702;
    public static final int grade500_midlineleft = 2131101703;
    public static final int grade500_midlineleft_night = 2131101704;
    public static final int grade500_midlineright = 2131101705;
    public static final int grade500_midlineright_night = 2131101706;
    /**
     * gradient is four above grade500_midlineright_night (2131101706 to 2131101710). "grade500"
     * sorts first because 'e' is below 'i'.
     */
    public static final int gradient = 2131101710;
    public static final int gradient_night = 2131101711;
    public static final int gray = 2131101712;
    public static final int gray_00f7f7f7 = 2131101713;
    public static final int gray_00f7f7f7_night = 2131101714;
    public static final int gray_171616 = 2131101715;
    public static final int gray_171616_night = 2131101716;
    public static final int gray_191919 = 2131101717;
    public static final int gray_1A000000 = 2131101718;
    public static final int gray_1A000000_night = 2131101719;
    /**
     * This holds 2131101720. From its _night field below, this stretch writes its values in
     * hexadecimal, starting at 0x7f060819, which is 2131101721.
     */
    public static final int gray_1A999999_1A8e8e8e = 2131101720;

// Resource identifiers for colors.
// This part declares a run of gray, green, and other color identifiers.
  public static final int gray_1A999999_1A8e8e8e_night = 0x7f060819;

  /**
   * 0x7f06081a is 2131099648 + 0x81a (2074) = 2131101722, one above the previous field. The radix
   * changes only how the literal is written; the int is the same as its decimal form.
   */
  public static final int gray_252525 = 0x7f06081a;

  public static final int gray_252525_night = 0x7f06081b;

  /**
   * 0x7f06081c is 2131101724.
   */
  public static final int gray_323232 = 0x7f06081c;

  /**
   * gray_323232_8e8e8e (0x7f06081d) sorts before gray_323232_A9A9A9 because the digit '8' is below
   * 'A'.
   */
  public static final int gray_323232_8e8e8e = 0x7f06081d;

  public static final int gray_323232_8e8e8e_night = 0x7f06081e;

  public static final int gray_323232_A9A9A9 = 0x7f06081f;

  public static final int gray_323232_A9A9A9_night = 0x7f060820;

  /**
   * A blank final. The static block sets it to 2131101729, which is 0x7f060821, the value between
   * gray_323232_A9A9A9_night (0x7f060820) and gray_323232_d2d2d3_night (0x7f060822).
   */
  public static final int gray_323232_d2d2d3;

  /**
   * 0x7f060822 is one above the static-block value of gray_323232_d2d2d3 (2131101729, or
   * 0x7f060821).
   */
  public static final int gray_323232_d2d2d3_night = 0x7f060822;

  /**
   * gray_323232_night, at 0x7f060823 (2131101731), is seven above gray_323232 (0x7f06081c). Its
   * three variant pairs sort between them because '8', 'A' and 'd' all come before 'n'.
   */
  public static final int gray_323232_night = 0x7f060823;

  public static final int gray_333333 = 0x7f060824;

  public static final int gray_333333_night = 0x7f060825;

  /**
   * gray_33999999 sorts after gray_333333_night because, after "gray_33", '9' is above '3'.
   */
  public static final int gray_33999999 = 0x7f060826;

  public static final int gray_33999999_night = 0x7f060827;

  /**
   * gray_4D323232 (0x7f060828) and gray_4c323232 (0x7f06082a) are separate names that differ in
   * one letter. Uppercase 'D' sorts below lowercase 'c'.
   */
  public static final int gray_4D323232 = 0x7f060828;

  public static final int gray_4D323232_night = 0x7f060829;

  public static final int gray_4c323232 = 0x7f06082a;

  public static final int gray_4c323232_night = 0x7f06082b;

  public static final int gray_4c666666_4c999999 = 0x7f06082c;

  public static final int gray_4c666666_4c999999_night = 0x7f06082d;

  public static final int gray_4d5a607a = 0x7f06082e;

  public static final int gray_4d5a607a_night = 0x7f06082f;

  public static final int gray_555555 = 0x7f060830;

  public static final int gray_5a607a = 0x7f060831;

  public static final int gray_5a607a_night = 0x7f060832;

  public static final int gray_66323232 = 0x7f060833;

  public static final int gray_66323232_night = 0x7f060834;

  /**
   * gray_666666 is 0x7f060835, or 2131101749.
   */
  public static final int gray_666666 = 0x7f060835;

  /**
   * gray_66666666 sorts between gray_666666 and gray_666666_8e8e8e because, at the position after
   * "gray_666666", '6' (54) is below '_' (95).
   */
  public static final int gray_66666666 = 0x7f060836;

  public static final int gray_66666666_night = 0x7f060837;

  public static final int gray_666666_8e8e8e = 0x7f060838;

  public static final int gray_666666_8e8e8e_night = 0x7f060839;

  public static final int gray_666666_FX = 0x7f06083a;

  public static final int gray_666666_FX_night = 0x7f06083b;

  public static final int gray_666666_new = 0x7f06083c;

  public static final int gray_666666_new_night = 0x7f06083d;

  /**
   * gray_666666_night is 0x7f06083e (2131101758), nine above gray_666666 (0x7f060835).
   * gray_66666666's pair and three gray_666666_ variant pairs sit between them.
   */
  public static final int gray_666666_night = 0x7f06083e;

  public static final int gray_66999999 = 0x7f06083f;

  public static final int gray_66999999_night = 0x7f060840;

  public static final int gray_70666666 = 0x7f060841;

  public static final int gray_70666666_night = 0x7f060842;

  public static final int gray_7fF5F5F5 = 0x7f060843;

  public static final int gray_7fF5F5F5_night = 0x7f060844;

  public static final int gray_81e93030_81FD4332 = 0x7f060845;

  public static final int gray_81e93030_81FD4332_night = 0x7f060846;

  /**
   * gray_96_323232 (0x7f060847) is followed by the static-block slot 0x7f060848 for gray_999999.
   */
  public static final int gray_96_323232 = 0x7f060847;

  /**
   * Blank. The static block gives it 2131101768, which is 0x7f060848, between gray_96_323232
   * (0x7f060847) and gray_999999_7fffffff (0x7f060849).
   */
  public static final int gray_999999;

  public static final int gray_999999_7fffffff = 0x7f060849;

  public static final int gray_999999_7fffffff_night = 0x7f06084a;

  public static final int gray_999999_8e8e8e = 0x7f06084b;

  public static final int gray_999999_8e8e8e_night = 0x7f06084c;

  public static final int gray_999999_d2d2d3 = 0x7f06084d;

  public static final int gray_999999_d2d2d3_night = 0x7f06084e;

  /**
   * gray_999999_night is 0x7f06084f (2131101775), seven above gray_999999's static-block value
   * 2131101768.
   */
  public static final int gray_999999_night = 0x7f06084f;

  public static final int gray_B3666666 = 0x7f060850;

  public static final int gray_B3666666_night = 0x7f060851;

  public static final int gray_BF666666 = 0x7f060852;

  public static final int gray_BF666666_night = 0x7f060853;

  public static final int gray_CACACA = 0x7f060854;

  public static final int gray_CACACA_night = 0x7f060855;

  /**
   * gray_CCCCCC is 0x7f060856, and its _night field sits five above it, at 0x7f06085b, after the
   * 8E8E8E and DG pairs.
   */
  public static final int gray_CCCCCC = 0x7f060856;

  public static final int gray_CCCCCC_8E8E8E = 0x7f060857;

  public static final int gray_CCCCCC_8E8E8E_night = 0x7f060858;

  public static final int gray_CCCCCC_DG = 0x7f060859;

  public static final int gray_CCCCCC_DG_night = 0x7f06085a;

  public static final int gray_CCCCCC_night = 0x7f06085b;

  public static final int gray_D8080808 = 0x7f06085c;

  /**
   * Blank. The static block gives it 2131101789, which is 0x7f06085d, between gray_D8080808
   * (0x7f06085c) and gray_DDDDDD282828 (0x7f06085e).
   */
  public static final int gray_DDDDDD;

  /**
   * gray_DDDDDD282828 comes before gray_DDDDDD_CURVE_DIVIDE because '2' (50) sorts below '_' (95).
   */
  public static final int gray_DDDDDD282828 = 0x7f06085e;

  public static final int gray_DDDDDD282828_night = 0x7f06085f;

  public static final int gray_DDDDDD_CURVE_DIVIDE = 0x7f060860;

  public static final int gray_DDDDDD_CURVE_DIVIDE_night = 0x7f060861;

  /**
   * 0x7f060862 is 2131101794, five above gray_DDDDDD's 2131101789.
   */
  public static final int gray_DDDDDD_night = 0x7f060862;

  public static final int gray_DEDEDE = 0x7f060863;

  public static final int gray_DEDEDE_night = 0x7f060864;

  public static final int gray_EAEAEA = 0x7f060865;

  public static final int gray_EAEAEA_night = 0x7f060866;

  /**
   * gray_EBEBEB (0x7f060867), then the _323232 pair, then gray_EBEBEB_night (0x7f06086a), three
   * above it.
   */
  public static final int gray_EBEBEB = 0x7f060867;

  public static final int gray_EBEBEB_323232 = 0x7f060868;

  public static final int gray_EBEBEB_323232_night = 0x7f060869;

  public static final int gray_EBEBEB_night = 0x7f06086a;

  public static final int gray_EEEEEE = 0x7f06086b;

  public static final int gray_EEEEEE_CURVE_DIVIDE = 0x7f06086c;

  public static final int gray_EEEEEE_CURVE_DIVIDE_night = 0x7f06086d;

  public static final int gray_EEEEEE_night = 0x7f06086e;

  public static final int gray_F5DDDDDD = 0x7f06086f;

  public static final int gray_F5DDDDDD_night = 0x7f060870;

  /**
   * gray_F5F5F5 is 0x7f060871 (2131101809). Four variant pairs follow before its _night field.
   */
  public static final int gray_F5F5F5 = 0x7f060871;

  public static final int gray_F5F5F5_000000 = 0x7f060872;

  public static final int gray_F5F5F5_000000_night = 0x7f060873;

  public static final int gray_F5F5F5_252525 = 0x7f060874;

  public static final int gray_F5F5F5_252525_night = 0x7f060875;

  public static final int gray_F5F5F5_FS_DIVIDE = 0x7f060876;

  public static final int gray_F5F5F5_FS_DIVIDE_night = 0x7f060877;

  public static final int gray_F5F5F5_FX = 0x7f060878;

  public static final int gray_F5F5F5_FX_night = 0x7f060879;

  /**
   * gray_F5F5F5_night is 0x7f06087a (2131101818), nine above gray_F5F5F5.
   */
  public static final int gray_F5F5F5_night = 0x7f06087a;

  public static final int gray_F6F6F6171616 = 0x7f06087b;

  public static final int gray_F6F6F6171616_night = 0x7f06087c;

  public static final int gray_FFFFFF_D2D2D3 = 0x7f06087d;

  public static final int gray_FFFFFF_D2D2D3_night = 0x7f06087e;

  public static final int gray_FFFFFF_FD4332 = 0x7f06087f;

  public static final int gray_FFFFFF_FD4332_night = 0x7f060880;

  /**
   * gray_a6a6a6 (0x7f060881) comes after gray_FFFFFF_FD4332_night because lowercase 'a' (97) sorts
   * above uppercase 'F' (70).
   */
  public static final int gray_a6a6a6 = 0x7f060881;

  public static final int gray_eeeeee_222222 = 0x7f060882;

  public static final int gray_eeeeee_222222_night = 0x7f060883;

  public static final int gray_f4323232 = 0x7f060884;

  public static final int gray_f6f6f6 = 0x7f060885;

  public static final int gray_f6f6f6_night = 0x7f060886;

  public static final int gray_f7f7f7 = 0x7f060887;

  public static final int gray_f7f7f7_night = 0x7f060888;

  public static final int gray_f7f8fb = 0x7f060889;

  public static final int gray_f7f8fb_night = 0x7f06088a;

  public static final int gray_fbfbfb = 0x7f06088b;

  public static final int gray_fbfbfb_night = 0x7f06088c;

  /**
   * green is 0x7f06088d, or 2131101837.
   */
  public static final int green = 0x7f06088d;

  /**
   * Blank. The static block gives it 2131101838, which is 0x7f06088e, the value between green and
   * green_009900_night.
   */
  public static final int green_009900;

  public static final int green_009900_night = 0x7f06088f;

  public static final int green_00bfe5bf = 0x7f060890;

  public static final int green_00bfe5bf_night = 0x7f060891;

  public static final int green_00f2faf2 = 0x7f060892;

  public static final int green_00f2faf2_night = 0x7f060893;

  public static final int green_4db84d = 0x7f060894;

  public static final int green_4db84d_night = 0x7f060895;

  public static final int green_bfe5bf = 0x7f060896;

  public static final int green_bfe5bf_night = 0x7f060897;

  public static final int green_f2faf2 = 0x7f060898;

  public static final int green_f2faf2_night = 0x7f060899;

  /**
   * grey_A9B5C7 (0x7f06089a) follows the green_ fields because, after "gre", 'y' is above 'e'.
   */
  public static final int grey_A9B5C7 = 0x7f06089a;

  public static final int grid_backgroud = 0x7f06089b;

  public static final int grid_backgroud_night = 0x7f06089c;

  /**
   * grid_ sorts before gride_ because '_' (95) is below 'e' (101), and gride_backgroud_click comes
   * before grideclick because '_' is below 'c'.
   */
  public static final int gride_backgroud_click = 0x7f06089d;

  public static final int grideclick = 0x7f06089e;

  public static final int gridplus_mark_bg_normal = 0x7f06089f;

  public static final int gridplus_mark_bg_normal_night = 0x7f0608a0;

  public static final int gridplus_mark_bg_vip = 0x7f0608a1;

  public static final int gridplus_mark_bg_vip_night = 0x7f0608a2;

  /**
   * 0x7f0608a4 (2131101860) is two above gridplus_mark_bg_vip_night at 0x7f0608a2.
   */
  public static final int gsc_float_dialog_text_color = 0x7f0608a4;

  public static final int gsc_float_window_bg_color = 0x7f0608a5;

  public static final int gsc_float_window_text_color = 0x7f0608a6;

  public static final int gszb_num_text_color = 0x7f0608a7;

  public static final int gszb_num_text_color_night = 0x7f0608a8;

  public static final int gszb_time_bg_color = 0x7f0608a9;

  public static final int gszb_time_bg_color_night = 0x7f0608aa;

  /**
   * guide_end_color is 0x7f0608af (2131101871), three below guide_start_color at 0x7f0608b2
   * (2131101874). The gsc and gszb names sort first because 's' is below 'u'.
   */
  public static final int guide_end_color = 0x7f0608af;

  public static final int guide_start_color = 0x7f0608b2;

  /**
   * Three above guide_start_color (0x7f0608b2 to 0x7f0608b5).
   */
  public static final int guozhai_good_point_detail_color = 0x7f0608b5;

  public static final int guozhai_good_point_detail_color_night = 0x7f0608b6;

  public static final int guozhai_good_point_title_color = 0x7f0608b7;

  public static final int guozhai_good_point_title_color_night = 0x7f0608b8;

  public static final int guzhilist_simplefenshi_transparent = 0x7f0608b9;

  public static final int guzhilist_simplefenshi_transparent_night = 0x7f0608ba;

  public static final int gznhg_agree_text = 0x7f0608bb;

  public static final int gznhg_agree_text_night = 0x7f0608bc;

  public static final int gznhg_btnbg_red = 0x7f0608bd;

  public static final int gznhg_buttonbar_bg = 0x7f0608be;

  public static final int gznhg_buttonbar_bg_night = 0x7f0608bf;

  public static final int gznhg_index_text = 0x7f0608c0;

  public static final int gznhg_profit_text = 0x7f0608c1;

  public static final int gznhg_profit_text_night = 0x7f0608c2;

  public static final int gznhg_text_red = 0x7f0608c3;

  public static final int gznhg_text_red_night = 0x7f0608c4;

  public static final int gznhg_tips = 0x7f0608c5;

  public static final int gznhg_tips_night = 0x7f0608c6;

  public static final int gznhg_top_devider = 0x7f0608c7;

  public static final int gznhg_top_devider_night = 0x7f0608c8;

  public static final int gznhg_zcfx_open_guide_bg = 0x7f0608c9;

  public static final int gznhg_zcfx_open_guide_bg_night = 0x7f0608ca;

  public static final int hangqing_ah_hint_bg = 0x7f0608cb;

  public static final int hangqing_ah_hint_bg_night = 0x7f0608cc;

  public static final int hangqing_ah_hint_textcolor = 0x7f0608cd;

  public static final int hangqing_ah_hint_textcolor_night = 0x7f0608ce;

  public static final int hangqing_table_stockcode_color = 0x7f0608cf;

  public static final int hangqing_table_stockcode_color_night = 0x7f0608d0;

  public static final int hangqing_tableitem_divider = 0x7f0608d1;

  public static final int hangqing_tableitem_divider_night = 0x7f0608d2;

  public static final int hangqing_xuangu_peroid_select_textcolor = 0x7f0608d3;

  public static final int hangqing_xuangu_peroid_select_textcolor_night = 0x7f0608d4;

  public static final int hangqing_xuangu_peroid_textcolor = 0x7f0608d5;

  public static final int hangqing_xuangu_peroid_textcolor_night = 0x7f0608d6;

  public static final int hangqing_xuangu_rukou_textcolor = 0x7f0608d7;

  public static final int hangqing_xuangu_rukou_textcolor_night = 0x7f0608d8;

  public static final int hdfb_wj_btn_ok_color = 0x7f0608d9;

  public static final int hdfb_wj_main_title_color = 0x7f0608da;

  public static final int hdfb_wj_main_title_color_night = 0x7f0608db;

  public static final int hdfb_wj_second_title_color = 0x7f0608dc;

  public static final int head_bottom_textcolor = 0x7f0608dd;

  public static final int head_bottom_textcolor_night = 0x7f0608de;

  public static final int head_label_backgroud = 0x7f0608df;

  public static final int head_label_backgroud_night = 0x7f0608e0;

  public static final int head_setting_bg = 0x7f0608e1;

  public static final int head_setting_bg_night = 0x7f0608e2;

  public static final int head_setting_drag_text_color = 0x7f0608e3;

  public static final int head_setting_drag_text_color_night = 0x7f0608e4;

  public static final int head_setting_edit_text_color = 0x7f0608e5;

  public static final int head_setting_edit_text_color_night = 0x7f0608e6;

  public static final int head_setting_split = 0x7f0608e7;

  public static final int head_setting_split_night = 0x7f0608e8;

  public static final int head_setting_title_text_color = 0x7f0608e9;

  public static final int head_setting_title_text_color_night = 0x7f0608ea;

  public static final int headline_news_investment_stock_name_color = 0x7f0608eb;

  public static final int headline_news_investment_stock_name_color_night = 0x7f0608ec;

  public static final int headline_news_press_color = 0x7f0608ed;

  public static final int headline_news_press_color_night = 0x7f0608ee;

  public static final int headline_news_search_pop_splite_color = 0x7f0608ef;

  public static final int headline_news_search_pop_splite_color_night = 0x7f0608f0;

  public static final int headline_news_search_view_back_color = 0x7f0608f1;

  public static final int headline_news_search_view_back_color_night = 0x7f0608f2;

  public static final int headline_news_special_topic_back_color = 0x7f0608f3;

  public static final int headline_news_state_tag_back_color = 0x7f0608f4;

  public static final int headline_news_state_tag_text_color = 0x7f0608f5;

  public static final int headline_news_tag_text_color = 0x7f0608f6;

  public static final int headline_news_tag_text_color_night = 0x7f0608f7;

  public static final int henpingtable = 0x7f0608f8;

  public static final int hexin_common_red = 0x7f0608f9;

  public static final int hexin_common_red_night = 0x7f0608fa;

  public static final int hexin_common_text_black = 0x7f0608fb;

  public static final int hexin_common_text_black_night = 0x7f0608fc;

  public static final int hexin_common_text_gray = 0x7f0608fd;

  public static final int hexin_common_text_gray_night = 0x7f0608fe;

  /**
   * 0x7f0608ff is 2131101951. The next field, 0x7f060900, is 2131101952: the hex digits roll over
   * while the decimal value still rises by one.
   */
  public static final int highlighted_text_material_dark = 0x7f0608ff;

  public static final int highlighted_text_material_light = 0x7f060900;

  /**
   * 0x7f060902 is two above highlighted_text_material_light.
   */
  public static final int history_fenshi_bg = 0x7f060902;

  public static final int history_fenshi_bg_night = 0x7f060903;

  public static final int history_fenshi_buy_color = 0x7f060904;

  public static final int history_fenshi_buy_color_night = 0x7f060905;

  public static final int history_fenshi_sell_color = 0x7f060906;

  public static final int history_fenshi_sell_color_night = 0x7f060907;

  public static final int history_fenshi_text = 0x7f060908;

  public static final int history_fenshi_text_night = 0x7f060909;

  public static final int hk_level2_background = 0x7f06090a;

  public static final int hk_level2_background_night = 0x7f06090b;

  public static final int hk_level2_tip = 0x7f06090c;

  /**
   * Three above hk_level2_tip (0x7f06090c to 0x7f06090f).
   */
  public static final int hkus_openaccount_unable_color = 0x7f06090f;

  public static final int hkus_openaccount_unable_color_night = 0x7f060910;

  public static final int hkus_trade_orange = 0x7f060911;

  public static final int hkus_trade_orange_night = 0x7f060912;

  public static final int holo_blue_dark = 0x7f060913;

  public static final int hot_stock_bg_color = 0x7f060914;

  public static final int hot_stock_bg_color_normal = 0x7f060915;

  public static final int hq_global_bg = 0x7f060916;

  public static final int hq_global_bg_night = 0x7f060917;

  public static final int hq_list_divider = 0x7f060918;

  /**
   * Five above hq_list_divider (0x7f060918 to 0x7f06091d).
   */
  public static final int hq_toolbar_bottom_line = 0x7f06091d;

  /**
   * hs_hot_bk_node_1 to _7 run from 0x7f06091e to 0x7f060924 (2131101982 to 2131101988).
   * qc_hot_bk_node_1 to _7 further down hold 2131104066 to 2131104072; the two sets are unrelated
   * by value.
   */
  public static final int hs_hot_bk_node_1 = 0x7f06091e;

  public static final int hs_hot_bk_node_2 = 0x7f06091f;

  public static final int hs_hot_bk_node_3 = 0x7f060920;

  public static final int hs_hot_bk_node_4 = 0x7f060921;

  public static final int hs_hot_bk_node_5 = 0x7f060922;

  public static final int hs_hot_bk_node_6 = 0x7f060923;

  public static final int hs_hot_bk_node_7 = 0x7f060924;

  public static final int hsgt_cj_font_color = 0x7f060925;

  public static final int hsgt_detail_font_color = 0x7f060926;

  public static final int hsgt_introduction_bg_color = 0x7f060927;

  public static final int hsgt_introduction_bg_color_night = 0x7f060928;

  public static final int hsgt_introduction_button_bg = 0x7f060929;

  public static final int hsgt_introduction_font_color = 0x7f06092a;

  public static final int hsgt_introduction_font_color_night = 0x7f06092b;

  public static final int hsgt_tip_bg_color = 0x7f06092c;

  public static final int hsgt_tip_bg_color_night = 0x7f06092d;

  public static final int hsgt_tip_font_color = 0x7f06092e;

  public static final int hsgt_tip_font_color_night = 0x7f06092f;

  public static final int hummer_debug_tab_selector = 0x7f060930;

  public static final int hwpush_bgcolor = 0x7f060931;

  public static final int hwpush_black = 0x7f060932;

  public static final int hwpush_black_color = 0x7f060933;

  public static final int hwpush_bt_txt_nor = 0x7f060934;

  public static final int hwpush_select_color = 0x7f060935;

  public static final int hwpush_text_color_history_url = 0x7f060936;

  public static final int hwpush_text_color_snapshot_title = 0x7f060937;

  public static final int hwpush_white = 0x7f060938;

  public static final int hx_bg_black = 0x7f060939;

  public static final int hx_bg_black_night = 0x7f06093a;

  public static final int hx_bg_grey = 0x7f06093b;

  public static final int hx_bg_grey_night = 0x7f06093c;

  public static final int hx_button_bg_grey = 0x7f06093d;

  public static final int hx_button_bg_grey_night = 0x7f06093e;

  /**
   * Most hx_color_ names from here on have their _night field at the next value, though names with
   * variants, such as layer2, put the variants between.
   */
  public static final int hx_color_acidblue = 0x7f06093f;

  public static final int hx_color_acidblue_night = 0x7f060940;

  /**
   * hx_color_background_layer1 is 0x7f060941 (2131102017), a different id from
   * color_background_layer1 (2131100368), even though the names share a tail.
   */
  public static final int hx_color_background_layer1 = 0x7f060941;

  public static final int hx_color_background_layer1_night = 0x7f060942;

  public static final int hx_color_background_layer2 = 0x7f060943;

  public static final int hx_color_background_layer2_2 = 0x7f060944;

  public static final int hx_color_background_layer2_2_night = 0x7f060945;

  /**
   * hx_color_background_layer2_night (0x7f060946) is three above hx_color_background_layer2
   * (0x7f060943), because the layer2_2 pair sorts between them.
   */
  public static final int hx_color_background_layer2_night = 0x7f060946;

  public static final int hx_color_background_layer3 = 0x7f060947;

  public static final int hx_color_background_layer3_night = 0x7f060948;

  public static final int hx_color_background_layer4 = 0x7f060949;

  public static final int hx_color_background_layer4_night = 0x7f06094a;

  public static final int hx_color_background_mask_level1 = 0x7f06094b;

  public static final int hx_color_background_mask_level1_night = 0x7f06094c;

  public static final int hx_color_background_mask_level2 = 0x7f06094d;

  public static final int hx_color_background_mask_level2_night = 0x7f06094e;

  public static final int hx_color_background_mask_level3 = 0x7f06094f;

  public static final int hx_color_background_mask_level3_night = 0x7f060950;

  public static final int hx_color_background_nav = 0x7f060951;

  public static final int hx_color_background_nav_night = 0x7f060952;

  public static final int hx_color_background_weak = 0x7f060953;

  public static final int hx_color_background_weak_night = 0x7f060954;

  public static final int hx_color_blue = 0x7f060955;

  public static final int hx_color_blue_night = 0x7f060956;

  public static final int hx_color_border_bt = 0x7f060957;

  public static final int hx_color_border_bt_night = 0x7f060958;

  /**
   * hx_color_brand_primary (0x7f060959) is followed by the _30 pair before its own _night field at
   * 0x7f06095c, because '3' sorts below 'n'.
   */
  public static final int hx_color_brand_primary = 0x7f060959;

  public static final int hx_color_brand_primary_30 = 0x7f06095a;

  public static final int hx_color_brand_primary_30_night = 0x7f06095b;

  public static final int hx_color_brand_primary_night = 0x7f06095c;

  public static final int hx_color_button_black_default = 0x7f06095d;

  public static final int hx_color_button_black_default_night = 0x7f06095e;

  public static final int hx_color_button_black_text_default = 0x7f06095f;

  public static final int hx_color_button_black_text_default_night = 0x7f060960;

  public static final int hx_color_button_grey_default = 0x7f060961;

  public static final int hx_color_button_grey_default_night = 0x7f060962;

  public static final int hx_color_button_grey_text_default = 0x7f060963;

  public static final int hx_color_button_grey_text_default_night = 0x7f060964;

  public static final int hx_color_cyan = 0x7f060965;

  public static final int hx_color_cyan_night = 0x7f060966;

  public static final int hx_color_divider_level1 = 0x7f060967;

  public static final int hx_color_divider_level1_night = 0x7f060968;

  public static final int hx_color_divider_level2 = 0x7f060969;

  public static final int hx_color_divider_level2_night = 0x7f06096a;

  /**
   * The foreground layer1 group repeats the layer2 pattern: layer1 (0x7f06096b), layer1_2 and its
   * _night field, then layer1_night (0x7f06096e).
   */
  public static final int hx_color_foreground_layer1 = 0x7f06096b;

  public static final int hx_color_foreground_layer1_2 = 0x7f06096c;

  public static final int hx_color_foreground_layer1_2_night = 0x7f06096d;

  public static final int hx_color_foreground_layer1_night = 0x7f06096e;

  public static final int hx_color_foreground_layer2 = 0x7f06096f;

  public static final int hx_color_foreground_layer2_night = 0x7f060970;

  public static final int hx_color_gold = 0x7f060971;

  public static final int hx_color_gold_night = 0x7f060972;

  public static final int hx_color_green = 0x7f060973;

  public static final int hx_color_green_night = 0x7f060974;

  /**
   * hx_color_grey_01 to _06 with their _night fields are twelve fields at 0x7f060975 to
   * 0x7f060980.
   */
  public static final int hx_color_grey_01 = 0x7f060975;

  public static final int hx_color_grey_01_night = 0x7f060976;

  public static final int hx_color_grey_02 = 0x7f060977;

  public static final int hx_color_grey_02_night = 0x7f060978;

  public static final int hx_color_grey_03 = 0x7f060979;

  public static final int hx_color_grey_03_night = 0x7f06097a;

  public static final int hx_color_grey_04 = 0x7f06097b;

  public static final int hx_color_grey_04_night = 0x7f06097c;

  public static final int hx_color_grey_05 = 0x7f06097d;

  public static final int hx_color_grey_05_night = 0x7f06097e;

  public static final int hx_color_grey_06 = 0x7f06097f;

  public static final int hx_color_grey_06_night = 0x7f060980;

  public static final int hx_color_indigo = 0x7f060981;

  public static final int hx_color_indigo_night = 0x7f060982;

  public static final int hx_color_orange = 0x7f060983;

  public static final int hx_color_orange_night = 0x7f060984;

  public static final int hx_color_price_down = 0x7f060985;

  public static final int hx_color_price_down_night = 0x7f060986;

  public static final int hx_color_price_even = 0x7f060987;

  public static final int hx_color_price_even_night = 0x7f060988;

  public static final int hx_color_price_up = 0x7f060989;

  public static final int hx_color_price_up_night = 0x7f06098a;

  public static final int hx_color_purple = 0x7f06098b;

  public static final int hx_color_purple_night = 0x7f06098c;

  public static final int hx_color_red = 0x7f06098d;

  public static final int hx_color_red_night = 0x7f06098e;

  public static final int hx_color_segmented = 0x7f06098f;

  public static final int hx_color_segmented_night = 0x7f060990;

  /**
   * The last hex literal in this stretch: 0x7f060991 is 2131102097.
   */
  public static final int hx_color_status_error = 0x7f060991;

    /**
     * Written in decimal again: 2131102098 is 0x7f060992, one above hx_color_status_error.
     */
    public static final int hx_color_status_error_night = 2131102098;
    public static final int hx_color_status_info = 2131102099;
    public static final int hx_color_status_info_night = 2131102100;
    public static final int hx_color_status_success = 2131102101;
    public static final int hx_color_status_success_night = 2131102102;
    public static final int hx_color_status_warning = 2131102103;
    public static final int hx_color_status_warning_night = 2131102104;
    public static final int hx_color_text_inverse = 2131102105;
    public static final int hx_color_text_inverse_night = 2131102106;
    public static final int hx_color_text_link = 2131102107;
    public static final int hx_color_text_link_night = 2131102108;
    public static final int hx_color_text_primary = 2131102109;
    public static final int hx_color_text_primary_night = 2131102110;
    public static final int hx_color_text_quaternary = 2131102111;
    public static final int hx_color_text_quaternary_night = 2131102112;
    public static final int hx_color_text_secondary = 2131102113;
    public static final int hx_color_text_secondary_night = 2131102114;
    public static final int hx_color_text_tertiary = 2131102115;
    public static final int hx_color_text_tertiary_night = 2131102116;
    public static final int hx_color_text_white_brand = 2131102117;
    public static final int hx_color_text_white_brand_night = 2131102118;
    public static final int hx_color_transparent_acidblue = 2131102119;
    public static final int hx_color_transparent_acidblue_night = 2131102120;
    public static final int hx_color_transparent_blue = 2131102121;
    public static final int hx_color_transparent_blue_night = 2131102122;
    public static final int hx_color_transparent_cyan = 2131102123;
    public static final int hx_color_transparent_cyan_night = 2131102124;
    public static final int hx_color_transparent_gold = 2131102125;
    public static final int hx_color_transparent_gold_night = 2131102126;
    public static final int hx_color_transparent_green = 2131102127;
    public static final int hx_color_transparent_green_night = 2131102128;
    public static final int hx_color_transparent_indigo = 2131102129;
    public static final int hx_color_transparent_indigo_night = 2131102130;
    public static final int hx_color_transparent_orange = 2131102131;
    public static final int hx_color_transparent_orange_night = 2131102132;
    public static final int hx_color_transparent_purple = 2131102133;
    public static final int hx_color_transparent_purple_night = 2131102134;
    public static final int hx_color_transparent_red = 2131102135;
    public static final int hx_color_transparent_red_night = 2131102136;
    public static final int hx_color_transparent_yellow = 2131102137;
    public static final int hx_color_transparent_yellow_night = 2131102138;
    public static final int hx_color_visualization_01 = 2131102139;
    public static final int hx_color_visualization_02 = 2131102140;
    public static final int hx_color_visualization_03 = 2131102141;
    public static final int hx_color_visualization_04 = 2131102142;
    public static final int hx_color_visualization_05 = 2131102143;
    public static final int hx_color_visualization_06 = 2131102144;
    public static final int hx_color_visualization_07 = 2131102145;
    public static final int hx_color_visualization_08 = 2131102146;
    /**
     * The _08 pair (2131102146 and 2131102147) and the _09 pair (2131102148 and 2131102149) have
     * _night fields, while hx_color_visualization_01 to _07 run one apart at 2131102139 to
     * 2131102145 with none between them.
     */
    public static final int hx_color_visualization_08_night = 2131102147;
    public static final int hx_color_visualization_09 = 2131102148;
    public static final int hx_color_visualization_09_night = 2131102149;
    public static final int hx_color_visualization_divider = 2131102150;
    public static final int hx_color_visualization_divider_night = 2131102151;
    /**
     * hx_color_visualization_primary (2131102152) is followed directly by _tooltip (2131102153),
     * so no _night field sits beside it.
     */
    public static final int hx_color_visualization_primary = 2131102152;
    public static final int hx_color_visualization_tooltip = 2131102153;
    public static final int hx_color_visualization_tooltip_night = 2131102154;
    public static final int hx_color_yellow = 2131102155;
    public static final int hx_color_yellow_night = 2131102156;
    public static final int hx_dialog_bg = 2131102157;
    public static final int hx_dialog_bg_night = 2131102158;
    public static final int hx_popup_shadow = 2131102159;
    public static final int hx_robot_extraInfo_splite = 2131102160;
    public static final int hx_robot_extraInfo_splite_night = 2131102161;
    public static final int hx_robot_transparent = 2131102162;
    /**
     * hx_text_black jumps 25, from hx_robot_transparent's 2131102162 to 2131102187.
     */
    public static final int hx_text_black = 2131102187;
    public static final int hx_text_black_night = 2131102188;
    public static final int hx_text_white_black = 2131102189;
    public static final int hx_text_white_black_night = 2131102190;
    /**
     * The eight image_color_ fields take 2131102191 to 2131102198 without _night fields.
     */
    public static final int image_color_accent = 2131102191;
    public static final int image_color_black = 2131102192;
    public static final int image_color_blue = 2131102193;
    public static final int image_color_cyan = 2131102194;
    public static final int image_color_primary = 2131102195;
    public static final int image_color_red = 2131102196;
    public static final int image_color_white = 2131102197;
    public static final int image_color_yellow = 2131102198;
    public static final int immutable_white_color = 2131102199;
    public static final int immutable_white_fa = 2131102200;
    public static final int important_news_ad_toast_back_color = 2131102201;
    public static final int important_news_comment_color = 2131102202;
    public static final int important_news_comment_color_night = 2131102203;
    public static final int important_news_divider_color = 2131102204;
    public static final int important_news_divider_color_night = 2131102205;
    public static final int important_news_focus_title_background_color = 2131102206;
    public static final int important_news_item_default_image_back_color = 2131102207;
    public static final int important_news_item_default_image_back_color_night = 2131102208;
    public static final int important_news_tags_blue_color = 2131102209;
    public static final int important_news_tags_blue_color_night = 2131102210;
    public static final int important_news_tags_gray_color = 2131102211;
    public static final int important_news_tags_gray_color_night = 2131102212;
    public static final int important_news_tags_orange_color = 2131102213;
    public static final int important_news_tags_orange_color_night = 2131102214;
    public static final int important_news_tags_red_color = 2131102215;
    public static final int important_news_tags_red_color_night = 2131102216;
    public static final int important_news_title_read_color = 2131102217;
    public static final int important_news_title_read_color_night = 2131102218;
    public static final int important_news_title_unread_color = 2131102219;
    public static final int important_news_title_unread_color_night = 2131102220;
    public static final int index_bg = 2131102221;
    public static final int index_component_chart_xaxis_label = 2131102222;
    public static final int index_component_chart_xaxis_label_night = 2131102223;
    public static final int index_component_history_highlight = 2131102224;
    public static final int index_component_history_highlight_nhgit = 2131102225;
    public static final int index_view_add_stock = 2131102226;
    public static final int index_view_stroke_color = 2131102227;
    public static final int index_view_stroke_color_night = 2131102228;
    /**
     * indicator_normal_color is five above index_view_stroke_color_night (2131102228 to
     * 2131102233).
     */
    public static final int indicator_normal_color = 2131102233;
    public static final int indicator_select_color = 2131102234;
    /**
     * Two above indicator_select_color (2131102234 to 2131102236).
     */
    public static final int indicator_white_bg = 2131102236;
    public static final int indicator_white_bg_night = 2131102237;
    public static final int indigo_5856D6 = 2131102238;
    public static final int indigo_5856D6_night = 2131102239;
    public static final int individual_progress_bg = 2131102240;
    public static final int individual_progress_bg_night = 2131102241;
    public static final int individual_progress_draw = 2131102242;
    public static final int individual_progress_draw_night = 2131102243;
    /**
     * inform_bg jumps 15, from 2131102243 to 2131102258.
     */
    public static final int inform_bg = 2131102258;
    public static final int inform_bg_night = 2131102259;
    public static final int inform_mask_bg = 2131102260;
    public static final int inform_mask_bg_night = 2131102261;
    public static final int inform_textcolor = 2131102262;
    public static final int inform_textcolor_night = 2131102263;
    public static final int inner_app_push_background = 2131102264;
    public static final int inner_app_push_background_night = 2131102265;
    /**
     * Blank; the static block gives it 2131102266, one above inner_app_push_background_night.
     */
    public static final int input_hit_key_mode;
    /**
     * Blank; the static block sets 2131102267, while its _night field on the next line is
     * initialized in place with 2131102268. The two fields of this pair are therefore given their
     * values in different ways.
     */
    public static final int input_key_bg_color;
    public static final int input_key_bg_color_night = 2131102268;
    public static final int input_key_bg_press = 2131102269;
    public static final int input_key_bg_press_night = 2131102270;
    /**
     * Blank; the static block gives it 2131102271, between input_key_bg_press_night (2131102270)
     * and input_key_bg_up_night (2131102272).
     */
    public static final int input_key_bg_up;
    public static final int input_key_bg_up_night = 2131102272;
    /**
     * Blank; set to 2131102273 in the static block, one below its initialized _night field.
     */
    public static final int input_key_label_color;
    public static final int input_key_label_color_night = 2131102274;
    public static final int input_key_preview_border = 2131102275;
    public static final int input_warnings = 2131102276;
    public static final int item_background = 2131102277;
    public static final int item_background_night = 2131102278;
    public static final int item_background_selected = 2131102279;
    public static final int item_background_selected_night = 2131102280;
    public static final int item_bg = 2131102281;
    public static final int item_bg_night = 2131102282;
    /**
     * item_click (2131102283), then the item_click_bg pair, then item_click_night (2131102286),
     * three above item_click.
     */
    public static final int item_click = 2131102283;
    public static final int item_click_bg = 2131102284;
    public static final int item_click_bg_night = 2131102285;
    public static final int item_click_night = 2131102286;
    public static final int jeton_button_background_color = 2131102287;
    /**
     * jeton_divider_line is three above jeton_button_background_color (2131102287 to 2131102290).
     */
    public static final int jeton_divider_line = 2131102290;
    public static final int jeton_divider_line_night = 2131102291;
    /**
     * A step of 10, from 2131102291 to 2131102301.
     */
    public static final int jeton_stroke_gray = 2131102301;
    public static final int jeton_stroke_gray_night = 2131102302;
    public static final int jeton_tabbar_background = 2131102303;
    public static final int jeton_tabbar_background_night = 2131102304;
    public static final int jeton_tabbar_textColor = 2131102305;
    public static final int jeton_tabbar_textColor_night = 2131102306;
    /**
     * jeton_text_color_black (2131102307), then the _70 pair, then its _night field at 2131102310.
     */
    public static final int jeton_text_color_black = 2131102307;
    public static final int jeton_text_color_black_70 = 2131102308;
    public static final int jeton_text_color_black_70_night = 2131102309;
    public static final int jeton_text_color_black_night = 2131102310;
    /**
     * Six above jeton_text_color_black_night (2131102310 to 2131102316).
     */
    public static final int jeton_text_color_red = 2131102316;
    public static final int jeton_text_color_red_night = 2131102317;
    public static final int jeton_text_color_yeloow = 2131102320;
    public static final int jeton_text_color_yeloow_night = 2131102321;
    /**
     * jetonline_ follows jeton_ because 'l' is above '_'. The value is two above the line before
     * (2131102321 to 2131102323).
     */
    public static final int jetonline_blue = 2131102323;
    public static final int jetonline_blue_night = 2131102324;
    public static final int jetonline_red = 2131102325;
    public static final int jetonline_red_night = 2131102326;
    public static final int jetonline_yellow = 2131102327;
    public static final int jetonline_yellow_night = 2131102328;
    public static final int jiaodian_title_color = 2131102329;
    public static final int jiaodian_title_color_night = 2131102330;
    public static final int jiaoyi_global_bg = 2131102331;
    public static final int jiaoyi_global_bg_night = 2131102332;
    public static final int jiaoyi_jiner_tip = 2131102333;
    public static final int jijin_red_ef6356 = 2131102334;
    public static final int jqc_capital_color = 2131102335;
    public static final int jqc_capital_color_night = 2131102336;
    public static final int jqc_shaow_color = 2131102337;
    public static final int jqc_shaow_color_night = 2131102338;
    public static final int kaiping_bg_color = 2131102339;
    public static final int key_color_bg = 2131102340;
    public static final int key_color_bg_night = 2131102341;
    /**
     * Blank; set to 2131102342 in the static block, between key_color_bg_night (2131102341) and
     * its own _night field (2131102343).
     */
    public static final int key_deviderline_color;
    public static final int key_deviderline_color_night = 2131102343;
    public static final int keyboard_bg = 2131102344;
    public static final int keyboard_bg_pressed = 2131102345;
    public static final int keyboard_right_key_bg = 2131102346;
    public static final int kline_down = 2131102347;
    public static final int kline_down_night = 2131102348;
    public static final int kline_feedback_bg = 2131102349;
    public static final int kline_feedback_bg_night = 2131102350;
    public static final int kline_feedback_tip_linkcolor = 2131102351;
    public static final int kline_feedback_tip_linkcolor_night = 2131102352;
    public static final int kline_feedback_tip_textcolor = 2131102353;
    public static final int kline_feedback_tip_textcolor_night = 2131102354;
    /**
     * kline_label_backgroud (2131102355) and its _night field come before the _notransparent pair
     * because, after the shared "_n", 'i' is below 'o'.
     */
    public static final int kline_label_backgroud = 2131102355;
    public static final int kline_label_backgroud_night = 2131102356;
    public static final int kline_label_backgroud_notransparent = 2131102357;
    public static final int kline_label_backgroud_notransparent_night = 2131102358;
    public static final int kline_period_item_selected_backgroud = 2131102359;
    /**
     * Three above kline_period_item_selected_backgroud (2131102359 to 2131102362).
     */
    public static final int kline_select_pink_DF295F = 2131102362;
    public static final int kline_select_pink_DF295F_night = 2131102363;
    public static final int kline_shadow_color = 2131102364;
    public static final int kline_shadow_color_night = 2131102365;
    public static final int kline_time_bg = 2131102366;
    public static final int kline_time_bg_night = 2131102367;
    public static final int kline_to_curve = 2131102368;
    public static final int kline_to_curve_night = 2131102369;
    public static final int kline_toolbar_backgroud = 2131102370;
    public static final int kline_toolbar_bottom = 2131102371;
    public static final int kline_toolbar_detail_font = 2131102372;
    public static final int kline_toolbar_detail_partline = 2131102373;
    public static final int kline_toolbar_font = 2131102374;
    public static final int kline_toolbar_item_backgroud = 2131102377;
    public static final int kline_toolbar_item_backgroud_click = 2131102378;
    public static final int kline_toolbar_setting_cfqunclick = 2131102381;
    public static final int kline_toolbar_setting_color = 2131102382;
    /**
     * kzz_ld_bg jumps 9, from 2131102382 to 2131102391.
     */
    public static final int kzz_ld_bg = 2131102391;
    public static final int kzz_ld_bg_night = 2131102392;
    public static final int label_divide_color = 2131102393;
    public static final int label_divide_color_night = 2131102394;
    public static final int label_more_color = 2131102395;
    public static final int label_more_color_night = 2131102396;
    public static final int label_stroke_normal = 2131102397;
    public static final int label_szjs_color = 2131102398;
    public static final int label_szjs_color_night = 2131102399;
    public static final int label_zstipcolor = 2131102400;
    public static final int label_zstipcolor_night = 2131102401;
    public static final int land_curve_bg = 2131102402;
    public static final int land_curve_bg_night = 2131102403;
    public static final int land_curve_hightlight_text_color = 2131102404;
    public static final int land_curve_hightlight_text_color_night = 2131102405;
    public static final int land_curve_item_divider_color = 2131102406;
    public static final int land_curve_item_divider_color_night = 2131102407;
    public static final int land_curve_minutesk_item_text_color = 2131102408;
    public static final int land_curve_minutesk_item_text_color_night = 2131102409;
    public static final int land_curve_normal_text_color = 2131102410;
    public static final int land_curve_normal_text_color_night = 2131102411;
    public static final int land_curve_stock_name_color = 2131102412;
    public static final int land_curve_stock_name_color_night = 2131102413;
    public static final int land_curve_tab_text_color = 2131102414;
    public static final int land_curve_tab_text_color_night = 2131102415;
    public static final int land_curve_tabbar_bg = 2131102416;
    public static final int land_curve_tabbar_bg_night = 2131102417;
    public static final int land_stock_list_selected = 2131102418;
    public static final int land_stock_list_selected_night = 2131102419;
    public static final int letter_index_color = 2131102420;
    public static final int letter_index_color_night = 2131102421;
    public static final int level2_ad_bg = 2131102422;
    public static final int level2_ad_bg_night = 2131102423;
    public static final int level2_mingxi_item_selected_color = 2131102424;
    public static final int level2_mingxi_item_selected_color_night = 2131102425;
    public static final int lgt_bottom_bg_color = 2131102426;
    public static final int lgt_bottom_bg_color_night = 2131102427;
    public static final int lgt_bottom_refresh_text_color = 2131102428;
    public static final int lgt_bottom_refresh_text_color_night = 2131102429;
    public static final int lgt_bottom_send_text_color = 2131102430;
    public static final int lgt_bottom_send_text_color_night = 2131102431;
    public static final int lgt_bottom_view_background_color = 2131102432;
    public static final int lgt_bottom_view_background_color_night = 2131102433;
    public static final int lgt_comment_background_color = 2131102434;
    public static final int lgt_comment_background_color_night = 2131102435;
    public static final int lgt_comment_color = 2131102436;
    public static final int lgt_comment_color_night = 2131102437;
    public static final int lgt_comment_send_layout_bg_color = 2131102438;
    /**
     * lgt_content_color (2131102439), the _new pair, then lgt_content_color_night (2131102442);
     * "_new" sorts before "_night" because 'e' is below 'i'.
     */
    public static final int lgt_content_color = 2131102439;
    public static final int lgt_content_color_new = 2131102440;
    public static final int lgt_content_color_new_night = 2131102441;
    public static final int lgt_content_color_night = 2131102442;
    public static final int lgt_from_color = 2131102443;
    public static final int lgt_from_color_night = 2131102444;
    /**
     * lgt_list_divider (2131102445) is three below its _night field (2131102448), because the
     * _color_new pair sorts between them.
     */
    public static final int lgt_list_divider = 2131102445;
    public static final int lgt_list_divider_color_new = 2131102446;
    public static final int lgt_list_divider_color_new_night = 2131102447;
    public static final int lgt_list_divider_night = 2131102448;
    public static final int lgt_name_color = 2131102449;
    public static final int lgt_name_color_night = 2131102450;
    public static final int lgt_open_or_close_text_color = 2131102451;
    public static final int lgt_open_or_close_text_color_night = 2131102452;
    public static final int lgt_post_close_color = 2131102453;
    public static final int lgt_post_close_color_night = 2131102454;
    public static final int lgt_post_poup_bg_color = 2131102455;
    public static final int lgt_post_poup_bg_color_night = 2131102456;
    public static final int lgt_post_poup_divider_color = 2131102457;
    public static final int lgt_post_poup_divider_color_night = 2131102458;
    public static final int lgt_post_poup_edit_bg_color = 2131102459;
    public static final int lgt_post_poup_edit_bg_color_night = 2131102460;
    public static final int lgt_post_poup_header_color = 2131102461;
    public static final int lgt_post_poup_header_color_night = 2131102462;
    public static final int lgt_post_poup_title_text_color = 2131102463;
    public static final int lgt_post_poup_title_text_color_night = 2131102464;
    public static final int lgt_post_refresh_color = 2131102465;
    public static final int lgt_post_send_content_color = 2131102466;
    public static final int lgt_post_send_content_color_night = 2131102467;
    public static final int lgt_post_send_default_color = 2131102468;
    public static final int lgt_post_send_default_color_night = 2131102469;
    public static final int lgt_post_send_layout_bg_color = 2131102470;
    public static final int lgt_refresh_info_bg_color = 2131102471;
    public static final int lgt_send_notext_color = 2131102472;
    public static final int lgt_send_notext_color_night = 2131102473;
    public static final int lgt_send_text_color = 2131102474;
    public static final int lgt_send_text_color_night = 2131102475;
    public static final int lgt_split_color = 2131102476;
    public static final int lgt_split_color_night = 2131102477;
    public static final int lh_0d3271ff = 2131102478;
    public static final int lh_0d3271ff_night = 2131102479;
    /**
     * lh_165dff is three above lh_0d3271ff_night (2131102479 to 2131102482).
     */
    public static final int lh_165dff = 2131102482;
    public static final int lh_165dff_alpha = 2131102483;
    /**
     * lh_165dff_alpha_night (2131102484) and lh_165dfff_alpha_night two lines down (2131102486)
     * differ by one 'f' and are separate ids.
     */
    public static final int lh_165dff_alpha_night = 2131102484;
    public static final int lh_165dff_night = 2131102485;
    /**
     * This name follows lh_165dff_night because, after "165dff", 'f' (102) is above '_' (95).
     */
    public static final int lh_165dfff_alpha_night = 2131102486;
    public static final int lh_1946B700 = 2131102487;
    public static final int lh_1946B700_night = 2131102488;
    /**
     * Five above lh_1946B700_night (2131102488 to 2131102493).
     */
    public static final int lh_19e1ffc7 = 2131102493;
    public static final int lh_19e1ffc7_night = 2131102494;
    public static final int lh_1B2E63 = 2131102495;
    public static final int lh_1B2E63_night = 2131102496;
    public static final int lh_1E_29B393 = 2131102497;
    public static final int lh_1E_29B393_night = 2131102498;
    public static final int lh_1E_2DD0D0 = 2131102499;
    public static final int lh_1E_2DD0D0_night = 2131102500;
    public static final int lh_1E_E9528F = 2131102501;
    public static final int lh_1E_E9528F_night = 2131102502;
    public static final int lh_1E_ED4949 = 2131102503;
    public static final int lh_1E_ED4949_night = 2131102504;
    /**
     * lh_1cb1ff (2131102505) follows the lh_1E_ names because uppercase 'E' (69) sorts below
     * lowercase 'c' (99).
     */
    public static final int lh_1cb1ff = 2131102505;
    public static final int lh_1cb1ff_night = 2131102506;
    /**
     * Three above lh_1cb1ff_night (2131102506 to 2131102509).
     */
    public static final int lh_666666 = 2131102509;
    public static final int lh_666666_night = 2131102510;
    public static final int lh_80165dff = 2131102511;
    public static final int lh_80165dff_night = 2131102512;
    public static final int lh_999999 = 2131102513;
    public static final int lh_999999_night = 2131102514;
    public static final int lh_E3ECFF = 2131102515;
    public static final int lh_E3ECFF_night = 2131102516;
    public static final int lh_F1F1F1 = 2131102517;
    public static final int lh_F1F1F1_night = 2131102518;
    /**
     * lh_ask_bg (2131102519), the lh_ask_bg_cypto pair, then lh_ask_bg_night (2131102522).
     * lh_bid_bg below repeats the same four-field shape at 2131102530 to 2131102533.
     */
    public static final int lh_ask_bg = 2131102519;
    public static final int lh_ask_bg_cypto = 2131102520;
    public static final int lh_ask_bg_cypto_night = 2131102521;
    public static final int lh_ask_bg_night = 2131102522;
    /**
     * Four above lh_ask_bg_night (2131102522 to 2131102526).
     */
    public static final int lh_bg_weituo_line_buy = 2131102526;
    public static final int lh_bg_weituo_line_buy_night = 2131102527;
    public static final int lh_bg_weituo_line_sell = 2131102528;
    public static final int lh_bg_weituo_line_sell_night = 2131102529;
    public static final int lh_bid_bg = 2131102530;
    public static final int lh_bid_bg_cypto = 2131102531;
    public static final int lh_bid_bg_cypto_night = 2131102532;
    public static final int lh_bid_bg_night = 2131102533;
    public static final int lh_black_343434 = 2131102534;
    public static final int lh_black_343434_night = 2131102535;
    /**
     * lh_blue holds 2131102536 in decimal. Its _night field further down is written in hex as
     * 0x7f060b5e, which is 2131102558, so the two are 22 apart.
     */
    public static final int lh_blue = 2131102536;
    public static final int lh_blue_0084FF = 2131102537;
    public static final int lh_blue_0084FF_night = 2131102538;
    public static final int lh_blue_0F004DFF = 2131102539;
    public static final int lh_blue_0F004DFF_night = 2131102540;
    public static final int lh_blue_165DFF = 2131102541;
    public static final int lh_blue_165DFF_night = 2131102542;
    public static final int lh_blue_165DFF_transparent = 2131102543;
    public static final int lh_blue_165DFF_transparent_night = 2131102544;
    public static final int lh_blue_165DFF_white = 2131102545;
    public static final int lh_blue_165DFF_white_night = 2131102546;
    public static final int lh_blue_1C2343 = 2131102547;
    public static final int lh_blue_1C2343_night = 2131102548;
    public static final int lh_blue_1F90FF = 2131102549;
    public static final int lh_blue_B3165DFF = 2131102550;
    public static final int lh_blue_B3165DFF_night = 2131102551;
    public static final int lh_blue_btn_clickable = 2131102552;
    public static final int lh_blue_btn_clickable_night = 2131102553;
    /**
     * lh_blue_btn_unclickable holds 2131102554. Its _night field below is written in hex,
     * 0x7f060b5b, which is 2131102555.
     */
    public static final int lh_blue_btn_unclickable = 2131102554;

// Colour resource IDs, mostly in light and night variants.
    public static final int lh_blue_btn_unclickable_night = 0x7f060b5b;
    /**
     * 0x7f060b5c is 2131102556.
     */
    public static final int lh_blue_default = 0x7f060b5c;
    public static final int lh_blue_default_night = 0x7f060b5d;
    /**
     * 0x7f060b5e is 2131099648 + 0xb5e (2910) = 2131102558, 22 above lh_blue's decimal 2131102536.
     */
    public static final int lh_blue_night = 0x7f060b5e;
    /**
     * Two above lh_blue_night (0x7f060b5e to 0x7f060b60).
     */
    public static final int lh_blue_tv_14165DFF = 0x7f060b60;
    public static final int lh_blue_tv_14165DFF_night = 0x7f060b61;
    public static final int lh_blue_tv_165DFF = 0x7f060b62;
    public static final int lh_blue_tv_165DFF_night = 0x7f060b63;
    public static final int lh_btn_close_color = 0x7f060b64;
    public static final int lh_btn_close_color_night = 0x7f060b65;
    public static final int lh_btn_color = 0x7f060b66;
    public static final int lh_btn_color_night = 0x7f060b67;
    public static final int lh_campaign_798392 = 0x7f060b68;
    public static final int lh_campaign_798392_night = 0x7f060b69;
    public static final int lh_campaign_9FA8B4 = 0x7f060b6a;
    public static final int lh_campaign_9FA8B4_night = 0x7f060b6b;
    public static final int lh_card_bg = 0x7f060b6c;
    public static final int lh_card_bg_night = 0x7f060b6d;
    /**
     * lh_color_0 is 0x7f060b6e, or 2131102574.
     */
    public static final int lh_color_0 = 0x7f060b6e;
    /**
     * Names such as lh_color_002986 sort after lh_color_0 because it is their prefix, and before
     * lh_color_0_night because the digit '0' (48) is below '_' (95).
     */
    public static final int lh_color_002986 = 0x7f060b6f;
    public static final int lh_color_002986_night = 0x7f060b70;
    public static final int lh_color_0034AA = 0x7f060b71;
    public static final int lh_color_0034AA_night = 0x7f060b72;
    public static final int lh_color_0041D6 = 0x7f060b73;
    public static final int lh_color_0041D6_night = 0x7f060b74;
    /**
     * lh_color_0_night is 0x7f060b75 (2131102581), seven above lh_color_0, because the three 00-
     * and 004- pairs sort between them.
     */
    public static final int lh_color_0_night = 0x7f060b75;
    /**
     * lh_color_0b8b6d (0x7f060b76) follows lh_color_0_night because '_' (95) sorts below 'b' (98).
     */
    public static final int lh_color_0b8b6d = 0x7f060b76;
    public static final int lh_color_0b8b6d_night = 0x7f060b77;
    /**
     * lh_color_165DFF (0x7f060b7c) and lh_color_165dff (0x7f060b7e) are separate fields that
     * differ only in letter case, each with its own _night field. The jump from 0x7f060b77 is
     * five.
     */
    public static final int lh_color_165DFF = 0x7f060b7c;
    public static final int lh_color_165DFF_night = 0x7f060b7d;
    public static final int lh_color_165dff = 0x7f060b7e;
    public static final int lh_color_165dff_night = 0x7f060b7f;
    /**
     * lh_color_1A1A1A (0x7f060b82) and lh_color_1a1a1a (0x7f060b86) are two fields.
     * lh_color_1E165dff sorts between them because 'E' (69) lies between 'A' (65) and 'a' (97).
     */
    public static final int lh_color_1A1A1A = 0x7f060b82;
    public static final int lh_color_1A1A1A_night = 0x7f060b83;
    public static final int lh_color_1E165dff = 0x7f060b84;
    public static final int lh_color_1E165dff_night = 0x7f060b85;
    public static final int lh_color_1a1a1a = 0x7f060b86;
    public static final int lh_color_1a1a1a_night = 0x7f060b87;
    public static final int lh_color_264AA1 = 0x7f060b88;
    public static final int lh_color_264AA1_night = 0x7f060b89;
    public static final int lh_color_29b393 = 0x7f060b8a;
    public static final int lh_color_29b393_night = 0x7f060b8b;
    /**
     * Two above lh_color_29b393_night (0x7f060b8b to 0x7f060b8d).
     */
    public static final int lh_color_3975FF = 0x7f060b8d;
    public static final int lh_color_3975FF_night = 0x7f060b8e;
    public static final int lh_color_3fd1af = 0x7f060b90;
    public static final int lh_color_3fd1af_night = 0x7f060b91;
    public static final int lh_color_4f000000 = 0x7f060b92;
    public static final int lh_color_4f000000_night = 0x7f060b93;
    public static final int lh_color_595959 = 0x7f060b95;
    public static final int lh_color_595959_night = 0x7f060b96;
    public static final int lh_color_5B8DFF = 0x7f060b97;
    public static final int lh_color_5B8DFF_night = 0x7f060b98;
    /**
     * lh_color_798392 (0x7f060b99) is a different id from lh_campaign_798392 (0x7f060b68), despite
     * the shared digits.
     */
    public static final int lh_color_798392 = 0x7f060b99;
    public static final int lh_color_798392_night = 0x7f060b9a;
    public static final int lh_color_7FA6FF = 0x7f060b9b;
    public static final int lh_color_7FA6FF_night = 0x7f060b9c;
    public static final int lh_color_8AAEFF = 0x7f060b9d;
    public static final int lh_color_8AAEFF_night = 0x7f060b9e;
    public static final int lh_color_919aa6 = 0x7f060b9f;
    public static final int lh_color_919aa6_night = 0x7f060ba0;
    public static final int lh_color_C2C4CA = 0x7f060ba1;
    public static final int lh_color_C2C4CA_night = 0x7f060ba2;
    /**
     * Two above lh_color_C2C4CA_night (0x7f060ba2 to 0x7f060ba4).
     */
    public static final int lh_color_D9DFE8 = 0x7f060ba4;
    public static final int lh_color_D9DFE8_night = 0x7f060ba5;
    public static final int lh_color_EDF2FF = 0x7f060ba6;
    public static final int lh_color_EDF2FF_night = 0x7f060ba7;
    /**
     * lh_color_F5F8FF (0x7f060ba8) is followed directly by lh_color_F7F9FC, so no _night field
     * sits beside it.
     */
    public static final int lh_color_F5F8FF = 0x7f060ba8;
    public static final int lh_color_F7F9FC = 0x7f060ba9;
    public static final int lh_color_F7F9FC_night = 0x7f060baa;
    /**
     * lh_color_assist_99A0AD and lh_color_assist_99A1AD differ in one digit and hold 0x7f060bab
     * and 0x7f060bad.
     */
    public static final int lh_color_assist_99A0AD = 0x7f060bab;
    public static final int lh_color_assist_99A0AD_night = 0x7f060bac;
    public static final int lh_color_assist_99A1AD = 0x7f060bad;
    public static final int lh_color_assist_99A1AD_night = 0x7f060bae;
    public static final int lh_color_assist_C5CCD6 = 0x7f060baf;
    public static final int lh_color_assist_C5CCD6_night = 0x7f060bb0;
    public static final int lh_color_assist_DFDFDF = 0x7f060bb1;
    public static final int lh_color_assist_DFDFDF_night = 0x7f060bb2;
    public static final int lh_color_bg_gray = 0x7f060bb4;
    public static final int lh_color_bg_gray_night = 0x7f060bb5;
    /**
     * lh_color_bg_gray_night (0x7f060bb5) comes before _transaction (0x7f060bb6) because 'n' is
     * below 't'.
     */
    public static final int lh_color_bg_gray_transaction = 0x7f060bb6;
    public static final int lh_color_bg_gray_transaction_night = 0x7f060bb7;
    /**
     * lh_color_bg_white is 0x7f060bba, three above 0x7f060bb7.
     */
    public static final int lh_color_bg_white = 0x7f060bba;
    public static final int lh_color_bg_white_2 = 0x7f060bbb;
    public static final int lh_color_bg_white_2_night = 0x7f060bbc;
    public static final int lh_color_bg_white_blue = 0x7f060bbd;
    public static final int lh_color_bg_white_blue_night = 0x7f060bbe;
    public static final int lh_color_bg_white_new = 0x7f060bc1;
    public static final int lh_color_bg_white_new_b3 = 0x7f060bc2;
    public static final int lh_color_bg_white_new_b3_night = 0x7f060bc3;
    public static final int lh_color_bg_white_new_night = 0x7f060bc4;
    /**
     * lh_color_bg_white_night is 0x7f060bc5, eleven above lh_color_bg_white (0x7f060bba), because
     * the _2, _blue and _new families sort between them.
     */
    public static final int lh_color_bg_white_night = 0x7f060bc5;
    public static final int lh_color_bg_white_share = 0x7f060bc6;
    public static final int lh_color_bg_white_share_night = 0x7f060bc7;
    public static final int lh_color_bottom_cut_line = 0x7f060bc8;
    public static final int lh_color_bottom_cut_line_night = 0x7f060bc9;
    public static final int lh_color_card_bg = 0x7f060bcc;
    public static final int lh_color_card_bg_night = 0x7f060bcd;
    public static final int lh_color_cut_line_weituohome = 0x7f060bce;
    public static final int lh_color_cut_line_weituohome_night = 0x7f060bcf;
    public static final int lh_color_d02121 = 0x7f060bd0;
    public static final int lh_color_d02121_night = 0x7f060bd1;
    public static final int lh_color_daylight_line = 0x7f060bd6;
    public static final int lh_color_daylight_line_night = 0x7f060bd7;
    public static final int lh_color_dbdee4 = 0x7f060bd8;
    public static final int lh_color_dbdee4_night = 0x7f060bd9;
    public static final int lh_color_deep_cut_line = 0x7f060bda;
    public static final int lh_color_deep_cut_line_night = 0x7f060bdb;
    public static final int lh_color_ed4949 = 0x7f060bdc;
    public static final int lh_color_ed4949_night = 0x7f060bdd;
    public static final int lh_color_f5f5f5 = 0x7f060bde;
    public static final int lh_color_f5f5f5_night = 0x7f060bdf;
    public static final int lh_color_f78383 = 0x7f060be0;
    public static final int lh_color_f78383_night = 0x7f060be1;
    public static final int lh_color_f8f8f8 = 0x7f060be2;
    public static final int lh_color_f8f8f8_night = 0x7f060be3;
    public static final int lh_color_ff9818 = 0x7f060be4;
    public static final int lh_color_ff9818_night = 0x7f060be5;
    public static final int lh_color_flash_bg = 0x7f060be6;
    public static final int lh_color_flash_bg_night = 0x7f060be7;
    public static final int lh_color_gray_deep_cut_line = 0x7f060be8;
    public static final int lh_color_gray_deep_cut_line_night = 0x7f060be9;
    /**
     * lh_color_green_40, _55, _70 and _85 with their _night fields fill 0x7f060bea to 0x7f060bf1.
     * lh_color_red_ below uses the same four steps at 0x7f060c04 to 0x7f060c0b, so each red value
     * is 26 (0x1a) above the green one with the same suffix.
     */
    public static final int lh_color_green_40 = 0x7f060bea;
    public static final int lh_color_green_40_night = 0x7f060beb;
    public static final int lh_color_green_55 = 0x7f060bec;
    public static final int lh_color_green_55_night = 0x7f060bed;
    public static final int lh_color_green_70 = 0x7f060bee;
    public static final int lh_color_green_70_night = 0x7f060bef;
    public static final int lh_color_green_85 = 0x7f060bf0;
    public static final int lh_color_green_85_night = 0x7f060bf1;
    /**
     * Three above lh_color_green_85_night (0x7f060bf1 to 0x7f060bf4).
     */
    public static final int lh_color_jcjqc_red = 0x7f060bf4;
    public static final int lh_color_jcjqc_red_night = 0x7f060bf5;
    public static final int lh_color_jcjqc_type_icon = 0x7f060bf6;
    public static final int lh_color_jcjqc_type_icon_night = 0x7f060bf7;
    public static final int lh_color_jcjqc_type_title = 0x7f060bf8;
    public static final int lh_color_jcjqc_type_title_night = 0x7f060bf9;
    public static final int lh_color_order_9fa8b4 = 0x7f060bfc;
    public static final int lh_color_order_9fa8b4_night = 0x7f060bfd;
    public static final int lh_color_order_ff8518 = 0x7f060bfe;
    public static final int lh_color_order_ff8518_night = 0x7f060bff;
    /**
     * 0x7f060c00 is 2131102720, one above 0x7f060bff (2131102719), where the hex digits roll over.
     */
    public static final int lh_color_position_spilt_color = 0x7f060c00;
    public static final int lh_color_position_spilt_color_night = 0x7f060c01;
    public static final int lh_color_quote_event_bg = 0x7f060c02;
    public static final int lh_color_quote_event_bg_night = 0x7f060c03;
    /**
     * lh_color_red_40 is 0x7f060c04, 26 above lh_color_green_40 (0x7f060bea).
     */
    public static final int lh_color_red_40 = 0x7f060c04;
    public static final int lh_color_red_40_night = 0x7f060c05;
    public static final int lh_color_red_55 = 0x7f060c06;
    public static final int lh_color_red_55_night = 0x7f060c07;
    public static final int lh_color_red_70 = 0x7f060c08;
    public static final int lh_color_red_70_night = 0x7f060c09;
    public static final int lh_color_red_85 = 0x7f060c0a;
    public static final int lh_color_red_85_night = 0x7f060c0b;
    public static final int lh_color_spilt_d8d8d8 = 0x7f060c0c;
    public static final int lh_color_spilt_d8d8d8_night = 0x7f060c0d;
    public static final int lh_color_spilt_f7f8fb = 0x7f060c0e;
    public static final int lh_color_spilt_f7f8fb_night = 0x7f060c0f;
    public static final int lh_color_tab = 0x7f060c10;
    public static final int lh_color_tab_night = 0x7f060c11;
    /**
     * lh_color_title_rank1 is five above lh_color_tab_night (0x7f060c11 to 0x7f060c16). Its
     * _default pair sorts before its _night field because 'd' is below 'n'.
     */
    public static final int lh_color_title_rank1 = 0x7f060c16;
    public static final int lh_color_title_rank1_default = 0x7f060c17;
    public static final int lh_color_title_rank1_default_night = 0x7f060c18;
    public static final int lh_color_title_rank1_night = 0x7f060c19;
    public static final int lh_color_title_rank2 = 0x7f060c1a;
    public static final int lh_color_title_rank2_night = 0x7f060c1b;
    public static final int lh_color_title_rank3 = 0x7f060c1c;
    public static final int lh_color_title_rank3_night = 0x7f060c1d;
    public static final int lh_color_title_rank4 = 0x7f060c1e;
    public static final int lh_color_title_rank4_night = 0x7f060c1f;
    public static final int lh_color_title_rank5 = 0x7f060c20;
    public static final int lh_color_title_rank5_night = 0x7f060c21;
    public static final int lh_color_title_rank6 = 0x7f060c22;
    public static final int lh_color_title_rank6_night = 0x7f060c23;
    public static final int lh_color_title_rank7 = 0x7f060c24;
    public static final int lh_color_title_rank7_night = 0x7f060c25;
    public static final int lh_color_toast_text = 0x7f060c26;
    public static final int lh_color_toast_text_night = 0x7f060c27;
    public static final int lh_color_trade_num = 0x7f060c28;
    public static final int lh_color_us_stock = 0x7f060c29;
    public static final int lh_color_us_stock_night = 0x7f060c2a;
    public static final int lh_color_watermark = 0x7f060c2b;
    public static final int lh_color_watermark_night = 0x7f060c2c;
    /**
     * lh_color_white_text (0x7f060c2d), the _default pair, then lh_color_white_text_night
     * (0x7f060c30).
     */
    public static final int lh_color_white_text = 0x7f060c2d;
    public static final int lh_color_white_text_default = 0x7f060c2e;
    public static final int lh_color_white_text_default_night = 0x7f060c2f;
    public static final int lh_color_white_text_night = 0x7f060c30;
    /**
     * Three above lh_color_white_text_night (0x7f060c30 to 0x7f060c33).
     */
    public static final int lh_content_gray = 0x7f060c33;
    public static final int lh_content_gray_night = 0x7f060c34;
    public static final int lh_content_stroke = 0x7f060c35;
    public static final int lh_cost_line_color = 0x7f060c36;
    public static final int lh_dialog_bg = 0x7f060c37;
    public static final int lh_dialog_bg_night = 0x7f060c38;
    public static final int lh_divider = 0x7f060c39;
    public static final int lh_divider_night = 0x7f060c3a;
    public static final int lh_dp_color_green = 0x7f060c3b;
    public static final int lh_dp_color_green_night = 0x7f060c3c;
    public static final int lh_e5e5e5 = 0x7f060c3d;
    public static final int lh_e5e5e5_night = 0x7f060c3e;
    public static final int lh_eceef1_323232 = 0x7f060c3f;
    public static final int lh_eceef1_323232_night = 0x7f060c40;
    public static final int lh_empty_C5CCD6 = 0x7f060c41;
    public static final int lh_empty_C5CCD6_night = 0x7f060c42;
    /**
     * The lh_empty_C5CCD6 pair comes before lh_empty_text_color because 'C' (67) sorts below 't'
     * (116).
     */
    public static final int lh_empty_text_color = 0x7f060c43;
    public static final int lh_empty_text_color_night = 0x7f060c44;
    /**
     * lh_fenshi_breath (0x7f060c45), the _d6 pair, then lh_fenshi_breath_night (0x7f060c48).
     */
    public static final int lh_fenshi_breath = 0x7f060c45;
    public static final int lh_fenshi_breath_d6 = 0x7f060c46;
    public static final int lh_fenshi_breath_d6_night = 0x7f060c47;
    public static final int lh_fenshi_breath_night = 0x7f060c48;
    public static final int lh_fenshi_d4f0e9 = 0x7f060c49;
    public static final int lh_fenshi_d4f0e9_night = 0x7f060c4a;
    public static final int lh_fenshi_fad4d4 = 0x7f060c4b;
    public static final int lh_fenshi_fad4d4_night = 0x7f060c4c;
    /**
     * Three above lh_fenshi_fad4d4_night (0x7f060c4c to 0x7f060c4f).
     */
    public static final int lh_ff5918 = 0x7f060c4f;
    public static final int lh_ff5918_night = 0x7f060c50;
    public static final int lh_ff6900 = 0x7f060c51;
    public static final int lh_ff6900_night = 0x7f060c52;
    public static final int lh_ff8401 = 0x7f060c53;
    public static final int lh_ffba00 = 0x7f060c54;
    public static final int lh_ffba00_night = 0x7f060c55;
    public static final int lh_ffbc23 = 0x7f060c56;
    public static final int lh_ffbc23_night = 0x7f060c57;
    /**
     * lh_gray is 0x7f060c5f (2131102815), eight above lh_ffbc23_night.
     */
    public static final int lh_gray = 0x7f060c5f;
    /**
     * lh_gray_9FA8B4 (0x7f060c60), lh_campaign_9FA8B4 (0x7f060b6a) and lh_color_order_9fa8b4
     * (0x7f060bfc) are three distinct ids.
     */
    public static final int lh_gray_9FA8B4 = 0x7f060c60;
    public static final int lh_gray_9FA8B4_night = 0x7f060c61;
    public static final int lh_gray_DFDFDF = 0x7f060c62;
    public static final int lh_gray_DFDFDF_night = 0x7f060c63;
    public static final int lh_gray_F8F8F8 = 0x7f060c64;
    public static final int lh_gray_F8F8F8_night = 0x7f060c65;
    /**
     * Two above lh_gray_F8F8F8_night (0x7f060c65 to 0x7f060c67).
     */
    public static final int lh_gray_blue_F7F8FB = 0x7f060c67;
    public static final int lh_gray_blue_F7F8FB_night = 0x7f060c68;
    /**
     * lh_gray_night is 0x7f060c6b (2131102827), twelve above lh_gray, because the lh_gray_ variant
     * fields sort between them.
     */
    public static final int lh_gray_night = 0x7f060c6b;
    public static final int lh_green = 0x7f060c6c;
    public static final int lh_green_02BD56 = 0x7f060c6d;
    public static final int lh_green_02BD56_night = 0x7f060c6e;
    public static final int lh_green_19A85E = 0x7f060c6f;
    public static final int lh_green_19A85E_night = 0x7f060c70;
    public static final int lh_green_A9E1D4 = 0x7f060c71;
    public static final int lh_green_A9E1D4_night = 0x7f060c72;
    public static final int lh_green_default = 0x7f060c73;
    public static final int lh_green_default_night = 0x7f060c74;
    /**
     * lh_green_night is 0x7f060c75, nine above lh_green (0x7f060c6c).
     */
    public static final int lh_green_night = 0x7f060c75;
    /**
     * lh_green_night comes before lh_green_trans because 'n' (110) is below 't' (116).
     */
    public static final int lh_green_trans = 0x7f060c76;
    public static final int lh_green_trans_night = 0x7f060c77;
    /**
     * lh_grey_ follows lh_green_ because, after "gre", 'y' is above 'e'.
     */
    public static final int lh_grey_29979797 = 0x7f060c78;
    public static final int lh_grey_29979797_night = 0x7f060c79;
    public static final int lh_grey_767680 = 0x7f060c7a;
    public static final int lh_grey_767680_night = 0x7f060c7b;
    public static final int lh_heatmap_green1 = 0x7f060c7c;
    public static final int lh_heatmap_green1_night = 0x7f060c7d;
    public static final int lh_heatmap_green2 = 0x7f060c7e;
    public static final int lh_heatmap_green2_night = 0x7f060c7f;
    public static final int lh_heatmap_green3 = 0x7f060c80;
    public static final int lh_heatmap_green3_night = 0x7f060c81;
    public static final int lh_heatmap_green_selected = 0x7f060c82;
    public static final int lh_heatmap_green_selected_night = 0x7f060c83;
    /**
     * lh_heatmap_red1 (0x7f060c84) is eight above lh_heatmap_green1 (0x7f060c7c); the red set
     * copies the green set's four pairs in the same order.
     */
    public static final int lh_heatmap_red1 = 0x7f060c84;
    public static final int lh_heatmap_red1_night = 0x7f060c85;
    public static final int lh_heatmap_red2 = 0x7f060c86;
    public static final int lh_heatmap_red2_night = 0x7f060c87;
    public static final int lh_heatmap_red3 = 0x7f060c88;
    public static final int lh_heatmap_red3_night = 0x7f060c89;
    public static final int lh_heatmap_red_selected = 0x7f060c8a;
    public static final int lh_heatmap_red_selected_night = 0x7f060c8b;
    public static final int lh_highlight_err = 0x7f060c8c;
    public static final int lh_highlight_err_night = 0x7f060c8d;
    public static final int lh_hint = 0x7f060c8e;
    public static final int lh_hint_night = 0x7f060c8f;
    public static final int lh_index_tab = 0x7f060c92;
    public static final int lh_index_tab_night = 0x7f060c93;
    public static final int lh_line_red = 0x7f060c94;
    public static final int lh_line_red_night = 0x7f060c95;
    public static final int lh_new_ffffff = 0x7f060c96;
    public static final int lh_new_ffffff_night = 0x7f060c97;
    public static final int lh_new_green = 0x7f060c98;
    public static final int lh_new_green_default = 0x7f060c99;
    public static final int lh_new_green_default_night = 0x7f060c9a;
    public static final int lh_new_green_night = 0x7f060c9b;
    public static final int lh_new_me_bg = 0x7f060c9c;
    public static final int lh_new_me_bg_night = 0x7f060c9d;
    public static final int lh_new_me_name = 0x7f060c9e;
    /**
     * 0x7f060ca3 is five above lh_new_me_name (0x7f060c9e).
     */
    public static final int lh_new_me_name_night = 0x7f060ca3;
    /**
     * lh_new_red (0x7f060ca4) is twelve above lh_new_green (0x7f060c98), and its _default pair and
     * _night field follow the same pattern.
     */
    public static final int lh_new_red = 0x7f060ca4;
    public static final int lh_new_red_default = 0x7f060ca5;
    public static final int lh_new_red_default_night = 0x7f060ca6;
    public static final int lh_new_red_night = 0x7f060ca7;
    /**
     * Nine above lh_new_red_night (0x7f060ca7 to 0x7f060cb0).
     */
    public static final int lh_orange = 0x7f060cb0;
    public static final int lh_orange_night = 0x7f060cb1;
    public static final int lh_pink = 0x7f060cb2;
    public static final int lh_pink_night = 0x7f060cb3;
    /**
     * lh_plus_blue, lh_plus_gray and lh_plus_red are adjacent (0x7f060cb4 to 0x7f060cb6), with no
     * _night field between them.
     */
    public static final int lh_plus_blue = 0x7f060cb4;
    public static final int lh_plus_gray = 0x7f060cb5;
    public static final int lh_plus_red = 0x7f060cb6;
    public static final int lh_purple = 0x7f060cb9;
    public static final int lh_purple_night = 0x7f060cba;
    public static final int lh_rect_bg = 0x7f060cbb;
    public static final int lh_rect_bg_new = 0x7f060cbc;
    public static final int lh_rect_bg_new_night = 0x7f060cbd;
    public static final int lh_rect_bg_night = 0x7f060cbe;
    /**
     * lh_red is 0x7f060cbf; lh_red_night at 0x7f060cc4 is five above it, after the _2 and _f8b6b6
     * pairs.
     */
    public static final int lh_red = 0x7f060cbf;
    public static final int lh_red_2 = 0x7f060cc0;
    public static final int lh_red_2_night = 0x7f060cc1;
    public static final int lh_red_f8b6b6 = 0x7f060cc2;
    public static final int lh_red_f8b6b6_night = 0x7f060cc3;
    public static final int lh_red_night = 0x7f060cc4;
    public static final int lh_red_trans = 0x7f060cc5;
    public static final int lh_red_trans_night = 0x7f060cc6;
    public static final int lh_segment_bg_303d75_selected = 0x7f060cc7;
    public static final int lh_segment_bg_303d75_selected_night = 0x7f060cc8;
    /**
     * lh_segment_bg_303d75_selected sorts first because '3' (51) is below 's' (115).
     */
    public static final int lh_segment_bg_selected = 0x7f060cc9;
    public static final int lh_segment_bg_selected_night = 0x7f060cca;
    public static final int lh_segment_bg_unselected = 0x7f060ccb;
    public static final int lh_segment_bg_unselected_night = 0x7f060ccc;
    /**
     * Five above lh_segment_bg_unselected_night (0x7f060ccc to 0x7f060cd1).
     */
    public static final int lh_shadow = 0x7f060cd1;
    public static final int lh_shadow_night = 0x7f060cd2;
    /**
     * Blank. The static block gives it 2131102931, which is 0x7f060cd3, between lh_shadow_night
     * (0x7f060cd2) and its own _night field (0x7f060cd4).
     */
    public static final int lh_tab_choosed_color;
    /**
     * 0x7f060cd4 is 2131102932, one above the static-block value.
     */
    public static final int lh_tab_choosed_color_night = 0x7f060cd4;
    public static final int lh_tab_tv_919AA6 = 0x7f060cd5;
    public static final int lh_tab_tv_919AA6_night = 0x7f060cd6;
    public static final int lh_tab_tv_99A1AD = 0x7f060cd7;
    public static final int lh_tab_tv_99A1AD_night = 0x7f060cd8;
    public static final int lh_text_gray_9ca4aa = 0x7f060cd9;
    public static final int lh_text_gray_capital = 0x7f060cda;
    public static final int lh_text_green_00bf54 = 0x7f060cdb;
    public static final int lh_text_orange_1 = 0x7f060cdc;
    public static final int lh_text_orange_1_night = 0x7f060cdd;
    public static final int lh_theme_color_blue = 0x7f060cde;
    public static final int lh_theme_color_blue_night = 0x7f060cdf;
    public static final int lh_toast_bg = 0x7f060ce0;
    public static final int lh_toast_bg_night = 0x7f060ce1;
    /**
     * lh_trade_green is ten above lh_toast_bg_night (0x7f060ce1 to 0x7f060ceb).
     */
    public static final int lh_trade_green = 0x7f060ceb;
    public static final int lh_trade_green_night = 0x7f060cec;
    public static final int lh_trade_red = 0x7f060ced;
    public static final int lh_trade_red_night = 0x7f060cee;
    public static final int lh_trade_yellow = 0x7f060cef;
    public static final int lh_trade_yellow_night = 0x7f060cf0;
    /**
     * lh_transparent is 0x7f060d10 (2131102992), 32 above lh_trade_yellow_night (0x7f060cf0).
     */
    public static final int lh_transparent = 0x7f060d10;
    public static final int lh_transparent_night = 0x7f060d11;
    /**
     * lh_transparent_night (0x7f060d11) comes before _white (0x7f060d12) because 'n' sorts below
     * 'w'.
     */
    public static final int lh_transparent_white = 0x7f060d12;
    public static final int lh_transparent_white_night = 0x7f060d13;
    public static final int lh_xcs_color_other = 0x7f060d14;
    public static final int lh_xcs_color_other_night = 0x7f060d15;
    public static final int lh_yellow = 0x7f060d16;
    public static final int lh_yellow_default = 0x7f060d17;
    public static final int lh_yellow_default_night = 0x7f060d18;
    public static final int lh_yellow_night = 0x7f060d19;
    public static final int lh_zx_tag_999999 = 0x7f060d1a;
    public static final int lh_zx_tag_999999_night = 0x7f060d1b;
    /**
     * light_gray sorts after the lh_ names because 'i' is above 'h'.
     */
    public static final int light_gray = 0x7f060d1c;
    public static final int light_gray_night = 0x7f060d1d;
    /**
     * lightgreen follows light_gray_night because '_' sorts below 'g'.
     */
    public static final int lightgreen = 0x7f060d1e;
    public static final int linear_gradient = 0x7f060d1f;
    public static final int linear_gradient_night = 0x7f060d20;
    /**
     * linear_gradient_night (0x7f060d20) comes before the _transparent pair (0x7f060d21) because
     * 'n' is below 't'.
     */
    public static final int linear_gradient_transparent = 0x7f060d21;
    public static final int linear_gradient_transparent_night = 0x7f060d22;
    public static final int lingzhanggu_select_textcolor = 0x7f060d23;
    public static final int lingzhanggu_select_textcolor_night = 0x7f060d24;
    public static final int lingzhanggu_unselect_textcolor = 0x7f060d25;
    public static final int lingzhanggu_unselect_textcolor_night = 0x7f060d26;
    public static final int list_buttom_divide_color = 0x7f060d28;
    public static final int list_buttom_divide_color_night = 0x7f060d29;
    /**
     * Blank. The static block gives it 2131103018, which is 0x7f060d2a; list_divide_color_night at
     * 0x7f060d2d is three above it.
     */
    public static final int list_divide_color;
    public static final int list_divide_color_new = 0x7f060d2b;
    public static final int list_divide_color_new_night = 0x7f060d2c;
    /**
     * 0x7f060d2d is 2131103021, three above the static-block value of list_divide_color, because
     * the _new pair sorts between them.
     */
    public static final int list_divide_color_night = 0x7f060d2d;
    public static final int list_divide_shallow_color = 0x7f060d2e;
    public static final int list_divide_shallow_color_night = 0x7f060d2f;
    public static final int list_item_bg = 0x7f060d30;
    /**
     * 0x7f060d31 is 2131103025. The next field switches back to decimal with 2131103026.
     */
    public static final int list_item_bg_night = 0x7f060d31;

    /**
     * 2131103026 is 0x7f060d32, one above list_item_bg_night.
     */
    public static final int list_view_pressed_color = 2131103026;
    /**
     * list_view_pressed_color sorts before list_viewhead_ because, after "list_view", '_' (95) is
     * below 'h' (104).
     */
    public static final int list_viewhead_backgroudcolor = 2131103027;
    public static final int list_viewhead_textcolor = 2131103028;
    /**
     * listview_ names follow the list_ names because 'v' is above '_'.
     */
    public static final int listview_code = 2131103029;
    public static final int listview_head_color = 2131103030;
    public static final int listview_name = 2131103031;
    /**
     * log_in_text_color comes before login_ because '_' sorts below 'i'.
     */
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
     * mainColor jumps 316, from login_title_background_color_night's 2131103058 to 2131103374. It
     * sorts before main_color_1 because 'C' (67) is below '_' (95).
     */
    public static final int mainColor = 2131103374;
    public static final int main_color_1 = 2131103375;
    public static final int main_color_2 = 2131103376;
    public static final int main_color_3 = 2131103377;

    /**
     * Three above main_color_3 (2131103377 to 2131103380).
     */
    public static final int material_blue_grey_800 = 2131103380;
    public static final int material_blue_grey_900 = 2131103381;
    public static final int material_blue_grey_950 = 2131103382;
    public static final int material_cursor_color = 2131103383;
    public static final int material_deep_teal_200 = 2131103384;
    public static final int material_deep_teal_500 = 2131103385;

    /**
     * material_grey_100 jumps 67, from material_deep_teal_500's 2131103385 to 2131103452.
     */
    public static final int material_grey_100 = 2131103452;
    public static final int material_grey_300 = 2131103453;
    /**
     * material_grey_50 sorts between 300 and 600 because the names are compared as text: '5' is
     * above '3' and below '6'.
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
     * Three above material_timepicker_modebutton_tint (2131103479 to 2131103482).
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
     * mgkh_text_btn (2131103494), the _disable pair, then mgkh_text_btn_night (2131103497).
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
    /**
     * mmdl_sell_bg_color (2131103516) is six above mmdl_buy_bg_color (2131103510); the sell group
     * repeats the buy group's three pairs.
     */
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
     * Two above moni_match_left_view (2131103567 to 2131103569).
     */
    public static final int moni_yunying_subtitle = 2131103569;
    public static final int moni_yunying_subtitle_night = 2131103570;
    public static final int more_divide_color = 2131103571;
    public static final int more_divide_color_night = 2131103572;

    /**
     * The mtrl_ fields from here to mtrl_indicator_text_color hold the consecutive values
     * 2131103573 to 2131103599, so none of them has a _night field beside it.
     */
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
     * Five above mtrl_indicator_text_color (2131103599 to 2131103604).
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

    /**
     * Blank. The static block gives it 2131103642, between new_black_night (2131103641) and
     * new_blue_night (2131103643).
     */
    public static final int new_blue;
    public static final int new_blue_night = 2131103643;
    public static final int new_blue_pressed = 2131103644;
    public static final int new_blue_pressed_night = 2131103645;
    /**
     * new_green jumps 132, from new_blue_pressed_night's 2131103645 to 2131103777.
     */
    public static final int new_green = 2131103777;
    public static final int new_green_night = 2131103778;
    /**
     * new_lh_color_f8f8f8 (2131103779) is a separate id from lh_color_f8f8f8.
     */
    public static final int new_lh_color_f8f8f8 = 2131103779;
    public static final int new_lh_color_f8f8f8_night = 2131103780;

    public static final int new_me_divide_color = 2131103781;
    public static final int new_me_divide_color_night = 2131103782;

    /**
     * Three above new_me_divide_color_night (2131103782 to 2131103785).
     */
    public static final int new_red = 2131103785;
    public static final int new_red_night = 2131103786;
    public static final int new_style_queue_bg = 2131103787;
    public static final int new_style_queue_bg_night = 2131103788;
    public static final int new_while = 2131103789;
    public static final int new_while_night = 2131103790;
    public static final int new_yellow = 2131103791;
    public static final int new_yellow_night = 2131103792;
    /**
     * news_ names follow new_ names because 's' is above '_'.
     */
    public static final int news_filter_bg = 2131103793;
    public static final int news_filter_bg_night = 2131103794;
    public static final int news_filter_text = 2131103795;
    public static final int news_filter_text_night = 2131103796;
    public static final int news_tool_bar_unselect_text_color = 2131103797;
    /**
     * newuser_kaipin_background_color sorts after news_ because 'u' is above 's'.
     */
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
     * ocr_dark is eight above the field before (2131103811 to 2131103819).
     */
    public static final int ocr_dark = 2131103819;
    /**
     * Two above ocr_dark (2131103819 to 2131103821).
     */
    public static final int ocr_insert_gray = 2131103821;
    public static final int ocr_insert_red = 2131103822;
    public static final int ocr_insert_red_night = 2131103823;
    public static final int ocr_preview_title_bg = 2131103824;
    public static final int one_key_apply_btn_text = 2131103825;
    public static final int one_key_apply_btn_text_diable = 2131103826;
    public static final int one_key_apply_btn_text_diable_night = 2131103827;
    public static final int one_key_apply_btn_text_night = 2131103828;
    /**
     * onekey_zhuce_bg follows the one_key_ names because 'k' is above '_'.
     */
    public static final int onekey_zhuce_bg = 2131103829;
    /**
     * Four above onekey_zhuce_bg (2131103829 to 2131103833).
     */
    public static final int orange_1AFF801A = 2131103833;
    public static final int orange_1AFF801A_night = 2131103834;
    public static final int orange_33FF801A = 2131103835;
    public static final int orange_33FF801A_night = 2131103836;
    public static final int orange_FF801A = 2131103837;
    public static final int orange_FF801A_night = 2131103838;

    public static final int orange_FF9948 = 2131103839;
    public static final int orange_deep_FF801A = 2131103840;
    public static final int orange_deep_FF801A_night = 2131103841;
    public static final int order_green = 2131103842;
    public static final int order_red = 2131103843;
    public static final int out_shape_end = 2131103844;
    public static final int out_shape_start = 2131103845;
    /**
     * page_dzdFilter_global_bg comes before page_dzd_head_bg because 'F' (70) sorts below '_'
     * (95).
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
    public static final int pink_DF295F = 2131103882;
    public static final int pink_DF295F_night = 2131103883;
    public static final int pink_EC6161 = 2131103884;
    public static final int pink_EC6161_night = 2131103885;
    /**
     * pink_ffcccc to pink_ffeeeb take 2131103886 to 2131103889 with no _night fields between them.
     */
    public static final int pink_ffcccc = 2131103886;
    public static final int pink_ffddd6 = 2131103887;
    public static final int pink_ffe6e6 = 2131103888;
    public static final int pink_ffeeeb = 2131103889;
    /**
     * The platform_tech_ colours each pair a name with a _night field. Together they fill
     * 2131103890 to 2131103921 without gaps, sixteen pairs in all.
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

// Color resource ID constants, from the platform_tech colors through the share input colors.
    public static final int platform_tech_red = 2131103916;
    /**
     * platform_tech_red_night holds 2131103917, one above platform_tech_red.
     */
    public static final int platform_tech_red_night = 2131103917;
    public static final int platform_tech_white = 2131103918;
    public static final int platform_tech_white_night = 2131103919;
    public static final int platform_tech_yellow = 2131103920;
    public static final int platform_tech_yellow_night = 2131103921;
    public static final int pmzj_histogram_down = 2131103922;
    public static final int pmzj_histogram_down_focus = 2131103923;
    /**
     * pmzj_histogram_flat (2131103924), the flat_focus pair, then flat_night (2131103927). The
     * down and up variants have no _night fields beside them.
     */
    public static final int pmzj_histogram_flat = 2131103924;
    public static final int pmzj_histogram_flat_focus = 2131103925;
    public static final int pmzj_histogram_flat_focus_night = 2131103926;
    public static final int pmzj_histogram_flat_night = 2131103927;
    public static final int pmzj_histogram_line_color = 2131103928;
    public static final int pmzj_histogram_line_color_night = 2131103929;
    public static final int pmzj_histogram_pop_bg = 2131103930;
    public static final int pmzj_histogram_up = 2131103931;
    public static final int pmzj_histogram_up_focus = 2131103932;
    public static final int popup_background = 2131103933;
    public static final int popup_background_night = 2131103934;
    public static final int popup_textColor = 2131103935;
    public static final int popup_textColor_night = 2131103936;
    /**
     * popup_textColor sorts before popup_view_ because 't' is below 'v'.
     */
    public static final int popup_view_bg_color = 2131103937;
    public static final int popup_view_line_color = 2131103938;
    /**
     * popwin_color follows popup_ because 'w' is above 'u'.
     */
    public static final int popwin_color = 2131103939;
    public static final int pre_warning = 2131103940;
    public static final int pre_warning_text_color = 2131103941;
    public static final int prediction_background = 2131103942;
    public static final int prediction_background_night = 2131103943;
    public static final int prediction_bar_bgnormal = 2131103944;
    public static final int prediction_bar_bgnormal_night = 2131103945;
    public static final int prediction_bar_textcolor = 2131103946;
    public static final int prediction_bar_textcolor_night = 2131103947;
    public static final int prediction_bar_unclick = 2131103948;
    public static final int prediction_bar_unclick_night = 2131103949;
    public static final int prediction_gray_background = 2131103950;
    public static final int prediction_gray_background_night = 2131103951;
    public static final int prediction_select_desc = 2131103952;
    public static final int prediction_select_desc_night = 2131103953;
    public static final int prediction_select_name_color = 2131103954;
    public static final int prediction_select_name_color_night = 2131103955;
    public static final int primary_dark_material_dark = 2131103956;
    public static final int primary_dark_material_light = 2131103957;
    public static final int primary_material_dark = 2131103958;
    public static final int primary_material_light = 2131103959;
    public static final int primary_text_color = 2131103960;
    public static final int primary_text_default_material_dark = 2131103961;
    public static final int primary_text_default_material_light = 2131103962;
    public static final int primary_text_disabled_material_dark = 2131103963;
    public static final int primary_text_disabled_material_light = 2131103964;
    public static final int product_detail_blue = 2131103965;
    public static final int product_detail_blue_night = 2131103966;
    public static final int progressbar_bg = 2131103967;
    public static final int progressbar_no = 2131103968;
    /**
     * The ps_ fields hold the consecutive values 2131103969 to 2131103990.
     */
    public static final int ps_color_divider = 2131103969;
    public static final int ps_common_bg = 2131103970;
    public static final int ps_element_background = 2131103971;
    public static final int ps_element_head_background = 2131103972;
    public static final int ps_element_selfadd_textcolor = 2131103973;
    public static final int ps_element_selfbutton_background = 2131103974;
    public static final int ps_element_wdmx_unselect = 2131103975;
    public static final int ps_list_view_item_selected = 2131103976;
    public static final int ps_mode_switch_btn_bg = 2131103977;
    public static final int ps_search_edit_view_bg = 2131103978;
    public static final int ps_search_editview_selected = 2131103979;
    public static final int ps_search_head = 2131103980;
    public static final int ps_search_item_textcolor = 2131103981;
    /**
     * ps_search_item_textcolor1 (2131103982) directly follows ps_search_item_textcolor because
     * that name is its prefix.
     */
    public static final int ps_search_item_textcolor1 = 2131103982;
    public static final int ps_self_stock_group_name_text_color = 2131103983;
    public static final int ps_self_stock_group_pop_stroke = 2131103984;
    public static final int ps_self_stock_item_tag_text_color = 2131103985;
    public static final int ps_self_stock_title_text_color = 2131103986;
    public static final int ps_stock_search_header_bg = 2131103987;
    public static final int ps_text_color_blue = 2131103988;
    public static final int ps_text_color_white = 2131103989;
    public static final int ps_zhi_shu_bottom_bg = 2131103990;
    /**
     * pull_refresh_text_color jumps 54, from 2131103990 to 2131104044.
     */
    public static final int pull_refresh_text_color = 2131104044;
    public static final int pull_refresh_text_color_night = 2131104045;
    /**
     * Four above pull_refresh_text_color_night (2131104045 to 2131104049).
     */
    public static final int purple_9C27B0 = 2131104049;
    public static final int purple_9C27B0_night = 2131104050;
    public static final int push_dialog_font_black = 2131104051;
    public static final int push_dialog_font_black_night = 2131104052;
    public static final int push_dialog_font_white = 2131104053;
    public static final int push_dialog_green = 2131104054;
    public static final int push_dialog_line = 2131104055;
    public static final int push_dialog_line_night = 2131104056;
    public static final int push_dialog_more_black = 2131104057;
    public static final int push_dialog_more_black_night = 2131104058;
    public static final int push_dialog_more_white = 2131104059;
    public static final int push_dialog_red = 2131104060;
    public static final int push_dialog_white = 2131104061;
    public static final int push_dialog_white_night = 2131104062;
    /**
     * Two above push_dialog_white_night (2131104062 to 2131104064).
     */
    public static final int pwddialog_global_bg = 2131104064;
    public static final int pwddialog_global_bg_night = 2131104065;
    /**
     * qc_hot_bk_node_1 to _7 hold 2131104066 to 2131104072, seven values like the hs_hot_bk_node_
     * set.
     */
    public static final int qc_hot_bk_node_1 = 2131104066;
    public static final int qc_hot_bk_node_2 = 2131104067;
    public static final int qc_hot_bk_node_3 = 2131104068;
    public static final int qc_hot_bk_node_4 = 2131104069;
    public static final int qc_hot_bk_node_5 = 2131104070;
    public static final int qc_hot_bk_node_6 = 2131104071;
    public static final int qc_hot_bk_node_7 = 2131104072;
    public static final int qjbj_page_listitem_selected_bg = 2131104073;
    public static final int qjbj_page_listitem_selected_bg_night = 2131104074;
    public static final int qrcode_background_color = 2131104075;
    public static final int qrcode_background_color_night = 2131104076;
    public static final int qrcode_content_marked_word = 2131104077;
    public static final int qrcode_content_marked_word_night = 2131104078;
    public static final int qrcode_finder_frame = 2131104079;
    public static final int qrcode_finder_laser = 2131104080;
    public static final int qrcode_finder_mask = 2131104081;
    /**
     * Three above qrcode_finder_mask (2131104081 to 2131104084).
     */
    public static final int qs_set_price_black = 2131104084;
    public static final int qs_set_price_black_night = 2131104085;
    public static final int qs_set_price_green = 2131104086;
    public static final int qs_set_price_green_night = 2131104087;
    public static final int qs_set_price_red = 2131104088;
    public static final int qs_set_price_red_night = 2131104089;
    public static final int query_original_point_default = 2131104090;
    public static final int query_original_point_default_night = 2131104091;
    public static final int query_original_point_orange = 2131104092;
    public static final int query_original_point_orange_night = 2131104093;
    public static final int query_recordbg = 2131104094;
    public static final int query_recordbg_night = 2131104095;
    public static final int query_text_black = 2131104096;
    public static final int query_text_black_night = 2131104097;
    public static final int query_text_blue = 2131104098;
    public static final int query_text_blue_night = 2131104099;
    public static final int query_text_red = 2131104100;
    public static final int query_text_red_night = 2131104101;
    public static final int question_dialog_titlebg = 2131104102;
    public static final int question_dialog_titlebg_night = 2131104103;
    /**
     * Four above question_dialog_titlebg_night (2131104103 to 2131104107).
     */
    public static final int quick_login_tip_bg = 2131104107;
    public static final int quick_login_tip_bg_night = 2131104108;
    public static final int quick_login_tip_textcolor = 2131104109;
    public static final int quick_login_tip_textcolor_night = 2131104110;
    public static final int quote_color_negative = 2131104111;
    public static final int quote_color_neutral = 2131104112;
    public static final int quote_color_positive = 2131104113;
    /**
     * radio_button_selected_color jumps 65, from quote_color_positive's 2131104113 to 2131104178.
     */
    public static final int radio_button_selected_color = 2131104178;
    public static final int radio_button_unselected_color = 2131104179;
    /**
     * radiobutton_ follows radio_button_ because 'b' is above '_'.
     */
    public static final int radiobutton_themeable_attribute_color = 2131104180;
    /**
     * Blank; set to 2131104183 in the static block.
     */
    public static final int rank_list_color_rank_1;
    /**
     * Blank; the static block gives it 2131104184, one below its initialized _night field
     * (2131104185).
     */
    public static final int rank_list_color_rank_2;
    public static final int rank_list_color_rank_2_night = 2131104185;
    /**
     * Blank; set to 2131104186, so the rank_ fields run 2131104183 to 2131104186 across two ways
     * of assignment.
     */
    public static final int rank_list_color_rank_3;
    /**
     * Eight above rank_list_color_rank_3's static-block value (2131104186 to 2131104194).
     */
    public static final int recommand_bat_bg_solid = 2131104194;
    public static final int recommand_bat_bg_solid_night = 2131104195;
    public static final int recommand_bat_bg_stroke = 2131104196;
    public static final int recommand_bat_bg_stroke_night = 2131104197;
    public static final int recommand_bat_des_color = 2131104198;
    public static final int recommand_bat_des_color_night = 2131104199;
    public static final int recommand_bat_divide = 2131104200;
    public static final int recommand_bat_divide_night = 2131104201;
    public static final int recommand_bat_simple_bg_solid = 2131104202;
    public static final int recommand_bat_simple_bg_solid_night = 2131104203;
    public static final int recommand_planb_bg = 2131104204;
    public static final int recommand_planb_bg_night = 2131104205;
    public static final int recommand_planb_hot_stock_bg = 2131104206;
    public static final int recommand_planb_hot_stock_bg_night = 2131104207;
    public static final int red = 2131104208;
    public static final int red_00E93030 = 2131104209;
    public static final int red_00E93030_night = 2131104210;
    public static final int red_00f9cbcb = 2131104211;
    public static final int red_00f9cbcb_night = 2131104212;
    public static final int red_00fef4f4 = 2131104213;
    public static final int red_00fef4f4_night = 2131104214;
    public static final int red_1AE93030 = 2131104215;
    public static final int red_1AE93030_night = 2131104216;
    public static final int red_33E93030 = 2131104217;
    public static final int red_33E93030_night = 2131104218;
    public static final int red_33FD5D32 = 2131104219;
    public static final int red_33FD5D32_night = 2131104220;
    public static final int red_4DE93030 = 2131104221;
    public static final int red_4DE93030_night = 2131104222;
    /**
     * red_4ce93030_4cfd4332 follows the red_4DE93030 pair because 'D' sorts below 'c'.
     */
    public static final int red_4ce93030_4cfd4332 = 2131104223;
    public static final int red_4ce93030_4cfd4332_night = 2131104224;
    public static final int red_80E93030 = 2131104225;
    public static final int red_80E93030_night = 2131104226;
    public static final int red_B3E93030 = 2131104227;
    public static final int red_B3E93030_night = 2131104228;
    public static final int red_C82727 = 2131104229;
    public static final int red_C82727_night = 2131104230;
    public static final int red_D12B2B = 2131104231;
    /**
     * Blank. The static block gives it 2131104232, between red_D12B2B (2131104231) and
     * red_E93030_10 (2131104233).
     */
    public static final int red_E93030;
    public static final int red_E93030_10 = 2131104233;
    public static final int red_E93030_10_night = 2131104234;
    public static final int red_E93030_FD4332 = 2131104235;
    public static final int red_E93030_FD4332_night = 2131104236;
    /**
     * 2131104237 is five above red_E93030's static-block value, because the _10 and _FD4332 pairs
     * sort between them.
     */
    public static final int red_E93030_night = 2131104237;
    public static final int red_F06F6F = 2131104238;
    public static final int red_F06F6F_night = 2131104239;
    public static final int red_FD5242 = 2131104240;
    public static final int red_FD5242_night = 2131104241;
    public static final int red_FD5D32 = 2131104242;
    public static final int red_FD5D32_night = 2131104243;
    public static final int red_FFE93030 = 2131104244;
    public static final int red_FFE93030_night = 2131104245;
    /**
     * red_deep_E93030 comes after the uppercase-led red_ names because lowercase 'd' is above
     * every uppercase letter.
     */
    public static final int red_deep_E93030 = 2131104246;
    public static final int red_deep_E93030_night = 2131104247;
    public static final int red_e73131 = 2131104248;
    public static final int red_f9cbcb = 2131104249;
    public static final int red_f9cbcb_night = 2131104250;
    public static final int red_fd4332 = 2131104251;
    public static final int red_fef4f4 = 2131104252;
    public static final int red_fef4f4_night = 2131104253;
    public static final int red_gradient_end = 2131104254;
    public static final int red_gradient_start = 2131104255;
    /**
     * Six above red_gradient_start (2131104255 to 2131104261).
     */
    public static final int ripple_material_dark = 2131104261;
    public static final int ripple_material_light = 2131104262;
    /**
     * round_image_border_color (2131104263) and roundimage_border_color (2131104265) are separate
     * ids. The underscore form sorts first because '_' is below 'i'.
     */
    public static final int round_image_border_color = 2131104263;
    public static final int round_image_border_color_night = 2131104264;
    public static final int roundimage_border_color = 2131104265;
    public static final int roundimage_border_color_night = 2131104266;
    public static final int rzrq_chicangtype_text_color = 2131104267;
    public static final int rzrq_dialog_stroke_grey = 2131104268;
    public static final int rzrq_dialog_stroke_grey_night = 2131104269;
    public static final int rzrq_stock_number_color = 2131104270;
    public static final int rzrq_tab_click_bg = 2131104271;
    public static final int rzrq_text_blue = 2131104272;
    public static final int rzrq_text_blue_night = 2131104273;
    public static final int rzrq_text_grey = 2131104274;
    public static final int rzrq_text_grey_night = 2131104275;
    public static final int sales_list_bottom_bg = 2131104276;
    public static final int sales_list_bottom_bg_night = 2131104277;
    public static final int sales_list_bottom_item1 = 2131104278;
    public static final int sales_list_bottom_item1_night = 2131104279;
    public static final int sales_list_bottom_item2 = 2131104280;
    public static final int sales_list_bottom_item2_night = 2131104281;
    public static final int sales_list_bottom_item3 = 2131104282;
    public static final int sales_list_bottom_item3_night = 2131104283;
    public static final int sales_list_kaihu_recommend_reason_bg = 2131104284;
    public static final int sales_list_kaihu_recommend_reason_bg_night = 2131104285;
    public static final int sales_list_kaihu_record_bg = 2131104286;
    public static final int sales_list_kaihu_record_bg_night = 2131104287;
    public static final int sales_list_kaihu_record_empty_tip = 2131104288;
    public static final int sales_list_kaihu_record_empty_tip_night = 2131104289;
    public static final int sales_list_kaihu_record_item = 2131104290;
    public static final int sales_list_kaihu_record_item_night = 2131104291;
    /**
     * sales_list_kaihu_search (2131104292), the _clear pair, then its _night field (2131104295).
     */
    public static final int sales_list_kaihu_search = 2131104292;
    public static final int sales_list_kaihu_search_clear = 2131104293;
    public static final int sales_list_kaihu_search_clear_night = 2131104294;
    public static final int sales_list_kaihu_search_night = 2131104295;
    public static final int sales_list_label = 2131104296;
    public static final int sales_list_label_night = 2131104297;
    public static final int sales_list_location = 2131104298;
    public static final int sales_list_location_night = 2131104299;
    /**
     * sales_list_marquee (2131104300), the _back pair, then sales_list_marquee_night (2131104303).
     */
    public static final int sales_list_marquee = 2131104300;
    public static final int sales_list_marquee_back = 2131104301;
    public static final int sales_list_marquee_back_night = 2131104302;
    public static final int sales_list_marquee_night = 2131104303;
    public static final int sales_list_seach_text = 2131104304;
    public static final int sales_list_seach_text_banner_hint = 2131104305;
    public static final int sales_list_seach_text_banner_hint_night = 2131104306;
    public static final int sales_list_seach_text_hint = 2131104307;
    public static final int sales_list_seach_text_hint_night = 2131104308;
    public static final int sales_list_seach_text_night = 2131104309;
    public static final int sales_list_text = 2131104310;
    public static final int sales_list_text_night = 2131104311;
    public static final int sales_list_vip_divider = 2131104312;
    public static final int sales_list_vip_divider_night = 2131104313;
    public static final int sales_tmk_bottom_tip = 2131104314;
    public static final int sales_tmk_bottom_tip_night = 2131104315;
    public static final int sales_tmk_dialog_content = 2131104316;
    public static final int sales_tmk_dialog_content_night = 2131104317;
    public static final int sales_tmk_tab_back = 2131104318;
    public static final int sales_tmk_tab_back_night = 2131104319;
    public static final int sales_tmk_tab_line = 2131104320;
    public static final int sales_tmk_tab_line_night = 2131104321;
    public static final int sales_tmk_tab_text = 2131104322;
    public static final int sales_tmk_tab_text_night = 2131104323;
    public static final int sales_tmk_top_tip = 2131104324;
    public static final int sales_tmk_top_tip_night = 2131104325;
    public static final int sales_tmk_view_red = 2131104326;
    public static final int sales_tmk_view_red_night = 2131104327;
    /**
     * Three above sales_tmk_view_red_night (2131104327 to 2131104330).
     */
    public static final int scrollbar_color = 2131104330;
    public static final int scrollbar_color_night = 2131104331;
    public static final int search_area_bk = 2131104332;
    public static final int search_bg_high_light_color = 2131104333;
    public static final int search_bg_high_light_color_night = 2131104334;
    public static final int search_clean_history = 2131104335;
    public static final int search_clean_history_night = 2131104336;
    public static final int search_edittext_bg = 2131104337;
    public static final int search_edittext_bg_night = 2131104338;
    public static final int search_edittext_textcolor = 2131104339;
    public static final int search_edittext_textcolor_night = 2131104340;
    public static final int search_global_bg = 2131104341;
    public static final int search_global_bg_night = 2131104342;
    public static final int search_hint_textcolor = 2131104343;
    public static final int search_hint_textcolor_night = 2131104344;
    /**
     * The eight search_item_label_ fields take 2131104345 to 2131104352 without _night fields.
     */
    public static final int search_item_label_cdr = 2131104345;
    public static final int search_item_label_default = 2131104346;
    public static final int search_item_label_fund = 2131104347;
    public static final int search_item_label_gg = 2131104348;
    public static final int search_item_label_gjs = 2131104349;
    public static final int search_item_label_hs = 2131104350;
    public static final int search_item_label_mg = 2131104351;
    public static final int search_item_label_uk = 2131104352;
    public static final int search_item_stockcode_color = 2131104353;
    public static final int search_item_stockcode_color_night = 2131104354;
    public static final int search_item_stockname_color = 2131104355;
    public static final int search_item_stockname_color_night = 2131104356;
    public static final int search_stock_associate_color = 2131104357;
    public static final int search_stock_associate_color_night = 2131104358;
    public static final int search_stockname_textcolor = 2131104359;
    public static final int search_stockname_textcolor_night = 2131104360;
    public static final int search_text_high_light_color = 2131104361;
    public static final int search_text_high_light_color_night = 2131104362;
    public static final int search_title_back_color = 2131104363;
    public static final int search_title_back_color_night = 2131104364;
    public static final int search_toast_bg = 2131104365;
    public static final int search_toast_bg_night = 2131104366;
    public static final int secondary_text_color = 2131104367;
    public static final int secondary_text_default_material_dark = 2131104368;
    public static final int secondary_text_default_material_light = 2131104369;
    public static final int secondary_text_disabled_material_dark = 2131104370;
    public static final int secondary_text_disabled_material_light = 2131104371;
    public static final int sector_bg = 2131104372;
    public static final int sector_bg_night = 2131104373;
    /**
     * Five above sector_bg_night (2131104373 to 2131104378).
     */
    public static final int self_stock_tab_selected_bg_color = 2131104378;
    public static final int self_stock_tab_selected_bg_color_night = 2131104379;
    public static final int self_stock_tab_unselected_bg_color = 2131104380;
    public static final int self_stock_tab_unselected_bg_color_night = 2131104381;
    public static final int self_titlebar_title_color = 2131104382;
    public static final int self_titlebar_title_color_night = 2131104383;
    public static final int selfcode_del_disable_textcolor = 2131104384;
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
    /**
     * Three above selfcode_del_disable_textcolor_night (2131104385 to 2131104388).
     */
    public static final int selfcode_del_enable_textcolor = 2131104388;
    public static final int selfcode_del_enable_textcolor_night = 2131104389;
    public static final int selfcode_delete_click_bg = 2131104390;
    public static final int selfcode_delete_click_bg_night = 2131104391;
    public static final int selfcode_delete_disable_bg = 2131104392;
    public static final int selfcode_delete_disable_bg_night = 2131104393;
    public static final int selfcode_delete_enable_bg = 2131104394;
    public static final int selfcode_delete_enable_bg_night = 2131104395;
    public static final int selfcode_login_tip_color = 2131104396;
    public static final int selfcode_login_tip_color_night = 2131104397;
    public static final int selfcode_stockcode_textcolor = 2131104398;
    public static final int selfcode_stockcode_textcolor_night = 2131104399;
    public static final int selfcode_stockname_textcolor = 2131104400;
    public static final int selfcode_stockname_textcolor_night = 2131104401;
    public static final int selfcode_table_title_textcolor = 2131104402;
    public static final int selfcode_table_title_textcolor_night = 2131104403;
    public static final int selfstock_date_color = 2131104404;
    public static final int selfstock_date_color_night = 2131104405;
    public static final int selfstock_divide_bg = 2131104406;
    public static final int selfstock_divide_bg_night = 2131104407;
    public static final int selfstock_gg_listview_bg = 2131104408;
    public static final int selfstock_gg_listview_bg_night = 2131104409;
    public static final int selfstock_global_bg = 2131104410;
    public static final int selfstock_global_bg_night = 2131104411;
    public static final int selfstock_news_bar_color = 2131104412;
    public static final int selfstock_news_bar_color_night = 2131104413;
    public static final int selfstock_news_stock_name_color = 2131104414;
    public static final int selfstock_news_stock_name_color_night = 2131104415;
    /**
     * setting_add_tech_background (2131104416), the _line pair, then its _night field
     * (2131104419).
     */
    public static final int setting_add_tech_background = 2131104416;
    public static final int setting_add_tech_background_line = 2131104417;
    public static final int setting_add_tech_background_line_night = 2131104418;
    public static final int setting_add_tech_background_night = 2131104419;
    public static final int setting_add_tech_press_background = 2131104420;
    public static final int setting_add_tech_press_background_night = 2131104421;
    /**
     * Two above setting_add_tech_press_background_night (2131104421 to 2131104423).
     */
    public static final int setting_line_add = 2131104423;
    public static final int setting_listview_backgroud = 2131104424;
    public static final int setting_listview_backgroud_night = 2131104425;
    /**
     * shadow (2131104427), shadowColor (2131104428) and shadow_night (2131104429): 'C' (67) sorts
     * below '_' (95), so shadowColor sits between the name and its _night field.
     */
    public static final int shadow = 2131104427;
    public static final int shadowColor = 2131104428;
    public static final int shadow_night = 2131104429;
    public static final int shadow_push = 2131104430;
    public static final int shadow_push_night = 2131104431;
    public static final int shaixuan_divider_color = 2131104432;
    public static final int shaixuan_divider_color_night = 2131104433;
    public static final int shaixuan_outside_bg = 2131104434;
    /**
     * Four above shaixuan_outside_bg (2131104434 to 2131104438).
     */
    public static final int share_input_content_bg = 2131104438;
    public static final int share_input_content_bg_night = 2131104439;
    public static final int share_input_hint_textcolor = 2131104440;

// Colour resource ID constants.

  public static final int share_input_text_color = 2131104441;

  /**
   * One above share_input_text_color (2131104441 to 2131104442).
   */
  public static final int share_input_text_color_night = 2131104442;

  public static final int share_sina_input_bg = 2131104443;

  public static final int share_sina_input_bg_night = 2131104444;

  /**
   * shijia_buy_normal is five above the field before (2131104444 to 2131104449).
   */
  public static final int shijia_buy_normal = 2131104449;

  public static final int shijia_buy_normal_night = 2131104450;

  public static final int shijia_buy_press = 2131104451;

  public static final int shijia_sell_normal = 2131104452;

  public static final int shijia_sell_normal_night = 2131104453;

  public static final int shijia_sell_press = 2131104454;

  /**
   * Three above shijia_sell_press (2131104454 to 2131104457).
   */
  public static final int shoupan_price_line = 2131104457;

  public static final int shoupan_price_line_night = 2131104458;

  /**
   * The simple_fenshi_ black, green and red pairs, each with _end and _start forms, fill
   * 2131104459 to 2131104470.
   */
  public static final int simple_fenshi_black_end = 2131104459;

  public static final int simple_fenshi_black_end_night = 2131104460;

  public static final int simple_fenshi_black_start = 2131104461;

  public static final int simple_fenshi_black_start_night = 2131104462;

  public static final int simple_fenshi_green_end = 2131104463;

  public static final int simple_fenshi_green_end_night = 2131104464;

  public static final int simple_fenshi_green_start = 2131104465;

  public static final int simple_fenshi_green_start_night = 2131104466;

  public static final int simple_fenshi_red_end = 2131104467;

  public static final int simple_fenshi_red_end_night = 2131104468;

  public static final int simple_fenshi_red_start = 2131104469;

  public static final int simple_fenshi_red_start_night = 2131104470;

  public static final int skip_button_bg = 2131104471;

  public static final int special_topic_image_back_color = 2131104472;

  public static final int special_topic_image_back_color_night = 2131104473;

  /**
   * Seven above special_topic_image_back_color_night (2131104473 to 2131104480).
   */
  public static final int sqjz_yellow = 2131104480;

  public static final int sqjz_yellow_night = 2131104481;

  /**
   * Two above sqjz_yellow_night. ssjp_normal through ssjp_world take 2131104483 to 2131104486
   * without _night fields.
   */
  public static final int ssjp_normal = 2131104483;

  public static final int ssjp_press = 2131104484;

  public static final int ssjp_shuxian = 2131104485;

  public static final int ssjp_world = 2131104486;

  public static final int state_selected_true_color = 2131104487;

  public static final int stock_button_text_color = 2131104488;

  public static final int stock_headline_color = 2131104489;

  public static final int stock_headline_color_night = 2131104490;

  public static final int stock_label_bg_color = 2131104491;

  public static final int stock_label_bg_color_night = 2131104492;

  public static final int stock_price_notification_bg_color = 2131104493;

  public static final int stock_price_notification_bg_color_night = 2131104494;

  public static final int stock_price_notification_go_open_color = 2131104495;

  public static final int stock_price_notification_go_open_color_night = 2131104496;

  public static final int stock_price_prewarning_color = 2131104497;

  public static final int stock_price_prewarning_color_night = 2131104498;

  public static final int stock_price_prewarning_hangqing_bar_color = 2131104499;

  public static final int stock_price_prewarning_hangqing_bar_color_night = 2131104500;

  public static final int stock_price_prewarning_subtitle_bar_color = 2131104501;

  public static final int stock_price_prewarning_subtitle_bar_color_night = 2131104502;

  public static final int stock_price_prewarning_unselected_color = 2131104503;

  public static final int stock_price_prewarning_unselected_color_night = 2131104504;

  /**
   * stock_warning_del_btn_textcolor jumps 36, from 2131104504 to 2131104540.
   */
  public static final int stock_warning_del_btn_textcolor = 2131104540;

  public static final int stock_warning_del_btn_textcolor_night = 2131104541;

  public static final int stock_warning_green = 2131104542;

  public static final int stock_warning_green_night = 2131104543;

  public static final int stock_wd_button_color = 2131104544;

  public static final int stock_wd_button_color_night = 2131104545;

  public static final int stock_wd_text_color = 2131104546;

  public static final int stock_wd_text_color_night = 2131104547;

  /**
   * stockgroup_ names follow stock_ names because 'g' is above '_'.
   */
  public static final int stockgroup_bankuai_press_color = 2131104548;

  public static final int stockgroup_bottom_view_bottom_color = 2131104549;

  public static final int stockgroup_cicle_stroke_color = 2131104550;

  public static final int stockgroup_cicletextview_textcolor = 2131104551;

  public static final int stockgroup_edit_its_group_bg_color = 2131104552;

  public static final int stockgroup_edit_its_group_bg_color_night = 2131104553;

  public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color = 2131104554;

  public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color_night = 2131104555;

  public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color = 2131104556;

  public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color_night = 2131104557;

  public static final int stockgroup_edit_its_group_btn_complete_text_normal_color = 2131104558;

  public static final int stockgroup_edit_its_group_btn_complete_text_normal_color_night = 2131104559;

  public static final int stockgroup_edit_its_group_circle_checked_color = 2131104560;

  public static final int stockgroup_edit_its_group_circle_checked_color_night = 2131104561;

  public static final int stockgroup_edit_its_group_circle_normal_color = 2131104562;

  public static final int stockgroup_edit_its_group_circle_normal_color_night = 2131104563;

  public static final int stockgroup_edit_its_group_divide_line_color = 2131104564;

  public static final int stockgroup_edit_its_group_divide_line_color_night = 2131104565;

  public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color = 2131104566;

  public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color_night = 2131104567;

  public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color = 2131104568;

  public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color_night = 2131104569;

  public static final int stockgroup_slidingmenu_bg = 2131104570;

  /**
   * Two above stockgroup_slidingmenu_bg (2131104570 to 2131104572).
   */
  public static final int stockgroup_slidingmenu_btn_complete_bg_normal_color = 2131104572;

  public static final int stockgroup_slidingmenu_btn_complete_bg_pressed_color = 2131104573;

  public static final int stockgroup_slidingmenu_textview_press_color = 2131104574;

  public static final int stockgroup_slidingmenu_title_color = 2131104575;

  public static final int stockgroup_slidingmenu_title_color_night = 2131104576;

  public static final int stockgroup_slidingmenu_tv_create_group_text_color = 2131104577;

  public static final int stockgroup_slidingmenu_tv_rename_group_text_color = 2131104578;

  public static final int stockgroup_slidingmenu_tv_rename_group_text_color_pressed = 2131104579;

  public static final int stockgroup_slidingmenu_tv_sort_group_text_color = 2131104580;

  public static final int stockgroup_slidingmenu_tv_sort_group_text_color_pressed = 2131104581;

  public static final int switch_circle = 2131104582;

  public static final int switch_circle_night = 2131104583;

  public static final int switch_off_bg = 2131104584;

  public static final int switch_off_bg_night = 2131104585;

  public static final int switch_on_bg = 2131104586;

  public static final int switch_on_bg_night = 2131104587;

  public static final int switch_thumb_disabled_material_dark = 2131104588;

  public static final int switch_thumb_disabled_material_light = 2131104589;

  public static final int switch_thumb_material_dark = 2131104590;

  public static final int switch_thumb_material_light = 2131104591;

  public static final int switch_thumb_normal_material_dark = 2131104592;

  public static final int switch_thumb_normal_material_light = 2131104593;

  /**
   * switchchusaccountcolor follows the switch_ names because 'c' is above '_'.
   */
  public static final int switchchusaccountcolor = 2131104594;

  public static final int switchchusaccountcolor_night = 2131104595;

  public static final int sysconf_title_color = 2131104596;

  /**
   * Three above sysconf_title_color (2131104596 to 2131104599).
   */
  public static final int systemsetting_background = 2131104599;

  public static final int systemsetting_background_night = 2131104600;

  public static final int systemsetting_divider = 2131104601;

  public static final int systemsetting_divider_night = 2131104602;

  public static final int systemsetting_dividercolor_red = 2131104603;

  public static final int systemsetting_dividercolor_red_night = 2131104604;

  public static final int systemsetting_status_text = 2131104605;

  public static final int systemsetting_status_text_night = 2131104606;

  public static final int systemsetting_text = 2131104607;

  public static final int systemsetting_text_night = 2131104608;

  public static final int tab_bar_divider_color = 2131104609;

  public static final int tab_radio_selected_bg_color = 2131104610;

  public static final int tab_radio_selected_bg_color_night = 2131104611;

  public static final int tab_radio_selected_color = 2131104612;

  public static final int tab_radio_selected_color_night = 2131104613;

  public static final int tab_radio_unselected_bg_color = 2131104614;

  public static final int tab_radio_unselected_bg_color_night = 2131104615;

  public static final int tab_radio_unselected_color = 2131104616;

  public static final int tab_radio_unselected_color_night = 2131104617;

  public static final int takephoto_bottom_color = 2131104618;

  public static final int takephoto_bottom_color_night = 2131104619;

  public static final int takephoto_confirm_tip = 2131104620;

  /**
   * Three above takephoto_confirm_tip (2131104620 to 2131104623).
   */
  public static final int template_ho_stock_scope_zero = 2131104623;

  public static final int template_ho_stock_scope_zero_night = 2131104624;

  /**
   * Two above template_ho_stock_scope_zero_night (2131104624 to 2131104626).
   */
  public static final int test_mtrl_calendar_day = 2131104626;

  public static final int test_mtrl_calendar_day_selected = 2131104627;

  public static final int text_addqs_color = 2131104628;

  public static final int text_addqs_color_night = 2131104629;

  public static final int text_background_gray = 2131104630;

  public static final int text_background_gray_night = 2131104631;

  public static final int text_black = 2131104632;

  /**
   * Blank. The static block gives it 2131104638, six above text_black (2131104632) and one below
   * its _night field (2131104639).
   */
  public static final int text_dark_color;

  public static final int text_dark_color_night = 2131104639;

  /**
   * text_dark_color_night comes before _pressed because 'n' sorts below 'p'.
   */
  public static final int text_dark_color_pressed = 2131104640;

  public static final int text_dark_color_pressed_night = 2131104641;

  public static final int text_dark_new_fontcolor = 2131104642;

  public static final int text_dark_new_fontcolor_night = 2131104643;

  public static final int text_default_color = 2131104644;

  public static final int text_gray_color = 2131104645;

  public static final int text_gray_color_night = 2131104646;

  public static final int text_input_light_color = 2131104647;

  public static final int text_input_light_color_night = 2131104648;

  public static final int text_light_color = 2131104649;

  public static final int text_light_color_night = 2131104650;

  public static final int text_white_black = 2131104651;

  /**
   * textblack follows the text_ names because 'b' is above '_'.
   */
  public static final int textblack = 2131104652;

  public static final int textblack_night = 2131104653;

  /**
   * title_content_gray_color jumps 1267, from textblack_night's 2131104653 to 2131105920.
   */
  public static final int title_content_gray_color = 2131105920;

  public static final int title_content_gray_color_night = 2131105921;

  public static final int title_normal = 2131105922;

  /**
   * Three above title_normal (2131105922 to 2131105925).
   */
  public static final int titlebar_normal_bg = 2131105925;

  public static final int titlebar_normal_bg_night = 2131105926;

  public static final int titlebar_title_color = 2131105927;

  public static final int titlebar_title_color_night = 2131105928;

  public static final int titlebar_vip_bg = 2131105929;

  public static final int titlebar_vip_bg_night = 2131105930;

  public static final int toast_new_bg = 2131105931;

  public static final int toast_new_text_color = 2131105932;

  public static final int toast_new_text_color_night = 2131105933;

  public static final int toast_screen_shot_bg = 2131105934;

  public static final int toast_screen_shot_bg_night = 2131105935;

  public static final int toast_screen_shot_bottom_backgroud = 2131105936;

  public static final int toast_screen_shot_bottom_split_color = 2131105937;

  public static final int toast_screen_shot_circle = 2131105938;

  public static final int toast_screen_shot_circle_night = 2131105939;

  public static final int toast_screen_shot_loading = 2131105940;

  /**
   * toast_screen_shot_palette_black through _white take 2131105941 to 2131105945 without _night
   * fields.
   */
  public static final int toast_screen_shot_palette_black = 2131105941;

  public static final int toast_screen_shot_palette_green = 2131105942;

  public static final int toast_screen_shot_palette_red = 2131105943;

  public static final int toast_screen_shot_palette_selected = 2131105944;

  public static final int toast_screen_shot_palette_white = 2131105945;

  public static final int today_profitandloss = 2131105946;

  public static final int today_profitandloss_night = 2131105947;

  /**
   * Two above today_profitandloss_night (2131105947 to 2131105949).
   */
  public static final int tooltip_background_dark = 2131105949;

  public static final int tooltip_background_light = 2131105950;

  /**
   * Five above tooltip_background_light (2131105950 to 2131105955).
   */
  public static final int topads_bg = 2131105955;

  public static final int topads_bg_night = 2131105956;

  public static final int topads_content = 2131105957;

  public static final int topads_content_night = 2131105958;

  public static final int total_profitandloss = 2131105959;

  public static final int total_profitandloss_night = 2131105960;

  /**
   * trade_retain_button_text jumps 60, from 2131105960 to 2131106020.
   */
  public static final int trade_retain_button_text = 2131106020;

  public static final int trade_retain_button_text_night = 2131106021;

  /**
   * trade_retain_open_account_1_bg comes before trade_retain_open_account_bg because '1' sorts
   * below 'b'.
   */
  public static final int trade_retain_open_account_1_bg = 2131106022;

  public static final int trade_retain_open_account_1_bg_night = 2131106023;

  public static final int trade_retain_open_account_bg = 2131106024;

  public static final int trade_retain_open_account_bg_night = 2131106025;

  public static final int trade_retain_open_account_step_bg = 2131106026;

  public static final int trade_retain_open_account_step_bg_night = 2131106027;

  /**
   * Eleven above trade_retain_open_account_step_bg_night (2131106027 to 2131106038).
   */
  public static final int translucent_white_b2ffffff = 2131106038;

  public static final int translucent_white_b2ffffff_night = 2131106039;

  public static final int transparent = 2131106040;

  public static final int transparent_40percent = 2131106041;

  public static final int transparent_gray = 2131106042;

  /**
   * transparent_night (2131106043) is three above transparent, because _40percent and _gray sort
   * between them.
   */
  public static final int transparent_night = 2131106043;

  public static final int transparent_r = 2131106044;

  /**
   * transtant_ follows transparent_ because, after "trans", 't' is above 'p'.
   */
  public static final int transtant_60_background = 2131106045;

  public static final int tts_lock_screen_fore = 2131106047;

  /**
   * Twelve above tts_lock_screen_fore (2131106047 to 2131106059).
   */
  public static final int tzzb_list_divider = 2131106059;

  public static final int tzzb_list_divider_night = 2131106060;

  public static final int tzzb_list_text = 2131106061;

  public static final int tzzb_list_text_night = 2131106062;

  public static final int tzzb_new_add = 2131106063;

  public static final int tzzb_new_add_night = 2131106064;

  public static final int tzzb_text = 2131106065;

  public static final int tzzb_text_night = 2131106066;

  /**
   * The 25 fields from here down to ucrop_scale_text_view_selector hold the consecutive values
   * 2131106067 to 2131106091.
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

  public static final int update_list_price_value_night = 2131106093;

  public static final int update_list_tip = 2131106094;

  public static final int update_list_value_night = 2131106095;

  /**
   * us_mmyd_bg follows update_ because 's' is above 'p'.
   */
  public static final int us_mmyd_bg = 2131106096;

  public static final int us_mmyd_bg_night = 2131106097;

  /**
   * userinfo_ follows us_ because 'e' is above '_'. The value jumps 11, from 2131106097 to
   * 2131106108.
   */
  public static final int userinfo_avatar_border_color = 2131106108;

  public static final int userinfo_avatar_border_color_night = 2131106109;

  public static final int userinfo_item_bg_color = 2131106110;

  public static final int userinfo_item_bg_color_night = 2131106111;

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
   * Twelve above username_night (2131106120 to 2131106132).
   */
  public static final int view_block_title = 2131106132;

  public static final int view_group_bg_normal = 2131106133;

  public static final int view_group_bg_pressed = 2131106134;

  public static final int view_half_transparent = 2131106135;

  public static final int view_more_backgroud = 2131106136;

  public static final int view_more_backgroud_night = 2131106137;

  public static final int voice_assistant_divider = 2131106138;

  public static final int voice_clone_btn_end_color = 2131106139;

  public static final int voice_clone_btn_start_color = 2131106140;

  public static final int voice_clone_btn_start_color_night = 2131106141;

  public static final int voice_clone_progress_bar_bg = 2131106142;

  public static final int voice_clone_progress_bar_bg_night = 2131106143;

  public static final int watch_backgroud = 2131106144;

  public static final int watch_curvegrid_color = 2131106145;

  public static final int watch_curveline_color = 2131106146;

  public static final int watch_paint = 2131106147;

  /**
   * wd_divider jumps 18, from watch_paint's 2131106147 to 2131106165.
   */
  public static final int wd_divider = 2131106165;

  public static final int wd_divider_night = 2131106166;

  public static final int wd_red = 2131106167;

  public static final int wd_red_night = 2131106168;

  /**
   * Three above wd_red_night (2131106168 to 2131106171).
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

  public static final int weituo_login_button_bg = 2131106226;

  public static final int weituo_login_button_bg_night = 2131106227;

  public static final int weituo_login_button_click_bg = 2131106228;

  public static final int weituo_login_component_clickable_textcolor = 2131106229;

  public static final int weituo_login_component_clickable_textcolor_night = 2131106230;

  public static final int weituo_login_component_global_background = 2131106231;

  public static final int weituo_login_component_global_background_night = 2131106232;

  public static final int weituo_login_component_line_background = 2131106233;

  public static final int weituo_login_component_line_background_night = 2131106234;

  public static final int weituo_login_component_unclickable_bg = 2131106235;

// Colour resource identifier constants; the first group is assigned in a static block.
    
    public static final int weituo_login_component_unclickable_bg_night = 2131106236;
    public static final int weituo_login_component_unclickable_textcolor = 2131106237;
    public static final int weituo_login_component_unclickable_textcolor_night = 2131106238;
    public static final int weituo_login_component_viewgrounp_background = 2131106239;
    public static final int weituo_login_component_viewgrounp_background_night = 2131106240;
    public static final int weituo_noticeyunying_bg = 2131106241;
    public static final int weituo_noticeyunying_bg_night = 2131106242;
    public static final int weituo_noticeyunying_floatbg = 2131106243;
    public static final int weituo_noticeyunying_floatbg_night = 2131106244;
    public static final int weituo_noticeyunying_floatdiv = 2131106245;
    public static final int weituo_noticeyunying_floatdiv_night = 2131106246;
    public static final int weituo_noticeyunying_fontcolor = 2131106247;
    public static final int weituo_noticeyunying_fontcolor_night = 2131106248;
    public static final int weituo_pagenavi_unselect_textcolor = 2131106249;
    public static final int weituo_pagenavi_unselect_textcolor_night = 2131106250;
    public static final int weituo_safety_verify_green = 2131106251;
    public static final int weituo_safety_verify_green_night = 2131106252;
    /**
     * weituo_sell_button_bg_color (2131106253) and weituo_buy_button_bg_color (2131106178) are 75
     * apart, because names sort by spelling rather than by pairing.
     */
    public static final int weituo_sell_button_bg_color = 2131106253;
    public static final int weituo_sell_button_bg_color_night = 2131106254;
    public static final int weituo_switchaccount_item_bg_night = 2131106255;
    public static final int weituo_textyunying_default_img_bg = 2131106256;
    public static final int weituo_textyunying_default_img_bg_night = 2131106257;
    public static final int weituo_textyunying_subtitle = 2131106258;
    public static final int weituo_textyunying_subtitle_night = 2131106259;
    public static final int weituo_view_container_bg_color = 2131106260;
    public static final int weituo_view_container_bg_color_night = 2131106261;
    public static final int weituo_viewpager_tips_background_color = 2131106262;
    public static final int weituo_viewpager_tips_background_color_night = 2131106263;
    public static final int weituo_yunying_pagerindex_cur = 2131106264;
    public static final int weituo_yunying_pagerindex_def = 2131106265;
    public static final int weituo_yzzz_chaxun_dialog_blue_color = 2131106266;
    public static final int weituo_yzzz_chaxun_dialog_blue_color_night = 2131106267;
    public static final int weituo_yzzz_chaxun_dialog_notice_color = 2131106268;
    public static final int weituo_yzzz_chaxun_dialog_notice_color_night = 2131106269;
    public static final int weituo_yzzz_chaxun_drls_bg = 2131106270;
    public static final int weituo_yzzz_chaxun_drls_bg_night = 2131106271;
    public static final int weituo_yzzz_chaxun_drls_text_color = 2131106272;
    public static final int weituo_yzzz_chaxun_drls_text_color_night = 2131106273;
    public static final int weituo_yzzz_chaxun_item_bg = 2131106274;
    public static final int weituo_yzzz_chaxun_item_bg_night = 2131106275;
    public static final int white = 2131106276;
    public static final int white_000000_selected = 2131106277;
    public static final int white_000000_selected_night = 2131106278;
    public static final int white_4DFFFFFF = 2131106279;
    public static final int white_4DFFFFFF_night = 2131106280;
    public static final int white_66FFFFFE = 2131106281;
    public static final int white_66FFFFFE_night = 2131106282;
    public static final int white_7FFFFFFF_android = 2131106283;
    public static final int white_7FFFFFFF_android_night = 2131106284;
    /**
     * white_99FFFFFF (2131106285), the _19ffffff pair, then white_99FFFFFF_night (2131106288).
     */
    public static final int white_99FFFFFF = 2131106285;
    public static final int white_99FFFFFF_19ffffff = 2131106286;
    public static final int white_99FFFFFF_19ffffff_night = 2131106287;
    public static final int white_99FFFFFF_night = 2131106288;
    public static final int white_B3FFFFFF = 2131106289;
    public static final int white_B3FFFFFF_new = 2131106290;
    public static final int white_B3FFFFFF_new_night = 2131106291;
    public static final int white_CCFFFFFF = 2131106292;
    public static final int white_CCFFFFFF_night = 2131106293;
    public static final int white_E6FFFFFF = 2131106294;
    public static final int white_F3F5F7 = 2131106295;
    public static final int white_F5FFFFFF = 2131106296;
    public static final int white_F5FFFFFF_night = 2131106297;
    public static final int white_FFF4F4 = 2131106298;
    public static final int white_FFF4F4_night = 2131106299;
    public static final int white_FFFFFE = 2131106300;
    public static final int white_FFFFFE_night = 2131106301;
    public static final int white_FFFFFF = 2131106302;
    /**
     * white_FFFFFF252525 comes before white_FFFFFF_111113 because '2' (50) sorts below '_' (95).
     */
    public static final int white_FFFFFF252525 = 2131106303;
    public static final int white_FFFFFF252525_night = 2131106304;
    public static final int white_FFFFFF_111113 = 2131106305;
    public static final int white_FFFFFF_111113_night = 2131106306;
    public static final int white_FFFFFF_191919 = 2131106307;
    public static final int white_FFFFFF_191919_night = 2131106308;
    public static final int white_FFFFFF_B2B2B2 = 2131106309;
    public static final int white_FFFFFF_B2B2B2_night = 2131106310;
    public static final int white_FFFFFF_CURVE_BG = 2131106311;
    public static final int white_FFFFFF_CURVE_BG_night = 2131106312;
    public static final int white_FFFFFF_DG = 2131106313;
    public static final int white_FFFFFF_DG_night = 2131106314;
    public static final int white_FFFFFF_FAEBEA = 2131106315;
    public static final int white_FFFFFF_FAEBEA_night = 2131106316;
    public static final int white_FFFFFF_android = 2131106317;
    public static final int white_FFFFFF_android_night = 2131106318;
    public static final int white_FFFFFF_dialog = 2131106319;
    public static final int white_FFFFFF_dialog_night = 2131106320;
    /**
     * white_FFFFFF_night is 2131106321, 19 above white_FFFFFF (2131106302), because nine
     * white_FFFFFF variant pairs sort between them.
     */
    public static final int white_FFFFFF_night = 2131106321;
    public static final int white_a20 = 2131106322;
    public static final int white_a30 = 2131106323;
    public static final int white_a40 = 2131106324;
    public static final int white_a70 = 2131106325;
    public static final int white_a90 = 2131106326;
    /**
     * white_ededed_171616 follows white_a90 because 'e' is above 'a'.
     */
    public static final int white_ededed_171616 = 2131106327;
    public static final int white_ededed_171616_night = 2131106328;
    public static final int white_fdffffff_19ffffff = 2131106329;
    public static final int white_fdffffff_19ffffff_night = 2131106330;
    public static final int white_touch_color = 2131106331;
    public static final int white_touch_color_night = 2131106332;
    public static final int widget_backcolor_black = 2131106333;
    public static final int widget_divider = 2131106334;
    public static final int widget_gray = 2131106335;
    public static final int widget_green = 2131106336;
    public static final int wt_account_text_color = 2131106337;
    public static final int wt_account_text_color_night = 2131106338;
    public static final int wt_adjust_btn_text_color_blue = 2131106339;
    public static final int wt_adjust_btn_text_color_blue_night = 2131106340;
    public static final int wt_adjust_btn_text_color_red = 2131106341;
    public static final int wt_adjust_btn_text_color_red_night = 2131106342;
    public static final int wt_blue_disable = 2131106343;
    public static final int wt_blue_disable_night = 2131106344;
    public static final int wt_button_red_color = 2131106345;
    public static final int wt_button_red_color_night = 2131106346;
    public static final int wt_button_red_press_color = 2131106347;
    public static final int wt_button_red_press_color_night = 2131106348;
    public static final int wt_chedan_background_color = 2131106349;
    public static final int wt_chedan_background_color_night = 2131106350;
    public static final int wt_chedan_chengjiao_title_color = 2131106351;
    public static final int wt_chedan_chengjiao_title_color_night = 2131106352;
    public static final int wt_dryk_red_color = 2131106353;
    public static final int wt_dryk_red_color_night = 2131106354;
    /**
     * The order here is bg, bg_night, bg_night_press, bg_press, so the two press fields are not
     * adjacent: "_night_press" sorts before "_press" because 'n' is below 'p'.
     */
    public static final int wt_first_page_online_btn_bg = 2131106355;
    public static final int wt_first_page_online_btn_bg_night = 2131106356;
    public static final int wt_first_page_online_btn_bg_night_press = 2131106357;
    public static final int wt_first_page_online_btn_bg_press = 2131106358;
    public static final int wt_first_page_online_goto_text = 2131106359;
    public static final int wt_first_page_online_goto_text_night = 2131106360;
    /**
     * wt_firstpage_ follows wt_first_page_ because 'p' is above '_'.
     */
    public static final int wt_firstpage_bg_color = 2131106361;
    public static final int wt_firstpage_bg_color_night = 2131106362;
    public static final int wt_firstpage_line_color = 2131106363;
    public static final int wt_firstpage_line_color_night = 2131106364;
    /**
     * The wt_flash_chedan_ blue, red and yellow colours each have four fields (name, _night,
     * _press, _press_night), twelve values from 2131106365 to 2131106376.
     */
    public static final int wt_flash_chedan_blue_color = 2131106365;
    public static final int wt_flash_chedan_blue_color_night = 2131106366;
    public static final int wt_flash_chedan_blue_press_color = 2131106367;
    public static final int wt_flash_chedan_blue_press_color_night = 2131106368;
    public static final int wt_flash_chedan_red_color = 2131106369;
    public static final int wt_flash_chedan_red_color_night = 2131106370;
    public static final int wt_flash_chedan_red_press_color = 2131106371;
    public static final int wt_flash_chedan_red_press_color_night = 2131106372;
    public static final int wt_flash_chedan_yellow_color = 2131106373;
    public static final int wt_flash_chedan_yellow_color_night = 2131106374;
    public static final int wt_flash_chedan_yellow_press_color = 2131106375;
    public static final int wt_flash_chedan_yellow_press_color_night = 2131106376;
    /**
     * Three above wt_flash_chedan_yellow_press_color_night (2131106376 to 2131106379).
     */
    public static final int wt_medal_share_color = 2131106379;
    public static final int wt_qsname_text_color = 2131106380;
    public static final int wt_qsname_text_color_night = 2131106381;
    public static final int wt_rzrq_muliple_split_color = 2131106382;
    public static final int wt_rzrq_muliple_split_color_night = 2131106383;
    public static final int wt_rzrq_muliple_split_sale_color = 2131106384;
    public static final int wt_rzrq_muliple_split_sale_color_night = 2131106385;
    public static final int wt_text_grey_color = 2131106386;
    public static final int wt_text_grey_color_night = 2131106387;
    public static final int wt_xsb_title_bg = 2131106388;
    public static final int wt_xsb_title_bg_night = 2131106389;
    public static final int wt_yzzh_row_color = 2131106390;
    public static final int wt_yzzh_row_color_night = 2131106391;
    public static final int wt_zqti_color = 2131106392;
    /**
     * wtyk_ follows wt_ because 'y' is above '_'.
     */
    public static final int wtyk_error_bg = 2131106393;
    public static final int wtyk_error_bg_night = 2131106394;
    public static final int wtyk_text_blue = 2131106395;
    public static final int wtyk_text_blue_night = 2131106396;
    public static final int wtyk_text_yellow = 2131106397;
    public static final int wtyk_text_yellow_night = 2131106398;
    public static final int wtyk_view_bg_yellow = 2131106399;
    public static final int wtyk_view_bg_yellow_night = 2131106400;
    /**
     * xianjiadan_background jumps 90, from 2131106400 to 2131106490.
     */
    public static final int xianjiadan_background = 2131106490;
    /**
     * _buy sorts before _night because 'b' is below 'n', which puts xianjiadan_background_night at
     * 2131106493, three above its name.
     */
    public static final int xianjiadan_background_buy = 2131106491;
    public static final int xianjiadan_background_buy_night = 2131106492;
    public static final int xianjiadan_background_night = 2131106493;
    public static final int xianjiadan_background_sale = 2131106494;
    public static final int xianjiadan_background_sale_night = 2131106495;
    /**
     * xianjiadan_font (2131106496), the _another pair, then xianjiadan_font_night (2131106499).
     */
    public static final int xianjiadan_font = 2131106496;
    public static final int xianjiadan_font_another = 2131106497;
    public static final int xianjiadan_font_another_night = 2131106498;
    public static final int xianjiadan_font_night = 2131106499;
    public static final int xianjiadan_newfont = 2131106500;
    public static final int xianjiadan_newfont_night = 2131106501;
    public static final int xianjiadan_us_font = 2131106502;
    public static final int xianjiadan_us_font_night = 2131106503;
    public static final int yellow = 2131106504;
    public static final int yellow_1AFEA31E = 2131106505;
    public static final int yellow_1AFEA31E_night = 2131106506;
    public static final int yellow_33FEA31E = 2131106507;
    public static final int yellow_33FEA31E_night = 2131106508;
    public static final int yellow_CCFED0AB = 2131106509;
    public static final int yellow_CCFED0AB_night = 2131106510;
    public static final int yellow_FEA31E = 2131106511;
    public static final int yellow_FEA31E_night = 2131106512;
    public static final int yellow_fda31e = 2131106513;
    /**
     * yellow_ff801a (2131106514) is a separate id from orange_FF801A (2131103837) and
     * color_26FF801A.
     */
    public static final int yellow_ff801a = 2131106514;
    public static final int yellow_ff801a_night = 2131106515;
    public static final int yellow_ff9b1a_b26c12 = 2131106516;
    public static final int yellow_ff9b1a_b26c12_night = 2131106517;
    public static final int yidong_calendar_date_hasdata_text_color = 2131106518;
    public static final int yidong_calendar_date_hasdata_text_color_night = 2131106519;
    public static final int yidong_calendar_date_nodata_text_color = 2131106520;
    public static final int yidong_calendar_date_nodata_text_color_night = 2131106521;
    public static final int yidong_calendar_date_selected_bg_color = 2131106522;
    public static final int yidong_calendar_date_selected_bg_color_night = 2131106523;
    public static final int yidong_calendar_pop_bg_color = 2131106524;
    public static final int yidong_calendar_pop_bg_color_night = 2131106525;
    public static final int yidong_divider_color = 2131106526;
    public static final int yidong_divider_color_night = 2131106527;
    public static final int yidong_expand_textcolor = 2131106528;
    public static final int yidong_expand_textcolor_night = 2131106529;
    public static final int yidong_item_jiedu_textcolor = 2131106530;
    public static final int yidong_item_jiedu_textcolor_night = 2131106531;
    public static final int yidong_item_stockinfo_bg = 2131106532;
    public static final int yidong_item_stockinfo_bg_night = 2131106533;
    public static final int yidong_item_stockname_textcolor = 2131106534;
    public static final int yidong_item_stockname_textcolor_night = 2131106535;
    public static final int yidong_item_time_tag_bg_color = 2131106536;
    public static final int yidong_item_time_tag_bg_color_night = 2131106537;
    public static final int yidong_item_time_tag_textcolor_red = 2131106538;
    public static final int yidong_item_time_tag_textcolor_red_night = 2131106539;
    public static final int yidong_item_time_tag_textcolor_white = 2131106540;
    public static final int yidong_item_time_tag_textcolor_white_night = 2131106541;
    public static final int yidong_norecorder_textcolor = 2131106542;
    public static final int yidong_norecorder_textcolor_night = 2131106543;
    public static final int yidong_popcancel_textcolor = 2131106544;
    public static final int yidong_popcancel_textcolor_night = 2131106545;
    public static final int yidong_poptitle_textcolor = 2131106546;
    public static final int yidong_poptitle_textcolor_night = 2131106547;
    public static final int yk_chicang_mingxi_list_item_color_blue = 2131106548;
    public static final int yk_chicang_mingxi_list_item_color_blue_night = 2131106549;
    public static final int yk_chicang_mingxi_yk_divide_color = 2131106550;
    public static final int yk_chicang_mingxi_yk_divide_color_night = 2131106551;
    public static final int yyb_edit_hint_text_color = 2131106552;
    public static final int yyb_qs_division = 2131106553;
    public static final int yyb_qs_division_night = 2131106554;
    public static final int yyb_qs_label = 2131106555;
    public static final int yyb_qs_label_night = 2131106556;
    public static final int yyb_qs_open_account = 2131106557;
    public static final int yyb_qs_open_account_night = 2131106558;
    public static final int yyb_qs_open_account_tianchong = 2131106559;
    public static final int yyb_qs_open_account_tianchong_night = 2131106560;
    public static final int yyb_qs_score = 2131106561;
    public static final int yyb_qs_score_night = 2131106562;
    public static final int yyb_text_address_color = 2131106563;
    public static final int yyb_text_address_color_night = 2131106564;
    public static final int yyb_text_name_color = 2131106565;
    public static final int yyb_text_name_color_night = 2131106566;
    public static final int yzd_bg_color = 2131106567;
    public static final int yzd_bg_color_night = 2131106568;
    public static final int yzd_curMonth_bg_color = 2131106569;
    public static final int yzd_curMonth_bg_color_night = 2131106570;
    /**
     * zhang_end, zhang_end_night, zhang_start and zhang_start_night fill 2131106571 to 2131106574,
     * the same shape as die_end and die_start.
     */
    public static final int zhang_end = 2131106571;
    public static final int zhang_end_night = 2131106572;
    public static final int zhang_start = 2131106573;
    public static final int zhang_start_night = 2131106574;
    public static final int zhuanzhang_btn_orange = 2131106575;
    public static final int zhuanzhang_btn_orange_night = 2131106576;
    public static final int zhuanzhang_text_white = 2131106577;
    public static final int zixuan = 2131106578;
    public static final int zixuan_divider_color = 2131106579;
    public static final int zixuan_divider_color_night = 2131106580;
    public static final int zixuan_fliter_normal = 2131106581;
    public static final int zixuan_fliter_normal_night = 2131106582;
    public static final int zixuan_fliter_selected = 2131106583;
    public static final int zixuan_fliter_selected_night = 2131106584;
    public static final int zixuan_hot = 2131106585;
    public static final int zixuan_hot_night = 2131106586;
    public static final int zixuan_tabletitle_sort = 2131106587;
    public static final int zixuan_tabletitle_textcolor = 2131106588;
    public static final int zixuan_tabletitle_textcolor_night = 2131106589;
    public static final int zixuan_tv_add_text_color = 2131106590;
    public static final int zixuan_tv_add_text_color_night = 2131106591;
    public static final int zixuan_tv_sync_text_color = 2131106592;
    public static final int zixuan_tv_sync_text_color_night = 2131106593;
    /**
     * zixuangu follows the zixuan_ names because 'g' (103) is above '_' (95).
     */
    public static final int zixuangu = 2131106594;
    public static final int zixuangu_bar_bg = 2131106595;
    public static final int zixuangu_bar_bg_night = 2131106596;
    public static final int zixuangu_bar_text = 2131106597;
    public static final int zixuangu_bar_text_night = 2131106598;
    /**
     * zixun_ follows zixuangu because, at the fifth character, 'n' is above 'a'.
     */
    public static final int zixun_gongdong_item_title_time_color = 2131106599;
    public static final int zixun_gongdong_item_title_time_color_night = 2131106600;
    public static final int zjby_button_pressed = 2131106601;
    public static final int zjby_button_pressed_night = 2131106602;
    public static final int zntg_content_end_text_color = 2131106603;
    public static final int zntg_content_end_text_color_night = 2131106604;
    public static final int zt_analysis_item_divider_color = 2131106605;
    public static final int zt_analysis_item_divider_color_night = 2131106606;
    public static final int zt_text_red_color = 2131106607;
    public static final int zt_text_red_color_night = 2131106608;
    public static final int zx_bar_background = 2131106609;
    public static final int zx_bar_background_night = 2131106610;
    public static final int zx_bar_edittext_textColor = 2131106611;
    public static final int zx_bar_edittext_textColor_night = 2131106612;
    public static final int zx_close_textColor = 2131106613;
    public static final int zx_close_textColor_night = 2131106614;
    public static final int zx_command_edit_background = 2131106615;
    public static final int zx_command_edit_background_night = 2131106616;
    /**
     * zx_command_textColor (2131106617) and zx_command_textcolor (2131106619) are separate fields
     * that differ only in case; 'C' (67) sorts below 'c' (99).
     */
    public static final int zx_command_textColor = 2131106617;
    public static final int zx_command_textColor_night = 2131106618;
    public static final int zx_command_textcolor = 2131106619;
    public static final int zx_command_textcolor_night = 2131106620;
    /**
     * zx_command_textcolorhint follows zx_command_textcolor_night because '_' sorts below 'h'.
     */
    public static final int zx_command_textcolorhint = 2131106621;
    public static final int zx_command_textcolorhint_night = 2131106622;
    public static final int zx_comments_textColor = 2131106623;
    public static final int zx_comments_textColor_night = 2131106624;
    /**
     * zx_image_button_background_color through zx_image_text_color take 2131106625 to 2131106628
     * without _night fields.
     */
    public static final int zx_image_button_background_color = 2131106625;
    public static final int zx_image_button_line_color = 2131106626;
    public static final int zx_image_press_button_background_color = 2131106627;
    public static final int zx_image_text_color = 2131106628;
    public static final int zx_listview_fastScroll_color = 2131106629;
    public static final int zx_listview_scrollbar_style = 2131106630;
    public static final int zx_listview_scrollbar_style_night = 2131106631;
    public static final int zx_split_background = 2131106632;
    /**
     * The last declared field holds 2131106633.
     */
    public static final int zx_split_background_night = 2131106633;

    static {
        // The static block runs once, when the class is initialized, after the field initializers
        // above it in textual order. The 24 blank finals read 0 until it sets them. Each must be
        // assigned exactly once here: the compiler rejects a second assignment and reports any
        // blank field left unassigned.
        candidate_background = 2131100016;
        // Gives candidate_normal 2131100017, one above the value on the line before.
        candidate_normal = 2131100017;
        // 2131100018 for candidate_other.
        candidate_other = 2131100018;
        // 2131100019 closes the candidate_ run, just below capital_yunying_sub_color's 2131100020.
        candidate_recommended = 2131100019;
        // 2131101029, one below dialog_standrad_bg_color_night's initialized 2131101030.
        dialog_standrad_bg_color = 2131101029;
        // 2131101031 for the red button field, between 2131101030 and 2131101032.
        dialog_standrad_red_btn_color = 2131101031;
        // 2131101033, one below dialog_standrad_text_color_night.
        dialog_standrad_text_color = 2131101033;
        // 2131101729, written in decimal here, equals the 0x7f060821 slot between the hex
        // neighbours of gray_323232_d2d2d3.
        gray_323232_d2d2d3 = 2131101729;
        // 2131101768 is 0x7f060848.
        gray_999999 = 2131101768;
        // 2131101789 is 0x7f06085d.
        gray_DDDDDD = 2131101789;
        // 2131101838 is 0x7f06088e, one above green (0x7f06088d).
        green_009900 = 2131101838;
        // new_blue is assigned out of name order, between the green and input fields. That is
        // harmless, because no assignment in this block reads another field.
        new_blue = 2131103642;
        // 2131102266 for input_hit_key_mode.
        input_hit_key_mode = 2131102266;
        // 2131102267, one below input_key_bg_color_night's initialized 2131102268.
        input_key_bg_color = 2131102267;
        // 2131102271 for input_key_bg_up.
        input_key_bg_up = 2131102271;
        // 2131102273, one below input_key_label_color_night.
        input_key_label_color = 2131102273;
        // 2131102342 for key_deviderline_color.
        key_deviderline_color = 2131102342;
        // 2131102931 is 0x7f060cd3, matching the hex neighbours of lh_tab_choosed_color.
        lh_tab_choosed_color = 2131102931;
        // 2131103018 is 0x7f060d2a, two above list_buttom_divide_color_night (0x7f060d29 is
        // 2131103017, so the gap is one).
        list_divide_color = 2131103018;
        // 2131104183 for the first rank_list field.
        rank_list_color_rank_1 = 2131104183;
        // 2131104184, one below rank_list_color_rank_2_night's initialized 2131104185.
        rank_list_color_rank_2 = 2131104184;
        // 2131104186 for rank_3, after rank_2_night.
        rank_list_color_rank_3 = 2131104186;
        // 2131104232, between red_D12B2B (2131104231) and red_E93030_10 (2131104233).
        red_E93030 = 2131104232;
        // The last assignment gives text_dark_color 2131104638, one below its _night field. Once
        // this line runs, every blank final in the class holds its value.
        text_dark_color = 2131104638;
    }
}
