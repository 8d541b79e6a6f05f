package unnamed;

// Integer constants that identify string resources.
public final class StringResourceIds {

    /**
     * Every value is one more than the value above it, starting at 2131952399 here and ending at
     * 2131952656 on the last constant, 258 in all. No two constants share a number, so each one
     * names exactly one string.
     */
    public static final int alrivia_Proquote_details = 2131952399;
    /**
     * Values follow the constant names in plain character-code order, not in any order of meaning.
     * A value's offset from its neighbours therefore tells nothing about what the string says.
     */
    public static final int alrivia_Proquote_dividendpercentage = 2131952400;
    /**
     * These are compile-time constants. Java copies the literal number into every class that reads
     * them, so a changed value only takes effect after those classes are compiled again.
     */
    public static final int alrivia_Proquote_dollarvolume = 2131952401;
    public static final int alrivia_Proquote_eps = 2131952402;
    public static final int alrivia_Proquote_flow = 2131952403;
    public static final int alrivia_Proquote_high = 2131952404;
    public static final int alrivia_Proquote_indicatorsnotadd = 2131952405;
    public static final int alrivia_Proquote_indicatorssetting = 2131952406;
    public static final int alrivia_Proquote_inst = 2131952407;
    /**
     * The landscape names share a prefix, so they sort together into one unbroken run. They take
     * the 26 values 2131952408 to 2131952433.
     */
    public static final int alrivia_Proquote_landscape_1d = 2131952408;
    public static final int alrivia_Proquote_landscape_1m = 2131952409;
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    /**
     * The ask and ask1 entries are separate strings with adjacent values, 2131952417 and
     * 2131952418. Code that picks one must use the right constant rather than adding 1.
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
    public static final int alrivia_Proquote_large = 2131952434;
    /**
     * last and lastnew are separate constants, 2131952435 and 2131952436.
     */
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * milionshares and milshares are two distinct entries with their own values, 2131952443 and
     * 2131952444. Code that uses one of them gets only that string.
     */
    public static final int alrivia_Proquote_milionshares = 2131952443;
    public static final int alrivia_Proquote_milshares = 2131952444;
    public static final int alrivia_Proquote_mktcap = 2131952445;
    /**
     * An uppercase letter inside a name sorts by its character code. Here moreFunction still lands
     * after mktcap because the letter o comes after k.
     */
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
     * torate and torate2 are separate strings, 2131952466 and 2131952467.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    public static final int alrivia_Proquote_vol = 2131952471;
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    /**
     * After the Proquote run, single-word names follow in character-code order.
     */
    public static final int alrivia_Questrade = 2131952476;
    /**
     * Uppercase O has code 79 and lowercase e has code 101. That is why ROE_ttm at 2131952477
     * sorts before Revenue at 2131952478.
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The cardsource names form one run of 44 consecutive values, 2131952481 to 2131952524. The
     * pattern and signal sub-groups sit inside it in name order.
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
    /**
     * The feed entries take 2131952525 to 2131952534, straight after the last cardsource value
     * with no gap.
     */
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
     * The kycpage entries, including the nested leave and topics names, run from 2131952535 to
     * 2131952553 in name order.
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
    public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
    public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
    public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
    public static final int alrivia_ScreenerCenter_personalize = 2131952559;
    public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
    public static final int alrivia_ScreenerCenter_refresh = 2131952561;
    public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
    /**
     * The stocklist_bullishpattern prefix covers 20 consecutive values, 2131952563 to 2131952582.
     * Membership in this run comes only from the name prefix.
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
    /**
     * The mostpopular entries take 2131952585 to 2131952597, 13 values in name order.
     */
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
     * The technicalsignals entries take 2131952602 to 2131952612. Both MA-cross names sort before
     * macd because a digit follows ma in one and c in the other, and digits have lower codes than
     * letters.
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
     * In this All_ group, the capitalised suffixes Days through ViewAll (2131952639 to 2131952645)
     * come before the lowercase fail and refresh (2131952646 and 2131952647). Capital letters have
     * lower character codes.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
    public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;
    /**
     * The three Intro entries follow the All_ group directly, 2131952648 to 2131952650.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;
    /**
     * Month names are in alphabetical order, not calendar order. Apr is 2131952651 and Jan is
     * 2131952655, so a month number cannot be turned into one of these values by adding an offset
     * to either.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 2131952651;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 2131952652;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 2131952653;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 2131952654;
    /**
     * Jan sorts after Feb and Dec but before Jul. Any mapping from a calendar month to these
     * constants has to name each one explicitly.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 2131952655;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 2131952656;

}
