package unnamed;

// Constant string resource IDs for the Alrivia lock screen, magic day trading, market, master,
// morphology scan and news screens, among others.
public final class AlriviaStringIds4 {
    /**
     * Every field is a compile-time constant, so the Java compiler copies the number into each
     * class that reads it. Changing a value here has no effect on already built callers until they
     * are recompiled. Each number must equal the ID the Android resource table assigns to the
     * string of the same name, because lookups such as Resources.getString(int) go by value, not
     * by name. Values rise with the names sorted by character code, so 2131954351 is the lowest
     * value in this class.
     */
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
     * The capital S sorts before every lowercase letter by character code. That places Swipe ahead
     * of disable and gives it the lowest mainpage value.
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
     * The step from the previous constant is two (2131954376 to 2131954378), not one. The values
     * are therefore not one unbroken run, and an entry cannot be reached by adding its position to
     * the first value.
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

    /**
     * The previews start at op1, with no preview for op0. Each preview_opN is 4 above filter_opN,
     * for example 2131954400 + 4 = 2131954404. An index-based lookup that includes op0 has no
     * preview value to land on.
     */
    public static final int alrivia_magicdaytrading_options_filter_preview_op1 = 2131954404;

    public static final int alrivia_magicdaytrading_options_filter_preview_op2 = 2131954405;

    public static final int alrivia_magicdaytrading_options_filter_preview_op3 = 2131954406;

    public static final int alrivia_magicdaytrading_options_filter_preview_op4 = 2131954407;

    public static final int alrivia_magicdaytrading_options_holdinglength = 2131954408;

    public static final int alrivia_magicdaytrading_options_holdinglength_op1 = 2131954409;

    public static final int alrivia_magicdaytrading_options_holdinglength_op2 = 2131954410;

    public static final int alrivia_magicdaytrading_options_holdinglength_op3 = 2131954411;

    /**
     * The name "all" sorts before "op1", so this value sits between op3 (2131954411) and
     * preview_op1 (2131954413). Each preview_opN is 4 above holdinglength_opN, for example
     * 2131954409 + 4 = 2131954413.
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
     * The numeric order of these IDs does not follow the ratings. The name ratingminus3 sorts
     * after rating3, so its value is higher (2131954424 against 2131954422). Comparing these IDs
     * cannot rank ratings.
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

    /**
     * The title range constants carry the same five suffixes as the range constants above, in the
     * same order. Each one is 15 above its partner, for example 1m: 2131954416 + 15 = 2131954431.
     */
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

    /**
     * The name market_ sorts before marketmonitor and markettransaction because the underscore's
     * character code is lower than any lowercase letter. The same rule places log_with_mobile
     * before login_multilingual_switch.
     */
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
     * The numeric suffixes are ordered as text, not as numbers. That is why 1720792 comes before
     * 313028, and why 96223 comes last and holds the highest intro value, 2131954530.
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

    /**
     * Unlike the numeric suffixes, the word suffixes from here down have no matching name constant
     * in this class.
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
     * These name constants use the same numeric suffixes as the intro constants above, in the same
     * order. Each one is exactly 62 above its intro partner, for example 2131954545 - 2131954483 =
     * 62 for suffix 1015079. That offset holds only while the number of entries between the two
     * runs stays the same.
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

    /**
     * The name mplbrokers_ sorts after every mplbroker_ entry, because the underscore's character
     * code is lower than s.
     */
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

    /**
     * The capital M places More_Details before errortext in both name order and value order.
     */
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

    /**
     * The names sort as text, so examples_10 follows examples_1 directly. Its value, 2131954681,
     * is only one above examples_1. Example N is not base plus N, and examples_2 would sort after
     * examples_18.
     */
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

}
