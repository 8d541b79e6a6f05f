package unnamed;

// String resource IDs for the trading, transfer, watchlist and user center screens.
public final class StringResourceIds3 {
    /**
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. The compiler copies the number into every class that reads it, so changing a value
     * here has no effect on callers that are already compiled until they are rebuilt as well.
     * Because they are constants, these fields can also serve as switch case labels. The values
     * rise by exactly one per field in declaration order, from 2131955873 here to 2131956203 on
     * the last field: 331 fields over a span of 330. No two fields share a value, so a number read
     * back from any of them maps to exactly one name. The names run in plain character-code order,
     * not dictionary or numeric order, and the values follow that same order. A field inserted in
     * the middle would mean shifting every later value by one to keep both sequences in step.
     */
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
     * Uppercase letters sort before lowercase ones, which is why Mkt sits ahead of breakevenprice.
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
     * The underscore sorts after every uppercase letter and before every lowercase one, so every
     * alrivia_trade_ name comes before alrivia_tradebroker_info1.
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
     * Digits compare one character at a time, which gives 0increasebaseline, 20d, 5d, 60d rather
     * than numeric order. A new 10d entry would fall between 0increasebaseline and 20d.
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
     * turnoffFace and turnoffTouch come before turnon_notification because the comparison is
     * decided at the sixth character, f against n.
     */
    public static final int alrivia_turnoffFace = 2131956041;
    public static final int alrivia_turnoffTouch = 2131956042;
    public static final int alrivia_turnon_notification = 2131956043;
    public static final int alrivia_turnonface = 2131956044;
    public static final int alrivia_turnontouch = 2131956045;
    public static final int alrivia_twocost_algorithms = 2131956046;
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
    public static final int alrivia_usercenter_appearance_system = 2131956086;
    public static final int alrivia_usercenter_appearance_title = 2131956087;
    public static final int alrivia_usercenter_changename = 2131956088;
    public static final int alrivia_usercenter_colorpreference_greenup = 2131956089;
    public static final int alrivia_usercenter_colorpreference_redup = 2131956090;
    public static final int alrivia_usercenter_colorpreference_title = 2131956091;
    public static final int alrivia_usercenter_language_auto = 2131956092;
    public static final int alrivia_usercenter_language_chinese = 2131956093;
    public static final int alrivia_usercenter_language_chinesetraditional = 2131956094;
    public static final int alrivia_usercenter_language_english = 2131956095;
    public static final int alrivia_usercenter_language_french = 2131956096;
    public static final int alrivia_usercenter_language_german = 2131956097;
    public static final int alrivia_usercenter_language_save = 2131956098;
    public static final int alrivia_usercenter_language_spanish = 2131956099;
    public static final int alrivia_usercenter_language_title = 2131956100;
    public static final int alrivia_usercenter_login = 2131956101;
    public static final int alrivia_usercenter_notification_title = 2131956102;
    public static final int alrivia_usercenter_rewards_title = 2131956103;
    public static final int alrivia_usercenter_selectfromalbum = 2131956104;
    public static final int alrivia_usercenter_setting_aboutainvest = 2131956105;
    public static final int alrivia_usercenter_setting_aboutbrokers = 2131956106;
    public static final int alrivia_usercenter_setting_aboutpennystock = 2131956107;
    public static final int alrivia_usercenter_setting_aboutscreener = 2131956108;
    public static final int alrivia_usercenter_setting_aboutsimulator = 2131956109;
    public static final int alrivia_usercenter_setting_account = 2131956110;
    public static final int alrivia_usercenter_setting_appearance = 2131956111;
    public static final int alrivia_usercenter_setting_chartsetting_title = 2131956112;
    public static final int alrivia_usercenter_setting_clearcache = 2131956113;
    public static final int alrivia_usercenter_setting_clearok = 2131956114;
    public static final int alrivia_usercenter_setting_colorpreference = 2131956115;
    public static final int alrivia_usercenter_setting_copied = 2131956116;
    public static final int alrivia_usercenter_setting_keepscreenon_title = 2131956117;
    public static final int alrivia_usercenter_setting_language = 2131956118;
    public static final int alrivia_usercenter_setting_logout = 2131956119;
    public static final int alrivia_usercenter_setting_notification = 2131956120;
    public static final int alrivia_usercenter_setting_notificationoff = 2131956121;
    public static final int alrivia_usercenter_setting_notificationon = 2131956122;
    public static final int alrivia_usercenter_setting_privacypolicyandtermofuse = 2131956123;
    public static final int alrivia_usercenter_setting_title = 2131956124;
    public static final int alrivia_usercenter_setting_update_title = 2131956125;
    public static final int alrivia_usercenter_setting_userid = 2131956126;
    public static final int alrivia_usercenter_takephoto = 2131956127;
    public static final int alrivia_verify_cancel = 2131956128;
    public static final int alrivia_verify_email = 2131956129;
    public static final int alrivia_verify_password = 2131956130;
    public static final int alrivia_verify_phone = 2131956131;
    public static final int alrivia_verify_question = 2131956132;
    public static final int alrivia_verify_withphone = 2131956133;
    public static final int alrivia_verifypin_tips = 2131956134;
    public static final int alrivia_verifypin_title = 2131956135;
    public static final int alrivia_viewall = 2131956136;
    public static final int alrivia_watch_addedmetric = 2131956137;
    public static final int alrivia_watch_after = 2131956138;
    public static final int alrivia_watch_anima_firstcopy = 2131956139;
    public static final int alrivia_watch_anima_seccopy = 2131956140;
    public static final int alrivia_watch_anima_thirdcopy = 2131956141;
    public static final int alrivia_watch_askadd = 2131956142;
    public static final int alrivia_watch_cancel = 2131956143;
    public static final int alrivia_watch_default = 2131956144;
    public static final int alrivia_watch_detailguide = 2131956145;
    public static final int alrivia_watch_detailguide_analysis = 2131956146;
    public static final int alrivia_watch_detailguide_news = 2131956147;
    public static final int alrivia_watch_detailguide_rank = 2131956148;
    public static final int alrivia_watch_done = 2131956149;
    public static final int alrivia_watch_financialmetric = 2131956150;
    public static final int alrivia_watch_list_News = 2131956151;
    public static final int alrivia_watch_list_Oppo = 2131956152;
    public static final int alrivia_watch_list_Risk = 2131956153;
    public static final int alrivia_watch_metricassistant = 2131956154;
    public static final int alrivia_watch_metricplanrec = 2131956155;
    public static final int alrivia_watch_metricrec = 2131956156;
    /**
     * The same per-character order applies here: 120DChg follows 10DChg and precedes 20DChg, and
     * 5DChg precedes 5minChg because D sorts before m. The uppercase-led names, BPS through
     * YTDChg, all come before the lowercase ask.
     */
    public static final int alrivia_watch_popularmetric_10DChg = 2131956157;
    public static final int alrivia_watch_popularmetric_120DChg = 2131956158;
    public static final int alrivia_watch_popularmetric_20DChg = 2131956159;
    public static final int alrivia_watch_popularmetric_250DChg = 2131956160;
    public static final int alrivia_watch_popularmetric_5DChg = 2131956161;
    public static final int alrivia_watch_popularmetric_5minChg = 2131956162;
    public static final int alrivia_watch_popularmetric_BPS = 2131956163;
    public static final int alrivia_watch_popularmetric_PB = 2131956164;
    public static final int alrivia_watch_popularmetric_Pestatic = 2131956165;
    public static final int alrivia_watch_popularmetric_YTDChg = 2131956166;
    public static final int alrivia_watch_popularmetric_ask = 2131956167;
    public static final int alrivia_watch_popularmetric_bid = 2131956168;
    public static final int alrivia_watch_popularmetric_bidask = 2131956169;
    public static final int alrivia_watch_popularmetric_exdate = 2131956170;
    /**
     * popularmetrics follows every popularmetric_ name because the underscore sorts before the
     * letter s.
     */
    public static final int alrivia_watch_popularmetrics = 2131956171;
    public static final int alrivia_watch_pre = 2131956172;
    public static final int alrivia_watch_quotemetric = 2131956173;
    public static final int alrivia_watch_rename = 2131956174;
    public static final int alrivia_watch_renamemistake = 2131956175;
    public static final int alrivia_watch_screener_matrixs_watchanalysis = 2131956176;
    public static final int alrivia_watch_swipe = 2131956177;
    public static final int alrivia_watch_turnover = 2131956178;
    public static final int alrivia_watch_userinstruct = 2131956179;
    public static final int alrivia_watchdetail_news_filings = 2131956180;
    public static final int alrivia_watchdetail_news_forecast = 2131956181;
    public static final int alrivia_watchdetail_overall_copy = 2131956182;
    public static final int alrivia_watchdetail_pushcancel = 2131956183;
    public static final int alrivia_watchdetail_pushcancel_cancel = 2131956184;
    public static final int alrivia_watchdetail_pushcancel_confirm = 2131956185;
    public static final int alrivia_watchdetail_pushcancel_copy = 2131956186;
    public static final int alrivia_watchdetail_pushguide = 2131956187;
    public static final int alrivia_watchdetail_pushtoast_subscribed = 2131956188;
    public static final int alrivia_watchdetail_pushtoast_unsubscribed = 2131956189;
    public static final int alrivia_watchdetail_stocks_listoverall = 2131956190;
    /**
     * The digit-led suffixes, 1MChg through 52WChg, come first, followed by the uppercase-led EPS
     * through Total. 30DChg precedes 3MChg because 0 sorts before M, and Holding precedes Holdings
     * because a name that is a prefix of another sorts first.
     */
    public static final int alrivia_watchlist_1MChg = 2131956191;
    public static final int alrivia_watchlist_24hhigh = 2131956192;
    public static final int alrivia_watchlist_24hlow = 2131956193;
    public static final int alrivia_watchlist_30DChg = 2131956194;
    public static final int alrivia_watchlist_3MChg = 2131956195;
    public static final int alrivia_watchlist_52WChg = 2131956196;
    public static final int alrivia_watchlist_EPS = 2131956197;
    public static final int alrivia_watchlist_Fcap = 2131956198;
    public static final int alrivia_watchlist_Holding = 2131956199;
    public static final int alrivia_watchlist_Holdings = 2131956200;
    public static final int alrivia_watchlist_ROA = 2131956201;
    public static final int alrivia_watchlist_ROE = 2131956202;
    /**
     * At 2131956203 this last value sits 15527444 below Integer.MAX_VALUE (2147483647), so the
     * one-per-field sequence has room for that many more fields before it would overflow an int.
     */
    public static final int alrivia_watchlist_Total = 2131956203;
}
