package unnamed;

// Colour resource identifiers.
public final class ColorResources {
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
}
