/*
 * Holds one public static final int for each named string entry and nothing else, with no methods
 * and no instance state, so a caller reads a field and passes the value on to whatever string
 * lookup it uses. Values climb strictly from the first field to the last, so no two names share a
 * number, though the climb skips values in several places. Hex and decimal literals share one
 * range: 0x7f130409 is 2131952649, and the hex run ending at 0x7f13052b (2131952939) hands
 * straight on to the decimal 2131952940. Inside a prefix group the values generally follow the
 * character codes of the names.
 */
package unnamed;

/** String resource ids of the app. */
public final class AlriviaStringIds2 {
    /**
     * Each hex literal in this run is 0x7f130000 (2131951616) plus an offset that grows by one per
     * field, so this first field is 2131951616 + 0x409 (1033) = 2131952649. The same sum converts
     * any hex field here for comparison with the decimal fields further down, which continue this
     * range.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 0x7f130409;
    /**
     * Every field is a constant expression, so any of them can serve as a case label in a switch.
     * Since no two fields hold the same value, any mix of them is accepted together as labels,
     * whereas two labels with equal values in one switch would fail to compile.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 0x7f13040a;
    /**
     * The month fields follow spelling, not the calendar: Apr, Aug, Dec, Feb, Jan, Jul, Jun, Mar,
     * May, Nov, Oct, Sep take 0x7f13040b to 0x7f130416 in that order. Adding a month index to the
     * Jan field (0x7f13040f) lands on the wrong entry; Jan plus one is 0x7f130410, the Jul field.
     * Turning a month number into a field therefore needs an explicit table.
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
     * The four Tag fields hold 0x7f130417 to 0x7f13041a in alphabetical order: Accelerated,
     * Breakthrough, Fast, Priority. Walking the values upward yields exactly that order, and
     * nothing in the class records any other, so a different display order has to be set by the
     * caller.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 0x7f130417;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 0x7f130418;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 0x7f130419;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 0x7f13041a;
    /**
     * The FDATracker fields all sit below this one because uppercase 'F' (70) sorts ahead of
     * lowercase 'b' (98); in a case-blind listing the bottom_ entries would come first.
     * bottom_content and bottom_create are adjacent at 0x7f13041b and 0x7f13041c because their
     * second letters are 'o' and 'r'.
     */
    public static final int alrivia_ScreenerHome_bottom_content = 0x7f13041b;
    public static final int alrivia_ScreenerHome_bottom_create = 0x7f13041c;
    /**
     * The classicscreener fields (return, stock, title, update, winrate) and the myscreener fields
     * further down (content, create, return, title) both have _return and _title, but they are
     * separate constants: classicscreener_return is 0x7f13041d and myscreener_return is
     * 0x7f130436.
     */
    public static final int alrivia_ScreenerHome_classicscreener_return = 0x7f13041d;
    public static final int alrivia_ScreenerHome_classicscreener_stock = 0x7f13041e;
    public static final int alrivia_ScreenerHome_classicscreener_title = 0x7f13041f;
    public static final int alrivia_ScreenerHome_classicscreener_update = 0x7f130420;
    public static final int alrivia_ScreenerHome_classicscreener_winrate = 0x7f130421;
    /**
     * A name sorts ahead of every longer name it begins, so event_dividends (0x7f130422) is one
     * below its _div, _exdate and _yield fields, and event_earnings (0x7f130426) likewise comes
     * right before its six children.
     */
    public static final int alrivia_ScreenerHome_event_dividends = 0x7f130422;
    public static final int alrivia_ScreenerHome_event_dividends_div = 0x7f130423;
    public static final int alrivia_ScreenerHome_event_dividends_exdate = 0x7f130424;
    public static final int alrivia_ScreenerHome_event_dividends_yield = 0x7f130425;
    public static final int alrivia_ScreenerHome_event_earnings = 0x7f130426;
    public static final int alrivia_ScreenerHome_event_earnings_act = 0x7f130427;
    public static final int alrivia_ScreenerHome_event_earnings_eps = 0x7f130428;
    public static final int alrivia_ScreenerHome_event_earnings_forecast = 0x7f130429;
    /**
     * earnings_post (0x7f13042a) sits before earnings_pre (0x7f13042b) because their second
     * letters are 'o' and 'r'; the pair is placed by spelling only.
     */
    public static final int alrivia_ScreenerHome_event_earnings_post = 0x7f13042a;
    public static final int alrivia_ScreenerHome_event_earnings_pre = 0x7f13042b;
    public static final int alrivia_ScreenerHome_event_earnings_rev = 0x7f13042c;
    /**
     * event_nodata (0x7f13042d) and ScreenerHome_nodata (0x7f130438) are separate fields eleven
     * apart, and alrivia_common_nodata further down is a third; the class holds no link between
     * them, so the caller's choice of name alone decides which entry is resolved.
     */
    public static final int alrivia_ScreenerHome_event_nodata = 0x7f13042d;
    public static final int alrivia_ScreenerHome_event_splits = 0x7f13042e;
    public static final int alrivia_ScreenerHome_event_splits_exdate = 0x7f13042f;
    public static final int alrivia_ScreenerHome_event_splits_ratio = 0x7f130430;
    public static final int alrivia_ScreenerHome_event_title = 0x7f130431;
    /**
     * ScreenerHome_loadingfailed here (0x7f130432) and alrivia_common_loadingfailed (2131953244)
     * are distinct values; replacing one with the other in a caller changes which entry is
     * resolved.
     */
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
    /**
     * ScreenerHome_viewall (0x7f13043c) is one of several viewall fields in the class, alongside
     * alrivia_viewall (2131956136) and alrivia_watchlist_viewall (2131956375), and each has its
     * own value.
     */
    public static final int alrivia_ScreenerHome_viewall = 0x7f13043c;
    /**
     * alrivia_Search_guide comes after the ScreenerHome fields because 'c' (99) sorts before 'e'
     * (101) at the second letter of the segment. It is separate from the lowercase alrivia_search_
     * fields, which start at 2131955478, far above this 0x7f13043d.
     */
    public static final int alrivia_Search_guide = 0x7f13043d;
    /**
     * The capitalised Share fields span 0x7f13043e to 0x7f13045b; the lowercase alrivia_share_
     * fields from 2131955564 are different names with different values, so Share_ and share_
     * fields are not interchangeable even where the suffixes look alike.
     */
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
    /**
     * save, saved and savefailed take 0x7f13044c, 0x7f13044d and 0x7f13044e: the bare name first
     * as a prefix of the others, then 'd' (100) before 'f' (102).
     */
    public static final int alrivia_Share_save = 0x7f13044c;
    public static final int alrivia_Share_saved = 0x7f13044d;
    public static final int alrivia_Share_savefailed = 0x7f13044e;
    public static final int alrivia_Share_screen = 0x7f13044f;
    public static final int alrivia_Share_screenshot = 0x7f130450;
    /**
     * shareasImage (0x7f130451) precedes shareaslink (0x7f130452) because 'I' is 73 and 'l' is
     * 108; the capital letter, not the word, sets the order, and shareasvideo follows with 'v'
     * (118).
     */
    public static final int alrivia_Share_shareasImage = 0x7f130451;
    public static final int alrivia_Share_shareaslink = 0x7f130452;
    public static final int alrivia_Share_shareasvideo = 0x7f130453;
    public static final int alrivia_Share_sharefailed = 0x7f130454;
    /**
     * The four systemdialog fields are consecutive from 0x7f130455 to 0x7f130458, ordered
     * changesettings, notnow, text, title by spelling.
     */
    public static final int alrivia_Share_systemdialog_changesettings = 0x7f130455;
    public static final int alrivia_Share_systemdialog_notnow = 0x7f130456;
    public static final int alrivia_Share_systemdialog_text = 0x7f130457;
    public static final int alrivia_Share_systemdialog_title = 0x7f130458;
    public static final int alrivia_Share_telegram = 0x7f130459;
    public static final int alrivia_Share_whatsapp = 0x7f13045a;
    public static final int alrivia_Share_x = 0x7f13045b;
    public static final int alrivia_StakeUK = 0x7f13045c;
    /**
     * The SubscribetoAdCopy fields come before every SubscriptionProduct field because the names
     * first differ after "Subscrib", where 'e' (101) is below 'i' (105).
     */
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 0x7f13045d;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 0x7f13045e;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 0x7f13045f;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 0x7f130460;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 0x7f130461;
    /**
     * Most products here pair a _description with a _name one above it, as 0x7f130462 and
     * 0x7f130463 do, but not every product: 10012AimeBasic has only _name, 10013AimeBasic and
     * 10016DailyAInsight only _description, and 10026OPTION only _name. Deriving a name field by
     * adding one to a description field fails for those.
     */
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
     * 10012AimeBasic_name at 0x7f13046c is directly followed by 10013AimeBasic_description at
     * 0x7f13046d, so the value one above this name belongs to a different product number.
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
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 0x7f130475;
    /**
     * Product_New and Product_Pastbuy sort before price_free and price_mo because uppercase 'P'
     * (80) is below lowercase 'p' (112). The similarly named alrivia_paidsubscription_product_new
     * and alrivia_paidsubscription_price_free further down are distinct fields with their own
     * values.
     */
    public static final int alrivia_SubscriptionProduct_Product_New = 0x7f130476;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 0x7f130477;
    public static final int alrivia_SubscriptionProduct_price_free = 0x7f130478;
    public static final int alrivia_SubscriptionProduct_price_mo = 0x7f130479;
    /**
     * The v2 fields follow every SubscriptionProduct_ field because 'v' (118) sorts after '_' (95)
     * at the point where the names diverge.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 0x7f13047a;
    /**
     * This field (0x7f13047b) and alrivia_ubscriptionProduct_10016DailyAInsight_name (2131956047)
     * end in the same segment but are distinct constants with different values.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 0x7f13047b;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 0x7f13047c;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 0x7f13047d;
    /**
     * The five typename fields are consecutive, so typenameN is 0x7f13047d + N for N from 1 to 5;
     * typename5 is 0x7f130482. With single digits the text order matches the numeric order; a
     * two-digit suffix such as 10 would sort between 1 and 2 and break the formula.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 0x7f13047e;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 0x7f13047f;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 0x7f130480;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 0x7f130481;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 0x7f130482;
    /**
     * The capitalised day fields, Sunday (0x7f130483), Thursday (0x7f130486), Tuesday (0x7f130494)
     * and Wednesday (0x7f1304a0), sit among unrelated names, and the lowercase alrivia_monday is
     * at 2131954615. These fields cannot be reached from one another by a fixed offset.
     */
    public static final int alrivia_Sunday = 0x7f130483;
    public static final int alrivia_Textselect_menu_askaime = 0x7f130484;
    public static final int alrivia_Textselect_menu_copy = 0x7f130485;
    public static final int alrivia_Thursday = 0x7f130486;
    public static final int alrivia_TradeStation = 0x7f130487;
    /**
     * The six Tradinginspiration pairs each put _description directly below _name, from 0x7f130488
     * and 0x7f130489 up to 0x7f130492 and 0x7f130493, so within this group a _name value is always
     * its _description plus one.
     */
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
    /**
     * VoiceInPut_Listening and VoiceInPut_Recognizing (0x7f130496, 0x7f130497) precede the
     * VoiceToast fields because 'I' (73) sorts before 'T' (84). alrivia_aime_listening at
     * 0x7f1304d7 is a different field.
     */
    public static final int alrivia_VoiceInPut_Listening = 0x7f130496;
    public static final int alrivia_VoiceInPut_Recognizing = 0x7f130497;
    public static final int alrivia_VoiceToast_Fail = 0x7f130498;
    public static final int alrivia_VoiceToast_Null = 0x7f130499;
    public static final int alrivia_WSB_1dchg = 0x7f13049a;
    public static final int alrivia_WSB_5dchg = 0x7f13049b;
    public static final int alrivia_WSB_rankings = 0x7f13049c;
    public static final int alrivia_WSB_taporpull = 0x7f13049d;
    public static final int alrivia_Wealthsimple = 0x7f13049e;
    public static final int alrivia_Webull = 0x7f13049f;
    public static final int alrivia_Wednesday = 0x7f1304a0;
    public static final int alrivia_YoY = 0x7f1304a1;
    /**
     * The double-underscore names follow YoY and precede the lowercase names after them, because
     * '_' (95) lies between the uppercase letters (65 to 90) and the lowercase ones (97 to 122).
     * alrivia__fundflowradar_blockinflow is distinct from the alrivia_fundflowradar_ fields that
     * start at 2131953804.
     */
    public static final int alrivia__fundflowradar_blockinflow = 0x7f1304a2;
    public static final int alrivia__noti = 0x7f1304a3;
    /**
     * alrivia__watchlist_ask (0x7f1304a4) and alrivia_watchlist_ask (2131956218) differ only by
     * one underscore; a caller that drops or adds the extra underscore still compiles but resolves
     * a different entry.
     */
    public static final int alrivia__watchlist_ask = 0x7f1304a4;
    /**
     * From here the names continue in lowercase after the prefix, and the values keep rising by
     * one from 0x7f1304a5.
     */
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
    /**
     * ai_strategy_description_common precedes the aimarketanalysis fields because '_' (95) sorts
     * before 'm' (109), and it is unrelated by value to the alrivia_aistrategy_ fields that start
     * at 2131952940.
     */
    public static final int alrivia_ai_strategy_description_common = 0x7f1304b4;
    /**
     * The six agent fields run 0x7f1304b5 to 0x7f1304ba in spelling order.
     */
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 0x7f1304b5;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 0x7f1304b6;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 0x7f1304b7;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 0x7f1304b8;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 0x7f1304b9;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 0x7f1304ba;
    public static final int alrivia_aimarketanalysis_new_guide_name = 0x7f1304bb;
    public static final int alrivia_aimarketanalysis_set_name = 0x7f1304bc;
    public static final int alrivia_aimarketanalysis_tag1_live = 0x7f1304bd;
    /**
     * The aime_ fields start here; aime_ask and aime_askanything show the prefix rule again, the
     * shorter name taking the lower value (0x7f1304bf against 0x7f1304c0).
     */
    public static final int alrivia_aime_activetheme = 0x7f1304be;
    public static final int alrivia_aime_ask = 0x7f1304bf;
    public static final int alrivia_aime_askanything = 0x7f1304c0;
    public static final int alrivia_aime_breaknews = 0x7f1304c1;
    public static final int alrivia_aime_clicktoend = 0x7f1304c2;
    /**
     * No field holds 0x7f1304c3 (2131952835): aime_clicktoend is 0x7f1304c2 and this field is
     * 0x7f1304c4. It is the only skipped value in the hex run from 0x7f130409 to 0x7f13052b, which
     * spans 291 values for 290 fields.
     */
    public static final int alrivia_aime_entrance_trading = 0x7f1304c4;
    public static final int alrivia_aime_entrance_trading_tips = 0x7f1304c5;
    public static final int alrivia_aime_guide_intro = 0x7f1304c6;
    /**
     * addedlist (0x7f1304c7) precedes addlist (0x7f1304c8) because after "add" the next letters
     * are 'e' and 'l'.
     */
    public static final int alrivia_aime_indicate_addedlist = 0x7f1304c7;
    public static final int alrivia_aime_indicate_addlist = 0x7f1304c8;
    public static final int alrivia_aime_indicate_companies = 0x7f1304c9;
    public static final int alrivia_aime_indicate_exit = 0x7f1304ca;
    /**
     * exit_cancel, exit_confirm and exit_confirmation follow exit in one run; exit_confirmation is
     * exit_confirm plus one because a name sorts just after the shorter name it extends.
     */
    public static final int alrivia_aime_indicate_exit_cancel = 0x7f1304cb;
    public static final int alrivia_aime_indicate_exit_confirm = 0x7f1304cc;
    public static final int alrivia_aime_indicate_exit_confirmation = 0x7f1304cd;
    public static final int alrivia_aime_indicate_followshare = 0x7f1304ce;
    /**
     * indicate_hi_2 is a separate field one above indicate_hi (0x7f1304d0 against 0x7f1304cf), not
     * a second name for the same value.
     */
    public static final int alrivia_aime_indicate_hi = 0x7f1304cf;
    public static final int alrivia_aime_indicate_hi_2 = 0x7f1304d0;
    public static final int alrivia_aime_indicate_imaime = 0x7f1304d1;
    public static final int alrivia_aime_indicate_interest = 0x7f1304d2;
    public static final int alrivia_aime_indicate_mentor = 0x7f1304d3;
    public static final int alrivia_aime_indicate_personalize = 0x7f1304d4;
    public static final int alrivia_aime_indicate_pick = 0x7f1304d5;
    public static final int alrivia_aime_indicate_sure = 0x7f1304d6;
    public static final int alrivia_aime_listening = 0x7f1304d7;
    /**
     * The nine popup_trade fields are consecutive from 0x7f1304d8 to 0x7f1304e0.
     */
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
     * Fields with the doubled alrivia_alrivia_ prefix occupy 0x7f1304e1 to 0x7f1304f6, between
     * aime_popup_trade_papertrade and aiscreener by value. Several mirror single-prefix names
     * elsewhere, such as alrivia_alrivia_watchlist_manage against alrivia_watchlist_manage, and in
     * each case the two are distinct constants.
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 0x7f1304e1;
    public static final int alrivia_alrivia_commom_networkfailed2 = 0x7f1304e2;
    public static final int alrivia_alrivia_crypto_crypto = 0x7f1304e3;
    public static final int alrivia_alrivia_crypto_markcap = 0x7f1304e4;
    /**
     * detail3 here (0x7f1304e5, which is 2131952869) is far below alrivia_dulited_price_detail1
     * and detail2 (2131953421 and 2131953422), so the three are not a consecutive run and detail3
     * cannot be reached by adding to detail1.
     */
    public static final int alrivia_alrivia_dulited_price_detail3 = 0x7f1304e5;
    public static final int alrivia_alrivia_fractional_exceedDollars = 0x7f1304e6;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 0x7f1304e7;
    public static final int alrivia_alrivia_homepage_event_company = 0x7f1304e8;
    /**
     * max_dollars_buy, max_dollars_sell, max_qubuyantity_buy and max_qubuyantity_sell run
     * 0x7f1304e9 to 0x7f1304ec, apart from alrivia_max_dollars and alrivia_max_quantity at
     * 2131954602 and 2131954603.
     */
    public static final int alrivia_alrivia_max_dollars_buy = 0x7f1304e9;
    public static final int alrivia_alrivia_max_dollars_sell = 0x7f1304ea;
    public static final int alrivia_alrivia_max_qubuyantity_buy = 0x7f1304eb;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 0x7f1304ec;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 0x7f1304ed;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 0x7f1304ee;
    /**
     * These four description fields, 0x7f1304ef to 0x7f1304f2, are the only descriptions for
     * product 10016 in the class; the alrivia_payProductInfo_payProductInfo10016_ name further
     * down covers just briefintroduction (0x7f130dca).
     */
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 0x7f1304ef;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 0x7f1304f0;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 0x7f1304f1;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 0x7f1304f2;
    /**
     * search_caution_no and search_caution_yes here are separate from alrivia_search_caution and
     * alrivia_search_caution_message at 2131955481 and 2131955482.
     */
    public static final int alrivia_alrivia_search_caution_no = 0x7f1304f3;
    public static final int alrivia_alrivia_search_caution_yes = 0x7f1304f4;
    /**
     * stockmover_gap_up lives here at 0x7f1304f5 while alrivia_stockmover_gap_down is 2131955717,
     * so the up and down fields are not neighbours.
     */
    public static final int alrivia_alrivia_stockmover_gap_up = 0x7f1304f5;
    public static final int alrivia_alrivia_watchlist_manage = 0x7f1304f6;
    /**
     * The aiscreener fields open with the bare name and then the capitalised suffixes Foryou,
     * Hottopics and YOLOtab, ahead of lowercase ad, since 'F', 'H' and 'Y' are all below 'a'.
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
    /**
     * This is the last hex field of the opening run: 0x7f13052b is 2131951616 + 1323 = 2131952939.
     */
    public static final int alrivia_aiscreener_yourss = 0x7f13052b;

  /**
   * The notation changes but the sequence does not: 2131952940 is 0x7f13052c, one above
   * aiscreener_yourss. A text search for a hex value will not find decimal fields, so convert
   * first (2131952940 - 2131951616 = 1324 = 0x52c).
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
   * addAll, addAllToast, addFailed, addText and addToast run 2131952952 to 2131952956: 'A' before
   * 'F' before 'T', and addText before addToast because 'e' (101) is below 'o' (111).
   */
  public static final int alrivia_aistrategy_detail_addAll = 2131952952;
  public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;
  public static final int alrivia_aistrategy_detail_addFailed = 2131952954;
  public static final int alrivia_aistrategy_detail_addText = 2131952955;
  public static final int alrivia_aistrategy_detail_addToast = 2131952956;
  public static final int alrivia_aistrategy_detail_all = 2131952957;
  public static final int alrivia_aistrategy_detail_annuallizedReturn = 2131952958;
  public static final int alrivia_aistrategy_detail_cagr = 2131952959;
  public static final int alrivia_aistrategy_detail_case = 2131952960;
  /**
   * deleteFaildToast (2131952961) precedes deleteToast (2131952962) because 'F' (70) is below 'T'
   * (84).
   */
  public static final int alrivia_aistrategy_detail_deleteFaildToast = 2131952961;
  public static final int alrivia_aistrategy_detail_deleteToast = 2131952962;
  public static final int alrivia_aistrategy_detail_details = 2131952963;
  /**
   * hasAddText (2131952964) is a separate field from addText (2131952955), nine below it.
   */
  public static final int alrivia_aistrategy_detail_hasAddText = 2131952964;
  public static final int alrivia_aistrategy_detail_hold = 2131952965;
  public static final int alrivia_aistrategy_detail_learnMore = 2131952966;
  public static final int alrivia_aistrategy_detail_nextPick = 2131952967;
  public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;
  public static final int alrivia_aistrategy_detail_ninetyDaysReturn = 2131952969;
  public static final int alrivia_aistrategy_detail_ok = 2131952970;
  /**
   * oneMonth, oneYear, sixMonth, threeYear and ytd are spread by spelling (2131952971, 2131952972,
   * 2131952984, 2131952988, 2131952994), so their values say nothing about period length and
   * cannot be walked in time order.
   */
  public static final int alrivia_aistrategy_detail_oneMonth = 2131952971;
  public static final int alrivia_aistrategy_detail_oneYear = 2131952972;
  public static final int alrivia_aistrategy_detail_outperform = 2131952973;
  public static final int alrivia_aistrategy_detail_performance = 2131952974;
  public static final int alrivia_aistrategy_detail_pickDate = 2131952975;
  public static final int alrivia_aistrategy_detail_price = 2131952976;
  public static final int alrivia_aistrategy_detail_recent = 2131952977;
  public static final int alrivia_aistrategy_detail_recentExplain = 2131952978;
  public static final int alrivia_aistrategy_detail_removed = 2131952979;
  public static final int alrivia_aistrategy_detail_removedDate = 2131952980;
  public static final int alrivia_aistrategy_detail_removedExplain = 2131952981;
  /**
   * Each Title field sits one above its base: sharpe 2131952982 and sharpeTitle 2131952983,
   * volatility 2131952991 and volatilityTitle 2131952992.
   */
  public static final int alrivia_aistrategy_detail_sharpe = 2131952982;
  public static final int alrivia_aistrategy_detail_sharpeTitle = 2131952983;
  public static final int alrivia_aistrategy_detail_sixMonth = 2131952984;
  public static final int alrivia_aistrategy_detail_spy = 2131952985;
  public static final int alrivia_aistrategy_detail_stocksHeld = 2131952986;
  public static final int alrivia_aistrategy_detail_subscribeContent = 2131952987;
  public static final int alrivia_aistrategy_detail_threeYear = 2131952988;
  public static final int alrivia_aistrategy_detail_unlockButton = 2131952989;
  public static final int alrivia_aistrategy_detail_unlockText = 2131952990;
  public static final int alrivia_aistrategy_detail_volatility = 2131952991;
  public static final int alrivia_aistrategy_detail_volatilityTitle = 2131952992;
  public static final int alrivia_aistrategy_detail_yield = 2131952993;
  public static final int alrivia_aistrategy_detail_ytd = 2131952994;
  /**
   * The indicatorType block follows the detail block only because 'i' sorts after 'd' in the
   * segment after "alrivia_aistrategy_".
   */
  public static final int alrivia_aistrategy_indicatorType_avgAnnualReturn = 2131952995;
  public static final int alrivia_aistrategy_indicatorType_avgAnnualVolatility = 2131952996;
  public static final int alrivia_aistrategy_indicatorType_returnExcexx = 2131952997;
  public static final int alrivia_aistrategy_indicatorType_sharp = 2131952998;
  public static final int alrivia_aistrategy_indicatorType_spy = 2131952999;
  public static final int alrivia_aistrategy_indicatorType_waxingRate = 2131953000;
  /**
   * The three loadTip fields have twins in the feedback fields: feedback_loadTip_loadError is
   * 2131953611, exactly 610 above this 2131953001, and loading and noMoreData keep the same 610
   * gap. The offset holds for these three only.
   */
  public static final int alrivia_aistrategy_loadTip_loadError = 2131953001;
  public static final int alrivia_aistrategy_loadTip_loading = 2131953002;
  public static final int alrivia_aistrategy_loadTip_noMoreData = 2131953003;
  /**
   * The nine strategyName fields sort by size word (large, mid, small) and then style (Growth,
   * Neuter, Value), so a field is 2131953004 + 3 × size + style, each counted from zero. Example:
   * midSizeValue is 2131953004 + 3 + 2 = 2131953009.
   */
  public static final int alrivia_aistrategy_strategyName_largeSizeGrowth = 2131953004;
  public static final int alrivia_aistrategy_strategyName_largeSizeNeuter = 2131953005;
  public static final int alrivia_aistrategy_strategyName_largeSizeValue = 2131953006;
  public static final int alrivia_aistrategy_strategyName_midSizeGrowth = 2131953007;
  public static final int alrivia_aistrategy_strategyName_midSizeNeuter = 2131953008;
  public static final int alrivia_aistrategy_strategyName_midSizeValue = 2131953009;
  public static final int alrivia_aistrategy_strategyName_smallSizeGrowth = 2131953010;
  public static final int alrivia_aistrategy_strategyName_smallSizeNeuter = 2131953011;
  public static final int alrivia_aistrategy_strategyName_smallSizeValue = 2131953012;
  /**
   * alrivia_alert_5mindown and alrivia_alert_5minup come before alrivia_alert_addalert because the
   * digit '5' (53) has a lower code than any lowercase letter ('a' is 97).
   */
  public static final int alrivia_alert_5mindown = 2131953013;
  public static final int alrivia_alert_5minup = 2131953014;
  /**
   * addalert (2131953015) and addedsuccess (2131953016) are ordered by their fourth letters, 'a'
   * and 'e'.
   */
  public static final int alrivia_alert_addalert = 2131953015;
  public static final int alrivia_alert_addedsuccess = 2131953016;
  public static final int alrivia_alert_alerts = 2131953017;
  public static final int alrivia_alert_alertsetting = 2131953018;
  /**
   * alert_all (2131953019) is one below alert_allalerts because it is a prefix of it; alert_alerts
   * at 2131953017 sorts earlier still, 'e' being below 'l'.
   */
  public static final int alrivia_alert_all = 2131953019;
  public static final int alrivia_alert_allalerts = 2131953020;
  public static final int alrivia_alert_belowcurrent = 2131953021;
  public static final int alrivia_alert_belowdecline = 2131953022;
  public static final int alrivia_alert_cancelsort = 2131953023;
  public static final int alrivia_alert_chg = 2131953024;
  public static final int alrivia_alert_confirm = 2131953025;
  /**
   * confirmtodelete2 is its own field one above confirmtodelete (2131953027 against 2131953026).
   */
  public static final int alrivia_alert_confirmtodelete = 2131953026;
  public static final int alrivia_alert_confirmtodelete2 = 2131953027;
  public static final int alrivia_alert_dailychange = 2131953028;
  public static final int alrivia_alert_dailydropover = 2131953029;
  public static final int alrivia_alert_dailyupover = 2131953030;
  public static final int alrivia_alert_decreasetoohigh = 2131953031;
  public static final int alrivia_alert_delete = 2131953032;
  public static final int alrivia_alert_deletefailed = 2131953033;
  /**
   * alert_dropto (2131953034) and alert_pricedropto (2131953045) are different fields, as are
   * alert_riseabove (2131953050) and alert_priceriseabove (2131953046).
   */
  public static final int alrivia_alert_dropto = 2131953034;
  public static final int alrivia_alert_edit = 2131953035;
  public static final int alrivia_alert_editfailed = 2131953036;
  public static final int alrivia_alert_higherthancurrent = 2131953037;
  public static final int alrivia_alert_increasetoohigh = 2131953038;
  public static final int alrivia_alert_lastprz = 2131953039;
  public static final int alrivia_alert_lowerincrease = 2131953040;
  public static final int alrivia_alert_noalert = 2131953041;
  public static final int alrivia_alert_plusadd = 2131953042;
  public static final int alrivia_alert_poornetwork = 2131953043;
  public static final int alrivia_alert_price = 2131953044;
  public static final int alrivia_alert_pricedropto = 2131953045;
  public static final int alrivia_alert_priceriseabove = 2131953046;
  /**
   * pricetoohigh, decreasetoohigh and increasetoohigh share an ending but are spread by their
   * first letters: 2131953047, 2131953031 and 2131953038.
   */
  public static final int alrivia_alert_pricetoohigh = 2131953047;
  public static final int alrivia_alert_quoteupdate = 2131953048;
  public static final int alrivia_alert_removed = 2131953049;
  public static final int alrivia_alert_riseabove = 2131953050;
  public static final int alrivia_alert_selectdelete = 2131953051;
  public static final int alrivia_alert_title = 2131953052;
  /**
   * alert_usd here (2131953053) is distinct from alrivia_stockalert_usd (2131955683).
   */
  public static final int alrivia_alert_usd = 2131953053;
  /**
   * alrivia_all_participants comes after the whole alert block. Both names start "alrivia_al", and
   * the next characters are 'e' in "alert" and 'l' in "all", with 'e' sorting first.
   */
  public static final int alrivia_all_participants = 2131953054;
  /**
   * all_session1 is a separate field one above all_session (2131953056 against 2131953055).
   */
  public static final int alrivia_all_session = 2131953055;
  public static final int alrivia_all_session1 = 2131953056;
  /**
   * allaccounts_expired follows the all_ fields because after "all" the next characters are '_'
   * (95) and 'a' (97).
   */
  public static final int alrivia_allaccounts_expired = 2131953057;
  public static final int alrivia_analysis = 2131953058;
  /**
   * The cryptolive fields are 21 consecutive values, 2131953059 to 2131953079, from about to vol.
   */
  public static final int alrivia_aninvest_cryptolive_about = 2131953059;
  public static final int alrivia_aninvest_cryptolive_ask = 2131953060;
  public static final int alrivia_aninvest_cryptolive_basicinf = 2131953061;
  public static final int alrivia_aninvest_cryptolive_bid = 2131953062;
  public static final int alrivia_aninvest_cryptolive_cancel = 2131953063;
  public static final int alrivia_aninvest_cryptolive_change = 2131953064;
  public static final int alrivia_aninvest_cryptolive_circurate = 2131953065;
  public static final int alrivia_aninvest_cryptolive_high = 2131953066;
  public static final int alrivia_aninvest_cryptolive_investor = 2131953067;
  public static final int alrivia_aninvest_cryptolive_laudate = 2131953068;
  public static final int alrivia_aninvest_cryptolive_learnmore = 2131953069;
  public static final int alrivia_aninvest_cryptolive_low = 2131953070;
  /**
   * markcap and markcaprank are adjacent (2131953071, 2131953072); alrivia_alrivia_crypto_markcap
   * at 0x7f1304e4 is a third, unrelated field.
   */
  public static final int alrivia_aninvest_cryptolive_markcap = 2131953071;
  public static final int alrivia_aninvest_cryptolive_markcaprank = 2131953072;
  public static final int alrivia_aninvest_cryptolive_news = 2131953073;
  public static final int alrivia_aninvest_cryptolive_openacc = 2131953074;
  public static final int alrivia_aninvest_cryptolive_ordbook = 2131953075;
  public static final int alrivia_aninvest_cryptolive_roi = 2131953076;
  public static final int alrivia_aninvest_cryptolive_upmore = 2131953077;
  public static final int alrivia_aninvest_cryptolive_viewall = 2131953078;
  public static final int alrivia_aninvest_cryptolive_vol = 2131953079;
  /**
   * annual_return here (2131953080) and alrivia_leaders_annual_return (2131953962) are separate
   * fields.
   */
  public static final int alrivia_annual_return = 2131953080;
  public static final int alrivia_askaime = 2131953081;
  public static final int alrivia_associated_fees = 2131953082;
  public static final int alrivia_associated_order = 2131953083;
  public static final int alrivia_authentication_reconnect = 2131953084;
  public static final int alrivia_authorize_supplement_tips = 2131953085;
  public static final int alrivia_authorize_supplement_title = 2131953086;
  /**
   * authorizeconnect fields precede authorizeopenacct fields because 'c' sorts before 'o'; both
   * have an _another field, at 2131953087 and 2131953089.
   */
  public static final int alrivia_authorizeconnect_another = 2131953087;
  public static final int alrivia_authorizeconnect_connect = 2131953088;
  public static final int alrivia_authorizeopenacct_another = 2131953089;
  public static final int alrivia_authorizeopenacct_created = 2131953090;
  public static final int alrivia_authorizeopenacct_inprocess = 2131953091;
  public static final int alrivia_authorizeopenacct_nexttips = 2131953092;
  public static final int alrivia_authorizeopenacct_open = 2131953093;
  public static final int alrivia_authorizeopenacct_opened = 2131953094;
  public static final int alrivia_authorizeopenacct_tips = 2131953095;
  public static final int alrivia_avg_opening_cost = 2131953096;
  /**
   * The avgprice_details fields are consecutive, so detailsN is 2131953096 + N for N from 1 to 3.
   */
  public static final int alrivia_avgprice_details1 = 2131953097;
  public static final int alrivia_avgprice_details2 = 2131953098;
  public static final int alrivia_avgprice_details3 = 2131953099;
  public static final int alrivia_banner_link = 2131953100;
  /**
   * The bare oaowording field and oaowording1 to oaowording4 form one run, 2131953101 to
   * 2131953105, so oaowordingN is 2131953101 + N with the bare field at N = 0.
   */
  public static final int alrivia_bdtradetab_homepage_oaowording = 2131953101;
  public static final int alrivia_bdtradetab_homepage_oaowording1 = 2131953102;
  public static final int alrivia_bdtradetab_homepage_oaowording2 = 2131953103;
  public static final int alrivia_bdtradetab_homepage_oaowording3 = 2131953104;
  public static final int alrivia_bdtradetab_homepage_oaowording4 = 2131953105;
  /**
   * bindaccount_current_email and current_phone precede enteremail and enterphone because 'c'
   * sorts before 'e'.
   */
  public static final int alrivia_bindaccount_current_email = 2131953106;
  public static final int alrivia_bindaccount_current_phone = 2131953107;
  public static final int alrivia_bindaccount_enteremail = 2131953108;
  public static final int alrivia_bindaccount_enterphone = 2131953109;
  public static final int alrivia_biopin_settings = 2131953110;
  /**
   * The capital 'S' in alrivia_bottom_Stockalert plays no part in its position. The entry is
   * placed by "bo" following "bi" of alrivia_biopin_settings.
   */
  public static final int alrivia_bottom_Stockalert = 2131953111;
  public static final int alrivia_broker_name = 2131953112;
  public static final int alrivia_brokerlist_desc_lighthorse = 2131953113;
  /**
   * The bsk_ fields start here and run 2131953114 to 2131953140 without a break.
   */
  public static final int alrivia_bsk_abletosubmit = 2131953114;
  public static final int alrivia_bsk_addsymbol = 2131953115;
  public static final int alrivia_bsk_allocated = 2131953116;
  public static final int alrivia_bsk_checkorder = 2131953117;
  public static final int alrivia_bsk_deletecontent = 2131953118;
  public static final int alrivia_bsk_deletetitle = 2131953119;
  public static final int alrivia_bsk_done = 2131953120;
  public static final int alrivia_bsk_equual = 2131953121;
  public static final int alrivia_bsk_fillin = 2131953122;
  public static final int alrivia_bsk_indollar = 2131953123;
  public static final int alrivia_bsk_inpercent = 2131953124;
  public static final int alrivia_bsk_invtype = 2131953125;
  public static final int alrivia_bsk_max = 2131953126;
  /**
   * mini_amount_pop1 is one above mini_amount (2131953128 against 2131953127), following the
   * shorter-name-first rule.
   */
  public static final int alrivia_bsk_mini_amount = 2131953127;
  public static final int alrivia_bsk_mini_amount_pop1 = 2131953128;
  public static final int alrivia_bsk_odrsubmitted = 2131953129;
  public static final int alrivia_bsk_odrsubmitted_detail = 2131953130;
  public static final int alrivia_bsk_orderconfirm = 2131953131;
  /**
   * overallocated, allocated and tobeallocated are three separate fields spread across the group
   * (2131953132, 2131953116, 2131953136).
   */
  public static final int alrivia_bsk_overallocated = 2131953132;
  public static final int alrivia_bsk_searchhint = 2131953133;
  public static final int alrivia_bsk_swichmode = 2131953134;
  public static final int alrivia_bsk_symbols = 2131953135;
  public static final int alrivia_bsk_tobeallocated = 2131953136;
  public static final int alrivia_bsk_totalamount = 2131953137;
  public static final int alrivia_bsk_unabletosubmit = 2131953138;
  public static final int alrivia_bsk_upto = 2131953139;
  public static final int alrivia_bsk_viewposition = 2131953140;
  /**
   * alrivia_bsktrading_* directly follows alrivia_bsk_viewposition (2131953140), starting at
   * 2131953141.
   */
  public static final int alrivia_bsktrading_addtobasket = 2131953141;
  /**
   * bsktrading_inamt and bsktrading_inpct are distinct from bsk_indollar and bsk_inpercent
   * (2131953123, 2131953124), despite similar endings.
   */
  public static final int alrivia_bsktrading_choose = 2131953142;
  public static final int alrivia_bsktrading_inamt = 2131953143;
  public static final int alrivia_bsktrading_inpct = 2131953144;
  public static final int alrivia_bsktrading_selected = 2131953145;
  public static final int alrivia_bsktrading_timelmt = 2131953146;
  /**
   * The seven calnoti fields run 2131953147 to 2131953153 by spelling: deledcal and delednoti come
   * before delnoti because after "del" the next letters are 'e' and 'n'.
   */
  public static final int alrivia_calnoti_addcal = 2131953147;
  public static final int alrivia_calnoti_addedcal = 2131953148;
  public static final int alrivia_calnoti_addednoti = 2131953149;
  public static final int alrivia_calnoti_delcal = 2131953150;
  public static final int alrivia_calnoti_deledcal = 2131953151;
  public static final int alrivia_calnoti_delednoti = 2131953152;
  public static final int alrivia_calnoti_delnoti = 2131953153;
  public static final int alrivia_calnoti_explain = 2131953154;
  public static final int alrivia_calnoti_turnon = 2131953155;
  public static final int alrivia_cancelaccount_done1 = 2131953156;
  public static final int alrivia_cancelaccount_done2 = 2131953157;
  /**
   * cannot_connectbroker and cannot_connectbroker1 are adjacent, while the find_broker pair is
   * cannot_find_broker and cannot_find_broker2; the suffixes differ, so one name cannot be formed
   * from the other by swapping the digit.
   */
  public static final int alrivia_cannot_connectbroker = 2131953158;
  public static final int alrivia_cannot_connectbroker1 = 2131953159;
  public static final int alrivia_cannot_find_broker = 2131953160;
  public static final int alrivia_cannot_find_broker2 = 2131953161;
  /**
   * cash, cash_acquisition_amount, cash_balance, cashaccount and cashdividend run 2131953162 to
   * 2131953166: the bare name first, the '_' names next because '_' (95) precedes 'a' (97), then
   * the joined names.
   */
  public static final int alrivia_cash = 2131953162;
  public static final int alrivia_cash_acquisition_amount = 2131953163;
  public static final int alrivia_cash_balance = 2131953164;
  public static final int alrivia_cashaccount = 2131953165;
  public static final int alrivia_cashdividend = 2131953166;
  public static final int alrivia_changeaccount_emailnotuse = 2131953167;
  public static final int alrivia_changeaccount_method = 2131953168;
  public static final int alrivia_changeaccount_phonenotuse = 2131953169;
  public static final int alrivia_changepin = 2131953170;
  /**
   * The chartsettings fields run 2131953171 to 2131953183; ma (2131953179) precedes magictd9
   * (2131953180) because it is the shorter name.
   */
  public static final int alrivia_chartsettings_addmaline = 2131953171;
  public static final int alrivia_chartsettings_candlegap = 2131953172;
  public static final int alrivia_chartsettings_candlestickma = 2131953173;
  public static final int alrivia_chartsettings_candlestyle = 2131953174;
  public static final int alrivia_chartsettings_chartsettings = 2131953175;
  public static final int alrivia_chartsettings_costbasisline = 2131953176;
  public static final int alrivia_chartsettings_existingopenorderline = 2131953177;
  public static final int alrivia_chartsettings_hollow = 2131953178;
  public static final int alrivia_chartsettings_ma = 2131953179;
  public static final int alrivia_chartsettings_magictd9 = 2131953180;
  public static final int alrivia_chartsettings_restoredefault = 2131953181;
  public static final int alrivia_chartsettings_solid = 2131953182;
  public static final int alrivia_chartsettings_tradingpointdisplay = 2131953183;
  /**
   * The chatpage fields run 2131953184 to 2131953203 without a gap.
   */
  public static final int alrivia_chatpage_aimemessage = 2131953184;
  public static final int alrivia_chatpage_allmember = 2131953185;
  public static final int alrivia_chatpage_checkinternet = 2131953186;
  public static final int alrivia_chatpage_connecterror = 2131953187;
  public static final int alrivia_chatpage_draft = 2131953188;
  public static final int alrivia_chatpage_groupmember = 2131953189;
  public static final int alrivia_chatpage_interneterror = 2131953190;
  public static final int alrivia_chatpage_library = 2131953191;
  public static final int alrivia_chatpage_loadmore = 2131953192;
  public static final int alrivia_chatpage_members = 2131953193;
  public static final int alrivia_chatpage_mentioned = 2131953194;
  public static final int alrivia_chatpage_message = 2131953195;
  /**
   * message_photo (2131953196) sits one above message, and nomoreinfo (2131953198) one above
   * nomore, both by the prefix rule.
   */
  public static final int alrivia_chatpage_message_photo = 2131953196;
  public static final int alrivia_chatpage_nomore = 2131953197;
  public static final int alrivia_chatpage_nomoreinfo = 2131953198;
  public static final int alrivia_chatpage_nulltyping = 2131953199;
  public static final int alrivia_chatpage_photo = 2131953200;
  public static final int alrivia_chatpage_search = 2131953201;
  public static final int alrivia_chatpage_searchnoresult = 2131953202;
  public static final int alrivia_chatpage_send = 2131953203;
  /**
   * alrivia_check_PL follows the chatpage block because "che" sorts after "cha". The uppercase
   * "PL" does not affect its place.
   */
  public static final int alrivia_check_PL = 2131953204;
  public static final int alrivia_checkbox_cancel = 2131953205;
  public static final int alrivia_checkbox_done = 2131953206;
  public static final int alrivia_choose = 2131953207;
  /**
   * circlr_analyzing (2131953212) follows the four circle_ fields because 'e' (101) sorts before
   * 'r' (114).
   */
  public static final int alrivia_circle_entry = 2131953208;
  public static final int alrivia_circle_query = 2131953209;
  public static final int alrivia_circle_tip = 2131953210;
  public static final int alrivia_circle_tryagain = 2131953211;
  public static final int alrivia_circlr_analyzing = 2131953212;
  public static final int alrivia_claimcoupon = 2131953213;
  public static final int alrivia_click_view_more = 2131953214;
  public static final int alrivia_closing_price = 2131953215;
  public static final int alrivia_closure_price_tips = 2131953216;
  public static final int alrivia_comingsoon_brokers = 2131953217;
  /**
   * The android fields are 2131953217 + N and the ios fields 2131953220 + N for N from 1 up.
   * alrivia_alrivia_commentguide_ios_5 at 0x7f1304e1 is far below ios_4 (2131953224), so ios_5 is
   * not ios_4 plus one.
   */
  public static final int alrivia_commentguide_android_1 = 2131953218;
  public static final int alrivia_commentguide_android_2 = 2131953219;
  public static final int alrivia_commentguide_android_3 = 2131953220;
  public static final int alrivia_commentguide_ios_1 = 2131953221;
  public static final int alrivia_commentguide_ios_2 = 2131953222;
  public static final int alrivia_commentguide_ios_3 = 2131953223;
  public static final int alrivia_commentguide_ios_4 = 2131953224;
  /**
   * commom_networkfailed (2131953225) is a separate field from
   * alrivia_alrivia_commom_networkfailed2 (0x7f1304e2) and from alrivia_common_networkerror
   * (2131953251).
   */
  public static final int alrivia_commom_networkfailed = 2131953225;
  /**
   * alrivia_common_Thursday sorts before alrivia_common_aitoolsrisk because uppercase letters have
   * lower codes than lowercase ('T' is 84, 'a' is 97). A case-insensitive sort would instead place
   * it after alrivia_common_refresh's neighbours. The other weekday names here are lowercase and
   * are spread by their own spelling: friday 2131953240, monday 2131953250.
   */
  public static final int alrivia_common_Thursday = 2131953226;
  public static final int alrivia_common_aitoolsrisk = 2131953227;
  public static final int alrivia_common_buy = 2131953228;
  public static final int alrivia_common_cancel = 2131953229;
  public static final int alrivia_common_changeserversuccess = 2131953230;
  public static final int alrivia_common_closeapp = 2131953231;
  /**
   * confirm2 is its own field one above confirm (2131953233 against 2131953232).
   */
  public static final int alrivia_common_confirm = 2131953232;
  public static final int alrivia_common_confirm2 = 2131953233;
  public static final int alrivia_common_datanotavailable = 2131953234;
  public static final int alrivia_common_develop = 2131953235;
  /**
   * done, done2 and donefinish run 2131953236 to 2131953238: the digit '2' (50) sorts before 'f'
   * (102).
   */
  public static final int alrivia_common_done = 2131953236;
  public static final int alrivia_common_done2 = 2131953237;
  public static final int alrivia_common_donefinish = 2131953238;
  public static final int alrivia_common_dozingoff = 2131953239;
  public static final int alrivia_common_friday = 2131953240;
  public static final int alrivia_common_gmsvisit = 2131953241;
  public static final int alrivia_common_grayrelease = 2131953242;
  public static final int alrivia_common_lastupdate = 2131953243;
  public static final int alrivia_common_loadingfailed = 2131953244;
  public static final int alrivia_common_longterm = 2131953245;
  public static final int alrivia_common_maketdatadisclosure = 2131953246;
  /**
   * alrivia_common_microphone2 precedes alrivia_common_mirophone because the fourth letters are
   * 'c' and 'r' and 'c' sorts first. The trailing '2' plays no part here.
   */
  public static final int alrivia_common_microphone2 = 2131953247;
  public static final int alrivia_common_mirophone = 2131953248;
  public static final int alrivia_common_mobihqdevelop = 2131953249;
  public static final int alrivia_common_monday = 2131953250;
  public static final int alrivia_common_networkerror = 2131953251;
  public static final int alrivia_common_nodata = 2131953252;
  /**
   * ok, ok2 and ok3 are three consecutive fields, 2131953253 to 2131953255.
   */
  public static final int alrivia_common_ok = 2131953253;
  public static final int alrivia_common_ok2 = 2131953254;
  public static final int alrivia_common_ok3 = 2131953255;
  public static final int alrivia_common_outperform = 2131953256;
  public static final int alrivia_common_prerelease = 2131953257;
  public static final int alrivia_common_privacypolicy = 2131953258;
  public static final int alrivia_common_pulldwontorefresh = 2131953259;
  public static final int alrivia_common_recentfile = 2131953260;
  public static final int alrivia_common_refresh = 2131953261;

    /**
     * Values rise by exactly one per line from here through alrivia_data_update_realtime. That
     * gives 35 names for 2131953262 to 2131953296 inclusive, with no value repeated.
     */
    public static final int alrivia_common_refreshsuccess = 2131953262;
    public static final int alrivia_common_release = 2131953263;
    public static final int alrivia_common_releasetorefresh = 2131953264;
    public static final int alrivia_common_relogin = 2131953265;
    /**
     * Among the lowercase common_ day fields, saturday, sunday, tuesday and wednesday sit at
     * 2131953266, 2131953271, 2131953277 and 2131953279; their gaps come from the names between
     * them, not from calendar order.
     */
    public static final int alrivia_common_saturday = 2131953266;
    public static final int alrivia_common_sell = 2131953267;
    public static final int alrivia_common_shortterm = 2131953268;
    public static final int alrivia_common_strongbuy = 2131953269;
    public static final int alrivia_common_strongsell = 2131953270;
    public static final int alrivia_common_sunday = 2131953271;
    public static final int alrivia_common_sure = 2131953272;
    /**
     * This is a separate constant with its own value, one above alrivia_common_sure (2131953273
     * against 2131953272), not another name for the same id.
     */
    public static final int alrivia_common_sure2 = 2131953273;
    public static final int alrivia_common_systemisbeingupgrade = 2131953274;
    public static final int alrivia_common_test = 2131953275;
    public static final int alrivia_common_thirdpartydisclaimer = 2131953276;
    public static final int alrivia_common_tuesday = 2131953277;
    public static final int alrivia_common_waitforloading = 2131953278;
    public static final int alrivia_common_wednesday = 2131953279;
    public static final int alrivia_community = 2131953280;
    /**
     * The connect_ fields run 2131953281 to 2131953286; connect_more_account_title precedes
     * connect_more_accounts because '_' (95) sorts before 's' (115).
     */
    public static final int alrivia_connect_account = 2131953281;
    public static final int alrivia_connect_continuetips = 2131953282;
    public static final int alrivia_connect_expired = 2131953283;
    public static final int alrivia_connect_manualbroker_tips = 2131953284;
    public static final int alrivia_connect_more_account_title = 2131953285;
    public static final int alrivia_connect_more_accounts = 2131953286;
    /**
     * connectoropen follows every connect_ field because '_' is below 'o'.
     */
    public static final int alrivia_connectoropen = 2131953287;
    public static final int alrivia_continue = 2131953288;
    public static final int alrivia_cost_price = 2131953289;
    /**
     * crypto (2131953290) precedes the four cryptotrade_popup fields as the shorter name.
     */
    public static final int alrivia_crypto = 2131953290;
    public static final int alrivia_cryptotrade_popup_content = 2131953291;
    public static final int alrivia_cryptotrade_popup_later = 2131953292;
    public static final int alrivia_cryptotrade_popup_opennow = 2131953293;
    public static final int alrivia_cryptotrade_popup_title = 2131953294;
    public static final int alrivia_data_syncing = 2131953295;
    public static final int alrivia_data_update_realtime = 2131953296;
    /**
     * Fourteen values, 2131953297 to 2131953310, have no field: data_update_realtime is 2131953296
     * and this one jumps to 2131953311. Any scheme that finds a field by counting fields from an
     * earlier anchor is off by fourteen from here on.
     */
    public static final int alrivia_decliners = 2131953311;
    public static final int alrivia_delete_stock_tips = 2131953312;
    public static final int alrivia_deleteaccount = 2131953313;
    /**
     * The deleteaccount fields run 2131953313 to 2131953349 without a gap, holding numbered runs
     * for code, confirm, question, reason and recover.
     */
    public static final int alrivia_deleteaccount_code_1 = 2131953314;
    public static final int alrivia_deleteaccount_code_2 = 2131953315;
    public static final int alrivia_deleteaccount_code_3 = 2131953316;
    public static final int alrivia_deleteaccount_confirm_1 = 2131953317;
    public static final int alrivia_deleteaccount_confirm_2 = 2131953318;
    public static final int alrivia_deleteaccount_confirm_3 = 2131953319;
    public static final int alrivia_deleteaccount_confirm_4 = 2131953320;
    public static final int alrivia_deleteaccount_confirm_5 = 2131953321;
    /**
     * consult_1_learnmore sits between consult_1 and consult_2 (2131953322, 2131953323,
     * 2131953324): consult_1 is a prefix of it, and after the shared consult_ the digit '1'
     * precedes '2'.
     */
    public static final int alrivia_deleteaccount_consult_1 = 2131953322;
    public static final int alrivia_deleteaccount_consult_1_learnmore = 2131953323;
    public static final int alrivia_deleteaccount_consult_2 = 2131953324;
    public static final int alrivia_deleteaccount_done = 2131953325;
    public static final int alrivia_deleteaccount_next = 2131953326;
    public static final int alrivia_deleteaccount_notice = 2131953327;
    public static final int alrivia_deleteaccount_ok = 2131953328;
    /**
     * questionN is 2131953328 + N for N from 1 to 5.
     */
    public static final int alrivia_deleteaccount_question_1 = 2131953329;
    public static final int alrivia_deleteaccount_question_2 = 2131953330;
    public static final int alrivia_deleteaccount_question_3 = 2131953331;
    public static final int alrivia_deleteaccount_question_4 = 2131953332;
    public static final int alrivia_deleteaccount_question_5 = 2131953333;
    /**
     * reasonN is 2131953333 + N for N from 1 to 9. A field named reason_10 would sort between
     * reason_1 and reason_2, and every later reason value would then no longer follow this
     * formula.
     */
    public static final int alrivia_deleteaccount_reason_1 = 2131953334;
    public static final int alrivia_deleteaccount_reason_2 = 2131953335;
    public static final int alrivia_deleteaccount_reason_3 = 2131953336;
    public static final int alrivia_deleteaccount_reason_4 = 2131953337;
    public static final int alrivia_deleteaccount_reason_5 = 2131953338;
    public static final int alrivia_deleteaccount_reason_6 = 2131953339;
    public static final int alrivia_deleteaccount_reason_7 = 2131953340;
    public static final int alrivia_deleteaccount_reason_8 = 2131953341;
    public static final int alrivia_deleteaccount_reason_9 = 2131953342;
    /**
     * recoverN is 2131953342 + N for N from 1 to 4.
     */
    public static final int alrivia_deleteaccount_recover_1 = 2131953343;
    public static final int alrivia_deleteaccount_recover_2 = 2131953344;
    public static final int alrivia_deleteaccount_recover_3 = 2131953345;
    public static final int alrivia_deleteaccount_recover_4 = 2131953346;
    /**
     * toast_autologout and toast_nologin are adjacent (2131953347, 2131953348) and precede
     * deleteaccount_view.
     */
    public static final int alrivia_deleteaccount_toast_autologout = 2131953347;
    public static final int alrivia_deleteaccount_toast_nologin = 2131953348;
    public static final int alrivia_deleteaccount_view = 2131953349;
    /**
     * deposit (2131953350) heads its run as the shorter name; the eight deposit_ fields follow up
     * to 2131953358.
     */
    public static final int alrivia_deposit = 2131953350;
    public static final int alrivia_deposit_amount = 2131953351;
    public static final int alrivia_deposit_btn = 2131953352;
    public static final int alrivia_deposit_dailymax = 2131953353;
    public static final int alrivia_deposit_fullysettled = 2131953354;
    public static final int alrivia_deposit_instantbp_rule = 2131953355;
    public static final int alrivia_deposit_largeramount = 2131953356;
    public static final int alrivia_deposit_tips = 2131953357;
    public static final int alrivia_deposit_to_other_brokers = 2131953358;
    public static final int alrivia_diluted_cost = 2131953359;
    /**
     * The account_ and article_ fields each have follow and following, and the article pair is
     * exactly four above the account pair (2131953364 against 2131953360).
     */
    public static final int alrivia_discover_account_follow = 2131953360;
    public static final int alrivia_discover_account_following = 2131953361;
    public static final int alrivia_discover_account_joindate = 2131953362;
    public static final int alrivia_discover_article_copylinks = 2131953363;
    public static final int alrivia_discover_article_follow = 2131953364;
    public static final int alrivia_discover_article_following = 2131953365;
    public static final int alrivia_discover_article_readtime = 2131953366;
    public static final int alrivia_discover_article_related = 2131953367;
    public static final int alrivia_discover_feederror = 2131953368;
    public static final int alrivia_discover_industriesthemes_title = 2131953369;
    /**
     * The addons fields run 2131953370 to 2131953387; each base such as arktracker (2131953371)
     * comes before its own extensions by the prefix rule.
     */
    public static final int alrivia_discover_oppo_addons_aimover = 2131953370;
    public static final int alrivia_discover_oppo_addons_arktracker = 2131953371;
    public static final int alrivia_discover_oppo_addons_arktracker_mostbought = 2131953372;
    public static final int alrivia_discover_oppo_addons_arktracker_mostsold = 2131953373;
    public static final int alrivia_discover_oppo_addons_events = 2131953374;
    /**
     * events_earnigns is spelled as declared and sorts before events_economic because 'a' (97) is
     * below 'c' (99) at the second letter.
     */
    public static final int alrivia_discover_oppo_addons_events_earnigns = 2131953375;
    public static final int alrivia_discover_oppo_addons_events_economic = 2131953376;
    public static final int alrivia_discover_oppo_addons_guru = 2131953377;
    public static final int alrivia_discover_oppo_addons_mostsearch = 2131953378;
    public static final int alrivia_discover_oppo_addons_theme = 2131953379;
    public static final int alrivia_discover_oppo_addons_theme_gainers = 2131953380;
    public static final int alrivia_discover_oppo_addons_theme_losers = 2131953381;
    public static final int alrivia_discover_oppo_addons_topmover = 2131953382;
    public static final int alrivia_discover_oppo_addons_topmover_topgainers = 2131953383;
    public static final int alrivia_discover_oppo_addons_topmover_toplosers = 2131953384;
    public static final int alrivia_discover_oppo_addons_updatetime = 2131953385;
    public static final int alrivia_discover_oppo_addons_videospot = 2131953386;
    public static final int alrivia_discover_oppo_addons_wsb = 2131953387;
    /**
     * articles_featured and articles_pinned precede the categories fields because 'a' is below
     * 'c'.
     */
    public static final int alrivia_discover_oppo_articles_featured = 2131953388;
    public static final int alrivia_discover_oppo_articles_pinned = 2131953389;
    public static final int alrivia_discover_oppo_categories_following = 2131953390;
    public static final int alrivia_discover_oppo_categories_foryou = 2131953391;
    public static final int alrivia_discover_oppo_followintro = 2131953392;
    /**
     * The gird segment is part of each identifier from here to alrivia_discover_oppo_gird_wsb and
     * has to be matched character for character by callers.
     */
    public static final int alrivia_discover_oppo_gird_aidea = 2131953393;
    public static final int alrivia_discover_oppo_gird_aimover = 2131953394;
    public static final int alrivia_discover_oppo_gird_calendar = 2131953395;
    public static final int alrivia_discover_oppo_gird_education = 2131953396;
    public static final int alrivia_discover_oppo_gird_guru = 2131953397;
    public static final int alrivia_discover_oppo_gird_magicport = 2131953398;
    public static final int alrivia_discover_oppo_gird_screener = 2131953399;
    public static final int alrivia_discover_oppo_gird_theme = 2131953400;
    public static final int alrivia_discover_oppo_gird_wsb = 2131953401;
    /**
     * mktbrief and mktbrief_intro are adjacent (2131953402, 2131953403).
     */
    public static final int alrivia_discover_oppo_mktbrief = 2131953402;
    public static final int alrivia_discover_oppo_mktbrief_intro = 2131953403;
    public static final int alrivia_discover_oppo_topics = 2131953404;
    public static final int alrivia_discover_subindustries_title = 2131953405;
    public static final int alrivia_discover_views = 2131953406;
    /**
     * All discover_ fields come before the discovery_ ones because '_' (95) sorts before 'y' (121)
     * where the names diverge.
     */
    public static final int alrivia_discovery_magicdaytrading_return = 2131953407;
    public static final int alrivia_discovery_magicdaytrading_stockcount = 2131953408;
    public static final int alrivia_discovery_magicdaytrading_updated = 2131953409;
    public static final int alrivia_discovery_magicdaytrading_winrate = 2131953410;
    /**
     * dividend_amount through dividend_stock run 2131953411 to 2131953415; per_share1 is a
     * separate field one above per_share.
     */
    public static final int alrivia_dividend_amount = 2131953411;
    public static final int alrivia_dividend_per_share = 2131953412;
    public static final int alrivia_dividend_per_share1 = 2131953413;
    public static final int alrivia_dividend_shares = 2131953414;
    public static final int alrivia_dividend_stock = 2131953415;
    /**
     * Names are ordered by raw character code rather than by word. '_' (0x5F) sorts before 's'
     * (0x73), so every alrivia_dividend_ entry comes before alrivia_dividends and takes a lower
     * value.
     */
    public static final int alrivia_dividends = 2131953416;
    /**
     * Here the uppercase 'R' (0x52) after "dividends" sorts after the end of the shorter name
     * alrivia_dividends, so this entry directly follows it with the next value.
     */
    public static final int alrivia_dividendsReminder = 2131953417;
    /**
     * dividendtax_amount (2131953418) follows dividendsReminder because 's' (115) precedes 't'
     * (116) after "dividend".
     */
    public static final int alrivia_dividendtax_amount = 2131953418;
    /**
     * dollars_hint and dollars_title (2131953419, 2131953420) have counterparts
     * alrivia_shares_hint and alrivia_shares_title (2131955571, 2131955572), 2152 apart for these
     * two pairs only.
     */
    public static final int alrivia_dollars_hint = 2131953419;
    public static final int alrivia_dollars_title = 2131953420;
    public static final int alrivia_dulited_price_detail1 = 2131953421;
    public static final int alrivia_dulited_price_detail2 = 2131953422;
    public static final int alrivia_earning = 2131953423;
    /**
     * 'R' (0x52) sorts before 's' (0x73), which places alrivia_earningReports between
     * alrivia_earning and alrivia_earningsReminder.
     */
    public static final int alrivia_earningReports = 2131953424;
    public static final int alrivia_earningsReminder = 2131953425;
    /**
     * email_bound (2131953426) and alrivia_mobile_bound (2131954613) are separate fields with no
     * fixed relation.
     */
    public static final int alrivia_email_bound = 2131953426;
    public static final int alrivia_end_time = 2131953427;
    public static final int alrivia_enter = 2131953428;
    public static final int alrivia_enterpin = 2131953429;
    /**
     * equity and equitycrypto are adjacent by the prefix rule (2131953430, 2131953431).
     */
    public static final int alrivia_equity = 2131953430;
    public static final int alrivia_equitycrypto = 2131953431;
    /**
     * The errorcode fields are 95 consecutive values from 2131953432 to 2131953526.
     * errorcode_3stocks leads because '3' (51) is below every letter.
     */
    public static final int alrivia_errorcode_3stocks = 2131953432;
    public static final int alrivia_errorcode_accblock = 2131953433;
    public static final int alrivia_errorcode_accbouemail = 2131953434;
    public static final int alrivia_errorcode_accboumobi = 2131953435;
    public static final int alrivia_errorcode_accdelfail = 2131953436;
    public static final int alrivia_errorcode_accerror = 2131953437;
    public static final int alrivia_errorcode_accnotact = 2131953438;
    public static final int alrivia_errorcode_accunbou = 2131953439;
    public static final int alrivia_errorcode_apexerro = 2131953440;
    public static final int alrivia_errorcode_appsubrev = 2131953441;
    public static final int alrivia_errorcode_autcrypto = 2131953442;
    public static final int alrivia_errorcode_bindverif = 2131953443;
    public static final int alrivia_errorcode_cardnotfill = 2131953444;
    public static final int alrivia_errorcode_condinotfit = 2131953445;
    public static final int alrivia_errorcode_confail = 2131953446;
    public static final int alrivia_errorcode_countererr = 2131953447;
    public static final int alrivia_errorcode_cryptosub = 2131953448;
    public static final int alrivia_errorcode_cycodenotnu = 2131953449;
    public static final int alrivia_errorcode_dataunavai = 2131953450;
    public static final int alrivia_errorcode_depfail = 2131953451;
    public static final int alrivia_errorcode_devicenamat = 2131953452;
    /**
     * emailboudanoth2 is a separate field one above emailboudanoth (2131953454 against
     * 2131953453).
     */
    public static final int alrivia_errorcode_emailboudanoth = 2131953453;
    public static final int alrivia_errorcode_emailboudanoth2 = 2131953454;
    public static final int alrivia_errorcode_emailerror = 2131953455;
    public static final int alrivia_errorcode_emamobinotcon = 2131953456;
    public static final int alrivia_errorcode_foraccpro = 2131953457;
    public static final int alrivia_errorcode_hellomail = 2131953458;
    public static final int alrivia_errorcode_idexist = 2131953459;
    public static final int alrivia_errorcode_idnamatch = 2131953460;
    public static final int alrivia_errorcode_illbroker = 2131953461;
    public static final int alrivia_errorcode_illmacpar = 2131953462;
    public static final int alrivia_errorcode_illmactype = 2131953463;
    public static final int alrivia_errorcode_illpar = 2131953464;
    public static final int alrivia_errorcode_illtoken = 2131953465;
    public static final int alrivia_errorcode_incemail = 2131953466;
    public static final int alrivia_errorcode_incformat = 2131953467;
    public static final int alrivia_errorcode_incnum = 2131953468;
    public static final int alrivia_errorcode_incpswd = 2131953469;
    public static final int alrivia_errorcode_incpswdfor = 2131953470;
    public static final int alrivia_errorcode_inffilled = 2131953471;
    public static final int alrivia_errorcode_inptcoreng = 2131953472;
    public static final int alrivia_errorcode_invauthcod = 2131953473;
    public static final int alrivia_errorcode_invtoken = 2131953474;
    public static final int alrivia_errorcode_logfail = 2131953475;
    public static final int alrivia_errorcode_logmax = 2131953476;
    public static final int alrivia_errorcode_mailexist = 2131953477;
    public static final int alrivia_errorcode_mobiboudanoth = 2131953478;
    public static final int alrivia_errorcode_naacc = 2131953479;
    public static final int alrivia_errorcode_nameused = 2131953480;
    public static final int alrivia_errorcode_naregister = 2131953481;
    public static final int alrivia_errorcode_needemail = 2131953482;
    /**
     * networkdisconnection and networktimeout (2131953483, 2131953484) differ from
     * errorcode_timeout (2131953512).
     */
    public static final int alrivia_errorcode_networkdisconnection = 2131953483;
    public static final int alrivia_errorcode_networktimeout = 2131953484;
    public static final int alrivia_errorcode_noappli = 2131953485;
    public static final int alrivia_errorcode_noappstatue = 2131953486;
    public static final int alrivia_errorcode_nocoracc = 2131953487;
    public static final int alrivia_errorcode_nodivision = 2131953488;
    public static final int alrivia_errorcode_nomailbox = 2131953489;
    public static final int alrivia_errorcode_nomattp = 2131953490;
    public static final int alrivia_errorcode_notallnick = 2131953491;
    public static final int alrivia_errorcode_notask = 2131953492;
    public static final int alrivia_errorcode_notelicrypto = 2131953493;
    public static final int alrivia_errorcode_parnull = 2131953494;
    public static final int alrivia_errorcode_partnareg = 2131953495;
    public static final int alrivia_errorcode_phobou = 2131953496;
    public static final int alrivia_errorcode_phonenotmat = 2131953497;
    public static final int alrivia_errorcode_pinerror = 2131953498;
    public static final int alrivia_errorcode_pswdnot = 2131953499;
    public static final int alrivia_errorcode_pswdset = 2131953500;
    public static final int alrivia_errorcode_pswdupgd = 2131953501;
    public static final int alrivia_errorcode_pusherror = 2131953502;
    public static final int alrivia_errorcode_registered = 2131953503;
    public static final int alrivia_errorcode_sec = 2131953504;
    public static final int alrivia_errorcode_senderror = 2131953505;
    public static final int alrivia_errorcode_sendmax = 2131953506;
    public static final int alrivia_errorcode_sendoften = 2131953507;
    public static final int alrivia_errorcode_smserror = 2131953508;
    public static final int alrivia_errorcode_ssnexist = 2131953509;
    public static final int alrivia_errorcode_subapp = 2131953510;
    public static final int alrivia_errorcode_syserror = 2131953511;
    public static final int alrivia_errorcode_timeout = 2131953512;
    public static final int alrivia_errorcode_tips = 2131953513;
    public static final int alrivia_errorcode_tokreffai = 2131953514;
    public static final int alrivia_errorcode_twopswdnamat = 2131953515;
    public static final int alrivia_errorcode_uidexist = 2131953516;
    public static final int alrivia_errorcode_usaaccpro = 2131953517;
    public static final int alrivia_errorcode_usernamat = 2131953518;
    public static final int alrivia_errorcode_usernareg = 2131953519;
    public static final int alrivia_errorcode_usernotaut = 2131953520;
    public static final int alrivia_errorcode_validacc = 2131953521;
    public static final int alrivia_errorcode_vanisherror = 2131953522;
    public static final int alrivia_errorcode_verifnasent = 2131953523;
    public static final int alrivia_errorcode_verifnot = 2131953524;
    public static final int alrivia_errorcode_vscodenotnu = 2131953525;
    public static final int alrivia_errorcode_zipnotmat = 2131953526;
    /**
     * est, estimated_dollars and estimated_qty run 2131953527 to 2131953529; est is a prefix of
     * both and so comes first.
     */
    public static final int alrivia_est = 2131953527;
    public static final int alrivia_estimated_dollars = 2131953528;
    public static final int alrivia_estimated_qty = 2131953529;
    /**
     * Uppercase 'C' (0x43) sorts before '_' (0x5F), so the whole alrivia_etfCenter_ block, from
     * 2131953530 to 2131953566, comes ahead of alrivia_etf_categories at 2131953567.
     */
    public static final int alrivia_etfCenter_activeETF = 2131953530;
    public static final int alrivia_etfCenter_activeETF_aum = 2131953531;
    public static final int alrivia_etfCenter_activeETF_dividend = 2131953532;
    public static final int alrivia_etfCenter_activeETF_ytd = 2131953533;
    public static final int alrivia_etfCenter_categoryETF = 2131953534;
    public static final int alrivia_etfCenter_categoryETF_alternatives = 2131953535;
    public static final int alrivia_etfCenter_categoryETF_commodity = 2131953536;
    public static final int alrivia_etfCenter_categoryETF_currency = 2131953537;
    public static final int alrivia_etfCenter_categoryETF_equity = 2131953538;
    public static final int alrivia_etfCenter_categoryETF_leverage = 2131953539;
    public static final int alrivia_etfCenter_categoryETF_passive = 2131953540;
    public static final int alrivia_etfCenter_categoryETF_reits = 2131953541;
    public static final int alrivia_etfCenter_categoryETF_volatility = 2131953542;
    public static final int alrivia_etfCenter_headmap = 2131953543;
    public static final int alrivia_etfCenter_headmap_info = 2131953544;
    public static final int alrivia_etfCenter_month = 2131953545;
    public static final int alrivia_etfCenter_movers = 2131953546;
    public static final int alrivia_etfCenter_movers_52wHigh = 2131953547;
    public static final int alrivia_etfCenter_movers_52wLow = 2131953548;
    public static final int alrivia_etfCenter_movers_gainer = 2131953549;
    public static final int alrivia_etfCenter_movers_loser = 2131953550;
    public static final int alrivia_etfCenter_stat_active = 2131953551;
    public static final int alrivia_etfCenter_stat_advancers = 2131953552;
    public static final int alrivia_etfCenter_stat_decliners = 2131953553;
    public static final int alrivia_etfCenter_stat_overall = 2131953554;
    public static final int alrivia_etfCenter_stat_passive = 2131953555;
    public static final int alrivia_etfCenter_stat_title = 2131953556;
    public static final int alrivia_etfCenter_thematicETF = 2131953557;
    public static final int alrivia_etfCenter_thematicETF_ai = 2131953558;
    public static final int alrivia_etfCenter_thematicETF_all = 2131953559;
    public static final int alrivia_etfCenter_thematicETF_blockchain = 2131953560;
    public static final int alrivia_etfCenter_thematicETF_cannabis = 2131953561;
    public static final int alrivia_etfCenter_thematicETF_economy = 2131953562;
    public static final int alrivia_etfCenter_title = 2131953563;
    public static final int alrivia_etfCenter_today = 2131953564;
    public static final int alrivia_etfCenter_trending = 2131953565;
    public static final int alrivia_etfCenter_week = 2131953566;
    /**
     * The lowercase underscore-joined name sorts after every alrivia_etfCenter_ entry, which is
     * why it takes the value right after alrivia_etfCenter_week (2131953566).
     */
    public static final int alrivia_etf_categories = 2131953567;
    /**
     * The three etfmover fields are consecutive, 2131953568 to 2131953570.
     */
    public static final int alrivia_etfmover_esg = 2131953568;
    public static final int alrivia_etfmover_fundflow = 2131953569;
    public static final int alrivia_etfmover_premium = 2131953570;
    /**
     * alrivia_expand (2131953571) is unrelated by value to alrivia_Share_expand (0x7f130442).
     */
    public static final int alrivia_expand = 2131953571;
    public static final int alrivia_explore = 2131953572;
    public static final int alrivia_expmarket = 2131953573;
    /**
     * The same ordering applies here: 'I' (0x49) comes before '_', so alrivia_faceID (2131953574)
     * sits before alrivia_face_modified (2131953575).
     */
    public static final int alrivia_faceID = 2131953574;
    /**
     * The face fields have touch counterparts exactly 2223 above: face_modified 2131953575 against
     * touch_modified 2131955798, and the same gap for faceID and touchID, faceid_attempsexceed and
     * touchid_attempsexceed, faceid_unable and touchid_unable. The offset applies to these four
     * pairs only.
     */
    public static final int alrivia_face_modified = 2131953575;
    public static final int alrivia_faceid_attempsexceed = 2131953576;
    public static final int alrivia_faceid_unable = 2131953577;
    /**
     * The feedback_common fields repeat the aistrategy_common suffixes at a fixed 638 above them:
     * feedback_common_cancel is 2131953578 against 2131952940. The last pair keeps the number but
     * not the name, as viewAll2 here is 2131953589, 638 above aistrategy_common_viewAll.
     */
    public static final int alrivia_feedback_common_cancel = 2131953578;
    public static final int alrivia_feedback_common_confirm = 2131953579;
    public static final int alrivia_feedback_common_delete = 2131953580;
    public static final int alrivia_feedback_common_done = 2131953581;
    public static final int alrivia_feedback_common_failed = 2131953582;
    public static final int alrivia_feedback_common_noData = 2131953583;
    public static final int alrivia_feedback_common_noDataTip = 2131953584;
    public static final int alrivia_feedback_common_refreshText = 2131953585;
    public static final int alrivia_feedback_common_refreshTip = 2131953586;
    public static final int alrivia_feedback_common_successful = 2131953587;
    public static final int alrivia_feedback_common_validating = 2131953588;
    public static final int alrivia_feedback_common_viewAll2 = 2131953589;
    /**
     * The feedback_feedback_ fields run 2131953590 to 2131953601; the type_ fields sort as issue,
     * other, suggestion, title.
     */
    public static final int alrivia_feedback_feedback_atMost = 2131953590;
    public static final int alrivia_feedback_feedback_content = 2131953591;
    public static final int alrivia_feedback_feedback_photo = 2131953592;
    public static final int alrivia_feedback_feedback_submit = 2131953593;
    public static final int alrivia_feedback_feedback_submitTip = 2131953594;
    public static final int alrivia_feedback_feedback_title = 2131953595;
    public static final int alrivia_feedback_feedback_type_issue = 2131953596;
    public static final int alrivia_feedback_feedback_type_other = 2131953597;
    public static final int alrivia_feedback_feedback_type_suggestion = 2131953598;
    public static final int alrivia_feedback_feedback_type_title = 2131953599;

  /**
   * Declarations from here are written without spaces around '=' and with a blank line between
   * each; the layout carries no meaning, and values still rise by one from type_title
   * (2131953599).
   */
  public static final int alrivia_feedback_feedback_uploadError=2131953600;

  public static final int alrivia_feedback_feedback_uploadImageTypeError=2131953601;

  /**
   * For aiAssistant, customerService and myFeedback the Text field is one above its base.
   * feedbackCenter and feedbackText are adjacent too but do not share a base; feedbackCenter
   * precedes because 'C' (67) is below 'T' (84).
   */
  public static final int alrivia_feedback_home_aiAssistant=2131953602;

  public static final int alrivia_feedback_home_aiAssistantText=2131953603;

  public static final int alrivia_feedback_home_customerService=2131953604;

  public static final int alrivia_feedback_home_customerServiceText=2131953605;

  public static final int alrivia_feedback_home_feedbackCenter=2131953606;

  public static final int alrivia_feedback_home_feedbackText=2131953607;

  public static final int alrivia_feedback_home_myFeedback=2131953608;

  public static final int alrivia_feedback_home_myFeedbackText=2131953609;

  public static final int alrivia_feedback_home_title=2131953610;

  public static final int alrivia_feedback_loadTip_loadError=2131953611;

  public static final int alrivia_feedback_loadTip_loading=2131953612;

  public static final int alrivia_feedback_loadTip_noMoreData=2131953613;

  /**
   * The myFeedback fields run 2131953614 to 2131953627; no and yes are far apart (2131953617,
   * 2131953627) because they are placed by spelling.
   */
  public static final int alrivia_feedback_myFeedback_all=2131953614;

  public static final int alrivia_feedback_myFeedback_attachment=2131953615;

  public static final int alrivia_feedback_myFeedback_content=2131953616;

  public static final int alrivia_feedback_myFeedback_no=2131953617;

  public static final int alrivia_feedback_myFeedback_processing=2131953618;

  public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion=2131953619;

  public static final int alrivia_feedback_myFeedback_result=2131953620;

  public static final int alrivia_feedback_myFeedback_service=2131953621;

  public static final int alrivia_feedback_myFeedback_showMore=2131953622;

  public static final int alrivia_feedback_myFeedback_solved=2131953623;

  public static final int alrivia_feedback_myFeedback_supplementary=2131953624;

  public static final int alrivia_feedback_myFeedback_title=2131953625;

  public static final int alrivia_feedback_myFeedback_type=2131953626;

  public static final int alrivia_feedback_myFeedback_yes=2131953627;

  public static final int alrivia_feedback_teach_title=2131953628;

  /**
   * feedback_user follows feedback_teach_title because 't' is below 'u'.
   */
  public static final int alrivia_feedback_user=2131953629;

  public static final int alrivia_fees=2131953630;

  public static final int alrivia_filings_langsettings=2131953631;

  /**
   * Netprofit, RD and SGA come first among the sankey fields because uppercase letters precede
   * lowercase, and among themselves 'N' (78), 'R' (82), 'S' (83) set the order.
   */
  public static final int alrivia_financials_sankey_Netprofit=2131953632;

  public static final int alrivia_financials_sankey_RD=2131953633;

  public static final int alrivia_financials_sankey_SGA=2131953634;

  public static final int alrivia_financials_sankey_annual=2131953635;

  public static final int alrivia_financials_sankey_costofrevenue=2131953636;

  public static final int alrivia_financials_sankey_expensesother=2131953637;

  public static final int alrivia_financials_sankey_gross=2131953638;

  public static final int alrivia_financials_sankey_interest=2131953639;

  public static final int alrivia_financials_sankey_labelexpen=2131953640;

  public static final int alrivia_financials_sankey_labelprofit=2131953641;

  public static final int alrivia_financials_sankey_labelrev=2131953642;

  public static final int alrivia_financials_sankey_operatingexpense=2131953643;

  public static final int alrivia_financials_sankey_operatingprofit=2131953644;

  public static final int alrivia_financials_sankey_profitother=2131953645;

  /**
   * quartly (2131953646) and annual (2131953635) are eleven apart, separated by every name between
   * them alphabetically.
   */
  public static final int alrivia_financials_sankey_quartly=2131953646;

  public static final int alrivia_financials_sankey_revenue=2131953647;

  public static final int alrivia_financials_sankey_sum=2131953648;

  public static final int alrivia_financials_sankey_tax=2131953649;

  public static final int alrivia_financials_sankey_title=2131953650;

  public static final int alrivia_firstsetpin_tips=2131953651;

  public static final int alrivia_fold=2131953652;

  public static final int alrivia_forgotpin=2131953653;

  /**
   * fraction_buy_5usd is placed by "buy" ahead of "disclaimer"; the digit inside does not affect
   * its position.
   */
  public static final int alrivia_fraction_buy_5usd=2131953654;

  public static final int alrivia_fraction_disclaimer=2131953655;

  public static final int alrivia_fraction_guide=2131953656;

  public static final int alrivia_fraction_learnmore=2131953657;

  public static final int alrivia_fraction_list_tips=2131953658;

  public static final int alrivia_fraction_list_title=2131953659;

  public static final int alrivia_fraction_modifyorder=2131953660;

  /**
   * orderpage_1day and orderpage_7x24hours lead the orderpage fields because digits ('1' is 49,
   * '7' is 55) sort below every letter.
   */
  public static final int alrivia_fraction_orderpage_1day=2131953661;

  public static final int alrivia_fraction_orderpage_7x24hours=2131953662;

  public static final int alrivia_fraction_orderpage_account=2131953663;

  public static final int alrivia_fraction_orderpage_afterhours=2131953664;

  public static final int alrivia_fraction_orderpage_allday=2131953665;

  public static final int alrivia_fraction_orderpage_amountin=2131953666;

  /**
   * ask and askprice, bid and bidprice are two base-plus-extension pairs, 2131953667 and
   * 2131953668, 2131953669 and 2131953670.
   */
  public static final int alrivia_fraction_orderpage_ask=2131953667;

  public static final int alrivia_fraction_orderpage_askprice=2131953668;

  public static final int alrivia_fraction_orderpage_bid=2131953669;

  public static final int alrivia_fraction_orderpage_bidprice=2131953670;

  public static final int alrivia_fraction_orderpage_buy=2131953671;

  public static final int alrivia_fraction_orderpage_cancel=2131953672;

  public static final int alrivia_fraction_orderpage_cash=2131953673;

  public static final int alrivia_fraction_orderpage_coins=2131953674;

  public static final int alrivia_fraction_orderpage_confirmdisclosures=2131953675;

  public static final int alrivia_fraction_orderpage_continueorder=2131953676;

  public static final int alrivia_fraction_orderpage_cryptotime=2131953677;

  public static final int alrivia_fraction_orderpage_daytrades=2131953678;

  /**
   * The detail_ fields run 2131953679 to 2131953696 and all sort before detaildisclosures
   * (2131953697), because '_' (95) precedes 'd' (100).
   */
  public static final int alrivia_fraction_orderpage_detail_ask1price=2131953679;

  public static final int alrivia_fraction_orderpage_detail_avgfilledprice=2131953680;

  public static final int alrivia_fraction_orderpage_detail_bid1price=2131953681;

  public static final int alrivia_fraction_orderpage_detail_commission=2131953682;

  public static final int alrivia_fraction_orderpage_detail_day=2131953683;

  public static final int alrivia_fraction_orderpage_detail_enteredamount=2131953684;

  public static final int alrivia_fraction_orderpage_detail_filledcoins=2131953685;

  public static final int alrivia_fraction_orderpage_detail_filledshares=2131953686;

  public static final int alrivia_fraction_orderpage_detail_filleramount=2131953687;

  public static final int alrivia_fraction_orderpage_detail_fillerqty=2131953688;

  public static final int alrivia_fraction_orderpage_detail_limitprice=2131953689;

  public static final int alrivia_fraction_orderpage_detail_marketprice=2131953690;

  public static final int alrivia_fraction_orderpage_detail_orderfilled=2131953691;

  public static final int alrivia_fraction_orderpage_detail_orderplace=2131953692;

  public static final int alrivia_fraction_orderpage_detail_orderprice=2131953693;

  public static final int alrivia_fraction_orderpage_detail_stopprice=2131953694;

  public static final int alrivia_fraction_orderpage_detail_total=2131953695;

  public static final int alrivia_fraction_orderpage_detail_totalcoins=2131953696;

  public static final int alrivia_fraction_orderpage_detaildisclosures=2131953697;

  public static final int alrivia_fraction_orderpage_dollar=2131953698;

  public static final int alrivia_fraction_orderpage_donotsupport=2131953699;

  public static final int alrivia_fraction_orderpage_estimatedamount=2131953700;

  public static final int alrivia_fraction_orderpage_estimatedcoins=2131953701;

  public static final int alrivia_fraction_orderpage_estimatedshares=2131953702;

  public static final int alrivia_fraction_orderpage_et=2131953703;

  public static final int alrivia_fraction_orderpage_extendedhours=2131953704;

  public static final int alrivia_fraction_orderpage_extendedinfo=2131953705;

  public static final int alrivia_fraction_orderpage_extendedstart=2131953706;

  /**
   * goodtill, goodtill8 and goodtillmaintenance run 2131953707 to 2131953709: the digit '8' (56)
   * sorts before 'm' (109).
   */
  public static final int alrivia_fraction_orderpage_goodtill=2131953707;

  public static final int alrivia_fraction_orderpage_goodtill8=2131953708;

  public static final int alrivia_fraction_orderpage_goodtillmaintenance=2131953709;

  public static final int alrivia_fraction_orderpage_inputprice=2131953710;

  public static final int alrivia_fraction_orderpage_lastprice=2131953711;

  public static final int alrivia_fraction_orderpage_latest=2131953712;

  public static final int alrivia_fraction_orderpage_limit=2131953713;

  public static final int alrivia_fraction_orderpage_limitbuyinfo=2131953714;

  public static final int alrivia_fraction_orderpage_limitprice=2131953715;

  public static final int alrivia_fraction_orderpage_limitsellinfo=2131953716;

  public static final int alrivia_fraction_orderpage_margin=2131953717;

  public static final int alrivia_fraction_orderpage_market=2131953718;

  public static final int alrivia_fraction_orderpage_marketbuyinfo=2131953719;

  public static final int alrivia_fraction_orderpage_marketsellinfo=2131953720;

  /**
   * The six max fields follow coins, dollar, shares, each with buy then sell, so maxsharestosell
   * is 2131953726, five above maxcoinstobuy.
   */
  public static final int alrivia_fraction_orderpage_maxcoinstobuy=2131953721;

  public static final int alrivia_fraction_orderpage_maxcoinstosell=2131953722;

  public static final int alrivia_fraction_orderpage_maxdollartobuy=2131953723;

  public static final int alrivia_fraction_orderpage_maxdollartosell=2131953724;

  public static final int alrivia_fraction_orderpage_maxsharestobuy=2131953725;

  public static final int alrivia_fraction_orderpage_maxsharestosell=2131953726;

  public static final int alrivia_fraction_orderpage_nbboinfo=2131953727;

  public static final int alrivia_fraction_orderpage_notionalorderbuy=2131953728;

  public static final int alrivia_fraction_orderpage_notionalordersell=2131953729;

  public static final int alrivia_fraction_orderpage_notmodify=2131953730;

  public static final int alrivia_fraction_orderpage_order_cancelorder=2131953731;

  public static final int alrivia_fraction_orderpage_order_confirmbuy=2131953732;

  public static final int alrivia_fraction_orderpage_order_confirmsell=2131953733;

  public static final int alrivia_fraction_orderpage_orderinfo1=2131953734;

  public static final int alrivia_fraction_orderpage_orderinfo2=2131953735;

  public static final int alrivia_fraction_orderpage_orderinfo3=2131953736;

  public static final int alrivia_fraction_orderpage_orderinfo4=2131953737;

  public static final int alrivia_fraction_orderpage_orderinfo5=2131953738;

  public static final int alrivia_fraction_orderpage_orderinfo6=2131953739;

  public static final int alrivia_fraction_orderpage_ordertype=2131953740;

  public static final int alrivia_fraction_orderpage_placeorder=2131953741;

  public static final int alrivia_fraction_orderpage_premarket=2131953742;

  public static final int alrivia_fraction_orderpage_quantityrderbuy=2131953743;

  public static final int alrivia_fraction_orderpage_quantityrdersell=2131953744;

  public static final int alrivia_fraction_orderpage_regularhours=2131953745;

  public static final int alrivia_fraction_orderpage_regularinfo=2131953746;

  public static final int alrivia_fraction_orderpage_regularstart=2131953747;

  public static final int alrivia_fraction_orderpage_selectordertype=2131953748;

  public static final int alrivia_fraction_orderpage_selecttradinghours=2131953749;

  public static final int alrivia_fraction_orderpage_sell=2131953750;

  public static final int alrivia_fraction_orderpage_setting_bidaskdisplay=2131953751;

  public static final int alrivia_fraction_orderpage_setting_bidaskprice=2131953752;

  public static final int alrivia_fraction_orderpage_setting_chartdisplay=2131953753;

  public static final int alrivia_fraction_orderpage_setting_customizeqty=2131953754;

  public static final int alrivia_fraction_orderpage_setting_defaultorderhours=2131953755;

  public static final int alrivia_fraction_orderpage_setting_defaultorderprice=2131953756;

  public static final int alrivia_fraction_orderpage_setting_defaultorderqty=2131953757;

  public static final int alrivia_fraction_orderpage_setting_defaultordertype=2131953758;

  public static final int alrivia_fraction_orderpage_setting_done=2131953759;

  public static final int alrivia_fraction_orderpage_setting_fractionaltrade=2131953760;

  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo1=2131953761;

  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo2=2131953762;

  public static final int alrivia_fraction_orderpage_setting_last=2131953763;

  public static final int alrivia_fraction_orderpage_setting_orderconfirm=2131953764;

  public static final int alrivia_fraction_orderpage_setting_orderconfirminfo=2131953765;

  public static final int alrivia_fraction_orderpage_setting_quickqty=2131953766;

  public static final int alrivia_fraction_orderpage_setting_setbyamount=2131953767;

  public static final int alrivia_fraction_orderpage_setting_setbyqty=2131953768;

  public static final int alrivia_fraction_orderpage_setting_share=2131953769;

  public static final int alrivia_fraction_orderpage_setting_shares=2131953770;

  public static final int alrivia_fraction_orderpage_setting_startextended=2131953771;

  public static final int alrivia_fraction_orderpage_setting_startregular=2131953772;

  public static final int alrivia_fraction_orderpage_setting_tradeset=2131953773;

  public static final int alrivia_fraction_orderpage_shares=2131953774;

  public static final int alrivia_fraction_orderpage_side=2131953775;

  public static final int alrivia_fraction_orderpage_stop=2131953776;

  public static final int alrivia_fraction_orderpage_stopbuyinfo=2131953777;

  public static final int alrivia_fraction_orderpage_stopsellinfo=2131953778;

  public static final int alrivia_fraction_orderpage_timeinforce=2131953779;

  public static final int alrivia_fraction_orderpage_tradinghours=2131953780;

  public static final int alrivia_fraction_orderpage_unavailable=2131953782;

  public static final int alrivia_fraction_orderpage_unitcoin=2131953783;

  public static final int alrivia_fraction_orderpage_unitshare=2131953784;

  public static final int alrivia_fraction_orderpage_usd=2131953785;

  public static final int alrivia_fraction_unavailable_toast=2131953786;

  public static final int alrivia_fractional=2131953787;

  public static final int alrivia_fractional_closeinDollars=2131953788;

  public static final int alrivia_fractional_closeinDollars_btnGo=2131953789;

  public static final int alrivia_fractional_lessoneshare=2131953790;

  public static final int alrivia_fractional_stockunavailable=2131953792;

  public static final int alrivia_fractional_stopunavailable=2131953793;

  public static final int alrivia_fractional_stopunavailable_toast=2131953794;

  public static final int alrivia_fractional_to_whole=2131953795;

  public static final int alrivia_funcdetail_aime=2131953796;

  public static final int alrivia_funcdetail_news=2131953797;

  public static final int alrivia_funcdetail_trade=2131953798;

  public static final int alrivia_functitle_news=2131953799;

  public static final int alrivia_functitle_trade=2131953800;

  public static final int alrivia_fund_activity=2131953801;

  public static final int alrivia_fundamental=2131953802;

  public static final int alrivia_funddetails_trades=2131953803;

  public static final int alrivia_fundflowradar_blcokoutflow=2131953804;

  public static final int alrivia_fundflowradar_blockbuytrade=2131953805;

  public static final int alrivia_fundflowradar_blockselltrade=2131953806;

  public static final int alrivia_fundflowradar_blocktrade=2131953807;

  public static final int alrivia_fundflowradar_bottom=2131953808;

  public static final int alrivia_fundflowradar_buytrade=2131953809;

  public static final int alrivia_fundflowradar_chg=2131953810;

  public static final int alrivia_fundflowradar_chgper=2131953811;

  public static final int alrivia_fundflowradar_goodname=2131953812;

  public static final int alrivia_fundflowradar_in=2131953813;

  public static final int alrivia_fundflowradar_inflow=2131953814;

  public static final int alrivia_fundflowradar_netflow=2131953815;

  public static final int alrivia_fundflowradar_out=2131953816;

  public static final int alrivia_fundflowradar_outflow=2131953817;

  public static final int alrivia_fundflowradar_selltrade=2131953818;

  public static final int alrivia_fundflowradar_slogan=2131953819;

  public static final int alrivia_fundflowradar_unlock=2131953820;

  public static final int alrivia_fundflowradar_viewall=2131953821;

  public static final int alrivia_funfacts_close_all=2131953822;

  public static final int alrivia_funfacts_end=2131953823;

  public static final int alrivia_funfacts_instruction=2131953824;

  public static final int alrivia_funfacts_instruction_details=2131953825;

  public static final int alrivia_funfacts_user_guidence=2131953826;

  public static final int alrivia_global_option_nodirection=2131953827;

  public static final int alrivia_guide_aimover_1=2131953828;

  public static final int alrivia_guide_discover_1=2131953829;

  public static final int alrivia_guide_discover_2=2131953830;

  public static final int alrivia_guide_discover_3=2131953831;

  public static final int alrivia_guide_discover_4=2131953832;

  public static final int alrivia_guide_intro1=2131953833;

  public static final int alrivia_guide_intro2=2131953834;

  public static final int alrivia_guide_name_1=2131953835;

  public static final int alrivia_guide_name_2=2131953836;

  public static final int alrivia_guide_quote_1=2131953837;

  public static final int alrivia_guide_quote_2=2131953838;

  public static final int alrivia_guide_title=2131953839;

  public static final int alrivia_guide_titleintro=2131953840;

  public static final int alrivia_guide_tooltip_accountanalysis=2131953841;

  public static final int alrivia_guide_tooltip_advancersdecliners=2131953842;

  public static final int alrivia_guide_tooltip_aideas=2131953843;

  public static final int alrivia_guide_tooltip_aistrategy=2131953844;

  public static final int alrivia_guide_tooltip_aiwiremover=2131953845;

  public static final int alrivia_guide_tooltip_calendar=2131953846;

  public static final int alrivia_guide_tooltip_education=2131953847;

  public static final int alrivia_guide_tooltip_etf_crypto=2131953848;

  public static final int alrivia_guide_tooltip_etf_marketmovers=2131953849;

  public static final int alrivia_guide_tooltip_etf_trendsheatmap=2131953850;

  public static final int alrivia_guide_tooltip_gurus=2131953851;

  public static final int alrivia_guide_tooltip_heatmap=2131953852;

  public static final int alrivia_guide_tooltip_kuahoo=2131953853;

  public static final int alrivia_guide_tooltip_marketmonitor=2131953854;

  public static final int alrivia_guide_tooltip_marketmovers=2131953855;

  public static final int alrivia_guide_tooltip_markettrend=2131953856;

  public static final int alrivia_guide_tooltip_screener=2131953857;

  public static final int alrivia_guide_tooltip_theme=2131953858;

  public static final int alrivia_guide_tooltip_trendingstock=2131953859;

  public static final int alrivia_guide_tooltip_wsb=2131953860;

  public static final int alrivia_guide_tutorials_1=2131953861;

  public static final int alrivia_guide_understand=2131953862;

  public static final int alrivia_guide_watchlist_1=2131953863;

  public static final int alrivia_guide_watchlist_add_1=2131953864;

  public static final int alrivia_guide_watchlist_add_10=2131953865;

  public static final int alrivia_guide_watchlist_add_11=2131953866;

  public static final int alrivia_guide_watchlist_add_12=2131953867;

  public static final int alrivia_guide_watchlist_add_2=2131953868;

  public static final int alrivia_guide_watchlist_add_3=2131953869;

  public static final int alrivia_guide_watchlist_add_4=2131953870;

  public static final int alrivia_guide_watchlist_add_5=2131953871;

  public static final int alrivia_guide_watchlist_add_6=2131953872;

  public static final int alrivia_guide_watchlist_add_7=2131953873;

  public static final int alrivia_guide_watchlist_add_8=2131953874;

  public static final int alrivia_guide_watchlist_add_9=2131953875;

  public static final int alrivia_guide_welcome_1=2131953876;

  public static final int alrivia_guide_welcome_2=2131953877;

  public static final int alrivia_guide_welcome_3=2131953878;

  public static final int alrivia_holdings_breakevenprice=2131953880;

  public static final int alrivia_homepage_aftergainer=2131953881;

  public static final int alrivia_homepage_afterlosers=2131953882;

  public static final int alrivia_homepage_event_companies=2131953883;

  public static final int alrivia_homepage_event_earings_fcstrev=2131953884;

  public static final int alrivia_homepage_events_Fcst=2131953885;

  public static final int alrivia_homepage_events_Fcsteps=2131953886;

  public static final int alrivia_homepage_events_act=2131953887;

  public static final int alrivia_homepage_events_prev=2131953888;

  public static final int alrivia_homepage_industheme_YTD=2131953889;

  public static final int alrivia_homepage_industheme_mon=2131953890;

  public static final int alrivia_homepage_leaders_div=2131953891;

  public static final int alrivia_homepage_leaders_mkt=2131953892;

  public static final int alrivia_homepage_leaders_turnover=2131953893;

  public static final int alrivia_homepage_marketleaders=2131953894;

  public static final int alrivia_homepage_marmover_afterhours=2131953895;

  public static final int alrivia_homepage_marmover_premarket=2131953896;

  public static final int alrivia_homepage_marmover_regularhours=2131953897;

  public static final int alrivia_homepage_pregainer=2131953898;

// String resource IDs.
	public static final int alrivia_homepage_prelosers=2131953899;
	public static final int alrivia_homepage_upcoming_Economic=2131953900;
	public static final int alrivia_hottab_release=2131953901;
	public static final int alrivia_hour_ago=2131953902;
	/**
	 * The value 2131953903 is skipped between alrivia_hour_ago and this line, so IDs here are not
	 * always consecutive. Don't derive one string's ID from its neighbour by adding or subtracting
	 * 1 across this point.
	 */
	public static final int alrivia_import_can=2131953904;
	public static final int alrivia_import_continue=2131953905;
	public static final int alrivia_import_generatelabel=2131953906;
	public static final int alrivia_import_relatednews=2131953907;
	public static final int alrivia_import_success=2131953908;
	public static final int alrivia_import_toast_success=2131953909;
	public static final int alrivia_import_viewall=2131953910;
	public static final int alrivia_import_viewwatchlist=2131953911;
	public static final int alrivia_insidertrading_ClevelStrategy_description=2131953912;
	public static final int alrivia_insidertrading_ClevelStrategy_name=2131953913;
	public static final int alrivia_insidertrading_InsiderClusterBuy_description=2131953914;
	public static final int alrivia_insidertrading_InsiderClusterBuy_name=2131953915;
	public static final int alrivia_insidertrading_Insiderbuys_description=2131953916;
	public static final int alrivia_insidertrading_Insiderbuys_name=2131953917;
	public static final int alrivia_insidertrading_holdingstrategy_description=2131953918;
	public static final int alrivia_insidertrading_holdingstrategy_name=2131953919;
	public static final int alrivia_insidertrading_smallcompanies_description=2131953920;
	public static final int alrivia_insidertrading_smallcompanies_name=2131953921;
	public static final int alrivia_interest=2131953922;
	public static final int alrivia_justnow=2131953923;
	public static final int alrivia_key=2131953924;
	public static final int alrivia_key_52wrange=2131953925;
	public static final int alrivia_key_dayrange=2131953926;
	public static final int alrivia_key_statistics=2131953927;
	public static final int alrivia_kyctag_advanced=2131953928;
	public static final int alrivia_kyctag_highrisk=2131953929;
	public static final int alrivia_kyctag_intermediate=2131953930;
	public static final int alrivia_kyctag_investexp=2131953931;
	public static final int alrivia_kyctag_investype=2131953932;
	public static final int alrivia_kyctag_limited=2131953933;
	public static final int alrivia_kyctag_longinvestor=2131953934;
	public static final int alrivia_kyctag_lowrisk=2131953935;
	public static final int alrivia_kyctag_mediumrisk=2131953936;
	public static final int alrivia_kyctag_novice=2131953937;
	public static final int alrivia_kyctag_riskpref=2131953938;
	public static final int alrivia_kyctag_shortinvestor=2131953939;
	public static final int alrivia_label_24hhot=2131953940;
	public static final int alrivia_label_ai=2131953941;
	public static final int alrivia_label_biotech=2131953942;
	public static final int alrivia_label_buffethold=2131953943;
	public static final int alrivia_label_cannabis=2131953944;
	public static final int alrivia_label_consump=2131953945;
	public static final int alrivia_label_entertain=2131953946;
	public static final int alrivia_label_financial=2131953947;
	public static final int alrivia_label_fisherhold=2131953948;
	public static final int alrivia_label_gpt=2131953949;
	public static final int alrivia_label_healthcare=2131953950;
	public static final int alrivia_label_mostmention=2131953951;
	public static final int alrivia_label_newenergy=2131953952;
	public static final int alrivia_label_socialmedia=2131953953;
	public static final int alrivia_label_software=2131953954;
	public static final int alrivia_label_technology=2131953955;
	public static final int alrivia_label_topgainer=2131953956;
	public static final int alrivia_label_wsbstock=2131953957;
	/**
	 * alrivia_last_manual_record is 2131953958 and the next line is 2131953960. Value 2131953959
	 * is not assigned in this class.
	 */
	public static final int alrivia_last_manual_record=2131953958;
	public static final int alrivia_lastmonth_pl=2131953960;
	public static final int alrivia_launch_image_slogan=2131953961;
	public static final int alrivia_leaders_annual_return=2131953962;
	public static final int alrivia_leaders_best_risk_control=2131953963;
	public static final int alrivia_leaders_day_month=2131953964;
	public static final int alrivia_leaders_discovery=2131953965;
	public static final int alrivia_leaders_drawdown=2131953966;
	public static final int alrivia_leaders_elite_trading_platform=2131953967;
	public static final int alrivia_leaders_enter_pin=2131953968;
	public static final int alrivia_leaders_financial_influencers=2131953969;
	public static final int alrivia_leaders_high_frequency=2131953970;
	public static final int alrivia_leaders_high_returns=2131953971;
	public static final int alrivia_leaders_leader=2131953972;
	public static final int alrivia_leaders_most_followers=2131953973;
	public static final int alrivia_leaders_most_purchased_high_yield_users=2131953974;
	public static final int alrivia_leaders_profile_AI_analysis=2131953975;
	public static final int alrivia_leaders_profile_accept_for_12_months=2131953976;
	public static final int alrivia_leaders_profile_accept_for_6_months=2131953977;
	public static final int alrivia_leaders_profile_accept_for_period=2131953978;
	public static final int alrivia_leaders_profile_accumulative_return=2131953979;
	public static final int alrivia_leaders_profile_action=2131953980;
	public static final int alrivia_leaders_profile_action_time=2131953981;
	public static final int alrivia_leaders_profile_activities_tab=2131953982;
	public static final int alrivia_leaders_profile_allow_anyone_to_view=2131953983;
	public static final int alrivia_leaders_profile_always_accept=2131953984;
	public static final int alrivia_leaders_profile_avg_holding_time=2131953985;
	public static final int alrivia_leaders_profile_avg_return=2131953986;
	public static final int alrivia_leaders_profile_backtest=2131953987;
	public static final int alrivia_leaders_profile_biggest_loss_percentage=2131953988;
	public static final int alrivia_leaders_profile_biggest_profit_percentage=2131953989;
	public static final int alrivia_leaders_profile_bio_input=2131953990;
	public static final int alrivia_leaders_profile_buy_action=2131953991;
	public static final int alrivia_leaders_profile_buy_sell_times=2131953992;
	public static final int alrivia_leaders_profile_cancel=2131953993;
	public static final int alrivia_leaders_profile_certification=2131953994;
	public static final int alrivia_leaders_profile_certified=2131953995;
	public static final int alrivia_leaders_profile_current_account=2131953996;
	public static final int alrivia_leaders_profile_current_positions=2131953997;
	public static final int alrivia_leaders_profile_custom_tag=2131953998;
	public static final int alrivia_leaders_profile_data_permission_description=2131953999;
	public static final int alrivia_leaders_profile_data_permission_title=2131954000;
	public static final int alrivia_leaders_profile_data_sync_agreement=2131954001;
	public static final int alrivia_leaders_profile_display_setting=2131954002;
	public static final int alrivia_leaders_profile_followers=2131954003;
	public static final int alrivia_leaders_profile_following=2131954004;
	public static final int alrivia_leaders_profile_insight_tab=2131954005;
	public static final int alrivia_leaders_profile_key_statistics=2131954006;
	public static final int alrivia_leaders_profile_net_worth_percentage=2131954007;
	public static final int alrivia_leaders_profile_not_certified=2131954008;
	public static final int alrivia_leaders_profile_overview_tab=2131954009;
	public static final int alrivia_leaders_profile_permission_off=2131954010;
	public static final int alrivia_leaders_profile_permission_period=2131954011;
	public static final int alrivia_leaders_profile_permission_setting=2131954012;
	public static final int alrivia_leaders_profile_positions=2131954013;
	public static final int alrivia_leaders_profile_positions_tab=2131954014;
	public static final int alrivia_leaders_profile_post_tab=2131954015;
	public static final int alrivia_leaders_profile_price_volume=2131954016;
	public static final int alrivia_leaders_profile_profit_loss_ratio=2131954017;
	public static final int alrivia_leaders_profile_profit_percentage=2131954018;
	public static final int alrivia_leaders_profile_risk_assessment=2131954019;
	public static final int alrivia_leaders_profile_sell_action=2131954020;
	public static final int alrivia_leaders_profile_setting_title=2131954021;
	public static final int alrivia_leaders_profile_stock=2131954022;
	public static final int alrivia_leaders_profile_summary=2131954023;
	public static final int alrivia_leaders_profile_symbol=2131954024;
	public static final int alrivia_leaders_profile_tag_arbitrage=2131954025;
	public static final int alrivia_leaders_profile_tag_contrarian=2131954026;
	public static final int alrivia_leaders_profile_tag_day_trading=2131954027;
	public static final int alrivia_leaders_profile_tag_dividend=2131954028;
	public static final int alrivia_leaders_profile_tag_event_driven=2131954029;
	public static final int alrivia_leaders_profile_tag_fundamental=2131954030;
	public static final int alrivia_leaders_profile_tag_growth=2131954031;
	public static final int alrivia_leaders_profile_tag_hedging=2131954032;
	public static final int alrivia_leaders_profile_tag_momentum=2131954033;
	public static final int alrivia_leaders_profile_tag_quantitative=2131954034;
	public static final int alrivia_leaders_profile_tag_swing=2131954035;
	public static final int alrivia_leaders_profile_tag_technical=2131954036;
	public static final int alrivia_leaders_profile_tag_value=2131954037;
	public static final int alrivia_leaders_profile_total_return=2131954038;
	public static final int alrivia_leaders_profile_total_trades=2131954039;
	public static final int alrivia_leaders_profile_trade_actions=2131954040;
	public static final int alrivia_leaders_profile_trades_tab=2131954041;
	public static final int alrivia_leaders_profile_username=2131954042;
	public static final int alrivia_leaders_profile_winning_trades=2131954043;
	public static final int alrivia_leaders_recommended=2131954044;
	public static final int alrivia_leaders_rising_stars=2131954045;
	public static final int alrivia_leaders_stability=2131954046;
	public static final int alrivia_leaders_stock=2131954047;
	public static final int alrivia_leaders_stocks=2131954048;
	public static final int alrivia_leaders_tab=2131954049;
	public static final int alrivia_leaders_top_30_percent_most_bought=2131954050;
	public static final int alrivia_leaders_top_etf_returns=2131954051;
	public static final int alrivia_learnmore=2131954052;
	/**
	 * alrivia_learnmore is 2131954052 and this line is 2131954054. Value 2131954053 is not
	 * assigned in this class.
	 */
	public static final int alrivia_linkage_brokerpage_authorization_accountinfo=2131954054;
	public static final int alrivia_linkage_brokerpage_authorization_accountinfo_content=2131954055;
	public static final int alrivia_linkage_brokerpage_authorization_authorize=2131954056;
	public static final int alrivia_linkage_brokerpage_authorization_other=2131954057;
	public static final int alrivia_linkage_brokerpage_authorization_other_content=2131954058;
	public static final int alrivia_linkage_brokerpage_authorization_title=2131954059;
	public static final int alrivia_linkage_brokerpage_authorization_transactions=2131954060;
	public static final int alrivia_linkage_brokerpage_authorization_transactions_content=2131954061;
	public static final int alrivia_linkage_brokerpage_signin_connectinform=2131954062;
	public static final int alrivia_linkage_brokerpage_signin_inform=2131954063;
	public static final int alrivia_linkage_button_goBack=2131954064;
	public static final int alrivia_linkage_button_resend=2131954065;
	public static final int alrivia_linkage_button_retry=2131954066;
	public static final int alrivia_linkage_button_submit=2131954067;
	public static final int alrivia_linkage_common_netWorkError=2131954068;
	public static final int alrivia_linkage_common_securityTips=2131954069;
	public static final int alrivia_linkage_confirmTradePwd_notMatched=2131954070;
	public static final int alrivia_linkage_confirmTradePwd_title=2131954071;
	public static final int alrivia_linkage_createTradePwd_changeTips=2131954072;
	public static final int alrivia_linkage_createTradePwd_title=2131954073;
	public static final int alrivia_linkage_editpassword_forget=2131954074;
	public static final int alrivia_linkage_editpassword_formater=2131954075;
	public static final int alrivia_linkage_editpassword_new_placeHolder=2131954076;
	public static final int alrivia_linkage_editpassword_new_title=2131954077;
	public static final int alrivia_linkage_editpassword_old_placeHolder=2131954078;
	public static final int alrivia_linkage_editpassword_old_title=2131954079;
	public static final int alrivia_linkage_editpassword_reminder=2131954080;
	public static final int alrivia_linkage_editpassword_repeat_placeHolder=2131954081;
	public static final int alrivia_linkage_editpassword_repeat_title=2131954082;
	public static final int alrivia_linkage_editpassword_rule=2131954083;
	public static final int alrivia_linkage_editpassword_title=2131954084;
	public static final int alrivia_linkage_fail_content=2131954085;
	public static final int alrivia_linkage_fail_title=2131954086;
	public static final int alrivia_linkage_firstpage_Integrateseamlessly=2131954087;
	public static final int alrivia_linkage_firstpage_Integrateseamlessly_content=2131954088;
	public static final int alrivia_linkage_firstpage_agreements=2131954089;
	public static final int alrivia_linkage_firstpage_agreements_terms=2131954090;
	public static final int alrivia_linkage_firstpage_continue=2131954091;
	public static final int alrivia_linkage_firstpage_customerservice=2131954092;
	public static final int alrivia_linkage_firstpage_customerservice_content=2131954093;
	public static final int alrivia_linkage_firstpage_title=2131954094;
	public static final int alrivia_linkage_firstpage_yourportfolio=2131954095;
	public static final int alrivia_linkage_firstpage_yourportfolio_content=2131954096;
	public static final int alrivia_linkage_login_email=2131954097;
	public static final int alrivia_linkage_login_phone=2131954098;
	public static final int alrivia_linkage_login_title=2131954099;
	public static final int alrivia_linkage_mobileVerCode_tips=2131954100;
	public static final int alrivia_linkage_mobileVerCode_title=2131954101;
	public static final int alrivia_linkage_success_content=2131954102;
	public static final int alrivia_linkage_success_title=2131954103;
	public static final int alrivia_litequote_afterhour=2131954104;
	public static final int alrivia_litequote_alldays=2131954105;
	public static final int alrivia_litequote_onedays=2131954106;
	public static final int alrivia_litequote_premarket=2131954107;
	/**
	 * alrivia_litequote_premarket is 2131954107 and this line is 2131954109. Value 2131954108 is
	 * not assigned in this class.
	 */
	public static final int alrivia_livetrade=2131954109;
	public static final int alrivia_livetrading_account_add=2131954110;
	public static final int alrivia_livetrading_account_cancel_all=2131954111;
	public static final int alrivia_livetrading_account_cancel_alldetail=2131954112;
	public static final int alrivia_livetrading_account_cancel_buy=2131954113;
	public static final int alrivia_livetrading_account_cancel_buydetail=2131954114;
	public static final int alrivia_livetrading_account_cancel_sell=2131954115;
	public static final int alrivia_livetrading_account_cancel_selldetail=2131954116;
	public static final int alrivia_livetrading_account_delete_alert_desc=2131954117;
	public static final int alrivia_livetrading_account_delete_alert_title=2131954118;
	public static final int alrivia_livetrading_account_limit=2131954119;
	public static final int alrivia_livetrading_account_manage=2131954120;
	public static final int alrivia_livetrading_account_market=2131954121;
	public static final int alrivia_livetrading_account_nobuyorder=2131954122;
	public static final int alrivia_livetrading_account_none=2131954123;
	public static final int alrivia_livetrading_account_noorder=2131954124;
	public static final int alrivia_livetrading_account_nosellorder=2131954125;
	public static final int alrivia_livetrading_account_number_show=2131954126;
	public static final int alrivia_livetrading_account_sellshort=2131954127;
	public static final int alrivia_livetrading_account_status=2131954128;
	public static final int alrivia_livetrading_account_stop=2131954129;
	public static final int alrivia_livetrading_account_time=2131954130;
	public static final int alrivia_livetrading_account_view=2131954131;
	public static final int alrivia_livetrading_accountanddocuments=2131954132;
	public static final int alrivia_livetrading_accountno=2131954133;
	public static final int alrivia_livetrading_afterhours=2131954134;
	public static final int alrivia_livetrading_alldaytrade=2131954135;
	public static final int alrivia_livetrading_amount=2131954136;
	public static final int alrivia_livetrading_brokeragechoose=2131954137;
	public static final int alrivia_livetrading_changepassword=2131954138;
	public static final int alrivia_livetrading_choose=2131954139;
	public static final int alrivia_livetrading_comingsoon=2131954140;
	public static final int alrivia_livetrading_createpassword=2131954141;
	public static final int alrivia_livetrading_documents=2131954142;
	public static final int alrivia_livetrading_enterpassword=2131954143;
	public static final int alrivia_livetrading_faceid=2131954144;
	public static final int alrivia_livetrading_inpquan=2131954145;
	public static final int alrivia_livetrading_inputamount=2131954146;
	public static final int alrivia_livetrading_intraday=2131954147;
	public static final int alrivia_livetrading_login_alreadyhave=2131954148;
	public static final int alrivia_livetrading_login_brokerage=2131954149;
	public static final int alrivia_livetrading_login_cancel=2131954150;
	public static final int alrivia_livetrading_login_choosebrokerage=2131954151;
	public static final int alrivia_livetrading_login_continuing=2131954152;
	public static final int alrivia_livetrading_login_havebind=2131954153;
	public static final int alrivia_livetrading_login_login=2131954154;
	public static final int alrivia_livetrading_login_notice=2131954155;
	public static final int alrivia_livetrading_login_passwordhaschanged=2131954156;
	public static final int alrivia_livetrading_login_pleaserelogin=2131954157;
	public static final int alrivia_livetrading_order_buytocover=2131954158;
	public static final int alrivia_livetrading_order_filledamount=2131954159;
	public static final int alrivia_livetrading_order_filledprice=2131954160;
	public static final int alrivia_livetrading_order_filledqty=2131954161;
	public static final int alrivia_livetrading_order_filledtime=2131954162;
	public static final int alrivia_livetrading_order_operation=2131954163;
	public static final int alrivia_livetrading_ordercancel_limitbuy=2131954164;
	public static final int alrivia_livetrading_ordercancel_limitbuycover=2131954165;
	public static final int alrivia_livetrading_ordercancel_limitsell=2131954166;
	public static final int alrivia_livetrading_ordercancel_limitsellshort=2131954167;
	public static final int alrivia_livetrading_ordercancel_marketbuy=2131954168;
	public static final int alrivia_livetrading_ordercancel_marketbuycover=2131954169;
	public static final int alrivia_livetrading_ordercancel_marketsell=2131954170;
	public static final int alrivia_livetrading_ordercancel_marketsellshort=2131954171;
	public static final int alrivia_livetrading_ordercancel_stopbuy=2131954172;
	public static final int alrivia_livetrading_ordercancel_stopbuycover=2131954173;
	public static final int alrivia_livetrading_ordercancel_stopsell=2131954174;
	public static final int alrivia_livetrading_ordercancel_stopsellshort=2131954175;
	public static final int alrivia_livetrading_orderplaced=2131954176;
	public static final int alrivia_livetrading_password_activefaceid=2131954177;
	public static final int alrivia_livetrading_password_activetouchid=2131954178;
	public static final int alrivia_livetrading_password_added=2131954179;
	public static final int alrivia_livetrading_password_attemptexceeded=2131954180;
	public static final int alrivia_livetrading_password_comingsoon=2131954181;
	public static final int alrivia_livetrading_password_createpassword=2131954182;
	public static final int alrivia_livetrading_password_enabletouchid=2131954183;
	public static final int alrivia_livetrading_password_enterpassword=2131954184;
	public static final int alrivia_livetrading_password_faceid=2131954185;
	public static final int alrivia_livetrading_password_faceidactivated=2131954186;
	public static final int alrivia_livetrading_password_faceidchanged=2131954187;
	public static final int alrivia_livetrading_password_faceidnotset=2131954188;
	public static final int alrivia_livetrading_password_faceidshutdown=2131954189;
	public static final int alrivia_livetrading_password_faceidunlock=2131954190;
	public static final int alrivia_livetrading_password_password=2131954191;
	public static final int alrivia_livetrading_password_plzusepassword=2131954192;
	public static final int alrivia_livetrading_password_setitupfirst=2131954193;
	public static final int alrivia_livetrading_password_setting=2131954194;
	public static final int alrivia_livetrading_password_taptouestouchid=2131954195;
	public static final int alrivia_livetrading_password_taptousefaceid=2131954196;
	public static final int alrivia_livetrading_password_touchid=2131954197;
	public static final int alrivia_livetrading_password_touchidactivated=2131954198;
	public static final int alrivia_livetrading_password_touchidchanged=2131954199;
	public static final int alrivia_livetrading_password_touchidnotset=2131954200;
	public static final int alrivia_livetrading_password_touchidshutdown=2131954201;
	public static final int alrivia_livetrading_password_touchidunlock=2131954202;
	public static final int alrivia_livetrading_password_unablefaceid=2131954203;
	public static final int alrivia_livetrading_password_unabletouchid=2131954204;
	public static final int alrivia_livetrading_password_usepassword=2131954205;
	public static final int alrivia_livetrading_password_verify=2131954206;
	public static final int alrivia_livetrading_password_verifyfaceid=2131954207;
	public static final int alrivia_livetrading_password_verifyfailed=2131954208;
	public static final int alrivia_livetrading_password_verifyinsetting=2131954209;
	public static final int alrivia_livetrading_password_verifytouchid=2131954210;

    public static final int alrivia_master_intro_1549575 = 2131954510;
    public static final int alrivia_master_intro_1553733 = 2131954511;
    public static final int alrivia_master_intro_1567752 = 2131954512;
    public static final int alrivia_master_intro_1656456 = 2131954513;
    public static final int alrivia_master_intro_1720792 = 2131954514;
    public static final int alrivia_master_intro_313028 = 2131954515;
    public static final int alrivia_master_intro_732905 = 2131954516;
    public static final int alrivia_master_intro_763212 = 2131954517;
    public static final int alrivia_master_intro_783412 = 2131954518;
    public static final int alrivia_master_intro_807249 = 2131954519;
    public static final int alrivia_master_intro_807985 = 2131954520;
    public static final int alrivia_master_intro_846222 = 2131954521;
    public static final int alrivia_master_intro_850529 = 2131954522;
    public static final int alrivia_master_intro_860585 = 2131954523;
    public static final int alrivia_master_intro_868491 = 2131954524;
    public static final int alrivia_master_intro_883965 = 2131954525;
    public static final int alrivia_master_intro_915191 = 2131954526;
    public static final int alrivia_master_intro_936753 = 2131954527;
    public static final int alrivia_master_intro_945631 = 2131954528;
    public static final int alrivia_master_intro_947996 = 2131954529;
    public static final int alrivia_master_intro_96223 = 2131954530;
    public static final int alrivia_master_intro_buffett = 2131954531;
    public static final int alrivia_master_intro_defensive = 2131954532;
    public static final int alrivia_master_intro_downtop = 2131954533;
    public static final int alrivia_master_intro_eminent = 2131954534;
    public static final int alrivia_master_intro_excellent = 2131954535;
    public static final int alrivia_master_intro_excess = 2131954536;
    public static final int alrivia_master_intro_global = 2131954537;
    public static final int alrivia_master_intro_growth = 2131954538;
    public static final int alrivia_master_intro_hedge = 2131954539;
    public static final int alrivia_master_intro_mutual = 2131954540;
    public static final int alrivia_master_intro_quantative = 2131954541;
    public static final int alrivia_master_intro_risk = 2131954542;
    public static final int alrivia_master_intro_value = 2131954543;
    public static final int alrivia_master_lowvolume = 2131954544;
    public static final int alrivia_master_name_1015079 = 2131954545;
    public static final int alrivia_master_name_1017918 = 2131954546;
    public static final int alrivia_master_name_1020066 = 2131954547;
    public static final int alrivia_master_name_1027451 = 2131954548;
    public static final int alrivia_master_name_1027796 = 2131954549;
    public static final int alrivia_master_name_1029160 = 2131954550;
    public static final int alrivia_master_name_1035674 = 2131954551;
    public static final int alrivia_master_name_1036325 = 2131954552;
    public static final int alrivia_master_name_1039565 = 2131954553;
    public static final int alrivia_master_name_1061165 = 2131954554;
    public static final int alrivia_master_name_1061768 = 2131954555;
    public static final int alrivia_master_name_1067983 = 2131954556;
    public static final int alrivia_master_name_1079114 = 2131954557;
    public static final int alrivia_master_name_1099281 = 2131954558;
    public static final int alrivia_master_name_1106500 = 2131954559;
    public static final int alrivia_master_name_1112520 = 2131954560;
    public static final int alrivia_master_name_1133219 = 2131954561;
    public static final int alrivia_master_name_1135730 = 2131954562;
    public static final int alrivia_master_name_1164833 = 2131954563;
    public static final int alrivia_master_name_1167483 = 2131954564;
    public static final int alrivia_master_name_1325447 = 2131954565;
    public static final int alrivia_master_name_1332632 = 2131954566;
    public static final int alrivia_master_name_1336528 = 2131954567;
    public static final int alrivia_master_name_1375534 = 2131954568;
    public static final int alrivia_master_name_1510387 = 2131954569;
    public static final int alrivia_master_name_1512171 = 2131954570;
    public static final int alrivia_master_name_1541617 = 2131954571;
    public static final int alrivia_master_name_1549575 = 2131954572;
    public static final int alrivia_master_name_1553733 = 2131954573;
    public static final int alrivia_master_name_1567752 = 2131954574;
    public static final int alrivia_master_name_1656456 = 2131954575;
    public static final int alrivia_master_name_1720792 = 2131954576;
    public static final int alrivia_master_name_313028 = 2131954577;
    public static final int alrivia_master_name_732905 = 2131954578;
    public static final int alrivia_master_name_763212 = 2131954579;
    public static final int alrivia_master_name_783412 = 2131954580;
    public static final int alrivia_master_name_807249 = 2131954581;
    public static final int alrivia_master_name_807985 = 2131954582;
    public static final int alrivia_master_name_846222 = 2131954583;
    public static final int alrivia_master_name_850529 = 2131954584;
    public static final int alrivia_master_name_860585 = 2131954585;
    public static final int alrivia_master_name_868491 = 2131954586;
    public static final int alrivia_master_name_883965 = 2131954587;
    public static final int alrivia_master_name_915191 = 2131954588;
    public static final int alrivia_master_name_936753 = 2131954589;
    public static final int alrivia_master_name_945631 = 2131954590;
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

// Resource identifier constants for the alrivia string entries.
	/**
	 * Every field is a compile-time constant, so javac copies the value into each class that reads
	 * it. Changing a value here does not reach callers that are already compiled until they are
	 * rebuilt too. Values rise by one in name order, for example alrivia_onboard_phonenum
	 * 0x7f130ca1 followed by alrivia_onboard_plscode 0x7f130ca2.
	 */
	public static final int alrivia_onboard_phonenum = 0x7f130ca1;
	public static final int alrivia_onboard_plscode = 0x7f130ca2;
	public static final int alrivia_onboard_recall_content = 0x7f130ca3;
	public static final int alrivia_onboard_recall_quit = 0x7f130ca4;
	public static final int alrivia_onboard_recent = 0x7f130ca5;
	public static final int alrivia_onboard_region = 0x7f130ca6;
	public static final int alrivia_onboard_region_common = 0x7f130ca7;
	public static final int alrivia_onboard_region_select = 0x7f130ca8;
	public static final int alrivia_onboard_signup = 0x7f130ca9;
	public static final int alrivia_onboard_signup_emailorphone = 0x7f130caa;
	public static final int alrivia_onboard_start = 0x7f130cab;
	public static final int alrivia_onboard_startinvest = 0x7f130cac;
	public static final int alrivia_onboard_welcome = 0x7f130cad;
	public static final int alrivia_onboardad_aime_content = 0x7f130cae;
	public static final int alrivia_onboardad_aime_title = 0x7f130caf;
	public static final int alrivia_onboardad_getit = 0x7f130cb0;
	public static final int alrivia_onboardad_openaccount_content = 0x7f130cb1;
	public static final int alrivia_onboardad_openaccount_title = 0x7f130cb2;
	public static final int alrivia_open_download = 0x7f130cb3;
	public static final int alrivia_openaccount_progress = 0x7f130cb4;
	public static final int alrivia_openacct_datasource = 0x7f130cb5;
	public static final int alrivia_openacct_expired = 0x7f130cb6;
	public static final int alrivia_openacct_extrainfo = 0x7f130cb7;
	public static final int alrivia_openacct_failed = 0x7f130cb8;
	public static final int alrivia_openacct_inprocess = 0x7f130cb9;
	public static final int alrivia_openacct_notice_approved = 0x7f130cba;
	public static final int alrivia_openacct_notice_expired = 0x7f130cbb;
	public static final int alrivia_openacct_notice_not_submitted = 0x7f130cbc;
	public static final int alrivia_openacct_notice_proceed = 0x7f130cbd;
	public static final int alrivia_openacct_notice_provide_info = 0x7f130cbe;
	public static final int alrivia_openacct_notice_rejected = 0x7f130cbf;
	public static final int alrivia_openacct_notopened = 0x7f130cc0;
	public static final int alrivia_openacct_process = 0x7f130cc1;
	public static final int alrivia_openacct_restart = 0x7f130cc2;
	public static final int alrivia_openacct_successful = 0x7f130cc3;
	public static final int alrivia_openorders = 0x7f130cc4;
	public static final int alrivia_opportunity = 0x7f130cc5;
	/**
	 * Java names are case-sensitive, so alrivia_option_All (0x7f130cc6) and alrivia_option_all
	 * (0x7f130ced) are separate entries 39 ids apart. Upper-case suffixes sort before lower-case
	 * ones, which is why the two sit far apart. Picking one by its spoken name alone can pick the
	 * wrong entry.
	 */
	public static final int alrivia_option_All = 0x7f130cc6;
	public static final int alrivia_option_Basicdisplay = 0x7f130cc7;
	/**
	 * alrivia_option_BlockMoniter, alrivia_option_BlockMonitor and alrivia_option_block_monitor
	 * are three distinct constants, with values 0x7f130cc8, 0x7f130ccb and 0x7f130cf0. Renaming
	 * one to match another would clash at compile time, and merging them changes which entry
	 * callers resolve.
	 */
	public static final int alrivia_option_BlockMoniter = 0x7f130cc8;
	public static final int alrivia_option_BlockMoniterA = 0x7f130cc9;
	public static final int alrivia_option_BlockMoniterQ = 0x7f130cca;
	public static final int alrivia_option_BlockMonitor = 0x7f130ccb;
	public static final int alrivia_option_BlockTradingSummery = 0x7f130ccc;
	public static final int alrivia_option_Buy = 0x7f130ccd;
	public static final int alrivia_option_Call = 0x7f130cce;
	public static final int alrivia_option_CallNetFlow = 0x7f130ccf;
	public static final int alrivia_option_Customize = 0x7f130cd0;
	public static final int alrivia_option_DataColumns = 0x7f130cd1;
	public static final int alrivia_option_Daystooptionexpiration = 0x7f130cd2;
	public static final int alrivia_option_Direction = 0x7f130cd3;
	public static final int alrivia_option_Expiration = 0x7f130cd4;
	public static final int alrivia_option_ExtrinsicValue = 0x7f130cd5;
	public static final int alrivia_option_ITM = 0x7f130cd6;
	public static final int alrivia_option_IV = 0x7f130cd7;
	public static final int alrivia_option_IntrinsicValue = 0x7f130cd8;
	public static final int alrivia_option_Last10Day = 0x7f130cd9;
	public static final int alrivia_option_Last3Day = 0x7f130cda;
	public static final int alrivia_option_Last5Day = 0x7f130cdb;
	public static final int alrivia_option_LastDay = 0x7f130cdc;
	public static final int alrivia_option_LastMonth = 0x7f130cdd;
	public static final int alrivia_option_NetFlow = 0x7f130cde;
	/**
	 * alrivia_option_OI, alrivia_option_OpenInterest (0x7f130ce1) and alrivia_option_openinterest
	 * (0x7f130cfc) are three separate entries. The last two differ only in case.
	 */
	public static final int alrivia_option_OI = 0x7f130cdf;
	public static final int alrivia_option_OTM = 0x7f130ce0;
	public static final int alrivia_option_OpenInterest = 0x7f130ce1;
	public static final int alrivia_option_Option = 0x7f130ce2;
	public static final int alrivia_option_OptionBlockTracker = 0x7f130ce3;
	public static final int alrivia_option_Premium = 0x7f130ce4;
	public static final int alrivia_option_Put = 0x7f130ce5;
	public static final int alrivia_option_PutNetFlow = 0x7f130ce6;
	public static final int alrivia_option_Sell = 0x7f130ce7;
	public static final int alrivia_option_Strike = 0x7f130ce8;
	public static final int alrivia_option_Tradingtimes = 0x7f130ce9;
	public static final int alrivia_option_Underlying = 0x7f130cea;
	public static final int alrivia_option_WeeklyOptionMark = 0x7f130ceb;
	public static final int alrivia_option_actualeps = 0x7f130cec;
	/**
	 * This is the lower-case twin of alrivia_option_All, with its own value of 0x7f130ced.
	 */
	public static final int alrivia_option_all = 0x7f130ced;
	public static final int alrivia_option_analysis = 0x7f130cee;
	public static final int alrivia_option_average = 0x7f130cef;
	public static final int alrivia_option_block_monitor = 0x7f130cf0;
	public static final int alrivia_option_call_purchase = 0x7f130cf1;
	public static final int alrivia_option_call_sell = 0x7f130cf2;
	public static final int alrivia_option_cancel = 0x7f130cf3;
	public static final int alrivia_option_confirm = 0x7f130cf4;
	public static final int alrivia_option_earning = 0x7f130cf5;
	public static final int alrivia_option_expire = 0x7f130cf6;
	public static final int alrivia_option_expire_notice = 0x7f130cf7;
	public static final int alrivia_option_marketing_intro = 0x7f130cf8;
	public static final int alrivia_option_more = 0x7f130cf9;
	public static final int alrivia_option_nodataavailable = 0x7f130cfa;
	public static final int alrivia_option_notice = 0x7f130cfb;
	public static final int alrivia_option_openinterest = 0x7f130cfc;
	public static final int alrivia_option_oprareg = 0x7f130cfd;
	public static final int alrivia_option_optionplusA = 0x7f130cfe;
	public static final int alrivia_option_optionplusQ = 0x7f130cff;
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
	public static final int alrivia_paidsubscription_notice_1day = 0x7f130d2b;
	public static final int alrivia_paidsubscription_notice_days = 0x7f130d2c;
	public static final int alrivia_paidsubscription_open = 0x7f130d2d;
	public static final int alrivia_paidsubscription_pickstock = 0x7f130d2e;
	public static final int alrivia_paidsubscription_popup_confirm = 0x7f130d2f;
	public static final int alrivia_paidsubscription_popup_describe = 0x7f130d30;
	public static final int alrivia_paidsubscription_popup_expire = 0x7f130d31;
	public static final int alrivia_paidsubscription_popup_message = 0x7f130d32;
	public static final int alrivia_paidsubscription_popup_multiexpire = 0x7f130d33;
	public static final int alrivia_paidsubscription_popup_reminder = 0x7f130d35;
	public static final int alrivia_paidsubscription_popup_reward = 0x7f130d36;
	public static final int alrivia_paidsubscription_price_free = 0x7f130d37;
	public static final int alrivia_paidsubscription_price_monthly = 0x7f130d38;
	public static final int alrivia_paidsubscription_product_new = 0x7f130d39;
	public static final int alrivia_paidsubscription_product_pastbuy = 0x7f130d3a;
	public static final int alrivia_paidsubscription_subscribers = 0x7f130d3b;
	public static final int alrivia_paidsubscription_title = 0x7f130d3c;
	public static final int alrivia_papertrade = 0x7f130d3e;
	public static final int alrivia_papertrading_Onboard_accessrealtimenews = 0x7f130d3f;
	public static final int alrivia_papertrading_Onboard_bulidknow = 0x7f130d40;
	public static final int alrivia_papertrading_Onboard_joincontest = 0x7f130d41;
	public static final int alrivia_papertrading_Onboard_powerbyai = 0x7f130d42;
	public static final int alrivia_papertrading_Onboard_testtrading = 0x7f130d43;
	public static final int alrivia_papertrading_Onboard_welcome = 0x7f130d44;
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
	public static final int alrivia_pattern_select1 = 0x7f130d68;
	public static final int alrivia_pattern_select_ai = 0x7f130d69;
	public static final int alrivia_pattern_select_aiidentify = 0x7f130d6a;
	public static final int alrivia_pattern_select_check = 0x7f130d6b;
	public static final int alrivia_pattern_select_click = 0x7f130d6c;
	public static final int alrivia_pattern_select_intro = 0x7f130d6d;
	public static final int alrivia_pattern_select_nocollection = 0x7f130d6e;
	public static final int alrivia_payProductInfo_comment1 = 0x7f130d6f;
	public static final int alrivia_payProductInfo_comment2 = 0x7f130d70;
	public static final int alrivia_payProductInfo_comment3 = 0x7f130d71;
	public static final int alrivia_payProductInfo_comment4 = 0x7f130d72;
	public static final int alrivia_payProductInfo_comment5 = 0x7f130d73;
	public static final int alrivia_payProductInfo_comment6 = 0x7f130d74;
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

// String resource identifiers.
  public static final int alrivia_screenerhomepaymentcard_BlackFriday_tag = 2131955454;
  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_description = 2131955455;
  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_name = 2131955456;
  public static final int alrivia_screenerhomepaymentcard_DailyAInsight_tag = 2131955457;
  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_description = 2131955458;
  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_name = 2131955459;
  public static final int alrivia_screenerhomepaymentcard_magicdaytrading_tag = 2131955460;
  public static final int alrivia_screenerhomepaymentcard_magicportfolio_description = 2131955461;
  public static final int alrivia_screenerhomepaymentcard_magicportfolio_name = 2131955462;
  public static final int alrivia_screenerhomepaymentcard_magicportfolio_tag = 2131955463;
  public static final int alrivia_screenerhomepaymentcard_magicsignal = 2131955464;
  public static final int alrivia_screenerhomepaymentcard_magicsignal_description = 2131955465;
  public static final int alrivia_screenerhomepaymentcard_magicsignal_name = 2131955466;
  public static final int alrivia_screenerhomepaymentcard_magicsignal_tag = 2131955467;
  public static final int alrivia_screenerhomepaymentcard_morebutton = 2131955468;
  public static final int alrivia_screenerhomepaymentcard_peakseeker = 2131955469;
  public static final int alrivia_screenerhomepaymentcard_peakseeker_description = 2131955470;
  public static final int alrivia_screenerhomepaymentcard_peakseeker_name = 2131955471;
  public static final int alrivia_screenerhomepaymentcard_peakseeker_tag = 2131955472;
  public static final int alrivia_screenerhomepaymentcard_singlecardbutton = 2131955473;
  public static final int alrivia_screenerhomepaymentcard_trendsight = 2131955474;
  public static final int alrivia_screenerhomepaymentcard_trendsight_description = 2131955475;
  public static final int alrivia_screenerhomepaymentcard_trendsight_name = 2131955476;
  public static final int alrivia_screenerhomepaymentcard_trendsight_tag = 2131955477;
  public static final int alrivia_search_bar = 2131955478;
  public static final int alrivia_search_broker = 2131955479;
  public static final int alrivia_search_cancel = 2131955480;
  public static final int alrivia_search_caution = 2131955481;
  public static final int alrivia_search_caution_message = 2131955482;
  public static final int alrivia_search_function_account = 2131955483;
  public static final int alrivia_search_function_crypto = 2131955484;
  public static final int alrivia_search_function_etf = 2131955485;
  public static final int alrivia_search_function_magicprotfolio = 2131955486;
  public static final int alrivia_search_function_magicsignal = 2131955487;
  public static final int alrivia_search_function_papertrading = 2131955488;
  public static final int alrivia_search_function_pennystock = 2131955489;
  public static final int alrivia_search_history = 2131955490;
  public static final int alrivia_search_noresult = 2131955491;
  public static final int alrivia_search_popular_ETFs = 2131955492;
  public static final int alrivia_search_popular_etf_change = 2131955493;
  public static final int alrivia_search_popular_etf_last = 2131955494;
  public static final int alrivia_search_popular_etf_symbol = 2131955495;
  public static final int alrivia_search_popular_stock_price = 2131955496;
  public static final int alrivia_search_popular_stock_symbol = 2131955497;
  public static final int alrivia_search_popular_stocks = 2131955498;
  public static final int alrivia_search_popular_stocks_change = 2131955499;
  public static final int alrivia_search_rec_clearhistory = 2131955500;
  public static final int alrivia_search_rec_clearhistory_cancel = 2131955501;
  public static final int alrivia_search_rec_clearhistory_confirm = 2131955502;
  public static final int alrivia_search_rec_history = 2131955503;
  public static final int alrivia_search_rec_hotnews = 2131955504;
  public static final int alrivia_search_rec_popularetfs = 2131955505;
  public static final int alrivia_search_rec_popularetfs_viewall = 2131955506;
  public static final int alrivia_search_rec_popularstocks = 2131955507;
  public static final int alrivia_search_rec_popularstocks_viewall = 2131955508;
  public static final int alrivia_search_rec_query = 2131955509;
  public static final int alrivia_search_rec_screener = 2131955510;
  public static final int alrivia_search_rec_screener_create = 2131955511;
  public static final int alrivia_search_rec_screener_mysaved = 2131955512;
  public static final int alrivia_search_result_addwatch = 2131955513;
  public static final int alrivia_search_result_askaime = 2131955514;
  public static final int alrivia_search_result_askaime_act = 2131955515;
  public static final int alrivia_search_result_deletewatch = 2131955516;
  public static final int alrivia_search_result_etf = 2131955517;
  public static final int alrivia_search_result_feedback = 2131955518;
  public static final int alrivia_search_result_feedback_great = 2131955519;
  public static final int alrivia_search_result_feedback_terrible = 2131955520;
  public static final int alrivia_search_result_news = 2131955521;
  public static final int alrivia_search_result_news_viewall = 2131955522;
  public static final int alrivia_search_result_options = 2131955523;
  public static final int alrivia_search_result_query = 2131955524;
  public static final int alrivia_search_result_symbols = 2131955525;
  public static final int alrivia_search_result_symbols_viewall = 2131955526;
  public static final int alrivia_search_tab_all = 2131955527;
  public static final int alrivia_search_tab_crypto = 2131955528;
  public static final int alrivia_search_tab_etf = 2131955529;
  public static final int alrivia_search_tab_stocks = 2131955530;
  public static final int alrivia_search_tab_theme = 2131955531;
  public static final int alrivia_search_themes = 2131955532;
  public static final int alrivia_select_account = 2131955533;
  public static final int alrivia_selectall = 2131955534;
  public static final int alrivia_selectphoto_crop = 2131955535;
  public static final int alrivia_selectphoto_done = 2131955536;
  public static final int alrivia_selectphoto_morephoto = 2131955537;
  public static final int alrivia_selectphoto_nophoto = 2131955538;
  public static final int alrivia_selectphoto_preview = 2131955539;
  public static final int alrivia_selectphoto_recover = 2131955540;
  public static final int alrivia_selectphoto_setper = 2131955541;
  public static final int alrivia_setface_tips = 2131955542;
  public static final int alrivia_setface_title = 2131955543;
  public static final int alrivia_setpin_tips = 2131955544;
  public static final int alrivia_setpin_title = 2131955545;
  public static final int alrivia_settheme = 2131955546;
  public static final int alrivia_settings_GroupManager = 2131955547;
  public static final int alrivia_settings_deletechat = 2131955548;
  public static final int alrivia_settings_deletechat_cancel = 2131955549;
  public static final int alrivia_settings_deletechat_confirm = 2131955550;
  public static final int alrivia_settings_deletechat_confirmnotice = 2131955551;
  public static final int alrivia_settings_internesterror = 2131955552;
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
  public static final int alrivia_social_activity_reward_2023112069_name = 2131955657;
  public static final int alrivia_social_activity_reward_2023112070_name = 2131955658;
  public static final int alrivia_social_activity_reward_2023112071_name = 2131955659;
  public static final int alrivia_social_activity_reward_2023112072_name = 2131955660;
  public static final int alrivia_social_activity_reward_2023112073_name = 2131955661;
  public static final int alrivia_social_activity_reward_2023112074_name = 2131955662;
  public static final int alrivia_social_activity_reward_2023112075_name = 2131955663;
  public static final int alrivia_social_activity_reward_2023112076_name = 2131955664;
  public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;
  public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;
  public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;
  public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;
  public static final int alrivia_social_activity_reward_type_cash = 2131955669;
  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
  public static final int alrivia_socialtrader = 2131955673;
  public static final int alrivia_splits = 2131955674;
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
  public static final int alrivia_stockmover_turnoverra = 2131955753;
  public static final int alrivia_stockmover_turnoverrate = 2131955754;
  public static final int alrivia_stockmover_uk = 2131955755;
  public static final int alrivia_stockmover_volatility = 2131955756;
  public static final int alrivia_stockmover_volume = 2131955757;
  public static final int alrivia_stockmover_ytd = 2131955758;
  public static final int alrivia_stockmover_ytd_growth = 2131955759;
  public static final int alrivia_stocksplits = 2131955760;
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

    public static final int alrivia_trade_details_more = 2131955874;

    public static final int alrivia_trade_details_notradinghistory = 2131955875;

    public static final int alrivia_trade_details_open = 2131955876;

    public static final int alrivia_trade_details_openpl = 2131955877;

    public static final int alrivia_trade_details_position = 2131955878;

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

    public static final int alrivia_trade_seesionexpired = 2131955970;

    public static final int alrivia_trade_serverexception = 2131955971;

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

  public static final int alrivia_verify_phone = 2131956131;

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

  public static final int alrivia_watch_popularmetric_10DChg = 2131956157;

  public static final int alrivia_watch_popularmetric_120DChg = 2131956158;

  public static final int alrivia_watch_popularmetric_20DChg = 2131956159;

  public static final int alrivia_watch_popularmetric_250DChg = 2131956160;

  public static final int alrivia_watch_popularmetric_5DChg = 2131956161;

  public static final int alrivia_watch_popularmetric_5minChg = 2131956162;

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

  public static final int alrivia_watchlist_1MChg = 2131956191;

  public static final int alrivia_watchlist_24hhigh = 2131956192;

  public static final int alrivia_watchlist_24hlow = 2131956193;

  public static final int alrivia_watchlist_30DChg = 2131956194;

  public static final int alrivia_watchlist_3MChg = 2131956195;

  public static final int alrivia_watchlist_52WChg = 2131956196;

  public static final int alrivia_watchlist_EPS = 2131956197;

  public static final int alrivia_watchlist_Fcap = 2131956198;

  public static final int alrivia_watchlist_Holding = 2131956199;

  public static final int alrivia_watchlist_Holdings = 2131956200;

  public static final int alrivia_watchlist_ROA = 2131956201;

  public static final int alrivia_watchlist_ROE = 2131956202;

  public static final int alrivia_watchlist_Total = 2131956203;

  public static final int alrivia_watchlist_acc = 2131956204;

  public static final int alrivia_watchlist_add = 2131956205;

  public static final int alrivia_watchlist_add_importsymbols = 2131956206;

  public static final int alrivia_watchlist_add_searchsymbols = 2131956207;

  public static final int alrivia_watchlist_addcrypto = 2131956208;

  public static final int alrivia_watchlist_addcrypto2 = 2131956209;

  public static final int alrivia_watchlist_addmylist = 2131956210;

  public static final int alrivia_watchlist_addstock = 2131956211;

  public static final int alrivia_watchlist_addsymbol = 2131956212;

  public static final int alrivia_watchlist_addthetop = 2131956213;

  public static final int alrivia_watchlist_addtowatchlist = 2131956214;

  public static final int alrivia_watchlist_addtransaction = 2131956215;

  public static final int alrivia_watchlist_addwatchlist = 2131956216;

  public static final int alrivia_watchlist_all = 2131956217;

  public static final int alrivia_watchlist_ask = 2131956218;

  public static final int alrivia_watchlist_avgvol = 2131956219;

  public static final int alrivia_watchlist_bid = 2131956220;

  public static final int alrivia_watchlist_bidsask = 2131956221;

  public static final int alrivia_watchlist_cancel = 2131956222;

  public static final int alrivia_watchlist_changesuccess = 2131956223;

  public static final int alrivia_watchlist_chart = 2131956224;

  public static final int alrivia_watchlist_chg = 2131956225;

  public static final int alrivia_watchlist_chgpercentage = 2131956226;

  public static final int alrivia_watchlist_close = 2131956227;

  public static final int alrivia_watchlist_column = 2131956228;

  public static final int alrivia_watchlist_column_cancelsort = 2131956229;

  public static final int alrivia_watchlist_column_edit = 2131956230;

  public static final int alrivia_watchlist_create = 2131956231;

  public static final int alrivia_watchlist_createnewwatchlist = 2131956232;

  public static final int alrivia_watchlist_crypto = 2131956233;

  public static final int alrivia_watchlist_cryptolist = 2131956234;

  public static final int alrivia_watchlist_cur = 2131956235;

  public static final int alrivia_watchlist_delete = 2131956236;

  public static final int alrivia_watchlist_delete_confirm = 2131956237;

  public static final int alrivia_watchlist_delete_explain = 2131956238;

  public static final int alrivia_watchlist_delete_fail = 2131956239;

  public static final int alrivia_watchlist_delete_toast = 2131956240;

  public static final int alrivia_watchlist_deletewatchlist = 2131956241;

  public static final int alrivia_watchlist_detailempty = 2131956242;

  public static final int alrivia_watchlist_divyield = 2131956243;

  public static final int alrivia_watchlist_duplicatename = 2131956244;

  public static final int alrivia_watchlist_edit = 2131956245;

  public static final int alrivia_watchlist_edit_add = 2131956246;

  public static final int alrivia_watchlist_edit_addcol = 2131956247;

  public static final int alrivia_watchlist_edit_added = 2131956248;

  public static final int alrivia_watchlist_edit_addlist = 2131956249;

  public static final int alrivia_watchlist_edit_addportfolio = 2131956250;

  public static final int alrivia_watchlist_edit_editwatchlist = 2131956251;

  public static final int alrivia_watchlist_edit_findata = 2131956252;

  public static final int alrivia_watchlist_edit_importlist = 2131956253;

  public static final int alrivia_watchlist_edit_marketdata = 2131956254;

  public static final int alrivia_watchlist_editgroup = 2131956255;

  public static final int alrivia_watchlist_empty = 2131956256;

  public static final int alrivia_watchlist_exthours = 2131956257;

  public static final int alrivia_watchlist_focus = 2131956258;

  public static final int alrivia_watchlist_follow = 2131956259;

  public static final int alrivia_watchlist_follow_editlist = 2131956260;

  public static final int alrivia_watchlist_follow_empty = 2131956261;

  public static final int alrivia_watchlist_follow_guide = 2131956262;

  public static final int alrivia_watchlist_follow_seleadd = 2131956263;

  public static final int alrivia_watchlist_follow_stocks = 2131956264;

  public static final int alrivia_watchlist_follow_subscribe = 2131956265;

  public static final int alrivia_watchlist_followed = 2131956266;

  public static final int alrivia_watchlist_following = 2131956267;

  public static final int alrivia_watchlist_foryou = 2131956268;

  public static final int alrivia_watchlist_high = 2131956269;

  public static final int alrivia_watchlist_index = 2131956270;

  public static final int alrivia_watchlist_industry = 2131956271;

  public static final int alrivia_watchlist_inputlimit = 2131956272;

  public static final int alrivia_watchlist_item = 2131956273;

  public static final int alrivia_watchlist_items = 2131956274;

  public static final int alrivia_watchlist_keepcryptosinmycrypto = 2131956275;

  public static final int alrivia_watchlist_keepstocksinmystocks = 2131956276;

  public static final int alrivia_watchlist_last = 2131956277;

  public static final int alrivia_watchlist_list_add = 2131956278;

  public static final int alrivia_watchlist_list_addsymbol = 2131956279;

  public static final int alrivia_watchlist_list_loadfail = 2131956280;

  public static final int alrivia_watchlist_list_refresh = 2131956281;

  public static final int alrivia_watchlist_longpress = 2131956282;

  public static final int alrivia_watchlist_lose = 2131956283;

  public static final int alrivia_watchlist_low = 2131956284;

  public static final int alrivia_watchlist_magicportfolio_lb = 2131956285;

  public static final int alrivia_watchlist_magicportfolio_lg = 2131956286;

  public static final int alrivia_watchlist_magicportfolio_lv = 2131956287;

  public static final int alrivia_watchlist_magicportfolio_mb = 2131956288;

  public static final int alrivia_watchlist_magicportfolio_mg = 2131956289;

  public static final int alrivia_watchlist_magicportfolio_mv = 2131956290;

  public static final int alrivia_watchlist_magicportfolio_sb = 2131956291;

  public static final int alrivia_watchlist_magicportfolio_sg = 2131956292;

  public static final int alrivia_watchlist_magicportfolio_sv = 2131956293;

  public static final int alrivia_watchlist_manage = 2131956294;

  public static final int alrivia_watchlist_manage_done = 2131956295;

  public static final int alrivia_watchlist_marketcap = 2131956296;

  public static final int alrivia_watchlist_mktcap = 2131956297;

  public static final int alrivia_watchlist_mycrypto = 2131956298;

  public static final int alrivia_watchlist_myfollowing = 2131956299;

  public static final int alrivia_watchlist_myfollowings = 2131956300;

  public static final int alrivia_watchlist_mylist = 2131956301;

  public static final int alrivia_watchlist_mystock = 2131956302;

  public static final int alrivia_watchlist_mywatchlist = 2131956303;

  public static final int alrivia_watchlist_mywatchlists = 2131956304;

  public static final int alrivia_watchlist_name = 2131956305;

  public static final int alrivia_watchlist_newwatchlist = 2131956306;

  public static final int alrivia_watchlist_newwatchlists = 2131956307;

  public static final int alrivia_watchlist_newwatchlistv2 = 2131956308;

  public static final int alrivia_watchlist_nocrypto = 2131956309;

  public static final int alrivia_watchlist_nostock = 2131956310;

  public static final int alrivia_watchlist_ontop = 2131956311;

  public static final int alrivia_watchlist_open = 2131956312;

  public static final int alrivia_watchlist_pb = 2131956313;

  public static final int alrivia_watchlist_pe = 2131956314;

  public static final int alrivia_watchlist_pefwd = 2131956315;

  public static final int alrivia_watchlist_percentchg = 2131956316;

  public static final int alrivia_watchlist_pestatic = 2131956317;

  public static final int alrivia_watchlist_pettm = 2131956318;

  public static final int alrivia_watchlist_popular = 2131956319;

  public static final int alrivia_watchlist_portfolio = 2131956320;

  public static final int alrivia_watchlist_portfolios = 2131956321;

  public static final int alrivia_watchlist_position = 2131956322;

  public static final int alrivia_watchlist_position_nosymbol = 2131956323;

  public static final int alrivia_watchlist_position_viewstock = 2131956324;

  public static final int alrivia_watchlist_prevclose = 2131956325;

  public static final int alrivia_watchlist_price = 2131956326;

  public static final int alrivia_watchlist_qrr = 2131956327;

  public static final int alrivia_watchlist_range = 2131956328;

  public static final int alrivia_watchlist_relatednews = 2131956329;

  public static final int alrivia_watchlist_rename = 2131956330;

  public static final int alrivia_watchlist_search = 2131956331;

  public static final int alrivia_watchlist_selectwatchlists = 2131956332;

  public static final int alrivia_watchlist_setting = 2131956333;

  public static final int alrivia_watchlist_setting_display = 2131956334;

  public static final int alrivia_watchlist_settings_animationdisplay = 2131956335;

  public static final int alrivia_watchlist_settings_animationdisplay_content1 = 2131956336;

  public static final int alrivia_watchlist_settings_animationdisplay_stockname = 2131956337;

  public static final int alrivia_watchlist_settings_az = 2131956338;

  public static final int alrivia_watchlist_settings_codesort = 2131956339;

  public static final int alrivia_watchlist_settings_colorpreference = 2131956340;

  public static final int alrivia_watchlist_settings_customize = 2131956341;

  public static final int alrivia_watchlist_settings_greenup = 2131956342;

  public static final int alrivia_watchlist_settings_marketindex = 2131956343;

  public static final int alrivia_watchlist_settings_nameorsymbol = 2131956344;

  public static final int alrivia_watchlist_settings_nameup = 2131956345;

  public static final int alrivia_watchlist_settings_pricedisplay = 2131956346;

  public static final int alrivia_watchlist_settings_redup = 2131956347;

  public static final int alrivia_watchlist_settings_stocklogo = 2131956348;

  public static final int alrivia_watchlist_settings_symbolup = 2131956349;

  public static final int alrivia_watchlist_settings_title = 2131956350;

  public static final int alrivia_watchlist_settings_za = 2131956351;

  public static final int alrivia_watchlist_shares = 2131956352;

  public static final int alrivia_watchlist_sparkchart = 2131956353;

  public static final int alrivia_watchlist_stock = 2131956354;

  public static final int alrivia_watchlist_stocklist = 2131956355;

  public static final int alrivia_watchlist_suredelete = 2131956356;

  public static final int alrivia_watchlist_symbol = 2131956357;

  public static final int alrivia_watchlist_synccryptos = 2131956358;

  public static final int alrivia_watchlist_syncwatchlists = 2131956359;

  public static final int alrivia_watchlist_tab_portfolios = 2131956360;

  public static final int alrivia_watchlist_tab_settings_title = 2131956361;

  public static final int alrivia_watchlist_tab_title = 2131956362;

  public static final int alrivia_watchlist_ticker = 2131956363;

  public static final int alrivia_watchlist_title = 2131956364;

  public static final int alrivia_watchlist_title_pe = 2131956365;

  public static final int alrivia_watchlist_tobuttom = 2131956366;

  public static final int alrivia_watchlist_turnoverrate = 2131956367;

  public static final int alrivia_watchlist_updated = 2131956368;

  public static final int alrivia_watchlist_upload = 2131956369;

  public static final int alrivia_watchlist_upload_guide = 2131956370;

  public static final int alrivia_watchlist_uploadcard_buttona = 2131956371;

  public static final int alrivia_watchlist_uploadcard_buttonb = 2131956372;

  public static final int alrivia_watchlist_uploadcard_pica = 2131956373;

  public static final int alrivia_watchlist_uploadcard_title = 2131956374;

  public static final int alrivia_watchlist_viewall = 2131956375;

  public static final int alrivia_watchlist_vol = 2131956376;

  public static final int alrivia_watchlist_volume = 2131956377;

  public static final int alrivia_watchlist_watchlists = 2131956378;

  /**
   * These two sort after every alrivia_watchlist entry because their names first differ at s
   * versus i, and s has the higher character code. Callers must use the spelling exactly as
   * declared.
   */
  public static final int alrivia_watchlsit_nosymbol = 2131956379;

  public static final int alrivia_watchlsit_notransaction = 2131956380;

  public static final int alrivia_welcome = 2131956381;

  public static final int alrivia_welcome_hot_market_news = 2131956382;

  public static final int alrivia_welcome_indicators = 2131956383;

  public static final int alrivia_welcome_inquiry = 2131956384;

  public static final int alrivia_welcome_loading = 2131956385;

  public static final int alrivia_welcome_screeners = 2131956386;

  public static final int alrivia_welcome_stock_calendars = 2131956387;

  public static final int alrivia_welcome_to_lighthorse = 2131956388;

  public static final int alrivia_withdraw_all = 2131956389;

  public static final int alrivia_withdraw_amount = 2131956390;

  public static final int alrivia_withdraw_btn = 2131956391;

  public static final int alrivia_withdraw_tip1 = 2131956392;

  public static final int alrivia_withdraw_tip2 = 2131956393;

  public static final int alrivia_withdraw_upto = 2131956394;

  public static final int alrivia_withdraw_wire = 2131956395;

  public static final int alrivia_withdrawal = 2131956396;

  public static final int alrivia_wsb_stockList_change = 2131956397;

  public static final int alrivia_wsb_stockList_curPrice = 2131956398;

  public static final int alrivia_wsb_stockList_hotRank = 2131956399;

  public static final int alrivia_wsb_stockList_lastFiveChange = 2131956400;

  /**
   * This is the last entry of an unbroken run. From alrivia_usercenter_appearance_system at
   * 2131956086 up to here at 2131956401, each value is one more than the one before, so 316 names
   * map to 316 consecutive numbers. A name added inside the run needs a number not already used
   * here. Otherwise two names would resolve to the same value, and nothing in this class would
   * reject that.
   */
  public static final int alrivia_x_accounts = 2131956401;

  /**
   * From here the values stop being consecutive. This class holds nothing from 2131956402 to
   * 2131956405, so all_chicang sits five above alrivia_x_accounts. Later gaps are wider, for
   * example 2131956461 to 2131956683 between appbar_scrolling_view_behavior and blank_space.
   */
  public static final int all_chicang = 2131956406;

  public static final int all_in = 2131956409;

  public static final int app_name = 2131956451;

  public static final int appbar_scrolling_view_behavior = 2131956461;

  public static final int blank_space = 2131956683;

  public static final int bottom_sheet_behavior = 2131956765;

  public static final int bottomsheet_action_expand_halfway = 2131956766;

  public static final int buffett_album_name_all = 2131956835;
}
