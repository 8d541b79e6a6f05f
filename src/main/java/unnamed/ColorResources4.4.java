package unnamed;

/**
 * Resource identifiers for colors.
 */
public final class ColorResources4 {

    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. Changing a number here has no effect on already compiled callers until they are
     * recompiled. Ids rise with the names in ASCII order, with uppercase before lowercase, so
     * gray_CACACA (2131101780) comes before gray_a6a6a6 (2131101825).
     */
    public static final int fund_first_page_progress_unreached_color = 2131101590;
    public static final int fund_first_page_progress_unreached_color_night = 2131101591;
    public static final int fund_first_page_rate_color = 2131101592;
    public static final int fund_first_page_rate_color_night = 2131101593;
    public static final int fund_first_page_search_background = 2131101594;
    public static final int fund_first_page_search_background_night = 2131101595;
    public static final int fund_first_page_search_text_view_color = 2131101596;
    public static final int fund_first_page_search_text_view_color_night = 2131101597;
    public static final int fund_first_page_self_code_color = 2131101598;
    public static final int fund_first_page_self_code_color_night = 2131101599;
    public static final int fund_first_page_show_more_color = 2131101600;
    public static final int fund_first_page_show_more_color_night = 2131101601;
    public static final int fund_first_page_solid_residue_color = 2131101602;
    public static final int fund_first_page_solid_residue_color_night = 2131101603;
    /**
     * This id has no _night partner. Adding one gives 2131101605, which is
     * fund_first_page_title1_color, a different color.
     */
    public static final int fund_first_page_text_color_red = 2131101604;
    public static final int fund_first_page_title1_color = 2131101605;
    public static final int fund_first_page_title1_color_night = 2131101606;
    public static final int fund_first_page_title2_color = 2131101607;
    public static final int fund_first_page_title2_color_night = 2131101608;
    public static final int fund_first_page_title3_color = 2131101609;
    public static final int fund_first_page_title3_color_night = 2131101610;
    public static final int fund_first_page_title4_color = 2131101611;
    public static final int fund_first_page_title4_color_night = 2131101612;
    public static final int fund_first_page_title_color = 2131101613;
    public static final int fund_first_page_title_color_night = 2131101614;
    /**
     * This id has no _night partner. The next id, 2131101616, belongs to
     * fund_first_page_trade_info.
     */
    public static final int fund_first_page_total_income_color = 2131101615;
    public static final int fund_first_page_trade_info = 2131101616;
    public static final int fund_first_page_trade_info_night = 2131101617;
    public static final int fund_first_page_way_save_color = 2131101618;
    public static final int fund_first_page_way_save_color_night = 2131101619;
    public static final int fund_first_page_yield_rate_color = 2131101620;
    public static final int fund_first_page_yield_rate_color_night = 2131101621;
    public static final int fund_trade_record_color = 2131101622;
    public static final int fund_trade_record_color_night = 2131101623;
    /**
     * Ids 2131101624 and 2131101625 are not in this class, so the ids here are not contiguous.
     * Walking a numeric range would step onto ids that have no field.
     */
    public static final int fundflow_green_color = 2131101626;
    public static final int fundflow_green_color_night = 2131101627;
    public static final int fundflow_red_color = 2131101628;
    public static final int fundflow_red_color_night = 2131101629;
    public static final int funds_page_index_selected_color = 2131101630;
    public static final int funds_page_index_selected_color_night = 2131101631;
    public static final int funds_page_index_unselected_color = 2131101632;
    public static final int funds_page_index_unselected_color_night = 2131101633;
    public static final int futures_funds_inflow_color = 2131101634;
    public static final int futures_funds_inflow_color_night = 2131101635;
    public static final int futures_funds_inflow_die_end_color = 2131101636;
    public static final int futures_funds_inflow_die_end_color_night = 2131101637;
    public static final int futures_funds_inflow_die_start_color = 2131101638;
    public static final int futures_funds_inflow_die_start_color_night = 2131101639;
    public static final int futures_funds_inflow_zhang_end_color = 2131101640;
    public static final int futures_funds_inflow_zhang_end_color_night = 2131101641;
    public static final int futures_funds_inflow_zhang_start_color = 2131101642;
    public static final int futures_funds_inflow_zhang_start_color_night = 2131101643;
    /**
     * Neither tab color has a _night form. Although 2131101645 follows 2131101644, it is the
     * unselected text color, not a night variant.
     */
    public static final int futures_page_tab_selected_text_color = 2131101644;
    public static final int futures_page_tab_text_color = 2131101645;
    public static final int gain_loss_gain_bg = 2131101646;
    public static final int gain_loss_gain_bg_night = 2131101647;
    public static final int gain_loss_loss_bg = 2131101648;
    public static final int gain_loss_loss_bg_night = 2131101649;
    public static final int gdr_cdr_selected_tab_text_color = 2131101650;
    public static final int gdr_cdr_selected_tab_text_color_night = 2131101651;
    /**
     * general_green and general_red are adjacent ids, 2131101652 and 2131101653, but they are two
     * colors, not a day/night pair.
     */
    public static final int general_green = 2131101652;
    public static final int general_red = 2131101653;
    public static final int ggqq_header_fenlei_bg_color = 2131101654;
    public static final int ggqq_header_fenlei_bg_color_night = 2131101655;
    public static final int ggqq_header_font_color = 2131101656;
    public static final int ggqq_header_font_color_night = 2131101657;
    public static final int ggqq_header_stock_font_color = 2131101658;
    public static final int ggqq_header_stock_font_color_night = 2131101659;
    public static final int ggqq_list_fixcell_bg_color = 2131101660;
    public static final int ggqq_list_fixcell_bg_color_night = 2131101661;
    /**
     * These two names differ by one letter and have their own ids, 2131101662 and 2131101663.
     * Neither has a _night form.
     */
    public static final int ggqq_rengou_color = 2131101662;
    public static final int ggqq_rengu_color = 2131101663;
    public static final int ggqq_stock_bg_color = 2131101664;
    public static final int ggqq_stock_bg_color_night = 2131101665;
    public static final int ggqq_stock_divider_color = 2131101666;
    public static final int ggqq_stock_divider_color_night = 2131101667;
    /**
     * This background has no _night form, so the next id, 2131101669, already belongs to
     * ggt_cj_text_color.
     */
    public static final int ggqq_yindao_bg_color = 2131101668;
    public static final int ggt_cj_text_color = 2131101669;
    public static final int ggt_cj_text_color_night = 2131101670;
    public static final int ggt_zj_bg = 2131101671;
    public static final int ggt_zj_bg_night = 2131101672;
    public static final int ggt_zj_content_text = 2131101673;
    public static final int ggt_zj_content_text_night = 2131101674;
    public static final int ggt_zj_line_color = 2131101675;
    public static final int ggt_zj_line_color_night = 2131101676;
    public static final int ggt_zj_title_text = 2131101677;
    public static final int ggt_zj_title_text_night = 2131101678;
    public static final int global_bg = 2131101679;
    public static final int global_bg_night = 2131101680;
    public static final int global_wt_redbutton_disabled = 2131101681;
    public static final int global_wt_redbutton_disabled_night = 2131101682;
    public static final int global_wt_redbutton_normal = 2131101683;
    public static final int global_wt_redbutton_normal_night = 2131101684;
    public static final int global_wt_redbutton_textcolor_disabled = 2131101685;
    public static final int global_wt_redbutton_textcolor_disabled_night = 2131101686;
    public static final int global_wt_redbutton_textcolor_normal = 2131101687;
    public static final int global_wt_redbutton_textcolor_normal_night = 2131101688;
    public static final int gnqh_allfutures_bg_color = 2131101689;
    public static final int gnqh_allfutures_bg_color_night = 2131101690;
    public static final int gnqh_allfutures_divider_color = 2131101691;
    public static final int gnqh_allfutures_divider_color_night = 2131101692;
    public static final int gnqh_allfutures_group_bgcolor = 2131101693;
    public static final int gnqh_allfutures_group_bgcolor_night = 2131101694;
    public static final int gnqh_btmbar_backcolor = 2131101695;
    public static final int gnqh_btmbar_backcolor_night = 2131101696;
    public static final int gnqh_btmbar_unsel_textcolor = 2131101697;
    public static final int gnqh_btmbar_unsel_textcolor_night = 2131101698;
    public static final int gnqh_title_unsel_textcolor = 2131101699;
    public static final int gnqh_title_unsel_textcolor_night = 2131101700;
    /**
     * The hex-like suffix is only part of the name. The int is a resource identifier, as the class
     * comment says, not a packed color value.
     */
    public static final int gold_66b37700 = 2131101701;
    public static final int gold_ccb37700 = 2131101702;
    public static final int grade500_midlineleft = 2131101703;
    public static final int grade500_midlineleft_night = 2131101704;
    public static final int grade500_midlineright = 2131101705;
    public static final int grade500_midlineright_night = 2131101706;
    /**
     * Ids 2131101707 to 2131101709 are skipped before this field.
     */
    public static final int gradient = 2131101710;
    public static final int gradient_night = 2131101711;
    public static final int gray = 2131101712;
    public static final int gray_00f7f7f7 = 2131101713;
    public static final int gray_00f7f7f7_night = 2131101714;
    public static final int gray_171616 = 2131101715;
    public static final int gray_171616_night = 2131101716;
    public static final int gray_191919 = 2131101717;
    public static final int gray_1A000000 = 2131101718;
    public static final int gray_1A000000_night = 2131101719;
    /**
     * Names with two hex-like parts are still a single resource. Their _night partner is the full
     * name plus _night, here 2131101721.
     */
    public static final int gray_1A999999_1A8e8e8e = 2131101720;
    public static final int gray_1A999999_1A8e8e8e_night = 2131101721;
    public static final int gray_252525 = 2131101722;
    public static final int gray_252525_night = 2131101723;
    public static final int gray_323232 = 2131101724;
    /**
     * This name sorts between gray_323232 and gray_323232_night, because '8' is before 'n'. So the
     * night id of gray_323232 is 2131101731, not 2131101724 + 1. The same gap appears for
     * gray_666666_night, gray_999999_night, gray_CCCCCC_night, gray_DDDDDD_night,
     * gray_EBEBEB_night, gray_EEEEEE_night and gray_F5F5F5_night.
     */
    public static final int gray_323232_8e8e8e = 2131101725;
    public static final int gray_323232_8e8e8e_night = 2131101726;
    public static final int gray_323232_A9A9A9 = 2131101727;
    public static final int gray_323232_A9A9A9_night = 2131101728;
    public static final int gray_323232_d2d2d3 = 2131101729;
    public static final int gray_323232_d2d2d3_night = 2131101730;
    public static final int gray_323232_night = 2131101731;
    public static final int gray_333333 = 2131101732;
    public static final int gray_333333_night = 2131101733;
    public static final int gray_33999999 = 2131101734;
    public static final int gray_33999999_night = 2131101735;
    public static final int gray_4D323232 = 2131101736;
    public static final int gray_4D323232_night = 2131101737;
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
    public static final int gray_666666;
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
    /**
     * The night partner of this id is 2131101775, seven above it, because six suffixed gray_999999
     * names sort in between.
     */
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
    /**
     * This name has no _night form. The id after it, 2131101789, is gray_DDDDDD.
     */
    public static final int gray_D8080808 = 2131101788;
    public static final int gray_DDDDDD = 2131101789;
    /**
     * gray_DDDDDD282828 sorts before gray_DDDDDD_CURVE_DIVIDE because '2' is before '_', and both
     * sort before gray_DDDDDD_night.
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
    /**
     * gray_F6F6F6171616 has its own id and is not derived from gray_171616 (2131101715).
     */
    public static final int gray_F6F6F6171616 = 2131101819;
    public static final int gray_F6F6F6171616_night = 2131101820;
    public static final int gray_FFFFFF_D2D2D3 = 2131101821;
    public static final int gray_FFFFFF_D2D2D3_night = 2131101822;
    public static final int gray_FFFFFF_FD4332 = 2131101823;
    public static final int gray_FFFFFF_FD4332_night = 2131101824;
    /**
     * Lowercase hex-like names sort after every uppercase one, so this group starts after
     * gray_FFFFFF_FD4332_night.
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
    /**
     * The plain name green has no _night form. The id after it, 2131101838, is green_009900.
     */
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
    /**
     * The id sequence jumps from 2131101852 to 2131101853 between two differently spelled names,
     * gride_backgroud_click and grideclick. Neither has a _night form.
     */
    public static final int gride_backgroud_click = 2131101853;
    public static final int grideclick = 2131101854;
    public static final int gridplus_mark_bg_normal = 2131101855;
    public static final int gridplus_mark_bg_normal_night = 2131101856;
    public static final int gridplus_mark_bg_vip = 2131101857;
    public static final int gridplus_mark_bg_vip_night = 2131101858;
    /**
     * Ids 2131101859 to 2131101862 are skipped before this field.
     */
    public static final int gszb_num_text_color = 2131101863;
    public static final int gszb_num_text_color_night = 2131101864;
    public static final int gszb_time_bg_color = 2131101865;
    public static final int gszb_time_bg_color_night = 2131101866;
    /**
     * guide_end_color and guide_start_color are three ids apart, 2131101871 and 2131101874, with
     * nothing listed in between. Neither has a _night form.
     */
    public static final int guide_end_color = 2131101871;
    public static final int guide_start_color = 2131101874;
    /**
     * The title and detail colors each keep their own day/night pair. The detail pair comes first
     * because "detail" sorts before "title".
     */
    public static final int guozhai_good_point_detail_color = 2131101877;
    public static final int guozhai_good_point_detail_color_night = 2131101878;
    public static final int guozhai_good_point_title_color = 2131101879;
    public static final int guozhai_good_point_title_color_night = 2131101880;
    public static final int guzhilist_simplefenshi_transparent = 2131101881;
    public static final int guzhilist_simplefenshi_transparent_night = 2131101882;
    public static final int gznhg_agree_text = 2131101883;
    public static final int gznhg_agree_text_night = 2131101884;
    /**
     * This red button background has no _night form, while the neighbouring gznhg_buttonbar_bg
     * does.
     */
    public static final int gznhg_btnbg_red = 2131101885;
    public static final int gznhg_buttonbar_bg = 2131101886;
    public static final int gznhg_buttonbar_bg_night = 2131101887;
    /**
     * gznhg_index_text has no _night form. The next id, 2131101889, is gznhg_profit_text.
     */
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
    /**
     * Within this group only the main title has a _night form. The OK button and second title
     * colors do not.
     */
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
    /**
     * These two state tag colors and the special topic color have no _night form, unlike the
     * headline_news entries around them.
     */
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
    /**
     * The dark and light forms here are separate names and are not tied to the _night naming. Id
     * 2131101953 is skipped after this pair.
     */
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
    /**
     * hk_level2_tip has no _night form. Ids 2131101965 and 2131101966 are skipped after it.
     */
    public static final int hk_level2_tip = 2131101964;
    public static final int hkus_openaccount_unable_color = 2131101967;
    public static final int hkus_openaccount_unable_color_night = 2131101968;
    public static final int hkus_trade_orange = 2131101969;
    public static final int hkus_trade_orange_night = 2131101970;
    /**
     * holo_blue_dark has no _night form.
     */
    public static final int holo_blue_dark = 2131101971;
    /**
     * The two hot stock colors are separate names with no _night form.
     */
    public static final int hot_stock_bg_color = 2131101972;
    public static final int hot_stock_bg_color_normal = 2131101973;
    public static final int hq_global_bg = 2131101974;
    public static final int hq_global_bg_night = 2131101975;
    /**
     * hq_list_divider has no _night form. Ids 2131101977 to 2131101980 are skipped after it.
     */
    public static final int hq_list_divider = 2131101976;
    public static final int hq_toolbar_bottom_line = 2131101981;
    /**
     * The seven node colors are consecutive, so node_n has id 2131101981 + n; for example,
     * hs_hot_bk_node_4 is 2131101985. This holds only while no other name sorts among them.
     */
    public static final int hs_hot_bk_node_1 = 2131101982;
    public static final int hs_hot_bk_node_2 = 2131101983;
    public static final int hs_hot_bk_node_3 = 2131101984;
    public static final int hs_hot_bk_node_4 = 2131101985;
    public static final int hs_hot_bk_node_5 = 2131101986;
    public static final int hs_hot_bk_node_6 = 2131101987;
    public static final int hs_hot_bk_node_7 = 2131101988;
    /**
     * The cj and detail font colors have no _night form. Only the introduction background pair
     * does.
     */
    public static final int hsgt_cj_font_color = 2131101989;
    public static final int hsgt_detail_font_color = 2131101990;
    public static final int hsgt_introduction_bg_color = 2131101991;
    public static final int hsgt_introduction_bg_color_night = 2131101992;
    /**
     * This is the last field in the class, and it has no _night form.
     */
    public static final int hsgt_introduction_button_bg = 2131101993;
}
