package unnamed;

// String resource identifiers.
public final class AlriviaStringIds2 {
  /**
   * Each value is a compile-time constant, so code compiled against this class holds the literal
   * int rather than a reference to the field. Changing a value here does not reach callers until
   * they are recompiled.
   */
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
   * This bare magicsignal entry sits beside magicsignal_description, _name and _tag as a separate
   * value. Peakseeker and trendsight follow the same pattern, so each bare name and its suffixed
   * forms are four distinct ints.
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
   * popular_ETFs comes before popular_etf_change because uppercase E has a lower character code
   * than lowercase e. Ordering by plain alphabet would move this entry and shift every value after
   * it.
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
   * GroupManager precedes deletechat for the same uppercase-first ordering.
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
  public static final int alrivia_share_sharesuccess = 2131955567;
  public static final int alrivia_share_success = 2131955568;
  public static final int alrivia_share_twitterwarning = 2131955569;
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
   * These reward names differ only in their digit runs. A wrong pick still compiles and silently
   * yields a different int, so match the full digit string.
   */
  public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;
  public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;
  public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;
  public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;
  /**
   * Four of these names differ from their neighbours only in the last three digits. Their values
   * run 2131955591 through 2131955596 in the same order as the digit runs.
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
   * The digit run jumps from 2023112064 to 2023112069, but the values do not skip. 2131955656 is
   * followed directly by 2131955657, so values track position in the list, not the number inside
   * the name.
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
   * The same holds here: 2023112076 to 2023112081 in the names, yet 2131955664 to 2131955665 in
   * the values.
   */
  public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;
  public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;
  public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;
  public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;
  /**
   * The reward type entries sort after every numbered reward name because "t" follows the digits
   * in character order.
   */
  public static final int alrivia_social_activity_reward_type_cash = 2131955669;
  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
  public static final int alrivia_socialtrader = 2131955673;
  public static final int alrivia_splits = 2131955674;
  public static final int alrivia_splitsRemind = 2131955675;
  public static final int alrivia_start_time = 2131955676;
  public static final int alrivia_stock_trading_fees = 2131955677;
  public static final int alrivia_stockalert_banner = 2131955678;
  public static final int alrivia_stockalert_notiexplain = 2131955679;
  public static final int alrivia_stockalert_popwindow = 2131955680;
  public static final int alrivia_stockalert_saving = 2131955681;
  public static final int alrivia_stockalert_toopen = 2131955682;
  public static final int alrivia_stockalert_usd = 2131955683;
  public static final int alrivia_stockdividend = 2131955684;
  public static final int alrivia_stocklist_colname_intraday = 2131955685;
  public static final int alrivia_stocklist_colname_last = 2131955686;
  public static final int alrivia_stocklist_colname_open = 2131955687;
  public static final int alrivia_stocklist_colname_spark = 2131955688;
  public static final int alrivia_stocklist_colname_symbol = 2131955689;
  public static final int alrivia_stocklists_text = 2131955690;
  /**
   * Period names sort as text. 1m comes before 1mon because a shorter matching prefix sorts first,
   * and 52w comes before 5m because "2" precedes "m".
   */
  public static final int alrivia_stockmover_1h = 2131955691;
  public static final int alrivia_stockmover_1m = 2131955692;
  public static final int alrivia_stockmover_1mon = 2131955693;
  public static final int alrivia_stockmover_1week = 2131955694;
  public static final int alrivia_stockmover_1year = 2131955695;
  public static final int alrivia_stockmover_3mon = 2131955696;
  public static final int alrivia_stockmover_52w = 2131955697;
  public static final int alrivia_stockmover_5m = 2131955698;
  public static final int alrivia_stockmover_6mon = 2131955699;
  public static final int alrivia_stockmover_active = 2131955700;
  public static final int alrivia_stockmover_after = 2131955701;
  public static final int alrivia_stockmover_argentina = 2131955702;
  public static final int alrivia_stockmover_aum = 2131955703;
  public static final int alrivia_stockmover_brazil = 2131955704;
  public static final int alrivia_stockmover_canada = 2131955705;
  public static final int alrivia_stockmover_cancel = 2131955706;
  public static final int alrivia_stockmover_category = 2131955707;
  public static final int alrivia_stockmover_chg = 2131955708;
  public static final int alrivia_stockmover_china = 2131955709;
  /**
   * div_yield_ttm precedes divyield because the underscore sorts before lowercase letters. The
   * same rule puts select_account ahead of selectall and stock_trading_fees ahead of stockalert.
   */
  public static final int alrivia_stockmover_div_yield_ttm = 2131955710;
  public static final int alrivia_stockmover_divyield = 2131955711;
  public static final int alrivia_stockmover_dvol = 2131955712;
  public static final int alrivia_stockmover_eu = 2131955713;
  public static final int alrivia_stockmover_fee = 2131955714;
  public static final int alrivia_stockmover_fundamental = 2131955715;
  public static final int alrivia_stockmover_gainers = 2131955716;
  public static final int alrivia_stockmover_gap_down = 2131955717;
  public static final int alrivia_stockmover_high = 2131955718;
  public static final int alrivia_stockmover_india = 2131955719;
  public static final int alrivia_stockmover_japan = 2131955720;
  public static final int alrivia_stockmover_korea = 2131955721;
  public static final int alrivia_stockmover_last = 2131955722;
  public static final int alrivia_stockmover_listdate = 2131955723;
  public static final int alrivia_stockmover_losers = 2131955724;
  public static final int alrivia_stockmover_low = 2131955725;
  public static final int alrivia_stockmover_magicsignal = 2131955726;
  public static final int alrivia_stockmover_market = 2131955727;
  public static final int alrivia_stockmover_marketcup = 2131955728;
  public static final int alrivia_stockmover_no = 2131955729;
  public static final int alrivia_stockmover_pb = 2131955730;
  public static final int alrivia_stockmover_pe = 2131955731;
  public static final int alrivia_stockmover_pre = 2131955732;
  public static final int alrivia_stockmover_range = 2131955733;
  /**
   * The thematicETF group sorts between range and theme because "thema" precedes "theme". Its
   * members are alphabetical among themselves.
   */
  public static final int alrivia_stockmover_thematicETF_agriculture = 2131955734;
  public static final int alrivia_stockmover_thematicETF_ai = 2131955735;
  public static final int alrivia_stockmover_thematicETF_all = 2131955736;
  public static final int alrivia_stockmover_thematicETF_blockchain = 2131955737;
  public static final int alrivia_stockmover_thematicETF_board = 2131955738;
  public static final int alrivia_stockmover_thematicETF_broadtech = 2131955739;
  public static final int alrivia_stockmover_thematicETF_cannabis = 2131955740;
  public static final int alrivia_stockmover_thematicETF_carbon = 2131955741;
  public static final int alrivia_stockmover_thematicETF_consumer = 2131955742;
  public static final int alrivia_stockmover_thematicETF_cyber = 2131955743;
  public static final int alrivia_stockmover_thematicETF_economy = 2131955744;
  public static final int alrivia_stockmover_thematicETF_energy = 2131955745;
  public static final int alrivia_stockmover_thematicETF_fintech = 2131955746;
  public static final int alrivia_stockmover_thematicETF_infrastructure = 2131955747;
  public static final int alrivia_stockmover_thematicETF_internet = 2131955748;
  public static final int alrivia_stockmover_thematicETF_mobility = 2131955749;
  public static final int alrivia_stockmover_theme = 2131955750;
  public static final int alrivia_stockmover_today = 2131955751;
  public static final int alrivia_stockmover_turnover = 2131955752;
  /**
   * turnover, turnoverra and turnoverrate are three separate values. A shorter name that is a
   * prefix of a longer one always sorts first.
   */
  public static final int alrivia_stockmover_turnoverra = 2131955753;
  public static final int alrivia_stockmover_turnoverrate = 2131955754;
  public static final int alrivia_stockmover_uk = 2131955755;
  public static final int alrivia_stockmover_volatility = 2131955756;
  public static final int alrivia_stockmover_volume = 2131955757;
  public static final int alrivia_stockmover_ytd = 2131955758;
  public static final int alrivia_stockmover_ytd_growth = 2131955759;
  public static final int alrivia_stocksplits = 2131955760;
  /**
   * This is the one break in the sequence. The value 2131955761 is not assigned to any constant in
   * this class, so the step from stocksplits to submit_here is two rather than one.
   */
  public static final int alrivia_submit_here = 2131955762;
  public static final int alrivia_subscriptions_urgepayment_button = 2131955763;
  public static final int alrivia_subscriptions_urgepayment_content = 2131955764;
}
