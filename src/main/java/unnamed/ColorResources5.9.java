package unnamed;

// Colour resource identifiers for the platform, popup, red, search, selfstock and related UI themes.
public final class ColorResources5 {
    /**
     * Every constant here is a compile-time constant, so javac copies its value into each class
     * that reads it. Changing a number here has no effect on those classes until they are
     * recompiled too. All values in this class are distinct, so any of them can serve as a switch
     * case label; two equal values would make such a switch fail to compile.
     */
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
    /**
     * Only some pmzj_histogram entries have a _night partner. down, up, their focus forms and
     * pop_bg have none, so code that appends _night to a name finds nothing for them.
     */
    public static final int pmzj_histogram_down = 2131103922;
    public static final int pmzj_histogram_down_focus = 2131103923;
    /**
     * The day/night offset is broken here because flat_focus and flat_focus_night sort between
     * them. pmzj_histogram_flat is 2131103924 and pmzj_histogram_flat_night is 2131103927, a step
     * of 3.
     */
    public static final int pmzj_histogram_flat = 2131103924;
    public static final int pmzj_histogram_flat_focus = 2131103925;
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
     * Numbering jumps from 2131103990 to 2131104044. No constant in this class takes the values in
     * between, so code must not walk a range of ids here and assume every value is a colour from
     * this class.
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
    /**
     * The seven node ids are contiguous: node n is 2131104065 + n, so node 1 is 2131104066 and
     * node 7 is 2131104072. That holds only while no other name sorts between them.
     */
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
     * All three quote colours are contiguous and have no _night partner. The same value is used in
     * both modes unless a caller chooses another id.
     */
    public static final int quote_color_negative = 2131104111;
    public static final int quote_color_neutral = 2131104112;
    public static final int quote_color_positive = 2131104113;
    public static final int radio_button_selected_color = 2131104178;
    public static final int radio_button_unselected_color = 2131104179;
    public static final int radiobutton_themeable_attribute_color = 2131104180;
    /**
     * The rank ids are not contiguous, because rank_2_night (2131104185) sits between rank 2 and
     * rank 3. Index arithmetic such as 2131104182 + rank gives the right id for ranks 1 and 2 but
     * the night id for rank 3. rank 3 itself is 2131104186.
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
    /**
     * The hex-like text in these names is only part of the identifier. The constant holds an id,
     * not a colour: red_E93030 is 2131104232, not the value 0xE93030.
     */
    public static final int red = 2131104208;
    /**
     * red_00E93030 and red_E93030 are separate entries with separate ids, 2131104209 and
     * 2131104232. Likewise red_00f9cbcb and red_f9cbcb are separate, as are red_00fef4f4 and
     * red_fef4f4. A name with a 00 prefix does not alias the name without it.
     */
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
    /**
     * red_E93030_night is 2131104237, five above red_E93030 at 2131104232. red_E93030_10,
     * red_E93030_FD4332 and their night forms sort between the two.
     */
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
    /**
     * Names with an upper-case suffix sort before lower-case ones, which is why red_FFE93030
     * (2131104244) comes before red_deep_E93030 (2131104246) and red_e73131 (2131104248). Two
     * names that differ only in letter case are distinct identifiers in Java.
     */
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
    /**
     * round_image_border_color (2131104263) and roundimage_border_color (2131104265) are two
     * different ids. Changing one does not change the other.
     */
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
    /**
     * Items 1 to 3 step by 2 because each is followed by its own night id. item n is 2131104276 +
     * 2n, so item 2 is 2131104280.
     */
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
    /**
     * sales_list_kaihu_search is 2131104292, but its night id is 2131104295. search_clear and
     * search_clear_night sort between them.
     */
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
    /**
     * The spelling seach is part of these names and must be used as written in every reference.
     */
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
    /**
     * The search_item_label ids run contiguously from 2131104345 to 2131104352 and have no _night
     * partners.
     */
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
    /**
     * Numbering skips from 2131104385 to 2131104388 inside the selfcode_del group, so the enable
     * ids are not the disable ids plus 2.
     */
    public static final int selfcode_del_disable_textcolor = 2131104384;
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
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
    /**
     * selfstock_news_bar_color has no _night partner in this class.
     */
    public static final int selfstock_news_bar_color = 2131104412;
}
