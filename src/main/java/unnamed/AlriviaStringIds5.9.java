package unnamed;

/**
 * Every field here is a compile-time constant, so javac copies the value into each class that
 * reads it. Changing a number here does not reach callers that are not recompiled. The constants
 * can also serve as switch case labels.
 */
public final class AlriviaStringIds5 {
    /**
     * Values run without gaps from 2131955138 here to 2131955437 on the last field, one per field
     * in listed order. That makes 300 distinct ints. A new or changed value must not reuse any
     * number in that span.
     */
    public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 2131955138;
    public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 2131955139;
    public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 2131955140;
    public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 2131955141;
    public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 2131955142;
    public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 2131955143;
    public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 2131955144;
    public static final int alrivia_payProductInfo_payProductInfo10013_title = 2131955145;
    /**
     * The product numbers in these names do not share one set of fields. 10016 and 10026 have only
     * a briefintroduction, while 10024 also has a button and four descriptions. Code that builds a
     * lookup from a product number must allow for a field that has no constant.
     */
    public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 2131955146;
    public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 2131955147;
    public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 2131955148;
    public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 2131955149;
    public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 2131955150;
    public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 2131955151;
    public static final int alrivia_payProductInfo_payProductInfo10024_button = 2131955152;
    public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 2131955153;
    public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 2131955154;
    public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 2131955155;
    public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 2131955156;
    public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 2131955157;
    public static final int alrivia_payProductInfo_payProductInfo10024_title = 2131955158;
    public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 2131955159;
    public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 2131955160;
    public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 2131955161;
    public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 2131955162;
    public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 2131955163;
    public static final int alrivia_payProductInfo_payProductInfo10029_title = 2131955164;
    public static final int alrivia_pay_out_ratio_lfy = 2131955165;
    public static final int alrivia_peakseeker_intro = 2131955166;
    public static final int alrivia_personalized_settings = 2131955167;
    public static final int alrivia_phone_number = 2131955168;
    public static final int alrivia_pin = 2131955169;
    public static final int alrivia_pin_unlock = 2131955170;
    public static final int alrivia_pinchanged = 2131955171;
    public static final int alrivia_popup_gotit = 2131955172;
    public static final int alrivia_portfolio_events = 2131955173;
    public static final int alrivia_position_holdingdays = 2131955174;
    public static final int alrivia_position_mktvalue = 2131955175;
    public static final int alrivia_position_ratio = 2131955176;
    public static final int alrivia_position_shares = 2131955177;
    public static final int alrivia_pp_disqualify = 2131955178;
    public static final int alrivia_pp_reinstated = 2131955179;
    public static final int alrivia_ppcontest_enteremail = 2131955180;
    public static final int alrivia_ppcontest_export = 2131955181;
    public static final int alrivia_ppcontest_export_tips = 2131955182;
    public static final int alrivia_ppcontest_nickname = 2131955183;
    /**
     * The upgrade entries added, continue, current, dismiss and title hold consecutive values
     * 2131955184 through 2131955188. They are not grouped in any order a dialog would show them.
     */
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;
    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;
    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;
    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;
    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;
    /**
     * These nine checkbox values are consecutive, 2131955189 through 2131955197. Any loop over
     * them as a numeric range depends on no field being added or removed between them.
     */
    public static final int alrivia_premiumIndicator_checkbox_buy_the_dip = 2131955189;
    public static final int alrivia_premiumIndicator_checkbox_e_signal = 2131955190;
    public static final int alrivia_premiumIndicator_checkbox_forming_bottom = 2131955191;
    public static final int alrivia_premiumIndicator_checkbox_forming_head = 2131955192;
    public static final int alrivia_premiumIndicator_checkbox_green_signal = 2131955193;
    public static final int alrivia_premiumIndicator_checkbox_red_signal = 2131955194;
    public static final int alrivia_premiumIndicator_checkbox_rip_the_top = 2131955195;
    public static final int alrivia_premiumIndicator_checkbox_s_signal = 2131955196;
    public static final int alrivia_premiumIndicator_checkbox_trend_up = 2131955197;
    public static final int alrivia_premiumIndicator_list_error_text = 2131955198;
    public static final int alrivia_premiumIndicator_list_load_finish_text = 2131955199;
    public static final int alrivia_premiumIndicator_list_loading_text = 2131955200;
    public static final int alrivia_premiumIndicator_magic_signal_discribe = 2131955201;
    public static final int alrivia_premiumIndicator_magic_signal_title = 2131955202;
    public static final int alrivia_premiumIndicator_no_data_text = 2131955203;
    public static final int alrivia_premiumIndicator_no_permision = 2131955204;
    public static final int alrivia_premiumIndicator_peak_seeker_discribe = 2131955205;
    public static final int alrivia_premiumIndicator_peak_seeker_title = 2131955206;
    public static final int alrivia_premiumIndicator_refresh = 2131955207;
    public static final int alrivia_premiumIndicator_refresh_text = 2131955208;
    public static final int alrivia_premiumIndicator_stock_list_title = 2131955209;
    public static final int alrivia_premiumIndicator_title = 2131955210;
    public static final int alrivia_premiumIndicator_trend_sight_discribe = 2131955211;
    public static final int alrivia_premiumIndicator_trend_sight_title = 2131955212;
    public static final int alrivia_premiumIndicator_unlockButton = 2131955213;
    public static final int alrivia_premiumIndicator_unlockText = 2131955214;
    /**
     * The toolbox states do not form a full grid. There are basic_inactive, plus_active,
     * plus_inactive and pro_active, with no basic active or pro inactive entry. A caller choosing
     * by tier and state must handle the absent pairs.
     */
    public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;
    public static final int alrivia_premiumToolbox_open = 2131955216;
    public static final int alrivia_premiumToolbox_plus_active = 2131955217;
    public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;
    public static final int alrivia_premiumToolbox_pro_active = 2131955219;
    public static final int alrivia_premiumToolbox_title = 2131955220;
    public static final int alrivia_premiumToolbox_unlock = 2131955221;
    public static final int alrivia_prev = 2131955222;
    public static final int alrivia_price_mkt_closure = 2131955223;
    public static final int alrivia_profile_invite_friends = 2131955224;
    public static final int alrivia_profile_system_settings = 2131955225;
    public static final int alrivia_proquote_F10_relateETF_lastupdate = 2131955226;
    public static final int alrivia_proquote_F10_tab_relatedETF = 2131955227;
    public static final int alrivia_proquote_bottom_alert = 2131955228;
    public static final int alrivia_pullup_magicsignal = 2131955229;
    public static final int alrivia_pullup_news = 2131955230;
    public static final int alrivia_pullup_news_insights = 2131955231;
    public static final int alrivia_pullup_peakseeker = 2131955232;
    public static final int alrivia_pullup_screeners = 2131955233;
    public static final int alrivia_pullup_stock_list = 2131955234;
    public static final int alrivia_pullup_trendsight = 2131955235;
    public static final int alrivia_pullup_upcoming_events = 2131955236;
    public static final int alrivia_pullup_watchlist_analysis = 2131955237;
    public static final int alrivia_pullup_watchlist_upload = 2131955238;
    public static final int alrivia_pushtime_title = 2131955239;
    public static final int alrivia_qualified_participants = 2131955240;
    /**
     * The base, nodata and nomoredata constants are three separate ids. An empty first load and
     * the end of paging each need their own value.
     */
    public static final int alrivia_quote_chart_tickbytick = 2131955241;
    public static final int alrivia_quote_chart_tickbytick_nodata = 2131955242;
    public static final int alrivia_quote_chart_tickbytick_nomoredata = 2131955243;
    public static final int alrivia_quote_fenshi_ticks_latest = 2131955244;
    public static final int alrivia_quote_industries_title = 2131955245;
    public static final int alrivia_quote_md_button = 2131955246;
    public static final int alrivia_quote_md_content = 2131955247;
    /**
     * The pop and selected period sets are not parallel. Pop has 22 entries, including Interval,
     * Ranges and Session, and spells 5day where selected spells 5D. Selected has 19 entries. No
     * fixed offset maps one set to the other. For 1Month the difference is 22 (2131955248 to
     * 2131955270), but for Monthly it is 21 (2131955259 to 2131955280).
     */
    public static final int alrivia_quote_period_pop_1Month = 2131955248;
    public static final int alrivia_quote_period_pop_1h = 2131955249;
    public static final int alrivia_quote_period_pop_1m = 2131955250;
    public static final int alrivia_quote_period_pop_1year = 2131955251;
    public static final int alrivia_quote_period_pop_2h = 2131955252;
    public static final int alrivia_quote_period_pop_30m = 2131955253;
    public static final int alrivia_quote_period_pop_3Month = 2131955254;
    public static final int alrivia_quote_period_pop_4h = 2131955255;
    public static final int alrivia_quote_period_pop_5day = 2131955256;
    public static final int alrivia_quote_period_pop_5m = 2131955257;
    public static final int alrivia_quote_period_pop_Interval = 2131955258;
    public static final int alrivia_quote_period_pop_Monthly = 2131955259;
    public static final int alrivia_quote_period_pop_Quarterly = 2131955260;
    public static final int alrivia_quote_period_pop_Ranges = 2131955261;
    public static final int alrivia_quote_period_pop_Session = 2131955262;
    public static final int alrivia_quote_period_pop_Weekly = 2131955263;
    public static final int alrivia_quote_period_pop_Yearly = 2131955264;
    public static final int alrivia_quote_period_pop_dayily = 2131955265;
    public static final int alrivia_quote_period_pop_fullhours = 2131955266;
    public static final int alrivia_quote_period_pop_intraday = 2131955267;
    public static final int alrivia_quote_period_pop_post = 2131955268;
    public static final int alrivia_quote_period_pop_pre = 2131955269;
    /**
     * Each selected value has to be paired with its pop value by name, not by arithmetic. See the
     * counts on the pop set above.
     */
    public static final int alrivia_quote_period_selected_1Month = 2131955270;
    public static final int alrivia_quote_period_selected_1h = 2131955271;
    public static final int alrivia_quote_period_selected_1m = 2131955272;
    public static final int alrivia_quote_period_selected_1year = 2131955273;
    public static final int alrivia_quote_period_selected_2h = 2131955274;
    public static final int alrivia_quote_period_selected_30m = 2131955275;
    public static final int alrivia_quote_period_selected_3Month = 2131955276;
    public static final int alrivia_quote_period_selected_4h = 2131955277;
    public static final int alrivia_quote_period_selected_5D = 2131955278;
    public static final int alrivia_quote_period_selected_5m = 2131955279;
    public static final int alrivia_quote_period_selected_Monthly = 2131955280;
    public static final int alrivia_quote_period_selected_Quarterly = 2131955281;
    public static final int alrivia_quote_period_selected_Weekly = 2131955282;
    public static final int alrivia_quote_period_selected_Yearly = 2131955283;
    public static final int alrivia_quote_period_selected_dayily = 2131955284;
    public static final int alrivia_quote_period_selected_fullhours = 2131955285;
    public static final int alrivia_quote_period_selected_intraday = 2131955286;
    public static final int alrivia_quote_period_selected_post = 2131955287;
    public static final int alrivia_quote_period_selected_pre = 2131955288;
    public static final int alrivia_quote_themes_title = 2131955289;
    public static final int alrivia_quote_weekend = 2131955290;
    /**
     * The colon forms are separate ids from the plain pre and post ids. Picking the wrong one
     * changes the displayed text without any error.
     */
    public static final int alrivia_ranklist_post = 2131955291;
    public static final int alrivia_ranklist_postcolon = 2131955292;
    public static final int alrivia_ranklist_pre = 2131955293;
    public static final int alrivia_ranklist_precolon = 2131955294;
    public static final int alrivia_ranklist_themeinvest_symbol = 2131955295;
    public static final int alrivia_ratio = 2131955296;
    public static final int alrivia_readmore = 2131955297;
    public static final int alrivia_realdatafirstbutton = 2131955298;
    public static final int alrivia_realdatasecondbutton = 2131955299;
    public static final int alrivia_realdatasecondstep = 2131955300;
    public static final int alrivia_realdatatitle = 2131955301;
    public static final int alrivia_realdatatitle1 = 2131955302;
    public static final int alrivia_realtimefirststep = 2131955303;
    public static final int alrivia_realtimemonitor_title = 2131955304;
    public static final int alrivia_realtimemonitor_volume = 2131955305;
    public static final int alrivia_reason_disqualification = 2131955306;
    public static final int alrivia_reauthenticate = 2131955307;
    public static final int alrivia_receipt_time = 2131955308;
    public static final int alrivia_redoffset_blue_supplement = 2131955309;
    public static final int alrivia_referrals = 2131955310;
    public static final int alrivia_refresh = 2131955311;
    public static final int alrivia_register_another_email = 2131955312;
    public static final int alrivia_register_another_mobile = 2131955313;
    public static final int alrivia_regular = 2131955314;
    public static final int alrivia_reinvestment_amount = 2131955315;
    public static final int alrivia_reinvestment_qty = 2131955316;
    public static final int alrivia_relatedETF_expenseratio = 2131955317;
    public static final int alrivia_relatedETF_position = 2131955318;
    public static final int alrivia_remarks = 2131955319;
    /**
     * The concept and industry sets have the same suffixes, and each industry value is currently 6
     * above its concept counterpart: 2131955320 and 2131955326. The gap comes from the single
     * field between the two sets, so it is not a rule to compute with.
     */
    public static final int alrivia_result_concept = 2131955320;
    public static final int alrivia_result_concept_cancel = 2131955321;
    public static final int alrivia_result_concept_done = 2131955322;
    public static final int alrivia_result_concept_search = 2131955323;
    public static final int alrivia_result_concept_select = 2131955324;
    public static final int alrivia_result_fail = 2131955325;
    public static final int alrivia_result_industry = 2131955326;
    public static final int alrivia_result_industry_cancel = 2131955327;
    public static final int alrivia_result_industry_done = 2131955328;
    public static final int alrivia_result_industry_search = 2131955329;
    public static final int alrivia_result_industry_select = 2131955330;
    /**
     * noresult, noresult1 and noresult2 are three distinct values, 2131955331 to 2131955333. The
     * trailing digit is part of the name, not an index to compute from.
     */
    public static final int alrivia_result_noresult = 2131955331;
    public static final int alrivia_result_noresult1 = 2131955332;
    public static final int alrivia_result_noresult2 = 2131955333;
    public static final int alrivia_result_period = 2131955334;
    /**
     * The short forms 1d, 1w and 1m and the word forms day, week and month are separate constants.
     * They also do not sit in matching order: 1m precedes 1w, while day precedes month.
     */
    public static final int alrivia_result_period_1d = 2131955335;
    public static final int alrivia_result_period_1m = 2131955336;
    public static final int alrivia_result_period_1w = 2131955337;
    public static final int alrivia_result_period_cancel = 2131955338;
    public static final int alrivia_result_period_day = 2131955339;
    public static final int alrivia_result_period_month = 2131955340;
    public static final int alrivia_result_period_week = 2131955341;
    public static final int alrivia_result_reselect = 2131955342;
    public static final int alrivia_result_show = 2131955343;
    public static final int alrivia_result_similar = 2131955344;
    public static final int alrivia_result_similarity = 2131955345;
    public static final int alrivia_result_similarityperiod = 2131955346;
    public static final int alrivia_result_stock = 2131955347;
    public static final int alrivia_risk = 2131955348;
    /**
     * atrisk and warning are adjacent but separate values. Nothing here ties either one to a
     * numeric level.
     */
    public static final int alrivia_riskcontrol_atrisk = 2131955349;
    public static final int alrivia_riskcontrol_warning = 2131955350;
    public static final int alrivia_savedstories = 2131955351;
    public static final int alrivia_scan_addwatchlist = 2131955352;
    public static final int alrivia_scan_chart = 2131955353;
    public static final int alrivia_scan_crypto = 2131955354;
    public static final int alrivia_scan_fail = 2131955355;
    public static final int alrivia_scan_history = 2131955356;
    public static final int alrivia_scan_ing = 2131955357;
    public static final int alrivia_scan_intro = 2131955358;
    public static final int alrivia_scan_photo = 2131955359;
    public static final int alrivia_scan_popup = 2131955360;
    public static final int alrivia_scan_popup_no = 2131955361;
    public static final int alrivia_scan_popup_yes = 2131955362;
    public static final int alrivia_scan_rescan = 2131955363;
    public static final int alrivia_scan_result_popup = 2131955364;
    public static final int alrivia_scan_stock = 2131955365;
    public static final int alrivia_scan_stocks = 2131955366;
    public static final int alrivia_scan_stop = 2131955367;
    /**
     * The single variant is a separate value from the plain total, 2131955369 against 2131955368.
     * A count of one can therefore use its own constant.
     */
    public static final int alrivia_scan_total = 2131955368;
    public static final int alrivia_scan_total_single = 2131955369;
    public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 2131955370;
    /**
     * The ark period suffixes are listed as 1m, 1q, 1w, 1y. Their values follow that listed order,
     * not the order of period length.
     */
    public static final int alrivia_screener_ark_1m = 2131955371;
    public static final int alrivia_screener_ark_1q = 2131955372;
    public static final int alrivia_screener_ark_1w = 2131955373;
    public static final int alrivia_screener_ark_1y = 2131955374;
    public static final int alrivia_screener_ark_continuously = 2131955375;
    public static final int alrivia_screener_ark_etfdetails = 2131955376;
    public static final int alrivia_screener_ark_holdingdays = 2131955377;
    public static final int alrivia_screener_ark_inoutflow = 2131955378;
    public static final int alrivia_screener_ark_inoutflow2 = 2131955379;
    public static final int alrivia_screener_ark_return = 2131955380;
    public static final int alrivia_screener_ark_stocksreturn = 2131955381;
    public static final int alrivia_screener_ark_times = 2131955382;
    public static final int alrivia_screener_ark_updated = 2131955383;
    public static final int alrivia_screener_ark_weight = 2131955384;
    public static final int alrivia_screener_capitalflows = 2131955385;
    public static final int alrivia_screener_customize_max = 2131955386;
    public static final int alrivia_screener_customize_min = 2131955387;
    public static final int alrivia_screener_customize_text = 2131955388;
    public static final int alrivia_screener_customize_title = 2131955389;
    public static final int alrivia_screener_foryou = 2131955390;
    public static final int alrivia_screener_fundamentals = 2131955391;
    public static final int alrivia_screener_my = 2131955392;
    public static final int alrivia_screener_newssentiment = 2131955393;
    public static final int alrivia_screener_technicalanalysis = 2131955394;
    public static final int alrivia_screener_technicalpatterns = 2131955395;
    public static final int alrivia_screener_text = 2131955396;
    public static final int alrivia_screener_uploadcard_title = 2131955397;
    public static final int alrivia_screener_welcome = 2131955398;
    /**
     * Within each strategy pair, the description value is one below the name value, for example
     * 2131955399 and 2131955400. That holds only for the current listing, so look each one up by
     * name.
     */
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 2131955399;
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 2131955400;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 2131955401;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 2131955402;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 2131955403;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 2131955404;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 2131955405;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 2131955406;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 2131955407;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 2131955408;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 2131955409;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 2131955410;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 2131955411;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 2131955412;
    /**
     * The grid and gridv2 sets differ in membership. For example, only the v2 set has BlackFriday
     * and FedWatchingv2 entries. An id from one set cannot be turned into its counterpart in the
     * other by adding a constant.
     */
    public static final int alrivia_screenerhomegrid_AIdeas_name = 2131955413;
    public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 2131955414;
    public static final int alrivia_screenerhomegrid_ETFQuote_name = 2131955415;
    public static final int alrivia_screenerhomegrid_Education_name = 2131955416;
    public static final int alrivia_screenerhomegrid_FDATRACKER_name = 2131955417;
    public static final int alrivia_screenerhomegrid_FeatureList_name = 2131955418;
    public static final int alrivia_screenerhomegrid_InsiderTrading_name = 2131955419;
    public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 2131955420;
    public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 2131955421;
    public static final int alrivia_screenerhomegrid_MarketBriefs_name = 2131955422;
    public static final int alrivia_screenerhomegrid_MarketMovers_name = 2131955423;
    public static final int alrivia_screenerhomegrid_Paidslotone_name = 2131955424;
    public static final int alrivia_screenerhomegrid_Screener_name = 2131955425;
    public static final int alrivia_screenerhomegrid_TrendingStocks_name = 2131955426;
    public static final int alrivia_screenerhomegrid_WallStreetBets_name = 2131955427;
    public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;
    public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;
    public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;
    public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;
    public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;
    /**
     * This field and the one below are separate constants, 2131955433 and 2131955434, despite the
     * shared stem. Swapping them does not raise a compile error.
     */
    public static final int alrivia_screenerhomegridv2_Educationv2 = 2131955433;
    public static final int alrivia_screenerhomegridv2_Educationv2_name = 2131955434;
    public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 2131955435;
    public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 2131955436;
    public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 2131955437;

}
