package unnamed;

// Android string resource ids.
public final class AlriviaStringIds4 {
    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here does nothing for callers until they are recompiled too.
     */
    public static final int alrivia_social_activity_reward_type_cash = 2131955669;
    public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
    public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
    public static final int alrivia_social_activity_reward_type_subscription = 2131955672;

    /**
     * Names sort by character code, so "alrivia_socialtrader" follows the
     * "alrivia_social_activity" group. '_' (0x5F) sorts before 't' (0x74).
     */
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
     * These keys sort as text, not by the length of time they name. "52w" comes before "5m"
     * because '2' sorts before 'm'. Ids 2131955691 to 2131955699 follow that text order.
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
     * Upper-case letters sort before lower-case ones. So "thematicETF_..." ('E', 0x45) comes
     * before "theme" ('e', 0x65), and "theme" takes the next id, 2131955750.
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
    public static final int alrivia_stockmover_turnoverra = 2131955753;
    public static final int alrivia_stockmover_turnoverrate = 2131955754;

    public static final int alrivia_stockmover_uk = 2131955755;

    public static final int alrivia_stockmover_volatility = 2131955756;
    public static final int alrivia_stockmover_volume = 2131955757;

    public static final int alrivia_stockmover_ytd = 2131955758;
    public static final int alrivia_stockmover_ytd_growth = 2131955759;

    /**
     * The next field jumps from 2131955760 to 2131955762. No field in this class holds 2131955761,
     * so the one-step rule breaks here only.
     */
    public static final int alrivia_stocksplits = 2131955760;

    /**
     * This is the only place in the class where the step between neighbours is two rather than
     * one.
     */
    public static final int alrivia_submit_here = 2131955762;

    public static final int alrivia_subscriptions_urgepayment_button = 2131955763;
    public static final int alrivia_subscriptions_urgepayment_content = 2131955764;

    public static final int alrivia_subtitle_magicsignal = 2131955765;
    public static final int alrivia_subtitle_peakseeker = 2131955766;
    public static final int alrivia_subtitle_screeners = 2131955767;
    public static final int alrivia_subtitle_stock_list = 2131955768;

    public static final int alrivia_subtitle_trendsight = 2131955769;
    public static final int alrivia_subtitle_upcoming_events = 2131955770;

    public static final int alrivia_subtitle_watchlist_analysis = 2131955771;

    public static final int alrivia_supplement_btn = 2131955772;

    public static final int alrivia_support = 2131955773;

    public static final int alrivia_sync = 2131955774;
    public static final int alrivia_sync_brokerdata_failed = 2131955775;

    public static final int alrivia_tab_title_home = 2131955776;

    public static final int alrivia_tab_title_market = 2131955777;
    public static final int alrivia_tab_title_news = 2131955778;
    public static final int alrivia_tab_title_screener = 2131955779;

    public static final int alrivia_tab_title_trade = 2131955780;
    public static final int alrivia_tab_title_watchlist = 2131955781;
    public static final int alrivia_tap_faceunlock = 2131955782;

    public static final int alrivia_tap_touchunlock = 2131955783;

    public static final int alrivia_tell_us_broker_contactinfo = 2131955784;
    public static final int alrivia_tell_us_broker_title = 2131955785;
    public static final int alrivia_test = 2131955786;

    /**
     * The mixed-case segment "thematicInvest" still follows character order: 'a' in "thematic"
     * settles it against "title" and "toptag" below.
     */
    public static final int alrivia_thematicInvest_home_changePercent = 2131955787;
    public static final int alrivia_thematicInvest_home_last = 2131955788;
    public static final int alrivia_thematicInvest_home_marketCap = 2131955789;
    public static final int alrivia_thematicInvest_home_symbol = 2131955790;

    public static final int alrivia_title_magicsignal = 2131955791;
    public static final int alrivia_title_peakseeker = 2131955792;
    public static final int alrivia_title_stock_list = 2131955793;
    public static final int alrivia_title_trendsight = 2131955794;
    public static final int alrivia_title_upcoming_events = 2131955795;

    /**
     * 'p' in "toptag" sorts before 'u' in "touchID", so this id is lower even though the group
     * names look unrelated.
     */
    public static final int alrivia_toptag_Hotvideos = 2131955796;

    public static final int alrivia_touchID = 2131955797;
    public static final int alrivia_touch_modified = 2131955798;

    public static final int alrivia_touchid_attempsexceed = 2131955799;
    public static final int alrivia_touchid_unable = 2131955800;
    public static final int alrivia_tradable = 2131955801;

    /**
     * "tradeIdea" comes before "trade_" because 'I' (0x49) sorts before '_' (0x5F). That is why
     * these ids, 2131955802 and up, are lower than alrivia_trade_add at 2131955848.
     */
    public static final int alrivia_tradeIdea_analyst_period = 2131955802;
    public static final int alrivia_tradeIdea_analyst_targetprice = 2131955803;
    public static final int alrivia_tradeIdea_bearish = 2131955804;

    public static final int alrivia_tradeIdea_bullish = 2131955805;
    public static final int alrivia_tradeIdea_chance = 2131955806;
    public static final int alrivia_tradeIdea_detail = 2131955807;
    public static final int alrivia_tradeIdea_dividend = 2131955808;
    public static final int alrivia_tradeIdea_dividend_declare = 2131955809;

    public static final int alrivia_tradeIdea_dividend_exdate = 2131955810;
    public static final int alrivia_tradeIdea_dividend_pay = 2131955811;

    public static final int alrivia_tradeIdea_dividend_record = 2131955812;
    public static final int alrivia_tradeIdea_forecast_analyzecycle = 2131955813;
    public static final int alrivia_tradeIdea_forecast_best = 2131955814;

    public static final int alrivia_tradeIdea_forecast_forecastcycle = 2131955815;

    public static final int alrivia_tradeIdea_forecast_target = 2131955816;
    public static final int alrivia_tradeIdea_forecast_worst = 2131955817;
    public static final int alrivia_tradeIdea_info = 2131955818;
    public static final int alrivia_tradeIdea_lastpage_context = 2131955819;
    public static final int alrivia_tradeIdea_lastpage_discover = 2131955820;

    public static final int alrivia_tradeIdea_lastpage_discover_view = 2131955821;
    public static final int alrivia_tradeIdea_lastpage_greatjob = 2131955822;
    public static final int alrivia_tradeIdea_lastpage_nexttime = 2131955823;
    public static final int alrivia_tradeIdea_lastpage_subscribe = 2131955824;
    public static final int alrivia_tradeIdea_learnmore = 2131955825;

    public static final int alrivia_tradeIdea_learnmore_analyst = 2131955826;
    public static final int alrivia_tradeIdea_learnmore_calendar = 2131955827;
    public static final int alrivia_tradeIdea_learnmore_dividend = 2131955828;
    public static final int alrivia_tradeIdea_learnmore_fda = 2131955829;
    public static final int alrivia_tradeIdea_learnmore_guru = 2131955830;
    public static final int alrivia_tradeIdea_learnmore_insider = 2131955831;
    public static final int alrivia_tradeIdea_learnmore_wsb = 2131955832;

    public static final int alrivia_tradeIdea_loading = 2131955833;
    public static final int alrivia_tradeIdea_refresh = 2131955834;
    public static final int alrivia_tradeIdea_refresh_context = 2131955835;
    public static final int alrivia_tradeIdea_subscribe = 2131955836;
    public static final int alrivia_tradeIdea_subscribe_fail = 2131955837;

    public static final int alrivia_tradeIdea_title = 2131955838;
    public static final int alrivia_tradeIdea_tooltips_buy = 2131955839;
    public static final int alrivia_tradeIdea_tooltips_change = 2131955840;
    public static final int alrivia_tradeIdea_tooltips_netshares = 2131955841;
    public static final int alrivia_tradeIdea_tooltips_price = 2131955842;
    public static final int alrivia_tradeIdea_tooltips_rank = 2131955843;
    public static final int alrivia_tradeIdea_tooltips_sell = 2131955844;
    public static final int alrivia_tradeIdea_trade = 2131955845;
    public static final int alrivia_tradeIdea_unsubscribe = 2131955846;
    public static final int alrivia_tradeIdea_vieworiginal = 2131955847;
    public static final int alrivia_trade_add = 2131955848;
    public static final int alrivia_trade_cancel = 2131955849;

    /**
     * The "2" suffix is part of the name as given. This id is simply the next one after
     * alrivia_trade_cancel, with nothing in between.
     */
    public static final int alrivia_trade_cancel2 = 2131955850;

    public static final int alrivia_trade_closed_avgholdingdays = 2131955851;
    public static final int alrivia_trade_closed_avgloss = 2131955852;
    public static final int alrivia_trade_closed_avgprofit = 2131955853;
    public static final int alrivia_trade_closed_close = 2131955854;
    public static final int alrivia_trade_closed_closedposition = 2131955855;
    public static final int alrivia_trade_closed_closeprice = 2131955856;

    public static final int alrivia_trade_closed_closetime = 2131955857;

    public static final int alrivia_trade_closed_dowjsameperiod = 2131955858;
    public static final int alrivia_trade_closed_maxloss = 2131955859;
    public static final int alrivia_trade_closed_maxprofit = 2131955860;

    public static final int alrivia_trade_closed_openandclose = 2131955861;
    public static final int alrivia_trade_closed_pricechangeafterclose = 2131955862;
    public static final int alrivia_trade_closed_stockstraded = 2131955863;
    public static final int alrivia_trade_closed_winrate = 2131955864;
    public static final int alrivia_trade_compliance_info = 2131955865;
    public static final int alrivia_trade_connectfail = 2131955866;

    public static final int alrivia_trade_details_amount = 2131955867;
    public static final int alrivia_trade_details_daypl = 2131955868;
    public static final int alrivia_trade_details_fee = 2131955869;
    public static final int alrivia_trade_details_feedback = 2131955870;
    public static final int alrivia_trade_details_holdingdays = 2131955871;

    public static final int alrivia_trade_details_lastprice = 2131955872;
    public static final int alrivia_trade_details_market = 2131955873;
    public static final int alrivia_trade_details_more = 2131955874;

    public static final int alrivia_trade_details_notradinghistory = 2131955875;
    public static final int alrivia_trade_details_open = 2131955876;
    public static final int alrivia_trade_details_openpl = 2131955877;
    public static final int alrivia_trade_details_position = 2131955878;

    public static final int alrivia_trade_details_position_close = 2131955879;
    public static final int alrivia_trade_details_position_days = 2131955880;

    public static final int alrivia_trade_details_position_lastprice = 2131955881;
    public static final int alrivia_trade_details_position_market = 2131955882;
    public static final int alrivia_trade_details_position_open = 2131955883;
    public static final int alrivia_trade_details_position_openat = 2131955884;
    public static final int alrivia_trade_details_position_openclose = 2131955885;
    public static final int alrivia_trade_details_position_realizedpl = 2131955886;
    public static final int alrivia_trade_details_position_to = 2131955887;
    public static final int alrivia_trade_details_position_totalpl = 2131955888;
    public static final int alrivia_trade_details_position_tradinghistory = 2131955889;
    public static final int alrivia_trade_details_price = 2131955890;
    public static final int alrivia_trade_details_quantity = 2131955891;
    public static final int alrivia_trade_details_realizedpl = 2131955892;
    public static final int alrivia_trade_details_share = 2131955893;
    public static final int alrivia_trade_details_since = 2131955894;

    public static final int alrivia_trade_details_times = 2131955895;

    public static final int alrivia_trade_details_totalpl = 2131955896;
    public static final int alrivia_trade_details_transaction = 2131955897;
    public static final int alrivia_trade_dividend = 2131955898;
    public static final int alrivia_trade_done = 2131955899;

    public static final int alrivia_trade_filled = 2131955900;

    public static final int alrivia_trade_flashorder_buy = 2131955901;
    public static final int alrivia_trade_flashorder_close = 2131955902;
    public static final int alrivia_trade_flashorder_closepage = 2131955903;

    public static final int alrivia_trade_flashorder_edit = 2131955904;
    public static final int alrivia_trade_flashorder_editing = 2131955905;

    public static final int alrivia_trade_flashorder_enterstocknamesymbol = 2131955906;

    public static final int alrivia_trade_flashorder_lastcost = 2131955907;

    public static final int alrivia_trade_flashorder_limit = 2131955908;

    public static final int alrivia_trade_flashorder_limitprice = 2131955909;
    public static final int alrivia_trade_flashorder_limitpricesell = 2131955910;
    public static final int alrivia_trade_flashorder_market = 2131955911;

    public static final int alrivia_trade_flashorder_marketprice = 2131955912;
    public static final int alrivia_trade_flashorder_max = 2131955913;

    public static final int alrivia_trade_flashorder_mktshares = 2131955914;
    public static final int alrivia_trade_flashorder_openpl = 2131955915;
    public static final int alrivia_trade_flashorder_positions = 2131955916;

    public static final int alrivia_trade_flashorder_quantitybuy = 2131955917;

    public static final int alrivia_trade_flashorder_quantitysell = 2131955918;

    public static final int alrivia_trade_flashorder_stop = 2131955919;

    public static final int alrivia_trade_flashorder_stopprice = 2131955920;
    public static final int alrivia_trade_flashorder_symbol = 2131955921;
    public static final int alrivia_trade_flow = 2131955922;
    public static final int alrivia_trade_history_connectionfailed = 2131955923;
    public static final int alrivia_trade_history_done = 2131955924;
    public static final int alrivia_trade_history_nomoredata = 2131955925;
    public static final int alrivia_trade_history_noorders = 2131955926;
    public static final int alrivia_trade_history_orders = 2131955927;
    public static final int alrivia_trade_history_trades = 2131955928;
    public static final int alrivia_trade_histoty_notrades = 2131955929;
    public static final int alrivia_trade_input = 2131955930;
    public static final int alrivia_trade_inputcorrectvalue = 2131955931;
    public static final int alrivia_trade_limit = 2131955932;
    public static final int alrivia_trade_longpresstoreorder = 2131955933;
    public static final int alrivia_trade_market = 2131955934;
    public static final int alrivia_trade_newshotcut = 2131955935;
    public static final int alrivia_trade_no = 2131955936;

    public static final int alrivia_trade_oao_agreement = 2131955937;

    public static final int alrivia_trade_oao_content1 = 2131955938;
    public static final int alrivia_trade_oao_content2 = 2131955939;
    public static final int alrivia_trade_oao_content3 = 2131955940;
    public static final int alrivia_trade_oao_content4 = 2131955941;
    public static final int alrivia_trade_oao_opennewaccount = 2131955942;
    public static final int alrivia_trade_oao_signinnow = 2131955943;

    public static final int alrivia_trade_oao_title = 2131955944;

    public static final int alrivia_trade_openorders = 2131955945;
    /**
     * The upper-case "Mkt" sorts ahead of every lower-case "position_" key, so it takes the first
     * id in this group, 2131955946.
     */
    public static final int alrivia_trade_position_Mkt = 2131955946;
    public static final int alrivia_trade_position_breakevenprice = 2131955947;

    public static final int alrivia_trade_position_buy = 2131955948;
    public static final int alrivia_trade_position_close = 2131955949;

    public static final int alrivia_trade_position_closedposition = 2131955950;
    public static final int alrivia_trade_position_cost = 2131955951;
    public static final int alrivia_trade_position_daypl = 2131955952;
    public static final int alrivia_trade_position_detail = 2131955953;
    public static final int alrivia_trade_position_last = 2131955954;
    public static final int alrivia_trade_position_noposition = 2131955955;

    public static final int alrivia_trade_position_openpl = 2131955956;
    public static final int alrivia_trade_position_positionpercentage = 2131955957;

    public static final int alrivia_trade_position_quotes = 2131955958;
    public static final int alrivia_trade_position_sell = 2131955959;

    public static final int alrivia_trade_position_shares = 2131955960;
    public static final int alrivia_trade_position_symbol = 2131955961;
    public static final int alrivia_trade_position_totalcost = 2131955962;

    public static final int alrivia_trade_position_totalgain = 2131955963;
    public static final int alrivia_trade_position_tradenow = 2131955964;
    public static final int alrivia_trade_reconnect = 2131955965;

    public static final int alrivia_trade_reconnecting = 2131955966;

    public static final int alrivia_trade_savingyourchanges = 2131955967;

    public static final int alrivia_trade_search_history = 2131955968;
    public static final int alrivia_trade_search_results = 2131955969;
    public static final int alrivia_trade_seesionexpired = 2131955970;

    public static final int alrivia_trade_serverexception = 2131955971;

    public static final int alrivia_trade_setting_accounttype = 2131955972;

    public static final int alrivia_trade_setting_cash = 2131955973;
    public static final int alrivia_trade_setting_crypto = 2131955974;
    public static final int alrivia_trade_setting_equityaccount = 2131955975;
    public static final int alrivia_trade_setting_margin = 2131955976;

    public static final int alrivia_trade_setting_new = 2131955977;
    public static final int alrivia_trade_setting_opened = 2131955978;
    public static final int alrivia_trade_setting_opennow = 2131955979;
    public static final int alrivia_trade_setting_processing = 2131955980;

    public static final int alrivia_trade_setting_tradingpassword = 2131955981;
    public static final int alrivia_trade_shortcutalreadyexsits = 2131955982;
    public static final int alrivia_trade_stop = 2131955983;
    public static final int alrivia_trade_tick = 2131955984;

    public static final int alrivia_trade_time_for_each = 2131955985;

    public static final int alrivia_trade_title = 2131955986;

    public static final int alrivia_trade_volume = 2131955987;

    /**
     * "tradebroker" and "tradeideas" sort after every "trade_" key, since 'b' (0x62) and 'i'
     * (0x69) are above '_' (0x5F). They also sort well after "tradeIdea", because upper-case 'I'
     * is below lower-case 'i'.
     */
    public static final int alrivia_tradebroker_info1 = 2131955988;
    public static final int alrivia_tradeideas_text = 2131955989;
    public static final int alrivia_trading_point = 2131955990;
    public static final int alrivia_tradscreener_entry_notes = 2131955991;
    public static final int alrivia_trans_amount = 2131955992;

    public static final int alrivia_transaction = 2131955993;
    public static final int alrivia_transfer_channel = 2131955994;
    public static final int alrivia_transfer_failedreason = 2131955995;
    public static final int alrivia_transfer_returnedreason = 2131955996;

    public static final int alrivia_transfers = 2131955997;
    /**
     * The forecast periods also sort as text. "20d" comes before "5d", which comes before "60d",
     * so the id order does not match the order of the day counts.
     */
    public static final int alrivia_trendforecast_0increasebaseline = 2131955998;
    public static final int alrivia_trendforecast_20d = 2131955999;
    /**
     * At this point the entry index passes 0x1000. 2131956000 is 0x7F131000, while the field
     * before it, 2131955999, is 0x7F130FFF. The package and type bytes do not change.
     */
    public static final int alrivia_trendforecast_5d = 2131956000;
    public static final int alrivia_trendforecast_60d = 2131956001;
    public static final int alrivia_trendforecast_analysisofthecycle = 2131956002;
    public static final int alrivia_trendforecast_back = 2131956003;
    public static final int alrivia_trendforecast_backperiodjantodec = 2131956004;
    public static final int alrivia_trendforecast_backtestaccuracy = 2131956005;
    public static final int alrivia_trendforecast_backtestaccuracydetails = 2131956006;

    public static final int alrivia_trendforecast_backtestaccuracyintroduction = 2131956007;
    public static final int alrivia_trendforecast_d = 2131956008;
    public static final int alrivia_trendforecast_downtrend = 2131956009;
    public static final int alrivia_trendforecast_followup = 2131956010;
    public static final int alrivia_trendforecast_forecast = 2131956011;

    public static final int alrivia_trendforecast_forecastcycle = 2131956012;
    public static final int alrivia_trendforecast_forecastline = 2131956013;

    public static final int alrivia_trendforecast_functiontemporarilyunavailable = 2131956014;
    /**
     * This is the highest id in the class: 2131956015, or 0x7F13112F. That gives entry indexes
     * 0x0FD5 to 0x112F, a span of 347 values, one of which (2131955761) has no field here.
     */
    public static final int alrivia_trendforecast_higherresulthigheraccuracy = 2131956015;
}
