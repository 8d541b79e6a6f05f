package unnamed;

/**
 * Every field is a compile-time constant, so Java copies the literal value into each class that
 * reads it when that class is compiled. If a value changes here, every class that reads it must be
 * recompiled, or it keeps the old number with no error at runtime. Each value is also a legal
 * switch case label, and two labels that share a value do not compile.
 */
public final class StringResourceIds3 {
    /**
     * The values form one dense run with a step of one. This field holds the low end, 2131952410,
     * and the last field holds 2131952665. That gives 2131952665 - 2131952410 + 1 = 256 values for
     * 256 fields, so no value repeats and none is skipped.
     */
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    /**
     * ask and ask1, and bid and bid1 below, are each a pair of distinct ids. The unsuffixed name
     * sorts first, so ask is 2131952417 and ask1 is 2131952418.
     */
    public static final int alrivia_Proquote_landscape_ask = 2131952417;
    public static final int alrivia_Proquote_landscape_ask1 = 2131952418;
    public static final int alrivia_Proquote_landscape_bid = 2131952419;
    public static final int alrivia_Proquote_landscape_bid1 = 2131952420;
    public static final int alrivia_Proquote_landscape_close = 2131952421;
    public static final int alrivia_Proquote_landscape_dividend = 2131952422;
    public static final int alrivia_Proquote_landscape_draw = 2131952423;
    public static final int alrivia_Proquote_landscape_drawfunction = 2131952424;
    public static final int alrivia_Proquote_landscape_high = 2131952425;
    public static final int alrivia_Proquote_landscape_low = 2131952426;
    public static final int alrivia_Proquote_landscape_min = 2131952427;
    public static final int alrivia_Proquote_landscape_mktcap = 2131952428;
    public static final int alrivia_Proquote_landscape_pe = 2131952429;
    public static final int alrivia_Proquote_landscape_todayopen = 2131952430;
    public static final int alrivia_Proquote_landscape_volume = 2131952431;
    public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;
    public static final int alrivia_Proquote_landscape_yearlow = 2131952433;
    /**
     * Proquote_large, Proquote_medium (2131952442) and Proquote_small (2131952462) are far apart.
     * Their numbers follow the sorted names, so they are not ordered by size and do not form a
     * range.
     */
    public static final int alrivia_Proquote_large = 2131952434;
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    /**
     * Proquote_low (2131952440) is a different constant from Proquote_landscape_low (2131952426).
     * The same holds for high, volume, mktcap and the other names that appear both with and
     * without the landscape part. Changing one never changes the other.
     */
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * Proquote_milionshares (2131952443) and Proquote_milshares (2131952444) are two separate ids
     * next to each other. Choosing one by mistake still compiles.
     */
    public static final int alrivia_Proquote_milionshares = 2131952443;
    public static final int alrivia_Proquote_milshares = 2131952444;
    public static final int alrivia_Proquote_mktcap = 2131952445;
    public static final int alrivia_Proquote_moreFunction_chipdistribution = 2131952446;
    public static final int alrivia_Proquote_moreFunction_themaincost = 2131952447;
    public static final int alrivia_Proquote_nextday = 2131952448;
    public static final int alrivia_Proquote_noentitledcurrently = 2131952449;
    public static final int alrivia_Proquote_open = 2131952450;
    public static final int alrivia_Proquote_pb = 2131952451;
    public static final int alrivia_Proquote_pettm = 2131952452;
    public static final int alrivia_Proquote_post = 2131952453;
    public static final int alrivia_Proquote_pre = 2131952454;
    public static final int alrivia_Proquote_preday = 2131952455;
    public static final int alrivia_Proquote_qrr = 2131952456;
    public static final int alrivia_Proquote_rate = 2131952457;
    public static final int alrivia_Proquote_rvol = 2131952458;
    public static final int alrivia_Proquote_sell = 2131952459;
    public static final int alrivia_Proquote_shares = 2131952460;
    public static final int alrivia_Proquote_short = 2131952461;
    public static final int alrivia_Proquote_small = 2131952462;
    public static final int alrivia_Proquote_standarddeviation = 2131952463;
    public static final int alrivia_Proquote_time = 2131952464;
    public static final int alrivia_Proquote_today = 2131952465;
    /**
     * torate (2131952466) and torate2 (2131952467) are distinct values. The trailing digit keeps
     * the names apart and has no meaning as a number.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    /**
     * Proquote_vol (2131952471) and Proquote_volume (2131952472) are adjacent but separate.
     * Because vol sorts just before volume, a typo picks a neighbouring value instead of failing.
     */
    public static final int alrivia_Proquote_vol = 2131952471;
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    public static final int alrivia_Questrade = 2131952476;
    /**
     * ROE_ttm and Revenue follow Questrade because of the character-code order. 'O' sorts before
     * 'e', so nothing about their meaning decides their place or their number.
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The cardsource constants are numbered by their full names. Shared words in the middle of a
     * name, such as bullish or bearish, do not group them. bearishmagicsignal (2131952483) and
     * bullishmagicsignal (2131952486) are three apart.
     */
    public static final int alrivia_ScreenerCenter_cardsource_aistrategy = 2131952481;
    public static final int alrivia_ScreenerCenter_cardsource_analyst = 2131952482;
    public static final int alrivia_ScreenerCenter_cardsource_bearishmagicsignal = 2131952483;
    public static final int alrivia_ScreenerCenter_cardsource_bearishprediction = 2131952484;
    public static final int alrivia_ScreenerCenter_cardsource_bullishgaptrading = 2131952485;
    public static final int alrivia_ScreenerCenter_cardsource_bullishmagicsignal = 2131952486;
    public static final int alrivia_ScreenerCenter_cardsource_bullishprediction = 2131952487;
    public static final int alrivia_ScreenerCenter_cardsource_earnings = 2131952488;
    public static final int alrivia_ScreenerCenter_cardsource_gurus = 2131952489;
    public static final int alrivia_ScreenerCenter_cardsource_insider = 2131952490;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishengulfing = 2131952491;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishmarubozu = 2131952492;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishengulfing = 2131952493;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishmarubozu = 2131952494;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_downwardgap = 2131952495;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_hammerline = 2131952496;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_invertedhammer = 2131952497;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_longblackcandlestick = 2131952498;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_longwhitecandlestick = 2131952499;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_upwardgap = 2131952500;
    /**
     * signal_bollbearish through signal_wroversold form one contiguous run, 2131952501 to
     * 2131952521. Inside it, each bearish or overbought form sorts just before its bullish or
     * oversold partner.
     */
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbearish = 2131952501;
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbullish = 2131952502;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioverbought = 2131952503;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioversold = 2131952504;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longlowershadow = 2131952505;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longuppershadow = 2131952506;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macddeathcross = 2131952507;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macdgoldencross = 2131952508;
    public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema20 = 2131952509;
    public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema5 = 2131952510;
    public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma20 = 2131952511;
    public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma5 = 2131952512;
    public static final int alrivia_ScreenerCenter_cardsource_signal_piercingpattern = 2131952513;
    public static final int alrivia_ScreenerCenter_cardsource_signal_rsioverbought = 2131952514;
    public static final int alrivia_ScreenerCenter_cardsource_signal_rsioversold = 2131952515;
    public static final int alrivia_ScreenerCenter_cardsource_signal_sarbearish = 2131952516;
    public static final int alrivia_ScreenerCenter_cardsource_signal_sarbullish = 2131952517;
    public static final int alrivia_ScreenerCenter_cardsource_signal_stochbearish = 2131952518;
    public static final int alrivia_ScreenerCenter_cardsource_signal_stochbullish = 2131952519;
    public static final int alrivia_ScreenerCenter_cardsource_signal_wroverbought = 2131952520;
    public static final int alrivia_ScreenerCenter_cardsource_signal_wroversold = 2131952521;
    public static final int alrivia_ScreenerCenter_cardsource_thedip = 2131952522;
    public static final int alrivia_ScreenerCenter_cardsource_thepeak = 2131952523;
    public static final int alrivia_ScreenerCenter_cardsource_trendsight = 2131952524;
    public static final int alrivia_ScreenerCenter_feed_aimespeak = 2131952525;
    public static final int alrivia_ScreenerCenter_feed_askaime = 2131952526;
    public static final int alrivia_ScreenerCenter_feed_capitalflows = 2131952527;
    public static final int alrivia_ScreenerCenter_feed_empty = 2131952528;
    public static final int alrivia_ScreenerCenter_feed_fundamentals = 2131952529;
    public static final int alrivia_ScreenerCenter_feed_mostask = 2131952530;
    public static final int alrivia_ScreenerCenter_feed_newssentiment = 2131952531;
    public static final int alrivia_ScreenerCenter_feed_relatedinqueries = 2131952532;
    public static final int alrivia_ScreenerCenter_feed_technicalanalysis = 2131952533;
    public static final int alrivia_ScreenerCenter_feed_technicalpatterns = 2131952534;
    /**
     * The kycpage ids run from 2131952535 to 2131952553. The leave_no, leave_text, leave_title and
     * leave_yes entries sort together, so 2131952537 to 2131952540 hold the whole leave group.
     */
    public static final int alrivia_ScreenerCenter_kycpage_default = 2131952535;
    public static final int alrivia_ScreenerCenter_kycpage_fail = 2131952536;
    public static final int alrivia_ScreenerCenter_kycpage_leave_no = 2131952537;
    public static final int alrivia_ScreenerCenter_kycpage_leave_text = 2131952538;
    public static final int alrivia_ScreenerCenter_kycpage_leave_title = 2131952539;
    public static final int alrivia_ScreenerCenter_kycpage_leave_yes = 2131952540;
    public static final int alrivia_ScreenerCenter_kycpage_less = 2131952541;
    public static final int alrivia_ScreenerCenter_kycpage_more = 2131952542;
    public static final int alrivia_ScreenerCenter_kycpage_restore = 2131952543;
    public static final int alrivia_ScreenerCenter_kycpage_success = 2131952544;
    public static final int alrivia_ScreenerCenter_kycpage_title = 2131952545;
    public static final int alrivia_ScreenerCenter_kycpage_topics_daytrading = 2131952546;
    public static final int alrivia_ScreenerCenter_kycpage_topics_fundamental = 2131952547;
    public static final int alrivia_ScreenerCenter_kycpage_topics_midlongterm = 2131952548;
    public static final int alrivia_ScreenerCenter_kycpage_topics_momentum = 2131952549;
    public static final int alrivia_ScreenerCenter_kycpage_topics_patterns = 2131952550;
    public static final int alrivia_ScreenerCenter_kycpage_topics_pennystocks = 2131952551;
    public static final int alrivia_ScreenerCenter_kycpage_topics_reversal = 2131952552;
    public static final int alrivia_ScreenerCenter_kycpage_topics_technicalsignals = 2131952553;
    public static final int alrivia_ScreenerCenter_loadingfail = 2131952554;
    public static final int alrivia_ScreenerCenter_loadingfinish = 2131952555;
    /**
     * loadingtext1, loadingtext2 and loadingtext3 get consecutive values, 2131952556 to
     * 2131952558. The digit in the name matches the order of the ids, but the constants are still
     * separate.
     */
    public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
    public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
    public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
    public static final int alrivia_ScreenerCenter_personalize = 2131952559;
    public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
    public static final int alrivia_ScreenerCenter_refresh = 2131952561;
    public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
    /**
     * Every name in this block contains bullishpattern, even names such as doubletop, hangingman
     * and shootingstar. The values run from 2131952563 to 2131952582 in name order, and no numeric
     * boundary sets them apart from the rest.
     */
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_abandonedbaby = 2131952563;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_cupandhandle = 2131952564;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_darkcloudcover = 2131952565;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doublebottom = 2131952566;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doubletop = 2131952567;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_downwardchannel = 2131952568;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_hangingman = 2131952569;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_headandshoulders = 2131952570;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longlowershadow = 2131952571;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longuppershadow = 2131952572;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_resistancebreakout = 2131952573;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingbottom = 2131952574;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingtop = 2131952575;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_shootingstar = 2131952576;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_supportbreakout = 2131952577;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_triplebottom = 2131952578;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_tripletop = 2131952579;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_twowhitesoldier = 2131952580;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_upwardchannel = 2131952581;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_volumespike = 2131952582;
    public static final int alrivia_ScreenerCenter_stocklist_categories = 2131952583;
    public static final int alrivia_ScreenerCenter_stocklist_categories_create = 2131952584;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimehigh = 2131952585;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimelow = 2131952586;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystdowngrades = 2131952587;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystupgrades = 2131952588;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_biotechstocks = 2131952589;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_indiastocks = 2131952590;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderbuying = 2131952591;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderselling = 2131952592;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_semiconductorstocks = 2131952593;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_techstocks = 2131952594;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_upcomingearnings = 2131952595;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytopgainers = 2131952596;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytoplosers = 2131952597;
    public static final int alrivia_ScreenerCenter_stocklist_regenerate = 2131952598;
    public static final int alrivia_ScreenerCenter_stocklist_regenerating = 2131952599;
    public static final int alrivia_ScreenerCenter_stocklist_stock = 2131952600;
    public static final int alrivia_ScreenerCenter_stocklist_stocks = 2131952601;
    /**
     * The technicalsignals ids begin at 2131952602 and end at 2131952612. macddeathcross and
     * rsioverbought here are different values from the cardsource constants with the same endings
     * (2131952507 and 2131952514).
     */
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma20deadcrossma60 = 2131952602;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5goldencrossma20 = 2131952603;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingdownward = 2131952604;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingupward = 2131952605;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macddeathcross = 2131952606;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macdgoldencross = 2131952607;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostactive = 2131952608;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostvolatile = 2131952609;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioverbought = 2131952610;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioversold = 2131952611;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_unusualvolume = 2131952612;
    public static final int alrivia_ScreenerCenter_title = 2131952613;
    /**
     * tradeidea and its suffixed forms take 2131952614 to 2131952638. banner_text sorts before
     * banner_text1, and premium sorts before premium_lastpage_text.
     */
    public static final int alrivia_ScreenerCenter_tradeidea = 2131952614;
    public static final int alrivia_ScreenerCenter_tradeidea_backtest = 2131952615;
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text = 2131952616;
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text1 = 2131952617;
    public static final int alrivia_ScreenerCenter_tradeidea_bearish = 2131952618;
    public static final int alrivia_ScreenerCenter_tradeidea_bullish = 2131952619;
    public static final int alrivia_ScreenerCenter_tradeidea_buy = 2131952620;
    public static final int alrivia_ScreenerCenter_tradeidea_confirm = 2131952621;
    public static final int alrivia_ScreenerCenter_tradeidea_entry = 2131952622;
    public static final int alrivia_ScreenerCenter_tradeidea_estgain = 2131952623;
    public static final int alrivia_ScreenerCenter_tradeidea_exit = 2131952624;
    public static final int alrivia_ScreenerCenter_tradeidea_free = 2131952625;
    public static final int alrivia_ScreenerCenter_tradeidea_freeideas = 2131952626;
    public static final int alrivia_ScreenerCenter_tradeidea_ideas = 2131952627;
    public static final int alrivia_ScreenerCenter_tradeidea_kyccard_text = 2131952628;
    public static final int alrivia_ScreenerCenter_tradeidea_loading = 2131952629;
    public static final int alrivia_ScreenerCenter_tradeidea_nomore = 2131952630;
    public static final int alrivia_ScreenerCenter_tradeidea_premium = 2131952631;
    public static final int alrivia_ScreenerCenter_tradeidea_premium_lastpage_text = 2131952632;
    public static final int alrivia_ScreenerCenter_tradeidea_sell = 2131952633;
    public static final int alrivia_ScreenerCenter_tradeidea_signal = 2131952634;
    public static final int alrivia_ScreenerCenter_tradeidea_stop = 2131952635;
    public static final int alrivia_ScreenerCenter_tradeidea_subscriber = 2131952636;
    public static final int alrivia_ScreenerCenter_tradeidea_unlock = 2131952637;
    public static final int alrivia_ScreenerCenter_tradeidea_viewall = 2131952638;
    /**
     * The ScreenerHome ids carry on straight from the last ScreenerCenter id, 2131952638, with no
     * gap. A name placed between them in sorted order cannot join this pattern without moving
     * every later value up by one.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
    public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;
    /**
     * Names sort by character code, so capitals come before small letters. All_ViewAll
     * (2131952645) comes just before All_fail (2131952646), and Title and Updated also come before
     * fail and refresh. The same rule puts ROE_ttm (2131952477) before Revenue (2131952478).
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;
    /**
     * Month ids follow the spelling of the month names, not the calendar. Apr is 2131952651, Aug
     * is 2131952652 and Jan is 2131952655. A month number cannot be found by subtracting the Jan
     * id or the Apr id; look each one up by name.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 2131952651;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 2131952652;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 2131952653;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 2131952654;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 2131952655;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 2131952656;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 2131952657;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 2131952658;
    public static final int alrivia_ScreenerHome_FDATracker_Month_May = 2131952659;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 2131952660;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 2131952661;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 2131952662;
    /**
     * The Tag entries come after the Month entries because 'T' sorts after 'M'. Fast (2131952665)
     * ends the run here.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;
}
