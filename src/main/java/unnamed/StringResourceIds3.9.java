package unnamed;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the value into every class that reads it. A changed value here reaches
 * those classes only when they are recompiled as well.
 */
public final class StringResourceIds3 {
  /**
   * Values climb by one per field in declaration order, from 2131954277 up to 2131954589. That
   * span covers 313 numbers but there are 312 fields, because exactly one number is skipped.
   */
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
  
  /**
   * The character '_' sorts before 'i', so load_failed and load_more come before loading_data.
   * Their values (2131954338, 2131954339, 2131954340) follow that order.
   */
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
   * The capital 'S' in mainpage_Swipe has a lower character code than any lowercase letter. That
   * puts it before mainpage_disable, so the ordering is case-sensitive and its value is the lower
   * one, 2131954365.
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
   * This is the single gap in the sequence: the field above holds 2131954376 and this one holds
   * 2131954378, so no field here takes 2131954377. Every value from here on is one more than its
   * position alone would give.
   */
  public static final int alrivia_log_with_mobile = 2131954378;
  
  /**
   * Because '_' sorts before 'i', log_with_mobile precedes login_multilingual_switch, and its
   * value is one lower.
   */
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
  
  /**
   * The filter options run op0 to op4, but their preview fields start at op1. An index shared
   * between the two sets therefore cannot map op0 to a preview field.
   */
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
  
  /**
   * For holdinglength, the preview set adds preview_all alongside preview_op1 to op3. It has four
   * entries while the plain option set has three.
   */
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
   * The digits '2' and '3' sort before 'm', so rating2 and rating3 precede ratingminus2 and
   * ratingminus3 in both order and value.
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
   * The numeric suffixes are ordered as text, not as numbers. Shorter suffixes such as 313028 and
   * 96223 therefore land after longer ones that start with a smaller digit.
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
  
  public static final int alrivia_master_intro_1541617 = 2131954509;
  
  public static final int alrivia_master_intro_1549575 = 2131954510;
  
  public static final int alrivia_master_intro_1553733 = 2131954511;
  
  public static final int alrivia_master_intro_1567752 = 2131954512;
  
  public static final int alrivia_master_intro_1656456 = 2131954513;
  
  public static final int alrivia_master_intro_1720792 = 2131954514;
  
  /**
   * Here 313028 follows 1720792 because its first character '3' is greater than '1'. Sorting the
   * values does not sort the suffixes numerically.
   */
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
  
  /**
   * The suffix 96223 comes last among the intro numbers even though it is the smallest. Its second
   * character '6' is greater than the '4' in 947996.
   */
  public static final int alrivia_master_intro_96223 = 2131954530;
  
  /**
   * The word-suffixed intro fields come after all the numeric ones because digits sort before
   * lowercase letters. Together with lowvolume below, they account for 14 values between the two
   * numeric blocks.
   */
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
  
  /**
   * The name_ block repeats the intro_ numeric suffixes in the same text order. Each name_ value
   * is its intro_ value plus 62: 48 numeric intro fields, 13 word intro fields and lowvolume. For
   * example, suffix 1015079 gives 2131954483 + 62 = 2131954545.
   */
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
  
  /**
   * Here 313028 again follows 1720792, which matches where intro_313028 sits. Its value 2131954577
   * is intro_313028's 2131954515 plus 62.
   */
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
  
  /**
   * This is the highest value in the class. It leaves 2147483647 - 2131954589 = 15529058 below
   * Integer.MAX_VALUE, so int arithmetic that adds more than that to any field here wraps to a
   * negative number.
   */
  public static final int alrivia_master_name_936753 = 2131954589;
}
