package unnamed;

/**
 * Holds the integer identifiers of string resources as static final int fields. Each has a
 * constant initializer, so Java inlines the value into every class that reads it, and changing a
 * value here takes effect in a caller only once that caller is recompiled. Going down the class,
 * ids rise in the ASCII order of the field names, with uppercase letters sorting before '_' and
 * '_' before lowercase letters.
 */
public final class StringResourceIds {
    // String resource identifiers.
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 0x7f140405;
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 0x7f140406;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 0x7f140407;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 0x7f140408;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 0x7f140409;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 0x7f14040a;
    /**
     * The month ids follow alphabetical order, not calendar order, so no month's id can be
     * computed from an offset. Jan is 0x7f14040f and Dec is 0x7f14040d, and the lowest month id,
     * 0x7f14040b, belongs to Apr. Any mapping from month number to id has to list each field.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 0x7f14040b;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 0x7f14040c;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 0x7f14040d;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 0x7f14040e;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 0x7f14040f;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 0x7f140410;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 0x7f140411;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 0x7f140412;
    public static final int alrivia_ScreenerHome_FDATracker_Month_May = 0x7f140413;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 0x7f140414;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 0x7f140415;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 0x7f140416;
    /**
     * The four tag ids are consecutive, 0x7f140417 to 0x7f14041a, in the alphabetical order
     * Accelerated, Breakthrough, Fast, Priority. That order is not a ranking of the tags.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 0x7f140417;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 0x7f140418;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 0x7f140419;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 0x7f14041a;
    public static final int alrivia_ScreenerHome_bottom_content = 0x7f14041b;
    public static final int alrivia_ScreenerHome_bottom_create = 0x7f14041c;
    public static final int alrivia_ScreenerHome_classicscreener_return = 0x7f14041d;
    public static final int alrivia_ScreenerHome_classicscreener_stock = 0x7f14041e;
    public static final int alrivia_ScreenerHome_classicscreener_title = 0x7f14041f;
    public static final int alrivia_ScreenerHome_classicscreener_update = 0x7f140420;
    public static final int alrivia_ScreenerHome_classicscreener_winrate = 0x7f140421;
    public static final int alrivia_ScreenerHome_event_dividends = 0x7f140422;
    public static final int alrivia_ScreenerHome_event_dividends_div = 0x7f140423;
    public static final int alrivia_ScreenerHome_event_dividends_exdate = 0x7f140424;
    public static final int alrivia_ScreenerHome_event_dividends_yield = 0x7f140425;
    public static final int alrivia_ScreenerHome_event_earnings = 0x7f140426;
    public static final int alrivia_ScreenerHome_event_earnings_act = 0x7f140427;
    public static final int alrivia_ScreenerHome_event_earnings_eps = 0x7f140428;
    public static final int alrivia_ScreenerHome_event_earnings_forecast = 0x7f140429;
    public static final int alrivia_ScreenerHome_event_earnings_post = 0x7f14042a;
    public static final int alrivia_ScreenerHome_event_earnings_pre = 0x7f14042b;
    public static final int alrivia_ScreenerHome_event_earnings_rev = 0x7f14042c;
    public static final int alrivia_ScreenerHome_event_nodata = 0x7f14042d;
    public static final int alrivia_ScreenerHome_event_splits = 0x7f14042e;
    public static final int alrivia_ScreenerHome_event_splits_exdate = 0x7f14042f;
    public static final int alrivia_ScreenerHome_event_splits_ratio = 0x7f140430;
    public static final int alrivia_ScreenerHome_event_title = 0x7f140431;
    public static final int alrivia_ScreenerHome_loadingfailed = 0x7f140432;
    public static final int alrivia_ScreenerHome_matrics_more = 0x7f140433;
    public static final int alrivia_ScreenerHome_myscreener_content = 0x7f140434;
    public static final int alrivia_ScreenerHome_myscreener_create = 0x7f140435;
    public static final int alrivia_ScreenerHome_myscreener_return = 0x7f140436;
    public static final int alrivia_ScreenerHome_myscreener_title = 0x7f140437;
    public static final int alrivia_ScreenerHome_nodata = 0x7f140438;
    /**
     * This id, 0x7f140439, is separate from alrivia_ScreenerHome_FDATracker_All_refresh at
     * 0x7f140407. Swapping the two changes which string is shown.
     */
    public static final int alrivia_ScreenerHome_refresh = 0x7f140439;
    public static final int alrivia_ScreenerHome_theme_title = 0x7f14043a;
    public static final int alrivia_ScreenerHome_tool_title = 0x7f14043b;
    /**
     * Java names are case-sensitive, so this field at 0x7f14043c and
     * alrivia_ScreenerHome_FDATracker_All_ViewAll at 0x7f140405 are two separate constants that
     * differ in more than letter case. Each id maps to its own string.
     */
    public static final int alrivia_ScreenerHome_viewall = 0x7f14043c;
    public static final int alrivia_Search_guide = 0x7f14043d;
    public static final int alrivia_Share_cancel = 0x7f14043e;
    public static final int alrivia_Share_copiedtoclipboard = 0x7f14043f;
    public static final int alrivia_Share_copyfailed = 0x7f140440;
    public static final int alrivia_Share_copylink = 0x7f140441;
    public static final int alrivia_Share_expand = 0x7f140442;
    public static final int alrivia_Share_facebook = 0x7f140443;
    public static final int alrivia_Share_fullpage = 0x7f140444;
    public static final int alrivia_Share_link = 0x7f140445;
    public static final int alrivia_Share_messages = 0x7f140446;
    public static final int alrivia_Share_messenger = 0x7f140447;
    public static final int alrivia_Share_more = 0x7f140448;
    public static final int alrivia_Share_notsupport = 0x7f140449;
    public static final int alrivia_Share_pleaseinstall = 0x7f14044a;
    public static final int alrivia_Share_reddit = 0x7f14044b;
    public static final int alrivia_Share_save = 0x7f14044c;
    public static final int alrivia_Share_saved = 0x7f14044d;
    public static final int alrivia_Share_savefailed = 0x7f14044e;
    public static final int alrivia_Share_screen = 0x7f14044f;
    public static final int alrivia_Share_screenshot = 0x7f140450;
    public static final int alrivia_Share_shareasImage = 0x7f140451;
    public static final int alrivia_Share_shareaslink = 0x7f140452;
    public static final int alrivia_Share_shareasvideo = 0x7f140453;
    public static final int alrivia_Share_sharefailed = 0x7f140454;
    public static final int alrivia_Share_systemdialog_changesettings = 0x7f140455;
    public static final int alrivia_Share_systemdialog_notnow = 0x7f140456;
    public static final int alrivia_Share_systemdialog_text = 0x7f140457;
    public static final int alrivia_Share_systemdialog_title = 0x7f140458;
    public static final int alrivia_Share_telegram = 0x7f140459;
    public static final int alrivia_Share_whatsapp = 0x7f14045a;
    public static final int alrivia_Share_x = 0x7f14045b;
    public static final int alrivia_StakeUK = 0x7f14045c;
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 0x7f14045d;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 0x7f14045e;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 0x7f14045f;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 0x7f140460;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 0x7f140461;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_description = 0x7f140462;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_name = 0x7f140463;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_description = 0x7f140464;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_name = 0x7f140465;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_description = 0x7f140466;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_name = 0x7f140467;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_description = 0x7f140468;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_name = 0x7f140469;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_description = 0x7f14046a;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_name = 0x7f14046b;
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 0x7f14046c;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 0x7f14046d;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 0x7f14046e;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 0x7f14046f;
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 0x7f140470;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 0x7f140471;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 0x7f140472;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 0x7f140473;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 0x7f140474;
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 0x7f140475;
    public static final int alrivia_SubscriptionProduct_Product_New = 0x7f140476;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 0x7f140477;
    public static final int alrivia_SubscriptionProduct_price_free = 0x7f140478;
    public static final int alrivia_SubscriptionProduct_price_mo = 0x7f140479;
    /**
     * The v2 entry for 10016 is 0x7f14047a, separate from
     * alrivia_SubscriptionProduct_10016DailyAInsight_description at 0x7f140470. The two prefixes
     * must not be treated as interchangeable.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 0x7f14047a;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 0x7f14047b;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 0x7f14047c;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 0x7f14047d;
    /**
     * In this class, typename1 through typename5 sit at consecutive ids. typenameN equals
     * 0x7f14047e plus (N - 1), so typename3 is 0x7f140480 and typename5 is 0x7f140482. That holds
     * only while the five fields keep these values.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 0x7f14047e;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 0x7f14047f;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 0x7f140480;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 0x7f140481;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 0x7f140482;
    /**
     * Weekday ids are not grouped. Sunday is 0x7f140483, Thursday 0x7f140486, Tuesday 0x7f140494
     * and Wednesday 0x7f1404a0, with unrelated strings in between. A weekday-to-id lookup has to
     * name each field.
     */
    public static final int alrivia_Sunday = 0x7f140483;
    public static final int alrivia_Textselect_menu_askaime = 0x7f140484;
    public static final int alrivia_Textselect_menu_copy = 0x7f140485;
    public static final int alrivia_Thursday = 0x7f140486;
    public static final int alrivia_TradeStation = 0x7f140487;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_description = 0x7f140488;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_name = 0x7f140489;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_description = 0x7f14048a;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_name = 0x7f14048b;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_description = 0x7f14048c;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_name = 0x7f14048d;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_description = 0x7f14048e;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_name = 0x7f14048f;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_description = 0x7f140490;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_name = 0x7f140491;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_description = 0x7f140492;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_name = 0x7f140493;
    public static final int alrivia_Tuesday = 0x7f140494;
    public static final int alrivia_Vanguard = 0x7f140495;
    public static final int alrivia_VoiceInPut_Listening = 0x7f140496;
    public static final int alrivia_VoiceInPut_Recognizing = 0x7f140497;
    public static final int alrivia_VoiceToast_Fail = 0x7f140498;
    public static final int alrivia_VoiceToast_Null = 0x7f140499;
    public static final int alrivia_WSB_1dchg = 0x7f14049a;
    public static final int alrivia_WSB_5dchg = 0x7f14049b;
    public static final int alrivia_WSB_rankings = 0x7f14049c;
    public static final int alrivia_WSB_taporpull = 0x7f14049d;
    public static final int alrivia_Wealthsimple = 0x7f14049e;
    public static final int alrivia_Webull = 0x7f14049f;
    public static final int alrivia_Wednesday = 0x7f1404a0;
    public static final int alrivia_YoY = 0x7f1404a1;
    /**
     * The double underscore puts these names after every uppercase-led suffix and before every
     * lowercase one. alrivia_YoY at 0x7f1404a1 is followed directly by this field at 0x7f1404a2.
     */
    public static final int alrivia__fundflowradar_blockinflow = 0x7f1404a2;
    public static final int alrivia__noti = 0x7f1404a3;
    public static final int alrivia__watchlist_ask = 0x7f1404a4;
    public static final int alrivia_accessing_brokers = 0x7f1404a5;
    public static final int alrivia_account_cancel_asset = 0x7f1404a6;
    public static final int alrivia_account_type = 0x7f1404a7;
    public static final int alrivia_acct_notopened = 0x7f1404a8;
    public static final int alrivia_acct_sync = 0x7f1404a9;
    public static final int alrivia_acctanalysis_intro = 0x7f1404aa;
    public static final int alrivia_acctanalysis_introtitle = 0x7f1404ab;
    public static final int alrivia_accurrence_qty = 0x7f1404ac;
    public static final int alrivia_act = 0x7f1404ad;
    public static final int alrivia_active_bio = 0x7f1404ae;
    public static final int alrivia_add_position = 0x7f1404af;
    public static final int alrivia_advancers = 0x7f1404b0;
    public static final int alrivia_after_hours_price = 0x7f1404b1;
    public static final int alrivia_aggregated_account_analysis = 0x7f1404b2;
    public static final int alrivia_aggregated_accounts = 0x7f1404b3;
    public static final int alrivia_ai_strategy_description_common = 0x7f1404b4;
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 0x7f1404b5;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 0x7f1404b6;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 0x7f1404b7;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 0x7f1404b8;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 0x7f1404b9;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 0x7f1404ba;
    public static final int alrivia_aimarketanalysis_new_guide_name = 0x7f1404bb;
    public static final int alrivia_aimarketanalysis_set_name = 0x7f1404bc;
    public static final int alrivia_aimarketanalysis_tag1_live = 0x7f1404bd;
    public static final int alrivia_aime_activetheme = 0x7f1404be;
    public static final int alrivia_aime_ask = 0x7f1404bf;
    public static final int alrivia_aime_askanything = 0x7f1404c0;
    public static final int alrivia_aime_breaknews = 0x7f1404c1;
    public static final int alrivia_aime_clicktoend = 0x7f1404c2;
    /**
     * The ids are not fully contiguous. No field in this class holds 0x7f1404c3, so the step from
     * alrivia_aime_clicktoend at 0x7f1404c2 to this field at 0x7f1404c4 is two. Code that walks
     * from one id to the next by adding one would reach a value that has no field here.
     */
    public static final int alrivia_aime_entrance_trading = 0x7f1404c4;
    public static final int alrivia_aime_entrance_trading_tips = 0x7f1404c5;
    public static final int alrivia_aime_guide_intro = 0x7f1404c6;
    public static final int alrivia_aime_indicate_addedlist = 0x7f1404c7;
    public static final int alrivia_aime_indicate_addlist = 0x7f1404c8;
    public static final int alrivia_aime_indicate_companies = 0x7f1404c9;
    public static final int alrivia_aime_indicate_exit = 0x7f1404ca;
    public static final int alrivia_aime_indicate_exit_cancel = 0x7f1404cb;
    public static final int alrivia_aime_indicate_exit_confirm = 0x7f1404cc;
    public static final int alrivia_aime_indicate_exit_confirmation = 0x7f1404cd;
    public static final int alrivia_aime_indicate_followshare = 0x7f1404ce;
    public static final int alrivia_aime_indicate_hi = 0x7f1404cf;
    public static final int alrivia_aime_indicate_hi_2 = 0x7f1404d0;
    public static final int alrivia_aime_indicate_imaime = 0x7f1404d1;
    public static final int alrivia_aime_indicate_interest = 0x7f1404d2;
    public static final int alrivia_aime_indicate_mentor = 0x7f1404d3;
    public static final int alrivia_aime_indicate_personalize = 0x7f1404d4;
    public static final int alrivia_aime_indicate_pick = 0x7f1404d5;
    public static final int alrivia_aime_indicate_sure = 0x7f1404d6;
    public static final int alrivia_aime_listening = 0x7f1404d7;
    public static final int alrivia_aime_popup_trade_addaccount = 0x7f1404d8;
    public static final int alrivia_aime_popup_trade_congrat = 0x7f1404d9;
    public static final int alrivia_aime_popup_trade_congrat_explain = 0x7f1404da;
    public static final int alrivia_aime_popup_trade_dollar = 0x7f1404db;
    public static final int alrivia_aime_popup_trade_freefund = 0x7f1404dc;
    public static final int alrivia_aime_popup_trade_hi = 0x7f1404dd;
    public static final int alrivia_aime_popup_trade_linkaccount_explain = 0x7f1404de;
    public static final int alrivia_aime_popup_trade_openaccount = 0x7f1404df;
    public static final int alrivia_aime_popup_trade_papertrade = 0x7f1404e0;
    /**
     * The doubled prefix is part of the field name, and it sorts under the lowercase 'a' that
     * follows "alrivia_". That places these fields after alrivia_aime_popup_trade_papertrade at
     * 0x7f1404e0, beginning at 0x7f1404e1.
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 0x7f1404e1;
    public static final int alrivia_alrivia_commom_networkfailed2 = 0x7f1404e2;
    public static final int alrivia_alrivia_crypto_crypto = 0x7f1404e3;
    public static final int alrivia_alrivia_crypto_markcap = 0x7f1404e4;
    public static final int alrivia_alrivia_dulited_price_detail3 = 0x7f1404e5;
    public static final int alrivia_alrivia_fractional_exceedDollars = 0x7f1404e6;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 0x7f1404e7;
    public static final int alrivia_alrivia_homepage_event_company = 0x7f1404e8;
    public static final int alrivia_alrivia_max_dollars_buy = 0x7f1404e9;
    public static final int alrivia_alrivia_max_dollars_sell = 0x7f1404ea;
    public static final int alrivia_alrivia_max_qubuyantity_buy = 0x7f1404eb;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 0x7f1404ec;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 0x7f1404ed;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 0x7f1404ee;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 0x7f1404ef;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 0x7f1404f0;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 0x7f1404f1;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 0x7f1404f2;
    public static final int alrivia_alrivia_search_caution_no = 0x7f1404f3;
    public static final int alrivia_alrivia_search_caution_yes = 0x7f1404f4;
    public static final int alrivia_alrivia_stockmover_gap_up = 0x7f1404f5;
    public static final int alrivia_alrivia_watchlist_manage = 0x7f1404f6;
    /**
     * The bare name sorts before every alrivia_aiscreener_ suffix. Within the suffixes, the
     * uppercase-led Foryou, Hottopics and YOLOtab, at 0x7f1404f8 to 0x7f1404fa, come before the
     * lowercase-led ad at 0x7f1404fb.
     */
    public static final int alrivia_aiscreener = 0x7f1404f7;
    public static final int alrivia_aiscreener_Foryou = 0x7f1404f8;
    public static final int alrivia_aiscreener_Hottopics = 0x7f1404f9;
    public static final int alrivia_aiscreener_YOLOtab = 0x7f1404fa;
    public static final int alrivia_aiscreener_ad = 0x7f1404fb;
    public static final int alrivia_aiscreener_blankdefault = 0x7f1404fc;
    public static final int alrivia_aiscreener_catfea = 0x7f1404fd;
    public static final int alrivia_aiscreener_checknet = 0x7f1404fe;
    public static final int alrivia_aiscreener_continuous = 0x7f1404ff;
    public static final int alrivia_aiscreener_cotitocusto = 0x7f140500;
    public static final int alrivia_aiscreener_customize = 0x7f140501;
    public static final int alrivia_aiscreener_customizequ = 0x7f140502;
    public static final int alrivia_aiscreener_daytra = 0x7f140503;
    public static final int alrivia_aiscreener_divides = 0x7f140504;
    public static final int alrivia_aiscreener_done = 0x7f140505;
    public static final int alrivia_aiscreener_ereys = 0x7f140506;
    public static final int alrivia_aiscreener_error = 0x7f140507;
    public static final int alrivia_aiscreener_erws = 0x7f140508;
    public static final int alrivia_aiscreener_eseeys = 0x7f140509;
    public static final int alrivia_aiscreener_esrsm = 0x7f14050a;
    public static final int alrivia_aiscreener_exprer = 0x7f14050b;
    public static final int alrivia_aiscreener_gencont = 0x7f14050c;
    public static final int alrivia_aiscreener_gms = 0x7f14050d;
    public static final int alrivia_aiscreener_growgrad = 0x7f14050e;
    public static final int alrivia_aiscreener_hr = 0x7f14050f;
    public static final int alrivia_aiscreener_intermed = 0x7f140510;
    public static final int alrivia_aiscreener_investexp = 0x7f140511;
    public static final int alrivia_aiscreener_investgoal = 0x7f140512;
    public static final int alrivia_aiscreener_investortype = 0x7f140513;
    public static final int alrivia_aiscreener_longterm = 0x7f140514;
    public static final int alrivia_aiscreener_lr = 0x7f140515;
    public static final int alrivia_aiscreener_mqp = 0x7f140516;
    public static final int alrivia_aiscreener_mr = 0x7f140517;
    public static final int alrivia_aiscreener_nov = 0x7f140518;
    public static final int alrivia_aiscreener_novie = 0x7f140519;
    public static final int alrivia_aiscreener_otherdes = 0x7f14051a;
    public static final int alrivia_aiscreener_pennysto = 0x7f14051b;
    public static final int alrivia_aiscreener_potoa = 0x7f14051c;
    public static final int alrivia_aiscreener_pptential = 0x7f14051d;
    public static final int alrivia_aiscreener_ptossds = 0x7f14051e;
    public static final int alrivia_aiscreener_reg = 0x7f14051f;
    public static final int alrivia_aiscreener_risktole = 0x7f140520;
    public static final int alrivia_aiscreener_searchcont = 0x7f140521;
    public static final int alrivia_aiscreener_shortterm = 0x7f140522;
    public static final int alrivia_aiscreener_startcustomi = 0x7f140523;
    public static final int alrivia_aiscreener_stc = 0x7f140524;
}
