package unnamed;

/**
 * Holds one int constant per name, with no methods and no instances needed. The values rise by
 * exactly one in the order the names are listed, from 2131955765 at the first field to 2131956085
 * at the last, which is 321 fields. The names are sorted by plain character code. Inserting a name
 * while keeping the run gap-free would move every later value up by one, so any copy of an old
 * value kept outside this class would then match a different name.
 */
public final class AlriviaStringIds2 {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java copies the number into every class that reads it, and the field can also serve as a
     * switch case label. A changed value reaches those classes only when they are recompiled as
     * well.
     */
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
     * The mixed-case thematicInvest names still follow the character-code order.
     * thematicInvest_home_changePercent precedes thematicInvest_home_last because 'c' comes before
     * 'l'.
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

    public static final int alrivia_toptag_Hotvideos = 2131955796;

    public static final int alrivia_touchID = 2131955797;

    public static final int alrivia_touch_modified = 2131955798;

    public static final int alrivia_touchid_attempsexceed = 2131955799;

    public static final int alrivia_touchid_unable = 2131955800;

    public static final int alrivia_tradable = 2131955801;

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
     * A name that is a prefix of another sorts first. So cancel (2131955849) sits directly before
     * cancel2 (2131955850).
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

    /**
     * Each name is matched exactly as written. histoty sorts after every history_ entry because
     * 't' follows 'r' at the first differing character.
     */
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
     * Upper-case letters sort before lower-case ones. Mkt comes ahead of breakevenprice because
     * 'M' is 77 and 'b' is 98.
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
     * Digits sort before letters and compare as text, not as numbers. The order is
     * 0increasebaseline, then 20d, 5d and 60d, because '2' < '5' < '6' at the first differing
     * character. That puts 5d (2131956000) between 20d (2131955999) and 60d (2131956001).
     */
    public static final int alrivia_trendforecast_0increasebaseline = 2131955998;

    public static final int alrivia_trendforecast_20d = 2131955999;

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

    public static final int alrivia_trendforecast_higherresulthigheraccuracy = 2131956015;

    public static final int alrivia_trendforecast_industy = 2131956016;

    public static final int alrivia_trendforecast_lessthanminimumcycle = 2131956017;

    public static final int alrivia_trendforecast_marketvalue = 2131956018;

    public static final int alrivia_trendforecast_minimumanalysisperiodis30 = 2131956019;

    public static final int alrivia_trendforecast_newfunction = 2131956020;

    public static final int alrivia_trendforecast_ok = 2131956021;

    public static final int alrivia_trendforecast_percentchg = 2131956022;

    public static final int alrivia_trendforecast_range = 2131956023;

    public static final int alrivia_trendforecast_referenceonly = 2131956024;

    public static final int alrivia_trendforecast_similarity = 2131956025;

    public static final int alrivia_trendforecast_similartop10 = 2131956026;

    public static final int alrivia_trendforecast_startforecast = 2131956027;

    public static final int alrivia_trendforecast_uptrend = 2131956028;

    public static final int alrivia_trendforecast_valuerange = 2131956029;

    public static final int alrivia_trendforecast_whatisaccuracy = 2131956030;

    public static final int alrivia_trendforecast_wholemarket = 2131956031;

    public static final int alrivia_trending_24h = 2131956032;

    public static final int alrivia_trending_chg = 2131956033;

    public static final int alrivia_trending_last = 2131956034;

    public static final int alrivia_trending_mentioned = 2131956035;

    public static final int alrivia_trending_ranking = 2131956036;

    public static final int alrivia_trendingstocks_introduction = 2131956037;

    public static final int alrivia_trendingstocks_overseasintroduction = 2131956038;

    public static final int alrivia_trendsight_intro = 2131956039;

    public static final int alrivia_turnoff = 2131956040;

    /**
     * The underscore, at 95, sorts above upper-case letters and below lower-case ones. That gives
     * the order turnoffFace, turnoffTouch, turnon_notification, turnonface. turnon_notification
     * precedes turnonface because '_' is below 'f'.
     */
    public static final int alrivia_turnoffFace = 2131956041;

    public static final int alrivia_turnoffTouch = 2131956042;

    public static final int alrivia_turnon_notification = 2131956043;

    public static final int alrivia_turnonface = 2131956044;

    public static final int alrivia_turnontouch = 2131956045;

    public static final int alrivia_twocost_algorithms = 2131956046;

    /**
     * This name sorts between twocost and underperformed because the 'b' in its second character
     * precedes 'n'.
     */
    public static final int alrivia_ubscriptionProduct_10016DailyAInsight_name = 2131956047;

    public static final int alrivia_underperformed_index = 2131956048;

    public static final int alrivia_unlock_settings = 2131956049;

    public static final int alrivia_unlocksettings_tips = 2131956050;

    public static final int alrivia_update = 2131956051;

    public static final int alrivia_upgrade_to_margin = 2131956052;

    public static final int alrivia_upload_position_tips = 2131956053;

    public static final int alrivia_uploadintro_advance_detaila = 2131956054;

    public static final int alrivia_uploadintro_advance_detailb = 2131956055;

    public static final int alrivia_uploadintro_advance_detailc = 2131956056;

    public static final int alrivia_uploadintro_advance_detaild = 2131956057;

    public static final int alrivia_uploadintro_advance_title = 2131956058;

    public static final int alrivia_uploadintro_aimeintro = 2131956059;

    public static final int alrivia_uploadintro_howwork = 2131956060;

    public static final int alrivia_uploadintro_howwork_detail = 2131956061;

    public static final int alrivia_uploadintro_tips = 2131956062;

    public static final int alrivia_uploadintro_title = 2131956063;

    public static final int alrivia_use_thisemail = 2131956064;

    public static final int alrivia_usercenter_aboutainvest_aboutainvet = 2131956065;

    public static final int alrivia_usercenter_aboutainvest_info = 2131956066;

    public static final int alrivia_usercenter_accountsecurity_account = 2131956067;

    public static final int alrivia_usercenter_accountsecurity_accountsecurity = 2131956068;

    public static final int alrivia_usercenter_accountsecurity_apple = 2131956069;

    public static final int alrivia_usercenter_accountsecurity_changepassword = 2131956070;

    public static final int alrivia_usercenter_accountsecurity_connected = 2131956071;

    public static final int alrivia_usercenter_accountsecurity_deleteaccount = 2131956072;

    public static final int alrivia_usercenter_accountsecurity_disconnected = 2131956073;

    public static final int alrivia_usercenter_accountsecurity_email = 2131956074;

    public static final int alrivia_usercenter_accountsecurity_facebook = 2131956075;

    public static final int alrivia_usercenter_accountsecurity_google = 2131956076;

    public static final int alrivia_usercenter_accountsecurity_mobilephone = 2131956077;

    public static final int alrivia_usercenter_accountsecurity_personalinfo = 2131956078;

    public static final int alrivia_usercenter_accountsecurity_setloginpassword = 2131956079;

    public static final int alrivia_usercenter_accountsecurity_thirdpartyaccount = 2131956080;

    public static final int alrivia_usercenter_accountsecurity_title = 2131956081;

    public static final int alrivia_usercenter_accountsecurity_twitter = 2131956082;

    public static final int alrivia_usercenter_appearance_darkmode = 2131956083;

    public static final int alrivia_usercenter_appearance_lightmode = 2131956084;

    public static final int alrivia_usercenter_appearance_save = 2131956085;
}
