package unnamed;

/**
 * Holds only static final int IDs and no instance state. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it. Changing a value here has no effect on
 * those classes until they are recompiled too. All IDs share the upper half 0x7f06, and the lower
 * half rises as the names rise in ASCII order.
 */
public final class ColorResources3 {
    /**
     * The lowest ID in this class is 0x7f060015, not 0x7f060000. Code must not assume a field's
     * index in this list equals its low 16 bits.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060015;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060016;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060017;
    public static final int abc_btn_colored_text_material = 0x7f060018;
    public static final int abc_color_highlight_material = 0x7f060019;
    public static final int abc_decor_view_status_guard = 0x7f06001a;
    public static final int abc_decor_view_status_guard_light = 0x7f06001b;
    public static final int abc_hint_foreground_material_dark = 0x7f06001c;
    public static final int abc_hint_foreground_material_light = 0x7f06001d;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06001e;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06001f;
    public static final int abc_primary_text_material_dark = 0x7f060020;
    public static final int abc_primary_text_material_light = 0x7f060021;
    public static final int abc_search_url_text = 0x7f060022;
    public static final int abc_search_url_text_normal = 0x7f060023;
    public static final int abc_search_url_text_pressed = 0x7f060024;
    public static final int abc_search_url_text_selected = 0x7f060025;
    public static final int abc_secondary_text_material_dark = 0x7f060026;
    public static final int abc_secondary_text_material_light = 0x7f060027;
    public static final int abc_tint_btn_checkable = 0x7f060028;
    public static final int abc_tint_default = 0x7f060029;
    public static final int abc_tint_edittext = 0x7f06002a;
    public static final int abc_tint_seek_thumb = 0x7f06002b;
    public static final int abc_tint_spinner = 0x7f06002c;
    public static final int abc_tint_switch_track = 0x7f06002d;
    public static final int accent_material_dark = 0x7f06002e;
    public static final int accent_material_light = 0x7f06002f;
    /**
     * The IDs jump here from 0x7f06002f to 0x7f060039. Neighbouring names do not mean neighbouring
     * values, so never derive one ID by adding to another.
     */
    public static final int add_account_text = 0x7f060039;
    public static final int add_account_text_night = 0x7f06003a;
    public static final int add_bg = 0x7f06003b;
    public static final int add_qs_tip_bg_color = 0x7f06003c;
    public static final int add_qs_tip_bg_color_night = 0x7f06003d;
    public static final int add_qs_tip_text_color = 0x7f06003e;
    public static final int add_qs_tip_text_color_night = 0x7f06003f;
    public static final int add_stock_tv_already_in_model_color = 0x7f060040;
    public static final int add_stock_tv_already_in_model_color_night = 0x7f060041;
    public static final int add_stock_tv_not_in_model_color = 0x7f060042;
    public static final int add_stock_tv_not_in_model_color_night = 0x7f060043;
    public static final int add_sub_bg = 0x7f060044;
    public static final int add_sub_bg_night = 0x7f060045;
    public static final int addtech_label_backgroud = 0x7f060046;
    public static final int addtech_label_backgroud_night = 0x7f060047;
    /**
     * Another jump, from 0x7f060047 to 0x7f06008a. The step between entries is not fixed.
     */
    public static final int all_dg_background = 0x7f06008a;
    public static final int all_dg_background_night = 0x7f06008b;
    /**
     * The digits in this name are only part of the identifier. The field stores a resource ID, not
     * a color value, and nothing in this class reads the digits.
     */
    public static final int alpha_00000000_33000000 = 0x7f06008c;
    public static final int alpha_00000000_33000000_night = 0x7f06008d;
    public static final int alpha_05000000_33000000 = 0x7f06008e;
    public static final int alpha_05000000_33000000_night = 0x7f06008f;
    public static final int alpha_layer_color = 0x7f060090;
    public static final int alpha_layer_color_night = 0x7f060091;
    public static final int androidx_core_ripple_material_light = 0x7f060092;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060093;
    public static final int app_background_color = 0x7f060094;
    public static final int app_background_color_night = 0x7f060095;
    public static final int app_search_hint = 0x7f060096;
    public static final int app_search_hint_night = 0x7f060097;
    public static final int app_theme_color_red = 0x7f060098;
    public static final int app_theme_color_red_night = 0x7f060099;
    public static final int app_title_text_color = 0x7f06009a;
    public static final int app_title_text_color_night = 0x7f06009b;
    public static final int apply_blue_btn_color = 0x7f06009c;
    public static final int apply_blue_btn_color_night = 0x7f06009d;
    public static final int apply_item_bg = 0x7f06009e;
    public static final int apply_item_bg_night = 0x7f06009f;
    public static final int apply_item_display = 0x7f0600a0;
    public static final int apply_query_content_color = 0x7f0600a1;
    public static final int apply_query_content_color_night = 0x7f0600a2;
    public static final int apply_query_text_color = 0x7f0600a3;
    public static final int apply_query_text_color_night = 0x7f0600a4;
    public static final int apply_query_text_tip_color = 0x7f0600a5;
    public static final int apply_query_text_tip_color_night = 0x7f0600a6;
    public static final int apply_separator = 0x7f0600a7;
    public static final int apply_separator_night = 0x7f0600a8;
    public static final int apply_text_bg_color_press = 0x7f0600a9;
    public static final int apply_text_bg_color_press_night = 0x7f0600aa;
    public static final int apply_text_dark_color = 0x7f0600ab;
    public static final int apply_text_dark_color_night = 0x7f0600ac;
    public static final int apply_text_light_color = 0x7f0600ad;
    public static final int apply_text_light_color_night = 0x7f0600ae;
    public static final int apply_title_text_color = 0x7f0600af;
    public static final int apply_title_text_color_night = 0x7f0600b0;
    public static final int ark_tab_select_color = 0x7f0600b1;
    public static final int ark_tab_select_color_night = 0x7f0600b2;
    public static final int arrow_intent_buy = 0x7f0600b3;
    public static final int arrow_intent_in = 0x7f0600b4;
    public static final int arrow_intent_out = 0x7f0600b5;
    public static final int arrow_intent_sell = 0x7f0600b6;
    public static final int assist_text_color = 0x7f0600b7;
    public static final int audio_lock_pagetitle_color = 0x7f0600b8;
    public static final int audio_notifycation_title = 0x7f0600b9;
    public static final int audio_zixun_rhythm = 0x7f0600ba;
    public static final int audio_zixun_rhythm_pressed = 0x7f0600bb;
    public static final int auxiliary_background_color = 0x7f0600bc;
    public static final int auxiliary_border_color = 0x7f0600bd;
    public static final int auxiliary_card_background_color = 0x7f0600be;
    public static final int auxiliary_separator_color = 0x7f0600bf;
    public static final int avatar_area_color_bg = 0x7f0600c0;
    public static final int avatar_area_color_bg_night = 0x7f0600c1;
    public static final int avatar_area_color_bg_vip = 0x7f0600c2;
    public static final int avatar_area_color_bg_vip_night = 0x7f0600c3;
    /**
     * The sequence steps from 0x7f0600c3 to 0x7f0600c7 between these two names.
     */
    public static final int background_floating_material_dark = 0x7f0600c7;
    public static final int background_floating_material_light = 0x7f0600c8;
    public static final int background_material_dark = 0x7f0600ca;
    public static final int background_material_light = 0x7f0600cb;
    public static final int bankuai_gg_header = 0x7f0600cf;
    public static final int bankuai_gg_header_night = 0x7f0600d0;
    public static final int bankuai_gg_pressed = 0x7f0600d1;
    public static final int bankuai_item_click = 0x7f0600d2;
    public static final int bankuai_item_click_night = 0x7f0600d3;
    public static final int bankuai_item_divider = 0x7f0600d4;
    public static final int bankuai_item_divider_night = 0x7f0600d5;
    /**
     * No bankuai_item_unclick field without the _night suffix exists in this class. A _night name
     * does not guarantee a day partner here.
     */
    public static final int bankuai_item_unclick_night = 0x7f0600d6;
    public static final int banner_line = 0x7f0600d7;
    public static final int banner_line_night = 0x7f0600d8;
    public static final int bar_green_hk_fund = 0x7f0600d9;
    public static final int bar_green_hk_fund_night = 0x7f0600da;
    public static final int bar_red_hk_fund = 0x7f0600db;
    public static final int bar_red_hk_fund_night = 0x7f0600dc;
    public static final int bg_black = 0x7f0600dd;
    public static final int bg_color_f9f9f9 = 0x7f0600de;
    public static final int bg_color_f9f9f9_night = 0x7f0600df;
    public static final int bg_dialog_filter = 0x7f0600e0;
    public static final int bg_divide_color = 0x7f0600e1;
    public static final int bg_divide_color_new = 0x7f0600e2;
    public static final int bg_divide_color_new_night = 0x7f0600e3;
    /**
     * This is 0x7f0600e4, three above bg_divide_color at 0x7f0600e1, because the "_new" pair sorts
     * between them ('e' before 'i'). A night ID is not always its day ID plus one.
     */
    public static final int bg_divide_color_night = 0x7f0600e4;
    public static final int bg_ffffff_252528 = 0x7f0600e5;
    public static final int bg_ffffff_252528_night = 0x7f0600e6;
    public static final int bg_firstpage_new = 0x7f0600e7;
    public static final int bg_firstpage_new_night = 0x7f0600e8;
    public static final int bg_firstpage_node_new = 0x7f0600e9;
    public static final int bg_firstpage_node_new_night = 0x7f0600ea;
    public static final int bg_grey = 0x7f0600eb;
    public static final int bg_stock_button = 0x7f0600ed;
    public static final int bg_stock_button_click = 0x7f0600ee;
    public static final int bg_stock_button_click_night = 0x7f0600ef;
    public static final int bg_stock_button_night = 0x7f0600f0;
    public static final int biaozhu_bg_chuang = 0x7f0600f1;
    public static final int biaozhu_bg_chuang_night = 0x7f0600f2;
    public static final int biaozhu_bg_dr = 0x7f0600f3;
    public static final int biaozhu_bg_dr_night = 0x7f0600f4;
    public static final int biaozhu_bg_ganggu = 0x7f0600f5;
    public static final int biaozhu_bg_ganggu_night = 0x7f0600f6;
    public static final int biaozhu_bg_gjs = 0x7f0600f7;
    public static final int biaozhu_bg_gjs_night = 0x7f0600f8;
    public static final int biaozhu_bg_new = 0x7f0600f9;
    public static final int biaozhu_bg_new_night = 0x7f0600fa;
    public static final int biaozhu_bg_uk = 0x7f0600fb;
    public static final int biaozhu_bg_uk_night = 0x7f0600fc;
    public static final int biaozhu_bg_us = 0x7f0600fd;
    public static final int biaozhu_bg_us_night = 0x7f0600fe;
    public static final int biaozhu_bg_you = 0x7f0600ff;
    public static final int biaozhu_bg_you_night = 0x7f060100;
    public static final int biaozhu_text_color = 0x7f060101;
    public static final int biaozhu_text_color_night = 0x7f060102;
    public static final int bid_background_color = 0x7f060103;
    public static final int bid_background_color_night = 0x7f060104;
    public static final int bid_circle_bg = 0x7f060105;
    public static final int bid_circle_bg_night = 0x7f060106;
    public static final int bid_green_circle_bg = 0x7f060107;
    public static final int bid_green_circle_bg_night = 0x7f060108;
    /**
     * black at 0x7f06010a sorts before black_000000, because a shorter name that is a prefix comes
     * first.
     */
    public static final int black = 0x7f06010a;
    public static final int black_000000 = 0x7f06010b;
    public static final int black_000000_08 = 0x7f06010c;
    public static final int black_000000_08_night = 0x7f06010d;
    public static final int black_000000_night = 0x7f06010e;
    public static final int black_19000000 = 0x7f06010f;
    public static final int black_1E1E1E = 0x7f060110;
    public static final int black_202020 = 0x7f060111;
    public static final int black_323232 = 0x7f060112;
    public static final int black_99000000 = 0x7f060113;
    /**
     * black_F5000000 at 0x7f060114 precedes black_know at 0x7f060117. Uppercase 'F' (0x46) sorts
     * before lowercase 'k' (0x6b).
     */
    public static final int black_F5000000 = 0x7f060114;
    public static final int black_know = 0x7f060117;
    public static final int black_low_overlay = 0x7f060118;
    public static final int blue = 0x7f060119;
    public static final int blue_0CA3B0 = 0x7f06011a;
    public static final int blue_0CA3B0_night = 0x7f06011b;
    public static final int blue_165DFF = 0x7f06011c;
    /**
     * The step from 0x7f06011c to 0x7f06011f follows the ASCII rule: '6' sorts before 'A'.
     */
    public static final int blue_1A4691EE = 0x7f06011f;
    public static final int blue_1A4691EE_night = 0x7f060120;
    public static final int blue_334691EE = 0x7f060121;
    public static final int blue_334691EE_night = 0x7f060122;
    public static final int blue_4691EE = 0x7f060123;
    public static final int blue_4691EE_night = 0x7f060124;
    /**
     * Java names are case-sensitive, so this field and blue_4691EE are two distinct constants,
     * 0x7f060125 and 0x7f060123. Picking the wrong case silently yields a different ID. The
     * uppercase pair comes first because 'E' sorts before 'e'.
     */
    public static final int blue_4691ee = 0x7f060125;
    public static final int blue_4691ee_night = 0x7f060126;
    public static final int blue_4D4691EE = 0x7f060127;
    public static final int blue_4D4691EE_night = 0x7f060128;
    /**
     * This follows blue_4D4691EE because 'D' (0x44) sorts before 'c' (0x63) in ASCII. The order is
     * by code point, not case-insensitive.
     */
    public static final int blue_4c4691EE = 0x7f060129;
    public static final int blue_4c4691EE_night = 0x7f06012a;
    public static final int blue_5170DC = 0x7f06012b;
    public static final int blue_7eb2f3 = 0x7f06012c;
    public static final int blue_7eb2f3_night = 0x7f06012d;
    public static final int blue_814691ee = 0x7f06012e;
    public static final int blue_814691ee_night = 0x7f06012f;
    public static final int blue_B34691EE = 0x7f060130;
    public static final int blue_B34691EE_night = 0x7f060131;
    public static final int blue_CCB7D7FE = 0x7f060132;
    public static final int blue_CCB7D7FE_night = 0x7f060133;
    public static final int blue_color = 0x7f060134;
    public static final int blue_color_night = 0x7f060135;
    public static final int blue_e5ffffff = 0x7f060136;
    /**
     * No day-named blur_bg_color field exists in this class, only this night one.
     */
    public static final int blur_bg_color_night = 0x7f060139;
    public static final int bottom_divide_bg = 0x7f06013a;
    public static final int bottom_divide_bg_night = 0x7f06013b;
    public static final int bright_foreground_disabled_material_dark = 0x7f06013c;
    public static final int bright_foreground_disabled_material_light = 0x7f06013d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06013e;
    public static final int bright_foreground_inverse_material_light = 0x7f06013f;
    public static final int bright_foreground_material_dark = 0x7f060140;
    public static final int bright_foreground_material_light = 0x7f060141;
    public static final int brown_5A607A = 0x7f060142;
    public static final int brown_5A607A_night = 0x7f060143;
    public static final int bs_share_dialog_bg = 0x7f060148;
    public static final int bs_share_dialog_btn_bg_end = 0x7f060149;
    public static final int bs_share_dialog_btn_bg_start = 0x7f06014a;
    public static final int bs_share_dialog_name = 0x7f06014b;
    public static final int bs_share_dialog_name_night = 0x7f06014c;
    public static final int bs_share_dialog_stock_name_bg = 0x7f06014d;
    public static final int bs_share_dialog_stock_name_bg_night = 0x7f06014e;
    public static final int buffett_bottom_line = 0x7f06014f;
    public static final int buffett_common_notice_text = 0x7f060150;
    public static final int buffett_global_bg = 0x7f060151;
    public static final int buffett_global_bg_night = 0x7f060152;
    public static final int buffett_keyboard_bg = 0x7f060153;
    public static final int buffett_new_black = 0x7f060154;
    public static final int buffett_new_red = 0x7f060155;
    public static final int buffett_ocr_dark = 0x7f060156;
    public static final int buffett_ocr_preview_title_bg = 0x7f060157;
    public static final int buffett_photo_edit_save_bg = 0x7f060158;
    public static final int buffett_pic_check_no = 0x7f060159;
    public static final int buffett_systemsetting_text = 0x7f06015a;
    public static final int buffett_text_gray_color = 0x7f06015b;
    public static final int buffett_theme = 0x7f06015c;
    public static final int buffett_title = 0x7f06015d;
    public static final int buffett_white = 0x7f06015e;
    public static final int button_bg_grey = 0x7f060161;
    public static final int button_material_dark = 0x7f060164;
    public static final int button_material_light = 0x7f060165;
    public static final int button_normal = 0x7f060166;
    public static final int button_selected = 0x7f060167;
    /**
     * buttonbar_* sorts after every button_* name because '_' (0x5f) sorts before 'b' (0x62).
     */
    public static final int buttonbar_normal = 0x7f060168;
    public static final int buttonbar_selected = 0x7f060169;
    /**
     * buttorbar_* follows buttonbar_* because 'n' sorts before 'r'. The two prefixes are distinct
     * identifiers with distinct IDs.
     */
    public static final int buttorbar_selectTextColor = 0x7f06016a;
    public static final int buttorbar_selectTextColor_night = 0x7f06016b;
    public static final int buttorbar_unSelectTextColor = 0x7f06016c;
    public static final int buttorbar_unSelectTextColor_night = 0x7f06016d;
    public static final int cancel_text = 0x7f06016f;
    public static final int candidate_background = 0x7f060170;
    public static final int candidate_normal = 0x7f060171;
    public static final int candidate_other = 0x7f060172;
    public static final int candidate_recommended = 0x7f060173;
    public static final int capital_yunying_sub_color = 0x7f060174;
    public static final int capital_yunying_sub_color_night = 0x7f060175;
    public static final int capital_yunying_title_color = 0x7f060176;
    public static final int capital_yunying_title_color_night = 0x7f060177;
    public static final int cardview_dark_background = 0x7f060178;
    public static final int cardview_light_background = 0x7f060179;
    public static final int cardview_shadow_end_color = 0x7f06017a;
    public static final int cardview_shadow_start_color = 0x7f06017b;
    public static final int cas_bg_color = 0x7f06017c;
    public static final int cas_bg_color_night = 0x7f06017d;
    public static final int cas_content_font_color = 0x7f06017e;
    public static final int cas_content_font_color_night = 0x7f06017f;
    public static final int cbasview_adinfo_textcolor = 0x7f060180;
    public static final int cbasview_adinfo_textcolor_highlight = 0x7f060181;
    public static final int cbasview_btn_clean = 0x7f060182;
    public static final int cbasview_info_item_pressed_bg = 0x7f060183;
    public static final int cbasview_userinfo_textcolor = 0x7f060184;
    public static final int cbasview_userinfo_textcolor_highlight = 0x7f060185;
    public static final int cbasview_webinfo_textcolor = 0x7f060186;
    public static final int cbasview_webinfo_textcolor_highlight = 0x7f060187;
    public static final int cbasview_window_bg = 0x7f060188;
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
     * ccg_* follows cc_* because '_' sorts before 'g'.
     */
    public static final int ccg_cc_all = 0x7f060193;
    public static final int ccg_cc_all_night = 0x7f060194;
    public static final int ccg_protocol = 0x7f060195;
    public static final int ccg_protocol_night = 0x7f060196;
    public static final int ccg_qs_account = 0x7f060197;
    public static final int ccg_qs_account_night = 0x7f060198;
    public static final int ccg_qs_name = 0x7f060199;
    public static final int ccg_qs_name_night = 0x7f06019a;
    public static final int cfqxx_bg = 0x7f06019b;
    public static final int cfqxx_bg_night = 0x7f06019c;
    public static final int cfqxx_text_color = 0x7f06019d;
    public static final int cfqxx_text_color_night = 0x7f06019e;
    public static final int channel_text_color_normal = 0x7f0601a1;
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
    public static final int chart_setting_type_ring_unselected_color = 0x7f0601ac;
    public static final int chart_setting_type_selected_color = 0x7f0601ad;
    public static final int chart_setting_type_unselected_color = 0x7f0601ae;
    public static final int chart_tools_bg_color = 0x7f0601af;
    public static final int chart_tools_bg_color_night = 0x7f0601b0;
    public static final int checkbox_themeable_attribute_color = 0x7f0601b1;
    public static final int chicang_account_text_color = 0x7f0601b2;
    public static final int chicang_account_text_color_night = 0x7f0601b3;
    public static final int chicangpk_data_text = 0x7f0601b4;
    public static final int chicangpk_data_text_kui = 0x7f0601b5;
    public static final int chicangpk_line_bg = 0x7f0601b6;
    public static final int chicangpk_pop_bg = 0x7f0601b7;
    /**
     * chicangpk_* follows chicang_* because '_' sorts before 'p'.
     */
    public static final int chicangpk_share_bg = 0x7f0601b8;
    public static final int chicangpk_share_text = 0x7f0601b9;
    public static final int chicangpk_solid_text = 0x7f0601ba;
    public static final int chicangpk_top_bg = 0x7f0601bb;
    public static final int chicangpk_zyk_explain_text = 0x7f0601bc;
    public static final int clean_cache_bg = 0x7f0601bd;
    public static final int clip_title_bg_color = 0x7f0601be;
    public static final int clip_view_circle_color = 0x7f0601bf;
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
    public static final int collection_content_textColor = 0x7f0601cc;
    public static final int collection_content_textColor_night = 0x7f0601cd;
    public static final int collection_splitline = 0x7f0601ce;
    public static final int collection_splitline_night = 0x7f0601cf;
    public static final int collection_text = 0x7f0601d0;
    public static final int collection_text_night = 0x7f0601d1;
    /**
     * colorAccent at 0x7f0601d2 precedes color_000000 at 0x7f0601d5, because 'A' (0x41) sorts
     * before '_' (0x5f).
     */
    public static final int colorAccent = 0x7f0601d2;
    public static final int colorPrimary = 0x7f0601d3;
    public static final int colorPrimaryDark = 0x7f0601d4;
    public static final int color_000000 = 0x7f0601d5;
    public static final int color_000000_60 = 0x7f0601d6;
    /**
     * The IDs jump from 0x7f0601d6 to 0x7f0601e4. color_00042c sorts after color_000000_60 because
     * '0' precedes '4' at the fourth digit.
     */
    public static final int color_00042c = 0x7f0601e4;
    public static final int color_00252525 = 0x7f0601e5;
    public static final int color_00fafafa = 0x7f0601f9;
    public static final int color_0b9aa6_12909c = 0x7f0601fc;
    public static final int color_0d666666_0da9a9a9 = 0x7f0601fd;
    public static final int color_0d666666_0da9a9a9_night = 0x7f0601fe;
    /**
     * The _press variant sorts after _night ('n' before 'p'). _press_night then follows _press,
     * since a longer name with the same prefix comes later.
     */
    public static final int color_0d666666_0da9a9a9_press = 0x7f0601ff;
    public static final int color_0d666666_0da9a9a9_press_night = 0x7f060200;
    public static final int color_0f000000_0fffffff = 0x7f06020d;
    public static final int color_0f000000_0fffffff_night = 0x7f06020e;
    public static final int color_10131f = 0x7f060211;
    public static final int color_136dff = 0x7f060215;
    public static final int color_165dff = 0x7f060216;
    public static final int color_19000000_19ffffff = 0x7f06021d;
    public static final int color_19000000_19ffffff_night = 0x7f06021e;
    /**
     * color_194691EE sorts after color_19000000_19ffffff because '0' precedes '4'. color_19E93030
     * follows, since '4' precedes 'E'.
     */
    public static final int color_194691EE = 0x7f06021f;
    public static final int color_194691EE_night = 0x7f060220;
    public static final int color_19E93030 = 0x7f060221;
    public static final int color_19E93030_night = 0x7f060222;
    /**
     * The leading '1A' comes after '19' because digits sort before uppercase letters.
     */
    public static final int color_1Ae93030_1Afd4332 = 0x7f060223;
    public static final int color_1Ae93030_1Afd4332_night = 0x7f060224;
    public static final int color_26FF801A = 0x7f060234;
    public static final int color_26FF801A_night = 0x7f060235;
    /**
     * The IDs jump from 0x7f060235 to 0x7f060244 between these groups.
     */
    public static final int color_334691ee_333d76b8 = 0x7f060244;
    public static final int color_334691ee_333d76b8_night = 0x7f060245;
    public static final int color_33e93030_33fd4332 = 0x7f060246;
    public static final int color_33e93030_33fd4332_night = 0x7f060247;
    /**
     * This is the highest ID here, 0x7f06024f, and it has no day-named partner in this class.
     * Every ID in this class is distinct, since the values strictly increase. Two equal values
     * could not both be used as case labels in one switch, because the switch would not compile.
     */
    public static final int color_3aa66b_12909c_night = 0x7f06024f;
}
