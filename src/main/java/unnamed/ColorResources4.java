/*
 * Gives each colour name a fixed int resource id, so code can pass an id wherever one is wanted
 * instead of a colour value. Every member is a static int, so callers read ColorResources4.name
 * and never need an instance. The ids climb down the file from 0x7f060015 (2131099669) to
 * 2131106633 (0x7f061b49), with hex and decimal literals mixed but equal in kind. Most fields
 * carry their literal, so javac copies the number into each class that reads them. Ten are blank
 * finals that only the static block at the end assigns; reading one of those is a runtime field
 * read that first initialises this class. Names ending in _night often follow their base name with
 * an id one higher, but other names can sit between the two.
 */
package unnamed;

// Constants that map colour resource names to their ids.
public final class ColorResources4 {
    
    /**
     * The lowest id in the class, 0x7f060015, which is 2131099669 in decimal; the decimal literals
     * further down are plain ints of the same kind, so convert before comparing ids across the two
     * styles.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060015;
    
    /**
     * 0x7f060016 is 2131099670, one above the _dark entry just before it; this dark/light pair
     * takes two consecutive ids.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060016;
    
    /**
     * 0x7f060017 is 2131099671; as a compile-time constant its value is copied into each class
     * that reads it, so changing it here only takes effect once those readers are recompiled.
     */
    public static final int abc_btn_colored_borderless_text_material = 0x7f060017;
    
    /**
     * 0x7f060018 equals 2131099672 in decimal.
     */
    public static final int abc_btn_colored_text_material = 0x7f060018;
    
    /**
     * 0x7f060019 equals 2131099673; it is the last id before the two status-guard entries at 0x1a
     * and 0x1b.
     */
    public static final int abc_color_highlight_material = 0x7f060019;
    
    /**
     * 0x7f06001a is 2131099674; the _light variant on the next field is one higher at 0x7f06001b.
     */
    public static final int abc_decor_view_status_guard = 0x7f06001a;
    
    public static final int abc_decor_view_status_guard_light = 0x7f06001b;
    
    /**
     * 0x7f06001c is 2131099676; its _light partner is 0x7f06001d, so the pair differs only in the
     * lowest bit of the last hex digit.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f06001c;
    
    public static final int abc_hint_foreground_material_light = 0x7f06001d;
    
    /**
     * 0x7f06001e, or 2131099678, begins a four-id run up to 0x7f060021 covering the dark and light
     * forms of two primary-text names.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06001e;
    
    public static final int abc_primary_text_disable_only_material_light = 0x7f06001f;
    
    /**
     * 0x7f060020 is 2131099680, two above the disable_only dark entry at 0x1e.
     */
    public static final int abc_primary_text_material_dark = 0x7f060020;
    
    public static final int abc_primary_text_material_light = 0x7f060021;
    
    /**
     * 0x7f060022 is 2131099682; this name and its _normal, _pressed and _selected variants take
     * four consecutive ids, 0x22 through 0x25.
     */
    public static final int abc_search_url_text = 0x7f060022;
    
    public static final int abc_search_url_text_normal = 0x7f060023;
    
    public static final int abc_search_url_text_pressed = 0x7f060024;
    
    public static final int abc_search_url_text_selected = 0x7f060025;
    
    public static final int abc_secondary_text_material_dark = 0x7f060026;
    
    public static final int abc_secondary_text_material_light = 0x7f060027;
    
    /**
     * 0x7f060028 is 2131099688; the six abc_tint_ names take 0x28 to 0x2d with no other name in
     * between.
     */
    public static final int abc_tint_btn_checkable = 0x7f060028;
    
    public static final int abc_tint_default = 0x7f060029;
    
    public static final int abc_tint_edittext = 0x7f06002a;
    
    public static final int abc_tint_seek_thumb = 0x7f06002b;
    
    public static final int abc_tint_spinner = 0x7f06002c;
    
    public static final int abc_tint_switch_track = 0x7f06002d;
    
    /**
     * 0x7f06002e is 2131099694; its _light partner follows at 0x2f.
     */
    public static final int accent_material_dark = 0x7f06002e;
    
    /**
     * 0x7f06002f is 2131099695; the next field, add_account_text, is at 0x39, ten higher, so
     * neighbouring names need not have neighbouring ids.
     */
    public static final int accent_material_light = 0x7f06002f;
    
    /**
     * 0x7f060039 equals 2131099705; its _night form is one above at 0x3a.
     */
    public static final int add_account_text = 0x7f060039;
    
    /**
     * 0x7f06003a is 2131099706, directly after its base name at 0x39.
     */
    public static final int add_account_text_night = 0x7f06003a;
    
    /**
     * 0x7f06003b is 2131099707; the next name, add_qs_tip_bg_color, continues at 0x3c.
     */
    public static final int add_bg = 0x7f06003b;
    
    /**
     * 0x7f06003c is 2131099708; the add_qs_tip names run as two base/_night pairs from 0x3c to
     * 0x3f.
     */
    public static final int add_qs_tip_bg_color = 0x7f06003c;
    
    public static final int add_qs_tip_bg_color_night = 0x7f06003d;
    
    public static final int add_qs_tip_text_color = 0x7f06003e;
    
    public static final int add_qs_tip_text_color_night = 0x7f06003f;
    
    /**
     * 0x7f060040 is 2131099712; the four add_stock_tv ids occupy 0x40 to 0x43.
     */
    public static final int add_stock_tv_already_in_model_color = 0x7f060040;
    
    public static final int add_stock_tv_already_in_model_color_night = 0x7f060041;
    
    public static final int add_stock_tv_not_in_model_color = 0x7f060042;
    
    public static final int add_stock_tv_not_in_model_color_night = 0x7f060043;
    
    /**
     * 0x7f060044 is 2131099716, the first of the add_sub_bg pair.
     */
    public static final int add_sub_bg = 0x7f060044;
    
    public static final int add_sub_bg_night = 0x7f060045;
    
    /**
     * 0x7f060046 is 2131099718; the identifier must be written with this exact spelling,
     * backgroud, or the reference will not compile.
     */
    public static final int addtech_label_backgroud = 0x7f060046;
    
    public static final int addtech_label_backgroud_night = 0x7f060047;
    
    /**
     * 0x7f06008a is 2131099786, a jump of 67 over the 0x47 just above it.
     */
    public static final int all_dg_background = 0x7f06008a;
    
    public static final int all_dg_background_night = 0x7f06008b;
    
    /**
     * 0x7f06008c is 2131099788; the digits in the name are part of the identifier, and the id
     * itself is only 0x8c.
     */
    public static final int alpha_00000000_33000000 = 0x7f06008c;
    
    public static final int alpha_00000000_33000000_night = 0x7f06008d;
    
    public static final int alpha_05000000_33000000 = 0x7f06008e;
    
    public static final int alpha_05000000_33000000_night = 0x7f06008f;
    
    /**
     * 0x7f060090 is 2131099792; its _night form takes 0x91.
     */
    public static final int alpha_layer_color = 0x7f060090;
    
    public static final int alpha_layer_color_night = 0x7f060091;
    
    /**
     * 0x7f060092 is 2131099794; the two androidx_core names take 0x92 and 0x93.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060092;
    
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060093;
    
    /**
     * 0x7f060094 is 2131099796; the app_ names run as base/_night pairs from 0x94 to 0x9b.
     */
    public static final int app_background_color = 0x7f060094;
    
    public static final int app_background_color_night = 0x7f060095;
    
    public static final int app_search_hint = 0x7f060096;
    
    public static final int app_search_hint_night = 0x7f060097;
    
    /**
     * 0x7f060098 equals 2131099800, a round decimal that is a convenient check when converting.
     */
    public static final int app_theme_color_red = 0x7f060098;
    
    public static final int app_theme_color_red_night = 0x7f060099;
    
    public static final int app_title_text_color = 0x7f06009a;
    
    public static final int app_title_text_color_night = 0x7f06009b;
    
    /**
     * 0x7f06009c is 2131099804; the apply_ group runs from here to 0xb0.
     */
    public static final int apply_blue_btn_color = 0x7f06009c;
    
    public static final int apply_blue_btn_color_night = 0x7f06009d;
    
    public static final int apply_item_bg = 0x7f06009e;
    
    public static final int apply_item_bg_night = 0x7f06009f;
    
    /**
     * 0x7f0600a0 is 2131099808; unlike its neighbours it has no _night name in this class, so
     * apply_query_content_color follows at 0xa1.
     */
    public static final int apply_item_display = 0x7f0600a0;
    
    public static final int apply_query_content_color = 0x7f0600a1;
    
    public static final int apply_query_content_color_night = 0x7f0600a2;
    
    public static final int apply_query_text_color = 0x7f0600a3;
    
    public static final int apply_query_text_color_night = 0x7f0600a4;
    
    public static final int apply_query_text_tip_color = 0x7f0600a5;
    
    public static final int apply_query_text_tip_color_night = 0x7f0600a6;
    
    /**
     * 0x7f0600a7 is 2131099815; its _night partner is 0xa8.
     */
    public static final int apply_separator = 0x7f0600a7;
    
    public static final int apply_separator_night = 0x7f0600a8;
    
    public static final int apply_text_bg_color_press = 0x7f0600a9;
    
    public static final int apply_text_bg_color_press_night = 0x7f0600aa;
    
    public static final int apply_text_dark_color = 0x7f0600ab;
    
    public static final int apply_text_dark_color_night = 0x7f0600ac;
    
    public static final int apply_text_light_color = 0x7f0600ad;
    
    public static final int apply_text_light_color_night = 0x7f0600ae;
    
    /**
     * 0x7f0600af is 2131099823; its _night at 0xb0 closes the apply_ run.
     */
    public static final int apply_title_text_color = 0x7f0600af;
    
    public static final int apply_title_text_color_night = 0x7f0600b0;
    
    /**
     * 0x7f0600b1 is 2131099825; the _night form is 0xb2.
     */
    public static final int ark_tab_select_color = 0x7f0600b1;
    
    public static final int ark_tab_select_color_night = 0x7f0600b2;
    
    /**
     * 0x7f0600b3 is 2131099827; the four arrow_intent names run 0xb3 to 0xb6 and none of them has
     * a _night variant.
     */
    public static final int arrow_intent_buy = 0x7f0600b3;
    
    public static final int arrow_intent_in = 0x7f0600b4;
    
    public static final int arrow_intent_out = 0x7f0600b5;
    
    public static final int arrow_intent_sell = 0x7f0600b6;
    
    /**
     * 0x7f0600b8 is 2131099832, two above arrow_intent_sell at 0xb6.
     */
    public static final int audio_lock_pagetitle_color = 0x7f0600b8;
    
    public static final int audio_notifycation_title = 0x7f0600b9;
    
    /**
     * 0x7f0600ba is 2131099834; the _pressed variant takes 0xbb.
     */
    public static final int audio_zixun_rhythm = 0x7f0600ba;
    
    public static final int audio_zixun_rhythm_pressed = 0x7f0600bb;
    
    /**
     * 0x7f0600c7 is 2131099847; the floating dark and light ids are consecutive, and the plain
     * background pair starts three later at 0xca.
     */
    public static final int background_floating_material_dark = 0x7f0600c7;
    
    public static final int background_floating_material_light = 0x7f0600c8;
    
    /**
     * 0x7f0600ca is 2131099850.
     */
    public static final int background_material_dark = 0x7f0600ca;
    
    public static final int background_material_light = 0x7f0600cb;
    
    /**
     * 0x7f0600cf is 2131099855; the bankuai_ names run from here to 0xd6.
     */
    public static final int bankuai_gg_header = 0x7f0600cf;
    
    public static final int bankuai_gg_header_night = 0x7f0600d0;
    
    public static final int bankuai_gg_pressed = 0x7f0600d1;
    
    public static final int bankuai_item_click = 0x7f0600d2;
    
    public static final int bankuai_item_click_night = 0x7f0600d3;
    
    public static final int bankuai_item_divider = 0x7f0600d4;
    
    public static final int bankuai_item_divider_night = 0x7f0600d5;
    
    /**
     * 0x7f0600d6 is 2131099862; this _night name directly follows bankuai_item_divider_night at
     * 0xd5.
     */
    public static final int bankuai_item_unclick_night = 0x7f0600d6;
    
    /**
     * 0x7f0600d7 is 2131099863; its _night is 0xd8.
     */
    public static final int banner_line = 0x7f0600d7;
    
    public static final int banner_line_night = 0x7f0600d8;
    
    /**
     * 0x7f0600d9 is 2131099865; the four bar_ ids run 0xd9 to 0xdc.
     */
    public static final int bar_green_hk_fund = 0x7f0600d9;
    
    public static final int bar_green_hk_fund_night = 0x7f0600da;
    
    public static final int bar_red_hk_fund = 0x7f0600db;
    
    public static final int bar_red_hk_fund_night = 0x7f0600dc;
    
    /**
     * 0x7f0600de is 2131099870; its _night is 0xdf.
     */
    public static final int bg_color_f9f9f9 = 0x7f0600de;
    
    public static final int bg_color_f9f9f9_night = 0x7f0600df;
    
    public static final int bg_dialog_filter = 0x7f0600e0;
    
    /**
     * 0x7f0600e1 is 2131099873; its _night is at 0xe4, three higher, because the
     * bg_divide_color_new pair sits between them.
     */
    public static final int bg_divide_color = 0x7f0600e1;
    
    public static final int bg_divide_color_new = 0x7f0600e2;
    
    public static final int bg_divide_color_new_night = 0x7f0600e3;
    
    /**
     * 0x7f0600e4 is 2131099876, three above bg_divide_color at 0xe1.
     */
    public static final int bg_divide_color_night = 0x7f0600e4;
    
    /**
     * 0x7f0600e5 is 2131099877; its _night is 0xe6.
     */
    public static final int bg_ffffff_252528 = 0x7f0600e5;
    
    public static final int bg_ffffff_252528_night = 0x7f0600e6;
    
    public static final int bg_firstpage_new = 0x7f0600e7;
    
    public static final int bg_firstpage_new_night = 0x7f0600e8;
    
    public static final int bg_firstpage_node_new = 0x7f0600e9;
    
    public static final int bg_firstpage_node_new_night = 0x7f0600ea;
    
    /**
     * 0x7f0600ed is 2131099885; its _night is at 0xf0, three higher, past the two _click ids.
     */
    public static final int bg_stock_button = 0x7f0600ed;
    
    public static final int bg_stock_button_click = 0x7f0600ee;
    
    public static final int bg_stock_button_click_night = 0x7f0600ef;
    
    public static final int bg_stock_button_night = 0x7f0600f0;
    
    /**
     * 0x7f0600f1 is 2131099889; the biaozhu_bg_ names run as base/_night pairs up to 0x100.
     */
    public static final int biaozhu_bg_chuang = 0x7f0600f1;
    
    public static final int biaozhu_bg_chuang_night = 0x7f0600f2;
    
    public static final int biaozhu_bg_dr = 0x7f0600f3;
    
    public static final int biaozhu_bg_dr_night = 0x7f0600f4;
    
    public static final int biaozhu_bg_ganggu = 0x7f0600f5;
    
    public static final int biaozhu_bg_ganggu_night = 0x7f0600f6;
    
    public static final int biaozhu_bg_gjs = 0x7f0600f7;
    
    public static final int biaozhu_bg_gjs_night = 0x7f0600f8;
    
    /**
     * 0x7f0600f9 is 2131099897; its _night is 0xfa.
     */
    public static final int biaozhu_bg_new = 0x7f0600f9;
    
    public static final int biaozhu_bg_new_night = 0x7f0600fa;
    
    public static final int biaozhu_bg_uk = 0x7f0600fb;
    
    public static final int biaozhu_bg_uk_night = 0x7f0600fc;
    
    public static final int biaozhu_bg_us = 0x7f0600fd;
    
    public static final int biaozhu_bg_us_night = 0x7f0600fe;
    
    public static final int biaozhu_bg_you = 0x7f0600ff;
    
    /**
     * 0x7f060100 is 2131099904, the first id in this class whose hex offset needs three digits.
     */
    public static final int biaozhu_bg_you_night = 0x7f060100;
    
    /**
     * 0x7f060101 is 2131099905; its _night is 0x102.
     */
    public static final int biaozhu_text_color = 0x7f060101;
    
    public static final int biaozhu_text_color_night = 0x7f060102;
    
    /**
     * 0x7f060103 is 2131099907; the bid_ names run as pairs from 0x103 to 0x108.
     */
    public static final int bid_background_color = 0x7f060103;
    
    public static final int bid_background_color_night = 0x7f060104;
    
    public static final int bid_circle_bg = 0x7f060105;
    
    public static final int bid_circle_bg_night = 0x7f060106;
    
    public static final int bid_green_circle_bg = 0x7f060107;
    
    public static final int bid_green_circle_bg_night = 0x7f060108;
    
    /**
     * 0x7f06010a is 2131099914; the plain name black has no _night partner here.
     */
    public static final int black = 0x7f06010a;
    
    /**
     * 0x7f06010b is 2131099915; its _night is at 0x10e, three higher, with the black_000000_08
     * pair between.
     */
    public static final int black_000000 = 0x7f06010b;
    
    public static final int black_000000_08 = 0x7f06010c;
    
    public static final int black_000000_08_night = 0x7f06010d;
    
    public static final int black_000000_night = 0x7f06010e;
    
    /**
     * 0x7f06010f is 2131099919; the black_ names with digits after this one have no _night forms.
     */
    public static final int black_19000000 = 0x7f06010f;
    
    /**
     * 0x7f060110 is 2131099920.
     */
    public static final int black_1E1E1E = 0x7f060110;
    
    public static final int black_202020 = 0x7f060111;
    
    public static final int black_323232 = 0x7f060112;
    
    public static final int black_99000000 = 0x7f060113;
    
    public static final int black_F5000000 = 0x7f060114;
    
    /**
     * 0x7f060117 is 2131099927.
     */
    public static final int black_know = 0x7f060117;
    
    public static final int black_low_overlay = 0x7f060118;
    
    /**
     * 0x7f060119 is 2131099929; the plain blue has no _night partner.
     */
    public static final int blue = 0x7f060119;
    
    public static final int blue_0CA3B0 = 0x7f06011a;
    
    public static final int blue_0CA3B0_night = 0x7f06011b;
    
    /**
     * 0x7f06011c is 2131099932.
     */
    public static final int blue_165DFF = 0x7f06011c;
    
    /**
     * 0x7f06011f is 2131099935; its _night is 0x120.
     */
    public static final int blue_1A4691EE = 0x7f06011f;
    
    public static final int blue_1A4691EE_night = 0x7f060120;
    
    public static final int blue_334691EE = 0x7f060121;
    
    public static final int blue_334691EE_night = 0x7f060122;
    
    /**
     * 0x7f060123 is 2131099939; Java names are case-sensitive, so this and blue_4691ee two fields
     * down are different identifiers with different ids.
     */
    public static final int blue_4691EE = 0x7f060123;
    
    public static final int blue_4691EE_night = 0x7f060124;
    
    /**
     * 0x7f060125 is 2131099941, two above blue_4691EE, which differs only in letter case.
     */
    public static final int blue_4691ee = 0x7f060125;
    
    public static final int blue_4691ee_night = 0x7f060126;
    
    /**
     * 0x7f060127 is 2131099943; blue_4c4691EE at 0x129 is a separate name that differs by case in
     * its second character.
     */
    public static final int blue_4D4691EE = 0x7f060127;
    
    public static final int blue_4D4691EE_night = 0x7f060128;
    
    /**
     * 0x7f060129 is 2131099945.
     */
    public static final int blue_4c4691EE = 0x7f060129;
    
    public static final int blue_4c4691EE_night = 0x7f06012a;
    
    /**
     * 0x7f06012b is 2131099947.
     */
    public static final int blue_5170DC = 0x7f06012b;
    
    public static final int blue_7eb2f3 = 0x7f06012c;
    
    public static final int blue_7eb2f3_night = 0x7f06012d;
    
    public static final int blue_814691ee = 0x7f06012e;
    
    public static final int blue_814691ee_night = 0x7f06012f;
    
    public static final int blue_B34691EE = 0x7f060130;
    
    public static final int blue_B34691EE_night = 0x7f060131;
    
    public static final int blue_CCB7D7FE = 0x7f060132;
    
    public static final int blue_CCB7D7FE_night = 0x7f060133;
    
    /**
     * 0x7f060134 is 2131099956; its _night is 0x135.
     */
    public static final int blue_color = 0x7f060134;
    
    public static final int blue_color_night = 0x7f060135;
    
    /**
     * 0x7f060136 is 2131099958.
     */
    public static final int blue_e5ffffff = 0x7f060136;
    
    /**
     * 0x7f060139 is 2131099961; this _night name has no plain blur_bg_color before it, so it
     * follows blue_e5ffffff at 0x136 directly in the file.
     */
    public static final int blur_bg_color_night = 0x7f060139;
    
    public static final int bottom_divide_bg = 0x7f06013a;
    
    public static final int bottom_divide_bg_night = 0x7f06013b;
    
    /**
     * 0x7f06013c is 2131099964; the six bright_foreground ids run 0x13c to 0x141 in dark/light
     * order.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06013c;
    
    public static final int bright_foreground_disabled_material_light = 0x7f06013d;
    
    public static final int bright_foreground_inverse_material_dark = 0x7f06013e;
    
    public static final int bright_foreground_inverse_material_light = 0x7f06013f;
    
    public static final int bright_foreground_material_dark = 0x7f060140;
    
    public static final int bright_foreground_material_light = 0x7f060141;
    
    /**
     * 0x7f060142 is 2131099970; its _night is 0x143.
     */
    public static final int brown_5A607A = 0x7f060142;
    
    public static final int brown_5A607A_night = 0x7f060143;
    
    /**
     * 0x7f060148 is 2131099976; the bs_share_dialog names run to 0x14e.
     */
    public static final int bs_share_dialog_bg = 0x7f060148;
    
    public static final int bs_share_dialog_btn_bg_end = 0x7f060149;
    
    public static final int bs_share_dialog_btn_bg_start = 0x7f06014a;
    
    public static final int bs_share_dialog_name = 0x7f06014b;
    
    public static final int bs_share_dialog_name_night = 0x7f06014c;
    
    public static final int bs_share_dialog_stock_name_bg = 0x7f06014d;
    
    public static final int bs_share_dialog_stock_name_bg_night = 0x7f06014e;
    
    /**
     * 0x7f06014f is 2131099983.
     */
    public static final int buffett_bottom_line = 0x7f06014f;
    
    public static final int buffett_global_bg = 0x7f060151;
    
    public static final int buffett_global_bg_night = 0x7f060152;
    
    /**
     * 0x7f060159 is 2131099993.
     */
    public static final int buffett_pic_check_no = 0x7f060159;
    
    /**
     * 0x7f060164 is 2131100004, the first id above 2131100000.
     */
    public static final int button_material_dark = 0x7f060164;
    
    public static final int button_material_light = 0x7f060165;
    
    public static final int button_normal = 0x7f060166;
    
    public static final int button_selected = 0x7f060167;
    
    public static final int buttonbar_normal = 0x7f060168;
    
    public static final int buttonbar_selected = 0x7f060169;
    
    /**
     * 0x7f06016a is 2131100010; this mixed-case identifier must be written exactly as declared.
     */
    public static final int buttorbar_selectTextColor = 0x7f06016a;
    
    public static final int buttorbar_selectTextColor_night = 0x7f06016b;
    
    public static final int buttorbar_unSelectTextColor = 0x7f06016c;
    
    public static final int buttorbar_unSelectTextColor_night = 0x7f06016d;
    
    /**
     * 0x7f06016f is 2131100015.
     */
    public static final int cancel_text = 0x7f06016f;
    
    /**
     * 0x7f060170 is 2131100016; the four candidate_ names take 0x170 to 0x173.
     */
    public static final int candidate_background = 0x7f060170;
    
    public static final int candidate_normal = 0x7f060171;
    
    public static final int candidate_other = 0x7f060172;
    
    public static final int candidate_recommended = 0x7f060173;
    
    /**
     * 0x7f060174 is 2131100020; the capital_yunying ids run as two pairs to 0x177.
     */
    public static final int capital_yunying_sub_color = 0x7f060174;
    
    public static final int capital_yunying_sub_color_night = 0x7f060175;
    
    public static final int capital_yunying_title_color = 0x7f060176;
    
    public static final int capital_yunying_title_color_night = 0x7f060177;
    
    /**
     * 0x7f060178 is 2131100024; the four cardview_ names take 0x178 to 0x17b.
     */
    public static final int cardview_dark_background = 0x7f060178;
    
    public static final int cardview_light_background = 0x7f060179;
    
    public static final int cardview_shadow_end_color = 0x7f06017a;
    
    public static final int cardview_shadow_start_color = 0x7f06017b;
    
    /**
     * 0x7f06017c is 2131100028.
     */
    public static final int cas_bg_color = 0x7f06017c;
    
    public static final int cas_bg_color_night = 0x7f06017d;
    
    public static final int cas_content_font_color = 0x7f06017e;
    
    public static final int cas_content_font_color_night = 0x7f06017f;
    
    /**
     * 0x7f060180 is 2131100032; the nine cbasview_ names take 0x180 to 0x188 and none has a _night
     * form.
     */
    public static final int cbasview_adinfo_textcolor = 0x7f060180;
    
    public static final int cbasview_adinfo_textcolor_highlight = 0x7f060181;
    
    public static final int cbasview_btn_clean = 0x7f060182;
    
    public static final int cbasview_info_item_pressed_bg = 0x7f060183;
    
    public static final int cbasview_userinfo_textcolor = 0x7f060184;
    
    public static final int cbasview_userinfo_textcolor_highlight = 0x7f060185;
    
    public static final int cbasview_webinfo_textcolor = 0x7f060186;
    
    public static final int cbasview_webinfo_textcolor_highlight = 0x7f060187;
    
    /**
     * 0x7f060188 is 2131100040, the last cbasview_ id.
     */
    public static final int cbasview_window_bg = 0x7f060188;
    
    /**
     * 0x7f060189 is 2131100041; the cc_ names run as base/_night pairs to 0x192.
     */
    public static final int cc_function_normal = 0x7f060189;
    
    public static final int cc_function_normal_night = 0x7f06018a;
    
    public static final int cc_function_pressed = 0x7f06018b;
    
    public static final int cc_function_pressed_night = 0x7f06018c;
    
    public static final int cc_list_item_bind_txt_color = 0x7f06018d;
    
    public static final int cc_list_item_bind_txt_color_night = 0x7f06018e;
    
    public static final int cc_list_item_id_font_color = 0x7f06018f;
    
    public static final int cc_list_item_id_font_color_night = 0x7f060190;
    
    public static final int cc_list_item_name_font_color = 0x7f060191;
    
    public static final int cc_list_item_name_font_color_night = 0x7f060192;
    
    /**
     * 0x7f060193 is 2131100051; the ccg_ pairs run to 0x19a.
     */
    public static final int ccg_cc_all = 0x7f060193;
    
    public static final int ccg_cc_all_night = 0x7f060194;
    
    public static final int ccg_protocol = 0x7f060195;
    
    public static final int ccg_protocol_night = 0x7f060196;
    
    public static final int ccg_qs_account = 0x7f060197;
    
    public static final int ccg_qs_account_night = 0x7f060198;
    
    public static final int ccg_qs_name = 0x7f060199;
    
    public static final int ccg_qs_name_night = 0x7f06019a;
    
    /**
     * 0x7f06019b is 2131100059.
     */
    public static final int cfqxx_bg = 0x7f06019b;
    
    public static final int cfqxx_bg_night = 0x7f06019c;
    
    public static final int cfqxx_text_color = 0x7f06019d;
    
    public static final int cfqxx_text_color_night = 0x7f06019e;
    
    /**
     * 0x7f0601a1 is 2131100065.
     */
    public static final int channel_text_color_normal = 0x7f0601a1;
    
    /**
     * 0x7f0601a2 is 2131100066; the chart_ names run to 0x1b0.
     */
    public static final int chart_all_data_tag = 0x7f0601a2;
    
    public static final int chart_all_data_tag_night = 0x7f0601a3;
    
    public static final int chart_flow_title_color = 0x7f0601a4;
    
    public static final int chart_flow_title_color_night = 0x7f0601a5;
    
    public static final int chart_notice_bg_color = 0x7f0601a6;
    
    public static final int chart_notice_bg_color_night = 0x7f0601a7;
    
    public static final int chart_price_tag = 0x7f0601a8;
    
    public static final int chart_price_tag_night = 0x7f0601a9;
    
    public static final int chart_setting_divider_color = 0x7f0601aa;
    
    public static final int chart_setting_divider_color_night = 0x7f0601ab;
    
    /**
     * 0x7f0601ac is 2131100076; this and the two chart_setting_type names after it (0x1ad, 0x1ae)
     * have no _night forms.
     */
    public static final int chart_setting_type_ring_unselected_color = 0x7f0601ac;
    
    public static final int chart_setting_type_selected_color = 0x7f0601ad;
    
    public static final int chart_setting_type_unselected_color = 0x7f0601ae;
    
    /**
     * 0x7f0601af is 2131100079.
     */
    public static final int chart_tools_bg_color = 0x7f0601af;
    
    public static final int chart_tools_bg_color_night = 0x7f0601b0;
    
    /**
     * 0x7f0601b2 is 2131100082.
     */
    public static final int chicang_account_text_color = 0x7f0601b2;
    
    public static final int chicang_account_text_color_night = 0x7f0601b3;
    
    /**
     * 0x7f0601b4 is 2131100084; the nine chicangpk_ names take 0x1b4 to 0x1bc.
     */
    public static final int chicangpk_data_text = 0x7f0601b4;
    
    public static final int chicangpk_data_text_kui = 0x7f0601b5;
    
    public static final int chicangpk_line_bg = 0x7f0601b6;
    
    public static final int chicangpk_pop_bg = 0x7f0601b7;
    
    public static final int chicangpk_share_bg = 0x7f0601b8;
    
    public static final int chicangpk_share_text = 0x7f0601b9;
    
    public static final int chicangpk_solid_text = 0x7f0601ba;
    
    public static final int chicangpk_top_bg = 0x7f0601bb;
    
    public static final int chicangpk_zyk_explain_text = 0x7f0601bc;
    
    /**
     * 0x7f0601bd is 2131100093.
     */
    public static final int clean_cache_bg = 0x7f0601bd;
    
    public static final int clip_title_bg_color = 0x7f0601be;
    
    public static final int clip_view_circle_color = 0x7f0601bf;
    
    /**
     * 0x7f0601c0 is 2131100096; the collection_ names run as pairs to 0x1d1.
     */
    public static final int collection_background = 0x7f0601c0;
    
    public static final int collection_background_night = 0x7f0601c1;
    
    public static final int collection_banner = 0x7f0601c2;
    
    public static final int collection_banner_night = 0x7f0601c3;
    
    public static final int collection_bottom_background = 0x7f0601c4;
    
    public static final int collection_bottom_background_night = 0x7f0601c5;
    
    public static final int collection_bottom_del_disable_textcolor = 0x7f0601c6;
    
    public static final int collection_bottom_del_disable_textcolor_night = 0x7f0601c7;
    
    public static final int collection_bottom_del_textcolor = 0x7f0601c8;
    
    public static final int collection_bottom_del_textcolor_night = 0x7f0601c9;
    
    public static final int collection_bottom_splitline = 0x7f0601ca;
    
    public static final int collection_bottom_splitline_night = 0x7f0601cb;
    
    /**
     * 0x7f0601cc is 2131100108; this mixed-case identifier must be written as declared.
     */
    public static final int collection_content_textColor = 0x7f0601cc;
    
    public static final int collection_content_textColor_night = 0x7f0601cd;
    
    public static final int collection_splitline = 0x7f0601ce;
    
    public static final int collection_splitline_night = 0x7f0601cf;
    
    public static final int collection_text = 0x7f0601d0;
    
    public static final int collection_text_night = 0x7f0601d1;
    
    /**
     * 0x7f0601e5 is 2131100133, 20 above collection_text_night at 0x1d1.
     */
    public static final int color_00252525 = 0x7f0601e5;
    
    /**
     * 0x7f0601f9 is 2131100153.
     */
    public static final int color_00fafafa = 0x7f0601f9;
    
    /**
     * 0x7f0601fc is 2131100156.
     */
    public static final int color_0b9aa6_12909c = 0x7f0601fc;
    
    public static final int color_0d666666_0da9a9a9 = 0x7f0601fd;
    
    public static final int color_0d666666_0da9a9a9_night = 0x7f0601fe;
    
    /**
     * 0x7f0601ff is 2131100159; its _press_night is 0x200, the point where the hex offset passes
     * 0x1ff.
     */
    public static final int color_0d666666_0da9a9a9_press = 0x7f0601ff;
    
    public static final int color_0d666666_0da9a9a9_press_night = 0x7f060200;
    
    /**
     * 0x7f06020d is 2131100173.
     */
    public static final int color_0f000000_0fffffff = 0x7f06020d;
    
    public static final int color_0f000000_0fffffff_night = 0x7f06020e;
    
    /**
     * 0x7f06021d is 2131100189.
     */
    public static final int color_19000000_19ffffff = 0x7f06021d;
    
    public static final int color_19000000_19ffffff_night = 0x7f06021e;
    
    /**
     * 0x7f06021f is 2131100191.
     */
    public static final int color_194691EE = 0x7f06021f;
    
    public static final int color_194691EE_night = 0x7f060220;
    
    public static final int color_19E93030 = 0x7f060221;
    
    public static final int color_19E93030_night = 0x7f060222;
    
    /**
     * 0x7f060223 is 2131100195.
     */
    public static final int color_1Ae93030_1Afd4332 = 0x7f060223;
    
    public static final int color_1Ae93030_1Afd4332_night = 0x7f060224;
    
    /**
     * 0x7f060234 is 2131100212.
     */
    public static final int color_26FF801A = 0x7f060234;
    
    public static final int color_26FF801A_night = 0x7f060235;
    
    /**
     * 0x7f060244 is 2131100228.
     */
    public static final int color_334691ee_333d76b8 = 0x7f060244;
    
    public static final int color_334691ee_333d76b8_night = 0x7f060245;
    
    public static final int color_33e93030_33fd4332 = 0x7f060246;
    
    public static final int color_33e93030_33fd4332_night = 0x7f060247;
    
    /**
     * 0x7f06024f is 2131100239, one below color_3aa66b_2d8052 at 0x250.
     */
    public static final int color_3aa66b_12909c_night = 0x7f06024f;
    
    public static final int color_3aa66b_2d8052 = 0x7f060250;
    
    public static final int color_3aa66b_2d8052_night = 0x7f060251;
    
    /**
     * 0x7f060273 is 2131100275.
     */
    public static final int color_4DF6F6F6_252525 = 0x7f060273;
    
    public static final int color_4DF6F6F6_252525_night = 0x7f060274;
    
    public static final int color_4DFF801A = 0x7f060275;
    
    public static final int color_4DFF801A_night = 0x7f060276;
    
    /**
     * 0x7f060277 is 2131100279.
     */
    public static final int color_4c4c4c = 0x7f060277;
    
    public static final int color_4c4c4c_night = 0x7f060278;
    
    /**
     * 0x7f060288 is 2131100296.
     */
    public static final int color_666666_191919 = 0x7f060288;
    
    public static final int color_666666_191919_night = 0x7f060289;
    
    /**
     * 0x7f06028c is 2131100300; color_666666_a9a9a9 at 0x28e differs only in case and is a
     * separate constant.
     */
    public static final int color_666666_A9A9A9 = 0x7f06028c;
    
    public static final int color_666666_A9A9A9_night = 0x7f06028d;
    
    /**
     * 0x7f06028e is 2131100302.
     */
    public static final int color_666666_a9a9a9 = 0x7f06028e;
    
    public static final int color_666666_a9a9a9_night = 0x7f06028f;
    
    /**
     * 0x7f060297 is 2131100311; its name has F6F6 where the following field has f6f6, so the two
     * are not a base/_night pair by exact spelling, though their ids are adjacent.
     */
    public static final int color_66f6F6F6_66252525_night = 0x7f060297;
    
    /**
     * 0x7f060298 is 2131100312.
     */
    public static final int color_66f6f6f6_66252525 = 0x7f060298;
    
    /**
     * 0x7f06029c is 2131100316.
     */
    public static final int color_7dffffff = 0x7f06029c;
    
    /**
     * 0x7f06029e is 2131100318.
     */
    public static final int color_80000000_d2d2d3 = 0x7f06029e;
    
    public static final int color_80000000_d2d2d3_night = 0x7f06029f;
    
    public static final int color_80ffffff_1E1E1E = 0x7f0602a1;
    
    public static final int color_80ffffff_1E1E1E_night = 0x7f0602a2;
    
    /**
     * 0x7f0602b2 is 2131100338.
     */
    public static final int color_999999_8e8e8e = 0x7f0602b2;
    
    public static final int color_999999_8e8e8e_night = 0x7f0602b3;
    
    public static final int color_99ffffff_1affffff = 0x7f0602b5;
    
    public static final int color_99ffffff_1affffff_night = 0x7f0602b6;
    
    /**
     * 0x7f0602b7 is 2131100343.
     */
    public static final int color_E93030_020202 = 0x7f0602b7;
    
    public static final int color_E93030_020202_night = 0x7f0602b8;
    
    public static final int color_F5F5F5_020202 = 0x7f0602b9;
    
    public static final int color_F5F5F5_020202_night = 0x7f0602ba;
    
    /**
     * 0x7f0602bb is 2131100347.
     */
    public static final int color_F7F8FB = 0x7f0602bb;
    
    public static final int color_F7F8FB_night = 0x7f0602bc;
    
    /**
     * 0x7f0602e1 is 2131100385.
     */
    public static final int color_bbbbbb_888888 = 0x7f0602e1;
    
    public static final int color_bbbbbb_888888_night = 0x7f0602e2;
    
    /**
     * 0x7f0602f7 is 2131100407.
     */
    public static final int color_c8defa_2f4563 = 0x7f0602f7;
    
    public static final int color_c8defa_2f4563_night = 0x7f0602f8;
    
    /**
     * 0x7f0602f9 is 2131100409.
     */
    public static final int color_call_auction_desc_bg = 0x7f0602f9;
    
    public static final int color_call_auction_desc_bg_night = 0x7f0602fa;
    
    /**
     * 0x7f0602fb is 2131100411; its _night is at 0x2fe, three higher, because the two
     * color_blindness ids come between.
     */
    public static final int color_call_auction_rank_down_bg = 0x7f0602fb;
    
    /**
     * 0x7f0602fc is 2131100412.
     */
    public static final int color_call_auction_rank_down_bg_color_blindness = 0x7f0602fc;
    
    public static final int color_call_auction_rank_down_bg_color_blindness_night = 0x7f0602fd;
    
    /**
     * 0x7f0602fe is 2131100414, three above its base name at 0x2fb.
     */
    public static final int color_call_auction_rank_down_bg_night = 0x7f0602fe;
    
    /**
     * 0x7f0602ff is 2131100415; its _night is 0x300 (2131100416).
     */
    public static final int color_call_auction_zhishu_select = 0x7f0602ff;
    
    public static final int color_call_auction_zhishu_select_night = 0x7f060300;
    
    /**
     * 0x7f060302 is 2131100418.
     */
    public static final int color_ccb37700_ccfd4332 = 0x7f060302;
    
    public static final int color_ccb37700_ccfd4332_night = 0x7f060303;
    
    /**
     * 0x7f060307 is 2131100423.
     */
    public static final int color_cccccc_666666 = 0x7f060307;
    
    public static final int color_cccccc_666666_night = 0x7f060308;
    
    /**
     * 0x7f060319 is 2131100441.
     */
    public static final int color_dddddd_282828 = 0x7f060319;
    
    public static final int color_dddddd_282828_night = 0x7f06031a;
    
    /**
     * 0x7f06032b is 2131100459.
     */
    public static final int color_e5e5e5_1b1b1e = 0x7f06032b;
    
    public static final int color_e5e5e5_1b1b1e_night = 0x7f06032c;
    
    /**
     * 0x7f06032f is 2131100463.
     */
    public static final int color_e5e5e5_27272c = 0x7f06032f;
    
    public static final int color_e5e5e5_27272c_night = 0x7f060330;
    
    /**
     * 0x7f060338 is 2131100472.
     */
    public static final int color_e93030_fd4332 = 0x7f060338;
    
    public static final int color_e93030_fd4332_night = 0x7f060339;
    
    /**
     * 0x7f06034a is 2131100490, the last hex literal in this stretch; its _night on the next line
     * is written as 2131100491, which is 0x7f06034b, one higher.
     */
    public static final int color_ee382f = 0x7f06034a;

// Android colour resource IDs, as static final int constants.
    public static final int color_ee382f_night = 2131100491;

    /**
     * 2131100493 is 0x7f06034d; from here the literals are decimal, and base value 2131099648
     * equals 0x7f060000, so subtracting it gives the hex offset, here 845 = 0x34d.
     */
    public static final int color_eeeeee_000000 = 2131100493;

    /**
     * 2131100494 is 0x7f06034e.
     */
    public static final int color_eeeeee_000000_night = 2131100494;

    /**
     * 2131100495 is 0x7f06034f.
     */
    public static final int color_eeeeee_191919 = 2131100495;

    public static final int color_eeeeee_191919_night = 2131100496;

    /**
     * 2131100501 is 0x7f060355.
     */
    public static final int color_eeeeee_222222 = 2131100501;

    public static final int color_eeeeee_222222_night = 2131100502;

    /**
     * 2131100505 is 0x7f060359.
     */
    public static final int color_eeeeee_282828 = 2131100505;

    public static final int color_eeeeee_282828_night = 2131100506;

    /**
     * 2131100507 is 0x7f06035b.
     */
    public static final int color_eeeeee_2e2e2e = 2131100507;

    public static final int color_eeeeee_2e2e2e_night = 2131100508;

    /**
     * 2131100510 is 0x7f06035e.
     */
    public static final int color_f25557_bf4345 = 2131100510;

    public static final int color_f25557_bf4345_night = 2131100511;

    /**
     * 2131100517 is 0x7f060365.
     */
    public static final int color_f5f5f5_171616 = 2131100517;

    public static final int color_f5f5f5_171616_night = 2131100518;

    /**
     * 2131100519 is 0x7f060367.
     */
    public static final int color_f5f5f5_212125 = 2131100519;

    public static final int color_f5f5f5_212125_night = 2131100520;

    /**
     * 2131100528 is 0x7f060370.
     */
    public static final int color_f6f6f6_252525 = 2131100528;

    public static final int color_f6f6f6_252525_night = 2131100529;

    /**
     * 2131100548 is 0x7f060384.
     */
    public static final int color_ff252525 = 2131100548;

    /**
     * 2131100562 is 0x7f060392.
     */
    public static final int color_fffafafa = 2131100562;

    /**
     * 2131100569 is 0x7f060399; this mixed-case identifier must be written as declared.
     */
    public static final int color_ffffff_1E1E1E = 2131100569;

    public static final int color_ffffff_1E1E1E_night = 2131100570;

    /**
     * 2131100580 is 0x7f0603a4.
     */
    public static final int color_ffffff_292929 = 2131100580;

    public static final int color_ffffff_292929_night = 2131100581;

    /**
     * A blank final with no initializer; the static block gives it 2131100591 (0x7f0603af), one
     * below its _night. Because it is not a constant variable, javac does not copy the value into
     * readers, a read first initialises this class, and it cannot be a switch case label.
     */
    public static final int color_ffffff_b3ffffff;

    /**
     * 2131100592 is 0x7f0603b0, one above the value the static block assigns to
     * color_ffffff_b3ffffff.
     */
    public static final int color_ffffff_b3ffffff_night = 2131100592;

    /**
     * 2131100593 is 0x7f0603b1.
     */
    public static final int color_ffffff_dddddd = 2131100593;

    public static final int color_ffffff_dddddd_night = 2131100594;

    /**
     * 2131100595 is 0x7f0603b3.
     */
    public static final int color_ffffff_ffffff = 2131100595;

    public static final int color_ffffff_ffffff_night = 2131100596;

    /**
     * 2131100605 is 0x7f0603bd.
     */
    public static final int color_green_1A7fb2f3 = 2131100605;

    public static final int color_green_1A7fb2f3_night = 2131100606;

    /**
     * 2131100607 is 0x7f0603bf.
     */
    public static final int color_green_7fb2f3 = 2131100607;

    public static final int color_green_7fb2f3_night = 2131100608;

    /**
     * 2131100629 is 0x7f0603d5.
     */
    public static final int color_red_f16f6f = 2131100629;

    public static final int color_red_f16f6f_night = 2131100630;

    /**
     * 2131100643 is 0x7f0603e3.
     */
    public static final int color_shadow = 2131100643;

    public static final int color_shadow_night = 2131100644;

    /**
     * 2131100706 is 0x7f060422.
     */
    public static final int color_yellow_ffa660 = 2131100706;

    public static final int color_yellow_ffa660_night = 2131100707;

    /**
     * 2131100724 is 0x7f060434; the next name takes 2131100725.
     */
    public static final int com_sina_weibo_sdk_blue = 2131100724;

    /**
     * 2131100725 is 0x7f060435.
     */
    public static final int com_sina_weibo_sdk_loginview_text_color = 2131100725;

    /**
     * 2131100740 is 0x7f060444.
     */
    public static final int common_notice_text = 2131100740;

    public static final int common_notice_text_night = 2131100741;

    /**
     * 2131100742 is 0x7f060446; its _night is 2131100746, four higher.
     */
    public static final int common_text = 2131100742;

    /**
     * 2131100746 is 0x7f06044a.
     */
    public static final int common_text_night = 2131100746;

    /**
     * 2131100750 is 0x7f06044e; the five company_notice pairs occupy 2131100750 to 2131100759 with
     * base before _night each time.
     */
    public static final int company_notice_content_date_color = 2131100750;

    public static final int company_notice_content_date_color_night = 2131100751;

    public static final int company_notice_content_jiedu_color = 2131100752;

    public static final int company_notice_content_jiedu_color_night = 2131100753;

    public static final int company_notice_content_loadtip_color = 2131100754;

    public static final int company_notice_content_loadtip_color_night = 2131100755;

    public static final int company_notice_content_title_color = 2131100756;

    public static final int company_notice_content_title_color_night = 2131100757;

    /**
     * 2131100758 is 0x7f060456.
     */
    public static final int company_notice_content_unloadtip_color = 2131100758;

    public static final int company_notice_content_unloadtip_color_night = 2131100759;

    /**
     * 2131100760 is 0x7f060458.
     */
    public static final int condition_new_order_confirm_submit_textcolor = 2131100760;

    public static final int condition_new_order_confirm_submit_textcolor_night = 2131100761;

    /**
     * 2131100762 is 0x7f06045a.
     */
    public static final int condition_new_order_confirm_submit_textcolor_submit = 2131100762;

    /**
     * 2131100765 is 0x7f06045d; the costline_guide pairs run to 2131100772.
     */
    public static final int costline_guide_background_color = 2131100765;

    public static final int costline_guide_background_color_night = 2131100766;

    public static final int costline_guide_button_divide_color = 2131100767;

    public static final int costline_guide_button_divide_color_night = 2131100768;

    public static final int costline_guide_button_textcolor = 2131100769;

    public static final int costline_guide_button_textcolor_night = 2131100770;

    /**
     * 2131100771 is 0x7f060463.
     */
    public static final int costline_guide_textcolor_gray = 2131100771;

    public static final int costline_guide_textcolor_gray_night = 2131100772;

    /**
     * 2131100773 is 0x7f060465; the _start name takes 2131100774, one above this _end.
     */
    public static final int coupon_gradient_yellow_end = 2131100773;

    public static final int coupon_gradient_yellow_start = 2131100774;

    /**
     * 2131100775 is 0x7f060467.
     */
    public static final int cover_bkColor = 2131100775;

    /**
     * 2131100776 is 0x7f060468; the create_group names run as pairs to 2131100787.
     */
    public static final int create_group_btn_confirm_text_disabled_color = 2131100776;

    public static final int create_group_btn_confirm_text_disabled_color_night = 2131100777;

    public static final int create_group_et_bk_name_hint_text_color = 2131100778;

    public static final int create_group_et_bk_name_hint_text_color_night = 2131100779;

    public static final int create_group_et_bk_name_text_color = 2131100780;

    public static final int create_group_et_bk_name_text_color_night = 2131100781;

    /**
     * 2131100782 is 0x7f06046e.
     */
    public static final int create_group_tv_char_number_text_error_color = 2131100782;

    public static final int create_group_tv_char_number_text_error_color_night = 2131100783;

    public static final int create_group_tv_char_number_text_normal_color = 2131100784;

    public static final int create_group_tv_char_number_text_normal_color_night = 2131100785;

    /**
     * 2131100786 is 0x7f060472.
     */
    public static final int create_group_tv_tip_text_color = 2131100786;

    public static final int create_group_tv_tip_text_color_night = 2131100787;

    /**
     * 2131100792 is 0x7f060478.
     */
    public static final int crypto_green_color = 2131100792;

    public static final int crypto_green_color_night = 2131100793;

    public static final int crypto_red_color = 2131100794;

    public static final int crypto_red_color_night = 2131100795;

    /**
     * 2131100796 is 0x7f06047c.
     */
    public static final int csdc_chicang_fffff = 2131100796;

    public static final int csdc_chicang_fffff_night = 2131100797;

    public static final int csdc_fffff = 2131100798;

    public static final int csdc_fffff_night = 2131100799;

    /**
     * 2131100800 is 0x7f060480.
     */
    public static final int csdc_white_FFFFFF = 2131100800;

    public static final int csdc_white_FFFFFF_night = 2131100801;

    /**
     * 2131100802 is 0x7f060482.
     */
    public static final int curve_baseline_grid_color = 2131100802;

    public static final int curve_baseline_grid_color_night = 2131100803;

    /**
     * 2131100804 is 0x7f060484.
     */
    public static final int curve_bg = 2131100804;

    public static final int curve_bg_night = 2131100805;

    /**
     * 2131100806 is 0x7f060486.
     */
    public static final int curve_button_text_color = 2131100806;

    public static final int curve_button_text_color_night = 2131100807;

    /**
     * A blank final that the static block sets to 2131100808 (0x7f060488); as with the other nine,
     * reading it triggers class initialisation, and it cannot serve where a constant expression is
     * required.
     */
    public static final int curve_cursor;

    /**
     * 2131100809 is 0x7f060489, between curve_cursor (2131100808) and curve_cursor_night.
     */
    public static final int curve_cursor_color = 2131100809;

    /**
     * 2131100810 is 0x7f06048a, two above curve_cursor with curve_cursor_color between.
     */
    public static final int curve_cursor_night = 2131100810;

    /**
     * 2131100811 is 0x7f06048b.
     */
    public static final int curve_down = 2131100811;

    /**
     * 2131100812 is 0x7f06048c.
     */
    public static final int curve_float_bg = 2131100812;

    public static final int curve_float_bg_night = 2131100813;

    public static final int curve_float_border = 2131100814;

    public static final int curve_float_border_night = 2131100815;

    /**
     * 2131100816 is 0x7f060490.
     */
    public static final int curve_floater_backgroundColor = 2131100816;

    public static final int curve_floater_bg = 2131100817;

    public static final int curve_floater_bg_night = 2131100818;

    public static final int curve_floater_buy_bg = 2131100819;

    public static final int curve_floater_buy_bg_night = 2131100820;

    /**
     * 2131100821 is 0x7f060495.
     */
    public static final int curve_floater_frameColor = 2131100821;

    public static final int curve_gray = 2131100822;

    public static final int curve_gray_night = 2131100823;

    /**
     * 2131100824 is 0x7f060498.
     */
    public static final int curve_green = 2131100824;

    public static final int curve_green_night = 2131100825;

    /**
     * 2131100826 is 0x7f06049a; its _night is 2131100831, five higher, because the divider and
     * dotted-line pairs sit between.
     */
    public static final int curve_grid = 2131100826;

    public static final int curve_grid_divider_color = 2131100827;

    public static final int curve_grid_divider_color_night = 2131100828;

    public static final int curve_grid_dotted_line_color = 2131100829;

    public static final int curve_grid_dotted_line_color_night = 2131100830;

    /**
     * 2131100831 is 0x7f06049f.
     */
    public static final int curve_grid_night = 2131100831;

    /**
     * 2131100832 is 0x7f0604a0.
     */
    public static final int curve_red = 2131100832;

    public static final int curve_red_night = 2131100833;

    /**
     * 2131100834 is 0x7f0604a2.
     */
    public static final int curve_reference = 2131100834;

    public static final int curve_rise = 2131100835;

    public static final int curve_scale_default = 2131100836;

    public static final int curve_scale_default_night = 2131100837;

    /**
     * 2131100838 is 0x7f0604a6.
     */
    public static final int curve_scale_time = 2131100838;

    public static final int curve_stockName = 2131100839;

    /**
     * 2131100840 is 0x7f0604a8; this mixed-case identifier must be written as declared.
     */
    public static final int curve_textColor = 2131100840;

    /**
     * 2131100841 is 0x7f0604a9.
     */
    public static final int customize_player_cancel_text_color = 2131100841;

    public static final int customize_player_cancel_text_color_night = 2131100842;

    public static final int customize_player_confirm_background_color = 2131100843;

    public static final int customize_player_icon_text_color = 2131100844;

    public static final int customize_player_icon_text_color_night = 2131100845;

    /**
     * 2131100846 is 0x7f0604ae.
     */
    public static final int customize_player_seek_bar_background_color = 2131100846;

    public static final int customize_player_seek_bar_color = 2131100847;

    public static final int customize_player_title_text_color = 2131100848;

    public static final int customize_player_title_text_color_night = 2131100849;

    /**
     * 2131100850 is 0x7f0604b2; the danmaku_100 names take eight ids, 2131100850 to 2131100857.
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
     * 2131100858 is 0x7f0604ba; the 101 group also takes eight ids.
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
     * 2131100866 is 0x7f0604c2; the 102 group takes six ids.
     */
    public static final int danmaku_102_1 = 2131100866;

    public static final int danmaku_102_1_night = 2131100867;

    public static final int danmaku_102_2 = 2131100868;

    public static final int danmaku_102_2_night = 2131100869;

    public static final int danmaku_102_text = 2131100870;

    public static final int danmaku_102_text_night = 2131100871;

    /**
     * 2131100872 is 0x7f0604c8.
     */
    public static final int danmaku_103_1 = 2131100872;

    public static final int danmaku_103_1_night = 2131100873;

    public static final int danmaku_103_2 = 2131100874;

    public static final int danmaku_103_2_night = 2131100875;

    public static final int danmaku_103_text = 2131100876;

    public static final int danmaku_103_text_night = 2131100877;

    /**
     * 2131100878 is 0x7f0604ce.
     */
    public static final int danmaku_104_1 = 2131100878;

    public static final int danmaku_104_1_night = 2131100879;

    public static final int danmaku_104_2 = 2131100880;

    public static final int danmaku_104_2_night = 2131100881;

    public static final int danmaku_104_text = 2131100882;

    public static final int danmaku_104_text_night = 2131100883;

    /**
     * 2131100884 is 0x7f0604d4.
     */
    public static final int danmaku_1acedd = 2131100884;

    public static final int danmaku_1acedd_night = 2131100885;

    /**
     * 2131100886 is 0x7f0604d6; the danmaku_200 names take ten ids to 2131100895.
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

    /**
     * 2131100896 is 0x7f0604e0.
     */
    public static final int danmaku_201_1 = 2131100896;

    public static final int danmaku_201_1_night = 2131100897;

    public static final int danmaku_201_2 = 2131100898;

    public static final int danmaku_201_2_night = 2131100899;

    public static final int danmaku_201_text = 2131100900;

    public static final int danmaku_201_text_night = 2131100901;

    /**
     * 2131100902 is 0x7f0604e6.
     */
    public static final int danmaku_202_1 = 2131100902;

    public static final int danmaku_202_1_night = 2131100903;

    public static final int danmaku_202_2 = 2131100904;

    public static final int danmaku_202_2_night = 2131100905;

    public static final int danmaku_202_text = 2131100906;

    public static final int danmaku_202_text_night = 2131100907;

    /**
     * 2131100908 is 0x7f0604ec.
     */
    public static final int danmaku_6cc497 = 2131100908;

    public static final int danmaku_6cc497_night = 2131100909;

    public static final int danmaku_9c27b0 = 2131100910;

    public static final int danmaku_9c27b0_night = 2131100911;

    /**
     * 2131100912 is 0x7f0604f0.
     */
    public static final int danmaku_gold = 2131100912;

    public static final int danmaku_gold_night = 2131100913;

    public static final int danmaku_green = 2131100914;

    public static final int danmaku_green_night = 2131100915;

    public static final int danmaku_origin = 2131100916;

    public static final int danmaku_origin_night = 2131100917;

    /**
     * 2131100918 is 0x7f0604f6.
     */
    public static final int danmaku_style_gray = 2131100918;

    public static final int danmaku_style_gray_night = 2131100919;

    public static final int danmaku_style_green = 2131100920;

    public static final int danmaku_style_green_night = 2131100921;

    public static final int danmaku_style_red = 2131100922;

    public static final int danmaku_style_red_night = 2131100923;

    /**
     * 2131100924 is 0x7f0604fc.
     */
    public static final int danmaku_style_tag_ad_bg = 2131100924;

    public static final int danmaku_style_tag_ad_bg_night = 2131100925;

    public static final int danmaku_style_tag_vip_bg = 2131100926;

    public static final int danmaku_style_tag_vip_bg_night = 2131100927;

    public static final int danmaku_style_vip = 2131100928;

    public static final int danmaku_style_vip_night = 2131100929;

    /**
     * 2131100930 is 0x7f060502; the dark and light click names take two ids with no _night forms.
     */
    public static final int danmaku_zd_click_dark = 2131100930;

    public static final int danmaku_zd_click_light = 2131100931;

    /**
     * 2131100932 is 0x7f060504.
     */
    public static final int danmaku_zd_green_shadow_e = 2131100932;

    public static final int danmaku_zd_green_shadow_e_night = 2131100933;

    public static final int danmaku_zd_green_shadow_s = 2131100934;

    public static final int danmaku_zd_green_shadow_s_night = 2131100935;

    public static final int danmaku_zd_highlight_e = 2131100936;

    public static final int danmaku_zd_highlight_e_night = 2131100937;

    public static final int danmaku_zd_highlight_s = 2131100938;

    public static final int danmaku_zd_highlight_s_night = 2131100939;

    /**
     * 2131100940 is 0x7f06050c.
     */
    public static final int danmaku_zd_red_shadow_e = 2131100940;

    public static final int danmaku_zd_red_shadow_e_night = 2131100941;

    public static final int danmaku_zd_red_shadow_s = 2131100942;

    public static final int danmaku_zd_red_shadow_s_night = 2131100943;

    /**
     * 2131100944 is 0x7f060510.
     */
    public static final int dark_202020 = 2131100944;

    public static final int dark_grey = 2131100945;

    /**
     * 2131100948 is 0x7f060514.
     */
    public static final int dayfont = 2131100948;

    public static final int dayfont_night = 2131100949;

    public static final int dayhintfont = 2131100950;

    public static final int dayhintfont_night = 2131100951;

    /**
     * 2131100952 is 0x7f060518.
     */
    public static final int dddddd_313131 = 2131100952;

    public static final int dddddd_313131_night = 2131100953;

    public static final int dddddd_333333 = 2131100954;

    public static final int dddddd_333333_night = 2131100955;

    /**
     * 2131100956 is 0x7f06051c.
     */
    public static final int ddtx_guide_bg = 2131100956;

    public static final int ddtx_guide_bg_night = 2131100957;

    public static final int ddtx_guide_divider_color = 2131100958;

    public static final int ddtx_guide_divider_color_night = 2131100959;

    public static final int ddtx_guide_text_color = 2131100960;

    public static final int ddtx_guide_text_color_night = 2131100961;

    /**
     * 2131100962 is 0x7f060522.
     */
    public static final int delete_account_text_disable = 2131100962;

    public static final int delete_account_text_disable_night = 2131100963;

    public static final int delete_group_tv_content_color = 2131100964;

    public static final int delete_group_tv_content_color_night = 2131100965;

    public static final int delete_group_tv_title_color = 2131100966;

    public static final int delete_group_tv_title_color_night = 2131100967;

    /**
     * 2131100969 is 0x7f060529.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100969;

    /**
     * 2131100991 is 0x7f06053f, 22 above the previous field.
     */
    public static final int design_default_color_primary = 2131100991;

    public static final int design_default_color_primary_dark = 2131100992;

    /**
     * 2131100997 is 0x7f060545.
     */
    public static final int design_error = 2131100997;

    /**
     * 2131100998 is 0x7f060546; the seven design_fab names take consecutive ids to 2131101004.
     */
    public static final int design_fab_shadow_end_color = 2131100998;

    public static final int design_fab_shadow_mid_color = 2131100999;

    public static final int design_fab_shadow_start_color = 2131101000;

    public static final int design_fab_stroke_end_inner_color = 2131101001;

    public static final int design_fab_stroke_end_outer_color = 2131101002;

    public static final int design_fab_stroke_top_inner_color = 2131101003;

    public static final int design_fab_stroke_top_outer_color = 2131101004;

    /**
     * 2131101006 is 0x7f06054e.
     */
    public static final int design_snackbar_background_color = 2131101006;

    /**
     * 2131101007 is 0x7f06054f.
     */
    public static final int detail_price_dialog = 2131101007;

    /**
     * 2131101009 is 0x7f060551.
     */
    public static final int dialog_bg_color = 2131101009;

    public static final int dialog_bg_color_night = 2131101010;

    public static final int dialog_divide = 2131101012;

    public static final int dialog_divide_night = 2131101013;

    /**
     * 2131101015 is 0x7f060557.
     */
    public static final int dialog_fade_end = 2131101015;

    public static final int dialog_fade_end_night = 2131101016;

    public static final int dialog_fade_start = 2131101017;

    public static final int dialog_fade_start_night = 2131101018;

    /**
     * 2131101019 is 0x7f06055b.
     */
    public static final int dialog_normal_bg = 2131101019;

    public static final int dialog_normal_bg_night = 2131101020;

    public static final int dialog_normal_divider_color = 2131101021;

    public static final int dialog_normal_divider_color_night = 2131101022;

    public static final int dialog_normal_text_color = 2131101023;

    public static final int dialog_normal_text_color_night = 2131101024;

    public static final int dialog_normal_text_red = 2131101025;

    public static final int dialog_normal_text_red_night = 2131101026;

    /**
     * 2131101029 is 0x7f060565; the identifier uses the spelling standrad and must be written that
     * way.
     */
    public static final int dialog_standrad_bg_color = 2131101029;

    public static final int dialog_standrad_bg_color_night = 2131101030;

    public static final int dialog_standrad_red_btn_color = 2131101031;

    public static final int dialog_standrad_red_btn_color_night = 2131101032;

    public static final int dialog_standrad_text_color = 2131101033;

    public static final int dialog_standrad_text_color_night = 2131101034;

    /**
     * A blank final that the static block sets to 2131101037 (0x7f06056d), one below
     * dialogplus_card_shadow.
     */
    public static final int dialogplus_black_overlay;

    /**
     * 2131101038 is 0x7f06056e.
     */
    public static final int dialogplus_card_shadow = 2131101038;

    /**
     * 2131101039 is 0x7f06056f.
     */
    public static final int die_end = 2131101039;

    public static final int die_end_night = 2131101040;

    public static final int die_start = 2131101041;

    public static final int die_start_night = 2131101042;

    /**
     * 2131101043 is 0x7f060573.
     */
    public static final int dim_circle = 2131101043;

    public static final int dim_circle_night = 2131101044;

    /**
     * 2131101045 is 0x7f060575.
     */
    public static final int dim_foreground_disabled_material_dark = 2131101045;

    public static final int dim_foreground_disabled_material_light = 2131101046;

    public static final int dim_foreground_material_dark = 2131101047;

    public static final int dim_foreground_material_light = 2131101048;

    /**
     * 2131101058 is 0x7f060582.
     */
    public static final int divide_bg = 2131101058;

    public static final int divide_bg_night = 2131101059;

    /**
     * 2131101060 is 0x7f060584; its _night is 2131101063, three higher, past the
     * divider_color_curve pair.
     */
    public static final int divider_color = 2131101060;

    public static final int divider_color_curve = 2131101061;

    public static final int divider_color_curve_night = 2131101062;

    /**
     * 2131101063 is 0x7f060587.
     */
    public static final int divider_color_night = 2131101063;

    /**
     * 2131101064 is 0x7f060588; dividercolor has no underscore and is a different identifier from
     * divider_color.
     */
    public static final int dividercolor = 2131101064;

    public static final int dividercolor_night = 2131101065;

    /**
     * 2131101066 is 0x7f06058a.
     */
    public static final int dividerlinecolor = 2131101066;

    public static final int dividerlinecolor_night = 2131101067;

    /**
     * 2131101121 is 0x7f0605c1.
     */
    public static final int dp_bid_selected_text_color = 2131101121;

    /**
     * 2131101122 is 0x7f0605c2.
     */
    public static final int dpkj_guzhi_item_dim = 2131101122;

    public static final int dpkj_guzhi_item_dim_night = 2131101123;

    public static final int dpkj_guzhi_setting_finish_color = 2131101124;

    public static final int dpkj_guzhi_setting_finish_color_night = 2131101125;

    /**
     * 2131101126 is 0x7f0605c6.
     */
    public static final int dpkj_guzhi_setting_finish_line_color = 2131101126;

    /**
     * 2131101127 is 0x7f0605c7.
     */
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

    /**
     * 2131101137 is 0x7f0605d1.
     */
    public static final int dpkj_transtant_background = 2131101137;

    /**
     * 2131101138 is 0x7f0605d2.
     */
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

    /**
     * 2131101148 is 0x7f0605dc.
     */
    public static final int dpyd_curve_scale_color = 2131101148;

    public static final int dpyd_curve_scale_color_night = 2131101149;

    /**
     * 2131101150 is 0x7f0605de.
     */
    public static final int dragndrop_background = 2131101150;

    /**
     * 2131101151 is 0x7f0605df.
     */
    public static final int draw_line_bg = 2131101151;

    public static final int draw_line_bg_night = 2131101152;

    /**
     * 2131101153 is 0x7f0605e1; draw_line_btn_bg on the next field is a separate name one higher.
     */
    public static final int draw_line_bt_bg = 2131101153;

    /**
     * 2131101154 is 0x7f0605e2.
     */
    public static final int draw_line_btn_bg = 2131101154;

    public static final int draw_line_btn_bg_night = 2131101155;

    public static final int draw_line_choose_view_back = 2131101156;

    public static final int draw_line_choose_view_back_night = 2131101157;

    public static final int draw_line_choose_view_shadow = 2131101158;

    public static final int draw_line_choose_view_shadow_night = 2131101159;

    public static final int draw_line_divide = 2131101160;

    public static final int draw_line_divide_night = 2131101161;

    /**
     * 2131101162 is 0x7f0605ea.
     */
    public static final int draw_line_graph_color = 2131101162;

    public static final int draw_line_hide = 2131101163;

    public static final int draw_line_hide_night = 2131101164;

    public static final int draw_line_line_color = 2131101165;

    public static final int draw_line_text_color = 2131101166;

    public static final int draw_line_text_color_night = 2131101167;

    /**
     * 2131101168 is 0x7f0605f0.
     */
    public static final int draw_line_text_color_sync = 2131101168;

    public static final int draw_line_text_color_sync_night = 2131101169;

    /**
     * 2131101170 is 0x7f0605f2.
     */
    public static final int drivewealth_help_bg = 2131101170;

    public static final int drivewealth_help_bg_night = 2131101171;

    public static final int drivewealth_help_divider = 2131101172;

    public static final int drivewealth_help_divider_night = 2131101173;

    /**
     * 2131101174 is 0x7f0605f6.
     */
    public static final int dstx_voice_assistant_background_night = 2131101174;

    /**
     * 2131101177 is 0x7f0605f9.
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

    /**
     * 2131101191 is 0x7f060607.
     */
    public static final int dxjl_item_background = 2131101191;

    public static final int dxjl_item_background_night = 2131101192;

    public static final int dxjl_item_background_pressed = 2131101193;

    public static final int dxjl_item_background_pressed_night = 2131101194;

    /**
     * 2131101195 is 0x7f06060b.
     */
    public static final int dxjl_pan_state_bg = 2131101195;

    public static final int dxjl_pan_state_bg_night = 2131101196;

    /**
     * 2131101197 is 0x7f06060d; the next field switches back to hex at 0x7f06060e, one higher.
     */
    public static final int dxjl_stockname_txt_color = 2131101197;

// Colour resource ids used by the day and night themes.
    public static final int dxjl_stockname_txt_color_night = 0x7f06060e;
    /**
     * 0x7f06060f is 2131101199.
     */
    public static final int dxjl_tab = 0x7f06060f;
    public static final int dxjl_tab_night = 0x7f060610;
    public static final int dxjl_time_txt_color = 0x7f060611;
    public static final int dxjl_time_txt_color_night = 0x7f060612;
    /**
     * 0x7f060613 is 2131101203.
     */
    public static final int dzd_divider_color = 0x7f060613;
    public static final int dzd_divider_color_night = 0x7f060614;
    public static final int dzd_groupview_bg_color = 0x7f060615;
    public static final int dzd_groupview_bg_color_night = 0x7f060616;
    /**
     * 0x7f060617 is 2131101207.
     */
    public static final int dzdt_date_bg = 0x7f060617;
    public static final int dzdt_date_bg_night = 0x7f060618;
    /**
     * 0x7f060619 is 2131101209.
     */
    public static final int edit_input_list_shadow_bg = 0x7f060619;
    public static final int edit_input_stroke_color = 0x7f06061a;
    public static final int edit_input_stroke_color_night = 0x7f06061b;
    public static final int edit_input_success = 0x7f06061c;
    public static final int edit_input_success_night = 0x7f06061d;
    /**
     * 0x7f06061e is 2131101214.
     */
    public static final int edit_input_transparent_bg = 0x7f06061e;
    public static final int edithead_fix_bg = 0x7f06061f;
    public static final int edithead_fix_bg_night = 0x7f060620;
    /**
     * 0x7f060621 is 2131101217.
     */
    public static final int edittext_hint_text_color = 0x7f060621;
    public static final int edittext_nickname_bottom_line = 0x7f060622;
    /**
     * 0x7f060625 is 2131101221.
     */
    public static final int emoticons_indicator_select_color = 0x7f060625;
    public static final int entry_mark_bg = 0x7f060626;
    public static final int entry_mark_bg_night = 0x7f060627;
    public static final int entry_mark_mark = 0x7f060628;
    public static final int entry_mark_mark_night = 0x7f060629;
    /**
     * 0x7f06062a is 2131101226.
     */
    public static final int entry_title = 0x7f06062a;
    public static final int entry_title_night = 0x7f06062b;
    /**
     * 0x7f06062c is 2131101228.
     */
    public static final int error_color_material_dark = 0x7f06062c;
    public static final int error_color_material_light = 0x7f06062d;
    /**
     * 0x7f060642 is 2131101250.
     */
    public static final int feed_auto_background = 0x7f060642;
    public static final int feed_auto_background_night = 0x7f060643;
    /**
     * 0x7f060644 is 2131101252.
     */
    public static final int feedback_bg = 0x7f060644;
    public static final int feedback_bg_night = 0x7f060645;
    /**
     * 0x7f060646 is 2131101254; feedback_dialog_bg at 0x648 is a separate name.
     */
    public static final int feedback_dialog_background_color = 0x7f060646;
    public static final int feedback_dialog_background_color_night = 0x7f060647;
    /**
     * 0x7f060648 is 2131101256.
     */
    public static final int feedback_dialog_bg = 0x7f060648;
    public static final int feedback_dialog_bg_night = 0x7f060649;
    public static final int feedback_dialog_divider_color = 0x7f06064a;
    public static final int feedback_dialog_divider_color_night = 0x7f06064b;
    public static final int feedback_dialog_last_text_color = 0x7f06064c;
    public static final int feedback_dialog_last_text_color_night = 0x7f06064d;
    public static final int feedback_dialog_stamp_color = 0x7f06064e;
    public static final int feedback_dialog_stamp_color_night = 0x7f06064f;
    public static final int feedback_dialog_support_color = 0x7f060650;
    public static final int feedback_dialog_support_color_night = 0x7f060651;
    public static final int feedback_dialog_text_color = 0x7f060652;
    public static final int feedback_dialog_text_color_night = 0x7f060653;
    /**
     * 0x7f060654 is 2131101268.
     */
    public static final int feedback_item_color = 0x7f060654;
    public static final int feedback_item_color_night = 0x7f060655;
    public static final int feedback_reply_content_color = 0x7f060656;
    public static final int feedback_reply_content_color_night = 0x7f060657;
    public static final int feedback_reply_time_color = 0x7f060658;
    public static final int feedback_reply_time_color_night = 0x7f060659;
    /**
     * 0x7f06065a is 2131101274.
     */
    public static final int feedback_search_window_bottom = 0x7f06065a;
    public static final int feedback_search_window_bottom_night = 0x7f06065b;
    /**
     * 0x7f06065c is 2131101276; the identifier uses the spelling cotent and must be written that
     * way.
     */
    public static final int feedback_sendpage_cotent_bg = 0x7f06065c;
    public static final int feedback_sendpage_cotent_bg_night = 0x7f06065d;
    public static final int feedback_sendpage_hint_text = 0x7f06065e;
    public static final int feedback_sendpage_hint_text_night = 0x7f06065f;
    public static final int feedback_sendpage_text_title = 0x7f060660;
    public static final int feedback_sendpage_text_title_night = 0x7f060661;
    public static final int feedback_sendpage_title = 0x7f060662;
    public static final int feedback_sendpage_title_night = 0x7f060663;
    /**
     * 0x7f060664 is 2131101284.
     */
    public static final int feedback_text_color_blue = 0x7f060664;
    public static final int feedback_text_color_blue_night = 0x7f060665;
    /**
     * 0x7f060666 is 2131101286; night appears inside this name, not as a suffix.
     */
    public static final int feishi_overlay_night_shape = 0x7f060666;
    /**
     * 0x7f060667 is 2131101287; the capital T in fenshiTab is part of the identifier.
     */
    public static final int fenshiTab_voice_access_bg = 0x7f060667;
    public static final int fenshiTab_voice_access_bg_night = 0x7f060668;
    public static final int fenshiTab_voice_access_question_text_color = 0x7f060669;
    public static final int fenshiTab_voice_access_question_text_color_night = 0x7f06066a;
    public static final int fenshiTab_voice_access_tip_text_color = 0x7f06066b;
    public static final int fenshiTab_voice_access_tip_text_color_night = 0x7f06066c;
    /**
     * 0x7f06066d is 2131101293.
     */
    public static final int fenshi_bk_more_bg_color = 0x7f06066d;
    public static final int fenshi_bk_more_bg_color_night = 0x7f06066e;
    public static final int fenshi_bk_more_btn_bg_normal_color = 0x7f06066f;
    public static final int fenshi_bk_more_btn_bg_normal_color_night = 0x7f060670;
    public static final int fenshi_bk_more_btn_bg_pressed_color = 0x7f060671;
    public static final int fenshi_bk_more_btn_bg_pressed_color_night = 0x7f060672;
    public static final int fenshi_bk_more_btn_other_text_color = 0x7f060673;
    public static final int fenshi_bk_more_btn_other_text_color_night = 0x7f060674;
    public static final int fenshi_bk_more_divide_line_color = 0x7f060675;
    public static final int fenshi_bk_more_divide_line_color_night = 0x7f060676;
    /**
     * 0x7f060677 is 2131101303.
     */
    public static final int fenshi_bk_more_layout = 0x7f060677;
    public static final int fenshi_bk_more_layout_night = 0x7f060678;
    public static final int fenshi_bk_more_textcolor = 0x7f060679;
    public static final int fenshi_bk_more_textcolor_night = 0x7f06067a;
    /**
     * 0x7f06067b is 2131101307.
     */
    public static final int fenshi_desc_bg = 0x7f06067b;
    public static final int fenshi_desc_bg_night = 0x7f06067c;
    /**
     * 0x7f06067d is 2131101309.
     */
    public static final int fenshi_fund_data_color_green = 0x7f06067d;
    public static final int fenshi_fund_data_color_green_night = 0x7f06067e;
    public static final int fenshi_fund_flow_bg = 0x7f06067f;
    public static final int fenshi_fund_flow_bg_night = 0x7f060680;
    public static final int fenshi_fund_flow_block_green = 0x7f060681;
    public static final int fenshi_fund_flow_block_green_night = 0x7f060682;
    public static final int fenshi_fund_flow_red = 0x7f060683;
    public static final int fenshi_fund_flow_red_night = 0x7f060684;
    /**
     * 0x7f060685 is 2131101317.
     */
    public static final int fenshi_fund_trend_button_background_color_night = 0x7f060685;
    public static final int fenshi_fund_trend_button_background_color_press_night = 0x7f060686;
    /**
     * 0x7f060687 is 2131101319.
     */
    public static final int fenshi_fund_trend_feed_back_bg = 0x7f060687;
    public static final int fenshi_fund_trend_feed_back_bg_night = 0x7f060688;
    public static final int fenshi_fund_trend_feed_back_text = 0x7f060689;
    public static final int fenshi_fund_trend_feed_back_text_night = 0x7f06068a;
    public static final int fenshi_fund_trend_load_text = 0x7f06068b;
    public static final int fenshi_fund_trend_load_text_night = 0x7f06068c;
    /**
     * 0x7f06068d is 2131101325.
     */
    public static final int fenshi_gg_news_item_impot_text = 0x7f06068d;
    public static final int fenshi_gg_news_item_impot_text_night = 0x7f06068e;
    /**
     * 0x7f06068f is 2131101327.
     */
    public static final int fenshi_gg_news_item_pressed_layoutbac_night = 0x7f06068f;
    public static final int fenshi_gg_news_item_title = 0x7f060690;
    public static final int fenshi_gg_news_item_title_night = 0x7f060691;
    /**
     * 0x7f060692 is 2131101330.
     */
    public static final int fenshi_headline_bg = 0x7f060692;
    public static final int fenshi_headline_bg_night = 0x7f060693;
    public static final int fenshi_headline_dstx_content = 0x7f060694;
    public static final int fenshi_headline_dstx_content_night = 0x7f060695;
    public static final int fenshi_headline_dstx_dialog_bg = 0x7f060696;
    public static final int fenshi_headline_dstx_dialog_bg_night = 0x7f060697;
    /**
     * 0x7f060698 is 2131101336; its _night is at 0x69b, three higher, with the time_bg pair
     * between.
     */
    public static final int fenshi_headline_dstx_dialog_time = 0x7f060698;
    public static final int fenshi_headline_dstx_dialog_time_bg = 0x7f060699;
    public static final int fenshi_headline_dstx_dialog_time_bg_night = 0x7f06069a;
    /**
     * 0x7f06069b is 2131101339.
     */
    public static final int fenshi_headline_dstx_dialog_time_night = 0x7f06069b;
    public static final int fenshi_headline_dstx_dialog_url = 0x7f06069c;
    public static final int fenshi_headline_dstx_dialog_url_night = 0x7f06069d;
    public static final int fenshi_headline_dstx_dialog_word = 0x7f06069e;
    public static final int fenshi_headline_dstx_dialog_word_night = 0x7f06069f;
    /**
     * 0x7f0606a0 is 2131101344.
     */
    public static final int fenshi_land_bankuai_item_bg = 0x7f0606a0;
    public static final int fenshi_land_bankuai_item_bg_night = 0x7f0606a1;
    public static final int fenshi_land_bankuai_item_line = 0x7f0606a2;
    public static final int fenshi_land_bankuai_item_line_night = 0x7f0606a3;
    public static final int fenshi_land_bankuai_text = 0x7f0606a4;
    public static final int fenshi_land_bankuai_text_night = 0x7f0606a5;
    public static final int fenshi_land_bankuai_text_red = 0x7f0606a6;
    public static final int fenshi_land_bankuai_text_red_night = 0x7f0606a7;
    /**
     * 0x7f0606a8 is 2131101352.
     */
    public static final int fenshi_land_bg = 0x7f0606a8;
    public static final int fenshi_land_bg_night = 0x7f0606a9;
    public static final int fenshi_land_root_text_sec = 0x7f0606aa;
    public static final int fenshi_land_root_text_sec_night = 0x7f0606ab;
    /**
     * 0x7f0606ac is 2131101356.
     */
    public static final int fenshi_lastday_shoupanjia = 0x7f0606ac;
    public static final int fenshi_lastday_shoupanjia_night = 0x7f0606ad;
    /**
     * 0x7f0606ae is 2131101358.
     */
    public static final int fenshi_news_type_bg = 0x7f0606ae;
    public static final int fenshi_news_type_bg_night = 0x7f0606af;
    public static final int fenshi_news_type_tv_adver_color = 0x7f0606b0;
    public static final int fenshi_news_type_tv_adver_color_night = 0x7f0606b1;
    public static final int fenshi_news_type_tv_other_color = 0x7f0606b2;
    public static final int fenshi_news_type_tv_other_color_night = 0x7f0606b3;
    /**
     * 0x7f0606b4 is 2131101364.
     */
    public static final int fenshi_overlay_bg = 0x7f0606b4;
    public static final int fenshi_overlay_bg_night = 0x7f0606b5;
    public static final int fenshi_overlay_normal_bg = 0x7f0606b6;
    public static final int fenshi_overlay_normal_bg_night = 0x7f0606b7;
    /**
     * 0x7f0606b8 is 2131101368.
     */
    public static final int fenshi_overlay_normal_shape = 0x7f0606b8;
    public static final int fenshi_overlay_press_bg = 0x7f0606b9;
    public static final int fenshi_overlay_press_bg_night = 0x7f0606ba;
    /**
     * 0x7f0606bb is 2131101371.
     */
    public static final int fenshi_pop_bg = 0x7f0606bb;
    public static final int fenshi_pop_bg_night = 0x7f0606bc;
    /**
     * 0x7f0606bd is 2131101373.
     */
    public static final int fenshi_pop_land_bg = 0x7f0606bd;
    public static final int fenshi_pop_text = 0x7f0606be;
    public static final int fenshi_pop_text_night = 0x7f0606bf;
    public static final int fenshi_pop_top_line = 0x7f0606c0;
    public static final int fenshi_pop_top_line_night = 0x7f0606c1;
    /**
     * 0x7f0606c2 is 2131101378.
     */
    public static final int fenshi_pop_touming_bg = 0x7f0606c2;
    /**
     * 0x7f0606c3 is 2131101379.
     */
    public static final int fenshi_pop_zijin_flow_color = 0x7f0606c3;
    public static final int fenshi_pop_zijin_flow_color_night = 0x7f0606c4;
    public static final int fenshi_pop_zijin_rec_green_bg = 0x7f0606c5;
    public static final int fenshi_pop_zijin_rec_green_bg_night = 0x7f0606c6;
    public static final int fenshi_pop_zijin_rec_red_bg = 0x7f0606c7;
    public static final int fenshi_pop_zijin_rec_red_bg_night = 0x7f0606c8;
    public static final int fenshi_pop_zijin_top_number = 0x7f0606c9;
    public static final int fenshi_pop_zijin_top_number_night = 0x7f0606ca;
    public static final int fenshi_pop_zijin_wanyuan_text = 0x7f0606cb;
    public static final int fenshi_pop_zijin_wanyuan_text_night = 0x7f0606cc;
    /**
     * 0x7f0606cd is 2131101389.
     */
    public static final int fenshi_qh_cjmx_kp_bg = 0x7f0606cd;
    public static final int fenshi_qh_cjmx_kp_bg_night = 0x7f0606ce;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg = 0x7f0606cf;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg_night = 0x7f0606d0;
    public static final int fenshi_qh_tb_cjmx_title_tips_text = 0x7f0606d1;
    public static final int fenshi_qh_tb_cjmx_title_tips_text_night = 0x7f0606d2;
    /**
     * 0x7f0606d3 is 2131101395.
     */
    public static final int fenshi_tab_border_color = 0x7f0606d3;
    public static final int fenshi_tab_border_color_night = 0x7f0606d4;
    public static final int fenshi_tab_color = 0x7f0606d5;
    public static final int fenshi_tab_color_night = 0x7f0606d6;
    /**
     * 0x7f0606d7 is 2131101399.
     */
    public static final int fenshi_tab_color_select = 0x7f0606d7;
    public static final int fenshi_tab_color_select_night = 0x7f0606d8;
    public static final int fenshi_tab_redline = 0x7f0606d9;
    public static final int fenshi_tab_redline_night = 0x7f0606da;
    /**
     * 0x7f0606db is 2131101403; this name starts with fensih, a different prefix from fenshi, and
     * must be written that way.
     */
    public static final int fensih_gg_news_item_import_bac = 0x7f0606db;
    public static final int fensih_gg_news_item_import_bac_night = 0x7f0606dc;
    public static final int fensih_gg_news_item_stick_bac = 0x7f0606dd;
    public static final int fensih_gg_news_item_stick_bac_night = 0x7f0606de;
    /**
     * 0x7f0606df is 2131101407.
     */
    public static final int finance_theme_title_text_color = 0x7f0606df;
    public static final int finance_theme_title_text_color_night = 0x7f0606e0;
    /**
     * 0x7f0606e3 is 2131101411.
     */
    public static final int first_black = 0x7f0606e3;
    public static final int first_divider = 0x7f0606e4;
    /**
     * 0x7f0606e5 is 2131101413.
     */
    public static final int first_financial_tag = 0x7f0606e5;
    public static final int first_financial_tag_night = 0x7f0606e6;
    public static final int first_financial_tag_text = 0x7f0606e7;
    public static final int first_financial_tag_text_night = 0x7f0606e8;
    /**
     * 0x7f0606e9 is 2131101417.
     */
    public static final int first_item_normal = 0x7f0606e9;
    /**
     * 0x7f0606ea is 2131101418.
     */
    public static final int first_page_background_color = 0x7f0606ea;
    public static final int first_page_background_color_night = 0x7f0606eb;
    public static final int first_page_divider_color = 0x7f0606ec;
    public static final int first_page_divider_color_night = 0x7f0606ed;
    public static final int first_page_foreground_color = 0x7f0606ee;
    public static final int first_page_foreground_color_night = 0x7f0606ef;
    /**
     * 0x7f0606f0 is 2131101424.
     */
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color = 0x7f0606f0;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color_night = 0x7f0606f1;
    public static final int first_page_fund_selected_recommended_item_title_text_color = 0x7f0606f2;
    public static final int first_page_fund_selected_recommended_item_title_text_color_night = 0x7f0606f3;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color = 0x7f0606f4;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color_night = 0x7f0606f5;
    public static final int first_page_fund_selected_recommended_item_value_text_color = 0x7f0606f6;
    public static final int first_page_fund_selected_recommended_item_value_text_color_night = 0x7f0606f7;
    public static final int first_page_fund_selected_recommended_title_text_color = 0x7f0606f8;
    public static final int first_page_fund_selected_recommended_title_text_color_night = 0x7f0606f9;
    /**
     * 0x7f0606fa is 2131101434.
     */
    public static final int first_page_main_text_color = 0x7f0606fa;
    public static final int first_page_main_text_color_night = 0x7f0606fb;
    public static final int first_page_new_entry_text_color = 0x7f0606fc;
    public static final int first_page_new_entry_text_color_night = 0x7f0606fd;
    /**
     * 0x7f0606fe is 2131101438.
     */
    public static final int first_page_page_index_selected_color = 0x7f0606fe;
    public static final int first_page_secondary_text_color = 0x7f0606ff;
    public static final int first_page_secondary_text_color_night = 0x7f060700;
    /**
     * 0x7f060701 is 2131101441.
     */
    public static final int first_tab_normal = 0x7f060701;
    public static final int first_tab_press = 0x7f060702;
    /**
     * 0x7f060703 is 2131101443; firstpage_ and first_page_ are different prefixes.
     */
    public static final int firstpage_entrylist_item_textcolor = 0x7f060703;
    public static final int firstpage_entrylist_item_textcolor_night = 0x7f060704;
    public static final int firstpage_node_bg = 0x7f060705;
    public static final int firstpage_node_bg_night = 0x7f060706;
    public static final int firstpage_node_pressed_bg = 0x7f060707;
    public static final int firstpage_node_pressed_bg_night = 0x7f060708;
    /**
     * 0x7f060709 is 2131101449.
     */
    public static final int flash_buy_color = 0x7f060709;
    public static final int flash_buy_color_night = 0x7f06070a;
    public static final int flash_buy_press_color = 0x7f06070b;
    public static final int flash_buy_press_color_night = 0x7f06070c;
    /**
     * 0x7f06070d is 2131101453.
     */
    public static final int flash_order_cancel_text_color = 0x7f06070d;
    public static final int flash_order_cancel_text_color_night = 0x7f06070e;
    /**
     * 0x7f06070f is 2131101455.
     */
    public static final int flash_order_chicang_solid_color = 0x7f06070f;
    public static final int flash_order_chicang_solid_color_night = 0x7f060710;
    public static final int flash_order_chicang_solid_color_press = 0x7f060711;
    public static final int flash_order_chicang_solid_color_press_night = 0x7f060712;
    public static final int flash_order_chicang_stroke_color = 0x7f060713;
    public static final int flash_order_chicang_stroke_color_night = 0x7f060714;
    public static final int flash_order_first_jiaoyi_color = 0x7f060715;
    public static final int flash_order_first_jiaoyi_color_night = 0x7f060716;
    public static final int flash_order_first_jiaoyi_color_press = 0x7f060717;
    public static final int flash_order_first_jiaoyi_color_press_night = 0x7f060718;
    /**
     * 0x7f060719 is 2131101465.
     */
    public static final int flash_order_guide_bg = 0x7f060719;
    public static final int flash_order_popup_view_color = 0x7f06071a;
    public static final int flash_order_popup_view_color_night = 0x7f06071b;
    public static final int flash_order_top_divider_color = 0x7f06071c;
    public static final int flash_order_top_divider_color_night = 0x7f06071d;
    /**
     * 0x7f06071e is 2131101470.
     */
    public static final int flash_order_zhangting_solid_color = 0x7f06071e;
    public static final int flash_order_zhangting_solid_color_night = 0x7f06071f;
    public static final int flash_order_zhangting_solid_color_press = 0x7f060720;
    public static final int flash_order_zhangting_solid_color_press_night = 0x7f060721;
    /**
     * 0x7f060722 is 2131101474.
     */
    public static final int flash_sale_color = 0x7f060722;
    public static final int flash_sale_color_night = 0x7f060723;
    public static final int flash_sale_press_color = 0x7f060724;
    public static final int flash_sale_press_color_night = 0x7f060725;
    /**
     * 0x7f060730 is 2131101488.
     */
    public static final int follow_stockname_bg = 0x7f060730;
    public static final int follow_stockname_bg_night = 0x7f060731;
    /**
     * 0x7f060732 is 2131101490.
     */
    public static final int forecast_analysis_and_trend_font = 0x7f060732;
    public static final int forecast_analysis_and_trend_font_night = 0x7f060733;
    public static final int forecast_analysis_period = 0x7f060734;
    public static final int forecast_analysis_period_night = 0x7f060735;
    public static final int forecast_trend = 0x7f060736;
    public static final int forecast_trend_night = 0x7f060737;
    /**
     * 0x7f060738 is 2131101496.
     */
    public static final int forecast_zero_increase_standard_line = 0x7f060738;
    public static final int forecast_zero_increase_standard_line_night = 0x7f060739;
    /**
     * 0x7f06073d is 2131101501.
     */
    public static final int foreground_material_dark = 0x7f06073d;
    public static final int foreground_material_light = 0x7f06073e;
    /**
     * 0x7f060742 is 2131101506.
     */
    public static final int formstock_btn_unclick = 0x7f060742;
    public static final int formstock_btn_unclick_night = 0x7f060743;
    public static final int formstock_result_btn_unclick = 0x7f060744;
    public static final int formstock_result_btn_unclick_night = 0x7f060745;
    /**
     * 0x7f060746 is 2131101510.
     */
    public static final int formstock_section_bg = 0x7f060746;
    public static final int formstock_section_bg_pressed = 0x7f060747;
    /**
     * 0x7f060748 is 2131101512.
     */
    public static final int fp_text_color_gray = 0x7f060748;
    public static final int fp_text_color_gray_night = 0x7f060749;
    /**
     * 0x7f06074a is 2131101514.
     */
    public static final int frame_stack_line = 0x7f06074a;
    public static final int frame_stack_text = 0x7f06074b;
    /**
     * 0x7f06074c is 2131101516.
     */
    public static final int full_speed_tips_text = 0x7f06074c;
    public static final int full_speed_tips_text_night = 0x7f06074d;
    /**
     * 0x7f06074e is 2131101518.
     */
    public static final int function_dialog_bg = 0x7f06074e;
    public static final int function_dialog_bg_night = 0x7f06074f;
    public static final int function_press_bg = 0x7f060750;
    public static final int function_press_bg_night = 0x7f060751;
    /**
     * 0x7f060752 is 2131101522.
     */
    public static final int fund_account_text_color = 0x7f060752;
    /**
     * 0x7f060753 is 2131101523.
     */
    public static final int fund_analysis_chart_background_line = 0x7f060753;
    public static final int fund_analysis_chart_background_line_night = 0x7f060754;
    public static final int fund_analysis_chart_bar_negative = 0x7f060755;
    public static final int fund_analysis_chart_bar_negative_night = 0x7f060756;
    public static final int fund_analysis_chart_bar_positive = 0x7f060757;
    public static final int fund_analysis_chart_bar_positive_night = 0x7f060758;
    public static final int fund_analysis_chart_line = 0x7f060759;
    public static final int fund_analysis_chart_line_night = 0x7f06075a;
    public static final int fund_analysis_chart_line_spj = 0x7f06075b;
    public static final int fund_analysis_chart_line_spj_night = 0x7f06075c;
    /**
     * 0x7f06075d is 2131101533.
     */
    public static final int fund_analysis_tab_selected_text = 0x7f06075d;
    public static final int fund_analysis_tab_selected_text_night = 0x7f06075e;
    /**
     * 0x7f06075f is 2131101535.
     */
    public static final int fund_first_page_aptitude_text_color = 0x7f06075f;
    public static final int fund_first_page_aptitude_text_color_night = 0x7f060760;
    public static final int fund_first_page_background = 0x7f060761;
    public static final int fund_first_page_background_night = 0x7f060762;
    public static final int fund_first_page_deadline_text_color = 0x7f060763;
    public static final int fund_first_page_deadline_text_color_night = 0x7f060764;
    public static final int fund_first_page_earnings_color = 0x7f060765;
    public static final int fund_first_page_earnings_color_night = 0x7f060766;
    public static final int fund_first_page_entry_notice_color = 0x7f060767;
    public static final int fund_first_page_entry_notice_color_night = 0x7f060768;
    public static final int fund_first_page_entry_subject_color = 0x7f060769;
    public static final int fund_first_page_entry_subject_color_night = 0x7f06076a;
    /**
     * 0x7f06076b is 2131101547.
     */
    public static final int fund_first_page_features_bg_color = 0x7f06076b;
    public static final int fund_first_page_features_desc_color = 0x7f06076c;
    public static final int fund_first_page_features_desc_color_night = 0x7f06076d;
    public static final int fund_first_page_features_name_color = 0x7f06076e;
    public static final int fund_first_page_features_name_color_night = 0x7f06076f;
    public static final int fund_first_page_features_rate_color = 0x7f060770;
    public static final int fund_first_page_features_rate_color_night = 0x7f060771;
    public static final int fund_first_page_feedback_background_color = 0x7f060772;
    public static final int fund_first_page_feedback_background_color_night = 0x7f060773;
    public static final int fund_first_page_feedback_color = 0x7f060774;
    public static final int fund_first_page_feedback_color_night = 0x7f060775;
    /**
     * 0x7f060776 is 2131101558.
     */
    public static final int fund_first_page_fund_list_divide = 0x7f060776;
    public static final int fund_first_page_guide_bg = 0x7f060777;
    public static final int fund_first_page_guide_bg_night = 0x7f060778;
    public static final int fund_first_page_guide_text_color = 0x7f060779;
    public static final int fund_first_page_guide_text_color_night = 0x7f06077a;
    public static final int fund_first_page_investment_hot_desc_color = 0x7f06077b;
    public static final int fund_first_page_investment_hot_desc_color_night = 0x7f06077c;
    public static final int fund_first_page_investment_hot_name_color = 0x7f06077d;
    public static final int fund_first_page_investment_hot_name_color_night = 0x7f06077e;
    public static final int fund_first_page_investment_hot_rate_color = 0x7f06077f;
    public static final int fund_first_page_investment_hot_rate_color_night = 0x7f060780;
    /**
     * 0x7f060781 is 2131101569.
     */
    public static final int fund_first_page_login_background_color = 0x7f060781;
    public static final int fund_first_page_login_background_color_night = 0x7f060782;
    public static final int fund_first_page_login_text_color = 0x7f060783;
    public static final int fund_first_page_login_text_color_night = 0x7f060784;
    public static final int fund_first_page_module_bg_color = 0x7f060785;
    public static final int fund_first_page_module_bg_color_night = 0x7f060786;
    public static final int fund_first_page_news_about_fund_text_color = 0x7f060787;
    public static final int fund_first_page_news_about_fund_text_color_night = 0x7f060788;
    public static final int fund_first_page_news_fund_name_text_color = 0x7f060789;
    public static final int fund_first_page_news_fund_name_text_color_night = 0x7f06078a;
    public static final int fund_first_page_news_topic1_text_color = 0x7f06078b;
    public static final int fund_first_page_news_topic1_text_color_night = 0x7f06078c;
    public static final int fund_first_page_no_login_button_color = 0x7f06078d;
    public static final int fund_first_page_no_login_button_color_night = 0x7f06078e;
    /**
     * 0x7f06078f is 2131101583.
     */
    public static final int fund_first_page_no_login_button_stroke = 0x7f06078f;
    public static final int fund_first_page_notice_background = 0x7f060790;
    public static final int fund_first_page_notice_background_night = 0x7f060791;
    public static final int fund_first_page_notice_text = 0x7f060792;
    public static final int fund_first_page_notice_text_night = 0x7f060793;
    /**
     * 0x7f060794 is 2131101588.
     */
    public static final int fund_first_page_progress_reached_color = 0x7f060794;
    /**
     * 0x7f060795 is 2131101589; the next field switches to decimal at 2131101590, one higher.
     */
    public static final int fund_first_page_progress_reached_color_night = 0x7f060795;

/**
 * Resource identifiers for colors.
 */

    public static final int fund_first_page_progress_unreached_color = 2131101590;
    /**
     * 2131101591 is 0x7f060797.
     */
    public static final int fund_first_page_progress_unreached_color_night = 2131101591;
    /**
     * 2131101592 is 0x7f060798.
     */
    public static final int fund_first_page_rate_color = 2131101592;
    public static final int fund_first_page_rate_color_night = 2131101593;
    /**
     * 2131101594 is 0x7f06079a.
     */
    public static final int fund_first_page_search_background = 2131101594;
    public static final int fund_first_page_search_background_night = 2131101595;
    public static final int fund_first_page_search_text_view_color = 2131101596;
    public static final int fund_first_page_search_text_view_color_night = 2131101597;
    /**
     * 2131101598 is 0x7f06079e.
     */
    public static final int fund_first_page_self_code_color = 2131101598;
    public static final int fund_first_page_self_code_color_night = 2131101599;
    public static final int fund_first_page_show_more_color = 2131101600;
    public static final int fund_first_page_show_more_color_night = 2131101601;
    public static final int fund_first_page_solid_residue_color = 2131101602;
    public static final int fund_first_page_solid_residue_color_night = 2131101603;
    /**
     * 2131101604 is 0x7f0607a4.
     */
    public static final int fund_first_page_text_color_red = 2131101604;
    /**
     * 2131101605 is 0x7f0607a5; the title1 to title4 pairs take 2131101605 to 2131101612.
     */
    public static final int fund_first_page_title1_color = 2131101605;
    public static final int fund_first_page_title1_color_night = 2131101606;
    public static final int fund_first_page_title2_color = 2131101607;
    public static final int fund_first_page_title2_color_night = 2131101608;
    public static final int fund_first_page_title3_color = 2131101609;
    public static final int fund_first_page_title3_color_night = 2131101610;
    public static final int fund_first_page_title4_color = 2131101611;
    public static final int fund_first_page_title4_color_night = 2131101612;
    /**
     * 2131101613 is 0x7f0607ad, placed after the numbered title names.
     */
    public static final int fund_first_page_title_color = 2131101613;
    public static final int fund_first_page_title_color_night = 2131101614;
    /**
     * 2131101615 is 0x7f0607af.
     */
    public static final int fund_first_page_total_income_color = 2131101615;
    public static final int fund_first_page_trade_info = 2131101616;
    public static final int fund_first_page_trade_info_night = 2131101617;
    public static final int fund_first_page_way_save_color = 2131101618;
    public static final int fund_first_page_way_save_color_night = 2131101619;
    public static final int fund_first_page_yield_rate_color = 2131101620;
    public static final int fund_first_page_yield_rate_color_night = 2131101621;
    /**
     * 2131101622 is 0x7f0607b6.
     */
    public static final int fund_trade_record_color = 2131101622;
    public static final int fund_trade_record_color_night = 2131101623;
    /**
     * 2131101626 is 0x7f0607ba.
     */
    public static final int fundflow_green_color = 2131101626;
    public static final int fundflow_green_color_night = 2131101627;
    public static final int fundflow_red_color = 2131101628;
    public static final int fundflow_red_color_night = 2131101629;
    /**
     * 2131101630 is 0x7f0607be.
     */
    public static final int funds_page_index_selected_color = 2131101630;
    public static final int funds_page_index_selected_color_night = 2131101631;
    public static final int funds_page_index_unselected_color = 2131101632;
    public static final int funds_page_index_unselected_color_night = 2131101633;
    /**
     * 2131101634 is 0x7f0607c2.
     */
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
    /**
     * 2131101644 is 0x7f0607cc.
     */
    public static final int futures_page_tab_selected_text_color = 2131101644;
    public static final int futures_page_tab_text_color = 2131101645;
    /**
     * 2131101646 is 0x7f0607ce.
     */
    public static final int gain_loss_gain_bg = 2131101646;
    public static final int gain_loss_gain_bg_night = 2131101647;
    public static final int gain_loss_loss_bg = 2131101648;
    public static final int gain_loss_loss_bg_night = 2131101649;
    /**
     * 2131101650 is 0x7f0607d2.
     */
    public static final int gdr_cdr_selected_tab_text_color = 2131101650;
    public static final int gdr_cdr_selected_tab_text_color_night = 2131101651;
    /**
     * 2131101652 is 0x7f0607d4.
     */
    public static final int general_green = 2131101652;
    public static final int general_red = 2131101653;
    /**
     * 2131101654 is 0x7f0607d6.
     */
    public static final int ggqq_header_fenlei_bg_color = 2131101654;
    public static final int ggqq_header_fenlei_bg_color_night = 2131101655;
    public static final int ggqq_header_font_color = 2131101656;
    public static final int ggqq_header_font_color_night = 2131101657;
    public static final int ggqq_header_stock_font_color = 2131101658;
    public static final int ggqq_header_stock_font_color_night = 2131101659;
    public static final int ggqq_list_fixcell_bg_color = 2131101660;
    public static final int ggqq_list_fixcell_bg_color_night = 2131101661;
    /**
     * 2131101662 is 0x7f0607de; ggqq_rengu_color on the next field is a separate name one higher.
     */
    public static final int ggqq_rengou_color = 2131101662;
    /**
     * 2131101663 is 0x7f0607df.
     */
    public static final int ggqq_rengu_color = 2131101663;
    public static final int ggqq_stock_bg_color = 2131101664;
    public static final int ggqq_stock_bg_color_night = 2131101665;
    public static final int ggqq_stock_divider_color = 2131101666;
    public static final int ggqq_stock_divider_color_night = 2131101667;
    /**
     * 2131101668 is 0x7f0607e4.
     */
    public static final int ggqq_yindao_bg_color = 2131101668;
    /**
     * 2131101669 is 0x7f0607e5.
     */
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
    /**
     * 2131101679 is 0x7f0607ef.
     */
    public static final int global_bg = 2131101679;
    public static final int global_bg_night = 2131101680;
    /**
     * 2131101681 is 0x7f0607f1.
     */
    public static final int global_wt_redbutton_disabled = 2131101681;
    public static final int global_wt_redbutton_disabled_night = 2131101682;
    public static final int global_wt_redbutton_normal = 2131101683;
    public static final int global_wt_redbutton_normal_night = 2131101684;
    public static final int global_wt_redbutton_textcolor_disabled = 2131101685;
    public static final int global_wt_redbutton_textcolor_disabled_night = 2131101686;
    public static final int global_wt_redbutton_textcolor_normal = 2131101687;
    public static final int global_wt_redbutton_textcolor_normal_night = 2131101688;
    /**
     * 2131101689 is 0x7f0607f9.
     */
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
    /**
     * 2131101701 is 0x7f060805.
     */
    public static final int gold_66b37700 = 2131101701;
    public static final int gold_ccb37700 = 2131101702;
    /**
     * 2131101703 is 0x7f060807.
     */
    public static final int grade500_midlineleft = 2131101703;
    public static final int grade500_midlineleft_night = 2131101704;
    public static final int grade500_midlineright = 2131101705;
    public static final int grade500_midlineright_night = 2131101706;
    /**
     * 2131101710 is 0x7f06080e.
     */
    public static final int gradient = 2131101710;
    public static final int gradient_night = 2131101711;
    /**
     * 2131101712 is 0x7f060810.
     */
    public static final int gray = 2131101712;
    /**
     * 2131101713 is 0x7f060811.
     */
    public static final int gray_00f7f7f7 = 2131101713;
    public static final int gray_00f7f7f7_night = 2131101714;
    public static final int gray_171616 = 2131101715;
    public static final int gray_171616_night = 2131101716;
    /**
     * 2131101717 is 0x7f060815.
     */
    public static final int gray_191919 = 2131101717;
    public static final int gray_1A000000 = 2131101718;
    public static final int gray_1A000000_night = 2131101719;
    public static final int gray_1A999999_1A8e8e8e = 2131101720;
    public static final int gray_1A999999_1A8e8e8e_night = 2131101721;
    public static final int gray_252525 = 2131101722;
    public static final int gray_252525_night = 2131101723;
    /**
     * 2131101724 is 0x7f06081c; its _night is 2131101731, seven higher, with three suffixed pairs
     * between.
     */
    public static final int gray_323232 = 2131101724;
    public static final int gray_323232_8e8e8e = 2131101725;
    public static final int gray_323232_8e8e8e_night = 2131101726;
    public static final int gray_323232_A9A9A9 = 2131101727;
    public static final int gray_323232_A9A9A9_night = 2131101728;
    public static final int gray_323232_d2d2d3 = 2131101729;
    public static final int gray_323232_d2d2d3_night = 2131101730;
    /**
     * 2131101731 is 0x7f060823.
     */
    public static final int gray_323232_night = 2131101731;
    public static final int gray_333333 = 2131101732;
    public static final int gray_333333_night = 2131101733;
    public static final int gray_33999999 = 2131101734;
    public static final int gray_33999999_night = 2131101735;
    /**
     * 2131101736 is 0x7f060828; gray_4c323232 at 2131101738 differs only by case and is a separate
     * name.
     */
    public static final int gray_4D323232 = 2131101736;
    public static final int gray_4D323232_night = 2131101737;
    /**
     * 2131101738 is 0x7f06082a.
     */
    public static final int gray_4c323232 = 2131101738;
    public static final int gray_4c323232_night = 2131101739;
    public static final int gray_4c666666_4c999999 = 2131101740;
    public static final int gray_4c666666_4c999999_night = 2131101741;
    public static final int gray_4d5a607a = 2131101742;
    public static final int gray_4d5a607a_night = 2131101743;
    /**
     * 2131101744 is 0x7f060830.
     */
    public static final int gray_555555 = 2131101744;
    public static final int gray_5a607a = 2131101745;
    public static final int gray_5a607a_night = 2131101746;
    public static final int gray_66323232 = 2131101747;
    public static final int gray_66323232_night = 2131101748;
    /**
     * A blank final that the static block sets to 2131101749 (0x7f060835); gray_66666666 on the
     * next line is a different name, and gray_666666_night is 2131101758, nine higher.
     */
    public static final int gray_666666;
    /**
     * 2131101750 is 0x7f060836.
     */
    public static final int gray_66666666 = 2131101750;
    public static final int gray_66666666_night = 2131101751;
    public static final int gray_666666_8e8e8e = 2131101752;
    public static final int gray_666666_8e8e8e_night = 2131101753;
    /**
     * 2131101754 is 0x7f06083a.
     */
    public static final int gray_666666_FX = 2131101754;
    public static final int gray_666666_FX_night = 2131101755;
    public static final int gray_666666_new = 2131101756;
    public static final int gray_666666_new_night = 2131101757;
    /**
     * 2131101758 is 0x7f06083e.
     */
    public static final int gray_666666_night = 2131101758;
    public static final int gray_66999999 = 2131101759;
    public static final int gray_66999999_night = 2131101760;
    public static final int gray_70666666 = 2131101761;
    public static final int gray_70666666_night = 2131101762;
    /**
     * 2131101763 is 0x7f060843.
     */
    public static final int gray_7fF5F5F5 = 2131101763;
    public static final int gray_7fF5F5F5_night = 2131101764;
    public static final int gray_81e93030_81FD4332 = 2131101765;
    public static final int gray_81e93030_81FD4332_night = 2131101766;
    /**
     * 2131101767 is 0x7f060847.
     */
    public static final int gray_96_323232 = 2131101767;
    /**
     * 2131101768 is 0x7f060848; its _night is 2131101775, seven higher.
     */
    public static final int gray_999999 = 2131101768;
    public static final int gray_999999_7fffffff = 2131101769;
    public static final int gray_999999_7fffffff_night = 2131101770;
    public static final int gray_999999_8e8e8e = 2131101771;
    public static final int gray_999999_8e8e8e_night = 2131101772;
    public static final int gray_999999_d2d2d3 = 2131101773;
    public static final int gray_999999_d2d2d3_night = 2131101774;
    /**
     * 2131101775 is 0x7f06084f.
     */
    public static final int gray_999999_night = 2131101775;
    public static final int gray_B3666666 = 2131101776;
    public static final int gray_B3666666_night = 2131101777;
    public static final int gray_BF666666 = 2131101778;
    public static final int gray_BF666666_night = 2131101779;
    /**
     * 2131101780 is 0x7f060854.
     */
    public static final int gray_CACACA = 2131101780;
    public static final int gray_CACACA_night = 2131101781;
    /**
     * 2131101782 is 0x7f060856; its _night is 2131101787, five higher.
     */
    public static final int gray_CCCCCC = 2131101782;
    public static final int gray_CCCCCC_8E8E8E = 2131101783;
    public static final int gray_CCCCCC_8E8E8E_night = 2131101784;
    public static final int gray_CCCCCC_DG = 2131101785;
    public static final int gray_CCCCCC_DG_night = 2131101786;
    public static final int gray_CCCCCC_night = 2131101787;
    /**
     * 2131101788 is 0x7f06085c.
     */
    public static final int gray_D8080808 = 2131101788;
    /**
     * 2131101789 is 0x7f06085d; gray_DDDDDD282828 on the next line has no underscore before 282828
     * and is a separate name.
     */
    public static final int gray_DDDDDD = 2131101789;
    /**
     * 2131101790 is 0x7f06085e.
     */
    public static final int gray_DDDDDD282828 = 2131101790;
    public static final int gray_DDDDDD282828_night = 2131101791;
    public static final int gray_DDDDDD_CURVE_DIVIDE = 2131101792;
    public static final int gray_DDDDDD_CURVE_DIVIDE_night = 2131101793;
    public static final int gray_DDDDDD_night = 2131101794;
    /**
     * 2131101795 is 0x7f060863.
     */
    public static final int gray_DEDEDE = 2131101795;
    public static final int gray_DEDEDE_night = 2131101796;
    public static final int gray_EAEAEA = 2131101797;
    public static final int gray_EAEAEA_night = 2131101798;
    public static final int gray_EBEBEB = 2131101799;
    public static final int gray_EBEBEB_323232 = 2131101800;
    public static final int gray_EBEBEB_323232_night = 2131101801;
    public static final int gray_EBEBEB_night = 2131101802;
    /**
     * 2131101803 is 0x7f06086b.
     */
    public static final int gray_EEEEEE = 2131101803;
    public static final int gray_EEEEEE_CURVE_DIVIDE = 2131101804;
    public static final int gray_EEEEEE_CURVE_DIVIDE_night = 2131101805;
    public static final int gray_EEEEEE_night = 2131101806;
    public static final int gray_F5DDDDDD = 2131101807;
    public static final int gray_F5DDDDDD_night = 2131101808;
    /**
     * 2131101809 is 0x7f060871; its _night is 2131101818, nine higher.
     */
    public static final int gray_F5F5F5 = 2131101809;
    public static final int gray_F5F5F5_000000 = 2131101810;
    public static final int gray_F5F5F5_000000_night = 2131101811;
    public static final int gray_F5F5F5_252525 = 2131101812;
    public static final int gray_F5F5F5_252525_night = 2131101813;
    public static final int gray_F5F5F5_FS_DIVIDE = 2131101814;
    public static final int gray_F5F5F5_FS_DIVIDE_night = 2131101815;
    public static final int gray_F5F5F5_FX = 2131101816;
    public static final int gray_F5F5F5_FX_night = 2131101817;
    /**
     * 2131101818 is 0x7f06087a.
     */
    public static final int gray_F5F5F5_night = 2131101818;
    /**
     * 2131101819 is 0x7f06087b.
     */
    public static final int gray_F6F6F6171616 = 2131101819;
    public static final int gray_F6F6F6171616_night = 2131101820;
    public static final int gray_FFFFFF_D2D2D3 = 2131101821;
    public static final int gray_FFFFFF_D2D2D3_night = 2131101822;
    public static final int gray_FFFFFF_FD4332 = 2131101823;
    public static final int gray_FFFFFF_FD4332_night = 2131101824;
    /**
     * 2131101825 is 0x7f060881.
     */
    public static final int gray_a6a6a6 = 2131101825;
    public static final int gray_eeeeee_222222 = 2131101826;
    public static final int gray_eeeeee_222222_night = 2131101827;
    /**
     * 2131101828 is 0x7f060884.
     */
    public static final int gray_f4323232 = 2131101828;
    public static final int gray_f6f6f6 = 2131101829;
    public static final int gray_f6f6f6_night = 2131101830;
    public static final int gray_f7f7f7 = 2131101831;
    public static final int gray_f7f7f7_night = 2131101832;
    public static final int gray_f7f8fb = 2131101833;
    public static final int gray_f7f8fb_night = 2131101834;
    public static final int gray_fbfbfb = 2131101835;
    public static final int gray_fbfbfb_night = 2131101836;
    /**
     * 2131101837 is 0x7f06088d.
     */
    public static final int green = 2131101837;
    /**
     * 2131101838 is 0x7f06088e.
     */
    public static final int green_009900 = 2131101838;
    public static final int green_009900_night = 2131101839;
    public static final int green_00bfe5bf = 2131101840;
    public static final int green_00bfe5bf_night = 2131101841;
    public static final int green_00f2faf2 = 2131101842;
    public static final int green_00f2faf2_night = 2131101843;
    public static final int green_4db84d = 2131101844;
    public static final int green_4db84d_night = 2131101845;
    public static final int green_bfe5bf = 2131101846;
    public static final int green_bfe5bf_night = 2131101847;
    public static final int green_f2faf2 = 2131101848;
    public static final int green_f2faf2_night = 2131101849;
    /**
     * 2131101850 is 0x7f06089a; grey_ and gray_ are different prefixes.
     */
    public static final int grey_A9B5C7 = 2131101850;
    /**
     * 2131101851 is 0x7f06089b.
     */
    public static final int grid_backgroud = 2131101851;
    public static final int grid_backgroud_night = 2131101852;
    /**
     * 2131101853 is 0x7f06089d.
     */
    public static final int gride_backgroud_click = 2131101853;
    public static final int grideclick = 2131101854;
    /**
     * 2131101855 is 0x7f06089f.
     */
    public static final int gridplus_mark_bg_normal = 2131101855;
    public static final int gridplus_mark_bg_normal_night = 2131101856;
    public static final int gridplus_mark_bg_vip = 2131101857;
    public static final int gridplus_mark_bg_vip_night = 2131101858;
    /**
     * 2131101863 is 0x7f0608a7.
     */
    public static final int gszb_num_text_color = 2131101863;
    public static final int gszb_num_text_color_night = 2131101864;
    public static final int gszb_time_bg_color = 2131101865;
    public static final int gszb_time_bg_color_night = 2131101866;
    /**
     * 2131101871 is 0x7f0608af; guide_start_color is 2131101874, three higher.
     */
    public static final int guide_end_color = 2131101871;
    /**
     * 2131101874 is 0x7f0608b2.
     */
    public static final int guide_start_color = 2131101874;
    /**
     * 2131101877 is 0x7f0608b5.
     */
    public static final int guozhai_good_point_detail_color = 2131101877;
    public static final int guozhai_good_point_detail_color_night = 2131101878;
    public static final int guozhai_good_point_title_color = 2131101879;
    public static final int guozhai_good_point_title_color_night = 2131101880;
    /**
     * 2131101881 is 0x7f0608b9.
     */
    public static final int guzhilist_simplefenshi_transparent = 2131101881;
    public static final int guzhilist_simplefenshi_transparent_night = 2131101882;
    /**
     * 2131101883 is 0x7f0608bb.
     */
    public static final int gznhg_agree_text = 2131101883;
    public static final int gznhg_agree_text_night = 2131101884;
    /**
     * 2131101885 is 0x7f0608bd.
     */
    public static final int gznhg_btnbg_red = 2131101885;
    public static final int gznhg_buttonbar_bg = 2131101886;
    public static final int gznhg_buttonbar_bg_night = 2131101887;
    /**
     * 2131101888 is 0x7f0608c0.
     */
    public static final int gznhg_index_text = 2131101888;
    public static final int gznhg_profit_text = 2131101889;
    public static final int gznhg_profit_text_night = 2131101890;
    public static final int gznhg_text_red = 2131101891;
    public static final int gznhg_text_red_night = 2131101892;
    public static final int gznhg_tips = 2131101893;
    public static final int gznhg_tips_night = 2131101894;
    public static final int gznhg_top_devider = 2131101895;
    public static final int gznhg_top_devider_night = 2131101896;
    public static final int gznhg_zcfx_open_guide_bg = 2131101897;
    public static final int gznhg_zcfx_open_guide_bg_night = 2131101898;
    /**
     * 2131101899 is 0x7f0608cb.
     */
    public static final int hangqing_ah_hint_bg = 2131101899;
    public static final int hangqing_ah_hint_bg_night = 2131101900;
    public static final int hangqing_ah_hint_textcolor = 2131101901;
    public static final int hangqing_ah_hint_textcolor_night = 2131101902;
    public static final int hangqing_table_stockcode_color = 2131101903;
    public static final int hangqing_table_stockcode_color_night = 2131101904;
    public static final int hangqing_tableitem_divider = 2131101905;
    public static final int hangqing_tableitem_divider_night = 2131101906;
    public static final int hangqing_xuangu_peroid_select_textcolor = 2131101907;
    public static final int hangqing_xuangu_peroid_select_textcolor_night = 2131101908;
    public static final int hangqing_xuangu_peroid_textcolor = 2131101909;
    public static final int hangqing_xuangu_peroid_textcolor_night = 2131101910;
    public static final int hangqing_xuangu_rukou_textcolor = 2131101911;
    public static final int hangqing_xuangu_rukou_textcolor_night = 2131101912;
    /**
     * 2131101913 is 0x7f0608d9.
     */
    public static final int hdfb_wj_btn_ok_color = 2131101913;
    public static final int hdfb_wj_main_title_color = 2131101914;
    public static final int hdfb_wj_main_title_color_night = 2131101915;
    public static final int hdfb_wj_second_title_color = 2131101916;
    /**
     * 2131101917 is 0x7f0608dd.
     */
    public static final int head_bottom_textcolor = 2131101917;
    public static final int head_bottom_textcolor_night = 2131101918;
    public static final int head_label_backgroud = 2131101919;
    public static final int head_label_backgroud_night = 2131101920;
    /**
     * 2131101921 is 0x7f0608e1.
     */
    public static final int head_setting_bg = 2131101921;
    public static final int head_setting_bg_night = 2131101922;
    public static final int head_setting_drag_text_color = 2131101923;
    public static final int head_setting_drag_text_color_night = 2131101924;
    public static final int head_setting_edit_text_color = 2131101925;
    public static final int head_setting_edit_text_color_night = 2131101926;
    public static final int head_setting_split = 2131101927;
    public static final int head_setting_split_night = 2131101928;
    public static final int head_setting_title_text_color = 2131101929;
    public static final int head_setting_title_text_color_night = 2131101930;
    /**
     * 2131101931 is 0x7f0608eb.
     */
    public static final int headline_news_investment_stock_name_color = 2131101931;
    public static final int headline_news_investment_stock_name_color_night = 2131101932;
    public static final int headline_news_press_color = 2131101933;
    public static final int headline_news_press_color_night = 2131101934;
    public static final int headline_news_search_pop_splite_color = 2131101935;
    public static final int headline_news_search_pop_splite_color_night = 2131101936;
    public static final int headline_news_search_view_back_color = 2131101937;
    public static final int headline_news_search_view_back_color_night = 2131101938;
    /**
     * 2131101939 is 0x7f0608f3.
     */
    public static final int headline_news_special_topic_back_color = 2131101939;
    public static final int headline_news_state_tag_back_color = 2131101940;
    public static final int headline_news_state_tag_text_color = 2131101941;
    public static final int headline_news_tag_text_color = 2131101942;
    public static final int headline_news_tag_text_color_night = 2131101943;
    /**
     * 2131101944 is 0x7f0608f8.
     */
    public static final int henpingtable = 2131101944;
    /**
     * 2131101945 is 0x7f0608f9.
     */
    public static final int hexin_common_red = 2131101945;
    public static final int hexin_common_red_night = 2131101946;
    public static final int hexin_common_text_black = 2131101947;
    public static final int hexin_common_text_black_night = 2131101948;
    public static final int hexin_common_text_gray = 2131101949;
    public static final int hexin_common_text_gray_night = 2131101950;
    /**
     * 2131101951 is 0x7f0608ff.
     */
    public static final int highlighted_text_material_dark = 2131101951;
    public static final int highlighted_text_material_light = 2131101952;
    /**
     * 2131101954 is 0x7f060902.
     */
    public static final int history_fenshi_bg = 2131101954;
    public static final int history_fenshi_bg_night = 2131101955;
    public static final int history_fenshi_buy_color = 2131101956;
    public static final int history_fenshi_buy_color_night = 2131101957;
    public static final int history_fenshi_sell_color = 2131101958;
    public static final int history_fenshi_sell_color_night = 2131101959;
    public static final int history_fenshi_text = 2131101960;
    public static final int history_fenshi_text_night = 2131101961;
    /**
     * 2131101962 is 0x7f06090a.
     */
    public static final int hk_level2_background = 2131101962;
    public static final int hk_level2_background_night = 2131101963;
    public static final int hk_level2_tip = 2131101964;
    /**
     * 2131101967 is 0x7f06090f.
     */
    public static final int hkus_openaccount_unable_color = 2131101967;
    public static final int hkus_openaccount_unable_color_night = 2131101968;
    public static final int hkus_trade_orange = 2131101969;
    public static final int hkus_trade_orange_night = 2131101970;
    /**
     * 2131101971 is 0x7f060913.
     */
    public static final int holo_blue_dark = 2131101971;
    public static final int hot_stock_bg_color = 2131101972;
    public static final int hot_stock_bg_color_normal = 2131101973;
    /**
     * 2131101974 is 0x7f060916.
     */
    public static final int hq_global_bg = 2131101974;
    public static final int hq_global_bg_night = 2131101975;
    /**
     * 2131101976 is 0x7f060918.
     */
    public static final int hq_list_divider = 2131101976;
    /**
     * 2131101981 is 0x7f06091d.
     */
    public static final int hq_toolbar_bottom_line = 2131101981;
    /**
     * 2131101982 is 0x7f06091e; node_1 to node_7 rise by one each, ending at 2131101988.
     */
    public static final int hs_hot_bk_node_1 = 2131101982;
    public static final int hs_hot_bk_node_2 = 2131101983;
    public static final int hs_hot_bk_node_3 = 2131101984;
    public static final int hs_hot_bk_node_4 = 2131101985;
    public static final int hs_hot_bk_node_5 = 2131101986;
    public static final int hs_hot_bk_node_6 = 2131101987;
    public static final int hs_hot_bk_node_7 = 2131101988;
    /**
     * 2131101989 is 0x7f060925.
     */
    public static final int hsgt_cj_font_color = 2131101989;
    public static final int hsgt_detail_font_color = 2131101990;
    public static final int hsgt_introduction_bg_color = 2131101991;
    public static final int hsgt_introduction_bg_color_night = 2131101992;
    /**
     * 2131101993 is 0x7f060929; the next field switches back to hex at 0x7f06092a, one higher.
     */
    public static final int hsgt_introduction_button_bg = 2131101993;

// Holds color resource identifiers.
    public static final int hsgt_introduction_font_color = 0x7f06092a;

    /**
     * 0x7f06092b is 2131101995.
     */
    public static final int hsgt_introduction_font_color_night = 0x7f06092b;

    /**
     * 0x7f06092c is 2131101996.
     */
    public static final int hsgt_tip_bg_color = 0x7f06092c;

    public static final int hsgt_tip_bg_color_night = 0x7f06092d;

    public static final int hsgt_tip_font_color = 0x7f06092e;

    public static final int hsgt_tip_font_color_night = 0x7f06092f;

    /**
     * 0x7f060931 is 2131102001.
     */
    public static final int hwpush_bgcolor = 0x7f060931;

    /**
     * 0x7f060932 is 2131102002; hwpush_black_color at 0x933 is a separate name.
     */
    public static final int hwpush_black = 0x7f060932;

    public static final int hwpush_black_color = 0x7f060933;

    public static final int hwpush_bt_txt_nor = 0x7f060934;

    public static final int hwpush_select_color = 0x7f060935;

    public static final int hwpush_text_color_history_url = 0x7f060936;

    public static final int hwpush_text_color_snapshot_title = 0x7f060937;

    /**
     * 0x7f060938 is 2131102008.
     */
    public static final int hwpush_white = 0x7f060938;

    /**
     * 0x7f0609cd is 2131102157, 149 above hwpush_white.
     */
    public static final int hx_dialog_bg = 0x7f0609cd;

    public static final int hx_dialog_bg_night = 0x7f0609ce;

    /**
     * 0x7f0609d0 is 2131102160; the mixed-case extraInfo is part of the identifier.
     */
    public static final int hx_robot_extraInfo_splite = 0x7f0609d0;

    public static final int hx_robot_extraInfo_splite_night = 0x7f0609d1;

    /**
     * 0x7f0609d2 is 2131102162.
     */
    public static final int hx_robot_transparent = 0x7f0609d2;

    /**
     * 0x7f0609ef is 2131102191; the eight image_color names take 0x9ef to 0x9f6.
     */
    public static final int image_color_accent = 0x7f0609ef;

    public static final int image_color_black = 0x7f0609f0;

    public static final int image_color_blue = 0x7f0609f1;

    public static final int image_color_cyan = 0x7f0609f2;

    public static final int image_color_primary = 0x7f0609f3;

    public static final int image_color_red = 0x7f0609f4;

    public static final int image_color_white = 0x7f0609f5;

    /**
     * 0x7f0609f6 is 2131102198.
     */
    public static final int image_color_yellow = 0x7f0609f6;

    /**
     * 0x7f0609f9 is 2131102201.
     */
    public static final int important_news_ad_toast_back_color = 0x7f0609f9;

    public static final int important_news_comment_color = 0x7f0609fa;

    public static final int important_news_comment_color_night = 0x7f0609fb;

    public static final int important_news_divider_color = 0x7f0609fc;

    public static final int important_news_divider_color_night = 0x7f0609fd;

    /**
     * 0x7f0609fe is 2131102206.
     */
    public static final int important_news_focus_title_background_color = 0x7f0609fe;

    public static final int important_news_item_default_image_back_color = 0x7f0609ff;

    /**
     * 0x7f060a00 is 2131102208.
     */
    public static final int important_news_item_default_image_back_color_night = 0x7f060a00;

    /**
     * 0x7f060a01 is 2131102209.
     */
    public static final int important_news_tags_blue_color = 0x7f060a01;

    public static final int important_news_tags_blue_color_night = 0x7f060a02;

    public static final int important_news_tags_gray_color = 0x7f060a03;

    public static final int important_news_tags_gray_color_night = 0x7f060a04;

    public static final int important_news_tags_orange_color = 0x7f060a05;

    public static final int important_news_tags_orange_color_night = 0x7f060a06;

    public static final int important_news_tags_red_color = 0x7f060a07;

    public static final int important_news_tags_red_color_night = 0x7f060a08;

    /**
     * 0x7f060a09 is 2131102217.
     */
    public static final int important_news_title_read_color = 0x7f060a09;

    public static final int important_news_title_read_color_night = 0x7f060a0a;

    public static final int important_news_title_unread_color = 0x7f060a0b;

    public static final int important_news_title_unread_color_night = 0x7f060a0c;

    /**
     * 0x7f060a0d is 2131102221.
     */
    public static final int index_bg = 0x7f060a0d;

    public static final int index_component_chart_xaxis_label = 0x7f060a0e;

    public static final int index_component_chart_xaxis_label_night = 0x7f060a0f;

    public static final int index_component_history_highlight = 0x7f060a10;

    /**
     * 0x7f060a11 is 2131102225; the name ends in _nhgit rather than _night, so it has to be
     * written with that exact spelling.
     */
    public static final int index_component_history_highlight_nhgit = 0x7f060a11;

    /**
     * 0x7f060a12 is 2131102226.
     */
    public static final int index_view_add_stock = 0x7f060a12;

    public static final int index_view_stroke_color = 0x7f060a13;

    public static final int index_view_stroke_color_night = 0x7f060a14;

    /**
     * 0x7f060a19 is 2131102233.
     */
    public static final int indicator_normal_color = 0x7f060a19;

    public static final int indicator_select_color = 0x7f060a1a;

    /**
     * A blank final that the static block sets to 2131102236, which is 0x7f060a1c, one below its
     * _night at 0x7f060a1d.
     */
    public static final int indicator_white_bg;

    public static final int indicator_white_bg_night = 0x7f060a1d;

    /**
     * 0x7f060a1e is 2131102238.
     */
    public static final int indigo_5856D6 = 0x7f060a1e;

    public static final int indigo_5856D6_night = 0x7f060a1f;

    /**
     * 0x7f060a20 is 2131102240.
     */
    public static final int individual_progress_bg = 0x7f060a20;

    public static final int individual_progress_bg_night = 0x7f060a21;

    public static final int individual_progress_draw = 0x7f060a22;

    public static final int individual_progress_draw_night = 0x7f060a23;

    /**
     * 0x7f060a32 is 2131102258.
     */
    public static final int inform_bg = 0x7f060a32;

    public static final int inform_bg_night = 0x7f060a33;

    public static final int inform_mask_bg = 0x7f060a34;

    public static final int inform_mask_bg_night = 0x7f060a35;

    public static final int inform_textcolor = 0x7f060a36;

    public static final int inform_textcolor_night = 0x7f060a37;

    /**
     * 0x7f060a38 is 2131102264.
     */
    public static final int inner_app_push_background = 0x7f060a38;

    public static final int inner_app_push_background_night = 0x7f060a39;

    /**
     * 0x7f060a3a is 2131102266.
     */
    public static final int input_hit_key_mode = 0x7f060a3a;

    public static final int input_key_bg_color = 0x7f060a3b;

    public static final int input_key_bg_color_night = 0x7f060a3c;

    /**
     * 0x7f060a3d is 2131102269.
     */
    public static final int input_key_bg_press = 0x7f060a3d;

    public static final int input_key_bg_press_night = 0x7f060a3e;

    public static final int input_key_bg_up = 0x7f060a3f;

    public static final int input_key_bg_up_night = 0x7f060a40;

    public static final int input_key_label_color = 0x7f060a41;

    public static final int input_key_label_color_night = 0x7f060a42;

    /**
     * 0x7f060a43 is 2131102275.
     */
    public static final int input_key_preview_border = 0x7f060a43;

    /**
     * 0x7f060a44 is 2131102276.
     */
    public static final int input_warnings = 0x7f060a44;

    /**
     * 0x7f060a45 is 2131102277.
     */
    public static final int item_background = 0x7f060a45;

    public static final int item_background_night = 0x7f060a46;

    public static final int item_background_selected = 0x7f060a47;

    public static final int item_background_selected_night = 0x7f060a48;

    /**
     * 0x7f060a49 is 2131102281.
     */
    public static final int item_bg = 0x7f060a49;

    public static final int item_bg_night = 0x7f060a4a;

    /**
     * 0x7f060a4b is 2131102283; its _night is at 0xa4e, three higher, past the item_click_bg pair.
     */
    public static final int item_click = 0x7f060a4b;

    public static final int item_click_bg = 0x7f060a4c;

    public static final int item_click_bg_night = 0x7f060a4d;

    /**
     * 0x7f060a4e is 2131102286.
     */
    public static final int item_click_night = 0x7f060a4e;

    /**
     * 0x7f060a4f is 2131102287.
     */
    public static final int jeton_button_background_color = 0x7f060a4f;

    /**
     * 0x7f060a52 is 2131102290.
     */
    public static final int jeton_divider_line = 0x7f060a52;

    public static final int jeton_divider_line_night = 0x7f060a53;

    public static final int jeton_stroke_gray = 0x7f060a5d;

    public static final int jeton_stroke_gray_night = 0x7f060a5e;

    public static final int jeton_tabbar_background = 0x7f060a5f;

    public static final int jeton_tabbar_background_night = 0x7f060a60;

    public static final int jeton_tabbar_textColor = 0x7f060a61;

    public static final int jeton_tabbar_textColor_night = 0x7f060a62;

    /**
     * 0x7f060a63 is 2131102307; its _night is at 0xa66, three higher, past the _70 pair.
     */
    public static final int jeton_text_color_black = 0x7f060a63;

    public static final int jeton_text_color_black_70 = 0x7f060a64;

    public static final int jeton_text_color_black_70_night = 0x7f060a65;

    /**
     * 0x7f060a66 is 2131102310.
     */
    public static final int jeton_text_color_black_night = 0x7f060a66;

    /**
     * 0x7f060a6c is 2131102316.
     */
    public static final int jeton_text_color_red = 0x7f060a6c;

    public static final int jeton_text_color_red_night = 0x7f060a6d;

    /**
     * 0x7f060a70 is 2131102320; the spelling yeloow is part of the identifier.
     */
    public static final int jeton_text_color_yeloow = 0x7f060a70;

    public static final int jeton_text_color_yeloow_night = 0x7f060a71;

    /**
     * 0x7f060a73 is 2131102323.
     */
    public static final int jetonline_blue = 0x7f060a73;

    public static final int jetonline_blue_night = 0x7f060a74;

    public static final int jetonline_red = 0x7f060a75;

    public static final int jetonline_red_night = 0x7f060a76;

    public static final int jetonline_yellow = 0x7f060a77;

    public static final int jetonline_yellow_night = 0x7f060a78;

    /**
     * 0x7f060a79 is 2131102329.
     */
    public static final int jiaodian_title_color = 0x7f060a79;

    public static final int jiaodian_title_color_night = 0x7f060a7a;

    /**
     * 0x7f060a7b is 2131102331.
     */
    public static final int jiaoyi_global_bg = 0x7f060a7b;

    public static final int jiaoyi_global_bg_night = 0x7f060a7c;

    public static final int jiaoyi_jiner_tip = 0x7f060a7d;

    /**
     * 0x7f060a7e is 2131102334.
     */
    public static final int jijin_red_ef6356 = 0x7f060a7e;

    /**
     * 0x7f060a7f is 2131102335.
     */
    public static final int jqc_capital_color = 0x7f060a7f;

    public static final int jqc_capital_color_night = 0x7f060a80;

    public static final int jqc_shaow_color = 0x7f060a81;

    public static final int jqc_shaow_color_night = 0x7f060a82;

    /**
     * 0x7f060a83 is 2131102339.
     */
    public static final int kaiping_bg_color = 0x7f060a83;

    public static final int key_color_bg = 0x7f060a84;

    public static final int key_color_bg_night = 0x7f060a85;

    public static final int key_deviderline_color = 0x7f060a86;

    public static final int key_deviderline_color_night = 0x7f060a87;

    /**
     * 0x7f060a88 is 2131102344.
     */
    public static final int keyboard_bg = 0x7f060a88;

    public static final int keyboard_bg_pressed = 0x7f060a89;

    public static final int keyboard_right_key_bg = 0x7f060a8a;

    /**
     * 0x7f060a8b is 2131102347.
     */
    public static final int kline_down = 0x7f060a8b;

    public static final int kline_down_night = 0x7f060a8c;

    public static final int kline_feedback_bg = 0x7f060a8d;

    public static final int kline_feedback_bg_night = 0x7f060a8e;

    public static final int kline_feedback_tip_linkcolor = 0x7f060a8f;

    public static final int kline_feedback_tip_linkcolor_night = 0x7f060a90;

    public static final int kline_feedback_tip_textcolor = 0x7f060a91;

    public static final int kline_feedback_tip_textcolor_night = 0x7f060a92;

    /**
     * 0x7f060a93 is 2131102355.
     */
    public static final int kline_label_backgroud = 0x7f060a93;

    public static final int kline_label_backgroud_night = 0x7f060a94;

    public static final int kline_label_backgroud_notransparent = 0x7f060a95;

    public static final int kline_label_backgroud_notransparent_night = 0x7f060a96;

    /**
     * 0x7f060a97 is 2131102359.
     */
    public static final int kline_period_item_selected_backgroud = 0x7f060a97;

    /**
     * 0x7f060a9a is 2131102362.
     */
    public static final int kline_select_pink_DF295F = 0x7f060a9a;

    public static final int kline_select_pink_DF295F_night = 0x7f060a9b;

    public static final int kline_shadow_color = 0x7f060a9c;

    public static final int kline_shadow_color_night = 0x7f060a9d;

    public static final int kline_time_bg = 0x7f060a9e;

    public static final int kline_time_bg_night = 0x7f060a9f;

    public static final int kline_to_curve = 0x7f060aa0;

    public static final int kline_to_curve_night = 0x7f060aa1;

    /**
     * 0x7f060aa2 is 2131102370.
     */
    public static final int kline_toolbar_backgroud = 0x7f060aa2;

    public static final int kline_toolbar_bottom = 0x7f060aa3;

    public static final int kline_toolbar_detail_font = 0x7f060aa4;

    public static final int kline_toolbar_detail_partline = 0x7f060aa5;

    public static final int kline_toolbar_font = 0x7f060aa6;

    /**
     * 0x7f060aa9 is 2131102377.
     */
    public static final int kline_toolbar_item_backgroud = 0x7f060aa9;

    public static final int kline_toolbar_item_backgroud_click = 0x7f060aaa;

    /**
     * 0x7f060aad is 2131102381.
     */
    public static final int kline_toolbar_setting_cfqunclick = 0x7f060aad;

    public static final int kline_toolbar_setting_color = 0x7f060aae;

    /**
     * 0x7f060ab7 is 2131102391.
     */
    public static final int kzz_ld_bg = 0x7f060ab7;

    public static final int kzz_ld_bg_night = 0x7f060ab8;

    /**
     * 0x7f060ab9 is 2131102393.
     */
    public static final int label_divide_color = 0x7f060ab9;

    public static final int label_divide_color_night = 0x7f060aba;

    public static final int label_more_color = 0x7f060abb;

    public static final int label_more_color_night = 0x7f060abc;

    /**
     * 0x7f060abd is 2131102397.
     */
    public static final int label_stroke_normal = 0x7f060abd;

    public static final int label_szjs_color = 0x7f060abe;

    public static final int label_szjs_color_night = 0x7f060abf;

    public static final int label_zstipcolor = 0x7f060ac0;

    public static final int label_zstipcolor_night = 0x7f060ac1;

    /**
     * 0x7f060ac2 is 2131102402.
     */
    public static final int land_curve_bg = 0x7f060ac2;

    public static final int land_curve_bg_night = 0x7f060ac3;

    public static final int land_curve_hightlight_text_color = 0x7f060ac4;

    public static final int land_curve_hightlight_text_color_night = 0x7f060ac5;

    public static final int land_curve_item_divider_color = 0x7f060ac6;

    public static final int land_curve_item_divider_color_night = 0x7f060ac7;

    public static final int land_curve_minutesk_item_text_color = 0x7f060ac8;

    public static final int land_curve_minutesk_item_text_color_night = 0x7f060ac9;

    public static final int land_curve_normal_text_color = 0x7f060aca;

    public static final int land_curve_normal_text_color_night = 0x7f060acb;

    public static final int land_curve_stock_name_color = 0x7f060acc;

    public static final int land_curve_stock_name_color_night = 0x7f060acd;

    public static final int land_curve_tab_text_color = 0x7f060ace;

    public static final int land_curve_tab_text_color_night = 0x7f060acf;

    public static final int land_curve_tabbar_bg = 0x7f060ad0;

    public static final int land_curve_tabbar_bg_night = 0x7f060ad1;

    /**
     * 0x7f060ad2 is 2131102418.
     */
    public static final int land_stock_list_selected = 0x7f060ad2;

    public static final int land_stock_list_selected_night = 0x7f060ad3;

    /**
     * 0x7f060ad4 is 2131102420.
     */
    public static final int letter_index_color = 0x7f060ad4;

    public static final int letter_index_color_night = 0x7f060ad5;

    /**
     * 0x7f060ad6 is 2131102422.
     */
    public static final int level2_ad_bg = 0x7f060ad6;

    public static final int level2_ad_bg_night = 0x7f060ad7;

    public static final int level2_mingxi_item_selected_color = 0x7f060ad8;

    public static final int level2_mingxi_item_selected_color_night = 0x7f060ad9;

    /**
     * 0x7f060ada is 2131102426.
     */
    public static final int lgt_bottom_bg_color = 0x7f060ada;

    public static final int lgt_bottom_bg_color_night = 0x7f060adb;

    public static final int lgt_bottom_refresh_text_color = 0x7f060adc;

    public static final int lgt_bottom_refresh_text_color_night = 0x7f060add;

    public static final int lgt_bottom_send_text_color = 0x7f060ade;

    public static final int lgt_bottom_send_text_color_night = 0x7f060adf;

    public static final int lgt_bottom_view_background_color = 0x7f060ae0;

    public static final int lgt_bottom_view_background_color_night = 0x7f060ae1;

    public static final int lgt_comment_background_color = 0x7f060ae2;

    public static final int lgt_comment_background_color_night = 0x7f060ae3;

    public static final int lgt_comment_color = 0x7f060ae4;

    public static final int lgt_comment_color_night = 0x7f060ae5;

    /**
     * 0x7f060ae6 is 2131102438.
     */
    public static final int lgt_comment_send_layout_bg_color = 0x7f060ae6;

    /**
     * 0x7f060ae7 is 2131102439; its _night is at 0xaea, three higher, past the _new pair.
     */
    public static final int lgt_content_color = 0x7f060ae7;

    public static final int lgt_content_color_new = 0x7f060ae8;

    public static final int lgt_content_color_new_night = 0x7f060ae9;

    /**
     * 0x7f060aea is 2131102442.
     */
    public static final int lgt_content_color_night = 0x7f060aea;

    public static final int lgt_from_color = 0x7f060aeb;

    public static final int lgt_from_color_night = 0x7f060aec;

    /**
     * 0x7f060aed is 2131102445; its _night is at 0xaf0, three higher.
     */
    public static final int lgt_list_divider = 0x7f060aed;

    public static final int lgt_list_divider_color_new = 0x7f060aee;

    public static final int lgt_list_divider_color_new_night = 0x7f060aef;

    public static final int lgt_list_divider_night = 0x7f060af0;

    public static final int lgt_name_color = 0x7f060af1;

    public static final int lgt_name_color_night = 0x7f060af2;

    public static final int lgt_open_or_close_text_color = 0x7f060af3;

    public static final int lgt_open_or_close_text_color_night = 0x7f060af4;

    public static final int lgt_post_close_color = 0x7f060af5;

    public static final int lgt_post_close_color_night = 0x7f060af6;

    public static final int lgt_post_poup_bg_color = 0x7f060af7;

    public static final int lgt_post_poup_bg_color_night = 0x7f060af8;

    public static final int lgt_post_poup_divider_color = 0x7f060af9;

    public static final int lgt_post_poup_divider_color_night = 0x7f060afa;

    public static final int lgt_post_poup_edit_bg_color = 0x7f060afb;

    public static final int lgt_post_poup_edit_bg_color_night = 0x7f060afc;

    public static final int lgt_post_poup_header_color = 0x7f060afd;

    public static final int lgt_post_poup_header_color_night = 0x7f060afe;

    public static final int lgt_post_poup_title_text_color = 0x7f060aff;

    public static final int lgt_post_poup_title_text_color_night = 0x7f060b00;

    /**
     * 0x7f060b01 is 2131102465.
     */
    public static final int lgt_post_refresh_color = 0x7f060b01;

    public static final int lgt_post_send_content_color = 0x7f060b02;

    public static final int lgt_post_send_content_color_night = 0x7f060b03;

    public static final int lgt_post_send_default_color = 0x7f060b04;

    public static final int lgt_post_send_default_color_night = 0x7f060b05;

    /**
     * 0x7f060b06 is 2131102470.
     */
    public static final int lgt_post_send_layout_bg_color = 0x7f060b06;

    /**
     * 0x7f060b07 is 2131102471.
     */
    public static final int lgt_refresh_info_bg_color = 0x7f060b07;

    public static final int lgt_send_notext_color = 0x7f060b08;

    public static final int lgt_send_notext_color_night = 0x7f060b09;

    public static final int lgt_send_text_color = 0x7f060b0a;

    public static final int lgt_send_text_color_night = 0x7f060b0b;

    /**
     * 0x7f060b0c is 2131102476.
     */
    public static final int lgt_split_color = 0x7f060b0c;

    public static final int lgt_split_color_night = 0x7f060b0d;

    /**
     * 0x7f060b0e is 2131102478.
     */
    public static final int lh_0d3271ff = 0x7f060b0e;

    public static final int lh_0d3271ff_night = 0x7f060b0f;

    /**
     * 0x7f060b12 is 2131102482; its _night is at 0xb15, three higher, past lh_165dff_alpha.
     */
    public static final int lh_165dff = 0x7f060b12;

    /**
     * 0x7f060b13 is 2131102483.
     */
    public static final int lh_165dff_alpha = 0x7f060b13;

    /**
     * 0x7f060b15 is 2131102485.
     */
    public static final int lh_165dff_night = 0x7f060b15;

    /**
     * 0x7f060b16 is 2131102486; the stem here has three f's, unlike lh_165dff_alpha, and must be
     * written that way.
     */
    public static final int lh_165dfff_alpha_night = 0x7f060b16;

    /**
     * 0x7f060b17 is 2131102487.
     */
    public static final int lh_1946B700 = 0x7f060b17;

    public static final int lh_1946B700_night = 0x7f060b18;

    /**
     * 0x7f060b1d is 2131102493.
     */
    public static final int lh_19e1ffc7 = 0x7f060b1d;

    public static final int lh_19e1ffc7_night = 0x7f060b1e;

    /**
     * 0x7f060b1f is 2131102495.
     */
    public static final int lh_1B2E63 = 0x7f060b1f;

    public static final int lh_1B2E63_night = 0x7f060b20;

    /**
     * 0x7f060b21 is 2131102497.
     */
    public static final int lh_1E_29B393 = 0x7f060b21;

    public static final int lh_1E_29B393_night = 0x7f060b22;

    public static final int lh_1E_2DD0D0 = 0x7f060b23;

    public static final int lh_1E_2DD0D0_night = 0x7f060b24;

    public static final int lh_1E_E9528F = 0x7f060b25;

    public static final int lh_1E_E9528F_night = 0x7f060b26;

    public static final int lh_1E_ED4949 = 0x7f060b27;

    public static final int lh_1E_ED4949_night = 0x7f060b28;

    /**
     * 0x7f060b29 is 2131102505.
     */
    public static final int lh_1cb1ff = 0x7f060b29;

    public static final int lh_1cb1ff_night = 0x7f060b2a;

    /**
     * 0x7f060b2d is 2131102509.
     */
    public static final int lh_666666 = 0x7f060b2d;

    public static final int lh_666666_night = 0x7f060b2e;

    /**
     * 0x7f060b2f is 2131102511.
     */
    public static final int lh_80165dff = 0x7f060b2f;

    public static final int lh_80165dff_night = 0x7f060b30;

    public static final int lh_999999 = 0x7f060b31;

    public static final int lh_999999_night = 0x7f060b32;

    /**
     * 0x7f060b33 is 2131102515.
     */
    public static final int lh_E3ECFF = 0x7f060b33;

    public static final int lh_E3ECFF_night = 0x7f060b34;

    public static final int lh_F1F1F1 = 0x7f060b35;

    public static final int lh_F1F1F1_night = 0x7f060b36;

    /**
     * 0x7f060b37 is 2131102519; its _night is at 0xb3a, three higher, past the cypto pair.
     */
    public static final int lh_ask_bg = 0x7f060b37;

    public static final int lh_ask_bg_cypto = 0x7f060b38;

    public static final int lh_ask_bg_cypto_night = 0x7f060b39;

    /**
     * 0x7f060b3a is 2131102522.
     */
    public static final int lh_ask_bg_night = 0x7f060b3a;

    /**
     * 0x7f060b3e is 2131102526.
     */
    public static final int lh_bg_weituo_line_buy = 0x7f060b3e;

    public static final int lh_bg_weituo_line_buy_night = 0x7f060b3f;

    public static final int lh_bg_weituo_line_sell = 0x7f060b40;

    public static final int lh_bg_weituo_line_sell_night = 0x7f060b41;

    /**
     * 0x7f060b42 is 2131102530.
     */
    public static final int lh_bid_bg = 0x7f060b42;

    public static final int lh_bid_bg_cypto = 0x7f060b43;

    public static final int lh_bid_bg_cypto_night = 0x7f060b44;

    public static final int lh_bid_bg_night = 0x7f060b45;

    /**
     * 0x7f060b46 is 2131102534.
     */
    public static final int lh_black_343434 = 0x7f060b46;

    public static final int lh_black_343434_night = 0x7f060b47;

    /**
     * 0x7f060b48 is 2131102536; lh_blue_night is at 0xb5e, 22 higher, because every lh_blue_
     * suffix sorts between.
     */
    public static final int lh_blue = 0x7f060b48;

    public static final int lh_blue_0084FF = 0x7f060b49;

    public static final int lh_blue_0084FF_night = 0x7f060b4a;

    /**
     * 0x7f060b4b is 2131102539.
     */
    public static final int lh_blue_0F004DFF = 0x7f060b4b;

    public static final int lh_blue_0F004DFF_night = 0x7f060b4c;

    public static final int lh_blue_165DFF = 0x7f060b4d;

    public static final int lh_blue_165DFF_night = 0x7f060b4e;

    /**
     * 0x7f060b4f is 2131102543.
     */
    public static final int lh_blue_165DFF_transparent = 0x7f060b4f;

    public static final int lh_blue_165DFF_transparent_night = 0x7f060b50;

    public static final int lh_blue_165DFF_white = 0x7f060b51;

    public static final int lh_blue_165DFF_white_night = 0x7f060b52;

    public static final int lh_blue_1C2343 = 0x7f060b53;

    public static final int lh_blue_1C2343_night = 0x7f060b54;

    /**
     * 0x7f060b55 is 2131102549.
     */
    public static final int lh_blue_1F90FF = 0x7f060b55;

    public static final int lh_blue_B3165DFF = 0x7f060b56;

    public static final int lh_blue_B3165DFF_night = 0x7f060b57;

    /**
     * 0x7f060b58 is 2131102552.
     */
    public static final int lh_blue_btn_clickable = 0x7f060b58;

    public static final int lh_blue_btn_clickable_night = 0x7f060b59;

    public static final int lh_blue_btn_unclickable = 0x7f060b5a;

    public static final int lh_blue_btn_unclickable_night = 0x7f060b5b;

    public static final int lh_blue_default = 0x7f060b5c;

    public static final int lh_blue_default_night = 0x7f060b5d;

    /**
     * 0x7f060b5e is 2131102558.
     */
    public static final int lh_blue_night = 0x7f060b5e;

    /**
     * 0x7f060b62 is 2131102562.
     */
    public static final int lh_blue_tv_165DFF = 0x7f060b62;

    public static final int lh_blue_tv_165DFF_night = 0x7f060b63;

    /**
     * 0x7f060b64 is 2131102564.
     */
    public static final int lh_btn_close_color = 0x7f060b64;

    public static final int lh_btn_close_color_night = 0x7f060b65;

    public static final int lh_btn_color = 0x7f060b66;

    public static final int lh_btn_color_night = 0x7f060b67;

    /**
     * 0x7f060b68 is 2131102568.
     */
    public static final int lh_campaign_798392 = 0x7f060b68;

    public static final int lh_campaign_798392_night = 0x7f060b69;

    public static final int lh_campaign_9FA8B4 = 0x7f060b6a;

    public static final int lh_campaign_9FA8B4_night = 0x7f060b6b;

    /**
     * 0x7f060b6c is 2131102572.
     */
    public static final int lh_card_bg = 0x7f060b6c;

    public static final int lh_card_bg_night = 0x7f060b6d;

    /**
     * 0x7f060b6e is 2131102574; lh_color_0_night is at 0xb75, seven higher.
     */
    public static final int lh_color_0 = 0x7f060b6e;

    public static final int lh_color_002986 = 0x7f060b6f;

    public static final int lh_color_002986_night = 0x7f060b70;

    public static final int lh_color_0034AA = 0x7f060b71;

    public static final int lh_color_0034AA_night = 0x7f060b72;

    public static final int lh_color_0041D6 = 0x7f060b73;

    public static final int lh_color_0041D6_night = 0x7f060b74;

    /**
     * 0x7f060b75 is 2131102581.
     */
    public static final int lh_color_0_night = 0x7f060b75;

    /**
     * 0x7f060b76 is 2131102582.
     */
    public static final int lh_color_0b8b6d = 0x7f060b76;

    public static final int lh_color_0b8b6d_night = 0x7f060b77;

    /**
     * 0x7f060b7c is 2131102588; lh_color_165dff at 0xb7e differs only by case and is a separate
     * name.
     */
    public static final int lh_color_165DFF = 0x7f060b7c;

    public static final int lh_color_165DFF_night = 0x7f060b7d;

    /**
     * 0x7f060b7e is 2131102590.
     */
    public static final int lh_color_165dff = 0x7f060b7e;

    public static final int lh_color_165dff_night = 0x7f060b7f;

    /**
     * 0x7f060b84 is 2131102596.
     */
    public static final int lh_color_1E165dff = 0x7f060b84;

    public static final int lh_color_1E165dff_night = 0x7f060b85;

    public static final int lh_color_1a1a1a = 0x7f060b86;

    public static final int lh_color_1a1a1a_night = 0x7f060b87;

    /**
     * 0x7f060b89 is 2131102601.
     */
    public static final int lh_color_264AA1_night = 0x7f060b89;

    public static final int lh_color_29b393 = 0x7f060b8a;

    public static final int lh_color_29b393_night = 0x7f060b8b;

    /**
     * 0x7f060b8d is 2131102605.
     */
    public static final int lh_color_3975FF = 0x7f060b8d;

    public static final int lh_color_3975FF_night = 0x7f060b8e;

    public static final int lh_color_3fd1af = 0x7f060b90;

    public static final int lh_color_3fd1af_night = 0x7f060b91;

    /**
     * 0x7f060b97 is 2131102615.
     */
    public static final int lh_color_5B8DFF = 0x7f060b97;

    public static final int lh_color_5B8DFF_night = 0x7f060b98;

    public static final int lh_color_798392 = 0x7f060b99;

    public static final int lh_color_798392_night = 0x7f060b9a;

    public static final int lh_color_7FA6FF = 0x7f060b9b;

    public static final int lh_color_7FA6FF_night = 0x7f060b9c;

    public static final int lh_color_8AAEFF = 0x7f060b9d;

    public static final int lh_color_8AAEFF_night = 0x7f060b9e;

    public static final int lh_color_919aa6 = 0x7f060b9f;

    public static final int lh_color_919aa6_night = 0x7f060ba0;

    /**
     * 0x7f060bab is 2131102635.
     */
    public static final int lh_color_assist_99A0AD = 0x7f060bab;

    public static final int lh_color_assist_99A0AD_night = 0x7f060bac;

    /**
     * 0x7f060bad is 2131102637; its name differs from the 99A0AD name above by one character.
     */
    public static final int lh_color_assist_99A1AD = 0x7f060bad;

    public static final int lh_color_assist_99A1AD_night = 0x7f060bae;

    public static final int lh_color_assist_C5CCD6 = 0x7f060baf;

    public static final int lh_color_assist_C5CCD6_night = 0x7f060bb0;

    public static final int lh_color_assist_DFDFDF = 0x7f060bb1;

    public static final int lh_color_assist_DFDFDF_night = 0x7f060bb2;

    /**
     * 0x7f060bb4 is 2131102644.
     */
    public static final int lh_color_bg_gray = 0x7f060bb4;

    public static final int lh_color_bg_gray_night = 0x7f060bb5;

    public static final int lh_color_bg_gray_transaction = 0x7f060bb6;

    public static final int lh_color_bg_gray_transaction_night = 0x7f060bb7;

    /**
     * 0x7f060bba is 2131102650; lh_color_bg_white_night is at 0xbc5, eleven higher.
     */
    public static final int lh_color_bg_white = 0x7f060bba;

    public static final int lh_color_bg_white_blue = 0x7f060bbd;

    public static final int lh_color_bg_white_blue_night = 0x7f060bbe;

    /**
     * 0x7f060bc1 is 2131102657.
     */
    public static final int lh_color_bg_white_new = 0x7f060bc1;

    /**
     * 0x7f060bc2 is 2131102658.
     */
    public static final int lh_color_bg_white_new_b3 = 0x7f060bc2;

    public static final int lh_color_bg_white_new_b3_night = 0x7f060bc3;

    public static final int lh_color_bg_white_new_night = 0x7f060bc4;

    /**
     * 0x7f060bc5 is 2131102661.
     */
    public static final int lh_color_bg_white_night = 0x7f060bc5;

    public static final int lh_color_bg_white_share = 0x7f060bc6;

    public static final int lh_color_bg_white_share_night = 0x7f060bc7;

    /**
     * 0x7f060bc8 is 2131102664.
     */
    public static final int lh_color_bottom_cut_line = 0x7f060bc8;

    public static final int lh_color_bottom_cut_line_night = 0x7f060bc9;

    /**
     * 0x7f060bcc is 2131102668.
     */
    public static final int lh_color_card_bg = 0x7f060bcc;

    public static final int lh_color_card_bg_night = 0x7f060bcd;

    /**
     * 0x7f060bce is 2131102670.
     */
    public static final int lh_color_cut_line_weituohome = 0x7f060bce;

    public static final int lh_color_cut_line_weituohome_night = 0x7f060bcf;

    /**
     * 0x7f060bd0 is 2131102672; the _night on the next field is written in decimal as 2131102673.
     */
    public static final int lh_color_d02121 = 0x7f060bd0;

// Resource ID constants for colors, mostly light and night theme variants.
    public static final int lh_color_d02121_night = 2131102673;

    /**
     * 2131102678 is 0x7f060bd6.
     */
    public static final int lh_color_daylight_line = 2131102678;

    public static final int lh_color_daylight_line_night = 2131102679;

    /**
     * 2131102680 is 0x7f060bd8.
     */
    public static final int lh_color_dbdee4 = 2131102680;

    public static final int lh_color_dbdee4_night = 2131102681;

    /**
     * 2131102682 is 0x7f060bda.
     */
    public static final int lh_color_deep_cut_line = 2131102682;

    public static final int lh_color_deep_cut_line_night = 2131102683;

    /**
     * 2131102684 is 0x7f060bdc.
     */
    public static final int lh_color_ed4949 = 2131102684;

    public static final int lh_color_ed4949_night = 2131102685;

    /**
     * 2131102686 is 0x7f060bde.
     */
    public static final int lh_color_f5f5f5 = 2131102686;

    public static final int lh_color_f5f5f5_night = 2131102687;

    public static final int lh_color_f78383 = 2131102688;

    public static final int lh_color_f78383_night = 2131102689;

    public static final int lh_color_f8f8f8 = 2131102690;

    public static final int lh_color_f8f8f8_night = 2131102691;

    public static final int lh_color_ff9818 = 2131102692;

    public static final int lh_color_ff9818_night = 2131102693;

    /**
     * 2131102694 is 0x7f060be6.
     */
    public static final int lh_color_flash_bg = 2131102694;

    public static final int lh_color_flash_bg_night = 2131102695;

    public static final int lh_color_gray_deep_cut_line = 2131102696;

    public static final int lh_color_gray_deep_cut_line_night = 2131102697;

    /**
     * 2131102698 is 0x7f060bea; the green_40, 55, 70 and 85 pairs take 2131102698 to 2131102705.
     */
    public static final int lh_color_green_40 = 2131102698;

    public static final int lh_color_green_40_night = 2131102699;

    public static final int lh_color_green_55 = 2131102700;

    public static final int lh_color_green_55_night = 2131102701;

    public static final int lh_color_green_70 = 2131102702;

    public static final int lh_color_green_70_night = 2131102703;

    public static final int lh_color_green_85 = 2131102704;

    public static final int lh_color_green_85_night = 2131102705;

    /**
     * 2131102708 is 0x7f060bf4.
     */
    public static final int lh_color_jcjqc_red = 2131102708;

    public static final int lh_color_jcjqc_red_night = 2131102709;

    public static final int lh_color_jcjqc_type_icon = 2131102710;

    public static final int lh_color_jcjqc_type_icon_night = 2131102711;

    public static final int lh_color_jcjqc_type_title = 2131102712;

    public static final int lh_color_jcjqc_type_title_night = 2131102713;

    /**
     * 2131102716 is 0x7f060bfc.
     */
    public static final int lh_color_order_9fa8b4 = 2131102716;

    public static final int lh_color_order_9fa8b4_night = 2131102717;

    public static final int lh_color_order_ff8518 = 2131102718;

    public static final int lh_color_order_ff8518_night = 2131102719;

    /**
     * 2131102720 is 0x7f060c00; the spelling spilt is part of the identifier.
     */
    public static final int lh_color_position_spilt_color = 2131102720;

    public static final int lh_color_position_spilt_color_night = 2131102721;

    /**
     * 2131102724 is 0x7f060c04.
     */
    public static final int lh_color_red_40 = 2131102724;

    public static final int lh_color_red_40_night = 2131102725;

    public static final int lh_color_red_55 = 2131102726;

    public static final int lh_color_red_55_night = 2131102727;

    public static final int lh_color_red_70 = 2131102728;

    public static final int lh_color_red_70_night = 2131102729;

    public static final int lh_color_red_85 = 2131102730;

    public static final int lh_color_red_85_night = 2131102731;

    /**
     * 2131102732 is 0x7f060c0c.
     */
    public static final int lh_color_spilt_d8d8d8 = 2131102732;

    public static final int lh_color_spilt_d8d8d8_night = 2131102733;

    public static final int lh_color_spilt_f7f8fb = 2131102734;

    public static final int lh_color_spilt_f7f8fb_night = 2131102735;

    /**
     * 2131102736 is 0x7f060c10.
     */
    public static final int lh_color_tab = 2131102736;

    public static final int lh_color_tab_night = 2131102737;

    /**
     * 2131102742 is 0x7f060c16; its _night is 2131102745, three higher, past the _default pair.
     */
    public static final int lh_color_title_rank1 = 2131102742;

    /**
     * 2131102743 is 0x7f060c17.
     */
    public static final int lh_color_title_rank1_default = 2131102743;

    public static final int lh_color_title_rank1_default_night = 2131102744;

    public static final int lh_color_title_rank1_night = 2131102745;

    /**
     * 2131102746 is 0x7f060c1a.
     */
    public static final int lh_color_title_rank2 = 2131102746;

    public static final int lh_color_title_rank2_night = 2131102747;

    public static final int lh_color_title_rank3 = 2131102748;

    public static final int lh_color_title_rank3_night = 2131102749;

    public static final int lh_color_title_rank4 = 2131102750;

    public static final int lh_color_title_rank4_night = 2131102751;

    public static final int lh_color_title_rank5 = 2131102752;

    public static final int lh_color_title_rank5_night = 2131102753;

    /**
     * 2131102758 is 0x7f060c26.
     */
    public static final int lh_color_toast_text = 2131102758;

    public static final int lh_color_toast_text_night = 2131102759;

    /**
     * 2131102760 is 0x7f060c28.
     */
    public static final int lh_color_trade_num = 2131102760;

    /**
     * 2131102765 is 0x7f060c2d.
     */
    public static final int lh_color_white_text = 2131102765;

    public static final int lh_color_white_text_default = 2131102766;

    public static final int lh_color_white_text_default_night = 2131102767;

    public static final int lh_color_white_text_night = 2131102768;

    /**
     * 2131102771 is 0x7f060c33.
     */
    public static final int lh_content_gray = 2131102771;

    public static final int lh_content_gray_night = 2131102772;

    /**
     * 2131102773 is 0x7f060c35.
     */
    public static final int lh_content_stroke = 2131102773;

    /**
     * 2131102774 is 0x7f060c36.
     */
    public static final int lh_cost_line_color = 2131102774;

    /**
     * 2131102775 is 0x7f060c37.
     */
    public static final int lh_dialog_bg = 2131102775;

    public static final int lh_dialog_bg_night = 2131102776;

    public static final int lh_divider = 2131102777;

    public static final int lh_divider_night = 2131102778;

    /**
     * 2131102779 is 0x7f060c3b.
     */
    public static final int lh_dp_color_green = 2131102779;

    public static final int lh_dp_color_green_night = 2131102780;

    /**
     * 2131102781 is 0x7f060c3d.
     */
    public static final int lh_e5e5e5 = 2131102781;

    public static final int lh_e5e5e5_night = 2131102782;

    /**
     * 2131102783 is 0x7f060c3f.
     */
    public static final int lh_eceef1_323232 = 2131102783;

    public static final int lh_eceef1_323232_night = 2131102784;

    /**
     * 2131102785 is 0x7f060c41.
     */
    public static final int lh_empty_C5CCD6 = 2131102785;

    public static final int lh_empty_C5CCD6_night = 2131102786;

    /**
     * 2131102789 is 0x7f060c45; its _night is 2131102792, three higher, past the _d6 pair.
     */
    public static final int lh_fenshi_breath = 2131102789;

    public static final int lh_fenshi_breath_d6 = 2131102790;

    public static final int lh_fenshi_breath_d6_night = 2131102791;

    /**
     * 2131102792 is 0x7f060c48.
     */
    public static final int lh_fenshi_breath_night = 2131102792;

    public static final int lh_fenshi_d4f0e9 = 2131102793;

    public static final int lh_fenshi_d4f0e9_night = 2131102794;

    public static final int lh_fenshi_fad4d4 = 2131102795;

    public static final int lh_fenshi_fad4d4_night = 2131102796;

    /**
     * 2131102799 is 0x7f060c4f.
     */
    public static final int lh_ff5918 = 2131102799;

    public static final int lh_ff5918_night = 2131102800;

    public static final int lh_ff6900 = 2131102801;

    public static final int lh_ff6900_night = 2131102802;

    /**
     * 2131102803 is 0x7f060c53.
     */
    public static final int lh_ff8401 = 2131102803;

    public static final int lh_ffba00 = 2131102804;

    public static final int lh_ffba00_night = 2131102805;

    public static final int lh_ffbc23 = 2131102806;

    public static final int lh_ffbc23_night = 2131102807;

    /**
     * 2131102815 is 0x7f060c5f; lh_gray_night is 2131102827, twelve higher.
     */
    public static final int lh_gray = 2131102815;

    public static final int lh_gray_9FA8B4 = 2131102816;

    public static final int lh_gray_9FA8B4_night = 2131102817;

    public static final int lh_gray_DFDFDF = 2131102818;

    public static final int lh_gray_DFDFDF_night = 2131102819;

    /**
     * 2131102820 is 0x7f060c64.
     */
    public static final int lh_gray_F8F8F8 = 2131102820;

    public static final int lh_gray_F8F8F8_night = 2131102821;

    /**
     * 2131102823 is 0x7f060c67.
     */
    public static final int lh_gray_blue_F7F8FB = 2131102823;

    public static final int lh_gray_blue_F7F8FB_night = 2131102824;

    /**
     * 2131102827 is 0x7f060c6b.
     */
    public static final int lh_gray_night = 2131102827;

    /**
     * 2131102828 is 0x7f060c6c; lh_green_night is 2131102837, nine higher.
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

    /**
     * 2131102837 is 0x7f060c75.
     */
    public static final int lh_green_night = 2131102837;

    public static final int lh_green_trans = 2131102838;

    public static final int lh_green_trans_night = 2131102839;

    /**
     * 2131102840 is 0x7f060c78.
     */
    public static final int lh_grey_29979797 = 2131102840;

    public static final int lh_grey_29979797_night = 2131102841;

    public static final int lh_grey_767680 = 2131102842;

    public static final int lh_grey_767680_night = 2131102843;

    /**
     * 2131102844 is 0x7f060c7c.
     */
    public static final int lh_heatmap_green1 = 2131102844;

    public static final int lh_heatmap_green1_night = 2131102845;

    public static final int lh_heatmap_green2 = 2131102846;

    public static final int lh_heatmap_green2_night = 2131102847;

    public static final int lh_heatmap_green3 = 2131102848;

    public static final int lh_heatmap_green3_night = 2131102849;

    /**
     * 2131102850 is 0x7f060c82.
     */
    public static final int lh_heatmap_green_selected = 2131102850;

    public static final int lh_heatmap_green_selected_night = 2131102851;

    /**
     * 2131102852 is 0x7f060c84.
     */
    public static final int lh_heatmap_red1 = 2131102852;

    public static final int lh_heatmap_red1_night = 2131102853;

    public static final int lh_heatmap_red2 = 2131102854;

    public static final int lh_heatmap_red2_night = 2131102855;

    public static final int lh_heatmap_red3 = 2131102856;

    public static final int lh_heatmap_red3_night = 2131102857;

    public static final int lh_heatmap_red_selected = 2131102858;

    public static final int lh_heatmap_red_selected_night = 2131102859;

    /**
     * 2131102860 is 0x7f060c8c.
     */
    public static final int lh_highlight_err = 2131102860;

    public static final int lh_highlight_err_night = 2131102861;

    /**
     * 2131102862 is 0x7f060c8e.
     */
    public static final int lh_hint = 2131102862;

    public static final int lh_hint_night = 2131102863;

    /**
     * 2131102868 is 0x7f060c94.
     */
    public static final int lh_line_red = 2131102868;

    public static final int lh_line_red_night = 2131102869;

    /**
     * 2131102870 is 0x7f060c96.
     */
    public static final int lh_new_ffffff = 2131102870;

    public static final int lh_new_ffffff_night = 2131102871;

    /**
     * 2131102872 is 0x7f060c98.
     */
    public static final int lh_new_green = 2131102872;

    public static final int lh_new_green_default = 2131102873;

    public static final int lh_new_green_default_night = 2131102874;

    public static final int lh_new_green_night = 2131102875;

    /**
     * 2131102884 is 0x7f060ca4.
     */
    public static final int lh_new_red = 2131102884;

    public static final int lh_new_red_default = 2131102885;

    public static final int lh_new_red_default_night = 2131102886;

    public static final int lh_new_red_night = 2131102887;

    /**
     * 2131102896 is 0x7f060cb0.
     */
    public static final int lh_orange = 2131102896;

    public static final int lh_orange_night = 2131102897;

    public static final int lh_pink = 2131102898;

    public static final int lh_pink_night = 2131102899;

    /**
     * 2131102900 is 0x7f060cb4; plus_blue, plus_gray and plus_red take three consecutive ids.
     */
    public static final int lh_plus_blue = 2131102900;

    public static final int lh_plus_gray = 2131102901;

    public static final int lh_plus_red = 2131102902;

    /**
     * 2131102905 is 0x7f060cb9.
     */
    public static final int lh_purple = 2131102905;

    public static final int lh_purple_night = 2131102906;

    /**
     * 2131102907 is 0x7f060cbb.
     */
    public static final int lh_rect_bg = 2131102907;

    public static final int lh_rect_bg_new = 2131102908;

    public static final int lh_rect_bg_new_night = 2131102909;

    public static final int lh_rect_bg_night = 2131102910;

    /**
     * 2131102911 is 0x7f060cbf; lh_red_night is 2131102916, five higher.
     */
    public static final int lh_red = 2131102911;

    public static final int lh_red_2 = 2131102912;

    public static final int lh_red_2_night = 2131102913;

    public static final int lh_red_f8b6b6 = 2131102914;

    public static final int lh_red_f8b6b6_night = 2131102915;

    /**
     * 2131102916 is 0x7f060cc4.
     */
    public static final int lh_red_night = 2131102916;

    public static final int lh_red_trans = 2131102917;

    public static final int lh_red_trans_night = 2131102918;

    /**
     * 2131102919 is 0x7f060cc7.
     */
    public static final int lh_segment_bg_303d75_selected = 2131102919;

    public static final int lh_segment_bg_303d75_selected_night = 2131102920;

    public static final int lh_segment_bg_selected = 2131102921;

    public static final int lh_segment_bg_selected_night = 2131102922;

    public static final int lh_segment_bg_unselected = 2131102923;

    public static final int lh_segment_bg_unselected_night = 2131102924;

    /**
     * 2131102929 is 0x7f060cd1.
     */
    public static final int lh_shadow = 2131102929;

    public static final int lh_shadow_night = 2131102930;

    /**
     * 2131102931 is 0x7f060cd3.
     */
    public static final int lh_tab_choosed_color = 2131102931;

    public static final int lh_tab_choosed_color_night = 2131102932;

    public static final int lh_tab_tv_919AA6 = 2131102933;

    public static final int lh_tab_tv_919AA6_night = 2131102934;

    public static final int lh_tab_tv_99A1AD = 2131102935;

    public static final int lh_tab_tv_99A1AD_night = 2131102936;

    /**
     * 2131102937 is 0x7f060cd9.
     */
    public static final int lh_text_gray_9ca4aa = 2131102937;

    public static final int lh_text_gray_capital = 2131102938;

    public static final int lh_text_green_00bf54 = 2131102939;

    public static final int lh_text_orange_1 = 2131102940;

    public static final int lh_text_orange_1_night = 2131102941;

    /**
     * 2131102942 is 0x7f060cde.
     */
    public static final int lh_theme_color_blue = 2131102942;

    public static final int lh_theme_color_blue_night = 2131102943;

    /**
     * 2131102944 is 0x7f060ce0.
     */
    public static final int lh_toast_bg = 2131102944;

    public static final int lh_toast_bg_night = 2131102945;

    /**
     * 2131102955 is 0x7f060ceb.
     */
    public static final int lh_trade_green = 2131102955;

    public static final int lh_trade_green_night = 2131102956;

    public static final int lh_trade_red = 2131102957;

    public static final int lh_trade_red_night = 2131102958;

    public static final int lh_trade_yellow = 2131102959;

    public static final int lh_trade_yellow_night = 2131102960;

    /**
     * 2131102992 is 0x7f060d10.
     */
    public static final int lh_transparent = 2131102992;

    public static final int lh_transparent_night = 2131102993;

    public static final int lh_transparent_white = 2131102994;

    public static final int lh_transparent_white_night = 2131102995;

    /**
     * 2131102998 is 0x7f060d16; lh_yellow_night is 2131103001, three higher.
     */
    public static final int lh_yellow = 2131102998;

    public static final int lh_yellow_default = 2131102999;

    public static final int lh_yellow_default_night = 2131103000;

    public static final int lh_yellow_night = 2131103001;

    /**
     * 2131103002 is 0x7f060d1a.
     */
    public static final int lh_zx_tag_999999 = 2131103002;

    public static final int lh_zx_tag_999999_night = 2131103003;

    /**
     * 2131103004 is 0x7f060d1c.
     */
    public static final int light_gray = 2131103004;

    public static final int light_gray_night = 2131103005;

    /**
     * 2131103006 is 0x7f060d1e.
     */
    public static final int lightgreen = 2131103006;

    /**
     * 2131103007 is 0x7f060d1f.
     */
    public static final int linear_gradient = 2131103007;

    public static final int linear_gradient_night = 2131103008;

    public static final int linear_gradient_transparent = 2131103009;

    public static final int linear_gradient_transparent_night = 2131103010;

    /**
     * 2131103011 is 0x7f060d23.
     */
    public static final int lingzhanggu_select_textcolor = 2131103011;

    public static final int lingzhanggu_select_textcolor_night = 2131103012;

    public static final int lingzhanggu_unselect_textcolor = 2131103013;

    public static final int lingzhanggu_unselect_textcolor_night = 2131103014;

    /**
     * 2131103016 is 0x7f060d28; the spelling buttom is part of the identifier.
     */
    public static final int list_buttom_divide_color = 2131103016;

    public static final int list_buttom_divide_color_night = 2131103017;

    /**
     * 2131103018 is 0x7f060d2a; its _night is 2131103021, three higher.
     */
    public static final int list_divide_color = 2131103018;

    public static final int list_divide_color_new = 2131103019;

    public static final int list_divide_color_new_night = 2131103020;

    public static final int list_divide_color_night = 2131103021;

    /**
     * 2131103022 is 0x7f060d2e.
     */
    public static final int list_divide_shallow_color = 2131103022;

    public static final int list_divide_shallow_color_night = 2131103023;

    /**
     * 2131103024 is 0x7f060d30.
     */
    public static final int list_item_bg = 2131103024;

    public static final int list_item_bg_night = 2131103025;

    /**
     * 2131103026 is 0x7f060d32.
     */
    public static final int list_view_pressed_color = 2131103026;

    public static final int list_viewhead_backgroudcolor = 2131103027;

    public static final int list_viewhead_textcolor = 2131103028;

    /**
     * 2131103029 is 0x7f060d35.
     */
    public static final int listview_code = 2131103029;

    public static final int listview_head_color = 2131103030;

    public static final int listview_name = 2131103031;

    /**
     * 2131103032 is 0x7f060d38.
     */
    public static final int log_in_text_color = 2131103032;

    /**
     * 2131103033 is 0x7f060d39.
     */
    public static final int login_background_color = 2131103033;

    public static final int login_background_color_night = 2131103034;

    public static final int login_forget_text_color = 2131103035;

    public static final int login_forget_text_color_night = 2131103036;

    public static final int login_input_background_color = 2131103037;

    public static final int login_input_background_color_night = 2131103038;

    public static final int login_input_split_color = 2131103039;

    public static final int login_input_split_color_night = 2131103040;

    /**
     * 2131103041 is 0x7f060d41; the _press forms follow at 2131103043 and 2131103044.
     */
    public static final int login_login_button_background_color = 2131103041;

    public static final int login_login_button_background_color_night = 2131103042;

    public static final int login_login_button_background_color_press = 2131103043;

    public static final int login_login_button_background_color_press_night = 2131103044;

    /**
     * 2131103045 is 0x7f060d45.
     */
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

    /**
     * 2131103057 is 0x7f060d51.
     */
    public static final int login_title_background_color = 2131103057;

    public static final int login_title_background_color_night = 2131103058;

    /**
     * 2131103374 is 0x7f060e8e, 316 above login_title_background_color_night.
     */
    public static final int mainColor = 2131103374;

    /**
     * 2131103380 is 0x7f060e94.
     */
    public static final int material_blue_grey_800 = 2131103380;

    public static final int material_blue_grey_900 = 2131103381;

    public static final int material_blue_grey_950 = 2131103382;

    /**
     * 2131103384 is 0x7f060e98.
     */
    public static final int material_deep_teal_200 = 2131103384;

    public static final int material_deep_teal_500 = 2131103385;

    /**
     * 2131103452 is 0x7f060edc.
     */
    public static final int material_grey_100 = 2131103452;

    public static final int material_grey_300 = 2131103453;

    /**
     * 2131103454 is 0x7f060ede; grey_50 comes after grey_300 here.
     */
    public static final int material_grey_50 = 2131103454;

    public static final int material_grey_600 = 2131103455;

    public static final int material_grey_800 = 2131103456;

    public static final int material_grey_850 = 2131103457;

    public static final int material_grey_900 = 2131103458;

    /**
     * 2131103482 is 0x7f060efa.
     */
    public static final int mgkh_bottom_dialog_bg = 2131103482;

    public static final int mgkh_divide_color = 2131103483;

    public static final int mgkh_divide_color_night = 2131103484;

    public static final int mgkh_highlight_bg = 2131103485;

    public static final int mgkh_highlight_bg_night = 2131103486;

    /**
     * 2131103487 is 0x7f060eff.
     */
    public static final int mgkh_kaihutip_dialog_bh = 2131103487;

    /**
     * 2131103488 is 0x7f060f00.
     */
    public static final int mgkh_page_bg = 2131103488;

    public static final int mgkh_page_bg_night = 2131103489;

    public static final int mgkh_query_result_bg = 2131103490;

    public static final int mgkh_query_result_bg_night = 2131103491;

    public static final int mgkh_text_blue = 2131103492;

    public static final int mgkh_text_blue_night = 2131103493;

    /**
     * 2131103494 is 0x7f060f06; its _night is 2131103497, three higher.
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
     * 2131103510 is 0x7f060f16.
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

    /**
     * 2131103522 is 0x7f060f22.
     */
    public static final int mmdl_view_text_color_normal = 2131103522;

    public static final int mmdl_view_text_color_normal_night = 2131103523;

    /**
     * 2131103524 is 0x7f060f24.
     */
    public static final int modify_nickname_error_tips_font_color = 2131103524;

    public static final int modify_nickname_error_tips_font_color_night = 2131103525;

    public static final int modify_nickname_et_font_color = 2131103526;

    public static final int modify_nickname_et_font_color_night = 2131103527;

    /**
     * 2131103528 is 0x7f060f28.
     */
    public static final int modify_pwd_bg_color = 2131103528;

    public static final int modify_pwd_bg_color_night = 2131103529;

    public static final int modify_pwd_confirm_btn_clickable_color = 2131103530;

    public static final int modify_pwd_confirm_btn_clickable_color_night = 2131103531;

    public static final int modify_pwd_confirm_btn_unclickable_color = 2131103532;

    public static final int modify_pwd_confirm_btn_unclickable_color_night = 2131103533;

    /**
     * 2131103534 is 0x7f060f2e.
     */
    public static final int modify_pwd_force_tip_bg_color = 2131103534;

    public static final int modify_pwd_force_tip_text_color = 2131103535;

    public static final int modify_pwd_hint_color = 2131103536;

    public static final int modify_pwd_hint_color_night = 2131103537;

    /**
     * 2131103538 is 0x7f060f32.
     */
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

    /**
     * 2131103548 is 0x7f060f3c.
     */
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
     * 2131103560 is 0x7f060f48.
     */
    public static final int moni_hhb_rank_textcolor = 2131103560;

    public static final int moni_history_game_enddate = 2131103561;

    public static final int moni_history_game_enddate_night = 2131103562;

    /**
     * 2131103563 is 0x7f060f4b.
     */
    public static final int moni_login_forget_pwd_color = 2131103563;

    public static final int moni_login_tip_color = 2131103564;

    public static final int moni_mask = 2131103565;

    public static final int moni_mask_night = 2131103566;

    /**
     * 2131103567 is 0x7f060f4f.
     */
    public static final int moni_match_left_view = 2131103567;

    /**
     * 2131103569 is 0x7f060f51.
     */
    public static final int moni_yunying_subtitle = 2131103569;

    public static final int moni_yunying_subtitle_night = 2131103570;

    /**
     * 2131103571 is 0x7f060f53.
     */
    public static final int more_divide_color = 2131103571;

    public static final int more_divide_color_night = 2131103572;

    /**
     * 2131103573 is 0x7f060f55.
     */
    public static final int mtrl_btn_bg_color_selector = 2131103573;

    public static final int mtrl_btn_ripple_color = 2131103574;

    public static final int mtrl_btn_stroke_color_selector = 2131103575;

    /**
     * 2131103577 is 0x7f060f59.
     */
    public static final int mtrl_btn_text_btn_ripple_color = 2131103577;

    public static final int mtrl_btn_text_color_disabled = 2131103578;

    public static final int mtrl_btn_text_color_selector = 2131103579;

    public static final int mtrl_btn_transparent_bg_color = 2131103580;

    /**
     * 2131103585 is 0x7f060f61.
     */
    public static final int mtrl_chip_background_color = 2131103585;

    public static final int mtrl_chip_close_icon_tint = 2131103586;

    /**
     * 2131103588 is 0x7f060f64.
     */
    public static final int mtrl_chip_text_color = 2131103588;

    /**
     * 2131103595 is 0x7f060f6b; the next field, mtrl_scrim_color, is 0x7f060f7c, 17 higher.
     */
    public static final int mtrl_fab_ripple_color = 2131103595;

// Colour resource identifiers, covering the names from mtrl_scrim_color to sales_list_seach_text_hint.
  public static final int mtrl_scrim_color = 0x7f060f7c;

  /**
   * 0x7f060f7d is 2131103613.
   */
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060f7d;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060f7e;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060f7f;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060f80;

  public static final int mtrl_tabs_ripple_color = 0x7f060f81;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060f82;

  /**
   * 0x7f060f83 is 2131103619.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060f83;

  public static final int mtrl_textinput_disabled_color = 0x7f060f84;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060f85;

  /**
   * 0x7f060f87 is 2131103623.
   */
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060f87;

  /**
   * 0x7f060f88 is 2131103624.
   */
  public static final int mycapital_bottom_bg = 0x7f060f88;

  public static final int mycapital_bottom_bg_night = 0x7f060f89;

  public static final int mycapital_list_delete_bg = 0x7f060f8a;

  public static final int mycapital_list_delete_bg_night = 0x7f060f8b;

  /**
   * 0x7f060f8c is 2131103628.
   */
  public static final int mytrade_bottom_divider = 0x7f060f8c;

  public static final int mytrade_bottom_divider_night = 0x7f060f8d;

  public static final int mytrade_capital_bg = 0x7f060f8e;

  public static final int mytrade_capital_bg_night = 0x7f060f8f;

  public static final int mytrade_list_item_color = 0x7f060f90;

  public static final int mytrade_list_item_color_night = 0x7f060f91;

  /**
   * 0x7f060f92 is 2131103634.
   */
  public static final int mytrade_pk_text_color = 0x7f060f92;

  public static final int mytrade_tip_color = 0x7f060f93;

  public static final int mytrade_yk_bg = 0x7f060f94;

  public static final int mytrade_yk_bg_night = 0x7f060f95;

  public static final int mytrade_yk_text_color = 0x7f060f96;

  public static final int mytrade_yk_text_color_night = 0x7f060f97;

  /**
   * 0x7f060f98 is 2131103640.
   */
  public static final int new_black = 0x7f060f98;

  public static final int new_black_night = 0x7f060f99;

  public static final int new_blue = 0x7f060f9a;

  public static final int new_blue_night = 0x7f060f9b;

  /**
   * 0x7f060f9c is 2131103644.
   */
  public static final int new_blue_pressed = 0x7f060f9c;

  public static final int new_blue_pressed_night = 0x7f060f9d;

  /**
   * 0x7f061021 is 2131103777, 132 above new_blue_pressed_night.
   */
  public static final int new_green = 0x7f061021;

  public static final int new_green_night = 0x7f061022;

  /**
   * 0x7f061023 is 2131103779.
   */
  public static final int new_lh_color_f8f8f8 = 0x7f061023;

  public static final int new_lh_color_f8f8f8_night = 0x7f061024;

  /**
   * 0x7f061029 is 2131103785.
   */
  public static final int new_red = 0x7f061029;

  public static final int new_red_night = 0x7f06102a;

  /**
   * 0x7f06102b is 2131103787.
   */
  public static final int new_style_queue_bg = 0x7f06102b;

  public static final int new_style_queue_bg_night = 0x7f06102c;

  /**
   * 0x7f06102d is 2131103789; the spelling while is part of the identifier.
   */
  public static final int new_while = 0x7f06102d;

  public static final int new_while_night = 0x7f06102e;

  /**
   * 0x7f06102f is 2131103791.
   */
  public static final int new_yellow = 0x7f06102f;

  public static final int new_yellow_night = 0x7f061030;

  /**
   * 0x7f061031 is 2131103793.
   */
  public static final int news_filter_bg = 0x7f061031;

  public static final int news_filter_bg_night = 0x7f061032;

  public static final int news_filter_text = 0x7f061033;

  public static final int news_filter_text_night = 0x7f061034;

  /**
   * 0x7f061035 is 2131103797.
   */
  public static final int news_tool_bar_unselect_text_color = 0x7f061035;

  public static final int newuser_kaipin_background_color = 0x7f061036;

  /**
   * 0x7f061037 is 2131103799.
   */
  public static final int nickname_dialog_bg = 0x7f061037;

  public static final int nickname_dialog_bg_night = 0x7f061038;

  public static final int nickname_dialog_invalid_btn_text_color = 0x7f061039;

  public static final int nickname_dialog_invalid_btn_text_color_night = 0x7f06103a;

  public static final int nickname_dialog_normal_btn_text_color = 0x7f06103b;

  public static final int nickname_dialog_normal_btn_text_color_night = 0x7f06103c;

  /**
   * 0x7f06103d is 2131103805.
   */
  public static final int nickname_edit_bg_stroke_color = 0x7f06103d;

  public static final int nickname_edit_bg_stroke_color_night = 0x7f06103e;

  public static final int nickname_tips_font_color = 0x7f06103f;

  public static final int nickname_tips_font_color_night = 0x7f061040;

  /**
   * 0x7f061041 is 2131103809.
   */
  public static final int notification_action_color_filter = 0x7f061041;

  public static final int notification_icon_bg_color = 0x7f061042;

  /**
   * 0x7f06104b is 2131103819.
   */
  public static final int ocr_dark = 0x7f06104b;

  /**
   * 0x7f06104d is 2131103821.
   */
  public static final int ocr_insert_gray = 0x7f06104d;

  public static final int ocr_insert_red = 0x7f06104e;

  public static final int ocr_insert_red_night = 0x7f06104f;

  public static final int ocr_preview_title_bg = 0x7f061050;

  /**
   * 0x7f061051 is 2131103825; its _night is at 0x1054, three higher, past the _diable pair.
   */
  public static final int one_key_apply_btn_text = 0x7f061051;

  /**
   * 0x7f061052 is 2131103826; the spelling diable is part of the identifier.
   */
  public static final int one_key_apply_btn_text_diable = 0x7f061052;

  public static final int one_key_apply_btn_text_diable_night = 0x7f061053;

  public static final int one_key_apply_btn_text_night = 0x7f061054;

  /**
   * 0x7f061055 is 2131103829; onekey_ and one_key_ are different prefixes.
   */
  public static final int onekey_zhuce_bg = 0x7f061055;

  /**
   * 0x7f061059 is 2131103833.
   */
  public static final int orange_1AFF801A = 0x7f061059;

  public static final int orange_1AFF801A_night = 0x7f06105a;

  public static final int orange_33FF801A = 0x7f06105b;

  public static final int orange_33FF801A_night = 0x7f06105c;

  public static final int orange_FF801A = 0x7f06105d;

  public static final int orange_FF801A_night = 0x7f06105e;

  /**
   * 0x7f06105f is 2131103839.
   */
  public static final int orange_FF9948 = 0x7f06105f;

  public static final int orange_deep_FF801A = 0x7f061060;

  public static final int orange_deep_FF801A_night = 0x7f061061;

  /**
   * 0x7f061062 is 2131103842.
   */
  public static final int order_green = 0x7f061062;

  public static final int order_red = 0x7f061063;

  /**
   * 0x7f061064 is 2131103844; out_shape_start is one higher at 0x1065.
   */
  public static final int out_shape_end = 0x7f061064;

  public static final int out_shape_start = 0x7f061065;

  /**
   * 0x7f061066 is 2131103846.
   */
  public static final int page_dzdFilter_global_bg = 0x7f061066;

  public static final int page_dzdFilter_global_bg_night = 0x7f061067;

  public static final int page_dzd_head_bg = 0x7f061068;

  public static final int page_dzd_head_bg_night = 0x7f061069;

  /**
   * 0x7f06106a is 2131103850.
   */
  public static final int page_index_default_selected_color = 0x7f06106a;

  public static final int page_index_default_unselected_color = 0x7f06106b;

  /**
   * 0x7f06106c is 2131103852.
   */
  public static final int pankou_dialog_line_color = 0x7f06106c;

  public static final int pankou_dialog_line_color_night = 0x7f06106d;

  public static final int pankou_dxjl_declare_share_button_color = 0x7f06106e;

  public static final int pankou_dxjl_declare_share_button_color_night = 0x7f06106f;

  public static final int pankou_dxjl_declare_share_button_pressed_color = 0x7f061070;

  public static final int pankou_dxjl_declare_share_button_pressed_color_night = 0x7f061071;

  public static final int pankou_dxjl_item_button_color = 0x7f061072;

  public static final int pankou_dxjl_item_button_color_night = 0x7f061073;

  public static final int pankou_dxjl_item_button_selected_color = 0x7f061074;

  public static final int pankou_dxjl_item_button_selected_color_night = 0x7f061075;

  public static final int pankou_hangqing_divider_color = 0x7f061076;

  public static final int pankou_hangqing_divider_color_night = 0x7f061077;

  /**
   * 0x7f061078 is 2131103864.
   */
  public static final int pankou_title_image_bg_color = 0x7f061078;

  /**
   * 0x7f061079 is 2131103865.
   */
  public static final int percent_10_666666 = 0x7f061079;

  /**
   * 0x7f06107a is 2131103866.
   */
  public static final int photo_edit_close = 0x7f06107a;

  public static final int photo_edit_close_night = 0x7f06107b;

  public static final int photo_edit_press_bg = 0x7f06107c;

  public static final int photo_edit_save_bg = 0x7f06107d;

  public static final int photo_edit_save_bg_night = 0x7f06107e;

  public static final int photo_edit_save_ok = 0x7f06107f;

  public static final int photo_edit_save_ok_night = 0x7f061080;

  public static final int photo_edit_save_split = 0x7f061081;

  public static final int photo_edit_save_split_night = 0x7f061082;

  public static final int photo_edit_scale_bg = 0x7f061083;

  public static final int photo_edit_scale_bg_night = 0x7f061084;

  public static final int photo_edit_share_textcolor = 0x7f061085;

  public static final int photo_edit_share_textcolor_night = 0x7f061086;

  /**
   * 0x7f061087 is 2131103879.
   */
  public static final int photo_edit_text_bg = 0x7f061087;

  public static final int photo_edit_title_bg = 0x7f061088;

  /**
   * 0x7f061089 is 2131103881.
   */
  public static final int picture_dialog_btn_bg = 0x7f061089;

  /**
   * 0x7f06108a is 2131103882.
   */
  public static final int pink_DF295F = 0x7f06108a;

  public static final int pink_DF295F_night = 0x7f06108b;

  public static final int pink_EC6161 = 0x7f06108c;

  public static final int pink_EC6161_night = 0x7f06108d;

  /**
   * 0x7f06108e is 2131103886; the four pink_ff names take 0x108e to 0x1091.
   */
  public static final int pink_ffcccc = 0x7f06108e;

  public static final int pink_ffddd6 = 0x7f06108f;

  public static final int pink_ffe6e6 = 0x7f061090;

  public static final int pink_ffeeeb = 0x7f061091;

  /**
   * 0x7f061092 is 2131103890; the 16 platform_tech colour names take 32 ids as base/_night pairs,
   * 0x1092 to 0x10b1.
   */
  public static final int platform_tech_black = 0x7f061092;

  public static final int platform_tech_black_night = 0x7f061093;

  public static final int platform_tech_blue = 0x7f061094;

  public static final int platform_tech_blue_night = 0x7f061095;

  public static final int platform_tech_brown = 0x7f061096;

  public static final int platform_tech_brown_night = 0x7f061097;

  public static final int platform_tech_cyan = 0x7f061098;

  public static final int platform_tech_cyan_night = 0x7f061099;

  public static final int platform_tech_gray = 0x7f06109a;

  public static final int platform_tech_gray_night = 0x7f06109b;

  public static final int platform_tech_green = 0x7f06109c;

  public static final int platform_tech_green_night = 0x7f06109d;

  public static final int platform_tech_liblue = 0x7f06109e;

  public static final int platform_tech_liblue_night = 0x7f06109f;

  public static final int platform_tech_licyan = 0x7f0610a0;

  public static final int platform_tech_licyan_night = 0x7f0610a1;

  public static final int platform_tech_ligray = 0x7f0610a2;

  public static final int platform_tech_ligray_night = 0x7f0610a3;

  public static final int platform_tech_ligreen = 0x7f0610a4;

  public static final int platform_tech_ligreen_night = 0x7f0610a5;

  public static final int platform_tech_limagenta = 0x7f0610a6;

  public static final int platform_tech_limagenta_night = 0x7f0610a7;

  public static final int platform_tech_lired = 0x7f0610a8;

  public static final int platform_tech_lired_night = 0x7f0610a9;

  public static final int platform_tech_magenta = 0x7f0610aa;

  public static final int platform_tech_magenta_night = 0x7f0610ab;

  public static final int platform_tech_red = 0x7f0610ac;

  public static final int platform_tech_red_night = 0x7f0610ad;

  public static final int platform_tech_white = 0x7f0610ae;

  public static final int platform_tech_white_night = 0x7f0610af;

  /**
   * 0x7f0610b0 is 2131103920.
   */
  public static final int platform_tech_yellow = 0x7f0610b0;

  public static final int platform_tech_yellow_night = 0x7f0610b1;

  /**
   * 0x7f0610b2 is 2131103922.
   */
  public static final int pmzj_histogram_down = 0x7f0610b2;

  public static final int pmzj_histogram_down_focus = 0x7f0610b3;

  /**
   * 0x7f0610b4 is 2131103924; its _night is at 0x10b7, three higher, past the flat_focus pair.
   */
  public static final int pmzj_histogram_flat = 0x7f0610b4;

  public static final int pmzj_histogram_flat_focus = 0x7f0610b5;

  public static final int pmzj_histogram_flat_focus_night = 0x7f0610b6;

  /**
   * 0x7f0610b7 is 2131103927.
   */
  public static final int pmzj_histogram_flat_night = 0x7f0610b7;

  public static final int pmzj_histogram_line_color = 0x7f0610b8;

  public static final int pmzj_histogram_line_color_night = 0x7f0610b9;

  public static final int pmzj_histogram_pop_bg = 0x7f0610ba;

  public static final int pmzj_histogram_up = 0x7f0610bb;

  public static final int pmzj_histogram_up_focus = 0x7f0610bc;

  /**
   * 0x7f0610bd is 2131103933.
   */
  public static final int popup_background = 0x7f0610bd;

  public static final int popup_background_night = 0x7f0610be;

  public static final int popup_textColor = 0x7f0610bf;

  public static final int popup_textColor_night = 0x7f0610c0;

  public static final int popup_view_bg_color = 0x7f0610c1;

  public static final int popup_view_line_color = 0x7f0610c2;

  /**
   * 0x7f0610c3 is 2131103939.
   */
  public static final int popwin_color = 0x7f0610c3;

  /**
   * 0x7f0610c4 is 2131103940.
   */
  public static final int pre_warning = 0x7f0610c4;

  public static final int pre_warning_text_color = 0x7f0610c5;

  /**
   * 0x7f0610c6 is 2131103942.
   */
  public static final int prediction_background = 0x7f0610c6;

  public static final int prediction_background_night = 0x7f0610c7;

  public static final int prediction_bar_bgnormal = 0x7f0610c8;

  public static final int prediction_bar_bgnormal_night = 0x7f0610c9;

  public static final int prediction_bar_textcolor = 0x7f0610ca;

  public static final int prediction_bar_textcolor_night = 0x7f0610cb;

  public static final int prediction_bar_unclick = 0x7f0610cc;

  public static final int prediction_bar_unclick_night = 0x7f0610cd;

  public static final int prediction_gray_background = 0x7f0610ce;

  public static final int prediction_gray_background_night = 0x7f0610cf;

  public static final int prediction_select_desc = 0x7f0610d0;

  public static final int prediction_select_desc_night = 0x7f0610d1;

  public static final int prediction_select_name_color = 0x7f0610d2;

  public static final int prediction_select_name_color_night = 0x7f0610d3;

  /**
   * 0x7f0610d4 is 2131103956.
   */
  public static final int primary_dark_material_dark = 0x7f0610d4;

  public static final int primary_dark_material_light = 0x7f0610d5;

  public static final int primary_material_dark = 0x7f0610d6;

  public static final int primary_material_light = 0x7f0610d7;

  /**
   * 0x7f0610d9 is 2131103961.
   */
  public static final int primary_text_default_material_dark = 0x7f0610d9;

  public static final int primary_text_default_material_light = 0x7f0610da;

  public static final int primary_text_disabled_material_dark = 0x7f0610db;

  public static final int primary_text_disabled_material_light = 0x7f0610dc;

  /**
   * 0x7f0610dd is 2131103965.
   */
  public static final int product_detail_blue = 0x7f0610dd;

  public static final int product_detail_blue_night = 0x7f0610de;

  /**
   * 0x7f0610df is 2131103967.
   */
  public static final int progressbar_bg = 0x7f0610df;

  public static final int progressbar_no = 0x7f0610e0;

  /**
   * 0x7f0610e1 is 2131103969; the ps_ names take 22 consecutive ids to 0x10f6, none with a _night
   * form.
   */
  public static final int ps_color_divider = 0x7f0610e1;

  public static final int ps_common_bg = 0x7f0610e2;

  public static final int ps_element_background = 0x7f0610e3;

  public static final int ps_element_head_background = 0x7f0610e4;

  public static final int ps_element_selfadd_textcolor = 0x7f0610e5;

  public static final int ps_element_selfbutton_background = 0x7f0610e6;

  public static final int ps_element_wdmx_unselect = 0x7f0610e7;

  public static final int ps_list_view_item_selected = 0x7f0610e8;

  public static final int ps_mode_switch_btn_bg = 0x7f0610e9;

  public static final int ps_search_edit_view_bg = 0x7f0610ea;

  public static final int ps_search_editview_selected = 0x7f0610eb;

  public static final int ps_search_head = 0x7f0610ec;

  public static final int ps_search_item_textcolor = 0x7f0610ed;

  /**
   * 0x7f0610ee is 2131103982.
   */
  public static final int ps_search_item_textcolor1 = 0x7f0610ee;

  public static final int ps_self_stock_group_name_text_color = 0x7f0610ef;

  public static final int ps_self_stock_group_pop_stroke = 0x7f0610f0;

  public static final int ps_self_stock_item_tag_text_color = 0x7f0610f1;

  public static final int ps_self_stock_title_text_color = 0x7f0610f2;

  public static final int ps_stock_search_header_bg = 0x7f0610f3;

  public static final int ps_text_color_blue = 0x7f0610f4;

  public static final int ps_text_color_white = 0x7f0610f5;

  /**
   * 0x7f0610f6 is 2131103990.
   */
  public static final int ps_zhi_shu_bottom_bg = 0x7f0610f6;

  /**
   * 0x7f06112c is 2131104044.
   */
  public static final int pull_refresh_text_color = 0x7f06112c;

  public static final int pull_refresh_text_color_night = 0x7f06112d;

  /**
   * 0x7f061131 is 2131104049.
   */
  public static final int purple_9C27B0 = 0x7f061131;

  public static final int purple_9C27B0_night = 0x7f061132;

  /**
   * 0x7f061133 is 2131104051.
   */
  public static final int push_dialog_font_black = 0x7f061133;

  public static final int push_dialog_font_black_night = 0x7f061134;

  public static final int push_dialog_font_white = 0x7f061135;

  public static final int push_dialog_green = 0x7f061136;

  public static final int push_dialog_line = 0x7f061137;

  public static final int push_dialog_line_night = 0x7f061138;

  public static final int push_dialog_more_black = 0x7f061139;

  public static final int push_dialog_more_black_night = 0x7f06113a;

  public static final int push_dialog_more_white = 0x7f06113b;

  public static final int push_dialog_red = 0x7f06113c;

  public static final int push_dialog_white = 0x7f06113d;

  public static final int push_dialog_white_night = 0x7f06113e;

  /**
   * 0x7f061140 is 2131104064.
   */
  public static final int pwddialog_global_bg = 0x7f061140;

  public static final int pwddialog_global_bg_night = 0x7f061141;

  /**
   * 0x7f061142 is 2131104066; node_1 to node_7 take 0x1142 to 0x1148.
   */
  public static final int qc_hot_bk_node_1 = 0x7f061142;

  public static final int qc_hot_bk_node_2 = 0x7f061143;

  public static final int qc_hot_bk_node_3 = 0x7f061144;

  public static final int qc_hot_bk_node_4 = 0x7f061145;

  public static final int qc_hot_bk_node_5 = 0x7f061146;

  public static final int qc_hot_bk_node_6 = 0x7f061147;

  public static final int qc_hot_bk_node_7 = 0x7f061148;

  /**
   * 0x7f061149 is 2131104073.
   */
  public static final int qjbj_page_listitem_selected_bg = 0x7f061149;

  public static final int qjbj_page_listitem_selected_bg_night = 0x7f06114a;

  /**
   * 0x7f06114b is 2131104075.
   */
  public static final int qrcode_background_color = 0x7f06114b;

  public static final int qrcode_background_color_night = 0x7f06114c;

  public static final int qrcode_content_marked_word = 0x7f06114d;

  public static final int qrcode_content_marked_word_night = 0x7f06114e;

  /**
   * 0x7f06114f is 2131104079.
   */
  public static final int qrcode_finder_frame = 0x7f06114f;

  public static final int qrcode_finder_laser = 0x7f061150;

  public static final int qrcode_finder_mask = 0x7f061151;

  /**
   * 0x7f061154 is 2131104084.
   */
  public static final int qs_set_price_black = 0x7f061154;

  public static final int qs_set_price_black_night = 0x7f061155;

  public static final int qs_set_price_green = 0x7f061156;

  public static final int qs_set_price_green_night = 0x7f061157;

  public static final int qs_set_price_red = 0x7f061158;

  public static final int qs_set_price_red_night = 0x7f061159;

  /**
   * 0x7f06115a is 2131104090.
   */
  public static final int query_original_point_default = 0x7f06115a;

  public static final int query_original_point_default_night = 0x7f06115b;

  public static final int query_original_point_orange = 0x7f06115c;

  public static final int query_original_point_orange_night = 0x7f06115d;

  /**
   * 0x7f06115e is 2131104094.
   */
  public static final int query_recordbg = 0x7f06115e;

  public static final int query_recordbg_night = 0x7f06115f;

  public static final int query_text_black = 0x7f061160;

  public static final int query_text_black_night = 0x7f061161;

  public static final int query_text_blue = 0x7f061162;

  public static final int query_text_blue_night = 0x7f061163;

  public static final int query_text_red = 0x7f061164;

  public static final int query_text_red_night = 0x7f061165;

  /**
   * 0x7f061166 is 2131104102.
   */
  public static final int question_dialog_titlebg = 0x7f061166;

  public static final int question_dialog_titlebg_night = 0x7f061167;

  /**
   * 0x7f06116b is 2131104107.
   */
  public static final int quick_login_tip_bg = 0x7f06116b;

  public static final int quick_login_tip_bg_night = 0x7f06116c;

  public static final int quick_login_tip_textcolor = 0x7f06116d;

  public static final int quick_login_tip_textcolor_night = 0x7f06116e;

  /**
   * 0x7f0611b2 is 2131104178.
   */
  public static final int radio_button_selected_color = 0x7f0611b2;

  public static final int radio_button_unselected_color = 0x7f0611b3;

  /**
   * 0x7f0611c2 is 2131104194.
   */
  public static final int recommand_bat_bg_solid = 0x7f0611c2;

  public static final int recommand_bat_bg_solid_night = 0x7f0611c3;

  public static final int recommand_bat_bg_stroke = 0x7f0611c4;

  public static final int recommand_bat_bg_stroke_night = 0x7f0611c5;

  public static final int recommand_bat_des_color = 0x7f0611c6;

  public static final int recommand_bat_des_color_night = 0x7f0611c7;

  public static final int recommand_bat_divide = 0x7f0611c8;

  public static final int recommand_bat_divide_night = 0x7f0611c9;

  public static final int recommand_bat_simple_bg_solid = 0x7f0611ca;

  public static final int recommand_bat_simple_bg_solid_night = 0x7f0611cb;

  /**
   * 0x7f0611cc is 2131104204.
   */
  public static final int recommand_planb_bg = 0x7f0611cc;

  public static final int recommand_planb_bg_night = 0x7f0611cd;

  public static final int recommand_planb_hot_stock_bg = 0x7f0611ce;

  public static final int recommand_planb_hot_stock_bg_night = 0x7f0611cf;

  /**
   * 0x7f0611d0 is 2131104208.
   */
  public static final int red = 0x7f0611d0;

  /**
   * 0x7f0611d1 is 2131104209.
   */
  public static final int red_00E93030 = 0x7f0611d1;

  public static final int red_00E93030_night = 0x7f0611d2;

  public static final int red_00f9cbcb = 0x7f0611d3;

  public static final int red_00f9cbcb_night = 0x7f0611d4;

  public static final int red_00fef4f4 = 0x7f0611d5;

  public static final int red_00fef4f4_night = 0x7f0611d6;

  public static final int red_1AE93030 = 0x7f0611d7;

  public static final int red_1AE93030_night = 0x7f0611d8;

  public static final int red_33E93030 = 0x7f0611d9;

  public static final int red_33E93030_night = 0x7f0611da;

  public static final int red_33FD5D32 = 0x7f0611db;

  public static final int red_33FD5D32_night = 0x7f0611dc;

  /**
   * 0x7f0611dd is 2131104221.
   */
  public static final int red_4DE93030 = 0x7f0611dd;

  public static final int red_4DE93030_night = 0x7f0611de;

  public static final int red_4ce93030_4cfd4332 = 0x7f0611df;

  public static final int red_4ce93030_4cfd4332_night = 0x7f0611e0;

  public static final int red_80E93030 = 0x7f0611e1;

  public static final int red_80E93030_night = 0x7f0611e2;

  public static final int red_B3E93030 = 0x7f0611e3;

  public static final int red_B3E93030_night = 0x7f0611e4;

  /**
   * 0x7f0611e5 is 2131104229.
   */
  public static final int red_C82727 = 0x7f0611e5;

  public static final int red_C82727_night = 0x7f0611e6;

  /**
   * 0x7f0611e7 is 2131104231.
   */
  public static final int red_D12B2B = 0x7f0611e7;

  /**
   * A blank final that the static block sets to 2131104232, which is 0x7f0611e8; red_E93030_night
   * is 0x7f0611ed, five higher.
   */
  public static final int red_E93030;

  /**
   * 0x7f0611e9 is 2131104233, one above the value assigned to red_E93030.
   */
  public static final int red_E93030_10 = 0x7f0611e9;

  public static final int red_E93030_10_night = 0x7f0611ea;

  public static final int red_E93030_FD4332 = 0x7f0611eb;

  public static final int red_E93030_FD4332_night = 0x7f0611ec;

  /**
   * 0x7f0611ed is 2131104237.
   */
  public static final int red_E93030_night = 0x7f0611ed;

  public static final int red_F06F6F = 0x7f0611ee;

  public static final int red_F06F6F_night = 0x7f0611ef;

  public static final int red_FD5242 = 0x7f0611f0;

  public static final int red_FD5242_night = 0x7f0611f1;

  public static final int red_FD5D32 = 0x7f0611f2;

  public static final int red_FD5D32_night = 0x7f0611f3;

  /**
   * 0x7f0611f4 is 2131104244.
   */
  public static final int red_FFE93030 = 0x7f0611f4;

  public static final int red_FFE93030_night = 0x7f0611f5;

  /**
   * 0x7f0611f6 is 2131104246.
   */
  public static final int red_deep_E93030 = 0x7f0611f6;

  public static final int red_deep_E93030_night = 0x7f0611f7;

  /**
   * 0x7f0611f8 is 2131104248.
   */
  public static final int red_e73131 = 0x7f0611f8;

  public static final int red_f9cbcb = 0x7f0611f9;

  public static final int red_f9cbcb_night = 0x7f0611fa;

  /**
   * 0x7f0611fb is 2131104251.
   */
  public static final int red_fd4332 = 0x7f0611fb;

  public static final int red_fef4f4 = 0x7f0611fc;

  public static final int red_fef4f4_night = 0x7f0611fd;

  /**
   * 0x7f0611fe is 2131104254.
   */
  public static final int red_gradient_end = 0x7f0611fe;

  public static final int red_gradient_start = 0x7f0611ff;

  /**
   * 0x7f061205 is 2131104261.
   */
  public static final int ripple_material_dark = 0x7f061205;

  public static final int ripple_material_light = 0x7f061206;

  /**
   * 0x7f061207 is 2131104263; roundimage_border_color has no underscore after round and is a
   * different field.
   */
  public static final int round_image_border_color = 0x7f061207;

  public static final int round_image_border_color_night = 0x7f061208;

  /**
   * A blank final that the static block sets to 2131104265, which is 0x7f061209, one below its
   * _night at 0x120a.
   */
  public static final int roundimage_border_color;

  public static final int roundimage_border_color_night = 0x7f06120a;

  /**
   * 0x7f06120b is 2131104267.
   */
  public static final int rzrq_chicangtype_text_color = 0x7f06120b;

  public static final int rzrq_dialog_stroke_grey = 0x7f06120c;

  public static final int rzrq_dialog_stroke_grey_night = 0x7f06120d;

  public static final int rzrq_stock_number_color = 0x7f06120e;

  /**
   * 0x7f06120f is 2131104271.
   */
  public static final int rzrq_tab_click_bg = 0x7f06120f;

  public static final int rzrq_text_blue = 0x7f061210;

  public static final int rzrq_text_blue_night = 0x7f061211;

  public static final int rzrq_text_grey = 0x7f061212;

  public static final int rzrq_text_grey_night = 0x7f061213;

  /**
   * 0x7f061214 is 2131104276.
   */
  public static final int sales_list_bottom_bg = 0x7f061214;

  public static final int sales_list_bottom_bg_night = 0x7f061215;

  public static final int sales_list_bottom_item1 = 0x7f061216;

  public static final int sales_list_bottom_item1_night = 0x7f061217;

  public static final int sales_list_bottom_item2 = 0x7f061218;

  public static final int sales_list_bottom_item2_night = 0x7f061219;

  public static final int sales_list_bottom_item3 = 0x7f06121a;

  public static final int sales_list_bottom_item3_night = 0x7f06121b;

  /**
   * 0x7f06121c is 2131104284.
   */
  public static final int sales_list_kaihu_recommend_reason_bg = 0x7f06121c;

  public static final int sales_list_kaihu_recommend_reason_bg_night = 0x7f06121d;

  public static final int sales_list_kaihu_record_bg = 0x7f06121e;

  public static final int sales_list_kaihu_record_bg_night = 0x7f06121f;

  public static final int sales_list_kaihu_record_empty_tip = 0x7f061220;

  public static final int sales_list_kaihu_record_empty_tip_night = 0x7f061221;

  public static final int sales_list_kaihu_record_item = 0x7f061222;

  public static final int sales_list_kaihu_record_item_night = 0x7f061223;

  /**
   * 0x7f061224 is 2131104292; its _night is at 0x1227, three higher, past the _clear pair.
   */
  public static final int sales_list_kaihu_search = 0x7f061224;

  public static final int sales_list_kaihu_search_clear = 0x7f061225;

  public static final int sales_list_kaihu_search_clear_night = 0x7f061226;

  /**
   * 0x7f061227 is 2131104295.
   */
  public static final int sales_list_kaihu_search_night = 0x7f061227;

  public static final int sales_list_label = 0x7f061228;

  public static final int sales_list_label_night = 0x7f061229;

  public static final int sales_list_location = 0x7f06122a;

  public static final int sales_list_location_night = 0x7f06122b;

  /**
   * 0x7f06122c is 2131104300.
   */
  public static final int sales_list_marquee = 0x7f06122c;

  public static final int sales_list_marquee_back = 0x7f06122d;

  public static final int sales_list_marquee_back_night = 0x7f06122e;

  public static final int sales_list_marquee_night = 0x7f06122f;

  /**
   * 0x7f061230 is 2131104304; the spelling seach is part of the identifier, and its _night is
   * 2131104309.
   */
  public static final int sales_list_seach_text = 0x7f061230;

  public static final int sales_list_seach_text_banner_hint = 0x7f061231;

  public static final int sales_list_seach_text_banner_hint_night = 0x7f061232;

  /**
   * 0x7f061233 is 2131104307; the following _night is written in decimal as 2131104308.
   */
  public static final int sales_list_seach_text_hint = 0x7f061233;

    /* An ID of color for sales list hint text. */
    public static final int sales_list_seach_text_hint_night = 2131104308;
    /* An ID of color for sales list search text. */
    public static final int sales_list_seach_text_night = 2131104309;
    /* An ID of color for sales list text. */
    public static final int sales_list_text = 2131104310;
    /* An ID of color for sales list text. */
    public static final int sales_list_text_night = 2131104311;
    /* An ID of color for sales list VIP divider. */
    public static final int sales_list_vip_divider = 2131104312;
    /* An ID of color for sales list vip divider. */
    public static final int sales_list_vip_divider_night = 2131104313;
    /* An ID of color for sales TMK bottom tip. */
    public static final int sales_tmk_bottom_tip = 2131104314;
    /* An ID of color for sales TMK bottom tip. */
    public static final int sales_tmk_bottom_tip_night = 2131104315;
    /* An ID of sales TMK dialog content color. */
    public static final int sales_tmk_dialog_content = 2131104316;
    /* An ID of sales TMK dialog content color. */
    public static final int sales_tmk_dialog_content_night = 2131104317;
    /* An ID of sales TMK tab back color */
    public static final int sales_tmk_tab_back = 2131104318;
    /* An ID of sales TMK tab back color. */
    public static final int sales_tmk_tab_back_night = 2131104319;
    /* An ID of sales TMK tab line color. */
    public static final int sales_tmk_tab_line = 2131104320;
    /* An ID of sales TMK tab line color. */
    public static final int sales_tmk_tab_line_night = 2131104321;
    /* An ID of sales TMK tab text color. */
    public static final int sales_tmk_tab_text = 2131104322;
    /* An ID of sales TMK tab text color. */
    public static final int sales_tmk_tab_text_night = 2131104323;
    /* An ID of sales TMK top tip color. */
    public static final int sales_tmk_top_tip = 2131104324;
    /* An ID of sales TMK top tip color. */
    public static final int sales_tmk_top_tip_night = 2131104325;
    /* An ID of sales TMK view red color. */
    public static final int sales_tmk_view_red = 2131104326;
    /* An ID of sales TMK view red color. */
    public static final int sales_tmk_view_red_night = 2131104327;
    /**
     * 2131104330 is 0x7f06124a.
     */
    public static final int scrollbar_color = 2131104330;
    /**
     * 2131104331 is 0x7f06124b.
     */
    public static final int scrollbar_color_night = 2131104331;
    /* An ID of color for search area background. */
    public static final int search_area_bk = 2131104332;
    /* An ID of color for search background's highlight text. */
    public static final int search_bg_high_light_color = 2131104333;
    /* An ID of color for search background highlight night background. */
    public static final int search_bg_high_light_color_night = 2131104334;
    /* An ID of color for clean search history. */
    public static final int search_clean_history = 2131104335;
    /* An ID of color for search clean history night. */
    public static final int search_clean_history_night = 2131104336;
    /* An ID of color for search edittext background. */
    public static final int search_edittext_bg = 2131104337;
    /* An ID of color for search background night. */
    public static final int search_edittext_bg_night = 2131104338;
    /* An ID of color for search edittext text. */
    public static final int search_edittext_textcolor = 2131104339;
    /* An ID of color for search edittext night text. */
    public static final int search_edittext_textcolor_night = 2131104340;
    /* An ID of color for search global background. */
    public static final int search_global_bg = 2131104341;
    /* An ID of color for search global background night. */
    public static final int search_global_bg_night = 2131104342;
    /* An ID of color for search hint text. */
    public static final int search_hint_textcolor = 2131104343;
    /* An ID of color for search hint text night. */
    public static final int search_hint_textcolor_night = 2131104344;
    /* An ID of color for search item label */
    public static final int search_item_label_cdr = 2131104345;
    /* An ID of color for search item color default. */
    public static final int search_item_label_default = 2131104346;
    /* An ID of color for search item label fund. */
    public static final int search_item_label_fund = 2131104347;
    /* An ID of color for search item label gg. */
    public static final int search_item_label_gg = 2131104348;
    /* An ID of color for search item label gjs. */
    public static final int search_item_label_gjs = 2131104349;
    /* An ID of color for search item label hs. */
    public static final int search_item_label_hs = 2131104350;
    /* An ID of color for search item label mg. */
    public static final int search_item_label_mg = 2131104351;
    /* An ID of color for search item label uk. */
    public static final int search_item_label_uk = 2131104352;
    /* An ID of color for search item stock code. */
    public static final int search_item_stockcode_color = 2131104353;
    /* An ID of color for search item stock code night. */
    public static final int search_item_stockcode_color_night = 2131104354;
    /* An ID of color for search item stock name. */
    public static final int search_item_stockname_color = 2131104355;
    /* An ID of color for search item stock name night. */
    public static final int search_item_stockname_color_night = 2131104356;
    /* An ID of color for search stock associate. */
    public static final int search_stock_associate_color = 2131104357;
    /* An ID of color for search stock associate night. */
    public static final int search_stock_associate_color_night = 2131104358;
    /* An ID of color for search stock name text. */
    public static final int search_stockname_textcolor = 2131104359;
    /* An ID of color for search stock name night text. */
    public static final int search_stockname_textcolor_night = 2131104360;
    /* An ID of color for search text high light. */
    public static final int search_text_high_light_color = 2131104361;
    /* An ID of color for search text high light night. */
    public static final int search_text_high_light_color_night = 2131104362;
    /* An ID of color for search title background. */
    public static final int search_title_back_color = 2131104363;
    /* An ID of color for title background night. */
    public static final int search_title_back_color_night = 2131104364;
    /* An ID of color for search toast background. */
    public static final int search_toast_bg = 2131104365;
    /* An ID of color for toast night background. */
    public static final int search_toast_bg_night = 2131104366;
    /**
     * 2131104368 is 0x7f061270.
     */
    public static final int secondary_text_default_material_dark = 2131104368;
    /**
     * 2131104369 is 0x7f061271.
     */
    public static final int secondary_text_default_material_light = 2131104369;
    /**
     * 2131104370 is 0x7f061272.
     */
    public static final int secondary_text_disabled_material_dark = 2131104370;
    /**
     * 2131104371 is 0x7f061273.
     */
    public static final int secondary_text_disabled_material_light = 2131104371;
    /* An ID of color for sector background. */
    public static final int sector_bg = 2131104372;
    /* An ID of color for sector background night. */
    public static final int sector_bg_night = 2131104373;
    /* An ID of color for self stock tab selected background. */
    public static final int self_stock_tab_selected_bg_color = 2131104378;
    /* An ID of color for self stock tab selected background. */
    public static final int self_stock_tab_selected_bg_color_night = 2131104379;
    /* An ID of color for self stock tab unselected background color. */
    public static final int self_stock_tab_unselected_bg_color = 2131104380;
    /* An ID of color for self stock tab unselected background color. */
    public static final int self_stock_tab_unselected_bg_color_night = 2131104381;
    /* An ID of color for self title bar. */
    public static final int self_titlebar_title_color = 2131104382;
    /* An ID of color for self title bar. */
    public static final int self_titlebar_title_color_night = 2131104383;
    /* An ID of color for self code delete disable text. */
    public static final int selfcode_del_disable_textcolor = 2131104384;
    /* An ID of color for self code delete disable text. */
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
    /* An ID of color for self code delete enable text. */
    public static final int selfcode_del_enable_textcolor = 2131104388;
    /* An ID of color for self code delete enable text. */
    public static final int selfcode_del_enable_textcolor_night = 2131104389;
    /* An ID of color for self code delete click background. */
    public static final int selfcode_delete_click_bg = 2131104390;
    /* An ID of color for self code delete click background. */
    public static final int selfcode_delete_click_bg_night = 2131104391;
    /* An ID of color for self code deleted disable background. */
    public static final int selfcode_delete_disable_bg = 2131104392;
    /* An ID of color for self code deleted disable background. */
    public static final int selfcode_delete_disable_bg_night = 2131104393;
    /* An ID of color for self code deleted enable background. */
    public static final int selfcode_delete_enable_bg = 2131104394;
    /* An ID of color for self code delete enable background. */
    public static final int selfcode_delete_enable_bg_night = 2131104395;
    /* An ID of color for self code login tip. */
    public static final int selfcode_login_tip_color = 2131104396;
    /* An ID of color for self code login tip night. */
    public static final int selfcode_login_tip_color_night = 2131104397;
    /* An ID of color for self code stock code text. */
    public static final int selfcode_stockcode_textcolor = 2131104398;
    /* An ID of color for self code stock code text night. */
    public static final int selfcode_stockcode_textcolor_night = 2131104399;
    /* An ID of color for self code stockname. */
    public static final int selfcode_stockname_textcolor = 2131104400;
    /* An ID of color for self code stockname night. */
    public static final int selfcode_stockname_textcolor_night = 2131104401;
    /* An ID of color for selfcode table title text. */
    public static final int selfcode_table_title_textcolor = 2131104402;
    /* An ID of color for selfcode table title night. */
    public static final int selfcode_table_title_textcolor_night = 2131104403;
    /* An ID of color for self stock date. */
    public static final int selfstock_date_color = 2131104404;
    /* An ID of color for self stock date night. */
    public static final int selfstock_date_color_night = 2131104405;
    /* An ID of color for self stock divide background. */
    public static final int selfstock_divide_bg = 2131104406;
    /* An ID of color for self stock divide background night. */
    public static final int selfstock_divide_bg_night = 2131104407;
    /* An ID of color for self stock gg listview background. */
    public static final int selfstock_gg_listview_bg = 2131104408;
    /* An ID of color for self stock gg list view night background. */
    public static final int selfstock_gg_listview_bg_night = 2131104409;
    /* An ID of color for self stock global background. */
    public static final int selfstock_global_bg = 2131104410;
    /* An ID of color for self stock global background night. */
    public static final int selfstock_global_bg_night = 2131104411;
    /* An ID of color for self stock news bar. */
    public static final int selfstock_news_bar_color = 2131104412;
    /* An ID of color for self stock news bar night. */
    public static final int selfstock_news_bar_color_night = 2131104413;
    /* An ID of color for self stock news stock name. */
    public static final int selfstock_news_stock_name_color = 2131104414;
    /* An ID of color for self stock news stock name night. */
    public static final int selfstock_news_stock_name_color_night = 2131104415;
    /* An ID of color for setting add tech background. */
    public static final int setting_add_tech_background = 2131104416;
    /* An ID of color for setting add tech background line. */
    public static final int setting_add_tech_background_line = 2131104417;
    /* An ID of color for setting add tech background line. */
    public static final int setting_add_tech_background_line_night = 2131104418;
    /* An ID of color for setting add tech background. */
    public static final int setting_add_tech_background_night = 2131104419;
    /* An ID of color for setting add tech press background. */
    public static final int setting_add_tech_press_background = 2131104420;
    /* An ID of color for setting add tech press background night. */
    public static final int setting_add_tech_press_background_night = 2131104421;
    /* An ID of color for setting line add. */
    public static final int setting_line_add = 2131104423;
    /* An ID of color for setting list view background. */
    public static final int setting_listview_backgroud = 2131104424;
    /* An ID of color for setting list view background night. */
    public static final int setting_listview_backgroud_night = 2131104425;
    /* An ID of color for shadow. */
    public static final int shadow = 2131104427;
    /**
     * 2131104428 is 0x7f0612ac; shadowColor differs from shadow, and because it sits between them
     * shadow_night is shadow plus two.
     */
    public static final int shadowColor = 2131104428;
    /* An ID of color for shadow night. */
    public static final int shadow_night = 2131104429;
    /* An ID of color for shadow push. */
    public static final int shadow_push = 2131104430;
    /* An ID of color for shadow push night. */
    public static final int shadow_push_night = 2131104431;
    /* An ID of color for shai xuan divider. */
    public static final int shaixuan_divider_color = 2131104432;
    /* An ID of color for shai xuan divider night. */
    public static final int shaixuan_divider_color_night = 2131104433;
    /* An ID of color for shai xuan's outside background. */
    public static final int shaixuan_outside_bg = 2131104434;
    /* An ID of color for share input content background */
    public static final int share_input_content_bg = 2131104438;
    /* An ID of color for share input content background night. */
    public static final int share_input_content_bg_night = 2131104439;
    /* An ID of color for share input hint text. */
    public static final int share_input_hint_textcolor = 2131104440;
    /* An ID of color for share input text. */
    public static final int share_input_text_color = 2131104441;
    /* An ID of color for share input text night. */
    public static final int share_input_text_color_night = 2131104442;
    /* An ID of color for share Sina input background. */
    public static final int share_sina_input_bg = 2131104443;
    /* An ID of color for share Sina input background night. */
    public static final int share_sina_input_bg_night = 2131104444;
    /* An ID of color for shijia buy normal background. */
    public static final int shijia_buy_normal = 2131104449;
    /* An ID of color for shijia buy normal background night. */
    public static final int shijia_buy_normal_night = 2131104450;
    /* An ID of color for shijia buy pressed background. */
    public static final int shijia_buy_press = 2131104451;
    /* An ID of color for shijia sell normal background. */
    public static final int shijia_sell_normal = 2131104452;
    /* An ID of color for shijia sell normal background night. */
    public static final int shijia_sell_normal_night = 2131104453;
    /* An ID of color for shijia sell pressed background. */
    public static final int shijia_sell_press = 2131104454;
    /* An ID of color for shoupan price line. */
    public static final int shoupan_price_line = 2131104457;
    /* An ID of color for shoupan price line night. */
    public static final int shoupan_price_line_night = 2131104458;
    /* An ID of color for simple fenshi black end background. */
    public static final int simple_fenshi_black_end = 2131104459;
    /* An ID of color for simple fenshi black end background night. */
    public static final int simple_fenshi_black_end_night = 2131104460;
    /* An ID of color for simple fen shi black start background. */
    public static final int simple_fenshi_black_start = 2131104461;
    /* An ID of color for simple fenshi black start background night. */
    public static final int simple_fenshi_black_start_night = 2131104462;
    /* An ID of color for simple fen shi green end background. */
    public static final int simple_fenshi_green_end = 2131104463;
    /* An ID of color for simple fen shi green end background night. */
    public static final int simple_fenshi_green_end_night = 2131104464;
    /* An ID of color for simple fen shi green start background. */
    public static final int simple_fenshi_green_start = 2131104465;
    /* An ID of color for simple fen shi green start background night. */
    public static final int simple_fenshi_green_start_night = 2131104466;
    /* An ID of color for simple fen shi red end background. */
    public static final int simple_fenshi_red_end = 2131104467;
    /* An ID of color for simple fen shi red end background night. */
    public static final int simple_fenshi_red_end_night = 2131104468;
    /* An ID of color for simple fen shi red start background. */
    public static final int simple_fenshi_red_start = 2131104469;
    /* An ID of color for simple fen shi red start background night. */
    public static final int simple_fenshi_red_start_night = 2131104470;
    /* An ID of color for skip button background. */
    public static final int skip_button_bg = 2131104471;
    /* An ID of color for special topic image back color. */
    public static final int special_topic_image_back_color = 2131104472;
    /* An ID of color for special topic image back color night. */
    public static final int special_topic_image_back_color_night = 2131104473;
    /* An ID of color for sqjz yellow. */
    public static final int sqjz_yellow = 2131104480;
    /* An ID of color for sqjz yellow night. */
    public static final int sqjz_yellow_night = 2131104481;
    /**
     * 2131104483 is 0x7f0612e3; the four ssjp_ names take consecutive ids to 2131104486.
     */
    public static final int ssjp_normal = 2131104483;
    /**
     * 2131104484 is 0x7f0612e4.
     */
    public static final int ssjp_press = 2131104484;
    /**
     * 2131104485 is 0x7f0612e5.
     */
    public static final int ssjp_shuxian = 2131104485;
    /**
     * 2131104486 is 0x7f0612e6.
     */
    public static final int ssjp_world = 2131104486;
    /* Selected text color. */
    public static final int state_selected_true_color = 2131104487;
    /* An ID of color for stock button text. */
    public static final int stock_button_text_color = 2131104488;
    /* An ID of color for stock headline. */
    public static final int stock_headline_color = 2131104489;
    /* An ID of color for stock headline night. */
    public static final int stock_headline_color_night = 2131104490;
    /* An ID of color for stock label background. */
    public static final int stock_label_bg_color = 2131104491;
    /* An ID of color for stock label background night. */
    public static final int stock_label_bg_color_night = 2131104492;
    /* An ID of color for stock price notification background. */
    public static final int stock_price_notification_bg_color = 2131104493;
    /* An ID of color for stock price notification background night. */
    public static final int stock_price_notification_bg_color_night = 2131104494;
    /* An ID of color for stock price notification go open. */
    public static final int stock_price_notification_go_open_color = 2131104495;
    /* An ID of color for stock price notification go open night. */
    public static final int stock_price_notification_go_open_color_night = 2131104496;
    /* An ID of color for stock price pre warning. */
    public static final int stock_price_prewarning_color = 2131104497;
    /* An ID of color for night price pre warning. */
    public static final int stock_price_prewarning_color_night = 2131104498;
    /* An ID of color for stock price pre warning hangqing bar. */
    public static final int stock_price_prewarning_hangqing_bar_color = 2131104499;
    /* An ID of color for stock price night pre warning hangqing bar. */
    public static final int stock_price_prewarning_hangqing_bar_color_night = 2131104500;
    /* An ID of color for stock price pre warning subtitle bar. */
    public static final int stock_price_prewarning_subtitle_bar_color = 2131104501;
    /* An ID of color for stock price night pre warning subtitle bar. */
    public static final int stock_price_prewarning_subtitle_bar_color_night = 2131104502;
    /* An ID of color for stock price pre warning unselected. */
    public static final int stock_price_prewarning_unselected_color = 2131104503;
    /* An ID of color for stock price night pre warning unselected. */
    public static final int stock_price_prewarning_unselected_color_night = 2131104504;
    /* An ID of color for stock warning del button text. */
    public static final int stock_warning_del_btn_textcolor = 2131104540;
    /* An ID of color for stock warning del button text night. */
    public static final int stock_warning_del_btn_textcolor_night = 2131104541;
    /* An ID of color for stock warning green. */
    public static final int stock_warning_green = 2131104542;
    /* An ID of color for stock warning green night. */
    public static final int stock_warning_green_night = 2131104543;
    /* An ID of color for stock wd button background. */
    public static final int stock_wd_button_color = 2131104544;
    /* An ID of color for stock wd button background night. */
    public static final int stock_wd_button_color_night = 2131104545;
    /* An ID of color for stock wd text. */
    public static final int stock_wd_text_color = 2131104546;
    /* An ID of color for stock wd text night. */
    public static final int stock_wd_text_color_night = 2131104547;
    /**
     * 2131104548 is 0x7f061324.
     */
    public static final int stockgroup_bankuai_press_color = 2131104548;
    /* An ID of color for stock group bottom view bottom. */
    public static final int stockgroup_bottom_view_bottom_color = 2131104549;
    /* An ID of color for stock group cicle stroke. */
    public static final int stockgroup_cicle_stroke_color = 2131104550;
    /* An ID of color for stock group cicle text. */
    public static final int stockgroup_cicletextview_textcolor = 2131104551;
    /* An ID of color for stock group edit its group background. */
    public static final int stockgroup_edit_its_group_bg_color = 2131104552;
    /* An ID of color for stock group edit night its group background. */
    public static final int stockgroup_edit_its_group_bg_color_night = 2131104553;
    /* An ID of color for stock group edit its group's complete button normal color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color = 2131104554;
    /* An ID of color for stock group edit night its group's complete button normal color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color_night = 2131104555;
    /* An ID of color for stock group edit its group's complete button pressed color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color = 2131104556;
    /* An ID of color for stock group edit night its group's complete button pressed color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color_night = 2131104557;
    /* An ID of color for stock group edit its group's complete text normal. */
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color = 2131104558;
    /* An ID of color for stock group edit night its group's complete text night. */
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color_night = 2131104559;
    /* An ID of color for stock group edit its group's circle checked. */
    public static final int stockgroup_edit_its_group_circle_checked_color = 2131104560;
    /* An ID of color for stock group edit night its group's circle checked. */
    public static final int stockgroup_edit_its_group_circle_checked_color_night = 2131104561;
    /**
     * 2131104562 is 0x7f061332.
     */
    public static final int stockgroup_edit_its_group_circle_normal_color = 2131104562;
    /* An ID of color for stock group edit night its group's circle normal. */
    public static final int stockgroup_edit_its_group_circle_normal_color_night = 2131104563;
    /* An ID of color for stock group edit its group's divide line. */
    public static final int stockgroup_edit_its_group_divide_line_color = 2131104564;
    /* An ID of color for stock group edit night its group's divide line. */
    public static final int stockgroup_edit_its_group_divide_line_color_night = 2131104565;
    /**
     * 2131104566 is 0x7f061336.
     */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color = 2131104566;
    /* An ID of color for stock group edit its group's tv checked night. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color_night = 2131104567;
    /* An ID of color for stock group edit its group tv bk name text normal color. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color = 2131104568;
    /* An ID of color for stock group edit its group's tv bk night normal. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color_night = 2131104569;
    /* An ID of color for stock group slidingmenu background. */
    public static final int stockgroup_slidingmenu_bg = 2131104570;
    /* An ID of color for stock group slidingmenu's complete button normal. */
    public static final int stockgroup_slidingmenu_btn_complete_bg_normal_color = 2131104572;
    /* An ID of color for stock group sliding menu's complete button pressed color. */
    public static final int stockgroup_slidingmenu_btn_complete_bg_pressed_color = 2131104573;
    /* An ID of color for stock group slidingmenu textview pressed. */
    public static final int stockgroup_slidingmenu_textview_press_color = 2131104574;
    /* An ID of color for stock group slidingmenu title. */
    public static final int stockgroup_slidingmenu_title_color = 2131104575;
    /* An ID of color for stock group slidingmenu title night. */
    public static final int stockgroup_slidingmenu_title_color_night = 2131104576;
    /* An ID of color for stock group slidingmenu create group text. */
    public static final int stockgroup_slidingmenu_tv_create_group_text_color = 2131104577;
    /* An ID of color for stock group slidingmenu rename group. */
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color = 2131104578;
    /* An ID of color for stock group slidingmenu rename group text pressed color. */
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color_pressed = 2131104579;
    /* An ID of color for stock group slidingmenu sort group text normal color. */
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color = 2131104580;
    /* An ID of color for stock group slidingmenu sort group text pressed color. */
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color_pressed = 2131104581;
    /* An ID of color for switch circle background. */
    public static final int switch_circle = 2131104582;
    /* An ID of color for switch circle night. */
    public static final int switch_circle_night = 2131104583;
    /* An ID of color for switch off background. */
    public static final int switch_off_bg = 2131104584;
    /* An ID of color for switch off night background. */
    public static final int switch_off_bg_night = 2131104585;
    /* An ID of color for switch on background. */
    public static final int switch_on_bg = 2131104586;
    /* An ID of color for switch on night background. */
    public static final int switch_on_bg_night = 2131104587;
    /* Material design color theme for switches. */
    public static final int switch_thumb_disabled_material_dark = 2131104588;
    /* Material design color theme for switches. */
    public static final int switch_thumb_disabled_material_light = 2131104589;
    /* Material design color theme for switches. */
    public static final int switch_thumb_material_dark = 2131104590;
    /* Material design color theme for switches. */
    public static final int switch_thumb_material_light = 2131104591;
    /* Material design color theme for switches. */
    public static final int switch_thumb_normal_material_dark = 2131104592;
    /* Material design color theme for switches. */
    public static final int switch_thumb_normal_material_light = 2131104593;
    /* An ID of color for switch chus account color. */
    public static final int switchchusaccountcolor = 2131104594;
    /* An ID of color for switch chus account color night. */
    public static final int switchchusaccountcolor_night = 2131104595;
    /**
     * 2131104596 is 0x7f061354.
     */
    public static final int sysconf_title_color = 2131104596;
    /**
     * 2131104599 is 0x7f061357.
     */
    public static final int systemsetting_background = 2131104599;
    /**
     * 2131104600 is 0x7f061358.
     */
    public static final int systemsetting_background_night = 2131104600;
    /**
     * 2131104601 is 0x7f061359.
     */
    public static final int systemsetting_divider = 2131104601;
    /**
     * 2131104602 is 0x7f06135a.
     */
    public static final int systemsetting_divider_night = 2131104602;
    /**
     * 2131104603 is 0x7f06135b.
     */
    public static final int systemsetting_dividercolor_red = 2131104603;
    /**
     * 2131104604 is 0x7f06135c.
     */
    public static final int systemsetting_dividercolor_red_night = 2131104604;
    /**
     * 2131104605 is 0x7f06135d.
     */
    public static final int systemsetting_status_text = 2131104605;
    /**
     * 2131104606 is 0x7f06135e.
     */
    public static final int systemsetting_status_text_night = 2131104606;
    /**
     * 2131104607 is 0x7f06135f.
     */
    public static final int systemsetting_text = 2131104607;
    /**
     * 2131104608 is 0x7f061360.
     */
    public static final int systemsetting_text_night = 2131104608;
    /**
     * 2131104609 is 0x7f061361.
     */
    public static final int tab_bar_divider_color = 2131104609;
    /* An ID color bottom of take photo. */
    public static final int takephoto_bottom_color = 2131104618;
    /* An ID color bottom of take photo night. */
    public static final int takephoto_bottom_color_night = 2131104619;
    /* An ID of color for take photo confirm tip. */
    public static final int takephoto_confirm_tip = 2131104620;
    /* An ID of color for template ho stock scope zero. */
    public static final int template_ho_stock_scope_zero = 2131104623;
    /* An ID of color for template ho stock scope zero night. */
    public static final int template_ho_stock_scope_zero_night = 2131104624;
    /* An ID of color for text addqs text. */
    public static final int text_addqs_color = 2131104628;
    /* An ID of color for text addqs text night. */
    public static final int text_addqs_color_night = 2131104629;
    /**
     * 2131104630 is 0x7f061376.
     */
    public static final int text_background_gray = 2131104630;
    /**
     * 2131104631 is 0x7f061377.
     */
    public static final int text_background_gray_night = 2131104631;
    /* An ID of color for dark text. */
    public static final int text_dark_color = 2131104638;
    /* An ID of color for dark text night. */
    public static final int text_dark_color_night = 2131104639;
    /* pressed color of dark text. */
    public static final int text_dark_color_pressed = 2131104640;
    /* pressed color of dark text night. */
    public static final int text_dark_color_pressed_night = 2131104641;
    /* New font color for dark text. */
    public static final int text_dark_new_fontcolor = 2131104642;
    /* Night font color for dark text. */
    public static final int text_dark_new_fontcolor_night = 2131104643;
    /* Default text color . */
    public static final int text_default_color = 2131104644;
    /* gray text color. */
    public static final int text_gray_color = 2131104645;
    /* Gray text color night. */
    public static final int text_gray_color_night = 2131104646;
    /* Input light color. */
    public static final int text_input_light_color = 2131104647;
    /* Input light color night. */
    public static final int text_input_light_color_night = 2131104648;
    /* Day text light text color. */
    public static final int text_light_color = 2131104649;
    /* Night text light text color. */
    public static final int text_light_color_night = 2131104650;
    /**
     * 2131104652 is 0x7f06138c.
     */
    public static final int textblack = 2131104652;
    /**
     * 2131104653 is 0x7f06138d; the next field, title_content_gray_color, is 2131105920
     * (0x7f061880), 1267 higher.
     */
    public static final int textblack_night = 2131104653;
    /* An ID of color for title content gray color. */
    public static final int title_content_gray_color = 2131105920;
    /* An ID of color for title content gray color night. */
    public static final int title_content_gray_color_night = 2131105921;
    /* An ID of color for title normal text. */
    public static final int title_normal = 2131105922;
    /* An ID of color for title normal background. */
    public static final int titlebar_normal_bg = 2131105925;
    /* An ID of color for title normal background. */
    public static final int titlebar_normal_bg_night = 2131105926;
    /* An ID of color for title bar title. */
    public static final int titlebar_title_color = 2131105927;
    /* An ID of color for title bar night title. */
    public static final int titlebar_title_color_night = 2131105928;
    /* An ID of color for title vip background. */
    public static final int titlebar_vip_bg = 2131105929;
    /* An ID of color for title vip background. */
    public static final int titlebar_vip_bg_night = 2131105930;
    /* An ID of color for new toast background. */
    public static final int toast_new_bg = 2131105931;
    /* An ID of color for new toast text. */
    public static final int toast_new_text_color;
    /* An ID of color for new toast text night. */
    public static final int toast_new_text_color_night = 2131105933;
    /* An ID of color for screen shot toast background. */
    public static final int toast_screen_shot_bg = 2131105934;
    /* An ID of color for screen shot toast night background. */
    public static final int toast_screen_shot_bg_night = 2131105935;
    /* An ID of color for screen shot toast bottom background. */
    public static final int toast_screen_shot_bottom_backgroud = 2131105936;
    /* An ID of color for screen shot bottom split. */
    public static final int toast_screen_shot_bottom_split_color = 2131105937;
    /* An ID of color for screen shot toast circle. */
    public static final int toast_screen_shot_circle = 2131105938;
    /* An ID of color for screen shot toast circle. */
    public static final int toast_screen_shot_circle_night = 2131105939;
    /* An ID of color for screen shot toast loading. */
    public static final int toast_screen_shot_loading = 2131105940;
    /* An ID of color for screen shot black background. */
    public static final int toast_screen_shot_palette_black = 2131105941;
    /* An ID of color for screen shot green background. */
    public static final int toast_screen_shot_palette_green = 2131105942;
    /* An ID of color for screen shot red background. */
    public static final int toast_screen_shot_palette_red = 2131105943;
    /* An ID of color for screen shot selected. */
    public static final int toast_screen_shot_palette_selected = 2131105944;
    /* An ID of color for screen shot white background. */
    public static final int toast_screen_shot_palette_white = 2131105945;
    /* An ID of color for today profit and loss. */
    public static final int today_profitandloss = 2131105946;
    /* An ID of color for today profit and loss night. */
    public static final int today_profitandloss_night = 2131105947;
    /* Tooltip background (dark). */
    public static final int tooltip_background_dark = 2131105949;
    /* Tooltip background (light). */
    public static final int tooltip_background_light = 2131105950;
    /* An ID of color for top ads background. */
    public static final int topads_bg = 2131105955;
    /* An ID of color for topads background night. */
    public static final int topads_bg_night = 2131105956;
    /* An ID of color for top ads content. */
    public static final int topads_content = 2131105957;
    /* An ID of color for topads content night. */
    public static final int topads_content_night = 2131105958;
    /* An ID of color for total profit and loss. */
    public static final int total_profitandloss = 2131105959;
    /* An ID of color for total profit and loss night. */
    public static final int total_profitandloss_night = 2131105960;
    /* An ID of color for trade retain button text. */
    public static final int trade_retain_button_text = 2131106020;
    /* An ID of color for trade retain button text style night. */
    public static final int trade_retain_button_text_night = 2131106021;
    /* An ID of color for trade retain open account 1 background. */
    public static final int trade_retain_open_account_1_bg = 2131106022;
    /* An ID of color for trade retain open account 1 background night. */
    public static final int trade_retain_open_account_1_bg_night = 2131106023;
    /* An ID of color for trade retain open account background. */
    public static final int trade_retain_open_account_bg = 2131106024;
    /* An ID of color for trade retain open account background night. */
    public static final int trade_retain_open_account_bg_night = 2131106025;
    /* An ID of color for trade retain open account step background. */
    public static final int trade_retain_open_account_step_bg = 2131106026;
    /* An ID of color for trade retain open account step background night. */
    public static final int trade_retain_open_account_step_bg_night = 2131106027;
    /* An ID of color for translucent white. */
    public static final int translucent_white_b2ffffff = 2131106038;
    /* An ID of color for translucent white night. */
    public static final int translucent_white_b2ffffff_night = 2131106039;
    /* An ID of color for transparent. */
    public static final int transparent;
    /* 40 percent transparent color. */
    public static final int transparent_40percent = 2131106041;
    /**
     * 2131106042 is 0x7f0618fa; transparent is 2131106040, so transparent_night is transparent
     * plus three.
     */
    public static final int transparent_gray = 2131106042;
    /* Night transparent background. */
    public static final int transparent_night = 2131106043;
    /* An ID of color for transparent r. */
    public static final int transparent_r = 2131106044;
    /* An ID of color for 60 transparent background. */
    public static final int transtant_60_background = 2131106045;
    /* An ID of color for tts lock screen foreground. */
    public static final int tts_lock_screen_fore = 2131106047;
    /* An ID of color for tzzb list divider. */
    public static final int tzzb_list_divider = 2131106059;
    /* An ID of color for tzzb list divider night. */
    public static final int tzzb_list_divider_night = 2131106060;
    /* An ID of color for tzzb list text. */
    public static final int tzzb_list_text = 2131106061;
    /* An ID of color for tzzb list text. */
    public static final int tzzb_list_text_night = 2131106062;
    /* An ID of color for tzzb new add. */
    public static final int tzzb_new_add = 2131106063;
    /* An ID of color for tzzb new add night. */
    public static final int tzzb_new_add_night = 2131106064;
    /* An ID of color for tzzb text. */
    public static final int tzzb_text = 2131106065;
    /* An ID of color for tzzb text night. */
    public static final int tzzb_text_night = 2131106066;
    /* An ID of color for updated list name. */
    public static final int update_list_name = 2131106092;
    /* An ID of color for updated price value night. */
    public static final int update_list_price_value_night = 2131106093;
    /* An ID of color for updated list tip. */
    public static final int update_list_tip = 2131106094;
    /* An ID of color for updated value night. */
    public static final int update_list_value_night = 2131106095;
    /* An ID of color for US mmyd background. */
    public static final int us_mmyd_bg = 2131106096;
    /* An ID of color for US mmyd background night. */
    public static final int us_mmyd_bg_night = 2131106097;
    /* An ID of color for user information avatar border. */
    public static final int userinfo_avatar_border_color = 2131106108;
    /* An ID of color for user information night avatar border. */
    public static final int userinfo_avatar_border_color_night = 2131106109;
    /* An ID of color for user information item background. */
    public static final int userinfo_item_bg_color = 2131106110;
    /* An ID of color for user information item background night. */
    public static final int userinfo_item_bg_color_night = 2131106111;
    /* An ID of color for user information clicked background. */
    public static final int userinfo_item_clicked_bg = 2131106112;
    /* An ID of color for user information item font key. */
    public static final int userinfo_item_font_color_key = 2131106113;
    /* An ID of color for user information night font key. */
    public static final int userinfo_item_font_color_key_night = 2131106114;
    /* An ID of color for user information item font value. */
    public static final int userinfo_item_font_color_value = 2131106115;
    /* An ID of color for user information night font value. */
    public static final int userinfo_item_font_color_value_night = 2131106116;
    /* An ID of color for user information page. */
    public static final int userinfo_page_color = 2131106117;
    /* An ID of color for user information night page. */
    public static final int userinfo_page_color_night = 2131106118;
    public static final int username = 2131106119;
    public static final int username_night = 2131106120;
    public static final int view_block_title = 2131106132;
    /* An ID of color for view group background normal. */
    public static final int view_group_bg_normal = 2131106133;
    /* An ID of color for view group background pressed. */
    public static final int view_group_bg_pressed = 2131106134;
    /* An ID of color for view half transparent. */
    public static final int view_half_transparent = 2131106135;
    /* An ID of color for view more background. */
    public static final int view_more_backgroud = 2131106136;
    /* An ID of color for view night more background. */
    public static final int view_more_backgroud_night = 2131106137;
    /* An ID of color for voice assistant divider. */
    public static final int voice_assistant_divider = 2131106138;
    public static final int voice_clone_btn_end_color = 2131106139;
    /* An ID of color for voice clone button start color. */
    public static final int voice_clone_btn_start_color = 2131106140;
    /* An ID of color for voice clone button start color night. */
    public static final int voice_clone_btn_start_color_night = 2131106141;
    /* An ID of color for voice clone progress bar background. */
    public static final int voice_clone_progress_bar_bg = 2131106142;
    /* An ID of color for voice clone progress bar background. */
    public static final int voice_clone_progress_bar_bg_night = 2131106143;
    /* An ID of color for watch backgroud. */
    public static final int watch_backgroud = 2131106144;
    public static final int watch_curvegrid_color = 2131106145;
    /* An ID of color for watch curve line color. */
    public static final int watch_curveline_color = 2131106146;
    /* An ID of color for watch paint. */
    public static final int watch_paint = 2131106147;
    /* An ID of color for wd divider. */
    public static final int wd_divider = 2131106165;
    /* An ID of color for wd divider night. */
    public static final int wd_divider_night = 2131106166;
    /* An ID of color for wd red. */
    public static final int wd_red = 2131106167;
    /* An ID of color for wd red night. */
    public static final int wd_red_night = 2131106168;
    /* An ID of color for the account font. */
    public static final int weituo_account_fontcolor = 2131106171;
    /* An ID of color for the account font night color. */
    public static final int weituo_account_fontcolor_night = 2131106172;
    /* An ID of color for the add tip background. */
    public static final int weituo_add_tip_bg = 2131106173;
    /* An ID of color for the bind background when pressed. */
    public static final int weituo_bind_bg_color_press = 2131106174;
    /* An ID of color for the bind background when pressed, night. */
    public static final int weituo_bind_bg_color_press_night = 2131106175;
    /* An ID of color for when a button is not clickable. */
    public static final int weituo_button_unclickable = 2131106176;
    /* An ID of color for when a button is not clickable, night. */
    public static final int weituo_button_unclickable_night = 2131106177;
    /* An ID of color for buy button backgrounds. */
    public static final int weituo_buy_button_bg_color = 2131106178;
    /* An ID of color for buy button backgrounds night. */
    public static final int weituo_buy_button_bg_color_night = 2131106179;
    /* An ID of color for the change account add background. */
    public static final int weituo_change_account_add_bg = 2131106180;
    /* An ID of color for the change account add background night. */
    public static final int weituo_change_account_add_bg_night = 2131106181;
    /* An ID of color for the title when changing accounts. */
    public static final int weituo_change_account_title = 2131106182;
    /* An ID of color for the title when changing accounts, night. */
    public static final int weituo_change_account_title_night = 2131106183;
    /* An ID of color for chaxun shuru's content background night. */
    public static final int weituo_chaxun_shuru_content_bg_night = 2131106184;
    /* An ID of color for chaxun shuru's outside background. */
    public static final int weituo_chaxun_shuru_outside_bg = 2131106185;
    /* An ID of color for chaxun shuru's outside background night. */
    public static final int weituo_chaxun_shuru_outside_bg_night = 2131106186;
    /* An ID of color for the dark text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_dark_color = 2131106187;
    public static final int weituo_chedan_dialog_dark_color_night = 2131106188;
    /* An ID of color for the default text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_default_color = 2131106189;
    /* An ID of color for the night default text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_default_color_night = 2131106190;
    /* An ID of color for the yellow text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_yellow_color = 2131106191;
    /* An ID of color for the night yellow text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_yellow_color_night = 2131106192;
    /* An ID of color for the chicang line. */
    public static final int weituo_chicang_line_color = 2131106193;

// Color resource IDs; a few of them are assigned in the static block below.
  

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

  public static final int white_FFFFFF_DG;

  public static final int white_FFFFFF_DG_night = 2131106314;

  public static final int white_FFFFFF_FAEBEA = 2131106315;

  public static final int white_FFFFFF_FAEBEA_night = 2131106316;

  public static final int white_FFFFFF_android = 2131106317;

  public static final int white_FFFFFF_android_night = 2131106318;

  public static final int white_FFFFFF_dialog = 2131106319;

  public static final int white_FFFFFF_dialog_night = 2131106320;

  public static final int white_FFFFFF_night = 2131106321;

  public static final int white_a20 = 2131106322;

  public static final int white_a30 = 2131106323;

  public static final int white_a40 = 2131106324;

  public static final int white_a70 = 2131106325;

  public static final int white_a90 = 2131106326;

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

  public static final int wt_first_page_online_btn_bg = 2131106355;

  public static final int wt_first_page_online_btn_bg_night = 2131106356;

  public static final int wt_first_page_online_btn_bg_night_press = 2131106357;

  public static final int wt_first_page_online_btn_bg_press = 2131106358;

  public static final int wt_first_page_online_goto_text = 2131106359;

  public static final int wt_first_page_online_goto_text_night = 2131106360;

  public static final int wt_firstpage_bg_color = 2131106361;

  public static final int wt_firstpage_bg_color_night = 2131106362;

  public static final int wt_firstpage_line_color = 2131106363;

  public static final int wt_firstpage_line_color_night = 2131106364;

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

  public static final int wtyk_error_bg = 2131106393;

  public static final int wtyk_error_bg_night = 2131106394;

  public static final int wtyk_text_blue = 2131106395;

  public static final int wtyk_text_blue_night = 2131106396;

  public static final int wtyk_text_yellow = 2131106397;

  public static final int wtyk_text_yellow_night = 2131106398;

  public static final int wtyk_view_bg_yellow = 2131106399;

  public static final int wtyk_view_bg_yellow_night = 2131106400;

  public static final int xianjiadan_background = 2131106490;

  public static final int xianjiadan_background_buy = 2131106491;

  public static final int xianjiadan_background_buy_night = 2131106492;

  public static final int xianjiadan_background_night = 2131106493;

  public static final int xianjiadan_background_sale = 2131106494;

  public static final int xianjiadan_background_sale_night = 2131106495;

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

  public static final int zixuangu = 2131106594;

  public static final int zixuangu_bar_bg = 2131106595;

  public static final int zixuangu_bar_bg_night = 2131106596;

  public static final int zixuangu_bar_text = 2131106597;

  public static final int zixuangu_bar_text_night = 2131106598;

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

  public static final int zx_command_textColor = 2131106617;

  public static final int zx_command_textColor_night = 2131106618;

  public static final int zx_command_textcolor = 2131106619;

  public static final int zx_command_textcolor_night = 2131106620;

  public static final int zx_command_textcolorhint = 2131106621;

  public static final int zx_command_textcolorhint_night = 2131106622;

  public static final int zx_comments_textColor = 2131106623;

  public static final int zx_comments_textColor_night = 2131106624;

  public static final int zx_image_button_background_color = 2131106625;

  public static final int zx_image_button_line_color = 2131106626;

  public static final int zx_image_press_button_background_color = 2131106627;

  public static final int zx_image_text_color = 2131106628;

  public static final int zx_listview_fastScroll_color = 2131106629;

  public static final int zx_listview_scrollbar_style = 2131106630;

  public static final int zx_listview_scrollbar_style_night = 2131106631;

  public static final int zx_split_background = 2131106632;

  public static final int zx_split_background_night = 2131106633;

  static {
    color_ffffff_b3ffffff = 2131100591;
    curve_cursor = 2131100808;
    dialogplus_black_overlay = 2131101037;
    gray_666666 = 2131101749;
    indicator_white_bg = 2131102236;
    red_E93030 = 2131104232;
    roundimage_border_color = 2131104265;
    toast_new_text_color = 2131105932;
    transparent = 2131106040;
    white_FFFFFF_DG = 2131106313;
  }
}
