package unnamed;

// Colour resource IDs.
public final class ColorResources {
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
}
