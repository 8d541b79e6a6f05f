package unnamed;

/**
 * Holds nothing but static final int constants: no instances, no methods, and being final it
 * cannot be subclassed. Every field with a literal initializer is a compile-time constant, so
 * javac copies its number into each class that reads it. Changing a number here reaches
 * already-compiled callers only after they are rebuilt too.
 */
public final class StringResourceIds5 {
	/**
	 * This is the lowest value in the class. Each later literal is larger than the one before it,
	 * usually by exactly one: analysis is 2131959907 and average is 2131959908. Because all
	 * literal values are distinct and constant, any of them can serve as a case label, and two of
	 * them in one switch never collide.
	 */
	public static final int global_option_analysis = 2131959907;
	public static final int global_option_average = 2131959908;
	public static final int global_option_bigorder_believe = 2131959909;
	public static final int global_option_bigorder_not_believe = 2131959910;
	public static final int global_option_block_monitor = 2131959911;
	public static final int global_option_block_promotion = 2131959912;
	public static final int global_option_blockexp_locked = 2131959913;
	public static final int global_option_buyitnow = 2131959914;
	public static final int global_option_call_purchase = 2131959915;
	public static final int global_option_call_sell = 2131959916;
	public static final int global_option_cancel = 2131959917;
	public static final int global_option_chain = 2131959918;
	public static final int global_option_col = 2131959919;
	public static final int global_option_colhidden = 2131959920;
	public static final int global_option_confirm = 2131959921;
	public static final int global_option_detail = 2131959922;
	public static final int global_option_dleft;
	public static final int global_option_dte = 2131959924;
	public static final int global_option_earning = 2131959925;
	public static final int global_option_fall = 2131959926;
	public static final int global_option_fall_to = 2131959927;
	public static final int global_option_filter = 2131959928;
	public static final int global_option_freetrial = 2131959929;
	/**
	 * The sequence jumps here: freetrial holds 2131959929 and this field holds 2131959931, so
	 * 2131959930 is skipped. A value cannot be derived by adding one to its neighbour's, so look
	 * each one up by name.
	 */
	public static final int global_option_marketing_intro = 2131959931;
	public static final int global_option_maxeight = 2131959932;
	public static final int global_option_midprice;
	public static final int global_option_more = 2131959934;
	public static final int global_option_morethanten = 2131959935;
	/**
	 * Another jump: morethanten is 2131959935 and nodata is 2131959937, skipping 2131959936.
	 */
	public static final int global_option_nodata = 2131959937;
	public static final int global_option_nodataavailable = 2131959938;
	public static final int global_option_nomore = 2131959939;
	public static final int global_option_notice = 2131959940;
	/**
	 * Names are sorted by character code, which puts uppercase before lowercase. That is why
	 * openInterestofcall comes before openinterest: 'I' is 73 and 'i' is 105. Values rise in the
	 * same order, so a new entry's position in the list can be checked against its number.
	 */
	public static final int global_option_openInterestofcall = 2131959941;
	public static final int global_option_openInterestofput = 2131959942;
	public static final int global_option_openinterest = 2131959943;
	public static final int global_option_oprareg = 2131959944;
	public static final int global_option_optionchain = 2131959945;
	/**
	 * The optionplusA and optionplusQ pairs, and their optionplusplace counterparts, differ only
	 * in the last letter. They are four separate values, 2131959946 to 2131959949, and each must
	 * be picked by its exact name.
	 */
	public static final int global_option_optionplusA = 2131959946;
	public static final int global_option_optionplusQ = 2131959947;
	public static final int global_option_optionplusplaceA = 2131959948;
	public static final int global_option_optionplusplaceQ = 2131959949;
	/**
	 * Jump: optionplusplaceQ is 2131959949 and overalllayout is 2131959951.
	 */
	public static final int global_option_overalllayout = 2131959951;
	public static final int global_option_prem = 2131959952;
	public static final int global_option_price = 2131959953;
	public static final int global_option_purchased = 2131959954;
	public static final int global_option_put_purchase = 2131959955;
	public static final int global_option_put_sell = 2131959956;
	public static final int global_option_putcallratio = 2131959957;
	public static final int global_option_refresh = 2131959958;
	public static final int global_option_reg = 2131959959;
	public static final int global_option_regsed = 2131959960;
	public static final int global_option_reset = 2131959961;
	public static final int global_option_rise = 2131959962;
	public static final int global_option_rise_to = 2131959963;
	public static final int global_option_selected = 2131959964;
	public static final int global_option_selectexpirationdate = 2131959965;
	public static final int global_option_selectstrikeprice = 2131959966;
	public static final int global_option_serverabnormal = 2131959967;
	public static final int global_option_set = 2131959968;
	public static final int global_option_sold = 2131959969;
	public static final int global_option_splitview = 2131959970;
	public static final int global_option_stocksprice = 2131959972;
	public static final int global_option_straddleview = 2131959973;
	public static final int global_option_strikeprice = 2131959974;
	public static final int global_option_tab_title = 2131959975;
	public static final int global_option_theserverisabnormalandnodataisavailable = 2131959976;
	public static final int global_option_times = 2131959977;
	public static final int global_option_today = 2131959978;
	public static final int global_option_todaysignal = 2131959979;
	/**
	 * Jumps of two occur around here as well: todaysignal 2131959979 is followed by total
	 * 2131959981, and total by totalopenInterest 2131959983.
	 */
	public static final int global_option_total = 2131959981;
	public static final int global_option_totalopenInterest = 2131959983;
	public static final int global_option_totalvolume = 2131959984;
	public static final int global_option_tradestate = 2131959985;
	public static final int global_option_unread = 2131959987;
	public static final int global_option_vlm = 2131959988;
	public static final int global_option_vlmoi = 2131959989;
	public static final int global_option_volatilitysmile = 2131959990;
	public static final int global_option_volatilitytermstructure = 2131959991;
	public static final int global_option_volumeofcall = 2131959992;
	public static final int global_option_volumeofput = 2131959993;
	public static final int global_optionmoredetails = 2131959994;
	public static final int global_order_amount = 2131959995;
	public static final int global_order_book = 2131959996;
	/**
	 * global_order_book_lv1 (2131959997) and global_proquote_orderbook_titlelv1 (2131960218) both
	 * end in lv1 but are separate constants. Comparing one to the other with == is always false.
	 */
	public static final int global_order_book_lv1 = 2131959997;
	public static final int global_order_cancel = 2131959998;
	public static final int global_order_change = 2131959999;
	public static final int global_order_confirm = 2131960000;
	public static final int global_order_query = 2131960001;
	public static final int global_order_type = 2131960002;
	public static final int global_orders = 2131960003;
	public static final int global_outflow = 2131960004;
	public static final int global_pe_fwd = 2131960005;
	public static final int global_pe_lyr = 2131960006;
	public static final int global_pe_ttm = 2131960007;
	public static final int global_pintotop = 2131960008;
	public static final int global_pl = 2131960009;
	public static final int global_position_pl = 2131960010;
	public static final int global_post = 2131960011;
	public static final int global_post_quotes = 2131960012;
	public static final int global_pre = 2131960013;
	public static final int global_pre_market = 2131960014;
	public static final int global_pre_post_markets = 2131960015;
	public static final int global_pre_quotes = 2131960016;
	public static final int global_prev_close;
	/**
	 * global_prevclose holds 2131960018. It is a different value from
	 * global_proquote_more_prevclose (2131960194), so one cannot stand in for the other in a
	 * switch or an equality check.
	 */
	public static final int global_prevclose = 2131960018;
	public static final int global_price = 2131960019;
	public static final int global_pricecoordinate = 2131960020;
	public static final int global_privacy = 2131960021;
	/**
	 * The largest jump in the class: global_privacy is 2131960021 and this field is 2131960026, a
	 * step of five.
	 */
	public static final int global_profile = 2131960026;
	public static final int global_proquote_Disclaimercontent = 2131960027;
	public static final int global_proquote_F10_tab_relatedETF = 2131960028;
	public static final int global_proquote_Trend = 2131960029;
	public static final int global_proquote_addindicator_arbr = 2131960030;
	public static final int global_proquote_addindicator_asi = 2131960031;
	public static final int global_proquote_addindicator_bbi = 2131960032;
	public static final int global_proquote_addindicator_bias = 2131960033;
	public static final int global_proquote_addindicator_boll = 2131960034;
	public static final int global_proquote_addindicator_cci = 2131960035;
	public static final int global_proquote_addindicator_dc = 2131960036;
	public static final int global_proquote_addindicator_diptop = 2131960037;
	public static final int global_proquote_addindicator_dma = 2131960038;
	public static final int global_proquote_addindicator_dmi = 2131960039;
	public static final int global_proquote_addindicator_dpo = 2131960040;
	public static final int global_proquote_addindicator_ema = 2131960041;
	public static final int global_proquote_addindicator_ene = 2131960042;
	public static final int global_proquote_addindicator_expma = 2131960043;
	public static final int global_proquote_addindicator_kdj = 2131960044;
	public static final int global_proquote_addindicator_ma = 2131960045;
	public static final int global_proquote_addindicator_macd = 2131960046;
	public static final int global_proquote_addindicator_obv = 2131960047;
	public static final int global_proquote_addindicator_rsi = 2131960048;
	public static final int global_proquote_addindicator_sar = 2131960049;
	public static final int global_proquote_addindicator_signal = 2131960050;
	public static final int global_proquote_addindicator_tdsequential = 2131960051;
	public static final int global_proquote_addindicator_trend = 2131960052;
	public static final int global_proquote_addindicator_trix = 2131960053;
	public static final int global_proquote_addindicator_turnover = 2131960054;
	public static final int global_proquote_addindicator_vol = 2131960055;
	public static final int global_proquote_addindicator_vr = 2131960056;
	public static final int global_proquote_addindicator_vwap = 2131960057;
	public static final int global_proquote_addindicator_wa = 2131960058;
	public static final int global_proquote_addindicator_wr = 2131960059;
	public static final int global_proquote_adjustmenttype_actual = 2131960060;
	public static final int global_proquote_adjustmenttype_adjusted = 2131960061;
	public static final int global_proquote_adjustmenttype_title = 2131960062;
	public static final int global_proquote_bottom_alert = 2131960063;
	public static final int global_proquote_bottom_chartlayers = 2131960064;
	public static final int global_proquote_bottom_chipdistrbution = 2131960065;
	public static final int global_proquote_bottom_designateddate = 2131960066;
	public static final int global_proquote_bottom_draw = 2131960067;
	public static final int global_proquote_bottom_indicator = 2131960068;
	public static final int global_proquote_bottom_indicatortips = 2131960069;
	public static final int global_proquote_bottom_litetype = 2131960070;
	public static final int global_proquote_bottom_more = 2131960071;
	public static final int global_proquote_bottom_openaccount = 2131960072;
	public static final int global_proquote_bottom_papertrading = 2131960073;
	public static final int global_proquote_bottom_trade = 2131960074;
	public static final int global_proquote_bottom_watchlist = 2131960075;
	public static final int global_proquote_chart_failed = 2131960076;
	public static final int global_proquote_chartannotation_buysellpoint = 2131960077;
	public static final int global_proquote_chartannotation_costbasisline = 2131960078;
	public static final int global_proquote_chartannotation_evect = 2131960079;
	public static final int global_proquote_chartannotation_event_NetIncome = 2131960080;
	public static final int global_proquote_chartannotation_event_dividend = 2131960081;
	public static final int global_proquote_chartannotation_event_eventdetail = 2131960082;
	public static final int global_proquote_chartannotation_event_exdate = 2131960083;
	public static final int global_proquote_chartannotation_event_financial = 2131960084;
	public static final int global_proquote_chartannotation_event_onlyinfo = 2131960085;
	public static final int global_proquote_chartannotation_event_split = 2131960086;
	public static final int global_proquote_chartannotation_event_splitdate = 2131960087;
	public static final int global_proquote_chartannotation_highlowpoint = 2131960088;
	public static final int global_proquote_chartannotation_lastpriceline = 2131960089;
	public static final int global_proquote_chartannotation_pendingorders = 2131960090;
	public static final int global_proquote_chartannotation_premiumindicator = 2131960091;
	public static final int global_proquote_chartannotation_prevcloseline = 2131960092;
	public static final int global_proquote_chartannotation_shorttermline = 2131960093;
	public static final int global_proquote_chartannotation_title = 2131960094;
	public static final int global_proquote_charts_or_informationlayout_grading = 2131960095;
	public static final int global_proquote_charts_or_informationlayout_peer = 2131960096;
	public static final int global_proquote_chartsinformationlayout_title = 2131960097;
	public static final int global_proquote_charttype_area = 2131960098;
	public static final int global_proquote_charttype_bars = 2131960099;
	public static final int global_proquote_charttype_candles = 2131960100;
	public static final int global_proquote_charttype_hollowcandles = 2131960101;
	public static final int global_proquote_charttype_info1 = 2131960102;
	public static final int global_proquote_charttype_info1title = 2131960103;
	public static final int global_proquote_charttype_info2 = 2131960104;
	public static final int global_proquote_charttype_info2title = 2131960105;
	public static final int global_proquote_charttype_line = 2131960106;
	public static final int global_proquote_charttype_lineandcandles = 2131960107;
	public static final int global_proquote_charttype_lineandhollowcandles = 2131960108;
	public static final int global_proquote_charttype_title = 2131960109;
	public static final int global_proquote_colorpreference_title = 2131960110;
	public static final int global_proquote_crosshair_1dchart = 2131960111;
	public static final int global_proquote_crosshair_avgprice = 2131960112;
	public static final int global_proquote_crosshair_buy = 2131960113;
	public static final int global_proquote_crosshair_change = 2131960114;
	public static final int global_proquote_crosshair_close = 2131960115;
	public static final int global_proquote_crosshair_delisted = 2131960116;
	public static final int global_proquote_crosshair_fuse = 2131960117;
	public static final int global_proquote_crosshair_halt = 2131960118;
	public static final int global_proquote_crosshair_high = 2131960119;
	public static final int global_proquote_crosshair_holiday = 2131960120;
	public static final int global_proquote_crosshair_listed = 2131960121;
	public static final int global_proquote_crosshair_low = 2131960122;
	public static final int global_proquote_crosshair_open = 2131960123;
	public static final int global_proquote_crosshair_percentchange;
	public static final int global_proquote_crosshair_price = 2131960125;
	public static final int global_proquote_crosshair_resume = 2131960126;
	public static final int global_proquote_crosshair_sell = 2131960127;
	public static final int global_proquote_crosshair_volume = 2131960128;
	public static final int global_proquote_crosshairtype_replace = 2131960129;
	public static final int global_proquote_crosshairtype_stacking = 2131960130;
	public static final int global_proquote_crosshairtype_title = 2131960131;
	public static final int global_proquote_designated_goto = 2131960132;
	public static final int global_proquote_extendedhoursmode_title = 2131960133;
	public static final int global_proquote_flashgift = 2131960134;
	public static final int global_proquote_forecast = 2131960135;
	public static final int global_proquote_forecast_Disclaimer = 2131960136;
	public static final int global_proquote_forecast_emptym = 2131960137;
	public static final int global_proquote_forecast_unlock = 2131960138;
	public static final int global_proquote_fractionalshares = 2131960139;
	/**
	 * head_52high (2131960140) and more_52high (2131960173) share a suffix but not a value; the
	 * same holds for the 52low pair and the two mktcap entries. Code that tests for one will not
	 * match the other.
	 */
	public static final int global_proquote_head_52high = 2131960140;
	public static final int global_proquote_head_52low = 2131960141;
	public static final int global_proquote_head_high = 2131960142;
	public static final int global_proquote_head_live = 2131960143;
	public static final int global_proquote_head_low = 2131960144;
	public static final int global_proquote_head_mktcap = 2131960145;
	public static final int global_proquote_head_open = 2131960146;
	public static final int global_proquote_head_range = 2131960147;
	public static final int global_proquote_head_volume = 2131960148;
	/**
	 * The history_1dchart group has its own change, percentchange and Volume entries, separate
	 * from the crosshair and dataWindow groups with similar suffixes. Each carries a distinct
	 * number.
	 */
	public static final int global_proquote_history_1dchart_Volume = 2131960149;
	public static final int global_proquote_history_1dchart_avgprice = 2131960150;
	/**
	 * history_1dchart_change is 2131960151, while crosshair_change is 2131960114 and
	 * priceChart_dataWindow_Change is 2131960221. Three distinct values share one suffix.
	 */
	public static final int global_proquote_history_1dchart_change = 2131960151;
	public static final int global_proquote_history_1dchart_failed = 2131960152;
	public static final int global_proquote_history_1dchart_percentchange = 2131960153;
	public static final int global_proquote_history_1dchart_refresh = 2131960154;
	public static final int global_proquote_history_2dchart_fuse = 2131960155;
	public static final int global_proquote_indicator_limit = 2131960156;
	public static final int global_proquote_indicatorsettings_mainchartindicator = 2131960157;
	public static final int global_proquote_indicatorsettings_subchartindicatoradded = 2131960158;
	public static final int global_proquote_indicatorsettings_subchartindicatornoadded = 2131960159;
	public static final int global_proquote_latestkxian = 2131960160;
	public static final int global_proquote_linetype = 2131960161;
	public static final int global_proquote_mainchartheight_allday = 2131960162;
	public static final int global_proquote_mainchartheight_autoadjustment = 2131960163;
	public static final int global_proquote_mainchartheight_autoadjustment_introduce = 2131960164;
	public static final int global_proquote_mainchartheight_high = 2131960165;
	public static final int global_proquote_mainchartheight_low = 2131960166;
	public static final int global_proquote_mainchartheight_section = 2131960167;
	public static final int global_proquote_mainchartheight_standard = 2131960168;
	public static final int global_proquote_mainchartheight_title = 2131960169;
	public static final int global_proquote_marginable = 2131960170;
	public static final int global_proquote_marginable_intro = 2131960171;
	public static final int global_proquote_more_1yreturn = 2131960172;
	public static final int global_proquote_more_52high = 2131960173;
	public static final int global_proquote_more_52low = 2131960174;
	public static final int global_proquote_more_allsetting = 2131960175;
	public static final int global_proquote_more_avgvol = 2131960176;
	public static final int global_proquote_more_betaindex = 2131960177;
	public static final int global_proquote_more_bvps = 2131960178;
	public static final int global_proquote_more_dividend = 2131960179;
	public static final int global_proquote_more_divyield = 2131960180;
	public static final int global_proquote_more_eps = 2131960181;
	public static final int global_proquote_more_exdivdate = 2131960182;
	public static final int global_proquote_more_expenses = 2131960183;
	public static final int global_proquote_more_freefloat = 2131960184;
	public static final int global_proquote_more_freemktcap = 2131960185;
	public static final int global_proquote_more_inceptiondate = 2131960186;
	public static final int global_proquote_more_lotsize = 2131960187;
	public static final int global_proquote_more_mktcap = 2131960188;
	public static final int global_proquote_more_nav = 2131960189;
	public static final int global_proquote_more_open = 2131960190;
	public static final int global_proquote_more_pb = 2131960191;
	public static final int global_proquote_more_pefwd = 2131960192;
	public static final int global_proquote_more_pettm = 2131960193;
	public static final int global_proquote_more_prevclose = 2131960194;
	public static final int global_proquote_more_ps = 2131960195;
	public static final int global_proquote_more_range = 2131960196;
	public static final int global_proquote_more_sharesoutstanding = 2131960197;
	public static final int global_proquote_more_totalassets = 2131960198;
	public static final int global_proquote_more_turnover = 2131960199;
	public static final int global_proquote_more_turnoverdollars = 2131960200;
	public static final int global_proquote_nameorsymbol_greenup = 2131960201;
	public static final int global_proquote_nameorsymbol_greenup1 = 2131960202;
	public static final int global_proquote_nameorsymbol_nameup = 2131960203;
	public static final int global_proquote_nameorsymbol_redup = 2131960204;
	public static final int global_proquote_nameorsymbol_redup1 = 2131960205;
	public static final int global_proquote_nameorsymbol_symbolup = 2131960206;
	public static final int global_proquote_nameorsymbol_title = 2131960207;
	public static final int global_proquote_noindicator = 2131960208;
	public static final int global_proquote_notice_delayquote = 2131960209;
	public static final int global_proquote_notice_haltnotice_closeprice = 2131960210;
	public static final int global_proquote_notice_haltnotice_halttime = 2131960211;
	public static final int global_proquote_notice_haltnotice_notice = 2131960212;
	public static final int global_proquote_notice_haltnotice_stockname = 2131960213;
	public static final int global_proquote_notice_haltnotice_stocksymbol = 2131960214;
	public static final int global_proquote_orderbook_ask = 2131960215;
	public static final int global_proquote_orderbook_bid = 2131960216;
	public static final int global_proquote_orderbook_more = 2131960217;
	public static final int global_proquote_orderbook_titlelv1 = 2131960218;
	public static final int global_proquote_priceChart_crosshair_quickBuy = 2131960219;
	public static final int global_proquote_priceChart_crosshair_quickSell = 2131960220;
	/**
	 * The dataWindow entries use mixed case (Change, PercentChange, moreTrade). Sorting by
	 * character code places the capitalised ones first within the group, which is why Change and
	 * PercentChange precede buy.
	 */
	public static final int global_proquote_priceChart_dataWindow_Change = 2131960221;
	public static final int global_proquote_priceChart_dataWindow_PercentChange = 2131960222;
	public static final int global_proquote_priceChart_dataWindow_buy = 2131960223;
	public static final int global_proquote_priceChart_dataWindow_close = 2131960224;
	public static final int global_proquote_priceChart_dataWindow_high = 2131960225;
	public static final int global_proquote_priceChart_dataWindow_low = 2131960226;
	/**
	 * moreTrade (2131960227) and moreTrades (2131960228) differ only by a trailing s and by one in
	 * value. They are two constants, not aliases.
	 */
	public static final int global_proquote_priceChart_dataWindow_moreTrade = 2131960227;
	public static final int global_proquote_priceChart_dataWindow_moreTrades = 2131960228;
	public static final int global_proquote_priceChart_dataWindow_open = 2131960229;
	public static final int global_proquote_priceChart_dataWindow_sell = 2131960230;
	public static final int global_proquote_priceChart_dataWindow_volume = 2131960231;
	public static final int global_proquote_priceChart_dataWindow_vwap = 2131960232;
	public static final int global_proquote_quicksetting_addindicator = 2131960233;
	public static final int global_proquote_quicksetting_allsetting = 2131960234;
	public static final int global_proquote_quicksetting_auxiliaryline = 2131960235;
	public static final int global_proquote_quicksetting_buysellpoint = 2131960236;
	public static final int global_proquote_quicksetting_chartnnotation = 2131960237;
	public static final int global_proquote_quicksetting_costbasisline = 2131960238;
	public static final int global_proquote_quicksetting_draw = 2131960239;
	public static final int global_proquote_quicksetting_edit = 2131960240;
	public static final int global_proquote_quicksetting_event = 2131960241;
	public static final int global_proquote_quicksetting_extendedhoursmode = 2131960242;
	public static final int global_proquote_quicksetting_indicator = 2131960243;
	public static final int global_proquote_quicksetting_mainchart = 2131960244;
	public static final int global_proquote_quicksetting_pendingorder = 2131960245;
	public static final int global_proquote_quicksetting_premiumindicator = 2131960246;
	public static final int global_proquote_quicksetting_subchart = 2131960247;
	public static final int global_proquote_quicksetting_subindicator = 2131960248;
	/**
	 * Rangeselector names sort as text, not by duration: 10mins comes before 15mins and 1day, and
	 * 2hours comes before 30mins. Scanning for a neighbouring duration therefore does not find its
	 * neighbouring value.
	 */
	public static final int global_proquote_rangeselector_10mins = 2131960249;
	public static final int global_proquote_rangeselector_15mins = 2131960250;
	public static final int global_proquote_rangeselector_1day = 2131960251;
	public static final int global_proquote_rangeselector_1hour = 2131960252;
	/**
	 * 1m (2131960253) and 1min (2131960254) are adjacent and differ by two letters in the name.
	 * Picking the wrong one yields a different but valid-looking id with no compile error.
	 */
	public static final int global_proquote_rangeselector_1m = 2131960253;
	public static final int global_proquote_rangeselector_1min = 2131960254;
	public static final int global_proquote_rangeselector_1y = 2131960255;
	public static final int global_proquote_rangeselector_2hours = 2131960256;
	public static final int global_proquote_rangeselector_30mins = 2131960257;
	public static final int global_proquote_rangeselector_3m = 2131960258;
	public static final int global_proquote_rangeselector_4hours = 2131960259;
	public static final int global_proquote_rangeselector_5d = 2131960260;
	public static final int global_proquote_rangeselector_5mins = 2131960261;
	public static final int global_proquote_rangeselector_5y = 2131960262;
	public static final int global_proquote_rangeselector_afterhours = 2131960263;
	public static final int global_proquote_rangeselector_all = 2131960264;
	public static final int global_proquote_rangeselector_allday = 2131960265;
	/**
	 * The area and bars entries here (2131960266, 2131960267) are distinct from charttype_area and
	 * charttype_bars (2131960098, 2131960099), even though the suffixes match.
	 */
	public static final int global_proquote_rangeselector_area = 2131960266;
	public static final int global_proquote_rangeselector_bars = 2131960267;
	public static final int global_proquote_rangeselector_candleadvanced = 2131960268;
	public static final int global_proquote_rangeselector_candles = 2131960269;
	public static final int global_proquote_rangeselector_daily = 2131960270;
}
