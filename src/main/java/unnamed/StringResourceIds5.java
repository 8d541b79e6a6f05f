/*
 * Declares a final class whose only members are public static final int fields, each holding the
 * numeric id of one named string resource; with no methods and no instance state, every use is a
 * plain static field read. Fields with a constant initializer, whether written in decimal or
 * hexadecimal, are compile-time constants that javac copies into each class that reads them. The
 * 34 fields declared without an initializer are blank finals that the closing static block
 * assigns, so they are read from this class at run time. Names are sorted by character code, with
 * uppercase before lowercase, and the values climb in that same order, with gaps.
 */
package unnamed;

// String resource id constants.
public final class StringResourceIds5 {
  /**
   * A constant initializer makes this a compile-time constant. Classes that read it get the
   * literal 2131951631 compiled into their own code, so a changed value here reaches them only
   * once they are recompiled too. The same holds for every field below that is declared with an
   * initializer.
   */
  public static final int abc_action_bar_home_description = 2131951631;

  /**
   * The abc_ run climbs by one per field, from 2131951631 at the first to 2131951657 at
   * abc_toolbar_collapse_description: 27 values with no hole.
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

  /**
   * Last of the unbroken abc_ run at 2131951657; the next field leaps well past it.
   */
  public static final int abc_toolbar_collapse_description = 2131951657;

  /**
   * add_sign is 2131951794, which is 137 above the 2131951657 just before it. The ids are not
   * dense, so nothing here lets one id be worked out from a neighbour by a fixed step.
   */
  public static final int add_sign = 2131951794;

  /**
   * A further jump of 3774, from 2131951794 to 2131955568, shows again that the spacing between
   * neighbouring fields varies.
   */
  public static final int alrivia_share_success = 2131955568;

  /**
   * app_name (2131956451) has look-alikes: tg_app_name (2131964596), tg_appname (2131964614),
   * tg_ch_app_name (2131964714) and tg_en_app_name (2131964859). Each is a separate field with its
   * own value, so picking the wrong one still compiles but yields a different resource id.
   */
  public static final int app_name = 2131956451;

  public static final int appbar_scrolling_view_behavior = 2131956461;

  public static final int bottom_sheet_behavior = 2131956765;

  public static final int bottomsheet_action_expand_halfway = 2131956766;

  /**
   * The buffett_ fields hold 16 consecutive values, 2131956835 through 2131956850, in name order.
   */
  public static final int buffett_album_name_all = 2131956835;

  public static final int buffett_back = 2131956836;

  public static final int buffett_button_apply_default = 2131956837;

  public static final int buffett_button_ok = 2131956838;

  /**
   * buffett_button_preview (2131956839) and buffett_preview (2131956850) are different ids; the
   * shared word does not tie their values together.
   */
  public static final int buffett_button_preview = 2131956839;

  public static final int buffett_camera_not_open = 2131956840;

  public static final int buffett_empty_text = 2131956841;

  public static final int buffett_error_file_exist = 2131956842;

  public static final int buffett_error_file_type = 2131956843;

  public static final int buffett_error_over_count = 2131956844;

  public static final int buffett_error_type_conflict = 2131956845;

  public static final int buffett_notification = 2131956846;

  /**
   * Three fields end in permission_accessphoto_denied_notic: this one (2131956847),
   * permission_accessphoto_denied_notic (2131962960) and tg_permission_accessphoto_denied_notic
   * (0x7f1335ce, which is 2131965390). Their values all differ.
   */
  public static final int buffett_permission_accessphoto_denied_notic = 2131956847;

  public static final int buffett_positive_button_know = 2131956848;

  public static final int buffett_positive_button_setting = 2131956849;

  public static final int buffett_preview = 2131956850;

  /**
   * The calendar_, camera_, record_audio_ and storage_ dialog fields come in pairs. In each pair
   * the content id is one below the title id, because "content" sorts before "title"; here they
   * are 2131956895 and 2131956896.
   */
  public static final int calendar_permission_dialog_content_text = 2131956895;

  public static final int calendar_permission_dialog_title_text = 2131956896;

  /**
   * Same pairing as the calendar fields: 2131956940 for content and 2131956941 for title.
   */
  public static final int camera_permission_dialog_content_text = 2131956940;

  public static final int camera_permission_dialog_title_text = 2131956941;

  public static final int cert_error_notice = 2131957075;

  /**
   * The three character_counter_ fields take 2131957117 to 2131957119. The "content" name sorts
   * ahead of "overflowed", which sorts ahead of "pattern".
   */
  public static final int character_counter_content_description = 2131957117;

  public static final int character_counter_overflowed_content_description = 2131957118;

  public static final int character_counter_pattern = 2131957119;

  public static final int chip_text = 2131957254;

  public static final int clear_text_end_icon_content_description = 2131957275;

  /**
   * continue_visit (2131957592) and stop_visit (2131964433) are not adjacent, because they are
   * placed by name, not by pairing.
   */
  public static final int continue_visit = 2131957592;

  public static final int default_filedownloader_notification_content = 2131957817;

  public static final int default_filedownloader_notification_title = 2131957818;

  public static final int error_icon_content_description = 2131958699;

  public static final int exposed_dropdown_menu_content_description = 2131958787;

  public static final int fab_transformation_scrim_behavior = 2131958794;

  public static final int fab_transformation_sheet_behavior = 2131958795;

  /**
   * The fgh_ fields run from 2131959006 to 2131959012 without a hole, seven values.
   */
  public static final int fgh_mask_bottom = 2131959006;

  public static final int fgh_mask_top_pull = 2131959007;

  public static final int fgh_mask_top_release = 2131959008;

  public static final int fgh_text_game_over = 2131959009;

  public static final int fgh_text_loading = 2131959010;

  public static final int fgh_text_loading_failed = 2131959011;

  public static final int fgh_text_loading_finish = 2131959012;

  /**
   * file_is_not_pdf is 2131959014, two above fgh_text_loading_finish's 2131959012, so 2131959013
   * is skipped in this stretch.
   */
  public static final int file_is_not_pdf = 2131959014;

  public static final int file_not_exist = 2131959015;

  public static final int found_no_application = 2131959215;

  /**
   * global_10m opens the global_ block at 2131959556. It sorts ahead of global_1_smonth because
   * '0' (0x30) is below '_' (0x5F), and global_1_smonth sorts ahead of global_1d because '_' is
   * below 'd' (0x64).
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
   * global_Access (2131959564) comes straight after global_5y (2131959563) because uppercase
   * letters sort after digits. Every global_ name whose next character is uppercase sits before
   * the first lowercase one, global_abbr_avg.
   */
  public static final int global_Access = 2131959564;

  public static final int global_Alltime = 2131959565;

  public static final int global_Blockdaily = 2131959566;

  public static final int global_Blockdaily_2 = 2131959567;

  public static final int global_Calculator = 2131959568;

  public static final int global_Change_percent = 2131959569;

  /**
   * Declared without an initializer, so this is a blank final rather than a constant variable. The
   * static block at the end gives it 2131959570, filling the slot between global_Change_percent
   * (2131959569) and global_DelayedQuote (2131959571). Other classes read it at run time, which
   * first runs that block, and it cannot be a switch case label or an annotation element value,
   * because both need a compile-time constant.
   */
  public static final int global_Date;

  /**
   * At 2131959571 this is one above the value the static block gives global_Date, so the blank
   * final keeps the sequence unbroken.
   */
  public static final int global_DelayedQuote = 2131959571;

  public static final int global_Difference = 2131959572;

  /**
   * global_Done (2131959573) and global_common_done (2131959671) are distinct ids despite the
   * matching word.
   */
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
   * At 2131959604 this follows global_Market_nodata's 2131959596, so the values 2131959597 through
   * 2131959603 are skipped here.
   */
  public static final int global_Proquote_news_tab_movers = 2131959604;

  public static final int global_RealtimeQuote = 2131959605;

  /**
   * A blank final: the static block sets it to 2131959606, between global_RealtimeQuote
   * (2131959605) and global_Theoreticalprice (2131959607). Like global_Date, it is read at run
   * time rather than inlined.
   */
  public static final int global_Riskfreerate;

  public static final int global_Theoreticalprice = 2131959607;

  public static final int global_Theoreticalpricecalculator = 2131959608;

  /**
   * A blank final set to 2131959609 in the static block, the slot right after
   * global_Theoreticalpricecalculator's 2131959608.
   */
  public static final int global_Underlying;

  /**
   * A blank final set to 2131959610, so global_Underlying and global_Value take back-to-back
   * values ahead of global_YTD's 2131959611.
   */
  public static final int global_Value;

  /**
   * global_YTD (2131959611) precedes global_abbr_avg (2131959612) because uppercase 'Y' (0x59)
   * sorts below lowercase 'a' (0x61). The ordering goes by character code and is not
   * case-insensitive.
   */
  public static final int global_YTD = 2131959611;

  public static final int global_abbr_avg = 2131959612;

  /**
   * A blank final given 2131959613 by the static block, between global_abbr_avg and
   * global_abbr_chgpercentage. A switch over ids can use global_abbr_chgpercentage as a case label
   * but not this field.
   */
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

  /**
   * global_ask is a blank final (2131959632, set in the static block), while global_ask_brokers
   * just below is a constant (2131959633). The first is read at run time and the second is inlined
   * as a literal wherever it is used.
   */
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

  /**
   * A blank final given 2131959646, one below global_bid_ask_ratio. It is a different id from
   * global_proquote_orderbook_bid (2131960216).
   */
  public static final int global_bid;

  public static final int global_bid_ask_ratio = 2131959647;

  public static final int global_bid_brokers = 2131959648;

  public static final int global_bidandask = 2131959649;

  public static final int global_bidask_brokers = 2131959650;

  public static final int global_bold = 2131959651;

  public static final int global_breathingstate = 2131959652;

  /**
   * global_buy (2131959653), global_option_Buy (2131959870), global_proquote_crosshair_buy
   * (2131960113) and tg_str_buy (2131965838) are four separate ids.
   */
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

  /**
   * global_cn (2131959666), global_cny (2131959667) and global_exchange_CNY (2131959703) are three
   * distinct ids. global_cn sorts first because a name that is a prefix of another comes before
   * it.
   */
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
   * The global_exchange_ fields form one unbroken run of 41 values, AFN at 2131959696 through ZAR
   * at 2131959736, ordered by the three uppercase letters of each name.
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

  /**
   * ZAR closes the run at 2131959736, and global_filings continues at 2131959737 with no hole.
   */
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

  /**
   * A blank final set to 2131959767 in the static block, between global_heat_map and
   * global_highlight_ET. global_proquote_crosshair_high (2131960119), global_proquote_head_high
   * (2131960142) and global_proquote_priceChart_dataWindow_high (2131960225) hold other ids.
   */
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
   * At 2131959789 this follows global_hovertips' 2131959787, so 2131959788 is skipped.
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

  /**
   * A blank final, given 2131959812 by the static block. global_last_cost below it is a constant
   * at 2131959813, and uppercase 'P' sorts before lowercase 'c'.
   */
  public static final int global_last_Price;

  public static final int global_last_cost = 2131959813;

  /**
   * At 2131959815 this follows 2131959813, skipping 2131959814.
   */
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

  /**
   * A blank final set to 2131959827, between global_log_out (2131959826) and global_m
   * (2131959828).
   */
  public static final int global_low;

  public static final int global_m = 2131959828;

  public static final int global_margin = 2131959829;

  public static final int global_market_cap = 2131959830;

  public static final int global_market_icon = 2131959831;

  public static final int global_market_order = 2131959832;

  public static final int global_market_profile = 2131959833;

  /**
   * At 2131959835 this follows global_market_profile's 2131959833, so 2131959834 is skipped.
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
   * At 2131959845 this follows global_more's 2131959843, skipping 2131959844.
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
   * global_option_All (2131959863) and global_option_all (2131959906) differ only in case. Java
   * treats them as separate fields with separate values.
   */
  public static final int global_option_All = 2131959863;

  public static final int global_option_Basicdisplay = 2131959864;

  public static final int global_option_BlockMoniter = 2131959865;

  public static final int global_option_BlockMoniterA = 2131959866;

  public static final int global_option_BlockMoniterQ = 2131959867;

  public static final int global_option_BlockMonitor = 2131959868;

  public static final int global_option_BlockTradingSummary = 2131959869;

  public static final int global_option_Buy = 2131959870;

  public static final int global_option_C_or_PRation = 2131959871;

  /**
   * A blank final set to 2131959872, between global_option_C_or_PRation (2131959871) and
   * global_option_CallNetFlow (2131959873). "C_" sorts before "Ca" because '_' (0x5F) is below 'a'
   * (0x61).
   */
  public static final int global_option_Call;

  public static final int global_option_CallNetFlow = 2131959873;

  public static final int global_option_Customize = 2131959874;

  public static final int global_option_DataColumns = 2131959875;

  public static final int global_option_Daystooptionexpiration = 2131959876;

  /**
   * A blank final given 2131959877. global_option_Direction and global_direction (2131959688) are
   * distinct ids.
   */
  public static final int global_option_Direction;

  public static final int global_option_Expiration = 2131959878;

  /**
   * A blank final set to 2131959879, right after global_option_Expiration's 2131959878.
   */
  public static final int global_option_ExtrinsicValue;

  public static final int global_option_ITM = 2131959880;

  /**
   * A blank final set to 2131959881. It precedes global_option_IntrinsicValue because 'V' (0x56)
   * sorts below 'n' (0x6E).
   */
  public static final int global_option_IV;

  /**
   * A blank final given 2131959882, so the two I-names take consecutive slots before
   * global_option_Last10Days at 2131959883.
   */
  public static final int global_option_IntrinsicValue;

  /**
   * '1' sorts below '3' and '5', so Last10Days comes first at 2131959883, ahead of Last3Day
   * (2131959884) and Last5Day (2131959885); the order does not follow the day counts.
   */
  public static final int global_option_Last10Days = 2131959883;

  public static final int global_option_Last3Day = 2131959884;

  public static final int global_option_Last5Day = 2131959885;

  public static final int global_option_LastDay = 2131959886;

  public static final int global_option_LastMonth = 2131959887;

  public static final int global_option_NBBOLatestTransactionPrice = 2131959888;

  public static final int global_option_NetFlow = 2131959889;

  public static final int global_option_OI = 2131959890;

  public static final int global_option_OTM = 2131959891;

  /**
   * A blank final set to 2131959892. global_option_openinterest (2131959943) differs only in case
   * and is a separate field with its own id.
   */
  public static final int global_option_OpenInterest;

  public static final int global_option_Option = 2131959893;

  public static final int global_option_OptionBlockTracker = 2131959894;

  /**
   * A blank final given 2131959895, one above global_option_OptionBlockTracker's 2131959894.
   */
  public static final int global_option_Premium;

  /**
   * A blank final set to 2131959896. Put sorts after Premium because 'u' (0x75) is above 'r'
   * (0x72), and before PutNetFlow because a prefix sorts first.
   */
  public static final int global_option_Put;

  public static final int global_option_PutNetFlow = 2131959897;

  public static final int global_option_RealtimeOptionsChainQuotes = 2131959898;

  public static final int global_option_Sell = 2131959899;

  /**
   * A blank final set to 2131959900. global_option_strikeprice (2131959974) and
   * global_option_selectstrikeprice (2131959966) are separate constants.
   */
  public static final int global_option_Strike;

  public static final int global_option_Tradingtimes = 2131959901;

  public static final int global_option_Underlying = 2131959902;

  public static final int global_option_UnlockRealTimeOptionMarketData = 2131959903;

  public static final int global_option_WeeklyOptionMark = 2131959904;

  /**
   * Every global_option_ name whose next character is uppercase, from All to WeeklyOptionMark,
   * comes before the lowercase ones starting here at 2131959905, because 'W' (0x57) sorts below
   * 'a' (0x61).
   */
  public static final int global_option_actualeps = 2131959905;

  public static final int global_option_all = 2131959906;

	public static final int global_option_analysis = 2131959907;
	public static final int global_option_average = 2131959908;
	public static final int global_option_bigorder_believe = 2131959909;
	public static final int global_option_bigorder_not_believe = 2131959910;
	public static final int global_option_block_monitor = 2131959911;
	public static final int global_option_block_promotion = 2131959912;
	public static final int global_option_blockexp_locked = 2131959913;
	public static final int global_option_buyitnow = 2131959914;
	public static final int global_option_call_purchase = 2131959915;
	public static final int global_option_call_sell = 2131959916;
	public static final int global_option_cancel = 2131959917;
	public static final int global_option_chain = 2131959918;
	public static final int global_option_col = 2131959919;
	public static final int global_option_colhidden = 2131959920;
	public static final int global_option_confirm = 2131959921;
	public static final int global_option_detail = 2131959922;
	/**
	 * A blank final given 2131959923, between global_option_detail (2131959922) and
	 * global_option_dte (2131959924).
	 */
	public static final int global_option_dleft;
	public static final int global_option_dte = 2131959924;
	public static final int global_option_earning = 2131959925;
	public static final int global_option_fall = 2131959926;
	public static final int global_option_fall_to = 2131959927;
	public static final int global_option_filter = 2131959928;
	public static final int global_option_freetrial = 2131959929;
	/**
	 * At 2131959931 this follows global_option_freetrial's 2131959929, skipping 2131959930.
	 */
	public static final int global_option_marketing_intro = 2131959931;
	public static final int global_option_maxeight = 2131959932;
	/**
	 * A blank final set to 2131959933, between global_option_maxeight (2131959932) and
	 * global_option_more (2131959934).
	 */
	public static final int global_option_midprice;
	public static final int global_option_more = 2131959934;
	public static final int global_option_morethanten = 2131959935;
	/**
	 * At 2131959937 this follows global_option_morethanten's 2131959935, skipping 2131959936.
	 */
	public static final int global_option_nodata = 2131959937;
	public static final int global_option_nodataavailable = 2131959938;
	public static final int global_option_nomore = 2131959939;
	public static final int global_option_notice = 2131959940;
	public static final int global_option_openInterestofcall = 2131959941;
	public static final int global_option_openInterestofput = 2131959942;
	public static final int global_option_openinterest = 2131959943;
	public static final int global_option_oprareg = 2131959944;
	public static final int global_option_optionchain = 2131959945;
	public static final int global_option_optionplusA = 2131959946;
	public static final int global_option_optionplusQ = 2131959947;
	public static final int global_option_optionplusplaceA = 2131959948;
	public static final int global_option_optionplusplaceQ = 2131959949;
	/**
	 * At 2131959951 this follows global_option_optionplusplaceQ's 2131959949, skipping 2131959950.
	 */
	public static final int global_option_overalllayout = 2131959951;
	public static final int global_option_prem = 2131959952;
	public static final int global_option_price = 2131959953;
	public static final int global_option_purchased = 2131959954;
	public static final int global_option_put_purchase = 2131959955;
	public static final int global_option_put_sell = 2131959956;
	public static final int global_option_putcallratio = 2131959957;
	public static final int global_option_refresh = 2131959958;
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
	 * At 2131959972 this follows global_option_splitview's 2131959970, skipping 2131959971.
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
	 * At 2131959981 this follows global_option_todaysignal's 2131959979, and the next field jumps
	 * two again, to 2131959983.
	 */
	public static final int global_option_total = 2131959981;
	public static final int global_option_totalopenInterest = 2131959983;
	public static final int global_option_totalvolume = 2131959984;
	public static final int global_option_tradestate = 2131959985;
	/**
	 * At 2131959987 this follows global_option_tradestate's 2131959985, skipping 2131959986.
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
	 * global_prev_close is a blank final set to 2131960017, while global_prevclose below is a
	 * constant at 2131960018. The names are nearly identical but the ids are distinct, and only
	 * the second is inlined; '_' (0x5F) below 'c' (0x63) puts this one first.
	 */
	public static final int global_prev_close;
	public static final int global_prevclose = 2131960018;
	public static final int global_price = 2131960019;
	public static final int global_pricecoordinate = 2131960020;
	public static final int global_privacy = 2131960021;
	/**
	 * At 2131960026 this follows global_privacy's 2131960021, so 2131960022 through 2131960025 are
	 * skipped.
	 */
	public static final int global_profile = 2131960026;
	public static final int global_proquote_Disclaimercontent = 2131960027;
	public static final int global_proquote_F10_tab_relatedETF = 2131960028;
	public static final int global_proquote_Trend = 2131960029;
	/**
	 * The addindicator_ fields form 30 consecutive values, arbr at 2131960030 through wr at
	 * 2131960059, in name order.
	 */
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
	/**
	 * A blank final set to 2131960124, between crosshair_open (2131960123) and crosshair_price
	 * (2131960125). global_proquote_history_1dchart_percentchange (2131960153) is a different id.
	 */
	public static final int global_proquote_crosshair_percentchange;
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
	 * Volume with an uppercase 'V' sorts ahead of avgprice, so it gets 2131960149 and avgprice
	 * 2131960150.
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
	public static final int global_proquote_priceChart_crosshair_quickBuy = 2131960219;
	public static final int global_proquote_priceChart_crosshair_quickSell = 2131960220;
	public static final int global_proquote_priceChart_dataWindow_Change = 2131960221;
	public static final int global_proquote_priceChart_dataWindow_PercentChange = 2131960222;
	public static final int global_proquote_priceChart_dataWindow_buy = 2131960223;
	public static final int global_proquote_priceChart_dataWindow_close = 2131960224;
	public static final int global_proquote_priceChart_dataWindow_high = 2131960225;
	public static final int global_proquote_priceChart_dataWindow_low = 2131960226;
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
	/**
	 * The names are sorted as text, not by duration. 10mins (2131960249) and 15mins come before
	 * 1day (2131960251), because '0' and '5' sort below 'd', and 1min (2131960254) comes after
	 * 1hour and 1m.
	 */
	public static final int global_proquote_rangeselector_10mins = 2131960249;
	public static final int global_proquote_rangeselector_15mins = 2131960250;
	public static final int global_proquote_rangeselector_1day = 2131960251;
	public static final int global_proquote_rangeselector_1hour = 2131960252;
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

// String resource identifiers.
	public static final int global_proquote_rangeselector_daytitle = 2131960271;

	/**
	 * The rangeselector_ run continues unbroken: daytitle has 2131960271 and heikin 2131960272.
	 */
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
	 * rangeselectoroption_ names sort after every rangeselector_ name because 'o' (0x6F) is above
	 * '_' (0x5F). So this field gets 2131960287, just past rangeselector_yearly's 2131960286, and
	 * not beside rangeselector_10mins.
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

	public static final int global_proquote_sales_blockTrade_columnName_blockFlow = 2131960300;

	public static final int global_proquote_sales_blockTrade_columnName_side = 2131960301;

	public static final int global_proquote_sales_blockTrade_columnName_size = 2131960302;

	public static final int global_proquote_sales_columnName_price = 2131960303;

	public static final int global_proquote_sales_columnName_side = 2131960304;

	public static final int global_proquote_sales_columnName_volume = 2131960305;

	/**
	 * filterOptionsName_1D (2131960306) sorts before filterOptions_1D (2131960310) because 'N'
	 * (0x4E) is below '_' (0x5F). The four Name fields therefore come first as a group.
	 */
	public static final int global_proquote_sales_filterOptionsName_1D = 2131960306;

	public static final int global_proquote_sales_filterOptionsName_After = 2131960307;

	public static final int global_proquote_sales_filterOptionsName_blockTrades = 2131960308;

	public static final int global_proquote_sales_filterOptionsName_pre = 2131960309;

	/**
	 * Each filterOptions_ field sits four above its filterOptionsName_ counterpart (2131960310
	 * against 2131960306) only because both groups have four members in matching order.
	 */
	public static final int global_proquote_sales_filterOptions_1D = 2131960310;

	public static final int global_proquote_sales_filterOptions_After = 2131960311;

	public static final int global_proquote_sales_filterOptions_blockTrades = 2131960312;

	public static final int global_proquote_sales_filterOptions_pre = 2131960313;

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

	/**
	 * The tradingstatus_ suffixes follow the same text ordering: 1m, 1y, 3m, 5d, 5y, then the
	 * words, at 2131960397 through 2131960404.
	 */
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

	public static final int global_quote_chart_tickbytick = 2131960411;

	public static final int global_quote_chart_tickbytick_nodata = 2131960412;

	public static final int global_quote_chart_tickbytick_nomoredata = 2131960413;

	public static final int global_quote_chartset_intradaychartscheme = 2131960414;

	public static final int global_quote_chartset_intradaychartscheme_0zhou = 2131960415;

	public static final int global_quote_chartset_intradaychartscheme_lh = 2131960416;

	public static final int global_quote_chartset_simpledecimal = 2131960417;

	public static final int global_quote_chartset_zerozero = 2131960418;

	/**
	 * A blank final given 2131960419, between global_quote_chartset_zerozero (2131960418) and
	 * global_quote_period_pop_1Month (2131960420).
	 */
	public static final int global_quote_fenshi_ticks_latest;

	/**
	 * Uppercase 'M' sorts below 'h', so 1Month (2131960420) comes before 1h (2131960421) and 1m
	 * (2131960422).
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

	/**
	 * pop_Interval (2131960431), pop_Ranges and pop_Session have no selected_ counterpart, so the
	 * distance between matching pop_ and selected_ fields is not fixed.
	 */
	public static final int global_quote_period_pop_Interval = 2131960431;

	/**
	 * pop_Monthly is 2131960432 and selected_Monthly is 2131960454, a gap of 22, while pop_1h
	 * (2131960421) and selected_1h (2131960444) are 23 apart. No fixed offset maps one group onto
	 * the other.
	 */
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
	 * The selected_ group restarts the same suffix order at 2131960443. Its 5D carries an
	 * uppercase D where the pop_ group uses 5day, so the suffixes do not all match.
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
	 * The quoteholiday_ fields run from 2131960463 to 2131960473, eleven values. MLKJRDAY is first
	 * because uppercase 'M' sorts below every lowercase first letter in the group.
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

	/**
	 * A blank final set to 2131960514, between global_switchcurrency (2131960513) and global_szi
	 * (2131960515).
	 */
	public static final int global_symbol;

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

	/**
	 * A blank final given 2131960539. global_turnover_rate (2131960540) and global_turnover_ratio
	 * (2131960541) are constants, and the shorter name sorts first as a prefix of both.
	 */
	public static final int global_turnover;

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

	/**
	 * A blank final set to 2131960551, between global_volcompare (2131960550) and global_vwapbands
	 * (2131960552). global_abbr_vol, global_watchlist_vol and the proquote volume fields all hold
	 * other ids.
	 */
	public static final int global_volume;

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
	 * At 2131960934 this is 372 above global_y's 2131960562, the widest jump since the global_
	 * block began.
	 */
	public static final int hide_bottom_view_on_scroll_behavior = 2131960934;

	public static final int icon_content_description = 2131961196;

	public static final int img_magnification = 2131961218;

	public static final int item_view_role_description = 2131961386;

	public static final int jna_library_appname = 2131961400;

	/**
	 * The material_ fields take 20 consecutive values, 2131961968 through 2131961987.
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
	 * minus_sign (2131962022) and add_sign (2131951794) are far apart, because placement follows
	 * the names, not any pairing of meaning.
	 */
	public static final int minus_sign = 2131962022;

	/**
	 * The mtrl_ fields run unbroken for 35 values, 2131962255 through 2131962289.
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
    /**
     * notice (2131962698), global_notice (2131959858), global_option_notice (2131959940) and
     * tg_notice (0x7f1335aa, which is 2131965354) are four distinct ids.
     */
    public static final int notice = 2131962698;
    public static final int notify_audio = 2131962716;
    public static final int notify_file = 2131962717;
    public static final int notify_img = 2131962718;
    public static final int notify_robot_msg = 2131962719;
    public static final int notify_video = 2131962720;
    /**
     * The six option_indicator_ fields are blank finals. The static block assigns them 2131962833
     * to 2131962838 in declaration order, inside the gap between notify_video (2131962720) and
     * password_toggle_content_description (2131962931).
     */
    public static final int option_indicator_delta;
    public static final int option_indicator_gamma;
    public static final int option_indicator_position;
    public static final int option_indicator_rho;
    public static final int option_indicator_theta;
    public static final int option_indicator_vega;
    /**
     * At 2131962931 this is 93 above option_indicator_vega's 2131962838.
     */
    public static final int password_toggle_content_description = 2131962931;
    public static final int path_password_eye = 2131962932;
    public static final int path_password_eye_mask_strike_through = 2131962933;
    public static final int path_password_eye_mask_visible = 2131962934;
    public static final int path_password_strike_through = 2131962935;
    public static final int permission_accessphoto_denied_notic = 2131962960;
    public static final int permission_dialog_cancel = 2131962961;
    public static final int permission_dialog_grant = 2131962962;
    public static final int permission_takephoto_denied_notic = 2131962979;
    /**
     * A blank final given 2131963216, between permission_takephoto_denied_notic (2131962979) and
     * record_audio_camera_dialog_content_text (2131963464).
     */
    public static final int props_error;
    public static final int record_audio_camera_dialog_content_text = 2131963464;
    public static final int record_audio_camera_dialog_title_text = 2131963465;
    public static final int record_audio_permission_dialog_content_text = 2131963466;
    public static final int record_audio_permission_dialog_title_text = 2131963467;
    /**
     * revise_notice (2131963596) and tg_revise_notice (0x7f1336a2, which is 2131965602) are
     * separate ids.
     */
    public static final int revise_notice = 2131963596;
    public static final int search_menu_title = 2131963765;
    public static final int should = 2131964008;
    public static final int sideslipview_mAverOptRow_1 = 2131964016;
    public static final int sideslipview_mAverOptRow_2 = 2131964017;
    public static final int sideslipview_mAverOptRow_default = 2131964018;
    /**
     * The srl_ fields run from 2131964092 to 2131964108, 17 values; the footer_ names precede the
     * header_ names because 'f' sorts below 'h'.
     */
    public static final int srl_component_falsify = 2131964092;
    public static final int srl_content_empty = 2131964093;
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
    public static final int storage_camera_dialog_content_text = 2131964436;
    public static final int storage_camera_dialog_title_text = 2131964437;
    public static final int storage_permission_dialog_content_text = 2131964438;
    public static final int storage_permission_dialog_title_text = 2131964439;
    /**
     * The tg_ group starts here at 2131964561 and ends at tg_zxb's 2131967176. One stretch inside
     * it is written in hexadecimal, but it is the same int sequence.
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
     * tg_addSalseHint (2131964573) sorts before tg_add_note (2131964576) because 'S' (0x53) is
     * below '_' (0x5F); 2131964574 and 2131964575 are skipped between them.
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
     * At 2131964616 this follows tg_appname's 2131964614, skipping 2131964615.
     */
    public static final int tg_audio_play_error_toast = 2131964616;
    public static final int tg_auto_delete_kline_param = 2131964617;
    public static final int tg_auto_save_param = 2131964618;
    public static final int tg_avatar_url = 2131964619;
    public static final int tg_back_to_video = 2131964620;
    public static final int tg_bankuai_dde_ctrl_id = 2131964621;
    public static final int tg_bankuai_fenshi_more_stock = 2131964622;
    public static final int tg_bankuai_gainian_title_text = 2131964623;
    public static final int tg_bankuai_gg_ctrl_id = 2131964624;
    public static final int tg_bankuai_gg_dde_ctrl_id = 2131964625;
    public static final int tg_bankuai_gg_header_ppjs = 2131964626;
    public static final int tg_bankuai_gg_header_szjs = 2131964627;
    public static final int tg_bankuai_gg_header_xdjs = 2131964628;
    public static final int tg_bankuai_huangye_title_text = 2131964629;
    public static final int tg_bankuai_more_text = 2131964630;
    public static final int tg_bankuai_sort_title = 2131964631;
    public static final int tg_bankuai_title = 2131964632;
    public static final int tg_bankuai_yesterday_gainian_title_text = 2131964633;
    public static final int tg_bankuai_yesterday_huangye_title_text = 2131964634;
    public static final int tg_bankuainews_loadfialed_tip = 2131964635;
    public static final int tg_base_camera_permission = 2131964636;
    public static final int tg_base_permission_always_denied_prmopt = 2131964637;
    public static final int tg_base_permission_audio_default = 2131964638;
    public static final int tg_base_permission_camera = 2131964639;
    public static final int tg_base_permission_camera_capture = 2131964640;
    public static final int tg_base_permission_camera_live = 2131964641;
    public static final int tg_base_permission_camera_orc = 2131964642;
    public static final int tg_base_permission_camera_scan = 2131964643;
    public static final int tg_base_permission_camera_storage = 2131964644;
    public static final int tg_base_permission_camera_video = 2131964645;
    public static final int tg_base_permission_denied_prmopt = 2131964646;
    public static final int tg_base_permission_gallery_default = 2131964647;
    public static final int tg_base_permission_host_alrivia = 2131964648;
    public static final int tg_base_permission_host_gsjl = 2131964649;
    public static final int tg_base_permission_host_ths = 2131964650;
    public static final int tg_base_permission_legal_content = 2131964651;
    public static final int tg_base_permission_legal_title = 2131964652;
    public static final int tg_base_permission_storage = 2131964653;
    public static final int tg_base_read_write_permission = 2131964654;
    public static final int tg_bind_mail_tip = 2131964655;
    public static final int tg_bind_mobile_benifits = 2131964656;
    public static final int tg_bind_mobile_benifits_weituo = 2131964657;
    public static final int tg_book_number = 2131964658;
    public static final int tg_brokerage_select = 2131964659;
    public static final int tg_btn_cancel_str = 2131964660;
    public static final int tg_btn_download_progress_no = 2131964661;
    public static final int tg_btn_exit_str = 2131964662;
    public static final int tg_btn_finish = 2131964663;
    public static final int tg_btn_forget_password_str = 2131964664;
    public static final int tg_btn_kszc_str = 2131964665;
    public static final int tg_btn_pwd_reset = 2131964666;
    public static final int tg_btn_request_no_message = 2131964667;
    public static final int tg_btn_resume = 2131964668;
    public static final int tg_btn_retry_str = 2131964669;
    public static final int tg_btn_signin_logined = 2131964670;
    public static final int tg_btn_signin_str = 2131964671;
    public static final int tg_btn_sort = 2131964672;
    public static final int tg_btn_text_send = 2131964673;
    public static final int tg_btn_text_speak = 2131964674;
    public static final int tg_btn_text_speak_over = 2131964675;
    public static final int tg_btn_update_force_first_no = 2131964676;
    public static final int tg_btn_update_force_no = 2131964677;
    public static final int tg_btn_update_friendly_no = 2131964678;
    public static final int tg_btn_update_friendly_yes = 2131964679;
    public static final int tg_btn_update_install_no = 2131964680;
    public static final int tg_btn_update_install_yes = 2131964681;
    public static final int tg_button_agree = 2131964682;
    public static final int tg_button_cancel = 2131964683;
    public static final int tg_button_chongzhi = 2131964684;
    public static final int tg_button_close = 2131964685;
    public static final int tg_button_dinggou = 2131964686;
    public static final int tg_button_lock_again = 2131964687;
    public static final int tg_button_lookover = 2131964688;
    public static final int tg_button_messagecenter = 2131964689;
    public static final int tg_button_ok = 2131964690;
    public static final int tg_button_register = 2131964691;
    public static final int tg_button_reply = 2131964692;
    public static final int tg_button_text_back = 2131964693;
    /**
     * At 2131964695 this follows tg_button_text_back's 2131964693, skipping 2131964694.
     */
    public static final int tg_button_withdrawals = 2131964695;
    public static final int tg_buy_confirm = 2131964696;
    public static final int tg_buy_number_str = 2131964697;
    public static final int tg_buy_price_notice = 2131964698;
    public static final int tg_buy_volume_notice = 2131964699;
    public static final int tg_buy_volume_notice1 = 2131964700;
    public static final int tg_buy_volume_notice2 = 2131964701;
    /**
     * tg_cacel (2131964702) and tg_cancel (2131964707) are separate fields with separate ids, and
     * each must be used by its exact name.
     */
    public static final int tg_cacel = 2131964702;
    public static final int tg_caculatedetail = 2131964703;
    public static final int tg_caculatename = 2131964704;
    public static final int tg_can_input_num = 2131964705;
    public static final int tg_can_not_apply = 2131964706;
    public static final int tg_cancel = 2131964707;
    public static final int tg_cancel_collect = 2131964708;
    public static final int tg_cancel_join_black = 2131964709;
    public static final int tg_cannot_register_mail = 2131964710;
    public static final int tg_capitaldetail = 2131964711;
    public static final int tg_capitalname = 2131964712;
    public static final int tg_cb_title = 2131964713;
    public static final int tg_ch_app_name = 2131964714;
    public static final int tg_change_into_time = 2131964715;
    public static final int tg_change_server_title = 2131964716;
    public static final int tg_change_tech = 2131964717;
    public static final int tg_check_note = 2131964718;
    public static final int tg_check_update_is_download = 2131964719;
    public static final int tg_check_version = 2131964720;
    public static final int tg_chedan_and_chaxun = 2131964721;
    public static final int tg_chicang_chenben = 2131964722;
    public static final int tg_chicang_delete_account_content = 2131964723;
    public static final int tg_chicang_delete_account_title = 2131964724;
    public static final int tg_chicang_name = 2131964725;
    public static final int tg_chicang_shouyi_bad = 2131964726;
    public static final int tg_chicang_shouyi_good = 2131964727;
    public static final int tg_chicang_tablehead_col1 = 2131964728;
    public static final int tg_chicang_tablehead_col2 = 2131964729;
    public static final int tg_chicang_tablehead_col3 = 2131964730;
    public static final int tg_chicang_tablehead_col4 = 2131964731;
    public static final int tg_circle_img_upload_url = 2131964732;
    public static final int tg_civil_futures_title = 2131964733;
    public static final int tg_classnameto = 2131964734;
    public static final int tg_clearedstock = 2131964735;
    public static final int tg_close = 2131964736;
    public static final int tg_close_audio = 2131964737;
    public static final int tg_collect = 2131964738;
    public static final int tg_collection_cancel = 2131964739;
    public static final int tg_collection_error = 2131964740;
    public static final int tg_collection_successful = 2131964741;
    public static final int tg_com_sina_weibo_sdk_login = 2131964742;
    public static final int tg_com_sina_weibo_sdk_login_with_weibo_account = 2131964743;
    public static final int tg_com_sina_weibo_sdk_logout = 2131964744;
    public static final int tg_com_sina_weibo_share_send = 2131964745;
    /**
     * At 2131964751 this follows tg_com_sina_weibo_share_send's 2131964745, so 2131964746 through
     * 2131964750 are skipped.
     */
    public static final int tg_company_name = 2131964751;
    public static final int tg_company_notice_clickfile = 2131964752;
    public static final int tg_company_notice_clickfile_nosize = 2131964753;
    public static final int tg_company_notice_openfile = 2131964754;
    public static final int tg_company_notice_openhtml = 2131964755;
    public static final int tg_company_notice_pdf = 2131964756;
    public static final int tg_company_website = 2131964757;
    public static final int tg_complete_notice = 2131964758;
    public static final int tg_confirm_bind = 2131964759;
    public static final int tg_confirm_button = 2131964760;
    public static final int tg_confirm_install = 2131964761;
    public static final int tg_confirm_install_hint = 2131964762;
    public static final int tg_confirm_to_apply = 2131964763;
    public static final int tg_connTimeoutOrRefused = 2131964764;
    public static final int tg_contain_illegal_char = 2131964765;
    public static final int tg_content_illedge = 2131964766;
    public static final int tg_content_loading = 2131964767;
    public static final int tg_contentdes_firstpage_daynightcheck = 2131964768;
    public static final int tg_contentdes_firstpage_login = 2131964769;
    public static final int tg_contentdes_firstpage_messagecenter = 2131964770;
    public static final int tg_contentdes_firstpage_stocksearch = 2131964771;
    public static final int tg_contentdes_firstpage_vip = 2131964772;
    public static final int tg_contentdes_newszixun_splitimg = 2131964773;
    public static final int tg_contentdes_selfcode_loginview = 2131964774;
    public static final int tg_contentdes_selfcode_title = 2131964775;
    public static final int tg_contentdes_selfcode_titlemore = 2131964776;
    public static final int tg_contentdes_selfcode_zstbar_btn = 2131964777;
    public static final int tg_contentdes_selfsetting_add = 2131964778;
    public static final int tg_contentdes_selfsetting_deletebtn = 2131964779;
    public static final int tg_contentdes_selfsetting_deletechoose = 2131964780;
    public static final int tg_contentdes_selfsetting_order = 2131964781;
    public static final int tg_contentdes_selfsetting_totop = 2131964782;
    public static final int tg_contentdes_stocksearch_gotoback = 2131964783;
    public static final int tg_contentdes_stocksearch_searchtext = 2131964784;
    public static final int tg_continue_buy = 2131964785;
    /**
     * At 2131964789 this follows tg_continue_buy's 2131964785, skipping three values.
     */
    public static final int tg_copy_link = 2131964789;
    public static final int tg_copy_link_success = 2131964790;
    public static final int tg_coule_not_find_sdcard = 2131964791;
    public static final int tg_create_invest_way = 2131964792;
    public static final int tg_current_bind_mobile = 2131964793;
    public static final int tg_current_price = 2131964794;
    public static final int tg_cyb = 2131964795;
    public static final int tg_cyb_name = 2131964796;
    public static final int tg_cyb_short_name = 2131964797;
    public static final int tg_dadanjingliang = 2131964798;
    public static final int tg_daily_selection = 2131964799;
    public static final int tg_danger_content = 2131964800;
    public static final int tg_danger_prompt = 2131964801;
    public static final int tg_danger_tip = 2131964802;
    public static final int tg_dapanzixun = 2131964803;
    public static final int tg_data_error_tips = 2131964804;
    public static final int tg_data_loading = 2131964805;
    public static final int tg_data_request_error = 2131964806;
    public static final int tg_date_choice = 2131964807;
    public static final int tg_date_is_error = 2131964808;
    public static final int tg_date_query_region_error = 2131964809;
    public static final int tg_day_ago = 2131964810;
    public static final int tg_day_drop_exceed_high = 2131964811;
    public static final int tg_day_drop_exceed_low = 2131964812;
    public static final int tg_day_rase_exceed_high = 2131964813;
    public static final int tg_day_rase_exceed_low = 2131964814;
    public static final int tg_dayily_income = 2131964815;
    public static final int tg_debug_tool_environment = 2131964816;
    public static final int tg_debug_tool_feature = 2131964817;
    public static final int tg_debug_tool_fragment = 2131964818;
    public static final int tg_debug_tool_im = 2131964819;
    public static final int tg_debug_tool_info = 2131964820;
    public static final int tg_debug_tool_kaihu = 2131964821;
    public static final int tg_debug_tool_live = 2131964822;
    public static final int tg_debug_tool_upass = 2131964823;
    public static final int tg_default_apply_reason = 2131964824;
    public static final int tg_default_kefu_number = 2131964825;
    public static final int tg_default_value = 2131964826;
    public static final int tg_delete_error = 2131964827;
    public static final int tg_delete_self_stock = 2131964828;
    public static final int tg_designpassword_buy = 2131964829;
    public static final int tg_designpassword_title = 2131964830;
    public static final int tg_detailAddressTitle = 2131964831;
    public static final int tg_dial_tip = 2131964832;
    public static final int tg_dialog_alert_title = 2131964833;
    public static final int tg_dialog_confirm_send_card = 2131964834;
    public static final int tg_dialog_exit_info = 2131964835;
    public static final int tg_dialog_exit_info_qs = 2131964836;
    public static final int tg_dialog_loading_message = 2131964837;
    public static final int tg_dialog_loading_message_wifi = 2131964838;
    public static final int tg_dialog_loading_nonetwork = 2131964839;
    public static final int tg_dialog_login_message = 2131964840;
    public static final int tg_dialog_login_title = 2131964841;
    public static final int tg_dialog_title_tishi = 2131964842;
    public static final int tg_dingweishibai = 2131964843;
    public static final int tg_direct_synchro = 2131964844;
    public static final int tg_disagree_policy = 2131964845;
    public static final int tg_disagree_policy_and_exit = 2131964846;
    public static final int tg_dismiss_page_url = 2131964847;
    public static final int tg_distribution = 2131964848;
    public static final int tg_download_progress_label = 2131964849;
    public static final int tg_dxb_order_title = 2131964850;
    public static final int tg_edit_password_signin_str = 2131964851;
    public static final int tg_edit_username_signin_str = 2131964852;
    public static final int tg_edit_username_signin_str_qs = 2131964853;
    public static final int tg_electric_title = 2131964854;
    public static final int tg_elite_adviser = 2131964855;
    public static final int tg_email_active_content = 2131964856;
    public static final int tg_email_active_title = 2131964857;
    public static final int tg_email_notice = 2131964858;
    public static final int tg_en_app_name = 2131964859;
    public static final int tg_end_date_error = 2131964860;
    public static final int tg_end_time = 2131964861;
    public static final int tg_endtime = 2131964862;
    public static final int tg_error = 2131964863;
    public static final int tg_exchange_quotations_title = 2131964864;
    public static final int tg_exit_dialog_cancel = 2131964865;
    public static final int tg_exit_dialog_commit = 2131964866;
    public static final int tg_exit_dialog_info = 2131964867;
    public static final int tg_fangdai_str = 2131964868;
    public static final int tg_feedback_and_help = 2131964869;
    public static final int tg_feedback_btn_send_text = 2131964870;
    public static final int tg_feedback_content_text_hit = 2131964871;
    public static final int tg_feedback_other_question = 2131964872;
    public static final int tg_feedback_tip = 2131964873;
    public static final int tg_feedback_tip_left_btn_text = 2131964874;
    public static final int tg_feedback_tip_right_btn_text = 2131964875;
    public static final int tg_feedback_tip_title = 2131964876;
    public static final int tg_feedback_title = 2131964877;
    public static final int tg_feedback_title_picture = 2131964878;
    public static final int tg_feedback_title_question_and_suggestion = 2131964879;
    public static final int tg_feedback_title_question_type = 2131964880;
    public static final int tg_feedback_toast_info_server_error = 2131964881;
    public static final int tg_feedback_toast_info_submit_fail = 2131964882;
    public static final int tg_feedback_toast_info_submit_success = 2131964883;
    /**
     * The uppercase fenshi_ names come before the lowercase ones. tg_fenshi_DDJE (2131964885) and
     * tg_fenshi_ddje (2131964889) differ only in case and hold different ids.
     */
    public static final int tg_fenshi_BBD = 2131964884;
    public static final int tg_fenshi_DDJE = 2131964885;
    public static final int tg_fenshi_DDJL = 2131964886;
    public static final int tg_fenshi_VOL = 2131964887;
    public static final int tg_fenshi_ZLJG = 2131964888;
    public static final int tg_fenshi_ddje = 2131964889;
    public static final int tg_fenshi_ddjl = 2131964890;
    public static final int tg_fenshi_dp_bbd = 2131964891;
    public static final int tg_fenshi_liangbi = 2131964892;
    public static final int tg_fenshi_pankou_title_pankou = 2131964893;
    public static final int tg_fenshi_pankou_title_suoshubankuai = 2131964894;

	/**
	 * The tg_fenshi_pankou_title_ run continues at 2131964895, one above
	 * tg_fenshi_pankou_title_suoshubankuai's 2131964894.
	 */
	public static final int tg_fenshi_pankou_title_zijinliuxiang = 2131964895;
	public static final int tg_fenshi_refresh = 2131964896;
	public static final int tg_fenshi_us_tips = 2131964897;
	public static final int tg_fenshi_zjby = 2131964898;
	public static final int tg_fenshi_zljg = 2131964899;
	public static final int tg_finish = 2131964900;
	public static final int tg_first_chicang = 2131964901;
	public static final int tg_firstpage_title = 2131964902;
	public static final int tg_flash_buy = 2131964903;
	public static final int tg_flash_order_account_str = 2131964904;
	public static final int tg_flash_order_stock_error = 2131964905;
	public static final int tg_flash_sale = 2131964906;
	public static final int tg_flash_trade_check_chengjiao = 2131964907;
	public static final int tg_follow_earn = 2131964908;
	public static final int tg_font_setting_title = 2131964909;
	public static final int tg_font_size_setting = 2131964910;
	public static final int tg_font_text_big_str = 2131964911;
	public static final int tg_font_text_normal_str = 2131964912;
	public static final int tg_font_text_small_str = 2131964913;
	public static final int tg_forget_info = 2131964914;
	public static final int tg_forget_passowrd_mail_request_text = 2131964915;
	public static final int tg_forget_password_button = 2131964916;
	public static final int tg_forget_password_mail_bind_fail = 2131964917;
	public static final int tg_forget_password_mail_bind_fail_reinput = 2131964918;
	public static final int tg_forget_password_mail_bind_success = 2131964919;
	public static final int tg_forget_password_mail_notice_reinput = 2131964920;
	public static final int tg_forget_password_str = 2131964921;
	public static final int tg_found_group = 2131964922;
	public static final int tg_frame_subtitle_stock_period_15min = 2131964923;
	public static final int tg_frame_subtitle_stock_period_30min = 2131964924;
	public static final int tg_frame_subtitle_stock_period_5min = 2131964925;
	public static final int tg_frame_subtitle_stock_period_60min = 2131964926;
	public static final int tg_frame_subtitle_stock_period_day = 2131964927;
	public static final int tg_frame_subtitle_stock_period_month = 2131964928;
	public static final int tg_frame_subtitle_stock_period_week = 2131964929;
	public static final int tg_frame_subtitle_stock_period_year = 2131964930;
	public static final int tg_free_hk_stock = 2131964931;
	public static final int tg_frequently_questions = 2131964932;
	public static final int tg_ganggu_level2_get_tips = 2131964933;
	public static final int tg_gangguyaowen = 2131964934;
	public static final int tg_gcx_mclassname = 2131964935;
	public static final int tg_gcx_mpackagename = 2131964936;
	public static final int tg_gcxurl_entrytext_jiaoyi = 2131964937;
	public static final int tg_gcxurl_entrytext_kaihu = 2131964938;
	public static final int tg_gcxweb_title_jiaoyi = 2131964939;
	public static final int tg_gcxweb_title_kaihu = 2131964940;
	public static final int tg_get_checkcode = 2131964941;
	/**
	 * At 2131964945 this follows tg_get_checkcode's 2131964941, skipping 2131964942 through
	 * 2131964944.
	 */
	public static final int tg_gg_dde_ctrl_id = 2131964945;
	public static final int tg_gg_fenshi_upgrade_warning_tip_msg = 2131964946;
	public static final int tg_ggkh_book_fail = 2131964947;
	public static final int tg_ggkh_book_success = 2131964948;
	public static final int tg_global_market_title = 2131964949;
	public static final int tg_go_master_apply = 2131964950;
	public static final int tg_go_open_strategy = 2131964951;
	public static final int tg_gold_recharge_success = 2131964952;
	public static final int tg_goto_chat = 2131964953;
	public static final int tg_goto_jiaoyi_order = 2131964954;
	public static final int tg_goto_login_weituo_tip = 2131964955;
	public static final int tg_group_info = 2131964956;
	/**
	 * At 2131964961 this follows tg_group_info's 2131964956, skipping four values.
	 */
	public static final int tg_gsrd_text = 2131964961;
	public static final int tg_guojiyaowen = 2131964962;
	public static final int tg_guozhai_jiaoyi_nianhuashouye_tip = 2131964963;
	public static final int tg_guozhai_jiaoyi_ok_confirm = 2131964964;
	public static final int tg_guozhai_jiaoyi_shangzheng_jine_tip = 2131964965;
	public static final int tg_guozhai_jiaoyi_shengzheng_jine_tip = 2131964966;
	public static final int tg_guozhai_jiaoyi_shiwan_hint = 2131964967;
	public static final int tg_guozhai_jiaoyi_shouyilv_hint = 2131964968;
	public static final int tg_guozhai_jiaoyi_yiqian_hint = 2131964969;
	public static final int tg_guozhai_shouyilv_math = 2131964970;
	public static final int tg_gushijiaolian_version = 2131964971;
	public static final int tg_gzngh_bottom_fengestr = 2131964972;
	public static final int tg_gzngh_chaxun_dialog_btntext = 2131964973;
	public static final int tg_gzngh_chaxun_dialog_content = 2131964974;
	public static final int tg_gzngh_chaxun_dialog_title = 2131964975;
	public static final int tg_gzngh_index_chaxun = 2131964976;
	public static final int tg_gzngh_index_chedan = 2131964977;
	public static final int tg_gzngh_index_dqkyzj = 2131964978;
	public static final int tg_gzngh_index_startfangdai = 2131964979;
	public static final int tg_gzngh_introproduct_text = 2131964980;
	public static final int tg_gzngh_jiaoyihelp_text = 2131964981;
	public static final int tg_gznhg = 2131964982;
	public static final int tg_gznhg_bottom = 2131964983;
	public static final int tg_gznhg_hushenguozhai = 2131964984;
	public static final int tg_gznhg_index_kaishifangdai = 2131964985;
	public static final int tg_gznhg_yiqian_shouyi = 2131964986;
	public static final int tg_half_chicang = 2131964987;
	public static final int tg_hangqing_ah_hint_string = 2131964988;
	public static final int tg_hangqing_hushen_ah_string = 2131964989;
	public static final int tg_hangqing_more_wencai_select_stock_detailtext = 2131964990;
	public static final int tg_hangqing_more_wencai_select_stock_text = 2131964991;
	public static final int tg_hangqing_title = 2131964992;
	public static final int tg_hangyebankuai = 2131964993;
	public static final int tg_have_a_look = 2131964994;
	public static final int tg_hdb = 2131964995;
	public static final int tg_hdbxg_title = 2131964996;
	/**
	 * At 2131964998 this follows tg_hdbxg_title's 2131964996, skipping 2131964997.
	 */
	public static final int tg_help_content = 2131964998;
	public static final int tg_help_feedback = 2131964999;
	public static final int tg_hengshengzhishu = 2131965000;
	public static final int tg_hexin_packName = 2131965001;
	public static final int tg_hexin_share_title = 2131965002;
	public static final int tg_hgt_hangqing_header_keyongedu = 2131965003;
	public static final int tg_hgt_hangqing_header_not_trade_time = 2131965004;
	public static final int tg_hgt_name = 2131965005;
	public static final int tg_hide_user_card = 2131965006;
	public static final int tg_highprice = 2131965007;
	public static final int tg_his_group = 2131965008;
	public static final int tg_hk_tips = 2131965009;
	public static final int tg_hkt_feijiaoyi_tips = 2131965010;
	public static final int tg_hkus_yyb_notsupport_tip = 2131965011;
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
	 * As in the fenshi_ fields, the uppercase kline_ names (BBD at 2131965116 to ZLLD at
	 * 2131965132) all precede the lowercase ones starting at tg_kline_ddje.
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

// This file shows one section of a larger class of string resource ID constants. This section holds
// the integer IDs for the tg_ string resources from tg_moni_frist_month_trades_text through
// tg_rzrq_no_support_chicang.
  public static final int tg_moni_frist_month_trades_text = 0x7f133548;
  /**
   * The hexadecimal literals continue the decimal sequence. 0x7f133548 on the line above equals
   * 2131965256, one above tg_moni_frist_month_income_text's 2131965255, and this 0x7f133549 is
   * 2131965257. Every literal in this stretch is below 0x80000000, so each is a positive int.
   */
  public static final int tg_moni_frist_success_rate_text = 0x7f133549;
  public static final int tg_moni_frist_total_income_text = 0x7f13354a;
  public static final int tg_moni_frist_week_income_text = 0x7f13354b;
  public static final int tg_moni_login_been_open_tip = 0x7f13354c;
  public static final int tg_moni_login_button_login = 0x7f13354d;
  public static final int tg_moni_login_forget_pwd = 0x7f13354e;
  public static final int tg_moni_login_input_pwd_hint = 0x7f13354f;
  public static final int tg_moni_login_pwd_cannot_null = 0x7f133550;
  public static final int tg_month_income = 0x7f133551;
  public static final int tg_month_rate = 0x7f133552;
  public static final int tg_month_rate_short = 0x7f133553;
  public static final int tg_more_account_add = 0x7f133554;
  public static final int tg_more_newinfo = 0x7f133555;
  public static final int tg_more_news = 0x7f133556;
  public static final int tg_more_oldinfo = 0x7f133557;
  public static final int tg_more_stockpool_title = 0x7f133558;
  public static final int tg_more_txt = 0x7f133559;
  public static final int tg_mpackagename = 0x7f13355a;
  public static final int tg_msg_comment = 0x7f13355b;
  public static final int tg_msg_no_news = 0x7f13355c;
  public static final int tg_msg_official_recommend = 0x7f13355d;
  public static final int tg_msg_read_info = 0x7f13355e;
  public static final int tg_msg_read_info_page_title = 0x7f13355f;
  /**
   * 0x7f133561 (2131965281) follows 0x7f13355f, so 0x7f133560 (2131965280) is skipped.
   */
  public static final int tg_msg_read_tip = 0x7f133561;
  public static final int tg_msg_system = 0x7f133562;
  public static final int tg_msg_trade = 0x7f133563;
  /**
   * 0x7f133565 (2131965285) follows 0x7f133563, skipping 0x7f133564.
   */
  public static final int tg_msg_unread_tip = 0x7f133565;
  public static final int tg_mtitle_download = 0x7f133566;
  public static final int tg_my_chicang_name = 0x7f133567;
  public static final int tg_my_group = 0x7f133568;
  public static final int tg_my_stockpool_title = 0x7f133569;
  public static final int tg_my_strategy_book_num = 0x7f13356a;
  public static final int tg_my_strategy_holding_assete = 0x7f13356b;
  public static final int tg_my_strategy_month_rate = 0x7f13356c;
  public static final int tg_my_strategy_scores_rank_up = 0x7f13356d;
  public static final int tg_my_strategy_taday_rate = 0x7f13356e;
  public static final int tg_my_strategy_talking_num = 0x7f13356f;
  public static final int tg_my_strategy_total_assete = 0x7f133570;
  public static final int tg_my_strategy_trade_success_rate = 0x7f133571;
  public static final int tg_my_strategy_usable_assete = 0x7f133572;
  public static final int tg_my_strategy_yesterday_rate = 0x7f133573;
  public static final int tg_my_zhuanqu_title = 0x7f133574;
  public static final int tg_mycaptial_bottom_pk = 0x7f133575;
  public static final int tg_mycaptial_chicanggu_update = 0x7f133576;
  public static final int tg_mycaptial_fresh_too_often = 0x7f133577;
  public static final int tg_mycaptial_loging_tip = 0x7f133578;
  public static final int tg_mycaptial_loging_tip_content = 0x7f133579;
  public static final int tg_mycaptial_sync_notsurport_tip = 0x7f13357a;
  public static final int tg_mycaptial_tip_tongbu = 0x7f13357b;
  public static final int tg_mycaptial_tip_tongbu_chankan = 0x7f13357c;
  public static final int tg_mycaptial_tip_tongbu_fail = 0x7f13357d;
  public static final int tg_mycaptial_tip_tongbu_success = 0x7f13357e;
  public static final int tg_mycaptial_tongbu_yindao_tip = 0x7f13357f;
  public static final int tg_mycaptial_yingkui_yindao_tip = 0x7f133580;
  public static final int tg_mytrade_add_stock_not_support = 0x7f133581;
  public static final int tg_mytrade_capital_pk_text = 0x7f133582;
  public static final int tg_mytrade_capital_self_add_text = 0x7f133583;
  public static final int tg_mytrade_capital_sync_text = 0x7f133584;
  public static final int tg_mytrade_login_error = 0x7f133585;
  public static final int tg_mytrade_login_notice = 0x7f133586;
  public static final int tg_nearly_30_day = 0x7f133587;
  public static final int tg_needSdcard = 0x7f133588;
  public static final int tg_need_pay = 0x7f133589;
  public static final int tg_netConnectedError = 0x7f13358a;
  public static final int tg_netNotConnectedError = 0x7f13358b;
  public static final int tg_network_connect_fail = 0x7f13358c;
  public static final int tg_network_loss_tip = 0x7f13358d;
  public static final int tg_network_noavailable_message = 0x7f13358e;
  public static final int tg_network_noavailable_positivebutton = 0x7f13358f;
  public static final int tg_network_noavailable_title = 0x7f133590;
  public static final int tg_network_not_avaliable = 0x7f133591;
  public static final int tg_network_time_out_retry_message = 0x7f133592;
  public static final int tg_newuser_info = 0x7f133593;
  public static final int tg_next_step = 0x7f133594;
  public static final int tg_nick_can_not_empty = 0x7f133595;
  public static final int tg_nick_need_contain_two_char = 0x7f133596;
  /**
   * 0x7f133599 (2131965337) follows 0x7f133596 (2131965334), skipping two values.
   */
  public static final int tg_no_bank_nearby = 0x7f133599;
  public static final int tg_no_collection = 0x7f13359a;
  public static final int tg_no_dynamic_today = 0x7f13359b;
  public static final int tg_no_email_message = 0x7f13359c;
  public static final int tg_no_fit_result = 0x7f13359d;
  public static final int tg_no_msg = 0x7f13359e;
  public static final int tg_no_new_stock = 0x7f13359f;
  public static final int tg_no_noification = 0x7f1335a0;
  public static final int tg_no_permission_to_apply = 0x7f1335a1;
  public static final int tg_no_read_group_member_tip = 0x7f1335a2;
  public static final int tg_no_reason_warning = 0x7f1335a3;
  public static final int tg_no_relative_content = 0x7f1335a4;
  public static final int tg_no_unread_group_member_tip = 0x7f1335a5;
  public static final int tg_nokaihuquanshang = 0x7f1335a6;
  public static final int tg_not_support_modify_success = 0x7f1335a7;
  public static final int tg_notfound = 0x7f1335a8;
  public static final int tg_nothing = 0x7f1335a9;
  public static final int tg_notice = 0x7f1335aa;
  public static final int tg_notice_back_to_portrait = 0x7f1335ab;
  public static final int tg_ok_str = 0x7f1335ac;
  public static final int tg_one_four_chicang = 0x7f1335ad;
  public static final int tg_one_hand_str = 0x7f1335ae;
  public static final int tg_one_third_chicang = 0x7f1335af;
  public static final int tg_open_ended_fund_title = 0x7f1335b0;
  public static final int tg_openaccount_help = 0x7f1335b1;
  public static final int tg_openaccount_trans_help = 0x7f1335b2;
  public static final int tg_openprice = 0x7f1335b3;
  public static final int tg_optional_hint_day = 0x7f1335b4;
  public static final int tg_optional_hint_money = 0x7f1335b5;
  public static final int tg_optional_hint_null = 0x7f1335b6;
  public static final int tg_optional_name_dh = 0x7f1335b7;
  public static final int tg_optional_name_zq = 0x7f1335b8;
  public static final int tg_optional_name_zs = 0x7f1335b9;
  public static final int tg_optional_name_zy = 0x7f1335ba;
  public static final int tg_order_auth_error = 0x7f1335bb;
  public static final int tg_order_data_error = 0x7f1335bc;
  public static final int tg_order_error_msg = 0x7f1335bd;
  public static final int tg_order_generate_error = 0x7f1335be;
  public static final int tg_order_msg_error = 0x7f1335bf;
  public static final int tg_order_payfail = 0x7f1335c0;
  public static final int tg_order_paysuccess = 0x7f1335c1;
  public static final int tg_order_querying = 0x7f1335c2;
  public static final int tg_order_request_fail = 0x7f1335c3;
  public static final int tg_order_state_query = 0x7f1335c4;
  public static final int tg_other_login_method = 0x7f1335c5;
  public static final int tg_other_way_login = 0x7f1335c6;
  public static final int tg_outer_futures_title = 0x7f1335c7;
  public static final int tg_pack_up = 0x7f1335c8;
  public static final int tg_param_is_null = 0x7f1335c9;
  public static final int tg_param_is_wrongful = 0x7f1335ca;
  public static final int tg_password_modify_success = 0x7f1335cb;
  public static final int tg_pay_success = 0x7f1335cc;
  public static final int tg_paysuccess_tips = 0x7f1335cd;
  /**
   * 0x7f1335ce, which is 2131965390, is the tg_ counterpart of two other accessphoto fields, each
   * with its own id.
   */
  public static final int tg_permission_accessphoto_denied_notic = 0x7f1335ce;
  public static final int tg_permission_has_buy_first = 0x7f1335cf;
  public static final int tg_permission_has_buy_second = 0x7f1335d0;
  public static final int tg_permission_has_buy_third = 0x7f1335d1;
  public static final int tg_permission_name_calendar = 0x7f1335d2;
  public static final int tg_permission_name_camera = 0x7f1335d3;
  public static final int tg_permission_name_contacts = 0x7f1335d4;
  public static final int tg_permission_name_location = 0x7f1335d5;
  public static final int tg_permission_name_microphone = 0x7f1335d6;
  public static final int tg_permission_name_phone = 0x7f1335d7;
  public static final int tg_permission_name_sensors = 0x7f1335d8;
  public static final int tg_permission_name_sms = 0x7f1335d9;
  public static final int tg_permission_name_storage = 0x7f1335da;
  public static final int tg_permission_recordaudio_denied_notic = 0x7f1335db;
  public static final int tg_permission_takephoto_denied_notic = 0x7f1335dc;
  public static final int tg_phone_number = 0x7f1335dd;
  public static final int tg_picture_chooser_camera = 0x7f1335de;
  public static final int tg_picture_chooser_fail_info = 0x7f1335df;
  public static final int tg_picture_chooser_photoalbum = 0x7f1335e0;
  public static final int tg_pl_video_error_text = 0x7f1335e1;
  public static final int tg_pl_video_nourl_text = 0x7f1335e2;
  public static final int tg_platform = 0x7f1335e3;
  public static final int tg_please_enter_chicang = 0x7f1335e4;
  public static final int tg_please_enter_money = 0x7f1335e5;
  public static final int tg_please_enter_price = 0x7f1335e6;
  public static final int tg_pleaseinputcontent = 0x7f1335e7;
  public static final int tg_post_file_fail = 0x7f1335e8;
  public static final int tg_post_file_success = 0x7f1335e9;
  public static final int tg_prefix_pwd = 0x7f1335ea;
  public static final int tg_prefix_pwd_qs = 0x7f1335eb;
  /**
   * 0x7f1335ed (2131965421) follows 0x7f1335eb (2131965419), skipping 0x7f1335ec.
   */
  public static final int tg_price_buy_money_title = 0x7f1335ed;
  public static final int tg_price_buy_no_money_content = 0x7f1335ee;
  public static final int tg_price_buy_no_money_title = 0x7f1335ef;
  public static final int tg_price_buy_sms_tip = 0x7f1335f0;
  public static final int tg_price_current = 0x7f1335f1;
  public static final int tg_price_dialog_cancel = 0x7f1335f2;
  public static final int tg_price_dialog_title = 0x7f1335f3;
  public static final int tg_price_more_than_current = 0x7f1335f4;
  public static final int tg_price_warning = 0x7f1335f5;
  public static final int tg_price_warning_cancel = 0x7f1335f6;
  public static final int tg_price_warning_condition = 0x7f1335f7;
  public static final int tg_price_warning_condition_1 = 0x7f1335f8;
  public static final int tg_price_warning_condition_2 = 0x7f1335f9;
  public static final int tg_price_warning_condition_3 = 0x7f1335fa;
  public static final int tg_price_warning_condition_4 = 0x7f1335fb;
  public static final int tg_price_warning_condition_5 = 0x7f1335fc;
  public static final int tg_price_warning_condition_6 = 0x7f1335fd;
  public static final int tg_price_warning_condition_symbol_minus = 0x7f1335fe;
  public static final int tg_price_warning_condition_symbol_percent = 0x7f1335ff;
  public static final int tg_price_warning_condition_symbol_plus = 0x7f133600;
  public static final int tg_price_warning_condition_unit_HongKong_dollor = 0x7f133601;
  public static final int tg_price_warning_condition_unit_dollor = 0x7f133602;
  public static final int tg_price_warning_condition_unit_yuan = 0x7f133603;
  public static final int tg_price_warning_delete = 0x7f133604;
  public static final int tg_price_warning_drop = 0x7f133605;
  public static final int tg_price_warning_exceed_high = 0x7f133606;
  public static final int tg_price_warning_exceed_low = 0x7f133607;
  public static final int tg_price_warning_finished = 0x7f133608;
  public static final int tg_price_warning_gonggao_tip = 0x7f133609;
  /**
   * Numeric suffixes sort as text. notice1 is 0x7f13360a (2131965450) and notice10 the very next
   * value, 0x7f13360b, while notice2 lands at 0x7f133613 (2131965459) after notice17.
   */
  public static final int tg_price_warning_notice1 = 0x7f13360a;
  /**
   * Second of the notice1x fields at 0x7f13360b, so neighbouring suffix numbers do not mean
   * neighbouring ids.
   */
  public static final int tg_price_warning_notice10 = 0x7f13360b;
  public static final int tg_price_warning_notice11 = 0x7f13360c;
  public static final int tg_price_warning_notice12 = 0x7f13360d;
  public static final int tg_price_warning_notice13 = 0x7f13360e;
  public static final int tg_price_warning_notice14 = 0x7f13360f;
  public static final int tg_price_warning_notice15 = 0x7f133610;
  public static final int tg_price_warning_notice16 = 0x7f133611;
  public static final int tg_price_warning_notice17 = 0x7f133612;
  /**
   * notice2 at 0x7f133613 sits eight above notice10, with notice11 to notice17 between them.
   */
  public static final int tg_price_warning_notice2 = 0x7f133613;
  public static final int tg_price_warning_notice3 = 0x7f133614;
  public static final int tg_price_warning_notice4 = 0x7f133615;
  public static final int tg_price_warning_notice5 = 0x7f133616;
  public static final int tg_price_warning_notice6 = 0x7f133617;
  public static final int tg_price_warning_notice7 = 0x7f133618;
  public static final int tg_price_warning_notice8 = 0x7f133619;
  public static final int tg_price_warning_notice9 = 0x7f13361a;
  public static final int tg_price_warning_null = 0x7f13361b;
  public static final int tg_price_warning_rase = 0x7f13361c;
  public static final int tg_price_warning_setting = 0x7f13361d;
  public static final int tg_price_warning_title_menu_add = 0x7f13361e;
  public static final int tg_price_warning_title_menu_my = 0x7f13361f;
  public static final int tg_price_warning_type = 0x7f133620;
  public static final int tg_price_warning_type_push = 0x7f133621;
  public static final int tg_price_warning_type_push_tip = 0x7f133622;
  public static final int tg_price_warning_type_sms = 0x7f133623;
  public static final int tg_privacy_policy = 0x7f133624;
  public static final int tg_privacy_policy_content = 0x7f133625;
  public static final int tg_privacy_policy_dialog_title = 0x7f133626;
  public static final int tg_privacy_policy_disagree_alert = 0x7f133627;
  public static final int tg_product_success = 0x7f133628;
  public static final int tg_program_prewarning = 0x7f133629;
  public static final int tg_psd_format_notice = 0x7f13362a;
  public static final int tg_publish = 0x7f13362b;
  public static final int tg_pull_to_refresh_from_bottom_pull_label = 0x7f13362c;
  public static final int tg_pull_to_refresh_from_bottom_refreshing_label = 0x7f13362d;
  public static final int tg_pull_to_refresh_from_bottom_release_label = 0x7f13362e;
  public static final int tg_pull_to_refresh_pull_label = 0x7f13362f;
  public static final int tg_pull_to_refresh_refreshing_label = 0x7f133630;
  public static final int tg_pull_to_refresh_release_label = 0x7f133631;
  public static final int tg_pull_up_to_refresh_pull_label = 0x7f133632;
  public static final int tg_pull_up_to_refresh_refreshing_label = 0x7f133633;
  public static final int tg_pull_up_to_refresh_release_label = 0x7f133634;
  public static final int tg_push_data_url = 0x7f133635;
  public static final int tg_push_dialog_title = 0x7f133636;
  public static final int tg_push_dstx = 0x7f133637;
  public static final int tg_push_fulldialog_content = 0x7f133638;
  public static final int tg_push_interface_new_url = 0x7f133639;
  public static final int tg_push_interface_new_url_test = 0x7f13363a;
  public static final int tg_push_item_hint1 = 0x7f13363b;
  public static final int tg_push_item_text1 = 0x7f13363c;
  public static final int tg_push_notification_title = 0x7f13363d;
  public static final int tg_push_title = 0x7f13363e;
  public static final int tg_qihuozixun = 0x7f13363f;
  public static final int tg_qiquan_str = 0x7f133640;
  public static final int tg_qitapage_message_text1 = 0x7f133641;
  public static final int tg_qitapage_message_text2 = 0x7f133642;
  public static final int tg_qitapage_titile_text = 0x7f133643;
  public static final int tg_qq_friend = 0x7f133644;
  public static final int tg_qq_login = 0x7f133645;
  public static final int tg_qq_zone = 0x7f133646;
  public static final int tg_qs_chicang_notice = 0x7f133647;
  public static final int tg_qs_get_sms_registe_tip = 0x7f133648;
  public static final int tg_qs_get_sms_register_err_info = 0x7f133649;
  public static final int tg_qs_login_tittle = 0x7f13364a;
  public static final int tg_qs_mzsm = 0x7f13364b;
  public static final int tg_qs_splashcontent = 0x7f13364c;
  public static final int tg_qs_splashtitle = 0x7f13364d;
  public static final int tg_qs_third_button = 0x7f13364e;
  public static final int tg_qs_third_forceclose1 = 0x7f13364f;
  public static final int tg_qs_third_forceclose2 = 0x7f133650;
  public static final int tg_qs_third_gotodetail = 0x7f133651;
  public static final int tg_qs_third_installtip = 0x7f133652;
  public static final int tg_qs_third_tip = 0x7f133653;
  public static final int tg_qs_third_uninstall = 0x7f133654;
  /**
   * 0x7f133656 (2131965526) follows 0x7f133654 (2131965524), skipping 0x7f133655.
   */
  public static final int tg_query_param_error = 0x7f133656;
  public static final int tg_quick_trade_buy = 0x7f133657;
  public static final int tg_quick_trade_sale = 0x7f133658;
  public static final int tg_range_exceed = 0x7f133659;
  public static final int tg_read_all = 0x7f13365a;
  /**
   * 0x7f13365c (2131965532) follows 0x7f13365a (2131965530), skipping 0x7f13365b.
   */
  public static final int tg_recommedtitile = 0x7f13365c;
  public static final int tg_recommend_reason = 0x7f13365d;
  public static final int tg_refresh = 0x7f13365e;
  public static final int tg_refuse_policy = 0x7f13365f;
  public static final int tg_reg_user_name = 0x7f133660;
  public static final int tg_register_band_email = 0x7f133661;
  public static final int tg_register_band_phonenumber = 0x7f133662;
  public static final int tg_register_confirm_password_tip = 0x7f133663;
  public static final int tg_register_email_name_tip = 0x7f133664;
  public static final int tg_register_email_not_valid = 0x7f133665;
  public static final int tg_register_have_send_checkcode = 0x7f133666;
  public static final int tg_register_help_ans1 = 0x7f133667;
  public static final int tg_register_help_ans2 = 0x7f133668;
  public static final int tg_register_help_ans3 = 0x7f133669;
  public static final int tg_register_help_ans4 = 0x7f13366a;
  public static final int tg_register_help_ans5 = 0x7f13366b;
  public static final int tg_register_help_ans6 = 0x7f13366c;
  public static final int tg_register_help_ans7 = 0x7f13366d;
  public static final int tg_register_help_question1 = 0x7f13366e;
  public static final int tg_register_help_question2 = 0x7f13366f;
  public static final int tg_register_help_question3 = 0x7f133670;
  public static final int tg_register_help_question4 = 0x7f133671;
  public static final int tg_register_help_question5 = 0x7f133672;
  public static final int tg_register_help_question6 = 0x7f133673;
  public static final int tg_register_help_question7 = 0x7f133674;
  public static final int tg_register_help_title = 0x7f133675;
  public static final int tg_register_info = 0x7f133676;
  public static final int tg_register_info2 = 0x7f133677;
  public static final int tg_register_info3 = 0x7f133678;
  public static final int tg_register_info4 = 0x7f133679;
  public static final int tg_register_info5 = 0x7f13367a;
  public static final int tg_register_kefu = 0x7f13367b;
  public static final int tg_register_login_mail = 0x7f13367c;
  public static final int tg_register_login_mail_tip = 0x7f13367d;
  public static final int tg_register_mail_not_null = 0x7f13367e;
  public static final int tg_register_mail_request_text = 0x7f13367f;
  public static final int tg_register_mobile_name_tip = 0x7f133680;
  public static final int tg_register_notice = 0x7f133681;
  public static final int tg_register_pass_again = 0x7f133682;
  public static final int tg_register_pass_len_not_equal = 0x7f133683;
  public static final int tg_register_pass_not_equal = 0x7f133684;
  public static final int tg_register_pass_too_simple = 0x7f133685;
  public static final int tg_register_password = 0x7f133686;
  public static final int tg_register_password_confirm = 0x7f133687;
  public static final int tg_register_password_tip = 0x7f133688;
  public static final int tg_register_phone_not_valid = 0x7f133689;
  public static final int tg_register_pwd = 0x7f13368a;
  public static final int tg_register_pwd_not_null = 0x7f13368b;
  public static final int tg_register_pwd_qs = 0x7f13368c;
  public static final int tg_register_resend_mail = 0x7f13368d;
  public static final int tg_register_resend_mail_notice = 0x7f13368e;
  public static final int tg_register_selelct = 0x7f13368f;
  public static final int tg_register_send_mail = 0x7f133690;
  public static final int tg_register_sended_mail_notice = 0x7f133691;
  public static final int tg_register_tips = 0x7f133692;
  public static final int tg_register_title = 0x7f133693;
  public static final int tg_register_title_mail = 0x7f133694;
  public static final int tg_register_user = 0x7f133695;
  public static final int tg_relogin_notice = 0x7f133696;
  public static final int tg_relogin_qiquan_error = 0x7f133697;
  public static final int tg_relogin_rzrq_error = 0x7f133698;
  public static final int tg_relogin_weituo_tip = 0x7f133699;
  public static final int tg_reply_comment = 0x7f13369a;
  public static final int tg_request_failed = 0x7f13369b;
  public static final int tg_request_group_member_fail = 0x7f13369c;
  public static final int tg_request_json_exception = 0x7f13369d;
  public static final int tg_request_time_out = 0x7f13369e;
  public static final int tg_request_timeout_tip = 0x7f13369f;
  public static final int tg_retry = 0x7f1336a0;
  public static final int tg_reverse_order_success = 0x7f1336a1;
  public static final int tg_revise_notice = 0x7f1336a2;
  /**
   * The remind suffixes follow the same text ordering: remind0 is 0x7f1336a3 (2131965603), remind1
   * comes next, then remind10 to remind13, and remind2 only at 0x7f1336a9 (2131965609).
   */
  public static final int tg_revise_notice_remind0 = 0x7f1336a3;
  public static final int tg_revise_notice_remind1 = 0x7f1336a4;
  public static final int tg_revise_notice_remind10 = 0x7f1336a5;
  public static final int tg_revise_notice_remind11 = 0x7f1336a6;
  public static final int tg_revise_notice_remind12 = 0x7f1336a7;
  public static final int tg_revise_notice_remind13 = 0x7f1336a8;
  /**
   * remind2 at 0x7f1336a9 comes after remind13 at 0x7f1336a8, not after remind1.
   */
  public static final int tg_revise_notice_remind2 = 0x7f1336a9;
  public static final int tg_revise_notice_remind3 = 0x7f1336aa;
  public static final int tg_revise_notice_remind4 = 0x7f1336ab;
  public static final int tg_revise_notice_remind5 = 0x7f1336ac;
  public static final int tg_revise_notice_remind6 = 0x7f1336ad;
  public static final int tg_revise_notice_remind7 = 0x7f1336ae;
  public static final int tg_revise_notice_remind8 = 0x7f1336af;
  public static final int tg_revise_notice_remind9 = 0x7f1336b0;
  public static final int tg_rzrq_bank_empty_tips = 0x7f1336b1;
  public static final int tg_rzrq_change_jiaoyi_mima = 0x7f1336b2;
  public static final int tg_rzrq_change_zijin_mima = 0x7f1336b3;
  public static final int tg_rzrq_credit_chicang = 0x7f1336b4;
  public static final int tg_rzrq_dbp_des_page_title = 0x7f1336b5;
  public static final int tg_rzrq_dbp_rollinout_no_num = 0x7f1336b6;
  public static final int tg_rzrq_direct_pay_ticket = 0x7f1336b7;
  public static final int tg_rzrq_direct_refund_ava_money = 0x7f1336b8;
  public static final int tg_rzrq_direct_refund_btn = 0x7f1336b9;
  public static final int tg_rzrq_direct_refund_refund_num = 0x7f1336ba;
  public static final int tg_rzrq_direct_refund_total_liability = 0x7f1336bb;
  /**
   * The last hexadecimal literal, 0x7f1336bc, equals 2131965628.
   */
  public static final int tg_rzrq_no_support_chicang = 0x7f1336bc;

    /**
     * Decimal literals resume at 2131965629, exactly one above the 2131965628 that ends the
     * hexadecimal stretch.
     */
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
     * The priod_ suffixes sort as text: 10 (2131965671), 100, 250, 30, 5 (2131965675), then 60, so
     * 5 comes after 250.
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
    public static final int tg_sell_price_warning_condition_1 = 2131965695;
    public static final int tg_sell_price_warning_condition_2 = 2131965696;
    /**
     * At 2131965698 this follows tg_sell_price_warning_condition_2's 2131965696, skipping
     * 2131965697.
     */
    public static final int tg_send_sms_success_restart = 2131965698;
    public static final int tg_serious_error = 2131965699;
    public static final int tg_serve_content = 2131965700;
    public static final int tg_serve_note = 2131965701;
    public static final int tg_service_fail_tip1 = 2131965702;
    public static final int tg_service_fail_tip2 = 2131965703;
    public static final int tg_service_name = 2131965704;
    /**
     * At 2131965706 this follows tg_service_name's 2131965704, skipping 2131965705.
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
    public static final int tg_statement1 = 2131965752;
    public static final int tg_statement2 = 2131965753;
    public static final int tg_statement3 = 2131965754;
    public static final int tg_statement_account = 2131965755;
    public static final int tg_statement_title = 2131965756;
    public static final int tg_statement_url_qs = 2131965757;
    public static final int tg_stock_apply_confirm = 2131965758;
    public static final int tg_stock_apply_limit_errorinfo = 2131965759;
    public static final int tg_stock_apply_limitinfo = 2131965760;
    public static final int tg_stock_apply_record = 2131965761;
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
     * At 2131965838 this follows tg_str_brokerage's 2131965833, skipping four values.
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
     * At 2131965931 this follows tg_str_discuss_area_default's 2131965929, skipping 2131965930.
     */
    public static final int tg_str_edit = 2131965931;
    public static final int tg_str_edit_chat_group_name_hint = 2131965932;
    public static final int tg_str_edit_chat_group_notice_hint = 2131965933;
    public static final int tg_str_edit_chat_group_welcome_hint = 2131965934;
    public static final int tg_str_edit_content = 2131965935;
    public static final int tg_str_edit_hint = 2131965936;
    public static final int tg_str_edittitle_default = 2131965937;
    public static final int tg_str_enroll_qr_code = 2131965939;
    public static final int tg_str_ensure = 2131965940;
    public static final int tg_str_enter_execise = 2131965941;
    public static final int tg_str_enter_group_chat = 2131965942;
    public static final int tg_str_enter_match = 2131965943;
    public static final int tg_str_enter_new_match = 2131965944;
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

// Android string resource identifiers.
  public static final int tg_str_home_page_i_have_limits = 2131966014;

  /**
   * The tg_str_home_ run stays unbroken: tg_str_home_page is 2131966013, the field just above is
   * 2131966014 and this one 2131966015.
   */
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
   * At 2131966058 this follows tg_str_im_connected's 2131966056, skipping 2131966057.
   */
  public static final int tg_str_im_connection_break = 2131966058;

  public static final int tg_str_im_conversation_empty = 2131966059;

  public static final int tg_str_im_conversation_title = 2131966060;

  public static final int tg_str_im_conversation_top = 2131966061;

  public static final int tg_str_im_default_call_msg = 2131966062;

  public static final int tg_str_im_disband_group = 2131966063;

  public static final int tg_str_im_do_not_bother = 2131966064;

  public static final int tg_str_im_enter_group_risk_test = 2131966065;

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
   * At 2131966128 this follows tg_str_im_invite_member's 2131966126, skipping 2131966127.
   */
  public static final int tg_str_im_join_chat_group = 2131966128;

  public static final int tg_str_im_join_group_setting = 2131966129;

  public static final int tg_str_im_list_at_me = 2131966130;

  public static final int tg_str_im_list_content = 2131966131;

  public static final int tg_str_im_manager_setting_confirm = 2131966132;

  public static final int tg_str_im_members_group_chat = 2131966133;

  /**
   * At 2131966135 this follows 2131966133, skipping 2131966134.
   */
  public static final int tg_str_im_move_up_to_cancel_send = 2131966135;

  public static final int tg_str_im_msg_manage = 2131966136;

  public static final int tg_str_im_msg_welcome = 2131966137;

  public static final int tg_str_im_msg_welcome_empty = 2131966138;

  public static final int tg_str_im_my_group = 2131966139;

  public static final int tg_str_im_my_service = 2131966140;

  public static final int tg_str_im_need_recommend_this_group = 2131966141;

  public static final int tg_str_im_no_group_at_msg_tip = 2131966142;

  /**
   * At 2131966144 this follows tg_str_im_no_group_at_msg_tip's 2131966142, skipping 2131966143.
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
   * At 2131966175 this follows tg_str_im_service_account's 2131966173, skipping 2131966174.
   */
  public static final int tg_str_im_show_owner_msg_only = 2131966175;

  public static final int tg_str_im_silent_user_confirm_tip = 2131966176;

  public static final int tg_str_im_take_photo = 2131966177;

  public static final int tg_str_im_undefined_file_type = 2131966178;

  public static final int tg_str_im_unread_99 = 2131966179;

  /**
   * At 2131966181 this follows tg_str_im_unread_99's 2131966179, skipping 2131966180.
   */
  public static final int tg_str_im_view_more_group_member = 2131966181;

  public static final int tg_str_im_voice_call_notification = 2131966182;

  /**
   * At 2131966185 this follows 2131966182, skipping two values.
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
   * At 2131966208 this follows tg_str_is_living's 2131966204, so three values are skipped.
   * tg_str_join and tg_join_group (2131965105) are distinct ids.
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

  /**
   * tg_str_living (2131966264), tg_str_liveing (2131966263) and tg_str_is_living (2131966204) are
   * three separate ids, each reached only by its exact name.
   */
  public static final int tg_str_living = 2131966264;

  public static final int tg_str_loading = 2131966265;

  public static final int tg_str_location_chat = 2131966266;

  public static final int tg_str_logic = 2131966267;

  public static final int tg_str_login = 2131966268;

  /**
   * At 2131966270 this follows tg_str_login's 2131966268, skipping 2131966269.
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
   * tg_str_my_nick_name_in_group (2131966358) and tg_str_my_nickname_in_group (2131966359) differ
   * by one underscore and hold consecutive but different ids.
   */
  public static final int tg_str_my_nick_name_in_group = 2131966358;

  public static final int tg_str_my_nickname_in_group = 2131966359;

  /**
   * At 2131966361 this follows 2131966359, skipping 2131966360.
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

// Resource identifiers for strings.

    public static final int tg_str_no_circle_chat_data = 2131966380;

    /**
     * The tg_str_no_ run continues at 2131966381, one above the tg_str_no_circle_chat_data field
     * before it.
     */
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
     * At 2131966476 this follows tg_str_reload's 2131966474, skipping 2131966475.
     */
    public static final int tg_str_remove_black_tip = 2131966476;

    public static final int tg_str_renewal = 2131966477;

    public static final int tg_str_renewal_new = 2131966478;

    public static final int tg_str_reply = 2131966479;

    public static final int tg_str_reply_and_finish = 2131966480;

    public static final int tg_str_reply_huifu = 2131966481;

    /**
     * At 2131966483 this follows tg_str_reply_huifu's 2131966481, skipping 2131966482.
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

    public static final int tg_str_share_title = 2131966534;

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
     * At 2131966574 this follows tg_str_system_notification_tip's 2131966571, skipping two values,
     * and the next field jumps again to 2131966577.
     */
    public static final int tg_str_tag_editor_insert_product = 2131966574;

    public static final int tg_str_tag_live = 2131966577;

    public static final int tg_str_tag_select = 2131966578;

    public static final int tg_str_tag_video = 2131966579;

    public static final int tg_str_talk_market_index = 2131966580;

    public static final int tg_str_talk_market_index_desc = 2131966581;

    public static final int tg_str_talk_to_the_audience = 2131966582;

    /**
     * At 2131966588 this follows tg_str_talk_to_the_audience's 2131966582, so five values are
     * skipped.
     */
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

    /**
     * At 2131966603 this follows tg_str_trade_reason's 2131966600, skipping two values.
     */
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
     * The last tg_str_ fields step by two (zhenfu 2131966649, zizhi_identify 2131966651, zylv
     * 2131966653) rather than one.
     */
    public static final int tg_str_zhenfu = 2131966649;

    public static final int tg_str_zizhi_identify = 2131966651;

    public static final int tg_str_zylv = 2131966653;

    public static final int tg_strategy_info = 2131966654;

    public static final int tg_strategy_intro = 2131966655;

    public static final int tg_strategy_name = 2131966656;

    public static final int tg_strategy_open_tip = 2131966657;

    public static final int tg_string_no_Network = 2131966658;

    public static final int tg_string_relative = 2131966659;

    /**
     * At 2131966661 this follows tg_string_relative's 2131966659, skipping 2131966660.
     */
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

    /**
     * At 2131966682 this follows tg_text_delete_stock_history's 2131966680, skipping 2131966681.
     */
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

    /**
     * At 2131966718 this follows tg_tip_del_selfstock_repeat's 2131966716, skipping 2131966717.
     */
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

    /**
     * At 2131966740 this follows tg_tonghuashunmenichaogu_button's 2131966737, skipping two
     * values.
     */
    public static final int tg_total_buy_in = 2131966740;

    public static final int tg_total_sale_out = 2131966741;

    /**
     * At 2131966744 this follows tg_total_sale_out's 2131966741, skipping two values.
     */
    public static final int tg_trade_captial_biyibi = 2131966744;

    public static final int tg_trade_captial_name = 2131966745;

    public static final int tg_trade_captial_shouyilv = 2131966746;

    public static final int tg_trade_captial_update = 2131966747;

    public static final int tg_trade_time_title = 2131966748;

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
     * At 2131966786 this is 18 above tg_upload_local_pic's 2131966768, and the next field jumps
     * two more, to 2131966788.
     */
    public static final int tg_url_group_introduce = 2131966786;

    public static final int tg_url_im_apply_for_group = 2131966788;

    /**
     * At 2131966856 this is 68 above tg_url_im_apply_for_group's 2131966788, the widest jump among
     * the tg_url_ fields.
     */
    public static final int tg_url_personal_homepage_head = 2131966856;

    public static final int tg_url_post_video_play = 2131966857;

    public static final int tg_url_push_register = 2131966858;

    public static final int tg_url_push_register_test = 2131966859;

    public static final int tg_url_question_answer_detail = 2131966862;

    public static final int tg_url_setting_page_complaint = 2131966868;

    public static final int tg_url_stocktrain_help = 2131966869;

    public static final int tg_user_agent_app = 2131966876;

    public static final int tg_user_agreement = 2131966877;

    public static final int tg_user_protocol_policy = 2131966878;

    
    
    
    /**
     * At 2131966880 this follows tg_user_protocol_policy's 2131966878, skipping 2131966879.
     */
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
    /**
     * At 2131966896 this follows tg_wallet_too_low's 2131966893, skipping two values.
     */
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
    public static final int tg_weituojiaoyi_help = 2131967011;
    public static final int tg_weixin_friend = 2131967012;
    public static final int tg_weixin_friends = 2131967013;
    public static final int tg_weixin_login = 2131967014;
    public static final int tg_weixin_operation = 2131967015;
    public static final int tg_weixin_time_line_short = 2131967016;
    public static final int tg_weixinpay_version_not_support = 2131967017;
    public static final int tg_weizhaodaokaihuquanshang = 2131967018;
    public static final int tg_wonderful_viewpoint = 2131967019;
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
     * At 2131967125 this follows tg_xugu_page_title's 2131967123, skipping 2131967124.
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
     * values_home is 2131967699, which is 523 above tg_zxb's 2131967176, and it is the highest
     * value declared in the class.
     */
    public static final int values_home = 2131967699;

    static {
        // This block runs once, when the class is initialized. javac requires each blank final
        // above to be assigned exactly once, so dropping or doubling one of these lines is a
        // compile error. Reads of the constant-initialized fields compile to literals and do not
        // trigger initialization; the first read of one of these 34 fields from another class
        // does.
        global_Date = 2131959570;
        global_Riskfreerate = 2131959606;
        global_Underlying = 2131959609;
        global_Value = 2131959610;
        global_abbr_chg = 2131959613;
        global_ask = 2131959632;
        global_bid = 2131959646;
        global_high = 2131959767;
        // Gives global_last_Price 2131959812, the slot between global_language_setting's neighbour
        // global_large (2131959811) and global_last_cost (2131959813).
        global_last_Price = 2131959812;
        global_low = 2131959827;
        global_option_Call = 2131959872;
        global_option_Direction = 2131959877;
        global_option_ExtrinsicValue = 2131959879;
        global_option_IV = 2131959881;
        global_option_IntrinsicValue = 2131959882;
        global_option_OpenInterest = 2131959892;
        global_option_Premium = 2131959895;
        global_option_Put = 2131959896;
        global_option_Strike = 2131959900;
        global_option_dleft = 2131959923;
        global_option_midprice = 2131959933;
        // Assigns 2131960017, one below global_prevclose's constant 2131960018, so the two
        // near-identical names never share an id.
        global_prev_close = 2131960017;
        global_proquote_crosshair_percentchange = 2131960124;
        global_quote_fenshi_ticks_latest = 2131960419;
        global_symbol = 2131960514;
        global_turnover = 2131960539;
        global_volume = 2131960551;
        // These six assignments follow the declaration order, delta through vega, so each value is
        // one above the one before, from 2131962833 to 2131962838.
        option_indicator_delta = 2131962833;
        option_indicator_gamma = 2131962834;
        option_indicator_position = 2131962835;
        option_indicator_rho = 2131962836;
        option_indicator_theta = 2131962837;
        option_indicator_vega = 2131962838;
        // The last assignment in the block. With it, each of the 34 blank finals has been set
        // once, which javac checks when the class compiles.
        props_error = 2131963216;
    }
}
