package unnamed;

/**
 * Every field is a public static final int set from an int literal, which makes each one a
 * compile-time constant. The Java compiler copies such constants into every class that reads them.
 * Changing a value here therefore has no effect on callers that are already compiled until they
 * are rebuilt too. Because they are constants, the fields can also be used as case labels in a
 * switch statement.
 */
public final class StringResourceIds {
  /**
   * Values start at 2131952094 and rise by exactly one per field in declaration order, with no
   * gaps and no repeats. They must stay unique, because two case labels with the same constant in
   * one switch fail to compile.
   */
  public static final int alrivia_Litequote_setting_volume = 2131952094;

  public static final int alrivia_Litequote_setting_watchlists = 2131952095;

  public static final int alrivia_Litequote_share = 2131952096;

  public static final int alrivia_Litequote_signin = 2131952097;

  public static final int alrivia_Litequote_stats = 2131952098;

  public static final int alrivia_Litequote_tick = 2131952099;

  public static final int alrivia_Litequote_top_change = 2131952100;

  public static final int alrivia_Litequote_top_close = 2131952101;

  public static final int alrivia_Litequote_top_high = 2131952102;

  public static final int alrivia_Litequote_top_low = 2131952103;

  public static final int alrivia_Litequote_top_open = 2131952104;

  public static final int alrivia_Litequote_top_vol = 2131952105;

  public static final int alrivia_Litequote_trade = 2131952106;

  public static final int alrivia_Litequote_vol = 2131952107;

  /**
   * Fields are ordered by name in plain character-code order, and the values rise in that same
   * order. So "Litequote_vol" at 2131952107 precedes "Load_failinfo" at 2131952108, which precedes
   * every "Market" name.
   */
  public static final int alrivia_Load_failinfo = 2131952108;

  public static final int alrivia_Market_advancers_2weeks = 2131952109;

  public static final int alrivia_Market_advancers_advancers = 2131952110;

  public static final int alrivia_Market_advancers_decliners = 2131952111;

  public static final int alrivia_Market_advancers_title = 2131952112;

  public static final int alrivia_Market_advancers_today = 2131952113;

  public static final int alrivia_Market_ctypro_change = 2131952114;

  public static final int alrivia_Market_ctypro_marketcap = 2131952115;

  public static final int alrivia_Market_ctypro_volume = 2131952116;

  public static final int alrivia_Market_customize = 2131952117;

  public static final int alrivia_Market_customize_advanceanddecline = 2131952118;

  public static final int alrivia_Market_customize_daytrading = 2131952119;

  public static final int alrivia_Market_customize_globalmovers = 2131952120;

  public static final int alrivia_Market_customize_industries = 2131952121;

  public static final int alrivia_Market_customize_marketmonitor = 2131952122;

  public static final int alrivia_Market_customize_marketmovers = 2131952123;

  public static final int alrivia_Market_customize_modulename = 2131952124;

  public static final int alrivia_Market_customize_move = 2131952125;

  public static final int alrivia_Market_customize_themes = 2131952126;

  public static final int alrivia_Market_customize_thumbnail = 2131952127;

  public static final int alrivia_Market_customize_title = 2131952128;

  public static final int alrivia_Market_customize_trendingstocks = 2131952129;

  public static final int alrivia_Market_heatmap_absolutechange = 2131952130;

  public static final int alrivia_Market_heatmap_change = 2131952131;

  public static final int alrivia_Market_heatmap_done = 2131952132;

  public static final int alrivia_Market_heatmap_filter = 2131952133;

  public static final int alrivia_Market_heatmap_info1 = 2131952134;

  public static final int alrivia_Market_heatmap_info2 = 2131952135;

  /**
   * When one name is a prefix of another, the shorter one sorts first. That gives "mkt", "mktcap"
   * and "mktcaptop" the values 2131952136, 2131952137 and 2131952138.
   */
  public static final int alrivia_Market_heatmap_mkt = 2131952136;

  public static final int alrivia_Market_heatmap_mktcap = 2131952137;

  public static final int alrivia_Market_heatmap_mktcaptop = 2131952138;

  public static final int alrivia_Market_heatmap_sizeby = 2131952139;

  public static final int alrivia_Market_heatmap_sortby = 2131952140;

  public static final int alrivia_Market_heatmap_title = 2131952141;

  public static final int alrivia_Market_heatmap_volume = 2131952142;

  public static final int alrivia_Market_index = 2131952143;

  public static final int alrivia_Market_industries_title = 2131952144;

  public static final int alrivia_Market_industries_viewall = 2131952145;

  public static final int alrivia_Market_industriesthemes_change = 2131952146;

  public static final int alrivia_Market_industriesthemes_gainlossratio = 2131952147;

  public static final int alrivia_Market_industriesthemes_industries = 2131952148;

  public static final int alrivia_Market_industriesthemes_monthly = 2131952149;

  public static final int alrivia_Market_industriesthemes_subindustries = 2131952150;

  public static final int alrivia_Market_industriesthemes_symbol = 2131952151;

  public static final int alrivia_Market_industriesthemes_themes = 2131952152;

  public static final int alrivia_Market_industriesthemes_title = 2131952153;

  public static final int alrivia_Market_industriesthemes_toprisers = 2131952154;

  public static final int alrivia_Market_industriesthemes_weekly = 2131952155;

  public static final int alrivia_Market_login = 2131952156;

  public static final int alrivia_Market_magicdaytrading = 2131952157;

  public static final int alrivia_Market_magicdaytrading_bearish = 2131952158;

  public static final int alrivia_Market_magicdaytrading_bearishplus = 2131952159;

  public static final int alrivia_Market_magicdaytrading_bullish = 2131952160;

  public static final int alrivia_Market_magicdaytrading_bullishplus = 2131952161;

  public static final int alrivia_Market_magicdaytrading_claim60days = 2131952162;

  public static final int alrivia_Market_magicdaytrading_intraday = 2131952163;

  public static final int alrivia_Market_magicdaytrading_sparkchart = 2131952164;

  public static final int alrivia_Market_magicdaytrading_symbol = 2131952165;

  public static final int alrivia_Market_magicdaytrading_updatetime = 2131952166;

  public static final int alrivia_Market_magicdaytrading_viewdetails = 2131952167;

  public static final int alrivia_Market_monitor_detail = 2131952168;

  public static final int alrivia_Market_monitor_guide = 2131952169;

  public static final int alrivia_Market_monitor_title = 2131952170;

  public static final int alrivia_Market_mover_category = 2131952171;

  public static final int alrivia_Market_mover_only_options = 2131952172;

  public static final int alrivia_Market_nodata = 2131952173;

  public static final int alrivia_Market_state_after = 2131952174;

  /**
   * "close" and "closed" are two distinct constants one apart, 2131952175 and 2131952176. They are
   * not aliases, so swapping one name for the other changes the value passed.
   */
  public static final int alrivia_Market_state_close = 2131952175;

  public static final int alrivia_Market_state_closed = 2131952176;

  public static final int alrivia_Market_state_holiday = 2131952177;

  public static final int alrivia_Market_state_pre = 2131952178;

  public static final int alrivia_Market_state_trading = 2131952179;

  public static final int alrivia_Market_tab_title1 = 2131952180;

  public static final int alrivia_Market_tab_title2 = 2131952181;

  public static final int alrivia_Market_tab_title3 = 2131952182;

  public static final int alrivia_Market_themes_title = 2131952183;

  public static final int alrivia_Market_themes_viewall = 2131952184;

  public static final int alrivia_MemberBenefitsDescription_247marketnews_desc = 2131952185;

  public static final int alrivia_MemberBenefitsDescription_247marketnews_title = 2131952186;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 2131952187;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 2131952188;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 2131952189;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 2131952190;

  public static final int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 2131952191;

  public static final int alrivia_MemberBenefitsDescription_AIstockscreener_title = 2131952192;

  public static final int alrivia_MemberBenefitsDescription_Adfree_desc = 2131952193;

  public static final int alrivia_MemberBenefitsDescription_Adfree_title = 2131952194;

  public static final int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 2131952195;

  public static final int alrivia_MemberBenefitsDescription_Brokersconnection_title = 2131952196;

  public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 2131952197;

  public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 2131952198;

  public static final int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 2131952199;

  public static final int alrivia_MemberBenefitsDescription_DailyAinsights_title = 2131952200;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 2131952201;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 2131952202;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 2131952203;

  public static final int alrivia_MemberBenefitsDescription_Prolivechart_desc = 2131952204;

  public static final int alrivia_MemberBenefitsDescription_Prolivechart_title = 2131952205;

  public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 2131952206;

  public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 2131952207;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 2131952208;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 2131952209;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 2131952210;

  public static final int alrivia_MemberEntranceCopy_PlusAsGift_describe = 2131952211;

  public static final int alrivia_MemberEntranceCopy_PlusAsGift_title = 2131952212;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 2131952213;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 2131952214;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 2131952215;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 2131952216;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 2131952217;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 2131952218;

  public static final int alrivia_MemberEntranceCopy_ProAsGift_describe = 2131952219;

  public static final int alrivia_MemberEntranceCopy_ProAsGift_title = 2131952220;

  public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 2131952221;

  public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 2131952222;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 2131952223;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 2131952224;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 2131952225;

  /**
   * An underscore sorts before lowercase letters. That is why "Net_Income" and "Net_Margin_ttm"
   * come ahead of "News_wiretitle".
   */
  public static final int alrivia_Net_Income = 2131952226;

  public static final int alrivia_Net_Margin_ttm = 2131952227;

  /**
   * "wiretitle" and "wiretitle_1" are separate constants, 2131952228 and 2131952229. Nothing in
   * this class ties the second to the first beyond the shared prefix.
   */
  public static final int alrivia_News_wiretitle = 2131952228;

  public static final int alrivia_News_wiretitle_1 = 2131952229;

  public static final int alrivia_OAO_Address_AptNo = 2131952230;

  public static final int alrivia_OAO_Address_Streetaddress = 2131952231;

  /**
   * Digits sort before letters, so "34typesnoti" and "815characters" sit ahead of "agreement" and
   * take 2131952232 and 2131952233.
   */
  public static final int alrivia_Onboard_34typesnoti = 2131952232;

  public static final int alrivia_Onboard_815characters = 2131952233;

  /**
   * This field and "argeement" at 2131952243 are unrelated constants with different values. Code
   * using one cannot be moved to the other without changing the value it passes.
   */
  public static final int alrivia_Onboard_agreement = 2131952234;

  public static final int alrivia_Onboard_agreement_and = 2131952235;

  public static final int alrivia_Onboard_agreement_marketservice = 2131952236;

  public static final int alrivia_Onboard_agreement_privacypolicy = 2131952237;

  public static final int alrivia_Onboard_aianalyst = 2131952238;

  public static final int alrivia_Onboard_aianalystinfo = 2131952239;

  public static final int alrivia_Onboard_aiheatmap = 2131952240;

  public static final int alrivia_Onboard_ainews = 2131952241;

  public static final int alrivia_Onboard_apple = 2131952242;

  public static final int alrivia_Onboard_argeement = 2131952243;

  public static final int alrivia_Onboard_cancel = 2131952244;

  public static final int alrivia_Onboard_cantreceiveverification = 2131952245;

  public static final int alrivia_Onboard_change = 2131952246;

  public static final int alrivia_Onboard_changeemail = 2131952247;

  public static final int alrivia_Onboard_check = 2131952248;

  public static final int alrivia_Onboard_contactus = 2131952249;

  public static final int alrivia_Onboard_continue = 2131952250;

  public static final int alrivia_Onboard_continueconfirm = 2131952251;

  public static final int alrivia_Onboard_createnewpassword = 2131952252;

  public static final int alrivia_Onboard_createpassword = 2131952253;

  public static final int alrivia_Onboard_email = 2131952254;

  public static final int alrivia_Onboard_emailandphone = 2131952255;

  public static final int alrivia_Onboard_emailsignin = 2131952256;

  /**
   * The underscore rule applies here too: "enter_emailphone" at 2131952257 comes before
   * "enteremail" at 2131952258.
   */
  public static final int alrivia_Onboard_enter_emailphone = 2131952257;

  public static final int alrivia_Onboard_enteremail = 2131952258;

  public static final int alrivia_Onboard_enternewphone = 2131952259;

  public static final int alrivia_Onboard_enterpassword = 2131952260;

  public static final int alrivia_Onboard_enterphone = 2131952261;

  public static final int alrivia_Onboard_entersms = 2131952262;

  public static final int alrivia_Onboard_enteryourphone = 2131952263;

  public static final int alrivia_Onboard_forgot = 2131952264;

  public static final int alrivia_Onboard_google = 2131952265;

  public static final int alrivia_Onboard_hasbeenregistered = 2131952266;

  public static final int alrivia_Onboard_hasnotbeenverified = 2131952267;

  public static final int alrivia_Onboard_heatmapinfo = 2131952268;

  public static final int alrivia_Onboard_helpandfeedback = 2131952269;

  public static final int alrivia_Onboard_info1 = 2131952270;

  public static final int alrivia_Onboard_newsinfo = 2131952271;

  public static final int alrivia_Onboard_or = 2131952272;

  public static final int alrivia_Onboard_password_wrong = 2131952273;

  public static final int alrivia_Onboard_passwordresetsuccessfully = 2131952274;

  public static final int alrivia_Onboard_phonesignin = 2131952275;

  public static final int alrivia_Onboard_pleasecheckthecode = 2131952276;

  public static final int alrivia_Onboard_pleaseenterverificationcode = 2131952277;

  public static final int alrivia_Onboard_resend = 2131952278;

  public static final int alrivia_Onboard_signinwithnewpassword = 2131952279;

  public static final int alrivia_Onboard_skip = 2131952280;

  public static final int alrivia_Onboard_smssent = 2131952281;

  public static final int alrivia_Onboard_welcome = 2131952282;

  public static final int alrivia_Onboard_youremailnumber = 2131952283;

  public static final int alrivia_Onboard_yourphonenumber = 2131952284;

  public static final int alrivia_Openscreen_aime = 2131952285;

  public static final int alrivia_Openscreen_asknow = 2131952286;

  public static final int alrivia_Openscreen_query = 2131952287;

  public static final int alrivia_Openscreen_skip = 2131952288;

  public static final int alrivia_Outperformed_index = 2131952289;

  /**
   * Uppercase sorts before lowercase. So "PB" and "PE_ttm" come ahead of "Paidindicatorstocklist",
   * even though a case-insensitive sort would place them after it.
   */
  public static final int alrivia_PB = 2131952290;

  public static final int alrivia_PE_ttm = 2131952291;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 2131952292;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 2131952293;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 2131952294;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 2131952295;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 2131952296;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 2131952297;

  public static final int alrivia_PaperTrading = 2131952298;

  public static final int alrivia_PennyStockList_Industry = 2131952299;

  public static final int alrivia_PennyStockList_active = 2131952300;

  public static final int alrivia_PennyStockList_deciiner = 2131952301;

  public static final int alrivia_PennyStockList_fluctuate = 2131952302;

  public static final int alrivia_PennyStockList_forum = 2131952303;

  public static final int alrivia_PennyStockList_gainer = 2131952304;

  public static final int alrivia_PennyStockList_high_dividend = 2131952305;

  public static final int alrivia_PennyStockList_high_pe = 2131952306;

  public static final int alrivia_PennyStockList_hot = 2131952307;

  public static final int alrivia_PennyStockList_low_pe = 2131952308;

  public static final int alrivia_PennyStockList_low_trade = 2131952309;

  public static final int alrivia_PennyStockList_low_value = 2131952310;

  public static final int alrivia_PennyStockList_macd = 2131952311;

  public static final int alrivia_PennyStockList_new = 2131952312;

  public static final int alrivia_PennyStockList_profession_ai = 2131952313;

  public static final int alrivia_PennyStockList_profession_finance = 2131952314;

  public static final int alrivia_PennyStockList_profession_medicine = 2131952315;

  public static final int alrivia_PennyStockList_profession_tech = 2131952316;

  public static final int alrivia_PennyStockList_tabname = 2131952317;

  public static final int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 2131952318;

  public static final int alrivia_Portfolio_add = 2131952319;

  public static final int alrivia_Portfolio_choose = 2131952320;

  public static final int alrivia_Portfolio_choosehow = 2131952321;

  public static final int alrivia_Portfolio_coming = 2131952322;

  public static final int alrivia_Portfolio_edit = 2131952323;

  public static final int alrivia_Portfolio_importbroker = 2131952324;

  public static final int alrivia_Portfolio_importfile = 2131952325;

  public static final int alrivia_Portfolio_limit = 2131952326;

  public static final int alrivia_Portfolio_manualtrade = 2131952327;

  public static final int alrivia_Promotion_account1 = 2131952328;

  public static final int alrivia_Promotion_account2 = 2131952329;

  public static final int alrivia_Promotion_account3 = 2131952330;

  public static final int alrivia_Promotion_account4 = 2131952331;

  public static final int alrivia_Promotion_accountQualifying = 2131952332;

  public static final int alrivia_Promotion_accountsucc = 2131952333;

  public static final int alrivia_Promotion_accounttask = 2131952334;

  public static final int alrivia_Promotion_adv = 2131952335;

  public static final int alrivia_Promotion_just = 2131952336;

  public static final int alrivia_Promotion_myrewards_redeem = 2131952337;

  public static final int alrivia_Promotion_myrewards_tab = 2131952338;

  public static final int alrivia_Promotion_myrewards_title1 = 2131952339;

  public static final int alrivia_Promotion_myrewards_title2 = 2131952340;

  public static final int alrivia_Promotion_outtime = 2131952341;

  public static final int alrivia_Promotion_pop_accountaaply = 2131952342;

  public static final int alrivia_Promotion_pop_accountbroker = 2131952343;

  public static final int alrivia_Promotion_pop_accountcrypto = 2131952344;

  public static final int alrivia_Promotion_pop_allow = 2131952345;

  public static final int alrivia_Promotion_pop_allow_ok = 2131952346;

  public static final int alrivia_Promotion_pop_allow_skip = 2131952347;

  public static final int alrivia_Promotion_pop_cong = 2131952348;

  public static final int alrivia_Promotion_pop_cong1 = 2131952349;

  public static final int alrivia_Promotion_pop_congr = 2131952350;

  public static final int alrivia_Promotion_pop_congrtext = 2131952351;

  public static final int alrivia_Promotion_pop_deposit = 2131952352;

  public static final int alrivia_Promotion_pop_depositaccount = 2131952353;

  public static final int alrivia_Promotion_pop_depositrefer = 2131952354;

  public static final int alrivia_Promotion_pop_log = 2131952355;

  public static final int alrivia_Promotion_pop_log1 = 2131952356;

  public static final int alrivia_Promotion_pop_log2 = 2131952357;

  public static final int alrivia_Promotion_pop_log3 = 2131952358;

  public static final int alrivia_Promotion_refer1 = 2131952359;

  public static final int alrivia_Promotion_refer2 = 2131952360;

  public static final int alrivia_Promotion_referresult = 2131952361;

  public static final int alrivia_Promotion_refertask = 2131952362;

  public static final int alrivia_Promotion_refertask2 = 2131952363;

  public static final int alrivia_Promotion_rules = 2131952364;

  public static final int alrivia_Promotion_sharecont_contact = 2131952365;

  public static final int alrivia_Promotion_sharecont_invite = 2131952366;

  public static final int alrivia_Promotion_sharecont_share = 2131952367;

  public static final int alrivia_Promotion_sharecont_text = 2131952368;

  public static final int alrivia_Promotion_sharecont_textser = 2131952369;

  public static final int alrivia_Promotion_sharecont_texttitle = 2131952370;

  public static final int alrivia_Promotion_title = 2131952371;

  /**
   * Within this group the order is digits, then uppercase, then lowercase. "1day", "52whigh" and
   * "52wlow" come first, then the "F10_tab" and "Monitoring" names, then "allsetting" onward.
   */
  public static final int alrivia_Proquote_1day = 2131952372;

  public static final int alrivia_Proquote_52whigh = 2131952373;

  public static final int alrivia_Proquote_52wlow = 2131952374;

  public static final int alrivia_Proquote_F10_tab_analysis = 2131952375;

  public static final int alrivia_Proquote_F10_tab_filings = 2131952376;

  public static final int alrivia_Proquote_F10_tab_financials = 2131952377;

  public static final int alrivia_Proquote_F10_tab_highlight = 2131952378;

  public static final int alrivia_Proquote_F10_tab_holdings = 2131952379;

  public static final int alrivia_Proquote_F10_tab_monitor = 2131952380;

  public static final int alrivia_Proquote_F10_tab_news = 2131952381;

  public static final int alrivia_Proquote_F10_tab_profiles = 2131952382;

  public static final int alrivia_Proquote_Monitoring = 2131952383;

  public static final int alrivia_Proquote_Monitoring_largedip = 2131952384;

  public static final int alrivia_Proquote_Monitoring_largesoar = 2131952385;

  public static final int alrivia_Proquote_Monitoring_setting = 2131952386;

  public static final int alrivia_Proquote_allsetting = 2131952387;

  public static final int alrivia_Proquote_avgprc = 2131952388;

  public static final int alrivia_Proquote_beta = 2131952389;

  public static final int alrivia_Proquote_buy = 2131952390;

  public static final int alrivia_Proquote_candlesticksetting = 2131952391;

  public static final int alrivia_Proquote_changeindicators = 2131952392;

  public static final int alrivia_Proquote_changeindicators_setthedaystocalculate = 2131952393;

  public static final int alrivia_Proquote_cur = 2131952394;

  public static final int alrivia_Proquote_curUSdollar = 2131952395;

  public static final int alrivia_Proquote_day = 2131952396;

  public static final int alrivia_Proquote_dayline = 2131952397;

  /**
   * This is the last field, at 2131952398. That is 304 steps above 2131952094, so the class holds
   * 305 constants. Keeping both the name order and the one-step sequence means a new field goes
   * where its name sorts, and every later field moves up by one. Each caller that read one of the
   * moved fields must then be recompiled, because the old values were copied into it.
   */
  public static final int alrivia_Proquote_delete = 2131952398;
}
