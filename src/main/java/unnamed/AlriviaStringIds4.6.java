package unnamed;

/**
 * Holds int IDs that are used as keys. Every value shares the high 16 bits 0x7f13 and differs only
 * in the low 16 bits. For example, 0x7f130829 has low part 0x0829, which is 2089, and the last
 * constant, 0x7f130970, has 0x0970, which is 2416. All fields are static final ints with constant
 * initialisers, so javac inlines them into every class that reads them. Changing a value here does
 * not reach already compiled callers until they are rebuilt too.
 */
public final class AlriviaStringIds4 {

  public static final int alrivia_fraction_orderpage_extendedinfo = 0x7f130829;
  public static final int alrivia_fraction_orderpage_extendedstart = 0x7f13082a;
  public static final int alrivia_fraction_orderpage_goodtill = 0x7f13082b;
  public static final int alrivia_fraction_orderpage_goodtill8 = 0x7f13082c;
  public static final int alrivia_fraction_orderpage_goodtillmaintenance = 0x7f13082d;
  public static final int alrivia_fraction_orderpage_inputprice = 0x7f13082e;
  public static final int alrivia_fraction_orderpage_lastprice = 0x7f13082f;
  public static final int alrivia_fraction_orderpage_latest = 0x7f130830;
  public static final int alrivia_fraction_orderpage_limit = 0x7f130831;
  public static final int alrivia_fraction_orderpage_limitbuyinfo = 0x7f130832;
  public static final int alrivia_fraction_orderpage_limitprice = 0x7f130833;
  public static final int alrivia_fraction_orderpage_limitsellinfo = 0x7f130834;
  public static final int alrivia_fraction_orderpage_margin = 0x7f130835;
  public static final int alrivia_fraction_orderpage_market = 0x7f130836;
  public static final int alrivia_fraction_orderpage_marketbuyinfo = 0x7f130837;
  public static final int alrivia_fraction_orderpage_marketsellinfo = 0x7f130838;
  public static final int alrivia_fraction_orderpage_maxcoinstobuy = 0x7f130839;
  public static final int alrivia_fraction_orderpage_maxcoinstosell = 0x7f13083a;
  public static final int alrivia_fraction_orderpage_maxdollartobuy = 0x7f13083b;
  public static final int alrivia_fraction_orderpage_maxdollartosell = 0x7f13083c;
  public static final int alrivia_fraction_orderpage_maxsharestobuy = 0x7f13083d;
  public static final int alrivia_fraction_orderpage_maxsharestosell = 0x7f13083e;
  public static final int alrivia_fraction_orderpage_nbboinfo = 0x7f13083f;
  public static final int alrivia_fraction_orderpage_notionalorderbuy = 0x7f130840;
  public static final int alrivia_fraction_orderpage_notionalordersell = 0x7f130841;
  public static final int alrivia_fraction_orderpage_notmodify = 0x7f130842;
  public static final int alrivia_fraction_orderpage_order_cancelorder = 0x7f130843;
  public static final int alrivia_fraction_orderpage_order_confirmbuy = 0x7f130844;
  public static final int alrivia_fraction_orderpage_order_confirmsell = 0x7f130845;
  public static final int alrivia_fraction_orderpage_orderinfo1 = 0x7f130846;
  public static final int alrivia_fraction_orderpage_orderinfo2 = 0x7f130847;
  public static final int alrivia_fraction_orderpage_orderinfo3 = 0x7f130848;
  public static final int alrivia_fraction_orderpage_orderinfo4 = 0x7f130849;
  public static final int alrivia_fraction_orderpage_orderinfo5 = 0x7f13084a;
  public static final int alrivia_fraction_orderpage_orderinfo6 = 0x7f13084b;
  public static final int alrivia_fraction_orderpage_ordertype = 0x7f13084c;
  public static final int alrivia_fraction_orderpage_placeorder = 0x7f13084d;
  public static final int alrivia_fraction_orderpage_premarket = 0x7f13084e;
  public static final int alrivia_fraction_orderpage_quantityrderbuy = 0x7f13084f;
  public static final int alrivia_fraction_orderpage_quantityrdersell = 0x7f130850;
  public static final int alrivia_fraction_orderpage_regularhours = 0x7f130851;
  public static final int alrivia_fraction_orderpage_regularinfo = 0x7f130852;
  public static final int alrivia_fraction_orderpage_regularstart = 0x7f130853;
  public static final int alrivia_fraction_orderpage_selectordertype = 0x7f130854;
  public static final int alrivia_fraction_orderpage_selecttradinghours = 0x7f130855;
  public static final int alrivia_fraction_orderpage_sell = 0x7f130856;
  public static final int alrivia_fraction_orderpage_setting_bidaskdisplay = 0x7f130857;
  public static final int alrivia_fraction_orderpage_setting_bidaskprice = 0x7f130858;
  public static final int alrivia_fraction_orderpage_setting_chartdisplay = 0x7f130859;
  public static final int alrivia_fraction_orderpage_setting_customizeqty = 0x7f13085a;
  public static final int alrivia_fraction_orderpage_setting_defaultorderhours = 0x7f13085b;
  public static final int alrivia_fraction_orderpage_setting_defaultorderprice = 0x7f13085c;
  public static final int alrivia_fraction_orderpage_setting_defaultorderqty = 0x7f13085d;
  public static final int alrivia_fraction_orderpage_setting_defaultordertype = 0x7f13085e;
  public static final int alrivia_fraction_orderpage_setting_done = 0x7f13085f;
  public static final int alrivia_fraction_orderpage_setting_fractionaltrade = 0x7f130860;
  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo1 = 0x7f130861;
  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo2 = 0x7f130862;
  public static final int alrivia_fraction_orderpage_setting_last = 0x7f130863;
  public static final int alrivia_fraction_orderpage_setting_orderconfirm = 0x7f130864;
  public static final int alrivia_fraction_orderpage_setting_orderconfirminfo = 0x7f130865;
  public static final int alrivia_fraction_orderpage_setting_quickqty = 0x7f130866;
  public static final int alrivia_fraction_orderpage_setting_setbyamount = 0x7f130867;
  public static final int alrivia_fraction_orderpage_setting_setbyqty = 0x7f130868;
  public static final int alrivia_fraction_orderpage_setting_share = 0x7f130869;
  public static final int alrivia_fraction_orderpage_setting_shares = 0x7f13086a;
  public static final int alrivia_fraction_orderpage_setting_startextended = 0x7f13086b;
  public static final int alrivia_fraction_orderpage_setting_startregular = 0x7f13086c;
  public static final int alrivia_fraction_orderpage_setting_tradeset = 0x7f13086d;
  public static final int alrivia_fraction_orderpage_shares = 0x7f13086e;
  public static final int alrivia_fraction_orderpage_side = 0x7f13086f;
  public static final int alrivia_fraction_orderpage_stop = 0x7f130870;
  public static final int alrivia_fraction_orderpage_stopbuyinfo = 0x7f130871;
  public static final int alrivia_fraction_orderpage_stopsellinfo = 0x7f130872;
  public static final int alrivia_fraction_orderpage_timeinforce = 0x7f130873;
  public static final int alrivia_fraction_orderpage_tradinghours = 0x7f130874;

  /**
   * The sequence jumps from 0x7f130874 on the line above to 0x7f130876 here. Code must not find a
   * neighbouring entry by adding one to an ID or assume the range has no holes.
   */
  public static final int alrivia_fraction_orderpage_unavailable = 0x7f130876;
  public static final int alrivia_fraction_orderpage_unitcoin = 0x7f130877;
  public static final int alrivia_fraction_orderpage_unitshare = 0x7f130878;
  public static final int alrivia_fraction_orderpage_usd = 0x7f130879;
  public static final int alrivia_fraction_unavailable_toast = 0x7f13087a;
  public static final int alrivia_fractional = 0x7f13087b;
  /**
   * A name that is a prefix of another sorts first, so closeinDollars (0x7f13087c) comes right
   * before closeinDollars_btnGo (0x7f13087d).
   */
  public static final int alrivia_fractional_closeinDollars = 0x7f13087c;
  public static final int alrivia_fractional_closeinDollars_btnGo = 0x7f13087d;
  public static final int alrivia_fractional_lessoneshare = 0x7f13087e;


  public static final int alrivia_fractional_stockunavailable = 0x7f130880;
  public static final int alrivia_fractional_stopunavailable = 0x7f130881;
  public static final int alrivia_fractional_stopunavailable_toast = 0x7f130882;
  public static final int alrivia_fractional_to_whole = 0x7f130883;
  public static final int alrivia_funcdetail_aime = 0x7f130884;
  public static final int alrivia_funcdetail_news = 0x7f130885;
  public static final int alrivia_funcdetail_trade = 0x7f130886;
  public static final int alrivia_functitle_news = 0x7f130887;
  public static final int alrivia_functitle_trade = 0x7f130888;
  public static final int alrivia_fund_activity = 0x7f130889;
  public static final int alrivia_fundamental = 0x7f13088a;
  public static final int alrivia_funddetails_trades = 0x7f13088b;
  /**
   * The spelling blcokoutflow is part of the identifier. Callers refer to it exactly as written,
   * and renaming it breaks every reference that uses this spelling.
   */
  public static final int alrivia_fundflowradar_blcokoutflow = 0x7f13088c;
  public static final int alrivia_fundflowradar_blockbuytrade = 0x7f13088d;
  public static final int alrivia_fundflowradar_blockselltrade = 0x7f13088e;
  public static final int alrivia_fundflowradar_blocktrade = 0x7f13088f;
  public static final int alrivia_fundflowradar_bottom = 0x7f130890;
  public static final int alrivia_fundflowradar_buytrade = 0x7f130891;
  public static final int alrivia_fundflowradar_chg = 0x7f130892;
  public static final int alrivia_fundflowradar_chgper = 0x7f130893;
  public static final int alrivia_fundflowradar_goodname = 0x7f130894;
  public static final int alrivia_fundflowradar_in = 0x7f130895;
  public static final int alrivia_fundflowradar_inflow = 0x7f130896;
  public static final int alrivia_fundflowradar_netflow = 0x7f130897;
  public static final int alrivia_fundflowradar_out = 0x7f130898;
  public static final int alrivia_fundflowradar_outflow = 0x7f130899;
  public static final int alrivia_fundflowradar_selltrade = 0x7f13089a;
  public static final int alrivia_fundflowradar_slogan = 0x7f13089b;
  public static final int alrivia_fundflowradar_unlock = 0x7f13089c;
  public static final int alrivia_fundflowradar_viewall = 0x7f13089d;
  public static final int alrivia_funfacts_close_all = 0x7f13089e;
  public static final int alrivia_funfacts_end = 0x7f13089f;
  public static final int alrivia_funfacts_instruction = 0x7f1308a0;
  public static final int alrivia_funfacts_instruction_details = 0x7f1308a1;
  public static final int alrivia_funfacts_user_guidence = 0x7f1308a2;
  public static final int alrivia_global_option_nodirection = 0x7f1308a3;
  public static final int alrivia_guide_aimover_1 = 0x7f1308a4;
  public static final int alrivia_guide_discover_1 = 0x7f1308a5;
  public static final int alrivia_guide_discover_2 = 0x7f1308a6;
  public static final int alrivia_guide_discover_3 = 0x7f1308a7;
  public static final int alrivia_guide_discover_4 = 0x7f1308a8;
  public static final int alrivia_guide_intro1 = 0x7f1308a9;
  public static final int alrivia_guide_intro2 = 0x7f1308aa;
  public static final int alrivia_guide_name_1 = 0x7f1308ab;
  public static final int alrivia_guide_name_2 = 0x7f1308ac;
  public static final int alrivia_guide_quote_1 = 0x7f1308ad;
  public static final int alrivia_guide_quote_2 = 0x7f1308ae;
  public static final int alrivia_guide_title = 0x7f1308af;
  public static final int alrivia_guide_titleintro = 0x7f1308b0;
  public static final int alrivia_guide_tooltip_accountanalysis = 0x7f1308b1;
  public static final int alrivia_guide_tooltip_advancersdecliners = 0x7f1308b2;
  public static final int alrivia_guide_tooltip_aideas = 0x7f1308b3;
  public static final int alrivia_guide_tooltip_aistrategy = 0x7f1308b4;
  public static final int alrivia_guide_tooltip_aiwiremover = 0x7f1308b5;
  public static final int alrivia_guide_tooltip_calendar = 0x7f1308b6;
  public static final int alrivia_guide_tooltip_education = 0x7f1308b7;
  public static final int alrivia_guide_tooltip_etf_crypto = 0x7f1308b8;
  public static final int alrivia_guide_tooltip_etf_marketmovers = 0x7f1308b9;
  public static final int alrivia_guide_tooltip_etf_trendsheatmap = 0x7f1308ba;
  public static final int alrivia_guide_tooltip_gurus = 0x7f1308bb;
  public static final int alrivia_guide_tooltip_heatmap = 0x7f1308bc;
  public static final int alrivia_guide_tooltip_kuahoo = 0x7f1308bd;
  public static final int alrivia_guide_tooltip_marketmonitor = 0x7f1308be;
  public static final int alrivia_guide_tooltip_marketmovers = 0x7f1308bf;
  public static final int alrivia_guide_tooltip_markettrend = 0x7f1308c0;
  public static final int alrivia_guide_tooltip_screener = 0x7f1308c1;
  public static final int alrivia_guide_tooltip_theme = 0x7f1308c2;
  public static final int alrivia_guide_tooltip_trendingstock = 0x7f1308c3;
  public static final int alrivia_guide_tooltip_wsb = 0x7f1308c4;
  public static final int alrivia_guide_tutorials_1 = 0x7f1308c5;
  public static final int alrivia_guide_understand = 0x7f1308c6;
  public static final int alrivia_guide_watchlist_1 = 0x7f1308c7;
  public static final int alrivia_guide_watchlist_add_1 = 0x7f1308c8;
  /**
   * Ordering is by character, not by number. That puts _10, _11 and _12 (0x7f1308c9 to 0x7f1308cb)
   * between _1 (0x7f1308c8) and _2 (0x7f1308cc). A loop that builds the step sequence by adding
   * one to add_1's ID reaches add_10 second, not add_2.
   */
  public static final int alrivia_guide_watchlist_add_10 = 0x7f1308c9;
  public static final int alrivia_guide_watchlist_add_11 = 0x7f1308ca;
  public static final int alrivia_guide_watchlist_add_12 = 0x7f1308cb;
  public static final int alrivia_guide_watchlist_add_2 = 0x7f1308cc;
  public static final int alrivia_guide_watchlist_add_3 = 0x7f1308cd;
  public static final int alrivia_guide_watchlist_add_4 = 0x7f1308ce;
  public static final int alrivia_guide_watchlist_add_5 = 0x7f1308cf;
  public static final int alrivia_guide_watchlist_add_6 = 0x7f1308d0;
  public static final int alrivia_guide_watchlist_add_7 = 0x7f1308d1;
  public static final int alrivia_guide_watchlist_add_8 = 0x7f1308d2;
  public static final int alrivia_guide_watchlist_add_9 = 0x7f1308d3;
  public static final int alrivia_guide_welcome_1 = 0x7f1308d4;
  public static final int alrivia_guide_welcome_2 = 0x7f1308d5;
  public static final int alrivia_guide_welcome_3 = 0x7f1308d6;


  public static final int alrivia_holdings_breakevenprice = 0x7f1308d8;
  public static final int alrivia_homepage_aftergainer = 0x7f1308d9;
  public static final int alrivia_homepage_afterlosers = 0x7f1308da;
  public static final int alrivia_homepage_event_companies = 0x7f1308db;
  public static final int alrivia_homepage_event_earings_fcstrev = 0x7f1308dc;
  /**
   * Upper-case letters sort before lower-case ones. That is why events_Fcst (0x7f1308dd) and
   * events_Fcsteps (0x7f1308de) precede events_act (0x7f1308df). Lookups by name are
   * case-sensitive and must use the exact capitalisation.
   */
  public static final int alrivia_homepage_events_Fcst = 0x7f1308dd;
  public static final int alrivia_homepage_events_Fcsteps = 0x7f1308de;
  public static final int alrivia_homepage_events_act = 0x7f1308df;
  public static final int alrivia_homepage_events_prev = 0x7f1308e0;
  /**
   * YTD (0x7f1308e1) precedes mon (0x7f1308e2) for the same upper-before-lower reason. The order
   * in this list therefore does not follow any display order of periods.
   */
  public static final int alrivia_homepage_industheme_YTD = 0x7f1308e1;
  public static final int alrivia_homepage_industheme_mon = 0x7f1308e2;
  public static final int alrivia_homepage_leaders_div = 0x7f1308e3;
  public static final int alrivia_homepage_leaders_mkt = 0x7f1308e4;
  public static final int alrivia_homepage_leaders_turnover = 0x7f1308e5;
  public static final int alrivia_homepage_marketleaders = 0x7f1308e6;
  public static final int alrivia_homepage_marmover_afterhours = 0x7f1308e7;
  public static final int alrivia_homepage_marmover_premarket = 0x7f1308e8;
  public static final int alrivia_homepage_marmover_regularhours = 0x7f1308e9;
  public static final int alrivia_homepage_pregainer = 0x7f1308ea;
  public static final int alrivia_homepage_prelosers = 0x7f1308eb;
  public static final int alrivia_homepage_upcoming_Economic = 0x7f1308ec;
  public static final int alrivia_hottab_release = 0x7f1308ed;
  public static final int alrivia_hour_ago = 0x7f1308ee;

  public static final int alrivia_import_can = 0x7f1308f0;
  public static final int alrivia_import_continue = 0x7f1308f1;
  public static final int alrivia_import_generatelabel = 0x7f1308f2;
  public static final int alrivia_import_relatednews = 0x7f1308f3;
  public static final int alrivia_import_success = 0x7f1308f4;
  public static final int alrivia_import_toast_success = 0x7f1308f5;
  public static final int alrivia_import_viewall = 0x7f1308f6;
  public static final int alrivia_import_viewwatchlist = 0x7f1308f7;
  /**
   * Capitalised suffixes again sort first. ClevelStrategy (0x7f1308f8) and InsiderClusterBuy
   * (0x7f1308fa) come before Insiderbuys (0x7f1308fc), and all three come before holdingstrategy
   * (0x7f1308fe). The description and name constants for one strategy are always adjacent, with
   * description first, because "d" sorts before "n". Code that pairs them by offset relies on
   * that.
   */
  public static final int alrivia_insidertrading_ClevelStrategy_description = 0x7f1308f8;
  public static final int alrivia_insidertrading_ClevelStrategy_name = 0x7f1308f9;
  public static final int alrivia_insidertrading_InsiderClusterBuy_description = 0x7f1308fa;
  public static final int alrivia_insidertrading_InsiderClusterBuy_name = 0x7f1308fb;
  public static final int alrivia_insidertrading_Insiderbuys_description = 0x7f1308fc;
  public static final int alrivia_insidertrading_Insiderbuys_name = 0x7f1308fd;
  public static final int alrivia_insidertrading_holdingstrategy_description = 0x7f1308fe;
  public static final int alrivia_insidertrading_holdingstrategy_name = 0x7f1308ff;
  public static final int alrivia_insidertrading_smallcompanies_description = 0x7f130900;
  public static final int alrivia_insidertrading_smallcompanies_name = 0x7f130901;
  /**
   * Each _description constant in the block above sits one below its _name partner. For example,
   * smallcompanies_description is 0x7f130900 and smallcompanies_name is 0x7f130901.
   */
  public static final int alrivia_interest = 0x7f130902;
  public static final int alrivia_justnow = 0x7f130903;
  public static final int alrivia_key = 0x7f130904;
  public static final int alrivia_key_52wrange = 0x7f130905;
  public static final int alrivia_key_dayrange = 0x7f130906;
  public static final int alrivia_key_statistics = 0x7f130907;
  public static final int alrivia_kyctag_advanced = 0x7f130908;
  public static final int alrivia_kyctag_highrisk = 0x7f130909;
  public static final int alrivia_kyctag_intermediate = 0x7f13090a;
  public static final int alrivia_kyctag_investexp = 0x7f13090b;
  public static final int alrivia_kyctag_investype = 0x7f13090c;
  public static final int alrivia_kyctag_limited = 0x7f13090d;
  public static final int alrivia_kyctag_longinvestor = 0x7f13090e;
  public static final int alrivia_kyctag_lowrisk = 0x7f13090f;
  public static final int alrivia_kyctag_mediumrisk = 0x7f130910;
  public static final int alrivia_kyctag_novice = 0x7f130911;
  public static final int alrivia_kyctag_riskpref = 0x7f130912;
  public static final int alrivia_kyctag_shortinvestor = 0x7f130913;
  /**
   * The label starting with a digit, 24hhot (0x7f130914), sorts before every letter suffix in this
   * group because digits order ahead of letters.
   */
  public static final int alrivia_label_24hhot = 0x7f130914;
  public static final int alrivia_label_ai = 0x7f130915;
  public static final int alrivia_label_biotech = 0x7f130916;
  public static final int alrivia_label_buffethold = 0x7f130917;
  public static final int alrivia_label_cannabis = 0x7f130918;
  public static final int alrivia_label_consump = 0x7f130919;
  public static final int alrivia_label_entertain = 0x7f13091a;
  public static final int alrivia_label_financial = 0x7f13091b;
  public static final int alrivia_label_fisherhold = 0x7f13091c;
  public static final int alrivia_label_gpt = 0x7f13091d;
  public static final int alrivia_label_healthcare = 0x7f13091e;
  public static final int alrivia_label_mostmention = 0x7f13091f;
  public static final int alrivia_label_newenergy = 0x7f130920;
  public static final int alrivia_label_socialmedia = 0x7f130921;
  public static final int alrivia_label_software = 0x7f130922;
  public static final int alrivia_label_technology = 0x7f130923;
  public static final int alrivia_label_topgainer = 0x7f130924;
  public static final int alrivia_label_wsbstock = 0x7f130925;
  public static final int alrivia_last_manual_record = 0x7f130926;

  public static final int alrivia_lastmonth_pl = 0x7f130928;
  public static final int alrivia_launch_image_slogan = 0x7f130929;
  public static final int alrivia_leaders_annual_return = 0x7f13092a;
  public static final int alrivia_leaders_best_risk_control = 0x7f13092b;
  public static final int alrivia_leaders_day_month = 0x7f13092c;
  public static final int alrivia_leaders_discovery = 0x7f13092d;
  public static final int alrivia_leaders_drawdown = 0x7f13092e;
  public static final int alrivia_leaders_elite_trading_platform = 0x7f13092f;
  public static final int alrivia_leaders_enter_pin = 0x7f130930;
  public static final int alrivia_leaders_financial_influencers = 0x7f130931;
  public static final int alrivia_leaders_high_frequency = 0x7f130932;
  public static final int alrivia_leaders_high_returns = 0x7f130933;
  public static final int alrivia_leaders_leader = 0x7f130934;
  public static final int alrivia_leaders_most_followers = 0x7f130935;
  public static final int alrivia_leaders_most_purchased_high_yield_users = 0x7f130936;
  public static final int alrivia_leaders_profile_AI_analysis = 0x7f130937;
  /**
   * Digits compare character by character. That is why accept_for_12_months (0x7f130938) comes
   * before accept_for_6_months (0x7f130939). The order of these two constants says nothing about
   * which period is longer.
   */
  public static final int alrivia_leaders_profile_accept_for_12_months = 0x7f130938;
  public static final int alrivia_leaders_profile_accept_for_6_months = 0x7f130939;
  public static final int alrivia_leaders_profile_accept_for_period = 0x7f13093a;
  public static final int alrivia_leaders_profile_accumulative_return = 0x7f13093b;
  public static final int alrivia_leaders_profile_action = 0x7f13093c;
  public static final int alrivia_leaders_profile_action_time = 0x7f13093d;
  public static final int alrivia_leaders_profile_activities_tab = 0x7f13093e;
  public static final int alrivia_leaders_profile_allow_anyone_to_view = 0x7f13093f;
  public static final int alrivia_leaders_profile_always_accept = 0x7f130940;
  public static final int alrivia_leaders_profile_avg_holding_time = 0x7f130941;
  public static final int alrivia_leaders_profile_avg_return = 0x7f130942;
  public static final int alrivia_leaders_profile_backtest = 0x7f130943;
  public static final int alrivia_leaders_profile_biggest_loss_percentage = 0x7f130944;
  public static final int alrivia_leaders_profile_biggest_profit_percentage = 0x7f130945;
  public static final int alrivia_leaders_profile_bio_input = 0x7f130946;
  public static final int alrivia_leaders_profile_buy_action = 0x7f130947;
  public static final int alrivia_leaders_profile_buy_sell_times = 0x7f130948;
  public static final int alrivia_leaders_profile_cancel = 0x7f130949;
  public static final int alrivia_leaders_profile_certification = 0x7f13094a;
  public static final int alrivia_leaders_profile_certified = 0x7f13094b;
  public static final int alrivia_leaders_profile_current_account = 0x7f13094c;
  public static final int alrivia_leaders_profile_current_positions = 0x7f13094d;
  public static final int alrivia_leaders_profile_custom_tag = 0x7f13094e;
  public static final int alrivia_leaders_profile_data_permission_description = 0x7f13094f;
  public static final int alrivia_leaders_profile_data_permission_title = 0x7f130950;
  public static final int alrivia_leaders_profile_data_sync_agreement = 0x7f130951;
  public static final int alrivia_leaders_profile_display_setting = 0x7f130952;
  public static final int alrivia_leaders_profile_followers = 0x7f130953;
  public static final int alrivia_leaders_profile_following = 0x7f130954;
  public static final int alrivia_leaders_profile_insight_tab = 0x7f130955;
  public static final int alrivia_leaders_profile_key_statistics = 0x7f130956;
  public static final int alrivia_leaders_profile_net_worth_percentage = 0x7f130957;
  public static final int alrivia_leaders_profile_not_certified = 0x7f130958;
  public static final int alrivia_leaders_profile_overview_tab = 0x7f130959;
  public static final int alrivia_leaders_profile_permission_off = 0x7f13095a;
  public static final int alrivia_leaders_profile_permission_period = 0x7f13095b;
  public static final int alrivia_leaders_profile_permission_setting = 0x7f13095c;
  public static final int alrivia_leaders_profile_positions = 0x7f13095d;
  public static final int alrivia_leaders_profile_positions_tab = 0x7f13095e;
  public static final int alrivia_leaders_profile_post_tab = 0x7f13095f;
  public static final int alrivia_leaders_profile_price_volume = 0x7f130960;
  public static final int alrivia_leaders_profile_profit_loss_ratio = 0x7f130961;
  public static final int alrivia_leaders_profile_profit_percentage = 0x7f130962;
  public static final int alrivia_leaders_profile_risk_assessment = 0x7f130963;
  public static final int alrivia_leaders_profile_sell_action = 0x7f130964;
  public static final int alrivia_leaders_profile_setting_title = 0x7f130965;
  public static final int alrivia_leaders_profile_stock = 0x7f130966;
  public static final int alrivia_leaders_profile_summary = 0x7f130967;
  public static final int alrivia_leaders_profile_symbol = 0x7f130968;
  /**
   * The tag_ constants run from 0x7f130969 to 0x7f130970 with no holes. Code that maps a tag to
   * its string by offset from tag_arbitrage stays valid only while no tag is inserted or removed
   * in this run.
   */
  public static final int alrivia_leaders_profile_tag_arbitrage = 0x7f130969;
  public static final int alrivia_leaders_profile_tag_contrarian = 0x7f13096a;
  public static final int alrivia_leaders_profile_tag_day_trading = 0x7f13096b;
  public static final int alrivia_leaders_profile_tag_dividend = 0x7f13096c;
  public static final int alrivia_leaders_profile_tag_event_driven = 0x7f13096d;
  public static final int alrivia_leaders_profile_tag_fundamental = 0x7f13096e;
  public static final int alrivia_leaders_profile_tag_growth = 0x7f13096f;
  public static final int alrivia_leaders_profile_tag_hedging = 0x7f130970;
}
