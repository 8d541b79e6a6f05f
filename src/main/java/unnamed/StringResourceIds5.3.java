package unnamed;

// String resource identifiers.
public final class StringResourceIds5 {
	/**
	 * Each value is a compile-time constant, so javac copies the number into every class that
	 * reads it. A changed number here reaches callers only after they are recompiled as well.
	 * Within a run the numbers rise by exactly one per name, and they follow the character order
	 * of the names: digits come before upper case, upper case before '_', and '_' before lower
	 * case. For example, 2131960271 here is followed by 2131960272 for the next name. The values
	 * must stay distinct, because two names with one number become interchangeable to any lookup
	 * made by number.
	 */
	public static final int global_proquote_rangeselector_daytitle = 2131960271;

	public static final int global_proquote_rangeselector_heikin = 2131960272;

	public static final int global_proquote_rangeselector_hollowcandles = 2131960273;

	public static final int global_proquote_rangeselector_introduce = 2131960274;

	public static final int global_proquote_rangeselector_line = 2131960275;

	public static final int global_proquote_rangeselector_lineandcandles = 2131960276;

	public static final int global_proquote_rangeselector_lineandcandles_title = 2131960277;

	public static final int global_proquote_rangeselector_lineandhollowcandles = 2131960278;

	public static final int global_proquote_rangeselector_lineandhollowcandles_title = 2131960279;

	public static final int global_proquote_rangeselector_monthly = 2131960280;

	public static final int global_proquote_rangeselector_moretitle = 2131960281;

	public static final int global_proquote_rangeselector_premarket = 2131960282;

	public static final int global_proquote_rangeselector_quarterly = 2131960283;

	public static final int global_proquote_rangeselector_renko = 2131960284;

	public static final int global_proquote_rangeselector_weekly = 2131960285;

	public static final int global_proquote_rangeselector_yearly = 2131960286;

	/**
	 * '_' sorts below letters, so rangeselector_yearly (2131960286) comes before
	 * rangeselectoroption_10mins (2131960287). Digits sort by character, not by amount, so 10mins
	 * comes before 1day, 1min and 5mins.
	 */
	public static final int global_proquote_rangeselectoroption_10mins = 2131960287;

	public static final int global_proquote_rangeselectoroption_1day = 2131960288;

	public static final int global_proquote_rangeselectoroption_1min = 2131960289;

	public static final int global_proquote_rangeselectoroption_2hours = 2131960290;

	public static final int global_proquote_rangeselectoroption_30mins = 2131960291;

	public static final int global_proquote_rangeselectoroption_5mins = 2131960292;

	public static final int global_proquote_rangeselectoroption_afterhours = 2131960293;

	public static final int global_proquote_rangeselectoroption_allday = 2131960294;

	public static final int global_proquote_rangeselectoroption_monthly = 2131960295;

	public static final int global_proquote_rangeselectoroption_premarket = 2131960296;

	public static final int global_proquote_rangeselectoroption_weekly = 2131960297;

	public static final int global_proquote_rangeselectoroption_yearly = 2131960298;

	public static final int global_proquote_reset = 2131960299;

	/**
	 * blockTrade_* comes before columnName_* because 'b' is lower than 'c', and these names are
	 * ordered by raw characters.
	 */
	public static final int global_proquote_sales_blockTrade_columnName_blockFlow = 2131960300;

	public static final int global_proquote_sales_blockTrade_columnName_side = 2131960301;

	public static final int global_proquote_sales_blockTrade_columnName_size = 2131960302;

	public static final int global_proquote_sales_columnName_price = 2131960303;

	public static final int global_proquote_sales_columnName_side = 2131960304;

	public static final int global_proquote_sales_columnName_volume = 2131960305;

	/**
	 * filterOptionsName_* comes before filterOptions_* because 'N' is lower than '_'. The two
	 * groups are separate entries even where the suffixes match: _1D is 2131960306 in the first
	 * group and 2131960310 in the second.
	 */
	public static final int global_proquote_sales_filterOptionsName_1D = 2131960306;

	public static final int global_proquote_sales_filterOptionsName_After = 2131960307;

	public static final int global_proquote_sales_filterOptionsName_blockTrades = 2131960308;

	public static final int global_proquote_sales_filterOptionsName_pre = 2131960309;

	public static final int global_proquote_sales_filterOptions_1D = 2131960310;

	public static final int global_proquote_sales_filterOptions_After = 2131960311;

	public static final int global_proquote_sales_filterOptions_blockTrades = 2131960312;

	public static final int global_proquote_sales_filterOptions_pre = 2131960313;

	public static final int global_proquote_sales_viewall = 2131960314;

	public static final int global_proquote_setting_adjustmenttype = 2131960315;

	public static final int global_proquote_setting_allowindicator = 2131960316;

	public static final int global_proquote_setting_chartannotation = 2131960317;

	public static final int global_proquote_setting_chartcontent_settings = 2131960318;

	public static final int global_proquote_setting_chartheight = 2131960319;

	public static final int global_proquote_setting_chartpreview = 2131960320;

	public static final int global_proquote_setting_chartsetting = 2131960321;

	public static final int global_proquote_setting_chartsinformationlayout = 2131960322;

	public static final int global_proquote_setting_charttype = 2131960323;

	public static final int global_proquote_setting_colorpreference = 2131960324;

	public static final int global_proquote_setting_crosshairtype = 2131960325;

	public static final int global_proquote_setting_extendedhoursmode = 2131960326;

	public static final int global_proquote_setting_fullscreen = 2131960327;

	public static final int global_proquote_setting_indicatorsetting = 2131960328;

	public static final int global_proquote_setting_indicatorsetting_dc = 2131960329;

	public static final int global_proquote_setting_indicatorsetting_ema = 2131960330;

	public static final int global_proquote_setting_indicatorsetting_vwap = 2131960331;

	public static final int global_proquote_setting_indicatorsetting_wa = 2131960332;

	public static final int global_proquote_setting_indicatorsettings_macd_long = 2131960333;

	public static final int global_proquote_setting_indicatorsettings_macd_short = 2131960334;

	public static final int global_proquote_setting_indicatorsettings_title = 2131960335;

	public static final int global_proquote_setting_litetype = 2131960336;

	public static final int global_proquote_setting_mainindicator = 2131960337;

	public static final int global_proquote_setting_nameorsymbol = 2131960338;

	public static final int global_proquote_setting_othersetting = 2131960339;

	public static final int global_proquote_setting_protype = 2131960340;

	public static final int global_proquote_setting_secondaryindicator = 2131960341;

	public static final int global_proquote_setting_tickbyticksetting = 2131960342;

	public static final int global_proquote_setting_title = 2131960343;

	public static final int global_proquote_shareunlock = 2131960344;

	public static final int global_proquote_shortable = 2131960345;

	public static final int global_proquote_shortable_intro = 2131960346;

	public static final int global_proquote_tab_analysis = 2131960347;

	public static final int global_proquote_tab_analysis_data = 2131960348;

	public static final int global_proquote_tab_analysis_moneyflow = 2131960349;

	public static final int global_proquote_tab_chart = 2131960350;

	public static final int global_proquote_tab_chart_5dlargescale = 2131960351;

	public static final int global_proquote_tab_chart_datasize = 2131960352;

	public static final int global_proquote_tab_chart_datasizecancel = 2131960353;

	public static final int global_proquote_tab_chart_orderflow = 2131960354;

	public static final int global_proquote_tab_chart_orderflow_extralarge = 2131960355;

	public static final int global_proquote_tab_chart_orderflow_inflow = 2131960356;

	public static final int global_proquote_tab_chart_orderflow_large = 2131960357;

	public static final int global_proquote_tab_chart_orderflow_medium = 2131960358;

	public static final int global_proquote_tab_chart_orderflow_outflow = 2131960359;

	public static final int global_proquote_tab_chart_orderflow_small = 2131960360;

	public static final int global_proquote_tab_chart_tickbytick = 2131960361;

	public static final int global_proquote_tab_chart_usd = 2131960362;

	public static final int global_proquote_tab_chart_volumeanalysis = 2131960363;

	public static final int global_proquote_tab_community = 2131960364;

	public static final int global_proquote_tab_company = 2131960365;

	/**
	 * company_Financial comes before company_holding because capitals sort ahead of lower case.
	 */
	public static final int global_proquote_tab_company_Financial = 2131960366;

	public static final int global_proquote_tab_company_holding = 2131960367;

	public static final int global_proquote_tab_company_profile = 2131960368;

	public static final int global_proquote_tab_highlights = 2131960369;

	public static final int global_proquote_tab_news = 2131960370;

	public static final int global_proquote_tab_news_filings = 2131960371;

	public static final int global_proquote_tab_news_news = 2131960372;

	public static final int global_proquote_tab_news_researchreport = 2131960373;

	public static final int global_proquote_tab_ticks = 2131960374;

	public static final int global_proquote_targetlabel_delayedquote = 2131960375;

	public static final int global_proquote_targetlabel_delayedquote_login = 2131960376;

	public static final int global_proquote_targetlabel_fractional = 2131960377;

	public static final int global_proquote_targetlabel_level1 = 2131960378;

	public static final int global_proquote_targetlabel_marginable = 2131960379;

	public static final int global_proquote_targetlabel_shortable = 2131960380;

	public static final int global_proquote_tickbytick_aggregate = 2131960381;

	public static final int global_proquote_tickbytick_aggregateintroduce = 2131960382;

	public static final int global_proquote_tickbytick_arrangement = 2131960383;

	public static final int global_proquote_tickbytick_buy = 2131960384;

	public static final int global_proquote_tickbytick_cancel = 2131960385;

	public static final int global_proquote_tickbytick_chronological = 2131960386;

	public static final int global_proquote_tickbytick_deal = 2131960387;

	public static final int global_proquote_tickbytick_filter = 2131960388;

	public static final int global_proquote_tickbytick_filterintroduce = 2131960389;

	public static final int global_proquote_tickbytick_preview = 2131960390;

	public static final int global_proquote_tickbytick_reverse = 2131960391;

	public static final int global_proquote_tickbytick_selectshares = 2131960392;

	public static final int global_proquote_tickbytick_sell = 2131960393;

	public static final int global_proquote_tickbytick_shares = 2131960394;

	public static final int global_proquote_tickbytick_title = 2131960395;

	public static final int global_proquote_timeline_listed = 2131960396;

	public static final int global_proquote_tradingstatus_1m = 2131960397;

	public static final int global_proquote_tradingstatus_1y = 2131960398;

	public static final int global_proquote_tradingstatus_3m = 2131960399;

	public static final int global_proquote_tradingstatus_5d = 2131960400;

	public static final int global_proquote_tradingstatus_5y = 2131960401;

	public static final int global_proquote_tradingstatus_afterhours = 2131960402;

	public static final int global_proquote_tradingstatus_open = 2131960403;

	public static final int global_proquote_tradingstatus_premarket = 2131960404;

	public static final int global_proquote_volumeanalysis_buy = 2131960405;

	public static final int global_proquote_volumeanalysis_neutral = 2131960406;

	public static final int global_proquote_volumeanalysis_sell = 2131960407;

	/**
	 * global_q (2131960408) directly follows proquote_volumeanalysis_sell (2131960407), so the run
	 * does not break at the change of prefix.
	 */
	public static final int global_q = 2131960408;

	public static final int global_qrr = 2131960409;

	public static final int global_query = 2131960410;

	public static final int global_quote_chart_tickbytick = 2131960411;

	public static final int global_quote_chart_tickbytick_nodata = 2131960412;

	public static final int global_quote_chart_tickbytick_nomoredata = 2131960413;

	public static final int global_quote_chartset_intradaychartscheme = 2131960414;

	public static final int global_quote_chartset_intradaychartscheme_0zhou = 2131960415;

	public static final int global_quote_chartset_intradaychartscheme_lh = 2131960416;

	public static final int global_quote_chartset_simpledecimal = 2131960417;

	public static final int global_quote_chartset_zerozero = 2131960418;

	public static final int global_quote_fenshi_ticks_latest;

	/**
	 * pop_1Month (2131960420) comes before pop_1h (2131960421) because 'M' is lower than 'h'. For
	 * the same reason the capitalised Interval through Yearly come before daily.
	 */
	public static final int global_quote_period_pop_1Month = 2131960420;

	public static final int global_quote_period_pop_1h = 2131960421;

	public static final int global_quote_period_pop_1m = 2131960422;

	public static final int global_quote_period_pop_1year = 2131960423;

	public static final int global_quote_period_pop_2h = 2131960424;

	public static final int global_quote_period_pop_30m = 2131960425;

	public static final int global_quote_period_pop_3Month = 2131960426;

	public static final int global_quote_period_pop_4h = 2131960427;

	public static final int global_quote_period_pop_5day = 2131960428;

	public static final int global_quote_period_pop_5m = 2131960429;

	public static final int global_quote_period_pop_5year = 2131960430;

	public static final int global_quote_period_pop_Interval = 2131960431;

	public static final int global_quote_period_pop_Monthly = 2131960432;

	public static final int global_quote_period_pop_Quarterly = 2131960433;

	public static final int global_quote_period_pop_Ranges = 2131960434;

	public static final int global_quote_period_pop_Session = 2131960435;

	public static final int global_quote_period_pop_Weekly = 2131960436;

	public static final int global_quote_period_pop_Yearly = 2131960437;

	public static final int global_quote_period_pop_daily = 2131960438;

	public static final int global_quote_period_pop_fullhours = 2131960439;

	public static final int global_quote_period_pop_intraday = 2131960440;

	public static final int global_quote_period_pop_post = 2131960441;

	public static final int global_quote_period_pop_pre = 2131960442;

	/**
	 * The selected_* run has no Interval, Ranges or Session entry, so it holds 20 values
	 * (2131960443 to 2131960462) against 23 for pop_* (2131960420 to 2131960442). Suffixes do not
	 * always match between the two runs: pop_5day sits beside selected_5D. A name built from a
	 * pop_ suffix can therefore miss its selected_ counterpart.
	 */
	public static final int global_quote_period_selected_1Month = 2131960443;

	public static final int global_quote_period_selected_1h = 2131960444;

	public static final int global_quote_period_selected_1m = 2131960445;

	public static final int global_quote_period_selected_1year = 2131960446;

	public static final int global_quote_period_selected_2h = 2131960447;

	public static final int global_quote_period_selected_30m = 2131960448;

	public static final int global_quote_period_selected_3Month = 2131960449;

	public static final int global_quote_period_selected_4h = 2131960450;

	public static final int global_quote_period_selected_5D = 2131960451;

	public static final int global_quote_period_selected_5m = 2131960452;

	public static final int global_quote_period_selected_5year = 2131960453;

	public static final int global_quote_period_selected_Monthly = 2131960454;

	public static final int global_quote_period_selected_Quarterly = 2131960455;

	public static final int global_quote_period_selected_Weekly = 2131960456;

	public static final int global_quote_period_selected_Yearly = 2131960457;

	public static final int global_quote_period_selected_daily = 2131960458;

	public static final int global_quote_period_selected_fullhours = 2131960459;

	public static final int global_quote_period_selected_intraday = 2131960460;

	public static final int global_quote_period_selected_post = 2131960461;

	public static final int global_quote_period_selected_pre = 2131960462;

	/**
	 * quoteholiday_* follows quote_period_* because '_' is lower than 'h'. Within the holidays,
	 * MLKJRDAY comes before christmasday because it is in capitals.
	 */
	public static final int global_quoteholiday_MLKJRDAY = 2131960463;

	public static final int global_quoteholiday_christmasday = 2131960464;

	public static final int global_quoteholiday_goodfriday = 2131960465;

	public static final int global_quoteholiday_independenceday = 2131960466;

	public static final int global_quoteholiday_juneteenth = 2131960467;

	public static final int global_quoteholiday_laborday = 2131960468;

	public static final int global_quoteholiday_memorialday = 2131960469;

	public static final int global_quoteholiday_newyear = 2131960470;

	public static final int global_quoteholiday_presidentsday = 2131960471;

	public static final int global_quoteholiday_thanksgivingday = 2131960472;

	public static final int global_quoteholiday_weekend = 2131960473;

	public static final int global_rangeincrease = 2131960474;

	public static final int global_rangeprice = 2131960475;

	public static final int global_rangesbar = 2131960476;

	public static final int global_regulardividend = 2131960477;

	public static final int global_relatedETF_expenseratio = 2131960478;

	public static final int global_relatedETF_position = 2131960479;

	public static final int global_removecalendar = 2131960480;

	public static final int global_removedcalendar = 2131960481;

	public static final int global_removednotification = 2131960482;

	public static final int global_removenotification = 2131960483;

	public static final int global_retry = 2131960484;

	public static final int global_return_correction = 2131960485;

	public static final int global_same_day = 2131960486;

	public static final int global_sell = 2131960487;

	public static final int global_semibold = 2131960488;

	public static final int global_server_error = 2131960489;

	public static final int global_sg = 2131960490;

	public static final int global_sgd = 2131960491;

	public static final int global_share = 2131960492;

	public static final int global_show_more = 2131960493;

	public static final int global_signup = 2131960494;

	public static final int global_simple_report = 2131960495;

	public static final int global_small = 2131960496;

	public static final int global_sort = 2131960497;

	public static final int global_sort_by_change = 2131960498;

	public static final int global_sort_by_change_percent = 2131960499;

	public static final int global_sort_by_last_price = 2131960500;

	public static final int global_split = 2131960501;

	public static final int global_splitspinoff = 2131960502;

	public static final int global_splitspinoffdivident = 2131960503;

	public static final int global_ssec = 2131960504;

	public static final int global_star50 = 2131960505;

	public static final int global_still_deal = 2131960506;

	public static final int global_stock_lists = 2131960507;

	public static final int global_stock_name = 2131960508;

	public static final int global_stockmover_range = 2131960509;

	public static final int global_stocks = 2131960510;

	public static final int global_submit_today = 2131960511;

	public static final int global_submitted = 2131960512;

	public static final int global_switchcurrency = 2131960513;

	public static final int global_symbol;

	public static final int global_szi = 2131960515;

	public static final int global_term_of_validity = 2131960516;

	public static final int global_the_search_result_is_empty = 2131960517;

	public static final int global_there_are_no_symbols_in_this_watchlist = 2131960518;

	public static final int global_thin = 2131960519;

	public static final int global_tips_for_atauction = 2131960520;

	public static final int global_tips_for_trading_amount = 2131960521;

	public static final int global_tips_for_trading_price = 2131960522;

	public static final int global_tips_trading = 2131960523;

	public static final int global_todate = 2131960524;

	public static final int global_today = 2131960525;

	public static final int global_today_pl = 2131960526;

	public static final int global_top_gainers = 2131960527;

	public static final int global_top_losers = 2131960528;

	public static final int global_top_turnovers = 2131960529;

	public static final int global_total_yield = 2131960530;

	public static final int global_trade = 2131960531;

	public static final int global_trade_capital = 2131960532;

	public static final int global_trade_details_price = 2131960533;

	public static final int global_trade_flow = 2131960534;

	public static final int global_trade_gtc = 2131960535;

	public static final int global_trade_volume = 2131960536;

	public static final int global_transaction_details = 2131960537;

	public static final int global_transaction_statistics = 2131960538;

	public static final int global_turnover;

	public static final int global_turnover_rate = 2131960540;

	public static final int global_turnover_ratio = 2131960541;

	public static final int global_unit = 2131960542;

	public static final int global_updatelv2 = 2131960543;

	public static final int global_uptodate = 2131960544;

	public static final int global_us = 2131960545;

	public static final int global_usd = 2131960546;

	public static final int global_verify_go = 2131960547;

	public static final int global_verify_prompt = 2131960548;

	public static final int global_viewall = 2131960549;

	public static final int global_volcompare = 2131960550;

	public static final int global_volume;

	public static final int global_vwapbands = 2131960552;

	public static final int global_vwapbandsinterpretation = 2131960553;

	public static final int global_w = 2131960554;

	public static final int global_watchlist = 2131960555;

	public static final int global_watchlist_capital = 2131960556;

	public static final int global_watchlist_groups = 2131960557;

	public static final int global_watchlist_mode = 2131960558;

	public static final int global_watchlist_updated = 2131960559;

	public static final int global_watchlist_vol = 2131960560;

	public static final int global_watchlists_set_up = 2131960561;

	public static final int global_y = 2131960562;

	/**
	 * Here the numbers jump from global_y at 2131960562 to 2131960934. No name in this class holds
	 * any of the 371 values in between.
	 */
	public static final int hide_bottom_view_on_scroll_behavior = 2131960934;

	/**
	 * 2131961196 is another jump, so the values from 2131960935 to 2131961195 belong to no name
	 * here.
	 */
	public static final int icon_content_description = 2131961196;

	public static final int img_magnification = 2131961218;

	public static final int item_view_role_description = 2131961386;

	/**
	 * From this entry the numbers jump to material_clock_display_divider at 2131961968.
	 */
	public static final int jna_library_appname = 2131961400;

	/**
	 * The material_* names run without a gap from 2131961968 to 2131961987, which is 20 names.
	 * Adding a name inside this run would collide with the value of the name after it.
	 */
	public static final int material_clock_display_divider = 2131961968;

	public static final int material_clock_toggle_content_description = 2131961969;

	public static final int material_hour_selection = 2131961970;

	public static final int material_hour_suffix = 2131961971;

	public static final int material_minute_selection = 2131961972;

	public static final int material_minute_suffix = 2131961973;

	public static final int material_motion_easing_accelerated = 2131961974;

	public static final int material_motion_easing_decelerated = 2131961975;

	public static final int material_motion_easing_emphasized = 2131961976;

	public static final int material_motion_easing_linear = 2131961977;

	public static final int material_motion_easing_standard = 2131961978;

	public static final int material_slider_range_end = 2131961979;

	public static final int material_slider_range_start = 2131961980;

	public static final int material_timepicker_am = 2131961981;

	public static final int material_timepicker_clock_mode_description = 2131961982;

	public static final int material_timepicker_hour = 2131961983;

	public static final int material_timepicker_minute = 2131961984;

	public static final int material_timepicker_pm = 2131961985;

	public static final int material_timepicker_select_time = 2131961986;

	public static final int material_timepicker_text_input_mode_description = 2131961987;

	/**
	 * minus_sign (2131962022) stands alone between the material_* and mtrl_* runs.
	 */
	public static final int minus_sign = 2131962022;

	/**
	 * The mtrl_* names run without a gap from 2131962255 to 2131962287, which is 33 names in
	 * character order.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131962255;

	public static final int mtrl_chip_close_icon_content_description = 2131962256;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;

	/**
	 * a11y_* comes before announce_* because '1' is lower than 'n'.
	 */
	public static final int mtrl_picker_a11y_next_month = 2131962259;

	public static final int mtrl_picker_a11y_prev_month = 2131962260;

	public static final int mtrl_picker_announce_current_selection = 2131962261;

	public static final int mtrl_picker_cancel = 2131962262;

	public static final int mtrl_picker_confirm = 2131962263;

	public static final int mtrl_picker_date_header_selected = 2131962264;

	public static final int mtrl_picker_date_header_title = 2131962265;

	public static final int mtrl_picker_date_header_unselected = 2131962266;

	public static final int mtrl_picker_day_of_week_column_header = 2131962267;

	public static final int mtrl_picker_invalid_format = 2131962268;

	public static final int mtrl_picker_invalid_format_example = 2131962269;

	public static final int mtrl_picker_invalid_format_use = 2131962270;

	public static final int mtrl_picker_invalid_range = 2131962271;

	public static final int mtrl_picker_navigate_to_year_description = 2131962272;

	public static final int mtrl_picker_out_of_range = 2131962273;

	/**
	 * range_header_only_end_selected comes before only_start_selected ('e' before 's'). Both come
	 * before range_header_selected, title and unselected because 'o' is the lowest of those next
	 * letters.
	 */
	public static final int mtrl_picker_range_header_only_end_selected = 2131962274;

	public static final int mtrl_picker_range_header_only_start_selected = 2131962275;

	public static final int mtrl_picker_range_header_selected = 2131962276;

	public static final int mtrl_picker_range_header_title = 2131962277;

	public static final int mtrl_picker_range_header_unselected = 2131962278;

	public static final int mtrl_picker_save = 2131962279;

	/**
	 * text_input_date_hint comes before text_input_date_range_*_hint because 'h' is lower than
	 * 'r'.
	 */
	public static final int mtrl_picker_text_input_date_hint = 2131962280;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;

	public static final int mtrl_picker_text_input_day_abbr = 2131962283;

	public static final int mtrl_picker_text_input_month_abbr = 2131962284;

	public static final int mtrl_picker_text_input_year_abbr = 2131962285;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;

	public static final int mtrl_picker_toggle_to_day_selection = 2131962287;

}
