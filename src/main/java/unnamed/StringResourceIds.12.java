package unnamed;

/**
 * Holds one int constant per string resource name, and nothing else. Because each field is static,
 * final and given a literal, Java treats it as a compile-time constant. Code compiled against this
 * class copies the number into its own bytecode, so changing a value here has no effect on that
 * code until it is recompiled. The same property lets these fields serve as switch case labels.
 * Every value is distinct, so two labels can never collide.
 */
public final class StringResourceIds {

  /**
   * Values run without gaps in steps of 1, from 2131955219 here to 2131955530 on the last field:
   * 312 fields for 312 numbers. The order matches the byte-wise order of the names, so inserting a
   * name in the middle means renumbering every field after it.
   */
  public static final int alrivia_premiumToolbox_pro_active = 2131955219;

  public static final int alrivia_premiumToolbox_title = 2131955220;

  public static final int alrivia_premiumToolbox_unlock = 2131955221;

  public static final int alrivia_prev = 2131955222;

  public static final int alrivia_price_mkt_closure = 2131955223;

  public static final int alrivia_profile_invite_friends = 2131955224;

  public static final int alrivia_profile_system_settings = 2131955225;

  public static final int alrivia_proquote_F10_relateETF_lastupdate = 2131955226;

  public static final int alrivia_proquote_F10_tab_relatedETF = 2131955227;

  public static final int alrivia_proquote_bottom_alert = 2131955228;

  public static final int alrivia_pullup_magicsignal = 2131955229;

  public static final int alrivia_pullup_news = 2131955230;

  public static final int alrivia_pullup_news_insights = 2131955231;

  public static final int alrivia_pullup_peakseeker = 2131955232;

  public static final int alrivia_pullup_screeners = 2131955233;

  public static final int alrivia_pullup_stock_list = 2131955234;

  public static final int alrivia_pullup_trendsight = 2131955235;

  public static final int alrivia_pullup_upcoming_events = 2131955236;

  public static final int alrivia_pullup_watchlist_analysis = 2131955237;

  public static final int alrivia_pullup_watchlist_upload = 2131955238;

  public static final int alrivia_pushtime_title = 2131955239;

  public static final int alrivia_qualified_participants = 2131955240;

  public static final int alrivia_quote_chart_tickbytick = 2131955241;

  public static final int alrivia_quote_chart_tickbytick_nodata = 2131955242;

  public static final int alrivia_quote_chart_tickbytick_nomoredata = 2131955243;

  public static final int alrivia_quote_fenshi_ticks_latest = 2131955244;

  public static final int alrivia_quote_industries_title = 2131955245;

  public static final int alrivia_quote_md_button = 2131955246;

  public static final int alrivia_quote_md_content = 2131955247;

  /**
   * Name order is byte-wise, so uppercase letters and digits sort before lowercase ones. For
   * example, pop_1Month (2131955248) precedes pop_1h (2131955249), and pop_Yearly (2131955264)
   * precedes pop_dayily (2131955265).
   */
  public static final int alrivia_quote_period_pop_1Month = 2131955248;

  public static final int alrivia_quote_period_pop_1h = 2131955249;

  public static final int alrivia_quote_period_pop_1m = 2131955250;

  public static final int alrivia_quote_period_pop_1year = 2131955251;

  public static final int alrivia_quote_period_pop_2h = 2131955252;

  public static final int alrivia_quote_period_pop_30m = 2131955253;

  public static final int alrivia_quote_period_pop_3Month = 2131955254;

  public static final int alrivia_quote_period_pop_4h = 2131955255;

  public static final int alrivia_quote_period_pop_5day = 2131955256;

  public static final int alrivia_quote_period_pop_5m = 2131955257;

  /**
   * Interval, Ranges and Session exist only in the pop_ group, with no selected_ counterpart.
   */
  public static final int alrivia_quote_period_pop_Interval = 2131955258;

  public static final int alrivia_quote_period_pop_Monthly = 2131955259;

  public static final int alrivia_quote_period_pop_Quarterly = 2131955260;

  public static final int alrivia_quote_period_pop_Ranges = 2131955261;

  public static final int alrivia_quote_period_pop_Session = 2131955262;

  public static final int alrivia_quote_period_pop_Weekly = 2131955263;

  public static final int alrivia_quote_period_pop_Yearly = 2131955264;

  public static final int alrivia_quote_period_pop_dayily = 2131955265;

  public static final int alrivia_quote_period_pop_fullhours = 2131955266;

  public static final int alrivia_quote_period_pop_intraday = 2131955267;

  public static final int alrivia_quote_period_pop_post = 2131955268;

  public static final int alrivia_quote_period_pop_pre = 2131955269;

  /**
   * The selected_ group does not mirror the pop_ group one for one. pop_ has 22 entries and
   * selected_ has 19, and 5day here is 5D. So a selected_ id cannot be derived from a pop_ id by a
   * fixed offset. pop_1Month to selected_1Month is 2131955270 - 2131955248 = 22, but pop_Monthly
   * to selected_Monthly is 2131955280 - 2131955259 = 21. Map each pair by name.
   */
  public static final int alrivia_quote_period_selected_1Month = 2131955270;

  public static final int alrivia_quote_period_selected_1h = 2131955271;

  public static final int alrivia_quote_period_selected_1m = 2131955272;

  public static final int alrivia_quote_period_selected_1year = 2131955273;

  public static final int alrivia_quote_period_selected_2h = 2131955274;

  public static final int alrivia_quote_period_selected_30m = 2131955275;

  public static final int alrivia_quote_period_selected_3Month = 2131955276;

  public static final int alrivia_quote_period_selected_4h = 2131955277;

  public static final int alrivia_quote_period_selected_5D = 2131955278;

  public static final int alrivia_quote_period_selected_5m = 2131955279;

  public static final int alrivia_quote_period_selected_Monthly = 2131955280;

  public static final int alrivia_quote_period_selected_Quarterly = 2131955281;

  public static final int alrivia_quote_period_selected_Weekly = 2131955282;

  public static final int alrivia_quote_period_selected_Yearly = 2131955283;

  public static final int alrivia_quote_period_selected_dayily = 2131955284;

  public static final int alrivia_quote_period_selected_fullhours = 2131955285;

  public static final int alrivia_quote_period_selected_intraday = 2131955286;

  public static final int alrivia_quote_period_selected_post = 2131955287;

  public static final int alrivia_quote_period_selected_pre = 2131955288;

  public static final int alrivia_quote_themes_title = 2131955289;

  public static final int alrivia_quote_weekend = 2131955290;

  /**
   * Each colon variant is its own id, placed directly after its base name: post, postcolon, pre,
   * precolon.
   */
  public static final int alrivia_ranklist_post = 2131955291;

  public static final int alrivia_ranklist_postcolon = 2131955292;

  public static final int alrivia_ranklist_pre = 2131955293;

  public static final int alrivia_ranklist_precolon = 2131955294;

  public static final int alrivia_ranklist_themeinvest_symbol = 2131955295;

  public static final int alrivia_ratio = 2131955296;

  public static final int alrivia_readmore = 2131955297;

  public static final int alrivia_realdatafirstbutton = 2131955298;

  public static final int alrivia_realdatasecondbutton = 2131955299;

  public static final int alrivia_realdatasecondstep = 2131955300;

  public static final int alrivia_realdatatitle = 2131955301;

  /**
   * A numbered suffix sorts right after its base name, so realdatatitle1 is realdatatitle + 1.
   */
  public static final int alrivia_realdatatitle1 = 2131955302;

  public static final int alrivia_realtimefirststep = 2131955303;

  public static final int alrivia_realtimemonitor_title = 2131955304;

  public static final int alrivia_realtimemonitor_volume = 2131955305;

  public static final int alrivia_reason_disqualification = 2131955306;

  public static final int alrivia_reauthenticate = 2131955307;

  public static final int alrivia_receipt_time = 2131955308;

  public static final int alrivia_redoffset_blue_supplement = 2131955309;

  public static final int alrivia_referrals = 2131955310;

  public static final int alrivia_refresh = 2131955311;

  public static final int alrivia_register_another_email = 2131955312;

  public static final int alrivia_register_another_mobile = 2131955313;

  public static final int alrivia_regular = 2131955314;

  public static final int alrivia_reinvestment_amount = 2131955315;

  public static final int alrivia_reinvestment_qty = 2131955316;

  public static final int alrivia_relatedETF_expenseratio = 2131955317;

  public static final int alrivia_relatedETF_position = 2131955318;

  public static final int alrivia_remarks = 2131955319;

  public static final int alrivia_result_concept = 2131955320;

  public static final int alrivia_result_concept_cancel = 2131955321;

  public static final int alrivia_result_concept_done = 2131955322;

  public static final int alrivia_result_concept_search = 2131955323;

  public static final int alrivia_result_concept_select = 2131955324;

  /**
   * result_fail sits between the concept and industry groups. So matching entries differ by 6
   * rather than 5: result_concept_cancel 2131955321 and result_industry_cancel 2131955327.
   */
  public static final int alrivia_result_fail = 2131955325;

  public static final int alrivia_result_industry = 2131955326;

  public static final int alrivia_result_industry_cancel = 2131955327;

  public static final int alrivia_result_industry_done = 2131955328;

  public static final int alrivia_result_industry_search = 2131955329;

  public static final int alrivia_result_industry_select = 2131955330;

  /**
   * noresult, noresult1 and noresult2 take three consecutive ids, 2131955331 to 2131955333. Each
   * is a separate resource, not a variant of the others.
   */
  public static final int alrivia_result_noresult = 2131955331;

  public static final int alrivia_result_noresult1 = 2131955332;

  public static final int alrivia_result_noresult2 = 2131955333;

  public static final int alrivia_result_period = 2131955334;

  public static final int alrivia_result_period_1d = 2131955335;

  public static final int alrivia_result_period_1m = 2131955336;

  public static final int alrivia_result_period_1w = 2131955337;

  public static final int alrivia_result_period_cancel = 2131955338;

  public static final int alrivia_result_period_day = 2131955339;

  public static final int alrivia_result_period_month = 2131955340;

  public static final int alrivia_result_period_week = 2131955341;

  public static final int alrivia_result_reselect = 2131955342;

  public static final int alrivia_result_show = 2131955343;

  public static final int alrivia_result_similar = 2131955344;

  public static final int alrivia_result_similarity = 2131955345;

  public static final int alrivia_result_similarityperiod = 2131955346;

  public static final int alrivia_result_stock = 2131955347;

  public static final int alrivia_risk = 2131955348;

  public static final int alrivia_riskcontrol_atrisk = 2131955349;

  public static final int alrivia_riskcontrol_warning = 2131955350;

  public static final int alrivia_savedstories = 2131955351;

  public static final int alrivia_scan_addwatchlist = 2131955352;

  public static final int alrivia_scan_chart = 2131955353;

  public static final int alrivia_scan_crypto = 2131955354;

  public static final int alrivia_scan_fail = 2131955355;

  public static final int alrivia_scan_history = 2131955356;

  public static final int alrivia_scan_ing = 2131955357;

  public static final int alrivia_scan_intro = 2131955358;

  public static final int alrivia_scan_photo = 2131955359;

  public static final int alrivia_scan_popup = 2131955360;

  public static final int alrivia_scan_popup_no = 2131955361;

  public static final int alrivia_scan_popup_yes = 2131955362;

  public static final int alrivia_scan_rescan = 2131955363;

  public static final int alrivia_scan_result_popup = 2131955364;

  public static final int alrivia_scan_stock = 2131955365;

  public static final int alrivia_scan_stocks = 2131955366;

  public static final int alrivia_scan_stop = 2131955367;

  public static final int alrivia_scan_total = 2131955368;

  public static final int alrivia_scan_total_single = 2131955369;

  /**
   * This name sorts ahead of every screener_ field because "screenem" < "screener". Its id
   * therefore comes before the screener_ block.
   */
  public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 2131955370;

  public static final int alrivia_screener_ark_1m = 2131955371;

  public static final int alrivia_screener_ark_1q = 2131955372;

  public static final int alrivia_screener_ark_1w = 2131955373;

  public static final int alrivia_screener_ark_1y = 2131955374;

  public static final int alrivia_screener_ark_continuously = 2131955375;

  public static final int alrivia_screener_ark_etfdetails = 2131955376;

  public static final int alrivia_screener_ark_holdingdays = 2131955377;

  public static final int alrivia_screener_ark_inoutflow = 2131955378;

  public static final int alrivia_screener_ark_inoutflow2 = 2131955379;

  public static final int alrivia_screener_ark_return = 2131955380;

  public static final int alrivia_screener_ark_stocksreturn = 2131955381;

  public static final int alrivia_screener_ark_times = 2131955382;

  public static final int alrivia_screener_ark_updated = 2131955383;

  public static final int alrivia_screener_ark_weight = 2131955384;

  public static final int alrivia_screener_capitalflows = 2131955385;

  public static final int alrivia_screener_customize_max = 2131955386;

  public static final int alrivia_screener_customize_min = 2131955387;

  public static final int alrivia_screener_customize_text = 2131955388;

  public static final int alrivia_screener_customize_title = 2131955389;

  public static final int alrivia_screener_foryou = 2131955390;

  public static final int alrivia_screener_fundamentals = 2131955391;

  public static final int alrivia_screener_my = 2131955392;

  public static final int alrivia_screener_newssentiment = 2131955393;

  public static final int alrivia_screener_technicalanalysis = 2131955394;

  public static final int alrivia_screener_technicalpatterns = 2131955395;

  public static final int alrivia_screener_text = 2131955396;

  public static final int alrivia_screener_uploadcard_title = 2131955397;

  public static final int alrivia_screener_welcome = 2131955398;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 2131955399;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 2131955400;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 2131955401;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 2131955402;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 2131955403;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 2131955404;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 2131955405;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 2131955406;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 2131955407;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 2131955408;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 2131955409;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 2131955410;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 2131955411;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 2131955412;

  /**
   * All screenerhomegrid_ names precede all screenerhomegridv2_ names because '_' sorts before
   * 'v'. This block ends at 2131955428 and the v2 block starts at 2131955429.
   */
  public static final int alrivia_screenerhomegrid_AIdeas_name = 2131955413;

  public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 2131955414;

  public static final int alrivia_screenerhomegrid_ETFQuote_name = 2131955415;

  public static final int alrivia_screenerhomegrid_Education_name = 2131955416;

  public static final int alrivia_screenerhomegrid_FDATRACKER_name = 2131955417;

  public static final int alrivia_screenerhomegrid_FeatureList_name = 2131955418;

  public static final int alrivia_screenerhomegrid_InsiderTrading_name = 2131955419;

  public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 2131955420;

  public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 2131955421;

  public static final int alrivia_screenerhomegrid_MarketBriefs_name = 2131955422;

  public static final int alrivia_screenerhomegrid_MarketMovers_name = 2131955423;

  public static final int alrivia_screenerhomegrid_Paidslotone_name = 2131955424;

  public static final int alrivia_screenerhomegrid_Screener_name = 2131955425;

  public static final int alrivia_screenerhomegrid_TrendingStocks_name = 2131955426;

  public static final int alrivia_screenerhomegrid_WallStreetBets_name = 2131955427;

  /**
   * The same WoodsHoldingsv2_name suffix also appears under the screenerhomegridv2_ prefix, with a
   * different id (2131955447). Lookups must use the full field name, not the suffix alone.
   */
  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;

  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;

  /**
   * Educationv2 and Educationv2_name are two separate resources with adjacent ids, 2131955433 and
   * 2131955434.
   */
  public static final int alrivia_screenerhomegridv2_Educationv2 = 2131955433;

  public static final int alrivia_screenerhomegridv2_Educationv2_name = 2131955434;

  public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 2131955435;

  public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 2131955436;

  public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 2131955437;

  public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 2131955438;

  public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 2131955439;

  public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 2131955440;

  public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 2131955441;

  public static final int alrivia_screenerhomegridv2_Screenerv2_name = 2131955442;

  public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 2131955443;

  public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 2131955444;

  public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 2131955445;

  public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 2131955446;

  public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 2131955447;

  /**
   * A digit after the underscore sorts before any letter, so this field starts the
   * screenerhomepaymentcard_ block at 2131955448.
   */
  public static final int alrivia_screenerhomepaymentcard_10026option_tag = 2131955448;

  public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 2131955449;

  public static final int alrivia_screenerhomepaymentcard_Activity_description = 2131955450;

  public static final int alrivia_screenerhomepaymentcard_Activity_name = 2131955451;

  public static final int alrivia_screenerhomepaymentcard_Activity_tag = 2131955452;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 2131955453;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_tag = 2131955454;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_description = 2131955455;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_name = 2131955456;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_tag = 2131955457;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_description = 2131955458;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_name = 2131955459;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_tag = 2131955460;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_description = 2131955461;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_name = 2131955462;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_tag = 2131955463;

  /**
   * A bare feature name sorts before its suffixed forms. magicsignal (2131955464) comes first,
   * then _description, _name and _tag in alphabetical order. peakseeker and trendsight follow the
   * same pattern.
   */
  public static final int alrivia_screenerhomepaymentcard_magicsignal = 2131955464;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_description = 2131955465;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_name = 2131955466;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_tag = 2131955467;

  public static final int alrivia_screenerhomepaymentcard_morebutton = 2131955468;

  public static final int alrivia_screenerhomepaymentcard_peakseeker = 2131955469;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_description = 2131955470;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_name = 2131955471;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_tag = 2131955472;

  public static final int alrivia_screenerhomepaymentcard_singlecardbutton = 2131955473;

  public static final int alrivia_screenerhomepaymentcard_trendsight = 2131955474;

  public static final int alrivia_screenerhomepaymentcard_trendsight_description = 2131955475;

  public static final int alrivia_screenerhomepaymentcard_trendsight_name = 2131955476;

  public static final int alrivia_screenerhomepaymentcard_trendsight_tag = 2131955477;

  public static final int alrivia_search_bar = 2131955478;

  public static final int alrivia_search_broker = 2131955479;

  public static final int alrivia_search_cancel = 2131955480;

  public static final int alrivia_search_caution = 2131955481;

  public static final int alrivia_search_caution_message = 2131955482;

  public static final int alrivia_search_function_account = 2131955483;

  public static final int alrivia_search_function_crypto = 2131955484;

  public static final int alrivia_search_function_etf = 2131955485;

  public static final int alrivia_search_function_magicprotfolio = 2131955486;

  public static final int alrivia_search_function_magicsignal = 2131955487;

  public static final int alrivia_search_function_papertrading = 2131955488;

  public static final int alrivia_search_function_pennystock = 2131955489;

  public static final int alrivia_search_history = 2131955490;

  public static final int alrivia_search_noresult = 2131955491;

  public static final int alrivia_search_popular_ETFs = 2131955492;

  public static final int alrivia_search_popular_etf_change = 2131955493;

  public static final int alrivia_search_popular_etf_last = 2131955494;

  public static final int alrivia_search_popular_etf_symbol = 2131955495;

  public static final int alrivia_search_popular_stock_price = 2131955496;

  public static final int alrivia_search_popular_stock_symbol = 2131955497;

  public static final int alrivia_search_popular_stocks = 2131955498;

  public static final int alrivia_search_popular_stocks_change = 2131955499;

  public static final int alrivia_search_rec_clearhistory = 2131955500;

  public static final int alrivia_search_rec_clearhistory_cancel = 2131955501;

  public static final int alrivia_search_rec_clearhistory_confirm = 2131955502;

  public static final int alrivia_search_rec_history = 2131955503;

  public static final int alrivia_search_rec_hotnews = 2131955504;

  public static final int alrivia_search_rec_popularetfs = 2131955505;

  public static final int alrivia_search_rec_popularetfs_viewall = 2131955506;

  public static final int alrivia_search_rec_popularstocks = 2131955507;

  public static final int alrivia_search_rec_popularstocks_viewall = 2131955508;

  public static final int alrivia_search_rec_query = 2131955509;

  public static final int alrivia_search_rec_screener = 2131955510;

  public static final int alrivia_search_rec_screener_create = 2131955511;

  public static final int alrivia_search_rec_screener_mysaved = 2131955512;

  public static final int alrivia_search_result_addwatch = 2131955513;

  public static final int alrivia_search_result_askaime = 2131955514;

  public static final int alrivia_search_result_askaime_act = 2131955515;

  public static final int alrivia_search_result_deletewatch = 2131955516;

  public static final int alrivia_search_result_etf = 2131955517;

  public static final int alrivia_search_result_feedback = 2131955518;

  public static final int alrivia_search_result_feedback_great = 2131955519;

  public static final int alrivia_search_result_feedback_terrible = 2131955520;

  public static final int alrivia_search_result_news = 2131955521;

  public static final int alrivia_search_result_news_viewall = 2131955522;

  public static final int alrivia_search_result_options = 2131955523;

  public static final int alrivia_search_result_query = 2131955524;

  public static final int alrivia_search_result_symbols = 2131955525;

  public static final int alrivia_search_result_symbols_viewall = 2131955526;

  public static final int alrivia_search_tab_all = 2131955527;

  public static final int alrivia_search_tab_crypto = 2131955528;

  public static final int alrivia_search_tab_etf = 2131955529;

  /**
   * Last and highest value in this class: 2131955530, which is 2131955219 + 311.
   */
  public static final int alrivia_search_tab_stocks = 2131955530;
}
