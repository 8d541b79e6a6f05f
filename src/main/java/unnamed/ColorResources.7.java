package unnamed;

/**
 * Holds one int constant per named color entry. Each initialized field is a compile-time constant,
 * so javac copies its number into every class that reads it. A changed value here does not reach
 * those classes until they are recompiled too. The initialized fields can also serve as case
 * labels in a switch.
 */
public final class ColorResources {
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
}
