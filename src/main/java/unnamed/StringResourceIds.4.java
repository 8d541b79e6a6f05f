package unnamed;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {

    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. A changed value reaches callers only when they are recompiled too.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 2131952657;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 2131952658;
    public static final int alrivia_ScreenerHome_FDATracker_Month_May = 2131952659;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 2131952660;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 2131952661;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 2131952662;
    /**
     * The four tag ids follow the alphabetical order of their suffixes: Accelerated 2131952663,
     * Breakthrough 2131952664, Fast 2131952665, Priority 2131952666. Their numeric order says
     * nothing about rank, so code that sorts or compares tags by id gets only alphabetical order.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 2131952666;
    /**
     * Lowercase segments sort after uppercase ones. "FDATracker_Tag_Priority" ends the block at
     * 2131952666 because 'F' (70) comes before 'b' (98), so "bottom_content" takes the next value,
     * 2131952667.
     */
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
    /**
     * The share labels are separate constants with no numeric tie to any share target. A new entry
     * here takes a value in name order and moves every later id in this table.
     */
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
    public static final int alrivia_Share_systemdialog_notnow;
    public static final int alrivia_Share_systemdialog_text = 2131952727;
    public static final int alrivia_Share_systemdialog_title = 2131952728;
    public static final int alrivia_Share_telegram = 2131952729;
    public static final int alrivia_Share_whatsapp = 2131952730;
    public static final int alrivia_Share_x = 2131952731;
    public static final int alrivia_StakeUK = 2131952732;
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 2131952733;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 2131952734;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 2131952735;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 2131952736;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 2131952737;
    /**
     * The product number is part of the name, and name and description ids are found by name, not
     * by arithmetic. In this block a name id is always one above its description id. Adding 1 to a
     * description id gives the matching name only where both exist with the same number.
     */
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
    /**
     * The two halves of a pair can carry different product numbers. "10012AimeBasic" has only a
     * _name constant and "10013AimeBasic" only a _description constant, so building both keys from
     * one number finds just one of them.
     */
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 2131952748;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 2131952749;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 2131952750;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 2131952751;
    /**
     * Under this unversioned prefix "10016DailyAInsight" has a description but no name. The v2
     * block below holds both.
     */
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 2131952752;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 2131952753;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 2131952754;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 2131952755;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 2131952756;
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 2131952757;
    public static final int alrivia_SubscriptionProduct_Product_New = 2131952758;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 2131952759;
    public static final int alrivia_SubscriptionProduct_price_free = 2131952760;
    public static final int alrivia_SubscriptionProduct_price_mo = 2131952761;
    /**
     * The v2 constants are separate ids from the unversioned ones even when the suffix is the
     * same. "10016DailyAInsight_description" is 2131952752 above and 2131952762 here, so code that
     * switches between the two sets must pick the constant explicitly.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 2131952762;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 2131952763;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 2131952764;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 2131952765;
    /**
     * The five typename ids are consecutive, 2131952766 to 2131952770, because their names differ
     * only in the final digit. Nothing in this table ties that digit to a type value elsewhere.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 2131952766;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 2131952767;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 2131952768;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 2131952769;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 2131952770;
    /**
     * Weekday ids are spread through the table by name: Sunday 2131952771, Thursday 2131952774,
     * Tuesday 2131952788, Wednesday 2131952800. A day index cannot be turned into an id by offset,
     * so code needs an explicit mapping from each day to its constant.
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
    /**
     * The month and weekday words in this table are fixed resource ids. Any locale-specific text
     * comes from the string resource the id selects, not from this class.
     */
    public static final int alrivia_YoY = 2131952801;
    /**
     * The double underscore sorts after "alrivia_YoY" and before every "alrivia_a..." name because
     * '_' (95) lies between 'Y' (89) and 'a' (97). That is why these three constants sit here and
     * not at the start of the lowercase block.
     */
    public static final int alrivia__fundflowradar_blockinflow = 2131952802;
    public static final int alrivia__noti = 2131952803;
    public static final int alrivia__watchlist_ask = 2131952804;
    public static final int alrivia_accessing_brokers = 2131952805;
    public static final int alrivia_account_cancel_asset = 2131952806;
    public static final int alrivia_account_type = 2131952807;
    public static final int alrivia_acct_notopened = 2131952808;
    public static final int alrivia_acct_sync;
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
     * The repeated prefix is part of the constant name and must be used exactly as written. These
     * names follow "alrivia_aime_..." because, after the shared "alrivia_ai", 'n' (110) sorts
     * after 'm' (109).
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
    /**
     * Field names are the only link from code to these values. Renaming a field here does not
     * rename the resource it refers to, and callers stop compiling until they use the new name.
     */
    public static final int alrivia_alrivia_max_qubuyantity_buy = 2131952875;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 2131952876;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 2131952877;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 2131952878;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 2131952879;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 2131952880;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 2131952881;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 2131952882;
    public static final int alrivia_alrivia_search_caution_no = 2131952883;
    public static final int alrivia_alrivia_search_caution_yes = 2131952884;
    public static final int alrivia_alrivia_stockmover_gap_up = 2131952885;
    public static final int alrivia_alrivia_watchlist_manage = 2131952886;
    /**
     * The "aiscreener" group follows the doubled-prefix group because 's' (115) sorts after 'n'
     * (110) at the same position. Its short suffixes are used as they stand.
     */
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
    /**
     * The "aistrategy_common" ids are shared labels kept apart from the "aistrategy_detail" ones.
     * A string changed through one of these ids changes everywhere that id is used, not just on
     * one screen.
     */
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
    /**
     * Detail ids continue straight on from the common block, 2131952951 then 2131952952. A name
     * inserted anywhere between the two blocks shifts every later value by one, so no code should
     * store these numbers outside a build that uses this class.
     */
    public static final int alrivia_aistrategy_detail_addAll = 2131952952;
    public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;
    public static final int alrivia_aistrategy_detail_addFailed = 2131952954;
    public static final int alrivia_aistrategy_detail_addText = 2131952955;
    public static final int alrivia_aistrategy_detail_addToast = 2131952956;
    public static final int alrivia_aistrategy_detail_all = 2131952957;
}
