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
}
