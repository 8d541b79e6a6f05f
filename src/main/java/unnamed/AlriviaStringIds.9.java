package unnamed;

// A run of public static final int constants that hold string resource IDs. The other parts of the class declare the remaining IDs.
public final class AlriviaStringIds {
  /**
   * Every value in this run is one more than the one above it, from 0x7f130e26 here to 0x7f130f60
   * on the last line, which makes 315 constants. Names follow plain character order, so uppercase
   * sorts before lowercase (pop_1Month before pop_1h). A new name placed in that order would take
   * the next ID, and every later constant would then shift up by one. Each field is a static final
   * int set by a constant expression. Java therefore copies the number into any class that reads
   * it when that class is compiled. A changed value only reaches readers that are compiled again,
   * and these fields can be used as switch case labels.
   */
  public static final int alrivia_pullup_watchlist_upload = 0x7f130e26;

  public static final int alrivia_pushtime_title = 0x7f130e27;

  public static final int alrivia_qualified_participants = 0x7f130e28;

  public static final int alrivia_quote_chart_tickbytick = 0x7f130e29;

  public static final int alrivia_quote_chart_tickbytick_nodata = 0x7f130e2a;

  public static final int alrivia_quote_chart_tickbytick_nomoredata = 0x7f130e2b;

  public static final int alrivia_quote_fenshi_ticks_latest = 0x7f130e2c;

  public static final int alrivia_quote_industries_title = 0x7f130e2d;

  public static final int alrivia_quote_md_button = 0x7f130e2e;

  public static final int alrivia_quote_md_content = 0x7f130e2f;

  /**
   * The pop_ period names are a separate set of IDs from the selected_ names further down, even
   * where the suffix is the same. For example, pop_1h is 0x7f130e31 and selected_1h is 0x7f130e47.
   * Code that uses one set cannot pass the other set's ID in its place.
   */
  public static final int alrivia_quote_period_pop_1Month = 0x7f130e30;

  public static final int alrivia_quote_period_pop_1h = 0x7f130e31;

  public static final int alrivia_quote_period_pop_1m = 0x7f130e32;

  public static final int alrivia_quote_period_pop_1year = 0x7f130e33;

  public static final int alrivia_quote_period_pop_2h = 0x7f130e34;

  public static final int alrivia_quote_period_pop_30m = 0x7f130e35;

  public static final int alrivia_quote_period_pop_3Month = 0x7f130e36;

  public static final int alrivia_quote_period_pop_4h = 0x7f130e37;

  /**
   * This is 5day, while the selected_ set further down uses 5D for the matching entry. Anything
   * that pairs the two sets by suffix has to treat this case on its own.
   */
  public static final int alrivia_quote_period_pop_5day = 0x7f130e38;

  public static final int alrivia_quote_period_pop_5m = 0x7f130e39;

  /**
   * Interval, together with Ranges and Session below, has no selected_ entry with the same suffix
   * in this run. A lookup that builds a selected_ name from a pop_ suffix finds nothing for these
   * three.
   */
  public static final int alrivia_quote_period_pop_Interval = 0x7f130e3a;

  public static final int alrivia_quote_period_pop_Monthly = 0x7f130e3b;

  public static final int alrivia_quote_period_pop_Quarterly = 0x7f130e3c;

  public static final int alrivia_quote_period_pop_Ranges = 0x7f130e3d;

  public static final int alrivia_quote_period_pop_Session = 0x7f130e3e;

  public static final int alrivia_quote_period_pop_Weekly = 0x7f130e3f;

  public static final int alrivia_quote_period_pop_Yearly = 0x7f130e40;

  public static final int alrivia_quote_period_pop_dayily = 0x7f130e41;

  public static final int alrivia_quote_period_pop_fullhours = 0x7f130e42;

  public static final int alrivia_quote_period_pop_intraday = 0x7f130e43;

  public static final int alrivia_quote_period_pop_post = 0x7f130e44;

  public static final int alrivia_quote_period_pop_pre = 0x7f130e45;

  /**
   * There are 19 selected_ period names against 22 pop_ names above. The suffixes match except for
   * the three pop_-only entries and the 5day and 5D pair.
   */
  public static final int alrivia_quote_period_selected_1Month = 0x7f130e46;

  public static final int alrivia_quote_period_selected_1h = 0x7f130e47;

  public static final int alrivia_quote_period_selected_1m = 0x7f130e48;

  public static final int alrivia_quote_period_selected_1year = 0x7f130e49;

  public static final int alrivia_quote_period_selected_2h = 0x7f130e4a;

  public static final int alrivia_quote_period_selected_30m = 0x7f130e4b;

  public static final int alrivia_quote_period_selected_3Month = 0x7f130e4c;

  public static final int alrivia_quote_period_selected_4h = 0x7f130e4d;

  public static final int alrivia_quote_period_selected_5D = 0x7f130e4e;

  public static final int alrivia_quote_period_selected_5m = 0x7f130e4f;

  public static final int alrivia_quote_period_selected_Monthly = 0x7f130e50;

  public static final int alrivia_quote_period_selected_Quarterly = 0x7f130e51;

  public static final int alrivia_quote_period_selected_Weekly = 0x7f130e52;

  public static final int alrivia_quote_period_selected_Yearly = 0x7f130e53;

  public static final int alrivia_quote_period_selected_dayily = 0x7f130e54;

  public static final int alrivia_quote_period_selected_fullhours = 0x7f130e55;

  public static final int alrivia_quote_period_selected_intraday = 0x7f130e56;

  public static final int alrivia_quote_period_selected_post = 0x7f130e57;

  public static final int alrivia_quote_period_selected_pre = 0x7f130e58;

  public static final int alrivia_quote_themes_title = 0x7f130e59;

  public static final int alrivia_quote_weekend = 0x7f130e5a;

  public static final int alrivia_ranklist_post = 0x7f130e5b;

  public static final int alrivia_ranklist_postcolon = 0x7f130e5c;

  public static final int alrivia_ranklist_pre = 0x7f130e5d;

  public static final int alrivia_ranklist_precolon = 0x7f130e5e;

  public static final int alrivia_ranklist_themeinvest_symbol = 0x7f130e5f;

  public static final int alrivia_ratio = 0x7f130e60;

  public static final int alrivia_readmore = 0x7f130e61;

  public static final int alrivia_realdatafirstbutton = 0x7f130e62;

  public static final int alrivia_realdatasecondbutton = 0x7f130e63;

  public static final int alrivia_realdatasecondstep = 0x7f130e64;

  public static final int alrivia_realdatatitle = 0x7f130e65;

  public static final int alrivia_realdatatitle1 = 0x7f130e66;

  public static final int alrivia_realtimefirststep = 0x7f130e67;

  public static final int alrivia_realtimemonitor_title = 0x7f130e68;

  public static final int alrivia_realtimemonitor_volume = 0x7f130e69;

  public static final int alrivia_reason_disqualification = 0x7f130e6a;

  public static final int alrivia_reauthenticate = 0x7f130e6b;

  public static final int alrivia_receipt_time = 0x7f130e6c;

  public static final int alrivia_redoffset_blue_supplement = 0x7f130e6d;

  public static final int alrivia_referrals = 0x7f130e6e;

  public static final int alrivia_refresh = 0x7f130e6f;

  public static final int alrivia_register_another_email = 0x7f130e70;

  public static final int alrivia_register_another_mobile = 0x7f130e71;

  public static final int alrivia_regular = 0x7f130e72;

  public static final int alrivia_reinvestment_amount = 0x7f130e73;

  public static final int alrivia_reinvestment_qty = 0x7f130e74;

  public static final int alrivia_relatedETF_expenseratio = 0x7f130e75;

  public static final int alrivia_relatedETF_position = 0x7f130e76;

  public static final int alrivia_remarks = 0x7f130e77;

  public static final int alrivia_result_concept = 0x7f130e78;

  public static final int alrivia_result_concept_cancel = 0x7f130e79;

  public static final int alrivia_result_concept_done = 0x7f130e7a;

  public static final int alrivia_result_concept_search = 0x7f130e7b;

  public static final int alrivia_result_concept_select = 0x7f130e7c;

  public static final int alrivia_result_fail = 0x7f130e7d;

  public static final int alrivia_result_industry = 0x7f130e7e;

  public static final int alrivia_result_industry_cancel = 0x7f130e7f;

  public static final int alrivia_result_industry_done = 0x7f130e80;

  public static final int alrivia_result_industry_search = 0x7f130e81;

  public static final int alrivia_result_industry_select = 0x7f130e82;

  /**
   * noresult, noresult1 and noresult2 are three different IDs (0x7f130e83, 0x7f130e84,
   * 0x7f130e85). Replacing one with another gives a different resource.
   */
  public static final int alrivia_result_noresult = 0x7f130e83;

  public static final int alrivia_result_noresult1 = 0x7f130e84;

  public static final int alrivia_result_noresult2 = 0x7f130e85;

  public static final int alrivia_result_period = 0x7f130e86;

  public static final int alrivia_result_period_1d = 0x7f130e87;

  public static final int alrivia_result_period_1m = 0x7f130e88;

  public static final int alrivia_result_period_1w = 0x7f130e89;

  public static final int alrivia_result_period_cancel = 0x7f130e8a;

  public static final int alrivia_result_period_day = 0x7f130e8b;

  public static final int alrivia_result_period_month = 0x7f130e8c;

  public static final int alrivia_result_period_week = 0x7f130e8d;

  public static final int alrivia_result_reselect = 0x7f130e8e;

  public static final int alrivia_result_show = 0x7f130e8f;

  public static final int alrivia_result_similar = 0x7f130e90;

  public static final int alrivia_result_similarity = 0x7f130e91;

  public static final int alrivia_result_similarityperiod = 0x7f130e92;

  public static final int alrivia_result_stock = 0x7f130e93;

  public static final int alrivia_risk = 0x7f130e94;

  public static final int alrivia_riskcontrol_atrisk = 0x7f130e95;

  public static final int alrivia_riskcontrol_warning = 0x7f130e96;

  public static final int alrivia_savedstories = 0x7f130e97;

  public static final int alrivia_scan_addwatchlist = 0x7f130e98;

  public static final int alrivia_scan_chart = 0x7f130e99;

  public static final int alrivia_scan_crypto = 0x7f130e9a;

  public static final int alrivia_scan_fail = 0x7f130e9b;

  public static final int alrivia_scan_history = 0x7f130e9c;

  public static final int alrivia_scan_ing = 0x7f130e9d;

  public static final int alrivia_scan_intro = 0x7f130e9e;

  public static final int alrivia_scan_photo = 0x7f130e9f;

  public static final int alrivia_scan_popup = 0x7f130ea0;

  public static final int alrivia_scan_popup_no = 0x7f130ea1;

  public static final int alrivia_scan_popup_yes = 0x7f130ea2;

  public static final int alrivia_scan_rescan = 0x7f130ea3;

  public static final int alrivia_scan_result_popup = 0x7f130ea4;

  public static final int alrivia_scan_stock = 0x7f130ea5;

  public static final int alrivia_scan_stocks = 0x7f130ea6;

  public static final int alrivia_scan_stop = 0x7f130ea7;

  public static final int alrivia_scan_total = 0x7f130ea8;

  public static final int alrivia_scan_total_single = 0x7f130ea9;

  /**
   * This name begins with "screenemegridv2", so it sorts before every "screener" entry ('m' comes
   * before 'r'). It therefore sits here, away from the screenerhomegridv2 group further down. Keep
   * the name exactly as written when referring to it.
   */
  public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 0x7f130eaa;

  public static final int alrivia_screener_ark_1m = 0x7f130eab;

  public static final int alrivia_screener_ark_1q = 0x7f130eac;

  public static final int alrivia_screener_ark_1w = 0x7f130ead;

  public static final int alrivia_screener_ark_1y = 0x7f130eae;

  public static final int alrivia_screener_ark_continuously = 0x7f130eaf;

  public static final int alrivia_screener_ark_etfdetails = 0x7f130eb0;

  public static final int alrivia_screener_ark_holdingdays = 0x7f130eb1;

  public static final int alrivia_screener_ark_inoutflow = 0x7f130eb2;

  public static final int alrivia_screener_ark_inoutflow2 = 0x7f130eb3;

  public static final int alrivia_screener_ark_return = 0x7f130eb4;

  public static final int alrivia_screener_ark_stocksreturn = 0x7f130eb5;

  public static final int alrivia_screener_ark_times = 0x7f130eb6;

  public static final int alrivia_screener_ark_updated = 0x7f130eb7;

  public static final int alrivia_screener_ark_weight = 0x7f130eb8;

  public static final int alrivia_screener_capitalflows = 0x7f130eb9;

  public static final int alrivia_screener_customize_max = 0x7f130eba;

  public static final int alrivia_screener_customize_min = 0x7f130ebb;

  public static final int alrivia_screener_customize_text = 0x7f130ebc;

  public static final int alrivia_screener_customize_title = 0x7f130ebd;

  public static final int alrivia_screener_foryou = 0x7f130ebe;

  public static final int alrivia_screener_fundamentals = 0x7f130ebf;

  public static final int alrivia_screener_my = 0x7f130ec0;

  public static final int alrivia_screener_newssentiment = 0x7f130ec1;

  public static final int alrivia_screener_technicalanalysis = 0x7f130ec2;

  public static final int alrivia_screener_technicalpatterns = 0x7f130ec3;

  public static final int alrivia_screener_text = 0x7f130ec4;

  public static final int alrivia_screener_uploadcard_title = 0x7f130ec5;

  public static final int alrivia_screener_welcome = 0x7f130ec6;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 0x7f130ec7;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 0x7f130ec8;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 0x7f130ec9;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 0x7f130eca;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 0x7f130ecb;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 0x7f130ecc;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 0x7f130ecd;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 0x7f130ece;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 0x7f130ecf;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 0x7f130ed0;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 0x7f130ed1;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 0x7f130ed2;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 0x7f130ed3;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 0x7f130ed4;

  public static final int alrivia_screenerhomegrid_AIdeas_name = 0x7f130ed5;

  public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 0x7f130ed6;

  public static final int alrivia_screenerhomegrid_ETFQuote_name = 0x7f130ed7;

  public static final int alrivia_screenerhomegrid_Education_name = 0x7f130ed8;

  public static final int alrivia_screenerhomegrid_FDATRACKER_name = 0x7f130ed9;

  public static final int alrivia_screenerhomegrid_FeatureList_name = 0x7f130eda;

  public static final int alrivia_screenerhomegrid_InsiderTrading_name = 0x7f130edb;

  public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 0x7f130edc;

  public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 0x7f130edd;

  public static final int alrivia_screenerhomegrid_MarketBriefs_name = 0x7f130ede;

  public static final int alrivia_screenerhomegrid_MarketMovers_name = 0x7f130edf;

  public static final int alrivia_screenerhomegrid_Paidslotone_name = 0x7f130ee0;

  public static final int alrivia_screenerhomegrid_Screener_name = 0x7f130ee1;

  public static final int alrivia_screenerhomegrid_TrendingStocks_name = 0x7f130ee2;

  public static final int alrivia_screenerhomegrid_WallStreetBets_name = 0x7f130ee3;

  /**
   * WoodsHoldingsv2 appears both here (0x7f130ee4) and under screenerhomegridv2 (0x7f130ef7).
   * These are two separate constants with different values.
   */
  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 0x7f130ee4;

  /**
   * The gridv2 names are a separate set from the grid names above, so a matching v1 and v2 entry
   * never share an ID. For example, AIdeas_name is 0x7f130ed5 and AIdeasv2_name is 0x7f130ee5.
   */
  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 0x7f130ee5;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 0x7f130ee6;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 0x7f130ee7;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 0x7f130ee8;

  /**
   * Educationv2 and Educationv2_name are two separate IDs, one apart. The bare name sorts first
   * because it is a prefix of the longer one.
   */
  public static final int alrivia_screenerhomegridv2_Educationv2 = 0x7f130ee9;

  public static final int alrivia_screenerhomegridv2_Educationv2_name = 0x7f130eea;

  public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 0x7f130eeb;

  public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 0x7f130eec;

  public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 0x7f130eed;

  public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 0x7f130eee;

  public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 0x7f130eef;

  public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 0x7f130ef0;

  public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 0x7f130ef1;

  public static final int alrivia_screenerhomegridv2_Screenerv2_name = 0x7f130ef2;

  public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 0x7f130ef3;

  public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 0x7f130ef4;

  public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 0x7f130ef5;

  public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 0x7f130ef6;

  public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 0x7f130ef7;

  /**
   * Within a paymentcard entry, the _description, _name and _tag suffixes each have their own ID,
   * listed in that order. Some entries have no _name form here, such as BlackFriday, 10026option
   * and AIMEPro.
   */
  public static final int alrivia_screenerhomepaymentcard_10026option_tag = 0x7f130ef8;

  public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 0x7f130ef9;

  public static final int alrivia_screenerhomepaymentcard_Activity_description = 0x7f130efa;

  public static final int alrivia_screenerhomepaymentcard_Activity_name = 0x7f130efb;

  public static final int alrivia_screenerhomepaymentcard_Activity_tag = 0x7f130efc;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 0x7f130efd;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_tag = 0x7f130efe;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_description = 0x7f130eff;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_name = 0x7f130f00;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_tag = 0x7f130f01;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_description = 0x7f130f02;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_name = 0x7f130f03;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_tag = 0x7f130f04;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_description = 0x7f130f05;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_name = 0x7f130f06;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_tag = 0x7f130f07;

  /**
   * The bare magicsignal has its own ID, separate from its _description, _name and _tag forms. The
   * same holds for peakseeker and trendsight below.
   */
  public static final int alrivia_screenerhomepaymentcard_magicsignal = 0x7f130f08;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_description = 0x7f130f09;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_name = 0x7f130f0a;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_tag = 0x7f130f0b;

  public static final int alrivia_screenerhomepaymentcard_morebutton = 0x7f130f0c;

  public static final int alrivia_screenerhomepaymentcard_peakseeker = 0x7f130f0d;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_description = 0x7f130f0e;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_name = 0x7f130f0f;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_tag = 0x7f130f10;

  public static final int alrivia_screenerhomepaymentcard_singlecardbutton = 0x7f130f11;

  public static final int alrivia_screenerhomepaymentcard_trendsight = 0x7f130f12;

  public static final int alrivia_screenerhomepaymentcard_trendsight_description = 0x7f130f13;

  public static final int alrivia_screenerhomepaymentcard_trendsight_name = 0x7f130f14;

  public static final int alrivia_screenerhomepaymentcard_trendsight_tag = 0x7f130f15;

  public static final int alrivia_search_bar = 0x7f130f16;

  public static final int alrivia_search_broker = 0x7f130f17;

  public static final int alrivia_search_cancel = 0x7f130f18;

  public static final int alrivia_search_caution = 0x7f130f19;

  public static final int alrivia_search_caution_message = 0x7f130f1a;

  public static final int alrivia_search_function_account = 0x7f130f1b;

  public static final int alrivia_search_function_crypto = 0x7f130f1c;

  public static final int alrivia_search_function_etf = 0x7f130f1d;

  public static final int alrivia_search_function_magicprotfolio = 0x7f130f1e;

  public static final int alrivia_search_function_magicsignal = 0x7f130f1f;

  public static final int alrivia_search_function_papertrading = 0x7f130f20;

  public static final int alrivia_search_function_pennystock = 0x7f130f21;

  public static final int alrivia_search_history = 0x7f130f22;

  public static final int alrivia_search_noresult = 0x7f130f23;

  public static final int alrivia_search_popular_ETFs = 0x7f130f24;

  public static final int alrivia_search_popular_etf_change = 0x7f130f25;

  public static final int alrivia_search_popular_etf_last = 0x7f130f26;

  public static final int alrivia_search_popular_etf_symbol = 0x7f130f27;

  public static final int alrivia_search_popular_stock_price = 0x7f130f28;

  public static final int alrivia_search_popular_stock_symbol = 0x7f130f29;

  public static final int alrivia_search_popular_stocks = 0x7f130f2a;

  public static final int alrivia_search_popular_stocks_change = 0x7f130f2b;

  public static final int alrivia_search_rec_clearhistory = 0x7f130f2c;

  public static final int alrivia_search_rec_clearhistory_cancel = 0x7f130f2d;

  public static final int alrivia_search_rec_clearhistory_confirm = 0x7f130f2e;

  public static final int alrivia_search_rec_history = 0x7f130f2f;

  public static final int alrivia_search_rec_hotnews = 0x7f130f30;

  public static final int alrivia_search_rec_popularetfs = 0x7f130f31;

  public static final int alrivia_search_rec_popularetfs_viewall = 0x7f130f32;

  public static final int alrivia_search_rec_popularstocks = 0x7f130f33;

  public static final int alrivia_search_rec_popularstocks_viewall = 0x7f130f34;

  public static final int alrivia_search_rec_query = 0x7f130f35;

  public static final int alrivia_search_rec_screener = 0x7f130f36;

  public static final int alrivia_search_rec_screener_create = 0x7f130f37;

  public static final int alrivia_search_rec_screener_mysaved = 0x7f130f38;

  public static final int alrivia_search_result_addwatch = 0x7f130f39;

  public static final int alrivia_search_result_askaime = 0x7f130f3a;

  public static final int alrivia_search_result_askaime_act = 0x7f130f3b;

  public static final int alrivia_search_result_deletewatch = 0x7f130f3c;

  public static final int alrivia_search_result_etf = 0x7f130f3d;

  public static final int alrivia_search_result_feedback = 0x7f130f3e;

  public static final int alrivia_search_result_feedback_great = 0x7f130f3f;

  public static final int alrivia_search_result_feedback_terrible = 0x7f130f40;

  public static final int alrivia_search_result_news = 0x7f130f41;

  public static final int alrivia_search_result_news_viewall = 0x7f130f42;

  public static final int alrivia_search_result_options = 0x7f130f43;

  public static final int alrivia_search_result_query = 0x7f130f44;

  public static final int alrivia_search_result_symbols = 0x7f130f45;

  public static final int alrivia_search_result_symbols_viewall = 0x7f130f46;

  public static final int alrivia_search_tab_all = 0x7f130f47;

  public static final int alrivia_search_tab_crypto = 0x7f130f48;

  public static final int alrivia_search_tab_etf = 0x7f130f49;

  public static final int alrivia_search_tab_stocks = 0x7f130f4a;

  public static final int alrivia_search_tab_theme = 0x7f130f4b;

  public static final int alrivia_search_themes = 0x7f130f4c;

  public static final int alrivia_select_account = 0x7f130f4d;

  public static final int alrivia_selectall = 0x7f130f4e;

  public static final int alrivia_selectphoto_crop = 0x7f130f4f;

  public static final int alrivia_selectphoto_done = 0x7f130f50;

  public static final int alrivia_selectphoto_morephoto = 0x7f130f51;

  public static final int alrivia_selectphoto_nophoto = 0x7f130f52;

  public static final int alrivia_selectphoto_preview = 0x7f130f53;

  public static final int alrivia_selectphoto_recover = 0x7f130f54;

  public static final int alrivia_selectphoto_setper = 0x7f130f55;

  public static final int alrivia_setface_tips = 0x7f130f56;

  public static final int alrivia_setface_title = 0x7f130f57;

  public static final int alrivia_setpin_tips = 0x7f130f58;

  public static final int alrivia_setpin_title = 0x7f130f59;

  public static final int alrivia_settheme = 0x7f130f5a;

  public static final int alrivia_settings_GroupManager = 0x7f130f5b;

  public static final int alrivia_settings_deletechat = 0x7f130f5c;

  public static final int alrivia_settings_deletechat_cancel = 0x7f130f5d;

  public static final int alrivia_settings_deletechat_confirm = 0x7f130f5e;

  public static final int alrivia_settings_deletechat_confirmnotice = 0x7f130f5f;

  /**
   * This is the highest value in this run, 0x7f130f60. Any constant added after it in name order
   * would take 0x7f130f61 unless the IDs are assigned again.
   */
  public static final int alrivia_settings_internesterror = 0x7f130f60;
}
