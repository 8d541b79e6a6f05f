package unnamed;

// Constant ids of the UI string resources.
public final class StringResourceIds {
    /**
     * Every field is a static final int with a literal value, so it is a compile-time constant.
     * Java copies the number into each class that reads it, and reading it does not initialize
     * this class. A changed value reaches those readers only when they are recompiled as well.
     */
    public static final int falcon_location_permission_tip=2131958823;
    public static final int falcon_location_permission_toast=2131958824;
    /**
     * The ids are not contiguous. 2131958824 is followed by 2131958829, so four numbers in between
     * belong to no field here. Code should not step from one id to the next by adding 1.
     */
    public static final int falcon_storage_permission_tip=2131958829;
    public static final int falcon_storage_permission_toast=2131958830;
    /**
     * The gap grows to 174 here, from 2131958832 to 2131959006 on the next entry.
     */
    public static final int falcon_tip=2131958832;
    public static final int fgh_mask_bottom=2131959006;
    public static final int fgh_mask_top_pull=2131959007;
    public static final int fgh_mask_top_release=2131959008;
    public static final int fgh_text_game_over=2131959009;
    public static final int fgh_text_loading=2131959010;
    public static final int fgh_text_loading_failed=2131959011;
    public static final int fgh_text_loading_finish=2131959012;
    public static final int file_is_not_pdf=2131959014;
    public static final int file_not_exist=2131959015;
    public static final int finger_print=2131959030;
    public static final int finger_print_unlock=2131959031;
    public static final int fingerprint_dialog_touch_sensor=2131959033;
    public static final int fingerprint_error_hw_not_available=2131959034;
    public static final int fingerprint_error_hw_not_present=2131959035;
    public static final int fingerprint_error_lockout=2131959036;
    public static final int fingerprint_error_no_fingerprints=2131959037;
    public static final int fingerprint_error_user_canceled=2131959038;
    public static final int fingerprint_not_recognized=2131959039;
    public static final int first_page_empty_tv=2131959050;
    public static final int font_dialog_title=2131959120;
    public static final int font_recommend_large_tips=2131959121;
    public static final int font_recommend_smaller_tips=2131959122;
    public static final int font_resize_recommend=2131959123;
    public static final int font_resize_standard=2131959124;
    public static final int font_setting_desc=2131959125;
    public static final int font_setting_fenshi_tips=2131959126;
    public static final int font_setting_func_tips=2131959127;
    public static final int font_setting_set_deny=2131959128;
    public static final int font_setting_set_succ=2131959129;
    public static final int forgot_psw=2131959196;
    public static final int found_no_application=2131959215;
    /**
     * This id, 2131959481, is separate from fingerprint_error_user_canceled, 2131959038. The two
     * names do not share a value.
     */
    public static final int generic_error_user_canceled=2131959481;
    public static final int get_checkcode=2131959485;
    public static final int global_10m=2131959556;
    public static final int global_1_smonth=2131959557;
    public static final int global_1d=2131959558;
    public static final int global_1dautomaticswitching=2131959559;
    public static final int global_52wk_high=2131959560;
    public static final int global_52wk_low=2131959561;
    public static final int global_5d=2131959562;
    public static final int global_5y=2131959563;
    /**
     * Ids follow the names sorted by character code, so capitals sort before lower case.
     * global_Access through global_YTD therefore come before global_abbr_avg.
     */
    public static final int global_Access=2131959564;
    public static final int global_Alltime=2131959565;
    public static final int global_Blockdaily=2131959566;
    /**
     * The _2 suffix is part of the name. This id, 2131959567, directly follows global_Blockdaily's
     * 2131959566.
     */
    public static final int global_Blockdaily_2=2131959567;
    public static final int global_Calculator=2131959568;
    public static final int global_Change_percent=2131959569;
    public static final int global_Date=2131959570;
    public static final int global_DelayedQuote=2131959571;
    public static final int global_Difference=2131959572;
    /**
     * global_Done (2131959573) and global_common_done (2131959671) are two different ids.
     */
    public static final int global_Done=2131959573;
    public static final int global_Feedback=2131959574;
    public static final int global_H5IndustryQuote_Stats_Data_Gainers=2131959575;
    public static final int global_H5IndustryQuote_Stats_Data_Losers=2131959576;
    public static final int global_H5IndustryQuote_Stats_Data_Unchanged=2131959577;
    public static final int global_Linetype_Limitedtimeoffer=2131959578;
    public static final int global_Litequote_colorpreference_title=2131959579;
    public static final int global_Litequote_nameorsymbol_title=2131959580;
    public static final int global_Litequote_setting_background=2131959581;
    public static final int global_Litequote_setting_buysellpoint=2131959582;
    public static final int global_Litequote_setting_chartaxes=2131959583;
    public static final int global_Litequote_setting_charttype=2131959584;
    public static final int global_Litequote_setting_greenup=2131959585;
    public static final int global_Litequote_setting_highlowpoint=2131959586;
    public static final int global_Litequote_setting_litetype=2131959587;
    public static final int global_Litequote_setting_nameup=2131959588;
    public static final int global_Litequote_setting_prevcloseline=2131959589;
    public static final int global_Litequote_setting_protype=2131959590;
    public static final int global_Litequote_setting_redup=2131959591;
    public static final int global_Litequote_setting_symbolup=2131959592;
    public static final int global_Litequote_setting_title=2131959593;
    public static final int global_Litequote_setting_volume=2131959594;
    public static final int global_Litequote_tick=2131959595;
    public static final int global_Market_nodata=2131959596;
    /**
     * 2131959596 to 2131959604 skips seven values. No field in this class holds 2131959597 through
     * 2131959603.
     */
    public static final int global_Proquote_news_tab_movers=2131959604;
    public static final int global_RealtimeQuote=2131959605;
    public static final int global_Riskfreerate=2131959606;
    public static final int global_Theoreticalprice=2131959607;
    public static final int global_Theoreticalpricecalculator=2131959608;
    public static final int global_Underlying=2131959609;
    public static final int global_Value=2131959610;
    public static final int global_YTD=2131959611;
    /**
     * global_YTD at 2131959611 and global_abbr_avg at 2131959612 show the capital-first order. A
     * lower-case name never receives a smaller id than a capitalized one in the same prefix run.
     */
    public static final int global_abbr_avg=2131959612;
    public static final int global_abbr_chg=2131959613;
    public static final int global_abbr_chgpercentage=2131959614;
    public static final int global_abbr_vol=2131959615;
    public static final int global_about=2131959616;
    public static final int global_abovechart=2131959617;
    public static final int global_acc=2131959618;
    public static final int global_accunt=2131959619;
    public static final int global_add_stock=2131959620;
    public static final int global_addcalendar=2131959621;
    public static final int global_addedcalendar=2131959622;
    public static final int global_addednotification=2131959623;
    public static final int global_addnotification=2131959624;
    public static final int global_addreminder=2131959625;
    public static final int global_advancers=2131959626;
    /**
     * global_all (2131959627) differs from global_option_all (2131959906) and global_option_All
     * (2131959863). Each name resolves only to its own number.
     */
    public static final int global_all=2131959627;
    public static final int global_all_quotes=2131959628;
    public static final int global_allow=2131959629;
    public static final int global_amount=2131959630;
    public static final int global_analysis=2131959631;
    public static final int global_ask=2131959632;
    public static final int global_ask_brokers=2131959633;
    public static final int global_assets=2131959634;
    public static final int global_atauction=2131959635;
    public static final int global_atauction_limit=2131959636;
    public static final int global_atr=2131959637;
    public static final int global_atrinterpretation=2131959638;
    public static final int global_available=2131959639;
    public static final int global_available_amount=2131959640;
    public static final int global_axis=2131959641;
    public static final int global_axisinversion=2131959642;
    public static final int global_background=2131959643;
    public static final int global_belowchart=2131959644;
    public static final int global_belowthechart=2131959645;
    public static final int global_bid=2131959646;
    public static final int global_bid_ask_ratio=2131959647;
    public static final int global_bid_brokers=2131959648;
    public static final int global_bidandask=2131959649;
    public static final int global_bidask_brokers=2131959650;
    public static final int global_bold=2131959651;
    public static final int global_breathingstate=2131959652;
    public static final int global_buy=2131959653;
    public static final int global_buying_power=2131959654;
    public static final int global_c=2131959655;
    public static final int global_cancel=2131959656;
    public static final int global_cancel_sort=2131959657;
    public static final int global_candleshighlowpoint=2131959658;
    public static final int global_cash=2131959659;
    public static final int global_chartbar=2131959660;
    public static final int global_chartbarsettings=2131959661;
    public static final int global_chartlines=2131959662;
    public static final int global_chartlinessettings=2131959663;
    public static final int global_chgcoordinate=2131959664;
    public static final int global_click_view_more=2131959665;
    public static final int global_cn=2131959666;
    /**
     * global_cny (2131959667) and global_exchange_CNY (2131959703) are separate ids. The same
     * holds for eur, gbp, hkd, jpy and myr against their global_exchange_ entries.
     */
    public static final int global_cny=2131959667;
    public static final int global_coarse=2131959668;
    public static final int global_colorbasedon_openingprice=2131959669;
    public static final int global_colorbasedon_previousclosingprice=2131959670;
    public static final int global_common_done=2131959671;
    public static final int global_coordinateinversion=2131959672;
    public static final int global_create_group=2131959673;
    public static final int global_crypto=2131959674;
    public static final int global_crypto_proquote_relatedstock=2131959675;
    public static final int global_crypto_tab_basicinfo=2131959676;
    public static final int global_crypto_tab_investors=2131959677;
    public static final int global_crypto_tab_news=2131959678;
    public static final int global_currentpriceline=2131959679;
    public static final int global_d=2131959680;
    public static final int global_data_overview=2131959681;
    public static final int global_decliners=2131959682;
    public static final int global_default=2131959683;
    public static final int global_delete=2131959684;
    public static final int global_delete_tips=2131959685;
    public static final int global_delete_tips_1=2131959686;
    public static final int global_devicebindingfail=2131959687;
    public static final int global_direction=2131959688;
    public static final int global_disclosure=2131959689;
    public static final int global_discover_capital=2131959690;
    public static final int global_displaytheyaxislabel=2131959691;
    public static final int global_edit=2131959692;
    public static final int global_enter_amount=2131959693;
    public static final int global_enter_price=2131959694;
    public static final int global_eur=2131959695;
    /**
     * The exchange entries run without a break from 2131959696 to 2131959736. That is 2131959736 -
     * 2131959696 + 1 = 41 ids for the 41 codes, ordered by the code letters.
     */
    public static final int global_exchange_AFN=2131959696;
    public static final int global_exchange_ARS=2131959697;
    public static final int global_exchange_AUD=2131959698;
    public static final int global_exchange_BRL=2131959699;
    public static final int global_exchange_CAD=2131959700;
    public static final int global_exchange_CHF=2131959701;
    public static final int global_exchange_CLP=2131959702;
    public static final int global_exchange_CNY=2131959703;
    public static final int global_exchange_DKK=2131959704;
    public static final int global_exchange_EUR=2131959705;
    public static final int global_exchange_GBP=2131959706;
    public static final int global_exchange_HKD=2131959707;
    public static final int global_exchange_ILS=2131959708;
    public static final int global_exchange_INR=2131959709;
    public static final int global_exchange_IQD=2131959710;
    public static final int global_exchange_IRR=2131959711;
    public static final int global_exchange_ISK=2131959712;
    public static final int global_exchange_JPY=2131959713;
    public static final int global_exchange_KHR=2131959714;
    public static final int global_exchange_KPW=2131959715;
    public static final int global_exchange_KRW=2131959716;
    public static final int global_exchange_KWD=2131959717;
    public static final int global_exchange_LAK=2131959718;
    public static final int global_exchange_MMK=2131959719;
    public static final int global_exchange_MNT=2131959720;
    public static final int global_exchange_MOP=2131959721;
    public static final int global_exchange_MYR=2131959722;
    public static final int global_exchange_NLG=2131959723;
    public static final int global_exchange_NOK=2131959724;
    public static final int global_exchange_NZD=2131959725;
    public static final int global_exchange_PHP=2131959726;
    public static final int global_exchange_PKR=2131959727;
    public static final int global_exchange_RUB=2131959728;
    public static final int global_exchange_SAR=2131959729;
    public static final int global_exchange_SEK=2131959730;
    public static final int global_exchange_SGD=2131959731;
    public static final int global_exchange_THB=2131959732;
    public static final int global_exchange_TRY=2131959733;
    public static final int global_exchange_USD=2131959734;
    public static final int global_exchange_VND=2131959735;
    public static final int global_exchange_ZAR=2131959736;
    public static final int global_filings=2131959737;
    public static final int global_fill_outside_rth=2131959738;
    public static final int global_filled_today=2131959739;
    public static final int global_financials=2131959740;
    public static final int global_financing_interest=2131959741;
    public static final int global_fine=2131959742;
    public static final int global_floating=2131959743;
    public static final int global_followstheupsanddowns=2131959744;
    public static final int global_forecast=2131959745;
    public static final int global_forex=2131959746;
    public static final int global_fraction_orderpage_side=2131959747;
    public static final int global_frozen_amount=2131959748;
    public static final int global_full=2131959749;
    public static final int global_fundflowradar_goodname=2131959750;
    public static final int global_futures=2131959751;
    public static final int global_gbp=2131959752;
    public static final int global_gem=2131959753;
    public static final int global_global_option_nodirection=2131959754;
    public static final int global_global_proquote_chart_tobelisted=2131959755;
    public static final int global_global_proquote_fullscreene=2131959756;
    public static final int global_global_proquote_nameorsymbol_greendown1=2131959757;
    public static final int global_global_proquote_nameorsymbol_reddown1=2131959758;
    public static final int global_global_proquote_notnow=2131959759;
    public static final int global_global_proquote_switch=2131959760;
    public static final int global_global_proquote_tab_company_assetallocation=2131959761;
    public static final int global_global_proquote_tab_company_performance=2131959762;
    public static final int global_h=2131959763;
    public static final int global_header=2131959764;
    public static final int global_header_setting=2131959765;
    public static final int global_heat_map=2131959766;
    public static final int global_high=2131959767;
    public static final int global_highlight_ET=2131959768;
    public static final int global_highlight_cashdivdend=2131959769;
    public static final int global_highlight_earnings=2131959770;
    public static final int global_highlight_exdata=2131959771;
    public static final int global_highlight_opened=2131959772;
    public static final int global_highlight_post=2131959773;
    public static final int global_highlight_pre=2131959774;
    public static final int global_highlight_release=2131959775;
    public static final int global_highlight_released=2131959776;
    public static final int global_highlight_reversesplit=2131959777;
    public static final int global_highlight_snapshot=2131959778;
    public static final int global_highlight_split=2131959779;
    public static final int global_highlight_stockdivdend=2131959780;
    public static final int global_history=2131959781;
    public static final int global_history_search=2131959782;
    public static final int global_hk=2131959783;
    public static final int global_hkd=2131959784;
    public static final int global_holding_gains=2131959785;
    public static final int global_hot_stocks=2131959786;
    public static final int global_hovertips=2131959787;
    /**
     * 2131959787 is followed by 2131959789. The value 2131959788 is held by no field here.
     */
    public static final int global_industry_tabname_constituent=2131959789;
    public static final int global_inflow=2131959790;
    public static final int global_insidethechart=2131959791;
    public static final int global_intervalsbar=2131959792;
    public static final int global_intraday=2131959793;
    public static final int global_intradayalwaysline=2131959794;
    public static final int global_intradayline=2131959795;
    public static final int global_intradaymove=2131959796;
    public static final int global_intradaysupportmove=2131959797;
    public static final int global_jeton_70chip=2131959798;
    public static final int global_jeton_90chip=2131959799;
    public static final int global_jeton_average=2131959800;
    public static final int global_jeton_comingsoon=2131959801;
    public static final int global_jeton_concentration=2131959802;
    public static final int global_jeton_exit=2131959803;
    public static final int global_jeton_notsupported=2131959804;
    public static final int global_jeton_pricerange=2131959805;
    public static final int global_jeton_profit=2131959806;
    public static final int global_jeton_teaching=2131959807;
    public static final int global_jpy=2131959808;
    public static final int global_l=2131959809;
    public static final int global_language_setting=2131959810;
    public static final int global_large=2131959811;
    public static final int global_last_Price=2131959812;
    public static final int global_last_cost=2131959813;
    /**
     * The step from 2131959813 to 2131959815 skips 2131959814.
     */
    public static final int global_liabilities_amount=2131959815;
    public static final int global_limit_order=2131959816;
    public static final int global_linecolor=2131959817;
    public static final int global_lineshighlowpoint=2131959818;
    public static final int global_litequotes_priceChart_blockTrade_description_bannerInflow=2131959819;
    public static final int global_litequotes_priceChart_blockTrade_description_bannerOutflow=2131959820;
    public static final int global_litequotes_priceChart_blockTrade_title_bannerInflow=2131959821;
    public static final int global_litequotes_priceChart_blockTrade_title_bannerOutflow=2131959822;
    public static final int global_liteswitch=2131959823;
    public static final int global_lockedyaxis=2131959824;
    public static final int global_log_in_sign_up=2131959825;
    public static final int global_log_out=2131959826;
    public static final int global_low=2131959827;
    public static final int global_m=2131959828;
    public static final int global_margin=2131959829;
    public static final int global_market_cap=2131959830;
    public static final int global_market_icon=2131959831;
    public static final int global_market_order=2131959832;
    public static final int global_market_profile=2131959833;
    /**
     * The step from 2131959833 to 2131959835 skips 2131959834.
     */
    public static final int global_market_value=2131959835;
    public static final int global_markets=2131959836;
    public static final int global_medium=2131959837;
    public static final int global_medium1=2131959838;
    public static final int global_min_unit=2131959839;
    public static final int global_mini_chart=2131959840;
    public static final int global_mkt_position=2131959841;
    public static final int global_modify_order=2131959842;
    public static final int global_more=2131959843;
    /**
     * The step from 2131959843 to 2131959845 skips 2131959844.
     */
    public static final int global_my_holding_list=2131959845;
    public static final int global_my_option=2131959846;
    public static final int global_myr=2131959847;
    public static final int global_name=2131959848;
    public static final int global_name_symbol=2131959849;
    public static final int global_name_symbol_order=2131959850;
    public static final int global_net_assets=2131959851;
    public static final int global_net_inflow=2131959852;
    public static final int global_net_outflow=2131959853;
    public static final int global_news=2131959854;
    public static final int global_news_tab=2131959855;
    public static final int global_no_data=2131959856;
    public static final int global_not_allow=2131959857;
    public static final int global_notice=2131959858;
    public static final int global_notification=2131959859;
    public static final int global_o=2131959860;
    public static final int global_open=2131959861;
    public static final int global_openacct_expired=2131959862;
    /**
     * global_option_All sits with the capitalized names at 2131959863. global_option_all sits with
     * the lower-case names at 2131959906. Java names are case-sensitive, so both fields coexist as
     * distinct constants.
     */
    public static final int global_option_All=2131959863;
    public static final int global_option_Basicdisplay=2131959864;
    /**
     * global_option_BlockMoniter (2131959865), global_option_BlockMonitor (2131959868) and
     * global_option_block_monitor (2131959911) are three separate ids. Each spelling resolves only
     * to its own value.
     */
    public static final int global_option_BlockMoniter=2131959865;
    public static final int global_option_BlockMoniterA=2131959866;
    public static final int global_option_BlockMoniterQ=2131959867;
    public static final int global_option_BlockMonitor=2131959868;
    public static final int global_option_BlockTradingSummary=2131959869;
    public static final int global_option_Buy=2131959870;
    public static final int global_option_C_or_PRation=2131959871;
    public static final int global_option_Call=2131959872;
    public static final int global_option_CallNetFlow=2131959873;
    public static final int global_option_Customize=2131959874;
    public static final int global_option_DataColumns=2131959875;
    /**
     * global_option_Daystooptionexpiration (2131959876) and global_option_dte (2131959924) are
     * distinct numbers.
     */
    public static final int global_option_Daystooptionexpiration=2131959876;
    public static final int global_option_Direction=2131959877;
    public static final int global_option_Expiration=2131959878;
    public static final int global_option_ExtrinsicValue=2131959879;
    public static final int global_option_ITM=2131959880;
    public static final int global_option_IV=2131959881;
    public static final int global_option_IntrinsicValue=2131959882;
    public static final int global_option_Last10Days=2131959883;
    public static final int global_option_Last3Day=2131959884;
    public static final int global_option_Last5Day=2131959885;
    public static final int global_option_LastDay=2131959886;
    public static final int global_option_LastMonth=2131959887;
    public static final int global_option_NBBOLatestTransactionPrice=2131959888;
    public static final int global_option_NetFlow=2131959889;
    public static final int global_option_OI=2131959890;
    public static final int global_option_OTM=2131959891;
    /**
     * global_option_OpenInterest (2131959892) and global_option_openinterest (2131959943) differ
     * only in case but hold different ids.
     */
    public static final int global_option_OpenInterest=2131959892;
    public static final int global_option_Option=2131959893;
    public static final int global_option_OptionBlockTracker=2131959894;
    public static final int global_option_Premium=2131959895;
    public static final int global_option_Put=2131959896;
    public static final int global_option_PutNetFlow=2131959897;
    public static final int global_option_RealtimeOptionsChainQuotes=2131959898;
    public static final int global_option_Sell=2131959899;
    public static final int global_option_Strike=2131959900;
    public static final int global_option_Tradingtimes=2131959901;
    public static final int global_option_Underlying=2131959902;
    public static final int global_option_UnlockRealTimeOptionMarketData=2131959903;
    public static final int global_option_WeeklyOptionMark=2131959904;
    public static final int global_option_actualeps=2131959905;
    public static final int global_option_all=2131959906;
    public static final int global_option_analysis=2131959907;
    public static final int global_option_average=2131959908;
    public static final int global_option_bigorder_believe=2131959909;
    public static final int global_option_bigorder_not_believe=2131959910;
    public static final int global_option_block_monitor=2131959911;
    public static final int global_option_block_promotion=2131959912;
    public static final int global_option_blockexp_locked=2131959913;
    public static final int global_option_buyitnow=2131959914;
    public static final int global_option_call_purchase=2131959915;
    public static final int global_option_call_sell=2131959916;
    public static final int global_option_cancel=2131959917;
    public static final int global_option_chain=2131959918;
    public static final int global_option_col=2131959919;
    public static final int global_option_colhidden=2131959920;
    public static final int global_option_confirm=2131959921;
    public static final int global_option_detail=2131959922;
    public static final int global_option_dleft=2131959923;
    public static final int global_option_dte=2131959924;
    public static final int global_option_earning=2131959925;
    public static final int global_option_fall=2131959926;
    public static final int global_option_fall_to=2131959927;
    public static final int global_option_filter=2131959928;
    public static final int global_option_freetrial=2131959929;
    /**
     * The step from 2131959929 to 2131959931 skips 2131959930.
     */
    public static final int global_option_marketing_intro=2131959931;
    public static final int global_option_maxeight=2131959932;
    public static final int global_option_midprice=2131959933;
    public static final int global_option_more=2131959934;
    public static final int global_option_morethanten=2131959935;
    /**
     * The step from 2131959935 to 2131959937 skips 2131959936.
     */
    public static final int global_option_nodata=2131959937;
    public static final int global_option_nodataavailable=2131959938;
    public static final int global_option_nomore=2131959939;
    public static final int global_option_notice=2131959940;
    public static final int global_option_openInterestofcall=2131959941;
    public static final int global_option_openInterestofput=2131959942;
    public static final int global_option_openinterest=2131959943;
    public static final int global_option_oprareg=2131959944;
    public static final int global_option_optionchain=2131959945;
    public static final int global_option_optionplusA=2131959946;
    public static final int global_option_optionplusQ=2131959947;
    public static final int global_option_optionplusplaceA=2131959948;
    public static final int global_option_optionplusplaceQ=2131959949;
    /**
     * The step from 2131959949 to 2131959951 skips 2131959950.
     */
    public static final int global_option_overalllayout=2131959951;
    public static final int global_option_prem=2131959952;
    public static final int global_option_price=2131959953;
    public static final int global_option_purchased=2131959954;
    public static final int global_option_put_purchase=2131959955;
    public static final int global_option_put_sell=2131959956;
    public static final int global_option_putcallratio=2131959957;
    /**
     * All values are positive and fit in an int. The largest here, 2131959958, is 15,523,689 below
     * Integer.MAX_VALUE, 2147483647. Arithmetic on these ids in int range does not overflow for
     * offsets smaller than that.
     */
    public static final int global_option_refresh=2131959958;
}
