package unnamed;

/**
 * Holds only int constants. Each is a compile-time constant, so javac copies its value into every
 * class that reads it, and a changed value here takes effect in a caller only once that caller is
 * recompiled. The final modifier blocks subclassing, but no constructor is declared, so the
 * default one still permits pointless instances.
 */
public final class ColorResourceIds2 {
    /**
     * Every value in this table shares the high 16 bits 0x7F06, and only the low 16 bits vary. For
     * example, 2131102098 is 0x7F060992. The full range runs up to 2131102554 (0x7F060B5A), well
     * below Integer.MAX_VALUE, so every value is a positive int.
     */
    public static final int hx_color_status_error_night = 2131102098;
    /**
     * Ids rise strictly from top to bottom, in the same order as the names sorted by character
     * code. Adding or renaming an entry therefore changes where it falls in the sequence, not just
     * its own value.
     */
    public static final int hx_color_status_info = 2131102099;
    /**
     * Here the _night entry is its base entry plus one (2131102099 then 2131102100), but that is
     * only because no other name sorts between them. Look a night id up by its own constant, never
     * by adding one to the base id.
     */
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
     * Visualization colours 01 to 07 have no _night partner, while 08 and 09 do. Any lookup that
     * appends _night to a name has to cope with a missing entry.
     */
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
    /**
     * This is another entry with no _night partner in this class.
     */
    public static final int hx_popup_shadow = 2131102159;
    public static final int hx_robot_extraInfo_splite = 2131102160;
    public static final int hx_robot_extraInfo_splite_night = 2131102161;
    public static final int hx_robot_transparent = 2131102162;
    /**
     * The ids jump from 2131102162 to 2131102187 here, so 24 values in between are not declared in
     * this class. Gaps like this are normal for this table, so no id can be inferred from its
     * neighbours.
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
     * This name ends in _nhgit, not _night. Matching on the _night suffix will not pair it with
     * the entry above, so refer to it by this exact name.
     */
    public static final int index_component_history_highlight_nhgit = 2131102225;
    public static final int index_view_add_stock = 2131102226;
    public static final int index_view_stroke_color = 2131102227;
    public static final int index_view_stroke_color_night = 2131102228;
    /**
     * There is a gap of five ids after 2131102228, so the next id here is 2131102233.
     */
    public static final int indicator_normal_color = 2131102233;
    public static final int indicator_select_color = 2131102234;
    public static final int indicator_white_bg = 2131102236;
    public static final int indicator_white_bg_night = 2131102237;
    /**
     * The hex-like text in a name such as this one is only part of the identifier. The int value
     * is a plain id (2131102238) and holds no colour of its own.
     */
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
    public static final int input_hit_key_mode;
    public static final int input_key_bg_color;
    public static final int input_key_bg_color_night = 2131102268;
    public static final int input_key_bg_press = 2131102269;
    public static final int input_key_bg_press_night = 2131102270;
    public static final int input_key_bg_up;
    public static final int input_key_bg_up_night = 2131102272;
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
    /**
     * The spelling yeloow is part of the constant's name, and code has to use it exactly as
     * written.
     */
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
    public static final int kline_label_backgroud = 2131102355;
    public static final int kline_label_backgroud_night = 2131102356;
    public static final int kline_label_backgroud_notransparent = 2131102357;
    public static final int kline_label_backgroud_notransparent_night = 2131102358;
    public static final int kline_period_item_selected_backgroud = 2131102359;
    /**
     * The id skips from 2131102359 to 2131102362, so two values are absent at this point.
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
    /**
     * After kline_toolbar_font at 2131102374, the next id is 2131102377. Two ids between them are
     * not declared here.
     */
    public static final int kline_toolbar_item_backgroud = 2131102377;
    public static final int kline_toolbar_item_backgroud_click = 2131102378;
    public static final int kline_toolbar_setting_cfqunclick = 2131102381;
    public static final int kline_toolbar_setting_color = 2131102382;
    /**
     * There is a gap of eight ids after 2131102382, so this entry begins at 2131102391.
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
     * In this block the _night entry is not base plus one. lgt_content_color is 2131102439, but
     * its _night entry is 2131102442, because the two _new names sort between them at 2131102440
     * and 2131102441.
     */
    public static final int lgt_content_color = 2131102439;
    public static final int lgt_content_color_new = 2131102440;
    public static final int lgt_content_color_new_night = 2131102441;
    public static final int lgt_content_color_night = 2131102442;
    public static final int lgt_from_color = 2131102443;
    public static final int lgt_from_color_night = 2131102444;
    /**
     * The same split occurs here: lgt_list_divider is 2131102445 and its _night entry is
     * 2131102448, with the _color_new pair in between.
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
     * In this block lh_165dff is 2131102482 but its _night entry is 2131102485. The _alpha pair
     * sorts in between because '_' (0x5F) comes after the digits and before lowercase letters.
     */
    public static final int lh_165dff = 2131102482;
    public static final int lh_165dff_alpha = 2131102483;
    public static final int lh_165dff_alpha_night = 2131102484;
    public static final int lh_165dff_night = 2131102485;
    /**
     * This name has three f characters and no day-mode partner in this class. It is a separate
     * constant from lh_165dff_alpha_night above.
     */
    public static final int lh_165dfff_alpha_night = 2131102486;
    public static final int lh_1946B700 = 2131102487;
    public static final int lh_1946B700_night = 2131102488;
    /**
     * The id skips from 2131102488 to 2131102493 here. Names that would sort between lh_1946B700
     * and lh_19e1ffc7 are not declared in this class.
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
     * This entry follows the lh_1E_ entries because sorting is by character code: uppercase 'E'
     * (0x45) comes before lowercase 'c' (0x63). A case-insensitive sort of these names would not
     * reproduce the id order.
     */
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
     * The ask and bid groups split the same way as above. lh_ask_bg is 2131102519 and its _night
     * entry is 2131102522, with the _cypto pair between them. The same holds for lh_bid_bg
     * (2131102530) and its _night entry (2131102533).
     */
    public static final int lh_ask_bg = 2131102519;
    public static final int lh_ask_bg_cypto = 2131102520;
    public static final int lh_ask_bg_cypto_night = 2131102521;
    public static final int lh_ask_bg_night = 2131102522;
    /**
     * There is a gap of four ids after 2131102522, so this pair starts at 2131102526.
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
    public static final int lh_blue = 2131102536;
    /**
     * This suffixed entry sits between lh_blue and any lh_blue night entry. lh_blue itself has no
     * _night partner declared in this class.
     */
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
     * This is the highest id in the table at 2131102554. Its clickable counterpart above has a
     * _night entry, but this one does not.
     */
    public static final int lh_blue_btn_unclickable = 2131102554;
}
