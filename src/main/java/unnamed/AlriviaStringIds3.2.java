package unnamed;

// Resource ids of the app's string resources.
public final class AlriviaStringIds3 {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, entry
   * index. Here 2131953252 is 0x7F130664, so package 0x7F, type 0x13, entry 0x0664. Every constant
   * in this class shares the 0x7F13 prefix, so only the low 16 bits differ between them. These
   * values must match the packaged resource table. An id not found there makes Resources.getString
   * throw Resources.NotFoundException, and an id that points at another entry silently returns a
   * different string.
   */
  public static final int alrivia_common_nodata = 2131953252;

  /**
   * These are compile-time constants, so javac copies the literal into each class that reads them.
   * Changing a value here has no effect on already compiled callers until they are rebuilt.
   */
  public static final int alrivia_common_ok = 2131953253;

  /**
   * The suffixed variants ok, ok2 and ok3 each have their own id, 2131953253 to 2131953255.
   * Nothing in the numbers ties them together, so a caller must name the exact variant it wants.
   */
  public static final int alrivia_common_ok2 = 2131953254;

  public static final int alrivia_common_ok3 = 2131953255;

  public static final int alrivia_common_outperform = 2131953256;

  public static final int alrivia_common_prerelease = 2131953257;

  public static final int alrivia_common_privacypolicy = 2131953258;

  public static final int alrivia_common_pulldwontorefresh = 2131953259;

  public static final int alrivia_common_recentfile = 2131953260;

  public static final int alrivia_common_refresh = 2131953261;

  public static final int alrivia_common_refreshsuccess = 2131953262;

  public static final int alrivia_common_release = 2131953263;

  public static final int alrivia_common_releasetorefresh = 2131953264;

  public static final int alrivia_common_relogin = 2131953265;

  public static final int alrivia_common_saturday = 2131953266;

  public static final int alrivia_common_sell = 2131953267;

  public static final int alrivia_common_shortterm = 2131953268;

  public static final int alrivia_common_strongbuy = 2131953269;

  public static final int alrivia_common_strongsell = 2131953270;

  public static final int alrivia_common_sunday = 2131953271;

  public static final int alrivia_common_sure = 2131953272;

  public static final int alrivia_common_sure2 = 2131953273;

  public static final int alrivia_common_systemisbeingupgrade = 2131953274;

  public static final int alrivia_common_test = 2131953275;

  public static final int alrivia_common_thirdpartydisclaimer = 2131953276;

  public static final int alrivia_common_tuesday = 2131953277;

  public static final int alrivia_common_waitforloading = 2131953278;

  public static final int alrivia_common_wednesday = 2131953279;

  /**
   * Ids rise by one for each name in ASCII order of the name. "alrivia_common_" sorts before
   * "alrivia_community" because 'o' is below 'u', so community gets 2131953280, right after
   * common_wednesday at 2131953279.
   */
  public static final int alrivia_community = 2131953280;

  public static final int alrivia_connect_account = 2131953281;

  public static final int alrivia_connect_continuetips = 2131953282;

  public static final int alrivia_connect_expired = 2131953283;

  public static final int alrivia_connect_manualbroker_tips = 2131953284;

  public static final int alrivia_connect_more_account_title = 2131953285;

  public static final int alrivia_connect_more_accounts = 2131953286;

  public static final int alrivia_connectoropen = 2131953287;

  public static final int alrivia_continue = 2131953288;

  public static final int alrivia_cost_price = 2131953289;

  public static final int alrivia_crypto = 2131953290;

  public static final int alrivia_cryptotrade_popup_content = 2131953291;

  public static final int alrivia_cryptotrade_popup_later = 2131953292;

  public static final int alrivia_cryptotrade_popup_opennow = 2131953293;

  public static final int alrivia_cryptotrade_popup_title = 2131953294;

  public static final int alrivia_data_syncing = 2131953295;

  /**
   * This is the last id of the first run, entry 0x0690. The next declared constant is 2131953311,
   * entry 0x069F. The fourteen values 2131953297 through 2131953310 belong to no constant in this
   * class. Arithmetic that steps from one constant to the next by adding one must not cross this
   * point.
   */
  public static final int alrivia_data_update_realtime = 2131953296;


  /**
   * The second run starts here. From 2131953311 to the final 2131953589 it covers 279 consecutive
   * ids with one constant each, and there is no further break.
   */
  public static final int alrivia_decliners = 2131953311;

  public static final int alrivia_delete_stock_tips = 2131953312;

  public static final int alrivia_deleteaccount = 2131953313;

  /**
   * The code, confirm, question, reason and recover series each take consecutive ids. For example,
   * deleteaccount_code_1 to code_3 are 2131953314 to 2131953316, so code_n is 2131953313 + n. That
   * offset only holds while no other name sorts between the members of a series.
   */
  public static final int alrivia_deleteaccount_code_1 = 2131953314;

  public static final int alrivia_deleteaccount_code_2 = 2131953315;

  public static final int alrivia_deleteaccount_code_3 = 2131953316;

  public static final int alrivia_deleteaccount_confirm_1 = 2131953317;

  public static final int alrivia_deleteaccount_confirm_2 = 2131953318;

  public static final int alrivia_deleteaccount_confirm_3 = 2131953319;

  public static final int alrivia_deleteaccount_confirm_4 = 2131953320;

  public static final int alrivia_deleteaccount_confirm_5 = 2131953321;

  public static final int alrivia_deleteaccount_consult_1 = 2131953322;

  public static final int alrivia_deleteaccount_consult_1_learnmore = 2131953323;

  public static final int alrivia_deleteaccount_consult_2 = 2131953324;

  public static final int alrivia_deleteaccount_done = 2131953325;

  public static final int alrivia_deleteaccount_next = 2131953326;

  public static final int alrivia_deleteaccount_notice = 2131953327;

  public static final int alrivia_deleteaccount_ok = 2131953328;

  public static final int alrivia_deleteaccount_question_1 = 2131953329;

  public static final int alrivia_deleteaccount_question_2 = 2131953330;

  public static final int alrivia_deleteaccount_question_3 = 2131953331;

  public static final int alrivia_deleteaccount_question_4 = 2131953332;

  public static final int alrivia_deleteaccount_question_5 = 2131953333;

  /**
   * reason_1 to reason_9 run from 2131953334 to 2131953342, so reason_n is 2131953333 + n. Under
   * the ASCII ordering used here, a name ending in _reason_10 would sort between _reason_1 and
   * _reason_2. Base-plus-offset indexing over this series is therefore only sound for single-digit
   * suffixes.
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

  public static final int alrivia_deleteaccount_recover_1 = 2131953343;

  public static final int alrivia_deleteaccount_recover_2 = 2131953344;

  public static final int alrivia_deleteaccount_recover_3 = 2131953345;

  public static final int alrivia_deleteaccount_recover_4 = 2131953346;

  public static final int alrivia_deleteaccount_toast_autologout = 2131953347;

  public static final int alrivia_deleteaccount_toast_nologin = 2131953348;

  public static final int alrivia_deleteaccount_view = 2131953349;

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

  public static final int alrivia_discover_oppo_addons_aimover = 2131953370;

  public static final int alrivia_discover_oppo_addons_arktracker = 2131953371;

  public static final int alrivia_discover_oppo_addons_arktracker_mostbought = 2131953372;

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

  public static final int alrivia_discovery_magicdaytrading_return = 2131953407;

  public static final int alrivia_discovery_magicdaytrading_stockcount = 2131953408;

  public static final int alrivia_discovery_magicdaytrading_updated = 2131953409;

  public static final int alrivia_discovery_magicdaytrading_winrate = 2131953410;

  public static final int alrivia_dividend_amount = 2131953411;

  public static final int alrivia_dividend_per_share = 2131953412;

  /**
   * dividend_per_share1 has an id separate from dividend_per_share at 2131953412. The two are
   * adjacent only because appending "1" sorts right after the bare name.
   */
  public static final int alrivia_dividend_per_share1 = 2131953413;

  public static final int alrivia_dividend_shares = 2131953414;

  public static final int alrivia_dividend_stock = 2131953415;

  public static final int alrivia_dividends = 2131953416;

  public static final int alrivia_dividendsReminder = 2131953417;

  public static final int alrivia_dividendtax_amount = 2131953418;

  public static final int alrivia_dollars_hint = 2131953419;

  public static final int alrivia_dollars_title = 2131953420;

  public static final int alrivia_dulited_price_detail1 = 2131953421;

  public static final int alrivia_dulited_price_detail2 = 2131953422;

  public static final int alrivia_earning = 2131953423;

  /**
   * earningReports comes before earningsReminder because 'R' (0x52) is below 's' (0x73). The
   * comparison is case-sensitive, so capitalisation alone can move a name, and every id after it,
   * by one.
   */
  public static final int alrivia_earningReports = 2131953424;

  public static final int alrivia_earningsReminder = 2131953425;

  public static final int alrivia_email_bound = 2131953426;

  public static final int alrivia_end_time = 2131953427;

  public static final int alrivia_enter = 2131953428;

  public static final int alrivia_enterpin = 2131953429;

  public static final int alrivia_equity = 2131953430;

  public static final int alrivia_equitycrypto = 2131953431;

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

  public static final int alrivia_est = 2131953527;

  public static final int alrivia_estimated_dollars = 2131953528;

  public static final int alrivia_estimated_qty = 2131953529;

  /**
   * The etfCenter_ names take 2131953530 through 2131953566, before etf_categories at 2131953567.
   * Uppercase 'C' (0x43) sorts below '_' (0x5F), which in turn sorts below lowercase 'm', so
   * etfmover_ follows at 2131953568.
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

  public static final int alrivia_etf_categories = 2131953567;

  public static final int alrivia_etfmover_esg = 2131953568;

  public static final int alrivia_etfmover_fundflow = 2131953569;

  public static final int alrivia_etfmover_premium = 2131953570;

  public static final int alrivia_expand = 2131953571;

  public static final int alrivia_explore = 2131953572;

  public static final int alrivia_expmarket = 2131953573;

  /**
   * faceID (2131953574) sorts before face_modified (2131953575) for the same reason: 'I' (0x49) is
   * below '_' (0x5F).
   */
  public static final int alrivia_faceID = 2131953574;

  public static final int alrivia_face_modified = 2131953575;

  public static final int alrivia_faceid_attempsexceed = 2131953576;

  public static final int alrivia_faceid_unable = 2131953577;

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

  /**
   * This is the highest id in the class, 0x7F1307B5. It is 337 above the first, 2131953252. The
   * class declares 324 constants across that 338-value span because of the fourteen-id break after
   * data_update_realtime.
   */
  public static final int alrivia_feedback_common_viewAll2 = 2131953589;
}
