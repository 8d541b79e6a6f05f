package unnamed;

/** String resource IDs. */
public final class AlriviaStringIds4 {
    /**
     * All of these are compile-time int constants, so the Java compiler copies each value into
     * every class that reads it. Changing a value here reaches a caller only after that caller is
     * recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131951631;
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
     * Numbering jumps here from 2131951657 (entry 41) to 2131951663 (entry 47). Neighbouring IDs
     * are not contiguous, so no ID can be derived from another by adding an offset.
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
     * Numbering jumps here from 2131951671 (entry 55) to 2131951826 (entry 210). This is another
     * gap, so position in the list says nothing about the numeric distance between neighbours.
     */
    public static final int alrivia_2times_day_trader = 2131951826;
    public static final int alrivia_3rd_device_changed = 2131951827;
    public static final int alrivia_3rd_device_changed_analysis = 2131951828;
    public static final int alrivia_3rdbroker_disclaimer = 2131951829;
    /**
     * "AI" sorts ahead of "Ai" because uppercase ASCII letters come before lowercase ones. That is
     * why this entry holds a lower value than the one below it.
     */
    public static final int alrivia_AInsightEntryCopy_content = 2131951830;
    public static final int alrivia_AimeInvestmentadvisor_recommend = 2131951831;
    public static final int alrivia_AimeInvestmentadvisor_recommend_hide = 2131951832;
    public static final int alrivia_AimeInvestmentadvisor_recommend_show = 2131951833;
    public static final int alrivia_AimeInvestmentadvisor_title = 2131951834;
    public static final int alrivia_Aimechat_Setting_AimeInvestmentadvisor = 2131951835;
    /**
     * These two names use a lowercase "l" where the names above use "I". They are separate
     * constants with their own values, 2131951836 and 2131951837, against 2131951832 and
     * 2131951833 above. Referring to one pair instead of the other selects a different string.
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
    /**
     * "ETrade" follows "EPS_ttm" and precedes "Equityfactors" because 'P' < 'T' < 'q' in ASCII.
     */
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
    /**
     * "Friday" comes after "Financials" because 'r' sorts after 'i'. The value order agrees with
     * this name order.
     */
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
    public static final int alrivia_InsiderTrading_return1m = 2131951954;
    public static final int alrivia_InsiderTrading_return1w = 2131951955;
    public static final int alrivia_InsiderTrading_return3m = 2131951956;
    public static final int alrivia_InsiderTrading_return6m = 2131951957;
    public static final int alrivia_InsiderTrading_selectedsignals = 2131951958;
    public static final int alrivia_InsiderTrading_sell = 2131951959;
    public static final int alrivia_InsiderTrading_title = 2131951960;
    public static final int alrivia_InteractiveBrokers = 2131951961;
    public static final int alrivia_Internet_errorinfo = 2131951962;
    /**
     * This name sorts after "Internet_errorinfo" because '_' (0x5F) comes before 'e' (0x65). The
     * two constants hold different values, 2131951962 and 2131951963.
     */
    public static final int alrivia_Interneterror_info = 2131951963;
    public static final int alrivia_Just2Trade = 2131951964;
    public static final int alrivia_Just2Trade_tagline1 = 2131951965;
    public static final int alrivia_Just2Trade_tagline2 = 2131951966;
    public static final int alrivia_Just2Trade_tagline3 = 2131951967;
    public static final int alrivia_LHMagicGapUnlockTextKey_Unlockcopywriting_description = 2131951968;
    public static final int alrivia_Litequote_1d = 2131951969;
    /**
     * "1day" follows "1d" because a name that is a prefix of another sorts first. The same rule
     * places "1d" ahead of the "4wkvol" and "52high" entries.
     */
    public static final int alrivia_Litequote_1day = 2131951970;
    public static final int alrivia_Litequote_4wkvol = 2131951971;
    public static final int alrivia_Litequote_52high = 2131951972;
    public static final int alrivia_Litequote_52low = 2131951973;
    /**
     * Uppercase "ETFmanager" sorts before every lowercase word that follows "Litequote_", so the
     * ETF manager entries come ahead of "about".
     */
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
     * The "pastNx" entries are ordered by their text, not by duration. "past1y" (2131952048) comes
     * before "past3m" (2131952049).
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
    public static final int alrivia_Litequote_setting_trendforecast = 2131952093;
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
    public static final int alrivia_Load_failinfo = 2131952108;
    /**
     * The "2weeks" entry comes before "advancers" because digits sort before letters. Its value
     * 2131952109 is the lowest in this sub-group.
     */
    public static final int alrivia_Market_advancers_2weeks = 2131952109;
    public static final int alrivia_Market_advancers_advancers = 2131952110;
    public static final int alrivia_Market_advancers_decliners = 2131952111;
    public static final int alrivia_Market_advancers_title = 2131952112;
    public static final int alrivia_Market_advancers_today = 2131952113;
    public static final int alrivia_Market_ctypro_change = 2131952114;
    /**
     * This last entry is 2131952115, which is 0x7F1301F3 or entry 499. That is well inside the
     * 16-bit entry field, whose limit is 0xFFFF.
     */
    public static final int alrivia_Market_ctypro_marketcap = 2131952115;
}
