/*
 * Maps names to fixed int identifiers. Every member is a public static final int and the class has
 * no methods, so callers only read these fields. Nearly every field gets a literal, and the values
 * rise with the ASCII order of the names. Six fields are declared blank and get their values in
 * the four static blocks at the end. Many names have a second field with the suffix _night, which
 * often holds the next integer. Some runs are written in hexadecimal rather than decimal, but they
 * continue the same sequence of values.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so the compiler adds a public
 * no-argument one, yet every member is static and is reached through the class name. Each field
 * given a literal here is a constant variable, so javac copies its number into every class that
 * reads it. Changing a value in this file therefore has no effect on those readers until they are
 * recompiled as well.
 */
public final class ColorResources5 {

  /**
   * The lowest value in the class. From here values rise with the names sorted by character code,
   * mostly in steps of one. A name's place in that sort therefore tells where its number falls
   * among its neighbours.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099669;

  /**
   * Shows the usual pairing: the _light name sorts after the _dark name, so it takes the next
   * integer, 2131099670 after 2131099669.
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

  public static final int accent_material_dark = 2131099694;

  public static final int accent_material_light = 2131099695;

  /**
   * The run jumps here from 2131099695 to 2131099705, so the nine integers 2131099696 to
   * 2131099704 belong to no field in this class. Across such jumps, a neighbour's value cannot be
   * found by adding one.
   */
  public static final int add_account_text = 2131099705;

  /**
   * Typical twin: the _night name sorts right after its base name, so it holds the base value plus
   * one, 2131099706 after 2131099705.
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
   * The values leap from 2131099719 to 2131099786, skipping 66 integers, though the names stay in
   * sorted order on both sides.
   */
  public static final int all_dg_background = 2131099786;

  public static final int all_dg_background_night = 2131099787;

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

  /**
   * A field with no _night twin: the next field, apply_query_content_color, takes 2131099809
   * directly after this one's 2131099808.
   */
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
   * Four fields with no twins, ordered buy, in, out, sell by character code, with consecutive
   * values 2131099827 to 2131099830.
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
   * Seven integers, 2131099840 to 2131099846, lie between the previous field and this one's
   * 2131099847.
   */
  public static final int background_floating_material_dark = 2131099847;

  public static final int background_floating_material_light = 2131099848;

  /**
   * The value 2131099849 is skipped here, so the _dark field below holds 2131099850 rather than
   * the next number after the _light field above.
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

  /**
   * This _night field has no base field of the same stem in this class; it stands alone at
   * 2131099862.
   */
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

  public static final int bg_divide_color = 2131099873;

  public static final int bg_divide_color_new = 2131099874;

  public static final int bg_divide_color_new_night = 2131099875;

  /**
   * The twin of bg_divide_color is not adjacent. bg_divide_color_new and its _night sort between
   * them because 'e' comes before 'i'. So bg_divide_color holds 2131099873 and this field
   * 2131099876, three apart.
   */
  public static final int bg_divide_color_night = 2131099876;

  public static final int bg_ffffff_252528 = 2131099877;

  public static final int bg_ffffff_252528_night = 2131099878;

  public static final int bg_firstpage_new = 2131099879;

  public static final int bg_firstpage_new_night = 2131099880;

  public static final int bg_firstpage_node_new = 2131099881;

  public static final int bg_firstpage_node_new_night = 2131099882;

  public static final int bg_grey = 2131099883;

  public static final int bg_stock_button = 2131099885;

  public static final int bg_stock_button_click = 2131099886;

  public static final int bg_stock_button_click_night = 2131099887;

  /**
   * Same split as other groups: bg_stock_button (2131099885), then both _click fields, then this
   * twin at 2131099888, because "_c" sorts before "_n".
   */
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
   * The value 2131099913 is skipped between the previous field and this one.
   */
  public static final int black = 2131099914;

  public static final int black_000000 = 2131099915;

  public static final int black_000000_08 = 2131099916;

  public static final int black_000000_08_night = 2131099917;

  public static final int black_000000_night = 2131099918;

  public static final int black_19000000 = 2131099919;

  public static final int black_1E1E1E = 2131099920;

  public static final int black_202020 = 2131099921;

  public static final int black_323232 = 2131099922;

  public static final int black_99000000 = 2131099923;

  public static final int black_F5000000 = 2131099924;

  /**
   * The values 2131099925 and 2131099926 are skipped before this field.
   */
  public static final int black_know = 2131099927;

  public static final int black_low_overlay = 2131099928;

  public static final int blue = 2131099929;

  public static final int blue_0CA3B0 = 2131099930;

  public static final int blue_0CA3B0_night = 2131099931;

  public static final int blue_165DFF = 2131099932;

  public static final int blue_1A4691EE = 2131099935;

  public static final int blue_1A4691EE_night = 2131099936;

  public static final int blue_334691EE = 2131099937;

  public static final int blue_334691EE_night = 2131099938;

  public static final int blue_4691EE = 2131099939;

  public static final int blue_4691EE_night = 2131099940;

  /**
   * Java names are case-sensitive, so this field and blue_4691EE above are two separate constants.
   * They hold different values, 2131099941 and 2131099939.
   */
  public static final int blue_4691ee = 2131099941;

  public static final int blue_4691ee_night = 2131099942;

  public static final int blue_4D4691EE = 2131099943;

  public static final int blue_4D4691EE_night = 2131099944;

  /**
   * Differs from blue_4D4691EE only in letter case, so it is a separate field with its own value,
   * 2131099945 against 2131099943.
   */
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
   * A _night field with no base of the same stem here; the value 2131099959 and 2131099960 lie
   * unused between it and the previous field.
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
   * Four integers, 2131099972 to 2131099975, are skipped before this value.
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
   * The values 2131099999 and 2131100000 are skipped, so this field holds 2131100001.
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

  public static final int cancel_text = 2131100015;

  public static final int candidate_background = 2131100016;

  public static final int candidate_normal = 2131100017;

  public static final int candidate_other = 2131100018;

  public static final int candidate_recommended = 2131100019;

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
   * The values 2131100063 and 2131100064 are skipped before this single field, which has no twin.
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

  /**
   * A single field with no _night twin; the chicang pair that follows starts at the next integer,
   * 2131100082.
   */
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
   * This field sorts before color_000000 because 'A' (65) precedes '_' (95) in character code. So
   * colorAccent, colorPrimary and colorPrimaryDark take 2131100114 to 2131100116, and color_000000
   * gets 2131100117.
   */
  public static final int colorAccent = 2131100114;

  public static final int colorPrimary = 2131100115;

  public static final int colorPrimaryDark = 2131100116;

  public static final int color_000000 = 2131100117;

  public static final int color_000000_60 = 2131100118;

  /**
   * Thirteen integers, 2131100119 to 2131100131, are skipped after color_000000_60.
   */
  public static final int color_00042c = 2131100132;

  public static final int color_00252525 = 2131100133;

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

  public static final int color_1Ae93030_1Afd4332 = 2131100195;

  public static final int color_1Ae93030_1Afd4332_night = 2131100196;

  public static final int color_26FF801A = 2131100212;

  public static final int color_26FF801A_night = 2131100213;

  public static final int color_334691ee_333d76b8 = 2131100228;

  public static final int color_334691ee_333d76b8_night = 2131100229;

  public static final int color_33e93030_33fd4332 = 2131100230;

  public static final int color_33e93030_33fd4332_night = 2131100231;

  /**
   * A _night field with no base of the same stem; the next name, with a different second part,
   * follows at 2131100240.
   */
  public static final int color_3aa66b_12909c_night = 2131100239;

  public static final int color_3aa66b_2d8052 = 2131100240;

  public static final int color_3aa66b_2d8052_night = 2131100241;

  public static final int color_4DF6F6F6_252525 = 2131100275;

// Public colour resource ID constants, mapping colour names to their resource identifiers.
    public static final int color_4DF6F6F6_252525_night = 2131100276;

    public static final int color_4DFF801A = 2131100277;

    public static final int color_4DFF801A_night = 2131100278;

    public static final int color_4c4c4c = 2131100279;

    public static final int color_4c4c4c_night = 2131100280;

    public static final int color_5e606a = 2131100293;

    public static final int color_666666_191919 = 2131100296;

    public static final int color_666666_191919_night = 2131100297;

    public static final int color_666666_A9A9A9 = 2131100300;

    public static final int color_666666_A9A9A9_night = 2131100301;

    public static final int color_666666_a9a9a9 = 2131100302;

    public static final int color_666666_a9a9a9_night = 2131100303;

    /**
     * Besides the suffix, this name differs from the next field's in the case of three letters, so
     * the two are not twins. Uppercase 'F' (70) sorts before lowercase 'f' (102), which is why
     * this _night field takes the lower value, 2131100311, and the base-looking name after it
     * takes 2131100312.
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

    /**
     * Follows color_F7F8FB_night (2131100348) because every uppercase letter sorts before every
     * lowercase one. Nine integers are skipped between the two.
     */
    public static final int color_acidblue = 2131100358;

    /**
     * This group of layer and mask fields has no _night twins. The hx_ prefixed group further down
     * pairs each of the same stems with one.
     */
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

    public static final int color_call_auction_rank_down_bg_color_blindness = 2131100412;

    public static final int color_call_auction_rank_down_bg_color_blindness_night = 2131100413;

    /**
     * Base and twin are three apart here, 2131100411 and 2131100414. The two _color_blindness
     * fields sort between them because "_c" precedes "_n".
     */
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
     * The price and status fields in this run have no _night twins. Compare the hx_color_price_
     * group later, where each has one.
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
     * The twin of common_text (2131100742) is 2131100746. The integers 2131100743 to 2131100745
     * fall between them, though no field in this class holds them.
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

    /**
     * curve_cursor (2131100808) and this twin are two apart, because curve_cursor_color sorts
     * between them.
     */
    public static final int curve_cursor_night = 2131100810;

    /**
     * A single field with no _night twin, unlike most of the curve_ names around it.
     */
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
     * curve_grid holds 2131100826 and this twin 2131100831. The four grid divider and dotted line
     * fields sort between them.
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
   * The literals switch to hexadecimal here without breaking the run. 0x7f060000 is 2131099648,
   * and adding 0x502 (1282) gives 2131100930, one more than danmaku_style_vip_night above.
   */
  public static final int danmaku_zd_click_dark=0x7f060502;
  public static final int danmaku_zd_click_light=0x7f060503;
  public static final int danmaku_zd_green_shadow_e=0x7f060504;
  public static final int danmaku_zd_green_shadow_e_night=0x7f060505;
  public static final int danmaku_zd_green_shadow_s=0x7f060506;
  public static final int danmaku_zd_green_shadow_s_night=0x7f060507;
  public static final int danmaku_zd_highlight_e=0x7f060508;
  public static final int danmaku_zd_highlight_e_night=0x7f060509;
  public static final int danmaku_zd_highlight_s=0x7f06050a;
  public static final int danmaku_zd_highlight_s_night=0x7f06050b;
  public static final int danmaku_zd_red_shadow_e=0x7f06050c;
  public static final int danmaku_zd_red_shadow_e_night=0x7f06050d;
  public static final int danmaku_zd_red_shadow_s=0x7f06050e;
  public static final int danmaku_zd_red_shadow_s_night=0x7f06050f;
  /**
   * 0x7f060510 follows 0x7f06050f directly, i.e. 2131100944 after 2131100943.
   */
  public static final int dark_202020=0x7f060510;
  public static final int dark_grey=0x7f060511;
  /**
   * The values 0x7f060512 and 0x7f060513 are skipped before this field, which holds 0x7f060514
   * (2131100948).
   */
  public static final int dayfont=0x7f060514;
  public static final int dayfont_night=0x7f060515;
  public static final int dayhintfont=0x7f060516;
  public static final int dayhintfont_night=0x7f060517;
  public static final int dddddd_313131=0x7f060518;
  public static final int dddddd_313131_night=0x7f060519;
  public static final int dddddd_333333=0x7f06051a;
  public static final int dddddd_333333_night=0x7f06051b;
  public static final int ddtx_guide_bg=0x7f06051c;
  public static final int ddtx_guide_bg_night=0x7f06051d;
  public static final int ddtx_guide_divider_color=0x7f06051e;
  public static final int ddtx_guide_divider_color_night=0x7f06051f;
  public static final int ddtx_guide_text_color=0x7f060520;
  public static final int ddtx_guide_text_color_night=0x7f060521;
  public static final int delete_account_text_disable=0x7f060522;
  public static final int delete_account_text_disable_night=0x7f060523;
  public static final int delete_group_tv_content_color=0x7f060524;
  public static final int delete_group_tv_content_color_night=0x7f060525;
  public static final int delete_group_tv_title_color=0x7f060526;
  public static final int delete_group_tv_title_color_night=0x7f060527;
  public static final int description_text_color=0x7f060528;
  public static final int design_bottom_navigation_shadow_color=0x7f060529;
  public static final int design_box_stroke_color=0x7f06052a;
  public static final int design_dark_default_color_background=0x7f06052b;
  public static final int design_dark_default_color_error=0x7f06052c;
  public static final int design_dark_default_color_on_background=0x7f06052d;
  public static final int design_dark_default_color_on_error=0x7f06052e;
  public static final int design_dark_default_color_on_primary=0x7f06052f;
  public static final int design_dark_default_color_on_secondary=0x7f060530;
  public static final int design_dark_default_color_on_surface=0x7f060531;
  public static final int design_dark_default_color_primary=0x7f060532;
  public static final int design_dark_default_color_primary_dark=0x7f060533;
  public static final int design_dark_default_color_primary_variant=0x7f060534;
  public static final int design_dark_default_color_secondary=0x7f060535;
  public static final int design_dark_default_color_secondary_variant=0x7f060536;
  public static final int design_dark_default_color_surface=0x7f060537;
  public static final int design_default_color_background=0x7f060538;
  public static final int design_default_color_error=0x7f060539;
  public static final int design_default_color_on_background=0x7f06053a;
  public static final int design_default_color_on_error=0x7f06053b;
  public static final int design_default_color_on_primary=0x7f06053c;
  public static final int design_default_color_on_secondary=0x7f06053d;
  public static final int design_default_color_on_surface=0x7f06053e;
  public static final int design_default_color_primary=0x7f06053f;
  public static final int design_default_color_primary_dark=0x7f060540;
  public static final int design_default_color_primary_variant=0x7f060541;
  public static final int design_default_color_secondary=0x7f060542;
  public static final int design_default_color_secondary_variant=0x7f060543;
  public static final int design_default_color_surface=0x7f060544;
  public static final int design_error=0x7f060545;
  public static final int design_fab_shadow_end_color=0x7f060546;
  public static final int design_fab_shadow_mid_color=0x7f060547;
  public static final int design_fab_shadow_start_color=0x7f060548;
  public static final int design_fab_stroke_end_inner_color=0x7f060549;
  public static final int design_fab_stroke_end_outer_color=0x7f06054a;
  public static final int design_fab_stroke_top_inner_color=0x7f06054b;
  public static final int design_fab_stroke_top_outer_color=0x7f06054c;
  public static final int design_icon_tint=0x7f06054d;
  public static final int design_snackbar_background_color=0x7f06054e;
  public static final int detail_price_dialog=0x7f06054f;
  /**
   * The value 0x7f060550 is skipped between detail_price_dialog and this field.
   */
  public static final int dialog_bg_color=0x7f060551;
  public static final int dialog_bg_color_night=0x7f060552;
  public static final int dialog_divide=0x7f060554;
  public static final int dialog_divide_night=0x7f060555;
  public static final int dialog_fade_end=0x7f060557;
  public static final int dialog_fade_end_night=0x7f060558;
  public static final int dialog_fade_start=0x7f060559;
  public static final int dialog_fade_start_night=0x7f06055a;
  public static final int dialog_normal_bg=0x7f06055b;
  public static final int dialog_normal_bg_night=0x7f06055c;
  public static final int dialog_normal_divider_color=0x7f06055d;
  public static final int dialog_normal_divider_color_night=0x7f06055e;
  public static final int dialog_normal_text_color=0x7f06055f;
  public static final int dialog_normal_text_color_night=0x7f060560;
  public static final int dialog_normal_text_red=0x7f060561;
  public static final int dialog_normal_text_red_night=0x7f060562;
  public static final int dialog_standrad_bg_color=0x7f060565;
  public static final int dialog_standrad_bg_color_night=0x7f060566;
  public static final int dialog_standrad_red_btn_color=0x7f060567;
  public static final int dialog_standrad_red_btn_color_night=0x7f060568;
  public static final int dialog_standrad_text_color=0x7f060569;
  public static final int dialog_standrad_text_color_night=0x7f06056a;
  public static final int dialogplus_black_overlay=0x7f06056d;
  public static final int dialogplus_card_shadow=0x7f06056e;
  public static final int die_end=0x7f06056f;
  public static final int die_end_night=0x7f060570;
  public static final int die_start=0x7f060571;
  public static final int die_start_night=0x7f060572;
  public static final int dim_circle=0x7f060573;
  public static final int dim_circle_night=0x7f060574;
  public static final int dim_foreground_disabled_material_dark=0x7f060575;
  public static final int dim_foreground_disabled_material_light=0x7f060576;
  public static final int dim_foreground_material_dark=0x7f060577;
  public static final int dim_foreground_material_light=0x7f060578;
  public static final int discover_top_tab_text_color=0x7f06057c;
  public static final int discover_top_tab_text_color_night=0x7f06057d;
  public static final int divide_bg=0x7f060582;
  public static final int divide_bg_night=0x7f060583;
  public static final int divider_color=0x7f060584;
  public static final int divider_color_curve=0x7f060585;
  public static final int divider_color_curve_night=0x7f060586;
  public static final int divider_color_night=0x7f060587;
  public static final int dividercolor=0x7f060588;
  public static final int dividercolor_night=0x7f060589;
  public static final int dividerlinecolor=0x7f06058a;
  public static final int dividerlinecolor_night=0x7f06058b;
  /**
   * A large jump: from 0x7f06058b (2131101067) to 0x7f0605c1 (2131101121), leaving 53 integers
   * unused here.
   */
  public static final int dp_bid_selected_text_color=0x7f0605c1;
  public static final int dpkj_guzhi_item_dim=0x7f0605c2;
  public static final int dpkj_guzhi_item_dim_night=0x7f0605c3;
  public static final int dpkj_guzhi_setting_finish_color=0x7f0605c4;
  public static final int dpkj_guzhi_setting_finish_color_night=0x7f0605c5;
  public static final int dpkj_guzhi_setting_finish_line_color=0x7f0605c6;
  public static final int dpkj_qrfx_content_background=0x7f0605c7;
  public static final int dpkj_qrfx_content_background_night=0x7f0605c8;
  public static final int dpkj_qrfx_djs_value_color=0x7f0605c9;
  public static final int dpkj_qrfx_djs_value_color_night=0x7f0605ca;
  public static final int dpkj_qrfx_name_color=0x7f0605cb;
  public static final int dpkj_qrfx_name_color_night=0x7f0605cc;
  public static final int dpkj_qrfx_time_color=0x7f0605cd;
  public static final int dpkj_qrfx_time_color_night=0x7f0605ce;
  public static final int dpkj_qrfx_zjs_value_color=0x7f0605cf;
  public static final int dpkj_qrfx_zjs_value_color_night=0x7f0605d0;
  public static final int dpkj_transtant_background=0x7f0605d1;
  public static final int dpyd_curve_mark_bg_full_color=0x7f0605d2;
  public static final int dpyd_curve_mark_bg_full_color_night=0x7f0605d3;
  public static final int dpyd_curve_mark_board_color=0x7f0605d4;
  public static final int dpyd_curve_mark_board_color_night=0x7f0605d5;
  public static final int dpyd_curve_mark_inner_dot_color=0x7f0605d6;
  public static final int dpyd_curve_mark_inner_dot_color_night=0x7f0605d7;
  public static final int dpyd_curve_mark_outer_dot_color=0x7f0605d8;
  public static final int dpyd_curve_mark_outer_dot_color_night=0x7f0605d9;
  public static final int dpyd_curve_mark_selected_bg_color=0x7f0605da;
  public static final int dpyd_curve_mark_selected_bg_color_night=0x7f0605db;
  public static final int dpyd_curve_scale_color=0x7f0605dc;
  public static final int dpyd_curve_scale_color_night=0x7f0605dd;
  public static final int dragndrop_background=0x7f0605de;
  public static final int draw_line_bg=0x7f0605df;
  public static final int draw_line_bg_night=0x7f0605e0;
  public static final int draw_line_bt_bg=0x7f0605e1;
  public static final int draw_line_btn_bg=0x7f0605e2;
  public static final int draw_line_btn_bg_night=0x7f0605e3;
  public static final int draw_line_choose_view_back=0x7f0605e4;
  public static final int draw_line_choose_view_back_night=0x7f0605e5;
  public static final int draw_line_choose_view_shadow=0x7f0605e6;
  public static final int draw_line_choose_view_shadow_night=0x7f0605e7;
  public static final int draw_line_divide=0x7f0605e8;
  public static final int draw_line_divide_night=0x7f0605e9;
  public static final int draw_line_graph_color=0x7f0605ea;
  public static final int draw_line_hide=0x7f0605eb;
  public static final int draw_line_hide_night=0x7f0605ec;
  public static final int draw_line_line_color=0x7f0605ed;
  public static final int draw_line_text_color=0x7f0605ee;
  public static final int draw_line_text_color_night=0x7f0605ef;
  public static final int draw_line_text_color_sync=0x7f0605f0;
  public static final int draw_line_text_color_sync_night=0x7f0605f1;
  public static final int drivewealth_help_bg=0x7f0605f2;
  public static final int drivewealth_help_bg_night=0x7f0605f3;
  public static final int drivewealth_help_divider=0x7f0605f4;
  public static final int drivewealth_help_divider_night=0x7f0605f5;
  /**
   * A _night field with no base of the same stem; 0x7f0605f7 and 0x7f0605f8 are skipped after it.
   */
  public static final int dstx_voice_assistant_background_night=0x7f0605f6;
  public static final int dxjl_chakan_txt_color=0x7f0605f9;
  public static final int dxjl_chakan_txt_color_night=0x7f0605fa;
  public static final int dxjl_cursor_center=0x7f0605fb;
  public static final int dxjl_cursor_center_night=0x7f0605fc;
  public static final int dxjl_cursor_line=0x7f0605fd;
  public static final int dxjl_cursor_line_night=0x7f0605fe;
  public static final int dxjl_fenshi_stock_text=0x7f0605ff;
  public static final int dxjl_fenshi_stock_text_night=0x7f060600;
  public static final int dxjl_fenshi_zhangfu_text=0x7f060601;
  public static final int dxjl_fenshi_zhangfu_text_night=0x7f060602;
  public static final int dxjl_guanlian_bankuai_stock=0x7f060603;
  public static final int dxjl_guanlian_bankuai_stock_night=0x7f060604;
  public static final int dxjl_guanlian_bankuai_text=0x7f060605;
  public static final int dxjl_guanlian_bankuai_text_night=0x7f060606;
  public static final int dxjl_item_background=0x7f060607;
  public static final int dxjl_item_background_night=0x7f060608;
  public static final int dxjl_item_background_pressed=0x7f060609;
  public static final int dxjl_item_background_pressed_night=0x7f06060a;
  public static final int dxjl_pan_state_bg=0x7f06060b;
  public static final int dxjl_pan_state_bg_night=0x7f06060c;
  public static final int dxjl_stockname_txt_color=0x7f06060d;
  public static final int dxjl_stockname_txt_color_night=0x7f06060e;
  public static final int dxjl_tab=0x7f06060f;
  public static final int dxjl_tab_night=0x7f060610;
  public static final int dxjl_time_txt_color=0x7f060611;
  public static final int dxjl_time_txt_color_night=0x7f060612;
  public static final int dzd_divider_color=0x7f060613;
  public static final int dzd_divider_color_night=0x7f060614;
  public static final int dzd_groupview_bg_color=0x7f060615;
  public static final int dzd_groupview_bg_color_night=0x7f060616;
  public static final int dzdt_date_bg=0x7f060617;
  public static final int dzdt_date_bg_night=0x7f060618;
  public static final int edit_input_list_shadow_bg=0x7f060619;
  public static final int edit_input_stroke_color=0x7f06061a;
  public static final int edit_input_stroke_color_night=0x7f06061b;
  public static final int edit_input_success=0x7f06061c;
  public static final int edit_input_success_night=0x7f06061d;
  public static final int edit_input_transparent_bg=0x7f06061e;
  public static final int edithead_fix_bg=0x7f06061f;
  public static final int edithead_fix_bg_night=0x7f060620;
  public static final int edittext_hint_text_color=0x7f060621;
  public static final int edittext_nickname_bottom_line=0x7f060622;
  public static final int email_match_window_bg=0x7f060623;
  public static final int email_match_window_bg_night=0x7f060624;
  public static final int emoticons_indicator_select_color=0x7f060625;
  public static final int entry_mark_bg=0x7f060626;
  public static final int entry_mark_bg_night=0x7f060627;
  public static final int entry_mark_mark=0x7f060628;
  public static final int entry_mark_mark_night=0x7f060629;
  public static final int entry_title=0x7f06062a;
  public static final int entry_title_night=0x7f06062b;
  public static final int error_color_material_dark=0x7f06062c;
  public static final int error_color_material_light=0x7f06062d;
  /**
   * Six values, 0x7f06062e to 0x7f060633, lie between the previous field and this one. A further
   * thirteen are skipped before feed_auto_background.
   */
  public static final int falcon_dialog_negative=0x7f060634;
  public static final int feed_auto_background=0x7f060642;
  public static final int feed_auto_background_night=0x7f060643;
  public static final int feedback_bg=0x7f060644;
  public static final int feedback_bg_night=0x7f060645;
  public static final int feedback_dialog_background_color=0x7f060646;
  public static final int feedback_dialog_background_color_night=0x7f060647;
  public static final int feedback_dialog_bg=0x7f060648;
  public static final int feedback_dialog_bg_night=0x7f060649;
  public static final int feedback_dialog_divider_color=0x7f06064a;
  public static final int feedback_dialog_divider_color_night=0x7f06064b;
  public static final int feedback_dialog_last_text_color=0x7f06064c;
  public static final int feedback_dialog_last_text_color_night=0x7f06064d;
  public static final int feedback_dialog_stamp_color=0x7f06064e;
  public static final int feedback_dialog_stamp_color_night=0x7f06064f;
  public static final int feedback_dialog_support_color=0x7f060650;
  public static final int feedback_dialog_support_color_night=0x7f060651;
  public static final int feedback_dialog_text_color=0x7f060652;
  public static final int feedback_dialog_text_color_night=0x7f060653;
  public static final int feedback_item_color=0x7f060654;
  public static final int feedback_item_color_night=0x7f060655;
  public static final int feedback_reply_content_color=0x7f060656;
  public static final int feedback_reply_content_color_night=0x7f060657;
  public static final int feedback_reply_time_color=0x7f060658;
  public static final int feedback_reply_time_color_night=0x7f060659;
  public static final int feedback_search_window_bottom=0x7f06065a;
  public static final int feedback_search_window_bottom_night=0x7f06065b;
  public static final int feedback_sendpage_cotent_bg=0x7f06065c;
  public static final int feedback_sendpage_cotent_bg_night=0x7f06065d;
  public static final int feedback_sendpage_hint_text=0x7f06065e;
  public static final int feedback_sendpage_hint_text_night=0x7f06065f;
  public static final int feedback_sendpage_text_title=0x7f060660;
  public static final int feedback_sendpage_text_title_night=0x7f060661;
  public static final int feedback_sendpage_title=0x7f060662;
  public static final int feedback_sendpage_title_night=0x7f060663;
  public static final int feedback_text_color_blue=0x7f060664;
  public static final int feedback_text_color_blue_night=0x7f060665;
  /**
   * "night" appears inside this name rather than as its suffix, so the name does not follow the
   * twin pattern of the _night fields.
   */
  public static final int feishi_overlay_night_shape=0x7f060666;
  /**
   * Sorts before the fenshi_ fields because 'T' (84) precedes '_' (95), so it takes 0x7f060667
   * ahead of fenshi_bk_more_bg_color at 0x7f06066d.
   */
  public static final int fenshiTab_voice_access_bg=0x7f060667;
  public static final int fenshiTab_voice_access_bg_night=0x7f060668;
  public static final int fenshiTab_voice_access_question_text_color=0x7f060669;
  public static final int fenshiTab_voice_access_question_text_color_night=0x7f06066a;
  public static final int fenshiTab_voice_access_tip_text_color=0x7f06066b;
  public static final int fenshiTab_voice_access_tip_text_color_night=0x7f06066c;
  public static final int fenshi_bk_more_bg_color=0x7f06066d;
  public static final int fenshi_bk_more_bg_color_night=0x7f06066e;
  public static final int fenshi_bk_more_btn_bg_normal_color=0x7f06066f;
  public static final int fenshi_bk_more_btn_bg_normal_color_night=0x7f060670;
  public static final int fenshi_bk_more_btn_bg_pressed_color=0x7f060671;
  public static final int fenshi_bk_more_btn_bg_pressed_color_night=0x7f060672;
  public static final int fenshi_bk_more_btn_other_text_color=0x7f060673;
  public static final int fenshi_bk_more_btn_other_text_color_night=0x7f060674;
  public static final int fenshi_bk_more_divide_line_color=0x7f060675;
  public static final int fenshi_bk_more_divide_line_color_night=0x7f060676;
  public static final int fenshi_bk_more_layout=0x7f060677;
  public static final int fenshi_bk_more_layout_night=0x7f060678;
  public static final int fenshi_bk_more_textcolor=0x7f060679;
  public static final int fenshi_bk_more_textcolor_night=0x7f06067a;
  public static final int fenshi_desc_bg=0x7f06067b;
  public static final int fenshi_desc_bg_night=0x7f06067c;
  public static final int fenshi_fund_data_color_green=0x7f06067d;
  public static final int fenshi_fund_data_color_green_night=0x7f06067e;
  public static final int fenshi_fund_flow_bg=0x7f06067f;
  public static final int fenshi_fund_flow_bg_night=0x7f060680;
  public static final int fenshi_fund_flow_block_green=0x7f060681;
  public static final int fenshi_fund_flow_block_green_night=0x7f060682;
  public static final int fenshi_fund_flow_red=0x7f060683;
  public static final int fenshi_fund_flow_red_night=0x7f060684;
  /**
   * This field and the _press_night field after it have no base fields of the same stem in this
   * class.
   */
  public static final int fenshi_fund_trend_button_background_color_night=0x7f060685;
  public static final int fenshi_fund_trend_button_background_color_press_night=0x7f060686;
  public static final int fenshi_fund_trend_feed_back_bg=0x7f060687;
  public static final int fenshi_fund_trend_feed_back_bg_night=0x7f060688;
  public static final int fenshi_fund_trend_feed_back_text=0x7f060689;
  public static final int fenshi_fund_trend_feed_back_text_night=0x7f06068a;
  public static final int fenshi_fund_trend_load_text=0x7f06068b;
  public static final int fenshi_fund_trend_load_text_night=0x7f06068c;
  public static final int fenshi_gg_news_item_impot_text=0x7f06068d;
  public static final int fenshi_gg_news_item_impot_text_night=0x7f06068e;
  public static final int fenshi_gg_news_item_pressed_layoutbac_night=0x7f06068f;
  public static final int fenshi_gg_news_item_title=0x7f060690;
  public static final int fenshi_gg_news_item_title_night=0x7f060691;
  public static final int fenshi_headline_bg=0x7f060692;
  public static final int fenshi_headline_bg_night=0x7f060693;
  public static final int fenshi_headline_dstx_content=0x7f060694;
  public static final int fenshi_headline_dstx_content_night=0x7f060695;
  public static final int fenshi_headline_dstx_dialog_bg=0x7f060696;
  public static final int fenshi_headline_dstx_dialog_bg_night=0x7f060697;
  public static final int fenshi_headline_dstx_dialog_time=0x7f060698;
  public static final int fenshi_headline_dstx_dialog_time_bg=0x7f060699;
  public static final int fenshi_headline_dstx_dialog_time_bg_night=0x7f06069a;
  public static final int fenshi_headline_dstx_dialog_time_night=0x7f06069b;
  public static final int fenshi_headline_dstx_dialog_url=0x7f06069c;
  public static final int fenshi_headline_dstx_dialog_url_night=0x7f06069d;
  public static final int fenshi_headline_dstx_dialog_word=0x7f06069e;
  public static final int fenshi_headline_dstx_dialog_word_night=0x7f06069f;
  public static final int fenshi_land_bankuai_item_bg=0x7f0606a0;
  public static final int fenshi_land_bankuai_item_bg_night=0x7f0606a1;
  public static final int fenshi_land_bankuai_item_line=0x7f0606a2;
  public static final int fenshi_land_bankuai_item_line_night=0x7f0606a3;
  public static final int fenshi_land_bankuai_text=0x7f0606a4;
  public static final int fenshi_land_bankuai_text_night=0x7f0606a5;
  public static final int fenshi_land_bankuai_text_red=0x7f0606a6;
  public static final int fenshi_land_bankuai_text_red_night=0x7f0606a7;
  public static final int fenshi_land_bg=0x7f0606a8;
  public static final int fenshi_land_bg_night=0x7f0606a9;
  public static final int fenshi_land_root_text_sec=0x7f0606aa;
  public static final int fenshi_land_root_text_sec_night=0x7f0606ab;
  public static final int fenshi_lastday_shoupanjia=0x7f0606ac;
  public static final int fenshi_lastday_shoupanjia_night=0x7f0606ad;
  public static final int fenshi_news_type_bg=0x7f0606ae;
  /**
   * The hexadecimal run ends here. 0x7f0606af is 2131101359, and the decimal fields below resume
   * at 2131101360, so the sequence continues without a gap.
   */
  public static final int fenshi_news_type_bg_night=0x7f0606af;


    // Colour resource ids.
    public static final int fenshi_news_type_tv_adver_color = 2131101360;
    public static final int fenshi_news_type_tv_adver_color_night = 2131101361;
    public static final int fenshi_news_type_tv_other_color = 2131101362;
    public static final int fenshi_news_type_tv_other_color_night = 2131101363;
    public static final int fenshi_overlay_bg = 2131101364;
    public static final int fenshi_overlay_bg_night = 2131101365;
    public static final int fenshi_overlay_normal_bg = 2131101366;
    public static final int fenshi_overlay_normal_bg_night = 2131101367;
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
     * The stem is spelled fensih, and "fensih" sorts after "fenshi" because 'h' precedes 'i'. That
     * is why these fields follow all the fenshi_ names.
     */
    public static final int fensih_gg_news_item_import_bac = 2131101403;
    public static final int fensih_gg_news_item_import_bac_night = 2131101404;
    public static final int fensih_gg_news_item_stick_bac = 2131101405;
    public static final int fensih_gg_news_item_stick_bac_night = 2131101406;
    public static final int finance_theme_title_text_color = 2131101407;
    public static final int finance_theme_title_text_color_night = 2131101408;
    /**
     * The values 2131101409 and 2131101410 are skipped before this field.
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
     * Ten integers, 2131101478 to 2131101487, are skipped before this field.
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
    public static final int foreground_material_dark = 2131101501;
    public static final int foreground_material_light = 2131101502;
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
     * Sorts after every fund_ name because '_' (95) precedes 'f' (102). The value 2131101624 and
     * 2131101625 are skipped between the two groups.
     */
    public static final int fundflow_green_color = 2131101626;
    public static final int fundflow_green_color_night = 2131101627;
    public static final int fundflow_red_color = 2131101628;
    public static final int fundflow_red_color_night = 2131101629;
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
     * Three integers, 2131101707 to 2131101709, are skipped before this field.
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
    public static final int gray_1A999999_1A8e8e8e = 2131101720;
    public static final int gray_1A999999_1A8e8e8e_night = 2131101721;
    public static final int gray_252525 = 2131101722;
    public static final int gray_252525_night = 2131101723;
    public static final int gray_323232 = 2131101724;
    public static final int gray_323232_8e8e8e = 2131101725;
    public static final int gray_323232_8e8e8e_night = 2131101726;
    public static final int gray_323232_A9A9A9 = 2131101727;
    public static final int gray_323232_A9A9A9_night = 2131101728;
    public static final int gray_323232_d2d2d3 = 2131101729;
    public static final int gray_323232_d2d2d3_night = 2131101730;
    /**
     * gray_323232 holds 2131101724 and this twin 2131101731, seven apart. The six gray_323232_
     * fields with a second colour part sort between them.
     */
    public static final int gray_323232_night = 2131101731;
    public static final int gray_333333 = 2131101732;
    public static final int gray_333333_night = 2131101733;
    public static final int gray_33999999 = 2131101734;
    public static final int gray_33999999_night = 2131101735;
    public static final int gray_4D323232 = 2131101736;
    public static final int gray_4D323232_night = 2131101737;
    public static final int gray_4c323232 = 2131101738;
    public static final int gray_4c323232_night = 2131101739;
    public static final int gray_4c666666_4c999999 = 2131101740;
    public static final int gray_4c666666_4c999999_night = 2131101741;
    public static final int gray_4d5a607a = 2131101742;
    public static final int gray_4d5a607a_night = 2131101743;
    public static final int gray_555555 = 2131101744;
    public static final int gray_5a607a = 2131101745;
    public static final int gray_5a607a_night = 2131101746;
    public static final int gray_66323232 = 2131101747;
    public static final int gray_66323232_night = 2131101748;
    public static final int gray_666666 = 2131101749;
    public static final int gray_66666666 = 2131101750;
    public static final int gray_66666666_night = 2131101751;
    public static final int gray_666666_8e8e8e = 2131101752;
    public static final int gray_666666_8e8e8e_night = 2131101753;
    public static final int gray_666666_FX = 2131101754;
    public static final int gray_666666_FX_night = 2131101755;
    public static final int gray_666666_new = 2131101756;
    public static final int gray_666666_new_night = 2131101757;
    public static final int gray_666666_night = 2131101758;
    public static final int gray_66999999 = 2131101759;
    public static final int gray_66999999_night = 2131101760;
    public static final int gray_70666666 = 2131101761;
    public static final int gray_70666666_night = 2131101762;
    public static final int gray_7fF5F5F5 = 2131101763;
    public static final int gray_7fF5F5F5_night = 2131101764;
    public static final int gray_81e93030_81FD4332 = 2131101765;
    public static final int gray_81e93030_81FD4332_night = 2131101766;
    public static final int gray_96_323232 = 2131101767;
    public static final int gray_999999 = 2131101768;
    public static final int gray_999999_7fffffff = 2131101769;
    public static final int gray_999999_7fffffff_night = 2131101770;
    public static final int gray_999999_8e8e8e = 2131101771;
    public static final int gray_999999_8e8e8e_night = 2131101772;
    public static final int gray_999999_d2d2d3 = 2131101773;
    public static final int gray_999999_d2d2d3_night = 2131101774;
    public static final int gray_999999_night = 2131101775;
    public static final int gray_B3666666 = 2131101776;
    public static final int gray_B3666666_night = 2131101777;
    public static final int gray_BF666666 = 2131101778;
    public static final int gray_BF666666_night = 2131101779;
    public static final int gray_CACACA = 2131101780;
    public static final int gray_CACACA_night = 2131101781;
    public static final int gray_CCCCCC = 2131101782;
    public static final int gray_CCCCCC_8E8E8E = 2131101783;
    public static final int gray_CCCCCC_8E8E8E_night = 2131101784;
    public static final int gray_CCCCCC_DG = 2131101785;
    public static final int gray_CCCCCC_DG_night = 2131101786;
    public static final int gray_CCCCCC_night = 2131101787;
    public static final int gray_D8080808 = 2131101788;
    public static final int gray_DDDDDD = 2131101789;
    public static final int gray_DDDDDD282828 = 2131101790;
    public static final int gray_DDDDDD282828_night = 2131101791;
    public static final int gray_DDDDDD_CURVE_DIVIDE = 2131101792;
    public static final int gray_DDDDDD_CURVE_DIVIDE_night = 2131101793;
    public static final int gray_DDDDDD_night = 2131101794;
    public static final int gray_DEDEDE = 2131101795;
    public static final int gray_DEDEDE_night = 2131101796;
    public static final int gray_EAEAEA = 2131101797;
    public static final int gray_EAEAEA_night = 2131101798;
    public static final int gray_EBEBEB = 2131101799;
    public static final int gray_EBEBEB_323232 = 2131101800;
    public static final int gray_EBEBEB_323232_night = 2131101801;
    public static final int gray_EBEBEB_night = 2131101802;
    public static final int gray_EEEEEE = 2131101803;
    public static final int gray_EEEEEE_CURVE_DIVIDE = 2131101804;
    public static final int gray_EEEEEE_CURVE_DIVIDE_night = 2131101805;
    public static final int gray_EEEEEE_night = 2131101806;
    public static final int gray_F5DDDDDD = 2131101807;
    public static final int gray_F5DDDDDD_night = 2131101808;
    public static final int gray_F5F5F5 = 2131101809;
    public static final int gray_F5F5F5_000000 = 2131101810;
    public static final int gray_F5F5F5_000000_night = 2131101811;
    public static final int gray_F5F5F5_252525 = 2131101812;
    public static final int gray_F5F5F5_252525_night = 2131101813;
    public static final int gray_F5F5F5_FS_DIVIDE = 2131101814;
    public static final int gray_F5F5F5_FS_DIVIDE_night = 2131101815;
    public static final int gray_F5F5F5_FX = 2131101816;
    public static final int gray_F5F5F5_FX_night = 2131101817;
    public static final int gray_F5F5F5_night = 2131101818;
    public static final int gray_F6F6F6171616 = 2131101819;
    public static final int gray_F6F6F6171616_night = 2131101820;
    public static final int gray_FFFFFF_D2D2D3 = 2131101821;
    public static final int gray_FFFFFF_D2D2D3_night = 2131101822;
    public static final int gray_FFFFFF_FD4332 = 2131101823;
    public static final int gray_FFFFFF_FD4332_night = 2131101824;
    public static final int gray_a6a6a6 = 2131101825;
    public static final int gray_eeeeee_222222 = 2131101826;
    public static final int gray_eeeeee_222222_night = 2131101827;
    public static final int gray_f4323232 = 2131101828;
    public static final int gray_f6f6f6 = 2131101829;
    public static final int gray_f6f6f6_night = 2131101830;
    public static final int gray_f7f7f7 = 2131101831;
    public static final int gray_f7f7f7_night = 2131101832;
    public static final int gray_f7f8fb = 2131101833;
    public static final int gray_f7f8fb_night = 2131101834;
    public static final int gray_fbfbfb = 2131101835;
    public static final int gray_fbfbfb_night = 2131101836;
    public static final int green = 2131101837;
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
    public static final int grey_A9B5C7 = 2131101850;
    public static final int grid_backgroud = 2131101851;
    public static final int grid_backgroud_night = 2131101852;
    public static final int gride_backgroud_click = 2131101853;
    public static final int grideclick = 2131101854;
    public static final int gridplus_mark_bg_normal = 2131101855;
    public static final int gridplus_mark_bg_normal_night = 2131101856;
    public static final int gridplus_mark_bg_vip = 2131101857;
    public static final int gridplus_mark_bg_vip_night = 2131101858;
    public static final int gsc_float_dialog_text_color = 2131101860;
    public static final int gsc_float_window_bg_color = 2131101861;
    public static final int gsc_float_window_text_color = 2131101862;
    public static final int gszb_num_text_color = 2131101863;
    public static final int gszb_num_text_color_night = 2131101864;
    public static final int gszb_time_bg_color = 2131101865;
    public static final int gszb_time_bg_color_night = 2131101866;
    /**
     * guide_end_color (2131101871) and guide_start_color (2131101874) are three apart, with no
     * field here holding the values between.
     */
    public static final int guide_end_color = 2131101871;
    public static final int guide_start_color = 2131101874;
    public static final int guozhai_good_point_detail_color = 2131101877;
    public static final int guozhai_good_point_detail_color_night = 2131101878;
    public static final int guozhai_good_point_title_color = 2131101879;
    public static final int guozhai_good_point_title_color_night = 2131101880;
    public static final int guzhilist_simplefenshi_transparent = 2131101881;
    public static final int guzhilist_simplefenshi_transparent_night = 2131101882;
    public static final int gznhg_agree_text = 2131101883;
    public static final int gznhg_agree_text_night = 2131101884;
    public static final int gznhg_btnbg_red = 2131101885;
    public static final int gznhg_buttonbar_bg = 2131101886;
    public static final int gznhg_buttonbar_bg_night = 2131101887;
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
    public static final int hdfb_wj_btn_ok_color = 2131101913;
    public static final int hdfb_wj_main_title_color = 2131101914;
    public static final int hdfb_wj_main_title_color_night = 2131101915;
    public static final int hdfb_wj_second_title_color = 2131101916;
    public static final int head_bottom_textcolor = 2131101917;
    public static final int head_bottom_textcolor_night = 2131101918;
    public static final int head_label_backgroud = 2131101919;
    public static final int head_label_backgroud_night = 2131101920;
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
    public static final int headline_news_investment_stock_name_color = 2131101931;
    public static final int headline_news_investment_stock_name_color_night = 2131101932;
    public static final int headline_news_press_color = 2131101933;
    public static final int headline_news_press_color_night = 2131101934;
    public static final int headline_news_search_pop_splite_color = 2131101935;
    public static final int headline_news_search_pop_splite_color_night = 2131101936;
    public static final int headline_news_search_view_back_color = 2131101937;
    public static final int headline_news_search_view_back_color_night = 2131101938;
    public static final int headline_news_special_topic_back_color = 2131101939;
    public static final int headline_news_state_tag_back_color = 2131101940;
    public static final int headline_news_state_tag_text_color = 2131101941;
    public static final int headline_news_tag_text_color = 2131101942;
    public static final int headline_news_tag_text_color_night = 2131101943;
    public static final int henpingtable = 2131101944;
    public static final int hexin_common_red = 2131101945;
    public static final int hexin_common_red_night = 2131101946;
    public static final int hexin_common_text_black = 2131101947;
    public static final int hexin_common_text_black_night = 2131101948;
    public static final int hexin_common_text_gray = 2131101949;
    public static final int hexin_common_text_gray_night = 2131101950;
    public static final int highlighted_text_material_dark = 2131101951;
    public static final int highlighted_text_material_light = 2131101952;
    /**
     * The value 2131101953 is skipped before this field.
     */
    public static final int history_fenshi_bg = 2131101954;
    public static final int history_fenshi_bg_night = 2131101955;
    public static final int history_fenshi_buy_color = 2131101956;
    public static final int history_fenshi_buy_color_night = 2131101957;
    public static final int history_fenshi_sell_color = 2131101958;
    public static final int history_fenshi_sell_color_night = 2131101959;
    public static final int history_fenshi_text = 2131101960;
    public static final int history_fenshi_text_night = 2131101961;
    public static final int hk_level2_background = 2131101962;
    public static final int hk_level2_background_night = 2131101963;
    public static final int hk_level2_tip = 2131101964;
    /**
     * Two values, 2131101965 and 2131101966, are skipped after hk_level2_tip.
     */
    public static final int hkus_openaccount_unable_color = 2131101967;
    public static final int hkus_openaccount_unable_color_night = 2131101968;
    public static final int hkus_trade_orange = 2131101969;
    public static final int hkus_trade_orange_night = 2131101970;
    public static final int holo_blue_dark = 2131101971;
    public static final int hot_stock_bg_color = 2131101972;
    public static final int hot_stock_bg_color_normal = 2131101973;
    public static final int hq_global_bg = 2131101974;
    public static final int hq_global_bg_night = 2131101975;
    public static final int hq_list_divider = 2131101976;
    /**
     * Four values, 2131101977 to 2131101980, are skipped between hq_list_divider and this field.
     */
    public static final int hq_toolbar_bottom_line = 2131101981;
    public static final int hs_hot_bk_node_1 = 2131101982;
    public static final int hs_hot_bk_node_2 = 2131101983;
    public static final int hs_hot_bk_node_3 = 2131101984;
    public static final int hs_hot_bk_node_4 = 2131101985;
    public static final int hs_hot_bk_node_5 = 2131101986;
    public static final int hs_hot_bk_node_6 = 2131101987;
    public static final int hs_hot_bk_node_7 = 2131101988;
    public static final int hsgt_cj_font_color = 2131101989;
    public static final int hsgt_detail_font_color = 2131101990;
    public static final int hsgt_introduction_bg_color = 2131101991;
    public static final int hsgt_introduction_bg_color_night = 2131101992;
    public static final int hsgt_introduction_button_bg = 2131101993;
    public static final int hsgt_introduction_font_color = 2131101994;
    public static final int hsgt_introduction_font_color_night = 2131101995;
    public static final int hsgt_tip_bg_color = 2131101996;
    public static final int hsgt_tip_bg_color_night = 2131101997;
    public static final int hsgt_tip_font_color = 2131101998;
    public static final int hsgt_tip_font_color_night = 2131101999;
    public static final int hummer_debug_tab_selector = 2131102000;
    public static final int hwpush_bgcolor = 2131102001;
    public static final int hwpush_black = 2131102002;
    public static final int hwpush_black_color = 2131102003;
    public static final int hwpush_bt_txt_nor = 2131102004;
    public static final int hwpush_select_color = 2131102005;
    public static final int hwpush_text_color_history_url = 2131102006;
    public static final int hwpush_text_color_snapshot_title = 2131102007;
    public static final int hwpush_white = 2131102008;
    public static final int hx_bg_black = 2131102009;
    public static final int hx_bg_black_night = 2131102010;
    public static final int hx_bg_grey = 2131102011;
    public static final int hx_bg_grey_night = 2131102012;
    public static final int hx_button_bg_grey = 2131102013;
    public static final int hx_button_bg_grey_night = 2131102014;
    public static final int hx_color_acidblue = 2131102015;
    public static final int hx_color_acidblue_night = 2131102016;
    public static final int hx_color_background_layer1 = 2131102017;
    public static final int hx_color_background_layer1_night = 2131102018;
    public static final int hx_color_background_layer2 = 2131102019;
    public static final int hx_color_background_layer2_2 = 2131102020;
    public static final int hx_color_background_layer2_2_night = 2131102021;
    /**
     * The base layer2 (2131102019) and this twin (2131102022) are three apart. layer2_2 and its
     * twin sort between them because '_' (95) follows '2' in "layer2_2" only after "layer2"
     * itself, and "_2" precedes "_n".
     */
    public static final int hx_color_background_layer2_night = 2131102022;
    public static final int hx_color_background_layer3 = 2131102023;
    public static final int hx_color_background_layer3_night = 2131102024;
    public static final int hx_color_background_layer4 = 2131102025;
    public static final int hx_color_background_layer4_night = 2131102026;
    public static final int hx_color_background_mask_level1 = 2131102027;
    public static final int hx_color_background_mask_level1_night = 2131102028;
    public static final int hx_color_background_mask_level2 = 2131102029;
    public static final int hx_color_background_mask_level2_night = 2131102030;
    public static final int hx_color_background_mask_level3 = 2131102031;
    public static final int hx_color_background_mask_level3_night = 2131102032;
    public static final int hx_color_background_nav = 2131102033;
    public static final int hx_color_background_nav_night = 2131102034;
    public static final int hx_color_background_weak = 2131102035;
    public static final int hx_color_background_weak_night = 2131102036;
    public static final int hx_color_blue = 2131102037;
    public static final int hx_color_blue_night = 2131102038;
    public static final int hx_color_border_bt = 2131102039;
    public static final int hx_color_border_bt_night = 2131102040;
    public static final int hx_color_brand_primary = 2131102041;
    public static final int hx_color_brand_primary_30 = 2131102042;
    public static final int hx_color_brand_primary_30_night = 2131102043;
    public static final int hx_color_brand_primary_night = 2131102044;
    public static final int hx_color_button_black_default = 2131102045;
    public static final int hx_color_button_black_default_night = 2131102046;
    public static final int hx_color_button_black_text_default = 2131102047;
    public static final int hx_color_button_black_text_default_night = 2131102048;
    public static final int hx_color_button_grey_default = 2131102049;
    public static final int hx_color_button_grey_default_night = 2131102050;
    public static final int hx_color_button_grey_text_default = 2131102051;
    public static final int hx_color_button_grey_text_default_night = 2131102052;
    public static final int hx_color_cyan = 2131102053;
    public static final int hx_color_cyan_night = 2131102054;
    public static final int hx_color_divider_level1 = 2131102055;
    public static final int hx_color_divider_level1_night = 2131102056;
    public static final int hx_color_divider_level2 = 2131102057;
    public static final int hx_color_divider_level2_night = 2131102058;
    public static final int hx_color_foreground_layer1 = 2131102059;
    public static final int hx_color_foreground_layer1_2 = 2131102060;
    public static final int hx_color_foreground_layer1_2_night = 2131102061;
    public static final int hx_color_foreground_layer1_night = 2131102062;
    public static final int hx_color_foreground_layer2 = 2131102063;
    public static final int hx_color_foreground_layer2_night = 2131102064;
    public static final int hx_color_gold = 2131102065;
    public static final int hx_color_gold_night = 2131102066;
    public static final int hx_color_green = 2131102067;
    public static final int hx_color_green_night = 2131102068;
    public static final int hx_color_grey_01 = 2131102069;
    public static final int hx_color_grey_01_night = 2131102070;
    public static final int hx_color_grey_02 = 2131102071;
    public static final int hx_color_grey_02_night = 2131102072;
    public static final int hx_color_grey_03 = 2131102073;
    public static final int hx_color_grey_03_night = 2131102074;
    public static final int hx_color_grey_04 = 2131102075;
    public static final int hx_color_grey_04_night = 2131102076;
    public static final int hx_color_grey_05 = 2131102077;
    public static final int hx_color_grey_05_night = 2131102078;
    public static final int hx_color_grey_06 = 2131102079;
    public static final int hx_color_grey_06_night = 2131102080;
    public static final int hx_color_indigo = 2131102081;
    public static final int hx_color_indigo_night = 2131102082;
    public static final int hx_color_orange = 2131102083;
    public static final int hx_color_orange_night = 2131102084;
    public static final int hx_color_price_down = 2131102085;

/*
 * Colour resource identifiers, most of them paired with a night-theme variant.
 */
    public static final int hx_color_price_down_night = 2131102086;
    public static final int hx_color_price_even = 2131102087;
    public static final int hx_color_price_even_night = 2131102088;
    public static final int hx_color_price_up = 2131102089;
    public static final int hx_color_price_up_night = 2131102090;
    public static final int hx_color_purple = 2131102091;
    public static final int hx_color_purple_night = 2131102092;
    public static final int hx_color_red = 2131102093;
    public static final int hx_color_red_night = 2131102094;
    public static final int hx_color_segmented = 2131102095;
    public static final int hx_color_segmented_night = 2131102096;
    public static final int hx_color_status_error = 2131102097;
    public static final int hx_color_status_error_night = 2131102098;
    public static final int hx_color_status_info = 2131102099;
    public static final int hx_color_status_info_night = 2131102100;
    /**
     * Declared without a value. The first static block at the end of the class sets it to
     * 2131102101, the integer between its neighbours. Because it is not a constant variable,
     * readers fetch it from this class at run time, which also triggers this class's
     * initialisation. It cannot be used as a switch case label or an annotation value.
     */
    public static final int hx_color_status_success;
    public static final int hx_color_status_success_night = 2131102102;
    public static final int hx_color_status_warning = 2131102103;
    public static final int hx_color_status_warning_night = 2131102104;
    public static final int hx_color_text_inverse = 2131102105;
    public static final int hx_color_text_inverse_night = 2131102106;
    public static final int hx_color_text_link = 2131102107;
    public static final int hx_color_text_link_night = 2131102108;
    /**
     * Blank final like hx_color_status_success. The first static block gives it 2131102109,
     * between 2131102108 above and 2131102110 below. As a field read at run time, not a copied
     * constant, it cannot appear where Java demands a constant expression.
     */
    public static final int hx_color_text_primary;
    public static final int hx_color_text_primary_night = 2131102110;
    public static final int hx_color_text_quaternary = 2131102111;
    public static final int hx_color_text_quaternary_night = 2131102112;
    public static final int hx_color_text_secondary = 2131102113;
    public static final int hx_color_text_secondary_night = 2131102114;
    /**
     * The last of the three blank finals that the first static block assigns. It gets 2131102115,
     * filling the gap between its neighbours 2131102114 and 2131102116.
     */
    public static final int hx_color_text_tertiary;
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
     * Of the visualization fields, only 08 and 09 have _night twins; 01 through 07 take
     * consecutive values 2131102139 to 2131102145.
     */
    public static final int hx_color_visualization_08_night = 2131102147;
    public static final int hx_color_visualization_09 = 2131102148;
    public static final int hx_color_visualization_09_night = 2131102149;
    public static final int hx_color_visualization_divider = 2131102150;
    public static final int hx_color_visualization_divider_night = 2131102151;
    /**
     * The primary field has no twin, while tooltip, the next name, has one. So the values run
     * 2131102152, 2131102153, 2131102154.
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
     * A jump from 2131102162 to 2131102187 leaves 24 integers unused here.
     */
    public static final int hx_text_black = 2131102187;
    public static final int hx_text_black_night = 2131102188;
    public static final int hx_text_white_black = 2131102189;
    public static final int hx_text_white_black_night = 2131102190;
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
    /**
     * The suffix here is _nhgit, not _night. This field does not match the spelling of the other
     * twins and sits at 2131102225, right after its base.
     */
    public static final int index_component_history_highlight_nhgit = 2131102225;
    public static final int index_view_add_stock = 2131102226;
    public static final int index_view_stroke_color = 2131102227;
    public static final int index_view_stroke_color_night = 2131102228;
    /**
     * Four values, 2131102229 to 2131102232, are skipped before this field.
     */
    public static final int indicator_normal_color = 2131102233;
    public static final int indicator_select_color = 2131102234;
    public static final int indicator_white_bg = 2131102236;
    public static final int indicator_white_bg_night = 2131102237;
    public static final int indigo_5856D6 = 2131102238;
    public static final int indigo_5856D6_night = 2131102239;
    public static final int individual_progress_bg = 2131102240;
    public static final int individual_progress_bg_night = 2131102241;
    public static final int individual_progress_draw = 2131102242;
    public static final int individual_progress_draw_night = 2131102243;
    public static final int inform_bg = 2131102258;
    public static final int inform_bg_night = 2131102259;
    public static final int inform_mask_bg = 2131102260;
    public static final int inform_mask_bg_night = 2131102261;
    public static final int inform_textcolor = 2131102262;
    public static final int inform_textcolor_night = 2131102263;
    public static final int inner_app_push_background = 2131102264;
    public static final int inner_app_push_background_night = 2131102265;
    public static final int input_hit_key_mode = 2131102266;
    public static final int input_key_bg_color = 2131102267;
    public static final int input_key_bg_color_night = 2131102268;
    public static final int input_key_bg_press = 2131102269;
    public static final int input_key_bg_press_night = 2131102270;
    public static final int input_key_bg_up = 2131102271;
    public static final int input_key_bg_up_night = 2131102272;
    public static final int input_key_label_color = 2131102273;
    public static final int input_key_label_color_night = 2131102274;
    public static final int input_key_preview_border = 2131102275;
    public static final int input_warnings = 2131102276;
    public static final int item_background = 2131102277;
    public static final int item_background_night = 2131102278;
    public static final int item_background_selected = 2131102279;
    public static final int item_background_selected_night = 2131102280;
    public static final int item_bg = 2131102281;
    public static final int item_bg_night = 2131102282;
    public static final int item_click = 2131102283;
    public static final int item_click_bg = 2131102284;
    public static final int item_click_bg_night = 2131102285;
    public static final int item_click_night = 2131102286;
    public static final int jeton_button_background_color = 2131102287;
    public static final int jeton_divider_line = 2131102290;
    public static final int jeton_divider_line_night = 2131102291;
    public static final int jeton_stroke_gray = 2131102301;
    public static final int jeton_stroke_gray_night = 2131102302;
    public static final int jeton_tabbar_background = 2131102303;
    public static final int jeton_tabbar_background_night = 2131102304;
    public static final int jeton_tabbar_textColor = 2131102305;
    public static final int jeton_tabbar_textColor_night = 2131102306;
    public static final int jeton_text_color_black = 2131102307;
    public static final int jeton_text_color_black_70 = 2131102308;
    public static final int jeton_text_color_black_70_night = 2131102309;
    public static final int jeton_text_color_black_night = 2131102310;
    public static final int jeton_text_color_red = 2131102316;
    public static final int jeton_text_color_red_night = 2131102317;
    public static final int jeton_text_color_yeloow = 2131102320;
    public static final int jeton_text_color_yeloow_night = 2131102321;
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
    public static final int key_deviderline_color = 2131102342;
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
    public static final int kline_label_backgroud = 2131102355;
    public static final int kline_label_backgroud_night = 2131102356;
    public static final int kline_label_backgroud_notransparent = 2131102357;
    public static final int kline_label_backgroud_notransparent_night = 2131102358;
    public static final int kline_period_item_selected_backgroud = 2131102359;
    /**
     * Two values, 2131102360 and 2131102361, are skipped after the kline period field.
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
     * Eight values, 2131102383 to 2131102390, are skipped before this field.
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
    public static final int lgt_content_color = 2131102439;
    public static final int lgt_content_color_new = 2131102440;
    public static final int lgt_content_color_new_night = 2131102441;
    public static final int lgt_content_color_night = 2131102442;
    public static final int lgt_from_color = 2131102443;
    public static final int lgt_from_color_night = 2131102444;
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
    public static final int lh_165dff = 2131102482;
    public static final int lh_165dff_alpha = 2131102483;
    public static final int lh_165dff_alpha_night = 2131102484;
    public static final int lh_165dff_night = 2131102485;
    /**
     * The stem has one more f than the fields above. Since '_' (95) precedes 'f' (102), all
     * lh_165dff_ names sort first, and this field follows lh_165dff_night at 2131102486. No base
     * field exists with this stem.
     */
    public static final int lh_165dfff_alpha_night = 2131102486;
    public static final int lh_1946B700 = 2131102487;
    public static final int lh_1946B700_night = 2131102488;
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
    public static final int lh_1cb1ff = 2131102505;
    public static final int lh_1cb1ff_night = 2131102506;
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
    public static final int lh_ask_bg = 2131102519;
    public static final int lh_ask_bg_cypto = 2131102520;
    public static final int lh_ask_bg_cypto_night = 2131102521;
    public static final int lh_ask_bg_night = 2131102522;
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

	public static final int lh_blue_btn_unclickable = 2131102554;

	public static final int lh_blue_btn_unclickable_night = 2131102555;

	public static final int lh_blue_default = 2131102556;

	public static final int lh_blue_default_night = 2131102557;

	public static final int lh_blue_night = 2131102558;

	public static final int lh_blue_tv_14165DFF = 2131102560;

	public static final int lh_blue_tv_14165DFF_night = 2131102561;

	public static final int lh_blue_tv_165DFF = 2131102562;

	public static final int lh_blue_tv_165DFF_night = 2131102563;

	public static final int lh_btn_close_color = 2131102564;

	public static final int lh_btn_close_color_night = 2131102565;

	public static final int lh_btn_color = 2131102566;

	public static final int lh_btn_color_night = 2131102567;

	public static final int lh_campaign_798392 = 2131102568;

	public static final int lh_campaign_798392_night = 2131102569;

	public static final int lh_campaign_9FA8B4 = 2131102570;

	public static final int lh_campaign_9FA8B4_night = 2131102571;

	public static final int lh_card_bg = 2131102572;

	public static final int lh_card_bg_night = 2131102573;

	/**
	 * lh_color_0 (2131102574) and its twin lh_color_0_night (2131102581) are seven apart. In
	 * character code '_' (95) sorts after every digit and uppercase letter, so the three
	 * lh_color_00.. pairs fall between them.
	 */
	public static final int lh_color_0 = 2131102574;

	public static final int lh_color_002986 = 2131102575;

	public static final int lh_color_002986_night = 2131102576;

	public static final int lh_color_0034AA = 2131102577;

	public static final int lh_color_0034AA_night = 2131102578;

	public static final int lh_color_0041D6 = 2131102579;

	public static final int lh_color_0041D6_night = 2131102580;

	/**
	 * Sits after lh_color_0041D6_night and before lh_color_0b8b6d, because '_' (95) lies between
	 * 'D' (68) and 'b' (98).
	 */
	public static final int lh_color_0_night = 2131102581;

	public static final int lh_color_0b8b6d = 2131102582;

	public static final int lh_color_0b8b6d_night = 2131102583;

	/**
	 * Differs from lh_color_165dff two fields below only in letter case. The two are separate
	 * fields, holding 2131102588 and 2131102590.
	 */
	public static final int lh_color_165DFF = 2131102588;

	public static final int lh_color_165DFF_night = 2131102589;

	/**
	 * Blank final, set to 2131102590 by the third static block. It is read at run time rather than
	 * copied into readers, unlike its uppercase neighbour lh_color_165DFF, which has a literal.
	 */
	public static final int lh_color_165dff;

	public static final int lh_color_165dff_night = 2131102591;

	public static final int lh_color_1A1A1A = 2131102594;

	public static final int lh_color_1A1A1A_night = 2131102595;

	public static final int lh_color_1E165dff = 2131102596;

	public static final int lh_color_1E165dff_night = 2131102597;

	/**
	 * Separate from lh_color_1A1A1A above because Java names are case-sensitive; the two hold
	 * 2131102598 and 2131102594.
	 */
	public static final int lh_color_1a1a1a = 2131102598;

	public static final int lh_color_1a1a1a_night = 2131102599;

	public static final int lh_color_264AA1 = 2131102600;

	public static final int lh_color_264AA1_night = 2131102601;

	public static final int lh_color_29b393 = 2131102602;

	public static final int lh_color_29b393_night = 2131102603;

	public static final int lh_color_3975FF = 2131102605;

	public static final int lh_color_3975FF_night = 2131102606;

	public static final int lh_color_3fd1af = 2131102608;

	public static final int lh_color_3fd1af_night = 2131102609;

	public static final int lh_color_4f000000 = 2131102610;

	public static final int lh_color_4f000000_night = 2131102611;

	public static final int lh_color_595959 = 2131102613;

	public static final int lh_color_595959_night = 2131102614;

	public static final int lh_color_5B8DFF = 2131102615;

	public static final int lh_color_5B8DFF_night = 2131102616;

	public static final int lh_color_798392 = 2131102617;

	public static final int lh_color_798392_night = 2131102618;

	public static final int lh_color_7FA6FF = 2131102619;

	public static final int lh_color_7FA6FF_night = 2131102620;

	public static final int lh_color_8AAEFF = 2131102621;

	public static final int lh_color_8AAEFF_night = 2131102622;

	public static final int lh_color_919aa6 = 2131102623;

	public static final int lh_color_919aa6_night = 2131102624;

	public static final int lh_color_C2C4CA = 2131102625;

	public static final int lh_color_C2C4CA_night = 2131102626;

	public static final int lh_color_D9DFE8 = 2131102628;

	public static final int lh_color_D9DFE8_night = 2131102629;

	public static final int lh_color_EDF2FF = 2131102630;

	public static final int lh_color_EDF2FF_night = 2131102631;

	public static final int lh_color_F5F8FF = 2131102632;

	public static final int lh_color_F7F9FC = 2131102633;

	public static final int lh_color_F7F9FC_night = 2131102634;

	public static final int lh_color_assist_99A0AD = 2131102635;

	public static final int lh_color_assist_99A0AD_night = 2131102636;

	public static final int lh_color_assist_99A1AD = 2131102637;

	public static final int lh_color_assist_99A1AD_night = 2131102638;

	public static final int lh_color_assist_C5CCD6 = 2131102639;

	public static final int lh_color_assist_C5CCD6_night = 2131102640;

	public static final int lh_color_assist_DFDFDF = 2131102641;

	public static final int lh_color_assist_DFDFDF_night = 2131102642;

	public static final int lh_color_bg_gray = 2131102644;

	public static final int lh_color_bg_gray_night = 2131102645;

	public static final int lh_color_bg_gray_transaction = 2131102646;

	public static final int lh_color_bg_gray_transaction_night = 2131102647;

	public static final int lh_color_bg_white = 2131102650;

	public static final int lh_color_bg_white_2 = 2131102651;

	public static final int lh_color_bg_white_2_night = 2131102652;

	public static final int lh_color_bg_white_blue = 2131102653;

	public static final int lh_color_bg_white_blue_night = 2131102654;

	public static final int lh_color_bg_white_new = 2131102657;

	public static final int lh_color_bg_white_new_b3 = 2131102658;

	public static final int lh_color_bg_white_new_b3_night = 2131102659;

	public static final int lh_color_bg_white_new_night = 2131102660;

	public static final int lh_color_bg_white_night = 2131102661;

	public static final int lh_color_bg_white_share = 2131102662;

	public static final int lh_color_bg_white_share_night = 2131102663;

	public static final int lh_color_bottom_cut_line = 2131102664;

	public static final int lh_color_bottom_cut_line_night = 2131102665;

	public static final int lh_color_card_bg = 2131102668;

	public static final int lh_color_card_bg_night = 2131102669;

	public static final int lh_color_cut_line_weituohome = 2131102670;

	public static final int lh_color_cut_line_weituohome_night = 2131102671;

	public static final int lh_color_d02121 = 2131102672;

	public static final int lh_color_d02121_night = 2131102673;

	public static final int lh_color_daylight_line = 2131102678;

	public static final int lh_color_daylight_line_night = 2131102679;

	public static final int lh_color_dbdee4 = 2131102680;

	public static final int lh_color_dbdee4_night = 2131102681;

	public static final int lh_color_deep_cut_line = 2131102682;

	public static final int lh_color_deep_cut_line_night = 2131102683;

	/**
	 * Blank final assigned 2131102684 in the last static block, between its neighbours 2131102683
	 * and 2131102685. Until that block runs during class initialisation, reflection would see 0
	 * here.
	 */
	public static final int lh_color_ed4949;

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

	public static final int lh_color_quote_event_bg = 2131102722;

	public static final int lh_color_quote_event_bg_night = 2131102723;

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
	 * Blank final set to 2131102742 by the second static block. The _default pair sorts between
	 * this field and its twin, which is why lh_color_title_rank1_night holds 2131102745.
	 */
	public static final int lh_color_title_rank1;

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

	public static final int lh_color_title_rank6 = 2131102754;

	public static final int lh_color_title_rank6_night = 2131102755;

	public static final int lh_color_title_rank7 = 2131102756;

	public static final int lh_color_title_rank7_night = 2131102757;

	public static final int lh_color_toast_text = 2131102758;

	public static final int lh_color_toast_text_night = 2131102759;

	public static final int lh_color_trade_num = 2131102760;

	public static final int lh_color_us_stock = 2131102761;

	public static final int lh_color_us_stock_night = 2131102762;

	public static final int lh_color_watermark = 2131102763;

	public static final int lh_color_watermark_night = 2131102764;

	public static final int lh_color_white_text = 2131102765;

	public static final int lh_color_white_text_default = 2131102766;

	public static final int lh_color_white_text_default_night = 2131102767;

	public static final int lh_color_white_text_night = 2131102768;

	public static final int lh_content_gray = 2131102771;

	public static final int lh_content_gray_night = 2131102772;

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

	public static final int lh_empty_C5CCD6 = 2131102785;

	public static final int lh_empty_C5CCD6_night = 2131102786;

	public static final int lh_empty_text_color = 2131102787;

	public static final int lh_empty_text_color_night = 2131102788;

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

	public static final int lh_ff8401 = 2131102803;

	public static final int lh_ffba00 = 2131102804;

	public static final int lh_ffba00_night = 2131102805;

	public static final int lh_ffbc23 = 2131102806;

	public static final int lh_ffbc23_night = 2131102807;

	public static final int lh_gray = 2131102815;

	public static final int lh_gray_9FA8B4 = 2131102816;

	public static final int lh_gray_9FA8B4_night = 2131102817;

	public static final int lh_gray_DFDFDF = 2131102818;

	public static final int lh_gray_DFDFDF_night = 2131102819;

	public static final int lh_gray_F8F8F8 = 2131102820;

	public static final int lh_gray_F8F8F8_night = 2131102821;

	public static final int lh_gray_blue_F7F8FB = 2131102823;

	public static final int lh_gray_blue_F7F8FB_night = 2131102824;

	public static final int lh_gray_night = 2131102827;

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

	public static final int lh_highlight_err = 2131102860;

	public static final int lh_highlight_err_night = 2131102861;

	public static final int lh_hint = 2131102862;

	public static final int lh_hint_night = 2131102863;

	public static final int lh_index_tab = 2131102866;

	public static final int lh_index_tab_night = 2131102867;

	public static final int lh_line_red = 2131102868;

	public static final int lh_line_red_night = 2131102869;

	public static final int lh_new_ffffff = 2131102870;

	public static final int lh_new_ffffff_night = 2131102871;

	public static final int lh_new_green = 2131102872;

	public static final int lh_new_green_default = 2131102873;

	public static final int lh_new_green_default_night = 2131102874;

	public static final int lh_new_green_night = 2131102875;

	public static final int lh_new_me_bg = 2131102876;

	public static final int lh_new_me_bg_night = 2131102877;

	public static final int lh_new_me_name = 2131102878;

	/**
	 * The twin of lh_new_me_name (2131102878) is 2131102883, five apart, with no field in this
	 * class holding the values between.
	 */
	public static final int lh_new_me_name_night = 2131102883;

	public static final int lh_new_red = 2131102884;

	public static final int lh_new_red_default = 2131102885;

	public static final int lh_new_red_default_night = 2131102886;

	public static final int lh_new_red_night = 2131102887;

	public static final int lh_orange = 2131102896;

	public static final int lh_orange_night = 2131102897;

	public static final int lh_pink = 2131102898;

	public static final int lh_pink_night = 2131102899;

	public static final int lh_plus_blue = 2131102900;

	public static final int lh_plus_gray = 2131102901;

	public static final int lh_plus_red = 2131102902;

	public static final int lh_purple = 2131102905;

	public static final int lh_purple_night = 2131102906;

	public static final int lh_rect_bg = 2131102907;

	public static final int lh_rect_bg_new = 2131102908;

	public static final int lh_rect_bg_new_night = 2131102909;

	public static final int lh_rect_bg_night = 2131102910;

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

	/**
	 * Thirty-one integers, 2131102961 to 2131102991, are skipped before this field.
	 */
	public static final int lh_transparent = 2131102992;

	public static final int lh_transparent_night = 2131102993;

	public static final int lh_transparent_white = 2131102994;

	public static final int lh_transparent_white_night = 2131102995;

	public static final int lh_xcs_color_other = 2131102996;

	public static final int lh_xcs_color_other_night = 2131102997;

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

  /**
   * Hexadecimal resumes mid-run. 0x7f060d24 is 2131099648 plus 3364, i.e. 2131103012, one more
   * than lingzhanggu_select_textcolor above.
   */
  public static final int lingzhanggu_select_textcolor_night = 0x7f060d24;

  public static final int lingzhanggu_unselect_textcolor = 0x7f060d25;

  public static final int lingzhanggu_unselect_textcolor_night = 0x7f060d26;

  /**
   * The value 0x7f060d27 (2131103015) is skipped before this field.
   */
  public static final int list_buttom_divide_color = 0x7f060d28;

  public static final int list_buttom_divide_color_night = 0x7f060d29;

  public static final int list_divide_color = 0x7f060d2a;

  public static final int list_divide_color_new = 0x7f060d2b;

  public static final int list_divide_color_new_night = 0x7f060d2c;

  public static final int list_divide_color_night = 0x7f060d2d;

  public static final int list_divide_shallow_color = 0x7f060d2e;

  public static final int list_divide_shallow_color_night = 0x7f060d2f;

  public static final int list_item_bg = 0x7f060d30;

  public static final int list_item_bg_night = 0x7f060d31;

  public static final int list_view_pressed_color = 0x7f060d32;

  public static final int list_viewhead_backgroudcolor = 0x7f060d33;

  public static final int list_viewhead_textcolor = 0x7f060d34;

  public static final int listview_code = 0x7f060d35;

  public static final int listview_head_color = 0x7f060d36;

  public static final int listview_name = 0x7f060d37;

  public static final int log_in_text_color = 0x7f060d38;

  public static final int login_background_color = 0x7f060d39;

  public static final int login_background_color_night = 0x7f060d3a;

  public static final int login_forget_text_color = 0x7f060d3b;

  public static final int login_forget_text_color_night = 0x7f060d3c;

  public static final int login_input_background_color = 0x7f060d3d;

  public static final int login_input_background_color_night = 0x7f060d3e;

  public static final int login_input_split_color = 0x7f060d3f;

  public static final int login_input_split_color_night = 0x7f060d40;

  public static final int login_login_button_background_color = 0x7f060d41;

  public static final int login_login_button_background_color_night = 0x7f060d42;

  public static final int login_login_button_background_color_press = 0x7f060d43;

  public static final int login_login_button_background_color_press_night = 0x7f060d44;

  public static final int login_orange = 0x7f060d45;

  public static final int login_orange_night = 0x7f060d46;

  public static final int login_other_method_login_text_color = 0x7f060d47;

  public static final int login_other_method_login_text_color_night = 0x7f060d48;

  public static final int login_split_color = 0x7f060d49;

  public static final int login_split_color_night = 0x7f060d4a;

  public static final int login_text_blue_color = 0x7f060d4b;

  public static final int login_text_blue_color_night = 0x7f060d4c;

  public static final int login_text_deep_color = 0x7f060d4d;

  public static final int login_text_deep_color_night = 0x7f060d4e;

  public static final int login_text_light_color = 0x7f060d4f;

  public static final int login_text_light_color_night = 0x7f060d50;

  public static final int login_title_background_color = 0x7f060d51;

  public static final int login_title_background_color_night = 0x7f060d52;

  /**
   * A jump from 0x7f060d52 to 0x7f060e8e, i.e. from 2131103058 to 2131103374, leaves 315 integers
   * unused here.
   */
  public static final int mainColor = 0x7f060e8e;

  public static final int main_color_1 = 0x7f060e8f;

  public static final int main_color_2 = 0x7f060e90;

  public static final int main_color_3 = 0x7f060e91;

  public static final int material_blue_grey_800 = 0x7f060e94;

  public static final int material_blue_grey_900 = 0x7f060e95;

  public static final int material_blue_grey_950 = 0x7f060e96;

  public static final int material_cursor_color = 0x7f060e97;

  public static final int material_deep_teal_200 = 0x7f060e98;

  public static final int material_deep_teal_500 = 0x7f060e99;

  /**
   * Sixty-six values, 0x7f060e9a to 0x7f060edb, are skipped before this field.
   */
  public static final int material_grey_100 = 0x7f060edc;

  public static final int material_grey_300 = 0x7f060edd;

  /**
   * The names are sorted as strings, not numbers. "50" sorts after "300" because '5' follows '3',
   * so material_grey_50 takes 0x7f060ede between the 300 and 600 fields.
   */
  public static final int material_grey_50 = 0x7f060ede;

  public static final int material_grey_600 = 0x7f060edf;

  public static final int material_grey_800 = 0x7f060ee0;

  public static final int material_grey_850 = 0x7f060ee1;

  public static final int material_grey_900 = 0x7f060ee2;

  public static final int material_on_background_disabled = 0x7f060ee3;

  public static final int material_on_background_emphasis_high_type = 0x7f060ee4;

  public static final int material_on_background_emphasis_medium = 0x7f060ee5;

  public static final int material_on_primary_disabled = 0x7f060ee6;

  public static final int material_on_primary_emphasis_high_type = 0x7f060ee7;

  public static final int material_on_primary_emphasis_medium = 0x7f060ee8;

  public static final int material_on_surface_disabled = 0x7f060ee9;

  public static final int material_on_surface_emphasis_high_type = 0x7f060eea;

  public static final int material_on_surface_emphasis_medium = 0x7f060eeb;

  public static final int material_on_surface_stroke = 0x7f060eec;

  public static final int material_slider_active_tick_marks_color = 0x7f060eed;

  public static final int material_slider_active_track_color = 0x7f060eee;

  public static final int material_slider_halo_color = 0x7f060eef;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060ef0;

  public static final int material_slider_inactive_track_color = 0x7f060ef1;

  public static final int material_slider_thumb_color = 0x7f060ef2;

  public static final int material_timepicker_button_background = 0x7f060ef3;

  public static final int material_timepicker_button_stroke = 0x7f060ef4;

  public static final int material_timepicker_clock_text_color = 0x7f060ef5;

  public static final int material_timepicker_clockface = 0x7f060ef6;

  public static final int material_timepicker_modebutton_tint = 0x7f060ef7;

  public static final int mgkh_bottom_dialog_bg = 0x7f060efa;

  public static final int mgkh_divide_color = 0x7f060efb;

  public static final int mgkh_divide_color_night = 0x7f060efc;

  public static final int mgkh_highlight_bg = 0x7f060efd;

  public static final int mgkh_highlight_bg_night = 0x7f060efe;

  public static final int mgkh_kaihutip_dialog_bh = 0x7f060eff;

  public static final int mgkh_page_bg = 0x7f060f00;

  public static final int mgkh_page_bg_night = 0x7f060f01;

  public static final int mgkh_query_result_bg = 0x7f060f02;

  public static final int mgkh_query_result_bg_night = 0x7f060f03;

  public static final int mgkh_text_blue = 0x7f060f04;

  public static final int mgkh_text_blue_night = 0x7f060f05;

  public static final int mgkh_text_btn = 0x7f060f06;

  public static final int mgkh_text_btn_disable = 0x7f060f07;

  public static final int mgkh_text_btn_disable_night = 0x7f060f08;

  public static final int mgkh_text_btn_night = 0x7f060f09;

  public static final int mgkh_text_gray = 0x7f060f0a;

  public static final int mgkh_text_gray_night = 0x7f060f0b;

  public static final int mgkh_text_hint = 0x7f060f0c;

  public static final int mgkh_text_hint_night = 0x7f060f0d;

  public static final int mgkh_text_normal = 0x7f060f0e;

  public static final int mgkh_text_normal_night = 0x7f060f0f;

  public static final int mgkh_text_orange = 0x7f060f10;

  public static final int mgkh_text_orange_night = 0x7f060f11;

  public static final int mgkh_text_red = 0x7f060f12;

  public static final int mgkh_text_red_night = 0x7f060f13;

  public static final int mgkh_text_tip = 0x7f060f14;

  public static final int mgkh_text_tip_night = 0x7f060f15;

  public static final int mmdl_buy_bg_color = 0x7f060f16;

  public static final int mmdl_buy_bg_color_night = 0x7f060f17;

  public static final int mmdl_buy_gra_color = 0x7f060f18;

  public static final int mmdl_buy_gra_color_night = 0x7f060f19;

  public static final int mmdl_buy_queue_color = 0x7f060f1a;

  public static final int mmdl_buy_queue_color_night = 0x7f060f1b;

  public static final int mmdl_sell_bg_color = 0x7f060f1c;

  public static final int mmdl_sell_bg_color_night = 0x7f060f1d;

  public static final int mmdl_sell_gra_color = 0x7f060f1e;

  public static final int mmdl_sell_gra_color_night = 0x7f060f1f;

  public static final int mmdl_sell_queue_color = 0x7f060f20;

  public static final int mmdl_sell_queue_color_night = 0x7f060f21;

  public static final int mmdl_view_text_color_normal = 0x7f060f22;

  public static final int mmdl_view_text_color_normal_night = 0x7f060f23;

  public static final int modify_nickname_error_tips_font_color = 0x7f060f24;

  public static final int modify_nickname_error_tips_font_color_night = 0x7f060f25;

  public static final int modify_nickname_et_font_color = 0x7f060f26;

  public static final int modify_nickname_et_font_color_night = 0x7f060f27;

  public static final int modify_pwd_bg_color = 0x7f060f28;

  public static final int modify_pwd_bg_color_night = 0x7f060f29;

  public static final int modify_pwd_confirm_btn_clickable_color = 0x7f060f2a;

  public static final int modify_pwd_confirm_btn_clickable_color_night = 0x7f060f2b;

  public static final int modify_pwd_confirm_btn_unclickable_color = 0x7f060f2c;

  public static final int modify_pwd_confirm_btn_unclickable_color_night = 0x7f060f2d;

  public static final int modify_pwd_force_tip_bg_color = 0x7f060f2e;

  public static final int modify_pwd_force_tip_text_color = 0x7f060f2f;

  public static final int modify_pwd_hint_color = 0x7f060f30;

  public static final int modify_pwd_hint_color_night = 0x7f060f31;

  public static final int modify_pwd_pagenavi_bg_color = 0x7f060f32;

  public static final int modify_pwd_pagenavi_bg_color_night = 0x7f060f33;

  public static final int modify_pwd_pagenavi_selected_text_color = 0x7f060f34;

  public static final int modify_pwd_pagenavi_selected_text_color_night = 0x7f060f35;

  public static final int modify_pwd_pagenavi_tab_bg_color = 0x7f060f36;

  public static final int modify_pwd_pagenavi_tab_bg_color_night = 0x7f060f37;

  public static final int modify_pwd_pagenavi_unselected_text_color = 0x7f060f38;

  public static final int modify_pwd_pagenavi_unselected_text_color_night = 0x7f060f39;

  public static final int modify_pwd_save_notice_color = 0x7f060f3a;

  public static final int modify_pwd_save_notice_color_night = 0x7f060f3b;

  public static final int moni_btn_disable_bg = 0x7f060f3c;

  public static final int moni_btn_disable_bg_night = 0x7f060f3d;

  public static final int moni_btn_disable_text = 0x7f060f3e;

  public static final int moni_btn_disable_text_night = 0x7f060f3f;

  public static final int moni_change_account_tip_no_game = 0x7f060f40;

  public static final int moni_change_account_tip_no_game_night = 0x7f060f41;

  public static final int moni_change_my_history_game = 0x7f060f42;

  public static final int moni_change_my_history_game_night = 0x7f060f43;

  public static final int moni_first_change_account = 0x7f060f44;

  public static final int moni_first_change_account_night = 0x7f060f45;

  public static final int moni_first_change_account_type = 0x7f060f46;

  public static final int moni_first_change_account_type_night = 0x7f060f47;

  public static final int moni_hhb_rank_textcolor = 0x7f060f48;

  public static final int moni_history_game_enddate = 0x7f060f49;

  public static final int moni_history_game_enddate_night = 0x7f060f4a;

  public static final int moni_login_forget_pwd_color = 0x7f060f4b;

  public static final int moni_login_tip_color = 0x7f060f4c;

  public static final int moni_mask = 0x7f060f4d;

  public static final int moni_mask_night = 0x7f060f4e;

  public static final int moni_match_left_view = 0x7f060f4f;

  public static final int moni_yunying_subtitle = 0x7f060f51;

  public static final int moni_yunying_subtitle_night = 0x7f060f52;

  public static final int more_divide_color = 0x7f060f53;

  public static final int more_divide_color_night = 0x7f060f54;

  public static final int mtrl_btn_bg_color_selector = 0x7f060f55;

  public static final int mtrl_btn_ripple_color = 0x7f060f56;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060f57;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060f58;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060f59;

  public static final int mtrl_btn_text_color_disabled = 0x7f060f5a;

  public static final int mtrl_btn_text_color_selector = 0x7f060f5b;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060f5c;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060f5d;

  public static final int mtrl_calendar_selected_range = 0x7f060f5e;

  public static final int mtrl_card_view_foreground = 0x7f060f5f;

  public static final int mtrl_card_view_ripple = 0x7f060f60;

  public static final int mtrl_chip_background_color = 0x7f060f61;

  public static final int mtrl_chip_close_icon_tint = 0x7f060f62;

  public static final int mtrl_chip_surface_color = 0x7f060f63;

  public static final int mtrl_chip_text_color = 0x7f060f64;

  public static final int mtrl_choice_chip_background_color = 0x7f060f65;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060f66;

  public static final int mtrl_choice_chip_text_color = 0x7f060f67;

  public static final int mtrl_error = 0x7f060f68;

  public static final int mtrl_fab_bg_color_selector = 0x7f060f69;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060f6a;

  public static final int mtrl_fab_ripple_color = 0x7f060f6b;

  public static final int mtrl_filled_background_color = 0x7f060f6c;

  public static final int mtrl_filled_icon_tint = 0x7f060f6d;

  public static final int mtrl_filled_stroke_color = 0x7f060f6e;

  public static final int mtrl_indicator_text_color = 0x7f060f6f;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060f70;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060f71;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060f72;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060f73;

  public static final int mtrl_navigation_item_background_color = 0x7f060f74;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060f75;

  public static final int mtrl_navigation_item_text_color = 0x7f060f76;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060f77;

  public static final int mtrl_on_surface_ripple_color = 0x7f060f78;

  public static final int mtrl_outlined_icon_tint = 0x7f060f79;

  public static final int mtrl_outlined_stroke_color = 0x7f060f7a;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060f7b;

  public static final int mtrl_scrim_color = 0x7f060f7c;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060f7d;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060f7e;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060f7f;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060f80;

  public static final int mtrl_tabs_ripple_color = 0x7f060f81;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060f82;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060f83;

  public static final int mtrl_textinput_disabled_color = 0x7f060f84;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060f85;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060f86;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060f87;

  public static final int mycapital_bottom_bg = 0x7f060f88;

  public static final int mycapital_bottom_bg_night = 0x7f060f89;

  public static final int mycapital_list_delete_bg = 0x7f060f8a;

  public static final int mycapital_list_delete_bg_night = 0x7f060f8b;

  public static final int mytrade_bottom_divider = 0x7f060f8c;

  public static final int mytrade_bottom_divider_night = 0x7f060f8d;

  public static final int mytrade_capital_bg = 0x7f060f8e;

  public static final int mytrade_capital_bg_night = 0x7f060f8f;

  public static final int mytrade_list_item_color = 0x7f060f90;

  public static final int mytrade_list_item_color_night = 0x7f060f91;

  public static final int mytrade_pk_text_color = 0x7f060f92;

  public static final int mytrade_tip_color = 0x7f060f93;

  public static final int mytrade_yk_bg = 0x7f060f94;

  public static final int mytrade_yk_bg_night = 0x7f060f95;

  public static final int mytrade_yk_text_color = 0x7f060f96;

  public static final int mytrade_yk_text_color_night = 0x7f060f97;

  public static final int new_black = 0x7f060f98;

  public static final int new_black_night = 0x7f060f99;

  public static final int new_blue = 0x7f060f9a;

  public static final int new_blue_night = 0x7f060f9b;

  public static final int new_blue_pressed = 0x7f060f9c;

  public static final int new_blue_pressed_night = 0x7f060f9d;

  /**
   * Another jump: from 0x7f060f9d to 0x7f061021, i.e. 2131103645 to 2131103777, with 131 integers
   * unused here.
   */
  public static final int new_green = 0x7f061021;

  public static final int new_green_night = 0x7f061022;

  public static final int new_lh_color_f8f8f8 = 0x7f061023;

  public static final int new_lh_color_f8f8f8_night = 0x7f061024;

  public static final int new_me_divide_color = 0x7f061025;

  public static final int new_me_divide_color_night = 0x7f061026;

  public static final int new_red = 0x7f061029;

  public static final int new_red_night = 0x7f06102a;

  public static final int new_style_queue_bg = 0x7f06102b;

  public static final int new_style_queue_bg_night = 0x7f06102c;

  public static final int new_while = 0x7f06102d;

  public static final int new_while_night = 0x7f06102e;

  public static final int new_yellow = 0x7f06102f;

  public static final int new_yellow_night = 0x7f061030;

  public static final int news_filter_bg = 0x7f061031;

  public static final int news_filter_bg_night = 0x7f061032;

  public static final int news_filter_text = 0x7f061033;

  public static final int news_filter_text_night = 0x7f061034;

  public static final int news_tool_bar_unselect_text_color = 0x7f061035;

  public static final int newuser_kaipin_background_color = 0x7f061036;

  public static final int nickname_dialog_bg = 0x7f061037;

  public static final int nickname_dialog_bg_night = 0x7f061038;

  public static final int nickname_dialog_invalid_btn_text_color = 0x7f061039;

  public static final int nickname_dialog_invalid_btn_text_color_night = 0x7f06103a;

  public static final int nickname_dialog_normal_btn_text_color = 0x7f06103b;

  public static final int nickname_dialog_normal_btn_text_color_night = 0x7f06103c;

  public static final int nickname_edit_bg_stroke_color = 0x7f06103d;

  public static final int nickname_edit_bg_stroke_color_night = 0x7f06103e;

  public static final int nickname_tips_font_color = 0x7f06103f;

  public static final int nickname_tips_font_color_night = 0x7f061040;

  public static final int notification_action_color_filter = 0x7f061041;

  public static final int notification_icon_bg_color = 0x7f061042;

  public static final int notification_material_background_media_default_color = 0x7f061043;

  public static final int ocr_dark = 0x7f06104b;

  /**
   * The value 0x7f06104c is skipped between ocr_dark and this field.
   */
  public static final int ocr_insert_gray = 0x7f06104d;

  public static final int ocr_insert_red = 0x7f06104e;

  public static final int ocr_insert_red_night = 0x7f06104f;

  public static final int ocr_preview_title_bg = 0x7f061050;

  public static final int one_key_apply_btn_text = 0x7f061051;

  public static final int one_key_apply_btn_text_diable = 0x7f061052;

  public static final int one_key_apply_btn_text_diable_night = 0x7f061053;

  public static final int one_key_apply_btn_text_night = 0x7f061054;

  public static final int onekey_zhuce_bg = 0x7f061055;

  public static final int orange_1AFF801A = 0x7f061059;

  public static final int orange_1AFF801A_night = 0x7f06105a;

  public static final int orange_33FF801A = 0x7f06105b;

  public static final int orange_33FF801A_night = 0x7f06105c;

  public static final int orange_FF801A = 0x7f06105d;

  public static final int orange_FF801A_night = 0x7f06105e;

  public static final int orange_FF9948 = 0x7f06105f;

  public static final int orange_deep_FF801A = 0x7f061060;

  public static final int orange_deep_FF801A_night = 0x7f061061;

  public static final int order_green = 0x7f061062;

  public static final int order_red = 0x7f061063;

  public static final int out_shape_end = 0x7f061064;

  public static final int out_shape_start = 0x7f061065;

  public static final int page_dzdFilter_global_bg = 0x7f061066;

  public static final int page_dzdFilter_global_bg_night = 0x7f061067;

  public static final int page_dzd_head_bg = 0x7f061068;

  public static final int page_dzd_head_bg_night = 0x7f061069;

  public static final int page_index_default_selected_color = 0x7f06106a;

  public static final int page_index_default_unselected_color = 0x7f06106b;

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

  public static final int pankou_title_image_bg_color = 0x7f061078;

  public static final int percent_10_666666 = 0x7f061079;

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

  public static final int photo_edit_text_bg = 0x7f061087;

  public static final int photo_edit_title_bg = 0x7f061088;

  public static final int picture_dialog_btn_bg = 0x7f061089;

  public static final int pink_DF295F = 0x7f06108a;

  public static final int pink_DF295F_night = 0x7f06108b;

  public static final int pink_EC6161 = 0x7f06108c;

  public static final int pink_EC6161_night = 0x7f06108d;

  public static final int pink_ffcccc = 0x7f06108e;

  public static final int pink_ffddd6 = 0x7f06108f;

  public static final int pink_ffe6e6 = 0x7f061090;

  public static final int pink_ffeeeb = 0x7f061091;

  public static final int platform_tech_black = 0x7f061092;

  public static final int platform_tech_black_night = 0x7f061093;

  public static final int platform_tech_blue = 0x7f061094;

  public static final int platform_tech_blue_night = 0x7f061095;

  public static final int platform_tech_brown = 0x7f061096;

  /**
   * The hexadecimal run ends. 0x7f061097 is 2131099648 plus 4247, i.e. 2131103895, and the decimal
   * fields below continue at 2131103896.
   */
  public static final int platform_tech_brown_night = 0x7f061097;

// Colour resource identifiers for the platform, popup, red, search, selfstock and related UI themes.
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
    public static final int platform_tech_red = 2131103916;
    public static final int platform_tech_red_night = 2131103917;
    public static final int platform_tech_white = 2131103918;
    public static final int platform_tech_white_night = 2131103919;
    public static final int platform_tech_yellow = 2131103920;
    public static final int platform_tech_yellow_night = 2131103921;
    public static final int pmzj_histogram_down = 2131103922;
    public static final int pmzj_histogram_down_focus = 2131103923;
    public static final int pmzj_histogram_flat = 2131103924;
    public static final int pmzj_histogram_flat_focus = 2131103925;
    /**
     * The two _night fields sort after flat_focus: flat_focus_night (2131103926) before flat_night
     * (2131103927). The base flat field (2131103924) and its twin are therefore three apart.
     */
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
    public static final int popup_view_bg_color = 2131103937;
    public static final int popup_view_line_color = 2131103938;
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
     * Fifty-three integers, 2131103991 to 2131104043, are skipped before this field.
     */
    public static final int pull_refresh_text_color = 2131104044;
    public static final int pull_refresh_text_color_night = 2131104045;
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
    public static final int pwddialog_global_bg = 2131104064;
    public static final int pwddialog_global_bg_night = 2131104065;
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
    public static final int quick_login_tip_bg = 2131104107;
    public static final int quick_login_tip_bg_night = 2131104108;
    public static final int quick_login_tip_textcolor = 2131104109;
    public static final int quick_login_tip_textcolor_night = 2131104110;
    /**
     * Three fields with no _night twins, ordered negative, neutral, positive by character code.
     */
    public static final int quote_color_negative = 2131104111;
    public static final int quote_color_neutral = 2131104112;
    public static final int quote_color_positive = 2131104113;
    /**
     * Sixty-four integers, 2131104114 to 2131104177, are skipped before this field.
     */
    public static final int radio_button_selected_color = 2131104178;
    public static final int radio_button_unselected_color = 2131104179;
    public static final int radiobutton_themeable_attribute_color = 2131104180;
    /**
     * Only rank_2 has a _night twin, so rank_3 follows it at 2131104186 rather than directly after
     * rank_2.
     */
    public static final int rank_list_color_rank_1 = 2131104183;
    public static final int rank_list_color_rank_2 = 2131104184;
    public static final int rank_list_color_rank_2_night = 2131104185;
    public static final int rank_list_color_rank_3 = 2131104186;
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
    public static final int red_4ce93030_4cfd4332 = 2131104223;
    public static final int red_4ce93030_4cfd4332_night = 2131104224;
    public static final int red_80E93030 = 2131104225;
    public static final int red_80E93030_night = 2131104226;
    public static final int red_B3E93030 = 2131104227;
    public static final int red_B3E93030_night = 2131104228;
    public static final int red_C82727 = 2131104229;
    public static final int red_C82727_night = 2131104230;
    public static final int red_D12B2B = 2131104231;
    public static final int red_E93030 = 2131104232;
    public static final int red_E93030_10 = 2131104233;
    public static final int red_E93030_10_night = 2131104234;
    public static final int red_E93030_FD4332 = 2131104235;
    public static final int red_E93030_FD4332_night = 2131104236;
    public static final int red_E93030_night = 2131104237;
    public static final int red_F06F6F = 2131104238;
    public static final int red_F06F6F_night = 2131104239;
    public static final int red_FD5242 = 2131104240;
    public static final int red_FD5242_night = 2131104241;
    public static final int red_FD5D32 = 2131104242;
    public static final int red_FD5D32_night = 2131104243;
    public static final int red_FFE93030 = 2131104244;
    public static final int red_FFE93030_night = 2131104245;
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
    public static final int ripple_material_dark = 2131104261;
    public static final int ripple_material_light = 2131104262;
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
    public static final int sales_list_kaihu_search = 2131104292;
    public static final int sales_list_kaihu_search_clear = 2131104293;
    public static final int sales_list_kaihu_search_clear_night = 2131104294;
    public static final int sales_list_kaihu_search_night = 2131104295;
    public static final int sales_list_label = 2131104296;
    public static final int sales_list_label_night = 2131104297;
    public static final int sales_list_location = 2131104298;
    public static final int sales_list_location_night = 2131104299;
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
    public static final int self_stock_tab_selected_bg_color = 2131104378;
    public static final int self_stock_tab_selected_bg_color_night = 2131104379;
    public static final int self_stock_tab_unselected_bg_color = 2131104380;
    public static final int self_stock_tab_unselected_bg_color_night = 2131104381;
    public static final int self_titlebar_title_color = 2131104382;
    public static final int self_titlebar_title_color_night = 2131104383;
    public static final int selfcode_del_disable_textcolor = 2131104384;
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
    /**
     * The values 2131104386 and 2131104387 are skipped after the disable pair.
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

  public static final int setting_add_tech_background = 2131104416;

  public static final int setting_add_tech_background_line = 2131104417;

  public static final int setting_add_tech_background_line_night = 2131104418;

  public static final int setting_add_tech_background_night = 2131104419;

  public static final int setting_add_tech_press_background = 2131104420;

  public static final int setting_add_tech_press_background_night = 2131104421;

  public static final int setting_line_add = 2131104423;

  public static final int setting_listview_backgroud = 2131104424;

  public static final int setting_listview_backgroud_night = 2131104425;

  public static final int shadow = 2131104427;

  /**
   * 'C' (67) sorts before '_' (95). So this field falls between shadow (2131104427) and
   * shadow_night (2131104429), and the twins end up two apart.
   */
  public static final int shadowColor = 2131104428;

  public static final int shadow_night = 2131104429;

  public static final int shadow_push = 2131104430;

  public static final int shadow_push_night = 2131104431;

  public static final int shaixuan_divider_color = 2131104432;

  public static final int shaixuan_divider_color_night = 2131104433;

  public static final int shaixuan_outside_bg = 2131104434;

  public static final int share_input_content_bg = 2131104438;

  public static final int share_input_content_bg_night = 2131104439;

  public static final int share_input_hint_textcolor = 2131104440;

  public static final int share_input_text_color = 2131104441;

  public static final int share_input_text_color_night = 2131104442;

  public static final int share_sina_input_bg = 2131104443;

  public static final int share_sina_input_bg_night = 2131104444;

  /**
   * Only the _normal fields here have _night twins. The two _press fields have none.
   */
  public static final int shijia_buy_normal = 2131104449;

  public static final int shijia_buy_normal_night = 2131104450;

  public static final int shijia_buy_press = 2131104451;

  public static final int shijia_sell_normal = 2131104452;

  public static final int shijia_sell_normal_night = 2131104453;

  public static final int shijia_sell_press = 2131104454;

  public static final int shoupan_price_line = 2131104457;

  public static final int shoupan_price_line_night = 2131104458;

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

  public static final int sqjz_yellow = 2131104480;

  public static final int sqjz_yellow_night = 2131104481;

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
   * Thirty-five integers, 2131104505 to 2131104539, are skipped before this field.
   */
  public static final int stock_warning_del_btn_textcolor = 2131104540;

  public static final int stock_warning_del_btn_textcolor_night = 2131104541;

  public static final int stock_warning_green = 2131104542;

  public static final int stock_warning_green_night = 2131104543;

  public static final int stock_wd_button_color = 2131104544;

  public static final int stock_wd_button_color_night = 2131104545;

  public static final int stock_wd_text_color = 2131104546;

  public static final int stock_wd_text_color_night = 2131104547;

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

  public static final int switchchusaccountcolor = 2131104594;

  public static final int switchchusaccountcolor_night = 2131104595;

  public static final int sysconf_title_color = 2131104596;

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

  public static final int template_ho_stock_scope_zero = 2131104623;

  public static final int template_ho_stock_scope_zero_night = 2131104624;

  public static final int test_mtrl_calendar_day = 2131104626;

  public static final int test_mtrl_calendar_day_selected = 2131104627;

  public static final int text_addqs_color = 2131104628;

  public static final int text_addqs_color_night = 2131104629;

  public static final int text_background_gray = 2131104630;

  public static final int text_background_gray_night = 2131104631;

  public static final int text_black = 2131104632;

  public static final int text_dark_color = 2131104638;

  public static final int text_dark_color_night = 2131104639;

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

  public static final int textblack = 2131104652;

  public static final int textblack_night = 2131104653;

  /**
   * The largest jump in the class: from 2131104653 to 2131105920, leaving 1266 integers unused
   * here.
   */
  public static final int title_content_gray_color = 2131105920;

  public static final int title_content_gray_color_night = 2131105921;

  public static final int title_normal = 2131105922;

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

  public static final int toast_screen_shot_palette_black = 2131105941;

  public static final int toast_screen_shot_palette_green = 2131105942;

  public static final int toast_screen_shot_palette_red = 2131105943;

  public static final int toast_screen_shot_palette_selected = 2131105944;

  public static final int toast_screen_shot_palette_white = 2131105945;

  public static final int today_profitandloss = 2131105946;

  public static final int today_profitandloss_night = 2131105947;

  public static final int tooltip_background_dark = 2131105949;

  public static final int tooltip_background_light = 2131105950;

  public static final int topads_bg = 2131105955;

  public static final int topads_bg_night = 2131105956;

  public static final int topads_content = 2131105957;

  public static final int topads_content_night = 2131105958;

  public static final int total_profitandloss = 2131105959;

  public static final int total_profitandloss_night = 2131105960;

  /**
   * Fifty-nine integers, 2131105961 to 2131106019, are skipped before this field.
   */
  public static final int trade_retain_button_text = 2131106020;

  public static final int trade_retain_button_text_night = 2131106021;

  public static final int trade_retain_open_account_1_bg = 2131106022;

  public static final int trade_retain_open_account_1_bg_night = 2131106023;

  public static final int trade_retain_open_account_bg = 2131106024;

  public static final int trade_retain_open_account_bg_night = 2131106025;

  public static final int trade_retain_open_account_step_bg = 2131106026;

  public static final int trade_retain_open_account_step_bg_night = 2131106027;

  public static final int translucent_white_b2ffffff = 2131106038;

  public static final int translucent_white_b2ffffff_night = 2131106039;

  public static final int transparent = 2131106040;

  public static final int transparent_40percent = 2131106041;

  public static final int transparent_gray = 2131106042;

  public static final int transparent_night = 2131106043;

  public static final int transparent_r = 2131106044;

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
   * A _night field with no base of the same stem in this class. The same holds for
   * update_list_value_night below.
   */
  public static final int update_list_price_value_night = 2131106093;

  public static final int update_list_tip = 2131106094;

  public static final int update_list_value_night = 2131106095;

  public static final int us_mmyd_bg = 2131106096;

  public static final int us_mmyd_bg_night = 2131106097;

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
   * Eleven integers, 2131106121 to 2131106131, are skipped before this field.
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
   * Seventeen integers, 2131106148 to 2131106164, are skipped before this field.
   */
  public static final int wd_divider = 2131106165;

  public static final int wd_divider_night = 2131106166;

  public static final int wd_red = 2131106167;

  public static final int wd_red_night = 2131106168;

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

// Color resource identifiers, with their fixed values, for the app's themed colors.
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
    public static final int white_FFFFFF_DG = 2131106313;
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
    /**
     * Eighty-nine integers, 2131106401 to 2131106489, are skipped before this field.
     */
    public static final int xianjiadan_background = 2131106490;
    public static final int xianjiadan_background_buy = 2131106491;
    public static final int xianjiadan_background_buy_night = 2131106492;
    public static final int xianjiadan_background_night = 2131106493;
    public static final int xianjiadan_background_sale = 2131106494;
    public static final int xianjiadan_background_sale_night = 2131106495;
    public static final int xianjiadan_font = 2131106496;
    public static final int xianjiadan_font_another = 2131106497;
    public static final int xianjiadan_font_another_night = 2131106498;
    /**
     * The twin of xianjiadan_font (2131106496) is 2131106499. The _another pair sorts between them
     * because "_a" precedes "_n".
     */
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
    /**
     * Sorts after every zixuan_ field because '_' (95) precedes 'g' (103), so it takes 2131106594
     * after zixuan_tv_sync_text_color_night.
     */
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
    /**
     * A separate field from zx_command_textColor above, since the names differ in the case of one
     * letter. Its value is 2131106619, against 2131106617.
     */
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
    /**
     * The highest literal in the class. Any blank final's value set below lies within the range
     * already used.
     */
    public static final int zx_split_background_night = 2131106633;
    

    static {
        // Class initialisation runs field initializers and static blocks in textual order, so this
        // block runs after every literal above. It gives each of the three blank hx_ finals its
        // single required assignment. Removing one of these lines, or assigning a field twice,
        // stops the class from compiling.
        hx_color_status_success = 2131102101;
        hx_color_text_primary = 2131102109;
        hx_color_text_tertiary = 2131102115;
    }
    

    static {
        // Sets the one blank lh_color_title_rank1 field. It is a separate block from the one above
        // but runs right after it during the same initialisation.
        lh_color_title_rank1 = 2131102742;
    }
    

    static {
        // Assigns the lowercase lh_color_165dff field only. Its uppercase neighbour
        // lh_color_165DFF already has the literal 2131102588.
        lh_color_165dff = 2131102590;
    }

    static {
        // The last initialisation step of the class. After it, all six blank finals hold their
        // values and no field of the class is left at 0.
        lh_color_ed4949 = 2131102684;
    }
}
