package unnamed;

/**
 * Holds only int constants, one per name, with no other state or behavior. Every field is public,
 * static, final and initialized from a literal, so each is a compile-time constant, and the Java
 * compiler copies the number into any class that reads it. A changed value reaches a caller only
 * after that caller is recompiled too. A caller compiled earlier keeps the old number. The class
 * is final, so it cannot be subclassed to add or shadow entries.
 */
public final class StringIds {
    /**
     * Names run in the code-point order of their characters, and values rise with them, by one per
     * entry except at the two breaks noted below. Values span 2131954033 here to 2131954350 on the
     * last entry: 318 numbers for 316 names. Because of that pairing, a number can be matched to
     * its name by bisection. A name inserted out of order, or a value reused, breaks the pairing.
     * No two values repeat, so a switch over several of these constants compiles without
     * duplicate-label errors, and == tells any two of them apart.
     */
    public static final int alrivia_leaders_profile_tag_momentum = 2131954033;
    public static final int alrivia_leaders_profile_tag_quantitative = 2131954034;
    public static final int alrivia_leaders_profile_tag_swing = 2131954035;
    public static final int alrivia_leaders_profile_tag_technical = 2131954036;
    public static final int alrivia_leaders_profile_tag_value = 2131954037;
    public static final int alrivia_leaders_profile_total_return = 2131954038;
    public static final int alrivia_leaders_profile_total_trades = 2131954039;
    public static final int alrivia_leaders_profile_trade_actions = 2131954040;
    public static final int alrivia_leaders_profile_trades_tab = 2131954041;
    public static final int alrivia_leaders_profile_username = 2131954042;
    public static final int alrivia_leaders_profile_winning_trades = 2131954043;
    public static final int alrivia_leaders_recommended = 2131954044;
    public static final int alrivia_leaders_rising_stars = 2131954045;
    public static final int alrivia_leaders_stability = 2131954046;
    public static final int alrivia_leaders_stock = 2131954047;
    /**
     * A name that is a prefix of another sorts first, so the singular entry takes 2131954047 and
     * the plural 2131954048.
     */
    public static final int alrivia_leaders_stocks = 2131954048;
    public static final int alrivia_leaders_tab = 2131954049;
    public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;
    public static final int alrivia_leaders_top_etf_returns = 2131954051;
    /**
     * The next number, 2131954053, is not assigned to any constant in this class, and the linkage
     * entries begin at 2131954054. Code that walks this range must not assume every number in it
     * has a name.
     */
    public static final int alrivia_learnmore = 2131954052;
    public static final int alrivia_linkage_brokerpage_authorization_accountinfo = 2131954054;
    public static final int alrivia_linkage_brokerpage_authorization_accountinfo_content = 2131954055;
    public static final int alrivia_linkage_brokerpage_authorization_authorize = 2131954056;
    public static final int alrivia_linkage_brokerpage_authorization_other = 2131954057;
    public static final int alrivia_linkage_brokerpage_authorization_other_content = 2131954058;
    public static final int alrivia_linkage_brokerpage_authorization_title = 2131954059;
    public static final int alrivia_linkage_brokerpage_authorization_transactions = 2131954060;
    public static final int alrivia_linkage_brokerpage_authorization_transactions_content = 2131954061;
    public static final int alrivia_linkage_brokerpage_signin_connectinform = 2131954062;
    public static final int alrivia_linkage_brokerpage_signin_inform = 2131954063;
    public static final int alrivia_linkage_button_goBack = 2131954064;
    public static final int alrivia_linkage_button_resend = 2131954065;
    public static final int alrivia_linkage_button_retry = 2131954066;
    public static final int alrivia_linkage_button_submit = 2131954067;
    public static final int alrivia_linkage_common_netWorkError = 2131954068;
    public static final int alrivia_linkage_common_securityTips = 2131954069;
    /**
     * "confirmTradePwd" sorts before "createTradePwd" because 'o' precedes 'r'. The capital
     * letters inside these names are part of the identifiers, and Java names are case-sensitive,
     * so an all-lowercase spelling refers to nothing here.
     */
    public static final int alrivia_linkage_confirmTradePwd_notMatched = 2131954070;
    public static final int alrivia_linkage_confirmTradePwd_title = 2131954071;
    public static final int alrivia_linkage_createTradePwd_changeTips = 2131954072;
    public static final int alrivia_linkage_createTradePwd_title = 2131954073;
    public static final int alrivia_linkage_editpassword_forget = 2131954074;
    public static final int alrivia_linkage_editpassword_formater = 2131954075;
    public static final int alrivia_linkage_editpassword_new_placeHolder = 2131954076;
    public static final int alrivia_linkage_editpassword_new_title = 2131954077;
    public static final int alrivia_linkage_editpassword_old_placeHolder = 2131954078;
    public static final int alrivia_linkage_editpassword_old_title = 2131954079;
    public static final int alrivia_linkage_editpassword_reminder = 2131954080;
    public static final int alrivia_linkage_editpassword_repeat_placeHolder = 2131954081;
    public static final int alrivia_linkage_editpassword_repeat_title = 2131954082;
    public static final int alrivia_linkage_editpassword_rule = 2131954083;
    public static final int alrivia_linkage_editpassword_title = 2131954084;
    public static final int alrivia_linkage_fail_content = 2131954085;
    public static final int alrivia_linkage_fail_title = 2131954086;
    /**
     * Uppercase letters precede lowercase ones in code-point order. That is why this name, with
     * its capital I, sorts ahead of the "agreements" entries at 2131954089 and 2131954090,
     * together with its "_content" companion at 2131954088. A case-insensitive ordering would put
     * both after those entries and no longer match the rising values.
     */
    public static final int alrivia_linkage_firstpage_Integrateseamlessly = 2131954087;
    public static final int alrivia_linkage_firstpage_Integrateseamlessly_content = 2131954088;
    public static final int alrivia_linkage_firstpage_agreements = 2131954089;
    public static final int alrivia_linkage_firstpage_agreements_terms = 2131954090;
    public static final int alrivia_linkage_firstpage_continue = 2131954091;
    public static final int alrivia_linkage_firstpage_customerservice = 2131954092;
    public static final int alrivia_linkage_firstpage_customerservice_content = 2131954093;
    public static final int alrivia_linkage_firstpage_title = 2131954094;
    public static final int alrivia_linkage_firstpage_yourportfolio = 2131954095;
    public static final int alrivia_linkage_firstpage_yourportfolio_content = 2131954096;
    public static final int alrivia_linkage_login_email = 2131954097;
    public static final int alrivia_linkage_login_phone = 2131954098;
    public static final int alrivia_linkage_login_title = 2131954099;
    public static final int alrivia_linkage_mobileVerCode_tips = 2131954100;
    public static final int alrivia_linkage_mobileVerCode_title = 2131954101;
    public static final int alrivia_linkage_success_content = 2131954102;
    public static final int alrivia_linkage_success_title = 2131954103;
    public static final int alrivia_litequote_afterhour = 2131954104;
    public static final int alrivia_litequote_alldays = 2131954105;
    public static final int alrivia_litequote_onedays = 2131954106;
    public static final int alrivia_litequote_premarket = 2131954107;
    /**
     * As with the entry after learnmore, 2131954108 is held by no constant here. The value jumps
     * from the premarket entry at 2131954107 to 2131954109.
     */
    public static final int alrivia_livetrade = 2131954109;
    public static final int alrivia_livetrading_account_add = 2131954110;
    public static final int alrivia_livetrading_account_cancel_all = 2131954111;
    public static final int alrivia_livetrading_account_cancel_alldetail = 2131954112;
    public static final int alrivia_livetrading_account_cancel_buy = 2131954113;
    public static final int alrivia_livetrading_account_cancel_buydetail = 2131954114;
    public static final int alrivia_livetrading_account_cancel_sell = 2131954115;
    public static final int alrivia_livetrading_account_cancel_selldetail = 2131954116;
    public static final int alrivia_livetrading_account_delete_alert_desc = 2131954117;
    public static final int alrivia_livetrading_account_delete_alert_title = 2131954118;
    public static final int alrivia_livetrading_account_limit = 2131954119;
    public static final int alrivia_livetrading_account_manage = 2131954120;
    public static final int alrivia_livetrading_account_market = 2131954121;
    public static final int alrivia_livetrading_account_nobuyorder = 2131954122;
    public static final int alrivia_livetrading_account_none = 2131954123;
    public static final int alrivia_livetrading_account_noorder = 2131954124;
    public static final int alrivia_livetrading_account_nosellorder = 2131954125;
    public static final int alrivia_livetrading_account_number_show = 2131954126;
    public static final int alrivia_livetrading_account_sellshort = 2131954127;
    public static final int alrivia_livetrading_account_status = 2131954128;
    public static final int alrivia_livetrading_account_stop = 2131954129;
    public static final int alrivia_livetrading_account_time = 2131954130;
    public static final int alrivia_livetrading_account_view = 2131954131;
    public static final int alrivia_livetrading_accountanddocuments = 2131954132;
    public static final int alrivia_livetrading_accountno = 2131954133;
    public static final int alrivia_livetrading_afterhours = 2131954134;
    public static final int alrivia_livetrading_alldaytrade = 2131954135;
    public static final int alrivia_livetrading_amount = 2131954136;
    public static final int alrivia_livetrading_brokeragechoose = 2131954137;
    public static final int alrivia_livetrading_changepassword = 2131954138;
    public static final int alrivia_livetrading_choose = 2131954139;
    public static final int alrivia_livetrading_comingsoon = 2131954140;
    public static final int alrivia_livetrading_createpassword = 2131954141;
    public static final int alrivia_livetrading_documents = 2131954142;
    public static final int alrivia_livetrading_enterpassword = 2131954143;
    public static final int alrivia_livetrading_faceid = 2131954144;
    public static final int alrivia_livetrading_inpquan = 2131954145;
    public static final int alrivia_livetrading_inputamount = 2131954146;
    public static final int alrivia_livetrading_intraday = 2131954147;
    public static final int alrivia_livetrading_login_alreadyhave = 2131954148;
    public static final int alrivia_livetrading_login_brokerage = 2131954149;
    public static final int alrivia_livetrading_login_cancel = 2131954150;
    public static final int alrivia_livetrading_login_choosebrokerage = 2131954151;
    public static final int alrivia_livetrading_login_continuing = 2131954152;
    public static final int alrivia_livetrading_login_havebind = 2131954153;
    public static final int alrivia_livetrading_login_login = 2131954154;
    public static final int alrivia_livetrading_login_notice = 2131954155;
    public static final int alrivia_livetrading_login_passwordhaschanged = 2131954156;
    public static final int alrivia_livetrading_login_pleaserelogin = 2131954157;
    /**
     * "login" sorts before "order", and "order" before "password", so these three families keep
     * that sequence of values. A new "order_" name belongs in this run, not at the end of the
     * class.
     */
    public static final int alrivia_livetrading_order_buytocover = 2131954158;
    public static final int alrivia_livetrading_order_filledamount = 2131954159;
    public static final int alrivia_livetrading_order_filledprice = 2131954160;
    public static final int alrivia_livetrading_order_filledqty = 2131954161;
    public static final int alrivia_livetrading_order_filledtime = 2131954162;
    public static final int alrivia_livetrading_order_operation = 2131954163;
    /**
     * The underscore (code point 95) sorts before lowercase letters. So every "order_" name above
     * comes before these "ordercancel_" names, and "orderplaced" follows the last of them at
     * 2131954176.
     */
    public static final int alrivia_livetrading_ordercancel_limitbuy = 2131954164;
    public static final int alrivia_livetrading_ordercancel_limitbuycover = 2131954165;
    public static final int alrivia_livetrading_ordercancel_limitsell = 2131954166;
    public static final int alrivia_livetrading_ordercancel_limitsellshort = 2131954167;
    public static final int alrivia_livetrading_ordercancel_marketbuy = 2131954168;
    public static final int alrivia_livetrading_ordercancel_marketbuycover = 2131954169;
    public static final int alrivia_livetrading_ordercancel_marketsell = 2131954170;
    public static final int alrivia_livetrading_ordercancel_marketsellshort = 2131954171;
    public static final int alrivia_livetrading_ordercancel_stopbuy = 2131954172;
    public static final int alrivia_livetrading_ordercancel_stopbuycover = 2131954173;
    public static final int alrivia_livetrading_ordercancel_stopsell = 2131954174;
    public static final int alrivia_livetrading_ordercancel_stopsellshort = 2131954175;
    public static final int alrivia_livetrading_orderplaced = 2131954176;
    public static final int alrivia_livetrading_password_activefaceid = 2131954177;
    public static final int alrivia_livetrading_password_activetouchid = 2131954178;
    public static final int alrivia_livetrading_password_added = 2131954179;
    public static final int alrivia_livetrading_password_attemptexceeded = 2131954180;
    public static final int alrivia_livetrading_password_comingsoon = 2131954181;
    public static final int alrivia_livetrading_password_createpassword = 2131954182;
    public static final int alrivia_livetrading_password_enabletouchid = 2131954183;
    public static final int alrivia_livetrading_password_enterpassword = 2131954184;
    public static final int alrivia_livetrading_password_faceid = 2131954185;
    public static final int alrivia_livetrading_password_faceidactivated = 2131954186;
    public static final int alrivia_livetrading_password_faceidchanged = 2131954187;
    public static final int alrivia_livetrading_password_faceidnotset = 2131954188;
    public static final int alrivia_livetrading_password_faceidshutdown = 2131954189;
    public static final int alrivia_livetrading_password_faceidunlock = 2131954190;
    public static final int alrivia_livetrading_password_password = 2131954191;
    public static final int alrivia_livetrading_password_plzusepassword = 2131954192;
    public static final int alrivia_livetrading_password_setitupfirst = 2131954193;
    public static final int alrivia_livetrading_password_setting = 2131954194;
    /**
     * "taptouestouchid" precedes "taptousefaceid" because 'e' comes before 's' at the seventh
     * character. The names are used exactly as written.
     */
    public static final int alrivia_livetrading_password_taptouestouchid = 2131954195;
    public static final int alrivia_livetrading_password_taptousefaceid = 2131954196;
    public static final int alrivia_livetrading_password_touchid = 2131954197;
    public static final int alrivia_livetrading_password_touchidactivated = 2131954198;
    public static final int alrivia_livetrading_password_touchidchanged = 2131954199;
    public static final int alrivia_livetrading_password_touchidnotset = 2131954200;
    public static final int alrivia_livetrading_password_touchidshutdown = 2131954201;
    public static final int alrivia_livetrading_password_touchidunlock = 2131954202;
    public static final int alrivia_livetrading_password_unablefaceid = 2131954203;
    public static final int alrivia_livetrading_password_unabletouchid = 2131954204;
    public static final int alrivia_livetrading_password_usepassword = 2131954205;
    public static final int alrivia_livetrading_password_verify = 2131954206;
    public static final int alrivia_livetrading_password_verifyfaceid = 2131954207;
    public static final int alrivia_livetrading_password_verifyfailed = 2131954208;
    public static final int alrivia_livetrading_password_verifyinsetting = 2131954209;
    public static final int alrivia_livetrading_password_verifytouchid = 2131954210;
    public static final int alrivia_livetrading_position = 2131954211;
    public static final int alrivia_livetrading_premarket = 2131954212;
    public static final int alrivia_livetrading_quant = 2131954213;
    public static final int alrivia_livetrading_recentview = 2131954214;
    public static final int alrivia_livetrading_routinetrade = 2131954215;
    public static final int alrivia_livetrading_signout = 2131954216;
    public static final int alrivia_livetrading_submitting = 2131954217;
    public static final int alrivia_livetrading_tip = 2131954218;
    public static final int alrivia_livetrading_title = 2131954219;
    public static final int alrivia_livetrading_touchid = 2131954220;
    public static final int alrivia_livetrading_tradingpassword = 2131954221;
    /**
     * The "livetrding" prefix is a distinct identifier family from "livetrading" above, and a
     * reference must use the exact prefix. Because 'a' precedes 'd', the whole "livetrading"
     * block, ending at 2131954221, sorts before this block, which starts at 2131954222.
     */
    public static final int alrivia_livetrding_order_1y = 2131954222;
    public static final int alrivia_livetrding_order_3m = 2131954223;
    public static final int alrivia_livetrding_order_6m = 2131954224;
    public static final int alrivia_livetrding_order_account = 2131954225;
    public static final int alrivia_livetrding_order_advtrade = 2131954226;
    public static final int alrivia_livetrding_order_amount = 2131954227;
    public static final int alrivia_livetrding_order_askprice = 2131954228;
    public static final int alrivia_livetrding_order_buy = 2131954229;
    public static final int alrivia_livetrding_order_cancel = 2131954230;
    public static final int alrivia_livetrding_order_cancellall = 2131954231;
    public static final int alrivia_livetrding_order_cancellallb = 2131954232;
    public static final int alrivia_livetrding_order_cancellalls = 2131954233;
    public static final int alrivia_livetrding_order_cancelled = 2131954234;
    public static final int alrivia_livetrding_order_cancellsucfai = 2131954235;
    public static final int alrivia_livetrding_order_close = 2131954236;
    public static final int alrivia_livetrding_order_conbuy = 2131954237;
    public static final int alrivia_livetrding_order_confirm = 2131954238;
    public static final int alrivia_livetrding_order_consell = 2131954239;
    public static final int alrivia_livetrding_order_cost = 2131954240;
    public static final int alrivia_livetrding_order_cprice = 2131954241;
    public static final int alrivia_livetrding_order_custom = 2131954242;
    public static final int alrivia_livetrding_order_deal = 2131954243;
    public static final int alrivia_livetrding_order_detail = 2131954244;
    public static final int alrivia_livetrding_order_filledcancelled = 2131954245;
    public static final int alrivia_livetrding_order_filledprice = 2131954246;
    public static final int alrivia_livetrding_order_filter = 2131954247;
    public static final int alrivia_livetrding_order_history = 2131954248;
    public static final int alrivia_livetrding_order_inpamount = 2131954249;
    public static final int alrivia_livetrding_order_loading = 2131954250;
    public static final int alrivia_livetrding_order_modify = 2131954251;
    public static final int alrivia_livetrding_order_nonfound = 2131954252;
    public static final int alrivia_livetrding_order_noorder = 2131954253;
    public static final int alrivia_livetrding_order_noposition = 2131954254;
    public static final int alrivia_livetrding_order_open = 2131954255;
    public static final int alrivia_livetrding_order_openat = 2131954256;
    public static final int alrivia_livetrding_order_openorder = 2131954257;
    public static final int alrivia_livetrding_order_oporder = 2131954258;
    public static final int alrivia_livetrding_order_orderconfrim = 2131954259;
    public static final int alrivia_livetrding_order_pending = 2131954260;
    public static final int alrivia_livetrding_order_placeorder = 2131954261;
    public static final int alrivia_livetrding_order_pricetype = 2131954262;
    public static final int alrivia_livetrding_order_profitloss = 2131954263;
    public static final int alrivia_livetrding_order_qty = 2131954264;
    public static final int alrivia_livetrding_order_quantity = 2131954265;
    public static final int alrivia_livetrding_order_rejected = 2131954266;
    public static final int alrivia_livetrding_order_remove = 2131954267;
    public static final int alrivia_livetrding_order_search = 2131954268;
    public static final int alrivia_livetrding_order_sell = 2131954269;
    public static final int alrivia_livetrding_order_status = 2131954270;
    public static final int alrivia_livetrding_order_symbol = 2131954271;
    public static final int alrivia_livetrding_order_time = 2131954272;
    public static final int alrivia_livetrding_order_to = 2131954273;
    public static final int alrivia_livetrding_order_transaction = 2131954274;
    public static final int alrivia_livetrding_order_type = 2131954275;
    /**
     * The "papertrading" entries follow every "order_" entry because 'o' precedes 'p'. They in
     * turn precede "personalaccount" because 'a' precedes 'e'.
     */
    public static final int alrivia_livetrding_papertrading_allcontest = 2131954276;
    public static final int alrivia_livetrding_papertrading_allcontests = 2131954277;
    public static final int alrivia_livetrding_papertrading_camp = 2131954278;
    public static final int alrivia_livetrding_papertrading_changename = 2131954279;
    public static final int alrivia_livetrding_papertrading_coming = 2131954280;
    public static final int alrivia_livetrding_papertrading_contest = 2131954281;
    public static final int alrivia_livetrding_papertrading_contestdetail = 2131954282;
    public static final int alrivia_livetrding_papertrading_notpartic = 2131954283;
    public static final int alrivia_livetrding_papertrading_oncontest = 2131954284;
    public static final int alrivia_livetrding_papertrading_openacc = 2131954285;
    public static final int alrivia_livetrding_papertrading_papertra = 2131954286;
    public static final int alrivia_livetrding_papertrading_practice = 2131954287;
    public static final int alrivia_livetrding_papertrading_rank = 2131954288;
    public static final int alrivia_livetrding_papertrading_rankall = 2131954289;
    public static final int alrivia_livetrding_papertrading_startendtime = 2131954290;
    public static final int alrivia_livetrding_papertrading_trade = 2131954291;
    public static final int alrivia_livetrding_papertrading_unqualif = 2131954292;
    public static final int alrivia_livetrding_personalaccount_availablefunds = 2131954293;
    public static final int alrivia_livetrding_personalaccount_cashbalance = 2131954294;
    public static final int alrivia_livetrding_personalaccount_dailypl = 2131954295;
    public static final int alrivia_livetrding_personalaccount_daytradeleft = 2131954296;
    public static final int alrivia_livetrding_personalaccount_description = 2131954297;
    public static final int alrivia_livetrding_personalaccount_highlight = 2131954298;
    public static final int alrivia_livetrding_personalaccount_history = 2131954299;
    public static final int alrivia_livetrding_personalaccount_intradaybp = 2131954300;
    public static final int alrivia_livetrding_personalaccount_marketvalue = 2131954301;
    public static final int alrivia_livetrding_personalaccount_maxbp = 2131954302;
    public static final int alrivia_livetrding_personalaccount_openpl = 2131954303;
    public static final int alrivia_livetrding_personalaccount_order = 2131954304;
    public static final int alrivia_livetrding_personalaccount_orders = 2131954305;
    public static final int alrivia_livetrding_personalaccount_overnightbp = 2131954306;
    public static final int alrivia_livetrding_personalaccount_pl = 2131954307;
    public static final int alrivia_livetrding_personalaccount_positions = 2131954308;
    public static final int alrivia_livetrding_personalaccount_risklevel = 2131954309;
    public static final int alrivia_livetrding_personalaccount_summary = 2131954310;
    public static final int alrivia_livetrding_personalaccount_todaysorder = 2131954311;
    public static final int alrivia_livetrding_personalaccount_totalaccountvalue = 2131954312;
    public static final int alrivia_livetrding_personalaccount_trades = 2131954313;
    public static final int alrivia_livetrding_personalaccount_transfer = 2131954314;
    public static final int alrivia_livetrding_personalaccount_unsettledfunds = 2131954315;
    public static final int alrivia_livetrding_riskwarning_accountvalue = 2131954316;
    public static final int alrivia_livetrding_riskwarning_adaytradeintro = 2131954317;
    public static final int alrivia_livetrding_riskwarning_asapdt = 2131954318;
    public static final int alrivia_livetrding_riskwarning_atrisk = 2131954319;
    public static final int alrivia_livetrding_riskwarning_cashbalance = 2131954320;
    public static final int alrivia_livetrding_riskwarning_equityperc = 2131954321;
    public static final int alrivia_livetrding_riskwarning_finrarules = 2131954322;
    public static final int alrivia_livetrding_riskwarning_incomingfund = 2131954323;
    public static final int alrivia_livetrding_riskwarning_inimarging = 2131954324;
    public static final int alrivia_livetrding_riskwarning_inrisk = 2131954325;
    public static final int alrivia_livetrding_riskwarning_insecure = 2131954326;
    public static final int alrivia_livetrding_riskwarning_instructions = 2131954327;
    public static final int alrivia_livetrding_riskwarning_inwarning = 2131954328;
    public static final int alrivia_livetrding_riskwarning_longvalue = 2131954329;
    public static final int alrivia_livetrding_riskwarning_make4ormoredaytrade = 2131954330;
    public static final int alrivia_livetrding_riskwarning_marging = 2131954331;
    public static final int alrivia_livetrding_riskwarning_netaccountvalue = 2131954332;
    public static final int alrivia_livetrding_riskwarning_netvalue = 2131954333;
    public static final int alrivia_livetrding_riskwarning_riskcontrol = 2131954334;
    public static final int alrivia_livetrding_riskwarning_secure = 2131954335;
    public static final int alrivia_livetrding_riskwarning_shortvalue = 2131954336;
    public static final int alrivia_livetrding_riskwarning_warning = 2131954337;
    /**
     * The last "livetrding" entry is 2131954337. The "load" names follow because 'i' precedes 'o'
     * in the fourth character after the shared "l".
     */
    public static final int alrivia_load_failed = 2131954338;
    public static final int alrivia_load_more = 2131954339;
    /**
     * Underscore sorting before 'i' is why "load_failed" and "load_more" take 2131954338 and
     * 2131954339 before "loading_data" at 2131954340.
     */
    public static final int alrivia_loading_data = 2131954340;
    /**
     * The "lockscreen" names follow "loading" because 'a' precedes 'c'. Within them, "fenshiset"
     * precedes "fenshitips", which precedes "fenshiwin", by the letters after the shared stem.
     */
    public static final int alrivia_lockscreen_fenshiset_introduction = 2131954341;
    public static final int alrivia_lockscreen_fenshiset_set = 2131954342;
    public static final int alrivia_lockscreen_fenshiset_title = 2131954343;
    public static final int alrivia_lockscreen_fenshitips_text = 2131954344;
    public static final int alrivia_lockscreen_fenshitips_tipsadd = 2131954345;
    public static final int alrivia_lockscreen_fenshitips_tipsdel = 2131954346;
    public static final int alrivia_lockscreen_fenshitips_tipsfailure = 2131954347;
    public static final int alrivia_lockscreen_fenshiwin_cancel = 2131954348;
    /**
     * The bare "cancel" name is a prefix of this one, so it sorts first and holds the lower value:
     * 2131954348 against 2131954349.
     */
    public static final int alrivia_lockscreen_fenshiwin_cancel2 = 2131954349;
    /**
     * This is the highest value in the class. Integer.MAX_VALUE is 2147483647, so 15529297 further
     * consecutive values fit after this one before a literal would no longer compile as an int.
     */
    public static final int alrivia_lockscreen_fenshiwin_enable2 = 2131954350;
}
