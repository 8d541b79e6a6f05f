package unnamed;

/**
 * Every field is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies such values into any class that reads them, so a changed value here
 * reaches those classes only when they are recompiled. The same property lets the fields serve as
 * switch case labels.
 */
public final class StringResourceIds3 {
    /**
     * This first run covers 27 fields, from 2131951631 to 2131951657, with no gaps or repeats.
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
     * The values jump from 2131951657 to 2131951664. The six values 2131951658 to 2131951663
     * belong to no field here, so a reverse lookup by value cannot treat the numbering as
     * gap-free.
     */
    public static final int accessibility_role_button = 2131951664;

    public static final int accessibility_role_image = 2131951665;

    public static final int accessibility_role_input = 2131951666;

    public static final int accessibility_role_key = 2131951667;

    public static final int accessibility_role_link = 2131951668;

    public static final int accessibility_role_search = 2131951669;

    public static final int accessibility_role_switch = 2131951670;

    public static final int accessibility_role_text = 2131951671;

    public static final int account_edge_out;

    /**
     * The values jump again, from 2131951671 to 2131951826, leaving 154 values unassigned among
     * the valued fields here. From this field to the last, 279 fields run from 2131951826 to
     * 2131952104 with no gap.
     */
    public static final int alrivia_2times_day_trader = 2131951826;

    public static final int alrivia_3rd_device_changed = 2131951827;

    public static final int alrivia_3rd_device_changed_analysis = 2131951828;

    public static final int alrivia_3rdbroker_disclaimer = 2131951829;

    public static final int alrivia_AInsightEntryCopy_content = 2131951830;

    public static final int alrivia_AimeInvestmentadvisor_recommend = 2131951831;

    public static final int alrivia_AimeInvestmentadvisor_recommend_hide = 2131951832;

    public static final int alrivia_AimeInvestmentadvisor_recommend_show = 2131951833;

    public static final int alrivia_AimeInvestmentadvisor_title = 2131951834;

    public static final int alrivia_Aimechat_Setting_AimeInvestmentadvisor = 2131951835;

    /**
     * This name differs from the alrivia_AimeInvestmentadvisor_recommend_hide field above by a
     * single letter, and it holds its own value (2131951836 against 2131951832). The two are not
     * aliases, so swapping one for the other picks a different entry. The _show pair below works
     * the same way (2131951837 against 2131951833).
     */
    public static final int alrivia_Aimelnvestmentadvisor_recommend_hide = 2131951836;

    public static final int alrivia_Aimelnvestmentadvisor_recommend_show = 2131951837;

    /**
     * Fields with the same suffix in different name groups still carry separate values. For
     * example, _nodata is 2131951855 under ClassicScreener, 2131951896 under InsiderStrategy and
     * 2131951951 under InsiderTrading.
     */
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

    /**
     * The digit in the suffix is not an offset from the base field. With
     * alrivia_InsiderTrading_filters_cluster at 2131951911, cluster_1 is base + 1, cluster_3 is
     * base + 2 and cluster_5 is base + 3 (2131951914).
     */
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
     * The numbering follows name order, not time span. range_1m (2131951923) sorts before range_1w
     * (2131951924), so sorting these values does not sort the ranges by length. The
     * return1m/return1w and past1d to past5y groups below share this trait: past1y (2131952048)
     * comes before past3m (2131952049).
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

    public static final int alrivia_InsiderTrading_return1m = 2131951954;

    public static final int alrivia_InsiderTrading_return1w = 2131951955;

    public static final int alrivia_InsiderTrading_return3m = 2131951956;

    public static final int alrivia_InsiderTrading_return6m = 2131951957;

    public static final int alrivia_InsiderTrading_selectedsignals = 2131951958;

    public static final int alrivia_InsiderTrading_sell = 2131951959;

    public static final int alrivia_InsiderTrading_title = 2131951960;

    public static final int alrivia_InteractiveBrokers = 2131951961;

    /**
     * This field and alrivia_Interneterror_info differ only in where the underscore sits. They are
     * separate entries, 2131951962 and 2131951963.
     */
    public static final int alrivia_Internet_errorinfo = 2131951962;

    public static final int alrivia_Interneterror_info = 2131951963;

    public static final int alrivia_Just2Trade = 2131951964;

    public static final int alrivia_Just2Trade_tagline1 = 2131951965;

    public static final int alrivia_Just2Trade_tagline2 = 2131951966;

    public static final int alrivia_Just2Trade_tagline3 = 2131951967;

    public static final int alrivia_LHMagicGapUnlockTextKey_Unlockcopywriting_description = 2131951968;

    /**
     * alrivia_Litequote_1d and alrivia_Litequote_1day are two distinct fields, 2131951969 and
     * 2131951970. The shorter name sorts first because it is a prefix of the longer one.
     */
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

    /**
     * alrivia_Litequote_after (2131951979) and alrivia_Litequote_afterhousrs (2131951980) are
     * separate fields. Each name must be used exactly as spelled, because a field is found only by
     * its exact name.
     */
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

    /**
     * At present the four infoline fields directly follow this one. infoline n equals 2131952000 +
     * n, so infoline4 is 2131952004. Any arithmetic that relies on this holds only while no field
     * is added between them and every value stays as it is.
     */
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
     * These six period fields run from 2131952045 to 2131952050 in name order, not in order of
     * length. past1d, past1m, past1w, past1y, past3m and past5y are consecutive values, so past1w
     * sorts after past1m even though a week is shorter than a month.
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

/**
 * Holds only int constants, each a compile-time constant because it is static final with a literal
 * initializer. The compiler copies such values into any class that reads them, so code compiled
 * earlier keeps the old number until it is rebuilt. For the same reason every field here can serve
 * as a case label in a switch statement.
 */
    /**
     * From here to the end of the class, each value is exactly one more than the value on the line
     * before it. The run starts at 2131952105 and ends at 2131952409, which is 305 constants with
     * no gaps and no repeats. Inserting a name anywhere other than after the last one means
     * shifting every later value by one to keep that run unbroken.
     */
    public static final int alrivia_Litequote_top_vol = 2131952105;
    public static final int alrivia_Litequote_trade = 2131952106;
    public static final int alrivia_Litequote_vol = 2131952107;
    public static final int alrivia_Load_failinfo = 2131952108;
    /**
     * Names are ordered by character code, not by dictionary order, so "2weeks" comes before
     * "advancers". Digits sort ahead of letters. A new name has to follow the same ordering if its
     * value is to stay in step with its position.
     */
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
    /**
     * The numbered pairs info1 and info2 carry different values (2131952134 and 2131952135). A
     * lookup that builds the suffix from a counter has to match these exact names.
     */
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
     * "close" and "closed" are separate constants, 2131952175 and 2131952176. Swapping one for the
     * other compiles without error but yields a different id.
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
    public static final int alrivia_Net_Income = 2131952226;
    public static final int alrivia_Net_Margin_ttm = 2131952227;
    /**
     * The plain name and its "_1" variant differ by one (2131952228 and 2131952229). Neither is an
     * alias of the other.
     */
    public static final int alrivia_News_wiretitle = 2131952228;
    public static final int alrivia_News_wiretitle_1 = 2131952229;
    public static final int alrivia_OAO_Address_AptNo = 2131952230;
    public static final int alrivia_OAO_Address_Streetaddress = 2131952231;
    /**
     * Names whose suffix begins with a digit, such as "34typesnoti" and "815characters", sort
     * ahead of every lowercase suffix in this group. That is why they open the Onboard block.
     */
    public static final int alrivia_Onboard_34typesnoti = 2131952232;
    public static final int alrivia_Onboard_815characters = 2131952233;
    public static final int alrivia_Onboard_agreement = 2131952234;
    public static final int alrivia_Onboard_agreement_and = 2131952235;
    public static final int alrivia_Onboard_agreement_marketservice = 2131952236;
    public static final int alrivia_Onboard_agreement_privacypolicy = 2131952237;
    public static final int alrivia_Onboard_aianalyst = 2131952238;
    public static final int alrivia_Onboard_aianalystinfo = 2131952239;
    public static final int alrivia_Onboard_aiheatmap = 2131952240;
    public static final int alrivia_Onboard_ainews = 2131952241;
    public static final int alrivia_Onboard_apple = 2131952242;
    /**
     * This name is spelled differently from alrivia_Onboard_agreement and has its own value. The
     * two constants are not interchangeable.
     */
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
     * The same trailing word under different prefixes gives distinct constants. This Onboard
     * "skip" is 2131952280, while the Openscreen "skip" on a later line is 2131952288.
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
     * Uppercase letters sort before lowercase ones. So "PB" and "PE_ttm" precede
     * "Paidindicatorstocklist", and "PaperTrading" precedes "PennyStockList".
     */
    public static final int alrivia_PB = 2131952290;
    public static final int alrivia_PE_ttm = 2131952291;
    /**
     * The numeric segment is part of the name as written. Each number here has its own button and
     * description constants, two values apiece.
     */
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 2131952292;
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 2131952293;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 2131952294;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 2131952295;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 2131952296;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 2131952297;
    public static final int alrivia_PaperTrading = 2131952298;
    public static final int alrivia_PennyStockList_Industry = 2131952299;
    public static final int alrivia_PennyStockList_active = 2131952300;
    /**
     * The name is used exactly as it stands. Any reference to this id must spell it the same way,
     * or it will not resolve at compile time.
     */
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
    public static final int alrivia_Proquote_1day = 2131952372;
    public static final int alrivia_Proquote_52whigh = 2131952373;
    public static final int alrivia_Proquote_52wlow = 2131952374;
    /**
     * "F10" begins with an uppercase letter, so these tab names come before "Monitoring" and
     * before every lowercase suffix under Proquote.
     */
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
    /**
     * This is the highest value in the class, 2131952409. It still lies well below the int maximum
     * of 2147483647, so further values continuing the run stay positive.
     */
    public static final int alrivia_Proquote_landscape_1m = 2131952409;

/**
 * Every field is a compile-time constant, so Java copies the literal value into each class that
 * reads it when that class is compiled. If a value changes here, every class that reads it must be
 * recompiled, or it keeps the old number with no error at runtime. Each value is also a legal
 * switch case label, and two labels that share a value do not compile.
 */
    /**
     * The values form one dense run with a step of one. This field holds the low end, 2131952410,
     * and the last field holds 2131952665. That gives 2131952665 - 2131952410 + 1 = 256 values for
     * 256 fields, so no value repeats and none is skipped.
     */
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    /**
     * ask and ask1, and bid and bid1 below, are each a pair of distinct ids. The unsuffixed name
     * sorts first, so ask is 2131952417 and ask1 is 2131952418.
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
    /**
     * Proquote_large, Proquote_medium (2131952442) and Proquote_small (2131952462) are far apart.
     * Their numbers follow the sorted names, so they are not ordered by size and do not form a
     * range.
     */
    public static final int alrivia_Proquote_large = 2131952434;
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    /**
     * Proquote_low (2131952440) is a different constant from Proquote_landscape_low (2131952426).
     * The same holds for high, volume, mktcap and the other names that appear both with and
     * without the landscape part. Changing one never changes the other.
     */
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * Proquote_milionshares (2131952443) and Proquote_milshares (2131952444) are two separate ids
     * next to each other. Choosing one by mistake still compiles.
     */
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
    /**
     * torate (2131952466) and torate2 (2131952467) are distinct values. The trailing digit keeps
     * the names apart and has no meaning as a number.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    /**
     * Proquote_vol (2131952471) and Proquote_volume (2131952472) are adjacent but separate.
     * Because vol sorts just before volume, a typo picks a neighbouring value instead of failing.
     */
    public static final int alrivia_Proquote_vol = 2131952471;
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    public static final int alrivia_Questrade = 2131952476;
    /**
     * ROE_ttm and Revenue follow Questrade because of the character-code order. 'O' sorts before
     * 'e', so nothing about their meaning decides their place or their number.
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The cardsource constants are numbered by their full names. Shared words in the middle of a
     * name, such as bullish or bearish, do not group them. bearishmagicsignal (2131952483) and
     * bullishmagicsignal (2131952486) are three apart.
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
    /**
     * signal_bollbearish through signal_wroversold form one contiguous run, 2131952501 to
     * 2131952521. Inside it, each bearish or overbought form sorts just before its bullish or
     * oversold partner.
     */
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
    /**
     * The kycpage ids run from 2131952535 to 2131952553. The leave_no, leave_text, leave_title and
     * leave_yes entries sort together, so 2131952537 to 2131952540 hold the whole leave group.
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
    /**
     * loadingtext1, loadingtext2 and loadingtext3 get consecutive values, 2131952556 to
     * 2131952558. The digit in the name matches the order of the ids, but the constants are still
     * separate.
     */
    public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
    public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
    public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
    public static final int alrivia_ScreenerCenter_personalize = 2131952559;
    public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
    public static final int alrivia_ScreenerCenter_refresh = 2131952561;
    public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
    /**
     * Every name in this block contains bullishpattern, even names such as doubletop, hangingman
     * and shootingstar. The values run from 2131952563 to 2131952582 in name order, and no numeric
     * boundary sets them apart from the rest.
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
     * The technicalsignals ids begin at 2131952602 and end at 2131952612. macddeathcross and
     * rsioverbought here are different values from the cardsource constants with the same endings
     * (2131952507 and 2131952514).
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
    /**
     * tradeidea and its suffixed forms take 2131952614 to 2131952638. banner_text sorts before
     * banner_text1, and premium sorts before premium_lastpage_text.
     */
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
     * The ScreenerHome ids carry on straight from the last ScreenerCenter id, 2131952638, with no
     * gap. A name placed between them in sorted order cannot join this pattern without moving
     * every later value up by one.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
    public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;
    public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;
    /**
     * Names sort by character code, so capitals come before small letters. All_ViewAll
     * (2131952645) comes just before All_fail (2131952646), and Title and Updated also come before
     * fail and refresh. The same rule puts ROE_ttm (2131952477) before Revenue (2131952478).
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;
    public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;
    public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;
    /**
     * Month ids follow the spelling of the month names, not the calendar. Apr is 2131952651, Aug
     * is 2131952652 and Jan is 2131952655. A month number cannot be found by subtracting the Jan
     * id or the Apr id; look each one up by name.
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
     * The Tag entries come after the Month entries because 'T' sorts after 'M'. Fast (2131952665)
     * ends the run here.
     */
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;
    public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;

/**
 * Every field is a public static final int with a constant initializer, so Java inlines these
 * values into any class that reads them at compile time. Changing a value here has no effect on
 * already compiled callers until they are recompiled too.
 */
    /**
     * Values rise by one per entry in declaration order, starting here at 2131952666. The one
     * exception is noted further down. For example, the 169th entry, alrivia_aime_clicktoend, is
     * 2131952666 + 168 = 2131952834.
     */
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
    public static final int alrivia_ScreenerHome_myscreener_content = 2131952692;
    public static final int alrivia_ScreenerHome_myscreener_create = 2131952693;
    public static final int alrivia_ScreenerHome_myscreener_return = 2131952694;
    public static final int alrivia_ScreenerHome_myscreener_title = 2131952695;
    public static final int alrivia_ScreenerHome_nodata = 2131952696;
    public static final int alrivia_ScreenerHome_refresh = 2131952697;
    public static final int alrivia_ScreenerHome_theme_title = 2131952698;
    public static final int alrivia_ScreenerHome_tool_title = 2131952699;
    public static final int alrivia_ScreenerHome_viewall = 2131952700;
    /**
     * Entries are ordered by name in plain character-code order, so capitalised segments such as
     * ScreenerHome, Search and Share come before lowercase ones. Because values follow that order,
     * a new name placed out of order breaks the ascending pattern.
     */
    public static final int alrivia_Search_guide = 2131952701;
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
    public static final int alrivia_Share_systemdialog_notnow = 2131952726;
    public static final int alrivia_Share_systemdialog_text = 2131952727;
    public static final int alrivia_Share_systemdialog_title = 2131952728;
    public static final int alrivia_Share_telegram = 2131952729;
    public static final int alrivia_Share_whatsapp = 2131952730;
    public static final int alrivia_Share_x = 2131952731;
    /**
     * Some constant names are a single word after the prefix, with no feature segment. They still
     * follow the same name order and the same step of one.
     */
    public static final int alrivia_StakeUK = 2131952732;
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 2131952733;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 2131952734;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 2131952735;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 2131952736;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 2131952737;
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
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 2131952748;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 2131952749;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 2131952750;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 2131952751;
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
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 2131952762;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 2131952763;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 2131952764;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 2131952765;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 2131952766;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 2131952767;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 2131952768;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 2131952769;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 2131952770;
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
    public static final int alrivia_YoY = 2131952801;
    /**
     * The double underscore sorts after every uppercase letter and before every lowercase letter.
     * That is why these entries sit between alrivia_YoY and alrivia_accessing_brokers.
     */
    public static final int alrivia__fundflowradar_blockinflow = 2131952802;
    public static final int alrivia__noti = 2131952803;
    public static final int alrivia__watchlist_ask = 2131952804;
    public static final int alrivia_accessing_brokers = 2131952805;
    public static final int alrivia_account_cancel_asset = 2131952806;
    public static final int alrivia_account_type = 2131952807;
    public static final int alrivia_acct_notopened = 2131952808;
    public static final int alrivia_acct_sync = 2131952809;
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
    /**
     * This is the last value before the only break in the sequence.
     */
    public static final int alrivia_aime_clicktoend = 2131952834;
    /**
     * This value is 2131952836, so 2131952835 is skipped and no entry here holds it. Code that
     * derives an id by adding an offset to the first value would be off by one from this line on.
     * Reference the named constant instead.
     */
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
     * Names are used by callers exactly as spelled here, including the repeated alrivia_alrivia
     * prefix. Renaming any constant breaks every reference to it, even though its value stays the
     * same.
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
     * Like every name in this class, these two are referenced by callers exactly as written.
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
    /**
     * This is the last entry, at 2131952968. Counting 302 entries from 2131952666 with one skipped
     * value gives 2131952666 + 301 + 1 = 2131952968, which confirms that only one value is
     * missing.
     */
    public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;

/**
 * Each field is a compile-time constant because it is static, final and initialised with an int
 * literal. Java copies such values into every class that reads them, so a changed number here
 * takes effect in a caller only once that caller is recompiled. Because they are constants, the
 * fields can also serve as case labels in a switch. All values are positive and below
 * Integer.MAX_VALUE (2147483647). The largest, 2131953319, leaves about 15.5 million of headroom,
 * and a literal beyond that limit would not compile as an int.
 */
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

// Integer constants naming string resources.
    /**
     * Every value here is a compile-time constant. Java copies such values into the classes that
     * use them when those classes are compiled. Changing a number here therefore has no effect on
     * already compiled callers until they are rebuilt too.
     */
    public static final int alrivia_deleteaccount_confirm_4=0x7f1306a8;
    public static final int alrivia_deleteaccount_confirm_5=0x7f1306a9;
    public static final int alrivia_deleteaccount_consult_1=0x7f1306aa;
    public static final int alrivia_deleteaccount_consult_1_learnmore=0x7f1306ab;
    public static final int alrivia_deleteaccount_consult_2=0x7f1306ac;
    public static final int alrivia_deleteaccount_done=0x7f1306ad;
    public static final int alrivia_deleteaccount_next=0x7f1306ae;
    public static final int alrivia_deleteaccount_notice=0x7f1306af;
    public static final int alrivia_deleteaccount_ok=0x7f1306b0;
    public static final int alrivia_deleteaccount_question_1=0x7f1306b1;
    public static final int alrivia_deleteaccount_question_2=0x7f1306b2;
    public static final int alrivia_deleteaccount_question_3=0x7f1306b3;
    public static final int alrivia_deleteaccount_question_4=0x7f1306b4;
    public static final int alrivia_deleteaccount_question_5=0x7f1306b5;
    public static final int alrivia_deleteaccount_reason_1=0x7f1306b6;
    public static final int alrivia_deleteaccount_reason_2=0x7f1306b7;
    public static final int alrivia_deleteaccount_reason_3=0x7f1306b8;
    public static final int alrivia_deleteaccount_reason_4=0x7f1306b9;
    public static final int alrivia_deleteaccount_reason_5=0x7f1306ba;
    public static final int alrivia_deleteaccount_reason_6=0x7f1306bb;
    public static final int alrivia_deleteaccount_reason_7=0x7f1306bc;
    public static final int alrivia_deleteaccount_reason_8=0x7f1306bd;
    public static final int alrivia_deleteaccount_reason_9=0x7f1306be;
    public static final int alrivia_deleteaccount_recover_1=0x7f1306bf;
    public static final int alrivia_deleteaccount_recover_2=0x7f1306c0;
    public static final int alrivia_deleteaccount_recover_3=0x7f1306c1;
    public static final int alrivia_deleteaccount_recover_4=0x7f1306c2;
    public static final int alrivia_deleteaccount_toast_autologout=0x7f1306c3;
    public static final int alrivia_deleteaccount_toast_nologin=0x7f1306c4;
    public static final int alrivia_deleteaccount_view=0x7f1306c5;
    /**
     * This entry continues the same sequence: 0x7f1306c5 above plus one gives 0x7f1306c6. A new
     * group of names does not start a new numbering block.
     */
    public static final int alrivia_deposit=0x7f1306c6;
    public static final int alrivia_deposit_amount=0x7f1306c7;
    public static final int alrivia_deposit_btn=0x7f1306c8;
    public static final int alrivia_deposit_dailymax=0x7f1306c9;
    public static final int alrivia_deposit_fullysettled=0x7f1306ca;
    public static final int alrivia_deposit_instantbp_rule=0x7f1306cb;
    public static final int alrivia_deposit_largeramount=0x7f1306cc;
    public static final int alrivia_deposit_tips=0x7f1306cd;
    public static final int alrivia_deposit_to_other_brokers=0x7f1306ce;
    public static final int alrivia_diluted_cost=0x7f1306cf;
    public static final int alrivia_discover_account_follow=0x7f1306d0;
    public static final int alrivia_discover_account_following=0x7f1306d1;
    public static final int alrivia_discover_account_joindate=0x7f1306d2;
    public static final int alrivia_discover_article_copylinks=0x7f1306d3;
    public static final int alrivia_discover_article_follow=0x7f1306d4;
    public static final int alrivia_discover_article_following=0x7f1306d5;
    public static final int alrivia_discover_article_readtime=0x7f1306d6;
    public static final int alrivia_discover_article_related=0x7f1306d7;
    public static final int alrivia_discover_feederror=0x7f1306d8;
    public static final int alrivia_discover_industriesthemes_title=0x7f1306d9;
    public static final int alrivia_discover_oppo_addons_aimover=0x7f1306da;
    public static final int alrivia_discover_oppo_addons_arktracker=0x7f1306db;
    public static final int alrivia_discover_oppo_addons_arktracker_mostbought=0x7f1306dc;
    public static final int alrivia_discover_oppo_addons_arktracker_mostsold=0x7f1306dd;
    public static final int alrivia_discover_oppo_addons_events=0x7f1306de;
    public static final int alrivia_discover_oppo_addons_events_earnigns=0x7f1306df;
    public static final int alrivia_discover_oppo_addons_events_economic=0x7f1306e0;
    public static final int alrivia_discover_oppo_addons_guru=0x7f1306e1;
    public static final int alrivia_discover_oppo_addons_mostsearch=0x7f1306e2;
    public static final int alrivia_discover_oppo_addons_theme=0x7f1306e3;
    public static final int alrivia_discover_oppo_addons_theme_gainers=0x7f1306e4;
    public static final int alrivia_discover_oppo_addons_theme_losers=0x7f1306e5;
    public static final int alrivia_discover_oppo_addons_topmover=0x7f1306e6;
    public static final int alrivia_discover_oppo_addons_topmover_topgainers=0x7f1306e7;
    public static final int alrivia_discover_oppo_addons_topmover_toplosers=0x7f1306e8;
    public static final int alrivia_discover_oppo_addons_updatetime=0x7f1306e9;
    public static final int alrivia_discover_oppo_addons_videospot=0x7f1306ea;
    public static final int alrivia_discover_oppo_addons_wsb=0x7f1306eb;
    public static final int alrivia_discover_oppo_articles_featured=0x7f1306ec;
    public static final int alrivia_discover_oppo_articles_pinned=0x7f1306ed;
    public static final int alrivia_discover_oppo_categories_following=0x7f1306ee;
    public static final int alrivia_discover_oppo_categories_foryou=0x7f1306ef;
    public static final int alrivia_discover_oppo_followintro=0x7f1306f0;
    public static final int alrivia_discover_oppo_gird_aidea=0x7f1306f1;
    public static final int alrivia_discover_oppo_gird_aimover=0x7f1306f2;
    public static final int alrivia_discover_oppo_gird_calendar=0x7f1306f3;
    public static final int alrivia_discover_oppo_gird_education=0x7f1306f4;
    public static final int alrivia_discover_oppo_gird_guru=0x7f1306f5;
    public static final int alrivia_discover_oppo_gird_magicport=0x7f1306f6;
    public static final int alrivia_discover_oppo_gird_screener=0x7f1306f7;
    public static final int alrivia_discover_oppo_gird_theme=0x7f1306f8;
    public static final int alrivia_discover_oppo_gird_wsb=0x7f1306f9;
    public static final int alrivia_discover_oppo_mktbrief=0x7f1306fa;
    public static final int alrivia_discover_oppo_mktbrief_intro=0x7f1306fb;
    public static final int alrivia_discover_oppo_topics=0x7f1306fc;
    public static final int alrivia_discover_subindustries_title=0x7f1306fd;
    public static final int alrivia_discover_views=0x7f1306fe;
    public static final int alrivia_discovery_magicdaytrading_return=0x7f1306ff;
    public static final int alrivia_discovery_magicdaytrading_stockcount=0x7f130700;
    public static final int alrivia_discovery_magicdaytrading_updated=0x7f130701;
    public static final int alrivia_discovery_magicdaytrading_winrate=0x7f130702;
    public static final int alrivia_dividend_amount=0x7f130703;
    public static final int alrivia_dividend_per_share=0x7f130704;
    /**
     * This constant and the one above are separate entries with adjacent values, 0x7f130704 and
     * 0x7f130705. They are not aliases, so swapping one for the other selects a different
     * resource.
     */
    public static final int alrivia_dividend_per_share1=0x7f130705;
    public static final int alrivia_dividend_shares=0x7f130706;
    public static final int alrivia_dividend_stock=0x7f130707;
    public static final int alrivia_dividends=0x7f130708;
    /**
     * A name that is a prefix of another sorts first. That is why "dividends" at 0x7f130708 comes
     * directly before "dividendsReminder" at 0x7f130709.
     */
    public static final int alrivia_dividendsReminder=0x7f130709;
    public static final int alrivia_dividendtax_amount=0x7f13070a;
    public static final int alrivia_dollars_hint=0x7f13070b;
    public static final int alrivia_dollars_title=0x7f13070c;
    public static final int alrivia_dulited_price_detail1=0x7f13070d;
    public static final int alrivia_dulited_price_detail2=0x7f13070e;
    public static final int alrivia_earning=0x7f13070f;
    public static final int alrivia_earningReports=0x7f130710;
    public static final int alrivia_earningsReminder=0x7f130711;
    public static final int alrivia_email_bound=0x7f130712;
    public static final int alrivia_end_time=0x7f130713;
    public static final int alrivia_enter=0x7f130714;
    public static final int alrivia_enterpin=0x7f130715;
    public static final int alrivia_equity=0x7f130716;
    public static final int alrivia_equitycrypto=0x7f130717;
    public static final int alrivia_errorcode_3stocks=0x7f130718;
    public static final int alrivia_errorcode_accblock=0x7f130719;
    public static final int alrivia_errorcode_accbouemail=0x7f13071a;
    public static final int alrivia_errorcode_accboumobi=0x7f13071b;
    public static final int alrivia_errorcode_accdelfail=0x7f13071c;
    public static final int alrivia_errorcode_accerror=0x7f13071d;
    public static final int alrivia_errorcode_accnotact=0x7f13071e;
    public static final int alrivia_errorcode_accunbou=0x7f13071f;
    public static final int alrivia_errorcode_apexerro=0x7f130720;
    public static final int alrivia_errorcode_appsubrev=0x7f130721;
    public static final int alrivia_errorcode_autcrypto=0x7f130722;
    public static final int alrivia_errorcode_bindverif=0x7f130723;
    public static final int alrivia_errorcode_cardnotfill=0x7f130724;
    public static final int alrivia_errorcode_condinotfit=0x7f130725;
    public static final int alrivia_errorcode_confail=0x7f130726;
    public static final int alrivia_errorcode_countererr=0x7f130727;
    public static final int alrivia_errorcode_cryptosub=0x7f130728;
    public static final int alrivia_errorcode_cycodenotnu=0x7f130729;
    public static final int alrivia_errorcode_dataunavai=0x7f13072a;
    public static final int alrivia_errorcode_depfail=0x7f13072b;
    public static final int alrivia_errorcode_devicenamat=0x7f13072c;
    public static final int alrivia_errorcode_emailboudanoth=0x7f13072d;
    public static final int alrivia_errorcode_emailboudanoth2=0x7f13072e;
    public static final int alrivia_errorcode_emailerror=0x7f13072f;
    public static final int alrivia_errorcode_emamobinotcon=0x7f130730;
    public static final int alrivia_errorcode_foraccpro=0x7f130731;
    public static final int alrivia_errorcode_hellomail=0x7f130732;
    public static final int alrivia_errorcode_idexist=0x7f130733;
    public static final int alrivia_errorcode_idnamatch=0x7f130734;
    public static final int alrivia_errorcode_illbroker=0x7f130735;
    public static final int alrivia_errorcode_illmacpar=0x7f130736;
    public static final int alrivia_errorcode_illmactype=0x7f130737;
    public static final int alrivia_errorcode_illpar=0x7f130738;
    public static final int alrivia_errorcode_illtoken=0x7f130739;
    public static final int alrivia_errorcode_incemail=0x7f13073a;
    public static final int alrivia_errorcode_incformat=0x7f13073b;
    public static final int alrivia_errorcode_incnum=0x7f13073c;
    public static final int alrivia_errorcode_incpswd=0x7f13073d;
    public static final int alrivia_errorcode_incpswdfor=0x7f13073e;
    public static final int alrivia_errorcode_inffilled=0x7f13073f;
    public static final int alrivia_errorcode_inptcoreng=0x7f130740;
    public static final int alrivia_errorcode_invauthcod=0x7f130741;
    public static final int alrivia_errorcode_invtoken=0x7f130742;
    public static final int alrivia_errorcode_logfail=0x7f130743;
    public static final int alrivia_errorcode_logmax=0x7f130744;
    public static final int alrivia_errorcode_mailexist=0x7f130745;
    public static final int alrivia_errorcode_mobiboudanoth=0x7f130746;
    public static final int alrivia_errorcode_naacc=0x7f130747;
    public static final int alrivia_errorcode_nameused=0x7f130748;
    public static final int alrivia_errorcode_naregister=0x7f130749;
    public static final int alrivia_errorcode_needemail=0x7f13074a;
    public static final int alrivia_errorcode_networkdisconnection=0x7f13074b;
    public static final int alrivia_errorcode_networktimeout=0x7f13074c;
    public static final int alrivia_errorcode_noappli=0x7f13074d;
    public static final int alrivia_errorcode_noappstatue=0x7f13074e;
    public static final int alrivia_errorcode_nocoracc=0x7f13074f;
    public static final int alrivia_errorcode_nodivision=0x7f130750;
    public static final int alrivia_errorcode_nomailbox=0x7f130751;
    public static final int alrivia_errorcode_nomattp=0x7f130752;
    public static final int alrivia_errorcode_notallnick=0x7f130753;
    public static final int alrivia_errorcode_notask=0x7f130754;
    public static final int alrivia_errorcode_notelicrypto=0x7f130755;
    public static final int alrivia_errorcode_parnull=0x7f130756;
    public static final int alrivia_errorcode_partnareg=0x7f130757;
    public static final int alrivia_errorcode_phobou=0x7f130758;
    public static final int alrivia_errorcode_phonenotmat=0x7f130759;
    public static final int alrivia_errorcode_pinerror=0x7f13075a;
    public static final int alrivia_errorcode_pswdnot=0x7f13075b;
    public static final int alrivia_errorcode_pswdset=0x7f13075c;
    public static final int alrivia_errorcode_pswdupgd=0x7f13075d;
    public static final int alrivia_errorcode_pusherror=0x7f13075e;
    public static final int alrivia_errorcode_registered=0x7f13075f;
    public static final int alrivia_errorcode_sec=0x7f130760;
    public static final int alrivia_errorcode_senderror=0x7f130761;
    public static final int alrivia_errorcode_sendmax=0x7f130762;
    public static final int alrivia_errorcode_sendoften=0x7f130763;
    public static final int alrivia_errorcode_smserror=0x7f130764;
    public static final int alrivia_errorcode_ssnexist=0x7f130765;
    public static final int alrivia_errorcode_subapp=0x7f130766;
    public static final int alrivia_errorcode_syserror=0x7f130767;
    public static final int alrivia_errorcode_timeout=0x7f130768;
    public static final int alrivia_errorcode_tips=0x7f130769;
    public static final int alrivia_errorcode_tokreffai=0x7f13076a;
    public static final int alrivia_errorcode_twopswdnamat=0x7f13076b;
    public static final int alrivia_errorcode_uidexist=0x7f13076c;
    public static final int alrivia_errorcode_usaaccpro=0x7f13076d;
    public static final int alrivia_errorcode_usernamat=0x7f13076e;
    public static final int alrivia_errorcode_usernareg=0x7f13076f;
    public static final int alrivia_errorcode_usernotaut=0x7f130770;
    public static final int alrivia_errorcode_validacc=0x7f130771;
    public static final int alrivia_errorcode_vanisherror=0x7f130772;
    public static final int alrivia_errorcode_verifnasent=0x7f130773;
    public static final int alrivia_errorcode_verifnot=0x7f130774;
    public static final int alrivia_errorcode_vscodenotnu=0x7f130775;
    public static final int alrivia_errorcode_zipnotmat=0x7f130776;
    public static final int alrivia_est=0x7f130777;
    public static final int alrivia_estimated_dollars=0x7f130778;
    public static final int alrivia_estimated_qty=0x7f130779;
    /**
     * Upper-case 'C' (0x43) sorts below '_' (0x5f). So every "etfCenter" name comes before
     * "etf_categories" at 0x7f13079f, even though the latter is shorter.
     */
    public static final int alrivia_etfCenter_activeETF=0x7f13077a;
    public static final int alrivia_etfCenter_activeETF_aum=0x7f13077b;
    public static final int alrivia_etfCenter_activeETF_dividend=0x7f13077c;
    public static final int alrivia_etfCenter_activeETF_ytd=0x7f13077d;
    public static final int alrivia_etfCenter_categoryETF=0x7f13077e;
    public static final int alrivia_etfCenter_categoryETF_alternatives=0x7f13077f;
    public static final int alrivia_etfCenter_categoryETF_commodity=0x7f130780;
    public static final int alrivia_etfCenter_categoryETF_currency=0x7f130781;
    public static final int alrivia_etfCenter_categoryETF_equity=0x7f130782;
    public static final int alrivia_etfCenter_categoryETF_leverage=0x7f130783;
    public static final int alrivia_etfCenter_categoryETF_passive=0x7f130784;
    public static final int alrivia_etfCenter_categoryETF_reits=0x7f130785;
    public static final int alrivia_etfCenter_categoryETF_volatility=0x7f130786;
    public static final int alrivia_etfCenter_headmap=0x7f130787;
    public static final int alrivia_etfCenter_headmap_info=0x7f130788;
    public static final int alrivia_etfCenter_month=0x7f130789;
    public static final int alrivia_etfCenter_movers=0x7f13078a;
    public static final int alrivia_etfCenter_movers_52wHigh=0x7f13078b;
    public static final int alrivia_etfCenter_movers_52wLow=0x7f13078c;
    public static final int alrivia_etfCenter_movers_gainer=0x7f13078d;
    public static final int alrivia_etfCenter_movers_loser=0x7f13078e;
    public static final int alrivia_etfCenter_stat_active=0x7f13078f;
    public static final int alrivia_etfCenter_stat_advancers=0x7f130790;
    public static final int alrivia_etfCenter_stat_decliners=0x7f130791;
    public static final int alrivia_etfCenter_stat_overall=0x7f130792;
    public static final int alrivia_etfCenter_stat_passive=0x7f130793;
    public static final int alrivia_etfCenter_stat_title=0x7f130794;
    public static final int alrivia_etfCenter_thematicETF=0x7f130795;
    public static final int alrivia_etfCenter_thematicETF_ai=0x7f130796;
    public static final int alrivia_etfCenter_thematicETF_all=0x7f130797;
    public static final int alrivia_etfCenter_thematicETF_blockchain=0x7f130798;
    public static final int alrivia_etfCenter_thematicETF_cannabis=0x7f130799;
    public static final int alrivia_etfCenter_thematicETF_economy=0x7f13079a;
    public static final int alrivia_etfCenter_title=0x7f13079b;
    public static final int alrivia_etfCenter_today=0x7f13079c;
    public static final int alrivia_etfCenter_trending=0x7f13079d;
    public static final int alrivia_etfCenter_week=0x7f13079e;
    /**
     * This entry follows the last "etfCenter" value, 0x7f13079e, by one. It confirms that the
     * ordering is by character code rather than by word boundaries.
     */
    public static final int alrivia_etf_categories=0x7f13079f;
    public static final int alrivia_etfmover_esg=0x7f1307a0;
    public static final int alrivia_etfmover_fundflow=0x7f1307a1;
    public static final int alrivia_etfmover_premium=0x7f1307a2;
    public static final int alrivia_expand=0x7f1307a3;
    public static final int alrivia_explore=0x7f1307a4;
    public static final int alrivia_expmarket=0x7f1307a5;
    public static final int alrivia_faceID=0x7f1307a6;
    public static final int alrivia_face_modified=0x7f1307a7;
    public static final int alrivia_faceid_attempsexceed=0x7f1307a8;
    public static final int alrivia_faceid_unable=0x7f1307a9;
    public static final int alrivia_feedback_common_cancel=0x7f1307aa;
    public static final int alrivia_feedback_common_confirm=0x7f1307ab;
    public static final int alrivia_feedback_common_delete=0x7f1307ac;
    public static final int alrivia_feedback_common_done=0x7f1307ad;
    public static final int alrivia_feedback_common_failed=0x7f1307ae;
    public static final int alrivia_feedback_common_noData=0x7f1307af;
    public static final int alrivia_feedback_common_noDataTip=0x7f1307b0;
    public static final int alrivia_feedback_common_refreshText=0x7f1307b1;
    public static final int alrivia_feedback_common_refreshTip=0x7f1307b2;
    public static final int alrivia_feedback_common_successful=0x7f1307b3;
    public static final int alrivia_feedback_common_validating=0x7f1307b4;
    public static final int alrivia_feedback_common_viewAll2=0x7f1307b5;
    public static final int alrivia_feedback_feedback_atMost=0x7f1307b6;
    public static final int alrivia_feedback_feedback_content=0x7f1307b7;
    public static final int alrivia_feedback_feedback_photo=0x7f1307b8;
    public static final int alrivia_feedback_feedback_submit=0x7f1307b9;
    public static final int alrivia_feedback_feedback_submitTip=0x7f1307ba;
    public static final int alrivia_feedback_feedback_title=0x7f1307bb;
    public static final int alrivia_feedback_feedback_type_issue=0x7f1307bc;
    public static final int alrivia_feedback_feedback_type_other=0x7f1307bd;
    public static final int alrivia_feedback_feedback_type_suggestion=0x7f1307be;
    public static final int alrivia_feedback_feedback_type_title=0x7f1307bf;
    public static final int alrivia_feedback_feedback_uploadError=0x7f1307c0;
    public static final int alrivia_feedback_feedback_uploadImageTypeError=0x7f1307c1;
    public static final int alrivia_feedback_home_aiAssistant=0x7f1307c2;
    public static final int alrivia_feedback_home_aiAssistantText=0x7f1307c3;
    public static final int alrivia_feedback_home_customerService=0x7f1307c4;
    public static final int alrivia_feedback_home_customerServiceText=0x7f1307c5;
    public static final int alrivia_feedback_home_feedbackCenter=0x7f1307c6;
    public static final int alrivia_feedback_home_feedbackText=0x7f1307c7;
    public static final int alrivia_feedback_home_myFeedback=0x7f1307c8;
    public static final int alrivia_feedback_home_myFeedbackText=0x7f1307c9;
    public static final int alrivia_feedback_home_title=0x7f1307ca;
    public static final int alrivia_feedback_loadTip_loadError=0x7f1307cb;
    public static final int alrivia_feedback_loadTip_loading=0x7f1307cc;
    public static final int alrivia_feedback_loadTip_noMoreData=0x7f1307cd;
    public static final int alrivia_feedback_myFeedback_all=0x7f1307ce;
    public static final int alrivia_feedback_myFeedback_attachment=0x7f1307cf;
    public static final int alrivia_feedback_myFeedback_content=0x7f1307d0;
    public static final int alrivia_feedback_myFeedback_no=0x7f1307d1;
    public static final int alrivia_feedback_myFeedback_processing=0x7f1307d2;
    public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion=0x7f1307d3;
    public static final int alrivia_feedback_myFeedback_result=0x7f1307d4;
    public static final int alrivia_feedback_myFeedback_service=0x7f1307d5;
    public static final int alrivia_feedback_myFeedback_showMore=0x7f1307d6;
    public static final int alrivia_feedback_myFeedback_solved=0x7f1307d7;
    public static final int alrivia_feedback_myFeedback_supplementary=0x7f1307d8;
    public static final int alrivia_feedback_myFeedback_title=0x7f1307d9;
    public static final int alrivia_feedback_myFeedback_type=0x7f1307da;
    public static final int alrivia_feedback_myFeedback_yes=0x7f1307db;
    public static final int alrivia_feedback_teach_title=0x7f1307dc;
    public static final int alrivia_feedback_user=0x7f1307dd;
    public static final int alrivia_fees=0x7f1307de;
    public static final int alrivia_filings_langsettings=0x7f1307df;
    /**
     * Upper-case letters sort before lower-case ones. "Netprofit", "RD" and "SGA" therefore take
     * 0x7f1307e0 through 0x7f1307e2, and "annual" follows at 0x7f1307e3. Ordering that ignores
     * case would place these differently.
     */
    public static final int alrivia_financials_sankey_Netprofit=0x7f1307e0;
    public static final int alrivia_financials_sankey_RD=0x7f1307e1;
    public static final int alrivia_financials_sankey_SGA=0x7f1307e2;
    public static final int alrivia_financials_sankey_annual=0x7f1307e3;
    public static final int alrivia_financials_sankey_costofrevenue=0x7f1307e4;
    public static final int alrivia_financials_sankey_expensesother=0x7f1307e5;
    public static final int alrivia_financials_sankey_gross=0x7f1307e6;
    public static final int alrivia_financials_sankey_interest=0x7f1307e7;
    public static final int alrivia_financials_sankey_labelexpen=0x7f1307e8;
    public static final int alrivia_financials_sankey_labelprofit=0x7f1307e9;
    public static final int alrivia_financials_sankey_labelrev=0x7f1307ea;
    public static final int alrivia_financials_sankey_operatingexpense=0x7f1307eb;
    public static final int alrivia_financials_sankey_operatingprofit=0x7f1307ec;
    /**
     * This is the last value in the sequence. 0x7f1307ed minus 0x7f1306a8 is 0x145, which is 325,
     * so together with the first entry there are 326 constants. Any code that assumes a range of
     * these values must cover 0x7f1306a8 through 0x7f1307ed inclusive.
     */
    public static final int alrivia_financials_sankey_profitother=0x7f1307ed;

/**
 * String resource identifiers.
 */

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies the number into every class that reads it when that class is compiled, and a class
     * built against an older value keeps the old number until it is rebuilt. Because they are
     * constant expressions, they may also serve as case labels in a switch. Values here rise by
     * one per entry except at the gaps noted below, and no two fields share a value, so each ID
     * names exactly one string.
     */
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
     * Names are ordered by plain character comparison, where digits sort before letters, so _1day
     * and _7x24hours come ahead of _account.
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
     * A name that is a prefix of another sorts first, and a digit beats a letter, which gives
     * goodtill, goodtill8, goodtillmaintenance with the values 2131953707, 2131953708, 2131953709.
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
     * The value 2131953781 is skipped here, so alrivia_fraction_orderpage_tradinghours at
     * 2131953780 and this entry at 2131953782 differ by two. Neighbouring constants therefore
     * cannot be assumed to be one apart, and no ID should be reached by adding an offset to
     * another.
     */
    public static final int alrivia_fraction_orderpage_unavailable = 2131953782;
    public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;
    public static final int alrivia_fraction_orderpage_unitshare = 2131953784;
    public static final int alrivia_fraction_orderpage_usd = 2131953785;
    public static final int alrivia_fraction_unavailable_toast = 2131953786;
    public static final int alrivia_fractional = 2131953787;
    /**
     * Prefix ordering again puts closeinDollars at 2131953788 directly before closeinDollars_btnGo
     * at 2131953789.
     */
    public static final int alrivia_fractional_closeinDollars = 2131953788;
    public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;
    public static final int alrivia_fractional_lessoneshare = 2131953790;
    /**
     * The value 2131953791 is skipped between alrivia_fractional_lessoneshare at 2131953790 and
     * this entry at 2131953792, another break in the step-of-one sequence.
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
     * Ordering is by characters, not by numeric suffix, so _10, _11 and _12 sit between _1 and _2.
     * For example, _1 is 2131953864, _10 to _12 take 2131953865 to 2131953867, and _2 is
     * 2131953868. A loop that builds these IDs from the suffix number would get the wrong strings.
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
     * 2131953879 does not appear in this class; this entry follows alrivia_guide_welcome_3 at
     * 2131953878 with a step of two.
     */
    public static final int alrivia_holdings_breakevenprice = 2131953880;
    public static final int alrivia_homepage_aftergainer = 2131953881;
    public static final int alrivia_homepage_afterlosers = 2131953882;
    public static final int alrivia_homepage_event_companies = 2131953883;
    public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;
    /**
     * Upper-case letters sort before lower-case ones in this ordering, which is why events_Fcst
     * and events_Fcsteps come before events_act even though F follows a in the alphabet.
     */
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
     * 2131953903 does not appear here; alrivia_hour_ago holds 2131953902 and this entry holds
     * 2131953904.
     */
    public static final int alrivia_import_can = 2131953904;
    public static final int alrivia_import_continue = 2131953905;
    public static final int alrivia_import_generatelabel = 2131953906;
    public static final int alrivia_import_relatednews = 2131953907;
    public static final int alrivia_import_success = 2131953908;
    public static final int alrivia_import_toast_success = 2131953909;
    public static final int alrivia_import_viewall = 2131953910;
    public static final int alrivia_import_viewwatchlist = 2131953911;
    /**
     * The same case-sensitive ordering puts ClevelStrategy and InsiderClusterBuy ahead of
     * Insiderbuys, since upper-case C is below lower-case b, and puts all of them ahead of
     * holdingstrategy.
     */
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
     * 2131953959 is skipped between alrivia_last_manual_record at 2131953958 and this entry at
     * 2131953960.
     */
    public static final int alrivia_lastmonth_pl = 2131953960;
    public static final int alrivia_launch_image_slogan = 2131953961;

/**
 * Every field is a compile-time constant: a static final int set from a literal. Java copies such
 * values into each class that reads them when that class is compiled. Changing a number here only
 * reaches callers that are recompiled too. Callers compiled earlier keep the old value. Because
 * the values are constants, they can also serve as case labels in a switch statement.
 */
    /**
     * The fields are listed in code-point order of their names, and the values rise along with
     * that order. This is the lowest value in the class, 2131953962. The values run up to
     * 2131954276 at the last field. That range holds 315 integers but only 313 fields, because two
     * values in it are skipped.
     */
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
     * This name sorts before the "accept" names that follow. Uppercase letters come before
     * lowercase letters in code-point order, so "AI" sorts before "ac". Its value still lands in
     * sequence: one more than the field above and one less than the field below.
     */
    public static final int alrivia_leaders_profile_AI_analysis = 2131953975;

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
     * Directly after this field, one value is skipped. The field below is 2131954054, not
     * 2131954053, so no field in this class holds 2131954053. Keep the gap in mind before adding a
     * field here on the assumption that the sequence is unbroken.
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

    public static final int alrivia_linkage_firstpage_Integrateseamlessly = 2131954087;

    public static final int alrivia_linkage_firstpage_Integrateseamlessly_content = 2131954088;

    public static final int alrivia_linkage_firstpage_agreements = 2131954089;

    public static final int alrivia_linkage_firstpage_agreements_terms = 2131954090;

    public static final int alrivia_linkage_firstpage_continue = 2131954091;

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

    /**
     * The second and last skipped value comes after this field. The field below is 2131954109, so
     * no field in this class holds 2131954108. Apart from this gap and the one after 2131954052,
     * each value is exactly one more than the value before it.
     */
    public static final int alrivia_litequote_premarket = 2131954107;

    public static final int alrivia_livetrade = 2131954109;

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

    public static final int alrivia_livetrading_account_manage = 2131954120;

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

    public static final int alrivia_livetrading_accountanddocuments = 2131954132;

    public static final int alrivia_livetrading_accountno = 2131954133;

    public static final int alrivia_livetrading_afterhours = 2131954134;

    public static final int alrivia_livetrading_alldaytrade = 2131954135;

    public static final int alrivia_livetrading_amount = 2131954136;

    public static final int alrivia_livetrading_brokeragechoose = 2131954137;

    public static final int alrivia_livetrading_changepassword = 2131954138;

    public static final int alrivia_livetrading_choose = 2131954139;

    public static final int alrivia_livetrading_comingsoon = 2131954140;

    public static final int alrivia_livetrading_createpassword = 2131954141;

    public static final int alrivia_livetrading_documents = 2131954142;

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

    public static final int alrivia_livetrading_order_filledprice = 2131954160;

    public static final int alrivia_livetrading_order_filledqty = 2131954161;

    public static final int alrivia_livetrading_order_filledtime = 2131954162;

    public static final int alrivia_livetrading_order_operation = 2131954163;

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
     * The group that starts here uses the prefix as spelled in these names, "livetrding". That
     * prefix sorts after every "livetrading" name because "a" comes before "d" at the first letter
     * where the two differ. Its first value, 2131954222, continues directly from 2131954221 above.
     * A lookup by name has to use this exact spelling, since a field under the other spelling is a
     * different identifier.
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

    /**
     * This is the last field and the highest value in the class, 2131954276. It sits under the
     * "livetrding_order" run in both name order and value order. Within this class, no two fields
     * share a value, so each value here matches at most one name.
     */
    public static final int alrivia_livetrding_papertrading_allcontest = 2131954276;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the value into every class that reads it. A changed value here reaches
 * those classes only when they are recompiled as well.
 */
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

// Integer identifiers of string resources, one constant per resource name.

  /**
   * Values rise by one per constant in name order, starting here at 2131954590, so a neighbour's
   * value can be found by counting lines, except across the one step of two further down. Every
   * field is a compile-time constant, so Java copies the number into each class that reads it.
   * Changing a value here has no effect on those classes until they are compiled again.
   */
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
  /**
   * This constant and alrivia_news_articles_minago (2131954673) are separate resources with
   * separate values, although the names differ only in prefix and an underscore.
   */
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
   * Names sort by character code, so a capital letter comes before every lowercase one.
   * More_Details therefore sits ahead of errortext and takes the lowest value in the news_articles
   * group, 2131954667.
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
   * The examples are ordered as text, not as numbers. _1 is 2131954680, _10 through _19 follow it,
   * and _2 only comes at 2131954691; _3 is 2131954702, after the twenties. An example's identifier
   * cannot be found by adding its number to the first one, so each must be referred to by name.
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
  public static final int alrivia_news_examples_19 = 2131954690;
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
  public static final int alrivia_news_newslist_comment = 2131954734;
  public static final int alrivia_news_newslist_disclaimer = 2131954735;
  public static final int alrivia_news_newslist_emptycontent = 2131954736;
  /**
   * The newslist group repeats several entry names from the articles group: errortext,
   * finishedtext, loosingtext, pullingtext and yesterday. Each pair holds two different
   * identifiers, for example 2131954668 here under articles and 2131954737 under newslist. Using
   * the wrong prefix still compiles and picks the other resource.
   */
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
  /**
   * updatetext and updatetexts are two constants one apart, 2131954755 and 2131954756. A missing
   * or extra trailing s selects the other resource without any compile error.
   */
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
  /**
   * alrivia_ocr_page_recog and alrivia_ocr_page_recog_recog are distinct entries with values
   * 2131954808 and 2131954809. The repeated word is part of the second name and is not a duplicate
   * of the first.
   */
  public static final int alrivia_ocr_page_recog = 2131954808;
  public static final int alrivia_ocr_page_recog_recog = 2131954809;
  public static final int alrivia_ocr_page_recog_recover = 2131954810;
  /**
   * The value steps by two here, from recog_recover at 2131954810 to 2131954812. From this line to
   * the end, each constant is one higher than counting from the first value would give. For
   * example, the last one is 2131954941 rather than 2131954940.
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
   * In the option group every capitalised name sorts before every lowercase one. So All
   * (2131954886) and all (2131954925) are far apart although they differ only in case. The same
   * holds for OpenInterest (2131954913) and openinterest (2131954940), and for BlockMonitor
   * (2131954891) and block_monitor (2131954928). Each pair is two resources with two values, and
   * choosing the wrong spelling compiles without complaint.
   */
  public static final int alrivia_option_All = 2131954886;
  public static final int alrivia_option_Basicdisplay = 2131954887;
  /**
   * BlockMoniter, BlockMoniterA, BlockMoniterQ and BlockMonitor are four separate constants,
   * 2131954888 to 2131954891. A name with Moniter does not stand in for the one with Monitor, nor
   * the reverse.
   */
  public static final int alrivia_option_BlockMoniter = 2131954888;
  public static final int alrivia_option_BlockMoniterA = 2131954889;
  public static final int alrivia_option_BlockMoniterQ = 2131954890;
  public static final int alrivia_option_BlockMonitor = 2131954891;
  public static final int alrivia_option_BlockTradingSummery = 2131954892;
  public static final int alrivia_option_Buy = 2131954893;
  public static final int alrivia_option_Call = 2131954894;
  /**
   * CallNetFlow, NetFlow and PutNetFlow are three independent identifiers. Their values are not
   * adjacent because Call, N and Put sort apart.
   */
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
   * The Last entries are ordered as text, so Last10Day (2131954905) comes before Last3Day and
   * Last5Day, and LastDay and LastMonth come after them. Their order here does not follow the
   * length of the period.
   */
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
  /**
   * From this line on the option names are lowercase, so they follow WeeklyOptionMark in value
   * even where a capitalised entry with the same meaning sits earlier.
   */
  public static final int alrivia_option_actualeps = 2131954924;
  public static final int alrivia_option_all = 2131954925;
  public static final int alrivia_option_analysis = 2131954926;
  public static final int alrivia_option_average = 2131954927;
  public static final int alrivia_option_block_monitor = 2131954928;
  /**
   * call_purchase and call_sell are two entries one apart, 2131954929 and 2131954930. They are
   * unrelated by value to Buy (2131954893), Sell (2131954919) and Call (2131954894) in the
   * capitalised block.
   */
  public static final int alrivia_option_call_purchase = 2131954929;
  public static final int alrivia_option_call_sell = 2131954930;
  public static final int alrivia_option_cancel = 2131954931;
  public static final int alrivia_option_confirm = 2131954932;
  public static final int alrivia_option_earning = 2131954933;
  public static final int alrivia_option_expire = 2131954934;
  /**
   * expire and expire_notice sit next to each other at 2131954934 and 2131954935, because a name
   * sorts directly before any longer name that starts with it.
   */
  public static final int alrivia_option_expire_notice = 2131954935;
  public static final int alrivia_option_marketing_intro = 2131954936;
  public static final int alrivia_option_more = 2131954937;
  public static final int alrivia_option_nodataavailable = 2131954938;
  public static final int alrivia_option_notice = 2131954939;
  public static final int alrivia_option_openinterest = 2131954940;
  /**
   * This is the highest value in the class, 2131954941. The values from 2131954590 up to here are
   * all distinct, so no two names in this class share an identifier.
   */
  public static final int alrivia_option_oprareg = 2131954941;

// String resource identifiers.
	/**
	 * Every field here is a static final int set from a literal, so each is a compile-time
	 * constant. javac copies the value into every class that reads it, so a changed number reaches
	 * already compiled callers only when they are rebuilt as well.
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
	public static final int alrivia_order_activity = 2131954969;
	public static final int alrivia_order_confirm_dollars = 2131954970;
	public static final int alrivia_order_details = 2131954971;
	public static final int alrivia_order_timeout = 2131954972;
	public static final int alrivia_orderlist_amount = 2131954973;
	public static final int alrivia_other_fees = 2131954974;
	/**
	 * others follows other_fees because '_' (95) sorts before 's' (115), giving 2131954974 and
	 * then 2131954975.
	 */
	public static final int alrivia_others = 2131954975;
	public static final int alrivia_paidsubscription = 2131954976;
	/**
	 * AIAdvisor comes before activeplans because capital 'A' (65) sorts ahead of lower-case 'a'
	 * (97).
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
	 * notice_1day comes before notice_days because '1' (49) sorts ahead of 'd' (100).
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
	 * No field here holds 2131954996, so popup_reminder sits two above popup_multiexpire
	 * (2131954995).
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
	 * No field here holds 2131955005, so papertrade sits two above paidsubscription_title
	 * (2131955004).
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
	/**
	 * select1 comes before select_ai because '1' (49) sorts ahead of '_' (95).
	 */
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
	 * Each numbered payProductInfo group takes one run of consecutive values. The 10004 group has
	 * 11 fields, 2131955061 through 2131955071. Groups differ in which keys they carry, so no
	 * group can be assumed to hold a key just because another one does.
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
	 * Among the numbered groups, only 10005 has a third nickname and the retepopup keys.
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
	 * commenttitle sorts between button and content1 ("comm" before "cont"), so within the 10010
	 * group it takes 2131955112.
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
	 * The 10016 group holds only a briefintroduction field.
	 */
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
	/**
	 * The 10026 group holds only a briefintroduction field, so 10029 starts at the very next
	 * value, 2131955160.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 2131955159;
	public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 2131955160;
	public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 2131955161;
	public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 2131955162;
	public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 2131955163;
	public static final int alrivia_payProductInfo_payProductInfo10029_title = 2131955164;
	/**
	 * pay_out_ratio_lfy comes after every payProductInfo field because 'P' (80) sorts before '_'
	 * (95).
	 */
	public static final int alrivia_pay_out_ratio_lfy = 2131955165;
	public static final int alrivia_peakseeker_intro = 2131955166;
	public static final int alrivia_personalized_settings = 2131955167;
	public static final int alrivia_phone_number = 2131955168;
	public static final int alrivia_pin = 2131955169;
	/**
	 * pin_unlock lies between pin and pinchanged because '_' (95) sorts before 'c' (99).
	 */
	public static final int alrivia_pin_unlock = 2131955170;
	public static final int alrivia_pinchanged = 2131955171;
	public static final int alrivia_popup_gotit = 2131955172;
	public static final int alrivia_portfolio_events = 2131955173;
	public static final int alrivia_position_holdingdays = 2131955174;
	public static final int alrivia_position_mktvalue = 2131955175;
	public static final int alrivia_position_ratio = 2131955176;
	public static final int alrivia_position_shares = 2131955177;
	/**
	 * pp_disqualify comes before ppcontest because '_' (95) sorts ahead of 'c' (99).
	 */
	public static final int alrivia_pp_disqualify = 2131955178;
	public static final int alrivia_pp_reinstated = 2131955179;
	public static final int alrivia_ppcontest_enteremail = 2131955180;
	public static final int alrivia_ppcontest_export = 2131955181;
	public static final int alrivia_ppcontest_export_tips = 2131955182;
	public static final int alrivia_ppcontest_nickname = 2131955183;
	public static final int alrivia_premiumEvent_upgrade_added = 2131955184;
	public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;
	public static final int alrivia_premiumEvent_upgrade_current = 2131955186;
	public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;
	public static final int alrivia_premiumEvent_upgrade_title = 2131955188;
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
	public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;
	public static final int alrivia_premiumToolbox_open = 2131955216;
	public static final int alrivia_premiumToolbox_plus_active = 2131955217;
	public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;
	public static final int alrivia_premiumToolbox_pro_active = 2131955219;
	public static final int alrivia_premiumToolbox_title = 2131955220;
	public static final int alrivia_premiumToolbox_unlock = 2131955221;
	/**
	 * prev follows the premium fields ('m' before 'v') and comes before price ('e' before 'i').
	 */
	public static final int alrivia_prev = 2131955222;
	public static final int alrivia_price_mkt_closure = 2131955223;
	public static final int alrivia_profile_invite_friends = 2131955224;
	public static final int alrivia_profile_system_settings = 2131955225;
	/**
	 * The F10 entries come before bottom_alert because capital 'F' (70) sorts ahead of 'b' (98).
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
	/**
	 * This is the highest value in the class: 2131955236 - 2131954942 + 1 = 295 values in the
	 * span.
	 */
	public static final int alrivia_pullup_upcoming_events = 2131955236;

// String resource IDs.
    /**
     * Declaration order is the ASCII order of the names, which puts capitals before lower-case
     * letters. That order is what lets each value be the previous one plus one.
     */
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
     * The pop group runs from 2131955248 to 2131955269, which is 22 entries. In ASCII order 1Month
     * comes before 1h because 'M' sorts before 'h'.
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
     * Interval, Ranges and Session exist only in the pop group and have no selected counterpart.
     * That is why the two groups differ in length.
     */
    public static final int alrivia_quote_period_pop_Interval = 2131955258;
    public static final int alrivia_quote_period_pop_Monthly = 2131955259;
    public static final int alrivia_quote_period_pop_Quarterly = 2131955260;
    public static final int alrivia_quote_period_pop_Ranges = 2131955261;
    public static final int alrivia_quote_period_pop_Session = 2131955262;
    public static final int alrivia_quote_period_pop_Weekly = 2131955263;
    public static final int alrivia_quote_period_pop_Yearly = 2131955264;
    /**
     * The lower-case suffixes come after every capitalised one, so dayily, fullhours, intraday,
     * post and pre close the group.
     */
    public static final int alrivia_quote_period_pop_dayily = 2131955265;
    public static final int alrivia_quote_period_pop_fullhours = 2131955266;
    public static final int alrivia_quote_period_pop_intraday = 2131955267;
    public static final int alrivia_quote_period_pop_post = 2131955268;
    public static final int alrivia_quote_period_pop_pre = 2131955269;
    /**
     * The selected group runs from 2131955270 to 2131955288, which is 19 entries. Matching
     * suffixes do not sit a fixed distance from their pop entry: 1Month is 2131955248 against
     * 2131955270, which is 22 apart, but Monthly is 2131955259 against 2131955280, which is 21
     * apart. Look each ID up by name and never add an offset to a pop value.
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
     * This group spells the suffix 5D, while the pop group spells it 5day at 2131955256. A lookup
     * built by reusing the pop suffix will not find this name.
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
    public static final int alrivia_ranklist_post = 2131955291;
    /**
     * Each ranklist label has a separate "colon" variant with its own value. The plain form and
     * the colon form are one apart: post is 2131955291 and postcolon is 2131955292.
     */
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
    public static final int alrivia_result_fail = 2131955325;
    public static final int alrivia_result_industry = 2131955326;
    public static final int alrivia_result_industry_cancel = 2131955327;
    public static final int alrivia_result_industry_done = 2131955328;
    public static final int alrivia_result_industry_search = 2131955329;
    public static final int alrivia_result_industry_select = 2131955330;
    /**
     * noresult, noresult1 and noresult2 are three separate IDs: 2131955331, 2131955332 and
     * 2131955333. The digit is part of the name, not an index that can be added to the first
     * value.
     */
    public static final int alrivia_result_noresult = 2131955331;
    public static final int alrivia_result_noresult1 = 2131955332;
    public static final int alrivia_result_noresult2 = 2131955333;
    public static final int alrivia_result_period = 2131955334;
    /**
     * These three sort as 1d, 1m, 1w by their letters, not by the length of the period. Their
     * values follow that same order, so an ascending value does not mean a longer period.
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
     * The name sorts before the screener_ fields because "screenem" comes before "screener" in
     * ASCII order. That puts its value, 2131955370, just below the screener_ark block.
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
     * The same trailing name, WoodsHoldingsv2_name, appears under screenerhomegrid here
     * (2131955428) and again under screenerhomegridv2 (2131955447). The full name selects which
     * value is used.
     */
    public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;
    public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;
    public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;
    public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;
    public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;
    /**
     * Educationv2 and Educationv2_name are two different constants, 2131955433 and 2131955434.
     * Dropping or adding the _name suffix changes the resource referred to.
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
     * This field name begins with a digit after the underscore. It is still a valid Java
     * identifier because it does not start with a digit.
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
     * For magicsignal, peakseeker and trendsight there is a bare name followed by _description,
     * _name and _tag, each one higher than the last. For example, magicsignal is 2131955464 and
     * magicsignal_tag is 2131955467.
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
    /**
     * Capitalised ETFs sorts before the lower-case etf_ and stock entries. That puts popular_ETFs
     * at 2131955492, ahead of popular_etf_change at 2131955493.
     */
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
     * GroupManager sorts before deletechat because 'G' sorts before 'd' in ASCII order.
     */
    public static final int alrivia_settings_GroupManager = 2131955547;
    public static final int alrivia_settings_deletechat = 2131955548;
    public static final int alrivia_settings_deletechat_cancel = 2131955549;
    public static final int alrivia_settings_deletechat_confirm = 2131955550;
    /**
     * This is the last field and holds the highest value, 2131955551. A value one higher than this
     * does not belong to any field here.
     */
    public static final int alrivia_settings_deletechat_confirmnotice = 2131955551;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into any class that reads it, and those classes keep the old number until they
 * are recompiled. The same property lets these fields serve as case labels in a switch. Values run
 * from 2131955552 to 2131955872 and rise by exactly one per field in declaration order, with one
 * skipped value before alrivia_submit_here. That gives 320 distinct values. Declaration order
 * follows the plain character codes of the names, where capital letters sort before the
 * underscore. That is why alrivia_tradeIdea_* precedes alrivia_trade_* and alrivia_touchID
 * precedes alrivia_touch_modified. A field placed out of that order, or a value reused, would
 * break both patterns. The class is final, so it cannot be subclassed.
 */
  /**
   * Lowest value in the class. Up to the gap, a field's value is 2131955552 plus its zero-based
   * position. For example, alrivia_settings_mychat_update sits at position 3, so its value is
   * 2131955555.
   */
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

  public static final int alrivia_share_sharesuccess = 2131955567;

  /**
   * This field is distinct from alrivia_share_sharesuccess (2131955568 here versus 2131955567).
   * The two are not interchangeable even though their names are close.
   */
  public static final int alrivia_share_success = 2131955568;

  public static final int alrivia_share_twitterwarning = 2131955569;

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
   * The long digit groups in these names are part of the identifier only. The values still
   * continue the one-step sequence, for example 2131955586 + 1 = 2131955587.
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
   * The digit groups in these names jump (2023112004 is followed by 2023112009) while the values
   * stay contiguous (2131955600, then 2131955601). A value therefore cannot be computed from the
   * number in the name; each one has to be read from its own field.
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

  /**
   * The name suffix skips from 2023112064 to 2023112069, but the value only steps from 2131955656
   * to 2131955657.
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
   * The name suffix skips from 2023112076 to 2023112081, but the value only steps from 2131955664
   * to 2131955665.
   */
  public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;

  public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;

  public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;

  public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;

  public static final int alrivia_social_activity_reward_type_cash = 2131955669;

  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;

  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;

  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;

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

  /**
   * This field is distinct from alrivia_stockmover_turnoverra (2131955754 here versus 2131955753).
   * A name that is a prefix of another still gets its own value.
   */
  public static final int alrivia_stockmover_turnoverrate = 2131955754;

  public static final int alrivia_stockmover_uk = 2131955755;

  public static final int alrivia_stockmover_volatility = 2131955756;

  public static final int alrivia_stockmover_volume = 2131955757;

  public static final int alrivia_stockmover_ytd = 2131955758;

  public static final int alrivia_stockmover_ytd_growth = 2131955759;

  public static final int alrivia_stocksplits = 2131955760;

  /**
   * This value is two above alrivia_stocksplits (2131955760 + 2 = 2131955762). No field in this
   * class holds 2131955761, so the one-step sequence used everywhere else in the file breaks here.
   * Positions from this field on are offset by one extra.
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
   * This field is distinct from alrivia_trade_cancel (2131955850 here versus 2131955849).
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

  /**
   * This is the highest value here, 2131955872. It leaves 15527775 below Integer.MAX_VALUE
   * (2147483647), so every value fits in an int.
   */
  public static final int alrivia_trade_details_lastprice = 2131955872;

// String resource IDs for the trading, transfer, watchlist and user center screens.
    /**
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. The compiler copies the number into every class that reads it, so changing a value
     * here has no effect on callers that are already compiled until they are rebuilt as well.
     * Because they are constants, these fields can also serve as switch case labels. The values
     * rise by exactly one per field in declaration order, from 2131955873 here to 2131956203 on
     * the last field: 331 fields over a span of 330. No two fields share a value, so a number read
     * back from any of them maps to exactly one name. The names run in plain character-code order,
     * not dictionary or numeric order, and the values follow that same order. A field inserted in
     * the middle would mean shifting every later value by one to keep both sequences in step.
     */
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
     * Uppercase letters sort before lowercase ones, which is why Mkt sits ahead of breakevenprice.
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
     * The underscore sorts after every uppercase letter and before every lowercase one, so every
     * alrivia_trade_ name comes before alrivia_tradebroker_info1.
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
     * Digits compare one character at a time, which gives 0increasebaseline, 20d, 5d, 60d rather
     * than numeric order. A new 10d entry would fall between 0increasebaseline and 20d.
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
     * turnoffFace and turnoffTouch come before turnon_notification because the comparison is
     * decided at the sixth character, f against n.
     */
    public static final int alrivia_turnoffFace = 2131956041;
    public static final int alrivia_turnoffTouch = 2131956042;
    public static final int alrivia_turnon_notification = 2131956043;
    public static final int alrivia_turnonface = 2131956044;
    public static final int alrivia_turnontouch = 2131956045;
    public static final int alrivia_twocost_algorithms = 2131956046;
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
     * The same per-character order applies here: 120DChg follows 10DChg and precedes 20DChg, and
     * 5DChg precedes 5minChg because D sorts before m. The uppercase-led names, BPS through
     * YTDChg, all come before the lowercase ask.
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
    /**
     * popularmetrics follows every popularmetric_ name because the underscore sorts before the
     * letter s.
     */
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
     * The digit-led suffixes, 1MChg through 52WChg, come first, followed by the uppercase-led EPS
     * through Total. 30DChg precedes 3MChg because 0 sorts before M, and Holding precedes Holdings
     * because a name that is a prefix of another sorts first.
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
    /**
     * At 2131956203 this last value sits 15527444 below Integer.MAX_VALUE (2147483647), so the
     * one-per-field sequence has room for that many more fields before it would overflow an int.
     */
    public static final int alrivia_watchlist_Total = 2131956203;

/**
 * Holds only int constants, keyed by name. Each one with an initializer is a compile-time
 * constant, so Java copies its value into any class that reads it when that class is compiled.
 * Changing a number here has no effect on already compiled callers until they are rebuilt. No two
 * constants share a value, so code that maps a value back to a name depends on that staying true.
 */
    /**
     * The file is not ordered by value. These three entries, 2131961315, 2131961316 and
     * 2131961324, are the highest values in the class, yet they sit above the alrivia run. The
     * input_imebar group is split across both ends of the file: 123 and abc are at the bottom with
     * 2131961313 and 2131961314, and chinese and divide follow them here.
     */
    public static final int input_imebar_chinese = 2131961315;
    public static final int input_imebar_divide = 2131961316;
    /**
     * There is a gap between input_imebar_divide at 2131961316 and this value at 2131961324. Do
     * not derive one id from another by adding an offset.
     */
    public static final int input_phone_tips = 2131961324;
    /**
     * This starts an unbroken run that goes up by one per entry, from 2131956204 here to
     * alrivia_x_accounts at 2131956401. That is 198 constants, since 2131956401 - 2131956204 + 1 =
     * 198. Within the run, a name's position and its value move together. Adding an entry in the
     * middle without renumbering everything after it would give one value to two names.
     */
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
    /**
     * These nine magicportfolio entries are consecutive, from 2131956285 to 2131956293. A loop
     * over them would need to know the count is exactly nine.
     */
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
     * Callers bind to this exact spelling. Renaming it changes every reference, even though the
     * value 2131956379 still continues the run.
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
     * This is the last entry of the consecutive run. The next value, 2131956403, skips 2131956402.
     */
    public static final int alrivia_x_accounts = 2131956401;
    /**
     * From here the values are only increasing, not contiguous. For example, 2131956404 is
     * followed by 2131956406, and 2131956409 by 2131956431. Arithmetic between neighbouring ids
     * does not give a valid id.
     */
    public static final int alert_password_str = 2131956403;
    public static final int alert_username_str = 2131956404;
    public static final int all_chicang = 2131956406;
    public static final int all_in = 2131956409;
    public static final int androidx_activity_startup = 2131956431;
    public static final int androidx_startup = 2131956434;
    public static final int app_name = 2131956451;
    public static final int appbar_scrolling_view_behavior = 2131956461;
    public static final int bind_phone = 2131956672;
    public static final int bind_phone_tips = 2131956676;
    public static final int blank_space = 2131956683;
    public static final int bottom_sheet_behavior = 2131956765;
    public static final int bottomsheet_action_expand_halfway = 2131956766;
    public static final int broker_agreement = 2131956770;
    public static final int broker_change_phone = 2131956773;
    public static final int broker_click_enter = 2131956774;
    public static final int broker_phone_num_login_read_cm_tips = 2131956778;
    public static final int broker_phone_num_login_read_ct_tips = 2131956779;
    public static final int broker_phone_num_login_read_cu_tips = 2131956780;
    public static final int broker_use_custom_phone = 2131956783;
    public static final int broker_welcome_qs = 2131956784;
    public static final int btn_cancel_str = 2131956807;
    public static final int btn_finish = 2131956814;
    public static final int btn_forget_password_str = 2131956815;
    public static final int btn_kszc_str = 2131956816;
    public static final int btn_signin_logined = 2131956826;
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
    public static final int button_ok;
    public static final int button_text_again = 2131956869;
    public static final int button_text_delete = 2131956871;
    public static final int button_text_reopen = 2131956873;
    public static final int button_text_stop = 2131956874;
    public static final int button_text_update = 2131956875;
    /**
     * This is a separate value from btn_cancel_str (2131956807) and hwpush_cancel (2131961115).
     * Names that look alike are not interchangeable, because each one resolves to its own number.
     */
    public static final int cacel = 2131956889;
    public static final int calendar_permission_dialog_content_text = 2131956895;
    public static final int calendar_permission_dialog_title_text = 2131956896;
    public static final int camera_permission_dialog_content_text = 2131956940;
    public static final int camera_permission_dialog_title_text = 2131956941;
    public static final int cancel;
    public static final int cancel_take_photo = 2131956979;
    public static final int cbas_cachedmsg_size = 2131957033;
    public static final int cbas_channel_ex = 2131957034;
    public static final int cbas_channel_nice = 2131957035;
    public static final int cbas_send_ready = 2131957036;
    public static final int cbas_send_success = 2131957037;
    public static final int cbas_sending = 2131957038;
    public static final int cbas_sending_fail = 2131957039;
    public static final int change_password = 2131957110;
    public static final int change_phone = 2131957111;
    public static final int character_counter_content_description = 2131957117;
    public static final int character_counter_overflowed_content_description = 2131957118;
    public static final int character_counter_pattern = 2131957119;
    public static final int chip_text = 2131957254;
    public static final int choose_from_album = 2131957260;
    public static final int clear_text_end_icon_content_description = 2131957275;
    public static final int cloudpush_app_name = 2131957315;
    public static final int cm_login_dialog_tip = 2131957316;
    public static final int cm_login_pop = 2131957317;
    public static final int cm_login_read_tick_tips = 2131957318;
    public static final int cm_login_tip = 2131957319;
    public static final int cmlogin_bottom = 2131957331;
    public static final int cmlogin_onekeylogin = 2131957332;
    public static final int cmlogin_protocol_text = 2131957333;
    public static final int cmlogin_tongyi = 2131957334;
    public static final int confirm_bind = 2131957540;
    public static final int confirm_button = 2131957541;
    public static final int contentdes_firstpage_login = 2131957570;
    public static final int ct_auth_protrocol = 2131957687;
    public static final int ct_login_dialog_tip = 2131957688;
    public static final int cu_auth_protrocol = 2131957689;
    public static final int cu_login_dialog_tip = 2131957690;
    public static final int current_bind_mobile = 2131957699;
    public static final int debug_push_bind = 2131957794;
    public static final int debug_qsconfig_download_url = 2131957808;
    public static final int debug_tab_config = 2131957809;
    public static final int debug_trade_main_fun_url = 2131957811;
    public static final int debug_url_config = 2131957812;
    public static final int default_phone_number = 2131957822;
    public static final int default_value = 2131957828;
    public static final int delete_business = 2131957841;
    public static final int device_finger_print_url = 2131957868;
    public static final int edit_password_signin_str = 2131958630;
    public static final int edit_username_signin_str = 2131958634;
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
    public static final int get_checkcode = 2131959485;
    /**
     * The addindicator_ema and indicatorsetting_ema entries are distinct constants, 2131960022 and
     * 2131960024. Code that uses one should not be switched to the other just because the names
     * look similar.
     */
    public static final int global_pro_quote_addindicator_ema = 2131960022;
    public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;
    public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;
    public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;
    public static final int go_immediately;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    public static final int half_chicang = 2131960822;
    public static final int hdfb_dialog_width = 2131960846;
    public static final int help = 2131960885;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
    /**
     * The hwpush group is a consecutive run of 20 values, 2131961115 to 2131961134, in the same
     * order as the names.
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
     * The six ime_action entries run from 2131961212 to 2131961217 in alphabetical order of their
     * suffix.
     */
    public static final int ime_action_default = 2131961212;
    public static final int ime_action_done = 2131961213;
    public static final int ime_action_go = 2131961214;
    public static final int ime_action_next = 2131961215;
    public static final int ime_action_search = 2131961216;
    public static final int ime_action_send = 2131961217;
    public static final int img_magnification = 2131961218;
    /**
     * These two are numerically just below input_imebar_chinese and input_imebar_divide at the top
     * of the file. Together the four make the run 2131961313 to 2131961316.
     */
    public static final int input_imebar_123 = 2131961313;
    public static final int input_imebar_abc = 2131961314;

/**
 * String resource identifiers. The constants declared without an initializer
 * are assigned in the static block.
 */
    /**
     * Each field declared without an initializer is a blank final, so the static block must assign
     * it exactly once. Leaving out its assignment or adding a second one is a compile error.
     * Because it is not a constant variable, code that uses it reads the field at run time instead
     * of having the number copied into its own class file. It also cannot serve as a switch case
     * label or an annotation value.
     */
    

    /**
     * Blank final, set in the static block to 2131956866. Callers read it at run time, so changing
     * that number takes effect without recompiling them.
     */
    

    /**
     * Blank final, set in the static block to 2131956955. That is a different number from
     * mtrl_picker_cancel and permission_dialog_cancel, so the three ids are not interchangeable.
     */
    

    /**
     * Blank final, set in the static block to 2131960578. That is below invalidpassword, which
     * fits the names' alphabetical order.
     */
    

    /**
     * A final int with a literal initializer is a compile-time constant, so javac copies
     * 2131961341 into every class that names this field. Changing any initialized value here only
     * reaches classes that are recompiled against the new value. Across the whole class, values
     * rise in the same order as the names. For example, login 2131961852, login_bind_mob
     * 2131961853 and login_button 2131961854 run in sequence.
     */
    public static final int invalidpassword = 2131961341;

    /**
     * Gaps between neighbours are common. Here 2131961342 is followed by inw_back at 2131961353,
     * and the numbers in between are not used by this class.
     */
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

    public static final int keyboard_key_next = 2131961500;

    public static final int label_cancel_key = 2131961564;

    public static final int label_go_key = 2131961565;

    public static final int label_next_key = 2131961566;

    public static final int label_ok_key = 2131961567;

    public static final int label_send_key = 2131961568;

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

    public static final int lgt_send_new_nick_exist = 2131961696;

    public static final int lh_half_chicang = 2131961735;

    public static final int lh_one_four_chicang = 2131961753;

    public static final int lh_one_third_chicang = 2131961754;

    public static final int load_avatar_tips = 2131961839;

    public static final int loading = 2131961843;

    public static final int login = 2131961852;

    /**
     * Blank final, set in the static block to 2131961853. That number falls between login
     * (2131961852) and login_button (2131961854), so it fills the one free value between its
     * neighbours.
     */
    public static final int login_bind_mob;

    public static final int login_button = 2131961854;

    public static final int login_get_faild_retry_tips = 2131961859;

    public static final int login_go_open_mobile_data = 2131961860;

    public static final int login_go_switch_sim_card = 2131961861;

    public static final int login_help = 2131961862;

    public static final int login_kefu_default_num = 2131961863;

    public static final int login_no_net_tips = 2131961864;

    /**
     * Blank final, set in the static block to 2131961865. That is one above login_no_net_tips
     * (2131961864) and below login_problem_get_code (2131961868).
     */
    public static final int login_not_bind_mob;

    public static final int login_problem_get_code = 2131961868;

    public static final int login_protrocol_confirm = 2131961869;

    public static final int login_read_tips = 2131961871;

    public static final int login_register_button = 2131961873;

    public static final int login_tips_open_mobile_data = 2131961879;

    public static final int login_tips_switch_sim_card = 2131961880;

    public static final int login_title = 2131961881;

    public static final int main_server_auth_fail = 2131961939;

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
     * Blank final, set in the static block to 2131962035. That lies between
     * material_timepicker_text_input_mode_description (2131961987) and modify_mobile_warning
     * (2131962048).
     */
    public static final int mobile_country;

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

    public static final int my_name = 2131962350;

    public static final int nav_app_bar_navigate_up_description = 2131962383;

    public static final int nav_app_bar_open_drawer_description = 2131962384;

    public static final int needSdcard = 2131962385;

    public static final int next_step = 2131962650;

    public static final int nickname = 2131962653;

    public static final int nickname_tip_error = 2131962654;

    public static final int nickname_tip_less_than_two = 2131962655;

    public static final int notice = 2131962698;

    /**
     * ok, ok_btn_string, label_ok_key and button_ok all hold different numbers, so picking one of
     * them over another selects a different resource.
     */
    public static final int ok = 2131962760;

    public static final int ok_btn_string = 2131962761;

    public static final int one_four_chicang = 2131962770;

    public static final int one_third_chicang = 2131962773;

    public static final int onekey_login_tx = 2131962777;

    public static final int other_account_login = 2131962886;

    public static final int other_login_method = 2131962889;

    public static final int other_login_title = 2131962890;

    public static final int other_place_login_tips = 2131962891;

    public static final int other_place_login_title = 2131962892;

    public static final int other_way_login = 2131962893;

    public static final int password_modify_success = 2131962926;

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

    public static final int quick_binding_one_key_binding_tip_cm = 2131963391;

    public static final int quick_binding_one_key_binding_tip_ct = 2131963392;

    public static final int quick_binding_one_key_binding_tip_cu = 2131963393;

    public static final int record_audio_camera_dialog_content_text = 2131963464;

    public static final int record_audio_camera_dialog_title_text = 2131963465;

    public static final int record_audio_permission_dialog_content_text = 2131963466;

    public static final int record_audio_permission_dialog_title_text = 2131963467;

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

    public static final int register_help_title = 2131963508;

    public static final int register_input_your_name = 2131963509;

    public static final int reselect_photo = 2131963574;

    public static final int revise_notice = 2131963596;

    public static final int search_menu_title = 2131963765;

    public static final int select = 2131963781;

    public static final int slide_web_url = 2131964042;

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

    public static final int take_photo = 2131964528;

    public static final int template_region_code = 2131964544;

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

    /**
     * Blank final, set in the static block to 2131967209, directly after
     * ths_login_checkcode_for_diff_dev (2131967208).
     */
    public static final int ths_login_checkcode_is_wrong;

    /**
     * Blank final, set in the static block to 2131967210. The next initialized field,
     * ths_login_cm_login, is 2131967211.
     */
    public static final int ths_login_checkcode_verify_suc;

    public static final int ths_login_cm_login = 2131967211;

    public static final int ths_login_confirm_new_pwd = 2131967212;

    public static final int ths_login_label_new_mobile = 2131967213;

    /**
     * Blank final, set in the static block to 2131967214, between 2131967213 above and 2131967215
     * below.
     */
    public static final int ths_login_mobile_invalid;

    public static final int ths_login_mode_account_psd = 2131967215;

    public static final int ths_login_mode_checkcode = 2131967216;

    /**
     * Blank final, set in the static block to 2131967217.
     */
    public static final int ths_login_operate_failed;

    /**
     * Blank final, set in the static block to 2131967218. Together with ths_login_operate_failed,
     * it fills the range from 2131967216 to 2131967219 left open by its initialized neighbours.
     */
    public static final int ths_login_please_try_tomorrow;

    public static final int ths_login_security_risky_warning = 2131967219;

    /**
     * Blank final, set in the static block to 2131967220.
     */
    public static final int ths_login_tips_checkcode_has_send;

    /**
     * Blank final, set in the static block to 2131967221.
     */
    public static final int ths_login_username_cannot_be_mobile;

    /**
     * Blank final, set in the static block to 2131967222. With the two fields above, it fills
     * 2131967220 to 2131967222, just before ths_password_login_checkcode_hint at 2131967224.
     */
    public static final int ths_login_username_existed;

    public static final int ths_password_login_checkcode_hint = 2131967224;

    public static final int ths_password_login_hint = 2131967225;

    public static final int ths_quick_login_text = 2131967228;

    public static final int ths_username_login_checkcode_hint = 2131967231;

    public static final int ths_username_login_hint = 2131967232;

    public static final int tips = 2131967279;

    public static final int toast_tip_error = 2131967346;

    public static final int toast_tip_success = 2131967347;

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

    public static final int url_elk = 2131967624;

    public static final int user_name = 2131967661;

    public static final int user_protrocol = 2131967662;

    public static final int values_home = 2131967699;

    public static final int verify_checkcode_info = 2131967705;

    public static final int verify_code = 2131967706;

    public static final int verify_id = 2131967709;

    public static final int weibo_login = 2131967830;

    public static final int weituo_keyboard_tip_text_1 = 2131967953;

    public static final int weituo_keyboard_tip_text_2 = 2131967954;

    public static final int weixin_login = 2131968140;

    public static final int word_separators = 2131968155;

    public static final int zxg_my_crypto_title = 2131968657;

    public static final int zxg_my_stock_title = 2131968658;

    static {
        // Every assignment here is a plain literal, and none reads another field. So the order of
        // these lines has no effect, and each field already holds its value once class
        // initialization finishes. The first read of any of these fields from another class
        // triggers that initialization. Every blank final declared above must appear here exactly
        // once.
        mobile_country = 2131962035;
        login_not_bind_mob = 2131961865;
        login_bind_mob = 2131961853;
        ths_login_mobile_invalid = 2131967214;
        ths_login_operate_failed = 2131967217;
        ths_login_please_try_tomorrow = 2131967218;
        ths_login_username_cannot_be_mobile = 2131967221;
        ths_login_checkcode_is_wrong = 2131967209;
        ths_login_username_existed = 2131967222;
        ths_login_tips_checkcode_has_send = 2131967220;
        ths_login_checkcode_verify_suc = 2131967210;
        // These four sort alphabetically before invalidpassword, and their numbers (2131951688 to
        // 2131960578) are all below 2131961341. That keeps the name-to-value ordering that holds
        // through the rest of the class.
        go_immediately = 2131960578;
        button_ok = 2131956866;
        account_edge_out = 2131951688;
        cancel = 2131956955;
    }
}
