package unnamed;

// Numeric IDs of string resources, one constant per resource name.
public final class StringResourceIds {

  /**
   * Each constant with an initializer is a compile-time constant, so javac copies the number into
   * every class that reads it. After changing a value, recompile all users, or they keep the old
   * number. Being constants, these can also serve as switch case labels.
   */
  public static final int abc_action_bar_home_description = 2131951631;

  /**
   * Values rise in the same order as the names sort, byte by byte. From 2131951631 up to
   * abc_toolbar_collapse_description at 2131951657 the run has no gaps: 27 names take 27
   * consecutive numbers.
   */
  public static final int abc_action_bar_up_description = 2131951632;

  public static final int abc_action_menu_overflow_description = 2131951633;

  public static final int abc_action_mode_done = 2131951634;

  public static final int abc_activity_chooser_view_see_all = 2131951635;

  public static final int abc_activitychooserview_choose_application = 2131951636;

  public static final int abc_capital_off = 2131951637;

  public static final int abc_capital_on = 2131951638;

  public static final int abc_menu_alt_shortcut_label = 2131951639;

  public static final int abc_menu_ctrl_shortcut_label = 2131951640;

  public static final int abc_menu_delete_shortcut_label = 2131951641;

  public static final int abc_menu_enter_shortcut_label = 2131951642;

  public static final int abc_menu_function_shortcut_label = 2131951643;

  public static final int abc_menu_meta_shortcut_label = 2131951644;

  public static final int abc_menu_shift_shortcut_label = 2131951645;

  public static final int abc_menu_space_shortcut_label = 2131951646;

  public static final int abc_menu_sym_shortcut_label = 2131951647;

  public static final int abc_prepend_shortcut_label = 2131951648;

  public static final int abc_search_hint = 2131951649;

  public static final int abc_searchview_description_clear = 2131951650;

  public static final int abc_searchview_description_query = 2131951651;

  public static final int abc_searchview_description_search = 2131951652;

  public static final int abc_searchview_description_submit = 2131951653;

  public static final int abc_searchview_description_voice = 2131951654;

  public static final int abc_shareactionprovider_share_with = 2131951655;

  public static final int abc_shareactionprovider_share_with_application = 2131951656;

  public static final int abc_toolbar_collapse_description = 2131951657;

  /**
   * The numbering jumps from 2131951657 to 2131951663 here. No name in this class maps to
   * 2131951658 through 2131951662, so a lookup by one of those numbers finds nothing here.
   */
  public static final int accessibility_fingerprint_dialog_help_area = 2131951663;

  public static final int accessibility_role_button = 2131951664;

  public static final int accessibility_role_image = 2131951665;

  public static final int accessibility_role_input = 2131951666;

  public static final int accessibility_role_key = 2131951667;

  public static final int accessibility_role_link = 2131951668;

  public static final int accessibility_role_search = 2131951669;

  public static final int accessibility_role_switch = 2131951670;

  public static final int accessibility_role_text = 2131951671;

  /**
   * The numbering jumps from 2131951671 to 2131951688, leaving the 16 values in between without a
   * name in this class.
   */
  public static final int account_edge_out = 2131951688;

  /**
   * Another gap, from 2131951688 to 2131951714, leaves 25 unnamed values.
   */
  public static final int account_management = 2131951714;

  public static final int account_no = 2131951717;

  public static final int account_number = 2131951718;

  public static final int account_open_privacy;

  public static final int account_open_privacy_check = 2131951721;

  public static final int account_security = 2131951741;

  public static final int accounts_doc = 2131951763;

  public static final int accounts_number = 2131951764;

  public static final int activate_touch_id = 2131951765;

  public static final int ad_app_id = 2131951771;

  public static final int ad_launch_button_text_cancel = 2131951772;

  public static final int add_sign = 2131951794;

  public static final int added_str = 2131951802;

  /**
   * The numbering jumps from 2131951802 to 2131951826. From here to the last constant every step
   * is exactly 1.
   */
  public static final int alrivia_2times_day_trader = 2131951826;

  public static final int alrivia_3rd_device_changed = 2131951827;

  public static final int alrivia_3rd_device_changed_analysis = 2131951828;

  public static final int alrivia_3rdbroker_disclaimer = 2131951829;

  /**
   * "AInsight" sorts before "Aime" because a capital I (0x49) is below a lower-case i (0x69). The
   * IDs follow that byte order, not a case-insensitive one, so capitalised names can land in
   * places a dictionary order would not put them.
   */
  public static final int alrivia_AInsightEntryCopy_content = 2131951830;

  public static final int alrivia_AimeInvestmentadvisor_recommend = 2131951831;

  public static final int alrivia_AimeInvestmentadvisor_recommend_hide = 2131951832;

  public static final int alrivia_AimeInvestmentadvisor_recommend_show = 2131951833;

  public static final int alrivia_AimeInvestmentadvisor_title = 2131951834;

  public static final int alrivia_Aimechat_Setting_AimeInvestmentadvisor = 2131951835;

  /**
   * These two names differ from the alrivia_AimeInvestmentadvisor_recommend_hide and _show names
   * only by a lower-case l in place of the capital I. They hold different numbers (2131951836 and
   * 2131951837 against 2131951832 and 2131951833), so one pair cannot stand in for the other.
   */
  public static final int alrivia_Aimelnvestmentadvisor_recommend_hide = 2131951836;

  public static final int alrivia_Aimelnvestmentadvisor_recommend_show = 2131951837;

  public static final int alrivia_Alpaca = 2131951838;

  public static final int alrivia_BVPS = 2131951839;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_button = 2131951840;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_describe = 2131951841;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_title = 2131951842;

  public static final int alrivia_CharlesSchwab = 2131951843;

  public static final int alrivia_Chart_title_1 = 2131951844;

  public static final int alrivia_ClassicScreener_analystrating = 2131951845;

  public static final int alrivia_ClassicScreener_bottom = 2131951846;

  public static final int alrivia_ClassicScreener_disclaimer = 2131951847;

  public static final int alrivia_ClassicScreener_divttm = 2131951848;

  public static final int alrivia_ClassicScreener_dollarvol = 2131951849;

  public static final int alrivia_ClassicScreener_history = 2131951850;

  public static final int alrivia_ClassicScreener_industry = 2131951851;

  public static final int alrivia_ClassicScreener_latest = 2131951852;

  public static final int alrivia_ClassicScreener_list = 2131951853;

  public static final int alrivia_ClassicScreener_mktcap = 2131951854;

  public static final int alrivia_ClassicScreener_nodata = 2131951855;

  public static final int alrivia_ClassicScreener_open = 2131951856;

  public static final int alrivia_ClassicScreener_price = 2131951857;

  public static final int alrivia_ClassicScreener_resistancelevel = 2131951858;

  public static final int alrivia_ClassicScreener_return = 2131951859;

  public static final int alrivia_ClassicScreener_rsi = 2131951860;

  public static final int alrivia_ClassicScreener_sector = 2131951861;

  public static final int alrivia_ClassicScreener_supportlevel = 2131951862;

  public static final int alrivia_ClassicScreener_targetprice = 2131951863;

  public static final int alrivia_ClassicScreener_ticker = 2131951864;

  public static final int alrivia_ClassicScreener_view = 2131951865;

  public static final int alrivia_ClassicScreener_vol = 2131951866;

  public static final int alrivia_Debt_ratio = 2131951867;

  public static final int alrivia_DemoAccount = 2131951868;

  public static final int alrivia_Dividend_Yield_ttm = 2131951869;

  public static final int alrivia_EPS_ttm = 2131951870;

  public static final int alrivia_ETrade = 2131951871;

  public static final int alrivia_Equityfactors_core = 2131951872;

  public static final int alrivia_Equityfactors_growth = 2131951873;

  public static final int alrivia_Equityfactors_large = 2131951874;

  public static final int alrivia_Equityfactors_mid = 2131951875;

  public static final int alrivia_Equityfactors_small = 2131951876;

  public static final int alrivia_Equityfactors_value = 2131951877;

  public static final int alrivia_Fidelity = 2131951878;

  public static final int alrivia_Financials_balancesheet = 2131951879;

  public static final int alrivia_Financials_balancesheet_2 = 2131951880;

  public static final int alrivia_Friday = 2131951881;

  public static final int alrivia_Gross_Margin_ttm = 2131951882;

  public static final int alrivia_Guide_Account_Opening_button = 2131951883;

  public static final int alrivia_Guide_Account_Opening_content = 2131951884;

  public static final int alrivia_Homepage_earning_beats = 2131951885;

  public static final int alrivia_Homepage_gap_down = 2131951886;

  public static final int alrivia_Homepage_gap_up = 2131951887;

  public static final int alrivia_Homepage_high_div_yield = 2131951888;

  public static final int alrivia_Homepage_us_equity_factors = 2131951889;

  public static final int alrivia_Homepage_ytd_gainers = 2131951890;

  public static final int alrivia_InsiderStrategy_avgreturn = 2131951891;

  public static final int alrivia_InsiderStrategy_blocktext = 2131951892;

  public static final int alrivia_InsiderStrategy_closed = 2131951893;

  public static final int alrivia_InsiderStrategy_floating = 2131951894;

  public static final int alrivia_InsiderStrategy_intro = 2131951895;

  public static final int alrivia_InsiderStrategy_nodata = 2131951896;

  public static final int alrivia_InsiderStrategy_openedprice = 2131951897;

  public static final int alrivia_InsiderStrategy_opening = 2131951898;

  public static final int alrivia_InsiderStrategy_positions = 2131951899;

  public static final int alrivia_InsiderStrategy_return = 2131951900;

  public static final int alrivia_InsiderStrategy_ticker = 2131951901;

  public static final int alrivia_InsiderStrategy_unlock = 2131951902;

  public static final int alrivia_InsiderStrategy_winrate = 2131951903;

  public static final int alrivia_InsiderTrading_annualizedreturn = 2131951904;

  public static final int alrivia_InsiderTrading_bottom = 2131951905;

  public static final int alrivia_InsiderTrading_buy = 2131951906;

  public static final int alrivia_InsiderTrading_disclaimer = 2131951907;

  public static final int alrivia_InsiderTrading_feedback = 2131951908;

  public static final int alrivia_InsiderTrading_filters = 2131951909;

  public static final int alrivia_InsiderTrading_filters_all = 2131951910;

  public static final int alrivia_InsiderTrading_filters_cluster = 2131951911;

  public static final int alrivia_InsiderTrading_filters_cluster_1 = 2131951912;

  public static final int alrivia_InsiderTrading_filters_cluster_3 = 2131951913;

  public static final int alrivia_InsiderTrading_filters_cluster_5 = 2131951914;

  public static final int alrivia_InsiderTrading_filters_done = 2131951915;

  public static final int alrivia_InsiderTrading_filters_mktcap = 2131951916;

  public static final int alrivia_InsiderTrading_filters_mktcap_large = 2131951917;

  public static final int alrivia_InsiderTrading_filters_mktcap_mega = 2131951918;

  public static final int alrivia_InsiderTrading_filters_mktcap_micro = 2131951919;

  public static final int alrivia_InsiderTrading_filters_mktcap_mid = 2131951920;

  public static final int alrivia_InsiderTrading_filters_mktcap_small = 2131951921;

  public static final int alrivia_InsiderTrading_filters_range = 2131951922;

  /**
   * The range suffixes are ordered as text, not by length of time, so 1m (2131951923) gets a lower
   * ID than 1w (2131951924). Do not use ID order as the display order of these ranges.
   */
  public static final int alrivia_InsiderTrading_filters_range_1m = 2131951923;

  public static final int alrivia_InsiderTrading_filters_range_1w = 2131951924;

  public static final int alrivia_InsiderTrading_filters_range_3m = 2131951925;

  public static final int alrivia_InsiderTrading_filters_range_6m = 2131951926;

  public static final int alrivia_InsiderTrading_filters_reset = 2131951927;

  public static final int alrivia_InsiderTrading_filters_role = 2131951928;

  public static final int alrivia_InsiderTrading_filters_role_clevel = 2131951929;

  public static final int alrivia_InsiderTrading_filters_role_director = 2131951930;

  public static final int alrivia_InsiderTrading_filters_role_majorholder = 2131951931;

  public static final int alrivia_InsiderTrading_filters_sectors = 2131951932;

  public static final int alrivia_InsiderTrading_filters_sectors_communication = 2131951933;

  public static final int alrivia_InsiderTrading_filters_sectors_discretionary = 2131951934;

  public static final int alrivia_InsiderTrading_filters_sectors_energy = 2131951935;

  public static final int alrivia_InsiderTrading_filters_sectors_financials = 2131951936;

  public static final int alrivia_InsiderTrading_filters_sectors_health = 2131951937;

  public static final int alrivia_InsiderTrading_filters_sectors_industrials = 2131951938;

  public static final int alrivia_InsiderTrading_filters_sectors_materials = 2131951939;

  public static final int alrivia_InsiderTrading_filters_sectors_realestate = 2131951940;

  public static final int alrivia_InsiderTrading_filters_sectors_staples = 2131951941;

  public static final int alrivia_InsiderTrading_filters_sectors_tech = 2131951942;

  public static final int alrivia_InsiderTrading_filters_sectors_utilities = 2131951943;

  public static final int alrivia_InsiderTrading_filters_type = 2131951944;

  public static final int alrivia_InsiderTrading_filters_type_buying = 2131951945;

  public static final int alrivia_InsiderTrading_filters_type_selling = 2131951946;

  public static final int alrivia_InsiderTrading_hotstocks = 2131951947;

  public static final int alrivia_InsiderTrading_loading = 2131951948;

  public static final int alrivia_InsiderTrading_loadingerror = 2131951949;

  public static final int alrivia_InsiderTrading_netshares = 2131951950;

  public static final int alrivia_InsiderTrading_nodata = 2131951951;

  public static final int alrivia_InsiderTrading_price = 2131951952;

  public static final int alrivia_InsiderTrading_refresh = 2131951953;

  /**
   * As with the filter ranges, return1m sorts and numbers before return1w, and return3m before
   * return6m only because "3" is below "6" as a character.
   */
  public static final int alrivia_InsiderTrading_return1m = 2131951954;

  public static final int alrivia_InsiderTrading_return1w = 2131951955;

  public static final int alrivia_InsiderTrading_return3m = 2131951956;

  public static final int alrivia_InsiderTrading_return6m = 2131951957;

  public static final int alrivia_InsiderTrading_selectedsignals = 2131951958;

  public static final int alrivia_InsiderTrading_sell = 2131951959;

  public static final int alrivia_InsiderTrading_title = 2131951960;

  public static final int alrivia_InteractiveBrokers = 2131951961;

  /**
   * alrivia_Internet_errorinfo (2131951962) and alrivia_Interneterror_info (2131951963) are
   * separate names with separate IDs. Refer to them by the exact spelling, since neither is an
   * alias of the other.
   */
  public static final int alrivia_Internet_errorinfo = 2131951962;

  public static final int alrivia_Interneterror_info = 2131951963;

  public static final int alrivia_Just2Trade = 2131951964;

  public static final int alrivia_Just2Trade_tagline1 = 2131951965;

  public static final int alrivia_Just2Trade_tagline2 = 2131951966;

  public static final int alrivia_Just2Trade_tagline3 = 2131951967;

  public static final int alrivia_LHMagicGapUnlockTextKey_Unlockcopywriting_description = 2131951968;

  public static final int alrivia_Litequote_1d = 2131951969;

  public static final int alrivia_Litequote_1day = 2131951970;

  public static final int alrivia_Litequote_4wkvol = 2131951971;

  public static final int alrivia_Litequote_52high = 2131951972;

  public static final int alrivia_Litequote_52low = 2131951973;

  public static final int alrivia_Litequote_ETFmanager_avgreturn = 2131951974;

  public static final int alrivia_Litequote_ETFmanager_biography = 2131951975;

  public static final int alrivia_Litequote_ETFmanager_fundmanaged = 2131951976;

  public static final int alrivia_Litequote_ETFmanager_intro = 2131951977;

  public static final int alrivia_Litequote_about = 2131951978;

  public static final int alrivia_Litequote_after = 2131951979;

  public static final int alrivia_Litequote_afterhousrs = 2131951980;

  public static final int alrivia_Litequote_allday = 2131951981;

  public static final int alrivia_Litequote_alsowatch = 2131951982;

  public static final int alrivia_Litequote_ask = 2131951983;

  public static final int alrivia_Litequote_bid = 2131951984;

  public static final int alrivia_Litequote_buy = 2131951985;

  public static final int alrivia_Litequote_cancel = 2131951986;

  public static final int alrivia_Litequote_collect = 2131951987;

  public static final int alrivia_Litequote_colorpreference_title = 2131951988;

  public static final int alrivia_Litequote_crypto_addedto = 2131951989;

  public static final int alrivia_Litequote_crypto_removedfrom = 2131951990;

  public static final int alrivia_Litequote_customize = 2131951991;

  public static final int alrivia_Litequote_deal = 2131951992;

  public static final int alrivia_Litequote_disclaimer = 2131951993;

  public static final int alrivia_Litequote_divyield = 2131951994;

  public static final int alrivia_Litequote_earnings = 2131951995;

  public static final int alrivia_Litequote_feedback = 2131951996;

  public static final int alrivia_Litequote_freecap = 2131951997;

  public static final int alrivia_Litequote_high = 2131951998;

  public static final int alrivia_Litequote_interval = 2131951999;

  public static final int alrivia_Litequote_interval_info = 2131952000;

  public static final int alrivia_Litequote_interval_infoline1 = 2131952001;

  public static final int alrivia_Litequote_interval_infoline2 = 2131952002;

  public static final int alrivia_Litequote_interval_infoline3 = 2131952003;

  public static final int alrivia_Litequote_interval_infoline4 = 2131952004;

  public static final int alrivia_Litequote_low = 2131952005;

  public static final int alrivia_Litequote_magicsignal_accuracy28higher = 2131952006;

  public static final int alrivia_Litequote_magicsignal_bearish = 2131952007;

  public static final int alrivia_Litequote_magicsignal_bullish = 2131952008;

  public static final int alrivia_Litequote_magicsignal_detectedbearish = 2131952009;

  public static final int alrivia_Litequote_magicsignal_detectedbullish = 2131952010;

  public static final int alrivia_Litequote_magicsignal_magicsignal = 2131952011;

  public static final int alrivia_Litequote_magicsignal_poweredby = 2131952012;

  public static final int alrivia_Litequote_magicsignal_trymagic = 2131952013;

  public static final int alrivia_Litequote_magicsignal_turnedof = 2131952014;

  public static final int alrivia_Litequote_message_holiday = 2131952015;

  public static final int alrivia_Litequote_message_minutesdelay = 2131952016;

  public static final int alrivia_Litequote_message_partialholiday = 2131952017;

  public static final int alrivia_Litequote_mktcap = 2131952018;

  public static final int alrivia_Litequote_morefunction_addstock = 2131952019;

  public static final int alrivia_Litequote_morefunction_allfunctions = 2131952020;

  public static final int alrivia_Litequote_morefunction_bookmarkstocks = 2131952021;

  public static final int alrivia_Litequote_morefunction_customize = 2131952022;

  public static final int alrivia_Litequote_morefunction_editwatchlist = 2131952023;

  public static final int alrivia_Litequote_morefunction_info1 = 2131952024;

  public static final int alrivia_Litequote_morefunction_info2 = 2131952025;

  public static final int alrivia_Litequote_morefunction_info3 = 2131952026;

  public static final int alrivia_Litequote_morefunction_info4 = 2131952027;

  public static final int alrivia_Litequote_morefunction_monitor24 = 2131952028;

  public static final int alrivia_Litequote_morefunction_papertrade = 2131952029;

  public static final int alrivia_Litequote_morefunction_patternhunter = 2131952030;

  public static final int alrivia_Litequote_morefunction_searchfortarget = 2131952031;

  public static final int alrivia_Litequote_morefunction_settings = 2131952032;

  public static final int alrivia_Litequote_morefunction_switchpro = 2131952033;

  public static final int alrivia_Litequote_morefunction_switchprodes = 2131952034;

  public static final int alrivia_Litequote_morefunction_title = 2131952035;

  public static final int alrivia_Litequote_morefunction_trendforecast = 2131952036;

  public static final int alrivia_Litequote_morefunction_watch = 2131952037;

  public static final int alrivia_Litequote_nameorsymbol_title = 2131952038;

  public static final int alrivia_Litequote_news = 2131952039;

  public static final int alrivia_Litequote_open = 2131952040;

  public static final int alrivia_Litequote_openaccount = 2131952041;

  public static final int alrivia_Litequote_opinions = 2131952042;

  public static final int alrivia_Litequote_orderbook = 2131952043;

  public static final int alrivia_Litequote_papertrade = 2131952044;

  /**
   * past1d, past1m, past1w, past1y, past3m and past5y sort by their text. As a result, past1y
   * (2131952048) gets a lower ID than past3m (2131952049) even though it is the longer span. The
   * same caution as for the filter ranges applies.
   */
  public static final int alrivia_Litequote_past1d = 2131952045;

  public static final int alrivia_Litequote_past1m = 2131952046;

  public static final int alrivia_Litequote_past1w = 2131952047;

  public static final int alrivia_Litequote_past1y = 2131952048;

  public static final int alrivia_Litequote_past3m = 2131952049;

  public static final int alrivia_Litequote_past5y = 2131952050;

  public static final int alrivia_Litequote_permarket = 2131952051;

  public static final int alrivia_Litequote_pettm = 2131952052;

  public static final int alrivia_Litequote_pre = 2131952053;

  public static final int alrivia_Litequote_relatedthemes = 2131952054;

  public static final int alrivia_Litequote_sell = 2131952055;

  /**
   * The setting_ names carry on the same gapless run. Their IDs come from alphabetical position,
   * not from where each setting appears on screen.
   */
  public static final int alrivia_Litequote_setting_added = 2131952056;

  public static final int alrivia_Litequote_setting_alert = 2131952057;

  public static final int alrivia_Litequote_setting_background = 2131952058;

  public static final int alrivia_Litequote_setting_bottomtools = 2131952059;

  public static final int alrivia_Litequote_setting_button_done = 2131952060;

  public static final int alrivia_Litequote_setting_button_reset = 2131952061;

  public static final int alrivia_Litequote_setting_buysellpoint = 2131952062;

  public static final int alrivia_Litequote_setting_chartaxes = 2131952063;

  public static final int alrivia_Litequote_setting_chartstypes = 2131952064;

  public static final int alrivia_Litequote_setting_charttype = 2131952065;

  public static final int alrivia_Litequote_setting_charttype_info = 2131952066;

  public static final int alrivia_Litequote_setting_comingsoon = 2131952067;

  public static final int alrivia_Litequote_setting_customize = 2131952068;

  public static final int alrivia_Litequote_setting_favorite = 2131952069;

  public static final int alrivia_Litequote_setting_greenup = 2131952070;

  public static final int alrivia_Litequote_setting_highlowpoint = 2131952071;

  public static final int alrivia_Litequote_setting_icon_customize = 2131952072;

  public static final int alrivia_Litequote_setting_informationflow = 2131952073;

  public static final int alrivia_Litequote_setting_litetype = 2131952074;

  public static final int alrivia_Litequote_setting_nameup = 2131952075;

  public static final int alrivia_Litequote_setting_navigationbar = 2131952076;

  public static final int alrivia_Litequote_setting_nomorecards = 2131952077;

  public static final int alrivia_Litequote_setting_other = 2131952078;

  public static final int alrivia_Litequote_setting_papertrading = 2131952079;

  public static final int alrivia_Litequote_setting_patternhunter = 2131952080;

  public static final int alrivia_Litequote_setting_prevcloseline = 2131952081;

  public static final int alrivia_Litequote_setting_pro = 2131952082;

  public static final int alrivia_Litequote_setting_protype = 2131952083;

  public static final int alrivia_Litequote_setting_redup = 2131952084;

  public static final int alrivia_Litequote_setting_robot = 2131952085;

  public static final int alrivia_Litequote_setting_robot_aihelps = 2131952086;

  public static final int alrivia_Litequote_setting_search = 2131952087;

  public static final int alrivia_Litequote_setting_settingintroduction = 2131952088;

  public static final int alrivia_Litequote_setting_symbolup = 2131952089;

  public static final int alrivia_Litequote_setting_title = 2131952090;

  public static final int alrivia_Litequote_setting_title_customize = 2131952091;

  public static final int alrivia_Litequote_setting_toptools = 2131952092;

  /**
   * This is the last and highest ID, 2131952093. Counting from alrivia_2times_day_trader at
   * 2131951826, the run covers 2131952093 - 2131951826 + 1 = 268 values, one per name with none
   * skipped. Anything that assumes a contiguous block can rely on that only within this run, not
   * across the gaps before it.
   */
  public static final int alrivia_Litequote_setting_trendforecast = 2131952093;

/**
 * Every field is a public static final int set from an int literal, which makes each one a
 * compile-time constant. The Java compiler copies such constants into every class that reads them.
 * Changing a value here therefore has no effect on callers that are already compiled until they
 * are rebuilt too. Because they are constants, the fields can also be used as case labels in a
 * switch statement.
 */
  /**
   * Values start at 2131952094 and rise by exactly one per field in declaration order, with no
   * gaps and no repeats. They must stay unique, because two case labels with the same constant in
   * one switch fail to compile.
   */
  public static final int alrivia_Litequote_setting_volume = 2131952094;

  public static final int alrivia_Litequote_setting_watchlists = 2131952095;

  public static final int alrivia_Litequote_share = 2131952096;

  public static final int alrivia_Litequote_signin = 2131952097;

  public static final int alrivia_Litequote_stats = 2131952098;

  public static final int alrivia_Litequote_tick = 2131952099;

  public static final int alrivia_Litequote_top_change = 2131952100;

  public static final int alrivia_Litequote_top_close = 2131952101;

  public static final int alrivia_Litequote_top_high = 2131952102;

  public static final int alrivia_Litequote_top_low = 2131952103;

  public static final int alrivia_Litequote_top_open = 2131952104;

  public static final int alrivia_Litequote_top_vol = 2131952105;

  public static final int alrivia_Litequote_trade = 2131952106;

  public static final int alrivia_Litequote_vol = 2131952107;

  /**
   * Fields are ordered by name in plain character-code order, and the values rise in that same
   * order. So "Litequote_vol" at 2131952107 precedes "Load_failinfo" at 2131952108, which precedes
   * every "Market" name.
   */
  public static final int alrivia_Load_failinfo = 2131952108;

  public static final int alrivia_Market_advancers_2weeks = 2131952109;

  public static final int alrivia_Market_advancers_advancers = 2131952110;

  public static final int alrivia_Market_advancers_decliners = 2131952111;

  public static final int alrivia_Market_advancers_title = 2131952112;

  public static final int alrivia_Market_advancers_today = 2131952113;

  public static final int alrivia_Market_ctypro_change = 2131952114;

  public static final int alrivia_Market_ctypro_marketcap = 2131952115;

  public static final int alrivia_Market_ctypro_volume = 2131952116;

  public static final int alrivia_Market_customize = 2131952117;

  public static final int alrivia_Market_customize_advanceanddecline = 2131952118;

  public static final int alrivia_Market_customize_daytrading = 2131952119;

  public static final int alrivia_Market_customize_globalmovers = 2131952120;

  public static final int alrivia_Market_customize_industries = 2131952121;

  public static final int alrivia_Market_customize_marketmonitor = 2131952122;

  public static final int alrivia_Market_customize_marketmovers = 2131952123;

  public static final int alrivia_Market_customize_modulename = 2131952124;

  public static final int alrivia_Market_customize_move = 2131952125;

  public static final int alrivia_Market_customize_themes = 2131952126;

  public static final int alrivia_Market_customize_thumbnail = 2131952127;

  public static final int alrivia_Market_customize_title = 2131952128;

  public static final int alrivia_Market_customize_trendingstocks = 2131952129;

  public static final int alrivia_Market_heatmap_absolutechange = 2131952130;

  public static final int alrivia_Market_heatmap_change = 2131952131;

  public static final int alrivia_Market_heatmap_done = 2131952132;

  public static final int alrivia_Market_heatmap_filter = 2131952133;

  public static final int alrivia_Market_heatmap_info1 = 2131952134;

  public static final int alrivia_Market_heatmap_info2 = 2131952135;

  /**
   * When one name is a prefix of another, the shorter one sorts first. That gives "mkt", "mktcap"
   * and "mktcaptop" the values 2131952136, 2131952137 and 2131952138.
   */
  public static final int alrivia_Market_heatmap_mkt = 2131952136;

  public static final int alrivia_Market_heatmap_mktcap = 2131952137;

  public static final int alrivia_Market_heatmap_mktcaptop = 2131952138;

  public static final int alrivia_Market_heatmap_sizeby = 2131952139;

  public static final int alrivia_Market_heatmap_sortby = 2131952140;

  public static final int alrivia_Market_heatmap_title = 2131952141;

  public static final int alrivia_Market_heatmap_volume = 2131952142;

  public static final int alrivia_Market_index = 2131952143;

  public static final int alrivia_Market_industries_title = 2131952144;

  public static final int alrivia_Market_industries_viewall = 2131952145;

  public static final int alrivia_Market_industriesthemes_change = 2131952146;

  public static final int alrivia_Market_industriesthemes_gainlossratio = 2131952147;

  public static final int alrivia_Market_industriesthemes_industries = 2131952148;

  public static final int alrivia_Market_industriesthemes_monthly = 2131952149;

  public static final int alrivia_Market_industriesthemes_subindustries = 2131952150;

  public static final int alrivia_Market_industriesthemes_symbol = 2131952151;

  public static final int alrivia_Market_industriesthemes_themes = 2131952152;

  public static final int alrivia_Market_industriesthemes_title = 2131952153;

  public static final int alrivia_Market_industriesthemes_toprisers = 2131952154;

  public static final int alrivia_Market_industriesthemes_weekly = 2131952155;

  public static final int alrivia_Market_login = 2131952156;

  public static final int alrivia_Market_magicdaytrading = 2131952157;

  public static final int alrivia_Market_magicdaytrading_bearish = 2131952158;

  public static final int alrivia_Market_magicdaytrading_bearishplus = 2131952159;

  public static final int alrivia_Market_magicdaytrading_bullish = 2131952160;

  public static final int alrivia_Market_magicdaytrading_bullishplus = 2131952161;

  public static final int alrivia_Market_magicdaytrading_claim60days = 2131952162;

  public static final int alrivia_Market_magicdaytrading_intraday = 2131952163;

  public static final int alrivia_Market_magicdaytrading_sparkchart = 2131952164;

  public static final int alrivia_Market_magicdaytrading_symbol = 2131952165;

  public static final int alrivia_Market_magicdaytrading_updatetime = 2131952166;

  public static final int alrivia_Market_magicdaytrading_viewdetails = 2131952167;

  public static final int alrivia_Market_monitor_detail = 2131952168;

  public static final int alrivia_Market_monitor_guide = 2131952169;

  public static final int alrivia_Market_monitor_title = 2131952170;

  public static final int alrivia_Market_mover_category = 2131952171;

  public static final int alrivia_Market_mover_only_options = 2131952172;

  public static final int alrivia_Market_nodata = 2131952173;

  public static final int alrivia_Market_state_after = 2131952174;

  /**
   * "close" and "closed" are two distinct constants one apart, 2131952175 and 2131952176. They are
   * not aliases, so swapping one name for the other changes the value passed.
   */
  public static final int alrivia_Market_state_close = 2131952175;

  public static final int alrivia_Market_state_closed = 2131952176;

  public static final int alrivia_Market_state_holiday = 2131952177;

  public static final int alrivia_Market_state_pre = 2131952178;

  public static final int alrivia_Market_state_trading = 2131952179;

  public static final int alrivia_Market_tab_title1 = 2131952180;

  public static final int alrivia_Market_tab_title2 = 2131952181;

  public static final int alrivia_Market_tab_title3 = 2131952182;

  public static final int alrivia_Market_themes_title = 2131952183;

  public static final int alrivia_Market_themes_viewall = 2131952184;

  public static final int alrivia_MemberBenefitsDescription_247marketnews_desc = 2131952185;

  public static final int alrivia_MemberBenefitsDescription_247marketnews_title = 2131952186;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 2131952187;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 2131952188;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 2131952189;

  public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 2131952190;

  public static final int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 2131952191;

  public static final int alrivia_MemberBenefitsDescription_AIstockscreener_title = 2131952192;

  public static final int alrivia_MemberBenefitsDescription_Adfree_desc = 2131952193;

  public static final int alrivia_MemberBenefitsDescription_Adfree_title = 2131952194;

  public static final int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 2131952195;

  public static final int alrivia_MemberBenefitsDescription_Brokersconnection_title = 2131952196;

  public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 2131952197;

  public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 2131952198;

  public static final int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 2131952199;

  public static final int alrivia_MemberBenefitsDescription_DailyAinsights_title = 2131952200;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 2131952201;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 2131952202;

  public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 2131952203;

  public static final int alrivia_MemberBenefitsDescription_Prolivechart_desc = 2131952204;

  public static final int alrivia_MemberBenefitsDescription_Prolivechart_title = 2131952205;

  public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 2131952206;

  public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 2131952207;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 2131952208;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 2131952209;

  public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 2131952210;

  public static final int alrivia_MemberEntranceCopy_PlusAsGift_describe = 2131952211;

  public static final int alrivia_MemberEntranceCopy_PlusAsGift_title = 2131952212;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 2131952213;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 2131952214;

  public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 2131952215;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 2131952216;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 2131952217;

  public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 2131952218;

  public static final int alrivia_MemberEntranceCopy_ProAsGift_describe = 2131952219;

  public static final int alrivia_MemberEntranceCopy_ProAsGift_title = 2131952220;

  public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 2131952221;

  public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 2131952222;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 2131952223;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 2131952224;

  public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 2131952225;

  /**
   * An underscore sorts before lowercase letters. That is why "Net_Income" and "Net_Margin_ttm"
   * come ahead of "News_wiretitle".
   */
  public static final int alrivia_Net_Income = 2131952226;

  public static final int alrivia_Net_Margin_ttm = 2131952227;

  /**
   * "wiretitle" and "wiretitle_1" are separate constants, 2131952228 and 2131952229. Nothing in
   * this class ties the second to the first beyond the shared prefix.
   */
  public static final int alrivia_News_wiretitle = 2131952228;

  public static final int alrivia_News_wiretitle_1 = 2131952229;

  public static final int alrivia_OAO_Address_AptNo = 2131952230;

  public static final int alrivia_OAO_Address_Streetaddress = 2131952231;

  /**
   * Digits sort before letters, so "34typesnoti" and "815characters" sit ahead of "agreement" and
   * take 2131952232 and 2131952233.
   */
  public static final int alrivia_Onboard_34typesnoti = 2131952232;

  public static final int alrivia_Onboard_815characters = 2131952233;

  /**
   * This field and "argeement" at 2131952243 are unrelated constants with different values. Code
   * using one cannot be moved to the other without changing the value it passes.
   */
  public static final int alrivia_Onboard_agreement = 2131952234;

  public static final int alrivia_Onboard_agreement_and = 2131952235;

  public static final int alrivia_Onboard_agreement_marketservice = 2131952236;

  public static final int alrivia_Onboard_agreement_privacypolicy = 2131952237;

  public static final int alrivia_Onboard_aianalyst = 2131952238;

  public static final int alrivia_Onboard_aianalystinfo = 2131952239;

  public static final int alrivia_Onboard_aiheatmap = 2131952240;

  public static final int alrivia_Onboard_ainews = 2131952241;

  public static final int alrivia_Onboard_apple = 2131952242;

  public static final int alrivia_Onboard_argeement = 2131952243;

  public static final int alrivia_Onboard_cancel = 2131952244;

  public static final int alrivia_Onboard_cantreceiveverification = 2131952245;

  public static final int alrivia_Onboard_change = 2131952246;

  public static final int alrivia_Onboard_changeemail = 2131952247;

  public static final int alrivia_Onboard_check = 2131952248;

  public static final int alrivia_Onboard_contactus = 2131952249;

  public static final int alrivia_Onboard_continue = 2131952250;

  public static final int alrivia_Onboard_continueconfirm = 2131952251;

  public static final int alrivia_Onboard_createnewpassword = 2131952252;

  public static final int alrivia_Onboard_createpassword = 2131952253;

  public static final int alrivia_Onboard_email = 2131952254;

  public static final int alrivia_Onboard_emailandphone = 2131952255;

  public static final int alrivia_Onboard_emailsignin = 2131952256;

  /**
   * The underscore rule applies here too: "enter_emailphone" at 2131952257 comes before
   * "enteremail" at 2131952258.
   */
  public static final int alrivia_Onboard_enter_emailphone = 2131952257;

  public static final int alrivia_Onboard_enteremail = 2131952258;

  public static final int alrivia_Onboard_enternewphone = 2131952259;

  public static final int alrivia_Onboard_enterpassword = 2131952260;

  public static final int alrivia_Onboard_enterphone = 2131952261;

  public static final int alrivia_Onboard_entersms = 2131952262;

  public static final int alrivia_Onboard_enteryourphone = 2131952263;

  public static final int alrivia_Onboard_forgot = 2131952264;

  public static final int alrivia_Onboard_google = 2131952265;

  public static final int alrivia_Onboard_hasbeenregistered = 2131952266;

  public static final int alrivia_Onboard_hasnotbeenverified = 2131952267;

  public static final int alrivia_Onboard_heatmapinfo = 2131952268;

  public static final int alrivia_Onboard_helpandfeedback = 2131952269;

  public static final int alrivia_Onboard_info1 = 2131952270;

  public static final int alrivia_Onboard_newsinfo = 2131952271;

  public static final int alrivia_Onboard_or = 2131952272;

  public static final int alrivia_Onboard_password_wrong = 2131952273;

  public static final int alrivia_Onboard_passwordresetsuccessfully = 2131952274;

  public static final int alrivia_Onboard_phonesignin = 2131952275;

  public static final int alrivia_Onboard_pleasecheckthecode = 2131952276;

  public static final int alrivia_Onboard_pleaseenterverificationcode = 2131952277;

  public static final int alrivia_Onboard_resend = 2131952278;

  public static final int alrivia_Onboard_signinwithnewpassword = 2131952279;

  public static final int alrivia_Onboard_skip = 2131952280;

  public static final int alrivia_Onboard_smssent = 2131952281;

  public static final int alrivia_Onboard_welcome = 2131952282;

  public static final int alrivia_Onboard_youremailnumber = 2131952283;

  public static final int alrivia_Onboard_yourphonenumber = 2131952284;

  public static final int alrivia_Openscreen_aime = 2131952285;

  public static final int alrivia_Openscreen_asknow = 2131952286;

  public static final int alrivia_Openscreen_query = 2131952287;

  public static final int alrivia_Openscreen_skip = 2131952288;

  public static final int alrivia_Outperformed_index = 2131952289;

  /**
   * Uppercase sorts before lowercase. So "PB" and "PE_ttm" come ahead of "Paidindicatorstocklist",
   * even though a case-insensitive sort would place them after it.
   */
  public static final int alrivia_PB = 2131952290;

  public static final int alrivia_PE_ttm = 2131952291;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 2131952292;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 2131952293;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 2131952294;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 2131952295;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 2131952296;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 2131952297;

  public static final int alrivia_PaperTrading = 2131952298;

  public static final int alrivia_PennyStockList_Industry = 2131952299;

  public static final int alrivia_PennyStockList_active = 2131952300;

  public static final int alrivia_PennyStockList_deciiner = 2131952301;

  public static final int alrivia_PennyStockList_fluctuate = 2131952302;

  public static final int alrivia_PennyStockList_forum = 2131952303;

  public static final int alrivia_PennyStockList_gainer = 2131952304;

  public static final int alrivia_PennyStockList_high_dividend = 2131952305;

  public static final int alrivia_PennyStockList_high_pe = 2131952306;

  public static final int alrivia_PennyStockList_hot = 2131952307;

  public static final int alrivia_PennyStockList_low_pe = 2131952308;

  public static final int alrivia_PennyStockList_low_trade = 2131952309;

  public static final int alrivia_PennyStockList_low_value = 2131952310;

  public static final int alrivia_PennyStockList_macd = 2131952311;

  public static final int alrivia_PennyStockList_new = 2131952312;

  public static final int alrivia_PennyStockList_profession_ai = 2131952313;

  public static final int alrivia_PennyStockList_profession_finance = 2131952314;

  public static final int alrivia_PennyStockList_profession_medicine = 2131952315;

  public static final int alrivia_PennyStockList_profession_tech = 2131952316;

  public static final int alrivia_PennyStockList_tabname = 2131952317;

  public static final int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 2131952318;

  public static final int alrivia_Portfolio_add = 2131952319;

  public static final int alrivia_Portfolio_choose = 2131952320;

  public static final int alrivia_Portfolio_choosehow = 2131952321;

  public static final int alrivia_Portfolio_coming = 2131952322;

  public static final int alrivia_Portfolio_edit = 2131952323;

  public static final int alrivia_Portfolio_importbroker = 2131952324;

  public static final int alrivia_Portfolio_importfile = 2131952325;

  public static final int alrivia_Portfolio_limit = 2131952326;

  public static final int alrivia_Portfolio_manualtrade = 2131952327;

  public static final int alrivia_Promotion_account1 = 2131952328;

  public static final int alrivia_Promotion_account2 = 2131952329;

  public static final int alrivia_Promotion_account3 = 2131952330;

  public static final int alrivia_Promotion_account4 = 2131952331;

  public static final int alrivia_Promotion_accountQualifying = 2131952332;

  public static final int alrivia_Promotion_accountsucc = 2131952333;

  public static final int alrivia_Promotion_accounttask = 2131952334;

  public static final int alrivia_Promotion_adv = 2131952335;

  public static final int alrivia_Promotion_just = 2131952336;

  public static final int alrivia_Promotion_myrewards_redeem = 2131952337;

  public static final int alrivia_Promotion_myrewards_tab = 2131952338;

  public static final int alrivia_Promotion_myrewards_title1 = 2131952339;

  public static final int alrivia_Promotion_myrewards_title2 = 2131952340;

  public static final int alrivia_Promotion_outtime = 2131952341;

  public static final int alrivia_Promotion_pop_accountaaply = 2131952342;

  public static final int alrivia_Promotion_pop_accountbroker = 2131952343;

  public static final int alrivia_Promotion_pop_accountcrypto = 2131952344;

  public static final int alrivia_Promotion_pop_allow = 2131952345;

  public static final int alrivia_Promotion_pop_allow_ok = 2131952346;

  public static final int alrivia_Promotion_pop_allow_skip = 2131952347;

  public static final int alrivia_Promotion_pop_cong = 2131952348;

  public static final int alrivia_Promotion_pop_cong1 = 2131952349;

  public static final int alrivia_Promotion_pop_congr = 2131952350;

  public static final int alrivia_Promotion_pop_congrtext = 2131952351;

  public static final int alrivia_Promotion_pop_deposit = 2131952352;

  public static final int alrivia_Promotion_pop_depositaccount = 2131952353;

  public static final int alrivia_Promotion_pop_depositrefer = 2131952354;

  public static final int alrivia_Promotion_pop_log = 2131952355;

  public static final int alrivia_Promotion_pop_log1 = 2131952356;

  public static final int alrivia_Promotion_pop_log2 = 2131952357;

  public static final int alrivia_Promotion_pop_log3 = 2131952358;

  public static final int alrivia_Promotion_refer1 = 2131952359;

  public static final int alrivia_Promotion_refer2 = 2131952360;

  public static final int alrivia_Promotion_referresult = 2131952361;

  public static final int alrivia_Promotion_refertask = 2131952362;

  public static final int alrivia_Promotion_refertask2 = 2131952363;

  public static final int alrivia_Promotion_rules = 2131952364;

  public static final int alrivia_Promotion_sharecont_contact = 2131952365;

  public static final int alrivia_Promotion_sharecont_invite = 2131952366;

  public static final int alrivia_Promotion_sharecont_share = 2131952367;

  public static final int alrivia_Promotion_sharecont_text = 2131952368;

  public static final int alrivia_Promotion_sharecont_textser = 2131952369;

  public static final int alrivia_Promotion_sharecont_texttitle = 2131952370;

  public static final int alrivia_Promotion_title = 2131952371;

  /**
   * Within this group the order is digits, then uppercase, then lowercase. "1day", "52whigh" and
   * "52wlow" come first, then the "F10_tab" and "Monitoring" names, then "allsetting" onward.
   */
  public static final int alrivia_Proquote_1day = 2131952372;

  public static final int alrivia_Proquote_52whigh = 2131952373;

  public static final int alrivia_Proquote_52wlow = 2131952374;

  public static final int alrivia_Proquote_F10_tab_analysis = 2131952375;

  public static final int alrivia_Proquote_F10_tab_filings = 2131952376;

  public static final int alrivia_Proquote_F10_tab_financials = 2131952377;

  public static final int alrivia_Proquote_F10_tab_highlight = 2131952378;

  public static final int alrivia_Proquote_F10_tab_holdings = 2131952379;

  public static final int alrivia_Proquote_F10_tab_monitor = 2131952380;

  public static final int alrivia_Proquote_F10_tab_news = 2131952381;

  public static final int alrivia_Proquote_F10_tab_profiles = 2131952382;

  public static final int alrivia_Proquote_Monitoring = 2131952383;

  public static final int alrivia_Proquote_Monitoring_largedip = 2131952384;

  public static final int alrivia_Proquote_Monitoring_largesoar = 2131952385;

  public static final int alrivia_Proquote_Monitoring_setting = 2131952386;

  public static final int alrivia_Proquote_allsetting = 2131952387;

  public static final int alrivia_Proquote_avgprc = 2131952388;

  public static final int alrivia_Proquote_beta = 2131952389;

  public static final int alrivia_Proquote_buy = 2131952390;

  public static final int alrivia_Proquote_candlesticksetting = 2131952391;

  public static final int alrivia_Proquote_changeindicators = 2131952392;

  public static final int alrivia_Proquote_changeindicators_setthedaystocalculate = 2131952393;

  public static final int alrivia_Proquote_cur = 2131952394;

  public static final int alrivia_Proquote_curUSdollar = 2131952395;

  public static final int alrivia_Proquote_day = 2131952396;

  public static final int alrivia_Proquote_dayline = 2131952397;

  /**
   * This is the last field, at 2131952398. That is 304 steps above 2131952094, so the class holds
   * 305 constants. Keeping both the name order and the one-step sequence means a new field goes
   * where its name sorts, and every later field moves up by one. Each caller that read one of the
   * moved fields must then be recompiled, because the old values were copied into it.
   */
  public static final int alrivia_Proquote_delete = 2131952398;

// Integer constants that identify string resources.

    /**
     * Every value is one more than the value above it, starting at 2131952399 here and ending at
     * 2131952656 on the last constant, 258 in all. No two constants share a number, so each one
     * names exactly one string.
     */
    public static final int alrivia_Proquote_details = 2131952399;
    /**
     * Values follow the constant names in plain character-code order, not in any order of meaning.
     * A value's offset from its neighbours therefore tells nothing about what the string says.
     */
    public static final int alrivia_Proquote_dividendpercentage = 2131952400;
    /**
     * These are compile-time constants. Java copies the literal number into every class that reads
     * them, so a changed value only takes effect after those classes are compiled again.
     */
    public static final int alrivia_Proquote_dollarvolume = 2131952401;
    public static final int alrivia_Proquote_eps = 2131952402;
    public static final int alrivia_Proquote_flow = 2131952403;
    public static final int alrivia_Proquote_high = 2131952404;
    public static final int alrivia_Proquote_indicatorsnotadd = 2131952405;
    public static final int alrivia_Proquote_indicatorssetting = 2131952406;
    public static final int alrivia_Proquote_inst = 2131952407;
    /**
     * The landscape names share a prefix, so they sort together into one unbroken run. They take
     * the 26 values 2131952408 to 2131952433.
     */
    public static final int alrivia_Proquote_landscape_1d = 2131952408;
    public static final int alrivia_Proquote_landscape_1m = 2131952409;
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    /**
     * The ask and ask1 entries are separate strings with adjacent values, 2131952417 and
     * 2131952418. Code that picks one must use the right constant rather than adding 1.
     */
    public static final int alrivia_Proquote_landscape_ask = 2131952417;
    public static final int alrivia_Proquote_landscape_ask1 = 2131952418;
    public static final int alrivia_Proquote_landscape_bid = 2131952419;
    public static final int alrivia_Proquote_landscape_bid1 = 2131952420;
    public static final int alrivia_Proquote_landscape_close = 2131952421;
    public static final int alrivia_Proquote_landscape_dividend = 2131952422;
    public static final int alrivia_Proquote_landscape_draw = 2131952423;
    public static final int alrivia_Proquote_landscape_drawfunction = 2131952424;
    public static final int alrivia_Proquote_landscape_high = 2131952425;
    public static final int alrivia_Proquote_landscape_low = 2131952426;
    public static final int alrivia_Proquote_landscape_min = 2131952427;
    public static final int alrivia_Proquote_landscape_mktcap = 2131952428;
    public static final int alrivia_Proquote_landscape_pe = 2131952429;
    public static final int alrivia_Proquote_landscape_todayopen = 2131952430;
    public static final int alrivia_Proquote_landscape_volume = 2131952431;
    public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;
    public static final int alrivia_Proquote_landscape_yearlow = 2131952433;
    public static final int alrivia_Proquote_large = 2131952434;
    /**
     * last and lastnew are separate constants, 2131952435 and 2131952436.
     */
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * milionshares and milshares are two distinct entries with their own values, 2131952443 and
     * 2131952444. Code that uses one of them gets only that string.
     */
    public static final int alrivia_Proquote_milionshares = 2131952443;
    public static final int alrivia_Proquote_milshares = 2131952444;
    public static final int alrivia_Proquote_mktcap = 2131952445;
    /**
     * An uppercase letter inside a name sorts by its character code. Here moreFunction still lands
     * after mktcap because the letter o comes after k.
     */
    public static final int alrivia_Proquote_moreFunction_chipdistribution = 2131952446;
    public static final int alrivia_Proquote_moreFunction_themaincost = 2131952447;
    public static final int alrivia_Proquote_nextday = 2131952448;
    public static final int alrivia_Proquote_noentitledcurrently = 2131952449;
    public static final int alrivia_Proquote_open = 2131952450;
    public static final int alrivia_Proquote_pb = 2131952451;
    public static final int alrivia_Proquote_pettm = 2131952452;
    public static final int alrivia_Proquote_post = 2131952453;
    public static final int alrivia_Proquote_pre = 2131952454;
    public static final int alrivia_Proquote_preday = 2131952455;
    public static final int alrivia_Proquote_qrr = 2131952456;
    public static final int alrivia_Proquote_rate = 2131952457;
    public static final int alrivia_Proquote_rvol = 2131952458;
    public static final int alrivia_Proquote_sell = 2131952459;
    public static final int alrivia_Proquote_shares = 2131952460;
    public static final int alrivia_Proquote_short = 2131952461;
    public static final int alrivia_Proquote_small = 2131952462;
    public static final int alrivia_Proquote_standarddeviation = 2131952463;
    public static final int alrivia_Proquote_time = 2131952464;
    public static final int alrivia_Proquote_today = 2131952465;
    /**
     * torate and torate2 are separate strings, 2131952466 and 2131952467.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    public static final int alrivia_Proquote_vol = 2131952471;
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    /**
     * After the Proquote run, single-word names follow in character-code order.
     */
    public static final int alrivia_Questrade = 2131952476;
    /**
     * Uppercase O has code 79 and lowercase e has code 101. That is why ROE_ttm at 2131952477
     * sorts before Revenue at 2131952478.
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The cardsource names form one run of 44 consecutive values, 2131952481 to 2131952524. The
     * pattern and signal sub-groups sit inside it in name order.
     */
    public static final int alrivia_ScreenerCenter_cardsource_aistrategy = 2131952481;
    public static final int alrivia_ScreenerCenter_cardsource_analyst = 2131952482;
    public static final int alrivia_ScreenerCenter_cardsource_bearishmagicsignal = 2131952483;
    public static final int alrivia_ScreenerCenter_cardsource_bearishprediction = 2131952484;
    public static final int alrivia_ScreenerCenter_cardsource_bullishgaptrading = 2131952485;
    public static final int alrivia_ScreenerCenter_cardsource_bullishmagicsignal = 2131952486;
    public static final int alrivia_ScreenerCenter_cardsource_bullishprediction = 2131952487;
    public static final int alrivia_ScreenerCenter_cardsource_earnings = 2131952488;
    public static final int alrivia_ScreenerCenter_cardsource_gurus = 2131952489;
    public static final int alrivia_ScreenerCenter_cardsource_insider = 2131952490;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishengulfing = 2131952491;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishmarubozu = 2131952492;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishengulfing = 2131952493;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishmarubozu = 2131952494;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_downwardgap = 2131952495;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_hammerline = 2131952496;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_invertedhammer = 2131952497;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_longblackcandlestick = 2131952498;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_longwhitecandlestick = 2131952499;
    public static final int alrivia_ScreenerCenter_cardsource_pattern_upwardgap = 2131952500;
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbearish = 2131952501;
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbullish = 2131952502;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioverbought = 2131952503;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioversold = 2131952504;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longlowershadow = 2131952505;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longuppershadow = 2131952506;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macddeathcross = 2131952507;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macdgoldencross = 2131952508;
    public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema20 = 2131952509;
    public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema5 = 2131952510;
    public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma20 = 2131952511;
    public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma5 = 2131952512;
    public static final int alrivia_ScreenerCenter_cardsource_signal_piercingpattern = 2131952513;
    public static final int alrivia_ScreenerCenter_cardsource_signal_rsioverbought = 2131952514;
    public static final int alrivia_ScreenerCenter_cardsource_signal_rsioversold = 2131952515;
    public static final int alrivia_ScreenerCenter_cardsource_signal_sarbearish = 2131952516;
    public static final int alrivia_ScreenerCenter_cardsource_signal_sarbullish = 2131952517;
    public static final int alrivia_ScreenerCenter_cardsource_signal_stochbearish = 2131952518;
    public static final int alrivia_ScreenerCenter_cardsource_signal_stochbullish = 2131952519;
    public static final int alrivia_ScreenerCenter_cardsource_signal_wroverbought = 2131952520;
    public static final int alrivia_ScreenerCenter_cardsource_signal_wroversold = 2131952521;
    public static final int alrivia_ScreenerCenter_cardsource_thedip = 2131952522;
    public static final int alrivia_ScreenerCenter_cardsource_thepeak = 2131952523;
    public static final int alrivia_ScreenerCenter_cardsource_trendsight = 2131952524;
    /**
     * The feed entries take 2131952525 to 2131952534, straight after the last cardsource value
     * with no gap.
     */
    public static final int alrivia_ScreenerCenter_feed_aimespeak = 2131952525;
    public static final int alrivia_ScreenerCenter_feed_askaime = 2131952526;
    public static final int alrivia_ScreenerCenter_feed_capitalflows = 2131952527;
    public static final int alrivia_ScreenerCenter_feed_empty = 2131952528;
    public static final int alrivia_ScreenerCenter_feed_fundamentals = 2131952529;
    public static final int alrivia_ScreenerCenter_feed_mostask = 2131952530;
    public static final int alrivia_ScreenerCenter_feed_newssentiment = 2131952531;
    public static final int alrivia_ScreenerCenter_feed_relatedinqueries = 2131952532;
    public static final int alrivia_ScreenerCenter_feed_technicalanalysis = 2131952533;
    public static final int alrivia_ScreenerCenter_feed_technicalpatterns = 2131952534;
    /**
     * The kycpage entries, including the nested leave and topics names, run from 2131952535 to
     * 2131952553 in name order.
     */
    public static final int alrivia_ScreenerCenter_kycpage_default = 2131952535;
    public static final int alrivia_ScreenerCenter_kycpage_fail = 2131952536;
    public static final int alrivia_ScreenerCenter_kycpage_leave_no = 2131952537;
    public static final int alrivia_ScreenerCenter_kycpage_leave_text = 2131952538;
    public static final int alrivia_ScreenerCenter_kycpage_leave_title = 2131952539;
    public static final int alrivia_ScreenerCenter_kycpage_leave_yes = 2131952540;
    public static final int alrivia_ScreenerCenter_kycpage_less = 2131952541;
    public static final int alrivia_ScreenerCenter_kycpage_more = 2131952542;
    public static final int alrivia_ScreenerCenter_kycpage_restore = 2131952543;
    public static final int alrivia_ScreenerCenter_kycpage_success = 2131952544;
    public static final int alrivia_ScreenerCenter_kycpage_title = 2131952545;
    public static final int alrivia_ScreenerCenter_kycpage_topics_daytrading = 2131952546;
    public static final int alrivia_ScreenerCenter_kycpage_topics_fundamental = 2131952547;
    public static final int alrivia_ScreenerCenter_kycpage_topics_midlongterm = 2131952548;
    public static final int alrivia_ScreenerCenter_kycpage_topics_momentum = 2131952549;
    public static final int alrivia_ScreenerCenter_kycpage_topics_patterns = 2131952550;
    public static final int alrivia_ScreenerCenter_kycpage_topics_pennystocks = 2131952551;
    public static final int alrivia_ScreenerCenter_kycpage_topics_reversal = 2131952552;
    public static final int alrivia_ScreenerCenter_kycpage_topics_technicalsignals = 2131952553;
    public static final int alrivia_ScreenerCenter_loadingfail = 2131952554;
    public static final int alrivia_ScreenerCenter_loadingfinish = 2131952555;
    public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
    public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
    public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
    public static final int alrivia_ScreenerCenter_personalize = 2131952559;
    public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
    public static final int alrivia_ScreenerCenter_refresh = 2131952561;
    public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
    /**
     * The stocklist_bullishpattern prefix covers 20 consecutive values, 2131952563 to 2131952582.
     * Membership in this run comes only from the name prefix.
     */
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_abandonedbaby = 2131952563;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_cupandhandle = 2131952564;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_darkcloudcover = 2131952565;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doublebottom = 2131952566;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doubletop = 2131952567;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_downwardchannel = 2131952568;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_hangingman = 2131952569;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_headandshoulders = 2131952570;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longlowershadow = 2131952571;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longuppershadow = 2131952572;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_resistancebreakout = 2131952573;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingbottom = 2131952574;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingtop = 2131952575;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_shootingstar = 2131952576;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_supportbreakout = 2131952577;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_triplebottom = 2131952578;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_tripletop = 2131952579;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_twowhitesoldier = 2131952580;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_upwardchannel = 2131952581;
    public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_volumespike = 2131952582;
    public static final int alrivia_ScreenerCenter_stocklist_categories = 2131952583;
    public static final int alrivia_ScreenerCenter_stocklist_categories_create = 2131952584;
    /**
     * The mostpopular entries take 2131952585 to 2131952597, 13 values in name order.
     */
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimehigh = 2131952585;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimelow = 2131952586;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystdowngrades = 2131952587;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystupgrades = 2131952588;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_biotechstocks = 2131952589;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_indiastocks = 2131952590;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderbuying = 2131952591;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderselling = 2131952592;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_semiconductorstocks = 2131952593;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_techstocks = 2131952594;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_upcomingearnings = 2131952595;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytopgainers = 2131952596;
    public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytoplosers = 2131952597;
    public static final int alrivia_ScreenerCenter_stocklist_regenerate = 2131952598;
    public static final int alrivia_ScreenerCenter_stocklist_regenerating = 2131952599;
    public static final int alrivia_ScreenerCenter_stocklist_stock = 2131952600;
    public static final int alrivia_ScreenerCenter_stocklist_stocks = 2131952601;
    /**
     * The technicalsignals entries take 2131952602 to 2131952612. Both MA-cross names sort before
     * macd because a digit follows ma in one and c in the other, and digits have lower codes than
     * letters.
     */
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma20deadcrossma60 = 2131952602;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5goldencrossma20 = 2131952603;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingdownward = 2131952604;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingupward = 2131952605;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macddeathcross = 2131952606;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macdgoldencross = 2131952607;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostactive = 2131952608;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostvolatile = 2131952609;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioverbought = 2131952610;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioversold = 2131952611;
    public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_unusualvolume = 2131952612;
    public static final int alrivia_ScreenerCenter_title = 2131952613;
    public static final int alrivia_ScreenerCenter_tradeidea = 2131952614;
    public static final int alrivia_ScreenerCenter_tradeidea_backtest = 2131952615;
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text = 2131952616;
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text1 = 2131952617;
    public static final int alrivia_ScreenerCenter_tradeidea_bearish = 2131952618;
    public static final int alrivia_ScreenerCenter_tradeidea_bullish = 2131952619;
    public static final int alrivia_ScreenerCenter_tradeidea_buy = 2131952620;
    public static final int alrivia_ScreenerCenter_tradeidea_confirm = 2131952621;
    public static final int alrivia_ScreenerCenter_tradeidea_entry = 2131952622;
    public static final int alrivia_ScreenerCenter_tradeidea_estgain = 2131952623;
    public static final int alrivia_ScreenerCenter_tradeidea_exit = 2131952624;
    public static final int alrivia_ScreenerCenter_tradeidea_free = 2131952625;
    public static final int alrivia_ScreenerCenter_tradeidea_freeideas = 2131952626;
    public static final int alrivia_ScreenerCenter_tradeidea_ideas = 2131952627;
    public static final int alrivia_ScreenerCenter_tradeidea_kyccard_text = 2131952628;
    public static final int alrivia_ScreenerCenter_tradeidea_loading = 2131952629;
    public static final int alrivia_ScreenerCenter_tradeidea_nomore = 2131952630;
    public static final int alrivia_ScreenerCenter_tradeidea_premium = 2131952631;
    public static final int alrivia_ScreenerCenter_tradeidea_premium_lastpage_text = 2131952632;
    public static final int alrivia_ScreenerCenter_tradeidea_sell = 2131952633;
    public static final int alrivia_ScreenerCenter_tradeidea_signal = 2131952634;
    public static final int alrivia_ScreenerCenter_tradeidea_stop = 2131952635;
    public static final int alrivia_ScreenerCenter_tradeidea_subscriber = 2131952636;
    public static final int alrivia_ScreenerCenter_tradeidea_unlock = 2131952637;
    public static final int alrivia_ScreenerCenter_tradeidea_viewall = 2131952638;
    /**
     * In this All_ group, the capitalised suffixes Days through ViewAll (2131952639 to 2131952645)
     * come before the lowercase fail and refresh (2131952646 and 2131952647). Capital letters have
     * lower character codes.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
    public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;
    /**
     * The three Intro entries follow the All_ group directly, 2131952648 to 2131952650.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;
    /**
     * Month names are in alphabetical order, not calendar order. Apr is 2131952651 and Jan is
     * 2131952655, so a month number cannot be turned into one of these values by adding an offset
     * to either.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 2131952651;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 2131952652;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 2131952653;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 2131952654;
    /**
     * Jan sorts after Feb and Dec but before Jul. Any mapping from a calendar month to these
     * constants has to name each one explicitly.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 2131952655;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 2131952656;

/**
 * String resource identifiers.
 */

    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. A changed value reaches callers only when they are recompiled too.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 2131952657;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 2131952658;
    public static final int alrivia_ScreenerHome_FDATracker_Month_May = 2131952659;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 2131952660;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 2131952661;
    public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 2131952662;
    /**
     * The four tag ids follow the alphabetical order of their suffixes: Accelerated 2131952663,
     * Breakthrough 2131952664, Fast 2131952665, Priority 2131952666. Their numeric order says
     * nothing about rank, so code that sorts or compares tags by id gets only alphabetical order.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 2131952666;
    /**
     * Lowercase segments sort after uppercase ones. "FDATracker_Tag_Priority" ends the block at
     * 2131952666 because 'F' (70) comes before 'b' (98), so "bottom_content" takes the next value,
     * 2131952667.
     */
    public static final int alrivia_ScreenerHome_bottom_content = 2131952667;
    public static final int alrivia_ScreenerHome_bottom_create = 2131952668;
    public static final int alrivia_ScreenerHome_classicscreener_return = 2131952669;
    public static final int alrivia_ScreenerHome_classicscreener_stock = 2131952670;
    public static final int alrivia_ScreenerHome_classicscreener_title = 2131952671;
    public static final int alrivia_ScreenerHome_classicscreener_update = 2131952672;
    public static final int alrivia_ScreenerHome_classicscreener_winrate = 2131952673;
    public static final int alrivia_ScreenerHome_event_dividends = 2131952674;
    public static final int alrivia_ScreenerHome_event_dividends_div = 2131952675;
    public static final int alrivia_ScreenerHome_event_dividends_exdate = 2131952676;
    public static final int alrivia_ScreenerHome_event_dividends_yield = 2131952677;
    public static final int alrivia_ScreenerHome_event_earnings = 2131952678;
    public static final int alrivia_ScreenerHome_event_earnings_act = 2131952679;
    public static final int alrivia_ScreenerHome_event_earnings_eps = 2131952680;
    public static final int alrivia_ScreenerHome_event_earnings_forecast = 2131952681;
    public static final int alrivia_ScreenerHome_event_earnings_post = 2131952682;
    public static final int alrivia_ScreenerHome_event_earnings_pre = 2131952683;
    public static final int alrivia_ScreenerHome_event_earnings_rev = 2131952684;
    public static final int alrivia_ScreenerHome_event_nodata = 2131952685;
    public static final int alrivia_ScreenerHome_event_splits = 2131952686;
    public static final int alrivia_ScreenerHome_event_splits_exdate = 2131952687;
    public static final int alrivia_ScreenerHome_event_splits_ratio = 2131952688;
    public static final int alrivia_ScreenerHome_event_title = 2131952689;
    public static final int alrivia_ScreenerHome_loadingfailed = 2131952690;
    public static final int alrivia_ScreenerHome_matrics_more = 2131952691;
    public static final int alrivia_ScreenerHome_myscreener_content = 2131952692;
    public static final int alrivia_ScreenerHome_myscreener_create = 2131952693;
    public static final int alrivia_ScreenerHome_myscreener_return = 2131952694;
    public static final int alrivia_ScreenerHome_myscreener_title = 2131952695;
    public static final int alrivia_ScreenerHome_nodata = 2131952696;
    public static final int alrivia_ScreenerHome_refresh = 2131952697;
    public static final int alrivia_ScreenerHome_theme_title = 2131952698;
    public static final int alrivia_ScreenerHome_tool_title = 2131952699;
    public static final int alrivia_ScreenerHome_viewall = 2131952700;
    public static final int alrivia_Search_guide = 2131952701;
    /**
     * The share labels are separate constants with no numeric tie to any share target. A new entry
     * here takes a value in name order and moves every later id in this table.
     */
    public static final int alrivia_Share_cancel = 2131952702;
    public static final int alrivia_Share_copiedtoclipboard = 2131952703;
    public static final int alrivia_Share_copyfailed = 2131952704;
    public static final int alrivia_Share_copylink = 2131952705;
    public static final int alrivia_Share_expand = 2131952706;
    public static final int alrivia_Share_facebook = 2131952707;
    public static final int alrivia_Share_fullpage = 2131952708;
    public static final int alrivia_Share_link = 2131952709;
    public static final int alrivia_Share_messages = 2131952710;
    public static final int alrivia_Share_messenger = 2131952711;
    public static final int alrivia_Share_more = 2131952712;
    public static final int alrivia_Share_notsupport = 2131952713;
    public static final int alrivia_Share_pleaseinstall = 2131952714;
    public static final int alrivia_Share_reddit = 2131952715;
    public static final int alrivia_Share_save = 2131952716;
    public static final int alrivia_Share_saved = 2131952717;
    public static final int alrivia_Share_savefailed = 2131952718;
    public static final int alrivia_Share_screen = 2131952719;
    public static final int alrivia_Share_screenshot = 2131952720;
    public static final int alrivia_Share_shareasImage = 2131952721;
    public static final int alrivia_Share_shareaslink = 2131952722;
    public static final int alrivia_Share_shareasvideo = 2131952723;
    public static final int alrivia_Share_sharefailed = 2131952724;
    public static final int alrivia_Share_systemdialog_changesettings = 2131952725;
    public static final int alrivia_Share_systemdialog_notnow;
    public static final int alrivia_Share_systemdialog_text = 2131952727;
    public static final int alrivia_Share_systemdialog_title = 2131952728;
    public static final int alrivia_Share_telegram = 2131952729;
    public static final int alrivia_Share_whatsapp = 2131952730;
    public static final int alrivia_Share_x = 2131952731;
    public static final int alrivia_StakeUK = 2131952732;
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 2131952733;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 2131952734;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 2131952735;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 2131952736;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 2131952737;
    /**
     * The product number is part of the name, and name and description ids are found by name, not
     * by arithmetic. In this block a name id is always one above its description id. Adding 1 to a
     * description id gives the matching name only where both exist with the same number.
     */
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_description = 2131952738;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_name = 2131952739;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_description = 2131952740;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_name = 2131952741;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_description = 2131952742;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_name = 2131952743;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_description = 2131952744;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_name = 2131952745;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_description = 2131952746;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_name = 2131952747;
    /**
     * The two halves of a pair can carry different product numbers. "10012AimeBasic" has only a
     * _name constant and "10013AimeBasic" only a _description constant, so building both keys from
     * one number finds just one of them.
     */
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 2131952748;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 2131952749;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 2131952750;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 2131952751;
    /**
     * Under this unversioned prefix "10016DailyAInsight" has a description but no name. The v2
     * block below holds both.
     */
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 2131952752;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 2131952753;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 2131952754;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 2131952755;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 2131952756;
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 2131952757;
    public static final int alrivia_SubscriptionProduct_Product_New = 2131952758;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 2131952759;
    public static final int alrivia_SubscriptionProduct_price_free = 2131952760;
    public static final int alrivia_SubscriptionProduct_price_mo = 2131952761;
    /**
     * The v2 constants are separate ids from the unversioned ones even when the suffix is the
     * same. "10016DailyAInsight_description" is 2131952752 above and 2131952762 here, so code that
     * switches between the two sets must pick the constant explicitly.
     */
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 2131952762;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 2131952763;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 2131952764;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 2131952765;
    /**
     * The five typename ids are consecutive, 2131952766 to 2131952770, because their names differ
     * only in the final digit. Nothing in this table ties that digit to a type value elsewhere.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 2131952766;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 2131952767;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 2131952768;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 2131952769;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 2131952770;
    /**
     * Weekday ids are spread through the table by name: Sunday 2131952771, Thursday 2131952774,
     * Tuesday 2131952788, Wednesday 2131952800. A day index cannot be turned into an id by offset,
     * so code needs an explicit mapping from each day to its constant.
     */
    public static final int alrivia_Sunday = 2131952771;
    public static final int alrivia_Textselect_menu_askaime = 2131952772;
    public static final int alrivia_Textselect_menu_copy = 2131952773;
    public static final int alrivia_Thursday = 2131952774;
    public static final int alrivia_TradeStation = 2131952775;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_description = 2131952776;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_name = 2131952777;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_description = 2131952778;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_name = 2131952779;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_description = 2131952780;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_name = 2131952781;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_description = 2131952782;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_name = 2131952783;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_description = 2131952784;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_name = 2131952785;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_description = 2131952786;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_name = 2131952787;
    public static final int alrivia_Tuesday = 2131952788;
    public static final int alrivia_Vanguard = 2131952789;
    public static final int alrivia_VoiceInPut_Listening = 2131952790;
    public static final int alrivia_VoiceInPut_Recognizing = 2131952791;
    public static final int alrivia_VoiceToast_Fail = 2131952792;
    public static final int alrivia_VoiceToast_Null = 2131952793;
    public static final int alrivia_WSB_1dchg = 2131952794;
    public static final int alrivia_WSB_5dchg = 2131952795;
    public static final int alrivia_WSB_rankings = 2131952796;
    public static final int alrivia_WSB_taporpull = 2131952797;
    public static final int alrivia_Wealthsimple = 2131952798;
    public static final int alrivia_Webull = 2131952799;
    public static final int alrivia_Wednesday = 2131952800;
    /**
     * The month and weekday words in this table are fixed resource ids. Any locale-specific text
     * comes from the string resource the id selects, not from this class.
     */
    public static final int alrivia_YoY = 2131952801;
    /**
     * The double underscore sorts after "alrivia_YoY" and before every "alrivia_a..." name because
     * '_' (95) lies between 'Y' (89) and 'a' (97). That is why these three constants sit here and
     * not at the start of the lowercase block.
     */
    public static final int alrivia__fundflowradar_blockinflow = 2131952802;
    public static final int alrivia__noti = 2131952803;
    public static final int alrivia__watchlist_ask = 2131952804;
    public static final int alrivia_accessing_brokers = 2131952805;
    public static final int alrivia_account_cancel_asset = 2131952806;
    public static final int alrivia_account_type = 2131952807;
    public static final int alrivia_acct_notopened = 2131952808;
    public static final int alrivia_acct_sync;
    public static final int alrivia_acctanalysis_intro = 2131952810;
    public static final int alrivia_acctanalysis_introtitle = 2131952811;
    public static final int alrivia_accurrence_qty = 2131952812;
    public static final int alrivia_act = 2131952813;
    public static final int alrivia_active_bio = 2131952814;
    public static final int alrivia_add_position = 2131952815;
    public static final int alrivia_advancers = 2131952816;
    public static final int alrivia_after_hours_price = 2131952817;
    public static final int alrivia_aggregated_account_analysis = 2131952818;
    public static final int alrivia_aggregated_accounts = 2131952819;
    public static final int alrivia_ai_strategy_description_common = 2131952820;
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 2131952821;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 2131952822;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 2131952823;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 2131952824;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 2131952825;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 2131952826;
    public static final int alrivia_aimarketanalysis_new_guide_name = 2131952827;
    public static final int alrivia_aimarketanalysis_set_name = 2131952828;
    public static final int alrivia_aimarketanalysis_tag1_live = 2131952829;
    public static final int alrivia_aime_activetheme = 2131952830;
    public static final int alrivia_aime_ask = 2131952831;
    public static final int alrivia_aime_askanything = 2131952832;
    public static final int alrivia_aime_breaknews = 2131952833;
    public static final int alrivia_aime_clicktoend = 2131952834;
    public static final int alrivia_aime_entrance_trading = 2131952836;
    public static final int alrivia_aime_entrance_trading_tips = 2131952837;
    public static final int alrivia_aime_guide_intro = 2131952838;
    public static final int alrivia_aime_indicate_addedlist = 2131952839;
    public static final int alrivia_aime_indicate_addlist = 2131952840;
    public static final int alrivia_aime_indicate_companies = 2131952841;
    public static final int alrivia_aime_indicate_exit = 2131952842;
    public static final int alrivia_aime_indicate_exit_cancel = 2131952843;
    public static final int alrivia_aime_indicate_exit_confirm = 2131952844;
    public static final int alrivia_aime_indicate_exit_confirmation = 2131952845;
    public static final int alrivia_aime_indicate_followshare = 2131952846;
    public static final int alrivia_aime_indicate_hi = 2131952847;
    public static final int alrivia_aime_indicate_hi_2 = 2131952848;
    public static final int alrivia_aime_indicate_imaime = 2131952849;
    public static final int alrivia_aime_indicate_interest = 2131952850;
    public static final int alrivia_aime_indicate_mentor = 2131952851;
    public static final int alrivia_aime_indicate_personalize = 2131952852;
    public static final int alrivia_aime_indicate_pick = 2131952853;
    public static final int alrivia_aime_indicate_sure = 2131952854;
    public static final int alrivia_aime_listening = 2131952855;
    public static final int alrivia_aime_popup_trade_addaccount = 2131952856;
    public static final int alrivia_aime_popup_trade_congrat = 2131952857;
    public static final int alrivia_aime_popup_trade_congrat_explain = 2131952858;
    public static final int alrivia_aime_popup_trade_dollar = 2131952859;
    public static final int alrivia_aime_popup_trade_freefund = 2131952860;
    public static final int alrivia_aime_popup_trade_hi = 2131952861;
    public static final int alrivia_aime_popup_trade_linkaccount_explain = 2131952862;
    public static final int alrivia_aime_popup_trade_openaccount = 2131952863;
    public static final int alrivia_aime_popup_trade_papertrade = 2131952864;
    /**
     * The repeated prefix is part of the constant name and must be used exactly as written. These
     * names follow "alrivia_aime_..." because, after the shared "alrivia_ai", 'n' (110) sorts
     * after 'm' (109).
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 2131952865;
    public static final int alrivia_alrivia_commom_networkfailed2 = 2131952866;
    public static final int alrivia_alrivia_crypto_crypto = 2131952867;
    public static final int alrivia_alrivia_crypto_markcap = 2131952868;
    public static final int alrivia_alrivia_dulited_price_detail3 = 2131952869;
    public static final int alrivia_alrivia_fractional_exceedDollars = 2131952870;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 2131952871;
    public static final int alrivia_alrivia_homepage_event_company = 2131952872;
    public static final int alrivia_alrivia_max_dollars_buy = 2131952873;
    public static final int alrivia_alrivia_max_dollars_sell = 2131952874;
    /**
     * Field names are the only link from code to these values. Renaming a field here does not
     * rename the resource it refers to, and callers stop compiling until they use the new name.
     */
    public static final int alrivia_alrivia_max_qubuyantity_buy = 2131952875;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 2131952876;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 2131952877;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 2131952878;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 2131952879;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 2131952880;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 2131952881;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 2131952882;
    public static final int alrivia_alrivia_search_caution_no = 2131952883;
    public static final int alrivia_alrivia_search_caution_yes = 2131952884;
    public static final int alrivia_alrivia_stockmover_gap_up = 2131952885;
    public static final int alrivia_alrivia_watchlist_manage = 2131952886;
    /**
     * The "aiscreener" group follows the doubled-prefix group because 's' (115) sorts after 'n'
     * (110) at the same position. Its short suffixes are used as they stand.
     */
    public static final int alrivia_aiscreener = 2131952887;
    public static final int alrivia_aiscreener_Foryou = 2131952888;
    public static final int alrivia_aiscreener_Hottopics = 2131952889;
    public static final int alrivia_aiscreener_YOLOtab = 2131952890;
    public static final int alrivia_aiscreener_ad = 2131952891;
    public static final int alrivia_aiscreener_blankdefault = 2131952892;
    public static final int alrivia_aiscreener_catfea = 2131952893;
    public static final int alrivia_aiscreener_checknet = 2131952894;
    public static final int alrivia_aiscreener_continuous = 2131952895;
    public static final int alrivia_aiscreener_cotitocusto = 2131952896;
    public static final int alrivia_aiscreener_customize = 2131952897;
    public static final int alrivia_aiscreener_customizequ = 2131952898;
    public static final int alrivia_aiscreener_daytra = 2131952899;
    public static final int alrivia_aiscreener_divides = 2131952900;
    public static final int alrivia_aiscreener_done = 2131952901;
    public static final int alrivia_aiscreener_ereys = 2131952902;
    public static final int alrivia_aiscreener_error = 2131952903;
    public static final int alrivia_aiscreener_erws = 2131952904;
    public static final int alrivia_aiscreener_eseeys = 2131952905;
    public static final int alrivia_aiscreener_esrsm = 2131952906;
    public static final int alrivia_aiscreener_exprer = 2131952907;
    public static final int alrivia_aiscreener_gencont = 2131952908;
    public static final int alrivia_aiscreener_gms = 2131952909;
    public static final int alrivia_aiscreener_growgrad = 2131952910;
    public static final int alrivia_aiscreener_hr = 2131952911;
    public static final int alrivia_aiscreener_intermed = 2131952912;
    public static final int alrivia_aiscreener_investexp = 2131952913;
    public static final int alrivia_aiscreener_investgoal = 2131952914;
    public static final int alrivia_aiscreener_investortype = 2131952915;
    public static final int alrivia_aiscreener_longterm = 2131952916;
    public static final int alrivia_aiscreener_lr = 2131952917;
    public static final int alrivia_aiscreener_mqp = 2131952918;
    public static final int alrivia_aiscreener_mr = 2131952919;
    public static final int alrivia_aiscreener_nov = 2131952920;
    public static final int alrivia_aiscreener_novie = 2131952921;
    public static final int alrivia_aiscreener_otherdes = 2131952922;
    public static final int alrivia_aiscreener_pennysto = 2131952923;
    public static final int alrivia_aiscreener_potoa = 2131952924;
    public static final int alrivia_aiscreener_pptential = 2131952925;
    public static final int alrivia_aiscreener_ptossds = 2131952926;
    public static final int alrivia_aiscreener_reg = 2131952927;
    public static final int alrivia_aiscreener_risktole = 2131952928;
    public static final int alrivia_aiscreener_searchcont = 2131952929;
    public static final int alrivia_aiscreener_shortterm = 2131952930;
    public static final int alrivia_aiscreener_startcustomi = 2131952931;
    public static final int alrivia_aiscreener_stc = 2131952932;
    public static final int alrivia_aiscreener_subm = 2131952933;
    public static final int alrivia_aiscreener_techil = 2131952934;
    public static final int alrivia_aiscreener_valutiong = 2131952935;
    public static final int alrivia_aiscreener_whichof = 2131952936;
    public static final int alrivia_aiscreener_yourgoa = 2131952937;
    public static final int alrivia_aiscreener_yourinve = 2131952938;
    public static final int alrivia_aiscreener_yourss = 2131952939;
    /**
     * The "aistrategy_common" ids are shared labels kept apart from the "aistrategy_detail" ones.
     * A string changed through one of these ids changes everywhere that id is used, not just on
     * one screen.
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
     * Detail ids continue straight on from the common block, 2131952951 then 2131952952. A name
     * inserted anywhere between the two blocks shifts every later value by one, so no code should
     * store these numbers outside a build that uses this class.
     */
    public static final int alrivia_aistrategy_detail_addAll = 2131952952;
    public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;
    public static final int alrivia_aistrategy_detail_addFailed = 2131952954;
    public static final int alrivia_aistrategy_detail_addText = 2131952955;
    public static final int alrivia_aistrategy_detail_addToast = 2131952956;
    public static final int alrivia_aistrategy_detail_all = 2131952957;

/**
 * Holds only int constants named after string resources. Because each one is a static final int
 * set from a constant expression, the Java compiler inlines the value into any class that reads
 * it. A class compiled against an older value keeps that value until it is recompiled. These
 * fields can also serve as switch case labels.
 */
    /**
     * Values are assigned in field order. From here through alrivia_cancelaccount_done2 each value
     * is exactly one more than the value above it. For example, alrivia_alert_5mindown is 55
     * fields further down, so its value is 2131952958 + 55 = 2131953013. Changing one value by
     * hand breaks this one-step run unless every later value changes with it.
     */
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
     * Every alrivia_aistrategy_indicatorType_ field follows the last alrivia_aistrategy_detail_
     * field. This is because "detail" sorts before "indicatorType", so the two groups do not
     * interleave. alrivia_aistrategy_indicatorType_avgAnnualReturn is therefore 2131952995, one
     * past alrivia_aistrategy_detail_ytd.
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
     * Digits sort before letters, so alrivia_alert_5mindown and alrivia_alert_5minup open the
     * alrivia_alert_ group ahead of alrivia_alert_addalert.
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
     * Under the same character-code order, '_' (0x5F) sorts before 'a' (0x61). That is why both
     * alrivia_all_ entries come before alrivia_allaccounts_expired, and why their values are
     * smaller.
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
    /**
     * The capital 'S' inside this name does not affect its position, because the names already
     * differ at "bottom". The field keeps its neighbour-plus-one value of 2131953111.
     */
    public static final int alrivia_bottom_Stockalert = 2131953111;
    public static final int alrivia_broker_name = 2131953112;
    public static final int alrivia_brokerlist_desc_lighthorse = 2131953113;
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
    public static final int alrivia_cannot_connectbroker;
    /**
     * From here through alrivia_common_prerelease the values again rise by one per field. They run
     * from 2131953159 to 2131953257, which is 98 steps across 98 following fields.
     */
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
    /**
     * alrivia_check_PL sits before alrivia_checkbox_cancel because '_' sorts before 'b'. It comes
     * after the alrivia_chatpage_ group because 'e' sorts after 'a' at the fourth letter.
     */
    public static final int alrivia_check_PL = 2131953204;
    public static final int alrivia_checkbox_cancel = 2131953205;
    public static final int alrivia_checkbox_done = 2131953206;
    public static final int alrivia_choose = 2131953207;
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
    public static final int alrivia_commentguide_android_1 = 2131953218;
    public static final int alrivia_commentguide_android_2 = 2131953219;
    public static final int alrivia_commentguide_android_3 = 2131953220;
    public static final int alrivia_commentguide_ios_1 = 2131953221;
    public static final int alrivia_commentguide_ios_2 = 2131953222;
    public static final int alrivia_commentguide_ios_3 = 2131953223;
    public static final int alrivia_commentguide_ios_4 = 2131953224;
    /**
     * This name sorts before the alrivia_common_ block because "commom" differs from "common" at
     * the sixth letter, and 'm' comes before 'n'. Callers must use the name exactly as spelled. A
     * lookup by the "common" spelling reaches a different field or none at all.
     */
    public static final int alrivia_commom_networkfailed = 2131953225;
    /**
     * Field order follows raw character codes rather than case-insensitive alphabetical order. 'T'
     * (0x54) sorts before every lowercase letter, so alrivia_common_Thursday comes ahead of
     * alrivia_common_aitoolsrisk. Its value, 2131953226, is also lower than that field's value.
     * When adding a name, place it by character code or the numbering no longer matches the order.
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
     * alrivia_common_microphone2 sorts ahead of alrivia_common_mirophone because 'c' comes before
     * 'r' at the third letter. The two names are unrelated fields with adjacent values, not a
     * pair.
     */
    public static final int alrivia_common_microphone2 = 2131953247;
    public static final int alrivia_common_mirophone = 2131953248;
    public static final int alrivia_common_mobihqdevelop = 2131953249;
    public static final int alrivia_common_monday = 2131953250;
    public static final int alrivia_common_networkerror = 2131953251;
    public static final int alrivia_common_nodata = 2131953252;
    /**
     * alrivia_common_ok, alrivia_common_ok2 and alrivia_common_ok3 are three separate fields with
     * three distinct values: 2131953253, 2131953254 and 2131953255. Nothing here ties the numbered
     * forms to the base one. A caller that picks one of them gets only that entry. The same
     * applies to other numbered pairs such as alrivia_common_confirm and alrivia_common_confirm2,
     * or alrivia_cannot_find_broker and alrivia_cannot_find_broker2.
     */
    public static final int alrivia_common_ok = 2131953253;
    public static final int alrivia_common_ok2 = 2131953254;
    public static final int alrivia_common_ok3 = 2131953255;
    public static final int alrivia_common_outperform = 2131953256;
    public static final int alrivia_common_prerelease = 2131953257;
    public static final int alrivia_common_privacypolicy;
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
    public static final int alrivia_common_thirdpartydisclaimer;
    public static final int alrivia_common_tuesday = 2131953277;
    public static final int alrivia_common_waitforloading = 2131953278;
    public static final int alrivia_common_wednesday = 2131953279;
    public static final int alrivia_community = 2131953280;
    public static final int alrivia_connect_account;
    public static final int alrivia_connect_continuetips = 2131953282;
    public static final int alrivia_connect_expired = 2131953283;
    public static final int alrivia_connect_manualbroker_tips = 2131953284;
    public static final int alrivia_connect_more_account_title;
    public static final int alrivia_connect_more_accounts;
    public static final int alrivia_connectoropen;
    public static final int alrivia_continue;
    public static final int alrivia_cost_price = 2131953289;
    public static final int alrivia_crypto = 2131953290;
    public static final int alrivia_cryptotrade_popup_content = 2131953291;
    public static final int alrivia_cryptotrade_popup_later = 2131953292;
    /**
     * All values shown are positive and stay below Integer.MAX_VALUE (2147483647). The highest
     * here, 2131953293, leaves 15530354 of headroom, so no value here turns negative when stored
     * in an int.
     */
    public static final int alrivia_cryptotrade_popup_opennow = 2131953293;

  /**
   * Each assigned value here is a compile-time constant, so Java copies it into the code of every
   * class that reads it. Changing a number therefore takes effect only after those classes are
   * recompiled too.
   */
  public static final int alrivia_cryptotrade_popup_title = 2131953294;

  public static final int alrivia_data_syncing = 2131953295;

  public static final int alrivia_data_update_realtime;

  public static final int alrivia_decliners = 2131953311;

  public static final int alrivia_delete_stock_tips = 2131953312;

  public static final int alrivia_deleteaccount = 2131953313;

  /**
   * The numbered code entries are adjacent: _1 is 2131953314 and _3 is 2131953316. Adding an index
   * to the _1 value reaches the right entry only while nothing is inserted between them.
   */
  public static final int alrivia_deleteaccount_code_1 = 2131953314;

  public static final int alrivia_deleteaccount_code_2 = 2131953315;

  public static final int alrivia_deleteaccount_code_3 = 2131953316;

  /**
   * The confirm entries _1 to _5 run from 2131953317 to 2131953321, five consecutive values.
   */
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

  /**
   * The question entries _1 to _5 run from 2131953329 to 2131953333. Each number is a separate id,
   * so showing question 3 means reading _3, not adding to _1, unless the adjacency is kept.
   */
  public static final int alrivia_deleteaccount_question_1 = 2131953329;

  public static final int alrivia_deleteaccount_question_2 = 2131953330;

  public static final int alrivia_deleteaccount_question_3 = 2131953331;

  public static final int alrivia_deleteaccount_question_4 = 2131953332;

  public static final int alrivia_deleteaccount_question_5 = 2131953333;

  /**
   * The reason entries _1 to _9 run from 2131953334 to 2131953342, nine values in all. Count 9 +
   * 2131953334 - 1 to check the last one.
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
   * The recover entries _1 to _4 are 2131953343 to 2131953346. They follow straight after
   * reason_9, so a new reason entry would shift these numbers if ids are reassigned in name order.
   */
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

  /**
   * The account follow and article follow entries are separate ids (2131953360 and 2131953364).
   * Using one in place of the other yields the other entry's string.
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
   * This id differs from alrivia_dividend_per_share by one (2131953413 vs 2131953412). The two are
   * not interchangeable.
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

  public static final int alrivia_earningReports = 2131953424;

  public static final int alrivia_earningsReminder = 2131953425;

  public static final int alrivia_email_bound = 2131953426;

  public static final int alrivia_end_time = 2131953427;

  public static final int alrivia_enter;

  public static final int alrivia_enterpin;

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

  /**
   * This entry and the one ending in 2 below are separate ids, 2131953453 and 2131953454.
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
   * Network disconnection, network timeout and the plain timeout entry further down are three
   * distinct ids (2131953483, 2131953484, 2131953512).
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
   * This starts a new name prefix right after the last errorcode entry (2131953526), continuing
   * the count by one to 2131953527.
   */
  public static final int alrivia_est = 2131953527;

  public static final int alrivia_estimated_dollars = 2131953528;

  public static final int alrivia_estimated_qty = 2131953529;

  /**
   * The etfCenter entries sort before alrivia_etf_categories because uppercase 'C' comes before
   * '_'. That is why this block's ids (2131953530 onward) are lower than 2131953567.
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

  public static final int alrivia_faceID = 2131953574;

  public static final int alrivia_face_modified = 2131953575;

  public static final int alrivia_faceid_attempsexceed = 2131953576;

  public static final int alrivia_faceid_unable = 2131953577;

  /**
   * The feedback common entries (cancel, confirm, delete, done and the rest) have their own ids.
   * They do not share values with the deleteaccount ok, next or done entries, even where the names
   * suggest the same wording.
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
   * The feedback feedback block runs from 2131953590 to 2131953601, twelve consecutive ids.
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
   * The load tip entries are three adjacent ids, 2131953611 to 2131953613.
   */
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
   * The sankey entries sort by their exact case, so "Netprofit" (2131953632) comes before "RD"
   * (2131953633).
   */
  public static final int alrivia_financials_sankey_Netprofit = 2131953632;

  public static final int alrivia_financials_sankey_RD = 2131953633;


  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. A class compiled against an older value keeps that number until it is recompiled too.
   * Values rise by one per name in the order of the names as text, with uppercase before
   * lowercase: SGA takes 2131953634 ahead of annual at 2131953635.
   */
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
   * The run skips 2131953781 between tradinghours (2131953780) and this field (2131953782), so an
   * id cannot be found by adding an offset to a neighbour's value.
   */
  public static final int alrivia_fraction_orderpage_unavailable = 2131953782;

  public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;

  public static final int alrivia_fraction_orderpage_unitshare = 2131953784;

  public static final int alrivia_fraction_orderpage_usd = 2131953785;

  public static final int alrivia_fraction_unavailable_toast = 2131953786;

  /**
   * This name follows alrivia_fraction_unavailable_toast because '_' sorts before 'a', so the id
   * 2131953787 comes after 2131953786.
   */
  public static final int alrivia_fractional = 2131953787;

  public static final int alrivia_fractional_closeinDollars = 2131953788;

  public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;

  public static final int alrivia_fractional_lessoneshare = 2131953790;

  /**
   * 2131953791 is skipped between lessoneshare (2131953790) and this field (2131953792).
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

  public static final int alrivia_fundflowradar_blcokoutflow = 2131953804;

  public static final int alrivia_fundflowradar_blockbuytrade = 2131953805;

  public static final int alrivia_fundflowradar_blockselltrade = 2131953806;

  public static final int alrivia_fundflowradar_blocktrade = 2131953807;

  public static final int alrivia_fundflowradar_bottom = 2131953808;

  public static final int alrivia_fundflowradar_buytrade = 2131953809;

  public static final int alrivia_fundflowradar_chg = 2131953810;

  public static final int alrivia_fundflowradar_chgper = 2131953811;

  public static final int alrivia_fundflowradar_goodname = 2131953812;

  public static final int alrivia_fundflowradar_in = 2131953813;

  public static final int alrivia_fundflowradar_inflow = 2131953814;

  public static final int alrivia_fundflowradar_netflow = 2131953815;

  public static final int alrivia_fundflowradar_out = 2131953816;

  public static final int alrivia_fundflowradar_outflow = 2131953817;

  public static final int alrivia_fundflowradar_selltrade = 2131953818;

  public static final int alrivia_fundflowradar_slogan = 2131953819;

  public static final int alrivia_fundflowradar_unlock = 2131953820;

  public static final int alrivia_fundflowradar_viewall = 2131953821;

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

  public static final int alrivia_guide_watchlist_add_1 = 2131953864;

  /**
   * add_10 to add_12 take 2131953865 to 2131953867, ahead of add_2 at 2131953868, because names
   * sort as text, not as numbers. Stepping from add_1 by the suffix therefore lands on the wrong
   * string.
   */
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
   * 2131953879 is skipped between alrivia_guide_welcome_3 (2131953878) and this field
   * (2131953880).
   */
  public static final int alrivia_holdings_breakevenprice = 2131953880;

  public static final int alrivia_homepage_aftergainer = 2131953881;

  public static final int alrivia_homepage_afterlosers = 2131953882;

  public static final int alrivia_homepage_event_companies = 2131953883;

  public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;

  public static final int alrivia_homepage_events_Fcst = 2131953885;

  public static final int alrivia_homepage_events_Fcsteps = 2131953886;

  public static final int alrivia_homepage_events_act = 2131953887;

  public static final int alrivia_homepage_events_prev = 2131953888;

  public static final int alrivia_homepage_industheme_YTD = 2131953889;

  public static final int alrivia_homepage_industheme_mon = 2131953890;

  public static final int alrivia_homepage_leaders_div = 2131953891;

  public static final int alrivia_homepage_leaders_mkt = 2131953892;

  public static final int alrivia_homepage_leaders_turnover = 2131953893;

  public static final int alrivia_homepage_marketleaders = 2131953894;

  public static final int alrivia_homepage_marmover_afterhours = 2131953895;

  public static final int alrivia_homepage_marmover_premarket = 2131953896;

  public static final int alrivia_homepage_marmover_regularhours = 2131953897;

  public static final int alrivia_homepage_pregainer = 2131953898;

  public static final int alrivia_homepage_prelosers = 2131953899;

  public static final int alrivia_homepage_upcoming_Economic = 2131953900;

  public static final int alrivia_hottab_release = 2131953901;

  public static final int alrivia_hour_ago = 2131953902;

  /**
   * 2131953903 is skipped between alrivia_hour_ago (2131953902) and this field (2131953904).
   */
  public static final int alrivia_import_can = 2131953904;

  public static final int alrivia_import_continue = 2131953905;

  public static final int alrivia_import_generatelabel = 2131953906;

  public static final int alrivia_import_relatednews = 2131953907;

  public static final int alrivia_import_success = 2131953908;

  public static final int alrivia_import_toast_success = 2131953909;

  public static final int alrivia_import_viewall = 2131953910;

  public static final int alrivia_import_viewwatchlist = 2131953911;

  public static final int alrivia_insidertrading_ClevelStrategy_description = 2131953912;

  public static final int alrivia_insidertrading_ClevelStrategy_name = 2131953913;

  public static final int alrivia_insidertrading_InsiderClusterBuy_description = 2131953914;

  public static final int alrivia_insidertrading_InsiderClusterBuy_name = 2131953915;

  public static final int alrivia_insidertrading_Insiderbuys_description = 2131953916;

  public static final int alrivia_insidertrading_Insiderbuys_name = 2131953917;

  public static final int alrivia_insidertrading_holdingstrategy_description = 2131953918;

  public static final int alrivia_insidertrading_holdingstrategy_name = 2131953919;

  public static final int alrivia_insidertrading_smallcompanies_description = 2131953920;

  public static final int alrivia_insidertrading_smallcompanies_name = 2131953921;

  public static final int alrivia_interest = 2131953922;

  public static final int alrivia_justnow = 2131953923;

  /**
   * Every value here is distinct, so a switch over these constants never has duplicate case
   * labels.
   */
  public static final int alrivia_key = 2131953924;

  public static final int alrivia_key_52wrange = 2131953925;

  public static final int alrivia_key_dayrange = 2131953926;

  public static final int alrivia_key_statistics = 2131953927;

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

  public static final int alrivia_label_24hhot = 2131953940;

  public static final int alrivia_label_ai = 2131953941;

  public static final int alrivia_label_biotech = 2131953942;

  public static final int alrivia_label_buffethold = 2131953943;

  public static final int alrivia_label_cannabis = 2131953944;

// Holds static integer constants for string resource IDs.
// These cover the alrivia_* string resources, from the label entries through the livetrading order entries.
  /**
   * Each field set from a literal here is a compile-time constant, so javac copies its value into
   * every class that reads it. Changing a number in this file does not reach classes compiled
   * against the old value until they are rebuilt as well. The fields run in byte order of their
   * names, and the values rise along that order, from 2131953945 on the first line to 2131954262
   * on the last. An entry added by hand has to keep both orders.
   */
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
  /**
   * This is a blank final: it has no initializer, so it must be assigned exactly once in a static
   * initializer before any read. Because it is not a compile-time constant, callers read it at run
   * time rather than having it inlined, and it cannot be used as a case label in a switch. The
   * same holds for alrivia_linkage_firstpage_agreements, alrivia_linkage_firstpage_continue and
   * alrivia_livetrading_account_manage.
   */
  public static final int alrivia_last_manual_record;
  /**
   * The literal values are not contiguous, so an ID cannot be worked out from its position or from
   * a neighbour. Here 2131953957 is followed by 2131953960, two numbers further on. Across the
   * whole file, the 311 literal fields fill a range of 318 numbers, which leaves seven numbers
   * unused by any literal.
   */
  public static final int alrivia_lastmonth_pl = 2131953960;
  public static final int alrivia_launch_image_slogan = 2131953961;
  public static final int alrivia_leaders_annual_return = 2131953962;
  public static final int alrivia_leaders_best_risk_control = 2131953963;
  public static final int alrivia_leaders_day_month = 2131953964;
  public static final int alrivia_leaders_discovery = 2131953965;
  public static final int alrivia_leaders_drawdown = 2131953966;
  public static final int alrivia_leaders_elite_trading_platform = 2131953967;
  public static final int alrivia_leaders_enter_pin = 2131953968;
  public static final int alrivia_leaders_financial_influencers = 2131953969;
  public static final int alrivia_leaders_high_frequency = 2131953970;
  public static final int alrivia_leaders_high_returns = 2131953971;
  public static final int alrivia_leaders_leader = 2131953972;
  public static final int alrivia_leaders_most_followers = 2131953973;
  public static final int alrivia_leaders_most_purchased_high_yield_users = 2131953974;
  /**
   * In byte order an uppercase letter sorts before any lowercase one, so "AI" comes ahead of
   * "accept". That is why this entry precedes alrivia_leaders_profile_accept_for_12_months.
   */
  public static final int alrivia_leaders_profile_AI_analysis = 2131953975;
  /**
   * In byte order '1' sorts before '6', so the 12-month entry comes ahead of the 6-month one. Its
   * value, 2131953976, is also the lower of the two, which keeps value order in step with name
   * order.
   */
  public static final int alrivia_leaders_profile_accept_for_12_months = 2131953976;
  public static final int alrivia_leaders_profile_accept_for_6_months = 2131953977;
  public static final int alrivia_leaders_profile_accept_for_period = 2131953978;
  public static final int alrivia_leaders_profile_accumulative_return = 2131953979;
  public static final int alrivia_leaders_profile_action = 2131953980;
  public static final int alrivia_leaders_profile_action_time = 2131953981;
  public static final int alrivia_leaders_profile_activities_tab = 2131953982;
  public static final int alrivia_leaders_profile_allow_anyone_to_view = 2131953983;
  public static final int alrivia_leaders_profile_always_accept = 2131953984;
  public static final int alrivia_leaders_profile_avg_holding_time = 2131953985;
  public static final int alrivia_leaders_profile_avg_return = 2131953986;
  public static final int alrivia_leaders_profile_backtest = 2131953987;
  public static final int alrivia_leaders_profile_biggest_loss_percentage = 2131953988;
  public static final int alrivia_leaders_profile_biggest_profit_percentage = 2131953989;
  public static final int alrivia_leaders_profile_bio_input = 2131953990;
  public static final int alrivia_leaders_profile_buy_action = 2131953991;
  public static final int alrivia_leaders_profile_buy_sell_times = 2131953992;
  public static final int alrivia_leaders_profile_cancel = 2131953993;
  public static final int alrivia_leaders_profile_certification = 2131953994;
  public static final int alrivia_leaders_profile_certified = 2131953995;
  public static final int alrivia_leaders_profile_current_account = 2131953996;
  public static final int alrivia_leaders_profile_current_positions = 2131953997;
  public static final int alrivia_leaders_profile_custom_tag = 2131953998;
  public static final int alrivia_leaders_profile_data_permission_description = 2131953999;
  public static final int alrivia_leaders_profile_data_permission_title = 2131954000;
  public static final int alrivia_leaders_profile_data_sync_agreement = 2131954001;
  public static final int alrivia_leaders_profile_display_setting = 2131954002;
  public static final int alrivia_leaders_profile_followers = 2131954003;
  public static final int alrivia_leaders_profile_following = 2131954004;
  public static final int alrivia_leaders_profile_insight_tab = 2131954005;
  public static final int alrivia_leaders_profile_key_statistics = 2131954006;
  public static final int alrivia_leaders_profile_net_worth_percentage = 2131954007;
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
  public static final int alrivia_leaders_stock = 2131954047;
  public static final int alrivia_leaders_stocks = 2131954048;
  public static final int alrivia_leaders_tab = 2131954049;
  public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;
  public static final int alrivia_leaders_top_etf_returns = 2131954051;
  /**
   * The value 2131954053 is skipped between alrivia_learnmore (2131954052) and this entry
   * (2131954054).
   */
  public static final int alrivia_learnmore = 2131954052;
  public static final int alrivia_linkage_brokerpage_authorization_accountinfo = 2131954054;
  public static final int alrivia_linkage_brokerpage_authorization_accountinfo_content = 2131954055;
  public static final int alrivia_linkage_brokerpage_authorization_authorize = 2131954056;
  public static final int alrivia_linkage_brokerpage_authorization_other = 2131954057;
  public static final int alrivia_linkage_brokerpage_authorization_other_content = 2131954058;
  public static final int alrivia_linkage_brokerpage_authorization_title = 2131954059;
  public static final int alrivia_linkage_brokerpage_authorization_transactions = 2131954060;
  public static final int alrivia_linkage_brokerpage_authorization_transactions_content = 2131954061;
  public static final int alrivia_linkage_brokerpage_signin_connectinform = 2131954062;
  public static final int alrivia_linkage_brokerpage_signin_inform = 2131954063;
  public static final int alrivia_linkage_button_goBack = 2131954064;
  public static final int alrivia_linkage_button_resend = 2131954065;
  public static final int alrivia_linkage_button_retry = 2131954066;
  public static final int alrivia_linkage_button_submit = 2131954067;
  public static final int alrivia_linkage_common_netWorkError = 2131954068;
  public static final int alrivia_linkage_common_securityTips = 2131954069;
  public static final int alrivia_linkage_confirmTradePwd_notMatched = 2131954070;
  public static final int alrivia_linkage_confirmTradePwd_title = 2131954071;
  public static final int alrivia_linkage_createTradePwd_changeTips = 2131954072;
  public static final int alrivia_linkage_createTradePwd_title = 2131954073;
  public static final int alrivia_linkage_editpassword_forget = 2131954074;
  public static final int alrivia_linkage_editpassword_formater = 2131954075;
  public static final int alrivia_linkage_editpassword_new_placeHolder = 2131954076;
  public static final int alrivia_linkage_editpassword_new_title = 2131954077;
  public static final int alrivia_linkage_editpassword_old_placeHolder = 2131954078;
  public static final int alrivia_linkage_editpassword_old_title = 2131954079;
  public static final int alrivia_linkage_editpassword_reminder = 2131954080;
  public static final int alrivia_linkage_editpassword_repeat_placeHolder = 2131954081;
  public static final int alrivia_linkage_editpassword_repeat_title = 2131954082;
  public static final int alrivia_linkage_editpassword_rule = 2131954083;
  public static final int alrivia_linkage_editpassword_title = 2131954084;
  public static final int alrivia_linkage_fail_content = 2131954085;
  public static final int alrivia_linkage_fail_title = 2131954086;
  /**
   * The uppercase 'I' puts this pair ahead of alrivia_linkage_firstpage_agreements in byte order.
   */
  public static final int alrivia_linkage_firstpage_Integrateseamlessly = 2131954087;
  public static final int alrivia_linkage_firstpage_Integrateseamlessly_content = 2131954088;
  /**
   * This is a blank final like alrivia_last_manual_record. It is assigned elsewhere in the class,
   * not here, and is read at run time instead of being inlined.
   */
  public static final int alrivia_linkage_firstpage_agreements;
  public static final int alrivia_linkage_firstpage_agreements_terms = 2131954090;
  /**
   * This is a blank final like alrivia_last_manual_record. Entries on either side are numbered
   * 2131954090 and 2131954092.
   */
  public static final int alrivia_linkage_firstpage_continue;
  public static final int alrivia_linkage_firstpage_customerservice = 2131954092;
  public static final int alrivia_linkage_firstpage_customerservice_content = 2131954093;
  public static final int alrivia_linkage_firstpage_title = 2131954094;
  public static final int alrivia_linkage_firstpage_yourportfolio = 2131954095;
  public static final int alrivia_linkage_firstpage_yourportfolio_content = 2131954096;
  public static final int alrivia_linkage_login_email = 2131954097;
  public static final int alrivia_linkage_login_phone = 2131954098;
  public static final int alrivia_linkage_login_title = 2131954099;
  public static final int alrivia_linkage_mobileVerCode_tips = 2131954100;
  public static final int alrivia_linkage_mobileVerCode_title = 2131954101;
  public static final int alrivia_linkage_success_content = 2131954102;
  public static final int alrivia_linkage_success_title = 2131954103;
  public static final int alrivia_litequote_afterhour = 2131954104;
  public static final int alrivia_litequote_alldays = 2131954105;
  public static final int alrivia_litequote_onedays = 2131954106;
  public static final int alrivia_litequote_premarket = 2131954107;
  /**
   * The value 2131954108 is skipped. alrivia_livetrade is 2131954109, two above
   * alrivia_litequote_premarket at 2131954107.
   */
  public static final int alrivia_livetrade = 2131954109;
  /**
   * A name that is a prefix of another sorts first, so _cancel_all comes before _cancel_alldetail,
   * and _cancel_buy before _cancel_buydetail.
   */
  public static final int alrivia_livetrading_account_add = 2131954110;
  public static final int alrivia_livetrading_account_cancel_all = 2131954111;
  public static final int alrivia_livetrading_account_cancel_alldetail = 2131954112;
  public static final int alrivia_livetrading_account_cancel_buy = 2131954113;
  public static final int alrivia_livetrading_account_cancel_buydetail = 2131954114;
  public static final int alrivia_livetrading_account_cancel_sell = 2131954115;
  public static final int alrivia_livetrading_account_cancel_selldetail = 2131954116;
  public static final int alrivia_livetrading_account_delete_alert_desc = 2131954117;
  public static final int alrivia_livetrading_account_delete_alert_title = 2131954118;
  public static final int alrivia_livetrading_account_limit = 2131954119;
  /**
   * This is a blank final like alrivia_last_manual_record. Its neighbours hold 2131954119 and
   * 2131954121.
   */
  public static final int alrivia_livetrading_account_manage;
  public static final int alrivia_livetrading_account_market = 2131954121;
  public static final int alrivia_livetrading_account_nobuyorder = 2131954122;
  public static final int alrivia_livetrading_account_none = 2131954123;
  public static final int alrivia_livetrading_account_noorder = 2131954124;
  public static final int alrivia_livetrading_account_nosellorder = 2131954125;
  public static final int alrivia_livetrading_account_number_show = 2131954126;
  public static final int alrivia_livetrading_account_sellshort = 2131954127;
  public static final int alrivia_livetrading_account_status = 2131954128;
  public static final int alrivia_livetrading_account_stop = 2131954129;
  public static final int alrivia_livetrading_account_time = 2131954130;
  public static final int alrivia_livetrading_account_view = 2131954131;
  /**
   * '_' sorts before 'a' in byte order, so every alrivia_livetrading_account_ entry comes ahead of
   * alrivia_livetrading_accountanddocuments.
   */
  public static final int alrivia_livetrading_accountanddocuments = 2131954132;
  public static final int alrivia_livetrading_accountno = 2131954133;
  /**
   * alrivia_livetrading_afterhours (2131954134) and alrivia_litequote_afterhour (2131954104) are
   * separate IDs. Swapping one for the other picks a different resource.
   */
  public static final int alrivia_livetrading_afterhours = 2131954134;
  public static final int alrivia_livetrading_alldaytrade = 2131954135;
  public static final int alrivia_livetrading_amount = 2131954136;
  public static final int alrivia_livetrading_brokeragechoose = 2131954137;
  public static final int alrivia_livetrading_changepassword = 2131954138;
  public static final int alrivia_livetrading_choose = 2131954139;
  /**
   * alrivia_livetrading_comingsoon and alrivia_livetrading_password_comingsoon are two IDs,
   * 2131954140 and 2131954181. Replacing one with the other changes which resource is shown.
   */
  public static final int alrivia_livetrading_comingsoon = 2131954140;
  /**
   * The same split applies to createpassword: 2131954141 here against 2131954182 under
   * alrivia_livetrading_password_.
   */
  public static final int alrivia_livetrading_createpassword = 2131954141;
  public static final int alrivia_livetrading_documents = 2131954142;
  /**
   * The same split applies to enterpassword (2131954143 against 2131954184) and to faceid on the
   * next line (2131954144 against 2131954185).
   */
  public static final int alrivia_livetrading_enterpassword = 2131954143;
  public static final int alrivia_livetrading_faceid = 2131954144;
  public static final int alrivia_livetrading_inpquan = 2131954145;
  public static final int alrivia_livetrading_inputamount = 2131954146;
  public static final int alrivia_livetrading_intraday = 2131954147;
  public static final int alrivia_livetrading_login_alreadyhave = 2131954148;
  public static final int alrivia_livetrading_login_brokerage = 2131954149;
  public static final int alrivia_livetrading_login_cancel = 2131954150;
  public static final int alrivia_livetrading_login_choosebrokerage = 2131954151;
  public static final int alrivia_livetrading_login_continuing = 2131954152;
  public static final int alrivia_livetrading_login_havebind = 2131954153;
  public static final int alrivia_livetrading_login_login = 2131954154;
  public static final int alrivia_livetrading_login_notice = 2131954155;
  public static final int alrivia_livetrading_login_passwordhaschanged = 2131954156;
  public static final int alrivia_livetrading_login_pleaserelogin = 2131954157;
  public static final int alrivia_livetrading_order_buytocover = 2131954158;
  public static final int alrivia_livetrading_order_filledamount = 2131954159;
  /**
   * alrivia_livetrading_order_filledprice (2131954160) and alrivia_livetrding_order_filledprice
   * (2131954246) are distinct fields with distinct values. Code that looks up one name will not
   * find the other.
   */
  public static final int alrivia_livetrading_order_filledprice = 2131954160;
  public static final int alrivia_livetrading_order_filledqty = 2131954161;
  public static final int alrivia_livetrading_order_filledtime = 2131954162;
  public static final int alrivia_livetrading_order_operation = 2131954163;
  /**
   * The twelve ordercancel entries cover three order kinds, limit, market and stop. Each kind has
   * four sides: buy, buycover, sell and sellshort. Values run 2131954164 to 2131954175 in that
   * order, one per entry with no gaps.
   */
  public static final int alrivia_livetrading_ordercancel_limitbuy = 2131954164;
  public static final int alrivia_livetrading_ordercancel_limitbuycover = 2131954165;
  public static final int alrivia_livetrading_ordercancel_limitsell = 2131954166;
  public static final int alrivia_livetrading_ordercancel_limitsellshort = 2131954167;
  public static final int alrivia_livetrading_ordercancel_marketbuy = 2131954168;
  public static final int alrivia_livetrading_ordercancel_marketbuycover = 2131954169;
  public static final int alrivia_livetrading_ordercancel_marketsell = 2131954170;
  public static final int alrivia_livetrading_ordercancel_marketsellshort = 2131954171;
  public static final int alrivia_livetrading_ordercancel_stopbuy = 2131954172;
  public static final int alrivia_livetrading_ordercancel_stopbuycover = 2131954173;
  public static final int alrivia_livetrading_ordercancel_stopsell = 2131954174;
  public static final int alrivia_livetrading_ordercancel_stopsellshort = 2131954175;
  public static final int alrivia_livetrading_orderplaced = 2131954176;
  public static final int alrivia_livetrading_password_activefaceid = 2131954177;
  public static final int alrivia_livetrading_password_activetouchid = 2131954178;
  public static final int alrivia_livetrading_password_added = 2131954179;
  /**
   * The password_touchid and password_faceid entries come in parallel sets with separate values.
   * Changing a message for one biometric method does not change the matching message for the
   * other.
   */
  public static final int alrivia_livetrading_password_attemptexceeded = 2131954180;
  public static final int alrivia_livetrading_password_comingsoon = 2131954181;
  public static final int alrivia_livetrading_password_createpassword = 2131954182;
  public static final int alrivia_livetrading_password_enabletouchid = 2131954183;
  public static final int alrivia_livetrading_password_enterpassword = 2131954184;
  public static final int alrivia_livetrading_password_faceid = 2131954185;
  public static final int alrivia_livetrading_password_faceidactivated = 2131954186;
  public static final int alrivia_livetrading_password_faceidchanged = 2131954187;
  public static final int alrivia_livetrading_password_faceidnotset = 2131954188;
  public static final int alrivia_livetrading_password_faceidshutdown = 2131954189;
  public static final int alrivia_livetrading_password_faceidunlock = 2131954190;
  public static final int alrivia_livetrading_password_password = 2131954191;
  public static final int alrivia_livetrading_password_plzusepassword = 2131954192;
  public static final int alrivia_livetrading_password_setitupfirst = 2131954193;
  public static final int alrivia_livetrading_password_setting = 2131954194;
  public static final int alrivia_livetrading_password_taptouestouchid = 2131954195;
  public static final int alrivia_livetrading_password_taptousefaceid = 2131954196;
  public static final int alrivia_livetrading_password_touchid = 2131954197;
  public static final int alrivia_livetrading_password_touchidactivated = 2131954198;
  public static final int alrivia_livetrading_password_touchidchanged = 2131954199;
  public static final int alrivia_livetrading_password_touchidnotset = 2131954200;
  public static final int alrivia_livetrading_password_touchidshutdown = 2131954201;
  public static final int alrivia_livetrading_password_touchidunlock = 2131954202;
  public static final int alrivia_livetrading_password_unablefaceid = 2131954203;
  public static final int alrivia_livetrading_password_unabletouchid = 2131954204;
  public static final int alrivia_livetrading_password_usepassword = 2131954205;
  public static final int alrivia_livetrading_password_verify = 2131954206;
  public static final int alrivia_livetrading_password_verifyfaceid = 2131954207;
  public static final int alrivia_livetrading_password_verifyfailed = 2131954208;
  public static final int alrivia_livetrading_password_verifyinsetting = 2131954209;
  public static final int alrivia_livetrading_password_verifytouchid = 2131954210;
  public static final int alrivia_livetrading_position = 2131954211;
  /**
   * alrivia_livetrading_premarket (2131954212) and alrivia_litequote_premarket (2131954107) are
   * separate IDs, as with the afterhours pair.
   */
  public static final int alrivia_livetrading_premarket = 2131954212;
  public static final int alrivia_livetrading_quant = 2131954213;
  public static final int alrivia_livetrading_recentview = 2131954214;
  public static final int alrivia_livetrading_routinetrade = 2131954215;
  public static final int alrivia_livetrading_signout = 2131954216;
  public static final int alrivia_livetrading_submitting = 2131954217;
  public static final int alrivia_livetrading_tip = 2131954218;
  public static final int alrivia_livetrading_title = 2131954219;
  /**
   * alrivia_livetrading_touchid (2131954220) and alrivia_livetrading_password_touchid (2131954197)
   * are distinct IDs.
   */
  public static final int alrivia_livetrading_touchid = 2131954220;
  public static final int alrivia_livetrading_tradingpassword = 2131954221;
  /**
   * The alrivia_livetrding_ names form a group separate from alrivia_livetrading_. In byte order
   * 'a' sorts before 'd', so this whole group follows every alrivia_livetrading_ entry. A search
   * or lookup by one prefix misses the other group.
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
  /**
   * cancellall, cancellallb and cancellalls are three separate IDs, 2131954231 to 2131954233. They
   * differ only in the final letter, and the shorter name sorts first.
   */
  public static final int alrivia_livetrding_order_cancellall = 2131954231;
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
  /**
   * This is the highest value in the class, 2131954262. A name that sorts after it would take a
   * larger value to keep value order matching name order.
   */
  public static final int alrivia_livetrding_order_pricetype = 2131954262;

/**
 * Holds string resource ids as int constants, one per field, named after the resource key. Each
 * field is a static final int with a constant initializer, so the compiler copies its value into
 * any class that reads it. After changing a value here, recompile every class that uses it, or
 * those classes keep the old number. The class is final and no instances are made; it only serves
 * as a namespace for the constants.
 */
    /**
     * Ids are assigned in ascending order of the field names, normally one apart. For example,
     * order_profitloss is 2131954263 and order_qty, the next name, is 2131954264. A new key placed
     * in sorted order would shift every id after it by one. Look ids up by name rather than
     * computing them from a neighbour.
     */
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
    /**
     * The ordering is plain string order. Here allcontest (2131954276) comes just before
     * allcontests (2131954277), because a name sorts before any longer name that starts with it.
     */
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
    /**
     * The personalaccount group runs without breaks from availablefunds (2131954293) to
     * unsettledfunds (2131954315), which makes 23 consecutive ids.
     */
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
     * The ordering does not stop at a group boundary. load_failed (2131954338) follows
     * riskwarning_warning (2131954337) one apart, because "livetrding" sorts before "load".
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
     * Uppercase letters sort before lowercase in this ordering. That is why mainpage_Swipe
     * (2131954365) comes before mainpage_disable (2131954366). Renaming it to a lowercase "swipe"
     * would move it after removeyes and renumber the five entries in between.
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
     * The ids are not always contiguous. lockscreen_unset is 2131954376 and log_with_mobile is
     * 2131954378, so 2131954377 is skipped. Counting entries from a known id does not give the
     * right value past this point.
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
    /**
     * The filter options are numbered op0 to op4, but the preview variants below start at op1. op0
     * has no preview entry of the same suffix.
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
     * The holding-length previews have an "all" entry plus op1 to op3. The plain option list above
     * has only op1 to op3.
     */
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_all = 2131954412;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op1 = 2131954413;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op2 = 2131954414;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op3 = 2131954415;
    /**
     * The range keys use the suffixes 1m, 1y, 3m, all and ytd, in string order rather than time
     * order. The title_range group below repeats the same five suffixes in the same order, so each
     * range at 2131954416 + k pairs with its title at 2131954431 + k. For example, 1y is
     * 2131954417 and title_range_1y is 2131954432, 15 apart.
     */
    public static final int alrivia_magicdaytrading_range_1m = 2131954416;
    public static final int alrivia_magicdaytrading_range_1y = 2131954417;
    public static final int alrivia_magicdaytrading_range_3m = 2131954418;
    public static final int alrivia_magicdaytrading_range_all = 2131954419;
    public static final int alrivia_magicdaytrading_range_ytd = 2131954420;
    /**
     * The rating keys sort as rating2, rating3, ratingminus2, ratingminus3. Digits come before
     * letters, so the positive values come first.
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
    public static final int alrivia_manual;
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
     * The master_intro_<n> and master_name_<n> keys share the same numeric suffixes. The name for
     * a given suffix sits 62 ids after its intro in this table: intro_1015079 is 2131954483 and
     * name_1015079 is 2131954545. That offset holds only while the number of keys sorting between
     * the two groups stays the same. Adding an intro or any key between "intro" and "name" changes
     * it.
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
     * Numeric suffixes sort as strings, not as numbers. 313028 comes after 1720792, and 96223
     * (2131954530) is the last numbered intro, after 947996. A new numeric suffix has to be placed
     * by character order to match.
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
    public static final int alrivia_master_intro_96223 = 2131954530;
    /**
     * Named intros like buffett and value sort after all the numbered ones, because digits come
     * before letters. They are followed by lowvolume (2131954544) and then the name block.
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
     * The name block uses the same suffixes in the same string order as the intro block above.
     * name_1549575 is 2131954572, which is 62 after intro_1549575 at 2131954510.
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

// String resource ids.

  /**
   * The initialized values rise by exactly one from each entry to the next, in declaration order.
   * Here 0x7f130b8d is followed by 0x7f130b8e and 0x7f130b8f. The order is plain character order
   * of the names, not numeric order of any digits in them.
   */
  public static final int alrivia_master_name_1553733 = 0x7f130b8d;

  public static final int alrivia_master_name_1567752 = 0x7f130b8e;

  public static final int alrivia_master_name_1656456 = 0x7f130b8f;

  public static final int alrivia_master_name_1720792 = 0x7f130b90;

  public static final int alrivia_master_name_313028 = 0x7f130b91;

  public static final int alrivia_master_name_732905 = 0x7f130b92;

  public static final int alrivia_master_name_763212 = 0x7f130b93;

  public static final int alrivia_master_name_783412 = 0x7f130b94;

  public static final int alrivia_master_name_807249 = 0x7f130b95;

  public static final int alrivia_master_name_807985 = 0x7f130b96;

  public static final int alrivia_master_name_846222 = 0x7f130b97;

  public static final int alrivia_master_name_850529 = 0x7f130b98;

  public static final int alrivia_master_name_860585 = 0x7f130b99;

  public static final int alrivia_master_name_868491 = 0x7f130b9a;

  public static final int alrivia_master_name_883965 = 0x7f130b9b;

  public static final int alrivia_master_name_915191 = 0x7f130b9c;

  public static final int alrivia_master_name_936753 = 0x7f130b9d;

  public static final int alrivia_master_name_945631 = 0x7f130b9e;

  public static final int alrivia_master_name_947996 = 0x7f130b9f;

  /**
   * This entry sorts after 947996 because names compare one character at a time. "96" beats "94"
   * at the second digit, so 96223 lands last even though it is the smallest number. It takes
   * 0x7f130ba0, one above the 0x7f130b9f of the entry before it.
   */
  public static final int alrivia_master_name_96223 = 0x7f130ba0;

  /**
   * The master_name run ends at 0x7f130ba0. The remaining alrivia_master_ entries continue the
   * count without a break, starting from this 0x7f130ba1.
   */
  public static final int alrivia_master_neutral = 0x7f130ba1;

  public static final int alrivia_master_rest = 0x7f130ba2;

  public static final int alrivia_master_sell = 0x7f130ba3;

  public static final int alrivia_master_sell_bigintro = 0x7f130ba4;

  public static final int alrivia_master_sellbuy_mid = 0x7f130ba5;

  public static final int alrivia_master_strongbuy = 0x7f130ba6;

  public static final int alrivia_master_strongsell = 0x7f130ba7;

  public static final int alrivia_master_tracker = 0x7f130ba8;

  public static final int alrivia_master_winrule = 0x7f130ba9;

  public static final int alrivia_max_dollars = 0x7f130baa;

  public static final int alrivia_max_quantity = 0x7f130bab;

  public static final int alrivia_maybelater = 0x7f130bac;

  public static final int alrivia_md_end_button = 0x7f130bad;

  public static final int alrivia_md_end_content = 0x7f130bae;

  public static final int alrivia_md_popup_button1 = 0x7f130baf;

  public static final int alrivia_md_popup_button2 = 0x7f130bb0;

  public static final int alrivia_md_popup_content = 0x7f130bb1;

  public static final int alrivia_md_popup_title = 0x7f130bb2;

  public static final int alrivia_messagebox_banner = 0x7f130bb3;

  public static final int alrivia_min_ago = 0x7f130bb4;

  public static final int alrivia_mobile_bound = 0x7f130bb5;

  public static final int alrivia_modify = 0x7f130bb6;

  public static final int alrivia_monday = 0x7f130bb7;

  public static final int alrivia_morphologyscan_airecognition = 0x7f130bb8;

  public static final int alrivia_morphologyscan_albumpermission = 0x7f130bb9;

  public static final int alrivia_morphologyscan_brandnewfunction = 0x7f130bba;

  public static final int alrivia_morphologyscan_camerapermission = 0x7f130bbb;

  public static final int alrivia_morphologyscan_cancel = 0x7f130bbc;

  public static final int alrivia_morphologyscan_candlestickchart = 0x7f130bbd;

  public static final int alrivia_morphologyscan_capabilerecognizing = 0x7f130bbe;

  public static final int alrivia_morphologyscan_dataerror = 0x7f130bbf;

  public static final int alrivia_morphologyscan_error = 0x7f130bc0;

  public static final int alrivia_morphologyscan_feedback = 0x7f130bc1;

  public static final int alrivia_morphologyscan_history = 0x7f130bc2;

  public static final int alrivia_morphologyscan_identifylists = 0x7f130bc3;

  public static final int alrivia_morphologyscan_identifystock = 0x7f130bc4;

  public static final int alrivia_morphologyscan_iknow = 0x7f130bc5;

  public static final int alrivia_morphologyscan_intro = 0x7f130bc6;

  public static final int alrivia_morphologyscan_iunderstand = 0x7f130bc7;

  public static final int alrivia_morphologyscan_newintelligentfeature = 0x7f130bc8;

  public static final int alrivia_morphologyscan_open = 0x7f130bc9;

  public static final int alrivia_morphologyscan_photo = 0x7f130bca;

  public static final int alrivia_morphologyscan_placeqrcode = 0x7f130bcb;

  public static final int alrivia_morphologyscan_recognitionfailed = 0x7f130bcc;

  public static final int alrivia_morphologyscan_scan = 0x7f130bcd;

  public static final int alrivia_morphologyscan_selectbelow = 0x7f130bce;

  public static final int alrivia_morphologyscan_stocklists = 0x7f130bcf;

  public static final int alrivia_mplbroker_tag2 = 0x7f130bd0;

  public static final int alrivia_mplbroker_tag3 = 0x7f130bd1;

  public static final int alrivia_mplbroker_tag4 = 0x7f130bd2;

  public static final int alrivia_mplbroker_tag5 = 0x7f130bd3;

  public static final int alrivia_mplbroker_tradable = 0x7f130bd4;

  public static final int alrivia_mplbrokers_coomingsoon = 0x7f130bd5;

  public static final int alrivia_mtd_pl = 0x7f130bd6;

  public static final int alrivia_multideviceloginlimit_confirm = 0x7f130bd7;

  public static final int alrivia_multideviceloginlimit_consecutiveloginlimits = 0x7f130bd8;

  public static final int alrivia_multideviceloginlimit_highlighttext = 0x7f130bd9;

  public static final int alrivia_multideviceloginlimit_logoutpopup = 0x7f130bda;

  public static final int alrivia_multideviceloginlimit_password = 0x7f130bdb;

  public static final int alrivia_multideviceloginlimit_popups = 0x7f130bdc;

  public static final int alrivia_multideviceloginlimit_signbackin = 0x7f130bdd;

  public static final int alrivia_multideviceloginlimit_tips = 0x7f130bde;

  public static final int alrivia_multilingual_indonesia = 0x7f130bdf;

  public static final int alrivia_multilingual_japanese = 0x7f130be0;

  public static final int alrivia_multilingual_korean = 0x7f130be1;

  public static final int alrivia_multilingual_malysia = 0x7f130be2;

  public static final int alrivia_multilingual_onlysupport = 0x7f130be3;

  public static final int alrivia_multilingual_portuguese = 0x7f130be4;

  public static final int alrivia_multilingual_thailand = 0x7f130be5;

  public static final int alrivia_multilingual_vietnam = 0x7f130be6;

  public static final int alrivia_multiple_selection = 0x7f130be7;

  public static final int alrivia_multiposition_addaccount = 0x7f130be8;

  public static final int alrivia_multiposition_choose = 0x7f130be9;

  public static final int alrivia_my_option = 0x7f130bea;

  /**
   * In character order, uppercase letters come before lowercase ones. So "More_Details" sorts
   * ahead of "errortext", giving it the first value of the articles group, 0x7f130beb.
   */
  public static final int alrivia_news_articles_More_Details = 0x7f130beb;

  public static final int alrivia_news_articles_errortext = 0x7f130bec;

  public static final int alrivia_news_articles_finishedtext = 0x7f130bed;

  public static final int alrivia_news_articles_hourago = 0x7f130bee;

  public static final int alrivia_news_articles_justnow = 0x7f130bef;

  public static final int alrivia_news_articles_loosingtext = 0x7f130bf0;

  public static final int alrivia_news_articles_minago = 0x7f130bf1;

  public static final int alrivia_news_articles_nodata = 0x7f130bf2;

  public static final int alrivia_news_articles_pullingtext = 0x7f130bf3;

  public static final int alrivia_news_articles_refreshbtn = 0x7f130bf4;

  public static final int alrivia_news_articles_refreshtext = 0x7f130bf5;

  public static final int alrivia_news_articles_yesterday = 0x7f130bf6;

  public static final int alrivia_news_banner = 0x7f130bf7;

  /**
   * The examples entries follow character order, not number order. Suffix 1 is followed by 10
   * through 19, then 2, then 20 through 29, and so on. Suffix 1 takes 0x7f130bf8 and suffix 10
   * takes 0x7f130bf9.
   */
  public static final int alrivia_news_examples_1 = 0x7f130bf8;

  public static final int alrivia_news_examples_10 = 0x7f130bf9;

  public static final int alrivia_news_examples_11 = 0x7f130bfa;

  public static final int alrivia_news_examples_12 = 0x7f130bfb;

  public static final int alrivia_news_examples_13 = 0x7f130bfc;

  public static final int alrivia_news_examples_14 = 0x7f130bfd;

  public static final int alrivia_news_examples_15 = 0x7f130bfe;

  public static final int alrivia_news_examples_16 = 0x7f130bff;

  public static final int alrivia_news_examples_17 = 0x7f130c00;

  public static final int alrivia_news_examples_18 = 0x7f130c01;

  public static final int alrivia_news_examples_19 = 0x7f130c02;

  /**
   * Suffix 2 follows 19 (0x7f130c02) and takes 0x7f130c03. The same pattern holds for 3 after 29,
   * 4 after 39, and 5 after 49. Single-digit suffixes 6 through 9 come last, after 54, because no
   * two-digit suffix in this set begins with those digits.
   */
  public static final int alrivia_news_examples_2 = 0x7f130c03;

  public static final int alrivia_news_examples_20 = 0x7f130c04;

  public static final int alrivia_news_examples_21 = 0x7f130c05;

  public static final int alrivia_news_examples_22 = 0x7f130c06;

  public static final int alrivia_news_examples_23 = 0x7f130c07;

  public static final int alrivia_news_examples_24 = 0x7f130c08;

  public static final int alrivia_news_examples_25 = 0x7f130c09;

  public static final int alrivia_news_examples_26 = 0x7f130c0a;

  public static final int alrivia_news_examples_27 = 0x7f130c0b;

  public static final int alrivia_news_examples_28 = 0x7f130c0c;

  public static final int alrivia_news_examples_29 = 0x7f130c0d;

  public static final int alrivia_news_examples_3 = 0x7f130c0e;

  public static final int alrivia_news_examples_30 = 0x7f130c0f;

  public static final int alrivia_news_examples_31 = 0x7f130c10;

  public static final int alrivia_news_examples_32 = 0x7f130c11;

  public static final int alrivia_news_examples_33 = 0x7f130c12;

  public static final int alrivia_news_examples_34 = 0x7f130c13;

  public static final int alrivia_news_examples_35 = 0x7f130c14;

  public static final int alrivia_news_examples_36 = 0x7f130c15;

  public static final int alrivia_news_examples_37 = 0x7f130c16;

  public static final int alrivia_news_examples_38 = 0x7f130c17;

  public static final int alrivia_news_examples_39 = 0x7f130c18;

  public static final int alrivia_news_examples_4 = 0x7f130c19;

  public static final int alrivia_news_examples_40 = 0x7f130c1a;

  public static final int alrivia_news_examples_41 = 0x7f130c1b;

  public static final int alrivia_news_examples_42 = 0x7f130c1c;

  public static final int alrivia_news_examples_43 = 0x7f130c1d;

  public static final int alrivia_news_examples_44 = 0x7f130c1e;

  public static final int alrivia_news_examples_45 = 0x7f130c1f;

  public static final int alrivia_news_examples_46 = 0x7f130c20;

  public static final int alrivia_news_examples_47 = 0x7f130c21;

  public static final int alrivia_news_examples_48 = 0x7f130c22;

  public static final int alrivia_news_examples_49 = 0x7f130c23;

  public static final int alrivia_news_examples_5 = 0x7f130c24;

  public static final int alrivia_news_examples_50 = 0x7f130c25;

  public static final int alrivia_news_examples_51 = 0x7f130c26;

  public static final int alrivia_news_examples_52 = 0x7f130c27;

  public static final int alrivia_news_examples_53 = 0x7f130c28;

  public static final int alrivia_news_examples_54 = 0x7f130c29;

  public static final int alrivia_news_examples_6 = 0x7f130c2a;

  public static final int alrivia_news_examples_7 = 0x7f130c2b;

  public static final int alrivia_news_examples_8 = 0x7f130c2c;

  public static final int alrivia_news_examples_9 = 0x7f130c2d;

  /**
   * After examples_9 at 0x7f130c2d, the newslist group continues at 0x7f130c2e, so the count runs
   * across the group boundary without a break.
   */
  public static final int alrivia_news_newslist_comment = 0x7f130c2e;

  public static final int alrivia_news_newslist_disclaimer = 0x7f130c2f;

  public static final int alrivia_news_newslist_emptycontent = 0x7f130c30;

  public static final int alrivia_news_newslist_errortext = 0x7f130c31;

  public static final int alrivia_news_newslist_et = 0x7f130c32;

  public static final int alrivia_news_newslist_finishedtext = 0x7f130c33;

  public static final int alrivia_news_newslist_like = 0x7f130c34;

  public static final int alrivia_news_newslist_loadingtext = 0x7f130c35;

  public static final int alrivia_news_newslist_loosingtext = 0x7f130c36;

  public static final int alrivia_news_newslist_more = 0x7f130c37;

  public static final int alrivia_news_newslist_negative = 0x7f130c38;

  public static final int alrivia_news_newslist_noticebar = 0x7f130c39;

  public static final int alrivia_news_newslist_pennystock = 0x7f130c3a;

  public static final int alrivia_news_newslist_positive = 0x7f130c3b;

  public static final int alrivia_news_newslist_posted = 0x7f130c3c;

  public static final int alrivia_news_newslist_pullingtext = 0x7f130c3d;

  public static final int alrivia_news_newslist_refresh = 0x7f130c3e;

  public static final int alrivia_news_newslist_refreshtxt = 0x7f130c3f;

  public static final int alrivia_news_newslist_share = 0x7f130c40;

  public static final int alrivia_news_newslist_today = 0x7f130c41;

  /**
   * "translateFault" keeps its uppercase letter. It still lands between share/today and updatetext
   * because the comparison is decided at the 't', before the capital is reached.
   */
  public static final int alrivia_news_newslist_translateFault = 0x7f130c42;

  public static final int alrivia_news_newslist_updatetext = 0x7f130c43;

  public static final int alrivia_news_newslist_updatetexts = 0x7f130c44;

  public static final int alrivia_news_newslist_yesterday = 0x7f130c45;

  public static final int alrivia_news_tabs_articles = 0x7f130c46;

  public static final int alrivia_news_tabs_calendar = 0x7f130c47;

  public static final int alrivia_news_tabs_crypto = 0x7f130c48;

  public static final int alrivia_news_tabs_earnings = 0x7f130c49;

  public static final int alrivia_news_tabs_ev = 0x7f130c4a;

  public static final int alrivia_news_tabs_fda = 0x7f130c4b;

  public static final int alrivia_news_tabs_fillings = 0x7f130c4c;

  public static final int alrivia_news_tabs_form8k = 0x7f130c4d;

  public static final int alrivia_news_tabs_foryou = 0x7f130c4e;

  public static final int alrivia_news_tabs_insider = 0x7f130c4f;

  public static final int alrivia_news_tabs_latest = 0x7f130c50;

  public static final int alrivia_news_tabs_livetv = 0x7f130c51;

  public static final int alrivia_news_tabs_movers = 0x7f130c52;

  public static final int alrivia_news_tabs_newswire = 0x7f130c53;

  public static final int alrivia_news_tabs_pennystocks = 0x7f130c54;

  public static final int alrivia_news_tabs_stocks = 0x7f130c55;

  public static final int alrivia_news_tabs_topheadlines = 0x7f130c56;

  public static final int alrivia_news_tabs_xtracker = 0x7f130c57;

  public static final int alrivia_news_uploadcard_title = 0x7f130c58;

  public static final int alrivia_news_voicebroadcast_notice = 0x7f130c59;

  public static final int alrivia_news_voicebroadcast_ok = 0x7f130c5a;

  public static final int alrivia_newsnoti_banner = 0x7f130c5b;

  public static final int alrivia_nickname = 0x7f130c5c;

  public static final int alrivia_nonprofesstionaltitle = 0x7f130c5d;

  public static final int alrivia_noti_set = 0x7f130c5e;

  public static final int alrivia_notification_enable = 0x7f130c5f;

  public static final int alrivia_notification_explain = 0x7f130c60;

  public static final int alrivia_notification_notnow = 0x7f130c61;

  public static final int alrivia_notification_title = 0x7f130c62;

  public static final int alrivia_notilayer_all = 0x7f130c63;

  public static final int alrivia_notilayer_all_explain = 0x7f130c64;

  public static final int alrivia_notilayer_import = 0x7f130c65;

  public static final int alrivia_notilayer_import_explain = 0x7f130c66;

  public static final int alrivia_notilayer_more = 0x7f130c67;

  public static final int alrivia_notilayer_sure = 0x7f130c68;

  public static final int alrivia_notilayer_title = 0x7f130c69;

  public static final int alrivia_notilayer_toast_fail = 0x7f130c6a;

  public static final int alrivia_notilayer_toast_ok = 0x7f130c6b;

  public static final int alrivia_notilayer_toast_view = 0x7f130c6c;

  public static final int alrivia_occurrence_time = 0x7f130c6d;

  public static final int alrivia_ocr_page_recent_cancel = 0x7f130c6e;

  public static final int alrivia_ocr_page_recent_confirm = 0x7f130c6f;

  public static final int alrivia_ocr_page_recent_done = 0x7f130c70;

  public static final int alrivia_ocr_page_recent_max = 0x7f130c71;

  public static final int alrivia_ocr_page_recent_number = 0x7f130c72;

  public static final int alrivia_ocr_page_recent_ok = 0x7f130c73;

  public static final int alrivia_ocr_page_recent_open = 0x7f130c74;

  public static final int alrivia_ocr_page_recent_photo = 0x7f130c75;

  public static final int alrivia_ocr_page_recent_preview = 0x7f130c76;

  public static final int alrivia_ocr_page_recent_set = 0x7f130c77;

  public static final int alrivia_ocr_page_recog = 0x7f130c78;

  public static final int alrivia_ocr_page_recog_recog = 0x7f130c79;

  public static final int alrivia_ocr_page_recog_recover = 0x7f130c7a;

  /**
   * Unlike the rest of the list, this value is two above its predecessor, 0x7f130c7a. The entries
   * after it keep counting up by one from 0x7f130c7c.
   */
  public static final int alrivia_ocr_page_recog_sentence = 0x7f130c7c;

  public static final int alrivia_ocr_page_result = 0x7f130c7d;

  public static final int alrivia_ocr_page_result_all = 0x7f130c7e;

  public static final int alrivia_ocr_page_result_cancel = 0x7f130c7f;

  public static final int alrivia_ocr_page_result_confirm = 0x7f130c80;

  public static final int alrivia_ocr_page_result_fail = 0x7f130c81;

  public static final int alrivia_ocr_page_result_import = 0x7f130c82;

  public static final int alrivia_ocr_page_result_pop1 = 0x7f130c83;

  public static final int alrivia_ocr_page_result_pop2 = 0x7f130c84;

  public static final int alrivia_ocr_page_result_process = 0x7f130c85;

  public static final int alrivia_ocr_page_result_sentence1 = 0x7f130c86;

  public static final int alrivia_ocr_page_result_sentence2 = 0x7f130c87;

  public static final int alrivia_ocr_page_result_success = 0x7f130c88;

  public static final int alrivia_ocr_page_upload = 0x7f130c89;

  public static final int alrivia_ocr_page_upload_action = 0x7f130c8a;

  public static final int alrivia_ocr_page_upload_example = 0x7f130c8b;

  public static final int alrivia_ocr_page_upload_sentence1 = 0x7f130c8c;

  public static final int alrivia_ocr_page_upload_sentence2 = 0x7f130c8d;

  public static final int alrivia_ocr_title = 0x7f130c8e;

  public static final int alrivia_ocr_upload = 0x7f130c8f;

  public static final int alrivia_onboard_continue_code = 0x7f130c90;

  public static final int alrivia_onboard_continue_password = 0x7f130c91;

  public static final int alrivia_onboard_e_mail = 0x7f130c92;

  public static final int alrivia_onboard_emailaddress = 0x7f130c93;

  public static final int alrivia_onboard_haveaccount = 0x7f130c94;

  public static final int alrivia_onboard_help = 0x7f130c95;

  public static final int alrivia_onboard_intro_aime = 0x7f130c96;

  public static final int alrivia_onboard_intro_newsana = 0x7f130c97;

  public static final int alrivia_onboard_intro_stockana = 0x7f130c98;

  public static final int alrivia_onboard_intro_tradeidea = 0x7f130c99;

  public static final int alrivia_onboard_later = 0x7f130c9a;

  public static final int alrivia_onboard_letsstart = 0x7f130c9b;

  public static final int alrivia_onboard_login = 0x7f130c9c;

  public static final int alrivia_onboard_login_emailorphone = 0x7f130c9d;

  public static final int alrivia_onboard_noaccount = 0x7f130c9e;

  public static final int alrivia_onboard_nocode = 0x7f130c9f;

  public static final int alrivia_onboard_phone = 0x7f130ca0;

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

  public static final int alrivia_open_download;

  public static final int alrivia_openaccount_progress = 0x7f130cb4;

  public static final int alrivia_openacct_datasource = 0x7f130cb5;

  public static final int alrivia_openacct_expired;

  public static final int alrivia_openacct_extrainfo;

  public static final int alrivia_openacct_failed;

  public static final int alrivia_openacct_inprocess;

  /**
   * The openacct_notice entries run consecutively from 0x7f130cba through 0x7f130cbf. The next
   * initialized entry, notopened, takes 0x7f130cc0.
   */
  public static final int alrivia_openacct_notice_approved = 0x7f130cba;

  public static final int alrivia_openacct_notice_expired = 0x7f130cbb;

  public static final int alrivia_openacct_notice_not_submitted = 0x7f130cbc;

  public static final int alrivia_openacct_notice_proceed = 0x7f130cbd;

  public static final int alrivia_openacct_notice_provide_info = 0x7f130cbe;

  public static final int alrivia_openacct_notice_rejected = 0x7f130cbf;

  public static final int alrivia_openacct_notopened = 0x7f130cc0;

  public static final int alrivia_openacct_process;

  public static final int alrivia_openacct_restart;

  public static final int alrivia_openacct_successful;

  /**
   * This value, 0x7f130cc4, continues the count from 0x7f130cc0 on notopened. The three
   * declarations between them carry no initializer of their own.
   */
  public static final int alrivia_openorders = 0x7f130cc4;

  public static final int alrivia_opportunity = 0x7f130cc5;

  /**
   * Every option_ name after the prefix starts with a capital, so they sort among themselves by
   * their own letters. "All" is first at 0x7f130cc6. "BlockMoniter" precedes "BlockMoniterA"
   * because a name sorts before any longer name that begins with it.
   */
  public static final int alrivia_option_All = 0x7f130cc6;

  public static final int alrivia_option_Basicdisplay = 0x7f130cc7;

  public static final int alrivia_option_BlockMoniter = 0x7f130cc8;

  public static final int alrivia_option_BlockMoniterA = 0x7f130cc9;

  public static final int alrivia_option_BlockMoniterQ = 0x7f130cca;

  /**
   * "BlockMonitor" follows "BlockMoniterQ". The difference is decided at 'e' versus 'o', not by
   * the trailing letters.
   */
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

  /**
   * "Last10Day" sorts before "Last3Day" and "Last5Day" because '1' is compared against '3' and '5'
   * one digit at a time. "LastDay" follows them all, since digits come before letters.
   */
  public static final int alrivia_option_Last10Day = 0x7f130cd9;

  public static final int alrivia_option_Last3Day = 0x7f130cda;

  public static final int alrivia_option_Last5Day = 0x7f130cdb;

  public static final int alrivia_option_LastDay = 0x7f130cdc;

  public static final int alrivia_option_LastMonth = 0x7f130cdd;

  public static final int alrivia_option_NetFlow = 0x7f130cde;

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

  /**
   * Last value in the run, 0x7f130cea. "Underlying" sorts after "Tradingtimes" by its first
   * letter.
   */
  public static final int alrivia_option_Underlying = 0x7f130cea;

/**
 * Integer IDs for string resources, one per key, all declared public static final. Each one with a
 * literal initializer is a compile-time constant, so other classes inline its value when they
 * compile. Changing a value here does not reach already compiled callers until they are rebuilt
 * too. These constants can also be used as case labels in a switch.
 */
    /**
     * Declaration order follows plain character-code order of the names, so uppercase letters sort
     * before lowercase and '_' sorts after uppercase but before lowercase. That is why
     * WeeklyOptionMark comes before actualeps. The values rise in the same order, so a new key has
     * to be placed by this rule to keep names and values in step.
     */
    public static final int alrivia_option_WeeklyOptionMark = 2131954923;
    public static final int alrivia_option_actualeps = 2131954924;
    public static final int alrivia_option_all = 2131954925;
    public static final int alrivia_option_analysis = 2131954926;
    public static final int alrivia_option_average = 2131954927;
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
    public static final int alrivia_order_activity = 2131954969;
    public static final int alrivia_order_confirm_dollars = 2131954970;
    public static final int alrivia_order_details = 2131954971;
    public static final int alrivia_order_timeout = 2131954972;
    public static final int alrivia_orderlist_amount = 2131954973;
    /**
     * "alrivia_other_fees" sorts before "alrivia_others" because '_' has a lower code than 's'.
     * Keep this in mind when inserting near prefixes that share a stem.
     */
    public static final int alrivia_other_fees = 2131954974;
    public static final int alrivia_others = 2131954975;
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
    public static final int alrivia_paidsubscription_notice_1day = 2131954987;
    public static final int alrivia_paidsubscription_notice_days = 2131954988;
    public static final int alrivia_paidsubscription_open = 2131954989;
    public static final int alrivia_paidsubscription_pickstock = 2131954990;
    public static final int alrivia_paidsubscription_popup_confirm = 2131954991;
    public static final int alrivia_paidsubscription_popup_describe = 2131954992;
    public static final int alrivia_paidsubscription_popup_expire = 2131954993;
    public static final int alrivia_paidsubscription_popup_message = 2131954994;
    /**
     * The values jump here: multiexpire is 2131954995 and the next key, popup_reminder, is
     * 2131954997. IDs are therefore not a dense run. Code must not find a key by adding an offset
     * to a neighbouring ID or by counting entries.
     */
    public static final int alrivia_paidsubscription_popup_multiexpire = 2131954995;
    public static final int alrivia_paidsubscription_popup_reminder = 2131954997;
    public static final int alrivia_paidsubscription_popup_reward = 2131954998;
    public static final int alrivia_paidsubscription_price_free = 2131954999;
    public static final int alrivia_paidsubscription_price_monthly = 2131955000;
    public static final int alrivia_paidsubscription_product_new = 2131955001;
    public static final int alrivia_paidsubscription_product_pastbuy = 2131955002;
    public static final int alrivia_paidsubscription_subscribers = 2131955003;
    public static final int alrivia_paidsubscription_title = 2131955004;
    /**
     * Another jump in the values: paidsubscription_title is 2131955004 and papertrade is
     * 2131955006. "alrivia_papertrade" sorts after "alrivia_paidsubscription..." because 'p' comes
     * after 'i' in "pap" versus "pai".
     */
    public static final int alrivia_papertrade = 2131955006;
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
    public static final int alrivia_pattern_select1 = 2131955048;
    public static final int alrivia_pattern_select_ai = 2131955049;
    public static final int alrivia_pattern_select_aiidentify = 2131955050;
    public static final int alrivia_pattern_select_check = 2131955051;
    public static final int alrivia_pattern_select_click = 2131955052;
    public static final int alrivia_pattern_select_intro = 2131955053;
    public static final int alrivia_pattern_select_nocollection = 2131955054;
    public static final int alrivia_payProductInfo_comment1 = 2131955055;
    public static final int alrivia_payProductInfo_comment2 = 2131955056;
    public static final int alrivia_payProductInfo_comment3 = 2131955057;
    public static final int alrivia_payProductInfo_comment4 = 2131955058;
    public static final int alrivia_payProductInfo_comment5 = 2131955059;
    public static final int alrivia_payProductInfo_comment6 = 2131955060;
    /**
     * Per-product keys follow the pattern payProductInfo<number>_<part>, but the set of parts
     * differs from product to product. For example, 10005 has content3, nickname3 and the three
     * retepopup keys. 10010, 10012 and 10013 add commenttitle. 10024 has description4 and no
     * content or nickname keys. 10016 and 10026 have only briefintroduction, and 10017 and 10029
     * have no button or introduce. Any code that builds a name from a product number and a part
     * must therefore expect some combinations to have no matching field.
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
     * The retepopupbutton, retepopupcontent and retepopuptitle keys exist only for product 10005
     * in this list. They sort ahead of _title because "r" comes before "t".
     */
    public static final int alrivia_payProductInfo_payProductInfo10005_retepopupbutton = 2131955084;
    public static final int alrivia_payProductInfo_payProductInfo10005_retepopupcontent = 2131955085;
    public static final int alrivia_payProductInfo_payProductInfo10005_retepopuptitle = 2131955086;
    public static final int alrivia_payProductInfo_payProductInfo10005_title = 2131955087;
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
    public static final int alrivia_payProductInfo_payProductInfo10010_briefintroduction = 2131955110;
    public static final int alrivia_payProductInfo_payProductInfo10010_button = 2131955111;
    /**
     * commenttitle is sorted between button and content1 because "comm" comes before "cont". Its
     * presence moves every later key of this product up by one compared with products that lack
     * it.
     */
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
    public static final int alrivia_payProductInfo_payProductInfo10013_briefintroduction = 2131955134;
    public static final int alrivia_payProductInfo_payProductInfo10013_button = 2131955135;
    public static final int alrivia_payProductInfo_payProductInfo10013_commenttitle = 2131955136;
    public static final int alrivia_payProductInfo_payProductInfo10013_content1 = 2131955137;
    public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 2131955138;
    public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 2131955139;
    public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 2131955140;
    public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 2131955141;
    public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 2131955142;
    public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 2131955143;
    public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 2131955144;
    public static final int alrivia_payProductInfo_payProductInfo10013_title = 2131955145;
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
    /**
     * "alrivia_pay_out_ratio_lfy" comes after every "alrivia_payProductInfo..." key because 'P'
     * has a lower code than '_'. Its value continues directly after the last payProductInfo entry.
     */
    public static final int alrivia_pay_out_ratio_lfy = 2131955165;
    public static final int alrivia_peakseeker_intro = 2131955166;
    public static final int alrivia_personalized_settings = 2131955167;
    public static final int alrivia_phone_number;
    /**
     * alrivia_pin is 2131955169 and alrivia_pin_unlock is 2131955170. They keep the same one-step
     * increase as the keys before alrivia_phone_number, so any key inserted in this region has to
     * respect that sequence.
     */
    public static final int alrivia_pin = 2131955169;
    public static final int alrivia_pin_unlock = 2131955170;
    /**
     * "alrivia_pinchanged" sorts after "alrivia_pin_unlock" because '_' has a lower code than 'c'.
     */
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
     * The premiumEvent, premiumIndicator and premiumToolbox groups are ordered by the uppercase
     * letter after "premium": E, then I, then T. Within premiumIndicator, the checkbox_ keys come
     * first, then list_, magic_, no_, peak_, refresh, stock_, title, trend_ and unlock. That order
     * is character-code order, so "refresh" comes before "refresh_text" and "unlockButton" before
     * "unlockText".
     */
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;
    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;
    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;
    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;
    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;
    /**
     * The nine checkbox keys are contiguous, running from 2131955189 to 2131955197. The shown
     * values have no jump inside this group, but other code should still refer to each field by
     * name rather than by its position in the range.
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
     * The premiumToolbox keys end the list at 2131955218. A new key that sorts after
     * "alrivia_premiumToolbox_plus_inactive" would follow here, and its value has to be larger to
     * keep values rising with name order.
     */
    public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;
    public static final int alrivia_premiumToolbox_open = 2131955216;
    public static final int alrivia_premiumToolbox_plus_active = 2131955217;
    public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;

/**
 * Holds one int constant per string resource name, and nothing else. Because each field is static,
 * final and given a literal, Java treats it as a compile-time constant. Code compiled against this
 * class copies the number into its own bytecode, so changing a value here has no effect on that
 * code until it is recompiled. The same property lets these fields serve as switch case labels.
 * Every value is distinct, so two labels can never collide.
 */

  /**
   * Values run without gaps in steps of 1, from 2131955219 here to 2131955530 on the last field:
   * 312 fields for 312 numbers. The order matches the byte-wise order of the names, so inserting a
   * name in the middle means renumbering every field after it.
   */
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

  public static final int alrivia_quote_chart_tickbytick = 2131955241;

  public static final int alrivia_quote_chart_tickbytick_nodata = 2131955242;

  public static final int alrivia_quote_chart_tickbytick_nomoredata = 2131955243;

  public static final int alrivia_quote_fenshi_ticks_latest = 2131955244;

  public static final int alrivia_quote_industries_title = 2131955245;

  public static final int alrivia_quote_md_button = 2131955246;

  public static final int alrivia_quote_md_content = 2131955247;

  /**
   * Name order is byte-wise, so uppercase letters and digits sort before lowercase ones. For
   * example, pop_1Month (2131955248) precedes pop_1h (2131955249), and pop_Yearly (2131955264)
   * precedes pop_dayily (2131955265).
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

  /**
   * Interval, Ranges and Session exist only in the pop_ group, with no selected_ counterpart.
   */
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
   * The selected_ group does not mirror the pop_ group one for one. pop_ has 22 entries and
   * selected_ has 19, and 5day here is 5D. So a selected_ id cannot be derived from a pop_ id by a
   * fixed offset. pop_1Month to selected_1Month is 2131955270 - 2131955248 = 22, but pop_Monthly
   * to selected_Monthly is 2131955280 - 2131955259 = 21. Map each pair by name.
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
   * Each colon variant is its own id, placed directly after its base name: post, postcolon, pre,
   * precolon.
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

  /**
   * A numbered suffix sorts right after its base name, so realdatatitle1 is realdatatitle + 1.
   */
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

  public static final int alrivia_result_concept = 2131955320;

  public static final int alrivia_result_concept_cancel = 2131955321;

  public static final int alrivia_result_concept_done = 2131955322;

  public static final int alrivia_result_concept_search = 2131955323;

  public static final int alrivia_result_concept_select = 2131955324;

  /**
   * result_fail sits between the concept and industry groups. So matching entries differ by 6
   * rather than 5: result_concept_cancel 2131955321 and result_industry_cancel 2131955327.
   */
  public static final int alrivia_result_fail = 2131955325;

  public static final int alrivia_result_industry = 2131955326;

  public static final int alrivia_result_industry_cancel = 2131955327;

  public static final int alrivia_result_industry_done = 2131955328;

  public static final int alrivia_result_industry_search = 2131955329;

  public static final int alrivia_result_industry_select = 2131955330;

  /**
   * noresult, noresult1 and noresult2 take three consecutive ids, 2131955331 to 2131955333. Each
   * is a separate resource, not a variant of the others.
   */
  public static final int alrivia_result_noresult = 2131955331;

  public static final int alrivia_result_noresult1 = 2131955332;

  public static final int alrivia_result_noresult2 = 2131955333;

  public static final int alrivia_result_period = 2131955334;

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

  public static final int alrivia_scan_total = 2131955368;

  public static final int alrivia_scan_total_single = 2131955369;

  /**
   * This name sorts ahead of every screener_ field because "screenem" < "screener". Its id
   * therefore comes before the screener_ block.
   */
  public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 2131955370;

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
   * All screenerhomegrid_ names precede all screenerhomegridv2_ names because '_' sorts before
   * 'v'. This block ends at 2131955428 and the v2 block starts at 2131955429.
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

  /**
   * The same WoodsHoldingsv2_name suffix also appears under the screenerhomegridv2_ prefix, with a
   * different id (2131955447). Lookups must use the full field name, not the suffix alone.
   */
  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;

  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;

  /**
   * Educationv2 and Educationv2_name are two separate resources with adjacent ids, 2131955433 and
   * 2131955434.
   */
  public static final int alrivia_screenerhomegridv2_Educationv2 = 2131955433;

  public static final int alrivia_screenerhomegridv2_Educationv2_name = 2131955434;

  public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 2131955435;

  public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 2131955436;

  public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 2131955437;

  public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 2131955438;

  public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 2131955439;

  public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 2131955440;

  public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 2131955441;

  public static final int alrivia_screenerhomegridv2_Screenerv2_name = 2131955442;

  public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 2131955443;

  public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 2131955444;

  public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 2131955445;

  public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 2131955446;

  public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 2131955447;

  /**
   * A digit after the underscore sorts before any letter, so this field starts the
   * screenerhomepaymentcard_ block at 2131955448.
   */
  public static final int alrivia_screenerhomepaymentcard_10026option_tag = 2131955448;

  public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 2131955449;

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

  /**
   * A bare feature name sorts before its suffixed forms. magicsignal (2131955464) comes first,
   * then _description, _name and _tag in alphabetical order. peakseeker and trendsight follow the
   * same pattern.
   */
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

  /**
   * Last and highest value in this class: 2131955530, which is 2131955219 + 311.
   */
  public static final int alrivia_search_tab_stocks = 2131955530;

/**
 * Holds int ids keyed by name. Every initialized field is a compile-time constant, so Java copies
 * its value into each class that reads it. After changing a value here, recompile those classes
 * too, or they keep the old number.
 */

  /**
   * Each id is one more than the field above it, in declaration order. For example, 2131955531
   * here is followed by 2131955532 for alrivia_search_themes. The one exception is the step from
   * alrivia_stocksplits to alrivia_submit_here, so never compute an id by adding an offset to
   * another.
   */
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
  
  /**
   * Fields are sorted by plain character code, so uppercase letters come before lowercase ones.
   * That is why "GroupManager" sits above "deletechat" and takes the lower id, 2131955547 against
   * 2131955548. Keep the exact casing when referring to this field.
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
  
  public static final int alrivia_share_balance = 2131955564;
  
  public static final int alrivia_share_edit = 2131955565;
  
  public static final int alrivia_share_failedpleasecheck = 2131955566;
  
  /**
   * alrivia_share_sharesuccess and alrivia_share_success are separate ids, 2131955567 and
   * 2131955568. Swapping one for the other still compiles but resolves to the other entry.
   */
  public static final int alrivia_share_sharesuccess = 2131955567;
  
  public static final int alrivia_share_success = 2131955568;
  
  public static final int alrivia_share_twitterwarning = 2131955569;
  
  /**
   * "shares_" sorts after every "share_" name because '_' has a lower character code than 's'.
   * That is why this group follows alrivia_share_twitterwarning.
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
   * The digits in these reward names are only part of the field name. The ids run on in steps of
   * one no matter how large or uneven those digits are. 0135769208481910784 gets 2131955587 and
   * 0135769208519659520 gets 2131955588.
   */
  public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;
  
  public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;
  
  public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;
  
  public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;
  
  /**
   * These suffixes differ only in their last digits, 104666 through 104671, and each maps to a
   * different id. Copy the whole suffix when referring to one.
   */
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
  
  /**
   * The name suffixes jump from 2023112004 to 2023112009, but the ids do not: 2131955600 is
   * followed by 2131955601. A suffix therefore cannot be turned into an id by arithmetic. The same
   * holds at the later jumps, 2023112064 to 2023112069 and 2023112076 to 2023112081.
   */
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
   * The reward type ids continue straight after the last reward name, 2131955668 then 2131955669.
   * Code that tests whether an id falls in a range of reward names would also catch these unless
   * it stops at 2131955668.
   */
  public static final int alrivia_social_activity_reward_type_cash = 2131955669;
  
  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
  
  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
  
  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
  
  public static final int alrivia_socialtrader = 2131955673;
  
  public static final int alrivia_splits = 2131955674;
  
  /**
   * Names are sorted by character code, so "splitsRemind" comes right after "splits". It is a
   * distinct id, 2131955675, not a variant of 2131955674.
   */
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
  
  /**
   * alrivia_stockmover_div_yield_ttm and alrivia_stockmover_divyield are separate ids, 2131955710
   * and 2131955711. Choosing the wrong one still compiles.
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
   * The thematicETF names keep their mixed case and sort before "theme" because 'a' comes before
   * 'e'. That places the whole group ahead of alrivia_stockmover_theme, 2131955750.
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
  
  /**
   * alrivia_stockmover_turnoverra and alrivia_stockmover_turnoverrate are two distinct ids,
   * 2131955753 and 2131955754. Neither stands in for the other.
   */
  public static final int alrivia_stockmover_turnoverra = 2131955753;
  
  public static final int alrivia_stockmover_turnoverrate = 2131955754;
  
  public static final int alrivia_stockmover_uk = 2131955755;
  
  public static final int alrivia_stockmover_volatility = 2131955756;
  
  public static final int alrivia_stockmover_volume = 2131955757;
  
  public static final int alrivia_stockmover_ytd = 2131955758;
  
  /**
   * alrivia_stockmover_ytd, 2131955758, and this field, 2131955759, are separate entries, so use
   * whichever the caller means.
   */
  public static final int alrivia_stockmover_ytd_growth = 2131955759;
  
  public static final int alrivia_stocksplits = 2131955760;
  
  /**
   * This value is two more than alrivia_stocksplits, 2131955760 to 2131955762. It is the only
   * place in this class where consecutive fields differ by more than one.
   */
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
  
  public static final int alrivia_supplement_btn;
  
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
  
  /**
   * "thematicInvest" is spelled with an uppercase 'I', and it sorts after "test" because 'h' comes
   * after 'e'. References must keep the exact casing.
   */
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
  
  /**
   * The "tradeIdea" names sort before "trade_" because 'I' has a lower character code than '_'.
   * That is why alrivia_trade_add, 2131955848, comes after this whole group.
   */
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
  
  /**
   * alrivia_trade_cancel and alrivia_trade_cancel2 are separate ids, 2131955849 and 2131955850.
   * The trailing digit is part of the name and not an index.
   */
  public static final int alrivia_trade_cancel = 2131955849;
  
  public static final int alrivia_trade_cancel2 = 2131955850;
  
  public static final int alrivia_trade_closed_avgholdingdays = 2131955851;

/**
 * String resource identifiers for the alrivia_* string keys.
 */
  /**
   * Every initialized field here is a compile-time constant, so Java copies its number into each
   * class that reads it. If a value changes, every class that reads it must be recompiled, or it
   * keeps the old number.
   */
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
  public static final int alrivia_trade_compliance_info;
  /**
   * From here to the end, values again rise by one per field. For example,
   * alrivia_watchdetail_news_filings is 2131955866 + 314 = 2131956180, because it is the 314th
   * field after this one.
   */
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
  /**
   * Fields are declared in plain character-code order of their names, and uppercase letters sort
   * before lowercase. That is why alrivia_trade_position_Mkt comes before
   * alrivia_trade_position_breakevenprice.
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
   * An underscore sorts before any lowercase letter. So the whole alrivia_trade_ group comes
   * before alrivia_tradebroker_info1.
   */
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
  /**
   * Digits sort before letters and are compared one character at a time, not as numbers. So
   * 0increasebaseline, 20d, 5d and 60d appear in that order, ahead of analysisofthecycle.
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
  public static final int alrivia_trending_24h = 2131956032;
  public static final int alrivia_trending_chg = 2131956033;
  public static final int alrivia_trending_last = 2131956034;
  public static final int alrivia_trending_mentioned = 2131956035;
  public static final int alrivia_trending_ranking = 2131956036;
  public static final int alrivia_trendingstocks_introduction = 2131956037;
  public static final int alrivia_trendingstocks_overseasintroduction = 2131956038;
  public static final int alrivia_trendsight_intro = 2131956039;
  public static final int alrivia_turnoff = 2131956040;
  /**
   * A name that is a prefix of another sorts first, so alrivia_turnoff comes before
   * alrivia_turnoffFace. Names are case-sensitive, so alrivia_turnoffFace and alrivia_turnonface
   * are separate fields with different values.
   */
  public static final int alrivia_turnoffFace = 2131956041;
  public static final int alrivia_turnoffTouch = 2131956042;
  public static final int alrivia_turnon_notification = 2131956043;
  public static final int alrivia_turnonface = 2131956044;
  public static final int alrivia_turnontouch = 2131956045;
  public static final int alrivia_twocost_algorithms = 2131956046;
  /**
   * This name is used exactly as spelled. Any reference must match it character for character,
   * including case.
   */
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
  /**
   * The period metrics are ordered character by character, not numerically. That gives 10DChg,
   * 120DChg, 20DChg, 250DChg, 5DChg, 5minChg. Here D sorts before m because uppercase comes first.
   */
  public static final int alrivia_watch_popularmetric_10DChg = 2131956157;
  public static final int alrivia_watch_popularmetric_120DChg = 2131956158;
  public static final int alrivia_watch_popularmetric_20DChg = 2131956159;
  public static final int alrivia_watch_popularmetric_250DChg = 2131956160;
  public static final int alrivia_watch_popularmetric_5DChg = 2131956161;
  public static final int alrivia_watch_popularmetric_5minChg = 2131956162;
  /**
   * These uppercase-led names sort ahead of ask and bid for the same reason. PB comes before
   * Pestatic because B sorts before e.
   */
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
  /**
   * The largest value in the class is 2131956182. That is 15527465 below Integer.MAX_VALUE
   * (2147483647), so every value fits in an int without overflow.
   */
  public static final int alrivia_watchdetail_news_filings = 2131956180;
  public static final int alrivia_watchdetail_news_forecast = 2131956181;
  public static final int alrivia_watchdetail_overall_copy = 2131956182;

  /**
   * Each value is an Android resource id of the form 0xPPTTEEEE: the high byte 0x7f is the app
   * package, the next byte is the resource type, and the low 16 bits are the entry index. Every
   * initialized constant here starts with 0x7f13, so all of them share one type. For example,
   * 0x7f1311d7 has entry 0x11d7, which is 4567. A value with any other prefix would point into a
   * different resource type. The number has to match the compiled resource table the app ships
   * with. Editing a value here does not move the string; it only makes this name point at whatever
   * entry sits at the new index.
   */
  public static final int alrivia_watchdetail_pushcancel = 0x7f1311d7;
  public static final int alrivia_watchdetail_pushcancel_cancel = 0x7f1311d8;
  public static final int alrivia_watchdetail_pushcancel_confirm = 0x7f1311d9;
  public static final int alrivia_watchdetail_pushcancel_copy = 0x7f1311da;
  public static final int alrivia_watchdetail_pushguide = 0x7f1311db;
  public static final int alrivia_watchdetail_pushtoast_subscribed = 0x7f1311dc;
  public static final int alrivia_watchdetail_pushtoast_unsubscribed = 0x7f1311dd;
  public static final int alrivia_watchdetail_stocks_listoverall = 0x7f1311de;
  /**
   * Names are in plain character-code order, so digits and capitals come before lower case. That
   * is why 1MChg and the capitalised EPS through Total sit ahead of acc. The ids rise in the same
   * order: 0x7f1311df for 1MChg, up to 0x7f1311eb for Total, then 0x7f1311ec for acc. Adding a
   * name in the middle of a regenerated table therefore shifts the id of every name that sorts
   * after it.
   */
  public static final int alrivia_watchlist_1MChg = 0x7f1311df;
  public static final int alrivia_watchlist_24hhigh = 0x7f1311e0;
  public static final int alrivia_watchlist_24hlow = 0x7f1311e1;
  public static final int alrivia_watchlist_30DChg = 0x7f1311e2;
  public static final int alrivia_watchlist_3MChg = 0x7f1311e3;
  public static final int alrivia_watchlist_52WChg = 0x7f1311e4;
  public static final int alrivia_watchlist_EPS = 0x7f1311e5;
  public static final int alrivia_watchlist_Fcap = 0x7f1311e6;
  public static final int alrivia_watchlist_Holding = 0x7f1311e7;
  public static final int alrivia_watchlist_Holdings = 0x7f1311e8;
  public static final int alrivia_watchlist_ROA = 0x7f1311e9;
  public static final int alrivia_watchlist_ROE = 0x7f1311ea;
  public static final int alrivia_watchlist_Total = 0x7f1311eb;
  public static final int alrivia_watchlist_acc = 0x7f1311ec;
  public static final int alrivia_watchlist_add = 0x7f1311ed;
  public static final int alrivia_watchlist_add_importsymbols = 0x7f1311ee;
  public static final int alrivia_watchlist_add_searchsymbols = 0x7f1311ef;
  public static final int alrivia_watchlist_addcrypto = 0x7f1311f0;
  public static final int alrivia_watchlist_addcrypto2 = 0x7f1311f1;
  public static final int alrivia_watchlist_addmylist = 0x7f1311f2;
  public static final int alrivia_watchlist_addstock = 0x7f1311f3;
  public static final int alrivia_watchlist_addsymbol = 0x7f1311f4;
  public static final int alrivia_watchlist_addthetop = 0x7f1311f5;
  public static final int alrivia_watchlist_addtowatchlist = 0x7f1311f6;
  public static final int alrivia_watchlist_addtransaction = 0x7f1311f7;
  public static final int alrivia_watchlist_addwatchlist = 0x7f1311f8;
  public static final int alrivia_watchlist_all = 0x7f1311f9;
  public static final int alrivia_watchlist_ask = 0x7f1311fa;
  public static final int alrivia_watchlist_avgvol = 0x7f1311fb;
  public static final int alrivia_watchlist_bid = 0x7f1311fc;
  public static final int alrivia_watchlist_bidsask = 0x7f1311fd;
  public static final int alrivia_watchlist_cancel = 0x7f1311fe;
  public static final int alrivia_watchlist_changesuccess = 0x7f1311ff;
  /**
   * The low 16 bits act as one counter. Going from 0x7f1311ff to 0x7f131200 is entry 4607 followed
   * by entry 4608, not a jump between separate byte fields.
   */
  public static final int alrivia_watchlist_chart = 0x7f131200;
  public static final int alrivia_watchlist_chg = 0x7f131201;
  public static final int alrivia_watchlist_chgpercentage = 0x7f131202;
  public static final int alrivia_watchlist_close = 0x7f131203;
  public static final int alrivia_watchlist_column = 0x7f131204;
  public static final int alrivia_watchlist_column_cancelsort = 0x7f131205;
  public static final int alrivia_watchlist_column_edit = 0x7f131206;
  public static final int alrivia_watchlist_create = 0x7f131207;
  public static final int alrivia_watchlist_createnewwatchlist = 0x7f131208;
  public static final int alrivia_watchlist_crypto = 0x7f131209;
  public static final int alrivia_watchlist_cryptolist = 0x7f13120a;
  public static final int alrivia_watchlist_cur = 0x7f13120b;
  public static final int alrivia_watchlist_delete = 0x7f13120c;
  public static final int alrivia_watchlist_delete_confirm = 0x7f13120d;
  public static final int alrivia_watchlist_delete_explain = 0x7f13120e;
  public static final int alrivia_watchlist_delete_fail = 0x7f13120f;
  public static final int alrivia_watchlist_delete_toast = 0x7f131210;
  public static final int alrivia_watchlist_deletewatchlist = 0x7f131211;
  public static final int alrivia_watchlist_detailempty = 0x7f131212;
  public static final int alrivia_watchlist_divyield = 0x7f131213;
  public static final int alrivia_watchlist_duplicatename = 0x7f131214;
  public static final int alrivia_watchlist_edit = 0x7f131215;
  public static final int alrivia_watchlist_edit_add = 0x7f131216;
  public static final int alrivia_watchlist_edit_addcol = 0x7f131217;
  public static final int alrivia_watchlist_edit_added = 0x7f131218;
  public static final int alrivia_watchlist_edit_addlist = 0x7f131219;
  public static final int alrivia_watchlist_edit_addportfolio = 0x7f13121a;
  public static final int alrivia_watchlist_edit_editwatchlist = 0x7f13121b;
  public static final int alrivia_watchlist_edit_findata = 0x7f13121c;
  public static final int alrivia_watchlist_edit_importlist = 0x7f13121d;
  public static final int alrivia_watchlist_edit_marketdata = 0x7f13121e;
  public static final int alrivia_watchlist_editgroup = 0x7f13121f;
  public static final int alrivia_watchlist_empty = 0x7f131220;
  public static final int alrivia_watchlist_exthours = 0x7f131221;
  public static final int alrivia_watchlist_focus = 0x7f131222;
  public static final int alrivia_watchlist_follow = 0x7f131223;
  public static final int alrivia_watchlist_follow_editlist = 0x7f131224;
  public static final int alrivia_watchlist_follow_empty = 0x7f131225;
  public static final int alrivia_watchlist_follow_guide = 0x7f131226;
  public static final int alrivia_watchlist_follow_seleadd = 0x7f131227;
  public static final int alrivia_watchlist_follow_stocks = 0x7f131228;
  public static final int alrivia_watchlist_follow_subscribe = 0x7f131229;
  public static final int alrivia_watchlist_followed = 0x7f13122a;
  public static final int alrivia_watchlist_following = 0x7f13122b;
  public static final int alrivia_watchlist_foryou = 0x7f13122c;
  public static final int alrivia_watchlist_high = 0x7f13122d;
  public static final int alrivia_watchlist_index = 0x7f13122e;
  public static final int alrivia_watchlist_industry = 0x7f13122f;
  public static final int alrivia_watchlist_inputlimit = 0x7f131230;
  public static final int alrivia_watchlist_item = 0x7f131231;
  public static final int alrivia_watchlist_items = 0x7f131232;
  public static final int alrivia_watchlist_keepcryptosinmycrypto = 0x7f131233;
  public static final int alrivia_watchlist_keepstocksinmystocks = 0x7f131234;
  public static final int alrivia_watchlist_last = 0x7f131235;
  public static final int alrivia_watchlist_list_add = 0x7f131236;
  public static final int alrivia_watchlist_list_addsymbol = 0x7f131237;
  public static final int alrivia_watchlist_list_loadfail = 0x7f131238;
  public static final int alrivia_watchlist_list_refresh = 0x7f131239;
  public static final int alrivia_watchlist_longpress = 0x7f13123a;
  public static final int alrivia_watchlist_lose = 0x7f13123b;
  public static final int alrivia_watchlist_low = 0x7f13123c;
  public static final int alrivia_watchlist_magicportfolio_lb = 0x7f13123d;
  public static final int alrivia_watchlist_magicportfolio_lg = 0x7f13123e;
  public static final int alrivia_watchlist_magicportfolio_lv = 0x7f13123f;
  public static final int alrivia_watchlist_magicportfolio_mb = 0x7f131240;
  public static final int alrivia_watchlist_magicportfolio_mg = 0x7f131241;
  public static final int alrivia_watchlist_magicportfolio_mv = 0x7f131242;
  public static final int alrivia_watchlist_magicportfolio_sb = 0x7f131243;
  public static final int alrivia_watchlist_magicportfolio_sg = 0x7f131244;
  public static final int alrivia_watchlist_magicportfolio_sv = 0x7f131245;
  public static final int alrivia_watchlist_manage = 0x7f131246;
  public static final int alrivia_watchlist_manage_done = 0x7f131247;
  public static final int alrivia_watchlist_marketcap = 0x7f131248;
  public static final int alrivia_watchlist_mktcap = 0x7f131249;
  public static final int alrivia_watchlist_mycrypto = 0x7f13124a;
  public static final int alrivia_watchlist_myfollowing = 0x7f13124b;
  public static final int alrivia_watchlist_myfollowings = 0x7f13124c;
  public static final int alrivia_watchlist_mylist = 0x7f13124d;
  public static final int alrivia_watchlist_mystock = 0x7f13124e;
  public static final int alrivia_watchlist_mywatchlist = 0x7f13124f;
  public static final int alrivia_watchlist_mywatchlists = 0x7f131250;
  public static final int alrivia_watchlist_name = 0x7f131251;
  public static final int alrivia_watchlist_newwatchlist = 0x7f131252;
  public static final int alrivia_watchlist_newwatchlists = 0x7f131253;
  public static final int alrivia_watchlist_newwatchlistv2 = 0x7f131254;
  public static final int alrivia_watchlist_nocrypto = 0x7f131255;
  public static final int alrivia_watchlist_nostock = 0x7f131256;
  public static final int alrivia_watchlist_ontop = 0x7f131257;
  public static final int alrivia_watchlist_open = 0x7f131258;
  public static final int alrivia_watchlist_pb = 0x7f131259;
  public static final int alrivia_watchlist_pe = 0x7f13125a;
  public static final int alrivia_watchlist_pefwd = 0x7f13125b;
  public static final int alrivia_watchlist_percentchg = 0x7f13125c;
  public static final int alrivia_watchlist_pestatic = 0x7f13125d;
  public static final int alrivia_watchlist_pettm = 0x7f13125e;
  public static final int alrivia_watchlist_popular = 0x7f13125f;
  public static final int alrivia_watchlist_portfolio = 0x7f131260;
  public static final int alrivia_watchlist_portfolios = 0x7f131261;
  public static final int alrivia_watchlist_position = 0x7f131262;
  public static final int alrivia_watchlist_position_nosymbol = 0x7f131263;
  public static final int alrivia_watchlist_position_viewstock = 0x7f131264;
  public static final int alrivia_watchlist_prevclose = 0x7f131265;
  public static final int alrivia_watchlist_price = 0x7f131266;
  public static final int alrivia_watchlist_qrr = 0x7f131267;
  public static final int alrivia_watchlist_range = 0x7f131268;
  public static final int alrivia_watchlist_relatednews = 0x7f131269;
  public static final int alrivia_watchlist_rename = 0x7f13126a;
  public static final int alrivia_watchlist_search = 0x7f13126b;
  public static final int alrivia_watchlist_selectwatchlists = 0x7f13126c;
  public static final int alrivia_watchlist_setting = 0x7f13126d;
  public static final int alrivia_watchlist_setting_display = 0x7f13126e;
  public static final int alrivia_watchlist_settings_animationdisplay = 0x7f13126f;
  public static final int alrivia_watchlist_settings_animationdisplay_content1 = 0x7f131270;
  public static final int alrivia_watchlist_settings_animationdisplay_stockname = 0x7f131271;
  public static final int alrivia_watchlist_settings_az = 0x7f131272;
  public static final int alrivia_watchlist_settings_codesort = 0x7f131273;
  public static final int alrivia_watchlist_settings_colorpreference = 0x7f131274;
  public static final int alrivia_watchlist_settings_customize = 0x7f131275;
  public static final int alrivia_watchlist_settings_greenup = 0x7f131276;
  public static final int alrivia_watchlist_settings_marketindex = 0x7f131277;
  public static final int alrivia_watchlist_settings_nameorsymbol = 0x7f131278;
  public static final int alrivia_watchlist_settings_nameup = 0x7f131279;
  public static final int alrivia_watchlist_settings_pricedisplay = 0x7f13127a;
  public static final int alrivia_watchlist_settings_redup = 0x7f13127b;
  public static final int alrivia_watchlist_settings_stocklogo = 0x7f13127c;
  public static final int alrivia_watchlist_settings_symbolup = 0x7f13127d;
  public static final int alrivia_watchlist_settings_title = 0x7f13127e;
  public static final int alrivia_watchlist_settings_za = 0x7f13127f;
  public static final int alrivia_watchlist_shares = 0x7f131280;
  public static final int alrivia_watchlist_sparkchart = 0x7f131281;
  public static final int alrivia_watchlist_stock = 0x7f131282;
  public static final int alrivia_watchlist_stocklist = 0x7f131283;
  public static final int alrivia_watchlist_suredelete = 0x7f131284;
  public static final int alrivia_watchlist_symbol = 0x7f131285;
  public static final int alrivia_watchlist_synccryptos = 0x7f131286;
  public static final int alrivia_watchlist_syncwatchlists = 0x7f131287;
  public static final int alrivia_watchlist_tab_portfolios = 0x7f131288;
  public static final int alrivia_watchlist_tab_settings_title = 0x7f131289;
  public static final int alrivia_watchlist_tab_title = 0x7f13128a;
  public static final int alrivia_watchlist_ticker = 0x7f13128b;
  public static final int alrivia_watchlist_title = 0x7f13128c;
  public static final int alrivia_watchlist_title_pe = 0x7f13128d;
  public static final int alrivia_watchlist_tobuttom = 0x7f13128e;
  public static final int alrivia_watchlist_turnoverrate = 0x7f13128f;
  public static final int alrivia_watchlist_updated = 0x7f131290;
  public static final int alrivia_watchlist_upload = 0x7f131291;
  public static final int alrivia_watchlist_upload_guide = 0x7f131292;
  public static final int alrivia_watchlist_uploadcard_buttona = 0x7f131293;
  public static final int alrivia_watchlist_uploadcard_buttonb = 0x7f131294;
  public static final int alrivia_watchlist_uploadcard_pica = 0x7f131295;
  public static final int alrivia_watchlist_uploadcard_title = 0x7f131296;
  public static final int alrivia_watchlist_viewall = 0x7f131297;
  public static final int alrivia_watchlist_vol = 0x7f131298;
  public static final int alrivia_watchlist_volume = 0x7f131299;
  public static final int alrivia_watchlist_watchlists = 0x7f13129a;
  /**
   * This name sorts after every alrivia_watchlist_ name because "lsit" compares greater than
   * "list" at its second differing character. Its id continues straight on from
   * alrivia_watchlist_watchlists (0x7f13129a to 0x7f13129b). Lookups by name have to use the
   * spelling exactly as it stands.
   */
  public static final int alrivia_watchlsit_nosymbol = 0x7f13129b;
  public static final int alrivia_watchlsit_notransaction = 0x7f13129c;
  public static final int alrivia_welcome = 0x7f13129d;
  public static final int alrivia_welcome_hot_market_news = 0x7f13129e;
  public static final int alrivia_welcome_indicators = 0x7f13129f;
  public static final int alrivia_welcome_inquiry = 0x7f1312a0;
  public static final int alrivia_welcome_loading = 0x7f1312a1;
  public static final int alrivia_welcome_screeners = 0x7f1312a2;
  public static final int alrivia_welcome_stock_calendars = 0x7f1312a3;
  public static final int alrivia_welcome_to_lighthorse = 0x7f1312a4;
  public static final int alrivia_withdraw_all = 0x7f1312a5;
  public static final int alrivia_withdraw_amount = 0x7f1312a6;
  public static final int alrivia_withdraw_btn = 0x7f1312a7;
  public static final int alrivia_withdraw_tip1 = 0x7f1312a8;
  public static final int alrivia_withdraw_tip2 = 0x7f1312a9;
  public static final int alrivia_withdraw_upto = 0x7f1312aa;
  public static final int alrivia_withdraw_wire = 0x7f1312ab;
  public static final int alrivia_withdrawal = 0x7f1312ac;
  public static final int alrivia_wsb_stockList_change = 0x7f1312ad;
  public static final int alrivia_wsb_stockList_curPrice = 0x7f1312ae;
  public static final int alrivia_wsb_stockList_hotRank = 0x7f1312af;
  public static final int alrivia_wsb_stockList_lastFiveChange = 0x7f1312b0;
  /**
   * The 219 constants from alrivia_watchdetail_pushcancel down to this one run without a break,
   * from 0x7f1311d7 to 0x7f1312b1 (a difference of 0xda, or 218). Within that run, the next id is
   * always one more than the last.
   */
  public static final int alrivia_x_accounts = 0x7f1312b1;
  /**
   * From here on the ids are not contiguous: no constant in this class takes 0x7f1312b2. An id
   * therefore cannot be worked out by adding an offset to a neighbouring name; read the constant
   * itself.
   */
  public static final int alert_password_str = 0x7f1312b3;
  public static final int alert_username_str = 0x7f1312b4;
  public static final int all = 0x7f1312b5;
  public static final int all_chicang = 0x7f1312b6;
  /**
   * all_chicang is 0x7f1312b6 and all_in is 0x7f1312b9, so two entries between them have no name
   * in this class.
   */
  public static final int all_in = 0x7f1312b9;
  /**
   * The step from 0x7f1312b9 to 0x7f1312cf is 0x16, or 22, which leaves 21 indexes with no
   * constant here. Ordering still follows the names, so androidx_ sorts after all_.
   */
  public static final int androidx_activity_startup = 0x7f1312cf;
  public static final int androidx_startup = 0x7f1312d2;
  public static final int androidx_user_startup = 0x7f1312d3;
  public static final int app_name = 0x7f1312e3;
  public static final int appbar_scrolling_view_behavior = 0x7f1312ed;
  public static final int attempts_exceeded;
  /**
   * The jump from 0x7f1312ed to 0x7f1313c0 spans 211 indexes. Nothing in this class can be used to
   * fill that range.
   */
  public static final int bind_phone = 0x7f1313c0;
  public static final int bind_phone_tips = 0x7f1313c4;
  public static final int bio_changed_warning;
  public static final int bio_shut_down_warning;
  public static final int blank_space = 0x7f1313cb;
  public static final int bottom_sheet_behavior = 0x7f13141d;
  public static final int bottomsheet_action_expand_halfway = 0x7f13141e;
  public static final int broker_add_account = 0x7f131421;
  public static final int broker_agreement = 0x7f131422;
  public static final int broker_change_phone = 0x7f131425;
  public static final int broker_click_enter = 0x7f131426;
  public static final int broker_phone_num_login_read_cm_tips = 0x7f13142a;
  public static final int broker_phone_num_login_read_ct_tips = 0x7f13142b;
  public static final int broker_phone_num_login_read_cu_tips = 0x7f13142c;
  public static final int broker_use_custom_phone = 0x7f13142f;
  public static final int broker_welcome_qs = 0x7f131430;
  public static final int brokerage = 0x7f131431;
  public static final int brokerage_account_id_show = 0x7f131432;
  public static final int brvah_load_complete = 0x7f131434;
  public static final int brvah_load_end = 0x7f131435;
  public static final int brvah_load_failed = 0x7f131436;
  public static final int brvah_loading = 0x7f131437;
  public static final int btn_cancel_str = 0x7f131447;
  public static final int btn_finish = 0x7f13144e;
  public static final int btn_forget_password_str = 0x7f13144f;
  public static final int btn_kszc_str = 0x7f131450;
  public static final int btn_signin_logined = 0x7f13145a;
  public static final int buffett_album_name_all = 0x7f131463;
  public static final int buffett_back = 0x7f131464;
  public static final int buffett_button_apply_default = 0x7f131465;
  public static final int buffett_button_ok = 0x7f131466;
  public static final int buffett_button_preview = 0x7f131467;
  public static final int buffett_camera_not_open = 0x7f131468;
  public static final int buffett_empty_text = 0x7f131469;
  public static final int buffett_error_file_exist = 0x7f13146a;
  public static final int buffett_error_file_type = 0x7f13146b;
  public static final int buffett_error_over_count = 0x7f13146c;
  public static final int buffett_error_type_conflict = 0x7f13146d;
  public static final int buffett_notification = 0x7f13146e;
  public static final int buffett_permission_accessphoto_denied_notic = 0x7f13146f;
  public static final int buffett_positive_button_know = 0x7f131470;
  public static final int buffett_positive_button_setting = 0x7f131471;
  public static final int buffett_preview = 0x7f131472;
  public static final int button_ok = 0x7f131482;
  public static final int button_text_again = 0x7f131485;
  public static final int button_text_delete = 0x7f131487;
  public static final int button_text_reopen = 0x7f131489;
  public static final int button_text_stop = 0x7f13148a;
  public static final int button_text_update = 0x7f13148b;
  public static final int cacel = 0x7f131499;
  public static final int calendar_permission_dialog_content_text = 0x7f13149f;
  public static final int calendar_permission_dialog_title_text = 0x7f1314a0;
  public static final int camera_permission_dialog_content_text = 0x7f1314cc;
  public static final int camera_permission_dialog_title_text = 0x7f1314cd;
  public static final int cancel;
  public static final int cancel_take_photo = 0x7f1314f3;
  public static final int cbas_cachedmsg_size = 0x7f131529;
  public static final int cbas_channel_ex = 0x7f13152a;
  public static final int cbas_channel_nice = 0x7f13152b;
  public static final int cbas_send_ready = 0x7f13152c;
  public static final int cbas_send_success = 0x7f13152d;
  public static final int cbas_sending = 0x7f13152e;
  public static final int cbas_sending_fail = 0x7f13152f;
  public static final int cert_error_notice = 0x7f131553;
  public static final int change_password = 0x7f131576;
  public static final int change_phone = 0x7f131577;
  public static final int change_trading_psw = 0x7f13157a;
  public static final int character_counter_content_description = 0x7f13157d;
  public static final int character_counter_overflowed_content_description = 0x7f13157e;
  public static final int character_counter_pattern = 0x7f13157f;
  public static final int characters_check = 0x7f131580;
  public static final int chip_text = 0x7f131606;
  public static final int choose = 0x7f131607;
  public static final int choose_broker;
  public static final int choose_from_album = 0x7f13160c;
  public static final int clear_text_end_icon_content_description = 0x7f13161b;
  public static final int click_to_finger_passlock = 0x7f131633;
  public static final int click_verify_touch_id = 0x7f131636;
  public static final int cloudpush_app_name = 0x7f131643;
  public static final int cm_login_dialog_tip = 0x7f131644;
  public static final int cm_login_pop = 0x7f131645;
  public static final int cm_login_read_tick_tips = 0x7f131646;
  public static final int cm_login_tip = 0x7f131647;
  public static final int cmlogin_bottom = 0x7f131653;
  public static final int cmlogin_onekeylogin = 0x7f131654;
  public static final int cmlogin_protocol_text = 0x7f131655;
  public static final int cmlogin_tongyi = 0x7f131656;
  public static final int coming_soon = 0x7f13168e;
  public static final int common_google_play_services_unknown_issue = 0x7f13169e;
  public static final int confirm_bind = 0x7f131724;
  public static final int confirm_button = 0x7f131725;
  public static final int confirm_device_credential_password = 0x7f131728;
  public static final int contentdes_firstpage_login = 0x7f131742;
  public static final int continue_visit = 0x7f131758;
  public static final int ct_auth_protrocol = 0x7f1317b7;
  public static final int ct_login_dialog_tip = 0x7f1317b8;
  public static final int cu_auth_protrocol = 0x7f1317b9;
  public static final int cu_login_dialog_tip = 0x7f1317ba;
  public static final int current_bind_mobile = 0x7f1317c3;
  public static final int debug_push_bind = 0x7f131822;
  /**
   * The int is the id of a string resource, not the address text itself. The text is read at run
   * time through Context.getString or Resources.getString with this id, so changing what it says
   * means editing the resource, not this number.
   */
  public static final int debug_qsconfig_download_url = 0x7f131830;
  public static final int debug_tab_config = 0x7f131831;
  public static final int debug_trade_main_fun_url = 0x7f131833;
  public static final int debug_url_config = 0x7f131834;
  public static final int default_error_msg = 0x7f131838;
  public static final int default_filedownloader_notification_content = 0x7f131839;
  public static final int default_filedownloader_notification_title = 0x7f13183a;
  public static final int default_phone_number = 0x7f13183e;
  public static final int default_value = 0x7f131844;
  public static final int delete_broker_tips_btn_l;
  public static final int delete_broker_tips_btn_r;
  public static final int delete_broker_tips_content;
  public static final int delete_broker_tips_title;
  public static final int delete_business = 0x7f131851;
  /**
   * As with the debug entries above, the value only names a string resource. Whatever the string
   * holds comes from the resource table for the current configuration when it is looked up.
   */
  public static final int device_finger_print_url = 0x7f13186c;
  public static final int documents = 0x7f1319fa;
  public static final int edit_password_digits = 0x7f131b65;
  public static final int edit_password_signin_str = 0x7f131b66;
  public static final int edit_username_signin_str = 0x7f131b6a;
  public static final int email_invalid_tip = 0x7f131b7d;
  public static final int enter_psw = 0x7f131b93;
  public static final int enter_trading_password = 0x7f131b95;
  public static final int error_icon_content_description = 0x7f131bab;
  public static final int error_page_content_text = 0x7f131bad;
  public static final int error_page_loading_failed = 0x7f131bae;
  public static final int error_page_refresh_text = 0x7f131baf;
  public static final int exceeded_info;
  public static final int exposed_dropdown_menu_content_description = 0x7f131c03;
  public static final int fab_transformation_scrim_behavior = 0x7f131c0a;
  public static final int fab_transformation_sheet_behavior = 0x7f131c0b;
  public static final int falcon_calendar_permission_tip = 0x7f131c15;
  public static final int falcon_calendar_permission_toast = 0x7f131c16;
  public static final int falcon_camera = 0x7f131c17;
  public static final int falcon_close = 0x7f131c18;
  public static final int falcon_gallery = 0x7f131c1d;

// Constant ids of the UI string resources.
    /**
     * Every field is a static final int with a literal value, so it is a compile-time constant.
     * Java copies the number into each class that reads it, and reading it does not initialize
     * this class. A changed value reaches those readers only when they are recompiled as well.
     */
    public static final int falcon_location_permission_tip=2131958823;
    public static final int falcon_location_permission_toast=2131958824;
    /**
     * The ids are not contiguous. 2131958824 is followed by 2131958829, so four numbers in between
     * belong to no field here. Code should not step from one id to the next by adding 1.
     */
    public static final int falcon_storage_permission_tip=2131958829;
    public static final int falcon_storage_permission_toast=2131958830;
    /**
     * The gap grows to 174 here, from 2131958832 to 2131959006 on the next entry.
     */
    public static final int falcon_tip=2131958832;
    public static final int fgh_mask_bottom=2131959006;
    public static final int fgh_mask_top_pull=2131959007;
    public static final int fgh_mask_top_release=2131959008;
    public static final int fgh_text_game_over=2131959009;
    public static final int fgh_text_loading=2131959010;
    public static final int fgh_text_loading_failed=2131959011;
    public static final int fgh_text_loading_finish=2131959012;
    public static final int file_is_not_pdf=2131959014;
    public static final int file_not_exist=2131959015;
    public static final int finger_print=2131959030;
    public static final int finger_print_unlock=2131959031;
    public static final int fingerprint_dialog_touch_sensor=2131959033;
    public static final int fingerprint_error_hw_not_available=2131959034;
    public static final int fingerprint_error_hw_not_present=2131959035;
    public static final int fingerprint_error_lockout=2131959036;
    public static final int fingerprint_error_no_fingerprints=2131959037;
    public static final int fingerprint_error_user_canceled=2131959038;
    public static final int fingerprint_not_recognized=2131959039;
    public static final int first_page_empty_tv=2131959050;
    public static final int font_dialog_title=2131959120;
    public static final int font_recommend_large_tips=2131959121;
    public static final int font_recommend_smaller_tips=2131959122;
    public static final int font_resize_recommend=2131959123;
    public static final int font_resize_standard=2131959124;
    public static final int font_setting_desc=2131959125;
    public static final int font_setting_fenshi_tips=2131959126;
    public static final int font_setting_func_tips=2131959127;
    public static final int font_setting_set_deny=2131959128;
    public static final int font_setting_set_succ=2131959129;
    public static final int forgot_psw=2131959196;
    public static final int found_no_application=2131959215;
    /**
     * This id, 2131959481, is separate from fingerprint_error_user_canceled, 2131959038. The two
     * names do not share a value.
     */
    public static final int generic_error_user_canceled=2131959481;
    public static final int get_checkcode=2131959485;
    public static final int global_10m=2131959556;
    public static final int global_1_smonth=2131959557;
    public static final int global_1d=2131959558;
    public static final int global_1dautomaticswitching=2131959559;
    public static final int global_52wk_high=2131959560;
    public static final int global_52wk_low=2131959561;
    public static final int global_5d=2131959562;
    public static final int global_5y=2131959563;
    /**
     * Ids follow the names sorted by character code, so capitals sort before lower case.
     * global_Access through global_YTD therefore come before global_abbr_avg.
     */
    public static final int global_Access=2131959564;
    public static final int global_Alltime=2131959565;
    public static final int global_Blockdaily=2131959566;
    /**
     * The _2 suffix is part of the name. This id, 2131959567, directly follows global_Blockdaily's
     * 2131959566.
     */
    public static final int global_Blockdaily_2=2131959567;
    public static final int global_Calculator=2131959568;
    public static final int global_Change_percent=2131959569;
    public static final int global_Date=2131959570;
    public static final int global_DelayedQuote=2131959571;
    public static final int global_Difference=2131959572;
    /**
     * global_Done (2131959573) and global_common_done (2131959671) are two different ids.
     */
    public static final int global_Done=2131959573;
    public static final int global_Feedback=2131959574;
    public static final int global_H5IndustryQuote_Stats_Data_Gainers=2131959575;
    public static final int global_H5IndustryQuote_Stats_Data_Losers=2131959576;
    public static final int global_H5IndustryQuote_Stats_Data_Unchanged=2131959577;
    public static final int global_Linetype_Limitedtimeoffer=2131959578;
    public static final int global_Litequote_colorpreference_title=2131959579;
    public static final int global_Litequote_nameorsymbol_title=2131959580;
    public static final int global_Litequote_setting_background=2131959581;
    public static final int global_Litequote_setting_buysellpoint=2131959582;
    public static final int global_Litequote_setting_chartaxes=2131959583;
    public static final int global_Litequote_setting_charttype=2131959584;
    public static final int global_Litequote_setting_greenup=2131959585;
    public static final int global_Litequote_setting_highlowpoint=2131959586;
    public static final int global_Litequote_setting_litetype=2131959587;
    public static final int global_Litequote_setting_nameup=2131959588;
    public static final int global_Litequote_setting_prevcloseline=2131959589;
    public static final int global_Litequote_setting_protype=2131959590;
    public static final int global_Litequote_setting_redup=2131959591;
    public static final int global_Litequote_setting_symbolup=2131959592;
    public static final int global_Litequote_setting_title=2131959593;
    public static final int global_Litequote_setting_volume=2131959594;
    public static final int global_Litequote_tick=2131959595;
    public static final int global_Market_nodata=2131959596;
    /**
     * 2131959596 to 2131959604 skips seven values. No field in this class holds 2131959597 through
     * 2131959603.
     */
    public static final int global_Proquote_news_tab_movers=2131959604;
    public static final int global_RealtimeQuote=2131959605;
    public static final int global_Riskfreerate=2131959606;
    public static final int global_Theoreticalprice=2131959607;
    public static final int global_Theoreticalpricecalculator=2131959608;
    public static final int global_Underlying=2131959609;
    public static final int global_Value=2131959610;
    public static final int global_YTD=2131959611;
    /**
     * global_YTD at 2131959611 and global_abbr_avg at 2131959612 show the capital-first order. A
     * lower-case name never receives a smaller id than a capitalized one in the same prefix run.
     */
    public static final int global_abbr_avg=2131959612;
    public static final int global_abbr_chg=2131959613;
    public static final int global_abbr_chgpercentage=2131959614;
    public static final int global_abbr_vol=2131959615;
    public static final int global_about=2131959616;
    public static final int global_abovechart=2131959617;
    public static final int global_acc=2131959618;
    public static final int global_accunt=2131959619;
    public static final int global_add_stock=2131959620;
    public static final int global_addcalendar=2131959621;
    public static final int global_addedcalendar=2131959622;
    public static final int global_addednotification=2131959623;
    public static final int global_addnotification=2131959624;
    public static final int global_addreminder=2131959625;
    public static final int global_advancers=2131959626;
    /**
     * global_all (2131959627) differs from global_option_all (2131959906) and global_option_All
     * (2131959863). Each name resolves only to its own number.
     */
    public static final int global_all=2131959627;
    public static final int global_all_quotes=2131959628;
    public static final int global_allow=2131959629;
    public static final int global_amount=2131959630;
    public static final int global_analysis=2131959631;
    public static final int global_ask=2131959632;
    public static final int global_ask_brokers=2131959633;
    public static final int global_assets=2131959634;
    public static final int global_atauction=2131959635;
    public static final int global_atauction_limit=2131959636;
    public static final int global_atr=2131959637;
    public static final int global_atrinterpretation=2131959638;
    public static final int global_available=2131959639;
    public static final int global_available_amount=2131959640;
    public static final int global_axis=2131959641;
    public static final int global_axisinversion=2131959642;
    public static final int global_background=2131959643;
    public static final int global_belowchart=2131959644;
    public static final int global_belowthechart=2131959645;
    public static final int global_bid=2131959646;
    public static final int global_bid_ask_ratio=2131959647;
    public static final int global_bid_brokers=2131959648;
    public static final int global_bidandask=2131959649;
    public static final int global_bidask_brokers=2131959650;
    public static final int global_bold=2131959651;
    public static final int global_breathingstate=2131959652;
    public static final int global_buy=2131959653;
    public static final int global_buying_power=2131959654;
    public static final int global_c=2131959655;
    public static final int global_cancel=2131959656;
    public static final int global_cancel_sort=2131959657;
    public static final int global_candleshighlowpoint=2131959658;
    public static final int global_cash=2131959659;
    public static final int global_chartbar=2131959660;
    public static final int global_chartbarsettings=2131959661;
    public static final int global_chartlines=2131959662;
    public static final int global_chartlinessettings=2131959663;
    public static final int global_chgcoordinate=2131959664;
    public static final int global_click_view_more=2131959665;
    public static final int global_cn=2131959666;
    /**
     * global_cny (2131959667) and global_exchange_CNY (2131959703) are separate ids. The same
     * holds for eur, gbp, hkd, jpy and myr against their global_exchange_ entries.
     */
    public static final int global_cny=2131959667;
    public static final int global_coarse=2131959668;
    public static final int global_colorbasedon_openingprice=2131959669;
    public static final int global_colorbasedon_previousclosingprice=2131959670;
    public static final int global_common_done=2131959671;
    public static final int global_coordinateinversion=2131959672;
    public static final int global_create_group=2131959673;
    public static final int global_crypto=2131959674;
    public static final int global_crypto_proquote_relatedstock=2131959675;
    public static final int global_crypto_tab_basicinfo=2131959676;
    public static final int global_crypto_tab_investors=2131959677;
    public static final int global_crypto_tab_news=2131959678;
    public static final int global_currentpriceline=2131959679;
    public static final int global_d=2131959680;
    public static final int global_data_overview=2131959681;
    public static final int global_decliners=2131959682;
    public static final int global_default=2131959683;
    public static final int global_delete=2131959684;
    public static final int global_delete_tips=2131959685;
    public static final int global_delete_tips_1=2131959686;
    public static final int global_devicebindingfail=2131959687;
    public static final int global_direction=2131959688;
    public static final int global_disclosure=2131959689;
    public static final int global_discover_capital=2131959690;
    public static final int global_displaytheyaxislabel=2131959691;
    public static final int global_edit=2131959692;
    public static final int global_enter_amount=2131959693;
    public static final int global_enter_price=2131959694;
    public static final int global_eur=2131959695;
    /**
     * The exchange entries run without a break from 2131959696 to 2131959736. That is 2131959736 -
     * 2131959696 + 1 = 41 ids for the 41 codes, ordered by the code letters.
     */
    public static final int global_exchange_AFN=2131959696;
    public static final int global_exchange_ARS=2131959697;
    public static final int global_exchange_AUD=2131959698;
    public static final int global_exchange_BRL=2131959699;
    public static final int global_exchange_CAD=2131959700;
    public static final int global_exchange_CHF=2131959701;
    public static final int global_exchange_CLP=2131959702;
    public static final int global_exchange_CNY=2131959703;
    public static final int global_exchange_DKK=2131959704;
    public static final int global_exchange_EUR=2131959705;
    public static final int global_exchange_GBP=2131959706;
    public static final int global_exchange_HKD=2131959707;
    public static final int global_exchange_ILS=2131959708;
    public static final int global_exchange_INR=2131959709;
    public static final int global_exchange_IQD=2131959710;
    public static final int global_exchange_IRR=2131959711;
    public static final int global_exchange_ISK=2131959712;
    public static final int global_exchange_JPY=2131959713;
    public static final int global_exchange_KHR=2131959714;
    public static final int global_exchange_KPW=2131959715;
    public static final int global_exchange_KRW=2131959716;
    public static final int global_exchange_KWD=2131959717;
    public static final int global_exchange_LAK=2131959718;
    public static final int global_exchange_MMK=2131959719;
    public static final int global_exchange_MNT=2131959720;
    public static final int global_exchange_MOP=2131959721;
    public static final int global_exchange_MYR=2131959722;
    public static final int global_exchange_NLG=2131959723;
    public static final int global_exchange_NOK=2131959724;
    public static final int global_exchange_NZD=2131959725;
    public static final int global_exchange_PHP=2131959726;
    public static final int global_exchange_PKR=2131959727;
    public static final int global_exchange_RUB=2131959728;
    public static final int global_exchange_SAR=2131959729;
    public static final int global_exchange_SEK=2131959730;
    public static final int global_exchange_SGD=2131959731;
    public static final int global_exchange_THB=2131959732;
    public static final int global_exchange_TRY=2131959733;
    public static final int global_exchange_USD=2131959734;
    public static final int global_exchange_VND=2131959735;
    public static final int global_exchange_ZAR=2131959736;
    public static final int global_filings=2131959737;
    public static final int global_fill_outside_rth=2131959738;
    public static final int global_filled_today=2131959739;
    public static final int global_financials=2131959740;
    public static final int global_financing_interest=2131959741;
    public static final int global_fine=2131959742;
    public static final int global_floating=2131959743;
    public static final int global_followstheupsanddowns=2131959744;
    public static final int global_forecast=2131959745;
    public static final int global_forex=2131959746;
    public static final int global_fraction_orderpage_side=2131959747;
    public static final int global_frozen_amount=2131959748;
    public static final int global_full=2131959749;
    public static final int global_fundflowradar_goodname=2131959750;
    public static final int global_futures=2131959751;
    public static final int global_gbp=2131959752;
    public static final int global_gem=2131959753;
    public static final int global_global_option_nodirection=2131959754;
    public static final int global_global_proquote_chart_tobelisted=2131959755;
    public static final int global_global_proquote_fullscreene=2131959756;
    public static final int global_global_proquote_nameorsymbol_greendown1=2131959757;
    public static final int global_global_proquote_nameorsymbol_reddown1=2131959758;
    public static final int global_global_proquote_notnow=2131959759;
    public static final int global_global_proquote_switch=2131959760;
    public static final int global_global_proquote_tab_company_assetallocation=2131959761;
    public static final int global_global_proquote_tab_company_performance=2131959762;
    public static final int global_h=2131959763;
    public static final int global_header=2131959764;
    public static final int global_header_setting=2131959765;
    public static final int global_heat_map=2131959766;
    public static final int global_high=2131959767;
    public static final int global_highlight_ET=2131959768;
    public static final int global_highlight_cashdivdend=2131959769;
    public static final int global_highlight_earnings=2131959770;
    public static final int global_highlight_exdata=2131959771;
    public static final int global_highlight_opened=2131959772;
    public static final int global_highlight_post=2131959773;
    public static final int global_highlight_pre=2131959774;
    public static final int global_highlight_release=2131959775;
    public static final int global_highlight_released=2131959776;
    public static final int global_highlight_reversesplit=2131959777;
    public static final int global_highlight_snapshot=2131959778;
    public static final int global_highlight_split=2131959779;
    public static final int global_highlight_stockdivdend=2131959780;
    public static final int global_history=2131959781;
    public static final int global_history_search=2131959782;
    public static final int global_hk=2131959783;
    public static final int global_hkd=2131959784;
    public static final int global_holding_gains=2131959785;
    public static final int global_hot_stocks=2131959786;
    public static final int global_hovertips=2131959787;
    /**
     * 2131959787 is followed by 2131959789. The value 2131959788 is held by no field here.
     */
    public static final int global_industry_tabname_constituent=2131959789;
    public static final int global_inflow=2131959790;
    public static final int global_insidethechart=2131959791;
    public static final int global_intervalsbar=2131959792;
    public static final int global_intraday=2131959793;
    public static final int global_intradayalwaysline=2131959794;
    public static final int global_intradayline=2131959795;
    public static final int global_intradaymove=2131959796;
    public static final int global_intradaysupportmove=2131959797;
    public static final int global_jeton_70chip=2131959798;
    public static final int global_jeton_90chip=2131959799;
    public static final int global_jeton_average=2131959800;
    public static final int global_jeton_comingsoon=2131959801;
    public static final int global_jeton_concentration=2131959802;
    public static final int global_jeton_exit=2131959803;
    public static final int global_jeton_notsupported=2131959804;
    public static final int global_jeton_pricerange=2131959805;
    public static final int global_jeton_profit=2131959806;
    public static final int global_jeton_teaching=2131959807;
    public static final int global_jpy=2131959808;
    public static final int global_l=2131959809;
    public static final int global_language_setting=2131959810;
    public static final int global_large=2131959811;
    public static final int global_last_Price=2131959812;
    public static final int global_last_cost=2131959813;
    /**
     * The step from 2131959813 to 2131959815 skips 2131959814.
     */
    public static final int global_liabilities_amount=2131959815;
    public static final int global_limit_order=2131959816;
    public static final int global_linecolor=2131959817;
    public static final int global_lineshighlowpoint=2131959818;
    public static final int global_litequotes_priceChart_blockTrade_description_bannerInflow=2131959819;
    public static final int global_litequotes_priceChart_blockTrade_description_bannerOutflow=2131959820;
    public static final int global_litequotes_priceChart_blockTrade_title_bannerInflow=2131959821;
    public static final int global_litequotes_priceChart_blockTrade_title_bannerOutflow=2131959822;
    public static final int global_liteswitch=2131959823;
    public static final int global_lockedyaxis=2131959824;
    public static final int global_log_in_sign_up=2131959825;
    public static final int global_log_out=2131959826;
    public static final int global_low=2131959827;
    public static final int global_m=2131959828;
    public static final int global_margin=2131959829;
    public static final int global_market_cap=2131959830;
    public static final int global_market_icon=2131959831;
    public static final int global_market_order=2131959832;
    public static final int global_market_profile=2131959833;
    /**
     * The step from 2131959833 to 2131959835 skips 2131959834.
     */
    public static final int global_market_value=2131959835;
    public static final int global_markets=2131959836;
    public static final int global_medium=2131959837;
    public static final int global_medium1=2131959838;
    public static final int global_min_unit=2131959839;
    public static final int global_mini_chart=2131959840;
    public static final int global_mkt_position=2131959841;
    public static final int global_modify_order=2131959842;
    public static final int global_more=2131959843;
    /**
     * The step from 2131959843 to 2131959845 skips 2131959844.
     */
    public static final int global_my_holding_list=2131959845;
    public static final int global_my_option=2131959846;
    public static final int global_myr=2131959847;
    public static final int global_name=2131959848;
    public static final int global_name_symbol=2131959849;
    public static final int global_name_symbol_order=2131959850;
    public static final int global_net_assets=2131959851;
    public static final int global_net_inflow=2131959852;
    public static final int global_net_outflow=2131959853;
    public static final int global_news=2131959854;
    public static final int global_news_tab=2131959855;
    public static final int global_no_data=2131959856;
    public static final int global_not_allow=2131959857;
    public static final int global_notice=2131959858;
    public static final int global_notification=2131959859;
    public static final int global_o=2131959860;
    public static final int global_open=2131959861;
    public static final int global_openacct_expired=2131959862;
    /**
     * global_option_All sits with the capitalized names at 2131959863. global_option_all sits with
     * the lower-case names at 2131959906. Java names are case-sensitive, so both fields coexist as
     * distinct constants.
     */
    public static final int global_option_All=2131959863;
    public static final int global_option_Basicdisplay=2131959864;
    /**
     * global_option_BlockMoniter (2131959865), global_option_BlockMonitor (2131959868) and
     * global_option_block_monitor (2131959911) are three separate ids. Each spelling resolves only
     * to its own value.
     */
    public static final int global_option_BlockMoniter=2131959865;
    public static final int global_option_BlockMoniterA=2131959866;
    public static final int global_option_BlockMoniterQ=2131959867;
    public static final int global_option_BlockMonitor=2131959868;
    public static final int global_option_BlockTradingSummary=2131959869;
    public static final int global_option_Buy=2131959870;
    public static final int global_option_C_or_PRation=2131959871;
    public static final int global_option_Call=2131959872;
    public static final int global_option_CallNetFlow=2131959873;
    public static final int global_option_Customize=2131959874;
    public static final int global_option_DataColumns=2131959875;
    /**
     * global_option_Daystooptionexpiration (2131959876) and global_option_dte (2131959924) are
     * distinct numbers.
     */
    public static final int global_option_Daystooptionexpiration=2131959876;
    public static final int global_option_Direction=2131959877;
    public static final int global_option_Expiration=2131959878;
    public static final int global_option_ExtrinsicValue=2131959879;
    public static final int global_option_ITM=2131959880;
    public static final int global_option_IV=2131959881;
    public static final int global_option_IntrinsicValue=2131959882;
    public static final int global_option_Last10Days=2131959883;
    public static final int global_option_Last3Day=2131959884;
    public static final int global_option_Last5Day=2131959885;
    public static final int global_option_LastDay=2131959886;
    public static final int global_option_LastMonth=2131959887;
    public static final int global_option_NBBOLatestTransactionPrice=2131959888;
    public static final int global_option_NetFlow=2131959889;
    public static final int global_option_OI=2131959890;
    public static final int global_option_OTM=2131959891;
    /**
     * global_option_OpenInterest (2131959892) and global_option_openinterest (2131959943) differ
     * only in case but hold different ids.
     */
    public static final int global_option_OpenInterest=2131959892;
    public static final int global_option_Option=2131959893;
    public static final int global_option_OptionBlockTracker=2131959894;
    public static final int global_option_Premium=2131959895;
    public static final int global_option_Put=2131959896;
    public static final int global_option_PutNetFlow=2131959897;
    public static final int global_option_RealtimeOptionsChainQuotes=2131959898;
    public static final int global_option_Sell=2131959899;
    public static final int global_option_Strike=2131959900;
    public static final int global_option_Tradingtimes=2131959901;
    public static final int global_option_Underlying=2131959902;
    public static final int global_option_UnlockRealTimeOptionMarketData=2131959903;
    public static final int global_option_WeeklyOptionMark=2131959904;
    public static final int global_option_actualeps=2131959905;
    public static final int global_option_all=2131959906;
    public static final int global_option_analysis=2131959907;
    public static final int global_option_average=2131959908;
    public static final int global_option_bigorder_believe=2131959909;
    public static final int global_option_bigorder_not_believe=2131959910;
    public static final int global_option_block_monitor=2131959911;
    public static final int global_option_block_promotion=2131959912;
    public static final int global_option_blockexp_locked=2131959913;
    public static final int global_option_buyitnow=2131959914;
    public static final int global_option_call_purchase=2131959915;
    public static final int global_option_call_sell=2131959916;
    public static final int global_option_cancel=2131959917;
    public static final int global_option_chain=2131959918;
    public static final int global_option_col=2131959919;
    public static final int global_option_colhidden=2131959920;
    public static final int global_option_confirm=2131959921;
    public static final int global_option_detail=2131959922;
    public static final int global_option_dleft=2131959923;
    public static final int global_option_dte=2131959924;
    public static final int global_option_earning=2131959925;
    public static final int global_option_fall=2131959926;
    public static final int global_option_fall_to=2131959927;
    public static final int global_option_filter=2131959928;
    public static final int global_option_freetrial=2131959929;
    /**
     * The step from 2131959929 to 2131959931 skips 2131959930.
     */
    public static final int global_option_marketing_intro=2131959931;
    public static final int global_option_maxeight=2131959932;
    public static final int global_option_midprice=2131959933;
    public static final int global_option_more=2131959934;
    public static final int global_option_morethanten=2131959935;
    /**
     * The step from 2131959935 to 2131959937 skips 2131959936.
     */
    public static final int global_option_nodata=2131959937;
    public static final int global_option_nodataavailable=2131959938;
    public static final int global_option_nomore=2131959939;
    public static final int global_option_notice=2131959940;
    public static final int global_option_openInterestofcall=2131959941;
    public static final int global_option_openInterestofput=2131959942;
    public static final int global_option_openinterest=2131959943;
    public static final int global_option_oprareg=2131959944;
    public static final int global_option_optionchain=2131959945;
    public static final int global_option_optionplusA=2131959946;
    public static final int global_option_optionplusQ=2131959947;
    public static final int global_option_optionplusplaceA=2131959948;
    public static final int global_option_optionplusplaceQ=2131959949;
    /**
     * The step from 2131959949 to 2131959951 skips 2131959950.
     */
    public static final int global_option_overalllayout=2131959951;
    public static final int global_option_prem=2131959952;
    public static final int global_option_price=2131959953;
    public static final int global_option_purchased=2131959954;
    public static final int global_option_put_purchase=2131959955;
    public static final int global_option_put_sell=2131959956;
    public static final int global_option_putcallratio=2131959957;
    /**
     * All values are positive and fit in an int. The largest here, 2131959958, is 15,523,689 below
     * Integer.MAX_VALUE, 2147483647. Arithmetic on these ids in int range does not overflow for
     * offsets smaller than that.
     */
    public static final int global_option_refresh=2131959958;

/**
 * Holds int identifiers, one per string entry, and nothing else. Every field is static final with
 * a literal initializer, so each is a compile-time constant that javac copies into any class that
 * reads it. A changed value therefore reaches only callers that are compiled again. Callers built
 * against the old value keep it silently.
 */
  /**
   * Values rise in field order, mostly by one, starting here. No two fields in this class share a
   * value, so any value maps back to exactly one name. Code that looks fields up by value depends
   * on that staying true.
   */
  public static final int global_option_reg = 2131959959;

  public static final int global_option_regsed = 2131959960;

  public static final int global_option_reset = 2131959961;

  public static final int global_option_rise = 2131959962;

  public static final int global_option_rise_to = 2131959963;

  public static final int global_option_selected = 2131959964;

  public static final int global_option_selectexpirationdate = 2131959965;

  public static final int global_option_selectstrikeprice = 2131959966;

  public static final int global_option_serverabnormal = 2131959967;

  public static final int global_option_set = 2131959968;

  public static final int global_option_sold = 2131959969;

  public static final int global_option_splitview = 2131959970;

  /**
   * The sequence skips one value here: the previous field holds 2131959970 and this one
   * 2131959972. Values are not contiguous, so computing a neighbour's id as id + 1 can land on a
   * value no field holds.
   */
  public static final int global_option_stocksprice = 2131959972;

  public static final int global_option_straddleview = 2131959973;

  public static final int global_option_strikeprice = 2131959974;

  public static final int global_option_tab_title = 2131959975;

  public static final int global_option_theserverisabnormalandnodataisavailable = 2131959976;

  public static final int global_option_times = 2131959977;

  public static final int global_option_today = 2131959978;

  public static final int global_option_todaysignal = 2131959979;

  /**
   * Another skip: the previous field holds 2131959979 and this one 2131959981. A loop from the
   * first value to the last would meet values with no field behind them.
   */
  public static final int global_option_total = 2131959981;

  /**
   * The capital letter in this name is part of the identifier. Java names are case-sensitive, so a
   * reference that spells it in lower case does not compile.
   */
  public static final int global_option_totalopenInterest = 2131959983;

  public static final int global_option_totalvolume = 2131959984;

  public static final int global_option_tradestate = 2131959985;

  /**
   * The previous field holds 2131959985 and this one 2131959987, one more gap in the run.
   */
  public static final int global_option_unread = 2131959987;

  public static final int global_option_vlm = 2131959988;

  public static final int global_option_vlmoi = 2131959989;

  public static final int global_option_volatilitysmile = 2131959990;

  public static final int global_option_volatilitytermstructure = 2131959991;

  public static final int global_option_volumeofcall = 2131959992;

  public static final int global_option_volumeofput = 2131959993;

  public static final int global_optionmoredetails = 2131959994;

  public static final int global_order_amount = 2131959995;

  public static final int global_order_book = 2131959996;

  public static final int global_order_book_lv1 = 2131959997;

  public static final int global_order_cancel = 2131959998;

  public static final int global_order_change = 2131959999;

  public static final int global_order_confirm = 2131960000;

  public static final int global_order_query = 2131960001;

  public static final int global_order_type = 2131960002;

  public static final int global_orders = 2131960003;

  public static final int global_outflow = 2131960004;

  public static final int global_pe_fwd = 2131960005;

  public static final int global_pe_lyr = 2131960006;

  public static final int global_pe_ttm = 2131960007;

  public static final int global_pintotop = 2131960008;

  public static final int global_pl = 2131960009;

  public static final int global_position_pl = 2131960010;

  public static final int global_post = 2131960011;

  public static final int global_post_quotes = 2131960012;

  public static final int global_pre = 2131960013;

  public static final int global_pre_market = 2131960014;

  public static final int global_pre_post_markets = 2131960015;

  public static final int global_pre_quotes = 2131960016;

  /**
   * This field and the next differ only by an underscore but hold different values. Swapping one
   * for the other compiles without complaint and selects a different entry.
   */
  public static final int global_prev_close = 2131960017;

  public static final int global_prevclose = 2131960018;

  public static final int global_price = 2131960019;

  public static final int global_pricecoordinate = 2131960020;

  public static final int global_privacy = 2131960021;

  /**
   * The prefix is "pro_quote", with an underscore. The similar field
   * global_proquote_addindicator_ema further down holds a different value, so the two are not
   * interchangeable.
   */
  public static final int global_pro_quote_addindicator_ema = 2131960022;

  public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;

  /**
   * Same underscore prefix as above. It is distinct from every "proquote" field, including the one
   * ending in "_ema".
   */
  public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;

  public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;

  public static final int global_profile = 2131960026;

  /**
   * The capital D is part of the name as it stands. Lookups by field name, such as reflection,
   * must match it exactly.
   */
  public static final int global_proquote_Disclaimercontent = 2131960027;

  public static final int global_proquote_F10_tab_relatedETF = 2131960028;

  public static final int global_proquote_Trend = 2131960029;

  public static final int global_proquote_addindicator_arbr = 2131960030;

  public static final int global_proquote_addindicator_asi = 2131960031;

  public static final int global_proquote_addindicator_bbi = 2131960032;

  public static final int global_proquote_addindicator_bias = 2131960033;

  public static final int global_proquote_addindicator_boll = 2131960034;

  public static final int global_proquote_addindicator_cci = 2131960035;

  public static final int global_proquote_addindicator_dc = 2131960036;

  public static final int global_proquote_addindicator_diptop = 2131960037;

  public static final int global_proquote_addindicator_dma = 2131960038;

  public static final int global_proquote_addindicator_dmi = 2131960039;

  public static final int global_proquote_addindicator_dpo = 2131960040;

  /**
   * Holds 2131960041. The "pro_quote" fields ending in ema hold 2131960022 and 2131960024, so
   * which constant a caller names decides which entry it gets.
   */
  public static final int global_proquote_addindicator_ema = 2131960041;

  public static final int global_proquote_addindicator_ene = 2131960042;

  public static final int global_proquote_addindicator_expma = 2131960043;

  public static final int global_proquote_addindicator_kdj = 2131960044;

  public static final int global_proquote_addindicator_ma = 2131960045;

  public static final int global_proquote_addindicator_macd = 2131960046;

  public static final int global_proquote_addindicator_obv = 2131960047;

  public static final int global_proquote_addindicator_rsi = 2131960048;

  public static final int global_proquote_addindicator_sar = 2131960049;

  public static final int global_proquote_addindicator_signal = 2131960050;

  public static final int global_proquote_addindicator_tdsequential = 2131960051;

  public static final int global_proquote_addindicator_trend = 2131960052;

  public static final int global_proquote_addindicator_trix = 2131960053;

  public static final int global_proquote_addindicator_turnover = 2131960054;

  public static final int global_proquote_addindicator_vol = 2131960055;

  public static final int global_proquote_addindicator_vr = 2131960056;

  public static final int global_proquote_addindicator_vwap = 2131960057;

  public static final int global_proquote_addindicator_wa = 2131960058;

  public static final int global_proquote_addindicator_wr = 2131960059;

  public static final int global_proquote_adjustmenttype_actual = 2131960060;

  public static final int global_proquote_adjustmenttype_adjusted = 2131960061;

  public static final int global_proquote_adjustmenttype_title = 2131960062;

  public static final int global_proquote_bottom_alert = 2131960063;

  public static final int global_proquote_bottom_chartlayers = 2131960064;

  public static final int global_proquote_bottom_chipdistrbution = 2131960065;

  public static final int global_proquote_bottom_designateddate = 2131960066;

  public static final int global_proquote_bottom_draw = 2131960067;

  public static final int global_proquote_bottom_indicator = 2131960068;

  public static final int global_proquote_bottom_indicatortips = 2131960069;

  public static final int global_proquote_bottom_litetype = 2131960070;

  public static final int global_proquote_bottom_more = 2131960071;

  public static final int global_proquote_bottom_openaccount = 2131960072;

  public static final int global_proquote_bottom_papertrading = 2131960073;

  public static final int global_proquote_bottom_trade = 2131960074;

  public static final int global_proquote_bottom_watchlist = 2131960075;

  public static final int global_proquote_chart_failed = 2131960076;

  public static final int global_proquote_chartannotation_buysellpoint = 2131960077;

  public static final int global_proquote_chartannotation_costbasisline = 2131960078;

  public static final int global_proquote_chartannotation_evect = 2131960079;

  /**
   * The mixed-case suffix is part of the identifier and must be written exactly so.
   */
  public static final int global_proquote_chartannotation_event_NetIncome = 2131960080;

  public static final int global_proquote_chartannotation_event_dividend = 2131960081;

  public static final int global_proquote_chartannotation_event_eventdetail = 2131960082;

  public static final int global_proquote_chartannotation_event_exdate = 2131960083;

  public static final int global_proquote_chartannotation_event_financial = 2131960084;

  public static final int global_proquote_chartannotation_event_onlyinfo = 2131960085;

  public static final int global_proquote_chartannotation_event_split = 2131960086;

  public static final int global_proquote_chartannotation_event_splitdate = 2131960087;

  public static final int global_proquote_chartannotation_highlowpoint = 2131960088;

  public static final int global_proquote_chartannotation_lastpriceline = 2131960089;

  public static final int global_proquote_chartannotation_pendingorders = 2131960090;

  public static final int global_proquote_chartannotation_premiumindicator = 2131960091;

  public static final int global_proquote_chartannotation_prevcloseline = 2131960092;

  public static final int global_proquote_chartannotation_shorttermline = 2131960093;

  public static final int global_proquote_chartannotation_title = 2131960094;

  public static final int global_proquote_charts_or_informationlayout_grading = 2131960095;

  public static final int global_proquote_charts_or_informationlayout_peer = 2131960096;

  public static final int global_proquote_chartsinformationlayout_title = 2131960097;

  public static final int global_proquote_charttype_area = 2131960098;

  public static final int global_proquote_charttype_bars = 2131960099;

  public static final int global_proquote_charttype_candles = 2131960100;

  public static final int global_proquote_charttype_hollowcandles = 2131960101;

  public static final int global_proquote_charttype_info1 = 2131960102;

  public static final int global_proquote_charttype_info1title = 2131960103;

  public static final int global_proquote_charttype_info2 = 2131960104;

  public static final int global_proquote_charttype_info2title = 2131960105;

  public static final int global_proquote_charttype_line = 2131960106;

  public static final int global_proquote_charttype_lineandcandles = 2131960107;

  public static final int global_proquote_charttype_lineandhollowcandles = 2131960108;

  public static final int global_proquote_charttype_title = 2131960109;

  public static final int global_proquote_colorpreference_title = 2131960110;

  public static final int global_proquote_crosshair_1dchart = 2131960111;

  public static final int global_proquote_crosshair_avgprice = 2131960112;

  public static final int global_proquote_crosshair_buy = 2131960113;

  public static final int global_proquote_crosshair_change = 2131960114;

  public static final int global_proquote_crosshair_close = 2131960115;

  public static final int global_proquote_crosshair_delisted = 2131960116;

  public static final int global_proquote_crosshair_fuse = 2131960117;

  public static final int global_proquote_crosshair_halt = 2131960118;

  public static final int global_proquote_crosshair_high = 2131960119;

  public static final int global_proquote_crosshair_holiday = 2131960120;

  public static final int global_proquote_crosshair_listed = 2131960121;

  public static final int global_proquote_crosshair_low = 2131960122;

  public static final int global_proquote_crosshair_open = 2131960123;

  public static final int global_proquote_crosshair_percentchange = 2131960124;

  public static final int global_proquote_crosshair_price = 2131960125;

  public static final int global_proquote_crosshair_resume = 2131960126;

  public static final int global_proquote_crosshair_sell = 2131960127;

  public static final int global_proquote_crosshair_volume = 2131960128;

  public static final int global_proquote_crosshairtype_replace = 2131960129;

  public static final int global_proquote_crosshairtype_stacking = 2131960130;

  public static final int global_proquote_crosshairtype_title = 2131960131;

  public static final int global_proquote_designated_goto = 2131960132;

  public static final int global_proquote_extendedhoursmode_title = 2131960133;

  public static final int global_proquote_flashgift = 2131960134;

  public static final int global_proquote_forecast = 2131960135;

  public static final int global_proquote_forecast_Disclaimer = 2131960136;

  public static final int global_proquote_forecast_emptym = 2131960137;

  public static final int global_proquote_forecast_unlock = 2131960138;

  public static final int global_proquote_fractionalshares = 2131960139;

  /**
   * The "head" and "more" groups both have 52high and 52low fields, with separate values. Changing
   * one group leaves the other as it was.
   */
  public static final int global_proquote_head_52high = 2131960140;

  public static final int global_proquote_head_52low = 2131960141;

  public static final int global_proquote_head_high = 2131960142;

  public static final int global_proquote_head_live = 2131960143;

  public static final int global_proquote_head_low = 2131960144;

  public static final int global_proquote_head_mktcap = 2131960145;

  public static final int global_proquote_head_open = 2131960146;

  public static final int global_proquote_head_range = 2131960147;

  public static final int global_proquote_head_volume = 2131960148;

  /**
   * The capital V in "Volume" is part of the name. The sibling fields in this group use lower
   * case, so case matters when referring to them.
   */
  public static final int global_proquote_history_1dchart_Volume = 2131960149;

  public static final int global_proquote_history_1dchart_avgprice = 2131960150;

  public static final int global_proquote_history_1dchart_change = 2131960151;

  public static final int global_proquote_history_1dchart_failed = 2131960152;

  public static final int global_proquote_history_1dchart_percentchange = 2131960153;

  public static final int global_proquote_history_1dchart_refresh = 2131960154;

  public static final int global_proquote_history_2dchart_fuse = 2131960155;

  public static final int global_proquote_indicator_limit = 2131960156;

  public static final int global_proquote_indicatorsettings_mainchartindicator = 2131960157;

  public static final int global_proquote_indicatorsettings_subchartindicatoradded = 2131960158;

  public static final int global_proquote_indicatorsettings_subchartindicatornoadded = 2131960159;

  public static final int global_proquote_latestkxian = 2131960160;

  public static final int global_proquote_linetype = 2131960161;

  public static final int global_proquote_mainchartheight_allday = 2131960162;

  public static final int global_proquote_mainchartheight_autoadjustment = 2131960163;

  public static final int global_proquote_mainchartheight_autoadjustment_introduce = 2131960164;

  public static final int global_proquote_mainchartheight_high = 2131960165;

  public static final int global_proquote_mainchartheight_low = 2131960166;

  public static final int global_proquote_mainchartheight_section = 2131960167;

  public static final int global_proquote_mainchartheight_standard = 2131960168;

  public static final int global_proquote_mainchartheight_title = 2131960169;

  public static final int global_proquote_marginable = 2131960170;

  public static final int global_proquote_marginable_intro = 2131960171;

  public static final int global_proquote_more_1yreturn = 2131960172;

  public static final int global_proquote_more_52high = 2131960173;

  public static final int global_proquote_more_52low = 2131960174;

  public static final int global_proquote_more_allsetting = 2131960175;

  public static final int global_proquote_more_avgvol = 2131960176;

  public static final int global_proquote_more_betaindex = 2131960177;

  public static final int global_proquote_more_bvps = 2131960178;

  public static final int global_proquote_more_dividend = 2131960179;

  public static final int global_proquote_more_divyield = 2131960180;

  public static final int global_proquote_more_eps = 2131960181;

  public static final int global_proquote_more_exdivdate = 2131960182;

  public static final int global_proquote_more_expenses = 2131960183;

  public static final int global_proquote_more_freefloat = 2131960184;

  public static final int global_proquote_more_freemktcap = 2131960185;

  public static final int global_proquote_more_inceptiondate = 2131960186;

  public static final int global_proquote_more_lotsize = 2131960187;

  public static final int global_proquote_more_mktcap = 2131960188;

  public static final int global_proquote_more_nav = 2131960189;

  public static final int global_proquote_more_open = 2131960190;

  public static final int global_proquote_more_pb = 2131960191;

  public static final int global_proquote_more_pefwd = 2131960192;

  public static final int global_proquote_more_pettm = 2131960193;

  public static final int global_proquote_more_prevclose = 2131960194;

  public static final int global_proquote_more_ps = 2131960195;

  public static final int global_proquote_more_range = 2131960196;

  public static final int global_proquote_more_sharesoutstanding = 2131960197;

  public static final int global_proquote_more_totalassets = 2131960198;

  public static final int global_proquote_more_turnover = 2131960199;

  public static final int global_proquote_more_turnoverdollars = 2131960200;

  public static final int global_proquote_nameorsymbol_greenup = 2131960201;

  public static final int global_proquote_nameorsymbol_greenup1 = 2131960202;

  public static final int global_proquote_nameorsymbol_nameup = 2131960203;

  public static final int global_proquote_nameorsymbol_redup = 2131960204;

  public static final int global_proquote_nameorsymbol_redup1 = 2131960205;

  public static final int global_proquote_nameorsymbol_symbolup = 2131960206;

  public static final int global_proquote_nameorsymbol_title = 2131960207;

  public static final int global_proquote_noindicator = 2131960208;

  public static final int global_proquote_notice_delayquote = 2131960209;

  public static final int global_proquote_notice_haltnotice_closeprice = 2131960210;

  public static final int global_proquote_notice_haltnotice_halttime = 2131960211;

  public static final int global_proquote_notice_haltnotice_notice = 2131960212;

  public static final int global_proquote_notice_haltnotice_stockname = 2131960213;

  public static final int global_proquote_notice_haltnotice_stocksymbol = 2131960214;

  public static final int global_proquote_orderbook_ask = 2131960215;

  public static final int global_proquote_orderbook_bid = 2131960216;

  public static final int global_proquote_orderbook_more = 2131960217;

  public static final int global_proquote_orderbook_titlelv1 = 2131960218;

  /**
   * Names in this group mix upper and lower case. Each must be spelled exactly as declared.
   */
  public static final int global_proquote_priceChart_crosshair_quickBuy = 2131960219;

  public static final int global_proquote_priceChart_crosshair_quickSell = 2131960220;

  public static final int global_proquote_priceChart_dataWindow_Change = 2131960221;

  public static final int global_proquote_priceChart_dataWindow_PercentChange = 2131960222;

  public static final int global_proquote_priceChart_dataWindow_buy = 2131960223;

  public static final int global_proquote_priceChart_dataWindow_close = 2131960224;

  public static final int global_proquote_priceChart_dataWindow_high = 2131960225;

  public static final int global_proquote_priceChart_dataWindow_low = 2131960226;

  /**
   * This field and the next differ only by a final "s" and hold consecutive values. Mixing them up
   * compiles and returns the wrong entry.
   */
  public static final int global_proquote_priceChart_dataWindow_moreTrade = 2131960227;

  public static final int global_proquote_priceChart_dataWindow_moreTrades = 2131960228;

  public static final int global_proquote_priceChart_dataWindow_open = 2131960229;

  public static final int global_proquote_priceChart_dataWindow_sell = 2131960230;

  public static final int global_proquote_priceChart_dataWindow_volume = 2131960231;

  public static final int global_proquote_priceChart_dataWindow_vwap = 2131960232;

  public static final int global_proquote_quicksetting_addindicator = 2131960233;

  public static final int global_proquote_quicksetting_allsetting = 2131960234;

  public static final int global_proquote_quicksetting_auxiliaryline = 2131960235;

  public static final int global_proquote_quicksetting_buysellpoint = 2131960236;

  public static final int global_proquote_quicksetting_chartnnotation = 2131960237;

  public static final int global_proquote_quicksetting_costbasisline = 2131960238;

  public static final int global_proquote_quicksetting_draw = 2131960239;

  public static final int global_proquote_quicksetting_edit = 2131960240;

  public static final int global_proquote_quicksetting_event = 2131960241;

  public static final int global_proquote_quicksetting_extendedhoursmode = 2131960242;

  public static final int global_proquote_quicksetting_indicator = 2131960243;

  public static final int global_proquote_quicksetting_mainchart = 2131960244;

  public static final int global_proquote_quicksetting_pendingorder = 2131960245;

  public static final int global_proquote_quicksetting_premiumindicator = 2131960246;

  public static final int global_proquote_quicksetting_subchart = 2131960247;

  public static final int global_proquote_quicksetting_subindicator = 2131960248;

  public static final int global_proquote_rangeselector_10mins = 2131960249;

  public static final int global_proquote_rangeselector_15mins = 2131960250;

  public static final int global_proquote_rangeselector_1day = 2131960251;

  public static final int global_proquote_rangeselector_1hour = 2131960252;

  /**
   * "1m" and "1min" on the next line are separate fields with separate values. They are not
   * spellings of the same thing.
   */
  public static final int global_proquote_rangeselector_1m = 2131960253;

  public static final int global_proquote_rangeselector_1min = 2131960254;

  public static final int global_proquote_rangeselector_1y = 2131960255;

  public static final int global_proquote_rangeselector_2hours = 2131960256;

  public static final int global_proquote_rangeselector_30mins = 2131960257;

  public static final int global_proquote_rangeselector_3m = 2131960258;

  public static final int global_proquote_rangeselector_4hours = 2131960259;

  public static final int global_proquote_rangeselector_5d = 2131960260;

  public static final int global_proquote_rangeselector_5mins = 2131960261;

  public static final int global_proquote_rangeselector_5y = 2131960262;

  public static final int global_proquote_rangeselector_afterhours = 2131960263;

  public static final int global_proquote_rangeselector_all = 2131960264;

  public static final int global_proquote_rangeselector_allday = 2131960265;

  public static final int global_proquote_rangeselector_area = 2131960266;

  public static final int global_proquote_rangeselector_bars = 2131960267;

  public static final int global_proquote_rangeselector_candleadvanced = 2131960268;

  public static final int global_proquote_rangeselector_candles = 2131960269;

  public static final int global_proquote_rangeselector_daily = 2131960270;

  public static final int global_proquote_rangeselector_daytitle = 2131960271;

  public static final int global_proquote_rangeselector_heikin = 2131960272;

  public static final int global_proquote_rangeselector_hollowcandles = 2131960273;

  public static final int global_proquote_rangeselector_introduce = 2131960274;

  public static final int global_proquote_rangeselector_line = 2131960275;

  public static final int global_proquote_rangeselector_lineandcandles = 2131960276;

  public static final int global_proquote_rangeselector_lineandcandles_title = 2131960277;

  public static final int global_proquote_rangeselector_lineandhollowcandles = 2131960278;

  public static final int global_proquote_rangeselector_lineandhollowcandles_title = 2131960279;

  public static final int global_proquote_rangeselector_monthly = 2131960280;

  public static final int global_proquote_rangeselector_moretitle = 2131960281;

  public static final int global_proquote_rangeselector_premarket = 2131960282;

  public static final int global_proquote_rangeselector_quarterly = 2131960283;

  public static final int global_proquote_rangeselector_renko = 2131960284;

  public static final int global_proquote_rangeselector_weekly = 2131960285;

  public static final int global_proquote_rangeselector_yearly = 2131960286;

  /**
   * The "rangeselectoroption" group repeats several suffixes from the "rangeselector" group above,
   * such as 10mins and 1day. Each field still has its own value, so a field from one group cannot
   * stand in for the other.
   */
  public static final int global_proquote_rangeselectoroption_10mins = 2131960287;

  public static final int global_proquote_rangeselectoroption_1day = 2131960288;

  public static final int global_proquote_rangeselectoroption_1min = 2131960289;

  public static final int global_proquote_rangeselectoroption_2hours = 2131960290;

  public static final int global_proquote_rangeselectoroption_30mins = 2131960291;

  public static final int global_proquote_rangeselectoroption_5mins = 2131960292;

  public static final int global_proquote_rangeselectoroption_afterhours = 2131960293;

  public static final int global_proquote_rangeselectoroption_allday = 2131960294;

  public static final int global_proquote_rangeselectoroption_monthly = 2131960295;

  public static final int global_proquote_rangeselectoroption_premarket = 2131960296;

  public static final int global_proquote_rangeselectoroption_weekly = 2131960297;

  public static final int global_proquote_rangeselectoroption_yearly = 2131960298;

  public static final int global_proquote_reset = 2131960299;

  /**
   * Fields in this group mix upper and lower case, and their names must match exactly.
   */
  public static final int global_proquote_sales_blockTrade_columnName_blockFlow = 2131960300;

  public static final int global_proquote_sales_blockTrade_columnName_side = 2131960301;

  public static final int global_proquote_sales_blockTrade_columnName_size = 2131960302;

  public static final int global_proquote_sales_columnName_price = 2131960303;

  public static final int global_proquote_sales_columnName_side = 2131960304;

  public static final int global_proquote_sales_columnName_volume = 2131960305;

  /**
   * This is the highest value in the class, 2131960306. It is still below the int maximum of
   * 2147483647, with roughly 15.5 million to spare. Adding a large offset to any of these values
   * in int arithmetic can still wrap to a negative number.
   */
  public static final int global_proquote_sales_filterOptionsName_1D = 2131960306;

/**
 * Each field is a compile-time constant, so javac copies the number into every class that reads
 * it. Changing a value here leaves readers that are already compiled on the old number until they
 * are rebuilt. Within each unbroken run, values rise by one as names rise in byte order: digits
 * come before uppercase, and uppercase before lowercase. No value appears twice, so any of these
 * can sit together as case labels in one switch.
 */
    /**
     * This run is unbroken from 2131960307 here to 2131960562 at global_y, 256 values in all. A
     * field's offset from this value is its position in the run. For example,
     * global_proquote_volumeanalysis_sell, 100 places below, is 2131960307 + 100 = 2131960407.
     */
    public static final int global_proquote_sales_filterOptionsName_After = 2131960307;
    public static final int global_proquote_sales_filterOptionsName_blockTrades = 2131960308;
    public static final int global_proquote_sales_filterOptionsName_pre = 2131960309;
    /**
     * These filterOptions entries share the suffixes After, blockTrades and pre with the
     * filterOptionsName entries above, but the values differ. After is 2131960311 here and
     * 2131960307 in the Name form, so one can't stand in for the other.
     */
    public static final int global_proquote_sales_filterOptions_1D = 2131960310;
    public static final int global_proquote_sales_filterOptions_After = 2131960311;
    public static final int global_proquote_sales_filterOptions_blockTrades = 2131960312;
    public static final int global_proquote_sales_filterOptions_pre = 2131960313;
    /**
     * This value, 2131960314, is separate from global_viewall at 2131960549 even though the names
     * end alike. Swapping one for the other changes the number passed on.
     */
    public static final int global_proquote_sales_viewall = 2131960314;
    public static final int global_proquote_setting_adjustmenttype = 2131960315;
    public static final int global_proquote_setting_allowindicator = 2131960316;
    public static final int global_proquote_setting_chartannotation = 2131960317;
    public static final int global_proquote_setting_chartcontent_settings = 2131960318;
    public static final int global_proquote_setting_chartheight = 2131960319;
    public static final int global_proquote_setting_chartpreview = 2131960320;
    public static final int global_proquote_setting_chartsetting = 2131960321;
    public static final int global_proquote_setting_chartsinformationlayout = 2131960322;
    public static final int global_proquote_setting_charttype = 2131960323;
    public static final int global_proquote_setting_colorpreference = 2131960324;
    public static final int global_proquote_setting_crosshairtype = 2131960325;
    public static final int global_proquote_setting_extendedhoursmode = 2131960326;
    public static final int global_proquote_setting_fullscreen = 2131960327;
    public static final int global_proquote_setting_indicatorsetting = 2131960328;
    public static final int global_proquote_setting_indicatorsetting_dc = 2131960329;
    public static final int global_proquote_setting_indicatorsetting_ema = 2131960330;
    public static final int global_proquote_setting_indicatorsetting_vwap = 2131960331;
    public static final int global_proquote_setting_indicatorsetting_wa = 2131960332;
    public static final int global_proquote_setting_indicatorsettings_macd_long = 2131960333;
    public static final int global_proquote_setting_indicatorsettings_macd_short = 2131960334;
    public static final int global_proquote_setting_indicatorsettings_title = 2131960335;
    public static final int global_proquote_setting_litetype = 2131960336;
    public static final int global_proquote_setting_mainindicator = 2131960337;
    public static final int global_proquote_setting_nameorsymbol = 2131960338;
    public static final int global_proquote_setting_othersetting = 2131960339;
    public static final int global_proquote_setting_protype = 2131960340;
    public static final int global_proquote_setting_secondaryindicator = 2131960341;
    public static final int global_proquote_setting_tickbyticksetting = 2131960342;
    public static final int global_proquote_setting_title = 2131960343;
    public static final int global_proquote_shareunlock = 2131960344;
    public static final int global_proquote_shortable = 2131960345;
    public static final int global_proquote_shortable_intro = 2131960346;
    public static final int global_proquote_tab_analysis = 2131960347;
    public static final int global_proquote_tab_analysis_data = 2131960348;
    public static final int global_proquote_tab_analysis_moneyflow = 2131960349;
    public static final int global_proquote_tab_chart = 2131960350;
    public static final int global_proquote_tab_chart_5dlargescale = 2131960351;
    public static final int global_proquote_tab_chart_datasize = 2131960352;
    public static final int global_proquote_tab_chart_datasizecancel = 2131960353;
    public static final int global_proquote_tab_chart_orderflow = 2131960354;
    public static final int global_proquote_tab_chart_orderflow_extralarge = 2131960355;
    public static final int global_proquote_tab_chart_orderflow_inflow = 2131960356;
    public static final int global_proquote_tab_chart_orderflow_large = 2131960357;
    public static final int global_proquote_tab_chart_orderflow_medium = 2131960358;
    public static final int global_proquote_tab_chart_orderflow_outflow = 2131960359;
    public static final int global_proquote_tab_chart_orderflow_small = 2131960360;
    public static final int global_proquote_tab_chart_tickbytick = 2131960361;
    public static final int global_proquote_tab_chart_usd = 2131960362;
    public static final int global_proquote_tab_chart_volumeanalysis = 2131960363;
    public static final int global_proquote_tab_community = 2131960364;
    public static final int global_proquote_tab_company = 2131960365;
    public static final int global_proquote_tab_company_Financial = 2131960366;
    public static final int global_proquote_tab_company_holding = 2131960367;
    public static final int global_proquote_tab_company_profile = 2131960368;
    public static final int global_proquote_tab_highlights = 2131960369;
    public static final int global_proquote_tab_news = 2131960370;
    public static final int global_proquote_tab_news_filings = 2131960371;
    public static final int global_proquote_tab_news_news = 2131960372;
    public static final int global_proquote_tab_news_researchreport = 2131960373;
    public static final int global_proquote_tab_ticks = 2131960374;
    public static final int global_proquote_targetlabel_delayedquote = 2131960375;
    public static final int global_proquote_targetlabel_delayedquote_login = 2131960376;
    public static final int global_proquote_targetlabel_fractional = 2131960377;
    public static final int global_proquote_targetlabel_level1 = 2131960378;
    public static final int global_proquote_targetlabel_marginable = 2131960379;
    public static final int global_proquote_targetlabel_shortable = 2131960380;
    public static final int global_proquote_tickbytick_aggregate = 2131960381;
    public static final int global_proquote_tickbytick_aggregateintroduce = 2131960382;
    public static final int global_proquote_tickbytick_arrangement = 2131960383;
    public static final int global_proquote_tickbytick_buy = 2131960384;
    public static final int global_proquote_tickbytick_cancel = 2131960385;
    public static final int global_proquote_tickbytick_chronological = 2131960386;
    public static final int global_proquote_tickbytick_deal = 2131960387;
    public static final int global_proquote_tickbytick_filter = 2131960388;
    public static final int global_proquote_tickbytick_filterintroduce = 2131960389;
    public static final int global_proquote_tickbytick_preview = 2131960390;
    public static final int global_proquote_tickbytick_reverse = 2131960391;
    public static final int global_proquote_tickbytick_selectshares = 2131960392;
    public static final int global_proquote_tickbytick_sell = 2131960393;
    public static final int global_proquote_tickbytick_shares = 2131960394;
    public static final int global_proquote_tickbytick_title = 2131960395;
    public static final int global_proquote_timeline_listed = 2131960396;
    public static final int global_proquote_tradingstatus_1m = 2131960397;
    public static final int global_proquote_tradingstatus_1y = 2131960398;
    public static final int global_proquote_tradingstatus_3m = 2131960399;
    public static final int global_proquote_tradingstatus_5d = 2131960400;
    public static final int global_proquote_tradingstatus_5y = 2131960401;
    public static final int global_proquote_tradingstatus_afterhours = 2131960402;
    public static final int global_proquote_tradingstatus_open = 2131960403;
    public static final int global_proquote_tradingstatus_premarket = 2131960404;
    public static final int global_proquote_volumeanalysis_buy = 2131960405;
    public static final int global_proquote_volumeanalysis_neutral = 2131960406;
    public static final int global_proquote_volumeanalysis_sell = 2131960407;
    public static final int global_q = 2131960408;
    public static final int global_qrr = 2131960409;
    public static final int global_query = 2131960410;
    /**
     * These global_quote_ names sort after all the global_proquote_ and global_qrr/global_query
     * names, since "quote" compares above "qrr" and "query" at the second letter. That is why they
     * start at 2131960411, not beside the proquote tickbytick entries at 2131960381 to 2131960395.
     */
    public static final int global_quote_chart_tickbytick = 2131960411;
    public static final int global_quote_chart_tickbytick_nodata = 2131960412;
    public static final int global_quote_chart_tickbytick_nomoredata = 2131960413;
    public static final int global_quote_chartset_intradaychartscheme = 2131960414;
    public static final int global_quote_chartset_intradaychartscheme_0zhou = 2131960415;
    public static final int global_quote_chartset_intradaychartscheme_lh = 2131960416;
    public static final int global_quote_chartset_simpledecimal = 2131960417;
    public static final int global_quote_chartset_zerozero = 2131960418;
    public static final int global_quote_fenshi_ticks_latest = 2131960419;
    /**
     * The pop set has Interval, Ranges and Session, which have no counterpart in the selected set
     * below. Its five-day entry is named 5day, while the selected set uses 5D. Matching the two
     * sets by name suffix therefore leaves four pop entries unmatched. 1Month comes before 1h
     * because 'M' sorts before 'h'.
     */
    public static final int global_quote_period_pop_1Month = 2131960420;
    public static final int global_quote_period_pop_1h = 2131960421;
    public static final int global_quote_period_pop_1m = 2131960422;
    public static final int global_quote_period_pop_1year = 2131960423;
    public static final int global_quote_period_pop_2h = 2131960424;
    public static final int global_quote_period_pop_30m = 2131960425;
    public static final int global_quote_period_pop_3Month = 2131960426;
    public static final int global_quote_period_pop_4h = 2131960427;
    public static final int global_quote_period_pop_5day = 2131960428;
    public static final int global_quote_period_pop_5m = 2131960429;
    public static final int global_quote_period_pop_5year = 2131960430;
    public static final int global_quote_period_pop_Interval = 2131960431;
    public static final int global_quote_period_pop_Monthly = 2131960432;
    public static final int global_quote_period_pop_Quarterly = 2131960433;
    public static final int global_quote_period_pop_Ranges = 2131960434;
    public static final int global_quote_period_pop_Session = 2131960435;
    public static final int global_quote_period_pop_Weekly = 2131960436;
    public static final int global_quote_period_pop_Yearly = 2131960437;
    public static final int global_quote_period_pop_daily = 2131960438;
    public static final int global_quote_period_pop_fullhours = 2131960439;
    public static final int global_quote_period_pop_intraday = 2131960440;
    public static final int global_quote_period_pop_post = 2131960441;
    public static final int global_quote_period_pop_pre = 2131960442;
    /**
     * Each selected entry has its own value, 23 above its pop namesake where one exists. For
     * example, pop 1Month is 2131960420 and selected 1Month is 2131960443. The offset is not
     * constant for every name: pop daily is 2131960438 and selected daily is 2131960458, a gap of
     * 20. Map between the sets by name, not by arithmetic.
     */
    public static final int global_quote_period_selected_1Month = 2131960443;
    public static final int global_quote_period_selected_1h = 2131960444;
    public static final int global_quote_period_selected_1m = 2131960445;
    public static final int global_quote_period_selected_1year = 2131960446;
    public static final int global_quote_period_selected_2h = 2131960447;
    public static final int global_quote_period_selected_30m = 2131960448;
    public static final int global_quote_period_selected_3Month = 2131960449;
    public static final int global_quote_period_selected_4h = 2131960450;
    public static final int global_quote_period_selected_5D = 2131960451;
    public static final int global_quote_period_selected_5m = 2131960452;
    public static final int global_quote_period_selected_5year = 2131960453;
    public static final int global_quote_period_selected_Monthly = 2131960454;
    public static final int global_quote_period_selected_Quarterly = 2131960455;
    public static final int global_quote_period_selected_Weekly = 2131960456;
    public static final int global_quote_period_selected_Yearly = 2131960457;
    public static final int global_quote_period_selected_daily = 2131960458;
    public static final int global_quote_period_selected_fullhours = 2131960459;
    public static final int global_quote_period_selected_intraday = 2131960460;
    public static final int global_quote_period_selected_post = 2131960461;
    public static final int global_quote_period_selected_pre = 2131960462;
    /**
     * MLKJRDAY comes first in the holiday run because its uppercase 'M' sorts before the lowercase
     * initials of the other names.
     */
    public static final int global_quoteholiday_MLKJRDAY = 2131960463;
    public static final int global_quoteholiday_christmasday = 2131960464;
    public static final int global_quoteholiday_goodfriday = 2131960465;
    public static final int global_quoteholiday_independenceday = 2131960466;
    public static final int global_quoteholiday_juneteenth = 2131960467;
    public static final int global_quoteholiday_laborday = 2131960468;
    public static final int global_quoteholiday_memorialday = 2131960469;
    public static final int global_quoteholiday_newyear = 2131960470;
    public static final int global_quoteholiday_presidentsday = 2131960471;
    public static final int global_quoteholiday_thanksgivingday = 2131960472;
    public static final int global_quoteholiday_weekend = 2131960473;
    public static final int global_rangeincrease = 2131960474;
    public static final int global_rangeprice = 2131960475;
    public static final int global_rangesbar = 2131960476;
    public static final int global_regulardividend = 2131960477;
    public static final int global_relatedETF_expenseratio = 2131960478;
    public static final int global_relatedETF_position = 2131960479;
    public static final int global_removecalendar = 2131960480;
    /**
     * removecalendar (2131960480) and removedcalendar (2131960481) differ by one letter and by one
     * in value, so a slip between them still compiles. The notification pair is in the other
     * order, removednotification at 2131960482 before removenotification at 2131960483, because
     * 'd' sorts before 'n'.
     */
    public static final int global_removedcalendar = 2131960481;
    public static final int global_removednotification = 2131960482;
    public static final int global_removenotification = 2131960483;
    public static final int global_retry = 2131960484;
    public static final int global_return_correction = 2131960485;
    public static final int global_same_day = 2131960486;
    public static final int global_sell = 2131960487;
    public static final int global_semibold = 2131960488;
    public static final int global_server_error = 2131960489;
    public static final int global_sg = 2131960490;
    public static final int global_sgd = 2131960491;
    public static final int global_share = 2131960492;
    public static final int global_show_more = 2131960493;
    public static final int global_signup = 2131960494;
    public static final int global_simple_report = 2131960495;
    public static final int global_small = 2131960496;
    public static final int global_sort = 2131960497;
    public static final int global_sort_by_change = 2131960498;
    public static final int global_sort_by_change_percent = 2131960499;
    public static final int global_sort_by_last_price = 2131960500;
    public static final int global_split = 2131960501;
    public static final int global_splitspinoff = 2131960502;
    public static final int global_splitspinoffdivident = 2131960503;
    public static final int global_ssec = 2131960504;
    public static final int global_star50 = 2131960505;
    public static final int global_still_deal = 2131960506;
    public static final int global_stock_lists = 2131960507;
    public static final int global_stock_name = 2131960508;
    public static final int global_stockmover_range = 2131960509;
    public static final int global_stocks = 2131960510;
    public static final int global_submit_today = 2131960511;
    public static final int global_submitted = 2131960512;
    public static final int global_switchcurrency = 2131960513;
    public static final int global_symbol = 2131960514;
    public static final int global_szi = 2131960515;
    public static final int global_term_of_validity = 2131960516;
    public static final int global_the_search_result_is_empty = 2131960517;
    public static final int global_there_are_no_symbols_in_this_watchlist = 2131960518;
    public static final int global_thin = 2131960519;
    public static final int global_tips_for_atauction = 2131960520;
    public static final int global_tips_for_trading_amount = 2131960521;
    public static final int global_tips_for_trading_price = 2131960522;
    public static final int global_tips_trading = 2131960523;
    public static final int global_todate = 2131960524;
    public static final int global_today = 2131960525;
    public static final int global_today_pl = 2131960526;
    public static final int global_top_gainers = 2131960527;
    public static final int global_top_losers = 2131960528;
    public static final int global_top_turnovers = 2131960529;
    public static final int global_total_yield = 2131960530;
    public static final int global_trade = 2131960531;
    public static final int global_trade_capital = 2131960532;
    public static final int global_trade_details_price = 2131960533;
    public static final int global_trade_flow = 2131960534;
    public static final int global_trade_gtc = 2131960535;
    public static final int global_trade_volume = 2131960536;
    public static final int global_transaction_details = 2131960537;
    public static final int global_transaction_statistics = 2131960538;
    public static final int global_turnover = 2131960539;
    public static final int global_turnover_rate = 2131960540;
    public static final int global_turnover_ratio = 2131960541;
    public static final int global_unit = 2131960542;
    public static final int global_updatelv2 = 2131960543;
    public static final int global_uptodate = 2131960544;
    public static final int global_us = 2131960545;
    public static final int global_usd = 2131960546;
    public static final int global_verify_go = 2131960547;
    public static final int global_verify_prompt = 2131960548;
    public static final int global_viewall = 2131960549;
    public static final int global_volcompare = 2131960550;
    public static final int global_volume = 2131960551;
    public static final int global_vwapbands = 2131960552;
    public static final int global_vwapbandsinterpretation = 2131960553;
    public static final int global_w = 2131960554;
    public static final int global_watchlist = 2131960555;
    public static final int global_watchlist_capital = 2131960556;
    public static final int global_watchlist_groups = 2131960557;
    public static final int global_watchlist_mode = 2131960558;
    public static final int global_watchlist_updated = 2131960559;
    public static final int global_watchlist_vol = 2131960560;
    public static final int global_watchlists_set_up = 2131960561;
    public static final int global_y = 2131960562;
    /**
     * The run breaks here. After global_y at 2131960562 the next value is 2131960578, so the 15
     * numbers from 2131960563 to 2131960577 belong to no field in this class. Later jumps follow,
     * such as 2131960645 to 2131960822 between the guide_ and half_ names. Outside an unbroken
     * run, a value can't be worked out from its neighbour.
     */
    public static final int go_immediately = 2131960578;
    public static final int go_setting;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    public static final int half_chicang = 2131960822;
    public static final int have_account_sign_in = 2131960840;
    public static final int hdfb_dialog_width = 2131960846;
    public static final int help = 2131960885;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
    public static final int hours_ago = 2131961041;
    public static final int http_network_error = 2131961099;
    public static final int http_network_file_not_found = 2131961100;
    public static final int http_network_io_error = 2131961101;
    public static final int http_network_time_out = 2131961102;
    public static final int http_network_unavailable = 2131961103;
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
    public static final int hx_speech_recognize = 2131961186;
    public static final int hx_speech_synthesis = 2131961187;
    public static final int hx_status_connect_and_auth_success = 2131961188;
    public static final int hx_status_connect_fail = 2131961189;
    public static final int hx_status_data_receiver_fail = 2131961190;
    public static final int hx_status_data_send_fail = 2131961191;
    public static final int hx_status_network_disable = 2131961192;
    public static final int hx_status_server_connecting = 2131961193;
    public static final int icon_content_description = 2131961196;
    public static final int ime_action_default = 2131961212;
    public static final int ime_action_done = 2131961213;
    public static final int ime_action_go = 2131961214;
    public static final int ime_action_next = 2131961215;
    public static final int ime_action_search = 2131961216;
    public static final int ime_action_send = 2131961217;
    public static final int img_magnification = 2131961218;
    public static final int input_imebar_123 = 2131961313;
    public static final int input_imebar_abc = 2131961314;
    public static final int input_imebar_chinese = 2131961315;
    public static final int input_imebar_divide = 2131961316;
    public static final int input_phone_tips = 2131961324;
    public static final int invalidpassword = 2131961341;
    public static final int invalidpassword_RUIJIN = 2131961342;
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
    public static final int just_now = 2131961422;
    public static final int keyboard_key_next = 2131961500;
    public static final int label_cancel_key = 2131961564;
    public static final int label_go_key = 2131961565;
    public static final int label_next_key = 2131961566;
    public static final int label_ok_key = 2131961567;
    public static final int label_send_key = 2131961568;
    /**
     * This name sorts first among the legacy_translation entries because the digit '2' comes
     * before every lowercase letter.
     */
    public static final int legacy_translation_20_clock_us_et = 2131961590;
    /**
     * Many legacy_translation names come as a plain form and a _label form with adjacent values.
     * For example, average_price is 2131961591 and average_price_label is 2131961592. Both compile
     * wherever an int is expected, so a mix-up between them is not caught.
     */
    public static final int legacy_translation_average_price = 2131961591;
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
    /**
     * This is the largest value in the class. It is 15,522,017 below Integer.MAX_VALUE
     * (2147483647), and every value shown is positive. Arithmetic on these values that adds more
     * than that margin wraps around to a negative int.
     */
    public static final int legacy_translation_orders = 2131961630;

// Public static final int constants that are resource IDs for UI string labels, such as legacy
// translations, login, Material components, permissions, settings and stock terms.
    /**
     * These are compile-time constant ints, so javac copies each value into every class that reads
     * it. A changed number here reaches a caller only once that caller is recompiled.
     */
    public static final int legacy_translation_peak_seeker = 2131961631;

    public static final int legacy_translation_portfolios = 2131961632;

    public static final int legacy_translation_portfolios_group = 2131961633;

    public static final int legacy_translation_pos = 2131961634;

    public static final int legacy_translation_price = 2131961635;

    public static final int legacy_translation_price_drops_to = 2131961636;

    /**
     * The "_2" variant has its own ID, one above the base name (2131961636 and 2131961637).
     * Removing either one does not make the other stand in for it.
     */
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
     * The values jump from 2131961670 to 2131961696 here, so a constant's neighbours are not a
     * fixed offset away. Refer to each entry by name, never as another ID plus a number.
     */
    public static final int lgt_send_new_nick_exist = 2131961696;

    public static final int lh_half_chicang = 2131961735;

    public static final int lh_one_four_chicang = 2131961753;

    public static final int lh_one_third_chicang = 2131961754;

    public static final int load_avatar_tips = 2131961839;

    public static final int loading = 2131961843;

    /**
     * The login run is not contiguous either. It goes 2131961852 to 2131961854, then resumes at
     * 2131961859, so adding one to login_button does not reach login_get_faild_retry_tips.
     */
    public static final int login = 2131961852;

    public static final int login_bind_mob = 2131961853;

    public static final int login_button = 2131961854;

    public static final int login_get_faild_retry_tips = 2131961859;

    public static final int login_go_open_mobile_data = 2131961860;

    public static final int login_go_switch_sim_card = 2131961861;

    public static final int login_help = 2131961862;

    public static final int login_kefu_default_num = 2131961863;

    public static final int login_no_net_tips = 2131961864;

    public static final int login_not_bind_mob = 2131961865;

    public static final int login_problem_get_code = 2131961868;

    public static final int login_protrocol_confirm = 2131961869;

    public static final int login_read_tips = 2131961871;

    public static final int login_register_button = 2131961873;

    public static final int login_tips_open_mobile_data = 2131961879;

    public static final int login_tips_switch_sim_card = 2131961880;

    public static final int login_title = 2131961881;

    /**
     * The m3_ and material_ entries are string resource IDs like the rest. Only the int is held
     * here, and the text belongs to the resource behind it.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131961899;

    public static final int m3_ref_typeface_brand_medium = 2131961900;

    public static final int m3_ref_typeface_brand_regular = 2131961901;

    public static final int m3_ref_typeface_plain_medium = 2131961902;

    public static final int m3_ref_typeface_plain_regular = 2131961903;

    public static final int m3_sys_motion_easing_accelerated = 2131961904;

    public static final int m3_sys_motion_easing_decelerated = 2131961905;

    public static final int m3_sys_motion_easing_emphasized = 2131961906;

    public static final int m3_sys_motion_easing_linear = 2131961907;

    public static final int m3_sys_motion_easing_standard = 2131961908;

    public static final int m3_sys_typescale_body_large_font = 2131961909;

    public static final int m3_sys_typescale_body_medium_font = 2131961910;

    public static final int m3_sys_typescale_body_small_font = 2131961911;

    public static final int m3_sys_typescale_display_large_font = 2131961912;

    public static final int m3_sys_typescale_display_medium_font = 2131961913;

    public static final int m3_sys_typescale_display_small_font = 2131961914;

    public static final int m3_sys_typescale_headline_large_font = 2131961915;

    public static final int m3_sys_typescale_headline_medium_font = 2131961916;

    public static final int m3_sys_typescale_headline_small_font = 2131961917;

    public static final int m3_sys_typescale_label_large_font = 2131961918;

    public static final int m3_sys_typescale_label_medium_font = 2131961919;

    public static final int m3_sys_typescale_label_small_font = 2131961920;

    public static final int m3_sys_typescale_title_large_font = 2131961921;

    public static final int m3_sys_typescale_title_medium_font = 2131961922;

    public static final int m3_sys_typescale_title_small_font = 2131961923;

    public static final int main_server_auth_fail = 2131961939;

    public static final int manage_account_down;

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
     * The time-ago, sign and country labels come straight after the material_ run with a gap:
     * 2131961987, then 2131962021.
     */
    public static final int mins_ago = 2131962021;

    public static final int minus_sign = 2131962022;

    public static final int mobile_country = 2131962035;

    public static final int modify_mobile_warning = 2131962048;

    public static final int modify_nickname = 2131962049;

    public static final int modify_nickname_success = 2131962050;

    public static final int modify_nickname_tips = 2131962051;

    public static final int modify_pwd_confirm = 2131962054;

    public static final int modify_pwd_differ_tip = 2131962055;

    public static final int modify_pwd_hint_new = 2131962057;

    public static final int modify_pwd_hint_new_again = 2131962058;

    public static final int modify_pwd_hint_old = 2131962059;

    public static final int modify_pwd_notice = 2131962060;

    public static final int modify_pwd_text_confirm = 2131962062;

    public static final int modify_pwd_text_new = 2131962063;

    public static final int modify_pwd_text_old = 2131962064;

    /**
     * The mtrl_ entries form one consecutive run from 2131962255 to 2131962290. That is 36 names,
     * with each picker label one above the label before it.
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

    public static final int mtrl_timepicker_confirm = 2131962290;

    public static final int my_name = 2131962350;

    public static final int nav_app_bar_navigate_up_description = 2131962383;

    public static final int nav_app_bar_open_drawer_description = 2131962384;

    public static final int needSdcard = 2131962385;

    public static final int network_error = 2131962403;

    public static final int network_error_tips = 2131962407;

    public static final int next_step = 2131962650;

    public static final int nickname = 2131962653;

    public static final int nickname_tip_error = 2131962654;

    public static final int nickname_tip_less_than_two = 2131962655;

    public static final int notice;

    public static final int notify_audio = 2131962716;

    public static final int notify_file = 2131962717;

    public static final int notify_img = 2131962718;

    public static final int notify_robot_msg = 2131962719;

    public static final int notify_video = 2131962720;

    /**
     * ok and ok_btn_string are separate IDs (2131962760 and 2131962761), so each resolves to its
     * own entry. Swapping one for the other changes which resource is read.
     */
    public static final int ok = 2131962760;

    public static final int ok_btn_string = 2131962761;

    public static final int ok_string;

    /**
     * one_four_chicang and one_third_chicang are distinct from the lh_-prefixed constants with the
     * same endings (2131961753 and 2131961754). Each pair resolves independently.
     */
    public static final int one_four_chicang = 2131962770;

    public static final int one_third_chicang = 2131962773;

    public static final int onekey_login_tx = 2131962777;

    public static final int open_account = 2131962788;

    /**
     * The six option_indicator_ IDs are consecutive, from 2131962833 to 2131962838.
     */
    public static final int option_indicator_delta = 2131962833;

    public static final int option_indicator_gamma = 2131962834;

    public static final int option_indicator_position = 2131962835;

    public static final int option_indicator_rho = 2131962836;

    public static final int option_indicator_theta = 2131962837;

    public static final int option_indicator_vega = 2131962838;

    public static final int other_account_login = 2131962886;

    public static final int other_login_method = 2131962889;

    public static final int other_login_title = 2131962890;

    public static final int other_place_login_tips = 2131962891;

    public static final int other_place_login_title = 2131962892;

    public static final int other_way_login = 2131962893;

    public static final int paper_trading = 2131962913;

    public static final int password = 2131962920;

    public static final int password_changed = 2131962921;

    public static final int password_modify_success = 2131962926;

    public static final int password_not_match;

    public static final int password_pattern = 2131962929;

    public static final int password_toggle_content_description = 2131962931;

    public static final int path_password_eye = 2131962932;

    public static final int path_password_eye_mask_strike_through = 2131962933;

    public static final int path_password_eye_mask_visible = 2131962934;

    public static final int path_password_strike_through = 2131962935;

    public static final int permission_accessphoto_denied_notic = 2131962960;

    public static final int permission_dialog_cancel = 2131962961;

    public static final int permission_dialog_grant = 2131962962;

    public static final int permission_rationale_message = 2131962976;

    public static final int permission_takephoto_denied_notic = 2131962979;

    public static final int phone_login_permission_tip = 2131962985;

    public static final int phone_login_tips = 2131962986;

    /**
     * The three phone_num_login_read_ tips suffixed cm, ct and cu are consecutive IDs, followed
     * directly by the "tick" tip at 2131962990.
     */
    public static final int phone_num_login_read_cm_tips = 2131962987;

    public static final int phone_num_login_read_ct_tips = 2131962988;

    public static final int phone_num_login_read_cu_tips = 2131962989;

    public static final int phone_num_login_read_tick_tips = 2131962990;

    public static final int phone_number = 2131962992;

    public static final int phone_or_account_login = 2131962994;

    public static final int phonenum_login_auth_fail_tips = 2131962995;

    public static final int please_select_pic = 2131963049;

    public static final int pre_request_phone_info_fail = 2131963092;

    public static final int privacy = 2131963189;

    public static final int product_type_magic_signal = 2131963203;

    public static final int product_type_peak_seeker = 2131963204;

    public static final int product_type_trend_signt = 2131963205;

    public static final int props_error = 2131963216;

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

    public static final int psd_format_notice = 2131963236;

    /**
     * The int is only a resource ID. The text it names has to be looked up through the app's
     * resources at run time, so editing this number does not change that text, it only points at a
     * different entry.
     */
    public static final int public_key_url = 2131963240;

    public static final int qq_login = 2131963326;

    public static final int quick_bind_cancel_bind = 2131963375;

    public static final int quick_bind_confirm_bind = 2131963376;

    public static final int quick_bind_dial_error = 2131963377;

    public static final int quick_bind_phone_number_binding_succeed = 2131963378;

    public static final int quick_bind_phone_number_customer_service = 2131963379;

    public static final int quick_bind_result_default = 2131963380;

    public static final int quick_bind_third_bind_message = 2131963381;

    public static final int quick_binding_bind = 2131963382;

    public static final int quick_binding_bind_failure = 2131963383;

    public static final int quick_binding_bind_other_phone_number = 2131963384;

    public static final int quick_binding_bind_succeed = 2131963385;

    public static final int quick_binding_binding = 2131963386;

    public static final int quick_binding_csrc_rules = 2131963387;

    public static final int quick_binding_have_no_code = 2131963388;

    public static final int quick_binding_one_key_binding = 2131963389;

    public static final int quick_binding_one_key_binding_tip = 2131963390;

    /**
     * The cm, ct and cu variants of the one-key binding tip come right after the plain tip:
     * 2131963390, then 2131963391 to 2131963393.
     */
    public static final int quick_binding_one_key_binding_tip_cm = 2131963391;

    public static final int quick_binding_one_key_binding_tip_ct = 2131963392;

    public static final int quick_binding_one_key_binding_tip_cu = 2131963393;

    public static final int record_audio_camera_dialog_content_text = 2131963464;

    public static final int record_audio_camera_dialog_title_text = 2131963465;

    public static final int record_audio_permission_dialog_content_text = 2131963466;

    public static final int record_audio_permission_dialog_title_text = 2131963467;

    /**
     * The seven answers and seven questions are each consecutive, and the questions start right
     * after the last answer. So question n is always 7 above answer n: answer 1 is 2131963494 and
     * question 1 is 2131963501.
     */
    public static final int register_help_ans1 = 2131963494;

    public static final int register_help_ans2 = 2131963495;

    public static final int register_help_ans3 = 2131963496;

    public static final int register_help_ans4 = 2131963497;

    public static final int register_help_ans5 = 2131963498;

    public static final int register_help_ans6 = 2131963499;

    public static final int register_help_ans7 = 2131963500;

    public static final int register_help_question1 = 2131963501;

    public static final int register_help_question2 = 2131963502;

    public static final int register_help_question3 = 2131963503;

    public static final int register_help_question4 = 2131963504;

    public static final int register_help_question5 = 2131963505;

    public static final int register_help_question6 = 2131963506;

    public static final int register_help_question7 = 2131963507;

    /**
     * register_help_title follows the last question directly (2131963507, then 2131963508), and
     * register_input_your_name follows at 2131963509.
     */
    public static final int register_help_title = 2131963508;

    public static final int register_input_your_name = 2131963509;

    public static final int reselect_photo = 2131963574;

    public static final int revise_notice = 2131963596;

    public static final int search_menu_title = 2131963765;

    public static final int securities_accounts = 2131963775;

    public static final int select = 2131963781;

    public static final int set_touch_id = 2131963903;

    public static final int set_touch_id_info = 2131963904;

    /**
     * The eleven setting_language_ IDs run without a gap from 2131963928 to 2131963938, in
     * alphabetical order of the suffix, not in any display order.
     */
    public static final int setting_language_auto = 2131963928;

    public static final int setting_language_chinese = 2131963929;

    public static final int setting_language_english = 2131963930;

    public static final int setting_language_french = 2131963931;

    public static final int setting_language_german = 2131963932;

    public static final int setting_language_indonesia = 2131963933;

    public static final int setting_language_japan = 2131963934;

    public static final int setting_language_korea = 2131963935;

    public static final int setting_language_malysia = 2131963936;

    public static final int setting_language_spanish = 2131963937;

    public static final int setting_language_vietnam = 2131963938;

    public static final int settings = 2131963957;

    public static final int should = 2131964008;

    /**
     * The "_1", "_2" and "_default" suffixes are three separate consecutive IDs, from 2131964016
     * to 2131964018.
     */
    public static final int sideslipview_mAverOptRow_1 = 2131964016;

    public static final int sideslipview_mAverOptRow_2 = 2131964017;

    public static final int sideslipview_mAverOptRow_default = 2131964018;

    public static final int sign_out_broker = 2131964025;

    /**
     * As with the other *_url names, only an ID is kept here. The actual text sits in the resource
     * it names.
     */
    public static final int slide_web_url = 2131964042;

    /**
     * The srl_ IDs are one consecutive run from 2131964092 to 2131964108. The seven footer names
     * come before the nine header names because "footer" sorts before "header".
     */
    public static final int srl_component_falsify = 2131964092;

    public static final int srl_content_empty = 2131964093;

    /**
     * Footer and header states with the same ending have different IDs, for example
     * srl_footer_failed 2131964094 and srl_header_failed 2131964101.
     */
    public static final int srl_footer_failed = 2131964094;

    public static final int srl_footer_finish = 2131964095;

    public static final int srl_footer_loading = 2131964096;

    public static final int srl_footer_nothing = 2131964097;

    public static final int srl_footer_pulling = 2131964098;

    public static final int srl_footer_refreshing = 2131964099;

    public static final int srl_footer_release = 2131964100;

    public static final int srl_header_failed = 2131964101;

    public static final int srl_header_finish = 2131964102;

    public static final int srl_header_loading = 2131964103;

    public static final int srl_header_pulling = 2131964104;

    public static final int srl_header_refreshing = 2131964105;

    public static final int srl_header_release = 2131964106;

    public static final int srl_header_secondary = 2131964107;

    public static final int srl_header_update = 2131964108;

    public static final int status_bar_notification_info_overflow = 2131964149;

    public static final int stop_visit = 2131964433;

    /**
     * The four storage_ dialog IDs are consecutive (2131964436 to 2131964439). The matching
     * record_audio_ set is also consecutive (2131963464 to 2131963467).
     */
    public static final int storage_camera_dialog_content_text = 2131964436;

    public static final int storage_camera_dialog_title_text = 2131964437;

    public static final int storage_permission_dialog_content_text = 2131964438;

    public static final int storage_permission_dialog_title_text = 2131964439;

    public static final int switch_to_money_keyboard = 2131964474;

    public static final int switch_to_number_keyboard = 2131964475;

    /**
     * The six tab_guide_ IDs are consecutive, from 2131964495 to 2131964500.
     */
    public static final int tab_guide_finish = 2131964495;

    public static final int tab_guide_get_started = 2131964496;

    public static final int tab_guide_maybe_later = 2131964497;

    public static final int tab_guide_next = 2131964498;

    public static final int tab_guide_previous = 2131964499;

    public static final int tab_guide_skip = 2131964500;

    public static final int take_photo = 2131964528;

    public static final int template_region_code = 2131964544;

    public static final int test_component_url = 2131964547;

    /**
     * The tg_ constants form the last and longest run here. Apart from small gaps, each sits one
     * above the name before it in alphabetical order.
     */
    public static final int tg_about_introduce = 2131964561;

    public static final int tg_about_ths_introduction = 2131964562;

    public static final int tg_about_url_qs = 2131964563;

    public static final int tg_account_available_margin = 2131964564;

    public static final int tg_account_capital_liability_query = 2131964565;

    public static final int tg_account_collateral_ratio = 2131964566;

    public static final int tg_account_credit_state = 2131964567;

    public static final int tg_account_empty_tips = 2131964568;

    public static final int tg_account_name = 2131964569;

    public static final int tg_account_pw_empty_tips = 2131964570;

    public static final int tg_account_total_capital = 2131964571;

    public static final int tg_account_total_liability = 2131964572;

    /**
     * After tg_addSalseHint at 2131964573, the values skip to 2131964576, so the next tg_ names
     * are not contiguous with it.
     */
    public static final int tg_addSalseHint = 2131964573;

    public static final int tg_add_note = 2131964576;

    public static final int tg_add_qs_account = 2131964577;

    public static final int tg_add_quanshang_button = 2131964578;

    public static final int tg_add_quanshang_tip_button = 2131964579;

    public static final int tg_add_self_stock = 2131964580;

    public static final int tg_add_tech = 2131964581;

    public static final int tg_add_tip_text_kline = 2131964582;

    public static final int tg_add_tip_text_vol = 2131964583;

    public static final int tg_added_to_selfcode = 2131964584;

    public static final int tg_address_book = 2131964585;

    public static final int tg_ads_firstpage = 2131964586;

    public static final int tg_ads_newscontent = 2131964587;

    public static final int tg_agree_policy = 2131964588;

    public static final int tg_alert_password_str = 2131964589;

    public static final int tg_alert_username_str = 2131964590;

    public static final int tg_all_chicang = 2131964591;

    public static final int tg_all_group = 2131964592;

    public static final int tg_american_stock_title = 2131964593;

    public static final int tg_app_icon_tip = 2131964594;

    public static final int tg_app_info_title = 2131964595;

    /**
     * tg_app_name and tg_appname are separate constants with separate IDs (2131964596 and
     * 2131964614), so they resolve to separate entries.
     */
    public static final int tg_app_name = 2131964596;

    public static final int tg_app_start_loading = 2131964597;

    public static final int tg_app_upgrade_download_fail = 2131964598;

    public static final int tg_app_upgrade_download_sucess = 2131964599;

    public static final int tg_app_upgrade_file_install_fail = 2131964600;

    public static final int tg_apply = 2131964601;

    public static final int tg_apply_can_purchase = 2131964602;

    public static final int tg_apply_input_num = 2131964603;

    public static final int tg_apply_limit = 2131964604;

    public static final int tg_apply_limit_out = 2131964605;

    public static final int tg_apply_limit_tip = 2131964606;

    public static final int tg_apply_money_out = 2131964607;

    public static final int tg_apply_money_take = 2131964608;

    public static final int tg_apply_num = 2131964609;

    public static final int tg_apply_price = 2131964610;

    public static final int tg_apply_reason = 2131964611;

    public static final int tg_apply_stock = 2131964612;

    public static final int tg_apply_wx_info = 2131964613;

    public static final int tg_appname = 2131964614;

    /**
     * tg_appname is 2131964614 and tg_audio_play_error_toast is 2131964616, so there is a
     * one-value gap between them.
     */
    public static final int tg_audio_play_error_toast = 2131964616;

    public static final int tg_auto_delete_kline_param = 2131964617;

    public static final int tg_auto_save_param = 2131964618;

    public static final int tg_avatar_url = 2131964619;

    public static final int tg_back_to_video = 2131964620;

// Integer resource id constants for tg_ string resources.

  /**
   * This field is listed first but is out of sequence. Everywhere else the values rise with the
   * alphabetical order of the names. Its value 0x7f1332ee falls between tg_base_permission_storage
   * (0x7f1332ed) and tg_bind_mail_tip (0x7f1332ef). Moving the line leaves the value unchanged.
   */
  public static final int tg_base_read_write_permission=0x7f1332ee;

  /**
   * The run starts here at 0x7f1332cd and climbs by one per name, apart from the gaps noted below.
   * A new name inserted alphabetically therefore cannot take a neighbour's value.
   */
  public static final int tg_bankuai_dde_ctrl_id=0x7f1332cd;

  public static final int tg_bankuai_fenshi_more_stock=0x7f1332ce;

  public static final int tg_bankuai_gainian_title_text=0x7f1332cf;

  public static final int tg_bankuai_gg_ctrl_id=0x7f1332d0;

  public static final int tg_bankuai_gg_dde_ctrl_id=0x7f1332d1;

  public static final int tg_bankuai_gg_header_ppjs=0x7f1332d2;

  public static final int tg_bankuai_gg_header_szjs=0x7f1332d3;

  public static final int tg_bankuai_gg_header_xdjs=0x7f1332d4;

  public static final int tg_bankuai_huangye_title_text=0x7f1332d5;

  public static final int tg_bankuai_more_text=0x7f1332d6;

  public static final int tg_bankuai_sort_title=0x7f1332d7;

  public static final int tg_bankuai_title=0x7f1332d8;

  public static final int tg_bankuai_yesterday_gainian_title_text=0x7f1332d9;

  public static final int tg_bankuai_yesterday_huangye_title_text=0x7f1332da;

  public static final int tg_bankuainews_loadfialed_tip=0x7f1332db;

  public static final int tg_base_camera_permission=0x7f1332dc;

  public static final int tg_base_permission_always_denied_prmopt=0x7f1332dd;

  public static final int tg_base_permission_audio_default=0x7f1332de;

  public static final int tg_base_permission_camera=0x7f1332df;

  public static final int tg_base_permission_camera_capture=0x7f1332e0;

  public static final int tg_base_permission_camera_live=0x7f1332e1;

  public static final int tg_base_permission_camera_orc=0x7f1332e2;

  public static final int tg_base_permission_camera_scan=0x7f1332e3;

  public static final int tg_base_permission_camera_storage=0x7f1332e4;

  public static final int tg_base_permission_camera_video=0x7f1332e5;

  public static final int tg_base_permission_denied_prmopt=0x7f1332e6;

  public static final int tg_base_permission_gallery_default=0x7f1332e7;

  public static final int tg_base_permission_host_alrivia=0x7f1332e8;

  public static final int tg_base_permission_host_gsjl=0x7f1332e9;

  public static final int tg_base_permission_host_ths=0x7f1332ea;

  public static final int tg_base_permission_legal_content=0x7f1332eb;

  public static final int tg_base_permission_legal_title=0x7f1332ec;

  public static final int tg_base_permission_storage=0x7f1332ed;

  public static final int tg_bind_mail_tip=0x7f1332ef;

  public static final int tg_bind_mobile_benifits=0x7f1332f0;

  public static final int tg_bind_mobile_benifits_weituo=0x7f1332f1;

  public static final int tg_book_number=0x7f1332f2;

  public static final int tg_brokerage_select=0x7f1332f3;

  /**
   * tg_btn_cancel_str, tg_button_cancel (0x7f13330b), tg_cacel (0x7f13331e), tg_cancel
   * (0x7f133323) and tg_exit_dialog_cancel (0x7f1333c1) all hold different ids. Each names its own
   * resource, so using one in place of another changes which string is loaded.
   */
  public static final int tg_btn_cancel_str=0x7f1332f4;

  public static final int tg_btn_download_progress_no=0x7f1332f5;

  public static final int tg_btn_exit_str=0x7f1332f6;

  public static final int tg_btn_finish=0x7f1332f7;

  public static final int tg_btn_forget_password_str=0x7f1332f8;

  public static final int tg_btn_kszc_str=0x7f1332f9;

  public static final int tg_btn_pwd_reset=0x7f1332fa;

  public static final int tg_btn_request_no_message=0x7f1332fb;

  public static final int tg_btn_resume=0x7f1332fc;

  public static final int tg_btn_retry_str=0x7f1332fd;

  public static final int tg_btn_signin_logined=0x7f1332fe;

  public static final int tg_btn_signin_str=0x7f1332ff;

  public static final int tg_btn_sort=0x7f133300;

  public static final int tg_btn_text_send=0x7f133301;

  public static final int tg_btn_text_speak=0x7f133302;

  public static final int tg_btn_text_speak_over=0x7f133303;

  public static final int tg_btn_update_force_first_no=0x7f133304;

  public static final int tg_btn_update_force_no=0x7f133305;

  public static final int tg_btn_update_friendly_no=0x7f133306;

  public static final int tg_btn_update_friendly_yes=0x7f133307;

  public static final int tg_btn_update_install_no=0x7f133308;

  public static final int tg_btn_update_install_yes=0x7f133309;

  public static final int tg_button_agree=0x7f13330a;

  public static final int tg_button_cancel=0x7f13330b;

  public static final int tg_button_chongzhi=0x7f13330c;

  public static final int tg_button_close=0x7f13330d;

  public static final int tg_button_dinggou=0x7f13330e;

  public static final int tg_button_lock_again=0x7f13330f;

  public static final int tg_button_lookover=0x7f133310;

  public static final int tg_button_messagecenter=0x7f133311;

  public static final int tg_button_ok=0x7f133312;

  public static final int tg_button_register=0x7f133313;

  public static final int tg_button_reply=0x7f133314;

  public static final int tg_button_text_back=0x7f133315;

  /**
   * The value jumps from 0x7f133315 on the previous field to 0x7f133317, skipping 0x7f133316. No
   * field in this class uses the skipped id.
   */
  public static final int tg_button_withdrawals=0x7f133317;

  public static final int tg_buy_confirm=0x7f133318;

  public static final int tg_buy_number_str=0x7f133319;

  public static final int tg_buy_price_notice=0x7f13331a;

  public static final int tg_buy_volume_notice=0x7f13331b;

  public static final int tg_buy_volume_notice1=0x7f13331c;

  public static final int tg_buy_volume_notice2=0x7f13331d;

  public static final int tg_cacel=0x7f13331e;

  public static final int tg_caculatedetail=0x7f13331f;

  public static final int tg_caculatename=0x7f133320;

  public static final int tg_can_input_num=0x7f133321;

  public static final int tg_can_not_apply=0x7f133322;

  public static final int tg_cancel=0x7f133323;

  public static final int tg_cancel_collect=0x7f133324;

  public static final int tg_cancel_join_black=0x7f133325;

  public static final int tg_cannot_register_mail=0x7f133326;

  public static final int tg_capitaldetail=0x7f133327;

  public static final int tg_capitalname=0x7f133328;

  public static final int tg_cb_title=0x7f133329;

  public static final int tg_ch_app_name=0x7f13332a;

  public static final int tg_change_into_time=0x7f13332b;

  public static final int tg_change_server_title=0x7f13332c;

  public static final int tg_change_tech=0x7f13332d;

  public static final int tg_check_note=0x7f13332e;

  public static final int tg_check_update_is_download=0x7f13332f;

  public static final int tg_check_version=0x7f133330;

  public static final int tg_chedan_and_chaxun=0x7f133331;

  public static final int tg_chicang_chenben=0x7f133332;

  public static final int tg_chicang_delete_account_content=0x7f133333;

  public static final int tg_chicang_delete_account_title=0x7f133334;

  public static final int tg_chicang_name=0x7f133335;

  public static final int tg_chicang_shouyi_bad=0x7f133336;

  public static final int tg_chicang_shouyi_good=0x7f133337;

  public static final int tg_chicang_tablehead_col1=0x7f133338;

  public static final int tg_chicang_tablehead_col2=0x7f133339;

  public static final int tg_chicang_tablehead_col3=0x7f13333a;

  public static final int tg_chicang_tablehead_col4=0x7f13333b;

  public static final int tg_circle_img_upload_url=0x7f13333c;

  public static final int tg_civil_futures_title=0x7f13333d;

  public static final int tg_classnameto=0x7f13333e;

  public static final int tg_clearedstock=0x7f13333f;

  public static final int tg_close=0x7f133340;

  public static final int tg_close_audio=0x7f133341;

  public static final int tg_collect=0x7f133342;

  public static final int tg_collection_cancel=0x7f133343;

  public static final int tg_collection_error=0x7f133344;

  public static final int tg_collection_successful=0x7f133345;

  public static final int tg_com_sina_weibo_sdk_login=0x7f133346;

  public static final int tg_com_sina_weibo_sdk_login_with_weibo_account=0x7f133347;

  public static final int tg_com_sina_weibo_sdk_logout=0x7f133348;

  public static final int tg_com_sina_weibo_share_send=0x7f133349;

  /**
   * The value jumps from 0x7f133349 to 0x7f13334f, skipping 0x7f13334a through 0x7f13334e. None of
   * those five ids has a field here.
   */
  public static final int tg_company_name=0x7f13334f;

  public static final int tg_company_notice_clickfile=0x7f133350;

  public static final int tg_company_notice_clickfile_nosize=0x7f133351;

  public static final int tg_company_notice_openfile=0x7f133352;

  public static final int tg_company_notice_openhtml=0x7f133353;

  public static final int tg_company_notice_pdf=0x7f133354;

  public static final int tg_company_website=0x7f133355;

  public static final int tg_complete_notice=0x7f133356;

  public static final int tg_confirm_bind=0x7f133357;

  public static final int tg_confirm_button=0x7f133358;

  public static final int tg_confirm_install=0x7f133359;

  public static final int tg_confirm_install_hint=0x7f13335a;

  public static final int tg_confirm_to_apply=0x7f13335b;

  public static final int tg_connTimeoutOrRefused=0x7f13335c;

  public static final int tg_contain_illegal_char=0x7f13335d;

  public static final int tg_content_illedge=0x7f13335e;

  public static final int tg_content_loading=0x7f13335f;

  public static final int tg_contentdes_firstpage_daynightcheck=0x7f133360;

  public static final int tg_contentdes_firstpage_login=0x7f133361;

  public static final int tg_contentdes_firstpage_messagecenter=0x7f133362;

  public static final int tg_contentdes_firstpage_stocksearch=0x7f133363;

  public static final int tg_contentdes_firstpage_vip=0x7f133364;

  public static final int tg_contentdes_newszixun_splitimg=0x7f133365;

  public static final int tg_contentdes_selfcode_loginview=0x7f133366;

  public static final int tg_contentdes_selfcode_title=0x7f133367;

  public static final int tg_contentdes_selfcode_titlemore=0x7f133368;

  public static final int tg_contentdes_selfcode_zstbar_btn=0x7f133369;

  public static final int tg_contentdes_selfsetting_add=0x7f13336a;

  public static final int tg_contentdes_selfsetting_deletebtn=0x7f13336b;

  public static final int tg_contentdes_selfsetting_deletechoose=0x7f13336c;

  public static final int tg_contentdes_selfsetting_order=0x7f13336d;

  public static final int tg_contentdes_selfsetting_totop=0x7f13336e;

  public static final int tg_contentdes_stocksearch_gotoback=0x7f13336f;

  public static final int tg_contentdes_stocksearch_searchtext=0x7f133370;

  public static final int tg_continue_buy=0x7f133371;

  /**
   * The value jumps from 0x7f133371 to 0x7f133375, skipping 0x7f133372 through 0x7f133374.
   */
  public static final int tg_copy_link=0x7f133375;

  public static final int tg_copy_link_success=0x7f133376;

  public static final int tg_coule_not_find_sdcard=0x7f133377;

  public static final int tg_create_invest_way=0x7f133378;

  public static final int tg_current_bind_mobile=0x7f133379;

  public static final int tg_current_price=0x7f13337a;

  public static final int tg_cyb=0x7f13337b;

  public static final int tg_cyb_name=0x7f13337c;

  public static final int tg_cyb_short_name=0x7f13337d;

  public static final int tg_dadanjingliang=0x7f13337e;

  public static final int tg_daily_selection=0x7f13337f;

  public static final int tg_danger_content=0x7f133380;

  public static final int tg_danger_prompt=0x7f133381;

  public static final int tg_danger_tip=0x7f133382;

  public static final int tg_dapanzixun=0x7f133383;

  public static final int tg_data_error_tips=0x7f133384;

  public static final int tg_data_loading=0x7f133385;

  public static final int tg_data_request_error=0x7f133386;

  public static final int tg_date_choice=0x7f133387;

  public static final int tg_date_is_error=0x7f133388;

  public static final int tg_date_query_region_error=0x7f133389;

  public static final int tg_day_ago=0x7f13338a;

  public static final int tg_day_drop_exceed_high=0x7f13338b;

  public static final int tg_day_drop_exceed_low=0x7f13338c;

  public static final int tg_day_rase_exceed_high=0x7f13338d;

  public static final int tg_day_rase_exceed_low=0x7f13338e;

  public static final int tg_dayily_income=0x7f13338f;

  public static final int tg_debug_tool_environment=0x7f133390;

  public static final int tg_debug_tool_feature=0x7f133391;

  public static final int tg_debug_tool_fragment=0x7f133392;

  public static final int tg_debug_tool_im=0x7f133393;

  public static final int tg_debug_tool_info=0x7f133394;

  public static final int tg_debug_tool_kaihu=0x7f133395;

  public static final int tg_debug_tool_live=0x7f133396;

  public static final int tg_debug_tool_upass=0x7f133397;

  public static final int tg_default_apply_reason=0x7f133398;

  public static final int tg_default_kefu_number=0x7f133399;

  public static final int tg_default_value=0x7f13339a;

  public static final int tg_delete_error=0x7f13339b;

  public static final int tg_delete_self_stock=0x7f13339c;

  public static final int tg_designpassword_buy=0x7f13339d;

  public static final int tg_designpassword_title=0x7f13339e;

  public static final int tg_detailAddressTitle=0x7f13339f;

  public static final int tg_dial_tip=0x7f1333a0;

  public static final int tg_dialog_alert_title=0x7f1333a1;

  public static final int tg_dialog_confirm_send_card=0x7f1333a2;

  public static final int tg_dialog_exit_info=0x7f1333a3;

  public static final int tg_dialog_exit_info_qs=0x7f1333a4;

  public static final int tg_dialog_loading_message=0x7f1333a5;

  public static final int tg_dialog_loading_message_wifi=0x7f1333a6;

  public static final int tg_dialog_loading_nonetwork=0x7f1333a7;

  public static final int tg_dialog_login_message=0x7f1333a8;

  public static final int tg_dialog_login_title=0x7f1333a9;

  public static final int tg_dialog_title_tishi=0x7f1333aa;

  public static final int tg_dingweishibai=0x7f1333ab;

  public static final int tg_direct_synchro=0x7f1333ac;

  public static final int tg_disagree_policy=0x7f1333ad;

  public static final int tg_disagree_policy_and_exit=0x7f1333ae;

  public static final int tg_dismiss_page_url=0x7f1333af;

  public static final int tg_distribution=0x7f1333b0;

  public static final int tg_download_progress_label=0x7f1333b1;

  public static final int tg_dxb_order_title=0x7f1333b2;

  public static final int tg_edit_password_signin_str=0x7f1333b3;

  public static final int tg_edit_username_signin_str=0x7f1333b4;

  public static final int tg_edit_username_signin_str_qs=0x7f1333b5;

  public static final int tg_electric_title=0x7f1333b6;

  public static final int tg_elite_adviser=0x7f1333b7;

  public static final int tg_email_active_content=0x7f1333b8;

  public static final int tg_email_active_title=0x7f1333b9;

  public static final int tg_email_notice=0x7f1333ba;

  public static final int tg_en_app_name=0x7f1333bb;

  public static final int tg_end_date_error=0x7f1333bc;

  public static final int tg_end_time=0x7f1333bd;

  public static final int tg_endtime=0x7f1333be;

  public static final int tg_error=0x7f1333bf;

  public static final int tg_exchange_quotations_title=0x7f1333c0;

  public static final int tg_exit_dialog_cancel=0x7f1333c1;

  public static final int tg_exit_dialog_commit=0x7f1333c2;

  public static final int tg_exit_dialog_info=0x7f1333c3;

  public static final int tg_fangdai_str=0x7f1333c4;

  public static final int tg_feedback_and_help=0x7f1333c5;

  public static final int tg_feedback_btn_send_text=0x7f1333c6;

  public static final int tg_feedback_content_text_hit=0x7f1333c7;

  public static final int tg_feedback_other_question=0x7f1333c8;

  public static final int tg_feedback_tip=0x7f1333c9;

  public static final int tg_feedback_tip_left_btn_text=0x7f1333ca;

  public static final int tg_feedback_tip_right_btn_text=0x7f1333cb;

  public static final int tg_feedback_tip_title=0x7f1333cc;

  public static final int tg_feedback_title=0x7f1333cd;

  public static final int tg_feedback_title_picture=0x7f1333ce;

  public static final int tg_feedback_title_question_and_suggestion=0x7f1333cf;

  public static final int tg_feedback_title_question_type=0x7f1333d0;

  public static final int tg_feedback_toast_info_server_error=0x7f1333d1;

  public static final int tg_feedback_toast_info_submit_fail=0x7f1333d2;

  public static final int tg_feedback_toast_info_submit_success=0x7f1333d3;

  public static final int tg_fenshi_BBD=0x7f1333d4;

  /**
   * tg_fenshi_DDJE (0x7f1333d5) and tg_fenshi_ddje (0x7f1333d9) differ only in letter case. Java
   * names are case-sensitive and the ids differ, so they are two separate resources. The same
   * holds for DDJL/ddjl (0x7f1333d6/0x7f1333da) and ZLJG/zljg (0x7f1333d8/0x7f1333e3).
   */
  public static final int tg_fenshi_DDJE=0x7f1333d5;

  public static final int tg_fenshi_DDJL=0x7f1333d6;

  public static final int tg_fenshi_VOL=0x7f1333d7;

  public static final int tg_fenshi_ZLJG=0x7f1333d8;

  public static final int tg_fenshi_ddje=0x7f1333d9;

  public static final int tg_fenshi_ddjl=0x7f1333da;

  public static final int tg_fenshi_dp_bbd=0x7f1333db;

  public static final int tg_fenshi_liangbi=0x7f1333dc;

  public static final int tg_fenshi_pankou_title_pankou=0x7f1333dd;

  public static final int tg_fenshi_pankou_title_suoshubankuai=0x7f1333de;

  public static final int tg_fenshi_pankou_title_zijinliuxiang=0x7f1333df;

  public static final int tg_fenshi_refresh=0x7f1333e0;

  public static final int tg_fenshi_us_tips=0x7f1333e1;

  public static final int tg_fenshi_zjby=0x7f1333e2;

  public static final int tg_fenshi_zljg=0x7f1333e3;

  public static final int tg_finish=0x7f1333e4;

  public static final int tg_first_chicang=0x7f1333e5;

  public static final int tg_firstpage_title=0x7f1333e6;

  public static final int tg_flash_buy=0x7f1333e7;

  public static final int tg_flash_order_account_str=0x7f1333e8;

  public static final int tg_flash_order_stock_error=0x7f1333e9;

  public static final int tg_flash_sale=0x7f1333ea;

  public static final int tg_flash_trade_check_chengjiao=0x7f1333eb;

  public static final int tg_follow_earn=0x7f1333ec;

  public static final int tg_font_setting_title=0x7f1333ed;

  public static final int tg_font_size_setting=0x7f1333ee;

  public static final int tg_font_text_big_str=0x7f1333ef;

  public static final int tg_font_text_normal_str=0x7f1333f0;

  public static final int tg_font_text_small_str=0x7f1333f1;

  public static final int tg_forget_info=0x7f1333f2;

  public static final int tg_forget_passowrd_mail_request_text=0x7f1333f3;

  public static final int tg_forget_password_button=0x7f1333f4;

  public static final int tg_forget_password_mail_bind_fail=0x7f1333f5;

  public static final int tg_forget_password_mail_bind_fail_reinput=0x7f1333f6;

  public static final int tg_forget_password_mail_bind_success=0x7f1333f7;

  public static final int tg_forget_password_mail_notice_reinput=0x7f1333f8;

  public static final int tg_forget_password_str=0x7f1333f9;

  public static final int tg_found_group=0x7f1333fa;

  public static final int tg_frame_subtitle_stock_period_15min=0x7f1333fb;

  public static final int tg_frame_subtitle_stock_period_30min=0x7f1333fc;

  public static final int tg_frame_subtitle_stock_period_5min=0x7f1333fd;

  public static final int tg_frame_subtitle_stock_period_60min=0x7f1333fe;

  public static final int tg_frame_subtitle_stock_period_day=0x7f1333ff;

  public static final int tg_frame_subtitle_stock_period_month=0x7f133400;

  public static final int tg_frame_subtitle_stock_period_week=0x7f133401;

  public static final int tg_frame_subtitle_stock_period_year=0x7f133402;

  public static final int tg_free_hk_stock=0x7f133403;

  public static final int tg_frequently_questions=0x7f133404;

  public static final int tg_ganggu_level2_get_tips=0x7f133405;

  public static final int tg_gangguyaowen=0x7f133406;

  public static final int tg_gcx_mclassname=0x7f133407;

  public static final int tg_gcx_mpackagename=0x7f133408;

  public static final int tg_gcxurl_entrytext_jiaoyi=0x7f133409;

  public static final int tg_gcxurl_entrytext_kaihu=0x7f13340a;

  public static final int tg_gcxweb_title_jiaoyi=0x7f13340b;

  public static final int tg_gcxweb_title_kaihu=0x7f13340c;

  public static final int tg_get_checkcode=0x7f13340d;

  /**
   * The value jumps from 0x7f13340d to 0x7f133411, skipping 0x7f13340e through 0x7f133410.
   */
  public static final int tg_gg_dde_ctrl_id=0x7f133411;

  public static final int tg_gg_fenshi_upgrade_warning_tip_msg=0x7f133412;

  public static final int tg_ggkh_book_fail=0x7f133413;

  public static final int tg_ggkh_book_success=0x7f133414;

  public static final int tg_global_market_title=0x7f133415;

  public static final int tg_go_master_apply=0x7f133416;

  public static final int tg_go_open_strategy=0x7f133417;

  public static final int tg_gold_recharge_success=0x7f133418;

  public static final int tg_goto_chat=0x7f133419;

  public static final int tg_goto_jiaoyi_order=0x7f13341a;

  public static final int tg_goto_login_weituo_tip=0x7f13341b;

  public static final int tg_group_info=0x7f13341c;

  /**
   * The value jumps from 0x7f13341c to 0x7f133421, skipping 0x7f13341d through 0x7f133420.
   */
  public static final int tg_gsrd_text=0x7f133421;

  public static final int tg_guojiyaowen=0x7f133422;

  public static final int tg_guozhai_jiaoyi_nianhuashouye_tip=0x7f133423;

  public static final int tg_guozhai_jiaoyi_ok_confirm=0x7f133424;

  public static final int tg_guozhai_jiaoyi_shangzheng_jine_tip=0x7f133425;

  public static final int tg_guozhai_jiaoyi_shengzheng_jine_tip=0x7f133426;

  public static final int tg_guozhai_jiaoyi_shiwan_hint=0x7f133427;

  public static final int tg_guozhai_jiaoyi_shouyilv_hint=0x7f133428;

  public static final int tg_guozhai_jiaoyi_yiqian_hint=0x7f133429;

  public static final int tg_guozhai_shouyilv_math=0x7f13342a;

  public static final int tg_gushijiaolian_version=0x7f13342b;

  public static final int tg_gzngh_bottom_fengestr=0x7f13342c;

  public static final int tg_gzngh_chaxun_dialog_btntext=0x7f13342d;

  public static final int tg_gzngh_chaxun_dialog_content=0x7f13342e;

  public static final int tg_gzngh_chaxun_dialog_title=0x7f13342f;

  public static final int tg_gzngh_index_chaxun=0x7f133430;

  public static final int tg_gzngh_index_chedan=0x7f133431;

  public static final int tg_gzngh_index_dqkyzj=0x7f133432;

  public static final int tg_gzngh_index_startfangdai=0x7f133433;

  public static final int tg_gzngh_introproduct_text=0x7f133434;

  public static final int tg_gzngh_jiaoyihelp_text=0x7f133435;

  public static final int tg_gznhg=0x7f133436;

  public static final int tg_gznhg_bottom=0x7f133437;

  public static final int tg_gznhg_hushenguozhai=0x7f133438;

  public static final int tg_gznhg_index_kaishifangdai=0x7f133439;

  public static final int tg_gznhg_yiqian_shouyi=0x7f13343a;

  public static final int tg_half_chicang=0x7f13343b;

  public static final int tg_hangqing_ah_hint_string=0x7f13343c;

  public static final int tg_hangqing_hushen_ah_string=0x7f13343d;

  public static final int tg_hangqing_more_wencai_select_stock_detailtext=0x7f13343e;

  public static final int tg_hangqing_more_wencai_select_stock_text=0x7f13343f;

  public static final int tg_hangqing_title=0x7f133440;

  public static final int tg_hangyebankuai=0x7f133441;

  public static final int tg_have_a_look=0x7f133442;

  public static final int tg_hdb=0x7f133443;

  public static final int tg_hdbxg_title=0x7f133444;

  /**
   * The value jumps from 0x7f133444 to 0x7f133446, skipping 0x7f133445.
   */
  public static final int tg_help_content=0x7f133446;

  public static final int tg_help_feedback=0x7f133447;

  public static final int tg_hengshengzhishu=0x7f133448;

  public static final int tg_hexin_packName=0x7f133449;

  public static final int tg_hexin_share_title=0x7f13344a;

  /**
   * This is the highest value in the class, 0x7f13344b. A constant added after it has to carry
   * whatever id the resource table assigns, not simply the next number.
   */
  public static final int tg_hgt_hangqing_header_keyongedu=0x7f13344b;

// This file is an excerpt of a larger class of string resource identifiers. It holds one section of
// constants, from the hgt entries through the order entries. The rest of the class is in other files.

	/**
	 * Each field is a static final int initialised with a literal, so it is a compile-time
	 * constant. The Java compiler copies its value into every class that reads it, and a changed
	 * value here reaches those classes only when they are recompiled too.
	 */
	public static final int tg_hgt_hangqing_header_not_trade_time = 2131965004;
	public static final int tg_hgt_name = 2131965005;
	public static final int tg_hide_user_card = 2131965006;
	public static final int tg_highprice = 2131965007;
	public static final int tg_his_group = 2131965008;
	public static final int tg_hk_tips = 2131965009;
	public static final int tg_hkt_feijiaoyi_tips = 2131965010;
	public static final int tg_hkus_yyb_notsupport_tip = 2131965011;
	/**
	 * tg_hkus_yyb_notsupport_tip comes before the tg_hkustrade_ rows because '_' sorts before 't'.
	 * Both share the prefix tg_hkus, yet they do not sit in one group under a prefix-then-word
	 * reading.
	 */
	public static final int tg_hkustrade_transaction_amount = 2131965012;
	public static final int tg_hkustrade_transaction_cancel_two = 2131965013;
	public static final int tg_hkustrade_transaction_complete_four = 2131965014;
	public static final int tg_hkustrade_transaction_complete_three = 2131965015;
	public static final int tg_hkustrade_transaction_complete_two = 2131965016;
	public static final int tg_hkustrade_transaction_crj_uncmp = 2131965017;
	public static final int tg_hkustrade_transaction_exit_hk_account = 2131965018;
	public static final int tg_hkustrade_transaction_exit_us_account = 2131965019;
	public static final int tg_hkustrade_transaction_sell = 2131965020;
	public static final int tg_hkustrade_transaction_sj = 2131965021;
	public static final int tg_hkustrade_transaction_stockcode = 2131965022;
	public static final int tg_hkustrade_transaction_uncomplete_four = 2131965023;
	public static final int tg_hkustrade_transaction_uncomplete_three = 2131965024;
	public static final int tg_hkustrade_transaction_uncomplete_two = 2131965025;
	public static final int tg_hkustrade_transaction_unpermission = 2131965026;
	public static final int tg_hkustrade_transaction_xj = 2131965027;
	public static final int tg_hkustrade_transaction_xjd = 2131965028;
	public static final int tg_hkustrade_transaction_zs = 2131965029;
	public static final int tg_home_search_bar_hint = 2131965030;
	public static final int tg_homepage_nodata = 2131965031;
	public static final int tg_homepage_zixuan_all = 2131965032;
	public static final int tg_homepage_zixuan_news = 2131965033;
	public static final int tg_homepage_zixuan_nocode_tip = 2131965034;
	public static final int tg_homepage_zixuan_notice = 2131965035;
	public static final int tg_homepage_zixuan_report = 2131965036;
	public static final int tg_homepage_zixuan_today_hotstock = 2131965037;
	public static final int tg_hongkong_stock_title = 2131965038;
	public static final int tg_hot_line = 2131965039;
	public static final int tg_hot_live = 2131965040;
	public static final int tg_hot_post = 2131965041;
	public static final int tg_hot_recommend = 2131965042;
	public static final int tg_hot_strategy = 2131965043;
	public static final int tg_hour_ago = 2131965044;
	public static final int tg_huanshou = 2131965045;
	public static final int tg_hwpush_ability_value = 2131965046;
	public static final int tg_i_dont_care = 2131965047;
	public static final int tg_i_got_it = 2131965048;
	public static final int tg_i_know = 2131965049;
	public static final int tg_image_upload_limit_tip = 2131965050;
	public static final int tg_ime_action_default = 2131965051;
	public static final int tg_ime_action_done = 2131965052;
	public static final int tg_ime_action_go = 2131965053;
	public static final int tg_ime_action_next = 2131965054;
	public static final int tg_ime_action_search = 2131965055;
	public static final int tg_ime_action_send = 2131965056;
	public static final int tg_index_setting_arbr_declear = 2131965057;
	public static final int tg_index_setting_asi_declear = 2131965058;
	public static final int tg_index_setting_bbi_declear = 2131965059;
	public static final int tg_index_setting_bias_declear = 2131965060;
	public static final int tg_index_setting_boll_declear = 2131965061;
	public static final int tg_index_setting_cci_declear = 2131965062;
	public static final int tg_index_setting_ddje_declear = 2131965063;
	public static final int tg_index_setting_ddjl_declear = 2131965064;
	public static final int tg_index_setting_dma_declear = 2131965065;
	public static final int tg_index_setting_dmi_declear = 2131965066;
	public static final int tg_index_setting_dpbbd_declear = 2131965067;
	public static final int tg_index_setting_dpo_declear = 2131965068;
	public static final int tg_index_setting_dpqyb_declear = 2131965069;
	public static final int tg_index_setting_dxb_hptp = 2131965070;
	public static final int tg_index_setting_expma_declear = 2131965071;
	public static final int tg_index_setting_kdj_cloud_declear = 2131965072;
	public static final int tg_index_setting_kdj_declear = 2131965073;
	public static final int tg_index_setting_kline_declear = 2131965074;
	public static final int tg_index_setting_macd_cloud_declear = 2131965075;
	public static final int tg_index_setting_macd_declear = 2131965076;
	public static final int tg_index_setting_obv_declear = 2131965077;
	public static final int tg_index_setting_other_declear = 2131965078;
	public static final int tg_index_setting_rsi_cloud_declear = 2131965079;
	public static final int tg_index_setting_rsi_declear = 2131965080;
	public static final int tg_index_setting_sar_declear = 2131965081;
	public static final int tg_index_setting_sqdb_declear = 2131965082;
	public static final int tg_index_setting_trix_declear = 2131965083;
	public static final int tg_index_setting_vol_declear = 2131965084;
	public static final int tg_index_setting_vr_declear = 2131965085;
	public static final int tg_index_setting_wr_cloud_declear = 2131965086;
	public static final int tg_index_setting_wr_declear = 2131965087;
	public static final int tg_index_setting_zlmm_declear = 2131965088;
	public static final int tg_induction = 2131965089;
	public static final int tg_init_fail = 2131965090;
	public static final int tg_input_phone_number = 2131965091;
	public static final int tg_input_phone_number_and_name = 2131965092;
	public static final int tg_input_search_tip = 2131965093;
	public static final int tg_inputerror = 2131965094;
	public static final int tg_install_application_error = 2131965095;
	public static final int tg_inteligent_sort = 2131965096;
	public static final int tg_introduction_gjs = 2131965097;
	public static final int tg_is_full = 2131965098;
	public static final int tg_item_text = 2131965099;
	public static final int tg_jiaoyi_type_not_support = 2131965100;
	public static final int tg_jishi_dde_ctrl_id = 2131965101;
	public static final int tg_jishuzhibiao = 2131965102;
	public static final int tg_join_apply_live = 2131965103;
	public static final int tg_join_black = 2131965104;
	public static final int tg_join_group = 2131965105;
	public static final int tg_jump_application_error = 2131965106;
	public static final int tg_jumpapp_bt_jinru = 2131965107;
	public static final int tg_jumpapp_bt_loading = 2131965108;
	public static final int tg_jumpapp_bt_xiazai = 2131965109;
	public static final int tg_kaihubangzhu_button = 2131965110;
	public static final int tg_kaihuzhuanhu_button = 2131965111;
	public static final int tg_kanzijin_tips1 = 2131965112;
	public static final int tg_kanzijin_tips2 = 2131965113;
	public static final int tg_kefu_num = 2131965114;
	public static final int tg_keyboard_key_next = 2131965115;
	/**
	 * The uppercase kline suffixes, from BBD to ZLLD, come before the lowercase ones starting at
	 * ddje. Uppercase sorts below lowercase, so this ordering is not case-insensitive:
	 * tg_kline_ddje follows tg_kline_ZLLD and does not sit next to tg_kline_DMANEW.
	 */
	public static final int tg_kline_BBD = 2131965116;
	public static final int tg_kline_BIAS = 2131965117;
	public static final int tg_kline_BOLL = 2131965118;
	public static final int tg_kline_CCI = 2131965119;
	public static final int tg_kline_DMANEW = 2131965120;
	public static final int tg_kline_KDJ = 2131965121;
	public static final int tg_kline_KDJ_CLOUD = 2131965122;
	public static final int tg_kline_MACD = 2131965123;
	public static final int tg_kline_MACD_CLOUD = 2131965124;
	public static final int tg_kline_RSI = 2131965125;
	public static final int tg_kline_RSI_CLOUD = 2131965126;
	public static final int tg_kline_SAR = 2131965127;
	public static final int tg_kline_VOL = 2131965128;
	public static final int tg_kline_VR = 2131965129;
	public static final int tg_kline_WR = 2131965130;
	public static final int tg_kline_WR_CLOUD = 2131965131;
	public static final int tg_kline_ZLLD = 2131965132;
	public static final int tg_kline_ddje = 2131965133;
	public static final int tg_kline_ddjl = 2131965134;
	public static final int tg_kline_dxb_hptp = 2131965135;
	public static final int tg_kline_set_cfq = 2131965136;
	public static final int tg_kline_set_cq = 2131965137;
	public static final int tg_kline_set_qfq = 2131965138;
	public static final int tg_kline_set_vol = 2131965139;
	public static final int tg_kline_sqdb = 2131965140;
	public static final int tg_kline_sunshine = 2131965141;
	public static final int tg_kline_toolbar_set = 2131965142;
	public static final int tg_kline_zlmm = 2131965143;
	public static final int tg_label_go_key = 2131965144;
	public static final int tg_label_next_key = 2131965145;
	public static final int tg_label_ok_key = 2131965146;
	public static final int tg_label_send_key = 2131965147;
	public static final int tg_ldb = 2131965148;
	public static final int tg_ldbxg_title = 2131965149;
	public static final int tg_leack_check_status = 2131965150;
	public static final int tg_leack_check_title = 2131965151;
	public static final int tg_left_money = 2131965152;
	public static final int tg_leftmoney_add_fail = 2131965153;
	public static final int tg_leftmoney_add_succ = 2131965154;
	public static final int tg_leveltitle = 2131965155;
	public static final int tg_lgt_bind_mobile_dialog_title = 2131965156;
	public static final int tg_lgt_bindmobile_bindnow_text = 2131965157;
	public static final int tg_lgt_bindmobile_notshow_text = 2131965158;
	public static final int tg_lgt_goto_iwdm = 2131965159;
	public static final int tg_lgt_hot_post = 2131965160;
	public static final int tg_lgt_load_more_success = 2131965161;
	public static final int tg_lgt_new_post = 2131965162;
	public static final int tg_lgt_no_more_comment = 2131965163;
	public static final int tg_lgt_no_more_post = 2131965164;
	public static final int tg_lgt_popup_comment = 2131965165;
	public static final int tg_lgt_popup_post_hint = 2131965166;
	public static final int tg_lgt_post_content_close = 2131965167;
	public static final int tg_lgt_post_content_expand = 2131965168;
	public static final int tg_lgt_post_request_fail = 2131965169;
	public static final int tg_lgt_posts_checking = 2131965170;
	public static final int tg_lgt_poup_nickname_tip = 2131965171;
	public static final int tg_lgt_poup_nickname_title = 2131965172;
	public static final int tg_lgt_refresh_fail = 2131965173;
	public static final int tg_lgt_refresh_no_posts = 2131965174;
	public static final int tg_lgt_refresh_success = 2131965175;
	public static final int tg_lgt_send_comment_fail = 2131965176;
	public static final int tg_lgt_send_comment_success = 2131965177;
	public static final int tg_lgt_send_new_nick_exist = 2131965178;
	public static final int tg_lgt_send_new_nick_fail = 2131965179;
	public static final int tg_lgt_send_new_nick_success = 2131965180;
	public static final int tg_lgt_send_new_post = 2131965181;
	public static final int tg_lgt_send_new_post_fail = 2131965182;
	public static final int tg_lgt_send_new_post_success = 2131965183;
	public static final int tg_lgt_sendpost_btn_text = 2131965184;
	public static final int tg_liangbi = 2131965185;
	public static final int tg_licai_tool = 2131965186;
	public static final int tg_light_title = 2131965187;
	public static final int tg_lingdiegu = 2131965188;
	public static final int tg_lingzhanggu = 2131965189;
	public static final int tg_list_change = 2131965190;
	public static final int tg_list_loading = 2131965191;
	public static final int tg_list_nodata_info = 2131965192;
	public static final int tg_list_notice = 2131965193;
	public static final int tg_load_failed = 2131965194;
	public static final int tg_loading = 2131965195;
	public static final int tg_locationerror = 2131965196;
	public static final int tg_locationnotupdated = 2131965197;
	public static final int tg_locationupdated = 2131965198;
	public static final int tg_login = 2131965199;
	public static final int tg_login_button = 2131965200;
	public static final int tg_login_first = 2131965201;
	public static final int tg_login_kefu_default_num = 2131965202;
	public static final int tg_login_out_rzrq = 2131965203;
	public static final int tg_login_qiquan_error = 2131965204;
	public static final int tg_login_register_button = 2131965205;
	public static final int tg_login_rzrq_error = 2131965206;
	public static final int tg_login_title = 2131965207;
	public static final int tg_login_weituo = 2131965208;
	public static final int tg_login_weituo_account_error = 2131965209;
	public static final int tg_logout_msg = 2131965210;
	public static final int tg_lowprice = 2131965211;
	public static final int tg_mail_bind_title = 2131965212;
	public static final int tg_mail_suffix_tip = 2131965213;
	public static final int tg_manager_your_strategy = 2131965214;
	public static final int tg_market_sort_default_sub_title = 2131965215;
	public static final int tg_market_sort_default_title = 2131965216;
	public static final int tg_master_apply_not_ace_tip = 2131965217;
	public static final int tg_master_apply_strategy_name_hint = 2131965218;
	public static final int tg_master_apply_tzlj_hint = 2131965219;
	public static final int tg_master_apply_verifying_tip = 2131965220;
	public static final int tg_match_close_tip = 2131965221;
	public static final int tg_max_apply_num = 2131965222;
	public static final int tg_max_buy = 2131965223;
	public static final int tg_max_sale = 2131965224;
	public static final int tg_mclassname = 2131965225;
	public static final int tg_menu_suggession = 2131965226;
	public static final int tg_message_center = 2131965227;
	public static final int tg_metalzixun = 2131965228;
	public static final int tg_mf_to_ss = 2131965229;
	public static final int tg_minute_ago = 2131965230;
	public static final int tg_mobile_bind_content = 2131965231;
	public static final int tg_mobile_bind_title = 2131965232;
	public static final int tg_mobile_error_notice = 2131965233;
	public static final int tg_mobile_login_title = 2131965234;
	public static final int tg_mobile_no_sendmsg_component = 2131965235;
	public static final int tg_mobile_null_notice = 2131965236;
	public static final int tg_mobile_num = 2131965237;
	public static final int tg_modify_mobile_warning = 2131965238;
	public static final int tg_modify_pwd = 2131965239;
	public static final int tg_modify_pwd_confirm = 2131965240;
	public static final int tg_modify_pwd_differ_tip = 2131965241;
	public static final int tg_modify_pwd_force_tip = 2131965242;
	public static final int tg_modify_pwd_hint_new = 2131965243;
	public static final int tg_modify_pwd_hint_new_again = 2131965244;
	public static final int tg_modify_pwd_hint_old = 2131965245;
	public static final int tg_modify_pwd_notice = 2131965246;
	public static final int tg_modify_pwd_qs = 2131965247;
	public static final int tg_modify_pwd_text_confirm = 2131965248;
	public static final int tg_modify_pwd_text_new = 2131965249;
	public static final int tg_modify_pwd_text_old = 2131965250;
	public static final int tg_modify_user_name = 2131965251;
	public static final int tg_moni_first_divison_trace = 2131965252;
	public static final int tg_moni_first_rank_text = 2131965253;
	public static final int tg_moni_frist_capital_text = 2131965254;
	public static final int tg_moni_frist_month_income_text = 2131965255;
	public static final int tg_moni_frist_month_trades_text = 2131965256;
	public static final int tg_moni_frist_success_rate_text = 2131965257;
	public static final int tg_moni_frist_total_income_text = 2131965258;
	public static final int tg_moni_frist_week_income_text = 2131965259;
	public static final int tg_moni_login_been_open_tip = 2131965260;
	public static final int tg_moni_login_button_login = 2131965261;
	public static final int tg_moni_login_forget_pwd = 2131965262;
	public static final int tg_moni_login_input_pwd_hint = 2131965263;
	public static final int tg_moni_login_pwd_cannot_null = 2131965264;
	public static final int tg_month_income = 2131965265;
	public static final int tg_month_rate = 2131965266;
	public static final int tg_month_rate_short = 2131965267;
	public static final int tg_more_account_add = 2131965268;
	public static final int tg_more_newinfo = 2131965269;
	public static final int tg_more_news = 2131965270;
	public static final int tg_more_oldinfo = 2131965271;
	public static final int tg_more_stockpool_title = 2131965272;
	public static final int tg_more_txt = 2131965273;
	public static final int tg_mpackagename = 2131965274;
	public static final int tg_msg_comment = 2131965275;
	public static final int tg_msg_no_news = 2131965276;
	public static final int tg_msg_official_recommend = 2131965277;
	public static final int tg_msg_read_info = 2131965278;
	public static final int tg_msg_read_info_page_title = 2131965279;
	/**
	 * The step-by-one pattern breaks here. tg_msg_read_info_page_title is 2131965279, the 276th
	 * row counting from 2131965004 (2131965004 + 275). A step of one would give this row
	 * 2131965280, but it holds 2131965281, and no constant in this run takes 2131965280. From here
	 * on, a value cannot be worked out as the first value plus the row position.
	 */
	public static final int tg_msg_read_tip = 2131965281;
	public static final int tg_msg_system = 2131965282;
	public static final int tg_msg_trade = 2131965283;
	/**
	 * The sequence skips again, from 2131965283 to 2131965285, so 2131965284 is not taken by any
	 * constant in this run. Rows from here on sit two above the first value plus their position.
	 */
	public static final int tg_msg_unread_tip = 2131965285;
	public static final int tg_mtitle_download = 2131965286;
	public static final int tg_my_chicang_name = 2131965287;
	public static final int tg_my_group = 2131965288;
	public static final int tg_my_stockpool_title = 2131965289;
	public static final int tg_my_strategy_book_num = 2131965290;
	public static final int tg_my_strategy_holding_assete = 2131965291;
	public static final int tg_my_strategy_month_rate = 2131965292;
	public static final int tg_my_strategy_scores_rank_up = 2131965293;
	public static final int tg_my_strategy_taday_rate = 2131965294;
	public static final int tg_my_strategy_talking_num = 2131965295;
	public static final int tg_my_strategy_total_assete = 2131965296;
	public static final int tg_my_strategy_trade_success_rate = 2131965297;
	public static final int tg_my_strategy_usable_assete = 2131965298;
	public static final int tg_my_strategy_yesterday_rate = 2131965299;
	public static final int tg_my_zhuanqu_title = 2131965300;
	public static final int tg_mycaptial_bottom_pk = 2131965301;
	public static final int tg_mycaptial_chicanggu_update = 2131965302;
	public static final int tg_mycaptial_fresh_too_often = 2131965303;
	public static final int tg_mycaptial_loging_tip = 2131965304;
	public static final int tg_mycaptial_loging_tip_content = 2131965305;
	public static final int tg_mycaptial_sync_notsurport_tip = 2131965306;
	public static final int tg_mycaptial_tip_tongbu = 2131965307;
	public static final int tg_mycaptial_tip_tongbu_chankan = 2131965308;
	public static final int tg_mycaptial_tip_tongbu_fail = 2131965309;
	public static final int tg_mycaptial_tip_tongbu_success = 2131965310;
	public static final int tg_mycaptial_tongbu_yindao_tip = 2131965311;
	public static final int tg_mycaptial_yingkui_yindao_tip = 2131965312;
	public static final int tg_mytrade_add_stock_not_support = 2131965313;
	public static final int tg_mytrade_capital_pk_text = 2131965314;
	public static final int tg_mytrade_capital_self_add_text = 2131965315;
	public static final int tg_mytrade_capital_sync_text = 2131965316;
	public static final int tg_mytrade_login_error = 2131965317;
	public static final int tg_mytrade_login_notice = 2131965318;
	public static final int tg_nearly_30_day = 2131965319;
	/**
	 * tg_needSdcard sorts before tg_need_pay because 'S' (83) is below '_' (95). In the same way
	 * tg_netConnectedError and tg_netNotConnectedError come before tg_network_ rows, since 'C' and
	 * 'N' are below 'w'.
	 */
	public static final int tg_needSdcard = 2131965320;
	public static final int tg_need_pay = 2131965321;
	public static final int tg_netConnectedError = 2131965322;
	public static final int tg_netNotConnectedError = 2131965323;
	public static final int tg_network_connect_fail = 2131965324;
	public static final int tg_network_loss_tip = 2131965325;
	public static final int tg_network_noavailable_message = 2131965326;
	public static final int tg_network_noavailable_positivebutton = 2131965327;
	public static final int tg_network_noavailable_title = 2131965328;
	public static final int tg_network_not_avaliable = 2131965329;
	public static final int tg_network_time_out_retry_message = 2131965330;
	public static final int tg_newuser_info = 2131965331;
	public static final int tg_next_step = 2131965332;
	public static final int tg_nick_can_not_empty = 2131965333;
	public static final int tg_nick_need_contain_two_char = 2131965334;
	/**
	 * The value jumps from 2131965334 to 2131965337, so 2131965335 and 2131965336 are not taken by
	 * any constant in this run. After this row, each value sits four above the first value plus
	 * the row position.
	 */
	public static final int tg_no_bank_nearby = 2131965337;
	public static final int tg_no_collection = 2131965338;
	public static final int tg_no_dynamic_today = 2131965339;
	public static final int tg_no_email_message = 2131965340;
	public static final int tg_no_fit_result = 2131965341;
	public static final int tg_no_msg = 2131965342;
	public static final int tg_no_new_stock = 2131965343;
	public static final int tg_no_noification = 2131965344;
	public static final int tg_no_permission_to_apply = 2131965345;
	public static final int tg_no_read_group_member_tip = 2131965346;
	public static final int tg_no_reason_warning = 2131965347;
	public static final int tg_no_relative_content = 2131965348;
	public static final int tg_no_unread_group_member_tip = 2131965349;
	public static final int tg_nokaihuquanshang = 2131965350;
	public static final int tg_not_support_modify_success = 2131965351;
	public static final int tg_notfound = 2131965352;
	public static final int tg_nothing = 2131965353;
	public static final int tg_notice = 2131965354;
	public static final int tg_notice_back_to_portrait = 2131965355;
	public static final int tg_ok_str = 2131965356;
	public static final int tg_one_four_chicang = 2131965357;
	public static final int tg_one_hand_str = 2131965358;
	public static final int tg_one_third_chicang = 2131965359;
	public static final int tg_open_ended_fund_title = 2131965360;
	public static final int tg_openaccount_help = 2131965361;
	public static final int tg_openaccount_trans_help = 2131965362;
	public static final int tg_openprice = 2131965363;
	public static final int tg_optional_hint_day = 2131965364;
	public static final int tg_optional_hint_money = 2131965365;
	public static final int tg_optional_hint_null = 2131965366;
	public static final int tg_optional_name_dh = 2131965367;
	public static final int tg_optional_name_zq = 2131965368;
	public static final int tg_optional_name_zs = 2131965369;
	public static final int tg_optional_name_zy = 2131965370;
	public static final int tg_order_auth_error = 2131965371;
	public static final int tg_order_data_error = 2131965372;
	public static final int tg_order_error_msg = 2131965373;
	public static final int tg_order_generate_error = 2131965374;
	public static final int tg_order_msg_error = 2131965375;
	public static final int tg_order_payfail = 2131965376;
	public static final int tg_order_paysuccess = 2131965377;
	/**
	 * This is the last and highest value in the run, 2131965378. The run spans 375 values
	 * (2131965004 to 2131965378 inclusive) across 371 constants, and the difference is the four
	 * untaken values 2131965280, 2131965284, 2131965335 and 2131965336. Every value is positive
	 * and below Integer.MAX_VALUE (2147483647), so all of them fit in an int without wrapping.
	 */
	public static final int tg_order_querying = 2131965378;

// String resource identifiers.
    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads
     * it. Changing a number here does not reach callers that were already compiled until they are
     * recompiled too. The values rise strictly as the names rise in code-point order, so no two
     * fields in this class share a value.
     */
    public static final int tg_order_request_fail = 2131965379;
    public static final int tg_order_state_query = 2131965380;
    public static final int tg_other_login_method = 2131965381;
    public static final int tg_other_way_login = 2131965382;
    public static final int tg_outer_futures_title = 2131965383;
    public static final int tg_pack_up = 2131965384;
    public static final int tg_param_is_null = 2131965385;
    public static final int tg_param_is_wrongful = 2131965386;
    public static final int tg_password_modify_success = 2131965387;
    public static final int tg_pay_success = 2131965388;
    public static final int tg_paysuccess_tips = 2131965389;
    public static final int tg_permission_accessphoto_denied_notic = 2131965390;
    public static final int tg_permission_has_buy_first = 2131965391;
    public static final int tg_permission_has_buy_second = 2131965392;
    public static final int tg_permission_has_buy_third = 2131965393;
    public static final int tg_permission_name_calendar = 2131965394;
    public static final int tg_permission_name_camera = 2131965395;
    public static final int tg_permission_name_contacts = 2131965396;
    public static final int tg_permission_name_location = 2131965397;
    public static final int tg_permission_name_microphone = 2131965398;
    public static final int tg_permission_name_phone = 2131965399;
    public static final int tg_permission_name_sensors = 2131965400;
    public static final int tg_permission_name_sms = 2131965401;
    public static final int tg_permission_name_storage = 2131965402;
    public static final int tg_permission_recordaudio_denied_notic = 2131965403;
    public static final int tg_permission_takephoto_denied_notic = 2131965404;
    public static final int tg_phone_number = 2131965405;
    public static final int tg_picture_chooser_camera = 2131965406;
    public static final int tg_picture_chooser_fail_info = 2131965407;
    public static final int tg_picture_chooser_photoalbum = 2131965408;
    public static final int tg_pl_video_error_text = 2131965409;
    public static final int tg_pl_video_nourl_text = 2131965410;
    public static final int tg_platform = 2131965411;
    public static final int tg_please_enter_chicang = 2131965412;
    public static final int tg_please_enter_money = 2131965413;
    public static final int tg_please_enter_price = 2131965414;
    public static final int tg_pleaseinputcontent = 2131965415;
    public static final int tg_post_file_fail = 2131965416;
    public static final int tg_post_file_success = 2131965417;
    public static final int tg_prefix_pwd = 2131965418;
    public static final int tg_prefix_pwd_qs = 2131965419;
    /**
     * The numbering skips here. tg_prefix_pwd_qs is 2131965419 and this field is 2131965421, and
     * no field in this class holds 2131965420.
     */
    public static final int tg_price_buy_money_title = 2131965421;
    public static final int tg_price_buy_no_money_content = 2131965422;
    public static final int tg_price_buy_no_money_title = 2131965423;
    public static final int tg_price_buy_sms_tip = 2131965424;
    public static final int tg_price_current = 2131965425;
    public static final int tg_price_dialog_cancel = 2131965426;
    public static final int tg_price_dialog_title = 2131965427;
    public static final int tg_price_more_than_current = 2131965428;
    public static final int tg_price_warning = 2131965429;
    public static final int tg_price_warning_cancel = 2131965430;
    public static final int tg_price_warning_condition = 2131965431;
    /**
     * condition_1 through condition_6 run without a break from 2131965432 to 2131965437. So
     * condition_n equals condition_1 + (n - 1) for n from 1 to 6, as long as no name is added that
     * sorts between them.
     */
    public static final int tg_price_warning_condition_1 = 2131965432;
    public static final int tg_price_warning_condition_2 = 2131965433;
    public static final int tg_price_warning_condition_3 = 2131965434;
    public static final int tg_price_warning_condition_4 = 2131965435;
    public static final int tg_price_warning_condition_5 = 2131965436;
    public static final int tg_price_warning_condition_6 = 2131965437;
    /**
     * The three symbol fields sort as minus, percent, plus (2131965438 to 2131965440). Their order
     * follows the names, not any order in which the symbols might be shown.
     */
    public static final int tg_price_warning_condition_symbol_minus = 2131965438;
    public static final int tg_price_warning_condition_symbol_percent = 2131965439;
    public static final int tg_price_warning_condition_symbol_plus = 2131965440;
    /**
     * Uppercase letters sort before lowercase ones in code-point order. That is why
     * unit_HongKong_dollor (2131965441) comes before unit_dollor (2131965442).
     */
    public static final int tg_price_warning_condition_unit_HongKong_dollor = 2131965441;
    public static final int tg_price_warning_condition_unit_dollor = 2131965442;
    public static final int tg_price_warning_condition_unit_yuan = 2131965443;
    public static final int tg_price_warning_delete = 2131965444;
    public static final int tg_price_warning_drop = 2131965445;
    public static final int tg_price_warning_exceed_high = 2131965446;
    public static final int tg_price_warning_exceed_low = 2131965447;
    public static final int tg_price_warning_finished = 2131965448;
    public static final int tg_price_warning_gonggao_tip = 2131965449;
    /**
     * The numeric suffixes sort as text, not as numbers. notice1 is 2131965450, notice10 is
     * 2131965451 and notice2 is 2131965459. So notice1 + (n - 1) gives the right field only for n
     * = 1; for n = 2 it lands on notice10.
     */
    public static final int tg_price_warning_notice1 = 2131965450;
    public static final int tg_price_warning_notice10 = 2131965451;
    public static final int tg_price_warning_notice11 = 2131965452;
    public static final int tg_price_warning_notice12 = 2131965453;
    public static final int tg_price_warning_notice13 = 2131965454;
    public static final int tg_price_warning_notice14 = 2131965455;
    public static final int tg_price_warning_notice15 = 2131965456;
    public static final int tg_price_warning_notice16 = 2131965457;
    public static final int tg_price_warning_notice17 = 2131965458;
    public static final int tg_price_warning_notice2 = 2131965459;
    public static final int tg_price_warning_notice3 = 2131965460;
    public static final int tg_price_warning_notice4 = 2131965461;
    public static final int tg_price_warning_notice5 = 2131965462;
    public static final int tg_price_warning_notice6 = 2131965463;
    public static final int tg_price_warning_notice7 = 2131965464;
    public static final int tg_price_warning_notice8 = 2131965465;
    public static final int tg_price_warning_notice9 = 2131965466;
    public static final int tg_price_warning_null = 2131965467;
    public static final int tg_price_warning_rase = 2131965468;
    public static final int tg_price_warning_setting = 2131965469;
    public static final int tg_price_warning_title_menu_add = 2131965470;
    public static final int tg_price_warning_title_menu_my = 2131965471;
    public static final int tg_price_warning_type = 2131965472;
    public static final int tg_price_warning_type_push = 2131965473;
    public static final int tg_price_warning_type_push_tip = 2131965474;
    public static final int tg_price_warning_type_sms = 2131965475;
    public static final int tg_privacy_policy = 2131965476;
    public static final int tg_privacy_policy_content = 2131965477;
    public static final int tg_privacy_policy_dialog_title = 2131965478;
    public static final int tg_privacy_policy_disagree_alert = 2131965479;
    public static final int tg_product_success = 2131965480;
    public static final int tg_program_prewarning = 2131965481;
    public static final int tg_psd_format_notice = 2131965482;
    public static final int tg_publish = 2131965483;
    /**
     * The six pull_to_refresh fields sort as from_bottom_* first and the plain labels second, and
     * the pull_up_to_refresh fields sort after both. Each group of three keeps the order pull,
     * refreshing, release, because that is their alphabetical order.
     */
    public static final int tg_pull_to_refresh_from_bottom_pull_label = 2131965484;
    public static final int tg_pull_to_refresh_from_bottom_refreshing_label = 2131965485;
    public static final int tg_pull_to_refresh_from_bottom_release_label = 2131965486;
    public static final int tg_pull_to_refresh_pull_label = 2131965487;
    public static final int tg_pull_to_refresh_refreshing_label = 2131965488;
    public static final int tg_pull_to_refresh_release_label = 2131965489;
    public static final int tg_pull_up_to_refresh_pull_label = 2131965490;
    public static final int tg_pull_up_to_refresh_refreshing_label = 2131965491;
    public static final int tg_pull_up_to_refresh_release_label = 2131965492;
    public static final int tg_push_data_url = 2131965493;
    public static final int tg_push_dialog_title = 2131965494;
    public static final int tg_push_dstx = 2131965495;
    public static final int tg_push_fulldialog_content = 2131965496;
    public static final int tg_push_interface_new_url = 2131965497;
    public static final int tg_push_interface_new_url_test = 2131965498;
    public static final int tg_push_item_hint1 = 2131965499;
    public static final int tg_push_item_text1 = 2131965500;
    public static final int tg_push_notification_title = 2131965501;
    public static final int tg_push_title = 2131965502;
    public static final int tg_qihuozixun = 2131965503;
    public static final int tg_qiquan_str = 2131965504;
    public static final int tg_qitapage_message_text1 = 2131965505;
    public static final int tg_qitapage_message_text2 = 2131965506;
    public static final int tg_qitapage_titile_text = 2131965507;
    public static final int tg_qq_friend = 2131965508;
    public static final int tg_qq_login = 2131965509;
    public static final int tg_qq_zone = 2131965510;
    public static final int tg_qs_chicang_notice = 2131965511;
    public static final int tg_qs_get_sms_registe_tip = 2131965512;
    public static final int tg_qs_get_sms_register_err_info = 2131965513;
    public static final int tg_qs_login_tittle = 2131965514;
    public static final int tg_qs_mzsm = 2131965515;
    public static final int tg_qs_splashcontent = 2131965516;
    public static final int tg_qs_splashtitle = 2131965517;
    public static final int tg_qs_third_button = 2131965518;
    public static final int tg_qs_third_forceclose1 = 2131965519;
    public static final int tg_qs_third_forceclose2 = 2131965520;
    public static final int tg_qs_third_gotodetail = 2131965521;
    public static final int tg_qs_third_installtip = 2131965522;
    public static final int tg_qs_third_tip = 2131965523;
    public static final int tg_qs_third_uninstall = 2131965524;
    /**
     * The numbering skips here. tg_qs_third_uninstall is 2131965524 and this field is 2131965526,
     * and no field in this class holds 2131965525.
     */
    public static final int tg_query_param_error = 2131965526;
    public static final int tg_quick_trade_buy = 2131965527;
    public static final int tg_quick_trade_sale = 2131965528;
    public static final int tg_range_exceed = 2131965529;
    public static final int tg_read_all = 2131965530;
    /**
     * The numbering skips here. tg_read_all is 2131965530 and this field is 2131965532, and no
     * field in this class holds 2131965531.
     */
    public static final int tg_recommedtitile = 2131965532;
    public static final int tg_recommend_reason = 2131965533;
    public static final int tg_refresh = 2131965534;
    public static final int tg_refuse_policy = 2131965535;
    public static final int tg_reg_user_name = 2131965536;
    public static final int tg_register_band_email = 2131965537;
    public static final int tg_register_band_phonenumber = 2131965538;
    public static final int tg_register_confirm_password_tip = 2131965539;
    public static final int tg_register_email_name_tip = 2131965540;
    public static final int tg_register_email_not_valid = 2131965541;
    public static final int tg_register_have_send_checkcode = 2131965542;
    /**
     * help_ans1 to help_ans7 run without a break from 2131965543 to 2131965549. help_question1 to
     * help_question7 follow straight after, from 2131965550 to 2131965556, so ans_n + 7 equals
     * question_n for n from 1 to 7.
     */
    public static final int tg_register_help_ans1 = 2131965543;
    public static final int tg_register_help_ans2 = 2131965544;
    public static final int tg_register_help_ans3 = 2131965545;
    public static final int tg_register_help_ans4 = 2131965546;
    public static final int tg_register_help_ans5 = 2131965547;
    public static final int tg_register_help_ans6 = 2131965548;
    public static final int tg_register_help_ans7 = 2131965549;
    public static final int tg_register_help_question1 = 2131965550;
    public static final int tg_register_help_question2 = 2131965551;
    public static final int tg_register_help_question3 = 2131965552;
    public static final int tg_register_help_question4 = 2131965553;
    public static final int tg_register_help_question5 = 2131965554;
    public static final int tg_register_help_question6 = 2131965555;
    public static final int tg_register_help_question7 = 2131965556;
    public static final int tg_register_help_title = 2131965557;
    /**
     * The bare tg_register_info (2131965558) sorts before info2 to info5 (2131965559 to
     * 2131965562). The unsuffixed name therefore acts as the first of the run.
     */
    public static final int tg_register_info = 2131965558;
    public static final int tg_register_info2 = 2131965559;
    public static final int tg_register_info3 = 2131965560;
    public static final int tg_register_info4 = 2131965561;
    public static final int tg_register_info5 = 2131965562;
    public static final int tg_register_kefu = 2131965563;
    public static final int tg_register_login_mail = 2131965564;
    public static final int tg_register_login_mail_tip = 2131965565;
    public static final int tg_register_mail_not_null = 2131965566;
    public static final int tg_register_mail_request_text = 2131965567;
    public static final int tg_register_mobile_name_tip = 2131965568;
    public static final int tg_register_notice = 2131965569;
    public static final int tg_register_pass_again = 2131965570;
    public static final int tg_register_pass_len_not_equal = 2131965571;
    public static final int tg_register_pass_not_equal = 2131965572;
    public static final int tg_register_pass_too_simple = 2131965573;
    public static final int tg_register_password = 2131965574;
    public static final int tg_register_password_confirm = 2131965575;
    public static final int tg_register_password_tip = 2131965576;
    public static final int tg_register_phone_not_valid = 2131965577;
    public static final int tg_register_pwd = 2131965578;
    public static final int tg_register_pwd_not_null = 2131965579;
    public static final int tg_register_pwd_qs = 2131965580;
    public static final int tg_register_resend_mail = 2131965581;
    public static final int tg_register_resend_mail_notice = 2131965582;
    public static final int tg_register_selelct = 2131965583;
    public static final int tg_register_send_mail = 2131965584;
    public static final int tg_register_sended_mail_notice = 2131965585;
    public static final int tg_register_tips = 2131965586;
    public static final int tg_register_title = 2131965587;
    public static final int tg_register_title_mail = 2131965588;
    public static final int tg_register_user = 2131965589;
    public static final int tg_relogin_notice = 2131965590;
    public static final int tg_relogin_qiquan_error = 2131965591;
    public static final int tg_relogin_rzrq_error = 2131965592;
    public static final int tg_relogin_weituo_tip = 2131965593;
    public static final int tg_reply_comment = 2131965594;
    public static final int tg_request_failed = 2131965595;
    public static final int tg_request_group_member_fail = 2131965596;
    public static final int tg_request_json_exception = 2131965597;
    public static final int tg_request_time_out = 2131965598;
    public static final int tg_request_timeout_tip = 2131965599;
    public static final int tg_retry = 2131965600;
    public static final int tg_reverse_order_success = 2131965601;
    public static final int tg_revise_notice = 2131965602;
    /**
     * remind0 to remind13 also sort as text. remind1 is 2131965604, remind10 is 2131965605 and
     * remind2 is 2131965609, so adding an offset to remind0 finds the right field only for 0 and
     * 1.
     */
    public static final int tg_revise_notice_remind0 = 2131965603;
    public static final int tg_revise_notice_remind1 = 2131965604;
    public static final int tg_revise_notice_remind10 = 2131965605;
    public static final int tg_revise_notice_remind11 = 2131965606;
    public static final int tg_revise_notice_remind12 = 2131965607;
    public static final int tg_revise_notice_remind13 = 2131965608;
    public static final int tg_revise_notice_remind2 = 2131965609;
    public static final int tg_revise_notice_remind3 = 2131965610;
    public static final int tg_revise_notice_remind4 = 2131965611;
    public static final int tg_revise_notice_remind5 = 2131965612;
    public static final int tg_revise_notice_remind6 = 2131965613;
    public static final int tg_revise_notice_remind7 = 2131965614;
    public static final int tg_revise_notice_remind8 = 2131965615;
    public static final int tg_revise_notice_remind9 = 2131965616;
    public static final int tg_rzrq_bank_empty_tips = 2131965617;
    public static final int tg_rzrq_change_jiaoyi_mima = 2131965618;
    public static final int tg_rzrq_change_zijin_mima = 2131965619;
    public static final int tg_rzrq_credit_chicang = 2131965620;
    public static final int tg_rzrq_dbp_des_page_title = 2131965621;
    public static final int tg_rzrq_dbp_rollinout_no_num = 2131965622;
    public static final int tg_rzrq_direct_pay_ticket = 2131965623;
    public static final int tg_rzrq_direct_refund_ava_money = 2131965624;
    public static final int tg_rzrq_direct_refund_btn = 2131965625;
    public static final int tg_rzrq_direct_refund_refund_num = 2131965626;
    public static final int tg_rzrq_direct_refund_total_liability = 2131965627;
    public static final int tg_rzrq_no_support_chicang = 2131965628;
    public static final int tg_rzrq_not_support_tip = 2131965629;
    public static final int tg_rzrq_query_no_history_data = 2131965630;
    public static final int tg_rzrq_query_no_lszj_data = 2131965631;
    public static final int tg_rzrq_query_no_today_data = 2131965632;
    public static final int tg_rzrq_query_starttime_large_than_endtime = 2131965633;
    public static final int tg_rzrq_querytime_too_large = 2131965634;
    public static final int tg_rzrq_rq_liablity_collect = 2131965635;
    public static final int tg_rzrq_rqliability_collect_title = 2131965636;
    public static final int tg_rzrq_rzliability_collect_title = 2131965637;
    public static final int tg_rzrq_stock_codes = 2131965638;
    public static final int tg_rzrq_text_zjhk_no_money = 2131965639;
    public static final int tg_rzrq_text_zjhq_code_illegal = 2131965640;
    public static final int tg_rzrq_time_end = 2131965641;
    public static final int tg_rzrq_time_onemonth = 2131965642;
    public static final int tg_rzrq_time_oneweek = 2131965643;
    public static final int tg_rzrq_time_selfdefine = 2131965644;
    public static final int tg_rzrq_time_start = 2131965645;
    public static final int tg_sale_confirm = 2131965646;
    public static final int tg_sale_number_str = 2131965647;
    public static final int tg_sale_price_notice = 2131965648;
    public static final int tg_sale_volume_notice = 2131965649;
    public static final int tg_sale_volume_notice2 = 2131965650;
    public static final int tg_save_image_failed = 2131965651;
    public static final int tg_save_image_success = 2131965652;
    public static final int tg_save_image_to_phone = 2131965653;
    public static final int tg_save_nickname = 2131965654;
    public static final int tg_save_poster = 2131965655;
    public static final int tg_sba = 2131965656;
    public static final int tg_sbb = 2131965657;
    public static final int tg_screen_timeout_title = 2131965658;
    public static final int tg_sdcard_no_file = 2131965659;
    public static final int tg_search_bar_hint = 2131965660;
    public static final int tg_search_hint = 2131965661;
    public static final int tg_search_hint2 = 2131965662;
    public static final int tg_search_log_tip = 2131965663;
    public static final int tg_search_result = 2131965664;
    public static final int tg_second_decide_content = 2131965665;
    public static final int tg_second_decide_level2_content = 2131965666;
    public static final int tg_security_input_first = 2131965667;
    public static final int tg_security_repay_amount = 2131965668;
    public static final int tg_select_camera_pic = 2131965669;
    public static final int tg_select_new_stock = 2131965670;
    /**
     * These suffixes sort as text in the order 10, 100, 250, 30, 5, 60. A larger value does not
     * mean a larger suffix: _5 is 2131965675, above _250 at 2131965673.
     */
    public static final int tg_select_stock_priod_10 = 2131965671;
    public static final int tg_select_stock_priod_100 = 2131965672;
    public static final int tg_select_stock_priod_250 = 2131965673;
    public static final int tg_select_stock_priod_30 = 2131965674;
    public static final int tg_select_stock_priod_5 = 2131965675;
    public static final int tg_select_stock_priod_60 = 2131965676;
    public static final int tg_select_system_pic = 2131965677;
    public static final int tg_select_warning_type = 2131965678;
    public static final int tg_self_add_duplicate = 2131965679;
    public static final int tg_self_invest = 2131965680;
    public static final int tg_selfcode = 2131965681;
    public static final int tg_selfcode_dde_guide = 2131965682;
    public static final int tg_selfcode_login_btm = 2131965683;
    public static final int tg_selfcode_login_tip = 2131965684;
    public static final int tg_selfcode_reach_max = 2131965685;
    public static final int tg_selfcode_subtitle = 2131965686;
    public static final int tg_selfcode_yishanchu = 2131965687;
    public static final int tg_selfcode_yizhiding = 2131965688;
    public static final int tg_selfcodebar_login = 2131965689;
    public static final int tg_selfcodebar_title = 2131965690;
    public static final int tg_selfstock_add_success = 2131965691;
    public static final int tg_selfstock_del_note = 2131965692;
    public static final int tg_selfstock_del_note_empty = 2131965693;
    public static final int tg_selfstock_delete_success = 2131965694;
    /**
     * These two share a value range only with each other (2131965695 and 2131965696). They are not
     * continuous with tg_price_warning_condition_1 to _6, despite the matching suffixes.
     */
    public static final int tg_sell_price_warning_condition_1 = 2131965695;
    public static final int tg_sell_price_warning_condition_2 = 2131965696;
    /**
     * The numbering skips here. tg_sell_price_warning_condition_2 is 2131965696 and this field is
     * 2131965698, and no field in this class holds 2131965697.
     */
    public static final int tg_send_sms_success_restart = 2131965698;
    public static final int tg_serious_error = 2131965699;
    public static final int tg_serve_content = 2131965700;
    public static final int tg_serve_note = 2131965701;
    public static final int tg_service_fail_tip1 = 2131965702;
    public static final int tg_service_fail_tip2 = 2131965703;
    public static final int tg_service_name = 2131965704;
    /**
     * The numbering skips here. tg_service_name is 2131965704 and this field is 2131965706, and no
     * field in this class holds 2131965705.
     */
    public static final int tg_set_log_key = 2131965706;
    public static final int tg_set_nickname = 2131965707;
    public static final int tg_setting_add_tech = 2131965708;
    public static final int tg_setting_drag = 2131965709;
    public static final int tg_setting_kline_name = 2131965710;
    public static final int tg_setting_name = 2131965711;
    public static final int tg_setting_notification_tip_msg = 2131965712;
    public static final int tg_setting_notification_tip_ok = 2131965713;
    public static final int tg_setting_notification_tip_title = 2131965714;
    public static final int tg_setting_set = 2131965715;
    public static final int tg_shakestock = 2131965716;
    public static final int tg_share = 2131965717;
    public static final int tg_share_default_url = 2131965718;
    public static final int tg_share_fail = 2131965719;
    public static final int tg_share_fail_nosdcard = 2131965720;
    public static final int tg_share_input_num_tips = 2131965721;
    public static final int tg_share_send_tip = 2131965722;
    public static final int tg_share_success = 2131965723;
    public static final int tg_share_to = 2131965724;
    public static final int tg_shijia_input_first = 2131965725;
    public static final int tg_shipanjiaoyi_button = 2131965726;
    public static final int tg_shiyingdong = 2131965727;
    public static final int tg_shortMessage_prewarning = 2131965728;
    public static final int tg_show_user_card = 2131965729;
    public static final int tg_sina_share_hint_evaluate = 2131965730;
    public static final int tg_sina_share_title = 2131965731;
    public static final int tg_sina_weibo = 2131965732;
    public static final int tg_sina_weibo_short = 2131965733;
    public static final int tg_sms_forgetpwd_notice_qs = 2131965734;
    public static final int tg_sms_register_notice_qs = 2131965735;
    public static final int tg_sms_register_title = 2131965736;
    public static final int tg_software_share_title = 2131965737;
    public static final int tg_source_text = 2131965738;
    public static final int tg_sp_account_error_info = 2131965739;
    public static final int tg_sp_account_input = 2131965740;
    public static final int tg_sp_account_not_register = 2131965741;
    public static final int tg_sp_account_not_support = 2131965742;
    public static final int tg_sp_first_page_title = 2131965743;
    public static final int tg_sp_sms_register_content = 2131965744;
    public static final int tg_sp_sms_register_input = 2131965745;
    public static final int tg_ss_to_mf = 2131965746;
    public static final int tg_st_feedback = 2131965747;
    public static final int tg_start_date_error = 2131965748;
    public static final int tg_start_time = 2131965749;
    public static final int tg_starttime = 2131965750;
    public static final int tg_statement = 2131965751;
    /**
     * statement1 to statement3 run without a break from 2131965752 to 2131965754, directly after
     * the bare tg_statement at 2131965751. tg_statement_account sorts after them because "_" comes
     * after the digits in code-point order.
     */
    public static final int tg_statement1 = 2131965752;
    public static final int tg_statement2 = 2131965753;
    public static final int tg_statement3 = 2131965754;
    public static final int tg_statement_account = 2131965755;
    public static final int tg_statement_title = 2131965756;
    public static final int tg_statement_url_qs = 2131965757;
    public static final int tg_stock_apply_confirm = 2131965758;
    public static final int tg_stock_apply_limit_errorinfo = 2131965759;
    public static final int tg_stock_apply_limitinfo = 2131965760;

//This file contains string resource references only
    /**
     * Every field is a compile-time constant: a static final int with a literal initializer. Java
     * copies the value into each class that reads it. Changing a value here therefore does not
     * reach callers that were already compiled until they are rebuilt too. Fields are sorted by
     * name, and the values rise in that same order, starting here at 2131965761. Java rejects a
     * repeated field name, but it would accept a repeated value without complaint. In this listing
     * each value appears only once.
     */
    public static final int tg_stock_apply_record = 2131965761;
    /**
     * Inside a run without gaps, each value is the one above it plus one. For example, 2131965761
     * + 1 = 2131965762 for tg_stock_biji. Keeping the names in order therefore also keeps the
     * values in order.
     */
    public static final int tg_stock_biji = 2131965762;
    public static final int tg_stock_can_pay_number = 2131965763;
    public static final int tg_stock_code = 2131965764;
    public static final int tg_stock_codes = 2131965765;
    public static final int tg_stock_decimal = 2131965766;
    public static final int tg_stock_diary = 2131965767;
    public static final int tg_stock_diary_dialog_detail = 2131965768;
    public static final int tg_stock_diary_dialog_title = 2131965769;
    public static final int tg_stock_index_futures_title = 2131965770;
    public static final int tg_stock_input_first = 2131965771;
    public static final int tg_stock_limit = 2131965772;
    public static final int tg_stock_lungu = 2131965773;
    public static final int tg_stock_more = 2131965774;
    public static final int tg_stock_name = 2131965775;
    public static final int tg_stock_not_exist = 2131965776;
    public static final int tg_stock_order_valomn_error = 2131965777;
    public static final int tg_stock_price_error = 2131965778;
    public static final int tg_stock_search_nodata_tips = 2131965779;
    public static final int tg_stock_share = 2131965780;
    public static final int tg_stock_sub = 2131965781;
    public static final int tg_stock_tixing = 2131965782;
    public static final int tg_stock_today = 2131965783;
    public static final int tg_stock_trade_reason_subhead = 2131965784;
    public static final int tg_stock_xiadan = 2131965785;
    public static final int tg_stock_yujing = 2131965786;
    public static final int tg_stock_zhangdie = 2131965787;
    public static final int tg_stock_zhangdiefu = 2131965788;
    public static final int tg_stock_zhangfu = 2131965789;
    public static final int tg_stock_zhengu = 2131965790;
    /**
     * This name sorts after all tg_stock_ names because the ordering is by character code. The two
     * prefixes first differ at the character after "tg_stock": '_' (0x5F) here against 'i' (0x69),
     * and 0x5F is smaller. The same rule puts every tg_str_ name after it, since 'o' comes before
     * 'r'.
     */
    public static final int tg_stockindex_title = 2131965791;
    public static final int tg_str_access_external_storage_permission = 2131965792;
    public static final int tg_str_account_log_out = 2131965793;
    public static final int tg_str_account_mobile_bind = 2131965794;
    public static final int tg_str_account_secure = 2131965795;
    public static final int tg_str_account_wx_bind = 2131965796;
    public static final int tg_str_ace_notexist = 2131965797;
    public static final int tg_str_action_default = 2131965798;
    public static final int tg_str_add_member = 2131965799;
    public static final int tg_str_add_to_black_list = 2131965800;
    public static final int tg_str_adviser = 2131965801;
    public static final int tg_str_already_cancel_click_recall = 2131965802;
    public static final int tg_str_already_decline = 2131965803;
    public static final int tg_str_already_follow = 2131965804;
    public static final int tg_str_already_join = 2131965805;
    public static final int tg_str_answer_the_question = 2131965806;
    public static final int tg_str_apply_group_indicator = 2131965807;
    public static final int tg_str_apply_join_group = 2131965808;
    public static final int tg_str_apply_success = 2131965809;
    public static final int tg_str_article_ban_cmt = 2131965810;
    public static final int tg_str_article_content = 2131965811;
    public static final int tg_str_assets_trend = 2131965812;
    public static final int tg_str_assistant_bottom_ask = 2131965813;
    public static final int tg_str_assistant_bottom_consult = 2131965814;
    public static final int tg_str_assistant_bottom_history = 2131965815;
    public static final int tg_str_assistant_bottom_unanswer = 2131965816;
    public static final int tg_str_attation_default = 2131965817;
    public static final int tg_str_attation_funsnum = 2131965818;
    public static final int tg_str_auth_identify = 2131965819;
    public static final int tg_str_avatar_modify_tip = 2131965820;
    public static final int tg_str_bind_phone_prompt = 2131965821;
    public static final int tg_str_bind_phone_tips = 2131965822;
    public static final int tg_str_book = 2131965823;
    public static final int tg_str_book_cancle = 2131965824;
    public static final int tg_str_book_fail = 2131965825;
    public static final int tg_str_book_label = 2131965826;
    public static final int tg_str_book_notsupport = 2131965827;
    public static final int tg_str_book_success = 2131965828;
    public static final int tg_str_booked = 2131965829;
    public static final int tg_str_booked_label = 2131965830;
    public static final int tg_str_booknum = 2131965831;
    public static final int tg_str_boy = 2131965832;
    public static final int tg_str_brokerage = 2131965833;
    /**
     * The values jump here from 2131965833 to 2131965838, and 2131965834 through 2131965837 belong
     * to no field in this class. Adding one to a neighbouring value is wrong across this point.
     * Read the field itself instead of computing it.
     */
    public static final int tg_str_buy = 2131965838;
    public static final int tg_str_buytime = 2131965839;
    public static final int tg_str_call_time = 2131965840;
    public static final int tg_str_calling_cant_use_function = 2131965841;
    public static final int tg_str_camera_permission = 2131965842;
    public static final int tg_str_can_not_speak = 2131965843;
    public static final int tg_str_cancel_book = 2131965844;
    public static final int tg_str_cancel_deal = 2131965845;
    public static final int tg_str_cancel_select_all = 2131965846;
    public static final int tg_str_cancel_stick_top = 2131965847;
    public static final int tg_str_cancel_success = 2131965848;
    public static final int tg_str_cancelbook_confirm = 2131965849;
    public static final int tg_str_cancelbook_notsupport = 2131965850;
    public static final int tg_str_cannot_file_type = 2131965851;
    public static final int tg_str_cant_follow_self = 2131965852;
    public static final int tg_str_cant_recall_msg = 2131965853;
    public static final int tg_str_card_checking = 2131965854;
    public static final int tg_str_card_create_success = 2131965855;
    public static final int tg_str_card_no_desc = 2131965856;
    public static final int tg_str_card_normal_company = 2131965857;
    public static final int tg_str_card_save = 2131965858;
    public static final int tg_str_card_scan = 2131965859;
    public static final int tg_str_card_send_title = 2131965860;
    public static final int tg_str_card_set_content = 2131965861;
    public static final int tg_str_card_set_title = 2131965862;
    public static final int tg_str_card_share = 2131965863;
    public static final int tg_str_card_share_text = 2131965864;
    public static final int tg_str_ccupdatetime = 2131965865;
    public static final int tg_str_change = 2131965866;
    public static final int tg_str_change_user_nick = 2131965867;
    public static final int tg_str_channel_head_podcast = 2131965868;
    public static final int tg_str_channel_top_50 = 2131965869;
    public static final int tg_str_check_network = 2131965870;
    public static final int tg_str_check_update = 2131965871;
    public static final int tg_str_checking_wait = 2131965872;
    public static final int tg_str_chicang_detail = 2131965873;
    public static final int tg_str_chicanglist = 2131965874;
    public static final int tg_str_circle_close_tip = 2131965875;
    public static final int tg_str_circle_input_hint = 2131965876;
    public static final int tg_str_circle_introduction = 2131965877;
    public static final int tg_str_circle_join_has_apply_tip = 2131965878;
    public static final int tg_str_circle_join_input_hint = 2131965879;
    public static final int tg_str_circle_join_tip = 2131965880;
    public static final int tg_str_circle_member = 2131965881;
    public static final int tg_str_circle_no_master_post = 2131965882;
    public static final int tg_str_circle_no_new_topic = 2131965883;
    public static final int tg_str_circle_only_member_tip = 2131965884;
    public static final int tg_str_circle_report_tip = 2131965885;
    public static final int tg_str_clean = 2131965886;
    public static final int tg_str_clean_success = 2131965887;
    public static final int tg_str_clean_wait = 2131965888;
    public static final int tg_str_cleancache = 2131965889;
    public static final int tg_str_click_like = 2131965890;
    public static final int tg_str_click_to_reload = 2131965891;
    public static final int tg_str_click_to_view = 2131965892;
    public static final int tg_str_click_unlike = 2131965893;
    public static final int tg_str_close = 2131965894;
    public static final int tg_str_close_push = 2131965895;
    public static final int tg_str_close_success = 2131965896;
    public static final int tg_str_cmt_count_placeholder = 2131965897;
    public static final int tg_str_comment_count = 2131965898;
    public static final int tg_str_comment_influence = 2131965899;
    public static final int tg_str_comment_join_right_now = 2131965900;
    public static final int tg_str_comment_joined = 2131965901;
    public static final int tg_str_comment_only_booked = 2131965902;
    public static final int tg_str_company = 2131965903;
    public static final int tg_str_complete_person_info = 2131965904;
    public static final int tg_str_complete_person_info_tip = 2131965905;
    public static final int tg_str_confirm_submit = 2131965906;
    public static final int tg_str_connect_failed = 2131965907;
    public static final int tg_str_content_illegal = 2131965908;
    public static final int tg_str_content_is_verify_not_allow_enter = 2131965909;
    public static final int tg_str_copy = 2131965910;
    public static final int tg_str_crash = 2131965911;
    public static final int tg_str_create_a_live = 2131965912;
    public static final int tg_str_create_a_service_package = 2131965913;
    public static final int tg_str_create_a_video_live = 2131965914;
    public static final int tg_str_create_a_video_live_trailer = 2131965915;
    public static final int tg_str_create_chat_group_num_tip = 2131965916;
    public static final int tg_str_create_terrain = 2131965917;
    public static final int tg_str_crush_a_message = 2131965918;
    /**
     * A name that is a prefix of another sorts first, so tg_str_crush_a_message, at 2131965918,
     * sits directly above this one at 2131965919.
     */
    public static final int tg_str_crush_a_message2 = 2131965919;
    public static final int tg_str_current_comment = 2131965920;
    public static final int tg_str_customer_service = 2131965921;
    public static final int tg_str_deal = 2131965922;
    public static final int tg_str_default_page = 2131965923;
    public static final int tg_str_del_dynamic = 2131965924;
    public static final int tg_str_delete = 2131965925;
    public static final int tg_str_description = 2131965926;
    public static final int tg_str_dingyue_content = 2131965927;
    public static final int tg_str_discuss_area = 2131965928;
    public static final int tg_str_discuss_area_default = 2131965929;
    /**
     * The values skip one here: 2131965929 is followed by 2131965931, and 2131965930 belongs to no
     * field in this class.
     */
    public static final int tg_str_edit = 2131965931;
    public static final int tg_str_edit_chat_group_name_hint = 2131965932;
    public static final int tg_str_edit_chat_group_notice_hint = 2131965933;
    public static final int tg_str_edit_chat_group_welcome_hint = 2131965934;
    public static final int tg_str_edit_content = 2131965935;
    public static final int tg_str_edit_hint = 2131965936;
    public static final int tg_str_edittitle_default = 2131965937;
    /**
     * Another single skip: 2131965937 is followed by 2131965939, so tg_str_enroll_qr_code is two
     * above tg_str_edittitle_default, not one.
     */
    public static final int tg_str_enroll_qr_code = 2131965939;
    public static final int tg_str_ensure = 2131965940;
    public static final int tg_str_enter_execise = 2131965941;
    public static final int tg_str_enter_group_chat = 2131965942;
    public static final int tg_str_enter_match = 2131965943;
    public static final int tg_str_enter_new_match = 2131965944;
    /**
     * A single skip again: 2131965944 is followed by 2131965946, and 2131965945 is not assigned
     * here.
     */
    public static final int tg_str_exit_circle = 2131965946;
    public static final int tg_str_exit_circle_confirm_tip = 2131965947;
    public static final int tg_str_exit_group = 2131965948;
    public static final int tg_str_exit_group_tip = 2131965949;
    public static final int tg_str_exit_success = 2131965950;
    public static final int tg_str_exp_ticket_net_error = 2131965951;
    public static final int tg_str_exp_ticket_snatch_fail = 2131965952;
    public static final int tg_str_exp_ticket_snatch_success = 2131965953;
    public static final int tg_str_exp_ticket_time_to_snatch = 2131965954;
    public static final int tg_str_exp_ticket_wish_text = 2131965955;
    public static final int tg_str_expand = 2131965956;
    public static final int tg_str_fabu = 2131965957;
    public static final int tg_str_fans = 2131965958;
    public static final int tg_str_fatie_send = 2131965959;
    public static final int tg_str_file_error = 2131965960;
    public static final int tg_str_find_ace_right_now = 2131965961;
    public static final int tg_str_find_circle_right_now = 2131965962;
    public static final int tg_str_find_live_right_now = 2131965963;
    public static final int tg_str_find_strategy = 2131965964;
    public static final int tg_str_find_strategy_now = 2131965965;
    public static final int tg_str_finish = 2131965966;
    public static final int tg_str_finish_immediately = 2131965967;
    public static final int tg_str_finish_later = 2131965968;
    public static final int tg_str_follow = 2131965969;
    public static final int tg_str_follow_cancle = 2131965970;
    public static final int tg_str_follow_text = 2131965971;
    public static final int tg_str_forget_pwd_content = 2131965972;
    public static final int tg_str_free = 2131965973;
    public static final int tg_str_free_exp_ticket = 2131965974;
    public static final int tg_str_get_code_too_match = 2131965975;
    public static final int tg_str_get_good_nick = 2131965976;
    public static final int tg_str_give_a_like = 2131965977;
    public static final int tg_str_go_setting = 2131965978;
    public static final int tg_str_go_to_follow = 2131965979;
    public static final int tg_str_go_to_main = 2131965980;
    public static final int tg_str_go_to_my = 2131965981;
    public static final int tg_str_goto_group_directly = 2131965982;
    public static final int tg_str_gril = 2131965983;
    public static final int tg_str_group_chat_helper = 2131965984;
    public static final int tg_str_group_delete_member_confirm = 2131965985;
    public static final int tg_str_group_delete_member_success = 2131965986;
    public static final int tg_str_group_manager = 2131965987;
    public static final int tg_str_group_member = 2131965988;
    public static final int tg_str_group_member_already_join_placeholder = 2131965989;
    public static final int tg_str_group_member_placeholder = 2131965990;
    public static final int tg_str_group_name = 2131965991;
    public static final int tg_str_group_name_only_creator_can_modify = 2131965992;
    public static final int tg_str_group_name_tips = 2131965993;
    public static final int tg_str_group_nickname_tips = 2131965994;
    public static final int tg_str_group_notice = 2131965995;
    public static final int tg_str_group_notice_hint = 2131965996;
    public static final int tg_str_group_update_contact = 2131965997;
    public static final int tg_str_group_update_contact_tip = 2131965998;
    public static final int tg_str_group_update_up_limit = 2131965999;
    /**
     * This is the first value to reach 2131966000, one above 2131965999. The step is still plus
     * one, with no gap.
     */
    public static final int tg_str_guba = 2131966000;
    public static final int tg_str_guest = 2131966001;
    public static final int tg_str_have_a_look = 2131966002;
    public static final int tg_str_have_newversion = 2131966003;
    public static final int tg_str_heat = 2131966004;
    public static final int tg_str_help_center = 2131966005;
    public static final int tg_str_his_more_opinion = 2131966006;
    public static final int tg_str_historyprofit = 2131966007;
    public static final int tg_str_hold_stock_days = 2131966008;
    public static final int tg_str_home_follow_empty = 2131966009;
    public static final int tg_str_home_follow_go_share = 2131966010;
    public static final int tg_str_home_live_recommend = 2131966011;
    public static final int tg_str_home_loading = 2131966012;
    public static final int tg_str_home_page = 2131966013;
    public static final int tg_str_home_page_i_have_limits = 2131966014;
    public static final int tg_str_home_pull_to_refresh = 2131966015;
    public static final int tg_str_home_refresh_no_more_update = 2131966016;
    public static final int tg_str_home_refresh_updates_num = 2131966017;
    public static final int tg_str_host = 2131966018;
    public static final int tg_str_host_only_creator_can_modify = 2131966019;
    public static final int tg_str_hq_join_match = 2131966020;
    public static final int tg_str_hummer_page_url_null = 2131966021;
    public static final int tg_str_identify_checking = 2131966022;
    public static final int tg_str_identify_fail = 2131966023;
    public static final int tg_str_identify_pass = 2131966024;
    public static final int tg_str_identify_waiting = 2131966025;
    public static final int tg_str_ignored = 2131966026;
    public static final int tg_str_im_add_group_chat = 2131966027;
    public static final int tg_str_im_apply_for_group = 2131966028;
    public static final int tg_str_im_apply_in_group = 2131966029;
    public static final int tg_str_im_at_msg_ignore_confirm = 2131966030;
    public static final int tg_str_im_at_msg_manage = 2131966031;
    public static final int tg_str_im_ban_speak_all = 2131966032;
    public static final int tg_str_im_ban_speak_all_note = 2131966033;
    public static final int tg_str_im_ban_speak_confirm = 2131966034;
    public static final int tg_str_im_ban_speak_part = 2131966035;
    public static final int tg_str_im_ban_speak_part_note = 2131966036;
    public static final int tg_str_im_ban_to_speak = 2131966037;
    public static final int tg_str_im_ban_to_speak_input_tip = 2131966038;
    public static final int tg_str_im_buy = 2131966039;
    public static final int tg_str_im_buy_group_service = 2131966040;
    public static final int tg_str_im_buy_new = 2131966041;
    public static final int tg_str_im_call_busy_other_side = 2131966042;
    public static final int tg_str_im_call_cancel = 2131966043;
    public static final int tg_str_im_call_cancel_al = 2131966044;
    public static final int tg_str_im_call_connect = 2131966045;
    public static final int tg_str_im_call_decline = 2131966046;
    public static final int tg_str_im_call_end = 2131966047;
    public static final int tg_str_im_call_error = 2131966048;
    public static final int tg_str_im_change_owner = 2131966049;
    public static final int tg_str_im_clean_group_member = 2131966050;
    public static final int tg_str_im_click_to_apply_unban = 2131966051;
    public static final int tg_str_im_click_to_group = 2131966052;
    public static final int tg_str_im_click_to_reapply = 2131966053;
    public static final int tg_str_im_conn_failed = 2131966054;
    public static final int tg_str_im_conn_network_err = 2131966055;
    public static final int tg_str_im_connected = 2131966056;
    /**
     * The values skip 2131966057, so this field is 2131966058 while the field above it is
     * 2131966056.
     */
    public static final int tg_str_im_connection_break = 2131966058;
    public static final int tg_str_im_conversation_empty = 2131966059;
    public static final int tg_str_im_conversation_title = 2131966060;
    public static final int tg_str_im_conversation_top = 2131966061;
    public static final int tg_str_im_default_call_msg = 2131966062;
    public static final int tg_str_im_disband_group = 2131966063;
    public static final int tg_str_im_do_not_bother = 2131966064;
    public static final int tg_str_im_enter_group_risk_test = 2131966065;
    /**
     * The digit '2' (0x32) sorts before the letter 'a' (0x61). That places this _2 entry between
     * tg_str_im_enter_group_risk_test and tg_str_im_enter_group_risk_test_auth, and the values
     * follow that same order, 2131966065 to 2131966067.
     */
    public static final int tg_str_im_enter_group_risk_test_2 = 2131966066;
    public static final int tg_str_im_enter_group_risk_test_auth = 2131966067;
    public static final int tg_str_im_enter_group_risk_test_contact = 2131966068;
    public static final int tg_str_im_exit_group_chat = 2131966069;
    public static final int tg_str_im_exit_group_chat_confirm = 2131966070;
    public static final int tg_str_im_exit_group_chat_owner_cant_quit = 2131966071;
    public static final int tg_str_im_fans_group_chat = 2131966072;
    public static final int tg_str_im_find_new_group = 2131966073;
    public static final int tg_str_im_go_address_book = 2131966074;
    public static final int tg_str_im_go_to_auth = 2131966075;
    public static final int tg_str_im_go_to_auth_ing = 2131966076;
    public static final int tg_str_im_go_to_risk_test = 2131966077;
    public static final int tg_str_im_group_add_to_black_list_confirm = 2131966078;
    public static final int tg_str_im_group_add_to_black_list_success = 2131966079;
    public static final int tg_str_im_group_add_user = 2131966080;
    public static final int tg_str_im_group_avatar = 2131966081;
    public static final int tg_str_im_group_ban_all_confirm = 2131966082;
    public static final int tg_str_im_group_ban_all_tip = 2131966083;
    public static final int tg_str_im_group_confirm_modify_join_way = 2131966084;
    public static final int tg_str_im_group_confirm_report_user = 2131966085;
    public static final int tg_str_im_group_crash_message = 2131966086;
    public static final int tg_str_im_group_default_welcome = 2131966087;
    public static final int tg_str_im_group_del_user = 2131966088;
    public static final int tg_str_im_group_expire_top_tip = 2131966089;
    public static final int tg_str_im_group_invite_success = 2131966090;
    public static final int tg_str_im_group_manage = 2131966091;
    public static final int tg_str_im_group_manage_menu_tip = 2131966092;
    public static final int tg_str_im_group_manager = 2131966093;
    public static final int tg_str_im_group_manager_setting = 2131966094;
    public static final int tg_str_im_group_member = 2131966095;
    public static final int tg_str_im_group_member_ban_speak = 2131966096;
    public static final int tg_str_im_group_member_cancel_manager = 2131966097;
    public static final int tg_str_im_group_member_delete = 2131966098;
    public static final int tg_str_im_group_member_delete_confirm = 2131966099;
    public static final int tg_str_im_group_member_select = 2131966100;
    public static final int tg_str_im_group_member_set_as_manager = 2131966101;
    public static final int tg_str_im_group_modify_notice = 2131966102;
    public static final int tg_str_im_group_name = 2131966103;
    public static final int tg_str_im_group_name_change = 2131966104;
    public static final int tg_str_im_group_name_max_length = 2131966105;
    public static final int tg_str_im_group_nickname_tip = 2131966106;
    public static final int tg_str_im_group_notice = 2131966107;
    public static final int tg_str_im_group_notice_max_length = 2131966108;
    public static final int tg_str_im_group_owner = 2131966109;
    public static final int tg_str_im_group_owner_channel = 2131966110;
    public static final int tg_str_im_group_pay_and_join = 2131966111;
    public static final int tg_str_im_group_pay_risk_test = 2131966112;
    public static final int tg_str_im_group_pay_setting_verifying = 2131966113;
    public static final int tg_str_im_group_pay_setting_verifying_short = 2131966114;
    public static final int tg_str_im_group_renew_and_pay = 2131966115;
    public static final int tg_str_im_group_renewal_tip = 2131966116;
    public static final int tg_str_im_group_report_user = 2131966117;
    public static final int tg_str_im_group_server_name = 2131966118;
    public static final int tg_str_im_group_service_default_remark = 2131966119;
    public static final int tg_str_im_group_trends = 2131966120;
    public static final int tg_str_im_group_trends_no_info = 2131966121;
    public static final int tg_str_im_group_welcome = 2131966122;
    public static final int tg_str_im_group_welcome_modified = 2131966123;
    public static final int tg_str_im_has_been_remove_from_group = 2131966124;
    public static final int tg_str_im_i_create_group = 2131966125;
    public static final int tg_str_im_invite_member = 2131966126;
    /**
     * The values skip 2131966127: tg_str_im_invite_member is 2131966126 and this field is
     * 2131966128.
     */
    public static final int tg_str_im_join_chat_group = 2131966128;
    public static final int tg_str_im_join_group_setting = 2131966129;
    public static final int tg_str_im_list_at_me = 2131966130;
    public static final int tg_str_im_list_content = 2131966131;
    public static final int tg_str_im_manager_setting_confirm = 2131966132;
    public static final int tg_str_im_members_group_chat = 2131966133;
    /**
     * The values skip 2131966134: tg_str_im_members_group_chat is 2131966133 and this field is
     * 2131966135.
     */
    public static final int tg_str_im_move_up_to_cancel_send = 2131966135;
    public static final int tg_str_im_msg_manage = 2131966136;
    public static final int tg_str_im_msg_welcome = 2131966137;
    public static final int tg_str_im_msg_welcome_empty = 2131966138;
    /**
     * This is the largest value in the class, 2131966139. That is still 15517508 below
     * Integer.MAX_VALUE (2147483647), so every value in this class fits in a positive int.
     */
    public static final int tg_str_im_my_group = 2131966139;

/**
 * Identifiers of the app's string resources.
 */
    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. Changing a number here does not reach code already compiled against the old value
     * until that code is recompiled as well.
     */
    public static final int tg_str_im_my_service = 2131966140;
    public static final int tg_str_im_need_recommend_this_group = 2131966141;
    public static final int tg_str_im_no_group_at_msg_tip = 2131966142;
    /**
     * No field holds 2131966143, the value between this one and the one above. The values are not
     * contiguous, so a field's value cannot be worked out by adding a fixed offset to a
     * neighbour's.
     */
    public static final int tg_str_im_no_group_trends_tip = 2131966144;
    public static final int tg_str_im_no_more_history_message = 2131966145;
    public static final int tg_str_im_open_join_need_apply = 2131966146;
    public static final int tg_str_im_photo = 2131966147;
    public static final int tg_str_im_post_ban = 2131966148;
    public static final int tg_str_im_post_ban_text = 2131966149;
    public static final int tg_str_im_press_to_speak = 2131966150;
    public static final int tg_str_im_private_chat_appeal_group = 2131966151;
    public static final int tg_str_im_private_chat_appeal_reason = 2131966152;
    public static final int tg_str_im_private_chat_apply_group = 2131966153;
    public static final int tg_str_im_private_chat_apply_reason = 2131966154;
    public static final int tg_str_im_private_chat_deadline = 2131966155;
    public static final int tg_str_im_private_chat_price = 2131966156;
    public static final int tg_str_im_private_chat_teacher_name = 2131966157;
    public static final int tg_str_im_private_chat_user_name = 2131966158;
    public static final int tg_str_im_record_too_long = 2131966159;
    public static final int tg_str_im_record_too_short = 2131966160;
    public static final int tg_str_im_release_cancel_send = 2131966161;
    public static final int tg_str_im_release_finger_cancel_send = 2131966162;
    public static final int tg_str_im_release_send = 2131966163;
    public static final int tg_str_im_removed_from_group = 2131966164;
    public static final int tg_str_im_renewal_group_service = 2131966165;
    public static final int tg_str_im_reply = 2131966166;
    public static final int tg_str_im_search_member_hint = 2131966167;
    public static final int tg_str_im_select_a_group = 2131966168;
    public static final int tg_str_im_select_group_confirm = 2131966169;
    public static final int tg_str_im_select_group_empty = 2131966170;
    public static final int tg_str_im_select_group_my_group = 2131966171;
    public static final int tg_str_im_select_user = 2131966172;
    public static final int tg_str_im_service_account = 2131966173;
    /**
     * The value 2131966174 is skipped here, so this field is two above the one before it rather
     * than one.
     */
    public static final int tg_str_im_show_owner_msg_only = 2131966175;
    public static final int tg_str_im_silent_user_confirm_tip = 2131966176;
    public static final int tg_str_im_take_photo = 2131966177;
    public static final int tg_str_im_undefined_file_type = 2131966178;
    public static final int tg_str_im_unread_99 = 2131966179;
    /**
     * 2131966180 is skipped, so this value is two above the one before it.
     */
    public static final int tg_str_im_view_more_group_member = 2131966181;
    public static final int tg_str_im_voice_call_notification = 2131966182;
    /**
     * 2131966183 and 2131966184 are both skipped, so this value is three above the one before it.
     */
    public static final int tg_str_im_who_join_the_group = 2131966185;
    public static final int tg_str_im_you_are_remove_from_group_by_owner = 2131966186;
    public static final int tg_str_im_you_have_at_msg_to_process = 2131966187;
    public static final int tg_str_im_you_have_quit_the_group = 2131966188;
    public static final int tg_str_imput_error = 2131966189;
    public static final int tg_str_in_crj = 2131966190;
    public static final int tg_str_input_code = 2131966191;
    public static final int tg_str_input_content = 2131966192;
    public static final int tg_str_input_content_tip = 2131966193;
    public static final int tg_str_input_limit_50 = 2131966194;
    public static final int tg_str_input_range = 2131966195;
    public static final int tg_str_input_reason_for_apply_join_group = 2131966196;
    public static final int tg_str_input_save_code = 2131966197;
    public static final int tg_str_invaild_mobile = 2131966198;
    public static final int tg_str_investlogic = 2131966199;
    public static final int tg_str_investment_group = 2131966200;
    public static final int tg_str_invite_friends = 2131966201;
    public static final int tg_str_invite_friends_to_join = 2131966202;
    public static final int tg_str_is_applying = 2131966203;
    public static final int tg_str_is_living = 2131966204;
    /**
     * Three values, 2131966205 to 2131966207, fall between this field and the one above. The field
     * before holds 2131966204, and this one holds 2131966208.
     */
    public static final int tg_str_join = 2131966208;
    public static final int tg_str_join_apply = 2131966209;
    public static final int tg_str_join_close = 2131966210;
    public static final int tg_str_join_group = 2131966211;
    public static final int tg_str_join_group_text = 2131966212;
    public static final int tg_str_join_group_tip = 2131966213;
    public static final int tg_str_join_in = 2131966214;
    public static final int tg_str_join_prompt_text = 2131966215;
    public static final int tg_str_join_success = 2131966216;
    public static final int tg_str_join_way = 2131966217;
    public static final int tg_str_jump_page = 2131966218;
    public static final int tg_str_kuaixun_create_pic = 2131966219;
    public static final int tg_str_kuaixun_download_app = 2131966220;
    public static final int tg_str_kuaixun_load_fail = 2131966221;
    public static final int tg_str_kuaixun_retry = 2131966222;
    public static final int tg_str_kuaixun_save_pic = 2131966223;
    public static final int tg_str_kuaixun_share_desc = 2131966224;
    public static final int tg_str_latest_viewpoint = 2131966225;
    public static final int tg_str_let_me_give_first_like = 2131966226;
    public static final int tg_str_lgt = 2131966227;
    public static final int tg_str_lgt_no_support = 2131966228;
    public static final int tg_str_like = 2131966229;
    public static final int tg_str_list_no_more_data = 2131966230;
    public static final int tg_str_list_top_setting = 2131966231;
    public static final int tg_str_live = 2131966232;
    public static final int tg_str_live_block_user = 2131966233;
    public static final int tg_str_live_choose_all_group = 2131966234;
    public static final int tg_str_live_choose_all_group_no = 2131966235;
    public static final int tg_str_live_comment_ended = 2131966236;
    public static final int tg_str_live_create = 2131966237;
    public static final int tg_str_live_danmu_open_forbid_tip = 2131966238;
    public static final int tg_str_live_desc = 2131966239;
    public static final int tg_str_live_desc_edit_text = 2131966240;
    public static final int tg_str_live_desc_text = 2131966241;
    public static final int tg_str_live_edit = 2131966242;
    public static final int tg_str_live_ended = 2131966243;
    public static final int tg_str_live_enter_new_live = 2131966244;
    public static final int tg_str_live_goto = 2131966245;
    public static final int tg_str_live_group_member_num = 2131966246;
    public static final int tg_str_live_host_disappear = 2131966247;
    public static final int tg_str_live_message_delete = 2131966248;
    public static final int tg_str_live_new_msg_tip_placeholder = 2131966249;
    public static final int tg_str_live_notify_text = 2131966250;
    public static final int tg_str_live_official_announcement = 2131966251;
    public static final int tg_str_live_official_name = 2131966252;
    public static final int tg_str_live_official_notice = 2131966253;
    public static final int tg_str_live_official_notice_name = 2131966254;
    public static final int tg_str_live_prompt_create = 2131966255;
    public static final int tg_str_live_prompt_edit = 2131966256;
    public static final int tg_str_live_receive_a_private_content = 2131966257;
    public static final int tg_str_live_record_init_time = 2131966258;
    public static final int tg_str_live_title = 2131966259;
    public static final int tg_str_live_title_edit_text = 2131966260;
    public static final int tg_str_live_title_text = 2131966261;
    public static final int tg_str_live_verifying = 2131966262;
    public static final int tg_str_liveing = 2131966263;
    public static final int tg_str_living = 2131966264;
    public static final int tg_str_loading = 2131966265;
    public static final int tg_str_location_chat = 2131966266;
    public static final int tg_str_logic = 2131966267;
    public static final int tg_str_login = 2131966268;
    /**
     * 2131966269 is skipped between this field and the one above.
     */
    public static final int tg_str_login_get_code = 2131966270;
    public static final int tg_str_login_invaild = 2131966271;
    public static final int tg_str_login_reg = 2131966272;
    public static final int tg_str_login_right_now = 2131966273;
    public static final int tg_str_login_to_view_my_home_page = 2131966274;
    public static final int tg_str_loginout = 2131966275;
    public static final int tg_str_look_ccdetail = 2131966276;
    public static final int tg_str_look_historycc = 2131966277;
    public static final int tg_str_look_strategy = 2131966278;
    public static final int tg_str_manager = 2131966279;
    public static final int tg_str_master = 2131966280;
    public static final int tg_str_master_asset = 2131966281;
    public static final int tg_str_master_book = 2131966282;
    public static final int tg_str_master_booked = 2131966283;
    public static final int tg_str_master_checking_tip = 2131966284;
    public static final int tg_str_master_circle = 2131966285;
    public static final int tg_str_master_fansnum = 2131966286;
    public static final int tg_str_master_follow = 2131966287;
    public static final int tg_str_master_isBooked = 2131966288;
    public static final int tg_str_master_login = 2131966289;
    public static final int tg_str_master_nodata = 2131966290;
    public static final int tg_str_master_normalbook = 2131966291;
    public static final int tg_str_master_rangetime = 2131966292;
    public static final int tg_str_master_sign = 2131966293;
    public static final int tg_str_master_stockage = 2131966294;
    public static final int tg_str_master_strategynum = 2131966295;
    public static final int tg_str_master_succcess = 2131966296;
    public static final int tg_str_master_total = 2131966297;
    public static final int tg_str_master_unfollow = 2131966298;
    public static final int tg_str_master_unsign = 2131966299;
    public static final int tg_str_masterhome = 2131966300;
    public static final int tg_str_match_add_notice = 2131966301;
    public static final int tg_str_match_dae = 2131966302;
    public static final int tg_str_match_group_join_notice = 2131966303;
    public static final int tg_str_match_host = 2131966304;
    public static final int tg_str_match_input_company = 2131966305;
    public static final int tg_str_match_input_optional = 2131966306;
    public static final int tg_str_match_input_phone_number = 2131966307;
    public static final int tg_str_match_input_true_name = 2131966308;
    public static final int tg_str_match_notice = 2131966309;
    public static final int tg_str_match_notice_tips = 2131966310;
    public static final int tg_str_match_operation_my_assets = 2131966311;
    public static final int tg_str_match_protocol = 2131966312;
    public static final int tg_str_match_ranking_hint = 2131966313;
    public static final int tg_str_match_setting = 2131966314;
    public static final int tg_str_match_share_dialog_title = 2131966315;
    public static final int tg_str_match_share_to_live_room_tips = 2131966316;
    public static final int tg_str_match_yingkui_hint = 2131966317;
    public static final int tg_str_max_select_pic = 2131966318;
    public static final int tg_str_meet_problem = 2131966319;
    public static final int tg_str_meet_problem_content = 2131966320;
    public static final int tg_str_member_num_with_placeholder = 2131966321;
    public static final int tg_str_menu_apply_master = 2131966322;
    public static final int tg_str_menu_circle_joined = 2131966323;
    public static final int tg_str_menu_comment_reply = 2131966324;
    public static final int tg_str_menu_evaluate_us = 2131966325;
    public static final int tg_str_menu_identify = 2131966326;
    public static final int tg_str_menu_my_circle = 2131966327;
    public static final int tg_str_menu_my_coupon = 2131966328;
    public static final int tg_str_menu_my_discount_coupon = 2131966329;
    public static final int tg_str_menu_my_qr_code = 2131966330;
    public static final int tg_str_menu_my_strategy = 2131966331;
    public static final int tg_str_menu_people_following = 2131966332;
    public static final int tg_str_menu_risk = 2131966333;
    public static final int tg_str_menu_self_stock = 2131966334;
    public static final int tg_str_menu_service_booked = 2131966335;
    public static final int tg_str_menu_settings = 2131966336;
    public static final int tg_str_menu_strategy_booked = 2131966337;
    public static final int tg_str_mode_all = 2131966338;
    public static final int tg_str_mode_only_master = 2131966339;
    public static final int tg_str_more = 2131966340;
    public static final int tg_str_more_data = 2131966341;
    public static final int tg_str_more_discuss = 2131966342;
    public static final int tg_str_moremaster = 2131966343;
    public static final int tg_str_msg = 2131966344;
    public static final int tg_str_msg_detail = 2131966345;
    public static final int tg_str_msg_num_but_more_tip = 2131966346;
    public static final int tg_str_msg_num_tip = 2131966347;
    public static final int tg_str_msg_send = 2131966348;
    public static final int tg_str_my_attention_stick_label = 2131966349;
    public static final int tg_str_my_call_history = 2131966350;
    public static final int tg_str_my_channel = 2131966351;
    public static final int tg_str_my_circle = 2131966352;
    public static final int tg_str_my_coupons_state = 2131966353;
    public static final int tg_str_my_coupons_title = 2131966354;
    public static final int tg_str_my_coupons_title_history = 2131966355;
    public static final int tg_str_my_group = 2131966356;
    public static final int tg_str_my_match = 2131966357;
    /**
     * This field and the next differ only by an underscore in "nick_name" against "nickname". They
     * hold different values, 2131966358 and 2131966359, so switching which name a caller uses
     * changes the resource it gets.
     */
    public static final int tg_str_my_nick_name_in_group = 2131966358;
    public static final int tg_str_my_nickname_in_group = 2131966359;
    /**
     * 2131966360 is skipped, so this value is two above the one before it.
     */
    public static final int tg_str_my_subscribed = 2131966361;
    public static final int tg_str_my_vip_in = 2131966362;
    public static final int tg_str_my_vip_user = 2131966363;
    public static final int tg_str_n_agree = 2131966364;
    public static final int tg_str_n_join = 2131966365;
    public static final int tg_str_n_join_live = 2131966366;
    public static final int tg_str_n_people_has_like = 2131966367;
    public static final int tg_str_n_read = 2131966368;
    public static final int tg_str_name = 2131966369;
    public static final int tg_str_name_bz = 2131966370;
    public static final int tg_str_network_problem = 2131966371;
    public static final int tg_str_new_msg_tip = 2131966372;
    public static final int tg_str_nick_count_limit = 2131966373;
    public static final int tg_str_nick_modify_tip = 2131966374;
    public static final int tg_str_no_ace_follow = 2131966375;
    public static final int tg_str_no_attention_person = 2131966376;
    public static final int tg_str_no_cached = 2131966377;
    public static final int tg_str_no_chicang = 2131966378;
    public static final int tg_str_no_chicangpermission_tip = 2131966379;
    public static final int tg_str_no_circle_chat_data = 2131966380;
    public static final int tg_str_no_circle_joined = 2131966381;
    public static final int tg_str_no_comment = 2131966382;
    public static final int tg_str_no_comment_shafa = 2131966383;
    public static final int tg_str_no_data = 2131966384;
    public static final int tg_str_no_description = 2131966385;
    public static final int tg_str_no_dynamic = 2131966386;
    public static final int tg_str_no_early_msg = 2131966387;
    public static final int tg_str_no_fans = 2131966388;
    public static final int tg_str_no_internet = 2131966389;
    public static final int tg_str_no_join_competition_terrain = 2131966390;
    public static final int tg_str_no_live_joined = 2131966391;
    public static final int tg_str_no_logic = 2131966392;
    public static final int tg_str_no_login_tip = 2131966393;
    public static final int tg_str_no_market = 2131966394;
    public static final int tg_str_no_master_chat_data = 2131966395;
    public static final int tg_str_no_message = 2131966396;
    /**
     * The names tg_str_no_more, tg_str_no_more_data and tg_str_no_more_msg are close but hold
     * three distinct values. Each name points at its own resource.
     */
    public static final int tg_str_no_more = 2131966397;
    public static final int tg_str_no_more_data = 2131966398;
    public static final int tg_str_no_more_msg = 2131966399;
    public static final int tg_str_no_network = 2131966400;
    public static final int tg_str_no_new_msg = 2131966401;
    public static final int tg_str_no_notice = 2131966402;
    public static final int tg_str_no_opinion = 2131966403;
    public static final int tg_str_no_recent_live = 2131966404;
    public static final int tg_str_no_reply_and_finish = 2131966405;
    public static final int tg_str_no_result = 2131966406;
    public static final int tg_str_no_result_tip = 2131966407;
    public static final int tg_str_no_self_stock = 2131966408;
    public static final int tg_str_no_strategy_booked = 2131966409;
    public static final int tg_str_noaction = 2131966410;
    public static final int tg_str_nodata_toast = 2131966411;
    public static final int tg_str_nomaster = 2131966412;
    public static final int tg_str_not_answer_click_call = 2131966413;
    public static final int tg_str_not_deal = 2131966414;
    public static final int tg_str_not_interest = 2131966415;
    public static final int tg_str_not_joined_live_room = 2131966416;
    public static final int tg_str_not_login = 2131966417;
    public static final int tg_str_not_now = 2131966418;
    public static final int tg_str_not_open_now = 2131966419;
    public static final int tg_str_not_select_guba = 2131966420;
    public static final int tg_str_not_setting = 2131966421;
    public static final int tg_str_official = 2131966422;
    public static final int tg_str_one_key_follow = 2131966423;
    public static final int tg_str_open = 2131966424;
    public static final int tg_str_open_now = 2131966425;
    public static final int tg_str_open_push = 2131966426;
    public static final int tg_str_open_success = 2131966427;
    public static final int tg_str_opt_default = 2131966428;
    public static final int tg_str_original_influence = 2131966429;
    public static final int tg_str_out_crj = 2131966430;
    public static final int tg_str_page_id = 2131966431;
    public static final int tg_str_page_jump = 2131966432;
    public static final int tg_str_people_booked = 2131966433;
    public static final int tg_str_personal = 2131966434;
    public static final int tg_str_personal_homepage_influence = 2131966435;
    public static final int tg_str_personal_homepage_regiesterred = 2131966436;
    public static final int tg_str_photo = 2131966437;
    public static final int tg_str_please_restart_app = 2131966438;
    public static final int tg_str_plive_net_not_wifi_tip = 2131966439;
    public static final int tg_str_post_ban_content = 2131966440;
    public static final int tg_str_post_ban_diy = 2131966441;
    public static final int tg_str_post_ban_manual = 2131966442;
    public static final int tg_str_post_ban_title = 2131966443;
    public static final int tg_str_post_limit = 2131966444;
    public static final int tg_str_price_user = 2131966445;
    public static final int tg_str_private_chat = 2131966446;
    public static final int tg_str_profession_des = 2131966447;
    public static final int tg_str_psintroduce = 2131966448;
    public static final int tg_str_push = 2131966449;
    public static final int tg_str_push_black_tip = 2131966450;
    public static final int tg_str_push_closetip = 2131966451;
    public static final int tg_str_qr_code_group = 2131966452;
    public static final int tg_str_qr_code_group_owner = 2131966453;
    public static final int tg_str_qr_code_open_flash = 2131966454;
    public static final int tg_str_qr_code_scan = 2131966455;
    public static final int tg_str_question_answer_assistant_bother = 2131966456;
    public static final int tg_str_question_answer_assistant_top = 2131966457;
    public static final int tg_str_quit_success = 2131966458;
    public static final int tg_str_ranking = 2131966459;
    public static final int tg_str_ranking_list = 2131966460;
    public static final int tg_str_recall = 2131966461;
    /**
     * This field and the next differ only in "message" against "msg", yet they hold separate
     * values. One name cannot stand in for the other without changing which resource is read.
     */
    public static final int tg_str_recall_a_message = 2131966462;
    public static final int tg_str_recall_a_msg = 2131966463;
    public static final int tg_str_recent_comment = 2131966464;
    public static final int tg_str_recent_live = 2131966465;
    public static final int tg_str_recent_user = 2131966466;
    public static final int tg_str_recently = 2131966467;
    public static final int tg_str_recommend_terrain = 2131966468;
    public static final int tg_str_record_permission_rationale = 2131966469;
    public static final int tg_str_reduce_this_type_of_content = 2131966470;
    public static final int tg_str_reget = 2131966471;
    public static final int tg_str_register = 2131966472;
    public static final int tg_str_register_policy = 2131966473;
    public static final int tg_str_reload = 2131966474;
    /**
     * 2131966475 is skipped between this field and the one above.
     */
    public static final int tg_str_remove_black_tip = 2131966476;
    public static final int tg_str_renewal = 2131966477;
    public static final int tg_str_renewal_new = 2131966478;
    public static final int tg_str_reply = 2131966479;
    public static final int tg_str_reply_and_finish = 2131966480;
    public static final int tg_str_reply_huifu = 2131966481;
    /**
     * 2131966482 is skipped between this field and the one above.
     */
    public static final int tg_str_report = 2131966483;
    public static final int tg_str_report_success = 2131966484;
    public static final int tg_str_request_fail = 2131966485;
    public static final int tg_str_retry_send_code = 2131966486;
    public static final int tg_str_risk_assessment = 2131966487;
    public static final int tg_str_risk_prompt = 2131966488;
    public static final int tg_str_sale = 2131966489;
    public static final int tg_str_save = 2131966490;
    public static final int tg_str_save_failed = 2131966491;
    public static final int tg_str_save_pic = 2131966492;
    public static final int tg_str_save_succeed = 2131966493;
    public static final int tg_str_say_something = 2131966494;
    public static final int tg_str_scan = 2131966495;
    public static final int tg_str_scan_join_group_tip = 2131966496;
    public static final int tg_str_scan_to_enroll = 2131966497;
    public static final int tg_str_scan_to_join_group = 2131966498;
    public static final int tg_str_scan_to_view_chicang = 2131966499;
    public static final int tg_str_scan_to_view_my_page = 2131966500;
    public static final int tg_str_search = 2131966501;
    public static final int tg_str_search_group_in = 2131966502;
    public static final int tg_str_search_group_join = 2131966503;
    public static final int tg_str_search_group_member = 2131966504;
    public static final int tg_str_search_hint = 2131966505;
    public static final int tg_str_search_no_result = 2131966506;
    public static final int tg_str_search_stock_bankuai = 2131966507;
    public static final int tg_str_secure_has_bind = 2131966508;
    public static final int tg_str_secure_no_bind = 2131966509;
    public static final int tg_str_secure_wx_bind = 2131966510;
    public static final int tg_str_see_more = 2131966511;
    public static final int tg_str_select_all = 2131966512;
    public static final int tg_str_select_group_type = 2131966513;
    public static final int tg_str_send = 2131966514;
    public static final int tg_str_send_a_pic = 2131966515;
    public static final int tg_str_send_card_content = 2131966516;
    public static final int tg_str_send_failed = 2131966517;
    public static final int tg_str_send_success = 2131966518;
    public static final int tg_str_server_error = 2131966519;
    public static final int tg_str_set_success = 2131966520;
    public static final int tg_str_setting = 2131966521;
    public static final int tg_str_setting_answer = 2131966522;
    public static final int tg_str_setting_question = 2131966523;
    public static final int tg_str_sex = 2131966524;
    public static final int tg_str_share_app = 2131966525;
    public static final int tg_str_share_app_content = 2131966526;
    public static final int tg_str_share_app_title = 2131966527;
    public static final int tg_str_share_app_to_friends = 2131966528;
    public static final int tg_str_share_content = 2131966529;
    public static final int tg_str_share_failed_not_bind_phone_yet = 2131966530;
    public static final int tg_str_share_group = 2131966531;
    public static final int tg_str_share_link_to = 2131966532;
    public static final int tg_str_share_pic_to = 2131966533;

// Public constant integer identifiers for string resources.
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. After changing a value here, recompile all users, or they keep the old number.
     * Nothing here checks that a value matches the string resource table it indexes, so every
     * entry must be kept in step with that table by hand.
     */
    public static final int tg_str_share_title = 2131966534;
    /**
     * In this file the ids rise strictly from 2131966534 to 2131967010, and no value repeats, so
     * each name maps to exactly one resource. Giving a new entry an existing value would make two
     * names resolve to the same string.
     */
    public static final int tg_str_share_to_frends = 2131966535;
    public static final int tg_str_share_to_im_group_baned = 2131966536;
    public static final int tg_str_share_to_live = 2131966537;
    public static final int tg_str_share_to_live_tip = 2131966538;
    public static final int tg_str_share_webcast = 2131966539;
    public static final int tg_str_shengji = 2131966540;
    public static final int tg_str_short_view_response_tip = 2131966541;
    public static final int tg_str_shouye_match = 2131966542;
    public static final int tg_str_sign_vip = 2131966543;
    public static final int tg_str_snatch_right_now = 2131966544;
    public static final int tg_str_special_guest = 2131966545;
    public static final int tg_str_stick_limit_tip = 2131966546;
    public static final int tg_str_stick_to_top = 2131966547;
    public static final int tg_str_stockname_default = 2131966548;
    public static final int tg_str_stocktrain_only = 2131966549;
    public static final int tg_str_strategy_asset = 2131966550;
    public static final int tg_str_strategy_book_fail = 2131966551;
    public static final int tg_str_strategy_book_notsupport = 2131966552;
    public static final int tg_str_strategy_book_success = 2131966553;
    public static final int tg_str_strategy_book_title = 2131966554;
    public static final int tg_str_strategy_cancelbook_notsupport = 2131966555;
    public static final int tg_str_strategy_canclebook = 2131966556;
    public static final int tg_str_strategy_canclebook_fail = 2131966557;
    public static final int tg_str_strategy_canclebook_not = 2131966558;
    public static final int tg_str_strategy_canclebook_success = 2131966559;
    public static final int tg_str_strategy_close_push_tip = 2131966560;
    public static final int tg_str_strategy_dynamic = 2131966561;
    public static final int tg_str_strategy_manager = 2131966562;
    public static final int tg_str_strategy_no_search_data = 2131966563;
    public static final int tg_str_submit = 2131966564;
    public static final int tg_str_submit_success = 2131966565;
    public static final int tg_str_subscribe_success = 2131966566;
    public static final int tg_str_successrate = 2131966567;
    public static final int tg_str_superiro_hint = 2131966568;
    public static final int tg_str_sure_to_clear_cache = 2131966569;
    public static final int tg_str_switchuser = 2131966570;
    public static final int tg_str_system_notification_tip = 2131966571;
    /**
     * The numbering is not contiguous. It jumps from 2131966571 to 2131966574 here, and later from
     * 2131966582 to 2131966588 and from 2131966600 to 2131966603. Never derive one id by adding an
     * offset to a neighbouring one. Use the named constant.
     */
    public static final int tg_str_tag_editor_insert_product = 2131966574;
    public static final int tg_str_tag_live = 2131966577;
    public static final int tg_str_tag_select = 2131966578;
    public static final int tg_str_tag_video = 2131966579;
    public static final int tg_str_talk_market_index = 2131966580;
    public static final int tg_str_talk_market_index_desc = 2131966581;
    public static final int tg_str_talk_to_the_audience = 2131966582;
    public static final int tg_str_the_other_side_is_decline = 2131966588;
    public static final int tg_str_time_out = 2131966589;
    public static final int tg_str_time_remain = 2131966590;
    public static final int tg_str_title_assistant = 2131966591;
    public static final int tg_str_today_hot_stock = 2131966592;
    public static final int tg_str_today_topic = 2131966593;
    public static final int tg_str_topic = 2131966594;
    public static final int tg_str_topic_list_tip = 2131966595;
    public static final int tg_str_totalasset = 2131966596;
    public static final int tg_str_totalrate = 2131966597;
    public static final int tg_str_totalratelv = 2131966598;
    public static final int tg_str_trade = 2131966599;
    public static final int tg_str_trade_reason = 2131966600;
    public static final int tg_str_un_follow = 2131966603;
    public static final int tg_str_university = 2131966604;
    public static final int tg_str_unknow_error = 2131966605;
    public static final int tg_str_unlimited = 2131966606;
    public static final int tg_str_unsubscribe_success = 2131966607;
    public static final int tg_str_update = 2131966608;
    public static final int tg_str_update_click_to_retry = 2131966609;
    public static final int tg_str_update_column = 2131966610;
    public static final int tg_str_update_download_err = 2131966611;
    public static final int tg_str_update_not = 2131966612;
    public static final int tg_str_update_now = 2131966613;
    public static final int tg_str_upvote = 2131966614;
    public static final int tg_str_verify_code_confirm = 2131966615;
    public static final int tg_str_verify_code_edit_hint = 2131966616;
    public static final int tg_str_verify_code_error_text = 2131966617;
    public static final int tg_str_verify_code_image_change = 2131966618;
    public static final int tg_str_verify_code_title = 2131966619;
    public static final int tg_str_version = 2131966620;
    public static final int tg_str_view_all = 2131966621;
    public static final int tg_str_view_assets = 2131966622;
    public static final int tg_str_view_match_record = 2131966623;
    public static final int tg_str_view_more_reply = 2131966624;
    public static final int tg_str_view_only_booked = 2131966625;
    public static final int tg_str_view_right_now = 2131966626;
    public static final int tg_str_viewpoint = 2131966627;
    public static final int tg_str_vip_say_something = 2131966628;
    public static final int tg_str_vip_secret_content = 2131966629;
    public static final int tg_str_wait_todeal = 2131966630;
    public static final int tg_str_webview_loading = 2131966631;
    public static final int tg_str_weekrate = 2131966632;
    public static final int tg_str_weekrate_default = 2131966633;
    public static final int tg_str_weituo_buy = 2131966634;
    public static final int tg_str_weituo_cancel = 2131966635;
    public static final int tg_str_weituo_sale = 2131966636;
    public static final int tg_str_welcome = 2131966637;
    public static final int tg_str_whether_open_push = 2131966638;
    public static final int tg_str_who_at_me = 2131966639;
    public static final int tg_str_wonderful_comment = 2131966640;
    public static final int tg_str_write_reply = 2131966641;
    public static final int tg_str_wxb_provisions = 2131966642;
    public static final int tg_str_you = 2131966643;
    public static final int tg_str_you_have_missing_call = 2131966644;
    public static final int tg_str_you_select_page = 2131966645;
    public static final int tg_str_yuan = 2131966646;
    /**
     * Ids from here to the end of the tg_str_ block advance by two rather than one: 2131966646,
     * 2131966649, 2131966651, 2131966653. The missing values are not defined in this class.
     */
    public static final int tg_str_zhenfu = 2131966649;
    public static final int tg_str_zizhi_identify = 2131966651;
    public static final int tg_str_zylv = 2131966653;
    /**
     * Names without the tg_str_ prefix continue the same sequence. tg_strategy_info takes
     * 2131966654, the value right after tg_str_zylv, so every constant here draws on one shared
     * numbering.
     */
    public static final int tg_strategy_info = 2131966654;
    public static final int tg_strategy_intro = 2131966655;
    public static final int tg_strategy_name = 2131966656;
    public static final int tg_strategy_open_tip = 2131966657;
    public static final int tg_string_no_Network = 2131966658;
    public static final int tg_string_relative = 2131966659;
    public static final int tg_support_rzrq_tip = 2131966661;
    public static final int tg_system_config_about = 2131966662;
    public static final int tg_system_config_statement = 2131966663;
    public static final int tg_system_config_title = 2131966664;
    public static final int tg_system_info = 2131966665;
    public static final int tg_system_product_introduce = 2131966666;
    public static final int tg_szcz_name = 2131966667;
    public static final int tg_szcz_short_name = 2131966668;
    public static final int tg_szzs_name = 2131966669;
    public static final int tg_szzs_short_name = 2131966670;
    /**
     * tg_tab_title0 to tg_tab_title4 happen to be consecutive (2131966671 to 2131966675), so title
     * 3 equals tg_tab_title0 + 3 = 2131966674. That only holds while this run stays unbroken, so
     * select tabs through the named constants.
     */
    public static final int tg_tab_title0 = 2131966671;
    public static final int tg_tab_title1 = 2131966672;
    public static final int tg_tab_title2 = 2131966673;
    public static final int tg_tab_title3 = 2131966674;
    public static final int tg_tab_title4 = 2131966675;
    public static final int tg_tech_setting = 2131966676;
    public static final int tg_tech_setting_click = 2131966677;
    public static final int tg_teji_jcal = 2131966678;
    public static final int tg_tele_num = 2131966679;
    public static final int tg_text_delete_stock_history = 2131966680;
    public static final int tg_third_app_download = 2131966682;
    public static final int tg_third_login_fail_tips = 2131966683;
    public static final int tg_third_qq_invalid_tips = 2131966684;
    public static final int tg_third_qq_uninstall = 2131966685;
    public static final int tg_third_start_weixin_failed = 2131966686;
    public static final int tg_third_sync_selfcode_button = 2131966687;
    public static final int tg_third_sync_selfcode_tips = 2131966688;
    public static final int tg_third_ths_uninstall = 2131966689;
    public static final int tg_third_weixin_uninstall = 2131966690;
    public static final int tg_third_weixin_uninstall_unsupport = 2131966691;
    public static final int tg_third_xina_weibo_uninstall = 2131966692;
    public static final int tg_ths_account_login_title = 2131966693;
    public static final int tg_ths_cfxf = 2131966694;
    public static final int tg_ths_login_checkcode_dialog_title = 2131966695;
    public static final int tg_ths_login_checkcode_for_diff_dev = 2131966696;
    public static final int tg_ths_login_checkcode_is_wrong = 2131966697;
    public static final int tg_ths_login_checkcode_verify_suc = 2131966698;
    public static final int tg_ths_login_confirm_new_pwd = 2131966699;
    public static final int tg_ths_login_label_new_mobile = 2131966700;
    public static final int tg_ths_login_mobile_invalid = 2131966701;
    public static final int tg_ths_login_mode_account_psd = 2131966702;
    public static final int tg_ths_login_mode_checkcode = 2131966703;
    public static final int tg_ths_login_operate_failed = 2131966704;
    public static final int tg_ths_login_please_try_tomorrow = 2131966705;
    public static final int tg_ths_login_security_risky_warning = 2131966706;
    public static final int tg_ths_login_tips_checkcode_has_send = 2131966707;
    public static final int tg_ths_login_username_cannot_be_mobile = 2131966708;
    public static final int tg_ths_login_username_existed = 2131966709;
    public static final int tg_ths_password_login_checkcode_hint = 2131966710;
    public static final int tg_ths_password_login_hint = 2131966711;
    public static final int tg_ths_quick_login_text = 2131966712;
    public static final int tg_ths_username_login_checkcode_hint = 2131966713;
    public static final int tg_ths_username_login_hint = 2131966714;
    public static final int tg_tip_add_selfstock_repeat = 2131966715;
    public static final int tg_tip_del_selfstock_repeat = 2131966716;
    public static final int tg_tip_str = 2131966718;
    public static final int tg_title_add_chicang = 2131966719;
    public static final int tg_title_add_selfstock = 2131966720;
    public static final int tg_title_ganggu = 2131966721;
    public static final int tg_title_ganggukaihu = 2131966722;
    public static final int tg_title_meigu = 2131966723;
    public static final int tg_title_meigukaihu = 2131966724;
    public static final int tg_title_name_qs = 2131966725;
    public static final int tg_title_search_stock = 2131966726;
    public static final int tg_title_selectstockincommonuse = 2131966727;
    public static final int tg_title_set_selfstock = 2131966728;
    public static final int tg_title_yykh = 2131966729;
    public static final int tg_titlebar_leftview_text = 2131966730;
    public static final int tg_titlebar_zixuangu_more_subTitle = 2131966731;
    public static final int tg_to_complete = 2131966732;
    public static final int tg_to_pay = 2131966733;
    public static final int tg_to_sign = 2131966734;
    public static final int tg_to_watch = 2131966735;
    public static final int tg_today_update_text = 2131966736;
    public static final int tg_tonghuashunmenichaogu_button = 2131966737;
    public static final int tg_total_buy_in = 2131966740;
    public static final int tg_total_sale_out = 2131966741;
    public static final int tg_trade_captial_biyibi = 2131966744;
    public static final int tg_trade_captial_name = 2131966745;
    public static final int tg_trade_captial_shouyilv = 2131966746;
    public static final int tg_trade_captial_update = 2131966747;
    public static final int tg_trade_time_title = 2131966748;
    /**
     * The three notices are consecutive (2131966749, 2131966750, 2131966751), but the gaps
     * elsewhere show that numbered names are not guaranteed to stay adjacent. Index them through
     * the constants, not by arithmetic on notice1.
     */
    public static final int tg_transaction_price_notice1 = 2131966749;
    public static final int tg_transaction_price_notice2 = 2131966750;
    public static final int tg_transaction_price_notice3 = 2131966751;
    public static final int tg_transaction_search_notice = 2131966752;
    public static final int tg_transaction_volume_format_error_notice = 2131966753;
    public static final int tg_transaction_volume_notice = 2131966754;
    public static final int tg_tuandui = 2131966755;
    public static final int tg_two_third_chicang = 2131966756;
    public static final int tg_unchecked_note = 2131966757;
    public static final int tg_unicom_num = 2131966758;
    public static final int tg_unlock = 2131966759;
    public static final int tg_unpay_valid_failed = 2131966760;
    public static final int tg_update = 2131966761;
    public static final int tg_update_application_info = 2131966762;
    public static final int tg_update_friendly_label = 2131966763;
    public static final int tg_update_install_label = 2131966764;
    public static final int tg_update_yyb_info = 2131966765;
    public static final int tg_upload_audio_url = 2131966766;
    public static final int tg_upload_fail = 2131966767;
    public static final int tg_upload_local_pic = 2131966768;
    /**
     * The tg_url_ entries have the widest gaps in the file: 2131966768 to 2131966786, then
     * 2131966788 to 2131966856, then 2131966869 to 2131966876. Neighbouring names here can be
     * dozens of ids apart.
     */
    public static final int tg_url_group_introduce = 2131966786;
    public static final int tg_url_im_apply_for_group = 2131966788;
    public static final int tg_url_personal_homepage_head = 2131966856;
    public static final int tg_url_post_video_play = 2131966857;
    public static final int tg_url_push_register = 2131966858;
    /**
     * This is a separate resource from tg_url_push_register, one id higher (2131966859 versus
     * 2131966858). Choosing between them means choosing the constant, and the two can hold
     * unrelated strings.
     */
    public static final int tg_url_push_register_test = 2131966859;
    public static final int tg_url_question_answer_detail = 2131966862;
    public static final int tg_url_setting_page_complaint = 2131966868;
    public static final int tg_url_stocktrain_help = 2131966869;
    public static final int tg_user_agent_app = 2131966876;
    public static final int tg_user_agreement = 2131966877;
    public static final int tg_user_protocol_policy = 2131966878;
    public static final int tg_using_mobile_warn = 2131966880;
    public static final int tg_verify_again = 2131966881;
    public static final int tg_verify_checkcode_info = 2131966882;
    public static final int tg_verify_code = 2131966883;
    public static final int tg_view_comment = 2131966884;
    public static final int tg_view_detail = 2131966885;
    public static final int tg_vip_ths_title = 2131966886;
    public static final int tg_voice_call_service_name = 2131966887;
    public static final int tg_waihuizixun = 2131966888;
    public static final int tg_waiting_dialog_notice = 2131966889;
    public static final int tg_waiting_dialog_title = 2131966890;
    public static final int tg_waiting_toast_forTech = 2131966891;
    public static final int tg_wallet_not_installed = 2131966892;
    public static final int tg_wallet_too_low = 2131966893;
    public static final int tg_webcast_finish = 2131966896;
    public static final int tg_webcast_loading = 2131966897;
    public static final int tg_webcast_not_wifi = 2131966898;
    public static final int tg_webcast_only_pay = 2131966899;
    public static final int tg_webcast_only_sign = 2131966900;
    public static final int tg_webcast_only_sign_pay = 2131966901;
    public static final int tg_webcast_pay_tip = 2131966902;
    public static final int tg_webcast_service_name = 2131966903;
    public static final int tg_webcast_sign_pay_tip = 2131966904;
    public static final int tg_webcast_sign_tip = 2131966905;
    public static final int tg_webcast_time_remain = 2131966906;
    public static final int tg_webview_requesterror_url_night = 2131966907;
    public static final int tg_webview_requesterror_url_white = 2131966908;
    public static final int tg_weibo_login = 2131966909;
    public static final int tg_weituo_addqs_not_addqs_tip_text = 2131966910;
    public static final int tg_weituo_addqs_not_kaihu_btn_text = 2131966911;
    public static final int tg_weituo_addqs_not_kaihu_tip_text = 2131966912;
    public static final int tg_weituo_addqs_not_zhuanhu_tip_text = 2131966913;
    public static final int tg_weituo_cancel_text = 2131966914;
    public static final int tg_weituo_complete_text = 2131966915;
    public static final int tg_weituo_could_buy = 2131966916;
    public static final int tg_weituo_could_sale = 2131966917;
    public static final int tg_weituo_current_price = 2131966918;
    public static final int tg_weituo_dieting = 2131966919;
    public static final int tg_weituo_dieting_price = 2131966920;
    public static final int tg_weituo_firstpage_account_text = 2131966921;
    public static final int tg_weituo_firstpage_bz_text = 2131966922;
    public static final int tg_weituo_firstpage_canuse_text = 2131966923;
    public static final int tg_weituo_firstpage_capital_text = 2131966924;
    public static final int tg_weituo_firstpage_ccyk_text = 2131966925;
    public static final int tg_weituo_firstpage_crj_text = 2131966926;
    public static final int tg_weituo_firstpage_crj_text_submitfailed = 2131966927;
    public static final int tg_weituo_firstpage_crj_text_submitsucess = 2131966928;
    public static final int tg_weituo_firstpage_dryk_text = 2131966929;
    public static final int tg_weituo_firstpage_exit_msg_text = 2131966930;
    public static final int tg_weituo_firstpage_jymm_text = 2131966931;
    public static final int tg_weituo_firstpage_rzrq_text = 2131966932;
    public static final int tg_weituo_firstpage_shizhi_text = 2131966933;
    public static final int tg_weituo_firstpage_xgsg_text = 2131966934;
    public static final int tg_weituo_firstpage_yingkui_text = 2131966935;
    public static final int tg_weituo_firstpage_yk_text = 2131966936;
    public static final int tg_weituo_help = 2131966937;
    public static final int tg_weituo_hkus_unsupport_hk = 2131966938;
    public static final int tg_weituo_hkus_unsupport_us = 2131966939;
    public static final int tg_weituo_hkustrade_canbuy = 2131966940;
    public static final int tg_weituo_hkustrade_canget_inchicang = 2131966941;
    public static final int tg_weituo_hkustrade_canuse_inchicang = 2131966942;
    public static final int tg_weituo_hkustrade_cash = 2131966943;
    public static final int tg_weituo_hkustrade_changetousstock = 2131966944;
    public static final int tg_weituo_hkustrade_chengbenorprice = 2131966945;
    public static final int tg_weituo_hkustrade_chicang_tip_info = 2131966946;
    public static final int tg_weituo_hkustrade_chicangoruse = 2131966947;
    public static final int tg_weituo_hkustrade_churujin_account_quren = 2131966948;
    public static final int tg_weituo_hkustrade_churujin_accounttip = 2131966949;
    public static final int tg_weituo_hkustrade_churujin_appendtip = 2131966950;
    public static final int tg_weituo_hkustrade_churujin_button_tip = 2131966951;
    public static final int tg_weituo_hkustrade_churujin_getmoney = 2131966952;
    public static final int tg_weituo_hkustrade_churujin_getmoneyaccount = 2131966953;
    public static final int tg_weituo_hkustrade_churujin_getmoneybank = 2131966954;
    public static final int tg_weituo_hkustrade_churujin_getmoneybanktip = 2131966955;
    public static final int tg_weituo_hkustrade_churujin_getmoneyname = 2131966956;
    public static final int tg_weituo_hkustrade_churujin_hkbank = 2131966957;
    public static final int tg_weituo_hkustrade_churujin_kehu = 2131966958;
    public static final int tg_weituo_hkustrade_churujin_kehu_phone = 2131966959;
    public static final int tg_weituo_hkustrade_churujin_meiyuan = 2131966960;
    public static final int tg_weituo_hkustrade_churujin_nametip = 2131966961;
    public static final int tg_weituo_hkustrade_churujin_qczj = 2131966962;
    public static final int tg_weituo_hkustrade_mingcheng = 2131966963;
    public static final int tg_weituo_hkustrade_price = 2131966964;
    public static final int tg_weituo_hkustrade_searchhistory = 2131966965;
    public static final int tg_weituo_hkustrade_shishipriceok = 2131966966;
    public static final int tg_weituo_hkustrade_stockvalue = 2131966967;
    public static final int tg_weituo_hkustrade_weituofangshi = 2131966968;
    public static final int tg_weituo_hkustrade_yingkuibi = 2131966969;
    public static final int tg_weituo_hkustrade_zhisun_tip = 2131966970;
    public static final int tg_weituo_jiaoyi_exit_moni_msg_text = 2131966971;
    public static final int tg_weituo_login_fivemintes_tip_text = 2131966972;
    public static final int tg_weituo_login_gmg_title = 2131966973;
    public static final int tg_weituo_login_help = 2131966974;
    public static final int tg_weituo_login_keep_status_text = 2131966975;
    public static final int tg_weituo_login_moni_competition_end_tip = 2131966976;
    public static final int tg_weituo_login_moni_join_competition_text = 2131966977;
    public static final int tg_weituo_login_moni_join_tip = 2131966978;
    public static final int tg_weituo_login_moni_khzj_text = 2131966979;
    public static final int tg_weituo_login_moni_more_competition_text = 2131966980;
    public static final int tg_weituo_login_moni_title_text = 2131966981;
    public static final int tg_weituo_login_navi_hushen = 2131966982;
    public static final int tg_weituo_login_navi_mg = 2131966983;
    public static final int tg_weituo_login_navi_moni = 2131966984;
    public static final int tg_weituo_login_out = 2131966985;
    public static final int tg_weituo_modifypassword_hk = 2131966986;
    public static final int tg_weituo_modifypassword_us = 2131966987;
    public static final int tg_weituo_moni_login_tips = 2131966988;
    public static final int tg_weituo_no_chedan_data = 2131966989;
    public static final int tg_weituo_no_chengjiao_data = 2131966990;
    public static final int tg_weituo_no_chicang_data = 2131966991;
    public static final int tg_weituo_no_transfer_data = 2131966992;
    public static final int tg_weituo_no_weituo_data = 2131966993;
    public static final int tg_weituo_not_login = 2131966994;
    public static final int tg_weituo_notice = 2131966995;
    /**
     * As with the transaction notices, these three are consecutive (2131966996 to 2131966998).
     * Refer to each one by name rather than computing it from tg_weituo_price_notice1.
     */
    public static final int tg_weituo_price_notice1 = 2131966996;
    public static final int tg_weituo_price_notice2 = 2131966997;
    public static final int tg_weituo_price_notice3 = 2131966998;
    public static final int tg_weituo_revise_password_communication = 2131966999;
    public static final int tg_weituo_revise_password_force = 2131967000;
    public static final int tg_weituo_revise_password_jiaoyi = 2131967001;
    public static final int tg_weituo_rzrq_dbp_no_data = 2131967002;
    public static final int tg_weituo_rzrq_no_data = 2131967003;
    public static final int tg_weituo_uncomplete_text = 2131967004;
    public static final int tg_weituo_yybaccount_dialog_cancel = 2131967005;
    public static final int tg_weituo_yybaccount_dialog_message = 2131967006;
    public static final int tg_weituo_yybaccount_dialog_ok = 2131967007;
    public static final int tg_weituo_yybaccount_dialog_title = 2131967008;
    public static final int tg_weituo_zhangting = 2131967009;
    public static final int tg_weituo_zhangting_price = 2131967010;

/**
 * The fields from here to password_not_match have no initializer. They are blank finals that the
 * static block fills in, so every read goes to the field at run time. Because they are not
 * constant expressions, none of them can serve as a case label in a switch statement.
 */

/**
 * cancel, trade_button_cancel and xpopup_cancel are three distinct ids: 2131956955, 2131967416 and
 * 2131968461. Looking up one of them never yields another.
 */

/**
 * ok_string (2131962764) and xpopup_ok (2131968463) are separate ids and do not refer to the same
 * entry.
 */

/**
 * Fields with an initializer like this one are compile-time constants, so the compiler copies the
 * number into every class that reads them. If a value here changes, each of those classes must be
 * recompiled, or it keeps the old number.
 */
public static final int tg_weituojiaoyi_help = 2131967011;
public static final int tg_weixin_friend = 2131967012;
public static final int tg_weixin_friends = 2131967013;
public static final int tg_weixin_login = 2131967014;
public static final int tg_weixin_operation = 2131967015;
public static final int tg_weixin_time_line_short = 2131967016;
public static final int tg_weixinpay_version_not_support = 2131967017;
public static final int tg_weizhaodaokaihuquanshang = 2131967018;
public static final int tg_wonderful_viewpoint = 2131967019;
/**
 * tg_word_separators (2131967020) and word_separators (2131968155) are separate ids despite the
 * shared suffix.
 */
public static final int tg_word_separators = 2131967020;
public static final int tg_wrong_input = 2131967021;
public static final int tg_wt_bank_password = 2131967022;
public static final int tg_wt_begintime_set = 2131967023;
public static final int tg_wt_breviary = 2131967024;
public static final int tg_wt_buy_title = 2131967025;
public static final int tg_wt_common_login = 2131967026;
public static final int tg_wt_deal_password = 2131967027;
public static final int tg_wt_detail = 2131967028;
public static final int tg_wt_endtime_set = 2131967029;
public static final int tg_wt_help = 2131967030;
public static final int tg_wt_login = 2131967031;
public static final int tg_wt_login_account = 2131967032;
public static final int tg_wt_login_accounttype = 2131967033;
public static final int tg_wt_login_jy_pass = 2131967034;
public static final int tg_wt_login_noyyb_notice_content = 2131967035;
public static final int tg_wt_login_save = 2131967036;
public static final int tg_wt_login_title = 2131967037;
public static final int tg_wt_menu_chaxun = 2131967038;
public static final int tg_wt_menu_chedan = 2131967039;
public static final int tg_wt_menu_chicang = 2131967040;
public static final int tg_wt_menu_chicang_liang = 2131967041;
public static final int tg_wt_menu_curday_cj = 2131967042;
public static final int tg_wt_menu_curday_weituo = 2131967043;
public static final int tg_wt_menu_edit_pass = 2131967044;
public static final int tg_wt_menu_exit = 2131967045;
public static final int tg_wt_menu_history = 2131967046;
public static final int tg_wt_menu_history_wt = 2131967047;
public static final int tg_wt_menu_maichu = 2131967048;
public static final int tg_wt_menu_mairu = 2131967049;
public static final int tg_wt_menu_modify_jiaoyipasswd = 2131967050;
public static final int tg_wt_menu_modify_tongxunpasswd = 2131967051;
public static final int tg_wt_menu_report = 2131967052;
public static final int tg_wt_menu_shezhi = 2131967053;
public static final int tg_wt_menu_ykfx = 2131967054;
public static final int tg_wt_menu_yzzz = 2131967055;
public static final int tg_wt_notice_account_empty = 2131967056;
public static final int tg_wt_notice_com_pwd_text = 2131967057;
public static final int tg_wt_notice_dynamic_pwd_text = 2131967058;
public static final int tg_wt_notice_password_empty = 2131967059;
public static final int tg_wt_rzrq_login = 2131967060;
public static final int tg_wt_rzrq_login_account = 2131967061;
public static final int tg_wt_sale_title = 2131967062;
public static final int tg_wt_transfer_money = 2131967063;
public static final int tg_wt_zijin_password = 2131967064;
public static final int tg_wtyk_agree_btn = 2131967065;
public static final int tg_wtyk_caozuo = 2131967066;
public static final int tg_wtyk_chengjiaoe = 2131967067;
public static final int tg_wtyk_chengjiaojia_shuliang = 2131967068;
public static final int tg_wtyk_chicangyingkui = 2131967069;
public static final int tg_wtyk_chigutianshu = 2131967070;
public static final int tg_wtyk_dangricankaoyingkui = 2131967071;
public static final int tg_wtyk_data_cal = 2131967072;
public static final int tg_wtyk_data_error_tip = 2131967073;
public static final int tg_wtyk_duizhangdan_nodata = 2131967074;
public static final int tg_wtyk_duizhangdan_pulllabel = 2131967075;
public static final int tg_wtyk_duizhangdan_refreshlabel = 2131967076;
public static final int tg_wtyk_fashengjine = 2131967077;
public static final int tg_wtyk_feiyong = 2131967078;
public static final int tg_wtyk_fudongyingkui = 2131967079;
public static final int tg_wtyk_huoqushujushibai = 2131967080;
public static final int tg_wtyk_jiageshuliang = 2131967081;
public static final int tg_wtyk_jiaoyifeiyong = 2131967082;
public static final int tg_wtyk_jiaoyishijian = 2131967083;
public static final int tg_wtyk_lastmonth = 2131967084;
public static final int tg_wtyk_leijishouru = 2131967085;
public static final int tg_wtyk_leijizhichu = 2131967086;
public static final int tg_wtyk_nextmonth = 2131967087;
public static final int tg_wtyk_nochicangdata = 2131967088;
public static final int tg_wtyk_qingcangriqi = 2131967089;
public static final int tg_wtyk_quxiaopaixu = 2131967090;
public static final int tg_wtyk_refresh = 2131967091;
public static final int tg_wtyk_request_data_error = 2131967092;
public static final int tg_wtyk_shixianyingkui = 2131967093;
public static final int tg_wtyk_yingkui = 2131967094;
public static final int tg_wtyk_yingkuibili = 2131967095;
public static final int tg_wtyk_yiqingcangstock_default_tip = 2131967096;
public static final int tg_wtyk_yiqingcangstock_nomore_data_tip = 2131967097;
public static final int tg_wycz = 2131967098;
public static final int tg_wydg = 2131967099;
public static final int tg_xg_ddxg = 2131967100;
public static final int tg_xg_xfxg = 2131967101;
public static final int tg_xg_yunxg = 2131967102;
public static final int tg_xg_zlld = 2131967103;
public static final int tg_xgmx_title = 2131967104;
public static final int tg_xingquanjia_str = 2131967105;
public static final int tg_xuangu_content_boll = 2131967106;
public static final int tg_xuangu_content_cxg = 2131967107;
public static final int tg_xuangu_content_df = 2131967108;
public static final int tg_xuangu_content_hsl = 2131967109;
public static final int tg_xuangu_content_kdj = 2131967110;
public static final int tg_xuangu_content_macd = 2131967111;
public static final int tg_xuangu_content_zf = 2131967112;
public static final int tg_xuangu_name_boll = 2131967113;
public static final int tg_xuangu_name_cxg = 2131967114;
public static final int tg_xuangu_name_df = 2131967115;
public static final int tg_xuangu_name_hsl = 2131967116;
public static final int tg_xuangu_name_kdj = 2131967117;
public static final int tg_xuangu_name_macd = 2131967118;
public static final int tg_xuangu_name_zf = 2131967119;
public static final int tg_xuangu_rukou = 2131967120;
public static final int tg_xuangu_rukou_kdj = 2131967121;
public static final int tg_xuangu_tips = 2131967122;
public static final int tg_xugu_page_title = 2131967123;
/**
 * This id skips 2131967124, so the numbers are not a complete run. Do not fill a gap by assuming
 * the missing value is unused elsewhere.
 */
public static final int tg_yesterday_rate = 2131967125;
public static final int tg_yijialv_text = 2131967126;
public static final int tg_yingyebu_bianma_title = 2131967127;
public static final int tg_yingyebu_detail_info = 2131967128;
public static final int tg_yingyebu_list_info = 2131967129;
public static final int tg_yingyebu_list_map = 2131967130;
public static final int tg_yingyebu_list_openlicaiaccount_online = 2131967131;
public static final int tg_yingyebu_list_opennewaccount_online = 2131967132;
public static final int tg_yingyebu_list_tel_yuyue = 2131967133;
public static final int tg_yingyebu_list_title = 2131967134;
public static final int tg_yingyebu_no_tel_text = 2131967135;
public static final int tg_yingyebu_refresh = 2131967136;
public static final int tg_yinhang_detail_info = 2131967137;
public static final int tg_yyb_add_area_title = 2131967138;
public static final int tg_yyb_add_area_yyb_title = 2131967139;
public static final int tg_yyb_add_duplicate = 2131967140;
public static final int tg_yyb_add_success = 2131967141;
public static final int tg_yyb_add_title = 2131967142;
public static final int tg_yyb_being_location = 2131967143;
public static final int tg_yyb_del_empty = 2131967144;
public static final int tg_yyb_del_note = 2131967145;
public static final int tg_yyb_del_note_empty = 2131967146;
public static final int tg_yyb_del_success = 2131967147;
public static final int tg_yyb_del_title = 2131967148;
public static final int tg_yyb_info_error = 2131967149;
public static final int tg_yyb_location_interval_shorter = 2131967150;
public static final int tg_yyb_not_open_location_service = 2131967151;
public static final int tg_yyb_notsupport_tip = 2131967152;
public static final int tg_yyb_setting_add_qs = 2131967153;
public static final int tg_yyb_setting_add_title = 2131967154;
public static final int tg_yyb_setting_del_title = 2131967155;
public static final int tg_yyb_setting_empty = 2131967156;
public static final int tg_yyblist_offline_openaccount_text = 2131967157;
public static final int tg_yybnomore = 2131967158;
public static final int tg_yybone = 2131967159;
public static final int tg_yybunfind = 2131967160;
public static final int tg_zero_input = 2131967161;
public static final int tg_zhengu = 2131967162;
public static final int tg_zhengu_notsupport = 2131967163;
public static final int tg_zhengu_page_title = 2131967164;
public static final int tg_zhibo_type = 2131967165;
public static final int tg_zixun_info_qs = 2131967166;
public static final int tg_zixun_title = 2131967167;
public static final int tg_zlmm_introduction = 2131967168;
public static final int tg_znxg_title = 2131967169;
public static final int tg_zongshizhi = 2131967170;
public static final int tg_zongshou = 2131967171;
public static final int tg_zt_analysis_no_data_tip = 2131967172;
public static final int tg_zt_analysis_refresh_text = 2131967173;
public static final int tg_zt_analysis_reload_text = 2131967174;
public static final int tg_zt_analysis_title = 2131967175;
public static final int tg_zxb = 2131967176;
/**
 * This id jumps from 2131967176 to 2131967183, which leaves six numbers in between that this class
 * does not list.
 */
public static final int theme_setting_day_desc = 2131967183;
public static final int theme_setting_night_desc = 2131967184;
public static final int third_login_fail_tips = 2131967189;
public static final int third_login_fail_tips_second = 2131967190;
public static final int third_qq_uninstall = 2131967193;
public static final int third_start_weixin_failed = 2131967194;
public static final int third_weixin_uninstall = 2131967197;
public static final int third_weixin_uninstall_unsupport = 2131967198;
public static final int ths_login_checkcode_dialog_title = 2131967207;
public static final int ths_login_checkcode_for_diff_dev = 2131967208;
public static final int ths_login_checkcode_is_wrong = 2131967209;
public static final int ths_login_checkcode_verify_suc = 2131967210;
public static final int ths_login_cm_login = 2131967211;
public static final int ths_login_confirm_new_pwd = 2131967212;
public static final int ths_login_label_new_mobile = 2131967213;
public static final int ths_login_mobile_invalid = 2131967214;
public static final int ths_login_mode_account_psd = 2131967215;
public static final int ths_login_mode_checkcode = 2131967216;
public static final int ths_login_operate_failed = 2131967217;
public static final int ths_login_please_try_tomorrow = 2131967218;
public static final int ths_login_security_risky_warning = 2131967219;
public static final int ths_login_tips_checkcode_has_send = 2131967220;
public static final int ths_login_username_cannot_be_mobile = 2131967221;
public static final int ths_login_username_existed = 2131967222;
public static final int ths_password_login_checkcode_hint = 2131967224;
public static final int ths_password_login_hint = 2131967225;
public static final int ths_quick_login_text = 2131967228;
public static final int ths_username_login_checkcode_hint = 2131967231;
public static final int ths_username_login_hint = 2131967232;
public static final int tips = 2131967279;
public static final int toast_tip_error = 2131967346;
public static final int toast_tip_success = 2131967347;
public static final int toolbar_title = 2131967359;
public static final int touch_id = 2131967387;
/**
 * touch_id_activated is given 2131967388 in the static block. That fills the slot between touch_id
 * (2131967387) and touch_info (2131967389), so the full sequence has no hole there even though
 * this line shows no number.
 */
public static final int touch_id_activated;
public static final int touch_info = 2131967389;
public static final int trade_account_home_button_open = 2131967390;
/**
 * From here to trade_account_oao_title_account_edit, the blank finals receive 2131967391 through
 * 2131967410 in the static block. That run continues straight on from
 * trade_account_home_button_open at 2131967390.
 */
public static final int trade_account_oao_sheet_type_agreement;
public static final int trade_account_oao_sheet_type_efs;
public static final int trade_account_oao_sheet_type_experience;
public static final int trade_account_oao_sheet_type_personal;
public static final int trade_account_oao_state_audited;
public static final int trade_account_oao_state_auditing;
public static final int trade_account_oao_state_default;
public static final int trade_account_oao_state_desc_audited;
public static final int trade_account_oao_state_desc_failed;
public static final int trade_account_oao_state_desc_modify;
public static final int trade_account_oao_state_desc_upload;
public static final int trade_account_oao_state_desc_waiting;
public static final int trade_account_oao_state_failed;
public static final int trade_account_oao_step_audited;
public static final int trade_account_oao_step_edit;
public static final int trade_account_oao_step_failed;
public static final int trade_account_oao_step_reviewed;
public static final int trade_account_oao_step_submitted;
public static final int trade_account_oao_subtitle_format;
public static final int trade_account_oao_title_account_edit;
/**
 * The constant 2131967411 sits between the static-block values 2131967410 and 2131967412.
 * Constants and blank finals share one number sequence, so a new id must be checked against both
 * kinds of field.
 */
public static final int trade_account_token_over = 2131967411;
public static final int trade_account_verify_limt_hint;
public static final int trade_button_cancel;
public static final int trading_password = 2131967489;
public static final int two_third_chicang = 2131967531;
public static final int type_check = 2131967534;
public static final int ucrop_crop = 2131967558;
public static final int ucrop_error_input_data_is_absent = 2131967559;
public static final int ucrop_label_edit_photo = 2131967560;
public static final int ucrop_label_original = 2131967561;
public static final int ucrop_menu_crop = 2131967562;
public static final int ucrop_mutate_exception_hint = 2131967563;
public static final int ucrop_rotate = 2131967564;
public static final int ucrop_scale = 2131967565;
public static final int umc_auth_auth_btn_ing_txt = 2131967577;
public static final int umc_auth_auth_btn_txt = 2131967578;
public static final int umc_auth_auto_login = 2131967579;
public static final int umc_auth_protrocol = 2131967580;
public static final int umc_auth_ths_txt = 2131967581;
public static final int umc_auth_tryagain_btn = 2131967582;
public static final int umc_auth_tryagain_txt = 2131967583;
public static final int umc_auth_umc_txt = 2131967584;
public static final int umc_login_not_this_number = 2131967585;
public static final int umc_login_number_tips = 2131967586;
/**
 * Like every field here, this is only an int id. It is not the text the name suggests.
 */
public static final int url_elk = 2131967624;
/**
 * use_password is assigned 2131967657 in the static block, one below use_trading_password at
 * 2131967658.
 */
public static final int use_password;
public static final int use_trading_password = 2131967658;
public static final int user_name = 2131967661;
public static final int user_protrocol = 2131967662;
public static final int va_click_end = 2131967679;
public static final int va_name_aime = 2131967680;
public static final int va_notification = 2131967681;
public static final int va_positive_button_know = 2131967682;
public static final int va_positive_button_setting = 2131967683;
public static final int va_share_image_template_disclaimer = 2131967684;
public static final int va_share_image_template_header = 2131967685;
public static final int va_share_image_template_logo_union = 2131967686;
public static final int va_share_image_template_qrcode_tips = 2131967687;
public static final int va_share_image_template_slogan = 2131967688;
public static final int va_share_image_template_subtitle = 2131967689;
public static final int va_share_image_template_title = 2131967690;
public static final int va_speech_not_open = 2131967691;
public static final int va_speech_speak = 2131967692;
public static final int values_home = 2131967699;
/**
 * verify is assigned 2131967703 in the static block, just below verify_checkcode_info at
 * 2131967705.
 */
public static final int verify;
public static final int verify_checkcode_info = 2131967705;
public static final int verify_code = 2131967706;
public static final int verify_id = 2131967709;
public static final int verify_touch_id = 2131967726;
/**
 * Like url_elk, this is an int id and not the text itself.
 */
public static final int web_component_url = 2131967811;
public static final int weibo_login = 2131967830;
public static final int weituo_keyboard_tip_text_1 = 2131967953;
public static final int weituo_keyboard_tip_text_2 = 2131967954;
public static final int weixin_login = 2131968140;
public static final int word_separators = 2131968155;
public static final int wvb_chart_buy = 2131968425;
public static final int wvb_chart_sell = 2131968426;
public static final int xpopup_cancel = 2131968461;
public static final int xpopup_image_not_exist = 2131968462;
public static final int xpopup_ok = 2131968463;
public static final int xpopup_save = 2131968464;
public static final int xpopup_saved_fail = 2131968465;
public static final int xpopup_saved_to_gallery = 2131968466;
public static final int yesterday_str = 2131968503;
public static final int zxg_my_crypto_title = 2131968657;
public static final int zxg_my_stock_title = 2131968658;

// These ids are assigned at class initialization, so they are not compile-time constants.
static {
  // Each blank final must be assigned exactly once before class initialization finishes. The
  // compiler rejects both a missing assignment and a second one, so removing or duplicating a line
  // here stops the build.
  account_open_privacy = 2131951720;
  alrivia_Share_systemdialog_notnow = 2131952726;
  alrivia_acct_sync = 2131952809;
  alrivia_cannot_connectbroker = 2131953158;
  alrivia_common_privacypolicy = 2131953258;
  alrivia_common_thirdpartydisclaimer = 2131953276;
  alrivia_connect_account = 2131953281;
  alrivia_connect_more_account_title = 2131953285;
  alrivia_connect_more_accounts = 2131953286;
  alrivia_connectoropen = 2131953287;
  alrivia_continue = 2131953288;
  alrivia_data_update_realtime = 2131953296;
  alrivia_enter = 2131953428;
  alrivia_enterpin = 2131953429;
  alrivia_last_manual_record = 2131953958;
  alrivia_linkage_firstpage_agreements = 2131954089;
  alrivia_linkage_firstpage_continue = 2131954091;
  alrivia_livetrading_account_manage = 2131954120;
  alrivia_manual = 2131954443;
  alrivia_open_download = 2131954867;
  alrivia_openacct_expired = 2131954870;
  alrivia_openacct_extrainfo = 2131954871;
  alrivia_openacct_failed = 2131954872;
  alrivia_openacct_inprocess = 2131954873;
  alrivia_openacct_process = 2131954881;
  alrivia_openacct_restart = 2131954882;
  alrivia_openacct_successful = 2131954883;
  alrivia_phone_number = 2131955168;
  alrivia_supplement_btn = 2131955772;
  alrivia_trade_compliance_info = 2131955865;
  // The values jump from the alrivia range (ending at 2131955865) to 2131956539. These ids follow
  // name order, not a fixed step.
  attempts_exceeded = 2131956539;
  bio_changed_warning = 2131956679;
  bio_shut_down_warning = 2131956680;
  cancel = 2131956955;
  choose_broker = 2131957256;
  delete_broker_tips_btn_l = 2131957837;
  delete_broker_tips_btn_r = 2131957838;
  delete_broker_tips_content = 2131957839;
  delete_broker_tips_title = 2131957840;
  exceeded_info = 2131958757;
  go_setting = 2131960580;
  manage_account_down = 2131961942;
  notice = 2131962698;
  ok_string = 2131962764;
  password_not_match = 2131962927;
  // The values jump from 2131962927 to 2131967388 here. That is because the fields in between are
  // constants declared with their own numbers.
  touch_id_activated = 2131967388;
  trade_account_oao_sheet_type_agreement = 2131967391;
  trade_account_oao_sheet_type_efs = 2131967392;
  trade_account_oao_sheet_type_experience = 2131967393;
  trade_account_oao_sheet_type_personal = 2131967394;
  trade_account_oao_state_audited = 2131967395;
  trade_account_oao_state_auditing = 2131967396;
  trade_account_oao_state_default = 2131967397;
  trade_account_oao_state_desc_audited = 2131967398;
  trade_account_oao_state_desc_failed = 2131967399;
  trade_account_oao_state_desc_modify = 2131967400;
  trade_account_oao_state_desc_upload = 2131967401;
  trade_account_oao_state_desc_waiting = 2131967402;
  trade_account_oao_state_failed = 2131967403;
  trade_account_oao_step_audited = 2131967404;
  trade_account_oao_step_edit = 2131967405;
  trade_account_oao_step_failed = 2131967406;
  trade_account_oao_step_reviewed = 2131967407;
  trade_account_oao_step_submitted = 2131967408;
  trade_account_oao_subtitle_format = 2131967409;
  trade_account_oao_title_account_edit = 2131967410;
  trade_account_verify_limt_hint = 2131967412;
  // trade_button_cancel takes 2131967416, leaving 2131967413 to 2131967415 unassigned in this
  // class.
  trade_button_cancel = 2131967416;
  use_password = 2131967657;
  verify = 2131967703;
}

// Resource IDs of the app's string resources.
  /**
   * Each constant is a compile-time int constant, so javac copies its value into every class that
   * reads it. A changed value only takes effect in callers that are recompiled with this class.
   * Every entry shares the top 16 bits 0x7f13, and the low 16 bits are the entry index, so
   * 0x7f13000f is entry 15. All values stay below 0x80000000 and so are positive as int; for
   * example, 0x7f13000f is 2131951631. These numbers can move when the string set changes, so
   * anything kept beyond one build should store the name, not the number.
   */
  

  /**
   * Values must be unique within this class but need not be consecutive; this one follows
   * 0x7f130037 with 0x7f130048. A repeated value would make two names resolve to the same string.
   */
  

  /**
   * Names and values rise together in character-code order. Digits sort before capitals, capitals
   * before '_', and '_' before lower case. So alrivia_2times_day_trader (0x7f1300d2) precedes
   * alrivia_AInsightEntryCopy_content (0x7f1300d6), which precedes
   * alrivia_AimeInvestmentadvisor_recommend (0x7f1300d7) because 'I' is below 'i'.
   */
  

  /**
   * alrivia_Aimelnvestmentadvisor_recommend_hide and alrivia_AimeInvestmentadvisor_recommend_hide
   * differ by one letter yet hold separate IDs (0x7f1300dc and 0x7f1300d8). A call site gets
   * exactly the one it names.
   */
  

  /**
   * alrivia_Internet_errorinfo and alrivia_Interneterror_info are separate entries with separate
   * text. The underscore form sorts first because '_' (0x5F) is below 'e' (0x65).
   */
  

  /**
   * alrivia_Litequote_1d and alrivia_Litequote_1day are distinct entries. The shorter name is a
   * prefix of the longer one and takes the lower value.
   */

/**
 * Holds 337 int constants, one per name. Each is static final with a literal value, so it is a
 * compile-time constant. Java copies the number into every class that reads it, so after a value
 * changes, every user must be recompiled or it keeps the old number.
 */
  /**
   * Values rise by exactly one per name, following the names in case-sensitive character order.
   * For example, alrivia_aistrategy_detail_ok is 2131952970, one more than
   * alrivia_aistrategy_detail_ninetyDaysReturn at 2131952969. A name inserted out of that order,
   * or a reused number, breaks the one-to-one pairing the rest of the table keeps.
   */
  

  /**
   * The name is used exactly as spelled. Callers refer to the constant by this identifier, so
   * renaming it breaks every reference even though the value stays 2131952997.
   */
  

  /**
   * This has its own value, 2131953027, one above alrivia_alert_confirmtodelete. Code that
   * compares ids treats the two as different entries even if they show the same text.
   */
  

  /**
   * Sorts before alrivia_checkbox_cancel because '_' (0x5F) orders below 'b' (0x62). That is why
   * 2131953204 comes first here and 2131953205 follows.
   */
  

  /**
   * alrivia_commom_networkfailed sorts ahead of every alrivia_common_ name because 'm' comes
   * before 'n'. That is why it holds 2131953225, just below the first alrivia_common_ entry.
   */
  

  /**
   * The capital 'T' (0x54) orders below every lowercase letter. So this Thursday entry takes the
   * first value of the alrivia_common_ group, 2131953226, while the other weekdays fall later
   * among the lowercase names.
   */
  

  /**
   * Numbered variants such as confirm2, done2, ok2, ok3 and sure2 each carry a separate value.
   * Comparing against alrivia_common_confirm (2131953232) never matches alrivia_common_confirm2
   * (2131953233).
   */
  

  /**
   * The three ok entries take the consecutive values 2131953253, 2131953254 and 2131953255.
   * Swapping which one a caller passes changes the entry that is looked up, even though the names
   * differ only by a suffix.
   */
  

  /**
   * This is the last value before the gap. The next name, alrivia_decliners, is 2131953311,
   * fifteen higher, not one higher. Numbers 2131953297 through 2131953310 belong to no name in
   * this class.
   */
  

  /**
   * The one-per-name step resumes here after the gap. From 2131953311 through 2131953319 the nine
   * remaining names again differ by exactly one each, in name order.
   */
  

  /**
   * This is the highest value in the class, 2131953319. All 337 values lie below Integer.MAX_VALUE
   * (2147483647), so each fits in a positive int and none wraps negative.
   */

/**
 * Resource identifiers for string resources: financials, fractional order pages, funds,
 * guides, homepage, kyc tags and labels.
 */
  /**
   * Each field given a literal value is a compile-time constant, so javac copies the number into
   * every class that reads it rather than loading it from here. If a number changes, every class
   * that uses it has to be rebuilt, or that class keeps the old value. Because they are constants,
   * these fields can also be used as switch case labels.
   */
  
  /**
   * The sequence has gaps. 2131953781 lies between tradinghours (2131953780) and this entry but
   * belongs to no field in this class. Code that steps through values must not assume that value
   * plus one is the next name.
   */
  
  /**
   * "closeinDollars" (2131953788) comes before "closeinDollars_btnGo" (2131953789) because a name
   * that is a prefix of another sorts first.
   */
  
    /**
     * 2131953791 is skipped between lessoneshare (2131953790) and this entry.
     */
    
  /**
   * Entries follow plain character order, not numeric order. "_add_10", "_add_11" and "_add_12"
   * (2131953865 to 2131953867) come before "_add_2" (2131953868) because '1' sorts before '2' at
   * the first differing character. The values follow that same order.
   */
  
  /**
   * 2131953879 is skipped between welcome_3 (2131953878) and this entry.
   */
  
  /**
   * Upper-case letters sort before lower-case ones. "events_Fcst" (2131953885) and
   * "events_Fcsteps" (2131953886) come before "events_act" (2131953887), matching their character
   * codes.
   */
  
  /**
   * "industheme_YTD" gets a lower value than "industheme_mon" for the same reason: 'Y' is
   * character 89 and 'm' is 109.
   */
  
  /**
   * 2131953903 is skipped between hour_ago (2131953902) and this entry.
   */
  
  /**
   * Likewise, "ClevelStrategy" and "InsiderClusterBuy" come ahead of "Insiderbuys" and
   * "holdingstrategy". At "InsiderC" against "Insiderb", the capital letter decides the place.
   * Within each pair, "_description" gets the lower value because 'd' sorts before 'n'.
   */
  
  /**
   * 2131953959 is skipped between last_manual_record (2131953958) and this entry.
   */

// String resource IDs.
    /**
     * Each value is exactly one more than the one above it, in declaration order. Starting at
     * 2131952394, the constant on the n-th line of the list is 2131952394 + (n - 1), so no two
     * names share a value. Adding or removing a name anywhere but the end shifts every later value
     * by one. A number stored outside this class would then resolve to a different string.
     */
    
    /**
     * Digits sort before letters. That puts 1d through 1y, then 4wavg, 52whigh and 52wlow ahead of
     * 5d, since '2' precedes 'd'. All of them come before ask.
     */
    
    /**
     * milionshares and milshares are two separate IDs, one apart (2131952443 and 2131952444). Code
     * asking for one never gets the other's text.
     */
    
    /**
     * Ordering continues character by character through the mixed-case segment. This name lands
     * after mktcap because 'o' follows 'k' in the second letter.
     */
    
    /**
     * torate2 has its own ID, 2131952467, separate from torate at 2131952466. The suffix 2 only
     * sorts it directly after torate and does not link the two values.
     */
    
    /**
     * Names are ordered by character code, not alphabetically ignoring case. Questrade follows
     * Proquote_yesterday because 'Q' comes after 'P'. ROE_ttm precedes Revenue because 'O'
     * (capital) sorts before 'e' (lower case).
     */
    
    /**
     * The ScreenerCenter block sorts ahead of ScreenerHome because 'C' precedes 'H'. Its first
     * entry, 2131952481, follows Saturday at 2131952480 with no gap.
     */
    
    /**
     * The three loadingtext IDs are adjacent: 2131952556, 2131952557 and 2131952558. They stay
     * adjacent only while no new name sorts between loadingtext1 and loadingtext3.
     */
    
    /**
     * stocklist_stock and stocklist_stocks are distinct IDs (2131952600 and 2131952601). Nothing
     * here derives one from the other, so the caller picks which one to use.
     */
    
    /**
     * Days, ManyDays, Nomore, Remain, Title, Updated and ViewAll all sort before fail and refresh,
     * because every capital letter sorts before every lower-case one. A case-insensitive sort
     * would interleave them and renumber this whole group.
     */
    
    /**
     * This is the last and highest value: 2131952394 + 254 = 2131952648, across 255 constants.
     * Every value is positive and stays below Integer.MAX_VALUE (2147483647), so none overflows
     * int and none is 0.
     */

/**
 * Holds the integer identifiers of string resources as static final int fields. Each has a
 * constant initializer, so Java inlines the value into every class that reads it, and changing a
 * value here takes effect in a caller only once that caller is recompiled. Going down the class,
 * ids rise in the ASCII order of the field names, with uppercase letters sorting before '_' and
 * '_' before lowercase letters.
 */
    /**
     * The month ids follow alphabetical order, not calendar order, so no month's id can be
     * computed from an offset. Jan is 0x7f14040f and Dec is 0x7f14040d, and the lowest month id,
     * 0x7f14040b, belongs to Apr. Any mapping from month number to id has to list each field.
     */
    
    /**
     * The four tag ids are consecutive, 0x7f140417 to 0x7f14041a, in the alphabetical order
     * Accelerated, Breakthrough, Fast, Priority. That order is not a ranking of the tags.
     */
    
    /**
     * This id, 0x7f140439, is separate from alrivia_ScreenerHome_FDATracker_All_refresh at
     * 0x7f140407. Swapping the two changes which string is shown.
     */
    
    /**
     * Java names are case-sensitive, so this field at 0x7f14043c and
     * alrivia_ScreenerHome_FDATracker_All_ViewAll at 0x7f140405 are two separate constants that
     * differ in more than letter case. Each id maps to its own string.
     */
    
    /**
     * The v2 entry for 10016 is 0x7f14047a, separate from
     * alrivia_SubscriptionProduct_10016DailyAInsight_description at 0x7f140470. The two prefixes
     * must not be treated as interchangeable.
     */
    
    /**
     * In this class, typename1 through typename5 sit at consecutive ids. typenameN equals
     * 0x7f14047e plus (N - 1), so typename3 is 0x7f140480 and typename5 is 0x7f140482. That holds
     * only while the five fields keep these values.
     */
    
    /**
     * Weekday ids are not grouped. Sunday is 0x7f140483, Thursday 0x7f140486, Tuesday 0x7f140494
     * and Wednesday 0x7f1404a0, with unrelated strings in between. A weekday-to-id lookup has to
     * name each field.
     */
    
    /**
     * The double underscore puts these names after every uppercase-led suffix and before every
     * lowercase one. alrivia_YoY at 0x7f1404a1 is followed directly by this field at 0x7f1404a2.
     */
    
    /**
     * The ids are not fully contiguous. No field in this class holds 0x7f1404c3, so the step from
     * alrivia_aime_clicktoend at 0x7f1404c2 to this field at 0x7f1404c4 is two. Code that walks
     * from one id to the next by adding one would reach a value that has no field here.
     */
    
    /**
     * The doubled prefix is part of the field name, and it sorts under the lowercase 'a' that
     * follows "alrivia_". That places these fields after alrivia_aime_popup_trade_papertrade at
     * 0x7f1404e0, beginning at 0x7f1404e1.
     */
    
    /**
     * The bare name sorts before every alrivia_aiscreener_ suffix. Within the suffixes, the
     * uppercase-led Foryou, Hottopics and YOLOtab, at 0x7f1404f8 to 0x7f1404fa, come before the
     * lowercase-led ad at 0x7f1404fb.
     */

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java copies into any class that reads it. Changing a value here has no effect on such a class
 * until that class is recompiled too.
 */
    /**
     * Fields are sorted by name as plain text, not by the number in the name. Here the seven-digit
     * suffixes starting with 1 come first, and the ids rise by one along that order.
     */
    
    /**
     * Suffix 313028 follows 1720792 because the text "3" sorts after "1". The id still rises by
     * one, from 2131954514 to 2131954515.
     */
    
    /**
     * Suffix 96223 is last in this block because its first character "9" sorts after every other
     * suffix's first character. Its id, 2131954530, is not placed by the size of the number.
     */
    
    /**
     * This field sits between the intro block and the name block only because of name order. It
     * breaks any idea that the name ids directly follow the intro ids.
     */
    
    /**
     * The name block has twelve suffixes, 1015079 through 1067983, that have no intro entry. Its
     * first id, 2131954545, therefore does not line up with the first intro id.
     */
    
    /**
     * For every suffix that has both an intro and a name entry, the name id is currently the intro
     * id plus 62. For example, 2131954495 + 62 = 2131954557. That gap comes only from the entries
     * that happen to lie between the two blocks. Pair an intro with its name by field name, never
     * by adding an offset.
     */
    
    /**
     * Both the intro block and the name block end with suffix 96223. Matching fields across the
     * two blocks must go by the shared suffix text.
     */
    
    /**
     * The capital letters in this name are part of the identifier as written. Any reference to it
     * must match that case exactly.
     */
    
    /**
     * The articles group and the newslist group below have fields with matching words
     * (pullingtext, loosingtext, finishedtext, errortext, yesterday), but each has its own id. One
     * group's id cannot stand in for the other's.
     */
    
    /**
     * These ids follow the text order of the suffixes: 1, 10, 11 … 19, 2, 20 …, not counting
     * order. So example n is not the first id plus n − 1. Example 2 is 2131954691, not 2131954681,
     * which belongs to example 10.
     */
    
    /**
     * Example 2 comes after example 19 (2131954690) because "2" sorts after "19" as text.
     */
    
    /**
     * Example 5 is 2131954724, after example 49. Any loop over examples 1..54 must fetch each id
     * by its field, not by position.
     */
    
    /**
     * Examples 6 through 9 are the last four ids of this group, 2131954730 through 2131954733,
     * because single digits 6–9 sort after every two-digit suffix that starts with 5 or lower.
     */
    
    /**
     * After the examples, the newslist group starts at 2131954734, which is one past example 9.
     */
    
    /**
     * The value 2131954811 is skipped here, so ids are not contiguous across the whole class.
     * Counting entries from a known id can land on the wrong string or on an id no field holds.
     */
    
    /**
     * From this point each id is one higher than it would be without the gap above. For example,
     * this field is 2131954813 and not 2131954812.
     */
    
    /**
     * This is the last id in the class's sorted run before the final entry. Adding a new name that
     * sorts between existing ones means giving it a value that keeps the ids rising and unique, or
     * dropping the ordering rule.
     */

/**
 * Resource ID definitions for string resources.
 */

    /**
     * Every field here is a static final int set to a literal, so it is a compile-time constant.
     * javac copies the number into each class that reads it, and the field can serve as a switch
     * case label. A changed value only reaches callers that are compiled again. The values run
     * from 2131955140 here to 2131955439 on the last field, one apart in declaration order. That
     * gives 300 distinct ids, so a reverse lookup from value to name finds exactly one field. All
     * of them are below Integer.MAX_VALUE (2147483647), so every id is a positive int.
     */
    
    /**
     * The 10024 group has four description entries (2131955153 to 2131955156), while 10013 and
     * 10017 have three or fewer, so code looping over description numbers cannot assume a fixed
     * count per product.
     */
    
    /**
     * This sorts after all the payProductInfo names because 'P' (code 80) comes before '_' (code
     * 95). The ids follow this character-code order, not case-insensitive order.
     */
    
    /**
     * pp_disqualify comes before ppcontest because '_' (95) precedes 'c' (99), so the ppcontest
     * group starts at 2131955180.
     */
    
    /**
     * premiumEvent precedes premiumIndicator and premiumToolbox because 'E' (69) sorts before 'I'
     * (73) and 'T' (84).
     */
    
    /**
     * These 22 "pop" period labels hold 2131955248 through 2131955269. Their order is by character
     * code (1Month, 1h, 1m, 1year), not by duration, so an index into this run is not a time
     * ordering.
     */
    
    /**
     * Interval follows 5m because '5' (53) sorts before 'I' (73).
     */
    
    /**
     * dayily follows Yearly because 'Y' (89) sorts before the lowercase 'd' (100).
     */
    
    /**
     * The "selected" labels are only 19 fields (2131955270 to 2131955288). They have no Interval,
     * Ranges or Session entry and use 5D where the pop set uses 5day. Swapping "pop" for
     * "selected" in a name therefore does not give a valid field for every period.
     */
    
    /**
     * post and postcolon are separate ids (2131955291 and 2131955292), and the same holds for pre
     * and precolon. The colon form is its own string resource, not a derived one.
     */
    
    /**
     * The short forms 1d, 1m, 1w and the words day, month, week further down are distinct ids, so
     * one cannot stand in for the other.
     */
    

    // == scan and screener strings ==
    
    /**
     * Numbering carries on across the section header, from 2131955351 on savedstories to
     * 2131955352 on scan_addwatchlist. The header groups names only and does not reserve or skip
     * any value. Because the run is contiguous, adding a name anywhere before the end would move
     * every later value. Callers compiled against the old numbers would then resolve a different
     * string.
     */
    
    /**
     * scan_stock and scan_stocks, like scan_total and scan_total_single, are separate ids. The
     * singular and plural texts are chosen by which field the caller picks.
     */
    
    /**
     * screenemegridv2 sorts ahead of every screener_ name because 'm' (109) comes before 'r'
     * (114). That puts it at 2131955370, just after the scan group.
     */
    
    /**
     * The ark periods are ordered 1m, 1q, 1w, 1y by character code, not by length of period.
     */
    
    /**
     * Each classic strategy has a _description and a _name field, and the description always sits
     * one id below its name, for example 2131955399 and 2131955400.
     */
    
    /**
     * The v2 grid names follow all screenerhomegrid_ names because '_' (95) sorts before 'v'
     * (118). A v1 name and its v2 counterpart therefore never have adjacent ids.
     */
    
    /**
     * Educationv2 and Educationv2_name are two different ids (2131955433 and 2131955434) that
     * differ only by the suffix. Using one in place of the other resolves a different string
     * entry.
     */

// Android string resource identifiers, grouped by feature prefix.
    /**
     * These four are blank finals assigned in the static block below, so they are not compile-time
     * constants. Other classes read them when this class initialises instead of copying the number
     * in. As a result they cannot be used as switch case labels or annotation values, unlike the
     * inline-initialised fields that follow.
     */
    
    /**
     * From here on each field is initialised inline with a literal, which makes it a compile-time
     * constant. The compiler copies such a value into every class that reads it, so changing a
     * number here has no effect on those classes until they are recompiled as well.
     */
    
    /**
     * The numbers skip from 2131956401 to 2131956406 here, and larger jumps occur further down.
     * For example, tab_guide_skip is 2131964500 and theme_setting_day_desc is 2131967183.
     */
    
    /**
     * This name sits among the string ids with the same 0x7F13 prefix, so it resolves as a string
     * entry whatever its name suggests.
     */
    
    /**
     * The legacy_translation_ block runs without gaps from 2131961590 to 2131961670, giving 81
     * ids. Plain, _label and _short variants of one word are separate entries with consecutive
     * numbers.
     */
    
    /**
     * The material_ ids skip from 2131961973 to 2131961979 between material_minute_suffix and
     * material_slider_range_end. This is another gap in the middle of one prefix group, not only
     * between groups.
     */
    
    /**
     * mtrl_picker_ runs contiguously from 2131962259 to 2131962289. Entries of the same prefix
     * still differ in their trailing words, so a lookup must match the full name.
     */
    

    static {
        // Java requires each blank static final to be assigned exactly once, in a static
        // initialiser, before class initialisation completes. Leaving one unassigned or assigning
        // it twice is a compile error.
    }
}
