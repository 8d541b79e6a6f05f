package unnamed;

// String resource id constants.
public final class StringResourceIds5 {
  /**
   * Each initialized field here is a compile-time constant, so javac copies its value into every
   * class that reads it. If a value changes, recompile every dependent class, or they keep the old
   * number. Being constant expressions, these ids can also serve as switch case labels.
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
   * Consecutive names do not have consecutive ids. Here the value jumps by 137, from 2131951657 to
   * 2131951794. Code must not step from one id to the next by adding 1.
   */
  public static final int add_sign = 2131951794;

  /**
   * This gap is 3774 (2131955568 - 2131951794). Any lookup table built over these ids must be
   * keyed by id, not indexed by offset from the first one.
   */
  public static final int alrivia_share_success = 2131955568;

  /**
   * This is another jump, of 883 (2131956451 - 2131955568), between adjacent names.
   */
  public static final int app_name = 2131956451;

  public static final int appbar_scrolling_view_behavior = 2131956461;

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

  /**
   * The run starting at buffett_preview (2131956850) does not continue here. This id is 45 higher,
   * at 2131956895.
   */
  public static final int calendar_permission_dialog_content_text = 2131956895;

  public static final int calendar_permission_dialog_title_text = 2131956896;

  public static final int camera_permission_dialog_content_text = 2131956940;

  public static final int camera_permission_dialog_title_text = 2131956941;

  public static final int cert_error_notice = 2131957075;

  public static final int character_counter_content_description = 2131957117;

  public static final int character_counter_overflowed_content_description = 2131957118;

  public static final int character_counter_pattern = 2131957119;

  public static final int chip_text = 2131957254;

  public static final int clear_text_end_icon_content_description = 2131957275;

  public static final int continue_visit = 2131957592;

  public static final int default_filedownloader_notification_content = 2131957817;

  public static final int default_filedownloader_notification_title = 2131957818;

  public static final int error_icon_content_description = 2131958699;

  public static final int exposed_dropdown_menu_content_description = 2131958787;

  public static final int fab_transformation_scrim_behavior = 2131958794;

  public static final int fab_transformation_sheet_behavior = 2131958795;

  public static final int fgh_mask_bottom = 2131959006;

  public static final int fgh_mask_top_pull = 2131959007;

  public static final int fgh_mask_top_release = 2131959008;

  public static final int fgh_text_game_over = 2131959009;

  public static final int fgh_text_loading = 2131959010;

  public static final int fgh_text_loading_failed = 2131959011;

  public static final int fgh_text_loading_finish = 2131959012;

  public static final int file_is_not_pdf = 2131959014;

  public static final int file_not_exist = 2131959015;

  public static final int found_no_application = 2131959215;

  /**
   * From this field the global_ entries mostly advance by exactly 1, but the gaps further down
   * show that this cannot be relied on.
   */
  public static final int global_10m = 2131959556;

  public static final int global_1_smonth = 2131959557;

  public static final int global_1d = 2131959558;

  public static final int global_1dautomaticswitching = 2131959559;

  public static final int global_52wk_high = 2131959560;

  public static final int global_52wk_low = 2131959561;

  public static final int global_5d = 2131959562;

  public static final int global_5y = 2131959563;

  /**
   * Uppercase names such as global_Access sort before all lowercase global_ names. This is why
   * global_YTD comes before global_abbr_avg.
   */
  public static final int global_Access = 2131959564;

  public static final int global_Alltime = 2131959565;

  public static final int global_Blockdaily = 2131959566;

  public static final int global_Blockdaily_2 = 2131959567;

  public static final int global_Calculator = 2131959568;

  public static final int global_Change_percent = 2131959569;

  public static final int global_Date;

  public static final int global_DelayedQuote = 2131959571;

  public static final int global_Difference = 2131959572;

  public static final int global_Done = 2131959573;

  public static final int global_Feedback = 2131959574;

  public static final int global_H5IndustryQuote_Stats_Data_Gainers = 2131959575;

  public static final int global_H5IndustryQuote_Stats_Data_Losers = 2131959576;

  public static final int global_H5IndustryQuote_Stats_Data_Unchanged = 2131959577;

  public static final int global_Linetype_Limitedtimeoffer = 2131959578;

  public static final int global_Litequote_colorpreference_title = 2131959579;

  public static final int global_Litequote_nameorsymbol_title = 2131959580;

  public static final int global_Litequote_setting_background = 2131959581;

  public static final int global_Litequote_setting_buysellpoint = 2131959582;

  public static final int global_Litequote_setting_chartaxes = 2131959583;

  public static final int global_Litequote_setting_charttype = 2131959584;

  public static final int global_Litequote_setting_greenup = 2131959585;

  public static final int global_Litequote_setting_highlowpoint = 2131959586;

  public static final int global_Litequote_setting_litetype = 2131959587;

  public static final int global_Litequote_setting_nameup = 2131959588;

  public static final int global_Litequote_setting_prevcloseline = 2131959589;

  public static final int global_Litequote_setting_protype = 2131959590;

  public static final int global_Litequote_setting_redup = 2131959591;

  public static final int global_Litequote_setting_symbolup = 2131959592;

  public static final int global_Litequote_setting_title = 2131959593;

  public static final int global_Litequote_setting_volume = 2131959594;

  public static final int global_Litequote_tick = 2131959595;

  public static final int global_Market_nodata = 2131959596;

  /**
   * The id skips 8 here, from 2131959596 for global_Market_nodata to 2131959604.
   */
  public static final int global_Proquote_news_tab_movers = 2131959604;

  public static final int global_RealtimeQuote = 2131959605;

  public static final int global_Riskfreerate;

  public static final int global_Theoreticalprice = 2131959607;

  public static final int global_Theoreticalpricecalculator = 2131959608;

  public static final int global_Underlying;

  public static final int global_Value;

  public static final int global_YTD = 2131959611;

  public static final int global_abbr_avg = 2131959612;

  public static final int global_abbr_chg;

  public static final int global_abbr_chgpercentage = 2131959614;

  public static final int global_abbr_vol = 2131959615;

  public static final int global_about = 2131959616;

  public static final int global_abovechart = 2131959617;

  public static final int global_acc = 2131959618;

  public static final int global_accunt = 2131959619;

  public static final int global_add_stock = 2131959620;

  public static final int global_addcalendar = 2131959621;

  public static final int global_addedcalendar = 2131959622;

  public static final int global_addednotification = 2131959623;

  public static final int global_addnotification = 2131959624;

  public static final int global_addreminder = 2131959625;

  public static final int global_advancers = 2131959626;

  public static final int global_all = 2131959627;

  public static final int global_all_quotes = 2131959628;

  public static final int global_allow = 2131959629;

  public static final int global_amount = 2131959630;

  public static final int global_analysis = 2131959631;

  public static final int global_ask;

  public static final int global_ask_brokers = 2131959633;

  public static final int global_assets = 2131959634;

  public static final int global_atauction = 2131959635;

  public static final int global_atauction_limit = 2131959636;

  public static final int global_atr = 2131959637;

  public static final int global_atrinterpretation = 2131959638;

  public static final int global_available = 2131959639;

  public static final int global_available_amount = 2131959640;

  public static final int global_axis = 2131959641;

  public static final int global_axisinversion = 2131959642;

  public static final int global_background = 2131959643;

  public static final int global_belowchart = 2131959644;

  public static final int global_belowthechart = 2131959645;

  public static final int global_bid;

  public static final int global_bid_ask_ratio = 2131959647;

  public static final int global_bid_brokers = 2131959648;

  public static final int global_bidandask = 2131959649;

  public static final int global_bidask_brokers = 2131959650;

  public static final int global_bold = 2131959651;

  public static final int global_breathingstate = 2131959652;

  public static final int global_buy = 2131959653;

  public static final int global_buying_power = 2131959654;

  public static final int global_c = 2131959655;

  public static final int global_cancel = 2131959656;

  public static final int global_cancel_sort = 2131959657;

  public static final int global_candleshighlowpoint = 2131959658;

  public static final int global_cash = 2131959659;

  public static final int global_chartbar = 2131959660;

  public static final int global_chartbarsettings = 2131959661;

  public static final int global_chartlines = 2131959662;

  public static final int global_chartlinessettings = 2131959663;

  public static final int global_chgcoordinate = 2131959664;

  public static final int global_click_view_more = 2131959665;

  public static final int global_cn = 2131959666;

  public static final int global_cny = 2131959667;

  public static final int global_coarse = 2131959668;

  public static final int global_colorbasedon_openingprice = 2131959669;

  public static final int global_colorbasedon_previousclosingprice = 2131959670;

  public static final int global_common_done = 2131959671;

  public static final int global_coordinateinversion = 2131959672;

  public static final int global_create_group = 2131959673;

  public static final int global_crypto = 2131959674;

  public static final int global_crypto_proquote_relatedstock = 2131959675;

  public static final int global_crypto_tab_basicinfo = 2131959676;

  public static final int global_crypto_tab_investors = 2131959677;

  public static final int global_crypto_tab_news = 2131959678;

  public static final int global_currentpriceline = 2131959679;

  public static final int global_d = 2131959680;

  public static final int global_data_overview = 2131959681;

  public static final int global_decliners = 2131959682;

  public static final int global_default = 2131959683;

  public static final int global_delete = 2131959684;

  public static final int global_delete_tips = 2131959685;

  public static final int global_delete_tips_1 = 2131959686;

  public static final int global_devicebindingfail = 2131959687;

  public static final int global_direction = 2131959688;

  public static final int global_disclosure = 2131959689;

  public static final int global_discover_capital = 2131959690;

  public static final int global_displaytheyaxislabel = 2131959691;

  public static final int global_edit = 2131959692;

  public static final int global_enter_amount = 2131959693;

  public static final int global_enter_price = 2131959694;

  public static final int global_eur = 2131959695;

  /**
   * The exchange entries take 41 consecutive ids, from 2131959696 to 2131959736, in alphabetical
   * order of their suffixes. A new code inserted by name would fall inside this run.
   */
  public static final int global_exchange_AFN = 2131959696;

  public static final int global_exchange_ARS = 2131959697;

  public static final int global_exchange_AUD = 2131959698;

  public static final int global_exchange_BRL = 2131959699;

  public static final int global_exchange_CAD = 2131959700;

  public static final int global_exchange_CHF = 2131959701;

  public static final int global_exchange_CLP = 2131959702;

  public static final int global_exchange_CNY = 2131959703;

  public static final int global_exchange_DKK = 2131959704;

  public static final int global_exchange_EUR = 2131959705;

  public static final int global_exchange_GBP = 2131959706;

  public static final int global_exchange_HKD = 2131959707;

  public static final int global_exchange_ILS = 2131959708;

  public static final int global_exchange_INR = 2131959709;

  public static final int global_exchange_IQD = 2131959710;

  public static final int global_exchange_IRR = 2131959711;

  public static final int global_exchange_ISK = 2131959712;

  public static final int global_exchange_JPY = 2131959713;

  public static final int global_exchange_KHR = 2131959714;

  public static final int global_exchange_KPW = 2131959715;

  public static final int global_exchange_KRW = 2131959716;

  public static final int global_exchange_KWD = 2131959717;

  public static final int global_exchange_LAK = 2131959718;

  public static final int global_exchange_MMK = 2131959719;

  public static final int global_exchange_MNT = 2131959720;

  public static final int global_exchange_MOP = 2131959721;

  public static final int global_exchange_MYR = 2131959722;

  public static final int global_exchange_NLG = 2131959723;

  public static final int global_exchange_NOK = 2131959724;

  public static final int global_exchange_NZD = 2131959725;

  public static final int global_exchange_PHP = 2131959726;

  public static final int global_exchange_PKR = 2131959727;

  public static final int global_exchange_RUB = 2131959728;

  public static final int global_exchange_SAR = 2131959729;

  public static final int global_exchange_SEK = 2131959730;

  public static final int global_exchange_SGD = 2131959731;

  public static final int global_exchange_THB = 2131959732;

  public static final int global_exchange_TRY = 2131959733;

  public static final int global_exchange_USD = 2131959734;

  public static final int global_exchange_VND = 2131959735;

  public static final int global_exchange_ZAR = 2131959736;

  public static final int global_filings = 2131959737;

  public static final int global_fill_outside_rth = 2131959738;

  public static final int global_filled_today = 2131959739;

  public static final int global_financials = 2131959740;

  public static final int global_financing_interest = 2131959741;

  public static final int global_fine = 2131959742;

  public static final int global_floating = 2131959743;

  public static final int global_followstheupsanddowns = 2131959744;

  public static final int global_forecast = 2131959745;

  public static final int global_forex = 2131959746;

  public static final int global_fraction_orderpage_side = 2131959747;

  public static final int global_frozen_amount = 2131959748;

  public static final int global_full = 2131959749;

  public static final int global_fundflowradar_goodname = 2131959750;

  public static final int global_futures = 2131959751;

  public static final int global_gbp = 2131959752;

  public static final int global_gem = 2131959753;

  public static final int global_global_option_nodirection = 2131959754;

  public static final int global_global_proquote_chart_tobelisted = 2131959755;

  public static final int global_global_proquote_fullscreene = 2131959756;

  public static final int global_global_proquote_nameorsymbol_greendown1 = 2131959757;

  public static final int global_global_proquote_nameorsymbol_reddown1 = 2131959758;

  public static final int global_global_proquote_notnow = 2131959759;

  public static final int global_global_proquote_switch = 2131959760;

  public static final int global_global_proquote_tab_company_assetallocation = 2131959761;

  public static final int global_global_proquote_tab_company_performance = 2131959762;

  public static final int global_h = 2131959763;

  public static final int global_header = 2131959764;

  public static final int global_header_setting = 2131959765;

  public static final int global_heat_map = 2131959766;

  public static final int global_high;

  public static final int global_highlight_ET = 2131959768;

  public static final int global_highlight_cashdivdend = 2131959769;

  public static final int global_highlight_earnings = 2131959770;

  public static final int global_highlight_exdata = 2131959771;

  public static final int global_highlight_opened = 2131959772;

  public static final int global_highlight_post = 2131959773;

  public static final int global_highlight_pre = 2131959774;

  public static final int global_highlight_release = 2131959775;

  public static final int global_highlight_released = 2131959776;

  public static final int global_highlight_reversesplit = 2131959777;

  public static final int global_highlight_snapshot = 2131959778;

  public static final int global_highlight_split = 2131959779;

  public static final int global_highlight_stockdivdend = 2131959780;

  public static final int global_history = 2131959781;

  public static final int global_history_search = 2131959782;

  public static final int global_hk = 2131959783;

  public static final int global_hkd = 2131959784;

  public static final int global_holding_gains = 2131959785;

  public static final int global_hot_stocks = 2131959786;

  public static final int global_hovertips = 2131959787;

  /**
   * The id skips 2 here, from 2131959787 for global_hovertips to 2131959789.
   */
  public static final int global_industry_tabname_constituent = 2131959789;

  public static final int global_inflow = 2131959790;

  public static final int global_insidethechart = 2131959791;

  public static final int global_intervalsbar = 2131959792;

  public static final int global_intraday = 2131959793;

  public static final int global_intradayalwaysline = 2131959794;

  public static final int global_intradayline = 2131959795;

  public static final int global_intradaymove = 2131959796;

  public static final int global_intradaysupportmove = 2131959797;

  public static final int global_jeton_70chip = 2131959798;

  public static final int global_jeton_90chip = 2131959799;

  public static final int global_jeton_average = 2131959800;

  public static final int global_jeton_comingsoon = 2131959801;

  public static final int global_jeton_concentration = 2131959802;

  public static final int global_jeton_exit = 2131959803;

  public static final int global_jeton_notsupported = 2131959804;

  public static final int global_jeton_pricerange = 2131959805;

  public static final int global_jeton_profit = 2131959806;

  public static final int global_jeton_teaching = 2131959807;

  public static final int global_jpy = 2131959808;

  public static final int global_l = 2131959809;

  public static final int global_language_setting = 2131959810;

  public static final int global_large = 2131959811;

  public static final int global_last_Price;

  /**
   * The next shown field, global_liabilities_amount, is 2131959815, not 2131959814.
   */
  public static final int global_last_cost = 2131959813;

  public static final int global_liabilities_amount = 2131959815;

  public static final int global_limit_order = 2131959816;

  public static final int global_linecolor = 2131959817;

  public static final int global_lineshighlowpoint = 2131959818;

  public static final int global_litequotes_priceChart_blockTrade_description_bannerInflow = 2131959819;

  public static final int global_litequotes_priceChart_blockTrade_description_bannerOutflow = 2131959820;

  public static final int global_litequotes_priceChart_blockTrade_title_bannerInflow = 2131959821;

  public static final int global_litequotes_priceChart_blockTrade_title_bannerOutflow = 2131959822;

  public static final int global_liteswitch = 2131959823;

  public static final int global_lockedyaxis = 2131959824;

  public static final int global_log_in_sign_up = 2131959825;

  public static final int global_log_out = 2131959826;

  public static final int global_low;

  public static final int global_m = 2131959828;

  public static final int global_margin = 2131959829;

  public static final int global_market_cap = 2131959830;

  public static final int global_market_icon = 2131959831;

  public static final int global_market_order = 2131959832;

  public static final int global_market_profile = 2131959833;

  /**
   * The id skips 2 here, from 2131959833 for global_market_profile to 2131959835.
   */
  public static final int global_market_value = 2131959835;

  public static final int global_markets = 2131959836;

  public static final int global_medium = 2131959837;

  public static final int global_medium1 = 2131959838;

  public static final int global_min_unit = 2131959839;

  public static final int global_mini_chart = 2131959840;

  public static final int global_mkt_position = 2131959841;

  public static final int global_modify_order = 2131959842;

  public static final int global_more = 2131959843;

  /**
   * The id skips 2 here, from 2131959843 for global_more to 2131959845.
   */
  public static final int global_my_holding_list = 2131959845;

  public static final int global_my_option = 2131959846;

  public static final int global_myr = 2131959847;

  public static final int global_name = 2131959848;

  public static final int global_name_symbol = 2131959849;

  public static final int global_name_symbol_order = 2131959850;

  public static final int global_net_assets = 2131959851;

  public static final int global_net_inflow = 2131959852;

  public static final int global_net_outflow = 2131959853;

  public static final int global_news = 2131959854;

  public static final int global_news_tab = 2131959855;

  public static final int global_no_data = 2131959856;

  public static final int global_not_allow = 2131959857;

  public static final int global_notice = 2131959858;

  public static final int global_notification = 2131959859;

  public static final int global_o = 2131959860;

  public static final int global_open = 2131959861;

  public static final int global_openacct_expired = 2131959862;

  /**
   * Names differing only in case, such as global_option_All and global_option_all, are separate
   * fields with separate ids: 2131959863 and 2131959906. Java field names are case-sensitive, so
   * the two must not be merged or swapped.
   */
  public static final int global_option_All = 2131959863;

  public static final int global_option_Basicdisplay = 2131959864;

  public static final int global_option_BlockMoniter = 2131959865;

  public static final int global_option_BlockMoniterA = 2131959866;

  /**
   * global_option_BlockMoniter and global_option_BlockMonitor are distinct fields with ids
   * 2131959865 and 2131959868. Renaming one to the other's spelling would clash at compile time.
   */
  public static final int global_option_BlockMoniterQ = 2131959867;

  public static final int global_option_BlockMonitor = 2131959868;

  public static final int global_option_BlockTradingSummary = 2131959869;

  public static final int global_option_Buy = 2131959870;

  public static final int global_option_C_or_PRation = 2131959871;

  public static final int global_option_Call;

  public static final int global_option_CallNetFlow = 2131959873;

  public static final int global_option_Customize = 2131959874;

  public static final int global_option_DataColumns = 2131959875;

  public static final int global_option_Daystooptionexpiration = 2131959876;

  public static final int global_option_Direction;

  public static final int global_option_Expiration = 2131959878;

  public static final int global_option_ExtrinsicValue;

  public static final int global_option_ITM = 2131959880;

  public static final int global_option_IV;

  public static final int global_option_IntrinsicValue;

  public static final int global_option_Last10Days = 2131959883;

  public static final int global_option_Last3Day = 2131959884;

  public static final int global_option_Last5Day = 2131959885;

  public static final int global_option_LastDay = 2131959886;

  public static final int global_option_LastMonth = 2131959887;

  public static final int global_option_NBBOLatestTransactionPrice = 2131959888;

  public static final int global_option_NetFlow = 2131959889;

  public static final int global_option_OI = 2131959890;

  public static final int global_option_OTM = 2131959891;

  public static final int global_option_OpenInterest;

  public static final int global_option_Option = 2131959893;

  public static final int global_option_OptionBlockTracker = 2131959894;

  public static final int global_option_Premium;

  public static final int global_option_Put;

  public static final int global_option_PutNetFlow = 2131959897;

  public static final int global_option_RealtimeOptionsChainQuotes = 2131959898;

  public static final int global_option_Sell = 2131959899;

  public static final int global_option_Strike;

  public static final int global_option_Tradingtimes = 2131959901;

  public static final int global_option_Underlying = 2131959902;

  public static final int global_option_UnlockRealTimeOptionMarketData = 2131959903;

  public static final int global_option_WeeklyOptionMark = 2131959904;

  public static final int global_option_actualeps = 2131959905;

  /**
   * This is the largest id shown, 2131959906. The remaining int headroom is 2147483647 -
   * 2131959906 = 15523741.
   */
  public static final int global_option_all = 2131959906;
}
