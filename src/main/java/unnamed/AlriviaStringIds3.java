/*
 * Declares a final class of public static final int identifiers, one per UI text entry, with no
 * methods and no instance state, so callers only read its fields. Values rise with declaration
 * order, from 2131952933 at the first field to 2131968658 at the last, with gaps of varying size,
 * so an identifier cannot be computed from a neighbour. Within runs of names that share a prefix,
 * the order mostly follows the ASCII order of the names: uppercase letters (65 to 90) sort before
 * '_' (95), and '_' sorts before lowercase letters (97 to 122). Almost every field has a literal
 * initializer and so is a compile-time constant. The three declared without a value are assigned
 * in the static block at the end and are read at run time.
 */
package unnamed;

// Integer string resource identifiers for UI text, from the aiscreener group through the common group.
public final class AlriviaStringIds3 {
  /**
   * A field initialised with a literal is a constant variable, so javac copies its value into
   * every class that uses it. Changing a number here has no effect on callers that were already
   * compiled until they are rebuilt. For the same reason these fields can be used as switch case
   * labels, and reading one from another class does not run this class's static initializer. The
   * alrivia_aiscreener_ run starting here takes 2131952933 to 2131952939.
   */
  public static final int alrivia_aiscreener_subm = 2131952933;

  public static final int alrivia_aiscreener_techil = 2131952934;

  public static final int alrivia_aiscreener_valutiong = 2131952935;

  public static final int alrivia_aiscreener_whichof = 2131952936;

  public static final int alrivia_aiscreener_yourgoa = 2131952937;

  public static final int alrivia_aiscreener_yourinve = 2131952938;

  public static final int alrivia_aiscreener_yourss = 2131952939;

  /**
   * alrivia_aistrategy_common_ holds twelve consecutive ids, 2131952940 to 2131952951. Its
   * suffixes come in the same order as alrivia_feedback_common_, where the last entry is viewAll2
   * rather than viewAll. These are separate entries from the alrivia_common_ fields with similar
   * names: alrivia_aistrategy_common_cancel is 2131952940, while alrivia_common_cancel is
   * 2131953229.
   */
  public static final int alrivia_aistrategy_common_cancel = 2131952940;

  /**
   * Confirm likewise has its own value in each group. This one is 2131952941,
   * alrivia_alert_confirm is 2131953025, and alrivia_common_confirm is 2131953232.
   * alrivia_common_confirm2 is a further distinct value, 2131953233.
   */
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
   * The alrivia_aistrategy_detail_ names take 43 ids in a row, 2131952952 to 2131952994. A name
   * that is a prefix of another sorts first, so sharpe (2131952982) sits just before sharpeTitle
   * (2131952983), and volatility (2131952991) just before volatilityTitle (2131952992).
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

  public static final int alrivia_aistrategy_detail_deleteFaildToast = 2131952961;

  public static final int alrivia_aistrategy_detail_deleteToast = 2131952962;

  public static final int alrivia_aistrategy_detail_details = 2131952963;

  public static final int alrivia_aistrategy_detail_hasAddText = 2131952964;

  public static final int alrivia_aistrategy_detail_hold = 2131952965;

  public static final int alrivia_aistrategy_detail_learnMore = 2131952966;

  public static final int alrivia_aistrategy_detail_nextPick = 2131952967;

  public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;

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
   * The six indicatorType labels take 2131952995 to 2131953000. Their names do not mirror the
   * detail_ group: this group has sharp where detail_ has sharpe (2131952982). Replacing only the
   * group part of a name therefore does not always give an existing field, and the two spy fields
   * (2131952985 and 2131952999) are separate entries.
   */
  public static final int alrivia_aistrategy_indicatorType_avgAnnualReturn = 2131952995;

  public static final int alrivia_aistrategy_indicatorType_avgAnnualVolatility = 2131952996;

  public static final int alrivia_aistrategy_indicatorType_returnExcexx = 2131952997;

  public static final int alrivia_aistrategy_indicatorType_sharp = 2131952998;

  public static final int alrivia_aistrategy_indicatorType_spy = 2131952999;

  public static final int alrivia_aistrategy_indicatorType_waxingRate = 2131953000;

  /**
   * The three loadTip ids, 2131953001 to 2131953003, sit exactly 610 below their
   * alrivia_feedback_loadTip_ counterparts (2131953611 to 2131953613), which use the same suffix
   * order. That offset is 638 for the common_ groups, so no single offset maps one feature's
   * fields onto the other's.
   */
  public static final int alrivia_aistrategy_loadTip_loadError = 2131953001;

  public static final int alrivia_aistrategy_loadTip_loading = 2131953002;

  public static final int alrivia_aistrategy_loadTip_noMoreData = 2131953003;

  /**
   * The nine strategy names form a 3 by 3 grid in ASCII order: size large, mid, small (0 to 2) and
   * style Growth, Neuter, Value (0 to 2). Each id equals 2131953004 + 3 × size + style. For
   * example, midSizeValue is 2131953004 + 3 + 2 = 2131953009, and smallSizeNeuter is 2131953004 +
   * 6 + 1 = 2131953011. This only works while all nine stay contiguous and keep these exact names.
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
   * The alrivia_alert_ fields run consecutively from 2131953013 to 2131953053. The two names that
   * start with a digit come first because '5' (53) sorts below every letter, and 5mindown comes
   * before 5minup because 'd' sorts below 'u'.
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

  /**
   * The numbered variant has its own identifier (2131953027), one above
   * alrivia_alert_confirmtodelete (2131953026). They name two separate resources.
   */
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
   * alrivia_all_participants and alrivia_all_session come after the whole alrivia_alert_ run. At
   * the third letter, "ale" compares below "all" because 'e' (101) is below 'l' (108).
   */
  public static final int alrivia_all_participants = 2131953054;

  public static final int alrivia_all_session = 2131953055;

  /**
   * alrivia_all_session and alrivia_all_session1 are consecutive but distinct: 2131953055 and
   * 2131953056.
   */
  public static final int alrivia_all_session1 = 2131953056;

  /**
   * alrivia_allaccounts_expired (2131953057) comes after alrivia_all_session1 (2131953056). After
   * the shared "alrivia_all", '_' (95) sorts below 'a' (97), so every alrivia_all_ name is placed
   * first.
   */
  public static final int alrivia_allaccounts_expired = 2131953057;

  public static final int alrivia_analysis = 2131953058;

  /**
   * The alrivia_aninvest_cryptolive_ group holds 21 consecutive ids, 2131953059 to 2131953079.
   * markcap (2131953071) is immediately followed by markcaprank (2131953072), because a name sorts
   * just before the longer names it prefixes.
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

  /**
   * alrivia_authorizeconnect_ (2131953087 and 2131953088) falls between
   * alrivia_authorize_supplement_ (2131953085 and 2131953086) and alrivia_authorizeopenacct_
   * (2131953089 to 2131953095). '_' sorts below 'c', and 'c' sorts below 'o'.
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
   * The three avgprice_details ids are consecutive, so detailsN equals 2131953096 + N; for
   * example, details3 is 2131953099. This holds only while the digits stay single. With two-digit
   * suffixes, ASCII order puts 10 before 2.
   */
  public static final int alrivia_avgprice_details1 = 2131953097;

  public static final int alrivia_avgprice_details2 = 2131953098;

  public static final int alrivia_avgprice_details3 = 2131953099;

  public static final int alrivia_banner_link = 2131953100;

  /**
   * The bare oaowording name (2131953101) comes before oaowording1 to oaowording4 (2131953102 to
   * 2131953105) because a prefix sorts first. The unsuffixed field has its own value and does not
   * share one with oaowording1.
   */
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
   * alrivia_bsk_ takes 27 ids, 2131953114 to 2131953140, and alrivia_bsktrading_ takes the next
   * six, 2131953141 to 2131953146. After the shared "bsk", '_' (95) sorts below 't' (116), which
   * puts every bsk_ name ahead of bsktrading.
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
   * mini_amount (2131953127) and mini_amount_pop1 (2131953128) are two separate entries. The
   * longer name follows its prefix directly because no other bsk_ name sorts between them.
   */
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

  public static final int alrivia_bsktrading_addtobasket = 2131953141;

  public static final int alrivia_bsktrading_choose = 2131953142;

  public static final int alrivia_bsktrading_inamt = 2131953143;

  public static final int alrivia_bsktrading_inpct = 2131953144;

  public static final int alrivia_bsktrading_selected = 2131953145;

  public static final int alrivia_bsktrading_timelmt = 2131953146;

  /**
   * The nine alrivia_calnoti_ ids, 2131953147 to 2131953155, do not place matching pairs side by
   * side. addcal is 2131953147 and addedcal is 2131953148, but addednoti (2131953149) and
   * addnoti-style counterparts interleave. delcal, deledcal and delednoti are 2131953150 to
   * 2131953152, while delnoti is 2131953153.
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
   * Each numbered variant sits directly after its base name. cannot_connectbroker1 is 2131953159,
   * one above cannot_connectbroker, and cannot_find_broker2 is 2131953161, one above
   * cannot_find_broker at 2131953160. The digit in a name is not an offset: find_broker2 is the
   * base plus 1, not plus 2.
   */
  public static final int alrivia_cannot_connectbroker = 2131953158;

  public static final int alrivia_cannot_connectbroker1 = 2131953159;

  public static final int alrivia_cannot_find_broker = 2131953160;

  public static final int alrivia_cannot_find_broker2 = 2131953161;

  /**
   * alrivia_cash (2131953162) is followed by cash_acquisition_amount and cash_balance, and only
   * then by cashaccount (2131953165) and cashdividend (2131953166). After the shared "cash", an
   * underscore sorts below any lowercase letter.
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
   * The thirteen alrivia_chartsettings_ ids run from 2131953171 to 2131953183. candlegap,
   * candlestickma and candlestyle take 2131953172 to 2131953174 as a block because they share the
   * "candle" prefix, and their order inside the block follows the next differing letter (g, s then
   * t).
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
   * alrivia_chatpage_ holds 20 consecutive ids, 2131953184 to 2131953203. Each short name here
   * sits directly before the longer name it prefixes, for example message (2131953195) before
   * message_photo (2131953196), and nomore (2131953197) before nomoreinfo (2131953198).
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
   * message_photo (2131953196) and photo (2131953200) are separate entries. A caller that shows
   * the photo label in a message list and in the picker reads two different ids.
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
   * The underscore sorts before lowercase letters. That is why alrivia_check_PL (2131953204) comes
   * before alrivia_checkbox_cancel (2131953205).
   */
  public static final int alrivia_check_PL = 2131953204;

  public static final int alrivia_checkbox_cancel = 2131953205;

  public static final int alrivia_checkbox_done = 2131953206;

  public static final int alrivia_choose = 2131953207;

  public static final int alrivia_circle_entry = 2131953208;

  public static final int alrivia_circle_query = 2131953209;

  public static final int alrivia_circle_tip = 2131953210;

  public static final int alrivia_circle_tryagain = 2131953211;

  /**
   * This name sorts after every alrivia_circle_ field, because 'r' follows 'e' at the sixth letter
   * of the group name.
   */
  public static final int alrivia_circlr_analyzing = 2131953212;

  public static final int alrivia_claimcoupon = 2131953213;

  public static final int alrivia_click_view_more = 2131953214;

  public static final int alrivia_closing_price = 2131953215;

  public static final int alrivia_closure_price_tips = 2131953216;

  public static final int alrivia_comingsoon_brokers = 2131953217;

  /**
   * commentguide android_1 to android_3 take 2131953218 to 2131953220, and ios_1 to ios_4 take
   * 2131953221 to 2131953224. "android" sorts before "ios", so the two platform sets form separate
   * contiguous runs, each numbered from 1.
   */
  public static final int alrivia_commentguide_android_1 = 2131953218;

  public static final int alrivia_commentguide_android_2 = 2131953219;

  public static final int alrivia_commentguide_android_3 = 2131953220;

  public static final int alrivia_commentguide_ios_1 = 2131953221;

  public static final int alrivia_commentguide_ios_2 = 2131953222;

  public static final int alrivia_commentguide_ios_3 = 2131953223;

  public static final int alrivia_commentguide_ios_4 = 2131953224;

  /**
   * This name sorts ahead of every alrivia_common_ field because 'm' precedes 'n'. It keeps its
   * own value, 2131953225, apart from alrivia_common_networkerror (2131953251).
   */
  public static final int alrivia_commom_networkfailed = 2131953225;

  /**
   * The capital T (84) sorts below every lowercase letter, so alrivia_common_Thursday is the first
   * common_ field, at 2131953226. The other weekdays are lowercase and spread through the group:
   * friday 2131953240, monday 2131953250, saturday 2131953266, sunday 2131953271, tuesday
   * 2131953277, wednesday 2131953279. Weekday ids are therefore neither consecutive nor in
   * calendar order, so a table indexed by day has to list each field.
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

  /**
   * done (2131953236), done2 (2131953237) and donefinish (2131953238) are three separate entries.
   * done2 sorts before donefinish because '2' (50) is below 'f' (102).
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
   * microphone2 (2131953247) and mirophone (2131953248) are different names with different values.
   * Despite the similar spelling, neither is a numbered variant of the other, and they sit
   * together only because "mic" sorts just below "mir".
   */
  public static final int alrivia_common_microphone2 = 2131953247;

  public static final int alrivia_common_mirophone = 2131953248;

  public static final int alrivia_common_mobihqdevelop = 2131953249;

  public static final int alrivia_common_monday = 2131953250;

  public static final int alrivia_common_networkerror = 2131953251;

// Resource ids of the app's string resources.
  public static final int alrivia_common_nodata = 2131953252;

  /**
   * ok, ok2 and ok3 are three consecutive ids, 2131953253 to 2131953255. As with done2 and
   * confirm2, the trailing digit does not encode a distance from the bare name: ok3 is ok plus 2.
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

  /**
   * sure (2131953272) and sure2 (2131953273) are adjacent but distinct. Selecting one in place of
   * the other changes which entry is shown.
   */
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

  /**
   * The alrivia_connect_ fields run from 2131953281 to 2131953286. alrivia_connectoropen
   * (2131953287) follows them because '_' sorts below 'o'. connect_more_account_title (2131953285)
   * comes before connect_more_accounts (2131953286) because '_' sorts below 's'.
   */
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

  /**
   * alrivia_data_syncing and alrivia_data_update_realtime hold 2131953295 and 2131953296. The next
   * field is far from a step of one.
   */
  public static final int alrivia_data_syncing = 2131953295;

  public static final int alrivia_data_update_realtime = 2131953296;


  /**
   * alrivia_decliners is 2131953311, 15 above alrivia_data_update_realtime (2131953296).
   * Subtracting one from this value does not give the previous field, and no field declared here
   * holds the values in between.
   */
  public static final int alrivia_decliners = 2131953311;

  public static final int alrivia_delete_stock_tips = 2131953312;

  /**
   * The alrivia_deleteaccount_ family covers 37 consecutive ids, from 2131953313 for the bare name
   * to 2131953349 for deleteaccount_view. Inside it, each numbered sub-series (code, confirm,
   * question, reason, recover) is contiguous and single-digit.
   */
  public static final int alrivia_deleteaccount = 2131953313;

  public static final int alrivia_deleteaccount_code_1 = 2131953314;

  public static final int alrivia_deleteaccount_code_2 = 2131953315;

  public static final int alrivia_deleteaccount_code_3 = 2131953316;

  /**
   * For deleteaccount_confirm_N with N from 1 to 5, the id is 2131953316 + N, so confirm_4 is
   * 2131953320. This arithmetic depends on no new confirm_ name sorting into the middle of the
   * series.
   */
  public static final int alrivia_deleteaccount_confirm_1 = 2131953317;

  public static final int alrivia_deleteaccount_confirm_2 = 2131953318;

  public static final int alrivia_deleteaccount_confirm_3 = 2131953319;

  public static final int alrivia_deleteaccount_confirm_4 = 2131953320;

  public static final int alrivia_deleteaccount_confirm_5 = 2131953321;

  public static final int alrivia_deleteaccount_consult_1 = 2131953322;

  /**
   * consult_1_learnmore (2131953323) sits between consult_1 (2131953322) and consult_2
   * (2131953324). "consult_1" is a prefix of it, and '1' sorts below '2', so a loop over consult_1
   * and consult_2 by value would pass through it.
   */
  public static final int alrivia_deleteaccount_consult_1_learnmore = 2131953323;

  public static final int alrivia_deleteaccount_consult_2 = 2131953324;

  public static final int alrivia_deleteaccount_done = 2131953325;

  public static final int alrivia_deleteaccount_next = 2131953326;

  public static final int alrivia_deleteaccount_notice = 2131953327;

  public static final int alrivia_deleteaccount_ok = 2131953328;

  /**
   * For deleteaccount_question_N with N from 1 to 5, the id is 2131953328 + N. For example,
   * question_3 is 2131953331.
   */
  public static final int alrivia_deleteaccount_question_1 = 2131953329;

  public static final int alrivia_deleteaccount_question_2 = 2131953330;

  public static final int alrivia_deleteaccount_question_3 = 2131953331;

  public static final int alrivia_deleteaccount_question_4 = 2131953332;

  public static final int alrivia_deleteaccount_question_5 = 2131953333;

  /**
   * For deleteaccount_reason_N with N from 1 to 9, the id is 2131953333 + N, so reason_9 is
   * 2131953342. A tenth reason named reason_10 would sort between reason_1 and reason_2 and shift
   * every later value.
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
   * For deleteaccount_recover_N with N from 1 to 4, the id is 2131953342 + N, so recover_4 is
   * 2131953346.
   */
  public static final int alrivia_deleteaccount_recover_1 = 2131953343;

  public static final int alrivia_deleteaccount_recover_2 = 2131953344;

  public static final int alrivia_deleteaccount_recover_3 = 2131953345;

  public static final int alrivia_deleteaccount_recover_4 = 2131953346;

  public static final int alrivia_deleteaccount_toast_autologout = 2131953347;

  public static final int alrivia_deleteaccount_toast_nologin = 2131953348;

  public static final int alrivia_deleteaccount_view = 2131953349;

  /**
   * alrivia_deposit (2131953350) comes before its eight underscore-suffixed names, 2131953351 to
   * 2131953358. deposit_to_other_brokers comes last because "to" compares above "tips" at 'o'
   * against 'i'.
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
   * alrivia_discover_ holds 47 consecutive ids, 2131953360 to 2131953406. The four
   * alrivia_discovery_ names (2131953407 to 2131953410) follow all of them because '_' (95) sorts
   * below 'y' (121).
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
   * The oppo_addons_ sub-group takes 2131953370 to 2131953387. Each parent name is followed
   * directly by its children: arktracker 2131953371, then mostbought and mostsold; events
   * 2131953374, then earnigns and economic; theme 2131953379, then gainers and losers; topmover
   * 2131953382, then topgainers and toplosers.
   */
  public static final int alrivia_discover_oppo_addons_aimover = 2131953370;

  public static final int alrivia_discover_oppo_addons_arktracker = 2131953371;

  public static final int alrivia_discover_oppo_addons_arktracker_mostbought = 2131953372;

  public static final int alrivia_discover_oppo_addons_arktracker_mostsold = 2131953373;

  public static final int alrivia_discover_oppo_addons_events = 2131953374;

  /**
   * events_earnigns (2131953375) comes before events_economic (2131953376) because 'a' sorts below
   * 'c' at the second letter. The spelling of the name decides the position, so it must be used
   * exactly as written.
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

  public static final int alrivia_discover_oppo_articles_featured = 2131953388;

  public static final int alrivia_discover_oppo_articles_pinned = 2131953389;

  public static final int alrivia_discover_oppo_categories_following = 2131953390;

  public static final int alrivia_discover_oppo_categories_foryou = 2131953391;

  public static final int alrivia_discover_oppo_followintro = 2131953392;

  /**
   * The oppo_gird_ labels take nine consecutive ids, 2131953393 to 2131953401, from aidea to wsb.
   * Some of their suffixes repeat addons_ suffixes (aimover, guru, theme, wsb), but each group has
   * its own values, for example gird_guru 2131953397 against addons_guru 2131953377.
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

  public static final int alrivia_discover_oppo_mktbrief = 2131953402;

  public static final int alrivia_discover_oppo_mktbrief_intro = 2131953403;

  public static final int alrivia_discover_oppo_topics = 2131953404;

  public static final int alrivia_discover_subindustries_title = 2131953405;

  public static final int alrivia_discover_views = 2131953406;

  /**
   * Every alrivia_discovery_ field is placed after all alrivia_discover_ fields. The four
   * magicdaytrading labels are therefore 2131953407 to 2131953410 and do not sit next to the
   * discover_oppo_ entries.
   */
  public static final int alrivia_discovery_magicdaytrading_return = 2131953407;

  public static final int alrivia_discovery_magicdaytrading_stockcount = 2131953408;

  public static final int alrivia_discovery_magicdaytrading_updated = 2131953409;

  public static final int alrivia_discovery_magicdaytrading_winrate = 2131953410;

  /**
   * The dividend names show three sort rules together. dividend_ names come first (2131953411 to
   * 2131953415), because '_' is below letters. dividends (2131953416) comes before
   * dividendsReminder (2131953417) as its prefix. dividendtax_amount (2131953418) comes last
   * because 't' is above 's'.
   */
  public static final int alrivia_dividend_amount = 2131953411;

  public static final int alrivia_dividend_per_share = 2131953412;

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

  /**
   * earning (2131953423), earningReports (2131953424) and earningsReminder (2131953425) are
   * consecutive. 'R' (82) sorts below 's' (115), so the capitalised suffix comes before the plural
   * one.
   */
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
   * The alrivia_errorcode_ group holds 95 consecutive ids, 2131953432 to 2131953526, ordered only
   * by suffix spelling. Mapping a server error to one of these fields cannot rely on arithmetic
   * and has to name each field.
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
   * emailboudanoth (2131953453) and emailboudanoth2 (2131953454) are two separate entries,
   * adjacent because the bare name is a prefix of the numbered one.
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
   * alrivia_etfCenter_ fields (2131953530 to 2131953566) come before alrivia_etf_categories
   * (2131953567) because 'C' (67) sorts below '_' (95). alrivia_etfmover_ (2131953568 to
   * 2131953570) follows because 'm' sorts above '_'.
   */
  public static final int alrivia_etfCenter_activeETF = 2131953530;

  public static final int alrivia_etfCenter_activeETF_aum = 2131953531;

  public static final int alrivia_etfCenter_activeETF_dividend = 2131953532;

  public static final int alrivia_etfCenter_activeETF_ytd = 2131953533;

  /**
   * categoryETF (2131953534) heads its eight categories, 2131953535 to 2131953542, which run
   * alphabetically from alternatives to volatility.
   */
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
   * movers_52wHigh (2131953547) and movers_52wLow (2131953548) come before movers_gainer
   * (2131953549) because the digit '5' sorts below every letter, and 'H' sorts below 'L'.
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

  /**
   * etfCenter_thematicETF_ takes 2131953557 to 2131953562. The stockmover_thematicETF_ fields with
   * the same suffixes (ai, all, blockchain, cannabis, economy) are separate entries, for example
   * 2131953558 here for ai against 2131955735 there.
   */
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

  /**
   * The three etfmover ids, 2131953568 to 2131953570, follow etf_categories directly.
   */
  public static final int alrivia_etfmover_esg = 2131953568;

  public static final int alrivia_etfmover_fundflow = 2131953569;

  public static final int alrivia_etfmover_premium = 2131953570;

  public static final int alrivia_expand = 2131953571;

  public static final int alrivia_explore = 2131953572;

  public static final int alrivia_expmarket = 2131953573;

  /**
   * faceID (2131953574), face_modified (2131953575) and faceid_attempsexceed (2131953576) follow
   * the same case ordering as the touch fields further down: "faceI" sorts below "face_", which
   * sorts below "facei".
   */
  public static final int alrivia_faceID = 2131953574;

  public static final int alrivia_face_modified = 2131953575;

  public static final int alrivia_faceid_attempsexceed = 2131953576;

  public static final int alrivia_faceid_unable = 2131953577;

  /**
   * alrivia_feedback_common_ holds twelve ids, 2131953578 to 2131953589, in the same suffix order
   * as alrivia_aistrategy_common_. Each value is exactly 638 above its counterpart: cancel is
   * 2131952940 + 638 = 2131953578, and viewAll2 is 2131952951 + 638 = 2131953589.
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
     * The feedback_feedback_ form labels take twelve consecutive ids, 2131953590 to 2131953601.
     * The four type_ labels (issue, other, suggestion, title) are 2131953596 to 2131953599.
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
    /**
     * The feedback loadTip ids, 2131953611 to 2131953613, are each 610 above the matching
     * alrivia_aistrategy_loadTip_ field.
     */
    public static final int alrivia_feedback_loadTip_loadError = 2131953611;
    public static final int alrivia_feedback_loadTip_loading = 2131953612;
    public static final int alrivia_feedback_loadTip_noMoreData = 2131953613;
    /**
     * myFeedback_ holds 14 consecutive ids, 2131953614 to 2131953627, sorted by suffix from all to
     * yes. Status pairs such as no and yes, or processing and solved, are therefore not adjacent.
     */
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
     * In the sankey group, Netprofit, RD and SGA come first (2131953632 to 2131953634) because
     * uppercase letters sort below lowercase; among them, 'N' (78) < 'R' (82) < 'S' (83). The
     * lowercase names follow from annual (2131953635) to title (2131953650).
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
    public static final int alrivia_fraction_buy_5usd = 2131953654;
    public static final int alrivia_fraction_disclaimer = 2131953655;
    public static final int alrivia_fraction_guide = 2131953656;
    public static final int alrivia_fraction_learnmore = 2131953657;
    public static final int alrivia_fraction_list_tips = 2131953658;
    public static final int alrivia_fraction_list_title = 2131953659;
    public static final int alrivia_fraction_modifyorder = 2131953660;
    /**
     * The fraction_orderpage_ family runs from 2131953661 to 2131953785. Suffixes that begin with
     * digits (1day, 7x24hours) come first, and its one gap falls near the end.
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
     * The detail_ sub-group takes 18 consecutive ids, 2131953679 to 2131953696, from ask1price to
     * totalcoins.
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
    public static final int alrivia_fraction_orderpage_extendedinfo = 2131953705;
    public static final int alrivia_fraction_orderpage_extendedstart = 2131953706;
    /**
     * goodtill (2131953707), goodtill8 (2131953708) and goodtillmaintenance (2131953709) are three
     * distinct entries. '8' sorts below 'm'.
     */
    public static final int alrivia_fraction_orderpage_goodtill = 2131953707;
    public static final int alrivia_fraction_orderpage_goodtill8 = 2131953708;
    public static final int alrivia_fraction_orderpage_goodtillmaintenance = 2131953709;
    public static final int alrivia_fraction_orderpage_inputprice = 2131953710;
    public static final int alrivia_fraction_orderpage_lastprice = 2131953711;
    public static final int alrivia_fraction_orderpage_latest = 2131953712;
    public static final int alrivia_fraction_orderpage_limit = 2131953713;
    public static final int alrivia_fraction_orderpage_limitbuyinfo = 2131953714;
    public static final int alrivia_fraction_orderpage_limitprice = 2131953715;
    public static final int alrivia_fraction_orderpage_limitsellinfo = 2131953716;
    public static final int alrivia_fraction_orderpage_margin = 2131953717;
    public static final int alrivia_fraction_orderpage_market = 2131953718;
    public static final int alrivia_fraction_orderpage_marketbuyinfo = 2131953719;
    public static final int alrivia_fraction_orderpage_marketsellinfo = 2131953720;
    /**
     * The six max*to* fields form a 3 by 2 grid: unit coins, dollar, shares (0 to 2) and side buy,
     * sell (0, 1). Each id is 2131953721 + 2 × unit + side. For example, maxdollartosell is
     * 2131953721 + 2 + 1 = 2131953724.
     */
    public static final int alrivia_fraction_orderpage_maxcoinstobuy = 2131953721;
    public static final int alrivia_fraction_orderpage_maxcoinstosell = 2131953722;
    public static final int alrivia_fraction_orderpage_maxdollartobuy = 2131953723;
    public static final int alrivia_fraction_orderpage_maxdollartosell = 2131953724;
    public static final int alrivia_fraction_orderpage_maxsharestobuy = 2131953725;
    public static final int alrivia_fraction_orderpage_maxsharestosell = 2131953726;
    public static final int alrivia_fraction_orderpage_nbboinfo = 2131953727;
    public static final int alrivia_fraction_orderpage_notionalorderbuy = 2131953728;
    public static final int alrivia_fraction_orderpage_notionalordersell = 2131953729;
    public static final int alrivia_fraction_orderpage_notmodify = 2131953730;
    public static final int alrivia_fraction_orderpage_order_cancelorder = 2131953731;
    public static final int alrivia_fraction_orderpage_order_confirmbuy = 2131953732;
    public static final int alrivia_fraction_orderpage_order_confirmsell = 2131953733;
    /**
     * For orderinfoN with N from 1 to 6, the id is 2131953733 + N, so orderinfo5 is 2131953738.
     */
    public static final int alrivia_fraction_orderpage_orderinfo1 = 2131953734;
    public static final int alrivia_fraction_orderpage_orderinfo2 = 2131953735;
    public static final int alrivia_fraction_orderpage_orderinfo3 = 2131953736;
    public static final int alrivia_fraction_orderpage_orderinfo4 = 2131953737;
    public static final int alrivia_fraction_orderpage_orderinfo5 = 2131953738;
    public static final int alrivia_fraction_orderpage_orderinfo6 = 2131953739;
    public static final int alrivia_fraction_orderpage_ordertype = 2131953740;
    public static final int alrivia_fraction_orderpage_placeorder = 2131953741;
    public static final int alrivia_fraction_orderpage_premarket = 2131953742;
    public static final int alrivia_fraction_orderpage_quantityrderbuy = 2131953743;
    public static final int alrivia_fraction_orderpage_quantityrdersell = 2131953744;
    public static final int alrivia_fraction_orderpage_regularhours = 2131953745;
    public static final int alrivia_fraction_orderpage_regularinfo = 2131953746;
    public static final int alrivia_fraction_orderpage_regularstart = 2131953747;
    public static final int alrivia_fraction_orderpage_selectordertype = 2131953748;
    public static final int alrivia_fraction_orderpage_selecttradinghours = 2131953749;
    public static final int alrivia_fraction_orderpage_sell = 2131953750;
    /**
     * The setting_ sub-group takes 23 consecutive ids, 2131953751 to 2131953773. share
     * (2131953769) and shares (2131953770) are separate entries.
     */
    public static final int alrivia_fraction_orderpage_setting_bidaskdisplay = 2131953751;
    public static final int alrivia_fraction_orderpage_setting_bidaskprice = 2131953752;
    public static final int alrivia_fraction_orderpage_setting_chartdisplay = 2131953753;
    public static final int alrivia_fraction_orderpage_setting_customizeqty = 2131953754;
    public static final int alrivia_fraction_orderpage_setting_defaultorderhours = 2131953755;
    public static final int alrivia_fraction_orderpage_setting_defaultorderprice = 2131953756;
    public static final int alrivia_fraction_orderpage_setting_defaultorderqty = 2131953757;
    public static final int alrivia_fraction_orderpage_setting_defaultordertype = 2131953758;
    public static final int alrivia_fraction_orderpage_setting_done = 2131953759;
    public static final int alrivia_fraction_orderpage_setting_fractionaltrade = 2131953760;
    public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo1 = 2131953761;
    public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo2 = 2131953762;
    public static final int alrivia_fraction_orderpage_setting_last = 2131953763;
    public static final int alrivia_fraction_orderpage_setting_orderconfirm = 2131953764;
    public static final int alrivia_fraction_orderpage_setting_orderconfirminfo = 2131953765;
    public static final int alrivia_fraction_orderpage_setting_quickqty = 2131953766;
    public static final int alrivia_fraction_orderpage_setting_setbyamount = 2131953767;
    public static final int alrivia_fraction_orderpage_setting_setbyqty = 2131953768;
    public static final int alrivia_fraction_orderpage_setting_share = 2131953769;
    public static final int alrivia_fraction_orderpage_setting_shares = 2131953770;
    public static final int alrivia_fraction_orderpage_setting_startextended = 2131953771;
    public static final int alrivia_fraction_orderpage_setting_startregular = 2131953772;
    public static final int alrivia_fraction_orderpage_setting_tradeset = 2131953773;
    public static final int alrivia_fraction_orderpage_shares = 2131953774;
    public static final int alrivia_fraction_orderpage_side = 2131953775;
    public static final int alrivia_fraction_orderpage_stop = 2131953776;
    public static final int alrivia_fraction_orderpage_stopbuyinfo = 2131953777;
    public static final int alrivia_fraction_orderpage_stopsellinfo = 2131953778;
    public static final int alrivia_fraction_orderpage_timeinforce = 2131953779;
    public static final int alrivia_fraction_orderpage_tradinghours = 2131953780;
    /**
     * unavailable is 2131953782, two above tradinghours (2131953780). No field here holds
     * 2131953781, so the values after this point are one higher than counting from the start of
     * the orderpage group would give.
     */
    public static final int alrivia_fraction_orderpage_unavailable = 2131953782;
    public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;
    public static final int alrivia_fraction_orderpage_unitshare = 2131953784;
    public static final int alrivia_fraction_orderpage_usd = 2131953785;
    public static final int alrivia_fraction_unavailable_toast = 2131953786;
    /**
     * alrivia_fractional (2131953787) follows every alrivia_fraction_ field. After "fraction", '_'
     * (95) sorts below 'a' (97).
     */
    public static final int alrivia_fractional = 2131953787;
    public static final int alrivia_fractional_closeinDollars = 2131953788;
    public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;
    public static final int alrivia_fractional_lessoneshare = 2131953790;
    /**
     * stockunavailable is 2131953792, two above lessoneshare (2131953790), so this run also skips
     * one value.
     */
    public static final int alrivia_fractional_stockunavailable = 2131953792;
    public static final int alrivia_fractional_stopunavailable = 2131953793;
    public static final int alrivia_fractional_stopunavailable_toast = 2131953794;
    public static final int alrivia_fractional_to_whole = 2131953795;
    public static final int alrivia_funcdetail_aime = 2131953796;
    public static final int alrivia_funcdetail_news = 2131953797;
    public static final int alrivia_funcdetail_trade = 2131953798;
    public static final int alrivia_functitle_news = 2131953799;
    public static final int alrivia_functitle_trade = 2131953800;
    public static final int alrivia_fund_activity = 2131953801;
    public static final int alrivia_fundamental = 2131953802;
    public static final int alrivia_funddetails_trades = 2131953803;
    /**
     * blcokoutflow (2131953804) comes before the block* names (2131953805 to 2131953807) because
     * "blc" compares below "blo". Its spelling must be kept for it to keep this place and its
     * value.
     */
    public static final int alrivia_fundflowradar_blcokoutflow = 2131953804;
    public static final int alrivia_fundflowradar_blockbuytrade = 2131953805;
    public static final int alrivia_fundflowradar_blockselltrade = 2131953806;
    public static final int alrivia_fundflowradar_blocktrade = 2131953807;
    public static final int alrivia_fundflowradar_bottom = 2131953808;
    public static final int alrivia_fundflowradar_buytrade = 2131953809;
    public static final int alrivia_fundflowradar_chg = 2131953810;
    public static final int alrivia_fundflowradar_chgper = 2131953811;
    public static final int alrivia_fundflowradar_goodname = 2131953812;
    /**
     * in (2131953813), inflow, netflow, out and outflow (2131953817) are consecutive. Each bare
     * direction precedes its "flow" form as a prefix.
     */
    public static final int alrivia_fundflowradar_in = 2131953813;
    public static final int alrivia_fundflowradar_inflow = 2131953814;
    public static final int alrivia_fundflowradar_netflow = 2131953815;
    public static final int alrivia_fundflowradar_out = 2131953816;
    public static final int alrivia_fundflowradar_outflow = 2131953817;
    public static final int alrivia_fundflowradar_selltrade = 2131953818;
    public static final int alrivia_fundflowradar_slogan = 2131953819;
    public static final int alrivia_fundflowradar_unlock = 2131953820;
    public static final int alrivia_fundflowradar_viewall = 2131953821;
    /**
     * alrivia_funfacts_ (2131953822 to 2131953826) comes after alrivia_fundflowradar_ because
     * "fund" compares below "funf".
     */
    public static final int alrivia_funfacts_close_all = 2131953822;
    public static final int alrivia_funfacts_end = 2131953823;
    public static final int alrivia_funfacts_instruction = 2131953824;
    public static final int alrivia_funfacts_instruction_details = 2131953825;
    public static final int alrivia_funfacts_user_guidence = 2131953826;
    public static final int alrivia_global_option_nodirection = 2131953827;
    public static final int alrivia_guide_aimover_1 = 2131953828;
    public static final int alrivia_guide_discover_1 = 2131953829;
    public static final int alrivia_guide_discover_2 = 2131953830;
    public static final int alrivia_guide_discover_3 = 2131953831;
    public static final int alrivia_guide_discover_4 = 2131953832;
    public static final int alrivia_guide_intro1 = 2131953833;
    public static final int alrivia_guide_intro2 = 2131953834;
    public static final int alrivia_guide_name_1 = 2131953835;
    public static final int alrivia_guide_name_2 = 2131953836;
    public static final int alrivia_guide_quote_1 = 2131953837;
    public static final int alrivia_guide_quote_2 = 2131953838;
    public static final int alrivia_guide_title = 2131953839;
    public static final int alrivia_guide_titleintro = 2131953840;
    /**
     * guide_tooltip_ takes 20 consecutive ids, 2131953841 to 2131953860. The three etf_ entries
     * (crypto, marketmovers, trendsheatmap) are 2131953848 to 2131953850, between education and
     * gurus.
     */
    public static final int alrivia_guide_tooltip_accountanalysis = 2131953841;
    public static final int alrivia_guide_tooltip_advancersdecliners = 2131953842;
    public static final int alrivia_guide_tooltip_aideas = 2131953843;
    public static final int alrivia_guide_tooltip_aistrategy = 2131953844;
    public static final int alrivia_guide_tooltip_aiwiremover = 2131953845;
    public static final int alrivia_guide_tooltip_calendar = 2131953846;
    public static final int alrivia_guide_tooltip_education = 2131953847;
    public static final int alrivia_guide_tooltip_etf_crypto = 2131953848;
    public static final int alrivia_guide_tooltip_etf_marketmovers = 2131953849;
    public static final int alrivia_guide_tooltip_etf_trendsheatmap = 2131953850;
    public static final int alrivia_guide_tooltip_gurus = 2131953851;
    public static final int alrivia_guide_tooltip_heatmap = 2131953852;
    public static final int alrivia_guide_tooltip_kuahoo = 2131953853;
    public static final int alrivia_guide_tooltip_marketmonitor = 2131953854;
    public static final int alrivia_guide_tooltip_marketmovers = 2131953855;
    public static final int alrivia_guide_tooltip_markettrend = 2131953856;
    public static final int alrivia_guide_tooltip_screener = 2131953857;
    public static final int alrivia_guide_tooltip_theme = 2131953858;
    public static final int alrivia_guide_tooltip_trendingstock = 2131953859;
    public static final int alrivia_guide_tooltip_wsb = 2131953860;
    public static final int alrivia_guide_tutorials_1 = 2131953861;
    public static final int alrivia_guide_understand = 2131953862;
    public static final int alrivia_guide_watchlist_1 = 2131953863;
    /**
     * The watchlist_add_ names sort as text, not as numbers: _1 2131953864, _10 2131953865, _11
     * 2131953866, _12 2131953867, then _2 2131953868 up to _9 2131953875. For N from 2 to 9 the id
     * is 2131953866 + N, but _1 and _10 to _12 do not follow that rule. A loop that adds N to a
     * base value would pick the wrong entries.
     */
    public static final int alrivia_guide_watchlist_add_1 = 2131953864;
    public static final int alrivia_guide_watchlist_add_10 = 2131953865;
    public static final int alrivia_guide_watchlist_add_11 = 2131953866;
    public static final int alrivia_guide_watchlist_add_12 = 2131953867;
    public static final int alrivia_guide_watchlist_add_2 = 2131953868;
    public static final int alrivia_guide_watchlist_add_3 = 2131953869;
    public static final int alrivia_guide_watchlist_add_4 = 2131953870;
    public static final int alrivia_guide_watchlist_add_5 = 2131953871;
    public static final int alrivia_guide_watchlist_add_6 = 2131953872;
    public static final int alrivia_guide_watchlist_add_7 = 2131953873;
    public static final int alrivia_guide_watchlist_add_8 = 2131953874;
    public static final int alrivia_guide_watchlist_add_9 = 2131953875;
    public static final int alrivia_guide_welcome_1 = 2131953876;
    public static final int alrivia_guide_welcome_2 = 2131953877;
    public static final int alrivia_guide_welcome_3 = 2131953878;
    /**
     * alrivia_holdings_breakevenprice is 2131953880, two above guide_welcome_3 (2131953878). It is
     * also a separate entry from trade_position_breakevenprice (2131955947).
     */
    public static final int alrivia_holdings_breakevenprice = 2131953880;
    public static final int alrivia_homepage_aftergainer = 2131953881;
    public static final int alrivia_homepage_afterlosers = 2131953882;
    /**
     * event_companies and event_earings_fcstrev (2131953883 and 2131953884) come before every
     * events_ name because '_' sorts below 's'. Inside events_, the capitalised Fcst and Fcsteps
     * (2131953885 and 2131953886) come before the lowercase act and prev.
     */
    public static final int alrivia_homepage_event_companies = 2131953883;
    public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;
    public static final int alrivia_homepage_events_Fcst = 2131953885;
    public static final int alrivia_homepage_events_Fcsteps = 2131953886;

/**
 * String resource IDs.
 */
    public static final int alrivia_homepage_events_act = 2131953887;
    public static final int alrivia_homepage_events_prev = 2131953888;
    /**
     * industheme_YTD (2131953889) comes before industheme_mon (2131953890) because 'Y' (89) sorts
     * below 'm' (109).
     */
    public static final int alrivia_homepage_industheme_YTD =
            2131953889;
    public static final int alrivia_homepage_industheme_mon =
            2131953890;
    public static final int alrivia_homepage_leaders_div = 2131953891;
    public static final int alrivia_homepage_leaders_mkt = 2131953892;
    public static final int alrivia_homepage_leaders_turnover = 2131953893;
    /**
     * homepage_marketleaders (2131953894) follows the leaders_ entries (2131953891 to 2131953893)
     * because 'm' is above 'l'. It is a separate field from them.
     */
    public static final int alrivia_homepage_marketleaders =
            2131953894;
    public static final int alrivia_homepage_marmover_afterhours = 2131953895;
    public static final int alrivia_homepage_marmover_premarket = 2131953896;
    public static final int alrivia_homepage_marmover_regularhours = 2131953897;
    public static final int alrivia_homepage_pregainer =
            2131953898;
    public static final int alrivia_homepage_prelosers =
            2131953899;
    public static final int alrivia_homepage_upcoming_Economic = 2131953900;
    public static final int alrivia_hottab_release = 2131953901;
    public static final int alrivia_hour_ago = 2131953902;
    /**
     * import_can is 2131953904, two above alrivia_hour_ago (2131953902).
     */
    public static final int alrivia_import_can = 2131953904;
    public static final int alrivia_import_continue =
            2131953905;
    public static final int alrivia_import_generatelabel =
            2131953906;
    public static final int alrivia_import_relatednews =
            2131953907;
    public static final int alrivia_import_success = 2131953908;
    public static final int alrivia_import_toast_success = 2131953909;
    public static final int alrivia_import_viewall = 2131953910;
    public static final int alrivia_import_viewwatchlist = 2131953911;
    /**
     * The ten insidertrading ids pair up as description then name, so each strategy's name id is
     * its description id plus 1, for example 2131953912 and 2131953913. InsiderClusterBuy
     * (2131953914) comes before Insiderbuys (2131953916) because 'C' (67) sorts below 'b' (98).
     */
    public static final int alrivia_insidertrading_ClevelStrategy_description =
            2131953912;
    public static final int alrivia_insidertrading_ClevelStrategy_name =
            2131953913;
    public static final int alrivia_insidertrading_InsiderClusterBuy_description =
            2131953914;
    public static final int alrivia_insidertrading_InsiderClusterBuy_name =
            2131953915;
    public static final int alrivia_insidertrading_Insiderbuys_description =
            2131953916;
    public static final int alrivia_insidertrading_Insiderbuys_name =
            2131953917;
    public static final int alrivia_insidertrading_holdingstrategy_description =
            2131953918;
    public static final int alrivia_insidertrading_holdingstrategy_name =
            2131953919;
    public static final int alrivia_insidertrading_smallcompanies_description =
            2131953920;
    public static final int alrivia_insidertrading_smallcompanies_name =
            2131953921;
    public static final int alrivia_interest = 2131953922;
    public static final int alrivia_justnow = 2131953923;
    public static final int alrivia_key = 2131953924;
    /**
     * alrivia_key (2131953924) comes before key_52wrange, key_dayrange and key_statistics
     * (2131953925 to 2131953927). The suffix starting with a digit sorts first.
     */
    public static final int alrivia_key_52wrange = 2131953925;
    public static final int alrivia_key_dayrange = 2131953926;
    public static final int alrivia_key_statistics = 2131953927;
    /**
     * alrivia_kyctag_ holds twelve consecutive ids, 2131953928 to 2131953939. The levels
     * (advanced, intermediate, limited, novice) and the risk tags are mixed by spelling rather
     * than grouped by meaning.
     */
    public static final int alrivia_kyctag_advanced = 2131953928;
    public static final int alrivia_kyctag_highrisk = 2131953929;
    public static final int alrivia_kyctag_intermediate = 2131953930;
    public static final int alrivia_kyctag_investexp = 2131953931;
    public static final int alrivia_kyctag_investype = 2131953932;
    public static final int alrivia_kyctag_limited = 2131953933;
    public static final int alrivia_kyctag_longinvestor = 2131953934;
    public static final int alrivia_kyctag_lowrisk = 2131953935;
    public static final int alrivia_kyctag_mediumrisk = 2131953936;
    public static final int alrivia_kyctag_novice = 2131953937;
    public static final int alrivia_kyctag_riskpref = 2131953938;
    public static final int alrivia_kyctag_shortinvestor = 2131953939;
    /**
     * alrivia_label_ holds 18 consecutive ids, 2131953940 to 2131953957. 24hhot comes first
     * because it starts with a digit.
     */
    public static final int alrivia_label_24hhot = 2131953940;
    public static final int alrivia_label_ai = 2131953941;
    public static final int alrivia_label_biotech = 2131953942;
    public static final int alrivia_label_buffethold = 2131953943;
    public static final int alrivia_label_cannabis = 2131953944;
    public static final int alrivia_label_consump = 2131953945;
    public static final int alrivia_label_entertain = 2131953946;
    public static final int alrivia_label_financial = 2131953947;
    public static final int alrivia_label_fisherhold = 2131953948;
    public static final int alrivia_label_gpt = 2131953949;
    public static final int alrivia_label_healthcare = 2131953950;
    public static final int alrivia_label_mostmention = 2131953951;
    public static final int alrivia_label_newenergy = 2131953952;
    public static final int alrivia_label_socialmedia = 2131953953;
    public static final int alrivia_label_software = 2131953954;
    public static final int alrivia_label_technology = 2131953955;
    public static final int alrivia_label_topgainer = 2131953956;
    public static final int alrivia_label_wsbstock = 2131953957;
    public static final int alrivia_last_manual_record = 2131953958;
    /**
     * lastmonth_pl is 2131953960, two above last_manual_record (2131953958). The underscore puts
     * last_manual_record first.
     */
    public static final int alrivia_lastmonth_pl = 2131953960;
    public static final int alrivia_launch_image_slogan = 2131953961;
    public static final int alrivia_leaders_annual_return = 2131953962;
    public static final int alrivia_leaders_best_risk_control = 2131953963;
    public static final int alrivia_leaders_day_month = 2131953964;
    public static final int alrivia_leaders_discovery =
            2131953965;
    public static final int alrivia_leaders_drawdown = 2131953966;
    public static final int alrivia_leaders_elite_trading_platform = 2131953967;
    public static final int alrivia_leaders_enter_pin = 2131953968;
    public static final int alrivia_leaders_financial_influencers = 2131953969;
    public static final int alrivia_leaders_high_frequency = 2131953970;
    public static final int alrivia_leaders_high_returns = 2131953971;
    public static final int alrivia_leaders_leader = 2131953972;
    public static final int alrivia_leaders_most_followers = 2131953973;
    public static final int alrivia_leaders_most_purchased_high_yield_users =
            2131953974;
    /**
     * profile_AI_analysis (2131953975) is the first profile_ field because 'A' (65) sorts below
     * every lowercase letter.
     */
    public static final int alrivia_leaders_profile_AI_analysis = 2131953975;
    /**
     * accept_for_12_months (2131953976) comes before accept_for_6_months (2131953977) because the
     * digits are compared one character at a time and '1' is below '6'. accept_for_period
     * (2131953978) follows them.
     */
    public static final int alrivia_leaders_profile_accept_for_12_months =
            2131953976;
    public static final int alrivia_leaders_profile_accept_for_6_months = 2131953977;
    public static final int alrivia_leaders_profile_accept_for_period = 2131953978;
    public static final int alrivia_leaders_profile_accumulative_return = 2131953979;
    public static final int alrivia_leaders_profile_action = 2131953980;
    public static final int alrivia_leaders_profile_action_time =
            2131953981;
    public static final int alrivia_leaders_profile_activities_tab = 2131953982;
    public static final int alrivia_leaders_profile_allow_anyone_to_view =
            2131953983;
    public static final int alrivia_leaders_profile_always_accept = 2131953984;
    public static final int alrivia_leaders_profile_avg_holding_time =
            2131953985;
    public static final int alrivia_leaders_profile_avg_return = 2131953986;
    public static final int alrivia_leaders_profile_backtest = 2131953987;
    public static final int alrivia_leaders_profile_biggest_loss_percentage =
            2131953988;
    public static final int alrivia_leaders_profile_biggest_profit_percentage =
            2131953989;
    public static final int alrivia_leaders_profile_bio_input = 2131953990;
    public static final int alrivia_leaders_profile_buy_action = 2131953991;
    public static final int alrivia_leaders_profile_buy_sell_times = 2131953992;
    public static final int alrivia_leaders_profile_cancel = 2131953993;
    public static final int alrivia_leaders_profile_certification =
            2131953994;
    public static final int alrivia_leaders_profile_certified = 2131953995;
    public static final int alrivia_leaders_profile_current_account =
            2131953996;
    public static final int alrivia_leaders_profile_current_positions =
            2131953997;
    public static final int alrivia_leaders_profile_custom_tag = 2131953998;
    public static final int alrivia_leaders_profile_data_permission_description =
            2131953999;
    public static final int alrivia_leaders_profile_data_permission_title =
            2131954000;
    public static final int alrivia_leaders_profile_data_sync_agreement =
            2131954001;
    public static final int alrivia_leaders_profile_display_setting =
            2131954002;
    public static final int alrivia_leaders_profile_followers = 2131954003;
    public static final int alrivia_leaders_profile_following = 2131954004;
    public static final int alrivia_leaders_profile_insight_tab = 2131954005;
    public static final int alrivia_leaders_profile_key_statistics = 2131954006;
    public static final int alrivia_leaders_profile_net_worth_percentage =
            2131954007;
    public static final int alrivia_leaders_profile_not_certified = 2131954008;
    public static final int alrivia_leaders_profile_overview_tab = 2131954009;
    public static final int alrivia_leaders_profile_permission_off = 2131954010;
    public static final int alrivia_leaders_profile_permission_period = 2131954011;
    public static final int alrivia_leaders_profile_permission_setting = 2131954012;
    public static final int alrivia_leaders_profile_positions = 2131954013;
    public static final int alrivia_leaders_profile_positions_tab = 2131954014;
    public static final int alrivia_leaders_profile_post_tab = 2131954015;
    public static final int alrivia_leaders_profile_price_volume = 2131954016;
    public static final int alrivia_leaders_profile_profit_loss_ratio = 2131954017;
    public static final int alrivia_leaders_profile_profit_percentage = 2131954018;
    public static final int alrivia_leaders_profile_risk_assessment = 2131954019;
    public static final int alrivia_leaders_profile_sell_action = 2131954020;
    public static final int alrivia_leaders_profile_setting_title = 2131954021;
    public static final int alrivia_leaders_profile_stock = 2131954022;
    public static final int alrivia_leaders_profile_summary = 2131954023;
    public static final int alrivia_leaders_profile_symbol = 2131954024;
    /**
     * profile_tag_ holds 13 consecutive ids, 2131954025 (arbitrage) to 2131954037 (value).
     */
    public static final int alrivia_leaders_profile_tag_arbitrage = 2131954025;
    public static final int alrivia_leaders_profile_tag_contrarian = 2131954026;
    public static final int alrivia_leaders_profile_tag_day_trading = 2131954027;
    public static final int alrivia_leaders_profile_tag_dividend = 2131954028;
    public static final int alrivia_leaders_profile_tag_event_driven = 2131954029;
    public static final int alrivia_leaders_profile_tag_fundamental = 2131954030;
    public static final int alrivia_leaders_profile_tag_growth = 2131954031;
    public static final int alrivia_leaders_profile_tag_hedging = 2131954032;
    public static final int alrivia_leaders_profile_tag_momentum = 2131954033;
    public static final int alrivia_leaders_profile_tag_quantitative = 2131954034;
    public static final int alrivia_leaders_profile_tag_swing = 2131954035;
    public static final int alrivia_leaders_profile_tag_technical = 2131954036;
    public static final int alrivia_leaders_profile_tag_value = 2131954037;
    public static final int alrivia_leaders_profile_total_return = 2131954038;
    public static final int alrivia_leaders_profile_total_trades = 2131954039;
    public static final int alrivia_leaders_profile_trade_actions = 2131954040;
    public static final int alrivia_leaders_profile_trades_tab = 2131954041;
    public static final int alrivia_leaders_profile_username = 2131954042;
    public static final int alrivia_leaders_profile_winning_trades = 2131954043;
    public static final int alrivia_leaders_recommended = 2131954044;
    public static final int alrivia_leaders_rising_stars = 2131954045;
    public static final int alrivia_leaders_stability = 2131954046;
    /**
     * leaders_stock (2131954047) and leaders_stocks (2131954048) are separate entries. The
     * singular sorts first as a prefix.
     */
    public static final int alrivia_leaders_stock =
            2131954047;
    public static final int alrivia_leaders_stocks =
            2131954048;
    public static final int alrivia_leaders_tab = 2131954049;
    public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;
    public static final int alrivia_leaders_top_etf_returns = 2131954051;
    public static final int alrivia_learnmore = 2131954052;
    /**
     * The linkage_ family starts at 2131954054, two above alrivia_learnmore (2131954052). Within
     * brokerpage_authorization_, each topic is followed by its _content form: accountinfo
     * 2131954054 and accountinfo_content 2131954055.
     */
    public static final int alrivia_linkage_brokerpage_authorization_accountinfo =
            2131954054;
    public static final int alrivia_linkage_brokerpage_authorization_accountinfo_content =
            2131954055;
    public static final int alrivia_linkage_brokerpage_authorization_authorize =
            2131954056;
    public static final int alrivia_linkage_brokerpage_authorization_other =
            2131954057;
    public static final int alrivia_linkage_brokerpage_authorization_other_content =
            2131954058;
    public static final int alrivia_linkage_brokerpage_authorization_title =
            2131954059;
    public static final int alrivia_linkage_brokerpage_authorization_transactions =
            2131954060;
    public static final int alrivia_linkage_brokerpage_authorization_transactions_content =
            2131954061;
    public static final int alrivia_linkage_brokerpage_signin_connectinform =
            2131954062;
    public static final int alrivia_linkage_brokerpage_signin_inform = 2131954063;
    public static final int alrivia_linkage_button_goBack = 2131954064;
    public static final int alrivia_linkage_button_resend = 2131954065;
    public static final int alrivia_linkage_button_retry = 2131954066;
    public static final int alrivia_linkage_button_submit = 2131954067;
    /**
     * linkage_common_netWorkError (2131954068) is a separate entry from
     * alrivia_common_networkerror (2131953251) and from chatpage_interneterror. The name's mixed
     * case must be kept exactly.
     */
    public static final int alrivia_linkage_common_netWorkError =
            2131954068;
    public static final int alrivia_linkage_common_securityTips =
            2131954069;
    public static final int alrivia_linkage_confirmTradePwd_notMatched =
            2131954070;
    public static final int alrivia_linkage_confirmTradePwd_title =
            2131954071;
    public static final int alrivia_linkage_createTradePwd_changeTips =
            2131954072;
    public static final int alrivia_linkage_createTradePwd_title = 2131954073;
    /**
     * editpassword_ takes eleven consecutive ids, 2131954074 to 2131954084. The new, old and
     * repeat fields each come as placeHolder then title, because 'p' sorts below 't'.
     */
    public static final int alrivia_linkage_editpassword_forget = 2131954074;
    public static final int alrivia_linkage_editpassword_formater = 2131954075;
    public static final int alrivia_linkage_editpassword_new_placeHolder =
            2131954076;
    public static final int alrivia_linkage_editpassword_new_title = 2131954077;
    public static final int alrivia_linkage_editpassword_old_placeHolder =
            2131954078;
    public static final int alrivia_linkage_editpassword_old_title =
            2131954079;
    public static final int alrivia_linkage_editpassword_reminder =
            2131954080;
    public static final int alrivia_linkage_editpassword_repeat_placeHolder =
            2131954081;
    public static final int alrivia_linkage_editpassword_repeat_title =
            2131954082;
    public static final int alrivia_linkage_editpassword_rule = 2131954083;
    public static final int alrivia_linkage_editpassword_title = 2131954084;
    public static final int alrivia_linkage_fail_content = 2131954085;
    public static final int alrivia_linkage_fail_title = 2131954086;
    /**
     * firstpage_Integrateseamlessly (2131954087) is the first firstpage_ field because of its
     * capital 'I'. Its _content form comes straight after it.
     */
    public static final int alrivia_linkage_firstpage_Integrateseamlessly =
            2131954087;
    public static final int alrivia_linkage_firstpage_Integrateseamlessly_content =
            2131954088;
    public static final int alrivia_linkage_firstpage_agreements = 2131954089;
    public static final int alrivia_linkage_firstpage_agreements_terms =
            2131954090;
    public static final int alrivia_linkage_firstpage_continue = 2131954091;
    public static final int alrivia_linkage_firstpage_customerservice =
            2131954092;
    public static final int alrivia_linkage_firstpage_customerservice_content =
            2131954093;
    public static final int alrivia_linkage_firstpage_title =
            2131954094;
    public static final int alrivia_linkage_firstpage_yourportfolio =
            2131954095;
    public static final int alrivia_linkage_firstpage_yourportfolio_content =
            2131954096;
    public static final int alrivia_linkage_login_email = 2131954097;
    public static final int alrivia_linkage_login_phone = 2131954098;
    public static final int alrivia_linkage_login_title = 2131954099;
    public static final int alrivia_linkage_mobileVerCode_tips =
            2131954100;
    public static final int alrivia_linkage_mobileVerCode_title =
            2131954101;
    public static final int alrivia_linkage_success_content =
            2131954102;
    public static final int alrivia_linkage_success_title = 2131954103;
    public static final int alrivia_litequote_afterhour = 2131954104;
    public static final int alrivia_litequote_alldays = 2131954105;
    public static final int alrivia_litequote_onedays = 2131954106;
    public static final int alrivia_litequote_premarket = 2131954107;
    /**
     * alrivia_livetrade is 2131954109, two above litequote_premarket (2131954107). It comes before
     * livetrading_ because "livetrade" compares below "livetradi" ('e' against 'i').
     */
    public static final int alrivia_livetrade = 2131954109;
    public static final int alrivia_livetrading_account_add = 2131954110;
    /**
     * The six account_cancel_ fields come in action/detail pairs: all and alldetail (2131954111
     * and 2131954112), buy and buydetail (2131954113 and 2131954114), sell and selldetail
     * (2131954115 and 2131954116). A detail id is its action id plus 1.
     */
    public static final int alrivia_livetrading_account_cancel_all =
            2131954111;
    public static final int alrivia_livetrading_account_cancel_alldetail =
            2131954112;
    public static final int alrivia_livetrading_account_cancel_buy =
            2131954113;
    public static final int alrivia_livetrading_account_cancel_buydetail =
            2131954114;
    public static final int alrivia_livetrading_account_cancel_sell =
            2131954115;
    public static final int alrivia_livetrading_account_cancel_selldetail =
            2131954116;
    public static final int alrivia_livetrading_account_delete_alert_desc =
            2131954117;
    public static final int alrivia_livetrading_account_delete_alert_title =
            2131954118;
    public static final int alrivia_livetrading_account_limit =
            2131954119;
    public static final int alrivia_livetrading_account_manage =
            2131954120;
    public static final int alrivia_livetrading_account_market =
            2131954121;
    public static final int alrivia_livetrading_account_nobuyorder =
            2131954122;
    public static final int alrivia_livetrading_account_none =
            2131954123;
    public static final int alrivia_livetrading_account_noorder =
            2131954124;
    public static final int alrivia_livetrading_account_nosellorder =
            2131954125;
    public static final int alrivia_livetrading_account_number_show =
            2131954126;
    public static final int alrivia_livetrading_account_sellshort =
            2131954127;
    public static final int alrivia_livetrading_account_status =
            2131954128;
    public static final int alrivia_livetrading_account_stop =
            2131954129;
    public static final int alrivia_livetrading_account_time =
            2131954130;
    public static final int alrivia_livetrading_account_view =
            2131954131;
    public static final int alrivia_livetrading_accountanddocuments =
            2131954132;
    public static final int alrivia_livetrading_accountno =
            2131954133;
    public static final int alrivia_livetrading_afterhours =
            2131954134;
    public static final int alrivia_livetrading_alldaytrade =
            2131954135;
    public static final int alrivia_livetrading_amount =
            2131954136;
    public static final int alrivia_livetrading_brokeragechoose =
            2131954137;
    public static final int alrivia_livetrading_changepassword =
            2131954138;
    public static final int alrivia_livetrading_choose =
            2131954139;
    public static final int alrivia_livetrading_comingsoon =
            2131954140;
    public static final int alrivia_livetrading_createpassword =
            2131954141;
    public static final int alrivia_livetrading_documents =
            2131954142;
    public static final int alrivia_livetrading_enterpassword =
            2131954143;
    public static final int alrivia_livetrading_faceid =
            2131954144;
    public static final int alrivia_livetrading_inpquan =
            2131954145;
    public static final int alrivia_livetrading_inputamount =
            2131954146;
    public static final int alrivia_livetrading_intraday =
            2131954147;
    public static final int alrivia_livetrading_login_alreadyhave =
            2131954148;
    public static final int alrivia_livetrading_login_brokerage =
            2131954149;
    public static final int alrivia_livetrading_login_cancel =
            2131954150;
    public static final int alrivia_livetrading_login_choosebrokerage =
            2131954151;
    public static final int alrivia_livetrading_login_continuing =
            2131954152;
    public static final int alrivia_livetrading_login_havebind =
            2131954153;
    public static final int alrivia_livetrading_login_login =
            2131954154;
    public static final int alrivia_livetrading_login_notice =
            2131954155;
    public static final int alrivia_livetrading_login_passwordhaschanged =
            2131954156;
    public static final int alrivia_livetrading_login_pleaserelogin =
            2131954157;
    public static final int alrivia_livetrading_order_buytocover =
            2131954158;
    public static final int alrivia_livetrading_order_filledamount =
            2131954159;
    public static final int alrivia_livetrading_order_filledprice =
            2131954160;
    public static final int alrivia_livetrading_order_filledqty =
            2131954161;
    public static final int alrivia_livetrading_order_filledtime =
            2131954162;
    public static final int alrivia_livetrading_order_operation =
            2131954163;
    /**
     * The twelve ordercancel fields form a grid: type limit, market, stop (0 to 2) and side buy,
     * buycover, sell, sellshort (0 to 3). Each id is 2131954164 + 4 × type + side. For example,
     * marketsellshort is 2131954164 + 4 + 3 = 2131954171, and stopbuycover is 2131954164 + 8 + 1 =
     * 2131954173.
     */
    public static final int alrivia_livetrading_ordercancel_limitbuy =
            2131954164;
    public static final int alrivia_livetrading_ordercancel_limitbuycover =
            2131954165;
    public static final int alrivia_livetrading_ordercancel_limitsell =
            2131954166;
    public static final int alrivia_livetrading_ordercancel_limitsellshort =
            2131954167;
    public static final int alrivia_livetrading_ordercancel_marketbuy =
            2131954168;
    public static final int alrivia_livetrading_ordercancel_marketbuycover =
            2131954169;
    public static final int alrivia_livetrading_ordercancel_marketsell =
            2131954170;
    public static final int alrivia_livetrading_ordercancel_marketsellshort =
            2131954171;
    public static final int alrivia_livetrading_ordercancel_stopbuy =
            2131954172;
    public static final int alrivia_livetrading_ordercancel_stopbuycover =
            2131954173;
    public static final int alrivia_livetrading_ordercancel_stopsell =
            2131954174;
    public static final int alrivia_livetrading_ordercancel_stopsellshort =
            2131954175;
    public static final int alrivia_livetrading_orderplaced =
            2131954176;
    /**
     * livetrading_password_ holds 22 consecutive ids, 2131954177 to 2131954198. The face ID and
     * touch ID entries are interleaved by spelling rather than paired.
     */
    public static final int alrivia_livetrading_password_activefaceid =
            2131954177;
    public static final int alrivia_livetrading_password_activetouchid =
            2131954178;
    public static final int alrivia_livetrading_password_added =
            2131954179;
    public static final int alrivia_livetrading_password_attemptexceeded =
            2131954180;
    public static final int alrivia_livetrading_password_comingsoon =
            2131954181;
    public static final int alrivia_livetrading_password_createpassword =
            2131954182;
    public static final int alrivia_livetrading_password_enabletouchid =
            2131954183;
    public static final int alrivia_livetrading_password_enterpassword =
            2131954184;
    public static final int alrivia_livetrading_password_faceid =
            2131954185;
    public static final int alrivia_livetrading_password_faceidactivated =
            2131954186;
    public static final int alrivia_livetrading_password_faceidchanged =
            2131954187;
    public static final int alrivia_livetrading_password_faceidnotset =
            2131954188;
    public static final int alrivia_livetrading_password_faceidshutdown =
            2131954189;
    public static final int alrivia_livetrading_password_faceidunlock =
            2131954190;
    public static final int alrivia_livetrading_password_password =
            2131954191;
    public static final int alrivia_livetrading_password_plzusepassword =
            2131954192;
    public static final int alrivia_livetrading_password_setitupfirst =
            2131954193;
    public static final int alrivia_livetrading_password_setting =
            2131954194;
    /**
     * taptouestouchid (2131954195) comes before taptousefaceid (2131954196) because the names
     * first differ at "taptoue" against "taptous", and 'e' is below 's'. The face and touch order
     * here is the reverse of what their last words would suggest.
     */
    public static final int alrivia_livetrading_password_taptouestouchid =
            2131954195;
    public static final int alrivia_livetrading_password_taptousefaceid =
            2131954196;
    public static final int alrivia_livetrading_password_touchid =
            2131954197;
    public static final int alrivia_livetrading_password_touchidactivated =
            2131954198;

// String resource ids.
    public static final int alrivia_onboard_continue_code = 2131954832;

    /**
     * continue_password is 2131954833, one above continue_code (2131954832). continue_code is 634
     * above the livetrading_password_touchidactivated value of 2131954198.
     */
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

    /**
     * login_emailorphone (2131954845) directly follows login (2131954844). signup and
     * signup_emailorphone (2131954857 and 2131954858) follow the same pattern.
     */
    public static final int alrivia_onboard_login_emailorphone = 2131954845;

    public static final int alrivia_onboard_noaccount = 2131954846;

    public static final int alrivia_onboard_nocode = 2131954847;

    public static final int alrivia_onboard_phone = 2131954848;

    public static final int alrivia_onboard_phonenum = 2131954849;

    public static final int alrivia_onboard_plscode = 2131954850;

    public static final int alrivia_onboard_recall_content = 2131954851;

    public static final int alrivia_onboard_recall_quit = 2131954852;

    public static final int alrivia_onboard_recent = 2131954853;

    /**
     * region, region_common and region_select are consecutive, 2131954854 to 2131954856.
     */
    public static final int alrivia_onboard_region = 2131954854;

    public static final int alrivia_onboard_region_common = 2131954855;

    public static final int alrivia_onboard_region_select = 2131954856;

    public static final int alrivia_onboard_signup = 2131954857;

    public static final int alrivia_onboard_signup_emailorphone = 2131954858;

    public static final int alrivia_onboard_start = 2131954859;

    public static final int alrivia_onboard_startinvest = 2131954860;

    public static final int alrivia_onboard_welcome = 2131954861;

    /**
     * alrivia_onboardad_ (2131954862 to 2131954866) comes after every alrivia_onboard_ field
     * because '_' sorts below 'a'.
     */
    public static final int alrivia_onboardad_aime_content = 2131954862;

    public static final int alrivia_onboardad_aime_title = 2131954863;

    public static final int alrivia_onboardad_getit = 2131954864;

    public static final int alrivia_onboardad_openaccount_content = 2131954865;

    public static final int alrivia_onboardad_openaccount_title = 2131954866;

    public static final int alrivia_open_download = 2131954867;

    /**
     * openaccount_progress (2131954868) comes before the openacct_ fields (2131954869 to
     * 2131954883) because "openacco" compares below "openacct" ('o' against 't').
     */
    public static final int alrivia_openaccount_progress = 2131954868;

    public static final int alrivia_openacct_datasource = 2131954869;

    public static final int alrivia_openacct_expired = 2131954870;

    public static final int alrivia_openacct_extrainfo = 2131954871;

    public static final int alrivia_openacct_failed = 2131954872;

    public static final int alrivia_openacct_inprocess = 2131954873;

    /**
     * The six openacct_notice_ ids, 2131954874 to 2131954879, are sorted by status word (approved,
     * expired, not_submitted, proceed, provide_info, rejected), not by any workflow order.
     */
    public static final int alrivia_openacct_notice_approved = 2131954874;

    public static final int alrivia_openacct_notice_expired = 2131954875;

    public static final int alrivia_openacct_notice_not_submitted = 2131954876;

    public static final int alrivia_openacct_notice_proceed = 2131954877;

    public static final int alrivia_openacct_notice_provide_info = 2131954878;

    public static final int alrivia_openacct_notice_rejected = 2131954879;

    public static final int alrivia_openacct_notopened = 2131954880;

    public static final int alrivia_openacct_process = 2131954881;

    public static final int alrivia_openacct_restart = 2131954882;

    public static final int alrivia_openacct_successful = 2131954883;

    public static final int alrivia_openorders = 2131954884;

    public static final int alrivia_opportunity = 2131954885;

    /**
     * alrivia_option_All (2131954886) and alrivia_option_all (2131954925) differ only in case.
     * Java treats them as two fields with two ids, so a rename that folds case would make them
     * clash.
     */
    public static final int alrivia_option_All = 2131954886;

    /**
     * The capitalised alrivia_option_ names take 38 consecutive ids, 2131954886 to 2131954923. The
     * lowercase names start at actualeps (2131954924). A case-insensitive sort would interleave
     * the two sets.
     */
    public static final int alrivia_option_Basicdisplay = 2131954887;

    /**
     * BlockMoniter (2131954888), BlockMoniterA, BlockMoniterQ and BlockMonitor (2131954891) are
     * four separate entries. "Moniter" sorts below "Monitor" at 'e' against 'o'. block_monitor
     * (2131954928) is a fifth, separate entry.
     */
    public static final int alrivia_option_BlockMoniter = 2131954888;

    public static final int alrivia_option_BlockMoniterA = 2131954889;

    public static final int alrivia_option_BlockMoniterQ = 2131954890;

    public static final int alrivia_option_BlockMonitor = 2131954891;

    public static final int alrivia_option_BlockTradingSummery = 2131954892;

    public static final int alrivia_option_Buy = 2131954893;

    public static final int alrivia_option_Call = 2131954894;

    public static final int alrivia_option_CallNetFlow = 2131954895;

    public static final int alrivia_option_Customize = 2131954896;

    public static final int alrivia_option_DataColumns = 2131954897;

    public static final int alrivia_option_Daystooptionexpiration = 2131954898;

    public static final int alrivia_option_Direction = 2131954899;

    public static final int alrivia_option_Expiration = 2131954900;

    public static final int alrivia_option_ExtrinsicValue = 2131954901;

    public static final int alrivia_option_ITM = 2131954902;

    public static final int alrivia_option_IV = 2131954903;

    public static final int alrivia_option_IntrinsicValue = 2131954904;

    /**
     * The Last* names sort as text: Last10Day (2131954905), Last3Day, Last5Day, LastDay, LastMonth
     * (2131954909). Digits come before letters, and the "1" of 10 comes before 3, so the ids are
     * not in order of period length.
     */
    public static final int alrivia_option_Last10Day = 2131954905;

    public static final int alrivia_option_Last3Day = 2131954906;

    public static final int alrivia_option_Last5Day = 2131954907;

    public static final int alrivia_option_LastDay = 2131954908;

    public static final int alrivia_option_LastMonth = 2131954909;

    public static final int alrivia_option_NetFlow = 2131954910;

    /**
     * OI (2131954911), OTM and OpenInterest (2131954913) follow the order 'I' (73) < 'T' (84) <
     * 'p' (112). OpenInterest is a separate entry from lowercase openinterest (2131954940).
     */
    public static final int alrivia_option_OI = 2131954911;

    public static final int alrivia_option_OTM = 2131954912;

    public static final int alrivia_option_OpenInterest = 2131954913;

    public static final int alrivia_option_Option = 2131954914;

    public static final int alrivia_option_OptionBlockTracker = 2131954915;

    public static final int alrivia_option_Premium = 2131954916;

    public static final int alrivia_option_Put = 2131954917;

    public static final int alrivia_option_PutNetFlow = 2131954918;

    public static final int alrivia_option_Sell = 2131954919;

    public static final int alrivia_option_Strike = 2131954920;

    public static final int alrivia_option_Tradingtimes = 2131954921;

    public static final int alrivia_option_Underlying = 2131954922;

    public static final int alrivia_option_WeeklyOptionMark = 2131954923;

    public static final int alrivia_option_actualeps = 2131954924;

    public static final int alrivia_option_all = 2131954925;

    public static final int alrivia_option_analysis = 2131954926;

    public static final int alrivia_option_average = 2131954927;

    /**
     * block_monitor (2131954928) and BlockMonitor (2131954891) differ only in case and an
     * underscore, and they hold values 37 apart.
     */
    public static final int alrivia_option_block_monitor = 2131954928;

    public static final int alrivia_option_call_purchase = 2131954929;

    public static final int alrivia_option_call_sell = 2131954930;

    public static final int alrivia_option_cancel = 2131954931;

    public static final int alrivia_option_confirm = 2131954932;

    public static final int alrivia_option_earning = 2131954933;

    public static final int alrivia_option_expire = 2131954934;

    public static final int alrivia_option_expire_notice = 2131954935;

    public static final int alrivia_option_marketing_intro = 2131954936;

    public static final int alrivia_option_more = 2131954937;

    public static final int alrivia_option_nodataavailable = 2131954938;

    public static final int alrivia_option_notice = 2131954939;

    public static final int alrivia_option_openinterest = 2131954940;

    public static final int alrivia_option_oprareg = 2131954941;

    /**
     * optionplusA (2131954942), optionplusQ, optionplusplaceA and optionplusplaceQ (2131954945)
     * are consecutive. 'A' (65) < 'Q' (81) < 'p' (112) places both short forms before both place
     * forms.
     */
    public static final int alrivia_option_optionplusA = 2131954942;

    public static final int alrivia_option_optionplusQ = 2131954943;

    public static final int alrivia_option_optionplusplaceA = 2131954944;

    public static final int alrivia_option_optionplusplaceQ = 2131954945;

    public static final int alrivia_option_overalllayout = 2131954946;

    public static final int alrivia_option_price = 2131954947;

    public static final int alrivia_option_put_callratio = 2131954948;

    public static final int alrivia_option_put_purchase = 2131954949;

    public static final int alrivia_option_put_sell = 2131954950;

    public static final int alrivia_option_refresh = 2131954951;

    public static final int alrivia_option_reg = 2131954952;

    public static final int alrivia_option_regsed = 2131954953;

    public static final int alrivia_option_selectexpirationdate = 2131954954;

    public static final int alrivia_option_selectstrikeprice = 2131954955;

    public static final int alrivia_option_splitview = 2131954956;

    public static final int alrivia_option_stocksprice = 2131954957;

    public static final int alrivia_option_straddleview = 2131954958;

    public static final int alrivia_option_strikeprice = 2131954959;

    public static final int alrivia_option_theserverisabnormalandnodataisavailable = 2131954960;

    public static final int alrivia_option_total = 2131954961;

    public static final int alrivia_option_totalvolume = 2131954962;

    public static final int alrivia_option_tradestate = 2131954963;

    public static final int alrivia_option_volatilitysmile = 2131954964;

    public static final int alrivia_option_volatilitytermstructure = 2131954965;

    public static final int alrivia_option_volumeofcall = 2131954966;

    public static final int alrivia_option_volumeofput = 2131954967;

    public static final int alrivia_option_watichlist_delete = 2131954968;

    /**
     * order_activity, order_confirm_dollars, order_details and order_timeout take 2131954969 to
     * 2131954972. orderlist_amount (2131954973) follows because '_' sorts below 'l'.
     */
    public static final int alrivia_order_activity = 2131954969;

    public static final int alrivia_order_confirm_dollars = 2131954970;

    public static final int alrivia_order_details = 2131954971;

    public static final int alrivia_order_timeout = 2131954972;

    public static final int alrivia_orderlist_amount = 2131954973;

    public static final int alrivia_other_fees = 2131954974;

    public static final int alrivia_others = 2131954975;

    /**
     * alrivia_paidsubscription_ spans 2131954976 to 2131955004 but holds 28 fields, because one
     * value is skipped partway through.
     */
    public static final int alrivia_paidsubscription = 2131954976;

    public static final int alrivia_paidsubscription_AIAdvisor = 2131954977;

    public static final int alrivia_paidsubscription_activeplans = 2131954978;

    public static final int alrivia_paidsubscription_all = 2131954979;

    public static final int alrivia_paidsubscription_cattchbettertiming = 2131954980;

    public static final int alrivia_paidsubscription_exclusiveoffer = 2131954981;

    public static final int alrivia_paidsubscription_extend = 2131954982;

    public static final int alrivia_paidsubscription_feedback = 2131954983;

    public static final int alrivia_paidsubscription_fillfeedback = 2131954984;

    public static final int alrivia_paidsubscription_help = 2131954985;

    public static final int alrivia_paidsubscription_inactiveplans = 2131954986;

    /**
     * notice_1day (2131954987) comes before notice_days (2131954988) because '1' sorts below 'd'.
     */
    public static final int alrivia_paidsubscription_notice_1day = 2131954987;

    public static final int alrivia_paidsubscription_notice_days = 2131954988;

    public static final int alrivia_paidsubscription_open = 2131954989;

    public static final int alrivia_paidsubscription_pickstock = 2131954990;

    public static final int alrivia_paidsubscription_popup_confirm = 2131954991;

    public static final int alrivia_paidsubscription_popup_describe = 2131954992;

    public static final int alrivia_paidsubscription_popup_expire = 2131954993;

    public static final int alrivia_paidsubscription_popup_message = 2131954994;

    public static final int alrivia_paidsubscription_popup_multiexpire = 2131954995;

    /**
     * popup_reminder is 2131954997, two above popup_multiexpire (2131954995). No field here holds
     * 2131954996.
     */
    public static final int alrivia_paidsubscription_popup_reminder = 2131954997;

    public static final int alrivia_paidsubscription_popup_reward = 2131954998;

    public static final int alrivia_paidsubscription_price_free = 2131954999;

    public static final int alrivia_paidsubscription_price_monthly = 2131955000;

    public static final int alrivia_paidsubscription_product_new = 2131955001;

    public static final int alrivia_paidsubscription_product_pastbuy = 2131955002;

    public static final int alrivia_paidsubscription_subscribers = 2131955003;

    public static final int alrivia_paidsubscription_title = 2131955004;

    /**
     * alrivia_papertrade is 2131955006, two above paidsubscription_title (2131955004). It comes
     * before papertrading_ because 'e' sorts below 'i'.
     */
    public static final int alrivia_papertrade = 2131955006;

    /**
     * The Onboard_ names (2131955007 to 2131955012) come before intro1, intro2 and title because
     * 'O' (79) sorts below lowercase letters.
     */
    public static final int alrivia_papertrading_Onboard_accessrealtimenews = 2131955007;

    public static final int alrivia_papertrading_Onboard_bulidknow = 2131955008;

    public static final int alrivia_papertrading_Onboard_joincontest = 2131955009;

    public static final int alrivia_papertrading_Onboard_powerbyai = 2131955010;

    public static final int alrivia_papertrading_Onboard_testtrading = 2131955011;

    public static final int alrivia_papertrading_Onboard_welcome = 2131955012;

    public static final int alrivia_papertrading_intro1 = 2131955013;

    public static final int alrivia_papertrading_intro2 = 2131955014;

    public static final int alrivia_papertrading_title = 2131955015;

    public static final int alrivia_partially_filled = 2131955016;

    public static final int alrivia_past_1w = 2131955017;

    public static final int alrivia_past_2y = 2131955018;

    public static final int alrivia_pattern = 2131955019;

    public static final int alrivia_pattern_create_add = 2131955020;

    public static final int alrivia_pattern_create_add_intro = 2131955021;

    public static final int alrivia_pattern_create_cancel = 2131955022;

    public static final int alrivia_pattern_create_confirm = 2131955023;

    public static final int alrivia_pattern_create_number = 2131955024;

    public static final int alrivia_pattern_create_rename = 2131955025;

    public static final int alrivia_pattern_create_title = 2131955026;

    public static final int alrivia_pattern_day_trader = 2131955027;

    public static final int alrivia_pattern_guideintro = 2131955028;

    public static final int alrivia_pattern_history = 2131955029;

    public static final int alrivia_pattern_history_nofound = 2131955030;

    public static final int alrivia_pattern_index1 = 2131955031;

    public static final int alrivia_pattern_myfavorite = 2131955032;

    /**
     * notice (2131955033) is followed by notice_clear and its two children (cancel, clear), and
     * then by notice_delete and notice_delete_delete (2131955037 and 2131955038). Each parent
     * directly precedes its children.
     */
    public static final int alrivia_pattern_notice = 2131955033;

    public static final int alrivia_pattern_notice_clear = 2131955034;

    public static final int alrivia_pattern_notice_clear_cancel = 2131955035;

    public static final int alrivia_pattern_notice_clear_clear = 2131955036;

    public static final int alrivia_pattern_notice_delete = 2131955037;

    public static final int alrivia_pattern_notice_delete_delete = 2131955038;

    public static final int alrivia_pattern_numbers = 2131955039;

    public static final int alrivia_pattern_quotes_inlet = 2131955040;

    public static final int alrivia_pattern_result = 2131955041;

    public static final int alrivia_pattern_result_period = 2131955042;

    public static final int alrivia_pattern_search_inlet = 2131955043;

    public static final int alrivia_pattern_searchpage = 2131955044;

    public static final int alrivia_pattern_searchpage_clear = 2131955045;

    public static final int alrivia_pattern_searchpage_search = 2131955046;

    public static final int alrivia_pattern_select = 2131955047;

    /**
     * select (2131955047), select1 (2131955048) and select_ai (2131955049) are consecutive. '1'
     * (49) sorts below '_' (95), so the numbered form comes before every select_ child.
     */
    public static final int alrivia_pattern_select1 = 2131955048;

    public static final int alrivia_pattern_select_ai = 2131955049;

    public static final int alrivia_pattern_select_aiidentify = 2131955050;

    public static final int alrivia_pattern_select_check = 2131955051;

    public static final int alrivia_pattern_select_click = 2131955052;

    public static final int alrivia_pattern_select_intro = 2131955053;

    public static final int alrivia_pattern_select_nocollection = 2131955054;

    /**
     * The six payProductInfo_commentN fields take 2131955055 to 2131955060, so commentN is
     * 2131955054 + N. They come before the per-product groups because 'c' sorts below 'p'.
     */
    public static final int alrivia_payProductInfo_comment1 = 2131955055;

    public static final int alrivia_payProductInfo_comment2 = 2131955056;

    public static final int alrivia_payProductInfo_comment3 = 2131955057;

    public static final int alrivia_payProductInfo_comment4 = 2131955058;

    public static final int alrivia_payProductInfo_comment5 = 2131955059;

    public static final int alrivia_payProductInfo_comment6 = 2131955060;

    /**
     * Product 10004 uses eleven ids, 2131955061 to 2131955071, in the order briefintroduction,
     * button, content1 and content2, description1 to 3, introduce, nickname1 and nickname2, title.
     */
    public static final int alrivia_payProductInfo_payProductInfo10004_briefintroduction = 2131955061;

    public static final int alrivia_payProductInfo_payProductInfo10004_button = 2131955062;

    public static final int alrivia_payProductInfo_payProductInfo10004_content1 = 2131955063;

    public static final int alrivia_payProductInfo_payProductInfo10004_content2 = 2131955064;

    public static final int alrivia_payProductInfo_payProductInfo10004_description1 = 2131955065;

    public static final int alrivia_payProductInfo_payProductInfo10004_description2 = 2131955066;

    public static final int alrivia_payProductInfo_payProductInfo10004_description3 = 2131955067;

    public static final int alrivia_payProductInfo_payProductInfo10004_introduce = 2131955068;

    public static final int alrivia_payProductInfo_payProductInfo10004_nickname1 = 2131955069;

    public static final int alrivia_payProductInfo_payProductInfo10004_nickname2 = 2131955070;

    public static final int alrivia_payProductInfo_payProductInfo10004_title = 2131955071;

    /**
     * Product 10005 uses sixteen ids, 2131955072 to 2131955087. It has three content, three
     * description and three nickname entries, plus retepopupbutton, retepopupcontent and
     * retepopuptitle before its title. The product groups therefore differ in size and cannot be
     * reached with one fixed stride.
     */
    public static final int alrivia_payProductInfo_payProductInfo10005_briefintroduction = 2131955072;

    public static final int alrivia_payProductInfo_payProductInfo10005_button = 2131955073;

    public static final int alrivia_payProductInfo_payProductInfo10005_content1 = 2131955074;

    public static final int alrivia_payProductInfo_payProductInfo10005_content2 = 2131955075;

    public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 2131955076;

    public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 2131955077;

    public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 2131955078;

    public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 2131955079;

    public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 2131955080;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 2131955081;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 2131955082;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 2131955083;

    /**
     * The three retepopup entries (2131955084 to 2131955086) sort between nickname3 and title
     * because "r" falls between "n" and "t".
     */
    public static final int alrivia_payProductInfo_payProductInfo10005_retepopupbutton = 2131955084;

    public static final int alrivia_payProductInfo_payProductInfo10005_retepopupcontent = 2131955085;

    public static final int alrivia_payProductInfo_payProductInfo10005_retepopuptitle = 2131955086;

    public static final int alrivia_payProductInfo_payProductInfo10005_title = 2131955087;

    /**
     * Product 10007 uses eleven ids, 2131955088 to 2131955098, with the same suffix order as
     * 10004.
     */
    public static final int alrivia_payProductInfo_payProductInfo10007_briefintroduction = 2131955088;

    public static final int alrivia_payProductInfo_payProductInfo10007_button = 2131955089;

    public static final int alrivia_payProductInfo_payProductInfo10007_content1 = 2131955090;

    public static final int alrivia_payProductInfo_payProductInfo10007_content2 = 2131955091;

    public static final int alrivia_payProductInfo_payProductInfo10007_description1 = 2131955092;

    public static final int alrivia_payProductInfo_payProductInfo10007_description2 = 2131955093;

    public static final int alrivia_payProductInfo_payProductInfo10007_description3 = 2131955094;

    public static final int alrivia_payProductInfo_payProductInfo10007_introduce = 2131955095;

    public static final int alrivia_payProductInfo_payProductInfo10007_nickname1 = 2131955096;

    public static final int alrivia_payProductInfo_payProductInfo10007_nickname2 = 2131955097;

    public static final int alrivia_payProductInfo_payProductInfo10007_title = 2131955098;

    /**
     * Product 10008 also uses eleven ids, 2131955099 to 2131955109. Its title is 2131955109, which
     * is 10 above its briefintroduction.
     */
    public static final int alrivia_payProductInfo_payProductInfo10008_briefintroduction = 2131955099;

    public static final int alrivia_payProductInfo_payProductInfo10008_button = 2131955100;

    public static final int alrivia_payProductInfo_payProductInfo10008_content1 = 2131955101;

    public static final int alrivia_payProductInfo_payProductInfo10008_content2 = 2131955102;

    public static final int alrivia_payProductInfo_payProductInfo10008_description1 = 2131955103;

    public static final int alrivia_payProductInfo_payProductInfo10008_description2 = 2131955104;

    public static final int alrivia_payProductInfo_payProductInfo10008_description3 = 2131955105;

    public static final int alrivia_payProductInfo_payProductInfo10008_introduce = 2131955106;

    public static final int alrivia_payProductInfo_payProductInfo10008_nickname1 = 2131955107;

    public static final int alrivia_payProductInfo_payProductInfo10008_nickname2 = 2131955108;

    public static final int alrivia_payProductInfo_payProductInfo10008_title = 2131955109;

    /**
     * Product 10010 uses twelve ids, 2131955110 to 2131955121. Its extra commenttitle entry sits
     * between button and content1.
     */
    public static final int alrivia_payProductInfo_payProductInfo10010_briefintroduction = 2131955110;

    public static final int alrivia_payProductInfo_payProductInfo10010_button = 2131955111;

    public static final int alrivia_payProductInfo_payProductInfo10010_commenttitle = 2131955112;

    public static final int alrivia_payProductInfo_payProductInfo10010_content1 = 2131955113;

    public static final int alrivia_payProductInfo_payProductInfo10010_content2 = 2131955114;

    public static final int alrivia_payProductInfo_payProductInfo10010_description1 = 2131955115;

    public static final int alrivia_payProductInfo_payProductInfo10010_description2 = 2131955116;

    public static final int alrivia_payProductInfo_payProductInfo10010_description3 = 2131955117;

    public static final int alrivia_payProductInfo_payProductInfo10010_introduce = 2131955118;

    public static final int alrivia_payProductInfo_payProductInfo10010_nickname1 = 2131955119;

    public static final int alrivia_payProductInfo_payProductInfo10010_nickname2 = 2131955120;

    public static final int alrivia_payProductInfo_payProductInfo10010_title = 2131955121;

    /**
     * Product 10012 uses twelve ids, 2131955122 to 2131955133, with the same layout as 10010.
     */
    public static final int alrivia_payProductInfo_payProductInfo10012_briefintroduction = 2131955122;

    public static final int alrivia_payProductInfo_payProductInfo10012_button = 2131955123;

    public static final int alrivia_payProductInfo_payProductInfo10012_commenttitle = 2131955124;

    public static final int alrivia_payProductInfo_payProductInfo10012_content1 = 2131955125;

    public static final int alrivia_payProductInfo_payProductInfo10012_content2 = 2131955126;

    public static final int alrivia_payProductInfo_payProductInfo10012_description1 = 2131955127;

    public static final int alrivia_payProductInfo_payProductInfo10012_description2 = 2131955128;

    public static final int alrivia_payProductInfo_payProductInfo10012_description3 = 2131955129;

    public static final int alrivia_payProductInfo_payProductInfo10012_introduce = 2131955130;

    public static final int alrivia_payProductInfo_payProductInfo10012_nickname1 = 2131955131;

    public static final int alrivia_payProductInfo_payProductInfo10012_nickname2 = 2131955132;

    public static final int alrivia_payProductInfo_payProductInfo10012_title = 2131955133;

    /**
     * Product 10013 begins at 2131955134 with briefintroduction, button and commenttitle, in the
     * same suffix order as 10010 and 10012.
     */
    public static final int alrivia_payProductInfo_payProductInfo10013_briefintroduction = 2131955134;

    public static final int alrivia_payProductInfo_payProductInfo10013_button = 2131955135;

    public static final int alrivia_payProductInfo_payProductInfo10013_commenttitle = 2131955136;

    public static final int alrivia_payProductInfo_payProductInfo10013_content1 = 2131955137;

    public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 2131955138;

    public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 2131955139;

// Resource identifier constants for strings used by the app's screener, search, settings, share,
// social and stock list screens.
  public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 2131955440;

  /**
   * The screenerhomegridv2 names take eight consecutive ids, 2131955440 to 2131955447. The first
   * of them is 301 above payProductInfo10013_description1 (2131955139). Within the group,
   * MarketBriefsv2 comes before MarketMoversv2 because 'B' sorts below 'M'.
   */
  public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 2131955441;

  public static final int alrivia_screenerhomegridv2_Screenerv2_name = 2131955442;

  public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 2131955443;

  public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 2131955444;

  public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 2131955445;

  public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 2131955446;

  public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 2131955447;

  /**
   * The card keys under alrivia_screenerhomepaymentcard_ do not all carry the same suffixes.
   * Activity, DailyAInsight, magicdaytrading and magicportfolio have _description, _name and _tag.
   * magicsignal, peakseeker and trendsight also have a bare key with no suffix. BlackFriday has
   * only _description and _tag, and 10026option and AIMEPro have only _tag. Code that builds a
   * field name from a card key plus a suffix has to handle the combinations that have no field
   * here.
   */
  public static final int alrivia_screenerhomepaymentcard_10026option_tag = 2131955448;

  public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 2131955449;

  /**
   * Where a card has all three suffixes, they are consecutive in the order description, name, tag.
   * Activity is 2131955450, 2131955451 and 2131955452, so name is description + 1 and tag is
   * description + 2. BlackFriday has only two, so its tag is description + 1 (2131955453 and
   * 2131955454).
   */
  public static final int alrivia_screenerhomepaymentcard_Activity_description = 2131955450;

  public static final int alrivia_screenerhomepaymentcard_Activity_name = 2131955451;

  public static final int alrivia_screenerhomepaymentcard_Activity_tag = 2131955452;

  public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 2131955453;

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

  /**
   * alrivia_search_ spans 2131955478 to 2131955532 with no gap. The sub-groups function_,
   * popular_, rec_, result_ and tab_ are each contiguous inside it.
   */
  public static final int alrivia_search_bar = 2131955478;

  public static final int alrivia_search_broker = 2131955479;

  public static final int alrivia_search_cancel = 2131955480;

  public static final int alrivia_search_caution = 2131955481;

  public static final int alrivia_search_caution_message = 2131955482;

  /**
   * The seven search_function_ ids, 2131955483 to 2131955489, run from account to pennystock. The
   * field spelled magicprotfolio must be used exactly as written.
   */
  public static final int alrivia_search_function_account = 2131955483;

  public static final int alrivia_search_function_crypto = 2131955484;

  public static final int alrivia_search_function_etf = 2131955485;

  public static final int alrivia_search_function_magicprotfolio = 2131955486;

  public static final int alrivia_search_function_magicsignal = 2131955487;

  public static final int alrivia_search_function_papertrading = 2131955488;

  public static final int alrivia_search_function_pennystock = 2131955489;

  public static final int alrivia_search_history = 2131955490;

  public static final int alrivia_search_noresult = 2131955491;

  /**
   * popular_ETFs (2131955492) comes before popular_etf_change (2131955493) because 'E' (69) sorts
   * below 'e' (101). popular_stock_price and popular_stock_symbol (2131955496 and 2131955497) come
   * before popular_stocks (2131955498) because '_' sorts below 's'.
   */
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

  /**
   * search_result_ holds 14 consecutive ids, 2131955513 to 2131955526. feedback, feedback_great
   * and feedback_terrible (2131955518 to 2131955520) sit together as a prefix run.
   */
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

  /**
   * select_account (2131955533) comes before selectall (2131955534) because '_' sorts below 'a'.
   * The seven selectphoto_ labels follow at 2131955535 to 2131955541.
   */
  public static final int alrivia_select_account = 2131955533;

  public static final int alrivia_selectall = 2131955534;

  public static final int alrivia_selectphoto_crop = 2131955535;

  public static final int alrivia_selectphoto_done = 2131955536;

  public static final int alrivia_selectphoto_morephoto = 2131955537;

  public static final int alrivia_selectphoto_nophoto = 2131955538;

  public static final int alrivia_selectphoto_preview = 2131955539;

  public static final int alrivia_selectphoto_recover = 2131955540;

  public static final int alrivia_selectphoto_setper = 2131955541;

  /**
   * The set* names fall in the order setface, setpin, settheme, settings, settouch. "setth" sorts
   * below "setti", which sorts below "setto". The face, pin and touch tips and titles are
   * therefore not contiguous with each other.
   */
  public static final int alrivia_setface_tips = 2131955542;

  public static final int alrivia_setface_title = 2131955543;

  public static final int alrivia_setpin_tips = 2131955544;

  public static final int alrivia_setpin_title = 2131955545;

  public static final int alrivia_settheme = 2131955546;

  /**
   * settings_GroupManager (2131955547) is the first settings_ field because of its capital 'G'.
   * deletechat and its three children follow at 2131955548 to 2131955551.
   */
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

  /**
   * alrivia_share_ holds six ids, 2131955564 to 2131955569. sharesuccess (2131955567) and success
   * (2131955568) are two separate entries.
   */
  public static final int alrivia_share_balance = 2131955564;

  public static final int alrivia_share_edit = 2131955565;

  public static final int alrivia_share_failedpleasecheck = 2131955566;

  public static final int alrivia_share_sharesuccess = 2131955567;

  public static final int alrivia_share_success = 2131955568;

  public static final int alrivia_share_twitterwarning = 2131955569;

  /**
   * shares_entitled_to_dividend (2131955570), shares_hint and shares_title come after every share_
   * field, because after "share" '_' sorts below 's'.
   */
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

  /**
   * The ten reward names whose number starts with '0' take 2131955587 to 2131955596 and come
   * before the ones starting with '2' because '0' sorts below '2'. The digits in these names are
   * compared as text, and they are not used to compute the ids.
   */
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

  /**
   * These reward names take consecutive ids, 2131955597 to 2131955668, even where the numbers in
   * their names are not consecutive. The id has to be reached through the field, not derived from
   * the number in the name.
   */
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

  /**
   * The four reward_type_ labels (cash, crypto, fractionalshares, subscription) take 2131955669 to
   * 2131955672, after every numbered reward name, because 't' sorts above any digit.
   */
  public static final int alrivia_social_activity_reward_type_cash = 2131955669;

  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;

  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;

  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;

  public static final int alrivia_socialtrader = 2131955673;

  public static final int alrivia_splits = 2131955674;

  public static final int alrivia_splitsRemind = 2131955675;

  public static final int alrivia_start_time = 2131955676;

  public static final int alrivia_stock_trading_fees = 2131955677;

  /**
   * alrivia_stockalert_ takes six consecutive ids, 2131955678 to 2131955683. stockalert_usd is a
   * separate entry from alert_usd (2131953053) and from the other usd fields.
   */
  public static final int alrivia_stockalert_banner = 2131955678;

  public static final int alrivia_stockalert_notiexplain = 2131955679;

  public static final int alrivia_stockalert_popwindow = 2131955680;

  public static final int alrivia_stockalert_saving = 2131955681;

  public static final int alrivia_stockalert_toopen = 2131955682;

  public static final int alrivia_stockalert_usd = 2131955683;

  public static final int alrivia_stockdividend = 2131955684;

  /**
   * stocklist_colname_ (2131955685 to 2131955689) comes before stocklists_text (2131955690)
   * because '_' sorts below 's'.
   */
  public static final int alrivia_stocklist_colname_intraday = 2131955685;

  public static final int alrivia_stocklist_colname_last = 2131955686;

  public static final int alrivia_stocklist_colname_open = 2131955687;

  public static final int alrivia_stocklist_colname_spark = 2131955688;

  public static final int alrivia_stocklist_colname_symbol = 2131955689;

  public static final int alrivia_stocklists_text = 2131955690;

  /**
   * The period labels sort as text: 1h, 1m, 1mon, 1week, 1year, 3mon, 52w, 5m, 6mon, with ids
   * 2131955691 to 2131955699. 52w comes before 5m because '2' is below 'm', so the ids do not
   * follow period length.
   */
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

  /**
   * The country labels are spread through the stockmover_ group by spelling: argentina 2131955702,
   * brazil 2131955704, canada 2131955705, china 2131955709, eu 2131955713, india 2131955719, japan
   * 2131955720, korea 2131955721, uk 2131955755. A country list has to name each field.
   */
  public static final int alrivia_stockmover_argentina = 2131955702;

  public static final int alrivia_stockmover_aum = 2131955703;

  public static final int alrivia_stockmover_brazil = 2131955704;

  public static final int alrivia_stockmover_canada = 2131955705;

  public static final int alrivia_stockmover_cancel = 2131955706;

  public static final int alrivia_stockmover_category = 2131955707;

  public static final int alrivia_stockmover_chg = 2131955708;

  public static final int alrivia_stockmover_china = 2131955709;

  /**
   * div_yield_ttm (2131955710) comes before divyield (2131955711) because '_' sorts below 'y'.
   * They are separate entries.
   */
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

  /**
   * stockmover_thematicETF_ takes 16 consecutive ids, 2131955734 to 2131955749. It sits ahead of
   * stockmover_theme (2131955750) because "thema" compares below "theme" at 'a' against 'e'.
   */
  public static final int alrivia_stockmover_thematicETF_agriculture = 2131955734;

  public static final int alrivia_stockmover_thematicETF_ai = 2131955735;

  public static final int alrivia_stockmover_thematicETF_all = 2131955736;

  public static final int alrivia_stockmover_thematicETF_blockchain = 2131955737;

  public static final int alrivia_stockmover_thematicETF_board = 2131955738;

  public static final int alrivia_stockmover_thematicETF_broadtech = 2131955739;

  public static final int alrivia_stockmover_thematicETF_cannabis = 2131955740;

  public static final int alrivia_stockmover_thematicETF_carbon = 2131955741;

  public static final int alrivia_stockmover_thematicETF_consumer = 2131955742;

// Public static final integer identifiers for string resources, covering the names from
// alrivia_stockmover_thematicETF_cyber through alrivia_usercenter_aboutainvest_info.
    public static final int alrivia_stockmover_thematicETF_cyber = 2131955743;

    public static final int alrivia_stockmover_thematicETF_economy = 2131955744;

    public static final int alrivia_stockmover_thematicETF_energy = 2131955745;

    public static final int alrivia_stockmover_thematicETF_fintech = 2131955746;

    public static final int alrivia_stockmover_thematicETF_infrastructure = 2131955747;

    public static final int alrivia_stockmover_thematicETF_internet = 2131955748;

    public static final int alrivia_stockmover_thematicETF_mobility = 2131955749;

    public static final int alrivia_stockmover_theme = 2131955750;

    public static final int alrivia_stockmover_today = 2131955751;

    /**
     * turnover (2131955752), turnoverra (2131955753) and turnoverrate (2131955754) are three
     * separate entries. Each one prefixes the next, so they sort in order of length.
     */
    public static final int alrivia_stockmover_turnover = 2131955752;

    public static final int alrivia_stockmover_turnoverra = 2131955753;

    public static final int alrivia_stockmover_turnoverrate = 2131955754;

    public static final int alrivia_stockmover_uk = 2131955755;

    public static final int alrivia_stockmover_volatility = 2131955756;

    public static final int alrivia_stockmover_volume = 2131955757;

    public static final int alrivia_stockmover_ytd = 2131955758;

    public static final int alrivia_stockmover_ytd_growth = 2131955759;

    public static final int alrivia_stocksplits = 2131955760;

    /**
     * This is the only break in the run. alrivia_stocksplits is 2131955760 and this field is
     * 2131955762, so no field here holds 2131955761. An id computed as an offset from an earlier
     * field is off by one from here on.
     */
    public static final int alrivia_submit_here = 2131955762;

    public static final int alrivia_subscriptions_urgepayment_button = 2131955763;

    public static final int alrivia_subscriptions_urgepayment_content = 2131955764;

    /**
     * alrivia_subtitle_ holds seven ids, 2131955765 to 2131955771. It includes screeners and
     * watchlist_analysis, which have no title_ counterpart here.
     */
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

    /**
     * The six tab_title_ labels take 2131955776 to 2131955781 in alphabetical order (home, market,
     * news, screener, trade, watchlist), not in any display order.
     */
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

    /**
     * alrivia_test (2131955786) and alrivia_common_test (2131953275) are separate entries.
     */
    public static final int alrivia_test = 2131955786;

    /**
     * thematicInvest_home_ takes 2131955787 to 2131955790 and comes after alrivia_test because
     * "te" sorts below "th".
     */
    public static final int alrivia_thematicInvest_home_changePercent = 2131955787;

    public static final int alrivia_thematicInvest_home_last = 2131955788;

    public static final int alrivia_thematicInvest_home_marketCap = 2131955789;

    public static final int alrivia_thematicInvest_home_symbol = 2131955790;

    /**
     * The title_ and subtitle_ entries for the same feature are not a fixed distance apart.
     * magicsignal is 2131955765 and 2131955791 (26 apart), while stock_list is 2131955768 and
     * 2131955793 (25 apart), because the subtitle_ group has a screeners entry that the title_
     * group lacks.
     */
    public static final int alrivia_title_magicsignal = 2131955791;

    public static final int alrivia_title_peakseeker = 2131955792;

    public static final int alrivia_title_stock_list = 2131955793;

    public static final int alrivia_title_trendsight = 2131955794;

    public static final int alrivia_title_upcoming_events = 2131955795;

    public static final int alrivia_toptag_Hotvideos = 2131955796;

    /**
     * alrivia_touchID comes before alrivia_touch_modified because 'I' (73) sorts before '_' (95).
     * alrivia_touchid_attempsexceed comes after both because 'i' (105) sorts after '_'.
     */
    public static final int alrivia_touchID = 2131955797;

    public static final int alrivia_touch_modified = 2131955798;

    public static final int alrivia_touchid_attempsexceed = 2131955799;

    public static final int alrivia_touchid_unable = 2131955800;

    public static final int alrivia_tradable = 2131955801;

    /**
     * The alrivia_tradeIdea_ block sits ahead of every alrivia_trade_ field for the same reason:
     * 'I' sorts before '_'. It holds 2131955802 to 2131955847, and alrivia_trade_add follows at
     * 2131955848.
     */
    public static final int alrivia_tradeIdea_analyst_period = 2131955802;

    public static final int alrivia_tradeIdea_analyst_targetprice = 2131955803;

    public static final int alrivia_tradeIdea_bearish = 2131955804;

    public static final int alrivia_tradeIdea_bullish = 2131955805;

    public static final int alrivia_tradeIdea_chance = 2131955806;

    public static final int alrivia_tradeIdea_detail = 2131955807;

    public static final int alrivia_tradeIdea_dividend = 2131955808;

    /**
     * The four dividend_ children, declare, exdate, pay and record, take 2131955809 to 2131955812,
     * directly after tradeIdea_dividend (2131955808).
     */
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

    /**
     * trade_cancel (2131955849) and trade_cancel2 (2131955850) are distinct adjacent entries.
     */
    public static final int alrivia_trade_cancel = 2131955849;

    public static final int alrivia_trade_cancel2 = 2131955850;

    /**
     * trade_closed_ holds 14 consecutive ids, 2131955851 to 2131955864, from avgholdingdays to
     * winrate.
     */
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

    /**
     * trade_details_ spans 2131955867 to 2131955897, with the position_ sub-group (2131955879 to
     * 2131955889) directly after details_position (2131955878). The same suffix appears in both,
     * under separate ids: details_lastprice is 2131955872 and details_position_lastprice is
     * 2131955881.
     */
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

    /**
     * position_close (2131955879) comes before position_days and position_openat because the
     * entries follow suffix spelling, not the life of a position.
     */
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

    /**
     * trade_flashorder_ holds 21 consecutive ids, 2131955901 to 2131955921.
     */
    public static final int alrivia_trade_flashorder_buy = 2131955901;

    public static final int alrivia_trade_flashorder_close = 2131955902;

    public static final int alrivia_trade_flashorder_closepage = 2131955903;

    public static final int alrivia_trade_flashorder_edit = 2131955904;

    public static final int alrivia_trade_flashorder_editing = 2131955905;

    public static final int alrivia_trade_flashorder_enterstocknamesymbol = 2131955906;

    public static final int alrivia_trade_flashorder_lastcost = 2131955907;

    /**
     * limit (2131955908), limitprice and limitpricesell (2131955910) form a prefix chain, so each
     * is one above the previous one.
     */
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

    /**
     * This name sorts after the alrivia_trade_history_ fields because "histoty" compares greater
     * than "history" at 't' versus 'r'. It therefore gets 2131955929, after
     * alrivia_trade_history_trades at 2131955928.
     */
    public static final int alrivia_trade_histoty_notrades = 2131955929;

    public static final int alrivia_trade_input = 2131955930;

    public static final int alrivia_trade_inputcorrectvalue = 2131955931;

    public static final int alrivia_trade_limit = 2131955932;

    public static final int alrivia_trade_longpresstoreorder = 2131955933;

    public static final int alrivia_trade_market = 2131955934;

    public static final int alrivia_trade_newshotcut = 2131955935;

    public static final int alrivia_trade_no = 2131955936;

    /**
     * trade_oao_ holds eight ids, 2131955937 to 2131955944. content1 to content4 are 2131955937 +
     * N.
     */
    public static final int alrivia_trade_oao_agreement = 2131955937;

    public static final int alrivia_trade_oao_content1 = 2131955938;

    public static final int alrivia_trade_oao_content2 = 2131955939;

    public static final int alrivia_trade_oao_content3 = 2131955940;

    public static final int alrivia_trade_oao_content4 = 2131955941;

    public static final int alrivia_trade_oao_opennewaccount = 2131955942;

    public static final int alrivia_trade_oao_signinnow = 2131955943;

    public static final int alrivia_trade_oao_title = 2131955944;

    public static final int alrivia_trade_openorders = 2131955945;

    /**
     * The capital M puts this field first among the alrivia_trade_position_ names, ahead of
     * breakevenprice at 2131955947.
     */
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

    /**
     * trade_setting_ holds ten consecutive ids, 2131955972 to 2131955981, from accounttype to
     * tradingpassword.
     */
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

    /**
     * Fields that continue "alrivia_trade" with a letter follow the whole alrivia_trade_ group,
     * because '_' (95) sorts before 'b' (98). This one is 2131955988, right after
     * alrivia_trade_volume at 2131955987.
     */
    public static final int alrivia_tradebroker_info1 = 2131955988;

    public static final int alrivia_tradeideas_text = 2131955989;

    /**
     * trading_point (2131955990) comes before tradscreener_entry_notes (2131955991) because
     * "tradi" sorts below "trads".
     */
    public static final int alrivia_trading_point = 2131955990;

    public static final int alrivia_tradscreener_entry_notes = 2131955991;

    /**
     * trans_amount (2131955992), transaction, transfer_channel, transfer_failedreason,
     * transfer_returnedreason and transfers (2131955997) follow the order '_' < 'a' < 'f', then
     * '_' < 's' after "transfer".
     */
    public static final int alrivia_trans_amount = 2131955992;

    public static final int alrivia_transaction = 2131955993;

    public static final int alrivia_transfer_channel = 2131955994;

    public static final int alrivia_transfer_failedreason = 2131955995;

    public static final int alrivia_transfer_returnedreason = 2131955996;

    public static final int alrivia_transfers = 2131955997;

    /**
     * The period names compare as text, so 0increasebaseline (2131955998) comes first, then 20d
     * (2131955999), 5d (2131956000) and 60d (2131956001). 20d comes before 5d because '2' is below
     * '5'.
     */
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

    /**
     * alrivia_trendforecast_ names come before alrivia_trending_ because 'f' sorts before 'i'.
     * alrivia_trending_ranking at 2131956036 precedes alrivia_trendingstocks_introduction because
     * '_' sorts before 's'.
     */
    public static final int alrivia_trending_24h = 2131956032;

    public static final int alrivia_trending_chg = 2131956033;

    public static final int alrivia_trending_last = 2131956034;

    public static final int alrivia_trending_mentioned = 2131956035;

    public static final int alrivia_trending_ranking = 2131956036;

    public static final int alrivia_trendingstocks_introduction = 2131956037;

    public static final int alrivia_trendingstocks_overseasintroduction = 2131956038;

    public static final int alrivia_trendsight_intro = 2131956039;

    /**
     * turnoff (2131956040) is followed by turnoffFace and turnoffTouch, because 'F' sorts below
     * 'T'. turnon_notification (2131956043) then comes before turnonface and turnontouch because
     * '_' sorts below 'f'. The face and touch on/off names differ in case as well as in wording.
     */
    public static final int alrivia_turnoff = 2131956040;

    public static final int alrivia_turnoffFace = 2131956041;

    public static final int alrivia_turnoffTouch = 2131956042;

    public static final int alrivia_turnon_notification = 2131956043;

    public static final int alrivia_turnonface = 2131956044;

    public static final int alrivia_turnontouch = 2131956045;

    public static final int alrivia_twocost_algorithms = 2131956046;

    /**
     * This name falls between alrivia_twocost_algorithms and alrivia_underperformed_index because
     * "ub" sorts before "un". Its value is 2131956047.
     */
    public static final int alrivia_ubscriptionProduct_10016DailyAInsight_name = 2131956047;

    public static final int alrivia_underperformed_index = 2131956048;

    public static final int alrivia_unlock_settings = 2131956049;

    /**
     * alrivia_unlock_settings at 2131956049 comes before alrivia_unlocksettings_tips at 2131956050
     * because '_' sorts before 's'.
     */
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

    /**
     * The alrivia_uploadintro_ fields follow alrivia_upload_position_tips (2131956053) because '_'
     * sorts before 'i'. Within the group, detaila to detaild are consecutive from 2131956054 to
     * 2131956057.
     */
    public static final int alrivia_uploadintro_tips = 2131956062;

    public static final int alrivia_uploadintro_title = 2131956063;

    public static final int alrivia_use_thisemail = 2131956064;

    /**
     * alrivia_use_thisemail at 2131956064 sorts ahead of the alrivia_usercenter_ fields because
     * '_' comes before 'r'.
     */
    public static final int alrivia_usercenter_aboutainvest_aboutainvet = 2131956065;

    /**
     * This is the highest value in the class. With the single gap after alrivia_stocksplits, the
     * field count is 2131956066 − 2131955743 + 1 − 1 = 323.
     */
    public static final int alrivia_usercenter_aboutainvest_info = 2131956066;

/*
 * This file is an excerpt of a larger class. It holds the last section of constant declarations,
 * which are resource identifiers for UI strings, and a static block that sets the few constants
 * declared without a value.
 */
  public static final int alrivia_welcome_indicators = 2131956383;

  /**
   * The alrivia_welcome_ labels take six consecutive ids, 2131956383 to 2131956388, from
   * indicators to the final welcome_to entry.
   */
  public static final int alrivia_welcome_inquiry = 2131956384;

  public static final int alrivia_welcome_loading = 2131956385;

  public static final int alrivia_welcome_screeners = 2131956386;

  public static final int alrivia_welcome_stock_calendars = 2131956387;

  public static final int alrivia_welcome_to_lighthorse = 2131956388;

  /**
   * alrivia_withdraw_ takes seven ids, 2131956389 to 2131956395. alrivia_withdrawal (2131956396)
   * follows them because '_' sorts below 'a'. tip1 and tip2 are adjacent.
   */
  public static final int alrivia_withdraw_all = 2131956389;

  public static final int alrivia_withdraw_amount = 2131956390;

  public static final int alrivia_withdraw_btn = 2131956391;

  public static final int alrivia_withdraw_tip1 = 2131956392;

  public static final int alrivia_withdraw_tip2 = 2131956393;

  public static final int alrivia_withdraw_upto = 2131956394;

  public static final int alrivia_withdraw_wire = 2131956395;

  public static final int alrivia_withdrawal = 2131956396;

  /**
   * The four wsb_stockList_ ids, 2131956397 to 2131956400, use mixed-case suffixes (curPrice,
   * hotRank, lastFiveChange), which must be written exactly.
   */
  public static final int alrivia_wsb_stockList_change = 2131956397;

  public static final int alrivia_wsb_stockList_curPrice = 2131956398;

  public static final int alrivia_wsb_stockList_hotRank = 2131956399;

  public static final int alrivia_wsb_stockList_lastFiveChange = 2131956400;

  public static final int alrivia_x_accounts = 2131956401;

  /**
   * Ids are not contiguous. alrivia_x_accounts is 2131956401 and all_chicang is 2131956406, a step
   * of 5. No id can be worked out from a neighbour by arithmetic, so each one must be reached
   * through its own field.
   */
  public static final int all_chicang = 2131956406;

  /**
   * all_in is 2131956409, three above all_chicang.
   */
  public static final int all_in = 2131956409;

  /**
   * androidx_activity_startup (2131956431) and androidx_startup (2131956434) are three apart.
   */
  public static final int androidx_activity_startup = 2131956431;

  public static final int androidx_startup = 2131956434;

  public static final int app_name = 2131956451;

  public static final int appbar_scrolling_view_behavior = 2131956461;

  public static final int blank_space = 2131956683;

  /**
   * bottom_sheet_behavior (2131956765) comes before bottomsheet_action_expand_halfway (2131956766)
   * because '_' sorts below 's'.
   */
  public static final int bottom_sheet_behavior = 2131956765;

  public static final int bottomsheet_action_expand_halfway = 2131956766;

  /**
   * The four brvah_ ids are consecutive, 2131956788 to 2131956791. load_complete, load_end and
   * load_failed come before loading because '_' sorts below 'i'.
   */
  public static final int brvah_load_complete = 2131956788;

  public static final int brvah_load_end = 2131956789;

  public static final int brvah_load_failed = 2131956790;

  public static final int brvah_loading = 2131956791;

  /**
   * buffett_ holds 16 consecutive ids, 2131956835 to 2131956850, from album_name_all to preview.
   */
  public static final int buffett_album_name_all = 2131956835;

  public static final int buffett_back = 2131956836;

  public static final int buffett_button_apply_default = 2131956837;

  public static final int buffett_button_ok = 2131956838;

  public static final int buffett_button_preview = 2131956839;

  public static final int buffett_camera_not_open = 2131956840;

  public static final int buffett_empty_text = 2131956841;

  public static final int buffett_error_file_exist = 2131956842;

  public static final int buffett_error_file_type = 2131956843;

  public static final int buffett_error_over_count = 2131956844;

  public static final int buffett_error_type_conflict = 2131956845;

  public static final int buffett_notification = 2131956846;

  public static final int buffett_permission_accessphoto_denied_notic = 2131956847;

  public static final int buffett_positive_button_know = 2131956848;

  public static final int buffett_positive_button_setting = 2131956849;

  public static final int buffett_preview = 2131956850;

  /**
   * The button_text_ ids step unevenly: again 2131956869, delete 2131956871, reopen 2131956873,
   * stop 2131956874, update 2131956875.
   */
  public static final int button_text_again = 2131956869;

  public static final int button_text_delete = 2131956871;

  public static final int button_text_reopen = 2131956873;

  public static final int button_text_stop = 2131956874;

  public static final int button_text_update = 2131956875;

  /**
   * Each *_dialog_content_text here is directly followed by its *_dialog_title_text, one higher.
   * Calendar is 2131956895 and 2131956896. The camera, record_audio and storage pairs follow the
   * same rule, because "content" sorts below "title".
   */
  public static final int calendar_permission_dialog_content_text = 2131956895;

  public static final int calendar_permission_dialog_title_text = 2131956896;

  public static final int camera_permission_dialog_content_text = 2131956940;

  public static final int camera_permission_dialog_title_text = 2131956941;

  /**
   * The seven cbas_ ids are 2131957033 to 2131957039. send_ready and send_success come before
   * sending and sending_fail because '_' sorts below 'i'.
   */
  public static final int cbas_cachedmsg_size = 2131957033;

  public static final int cbas_channel_ex = 2131957034;

  public static final int cbas_channel_nice = 2131957035;

  public static final int cbas_send_ready = 2131957036;

  public static final int cbas_send_success = 2131957037;

  public static final int cbas_sending = 2131957038;

  public static final int cbas_sending_fail = 2131957039;

  /**
   * The three character_counter_ entries (2131957117 to 2131957119) come before characters_check
   * (2131957120) because '_' sorts below 's'.
   */
  public static final int character_counter_content_description = 2131957117;

  public static final int character_counter_overflowed_content_description = 2131957118;

  public static final int character_counter_pattern = 2131957119;

  public static final int characters_check = 2131957120;

  public static final int chip_text = 2131957254;

  public static final int clear_text_end_icon_content_description = 2131957275;

  public static final int cloudpush_app_name = 2131957315;

  /**
   * The debug_ ids are not contiguous: 2131957794, 2131957808, 2131957809, 2131957811 and
   * 2131957812.
   */
  public static final int debug_push_bind = 2131957794;

  public static final int debug_qsconfig_download_url = 2131957808;

  public static final int debug_tab_config = 2131957809;

  public static final int debug_trade_main_fun_url = 2131957811;

  public static final int debug_url_config = 2131957812;

  public static final int default_value = 2131957828;

  public static final int delete_business = 2131957841;

  /**
   * Declared without an initializer, so this is a blank final rather than a constant variable.
   * Callers read it from this class at run time, which triggers this class's static
   * initialisation, and it cannot serve as a switch case label. Its value comes from the static
   * block at the end.
   */
  public static final int edit_password_digits;

  /**
   * Also a blank final set in the static block. Unlike the literal fields around it, its value is
   * not copied into callers when they are compiled.
   */
  public static final int email_invalid_tip;

  public static final int error_icon_content_description = 2131958699;

  public static final int exposed_dropdown_menu_content_description = 2131958787;

  public static final int fab_transformation_scrim_behavior = 2131958794;

  public static final int fab_transformation_sheet_behavior = 2131958795;

  /**
   * The falcon_ ids step unevenly: 2131958805 to 2131958808, then 2131958813, 2131958823,
   * 2131958824, 2131958829, 2131958830 and 2131958832. The permission tip and toast entries for
   * each topic are adjacent.
   */
  public static final int falcon_calendar_permission_tip = 2131958805;

  public static final int falcon_calendar_permission_toast = 2131958806;

  public static final int falcon_camera = 2131958807;

  public static final int falcon_close = 2131958808;

  public static final int falcon_gallery = 2131958813;

  public static final int falcon_location_permission_tip = 2131958823;

  public static final int falcon_location_permission_toast = 2131958824;

  public static final int falcon_storage_permission_tip = 2131958829;

  public static final int falcon_storage_permission_toast = 2131958830;

  public static final int falcon_tip = 2131958832;

  public static final int first_page_empty_tv = 2131959050;

  /**
   * The ten font_ ids are consecutive, 2131959120 to 2131959129.
   */
  public static final int font_dialog_title = 2131959120;

  public static final int font_recommend_large_tips = 2131959121;

  public static final int font_recommend_smaller_tips = 2131959122;

  public static final int font_resize_recommend = 2131959123;

  public static final int font_resize_standard = 2131959124;

  public static final int font_setting_desc = 2131959125;

  public static final int font_setting_fenshi_tips = 2131959126;

  public static final int font_setting_func_tips = 2131959127;

  public static final int font_setting_set_deny = 2131959128;

  public static final int font_setting_set_succ = 2131959129;

  /**
   * The addindicator entry (2131960022) comes before the three setting_indicatorsetting_ entries,
   * dc, ema and vwap (2131960023 to 2131960025). The two ema fields are separate entries.
   */
  public static final int global_pro_quote_addindicator_ema = 2131960022;

  public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;

  public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;

  public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;

  /**
   * These unprefixed guide_ fields (2131960621 to 2131960645) are separate from the alrivia_guide_
   * fields and are not consecutive with each other.
   */
  public static final int guide_continue = 2131960621;

  public static final int guide_explaination_market = 2131960626;

  public static final int guide_got_it = 2131960633;

  public static final int guide_swipe_to_switch_stocks = 2131960645;

  /**
   * The chicang names hold widely spread values: all 2131956406, half 2131960822, lh_half
   * 2131961735, lh_one_four 2131961753, lh_one_third 2131961754, one_four 2131962770, one_third
   * 2131962773, two_third 2131967531. Each fraction has to be looked up through its own field.
   */
  public static final int half_chicang = 2131960822;

  public static final int hdfb_dialog_width = 2131960846;

  public static final int hide_bottom_view_on_scroll_behavior = 2131960934;

  /**
   * hwpush_ holds 20 consecutive ids, 2131961115 to 2131961134, from cancel to unselectall.
   */
  public static final int hwpush_cancel = 2131961115;

  public static final int hwpush_collect = 2131961116;

  public static final int hwpush_collect_tip = 2131961117;

  public static final int hwpush_collect_tip_known = 2131961118;

  public static final int hwpush_delete = 2131961119;

  public static final int hwpush_deltitle = 2131961120;

  public static final int hwpush_dialog_limit_message = 2131961121;

  public static final int hwpush_dialog_limit_ok = 2131961122;

  public static final int hwpush_dialog_limit_title = 2131961123;

  public static final int hwpush_forward = 2131961124;

  public static final int hwpush_goback = 2131961125;

  public static final int hwpush_loading_title = 2131961126;

  public static final int hwpush_msg_collect = 2131961127;

  public static final int hwpush_msg_favorites = 2131961128;

  public static final int hwpush_no_collection = 2131961129;

  public static final int hwpush_refresh = 2131961130;

  public static final int hwpush_request_provider_permission = 2131961131;

  public static final int hwpush_richmedia = 2131961132;

  public static final int hwpush_selectall = 2131961133;

  public static final int hwpush_unselectall = 2131961134;

  public static final int icon_content_description = 2131961196;

  /**
   * The six ime_action_ ids, 2131961212 to 2131961217, are in alphabetical order: default, done,
   * go, next, search, send.
   */
  public static final int ime_action_default = 2131961212;

  public static final int ime_action_done = 2131961213;

  public static final int ime_action_go = 2131961214;

  public static final int ime_action_next = 2131961215;

  public static final int ime_action_search = 2131961216;

  public static final int ime_action_send = 2131961217;

  public static final int img_magnification = 2131961218;

  /**
   * input_imebar_123 (2131961313) comes before abc, chinese and divide because digits sort below
   * letters.
   */
  public static final int input_imebar_123 = 2131961313;

  public static final int input_imebar_abc = 2131961314;

  public static final int input_imebar_chinese = 2131961315;

  public static final int input_imebar_divide = 2131961316;

  /**
   * inw_ holds 14 consecutive ids, 2131961353 to 2131961366.
   */
  public static final int inw_back = 2131961353;

  public static final int inw_business_hint = 2131961354;

  public static final int inw_business_trigger_load_port = 2131961355;

  public static final int inw_close = 2131961356;

  public static final int inw_get_all_biz_version = 2131961357;

  public static final int inw_get_biz_ver = 2131961358;

  public static final int inw_get_this_biz_version = 2131961359;

  public static final int inw_goto_browser = 2131961360;

  public static final int inw_load_port_hint = 2131961361;

  public static final int inw_load_port_testing = 2131961362;

  public static final int inw_load_url_hint = 2131961363;

  public static final int inw_load_url_testing = 2131961364;

  public static final int inw_testing = 2131961365;

  public static final int inw_trigger_load_port = 2131961366;

  public static final int item_view_role_description = 2131961386;

  public static final int jna_library_appname = 2131961400;

  public static final int jsonViewer_icon_minus = 2131961411;

  public static final int jsonViewer_icon_plus = 2131961412;

  public static final int keyboard_key_next = 2131961500;

  /**
   * The five label_*_key ids, 2131961564 to 2131961568, are cancel, go, next, ok and send in that
   * order.
   */
  public static final int label_cancel_key = 2131961564;

  public static final int label_go_key = 2131961565;

  public static final int label_next_key = 2131961566;

  public static final int label_ok_key = 2131961567;

  public static final int label_send_key = 2131961568;

  /**
   * legacy_translation_ holds 81 consecutive ids, 2131961590 to 2131961670. Many entries come as a
   * base and a _label form one apart, for example high 2131961609 and high_label 2131961610.
   */
  public static final int legacy_translation_20_clock_us_et = 2131961590;

  public static final int legacy_translation_average_price = 2131961591;

  /**
   * average_price (2131961591), average_price_label (2131961592) and average_price_short
   * (2131961593) are consecutive because "label" sorts below "short". The turnover and volume
   * families use the same pattern, with a fourth _short_label entry.
   */
  public static final int legacy_translation_average_price_label = 2131961592;

  public static final int legacy_translation_average_price_short = 2131961593;

  public static final int legacy_translation_change_in_5_min_is_down = 2131961594;

  public static final int legacy_translation_change_in_5_min_is_up = 2131961595;

  public static final int legacy_translation_change_rate = 2131961596;

  public static final int legacy_translation_change_rate_label = 2131961597;

  public static final int legacy_translation_change_value = 2131961598;

  public static final int legacy_translation_closed_detail = 2131961599;

  public static final int legacy_translation_closed_positions = 2131961600;

  public static final int legacy_translation_current = 2131961601;

  public static final int legacy_translation_current_label = 2131961602;

  public static final int legacy_translation_daily_down_is_over = 2131961603;

  public static final int legacy_translation_daily_up_is_over = 2131961604;

  public static final int legacy_translation_day = 2131961605;

  public static final int legacy_translation_discovery = 2131961606;

  public static final int legacy_translation_dividend = 2131961607;

  public static final int legacy_translation_each_stock = 2131961608;

  public static final int legacy_translation_high = 2131961609;

  public static final int legacy_translation_high_label = 2131961610;

  public static final int legacy_translation_high_light = 2131961611;

  public static final int legacy_translation_history = 2131961612;

  public static final int legacy_translation_home = 2131961613;

  public static final int legacy_translation_last = 2131961614;

  public static final int legacy_translation_last_label = 2131961615;

  public static final int legacy_translation_limit = 2131961616;

  public static final int legacy_translation_lose = 2131961617;

  public static final int legacy_translation_low = 2131961618;

  public static final int legacy_translation_low_label = 2131961619;

  public static final int legacy_translation_magic_signal = 2131961620;

  public static final int legacy_translation_market = 2131961621;

  public static final int legacy_translation_me = 2131961622;

  public static final int legacy_translation_minute = 2131961623;

  public static final int legacy_translation_month = 2131961624;

  public static final int legacy_translation_news = 2131961625;

  public static final int legacy_translation_none_trading_time = 2131961626;

  public static final int legacy_translation_none_trading_time_label = 2131961627;

  public static final int legacy_translation_open = 2131961628;

  public static final int legacy_translation_open_label = 2131961629;

  public static final int legacy_translation_orders = 2131961630;

  public static final int legacy_translation_peak_seeker = 2131961631;

  public static final int legacy_translation_portfolios = 2131961632;

  public static final int legacy_translation_portfolios_group = 2131961633;

  public static final int legacy_translation_pos = 2131961634;

  public static final int legacy_translation_price = 2131961635;

  public static final int legacy_translation_price_drops_to = 2131961636;

  public static final int legacy_translation_price_drops_to_2 = 2131961637;

  public static final int legacy_translation_price_label = 2131961638;

  public static final int legacy_translation_price_rises_above = 2131961639;

  public static final int legacy_translation_price_rises_above_2 = 2131961640;

  public static final int legacy_translation_profit_and_loss = 2131961641;

  public static final int legacy_translation_rate = 2131961642;

  public static final int legacy_translation_screener = 2131961643;

  public static final int legacy_translation_season = 2131961644;

  public static final int legacy_translation_signal = 2131961645;

  public static final int legacy_translation_stop = 2131961646;

  public static final int legacy_translation_summary = 2131961647;

  /**
   * t_o_rate (2131961648), t_o_rate_label, t_o_rate_short and t_o_rate_short_label (2131961651)
   * are consecutive.
   */
  public static final int legacy_translation_t_o_rate = 2131961648;

  public static final int legacy_translation_t_o_rate_label = 2131961649;

  public static final int legacy_translation_t_o_rate_short = 2131961650;

  public static final int legacy_translation_t_o_rate_short_label = 2131961651;

  public static final int legacy_translation_time = 2131961652;

  public static final int legacy_translation_time_label = 2131961653;

  public static final int legacy_translation_today = 2131961654;

  public static final int legacy_translation_trade = 2131961655;

  public static final int legacy_translation_transfers = 2131961656;

  public static final int legacy_translation_trend_sight = 2131961657;

  public static final int legacy_translation_turnover = 2131961658;

  public static final int legacy_translation_turnover_label = 2131961659;

  public static final int legacy_translation_turnover_short = 2131961660;

  public static final int legacy_translation_turnover_short_label = 2131961661;

  public static final int legacy_translation_usd = 2131961662;

  public static final int legacy_translation_volume = 2131961663;

  public static final int legacy_translation_volume_label = 2131961664;

  public static final int legacy_translation_volume_short = 2131961665;

  public static final int legacy_translation_volume_short_label = 2131961666;

  public static final int legacy_translation_watchlist = 2131961667;

  public static final int legacy_translation_week = 2131961668;

  public static final int legacy_translation_year = 2131961669;

  public static final int legacy_translation_yesterday = 2131961670;

  /**
   * The three lh_*_chicang ids are lh_half 2131961735, lh_one_four 2131961753 and lh_one_third
   * 2131961754.
   */
  public static final int lh_half_chicang = 2131961735;

  public static final int lh_one_four_chicang = 2131961753;

  public static final int lh_one_third_chicang = 2131961754;

  /**
   * material_ holds 20 consecutive ids, 2131961968 to 2131961987.
   */
  public static final int material_clock_display_divider = 2131961968;

  public static final int material_clock_toggle_content_description = 2131961969;

  public static final int material_hour_selection = 2131961970;

  public static final int material_hour_suffix = 2131961971;

  public static final int material_minute_selection = 2131961972;

  public static final int material_minute_suffix = 2131961973;

  public static final int material_motion_easing_accelerated = 2131961974;

  public static final int material_motion_easing_decelerated = 2131961975;

  public static final int material_motion_easing_emphasized = 2131961976;

  public static final int material_motion_easing_linear = 2131961977;

  public static final int material_motion_easing_standard = 2131961978;

  public static final int material_slider_range_end = 2131961979;

  public static final int material_slider_range_start = 2131961980;

  public static final int material_timepicker_am = 2131961981;

  public static final int material_timepicker_clock_mode_description = 2131961982;

  public static final int material_timepicker_hour = 2131961983;

  public static final int material_timepicker_minute = 2131961984;

  public static final int material_timepicker_pm = 2131961985;

  public static final int material_timepicker_select_time = 2131961986;

  public static final int material_timepicker_text_input_mode_description = 2131961987;

  /**
   * mtrl_ holds 35 consecutive ids, 2131962255 to 2131962289.
   */
  public static final int mtrl_badge_numberless_content_description = 2131962255;

  public static final int mtrl_chip_close_icon_content_description = 2131962256;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;

  public static final int mtrl_picker_a11y_next_month = 2131962259;

  public static final int mtrl_picker_a11y_prev_month = 2131962260;

  public static final int mtrl_picker_announce_current_selection = 2131962261;

  public static final int mtrl_picker_cancel = 2131962262;

  public static final int mtrl_picker_confirm = 2131962263;

  public static final int mtrl_picker_date_header_selected = 2131962264;

  public static final int mtrl_picker_date_header_title = 2131962265;

  public static final int mtrl_picker_date_header_unselected = 2131962266;

  public static final int mtrl_picker_day_of_week_column_header = 2131962267;

  public static final int mtrl_picker_invalid_format = 2131962268;

  public static final int mtrl_picker_invalid_format_example = 2131962269;

  public static final int mtrl_picker_invalid_format_use = 2131962270;

  public static final int mtrl_picker_invalid_range = 2131962271;

  public static final int mtrl_picker_navigate_to_year_description = 2131962272;

  public static final int mtrl_picker_out_of_range = 2131962273;

  public static final int mtrl_picker_range_header_only_end_selected = 2131962274;

  public static final int mtrl_picker_range_header_only_start_selected = 2131962275;

  public static final int mtrl_picker_range_header_selected = 2131962276;

  public static final int mtrl_picker_range_header_title = 2131962277;

  public static final int mtrl_picker_range_header_unselected = 2131962278;

  public static final int mtrl_picker_save = 2131962279;

  public static final int mtrl_picker_text_input_date_hint = 2131962280;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;

  public static final int mtrl_picker_text_input_day_abbr = 2131962283;

  public static final int mtrl_picker_text_input_month_abbr = 2131962284;

  public static final int mtrl_picker_text_input_year_abbr = 2131962285;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;

  public static final int mtrl_picker_toggle_to_day_selection = 2131962287;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;

  public static final int mtrl_picker_toggle_to_year_selection = 2131962289;

  public static final int nav_app_bar_navigate_up_description = 2131962383;

  public static final int nav_app_bar_open_drawer_description = 2131962384;

  public static final int one_four_chicang = 2131962770;

  public static final int one_third_chicang = 2131962773;

  /**
   * A blank final like edit_password_digits. It is assigned in the static block, is read at run
   * time, and cannot be used where Java requires a constant expression.
   */
  public static final int password_pattern;

  public static final int password_toggle_content_description = 2131962931;

  /**
   * path_password_eye (2131962932), the two eye_mask_ entries and path_password_strike_through
   * (2131962935) are consecutive. "eye" sorts below "strike".
   */
  public static final int path_password_eye = 2131962932;

  public static final int path_password_eye_mask_strike_through = 2131962933;

  public static final int path_password_eye_mask_visible = 2131962934;

  public static final int path_password_strike_through = 2131962935;

  /**
   * permission_dialog_cancel and permission_dialog_grant are adjacent (2131962961 and 2131962962).
   * permission_rationale_message is 2131962976.
   */
  public static final int permission_dialog_cancel = 2131962961;

  public static final int permission_dialog_grant = 2131962962;

  public static final int permission_rationale_message = 2131962976;

  /**
   * ps_ holds ten consecutive ids, 2131963226 to 2131963235.
   */
  public static final int ps_curve_element_addself = 2131963226;

  public static final int ps_curve_element_deleteself = 2131963227;

  public static final int ps_no_self_stock_group_data = 2131963228;

  public static final int ps_search_name = 2131963229;

  public static final int ps_stock_name = 2131963230;

  public static final int ps_stock_price = 2131963231;

  public static final int ps_stock_price_rate = 2131963232;

  public static final int ps_view_default_text = 2131963233;

  public static final int ps_view_tag_stock_info = 2131963234;

  public static final int ps_view_tag_view_holder = 2131963235;

  /**
   * record_audio_camera_ content and title (2131963464 and 2131963465) come before
   * record_audio_permission_ content and title (2131963466 and 2131963467) because 'c' sorts below
   * 'p'.
   */
  public static final int record_audio_camera_dialog_content_text = 2131963464;

  public static final int record_audio_camera_dialog_title_text = 2131963465;

  public static final int record_audio_permission_dialog_content_text = 2131963466;

  public static final int record_audio_permission_dialog_title_text = 2131963467;

  public static final int register_input_your_name = 2131963509;

  public static final int search_menu_title = 2131963765;

  public static final int srl_component_falsify = 2131964092;

  public static final int srl_content_empty = 2131964093;

  public static final int status_bar_notification_info_overflow = 2131964149;

  /**
   * The storage camera and permission dialog pairs take 2131964436 to 2131964439, each with
   * content directly before title.
   */
  public static final int storage_camera_dialog_content_text = 2131964436;

  public static final int storage_camera_dialog_title_text = 2131964437;

  public static final int storage_permission_dialog_content_text = 2131964438;

  public static final int storage_permission_dialog_title_text = 2131964439;

  public static final int switch_to_money_keyboard = 2131964474;

  public static final int switch_to_number_keyboard = 2131964475;

  /**
   * The six tab_guide_ ids, 2131964495 to 2131964500, are in alphabetical order (finish,
   * get_started, maybe_later, next, previous, skip), not in step order.
   */
  public static final int tab_guide_finish = 2131964495;

  public static final int tab_guide_get_started = 2131964496;

  public static final int tab_guide_maybe_later = 2131964497;

  public static final int tab_guide_next = 2131964498;

  public static final int tab_guide_previous = 2131964499;

  public static final int tab_guide_skip = 2131964500;

  public static final int theme_setting_day_desc = 2131967183;

  public static final int theme_setting_night_desc = 2131967184;

  public static final int toolbar_title = 2131967359;

  public static final int two_third_chicang = 2131967531;

  public static final int type_check = 2131967534;

  /**
   * ucrop_ holds eight consecutive ids, 2131967558 to 2131967565.
   */
  public static final int ucrop_crop = 2131967558;

  public static final int ucrop_error_input_data_is_absent = 2131967559;

  public static final int ucrop_label_edit_photo = 2131967560;

  public static final int ucrop_label_original = 2131967561;

  public static final int ucrop_menu_crop = 2131967562;

  public static final int ucrop_mutate_exception_hint = 2131967563;

  public static final int ucrop_rotate = 2131967564;

  public static final int ucrop_scale = 2131967565;

  public static final int url_elk = 2131967624;

  public static final int values_home = 2131967699;

  public static final int weituo_keyboard_tip_text_1 = 2131967953;

  public static final int weituo_keyboard_tip_text_2 = 2131967954;

  public static final int word_separators = 2131968155;

  /**
   * zxg_my_crypto_title (2131968657) and zxg_my_stock_title (2131968658) are the last literal
   * fields. 2131968658 is the highest value in the class.
   */
  public static final int zxg_my_crypto_title = 2131968657;

  public static final int zxg_my_stock_title = 2131968658;

  static {
    // Each blank final must be assigned exactly once before the static initializer finishes, so
    // removing or duplicating one of these lines stops the class from compiling. They run on first
    // initialisation of the class, so a read during a circular initialisation that reaches the
    // field first sees 0. edit_password_digits gets 2131958629, which falls between
    // delete_business (2131957841) and error_icon_content_description (2131958699).
    edit_password_digits = 2131958629;
    // email_invalid_tip gets 2131958653, 24 above edit_password_digits and still below
    // error_icon_content_description (2131958699).
    email_invalid_tip = 2131958653;
    // password_pattern gets 2131962929, two below password_toggle_content_description
    // (2131962931), which is declared right after it, and above one_third_chicang (2131962773).
    password_pattern = 2131962929;
  }
}
