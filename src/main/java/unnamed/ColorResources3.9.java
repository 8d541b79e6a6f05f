package unnamed;

// Colour resource identifiers.
public final class ColorResources3 {
  /**
   * Every field is a compile-time constant, so javac copies its value into each class that reads
   * it. Changing a value here has no effect on a caller until that caller is recompiled as well.
   */
  public static final int platform_tech_brown = 0x7f061096;

  /**
   * Most _night fields sit just after their base name and hold the base value plus one, for
   * example 0x7f061096 and 0x7f061097. Nothing here chooses between the two, so the caller must
   * pick the variant it wants.
   */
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
   * This field sorts before pmzj_histogram_flat_night because "flat_f" precedes "flat_n". As a
   * result, flat is 0x7f0610b4 while its night variant is 0x7f0610b7, three apart rather than one.
   */
  public static final int pmzj_histogram_flat_focus_night = 0x7f0610b6;

  public static final int pmzj_histogram_flat_night = 0x7f0610b7;

  public static final int pmzj_histogram_line_color = 0x7f0610b8;

  public static final int pmzj_histogram_line_color_night = 0x7f0610b9;

  /**
   * This field has no _night counterpart in this class, and neither do the up and down entries
   * around it.
   */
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
   * The values jump from 0x7f0610f6 to 0x7f06112c, a gap of 0x36 (54). The numbering is not
   * contiguous, so an identifier must never be derived by adding an offset to a neighbour's value.
   */
  public static final int pull_refresh_text_color = 0x7f06112c;

  public static final int pull_refresh_text_color_night = 0x7f06112d;

  /**
   * There is another gap here, from 0x7f06112d to 0x7f061131.
   */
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

  /**
   * Nothing in this class holds 0x7f06113f, so the sequence skips from 0x7f06113e to 0x7f061140.
   */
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

  public static final int quick_login_tip_bg = 0x7f06116b;

  public static final int quick_login_tip_bg_night = 0x7f06116c;

  public static final int quick_login_tip_textcolor = 0x7f06116d;

  public static final int quick_login_tip_textcolor_night = 0x7f06116e;

  /**
   * These three quote colours have no _night variants in this class.
   */
  public static final int quote_color_negative = 0x7f06116f;

  public static final int quote_color_neutral = 0x7f061170;

  public static final int quote_color_positive = 0x7f061171;

  /**
   * The gap from 0x7f061171 to 0x7f0611b2 is 0x41 (65), the widest in this class.
   */
  public static final int radio_button_selected_color = 0x7f0611b2;

  public static final int radio_button_unselected_color = 0x7f0611b3;

  public static final int radiobutton_themeable_attribute_color = 0x7f0611b4;

  /**
   * Of the ranks, only rank 2 has a _night field. Ranks 1 and 3 have no night counterpart here.
   */
  public static final int rank_list_color_rank_1 = 0x7f0611b7;

  public static final int rank_list_color_rank_2 = 0x7f0611b8;

  public static final int rank_list_color_rank_2_night = 0x7f0611b9;

  public static final int rank_list_color_rank_3 = 0x7f0611ba;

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

  /**
   * The plain red field has no _night variant, while most of the suffixed red fields that follow
   * do.
   */
  public static final int red = 0x7f0611d0;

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

  public static final int red_4DE93030 = 0x7f0611dd;

  public static final int red_4DE93030_night = 0x7f0611de;

  /**
   * The two hex groups in this name are kept exactly as written. The _night field keeps the same
   * stem with the suffix appended.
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

  public static final int red_E93030 = 0x7f0611e8;

  public static final int red_E93030_10 = 0x7f0611e9;

  public static final int red_E93030_10_night = 0x7f0611ea;

  /**
   * Because "F" sorts before "n", this pair falls between red_E93030_10_night and
   * red_E93030_night.
   */
  public static final int red_E93030_FD4332 = 0x7f0611eb;

  public static final int red_E93030_FD4332_night = 0x7f0611ec;

  /**
   * This value is not adjacent to red_E93030. The base is 0x7f0611e8 and the night variant is
   * 0x7f0611ed, with four entries between them.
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

  /**
   * The end colour is listed, and numbered, before the start colour, since "end" sorts before
   * "start". Their values do not reflect the order in which they are used.
   */
  public static final int red_gradient_end = 0x7f0611fe;

  public static final int red_gradient_start = 0x7f0611ff;

  /**
   * The numbering resumes at 0x7f061205 after 0x7f0611ff, leaving five values unused between them.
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
   * The night variant of the search colour follows the search_clear pair. Its value is 0x7f061227,
   * three above the base value of 0x7f061224.
   */
  public static final int sales_list_kaihu_search_night = 0x7f061227;

  public static final int sales_list_label = 0x7f061228;

  public static final int sales_list_label_night = 0x7f061229;

  public static final int sales_list_location = 0x7f06122a;

  public static final int sales_list_location_night = 0x7f06122b;

  public static final int sales_list_marquee = 0x7f06122c;

  public static final int sales_list_marquee_back = 0x7f06122d;

  public static final int sales_list_marquee_back_night = 0x7f06122e;

  /**
   * Here too the _night field trails the _back pair, at 0x7f06122f against a base of 0x7f06122c.
   */
  public static final int sales_list_marquee_night = 0x7f06122f;

  public static final int sales_list_seach_text = 0x7f061230;

  public static final int sales_list_seach_text_banner_hint = 0x7f061231;

  public static final int sales_list_seach_text_banner_hint_night = 0x7f061232;

  public static final int sales_list_seach_text_hint = 0x7f061233;

  public static final int sales_list_seach_text_hint_night = 0x7f061234;

  /**
   * This field is 0x7f061235, five above sales_list_seach_text, because the two hint pairs sort
   * between them.
   */
  public static final int sales_list_seach_text_night = 0x7f061235;

  public static final int sales_list_text = 0x7f061236;

  public static final int sales_list_text_night = 0x7f061237;

  public static final int sales_list_vip_divider = 0x7f061238;

  public static final int sales_list_vip_divider_night = 0x7f061239;

  public static final int sales_tmk_bottom_tip = 0x7f06123a;

  public static final int sales_tmk_bottom_tip_night = 0x7f06123b;

  public static final int sales_tmk_dialog_content = 0x7f06123c;

  public static final int sales_tmk_dialog_content_night = 0x7f06123d;

  public static final int sales_tmk_tab_back = 0x7f06123e;

  public static final int sales_tmk_tab_back_night = 0x7f06123f;

  public static final int sales_tmk_tab_line = 0x7f061240;

  public static final int sales_tmk_tab_line_night = 0x7f061241;

  public static final int sales_tmk_tab_text = 0x7f061242;

  public static final int sales_tmk_tab_text_night = 0x7f061243;

  public static final int sales_tmk_top_tip = 0x7f061244;

  public static final int sales_tmk_top_tip_night = 0x7f061245;

  public static final int sales_tmk_view_red = 0x7f061246;

  public static final int sales_tmk_view_red_night = 0x7f061247;

  /**
   * The values skip from 0x7f061247 to 0x7f06124a.
   */
  public static final int scrollbar_color = 0x7f06124a;

  public static final int scrollbar_color_night = 0x7f06124b;

  public static final int search_area_bk = 0x7f06124c;

  public static final int search_bg_high_light_color = 0x7f06124d;

  public static final int search_bg_high_light_color_night = 0x7f06124e;

  public static final int search_clean_history = 0x7f06124f;

  public static final int search_clean_history_night = 0x7f061250;

  public static final int search_edittext_bg = 0x7f061251;

  public static final int search_edittext_bg_night = 0x7f061252;

  public static final int search_edittext_textcolor = 0x7f061253;

  public static final int search_edittext_textcolor_night = 0x7f061254;

  public static final int search_global_bg = 0x7f061255;

  public static final int search_global_bg_night = 0x7f061256;

  public static final int search_hint_textcolor = 0x7f061257;

  public static final int search_hint_textcolor_night = 0x7f061258;

  /**
   * These label colours have no _night variants in this class.
   */
  public static final int search_item_label_cdr = 0x7f061259;

  public static final int search_item_label_default = 0x7f06125a;

  public static final int search_item_label_fund = 0x7f06125b;

  public static final int search_item_label_gg = 0x7f06125c;

  public static final int search_item_label_gjs = 0x7f06125d;

  public static final int search_item_label_hs = 0x7f06125e;

  public static final int search_item_label_mg = 0x7f06125f;

  public static final int search_item_label_uk = 0x7f061260;

  public static final int search_item_stockcode_color = 0x7f061261;

  public static final int search_item_stockcode_color_night = 0x7f061262;

  public static final int search_item_stockname_color = 0x7f061263;

  public static final int search_item_stockname_color_night = 0x7f061264;

  public static final int search_stock_associate_color = 0x7f061265;

  public static final int search_stock_associate_color_night = 0x7f061266;

  public static final int search_stockname_textcolor = 0x7f061267;

  public static final int search_stockname_textcolor_night = 0x7f061268;

  public static final int search_text_high_light_color = 0x7f061269;

  public static final int search_text_high_light_color_night = 0x7f06126a;

  public static final int search_title_back_color = 0x7f06126b;

  public static final int search_title_back_color_night = 0x7f06126c;

  public static final int search_toast_bg = 0x7f06126d;

  public static final int search_toast_bg_night = 0x7f06126e;

  public static final int secondary_text_color = 0x7f06126f;

  public static final int secondary_text_default_material_dark = 0x7f061270;

  public static final int secondary_text_default_material_light = 0x7f061271;

  public static final int secondary_text_disabled_material_dark = 0x7f061272;

  public static final int secondary_text_disabled_material_light = 0x7f061273;

  public static final int sector_bg = 0x7f061274;

  public static final int sector_bg_night = 0x7f061275;

  /**
   * The numbering jumps from 0x7f061275 to 0x7f06127a.
   */
  public static final int self_stock_tab_selected_bg_color = 0x7f06127a;

  public static final int self_stock_tab_selected_bg_color_night = 0x7f06127b;

  public static final int self_stock_tab_unselected_bg_color = 0x7f06127c;

  public static final int self_stock_tab_unselected_bg_color_night = 0x7f06127d;

  public static final int self_titlebar_title_color = 0x7f06127e;

  public static final int self_titlebar_title_color_night = 0x7f06127f;

  public static final int selfcode_del_disable_textcolor = 0x7f061280;

  public static final int selfcode_del_disable_textcolor_night = 0x7f061281;

  /**
   * Two values are skipped here, so this field is 0x7f061284 and not 0x7f061282.
   */
  public static final int selfcode_del_enable_textcolor = 0x7f061284;

  public static final int selfcode_del_enable_textcolor_night = 0x7f061285;

  public static final int selfcode_delete_click_bg = 0x7f061286;

  public static final int selfcode_delete_click_bg_night = 0x7f061287;

  public static final int selfcode_delete_disable_bg = 0x7f061288;

  public static final int selfcode_delete_disable_bg_night = 0x7f061289;

  public static final int selfcode_delete_enable_bg = 0x7f06128a;

  public static final int selfcode_delete_enable_bg_night = 0x7f06128b;

  public static final int selfcode_login_tip_color = 0x7f06128c;

  public static final int selfcode_login_tip_color_night = 0x7f06128d;

  public static final int selfcode_stockcode_textcolor = 0x7f06128e;

  public static final int selfcode_stockcode_textcolor_night = 0x7f06128f;

  public static final int selfcode_stockname_textcolor = 0x7f061290;

  public static final int selfcode_stockname_textcolor_night = 0x7f061291;

  public static final int selfcode_table_title_textcolor = 0x7f061292;

  public static final int selfcode_table_title_textcolor_night = 0x7f061293;

  public static final int selfstock_date_color = 0x7f061294;

  public static final int selfstock_date_color_night = 0x7f061295;

  public static final int selfstock_divide_bg = 0x7f061296;

  public static final int selfstock_divide_bg_night = 0x7f061297;

  public static final int selfstock_gg_listview_bg = 0x7f061298;

  public static final int selfstock_gg_listview_bg_night = 0x7f061299;

  public static final int selfstock_global_bg = 0x7f06129a;

  public static final int selfstock_global_bg_night = 0x7f06129b;

}
