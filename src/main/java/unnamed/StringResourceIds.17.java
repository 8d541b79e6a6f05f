package unnamed;

/**
 * Holds int identifiers, one per string entry, and nothing else. Every field is static final with
 * a literal initializer, so each is a compile-time constant that javac copies into any class that
 * reads it. A changed value therefore reaches only callers that are compiled again. Callers built
 * against the old value keep it silently.
 */
public final class StringResourceIds {
  /**
   * Values rise in field order, mostly by one, starting here. No two fields in this class share a
   * value, so any value maps back to exactly one name. Code that looks fields up by value depends
   * on that staying true.
   */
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

  /**
   * The sequence skips one value here: the previous field holds 2131959970 and this one
   * 2131959972. Values are not contiguous, so computing a neighbour's id as id + 1 can land on a
   * value no field holds.
   */
  public static final int global_option_stocksprice = 2131959972;

  public static final int global_option_straddleview = 2131959973;

  public static final int global_option_strikeprice = 2131959974;

  public static final int global_option_tab_title = 2131959975;

  public static final int global_option_theserverisabnormalandnodataisavailable = 2131959976;

  public static final int global_option_times = 2131959977;

  public static final int global_option_today = 2131959978;

  public static final int global_option_todaysignal = 2131959979;

  /**
   * Another skip: the previous field holds 2131959979 and this one 2131959981. A loop from the
   * first value to the last would meet values with no field behind them.
   */
  public static final int global_option_total = 2131959981;

  /**
   * The capital letter in this name is part of the identifier. Java names are case-sensitive, so a
   * reference that spells it in lower case does not compile.
   */
  public static final int global_option_totalopenInterest = 2131959983;

  public static final int global_option_totalvolume = 2131959984;

  public static final int global_option_tradestate = 2131959985;

  /**
   * The previous field holds 2131959985 and this one 2131959987, one more gap in the run.
   */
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

  /**
   * This field and the next differ only by an underscore but hold different values. Swapping one
   * for the other compiles without complaint and selects a different entry.
   */
  public static final int global_prev_close = 2131960017;

  public static final int global_prevclose = 2131960018;

  public static final int global_price = 2131960019;

  public static final int global_pricecoordinate = 2131960020;

  public static final int global_privacy = 2131960021;

  /**
   * The prefix is "pro_quote", with an underscore. The similar field
   * global_proquote_addindicator_ema further down holds a different value, so the two are not
   * interchangeable.
   */
  public static final int global_pro_quote_addindicator_ema = 2131960022;

  public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;

  /**
   * Same underscore prefix as above. It is distinct from every "proquote" field, including the one
   * ending in "_ema".
   */
  public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;

  public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;

  public static final int global_profile = 2131960026;

  /**
   * The capital D is part of the name as it stands. Lookups by field name, such as reflection,
   * must match it exactly.
   */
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

  /**
   * Holds 2131960041. The "pro_quote" fields ending in ema hold 2131960022 and 2131960024, so
   * which constant a caller names decides which entry it gets.
   */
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

  /**
   * The mixed-case suffix is part of the identifier and must be written exactly so.
   */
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

  public static final int global_proquote_crosshair_percentchange = 2131960124;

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
   * The "head" and "more" groups both have 52high and 52low fields, with separate values. Changing
   * one group leaves the other as it was.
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
   * The capital V in "Volume" is part of the name. The sibling fields in this group use lower
   * case, so case matters when referring to them.
   */
  public static final int global_proquote_history_1dchart_Volume = 2131960149;

  public static final int global_proquote_history_1dchart_avgprice = 2131960150;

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

  /**
   * Names in this group mix upper and lower case. Each must be spelled exactly as declared.
   */
  public static final int global_proquote_priceChart_crosshair_quickBuy = 2131960219;

  public static final int global_proquote_priceChart_crosshair_quickSell = 2131960220;

  public static final int global_proquote_priceChart_dataWindow_Change = 2131960221;

  public static final int global_proquote_priceChart_dataWindow_PercentChange = 2131960222;

  public static final int global_proquote_priceChart_dataWindow_buy = 2131960223;

  public static final int global_proquote_priceChart_dataWindow_close = 2131960224;

  public static final int global_proquote_priceChart_dataWindow_high = 2131960225;

  public static final int global_proquote_priceChart_dataWindow_low = 2131960226;

  /**
   * This field and the next differ only by a final "s" and hold consecutive values. Mixing them up
   * compiles and returns the wrong entry.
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

  public static final int global_proquote_rangeselector_10mins = 2131960249;

  public static final int global_proquote_rangeselector_15mins = 2131960250;

  public static final int global_proquote_rangeselector_1day = 2131960251;

  public static final int global_proquote_rangeselector_1hour = 2131960252;

  /**
   * "1m" and "1min" on the next line are separate fields with separate values. They are not
   * spellings of the same thing.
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

  public static final int global_proquote_rangeselector_area = 2131960266;

  public static final int global_proquote_rangeselector_bars = 2131960267;

  public static final int global_proquote_rangeselector_candleadvanced = 2131960268;

  public static final int global_proquote_rangeselector_candles = 2131960269;

  public static final int global_proquote_rangeselector_daily = 2131960270;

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
   * The "rangeselectoroption" group repeats several suffixes from the "rangeselector" group above,
   * such as 10mins and 1day. Each field still has its own value, so a field from one group cannot
   * stand in for the other.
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
   * Fields in this group mix upper and lower case, and their names must match exactly.
   */
  public static final int global_proquote_sales_blockTrade_columnName_blockFlow = 2131960300;

  public static final int global_proquote_sales_blockTrade_columnName_side = 2131960301;

  public static final int global_proquote_sales_blockTrade_columnName_size = 2131960302;

  public static final int global_proquote_sales_columnName_price = 2131960303;

  public static final int global_proquote_sales_columnName_side = 2131960304;

  public static final int global_proquote_sales_columnName_volume = 2131960305;

  /**
   * This is the highest value in the class, 2131960306. It is still below the int maximum of
   * 2147483647, with roughly 15.5 million to spare. Adding a large offset to any of these values
   * in int arithmetic can still wrap to a negative number.
   */
  public static final int global_proquote_sales_filterOptionsName_1D = 2131960306;
}
