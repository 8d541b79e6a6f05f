package unnamed;

/**
 * Holds only int constants that name color entries. Each is a compile-time constant (static final
 * int with a literal), so classes that read them copy the value when they are compiled. Changing a
 * value here has no effect on those classes until they are recompiled as well. Values are unique
 * and strictly ascending, and they follow the ASCII order of the field names.
 */
public final class ColorResources3 {
  /**
   * Lowest value in this class. The numbers are not contiguous, so a loop over a numeric range
   * would also hit values that no field here names.
   */
  public static final int hx_color_indigo_night = 2131102082;
  public static final int hx_color_orange = 2131102083;
  public static final int hx_color_orange_night = 2131102084;
  public static final int hx_color_price_down = 2131102085;
  public static final int hx_color_price_down_night = 2131102086;
  public static final int hx_color_price_even = 2131102087;
  public static final int hx_color_price_even_night = 2131102088;
  /**
   * Here the _night field is exactly one above its base name (2131102089 and 2131102090), but that
   * is not true throughout the class. Look the partner up by name, not by adding 1.
   */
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
  /**
   * Entries 01 to 07 have no _night partner; only 08 and 09 below have one. Code that expects
   * every name to have a _night pair must handle the missing ones.
   */
  public static final int hx_color_visualization_01 = 2131102139;
  public static final int hx_color_visualization_02 = 2131102140;
  public static final int hx_color_visualization_03 = 2131102141;
  public static final int hx_color_visualization_04 = 2131102142;
  public static final int hx_color_visualization_05 = 2131102143;
  public static final int hx_color_visualization_06 = 2131102144;
  public static final int hx_color_visualization_07 = 2131102145;
  public static final int hx_color_visualization_08 = 2131102146;
  /**
   * The pair 2131102146 and 2131102147 is adjacent only because no other name sorts between them.
   */
  public static final int hx_color_visualization_08_night = 2131102147;
  public static final int hx_color_visualization_09 = 2131102148;
  public static final int hx_color_visualization_09_night = 2131102149;
  public static final int hx_color_visualization_divider = 2131102150;
  public static final int hx_color_visualization_divider_night = 2131102151;
  /**
   * No _night partner exists for this name.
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
   * The value jumps from 2131102162 to 2131102187, so 24 numbers in between belong to no field in
   * this class. A new name inserted in this sorted run would need a value that is free in that
   * whole numbering, not just one missing from this list.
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
  /**
   * Neither immutable_white field has a _night partner.
   */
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
   * Another gap: 2131102228 is followed by 2131102233, skipping four values.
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
  /**
   * The partner of this name is 2131102310, three above 2131102307. jeton_text_color_black_70 and
   * its _night entry sort in between because '7' comes before 'n' in ASCII.
   */
  public static final int jeton_text_color_black = 2131102307;
  public static final int jeton_text_color_black_70 = 2131102308;
  public static final int jeton_text_color_black_70_night = 2131102309;
  public static final int jeton_text_color_black_night = 2131102310;
  /**
   * The value jumps from 2131102310 to 2131102316. Nearby gaps include 2131102287 to 2131102290,
   * 2131102291 to 2131102301 and 2131102317 to 2131102320.
   */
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
  /**
   * Successive values are not always one apart: 2131102378 is followed by 2131102381, and
   * 2131102382 is followed by 2131102391 on the next line.
   */
  public static final int kline_toolbar_setting_cfqunclick = 2131102381;
  public static final int kline_toolbar_setting_color = 2131102382;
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
   * The partner lgt_content_color_night is 2131102442, not 2131102440. The two
   * lgt_content_color_new fields sort between them because "_new" precedes "_night" ('e' before
   * 'i').
   */
  public static final int lgt_content_color = 2131102439;
  public static final int lgt_content_color_new = 2131102440;
  public static final int lgt_content_color_new_night = 2131102441;
  public static final int lgt_content_color_night = 2131102442;
  public static final int lgt_from_color = 2131102443;
  public static final int lgt_from_color_night = 2131102444;
  /**
   * Same pattern: lgt_list_divider is 2131102445 and lgt_list_divider_night is 2131102448, with
   * the _color_new pair between them.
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
   * lh_165dff is 2131102482 and its _night field is 2131102485, because the two _alpha fields sort
   * first.
   */
  public static final int lh_165dff = 2131102482;
  public static final int lh_165dff_alpha = 2131102483;
  public static final int lh_165dff_alpha_night = 2131102484;
  public static final int lh_165dff_night = 2131102485;
  /**
   * This name comes after lh_165dff_night because '_' (0x5F) sorts before 'f' (0x66) at the point
   * where the two names first differ.
   */
  public static final int lh_165dfff_alpha_night = 2131102486;
  public static final int lh_1946B700 = 2131102487;
  public static final int lh_1946B700_night = 2131102488;
  public static final int lh_19e1ffc7 = 2131102493;
  public static final int lh_19e1ffc7_night = 2131102494;
  /**
   * Sorting is case-sensitive by ASCII. Digits come before uppercase letters, which come before
   * lowercase letters. That puts lh_19e1ffc7 before lh_1B2E63, and lh_1E_ED4949 before lh_1cb1ff
   * on the later line.
   */
  public static final int lh_1B2E63 = 2131102495;
  public static final int lh_1B2E63_night = 2131102496;
  /**
   * For these lh_1E_ names the _night field is one above the base value, for example 2131102497
   * and 2131102498.
   */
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
  /**
   * lh_ask_bg is 2131102519 and lh_ask_bg_night is 2131102522. The _cypto pair sorts between them
   * because "_c" precedes "_n".
   */
  public static final int lh_ask_bg = 2131102519;
  public static final int lh_ask_bg_cypto = 2131102520;
  public static final int lh_ask_bg_cypto_night = 2131102521;
  public static final int lh_ask_bg_night = 2131102522;
  public static final int lh_bg_weituo_line_buy = 2131102526;
  public static final int lh_bg_weituo_line_buy_night = 2131102527;
  public static final int lh_bg_weituo_line_sell = 2131102528;
  public static final int lh_bg_weituo_line_sell_night = 2131102529;
  /**
   * The bid fields follow the same layout as the ask fields above: base 2131102530, night
   * 2131102533, with the _cypto pair between.
   */
  public static final int lh_bid_bg = 2131102530;
  public static final int lh_bid_bg_cypto = 2131102531;
  public static final int lh_bid_bg_cypto_night = 2131102532;
  public static final int lh_bid_bg_night = 2131102533;
  public static final int lh_black_343434 = 2131102534;
  public static final int lh_black_343434_night = 2131102535;
  /**
   * lh_blue has no _night field of its own. The fields after it extend the name with a suffix, so
   * matching by prefix would wrongly pick up lh_blue_0084FF and the others.
   */
  public static final int lh_blue = 2131102536;
  public static final int lh_blue_0084FF = 2131102537;
  public static final int lh_blue_0084FF_night = 2131102538;
  /**
   * Highest value here, 2131102539. No _night partner for this name appears in the class.
   */
  public static final int lh_blue_0F004DFF = 2131102539;
}
