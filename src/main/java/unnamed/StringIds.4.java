package unnamed;

// Constant string resource IDs covering live trading, paper trading, personal account,
// risk warnings, lock screen, magic day trading, market monitor and master pages.
public final class StringIds {
    /**
     * Values run from 2131954211 here to 2131954509 on the last entry and rise by one per line in
     * name order, so no two names share an id. Each field is a compile-time constant, so the Java
     * compiler copies the number into every class that reads it. A changed value reaches those
     * callers only when they are rebuilt as well. Being constant expressions, these ids can also
     * be used as case labels in a switch.
     */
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
    /**
     * This prefix sorts after the one above because the names first differ at 'a' against 'd'.
     * Entries are placed by character order, not by feature group, so a new name goes wherever
     * that order puts it and shifts nothing already assigned.
     */
    public static final int alrivia_livetrding_order_1y = 2131954222;
    public static final int alrivia_livetrding_order_3m = 2131954223;
    public static final int alrivia_livetrding_order_6m = 2131954224;
    public static final int alrivia_livetrding_order_account = 2131954225;
    public static final int alrivia_livetrding_order_advtrade = 2131954226;
    public static final int alrivia_livetrding_order_amount = 2131954227;
    public static final int alrivia_livetrding_order_askprice = 2131954228;
    public static final int alrivia_livetrding_order_buy = 2131954229;
    public static final int alrivia_livetrding_order_cancel = 2131954230;
    public static final int alrivia_livetrding_order_cancellall = 2131954231;
    /**
     * A name that is a prefix of another sorts first, and a following letter orders the rest. So
     * cancellall, cancellallb and cancellalls hold 2131954231, 2131954232 and 2131954233, and
     * cancelled follows at 2131954234 because 'a' precedes 'e'.
     */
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
    public static final int alrivia_livetrding_papertrading_allcontest = 2131954276;
    public static final int alrivia_livetrding_papertrading_allcontests = 2131954277;
    public static final int alrivia_livetrding_papertrading_camp = 2131954278;
    public static final int alrivia_livetrding_papertrading_changename = 2131954279;
    public static final int alrivia_livetrding_papertrading_coming = 2131954280;
    public static final int alrivia_livetrding_papertrading_contest = 2131954281;
    public static final int alrivia_livetrding_papertrading_contestdetail = 2131954282;
    public static final int alrivia_livetrding_papertrading_notpartic = 2131954283;
    public static final int alrivia_livetrding_papertrading_oncontest = 2131954284;
    public static final int alrivia_livetrding_papertrading_openacc = 2131954285;
    public static final int alrivia_livetrding_papertrading_papertra = 2131954286;
    public static final int alrivia_livetrding_papertrading_practice = 2131954287;
    public static final int alrivia_livetrding_papertrading_rank = 2131954288;
    public static final int alrivia_livetrding_papertrading_rankall = 2131954289;
    public static final int alrivia_livetrding_papertrading_startendtime = 2131954290;
    public static final int alrivia_livetrding_papertrading_trade = 2131954291;
    public static final int alrivia_livetrding_papertrading_unqualif = 2131954292;
    public static final int alrivia_livetrding_personalaccount_availablefunds = 2131954293;
    public static final int alrivia_livetrding_personalaccount_cashbalance = 2131954294;
    public static final int alrivia_livetrding_personalaccount_dailypl = 2131954295;
    public static final int alrivia_livetrding_personalaccount_daytradeleft = 2131954296;
    public static final int alrivia_livetrding_personalaccount_description = 2131954297;
    public static final int alrivia_livetrding_personalaccount_highlight = 2131954298;
    public static final int alrivia_livetrding_personalaccount_history = 2131954299;
    public static final int alrivia_livetrding_personalaccount_intradaybp = 2131954300;
    public static final int alrivia_livetrding_personalaccount_marketvalue = 2131954301;
    public static final int alrivia_livetrding_personalaccount_maxbp = 2131954302;
    public static final int alrivia_livetrding_personalaccount_openpl = 2131954303;
    public static final int alrivia_livetrding_personalaccount_order = 2131954304;
    public static final int alrivia_livetrding_personalaccount_orders = 2131954305;
    public static final int alrivia_livetrding_personalaccount_overnightbp = 2131954306;
    public static final int alrivia_livetrding_personalaccount_pl = 2131954307;
    public static final int alrivia_livetrding_personalaccount_positions = 2131954308;
    public static final int alrivia_livetrding_personalaccount_risklevel = 2131954309;
    public static final int alrivia_livetrding_personalaccount_summary = 2131954310;
    public static final int alrivia_livetrding_personalaccount_todaysorder = 2131954311;
    public static final int alrivia_livetrding_personalaccount_totalaccountvalue = 2131954312;
    public static final int alrivia_livetrding_personalaccount_trades = 2131954313;
    public static final int alrivia_livetrding_personalaccount_transfer = 2131954314;
    public static final int alrivia_livetrding_personalaccount_unsettledfunds = 2131954315;
    public static final int alrivia_livetrding_riskwarning_accountvalue = 2131954316;
    public static final int alrivia_livetrding_riskwarning_adaytradeintro = 2131954317;
    public static final int alrivia_livetrding_riskwarning_asapdt = 2131954318;
    public static final int alrivia_livetrding_riskwarning_atrisk = 2131954319;
    public static final int alrivia_livetrding_riskwarning_cashbalance = 2131954320;
    public static final int alrivia_livetrding_riskwarning_equityperc = 2131954321;
    public static final int alrivia_livetrding_riskwarning_finrarules = 2131954322;
    public static final int alrivia_livetrding_riskwarning_incomingfund = 2131954323;
    public static final int alrivia_livetrding_riskwarning_inimarging = 2131954324;
    public static final int alrivia_livetrding_riskwarning_inrisk = 2131954325;
    public static final int alrivia_livetrding_riskwarning_insecure = 2131954326;
    public static final int alrivia_livetrding_riskwarning_instructions = 2131954327;
    public static final int alrivia_livetrding_riskwarning_inwarning = 2131954328;
    public static final int alrivia_livetrding_riskwarning_longvalue = 2131954329;
    public static final int alrivia_livetrding_riskwarning_make4ormoredaytrade = 2131954330;
    public static final int alrivia_livetrding_riskwarning_marging = 2131954331;
    public static final int alrivia_livetrding_riskwarning_netaccountvalue = 2131954332;
    public static final int alrivia_livetrding_riskwarning_netvalue = 2131954333;
    public static final int alrivia_livetrding_riskwarning_riskcontrol = 2131954334;
    public static final int alrivia_livetrding_riskwarning_secure = 2131954335;
    public static final int alrivia_livetrding_riskwarning_shortvalue = 2131954336;
    public static final int alrivia_livetrding_riskwarning_warning = 2131954337;
    public static final int alrivia_load_failed = 2131954338;
    public static final int alrivia_load_more = 2131954339;
    public static final int alrivia_loading_data = 2131954340;
    public static final int alrivia_lockscreen_fenshiset_introduction = 2131954341;
    public static final int alrivia_lockscreen_fenshiset_set = 2131954342;
    public static final int alrivia_lockscreen_fenshiset_title = 2131954343;
    public static final int alrivia_lockscreen_fenshitips_text = 2131954344;
    public static final int alrivia_lockscreen_fenshitips_tipsadd = 2131954345;
    public static final int alrivia_lockscreen_fenshitips_tipsdel = 2131954346;
    public static final int alrivia_lockscreen_fenshitips_tipsfailure = 2131954347;
    public static final int alrivia_lockscreen_fenshiwin_cancel = 2131954348;
    public static final int alrivia_lockscreen_fenshiwin_cancel2 = 2131954349;
    public static final int alrivia_lockscreen_fenshiwin_enable2 = 2131954350;
    public static final int alrivia_lockscreen_fenshiwin_replace = 2131954351;
    public static final int alrivia_lockscreen_fenshiwin_text = 2131954352;
    public static final int alrivia_lockscreen_fenshiwin_text2 = 2131954353;
    public static final int alrivia_lockscreen_infopage_pagetitle = 2131954354;
    public static final int alrivia_lockscreen_infopage_step1 = 2131954355;
    public static final int alrivia_lockscreen_infopage_step2 = 2131954356;
    public static final int alrivia_lockscreen_infopage_text1 = 2131954357;
    public static final int alrivia_lockscreen_infopage_text2 = 2131954358;
    public static final int alrivia_lockscreen_infopage_title1 = 2131954359;
    public static final int alrivia_lockscreen_infopage_title2 = 2131954360;
    public static final int alrivia_lockscreen_infowin_introduction = 2131954361;
    public static final int alrivia_lockscreen_infowin_remind = 2131954362;
    public static final int alrivia_lockscreen_infowin_set = 2131954363;
    public static final int alrivia_lockscreen_infowin_title = 2131954364;
    /**
     * The capital S sorts ahead of every lowercase letter by character code. That puts this entry
     * first in the mainpage group at 2131954365, ahead of disable at 2131954366. Lookups by name
     * must match case exactly; there is no mainpage_swipe member.
     */
    public static final int alrivia_lockscreen_mainpage_Swipe = 2131954365;
    public static final int alrivia_lockscreen_mainpage_disable = 2131954366;
    public static final int alrivia_lockscreen_mainpage_feature = 2131954367;
    public static final int alrivia_lockscreen_mainpage_feedback = 2131954368;
    public static final int alrivia_lockscreen_mainpage_openainvest = 2131954369;
    public static final int alrivia_lockscreen_mainpage_removeno = 2131954370;
    public static final int alrivia_lockscreen_mainpage_removewin = 2131954371;
    public static final int alrivia_lockscreen_mainpage_removeyes = 2131954372;
    public static final int alrivia_lockscreen_onoff_set = 2131954373;
    public static final int alrivia_lockscreen_service_text = 2131954374;
    public static final int alrivia_lockscreen_service_title = 2131954375;
    public static final int alrivia_lockscreen_unset = 2131954376;
    /**
     * The sequence skips one number here. The entry above holds 2131954376 and this one holds
     * 2131954378, so no name in this class carries 2131954377. Above this line, a value minus
     * 2131954211 equals the entry's zero-based position: alrivia_lockscreen_unset is at position
     * 165 and holds 2131954376. From here on the difference is the position plus one: this entry
     * is at position 166 and holds 2131954378.
     */
    public static final int alrivia_log_with_mobile = 2131954378;
    public static final int alrivia_login_multilingual_switch = 2131954379;
    public static final int alrivia_magicdaytrading_alert = 2131954380;
    public static final int alrivia_magicdaytrading_alert_history = 2131954381;
    public static final int alrivia_magicdaytrading_alert_subscribe = 2131954382;
    public static final int alrivia_magicdaytrading_cd_announcement = 2131954383;
    public static final int alrivia_magicdaytrading_cd_botton_nextday = 2131954384;
    public static final int alrivia_magicdaytrading_cd_botton_today = 2131954385;
    public static final int alrivia_magicdaytrading_cd_hour = 2131954386;
    public static final int alrivia_magicdaytrading_cd_minute = 2131954387;
    public static final int alrivia_magicdaytrading_cd_number = 2131954388;
    public static final int alrivia_magicdaytrading_cd_second = 2131954389;
    public static final int alrivia_magicdaytrading_list_buy = 2131954390;
    public static final int alrivia_magicdaytrading_list_noresults = 2131954391;
    public static final int alrivia_magicdaytrading_list_opportunity_bottom = 2131954392;
    public static final int alrivia_magicdaytrading_list_quote = 2131954393;
    public static final int alrivia_magicdaytrading_list_refresh = 2131954394;
    public static final int alrivia_magicdaytrading_list_sell = 2131954395;
    public static final int alrivia_magicdaytrading_name = 2131954396;
    public static final int alrivia_magicdaytrading_options_date = 2131954397;
    public static final int alrivia_magicdaytrading_options_filter = 2131954398;
    public static final int alrivia_magicdaytrading_options_filter_op0 = 2131954399;
    public static final int alrivia_magicdaytrading_options_filter_op1 = 2131954400;
    public static final int alrivia_magicdaytrading_options_filter_op2 = 2131954401;
    public static final int alrivia_magicdaytrading_options_filter_op3 = 2131954402;
    public static final int alrivia_magicdaytrading_options_filter_op4 = 2131954403;
    public static final int alrivia_magicdaytrading_options_filter_preview_op1 = 2131954404;
    public static final int alrivia_magicdaytrading_options_filter_preview_op2 = 2131954405;
    public static final int alrivia_magicdaytrading_options_filter_preview_op3 = 2131954406;
    public static final int alrivia_magicdaytrading_options_filter_preview_op4 = 2131954407;
    public static final int alrivia_magicdaytrading_options_holdinglength = 2131954408;
    public static final int alrivia_magicdaytrading_options_holdinglength_op1 = 2131954409;
    public static final int alrivia_magicdaytrading_options_holdinglength_op2 = 2131954410;
    public static final int alrivia_magicdaytrading_options_holdinglength_op3 = 2131954411;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_all = 2131954412;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op1 = 2131954413;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op2 = 2131954414;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op3 = 2131954415;
    public static final int alrivia_magicdaytrading_range_1m = 2131954416;
    public static final int alrivia_magicdaytrading_range_1y = 2131954417;
    public static final int alrivia_magicdaytrading_range_3m = 2131954418;
    public static final int alrivia_magicdaytrading_range_all = 2131954419;
    public static final int alrivia_magicdaytrading_range_ytd = 2131954420;
    /**
     * Digits sort before letters, so rating2 and rating3 come before ratingminus2 and
     * ratingminus3, taking 2131954421 through 2131954424 in that order.
     */
    public static final int alrivia_magicdaytrading_rating2 = 2131954421;
    public static final int alrivia_magicdaytrading_rating3 = 2131954422;
    public static final int alrivia_magicdaytrading_ratingminus2 = 2131954423;
    public static final int alrivia_magicdaytrading_ratingminus3 = 2131954424;
    public static final int alrivia_magicdaytrading_tab_history = 2131954425;
    public static final int alrivia_magicdaytrading_tab_opportunity = 2131954426;
    public static final int alrivia_magicdaytrading_title_annreturn = 2131954427;
    public static final int alrivia_magicdaytrading_title_avgwin = 2131954428;
    public static final int alrivia_magicdaytrading_title_intro = 2131954429;
    public static final int alrivia_magicdaytrading_title_past = 2131954430;
    public static final int alrivia_magicdaytrading_title_range_1m = 2131954431;
    public static final int alrivia_magicdaytrading_title_range_1y = 2131954432;
    public static final int alrivia_magicdaytrading_title_range_3m = 2131954433;
    public static final int alrivia_magicdaytrading_title_range_all = 2131954434;
    public static final int alrivia_magicdaytrading_title_range_ytd = 2131954435;
    public static final int alrivia_magicdaytrading_title_ranreturn = 2131954436;
    public static final int alrivia_magicdaytrading_unlock_prompt = 2131954437;
    public static final int alrivia_magicdaytrading_unlock_view = 2131954438;
    public static final int alrivia_magicdaytrading_viewall = 2131954439;
    public static final int alrivia_magicsignal_bearish = 2131954440;
    public static final int alrivia_magicsignal_bullish = 2131954441;
    public static final int alrivia_magicsignal_minus = 2131954442;
    public static final int alrivia_manual = 2131954443;
    public static final int alrivia_margin = 2131954444;
    public static final int alrivia_marginaccount = 2131954445;
    public static final int alrivia_market_md_button = 2131954446;
    public static final int alrivia_market_md_content = 2131954447;
    public static final int alrivia_market_no_data = 2131954448;
    public static final int alrivia_market_no_related_content = 2131954449;
    public static final int alrivia_marketmonitor_goingweak = 2131954450;
    public static final int alrivia_marketmonitor_info = 2131954451;
    public static final int alrivia_marketmonitor_ing = 2131954452;
    public static final int alrivia_marketmonitor_largevolumesoar = 2131954453;
    public static final int alrivia_marketmonitor_minutevolumelast3 = 2131954454;
    public static final int alrivia_marketmonitor_monitoring = 2131954455;
    public static final int alrivia_marketmonitor_nochange = 2131954456;
    public static final int alrivia_marketmonitor_nosechange = 2131954457;
    public static final int alrivia_marketmonitor_pullup = 2131954458;
    public static final int alrivia_marketmonitor_rocketup = 2131954459;
    public static final int alrivia_marketmonitor_selectatleastone = 2131954460;
    public static final int alrivia_marketmonitor_single100fall = 2131954461;
    public static final int alrivia_marketmonitor_single100rise = 2131954462;
    public static final int alrivia_marketmonitor_srctormonitor = 2131954463;
    public static final int alrivia_marketmonitor_steepdown = 2131954464;
    public static final int alrivia_marketmonitor_stockmonitor = 2131954465;
    public static final int alrivia_marketmonitor_stockmonitorrange = 2131954466;
    public static final int alrivia_marketmonitor_title = 2131954467;
    public static final int alrivia_markettransaction_backtwist = 2131954468;
    public static final int alrivia_markettransaction_bottomingout = 2131954469;
    public static final int alrivia_markettransaction_continuousstrong = 2131954470;
    public static final int alrivia_markettransaction_coutinuousweak = 2131954471;
    public static final int alrivia_markettransaction_goingstrong = 2131954472;
    public static final int alrivia_markettransaction_pulldown = 2131954473;
    public static final int alrivia_markettransaction_strongopening = 2131954474;
    public static final int alrivia_markettransaction_unusualmove = 2131954475;
    public static final int alrivia_markettransaction_weakopening = 2131954476;
    public static final int alrivia_master_arketf_intro = 2131954477;
    public static final int alrivia_master_buttomreversal = 2131954478;
    public static final int alrivia_master_buy = 2131954479;
    public static final int alrivia_master_buy_bigintro = 2131954480;
    public static final int alrivia_master_buy_midintro = 2131954481;
    public static final int alrivia_master_growth_midintro = 2131954482;
    /**
     * The digits at the end of these names belong to the name only and are never part of the
     * value. alrivia_master_intro_1015079 is 2131954483 and the next suffix simply takes
     * 2131954484. These entries are ordered digit by digit, which matches numeric order only
     * because every suffix shown has seven digits. A suffix of another length would be placed by
     * its characters, not by its size.
     */
    public static final int alrivia_master_intro_1015079 = 2131954483;
    public static final int alrivia_master_intro_1017918 = 2131954484;
    public static final int alrivia_master_intro_1020066 = 2131954485;
    public static final int alrivia_master_intro_1027451 = 2131954486;
    public static final int alrivia_master_intro_1027796 = 2131954487;
    public static final int alrivia_master_intro_1029160 = 2131954488;
    public static final int alrivia_master_intro_1035674 = 2131954489;
    public static final int alrivia_master_intro_1036325 = 2131954490;
    public static final int alrivia_master_intro_1039565 = 2131954491;
    public static final int alrivia_master_intro_1061165 = 2131954492;
    public static final int alrivia_master_intro_1061768 = 2131954493;
    public static final int alrivia_master_intro_1067983 = 2131954494;
    public static final int alrivia_master_intro_1079114 = 2131954495;
    public static final int alrivia_master_intro_1099281 = 2131954496;
    public static final int alrivia_master_intro_1106500 = 2131954497;
    public static final int alrivia_master_intro_1112520 = 2131954498;
    public static final int alrivia_master_intro_1133219 = 2131954499;
    public static final int alrivia_master_intro_1135730 = 2131954500;
    public static final int alrivia_master_intro_1164833 = 2131954501;
    public static final int alrivia_master_intro_1167483 = 2131954502;
    public static final int alrivia_master_intro_1325447 = 2131954503;
    public static final int alrivia_master_intro_1332632 = 2131954504;
    public static final int alrivia_master_intro_1336528 = 2131954505;
    public static final int alrivia_master_intro_1375534 = 2131954506;
    public static final int alrivia_master_intro_1510387 = 2131954507;
    public static final int alrivia_master_intro_1512171 = 2131954508;
    /**
     * This is the highest id in the class. The span 2131954211 to 2131954509 holds 299 numbers,
     * less the one skipped, which gives the 298 names declared here.
     */
    public static final int alrivia_master_intro_1541617 = 2131954509;
}
