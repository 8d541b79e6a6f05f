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
}
