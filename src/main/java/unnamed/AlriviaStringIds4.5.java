package unnamed;

/**
 * String resource IDs for the discover, dividend, error code, ETF center, feedback,
 * financials and fractional order screens.
 */
public final class AlriviaStringIds4 {
    /**
     * Every constant here is a compile-time constant expression, so javac copies the literal into
     * each class that reads it. A class compiled against an older value keeps that old value until
     * it is recompiled as well.
     */
    public static final int alrivia_discover_oppo_addons_arktracker_mostsold = 2131953373;
    public static final int alrivia_discover_oppo_addons_events = 2131953374;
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
    public static final int alrivia_discover_oppo_articles_featured = 2131953388;
    public static final int alrivia_discover_oppo_articles_pinned = 2131953389;
    public static final int alrivia_discover_oppo_categories_following = 2131953390;
    public static final int alrivia_discover_oppo_categories_foryou = 2131953391;
    public static final int alrivia_discover_oppo_followintro = 2131953392;
    public static final int alrivia_discover_oppo_gird_aidea = 2131953393;
    public static final int alrivia_discover_oppo_gird_aimover = 2131953394;
    public static final int alrivia_discover_oppo_gird_calendar = 2131953395;
    public static final int alrivia_discover_oppo_gird_education = 2131953396;
    public static final int alrivia_discover_oppo_gird_guru = 2131953397;
    public static final int alrivia_discover_oppo_gird_magicport = 2131953398;
    public static final int alrivia_discover_oppo_gird_screener = 2131953399;
    public static final int alrivia_discover_oppo_gird_theme = 2131953400;
    public static final int alrivia_discover_oppo_gird_wsb = 2131953401;
    public static final int alrivia_discover_oppo_mktbrief = 2131953402;
    public static final int alrivia_discover_oppo_mktbrief_intro = 2131953403;
    public static final int alrivia_discover_oppo_topics = 2131953404;
    public static final int alrivia_discover_subindustries_title = 2131953405;
    public static final int alrivia_discover_views = 2131953406;
    /**
     * The "discovery" names come after every "discover_" name because '_' has a lower code than
     * 'y'. Their values continue the run without a jump, 2131953406 then 2131953407.
     */
    public static final int alrivia_discovery_magicdaytrading_return = 2131953407;
    public static final int alrivia_discovery_magicdaytrading_stockcount = 2131953408;
    public static final int alrivia_discovery_magicdaytrading_updated = 2131953409;
    public static final int alrivia_discovery_magicdaytrading_winrate = 2131953410;
    /**
     * In the dividend group, alrivia_dividends is followed by alrivia_dividendsReminder and then
     * alrivia_dividendtax_amount. The shorter name sorts first, and 's' comes before 't'.
     */
    public static final int alrivia_dividend_amount = 2131953411;
    public static final int alrivia_dividend_per_share = 2131953412;
    /**
     * This name differs from the one above only by the trailing 1. It is a separate entry with its
     * own value, one higher.
     */
    public static final int alrivia_dividend_per_share1 = 2131953413;
    public static final int alrivia_dividend_shares = 2131953414;
    public static final int alrivia_dividend_stock = 2131953415;
    public static final int alrivia_dividends = 2131953416;
    public static final int alrivia_dividendsReminder = 2131953417;
    public static final int alrivia_dividendtax_amount = 2131953418;
    public static final int alrivia_dollars_hint = 2131953419;
    public static final int alrivia_dollars_title = 2131953420;
    /**
     * These two names differ only by their final digit and take adjacent values.
     */
    public static final int alrivia_dulited_price_detail1 = 2131953421;
    public static final int alrivia_dulited_price_detail2 = 2131953422;
    public static final int alrivia_earning = 2131953423;
    public static final int alrivia_earningReports = 2131953424;
    public static final int alrivia_earningsReminder = 2131953425;
    public static final int alrivia_email_bound = 2131953426;
    public static final int alrivia_end_time = 2131953427;
    public static final int alrivia_enter = 2131953428;
    public static final int alrivia_enterpin = 2131953429;
    public static final int alrivia_equity = 2131953430;
    public static final int alrivia_equitycrypto = 2131953431;
    /**
     * The errorcode group runs from 2131953432 to 2131953526, which is 95 consecutive values over
     * 95 lines. Each code name maps to exactly one value, and no two codes share one.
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
     * This name and the next differ only by the trailing 2. They are distinct entries with
     * adjacent values, 2131953453 and 2131953454.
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
     * The two network names sit together with adjacent values because "networkd" sorts before
     * "networkt".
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
     * The est and estimated names resume the run right after the last errorcode value, 2131953526,
     * with no gap.
     */
    public static final int alrivia_est = 2131953527;
    public static final int alrivia_estimated_dollars = 2131953528;
    public static final int alrivia_estimated_qty = 2131953529;
    /**
     * The etfCenter group spans 2131953530 to 2131953566, which is 37 values. Its capital C sorts
     * before '_', so every etfCenter name comes before alrivia_etf_categories.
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
    /**
     * The names containing 52w keep their digits and capital letters as written. In the ordering,
     * digits sort before letters, so these come ahead of the gainer and loser entries.
     */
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
     * Its value, 2131953567, follows directly on the last etfCenter value, 2131953566. The '_'
     * after "etf" places it after the capital C group and before etfmover.
     */
    public static final int alrivia_etf_categories = 2131953567;
    public static final int alrivia_etfmover_esg = 2131953568;
    public static final int alrivia_etfmover_fundflow = 2131953569;
    public static final int alrivia_etfmover_premium = 2131953570;
    public static final int alrivia_expand = 2131953571;
    public static final int alrivia_explore = 2131953572;
    public static final int alrivia_expmarket = 2131953573;
    public static final int alrivia_faceID = 2131953574;
    public static final int alrivia_face_modified = 2131953575;
    public static final int alrivia_faceid_attempsexceed = 2131953576;
    public static final int alrivia_faceid_unable = 2131953577;
    /**
     * The feedback group holds 52 values, from 2131953578 to 2131953629. Within it, the sub-groups
     * common, feedback, home, loadTip, myFeedback and teach appear in code-point order of their
     * prefixes.
     */
    public static final int alrivia_feedback_common_cancel = 2131953578;
    public static final int alrivia_feedback_common_confirm = 2131953579;
    public static final int alrivia_feedback_common_delete = 2131953580;
    public static final int alrivia_feedback_common_done = 2131953581;
    public static final int alrivia_feedback_common_failed = 2131953582;
    /**
     * noData precedes noDataTip because a name that is a prefix of another sorts first.
     */
    public static final int alrivia_feedback_common_noData = 2131953583;
    public static final int alrivia_feedback_common_noDataTip = 2131953584;
    public static final int alrivia_feedback_common_refreshText = 2131953585;
    public static final int alrivia_feedback_common_refreshTip = 2131953586;
    public static final int alrivia_feedback_common_successful = 2131953587;
    public static final int alrivia_feedback_common_validating = 2131953588;
    public static final int alrivia_feedback_common_viewAll2 = 2131953589;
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
    public static final int alrivia_feedback_feedback_uploadError = 2131953600;
    public static final int alrivia_feedback_feedback_uploadImageTypeError = 2131953601;
    public static final int alrivia_feedback_home_aiAssistant = 2131953602;
    public static final int alrivia_feedback_home_aiAssistantText = 2131953603;
    public static final int alrivia_feedback_home_customerService = 2131953604;
    public static final int alrivia_feedback_home_customerServiceText = 2131953605;
    public static final int alrivia_feedback_home_feedbackCenter = 2131953606;
    public static final int alrivia_feedback_home_feedbackText = 2131953607;
    public static final int alrivia_feedback_home_myFeedback = 2131953608;
    public static final int alrivia_feedback_home_myFeedbackText = 2131953609;
    public static final int alrivia_feedback_home_title = 2131953610;
    public static final int alrivia_feedback_loadTip_loadError = 2131953611;
    public static final int alrivia_feedback_loadTip_loading = 2131953612;
    public static final int alrivia_feedback_loadTip_noMoreData = 2131953613;
    public static final int alrivia_feedback_myFeedback_all = 2131953614;
    public static final int alrivia_feedback_myFeedback_attachment = 2131953615;
    public static final int alrivia_feedback_myFeedback_content = 2131953616;
    public static final int alrivia_feedback_myFeedback_no = 2131953617;
    public static final int alrivia_feedback_myFeedback_processing = 2131953618;
    public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion = 2131953619;
    public static final int alrivia_feedback_myFeedback_result = 2131953620;
    public static final int alrivia_feedback_myFeedback_service = 2131953621;
    public static final int alrivia_feedback_myFeedback_showMore = 2131953622;
    public static final int alrivia_feedback_myFeedback_solved = 2131953623;
    public static final int alrivia_feedback_myFeedback_supplementary = 2131953624;
    public static final int alrivia_feedback_myFeedback_title = 2131953625;
    public static final int alrivia_feedback_myFeedback_type = 2131953626;
    public static final int alrivia_feedback_myFeedback_yes = 2131953627;
    public static final int alrivia_feedback_teach_title = 2131953628;
    public static final int alrivia_feedback_user = 2131953629;
    public static final int alrivia_fees = 2131953630;
    public static final int alrivia_filings_langsettings = 2131953631;
    /**
     * In the sankey group, the capitalised names Netprofit, RD and SGA come before the lower-case
     * ones such as annual. This is because every upper-case letter has a lower code than any
     * lower-case letter. The group covers 19 values, from 2131953632 to 2131953650.
     */
    public static final int alrivia_financials_sankey_Netprofit = 2131953632;
    public static final int alrivia_financials_sankey_RD = 2131953633;
    public static final int alrivia_financials_sankey_SGA = 2131953634;
    public static final int alrivia_financials_sankey_annual = 2131953635;
    public static final int alrivia_financials_sankey_costofrevenue = 2131953636;
    public static final int alrivia_financials_sankey_expensesother = 2131953637;
    public static final int alrivia_financials_sankey_gross = 2131953638;
    public static final int alrivia_financials_sankey_interest = 2131953639;
    public static final int alrivia_financials_sankey_labelexpen = 2131953640;
    public static final int alrivia_financials_sankey_labelprofit = 2131953641;
    public static final int alrivia_financials_sankey_labelrev = 2131953642;
    public static final int alrivia_financials_sankey_operatingexpense = 2131953643;
    public static final int alrivia_financials_sankey_operatingprofit = 2131953644;
    public static final int alrivia_financials_sankey_profitother = 2131953645;
    public static final int alrivia_financials_sankey_quartly = 2131953646;
    public static final int alrivia_financials_sankey_revenue = 2131953647;
    public static final int alrivia_financials_sankey_sum = 2131953648;
    public static final int alrivia_financials_sankey_tax = 2131953649;
    public static final int alrivia_financials_sankey_title = 2131953650;
    public static final int alrivia_firstsetpin_tips = 2131953651;
    public static final int alrivia_fold = 2131953652;
    public static final int alrivia_forgotpin = 2131953653;
    /**
     * The fraction group covers 51 values, from 2131953654 to 2131953704, and the table ends with
     * it. The name with digits, buy_5usd, sorts before disclaimer because '5' has a lower code
     * than 'd'.
     */
    public static final int alrivia_fraction_buy_5usd = 2131953654;
    public static final int alrivia_fraction_disclaimer = 2131953655;
    public static final int alrivia_fraction_guide = 2131953656;
    public static final int alrivia_fraction_learnmore = 2131953657;
    public static final int alrivia_fraction_list_tips = 2131953658;
    public static final int alrivia_fraction_list_title = 2131953659;
    public static final int alrivia_fraction_modifyorder = 2131953660;
    /**
     * orderpage_1day and orderpage_7x24hours lead the orderpage names because digits sort before
     * letters.
     */
    public static final int alrivia_fraction_orderpage_1day = 2131953661;
    public static final int alrivia_fraction_orderpage_7x24hours = 2131953662;
    public static final int alrivia_fraction_orderpage_account = 2131953663;
    public static final int alrivia_fraction_orderpage_afterhours = 2131953664;
    public static final int alrivia_fraction_orderpage_allday = 2131953665;
    public static final int alrivia_fraction_orderpage_amountin = 2131953666;
    public static final int alrivia_fraction_orderpage_ask = 2131953667;
    public static final int alrivia_fraction_orderpage_askprice = 2131953668;
    public static final int alrivia_fraction_orderpage_bid = 2131953669;
    public static final int alrivia_fraction_orderpage_bidprice = 2131953670;
    public static final int alrivia_fraction_orderpage_buy = 2131953671;
    public static final int alrivia_fraction_orderpage_cancel = 2131953672;
    public static final int alrivia_fraction_orderpage_cash = 2131953673;
    public static final int alrivia_fraction_orderpage_coins = 2131953674;
    public static final int alrivia_fraction_orderpage_confirmdisclosures = 2131953675;
    public static final int alrivia_fraction_orderpage_continueorder = 2131953676;
    public static final int alrivia_fraction_orderpage_cryptotime = 2131953677;
    public static final int alrivia_fraction_orderpage_daytrades = 2131953678;
    /**
     * The orderpage_detail_ names form a contiguous block from 2131953679 to 2131953696. The
     * underscore after "detail" places them before detaildisclosures at 2131953697.
     */
    public static final int alrivia_fraction_orderpage_detail_ask1price = 2131953679;
    public static final int alrivia_fraction_orderpage_detail_avgfilledprice = 2131953680;
    public static final int alrivia_fraction_orderpage_detail_bid1price = 2131953681;
    public static final int alrivia_fraction_orderpage_detail_commission = 2131953682;
    public static final int alrivia_fraction_orderpage_detail_day = 2131953683;
    public static final int alrivia_fraction_orderpage_detail_enteredamount = 2131953684;
    public static final int alrivia_fraction_orderpage_detail_filledcoins = 2131953685;
    public static final int alrivia_fraction_orderpage_detail_filledshares = 2131953686;
    public static final int alrivia_fraction_orderpage_detail_filleramount = 2131953687;
    public static final int alrivia_fraction_orderpage_detail_fillerqty = 2131953688;
    public static final int alrivia_fraction_orderpage_detail_limitprice = 2131953689;
    public static final int alrivia_fraction_orderpage_detail_marketprice = 2131953690;
    public static final int alrivia_fraction_orderpage_detail_orderfilled = 2131953691;
    public static final int alrivia_fraction_orderpage_detail_orderplace = 2131953692;
    public static final int alrivia_fraction_orderpage_detail_orderprice = 2131953693;
    public static final int alrivia_fraction_orderpage_detail_stopprice = 2131953694;
    public static final int alrivia_fraction_orderpage_detail_total = 2131953695;
    public static final int alrivia_fraction_orderpage_detail_totalcoins = 2131953696;
    public static final int alrivia_fraction_orderpage_detaildisclosures = 2131953697;
    public static final int alrivia_fraction_orderpage_dollar = 2131953698;
    public static final int alrivia_fraction_orderpage_donotsupport = 2131953699;
    public static final int alrivia_fraction_orderpage_estimatedamount = 2131953700;
    public static final int alrivia_fraction_orderpage_estimatedcoins = 2131953701;
    public static final int alrivia_fraction_orderpage_estimatedshares = 2131953702;
    public static final int alrivia_fraction_orderpage_et = 2131953703;
    public static final int alrivia_fraction_orderpage_extendedhours = 2131953704;
}
