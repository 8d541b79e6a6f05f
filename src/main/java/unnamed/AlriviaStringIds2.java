package unnamed;

/** String resource ids of the app. */
public final class AlriviaStringIds2 {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 0x7f130409 splits into package 0x7f, type 0x13 and entry
     * 0x0409, which is entry 1033. Ids rise in step with the names in ASCII order, so uppercase
     * segments such as ScreenerHome and Share come before lowercase ones. These are compile-time
     * constants, so javac copies the numbers into every class that reads them. Changing a value
     * here without recompiling those callers leaves them on the old number. At runtime the id is
     * resolved against the packaged resource table. A value edited by hand therefore picks a
     * different string, or makes the lookup throw Resources.NotFoundException.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 0x7f130409;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 0x7f13040a;
    /**
     * The twelve month ids are consecutive from 0x7f13040b to 0x7f130416, but they are sorted by
     * name rather than by calendar. Jan is 0x7f13040f and Sep is 0x7f130416. A calendar month
     * number cannot be turned into one of these ids by adding an offset; each month needs its own
     * mapping.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 0x7f13040b;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 0x7f13040c;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 0x7f13040d;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 0x7f13040e;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 0x7f13040f;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 0x7f130410;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 0x7f130411;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 0x7f130412;
    public static final int alrivia_ScreenerHome_FDATracker_Month_May = 0x7f130413;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 0x7f130414;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 0x7f130415;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 0x7f130416;
    /**
     * The four tag ids are ordered by name, from 0x7f130417 to 0x7f13041a, so their position says
     * nothing about rank between tags.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 0x7f130417;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 0x7f130418;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 0x7f130419;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 0x7f13041a;
    public static final int alrivia_ScreenerHome_bottom_content = 0x7f13041b;
    public static final int alrivia_ScreenerHome_bottom_create = 0x7f13041c;
    public static final int alrivia_ScreenerHome_classicscreener_return = 0x7f13041d;
    public static final int alrivia_ScreenerHome_classicscreener_stock = 0x7f13041e;
    public static final int alrivia_ScreenerHome_classicscreener_title = 0x7f13041f;
    public static final int alrivia_ScreenerHome_classicscreener_update = 0x7f130420;
    public static final int alrivia_ScreenerHome_classicscreener_winrate = 0x7f130421;
    /**
     * Each event group's own id comes before its sub-labels, because a shorter name sorts ahead of
     * any longer name it begins. For example, dividends is 0x7f130422 and dividends_div is
     * 0x7f130423.
     */
    public static final int alrivia_ScreenerHome_event_dividends = 0x7f130422;
    public static final int alrivia_ScreenerHome_event_dividends_div = 0x7f130423;
    public static final int alrivia_ScreenerHome_event_dividends_exdate = 0x7f130424;
    public static final int alrivia_ScreenerHome_event_dividends_yield = 0x7f130425;
    public static final int alrivia_ScreenerHome_event_earnings = 0x7f130426;
    public static final int alrivia_ScreenerHome_event_earnings_act = 0x7f130427;
    public static final int alrivia_ScreenerHome_event_earnings_eps = 0x7f130428;
    public static final int alrivia_ScreenerHome_event_earnings_forecast = 0x7f130429;
    public static final int alrivia_ScreenerHome_event_earnings_post = 0x7f13042a;
    public static final int alrivia_ScreenerHome_event_earnings_pre = 0x7f13042b;
    public static final int alrivia_ScreenerHome_event_earnings_rev = 0x7f13042c;
    public static final int alrivia_ScreenerHome_event_nodata = 0x7f13042d;
    public static final int alrivia_ScreenerHome_event_splits = 0x7f13042e;
    public static final int alrivia_ScreenerHome_event_splits_exdate = 0x7f13042f;
    public static final int alrivia_ScreenerHome_event_splits_ratio = 0x7f130430;
    public static final int alrivia_ScreenerHome_event_title = 0x7f130431;
    public static final int alrivia_ScreenerHome_loadingfailed = 0x7f130432;
    public static final int alrivia_ScreenerHome_matrics_more = 0x7f130433;
    public static final int alrivia_ScreenerHome_myscreener_content = 0x7f130434;
    public static final int alrivia_ScreenerHome_myscreener_create = 0x7f130435;
    public static final int alrivia_ScreenerHome_myscreener_return = 0x7f130436;
    public static final int alrivia_ScreenerHome_myscreener_title = 0x7f130437;
    public static final int alrivia_ScreenerHome_nodata = 0x7f130438;
    public static final int alrivia_ScreenerHome_refresh = 0x7f130439;
    public static final int alrivia_ScreenerHome_theme_title = 0x7f13043a;
    public static final int alrivia_ScreenerHome_tool_title = 0x7f13043b;
    public static final int alrivia_ScreenerHome_viewall = 0x7f13043c;
    public static final int alrivia_Search_guide = 0x7f13043d;
    public static final int alrivia_Share_cancel = 0x7f13043e;
    public static final int alrivia_Share_copiedtoclipboard = 0x7f13043f;
    public static final int alrivia_Share_copyfailed = 0x7f130440;
    public static final int alrivia_Share_copylink = 0x7f130441;
    public static final int alrivia_Share_expand = 0x7f130442;
    public static final int alrivia_Share_facebook = 0x7f130443;
    public static final int alrivia_Share_fullpage = 0x7f130444;
    public static final int alrivia_Share_link = 0x7f130445;
    public static final int alrivia_Share_messages = 0x7f130446;
    public static final int alrivia_Share_messenger = 0x7f130447;
    public static final int alrivia_Share_more = 0x7f130448;
    public static final int alrivia_Share_notsupport = 0x7f130449;
    public static final int alrivia_Share_pleaseinstall = 0x7f13044a;
    public static final int alrivia_Share_reddit = 0x7f13044b;
    public static final int alrivia_Share_save = 0x7f13044c;
    public static final int alrivia_Share_saved = 0x7f13044d;
    public static final int alrivia_Share_savefailed = 0x7f13044e;
    public static final int alrivia_Share_screen = 0x7f13044f;
    public static final int alrivia_Share_screenshot = 0x7f130450;
    public static final int alrivia_Share_shareasImage = 0x7f130451;
    public static final int alrivia_Share_shareaslink = 0x7f130452;
    public static final int alrivia_Share_shareasvideo = 0x7f130453;
    public static final int alrivia_Share_sharefailed = 0x7f130454;
    public static final int alrivia_Share_systemdialog_changesettings = 0x7f130455;
    public static final int alrivia_Share_systemdialog_notnow = 0x7f130456;
    public static final int alrivia_Share_systemdialog_text = 0x7f130457;
    public static final int alrivia_Share_systemdialog_title = 0x7f130458;
    public static final int alrivia_Share_telegram = 0x7f130459;
    public static final int alrivia_Share_whatsapp = 0x7f13045a;
    public static final int alrivia_Share_x = 0x7f13045b;
    public static final int alrivia_StakeUK = 0x7f13045c;
    /**
     * The three numbered descriptions are adjacent, at 0x7f13045d, 0x7f13045e and 0x7f13045f. That
     * holds only while no new name sorts between them.
     */
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 0x7f13045d;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 0x7f13045e;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 0x7f13045f;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 0x7f130460;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 0x7f130461;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_description = 0x7f130462;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_name = 0x7f130463;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_description = 0x7f130464;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_name = 0x7f130465;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_description = 0x7f130466;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_name = 0x7f130467;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_description = 0x7f130468;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_name = 0x7f130469;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_description = 0x7f13046a;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_name = 0x7f13046b;
    /**
     * The numeric part of a name does not always pair a _name with a _description. 10012AimeBasic
     * has only a name here and 10013AimeBasic only a description, so each text must be read
     * through its own constant.
     */
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 0x7f13046c;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 0x7f13046d;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 0x7f13046e;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 0x7f13046f;
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 0x7f130470;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 0x7f130471;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 0x7f130472;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 0x7f130473;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 0x7f130474;
    /**
     * Resource names are case-sensitive. 10026OPTION_name here and 10026Option_name under
     * SubscriptionProductv2 are separate entries with separate ids.
     */
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 0x7f130475;
    public static final int alrivia_SubscriptionProduct_Product_New = 0x7f130476;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 0x7f130477;
    public static final int alrivia_SubscriptionProduct_price_free = 0x7f130478;
    public static final int alrivia_SubscriptionProduct_price_mo = 0x7f130479;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 0x7f13047a;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 0x7f13047b;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 0x7f13047c;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 0x7f13047d;
    /**
     * The five typename ids run without a gap, so typenameN equals 0x7f13047d + N within this run;
     * typename3 = 0x7f13047d + 3 = 0x7f130480. The sum stops holding once any new name sorts into
     * this range.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 0x7f13047e;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 0x7f13047f;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 0x7f130480;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 0x7f130481;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 0x7f130482;
    /**
     * The weekday ids are scattered by name order: Sunday 0x7f130483, Thursday 0x7f130486, Tuesday
     * 0x7f130494, Wednesday 0x7f1304a0. No arithmetic on a day index yields them, so each day
     * needs an explicit lookup.
     */
    public static final int alrivia_Sunday = 0x7f130483;
    public static final int alrivia_Textselect_menu_askaime = 0x7f130484;
    public static final int alrivia_Textselect_menu_copy = 0x7f130485;
    public static final int alrivia_Thursday = 0x7f130486;
    public static final int alrivia_TradeStation = 0x7f130487;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_description = 0x7f130488;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_name = 0x7f130489;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_description = 0x7f13048a;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_name = 0x7f13048b;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_description = 0x7f13048c;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_name = 0x7f13048d;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_description = 0x7f13048e;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_name = 0x7f13048f;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_description = 0x7f130490;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_name = 0x7f130491;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_description = 0x7f130492;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_name = 0x7f130493;
    public static final int alrivia_Tuesday = 0x7f130494;
    public static final int alrivia_Vanguard = 0x7f130495;
    public static final int alrivia_VoiceInPut_Listening = 0x7f130496;
    public static final int alrivia_VoiceInPut_Recognizing = 0x7f130497;
    public static final int alrivia_VoiceToast_Fail = 0x7f130498;
    public static final int alrivia_VoiceToast_Null = 0x7f130499;
    /**
     * In 1dchg and 5dchg the digits set the order, so 1dchg at 0x7f13049a comes before 5dchg at
     * 0x7f13049b.
     */
    public static final int alrivia_WSB_1dchg = 0x7f13049a;
    public static final int alrivia_WSB_5dchg = 0x7f13049b;
    public static final int alrivia_WSB_rankings = 0x7f13049c;
    public static final int alrivia_WSB_taporpull = 0x7f13049d;
    public static final int alrivia_Wealthsimple = 0x7f13049e;
    public static final int alrivia_Webull = 0x7f13049f;
    public static final int alrivia_Wednesday = 0x7f1304a0;
    public static final int alrivia_YoY = 0x7f1304a1;
    /**
     * Names starting with a double underscore follow YoY because '_' (0x5F) sorts after every
     * uppercase letter and before every lowercase one.
     */
    public static final int alrivia__fundflowradar_blockinflow = 0x7f1304a2;
    public static final int alrivia__noti = 0x7f1304a3;
    public static final int alrivia__watchlist_ask = 0x7f1304a4;
    public static final int alrivia_accessing_brokers = 0x7f1304a5;
    public static final int alrivia_account_cancel_asset = 0x7f1304a6;
    public static final int alrivia_account_type = 0x7f1304a7;
    public static final int alrivia_acct_notopened = 0x7f1304a8;
    public static final int alrivia_acct_sync = 0x7f1304a9;
    public static final int alrivia_acctanalysis_intro = 0x7f1304aa;
    public static final int alrivia_acctanalysis_introtitle = 0x7f1304ab;
    public static final int alrivia_accurrence_qty = 0x7f1304ac;
    public static final int alrivia_act = 0x7f1304ad;
    public static final int alrivia_active_bio = 0x7f1304ae;
    public static final int alrivia_add_position = 0x7f1304af;
    public static final int alrivia_advancers = 0x7f1304b0;
    public static final int alrivia_after_hours_price = 0x7f1304b1;
    public static final int alrivia_aggregated_account_analysis = 0x7f1304b2;
    public static final int alrivia_aggregated_accounts = 0x7f1304b3;
    public static final int alrivia_ai_strategy_description_common = 0x7f1304b4;
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 0x7f1304b5;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 0x7f1304b6;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 0x7f1304b7;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 0x7f1304b8;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 0x7f1304b9;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 0x7f1304ba;
    public static final int alrivia_aimarketanalysis_new_guide_name = 0x7f1304bb;
    public static final int alrivia_aimarketanalysis_set_name = 0x7f1304bc;
    public static final int alrivia_aimarketanalysis_tag1_live = 0x7f1304bd;
    public static final int alrivia_aime_activetheme = 0x7f1304be;
    public static final int alrivia_aime_ask = 0x7f1304bf;
    public static final int alrivia_aime_askanything = 0x7f1304c0;
    public static final int alrivia_aime_breaknews = 0x7f1304c1;
    public static final int alrivia_aime_clicktoend = 0x7f1304c2;
    /**
     * This is the first step in the listing where the entry index rises by two, from 0x7f1304c2 to
     * 0x7f1304c4. Code must not find the next string by adding one to an id.
     */
    public static final int alrivia_aime_entrance_trading = 0x7f1304c4;
    public static final int alrivia_aime_entrance_trading_tips = 0x7f1304c5;
    public static final int alrivia_aime_guide_intro = 0x7f1304c6;
    public static final int alrivia_aime_indicate_addedlist = 0x7f1304c7;
    public static final int alrivia_aime_indicate_addlist = 0x7f1304c8;
    public static final int alrivia_aime_indicate_companies = 0x7f1304c9;
    public static final int alrivia_aime_indicate_exit = 0x7f1304ca;
    public static final int alrivia_aime_indicate_exit_cancel = 0x7f1304cb;
    public static final int alrivia_aime_indicate_exit_confirm = 0x7f1304cc;
    public static final int alrivia_aime_indicate_exit_confirmation = 0x7f1304cd;
    public static final int alrivia_aime_indicate_followshare = 0x7f1304ce;
    public static final int alrivia_aime_indicate_hi = 0x7f1304cf;
    public static final int alrivia_aime_indicate_hi_2 = 0x7f1304d0;
    public static final int alrivia_aime_indicate_imaime = 0x7f1304d1;
    public static final int alrivia_aime_indicate_interest = 0x7f1304d2;
    public static final int alrivia_aime_indicate_mentor = 0x7f1304d3;
    public static final int alrivia_aime_indicate_personalize = 0x7f1304d4;
    public static final int alrivia_aime_indicate_pick = 0x7f1304d5;
    public static final int alrivia_aime_indicate_sure = 0x7f1304d6;
    public static final int alrivia_aime_listening = 0x7f1304d7;
    public static final int alrivia_aime_popup_trade_addaccount = 0x7f1304d8;
    public static final int alrivia_aime_popup_trade_congrat = 0x7f1304d9;
    public static final int alrivia_aime_popup_trade_congrat_explain = 0x7f1304da;
    public static final int alrivia_aime_popup_trade_dollar = 0x7f1304db;
    public static final int alrivia_aime_popup_trade_freefund = 0x7f1304dc;
    public static final int alrivia_aime_popup_trade_hi = 0x7f1304dd;
    public static final int alrivia_aime_popup_trade_linkaccount_explain = 0x7f1304de;
    public static final int alrivia_aime_popup_trade_openaccount = 0x7f1304df;
    public static final int alrivia_aime_popup_trade_papertrade = 0x7f1304e0;
    /**
     * The repeated prefix is part of the resource name and has to be kept exactly as written. It
     * sorts after the aime names because 'n' comes after 'm'.
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 0x7f1304e1;
    public static final int alrivia_alrivia_commom_networkfailed2 = 0x7f1304e2;
    public static final int alrivia_alrivia_crypto_crypto = 0x7f1304e3;
    public static final int alrivia_alrivia_crypto_markcap = 0x7f1304e4;
    public static final int alrivia_alrivia_dulited_price_detail3 = 0x7f1304e5;
    public static final int alrivia_alrivia_fractional_exceedDollars = 0x7f1304e6;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 0x7f1304e7;
    public static final int alrivia_alrivia_homepage_event_company = 0x7f1304e8;
    public static final int alrivia_alrivia_max_dollars_buy = 0x7f1304e9;
    public static final int alrivia_alrivia_max_dollars_sell = 0x7f1304ea;
    public static final int alrivia_alrivia_max_qubuyantity_buy = 0x7f1304eb;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 0x7f1304ec;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 0x7f1304ed;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 0x7f1304ee;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 0x7f1304ef;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 0x7f1304f0;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 0x7f1304f1;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 0x7f1304f2;
    public static final int alrivia_alrivia_search_caution_no = 0x7f1304f3;
    public static final int alrivia_alrivia_search_caution_yes = 0x7f1304f4;
    public static final int alrivia_alrivia_stockmover_gap_up = 0x7f1304f5;
    public static final int alrivia_alrivia_watchlist_manage = 0x7f1304f6;
    /**
     * The plain aiscreener id at 0x7f1304f7 sorts ahead of all its suffixed forms, and those
     * suffixed forms run in ASCII order up to 0x7f13052b. Capitalised suffixes such as Foryou and
     * YOLOtab come first among them.
     */
    public static final int alrivia_aiscreener = 0x7f1304f7;
    public static final int alrivia_aiscreener_Foryou = 0x7f1304f8;
    public static final int alrivia_aiscreener_Hottopics = 0x7f1304f9;
    public static final int alrivia_aiscreener_YOLOtab = 0x7f1304fa;
    public static final int alrivia_aiscreener_ad = 0x7f1304fb;
    public static final int alrivia_aiscreener_blankdefault = 0x7f1304fc;
    public static final int alrivia_aiscreener_catfea = 0x7f1304fd;
    public static final int alrivia_aiscreener_checknet = 0x7f1304fe;
    public static final int alrivia_aiscreener_continuous = 0x7f1304ff;
    public static final int alrivia_aiscreener_cotitocusto = 0x7f130500;
    public static final int alrivia_aiscreener_customize = 0x7f130501;
    public static final int alrivia_aiscreener_customizequ = 0x7f130502;
    public static final int alrivia_aiscreener_daytra = 0x7f130503;
    public static final int alrivia_aiscreener_divides = 0x7f130504;
    public static final int alrivia_aiscreener_done = 0x7f130505;
    public static final int alrivia_aiscreener_ereys = 0x7f130506;
    public static final int alrivia_aiscreener_error = 0x7f130507;
    public static final int alrivia_aiscreener_erws = 0x7f130508;
    public static final int alrivia_aiscreener_eseeys = 0x7f130509;
    public static final int alrivia_aiscreener_esrsm = 0x7f13050a;
    public static final int alrivia_aiscreener_exprer = 0x7f13050b;
    public static final int alrivia_aiscreener_gencont = 0x7f13050c;
    public static final int alrivia_aiscreener_gms = 0x7f13050d;
    public static final int alrivia_aiscreener_growgrad = 0x7f13050e;
    public static final int alrivia_aiscreener_hr = 0x7f13050f;
    public static final int alrivia_aiscreener_intermed = 0x7f130510;
    public static final int alrivia_aiscreener_investexp = 0x7f130511;
    public static final int alrivia_aiscreener_investgoal = 0x7f130512;
    public static final int alrivia_aiscreener_investortype = 0x7f130513;
    public static final int alrivia_aiscreener_longterm = 0x7f130514;
    public static final int alrivia_aiscreener_lr = 0x7f130515;
    public static final int alrivia_aiscreener_mqp = 0x7f130516;
    public static final int alrivia_aiscreener_mr = 0x7f130517;
    public static final int alrivia_aiscreener_nov = 0x7f130518;
    public static final int alrivia_aiscreener_novie = 0x7f130519;
    public static final int alrivia_aiscreener_otherdes = 0x7f13051a;
    public static final int alrivia_aiscreener_pennysto = 0x7f13051b;
    public static final int alrivia_aiscreener_potoa = 0x7f13051c;
    public static final int alrivia_aiscreener_pptential = 0x7f13051d;
    public static final int alrivia_aiscreener_ptossds = 0x7f13051e;
    public static final int alrivia_aiscreener_reg = 0x7f13051f;
    public static final int alrivia_aiscreener_risktole = 0x7f130520;
    public static final int alrivia_aiscreener_searchcont = 0x7f130521;
    public static final int alrivia_aiscreener_shortterm = 0x7f130522;
    public static final int alrivia_aiscreener_startcustomi = 0x7f130523;
    public static final int alrivia_aiscreener_stc = 0x7f130524;
    public static final int alrivia_aiscreener_subm = 0x7f130525;
    public static final int alrivia_aiscreener_techil = 0x7f130526;
    public static final int alrivia_aiscreener_valutiong = 0x7f130527;
    public static final int alrivia_aiscreener_whichof = 0x7f130528;
    public static final int alrivia_aiscreener_yourgoa = 0x7f130529;
    public static final int alrivia_aiscreener_yourinve = 0x7f13052a;
    public static final int alrivia_aiscreener_yourss = 0x7f13052b;
}
