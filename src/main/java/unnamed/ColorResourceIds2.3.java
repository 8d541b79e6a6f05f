package unnamed;

/**
 * Each field maps one name to a fixed int ID. Values rise strictly with the names in plain
 * character order, so a new entry must fit both orders at once. The numbers are not contiguous:
 * 2131100946 and 2131100947 are skipped, and so are others. Look an ID up by its name; never
 * compute it by offsetting from a neighbour.
 */
public final class ColorResourceIds2 {
    /**
     * Every field that has an initializer is a compile-time constant. Java copies its value into
     * each class that reads it. If a value here changes, classes compiled against the old value
     * keep it until they are recompiled.
     */
    public static final int danmaku_zd_green_shadow_s = 2131100934;

    /**
     * A "_night" name is the dark-theme twin of the same name without the suffix. When nothing
     * sorts between the two names, the night ID is one higher, as here: 2131100934 and 2131100935.
     * Treat that as a fact about this listing, not a rule.
     */
    public static final int danmaku_zd_green_shadow_s_night = 2131100935;

    public static final int danmaku_zd_highlight_e = 2131100936;

    public static final int danmaku_zd_highlight_e_night = 2131100937;

    public static final int danmaku_zd_highlight_s = 2131100938;

    public static final int danmaku_zd_highlight_s_night = 2131100939;

    public static final int danmaku_zd_red_shadow_e = 2131100940;

    public static final int danmaku_zd_red_shadow_e_night = 2131100941;

    public static final int danmaku_zd_red_shadow_s = 2131100942;

    public static final int danmaku_zd_red_shadow_s_night = 2131100943;

    public static final int dark_202020 = 2131100944;

    public static final int dark_grey = 2131100945;

    /**
     * This gap sits between two neighbouring entries. dark_grey is 2131100945 and dayfont is
     * 2131100948, so the IDs between them belong to no name in this class.
     */
    public static final int dayfont = 2131100948;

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

    /**
     * Not every entry has a night twin. design_bottom_navigation_shadow_color and the other
     * design_* entries have no "_night" partner, so looking up name + "_night" for them finds
     * nothing here.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100969;

    public static final int design_box_stroke_color = 2131100970;

    /**
     * The design_* colours come as dark/default pairs, not day/night pairs. The two members of a
     * pair are far apart because the whole dark block sorts first:
     * design_dark_default_color_background is 2131100971 and design_default_color_background is
     * 2131100984, a gap of 13.
     */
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

    public static final int dialog_bg_color = 2131101009;

    public static final int dialog_bg_color_night = 2131101010;

    public static final int dialog_divide = 2131101012;

    public static final int dialog_divide_night = 2131101013;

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
     * This is a blank final, so it has no constant value. Java requires it to be assigned exactly
     * once in a static initializer of this class. Because it is not a compile-time constant, it
     * cannot be a switch case label, and other classes read it at run time instead of copying it
     * in. Its night twin below is a normal constant.
     */
    public static final int dialog_standrad_bg_color;

    /**
     * Only the night variant carries a literal here. The day value is set at class initialisation,
     * so the one-apart pattern between day and night cannot be checked from these two
     * declarations.
     */
    public static final int dialog_standrad_bg_color_night = 2131101030;

    /**
     * This is a blank final as well, with the same rules as dialog_standrad_bg_color. It must be
     * assigned exactly once during static initialisation, and a switch case cannot use it.
     */
    public static final int dialog_standrad_red_btn_color;

    public static final int dialog_standrad_red_btn_color_night = 2131101032;

    /**
     * This is the third blank final in the dialog_standrad group. The name keeps its spelling
     * "standrad" as is, because callers refer to that exact identifier.
     */
    public static final int dialog_standrad_text_color;

    public static final int dialog_standrad_text_color_night = 2131101034;

    public static final int dialogplus_black_overlay = 2131101037;

    public static final int dialogplus_card_shadow = 2131101038;

    public static final int die_end = 2131101039;

    public static final int die_end_night = 2131101040;

    public static final int die_start = 2131101041;

    public static final int die_start_night = 2131101042;

    public static final int dim_circle = 2131101043;

    public static final int dim_circle_night = 2131101044;

    /**
     * These four entries pair material_dark with material_light instead of a "_night" suffix. Each
     * light ID is one above its dark partner: 2131101045 and 2131101046.
     */
    public static final int dim_foreground_disabled_material_dark = 2131101045;

    public static final int dim_foreground_disabled_material_light = 2131101046;

    public static final int dim_foreground_material_dark = 2131101047;

    public static final int dim_foreground_material_light = 2131101048;

    public static final int discover_top_tab_text_color = 2131101052;

    public static final int discover_top_tab_text_color_night = 2131101053;

    public static final int divide_bg = 2131101058;

    public static final int divide_bg_night = 2131101059;

    /**
     * Here the night ID is not one above its day ID. divider_color is 2131101060, but
     * divider_color_curve and its night twin sort in between, which puts divider_color_night at
     * 2131101063, three higher.
     */
    public static final int divider_color = 2131101060;

    public static final int divider_color_curve = 2131101061;

    public static final int divider_color_curve_night = 2131101062;

    public static final int divider_color_night = 2131101063;

    public static final int dividercolor = 2131101064;

    public static final int dividercolor_night = 2131101065;

    public static final int dividerlinecolor = 2131101066;

    public static final int dividerlinecolor_night = 2131101067;

    public static final int dp_bid_selected_text_color = 2131101121;

    public static final int dpkj_guzhi_item_dim = 2131101122;

    public static final int dpkj_guzhi_item_dim_night = 2131101123;

    public static final int dpkj_guzhi_setting_finish_color = 2131101124;

    public static final int dpkj_guzhi_setting_finish_color_night = 2131101125;

    public static final int dpkj_guzhi_setting_finish_line_color = 2131101126;

    /**
     * Day/night pairs that are next to each other in name order stay one apart: 2131101127 and
     * 2131101128. Do not count on this once another name sorts between them.
     */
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
     * This entry exists only as a night variant. No dstx_voice_assistant_background is declared in
     * this class.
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

    /**
     * "night" appears in the middle of this name, not as a suffix, and the entry has no twin. Code
     * that finds night entries by checking for a "_night" ending will not match it.
     */
    public static final int feishi_overlay_night_shape = 2131101286;

    /**
     * Names are ordered by character code, and uppercase 'T' comes before '_'. That is why
     * fenshiTab_voice_access_bg (2131101287) comes before fenshi_bk_more_bg_color (2131101293)
     * even though it looks out of alphabetical order.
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

    /**
     * Both fenshi_fund_trend_button_background entries are night-only, with no day counterpart in
     * this class. Their values are consecutive: 2131101317 and 2131101318.
     */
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

    /**
     * This is the last ID in the class, 2131101366, and it has no night twin here. Any entry that
     * sorts after it must take a higher value.
     */
    public static final int fenshi_overlay_normal_bg = 2131101366;
}
