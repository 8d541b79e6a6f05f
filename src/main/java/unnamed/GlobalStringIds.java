/*
 * Maps names to int values through one final class made only of static final int fields, with no
 * methods: callers read a field by name and use its number. The declarations follow the
 * character-code order of the names, with capitals before '_' and '_' before lowercase letters,
 * and the values rise by one along that order except at a few jumps. Most fields have constant
 * initializers, so javac copies their numbers into any class that reads them. Three fields are
 * instead assigned in the static block at the end, so their numbers are read from this class at
 * run time, after it has been initialized. Because the values rise strictly, no two fields share a
 * number.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed, and every member is static, so code reaches the
 * values as GlobalStringIds.name without an instance. Most fields are constant variables, so javac
 * writes their numbers straight into the bytecode of each class that uses them. After a value
 * changes here, every class that reads it must be recompiled, or it keeps the old number. The
 * three fields assigned in the static block are the exception: their numbers are always fetched
 * from this class.
 */
public final class GlobalStringIds {
    /**
     * The sequence starts here at 2131959556, and each following declaration usually takes the
     * previous value plus one, so global_1_smonth is 2131959557 and global_1d is 2131959558. Where
     * neighbors are consecutive, no free integer lies between them. A field inserted there would
     * force later fields to be renumbered, and renumbering changes numbers that other classes have
     * already inlined.
     */
    public static final int global_10m = 2131959556;
    public static final int global_1_smonth = 2131959557;
    public static final int global_1d = 2131959558;
    public static final int global_1dautomaticswitching = 2131959559;
    /**
     * Names that start with digits come first because digit codes (48 to 57) are below
     * capital-letter codes (65 to 90). Among them, global_52wk_high (2131959560) comes before
     * global_5d (2131959562): the character after the '5' is '2' in one name and 'd' in the other,
     * and '2' has the lower code.
     */
    public static final int global_52wk_high = 2131959560;
    public static final int global_52wk_low = 2131959561;
    public static final int global_5d = 2131959562;
    public static final int global_5y = 2131959563;
    /**
     * Capital-initial names form one run, from global_Access (2131959564) to global_YTD
     * (2131959611), ahead of every lowercase-initial name, because capitals sort below lowercase
     * letters. A new name that starts with a capital has to go inside this run to keep the values
     * rising with the names.
     */
    public static final int global_Access = 2131959564;
    public static final int global_Alltime = 2131959565;
    public static final int global_Blockdaily = 2131959566;
    /**
     * global_Blockdaily_2 holds 2131959567, one above global_Blockdaily at 2131959566. They are
     * adjacent only because the shorter name sorts first. Nothing in the class ties the two
     * together, so callers should name the field they want rather than add one to the other's
     * value.
     */
    public static final int global_Blockdaily_2 = 2131959567;
    public static final int global_Calculator = 2131959568;
    /**
     * global_Change_percent (2131959569), global_abbr_chgpercentage (2131959614) and
     * global_proquote_crosshair_percentchange (2131960124) are three separate numbers. Similar
     * wording in the names does not make them interchangeable in comparisons or lookups.
     */
    public static final int global_Change_percent = 2131959569;
    public static final int global_Date = 2131959570;
    public static final int global_DelayedQuote = 2131959571;
    public static final int global_Difference = 2131959572;
    /**
     * global_Done holds 2131959573, while global_common_done, further down, holds 2131959671. A
     * test for equality against one of them never matches the other.
     */
    public static final int global_Done = 2131959573;
    public static final int global_Feedback = 2131959574;
    /**
     * These three take the consecutive values 2131959575 to 2131959577 only because of where their
     * names sort. Code that needs one of them should reference it by name rather than derive it
     * from a neighbor by adding or subtracting one.
     */
    public static final int global_H5IndustryQuote_Stats_Data_Gainers = 2131959575;
    public static final int global_H5IndustryQuote_Stats_Data_Losers = 2131959576;
    public static final int global_H5IndustryQuote_Stats_Data_Unchanged = 2131959577;
    public static final int global_Linetype_Limitedtimeoffer = 2131959578;
    /**
     * global_Litequote_colorpreference_title (2131959579) and
     * global_proquote_colorpreference_title (2131960110) differ only in the case and spelling of
     * one segment, yet they sit 531 apart. The capital L puts this one in the capital-initial run
     * near the top.
     */
    public static final int global_Litequote_colorpreference_title = 2131959579;
    /**
     * Pairs with global_proquote_nameorsymbol_title at 2131960207. The two names share a suffix
     * but hold unrelated values, so a switch on one does not catch the other.
     */
    public static final int global_Litequote_nameorsymbol_title = 2131959580;
    public static final int global_Litequote_setting_background = 2131959581;
    public static final int global_Litequote_setting_buysellpoint = 2131959582;
    public static final int global_Litequote_setting_chartaxes = 2131959583;
    /**
     * Three charttype-related fields hold distinct values: this one at 2131959584,
     * global_proquote_setting_charttype at 2131960323 and global_proquote_charttype_title at
     * 2131960109.
     */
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
    /**
     * global_Litequote_tick (2131959595) follows the global_Litequote_setting_ entries because 't'
     * sorts after 's'. It therefore closes the Litequote group one above
     * global_Litequote_setting_volume.
     */
    public static final int global_Litequote_tick = 2131959595;
    /**
     * After global_Market_nodata (2131959596) the sequence jumps. The next field,
     * global_Proquote_news_tab_movers, holds 2131959604, so the seven integers 2131959597 through
     * 2131959603 belong to no field in this class. As a result, global_Proquote_news_tab_movers is
     * the 42nd declaration but sits 48 above the first value, and counting declarations no longer
     * gives a field's offset.
     */
    public static final int global_Market_nodata = 2131959596;
    public static final int global_Proquote_news_tab_movers = 2131959604;
    public static final int global_RealtimeQuote = 2131959605;
    public static final int global_Riskfreerate = 2131959606;
    public static final int global_Theoreticalprice = 2131959607;
    public static final int global_Theoreticalpricecalculator = 2131959608;
    public static final int global_Underlying = 2131959609;
    public static final int global_Value = 2131959610;
    /**
     * global_YTD (2131959611) ends the capital-initial run, and global_abbr_avg takes 2131959612
     * on the next line. The change from capital to lowercase initials leaves no gap in the
     * numbering.
     */
    public static final int global_YTD = 2131959611;
    public static final int global_abbr_avg = 2131959612;
    public static final int global_abbr_chg = 2131959613;
    public static final int global_abbr_chgpercentage = 2131959614;
    public static final int global_abbr_vol = 2131959615;
    public static final int global_about = 2131959616;
    public static final int global_abovechart = 2131959617;
    public static final int global_acc = 2131959618;
    public static final int global_accunt = 2131959619;
    /**
     * global_add_stock (2131959620) precedes global_addcalendar (2131959621) because '_' (95)
     * sorts below 'c' (99). Lowercase names that extend past the same prefix come after the
     * underscore form.
     */
    public static final int global_add_stock = 2131959620;
    public static final int global_addcalendar = 2131959621;
    public static final int global_addedcalendar = 2131959622;
    public static final int global_addednotification = 2131959623;
    public static final int global_addnotification = 2131959624;
    public static final int global_addreminder = 2131959625;
    public static final int global_advancers = 2131959626;
    /**
     * global_all (2131959627) is separate from global_option_all (2131959906), global_option_All
     * (2131959863) and global_proquote_rangeselector_all (2131960264). Each is its own number.
     */
    public static final int global_all = 2131959627;
    public static final int global_all_quotes = 2131959628;
    public static final int global_allow = 2131959629;
    public static final int global_amount = 2131959630;
    public static final int global_analysis = 2131959631;
    /**
     * global_ask (2131959632) and global_proquote_orderbook_ask (2131960215) are different values;
     * so are global_ask_brokers (2131959633) and global_bidask_brokers (2131959650).
     */
    public static final int global_ask = 2131959632;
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
     * The bid-prefixed names show the ordering rule. global_bid (2131959646) comes first because
     * it is the shortest, then global_bid_ask_ratio and global_bid_brokers, since '_' sorts below
     * letters. global_bidandask (2131959649) comes before global_bidask_brokers (2131959650)
     * because 'n' is lower than 's'.
     */
    public static final int global_bid = 2131959646;
    public static final int global_bid_ask_ratio = 2131959647;
    public static final int global_bid_brokers = 2131959648;
    public static final int global_bidandask = 2131959649;
    public static final int global_bidask_brokers = 2131959650;
    public static final int global_bold = 2131959651;
    public static final int global_breathingstate = 2131959652;
    public static final int global_buy = 2131959653;
    public static final int global_buying_power = 2131959654;
    public static final int global_c = 2131959655;
    /**
     * global_cancel (2131959656) differs from global_option_cancel (2131959917),
     * global_order_cancel (2131959998) and global_proquote_tickbytick_cancel (2131960385).
     * Matching on one of them does not cover the others.
     */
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
     * global_cn (2131959666) precedes global_cny (2131959667) because a name that is a prefix of
     * another sorts first.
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
    /**
     * global_eur (2131959695) and global_exchange_EUR (2131959705) are distinct values ten apart;
     * the two spellings are not aliases.
     */
    public static final int global_eur = 2131959695;
    /**
     * The global_exchange_ run spans 2131959696 to 2131959736: forty-one fields whose
     * capital-letter suffixes sort alphabetically, from AFN to ZAR. Adding a suffix in the middle
     * while keeping the run contiguous would mean renumbering every field after it in the class.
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
    /**
     * global_exchange_USD holds 2131959734 and the lowercase global_usd holds 2131960546. Because
     * capital letters sort before lowercase ones, the exchange entries come far earlier in the
     * sequence.
     */
    public static final int global_exchange_USD = 2131959734;
    public static final int global_exchange_VND = 2131959735;
    public static final int global_exchange_ZAR = 2131959736;
    /**
     * global_filings (2131959737) differs from global_proquote_tab_news_filings (2131960371).
     */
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
    /**
     * The global_global_ names keep their doubled prefix and sort after global_gem because 'e'
     * (101) is lower than 'l' (108). Their values run from 2131959754 to 2131959762.
     */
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
     * global_high (2131959767) differs from global_proquote_head_high (2131960142),
     * global_proquote_crosshair_high (2131960119), global_proquote_priceChart_dataWindow_high
     * (2131960225) and global_proquote_mainchartheight_high (2131960165).
     */
    public static final int global_high = 2131959767;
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
    /**
     * global_history (2131959781), global_history_search (2131959782) and global_hk (2131959783)
     * are in this order because the shorter prefix comes first and 'i' sorts before 'k'.
     */
    public static final int global_history = 2131959781;
    public static final int global_history_search = 2131959782;
    public static final int global_hk = 2131959783;
    public static final int global_hkd = 2131959784;
    public static final int global_holding_gains = 2131959785;
    public static final int global_hot_stocks = 2131959786;
    /**
     * global_hovertips holds 2131959787 and the next field holds 2131959789, so 2131959788 has no
     * field here. With the earlier seven-value jump, offsets from 2131959556 now run eight ahead
     * of the declaration count.
     */
    public static final int global_hovertips = 2131959787;
    public static final int global_industry_tabname_constituent = 2131959789;
    public static final int global_inflow = 2131959790;
    public static final int global_insidethechart = 2131959791;
    public static final int global_intervalsbar = 2131959792;
    public static final int global_intraday = 2131959793;
    public static final int global_intradayalwaysline = 2131959794;
    public static final int global_intradayline = 2131959795;
    public static final int global_intradaymove = 2131959796;
    public static final int global_intradaysupportmove = 2131959797;
    /**
     * The global_jeton_ fields take ten consecutive values, 2131959798 to 2131959807.
     * global_jeton_70chip and global_jeton_90chip lead the group because digits sort before
     * letters.
     */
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
    /**
     * global_jpy (2131959808) and global_exchange_JPY (2131959713) are not the same value.
     */
    public static final int global_jpy = 2131959808;
    public static final int global_l = 2131959809;
    public static final int global_language_setting = 2131959810;
    public static final int global_large = 2131959811;
    public static final int global_last_Price = 2131959812;
    /**
     * After global_last_cost (2131959813), global_liabilities_amount takes 2131959815, which
     * leaves 2131959814 without a field.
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
    /**
     * global_low (2131959827) differs from global_proquote_head_low (2131960144),
     * global_proquote_crosshair_low (2131960122), global_proquote_priceChart_dataWindow_low
     * (2131960226) and global_proquote_mainchartheight_low (2131960166).
     */
    public static final int global_low = 2131959827;
    public static final int global_m = 2131959828;
    public static final int global_margin = 2131959829;
    public static final int global_market_cap = 2131959830;
    public static final int global_market_icon = 2131959831;
    public static final int global_market_order = 2131959832;
    /**
     * After global_market_profile (2131959833), global_market_value takes 2131959835, so
     * 2131959834 has no field in this class.
     */
    public static final int global_market_profile = 2131959833;
    public static final int global_market_value = 2131959835;
    public static final int global_markets = 2131959836;
    public static final int global_medium = 2131959837;
    public static final int global_medium1 = 2131959838;
    public static final int global_min_unit = 2131959839;
    public static final int global_mini_chart = 2131959840;
    public static final int global_mkt_position = 2131959841;
    public static final int global_modify_order = 2131959842;
    /**
     * global_more holds 2131959843 and global_my_holding_list holds 2131959845, skipping
     * 2131959844. global_more is also separate from global_option_more (2131959934),
     * global_proquote_bottom_more (2131960071) and global_proquote_orderbook_more (2131960217).
     */
    public static final int global_more = 2131959843;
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
    /**
     * global_no_data (2131959856), global_Market_nodata (2131959596) and global_option_nodata
     * (2131959937) are three distinct values.
     */
    public static final int global_no_data = 2131959856;
    public static final int global_not_allow = 2131959857;
    public static final int global_notice = 2131959858;
    public static final int global_notification = 2131959859;
    public static final int global_o = 2131959860;
    public static final int global_open = 2131959861;
    /**
     * global_openacct_expired (2131959862) is the last field before the first blank-final
     * declaration. The next number, 2131959863, is supplied by the static block rather than on the
     * next line.
     */
    public static final int global_openacct_expired = 2131959862;
    /**
     * Declared without an initializer, so the language requires it to be assigned exactly once in
     * the static block before class initialization finishes; it gets 2131959863 there. Because it
     * is not a constant variable, other classes read it at run time, which first triggers
     * initialization of this class. For the same reason it cannot appear as a switch case label or
     * an annotation value.
     */
    public static final int global_option_All;
    /**
     * 2131959864 is one above the number that global_option_All receives in the static block, so
     * the rising order holds even though that value is assigned later in the source.
     */
    public static final int global_option_Basicdisplay = 2131959864;
    public static final int global_option_BlockMoniter = 2131959865;
    /**
     * global_option_BlockMoniter (2131959865), global_option_BlockMoniterA and
     * global_option_BlockMoniterQ come before global_option_BlockMonitor (2131959868), because 'e'
     * sorts below 'o' at the point where the spellings part. The near-identical names hold
     * different numbers.
     */
    public static final int global_option_BlockMoniterA = 2131959866;
    public static final int global_option_BlockMoniterQ = 2131959867;
    public static final int global_option_BlockMonitor = 2131959868;
    public static final int global_option_BlockTradingSummary = 2131959869;
    public static final int global_option_Buy = 2131959870;
    /**
     * global_option_C_or_PRation (2131959871) sits just before global_option_Call because '_' (95)
     * is lower than 'a' (97). That fixes the slot for Call at 2131959872, the number the static
     * block assigns.
     */
    public static final int global_option_C_or_PRation = 2131959871;
    /**
     * A blank final like global_option_All: it is set to 2131959872 in the static block, is read
     * at run time by other classes, and cannot serve as a constant expression.
     */
    public static final int global_option_Call;
    /**
     * 2131959873 continues directly from the 2131959872 that global_option_Call receives below, so
     * the Call and CallNetFlow pair keeps the one-step pattern.
     */
    public static final int global_option_CallNetFlow = 2131959873;
    public static final int global_option_Customize = 2131959874;
    public static final int global_option_DataColumns = 2131959875;
    public static final int global_option_Daystooptionexpiration = 2131959876;
    public static final int global_option_Direction = 2131959877;
    public static final int global_option_Expiration = 2131959878;
    public static final int global_option_ExtrinsicValue = 2131959879;
    public static final int global_option_ITM = 2131959880;
    public static final int global_option_IV = 2131959881;
    public static final int global_option_IntrinsicValue = 2131959882;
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
     * global_option_OpenInterest (2131959892), global_option_openinterest (2131959943) and
     * global_option_openInterestofcall (2131959941) differ only in letter case or suffix, but each
     * has its own number. Lookups that ignore case would mix them up.
     */
    public static final int global_option_OpenInterest = 2131959892;
    public static final int global_option_Option = 2131959893;
    public static final int global_option_OptionBlockTracker = 2131959894;
    public static final int global_option_Premium = 2131959895;
    /**
     * The third blank final. The static block sets it to 2131959896, between global_option_Premium
     * at 2131959895 and global_option_PutNetFlow at 2131959897.
     */
    public static final int global_option_Put;
    public static final int global_option_PutNetFlow = 2131959897;
    public static final int global_option_RealtimeOptionsChainQuotes = 2131959898;
    /**
     * global_option_Sell (2131959899) differs from global_sell (2131960487),
     * global_proquote_crosshair_sell (2131960127) and global_proquote_tickbytick_sell
     * (2131960393).
     */
    public static final int global_option_Sell = 2131959899;
    public static final int global_option_Strike = 2131959900;
    public static final int global_option_Tradingtimes = 2131959901;
    public static final int global_option_Underlying = 2131959902;
    public static final int global_option_UnlockRealTimeOptionMarketData = 2131959903;
    public static final int global_option_WeeklyOptionMark = 2131959904;
    /**
     * The lowercase-initial global_option_ names begin here at 2131959905, one above
     * global_option_WeeklyOptionMark, which ends the capital-initial ones. The same capitals-first
     * rule that orders the top-level names also applies inside this prefix.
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
    public static final int global_option_dleft = 2131959923;
    public static final int global_option_dte = 2131959924;
    public static final int global_option_earning = 2131959925;
    public static final int global_option_fall = 2131959926;
    public static final int global_option_fall_to = 2131959927;
    public static final int global_option_filter = 2131959928;
    /**
     * After global_option_freetrial (2131959929), global_option_marketing_intro takes 2131959931,
     * leaving 2131959930 without a field.
     */
    public static final int global_option_freetrial = 2131959929;
    public static final int global_option_marketing_intro = 2131959931;
    public static final int global_option_maxeight = 2131959932;
    public static final int global_option_midprice = 2131959933;
    public static final int global_option_more = 2131959934;
    /**
     * global_option_morethanten holds 2131959935 and global_option_nodata holds 2131959937, so
     * 2131959936 is skipped.
     */
    public static final int global_option_morethanten = 2131959935;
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
    /**
     * The jump from 2131959949 to 2131959951 at global_option_overalllayout leaves 2131959950
     * unassigned here.
     */
    public static final int global_option_optionplusplaceQ = 2131959949;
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
    /**
     * global_option_splitview (2131959970) is followed by global_option_stocksprice (2131959972),
     * skipping 2131959971.
     */
    public static final int global_option_splitview = 2131959970;
    public static final int global_option_stocksprice = 2131959972;
    public static final int global_option_straddleview = 2131959973;
    public static final int global_option_strikeprice = 2131959974;
    public static final int global_option_tab_title = 2131959975;
    public static final int global_option_theserverisabnormalandnodataisavailable = 2131959976;
    public static final int global_option_times = 2131959977;
    public static final int global_option_today = 2131959978;
    /**
     * Two single-value jumps come close together: 2131959980 falls between this field and
     * global_option_total, and 2131959982 between global_option_total and
     * global_option_totalopenInterest.
     */
    public static final int global_option_todaysignal = 2131959979;
    public static final int global_option_total = 2131959981;
    public static final int global_option_totalopenInterest = 2131959983;
    public static final int global_option_totalvolume = 2131959984;
    /**
     * After global_option_tradestate (2131959985), global_option_unread takes 2131959987, so
     * 2131959986 has no field.
     */
    public static final int global_option_tradestate = 2131959985;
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
    /**
     * global_pe_fwd (2131960005), global_pe_lyr and global_pe_ttm differ from
     * global_proquote_more_pefwd (2131960192) and global_proquote_more_pettm (2131960193).
     */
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
     * global_prev_close (2131960017) comes before global_prevclose (2131960018) because '_' (95)
     * is below 'c' (99). These differ again from global_proquote_more_prevclose (2131960194).
     */
    public static final int global_prev_close = 2131960017;
    public static final int global_prevclose = 2131960018;
    public static final int global_price = 2131960019;
    public static final int global_pricecoordinate = 2131960020;
    /**
     * global_privacy (2131960021) and global_profile (2131960026) leave four integers, 2131960022
     * to 2131960025, without a field. This is the last jump. From global_profile to the end, 537
     * declarations take the unbroken values 2131960026 through 2131960562.
     */
    public static final int global_privacy = 2131960021;
    public static final int global_profile = 2131960026;
    public static final int global_proquote_Disclaimercontent = 2131960027;
    public static final int global_proquote_F10_tab_relatedETF = 2131960028;
    public static final int global_proquote_Trend = 2131960029;
    /**
     * The global_proquote_addindicator_ group takes thirty consecutive values, 2131960030 to
     * 2131960059, ordered by the suffix after the prefix.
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
    /**
     * global_proquote_chart_failed (2131960076) differs from
     * global_proquote_history_1dchart_failed (2131960152).
     */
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
    /**
     * The global_proquote_charttype_ values (2131960098 onward) are separate from the similarly
     * suffixed global_proquote_rangeselector_ ones; for example, charttype_candles is 2131960100
     * and rangeselector_candles is 2131960269.
     */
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
    /**
     * The global_proquote_crosshair_ entries (2131960111 to 2131960128) come before
     * global_proquote_crosshairtype_ (2131960129 to 2131960131) because '_' sorts below 't'.
     */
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
     * The head_ and more_ variants are separate: global_proquote_head_52high is 2131960140 and
     * global_proquote_more_52high is 2131960173, and both differ from global_52wk_high at
     * 2131959560.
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
    /**
     * global_proquote_marginable (2131960170), global_proquote_marginable_intro (2131960171) and
     * global_proquote_targetlabel_marginable (2131960379) are three distinct values.
     */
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
    /**
     * global_proquote_nameorsymbol_greenup (2131960201) and global_proquote_nameorsymbol_greenup1
     * (2131960202) differ by a trailing digit. They are unrelated to
     * global_global_proquote_nameorsymbol_greendown1 at 2131959757.
     */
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
     * Inside global_proquote_priceChart_dataWindow_, the capital-initial suffixes Change and
     * PercentChange (2131960221, 2131960222) come before the lowercase ones. moreTrade and
     * moreTrades hold adjacent values 2131960227 and 2131960228.
     */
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
     * global_proquote_rangeselector_1m (2131960253) and global_proquote_rangeselector_1min
     * (2131960254) are distinct; the shorter name sorts first because it is a prefix of the
     * longer.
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
     * The rangeselectoroption_ names reuse suffixes from rangeselector_, but there is no fixed
     * offset between matching pairs. 10mins is 2131960249 versus 2131960287, a gap of 38, while
     * 1day is 2131960251 versus 2131960288, a gap of 37. Each value must therefore be taken from
     * its own field.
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
     * The sales_blockTrade_ names (2131960300 to 2131960302) come before sales_columnName_
     * (2131960303 to 2131960305) because 'b' sorts below 'c'.
     */
    public static final int global_proquote_sales_blockTrade_columnName_blockFlow = 2131960300;
    public static final int global_proquote_sales_blockTrade_columnName_side = 2131960301;
    public static final int global_proquote_sales_blockTrade_columnName_size = 2131960302;
    public static final int global_proquote_sales_columnName_price = 2131960303;
    public static final int global_proquote_sales_columnName_side = 2131960304;
    public static final int global_proquote_sales_columnName_volume = 2131960305;
    /**
     * global_proquote_sales_filterOptionsName_1D (2131960306) comes before
     * global_proquote_sales_filterOptions_1D (2131960310) because 'N' (78) is below '_' (95). Each
     * suffix therefore appears twice, four values apart.
     */
    public static final int global_proquote_sales_filterOptionsName_1D = 2131960306;
    public static final int global_proquote_sales_filterOptionsName_After = 2131960307;
    public static final int global_proquote_sales_filterOptionsName_blockTrades = 2131960308;
    public static final int global_proquote_sales_filterOptionsName_pre = 2131960309;
    public static final int global_proquote_sales_filterOptions_1D = 2131960310;
    public static final int global_proquote_sales_filterOptions_After = 2131960311;
    public static final int global_proquote_sales_filterOptions_blockTrades = 2131960312;
    public static final int global_proquote_sales_filterOptions_pre = 2131960313;
    public static final int global_proquote_sales_viewall = 2131960314;
    /**
     * The global_proquote_setting_ run includes global_proquote_setting_indicatorsetting
     * (2131960328), then its _dc, _ema, _vwap and _wa extensions, and only then indicatorsettings_
     * at 2131960333, since '_' sorts below 's'.
     */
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
    /**
     * global_proquote_setting_indicatorsettings_macd_long (2131960333) comes before _macd_short
     * (2131960334) in plain alphabetical order. The pair is not tied together by any code in this
     * class.
     */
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
    /**
     * global_proquote_tab_chart_5dlargescale (2131960351) leads the tab_chart_ group because the
     * digit '5' sorts before any letter.
     */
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
    /**
     * The global_proquote_tickbytick_ group (2131960381 to 2131960395) is separate from
     * global_quote_chart_tickbytick (2131960411), global_proquote_tab_chart_tickbytick
     * (2131960361) and global_proquote_setting_tickbyticksetting (2131960342).
     */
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
    /**
     * The three volumeanalysis values 2131960405 to 2131960407 differ from global_buy
     * (2131959653), global_proquote_crosshair_buy (2131960113) and global_proquote_tickbytick_buy
     * (2131960384), and from their sell counterparts.
     */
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
    /**
     * Of the intradaychartscheme suffixes, _0zhou (2131960415) comes before _lh (2131960416)
     * because the digit has the lower code.
     */
    public static final int global_quote_chartset_intradaychartscheme_0zhou = 2131960415;
    public static final int global_quote_chartset_intradaychartscheme_lh = 2131960416;
    public static final int global_quote_chartset_simpledecimal = 2131960417;
    public static final int global_quote_chartset_zerozero = 2131960418;
    public static final int global_quote_fenshi_ticks_latest = 2131960419;
    /**
     * In the global_quote_period_pop_ group, digit-led suffixes come first, then capital-led ones
     * such as Interval and Monthly, then lowercase ones such as daily and pre. The values run from
     * 2131960420 to 2131960442.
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
     * The period_selected_ group mirrors period_pop_ with no fixed offset between them. 1Month is
     * 2131960420 in pop_ and 2131960443 in selected_ (23 apart), but Monthly is 2131960432 versus
     * 2131960454 (22 apart), because pop_ has extra members such as Interval, Ranges and Session.
     */
    public static final int global_quote_period_selected_1Month = 2131960443;
    public static final int global_quote_period_selected_1h = 2131960444;
    public static final int global_quote_period_selected_1m = 2131960445;
    public static final int global_quote_period_selected_1year = 2131960446;
    public static final int global_quote_period_selected_2h = 2131960447;
    public static final int global_quote_period_selected_30m = 2131960448;
    public static final int global_quote_period_selected_3Month = 2131960449;
    public static final int global_quote_period_selected_4h = 2131960450;
    /**
     * Suffix spellings differ between the two groups, for example 5D here and 5day in the pop_
     * group (2131960428), so code cannot build one name from the other.
     */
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
     * The global_quoteholiday_ fields take 2131960463 to 2131960473. The all-capital MLKJRDAY
     * suffix sorts ahead of the lowercase suffixes.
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
    /**
     * global_ssec (2131960504), global_star50 and global_still_deal follow each other because 's'
     * is below 't' and 'a' is below 'i'.
     */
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
    /**
     * global_turnover (2131960539), global_turnover_rate and global_turnover_ratio are in this
     * order because the shortest name is first and 'e' is below 'i'. They are also separate from
     * global_proquote_more_turnover (2131960199).
     */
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
    /**
     * global_volcompare (2131960550) precedes global_volume (2131960551) because 'c' is below 'u'.
     * global_vwapbands follows since 'o' is below 'w'.
     */
    public static final int global_volcompare = 2131960550;
    public static final int global_volume = 2131960551;
    public static final int global_vwapbands = 2131960552;
    public static final int global_vwapbandsinterpretation = 2131960553;
    public static final int global_w = 2131960554;
    /**
     * The global_watchlist group takes 2131960555 to 2131960561. global_watchlists_set_up ends it
     * because 's' sorts after '_'.
     */
    public static final int global_watchlist = 2131960555;
    public static final int global_watchlist_capital = 2131960556;
    public static final int global_watchlist_groups = 2131960557;
    public static final int global_watchlist_mode = 2131960558;
    public static final int global_watchlist_updated = 2131960559;
    public static final int global_watchlist_vol = 2131960560;
    public static final int global_watchlists_set_up = 2131960561;
    /**
     * The sequence ends at 2131960562. The fields cover the 1007 integers from 2131959556 to here
     * with 985 declarations; the other 22 values are the jumps where the sequence skips. The
     * largest value is 15523085 below Integer.MAX_VALUE, so it is not near overflowing the int
     * range.
     */
    public static final int global_y = 2131960562;

    static {
        // Sets global_option_All to 2131959863, the value between global_openacct_expired
        // (2131959862) and global_option_Basicdisplay (2131959864).
        global_option_All = 2131959863;
        // Sets global_option_Call to 2131959872, the slot between global_option_C_or_PRation
        // (2131959871) and global_option_CallNetFlow (2131959873).
        global_option_Call = 2131959872;
        // Sets global_option_Put to 2131959896, between global_option_Premium (2131959895) and
        // global_option_PutNetFlow (2131959897), so all three static-block values keep the rising
        // order.
        global_option_Put = 2131959896;
    }
}
