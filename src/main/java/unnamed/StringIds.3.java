package unnamed;

// String resource identifiers for the app's user-facing text.
public final class StringIds
{
    /**
     * Each value here is a compile-time constant, so javac copies the number into every class that
     * reads it. After a value changes, every class that uses it must be recompiled, or it keeps
     * the old number.
     */
    public final static int alrivia_Litequote_signin = 0x7f1301e1;
    public final static int alrivia_Litequote_stats = 0x7f1301e2;
    public final static int alrivia_Litequote_tick = 0x7f1301e3;
    public final static int alrivia_Litequote_top_change = 0x7f1301e4;
    public final static int alrivia_Litequote_top_close = 0x7f1301e5;
    public final static int alrivia_Litequote_top_high = 0x7f1301e6;
    public final static int alrivia_Litequote_top_low = 0x7f1301e7;
    public final static int alrivia_Litequote_top_open = 0x7f1301e8;
    public final static int alrivia_Litequote_top_vol = 0x7f1301e9;
    /**
     * Litequote_trade comes after Litequote_top_vol because "tr" sorts after "to". The ids run on
     * unbroken: top_vol is 0x7f1301e9 and trade is 0x7f1301ea.
     */
    public final static int alrivia_Litequote_trade = 0x7f1301ea;
    public final static int alrivia_Litequote_vol = 0x7f1301eb;
    /**
     * Load_failinfo sits between Litequote and Market: "Lo" sorts after "Li", and 'L' is below
     * 'M'. It takes 0x7f1301ec, one past Litequote_vol.
     */
    public final static int alrivia_Load_failinfo = 0x7f1301ec;
    public final static int alrivia_Market_advancers_2weeks = 0x7f1301ed;
    public final static int alrivia_Market_advancers_advancers = 0x7f1301ee;
    public final static int alrivia_Market_advancers_decliners = 0x7f1301ef;
    public final static int alrivia_Market_advancers_title = 0x7f1301f0;
    public final static int alrivia_Market_advancers_today = 0x7f1301f1;
    /**
     * ctypro sorts before customize because 't' (0x74) is one below 'u' (0x75). The three ctypro
     * ids end at 0x7f1301f4, and customize starts at 0x7f1301f5.
     */
    public final static int alrivia_Market_ctypro_change = 0x7f1301f2;
    public final static int alrivia_Market_ctypro_marketcap = 0x7f1301f3;
    public final static int alrivia_Market_ctypro_volume = 0x7f1301f4;
    public final static int alrivia_Market_customize = 0x7f1301f5;
    public final static int alrivia_Market_customize_advanceanddecline = 0x7f1301f6;
    public final static int alrivia_Market_customize_daytrading = 0x7f1301f7;
    public final static int alrivia_Market_customize_globalmovers = 0x7f1301f8;
    public final static int alrivia_Market_customize_industries = 0x7f1301f9;
    public final static int alrivia_Market_customize_marketmonitor = 0x7f1301fa;
    public final static int alrivia_Market_customize_marketmovers = 0x7f1301fb;
    public final static int alrivia_Market_customize_modulename = 0x7f1301fc;
    public final static int alrivia_Market_customize_move = 0x7f1301fd;
    public final static int alrivia_Market_customize_themes = 0x7f1301fe;
    public final static int alrivia_Market_customize_thumbnail = 0x7f1301ff;
    /**
     * This is a carry in the sequence: 0x7f1301ff + 1 = 0x7f130200. The low two hex digits wrap to
     * 00 and the next digit goes from 1 to 2, so the run has no gap here even though the digits
     * change shape.
     */
    public final static int alrivia_Market_customize_title = 0x7f130200;
    public final static int alrivia_Market_customize_trendingstocks = 0x7f130201;
    public final static int alrivia_Market_heatmap_absolutechange = 0x7f130202;
    public final static int alrivia_Market_heatmap_change = 0x7f130203;
    public final static int alrivia_Market_heatmap_done = 0x7f130204;
    public final static int alrivia_Market_heatmap_filter = 0x7f130205;
    public final static int alrivia_Market_heatmap_info1 = 0x7f130206;
    public final static int alrivia_Market_heatmap_info2 = 0x7f130207;
    public final static int alrivia_Market_heatmap_mkt = 0x7f130208;
    public final static int alrivia_Market_heatmap_mktcap = 0x7f130209;
    public final static int alrivia_Market_heatmap_mktcaptop = 0x7f13020a;
    public final static int alrivia_Market_heatmap_sizeby = 0x7f13020b;
    public final static int alrivia_Market_heatmap_sortby = 0x7f13020c;
    public final static int alrivia_Market_heatmap_title = 0x7f13020d;
    public final static int alrivia_Market_heatmap_volume = 0x7f13020e;
    /**
     * All values are distinct constant expressions, so they can serve as switch case labels. Two
     * constants sharing a value would make such a switch fail to compile with a duplicate label.
     */
    public final static int alrivia_Market_index = 0x7f13020f;
    public final static int alrivia_Market_industries_title = 0x7f130210;
    public final static int alrivia_Market_industries_viewall = 0x7f130211;
    public final static int alrivia_Market_industriesthemes_change = 0x7f130212;
    public final static int alrivia_Market_industriesthemes_gainlossratio = 0x7f130213;
    public final static int alrivia_Market_industriesthemes_industries = 0x7f130214;
    public final static int alrivia_Market_industriesthemes_monthly = 0x7f130215;
    public final static int alrivia_Market_industriesthemes_subindustries = 0x7f130216;
    public final static int alrivia_Market_industriesthemes_symbol = 0x7f130217;
    public final static int alrivia_Market_industriesthemes_themes = 0x7f130218;
    public final static int alrivia_Market_industriesthemes_title = 0x7f130219;
    public final static int alrivia_Market_industriesthemes_toprisers = 0x7f13021a;
    public final static int alrivia_Market_industriesthemes_weekly = 0x7f13021b;
    /**
     * Market_login comes after the industriesthemes entries ('l' above 'i'). Market_index at
     * 0x7f13020f sorts before industries because 'd' is below 'u'.
     */
    public final static int alrivia_Market_login = 0x7f13021c;
    public final static int alrivia_Market_magicdaytrading = 0x7f13021d;
    public final static int alrivia_Market_magicdaytrading_bearish = 0x7f13021e;
    public final static int alrivia_Market_magicdaytrading_bearishplus = 0x7f13021f;
    public final static int alrivia_Market_magicdaytrading_bullish = 0x7f130220;
    public final static int alrivia_Market_magicdaytrading_bullishplus = 0x7f130221;
    public final static int alrivia_Market_magicdaytrading_claim60days = 0x7f130222;
    public final static int alrivia_Market_magicdaytrading_intraday = 0x7f130223;
    public final static int alrivia_Market_magicdaytrading_sparkchart = 0x7f130224;
    public final static int alrivia_Market_magicdaytrading_symbol = 0x7f130225;
    public final static int alrivia_Market_magicdaytrading_updatetime = 0x7f130226;
    public final static int alrivia_Market_magicdaytrading_viewdetails = 0x7f130227;
    public final static int alrivia_Market_monitor_detail = 0x7f130228;
    public final static int alrivia_Market_monitor_guide = 0x7f130229;
    public final static int alrivia_Market_monitor_title = 0x7f13022a;
    public final static int alrivia_Market_mover_category = 0x7f13022b;
    public final static int alrivia_Market_mover_only_options = 0x7f13022c;
    public final static int alrivia_Market_nodata = 0x7f13022d;
    /**
     * The six market-state strings are consecutive, 0x7f13022e to 0x7f130233, ordered after,
     * close, closed, holiday, pre, trading. "close" precedes "closed" because a prefix sorts
     * before any longer string that starts with it.
     */
    public final static int alrivia_Market_state_after = 0x7f13022e;
    public final static int alrivia_Market_state_close = 0x7f13022f;
    public final static int alrivia_Market_state_closed = 0x7f130230;
    public final static int alrivia_Market_state_holiday = 0x7f130231;
    public final static int alrivia_Market_state_pre = 0x7f130232;
    public final static int alrivia_Market_state_trading = 0x7f130233;
    /**
     * The numbered tab titles are consecutive, so tab_title1 + 2 equals tab_title3 (0x7f130234 + 2
     * = 0x7f130236). Arithmetic like this holds only while no name sorts between them.
     */
    public final static int alrivia_Market_tab_title1 = 0x7f130234;
    public final static int alrivia_Market_tab_title2 = 0x7f130235;
    public final static int alrivia_Market_tab_title3 = 0x7f130236;
    public final static int alrivia_Market_themes_title = 0x7f130237;
    public final static int alrivia_Market_themes_viewall = 0x7f130238;
    /**
     * The MemberBenefitsDescription group sorts before MemberEntranceCopy ('B' below 'E'). Within
     * it, each feature's desc, optional plusVal or proVal, and title sort alphabetically by
     * suffix, so desc always precedes title.
     */
    public final static int alrivia_MemberBenefitsDescription_247marketnews_desc = 0x7f130239;
    public final static int alrivia_MemberBenefitsDescription_247marketnews_title = 0x7f13023a;
    /**
     * Entries are ordered by character code, not case-insensitively. AIMEcopilot comes before
     * AIstockscreener because 'M' (0x4D) is below 's' (0x73), and Adfree comes after both because
     * 'I' is below 'd'.
     */
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 0x7f13023b;
    /**
     * plusVal precedes proVal because 'l' is below 'r'. Both sit between desc and title, which is
     * why this feature spans four consecutive ids, 0x7f13023b to 0x7f13023e.
     */
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 0x7f13023c;
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 0x7f13023d;
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 0x7f13023e;
    public final static int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 0x7f13023f;
    public final static int alrivia_MemberBenefitsDescription_AIstockscreener_title = 0x7f130240;
    public final static int alrivia_MemberBenefitsDescription_Adfree_desc = 0x7f130241;
    public final static int alrivia_MemberBenefitsDescription_Adfree_title = 0x7f130242;
    public final static int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 0x7f130243;
    public final static int alrivia_MemberBenefitsDescription_Brokersconnection_title = 0x7f130244;
    public final static int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 0x7f130245;
    public final static int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 0x7f130246;
    public final static int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 0x7f130247;
    public final static int alrivia_MemberBenefitsDescription_DailyAinsights_title = 0x7f130248;
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 0x7f130249;
    /**
     * This feature has a plusVal but no proVal, so it spans three ids, 0x7f130249 to 0x7f13024b.
     */
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 0x7f13024a;
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 0x7f13024b;
    public final static int alrivia_MemberBenefitsDescription_Prolivechart_desc = 0x7f13024c;
    public final static int alrivia_MemberBenefitsDescription_Prolivechart_title = 0x7f13024d;
    public final static int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 0x7f13024e;
    public final static int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 0x7f13024f;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 0x7f130250;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 0x7f130251;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 0x7f130252;
    public final static int alrivia_MemberEntranceCopy_PlusAsGift_describe = 0x7f130253;
    public final static int alrivia_MemberEntranceCopy_PlusAsGift_title = 0x7f130254;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 0x7f130255;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 0x7f130256;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 0x7f130257;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 0x7f130258;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 0x7f130259;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 0x7f13025a;
    public final static int alrivia_MemberEntranceCopy_ProAsGift_describe = 0x7f13025b;
    public final static int alrivia_MemberEntranceCopy_ProAsGift_title = 0x7f13025c;
    public final static int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 0x7f13025d;
    public final static int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 0x7f13025e;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 0x7f13025f;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 0x7f130260;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 0x7f130261;
    /**
     * Net_Income precedes Net_Margin_ttm since 'I' is below 'M'. Both come after the
     * MemberEntranceCopy group, whose last id is 0x7f130261.
     */
    public final static int alrivia_Net_Income = 0x7f130262;
    public final static int alrivia_Net_Margin_ttm = 0x7f130263;
    public final static int alrivia_News_wiretitle = 0x7f130264;
    public final static int alrivia_News_wiretitle_1 = 0x7f130265;
    /**
     * OAO sorts before Onboard because the uppercase 'A' is below the lowercase 'n'.
     */
    public final static int alrivia_OAO_Address_AptNo = 0x7f130266;
    public final static int alrivia_OAO_Address_Streetaddress = 0x7f130267;
    /**
     * Digits sort below letters, so 34typesnoti and 815characters open the Onboard group ahead of
     * agreement.
     */
    public final static int alrivia_Onboard_34typesnoti = 0x7f130268;
    public final static int alrivia_Onboard_815characters = 0x7f130269;
    public final static int alrivia_Onboard_agreement = 0x7f13026a;
    public final static int alrivia_Onboard_agreement_and = 0x7f13026b;
    public final static int alrivia_Onboard_agreement_marketservice = 0x7f13026c;
    public final static int alrivia_Onboard_agreement_privacypolicy = 0x7f13026d;
    public final static int alrivia_Onboard_aianalyst = 0x7f13026e;
    public final static int alrivia_Onboard_aianalystinfo = 0x7f13026f;
    public final static int alrivia_Onboard_aiheatmap = 0x7f130270;
    public final static int alrivia_Onboard_ainews = 0x7f130271;
    public final static int alrivia_Onboard_apple = 0x7f130272;
    public final static int alrivia_Onboard_argeement = 0x7f130273;
    public final static int alrivia_Onboard_cancel = 0x7f130274;
    public final static int alrivia_Onboard_cantreceiveverification = 0x7f130275;
    public final static int alrivia_Onboard_change = 0x7f130276;
    public final static int alrivia_Onboard_changeemail = 0x7f130277;
    public final static int alrivia_Onboard_check = 0x7f130278;
    public final static int alrivia_Onboard_contactus = 0x7f130279;
    public final static int alrivia_Onboard_continue = 0x7f13027a;
    public final static int alrivia_Onboard_continueconfirm = 0x7f13027b;
    public final static int alrivia_Onboard_createnewpassword = 0x7f13027c;
    public final static int alrivia_Onboard_createpassword = 0x7f13027d;
    public final static int alrivia_Onboard_email = 0x7f13027e;
    public final static int alrivia_Onboard_emailandphone = 0x7f13027f;
    public final static int alrivia_Onboard_emailsignin = 0x7f130280;
    public final static int alrivia_Onboard_enter_emailphone = 0x7f130281;
    public final static int alrivia_Onboard_enteremail = 0x7f130282;
    public final static int alrivia_Onboard_enternewphone = 0x7f130283;
    public final static int alrivia_Onboard_enterpassword = 0x7f130284;
    public final static int alrivia_Onboard_enterphone = 0x7f130285;
    public final static int alrivia_Onboard_entersms = 0x7f130286;
    public final static int alrivia_Onboard_enteryourphone = 0x7f130287;
    public final static int alrivia_Onboard_forgot = 0x7f130288;
    public final static int alrivia_Onboard_google = 0x7f130289;
    public final static int alrivia_Onboard_hasbeenregistered = 0x7f13028a;
    public final static int alrivia_Onboard_hasnotbeenverified = 0x7f13028b;
    public final static int alrivia_Onboard_heatmapinfo = 0x7f13028c;
    public final static int alrivia_Onboard_helpandfeedback = 0x7f13028d;
    public final static int alrivia_Onboard_info1 = 0x7f13028e;
    public final static int alrivia_Onboard_newsinfo = 0x7f13028f;
    public final static int alrivia_Onboard_or = 0x7f130290;
    public final static int alrivia_Onboard_password_wrong = 0x7f130291;
    public final static int alrivia_Onboard_passwordresetsuccessfully = 0x7f130292;
    public final static int alrivia_Onboard_phonesignin = 0x7f130293;
    public final static int alrivia_Onboard_pleasecheckthecode = 0x7f130294;
    public final static int alrivia_Onboard_pleaseenterverificationcode = 0x7f130295;
    public final static int alrivia_Onboard_resend = 0x7f130296;
    public final static int alrivia_Onboard_signinwithnewpassword = 0x7f130297;
    public final static int alrivia_Onboard_skip = 0x7f130298;
    public final static int alrivia_Onboard_smssent = 0x7f130299;
    public final static int alrivia_Onboard_welcome = 0x7f13029a;
    public final static int alrivia_Onboard_youremailnumber = 0x7f13029b;
    public final static int alrivia_Onboard_yourphonenumber = 0x7f13029c;
    /**
     * Openscreen follows the whole Onboard group ('n' below 'p'). Its first id, 0x7f13029d, is one
     * past Onboard_yourphonenumber.
     */
    public final static int alrivia_Openscreen_aime = 0x7f13029d;
    public final static int alrivia_Openscreen_asknow = 0x7f13029e;
    public final static int alrivia_Openscreen_query = 0x7f13029f;
    public final static int alrivia_Openscreen_skip = 0x7f1302a0;
    public final static int alrivia_Outperformed_index = 0x7f1302a1;
    /**
     * PB and PE_ttm come before Paidindicatorstocklist because uppercase letters sort below
     * lowercase ones. Their values, 0x7f1302a2 and 0x7f1302a3, follow on directly from
     * Outperformed_index.
     */
    public final static int alrivia_PB = 0x7f1302a2;
    public final static int alrivia_PE_ttm = 0x7f1302a3;
    /**
     * Each stocklist number has a button id immediately followed by its description id, because
     * "button" sorts before "description". For 10004 these are 0x7f1302a4 and 0x7f1302a5.
     */
    public final static int alrivia_Paidindicatorstocklist_stocklist10004_button = 0x7f1302a4;
    public final static int alrivia_Paidindicatorstocklist_stocklist10004_description = 0x7f1302a5;
    public final static int alrivia_Paidindicatorstocklist_stocklist10007_button = 0x7f1302a6;
    public final static int alrivia_Paidindicatorstocklist_stocklist10007_description = 0x7f1302a7;
    public final static int alrivia_Paidindicatorstocklist_stocklist10008_button = 0x7f1302a8;
    public final static int alrivia_Paidindicatorstocklist_stocklist10008_description = 0x7f1302a9;
    public final static int alrivia_PaperTrading = 0x7f1302aa;
    /**
     * PennyStockList_Industry leads its group because uppercase 'I' sorts below every lowercase
     * suffix. It also precedes "active".
     */
    public final static int alrivia_PennyStockList_Industry = 0x7f1302ab;
    public final static int alrivia_PennyStockList_active = 0x7f1302ac;
    public final static int alrivia_PennyStockList_deciiner = 0x7f1302ad;
    public final static int alrivia_PennyStockList_fluctuate = 0x7f1302ae;
    public final static int alrivia_PennyStockList_forum = 0x7f1302af;
    public final static int alrivia_PennyStockList_gainer = 0x7f1302b0;
    public final static int alrivia_PennyStockList_high_dividend = 0x7f1302b1;
    public final static int alrivia_PennyStockList_high_pe = 0x7f1302b2;
    public final static int alrivia_PennyStockList_hot = 0x7f1302b3;
    public final static int alrivia_PennyStockList_low_pe = 0x7f1302b4;
    public final static int alrivia_PennyStockList_low_trade = 0x7f1302b5;
    public final static int alrivia_PennyStockList_low_value = 0x7f1302b6;
    public final static int alrivia_PennyStockList_macd = 0x7f1302b7;
    public final static int alrivia_PennyStockList_new = 0x7f1302b8;
    public final static int alrivia_PennyStockList_profession_ai = 0x7f1302b9;
    public final static int alrivia_PennyStockList_profession_finance = 0x7f1302ba;
    public final static int alrivia_PennyStockList_profession_medicine = 0x7f1302bb;
    public final static int alrivia_PennyStockList_profession_tech = 0x7f1302bc;
    public final static int alrivia_PennyStockList_tabname = 0x7f1302bd;
    public final static int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 0x7f1302be;
    public final static int alrivia_Portfolio_add = 0x7f1302bf;
    public final static int alrivia_Portfolio_choose = 0x7f1302c0;
    public final static int alrivia_Portfolio_choosehow = 0x7f1302c1;
    public final static int alrivia_Portfolio_coming = 0x7f1302c2;
    public final static int alrivia_Portfolio_edit = 0x7f1302c3;
    public final static int alrivia_Portfolio_importbroker = 0x7f1302c4;
    public final static int alrivia_Portfolio_importfile = 0x7f1302c5;
    public final static int alrivia_Portfolio_limit = 0x7f1302c6;
    public final static int alrivia_Portfolio_manualtrade = 0x7f1302c7;
    /**
     * The numbered account entries are consecutive, 0x7f1302c8 to 0x7f1302cb. accountQualifying
     * follows them because digits sort below letters.
     */
    public final static int alrivia_Promotion_account1 = 0x7f1302c8;
    public final static int alrivia_Promotion_account2 = 0x7f1302c9;
    public final static int alrivia_Promotion_account3 = 0x7f1302ca;
    public final static int alrivia_Promotion_account4 = 0x7f1302cb;
    public final static int alrivia_Promotion_accountQualifying = 0x7f1302cc;
    public final static int alrivia_Promotion_accountsucc = 0x7f1302cd;
    public final static int alrivia_Promotion_accounttask = 0x7f1302ce;
    public final static int alrivia_Promotion_adv = 0x7f1302cf;
    public final static int alrivia_Promotion_just = 0x7f1302d0;
    public final static int alrivia_Promotion_myrewards_redeem = 0x7f1302d1;
    public final static int alrivia_Promotion_myrewards_tab = 0x7f1302d2;
    public final static int alrivia_Promotion_myrewards_title1 = 0x7f1302d3;
    public final static int alrivia_Promotion_myrewards_title2 = 0x7f1302d4;
    public final static int alrivia_Promotion_outtime = 0x7f1302d5;
    public final static int alrivia_Promotion_pop_accountaaply = 0x7f1302d6;
    public final static int alrivia_Promotion_pop_accountbroker = 0x7f1302d7;
    public final static int alrivia_Promotion_pop_accountcrypto = 0x7f1302d8;
    public final static int alrivia_Promotion_pop_allow = 0x7f1302d9;
    public final static int alrivia_Promotion_pop_allow_ok = 0x7f1302da;
    public final static int alrivia_Promotion_pop_allow_skip = 0x7f1302db;
    /**
     * cong precedes cong1, and cong1 precedes congr, because a shorter prefix sorts first and '1'
     * is below 'r'. That gives 0x7f1302dc, 0x7f1302dd and 0x7f1302de.
     */
    public final static int alrivia_Promotion_pop_cong = 0x7f1302dc;
    public final static int alrivia_Promotion_pop_cong1 = 0x7f1302dd;
    public final static int alrivia_Promotion_pop_congr = 0x7f1302de;
    public final static int alrivia_Promotion_pop_congrtext = 0x7f1302df;
    public final static int alrivia_Promotion_pop_deposit = 0x7f1302e0;
    public final static int alrivia_Promotion_pop_depositaccount = 0x7f1302e1;
    public final static int alrivia_Promotion_pop_depositrefer = 0x7f1302e2;
    public final static int alrivia_Promotion_pop_log = 0x7f1302e3;
    public final static int alrivia_Promotion_pop_log1 = 0x7f1302e4;
    public final static int alrivia_Promotion_pop_log2 = 0x7f1302e5;
    public final static int alrivia_Promotion_pop_log3 = 0x7f1302e6;
    public final static int alrivia_Promotion_refer1 = 0x7f1302e7;
    public final static int alrivia_Promotion_refer2 = 0x7f1302e8;
    public final static int alrivia_Promotion_referresult = 0x7f1302e9;
    public final static int alrivia_Promotion_refertask = 0x7f1302ea;
    public final static int alrivia_Promotion_refertask2 = 0x7f1302eb;
    public final static int alrivia_Promotion_rules = 0x7f1302ec;
    public final static int alrivia_Promotion_sharecont_contact = 0x7f1302ed;
    public final static int alrivia_Promotion_sharecont_invite = 0x7f1302ee;
    public final static int alrivia_Promotion_sharecont_share = 0x7f1302ef;
    public final static int alrivia_Promotion_sharecont_text = 0x7f1302f0;
    public final static int alrivia_Promotion_sharecont_textser = 0x7f1302f1;
    public final static int alrivia_Promotion_sharecont_texttitle = 0x7f1302f2;
    public final static int alrivia_Promotion_title = 0x7f1302f3;
    /**
     * 1day, 52whigh and 52wlow start the Proquote group because digits sort below letters. 52whigh
     * precedes 52wlow since 'h' is below 'l'.
     */
    public final static int alrivia_Proquote_1day = 0x7f1302f4;
    public final static int alrivia_Proquote_52whigh = 0x7f1302f5;
    public final static int alrivia_Proquote_52wlow = 0x7f1302f6;
    /**
     * F10_tab_* precedes Monitoring, and both precede the lowercase Proquote entries, because 'F'
     * < 'M' < 'a' by character code. The eight F10 tabs take 0x7f1302f7 through 0x7f1302fe.
     */
    public final static int alrivia_Proquote_F10_tab_analysis = 0x7f1302f7;
    public final static int alrivia_Proquote_F10_tab_filings = 0x7f1302f8;
    public final static int alrivia_Proquote_F10_tab_financials = 0x7f1302f9;
    public final static int alrivia_Proquote_F10_tab_highlight = 0x7f1302fa;
    public final static int alrivia_Proquote_F10_tab_holdings = 0x7f1302fb;
    public final static int alrivia_Proquote_F10_tab_monitor = 0x7f1302fc;
    public final static int alrivia_Proquote_F10_tab_news = 0x7f1302fd;
    public final static int alrivia_Proquote_F10_tab_profiles = 0x7f1302fe;
    public final static int alrivia_Proquote_Monitoring = 0x7f1302ff;
    public final static int alrivia_Proquote_Monitoring_largedip = 0x7f130300;
    public final static int alrivia_Proquote_Monitoring_largesoar = 0x7f130301;
    public final static int alrivia_Proquote_Monitoring_setting = 0x7f130302;
    public final static int alrivia_Proquote_allsetting = 0x7f130303;
    public final static int alrivia_Proquote_avgprc = 0x7f130304;
    public final static int alrivia_Proquote_beta = 0x7f130305;
    public final static int alrivia_Proquote_buy = 0x7f130306;
    public final static int alrivia_Proquote_candlesticksetting = 0x7f130307;
    public final static int alrivia_Proquote_changeindicators = 0x7f130308;
    /**
     * This is the last entry. 0x7f130309 - 0x7f1301e1 = 0x128 = 296, so the class holds 297 ids,
     * one per line, with no gaps and no repeats. If a name is inserted in sorted position and the
     * run stays gapless, every later value moves up by one. Anything that stored a raw number
     * instead of reading the constant would then resolve to a different string.
     */
    public final static int alrivia_Proquote_changeindicators_setthedaystocalculate = 0x7f130309;
}
