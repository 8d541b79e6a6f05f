package unnamed;

// Resource ids of UI strings.
public final class AlriviaStringIds4 {

  /**
   * Every field is a compile-time constant, so Java copies its value into each class that reads
   * it. Changing a number here does not update callers already compiled against the old value, so
   * they must be rebuilt together with this class.
   */
  public static final int alrivia_scan_popup_yes = 2131955362;

  public static final int alrivia_scan_rescan = 2131955363;

  public static final int alrivia_scan_result_popup = 2131955364;

  public static final int alrivia_scan_stock = 2131955365;

  public static final int alrivia_scan_stocks = 2131955366;

  public static final int alrivia_scan_stop = 2131955367;

  public static final int alrivia_scan_total = 2131955368;

  public static final int alrivia_scan_total_single = 2131955369;

  /**
   * The name is kept exactly as it stands. It sorts before the screener_ark entries because 'm'
   * comes before 'r', which is why it holds this id.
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

  public static final int alrivia_screenerhomegrid_AIdeas_name = 2131955413;

  public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 2131955414;

  /**
   * ETFQuote comes before Education because ASCII puts 'T' (0x54) before 'd' (0x64). The same rule
   * puts FDATRACKER before FeatureList.
   */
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

  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;

  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;

  /**
   * This bare id and Educationv2_name on the next field are separate values one apart, 2131955433
   * and 2131955434. Using one where the other was meant compiles and shows the other string.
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
   * The magicsignal, peakseeker and trendsight groups each have a bare id beside their
   * _description, _name and _tag ids. The bare name sorts first, so it always holds the lowest id
   * of its group.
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

  /**
   * popular_ETFs comes before popular_etf_change because 'E' sorts before 'e'. The case difference
   * makes these distinct names with distinct ids.
   */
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

  public static final int alrivia_search_tab_stocks = 2131955530;

  public static final int alrivia_search_tab_theme = 2131955531;

  public static final int alrivia_search_themes = 2131955532;

  /**
   * select_account comes before selectall because '_' sorts before 'a'.
   */
  public static final int alrivia_select_account = 2131955533;

  public static final int alrivia_selectall = 2131955534;

  public static final int alrivia_selectphoto_crop = 2131955535;

  public static final int alrivia_selectphoto_done = 2131955536;

  public static final int alrivia_selectphoto_morephoto = 2131955537;

  public static final int alrivia_selectphoto_nophoto = 2131955538;

  public static final int alrivia_selectphoto_preview = 2131955539;

  public static final int alrivia_selectphoto_recover = 2131955540;

  public static final int alrivia_selectphoto_setper = 2131955541;

  public static final int alrivia_setface_tips = 2131955542;

  public static final int alrivia_setface_title = 2131955543;

  public static final int alrivia_setpin_tips = 2131955544;

  public static final int alrivia_setpin_title = 2131955545;

  public static final int alrivia_settheme = 2131955546;

  /**
   * GroupManager comes before deletechat because uppercase 'G' sorts before lowercase 'd'.
   */
  public static final int alrivia_settings_GroupManager = 2131955547;

  public static final int alrivia_settings_deletechat = 2131955548;

  public static final int alrivia_settings_deletechat_cancel = 2131955549;

  public static final int alrivia_settings_deletechat_confirm = 2131955550;

  public static final int alrivia_settings_deletechat_confirmnotice = 2131955551;

  public static final int alrivia_settings_internesterror = 2131955552;

  public static final int alrivia_settings_mychat = 2131955553;

  public static final int alrivia_settings_mychat_loading = 2131955554;

  public static final int alrivia_settings_mychat_update = 2131955555;

  public static final int alrivia_settings_notice_lastday = 2131955556;

  public static final int alrivia_settings_notice_nochat = 2131955557;

  public static final int alrivia_settings_notice_today = 2131955558;

  public static final int alrivia_settings_notsettop = 2131955559;

  public static final int alrivia_settings_retry = 2131955560;

  public static final int alrivia_settings_settop = 2131955561;

  public static final int alrivia_settouch_tips = 2131955562;

  public static final int alrivia_settouch_title = 2131955563;

  public static final int alrivia_share_balance = 2131955564;

  public static final int alrivia_share_edit = 2131955565;

  public static final int alrivia_share_failedpleasecheck = 2131955566;

  /**
   * sharesuccess and success are distinct ids, 2131955567 and 2131955568. Their names differ by
   * one prefix, so check which one a caller needs.
   */
  public static final int alrivia_share_sharesuccess = 2131955567;

  public static final int alrivia_share_success = 2131955568;

  public static final int alrivia_share_twitterwarning = 2131955569;

  /**
   * shares_ sorts after share_ because '_' comes before 's', so these three follow the share_
   * group.
   */
  public static final int alrivia_shares_entitled_to_dividend = 2131955570;

  public static final int alrivia_shares_hint = 2131955571;

  public static final int alrivia_shares_title = 2131955572;

  public static final int alrivia_shenhe = 2131955573;

  public static final int alrivia_shortcuts_help = 2131955574;

  public static final int alrivia_shortcuts_share = 2131955575;

  public static final int alrivia_shortcuts_support = 2131955576;

  public static final int alrivia_shortcuts_support_cancel = 2131955577;

  public static final int alrivia_shortcuts_support_feedback = 2131955578;

  public static final int alrivia_shortcuts_support_live = 2131955579;

  public static final int alrivia_shortlinewizard_largevolumedip = 2131955580;

  public static final int alrivia_shortlinewizard_largevolumesoar = 2131955581;

  public static final int alrivia_shortlinewizard_monitoring = 2131955582;

  public static final int alrivia_shortlinewizard_rocketup = 2131955583;

  public static final int alrivia_shortlinewizard_settings = 2131955584;

  public static final int alrivia_shortlinewizard_steepdown = 2131955585;

  public static final int alrivia_skip = 2131955586;

  /**
   * The digits in these names are ordered as text, not as numbers. The 19-digit names starting
   * with 0 come before the 10-digit names starting with 2, and the ids follow that text order.
   */
  public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;

  public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;

  public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;

  public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;

  /**
   * The last six digits of this name and the next five rise by one each time, and so do the ids.
   * This link holds only inside such an unbroken run, not across the whole block.
   */
  public static final int alrivia_social_activity_reward_0173273613758104666_name = 2131955591;

  public static final int alrivia_social_activity_reward_0173273613758104667_name = 2131955592;

  public static final int alrivia_social_activity_reward_0173273613758104668_name = 2131955593;

  public static final int alrivia_social_activity_reward_0173273613758104669_name = 2131955594;

  public static final int alrivia_social_activity_reward_0173273613758104670_name = 2131955595;

  public static final int alrivia_social_activity_reward_0173273613758104671_name = 2131955596;

  public static final int alrivia_social_activity_reward_2023112001_name = 2131955597;

  public static final int alrivia_social_activity_reward_2023112002_name = 2131955598;

  public static final int alrivia_social_activity_reward_2023112003_name = 2131955599;

  public static final int alrivia_social_activity_reward_2023112004_name = 2131955600;

  /**
   * The name suffix jumps from 2023112004 to 2023112009 while the id moves only from 2131955600 to
   * 2131955601. Ids are counted per field, so an id cannot be worked out from the number inside a
   * name.
   */
  public static final int alrivia_social_activity_reward_2023112009_name = 2131955601;

  public static final int alrivia_social_activity_reward_2023112010_name = 2131955602;

  public static final int alrivia_social_activity_reward_2023112011_name = 2131955603;

  public static final int alrivia_social_activity_reward_2023112012_name = 2131955604;

  public static final int alrivia_social_activity_reward_2023112013_name = 2131955605;

  public static final int alrivia_social_activity_reward_2023112014_name = 2131955606;

  public static final int alrivia_social_activity_reward_2023112015_name = 2131955607;

  public static final int alrivia_social_activity_reward_2023112016_name = 2131955608;

  public static final int alrivia_social_activity_reward_2023112017_name = 2131955609;

  public static final int alrivia_social_activity_reward_2023112018_name = 2131955610;

  public static final int alrivia_social_activity_reward_2023112019_name = 2131955611;

  public static final int alrivia_social_activity_reward_2023112020_name = 2131955612;

  public static final int alrivia_social_activity_reward_2023112021_name = 2131955613;

  public static final int alrivia_social_activity_reward_2023112022_name = 2131955614;

  public static final int alrivia_social_activity_reward_2023112023_name = 2131955615;

  public static final int alrivia_social_activity_reward_2023112024_name = 2131955616;

  public static final int alrivia_social_activity_reward_2023112025_name = 2131955617;

  public static final int alrivia_social_activity_reward_2023112026_name = 2131955618;

  public static final int alrivia_social_activity_reward_2023112027_name = 2131955619;

  public static final int alrivia_social_activity_reward_2023112028_name = 2131955620;

  public static final int alrivia_social_activity_reward_2023112029_name = 2131955621;

  public static final int alrivia_social_activity_reward_2023112030_name = 2131955622;

  public static final int alrivia_social_activity_reward_2023112031_name = 2131955623;

  public static final int alrivia_social_activity_reward_2023112032_name = 2131955624;

  public static final int alrivia_social_activity_reward_2023112033_name = 2131955625;

  public static final int alrivia_social_activity_reward_2023112034_name = 2131955626;

  public static final int alrivia_social_activity_reward_2023112035_name = 2131955627;

  public static final int alrivia_social_activity_reward_2023112036_name = 2131955628;

  public static final int alrivia_social_activity_reward_2023112037_name = 2131955629;

  public static final int alrivia_social_activity_reward_2023112038_name = 2131955630;

  public static final int alrivia_social_activity_reward_2023112039_name = 2131955631;

  public static final int alrivia_social_activity_reward_2023112040_name = 2131955632;

  public static final int alrivia_social_activity_reward_2023112041_name = 2131955633;

  public static final int alrivia_social_activity_reward_2023112042_name = 2131955634;

  public static final int alrivia_social_activity_reward_2023112043_name = 2131955635;

  public static final int alrivia_social_activity_reward_2023112044_name = 2131955636;

  public static final int alrivia_social_activity_reward_2023112045_name = 2131955637;

  public static final int alrivia_social_activity_reward_2023112046_name = 2131955638;

  public static final int alrivia_social_activity_reward_2023112047_name = 2131955639;

  public static final int alrivia_social_activity_reward_2023112048_name = 2131955640;

  public static final int alrivia_social_activity_reward_2023112049_name = 2131955641;

  public static final int alrivia_social_activity_reward_2023112050_name = 2131955642;

  public static final int alrivia_social_activity_reward_2023112051_name = 2131955643;

  public static final int alrivia_social_activity_reward_2023112052_name = 2131955644;

  public static final int alrivia_social_activity_reward_2023112053_name = 2131955645;

  public static final int alrivia_social_activity_reward_2023112054_name = 2131955646;

  public static final int alrivia_social_activity_reward_2023112055_name = 2131955647;

  public static final int alrivia_social_activity_reward_2023112056_name = 2131955648;

  public static final int alrivia_social_activity_reward_2023112057_name = 2131955649;

  public static final int alrivia_social_activity_reward_2023112058_name = 2131955650;

  public static final int alrivia_social_activity_reward_2023112059_name = 2131955651;

  public static final int alrivia_social_activity_reward_2023112060_name = 2131955652;

  public static final int alrivia_social_activity_reward_2023112061_name = 2131955653;

  public static final int alrivia_social_activity_reward_2023112062_name = 2131955654;

  public static final int alrivia_social_activity_reward_2023112063_name = 2131955655;

  public static final int alrivia_social_activity_reward_2023112064_name = 2131955656;

  /**
   * A second jump: the name goes from 2023112064 to 2023112069, but the id rises by one, from
   * 2131955656 to 2131955657.
   */
  public static final int alrivia_social_activity_reward_2023112069_name = 2131955657;

  public static final int alrivia_social_activity_reward_2023112070_name = 2131955658;

  public static final int alrivia_social_activity_reward_2023112071_name = 2131955659;

  public static final int alrivia_social_activity_reward_2023112072_name = 2131955660;

  public static final int alrivia_social_activity_reward_2023112073_name = 2131955661;

  public static final int alrivia_social_activity_reward_2023112074_name = 2131955662;

  public static final int alrivia_social_activity_reward_2023112075_name = 2131955663;

  public static final int alrivia_social_activity_reward_2023112076_name = 2131955664;

  /**
   * A third jump: the name goes from 2023112076 to 2023112081, but the id rises by one, from
   * 2131955664 to 2131955665.
   */
  public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;

  public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;

  public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;

  /**
   * This is the highest value in the block. All 307 ids from 2131955362 up to this one are taken
   * by the fields above, with none repeated.
   */
  public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;
}
