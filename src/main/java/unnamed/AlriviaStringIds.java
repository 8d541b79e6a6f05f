package unnamed;

/**
 * This file is an excerpt of a larger class that holds string resource identifiers.
 * This part declares the Alrivia string constants for the Litequote, Load, Market,
 * MemberBenefitsDescription, MemberEntranceCopy, Net, News, OAO, Onboard, Openscreen,
 * Outperformed, PB, PE, Paidindicatorstocklist, PaperTrading, PennyStockList,
 * Personalcenter, Portfolio, Promotion and Proquote groups.
 */
public final class AlriviaStringIds {
    /**
     * Each field is static, final and set from a constant, so it is a compile-time constant: javac
     * copies the number into every class that reads it. A caller compiled against an older value
     * keeps that value until it is recompiled. The same rule lets these fields serve as switch
     * case labels.
     */
    public static final int alrivia_Litequote_top_vol = 0x7f1301e9;
    public static final int alrivia_Litequote_trade = 0x7f1301ea;
    public static final int alrivia_Litequote_vol = 0x7f1301eb;
    /**
     * A new name group does not restart the count. Litequote_vol is 0x7f1301eb and Load_failinfo
     * carries straight on at 0x7f1301ec.
     */
    public static final int alrivia_Load_failinfo = 0x7f1301ec;
    public static final int alrivia_Market_advancers_2weeks = 0x7f1301ed;
    public static final int alrivia_Market_advancers_advancers = 0x7f1301ee;
    public static final int alrivia_Market_advancers_decliners = 0x7f1301ef;
    public static final int alrivia_Market_advancers_title = 0x7f1301f0;
    public static final int alrivia_Market_advancers_today = 0x7f1301f1;
    public static final int alrivia_Market_ctypro_change = 0x7f1301f2;
    public static final int alrivia_Market_ctypro_marketcap = 0x7f1301f3;
    public static final int alrivia_Market_ctypro_volume = 0x7f1301f4;
    /**
     * A name comes before the longer names it is a prefix of. Market_customize is 0x7f1301f5 and
     * Market_customize_advanceanddecline follows it at 0x7f1301f6.
     */
    public static final int alrivia_Market_customize = 0x7f1301f5;
    public static final int alrivia_Market_customize_advanceanddecline = 0x7f1301f6;
    public static final int alrivia_Market_customize_daytrading = 0x7f1301f7;
    public static final int alrivia_Market_customize_globalmovers = 0x7f1301f8;
    public static final int alrivia_Market_customize_industries = 0x7f1301f9;
    public static final int alrivia_Market_customize_marketmonitor = 0x7f1301fa;
    public static final int alrivia_Market_customize_marketmovers = 0x7f1301fb;
    public static final int alrivia_Market_customize_modulename = 0x7f1301fc;
    public static final int alrivia_Market_customize_move = 0x7f1301fd;
    public static final int alrivia_Market_customize_themes = 0x7f1301fe;
    public static final int alrivia_Market_customize_thumbnail = 0x7f1301ff;
    public static final int alrivia_Market_customize_title = 0x7f130200;
    public static final int alrivia_Market_customize_trendingstocks = 0x7f130201;
    public static final int alrivia_Market_heatmap_absolutechange = 0x7f130202;
    public static final int alrivia_Market_heatmap_change = 0x7f130203;
    public static final int alrivia_Market_heatmap_done = 0x7f130204;
    public static final int alrivia_Market_heatmap_filter = 0x7f130205;
    public static final int alrivia_Market_heatmap_info1 = 0x7f130206;
    public static final int alrivia_Market_heatmap_info2 = 0x7f130207;
    public static final int alrivia_Market_heatmap_mkt = 0x7f130208;
    public static final int alrivia_Market_heatmap_mktcap = 0x7f130209;
    public static final int alrivia_Market_heatmap_mktcaptop = 0x7f13020a;
    public static final int alrivia_Market_heatmap_sizeby = 0x7f13020b;
    public static final int alrivia_Market_heatmap_sortby = 0x7f13020c;
    public static final int alrivia_Market_heatmap_title = 0x7f13020d;
    public static final int alrivia_Market_heatmap_volume = 0x7f13020e;
    public static final int alrivia_Market_index = 0x7f13020f;
    public static final int alrivia_Market_industries_title = 0x7f130210;
    public static final int alrivia_Market_industries_viewall = 0x7f130211;
    public static final int alrivia_Market_industriesthemes_change = 0x7f130212;
    public static final int alrivia_Market_industriesthemes_gainlossratio = 0x7f130213;
    public static final int alrivia_Market_industriesthemes_industries = 0x7f130214;
    public static final int alrivia_Market_industriesthemes_monthly = 0x7f130215;
    public static final int alrivia_Market_industriesthemes_subindustries = 0x7f130216;
    public static final int alrivia_Market_industriesthemes_symbol = 0x7f130217;
    public static final int alrivia_Market_industriesthemes_themes = 0x7f130218;
    public static final int alrivia_Market_industriesthemes_title = 0x7f130219;
    public static final int alrivia_Market_industriesthemes_toprisers = 0x7f13021a;
    public static final int alrivia_Market_industriesthemes_weekly = 0x7f13021b;
    public static final int alrivia_Market_login = 0x7f13021c;
    /**
     * The same prefix rule holds here. Market_magicdaytrading at 0x7f13021d comes before all of
     * its _bearish to _viewdetails entries.
     */
    public static final int alrivia_Market_magicdaytrading = 0x7f13021d;
    public static final int alrivia_Market_magicdaytrading_bearish = 0x7f13021e;
    public static final int alrivia_Market_magicdaytrading_bearishplus = 0x7f13021f;
    public static final int alrivia_Market_magicdaytrading_bullish = 0x7f130220;
    public static final int alrivia_Market_magicdaytrading_bullishplus = 0x7f130221;
    public static final int alrivia_Market_magicdaytrading_claim60days = 0x7f130222;
    public static final int alrivia_Market_magicdaytrading_intraday = 0x7f130223;
    public static final int alrivia_Market_magicdaytrading_sparkchart = 0x7f130224;
    public static final int alrivia_Market_magicdaytrading_symbol = 0x7f130225;
    public static final int alrivia_Market_magicdaytrading_updatetime = 0x7f130226;
    public static final int alrivia_Market_magicdaytrading_viewdetails = 0x7f130227;
    public static final int alrivia_Market_monitor_detail = 0x7f130228;
    public static final int alrivia_Market_monitor_guide = 0x7f130229;
    public static final int alrivia_Market_monitor_title = 0x7f13022a;
    public static final int alrivia_Market_mover_category = 0x7f13022b;
    public static final int alrivia_Market_mover_only_options = 0x7f13022c;
    public static final int alrivia_Market_nodata = 0x7f13022d;
    public static final int alrivia_Market_state_after = 0x7f13022e;
    public static final int alrivia_Market_state_close = 0x7f13022f;
    public static final int alrivia_Market_state_closed = 0x7f130230;
    public static final int alrivia_Market_state_holiday = 0x7f130231;
    public static final int alrivia_Market_state_pre = 0x7f130232;
    public static final int alrivia_Market_state_trading = 0x7f130233;
    public static final int alrivia_Market_tab_title1 = 0x7f130234;
    public static final int alrivia_Market_tab_title2 = 0x7f130235;
    public static final int alrivia_Market_tab_title3 = 0x7f130236;
    public static final int alrivia_Market_themes_title = 0x7f130237;
    public static final int alrivia_Market_themes_viewall = 0x7f130238;
    /**
     * Names are ordered by character code, so digits come before letters. That is why
     * 247marketnews (0x7f130239) leads the MemberBenefitsDescription group, ahead of AIMEcopilot
     * (0x7f13023b).
     */
    public static final int alrivia_MemberBenefitsDescription_247marketnews_desc = 0x7f130239;
    public static final int alrivia_MemberBenefitsDescription_247marketnews_title = 0x7f13023a;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 0x7f13023b;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 0x7f13023c;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 0x7f13023d;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 0x7f13023e;
    /**
     * Capitals come before lower-case letters. AIMEcopilot comes before AIstockscreener because
     * 'M' sorts before 's', and AIstockscreener comes before Adfree because 'I' sorts before 'd'.
     */
    public static final int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 0x7f13023f;
    public static final int alrivia_MemberBenefitsDescription_AIstockscreener_title = 0x7f130240;
    public static final int alrivia_MemberBenefitsDescription_Adfree_desc = 0x7f130241;
    public static final int alrivia_MemberBenefitsDescription_Adfree_title = 0x7f130242;
    public static final int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 0x7f130243;
    public static final int alrivia_MemberBenefitsDescription_Brokersconnection_title = 0x7f130244;
    public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 0x7f130245;
    public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 0x7f130246;
    public static final int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 0x7f130247;
    public static final int alrivia_MemberBenefitsDescription_DailyAinsights_title = 0x7f130248;
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 0x7f130249;
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 0x7f13024a;
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 0x7f13024b;
    public static final int alrivia_MemberBenefitsDescription_Prolivechart_desc = 0x7f13024c;
    public static final int alrivia_MemberBenefitsDescription_Prolivechart_title = 0x7f13024d;
    public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 0x7f13024e;
    public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 0x7f13024f;
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 0x7f130250;
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 0x7f130251;
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 0x7f130252;
    public static final int alrivia_MemberEntranceCopy_PlusAsGift_describe = 0x7f130253;
    public static final int alrivia_MemberEntranceCopy_PlusAsGift_title = 0x7f130254;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 0x7f130255;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 0x7f130256;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 0x7f130257;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 0x7f130258;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 0x7f130259;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 0x7f13025a;
    public static final int alrivia_MemberEntranceCopy_ProAsGift_describe = 0x7f13025b;
    public static final int alrivia_MemberEntranceCopy_ProAsGift_title = 0x7f13025c;
    public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 0x7f13025d;
    public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 0x7f13025e;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 0x7f13025f;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 0x7f130260;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 0x7f130261;
    public static final int alrivia_Net_Income = 0x7f130262;
    public static final int alrivia_Net_Margin_ttm = 0x7f130263;
    public static final int alrivia_News_wiretitle = 0x7f130264;
    public static final int alrivia_News_wiretitle_1 = 0x7f130265;
    public static final int alrivia_OAO_Address_AptNo = 0x7f130266;
    public static final int alrivia_OAO_Address_Streetaddress = 0x7f130267;
    /**
     * Digit-led names come first within the group. 34typesnoti (0x7f130268) and 815characters
     * (0x7f130269) come before agreement (0x7f13026a).
     */
    public static final int alrivia_Onboard_34typesnoti = 0x7f130268;
    public static final int alrivia_Onboard_815characters = 0x7f130269;
    public static final int alrivia_Onboard_agreement = 0x7f13026a;
    public static final int alrivia_Onboard_agreement_and = 0x7f13026b;
    public static final int alrivia_Onboard_agreement_marketservice = 0x7f13026c;
    public static final int alrivia_Onboard_agreement_privacypolicy = 0x7f13026d;
    public static final int alrivia_Onboard_aianalyst = 0x7f13026e;
    public static final int alrivia_Onboard_aianalystinfo = 0x7f13026f;
    public static final int alrivia_Onboard_aiheatmap = 0x7f130270;
    public static final int alrivia_Onboard_ainews = 0x7f130271;
    public static final int alrivia_Onboard_apple = 0x7f130272;
    /**
     * Names take their place by spelling as written. Onboard_argeement sits after aiheatmap,
     * ainews and apple, and not next to Onboard_agreement.
     */
    public static final int alrivia_Onboard_argeement = 0x7f130273;
    public static final int alrivia_Onboard_cancel = 0x7f130274;
    public static final int alrivia_Onboard_cantreceiveverification = 0x7f130275;
    public static final int alrivia_Onboard_change = 0x7f130276;
    public static final int alrivia_Onboard_changeemail = 0x7f130277;
    public static final int alrivia_Onboard_check = 0x7f130278;
    public static final int alrivia_Onboard_contactus = 0x7f130279;
    public static final int alrivia_Onboard_continue = 0x7f13027a;
    public static final int alrivia_Onboard_continueconfirm = 0x7f13027b;
    public static final int alrivia_Onboard_createnewpassword = 0x7f13027c;
    public static final int alrivia_Onboard_createpassword = 0x7f13027d;
    public static final int alrivia_Onboard_email = 0x7f13027e;
    public static final int alrivia_Onboard_emailandphone = 0x7f13027f;
    public static final int alrivia_Onboard_emailsignin = 0x7f130280;
    public static final int alrivia_Onboard_enter_emailphone = 0x7f130281;
    public static final int alrivia_Onboard_enteremail = 0x7f130282;
    public static final int alrivia_Onboard_enternewphone = 0x7f130283;
    public static final int alrivia_Onboard_enterpassword = 0x7f130284;
    public static final int alrivia_Onboard_enterphone = 0x7f130285;
    public static final int alrivia_Onboard_entersms = 0x7f130286;
    public static final int alrivia_Onboard_enteryourphone = 0x7f130287;
    public static final int alrivia_Onboard_forgot = 0x7f130288;
    public static final int alrivia_Onboard_google = 0x7f130289;
    public static final int alrivia_Onboard_hasbeenregistered = 0x7f13028a;
    public static final int alrivia_Onboard_hasnotbeenverified = 0x7f13028b;
    public static final int alrivia_Onboard_heatmapinfo = 0x7f13028c;
    public static final int alrivia_Onboard_helpandfeedback = 0x7f13028d;
    public static final int alrivia_Onboard_info1 = 0x7f13028e;
    public static final int alrivia_Onboard_newsinfo = 0x7f13028f;
    public static final int alrivia_Onboard_or = 0x7f130290;
    public static final int alrivia_Onboard_password_wrong = 0x7f130291;
    public static final int alrivia_Onboard_passwordresetsuccessfully = 0x7f130292;
    public static final int alrivia_Onboard_phonesignin = 0x7f130293;
    public static final int alrivia_Onboard_pleasecheckthecode = 0x7f130294;
    public static final int alrivia_Onboard_pleaseenterverificationcode = 0x7f130295;
    public static final int alrivia_Onboard_resend = 0x7f130296;
    public static final int alrivia_Onboard_signinwithnewpassword = 0x7f130297;
    public static final int alrivia_Onboard_skip = 0x7f130298;
    public static final int alrivia_Onboard_smssent = 0x7f130299;
    public static final int alrivia_Onboard_welcome = 0x7f13029a;
    public static final int alrivia_Onboard_youremailnumber = 0x7f13029b;
    public static final int alrivia_Onboard_yourphonenumber = 0x7f13029c;
    public static final int alrivia_Openscreen_aime = 0x7f13029d;
    public static final int alrivia_Openscreen_asknow = 0x7f13029e;
    public static final int alrivia_Openscreen_query = 0x7f13029f;
    public static final int alrivia_Openscreen_skip = 0x7f1302a0;
    public static final int alrivia_Outperformed_index = 0x7f1302a1;
    /**
     * The case ordering holds across groups as well. alrivia_PB (0x7f1302a2) and alrivia_PE_ttm
     * (0x7f1302a3) come before alrivia_Paidindicatorstocklist (0x7f1302a4), because 'B' and 'E'
     * sort before 'a'.
     */
    public static final int alrivia_PB = 0x7f1302a2;
    public static final int alrivia_PE_ttm = 0x7f1302a3;
    /**
     * The stock list suffixes are compared one character at a time. Each number keeps its _button
     * field one value below its _description field, for example 0x7f1302a4 and 0x7f1302a5 for
     * stocklist10004.
     */
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 0x7f1302a4;
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 0x7f1302a5;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 0x7f1302a6;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 0x7f1302a7;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 0x7f1302a8;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 0x7f1302a9;
    /**
     * alrivia_PaperTrading stands alone at 0x7f1302aa, between Paidindicatorstocklist and
     * PennyStockList, because 'i' < 'p' and 'a' < 'e'.
     */
    public static final int alrivia_PaperTrading = 0x7f1302aa;
    public static final int alrivia_PennyStockList_Industry = 0x7f1302ab;
    public static final int alrivia_PennyStockList_active = 0x7f1302ac;
    /**
     * This name is kept exactly as declared. Code that refers to this string by name must use the
     * same spelling.
     */
    public static final int alrivia_PennyStockList_deciiner = 0x7f1302ad;
    public static final int alrivia_PennyStockList_fluctuate = 0x7f1302ae;
    public static final int alrivia_PennyStockList_forum = 0x7f1302af;
    public static final int alrivia_PennyStockList_gainer = 0x7f1302b0;
    public static final int alrivia_PennyStockList_high_dividend = 0x7f1302b1;
    public static final int alrivia_PennyStockList_high_pe = 0x7f1302b2;
    public static final int alrivia_PennyStockList_hot = 0x7f1302b3;
    public static final int alrivia_PennyStockList_low_pe = 0x7f1302b4;
    public static final int alrivia_PennyStockList_low_trade = 0x7f1302b5;
    public static final int alrivia_PennyStockList_low_value = 0x7f1302b6;
    public static final int alrivia_PennyStockList_macd = 0x7f1302b7;
    public static final int alrivia_PennyStockList_new = 0x7f1302b8;
    public static final int alrivia_PennyStockList_profession_ai = 0x7f1302b9;
    public static final int alrivia_PennyStockList_profession_finance = 0x7f1302ba;
    public static final int alrivia_PennyStockList_profession_medicine = 0x7f1302bb;
    public static final int alrivia_PennyStockList_profession_tech = 0x7f1302bc;
    public static final int alrivia_PennyStockList_tabname = 0x7f1302bd;
    /**
     * A single field can form a whole group. Personalcenter has only this entry, and Portfolio_add
     * follows at the next value, 0x7f1302bf.
     */
    public static final int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 0x7f1302be;
    public static final int alrivia_Portfolio_add = 0x7f1302bf;
    public static final int alrivia_Portfolio_choose = 0x7f1302c0;
    public static final int alrivia_Portfolio_choosehow = 0x7f1302c1;
    public static final int alrivia_Portfolio_coming = 0x7f1302c2;
    public static final int alrivia_Portfolio_edit = 0x7f1302c3;
    public static final int alrivia_Portfolio_importbroker = 0x7f1302c4;
    public static final int alrivia_Portfolio_importfile = 0x7f1302c5;
    public static final int alrivia_Portfolio_limit = 0x7f1302c6;
    public static final int alrivia_Portfolio_manualtrade = 0x7f1302c7;
    public static final int alrivia_Promotion_account1 = 0x7f1302c8;
    public static final int alrivia_Promotion_account2 = 0x7f1302c9;
    public static final int alrivia_Promotion_account3 = 0x7f1302ca;
    public static final int alrivia_Promotion_account4 = 0x7f1302cb;
    public static final int alrivia_Promotion_accountQualifying = 0x7f1302cc;
    public static final int alrivia_Promotion_accountsucc = 0x7f1302cd;
    public static final int alrivia_Promotion_accounttask = 0x7f1302ce;
    public static final int alrivia_Promotion_adv = 0x7f1302cf;
    public static final int alrivia_Promotion_just = 0x7f1302d0;
    public static final int alrivia_Promotion_myrewards_redeem = 0x7f1302d1;
    public static final int alrivia_Promotion_myrewards_tab = 0x7f1302d2;
    public static final int alrivia_Promotion_myrewards_title1 = 0x7f1302d3;
    public static final int alrivia_Promotion_myrewards_title2 = 0x7f1302d4;
    public static final int alrivia_Promotion_outtime = 0x7f1302d5;
    /**
     * This name is used as spelled here. Renaming the field would change every reference to it,
     * but not the number.
     */
    public static final int alrivia_Promotion_pop_accountaaply = 0x7f1302d6;
    public static final int alrivia_Promotion_pop_accountbroker = 0x7f1302d7;
    public static final int alrivia_Promotion_pop_accountcrypto = 0x7f1302d8;
    public static final int alrivia_Promotion_pop_allow = 0x7f1302d9;
    public static final int alrivia_Promotion_pop_allow_ok = 0x7f1302da;
    public static final int alrivia_Promotion_pop_allow_skip = 0x7f1302db;
    public static final int alrivia_Promotion_pop_cong = 0x7f1302dc;
    public static final int alrivia_Promotion_pop_cong1 = 0x7f1302dd;
    public static final int alrivia_Promotion_pop_congr = 0x7f1302de;
    public static final int alrivia_Promotion_pop_congrtext = 0x7f1302df;
    public static final int alrivia_Promotion_pop_deposit = 0x7f1302e0;
    public static final int alrivia_Promotion_pop_depositaccount = 0x7f1302e1;
    public static final int alrivia_Promotion_pop_depositrefer = 0x7f1302e2;
    public static final int alrivia_Promotion_pop_log = 0x7f1302e3;
    public static final int alrivia_Promotion_pop_log1 = 0x7f1302e4;
    public static final int alrivia_Promotion_pop_log2 = 0x7f1302e5;
    public static final int alrivia_Promotion_pop_log3 = 0x7f1302e6;
    public static final int alrivia_Promotion_refer1 = 0x7f1302e7;
    public static final int alrivia_Promotion_refer2 = 0x7f1302e8;
    public static final int alrivia_Promotion_referresult = 0x7f1302e9;
    public static final int alrivia_Promotion_refertask = 0x7f1302ea;
    public static final int alrivia_Promotion_refertask2 = 0x7f1302eb;
    public static final int alrivia_Promotion_rules = 0x7f1302ec;
    public static final int alrivia_Promotion_sharecont_contact = 0x7f1302ed;
    public static final int alrivia_Promotion_sharecont_invite = 0x7f1302ee;
    public static final int alrivia_Promotion_sharecont_share = 0x7f1302ef;
    public static final int alrivia_Promotion_sharecont_text = 0x7f1302f0;
    public static final int alrivia_Promotion_sharecont_textser = 0x7f1302f1;
    public static final int alrivia_Promotion_sharecont_texttitle = 0x7f1302f2;
    public static final int alrivia_Promotion_title = 0x7f1302f3;
    /**
     * Digit-led names come first under Proquote as well. 1day (0x7f1302f4), 52whigh and 52wlow
     * come before the F10_tab entries that begin at 0x7f1302f7.
     */
    public static final int alrivia_Proquote_1day = 0x7f1302f4;
    public static final int alrivia_Proquote_52whigh = 0x7f1302f5;
    public static final int alrivia_Proquote_52wlow = 0x7f1302f6;
    public static final int alrivia_Proquote_F10_tab_analysis = 0x7f1302f7;
    public static final int alrivia_Proquote_F10_tab_filings = 0x7f1302f8;
    public static final int alrivia_Proquote_F10_tab_financials = 0x7f1302f9;
    public static final int alrivia_Proquote_F10_tab_highlight = 0x7f1302fa;
    public static final int alrivia_Proquote_F10_tab_holdings = 0x7f1302fb;
    public static final int alrivia_Proquote_F10_tab_monitor = 0x7f1302fc;
    public static final int alrivia_Proquote_F10_tab_news = 0x7f1302fd;
    public static final int alrivia_Proquote_F10_tab_profiles = 0x7f1302fe;
    /**
     * Capitalised names come before lower-case ones. F10_tab_* and Monitoring (0x7f1302ff) take
     * lower values than allsetting (0x7f130303).
     */
    public static final int alrivia_Proquote_Monitoring = 0x7f1302ff;
    public static final int alrivia_Proquote_Monitoring_largedip = 0x7f130300;
    public static final int alrivia_Proquote_Monitoring_largesoar = 0x7f130301;
    public static final int alrivia_Proquote_Monitoring_setting = 0x7f130302;
    public static final int alrivia_Proquote_allsetting = 0x7f130303;
    public static final int alrivia_Proquote_avgprc = 0x7f130304;
    public static final int alrivia_Proquote_beta = 0x7f130305;
    public static final int alrivia_Proquote_buy = 0x7f130306;
    public static final int alrivia_Proquote_candlesticksetting = 0x7f130307;
    public static final int alrivia_Proquote_changeindicators = 0x7f130308;
    /**
     * This entry takes the next value after changeindicators, 0x7f130308, because a name comes
     * before its own extensions.
     */
    public static final int alrivia_Proquote_changeindicators_setthedaystocalculate = 0x7f130309;
    public static final int alrivia_Proquote_cur = 0x7f13030a;
    public static final int alrivia_Proquote_curUSdollar = 0x7f13030b;
    public static final int alrivia_Proquote_day = 0x7f13030c;
    public static final int alrivia_Proquote_dayline = 0x7f13030d;
    public static final int alrivia_Proquote_delete = 0x7f13030e;
    public static final int alrivia_Proquote_details = 0x7f13030f;
    public static final int alrivia_Proquote_dividendpercentage = 0x7f130310;
    public static final int alrivia_Proquote_dollarvolume = 0x7f130311;
    public static final int alrivia_Proquote_eps = 0x7f130312;
    public static final int alrivia_Proquote_flow = 0x7f130313;
    public static final int alrivia_Proquote_high = 0x7f130314;
    public static final int alrivia_Proquote_indicatorsnotadd = 0x7f130315;
    public static final int alrivia_Proquote_indicatorssetting = 0x7f130316;
    public static final int alrivia_Proquote_inst = 0x7f130317;
    /**
     * The landscape entries continue the same count. 1d is 0x7f130318 and 1m is 0x7f130319, the
     * highest value declared in this class.
     */
    public static final int alrivia_Proquote_landscape_1d = 0x7f130318;
    public static final int alrivia_Proquote_landscape_1m = 0x7f130319;

// String resource identifiers used by the app's screens.
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here without recompiling those readers leaves them holding the
     * old number.
     */
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    public static final int alrivia_Proquote_landscape_ask = 2131952417;
    public static final int alrivia_Proquote_landscape_ask1 = 2131952418;
    public static final int alrivia_Proquote_landscape_bid = 2131952419;
    public static final int alrivia_Proquote_landscape_bid1 = 2131952420;
    public static final int alrivia_Proquote_landscape_close = 2131952421;
    public static final int alrivia_Proquote_landscape_dividend = 2131952422;
    public static final int alrivia_Proquote_landscape_draw = 2131952423;
    public static final int alrivia_Proquote_landscape_drawfunction = 2131952424;
    public static final int alrivia_Proquote_landscape_high = 2131952425;
    /**
     * landscape_low and the plain low on the Proquote prefix are separate values, 2131952426 and
     * 2131952440. Both are plain ints, so passing one where the other is meant still compiles.
     */
    public static final int alrivia_Proquote_landscape_low = 2131952426;
    public static final int alrivia_Proquote_landscape_min = 2131952427;
    public static final int alrivia_Proquote_landscape_mktcap = 2131952428;
    public static final int alrivia_Proquote_landscape_pe = 2131952429;
    public static final int alrivia_Proquote_landscape_todayopen = 2131952430;
    public static final int alrivia_Proquote_landscape_volume = 2131952431;
    public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;
    public static final int alrivia_Proquote_landscape_yearlow = 2131952433;
    /**
     * large (2131952434) comes right after landscape_yearlow (2131952433), because "landscape"
     * sorts before "large" at the third letter.
     */
    public static final int alrivia_Proquote_large = 2131952434;
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * milionshares and milshares are separate entries with adjacent values, 2131952443 and
     * 2131952444. Swapping them yields the other valid id, not an error.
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
     * torate2 is its own id, 2131952467, one above torate; it is not computed from torate anywhere
     * in this class.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    public static final int alrivia_Proquote_vol = 2131952471;
    /**
     * volume (2131952472) and landscape_volume (2131952431) are separate entries; pick the one
     * that matches the layout being filled.
     */
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    public static final int alrivia_Questrade = 2131952476;
    /**
     * The same capitals-first order puts ROE_ttm (2131952477) ahead of Revenue (2131952478), since
     * 'O' sorts before 'e'.
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The ScreenerCenter block starts here and ends at tradeidea_viewall, 2131952638 - 2131952481
     * + 1 = 158 ids. Names sort by their full text, so the cardsource, feed, kycpage, loading,
     * personalize, refresh, stocklist and tradeidea entries each form one contiguous run.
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
     * Every name with the stocklist_bullishpattern_ prefix falls in one run, 2131952563 to
     * 2131952582, which is 20 ids ordered by the last word.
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
     * The ScreenerHome ids follow the last ScreenerCenter id with no gap: 2131952638, then
     * 2131952639 here.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
    public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;
    /**
     * The order is case-sensitive with capitals first. That is why All_fail (2131952646) follows
     * All_ViewAll (2131952645), and All_refresh comes after it rather than beside All_Remain.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;
    /**
     * The month names sort alphabetically, not by calendar, so a month's id cannot be found by
     * adding an offset to January. Feb is 2131952654, one below Jan at 2131952655, and Dec at
     * 2131952653 sits between Aug and Feb.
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
     * The Tag ids continue straight after the month run, which ends at Sep with 2131952662;
     * Accelerated begins at 2131952663.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;
    /**
     * This is the highest value in the class. It stays within int range with room to spare:
     * 2147483647 - 2131952665 = 15530982.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;

/*
 * String resource identifiers.
 */
    /**
     * Each constant is a compile-time constant, so its value is copied into every class that reads
     * it when that class is compiled. Changing a number here has no effect on already-compiled
     * callers until they are rebuilt too. Through this class the values climb by one per line in
     * name order, from 2131952666 here to 2131952968 at the end, and no two constants share a
     * value. A duplicate value would make two names resolve to the same text.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 2131952666;
    public static final int alrivia_ScreenerHome_bottom_content = 2131952667;
    public static final int alrivia_ScreenerHome_bottom_create = 2131952668;
    public static final int alrivia_ScreenerHome_classicscreener_return = 2131952669;
    public static final int alrivia_ScreenerHome_classicscreener_stock = 2131952670;
    public static final int alrivia_ScreenerHome_classicscreener_title = 2131952671;
    public static final int alrivia_ScreenerHome_classicscreener_update = 2131952672;
    public static final int alrivia_ScreenerHome_classicscreener_winrate = 2131952673;
    public static final int alrivia_ScreenerHome_event_dividends = 2131952674;
    public static final int alrivia_ScreenerHome_event_dividends_div = 2131952675;
    public static final int alrivia_ScreenerHome_event_dividends_exdate = 2131952676;
    public static final int alrivia_ScreenerHome_event_dividends_yield = 2131952677;
    public static final int alrivia_ScreenerHome_event_earnings = 2131952678;
    public static final int alrivia_ScreenerHome_event_earnings_act = 2131952679;
    public static final int alrivia_ScreenerHome_event_earnings_eps = 2131952680;
    public static final int alrivia_ScreenerHome_event_earnings_forecast = 2131952681;
    public static final int alrivia_ScreenerHome_event_earnings_post = 2131952682;
    public static final int alrivia_ScreenerHome_event_earnings_pre = 2131952683;
    public static final int alrivia_ScreenerHome_event_earnings_rev = 2131952684;
    public static final int alrivia_ScreenerHome_event_nodata = 2131952685;
    public static final int alrivia_ScreenerHome_event_splits = 2131952686;
    public static final int alrivia_ScreenerHome_event_splits_exdate = 2131952687;
    public static final int alrivia_ScreenerHome_event_splits_ratio = 2131952688;
    public static final int alrivia_ScreenerHome_event_title = 2131952689;
    public static final int alrivia_ScreenerHome_loadingfailed = 2131952690;
    public static final int alrivia_ScreenerHome_matrics_more = 2131952691;
    public static final int alrivia_ScreenerHome_myscreener_content = 2131952692;
    public static final int alrivia_ScreenerHome_myscreener_create = 2131952693;
    public static final int alrivia_ScreenerHome_myscreener_return = 2131952694;
    public static final int alrivia_ScreenerHome_myscreener_title = 2131952695;
    public static final int alrivia_ScreenerHome_nodata = 2131952696;
    public static final int alrivia_ScreenerHome_refresh = 2131952697;
    public static final int alrivia_ScreenerHome_theme_title = 2131952698;
    public static final int alrivia_ScreenerHome_tool_title = 2131952699;
    public static final int alrivia_ScreenerHome_viewall = 2131952700;
    public static final int alrivia_Search_guide = 2131952701;
    public static final int alrivia_Share_cancel = 2131952702;
    public static final int alrivia_Share_copiedtoclipboard = 2131952703;
    public static final int alrivia_Share_copyfailed = 2131952704;
    public static final int alrivia_Share_copylink = 2131952705;
    public static final int alrivia_Share_expand = 2131952706;
    public static final int alrivia_Share_facebook = 2131952707;
    public static final int alrivia_Share_fullpage = 2131952708;
    public static final int alrivia_Share_link = 2131952709;
    public static final int alrivia_Share_messages = 2131952710;
    public static final int alrivia_Share_messenger = 2131952711;
    public static final int alrivia_Share_more = 2131952712;
    public static final int alrivia_Share_notsupport = 2131952713;
    public static final int alrivia_Share_pleaseinstall = 2131952714;
    public static final int alrivia_Share_reddit = 2131952715;
    public static final int alrivia_Share_save = 2131952716;
    public static final int alrivia_Share_saved = 2131952717;
    public static final int alrivia_Share_savefailed = 2131952718;
    public static final int alrivia_Share_screen = 2131952719;
    public static final int alrivia_Share_screenshot = 2131952720;
    public static final int alrivia_Share_shareasImage = 2131952721;
    public static final int alrivia_Share_shareaslink = 2131952722;
    public static final int alrivia_Share_shareasvideo = 2131952723;
    public static final int alrivia_Share_sharefailed = 2131952724;
    public static final int alrivia_Share_systemdialog_changesettings = 2131952725;
    public static final int alrivia_Share_systemdialog_notnow = 2131952726;
    public static final int alrivia_Share_systemdialog_text = 2131952727;
    public static final int alrivia_Share_systemdialog_title = 2131952728;
    public static final int alrivia_Share_telegram = 2131952729;
    public static final int alrivia_Share_whatsapp = 2131952730;
    public static final int alrivia_Share_x = 2131952731;
    public static final int alrivia_StakeUK = 2131952732;
    /**
     * description1 to description3 are consecutive here, 2131952733 to 2131952735. The same
     * caution about computing an id from a number suffix applies to them.
     */
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 2131952733;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 2131952734;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 2131952735;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 2131952736;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 2131952737;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_description = 2131952738;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_name = 2131952739;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_description = 2131952740;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_name = 2131952741;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_description = 2131952742;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_name = 2131952743;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_description = 2131952744;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_name = 2131952745;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_description = 2131952746;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_name = 2131952747;
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 2131952748;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 2131952749;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 2131952750;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 2131952751;
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 2131952752;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 2131952753;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 2131952754;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 2131952755;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 2131952756;
    /**
     * This constant and the v2 one further down differ in both prefix and letter case of OPTION
     * versus Option. They are different identifiers with different values, 2131952757 and
     * 2131952765, so a lookup built from a lowercased or uppercased name matches at most one of
     * them.
     */
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 2131952757;
    public static final int alrivia_SubscriptionProduct_Product_New = 2131952758;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 2131952759;
    public static final int alrivia_SubscriptionProduct_price_free = 2131952760;
    public static final int alrivia_SubscriptionProduct_price_mo = 2131952761;
    /**
     * These v2 constants are separate from the earlier ones that carry the same product number.
     * For example, the 10016DailyAInsight description is 2131952752 without v2 and 2131952762 with
     * it. Which constant a caller picks decides which text appears.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 2131952762;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 2131952763;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 2131952764;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 2131952765;
    /**
     * typename1 through typename5 happen to be consecutive, 2131952766 to 2131952770, but nothing
     * in this class enforces that. Listing the five constants explicitly keeps a lookup by number
     * correct even if the values shift.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 2131952766;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 2131952767;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 2131952768;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 2131952769;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 2131952770;
    /**
     * The weekday ids follow name order, not week order. Sunday is 2131952771, Thursday
     * 2131952774, Tuesday 2131952788 and Wednesday 2131952800. A weekday index therefore has to be
     * mapped to its constant one by one, not computed by adding the index to a base id.
     */
    public static final int alrivia_Sunday = 2131952771;
    public static final int alrivia_Textselect_menu_askaime = 2131952772;
    public static final int alrivia_Textselect_menu_copy = 2131952773;
    public static final int alrivia_Thursday = 2131952774;
    public static final int alrivia_TradeStation = 2131952775;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_description = 2131952776;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_name = 2131952777;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_description = 2131952778;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_name = 2131952779;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_description = 2131952780;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_name = 2131952781;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_description = 2131952782;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_name = 2131952783;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_description = 2131952784;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_name = 2131952785;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_description = 2131952786;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_name = 2131952787;
    public static final int alrivia_Tuesday = 2131952788;
    public static final int alrivia_Vanguard = 2131952789;
    public static final int alrivia_VoiceInPut_Listening = 2131952790;
    public static final int alrivia_VoiceInPut_Recognizing = 2131952791;
    public static final int alrivia_VoiceToast_Fail = 2131952792;
    public static final int alrivia_VoiceToast_Null = 2131952793;
    public static final int alrivia_WSB_1dchg = 2131952794;
    public static final int alrivia_WSB_5dchg = 2131952795;
    public static final int alrivia_WSB_rankings = 2131952796;
    public static final int alrivia_WSB_taporpull = 2131952797;
    public static final int alrivia_Wealthsimple = 2131952798;
    public static final int alrivia_Webull = 2131952799;
    public static final int alrivia_Wednesday = 2131952800;
    public static final int alrivia_YoY = 2131952801;
    public static final int alrivia__fundflowradar_blockinflow = 2131952802;
    public static final int alrivia__noti = 2131952803;
    public static final int alrivia__watchlist_ask = 2131952804;
    public static final int alrivia_accessing_brokers = 2131952805;
    public static final int alrivia_account_cancel_asset = 2131952806;
    public static final int alrivia_account_type = 2131952807;
    public static final int alrivia_acct_notopened = 2131952808;
    public static final int alrivia_acct_sync = 2131952809;
    public static final int alrivia_acctanalysis_intro = 2131952810;
    public static final int alrivia_acctanalysis_introtitle = 2131952811;
    public static final int alrivia_accurrence_qty = 2131952812;
    public static final int alrivia_act = 2131952813;
    public static final int alrivia_active_bio = 2131952814;
    public static final int alrivia_add_position = 2131952815;
    public static final int alrivia_advancers = 2131952816;
    public static final int alrivia_after_hours_price = 2131952817;
    public static final int alrivia_aggregated_account_analysis = 2131952818;
    public static final int alrivia_aggregated_accounts = 2131952819;
    public static final int alrivia_ai_strategy_description_common = 2131952820;
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 2131952821;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 2131952822;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 2131952823;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 2131952824;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 2131952825;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 2131952826;
    public static final int alrivia_aimarketanalysis_new_guide_name = 2131952827;
    public static final int alrivia_aimarketanalysis_set_name = 2131952828;
    public static final int alrivia_aimarketanalysis_tag1_live = 2131952829;
    public static final int alrivia_aime_activetheme = 2131952830;
    public static final int alrivia_aime_ask = 2131952831;
    public static final int alrivia_aime_askanything = 2131952832;
    public static final int alrivia_aime_breaknews = 2131952833;
    public static final int alrivia_aime_clicktoend = 2131952834;
    /**
     * The value steps by two from the line above, 2131952834 to 2131952836, so no id in this class
     * is 2131952835. Code must not derive one of these ids from another by adding a fixed offset
     * across this point, and must not assume the range is gap-free.
     */
    public static final int alrivia_aime_entrance_trading = 2131952836;
    public static final int alrivia_aime_entrance_trading_tips = 2131952837;
    public static final int alrivia_aime_guide_intro = 2131952838;
    public static final int alrivia_aime_indicate_addedlist = 2131952839;
    public static final int alrivia_aime_indicate_addlist = 2131952840;
    public static final int alrivia_aime_indicate_companies = 2131952841;
    public static final int alrivia_aime_indicate_exit = 2131952842;
    public static final int alrivia_aime_indicate_exit_cancel = 2131952843;
    public static final int alrivia_aime_indicate_exit_confirm = 2131952844;
    public static final int alrivia_aime_indicate_exit_confirmation = 2131952845;
    public static final int alrivia_aime_indicate_followshare = 2131952846;
    public static final int alrivia_aime_indicate_hi = 2131952847;
    public static final int alrivia_aime_indicate_hi_2 = 2131952848;
    public static final int alrivia_aime_indicate_imaime = 2131952849;
    public static final int alrivia_aime_indicate_interest = 2131952850;
    public static final int alrivia_aime_indicate_mentor = 2131952851;
    public static final int alrivia_aime_indicate_personalize = 2131952852;
    public static final int alrivia_aime_indicate_pick = 2131952853;
    public static final int alrivia_aime_indicate_sure = 2131952854;
    public static final int alrivia_aime_listening = 2131952855;
    public static final int alrivia_aime_popup_trade_addaccount = 2131952856;
    public static final int alrivia_aime_popup_trade_congrat = 2131952857;
    public static final int alrivia_aime_popup_trade_congrat_explain = 2131952858;
    public static final int alrivia_aime_popup_trade_dollar = 2131952859;
    public static final int alrivia_aime_popup_trade_freefund = 2131952860;
    public static final int alrivia_aime_popup_trade_hi = 2131952861;
    public static final int alrivia_aime_popup_trade_linkaccount_explain = 2131952862;
    public static final int alrivia_aime_popup_trade_openaccount = 2131952863;
    public static final int alrivia_aime_popup_trade_papertrade = 2131952864;
    /**
     * Names with a doubled prefix are ordinary distinct constants. They must be referenced exactly
     * as written, because a name built by dropping the repeated part refers to a different
     * constant or to none.
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 2131952865;
    public static final int alrivia_alrivia_commom_networkfailed2 = 2131952866;
    public static final int alrivia_alrivia_crypto_crypto = 2131952867;
    public static final int alrivia_alrivia_crypto_markcap = 2131952868;
    public static final int alrivia_alrivia_dulited_price_detail3 = 2131952869;
    public static final int alrivia_alrivia_fractional_exceedDollars = 2131952870;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 2131952871;
    public static final int alrivia_alrivia_homepage_event_company = 2131952872;
    public static final int alrivia_alrivia_max_dollars_buy = 2131952873;
    public static final int alrivia_alrivia_max_dollars_sell = 2131952874;
    public static final int alrivia_alrivia_max_qubuyantity_buy = 2131952875;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 2131952876;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 2131952877;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 2131952878;
    /**
     * These four 10016 description constants are consecutive, 2131952879 to 2131952882. They are
     * still distinct from both 10016DailyAInsight description constants above.
     */
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 2131952879;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 2131952880;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 2131952881;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 2131952882;
    public static final int alrivia_alrivia_search_caution_no = 2131952883;
    public static final int alrivia_alrivia_search_caution_yes = 2131952884;
    public static final int alrivia_alrivia_stockmover_gap_up = 2131952885;
    public static final int alrivia_alrivia_watchlist_manage = 2131952886;
    public static final int alrivia_aiscreener = 2131952887;
    public static final int alrivia_aiscreener_Foryou = 2131952888;
    public static final int alrivia_aiscreener_Hottopics = 2131952889;
    public static final int alrivia_aiscreener_YOLOtab = 2131952890;
    public static final int alrivia_aiscreener_ad = 2131952891;
    public static final int alrivia_aiscreener_blankdefault = 2131952892;
    public static final int alrivia_aiscreener_catfea = 2131952893;
    public static final int alrivia_aiscreener_checknet = 2131952894;
    public static final int alrivia_aiscreener_continuous = 2131952895;
    public static final int alrivia_aiscreener_cotitocusto = 2131952896;
    public static final int alrivia_aiscreener_customize = 2131952897;
    public static final int alrivia_aiscreener_customizequ = 2131952898;
    public static final int alrivia_aiscreener_daytra = 2131952899;
    public static final int alrivia_aiscreener_divides = 2131952900;
    public static final int alrivia_aiscreener_done = 2131952901;
    public static final int alrivia_aiscreener_ereys = 2131952902;
    public static final int alrivia_aiscreener_error = 2131952903;
    public static final int alrivia_aiscreener_erws = 2131952904;
    public static final int alrivia_aiscreener_eseeys = 2131952905;
    public static final int alrivia_aiscreener_esrsm = 2131952906;
    public static final int alrivia_aiscreener_exprer = 2131952907;
    public static final int alrivia_aiscreener_gencont = 2131952908;
    public static final int alrivia_aiscreener_gms = 2131952909;
    public static final int alrivia_aiscreener_growgrad = 2131952910;
    public static final int alrivia_aiscreener_hr = 2131952911;
    public static final int alrivia_aiscreener_intermed = 2131952912;
    public static final int alrivia_aiscreener_investexp = 2131952913;
    public static final int alrivia_aiscreener_investgoal = 2131952914;
    public static final int alrivia_aiscreener_investortype = 2131952915;
    public static final int alrivia_aiscreener_longterm = 2131952916;
    public static final int alrivia_aiscreener_lr = 2131952917;
    public static final int alrivia_aiscreener_mqp = 2131952918;
    public static final int alrivia_aiscreener_mr = 2131952919;
    public static final int alrivia_aiscreener_nov = 2131952920;
    public static final int alrivia_aiscreener_novie = 2131952921;
    public static final int alrivia_aiscreener_otherdes = 2131952922;
    public static final int alrivia_aiscreener_pennysto = 2131952923;
    public static final int alrivia_aiscreener_potoa = 2131952924;
    public static final int alrivia_aiscreener_pptential = 2131952925;
    public static final int alrivia_aiscreener_ptossds = 2131952926;
    public static final int alrivia_aiscreener_reg = 2131952927;
    public static final int alrivia_aiscreener_risktole = 2131952928;
    public static final int alrivia_aiscreener_searchcont = 2131952929;
    public static final int alrivia_aiscreener_shortterm = 2131952930;
    public static final int alrivia_aiscreener_startcustomi = 2131952931;
    public static final int alrivia_aiscreener_stc = 2131952932;
    public static final int alrivia_aiscreener_subm = 2131952933;
    public static final int alrivia_aiscreener_techil = 2131952934;
    public static final int alrivia_aiscreener_valutiong = 2131952935;
    public static final int alrivia_aiscreener_whichof = 2131952936;
    public static final int alrivia_aiscreener_yourgoa = 2131952937;
    public static final int alrivia_aiscreener_yourinve = 2131952938;
    public static final int alrivia_aiscreener_yourss = 2131952939;
    public static final int alrivia_aistrategy_common_cancel = 2131952940;
    public static final int alrivia_aistrategy_common_confirm = 2131952941;
    public static final int alrivia_aistrategy_common_delete = 2131952942;
    public static final int alrivia_aistrategy_common_done = 2131952943;
    public static final int alrivia_aistrategy_common_failed = 2131952944;
    public static final int alrivia_aistrategy_common_noData = 2131952945;
    public static final int alrivia_aistrategy_common_noDataTip = 2131952946;
    public static final int alrivia_aistrategy_common_refreshText = 2131952947;
    public static final int alrivia_aistrategy_common_refreshTip = 2131952948;
    public static final int alrivia_aistrategy_common_successful = 2131952949;
    public static final int alrivia_aistrategy_common_validating = 2131952950;
    public static final int alrivia_aistrategy_common_viewAll = 2131952951;
    public static final int alrivia_aistrategy_detail_addAll = 2131952952;
    public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;
    public static final int alrivia_aistrategy_detail_addFailed = 2131952954;
    public static final int alrivia_aistrategy_detail_addText = 2131952955;
    public static final int alrivia_aistrategy_detail_addToast = 2131952956;
    public static final int alrivia_aistrategy_detail_all = 2131952957;
    public static final int alrivia_aistrategy_detail_annuallizedReturn = 2131952958;
    public static final int alrivia_aistrategy_detail_cagr = 2131952959;
    public static final int alrivia_aistrategy_detail_case = 2131952960;
    public static final int alrivia_aistrategy_detail_deleteFaildToast = 2131952961;
    public static final int alrivia_aistrategy_detail_deleteToast = 2131952962;
    public static final int alrivia_aistrategy_detail_details = 2131952963;
    public static final int alrivia_aistrategy_detail_hasAddText = 2131952964;
    public static final int alrivia_aistrategy_detail_hold = 2131952965;
    public static final int alrivia_aistrategy_detail_learnMore = 2131952966;
    public static final int alrivia_aistrategy_detail_nextPick = 2131952967;
    /**
     * This is the highest value in the class, 2131952968. A range check on ids such as "between
     * the first and last constant" would still accept 2131952835, which no constant here holds.
     */
    public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;

/**
 * Final id manifest.
 *
 * <p>Stores resource-like integer constants for StringRes.
 */
    /**
     * First entry here: 0x7f1306a8 has entry index 0x06a8 = 1704. The last one, 0x7f1307ed, has
     * 0x07ed = 2029. That is 2029 - 1704 + 1 = 326 ids, one per line, with no gaps and no repeats.
     * These are static final ints set from literals, so they are compile-time constants. javac
     * copies the number into every class that reads them, and they can serve as switch case
     * labels. Changing a value here does nothing for already compiled callers until those are
     * rebuilt.
     */
    public static final int alrivia_deleteaccount_confirm_4 = 0x7f1306a8;
    public static final int alrivia_deleteaccount_confirm_5 = 0x7f1306a9;
    public static final int alrivia_deleteaccount_consult_1 = 0x7f1306aa;
    public static final int alrivia_deleteaccount_consult_1_learnmore = 0x7f1306ab;
    /**
     * The sequence keeps its +1 step inside a prefix group. Inserting or removing a name shifts
     * the index of every later constant, so the whole list has to be regenerated as one unit, not
     * edited line by line.
     */
    public static final int alrivia_deleteaccount_consult_2 = 0x7f1306ac;
    public static final int alrivia_deleteaccount_done = 0x7f1306ad;
    public static final int alrivia_deleteaccount_next = 0x7f1306ae;
    public static final int alrivia_deleteaccount_notice = 0x7f1306af;
    public static final int alrivia_deleteaccount_ok = 0x7f1306b0;
    public static final int alrivia_deleteaccount_question_1 = 0x7f1306b1;
    public static final int alrivia_deleteaccount_question_2 = 0x7f1306b2;
    public static final int alrivia_deleteaccount_question_3 = 0x7f1306b3;
    public static final int alrivia_deleteaccount_question_4 = 0x7f1306b4;
    public static final int alrivia_deleteaccount_question_5 = 0x7f1306b5;
    public static final int alrivia_deleteaccount_reason_1 = 0x7f1306b6;
    public static final int alrivia_deleteaccount_reason_2 = 0x7f1306b7;
    public static final int alrivia_deleteaccount_reason_3 = 0x7f1306b8;
    public static final int alrivia_deleteaccount_reason_4 = 0x7f1306b9;
    public static final int alrivia_deleteaccount_reason_5 = 0x7f1306ba;
    public static final int alrivia_deleteaccount_reason_6 = 0x7f1306bb;
    public static final int alrivia_deleteaccount_reason_7 = 0x7f1306bc;
    public static final int alrivia_deleteaccount_reason_8 = 0x7f1306bd;
    public static final int alrivia_deleteaccount_reason_9 = 0x7f1306be;
    public static final int alrivia_deleteaccount_recover_1 = 0x7f1306bf;
    public static final int alrivia_deleteaccount_recover_2 = 0x7f1306c0;
    public static final int alrivia_deleteaccount_recover_3 = 0x7f1306c1;
    public static final int alrivia_deleteaccount_recover_4 = 0x7f1306c2;
    public static final int alrivia_deleteaccount_toast_autologout = 0x7f1306c3;
    public static final int alrivia_deleteaccount_toast_nologin = 0x7f1306c4;
    public static final int alrivia_deleteaccount_view = 0x7f1306c5;
    /**
     * The id run carries straight on across prefix groups: the last deleteaccount id 0x7f1306c5 is
     * followed directly by 0x7f1306c6. The grouping by name has no effect on the numbers.
     */
    public static final int alrivia_deposit = 0x7f1306c6;
    public static final int alrivia_deposit_amount = 0x7f1306c7;
    public static final int alrivia_deposit_btn = 0x7f1306c8;
    public static final int alrivia_deposit_dailymax = 0x7f1306c9;
    public static final int alrivia_deposit_fullysettled = 0x7f1306ca;
    public static final int alrivia_deposit_instantbp_rule = 0x7f1306cb;
    public static final int alrivia_deposit_largeramount = 0x7f1306cc;
    public static final int alrivia_deposit_tips = 0x7f1306cd;
    public static final int alrivia_deposit_to_other_brokers = 0x7f1306ce;
    public static final int alrivia_diluted_cost = 0x7f1306cf;
    public static final int alrivia_discover_account_follow = 0x7f1306d0;
    public static final int alrivia_discover_account_following = 0x7f1306d1;
    public static final int alrivia_discover_account_joindate = 0x7f1306d2;
    public static final int alrivia_discover_article_copylinks = 0x7f1306d3;
    public static final int alrivia_discover_article_follow = 0x7f1306d4;
    public static final int alrivia_discover_article_following = 0x7f1306d5;
    public static final int alrivia_discover_article_readtime = 0x7f1306d6;
    public static final int alrivia_discover_article_related = 0x7f1306d7;
    public static final int alrivia_discover_feederror = 0x7f1306d8;
    public static final int alrivia_discover_industriesthemes_title = 0x7f1306d9;
    public static final int alrivia_discover_oppo_addons_aimover = 0x7f1306da;
    public static final int alrivia_discover_oppo_addons_arktracker = 0x7f1306db;
    public static final int alrivia_discover_oppo_addons_arktracker_mostbought = 0x7f1306dc;
    public static final int alrivia_discover_oppo_addons_arktracker_mostsold = 0x7f1306dd;
    public static final int alrivia_discover_oppo_addons_events = 0x7f1306de;
    public static final int alrivia_discover_oppo_addons_events_earnigns = 0x7f1306df;
    public static final int alrivia_discover_oppo_addons_events_economic = 0x7f1306e0;
    public static final int alrivia_discover_oppo_addons_guru = 0x7f1306e1;
    public static final int alrivia_discover_oppo_addons_mostsearch = 0x7f1306e2;
    public static final int alrivia_discover_oppo_addons_theme = 0x7f1306e3;
    public static final int alrivia_discover_oppo_addons_theme_gainers = 0x7f1306e4;
    public static final int alrivia_discover_oppo_addons_theme_losers = 0x7f1306e5;
    public static final int alrivia_discover_oppo_addons_topmover = 0x7f1306e6;
    public static final int alrivia_discover_oppo_addons_topmover_topgainers = 0x7f1306e7;
    public static final int alrivia_discover_oppo_addons_topmover_toplosers = 0x7f1306e8;
    public static final int alrivia_discover_oppo_addons_updatetime = 0x7f1306e9;
    public static final int alrivia_discover_oppo_addons_videospot = 0x7f1306ea;
    public static final int alrivia_discover_oppo_addons_wsb = 0x7f1306eb;
    public static final int alrivia_discover_oppo_articles_featured = 0x7f1306ec;
    public static final int alrivia_discover_oppo_articles_pinned = 0x7f1306ed;
    public static final int alrivia_discover_oppo_categories_following = 0x7f1306ee;
    public static final int alrivia_discover_oppo_categories_foryou = 0x7f1306ef;
    public static final int alrivia_discover_oppo_followintro = 0x7f1306f0;
    public static final int alrivia_discover_oppo_gird_aidea = 0x7f1306f1;
    public static final int alrivia_discover_oppo_gird_aimover = 0x7f1306f2;
    public static final int alrivia_discover_oppo_gird_calendar = 0x7f1306f3;
    public static final int alrivia_discover_oppo_gird_education = 0x7f1306f4;
    public static final int alrivia_discover_oppo_gird_guru = 0x7f1306f5;
    public static final int alrivia_discover_oppo_gird_magicport = 0x7f1306f6;
    public static final int alrivia_discover_oppo_gird_screener = 0x7f1306f7;
    public static final int alrivia_discover_oppo_gird_theme = 0x7f1306f8;
    public static final int alrivia_discover_oppo_gird_wsb = 0x7f1306f9;
    public static final int alrivia_discover_oppo_mktbrief = 0x7f1306fa;
    public static final int alrivia_discover_oppo_mktbrief_intro = 0x7f1306fb;
    public static final int alrivia_discover_oppo_topics = 0x7f1306fc;
    public static final int alrivia_discover_subindustries_title = 0x7f1306fd;
    public static final int alrivia_discover_views = 0x7f1306fe;
    public static final int alrivia_discovery_magicdaytrading_return = 0x7f1306ff;
    public static final int alrivia_discovery_magicdaytrading_stockcount = 0x7f130700;
    public static final int alrivia_discovery_magicdaytrading_updated = 0x7f130701;
    public static final int alrivia_discovery_magicdaytrading_winrate = 0x7f130702;
    public static final int alrivia_dividend_amount = 0x7f130703;
    public static final int alrivia_dividend_per_share = 0x7f130704;
    /**
     * Names are ordered by plain character code, and a name that is a prefix of another sorts
     * first. So per_share (0x7f130704) comes right before per_share1 (0x7f130705).
     */
    public static final int alrivia_dividend_per_share1 = 0x7f130705;
    public static final int alrivia_dividend_shares = 0x7f130706;
    public static final int alrivia_dividend_stock = 0x7f130707;
    public static final int alrivia_dividends = 0x7f130708;
    /**
     * Same rule: "alrivia_dividends" is a prefix of "alrivia_dividendsReminder", so it takes the
     * lower id, 0x7f130708 against 0x7f130709.
     */
    public static final int alrivia_dividendsReminder = 0x7f130709;
    public static final int alrivia_dividendtax_amount = 0x7f13070a;
    public static final int alrivia_dollars_hint = 0x7f13070b;
    public static final int alrivia_dollars_title = 0x7f13070c;
    public static final int alrivia_dulited_price_detail1 = 0x7f13070d;
    public static final int alrivia_dulited_price_detail2 = 0x7f13070e;
    /**
     * Capitals sort before lowercase here. 'R' (0x52) is lower than 's' (0x73), so earningReports
     * (0x7f130710) sits between earning and earningsReminder (0x7f130711).
     */
    public static final int alrivia_earning = 0x7f13070f;
    public static final int alrivia_earningReports = 0x7f130710;
    public static final int alrivia_earningsReminder = 0x7f130711;
    public static final int alrivia_email_bound = 0x7f130712;
    public static final int alrivia_end_time = 0x7f130713;
    public static final int alrivia_enter = 0x7f130714;
    public static final int alrivia_enterpin = 0x7f130715;
    public static final int alrivia_equity = 0x7f130716;
    public static final int alrivia_equitycrypto = 0x7f130717;
    /**
     * Each errorcode_* name maps to one id of its own, so two constants never resolve to the same
     * text. Code that chooses among them picks a resource, not a message string.
     */
    public static final int alrivia_errorcode_3stocks = 0x7f130718;
    public static final int alrivia_errorcode_accblock = 0x7f130719;
    public static final int alrivia_errorcode_accbouemail = 0x7f13071a;
    public static final int alrivia_errorcode_accboumobi = 0x7f13071b;
    public static final int alrivia_errorcode_accdelfail = 0x7f13071c;
    public static final int alrivia_errorcode_accerror = 0x7f13071d;
    public static final int alrivia_errorcode_accnotact = 0x7f13071e;
    public static final int alrivia_errorcode_accunbou = 0x7f13071f;
    public static final int alrivia_errorcode_apexerro = 0x7f130720;
    public static final int alrivia_errorcode_appsubrev = 0x7f130721;
    public static final int alrivia_errorcode_autcrypto = 0x7f130722;
    public static final int alrivia_errorcode_bindverif = 0x7f130723;
    public static final int alrivia_errorcode_cardnotfill = 0x7f130724;
    public static final int alrivia_errorcode_condinotfit = 0x7f130725;
    public static final int alrivia_errorcode_confail = 0x7f130726;
    public static final int alrivia_errorcode_countererr = 0x7f130727;
    public static final int alrivia_errorcode_cryptosub = 0x7f130728;
    public static final int alrivia_errorcode_cycodenotnu = 0x7f130729;
    public static final int alrivia_errorcode_dataunavai = 0x7f13072a;
    public static final int alrivia_errorcode_depfail = 0x7f13072b;
    public static final int alrivia_errorcode_devicenamat = 0x7f13072c;
    public static final int alrivia_errorcode_emailboudanoth = 0x7f13072d;
    /**
     * The trailing digit makes a separate name with its own id, 0x7f13072e. It is not a variant
     * looked up from emailboudanoth.
     */
    public static final int alrivia_errorcode_emailboudanoth2 = 0x7f13072e;
    public static final int alrivia_errorcode_emailerror = 0x7f13072f;
    public static final int alrivia_errorcode_emamobinotcon = 0x7f130730;
    public static final int alrivia_errorcode_foraccpro = 0x7f130731;
    public static final int alrivia_errorcode_hellomail = 0x7f130732;
    public static final int alrivia_errorcode_idexist = 0x7f130733;
    public static final int alrivia_errorcode_idnamatch = 0x7f130734;
    public static final int alrivia_errorcode_illbroker = 0x7f130735;
    public static final int alrivia_errorcode_illmacpar = 0x7f130736;
    public static final int alrivia_errorcode_illmactype = 0x7f130737;
    public static final int alrivia_errorcode_illpar = 0x7f130738;
    public static final int alrivia_errorcode_illtoken = 0x7f130739;
    public static final int alrivia_errorcode_incemail = 0x7f13073a;
    public static final int alrivia_errorcode_incformat = 0x7f13073b;
    public static final int alrivia_errorcode_incnum = 0x7f13073c;
    public static final int alrivia_errorcode_incpswd = 0x7f13073d;
    public static final int alrivia_errorcode_incpswdfor = 0x7f13073e;
    public static final int alrivia_errorcode_inffilled = 0x7f13073f;
    public static final int alrivia_errorcode_inptcoreng = 0x7f130740;
    public static final int alrivia_errorcode_invauthcod = 0x7f130741;
    public static final int alrivia_errorcode_invtoken = 0x7f130742;
    public static final int alrivia_errorcode_logfail = 0x7f130743;
    public static final int alrivia_errorcode_logmax = 0x7f130744;
    public static final int alrivia_errorcode_mailexist = 0x7f130745;
    public static final int alrivia_errorcode_mobiboudanoth = 0x7f130746;
    public static final int alrivia_errorcode_naacc = 0x7f130747;
    public static final int alrivia_errorcode_nameused = 0x7f130748;
    public static final int alrivia_errorcode_naregister = 0x7f130749;
    public static final int alrivia_errorcode_needemail = 0x7f13074a;
    public static final int alrivia_errorcode_networkdisconnection = 0x7f13074b;
    public static final int alrivia_errorcode_networktimeout = 0x7f13074c;
    public static final int alrivia_errorcode_noappli = 0x7f13074d;
    public static final int alrivia_errorcode_noappstatue = 0x7f13074e;
    public static final int alrivia_errorcode_nocoracc = 0x7f13074f;
    public static final int alrivia_errorcode_nodivision = 0x7f130750;
    public static final int alrivia_errorcode_nomailbox = 0x7f130751;
    public static final int alrivia_errorcode_nomattp = 0x7f130752;
    public static final int alrivia_errorcode_notallnick = 0x7f130753;
    public static final int alrivia_errorcode_notask = 0x7f130754;
    public static final int alrivia_errorcode_notelicrypto = 0x7f130755;
    public static final int alrivia_errorcode_parnull = 0x7f130756;
    public static final int alrivia_errorcode_partnareg = 0x7f130757;
    public static final int alrivia_errorcode_phobou = 0x7f130758;
    public static final int alrivia_errorcode_phonenotmat = 0x7f130759;
    public static final int alrivia_errorcode_pinerror = 0x7f13075a;
    public static final int alrivia_errorcode_pswdnot = 0x7f13075b;
    public static final int alrivia_errorcode_pswdset = 0x7f13075c;
    public static final int alrivia_errorcode_pswdupgd = 0x7f13075d;
    public static final int alrivia_errorcode_pusherror = 0x7f13075e;
    public static final int alrivia_errorcode_registered = 0x7f13075f;
    public static final int alrivia_errorcode_sec = 0x7f130760;
    public static final int alrivia_errorcode_senderror = 0x7f130761;
    public static final int alrivia_errorcode_sendmax = 0x7f130762;
    public static final int alrivia_errorcode_sendoften = 0x7f130763;
    public static final int alrivia_errorcode_smserror = 0x7f130764;
    public static final int alrivia_errorcode_ssnexist = 0x7f130765;
    public static final int alrivia_errorcode_subapp = 0x7f130766;
    public static final int alrivia_errorcode_syserror = 0x7f130767;
    public static final int alrivia_errorcode_timeout = 0x7f130768;
    public static final int alrivia_errorcode_tips = 0x7f130769;
    public static final int alrivia_errorcode_tokreffai = 0x7f13076a;
    public static final int alrivia_errorcode_twopswdnamat = 0x7f13076b;
    public static final int alrivia_errorcode_uidexist = 0x7f13076c;
    public static final int alrivia_errorcode_usaaccpro = 0x7f13076d;
    public static final int alrivia_errorcode_usernamat = 0x7f13076e;
    public static final int alrivia_errorcode_usernareg = 0x7f13076f;
    public static final int alrivia_errorcode_usernotaut = 0x7f130770;
    public static final int alrivia_errorcode_validacc = 0x7f130771;
    public static final int alrivia_errorcode_vanisherror = 0x7f130772;
    public static final int alrivia_errorcode_verifnasent = 0x7f130773;
    public static final int alrivia_errorcode_verifnot = 0x7f130774;
    public static final int alrivia_errorcode_vscodenotnu = 0x7f130775;
    public static final int alrivia_errorcode_zipnotmat = 0x7f130776;
    /**
     * Ids keep rising past the errorcode group without a break: 0x7f130776 is followed by
     * 0x7f130777.
     */
    public static final int alrivia_est = 0x7f130777;
    public static final int alrivia_estimated_dollars = 0x7f130778;
    public static final int alrivia_estimated_qty = 0x7f130779;
    /**
     * The etfCenter_* names come before etf_categories (0x7f13079f) because 'C' (0x43) is lower
     * than '_' (0x5f). Mixed-case names do not stay next to their lowercase look-alikes.
     */
    public static final int alrivia_etfCenter_activeETF = 0x7f13077a;
    public static final int alrivia_etfCenter_activeETF_aum = 0x7f13077b;
    public static final int alrivia_etfCenter_activeETF_dividend = 0x7f13077c;
    public static final int alrivia_etfCenter_activeETF_ytd = 0x7f13077d;
    public static final int alrivia_etfCenter_categoryETF = 0x7f13077e;
    public static final int alrivia_etfCenter_categoryETF_alternatives = 0x7f13077f;
    public static final int alrivia_etfCenter_categoryETF_commodity = 0x7f130780;
    public static final int alrivia_etfCenter_categoryETF_currency = 0x7f130781;
    public static final int alrivia_etfCenter_categoryETF_equity = 0x7f130782;
    public static final int alrivia_etfCenter_categoryETF_leverage = 0x7f130783;
    public static final int alrivia_etfCenter_categoryETF_passive = 0x7f130784;
    public static final int alrivia_etfCenter_categoryETF_reits = 0x7f130785;
    public static final int alrivia_etfCenter_categoryETF_volatility = 0x7f130786;
    public static final int alrivia_etfCenter_headmap = 0x7f130787;
    public static final int alrivia_etfCenter_headmap_info = 0x7f130788;
    public static final int alrivia_etfCenter_month = 0x7f130789;
    public static final int alrivia_etfCenter_movers = 0x7f13078a;
    public static final int alrivia_etfCenter_movers_52wHigh = 0x7f13078b;
    public static final int alrivia_etfCenter_movers_52wLow = 0x7f13078c;
    public static final int alrivia_etfCenter_movers_gainer = 0x7f13078d;
    public static final int alrivia_etfCenter_movers_loser = 0x7f13078e;
    public static final int alrivia_etfCenter_stat_active = 0x7f13078f;
    public static final int alrivia_etfCenter_stat_advancers = 0x7f130790;
    public static final int alrivia_etfCenter_stat_decliners = 0x7f130791;
    public static final int alrivia_etfCenter_stat_overall = 0x7f130792;
    public static final int alrivia_etfCenter_stat_passive = 0x7f130793;
    public static final int alrivia_etfCenter_stat_title = 0x7f130794;
    public static final int alrivia_etfCenter_thematicETF = 0x7f130795;
    public static final int alrivia_etfCenter_thematicETF_ai = 0x7f130796;
    public static final int alrivia_etfCenter_thematicETF_all = 0x7f130797;
    public static final int alrivia_etfCenter_thematicETF_blockchain = 0x7f130798;
    public static final int alrivia_etfCenter_thematicETF_cannabis = 0x7f130799;
    public static final int alrivia_etfCenter_thematicETF_economy = 0x7f13079a;
    public static final int alrivia_etfCenter_title = 0x7f13079b;
    public static final int alrivia_etfCenter_today = 0x7f13079c;
    public static final int alrivia_etfCenter_trending = 0x7f13079d;
    public static final int alrivia_etfCenter_week = 0x7f13079e;
    /**
     * This is the first id after the etfCenter block: 0x7f13079e + 1 = 0x7f13079f.
     */
    public static final int alrivia_etf_categories = 0x7f13079f;
    public static final int alrivia_etfmover_esg = 0x7f1307a0;
    public static final int alrivia_etfmover_fundflow = 0x7f1307a1;
    public static final int alrivia_etfmover_premium = 0x7f1307a2;
    public static final int alrivia_expand = 0x7f1307a3;
    public static final int alrivia_explore = 0x7f1307a4;
    public static final int alrivia_expmarket = 0x7f1307a5;
    public static final int alrivia_faceID = 0x7f1307a6;
    public static final int alrivia_face_modified = 0x7f1307a7;
    public static final int alrivia_faceid_attempsexceed = 0x7f1307a8;
    public static final int alrivia_faceid_unable = 0x7f1307a9;
    /**
     * Constants are matched by exact name, case included. feedback_common_noData and
     * feedback_common_noDataTip are distinct ids, 0x7f1307af and 0x7f1307b0.
     */
    public static final int alrivia_feedback_common_cancel = 0x7f1307aa;
    public static final int alrivia_feedback_common_confirm = 0x7f1307ab;
    public static final int alrivia_feedback_common_delete = 0x7f1307ac;
    public static final int alrivia_feedback_common_done = 0x7f1307ad;
    public static final int alrivia_feedback_common_failed = 0x7f1307ae;
    public static final int alrivia_feedback_common_noData = 0x7f1307af;
    public static final int alrivia_feedback_common_noDataTip = 0x7f1307b0;
    public static final int alrivia_feedback_common_refreshText = 0x7f1307b1;
    public static final int alrivia_feedback_common_refreshTip = 0x7f1307b2;
    public static final int alrivia_feedback_common_successful = 0x7f1307b3;
    public static final int alrivia_feedback_common_validating = 0x7f1307b4;
    public static final int alrivia_feedback_common_viewAll2 = 0x7f1307b5;
    public static final int alrivia_feedback_feedback_atMost = 0x7f1307b6;
    public static final int alrivia_feedback_feedback_content = 0x7f1307b7;
    public static final int alrivia_feedback_feedback_photo = 0x7f1307b8;
    public static final int alrivia_feedback_feedback_submit = 0x7f1307b9;
    public static final int alrivia_feedback_feedback_submitTip = 0x7f1307ba;
    public static final int alrivia_feedback_feedback_title = 0x7f1307bb;
    public static final int alrivia_feedback_feedback_type_issue = 0x7f1307bc;
    public static final int alrivia_feedback_feedback_type_other = 0x7f1307bd;
    public static final int alrivia_feedback_feedback_type_suggestion = 0x7f1307be;
    public static final int alrivia_feedback_feedback_type_title = 0x7f1307bf;
    public static final int alrivia_feedback_feedback_uploadError = 0x7f1307c0;
    public static final int alrivia_feedback_feedback_uploadImageTypeError = 0x7f1307c1;
    public static final int alrivia_feedback_home_aiAssistant = 0x7f1307c2;
    public static final int alrivia_feedback_home_aiAssistantText = 0x7f1307c3;
    public static final int alrivia_feedback_home_customerService = 0x7f1307c4;
    public static final int alrivia_feedback_home_customerServiceText = 0x7f1307c5;
    public static final int alrivia_feedback_home_feedbackCenter = 0x7f1307c6;
    public static final int alrivia_feedback_home_feedbackText = 0x7f1307c7;
    public static final int alrivia_feedback_home_myFeedback = 0x7f1307c8;
    public static final int alrivia_feedback_home_myFeedbackText = 0x7f1307c9;
    public static final int alrivia_feedback_home_title = 0x7f1307ca;
    public static final int alrivia_feedback_loadTip_loadError = 0x7f1307cb;
    public static final int alrivia_feedback_loadTip_loading = 0x7f1307cc;
    public static final int alrivia_feedback_loadTip_noMoreData = 0x7f1307cd;
    public static final int alrivia_feedback_myFeedback_all = 0x7f1307ce;
    public static final int alrivia_feedback_myFeedback_attachment = 0x7f1307cf;
    public static final int alrivia_feedback_myFeedback_content = 0x7f1307d0;
    public static final int alrivia_feedback_myFeedback_no = 0x7f1307d1;
    public static final int alrivia_feedback_myFeedback_processing = 0x7f1307d2;
    public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion = 0x7f1307d3;
    public static final int alrivia_feedback_myFeedback_result = 0x7f1307d4;
    public static final int alrivia_feedback_myFeedback_service = 0x7f1307d5;
    public static final int alrivia_feedback_myFeedback_showMore = 0x7f1307d6;
    public static final int alrivia_feedback_myFeedback_solved = 0x7f1307d7;
    public static final int alrivia_feedback_myFeedback_supplementary = 0x7f1307d8;
    public static final int alrivia_feedback_myFeedback_title = 0x7f1307d9;
    public static final int alrivia_feedback_myFeedback_type = 0x7f1307da;
    public static final int alrivia_feedback_myFeedback_yes = 0x7f1307db;
    public static final int alrivia_feedback_teach_title = 0x7f1307dc;
    public static final int alrivia_feedback_user = 0x7f1307dd;
    public static final int alrivia_fees = 0x7f1307de;
    public static final int alrivia_filings_langsettings = 0x7f1307df;
    /**
     * In the sankey group, capitalised suffixes (Netprofit, RD, SGA) take the lower ids,
     * 0x7f1307e0 to 0x7f1307e2, before the lowercase ones starting at annual (0x7f1307e3). The
     * same character-code ordering applies here.
     */
    public static final int alrivia_financials_sankey_Netprofit = 0x7f1307e0;
    public static final int alrivia_financials_sankey_RD = 0x7f1307e1;
    public static final int alrivia_financials_sankey_SGA = 0x7f1307e2;
    public static final int alrivia_financials_sankey_annual = 0x7f1307e3;
    public static final int alrivia_financials_sankey_costofrevenue = 0x7f1307e4;
    public static final int alrivia_financials_sankey_expensesother = 0x7f1307e5;
    public static final int alrivia_financials_sankey_gross = 0x7f1307e6;
    public static final int alrivia_financials_sankey_interest = 0x7f1307e7;
    public static final int alrivia_financials_sankey_labelexpen = 0x7f1307e8;
    public static final int alrivia_financials_sankey_labelprofit = 0x7f1307e9;
    public static final int alrivia_financials_sankey_labelrev = 0x7f1307ea;
    public static final int alrivia_financials_sankey_operatingexpense = 0x7f1307eb;
    public static final int alrivia_financials_sankey_operatingprofit = 0x7f1307ec;
    /**
     * Last entry index 0x07ed still fits easily in the 16-bit entry field, whose maximum is
     * 0xffff. The type and package bytes are unchanged from the first constant.
     */
    public static final int alrivia_financials_sankey_profitother = 0x7f1307ed;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant
 * and javac copies the value into every class that reads it. Changing a number here has no effect
 * on callers until they are recompiled as well. Every value is a positive int, so plain signed
 * comparison orders them the same way the names are listed. The largest, 2131954277, is still more
 * than fifteen million below Integer.MAX_VALUE.
 */
   /**
    * Names run in alphabetical order and values climb by one along with them, e.g. 2131953963
    * here, 2131953964 on the next line. That order holds across the whole class apart from the two
    * jumps noted below. A new entry placed by name and numbered in sequence keeps this layout.
    */
   public static final int alrivia_leaders_best_risk_control = 2131953963;
   public static final int alrivia_leaders_day_month = 2131953964;
   public static final int alrivia_leaders_discovery = 2131953965;
   public static final int alrivia_leaders_drawdown = 2131953966;
   public static final int alrivia_leaders_elite_trading_platform = 2131953967;
   public static final int alrivia_leaders_enter_pin = 2131953968;
   public static final int alrivia_leaders_financial_influencers = 2131953969;
   public static final int alrivia_leaders_high_frequency = 2131953970;
   public static final int alrivia_leaders_high_returns = 2131953971;
   public static final int alrivia_leaders_leader = 2131953972;
   public static final int alrivia_leaders_most_followers = 2131953973;
   public static final int alrivia_leaders_most_purchased_high_yield_users = 2131953974;
   public static final int alrivia_leaders_profile_AI_analysis = 2131953975;
   public static final int alrivia_leaders_profile_accept_for_12_months = 2131953976;
   public static final int alrivia_leaders_profile_accept_for_6_months = 2131953977;
   public static final int alrivia_leaders_profile_accept_for_period = 2131953978;
   public static final int alrivia_leaders_profile_accumulative_return = 2131953979;
   public static final int alrivia_leaders_profile_action = 2131953980;
   public static final int alrivia_leaders_profile_action_time = 2131953981;
   public static final int alrivia_leaders_profile_activities_tab = 2131953982;
   public static final int alrivia_leaders_profile_allow_anyone_to_view = 2131953983;
   public static final int alrivia_leaders_profile_always_accept = 2131953984;
   public static final int alrivia_leaders_profile_avg_holding_time = 2131953985;
   public static final int alrivia_leaders_profile_avg_return = 2131953986;
   public static final int alrivia_leaders_profile_backtest = 2131953987;
   public static final int alrivia_leaders_profile_biggest_loss_percentage = 2131953988;
   public static final int alrivia_leaders_profile_biggest_profit_percentage = 2131953989;
   public static final int alrivia_leaders_profile_bio_input = 2131953990;
   public static final int alrivia_leaders_profile_buy_action = 2131953991;
   public static final int alrivia_leaders_profile_buy_sell_times = 2131953992;
   public static final int alrivia_leaders_profile_cancel = 2131953993;
   public static final int alrivia_leaders_profile_certification = 2131953994;
   public static final int alrivia_leaders_profile_certified = 2131953995;
   public static final int alrivia_leaders_profile_current_account = 2131953996;
   public static final int alrivia_leaders_profile_current_positions = 2131953997;
   public static final int alrivia_leaders_profile_custom_tag = 2131953998;
   public static final int alrivia_leaders_profile_data_permission_description = 2131953999;
   public static final int alrivia_leaders_profile_data_permission_title = 2131954000;
   public static final int alrivia_leaders_profile_data_sync_agreement = 2131954001;
   public static final int alrivia_leaders_profile_display_setting = 2131954002;
   public static final int alrivia_leaders_profile_followers = 2131954003;
   public static final int alrivia_leaders_profile_following = 2131954004;
   public static final int alrivia_leaders_profile_insight_tab = 2131954005;
   public static final int alrivia_leaders_profile_key_statistics = 2131954006;
   public static final int alrivia_leaders_profile_net_worth_percentage = 2131954007;
   public static final int alrivia_leaders_profile_not_certified = 2131954008;
   public static final int alrivia_leaders_profile_overview_tab = 2131954009;
   public static final int alrivia_leaders_profile_permission_off = 2131954010;
   public static final int alrivia_leaders_profile_permission_period = 2131954011;
   public static final int alrivia_leaders_profile_permission_setting = 2131954012;
   public static final int alrivia_leaders_profile_positions = 2131954013;
   public static final int alrivia_leaders_profile_positions_tab = 2131954014;
   public static final int alrivia_leaders_profile_post_tab = 2131954015;
   public static final int alrivia_leaders_profile_price_volume = 2131954016;
   public static final int alrivia_leaders_profile_profit_loss_ratio = 2131954017;
   public static final int alrivia_leaders_profile_profit_percentage = 2131954018;
   public static final int alrivia_leaders_profile_risk_assessment = 2131954019;
   public static final int alrivia_leaders_profile_sell_action = 2131954020;
   public static final int alrivia_leaders_profile_setting_title = 2131954021;
   public static final int alrivia_leaders_profile_stock = 2131954022;
   public static final int alrivia_leaders_profile_summary = 2131954023;
   public static final int alrivia_leaders_profile_symbol = 2131954024;
   public static final int alrivia_leaders_profile_tag_arbitrage = 2131954025;
   public static final int alrivia_leaders_profile_tag_contrarian = 2131954026;
   public static final int alrivia_leaders_profile_tag_day_trading = 2131954027;
   public static final int alrivia_leaders_profile_tag_dividend = 2131954028;
   public static final int alrivia_leaders_profile_tag_event_driven = 2131954029;
   public static final int alrivia_leaders_profile_tag_fundamental = 2131954030;
   public static final int alrivia_leaders_profile_tag_growth = 2131954031;
   public static final int alrivia_leaders_profile_tag_hedging = 2131954032;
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
   /**
    * This and the neighbouring non-profile names sort after every alrivia_leaders_profile_ name,
    * because the listing is strictly by name. That is why these ids are numbered above the whole
    * profile block rather than next to alrivia_leaders_leader.
    */
   public static final int alrivia_leaders_recommended = 2131954044;
   public static final int alrivia_leaders_rising_stars = 2131954045;
   public static final int alrivia_leaders_stability = 2131954046;
   public static final int alrivia_leaders_stock = 2131954047;
   public static final int alrivia_leaders_stocks = 2131954048;
   public static final int alrivia_leaders_tab = 2131954049;
   public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;
   public static final int alrivia_leaders_top_etf_returns = 2131954051;
   /**
    * The value sequence jumps here: this is 2131954052 and the next field is 2131954054, skipping
    * 2131954053. Code that finds an id by adding an offset to a neighbour, or that iterates over a
    * range of values, would land on a number no field here holds. Always read the named constant.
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
    * The sequence jumps again here: the field above is 2131954107 and this one is 2131954109,
    * skipping 2131954108. The same rule applies: no id may be derived from a neighbour by
    * arithmetic.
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
   /**
    * The alrivia_livetrading_account_ names cover order cancellation text (cancel_all, cancel_buy,
    * cancel_sell, each with a detail variant) as well as account management. Each of the six
    * cancel names has its own value, so a short label and its detail text are never
    * interchangeable.
    */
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
   /**
    * alrivia_livetrading_createpassword (2131954141) and
    * alrivia_livetrading_password_createpassword (2131954182) are separate constants with separate
    * values. The same holds for enterpassword (2131954143 vs 2131954184) and faceid (2131954144 vs
    * 2131954185). Changing one name in a pair leaves the other untouched.
    */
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
   public static final int alrivia_livetrading_order_buytocover = 2131954158;
   /**
    * alrivia_livetrading_order_filledprice (2131954160) and alrivia_livetrding_order_filledprice
    * (2131954246) share a suffix but not a prefix or a value. A search or rename on one prefix
    * will not reach the other.
    */
   public static final int alrivia_livetrading_order_filledamount = 2131954159;
   public static final int alrivia_livetrading_order_filledprice = 2131954160;
   public static final int alrivia_livetrading_order_filledqty = 2131954161;
   public static final int alrivia_livetrading_order_filledtime = 2131954162;
   public static final int alrivia_livetrading_order_operation = 2131954163;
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
   /**
    * From here to the end the prefix is alrivia_livetrding_, which is a different string from
    * alrivia_livetrading_ above. This block therefore sorts after the whole alrivia_livetrading_
    * block instead of being interleaved with it. Matching names by prefix needs both spellings to
    * cover every live trading entry.
    */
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
   public static final int alrivia_livetrading_password_taptouestouchid = 2131954195;
   public static final int alrivia_livetrading_password_taptousefaceid = 2131954196;
   /**
    * alrivia_livetrading_password_touchid (2131954197) and alrivia_livetrading_touchid
    * (2131954220) are distinct ids. alrivia_livetrading_password_touchidunlock and
    * alrivia_livetrading_password_faceidunlock are likewise separate values, one per biometric
    * kind.
    */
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
   public static final int alrivia_livetrding_order_1y = 2131954222;
   public static final int alrivia_livetrding_order_3m = 2131954223;
   public static final int alrivia_livetrding_order_6m = 2131954224;
   public static final int alrivia_livetrding_order_account = 2131954225;
   public static final int alrivia_livetrding_order_advtrade = 2131954226;
   public static final int alrivia_livetrding_order_amount = 2131954227;
   public static final int alrivia_livetrding_order_askprice = 2131954228;
   public static final int alrivia_livetrding_order_buy = 2131954229;
   public static final int alrivia_livetrding_order_cancel = 2131954230;
   /**
    * cancellall, cancellallb and cancellalls are three distinct ids (2131954231, 2131954232,
    * 2131954233). The trailing letter is the only difference in the names, so a one-character slip
    * silently selects a different entry.
    */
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
    * allcontest (2131954276) and allcontests (2131954277) differ only by a trailing "s" and hold
    * different values. Choosing between them depends only on which name the caller writes.
    */
   public static final int alrivia_livetrding_papertrading_allcontest = 2131954276;
   public static final int alrivia_livetrding_papertrading_allcontests = 2131954277;

/**
 * Holds one int per named entry. Every field is a compile-time constant, so javac copies the value
 * into each class that reads it. Changing a number here does not reach callers that are already
 * compiled until they are rebuilt as well.
 */

  /**
   * Values rise by exactly one per field in declaration order, starting at 2131954278, and no two
   * fields in this class share a value. Code that compares these ids, or uses them as map keys,
   * relies on that distinctness.
   */
  public static final int alrivia_livetrding_papertrading_camp=2131954278;

  public static final int alrivia_livetrding_papertrading_changename=2131954279;

  public static final int alrivia_livetrding_papertrading_coming=2131954280;

  public static final int alrivia_livetrding_papertrading_contest=2131954281;

  public static final int alrivia_livetrding_papertrading_contestdetail=2131954282;

  public static final int alrivia_livetrding_papertrading_notpartic=2131954283;

  public static final int alrivia_livetrding_papertrading_oncontest=2131954284;

  public static final int alrivia_livetrding_papertrading_openacc=2131954285;

  public static final int alrivia_livetrding_papertrading_papertra=2131954286;

  public static final int alrivia_livetrding_papertrading_practice=2131954287;

  public static final int alrivia_livetrding_papertrading_rank=2131954288;

  public static final int alrivia_livetrding_papertrading_rankall=2131954289;

  public static final int alrivia_livetrding_papertrading_startendtime=2131954290;

  public static final int alrivia_livetrding_papertrading_trade=2131954291;

  public static final int alrivia_livetrding_papertrading_unqualif=2131954292;

  public static final int alrivia_livetrding_personalaccount_availablefunds=2131954293;

  public static final int alrivia_livetrding_personalaccount_cashbalance=2131954294;

  public static final int alrivia_livetrding_personalaccount_dailypl=2131954295;

  public static final int alrivia_livetrding_personalaccount_daytradeleft=2131954296;

  public static final int alrivia_livetrding_personalaccount_description=2131954297;

  public static final int alrivia_livetrding_personalaccount_highlight=2131954298;

  public static final int alrivia_livetrding_personalaccount_history=2131954299;

  public static final int alrivia_livetrding_personalaccount_intradaybp=2131954300;

  public static final int alrivia_livetrding_personalaccount_marketvalue=2131954301;

  public static final int alrivia_livetrding_personalaccount_maxbp=2131954302;

  public static final int alrivia_livetrding_personalaccount_openpl=2131954303;

  public static final int alrivia_livetrding_personalaccount_order=2131954304;

  /**
   * The shorter name sorts first when one name is a prefix of another, so order (2131954304) comes
   * just before orders (2131954305). These are two separate ids.
   */
  public static final int alrivia_livetrding_personalaccount_orders=2131954305;

  public static final int alrivia_livetrding_personalaccount_overnightbp=2131954306;

  public static final int alrivia_livetrding_personalaccount_pl=2131954307;

  public static final int alrivia_livetrding_personalaccount_positions=2131954308;

  public static final int alrivia_livetrding_personalaccount_risklevel=2131954309;

  public static final int alrivia_livetrding_personalaccount_summary=2131954310;

  public static final int alrivia_livetrding_personalaccount_todaysorder=2131954311;

  public static final int alrivia_livetrding_personalaccount_totalaccountvalue=2131954312;

  public static final int alrivia_livetrding_personalaccount_trades=2131954313;

  public static final int alrivia_livetrding_personalaccount_transfer=2131954314;

  public static final int alrivia_livetrding_personalaccount_unsettledfunds=2131954315;

  /**
   * The riskwarning group follows personalaccount because 'r' sorts after 'p'. Its 22 ids run from
   * 2131954316 to 2131954337.
   */
  public static final int alrivia_livetrding_riskwarning_accountvalue=2131954316;

  public static final int alrivia_livetrding_riskwarning_adaytradeintro=2131954317;

  public static final int alrivia_livetrding_riskwarning_asapdt=2131954318;

  public static final int alrivia_livetrding_riskwarning_atrisk=2131954319;

  public static final int alrivia_livetrding_riskwarning_cashbalance=2131954320;

  public static final int alrivia_livetrding_riskwarning_equityperc=2131954321;

  public static final int alrivia_livetrding_riskwarning_finrarules=2131954322;

  public static final int alrivia_livetrding_riskwarning_incomingfund=2131954323;

  public static final int alrivia_livetrding_riskwarning_inimarging=2131954324;

  public static final int alrivia_livetrding_riskwarning_inrisk=2131954325;

  public static final int alrivia_livetrding_riskwarning_insecure=2131954326;

  public static final int alrivia_livetrding_riskwarning_instructions=2131954327;

  public static final int alrivia_livetrding_riskwarning_inwarning=2131954328;

  public static final int alrivia_livetrding_riskwarning_longvalue=2131954329;

  public static final int alrivia_livetrding_riskwarning_make4ormoredaytrade=2131954330;

  public static final int alrivia_livetrding_riskwarning_marging=2131954331;

  public static final int alrivia_livetrding_riskwarning_netaccountvalue=2131954332;

  public static final int alrivia_livetrding_riskwarning_netvalue=2131954333;

  public static final int alrivia_livetrding_riskwarning_riskcontrol=2131954334;

  public static final int alrivia_livetrding_riskwarning_secure=2131954335;

  public static final int alrivia_livetrding_riskwarning_shortvalue=2131954336;

  public static final int alrivia_livetrding_riskwarning_warning=2131954337;

  /**
   * Fields are ordered by plain character comparison of their names, not by feature.
   * "alrivia_livetrding_" sorts before "alrivia_load_" because 'i' comes before 'o', so this entry
   * takes 2131954338, right after the last risk-warning id.
   */
  public static final int alrivia_load_failed=2131954338;

  public static final int alrivia_load_more=2131954339;

  public static final int alrivia_loading_data=2131954340;

  public static final int alrivia_lockscreen_fenshiset_introduction=2131954341;

  public static final int alrivia_lockscreen_fenshiset_set=2131954342;

  public static final int alrivia_lockscreen_fenshiset_title=2131954343;

  public static final int alrivia_lockscreen_fenshitips_text=2131954344;

  public static final int alrivia_lockscreen_fenshitips_tipsadd=2131954345;

  public static final int alrivia_lockscreen_fenshitips_tipsdel=2131954346;

  public static final int alrivia_lockscreen_fenshitips_tipsfailure=2131954347;

  public static final int alrivia_lockscreen_fenshiwin_cancel=2131954348;

  /**
   * A name that is a prefix of another sorts first, so cancel (2131954348) precedes cancel2
   * (2131954349).
   */
  public static final int alrivia_lockscreen_fenshiwin_cancel2=2131954349;

  public static final int alrivia_lockscreen_fenshiwin_enable2=2131954350;

  public static final int alrivia_lockscreen_fenshiwin_replace=2131954351;

  public static final int alrivia_lockscreen_fenshiwin_text=2131954352;

  public static final int alrivia_lockscreen_fenshiwin_text2=2131954353;

  public static final int alrivia_lockscreen_infopage_pagetitle=2131954354;

  public static final int alrivia_lockscreen_infopage_step1=2131954355;

  public static final int alrivia_lockscreen_infopage_step2=2131954356;

  public static final int alrivia_lockscreen_infopage_text1=2131954357;

  public static final int alrivia_lockscreen_infopage_text2=2131954358;

  public static final int alrivia_lockscreen_infopage_title1=2131954359;

  public static final int alrivia_lockscreen_infopage_title2=2131954360;

  public static final int alrivia_lockscreen_infowin_introduction=2131954361;

  public static final int alrivia_lockscreen_infowin_remind=2131954362;

  public static final int alrivia_lockscreen_infowin_set=2131954363;

  public static final int alrivia_lockscreen_infowin_title=2131954364;

  /**
   * Uppercase letters sort before lowercase ones, so _Swipe (2131954365) lands ahead of _disable
   * (2131954366), even though 'd' comes before 's' when case is ignored.
   */
  public static final int alrivia_lockscreen_mainpage_Swipe=2131954365;

  public static final int alrivia_lockscreen_mainpage_disable=2131954366;

  public static final int alrivia_lockscreen_mainpage_feature=2131954367;

  public static final int alrivia_lockscreen_mainpage_feedback=2131954368;

  public static final int alrivia_lockscreen_mainpage_openainvest=2131954369;

  public static final int alrivia_lockscreen_mainpage_removeno=2131954370;

  public static final int alrivia_lockscreen_mainpage_removewin=2131954371;

  public static final int alrivia_lockscreen_mainpage_removeyes=2131954372;

  public static final int alrivia_lockscreen_onoff_set=2131954373;

  public static final int alrivia_lockscreen_service_text=2131954374;

  public static final int alrivia_lockscreen_service_title=2131954375;

  public static final int alrivia_lockscreen_unset=2131954376;

  /**
   * The run skips one value here. alrivia_lockscreen_unset is 2131954376 and this field is
   * 2131954378, so 2131954377 belongs to no field in this class. Any id computed by adding an
   * offset to a neighbour would be off by one across this point. This field precedes
   * login_multilingual_switch because '_' sorts before 'i'.
   */
  public static final int alrivia_log_with_mobile=2131954378;

  public static final int alrivia_login_multilingual_switch=2131954379;

  public static final int alrivia_magicdaytrading_alert=2131954380;

  public static final int alrivia_magicdaytrading_alert_history=2131954381;

  public static final int alrivia_magicdaytrading_alert_subscribe=2131954382;

  public static final int alrivia_magicdaytrading_cd_announcement=2131954383;

  public static final int alrivia_magicdaytrading_cd_botton_nextday=2131954384;

  public static final int alrivia_magicdaytrading_cd_botton_today=2131954385;

  public static final int alrivia_magicdaytrading_cd_hour=2131954386;

  public static final int alrivia_magicdaytrading_cd_minute=2131954387;

  public static final int alrivia_magicdaytrading_cd_number=2131954388;

  public static final int alrivia_magicdaytrading_cd_second=2131954389;

  public static final int alrivia_magicdaytrading_list_buy=2131954390;

  public static final int alrivia_magicdaytrading_list_noresults=2131954391;

  public static final int alrivia_magicdaytrading_list_opportunity_bottom=2131954392;

  public static final int alrivia_magicdaytrading_list_quote=2131954393;

  public static final int alrivia_magicdaytrading_list_refresh=2131954394;

  public static final int alrivia_magicdaytrading_list_sell=2131954395;

  public static final int alrivia_magicdaytrading_name=2131954396;

  public static final int alrivia_magicdaytrading_options_date=2131954397;

  public static final int alrivia_magicdaytrading_options_filter=2131954398;

  public static final int alrivia_magicdaytrading_options_filter_op0=2131954399;

  public static final int alrivia_magicdaytrading_options_filter_op1=2131954400;

  public static final int alrivia_magicdaytrading_options_filter_op2=2131954401;

  public static final int alrivia_magicdaytrading_options_filter_op3=2131954402;

  public static final int alrivia_magicdaytrading_options_filter_op4=2131954403;

  public static final int alrivia_magicdaytrading_options_filter_preview_op1=2131954404;

  public static final int alrivia_magicdaytrading_options_filter_preview_op2=2131954405;

  public static final int alrivia_magicdaytrading_options_filter_preview_op3=2131954406;

  public static final int alrivia_magicdaytrading_options_filter_preview_op4=2131954407;

  public static final int alrivia_magicdaytrading_options_holdinglength=2131954408;

  public static final int alrivia_magicdaytrading_options_holdinglength_op1=2131954409;

  public static final int alrivia_magicdaytrading_options_holdinglength_op2=2131954410;

  public static final int alrivia_magicdaytrading_options_holdinglength_op3=2131954411;

  /**
   * preview_all (2131954412) comes before preview_op1 (2131954413) because 'a' precedes 'o'. As a
   * result, the preview ids do not line up by position with the holdinglength option ids above
   * them.
   */
  public static final int alrivia_magicdaytrading_options_holdinglength_preview_all=2131954412;

  public static final int alrivia_magicdaytrading_options_holdinglength_preview_op1=2131954413;

  public static final int alrivia_magicdaytrading_options_holdinglength_preview_op2=2131954414;

  public static final int alrivia_magicdaytrading_options_holdinglength_preview_op3=2131954415;

  /**
   * Digits sort before letters, so the ranges appear as 1m, 1y, 3m, all, ytd rather than in order
   * of period length. The title_range group below keeps the same order, and each title id sits 15
   * above its range id. For 1m that is 2131954416 and 2131954431; for ytd, 2131954420 and
   * 2131954435.
   */
  public static final int alrivia_magicdaytrading_range_1m=2131954416;

  public static final int alrivia_magicdaytrading_range_1y=2131954417;

  public static final int alrivia_magicdaytrading_range_3m=2131954418;

  public static final int alrivia_magicdaytrading_range_all=2131954419;

  public static final int alrivia_magicdaytrading_range_ytd=2131954420;

  /**
   * rating2 and rating3 precede ratingminus2 and ratingminus3 because digits sort before 'm'.
   */
  public static final int alrivia_magicdaytrading_rating2=2131954421;

  public static final int alrivia_magicdaytrading_rating3=2131954422;

  public static final int alrivia_magicdaytrading_ratingminus2=2131954423;

  public static final int alrivia_magicdaytrading_ratingminus3=2131954424;

  public static final int alrivia_magicdaytrading_tab_history=2131954425;

  public static final int alrivia_magicdaytrading_tab_opportunity=2131954426;

  public static final int alrivia_magicdaytrading_title_annreturn=2131954427;

  public static final int alrivia_magicdaytrading_title_avgwin=2131954428;

  public static final int alrivia_magicdaytrading_title_intro=2131954429;

  public static final int alrivia_magicdaytrading_title_past=2131954430;

  public static final int alrivia_magicdaytrading_title_range_1m=2131954431;

  public static final int alrivia_magicdaytrading_title_range_1y=2131954432;

  public static final int alrivia_magicdaytrading_title_range_3m=2131954433;

  public static final int alrivia_magicdaytrading_title_range_all=2131954434;

  public static final int alrivia_magicdaytrading_title_range_ytd=2131954435;

  public static final int alrivia_magicdaytrading_title_ranreturn=2131954436;

  public static final int alrivia_magicdaytrading_unlock_prompt=2131954437;

  public static final int alrivia_magicdaytrading_unlock_view=2131954438;

  public static final int alrivia_magicdaytrading_viewall=2131954439;

  public static final int alrivia_magicsignal_bearish=2131954440;

  public static final int alrivia_magicsignal_bullish=2131954441;

  public static final int alrivia_magicsignal_minus=2131954442;

  public static final int alrivia_manual=2131954443;

  public static final int alrivia_margin=2131954444;

  public static final int alrivia_marginaccount=2131954445;

  public static final int alrivia_market_md_button=2131954446;

  public static final int alrivia_market_md_content=2131954447;

  public static final int alrivia_market_no_data=2131954448;

  public static final int alrivia_market_no_related_content=2131954449;

  public static final int alrivia_marketmonitor_goingweak=2131954450;

  public static final int alrivia_marketmonitor_info=2131954451;

  public static final int alrivia_marketmonitor_ing=2131954452;

  public static final int alrivia_marketmonitor_largevolumesoar=2131954453;

  public static final int alrivia_marketmonitor_minutevolumelast3=2131954454;

  public static final int alrivia_marketmonitor_monitoring=2131954455;

  public static final int alrivia_marketmonitor_nochange=2131954456;

  public static final int alrivia_marketmonitor_nosechange=2131954457;

  public static final int alrivia_marketmonitor_pullup=2131954458;

  public static final int alrivia_marketmonitor_rocketup=2131954459;

  public static final int alrivia_marketmonitor_selectatleastone=2131954460;

  public static final int alrivia_marketmonitor_single100fall=2131954461;

  public static final int alrivia_marketmonitor_single100rise=2131954462;

  public static final int alrivia_marketmonitor_srctormonitor=2131954463;

  public static final int alrivia_marketmonitor_steepdown=2131954464;

  public static final int alrivia_marketmonitor_stockmonitor=2131954465;

  public static final int alrivia_marketmonitor_stockmonitorrange=2131954466;

  public static final int alrivia_marketmonitor_title=2131954467;

  public static final int alrivia_markettransaction_backtwist=2131954468;

  public static final int alrivia_markettransaction_bottomingout=2131954469;

  public static final int alrivia_markettransaction_continuousstrong=2131954470;

  public static final int alrivia_markettransaction_coutinuousweak=2131954471;

  public static final int alrivia_markettransaction_goingstrong=2131954472;

  public static final int alrivia_markettransaction_pulldown=2131954473;

  public static final int alrivia_markettransaction_strongopening=2131954474;

  public static final int alrivia_markettransaction_unusualmove=2131954475;

  public static final int alrivia_markettransaction_weakopening=2131954476;

  public static final int alrivia_master_arketf_intro=2131954477;

  public static final int alrivia_master_buttomreversal=2131954478;

  public static final int alrivia_master_buy=2131954479;

  public static final int alrivia_master_buy_bigintro=2131954480;

  public static final int alrivia_master_buy_midintro=2131954481;

  public static final int alrivia_master_growth_midintro=2131954482;

  /**
   * Numeric suffixes are compared as text, not as numbers. Every suffix starting with '1' comes
   * first, so 1720792 (2131954514) is followed by 313028 (2131954515), and 96223 (2131954530)
   * sorts after 947996 as the last numeric entry. Adding a new suffix shifts every later id by its
   * text position, not its numeric value.
   */
  public static final int alrivia_master_intro_1015079=2131954483;

  public static final int alrivia_master_intro_1017918=2131954484;

  public static final int alrivia_master_intro_1020066=2131954485;

  public static final int alrivia_master_intro_1027451=2131954486;

  public static final int alrivia_master_intro_1027796=2131954487;

  public static final int alrivia_master_intro_1029160=2131954488;

  public static final int alrivia_master_intro_1035674=2131954489;

  public static final int alrivia_master_intro_1036325=2131954490;

  public static final int alrivia_master_intro_1039565=2131954491;

  public static final int alrivia_master_intro_1061165=2131954492;

  public static final int alrivia_master_intro_1061768=2131954493;

  public static final int alrivia_master_intro_1067983=2131954494;

  public static final int alrivia_master_intro_1079114=2131954495;

  public static final int alrivia_master_intro_1099281=2131954496;

  public static final int alrivia_master_intro_1106500=2131954497;

  public static final int alrivia_master_intro_1112520=2131954498;

  public static final int alrivia_master_intro_1133219=2131954499;

  public static final int alrivia_master_intro_1135730=2131954500;

  public static final int alrivia_master_intro_1164833=2131954501;

  public static final int alrivia_master_intro_1167483=2131954502;

  public static final int alrivia_master_intro_1325447=2131954503;

  public static final int alrivia_master_intro_1332632=2131954504;

  public static final int alrivia_master_intro_1336528=2131954505;

  public static final int alrivia_master_intro_1375534=2131954506;

  public static final int alrivia_master_intro_1510387=2131954507;

  public static final int alrivia_master_intro_1512171=2131954508;

  public static final int alrivia_master_intro_1541617=2131954509;

  public static final int alrivia_master_intro_1549575=2131954510;

  public static final int alrivia_master_intro_1553733=2131954511;

  public static final int alrivia_master_intro_1567752=2131954512;

  public static final int alrivia_master_intro_1656456=2131954513;

  public static final int alrivia_master_intro_1720792=2131954514;

  /**
   * This is the first suffix that does not start with '1'. The jump from 1720792 to 313028 is the
   * text ordering at work, not a break in the id sequence.
   */
  public static final int alrivia_master_intro_313028=2131954515;

  public static final int alrivia_master_intro_732905=2131954516;

  public static final int alrivia_master_intro_763212=2131954517;

  public static final int alrivia_master_intro_783412=2131954518;

  public static final int alrivia_master_intro_807249=2131954519;

  public static final int alrivia_master_intro_807985=2131954520;

  public static final int alrivia_master_intro_846222=2131954521;

  public static final int alrivia_master_intro_850529=2131954522;

  public static final int alrivia_master_intro_860585=2131954523;

  public static final int alrivia_master_intro_868491=2131954524;

  public static final int alrivia_master_intro_883965=2131954525;

  public static final int alrivia_master_intro_915191=2131954526;

  public static final int alrivia_master_intro_936753=2131954527;

  public static final int alrivia_master_intro_945631=2131954528;

  public static final int alrivia_master_intro_947996=2131954529;

  public static final int alrivia_master_intro_96223=2131954530;

  /**
   * Word suffixes come after all numeric ones because letters sort after digits. These thirteen
   * ids run from 2131954531 to 2131954543.
   */
  public static final int alrivia_master_intro_buffett=2131954531;

  public static final int alrivia_master_intro_defensive=2131954532;

  public static final int alrivia_master_intro_downtop=2131954533;

  public static final int alrivia_master_intro_eminent=2131954534;

  public static final int alrivia_master_intro_excellent=2131954535;

  public static final int alrivia_master_intro_excess=2131954536;

  public static final int alrivia_master_intro_global=2131954537;

  public static final int alrivia_master_intro_growth=2131954538;

  public static final int alrivia_master_intro_hedge=2131954539;

  public static final int alrivia_master_intro_mutual=2131954540;

  public static final int alrivia_master_intro_quantative=2131954541;

  public static final int alrivia_master_intro_risk=2131954542;

  public static final int alrivia_master_intro_value=2131954543;

  /**
   * lowvolume sits between the intro and name groups because 'l' falls between 'i' and 'n'.
   */
  public static final int alrivia_master_lowvolume=2131954544;

  /**
   * Each name id here is exactly 62 above the intro id with the same numeric suffix. For suffix
   * 1015079, the intro is 2131954483 and the name is 2131954545. This offset is only a result of
   * the current ordering: adding or removing any field that sorts between the two groups changes
   * it. Look ids up by field name, never by arithmetic on a paired id.
   */
  public static final int alrivia_master_name_1015079=2131954545;

  public static final int alrivia_master_name_1017918=2131954546;

  public static final int alrivia_master_name_1020066=2131954547;

  public static final int alrivia_master_name_1027451=2131954548;

  public static final int alrivia_master_name_1027796=2131954549;

  public static final int alrivia_master_name_1029160=2131954550;

  public static final int alrivia_master_name_1035674=2131954551;

  public static final int alrivia_master_name_1036325=2131954552;

  public static final int alrivia_master_name_1039565=2131954553;

  public static final int alrivia_master_name_1061165=2131954554;

  public static final int alrivia_master_name_1061768=2131954555;

  public static final int alrivia_master_name_1067983=2131954556;

  public static final int alrivia_master_name_1079114=2131954557;

  public static final int alrivia_master_name_1099281=2131954558;

  public static final int alrivia_master_name_1106500=2131954559;

  public static final int alrivia_master_name_1112520=2131954560;

  public static final int alrivia_master_name_1133219=2131954561;

  public static final int alrivia_master_name_1135730=2131954562;

  public static final int alrivia_master_name_1164833=2131954563;

  public static final int alrivia_master_name_1167483=2131954564;

  public static final int alrivia_master_name_1325447=2131954565;

  public static final int alrivia_master_name_1332632=2131954566;

  public static final int alrivia_master_name_1336528=2131954567;

  public static final int alrivia_master_name_1375534=2131954568;

  public static final int alrivia_master_name_1510387=2131954569;

  public static final int alrivia_master_name_1512171=2131954570;

  public static final int alrivia_master_name_1541617=2131954571;

  public static final int alrivia_master_name_1549575=2131954572;

  public static final int alrivia_master_name_1553733=2131954573;

  public static final int alrivia_master_name_1567752=2131954574;

  public static final int alrivia_master_name_1656456=2131954575;

  public static final int alrivia_master_name_1720792=2131954576;

  public static final int alrivia_master_name_313028=2131954577;

  public static final int alrivia_master_name_732905=2131954578;

  public static final int alrivia_master_name_763212=2131954579;

  public static final int alrivia_master_name_783412=2131954580;

  public static final int alrivia_master_name_807249=2131954581;

  public static final int alrivia_master_name_807985=2131954582;

  public static final int alrivia_master_name_846222=2131954583;

  public static final int alrivia_master_name_850529=2131954584;

  public static final int alrivia_master_name_860585=2131954585;

  public static final int alrivia_master_name_868491=2131954586;

  public static final int alrivia_master_name_883965=2131954587;

  public static final int alrivia_master_name_915191=2131954588;

  public static final int alrivia_master_name_936753=2131954589;

  /**
   * This is the highest value in the class, 312 above the first field. With the one skipped value,
   * the span 2131954278 to 2131954590 covers 313 numbers and holds 312 fields.
   */
  public static final int alrivia_master_name_945631=2131954590;


    /**
     * Entries run in ascending text order of their names, and the numbers rise with that order.
     * That is why alrivia_master_name_947996 (2131954591) comes before alrivia_master_name_96223
     * (2131954592): the digit suffixes are compared as characters, not as numbers.
     */
    public static final int alrivia_master_name_947996 = 2131954591;

    public static final int alrivia_master_name_96223 = 2131954592;

    public static final int alrivia_master_neutral = 2131954593;

    public static final int alrivia_master_rest = 2131954594;

    public static final int alrivia_master_sell = 2131954595;

    public static final int alrivia_master_sell_bigintro = 2131954596;

    public static final int alrivia_master_sellbuy_mid = 2131954597;

    public static final int alrivia_master_strongbuy = 2131954598;

    public static final int alrivia_master_strongsell = 2131954599;

    public static final int alrivia_master_tracker = 2131954600;

    public static final int alrivia_master_winrule = 2131954601;

    public static final int alrivia_max_dollars = 2131954602;

    public static final int alrivia_max_quantity = 2131954603;

    public static final int alrivia_maybelater = 2131954604;

    public static final int alrivia_md_end_button = 2131954605;

    public static final int alrivia_md_end_content = 2131954606;

    public static final int alrivia_md_popup_button1 = 2131954607;

    public static final int alrivia_md_popup_button2 = 2131954608;

    public static final int alrivia_md_popup_content = 2131954609;

    public static final int alrivia_md_popup_title = 2131954610;

    public static final int alrivia_messagebox_banner = 2131954611;

    public static final int alrivia_min_ago = 2131954612;

    public static final int alrivia_mobile_bound = 2131954613;

    public static final int alrivia_modify = 2131954614;

    public static final int alrivia_monday = 2131954615;

    public static final int alrivia_morphologyscan_airecognition = 2131954616;

    public static final int alrivia_morphologyscan_albumpermission = 2131954617;

    public static final int alrivia_morphologyscan_brandnewfunction = 2131954618;

    public static final int alrivia_morphologyscan_camerapermission = 2131954619;

    public static final int alrivia_morphologyscan_cancel = 2131954620;

    public static final int alrivia_morphologyscan_candlestickchart = 2131954621;

    public static final int alrivia_morphologyscan_capabilerecognizing = 2131954622;

    public static final int alrivia_morphologyscan_dataerror = 2131954623;

    public static final int alrivia_morphologyscan_error = 2131954624;

    public static final int alrivia_morphologyscan_feedback = 2131954625;

    public static final int alrivia_morphologyscan_history = 2131954626;

    public static final int alrivia_morphologyscan_identifylists = 2131954627;

    public static final int alrivia_morphologyscan_identifystock = 2131954628;

    public static final int alrivia_morphologyscan_iknow = 2131954629;

    public static final int alrivia_morphologyscan_intro = 2131954630;

    public static final int alrivia_morphologyscan_iunderstand = 2131954631;

    public static final int alrivia_morphologyscan_newintelligentfeature = 2131954632;

    public static final int alrivia_morphologyscan_open = 2131954633;

    public static final int alrivia_morphologyscan_photo = 2131954634;

    public static final int alrivia_morphologyscan_placeqrcode = 2131954635;

    public static final int alrivia_morphologyscan_recognitionfailed = 2131954636;

    public static final int alrivia_morphologyscan_scan = 2131954637;

    public static final int alrivia_morphologyscan_selectbelow = 2131954638;

    public static final int alrivia_morphologyscan_stocklists = 2131954639;

    public static final int alrivia_mplbroker_tag2 = 2131954640;

    public static final int alrivia_mplbroker_tag3 = 2131954641;

    public static final int alrivia_mplbroker_tag4 = 2131954642;

    public static final int alrivia_mplbroker_tag5 = 2131954643;

    public static final int alrivia_mplbroker_tradable = 2131954644;

    public static final int alrivia_mplbrokers_coomingsoon = 2131954645;

    public static final int alrivia_mtd_pl = 2131954646;

    public static final int alrivia_multideviceloginlimit_confirm = 2131954647;

    public static final int alrivia_multideviceloginlimit_consecutiveloginlimits = 2131954648;

    public static final int alrivia_multideviceloginlimit_highlighttext = 2131954649;

    public static final int alrivia_multideviceloginlimit_logoutpopup = 2131954650;

    public static final int alrivia_multideviceloginlimit_password = 2131954651;

    public static final int alrivia_multideviceloginlimit_popups = 2131954652;

    public static final int alrivia_multideviceloginlimit_signbackin = 2131954653;

    public static final int alrivia_multideviceloginlimit_tips = 2131954654;

    public static final int alrivia_multilingual_indonesia = 2131954655;

    public static final int alrivia_multilingual_japanese = 2131954656;

    public static final int alrivia_multilingual_korean = 2131954657;

    public static final int alrivia_multilingual_malysia = 2131954658;

    public static final int alrivia_multilingual_onlysupport = 2131954659;

    public static final int alrivia_multilingual_portuguese = 2131954660;

    public static final int alrivia_multilingual_thailand = 2131954661;

    public static final int alrivia_multilingual_vietnam = 2131954662;

    public static final int alrivia_multiple_selection = 2131954663;

    public static final int alrivia_multiposition_addaccount = 2131954664;

    public static final int alrivia_multiposition_choose = 2131954665;

    public static final int alrivia_my_option = 2131954666;

    /**
     * Upper-case letters inside a name, as in More_Details, are part of the identifier. Callers
     * must match them exactly.
     */
    public static final int alrivia_news_articles_More_Details = 2131954667;

    public static final int alrivia_news_articles_errortext = 2131954668;

    public static final int alrivia_news_articles_finishedtext = 2131954669;

    public static final int alrivia_news_articles_hourago = 2131954670;

    public static final int alrivia_news_articles_justnow = 2131954671;

    public static final int alrivia_news_articles_loosingtext = 2131954672;

    public static final int alrivia_news_articles_minago = 2131954673;

    public static final int alrivia_news_articles_nodata = 2131954674;

    public static final int alrivia_news_articles_pullingtext = 2131954675;

    public static final int alrivia_news_articles_refreshbtn = 2131954676;

    public static final int alrivia_news_articles_refreshtext = 2131954677;

    public static final int alrivia_news_articles_yesterday = 2131954678;

    public static final int alrivia_news_banner = 2131954679;

    /**
     * The numbered suffixes also sort as text, so the values do not follow the example number.
     * alrivia_news_examples_1 is 2131954680, alrivia_news_examples_10 is 2131954681 and
     * alrivia_news_examples_2 is 2131954691. Adding n to alrivia_news_examples_1 therefore does
     * not give example n+1. Code that picks an example by index needs an explicit mapping from
     * each index to its constant.
     */
    public static final int alrivia_news_examples_1 = 2131954680;

    public static final int alrivia_news_examples_10 = 2131954681;

    public static final int alrivia_news_examples_11 = 2131954682;

    public static final int alrivia_news_examples_12 = 2131954683;

    public static final int alrivia_news_examples_13 = 2131954684;

    public static final int alrivia_news_examples_14 = 2131954685;

    public static final int alrivia_news_examples_15 = 2131954686;

    public static final int alrivia_news_examples_16 = 2131954687;

    public static final int alrivia_news_examples_17 = 2131954688;

    public static final int alrivia_news_examples_18 = 2131954689;

    public static final int alrivia_news_examples_19 = 2131954690;

    /**
     * alrivia_news_examples_2 sits after alrivia_news_examples_19 because "2" sorts after "19" as
     * text. Its value, 2131954691, is eleven above alrivia_news_examples_1, not one.
     */
    public static final int alrivia_news_examples_2 = 2131954691;

    public static final int alrivia_news_examples_20 = 2131954692;

    public static final int alrivia_news_examples_21 = 2131954693;

    public static final int alrivia_news_examples_22 = 2131954694;

    public static final int alrivia_news_examples_23 = 2131954695;

    public static final int alrivia_news_examples_24 = 2131954696;

    public static final int alrivia_news_examples_25 = 2131954697;

    public static final int alrivia_news_examples_26 = 2131954698;

    public static final int alrivia_news_examples_27 = 2131954699;

    public static final int alrivia_news_examples_28 = 2131954700;

    public static final int alrivia_news_examples_29 = 2131954701;

    public static final int alrivia_news_examples_3 = 2131954702;

    public static final int alrivia_news_examples_30 = 2131954703;

    public static final int alrivia_news_examples_31 = 2131954704;

    public static final int alrivia_news_examples_32 = 2131954705;

    public static final int alrivia_news_examples_33 = 2131954706;

    public static final int alrivia_news_examples_34 = 2131954707;

    public static final int alrivia_news_examples_35 = 2131954708;

    public static final int alrivia_news_examples_36 = 2131954709;

    public static final int alrivia_news_examples_37 = 2131954710;

    public static final int alrivia_news_examples_38 = 2131954711;

    public static final int alrivia_news_examples_39 = 2131954712;

    public static final int alrivia_news_examples_4 = 2131954713;

    public static final int alrivia_news_examples_40 = 2131954714;

    public static final int alrivia_news_examples_41 = 2131954715;

    public static final int alrivia_news_examples_42 = 2131954716;

    public static final int alrivia_news_examples_43 = 2131954717;

    public static final int alrivia_news_examples_44 = 2131954718;

    public static final int alrivia_news_examples_45 = 2131954719;

    public static final int alrivia_news_examples_46 = 2131954720;

    public static final int alrivia_news_examples_47 = 2131954721;

    public static final int alrivia_news_examples_48 = 2131954722;

    public static final int alrivia_news_examples_49 = 2131954723;

    public static final int alrivia_news_examples_5 = 2131954724;

    public static final int alrivia_news_examples_50 = 2131954725;

    public static final int alrivia_news_examples_51 = 2131954726;

    public static final int alrivia_news_examples_52 = 2131954727;

    public static final int alrivia_news_examples_53 = 2131954728;

    public static final int alrivia_news_examples_54 = 2131954729;

    public static final int alrivia_news_examples_6 = 2131954730;

    public static final int alrivia_news_examples_7 = 2131954731;

    public static final int alrivia_news_examples_8 = 2131954732;

    public static final int alrivia_news_examples_9 = 2131954733;

    public static final int alrivia_news_newslist_comment = 2131954734;

    public static final int alrivia_news_newslist_disclaimer = 2131954735;

    public static final int alrivia_news_newslist_emptycontent = 2131954736;

    public static final int alrivia_news_newslist_errortext = 2131954737;

    public static final int alrivia_news_newslist_et = 2131954738;

    public static final int alrivia_news_newslist_finishedtext = 2131954739;

    public static final int alrivia_news_newslist_like = 2131954740;

    public static final int alrivia_news_newslist_loadingtext = 2131954741;

    public static final int alrivia_news_newslist_loosingtext = 2131954742;

    public static final int alrivia_news_newslist_more = 2131954743;

    public static final int alrivia_news_newslist_negative = 2131954744;

    public static final int alrivia_news_newslist_noticebar = 2131954745;

    public static final int alrivia_news_newslist_pennystock = 2131954746;

    public static final int alrivia_news_newslist_positive = 2131954747;

    public static final int alrivia_news_newslist_posted = 2131954748;

    public static final int alrivia_news_newslist_pullingtext = 2131954749;

    public static final int alrivia_news_newslist_refresh = 2131954750;

    public static final int alrivia_news_newslist_refreshtxt = 2131954751;

    public static final int alrivia_news_newslist_share = 2131954752;

    public static final int alrivia_news_newslist_today = 2131954753;

    public static final int alrivia_news_newslist_translateFault = 2131954754;

    public static final int alrivia_news_newslist_updatetext = 2131954755;

    public static final int alrivia_news_newslist_updatetexts = 2131954756;

    public static final int alrivia_news_newslist_yesterday = 2131954757;

    public static final int alrivia_news_tabs_articles = 2131954758;

    public static final int alrivia_news_tabs_calendar = 2131954759;

    public static final int alrivia_news_tabs_crypto = 2131954760;

    public static final int alrivia_news_tabs_earnings = 2131954761;

    public static final int alrivia_news_tabs_ev = 2131954762;

    public static final int alrivia_news_tabs_fda = 2131954763;

    public static final int alrivia_news_tabs_fillings = 2131954764;

    public static final int alrivia_news_tabs_form8k = 2131954765;

    public static final int alrivia_news_tabs_foryou = 2131954766;

    public static final int alrivia_news_tabs_insider = 2131954767;

    public static final int alrivia_news_tabs_latest = 2131954768;

    public static final int alrivia_news_tabs_livetv = 2131954769;

    public static final int alrivia_news_tabs_movers = 2131954770;

    public static final int alrivia_news_tabs_newswire = 2131954771;

    public static final int alrivia_news_tabs_pennystocks = 2131954772;

    public static final int alrivia_news_tabs_stocks = 2131954773;

    public static final int alrivia_news_tabs_topheadlines = 2131954774;

    public static final int alrivia_news_tabs_xtracker = 2131954775;

    public static final int alrivia_news_uploadcard_title = 2131954776;

    public static final int alrivia_news_voicebroadcast_notice = 2131954777;

    public static final int alrivia_news_voicebroadcast_ok = 2131954778;

    public static final int alrivia_newsnoti_banner = 2131954779;

    public static final int alrivia_nickname = 2131954780;

    public static final int alrivia_nonprofesstionaltitle = 2131954781;

    public static final int alrivia_noti_set = 2131954782;

    public static final int alrivia_notification_enable = 2131954783;

    public static final int alrivia_notification_explain = 2131954784;

    public static final int alrivia_notification_notnow = 2131954785;

    public static final int alrivia_notification_title = 2131954786;

    public static final int alrivia_notilayer_all = 2131954787;

    public static final int alrivia_notilayer_all_explain = 2131954788;

    public static final int alrivia_notilayer_import = 2131954789;

    public static final int alrivia_notilayer_import_explain = 2131954790;

    public static final int alrivia_notilayer_more = 2131954791;

    public static final int alrivia_notilayer_sure = 2131954792;

    public static final int alrivia_notilayer_title = 2131954793;

    public static final int alrivia_notilayer_toast_fail = 2131954794;

    public static final int alrivia_notilayer_toast_ok = 2131954795;

    public static final int alrivia_notilayer_toast_view = 2131954796;

    public static final int alrivia_occurrence_time = 2131954797;

    public static final int alrivia_ocr_page_recent_cancel = 2131954798;

    public static final int alrivia_ocr_page_recent_confirm = 2131954799;

    public static final int alrivia_ocr_page_recent_done = 2131954800;

    public static final int alrivia_ocr_page_recent_max = 2131954801;

    public static final int alrivia_ocr_page_recent_number = 2131954802;

    public static final int alrivia_ocr_page_recent_ok = 2131954803;

    public static final int alrivia_ocr_page_recent_open = 2131954804;

    public static final int alrivia_ocr_page_recent_photo = 2131954805;

    public static final int alrivia_ocr_page_recent_preview = 2131954806;

    public static final int alrivia_ocr_page_recent_set = 2131954807;

    public static final int alrivia_ocr_page_recog = 2131954808;

    public static final int alrivia_ocr_page_recog_recog = 2131954809;

    public static final int alrivia_ocr_page_recog_recover = 2131954810;

    /**
     * The sequence skips 2131954811. alrivia_ocr_page_recog_recover is 2131954810 and
     * alrivia_ocr_page_recog_sentence is 2131954812. Neighbouring constants are not always one
     * apart, so no code should find an identifier by offset or loop over a numeric range of these
     * values.
     */
    public static final int alrivia_ocr_page_recog_sentence = 2131954812;

    public static final int alrivia_ocr_page_result = 2131954813;

    public static final int alrivia_ocr_page_result_all = 2131954814;

    public static final int alrivia_ocr_page_result_cancel = 2131954815;

    public static final int alrivia_ocr_page_result_confirm = 2131954816;

    public static final int alrivia_ocr_page_result_fail = 2131954817;

    public static final int alrivia_ocr_page_result_import = 2131954818;

    public static final int alrivia_ocr_page_result_pop1 = 2131954819;

    public static final int alrivia_ocr_page_result_pop2 = 2131954820;

    public static final int alrivia_ocr_page_result_process = 2131954821;

    public static final int alrivia_ocr_page_result_sentence1 = 2131954822;

    public static final int alrivia_ocr_page_result_sentence2 = 2131954823;

    public static final int alrivia_ocr_page_result_success = 2131954824;

    public static final int alrivia_ocr_page_upload = 2131954825;

    public static final int alrivia_ocr_page_upload_action = 2131954826;

    public static final int alrivia_ocr_page_upload_example = 2131954827;

    public static final int alrivia_ocr_page_upload_sentence1 = 2131954828;

    public static final int alrivia_ocr_page_upload_sentence2 = 2131954829;

    public static final int alrivia_ocr_title = 2131954830;

    public static final int alrivia_ocr_upload = 2131954831;

    public static final int alrivia_onboard_continue_code = 2131954832;

    public static final int alrivia_onboard_continue_password = 2131954833;

    public static final int alrivia_onboard_e_mail = 2131954834;

    public static final int alrivia_onboard_emailaddress = 2131954835;

    public static final int alrivia_onboard_haveaccount = 2131954836;

    public static final int alrivia_onboard_help = 2131954837;

    public static final int alrivia_onboard_intro_aime = 2131954838;

    public static final int alrivia_onboard_intro_newsana = 2131954839;

    public static final int alrivia_onboard_intro_stockana = 2131954840;

    public static final int alrivia_onboard_intro_tradeidea = 2131954841;

    public static final int alrivia_onboard_later = 2131954842;

    public static final int alrivia_onboard_letsstart = 2131954843;

    public static final int alrivia_onboard_login = 2131954844;

    public static final int alrivia_onboard_login_emailorphone = 2131954845;

    public static final int alrivia_onboard_noaccount = 2131954846;

    public static final int alrivia_onboard_nocode = 2131954847;

    public static final int alrivia_onboard_phone = 2131954848;

    public static final int alrivia_onboard_phonenum = 2131954849;

    public static final int alrivia_onboard_plscode = 2131954850;

    public static final int alrivia_onboard_recall_content = 2131954851;

    public static final int alrivia_onboard_recall_quit = 2131954852;

    public static final int alrivia_onboard_recent = 2131954853;

    public static final int alrivia_onboard_region = 2131954854;

    public static final int alrivia_onboard_region_common = 2131954855;

    public static final int alrivia_onboard_region_select = 2131954856;

    public static final int alrivia_onboard_signup = 2131954857;

    public static final int alrivia_onboard_signup_emailorphone = 2131954858;

    public static final int alrivia_onboard_start = 2131954859;

    public static final int alrivia_onboard_startinvest = 2131954860;

    public static final int alrivia_onboard_welcome = 2131954861;

    public static final int alrivia_onboardad_aime_content = 2131954862;

    public static final int alrivia_onboardad_aime_title = 2131954863;

    public static final int alrivia_onboardad_getit = 2131954864;

    public static final int alrivia_onboardad_openaccount_content = 2131954865;

    public static final int alrivia_onboardad_openaccount_title = 2131954866;

    public static final int alrivia_open_download = 2131954867;

    public static final int alrivia_openaccount_progress = 2131954868;

    public static final int alrivia_openacct_datasource = 2131954869;

    public static final int alrivia_openacct_expired = 2131954870;

    public static final int alrivia_openacct_extrainfo = 2131954871;

    public static final int alrivia_openacct_failed = 2131954872;

    public static final int alrivia_openacct_inprocess = 2131954873;

    public static final int alrivia_openacct_notice_approved = 2131954874;

    public static final int alrivia_openacct_notice_expired = 2131954875;

    public static final int alrivia_openacct_notice_not_submitted = 2131954876;

    public static final int alrivia_openacct_notice_proceed = 2131954877;

    public static final int alrivia_openacct_notice_provide_info = 2131954878;

    public static final int alrivia_openacct_notice_rejected = 2131954879;

    public static final int alrivia_openacct_notopened = 2131954880;

    public static final int alrivia_openacct_process = 2131954881;

    public static final int alrivia_openacct_restart = 2131954882;

    public static final int alrivia_openacct_successful = 2131954883;

    public static final int alrivia_openorders = 2131954884;

    public static final int alrivia_opportunity = 2131954885;

    /**
     * alrivia_option_All and alrivia_option_all (675) differ only in letter case. Java names are
     * case-sensitive, so they are two separate constants with different values, 2131954886 and
     * 2131954925. Referring to one in place of the other selects a different string resource.
     */
    public static final int alrivia_option_All = 2131954886;

    public static final int alrivia_option_Basicdisplay = 2131954887;

    /**
     * alrivia_option_BlockMoniter, alrivia_option_BlockMoniterA, alrivia_option_BlockMoniterQ,
     * alrivia_option_BlockMonitor (607) and alrivia_option_block_monitor (681) are five distinct
     * constants. Which one a caller names decides which string is shown. Their values are
     * 2131954888, 2131954889, 2131954890, 2131954891 and 2131954928.
     */
    public static final int alrivia_option_BlockMoniter = 2131954888;

    public static final int alrivia_option_BlockMoniterA = 2131954889;

    public static final int alrivia_option_BlockMoniterQ = 2131954890;

    public static final int alrivia_option_BlockMonitor = 2131954891;

    public static final int alrivia_option_BlockTradingSummery = 2131954892;

    public static final int alrivia_option_Buy = 2131954893;

    public static final int alrivia_option_Call = 2131954894;

    public static final int alrivia_option_CallNetFlow = 2131954895;

    public static final int alrivia_option_Customize = 2131954896;

    public static final int alrivia_option_DataColumns = 2131954897;

    public static final int alrivia_option_Daystooptionexpiration = 2131954898;

    public static final int alrivia_option_Direction = 2131954899;

    public static final int alrivia_option_Expiration = 2131954900;

    public static final int alrivia_option_ExtrinsicValue = 2131954901;

    public static final int alrivia_option_ITM = 2131954902;

    public static final int alrivia_option_IV = 2131954903;

    public static final int alrivia_option_IntrinsicValue = 2131954904;

    public static final int alrivia_option_Last10Day = 2131954905;

    public static final int alrivia_option_Last3Day = 2131954906;

    public static final int alrivia_option_Last5Day = 2131954907;

    public static final int alrivia_option_LastDay = 2131954908;

    public static final int alrivia_option_LastMonth = 2131954909;

    public static final int alrivia_option_NetFlow = 2131954910;

    public static final int alrivia_option_OI = 2131954911;

    public static final int alrivia_option_OTM = 2131954912;

    /**
     * alrivia_option_OpenInterest (2131954913) and alrivia_option_openinterest (705, 2131954940)
     * are likewise separate constants that differ only in case.
     */
    public static final int alrivia_option_OpenInterest = 2131954913;

    public static final int alrivia_option_Option = 2131954914;

    public static final int alrivia_option_OptionBlockTracker = 2131954915;

    public static final int alrivia_option_Premium = 2131954916;

    public static final int alrivia_option_Put = 2131954917;

    public static final int alrivia_option_PutNetFlow = 2131954918;

    public static final int alrivia_option_Sell = 2131954919;

    public static final int alrivia_option_Strike = 2131954920;

    public static final int alrivia_option_Tradingtimes = 2131954921;

    public static final int alrivia_option_Underlying = 2131954922;

    public static final int alrivia_option_WeeklyOptionMark = 2131954923;

    public static final int alrivia_option_actualeps = 2131954924;

    public static final int alrivia_option_all = 2131954925;

    public static final int alrivia_option_analysis = 2131954926;

    public static final int alrivia_option_average = 2131954927;

    public static final int alrivia_option_block_monitor = 2131954928;

    public static final int alrivia_option_call_purchase = 2131954929;

    public static final int alrivia_option_call_sell = 2131954930;

    public static final int alrivia_option_cancel = 2131954931;

    public static final int alrivia_option_confirm = 2131954932;

    public static final int alrivia_option_earning = 2131954933;

    public static final int alrivia_option_expire = 2131954934;

    public static final int alrivia_option_expire_notice = 2131954935;

    public static final int alrivia_option_marketing_intro = 2131954936;

    public static final int alrivia_option_more = 2131954937;

    public static final int alrivia_option_nodataavailable = 2131954938;

    public static final int alrivia_option_notice = 2131954939;

    public static final int alrivia_option_openinterest = 2131954940;

    public static final int alrivia_option_oprareg = 2131954941;

    /**
     * The numbers simply follow the text order of the names and encode nothing about a string's
     * content.
     */
    public static final int alrivia_option_optionplusA = 2131954942;

/**
 * Each constant is an int id whose upper 16 bits are always 0x7f13. The lower 16 bits rise by one
 * per entry in declaration order, from 0x0cff to 0x0e25. All values are distinct, so no two names
 * can be confused when an id is compared or switched on. The range spans 0x7f130e25 - 0x7f130cff =
 * 0x126 = 294 steps, giving 295 slots. The 293 constants fill all but two of them.
 */
  /**
   * This is the lowest value in the class. The entry just after it takes 0x7f130cff + 1 =
   * 0x7f130d00.
   */
  public static final int alrivia_option_optionplusQ = 0x7f130cff;
  /**
   * Here 'Q' (0x51) sorts before 'p' (0x70), so optionplusQ takes the smaller id ahead of
   * optionplusplaceA.
   */
  public static final int alrivia_option_optionplusplaceA = 0x7f130d00;
  public static final int alrivia_option_optionplusplaceQ = 0x7f130d01;
  public static final int alrivia_option_overalllayout = 0x7f130d02;
  public static final int alrivia_option_price = 0x7f130d03;
  public static final int alrivia_option_put_callratio = 0x7f130d04;
  public static final int alrivia_option_put_purchase = 0x7f130d05;
  public static final int alrivia_option_put_sell = 0x7f130d06;
  public static final int alrivia_option_refresh = 0x7f130d07;
  public static final int alrivia_option_reg = 0x7f130d08;
  public static final int alrivia_option_regsed = 0x7f130d09;
  public static final int alrivia_option_selectexpirationdate = 0x7f130d0a;
  public static final int alrivia_option_selectstrikeprice = 0x7f130d0b;
  public static final int alrivia_option_splitview = 0x7f130d0c;
  public static final int alrivia_option_stocksprice = 0x7f130d0d;
  public static final int alrivia_option_straddleview = 0x7f130d0e;
  public static final int alrivia_option_strikeprice = 0x7f130d0f;
  public static final int alrivia_option_theserverisabnormalandnodataisavailable = 0x7f130d10;
  public static final int alrivia_option_total = 0x7f130d11;
  public static final int alrivia_option_totalvolume = 0x7f130d12;
  public static final int alrivia_option_tradestate = 0x7f130d13;
  public static final int alrivia_option_volatilitysmile = 0x7f130d14;
  public static final int alrivia_option_volatilitytermstructure = 0x7f130d15;
  public static final int alrivia_option_volumeofcall = 0x7f130d16;
  public static final int alrivia_option_volumeofput = 0x7f130d17;
  public static final int alrivia_option_watichlist_delete = 0x7f130d18;
  public static final int alrivia_order_activity = 0x7f130d19;
  public static final int alrivia_order_confirm_dollars = 0x7f130d1a;
  public static final int alrivia_order_details = 0x7f130d1b;
  public static final int alrivia_order_timeout = 0x7f130d1c;
  public static final int alrivia_orderlist_amount = 0x7f130d1d;
  public static final int alrivia_other_fees = 0x7f130d1e;
  public static final int alrivia_others = 0x7f130d1f;
  public static final int alrivia_paidsubscription = 0x7f130d20;
  /**
   * AIAdvisor comes before activeplans because 'A' (0x41) sorts before 'a' (0x61), even though
   * both follow the bare paidsubscription entry.
   */
  public static final int alrivia_paidsubscription_AIAdvisor = 0x7f130d21;
  public static final int alrivia_paidsubscription_activeplans = 0x7f130d22;
  public static final int alrivia_paidsubscription_all = 0x7f130d23;
  public static final int alrivia_paidsubscription_cattchbettertiming = 0x7f130d24;
  public static final int alrivia_paidsubscription_exclusiveoffer = 0x7f130d25;
  public static final int alrivia_paidsubscription_extend = 0x7f130d26;
  public static final int alrivia_paidsubscription_feedback = 0x7f130d27;
  public static final int alrivia_paidsubscription_fillfeedback = 0x7f130d28;
  public static final int alrivia_paidsubscription_help = 0x7f130d29;
  public static final int alrivia_paidsubscription_inactiveplans = 0x7f130d2a;
  /**
   * The suffix 1day sorts before days because '1' (0x31) is below 'd' (0x64).
   */
  public static final int alrivia_paidsubscription_notice_1day = 0x7f130d2b;
  public static final int alrivia_paidsubscription_notice_days = 0x7f130d2c;
  public static final int alrivia_paidsubscription_open = 0x7f130d2d;
  public static final int alrivia_paidsubscription_pickstock = 0x7f130d2e;
  public static final int alrivia_paidsubscription_popup_confirm = 0x7f130d2f;
  public static final int alrivia_paidsubscription_popup_describe = 0x7f130d30;
  public static final int alrivia_paidsubscription_popup_expire = 0x7f130d31;
  public static final int alrivia_paidsubscription_popup_message = 0x7f130d32;
  public static final int alrivia_paidsubscription_popup_multiexpire = 0x7f130d33;
  /**
   * The value 0x7f130d34 is not assigned to any name. The next id is therefore multiexpire + 2,
   * not + 1, so ids cannot be derived by adding an offset to a neighbour across this point.
   */
  public static final int alrivia_paidsubscription_popup_reminder = 0x7f130d35;
  public static final int alrivia_paidsubscription_popup_reward = 0x7f130d36;
  public static final int alrivia_paidsubscription_price_free = 0x7f130d37;
  public static final int alrivia_paidsubscription_price_monthly = 0x7f130d38;
  public static final int alrivia_paidsubscription_product_new = 0x7f130d39;
  public static final int alrivia_paidsubscription_product_pastbuy = 0x7f130d3a;
  public static final int alrivia_paidsubscription_subscribers = 0x7f130d3b;
  public static final int alrivia_paidsubscription_title = 0x7f130d3c;
  /**
   * The value 0x7f130d3d is not assigned either. Here papertrade is paidsubscription_title + 2.
   */
  public static final int alrivia_papertrade = 0x7f130d3e;
  /**
   * The Onboard entries come before intro1 and intro2 because uppercase 'O' (0x4f) sorts before
   * lowercase 'i' (0x69).
   */
  public static final int alrivia_papertrading_Onboard_accessrealtimenews = 0x7f130d3f;
  public static final int alrivia_papertrading_Onboard_bulidknow = 0x7f130d40;
  public static final int alrivia_papertrading_Onboard_joincontest = 0x7f130d41;
  public static final int alrivia_papertrading_Onboard_powerbyai = 0x7f130d42;
  public static final int alrivia_papertrading_Onboard_testtrading = 0x7f130d43;
  public static final int alrivia_papertrading_Onboard_welcome = 0x7f130d44;
  /**
   * The intro entries are numbered consecutively: 0x7f130d45 and 0x7f130d46.
   */
  public static final int alrivia_papertrading_intro1 = 0x7f130d45;
  public static final int alrivia_papertrading_intro2 = 0x7f130d46;
  public static final int alrivia_papertrading_title = 0x7f130d47;
  public static final int alrivia_partially_filled = 0x7f130d48;
  public static final int alrivia_past_1w = 0x7f130d49;
  public static final int alrivia_past_2y = 0x7f130d4a;
  public static final int alrivia_pattern = 0x7f130d4b;
  public static final int alrivia_pattern_create_add = 0x7f130d4c;
  public static final int alrivia_pattern_create_add_intro = 0x7f130d4d;
  public static final int alrivia_pattern_create_cancel = 0x7f130d4e;
  public static final int alrivia_pattern_create_confirm = 0x7f130d4f;
  public static final int alrivia_pattern_create_number = 0x7f130d50;
  public static final int alrivia_pattern_create_rename = 0x7f130d51;
  public static final int alrivia_pattern_create_title = 0x7f130d52;
  public static final int alrivia_pattern_day_trader = 0x7f130d53;
  public static final int alrivia_pattern_guideintro = 0x7f130d54;
  public static final int alrivia_pattern_history = 0x7f130d55;
  public static final int alrivia_pattern_history_nofound = 0x7f130d56;
  public static final int alrivia_pattern_index1 = 0x7f130d57;
  public static final int alrivia_pattern_myfavorite = 0x7f130d58;
  public static final int alrivia_pattern_notice = 0x7f130d59;
  public static final int alrivia_pattern_notice_clear = 0x7f130d5a;
  public static final int alrivia_pattern_notice_clear_cancel = 0x7f130d5b;
  public static final int alrivia_pattern_notice_clear_clear = 0x7f130d5c;
  public static final int alrivia_pattern_notice_delete = 0x7f130d5d;
  public static final int alrivia_pattern_notice_delete_delete = 0x7f130d5e;
  public static final int alrivia_pattern_numbers = 0x7f130d5f;
  public static final int alrivia_pattern_quotes_inlet = 0x7f130d60;
  public static final int alrivia_pattern_result = 0x7f130d61;
  public static final int alrivia_pattern_result_period = 0x7f130d62;
  public static final int alrivia_pattern_search_inlet = 0x7f130d63;
  public static final int alrivia_pattern_searchpage = 0x7f130d64;
  public static final int alrivia_pattern_searchpage_clear = 0x7f130d65;
  public static final int alrivia_pattern_searchpage_search = 0x7f130d66;
  public static final int alrivia_pattern_select = 0x7f130d67;
  /**
   * select1 falls between select and select_ai because '1' (0x31) sorts before '_' (0x5f).
   */
  public static final int alrivia_pattern_select1 = 0x7f130d68;
  public static final int alrivia_pattern_select_ai = 0x7f130d69;
  public static final int alrivia_pattern_select_aiidentify = 0x7f130d6a;
  public static final int alrivia_pattern_select_check = 0x7f130d6b;
  public static final int alrivia_pattern_select_click = 0x7f130d6c;
  public static final int alrivia_pattern_select_intro = 0x7f130d6d;
  public static final int alrivia_pattern_select_nocollection = 0x7f130d6e;
  /**
   * The six comment entries take 0x7f130d6f through 0x7f130d74, one id each with no gap.
   */
  public static final int alrivia_payProductInfo_comment1 = 0x7f130d6f;
  public static final int alrivia_payProductInfo_comment2 = 0x7f130d70;
  public static final int alrivia_payProductInfo_comment3 = 0x7f130d71;
  public static final int alrivia_payProductInfo_comment4 = 0x7f130d72;
  public static final int alrivia_payProductInfo_comment5 = 0x7f130d73;
  public static final int alrivia_payProductInfo_comment6 = 0x7f130d74;
  /**
   * Product blocks appear in ascending number: 10004, 10005, 10007, 10008, 10010, 10012, 10013,
   * 10016, 10017, 10024, 10026 and 10029. The blocks do not share one set of suffixes. For
   * example, 10016 and 10026 have only briefintroduction, and only 10010, 10012 and 10013 have
   * commenttitle. Code that builds a name from a product number and a suffix can ask for an entry
   * that does not exist.
   */
  public static final int alrivia_payProductInfo_payProductInfo10004_briefintroduction = 0x7f130d75;
  public static final int alrivia_payProductInfo_payProductInfo10004_button = 0x7f130d76;
  public static final int alrivia_payProductInfo_payProductInfo10004_content1 = 0x7f130d77;
  public static final int alrivia_payProductInfo_payProductInfo10004_content2 = 0x7f130d78;
  public static final int alrivia_payProductInfo_payProductInfo10004_description1 = 0x7f130d79;
  public static final int alrivia_payProductInfo_payProductInfo10004_description2 = 0x7f130d7a;
  public static final int alrivia_payProductInfo_payProductInfo10004_description3 = 0x7f130d7b;
  public static final int alrivia_payProductInfo_payProductInfo10004_introduce = 0x7f130d7c;
  public static final int alrivia_payProductInfo_payProductInfo10004_nickname1 = 0x7f130d7d;
  public static final int alrivia_payProductInfo_payProductInfo10004_nickname2 = 0x7f130d7e;
  public static final int alrivia_payProductInfo_payProductInfo10004_title = 0x7f130d7f;
  public static final int alrivia_payProductInfo_payProductInfo10005_briefintroduction = 0x7f130d80;
  public static final int alrivia_payProductInfo_payProductInfo10005_button = 0x7f130d81;
  public static final int alrivia_payProductInfo_payProductInfo10005_content1 = 0x7f130d82;
  public static final int alrivia_payProductInfo_payProductInfo10005_content2 = 0x7f130d83;
  public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 0x7f130d84;
  public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 0x7f130d85;
  public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 0x7f130d86;
  public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 0x7f130d87;
  public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 0x7f130d88;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 0x7f130d89;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 0x7f130d8a;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 0x7f130d8b;
  /**
   * The retepopup suffixes appear only under 10005. They sort between nickname3 and title because
   * 'r' comes before 't'.
   */
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopupbutton = 0x7f130d8c;
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopupcontent = 0x7f130d8d;
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopuptitle = 0x7f130d8e;
  public static final int alrivia_payProductInfo_payProductInfo10005_title = 0x7f130d8f;
  public static final int alrivia_payProductInfo_payProductInfo10007_briefintroduction = 0x7f130d90;
  public static final int alrivia_payProductInfo_payProductInfo10007_button = 0x7f130d91;
  public static final int alrivia_payProductInfo_payProductInfo10007_content1 = 0x7f130d92;
  public static final int alrivia_payProductInfo_payProductInfo10007_content2 = 0x7f130d93;
  public static final int alrivia_payProductInfo_payProductInfo10007_description1 = 0x7f130d94;
  public static final int alrivia_payProductInfo_payProductInfo10007_description2 = 0x7f130d95;
  public static final int alrivia_payProductInfo_payProductInfo10007_description3 = 0x7f130d96;
  public static final int alrivia_payProductInfo_payProductInfo10007_introduce = 0x7f130d97;
  public static final int alrivia_payProductInfo_payProductInfo10007_nickname1 = 0x7f130d98;
  public static final int alrivia_payProductInfo_payProductInfo10007_nickname2 = 0x7f130d99;
  public static final int alrivia_payProductInfo_payProductInfo10007_title = 0x7f130d9a;
  public static final int alrivia_payProductInfo_payProductInfo10008_briefintroduction = 0x7f130d9b;
  public static final int alrivia_payProductInfo_payProductInfo10008_button = 0x7f130d9c;
  public static final int alrivia_payProductInfo_payProductInfo10008_content1 = 0x7f130d9d;
  public static final int alrivia_payProductInfo_payProductInfo10008_content2 = 0x7f130d9e;
  public static final int alrivia_payProductInfo_payProductInfo10008_description1 = 0x7f130d9f;
  public static final int alrivia_payProductInfo_payProductInfo10008_description2 = 0x7f130da0;
  public static final int alrivia_payProductInfo_payProductInfo10008_description3 = 0x7f130da1;
  public static final int alrivia_payProductInfo_payProductInfo10008_introduce = 0x7f130da2;
  public static final int alrivia_payProductInfo_payProductInfo10008_nickname1 = 0x7f130da3;
  public static final int alrivia_payProductInfo_payProductInfo10008_nickname2 = 0x7f130da4;
  public static final int alrivia_payProductInfo_payProductInfo10008_title = 0x7f130da5;
  public static final int alrivia_payProductInfo_payProductInfo10010_briefintroduction = 0x7f130da6;
  public static final int alrivia_payProductInfo_payProductInfo10010_button = 0x7f130da7;
  /**
   * commenttitle sorts before content1 because "com" comes before "con".
   */
  public static final int alrivia_payProductInfo_payProductInfo10010_commenttitle = 0x7f130da8;
  public static final int alrivia_payProductInfo_payProductInfo10010_content1 = 0x7f130da9;
  public static final int alrivia_payProductInfo_payProductInfo10010_content2 = 0x7f130daa;
  public static final int alrivia_payProductInfo_payProductInfo10010_description1 = 0x7f130dab;
  public static final int alrivia_payProductInfo_payProductInfo10010_description2 = 0x7f130dac;
  public static final int alrivia_payProductInfo_payProductInfo10010_description3 = 0x7f130dad;
  public static final int alrivia_payProductInfo_payProductInfo10010_introduce = 0x7f130dae;
  public static final int alrivia_payProductInfo_payProductInfo10010_nickname1 = 0x7f130daf;
  public static final int alrivia_payProductInfo_payProductInfo10010_nickname2 = 0x7f130db0;
  public static final int alrivia_payProductInfo_payProductInfo10010_title = 0x7f130db1;
  public static final int alrivia_payProductInfo_payProductInfo10012_briefintroduction = 0x7f130db2;
  public static final int alrivia_payProductInfo_payProductInfo10012_button = 0x7f130db3;
  public static final int alrivia_payProductInfo_payProductInfo10012_commenttitle = 0x7f130db4;
  public static final int alrivia_payProductInfo_payProductInfo10012_content1 = 0x7f130db5;
  public static final int alrivia_payProductInfo_payProductInfo10012_content2 = 0x7f130db6;
  public static final int alrivia_payProductInfo_payProductInfo10012_description1 = 0x7f130db7;
  public static final int alrivia_payProductInfo_payProductInfo10012_description2 = 0x7f130db8;
  public static final int alrivia_payProductInfo_payProductInfo10012_description3 = 0x7f130db9;
  public static final int alrivia_payProductInfo_payProductInfo10012_introduce = 0x7f130dba;
  public static final int alrivia_payProductInfo_payProductInfo10012_nickname1 = 0x7f130dbb;
  public static final int alrivia_payProductInfo_payProductInfo10012_nickname2 = 0x7f130dbc;
  public static final int alrivia_payProductInfo_payProductInfo10012_title = 0x7f130dbd;
  public static final int alrivia_payProductInfo_payProductInfo10013_briefintroduction = 0x7f130dbe;
  public static final int alrivia_payProductInfo_payProductInfo10013_button = 0x7f130dbf;
  public static final int alrivia_payProductInfo_payProductInfo10013_commenttitle = 0x7f130dc0;
  public static final int alrivia_payProductInfo_payProductInfo10013_content1 = 0x7f130dc1;
  public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 0x7f130dc2;
  public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 0x7f130dc3;
  public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 0x7f130dc4;
  public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 0x7f130dc5;
  public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 0x7f130dc6;
  public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 0x7f130dc7;
  public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 0x7f130dc8;
  public static final int alrivia_payProductInfo_payProductInfo10013_title = 0x7f130dc9;
  public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 0x7f130dca;
  public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 0x7f130dcb;
  public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 0x7f130dcc;
  public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 0x7f130dcd;
  public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 0x7f130dce;
  public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 0x7f130dcf;
  public static final int alrivia_payProductInfo_payProductInfo10024_button = 0x7f130dd0;
  public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 0x7f130dd1;
  public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 0x7f130dd2;
  public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 0x7f130dd3;
  public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 0x7f130dd4;
  public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 0x7f130dd5;
  public static final int alrivia_payProductInfo_payProductInfo10024_title = 0x7f130dd6;
  public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 0x7f130dd7;
  public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 0x7f130dd8;
  public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 0x7f130dd9;
  public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 0x7f130dda;
  public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 0x7f130ddb;
  public static final int alrivia_payProductInfo_payProductInfo10029_title = 0x7f130ddc;
  /**
   * pay_out_ratio_lfy comes after every payProductInfo entry because 'P' (0x50) sorts before '_'
   * (0x5f).
   */
  public static final int alrivia_pay_out_ratio_lfy = 0x7f130ddd;
  public static final int alrivia_peakseeker_intro = 0x7f130dde;
  public static final int alrivia_personalized_settings = 0x7f130ddf;
  public static final int alrivia_phone_number = 0x7f130de0;
  public static final int alrivia_pin = 0x7f130de1;
  public static final int alrivia_pin_unlock = 0x7f130de2;
  /**
   * pinchanged follows pin_unlock because '_' (0x5f) sorts before 'c' (0x63).
   */
  public static final int alrivia_pinchanged = 0x7f130de3;
  public static final int alrivia_popup_gotit = 0x7f130de4;
  public static final int alrivia_portfolio_events = 0x7f130de5;
  public static final int alrivia_position_holdingdays = 0x7f130de6;
  public static final int alrivia_position_mktvalue = 0x7f130de7;
  public static final int alrivia_position_ratio = 0x7f130de8;
  public static final int alrivia_position_shares = 0x7f130de9;
  public static final int alrivia_pp_disqualify = 0x7f130dea;
  public static final int alrivia_pp_reinstated = 0x7f130deb;
  /**
   * The ppcontest entries follow pp_disqualify and pp_reinstated because '_' sorts before 'c'.
   */
  public static final int alrivia_ppcontest_enteremail = 0x7f130dec;
  public static final int alrivia_ppcontest_export = 0x7f130ded;
  public static final int alrivia_ppcontest_export_tips = 0x7f130dee;
  public static final int alrivia_ppcontest_nickname = 0x7f130def;
  /**
   * The premium groups run in the order Event, then Indicator, then Toolbox, following 'E' < 'I' <
   * 'T'. Their ids run from 0x7f130df0 to 0x7f130e15.
   */
  public static final int alrivia_premiumEvent_upgrade_added = 0x7f130df0;
  public static final int alrivia_premiumEvent_upgrade_continue = 0x7f130df1;
  public static final int alrivia_premiumEvent_upgrade_current = 0x7f130df2;
  public static final int alrivia_premiumEvent_upgrade_dismiss = 0x7f130df3;
  public static final int alrivia_premiumEvent_upgrade_title = 0x7f130df4;
  public static final int alrivia_premiumIndicator_checkbox_buy_the_dip = 0x7f130df5;
  public static final int alrivia_premiumIndicator_checkbox_e_signal = 0x7f130df6;
  public static final int alrivia_premiumIndicator_checkbox_forming_bottom = 0x7f130df7;
  public static final int alrivia_premiumIndicator_checkbox_forming_head = 0x7f130df8;
  public static final int alrivia_premiumIndicator_checkbox_green_signal = 0x7f130df9;
  public static final int alrivia_premiumIndicator_checkbox_red_signal = 0x7f130dfa;
  public static final int alrivia_premiumIndicator_checkbox_rip_the_top = 0x7f130dfb;
  public static final int alrivia_premiumIndicator_checkbox_s_signal = 0x7f130dfc;
  public static final int alrivia_premiumIndicator_checkbox_trend_up = 0x7f130dfd;
  public static final int alrivia_premiumIndicator_list_error_text = 0x7f130dfe;
  /**
   * list_load_finish_text sorts before list_loading_text because '_' (0x5f) is below 'i' (0x69).
   */
  public static final int alrivia_premiumIndicator_list_load_finish_text = 0x7f130dff;
  public static final int alrivia_premiumIndicator_list_loading_text = 0x7f130e00;
  public static final int alrivia_premiumIndicator_magic_signal_discribe = 0x7f130e01;
  public static final int alrivia_premiumIndicator_magic_signal_title = 0x7f130e02;
  public static final int alrivia_premiumIndicator_no_data_text = 0x7f130e03;
  public static final int alrivia_premiumIndicator_no_permision = 0x7f130e04;
  public static final int alrivia_premiumIndicator_peak_seeker_discribe = 0x7f130e05;
  public static final int alrivia_premiumIndicator_peak_seeker_title = 0x7f130e06;
  public static final int alrivia_premiumIndicator_refresh = 0x7f130e07;
  public static final int alrivia_premiumIndicator_refresh_text = 0x7f130e08;
  public static final int alrivia_premiumIndicator_stock_list_title = 0x7f130e09;
  public static final int alrivia_premiumIndicator_title = 0x7f130e0a;
  public static final int alrivia_premiumIndicator_trend_sight_discribe = 0x7f130e0b;
  public static final int alrivia_premiumIndicator_trend_sight_title = 0x7f130e0c;
  public static final int alrivia_premiumIndicator_unlockButton = 0x7f130e0d;
  public static final int alrivia_premiumIndicator_unlockText = 0x7f130e0e;
  public static final int alrivia_premiumToolbox_basic_inactive = 0x7f130e0f;
  public static final int alrivia_premiumToolbox_open = 0x7f130e10;
  public static final int alrivia_premiumToolbox_plus_active = 0x7f130e11;
  public static final int alrivia_premiumToolbox_plus_inactive = 0x7f130e12;
  public static final int alrivia_premiumToolbox_pro_active = 0x7f130e13;
  public static final int alrivia_premiumToolbox_title = 0x7f130e14;
  public static final int alrivia_premiumToolbox_unlock = 0x7f130e15;
  public static final int alrivia_prev = 0x7f130e16;
  public static final int alrivia_price_mkt_closure = 0x7f130e17;
  public static final int alrivia_profile_invite_friends = 0x7f130e18;
  public static final int alrivia_profile_system_settings = 0x7f130e19;
  /**
   * Both F10 entries come before bottom_alert because uppercase 'F' (0x46) sorts before lowercase
   * 'b' (0x62).
   */
  public static final int alrivia_proquote_F10_relateETF_lastupdate = 0x7f130e1a;
  public static final int alrivia_proquote_F10_tab_relatedETF = 0x7f130e1b;
  public static final int alrivia_proquote_bottom_alert = 0x7f130e1c;
  public static final int alrivia_pullup_magicsignal = 0x7f130e1d;
  public static final int alrivia_pullup_news = 0x7f130e1e;
  public static final int alrivia_pullup_news_insights = 0x7f130e1f;
  public static final int alrivia_pullup_peakseeker = 0x7f130e20;
  public static final int alrivia_pullup_screeners = 0x7f130e21;
  public static final int alrivia_pullup_stock_list = 0x7f130e22;
  public static final int alrivia_pullup_trendsight = 0x7f130e23;
  public static final int alrivia_pullup_upcoming_events = 0x7f130e24;
  /**
   * This is the highest value in the class, 0x7f130cff + 294.
   */
  public static final int alrivia_pullup_watchlist_analysis = 0x7f130e25;

// A run of public static final int constants that hold string resource IDs. The other parts of the class declare the remaining IDs.
  /**
   * Every value in this run is one more than the one above it, from 0x7f130e26 here to 0x7f130f60
   * on the last line, which makes 315 constants. Names follow plain character order, so uppercase
   * sorts before lowercase (pop_1Month before pop_1h). A new name placed in that order would take
   * the next ID, and every later constant would then shift up by one. Each field is a static final
   * int set by a constant expression. Java therefore copies the number into any class that reads
   * it when that class is compiled. A changed value only reaches readers that are compiled again,
   * and these fields can be used as switch case labels.
   */
  public static final int alrivia_pullup_watchlist_upload = 0x7f130e26;

  public static final int alrivia_pushtime_title = 0x7f130e27;

  public static final int alrivia_qualified_participants = 0x7f130e28;

  public static final int alrivia_quote_chart_tickbytick = 0x7f130e29;

  public static final int alrivia_quote_chart_tickbytick_nodata = 0x7f130e2a;

  public static final int alrivia_quote_chart_tickbytick_nomoredata = 0x7f130e2b;

  public static final int alrivia_quote_fenshi_ticks_latest = 0x7f130e2c;

  public static final int alrivia_quote_industries_title = 0x7f130e2d;

  public static final int alrivia_quote_md_button = 0x7f130e2e;

  public static final int alrivia_quote_md_content = 0x7f130e2f;

  /**
   * The pop_ period names are a separate set of IDs from the selected_ names further down, even
   * where the suffix is the same. For example, pop_1h is 0x7f130e31 and selected_1h is 0x7f130e47.
   * Code that uses one set cannot pass the other set's ID in its place.
   */
  public static final int alrivia_quote_period_pop_1Month = 0x7f130e30;

  public static final int alrivia_quote_period_pop_1h = 0x7f130e31;

  public static final int alrivia_quote_period_pop_1m = 0x7f130e32;

  public static final int alrivia_quote_period_pop_1year = 0x7f130e33;

  public static final int alrivia_quote_period_pop_2h = 0x7f130e34;

  public static final int alrivia_quote_period_pop_30m = 0x7f130e35;

  public static final int alrivia_quote_period_pop_3Month = 0x7f130e36;

  public static final int alrivia_quote_period_pop_4h = 0x7f130e37;

  /**
   * This is 5day, while the selected_ set further down uses 5D for the matching entry. Anything
   * that pairs the two sets by suffix has to treat this case on its own.
   */
  public static final int alrivia_quote_period_pop_5day = 0x7f130e38;

  public static final int alrivia_quote_period_pop_5m = 0x7f130e39;

  /**
   * Interval, together with Ranges and Session below, has no selected_ entry with the same suffix
   * in this run. A lookup that builds a selected_ name from a pop_ suffix finds nothing for these
   * three.
   */
  public static final int alrivia_quote_period_pop_Interval = 0x7f130e3a;

  public static final int alrivia_quote_period_pop_Monthly = 0x7f130e3b;

  public static final int alrivia_quote_period_pop_Quarterly = 0x7f130e3c;

  public static final int alrivia_quote_period_pop_Ranges = 0x7f130e3d;

  public static final int alrivia_quote_period_pop_Session = 0x7f130e3e;

  public static final int alrivia_quote_period_pop_Weekly = 0x7f130e3f;

  public static final int alrivia_quote_period_pop_Yearly = 0x7f130e40;

  public static final int alrivia_quote_period_pop_dayily = 0x7f130e41;

  public static final int alrivia_quote_period_pop_fullhours = 0x7f130e42;

  public static final int alrivia_quote_period_pop_intraday = 0x7f130e43;

  public static final int alrivia_quote_period_pop_post = 0x7f130e44;

  public static final int alrivia_quote_period_pop_pre = 0x7f130e45;

  /**
   * There are 19 selected_ period names against 22 pop_ names above. The suffixes match except for
   * the three pop_-only entries and the 5day and 5D pair.
   */
  public static final int alrivia_quote_period_selected_1Month = 0x7f130e46;

  public static final int alrivia_quote_period_selected_1h = 0x7f130e47;

  public static final int alrivia_quote_period_selected_1m = 0x7f130e48;

  public static final int alrivia_quote_period_selected_1year = 0x7f130e49;

  public static final int alrivia_quote_period_selected_2h = 0x7f130e4a;

  public static final int alrivia_quote_period_selected_30m = 0x7f130e4b;

  public static final int alrivia_quote_period_selected_3Month = 0x7f130e4c;

  public static final int alrivia_quote_period_selected_4h = 0x7f130e4d;

  public static final int alrivia_quote_period_selected_5D = 0x7f130e4e;

  public static final int alrivia_quote_period_selected_5m = 0x7f130e4f;

  public static final int alrivia_quote_period_selected_Monthly = 0x7f130e50;

  public static final int alrivia_quote_period_selected_Quarterly = 0x7f130e51;

  public static final int alrivia_quote_period_selected_Weekly = 0x7f130e52;

  public static final int alrivia_quote_period_selected_Yearly = 0x7f130e53;

  public static final int alrivia_quote_period_selected_dayily = 0x7f130e54;

  public static final int alrivia_quote_period_selected_fullhours = 0x7f130e55;

  public static final int alrivia_quote_period_selected_intraday = 0x7f130e56;

  public static final int alrivia_quote_period_selected_post = 0x7f130e57;

  public static final int alrivia_quote_period_selected_pre = 0x7f130e58;

  public static final int alrivia_quote_themes_title = 0x7f130e59;

  public static final int alrivia_quote_weekend = 0x7f130e5a;

  public static final int alrivia_ranklist_post = 0x7f130e5b;

  public static final int alrivia_ranklist_postcolon = 0x7f130e5c;

  public static final int alrivia_ranklist_pre = 0x7f130e5d;

  public static final int alrivia_ranklist_precolon = 0x7f130e5e;

  public static final int alrivia_ranklist_themeinvest_symbol = 0x7f130e5f;

  public static final int alrivia_ratio = 0x7f130e60;

  public static final int alrivia_readmore = 0x7f130e61;

  public static final int alrivia_realdatafirstbutton = 0x7f130e62;

  public static final int alrivia_realdatasecondbutton = 0x7f130e63;

  public static final int alrivia_realdatasecondstep = 0x7f130e64;

  public static final int alrivia_realdatatitle = 0x7f130e65;

  public static final int alrivia_realdatatitle1 = 0x7f130e66;

  public static final int alrivia_realtimefirststep = 0x7f130e67;

  public static final int alrivia_realtimemonitor_title = 0x7f130e68;

  public static final int alrivia_realtimemonitor_volume = 0x7f130e69;

  public static final int alrivia_reason_disqualification = 0x7f130e6a;

  public static final int alrivia_reauthenticate = 0x7f130e6b;

  public static final int alrivia_receipt_time = 0x7f130e6c;

  public static final int alrivia_redoffset_blue_supplement = 0x7f130e6d;

  public static final int alrivia_referrals = 0x7f130e6e;

  public static final int alrivia_refresh = 0x7f130e6f;

  public static final int alrivia_register_another_email = 0x7f130e70;

  public static final int alrivia_register_another_mobile = 0x7f130e71;

  public static final int alrivia_regular = 0x7f130e72;

  public static final int alrivia_reinvestment_amount = 0x7f130e73;

  public static final int alrivia_reinvestment_qty = 0x7f130e74;

  public static final int alrivia_relatedETF_expenseratio = 0x7f130e75;

  public static final int alrivia_relatedETF_position = 0x7f130e76;

  public static final int alrivia_remarks = 0x7f130e77;

  public static final int alrivia_result_concept = 0x7f130e78;

  public static final int alrivia_result_concept_cancel = 0x7f130e79;

  public static final int alrivia_result_concept_done = 0x7f130e7a;

  public static final int alrivia_result_concept_search = 0x7f130e7b;

  public static final int alrivia_result_concept_select = 0x7f130e7c;

  public static final int alrivia_result_fail = 0x7f130e7d;

  public static final int alrivia_result_industry = 0x7f130e7e;

  public static final int alrivia_result_industry_cancel = 0x7f130e7f;

  public static final int alrivia_result_industry_done = 0x7f130e80;

  public static final int alrivia_result_industry_search = 0x7f130e81;

  public static final int alrivia_result_industry_select = 0x7f130e82;

  /**
   * noresult, noresult1 and noresult2 are three different IDs (0x7f130e83, 0x7f130e84,
   * 0x7f130e85). Replacing one with another gives a different resource.
   */
  public static final int alrivia_result_noresult = 0x7f130e83;

  public static final int alrivia_result_noresult1 = 0x7f130e84;

  public static final int alrivia_result_noresult2 = 0x7f130e85;

  public static final int alrivia_result_period = 0x7f130e86;

  public static final int alrivia_result_period_1d = 0x7f130e87;

  public static final int alrivia_result_period_1m = 0x7f130e88;

  public static final int alrivia_result_period_1w = 0x7f130e89;

  public static final int alrivia_result_period_cancel = 0x7f130e8a;

  public static final int alrivia_result_period_day = 0x7f130e8b;

  public static final int alrivia_result_period_month = 0x7f130e8c;

  public static final int alrivia_result_period_week = 0x7f130e8d;

  public static final int alrivia_result_reselect = 0x7f130e8e;

  public static final int alrivia_result_show = 0x7f130e8f;

  public static final int alrivia_result_similar = 0x7f130e90;

  public static final int alrivia_result_similarity = 0x7f130e91;

  public static final int alrivia_result_similarityperiod = 0x7f130e92;

  public static final int alrivia_result_stock = 0x7f130e93;

  public static final int alrivia_risk = 0x7f130e94;

  public static final int alrivia_riskcontrol_atrisk = 0x7f130e95;

  public static final int alrivia_riskcontrol_warning = 0x7f130e96;

  public static final int alrivia_savedstories = 0x7f130e97;

  public static final int alrivia_scan_addwatchlist = 0x7f130e98;

  public static final int alrivia_scan_chart = 0x7f130e99;

  public static final int alrivia_scan_crypto = 0x7f130e9a;

  public static final int alrivia_scan_fail = 0x7f130e9b;

  public static final int alrivia_scan_history = 0x7f130e9c;

  public static final int alrivia_scan_ing = 0x7f130e9d;

  public static final int alrivia_scan_intro = 0x7f130e9e;

  public static final int alrivia_scan_photo = 0x7f130e9f;

  public static final int alrivia_scan_popup = 0x7f130ea0;

  public static final int alrivia_scan_popup_no = 0x7f130ea1;

  public static final int alrivia_scan_popup_yes = 0x7f130ea2;

  public static final int alrivia_scan_rescan = 0x7f130ea3;

  public static final int alrivia_scan_result_popup = 0x7f130ea4;

  public static final int alrivia_scan_stock = 0x7f130ea5;

  public static final int alrivia_scan_stocks = 0x7f130ea6;

  public static final int alrivia_scan_stop = 0x7f130ea7;

  public static final int alrivia_scan_total = 0x7f130ea8;

  public static final int alrivia_scan_total_single = 0x7f130ea9;

  /**
   * This name begins with "screenemegridv2", so it sorts before every "screener" entry ('m' comes
   * before 'r'). It therefore sits here, away from the screenerhomegridv2 group further down. Keep
   * the name exactly as written when referring to it.
   */
  public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 0x7f130eaa;

  public static final int alrivia_screener_ark_1m = 0x7f130eab;

  public static final int alrivia_screener_ark_1q = 0x7f130eac;

  public static final int alrivia_screener_ark_1w = 0x7f130ead;

  public static final int alrivia_screener_ark_1y = 0x7f130eae;

  public static final int alrivia_screener_ark_continuously = 0x7f130eaf;

  public static final int alrivia_screener_ark_etfdetails = 0x7f130eb0;

  public static final int alrivia_screener_ark_holdingdays = 0x7f130eb1;

  public static final int alrivia_screener_ark_inoutflow = 0x7f130eb2;

  public static final int alrivia_screener_ark_inoutflow2 = 0x7f130eb3;

  public static final int alrivia_screener_ark_return = 0x7f130eb4;

  public static final int alrivia_screener_ark_stocksreturn = 0x7f130eb5;

  public static final int alrivia_screener_ark_times = 0x7f130eb6;

  public static final int alrivia_screener_ark_updated = 0x7f130eb7;

  public static final int alrivia_screener_ark_weight = 0x7f130eb8;

  public static final int alrivia_screener_capitalflows = 0x7f130eb9;

  public static final int alrivia_screener_customize_max = 0x7f130eba;

  public static final int alrivia_screener_customize_min = 0x7f130ebb;

  public static final int alrivia_screener_customize_text = 0x7f130ebc;

  public static final int alrivia_screener_customize_title = 0x7f130ebd;

  public static final int alrivia_screener_foryou = 0x7f130ebe;

  public static final int alrivia_screener_fundamentals = 0x7f130ebf;

  public static final int alrivia_screener_my = 0x7f130ec0;

  public static final int alrivia_screener_newssentiment = 0x7f130ec1;

  public static final int alrivia_screener_technicalanalysis = 0x7f130ec2;

  public static final int alrivia_screener_technicalpatterns = 0x7f130ec3;

  public static final int alrivia_screener_text = 0x7f130ec4;

  public static final int alrivia_screener_uploadcard_title = 0x7f130ec5;

  public static final int alrivia_screener_welcome = 0x7f130ec6;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 0x7f130ec7;

  public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 0x7f130ec8;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 0x7f130ec9;

  public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 0x7f130eca;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 0x7f130ecb;

  public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 0x7f130ecc;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 0x7f130ecd;

  public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 0x7f130ece;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 0x7f130ecf;

  public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 0x7f130ed0;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 0x7f130ed1;

  public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 0x7f130ed2;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 0x7f130ed3;

  public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 0x7f130ed4;

  public static final int alrivia_screenerhomegrid_AIdeas_name = 0x7f130ed5;

  public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 0x7f130ed6;

  public static final int alrivia_screenerhomegrid_ETFQuote_name = 0x7f130ed7;

  public static final int alrivia_screenerhomegrid_Education_name = 0x7f130ed8;

  public static final int alrivia_screenerhomegrid_FDATRACKER_name = 0x7f130ed9;

  public static final int alrivia_screenerhomegrid_FeatureList_name = 0x7f130eda;

  public static final int alrivia_screenerhomegrid_InsiderTrading_name = 0x7f130edb;

  public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 0x7f130edc;

  public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 0x7f130edd;

  public static final int alrivia_screenerhomegrid_MarketBriefs_name = 0x7f130ede;

  public static final int alrivia_screenerhomegrid_MarketMovers_name = 0x7f130edf;

  public static final int alrivia_screenerhomegrid_Paidslotone_name = 0x7f130ee0;

  public static final int alrivia_screenerhomegrid_Screener_name = 0x7f130ee1;

  public static final int alrivia_screenerhomegrid_TrendingStocks_name = 0x7f130ee2;

  public static final int alrivia_screenerhomegrid_WallStreetBets_name = 0x7f130ee3;

  /**
   * WoodsHoldingsv2 appears both here (0x7f130ee4) and under screenerhomegridv2 (0x7f130ef7).
   * These are two separate constants with different values.
   */
  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 0x7f130ee4;

  /**
   * The gridv2 names are a separate set from the grid names above, so a matching v1 and v2 entry
   * never share an ID. For example, AIdeas_name is 0x7f130ed5 and AIdeasv2_name is 0x7f130ee5.
   */
  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 0x7f130ee5;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 0x7f130ee6;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 0x7f130ee7;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 0x7f130ee8;

  /**
   * Educationv2 and Educationv2_name are two separate IDs, one apart. The bare name sorts first
   * because it is a prefix of the longer one.
   */
  public static final int alrivia_screenerhomegridv2_Educationv2 = 0x7f130ee9;

  public static final int alrivia_screenerhomegridv2_Educationv2_name = 0x7f130eea;

  public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 0x7f130eeb;

  public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 0x7f130eec;

  public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 0x7f130eed;

  public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 0x7f130eee;

  public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 0x7f130eef;

  public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 0x7f130ef0;

  public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 0x7f130ef1;

  public static final int alrivia_screenerhomegridv2_Screenerv2_name = 0x7f130ef2;

  public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 0x7f130ef3;

  public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 0x7f130ef4;

  public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 0x7f130ef5;

  public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 0x7f130ef6;

  public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 0x7f130ef7;

  /**
   * Within a paymentcard entry, the _description, _name and _tag suffixes each have their own ID,
   * listed in that order. Some entries have no _name form here, such as BlackFriday, 10026option
   * and AIMEPro.
   */
  public static final int alrivia_screenerhomepaymentcard_10026option_tag = 0x7f130ef8;

  public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 0x7f130ef9;

  public static final int alrivia_screenerhomepaymentcard_Activity_description = 0x7f130efa;

  public static final int alrivia_screenerhomepaymentcard_Activity_name = 0x7f130efb;

  public static final int alrivia_screenerhomepaymentcard_Activity_tag = 0x7f130efc;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 0x7f130efd;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_tag = 0x7f130efe;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_description = 0x7f130eff;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_name = 0x7f130f00;

  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_tag = 0x7f130f01;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_description = 0x7f130f02;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_name = 0x7f130f03;

  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_tag = 0x7f130f04;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_description = 0x7f130f05;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_name = 0x7f130f06;

  public static final int alrivia_screenerhomepaymentcard_magicportfolio_tag = 0x7f130f07;

  /**
   * The bare magicsignal has its own ID, separate from its _description, _name and _tag forms. The
   * same holds for peakseeker and trendsight below.
   */
  public static final int alrivia_screenerhomepaymentcard_magicsignal = 0x7f130f08;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_description = 0x7f130f09;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_name = 0x7f130f0a;

  public static final int alrivia_screenerhomepaymentcard_magicsignal_tag = 0x7f130f0b;

  public static final int alrivia_screenerhomepaymentcard_morebutton = 0x7f130f0c;

  public static final int alrivia_screenerhomepaymentcard_peakseeker = 0x7f130f0d;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_description = 0x7f130f0e;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_name = 0x7f130f0f;

  public static final int alrivia_screenerhomepaymentcard_peakseeker_tag = 0x7f130f10;

  public static final int alrivia_screenerhomepaymentcard_singlecardbutton = 0x7f130f11;

  public static final int alrivia_screenerhomepaymentcard_trendsight = 0x7f130f12;

  public static final int alrivia_screenerhomepaymentcard_trendsight_description = 0x7f130f13;

  public static final int alrivia_screenerhomepaymentcard_trendsight_name = 0x7f130f14;

  public static final int alrivia_screenerhomepaymentcard_trendsight_tag = 0x7f130f15;

  public static final int alrivia_search_bar = 0x7f130f16;

  public static final int alrivia_search_broker = 0x7f130f17;

  public static final int alrivia_search_cancel = 0x7f130f18;

  public static final int alrivia_search_caution = 0x7f130f19;

  public static final int alrivia_search_caution_message = 0x7f130f1a;

  public static final int alrivia_search_function_account = 0x7f130f1b;

  public static final int alrivia_search_function_crypto = 0x7f130f1c;

  public static final int alrivia_search_function_etf = 0x7f130f1d;

  public static final int alrivia_search_function_magicprotfolio = 0x7f130f1e;

  public static final int alrivia_search_function_magicsignal = 0x7f130f1f;

  public static final int alrivia_search_function_papertrading = 0x7f130f20;

  public static final int alrivia_search_function_pennystock = 0x7f130f21;

  public static final int alrivia_search_history = 0x7f130f22;

  public static final int alrivia_search_noresult = 0x7f130f23;

  public static final int alrivia_search_popular_ETFs = 0x7f130f24;

  public static final int alrivia_search_popular_etf_change = 0x7f130f25;

  public static final int alrivia_search_popular_etf_last = 0x7f130f26;

  public static final int alrivia_search_popular_etf_symbol = 0x7f130f27;

  public static final int alrivia_search_popular_stock_price = 0x7f130f28;

  public static final int alrivia_search_popular_stock_symbol = 0x7f130f29;

  public static final int alrivia_search_popular_stocks = 0x7f130f2a;

  public static final int alrivia_search_popular_stocks_change = 0x7f130f2b;

  public static final int alrivia_search_rec_clearhistory = 0x7f130f2c;

  public static final int alrivia_search_rec_clearhistory_cancel = 0x7f130f2d;

  public static final int alrivia_search_rec_clearhistory_confirm = 0x7f130f2e;

  public static final int alrivia_search_rec_history = 0x7f130f2f;

  public static final int alrivia_search_rec_hotnews = 0x7f130f30;

  public static final int alrivia_search_rec_popularetfs = 0x7f130f31;

  public static final int alrivia_search_rec_popularetfs_viewall = 0x7f130f32;

  public static final int alrivia_search_rec_popularstocks = 0x7f130f33;

  public static final int alrivia_search_rec_popularstocks_viewall = 0x7f130f34;

  public static final int alrivia_search_rec_query = 0x7f130f35;

  public static final int alrivia_search_rec_screener = 0x7f130f36;

  public static final int alrivia_search_rec_screener_create = 0x7f130f37;

  public static final int alrivia_search_rec_screener_mysaved = 0x7f130f38;

  public static final int alrivia_search_result_addwatch = 0x7f130f39;

  public static final int alrivia_search_result_askaime = 0x7f130f3a;

  public static final int alrivia_search_result_askaime_act = 0x7f130f3b;

  public static final int alrivia_search_result_deletewatch = 0x7f130f3c;

  public static final int alrivia_search_result_etf = 0x7f130f3d;

  public static final int alrivia_search_result_feedback = 0x7f130f3e;

  public static final int alrivia_search_result_feedback_great = 0x7f130f3f;

  public static final int alrivia_search_result_feedback_terrible = 0x7f130f40;

  public static final int alrivia_search_result_news = 0x7f130f41;

  public static final int alrivia_search_result_news_viewall = 0x7f130f42;

  public static final int alrivia_search_result_options = 0x7f130f43;

  public static final int alrivia_search_result_query = 0x7f130f44;

  public static final int alrivia_search_result_symbols = 0x7f130f45;

  public static final int alrivia_search_result_symbols_viewall = 0x7f130f46;

  public static final int alrivia_search_tab_all = 0x7f130f47;

  public static final int alrivia_search_tab_crypto = 0x7f130f48;

  public static final int alrivia_search_tab_etf = 0x7f130f49;

  public static final int alrivia_search_tab_stocks = 0x7f130f4a;

  public static final int alrivia_search_tab_theme = 0x7f130f4b;

  public static final int alrivia_search_themes = 0x7f130f4c;

  public static final int alrivia_select_account = 0x7f130f4d;

  public static final int alrivia_selectall = 0x7f130f4e;

  public static final int alrivia_selectphoto_crop = 0x7f130f4f;

  public static final int alrivia_selectphoto_done = 0x7f130f50;

  public static final int alrivia_selectphoto_morephoto = 0x7f130f51;

  public static final int alrivia_selectphoto_nophoto = 0x7f130f52;

  public static final int alrivia_selectphoto_preview = 0x7f130f53;

  public static final int alrivia_selectphoto_recover = 0x7f130f54;

  public static final int alrivia_selectphoto_setper = 0x7f130f55;

  public static final int alrivia_setface_tips = 0x7f130f56;

  public static final int alrivia_setface_title = 0x7f130f57;

  public static final int alrivia_setpin_tips = 0x7f130f58;

  public static final int alrivia_setpin_title = 0x7f130f59;

  public static final int alrivia_settheme = 0x7f130f5a;

  public static final int alrivia_settings_GroupManager = 0x7f130f5b;

  public static final int alrivia_settings_deletechat = 0x7f130f5c;

  public static final int alrivia_settings_deletechat_cancel = 0x7f130f5d;

  public static final int alrivia_settings_deletechat_confirm = 0x7f130f5e;

  public static final int alrivia_settings_deletechat_confirmnotice = 0x7f130f5f;

  /**
   * This is the highest value in this run, 0x7f130f60. Any constant added after it in name order
   * would take 0x7f130f61 unless the IDs are assigned again.
   */
  public static final int alrivia_settings_internesterror = 0x7f130f60;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into every class that reads them. After a value changes here,
 * every user must be recompiled, or it keeps the old number. Being constants, they can also be
 * used as switch case labels.
 */
    /**
     * From here on, each constant is exactly one more than the one before it, in declaration
     * order. Hand-edits that break this sequence make the table harder to check against its
     * neighbours.
     */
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
    /**
     * alrivia_share_success sits next to alrivia_share_sharesuccess but holds its own value,
     * 2131955568 against 2131955567.
     */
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
     * The digit strings in these names are part of the identifier and must be matched character
     * for character. The ids keep counting up by one no matter what the digits are, so a name's
     * digits tell you nothing about its value.
     */
    public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;
    public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;
    public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;
    public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;
    public static final int alrivia_social_activity_reward_0173273613758104666_name = 2131955591;
    public static final int alrivia_social_activity_reward_0173273613758104667_name = 2131955592;
    public static final int alrivia_social_activity_reward_0173273613758104668_name = 2131955593;
    public static final int alrivia_social_activity_reward_0173273613758104669_name = 2131955594;
    public static final int alrivia_social_activity_reward_0173273613758104670_name = 2131955595;
    public static final int alrivia_social_activity_reward_0173273613758104671_name = 2131955596;
    /**
     * The digit suffixes jump, for example from 2023112004 to 2023112009, yet the ids stay
     * consecutive: 2131955600 is followed by 2131955601. Do not work out one id from another by
     * the number in its name.
     */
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
     * The suffix jumps again here, from 2023112064 to 2023112069, while the id goes from
     * 2131955656 to 2131955657 with no gap.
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
     * Another suffix jump, from 2023112076 to 2023112081, with ids still moving by one: 2131955664
     * to 2131955665.
     */
    public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;
    public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;
    public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;
    public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;
    /**
     * These four type names come straight after the numbered reward names and continue the same
     * count. Adding a numbered name above them would move every later value if the list were
     * renumbered.
     */
    public static final int alrivia_social_activity_reward_type_cash = 2131955669;
    public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
    public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
    public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
    public static final int alrivia_socialtrader = 2131955673;
    public static final int alrivia_splits = 2131955674;
    /**
     * Declaration order is by name, and "splitsRemind" follows "splits". Keep that order when
     * adding names, so the ids still rise along the list.
     */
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
    /**
     * alrivia_stockmover_divyield and alrivia_stockmover_div_yield_ttm are separate constants with
     * separate values. A caller gets only the one it names.
     */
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
     * The thematicETF names use mixed case. Look them up with the exact spelling, because Java
     * identifiers are case-sensitive.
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
     * alrivia_stockmover_turnoverra and alrivia_stockmover_turnoverrate are different constants,
     * 2131955753 and 2131955754. Swapping them compiles without any error.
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
     * This is the only gap in the table. alrivia_stocksplits is 2131955760 and this one is
     * 2131955762, so 2131955761 belongs to no field in this class. Filling the gap means giving
     * 2131955761 to some name, and that value may be used elsewhere.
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
     * The thematicInvest names keep their camel-case parts, such as changePercent and marketCap.
     * Any code that builds these names as strings has to copy that case exactly.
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
    /**
     * The tradeIdea group runs without a break from 2131955802 up to 2131955847, so a new name
     * added inside it would shift every later value if renumbered.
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
     * alrivia_trade_cancel (2131955849) and alrivia_trade_cancel2 (2131955850) are separate
     * constants. Code that needs one cannot use the other in its place.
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

/**
 * Part of a large static table of string resource ids.
 */
    /**
     * Every initialised field here is a compile-time constant (static final int with a literal),
     * so javac copies the number into each class that reads it. If a value here changes, classes
     * compiled against the old value keep the old number until they are recompiled too.
     */
    public static final int alrivia_trade_details_more = 2131955874;
    public static final int alrivia_trade_details_notradinghistory = 2131955875;
    public static final int alrivia_trade_details_open = 2131955876;
    public static final int alrivia_trade_details_openpl = 2131955877;
    public static final int alrivia_trade_details_position = 2131955878;
    /**
     * A name that extends another sorts right after it. So alrivia_trade_details_position
     * (2131955878) comes just before ..._position_close (2131955879), ahead of ..._position_days.
     */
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
     * Order is by character code, not by spelling intent. "histoty" sorts after "history" because
     * 't' follows 'r', so this entry takes 2131955929, after ..._history_trades at 2131955928.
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
     * Upper-case letters sort before lower-case in ASCII. That puts _Mkt (2131955946) ahead of
     * _breakevenprice (2131955947), even though alphabetically ignoring case it would come later.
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
    public static final int alrivia_trade_seesionexpired;
    public static final int alrivia_trade_serverexception = 2131955971;
    /**
     * Within this run, values again rise by one per line: 2131955971 at
     * alrivia_trade_serverexception to 2131956130 at alrivia_verify_password, 160 names over a
     * span of 159.
     */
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
     * Digits compare one character at a time, not as numbers. So 0increasebaseline (2131955998),
     * 20d (2131955999), 5d (2131956000) and 60d (2131956001) appear in that order, and 20d
     * precedes 5d because '2' < '5'.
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
     * Java identifiers are case-sensitive, so _turnoffFace and _turnonface are unrelated
     * constants. "turnof" sorts before "turnon" ('f' < 'n'), and 'F' before 'T', giving 2131956041
     * then 2131956042 for the two turnoff entries.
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
    public static final int alrivia_verify_phone;
    /**
     * Within this run, values rise by one per line from 2131956132 to 2131956205 at the end of the
     * table: 74 names over a span of 73.
     */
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
     * These metric names are ordered as text, so 10DChg, 120DChg, 20DChg, 250DChg, 5DChg, 5minChg
     * follow one another regardless of the period they name. 5DChg (2131956161) precedes 5minChg
     * (2131956162) because 'D' < 'm'.
     */
    public static final int alrivia_watch_popularmetric_10DChg = 2131956157;
    public static final int alrivia_watch_popularmetric_120DChg = 2131956158;
    public static final int alrivia_watch_popularmetric_20DChg = 2131956159;
    public static final int alrivia_watch_popularmetric_250DChg = 2131956160;
    public static final int alrivia_watch_popularmetric_5DChg = 2131956161;
    public static final int alrivia_watch_popularmetric_5minChg = 2131956162;
    /**
     * All-capital and capitalised suffixes (BPS, PB, Pestatic, YTDChg) come before the lower-case
     * ones starting at _ask (2131956167), since every upper-case letter has a smaller code than
     * any lower-case one.
     */
    public static final int alrivia_watch_popularmetric_BPS = 2131956163;
    public static final int alrivia_watch_popularmetric_PB = 2131956164;
    public static final int alrivia_watch_popularmetric_Pestatic = 2131956165;
    public static final int alrivia_watch_popularmetric_YTDChg = 2131956166;
    public static final int alrivia_watch_popularmetric_ask = 2131956167;
    public static final int alrivia_watch_popularmetric_bid = 2131956168;
    public static final int alrivia_watch_popularmetric_bidask = 2131956169;
    public static final int alrivia_watch_popularmetric_exdate = 2131956170;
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
     * Digits sort before upper-case letters, so the numeric-prefixed watchlist names lead this
     * group. 30DChg (2131956194) comes before 3MChg (2131956195) because '0' < 'M'.
     */
    public static final int alrivia_watchlist_1MChg = 2131956191;
    public static final int alrivia_watchlist_24hhigh = 2131956192;
    public static final int alrivia_watchlist_24hlow = 2131956193;
    public static final int alrivia_watchlist_30DChg = 2131956194;
    public static final int alrivia_watchlist_3MChg = 2131956195;
    public static final int alrivia_watchlist_52WChg = 2131956196;
    public static final int alrivia_watchlist_EPS = 2131956197;
    public static final int alrivia_watchlist_Fcap = 2131956198;
    /**
     * _Holding and _Holdings are separate constants, 2131956199 and 2131956200. The shorter name
     * sorts first because it is a prefix of the longer one.
     */
    public static final int alrivia_watchlist_Holding = 2131956199;
    public static final int alrivia_watchlist_Holdings = 2131956200;
    public static final int alrivia_watchlist_ROA = 2131956201;
    public static final int alrivia_watchlist_ROE = 2131956202;
    public static final int alrivia_watchlist_Total = 2131956203;
    public static final int alrivia_watchlist_acc = 2131956204;
    /**
     * Every value is a positive int. The largest here, 2131956205, leaves 2147483647 - 2131956205
     * = 15527442 before Integer.MAX_VALUE, so the values stay clear of sign overflow.
     */
    public static final int alrivia_watchlist_add = 2131956205;

/*
 * Resource identifier constants for UI strings.
 * Four of them are assigned in the static block.
 */
    /**
     * These four are blank finals assigned in the static block, not initialized at declaration, so
     * they are not compile-time constants. A reference from another class reads the field at run
     * time and triggers this class's initialization, while the other fields' values are copied
     * into the calling class when it is compiled. They also cannot be used as switch case labels
     * or annotation values.
     */
    public static final int alrivia_fraction_orderpage_cash;
    public static final int alrivia_fraction_orderpage_margin;
    /**
     * Every other field is initialized with an int literal, which makes it a compile-time
     * constant. Callers compiled against this class keep the old number if a value here changes,
     * so every user has to be recompiled with it.
     */
    public static final int input_imebar_chinese = 2131961315;
    public static final int input_imebar_divide = 2131961316;
    public static final int input_phone_tips = 2131961324;
    public static final int invalidpassword = 2131961341;
    public static final int invalidpassword_RUIJIN = 2131961342;

    /**
     * This group runs without gaps from 2131961353 to 2131961366, 14 ids for 14 fields. Inserting
     * a name in the middle would need a free number between two neighbours, and none is left.
     */
    public static final int inw_back = 2131961353;
    public static final int inw_business_hint = 2131961354;
    public static final int inw_business_trigger_load_port = 2131961355;
    public static final int inw_close = 2131961356;
    public static final int inw_get_all_biz_version = 2131961357;
    public static final int inw_get_biz_ver = 2131961358;
    public static final int inw_get_this_biz_version = 2131961359;
    public static final int inw_goto_browser = 2131961360;
    public static final int inw_load_port_hint = 2131961361;
    public static final int inw_load_port_testing = 2131961362;
    public static final int inw_load_url_hint = 2131961363;
    public static final int inw_load_url_testing = 2131961364;
    public static final int inw_testing = 2131961365;
    public static final int inw_trigger_load_port = 2131961366;
    public static final int item_view_role_description = 2131961386;

    public static final int jna_library_appname = 2131961400;
    public static final int jsonViewer_icon_minus = 2131961411;
    public static final int jsonViewer_icon_plus = 2131961412;

    public static final int keyboard_key_next = 2131961500;

    public static final int label_cancel_key = 2131961564;
    public static final int label_go_key = 2131961565;
    public static final int label_next_key = 2131961566;
    public static final int label_ok_key = 2131961567;
    public static final int label_send_key = 2131961568;

    /**
     * The legacy_translation_ group is contiguous. It starts at 2131961590 for
     * legacy_translation_20_clock_us_et and ends at 2131961670 for legacy_translation_yesterday,
     * which is 81 values for 81 fields. The _label, _short and _short_label variants each have
     * their own id and are not interchangeable with the base name.
     */
    public static final int legacy_translation_20_clock_us_et = 2131961590;
    public static final int legacy_translation_average_price = 2131961591;
    public static final int legacy_translation_average_price_label = 2131961592;
    public static final int legacy_translation_average_price_short = 2131961593;
    public static final int legacy_translation_change_in_5_min_is_down = 2131961594;
    public static final int legacy_translation_change_in_5_min_is_up = 2131961595;
    public static final int legacy_translation_change_rate = 2131961596;
    public static final int legacy_translation_change_rate_label = 2131961597;
    public static final int legacy_translation_change_value = 2131961598;
    public static final int legacy_translation_closed_detail = 2131961599;
    public static final int legacy_translation_closed_positions = 2131961600;
    public static final int legacy_translation_current = 2131961601;
    public static final int legacy_translation_current_label = 2131961602;
    public static final int legacy_translation_daily_down_is_over = 2131961603;
    public static final int legacy_translation_daily_up_is_over = 2131961604;
    public static final int legacy_translation_day = 2131961605;
    public static final int legacy_translation_discovery = 2131961606;
    public static final int legacy_translation_dividend = 2131961607;
    public static final int legacy_translation_each_stock = 2131961608;
    public static final int legacy_translation_high = 2131961609;
    public static final int legacy_translation_high_label = 2131961610;
    public static final int legacy_translation_high_light = 2131961611;
    public static final int legacy_translation_history = 2131961612;
    public static final int legacy_translation_home = 2131961613;
    public static final int legacy_translation_last = 2131961614;
    public static final int legacy_translation_last_label = 2131961615;
    public static final int legacy_translation_limit = 2131961616;
    public static final int legacy_translation_lose = 2131961617;
    public static final int legacy_translation_low = 2131961618;
    public static final int legacy_translation_low_label = 2131961619;
    public static final int legacy_translation_magic_signal = 2131961620;
    public static final int legacy_translation_market = 2131961621;
    public static final int legacy_translation_me = 2131961622;
    public static final int legacy_translation_minute = 2131961623;
    public static final int legacy_translation_month = 2131961624;
    public static final int legacy_translation_news = 2131961625;
    public static final int legacy_translation_none_trading_time = 2131961626;
    public static final int legacy_translation_none_trading_time_label = 2131961627;
    public static final int legacy_translation_open = 2131961628;
    public static final int legacy_translation_open_label = 2131961629;
    public static final int legacy_translation_orders = 2131961630;
    public static final int legacy_translation_peak_seeker = 2131961631;
    public static final int legacy_translation_portfolios = 2131961632;
    public static final int legacy_translation_portfolios_group = 2131961633;
    public static final int legacy_translation_pos = 2131961634;
    public static final int legacy_translation_price = 2131961635;
    public static final int legacy_translation_price_drops_to = 2131961636;
    public static final int legacy_translation_price_drops_to_2 = 2131961637;
    public static final int legacy_translation_price_label = 2131961638;
    public static final int legacy_translation_price_rises_above = 2131961639;
    public static final int legacy_translation_price_rises_above_2 = 2131961640;
    public static final int legacy_translation_profit_and_loss = 2131961641;
    public static final int legacy_translation_rate = 2131961642;
    public static final int legacy_translation_screener = 2131961643;
    public static final int legacy_translation_season = 2131961644;
    public static final int legacy_translation_signal = 2131961645;
    public static final int legacy_translation_stop = 2131961646;
    public static final int legacy_translation_summary = 2131961647;
    public static final int legacy_translation_t_o_rate = 2131961648;
    public static final int legacy_translation_t_o_rate_label = 2131961649;
    public static final int legacy_translation_t_o_rate_short = 2131961650;
    public static final int legacy_translation_t_o_rate_short_label = 2131961651;
    public static final int legacy_translation_time = 2131961652;
    public static final int legacy_translation_time_label = 2131961653;
    public static final int legacy_translation_today = 2131961654;
    public static final int legacy_translation_trade = 2131961655;
    public static final int legacy_translation_transfers = 2131961656;
    public static final int legacy_translation_trend_sight = 2131961657;
    public static final int legacy_translation_turnover = 2131961658;
    public static final int legacy_translation_turnover_label = 2131961659;
    public static final int legacy_translation_turnover_short = 2131961660;
    public static final int legacy_translation_turnover_short_label = 2131961661;
    public static final int legacy_translation_usd = 2131961662;
    public static final int legacy_translation_volume = 2131961663;
    public static final int legacy_translation_volume_label = 2131961664;
    public static final int legacy_translation_volume_short = 2131961665;
    public static final int legacy_translation_volume_short_label = 2131961666;
    public static final int legacy_translation_watchlist = 2131961667;
    public static final int legacy_translation_week = 2131961668;
    public static final int legacy_translation_year = 2131961669;
    public static final int legacy_translation_yesterday = 2131961670;
    /**
     * The sequence picks up again above the legacy block. 2131961696 is greater than 2131961670,
     * which keeps the ascending order that follows the names.
     */
    public static final int lgt_send_new_nick_exist = 2131961696;
    public static final int lh_half_chicang = 2131961735;
    public static final int lh_one_four_chicang = 2131961753;
    public static final int lh_one_third_chicang = 2131961754;
    public static final int load_avatar_tips = 2131961839;
    public static final int loading = 2131961843;
    public static final int login = 2131961852;
    public static final int login_bind_mob = 2131961853;
    public static final int login_button = 2131961854;
    public static final int login_get_faild_retry_tips = 2131961859;
    public static final int login_go_open_mobile_data = 2131961860;
    public static final int login_go_switch_sim_card = 2131961861;
    public static final int login_help = 2131961862;
    public static final int login_kefu_default_num = 2131961863;
    public static final int login_no_net_tips = 2131961864;
    public static final int login_not_bind_mob = 2131961865;
    public static final int login_problem_get_code = 2131961868;
    public static final int login_protrocol_confirm = 2131961869;
    public static final int login_read_tips = 2131961871;
    public static final int login_register_button = 2131961873;
    public static final int login_tips_open_mobile_data = 2131961879;
    public static final int login_tips_switch_sim_card = 2131961880;
    public static final int login_title = 2131961881;
    public static final int main_server_auth_fail = 2131961939;
    /**
     * These material_ ids are contiguous from 2131961968 to 2131961987. The mtrl_ group further
     * down is separate and runs from 2131962255 to 2131962289.
     */
    public static final int material_clock_display_divider = 2131961968;
    public static final int material_clock_toggle_content_description = 2131961969;
    public static final int material_hour_selection = 2131961970;
    public static final int material_hour_suffix = 2131961971;
    public static final int material_minute_selection = 2131961972;
    public static final int material_minute_suffix = 2131961973;
    public static final int material_motion_easing_accelerated = 2131961974;
    public static final int material_motion_easing_decelerated = 2131961975;
    public static final int material_motion_easing_emphasized = 2131961976;
    public static final int material_motion_easing_linear = 2131961977;
    public static final int material_motion_easing_standard = 2131961978;
    public static final int material_slider_range_end = 2131961979;
    public static final int material_slider_range_start = 2131961980;
    public static final int material_timepicker_am = 2131961981;
    public static final int material_timepicker_clock_mode_description = 2131961982;
    public static final int material_timepicker_hour = 2131961983;
    public static final int material_timepicker_minute = 2131961984;
    public static final int material_timepicker_pm = 2131961985;
    public static final int material_timepicker_select_time = 2131961986;
    public static final int material_timepicker_text_input_mode_description = 2131961987;
    public static final int mobile_country = 2131962035;
    public static final int modify_mobile_warning = 2131962048;
    public static final int modify_nickname = 2131962049;
    public static final int modify_nickname_success = 2131962050;
    public static final int modify_nickname_tips = 2131962051;
    public static final int modify_pwd_confirm = 2131962054;
    public static final int modify_pwd_differ_tip = 2131962055;
    public static final int modify_pwd_hint_new = 2131962057;
    public static final int modify_pwd_hint_new_again = 2131962058;
    public static final int modify_pwd_hint_old = 2131962059;
    public static final int modify_pwd_notice = 2131962060;
    public static final int modify_pwd_text_confirm = 2131962062;
    public static final int modify_pwd_text_new = 2131962063;
    public static final int modify_pwd_text_old = 2131962064;
    /**
     * This is 35 consecutive ids for 35 fields, from 2131962255 to 2131962289. Keeping the fields
     * in this order keeps the value list sorted.
     */
    public static final int mtrl_badge_numberless_content_description = 2131962255;
    public static final int mtrl_chip_close_icon_content_description = 2131962256;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;
    public static final int mtrl_picker_a11y_next_month = 2131962259;
    public static final int mtrl_picker_a11y_prev_month = 2131962260;
    public static final int mtrl_picker_announce_current_selection = 2131962261;
    public static final int mtrl_picker_cancel = 2131962262;
    public static final int mtrl_picker_confirm = 2131962263;
    public static final int mtrl_picker_date_header_selected = 2131962264;
    public static final int mtrl_picker_date_header_title = 2131962265;
    public static final int mtrl_picker_date_header_unselected = 2131962266;
    public static final int mtrl_picker_day_of_week_column_header = 2131962267;
    public static final int mtrl_picker_invalid_format = 2131962268;
    public static final int mtrl_picker_invalid_format_example = 2131962269;
    public static final int mtrl_picker_invalid_format_use = 2131962270;
    public static final int mtrl_picker_invalid_range = 2131962271;
    public static final int mtrl_picker_navigate_to_year_description = 2131962272;
    public static final int mtrl_picker_out_of_range = 2131962273;
    public static final int mtrl_picker_range_header_only_end_selected = 2131962274;
    public static final int mtrl_picker_range_header_only_start_selected = 2131962275;
    public static final int mtrl_picker_range_header_selected = 2131962276;
    public static final int mtrl_picker_range_header_title = 2131962277;
    public static final int mtrl_picker_range_header_unselected = 2131962278;
    public static final int mtrl_picker_save = 2131962279;
    public static final int mtrl_picker_text_input_date_hint = 2131962280;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;
    public static final int mtrl_picker_text_input_day_abbr = 2131962283;
    public static final int mtrl_picker_text_input_month_abbr = 2131962284;
    public static final int mtrl_picker_text_input_year_abbr = 2131962285;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;
    public static final int mtrl_picker_toggle_to_day_selection = 2131962287;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;
    public static final int mtrl_picker_toggle_to_year_selection = 2131962289;
    /**
     * From here the sequence has wide gaps, for example 2131962289 to 2131962350. Only the values
     * written here are valid for these names.
     */
    public static final int my_name = 2131962350;
    public static final int nav_app_bar_navigate_up_description = 2131962383;
    public static final int nav_app_bar_open_drawer_description = 2131962384;
    public static final int needSdcard = 2131962385;
    public static final int network_error = 2131962403;
    public static final int next_step = 2131962650;
    public static final int nickname = 2131962653;
    public static final int nickname_tip_error = 2131962654;
    public static final int nickname_tip_less_than_two = 2131962655;
    public static final int notice = 2131962698;
    public static final int ok = 2131962760;
    public static final int ok_btn_string = 2131962761;
    public static final int one_four_chicang = 2131962770;
    public static final int one_third_chicang = 2131962773;
    public static final int onekey_login_tx = 2131962777;
    public static final int other_account_login = 2131962886;
    public static final int other_login_method = 2131962889;
    public static final int other_login_title = 2131962890;
    public static final int other_place_login_tips = 2131962891;
    public static final int other_place_login_title = 2131962892;
    public static final int other_way_login = 2131962893;
    public static final int password_modify_success = 2131962926;
    public static final int password_toggle_content_description = 2131962931;
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    public static final int permission_accessphoto_denied_notic = 2131962960;
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    public static final int permission_rationale_message = 2131962976;
    public static final int permission_takephoto_denied_notic = 2131962979;
    public static final int phone_login_permission_tip = 2131962985;
    public static final int phone_login_tips = 2131962986;
    public static final int phone_num_login_read_cm_tips = 2131962987;
    public static final int phone_num_login_read_ct_tips = 2131962988;
    public static final int phone_num_login_read_cu_tips = 2131962989;
    public static final int phone_num_login_read_tick_tips = 2131962990;
    public static final int phone_number = 2131962992;
    public static final int phone_or_account_login = 2131962994;
    public static final int phonenum_login_auth_fail_tips = 2131962995;
    public static final int please_select_pic = 2131963049;
    public static final int pre_request_phone_info_fail = 2131963092;
    public static final int privacy = 2131963189;
    public static final int ps_curve_element_addself = 2131963226;
    public static final int ps_curve_element_deleteself = 2131963227;
    public static final int ps_no_self_stock_group_data = 2131963228;
    public static final int ps_search_name = 2131963229;
    public static final int ps_stock_name = 2131963230;
    public static final int ps_stock_price = 2131963231;
    public static final int ps_stock_price_rate = 2131963232;
    public static final int ps_view_default_text = 2131963233;
    public static final int ps_view_tag_stock_info = 2131963234;
    public static final int ps_view_tag_view_holder = 2131963235;
    public static final int psd_format_notice = 2131963236;
    public static final int public_key_url = 2131963240;
    public static final int qq_login = 2131963326;
    public static final int quick_bind_cancel_bind = 2131963375;
    public static final int quick_bind_confirm_bind = 2131963376;
    public static final int quick_bind_dial_error = 2131963377;
    public static final int quick_bind_phone_number_binding_succeed = 2131963378;
    public static final int quick_bind_phone_number_customer_service = 2131963379;
    public static final int quick_bind_result_default = 2131963380;
    public static final int quick_bind_third_bind_message = 2131963381;
    public static final int quick_binding_bind = 2131963382;
    public static final int quick_binding_bind_failure = 2131963383;
    public static final int quick_binding_bind_other_phone_number = 2131963384;
    public static final int quick_binding_bind_succeed = 2131963385;
    public static final int quick_binding_binding = 2131963386;
    public static final int quick_binding_csrc_rules = 2131963387;
    public static final int quick_binding_have_no_code = 2131963388;
    public static final int quick_binding_one_key_binding = 2131963389;
    public static final int quick_binding_one_key_binding_tip = 2131963390;
    public static final int quick_binding_one_key_binding_tip_cm = 2131963391;
    public static final int quick_binding_one_key_binding_tip_ct = 2131963392;
    public static final int quick_binding_one_key_binding_tip_cu = 2131963393;
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    public static final int register_help_ans1 = 2131963494;
    public static final int register_help_ans2 = 2131963495;
    public static final int register_help_ans3 = 2131963496;
    public static final int register_help_ans4 = 2131963497;
    public static final int register_help_ans5 = 2131963498;
    public static final int register_help_ans6 = 2131963499;
    public static final int register_help_ans7 = 2131963500;
    public static final int register_help_question1 = 2131963501;
    public static final int register_help_question2 = 2131963502;
    public static final int register_help_question3 = 2131963503;
    public static final int register_help_question4 = 2131963504;
    public static final int register_help_question5 = 2131963505;
    public static final int register_help_question6 = 2131963506;
    public static final int register_help_question7 = 2131963507;
    public static final int register_help_title = 2131963508;
    public static final int register_input_your_name = 2131963509;
    public static final int reselect_photo = 2131963574;
    public static final int revise_notice = 2131963596;
    public static final int search_menu_title = 2131963765;
    public static final int select = 2131963781;
    public static final int slide_web_url = 2131964042;
    public static final int srl_component_falsify = 2131964092;
    public static final int srl_content_empty = 2131964093;
    public static final int status_bar_notification_info_overflow = 2131964149;
    public static final int storage_camera_dialog_content_text = 2131964436;
    public static final int storage_camera_dialog_title_text = 2131964437;
    public static final int storage_permission_dialog_content_text = 2131964438;
    public static final int storage_permission_dialog_title_text = 2131964439;
    public static final int switch_to_money_keyboard = 2131964474;
    public static final int switch_to_number_keyboard = 2131964475;
    public static final int tab_guide_finish = 2131964495;
    public static final int tab_guide_get_started = 2131964496;
    public static final int tab_guide_maybe_later = 2131964497;
    public static final int tab_guide_next = 2131964498;
    public static final int tab_guide_previous = 2131964499;
    public static final int tab_guide_skip = 2131964500;
    public static final int take_photo = 2131964528;
    public static final int template_region_code = 2131964544;
    /**
     * The jump from 2131964544 to 2131967183 is the largest gap in the class. Values still only
     * increase across it.
     */
    public static final int theme_setting_day_desc = 2131967183;
    public static final int theme_setting_night_desc = 2131967184;
    public static final int third_login_fail_tips = 2131967189;
    public static final int third_login_fail_tips_second = 2131967190;
    public static final int third_qq_uninstall = 2131967193;
    public static final int third_start_weixin_failed = 2131967194;
    public static final int third_weixin_uninstall = 2131967197;
    public static final int third_weixin_uninstall_unsupport = 2131967198;
    public static final int ths_login_checkcode_dialog_title = 2131967207;
    public static final int ths_login_checkcode_for_diff_dev = 2131967208;
    public static final int ths_login_checkcode_is_wrong = 2131967209;
    public static final int ths_login_checkcode_verify_suc = 2131967210;
    public static final int ths_login_cm_login = 2131967211;
    public static final int ths_login_confirm_new_pwd = 2131967212;
    public static final int ths_login_label_new_mobile = 2131967213;
    public static final int ths_login_mobile_invalid = 2131967214;
    public static final int ths_login_mode_account_psd = 2131967215;
    public static final int ths_login_mode_checkcode = 2131967216;
    public static final int ths_login_operate_failed = 2131967217;
    public static final int ths_login_please_try_tomorrow = 2131967218;
    public static final int ths_login_security_risky_warning = 2131967219;
    public static final int ths_login_tips_checkcode_has_send = 2131967220;
    public static final int ths_login_username_cannot_be_mobile = 2131967221;
    public static final int ths_login_username_existed = 2131967222;
    public static final int ths_password_login_checkcode_hint = 2131967224;
    public static final int ths_password_login_hint = 2131967225;
    public static final int ths_quick_login_text = 2131967228;
    public static final int ths_username_login_checkcode_hint = 2131967231;
    public static final int ths_username_login_hint = 2131967232;
    public static final int tips = 2131967279;
    public static final int toast_tip_error = 2131967346;
    public static final int toast_tip_success = 2131967347;
    public static final int toolbar_title = 2131967359;
    public static final int two_third_chicang = 2131967531;
    public static final int ucrop_crop = 2131967558;
    public static final int ucrop_error_input_data_is_absent = 2131967559;
    public static final int ucrop_label_edit_photo = 2131967560;
    public static final int ucrop_label_original = 2131967561;
    public static final int ucrop_menu_crop = 2131967562;
    public static final int ucrop_mutate_exception_hint = 2131967563;
    public static final int ucrop_rotate = 2131967564;
    public static final int ucrop_scale = 2131967565;
    public static final int umc_auth_auth_btn_ing_txt = 2131967577;
    public static final int umc_auth_auth_btn_txt = 2131967578;
    public static final int umc_auth_auto_login = 2131967579;
    public static final int umc_auth_protrocol = 2131967580;
    public static final int umc_auth_ths_txt = 2131967581;
    public static final int umc_auth_tryagain_btn = 2131967582;
    public static final int umc_auth_tryagain_txt = 2131967583;
    public static final int umc_auth_umc_txt = 2131967584;
    public static final int umc_login_not_this_number = 2131967585;
    public static final int umc_login_number_tips = 2131967586;
    public static final int url_elk = 2131967624;
    public static final int user_name = 2131967661;
    public static final int user_protrocol = 2131967662;
    public static final int values_home = 2131967699;
    public static final int verify_checkcode_info = 2131967705;
    public static final int verify_code = 2131967706;
    public static final int verify_id = 2131967709;
    public static final int weibo_login = 2131967830;
    /**
     * Only the two numbered suffixes _1 and _2 exist here, with adjacent ids 2131967953 and
     * 2131967954.
     */
    public static final int weituo_keyboard_tip_text_1 = 2131967953;
    public static final int weituo_keyboard_tip_text_2 = 2131967954;
    public static final int weixin_login = 2131968140;
    public static final int word_separators = 2131968155;
    public static final int zxg_my_crypto_title = 2131968657;
    public static final int zxg_my_stock_title = 2131968658;

    static {
        // Java requires each blank static final to be assigned exactly once before this block
        // ends. Dropping one of these lines, or assigning a field a second time, is a compile
        // error. The order of the four lines makes no difference because none of them reads
        // another field.
        alrivia_fraction_orderpage_cash = 2131953673;
        alrivia_fraction_orderpage_margin = 2131953717;
        alrivia_trade_seesionexpired = 2131955970;
        alrivia_verify_phone = 2131956131;
    }
}
