package unnamed;

/**
 * Holds only int constants. Each value is unique, and the values rise strictly in the alphabetical
 * order of the field names, from 2131101355 to 2131101701. Every field is a static final int with
 * a constant initializer, so Java copies the number into each class that reads it at compile time.
 * A changed value therefore does not reach already compiled callers until they are rebuilt too.
 * Because the fields are constants, they can serve as switch case labels, where two equal values
 * would stop the switch from compiling.
 */
public final class ColorResources3 {
    public static final int fenshi_land_root_text_sec_night = 2131101355;
    /**
     * Most fields come in pairs, where the _night field holds the plain field's value plus one.
     * For example, fenshi_lastday_shoupanjia is 2131101356 and fenshi_lastday_shoupanjia_night is
     * 2131101357. Deriving one value from the other by adding one holds only for such pairs.
     */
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
    public static final int fenshi_overlay_normal_bg = 2131101366;
    public static final int fenshi_overlay_normal_bg_night = 2131101367;
    /**
     * This field has no _night partner. Adding one to 2131101368 gives 2131101369, which is
     * fenshi_overlay_press_bg, an unrelated field.
     */
    public static final int fenshi_overlay_normal_shape = 2131101368;
    public static final int fenshi_overlay_press_bg = 2131101369;
    public static final int fenshi_overlay_press_bg_night = 2131101370;
    public static final int fenshi_pop_bg = 2131101371;
    public static final int fenshi_pop_bg_night = 2131101372;
    /**
     * This field has no _night partner either. 2131101373 plus one is 2131101374, the value of
     * fenshi_pop_text.
     */
    public static final int fenshi_pop_land_bg = 2131101373;
    public static final int fenshi_pop_text = 2131101374;
    public static final int fenshi_pop_text_night = 2131101375;
    public static final int fenshi_pop_top_line = 2131101376;
    public static final int fenshi_pop_top_line_night = 2131101377;
    public static final int fenshi_pop_touming_bg = 2131101378;
    public static final int fenshi_pop_zijin_flow_color = 2131101379;
    public static final int fenshi_pop_zijin_flow_color_night = 2131101380;
    public static final int fenshi_pop_zijin_rec_green_bg = 2131101381;
    public static final int fenshi_pop_zijin_rec_green_bg_night = 2131101382;
    public static final int fenshi_pop_zijin_rec_red_bg = 2131101383;
    public static final int fenshi_pop_zijin_rec_red_bg_night = 2131101384;
    public static final int fenshi_pop_zijin_top_number = 2131101385;
    public static final int fenshi_pop_zijin_top_number_night = 2131101386;
    public static final int fenshi_pop_zijin_wanyuan_text = 2131101387;
    public static final int fenshi_pop_zijin_wanyuan_text_night = 2131101388;
    public static final int fenshi_qh_cjmx_kp_bg = 2131101389;
    public static final int fenshi_qh_cjmx_kp_bg_night = 2131101390;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg = 2131101391;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg_night = 2131101392;
    public static final int fenshi_qh_tb_cjmx_title_tips_text = 2131101393;
    public static final int fenshi_qh_tb_cjmx_title_tips_text_night = 2131101394;
    public static final int fenshi_tab_border_color = 2131101395;
    public static final int fenshi_tab_border_color_night = 2131101396;
    public static final int fenshi_tab_color = 2131101397;
    public static final int fenshi_tab_color_night = 2131101398;
    public static final int fenshi_tab_color_select = 2131101399;
    public static final int fenshi_tab_color_select_night = 2131101400;
    public static final int fenshi_tab_redline = 2131101401;
    public static final int fenshi_tab_redline_night = 2131101402;
    /**
     * The fensih_ prefix is kept exactly as written. A field's place in the alphabetical order,
     * not its prefix, decides where its value falls. That is why these four sit between
     * fenshi_tab_redline_night and finance_theme_title_text_color.
     */
    public static final int fensih_gg_news_item_import_bac = 2131101403;
    public static final int fensih_gg_news_item_import_bac_night = 2131101404;
    public static final int fensih_gg_news_item_stick_bac = 2131101405;
    public static final int fensih_gg_news_item_stick_bac_night = 2131101406;
    public static final int finance_theme_title_text_color = 2131101407;
    public static final int finance_theme_title_text_color_night = 2131101408;
    /**
     * The values skip here, from 2131101408 to 2131101411, so 2131101409 and 2131101410 have no
     * field in this class. Code that walks the range in steps of one must handle numbers that
     * match no field.
     */
    public static final int first_black = 2131101411;
    public static final int first_divider = 2131101412;
    public static final int first_financial_tag = 2131101413;
    public static final int first_financial_tag_night = 2131101414;
    public static final int first_financial_tag_text = 2131101415;
    public static final int first_financial_tag_text_night = 2131101416;
    public static final int first_item_normal = 2131101417;
    public static final int first_page_background_color = 2131101418;
    public static final int first_page_background_color_night = 2131101419;
    public static final int first_page_divider_color = 2131101420;
    public static final int first_page_divider_color_night = 2131101421;
    public static final int first_page_foreground_color = 2131101422;
    public static final int first_page_foreground_color_night = 2131101423;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color = 2131101424;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color_night = 2131101425;
    public static final int first_page_fund_selected_recommended_item_title_text_color = 2131101426;
    public static final int first_page_fund_selected_recommended_item_title_text_color_night = 2131101427;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color = 2131101428;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color_night = 2131101429;
    public static final int first_page_fund_selected_recommended_item_value_text_color = 2131101430;
    public static final int first_page_fund_selected_recommended_item_value_text_color_night = 2131101431;
    public static final int first_page_fund_selected_recommended_title_text_color = 2131101432;
    public static final int first_page_fund_selected_recommended_title_text_color_night = 2131101433;
    public static final int first_page_main_text_color = 2131101434;
    public static final int first_page_main_text_color_night = 2131101435;
    public static final int first_page_new_entry_text_color = 2131101436;
    public static final int first_page_new_entry_text_color_night = 2131101437;
    public static final int first_page_page_index_selected_color = 2131101438;
    public static final int first_page_secondary_text_color = 2131101439;
    public static final int first_page_secondary_text_color_night = 2131101440;
    public static final int first_tab_normal = 2131101441;
    public static final int first_tab_press = 2131101442;
    public static final int firstpage_entrylist_item_textcolor = 2131101443;
    public static final int firstpage_entrylist_item_textcolor_night = 2131101444;
    public static final int firstpage_node_bg = 2131101445;
    public static final int firstpage_node_bg_night = 2131101446;
    public static final int firstpage_node_pressed_bg = 2131101447;
    public static final int firstpage_node_pressed_bg_night = 2131101448;
    public static final int flash_buy_color = 2131101449;
    public static final int flash_buy_color_night = 2131101450;
    public static final int flash_buy_press_color = 2131101451;
    public static final int flash_buy_press_color_night = 2131101452;
    public static final int flash_order_cancel_text_color = 2131101453;
    public static final int flash_order_cancel_text_color_night = 2131101454;
    public static final int flash_order_chicang_solid_color = 2131101455;
    public static final int flash_order_chicang_solid_color_night = 2131101456;
    /**
     * The state suffix comes before the mode suffix (_press_night). This pair still follows the
     * plus-one rule: 2131101457 and 2131101458.
     */
    public static final int flash_order_chicang_solid_color_press = 2131101457;
    public static final int flash_order_chicang_solid_color_press_night = 2131101458;
    public static final int flash_order_chicang_stroke_color = 2131101459;
    public static final int flash_order_chicang_stroke_color_night = 2131101460;
    public static final int flash_order_first_jiaoyi_color = 2131101461;
    public static final int flash_order_first_jiaoyi_color_night = 2131101462;
    public static final int flash_order_first_jiaoyi_color_press = 2131101463;
    public static final int flash_order_first_jiaoyi_color_press_night = 2131101464;
    public static final int flash_order_guide_bg = 2131101465;
    public static final int flash_order_popup_view_color = 2131101466;
    public static final int flash_order_popup_view_color_night = 2131101467;
    public static final int flash_order_top_divider_color = 2131101468;
    public static final int flash_order_top_divider_color_night = 2131101469;
    public static final int flash_order_zhangting_solid_color = 2131101470;
    public static final int flash_order_zhangting_solid_color_night = 2131101471;
    public static final int flash_order_zhangting_solid_color_press = 2131101472;
    public static final int flash_order_zhangting_solid_color_press_night = 2131101473;
    public static final int flash_sale_color = 2131101474;
    public static final int flash_sale_color_night = 2131101475;
    public static final int flash_sale_press_color = 2131101476;
    public static final int flash_sale_press_color_night = 2131101477;
    /**
     * The largest skip in the class, from 2131101477 to 2131101488, leaves ten numbers without a
     * field.
     */
    public static final int follow_stockname_bg = 2131101488;
    public static final int follow_stockname_bg_night = 2131101489;
    public static final int forecast_analysis_and_trend_font = 2131101490;
    public static final int forecast_analysis_and_trend_font_night = 2131101491;
    public static final int forecast_analysis_period = 2131101492;
    public static final int forecast_analysis_period_night = 2131101493;
    public static final int forecast_trend = 2131101494;
    public static final int forecast_trend_night = 2131101495;
    public static final int forecast_zero_increase_standard_line = 2131101496;
    public static final int forecast_zero_increase_standard_line_night = 2131101497;
    /**
     * dark and light are two separate constants, 2131101501 and 2131101502, not a _night pair.
     * Three numbers, 2131101498 to 2131101500, are skipped just before them.
     */
    public static final int foreground_material_dark = 2131101501;
    public static final int foreground_material_light = 2131101502;
    /**
     * Three numbers, 2131101503 to 2131101505, are skipped before this field.
     */
    public static final int formstock_btn_unclick = 2131101506;
    public static final int formstock_btn_unclick_night = 2131101507;
    public static final int formstock_result_btn_unclick = 2131101508;
    public static final int formstock_result_btn_unclick_night = 2131101509;
    public static final int formstock_section_bg = 2131101510;
    /**
     * This field is exactly one above formstock_section_bg, the same step a _night field takes,
     * but it is a pressed variant. A rule keyed on a difference of one alone cannot tell the two
     * kinds of pair apart.
     */
    public static final int formstock_section_bg_pressed = 2131101511;
    public static final int fp_text_color_gray = 2131101512;
    public static final int fp_text_color_gray_night = 2131101513;
    public static final int frame_stack_line = 2131101514;
    public static final int frame_stack_text = 2131101515;
    public static final int full_speed_tips_text = 2131101516;
    public static final int full_speed_tips_text_night = 2131101517;
    public static final int function_dialog_bg = 2131101518;
    public static final int function_dialog_bg_night = 2131101519;
    public static final int function_press_bg = 2131101520;
    public static final int function_press_bg_night = 2131101521;
    public static final int fund_account_text_color = 2131101522;
    public static final int fund_analysis_chart_background_line = 2131101523;
    public static final int fund_analysis_chart_background_line_night = 2131101524;
    public static final int fund_analysis_chart_bar_negative = 2131101525;
    public static final int fund_analysis_chart_bar_negative_night = 2131101526;
    public static final int fund_analysis_chart_bar_positive = 2131101527;
    public static final int fund_analysis_chart_bar_positive_night = 2131101528;
    public static final int fund_analysis_chart_line = 2131101529;
    public static final int fund_analysis_chart_line_night = 2131101530;
    public static final int fund_analysis_chart_line_spj = 2131101531;
    public static final int fund_analysis_chart_line_spj_night = 2131101532;
    public static final int fund_analysis_tab_selected_text = 2131101533;
    public static final int fund_analysis_tab_selected_text_night = 2131101534;
    public static final int fund_first_page_aptitude_text_color = 2131101535;
    public static final int fund_first_page_aptitude_text_color_night = 2131101536;
    public static final int fund_first_page_background = 2131101537;
    public static final int fund_first_page_background_night = 2131101538;
    public static final int fund_first_page_deadline_text_color = 2131101539;
    public static final int fund_first_page_deadline_text_color_night = 2131101540;
    public static final int fund_first_page_earnings_color = 2131101541;
    public static final int fund_first_page_earnings_color_night = 2131101542;
    public static final int fund_first_page_entry_notice_color = 2131101543;
    public static final int fund_first_page_entry_notice_color_night = 2131101544;
    public static final int fund_first_page_entry_subject_color = 2131101545;
    public static final int fund_first_page_entry_subject_color_night = 2131101546;
    public static final int fund_first_page_features_bg_color = 2131101547;
    public static final int fund_first_page_features_desc_color = 2131101548;
    public static final int fund_first_page_features_desc_color_night = 2131101549;
    public static final int fund_first_page_features_name_color = 2131101550;
    public static final int fund_first_page_features_name_color_night = 2131101551;
    public static final int fund_first_page_features_rate_color = 2131101552;
    public static final int fund_first_page_features_rate_color_night = 2131101553;
    public static final int fund_first_page_feedback_background_color = 2131101554;
    public static final int fund_first_page_feedback_background_color_night = 2131101555;
    public static final int fund_first_page_feedback_color = 2131101556;
    public static final int fund_first_page_feedback_color_night = 2131101557;
    public static final int fund_first_page_fund_list_divide = 2131101558;
    public static final int fund_first_page_guide_bg = 2131101559;
    public static final int fund_first_page_guide_bg_night = 2131101560;
    public static final int fund_first_page_guide_text_color = 2131101561;
    public static final int fund_first_page_guide_text_color_night = 2131101562;
    public static final int fund_first_page_investment_hot_desc_color = 2131101563;
    public static final int fund_first_page_investment_hot_desc_color_night = 2131101564;
    public static final int fund_first_page_investment_hot_name_color = 2131101565;
    public static final int fund_first_page_investment_hot_name_color_night = 2131101566;
    public static final int fund_first_page_investment_hot_rate_color = 2131101567;
    public static final int fund_first_page_investment_hot_rate_color_night = 2131101568;
    public static final int fund_first_page_login_background_color = 2131101569;
    public static final int fund_first_page_login_background_color_night = 2131101570;
    public static final int fund_first_page_login_text_color = 2131101571;
    public static final int fund_first_page_login_text_color_night = 2131101572;
    public static final int fund_first_page_module_bg_color = 2131101573;
    public static final int fund_first_page_module_bg_color_night = 2131101574;
    public static final int fund_first_page_news_about_fund_text_color = 2131101575;
    public static final int fund_first_page_news_about_fund_text_color_night = 2131101576;
    public static final int fund_first_page_news_fund_name_text_color = 2131101577;
    public static final int fund_first_page_news_fund_name_text_color_night = 2131101578;
    public static final int fund_first_page_news_topic1_text_color = 2131101579;
    public static final int fund_first_page_news_topic1_text_color_night = 2131101580;
    public static final int fund_first_page_no_login_button_color = 2131101581;
    public static final int fund_first_page_no_login_button_color_night = 2131101582;
    public static final int fund_first_page_no_login_button_stroke = 2131101583;
    public static final int fund_first_page_notice_background = 2131101584;
    public static final int fund_first_page_notice_background_night = 2131101585;
    public static final int fund_first_page_notice_text = 2131101586;
    public static final int fund_first_page_notice_text_night = 2131101587;
    public static final int fund_first_page_progress_reached_color = 2131101588;
    public static final int fund_first_page_progress_reached_color_night = 2131101589;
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
     * Two numbers, 2131101624 and 2131101625, are skipped before this field.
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
    public static final int futures_page_tab_selected_text_color = 2131101644;
    public static final int futures_page_tab_text_color = 2131101645;
    public static final int gain_loss_gain_bg = 2131101646;
    public static final int gain_loss_gain_bg_night = 2131101647;
    public static final int gain_loss_loss_bg = 2131101648;
    public static final int gain_loss_loss_bg_night = 2131101649;
    public static final int gdr_cdr_selected_tab_text_color = 2131101650;
    public static final int gdr_cdr_selected_tab_text_color_night = 2131101651;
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
     * ggqq_rengou_color (2131101662) and ggqq_rengu_color (2131101663) differ by one letter and by
     * one in value. They are still two distinct fields, and neither is the _night form of the
     * other.
     */
    public static final int ggqq_rengou_color = 2131101662;
    public static final int ggqq_rengu_color = 2131101663;
    public static final int ggqq_stock_bg_color = 2131101664;
    public static final int ggqq_stock_bg_color_night = 2131101665;
    public static final int ggqq_stock_divider_color = 2131101666;
    public static final int ggqq_stock_divider_color_night = 2131101667;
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
     * This is the highest value in the class. The span from 2131101355 to 2131101701 holds 347
     * numbers but only 327 fields. The 20 numbers without a field are the skips noted above: 2 +
     * 10 + 3 + 3 + 2.
     */
    public static final int gold_66b37700 = 2131101701;
}
