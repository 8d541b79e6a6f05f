package unnamed;

/*
 * This file is an excerpt of a larger class: it holds one section of integer
 * constants that map colour resource names to their resource IDs.
 */
public final class ColorResourceIds {
    /**
     * Every value has the form 0x7f06EEEE. The top byte 0x7f is the package, the next byte 0x06 is
     * the type shared by every entry in this class, and the low 16 bits are the entry number. The
     * top byte is below 0x80, so every value is a positive int, and signed comparison or sorting
     * by value keeps the entry order. These are compile-time constants, so javac copies each value
     * into every class that reads it. A changed value reaches a caller only when that caller is
     * recompiled too.
     */
    public static final int gray_00f7f7f7_night = 0x7f060812;

    public static final int gray_171616 = 0x7f060813;

    public static final int gray_171616_night = 0x7f060814;

    /**
     * Not every name has a _night twin. gray_191919 is followed directly by gray_1A000000, so
     * appending the suffix to it names no constant in this class.
     */
    public static final int gray_191919 = 0x7f060815;

    public static final int gray_1A000000 = 0x7f060816;

    public static final int gray_1A000000_night = 0x7f060817;

    public static final int gray_1A999999_1A8e8e8e = 0x7f060818;

    public static final int gray_1A999999_1A8e8e8e_night = 0x7f060819;

    public static final int gray_252525 = 0x7f06081a;

    public static final int gray_252525_night = 0x7f06081b;

    public static final int gray_323232 = 0x7f06081c;

    public static final int gray_323232_8e8e8e = 0x7f06081d;

    public static final int gray_323232_8e8e8e_night = 0x7f06081e;

    public static final int gray_323232_A9A9A9 = 0x7f06081f;

    public static final int gray_323232_A9A9A9_night = 0x7f060820;

    public static final int gray_323232_d2d2d3 = 0x7f060821;

    public static final int gray_323232_d2d2d3_night = 0x7f060822;

    /**
     * A _night name is not always one above its base name. gray_323232 is 0x081c, but
     * gray_323232_night is 0x0823. The six names that sort between them, gray_323232_8e8e8e
     * through gray_323232_d2d2d3_night, take 0x081d to 0x0822. Find a night variant by name, not
     * by adding to the base ID.
     */
    public static final int gray_323232_night = 0x7f060823;

    public static final int gray_333333 = 0x7f060824;

    public static final int gray_333333_night = 0x7f060825;

    public static final int gray_33999999 = 0x7f060826;

    public static final int gray_33999999_night = 0x7f060827;

    public static final int gray_4D323232 = 0x7f060828;

    public static final int gray_4D323232_night = 0x7f060829;

    /**
     * Names sort byte by byte in ASCII, so uppercase comes before lowercase. gray_4D323232
     * (0x0828) comes before gray_4c323232 (0x082a). The two are separate resources with separate
     * night twins, even though their names differ only in case.
     */
    public static final int gray_4c323232 = 0x7f06082a;

    public static final int gray_4c323232_night = 0x7f06082b;

    public static final int gray_4c666666_4c999999 = 0x7f06082c;

    public static final int gray_4c666666_4c999999_night = 0x7f06082d;

    public static final int gray_4d5a607a = 0x7f06082e;

    public static final int gray_4d5a607a_night = 0x7f06082f;

    public static final int gray_555555 = 0x7f060830;

    public static final int gray_5a607a = 0x7f060831;

    public static final int gray_5a607a_night = 0x7f060832;

    public static final int gray_66323232 = 0x7f060833;

    public static final int gray_66323232_night = 0x7f060834;

    public static final int gray_666666 = 0x7f060835;

    /**
     * Digits sort before the underscore. That is why gray_66666666 (0x0836) sits between
     * gray_666666 (0x0835) and gray_666666_8e8e8e (0x0838). It is also why gray_666666_night
     * (0x083e) comes last of that group, nine above its base.
     */
    public static final int gray_66666666 = 0x7f060836;

    public static final int gray_66666666_night = 0x7f060837;

    public static final int gray_666666_8e8e8e = 0x7f060838;

    public static final int gray_666666_8e8e8e_night = 0x7f060839;

    public static final int gray_666666_FX = 0x7f06083a;

    public static final int gray_666666_FX_night = 0x7f06083b;

    public static final int gray_666666_new = 0x7f06083c;

    public static final int gray_666666_new_night = 0x7f06083d;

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

    /**
     * gray_999999 (0x0848) and gray_999999_night (0x084f) are seven apart, because the _7fffffff,
     * _8e8e8e and _d2d2d3 names and their night twins sort between them.
     */
    public static final int gray_999999 = 0x7f060848;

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

    /**
     * The digit '2' sorts before '_', so gray_DDDDDD282828 lands between gray_DDDDDD (0x085d) and
     * gray_DDDDDD_CURVE_DIVIDE. That pushes gray_DDDDDD_night to 0x0862, five above its base.
     */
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

    public static final int gray_F6F6F6171616 = 0x7f06087b;

    public static final int gray_F6F6F6171616_night = 0x7f06087c;

    public static final int gray_FFFFFF_D2D2D3 = 0x7f06087d;

    public static final int gray_FFFFFF_D2D2D3_night = 0x7f06087e;

    public static final int gray_FFFFFF_FD4332 = 0x7f06087f;

    public static final int gray_FFFFFF_FD4332_night = 0x7f060880;

    public static final int gray_a6a6a6 = 0x7f060881;

    public static final int gray_eeeeee_222222 = 0x7f060882;

    public static final int gray_eeeeee_222222_night = 0x7f060883;

    public static final int gray_f4323232 = 0x7f060884;

    public static final int gray_f6f6f6 = 0x7f060885;

    public static final int gray_f6f6f6_night = 0x7f060886;

    public static final int gray_f7f7f7 = 0x7f060887;

    public static final int gray_f7f7f7_night = 0x7f060888;

    public static final int gray_f7f8fb = 0x7f060889;

    /**
     * gray_f7f8fb and its twin are the last gray_ entries; lowercase names sort after every
     * uppercase one, which places them at 0x0889 and 0x088a.
     */
    public static final int gray_f7f8fb_night = 0x7f06088a;

    public static final int gray_fbfbfb = 0x7f06088b;

    public static final int gray_fbfbfb_night = 0x7f06088c;

    /**
     * The IDs run straight on from the gray_ names into green (0x088c then 0x088d). A prefix has
     * no ID range of its own, so the prefix of a name cannot be told from its value.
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

    /**
     * grid_backgroud and gride_backgroud_click are distinct names with their own IDs. Code that
     * looks them up by string must use these exact spellings.
     */
    public static final int grid_backgroud = 0x7f06089b;

    public static final int grid_backgroud_night = 0x7f06089c;

    public static final int gride_backgroud_click = 0x7f06089d;

    public static final int grideclick = 0x7f06089e;

    public static final int gridplus_mark_bg_normal = 0x7f06089f;

    public static final int gridplus_mark_bg_normal_night = 0x7f0608a0;

    public static final int gridplus_mark_bg_vip = 0x7f0608a1;

    public static final int gridplus_mark_bg_vip_night = 0x7f0608a2;

    /**
     * The entry numbers skip here, from 0x08a2 on the line above to 0x08a4. Adding one to an ID
     * does not reliably give the next name in this list.
     */
    public static final int gsc_float_dialog_text_color = 0x7f0608a4;

    public static final int gsc_float_window_bg_color = 0x7f0608a5;

    public static final int gsc_float_window_text_color = 0x7f0608a6;

    public static final int gszb_num_text_color = 0x7f0608a7;

    public static final int gszb_num_text_color_night = 0x7f0608a8;

    public static final int gszb_time_bg_color = 0x7f0608a9;

    public static final int gszb_time_bg_color_night = 0x7f0608aa;

    /**
     * Another skip, from 0x08aa to 0x08af, and then from 0x08b2 to 0x08b5 on the next pair of
     * lines.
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

    /**
     * The entry numbers jump from 0x0900 to 0x0902 between these two names.
     */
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
     * The entry numbers jump from 0x090c to 0x090f here.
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
     * The entry numbers jump from 0x0918 to 0x091d here.
     */
    public static final int hq_toolbar_bottom_line = 0x7f06091d;

    /**
     * For n from 1 to 7, hs_hot_bk_node_n equals 0x7f06091e + (n - 1); for example, node_4 is
     * 0x7f060921. This holds only because single-digit suffixes sort in numeric order. A name
     * ending in _10 would sort between _1 and _2 and break the step.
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
     * layer2_2 sorts before layer2_night because '_' then '2' precedes '_' then 'n'. So
     * hx_color_background_layer2 (0x0943) and its night twin (0x0946) are three apart, not one.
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

    /**
     * hx_color_brand_primary_30 and its night twin sort before hx_color_brand_primary_night. As a
     * result, the base at 0x0959 and its night twin at 0x095c are three apart.
     */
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
     * The same ordering splits hx_color_foreground_layer1 (0x096b) from its night twin (0x096e),
     * with the layer1_2 pair between them.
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

    /**
     * The grey_0n names each alternate with a _night twin, so hx_color_grey_0n is 0x7f060975 + 2 ×
     * (n - 1). For example, grey_04 is 0x0975 + 6 = 0x097b. The formula holds only while every
     * step keeps its twin.
     */
    public static final int hx_color_grey_01 = 0x7f060975;

    public static final int hx_color_grey_01_night = 0x7f060976;

    public static final int hx_color_grey_02 = 0x7f060977;

    public static final int hx_color_grey_02_night = 0x7f060978;

    public static final int hx_color_grey_03 = 0x7f060979;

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

    public static final int hx_color_price_down = 0x7f060985;

    public static final int hx_color_price_down_night = 0x7f060986;

    public static final int hx_color_price_even = 0x7f060987;

}
