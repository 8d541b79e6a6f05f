package unnamed;

/**
 * Holds int ids for color entries, one public static final field per name. Every initializer is a
 * literal, so each field is a compile-time constant, and javac copies the number into any class
 * that reads it. A changed value reaches already-compiled callers only when they are rebuilt too.
 * Values strictly ascend down the list, so no two names share an id.
 */
public final class ColorResources5 {
    /**
     * Fields are listed in ASCII order of name, and their values rise with that order, from
     * 2131101711 here to 2131102085 at the last field. Neighbours often differ by exactly one
     * (gradient_night 2131101711, gray 2131101712). A name inserted between two such neighbours
     * cannot get a value that keeps the ascent.
     */
    public static final int gradient_night = 2131101711;
    public static final int gray = 2131101712;
    public static final int gray_00f7f7f7 = 2131101713;
    /**
     * Many names have a twin ending in _night, and only the shared name links the pair. Here the
     * twin follows directly: gray_00f7f7f7 is 2131101713 and gray_00f7f7f7_night is 2131101714.
     * Renaming one side without the other breaks the pairing.
     */
    public static final int gray_00f7f7f7_night = 2131101714;
    public static final int gray_171616 = 2131101715;
    public static final int gray_171616_night = 2131101716;
    public static final int gray_191919 = 2131101717;
    /**
     * Not every name has a _night twin. gray_191919 (2131101717) is followed directly by
     * gray_1A000000 (2131101718).
     */
    public static final int gray_1A000000 = 2131101718;
    public static final int gray_1A000000_night = 2131101719;
    public static final int gray_1A999999_1A8e8e8e = 2131101720;
    public static final int gray_1A999999_1A8e8e8e_night = 2131101721;
    public static final int gray_252525 = 2131101722;
    public static final int gray_252525_night = 2131101723;
    public static final int gray_323232 = 2131101724;
    public static final int gray_323232_8e8e8e = 2131101725;
    public static final int gray_323232_8e8e8e_night = 2131101726;
    public static final int gray_323232_A9A9A9 = 2131101727;
    public static final int gray_323232_A9A9A9_night = 2131101728;
    public static final int gray_323232_d2d2d3 = 2131101729;
    public static final int gray_323232_d2d2d3_night = 2131101730;
    /**
     * A _night twin is not always base + 1. gray_323232 is 2131101724, but gray_323232_night is
     * 2131101731, seven later. The _8e8e8e, _A9A9A9 and _d2d2d3 variants and their twins sort
     * between them.
     */
    public static final int gray_323232_night = 2131101731;
    public static final int gray_333333 = 2131101732;
    public static final int gray_333333_night = 2131101733;
    public static final int gray_33999999 = 2131101734;
    public static final int gray_33999999_night = 2131101735;
    /**
     * Ordering is case-sensitive, and 'D' sorts before 'c'. So gray_4D323232 (2131101736) precedes
     * gray_4c323232 (2131101738).
     */
    public static final int gray_4D323232 = 2131101736;
    public static final int gray_4D323232_night = 2131101737;
    /**
     * Differs from gray_4D323232 only in letter case. Java identifiers are case-sensitive, so
     * these are separate fields with separate values, and one cannot stand in for the other.
     */
    public static final int gray_4c323232 = 2131101738;
    public static final int gray_4c323232_night = 2131101739;
    public static final int gray_4c666666_4c999999 = 2131101740;
    public static final int gray_4c666666_4c999999_night = 2131101741;
    public static final int gray_4d5a607a = 2131101742;
    public static final int gray_4d5a607a_night = 2131101743;
    public static final int gray_555555 = 2131101744;
    public static final int gray_5a607a = 2131101745;
    public static final int gray_5a607a_night = 2131101746;
    public static final int gray_66323232 = 2131101747;
    public static final int gray_66323232_night = 2131101748;
    public static final int gray_666666 = 2131101749;
    public static final int gray_66666666 = 2131101750;
    public static final int gray_66666666_night = 2131101751;
    public static final int gray_666666_8e8e8e = 2131101752;
    public static final int gray_666666_8e8e8e_night = 2131101753;
    public static final int gray_666666_FX = 2131101754;
    public static final int gray_666666_FX_night = 2131101755;
    public static final int gray_666666_new = 2131101756;
    public static final int gray_666666_new_night = 2131101757;
    public static final int gray_666666_night = 2131101758;
    public static final int gray_66999999 = 2131101759;
    public static final int gray_66999999_night = 2131101760;
    public static final int gray_70666666 = 2131101761;
    public static final int gray_70666666_night = 2131101762;
    public static final int gray_7fF5F5F5 = 2131101763;
    public static final int gray_7fF5F5F5_night = 2131101764;
    public static final int gray_81e93030_81FD4332 = 2131101765;
    public static final int gray_81e93030_81FD4332_night = 2131101766;
    public static final int gray_96_323232 = 2131101767;
    public static final int gray_999999 = 2131101768;
    public static final int gray_999999_7fffffff = 2131101769;
    public static final int gray_999999_7fffffff_night = 2131101770;
    public static final int gray_999999_8e8e8e = 2131101771;
    public static final int gray_999999_8e8e8e_night = 2131101772;
    public static final int gray_999999_d2d2d3 = 2131101773;
    public static final int gray_999999_d2d2d3_night = 2131101774;
    public static final int gray_999999_night = 2131101775;
    public static final int gray_B3666666 = 2131101776;
    public static final int gray_B3666666_night = 2131101777;
    public static final int gray_BF666666 = 2131101778;
    public static final int gray_BF666666_night = 2131101779;
    public static final int gray_CACACA = 2131101780;
    public static final int gray_CACACA_night = 2131101781;
    public static final int gray_CCCCCC = 2131101782;
    public static final int gray_CCCCCC_8E8E8E = 2131101783;
    public static final int gray_CCCCCC_8E8E8E_night = 2131101784;
    public static final int gray_CCCCCC_DG = 2131101785;
    public static final int gray_CCCCCC_DG_night = 2131101786;
    public static final int gray_CCCCCC_night = 2131101787;
    public static final int gray_D8080808 = 2131101788;
    public static final int gray_DDDDDD = 2131101789;
    /**
     * '2' sorts before '_' in ASCII, so gray_DDDDDD282828 (2131101790) comes ahead of
     * gray_DDDDDD_CURVE_DIVIDE (2131101792). Both come ahead of gray_DDDDDD_night (2131101794),
     * since 'C' sorts before 'n'.
     */
    public static final int gray_DDDDDD282828 = 2131101790;
    public static final int gray_DDDDDD282828_night = 2131101791;
    public static final int gray_DDDDDD_CURVE_DIVIDE = 2131101792;
    public static final int gray_DDDDDD_CURVE_DIVIDE_night = 2131101793;
    public static final int gray_DDDDDD_night = 2131101794;
    public static final int gray_DEDEDE = 2131101795;
    public static final int gray_DEDEDE_night = 2131101796;
    public static final int gray_EAEAEA = 2131101797;
    public static final int gray_EAEAEA_night = 2131101798;
    public static final int gray_EBEBEB = 2131101799;
    public static final int gray_EBEBEB_323232 = 2131101800;
    public static final int gray_EBEBEB_323232_night = 2131101801;
    public static final int gray_EBEBEB_night = 2131101802;
    public static final int gray_EEEEEE = 2131101803;
    public static final int gray_EEEEEE_CURVE_DIVIDE = 2131101804;
    public static final int gray_EEEEEE_CURVE_DIVIDE_night = 2131101805;
    public static final int gray_EEEEEE_night = 2131101806;
    public static final int gray_F5DDDDDD = 2131101807;
    public static final int gray_F5DDDDDD_night = 2131101808;
    public static final int gray_F5F5F5 = 2131101809;
    public static final int gray_F5F5F5_000000 = 2131101810;
    public static final int gray_F5F5F5_000000_night = 2131101811;
    public static final int gray_F5F5F5_252525 = 2131101812;
    public static final int gray_F5F5F5_252525_night = 2131101813;
    public static final int gray_F5F5F5_FS_DIVIDE = 2131101814;
    public static final int gray_F5F5F5_FS_DIVIDE_night = 2131101815;
    public static final int gray_F5F5F5_FX = 2131101816;
    public static final int gray_F5F5F5_FX_night = 2131101817;
    public static final int gray_F5F5F5_night = 2131101818;
    public static final int gray_F6F6F6171616 = 2131101819;
    public static final int gray_F6F6F6171616_night = 2131101820;
    public static final int gray_FFFFFF_D2D2D3 = 2131101821;
    public static final int gray_FFFFFF_D2D2D3_night = 2131101822;
    public static final int gray_FFFFFF_FD4332 = 2131101823;
    public static final int gray_FFFFFF_FD4332_night = 2131101824;
    /**
     * Every uppercase suffix precedes the lowercase ones. gray_FFFFFF_FD4332_night is 2131101824,
     * and this first lowercase suffix follows at 2131101825.
     */
    public static final int gray_a6a6a6 = 2131101825;
    public static final int gray_eeeeee_222222 = 2131101826;
    public static final int gray_eeeeee_222222_night = 2131101827;
    public static final int gray_f4323232 = 2131101828;
    public static final int gray_f6f6f6 = 2131101829;
    public static final int gray_f6f6f6_night = 2131101830;
    public static final int gray_f7f7f7 = 2131101831;
    public static final int gray_f7f7f7_night = 2131101832;
    public static final int gray_f7f8fb = 2131101833;
    public static final int gray_f7f8fb_night = 2131101834;
    public static final int gray_fbfbfb = 2131101835;
    public static final int gray_fbfbfb_night = 2131101836;
    public static final int green = 2131101837;
    public static final int green_009900 = 2131101838;
    public static final int green_009900_night = 2131101839;
    public static final int green_00bfe5bf = 2131101840;
    public static final int green_00bfe5bf_night = 2131101841;
    public static final int green_00f2faf2 = 2131101842;
    public static final int green_00f2faf2_night = 2131101843;
    public static final int green_4db84d = 2131101844;
    public static final int green_4db84d_night = 2131101845;
    public static final int green_bfe5bf = 2131101846;
    public static final int green_bfe5bf_night = 2131101847;
    public static final int green_f2faf2 = 2131101848;
    public static final int green_f2faf2_night = 2131101849;
    public static final int grey_A9B5C7 = 2131101850;
    public static final int grid_backgroud = 2131101851;
    public static final int grid_backgroud_night = 2131101852;
    public static final int gride_backgroud_click = 2131101853;
    public static final int grideclick = 2131101854;
    public static final int gridplus_mark_bg_normal = 2131101855;
    public static final int gridplus_mark_bg_normal_night = 2131101856;
    public static final int gridplus_mark_bg_vip = 2131101857;
    public static final int gridplus_mark_bg_vip_night = 2131101858;
    /**
     * Values are not contiguous. gridplus_mark_bg_vip_night is 2131101858 and this is 2131101860,
     * so no field here holds 2131101859. Other numbers with no field are 2131101867 to 2131101870,
     * 2131101872 to 2131101873, 2131101875 to 2131101876, 2131101953, 2131101965 to 2131101966,
     * and 2131101977 to 2131101980. A loop stepping from one id to the next by one would land on
     * these.
     */
    public static final int gsc_float_dialog_text_color = 2131101860;
    public static final int gsc_float_window_bg_color = 2131101861;
    public static final int gsc_float_window_text_color = 2131101862;
    public static final int gszb_num_text_color = 2131101863;
    public static final int gszb_num_text_color_night = 2131101864;
    public static final int gszb_time_bg_color = 2131101865;
    public static final int gszb_time_bg_color_night = 2131101866;
    /**
     * guide_end_color (2131101871) and guide_start_color (2131101874) have no _night twins. Their
     * values are three apart, with two numbers between them that no field holds.
     */
    public static final int guide_end_color = 2131101871;
    public static final int guide_start_color = 2131101874;
    public static final int guozhai_good_point_detail_color = 2131101877;
    public static final int guozhai_good_point_detail_color_night = 2131101878;
    public static final int guozhai_good_point_title_color = 2131101879;
    public static final int guozhai_good_point_title_color_night = 2131101880;
    public static final int guzhilist_simplefenshi_transparent = 2131101881;
    public static final int guzhilist_simplefenshi_transparent_night = 2131101882;
    public static final int gznhg_agree_text = 2131101883;
    public static final int gznhg_agree_text_night = 2131101884;
    public static final int gznhg_btnbg_red = 2131101885;
    public static final int gznhg_buttonbar_bg = 2131101886;
    public static final int gznhg_buttonbar_bg_night = 2131101887;
    public static final int gznhg_index_text = 2131101888;
    public static final int gznhg_profit_text = 2131101889;
    public static final int gznhg_profit_text_night = 2131101890;
    public static final int gznhg_text_red = 2131101891;
    public static final int gznhg_text_red_night = 2131101892;
    public static final int gznhg_tips = 2131101893;
    public static final int gznhg_tips_night = 2131101894;
    public static final int gznhg_top_devider = 2131101895;
    public static final int gznhg_top_devider_night = 2131101896;
    public static final int gznhg_zcfx_open_guide_bg = 2131101897;
    public static final int gznhg_zcfx_open_guide_bg_night = 2131101898;
    public static final int hangqing_ah_hint_bg = 2131101899;
    public static final int hangqing_ah_hint_bg_night = 2131101900;
    public static final int hangqing_ah_hint_textcolor = 2131101901;
    public static final int hangqing_ah_hint_textcolor_night = 2131101902;
    public static final int hangqing_table_stockcode_color = 2131101903;
    public static final int hangqing_table_stockcode_color_night = 2131101904;
    public static final int hangqing_tableitem_divider = 2131101905;
    public static final int hangqing_tableitem_divider_night = 2131101906;
    public static final int hangqing_xuangu_peroid_select_textcolor = 2131101907;
    public static final int hangqing_xuangu_peroid_select_textcolor_night = 2131101908;
    public static final int hangqing_xuangu_peroid_textcolor = 2131101909;
    public static final int hangqing_xuangu_peroid_textcolor_night = 2131101910;
    public static final int hangqing_xuangu_rukou_textcolor = 2131101911;
    public static final int hangqing_xuangu_rukou_textcolor_night = 2131101912;
    public static final int hdfb_wj_btn_ok_color = 2131101913;
    public static final int hdfb_wj_main_title_color = 2131101914;
    public static final int hdfb_wj_main_title_color_night = 2131101915;
    public static final int hdfb_wj_second_title_color = 2131101916;
    public static final int head_bottom_textcolor = 2131101917;
    public static final int head_bottom_textcolor_night = 2131101918;
    public static final int head_label_backgroud = 2131101919;
    public static final int head_label_backgroud_night = 2131101920;
    public static final int head_setting_bg = 2131101921;
    public static final int head_setting_bg_night = 2131101922;
    public static final int head_setting_drag_text_color = 2131101923;
    public static final int head_setting_drag_text_color_night = 2131101924;
    public static final int head_setting_edit_text_color = 2131101925;
    public static final int head_setting_edit_text_color_night = 2131101926;
    public static final int head_setting_split = 2131101927;
    public static final int head_setting_split_night = 2131101928;
    public static final int head_setting_title_text_color = 2131101929;
    public static final int head_setting_title_text_color_night = 2131101930;
    public static final int headline_news_investment_stock_name_color = 2131101931;
    public static final int headline_news_investment_stock_name_color_night = 2131101932;
    public static final int headline_news_press_color = 2131101933;
    public static final int headline_news_press_color_night = 2131101934;
    public static final int headline_news_search_pop_splite_color = 2131101935;
    public static final int headline_news_search_pop_splite_color_night = 2131101936;
    public static final int headline_news_search_view_back_color = 2131101937;
    public static final int headline_news_search_view_back_color_night = 2131101938;
    public static final int headline_news_special_topic_back_color = 2131101939;
    public static final int headline_news_state_tag_back_color = 2131101940;
    public static final int headline_news_state_tag_text_color = 2131101941;
    public static final int headline_news_tag_text_color = 2131101942;
    public static final int headline_news_tag_text_color_night = 2131101943;
    public static final int henpingtable = 2131101944;
    public static final int hexin_common_red = 2131101945;
    public static final int hexin_common_red_night = 2131101946;
    public static final int hexin_common_text_black = 2131101947;
    public static final int hexin_common_text_black_night = 2131101948;
    public static final int hexin_common_text_gray = 2131101949;
    public static final int hexin_common_text_gray_night = 2131101950;
    public static final int highlighted_text_material_dark = 2131101951;
    public static final int highlighted_text_material_light = 2131101952;
    public static final int history_fenshi_bg = 2131101954;
    public static final int history_fenshi_bg_night = 2131101955;
    public static final int history_fenshi_buy_color = 2131101956;
    public static final int history_fenshi_buy_color_night = 2131101957;
    public static final int history_fenshi_sell_color = 2131101958;
    public static final int history_fenshi_sell_color_night = 2131101959;
    public static final int history_fenshi_text = 2131101960;
    public static final int history_fenshi_text_night = 2131101961;
    public static final int hk_level2_background = 2131101962;
    public static final int hk_level2_background_night = 2131101963;
    public static final int hk_level2_tip = 2131101964;
    public static final int hkus_openaccount_unable_color = 2131101967;
    public static final int hkus_openaccount_unable_color_night = 2131101968;
    public static final int hkus_trade_orange = 2131101969;
    public static final int hkus_trade_orange_night = 2131101970;
    public static final int holo_blue_dark = 2131101971;
    public static final int hot_stock_bg_color = 2131101972;
    public static final int hot_stock_bg_color_normal = 2131101973;
    public static final int hq_global_bg = 2131101974;
    public static final int hq_global_bg_night = 2131101975;
    public static final int hq_list_divider = 2131101976;
    public static final int hq_toolbar_bottom_line = 2131101981;
    /**
     * hs_hot_bk_node_1 through hs_hot_bk_node_7 take consecutive values 2131101982 to 2131101988.
     * So in this class node_n equals node_1 + n - 1; for example, node_5 = 2131101982 + 4 =
     * 2131101986. Arithmetic over these ids holds only while the seven stay adjacent with no name
     * sorting between them.
     */
    public static final int hs_hot_bk_node_1 = 2131101982;
    public static final int hs_hot_bk_node_2 = 2131101983;
    public static final int hs_hot_bk_node_3 = 2131101984;
    public static final int hs_hot_bk_node_4 = 2131101985;
    public static final int hs_hot_bk_node_5 = 2131101986;
    public static final int hs_hot_bk_node_6 = 2131101987;
    public static final int hs_hot_bk_node_7 = 2131101988;
    public static final int hsgt_cj_font_color = 2131101989;
    public static final int hsgt_detail_font_color = 2131101990;
    public static final int hsgt_introduction_bg_color = 2131101991;
    public static final int hsgt_introduction_bg_color_night = 2131101992;
    public static final int hsgt_introduction_button_bg = 2131101993;
    public static final int hsgt_introduction_font_color = 2131101994;
    public static final int hsgt_introduction_font_color_night = 2131101995;
    public static final int hsgt_tip_bg_color = 2131101996;
    public static final int hsgt_tip_bg_color_night = 2131101997;
    public static final int hsgt_tip_font_color = 2131101998;
    public static final int hsgt_tip_font_color_night = 2131101999;
    public static final int hummer_debug_tab_selector = 2131102000;
    public static final int hwpush_bgcolor = 2131102001;
    public static final int hwpush_black = 2131102002;
    public static final int hwpush_black_color = 2131102003;
    public static final int hwpush_bt_txt_nor = 2131102004;
    public static final int hwpush_select_color = 2131102005;
    public static final int hwpush_text_color_history_url = 2131102006;
    public static final int hwpush_text_color_snapshot_title = 2131102007;
    public static final int hwpush_white = 2131102008;
    public static final int hx_bg_black = 2131102009;
    public static final int hx_bg_black_night = 2131102010;
    public static final int hx_bg_grey = 2131102011;
    public static final int hx_bg_grey_night = 2131102012;
    public static final int hx_button_bg_grey = 2131102013;
    public static final int hx_button_bg_grey_night = 2131102014;
    public static final int hx_color_acidblue = 2131102015;
    public static final int hx_color_acidblue_night = 2131102016;
    public static final int hx_color_background_layer1 = 2131102017;
    public static final int hx_color_background_layer1_night = 2131102018;
    /**
     * hx_color_background_layer2 (2131102019) and its _night twin (2131102022) are split by
     * layer2_2 and layer2_2_night. After "layer2_", '2' sorts before 'n'. The same split separates
     * hx_color_foreground_layer1 from its twin and hx_color_brand_primary from its twin.
     */
    public static final int hx_color_background_layer2 = 2131102019;
    public static final int hx_color_background_layer2_2 = 2131102020;
    public static final int hx_color_background_layer2_2_night = 2131102021;
    public static final int hx_color_background_layer2_night = 2131102022;
    public static final int hx_color_background_layer3 = 2131102023;
    public static final int hx_color_background_layer3_night = 2131102024;
    public static final int hx_color_background_layer4 = 2131102025;
    public static final int hx_color_background_layer4_night = 2131102026;
    public static final int hx_color_background_mask_level1 = 2131102027;
    public static final int hx_color_background_mask_level1_night = 2131102028;
    public static final int hx_color_background_mask_level2 = 2131102029;
    public static final int hx_color_background_mask_level2_night = 2131102030;
    public static final int hx_color_background_mask_level3 = 2131102031;
    public static final int hx_color_background_mask_level3_night = 2131102032;
    public static final int hx_color_background_nav = 2131102033;
    public static final int hx_color_background_nav_night = 2131102034;
    public static final int hx_color_background_weak = 2131102035;
    public static final int hx_color_background_weak_night = 2131102036;
    public static final int hx_color_blue = 2131102037;
    public static final int hx_color_blue_night = 2131102038;
    public static final int hx_color_border_bt = 2131102039;
    public static final int hx_color_border_bt_night = 2131102040;
    public static final int hx_color_brand_primary = 2131102041;
    public static final int hx_color_brand_primary_30 = 2131102042;
    public static final int hx_color_brand_primary_30_night = 2131102043;
    public static final int hx_color_brand_primary_night = 2131102044;
    public static final int hx_color_button_black_default = 2131102045;
    public static final int hx_color_button_black_default_night = 2131102046;
    public static final int hx_color_button_black_text_default = 2131102047;
    public static final int hx_color_button_black_text_default_night = 2131102048;
    public static final int hx_color_button_grey_default = 2131102049;
    public static final int hx_color_button_grey_default_night = 2131102050;
    public static final int hx_color_button_grey_text_default = 2131102051;
    public static final int hx_color_button_grey_text_default_night = 2131102052;
    public static final int hx_color_cyan = 2131102053;
    public static final int hx_color_cyan_night = 2131102054;
    public static final int hx_color_divider_level1 = 2131102055;
    public static final int hx_color_divider_level1_night = 2131102056;
    public static final int hx_color_divider_level2 = 2131102057;
    public static final int hx_color_divider_level2_night = 2131102058;
    public static final int hx_color_foreground_layer1 = 2131102059;
    public static final int hx_color_foreground_layer1_2 = 2131102060;
    public static final int hx_color_foreground_layer1_2_night = 2131102061;
    public static final int hx_color_foreground_layer1_night = 2131102062;
    public static final int hx_color_foreground_layer2 = 2131102063;
    public static final int hx_color_foreground_layer2_night = 2131102064;
    public static final int hx_color_gold = 2131102065;
    public static final int hx_color_gold_night = 2131102066;
    public static final int hx_color_green = 2131102067;
    public static final int hx_color_green_night = 2131102068;
    public static final int hx_color_grey_01 = 2131102069;
    public static final int hx_color_grey_01_night = 2131102070;
    public static final int hx_color_grey_02 = 2131102071;
    public static final int hx_color_grey_02_night = 2131102072;
    public static final int hx_color_grey_03 = 2131102073;
    public static final int hx_color_grey_03_night = 2131102074;
    public static final int hx_color_grey_04 = 2131102075;
    public static final int hx_color_grey_04_night = 2131102076;
    public static final int hx_color_grey_05 = 2131102077;
    public static final int hx_color_grey_05_night = 2131102078;
    public static final int hx_color_grey_06 = 2131102079;
    public static final int hx_color_grey_06_night = 2131102080;
    public static final int hx_color_indigo = 2131102081;
    public static final int hx_color_indigo_night = 2131102082;
    public static final int hx_color_orange = 2131102083;
    public static final int hx_color_orange_night = 2131102084;
    /**
     * This is the last and highest value in the class, 2131102085, and it has no _night twin here.
     */
    public static final int hx_color_price_down = 2131102085;
}
