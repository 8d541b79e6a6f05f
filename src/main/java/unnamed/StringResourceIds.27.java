package unnamed;

// Resource IDs of the app's string resources.
public final class StringResourceIds {
  /**
   * Each constant is a compile-time int constant, so javac copies its value into every class that
   * reads it. A changed value only takes effect in callers that are recompiled with this class.
   * Every entry shares the top 16 bits 0x7f13, and the low 16 bits are the entry index, so
   * 0x7f13000f is entry 15. All values stay below 0x80000000 and so are positive as int; for
   * example, 0x7f13000f is 2131951631. These numbers can move when the string set changes, so
   * anything kept beyond one build should store the name, not the number.
   */
  public static final int abc_action_bar_home_description = 0x7f13000f;

  public static final int abc_action_bar_up_description = 0x7f130010;

  public static final int abc_action_menu_overflow_description = 0x7f130011;

  public static final int abc_action_mode_done = 0x7f130012;

  public static final int abc_activity_chooser_view_see_all = 0x7f130013;

  public static final int abc_activitychooserview_choose_application = 0x7f130014;

  public static final int abc_capital_off = 0x7f130015;

  public static final int abc_capital_on = 0x7f130016;

  public static final int abc_menu_alt_shortcut_label = 0x7f130017;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;

  public static final int abc_menu_delete_shortcut_label = 0x7f130019;

  public static final int abc_menu_enter_shortcut_label = 0x7f13001a;

  public static final int abc_menu_function_shortcut_label = 0x7f13001b;

  public static final int abc_menu_meta_shortcut_label = 0x7f13001c;

  public static final int abc_menu_shift_shortcut_label = 0x7f13001d;

  public static final int abc_menu_space_shortcut_label = 0x7f13001e;

  public static final int abc_menu_sym_shortcut_label = 0x7f13001f;

  public static final int abc_prepend_shortcut_label = 0x7f130020;

  public static final int abc_search_hint = 0x7f130021;

  public static final int abc_searchview_description_clear = 0x7f130022;

  public static final int abc_searchview_description_query = 0x7f130023;

  public static final int abc_searchview_description_search = 0x7f130024;

  public static final int abc_searchview_description_submit = 0x7f130025;

  public static final int abc_searchview_description_voice = 0x7f130026;

  public static final int abc_shareactionprovider_share_with = 0x7f130027;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130028;

  public static final int abc_toolbar_collapse_description = 0x7f130029;

  public static final int accessibility_role_button = 0x7f130030;

  public static final int accessibility_role_image = 0x7f130031;

  public static final int accessibility_role_input = 0x7f130032;

  public static final int accessibility_role_key = 0x7f130033;

  public static final int accessibility_role_link = 0x7f130034;

  public static final int accessibility_role_search = 0x7f130035;

  public static final int accessibility_role_switch = 0x7f130036;

  public static final int accessibility_role_text = 0x7f130037;

  /**
   * Values must be unique within this class but need not be consecutive; this one follows
   * 0x7f130037 with 0x7f130048. A repeated value would make two names resolve to the same string.
   */
  public static final int account_edge_out = 0x7f130048;

  /**
   * Names and values rise together in character-code order. Digits sort before capitals, capitals
   * before '_', and '_' before lower case. So alrivia_2times_day_trader (0x7f1300d2) precedes
   * alrivia_AInsightEntryCopy_content (0x7f1300d6), which precedes
   * alrivia_AimeInvestmentadvisor_recommend (0x7f1300d7) because 'I' is below 'i'.
   */
  public static final int alrivia_2times_day_trader = 0x7f1300d2;

  public static final int alrivia_3rd_device_changed = 0x7f1300d3;

  public static final int alrivia_3rd_device_changed_analysis = 0x7f1300d4;

  public static final int alrivia_3rdbroker_disclaimer = 0x7f1300d5;

  public static final int alrivia_AInsightEntryCopy_content = 0x7f1300d6;

  public static final int alrivia_AimeInvestmentadvisor_recommend = 0x7f1300d7;

  public static final int alrivia_AimeInvestmentadvisor_recommend_hide = 0x7f1300d8;

  public static final int alrivia_AimeInvestmentadvisor_recommend_show = 0x7f1300d9;

  public static final int alrivia_AimeInvestmentadvisor_title = 0x7f1300da;

  public static final int alrivia_Aimechat_Setting_AimeInvestmentadvisor = 0x7f1300db;

  /**
   * alrivia_Aimelnvestmentadvisor_recommend_hide and alrivia_AimeInvestmentadvisor_recommend_hide
   * differ by one letter yet hold separate IDs (0x7f1300dc and 0x7f1300d8). A call site gets
   * exactly the one it names.
   */
  public static final int alrivia_Aimelnvestmentadvisor_recommend_hide = 0x7f1300dc;

  public static final int alrivia_Aimelnvestmentadvisor_recommend_show = 0x7f1300dd;

  public static final int alrivia_Alpaca = 0x7f1300de;

  public static final int alrivia_BVPS = 0x7f1300df;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_button = 0x7f1300e0;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_describe = 0x7f1300e1;

  public static final int alrivia_Cardafterloginandroid_subscriptionandroid_title = 0x7f1300e2;

  public static final int alrivia_CharlesSchwab = 0x7f1300e3;

  public static final int alrivia_Chart_title_1 = 0x7f1300e4;

  public static final int alrivia_ClassicScreener_analystrating = 0x7f1300e5;

  public static final int alrivia_ClassicScreener_bottom = 0x7f1300e6;

  public static final int alrivia_ClassicScreener_disclaimer = 0x7f1300e7;

  public static final int alrivia_ClassicScreener_divttm = 0x7f1300e8;

  public static final int alrivia_ClassicScreener_dollarvol = 0x7f1300e9;

  public static final int alrivia_ClassicScreener_history = 0x7f1300ea;

  public static final int alrivia_ClassicScreener_industry = 0x7f1300eb;

  public static final int alrivia_ClassicScreener_latest = 0x7f1300ec;

  public static final int alrivia_ClassicScreener_list = 0x7f1300ed;

  public static final int alrivia_ClassicScreener_mktcap = 0x7f1300ee;

  public static final int alrivia_ClassicScreener_nodata = 0x7f1300ef;

  public static final int alrivia_ClassicScreener_open = 0x7f1300f0;

  public static final int alrivia_ClassicScreener_price = 0x7f1300f1;

  public static final int alrivia_ClassicScreener_resistancelevel = 0x7f1300f2;

  public static final int alrivia_ClassicScreener_return = 0x7f1300f3;

  public static final int alrivia_ClassicScreener_rsi = 0x7f1300f4;

  public static final int alrivia_ClassicScreener_sector = 0x7f1300f5;

  public static final int alrivia_ClassicScreener_supportlevel = 0x7f1300f6;

  public static final int alrivia_ClassicScreener_targetprice = 0x7f1300f7;

  public static final int alrivia_ClassicScreener_ticker = 0x7f1300f8;

  public static final int alrivia_ClassicScreener_view = 0x7f1300f9;

  public static final int alrivia_ClassicScreener_vol = 0x7f1300fa;

  public static final int alrivia_Debt_ratio = 0x7f1300fb;

  public static final int alrivia_DemoAccount = 0x7f1300fc;

  public static final int alrivia_Dividend_Yield_ttm = 0x7f1300fd;

  public static final int alrivia_EPS_ttm = 0x7f1300fe;

  public static final int alrivia_ETrade = 0x7f1300ff;

  public static final int alrivia_Equityfactors_core = 0x7f130100;

  public static final int alrivia_Equityfactors_growth = 0x7f130101;

  public static final int alrivia_Equityfactors_large = 0x7f130102;

  public static final int alrivia_Equityfactors_mid = 0x7f130103;

  public static final int alrivia_Equityfactors_small = 0x7f130104;

  public static final int alrivia_Equityfactors_value = 0x7f130105;

  public static final int alrivia_Fidelity = 0x7f130106;

  public static final int alrivia_Financials_balancesheet = 0x7f130107;

  public static final int alrivia_Financials_balancesheet_2 = 0x7f130108;

  public static final int alrivia_Friday = 0x7f130109;

  public static final int alrivia_Gross_Margin_ttm = 0x7f13010a;

  public static final int alrivia_Guide_Account_Opening_button = 0x7f13010b;

  public static final int alrivia_Guide_Account_Opening_content = 0x7f13010c;

  public static final int alrivia_Homepage_earning_beats = 0x7f13010d;

  public static final int alrivia_Homepage_gap_down = 0x7f13010e;

  public static final int alrivia_Homepage_gap_up = 0x7f13010f;

  public static final int alrivia_Homepage_high_div_yield = 0x7f130110;

  public static final int alrivia_Homepage_us_equity_factors = 0x7f130111;

  public static final int alrivia_Homepage_ytd_gainers = 0x7f130112;

  public static final int alrivia_InsiderStrategy_avgreturn = 0x7f130113;

  public static final int alrivia_InsiderStrategy_blocktext = 0x7f130114;

  public static final int alrivia_InsiderStrategy_closed = 0x7f130115;

  public static final int alrivia_InsiderStrategy_floating = 0x7f130116;

  public static final int alrivia_InsiderStrategy_intro = 0x7f130117;

  public static final int alrivia_InsiderStrategy_nodata = 0x7f130118;

  public static final int alrivia_InsiderStrategy_openedprice = 0x7f130119;

  public static final int alrivia_InsiderStrategy_opening = 0x7f13011a;

  public static final int alrivia_InsiderStrategy_positions = 0x7f13011b;

  public static final int alrivia_InsiderStrategy_return = 0x7f13011c;

  public static final int alrivia_InsiderStrategy_ticker = 0x7f13011d;

  public static final int alrivia_InsiderStrategy_unlock = 0x7f13011e;

  public static final int alrivia_InsiderStrategy_winrate = 0x7f13011f;

  public static final int alrivia_InsiderTrading_annualizedreturn = 0x7f130120;

  public static final int alrivia_InsiderTrading_bottom = 0x7f130121;

  public static final int alrivia_InsiderTrading_buy = 0x7f130122;

  public static final int alrivia_InsiderTrading_disclaimer = 0x7f130123;

  public static final int alrivia_InsiderTrading_feedback = 0x7f130124;

  public static final int alrivia_InsiderTrading_filters = 0x7f130125;

  public static final int alrivia_InsiderTrading_filters_all = 0x7f130126;

  public static final int alrivia_InsiderTrading_filters_cluster = 0x7f130127;

  public static final int alrivia_InsiderTrading_filters_cluster_1 = 0x7f130128;

  public static final int alrivia_InsiderTrading_filters_cluster_3 = 0x7f130129;

  public static final int alrivia_InsiderTrading_filters_cluster_5 = 0x7f13012a;

  public static final int alrivia_InsiderTrading_filters_done = 0x7f13012b;

  public static final int alrivia_InsiderTrading_filters_mktcap = 0x7f13012c;

  public static final int alrivia_InsiderTrading_filters_mktcap_large = 0x7f13012d;

  public static final int alrivia_InsiderTrading_filters_mktcap_mega = 0x7f13012e;

  public static final int alrivia_InsiderTrading_filters_mktcap_micro = 0x7f13012f;

  public static final int alrivia_InsiderTrading_filters_mktcap_mid = 0x7f130130;

  public static final int alrivia_InsiderTrading_filters_mktcap_small = 0x7f130131;

  public static final int alrivia_InsiderTrading_filters_range = 0x7f130132;

  public static final int alrivia_InsiderTrading_filters_range_1m = 0x7f130133;

  public static final int alrivia_InsiderTrading_filters_range_1w = 0x7f130134;

  public static final int alrivia_InsiderTrading_filters_range_3m = 0x7f130135;

  public static final int alrivia_InsiderTrading_filters_range_6m = 0x7f130136;

  public static final int alrivia_InsiderTrading_filters_reset = 0x7f130137;

  public static final int alrivia_InsiderTrading_filters_role = 0x7f130138;

  public static final int alrivia_InsiderTrading_filters_role_clevel = 0x7f130139;

  public static final int alrivia_InsiderTrading_filters_role_director = 0x7f13013a;

  public static final int alrivia_InsiderTrading_filters_role_majorholder = 0x7f13013b;

  public static final int alrivia_InsiderTrading_filters_sectors = 0x7f13013c;

  public static final int alrivia_InsiderTrading_filters_sectors_communication = 0x7f13013d;

  public static final int alrivia_InsiderTrading_filters_sectors_discretionary = 0x7f13013e;

  public static final int alrivia_InsiderTrading_filters_sectors_energy = 0x7f13013f;

  public static final int alrivia_InsiderTrading_filters_sectors_financials = 0x7f130140;

  public static final int alrivia_InsiderTrading_filters_sectors_health = 0x7f130141;

  public static final int alrivia_InsiderTrading_filters_sectors_industrials = 0x7f130142;

  public static final int alrivia_InsiderTrading_filters_sectors_materials = 0x7f130143;

  public static final int alrivia_InsiderTrading_filters_sectors_realestate = 0x7f130144;

  public static final int alrivia_InsiderTrading_filters_sectors_staples = 0x7f130145;

  public static final int alrivia_InsiderTrading_filters_sectors_tech = 0x7f130146;

  public static final int alrivia_InsiderTrading_filters_sectors_utilities = 0x7f130147;

  public static final int alrivia_InsiderTrading_filters_type = 0x7f130148;

  public static final int alrivia_InsiderTrading_filters_type_buying = 0x7f130149;

  public static final int alrivia_InsiderTrading_filters_type_selling = 0x7f13014a;

  public static final int alrivia_InsiderTrading_hotstocks = 0x7f13014b;

  public static final int alrivia_InsiderTrading_loading = 0x7f13014c;

  public static final int alrivia_InsiderTrading_loadingerror = 0x7f13014d;

  public static final int alrivia_InsiderTrading_netshares = 0x7f13014e;

  public static final int alrivia_InsiderTrading_nodata = 0x7f13014f;

  public static final int alrivia_InsiderTrading_price = 0x7f130150;

  public static final int alrivia_InsiderTrading_refresh = 0x7f130151;

  public static final int alrivia_InsiderTrading_return1m = 0x7f130152;

  public static final int alrivia_InsiderTrading_return1w = 0x7f130153;

  public static final int alrivia_InsiderTrading_return3m = 0x7f130154;

  public static final int alrivia_InsiderTrading_return6m = 0x7f130155;

  public static final int alrivia_InsiderTrading_selectedsignals = 0x7f130156;

  public static final int alrivia_InsiderTrading_sell = 0x7f130157;

  public static final int alrivia_InsiderTrading_title = 0x7f130158;

  public static final int alrivia_InteractiveBrokers = 0x7f130159;

  /**
   * alrivia_Internet_errorinfo and alrivia_Interneterror_info are separate entries with separate
   * text. The underscore form sorts first because '_' (0x5F) is below 'e' (0x65).
   */
  public static final int alrivia_Internet_errorinfo = 0x7f13015a;

  public static final int alrivia_Interneterror_info = 0x7f13015b;

  public static final int alrivia_Just2Trade = 0x7f13015c;

  public static final int alrivia_Just2Trade_tagline1 = 0x7f13015d;

  public static final int alrivia_Just2Trade_tagline2 = 0x7f13015e;

  public static final int alrivia_Just2Trade_tagline3 = 0x7f13015f;

  public static final int alrivia_LHMagicGapUnlockTextKey_Unlockcopywriting_description = 0x7f130160;

  /**
   * alrivia_Litequote_1d and alrivia_Litequote_1day are distinct entries. The shorter name is a
   * prefix of the longer one and takes the lower value.
   */
  public static final int alrivia_Litequote_1d = 0x7f130161;

  public static final int alrivia_Litequote_1day = 0x7f130162;

  public static final int alrivia_Litequote_4wkvol = 0x7f130163;

  public static final int alrivia_Litequote_52high = 0x7f130164;

  public static final int alrivia_Litequote_52low = 0x7f130165;

  public static final int alrivia_Litequote_ETFmanager_avgreturn = 0x7f130166;

  public static final int alrivia_Litequote_ETFmanager_biography = 0x7f130167;

  public static final int alrivia_Litequote_ETFmanager_fundmanaged = 0x7f130168;

  public static final int alrivia_Litequote_ETFmanager_intro = 0x7f130169;

  public static final int alrivia_Litequote_about = 0x7f13016a;

  public static final int alrivia_Litequote_after = 0x7f13016b;

  public static final int alrivia_Litequote_afterhousrs = 0x7f13016c;

  public static final int alrivia_Litequote_allday = 0x7f13016d;

  public static final int alrivia_Litequote_alsowatch = 0x7f13016e;

  public static final int alrivia_Litequote_ask = 0x7f13016f;

  public static final int alrivia_Litequote_bid = 0x7f130170;

  public static final int alrivia_Litequote_buy = 0x7f130171;

  public static final int alrivia_Litequote_cancel = 0x7f130172;

  public static final int alrivia_Litequote_collect = 0x7f130173;

  public static final int alrivia_Litequote_colorpreference_title = 0x7f130174;

  public static final int alrivia_Litequote_crypto_addedto = 0x7f130175;

  public static final int alrivia_Litequote_crypto_removedfrom = 0x7f130176;

  public static final int alrivia_Litequote_customize = 0x7f130177;

  public static final int alrivia_Litequote_deal = 0x7f130178;

  public static final int alrivia_Litequote_disclaimer = 0x7f130179;

  public static final int alrivia_Litequote_divyield = 0x7f13017a;

  public static final int alrivia_Litequote_earnings = 0x7f13017b;

  public static final int alrivia_Litequote_feedback = 0x7f13017c;

  public static final int alrivia_Litequote_freecap = 0x7f13017d;

  public static final int alrivia_Litequote_high = 0x7f13017e;

  public static final int alrivia_Litequote_interval = 0x7f13017f;

  public static final int alrivia_Litequote_interval_info = 0x7f130180;

  public static final int alrivia_Litequote_interval_infoline1 = 0x7f130181;

  public static final int alrivia_Litequote_interval_infoline2 = 0x7f130182;

  public static final int alrivia_Litequote_interval_infoline3 = 0x7f130183;

  public static final int alrivia_Litequote_interval_infoline4 = 0x7f130184;

  public static final int alrivia_Litequote_low = 0x7f130185;

  public static final int alrivia_Litequote_magicsignal_accuracy28higher = 0x7f130186;

  public static final int alrivia_Litequote_magicsignal_bearish = 0x7f130187;

  public static final int alrivia_Litequote_magicsignal_bullish = 0x7f130188;

  public static final int alrivia_Litequote_magicsignal_detectedbearish = 0x7f130189;

  public static final int alrivia_Litequote_magicsignal_detectedbullish = 0x7f13018a;

  public static final int alrivia_Litequote_magicsignal_magicsignal = 0x7f13018b;

  public static final int alrivia_Litequote_magicsignal_poweredby = 0x7f13018c;

  public static final int alrivia_Litequote_magicsignal_trymagic = 0x7f13018d;

  public static final int alrivia_Litequote_magicsignal_turnedof = 0x7f13018e;

  public static final int alrivia_Litequote_message_holiday = 0x7f13018f;

  public static final int alrivia_Litequote_message_minutesdelay = 0x7f130190;

  public static final int alrivia_Litequote_message_partialholiday = 0x7f130191;

  public static final int alrivia_Litequote_mktcap = 0x7f130192;

  public static final int alrivia_Litequote_morefunction_addstock = 0x7f130193;

  public static final int alrivia_Litequote_morefunction_allfunctions = 0x7f130194;

  public static final int alrivia_Litequote_morefunction_bookmarkstocks = 0x7f130195;

  public static final int alrivia_Litequote_morefunction_customize = 0x7f130196;

  public static final int alrivia_Litequote_morefunction_editwatchlist = 0x7f130197;

  public static final int alrivia_Litequote_morefunction_info1 = 0x7f130198;

  public static final int alrivia_Litequote_morefunction_info2 = 0x7f130199;

  public static final int alrivia_Litequote_morefunction_info3 = 0x7f13019a;

  public static final int alrivia_Litequote_morefunction_info4 = 0x7f13019b;

  public static final int alrivia_Litequote_morefunction_monitor24 = 0x7f13019c;

  public static final int alrivia_Litequote_morefunction_papertrade = 0x7f13019d;

  public static final int alrivia_Litequote_morefunction_patternhunter = 0x7f13019e;

  public static final int alrivia_Litequote_morefunction_searchfortarget = 0x7f13019f;

  public static final int alrivia_Litequote_morefunction_settings = 0x7f1301a0;

  public static final int alrivia_Litequote_morefunction_switchpro = 0x7f1301a1;

  public static final int alrivia_Litequote_morefunction_switchprodes = 0x7f1301a2;

  public static final int alrivia_Litequote_morefunction_title = 0x7f1301a3;

  public static final int alrivia_Litequote_morefunction_trendforecast = 0x7f1301a4;

  public static final int alrivia_Litequote_morefunction_watch = 0x7f1301a5;

  public static final int alrivia_Litequote_nameorsymbol_title = 0x7f1301a6;

  public static final int alrivia_Litequote_news = 0x7f1301a7;

  public static final int alrivia_Litequote_open = 0x7f1301a8;

  public static final int alrivia_Litequote_openaccount = 0x7f1301a9;

  public static final int alrivia_Litequote_opinions = 0x7f1301aa;

  public static final int alrivia_Litequote_orderbook = 0x7f1301ab;

  public static final int alrivia_Litequote_papertrade = 0x7f1301ac;

  public static final int alrivia_Litequote_past1d = 0x7f1301ad;

  public static final int alrivia_Litequote_past1m = 0x7f1301ae;

  public static final int alrivia_Litequote_past1w = 0x7f1301af;

  public static final int alrivia_Litequote_past1y = 0x7f1301b0;

  public static final int alrivia_Litequote_past3m = 0x7f1301b1;

  public static final int alrivia_Litequote_past5y = 0x7f1301b2;

  public static final int alrivia_Litequote_permarket = 0x7f1301b3;

  public static final int alrivia_Litequote_pettm = 0x7f1301b4;

  public static final int alrivia_Litequote_pre = 0x7f1301b5;

  public static final int alrivia_Litequote_relatedthemes = 0x7f1301b6;

  public static final int alrivia_Litequote_sell = 0x7f1301b7;

  public static final int alrivia_Litequote_setting_added = 0x7f1301b8;

  public static final int alrivia_Litequote_setting_alert = 0x7f1301b9;

  public static final int alrivia_Litequote_setting_background = 0x7f1301ba;

  public static final int alrivia_Litequote_setting_bottomtools = 0x7f1301bb;

  public static final int alrivia_Litequote_setting_button_done = 0x7f1301bc;

  public static final int alrivia_Litequote_setting_button_reset = 0x7f1301bd;

  public static final int alrivia_Litequote_setting_buysellpoint = 0x7f1301be;

  public static final int alrivia_Litequote_setting_chartaxes = 0x7f1301bf;

  public static final int alrivia_Litequote_setting_chartstypes = 0x7f1301c0;

  public static final int alrivia_Litequote_setting_charttype = 0x7f1301c1;

  public static final int alrivia_Litequote_setting_charttype_info = 0x7f1301c2;

  public static final int alrivia_Litequote_setting_comingsoon = 0x7f1301c3;

  public static final int alrivia_Litequote_setting_customize = 0x7f1301c4;

  public static final int alrivia_Litequote_setting_favorite = 0x7f1301c5;

  public static final int alrivia_Litequote_setting_greenup = 0x7f1301c6;

  public static final int alrivia_Litequote_setting_highlowpoint = 0x7f1301c7;

  public static final int alrivia_Litequote_setting_icon_customize = 0x7f1301c8;

  public static final int alrivia_Litequote_setting_informationflow = 0x7f1301c9;

  public static final int alrivia_Litequote_setting_litetype = 0x7f1301ca;

  public static final int alrivia_Litequote_setting_nameup = 0x7f1301cb;

  public static final int alrivia_Litequote_setting_navigationbar = 0x7f1301cc;

  public static final int alrivia_Litequote_setting_nomorecards = 0x7f1301cd;

  public static final int alrivia_Litequote_setting_other = 0x7f1301ce;

  public static final int alrivia_Litequote_setting_papertrading = 0x7f1301cf;

  public static final int alrivia_Litequote_setting_patternhunter = 0x7f1301d0;

  public static final int alrivia_Litequote_setting_prevcloseline = 0x7f1301d1;

  public static final int alrivia_Litequote_setting_pro = 0x7f1301d2;

  public static final int alrivia_Litequote_setting_protype = 0x7f1301d3;

  public static final int alrivia_Litequote_setting_redup = 0x7f1301d4;

  public static final int alrivia_Litequote_setting_robot = 0x7f1301d5;

  public static final int alrivia_Litequote_setting_robot_aihelps = 0x7f1301d6;

  public static final int alrivia_Litequote_setting_search = 0x7f1301d7;

  public static final int alrivia_Litequote_setting_settingintroduction = 0x7f1301d8;

  public static final int alrivia_Litequote_setting_symbolup = 0x7f1301d9;

  public static final int alrivia_Litequote_setting_title = 0x7f1301da;

  public static final int alrivia_Litequote_setting_title_customize = 0x7f1301db;

  public static final int alrivia_Litequote_setting_toptools = 0x7f1301dc;

  public static final int alrivia_Litequote_setting_trendforecast = 0x7f1301dd;

  public static final int alrivia_Litequote_setting_volume = 0x7f1301de;

  public static final int alrivia_Litequote_setting_watchlists = 0x7f1301df;

  public static final int alrivia_Litequote_share = 0x7f1301e0;

  public static final int alrivia_Litequote_signin = 0x7f1301e1;

  public static final int alrivia_Litequote_stats = 0x7f1301e2;

  public static final int alrivia_Litequote_tick = 0x7f1301e3;

  public static final int alrivia_Litequote_top_change = 0x7f1301e4;

  public static final int alrivia_Litequote_top_close = 0x7f1301e5;

  public static final int alrivia_Litequote_top_high = 0x7f1301e6;

  public static final int alrivia_Litequote_top_low = 0x7f1301e7;

  public static final int alrivia_Litequote_top_open = 0x7f1301e8;
}
