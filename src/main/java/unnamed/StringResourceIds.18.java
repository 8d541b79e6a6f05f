package unnamed;

/**
 * Each field is a compile-time constant, so javac copies the number into every class that reads
 * it. Changing a value here leaves readers that are already compiled on the old number until they
 * are rebuilt. Within each unbroken run, values rise by one as names rise in byte order: digits
 * come before uppercase, and uppercase before lowercase. No value appears twice, so any of these
 * can sit together as case labels in one switch.
 */
public final class StringResourceIds {
    /**
     * This run is unbroken from 2131960307 here to 2131960562 at global_y, 256 values in all. A
     * field's offset from this value is its position in the run. For example,
     * global_proquote_volumeanalysis_sell, 100 places below, is 2131960307 + 100 = 2131960407.
     */
    public static final int global_proquote_sales_filterOptionsName_After = 2131960307;
    public static final int global_proquote_sales_filterOptionsName_blockTrades = 2131960308;
    public static final int global_proquote_sales_filterOptionsName_pre = 2131960309;
    /**
     * These filterOptions entries share the suffixes After, blockTrades and pre with the
     * filterOptionsName entries above, but the values differ. After is 2131960311 here and
     * 2131960307 in the Name form, so one can't stand in for the other.
     */
    public static final int global_proquote_sales_filterOptions_1D = 2131960310;
    public static final int global_proquote_sales_filterOptions_After = 2131960311;
    public static final int global_proquote_sales_filterOptions_blockTrades = 2131960312;
    public static final int global_proquote_sales_filterOptions_pre = 2131960313;
    /**
     * This value, 2131960314, is separate from global_viewall at 2131960549 even though the names
     * end alike. Swapping one for the other changes the number passed on.
     */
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
    public static final int global_q = 2131960408;
    public static final int global_qrr = 2131960409;
    public static final int global_query = 2131960410;
    /**
     * These global_quote_ names sort after all the global_proquote_ and global_qrr/global_query
     * names, since "quote" compares above "qrr" and "query" at the second letter. That is why they
     * start at 2131960411, not beside the proquote tickbytick entries at 2131960381 to 2131960395.
     */
    public static final int global_quote_chart_tickbytick = 2131960411;
    public static final int global_quote_chart_tickbytick_nodata = 2131960412;
    public static final int global_quote_chart_tickbytick_nomoredata = 2131960413;
    public static final int global_quote_chartset_intradaychartscheme = 2131960414;
    public static final int global_quote_chartset_intradaychartscheme_0zhou = 2131960415;
    public static final int global_quote_chartset_intradaychartscheme_lh = 2131960416;
    public static final int global_quote_chartset_simpledecimal = 2131960417;
    public static final int global_quote_chartset_zerozero = 2131960418;
    public static final int global_quote_fenshi_ticks_latest = 2131960419;
    /**
     * The pop set has Interval, Ranges and Session, which have no counterpart in the selected set
     * below. Its five-day entry is named 5day, while the selected set uses 5D. Matching the two
     * sets by name suffix therefore leaves four pop entries unmatched. 1Month comes before 1h
     * because 'M' sorts before 'h'.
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
     * Each selected entry has its own value, 23 above its pop namesake where one exists. For
     * example, pop 1Month is 2131960420 and selected 1Month is 2131960443. The offset is not
     * constant for every name: pop daily is 2131960438 and selected daily is 2131960458, a gap of
     * 20. Map between the sets by name, not by arithmetic.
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
     * MLKJRDAY comes first in the holiday run because its uppercase 'M' sorts before the lowercase
     * initials of the other names.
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
    /**
     * removecalendar (2131960480) and removedcalendar (2131960481) differ by one letter and by one
     * in value, so a slip between them still compiles. The notification pair is in the other
     * order, removednotification at 2131960482 before removenotification at 2131960483, because
     * 'd' sorts before 'n'.
     */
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
    public static final int global_symbol = 2131960514;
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
    public static final int global_turnover = 2131960539;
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
    public static final int global_volume = 2131960551;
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
     * The run breaks here. After global_y at 2131960562 the next value is 2131960578, so the 15
     * numbers from 2131960563 to 2131960577 belong to no field in this class. Later jumps follow,
     * such as 2131960645 to 2131960822 between the guide_ and half_ names. Outside an unbroken
     * run, a value can't be worked out from its neighbour.
     */
    public static final int go_immediately = 2131960578;
    public static final int go_setting;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    public static final int half_chicang = 2131960822;
    public static final int have_account_sign_in = 2131960840;
    public static final int hdfb_dialog_width = 2131960846;
    public static final int help = 2131960885;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
    public static final int hours_ago = 2131961041;
    public static final int http_network_error = 2131961099;
    public static final int http_network_file_not_found = 2131961100;
    public static final int http_network_io_error = 2131961101;
    public static final int http_network_time_out = 2131961102;
    public static final int http_network_unavailable = 2131961103;
    public static final int hwpush_cancel = 2131961115;
    public static final int hwpush_collect = 2131961116;
    public static final int hwpush_collect_tip = 2131961117;
    public static final int hwpush_collect_tip_known = 2131961118;
    public static final int hwpush_delete = 2131961119;
    public static final int hwpush_deltitle = 2131961120;
    public static final int hwpush_dialog_limit_message = 2131961121;
    public static final int hwpush_dialog_limit_ok = 2131961122;
    public static final int hwpush_dialog_limit_title = 2131961123;
    public static final int hwpush_forward = 2131961124;
    public static final int hwpush_goback = 2131961125;
    public static final int hwpush_loading_title = 2131961126;
    public static final int hwpush_msg_collect = 2131961127;
    public static final int hwpush_msg_favorites = 2131961128;
    public static final int hwpush_no_collection = 2131961129;
    public static final int hwpush_refresh = 2131961130;
    public static final int hwpush_request_provider_permission = 2131961131;
    public static final int hwpush_richmedia = 2131961132;
    public static final int hwpush_selectall = 2131961133;
    public static final int hwpush_unselectall = 2131961134;
    public static final int hx_speech_recognize = 2131961186;
    public static final int hx_speech_synthesis = 2131961187;
    public static final int hx_status_connect_and_auth_success = 2131961188;
    public static final int hx_status_connect_fail = 2131961189;
    public static final int hx_status_data_receiver_fail = 2131961190;
    public static final int hx_status_data_send_fail = 2131961191;
    public static final int hx_status_network_disable = 2131961192;
    public static final int hx_status_server_connecting = 2131961193;
    public static final int icon_content_description = 2131961196;
    public static final int ime_action_default = 2131961212;
    public static final int ime_action_done = 2131961213;
    public static final int ime_action_go = 2131961214;
    public static final int ime_action_next = 2131961215;
    public static final int ime_action_search = 2131961216;
    public static final int ime_action_send = 2131961217;
    public static final int img_magnification = 2131961218;
    public static final int input_imebar_123 = 2131961313;
    public static final int input_imebar_abc = 2131961314;
    public static final int input_imebar_chinese = 2131961315;
    public static final int input_imebar_divide = 2131961316;
    public static final int input_phone_tips = 2131961324;
    public static final int invalidpassword = 2131961341;
    public static final int invalidpassword_RUIJIN = 2131961342;
    public static final int inw_back = 2131961353;
    public static final int inw_business_hint = 2131961354;
    public static final int inw_business_trigger_load_port = 2131961355;
    public static final int inw_close = 2131961356;
    public static final int inw_get_all_biz_version = 2131961357;
    public static final int inw_get_biz_ver = 2131961358;
    public static final int inw_get_this_biz_version = 2131961359;
    public static final int inw_goto_browser = 2131961360;
    public static final int inw_load_port_hint = 2131961361;
    public static final int inw_load_port_testing = 2131961362;
    public static final int inw_load_url_hint = 2131961363;
    public static final int inw_load_url_testing = 2131961364;
    public static final int inw_testing = 2131961365;
    public static final int inw_trigger_load_port = 2131961366;
    public static final int item_view_role_description = 2131961386;
    public static final int jna_library_appname = 2131961400;
    public static final int jsonViewer_icon_minus = 2131961411;
    public static final int jsonViewer_icon_plus = 2131961412;
    public static final int just_now = 2131961422;
    public static final int keyboard_key_next = 2131961500;
    public static final int label_cancel_key = 2131961564;
    public static final int label_go_key = 2131961565;
    public static final int label_next_key = 2131961566;
    public static final int label_ok_key = 2131961567;
    public static final int label_send_key = 2131961568;
    /**
     * This name sorts first among the legacy_translation entries because the digit '2' comes
     * before every lowercase letter.
     */
    public static final int legacy_translation_20_clock_us_et = 2131961590;
    /**
     * Many legacy_translation names come as a plain form and a _label form with adjacent values.
     * For example, average_price is 2131961591 and average_price_label is 2131961592. Both compile
     * wherever an int is expected, so a mix-up between them is not caught.
     */
    public static final int legacy_translation_average_price = 2131961591;
    public static final int legacy_translation_average_price_label = 2131961592;
    public static final int legacy_translation_average_price_short = 2131961593;
    public static final int legacy_translation_change_in_5_min_is_down = 2131961594;
    public static final int legacy_translation_change_in_5_min_is_up = 2131961595;
    public static final int legacy_translation_change_rate = 2131961596;
    public static final int legacy_translation_change_rate_label = 2131961597;
    public static final int legacy_translation_change_value = 2131961598;
    public static final int legacy_translation_closed_detail = 2131961599;
    public static final int legacy_translation_closed_positions = 2131961600;
    public static final int legacy_translation_current = 2131961601;
    public static final int legacy_translation_current_label = 2131961602;
    public static final int legacy_translation_daily_down_is_over = 2131961603;
    public static final int legacy_translation_daily_up_is_over = 2131961604;
    public static final int legacy_translation_day = 2131961605;
    public static final int legacy_translation_discovery = 2131961606;
    public static final int legacy_translation_dividend = 2131961607;
    public static final int legacy_translation_each_stock = 2131961608;
    public static final int legacy_translation_high = 2131961609;
    public static final int legacy_translation_high_label = 2131961610;
    public static final int legacy_translation_high_light = 2131961611;
    public static final int legacy_translation_history = 2131961612;
    public static final int legacy_translation_home = 2131961613;
    public static final int legacy_translation_last = 2131961614;
    public static final int legacy_translation_last_label = 2131961615;
    public static final int legacy_translation_limit = 2131961616;
    public static final int legacy_translation_lose = 2131961617;
    public static final int legacy_translation_low = 2131961618;
    public static final int legacy_translation_low_label = 2131961619;
    public static final int legacy_translation_magic_signal = 2131961620;
    public static final int legacy_translation_market = 2131961621;
    public static final int legacy_translation_me = 2131961622;
    public static final int legacy_translation_minute = 2131961623;
    public static final int legacy_translation_month = 2131961624;
    public static final int legacy_translation_news = 2131961625;
    public static final int legacy_translation_none_trading_time = 2131961626;
    public static final int legacy_translation_none_trading_time_label = 2131961627;
    public static final int legacy_translation_open = 2131961628;
    public static final int legacy_translation_open_label = 2131961629;
    /**
     * This is the largest value in the class. It is 15,522,017 below Integer.MAX_VALUE
     * (2147483647), and every value shown is positive. Arithmetic on these values that adds more
     * than that margin wraps around to a negative int.
     */
    public static final int legacy_translation_orders = 2131961630;
}
