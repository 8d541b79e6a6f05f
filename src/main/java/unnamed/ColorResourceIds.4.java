package unnamed;

// Colour resource ID constants from the resource table.
public final class ColorResourceIds {
  /**
   * Every field is a compile-time constant, so javac copies its number into each class that reads
   * it. A changed value takes effect only once those classes are recompiled too; a class left
   * stale keeps looking up the old id.
   */
  public static final int fenshi_news_type_tv_other_color = 2131101362;
  
  /**
   * Here the _night id is the day id plus one: 2131101362 becomes 2131101363. That holds only for
   * this pair as listed, so always refer to a night colour by its own constant and never compute
   * it as day + 1.
   */
  public static final int fenshi_news_type_tv_other_color_night = 2131101363;
  
  public static final int fenshi_overlay_bg = 2131101364;
  
  public static final int fenshi_overlay_bg_night = 2131101365;
  
  public static final int fenshi_overlay_normal_bg = 2131101366;
  
  public static final int fenshi_overlay_normal_bg_night = 2131101367;
  
  /**
   * fenshi_overlay_normal_shape has no _night partner. The next id, 2131101369, is
   * fenshi_overlay_press_bg, so adding one to this id lands on an unrelated colour.
   */
  public static final int fenshi_overlay_normal_shape = 2131101368;
  
  public static final int fenshi_overlay_press_bg = 2131101369;
  
  public static final int fenshi_overlay_press_bg_night = 2131101370;
  
  public static final int fenshi_pop_bg = 2131101371;
  
  public static final int fenshi_pop_bg_night = 2131101372;
  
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
   * The fensih_ spelling has to stay exactly as written to match the resource name. Because of it,
   * a search for fenshi_ does not find these four constants.
   */
  public static final int fensih_gg_news_item_import_bac = 2131101403;
  
  public static final int fensih_gg_news_item_import_bac_night = 2131101404;
  
  public static final int fensih_gg_news_item_stick_bac = 2131101405;
  
  public static final int fensih_gg_news_item_stick_bac_night = 2131101406;
  
  public static final int finance_theme_title_text_color = 2131101407;
  
  public static final int finance_theme_title_text_color_night = 2131101408;
  
  /**
   * Ids jump here from 2131101408 to 2131101411. Since every value must equal its table entry, the
   * run is not made contiguous by renumbering.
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
  
  /**
   * first_page_page_index_selected_color has no _night partner. Its id plus one, 2131101439, is
   * first_page_secondary_text_color.
   */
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
   * Ids jump from 2131101477 to 2131101488. Keep each number exactly as the table gives it and do
   * not shift the later entries down.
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
   * This pair uses dark and light suffixes rather than _night, at 2131101501 and 2131101502. A
   * lookup that only appends _night finds neither of them.
   */
  public static final int foreground_material_dark = 2131101501;
  
  public static final int foreground_material_light = 2131101502;
  
  public static final int formstock_btn_unclick = 2131101506;
  
  public static final int formstock_btn_unclick_night = 2131101507;
  
  public static final int formstock_result_btn_unclick = 2131101508;
  
  public static final int formstock_result_btn_unclick_night = 2131101509;
  
  public static final int formstock_section_bg = 2131101510;
  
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
  
  /**
   * fund_first_page_features_bg_color + 1 = 2131101548, which is
   * fund_first_page_features_desc_color and not a night variant. This is one concrete case where
   * deriving a night id by adding one picks the wrong colour.
   */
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
   * Ids jump from 2131101623 to 2131101626. Each number stays as the table assigns it.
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
  
  /**
   * general_green and general_red have no _night constants. Code that switches themes by picking a
   * suffixed constant has no partner to switch to for these.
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
   * The int holds the resource id 2131101701, not a colour value. Resolve it through the resource
   * lookup before drawing; using the id directly as a colour paints whatever colour its bits
   * happen to form.
   */
  public static final int gold_66b37700 = 2131101701;
  
  /**
   * Like gold_66b37700, this holds a table id, 2131101702, and has no _night partner.
   */
  public static final int gold_ccb37700 = 2131101702;
  
  public static final int grade500_midlineleft = 2131101703;
  
  public static final int grade500_midlineleft_night = 2131101704;
  
  public static final int grade500_midlineright = 2131101705;
  
  public static final int grade500_midlineright_night = 2131101706;
  
  /**
   * Ids jump from 2131101706 to 2131101710. gradient and gradient_night follow as 2131101710 and
   * 2131101711.
   */
  public static final int gradient = 2131101710;
  
  public static final int gradient_night = 2131101711;
  
  public static final int gray = 2131101712;
  
  /**
   * gray_00f7f7f7 is the id 2131101713, the entry right after gray at 2131101712. Each is still a
   * separate table entry, so one cannot stand in for the other.
   */
  public static final int gray_00f7f7f7 = 2131101713;
}
