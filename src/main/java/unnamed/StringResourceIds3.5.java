package unnamed;

/**
 * Each field is a compile-time constant because it is static, final and initialised with an int
 * literal. Java copies such values into every class that reads them, so a changed number here
 * takes effect in a caller only once that caller is recompiled. Because they are constants, the
 * fields can also serve as case labels in a switch. All values are positive and below
 * Integer.MAX_VALUE (2147483647). The largest, 2131953319, leaves about 15.5 million of headroom,
 * and a literal beyond that limit would not compile as an int.
 */
public final class StringResourceIds3 {
	/**
	 * Names are listed in ascending character-code order, and each value is one more than the one
	 * before it. For example, alrivia_aistrategy_detail_ok is 2131952970, which is
	 * ninetyDaysReturn (2131952969) + 1. Adding, removing or renaming an entry therefore shifts
	 * the numbers of everything after it in this run. No two fields share a value; a duplicate
	 * would make two names resolve to the same string.
	 */
	public static final int alrivia_aistrategy_detail_ninetyDaysReturn = 2131952969;
	public static final int alrivia_aistrategy_detail_ok = 2131952970;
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

	public static final int alrivia_aistrategy_detail_sharpe = 2131952982;
	/**
	 * A name that extends another directly follows it. For example, sharpeTitle (2131952983) is
	 * sharpe (2131952982) + 1, and volatilityTitle (2131952992) is volatility + 1.
	 */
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
	 * The group changes from detail_ to indicatorType_ at this point, but the numbering continues
	 * unbroken. ytd is 2131952994 and avgAnnualReturn is 2131952995, so group boundaries carry no
	 * numeric meaning.
	 */
	public static final int alrivia_aistrategy_indicatorType_avgAnnualReturn = 2131952995;
	public static final int alrivia_aistrategy_indicatorType_avgAnnualVolatility = 2131952996;
	public static final int alrivia_aistrategy_indicatorType_returnExcexx = 2131952997;
	public static final int alrivia_aistrategy_indicatorType_sharp = 2131952998;

	public static final int alrivia_aistrategy_indicatorType_spy = 2131952999;

	public static final int alrivia_aistrategy_indicatorType_waxingRate = 2131953000;
	public static final int alrivia_aistrategy_loadTip_loadError = 2131953001;
	public static final int alrivia_aistrategy_loadTip_loading = 2131953002;
	public static final int alrivia_aistrategy_loadTip_noMoreData = 2131953003;
	/**
	 * The nine strategyName_ values run consecutively from 2131953004 to 2131953012. Since each is
	 * its predecessor + 1, code that indexes them by offset from largeSizeGrowth depends on this
	 * exact order of names.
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
	 * Digits sort before letters, so alrivia_alert_5mindown (2131953013) and alrivia_alert_5minup
	 * (2131953014) open the alrivia_alert_ group ahead of alrivia_alert_addalert (2131953015).
	 */
	public static final int alrivia_alert_5mindown = 2131953013;

	public static final int alrivia_alert_5minup = 2131953014;

	public static final int alrivia_alert_addalert = 2131953015;

	public static final int alrivia_alert_addedsuccess = 2131953016;

	public static final int alrivia_alert_alerts = 2131953017;

	public static final int alrivia_alert_alertsetting = 2131953018;

	public static final int alrivia_alert_all = 2131953019;

	public static final int alrivia_alert_allalerts = 2131953020;

	public static final int alrivia_alert_belowcurrent = 2131953021;

	public static final int alrivia_alert_belowdecline = 2131953022;

	public static final int alrivia_alert_cancelsort = 2131953023;

	public static final int alrivia_alert_chg = 2131953024;

	public static final int alrivia_alert_confirm = 2131953025;

	public static final int alrivia_alert_confirmtodelete = 2131953026;

	public static final int alrivia_alert_confirmtodelete2 = 2131953027;

	public static final int alrivia_alert_dailychange = 2131953028;

	public static final int alrivia_alert_dailydropover = 2131953029;

	public static final int alrivia_alert_dailyupover = 2131953030;

	public static final int alrivia_alert_decreasetoohigh = 2131953031;

	public static final int alrivia_alert_delete = 2131953032;

	public static final int alrivia_alert_deletefailed = 2131953033;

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

	public static final int alrivia_alert_pricetoohigh = 2131953047;

	public static final int alrivia_alert_quoteupdate = 2131953048;

	public static final int alrivia_alert_removed = 2131953049;

	public static final int alrivia_alert_riseabove = 2131953050;

	public static final int alrivia_alert_selectdelete = 2131953051;

	public static final int alrivia_alert_title = 2131953052;

	public static final int alrivia_alert_usd = 2131953053;

	/**
	 * An underscore (0x5F) sorts before any lowercase letter. That is why alrivia_all_participants
	 * (2131953054) and both alrivia_all_session entries come before alrivia_allaccounts_expired
	 * (2131953057).
	 */
	public static final int alrivia_all_participants = 2131953054;

	public static final int alrivia_all_session = 2131953055;

	public static final int alrivia_all_session1 = 2131953056;

	public static final int alrivia_allaccounts_expired = 2131953057;

	public static final int alrivia_analysis = 2131953058;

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

	public static final int alrivia_aninvest_cryptolive_markcap = 2131953071;

	public static final int alrivia_aninvest_cryptolive_markcaprank = 2131953072;

	public static final int alrivia_aninvest_cryptolive_news = 2131953073;

	public static final int alrivia_aninvest_cryptolive_openacc = 2131953074;

	public static final int alrivia_aninvest_cryptolive_ordbook = 2131953075;

	public static final int alrivia_aninvest_cryptolive_roi = 2131953076;

	public static final int alrivia_aninvest_cryptolive_upmore = 2131953077;

	public static final int alrivia_aninvest_cryptolive_viewall = 2131953078;

	public static final int alrivia_aninvest_cryptolive_vol = 2131953079;

	public static final int alrivia_annual_return = 2131953080;

	public static final int alrivia_askaime = 2131953081;

	public static final int alrivia_associated_fees = 2131953082;

	public static final int alrivia_associated_order = 2131953083;

	public static final int alrivia_authentication_reconnect = 2131953084;

	public static final int alrivia_authorize_supplement_tips = 2131953085;

	public static final int alrivia_authorize_supplement_title = 2131953086;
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

	public static final int alrivia_avgprice_details1 = 2131953097;

	public static final int alrivia_avgprice_details2 = 2131953098;

	public static final int alrivia_avgprice_details3 = 2131953099;

	public static final int alrivia_banner_link = 2131953100;

	public static final int alrivia_bdtradetab_homepage_oaowording = 2131953101;

	public static final int alrivia_bdtradetab_homepage_oaowording1 = 2131953102;

	public static final int alrivia_bdtradetab_homepage_oaowording2 = 2131953103;

	public static final int alrivia_bdtradetab_homepage_oaowording3 = 2131953104;

	public static final int alrivia_bdtradetab_homepage_oaowording4 = 2131953105;

	public static final int alrivia_bindaccount_current_email = 2131953106;

	public static final int alrivia_bindaccount_current_phone = 2131953107;

	public static final int alrivia_bindaccount_enteremail = 2131953108;

	public static final int alrivia_bindaccount_enterphone = 2131953109;

	public static final int alrivia_biopin_settings = 2131953110;

	public static final int alrivia_bottom_Stockalert = 2131953111;

	public static final int alrivia_broker_name = 2131953112;

	public static final int alrivia_brokerlist_desc_lighthorse = 2131953113;

	/**
	 * The alrivia_bsk_ entries all precede alrivia_bsktrading_ (from 2131953141) because the
	 * underscore after "bsk" is lower than 't'.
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
	public static final int alrivia_bsk_mini_amount = 2131953127;
	public static final int alrivia_bsk_mini_amount_pop1 = 2131953128;

	public static final int alrivia_bsk_odrsubmitted = 2131953129;

	public static final int alrivia_bsk_odrsubmitted_detail = 2131953130;

	public static final int alrivia_bsk_orderconfirm = 2131953131;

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
	 * The alrivia_bsktrading_ run ends at 2131953146, and the next group, alrivia_calnoti_,
	 * continues at 2131953147 with no gap.
	 */
	public static final int alrivia_bsktrading_addtobasket = 2131953141;

	public static final int alrivia_bsktrading_choose = 2131953142;
	public static final int alrivia_bsktrading_inamt = 2131953143;
	public static final int alrivia_bsktrading_inpct = 2131953144;
	public static final int alrivia_bsktrading_selected = 2131953145;
	public static final int alrivia_bsktrading_timelmt = 2131953146;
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

	public static final int alrivia_cannot_connectbroker = 2131953158;

	public static final int alrivia_cannot_connectbroker1 = 2131953159;

	public static final int alrivia_cannot_find_broker = 2131953160;

	public static final int alrivia_cannot_find_broker2 = 2131953161;

	public static final int alrivia_cash = 2131953162;

	public static final int alrivia_cash_acquisition_amount = 2131953163;

	public static final int alrivia_cash_balance = 2131953164;

	public static final int alrivia_cashaccount = 2131953165;

	public static final int alrivia_cashdividend = 2131953166;
	public static final int alrivia_changeaccount_emailnotuse = 2131953167;

	public static final int alrivia_changeaccount_method = 2131953168;

	public static final int alrivia_changeaccount_phonenotuse = 2131953169;

	public static final int alrivia_changepin = 2131953170;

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

	public static final int alrivia_chatpage_message_photo = 2131953196;

	public static final int alrivia_chatpage_nomore = 2131953197;

	public static final int alrivia_chatpage_nomoreinfo = 2131953198;

	public static final int alrivia_chatpage_nulltyping = 2131953199;

	public static final int alrivia_chatpage_photo = 2131953200;

	public static final int alrivia_chatpage_search = 2131953201;

	public static final int alrivia_chatpage_searchnoresult = 2131953202;

	public static final int alrivia_chatpage_send = 2131953203;

	public static final int alrivia_check_PL = 2131953204;

	public static final int alrivia_checkbox_cancel = 2131953205;

	public static final int alrivia_checkbox_done = 2131953206;

	public static final int alrivia_choose = 2131953207;
	public static final int alrivia_circle_entry = 2131953208;

	public static final int alrivia_circle_query = 2131953209;

	public static final int alrivia_circle_tip = 2131953210;

	public static final int alrivia_circle_tryagain = 2131953211;
	/**
	 * alrivia_circlr_analyzing follows alrivia_circle_tryagain because 'e' < 'r' in the sixth
	 * character of the segment. It does not group with the alrivia_circle_ entries by meaning,
	 * only by spelling.
	 */
	public static final int alrivia_circlr_analyzing = 2131953212;

	public static final int alrivia_claimcoupon = 2131953213;

	public static final int alrivia_click_view_more = 2131953214;

	public static final int alrivia_closing_price = 2131953215;

	public static final int alrivia_closure_price_tips = 2131953216;

	public static final int alrivia_comingsoon_brokers = 2131953217;

	/**
	 * The android_ and ios_ entries interleave by name only. android_1 to android_3 are 2131953218
	 * to 2131953220, and ios_1 to ios_4 are 2131953221 to 2131953224.
	 */
	public static final int alrivia_commentguide_android_1 = 2131953218;
	public static final int alrivia_commentguide_android_2 = 2131953219;
	public static final int alrivia_commentguide_android_3 = 2131953220;
	public static final int alrivia_commentguide_ios_1 = 2131953221;
	public static final int alrivia_commentguide_ios_2 = 2131953222;
	public static final int alrivia_commentguide_ios_3 = 2131953223;

	public static final int alrivia_commentguide_ios_4 = 2131953224;
	/**
	 * Names sort by their spelling as written. alrivia_commom_networkfailed falls after the
	 * commentguide entries ('e' < 'o') and before alrivia_common_Thursday ('m' < 'n'), so it sits
	 * outside the alrivia_common_ run. Respelling it would move it into that run and renumber the
	 * entries between the two positions.
	 */
	public static final int alrivia_commom_networkfailed = 2131953225;
	/**
	 * The order is by character code, not by case-folded alphabet. alrivia_common_Thursday
	 * (2131953226) comes before alrivia_common_aitoolsrisk (2131953227) because capital 'T' (0x54)
	 * is lower than 'a' (0x61). If this name were lower-cased, the entry would move to after
	 * alrivia_common_sure2, and its value would change along with those it passes.
	 */
	public static final int alrivia_common_Thursday = 2131953226;
	public static final int alrivia_common_aitoolsrisk = 2131953227;
	public static final int alrivia_common_buy = 2131953228;

	public static final int alrivia_common_cancel = 2131953229;

	public static final int alrivia_common_changeserversuccess = 2131953230;
    
    public static final int alrivia_common_closeapp = 2131953231;
	public static final int alrivia_common_confirm = 2131953232;

	public static final int alrivia_common_confirm2 = 2131953233;

	public static final int alrivia_common_datanotavailable = 2131953234;

	public static final int alrivia_common_develop = 2131953235;
	public static final int alrivia_common_done = 2131953236;
	public static final int alrivia_common_done2 = 2131953237;

	/**
	 * done2 (2131953237) precedes donefinish (2131953238) because '2' (0x32) is lower than 'f'
	 * (0x66). A plain prefix such as done (2131953236) always comes before any longer name that
	 * extends it.
	 */
	public static final int alrivia_common_donefinish = 2131953238;
	public static final int alrivia_common_dozingoff = 2131953239;
	public static final int alrivia_common_friday = 2131953240;
	public static final int alrivia_common_gmsvisit = 2131953241;
	public static final int alrivia_common_grayrelease = 2131953242;
	public static final int alrivia_common_lastupdate = 2131953243;
	public static final int alrivia_common_loadingfailed = 2131953244;

	public static final int alrivia_common_longterm = 2131953245;

	public static final int alrivia_common_maketdatadisclosure = 2131953246;

	public static final int alrivia_common_microphone2 = 2131953247;

	public static final int alrivia_common_mirophone = 2131953248;
	public static final int alrivia_common_mobihqdevelop = 2131953249;

	public static final int alrivia_common_monday = 2131953250;
	public static final int alrivia_common_networkerror = 2131953251;
	public static final int alrivia_common_nodata = 2131953252;
	public static final int alrivia_common_ok = 2131953253;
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
    /**
     * Mixed indentation in this file has no effect on the values. Only the name order determines
     * the numbers.
     */
    public static final int alrivia_cryptotrade_popup_content = 2131953291;

	public static final int alrivia_cryptotrade_popup_later = 2131953292;

	public static final int alrivia_cryptotrade_popup_opennow = 2131953293;

    public static final int alrivia_cryptotrade_popup_title = 2131953294;

	public static final int alrivia_data_syncing = 2131953295;
	

	/**
	 * This is the last value before the jump noted at alrivia_decliners. Anything placed between
	 * these two names would not automatically be numbered 2131953297.
	 */
	public static final int alrivia_data_update_realtime = 2131953296;

	/**
	 * The sequence is not contiguous here. It jumps from 2131953296 on
	 * alrivia_data_update_realtime to 2131953311, skipping 14 values. Code must not work out an ID
	 * by adding an offset to a neighbouring constant, because the result would not match the field
	 * of that name.
	 */
	public static final int alrivia_decliners = 2131953311;

	public static final int alrivia_delete_stock_tips = 2131953312;

	public static final int alrivia_deleteaccount = 2131953313;

	public static final int alrivia_deleteaccount_code_1 = 2131953314;

	public static final int alrivia_deleteaccount_code_2 = 2131953315;
  
    public static final int alrivia_deleteaccount_code_3 = 2131953316;

	public static final int alrivia_deleteaccount_confirm_1 = 2131953317;

	public static final int alrivia_deleteaccount_confirm_2 = 2131953318;

	/**
	 * This holds the highest value in this class, 2131953319. The deleteaccount_confirm_ entries
	 * continue the consecutive run that starts at alrivia_decliners (2131953311).
	 */
	public static final int alrivia_deleteaccount_confirm_3 = 2131953319;

}
