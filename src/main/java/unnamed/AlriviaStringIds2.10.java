package unnamed;

/**
 * Every field is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Changing a value here
 * has no effect on callers until they are recompiled as well, and a caller compiled earlier keeps
 * using the old number without any error. Because the fields are constant expressions they can
 * also serve as switch case labels. If two fields had the same value, any switch that lists both
 * would fail to compile.
 */
public final class AlriviaStringIds2 {
  /**
   * This is the lowest value in the class, and every later field is larger: values rise in the
   * same order as the names are listed.
   */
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

  /**
   * Names are ordered by character code, not by the number written inside them, and the values
   * follow that order. So 10DChg (2131956157) comes before 5DChg (2131956161). Digits also sort
   * ahead of capitals, and capitals ahead of lower-case letters: BPS at 2131956163 comes before
   * ask at 2131956167.
   */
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

  /**
   * The same ordering applies in this group. The entries from 1MChg through Total start with a
   * digit or a capital, so they take lower values than acc at 2131956204.
   */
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

  /**
   * The underscore (character code 95) sorts before lower-case letters. So bottom_sheet_behavior
   * precedes this name, and the two take adjacent values 2131956765 and 2131956766.
   */
  public static final int bottomsheet_action_expand_halfway = 2131956766;

  /**
   * This is the highest value in the class, 69 above the previous entry at 2131956766.
   */
  public static final int buffett_album_name_all = 2131956835;
}
