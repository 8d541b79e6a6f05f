package unnamed;

// Holds integer colour resource identifiers.
public final class ColorResources {
  /**
   * Every value has the form 0xPPTTEEEE. The top byte 0x7f is the package, the next byte 0x06 is
   * the type shared by all fields in this class, and the low 16 bits are the entry index. Here the
   * entry is 0x0000. The last field, chicangpk_solid_text at 0x7f0601ba, has entry 0x01ba, which
   * is 442. The value is an identifier and not a colour: the hex digits in a name never appear in
   * its value. It has to be resolved through a Context's resources before it is drawn.
   */
  public static final int _000000_ffffff = 0x7f060000;

  /**
   * Each field is a static final int with a constant initializer, so javac copies the number into
   * every class that reads it. Changing a value here without rebuilding those classes leaves the
   * old number in them. The same constancy is what lets these fields serve as switch case labels.
   */
  public static final int _0d000000_33ffffff = 0x7f060001;

  /**
   * A Java identifier cannot begin with a digit, so names that would start with a hex digit carry
   * a leading underscore. Callers must include that underscore.
   */
  public static final int _165dff_3371ff = 0x7f060002;

  public static final int _1a000000_1fffffff = 0x7f060003;

  public static final int _33000000_38ffffff = 0x7f060004;

  public static final int _33ffffff_33171717 = 0x7f060005;

  public static final int _66000000_66ffffff = 0x7f060006;

  public static final int _99000000_99ffffff = 0x7f060007;

  public static final int _f2f2f2_000000 = 0x7f060008;

  public static final int _f2f2f2_292929 = 0x7f060009;

  public static final int _ff381a_ff4a2e = 0x7f06000a;

  public static final int _ffffff_000000 = 0x7f06000b;

  public static final int _ffffff_171717 = 0x7f06000c;

  public static final int _ffffff_33ffffff = 0x7f06000d;

  /**
   * These _xpopup names also begin with an underscore and sort ahead of the lowercase names, which
   * is why they sit at the low entries 0x000e to 0x0014.
   */
  public static final int _xpopup_content_color = 0x7f06000e;

  public static final int _xpopup_dark_color = 0x7f06000f;

  public static final int _xpopup_light_color = 0x7f060010;

  public static final int _xpopup_list_dark_divider = 0x7f060011;

  public static final int _xpopup_list_divider = 0x7f060012;

  public static final int _xpopup_title_color = 0x7f060013;

  public static final int _xpopup_white_color = 0x7f060014;

  /**
   * Entries rise by exactly one from 0x7f060015 through 0x7f06002f in this run. The first break
   * comes just after accent_material_light.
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
   * Ids are not contiguous. The step from accent_material_light at 0x7f06002f to this field at
   * 0x7f060031 passes over 0x7f060030, which no field here holds. Adding one to an id therefore
   * does not reach the next field, and an id built by arithmetic may match nothing in this class.
   */
  public static final int ad_bg_primary = 0x7f060031;

  public static final int ad_indicator = 0x7f060032;

  public static final int ad_indicator_selected = 0x7f060033;

  public static final int ad_splash_bg_label = 0x7f060034;

  public static final int ad_text_chain_bg = 0x7f060036;

  public static final int ad_text_color_accent = 0x7f060037;

  public static final int ad_text_color_reversed = 0x7f060038;

  public static final int add_account_text = 0x7f060039;

  /**
   * Here the base and night ids happen to be adjacent, 0x7f060039 and 0x7f06003a. Other pairs in
   * this class are not adjacent, so this spacing cannot be relied on.
   */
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

  public static final int ai_refresh_header_text_color = 0x7f060048;

  /**
   * The jump from ai_refresh_header_text_color at 0x7f060048 to this field at 0x7f06005b is 0x13,
   * or 19 entries. This is another place where ids cannot be walked by counting.
   */
  public static final int aime_avatar_tv_color = 0x7f06005b;

  public static final int aime_background = 0x7f06005c;

  public static final int aime_background_page = 0x7f06005d;

  public static final int aime_break_news_border_color = 0x7f06005e;

  public static final int aime_break_news_content_end_color = 0x7f06005f;

  public static final int aime_break_news_content_start_color = 0x7f060060;

  public static final int aime_chart_prompt_color = 0x7f060061;

  public static final int aime_chart_prompt_stroke = 0x7f060062;

  public static final int aime_chart_prompt_stroke_night = 0x7f060063;

  public static final int aime_circle_background_color = 0x7f060064;

  public static final int aime_divid_color = 0x7f060065;

  public static final int aime_prompt_background = 0x7f060066;

  public static final int aime_prompt_background2 = 0x7f060067;

  public static final int aime_prompt_background_night = 0x7f060068;

  public static final int aime_prompt_background_type2 = 0x7f060069;

  public static final int aime_prompt_background_type22 = 0x7f06006a;

  public static final int aime_prompt_background_type2_night = 0x7f06006b;

  public static final int aime_prompt_background_type3 = 0x7f06006c;

  public static final int aime_prompt_background_type33 = 0x7f06006d;

  public static final int aime_prompt_background_type3_night = 0x7f06006e;

  public static final int aime_prompt_brand_color = 0x7f06006f;

  public static final int aime_prompt_brand_color_night = 0x7f060070;

  public static final int aime_push_activity_border_color = 0x7f060071;

  public static final int aime_push_activity_end_color = 0x7f060072;

  public static final int aime_push_activity_start_color = 0x7f060073;

  public static final int aime_push_article_border_color = 0x7f060074;

  public static final int aime_push_article_end_color = 0x7f060075;

  public static final int aime_push_article_start_color = 0x7f060076;

  public static final int aime_push_content_color = 0x7f060077;

  public static final int aime_push_mover_border_color = 0x7f060078;

  public static final int aime_push_mover_end_color = 0x7f060079;

  public static final int aime_push_mover_start_color = 0x7f06007a;

  public static final int aime_push_warning_end_color = 0x7f06007b;

  public static final int aime_push_warning_start_color = 0x7f06007c;

  public static final int aime_skill_border_color = 0x7f060082;

  public static final int aime_skill_content_end_color = 0x7f060083;

  public static final int aime_skill_content_start_color = 0x7f060084;

  public static final int all_dg_background = 0x7f06008a;

  public static final int all_dg_background_night = 0x7f06008b;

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
   * background_floating_material_light at 0x7f0600c8 is followed by background_material_dark at
   * 0x7f0600ca, which skips one entry. As with the other skips, neighbouring ids cannot be
   * assumed.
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
   * No field in this class carries this name without the _night suffix. Stripping the suffix to
   * find a base id finds nothing here.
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
   * This night id is 0x7f0600e4, three above bg_divide_color at 0x7f0600e1, because
   * bg_divide_color_new and its night form sort between them. A night id must be taken by name,
   * never as a fixed offset from its base.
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

  public static final int biometric_error_color = 0x7f060109;

  public static final int black = 0x7f06010a;

  /**
   * This id differs from black at 0x7f06010a. Two ids being unequal says nothing about whether
   * their resolved colours differ, so any test of sameness must compare resolved colours and not
   * ids.
   */
  public static final int black_000000 = 0x7f06010b;

  public static final int black_000000_08 = 0x7f06010c;

  public static final int black_000000_08_night = 0x7f06010d;

  public static final int black_000000_night = 0x7f06010e;

  public static final int black_19000000 = 0x7f06010f;

  public static final int black_1E1E1E = 0x7f060110;

  public static final int black_202020 = 0x7f060111;

  public static final int black_323232 = 0x7f060112;

  public static final int black_99000000 = 0x7f060113;

  public static final int black_F5000000 = 0x7f060114;

  public static final int black_know = 0x7f060117;

  public static final int black_low_overlay = 0x7f060118;

  public static final int blue = 0x7f060119;

  public static final int blue_0CA3B0 = 0x7f06011a;

  public static final int blue_0CA3B0_night = 0x7f06011b;

  public static final int blue_165DFF = 0x7f06011c;

  public static final int blue_1A4691EE = 0x7f06011f;

  public static final int blue_1A4691EE_night = 0x7f060120;

  public static final int blue_334691EE = 0x7f060121;

  public static final int blue_334691EE_night = 0x7f060122;

  /**
   * Fields appear in ascending id order, and that order follows the names with uppercase sorting
   * before lowercase. This field at 0x7f060123 comes before blue_4691ee at 0x7f060125. A new field
   * placed out of this order still compiles but breaks the match between name order and id order.
   */
  public static final int blue_4691EE = 0x7f060123;

  public static final int blue_4691EE_night = 0x7f060124;

  /**
   * This name differs from blue_4691EE at 0x7f060123 only in letter case, yet it is a separate id
   * two entries later. The two fields are not interchangeable, and lookups by name must keep the
   * case exactly.
   */
  public static final int blue_4691ee = 0x7f060125;

  public static final int blue_4691ee_night = 0x7f060126;

  public static final int blue_4D4691EE = 0x7f060127;

  public static final int blue_4D4691EE_night = 0x7f060128;

  /**
   * This field and blue_4D4691EE at 0x7f060127 differ by one letter and its case, and they hold
   * different ids. Similar names never imply the same id.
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
   * As with bankuai_item_unclick_night, this night id has no base-named partner in this class.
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

  /**
   * Between brown_5A607A_night at 0x7f060143 and this field at 0x7f060148 lie four entries with no
   * field here. The gap does not shift any of the ids that follow.
   */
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

  public static final int buttonbar_normal = 0x7f060168;

  public static final int buttonbar_selected = 0x7f060169;

  public static final int buttorbar_selectTextColor = 0x7f06016a;

  /**
   * The name mixes camel case with underscores, unlike most fields. References must match this
   * spelling exactly, since Java names are case-sensitive.
   */
  public static final int buttorbar_selectTextColor_night = 0x7f06016b;

  public static final int buttorbar_unSelectTextColor = 0x7f06016c;

  public static final int buttorbar_unSelectTextColor_night = 0x7f06016d;

  public static final int call_first_row_color = 0x7f06016e;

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

  public static final int change_green = 0x7f06019f;

  public static final int change_red = 0x7f0601a0;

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

  public static final int chicangpk_share_bg = 0x7f0601b8;

  public static final int chicangpk_share_text = 0x7f0601b9;

  public static final int chicangpk_solid_text = 0x7f0601ba;

/**
 * Holds only int constants, one per name. Every initialized field here is a compile-time constant,
 * so javac copies its value into each class that reads it. A caller compiled against an older
 * value keeps that value until it is recompiled as well.
 */
  /**
   * This is the lowest value in the class. Every later initialized entry is larger.
   */
  public static final int chicangpk_top_bg = 0x7f0601bb;

  public static final int chicangpk_zyk_explain_text = 0x7f0601bc;

  public static final int clean_cache_bg = 0x7f0601bd;

  public static final int clip_title_bg_color = 0x7f0601be;

  public static final int clip_view_circle_color = 0x7f0601bf;

  /**
   * Most names with a _night twin sit directly before it, and the twin's value is exactly one
   * higher. For example, collection_background is 0x7f0601c0 and collection_background_night is
   * 0x7f0601c1. A few entries break this pairing, so check the actual numbers rather than assuming
   * a neighbour.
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

  public static final int collection_content_textColor = 0x7f0601cc;

  public static final int collection_content_textColor_night = 0x7f0601cd;

  public static final int collection_splitline = 0x7f0601ce;

  public static final int collection_splitline_night = 0x7f0601cf;

  public static final int collection_text = 0x7f0601d0;

  public static final int collection_text_night = 0x7f0601d1;

  /**
   * Camel-case names such as colorAccent, colorPrimary and colorPrimaryDark sort after
   * collection_* and before every color_* name. In "colo" versus "coll", 'o' (0x6f) is after 'l'
   * (0x6c). In "colorP" versus "color_", 'P' (0x50) is before '_' (0x5f).
   */
  public static final int colorAccent = 0x7f0601d2;

  public static final int colorPrimary = 0x7f0601d3;

  public static final int colorPrimaryDark = 0x7f0601d4;

  /**
   * The underscore-prefixed color entries start here. They run from digit-led names, through
   * uppercase-led names, to lowercase-led names, following character codes.
   */
  public static final int color_000000 = 0x7f0601d5;

  public static final int color_000000_60 = 0x7f0601d6;

  public static final int color_000000_alp_06 = 0x7f0601d7;

  public static final int color_000000_alp_09 = 0x7f0601d8;

  public static final int color_000000_alp_0a = 0x7f0601d9;

  public static final int color_000000_alp_10 = 0x7f0601da;

  public static final int color_000000_alp_14 = 0x7f0601db;

  public static final int color_000000_alp_1e = 0x7f0601dc;

  public static final int color_000000_alp_28 = 0x7f0601dd;

  public static final int color_000000_alp_32 = 0x7f0601de;

  public static final int color_000000_ffae00 = 0x7f0601df;

  public static final int color_000000_ffae00_night = 0x7f0601e0;

  public static final int color_000000_ffffff = 0x7f0601e1;

  public static final int color_000000_ffffff_night = 0x7f0601e2;

  public static final int color_000000_night = 0x7f0601e3;

  public static final int color_00042c = 0x7f0601e4;

  public static final int color_00252525 = 0x7f0601e5;

  public static final int color_004b6e = 0x7f0601e6;

  public static final int color_004b6e_night = 0x7f0601e7;

  public static final int color_005a9c = 0x7f0601e8;

  public static final int color_005a9c_night = 0x7f0601e9;

  public static final int color_006290 = 0x7f0601ea;

  public static final int color_006dff_alp_05 = 0x7f0601eb;

  public static final int color_006dff_alp_23 = 0x7f0601ec;

  public static final int color_007553 = 0x7f0601ed;

  public static final int color_007aff = 0x7f0601ee;

  public static final int color_008630 = 0x7f0601ef;

  public static final int color_008630_00a75e = 0x7f0601f0;

  public static final int color_008630_00a75e_night = 0x7f0601f1;

  public static final int color_008630_01543c = 0x7f0601f2;

  public static final int color_008630_01543c_night = 0x7f0601f3;

  public static final int color_009234_007553 = 0x7f0601f4;

  public static final int color_009234_007553_night = 0x7f0601f5;

  public static final int color_009234_00d176 = 0x7f0601f6;

  public static final int color_009234_00d176_night = 0x7f0601f7;

  public static final int color_009b32_alp_06 = 0x7f0601f8;

  public static final int color_00fafafa = 0x7f0601f9;

  public static final int color_084765c4_08628aed = 0x7f0601fa;

  public static final int color_084765c4_08628aed_night = 0x7f0601fb;

  public static final int color_0b9aa6_12909c = 0x7f0601fc;

  public static final int color_0d666666_0da9a9a9 = 0x7f0601fd;

  public static final int color_0d666666_0da9a9a9_night = 0x7f0601fe;

  public static final int color_0d666666_0da9a9a9_press = 0x7f0601ff;

  public static final int color_0d666666_0da9a9a9_press_night = 0x7f060200;

  public static final int color_0d80b0 = 0x7f060201;

  public static final int color_0d80b0_004667 = 0x7f060202;

  public static final int color_0d80b0_004667_night = 0x7f060203;

  public static final int color_0d80b0_006290 = 0x7f060204;

  public static final int color_0d80b0_006290_night = 0x7f060205;

  public static final int color_0dff0012_0dff2433 = 0x7f060206;

  public static final int color_0dff0012_0dff2433_night = 0x7f060207;

  public static final int color_0e8936_009b32 = 0x7f060208;

  public static final int color_0e8936_009b32_night = 0x7f060209;

  public static final int color_0e8936_alp_06 = 0x7f06020a;

  public static final int color_0e8936_alp_10 = 0x7f06020b;

  public static final int color_0e8936_alp_30 = 0x7f06020c;

  public static final int color_0f000000_0fffffff = 0x7f06020d;

  public static final int color_0f000000_0fffffff_night = 0x7f06020e;

  public static final int color_0f0e8936_0f009b32 = 0x7f06020f;

  public static final int color_0f0e8936_0f009b32_night = 0x7f060210;

  public static final int color_10131f = 0x7f060211;

  public static final int color_111314_with_alpha = 0x7f060212;

  public static final int color_111314_with_alpha_night = 0x7f060213;

  public static final int color_121214 = 0x7f060214;

  public static final int color_136dff = 0x7f060215;

  public static final int color_165dff = 0x7f060216;

  public static final int color_168cc4 = 0x7f060217;

  public static final int color_168cc4_006290 = 0x7f060218;

  public static final int color_168cc4_006290_night = 0x7f060219;

  public static final int color_168cc4_2496cc = 0x7f06021a;

  public static final int color_168cc4_2496cc_night = 0x7f06021b;

  public static final int color_182125 = 0x7f06021c;

  public static final int color_19000000_19ffffff = 0x7f06021d;

  public static final int color_19000000_19ffffff_night = 0x7f06021e;

  public static final int color_194691EE = 0x7f06021f;

  public static final int color_194691EE_night = 0x7f060220;

  public static final int color_19E93030 = 0x7f060221;

  public static final int color_19E93030_night = 0x7f060222;

  public static final int color_1Ae93030_1Afd4332 = 0x7f060223;

  public static final int color_1Ae93030_1Afd4332_night = 0x7f060224;

  public static final int color_1affb347 = 0x7f060225;

  public static final int color_1b1b1e = 0x7f060226;

  public static final int color_202020 = 0x7f060227;

  public static final int color_212125 = 0x7f060228;

  public static final int color_212125_alp_00 = 0x7f060229;

  public static final int color_2180c6 = 0x7f06022a;

  public static final int color_2180c6_night = 0x7f06022b;

  public static final int color_222222 = 0x7f06022c;

  public static final int color_222222_dddddd = 0x7f06022d;

  public static final int color_222222_dddddd_night = 0x7f06022e;

  public static final int color_222222_ffffff = 0x7f06022f;

  public static final int color_222222_ffffff_night = 0x7f060230;

  public static final int color_222222_night = 0x7f060231;

  public static final int color_243840 = 0x7f060232;

  public static final int color_243840_night = 0x7f060233;

  public static final int color_26FF801A = 0x7f060234;

  public static final int color_26FF801A_night = 0x7f060235;

  public static final int color_27272c_1b1b1e = 0x7f060236;

  public static final int color_27272c_1b1b1e_night = 0x7f060237;

  public static final int color_2d3336 = 0x7f060238;

  public static final int color_2d3336_night = 0x7f060239;

  public static final int color_2effb347 = 0x7f06023a;

  public static final int color_33000000 = 0x7f06023b;

  public static final int color_333333 = 0x7f06023c;

  /**
   * This name only adds a suffix to color_333333 and is still a separate constant. Its value is
   * 0x7f06023d, one above color_333333 at 0x7f06023c, so the two are not interchangeable.
   */
  public static final int color_333333_1 = 0x7f06023d;

  public static final int color_333333_1_night = 0x7f06023e;

  public static final int color_333333_888888 = 0x7f06023f;

  public static final int color_333333_888888_night = 0x7f060240;

  public static final int color_333333_dddddd = 0x7f060241;

  public static final int color_333333_dddddd_night = 0x7f060242;

  public static final int color_333333_night = 0x7f060243;

  public static final int color_334691ee_333d76b8 = 0x7f060244;

  public static final int color_334691ee_333d76b8_night = 0x7f060245;

  public static final int color_33e93030_33fd4332 = 0x7f060246;

  public static final int color_33e93030_33fd4332_night = 0x7f060247;

  public static final int color_353535 = 0x7f060248;

  public static final int color_36363c_242428 = 0x7f060249;

  public static final int color_36363c_242428_night = 0x7f06024a;

  public static final int color_37373d_212125 = 0x7f06024b;

  public static final int color_37373d_212125_night = 0x7f06024c;

  public static final int color_3a4c56 = 0x7f06024d;

  public static final int color_3a4c56_night = 0x7f06024e;

  /**
   * This _night entry has no same-named base constant in this class. The entry after it,
   * color_3aa66b_2d8052, belongs to a different pair.
   */
  public static final int color_3aa66b_12909c_night = 0x7f06024f;

  public static final int color_3aa66b_2d8052 = 0x7f060250;

  public static final int color_3aa66b_2d8052_night = 0x7f060251;

  public static final int color_3d3d42 = 0x7f060252;

  public static final int color_3d3d42_27272c = 0x7f060253;

  public static final int color_3d3d42_27272c_night = 0x7f060254;

  /**
   * Repeating a segment in the name does not merge this constant with color_3d3d42. Its value is
   * 0x7f060255, while color_3d3d42 is 0x7f060252.
   */
  public static final int color_3d3d42_3d3d42 = 0x7f060255;

  public static final int color_3d3d42_3d3d42_night = 0x7f060256;

  public static final int color_3d3d42_666666 = 0x7f060257;

  public static final int color_3d3d42_666666_night = 0x7f060258;

  public static final int color_3d3d42_dddddd = 0x7f060259;

  public static final int color_3d3d42_dddddd_night = 0x7f06025a;

  public static final int color_3d549c = 0x7f06025b;

  public static final int color_434a60_cad3dd = 0x7f06025c;

  public static final int color_434a60_cad3dd_night = 0x7f06025d;

  public static final int color_444444_bbbbbb = 0x7f06025e;

  public static final int color_444444_bbbbbb_night = 0x7f06025f;

  public static final int color_444444_dddddd = 0x7f060260;

  public static final int color_444444_dddddd_night = 0x7f060261;

  public static final int color_444444_ffffff = 0x7f060262;

  public static final int color_444444_ffffff_night = 0x7f060263;

  public static final int color_4765c4 = 0x7f060264;

  public static final int color_4765c4_628aed = 0x7f060265;

  public static final int color_4765c4_628aed_night = 0x7f060266;

  public static final int color_4765c4_alp_00 = 0x7f060267;

  public static final int color_4765c4_alp_03 = 0x7f060268;

  public static final int color_4765c4_alp_05 = 0x7f060269;

  public static final int color_4765c4_alp_10 = 0x7f06026a;

  public static final int color_4765c4_alp_15 = 0x7f06026b;

  public static final int color_4765c4_alp_19 = 0x7f06026c;

  public static final int color_4765c4_alp_7f = 0x7f06026d;

  public static final int color_4765c4_alpha30 = 0x7f06026e;

  public static final int color_4765c4_ffffff = 0x7f06026f;

  public static final int color_4765c4_ffffff_night = 0x7f060270;

  public static final int color_484673 = 0x7f060271;

  public static final int color_48484C = 0x7f060272;

  /**
   * This sorts ahead of color_4c4c4c because after "color_4" the character 'D' (0x44) is before
   * 'c' (0x63). Names with mixed-case suffixes can therefore land far from lowercase names that
   * look similar.
   */
  public static final int color_4DF6F6F6_252525 = 0x7f060273;

  public static final int color_4DF6F6F6_252525_night = 0x7f060274;

  public static final int color_4DFF801A = 0x7f060275;

  public static final int color_4DFF801A_night = 0x7f060276;

  public static final int color_4c4c4c = 0x7f060277;

  public static final int color_4c4c4c_night = 0x7f060278;

  public static final int color_4dffffff = 0x7f060279;

  public static final int color_50a0ff_609de0 = 0x7f06027a;

  public static final int color_50a0ff_609de0_night = 0x7f06027b;

  public static final int color_547bf8_628aed = 0x7f06027c;

  public static final int color_547bf8_628aed_night = 0x7f06027d;

  public static final int color_555555 = 0x7f06027e;

  public static final int color_555555_3d3d42 = 0x7f06027f;

  public static final int color_555555_3d3d42_night = 0x7f060280;

  public static final int color_555555_aaaaaa = 0x7f060281;

  public static final int color_555555_aaaaaa_night = 0x7f060282;

  public static final int color_555555_night = 0x7f060283;

  public static final int color_5b2f10 = 0x7f060284;

  public static final int color_5e606a = 0x7f060285;

  public static final int color_628aed_alp_03 = 0x7f060286;

  public static final int color_666666 = 0x7f060287;

  public static final int color_666666_191919 = 0x7f060288;

  public static final int color_666666_191919_night = 0x7f060289;

  public static final int color_666666_888888 = 0x7f06028a;

  public static final int color_666666_888888_night = 0x7f06028b;

  /**
   * Java names are case-sensitive, so this and color_666666_a9a9a9 are two distinct constants.
   * This one is 0x7f06028c and the lowercase one is 0x7f06028e. Picking the wrong spelling
   * silently yields the other number.
   */
  public static final int color_666666_A9A9A9 = 0x7f06028c;

  public static final int color_666666_A9A9A9_night = 0x7f06028d;

  public static final int color_666666_a9a9a9 = 0x7f06028e;

  public static final int color_666666_a9a9a9_night = 0x7f06028f;

  public static final int color_666666_aaaaaa = 0x7f060290;

  public static final int color_666666_aaaaaa_night = 0x7f060291;

  public static final int color_666666_alp_10 = 0x7f060292;

  public static final int color_666666_alp_30 = 0x7f060293;

  public static final int color_666666_dddddd = 0x7f060294;

  public static final int color_666666_dddddd_night = 0x7f060295;

  public static final int color_666666_night = 0x7f060296;

  /**
   * Because 'F' (0x46) sorts before 'f' (0x66), this _night name comes before
   * color_66f6f6f6_66252525 rather than after it. Its value 0x7f060297 is one lower than that
   * entry's 0x7f060298, the reverse of the usual base-then-night pairing.
   */
  public static final int color_66f6F6F6_66252525_night = 0x7f060297;

  public static final int color_66f6f6f6_66252525 = 0x7f060298;

  public static final int color_6e6e6e = 0x7f060299;

  public static final int color_798392 = 0x7f06029a;

  public static final int color_7b451f = 0x7f06029b;

  public static final int color_7dffffff = 0x7f06029c;

  public static final int color_80000000 = 0x7f06029d;

  public static final int color_80000000_d2d2d3 = 0x7f06029e;

  public static final int color_80000000_d2d2d3_night = 0x7f06029f;

  public static final int color_80ffffff = 0x7f0602a0;

  public static final int color_80ffffff_1E1E1E = 0x7f0602a1;

  public static final int color_80ffffff_1E1E1E_night = 0x7f0602a2;

  public static final int color_86661b = 0x7f0602a3;

  public static final int color_86661b_night = 0x7f0602a4;

  public static final int color_888888 = 0x7f0602a5;

  public static final int color_888888_night = 0x7f0602a6;

  public static final int color_8aaeff = 0x7f0602a7;

  public static final int color_8f9198 = 0x7f0602a8;

  public static final int color_919AA6 = 0x7f0602a9;

  public static final int color_99000000 = 0x7f0602aa;

  public static final int color_999999 = 0x7f0602ab;

  public static final int color_999999_333333 = 0x7f0602ac;

  public static final int color_999999_333333_night = 0x7f0602ad;

  public static final int color_999999_3d3d42 = 0x7f0602ae;

  public static final int color_999999_3d3d42_night = 0x7f0602af;

  public static final int color_999999_666666 = 0x7f0602b0;

  public static final int color_999999_666666_night = 0x7f0602b1;

  public static final int color_999999_8e8e8e = 0x7f0602b2;

  public static final int color_999999_8e8e8e_night = 0x7f0602b3;

  public static final int color_99ffffff = 0x7f0602b4;

  public static final int color_99ffffff_1affffff = 0x7f0602b5;

  public static final int color_99ffffff_1affffff_night = 0x7f0602b6;

  /**
   * Uppercase-led names fall between the digit-led and lowercase-led ones because '9' (0x39) < 'E'
   * (0x45) < 'a' (0x61). That is why this entry follows color_99ffffff_1affffff_night and comes
   * before color_aaaaaa.
   */
  public static final int color_E93030_020202 = 0x7f0602b7;

  public static final int color_E93030_020202_night = 0x7f0602b8;

  public static final int color_F5F5F5_020202 = 0x7f0602b9;

  public static final int color_F5F5F5_020202_night = 0x7f0602ba;

  public static final int color_F7F8FB = 0x7f0602bb;

  public static final int color_F7F8FB_night = 0x7f0602bc;

  public static final int color_F9FAFB = 0x7f0602bd;

  public static final int color_FFB400 = 0x7f0602be;

  public static final int color_aaaaaa = 0x7f0602c1;

  /**
   * Despite the repeated segment, this is its own constant, 0x7f0602c2, next to color_aaaaaa at
   * 0x7f0602c1. Code that wants one of them cannot use the other.
   */
  public static final int color_aaaaaa_aaaaaa = 0x7f0602c2;

  public static final int color_aaaaaa_aaaaaa_night = 0x7f0602c3;

  public static final int color_aaaaaa_alp_40 = 0x7f0602c4;

  public static final int color_aaaaaa_night = 0x7f0602c5;

  public static final int color_acidblue = 0x7f0602c6;

  public static final int color_b28550 = 0x7f0602c7;

  public static final int color_b28550_ffae00 = 0x7f0602c8;

  public static final int color_b28550_ffae00_night = 0x7f0602c9;

  public static final int color_b28550_night = 0x7f0602ca;

  public static final int color_b2b2b2 = 0x7f0602cb;

  public static final int color_b35900 = 0x7f0602cc;

  public static final int color_b3b3b3 = 0x7f0602cd;

  public static final int color_b8eaff = 0x7f0602ce;

  public static final int color_b8eaff_night = 0x7f0602cf;

  public static final int color_background_layer1;

  public static final int color_background_layer2 = 0x7f0602d1;

  public static final int color_background_layer2_2 = 0x7f0602d2;

  public static final int color_background_layer3 = 0x7f0602d3;

  public static final int color_background_layer4 = 0x7f0602d4;

  public static final int color_background_mask_level1 = 0x7f0602d5;

  public static final int color_background_mask_level2 = 0x7f0602d6;

  public static final int color_background_mask_level3 = 0x7f0602d7;

  public static final int color_background_nav = 0x7f0602d8;

  public static final int color_background_weak = 0x7f0602d9;

  public static final int color_bbbbbb = 0x7f0602da;

  public static final int color_bbbbbb_1b1b1e = 0x7f0602db;

  public static final int color_bbbbbb_1b1b1e_night = 0x7f0602dc;

  public static final int color_bbbbbb_27272c = 0x7f0602dd;

  public static final int color_bbbbbb_27272c_night = 0x7f0602de;

  public static final int color_bbbbbb_3d3d42 = 0x7f0602df;

  public static final int color_bbbbbb_3d3d42_night = 0x7f0602e0;

  public static final int color_bbbbbb_888888 = 0x7f0602e1;

  public static final int color_bbbbbb_888888_night = 0x7f0602e2;

  public static final int color_bbbbbb_999999 = 0x7f0602e3;

  public static final int color_bbbbbb_999999_night = 0x7f0602e4;

  public static final int color_bbbbbb_night = 0x7f0602e5;

  public static final int color_black = 0x7f0602e6;

  public static final int color_black_night = 0x7f0602e7;

  public static final int color_blue = 0x7f0602e8;

  public static final int color_border_bt = 0x7f0602e9;

  public static final int color_brand_primary;

  public static final int color_button_black_default;

  public static final int color_button_black_text_default = 0x7f0602ed;

  public static final int color_button_grey_default;

  public static final int color_button_grey_text_default = 0x7f0602f1;

  public static final int color_c2c2c2_1b1b1e = 0x7f0602f3;

  public static final int color_c2c2c2_1b1b1e_night = 0x7f0602f4;

  public static final int color_c2c2c2_37373d = 0x7f0602f5;

  public static final int color_c2c2c2_37373d_night = 0x7f0602f6;

  public static final int color_c8defa_2f4563 = 0x7f0602f7;

  public static final int color_c8defa_2f4563_night = 0x7f0602f8;

  /**
   * The call-auction names sort among hex-led names by their first differing character. Here 'a'
   * in "call" after "color_c" places them after color_c8defa_2f4563_night and before
   * color_cc000000.
   */
  public static final int color_call_auction_desc_bg = 0x7f0602f9;

  public static final int color_call_auction_desc_bg_night = 0x7f0602fa;

  public static final int color_call_auction_rank_down_bg = 0x7f0602fb;

  /**
   * Each color_blindness entry is a separate constant from the plain rank_down_bg entry and from
   * each other's _night variants. The four values run 0x7f0602fb, 0x7f0602fc, 0x7f0602fd and
   * 0x7f0602fe in name order, not grouped by day or night.
   */
  public static final int color_call_auction_rank_down_bg_color_blindness = 0x7f0602fc;

  public static final int color_call_auction_rank_down_bg_color_blindness_night = 0x7f0602fd;

  public static final int color_call_auction_rank_down_bg_night = 0x7f0602fe;

  public static final int color_call_auction_zhishu_select = 0x7f0602ff;

  public static final int color_call_auction_zhishu_select_night = 0x7f060300;

  public static final int color_cc000000 = 0x7f060301;

  public static final int color_ccb37700_ccfd4332 = 0x7f060302;

  public static final int color_ccb37700_ccfd4332_night = 0x7f060303;

  public static final int color_cccccc = 0x7f060304;

  public static final int color_cccccc_3d3d42 = 0x7f060305;

  public static final int color_cccccc_3d3d42_night = 0x7f060306;

  public static final int color_cccccc_666666 = 0x7f060307;

  public static final int color_cccccc_666666_night = 0x7f060308;

  /**
   * This is separate from color_cccccc (0x7f060304) even though the name repeats the segment. Its
   * value is 0x7f060309.
   */
  public static final int color_cccccc_cccccc = 0x7f060309;

  public static final int color_cccccc_cccccc_night = 0x7f06030a;

  public static final int color_cccccc_night = 0x7f06030b;

  public static final int color_cyan = 0x7f06030c;

  public static final int color_d6ebff = 0x7f06030d;

  public static final int color_d71400 = 0x7f06030e;

  public static final int color_db0029 = 0x7f06030f;

  public static final int color_db0029_960714 = 0x7f060310;

  public static final int color_db0029_960714_night = 0x7f060311;

  public static final int color_db0029_d71400 = 0x7f060312;

  public static final int color_db0029_d71400_night = 0x7f060313;

  public static final int color_dddddd = 0x7f060314;

  public static final int color_dddddd_1b1b1e = 0x7f060315;

  public static final int color_dddddd_1b1b1e_night = 0x7f060316;

  public static final int color_dddddd_27272c = 0x7f060317;

  public static final int color_dddddd_27272c_night = 0x7f060318;

  public static final int color_dddddd_282828 = 0x7f060319;

  public static final int color_dddddd_282828_night = 0x7f06031a;

  public static final int color_dddddd_37373d = 0x7f06031b;

  public static final int color_dddddd_37373d_night = 0x7f06031c;

  public static final int color_dddddd_3d3d42 = 0x7f06031d;

  public static final int color_dddddd_3d3d42_night = 0x7f06031e;

  /**
   * This is a separate constant from color_dddddd, with a value of 0x7f06031f against 0x7f060314.
   */
  public static final int color_dddddd_dddddd = 0x7f06031f;

  public static final int color_dddddd_dddddd_night = 0x7f060320;

  public static final int color_dddddd_night = 0x7f060321;

  /**
   * The _transparent suffix sorts after every hex suffix that starts with a digit, since 't'
   * (0x74) is above '0' through '9'. It therefore closes the color_dddddd group, followed by its
   * own _night entry one higher.
   */
  public static final int color_dddddd_transparent = 0x7f060322;

  public static final int color_dddddd_transparent_night = 0x7f060323;

  public static final int color_divider_level1;

  public static final int color_divider_level2;

  /**
   * This _night value is fixed at 0x7f060326 independently of the entry above it. Code reading
   * this constant does not depend on how color_divider_level2 is set.
   */
  public static final int color_divider_level2_night = 0x7f060326;

  public static final int color_e4faff = 0x7f060327;

  public static final int color_e5e5e5 = 0x7f060328;

  public static final int color_e5e5e5_121214 = 0x7f060329;

  public static final int color_e5e5e5_121214_night = 0x7f06032a;

  public static final int color_e5e5e5_1b1b1e = 0x7f06032b;

  public static final int color_e5e5e5_1b1b1e_night = 0x7f06032c;

  public static final int color_e5e5e5_212125 = 0x7f06032d;

  public static final int color_e5e5e5_212125_night = 0x7f06032e;

  public static final int color_e5e5e5_27272c = 0x7f06032f;

  public static final int color_e5e5e5_27272c_night = 0x7f060330;

  public static final int color_e5e5e5_36363c = 0x7f060331;

  public static final int color_e5e5e5_36363c_night = 0x7f060332;

  public static final int color_e5e5e5_3d3d42 = 0x7f060333;

  public static final int color_e5e5e5_3d3d42_night = 0x7f060334;

  public static final int color_e5e5e5_night = 0x7f060335;

  public static final int color_e6e6e6_3d3d42 = 0x7f060336;

  public static final int color_e6e6e6_3d3d42_night = 0x7f060337;

  public static final int color_e93030_fd4332 = 0x7f060338;

  public static final int color_e93030_fd4332_night = 0x7f060339;

  public static final int color_e9533e = 0x7f06033a;

  public static final int color_eaeaeb = 0x7f06033b;

  public static final int color_eaeaeb_night = 0x7f06033c;

  public static final int color_eb0a34 = 0x7f06033d;

  /**
   * The color_eb0a34 group follows the same pattern: the plain name first, then each suffixed pair
   * with its _night value one higher. For example, color_eb0a34_c61727 is 0x7f06033e and its
   * _night is 0x7f06033f.
   */
  public static final int color_eb0a34_c61727 = 0x7f06033e;

  public static final int color_eb0a34_c61727_night = 0x7f06033f;

  public static final int color_eb0a34_ff220b = 0x7f060340;

  public static final int color_eb0a34_ff220b_night = 0x7f060341;

  public static final int color_ebebeb = 0x7f060342;

  public static final int color_ebebeb_1b1b1e = 0x7f060343;

  public static final int color_ebebeb_1b1b1e_night = 0x7f060344;

  public static final int color_ebebeb_242428 = 0x7f060345;

  public static final int color_ebebeb_242428_night = 0x7f060346;

  /**
   * This is the highest value in the class. Any name that sorts after this one would also need a
   * larger number to keep the ascending order.
   */
  public static final int color_ebebeb_night = 0x7f060347;

/**
 * Color resource ids.
 */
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

/**
 * Every field is a public static final int with a constant initializer, so each one is a
 * compile-time constant. javac copies the number into any class that reads it. Changing a value
 * here therefore has no effect on classes already compiled against the old number until they are
 * recompiled too. Being constants, the fields can also serve as switch case labels.
 */
    /**
     * Across the class the numbers rise strictly in the same order as the field names sort by
     * character code, and no two fields share a value. An inserted field keeps the sequence only
     * if its number falls between those of its sorted neighbours.
     */
    public static final int danmaku_zd_highlight_s_night = 2131100939;
    public static final int danmaku_zd_red_shadow_e = 2131100940;
    public static final int danmaku_zd_red_shadow_e_night = 2131100941;
    public static final int danmaku_zd_red_shadow_s = 2131100942;
    public static final int danmaku_zd_red_shadow_s_night = 2131100943;
    public static final int dark_202020 = 2131100944;
    public static final int dark_grey = 2131100945;
    /**
     * The numbers skip 2131100946 and 2131100947 between dark_grey and dayfont, so the values are
     * not contiguous. No constant can be found by adding an entry's position to the first value.
     */
    public static final int dayfont = 2131100948;
    /**
     * A _night name is often exactly one above its plain name, as with dayfont 2131100948 and
     * dayfont_night 2131100949. That holds only when no other name sorts between the two.
     */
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
    public static final int dialog_bg = 2131101008;
    public static final int dialog_bg_color = 2131101009;
    public static final int dialog_bg_color_night = 2131101010;
    /**
     * dialog_bg is 2131101008 and dialog_bg_night is 2131101011, three apart, because
     * dialog_bg_color and dialog_bg_color_night sort between them. A night value cannot be derived
     * by adding 1 to the plain one.
     */
    public static final int dialog_bg_night = 2131101011;
    public static final int dialog_divide = 2131101012;
    public static final int dialog_divide_night = 2131101013;
    public static final int dialog_divider_color = 2131101014;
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
     * dialog_standard_text_color and dialog_standrad_text_color are separate fields with different
     * values, 2131101028 and 2131101033. A reference to one never reaches the other, and the same
     * holds for divider_color, dividercolor and dividerlinecolor.
     */
    public static final int dialog_standard_text_color = 2131101028;
    public static final int dialog_standrad_bg_color = 2131101029;
    public static final int dialog_standrad_bg_color_night = 2131101030;
    public static final int dialog_standrad_red_btn_color = 2131101031;
    public static final int dialog_standrad_red_btn_color_night = 2131101032;
    public static final int dialog_standrad_text_color = 2131101033;
    public static final int dialog_standrad_text_color_night = 2131101034;
    public static final int dialog_transparent = 2131101035;
    public static final int dialog_vertical_divider_color = 2131101036;
    public static final int dialogplus_black_overlay = 2131101037;
    public static final int dialogplus_card_shadow = 2131101038;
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
    public static final int discover_top_tab_text_color = 2131101052;
    public static final int discover_top_tab_text_color_night = 2131101053;
    public static final int divide_bg = 2131101058;
    public static final int divide_bg_night = 2131101059;
    public static final int divider_color = 2131101060;
    public static final int divider_color_curve = 2131101061;
    public static final int divider_color_curve_night = 2131101062;
    /**
     * divider_color is 2131101060 and divider_color_night is 2131101063, because the two
     * divider_color_curve names sort in between.
     */
    public static final int divider_color_night = 2131101063;
    public static final int dividercolor = 2131101064;
    public static final int dividercolor_night = 2131101065;
    public static final int dividerlinecolor = 2131101066;
    public static final int dividerlinecolor_night = 2131101067;
    /**
     * The sequence jumps here from 2131101067 to 2131101121, the widest gap in the class.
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
     * Only the night-named field exists for this name; the class declares no
     * dstx_voice_assistant_background without the suffix. The same is true of the two
     * fenshi_fund_trend_button_background_color night fields.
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
    public static final int email_match_window_bg = 2131101219;
    public static final int email_match_window_bg_night = 2131101220;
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
    public static final int feed_auto_background = 2131101250;
    public static final int feed_auto_background_night = 2131101251;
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
     * Sorting is by character code, so the uppercase T in fenshiTab_ (code 84) comes before the
     * underscore in fenshi_bk_ (code 95). That is why these fields precede all fenshi_ names with
     * a lowercase letter after the underscore.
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
    /**
     * fenshi_headline_dstx_dialog_time is 2131101336, but its _night field is 2131101339, because
     * the two _time_bg names sort between them.
     */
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
    /**
     * The largest value here, 2131101377, is still below Integer.MAX_VALUE (2147483647), so every
     * constant in the class is positive and fits in an int.
     */
    public static final int fenshi_pop_top_line_night = 2131101377;

/*
 * Colour resource ids, including day and night variants.
 */
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. After any value here changes, every class that reads it must be recompiled, or it
     * keeps the old number. Values rise with the names in sorted order, for example 2131101378
     * then 2131101379. Adding a name in the middle therefore shifts every later value unless a gap
     * is left for it.
     */
    public static final int fenshi_pop_touming_bg = 2131101378;
    /**
     * The usual day/night pairing puts the _night id straight after its base name: 2131101379 and
     * 2131101380 here. So for most pairs night = day + 1. That only holds when no other name sorts
     * between the two, and gray_323232 breaks it.
     */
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
    public static final int fensih_gg_news_item_import_bac = 2131101403;
    public static final int fensih_gg_news_item_import_bac_night = 2131101404;
    public static final int fensih_gg_news_item_stick_bac = 2131101405;
    public static final int fensih_gg_news_item_stick_bac_night = 2131101406;
    public static final int finance_theme_title_text_color = 2131101407;
    public static final int finance_theme_title_text_color_night = 2131101408;
    /**
     * The values jump from 2131101408 (finance_theme_title_text_color_night) to 2131101411, so
     * 2131101409 and 2131101410 match no field in this class. first_black and first_divider have
     * no _night partner. A lookup that appends _night must fall back to the plain name for them.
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
    /**
     * With both a pressed state and night mode, _press comes before _night. The pair still differs
     * by one: 2131101457 and 2131101458.
     */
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
     * The values jump from 2131101477 to 2131101488; the ten ids between match no field in this
     * class.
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
     * _dark and _light are a pair by suffix, not a day/night pair, and neither has a _night
     * variant.
     */
    public static final int foreground_material_dark = 2131101501;
    public static final int foreground_material_light = 2131101502;
    /**
     * The values jump from 2131101502 to 2131101506, a gap of three unassigned ids.
     */
    public static final int formstock_btn_unclick = 2131101506;
    public static final int formstock_btn_unclick_night = 2131101507;
    public static final int formstock_result_btn_unclick = 2131101508;
    public static final int formstock_result_btn_unclick_night = 2131101509;
    public static final int formstock_section_bg = 2131101510;
    /**
     * _pressed here is a touch state with no _night partner. The same id applies in both modes.
     */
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
     * fund_first_page_text_color_red has no _night variant, unlike its neighbours. Night-mode code
     * must not assume 2131101605 is its partner, because that id is fund_first_page_title1_color.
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
     * The values jump from 2131101623 to 2131101626; 2131101624 and 2131101625 match no field
     * here.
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
    /**
     * general_green and general_red have no _night variant, so the same id is used in either mode.
     */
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
    /**
     * ggqq_rengou_color and ggqq_rengu_color differ by one letter and hold different ids,
     * 2131101662 and 2131101663. Using one in place of the other still compiles.
     */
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
    /**
     * The hex-like part of these names is only part of the name. The value 2131101701 is an id,
     * not the digits spelled in the name, so it cannot stand in where a colour int itself is
     * expected.
     */
    public static final int gold_66b37700 = 2131101701;
    public static final int gold_ccb37700 = 2131101702;
    public static final int grade500_midlineleft = 2131101703;
    public static final int grade500_midlineleft_night = 2131101704;
    public static final int grade500_midlineright = 2131101705;
    public static final int grade500_midlineright_night = 2131101706;
    /**
     * The values jump from 2131101706 to 2131101710, so 2131101707 to 2131101709 match no field
     * here.
     */
    public static final int gradient = 2131101710;
    public static final int gradient_night = 2131101711;
    /**
     * Plain gray (2131101712) has no _night partner. 2131101713 belongs to gray_00f7f7f7, which
     * sorts next.
     */
    public static final int gray = 2131101712;
    public static final int gray_00f7f7f7 = 2131101713;
    public static final int gray_00f7f7f7_night = 2131101714;
    public static final int gray_171616 = 2131101715;
    public static final int gray_171616_night = 2131101716;
    public static final int gray_191919 = 2131101717;
    public static final int gray_1A000000 = 2131101718;
    public static final int gray_1A000000_night = 2131101719;
    /**
     * Names that carry two hex-like parts still pair by one: 2131101720 and 2131101721.
     */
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
     * gray_323232 is 2131101724 but its _night partner is 2131101731, seven apart. The three
     * gray_323232_xxx names and their _night partners sort between them. Code that finds a night
     * id by adding one to the day id would get gray_323232_8e8e8e (2131101725) instead.
     */
    public static final int gray_323232_night = 2131101731;
    public static final int gray_333333 = 2131101732;
    public static final int gray_333333_night = 2131101733;
    public static final int gray_33999999 = 2131101734;
    public static final int gray_33999999_night = 2131101735;
    /**
     * Sorting is case-sensitive by character code, digits before uppercase before lowercase. So
     * gray_4D323232 (2131101736) comes before gray_4c323232 (2131101738), and gray_191919
     * (2131101717) before gray_1A000000 (2131101718). These are separate ids even where the names
     * differ only in letter case.
     */
    public static final int gray_4D323232 = 2131101736;
    public static final int gray_4D323232_night = 2131101737;
    public static final int gray_4c323232 = 2131101738;
    public static final int gray_4c323232_night = 2131101739;
    public static final int gray_4c666666_4c999999 = 2131101740;
    public static final int gray_4c666666_4c999999_night = 2131101741;
    public static final int gray_4d5a607a = 2131101742;
    public static final int gray_4d5a607a_night = 2131101743;
    public static final int gray_555555 = 2131101744;
    /**
     * gray_555555 has no _night partner, so the next id, 2131101745, is gray_5a607a rather than a
     * night variant.
     */
    public static final int gray_5a607a = 2131101745;
    public static final int gray_5a607a_night = 2131101746;
    public static final int gray_66323232 = 2131101747;


    /**
     * Each value is an Android resource id laid out as package byte, type byte and a 16-bit entry
     * index. For example, 0x7f060834 has package 0x7f, type 0x06 and entry 0x0834, which is 2100.
     * Pass the id to Resources.getColor or ContextCompat.getColor to get the colour.
     */
    public static final int gray_66323232_night = 0x7f060834;
    /**
     * The hex digits in a name are only part of the name. The constant holds the resource id, not
     * an ARGB value, so it must never be drawn with directly. Changing the digits in a name does
     * not change the colour the id resolves to.
     */
    public static final int gray_666666 = 0x7f060835;
    /**
     * These fields are static final ints with constant initializers, so they are compile-time
     * constants. Java copies them into every class that reads them, so a changed value only takes
     * effect in callers that are recompiled. Being constants, they can also be used as case labels
     * in a switch.
     */
    public static final int gray_66666666 = 0x7f060836;
    /**
     * Here the night id is the base id plus one only because no other name sorts between
     * gray_66666666 and gray_66666666_night. Callers must not assume that gap in general.
     */
    public static final int gray_66666666_night = 0x7f060837;
    /**
     * gray_666666 is 0x7f060835, but gray_666666_night is 0x7f06083e, nine entries later. The
     * names gray_666666_8e8e8e, gray_666666_FX and gray_666666_new all sort between them. A night
     * id therefore cannot be derived by adding one to the day id; always name the _night constant
     * itself.
     */
    public static final int gray_666666_8e8e8e = 0x7f060838;
    public static final int gray_666666_8e8e8e_night = 0x7f060839;
    /**
     * Names follow case-sensitive ASCII order, and the ids rise in the same order. That is why
     * _8e8e8e comes before _FX: the digit 8 sorts before the capital F.
     */
    public static final int gray_666666_FX = 0x7f06083a;
    public static final int gray_666666_FX_night = 0x7f06083b;
    public static final int gray_666666_new = 0x7f06083c;
    public static final int gray_666666_new_night = 0x7f06083d;
    /**
     * This is the night partner of gray_666666 at 0x7f060835. It is not adjacent to it, because of
     * the longer gray_666666_* names listed above.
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
    public static final int gray_96_323232 = 0x7f060847;
    public static final int gray_999999;
    public static final int gray_999999_7fffffff = 0x7f060849;
    public static final int gray_999999_7fffffff_night = 0x7f06084a;
    public static final int gray_999999_8e8e8e = 0x7f06084b;
    public static final int gray_999999_8e8e8e_night = 0x7f06084c;
    public static final int gray_999999_d2d2d3 = 0x7f06084d;
    public static final int gray_999999_d2d2d3_night = 0x7f06084e;
    public static final int gray_999999_night = 0x7f06084f;
    public static final int gray_B3666666 = 0x7f060850;
    public static final int gray_B3666666_night = 0x7f060851;
    public static final int gray_BF666666 = 0x7f060852;
    public static final int gray_BF666666_night = 0x7f060853;
    public static final int gray_CACACA = 0x7f060854;
    public static final int gray_CACACA_night = 0x7f060855;
    public static final int gray_CCCCCC = 0x7f060856;
    public static final int gray_CCCCCC_8E8E8E = 0x7f060857;
    public static final int gray_CCCCCC_8E8E8E_night = 0x7f060858;
    public static final int gray_CCCCCC_DG = 0x7f060859;
    public static final int gray_CCCCCC_DG_night = 0x7f06085a;
    public static final int gray_CCCCCC_night = 0x7f06085b;
    public static final int gray_D8080808 = 0x7f06085c;
    public static final int gray_DDDDDD = 0x7f06085d;
    public static final int gray_DDDDDD282828 = 0x7f06085e;
    public static final int gray_DDDDDD282828_night = 0x7f06085f;
    public static final int gray_DDDDDD_CURVE_DIVIDE = 0x7f060860;
    public static final int gray_DDDDDD_CURVE_DIVIDE_night = 0x7f060861;
    public static final int gray_DDDDDD_night = 0x7f060862;
    public static final int gray_DEDEDE = 0x7f060863;
    public static final int gray_DEDEDE_night = 0x7f060864;
    public static final int gray_EAEAEA = 0x7f060865;
    public static final int gray_EAEAEA_night = 0x7f060866;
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
    public static final int gray_F5F5F5 = 0x7f060871;
    public static final int gray_F5F5F5_000000 = 0x7f060872;
    public static final int gray_F5F5F5_000000_night = 0x7f060873;
    public static final int gray_F5F5F5_252525 = 0x7f060874;
    public static final int gray_F5F5F5_252525_night = 0x7f060875;
    public static final int gray_F5F5F5_FS_DIVIDE = 0x7f060876;
    public static final int gray_F5F5F5_FS_DIVIDE_night = 0x7f060877;
    public static final int gray_F5F5F5_FX = 0x7f060878;
    public static final int gray_F5F5F5_FX_night = 0x7f060879;
    public static final int gray_F5F5F5_night = 0x7f06087a;
    /**
     * No underscore separates the two hex groups in this name, so the name is used exactly as
     * written.
     */
    public static final int gray_F6F6F6171616 = 0x7f06087b;
    public static final int gray_F6F6F6171616_night = 0x7f06087c;
    public static final int gray_FFFFFF_D2D2D3 = 0x7f06087d;
    public static final int gray_FFFFFF_D2D2D3_night = 0x7f06087e;
    public static final int gray_FFFFFF_FD4332 = 0x7f06087f;
    public static final int gray_FFFFFF_FD4332_night = 0x7f060880;
    /**
     * Lowercase names sort after every uppercase one in ASCII. For that reason gray_a6a6a6 follows
     * gray_FFFFFF_FD4332_night rather than standing next to other names that differ only in case.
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
     * A bare name sorts before any name that extends it with an underscore suffix. That is why
     * green takes the first id of the green_* run.
     */
    public static final int green = 0x7f06088d;
    public static final int green_009900 = 0x7f06088e;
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
    public static final int grey_A9B5C7 = 0x7f06089a;
    public static final int grid_backgroud = 0x7f06089b;
    public static final int grid_backgroud_night = 0x7f06089c;
    public static final int gride_backgroud_click = 0x7f06089d;
    public static final int grideclick = 0x7f06089e;
    public static final int gridplus_mark_bg_normal = 0x7f06089f;
    public static final int gridplus_mark_bg_normal_night = 0x7f0608a0;
    public static final int gridplus_mark_bg_vip = 0x7f0608a1;
    public static final int gridplus_mark_bg_vip_night = 0x7f0608a2;
    /**
     * The ids jump here from 0x7f0608a2 to 0x7f0608a4. The ids are not contiguous, so code must
     * not walk a range of ids or compute one id from another by arithmetic.
     */
    public static final int gsc_float_dialog_text_color = 0x7f0608a4;
    public static final int gsc_float_window_bg_color = 0x7f0608a5;
    public static final int gsc_float_window_text_color = 0x7f0608a6;
    public static final int gszb_num_text_color = 0x7f0608a7;
    public static final int gszb_num_text_color_night = 0x7f0608a8;
    public static final int gszb_time_bg_color = 0x7f0608a9;
    public static final int gszb_time_bg_color_night = 0x7f0608aa;
    /**
     * guide_end_color is 0x7f0608af and guide_start_color is 0x7f0608b2. Neither the pair nor the
     * ids around it are consecutive.
     */
    public static final int guide_end_color = 0x7f0608af;
    public static final int guide_start_color = 0x7f0608b2;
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
    public static final int highlighted_text_material_dark = 0x7f0608ff;
    public static final int highlighted_text_material_light = 0x7f060900;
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
     * hk_level2_tip sorts before hkus_* because the underscore (0x5F) is below the letter u in
     * ASCII.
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
     * The id jumps from 0x7f060918 to 0x7f06091d. Any cached table of ids must be rebuilt from
     * these constants rather than by counting entries.
     */
    public static final int hq_toolbar_bottom_line = 0x7f06091d;
    /**
     * The seven node ids are consecutive, running from 0x7f06091e to 0x7f060924. For this run
     * only, node_n equals hs_hot_bk_node_1 + (n - 1); node_4, for example, is 0x7f060921. The
     * formula holds only while n stays between 1 and 7.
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
    public static final int hx_color_acidblue = 0x7f06093f;
    public static final int hx_color_acidblue_night = 0x7f060940;
    public static final int hx_color_background_layer1 = 0x7f060941;
    public static final int hx_color_background_layer1_night = 0x7f060942;
    public static final int hx_color_background_layer2 = 0x7f060943;
    /**
     * layer2_2 sorts before layer2_night because the digit 2 comes before n. So
     * hx_color_background_layer2 (0x7f060943) and its night id (0x7f060946) are three apart, not
     * one.
     */
    public static final int hx_color_background_layer2_2 = 0x7f060944;
    public static final int hx_color_background_layer2_2_night = 0x7f060945;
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
    public static final int hx_color_foreground_layer1 = 0x7f06096b;
    /**
     * Here too the _2 variant sorts between foreground_layer1 (0x7f06096b) and its night id
     * (0x7f06096e). This is another day/night pair that is not adjacent.
     */
    public static final int hx_color_foreground_layer1_2 = 0x7f06096c;
    public static final int hx_color_foreground_layer1_2_night = 0x7f06096d;
    public static final int hx_color_foreground_layer1_night = 0x7f06096e;
    public static final int hx_color_foreground_layer2 = 0x7f06096f;
    public static final int hx_color_foreground_layer2_night = 0x7f060970;
    public static final int hx_color_gold = 0x7f060971;
    public static final int hx_color_gold_night = 0x7f060972;
    public static final int hx_color_green = 0x7f060973;
    public static final int hx_color_green_night = 0x7f060974;
    public static final int hx_color_grey_01 = 0x7f060975;
    public static final int hx_color_grey_01_night = 0x7f060976;
    public static final int hx_color_grey_02 = 0x7f060977;
    public static final int hx_color_grey_02_night = 0x7f060978;
    public static final int hx_color_grey_03;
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
    /**
     * The price up, down and even colours each have a separate night id. Switching theme means
     * choosing the other constant, because the id itself does not change with the theme.
     */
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
    public static final int hx_color_status_error = 0x7f060991;
    public static final int hx_color_status_error_night = 0x7f060992;
    public static final int hx_color_status_info = 0x7f060993;
    public static final int hx_color_status_info_night = 0x7f060994;
    public static final int hx_color_status_success = 0x7f060995;
    public static final int hx_color_status_success_night = 0x7f060996;
    public static final int hx_color_status_warning = 0x7f060997;
    public static final int hx_color_status_warning_night = 0x7f060998;
    public static final int hx_color_text_inverse = 0x7f060999;
    public static final int hx_color_text_inverse_night = 0x7f06099a;
    public static final int hx_color_text_link = 0x7f06099b;
    public static final int hx_color_text_link_night = 0x7f06099c;
    public static final int hx_color_text_primary = 0x7f06099d;
    public static final int hx_color_text_primary_night = 0x7f06099e;
    public static final int hx_color_text_quaternary = 0x7f06099f;
    public static final int hx_color_text_quaternary_night = 0x7f0609a0;
    public static final int hx_color_text_secondary = 0x7f0609a1;
    public static final int hx_color_text_secondary_night = 0x7f0609a2;
    public static final int hx_color_text_tertiary = 0x7f0609a3;
    public static final int hx_color_text_tertiary_night = 0x7f0609a4;
    public static final int hx_color_text_white_brand = 0x7f0609a5;
    public static final int hx_color_text_white_brand_night = 0x7f0609a6;
    public static final int hx_color_transparent_acidblue = 0x7f0609a7;
    public static final int hx_color_transparent_acidblue_night = 0x7f0609a8;
    public static final int hx_color_transparent_blue = 0x7f0609a9;
    public static final int hx_color_transparent_blue_night = 0x7f0609aa;
    public static final int hx_color_transparent_cyan = 0x7f0609ab;
    public static final int hx_color_transparent_cyan_night = 0x7f0609ac;
    public static final int hx_color_transparent_gold = 0x7f0609ad;
    public static final int hx_color_transparent_gold_night = 0x7f0609ae;
    public static final int hx_color_transparent_green = 0x7f0609af;
    public static final int hx_color_transparent_green_night = 0x7f0609b0;
    public static final int hx_color_transparent_indigo = 0x7f0609b1;
    public static final int hx_color_transparent_indigo_night = 0x7f0609b2;
    public static final int hx_color_transparent_orange = 0x7f0609b3;
    public static final int hx_color_transparent_orange_night = 0x7f0609b4;
    public static final int hx_color_transparent_purple = 0x7f0609b5;
    public static final int hx_color_transparent_purple_night = 0x7f0609b6;
    public static final int hx_color_transparent_red = 0x7f0609b7;

/**
 * Holds one int constant per named color entry. Each initialized field is a compile-time constant,
 * so javac copies its number into every class that reads it. A changed value here does not reach
 * those classes until they are recompiled too. The initialized fields can also serve as case
 * labels in a switch.
 */
  /**
   * Across this listing the values rise in step with the field names sorted by ASCII code.
   * Uppercase sorts before lowercase, and '_' sorts after the digits and before the lowercase
   * letters. The _night suffix alone does not promise a matching day entry in this class:
   * hx_color_transparent_red has none here.
   */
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

  public static final int hx_color_visualization_08_night = 2131102147;

  public static final int hx_color_visualization_09 = 2131102148;

  public static final int hx_color_visualization_09_night = 2131102149;

  public static final int hx_color_visualization_divider = 2131102150;

  public static final int hx_color_visualization_divider_night = 2131102151;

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
   * The numbering jumps from 2131102162 to 2131102187 here. So an ID can never be found by adding
   * or subtracting one from its neighbour's value.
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

  public static final int index_component_history_highlight_nhgit = 2131102225;

  public static final int index_view_add_stock = 2131102226;

  public static final int index_view_stroke_color = 2131102227;

  public static final int index_view_stroke_color_night = 2131102228;

  public static final int indicator = 2131102229;

  public static final int indicator_bg = 2131102230;

  /**
   * Another gap: 2131102230 is followed by 2131102233, with nothing in between in this class.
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

  /**
   * 2131102243 is followed by 2131102258. The values form runs with holes, not one contiguous
   * range.
   */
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

  public static final int ksw_md_back_color = 2131102383;

  public static final int ksw_md_ripple_checked = 2131102384;

  public static final int ksw_md_ripple_normal = 2131102385;

  public static final int ksw_md_solid_checked = 2131102386;

  public static final int ksw_md_solid_checked_disable = 2131102387;

  public static final int ksw_md_solid_disable = 2131102388;

  public static final int ksw_md_solid_normal = 2131102389;

  public static final int ksw_md_solid_shadow = 2131102390;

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

  /**
   * lgt_content_color is 2131102439 but this partner is 2131102442, because the two _new entries
   * sort between them. A night ID therefore cannot be taken as the day ID plus one.
   */
  public static final int lgt_content_color_night = 2131102442;

  public static final int lgt_from_color = 2131102443;

  public static final int lgt_from_color_night = 2131102444;

  public static final int lgt_list_divider = 2131102445;

  public static final int lgt_list_divider_color_new = 2131102446;

  public static final int lgt_list_divider_color_new_night = 2131102447;

  /**
   * Same split as above: lgt_list_divider is 2131102445 and this is 2131102448, with the
   * _color_new pair sorted in between.
   */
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
   * Unlike the entries above, this name has three f's, so it is a separate constant from
   * lh_165dff_alpha_night (2131102484). It has no day entry with the same stem in this class.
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

  public static final int lh_blue_165DFF;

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

  /**
   * lh_blue is 2131102536 and this is 2131102558, 22 apart, since every lh_blue_* name sorts
   * before lh_blue_night.
   */
  public static final int lh_blue_night = 2131102558;

  public static final int lh_blue_tv_14165DFF = 2131102560;

  public static final int lh_blue_tv_14165DFF_night = 2131102561;

  public static final int lh_blue_tv_165DFF;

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

  public static final int lh_color_0 = 2131102574;

  public static final int lh_color_002986 = 2131102575;

  public static final int lh_color_002986_night = 2131102576;

  public static final int lh_color_0034AA = 2131102577;

  public static final int lh_color_0034AA_night = 2131102578;

  public static final int lh_color_0041D6 = 2131102579;

  public static final int lh_color_0041D6_night = 2131102580;

  /**
   * This sorts after lh_color_0041D6_night rather than next to lh_color_0 (2131102574). That is
   * because '_' comes after the digits in ASCII, and its value 2131102581 follows that position.
   */
  public static final int lh_color_0_night = 2131102581;

  public static final int lh_color_0b8b6d = 2131102582;

  public static final int lh_color_0b8b6d_night = 2131102583;

  public static final int lh_color_165DFF = 2131102588;

  public static final int lh_color_165DFF_night = 2131102589;

  /**
   * Java names are case-sensitive, so this and lh_color_165DFF are separate constants with
   * separate values (2131102590 against 2131102588). Changing the case at a use site silently
   * selects the other entry.
   */
  public static final int lh_color_165dff = 2131102590;

  public static final int lh_color_165dff_night = 2131102591;

  public static final int lh_color_1A1A1A = 2131102594;

  public static final int lh_color_1A1A1A_night = 2131102595;

  public static final int lh_color_1E165dff = 2131102596;

  public static final int lh_color_1E165dff_night = 2131102597;

  /**
   * Distinct from lh_color_1A1A1A (2131102594) despite the same letters. This one is 2131102598,
   * and its night partner is 2131102599.
   */
  public static final int lh_color_1a1a1a = 2131102598;

  public static final int lh_color_1a1a1a_night = 2131102599;

  public static final int lh_color_264AA1 = 2131102600;

  public static final int lh_color_264AA1_night = 2131102601;

  public static final int lh_color_29b393 = 2131102602;

  public static final int lh_color_29b393_night = 2131102603;

/**
 * Holds int keys for colour entries, one field per name. Every value is a compile-time constant,
 * so callers copy the number into their own class files when compiled. Changing a value here does
 * nothing for code that was compiled earlier until that code is recompiled.
 */
    /**
     * The number is a lookup key, not a packed colour. The hex in a name such as 3975FF never
     * appears in the value 2131102605, so passing this int where a colour value is expected would
     * paint something unrelated.
     */
    public static final int lh_color_3975FF = 2131102605;
    /**
     * Most names come in pairs, a plain one and one ending in _night. Callers that switch themes
     * have to pick the matching field by name. Here the night key is the day key plus one
     * (2131102605 and 2131102606), but that does not hold across the class, so it must not be
     * computed that way.
     */
    public static final int lh_color_3975FF_night = 2131102606;
    /**
     * The numbering skips 2131102607 between the previous field and this one. Keys are not
     * contiguous, so walking the range by adding one will reach numbers that no field here
     * declares.
     */
    public static final int lh_color_3fd1af = 2131102608;
    public static final int lh_color_3fd1af_night = 2131102609;
    public static final int lh_color_4f000000 = 2131102610;
    public static final int lh_color_4f000000_night = 2131102611;
    public static final int lh_color_595959 = 2131102613;
    public static final int lh_color_595959_night = 2131102614;
    /**
     * The name keeps the hex text exactly as written, and the case varies across the class (5B8DFF
     * here, 3fd1af above). Refer to a field by its exact spelling, because Java names are
     * case-sensitive.
     */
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
    /**
     * This entry has no _night partner in the class. Code that builds a night name from it by
     * appending a suffix will find no such field.
     */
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
    /**
     * The night partner of this key is declared nine lines further down, at 2131102661, not at
     * 2131102651. 2131102651 belongs to lh_color_bg_white_2. The fields are ordered by full name,
     * so longer names sharing this prefix sit between the pair. The gap between the pair's values
     * is 11.
     */
    public static final int lh_color_bg_white = 2131102650;
    public static final int lh_color_bg_white_2 = 2131102651;
    public static final int lh_color_bg_white_2_night = 2131102652;
    public static final int lh_color_bg_white_blue = 2131102653;
    public static final int lh_color_bg_white_blue_night = 2131102654;
    public static final int lh_color_bg_white_new = 2131102657;
    public static final int lh_color_bg_white_new_b3 = 2131102658;
    public static final int lh_color_bg_white_new_b3_night = 2131102659;
    public static final int lh_color_bg_white_new_night = 2131102660;
    /**
     * This is the partner of lh_color_bg_white above. It is placed after every
     * lh_color_bg_white_new field because of name ordering, not because of a different grouping.
     */
    public static final int lh_color_bg_white_night = 2131102661;
    public static final int lh_color_bg_white_share = 2131102662;
    public static final int lh_color_bg_white_share_night = 2131102663;
    public static final int lh_color_bottom_cut_line = 2131102664;
    public static final int lh_color_bottom_cut_line_night = 2131102665;
    /**
     * The values skip 2131102666 and 2131102667 here, so neighbouring fields in the source need
     * not have neighbouring numbers.
     */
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
     * lh_color_title_rank1_default and its _night variant are declared between this field and
     * lh_color_title_rank1_night. Under the name ordering the day and night keys of rank1 are
     * three apart (2131102742 and 2131102745).
     */
    public static final int lh_color_title_rank1 = 2131102742;
    public static final int lh_color_title_rank1_default = 2131102743;
    public static final int lh_color_title_rank1_default_night = 2131102744;
    public static final int lh_color_title_rank1_night = 2131102745;
    public static final int lh_color_title_rank2;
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
    /**
     * This field has no _night partner. The same is true of lh_content_stroke, lh_cost_line_color,
     * lh_ff8401, the lh_plus_ fields, the lh_text_gray_ and lh_text_green_ fields, lightgreen and
     * most list_view and listview fields. Theme-switching code must handle a missing night name
     * for them.
     */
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
    /**
     * This is the day partner of lh_gray_night, which is declared after the lh_gray_9FA8B4,
     * lh_gray_DFDFDF, lh_gray_F8F8F8 and lh_gray_blue_ fields. Its value is 2131102827, twelve
     * above this one.
     */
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
    /**
     * The same split applies here: lh_green_night (2131102837) comes after every lh_green_ name
     * that has a suffix, nine entries away from this key.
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
    /**
     * The night key of this entry is 2131102883, five above this key rather than one. The numbers
     * between them are not declared in this class.
     */
    public static final int lh_new_me_name = 2131102878;
    public static final int lh_new_me_name_night = 2131102883;
    public static final int lh_new_red;
    public static final int lh_new_red_default = 2131102885;
    public static final int lh_new_red_default_night = 2131102886;
    public static final int lh_new_red_night = 2131102887;
    public static final int lh_orange = 2131102896;
    public static final int lh_orange_night = 2131102897;
    public static final int lh_pink = 2131102898;
    public static final int lh_pink_night = 2131102899;
    /**
     * lh_plus_blue, lh_plus_gray and lh_plus_red take three consecutive keys with no night
     * variants.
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
     * These three text colours have no _night variants, unlike lh_text_orange_1 that follows. A
     * night lookup built from their names will find no field.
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
    /**
     * The values jump from 2131102960 to 2131102992 here. Keys within the range are not all
     * declared, so a count of fields here does not give the width of the range.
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
    /**
     * The fields from here on drop the lh_ prefix. They continue the same ascending sequence of
     * keys, so ordering by name still matches ordering by value.
     */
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
    /**
     * The spelling buttom is part of the field name and has to be written that way wherever the
     * field is used.
     */
    public static final int list_buttom_divide_color = 2131103016;
    public static final int list_buttom_divide_color_night = 2131103017;
    public static final int list_divide_color = 2131103018;
    public static final int list_divide_color_new = 2131103019;
    public static final int list_divide_color_new_night = 2131103020;
    public static final int list_divide_color_night = 2131103021;
    public static final int list_divide_shallow_color = 2131103022;
    public static final int list_divide_shallow_color_night = 2131103023;
    public static final int list_item_bg = 2131103024;
    public static final int list_item_bg_night = 2131103025;
    /**
     * list_view_pressed_color, the list_viewhead_ fields, the listview_ fields and
     * log_in_text_color have no _night partners, while the login_ fields below all have them.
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
    /**
     * The pressed-state key and its night key follow the plain button key and its night key. The
     * order is day, night, pressed day, pressed night, giving four consecutive values.
     */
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
     * The m3_ fields that follow have no _night partners. Where m3_dark_ appears, it is part of
     * the field name itself, not a night variant produced by the _night suffix rule used above.
     */
    public static final int m3_appbar_overlay_color = 2131103059;
    public static final int m3_assist_chip_icon_tint_color = 2131103060;
    public static final int m3_assist_chip_stroke_color = 2131103061;
    public static final int m3_button_background_color_selector = 2131103062;
    public static final int m3_button_foreground_color_selector = 2131103063;
    public static final int m3_button_outline_color_selector = 2131103064;
    public static final int m3_button_ripple_color = 2131103065;
    public static final int m3_button_ripple_color_selector = 2131103066;
    public static final int m3_calendar_item_disabled_text = 2131103067;
    public static final int m3_calendar_item_stroke_color = 2131103068;
    public static final int m3_card_foreground_color = 2131103069;
    public static final int m3_card_ripple_color = 2131103070;
    public static final int m3_card_stroke_color = 2131103071;
    public static final int m3_chip_assist_text_color = 2131103072;
    public static final int m3_chip_background_color = 2131103073;
    public static final int m3_chip_ripple_color = 2131103074;
    public static final int m3_chip_stroke_color = 2131103075;
    public static final int m3_chip_text_color = 2131103076;
    /**
     * The m3_dark_ names sort before m3_default_ names, so these keys come before
     * m3_default_color_primary_text. Their values still increase by one per field.
     */
    public static final int m3_dark_default_color_primary_text = 2131103077;
    public static final int m3_dark_default_color_secondary_text = 2131103078;
    public static final int m3_dark_highlighted_text = 2131103079;
    public static final int m3_dark_hint_foreground = 2131103080;
    public static final int m3_dark_primary_text_disable_only = 2131103081;
    public static final int m3_default_color_primary_text = 2131103082;

/**
 * Holds color resource IDs as int constants. Each is a compile-time constant, so javac copies its
 * literal into every class that reads it. After changing a value here, recompile every user, or it
 * keeps the old number. Because they are constants, they can also serve as switch case labels.
 */
  /**
   * Every value shares the high 16 bits 0x7F06 and differs only in the low 16 bits. Those rise by
   * one per declaration, in name order. For example, 0x7F060D6B carries 0x0D6B, that is 3435, in
   * its low half. Keep each value unique, or callers could not tell two names apart.
   */
  public static final int m3_default_color_secondary_text = 0x7F060D6B;
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7F060D6C;
  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7F060D6D;
  public static final int m3_dynamic_dark_highlighted_text = 0x7F060D6E;
  public static final int m3_dynamic_dark_hint_foreground = 0x7F060D6F;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7F060D70;
  public static final int m3_dynamic_default_color_primary_text = 0x7F060D71;
  public static final int m3_dynamic_default_color_secondary_text = 0x7F060D72;
  public static final int m3_dynamic_highlighted_text = 0x7F060D73;
  public static final int m3_dynamic_hint_foreground = 0x7F060D74;
  public static final int m3_dynamic_primary_text_disable_only = 0x7F060D75;
  public static final int m3_elevated_chip_background_color = 0x7F060D76;
  public static final int m3_highlighted_text = 0x7F060D77;
  public static final int m3_hint_foreground = 0x7F060D78;
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7F060D79;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7F060D7A;
  public static final int m3_navigation_bar_ripple_color_selector = 0x7F060D7B;
  public static final int m3_navigation_item_background_color = 0x7F060D7C;
  public static final int m3_navigation_item_icon_tint = 0x7F060D7D;
  public static final int m3_navigation_item_text_color = 0x7F060D7E;
  public static final int m3_popupmenu_overlay_color = 0x7F060D7F;
  public static final int m3_primary_text_disable_only = 0x7F060D80;
  public static final int m3_radiobutton_ripple_tint = 0x7F060D81;
  /**
   * Names sort as text, not by tone number, so neutral100 sits between neutral10 and neutral20 and
   * takes the ID between theirs. Do not reach a tone by adding a step to a neighbouring ID.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7F060D82;
  public static final int m3_ref_palette_dynamic_neutral10 = 0x7F060D83;
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7F060D84;
  public static final int m3_ref_palette_dynamic_neutral20 = 0x7F060D85;
  public static final int m3_ref_palette_dynamic_neutral30 = 0x7F060D86;
  public static final int m3_ref_palette_dynamic_neutral40 = 0x7F060D87;
  public static final int m3_ref_palette_dynamic_neutral50 = 0x7F060D88;
  public static final int m3_ref_palette_dynamic_neutral60 = 0x7F060D89;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7F060D8A;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7F060D8B;
  public static final int m3_ref_palette_dynamic_neutral90 = 0x7F060D8C;
  public static final int m3_ref_palette_dynamic_neutral95 = 0x7F060D8D;
  public static final int m3_ref_palette_dynamic_neutral99 = 0x7F060D8E;
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7F060D8F;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7F060D90;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7F060D91;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7F060D92;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7F060D93;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7F060D94;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7F060D95;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7F060D96;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7F060D97;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7F060D98;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7F060D99;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7F060D9A;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7F060D9B;
  /**
   * Each palette group holds 13 tones in the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
   * 99. Here primary0 is 0x7F060D9C and primary99 is 0x7F060DA8, thirteen values counting both
   * ends. For example, primary20 is 0x7F060D9F, three past primary0 rather than two.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7F060D9C;
  public static final int m3_ref_palette_dynamic_primary10 = 0x7F060D9D;
  public static final int m3_ref_palette_dynamic_primary100 = 0x7F060D9E;
  public static final int m3_ref_palette_dynamic_primary20 = 0x7F060D9F;
  public static final int m3_ref_palette_dynamic_primary30 = 0x7F060DA0;
  public static final int m3_ref_palette_dynamic_primary40 = 0x7F060DA1;
  public static final int m3_ref_palette_dynamic_primary50 = 0x7F060DA2;
  public static final int m3_ref_palette_dynamic_primary60 = 0x7F060DA3;
  public static final int m3_ref_palette_dynamic_primary70 = 0x7F060DA4;
  public static final int m3_ref_palette_dynamic_primary80 = 0x7F060DA5;
  public static final int m3_ref_palette_dynamic_primary90 = 0x7F060DA6;
  public static final int m3_ref_palette_dynamic_primary95 = 0x7F060DA7;
  public static final int m3_ref_palette_dynamic_primary99 = 0x7F060DA8;
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7F060DA9;
  public static final int m3_ref_palette_dynamic_secondary10 = 0x7F060DAA;
  public static final int m3_ref_palette_dynamic_secondary100 = 0x7F060DAB;
  public static final int m3_ref_palette_dynamic_secondary20 = 0x7F060DAC;
  public static final int m3_ref_palette_dynamic_secondary30 = 0x7F060DAD;
  public static final int m3_ref_palette_dynamic_secondary40 = 0x7F060DAE;
  public static final int m3_ref_palette_dynamic_secondary50 = 0x7F060DAF;
  public static final int m3_ref_palette_dynamic_secondary60 = 0x7F060DB0;
  public static final int m3_ref_palette_dynamic_secondary70 = 0x7F060DB1;
  public static final int m3_ref_palette_dynamic_secondary80 = 0x7F060DB2;
  public static final int m3_ref_palette_dynamic_secondary90 = 0x7F060DB3;
  public static final int m3_ref_palette_dynamic_secondary95 = 0x7F060DB4;
  public static final int m3_ref_palette_dynamic_secondary99 = 0x7F060DB5;
  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7F060DB6;
  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7F060DB7;
  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7F060DB8;
  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7F060DB9;
  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7F060DBA;
  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7F060DBB;
  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7F060DBC;
  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7F060DBD;
  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7F060DBE;
  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7F060DBF;
  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7F060DC0;
  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7F060DC1;
  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7F060DC2;
  /**
   * The fixed palettes include error tones, which the dynamic palettes above do not. So a fixed
   * tone is not at the same offset from its dynamic counterpart as the group sizes alone might
   * suggest. For example, dynamic_primary0 is 0x7F060D9C and primary0 is 0x7F060DEA, which is 0x4E
   * = 78 apart.
   */
  public static final int m3_ref_palette_error0 = 0x7F060DC3;
  public static final int m3_ref_palette_error10 = 0x7F060DC4;
  public static final int m3_ref_palette_error100 = 0x7F060DC5;
  public static final int m3_ref_palette_error20 = 0x7F060DC6;
  public static final int m3_ref_palette_error30 = 0x7F060DC7;
  public static final int m3_ref_palette_error40 = 0x7F060DC8;
  public static final int m3_ref_palette_error50 = 0x7F060DC9;
  public static final int m3_ref_palette_error60 = 0x7F060DCA;
  public static final int m3_ref_palette_error70 = 0x7F060DCB;
  public static final int m3_ref_palette_error80 = 0x7F060DCC;
  public static final int m3_ref_palette_error90 = 0x7F060DCD;
  public static final int m3_ref_palette_error95 = 0x7F060DCE;
  public static final int m3_ref_palette_error99 = 0x7F060DCF;
  public static final int m3_ref_palette_neutral0 = 0x7F060DD0;
  public static final int m3_ref_palette_neutral10 = 0x7F060DD1;
  public static final int m3_ref_palette_neutral100 = 0x7F060DD2;
  public static final int m3_ref_palette_neutral20 = 0x7F060DD3;
  public static final int m3_ref_palette_neutral30 = 0x7F060DD4;
  public static final int m3_ref_palette_neutral40 = 0x7F060DD5;
  public static final int m3_ref_palette_neutral50 = 0x7F060DD6;
  public static final int m3_ref_palette_neutral60 = 0x7F060DD7;
  public static final int m3_ref_palette_neutral70 = 0x7F060DD8;
  public static final int m3_ref_palette_neutral80 = 0x7F060DD9;
  public static final int m3_ref_palette_neutral90 = 0x7F060DDA;
  public static final int m3_ref_palette_neutral95 = 0x7F060DDB;
  public static final int m3_ref_palette_neutral99 = 0x7F060DDC;
  public static final int m3_ref_palette_neutral_variant0 = 0x7F060DDD;
  public static final int m3_ref_palette_neutral_variant10 = 0x7F060DDE;
  public static final int m3_ref_palette_neutral_variant100 = 0x7F060DDF;
  public static final int m3_ref_palette_neutral_variant20 = 0x7F060DE0;
  public static final int m3_ref_palette_neutral_variant30 = 0x7F060DE1;
  public static final int m3_ref_palette_neutral_variant40 = 0x7F060DE2;
  public static final int m3_ref_palette_neutral_variant50 = 0x7F060DE3;
  public static final int m3_ref_palette_neutral_variant60 = 0x7F060DE4;
  public static final int m3_ref_palette_neutral_variant70 = 0x7F060DE5;
  public static final int m3_ref_palette_neutral_variant80 = 0x7F060DE6;
  public static final int m3_ref_palette_neutral_variant90 = 0x7F060DE7;
  public static final int m3_ref_palette_neutral_variant95 = 0x7F060DE8;
  public static final int m3_ref_palette_neutral_variant99 = 0x7F060DE9;
  public static final int m3_ref_palette_primary0 = 0x7F060DEA;
  public static final int m3_ref_palette_primary10 = 0x7F060DEB;
  public static final int m3_ref_palette_primary100 = 0x7F060DEC;
  public static final int m3_ref_palette_primary20 = 0x7F060DED;
  public static final int m3_ref_palette_primary30 = 0x7F060DEE;
  public static final int m3_ref_palette_primary40 = 0x7F060DEF;
  public static final int m3_ref_palette_primary50 = 0x7F060DF0;
  public static final int m3_ref_palette_primary60 = 0x7F060DF1;
  public static final int m3_ref_palette_primary70 = 0x7F060DF2;
  public static final int m3_ref_palette_primary80 = 0x7F060DF3;
  public static final int m3_ref_palette_primary90 = 0x7F060DF4;
  public static final int m3_ref_palette_primary95 = 0x7F060DF5;
  public static final int m3_ref_palette_primary99 = 0x7F060DF6;
  public static final int m3_ref_palette_secondary0 = 0x7F060DF7;
  public static final int m3_ref_palette_secondary10 = 0x7F060DF8;
  public static final int m3_ref_palette_secondary100 = 0x7F060DF9;
  public static final int m3_ref_palette_secondary20 = 0x7F060DFA;
  public static final int m3_ref_palette_secondary30 = 0x7F060DFB;
  public static final int m3_ref_palette_secondary40 = 0x7F060DFC;
  public static final int m3_ref_palette_secondary50 = 0x7F060DFD;
  public static final int m3_ref_palette_secondary60 = 0x7F060DFE;
  public static final int m3_ref_palette_secondary70 = 0x7F060DFF;
  public static final int m3_ref_palette_secondary80 = 0x7F060E00;
  public static final int m3_ref_palette_secondary90 = 0x7F060E01;
  public static final int m3_ref_palette_secondary95 = 0x7F060E02;
  public static final int m3_ref_palette_secondary99 = 0x7F060E03;
  public static final int m3_ref_palette_tertiary0 = 0x7F060E04;
  public static final int m3_ref_palette_tertiary10 = 0x7F060E05;
  public static final int m3_ref_palette_tertiary100 = 0x7F060E06;
  public static final int m3_ref_palette_tertiary20 = 0x7F060E07;
  public static final int m3_ref_palette_tertiary30 = 0x7F060E08;
  public static final int m3_ref_palette_tertiary40 = 0x7F060E09;
  public static final int m3_ref_palette_tertiary50 = 0x7F060E0A;
  public static final int m3_ref_palette_tertiary60 = 0x7F060E0B;
  public static final int m3_ref_palette_tertiary70 = 0x7F060E0C;
  public static final int m3_ref_palette_tertiary80 = 0x7F060E0D;
  public static final int m3_ref_palette_tertiary90 = 0x7F060E0E;
  public static final int m3_ref_palette_tertiary95 = 0x7F060E0F;
  public static final int m3_ref_palette_tertiary99 = 0x7F060E10;
  public static final int m3_selection_control_button_tint = 0x7F060E11;
  public static final int m3_selection_control_ripple_color_selector = 0x7F060E12;
  public static final int m3_slider_active_track_color = 0x7F060E13;
  public static final int m3_slider_halo_color = 0x7F060E14;
  public static final int m3_slider_inactive_track_color = 0x7F060E15;
  public static final int m3_slider_thumb_color = 0x7F060E16;
  public static final int m3_switch_thumb_tint = 0x7F060E17;
  public static final int m3_switch_track_tint = 0x7F060E18;
  /**
   * The fixed dark scheme runs 26 entries, from 0x7F060E19 to 0x7F060E32. It includes four error
   * roles: error, error_container, on_error and on_error_container.
   */
  public static final int m3_sys_color_dark_background = 0x7F060E19;
  public static final int m3_sys_color_dark_error = 0x7F060E1A;
  public static final int m3_sys_color_dark_error_container = 0x7F060E1B;
  public static final int m3_sys_color_dark_inverse_on_surface = 0x7F060E1C;
  public static final int m3_sys_color_dark_inverse_primary = 0x7F060E1D;
  public static final int m3_sys_color_dark_inverse_surface = 0x7F060E1E;
  public static final int m3_sys_color_dark_on_background = 0x7F060E1F;
  public static final int m3_sys_color_dark_on_error = 0x7F060E20;
  public static final int m3_sys_color_dark_on_error_container = 0x7F060E21;
  public static final int m3_sys_color_dark_on_primary = 0x7F060E22;
  public static final int m3_sys_color_dark_on_primary_container = 0x7F060E23;
  public static final int m3_sys_color_dark_on_secondary = 0x7F060E24;
  public static final int m3_sys_color_dark_on_secondary_container = 0x7F060E25;
  public static final int m3_sys_color_dark_on_surface = 0x7F060E26;
  public static final int m3_sys_color_dark_on_surface_variant = 0x7F060E27;
  public static final int m3_sys_color_dark_on_tertiary = 0x7F060E28;
  public static final int m3_sys_color_dark_on_tertiary_container = 0x7F060E29;
  public static final int m3_sys_color_dark_outline = 0x7F060E2A;
  public static final int m3_sys_color_dark_primary = 0x7F060E2B;
  public static final int m3_sys_color_dark_primary_container = 0x7F060E2C;
  public static final int m3_sys_color_dark_secondary = 0x7F060E2D;
  public static final int m3_sys_color_dark_secondary_container = 0x7F060E2E;
  public static final int m3_sys_color_dark_surface = 0x7F060E2F;
  public static final int m3_sys_color_dark_surface_variant = 0x7F060E30;
  public static final int m3_sys_color_dark_tertiary = 0x7F060E31;
  public static final int m3_sys_color_dark_tertiary_container = 0x7F060E32;
  /**
   * The dynamic dark scheme has 22 entries and no error roles, so the distance to the fixed dark
   * scheme depends on the role. From dark_background to dynamic_dark_background the gap is 0x1A =
   * 26. From dark_primary (0x7F060E2B) to dynamic_dark_primary (0x7F060E41) it is 0x16 = 22. Map
   * roles by name, not by arithmetic.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7F060E33;
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7F060E34;
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7F060E35;
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7F060E36;
  public static final int m3_sys_color_dynamic_dark_on_background = 0x7F060E37;
  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7F060E38;
  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7F060E39;
  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7F060E3A;
  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7F060E3B;
  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7F060E3C;
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7F060E3D;
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7F060E3E;
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7F060E3F;
  public static final int m3_sys_color_dynamic_dark_outline = 0x7F060E40;
  public static final int m3_sys_color_dynamic_dark_primary = 0x7F060E41;
  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7F060E42;
  public static final int m3_sys_color_dynamic_dark_secondary = 0x7F060E43;
  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7F060E44;
  public static final int m3_sys_color_dynamic_dark_surface = 0x7F060E45;
  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7F060E46;
  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7F060E47;
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7F060E48;
  /**
   * Like dynamic dark, the dynamic light scheme has 22 entries and no error roles, while the fixed
   * light scheme below has 26.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7F060E49;
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7F060E4A;
  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7F060E4B;
  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7F060E4C;
  public static final int m3_sys_color_dynamic_light_on_background = 0x7F060E4D;
  public static final int m3_sys_color_dynamic_light_on_primary = 0x7F060E4E;
  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7F060E4F;
  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7F060E50;
  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7F060E51;
  public static final int m3_sys_color_dynamic_light_on_surface = 0x7F060E52;
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7F060E53;
  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7F060E54;
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7F060E55;
  public static final int m3_sys_color_dynamic_light_outline = 0x7F060E56;
  public static final int m3_sys_color_dynamic_light_primary = 0x7F060E57;
  public static final int m3_sys_color_dynamic_light_primary_container = 0x7F060E58;
  public static final int m3_sys_color_dynamic_light_secondary = 0x7F060E59;
  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7F060E5A;
  public static final int m3_sys_color_dynamic_light_surface = 0x7F060E5B;
  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7F060E5C;
  public static final int m3_sys_color_dynamic_light_tertiary = 0x7F060E5D;
  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7F060E5E;
  /**
   * Here the fixed scheme comes after the dynamic one, so the gaps flip. light_background
   * (0x7F060E5F) is 22 past dynamic_light_background (0x7F060E49). light_primary (0x7F060E71) is
   * 26 past dynamic_light_primary (0x7F060E57).
   */
  public static final int m3_sys_color_light_background = 0x7F060E5F;
  public static final int m3_sys_color_light_error = 0x7F060E60;
  public static final int m3_sys_color_light_error_container = 0x7F060E61;
  public static final int m3_sys_color_light_inverse_on_surface = 0x7F060E62;
  public static final int m3_sys_color_light_inverse_primary = 0x7F060E63;
  public static final int m3_sys_color_light_inverse_surface = 0x7F060E64;
  public static final int m3_sys_color_light_on_background = 0x7F060E65;
  public static final int m3_sys_color_light_on_error = 0x7F060E66;
  public static final int m3_sys_color_light_on_error_container = 0x7F060E67;
  public static final int m3_sys_color_light_on_primary = 0x7F060E68;
  public static final int m3_sys_color_light_on_primary_container = 0x7F060E69;
  public static final int m3_sys_color_light_on_secondary = 0x7F060E6A;
  public static final int m3_sys_color_light_on_secondary_container = 0x7F060E6B;
  public static final int m3_sys_color_light_on_surface = 0x7F060E6C;
  public static final int m3_sys_color_light_on_surface_variant = 0x7F060E6D;
  public static final int m3_sys_color_light_on_tertiary = 0x7F060E6E;
  public static final int m3_sys_color_light_on_tertiary_container = 0x7F060E6F;
  public static final int m3_sys_color_light_outline = 0x7F060E70;
  public static final int m3_sys_color_light_primary = 0x7F060E71;
  public static final int m3_sys_color_light_primary_container = 0x7F060E72;
  public static final int m3_sys_color_light_secondary = 0x7F060E73;
  public static final int m3_sys_color_light_secondary_container = 0x7F060E74;
  public static final int m3_sys_color_light_surface = 0x7F060E75;
  public static final int m3_sys_color_light_surface_variant = 0x7F060E76;
  public static final int m3_sys_color_light_tertiary = 0x7F060E77;
  public static final int m3_sys_color_light_tertiary_container = 0x7F060E78;
  public static final int m3_tabs_icon_color = 0x7F060E79;
  public static final int m3_tabs_ripple_color = 0x7F060E7A;
  public static final int m3_text_button_background_color_selector = 0x7F060E7B;
  public static final int m3_text_button_foreground_color_selector = 0x7F060E7C;
  public static final int m3_text_button_ripple_color_selector = 0x7F060E7D;
  public static final int m3_textfield_filled_background_color = 0x7F060E7E;
  public static final int m3_textfield_indicator_text_color = 0x7F060E7F;
  public static final int m3_textfield_input_text_color = 0x7F060E80;
  public static final int m3_textfield_label_color = 0x7F060E81;
  public static final int m3_textfield_stroke_color = 0x7F060E82;
  public static final int m3_timepicker_button_background_color = 0x7F060E83;
  public static final int m3_timepicker_button_ripple_color = 0x7F060E84;
  public static final int m3_timepicker_button_text_color = 0x7F060E85;
  public static final int m3_timepicker_clock_text_color = 0x7F060E86;
  public static final int m3_timepicker_display_background_color = 0x7F060E87;
  public static final int m3_timepicker_display_ripple_color = 0x7F060E88;
  public static final int m3_timepicker_display_stroke_color = 0x7F060E89;
  public static final int m3_timepicker_display_text_color = 0x7F060E8A;
  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7F060E8B;
  public static final int m3_timepicker_secondary_text_button_text_color = 0x7F060E8C;
  public static final int m3_tonal_button_ripple_color_selector = 0x7F060E8D;
  public static final int mainColor = 0x7F060E8E;
  public static final int main_color_1 = 0x7F060E8F;
  public static final int main_color_2 = 0x7F060E90;
  public static final int main_color_3 = 0x7F060E91;
  /**
   * The run of consecutive values breaks here: main_color_3 is 0x7F060E91 and this constant is
   * 0x7F060E94. Counting declarations from an earlier constant does not give the right ID.
   */
  public static final int material_blue_grey_800 = 0x7F060E94;
  public static final int material_blue_grey_900 = 0x7F060E95;
  public static final int material_blue_grey_950 = 0x7F060E96;
  public static final int material_cursor_color = 0x7F060E97;
  public static final int material_deep_teal_200 = 0x7F060E98;
  public static final int material_deep_teal_500 = 0x7F060E99;
  public static final int material_divider_color = 0x7F060E9A;
  /**
   * These dynamic tones use the same text ordering as the m3 palettes, so neutral100 (0x7F060E9D)
   * sits between neutral10 and neutral20.
   */
  public static final int material_dynamic_neutral0 = 0x7F060E9B;
  public static final int material_dynamic_neutral10 = 0x7F060E9C;
  public static final int material_dynamic_neutral100 = 0x7F060E9D;
  public static final int material_dynamic_neutral20 = 0x7F060E9E;
  public static final int material_dynamic_neutral30 = 0x7F060E9F;
  public static final int material_dynamic_neutral40 = 0x7F060EA0;
  public static final int material_dynamic_neutral50 = 0x7F060EA1;
  public static final int material_dynamic_neutral60 = 0x7F060EA2;

// Android colour resource IDs.
    /**
     * Each value is a resource ID, not a colour. Pass it to a lookup such as
     * ContextCompat.getColor to get the colour; used directly as an ARGB int, it draws an
     * unrelated colour. Android packs an ID as 0xPPTTEEEE. For example, 2131103395 is 0x7F060EA3:
     * package byte 0x7F, type byte 0x06 and entry 0x0EA3. The fields are static final ints set
     * from literals, so javac copies each value into every class that reads it. After the numbers
     * change, every user must be recompiled, or it keeps the old IDs. Because they are
     * compile-time constants, they can also be used as switch case labels.
     */
    public static final int material_dynamic_neutral70 = 2131103395;

    public static final int material_dynamic_neutral80 = 2131103396;

    public static final int material_dynamic_neutral90 = 2131103397;

    public static final int material_dynamic_neutral95 = 2131103398;

    public static final int material_dynamic_neutral99 = 2131103399;

    public static final int material_dynamic_neutral_variant0 = 2131103400;

    public static final int material_dynamic_neutral_variant10 = 2131103401;

    /**
     * Fields run in character order of their names, not numeric order. That is why tone 100
     * (2131103402) sits between tone 10 (2131103401) and tone 20 (2131103403). Within this class,
     * each later field has a higher value than the one before.
     */
    public static final int material_dynamic_neutral_variant100 = 2131103402;

    public static final int material_dynamic_neutral_variant20 = 2131103403;

    public static final int material_dynamic_neutral_variant30 = 2131103404;

    public static final int material_dynamic_neutral_variant40 = 2131103405;

    public static final int material_dynamic_neutral_variant50 = 2131103406;

    public static final int material_dynamic_neutral_variant60 = 2131103407;

    public static final int material_dynamic_neutral_variant70 = 2131103408;

    public static final int material_dynamic_neutral_variant80 = 2131103409;

    public static final int material_dynamic_neutral_variant90 = 2131103410;

    public static final int material_dynamic_neutral_variant95 = 2131103411;

    public static final int material_dynamic_neutral_variant99 = 2131103412;

    public static final int material_dynamic_primary0 = 2131103413;

    public static final int material_dynamic_primary10 = 2131103414;

    public static final int material_dynamic_primary100 = 2131103415;

    public static final int material_dynamic_primary20 = 2131103416;

    public static final int material_dynamic_primary30 = 2131103417;

    public static final int material_dynamic_primary40 = 2131103418;

    public static final int material_dynamic_primary50 = 2131103419;

    public static final int material_dynamic_primary60 = 2131103420;

    public static final int material_dynamic_primary70 = 2131103421;

    public static final int material_dynamic_primary80 = 2131103422;

    public static final int material_dynamic_primary90 = 2131103423;

    public static final int material_dynamic_primary95 = 2131103424;

    public static final int material_dynamic_primary99 = 2131103425;

    public static final int material_dynamic_secondary0 = 2131103426;

    public static final int material_dynamic_secondary10 = 2131103427;

    public static final int material_dynamic_secondary100 = 2131103428;

    public static final int material_dynamic_secondary20 = 2131103429;

    public static final int material_dynamic_secondary30 = 2131103430;

    public static final int material_dynamic_secondary40 = 2131103431;

    public static final int material_dynamic_secondary50 = 2131103432;

    public static final int material_dynamic_secondary60 = 2131103433;

    public static final int material_dynamic_secondary70 = 2131103434;

    public static final int material_dynamic_secondary80 = 2131103435;

    public static final int material_dynamic_secondary90 = 2131103436;

    public static final int material_dynamic_secondary95 = 2131103437;

    public static final int material_dynamic_secondary99 = 2131103438;

    public static final int material_dynamic_tertiary0 = 2131103439;

    public static final int material_dynamic_tertiary10 = 2131103440;

    public static final int material_dynamic_tertiary100 = 2131103441;

    public static final int material_dynamic_tertiary20 = 2131103442;

    public static final int material_dynamic_tertiary30 = 2131103443;

    public static final int material_dynamic_tertiary40 = 2131103444;

    public static final int material_dynamic_tertiary50 = 2131103445;

    public static final int material_dynamic_tertiary60 = 2131103446;

    public static final int material_dynamic_tertiary70 = 2131103447;

    public static final int material_dynamic_tertiary80 = 2131103448;

    public static final int material_dynamic_tertiary90 = 2131103449;

    public static final int material_dynamic_tertiary95 = 2131103450;

    public static final int material_dynamic_tertiary99 = 2131103451;

    public static final int material_grey_100 = 2131103452;

    public static final int material_grey_300 = 2131103453;

    /**
     * The same character ordering puts grey_50 (2131103454) after grey_300 (2131103453), because
     * '5' sorts after '3'.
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
     * The values jump here from 2131103479 to 2131103482, so they are not contiguous. Never get an
     * ID by adding an offset to a neighbouring field. Always name the field.
     */
    public static final int mgkh_bottom_dialog_bg = 2131103482;

    public static final int mgkh_divide_color = 2131103483;

    /**
     * A name and its _night partner are two separate IDs. Here they happen to be adjacent
     * (2131103483 and 2131103484). Nothing in this class switches between them, so the caller
     * chooses which one to resolve.
     */
    public static final int mgkh_divide_color_night = 2131103484;

    public static final int mgkh_highlight_bg = 2131103485;

    public static final int mgkh_highlight_bg_night = 2131103486;

    /**
     * This name has no _night partner. Anything that builds a night variant by adding the suffix
     * to this name finds no field.
     */
    public static final int mgkh_kaihutip_dialog_bh = 2131103487;

    public static final int mgkh_page_bg = 2131103488;

    public static final int mgkh_page_bg_night = 2131103489;

    public static final int mgkh_query_result_bg = 2131103490;

    public static final int mgkh_query_result_bg_night = 2131103491;

    public static final int mgkh_text_blue = 2131103492;

    public static final int mgkh_text_blue_night = 2131103493;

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
     * Both modify_pwd_force_tip fields have no _night partner, unlike the modify_pwd fields around
     * them.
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
     * moni_hhb_rank_textcolor has no _night partner. The same holds for
     * moni_login_forget_pwd_color, moni_login_tip_color and moni_match_left_view below.
     */
    public static final int moni_hhb_rank_textcolor = 2131103560;

    public static final int moni_history_game_enddate = 2131103561;

    public static final int moni_history_game_enddate_night = 2131103562;

    public static final int moni_login_forget_pwd_color = 2131103563;

    public static final int moni_login_tip_color = 2131103564;

    public static final int moni_mask = 2131103565;

    public static final int moni_mask_night = 2131103566;

    public static final int moni_match_left_view = 2131103567;

    /**
     * Another jump in the values, from 2131103567 to 2131103569. Neighbouring IDs still cannot be
     * assumed to differ by one.
     */
    public static final int moni_yunying_subtitle = 2131103569;

    public static final int moni_yunying_subtitle_night = 2131103570;

    public static final int more_divide_color = 2131103571;

    public static final int more_divide_color_night = 2131103572;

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

    public static final int mtrl_navigation_bar_colored_item_tint = 2131103600;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131103601;

    public static final int mtrl_navigation_bar_item_tint = 2131103602;

    public static final int mtrl_navigation_bar_ripple_color = 2131103603;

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

    /**
     * mytrade_pk_text_color and mytrade_tip_color have no _night partner, although the mytrade
     * fields on either side do.
     */
    public static final int mytrade_pk_text_color = 2131103634;

    public static final int mytrade_tip_color = 2131103635;

    public static final int mytrade_yk_bg = 2131103636;

    public static final int mytrade_yk_bg_night = 2131103637;

    public static final int mytrade_yk_text_color = 2131103638;

    public static final int mytrade_yk_text_color_night = 2131103639;

    public static final int new_black = 2131103640;

    public static final int new_black_night = 2131103641;

    public static final int new_blue = 2131103642;

    public static final int new_blue_night = 2131103643;

    public static final int new_blue_pressed = 2131103644;

    public static final int new_blue_pressed_night = 2131103645;

    /**
     * The hex digits in these names are only part of the label. The int value is an unrelated
     * resource ID, and the colour it resolves to comes from the resource definition, not from the
     * name. Renaming a field changes nothing the user sees, and changing the colour never requires
     * a rename.
     */
    public static final int new_color_000000 = 2131103646;

    /**
     * new_color_000000 and new_color_00000000 are different fields with different IDs (2131103646
     * and 2131103647). Adding two digits to a name selects another entry.
     */
    public static final int new_color_00000000 = 2131103647;

    /**
     * new_color_0027272c and new_color_27272c below are likewise separate IDs, 2131103648 and
     * 2131103677.
     */
    public static final int new_color_0027272c = 2131103648;

    public static final int new_color_002900 = 2131103649;

    public static final int new_color_003b18 = 2131103650;

    public static final int new_color_009b32 = 2131103651;

    public static final int new_color_00ffffff = 2131103652;

    public static final int new_color_038b5a = 2131103653;

    public static final int new_color_047b50 = 2131103654;

    public static final int new_color_07935f = 2131103655;

    public static final int new_color_079360 = 2131103656;

    public static final int new_color_088b73 = 2131103657;

    public static final int new_color_0d000000 = 2131103658;

    public static final int new_color_0e8936 = 2131103659;

    public static final int new_color_14000000 = 2131103660;

    public static final int new_color_151515 = 2131103661;

    public static final int new_color_164765c4 = 2131103662;

    public static final int new_color_18a370 = 2131103663;

    public static final int new_color_191919 = 2131103664;

    public static final int new_color_192618 = 2131103665;

    public static final int new_color_1a000000 = 2131103666;

    public static final int new_color_1a4765c4 = 2131103667;

    public static final int new_color_1a628aed = 2131103668;

    public static final int new_color_1affb347 = 2131103669;

    public static final int new_color_1b1b1e = 2131103670;

    public static final int new_color_1d291c = 2131103671;

    public static final int new_color_212125 = 2131103672;

    public static final int new_color_222222 = 2131103673;

    public static final int new_color_232838 = 2131103674;

    public static final int new_color_242429 = 2131103675;

    public static final int new_color_264765c4 = 2131103676;

    public static final int new_color_27272c = 2131103677;

    public static final int new_color_2a2d36 = 2131103678;

    public static final int new_color_2abe2e = 2131103679;

    public static final int new_color_2b2e3b = 2131103680;

    public static final int new_color_2d1d1d = 2131103681;

    public static final int new_color_2effb347 = 2131103682;

    public static final int new_color_2f2222 = 2131103683;

    /**
     * Names in this range mix upper-case and lower-case hex. Java identifiers are case-sensitive,
     * so each spelling is its own field.
     */
    public static final int new_color_30DDE3F6 = 2131103684;

    public static final int new_color_33000000 = 2131103685;

    public static final int new_color_333333 = 2131103686;

    public static final int new_color_334765C4 = 2131103687;

    public static final int new_color_334ea4 = 2131103688;

    public static final int new_color_344375 = 2131103689;

    public static final int new_color_36363c = 2131103690;

    public static final int new_color_37373d = 2131103691;

    public static final int new_color_374678 = 2131103692;

    public static final int new_color_3754b0 = 2131103693;

    public static final int new_color_3a3a3a = 2131103694;

    public static final int new_color_3d3d42 = 2131103695;

    public static final int new_color_3d5ab5 = 2131103696;

    public static final int new_color_444444 = 2131103697;

    public static final int new_color_44b055 = 2131103698;

    public static final int new_color_4664c3 = 2131103699;

    public static final int new_color_4765c4 = 2131103700;

    public static final int new_color_4dff2433 = 2131103701;

    public static final int new_color_50A0FF = 2131103702;

    public static final int new_color_547BF8 = 2131103703;

    public static final int new_color_555555 = 2131103704;

    public static final int new_color_609DE0 = 2131103705;

    public static final int new_color_628aed = 2131103706;

    public static final int new_color_6466a6 = 2131103707;

    public static final int new_color_66000000 = 2131103708;

    public static final int new_color_666666 = 2131103709;

    public static final int new_color_6B000000 = 2131103710;

    public static final int new_color_7f000000 = 2131103711;

    public static final int new_color_80000000 = 2131103712;

    public static final int new_color_80222222 = 2131103713;

    public static final int new_color_80dddddd = 2131103714;

    public static final int new_color_80ff0012 = 2131103715;

    public static final int new_color_8183ca = 2131103716;

    public static final int new_color_888888 = 2131103717;

    public static final int new_color_97a9df = 2131103718;

    public static final int new_color_99000000 = 2131103719;

    public static final int new_color_994765c4 = 2131103720;

    public static final int new_color_999999 = 2131103721;

    /**
     * Upper-case letters sort before lower-case ones. So new_color_B3000000 (2131103722) comes
     * before new_color_a3b2e1 (2131103723), not beside new_color_b3000000.
     */
    public static final int new_color_B3000000 = 2131103722;

    public static final int new_color_a3b2e1 = 2131103723;

    public static final int new_color_aaaaaa = 2131103724;

    /**
     * This field is distinct from new_color_B3000000 above. They differ only in letter case and
     * hold different IDs, 2131103725 and 2131103722. A case-insensitive search or rename can pick
     * up either one.
     */
    public static final int new_color_b3000000 = 2131103725;

    public static final int new_color_b35900 = 2131103726;

    public static final int new_color_b4c6ff = 2131103727;

    public static final int new_color_bbbbbb = 2131103728;

    public static final int new_color_be1942 = 2131103729;

    public static final int new_color_bfede6 = 2131103730;

    public static final int new_color_c6d0f1 = 2131103731;

    public static final int new_color_c71a2e = 2131103732;

    public static final int new_color_ca8185 = 2131103733;

    public static final int new_color_cc000000 = 2131103734;

    public static final int new_color_cce82a40 = 2131103735;

    public static final int new_color_ccff455a = 2131103736;

    public static final int new_color_d4deff = 2131103737;

    public static final int new_color_d8d8d8 = 2131103738;

    public static final int new_color_d8dcd8 = 2131103739;

    public static final int new_color_daf5e3 = 2131103740;

    public static final int new_color_dcdcdc = 2131103741;

    public static final int new_color_dddddd = 2131103742;

    public static final int new_color_dde3f6 = 2131103743;

    public static final int new_color_df885d = 2131103744;

    public static final int new_color_e12238 = 2131103745;

    public static final int new_color_e2e2e2 = 2131103746;

    public static final int new_color_e52224 = 2131103747;

    public static final int new_color_e6f9ec = 2131103748;

    public static final int new_color_e72b40 = 2131103749;

    public static final int new_color_e7ab40 = 2131103750;

    public static final int new_color_e82a40 = 2131103751;

    public static final int new_color_e82c2b = 2131103752;

    public static final int new_color_eb003b = 2131103753;

    public static final int new_color_eeeeee = 2131103754;

    public static final int new_color_f19108 = 2131103755;

    public static final int new_color_f24d45 = 2131103756;

    public static final int new_color_f2e7d2 = 2131103757;

    public static final int new_color_f4f6fc = 2131103758;

    public static final int new_color_f6f6f8 = 2131103759;

    public static final int new_color_f6f7f8 = 2131103760;

    public static final int new_color_f8f8f8 = 2131103761;

    public static final int new_color_fcfcfc = 2131103762;

    public static final int new_color_feeded = 2131103763;

    public static final int new_color_ff0012 = 2131103764;

    public static final int new_color_ff2433 = 2131103765;

// Colour resource IDs.
  /**
   * Each constant is a static final int set from a literal, so javac copies the number into every
   * class that reads it. Renumbering an entry means recompiling all of those classes, or they keep
   * the old number. All values share the upper half 0x7f06 and differ only in the low 16 bits; for
   * example, 0x7f061016 has low part 0x1016. No two names share a value, and the values strictly
   * ascend down the file.
   */
  public static final int new_color_ff2651 = 0x7f061016;

  public static final int new_color_ff27272c = 0x7f061017;

  public static final int new_color_ff455a = 0x7f061018;

  public static final int new_color_ff4b68be = 0x7f061019;

  public static final int new_color_ff5500 = 0x7f06101a;

  public static final int new_color_ff628aed = 0x7f06101b;

  public static final int new_color_ffb347 = 0x7f06101c;

  public static final int new_color_ffb7d0 = 0x7f06101d;

  public static final int new_color_fff5f5 = 0x7f06101e;

  /**
   * These are identifiers, not colours, so hex digits in a name say nothing the code checks.
   * new_color_ffffff (0x7f06101f) and new_color_ffffffff (0x7f061020) are two separate entries.
   * Used directly as an ARGB colour, 0x7f06101f would give alpha 0x7f (127 of 255) and a
   * near-black shade, not white.
   */
  public static final int new_color_ffffff = 0x7f06101f;

  /**
   * Eight hex digits here and six in the line above give two distinct names. Neither number is
   * read by any code in this class.
   */
  public static final int new_color_ffffffff = 0x7f061020;

  public static final int new_green = 0x7f061021;

  /**
   * In most pairs the _night entry is exactly one past its day entry: 0x021 and 0x022 here. That
   * holds only when no other name sorts between the two, so do not compute one ID from the other.
   */
  public static final int new_green_night = 0x7f061022;

  public static final int new_lh_color_f8f8f8 = 0x7f061023;

  public static final int new_lh_color_f8f8f8_night = 0x7f061024;

  public static final int new_me_divide_color = 0x7f061025;

  public static final int new_me_divide_color_night = 0x7f061026;

  /**
   * Numbering is not contiguous. new_me_divide_color_night is 0x026 and the next entry here is
   * 0x029, so adding 1 to an ID does not reliably reach the next name.
   */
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

  /**
   * The low part jumps from 0x043 to 0x04b between the notification and ocr entries.
   */
  public static final int ocr_dark = 0x7f06104b;

  public static final int ocr_insert_gray = 0x7f06104d;

  public static final int ocr_insert_red = 0x7f06104e;

  public static final int ocr_insert_red_night = 0x7f06104f;

  public static final int ocr_preview_title_bg = 0x7f061050;

  public static final int one_key_apply_btn_text = 0x7f061051;

  public static final int one_key_apply_btn_text_diable = 0x7f061052;

  public static final int one_key_apply_btn_text_diable_night = 0x7f061053;

  /**
   * one_key_apply_btn_text_night is 0x054, three past one_key_apply_btn_text (0x051). The two
   * _diable names sort between them and take 0x052 and 0x053.
   */
  public static final int one_key_apply_btn_text_night = 0x7f061054;

  public static final int onekey_zhuce_bg = 0x7f061055;

  public static final int open_account_tips_bg = 0x7f061056;

  public static final int open_account_tips_bg_night = 0x7f061057;

  /**
   * The low part jumps from 0x057 to 0x059, skipping one value.
   */
  public static final int orange_1AFF801A = 0x7f061059;

  public static final int orange_1AFF801A_night = 0x7f06105a;

  public static final int orange_33FF801A = 0x7f06105b;

  public static final int orange_33FF801A_night = 0x7f06105c;

  public static final int orange_FF801A = 0x7f06105d;

  public static final int orange_FF801A_night = 0x7f06105e;

  /**
   * orange_FF9948 has no _night partner in this class, unlike the orange entries around it. Code
   * that builds a night name by appending "_night" finds nothing here.
   */
  public static final int orange_FF9948 = 0x7f06105f;

  public static final int orange_deep_FF801A = 0x7f061060;

  public static final int orange_deep_FF801A_night = 0x7f061061;

  public static final int order_green = 0x7f061062;

  public static final int order_red = 0x7f061063;

  public static final int out_shape_end = 0x7f061064;

  public static final int out_shape_start = 0x7f061065;

  /**
   * Values ascend in the order the names sort by character code, not by word.
   * page_dzdFilter_global_bg (0x066) comes before page_dzd_head_bg (0x068) because 'F' (0x46)
   * sorts before '_' (0x5f). Adding a name between two others has no free number unless a gap sits
   * there.
   */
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

  public static final int platform_tech_yellow = 0x7f0610b0;

  public static final int platform_tech_yellow_night = 0x7f0610b1;

  public static final int pmzj_histogram_down = 0x7f0610b2;

  public static final int pmzj_histogram_down_focus = 0x7f0610b3;

  public static final int pmzj_histogram_flat = 0x7f0610b4;

  public static final int pmzj_histogram_flat_focus = 0x7f0610b5;

  /**
   * This is one of the few places where a _night name (0x0b6) directly precedes a different name's
   * _night (0x0b7), since "focus" sorts before "night".
   */
  public static final int pmzj_histogram_flat_focus_night = 0x7f0610b6;

  /**
   * pmzj_histogram_flat_night is 0x0b7, three past pmzj_histogram_flat (0x0b4). Both flat_focus
   * names sort in between, so the night variant of one name can sit after the night variant of
   * another.
   */
  public static final int pmzj_histogram_flat_night = 0x7f0610b7;

  public static final int pmzj_histogram_line_color = 0x7f0610b8;

  public static final int pmzj_histogram_line_color_night = 0x7f0610b9;

  public static final int pmzj_histogram_pop_bg = 0x7f0610ba;

  public static final int pmzj_histogram_up = 0x7f0610bb;

  public static final int pmzj_histogram_up_focus = 0x7f0610bc;

  public static final int popup_background = 0x7f0610bd;

  public static final int popup_background_night = 0x7f0610be;

  public static final int popup_textColor = 0x7f0610bf;

  public static final int popup_textColor_night = 0x7f0610c0;

  public static final int popup_view_bg_color = 0x7f0610c1;

  public static final int popup_view_line_color = 0x7f0610c2;

  public static final int popwin_color = 0x7f0610c3;

  public static final int pre_warning = 0x7f0610c4;

  public static final int pre_warning_text_color = 0x7f0610c5;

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
   * The dark and light names in this block are plain separate entries, with no _night pairing
   * between them.
   */
  public static final int primary_dark_material_dark = 0x7f0610d4;

  public static final int primary_dark_material_light = 0x7f0610d5;

  public static final int primary_material_dark = 0x7f0610d6;

  public static final int primary_material_light = 0x7f0610d7;

  public static final int primary_text_color = 0x7f0610d8;

  public static final int primary_text_default_material_dark = 0x7f0610d9;

  public static final int primary_text_default_material_light = 0x7f0610da;

  public static final int primary_text_disabled_material_dark = 0x7f0610db;

  public static final int primary_text_disabled_material_light = 0x7f0610dc;

  public static final int product_detail_blue = 0x7f0610dd;

  public static final int product_detail_blue_night = 0x7f0610de;

  public static final int progressbar_bg = 0x7f0610df;

  public static final int progressbar_no = 0x7f0610e0;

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
   * ps_search_item_textcolor1 directly follows ps_search_item_textcolor because a trailing digit
   * sorts after the shorter name. The two are independent IDs, 0x0ed and 0x0ee.
   */
  public static final int ps_search_item_textcolor1 = 0x7f0610ee;

  public static final int ps_self_stock_group_name_text_color = 0x7f0610ef;

  public static final int ps_self_stock_group_pop_stroke = 0x7f0610f0;

  public static final int ps_self_stock_item_tag_text_color = 0x7f0610f1;

  public static final int ps_self_stock_title_text_color = 0x7f0610f2;

  public static final int ps_stock_search_header_bg = 0x7f0610f3;

  public static final int ps_text_color_blue = 0x7f0610f4;

  public static final int ps_text_color_white = 0x7f0610f5;

  public static final int ps_zhi_shu_bottom_bg = 0x7f0610f6;

  /**
   * This is the largest jump in the file, from 0x0f6 to 0x12c, which is 54 values.
   */
  public static final int pull_refresh_text_color = 0x7f06112c;

  public static final int pull_refresh_text_color_night = 0x7f06112d;

  public static final int purple_200 = 0x7f06112e;

  public static final int purple_500 = 0x7f06112f;

  public static final int purple_700 = 0x7f061130;

  public static final int purple_9C27B0 = 0x7f061131;

  public static final int purple_9C27B0_night = 0x7f061132;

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

  public static final int put_first_row_color = 0x7f06113f;

  public static final int pwddialog_global_bg = 0x7f061140;

  public static final int pwddialog_global_bg_night = 0x7f061141;

  public static final int qc_hot_bk_node_1 = 0x7f061142;

  public static final int qc_hot_bk_node_2 = 0x7f061143;

  public static final int qc_hot_bk_node_3 = 0x7f061144;

  public static final int qc_hot_bk_node_4 = 0x7f061145;

  public static final int qc_hot_bk_node_5 = 0x7f061146;

  public static final int qc_hot_bk_node_6 = 0x7f061147;

  public static final int qc_hot_bk_node_7 = 0x7f061148;

  public static final int qjbj_page_listitem_selected_bg = 0x7f061149;

  public static final int qjbj_page_listitem_selected_bg_night = 0x7f06114a;

  public static final int qrcode_background_color = 0x7f06114b;

  public static final int qrcode_background_color_night = 0x7f06114c;

  public static final int qrcode_content_marked_word = 0x7f06114d;

  public static final int qrcode_content_marked_word_night = 0x7f06114e;

  public static final int qrcode_finder_frame = 0x7f06114f;

  public static final int qrcode_finder_laser = 0x7f061150;

  public static final int qrcode_finder_mask = 0x7f061151;

  /**
   * The low part jumps from 0x151 to 0x154.
   */
  public static final int qs_set_price_black = 0x7f061154;

  public static final int qs_set_price_black_night = 0x7f061155;

  public static final int qs_set_price_green = 0x7f061156;

  public static final int qs_set_price_green_night = 0x7f061157;

  public static final int qs_set_price_red = 0x7f061158;

  public static final int qs_set_price_red_night = 0x7f061159;

  public static final int query_original_point_default = 0x7f06115a;

  public static final int query_original_point_default_night = 0x7f06115b;

  public static final int query_original_point_orange = 0x7f06115c;

  public static final int query_original_point_orange_night = 0x7f06115d;

  public static final int query_recordbg = 0x7f06115e;

  public static final int query_recordbg_night = 0x7f06115f;

  public static final int query_text_black = 0x7f061160;

  public static final int query_text_black_night = 0x7f061161;

  public static final int query_text_blue = 0x7f061162;

  public static final int query_text_blue_night = 0x7f061163;

  public static final int query_text_red = 0x7f061164;

  public static final int query_text_red_night = 0x7f061165;

  public static final int question_dialog_titlebg = 0x7f061166;

  public static final int question_dialog_titlebg_night = 0x7f061167;

  /**
   * The low part jumps from 0x167 to 0x16b.
   */
  public static final int quick_login_tip_bg = 0x7f06116b;

  public static final int quick_login_tip_bg_night = 0x7f06116c;

  public static final int quick_login_tip_textcolor = 0x7f06116d;

  public static final int quick_login_tip_textcolor_night = 0x7f06116e;

  public static final int quote_color_negative = 0x7f06116f;

  public static final int quote_color_neutral = 0x7f061170;

  public static final int quote_color_positive = 0x7f061171;

  /**
   * The low part jumps from 0x171 to 0x1b2 here, so positions in the file and numeric distance do
   * not match.
   */
  public static final int radio_button_selected_color = 0x7f0611b2;

  public static final int radio_button_unselected_color = 0x7f0611b3;

  public static final int radiobutton_themeable_attribute_color = 0x7f0611b4;

  /**
   * rank_list_color_rank_2 is the only rank entry with a night form. That shifts rank_3 to 0x1ba
   * rather than 0x1b9.
   */
  public static final int rank_list_color_rank_1 = 0x7f0611b7;

  public static final int rank_list_color_rank_2 = 0x7f0611b8;

  public static final int rank_list_color_rank_2_night = 0x7f0611b9;

  public static final int rank_list_color_rank_3 = 0x7f0611ba;

  /**
   * The low part jumps from 0x1ba to 0x1c2 between the rank and recommand entries.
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

  public static final int recommand_planb_bg = 0x7f0611cc;

  public static final int recommand_planb_bg_night = 0x7f0611cd;

  public static final int recommand_planb_hot_stock_bg = 0x7f0611ce;

  public static final int recommand_planb_hot_stock_bg_night = 0x7f0611cf;

  public static final int red = 0x7f0611d0;

  public static final int red_00E93030 = 0x7f0611d1;

  public static final int red_00E93030_night = 0x7f0611d2;

  public static final int red_00f9cbcb = 0x7f0611d3;

  public static final int red_00f9cbcb_night = 0x7f0611d4;

  /**
   * red_00fef4f4 and red_fef4f4 further down are unrelated IDs (0x1d5 and 0x1fc), even though the
   * names share a suffix. The same holds for red_00f9cbcb and red_f9cbcb.
   */
  public static final int red_00fef4f4 = 0x7f0611d5;

  public static final int red_00fef4f4_night = 0x7f0611d6;

  public static final int red_1AE93030 = 0x7f0611d7;

  public static final int red_1AE93030_night = 0x7f0611d8;

  public static final int red_33E93030 = 0x7f0611d9;

  public static final int red_33E93030_night = 0x7f0611da;

  public static final int red_33FD5D32 = 0x7f0611db;

  public static final int red_33FD5D32_night = 0x7f0611dc;

  public static final int red_4DE93030 = 0x7f0611dd;

  public static final int red_4DE93030_night = 0x7f0611de;

  /**
   * The double hex group in this name is part of a single identifier, and this single entry holds
   * a single value, 0x1df.
   */
  public static final int red_4ce93030_4cfd4332 = 0x7f0611df;

  public static final int red_4ce93030_4cfd4332_night = 0x7f0611e0;

  public static final int red_80E93030 = 0x7f0611e1;

  public static final int red_80E93030_night = 0x7f0611e2;

  public static final int red_B3E93030 = 0x7f0611e3;

  public static final int red_B3E93030_night = 0x7f0611e4;

  public static final int red_C82727 = 0x7f0611e5;

  public static final int red_C82727_night = 0x7f0611e6;

  public static final int red_D12B2B = 0x7f0611e7;

  /**
   * red_D12B2B just above and red_E93030 here also lack a _night line of their own form.
   * red_E93030_night exists only further down, after the longer red_E93030_ names.
   */
  public static final int red_E93030 = 0x7f0611e8;

  public static final int red_E93030_10 = 0x7f0611e9;

  public static final int red_E93030_10_night = 0x7f0611ea;

  public static final int red_E93030_FD4332 = 0x7f0611eb;

  public static final int red_E93030_FD4332_night = 0x7f0611ec;

  /**
   * red_E93030_night (0x1ed) is five past red_E93030 (0x1e8). The _10 and _FD4332 names and their
   * night forms sort between the two.
   */
  public static final int red_E93030_night = 0x7f0611ed;

  public static final int red_F06F6F = 0x7f0611ee;

  public static final int red_F06F6F_night = 0x7f0611ef;

  public static final int red_FD5242 = 0x7f0611f0;

  public static final int red_FD5242_night = 0x7f0611f1;

  public static final int red_FD5D32 = 0x7f0611f2;

  public static final int red_FD5D32_night = 0x7f0611f3;

  public static final int red_FFE93030 = 0x7f0611f4;

  public static final int red_FFE93030_night = 0x7f0611f5;

  public static final int red_deep_E93030 = 0x7f0611f6;

  public static final int red_deep_E93030_night = 0x7f0611f7;

  public static final int red_e73131 = 0x7f0611f8;

  public static final int red_f9cbcb = 0x7f0611f9;

  public static final int red_f9cbcb_night = 0x7f0611fa;

  public static final int red_fd4332 = 0x7f0611fb;

  public static final int red_fef4f4 = 0x7f0611fc;

  public static final int red_fef4f4_night = 0x7f0611fd;

  public static final int red_gradient_end = 0x7f0611fe;

  public static final int red_gradient_start = 0x7f0611ff;

  /**
   * The low part jumps from 0x1ff to 0x205.
   */
  public static final int ripple_material_dark = 0x7f061205;

  public static final int ripple_material_light = 0x7f061206;

  public static final int round_image_border_color = 0x7f061207;

  public static final int round_image_border_color_night = 0x7f061208;

  public static final int roundimage_border_color = 0x7f061209;

  public static final int roundimage_border_color_night = 0x7f06120a;

  public static final int rzrq_chicangtype_text_color = 0x7f06120b;

  public static final int rzrq_dialog_stroke_grey = 0x7f06120c;

  public static final int rzrq_dialog_stroke_grey_night = 0x7f06120d;

  public static final int rzrq_stock_number_color = 0x7f06120e;

  public static final int rzrq_tab_click_bg = 0x7f06120f;

  public static final int rzrq_text_blue = 0x7f061210;

  public static final int rzrq_text_blue_night = 0x7f061211;

  public static final int rzrq_text_grey = 0x7f061212;

  public static final int rzrq_text_grey_night = 0x7f061213;

  public static final int sales_list_bottom_bg = 0x7f061214;

  public static final int sales_list_bottom_bg_night = 0x7f061215;

  public static final int sales_list_bottom_item1 = 0x7f061216;

  public static final int sales_list_bottom_item1_night = 0x7f061217;

  public static final int sales_list_bottom_item2 = 0x7f061218;

  public static final int sales_list_bottom_item2_night = 0x7f061219;

  public static final int sales_list_bottom_item3 = 0x7f06121a;

  public static final int sales_list_bottom_item3_night = 0x7f06121b;

  public static final int sales_list_kaihu_recommend_reason_bg = 0x7f06121c;

  public static final int sales_list_kaihu_recommend_reason_bg_night = 0x7f06121d;

  public static final int sales_list_kaihu_record_bg = 0x7f06121e;

  public static final int sales_list_kaihu_record_bg_night = 0x7f06121f;

  public static final int sales_list_kaihu_record_empty_tip = 0x7f061220;

  public static final int sales_list_kaihu_record_empty_tip_night = 0x7f061221;

  public static final int sales_list_kaihu_record_item = 0x7f061222;

  public static final int sales_list_kaihu_record_item_night = 0x7f061223;

  public static final int sales_list_kaihu_search = 0x7f061224;

  public static final int sales_list_kaihu_search_clear = 0x7f061225;

  public static final int sales_list_kaihu_search_clear_night = 0x7f061226;

  /**
   * sales_list_kaihu_search_night (0x227) lands after both search_clear entries, three past
   * sales_list_kaihu_search (0x224).
   */
  public static final int sales_list_kaihu_search_night = 0x7f061227;

  public static final int sales_list_label = 0x7f061228;

  public static final int sales_list_label_night = 0x7f061229;

  public static final int sales_list_location = 0x7f06122a;

  /**
   * sales_list_marquee is 0x22c and sales_list_location above it is 0x22a. Like the other gaps,
   * this single skipped value is not held by any name in this class.
   */
  public static final int sales_list_marquee = 0x7f06122c;

/**
 * Holds only int constants and no methods. Because every field is public static final with a
 * literal value, each is a compile-time constant that Java copies into any class that reads it, so
 * a changed value reaches callers only after they are recompiled. Being constants, the fields can
 * also serve as switch case labels. Values rise strictly from top to bottom, so no two fields
 * share a value.
 */
    /**
     * Most entries come in a pair, a name and the same name with _night, and here the _night value
     * follows the base by one (2131104301, 2131104302). The next field ends in _night, but this
     * class has no sales_list_marquee field for it to pair with.
     */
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
     * Values are not contiguous. sales_tmk_view_red_night is 2131104327 and this is 2131104330, so
     * no field holds 2131104328 or 2131104329. No value should be worked out by adding an offset
     * to another one.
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
     * Another gap: sector_bg_night is 2131104373 and this is 2131104378, a jump of five.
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
     * The del_disable pair ends at 2131104385 and del_enable starts at 2131104388, so the pairs
     * are not evenly spaced either.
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
     * Fields are ordered by name, not grouped by pair, so a _night value is not always base plus
     * one. Here setting_add_tech_background is 2131104416, but its _night partner is 2131104419,
     * because both _line fields (417, 418) sort between them.
     */
    public static final int setting_add_tech_background = 2131104416;
    public static final int setting_add_tech_background_line = 2131104417;
    public static final int setting_add_tech_background_line_night = 2131104418;
    public static final int setting_add_tech_background_night = 2131104419;
    public static final int setting_add_tech_press_background = 2131104420;
    public static final int setting_add_tech_press_background_night = 2131104421;
    public static final int setting_line_add = 2131104423;
    public static final int setting_listview_backgroud = 2131104424;
    public static final int setting_listview_backgroud_night = 2131104425;
    /**
     * The order follows character codes. Upper-case 'C' sorts before '_', so shadowColor
     * (2131104428) sits between shadow (2131104427) and shadow_night (2131104429), which puts that
     * pair two apart.
     */
    public static final int shadow = 2131104427;
    public static final int shadowColor = 2131104428;
    public static final int shadow_night = 2131104429;
    public static final int shadow_push = 2131104430;
    public static final int shadow_push_night = 2131104431;
    public static final int shaixuan_divider_color = 2131104432;
    public static final int shaixuan_divider_color_night = 2131104433;
    /**
     * Several fields have no _night partner in this class, this one included. Code that builds a
     * night name from a day name cannot count on finding a matching field.
     */
    public static final int shaixuan_outside_bg = 2131104434;
    public static final int share_input_content_bg = 2131104438;
    public static final int share_input_content_bg_night = 2131104439;
    public static final int share_input_hint_textcolor = 2131104440;
    public static final int share_input_text_color = 2131104441;
    public static final int share_input_text_color_night = 2131104442;
    public static final int share_sina_input_bg = 2131104443;
    public static final int share_sina_input_bg_night = 2131104444;
    /**
     * The normal entries here have _night partners, but the press entries (2131104451 and
     * 2131104454) do not, so pairs within one group can be incomplete.
     */
    public static final int shijia_buy_normal = 2131104449;
    public static final int shijia_buy_normal_night = 2131104450;
    public static final int shijia_buy_press = 2131104451;
    public static final int shijia_sell_normal = 2131104452;
    public static final int shijia_sell_normal_night = 2131104453;
    public static final int shijia_sell_press = 2131104454;
    public static final int shortcuts_name = 2131104456;
    /**
     * shortcuts_name is 2131104456 and this is 2131104457, while shijia_sell_press is 2131104454.
     * The value 2131104455 is skipped even though the names on either side have no gap in meaning.
     */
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
     * The largest gap in this class: stock_price_prewarning_unselected_color_night is 2131104504
     * and this is 2131104540, so 35 values in between have no field.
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
    /**
     * These entries use a dark/light suffix instead of _night. A rule that pairs fields by the
     * _night suffix will not match them.
     */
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
    public static final int teal_200 = 2131104621;
    public static final int teal_700 = 2131104622;
    /**
     * This pair keeps the _night pattern, while the test_ fields that follow have no night partner
     * at all.
     */
    public static final int template_ho_stock_scope_zero = 2131104623;
    public static final int template_ho_stock_scope_zero_night = 2131104624;
    public static final int test_color = 2131104625;
    public static final int test_mtrl_calendar_day = 2131104626;
    public static final int test_mtrl_calendar_day_selected = 2131104627;
    public static final int text_addqs_color = 2131104628;
    public static final int text_addqs_color_night = 2131104629;
    public static final int text_background_gray = 2131104630;
    public static final int text_background_gray_night = 2131104631;
    public static final int text_black = 2131104632;
    /**
     * text_black is 2131104632 and this is 2131104638, so five values between them are unused
     * here.
     */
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
    public static final int tg_add_bg = 2131104655;
    public static final int tg_add_qs_tip_bg_color = 2131104657;
    public static final int tg_add_qs_tip_bg_color_night = 2131104658;
    public static final int tg_add_qs_tip_text_color = 2131104659;
    public static final int tg_add_qs_tip_text_color_night = 2131104660;
    public static final int tg_add_sub_bg = 2131104661;
    public static final int tg_add_sub_bg_night = 2131104662;
    public static final int tg_add_topic_color = 2131104663;
    /**
     * Spellings such as backgroud are part of the identifier. Callers must use the name exactly as
     * declared, and changing it changes what every reference has to say.
     */
    public static final int tg_addtech_label_backgroud = 2131104666;
    public static final int tg_addtech_label_backgroud_night = 2131104667;
    public static final int tg_alpha_layer_color = 2131104668;
    public static final int tg_alpha_layer_color_night = 2131104669;
    public static final int tg_app_theme_color_red = 2131104670;
    public static final int tg_app_theme_color_red_night = 2131104671;
    public static final int tg_apply_item_bg = 2131104672;
    public static final int tg_apply_item_bg_night = 2131104673;
    public static final int tg_apply_separator = 2131104674;
    public static final int tg_apply_separator_night = 2131104675;
    public static final int tg_audio_lock_pagetitle_color = 2131104676;
    public static final int tg_audio_notifycation_title = 2131104677;
    public static final int tg_audio_zixun_rhythm = 2131104678;
    public static final int tg_audio_zixun_rhythm_pressed = 2131104679;
    public static final int tg_bankuai_gg_header = 2131104680;
    public static final int tg_bankuai_gg_header_night = 2131104681;
    public static final int tg_bankuai_gg_pressed = 2131104682;
    public static final int tg_bankuai_normal = 2131104683;
    public static final int tg_bankuai_pressed = 2131104684;
    public static final int tg_banner_line = 2131104685;
    public static final int tg_banner_line_night = 2131104686;
    public static final int tg_base_middle_gray = 2131104687;
    public static final int tg_base_middle_gray_light = 2131104688;
    public static final int tg_bg_gray_light = 2131104689;
    public static final int tg_bg_stock_button = 2131104690;
    public static final int tg_bg_stock_button_click = 2131104691;
    public static final int tg_bg_stock_button_click_night = 2131104692;
    public static final int tg_bg_stock_button_night = 2131104693;
    public static final int tg_black = 2131104694;
    /**
     * Digits and letters after tg_black_ are part of the name only. The value is set by the
     * field's place in the sorted order (2131104695 here), not by those characters.
     */
    public static final int tg_black_030303_transparent_24 = 2131104695;
    public static final int tg_black_1b1b1b = 2131104696;
    public static final int tg_black_212832 = 2131104697;
    public static final int tg_black_222222 = 2131104698;
    public static final int tg_black_222222_alpha_90 = 2131104699;
    public static final int tg_black_262728 = 2131104700;
    public static final int tg_black_293241 = 2131104701;
    public static final int tg_black_313131 = 2131104702;
    public static final int tg_black_323232 = 2131104703;
    public static final int tg_black_333333 = 2131104704;
    public static final int tg_black_3b3b3b = 2131104705;
    public static final int tg_black_575757 = 2131104706;
    /**
     * Mixed case in the name affects the order: '7' sorts before 'D', so tg_black_575757
     * (2131104706) comes before this field (2131104707).
     */
    public static final int tg_black_5D646E = 2131104707;
    public static final int tg_black_alpha_20 = 2131104708;
    public static final int tg_black_color = 2131104709;
    public static final int tg_black_dddddd = 2131104710;
    public static final int tg_black_overlay = 2131104711;
    /**
     * In this series the value goes up by one per field while the number in the name does not.
     * transparent_00 is 2131104712 and transparent_02 is 2131104713, so the suffix cannot be used
     * to compute a value.
     */
    public static final int tg_black_transparent_00 = 2131104712;
    public static final int tg_black_transparent_02 = 2131104713;
    public static final int tg_black_transparent_04 = 2131104714;
    public static final int tg_black_transparent_06 = 2131104715;
    public static final int tg_black_transparent_08 = 2131104716;
    public static final int tg_black_transparent_10 = 2131104717;
    public static final int tg_black_transparent_14 = 2131104718;
    public static final int tg_black_transparent_20 = 2131104719;
    public static final int tg_black_transparent_24 = 2131104720;
    public static final int tg_black_transparent_30 = 2131104721;
    public static final int tg_black_transparent_32 = 2131104722;
    public static final int tg_black_transparent_40 = 2131104723;
    public static final int tg_black_transparent_50 = 2131104724;
    public static final int tg_black_transparent_52 = 2131104725;
    public static final int tg_black_transparent_60 = 2131104726;
    public static final int tg_black_transparent_70 = 2131104727;
    public static final int tg_black_transparent_84 = 2131104728;
    public static final int tg_black_transparent_88 = 2131104729;
    public static final int tg_black_transparent_99 = 2131104730;
    /**
     * A name that is a prefix of the ones below sorts first, so tg_blue (2131104731) comes before
     * tg_blue_0296f2 (2131104732).
     */
    public static final int tg_blue = 2131104731;
    public static final int tg_blue_0296f2 = 2131104732;
    public static final int tg_blue_1282c7 = 2131104733;
    public static final int tg_blue_165dff = 2131104734;
    public static final int tg_blue_165dff_30 = 2131104735;
    /**
     * Highest value in the class. It is 16378911 below Integer.MAX_VALUE (2147483647), so every
     * value here fits in a positive int, with room above it.
     */
    public static final int tg_blue_166a9b = 2131104736;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. A changed value reaches existing callers only after they are
 * rebuilt. The values can also serve as switch case labels. Values rise in declaration order, and
 * the names run in case-sensitive order with uppercase before lowercase, from 2131104737 to
 * 2131105085.
 */
   /**
    * This is the lowest value in the class. All values are positive and well below
    * Integer.MAX_VALUE, so they can be stored, compared and subtracted as int without overflow.
    * The difference between any two of them is at most 348.
    */
   public static final int tg_blue_1b87ed = 2131104737;

   public static final int tg_blue_1da1f2 = 2131104738;

   public static final int tg_blue_1da1f2_transparent_40 = 2131104739;

   public static final int tg_blue_2182c5 = 2131104740;

   public static final int tg_blue_29A6FF = 2131104741;

   public static final int tg_blue_2b2d48 = 2131104742;

   public static final int tg_blue_32a2f6 = 2131104743;

   public static final int tg_blue_335078 = 2131104744;

   public static final int tg_blue_3366FF = 2131104745;

   public static final int tg_blue_3366FF_transparent_10 = 2131104746;

   public static final int tg_blue_3366FF_transparent_12 = 2131104747;

   public static final int tg_blue_3A75F6 = 2131104748;

   public static final int tg_blue_3A75F6_80 = 2131104749;

   /**
    * Names that differ only in letter case are separate constants with separate values.
    * tg_blue_3A75F6 is 2131104748 and tg_blue_3a75f6 is 2131104750. Any lookup by field name has
    * to be case-sensitive, or these pairs collide.
    */
   public static final int tg_blue_3a75f6 = 2131104750;

   public static final int tg_blue_3b6299 = 2131104751;

   public static final int tg_blue_3f5676 = 2131104752;

   public static final int tg_blue_4085e5 = 2131104753;

   public static final int tg_blue_418AFF = 2131104754;

   public static final int tg_blue_418AFF_10 = 2131104755;

   public static final int tg_blue_446085 = 2131104756;

   public static final int tg_blue_4685cb = 2131104757;

   public static final int tg_blue_4691EE = 2131104758;

   public static final int tg_blue_4F7CA2 = 2131104759;

   public static final int tg_blue_801b87ed = 2131104760;

   public static final int tg_blue_83cbf8 = 2131104761;

   public static final int tg_blue_99f1f6f9 = 2131104762;

   public static final int tg_blue_c6e6f9 = 2131104763;

   public static final int tg_blue_ccd6dd = 2131104764;

   /**
    * Many day and night pairs happen to be adjacent, as with tg_blue_color at 2131104765 and
    * tg_blue_color_night at 2131104766. That adjacency is not a rule; tg_curve_cursor and
    * tg_curve_grid break it.
    */
   public static final int tg_blue_color = 2131104765;

   public static final int tg_blue_color_night = 2131104766;

   public static final int tg_blue_d2ecfc = 2131104767;

   public static final int tg_blue_d4d9dc = 2131104768;

   public static final int tg_blue_d4ecfd = 2131104769;

   public static final int tg_blue_e0ecf7 = 2131104770;

   public static final int tg_blue_e6ecf0 = 2131104771;

   public static final int tg_blue_e8f3fd = 2131104772;

   public static final int tg_blue_f1f6f9 = 2131104773;

   public static final int tg_book_text_color = 2131104774;

   public static final int tg_bright_red = 2131104775;

   public static final int tg_bright_red1 = 2131104776;

   public static final int tg_bright_yellow = 2131104777;

   public static final int tg_btn_select = 2131104778;

   public static final int tg_btn_send_textcolor = 2131104779;

   public static final int tg_button_default_color = 2131104780;

   public static final int tg_button_normal = 2131104781;

   public static final int tg_button_selected = 2131104782;

   public static final int tg_buttonbar_normal = 2131104783;

   public static final int tg_buttonbar_selected = 2131104784;

   public static final int tg_buttorbar_selectTextColor = 2131104785;

   public static final int tg_buttorbar_selectTextColor_night = 2131104786;

   public static final int tg_buttorbar_unSelectTextColor = 2131104787;

   public static final int tg_buttorbar_unSelectTextColor_night = 2131104788;

   public static final int tg_cancel_text = 2131104789;

   public static final int tg_candidate_background = 2131104790;

   public static final int tg_candidate_normal = 2131104791;

   public static final int tg_candidate_other = 2131104792;

   public static final int tg_candidate_recommended = 2131104793;

   public static final int tg_cc_function_normal = 2131104794;

   public static final int tg_cc_function_normal_night = 2131104795;

   public static final int tg_cc_function_pressed = 2131104796;

   public static final int tg_cc_function_pressed_night = 2131104797;

   public static final int tg_cfqxx_bg = 2131104798;

   public static final int tg_cfqxx_bg_night = 2131104799;

   public static final int tg_cfqxx_text_color = 2131104800;

   public static final int tg_cfqxx_text_color_night = 2131104801;

   /**
    * The values 2131104802 and 2131104803 are skipped here, and 2131104819 is skipped further
    * down. That leaves 346 constants across a span of 349 numbers. Code must not treat the ids as
    * a dense range, for example by indexing an array with id minus 2131104737.
    */
   public static final int tg_chat_page_background_color = 2131104804;

   public static final int tg_chat_page_edittext_border_color = 2131104805;

   public static final int tg_chat_page_edittext_color = 2131104806;

   public static final int tg_chat_text_master_color = 2131104807;

   public static final int tg_chicang_item_color = 2131104808;

   public static final int tg_chicang_item_color_night = 2131104809;

   public static final int tg_circle_home_title_check_color = 2131104810;

   public static final int tg_circle_list_stick_bg_color = 2131104811;

   public static final int tg_circle_send_btn_disable = 2131104812;

   public static final int tg_circle_send_btn_enable = 2131104813;

   public static final int tg_circle_topic_bg = 2131104814;

   public static final int tg_collection_banner = 2131104815;

   public static final int tg_collection_banner_night = 2131104816;

   public static final int tg_collection_text = 2131104817;

   public static final int tg_collection_text_night = 2131104818;

   /**
    * The value 2131104819 is absent between tg_collection_text_night at 2131104818 and this field
    * at 2131104820.
    */
   public static final int tg_com_sina_weibo_sdk_blue = 2131104820;

   public static final int tg_com_sina_weibo_sdk_loginview_text_color = 2131104821;

   public static final int tg_common_bg = 2131104822;

   public static final int tg_common_ensure_bg = 2131104823;

   public static final int tg_common_ensure_bg_onclick = 2131104824;

   public static final int tg_company_notice_content_date_color = 2131104825;

   public static final int tg_company_notice_content_date_color_night = 2131104826;

   public static final int tg_company_notice_content_jiedu_color = 2131104827;

   public static final int tg_company_notice_content_jiedu_color_night = 2131104828;

   public static final int tg_company_notice_content_loadtip_color = 2131104829;

   public static final int tg_company_notice_content_loadtip_color_night = 2131104830;

   public static final int tg_company_notice_content_title_color = 2131104831;

   public static final int tg_company_notice_content_title_color_night = 2131104832;

   public static final int tg_company_notice_content_unloadtip_color = 2131104833;

   public static final int tg_company_notice_content_unloadtip_color_night = 2131104834;

   public static final int tg_cover_bkColor = 2131104835;

   public static final int tg_curve_bg = 2131104836;

   public static final int tg_curve_bg_night = 2131104837;

   public static final int tg_curve_button_bg = 2131104838;

   public static final int tg_curve_button_bg_night = 2131104839;

   public static final int tg_curve_button_text_color = 2131104840;

   public static final int tg_curve_button_text_color_night = 2131104841;

   /**
    * A _night constant is not always its day constant plus one. tg_curve_cursor is 2131104842 but
    * tg_curve_cursor_night is 2131104844, with tg_curve_cursor_color in between. Refer to the
    * _night field by name instead of computing it from the day value.
    */
   public static final int tg_curve_cursor = 2131104842;

   public static final int tg_curve_cursor_color = 2131104843;

   public static final int tg_curve_cursor_night = 2131104844;

   public static final int tg_curve_down = 2131104845;

   public static final int tg_curve_float_bg = 2131104846;

   public static final int tg_curve_float_bg_night = 2131104847;

   public static final int tg_curve_float_border = 2131104848;

   public static final int tg_curve_float_border_night = 2131104849;

   public static final int tg_curve_floater_backgroundColor = 2131104850;

   public static final int tg_curve_floater_frameColor = 2131104851;

   public static final int tg_curve_grid = 2131104852;

   public static final int tg_curve_grid_divider_color = 2131104853;

   public static final int tg_curve_grid_divider_color_night = 2131104854;

   /**
    * Here the day and night values are three apart: tg_curve_grid is 2131104852 and
    * tg_curve_grid_night is 2131104855.
    */
   public static final int tg_curve_grid_night = 2131104855;

   public static final int tg_curve_reference = 2131104856;

   public static final int tg_curve_rise = 2131104857;

   public static final int tg_curve_scale_default = 2131104858;

   public static final int tg_curve_scale_default_night = 2131104859;

   public static final int tg_curve_scale_time = 2131104860;

   public static final int tg_curve_stockName = 2131104861;

   public static final int tg_curve_textColor = 2131104862;

   public static final int tg_dark_gray = 2131104863;

   public static final int tg_dark_gray_777 = 2131104864;

   public static final int tg_dark_grey = 2131104865;

   public static final int tg_dark_moderate_blue = 2131104866;

   public static final int tg_dark_moderate_blue1 = 2131104867;

   public static final int tg_dark_moderate_blue2 = 2131104868;

   public static final int tg_dark_moderate_blue3 = 2131104869;

   public static final int tg_dark_moderate_red = 2131104870;

   public static final int tg_dayfont = 2131104871;

   public static final int tg_dayfont_night = 2131104872;

   public static final int tg_dayhintfont = 2131104873;

   public static final int tg_dayhintfont_night = 2131104874;

   public static final int tg_detail_price_dialog = 2131104875;

   public static final int tg_devy_gray = 2131104876;

   public static final int tg_dialog_normal_bg = 2131104877;

   public static final int tg_dialog_normal_bg_night = 2131104878;

   public static final int tg_dialog_normal_divider_color = 2131104879;

   public static final int tg_dialog_normal_divider_color_night = 2131104880;

   public static final int tg_dialog_normal_text_color = 2131104881;

   public static final int tg_dialog_normal_text_color_night = 2131104882;

   public static final int tg_dialog_normal_text_red = 2131104883;

   public static final int tg_dialog_normal_text_red_night = 2131104884;

   public static final int tg_dialog_press_bg = 2131104885;

   public static final int tg_divider_color = 2131104886;

   public static final int tg_dragndrop_background = 2131104887;

   public static final int tg_drawable_tint_color = 2131104888;

   public static final int tg_feedback_bg = 2131104889;

   public static final int tg_feedback_bg_night = 2131104890;

   public static final int tg_feedback_item_color = 2131104891;

   public static final int tg_feedback_item_color_night = 2131104892;

   public static final int tg_feedback_reply_content_color = 2131104893;

   public static final int tg_feedback_reply_content_color_night = 2131104894;

   public static final int tg_feedback_reply_time_color = 2131104895;

   public static final int tg_feedback_reply_time_color_night = 2131104896;

   public static final int tg_feedback_sendpage_cotent_bg = 2131104897;

   public static final int tg_feedback_sendpage_cotent_bg_night = 2131104898;

   public static final int tg_feedback_sendpage_hint_text = 2131104899;

   public static final int tg_feedback_sendpage_hint_text_night = 2131104900;

   public static final int tg_feedback_sendpage_text_title = 2131104901;

   public static final int tg_feedback_sendpage_text_title_night = 2131104902;

   public static final int tg_feedback_sendpage_title = 2131104903;

   public static final int tg_feedback_sendpage_title_night = 2131104904;

   public static final int tg_feedback_text_color_blue = 2131104905;

   public static final int tg_feedback_text_color_blue_night = 2131104906;

   public static final int tg_feishi_overlay_night_shape = 2131104907;

   public static final int tg_fenshi_bk_more_layout = 2131104908;

   public static final int tg_fenshi_bk_more_layout_night = 2131104909;

   public static final int tg_fenshi_bk_more_textcolor = 2131104910;

   public static final int tg_fenshi_bk_more_textcolor_night = 2131104911;

   public static final int tg_fenshi_headline_bg = 2131104912;

   public static final int tg_fenshi_headline_bg_night = 2131104913;

   public static final int tg_fenshi_overlay_bg = 2131104914;

   public static final int tg_fenshi_overlay_bg_night = 2131104915;

   public static final int tg_fenshi_overlay_normal_bg = 2131104916;

   public static final int tg_fenshi_overlay_normal_bg_night = 2131104917;

   public static final int tg_fenshi_overlay_normal_shape = 2131104918;

   public static final int tg_fenshi_overlay_press_bg = 2131104919;

   public static final int tg_fenshi_overlay_press_bg_night = 2131104920;

   public static final int tg_fenshi_tab_border_color = 2131104921;

   public static final int tg_fenshi_tab_border_color_night = 2131104922;

   public static final int tg_fenshi_tab_color = 2131104923;

   public static final int tg_fenshi_tab_color_night = 2131104924;

   public static final int tg_fenshi_tab_color_select = 2131104925;

   public static final int tg_fenshi_tab_color_select_night = 2131104926;

   public static final int tg_fenshi_tab_text_color = 2131104927;

   public static final int tg_fenshi_tab_text_color_select = 2131104928;

   public static final int tg_fensi_text_color = 2131104929;

   public static final int tg_first_black = 2131104930;

   public static final int tg_first_divider = 2131104931;

   public static final int tg_first_item_normal = 2131104932;

   public static final int tg_first_page_page_index_selected_color = 2131104933;

   public static final int tg_first_tab_normal = 2131104934;

   public static final int tg_first_tab_press = 2131104935;

   public static final int tg_flash_order_cancel_text_color = 2131104936;

   public static final int tg_flash_order_cancel_text_color_night = 2131104937;

   public static final int tg_flash_order_chicang_solid_color = 2131104938;

   public static final int tg_flash_order_chicang_solid_color_night = 2131104939;

   public static final int tg_flash_order_chicang_solid_color_press = 2131104940;

   public static final int tg_flash_order_chicang_solid_color_press_night = 2131104941;

   public static final int tg_flash_order_chicang_stroke_color = 2131104942;

   public static final int tg_flash_order_chicang_stroke_color_night = 2131104943;

   public static final int tg_flash_order_first_jiaoyi_color = 2131104944;

   public static final int tg_flash_order_first_jiaoyi_color_night = 2131104945;

   public static final int tg_flash_order_first_jiaoyi_color_press = 2131104946;

   public static final int tg_flash_order_first_jiaoyi_color_press_night = 2131104947;

   public static final int tg_flash_order_guide_bg = 2131104948;

   public static final int tg_flash_order_popup_view_color = 2131104949;

   public static final int tg_flash_order_popup_view_color_night = 2131104950;

   public static final int tg_flash_order_trade_btn_bg_color = 2131104951;

   public static final int tg_flash_order_zhangting_solid_color = 2131104952;

   public static final int tg_flash_order_zhangting_solid_color_night = 2131104953;

   public static final int tg_flash_order_zhangting_solid_color_press = 2131104954;

   public static final int tg_flash_order_zhangting_solid_color_press_night = 2131104955;

   public static final int tg_fundflow_green_color = 2131104956;

   public static final int tg_fundflow_green_color_night = 2131104957;

   public static final int tg_fundflow_red_color = 2131104958;

   public static final int tg_fundflow_red_color_night = 2131104959;

   public static final int tg_general_green = 2131104960;

   public static final int tg_general_red = 2131104961;

   public static final int tg_gg_bjt_bg = 2131104962;

   public static final int tg_gg_bjt_split = 2131104963;

   public static final int tg_ggqq_data_divider_color = 2131104964;

   public static final int tg_ggqq_data_divider_color_night = 2131104965;

   public static final int tg_ggqq_data_poup_content_bg_color = 2131104966;

   public static final int tg_ggqq_data_poup_content_bg_color_night = 2131104967;

   public static final int tg_ggqq_data_poup_content_textselect_color = 2131104968;

   public static final int tg_ggqq_data_poup_content_textselect_color_night = 2131104969;

   public static final int tg_ggqq_data_poup_content_titletext_color = 2131104970;

   public static final int tg_ggqq_data_poup_content_titletext_color_night = 2131104971;

   public static final int tg_ggqq_header_fenlei_bg_color = 2131104972;

   public static final int tg_ggqq_header_fenlei_bg_color_night = 2131104973;

   public static final int tg_ggqq_header_font_color = 2131104974;

   public static final int tg_ggqq_header_font_color_night = 2131104975;

   public static final int tg_ggqq_header_stock_font_color = 2131104976;

   public static final int tg_ggqq_header_stock_font_color_night = 2131104977;

   public static final int tg_ggqq_jiaoyi_bg_color = 2131104978;

   public static final int tg_ggqq_jiaoyi_bg_color_night = 2131104979;

   public static final int tg_ggqq_jiaoyi_global_bg_color = 2131104980;

   public static final int tg_ggqq_jiaoyi_global_bg_color_night = 2131104981;

   public static final int tg_ggqq_jiaoyi_top_txt_text_color = 2131104982;

   public static final int tg_ggqq_jiaoyi_top_txt_text_color_night = 2131104983;

   public static final int tg_ggqq_jiaoyi_top_txt_value_color = 2131104984;

   public static final int tg_ggqq_jiaoyi_top_txt_value_color_night = 2131104985;

   public static final int tg_ggqq_list_fixcell_bg_color = 2131104986;

   public static final int tg_ggqq_list_fixcell_bg_color_night = 2131104987;

   public static final int tg_ggqq_rengou_color = 2131104988;

   public static final int tg_ggqq_rengu_color = 2131104989;

   public static final int tg_ggqq_stock_bg_color = 2131104990;

   public static final int tg_ggqq_stock_bg_color_night = 2131104991;

   public static final int tg_ggqq_stock_divider_color = 2131104992;

   public static final int tg_ggqq_stock_divider_color_night = 2131104993;

   public static final int tg_ggqq_weituo_date_bg_color = 2131104994;

   public static final int tg_ggqq_weituo_date_bg_color_night = 2131104995;

   public static final int tg_ggqq_yindao_bg_color = 2131104996;

   public static final int tg_global_bg = 2131104997;

   public static final int tg_global_bg_night = 2131104998;

   public static final int tg_grade500_midlineleft = 2131104999;

   public static final int tg_grade500_midlineleft_night = 2131105000;

   public static final int tg_grade500_midlineright = 2131105001;

   public static final int tg_grade500_midlineright_night = 2131105002;

   public static final int tg_gray = 2131105003;

   public static final int tg_gray_1A212832 = 2131105004;

   public static final int tg_gray_444444 = 2131105005;

   public static final int tg_gray_494e5b = 2131105006;

   public static final int tg_gray_555555 = 2131105007;

   public static final int tg_gray_595959 = 2131105008;

   public static final int tg_gray_5C6163 = 2131105009;

   public static final int tg_gray_5d646e = 2131105010;

   public static final int tg_gray_666666 = 2131105011;

   public static final int tg_gray_777777 = 2131105012;

   public static final int tg_gray_797979 = 2131105013;

   public static final int tg_gray_7c7c7c = 2131105014;

   public static final int tg_gray_808080 = 2131105015;

   public static final int tg_gray_888995 = 2131105016;

   public static final int tg_gray_898989 = 2131105017;

   public static final int tg_gray_8e8e8e = 2131105018;

   public static final int tg_gray_94989B = 2131105019;

   public static final int tg_gray_999999 = 2131105020;

   /**
    * The same case rule applies among the grays. tg_gray_ADB4BE is 2131105021 while tg_gray_adb4be
    * is 2131105028. Likewise tg_gray_F6F7F8 is 2131105026 while tg_gray_f6f7f8 is 2131105050.
    */
   public static final int tg_gray_ADB4BE = 2131105021;

   public static final int tg_gray_B3B3B3 = 2131105022;

   public static final int tg_gray_C5CDD7 = 2131105023;

   public static final int tg_gray_CC5d646e = 2131105024;

   public static final int tg_gray_E6ECF0 = 2131105025;

   public static final int tg_gray_F6F7F8 = 2131105026;

   public static final int tg_gray_a9a9a9 = 2131105027;

   public static final int tg_gray_adb4be = 2131105028;

   public static final int tg_gray_b0b0b0 = 2131105029;

   public static final int tg_gray_b5b6bd = 2131105030;

   public static final int tg_gray_bbbbbb = 2131105031;

   public static final int tg_gray_bec3cb = 2131105032;

   public static final int tg_gray_bec9d8 = 2131105033;

   public static final int tg_gray_c2cede = 2131105034;

   public static final int tg_gray_c9c9c9 = 2131105035;

   public static final int tg_gray_cccccc = 2131105036;

   public static final int tg_gray_ccd5da = 2131105037;

   public static final int tg_gray_color = 2131105038;

   public static final int tg_gray_d2d2d3 = 2131105039;

   public static final int tg_gray_e3e3e6 = 2131105040;

   public static final int tg_gray_e4e4e4 = 2131105041;

   public static final int tg_gray_e5e5e5 = 2131105042;

   public static final int tg_gray_e6edf0 = 2131105043;

   public static final int tg_gray_e9eef2 = 2131105044;

   public static final int tg_gray_eaeaea = 2131105045;

   public static final int tg_gray_f1f6f9 = 2131105046;

   public static final int tg_gray_f2f2f2 = 2131105047;

   public static final int tg_gray_f4f7fa = 2131105048;

   public static final int tg_gray_f6f6f6 = 2131105049;

   public static final int tg_gray_f6f7f8 = 2131105050;

   public static final int tg_gray_f7f9fa = 2131105051;

   public static final int tg_gray_f9f9f9 = 2131105052;

   public static final int tg_green = 2131105053;

   public static final int tg_green_009900 = 2131105054;

   public static final int tg_green_00c180 = 2131105055;

   public static final int tg_green_00c18e = 2131105056;

   public static final int tg_green_00cd97 = 2131105057;

   public static final int tg_green_07c160 = 2131105058;

   public static final int tg_green_0DC18D = 2131105059;

   public static final int tg_green_0fd9e3 = 2131105060;

   public static final int tg_green_30a431 = 2131105061;

   public static final int tg_green_30b785 = 2131105062;

   public static final int tg_green_53b46d = 2131105063;

   public static final int tg_green_E5F8F2 = 2131105064;

   public static final int tg_green_item = 2131105065;

   public static final int tg_grid_backgroud = 2131105066;

   public static final int tg_grid_backgroud_night = 2131105067;

   public static final int tg_gride_backgroud = 2131105068;

   public static final int tg_gride_backgroud_click = 2131105069;

   public static final int tg_grideclick = 2131105070;

   public static final int tg_gzngh_index_head_buttontext = 2131105071;

   public static final int tg_gzngh_index_head_buttontext_night = 2131105072;

   public static final int tg_gzngh_index_head_textleft = 2131105073;

   public static final int tg_gzngh_index_head_textleft_night = 2131105074;

   public static final int tg_gzngh_index_head_textright = 2131105075;

   public static final int tg_gzngh_index_head_textright_night = 2131105076;

   public static final int tg_gznhg_buttonbar_bg = 2131105077;

   public static final int tg_gznhg_buttonbar_bg_night = 2131105078;

   public static final int tg_gznhg_index_bottom_buttontext = 2131105079;

   public static final int tg_gznhg_index_bottom_buttontext_night = 2131105080;

   public static final int tg_gznhg_index_bottom_shape_strock = 2131105081;

   public static final int tg_gznhg_index_bottom_shape_strock_night = 2131105082;

   public static final int tg_gznhg_index_bottombg = 2131105083;

   public static final int tg_gznhg_index_bottombg_night = 2131105084;

   public static final int tg_gznhg_index_headbg = 2131105085;

// Colour resource identifiers.
    /**
     * Every field here is a static final int with a constant initialiser, so javac copies the
     * number itself into each class that reads it. If you change a value in this file alone,
     * callers compiled earlier keep the old number, so rebuild everything that refers to these
     * fields together. Fields are sorted by name in plain character order, with uppercase before
     * lowercase, which is why tg_orange_FF9500 comes before tg_orange_ccfc512a. Values rise by one
     * along that order except at two jumps. Worked check: the first value is 2131105086 and the
     * last is 2131105443, a span of 358 values. Removing the 4 and 6 skipped values leaves 348,
     * exactly one per field. Each value appears only once. If two fields shared a value they would
     * name the same colour, so a new field needs a number not used anywhere in this class. All
     * values are about 16.4 million below Integer.MAX_VALUE, so none is negative or near overflow.
     */
    public static final int tg_gznhg_index_headbg_night = 2131105086;
    public static final int tg_gznhg_index_text = 2131105087;
    public static final int tg_hangqing_ah_hint_bg = 2131105088;
    public static final int tg_hangqing_ah_hint_textcolor = 2131105089;
    public static final int tg_hangqing_table_stockcode_color = 2131105090;
    public static final int tg_hangqing_table_stockcode_color_night = 2131105091;
    public static final int tg_hangqing_xuangu_peroid_select_textcolor = 2131105092;
    public static final int tg_hangqing_xuangu_peroid_select_textcolor_night = 2131105093;
    public static final int tg_hangqing_xuangu_peroid_textcolor = 2131105094;
    public static final int tg_hangqing_xuangu_peroid_textcolor_night = 2131105095;
    public static final int tg_hangqing_xuangu_rukou_textcolor = 2131105096;
    public static final int tg_hangqing_xuangu_rukou_textcolor_night = 2131105097;
    public static final int tg_head_border_color = 2131105098;
    public static final int tg_head_label_backgroud = 2131105099;
    public static final int tg_head_label_backgroud_night = 2131105100;
    public static final int tg_henpingtable = 2131105101;
    public static final int tg_hkus_trade_orange = 2131105102;
    public static final int tg_hkus_trade_orange_night = 2131105103;
    public static final int tg_holo_blue_dark = 2131105104;
    public static final int tg_homepage_tab_normal = 2131105105;
    public static final int tg_homepage_tab_selected = 2131105106;
    public static final int tg_homepage_zixuan_stock_down = 2131105107;
    public static final int tg_homepage_zixuan_stock_up = 2131105108;
    public static final int tg_hq_global_bg = 2131105109;
    public static final int tg_hq_global_bg_night = 2131105110;
    public static final int tg_hq_list_divider = 2131105111;
    public static final int tg_index_bg = 2131105112;
    public static final int tg_kaiping_bg_color = 2131105113;
    public static final int tg_key_color_bg = 2131105114;
    public static final int tg_key_color_bg_night = 2131105115;
    public static final int tg_key_deviderline_color = 2131105116;
    public static final int tg_key_deviderline_color_night = 2131105117;
    public static final int tg_key_label_textcolor = 2131105118;
    public static final int tg_key_label_textcolor_night = 2131105119;
    public static final int tg_keyboard_bg = 2131105120;
    public static final int tg_keyboard_bg_pressed = 2131105121;
    public static final int tg_keyboard_right_key_bg = 2131105122;
    public static final int tg_kline_feedback_bg = 2131105123;
    public static final int tg_kline_feedback_bg_night = 2131105124;
    public static final int tg_kline_feedback_tip_linkcolor = 2131105125;
    public static final int tg_kline_feedback_tip_linkcolor_night = 2131105126;
    public static final int tg_kline_feedback_tip_textcolor = 2131105127;
    public static final int tg_kline_feedback_tip_textcolor_night = 2131105128;
    public static final int tg_kline_label_backgroud = 2131105129;
    public static final int tg_kline_label_backgroud_night = 2131105130;
    public static final int tg_kline_time_bg = 2131105131;
    public static final int tg_kline_time_bg_night = 2131105132;
    public static final int tg_kline_toolbar_backgroud = 2131105133;
    public static final int tg_kline_toolbar_bottom = 2131105134;
    public static final int tg_kline_toolbar_detail_font = 2131105135;
    public static final int tg_kline_toolbar_detail_partline = 2131105136;
    public static final int tg_kline_toolbar_font = 2131105137;
    public static final int tg_kline_toolbar_item_backgroud = 2131105138;
    public static final int tg_kline_toolbar_item_backgroud_click = 2131105139;
    public static final int tg_kline_toolbar_setting_cfqclick = 2131105140;
    public static final int tg_kline_toolbar_setting_cfqunclick = 2131105141;
    public static final int tg_kline_toolbar_setting_color = 2131105142;
    public static final int tg_label_divide_color = 2131105143;
    public static final int tg_label_divide_color_night = 2131105144;
    public static final int tg_label_more_color = 2131105145;
    public static final int tg_label_szjs_color = 2131105146;
    public static final int tg_label_szjs_color_night = 2131105147;
    public static final int tg_label_zstipcolor = 2131105148;
    public static final int tg_label_zstipcolor_night = 2131105149;
    public static final int tg_launch_color = 2131105150;
    public static final int tg_level2_ad_bg = 2131105151;
    public static final int tg_level2_ad_bg_night = 2131105152;
    public static final int tg_lgt_bottom_bg_color = 2131105153;
    public static final int tg_lgt_bottom_bg_color_night = 2131105154;
    public static final int tg_lgt_bottom_refresh_text_color = 2131105155;
    public static final int tg_lgt_bottom_refresh_text_color_night = 2131105156;
    public static final int tg_lgt_bottom_send_text_color = 2131105157;
    public static final int tg_lgt_bottom_send_text_color_night = 2131105158;
    public static final int tg_lgt_comment_color = 2131105159;
    public static final int tg_lgt_comment_color_night = 2131105160;
    /**
     * No _night field exists for this name, unlike tg_lgt_comment_color and most of its tg_lgt_
     * neighbours. Anything that expects every field to have a night twin does not hold here.
     */
    public static final int tg_lgt_comment_send_layout_bg_color = 2131105161;
    public static final int tg_lgt_content_color = 2131105162;
    public static final int tg_lgt_content_color_night = 2131105163;
    public static final int tg_lgt_from_color = 2131105164;
    public static final int tg_lgt_from_color_night = 2131105165;
    public static final int tg_lgt_list_divider = 2131105166;
    public static final int tg_lgt_list_divider_night = 2131105167;
    public static final int tg_lgt_name_color = 2131105168;
    public static final int tg_lgt_name_color_night = 2131105169;
    public static final int tg_lgt_post_close_color = 2131105170;
    public static final int tg_lgt_post_close_color_night = 2131105171;
    public static final int tg_lgt_post_poup_bg_color = 2131105172;
    public static final int tg_lgt_post_poup_bg_color_night = 2131105173;
    public static final int tg_lgt_post_poup_divider_color = 2131105174;
    public static final int tg_lgt_post_poup_divider_color_night = 2131105175;
    public static final int tg_lgt_post_poup_edit_bg_color = 2131105176;
    public static final int tg_lgt_post_poup_edit_bg_color_night = 2131105177;
    public static final int tg_lgt_post_poup_header_color = 2131105178;
    public static final int tg_lgt_post_poup_header_color_night = 2131105179;
    public static final int tg_lgt_post_poup_title_text_color = 2131105180;
    public static final int tg_lgt_post_poup_title_text_color_night = 2131105181;
    public static final int tg_lgt_post_refresh_color = 2131105182;
    public static final int tg_lgt_post_send_content_color = 2131105183;
    public static final int tg_lgt_post_send_content_color_night = 2131105184;
    public static final int tg_lgt_post_send_default_color = 2131105185;
    public static final int tg_lgt_post_send_default_color_night = 2131105186;
    public static final int tg_lgt_post_send_layout_bg_color = 2131105187;
    public static final int tg_lgt_post_type_divider0 = 2131105188;
    public static final int tg_lgt_post_type_divider1 = 2131105189;
    public static final int tg_lgt_refresh_info_bg_color = 2131105190;
    public static final int tg_lgt_send_notext_color = 2131105191;
    public static final int tg_lgt_send_notext_color_night = 2131105192;
    public static final int tg_lgt_send_text_color = 2131105193;
    public static final int tg_lgt_send_text_color_night = 2131105194;
    public static final int tg_light_gray = 2131105195;
    public static final int tg_light_gray_color = 2131105196;
    public static final int tg_light_gray_color1 = 2131105197;
    public static final int tg_light_grayish_blue = 2131105198;
    public static final int tg_light_grayish_blue1 = 2131105199;
    public static final int tg_light_grayish_blue2 = 2131105200;
    public static final int tg_light_grayish_blue3 = 2131105201;
    public static final int tg_light_grayish_blue4 = 2131105202;
    public static final int tg_light_grayish_red = 2131105203;
    public static final int tg_light_grayish_red1 = 2131105204;
    public static final int tg_lime_color = 2131105205;
    public static final int tg_lime_green = 2131105206;
    public static final int tg_lingzhanggu_select_textcolor = 2131105207;
    public static final int tg_lingzhanggu_select_textcolor_night = 2131105208;
    public static final int tg_lingzhanggu_unselect_textcolor = 2131105209;
    public static final int tg_lingzhanggu_unselect_textcolor_night = 2131105210;
    public static final int tg_list_divide_color = 2131105211;
    public static final int tg_list_divide_color_night = 2131105212;
    public static final int tg_list_item_bg = 2131105213;
    public static final int tg_list_item_bg_night = 2131105214;
    public static final int tg_list_view_pressed_color = 2131105215;
    public static final int tg_list_viewhead_backgroudcolor = 2131105216;
    public static final int tg_list_viewhead_textcolor = 2131105217;
    public static final int tg_listview_code = 2131105218;
    public static final int tg_listview_head_color = 2131105219;
    public static final int tg_listview_name = 2131105220;
    public static final int tg_login_background_color = 2131105221;
    public static final int tg_login_background_color_night = 2131105222;
    public static final int tg_login_forget_text_color = 2131105223;
    public static final int tg_login_forget_text_color_night = 2131105224;
    public static final int tg_login_input_background_color = 2131105225;
    public static final int tg_login_input_background_color_night = 2131105226;
    public static final int tg_login_input_split_color = 2131105227;
    public static final int tg_login_input_split_color_night = 2131105228;
    public static final int tg_login_login_button_background_color = 2131105229;
    public static final int tg_login_login_button_background_color_night = 2131105230;
    public static final int tg_login_login_button_background_color_press = 2131105231;
    public static final int tg_login_login_button_background_color_press_night = 2131105232;
    public static final int tg_login_other_method_login_text_color = 2131105233;
    public static final int tg_login_other_method_login_text_color_night = 2131105234;
    public static final int tg_login_split_color = 2131105235;
    public static final int tg_login_split_color_night = 2131105236;
    public static final int tg_login_text_blue_color = 2131105237;
    public static final int tg_login_text_blue_color_night = 2131105238;
    public static final int tg_login_text_deep_color = 2131105239;
    public static final int tg_login_text_deep_color_night = 2131105240;
    public static final int tg_login_text_light_color = 2131105241;
    public static final int tg_login_text_light_color_night = 2131105242;
    public static final int tg_login_title_background_color = 2131105243;
    public static final int tg_login_title_background_color_night = 2131105244;
    public static final int tg_mmdl_buy_bg_color = 2131105245;
    public static final int tg_mmdl_buy_bg_color_night = 2131105246;
    public static final int tg_mmdl_buy_gra_color = 2131105247;
    public static final int tg_mmdl_buy_gra_color_night = 2131105248;
    public static final int tg_mmdl_buy_queue_color = 2131105249;
    public static final int tg_mmdl_buy_queue_color_night = 2131105250;
    public static final int tg_mmdl_sell_bg_color = 2131105251;
    public static final int tg_mmdl_sell_bg_color_night = 2131105252;
    public static final int tg_mmdl_sell_gra_color = 2131105253;
    public static final int tg_mmdl_sell_gra_color_night = 2131105254;
    public static final int tg_mmdl_sell_queue_color = 2131105255;
    public static final int tg_mmdl_sell_queue_color_night = 2131105256;
    public static final int tg_moderate_cyan_lime_green = 2131105257;
    public static final int tg_moni_login_forget_pwd_color = 2131105258;
    public static final int tg_moni_login_tip_color = 2131105259;
    public static final int tg_more_divide_color = 2131105260;
    public static final int tg_more_divide_color_night = 2131105261;
    public static final int tg_more_secondline_font = 2131105262;
    public static final int tg_mostly_black = 2131105263;
    public static final int tg_msg_loaded_bg_color = 2131105264;
    public static final int tg_mycaptial_bottom_bg = 2131105265;
    /**
     * The _night field follows its day twin directly here, 2131105265 then 2131105266. That is
     * true for most pairs in this class, but not all of them, so treat the adjacency as a result
     * of the sorting, not a rule.
     */
    public static final int tg_mycaptial_bottom_bg_night = 2131105266;
    public static final int tg_mycaptial_list_delete_bg = 2131105267;
    public static final int tg_mycaptial_list_delete_bg_night = 2131105268;
    public static final int tg_mytrade_capital_bg = 2131105269;
    public static final int tg_mytrade_capital_bg_night = 2131105270;
    public static final int tg_mytrade_pk_text_color = 2131105271;
    public static final int tg_mytrade_tip_color = 2131105272;
    public static final int tg_mytrade_yk_bg = 2131105273;
    public static final int tg_mytrade_yk_bg_night = 2131105274;
    public static final int tg_mytrade_yk_new_bg = 2131105275;
    public static final int tg_mytrade_yk_new_bg_night = 2131105276;
    public static final int tg_mytrade_yk_text_color = 2131105277;
    public static final int tg_mytrade_yk_text_color_night = 2131105278;
    public static final int tg_new_black = 2131105279;
    public static final int tg_new_black_night = 2131105280;
    public static final int tg_new_blue = 2131105281;
    public static final int tg_new_blue_night = 2131105282;
    public static final int tg_new_green = 2131105283;
    public static final int tg_new_green_night = 2131105284;
    public static final int tg_new_green_stock = 2131105285;
    public static final int tg_new_msg_bg_color = 2131105286;
    public static final int tg_new_red = 2131105287;
    public static final int tg_new_red_night = 2131105288;
    public static final int tg_new_red_stock = 2131105289;
    public static final int tg_new_while = 2131105290;
    public static final int tg_new_while_night = 2131105291;
    public static final int tg_new_yellow = 2131105292;
    public static final int tg_new_yellow_night = 2131105293;
    public static final int tg_orange_3c2926 = 2131105294;
    public static final int tg_orange_FF661A = 2131105295;
    /**
     * tg_orange_FF661A_tran10 is its own field, 2131105296, and is not derived from
     * tg_orange_FF661A on the line above. Changing one value leaves the other as it was.
     */
    public static final int tg_orange_FF661A_tran10 = 2131105296;
    public static final int tg_orange_FF8653 = 2131105297;
    public static final int tg_orange_FF9500 = 2131105298;
    public static final int tg_orange_ccfc512a = 2131105299;
    public static final int tg_orange_efece7 = 2131105300;
    public static final int tg_orange_fa5128 = 2131105301;
    public static final int tg_orange_fa7000 = 2131105302;
    public static final int tg_orange_fc512a = 2131105303;
    public static final int tg_orange_fe9510 = 2131105304;
    public static final int tg_orange_ff5900 = 2131105305;
    public static final int tg_orange_ff9411 = 2131105306;
    public static final int tg_orange_ffb901 = 2131105307;
    public static final int tg_orange_ffd7a9 = 2131105308;
    public static final int tg_orange_ffe9cf = 2131105309;
    public static final int tg_orange_ffeacf = 2131105310;
    public static final int tg_orange_ffeeea = 2131105311;
    public static final int tg_orange_fff4e5 = 2131105312;
    public static final int tg_pale_orange = 2131105313;
    public static final int tg_pankou_hangqing_divider_color = 2131105314;
    public static final int tg_pankou_hangqing_divider_color_night = 2131105315;
    public static final int tg_pankou_title_image_bg_color = 2131105316;
    public static final int tg_pink_ffc1c1 = 2131105317;
    public static final int tg_pink_ffeeee = 2131105318;
    public static final int tg_pink_tone = 2131105319;
    public static final int tg_popup_view_bg_color = 2131105320;
    public static final int tg_popup_view_line_color = 2131105321;
    public static final int tg_popwin_color = 2131105322;
    public static final int tg_pre_warning = 2131105323;
    public static final int tg_pre_warning_text_color = 2131105324;
    public static final int tg_progress_bar_line_gray = 2131105325;
    public static final int tg_progress_bar_line_red = 2131105326;
    public static final int tg_progress_bar_text_gray = 2131105327;
    public static final int tg_progress_bar_text_red = 2131105328;
    public static final int tg_pulltorefresh_bg_color = 2131105329;
    public static final int tg_qq_bg = 2131105330;
    /**
     * The sequence jumps here from 2131105330 to 2131105335, so no field in this class holds
     * 2131105331 to 2131105334. Across this point, a neighbour's value plus one does not give the
     * next field's value.
     */
    public static final int tg_red = 2131105335;
    public static final int tg_red_D54343 = 2131105336;
    public static final int tg_red_FEEDE9 = 2131105337;
    public static final int tg_red_FF2436 = 2131105338;
    /**
     * The two _transparent_ fields are separate values, 2131105339 and 2131105340, placed after
     * tg_red_FF2436 by the name ordering. Changing tg_red_FF2436 does not change them.
     */
    public static final int tg_red_FF2436_transparent_10 = 2131105339;
    public static final int tg_red_FF2436_transparent_50 = 2131105340;
    public static final int tg_red_FF3C00 = 2131105341;
    public static final int tg_red_FFECE8 = 2131105342;
    public static final int tg_red_FFFBFA = 2131105343;
    public static final int tg_red_b73c31 = 2131105344;
    public static final int tg_red_c73238 = 2131105345;
    public static final int tg_red_e93030 = 2131105346;
    public static final int tg_red_f64d54 = 2131105347;
    /**
     * tg_red_fc512a and tg_orange_fc512a share the end of their names but are distinct fields,
     * 2131105348 and 2131105303. Neither stands in for the other.
     */
    public static final int tg_red_fc512a = 2131105348;
    public static final int tg_red_fc5b36 = 2131105349;
    public static final int tg_red_fd512b = 2131105350;
    public static final int tg_red_fedcd3 = 2131105351;
    /**
     * tg_red_fedcd4 and tg_red_fedcd3 on the line above are separate fields one value apart,
     * 2131105352 and 2131105351.
     */
    public static final int tg_red_fedcd4 = 2131105352;
    public static final int tg_red_selected = 2131105353;
    public static final int tg_rzrq_chicangtype_text_color = 2131105354;
    public static final int tg_rzrq_stock_number_color = 2131105355;
    public static final int tg_search_area_bk = 2131105356;
    public static final int tg_search_bg_high_light_color = 2131105357;
    public static final int tg_search_bg_high_light_color_night = 2131105358;
    public static final int tg_search_nomal_color = 2131105359;
    /**
     * A second jump, from 2131105359 to 2131105366; no field in this class holds 2131105360 to
     * 2131105365. Values after this point are shifted by the 4 and 6 skipped numbers, so they
     * cannot be worked out from position alone.
     */
    public static final int tg_setting_about_textColor = 2131105366;
    public static final int tg_setting_add_tech_background = 2131105367;
    public static final int tg_setting_add_tech_background_line = 2131105368;
    public static final int tg_setting_add_tech_background_line_night = 2131105369;
    /**
     * This night field is not its day twin plus one. tg_setting_add_tech_background is 2131105367
     * and this is 2131105370, because the two _line fields sort between them. Match day and night
     * fields by name, never by adding a fixed offset to a value.
     */
    public static final int tg_setting_add_tech_background_night = 2131105370;
    public static final int tg_setting_add_tech_press_background = 2131105371;
    public static final int tg_setting_add_tech_press_background_night = 2131105372;
    public static final int tg_setting_backgroud = 2131105373;
    public static final int tg_setting_backgroud_night = 2131105374;
    /**
     * This name differs from tg_setting_backgroud above only in spelling and has its own value,
     * 2131105375 against 2131105373. The two are separate colours and are not interchangeable, and
     * only the backgroud spelling has a _night field here.
     */
    public static final int tg_setting_background = 2131105375;
    public static final int tg_setting_listview_backgroud = 2131105376;
    public static final int tg_setting_listview_backgroud_night = 2131105377;
    public static final int tg_shadow_color_0c292c33 = 2131105378;
    public static final int tg_shadow_color_1a292c33 = 2131105379;
    public static final int tg_shaixuan_divider_color = 2131105380;
    public static final int tg_shaixuan_divider_color_night = 2131105381;
    public static final int tg_shaixuan_outside_bg = 2131105382;
    public static final int tg_share_input_content_bg = 2131105383;
    public static final int tg_share_input_content_bg_night = 2131105384;
    public static final int tg_share_input_hint_textcolor = 2131105385;
    public static final int tg_share_input_text_color = 2131105386;
    public static final int tg_share_input_text_color_night = 2131105387;
    public static final int tg_share_sina_input_bg = 2131105388;
    public static final int tg_share_sina_input_bg_night = 2131105389;
    public static final int tg_soft_red = 2131105390;
    public static final int tg_soft_yellow = 2131105391;
    public static final int tg_spilt_line = 2131105392;
    public static final int tg_ssjp_normal = 2131105393;
    public static final int tg_ssjp_press = 2131105394;
    public static final int tg_ssjp_shuxian = 2131105395;
    public static final int tg_ssjp_world = 2131105396;
    public static final int tg_state_selected_true_color = 2131105397;
    public static final int tg_status_bar_color = 2131105398;
    /**
     * tg_statusbar_color and tg_status_bar_color on the line above are separate fields, 2131105399
     * and 2131105398. Choosing one spelling for the other picks a different colour.
     */
    public static final int tg_statusbar_color = 2131105399;
    public static final int tg_stock_button_text_color = 2131105400;
    public static final int tg_stock_guzhi_riseprice = 2131105401;
    public static final int tg_stock_guzhi_riseprice_night = 2131105402;
    public static final int tg_stock_headline_color = 2131105403;
    public static final int tg_stock_headline_color_night = 2131105404;
    public static final int tg_stock_price_bg = 2131105405;
    public static final int tg_stock_price_bg_night = 2131105406;
    public static final int tg_stock_price_prewarning_color = 2131105407;
    public static final int tg_stock_price_prewarning_color_night = 2131105408;
    public static final int tg_stock_price_prewarning_hangqing_bar_color = 2131105409;
    public static final int tg_stock_price_prewarning_hangqing_bar_color_night = 2131105410;
    public static final int tg_stock_price_prewarning_subtitle_bar_color = 2131105411;
    public static final int tg_stock_price_prewarning_subtitle_bar_color_night = 2131105412;
    public static final int tg_stock_price_prewarning_unselected_color = 2131105413;
    public static final int tg_stock_price_prewarning_unselected_color_night = 2131105414;
    public static final int tg_stock_warning_del_btn_textcolor = 2131105415;
    public static final int tg_stock_warning_del_btn_textcolor_night = 2131105416;
    public static final int tg_stock_warning_green = 2131105417;
    public static final int tg_stock_warning_green_night = 2131105418;
    public static final int tg_stock_wd_button_color = 2131105419;
    public static final int tg_stock_wd_button_color_night = 2131105420;
    public static final int tg_stock_wd_text_color = 2131105421;
    public static final int tg_stock_wd_text_color_night = 2131105422;
    public static final int tg_strong_blue = 2131105423;
    public static final int tg_strong_blue1 = 2131105424;
    public static final int tg_switch_circle = 2131105425;
    public static final int tg_switch_circle_night = 2131105426;
    public static final int tg_switch_off_bg = 2131105427;
    public static final int tg_switch_off_bg_night = 2131105428;
    public static final int tg_switch_on_bg = 2131105429;
    public static final int tg_switch_on_bg_night = 2131105430;
    public static final int tg_switchchusaccountcolor = 2131105431;
    public static final int tg_switchchusaccountcolor_night = 2131105432;
    public static final int tg_sysconf_title_color = 2131105433;
    public static final int tg_system_dialog_bg = 2131105434;
    public static final int tg_system_toast_bg = 2131105435;
    public static final int tg_system_toast_bg_night = 2131105436;
    public static final int tg_systemsetting_dividercolor_red = 2131105437;
    public static final int tg_systemsetting_dividercolor_red_night = 2131105438;
    public static final int tg_tab_bar_divider_color = 2131105439;
    public static final int tg_tabbar_text_color_checked = 2131105440;
    public static final int tg_tabbar_text_color_normal = 2131105441;
    public static final int tg_textColor_dark = 2131105442;
    /**
     * Highest value in the class. A field added after it keeps the ascending order only if it gets
     * a larger value than 2131105443.
     */
    public static final int tg_textColor_light = 2131105443;

/**
 * Every field is a public static final int set from a literal, so each one is a compile-time
 * constant that javac copies into any class reading it. Changing a value here leaves those classes
 * holding the old number until they are recompiled. Values rise strictly as the names go up in
 * byte order, so no two names in this class share a value.
 */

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

// Color resource IDs for themes, title bars, toasts, trade account pages and other views,
// many of them paired with a night-mode variant.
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

// Color resource IDs, most of them with a night-mode variant. The first group is
// assigned in the static initializer rather than inline.

    /**
     * The fields from here through trade_account_text_gray are blank finals assigned in the static
     * block below, so they are not compile-time constants. Other classes read them when this class
     * initializes instead of copying the number in at compile time. As a result they cannot be
     * used as case labels in a switch or as annotation values. The inline-assigned fields further
     * down can be used in both places.
     */
    
    /**
     * From here on each value is a compile-time constant, so code that references it gets the
     * number copied in when it compiles. If an ID changes, every class using it has to be
     * recompiled, not just this one. This entry has no daytime partner in the class, so code that
     * pairs names by the _night suffix must allow a name with only one side present.
     */
    public static final int weituo_login_button_bg_night = 2131106227;
    /**
     * No _night partner is declared for this entry. Resolving its night variant by name would find
     * nothing here.
     */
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
    /**
     * The values climb with the alphabetical order of the names. Some numbers are skipped, though,
     * so an ID cannot be worked out from its position in the list. Written in hex, 2131106276 is
     * 0x7F061A04.
     */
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
    /**
     * A night ID is not always its daytime ID plus one. white_99FFFFFF is 2131106285 but
     * white_99FFFFFF_night is 2131106288, because the two _19ffffff entries sort between them.
     * Look a variant up by its name rather than adding an offset.
     */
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
    /**
     * Here _night comes before _press, while the day entry below puts _press last. The two pressed
     * colors therefore do not differ only by a _night suffix. A name-based day/night swap that
     * just appends or strips "_night" at the end will not match this pair.
     */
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
    /**
     * The numbering jumps from 2131106376 to 2131106379, so the two IDs in between belong to
     * nothing declared here. Don't treat the sequence as gap-free when iterating or validating
     * ranges.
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
    public static final int wtyk_error_bg = 2131106393;
    public static final int wtyk_error_bg_night = 2131106394;
    public static final int wtyk_text_blue = 2131106395;
    public static final int wtyk_text_blue_night = 2131106396;
    public static final int wtyk_text_yellow = 2131106397;
    public static final int wtyk_text_yellow_night = 2131106398;
    public static final int wtyk_view_bg_yellow = 2131106399;
    public static final int wtyk_view_bg_yellow_night = 2131106400;
    /**
     * This chart group has no _night entries, and its IDs skip several numbers (2131106404 to
     * 2131106407, 2131106416 to 2131106476). These colors are single-valued as far as this class
     * shows.
     */
    public static final int wvb_chart_buy_back = 2131106401;
    public static final int wvb_chart_card_back = 2131106402;
    public static final int wvb_chart_crosshair_color = 2131106403;
    public static final int wvb_chart_crosshair_text_color = 2131106404;
    public static final int wvb_chart_green = 2131106407;
    public static final int wvb_chart_grid_color = 2131106408;
    public static final int wvb_chart_marks_bg = 2131106412;
    public static final int wvb_chart_max_min_circle = 2131106413;
    public static final int wvb_chart_red = 2131106415;
    public static final int wvb_chart_text_desc = 2131106416;
    public static final int wvb_curve_text_color_secondary = 2131106476;
    public static final int xianjiadan_background = 2131106490;
    public static final int xianjiadan_background_buy = 2131106491;
    public static final int xianjiadan_background_buy_night = 2131106492;
    /**
     * This night entry sorts after _buy and _buy_night. It is 2131106493, three above
     * xianjiadan_background at 2131106490, which is another case where plus one would pick the
     * wrong resource.
     */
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
    /**
     * zx_command_textcolor and zx_command_textColor, declared just above, differ only in letter
     * case. They are separate fields with separate IDs, 2131106619 and 2131106617. Any lookup that
     * folds case would merge them.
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
    public static final int zx_split_background_night = 2131106633;

    static {
        // These IDs sit well below the inline group yet share its high bits. 2131100368 is
        // 0x7F0602D0 and 2131106227 is 0x7F0619B3, so both groups use the same 0x7F06 prefix. Each
        // blank final above must be assigned exactly once in this block. Leaving one out, or
        // assigning one twice, is a compile error.
        color_background_layer1 = 2131100368;
        color_brand_primary = 2131100394;
        color_button_black_default = 2131100395;
        color_button_grey_default = 2131100399;
        color_divider_level1 = 2131100452;
        color_divider_level2 = 2131100453;
        color_foreground_layer1 = 2131100598;
        color_green = 2131100604;
        color_orange = 2131100617;
        color_red = 2131100628;
        color_transparent_blue = 2131100675;
        color_transparent_green = 2131100678;
        color_transparent_orange = 2131100683;
        gray_999999 = 2131101768;
        hx_color_grey_03 = 2131102073;
        lh_blue_165DFF = 2131102541;
        lh_blue_tv_165DFF = 2131102562;
        lh_color_title_rank2 = 2131102746;
        lh_new_red = 2131102884;
        trade_account_text_gray = 2131105982;
    }
}
