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

/**
 * Each constant is a static final int set to a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it. Changing a value here has no
 * effect on other classes until they are recompiled. The constants can also serve as case labels
 * in a switch.
 */
  /**
   * This is the lowest value in the class. Each following constant is one higher, in the order of
   * the declarations.
   */
  public static final int alrivia_Market_ctypro_volume = 2131952116;

  /**
   * The value sits one above the first constant: 2131952116 + 1 = 2131952117. Any constant's value
   * is 2131952116 plus its position counted from zero.
   */
  public static final int alrivia_Market_customize = 2131952117;

  /**
   * The names are in ASCII order, and the values rise with that order. Here
   * "alrivia_Market_customize_advanceanddecline" follows "alrivia_Market_customize" because it is
   * longer with the same prefix.
   */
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
   * alrivia_Market_state_close (2131952175) and alrivia_Market_state_closed (2131952176) are
   * separate constants. Using one name in place of the other hands the caller a different int.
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

  /**
   * The sequence carries straight on from alrivia_Market_themes_viewall (2131952184) with no break
   * at the change of prefix. Uppercase "Me" sorts after "Ma", so this group comes next.
   */
  public static final int alrivia_MemberBenefitsDescription_247marketnews_desc = 2131952185;

  public static final int alrivia_MemberBenefitsDescription_247marketnews_title = 2131952186;

  /**
   * In ASCII every uppercase letter sorts before every lowercase one. That is why "AIMEcopilot"
   * (2131952187) and "AIstockscreener" (2131952191) come before "Adfree" (2131952193).
   */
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

  public static final int alrivia_Net_Income = 2131952226;

  public static final int alrivia_Net_Margin_ttm = 2131952227;

  public static final int alrivia_News_wiretitle = 2131952228;

  public static final int alrivia_News_wiretitle_1 = 2131952229;

  public static final int alrivia_OAO_Address_AptNo = 2131952230;

  public static final int alrivia_OAO_Address_Streetaddress = 2131952231;

  /**
   * Digits sort before letters in ASCII. So "34typesnoti" and "815characters" take the first two
   * values of the Onboard group, ahead of "agreement" (2131952234).
   */
  public static final int alrivia_Onboard_34typesnoti = 2131952232;

  public static final int alrivia_Onboard_815characters = 2131952233;

  /**
   * alrivia_Onboard_agreement (2131952234) and alrivia_Onboard_argeement (2131952243) are two
   * distinct constants nine values apart. A reference to one is not a reference to the other.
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

  /**
   * alrivia_Onboard_skip (2131952280) and alrivia_Openscreen_skip (2131952288) are different ints
   * despite the shared suffix.
   */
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
   * "PB" and "PE_ttm" come before "Paidindicatorstocklist" because uppercase B and E sort ahead of
   * lowercase a.
   */
  public static final int alrivia_PB = 2131952290;

  public static final int alrivia_PE_ttm = 2131952291;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 2131952292;

  public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 2131952293;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 2131952294;

  public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 2131952295;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 2131952296;

  public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 2131952297;

  /**
   * "PaperTrading" follows the "Paidindicatorstocklist" group because "Pai" sorts before "Pap".
   * Its value is 2131952296 + 1.
   */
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
   * The digit-led names "1day", "52whigh" and "52wlow" open the Proquote group at 2131952372. Then
   * come the uppercase "F10_tab" and "Monitoring" names, then the lowercase ones starting with
   * "allsetting" at 2131952387.
   */
  public static final int alrivia_Proquote_1day = 2131952372;

  /**
   * alrivia_Proquote_52whigh (2131952373) and alrivia_Proquote_landscape_52whigh (2131952414) are
   * separate constants, as are the matching 52wlow pair. Code for the two places must pick the one
   * it means.
   */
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

  public static final int alrivia_Proquote_delete = 2131952398;

  public static final int alrivia_Proquote_details = 2131952399;

  public static final int alrivia_Proquote_dividendpercentage = 2131952400;

  public static final int alrivia_Proquote_dollarvolume = 2131952401;

  public static final int alrivia_Proquote_eps = 2131952402;

  public static final int alrivia_Proquote_flow = 2131952403;

  public static final int alrivia_Proquote_high = 2131952404;

  public static final int alrivia_Proquote_indicatorsnotadd = 2131952405;

  public static final int alrivia_Proquote_indicatorssetting = 2131952406;

  public static final int alrivia_Proquote_inst = 2131952407;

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
   * "ask" (2131952417) and "ask1" (2131952418) are adjacent but distinct, and so are "bid" and
   * "bid1". The shorter name always sorts first.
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

  /**
   * This is the highest value in the class, 313 above the first. All values stay well below
   * Integer.MAX_VALUE (2147483647), so every one is a positive int.
   */
  public static final int alrivia_Proquote_landscape_pe = 2131952429;

/**
 * Holds only static final int constants, so every field is a compile-time constant. javac copies
 * these values into each class that reads them, so a changed value here reaches a caller only
 * after that caller is recompiled. The values are also valid as switch case labels.
 */
  /**
   * The values form one gap-free run, going up by one per field in declaration order, from
   * 2131952430 here to 2131952692 on the last field. That is 2131952692 - 2131952430 = 262 steps,
   * so 263 fields, and no two fields share a value.
   */
  public static final int alrivia_Proquote_landscape_todayopen = 2131952430;

  public static final int alrivia_Proquote_landscape_volume = 2131952431;

  public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;

  public static final int alrivia_Proquote_landscape_yearlow = 2131952433;

  public static final int alrivia_Proquote_large = 2131952434;

  public static final int alrivia_Proquote_last = 2131952435;

  public static final int alrivia_Proquote_lastnew = 2131952436;

  public static final int alrivia_Proquote_login = 2131952437;

  public static final int alrivia_Proquote_logintousemorefunction = 2131952438;

  public static final int alrivia_Proquote_lose = 2131952439;

  public static final int alrivia_Proquote_low = 2131952440;

  public static final int alrivia_Proquote_magicsignal = 2131952441;

  public static final int alrivia_Proquote_medium = 2131952442;

  public static final int alrivia_Proquote_milionshares = 2131952443;

  public static final int alrivia_Proquote_milshares = 2131952444;

  public static final int alrivia_Proquote_mktcap = 2131952445;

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

  public static final int alrivia_Proquote_torate = 2131952466;

  /**
   * torate2 is its own value, 2131952467, one above torate's 2131952466. It is not an alias of
   * torate.
   */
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
   * Declaration order follows character codes, with uppercase before lowercase. ROE_ttm
   * (2131952477) comes before Revenue (2131952478) because 'O' is 79 and 'e' is 101. Questrade
   * (2131952476) follows every Proquote_ field because 'Q' sorts after 'P'.
   */
  public static final int alrivia_Questrade = 2131952476;

  public static final int alrivia_ROE_ttm = 2131952477;

  public static final int alrivia_Revenue = 2131952478;

  public static final int alrivia_RobinHood = 2131952479;

  public static final int alrivia_Saturday = 2131952480;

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

  /**
   * This bare stocklist value (2131952562) is separate from every longer stocklist_ name that
   * follows it. Sharing a prefix does not make the longer names derive from it.
   */
  public static final int alrivia_ScreenerCenter_stocklist = 2131952562;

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

  /**
   * The singular and plural forms are two separate values, 2131952600 and 2131952601. Nothing in
   * this class picks between them by count.
   */
  public static final int alrivia_ScreenerCenter_stocklist_stock = 2131952600;

  public static final int alrivia_ScreenerCenter_stocklist_stocks = 2131952601;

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
   * The All_ group follows the same character-code order. Names whose suffix starts in uppercase,
   * Days through ViewAll (2131952639 to 2131952645), come before All_fail (2131952646) and
   * All_refresh (2131952647).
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

  public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;

  public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;

  public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;

  /**
   * The month constants are in alphabetical order, not calendar order. Apr is 2131952651, Dec is
   * 2131952653 and Jan is 2131952655. Adding a month index to a base value therefore does not
   * reach the right month.
   */
  public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 2131952651;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 2131952652;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 2131952653;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 2131952654;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 2131952655;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 2131952656;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 2131952657;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 2131952658;

  public static final int alrivia_ScreenerHome_FDATracker_Month_May = 2131952659;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 2131952660;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 2131952661;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 2131952662;

  /**
   * The four Tag_ values run from 2131952663 to 2131952666, also in alphabetical order.
   */
  public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 2131952666;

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

  /**
   * The run ends here at 2131952692, which is 262 above the first value in this class.
   */
  public static final int alrivia_ScreenerHome_myscreener_content = 2131952692;

/**
 * Holds int IDs, one per name. Each value is exactly one above the previous entry in name order,
 * except at one jump further down. Every field is a static final int set from a literal, so Java
 * treats it as a constant variable. Callers compile the number into their own code, and it can
 * serve as a switch case label. Editing a value here therefore does not reach classes compiled
 * earlier. They must be rebuilt together with this file, or they keep the old number.
 */
  /**
   * The names run in ascending code-point order and the values ascend with them, so sorting by
   * name or by value gives the same sequence. Inserting a name in the middle without renumbering
   * everything after it would break that pairing. Two fields sharing a value would make a lookup
   * by ID ambiguous.
   */
  public static final int alrivia_aistrategy_strategyName_largeSizeValue = 2131953006;

  public static final int alrivia_aistrategy_strategyName_midSizeGrowth = 2131953007;

  public static final int alrivia_aistrategy_strategyName_midSizeNeuter = 2131953008;

  public static final int alrivia_aistrategy_strategyName_midSizeValue = 2131953009;

  public static final int alrivia_aistrategy_strategyName_smallSizeGrowth = 2131953010;

  public static final int alrivia_aistrategy_strategyName_smallSizeNeuter = 2131953011;

  public static final int alrivia_aistrategy_strategyName_smallSizeValue = 2131953012;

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

  public static final int alrivia_all_participants = 2131953054;

  public static final int alrivia_all_session = 2131953055;

  /**
   * A name that is a prefix of another sorts first, so alrivia_all_session takes 2131953055 and
   * alrivia_all_session1 takes 2131953056.
   */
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

  /**
   * An underscore sorts before lowercase letters, which is why alrivia_check_PL (2131953204) comes
   * ahead of alrivia_checkbox_cancel (2131953205).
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

  public static final int alrivia_commom_networkfailed = 2131953225;

  /**
   * Uppercase letters sort before lowercase ones, so alrivia_common_Thursday takes 2131953226,
   * ahead of alrivia_common_aitoolsrisk at 2131953227. The weekdays spelled in lowercase fall
   * later, for example alrivia_common_friday at 2131953240.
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

  public static final int alrivia_cryptotrade_popup_content = 2131953291;

  public static final int alrivia_cryptotrade_popup_later = 2131953292;

  public static final int alrivia_cryptotrade_popup_opennow = 2131953293;

  public static final int alrivia_cryptotrade_popup_title = 2131953294;

  public static final int alrivia_data_syncing = 2131953295;

  public static final int alrivia_data_update_realtime = 2131953296;

  /**
   * The sequence jumps here. alrivia_data_update_realtime ends at 2131953296 and alrivia_decliners
   * starts at 2131953311, skipping 14 values (2131953297 through 2131953310). Code must not
   * compute one ID from a neighbour by adding an offset, because that arithmetic gives a wrong
   * value across this jump.
   */
  public static final int alrivia_decliners = 2131953311;

  public static final int alrivia_delete_stock_tips = 2131953312;

  public static final int alrivia_deleteaccount = 2131953313;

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

/**
 * String resource IDs for the discover, dividend, error code, ETF center, feedback,
 * financials and fractional order screens.
 */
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

/**
 * Holds int IDs that are used as keys. Every value shares the high 16 bits 0x7f13 and differs only
 * in the low 16 bits. For example, 0x7f130829 has low part 0x0829, which is 2089, and the last
 * constant, 0x7f130970, has 0x0970, which is 2416. All fields are static final ints with constant
 * initialisers, so javac inlines them into every class that reads them. Changing a value here does
 * not reach already compiled callers until they are rebuilt too.
 */

  public static final int alrivia_fraction_orderpage_extendedinfo = 0x7f130829;
  public static final int alrivia_fraction_orderpage_extendedstart = 0x7f13082a;
  public static final int alrivia_fraction_orderpage_goodtill = 0x7f13082b;
  public static final int alrivia_fraction_orderpage_goodtill8 = 0x7f13082c;
  public static final int alrivia_fraction_orderpage_goodtillmaintenance = 0x7f13082d;
  public static final int alrivia_fraction_orderpage_inputprice = 0x7f13082e;
  public static final int alrivia_fraction_orderpage_lastprice = 0x7f13082f;
  public static final int alrivia_fraction_orderpage_latest = 0x7f130830;
  public static final int alrivia_fraction_orderpage_limit = 0x7f130831;
  public static final int alrivia_fraction_orderpage_limitbuyinfo = 0x7f130832;
  public static final int alrivia_fraction_orderpage_limitprice = 0x7f130833;
  public static final int alrivia_fraction_orderpage_limitsellinfo = 0x7f130834;
  public static final int alrivia_fraction_orderpage_margin = 0x7f130835;
  public static final int alrivia_fraction_orderpage_market = 0x7f130836;
  public static final int alrivia_fraction_orderpage_marketbuyinfo = 0x7f130837;
  public static final int alrivia_fraction_orderpage_marketsellinfo = 0x7f130838;
  public static final int alrivia_fraction_orderpage_maxcoinstobuy = 0x7f130839;
  public static final int alrivia_fraction_orderpage_maxcoinstosell = 0x7f13083a;
  public static final int alrivia_fraction_orderpage_maxdollartobuy = 0x7f13083b;
  public static final int alrivia_fraction_orderpage_maxdollartosell = 0x7f13083c;
  public static final int alrivia_fraction_orderpage_maxsharestobuy = 0x7f13083d;
  public static final int alrivia_fraction_orderpage_maxsharestosell = 0x7f13083e;
  public static final int alrivia_fraction_orderpage_nbboinfo = 0x7f13083f;
  public static final int alrivia_fraction_orderpage_notionalorderbuy = 0x7f130840;
  public static final int alrivia_fraction_orderpage_notionalordersell = 0x7f130841;
  public static final int alrivia_fraction_orderpage_notmodify = 0x7f130842;
  public static final int alrivia_fraction_orderpage_order_cancelorder = 0x7f130843;
  public static final int alrivia_fraction_orderpage_order_confirmbuy = 0x7f130844;
  public static final int alrivia_fraction_orderpage_order_confirmsell = 0x7f130845;
  public static final int alrivia_fraction_orderpage_orderinfo1 = 0x7f130846;
  public static final int alrivia_fraction_orderpage_orderinfo2 = 0x7f130847;
  public static final int alrivia_fraction_orderpage_orderinfo3 = 0x7f130848;
  public static final int alrivia_fraction_orderpage_orderinfo4 = 0x7f130849;
  public static final int alrivia_fraction_orderpage_orderinfo5 = 0x7f13084a;
  public static final int alrivia_fraction_orderpage_orderinfo6 = 0x7f13084b;
  public static final int alrivia_fraction_orderpage_ordertype = 0x7f13084c;
  public static final int alrivia_fraction_orderpage_placeorder = 0x7f13084d;
  public static final int alrivia_fraction_orderpage_premarket = 0x7f13084e;
  public static final int alrivia_fraction_orderpage_quantityrderbuy = 0x7f13084f;
  public static final int alrivia_fraction_orderpage_quantityrdersell = 0x7f130850;
  public static final int alrivia_fraction_orderpage_regularhours = 0x7f130851;
  public static final int alrivia_fraction_orderpage_regularinfo = 0x7f130852;
  public static final int alrivia_fraction_orderpage_regularstart = 0x7f130853;
  public static final int alrivia_fraction_orderpage_selectordertype = 0x7f130854;
  public static final int alrivia_fraction_orderpage_selecttradinghours = 0x7f130855;
  public static final int alrivia_fraction_orderpage_sell = 0x7f130856;
  public static final int alrivia_fraction_orderpage_setting_bidaskdisplay = 0x7f130857;
  public static final int alrivia_fraction_orderpage_setting_bidaskprice = 0x7f130858;
  public static final int alrivia_fraction_orderpage_setting_chartdisplay = 0x7f130859;
  public static final int alrivia_fraction_orderpage_setting_customizeqty = 0x7f13085a;
  public static final int alrivia_fraction_orderpage_setting_defaultorderhours = 0x7f13085b;
  public static final int alrivia_fraction_orderpage_setting_defaultorderprice = 0x7f13085c;
  public static final int alrivia_fraction_orderpage_setting_defaultorderqty = 0x7f13085d;
  public static final int alrivia_fraction_orderpage_setting_defaultordertype = 0x7f13085e;
  public static final int alrivia_fraction_orderpage_setting_done = 0x7f13085f;
  public static final int alrivia_fraction_orderpage_setting_fractionaltrade = 0x7f130860;
  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo1 = 0x7f130861;
  public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo2 = 0x7f130862;
  public static final int alrivia_fraction_orderpage_setting_last = 0x7f130863;
  public static final int alrivia_fraction_orderpage_setting_orderconfirm = 0x7f130864;
  public static final int alrivia_fraction_orderpage_setting_orderconfirminfo = 0x7f130865;
  public static final int alrivia_fraction_orderpage_setting_quickqty = 0x7f130866;
  public static final int alrivia_fraction_orderpage_setting_setbyamount = 0x7f130867;
  public static final int alrivia_fraction_orderpage_setting_setbyqty = 0x7f130868;
  public static final int alrivia_fraction_orderpage_setting_share = 0x7f130869;
  public static final int alrivia_fraction_orderpage_setting_shares = 0x7f13086a;
  public static final int alrivia_fraction_orderpage_setting_startextended = 0x7f13086b;
  public static final int alrivia_fraction_orderpage_setting_startregular = 0x7f13086c;
  public static final int alrivia_fraction_orderpage_setting_tradeset = 0x7f13086d;
  public static final int alrivia_fraction_orderpage_shares = 0x7f13086e;
  public static final int alrivia_fraction_orderpage_side = 0x7f13086f;
  public static final int alrivia_fraction_orderpage_stop = 0x7f130870;
  public static final int alrivia_fraction_orderpage_stopbuyinfo = 0x7f130871;
  public static final int alrivia_fraction_orderpage_stopsellinfo = 0x7f130872;
  public static final int alrivia_fraction_orderpage_timeinforce = 0x7f130873;
  public static final int alrivia_fraction_orderpage_tradinghours = 0x7f130874;

  /**
   * The sequence jumps from 0x7f130874 on the line above to 0x7f130876 here. Code must not find a
   * neighbouring entry by adding one to an ID or assume the range has no holes.
   */
  public static final int alrivia_fraction_orderpage_unavailable = 0x7f130876;
  public static final int alrivia_fraction_orderpage_unitcoin = 0x7f130877;
  public static final int alrivia_fraction_orderpage_unitshare = 0x7f130878;
  public static final int alrivia_fraction_orderpage_usd = 0x7f130879;
  public static final int alrivia_fraction_unavailable_toast = 0x7f13087a;
  public static final int alrivia_fractional = 0x7f13087b;
  /**
   * A name that is a prefix of another sorts first, so closeinDollars (0x7f13087c) comes right
   * before closeinDollars_btnGo (0x7f13087d).
   */
  public static final int alrivia_fractional_closeinDollars = 0x7f13087c;
  public static final int alrivia_fractional_closeinDollars_btnGo = 0x7f13087d;
  public static final int alrivia_fractional_lessoneshare = 0x7f13087e;


  public static final int alrivia_fractional_stockunavailable = 0x7f130880;
  public static final int alrivia_fractional_stopunavailable = 0x7f130881;
  public static final int alrivia_fractional_stopunavailable_toast = 0x7f130882;
  public static final int alrivia_fractional_to_whole = 0x7f130883;
  public static final int alrivia_funcdetail_aime = 0x7f130884;
  public static final int alrivia_funcdetail_news = 0x7f130885;
  public static final int alrivia_funcdetail_trade = 0x7f130886;
  public static final int alrivia_functitle_news = 0x7f130887;
  public static final int alrivia_functitle_trade = 0x7f130888;
  public static final int alrivia_fund_activity = 0x7f130889;
  public static final int alrivia_fundamental = 0x7f13088a;
  public static final int alrivia_funddetails_trades = 0x7f13088b;
  /**
   * The spelling blcokoutflow is part of the identifier. Callers refer to it exactly as written,
   * and renaming it breaks every reference that uses this spelling.
   */
  public static final int alrivia_fundflowradar_blcokoutflow = 0x7f13088c;
  public static final int alrivia_fundflowradar_blockbuytrade = 0x7f13088d;
  public static final int alrivia_fundflowradar_blockselltrade = 0x7f13088e;
  public static final int alrivia_fundflowradar_blocktrade = 0x7f13088f;
  public static final int alrivia_fundflowradar_bottom = 0x7f130890;
  public static final int alrivia_fundflowradar_buytrade = 0x7f130891;
  public static final int alrivia_fundflowradar_chg = 0x7f130892;
  public static final int alrivia_fundflowradar_chgper = 0x7f130893;
  public static final int alrivia_fundflowradar_goodname = 0x7f130894;
  public static final int alrivia_fundflowradar_in = 0x7f130895;
  public static final int alrivia_fundflowradar_inflow = 0x7f130896;
  public static final int alrivia_fundflowradar_netflow = 0x7f130897;
  public static final int alrivia_fundflowradar_out = 0x7f130898;
  public static final int alrivia_fundflowradar_outflow = 0x7f130899;
  public static final int alrivia_fundflowradar_selltrade = 0x7f13089a;
  public static final int alrivia_fundflowradar_slogan = 0x7f13089b;
  public static final int alrivia_fundflowradar_unlock = 0x7f13089c;
  public static final int alrivia_fundflowradar_viewall = 0x7f13089d;
  public static final int alrivia_funfacts_close_all = 0x7f13089e;
  public static final int alrivia_funfacts_end = 0x7f13089f;
  public static final int alrivia_funfacts_instruction = 0x7f1308a0;
  public static final int alrivia_funfacts_instruction_details = 0x7f1308a1;
  public static final int alrivia_funfacts_user_guidence = 0x7f1308a2;
  public static final int alrivia_global_option_nodirection = 0x7f1308a3;
  public static final int alrivia_guide_aimover_1 = 0x7f1308a4;
  public static final int alrivia_guide_discover_1 = 0x7f1308a5;
  public static final int alrivia_guide_discover_2 = 0x7f1308a6;
  public static final int alrivia_guide_discover_3 = 0x7f1308a7;
  public static final int alrivia_guide_discover_4 = 0x7f1308a8;
  public static final int alrivia_guide_intro1 = 0x7f1308a9;
  public static final int alrivia_guide_intro2 = 0x7f1308aa;
  public static final int alrivia_guide_name_1 = 0x7f1308ab;
  public static final int alrivia_guide_name_2 = 0x7f1308ac;
  public static final int alrivia_guide_quote_1 = 0x7f1308ad;
  public static final int alrivia_guide_quote_2 = 0x7f1308ae;
  public static final int alrivia_guide_title = 0x7f1308af;
  public static final int alrivia_guide_titleintro = 0x7f1308b0;
  public static final int alrivia_guide_tooltip_accountanalysis = 0x7f1308b1;
  public static final int alrivia_guide_tooltip_advancersdecliners = 0x7f1308b2;
  public static final int alrivia_guide_tooltip_aideas = 0x7f1308b3;
  public static final int alrivia_guide_tooltip_aistrategy = 0x7f1308b4;
  public static final int alrivia_guide_tooltip_aiwiremover = 0x7f1308b5;
  public static final int alrivia_guide_tooltip_calendar = 0x7f1308b6;
  public static final int alrivia_guide_tooltip_education = 0x7f1308b7;
  public static final int alrivia_guide_tooltip_etf_crypto = 0x7f1308b8;
  public static final int alrivia_guide_tooltip_etf_marketmovers = 0x7f1308b9;
  public static final int alrivia_guide_tooltip_etf_trendsheatmap = 0x7f1308ba;
  public static final int alrivia_guide_tooltip_gurus = 0x7f1308bb;
  public static final int alrivia_guide_tooltip_heatmap = 0x7f1308bc;
  public static final int alrivia_guide_tooltip_kuahoo = 0x7f1308bd;
  public static final int alrivia_guide_tooltip_marketmonitor = 0x7f1308be;
  public static final int alrivia_guide_tooltip_marketmovers = 0x7f1308bf;
  public static final int alrivia_guide_tooltip_markettrend = 0x7f1308c0;
  public static final int alrivia_guide_tooltip_screener = 0x7f1308c1;
  public static final int alrivia_guide_tooltip_theme = 0x7f1308c2;
  public static final int alrivia_guide_tooltip_trendingstock = 0x7f1308c3;
  public static final int alrivia_guide_tooltip_wsb = 0x7f1308c4;
  public static final int alrivia_guide_tutorials_1 = 0x7f1308c5;
  public static final int alrivia_guide_understand = 0x7f1308c6;
  public static final int alrivia_guide_watchlist_1 = 0x7f1308c7;
  public static final int alrivia_guide_watchlist_add_1 = 0x7f1308c8;
  /**
   * Ordering is by character, not by number. That puts _10, _11 and _12 (0x7f1308c9 to 0x7f1308cb)
   * between _1 (0x7f1308c8) and _2 (0x7f1308cc). A loop that builds the step sequence by adding
   * one to add_1's ID reaches add_10 second, not add_2.
   */
  public static final int alrivia_guide_watchlist_add_10 = 0x7f1308c9;
  public static final int alrivia_guide_watchlist_add_11 = 0x7f1308ca;
  public static final int alrivia_guide_watchlist_add_12 = 0x7f1308cb;
  public static final int alrivia_guide_watchlist_add_2 = 0x7f1308cc;
  public static final int alrivia_guide_watchlist_add_3 = 0x7f1308cd;
  public static final int alrivia_guide_watchlist_add_4 = 0x7f1308ce;
  public static final int alrivia_guide_watchlist_add_5 = 0x7f1308cf;
  public static final int alrivia_guide_watchlist_add_6 = 0x7f1308d0;
  public static final int alrivia_guide_watchlist_add_7 = 0x7f1308d1;
  public static final int alrivia_guide_watchlist_add_8 = 0x7f1308d2;
  public static final int alrivia_guide_watchlist_add_9 = 0x7f1308d3;
  public static final int alrivia_guide_welcome_1 = 0x7f1308d4;
  public static final int alrivia_guide_welcome_2 = 0x7f1308d5;
  public static final int alrivia_guide_welcome_3 = 0x7f1308d6;


  public static final int alrivia_holdings_breakevenprice = 0x7f1308d8;
  public static final int alrivia_homepage_aftergainer = 0x7f1308d9;
  public static final int alrivia_homepage_afterlosers = 0x7f1308da;
  public static final int alrivia_homepage_event_companies = 0x7f1308db;
  public static final int alrivia_homepage_event_earings_fcstrev = 0x7f1308dc;
  /**
   * Upper-case letters sort before lower-case ones. That is why events_Fcst (0x7f1308dd) and
   * events_Fcsteps (0x7f1308de) precede events_act (0x7f1308df). Lookups by name are
   * case-sensitive and must use the exact capitalisation.
   */
  public static final int alrivia_homepage_events_Fcst = 0x7f1308dd;
  public static final int alrivia_homepage_events_Fcsteps = 0x7f1308de;
  public static final int alrivia_homepage_events_act = 0x7f1308df;
  public static final int alrivia_homepage_events_prev = 0x7f1308e0;
  /**
   * YTD (0x7f1308e1) precedes mon (0x7f1308e2) for the same upper-before-lower reason. The order
   * in this list therefore does not follow any display order of periods.
   */
  public static final int alrivia_homepage_industheme_YTD = 0x7f1308e1;
  public static final int alrivia_homepage_industheme_mon = 0x7f1308e2;
  public static final int alrivia_homepage_leaders_div = 0x7f1308e3;
  public static final int alrivia_homepage_leaders_mkt = 0x7f1308e4;
  public static final int alrivia_homepage_leaders_turnover = 0x7f1308e5;
  public static final int alrivia_homepage_marketleaders = 0x7f1308e6;
  public static final int alrivia_homepage_marmover_afterhours = 0x7f1308e7;
  public static final int alrivia_homepage_marmover_premarket = 0x7f1308e8;
  public static final int alrivia_homepage_marmover_regularhours = 0x7f1308e9;
  public static final int alrivia_homepage_pregainer = 0x7f1308ea;
  public static final int alrivia_homepage_prelosers = 0x7f1308eb;
  public static final int alrivia_homepage_upcoming_Economic = 0x7f1308ec;
  public static final int alrivia_hottab_release = 0x7f1308ed;
  public static final int alrivia_hour_ago = 0x7f1308ee;

  public static final int alrivia_import_can = 0x7f1308f0;
  public static final int alrivia_import_continue = 0x7f1308f1;
  public static final int alrivia_import_generatelabel = 0x7f1308f2;
  public static final int alrivia_import_relatednews = 0x7f1308f3;
  public static final int alrivia_import_success = 0x7f1308f4;
  public static final int alrivia_import_toast_success = 0x7f1308f5;
  public static final int alrivia_import_viewall = 0x7f1308f6;
  public static final int alrivia_import_viewwatchlist = 0x7f1308f7;
  /**
   * Capitalised suffixes again sort first. ClevelStrategy (0x7f1308f8) and InsiderClusterBuy
   * (0x7f1308fa) come before Insiderbuys (0x7f1308fc), and all three come before holdingstrategy
   * (0x7f1308fe). The description and name constants for one strategy are always adjacent, with
   * description first, because "d" sorts before "n". Code that pairs them by offset relies on
   * that.
   */
  public static final int alrivia_insidertrading_ClevelStrategy_description = 0x7f1308f8;
  public static final int alrivia_insidertrading_ClevelStrategy_name = 0x7f1308f9;
  public static final int alrivia_insidertrading_InsiderClusterBuy_description = 0x7f1308fa;
  public static final int alrivia_insidertrading_InsiderClusterBuy_name = 0x7f1308fb;
  public static final int alrivia_insidertrading_Insiderbuys_description = 0x7f1308fc;
  public static final int alrivia_insidertrading_Insiderbuys_name = 0x7f1308fd;
  public static final int alrivia_insidertrading_holdingstrategy_description = 0x7f1308fe;
  public static final int alrivia_insidertrading_holdingstrategy_name = 0x7f1308ff;
  public static final int alrivia_insidertrading_smallcompanies_description = 0x7f130900;
  public static final int alrivia_insidertrading_smallcompanies_name = 0x7f130901;
  /**
   * Each _description constant in the block above sits one below its _name partner. For example,
   * smallcompanies_description is 0x7f130900 and smallcompanies_name is 0x7f130901.
   */
  public static final int alrivia_interest = 0x7f130902;
  public static final int alrivia_justnow = 0x7f130903;
  public static final int alrivia_key = 0x7f130904;
  public static final int alrivia_key_52wrange = 0x7f130905;
  public static final int alrivia_key_dayrange = 0x7f130906;
  public static final int alrivia_key_statistics = 0x7f130907;
  public static final int alrivia_kyctag_advanced = 0x7f130908;
  public static final int alrivia_kyctag_highrisk = 0x7f130909;
  public static final int alrivia_kyctag_intermediate = 0x7f13090a;
  public static final int alrivia_kyctag_investexp = 0x7f13090b;
  public static final int alrivia_kyctag_investype = 0x7f13090c;
  public static final int alrivia_kyctag_limited = 0x7f13090d;
  public static final int alrivia_kyctag_longinvestor = 0x7f13090e;
  public static final int alrivia_kyctag_lowrisk = 0x7f13090f;
  public static final int alrivia_kyctag_mediumrisk = 0x7f130910;
  public static final int alrivia_kyctag_novice = 0x7f130911;
  public static final int alrivia_kyctag_riskpref = 0x7f130912;
  public static final int alrivia_kyctag_shortinvestor = 0x7f130913;
  /**
   * The label starting with a digit, 24hhot (0x7f130914), sorts before every letter suffix in this
   * group because digits order ahead of letters.
   */
  public static final int alrivia_label_24hhot = 0x7f130914;
  public static final int alrivia_label_ai = 0x7f130915;
  public static final int alrivia_label_biotech = 0x7f130916;
  public static final int alrivia_label_buffethold = 0x7f130917;
  public static final int alrivia_label_cannabis = 0x7f130918;
  public static final int alrivia_label_consump = 0x7f130919;
  public static final int alrivia_label_entertain = 0x7f13091a;
  public static final int alrivia_label_financial = 0x7f13091b;
  public static final int alrivia_label_fisherhold = 0x7f13091c;
  public static final int alrivia_label_gpt = 0x7f13091d;
  public static final int alrivia_label_healthcare = 0x7f13091e;
  public static final int alrivia_label_mostmention = 0x7f13091f;
  public static final int alrivia_label_newenergy = 0x7f130920;
  public static final int alrivia_label_socialmedia = 0x7f130921;
  public static final int alrivia_label_software = 0x7f130922;
  public static final int alrivia_label_technology = 0x7f130923;
  public static final int alrivia_label_topgainer = 0x7f130924;
  public static final int alrivia_label_wsbstock = 0x7f130925;
  public static final int alrivia_last_manual_record = 0x7f130926;

  public static final int alrivia_lastmonth_pl = 0x7f130928;
  public static final int alrivia_launch_image_slogan = 0x7f130929;
  public static final int alrivia_leaders_annual_return = 0x7f13092a;
  public static final int alrivia_leaders_best_risk_control = 0x7f13092b;
  public static final int alrivia_leaders_day_month = 0x7f13092c;
  public static final int alrivia_leaders_discovery = 0x7f13092d;
  public static final int alrivia_leaders_drawdown = 0x7f13092e;
  public static final int alrivia_leaders_elite_trading_platform = 0x7f13092f;
  public static final int alrivia_leaders_enter_pin = 0x7f130930;
  public static final int alrivia_leaders_financial_influencers = 0x7f130931;
  public static final int alrivia_leaders_high_frequency = 0x7f130932;
  public static final int alrivia_leaders_high_returns = 0x7f130933;
  public static final int alrivia_leaders_leader = 0x7f130934;
  public static final int alrivia_leaders_most_followers = 0x7f130935;
  public static final int alrivia_leaders_most_purchased_high_yield_users = 0x7f130936;
  public static final int alrivia_leaders_profile_AI_analysis = 0x7f130937;
  /**
   * Digits compare character by character. That is why accept_for_12_months (0x7f130938) comes
   * before accept_for_6_months (0x7f130939). The order of these two constants says nothing about
   * which period is longer.
   */
  public static final int alrivia_leaders_profile_accept_for_12_months = 0x7f130938;
  public static final int alrivia_leaders_profile_accept_for_6_months = 0x7f130939;
  public static final int alrivia_leaders_profile_accept_for_period = 0x7f13093a;
  public static final int alrivia_leaders_profile_accumulative_return = 0x7f13093b;
  public static final int alrivia_leaders_profile_action = 0x7f13093c;
  public static final int alrivia_leaders_profile_action_time = 0x7f13093d;
  public static final int alrivia_leaders_profile_activities_tab = 0x7f13093e;
  public static final int alrivia_leaders_profile_allow_anyone_to_view = 0x7f13093f;
  public static final int alrivia_leaders_profile_always_accept = 0x7f130940;
  public static final int alrivia_leaders_profile_avg_holding_time = 0x7f130941;
  public static final int alrivia_leaders_profile_avg_return = 0x7f130942;
  public static final int alrivia_leaders_profile_backtest = 0x7f130943;
  public static final int alrivia_leaders_profile_biggest_loss_percentage = 0x7f130944;
  public static final int alrivia_leaders_profile_biggest_profit_percentage = 0x7f130945;
  public static final int alrivia_leaders_profile_bio_input = 0x7f130946;
  public static final int alrivia_leaders_profile_buy_action = 0x7f130947;
  public static final int alrivia_leaders_profile_buy_sell_times = 0x7f130948;
  public static final int alrivia_leaders_profile_cancel = 0x7f130949;
  public static final int alrivia_leaders_profile_certification = 0x7f13094a;
  public static final int alrivia_leaders_profile_certified = 0x7f13094b;
  public static final int alrivia_leaders_profile_current_account = 0x7f13094c;
  public static final int alrivia_leaders_profile_current_positions = 0x7f13094d;
  public static final int alrivia_leaders_profile_custom_tag = 0x7f13094e;
  public static final int alrivia_leaders_profile_data_permission_description = 0x7f13094f;
  public static final int alrivia_leaders_profile_data_permission_title = 0x7f130950;
  public static final int alrivia_leaders_profile_data_sync_agreement = 0x7f130951;
  public static final int alrivia_leaders_profile_display_setting = 0x7f130952;
  public static final int alrivia_leaders_profile_followers = 0x7f130953;
  public static final int alrivia_leaders_profile_following = 0x7f130954;
  public static final int alrivia_leaders_profile_insight_tab = 0x7f130955;
  public static final int alrivia_leaders_profile_key_statistics = 0x7f130956;
  public static final int alrivia_leaders_profile_net_worth_percentage = 0x7f130957;
  public static final int alrivia_leaders_profile_not_certified = 0x7f130958;
  public static final int alrivia_leaders_profile_overview_tab = 0x7f130959;
  public static final int alrivia_leaders_profile_permission_off = 0x7f13095a;
  public static final int alrivia_leaders_profile_permission_period = 0x7f13095b;
  public static final int alrivia_leaders_profile_permission_setting = 0x7f13095c;
  public static final int alrivia_leaders_profile_positions = 0x7f13095d;
  public static final int alrivia_leaders_profile_positions_tab = 0x7f13095e;
  public static final int alrivia_leaders_profile_post_tab = 0x7f13095f;
  public static final int alrivia_leaders_profile_price_volume = 0x7f130960;
  public static final int alrivia_leaders_profile_profit_loss_ratio = 0x7f130961;
  public static final int alrivia_leaders_profile_profit_percentage = 0x7f130962;
  public static final int alrivia_leaders_profile_risk_assessment = 0x7f130963;
  public static final int alrivia_leaders_profile_sell_action = 0x7f130964;
  public static final int alrivia_leaders_profile_setting_title = 0x7f130965;
  public static final int alrivia_leaders_profile_stock = 0x7f130966;
  public static final int alrivia_leaders_profile_summary = 0x7f130967;
  public static final int alrivia_leaders_profile_symbol = 0x7f130968;
  /**
   * The tag_ constants run from 0x7f130969 to 0x7f130970 with no holes. Code that maps a tag to
   * its string by offset from tag_arbitrage stays valid only while no tag is inserted or removed
   * in this run.
   */
  public static final int alrivia_leaders_profile_tag_arbitrage = 0x7f130969;
  public static final int alrivia_leaders_profile_tag_contrarian = 0x7f13096a;
  public static final int alrivia_leaders_profile_tag_day_trading = 0x7f13096b;
  public static final int alrivia_leaders_profile_tag_dividend = 0x7f13096c;
  public static final int alrivia_leaders_profile_tag_event_driven = 0x7f13096d;
  public static final int alrivia_leaders_profile_tag_fundamental = 0x7f13096e;
  public static final int alrivia_leaders_profile_tag_growth = 0x7f13096f;
  public static final int alrivia_leaders_profile_tag_hedging = 0x7f130970;

// Constant string resource IDs for the Alrivia lock screen, magic day trading, market, master,
// morphology scan and news screens, among others.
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

// String resource ID constants for the news, notification, OCR, onboarding,
// account opening, option, order, paid subscription, paper trading and pattern strings.
    /**
     * These are compile-time constants, so Java copies each value into any class that reads it
     * when that class is compiled. After changing a value here, recompile every user or it keeps
     * the old number. Values rise by one in the character order of the names, not their numeric
     * order: examples_19 is 2131954690, examples_2 is 2131954691 and examples_20 is 2131954692.
     */
    public static final int alrivia_news_examples_19 = 2131954690;
    /**
     * Character order puts "2" after "19" because '1' sorts before '2'. Renumbering these by
     * suffix would break the one-step rise of the values.
     */
    public static final int alrivia_news_examples_2 = 2131954691;
    public static final int alrivia_news_examples_20 = 2131954692;
    public static final int alrivia_news_examples_21 = 2131954693;
    public static final int alrivia_news_examples_22 = 2131954694;
    public static final int alrivia_news_examples_23 = 2131954695;
    public static final int alrivia_news_examples_24 = 2131954696;
    public static final int alrivia_news_examples_25 = 2131954697;
    public static final int alrivia_news_examples_26 = 2131954698;
    public static final int alrivia_news_examples_27 = 2131954699;
    public static final int alrivia_news_examples_28 = 2131954700;
    public static final int alrivia_news_examples_29 = 2131954701;
    /**
     * The same ordering puts examples_3 (2131954702) between examples_29 and examples_30.
     */
    public static final int alrivia_news_examples_3 = 2131954702;
    public static final int alrivia_news_examples_30 = 2131954703;
    public static final int alrivia_news_examples_31 = 2131954704;
    public static final int alrivia_news_examples_32 = 2131954705;
    public static final int alrivia_news_examples_33 = 2131954706;
    public static final int alrivia_news_examples_34 = 2131954707;
    public static final int alrivia_news_examples_35 = 2131954708;
    public static final int alrivia_news_examples_36 = 2131954709;
    public static final int alrivia_news_examples_37 = 2131954710;
    public static final int alrivia_news_examples_38 = 2131954711;
    public static final int alrivia_news_examples_39 = 2131954712;
    public static final int alrivia_news_examples_4 = 2131954713;
    public static final int alrivia_news_examples_40 = 2131954714;
    public static final int alrivia_news_examples_41 = 2131954715;
    public static final int alrivia_news_examples_42 = 2131954716;
    public static final int alrivia_news_examples_43 = 2131954717;
    public static final int alrivia_news_examples_44 = 2131954718;
    public static final int alrivia_news_examples_45 = 2131954719;
    public static final int alrivia_news_examples_46 = 2131954720;
    public static final int alrivia_news_examples_47 = 2131954721;
    public static final int alrivia_news_examples_48 = 2131954722;
    public static final int alrivia_news_examples_49 = 2131954723;
    public static final int alrivia_news_examples_5 = 2131954724;
    public static final int alrivia_news_examples_50 = 2131954725;
    public static final int alrivia_news_examples_51 = 2131954726;
    public static final int alrivia_news_examples_52 = 2131954727;
    public static final int alrivia_news_examples_53 = 2131954728;
    public static final int alrivia_news_examples_54 = 2131954729;
    public static final int alrivia_news_examples_6 = 2131954730;
    public static final int alrivia_news_examples_7 = 2131954731;
    public static final int alrivia_news_examples_8 = 2131954732;
    public static final int alrivia_news_examples_9 = 2131954733;
    /**
     * The newslist entries continue straight on from examples_9 (2131954733 to 2131954734),
     * because "newslist" sorts after "examples".
     */
    public static final int alrivia_news_newslist_comment = 2131954734;
    public static final int alrivia_news_newslist_disclaimer = 2131954735;
    public static final int alrivia_news_newslist_emptycontent = 2131954736;
    public static final int alrivia_news_newslist_errortext = 2131954737;
    public static final int alrivia_news_newslist_et = 2131954738;
    public static final int alrivia_news_newslist_finishedtext = 2131954739;
    public static final int alrivia_news_newslist_like = 2131954740;
    public static final int alrivia_news_newslist_loadingtext = 2131954741;
    public static final int alrivia_news_newslist_loosingtext = 2131954742;
    public static final int alrivia_news_newslist_more = 2131954743;
    public static final int alrivia_news_newslist_negative = 2131954744;
    public static final int alrivia_news_newslist_noticebar = 2131954745;
    public static final int alrivia_news_newslist_pennystock = 2131954746;
    public static final int alrivia_news_newslist_positive = 2131954747;
    public static final int alrivia_news_newslist_posted = 2131954748;
    public static final int alrivia_news_newslist_pullingtext = 2131954749;
    public static final int alrivia_news_newslist_refresh = 2131954750;
    public static final int alrivia_news_newslist_refreshtxt = 2131954751;
    public static final int alrivia_news_newslist_share = 2131954752;
    public static final int alrivia_news_newslist_today = 2131954753;
    public static final int alrivia_news_newslist_translateFault = 2131954754;
    public static final int alrivia_news_newslist_updatetext = 2131954755;
    public static final int alrivia_news_newslist_updatetexts = 2131954756;
    public static final int alrivia_news_newslist_yesterday = 2131954757;
    public static final int alrivia_news_tabs_articles = 2131954758;
    public static final int alrivia_news_tabs_calendar = 2131954759;
    public static final int alrivia_news_tabs_crypto = 2131954760;
    public static final int alrivia_news_tabs_earnings = 2131954761;
    public static final int alrivia_news_tabs_ev = 2131954762;
    public static final int alrivia_news_tabs_fda = 2131954763;
    public static final int alrivia_news_tabs_fillings = 2131954764;
    public static final int alrivia_news_tabs_form8k = 2131954765;
    public static final int alrivia_news_tabs_foryou = 2131954766;
    public static final int alrivia_news_tabs_insider = 2131954767;
    public static final int alrivia_news_tabs_latest = 2131954768;
    public static final int alrivia_news_tabs_livetv = 2131954769;
    public static final int alrivia_news_tabs_movers = 2131954770;
    public static final int alrivia_news_tabs_newswire = 2131954771;
    public static final int alrivia_news_tabs_pennystocks = 2131954772;
    public static final int alrivia_news_tabs_stocks = 2131954773;
    public static final int alrivia_news_tabs_topheadlines = 2131954774;
    public static final int alrivia_news_tabs_xtracker = 2131954775;
    public static final int alrivia_news_uploadcard_title = 2131954776;
    public static final int alrivia_news_voicebroadcast_notice = 2131954777;
    public static final int alrivia_news_voicebroadcast_ok = 2131954778;
    /**
     * The underscore (code 95) sorts before 'n' (code 110). So every alrivia_news_ name comes
     * before alrivia_newsnoti_banner, which takes 2131954779, right after voicebroadcast_ok.
     */
    public static final int alrivia_newsnoti_banner = 2131954779;
    public static final int alrivia_nickname = 2131954780;
    public static final int alrivia_nonprofesstionaltitle = 2131954781;
    public static final int alrivia_noti_set = 2131954782;
    public static final int alrivia_notification_enable = 2131954783;
    public static final int alrivia_notification_explain = 2131954784;
    public static final int alrivia_notification_notnow = 2131954785;
    public static final int alrivia_notification_title = 2131954786;
    public static final int alrivia_notilayer_all = 2131954787;
    public static final int alrivia_notilayer_all_explain = 2131954788;
    public static final int alrivia_notilayer_import = 2131954789;
    public static final int alrivia_notilayer_import_explain = 2131954790;
    public static final int alrivia_notilayer_more = 2131954791;
    public static final int alrivia_notilayer_sure = 2131954792;
    public static final int alrivia_notilayer_title = 2131954793;
    public static final int alrivia_notilayer_toast_fail = 2131954794;
    public static final int alrivia_notilayer_toast_ok = 2131954795;
    public static final int alrivia_notilayer_toast_view = 2131954796;
    public static final int alrivia_occurrence_time = 2131954797;
    public static final int alrivia_ocr_page_recent_cancel = 2131954798;
    public static final int alrivia_ocr_page_recent_confirm = 2131954799;
    public static final int alrivia_ocr_page_recent_done = 2131954800;
    public static final int alrivia_ocr_page_recent_max = 2131954801;
    public static final int alrivia_ocr_page_recent_number = 2131954802;
    public static final int alrivia_ocr_page_recent_ok = 2131954803;
    public static final int alrivia_ocr_page_recent_open = 2131954804;
    public static final int alrivia_ocr_page_recent_photo = 2131954805;
    public static final int alrivia_ocr_page_recent_preview = 2131954806;
    public static final int alrivia_ocr_page_recent_set = 2131954807;
    public static final int alrivia_ocr_page_recog = 2131954808;
    public static final int alrivia_ocr_page_recog_recog = 2131954809;
    public static final int alrivia_ocr_page_recog_recover = 2131954810;
    /**
     * The value jumps by two here, from 2131954810 to 2131954812, and no constant here holds
     * 2131954811. Don't work out an id by adding one to its neighbour.
     */
    public static final int alrivia_ocr_page_recog_sentence = 2131954812;
    public static final int alrivia_ocr_page_result = 2131954813;
    public static final int alrivia_ocr_page_result_all = 2131954814;
    public static final int alrivia_ocr_page_result_cancel = 2131954815;
    public static final int alrivia_ocr_page_result_confirm = 2131954816;
    public static final int alrivia_ocr_page_result_fail = 2131954817;
    public static final int alrivia_ocr_page_result_import = 2131954818;
    public static final int alrivia_ocr_page_result_pop1 = 2131954819;
    public static final int alrivia_ocr_page_result_pop2 = 2131954820;
    public static final int alrivia_ocr_page_result_process = 2131954821;
    public static final int alrivia_ocr_page_result_sentence1 = 2131954822;
    public static final int alrivia_ocr_page_result_sentence2 = 2131954823;
    public static final int alrivia_ocr_page_result_success = 2131954824;
    public static final int alrivia_ocr_page_upload = 2131954825;
    public static final int alrivia_ocr_page_upload_action = 2131954826;
    public static final int alrivia_ocr_page_upload_example = 2131954827;
    public static final int alrivia_ocr_page_upload_sentence1 = 2131954828;
    public static final int alrivia_ocr_page_upload_sentence2 = 2131954829;
    public static final int alrivia_ocr_title = 2131954830;
    public static final int alrivia_ocr_upload = 2131954831;
    public static final int alrivia_onboard_continue_code = 2131954832;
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
    public static final int alrivia_onboard_login_emailorphone = 2131954845;
    public static final int alrivia_onboard_noaccount = 2131954846;
    public static final int alrivia_onboard_nocode = 2131954847;
    public static final int alrivia_onboard_phone = 2131954848;
    public static final int alrivia_onboard_phonenum = 2131954849;
    public static final int alrivia_onboard_plscode = 2131954850;
    public static final int alrivia_onboard_recall_content = 2131954851;
    public static final int alrivia_onboard_recall_quit = 2131954852;
    public static final int alrivia_onboard_recent = 2131954853;
    public static final int alrivia_onboard_region = 2131954854;
    public static final int alrivia_onboard_region_common = 2131954855;
    public static final int alrivia_onboard_region_select = 2131954856;
    public static final int alrivia_onboard_signup = 2131954857;
    public static final int alrivia_onboard_signup_emailorphone = 2131954858;
    public static final int alrivia_onboard_start = 2131954859;
    public static final int alrivia_onboard_startinvest = 2131954860;
    public static final int alrivia_onboard_welcome = 2131954861;
    public static final int alrivia_onboardad_aime_content = 2131954862;
    public static final int alrivia_onboardad_aime_title = 2131954863;
    public static final int alrivia_onboardad_getit = 2131954864;
    public static final int alrivia_onboardad_openaccount_content = 2131954865;
    public static final int alrivia_onboardad_openaccount_title = 2131954866;
    public static final int alrivia_open_download = 2131954867;
    public static final int alrivia_openaccount_progress = 2131954868;
    public static final int alrivia_openacct_datasource = 2131954869;
    public static final int alrivia_openacct_expired = 2131954870;
    public static final int alrivia_openacct_extrainfo = 2131954871;
    public static final int alrivia_openacct_failed = 2131954872;
    public static final int alrivia_openacct_inprocess = 2131954873;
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
     * Upper-case letters sort before lower-case ones, so option_All through
     * option_WeeklyOptionMark (2131954886 to 2131954923) come before option_actualeps
     * (2131954924). Java names are case-sensitive, so option_All and option_all (2131954925) are
     * two separate constants with different values.
     */
    public static final int alrivia_option_All = 2131954886;
    public static final int alrivia_option_Basicdisplay = 2131954887;
    /**
     * option_BlockMoniter (2131954888), option_BlockMonitor (2131954891) and option_block_monitor
     * (2131954928) are three separate ids. Swapping one name for another picks a different string.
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
    public static final int alrivia_option_Last10Day = 2131954905;
    public static final int alrivia_option_Last3Day = 2131954906;
    public static final int alrivia_option_Last5Day = 2131954907;
    public static final int alrivia_option_LastDay = 2131954908;
    public static final int alrivia_option_LastMonth = 2131954909;
    public static final int alrivia_option_NetFlow = 2131954910;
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
    /**
     * This lower-case name holds a different value from option_All above, so changing only the
     * case of a reference changes which string is chosen.
     */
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
    /**
     * The trailing capital A and Q are part of the names as written. optionplusA sorts before
     * optionplusQ, and both sort before optionplusplaceA because 'A' and 'Q' come before 'p'.
     */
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
    public static final int alrivia_other_fees = 2131954974;
    public static final int alrivia_others = 2131954975;
    public static final int alrivia_paidsubscription = 2131954976;
    /**
     * The capital letters in paidsubscription_AIAdvisor put it before
     * paidsubscription_activeplans. Its value, 2131954977, is one more than the bare
     * alrivia_paidsubscription (2131954976).
     */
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
     * notice_1day (2131954987) comes before notice_days (2131954988) because the digit '1' sorts
     * before 'd'.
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
     * The value jumps by two, from 2131954995 to 2131954997, and no constant here holds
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
     * The value jumps by two again, from 2131955004 to 2131955006, and no constant here holds
     * 2131955005.
     */
    public static final int alrivia_papertrade = 2131955006;
    /**
     * The upper-case 'O' puts these papertrading_Onboard names ahead of papertrading_intro1 and
     * papertrading_title.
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
    public static final int alrivia_pattern_notice = 2131955033;
    public static final int alrivia_pattern_notice_clear = 2131955034;
    public static final int alrivia_pattern_notice_clear_cancel = 2131955035;
    public static final int alrivia_pattern_notice_clear_clear = 2131955036;
    public static final int alrivia_pattern_notice_delete = 2131955037;
    public static final int alrivia_pattern_notice_delete_delete = 2131955038;
    public static final int alrivia_pattern_numbers = 2131955039;
    public static final int alrivia_pattern_quotes_inlet = 2131955040;
    public static final int alrivia_pattern_result = 2131955041;
    /**
     * result_period (2131955042) follows result (2131955041) because a name sorts right after any
     * name that is its own prefix.
     */
    public static final int alrivia_pattern_result_period = 2131955042;
    public static final int alrivia_pattern_search_inlet = 2131955043;
    public static final int alrivia_pattern_searchpage = 2131955044;
    public static final int alrivia_pattern_searchpage_clear = 2131955045;
    public static final int alrivia_pattern_searchpage_search = 2131955046;
    public static final int alrivia_pattern_select = 2131955047;
    /**
     * select1 follows select because select is its prefix. select_ai comes after select1 because
     * '1' (code 49) sorts before '_' (code 95).
     */
    public static final int alrivia_pattern_select1 = 2131955048;
    public static final int alrivia_pattern_select_ai = 2131955049;
    public static final int alrivia_pattern_select_aiidentify = 2131955050;
    public static final int alrivia_pattern_select_check = 2131955051;
    public static final int alrivia_pattern_select_click = 2131955052;
    /**
     * This is the highest value here, 2131955053. From 2131954690 it covers 364 numbers, held by
     * 361 constants plus the three skipped values noted above. Every value is distinct and below
     * the int maximum of 2147483647, so no two names resolve to the same id.
     */
    public static final int alrivia_pattern_select_intro = 2131955053;

// This file shows one part of a larger class of resource id constants. This part declares the
// alrivia string resource ids, from the pattern selection strings through the scan popup strings.
    /**
     * Each constant is a string resource id. The ids run in one unbroken sequence, rising by
     * exactly one per name, from 2131955054 here to 2131955361 at the end: 308 ids with no gaps.
     * Names are in plain character-code order, so digits come before uppercase letters, which come
     * before '_', which comes before lowercase letters. Under the standard Android 0xPPTTEEEE id
     * layout, 2131955054 is 0x7F130D6E: package 0x7F, type 0x13, entry 0x0D6E. Every id here keeps
     * the same upper 16 bits. The entries climb to 0x0EA1, far below the 0xFFFF limit, so they
     * never carry into the type byte.
     */
    public static final int alrivia_pattern_select_nocollection = 2131955054;

    /**
     * "payProductInfo" sorts before "pay_out" further down because uppercase 'P' (0x50) has a
     * lower code than '_' (0x5F). A new name belongs where this order puts it. Inserting one
     * shifts every later id up by one. For example, a name between
     * alrivia_pattern_select_nocollection and this one would move comment1 from 2131955055 to
     * 2131955056.
     */
    public static final int alrivia_payProductInfo_comment1 = 2131955055;

    public static final int alrivia_payProductInfo_comment2 = 2131955056;

    public static final int alrivia_payProductInfo_comment3 = 2131955057;

    public static final int alrivia_payProductInfo_comment4 = 2131955058;

    public static final int alrivia_payProductInfo_comment5 = 2131955059;

    public static final int alrivia_payProductInfo_comment6 = 2131955060;

    /**
     * From here the ids are grouped by product number: 10004, 10005, 10007, 10008, 10010, 10012,
     * 10013, 10016, 10017, 10024, 10026 and 10029. Each number declares its own set of fields. A
     * field that exists for one product number cannot be assumed for another.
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

    /**
     * 10005 is the only group here with a content3 and a nickname3. The other groups stop at
     * content2 and nickname2.
     */
    public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 2131955076;

    public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 2131955077;

    public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 2131955078;

    public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 2131955079;

    public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 2131955080;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 2131955081;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 2131955082;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 2131955083;

    /**
     * The retepopup fields are declared only for 10005. Because "retepopup" sorts after "nickname"
     * and before "title", they sit between those fields.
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
     * Only 10010, 10012 and 10013 declare commenttitle. Its place after "button" and before
     * "content1" follows from the character order.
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

    /**
     * 10016 declares only briefintroduction. No title, button or description exists for it in this
     * table.
     */
    public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 2131955146;

    /**
     * 10017 has a briefintroduction and three descriptions, but no button, title, introduce,
     * content or nickname field.
     */
    public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 2131955147;

    public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 2131955148;

    public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 2131955149;

    public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 2131955150;

    public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 2131955151;

    public static final int alrivia_payProductInfo_payProductInfo10024_button = 2131955152;

    public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 2131955153;

    public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 2131955154;

    public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 2131955155;

    /**
     * description4 exists only for 10024. The other groups stop at description3 or have no
     * descriptions at all.
     */
    public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 2131955156;

    public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 2131955157;

    public static final int alrivia_payProductInfo_payProductInfo10024_title = 2131955158;

    /**
     * Like 10016, 10026 declares nothing but briefintroduction.
     */
    public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 2131955159;

    /**
     * 10029 has descriptions and a title, but no button or introduce field.
     */
    public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 2131955160;

    public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 2131955161;

    public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 2131955162;

    public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 2131955163;

    public static final int alrivia_payProductInfo_payProductInfo10029_title = 2131955164;

    /**
     * This is the first id after all the payProductInfo groups, which end at 2131955164.
     */
    public static final int alrivia_pay_out_ratio_lfy = 2131955165;

    public static final int alrivia_peakseeker_intro = 2131955166;

    public static final int alrivia_personalized_settings = 2131955167;

    public static final int alrivia_phone_number = 2131955168;

    public static final int alrivia_pin = 2131955169;

    public static final int alrivia_pin_unlock = 2131955170;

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
     * The premium names run premiumEvent, then premiumIndicator, then premiumToolbox, because 'E'
     * < 'I' < 'T'. Within each prefix the suffixes keep the same character order.
     */
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;

    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;

    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;

    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;

    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;

    /**
     * The checkbox suffixes are all lowercase, so they sort alphabetically. buy_the_dip comes
     * first and trend_up last.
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
     * The toolbox tiers appear here in name order (basic, open, plus, pro, title, unlock), not in
     * any tier ranking.
     */
    public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;

    public static final int alrivia_premiumToolbox_open = 2131955216;

    public static final int alrivia_premiumToolbox_plus_active = 2131955217;

    public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;

    public static final int alrivia_premiumToolbox_pro_active = 2131955219;

    public static final int alrivia_premiumToolbox_title = 2131955220;

    public static final int alrivia_premiumToolbox_unlock = 2131955221;

    public static final int alrivia_prev = 2131955222;

    public static final int alrivia_price_mkt_closure = 2131955223;

    public static final int alrivia_profile_invite_friends = 2131955224;

    public static final int alrivia_profile_system_settings = 2131955225;

    /**
     * "F10" sorts before "tab" within proquote because the uppercase 'F' comes before the
     * lowercase 't'.
     */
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
     * The pop list shows the character order at work. 1Month precedes 1h and 1m because 'M' (0x4D)
     * is lower than 'h' and 'm'. The capitalised names Interval through Yearly all come before the
     * lowercase dayily, fullhours, intraday, post and pre.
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
     * Interval, Ranges and Session have pop ids but no selected counterpart.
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
     * The selected list has 19 ids and the pop list has 22, so the two are not aligned by
     * position. The offset between a pop id and its selected id differs from pair to pair. For
     * example, 1Month goes from 2131955248 to 2131955270, a gap of 22. Yearly goes from 2131955264
     * to 2131955283, a gap of 19.
     */
    public static final int alrivia_quote_period_selected_1Month = 2131955270;

    public static final int alrivia_quote_period_selected_1h = 2131955271;

    public static final int alrivia_quote_period_selected_1m = 2131955272;

    public static final int alrivia_quote_period_selected_1year = 2131955273;

    public static final int alrivia_quote_period_selected_2h = 2131955274;

    public static final int alrivia_quote_period_selected_30m = 2131955275;

    public static final int alrivia_quote_period_selected_3Month = 2131955276;

    public static final int alrivia_quote_period_selected_4h = 2131955277;

    /**
     * The selected list names this period 5D, where the pop list uses 5day. Only the pop name
     * carries "day".
     */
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
     * Each bare name sorts directly before its "colon" variant, because the shorter string is a
     * prefix of the longer one. So post and postcolon take 2131955291 and 2131955292.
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

    /**
     * realdatasecondstep sorts after realdatasecondbutton because 's' comes after 'b'. Step order
     * does not decide the placement.
     */
    public static final int alrivia_realdatasecondstep = 2131955300;

    public static final int alrivia_realdatatitle = 2131955301;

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

    /**
     * The concept and industry groups have the same five suffixes in the same order (bare, cancel,
     * done, search, select). Their ids differ by 6 per matching entry: 2131955320 against
     * 2131955326.
     */
    public static final int alrivia_result_concept = 2131955320;

    public static final int alrivia_result_concept_cancel = 2131955321;

    public static final int alrivia_result_concept_done = 2131955322;

    public static final int alrivia_result_concept_search = 2131955323;

    public static final int alrivia_result_concept_select = 2131955324;

    public static final int alrivia_result_fail = 2131955325;

    public static final int alrivia_result_industry = 2131955326;

    public static final int alrivia_result_industry_cancel = 2131955327;

    public static final int alrivia_result_industry_done = 2131955328;

    public static final int alrivia_result_industry_search = 2131955329;

    public static final int alrivia_result_industry_select = 2131955330;

    /**
     * The bare noresult comes first and the numbered variants follow it, because a string sorts
     * before any longer string that starts with it.
     */
    public static final int alrivia_result_noresult = 2131955331;

    public static final int alrivia_result_noresult1 = 2131955332;

    public static final int alrivia_result_noresult2 = 2131955333;

    public static final int alrivia_result_period = 2131955334;

    /**
     * 1d, 1m and 1w come before cancel and the word forms, because digits sort before letters. The
     * word forms then run day, month, week.
     */
    public static final int alrivia_result_period_1d = 2131955335;

    public static final int alrivia_result_period_1m = 2131955336;

    public static final int alrivia_result_period_1w = 2131955337;

    public static final int alrivia_result_period_cancel = 2131955338;

    public static final int alrivia_result_period_day = 2131955339;

    public static final int alrivia_result_period_month = 2131955340;

    public static final int alrivia_result_period_week = 2131955341;

    public static final int alrivia_result_reselect = 2131955342;

    public static final int alrivia_result_show = 2131955343;

    /**
     * similar, similarity and similarityperiod sort in prefix order. Each later name extends the
     * one before it.
     */
    public static final int alrivia_result_similar = 2131955344;

    public static final int alrivia_result_similarity = 2131955345;

    public static final int alrivia_result_similarityperiod = 2131955346;

    public static final int alrivia_result_stock = 2131955347;

    public static final int alrivia_risk = 2131955348;

    public static final int alrivia_riskcontrol_atrisk = 2131955349;

    public static final int alrivia_riskcontrol_warning = 2131955350;

    public static final int alrivia_savedstories = 2131955351;

    /**
     * The scan names sort by their suffixes alone. So addwatchlist is first and popup_no is last,
     * with popup directly before popup_no.
     */
    public static final int alrivia_scan_addwatchlist = 2131955352;

    public static final int alrivia_scan_chart = 2131955353;

    public static final int alrivia_scan_crypto = 2131955354;

    public static final int alrivia_scan_fail = 2131955355;

    public static final int alrivia_scan_history = 2131955356;

    public static final int alrivia_scan_ing = 2131955357;

    public static final int alrivia_scan_intro = 2131955358;

    public static final int alrivia_scan_photo = 2131955359;

    public static final int alrivia_scan_popup = 2131955360;

    /**
     * This is the highest id here, 2131955361 (0x7F130EA1). Javac inlines static final int
     * constants into the code that references them. A changed value therefore reaches a
     * referencing class only when that class is recompiled too.
     */
    public static final int alrivia_scan_popup_no = 2131955361;

// Resource ids of UI strings.

  /**
   * Every field is a compile-time constant, so Java copies its value into each class that reads
   * it. Changing a number here does not update callers already compiled against the old value, so
   * they must be rebuilt together with this class.
   */
  public static final int alrivia_scan_popup_yes = 2131955362;

  public static final int alrivia_scan_rescan = 2131955363;

  public static final int alrivia_scan_result_popup = 2131955364;

  public static final int alrivia_scan_stock = 2131955365;

  public static final int alrivia_scan_stocks = 2131955366;

  public static final int alrivia_scan_stop = 2131955367;

  public static final int alrivia_scan_total = 2131955368;

  public static final int alrivia_scan_total_single = 2131955369;

  /**
   * The name is kept exactly as it stands. It sorts before the screener_ark entries because 'm'
   * comes before 'r', which is why it holds this id.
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

  public static final int alrivia_screenerhomegrid_AIdeas_name = 2131955413;

  public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 2131955414;

  /**
   * ETFQuote comes before Education because ASCII puts 'T' (0x54) before 'd' (0x64). The same rule
   * puts FDATRACKER before FeatureList.
   */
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

  public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;

  public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;

  public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;

  public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;

  public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;

  /**
   * This bare id and Educationv2_name on the next field are separate values one apart, 2131955433
   * and 2131955434. Using one where the other was meant compiles and shows the other string.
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
   * The magicsignal, peakseeker and trendsight groups each have a bare id beside their
   * _description, _name and _tag ids. The bare name sorts first, so it always holds the lowest id
   * of its group.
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

  /**
   * popular_ETFs comes before popular_etf_change because 'E' sorts before 'e'. The case difference
   * makes these distinct names with distinct ids.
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
   * select_account comes before selectall because '_' sorts before 'a'.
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

  public static final int alrivia_setface_tips = 2131955542;

  public static final int alrivia_setface_title = 2131955543;

  public static final int alrivia_setpin_tips = 2131955544;

  public static final int alrivia_setpin_title = 2131955545;

  public static final int alrivia_settheme = 2131955546;

  /**
   * GroupManager comes before deletechat because uppercase 'G' sorts before lowercase 'd'.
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
   * sharesuccess and success are distinct ids, 2131955567 and 2131955568. Their names differ by
   * one prefix, so check which one a caller needs.
   */
  public static final int alrivia_share_sharesuccess = 2131955567;

  public static final int alrivia_share_success = 2131955568;

  public static final int alrivia_share_twitterwarning = 2131955569;

  /**
   * shares_ sorts after share_ because '_' comes before 's', so these three follow the share_
   * group.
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
   * The digits in these names are ordered as text, not as numbers. The 19-digit names starting
   * with 0 come before the 10-digit names starting with 2, and the ids follow that text order.
   */
  public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;

  public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;

  public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;

  public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;

  /**
   * The last six digits of this name and the next five rise by one each time, and so do the ids.
   * This link holds only inside such an unbroken run, not across the whole block.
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
   * The name suffix jumps from 2023112004 to 2023112009 while the id moves only from 2131955600 to
   * 2131955601. Ids are counted per field, so an id cannot be worked out from the number inside a
   * name.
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

  /**
   * A second jump: the name goes from 2023112064 to 2023112069, but the id rises by one, from
   * 2131955656 to 2131955657.
   */
  public static final int alrivia_social_activity_reward_2023112069_name = 2131955657;

  public static final int alrivia_social_activity_reward_2023112070_name = 2131955658;

  public static final int alrivia_social_activity_reward_2023112071_name = 2131955659;

  public static final int alrivia_social_activity_reward_2023112072_name = 2131955660;

  public static final int alrivia_social_activity_reward_2023112073_name = 2131955661;

  public static final int alrivia_social_activity_reward_2023112074_name = 2131955662;

  public static final int alrivia_social_activity_reward_2023112075_name = 2131955663;

  public static final int alrivia_social_activity_reward_2023112076_name = 2131955664;

  /**
   * A third jump: the name goes from 2023112076 to 2023112081, but the id rises by one, from
   * 2131955664 to 2131955665.
   */
  public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;

  public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;

  public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;

  /**
   * This is the highest value in the block. All 307 ids from 2131955362 up to this one are taken
   * by the fields above, with none repeated.
   */
  public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;

// Android string resource ids.
    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here does nothing for callers until they are recompiled too.
     */
    public static final int alrivia_social_activity_reward_type_cash = 2131955669;
    public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
    public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
    public static final int alrivia_social_activity_reward_type_subscription = 2131955672;

    /**
     * Names sort by character code, so "alrivia_socialtrader" follows the
     * "alrivia_social_activity" group. '_' (0x5F) sorts before 't' (0x74).
     */
    public static final int alrivia_socialtrader = 2131955673;
    public static final int alrivia_splits = 2131955674;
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

    /**
     * These keys sort as text, not by the length of time they name. "52w" comes before "5m"
     * because '2' sorts before 'm'. Ids 2131955691 to 2131955699 follow that text order.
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
    public static final int alrivia_stockmover_argentina = 2131955702;
    public static final int alrivia_stockmover_aum = 2131955703;

    public static final int alrivia_stockmover_brazil = 2131955704;
    public static final int alrivia_stockmover_canada = 2131955705;
    public static final int alrivia_stockmover_cancel = 2131955706;
    public static final int alrivia_stockmover_category = 2131955707;
    public static final int alrivia_stockmover_chg = 2131955708;
    public static final int alrivia_stockmover_china = 2131955709;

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
     * Upper-case letters sort before lower-case ones. So "thematicETF_..." ('E', 0x45) comes
     * before "theme" ('e', 0x65), and "theme" takes the next id, 2131955750.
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
    public static final int alrivia_stockmover_turnoverra = 2131955753;
    public static final int alrivia_stockmover_turnoverrate = 2131955754;

    public static final int alrivia_stockmover_uk = 2131955755;

    public static final int alrivia_stockmover_volatility = 2131955756;
    public static final int alrivia_stockmover_volume = 2131955757;

    public static final int alrivia_stockmover_ytd = 2131955758;
    public static final int alrivia_stockmover_ytd_growth = 2131955759;

    /**
     * The next field jumps from 2131955760 to 2131955762. No field in this class holds 2131955761,
     * so the one-step rule breaks here only.
     */
    public static final int alrivia_stocksplits = 2131955760;

    /**
     * This is the only place in the class where the step between neighbours is two rather than
     * one.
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

    public static final int alrivia_supplement_btn = 2131955772;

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
     * The mixed-case segment "thematicInvest" still follows character order: 'a' in "thematic"
     * settles it against "title" and "toptag" below.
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

    /**
     * 'p' in "toptag" sorts before 'u' in "touchID", so this id is lower even though the group
     * names look unrelated.
     */
    public static final int alrivia_toptag_Hotvideos = 2131955796;

    public static final int alrivia_touchID = 2131955797;
    public static final int alrivia_touch_modified = 2131955798;

    public static final int alrivia_touchid_attempsexceed = 2131955799;
    public static final int alrivia_touchid_unable = 2131955800;
    public static final int alrivia_tradable = 2131955801;

    /**
     * "tradeIdea" comes before "trade_" because 'I' (0x49) sorts before '_' (0x5F). That is why
     * these ids, 2131955802 and up, are lower than alrivia_trade_add at 2131955848.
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
    public static final int alrivia_trade_cancel = 2131955849;

    /**
     * The "2" suffix is part of the name as given. This id is simply the next one after
     * alrivia_trade_cancel, with nothing in between.
     */
    public static final int alrivia_trade_cancel2 = 2131955850;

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
     * The upper-case "Mkt" sorts ahead of every lower-case "position_" key, so it takes the first
     * id in this group, 2131955946.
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
     * "tradebroker" and "tradeideas" sort after every "trade_" key, since 'b' (0x62) and 'i'
     * (0x69) are above '_' (0x5F). They also sort well after "tradeIdea", because upper-case 'I'
     * is below lower-case 'i'.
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
     * The forecast periods also sort as text. "20d" comes before "5d", which comes before "60d",
     * so the id order does not match the order of the day counts.
     */
    public static final int alrivia_trendforecast_0increasebaseline = 2131955998;
    public static final int alrivia_trendforecast_20d = 2131955999;
    /**
     * At this point the entry index passes 0x1000. 2131956000 is 0x7F131000, while the field
     * before it, 2131955999, is 0x7F130FFF. The package and type bytes do not change.
     */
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
    /**
     * This is the highest id in the class: 2131956015, or 0x7F13112F. That gives entry indexes
     * 0x0FD5 to 0x112F, a span of 347 values, one of which (2131955761) has no field here.
     */
    public static final int alrivia_trendforecast_higherresulthigheraccuracy = 2131956015;

// This file holds the final section of a larger class of string resource IDs. It declares the constants from the alrivia_watchlist entries through the zxg entries, and a static block that assigns the few IDs declared without initializers.
    /**
     * Each constant that has a literal initializer is a compile-time constant, so javac copies its
     * value into every class that reads it. A changed number here reaches those callers only after
     * they are recompiled. These constants can also serve as switch case labels, which the three
     * IDs set in the static block cannot. Values rise with the names in sort order. This first run
     * steps by one: sparkchart 2131956353 through alrivia_x_accounts 2131956401 is 49 names and 49
     * values.
     */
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
    public static final int alrivia_x_accounts = 2131956401;
    /**
     * The values jump here from 2131956401 to 2131956406, and similar gaps recur between groups.
     * An ID therefore cannot be worked out from its place in the list and must be taken as
     * written.
     */
    public static final int all_chicang = 2131956406;
    public static final int all_in = 2131956409;
    /**
     * app_name (2131956451) and cloudpush_app_name (2131957315) hold different IDs. Names that
     * look alike never share a value in this class, so one cannot stand in for the other.
     */
    public static final int app_name = 2131956451;
    public static final int appbar_scrolling_view_behavior = 2131956461;
    public static final int blank_space = 2131956683;
    public static final int bottom_sheet_behavior = 2131956765;
    public static final int bottomsheet_action_expand_halfway = 2131956766;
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
    public static final int button_text_again = 2131956869;
    public static final int button_text_delete = 2131956871;
    public static final int button_text_reopen = 2131956873;
    public static final int button_text_stop = 2131956874;
    public static final int button_text_update = 2131956875;
    public static final int calendar_permission_dialog_content_text = 2131956895;
    public static final int calendar_permission_dialog_title_text = 2131956896;
    public static final int camera_permission_dialog_content_text = 2131956940;
    public static final int camera_permission_dialog_title_text = 2131956941;
    /**
     * This has no initializer, so it is a blank final that the static block must assign exactly
     * once. The compiler rejects the class if that assignment is removed or repeated. Its value is
     * not a constant expression, so callers read it at run time instead of inlining it, and it
     * cannot appear as a switch case label or an annotation argument. The value it gets,
     * 2131956955, still fits the ascending order between 2131956941 above and 2131957117 below.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131957117;
    public static final int character_counter_overflowed_content_description = 2131957118;
    public static final int character_counter_pattern = 2131957119;
    public static final int chip_text = 2131957254;
    public static final int clear_text_end_icon_content_description = 2131957275;
    /**
     * This is a blank final like cancel and is assigned 2131957299 in the static block. That value
     * falls between clear_text_end_icon_content_description at 2131957275 and cloudpush_app_name
     * at 2131957315.
     */
    public static final int click_to_finger_passlock;
    public static final int cloudpush_app_name = 2131957315;
    public static final int confirm_device_credential_password = 2131957544;
    public static final int debug_push_bind = 2131957794;
    public static final int debug_qsconfig_download_url = 2131957808;
    public static final int debug_tab_config = 2131957809;
    public static final int debug_trade_main_fun_url = 2131957811;
    public static final int debug_url_config = 2131957812;
    public static final int default_error_msg = 2131957816;
    public static final int default_value = 2131957828;
    public static final int delete_business = 2131957841;
    public static final int error_icon_content_description = 2131958699;
    public static final int exposed_dropdown_menu_content_description = 2131958787;
    public static final int fab_transformation_scrim_behavior = 2131958794;
    public static final int fab_transformation_sheet_behavior = 2131958795;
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
    public static final int fingerprint_dialog_touch_sensor = 2131959033;
    public static final int fingerprint_error_hw_not_available = 2131959034;
    public static final int fingerprint_error_hw_not_present = 2131959035;
    public static final int fingerprint_error_lockout = 2131959036;
    public static final int fingerprint_error_no_fingerprints = 2131959037;
    public static final int fingerprint_error_user_canceled = 2131959038;
    public static final int fingerprint_not_recognized = 2131959039;
    public static final int first_page_empty_tv = 2131959050;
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
    public static final int generic_error_user_canceled = 2131959481;
    public static final int global_pro_quote_addindicator_ema = 2131960022;
    public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;
    public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;
    public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    /**
     * half_chicang (2131960822) and lh_half_chicang (2131961735) are separate IDs. The same holds
     * for the one_four, one_third and two_third pairs, so a different prefix always means a
     * different value.
     */
    public static final int half_chicang = 2131960822;
    public static final int hdfb_dialog_width = 2131960846;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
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
    public static final int label_cancel_key = 2131961564;
    public static final int label_go_key = 2131961565;
    public static final int label_next_key = 2131961566;
    public static final int label_ok_key = 2131961567;
    public static final int label_send_key = 2131961568;
    /**
     * Many legacy_translation entries come as a plain name plus a _label or _short variant, each
     * with its own ID. For example, average_price is 2131961591 and average_price_label is
     * 2131961592, so swapping one for the other selects a different resource.
     */
    public static final int legacy_translation_20_clock_us_et = 2131961590;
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
    public static final int lh_half_chicang = 2131961735;
    public static final int lh_one_four_chicang = 2131961753;
    public static final int lh_one_third_chicang = 2131961754;
    public static final int material_clock_display_divider = 2131961968;
    public static final int material_clock_toggle_content_description = 2131961969;
    public static final int material_hour_selection = 2131961970;
    public static final int material_hour_suffix = 2131961971;
    public static final int material_minute_selection = 2131961972;
    public static final int material_minute_suffix = 2131961973;
    public static final int material_slider_range_end = 2131961979;
    public static final int material_slider_range_start = 2131961980;
    public static final int material_timepicker_am = 2131961981;
    public static final int material_timepicker_clock_mode_description = 2131961982;
    public static final int material_timepicker_hour = 2131961983;
    public static final int material_timepicker_minute = 2131961984;
    public static final int material_timepicker_pm = 2131961985;
    public static final int material_timepicker_select_time = 2131961986;
    public static final int material_timepicker_text_input_mode_description = 2131961987;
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
    public static final int password_toggle_content_description = 2131962931;
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    public static final int permission_rationale_message = 2131962976;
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
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    public static final int register_input_your_name = 2131963509;
    public static final int search_menu_title = 2131963765;
    public static final int srl_component_falsify = 2131964092;
    public static final int srl_content_empty = 2131964093;
    public static final int status_bar_notification_info_overflow = 2131964149;
    public static final int storage_camera_dialog_content_text = 2131964436;
    public static final int storage_camera_dialog_title_text = 2131964437;
    public static final int storage_permission_dialog_content_text = 2131964438;
    public static final int storage_permission_dialog_title_text = 2131964439;
    public static final int switch_to_money_keyboard = 2131964474;
    public static final int switch_to_number_keyboard = 2131964475;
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
    public static final int ucrop_crop = 2131967558;
    public static final int ucrop_error_input_data_is_absent = 2131967559;
    public static final int ucrop_label_edit_photo = 2131967560;
    public static final int ucrop_label_original = 2131967561;
    public static final int ucrop_menu_crop = 2131967562;
    public static final int ucrop_mutate_exception_hint = 2131967563;
    public static final int ucrop_rotate = 2131967564;
    public static final int ucrop_scale = 2131967565;
    public static final int url_elk = 2131967624;
    /**
     * This is the third blank final and is assigned 2131967658 in the static block. That places it
     * between url_elk at 2131967624 and values_home at 2131967699, matching the sort order of the
     * initialized fields.
     */
    public static final int use_trading_password;
    public static final int values_home = 2131967699;
    public static final int weituo_keyboard_tip_text_1 = 2131967953;
    public static final int weituo_keyboard_tip_text_2 = 2131967954;
    public static final int word_separators = 2131968155;
    /**
     * The zxg entries end the sequence. The largest value, 2131968658, is still 15514989 below
     * Integer.MAX_VALUE (2147483647), so every ID here fits a signed int.
     */
    public static final int zxg_my_crypto_title = 2131968657;
    public static final int zxg_my_stock_title = 2131968658;

    static {
        // Static initialization runs field initializers and this block in textual order, and this
        // block comes last. Class initialization finishes before any outside read of these fields
        // returns, so callers never see the default 0. A static final can only be assigned in its
        // declaration or a static initializer, so these assignments cannot move into a method or
        // constructor.
        cancel = 2131956955;
        click_to_finger_passlock = 2131957299;
        use_trading_password = 2131967658;
    }
}
