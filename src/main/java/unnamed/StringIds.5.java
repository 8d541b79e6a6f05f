package unnamed;

// String resource IDs.
public final class StringIds {

    /**
     * IDs start at 0x7f130dd1 and rise by exactly one per field down to 0x7f130efd, giving 301
     * distinct values (0xefd - 0xdd1 + 1 = 0x12d = 301). The upper 16 bits, 0x7f13, are the same
     * in every entry, and only the low 16 bits vary. Each field is a static final int set from a
     * literal, so javac copies the number into every class that reads it. A changed value takes
     * effect there only once those classes are recompiled.
     */
    public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 0x7f130dd1;
    public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 0x7f130dd2;
    public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 0x7f130dd3;
    public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 0x7f130dd4;
    public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 0x7f130dd5;
    public static final int alrivia_payProductInfo_payProductInfo10024_title = 0x7f130dd6;
    /**
     * Product 10026 has only a briefintroduction entry. 10024 above has description1 to
     * description4, introduce and title. 10029 below has description1 to description3,
     * briefintroduction and title. No single suffix set covers every product, so code that steps
     * through numbered descriptions needs a count for each product.
     */
    public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 0x7f130dd7;
    public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 0x7f130dd8;
    public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 0x7f130dd9;
    public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 0x7f130dda;
    public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 0x7f130ddb;
    public static final int alrivia_payProductInfo_payProductInfo10029_title = 0x7f130ddc;
    /**
     * This entry follows the payProductInfo block because 'P' (0x50) sorts before '_' (0x5f).
     * Placement depends on the exact characters, not on case-folded spelling. Inserting a name
     * means finding its slot by this rule and moving every later ID up by one.
     */
    public static final int alrivia_pay_out_ratio_lfy = 0x7f130ddd;
    public static final int alrivia_peakseeker_intro = 0x7f130dde;
    public static final int alrivia_personalized_settings = 0x7f130ddf;
    public static final int alrivia_phone_number = 0x7f130de0;
    /**
     * Order is by raw character codes: alrivia_pin, then alrivia_pin_unlock, then
     * alrivia_pinchanged. This holds because '_' (0x5f) sorts before 'c' (0x63). A name that is a
     * prefix of another always comes first.
     */
    public static final int alrivia_pin = 0x7f130de1;
    public static final int alrivia_pin_unlock = 0x7f130de2;
    public static final int alrivia_pinchanged = 0x7f130de3;
    public static final int alrivia_popup_gotit = 0x7f130de4;
    public static final int alrivia_portfolio_events = 0x7f130de5;
    public static final int alrivia_position_holdingdays = 0x7f130de6;
    public static final int alrivia_position_mktvalue = 0x7f130de7;
    public static final int alrivia_position_ratio = 0x7f130de8;
    public static final int alrivia_position_shares = 0x7f130de9;
    public static final int alrivia_pp_disqualify = 0x7f130dea;
    public static final int alrivia_pp_reinstated = 0x7f130deb;
    public static final int alrivia_ppcontest_enteremail = 0x7f130dec;
    public static final int alrivia_ppcontest_export = 0x7f130ded;
    public static final int alrivia_ppcontest_export_tips = 0x7f130dee;
    public static final int alrivia_ppcontest_nickname = 0x7f130def;
    public static final int alrivia_premiumEvent_upgrade_added = 0x7f130df0;
    public static final int alrivia_premiumEvent_upgrade_continue = 0x7f130df1;
    public static final int alrivia_premiumEvent_upgrade_current = 0x7f130df2;
    public static final int alrivia_premiumEvent_upgrade_dismiss = 0x7f130df3;
    public static final int alrivia_premiumEvent_upgrade_title = 0x7f130df4;
    /**
     * The checkbox names sort by their raw suffixes (buy_the_dip, e_signal, forming_bottom and so
     * on). Their position here does not follow any on-screen order.
     */
    public static final int alrivia_premiumIndicator_checkbox_buy_the_dip = 0x7f130df5;
    public static final int alrivia_premiumIndicator_checkbox_e_signal = 0x7f130df6;
    public static final int alrivia_premiumIndicator_checkbox_forming_bottom = 0x7f130df7;
    public static final int alrivia_premiumIndicator_checkbox_forming_head = 0x7f130df8;
    public static final int alrivia_premiumIndicator_checkbox_green_signal = 0x7f130df9;
    public static final int alrivia_premiumIndicator_checkbox_red_signal = 0x7f130dfa;
    public static final int alrivia_premiumIndicator_checkbox_rip_the_top = 0x7f130dfb;
    public static final int alrivia_premiumIndicator_checkbox_s_signal = 0x7f130dfc;
    public static final int alrivia_premiumIndicator_checkbox_trend_up = 0x7f130dfd;
    public static final int alrivia_premiumIndicator_list_error_text = 0x7f130dfe;
    public static final int alrivia_premiumIndicator_list_load_finish_text = 0x7f130dff;
    /**
     * The carry falls here: 0x7f130dff + 1 = 0x7f130e00. The third hex digit from the right steps
     * from d to e while the sequence stays contiguous.
     */
    public static final int alrivia_premiumIndicator_list_loading_text = 0x7f130e00;
    public static final int alrivia_premiumIndicator_magic_signal_discribe = 0x7f130e01;
    public static final int alrivia_premiumIndicator_magic_signal_title = 0x7f130e02;
    public static final int alrivia_premiumIndicator_no_data_text = 0x7f130e03;
    public static final int alrivia_premiumIndicator_no_permision = 0x7f130e04;
    public static final int alrivia_premiumIndicator_peak_seeker_discribe = 0x7f130e05;
    public static final int alrivia_premiumIndicator_peak_seeker_title = 0x7f130e06;
    public static final int alrivia_premiumIndicator_refresh = 0x7f130e07;
    public static final int alrivia_premiumIndicator_refresh_text = 0x7f130e08;
    public static final int alrivia_premiumIndicator_stock_list_title = 0x7f130e09;
    public static final int alrivia_premiumIndicator_title = 0x7f130e0a;
    public static final int alrivia_premiumIndicator_trend_sight_discribe = 0x7f130e0b;
    public static final int alrivia_premiumIndicator_trend_sight_title = 0x7f130e0c;
    public static final int alrivia_premiumIndicator_unlockButton = 0x7f130e0d;
    public static final int alrivia_premiumIndicator_unlockText = 0x7f130e0e;
    public static final int alrivia_premiumToolbox_basic_inactive = 0x7f130e0f;
    public static final int alrivia_premiumToolbox_open = 0x7f130e10;
    public static final int alrivia_premiumToolbox_plus_active = 0x7f130e11;
    public static final int alrivia_premiumToolbox_plus_inactive = 0x7f130e12;
    public static final int alrivia_premiumToolbox_pro_active = 0x7f130e13;
    public static final int alrivia_premiumToolbox_title = 0x7f130e14;
    public static final int alrivia_premiumToolbox_unlock = 0x7f130e15;
    public static final int alrivia_prev = 0x7f130e16;
    public static final int alrivia_price_mkt_closure = 0x7f130e17;
    public static final int alrivia_profile_invite_friends = 0x7f130e18;
    public static final int alrivia_profile_system_settings = 0x7f130e19;
    public static final int alrivia_proquote_F10_relateETF_lastupdate = 0x7f130e1a;
    public static final int alrivia_proquote_F10_tab_relatedETF = 0x7f130e1b;
    public static final int alrivia_proquote_bottom_alert = 0x7f130e1c;
    public static final int alrivia_pullup_magicsignal = 0x7f130e1d;
    public static final int alrivia_pullup_news = 0x7f130e1e;
    public static final int alrivia_pullup_news_insights = 0x7f130e1f;
    public static final int alrivia_pullup_peakseeker = 0x7f130e20;
    public static final int alrivia_pullup_screeners = 0x7f130e21;
    public static final int alrivia_pullup_stock_list = 0x7f130e22;
    public static final int alrivia_pullup_trendsight = 0x7f130e23;
    public static final int alrivia_pullup_upcoming_events = 0x7f130e24;
    public static final int alrivia_pullup_watchlist_analysis = 0x7f130e25;
    public static final int alrivia_pullup_watchlist_upload = 0x7f130e26;
    public static final int alrivia_pushtime_title = 0x7f130e27;
    public static final int alrivia_qualified_participants = 0x7f130e28;
    public static final int alrivia_quote_chart_tickbytick = 0x7f130e29;
    public static final int alrivia_quote_chart_tickbytick_nodata = 0x7f130e2a;
    public static final int alrivia_quote_chart_tickbytick_nomoredata = 0x7f130e2b;
    public static final int alrivia_quote_fenshi_ticks_latest = 0x7f130e2c;
    public static final int alrivia_quote_industries_title = 0x7f130e2d;
    public static final int alrivia_quote_md_button = 0x7f130e2e;
    public static final int alrivia_quote_md_content = 0x7f130e2f;
    /**
     * The pop set has 22 entries and the selected set below has 19. Interval, Ranges and Session
     * exist only here, and the five-day period is "5day" here but "5D" there. Pairing pop and
     * selected entries by suffix text therefore fails for those four names.
     */
    public static final int alrivia_quote_period_pop_1Month = 0x7f130e30;
    public static final int alrivia_quote_period_pop_1h = 0x7f130e31;
    public static final int alrivia_quote_period_pop_1m = 0x7f130e32;
    public static final int alrivia_quote_period_pop_1year = 0x7f130e33;
    public static final int alrivia_quote_period_pop_2h = 0x7f130e34;
    public static final int alrivia_quote_period_pop_30m = 0x7f130e35;
    public static final int alrivia_quote_period_pop_3Month = 0x7f130e36;
    public static final int alrivia_quote_period_pop_4h = 0x7f130e37;
    public static final int alrivia_quote_period_pop_5day = 0x7f130e38;
    public static final int alrivia_quote_period_pop_5m = 0x7f130e39;
    public static final int alrivia_quote_period_pop_Interval = 0x7f130e3a;
    public static final int alrivia_quote_period_pop_Monthly = 0x7f130e3b;
    public static final int alrivia_quote_period_pop_Quarterly = 0x7f130e3c;
    public static final int alrivia_quote_period_pop_Ranges = 0x7f130e3d;
    public static final int alrivia_quote_period_pop_Session = 0x7f130e3e;
    public static final int alrivia_quote_period_pop_Weekly = 0x7f130e3f;
    public static final int alrivia_quote_period_pop_Yearly = 0x7f130e40;
    public static final int alrivia_quote_period_pop_dayily = 0x7f130e41;
    public static final int alrivia_quote_period_pop_fullhours = 0x7f130e42;
    public static final int alrivia_quote_period_pop_intraday = 0x7f130e43;
    public static final int alrivia_quote_period_pop_post = 0x7f130e44;
    public static final int alrivia_quote_period_pop_pre = 0x7f130e45;
    /**
     * Each selected entry has a pop entry with the same suffix, except 5D, whose counterpart is
     * pop_5day. Uppercase sorts before lowercase, so 1Month comes before 1h ('M' is 0x4d, 'h' is
     * 0x68).
     */
    public static final int alrivia_quote_period_selected_1Month = 0x7f130e46;
    public static final int alrivia_quote_period_selected_1h = 0x7f130e47;
    public static final int alrivia_quote_period_selected_1m = 0x7f130e48;
    public static final int alrivia_quote_period_selected_1year = 0x7f130e49;
    public static final int alrivia_quote_period_selected_2h = 0x7f130e4a;
    public static final int alrivia_quote_period_selected_30m = 0x7f130e4b;
    public static final int alrivia_quote_period_selected_3Month = 0x7f130e4c;
    public static final int alrivia_quote_period_selected_4h = 0x7f130e4d;
    public static final int alrivia_quote_period_selected_5D = 0x7f130e4e;
    public static final int alrivia_quote_period_selected_5m = 0x7f130e4f;
    public static final int alrivia_quote_period_selected_Monthly = 0x7f130e50;
    public static final int alrivia_quote_period_selected_Quarterly = 0x7f130e51;
    public static final int alrivia_quote_period_selected_Weekly = 0x7f130e52;
    public static final int alrivia_quote_period_selected_Yearly = 0x7f130e53;
    public static final int alrivia_quote_period_selected_dayily = 0x7f130e54;
    public static final int alrivia_quote_period_selected_fullhours = 0x7f130e55;
    public static final int alrivia_quote_period_selected_intraday = 0x7f130e56;
    public static final int alrivia_quote_period_selected_post = 0x7f130e57;
    public static final int alrivia_quote_period_selected_pre = 0x7f130e58;
    public static final int alrivia_quote_themes_title = 0x7f130e59;
    public static final int alrivia_quote_weekend = 0x7f130e5a;
    /**
     * The post and pre entries each have a colon variant with its own ID. The plain name comes
     * first because it is a prefix of the colon one.
     */
    public static final int alrivia_ranklist_post = 0x7f130e5b;
    public static final int alrivia_ranklist_postcolon = 0x7f130e5c;
    public static final int alrivia_ranklist_pre = 0x7f130e5d;
    public static final int alrivia_ranklist_precolon = 0x7f130e5e;
    public static final int alrivia_ranklist_themeinvest_symbol = 0x7f130e5f;
    public static final int alrivia_ratio = 0x7f130e60;
    public static final int alrivia_readmore = 0x7f130e61;
    public static final int alrivia_realdatafirstbutton = 0x7f130e62;
    public static final int alrivia_realdatasecondbutton = 0x7f130e63;
    public static final int alrivia_realdatasecondstep = 0x7f130e64;
    public static final int alrivia_realdatatitle = 0x7f130e65;
    /**
     * realdatatitle1 is its own ID, one above realdatatitle, and is not derived from it at
     * runtime.
     */
    public static final int alrivia_realdatatitle1 = 0x7f130e66;
    public static final int alrivia_realtimefirststep = 0x7f130e67;
    public static final int alrivia_realtimemonitor_title = 0x7f130e68;
    public static final int alrivia_realtimemonitor_volume = 0x7f130e69;
    public static final int alrivia_reason_disqualification = 0x7f130e6a;
    public static final int alrivia_reauthenticate = 0x7f130e6b;
    public static final int alrivia_receipt_time = 0x7f130e6c;
    public static final int alrivia_redoffset_blue_supplement = 0x7f130e6d;
    public static final int alrivia_referrals = 0x7f130e6e;
    public static final int alrivia_refresh = 0x7f130e6f;
    public static final int alrivia_register_another_email = 0x7f130e70;
    public static final int alrivia_register_another_mobile = 0x7f130e71;
    public static final int alrivia_regular = 0x7f130e72;
    public static final int alrivia_reinvestment_amount = 0x7f130e73;
    public static final int alrivia_reinvestment_qty = 0x7f130e74;
    public static final int alrivia_relatedETF_expenseratio = 0x7f130e75;
    public static final int alrivia_relatedETF_position = 0x7f130e76;
    public static final int alrivia_remarks = 0x7f130e77;
    public static final int alrivia_result_concept = 0x7f130e78;
    public static final int alrivia_result_concept_cancel = 0x7f130e79;
    public static final int alrivia_result_concept_done = 0x7f130e7a;
    public static final int alrivia_result_concept_search = 0x7f130e7b;
    public static final int alrivia_result_concept_select = 0x7f130e7c;
    public static final int alrivia_result_fail = 0x7f130e7d;
    public static final int alrivia_result_industry = 0x7f130e7e;
    public static final int alrivia_result_industry_cancel = 0x7f130e7f;
    public static final int alrivia_result_industry_done = 0x7f130e80;
    public static final int alrivia_result_industry_search = 0x7f130e81;
    public static final int alrivia_result_industry_select = 0x7f130e82;
    /**
     * noresult, noresult1 and noresult2 are three independent IDs. They are consecutive only
     * because of sort order, so adding an offset to the first ID to reach the others holds only
     * while no name is inserted between them.
     */
    public static final int alrivia_result_noresult = 0x7f130e83;
    public static final int alrivia_result_noresult1 = 0x7f130e84;
    public static final int alrivia_result_noresult2 = 0x7f130e85;
    public static final int alrivia_result_period = 0x7f130e86;
    public static final int alrivia_result_period_1d = 0x7f130e87;
    public static final int alrivia_result_period_1m = 0x7f130e88;
    public static final int alrivia_result_period_1w = 0x7f130e89;
    public static final int alrivia_result_period_cancel = 0x7f130e8a;
    public static final int alrivia_result_period_day = 0x7f130e8b;
    public static final int alrivia_result_period_month = 0x7f130e8c;
    public static final int alrivia_result_period_week = 0x7f130e8d;
    public static final int alrivia_result_reselect = 0x7f130e8e;
    public static final int alrivia_result_show = 0x7f130e8f;
    public static final int alrivia_result_similar = 0x7f130e90;
    public static final int alrivia_result_similarity = 0x7f130e91;
    public static final int alrivia_result_similarityperiod = 0x7f130e92;
    public static final int alrivia_result_stock = 0x7f130e93;
    public static final int alrivia_risk = 0x7f130e94;
    public static final int alrivia_riskcontrol_atrisk = 0x7f130e95;
    public static final int alrivia_riskcontrol_warning = 0x7f130e96;
    public static final int alrivia_savedstories = 0x7f130e97;
    public static final int alrivia_scan_addwatchlist = 0x7f130e98;
    public static final int alrivia_scan_chart = 0x7f130e99;
    public static final int alrivia_scan_crypto = 0x7f130e9a;
    public static final int alrivia_scan_fail = 0x7f130e9b;
    public static final int alrivia_scan_history = 0x7f130e9c;
    public static final int alrivia_scan_ing = 0x7f130e9d;
    public static final int alrivia_scan_intro = 0x7f130e9e;
    public static final int alrivia_scan_photo = 0x7f130e9f;
    public static final int alrivia_scan_popup = 0x7f130ea0;
    public static final int alrivia_scan_popup_no = 0x7f130ea1;
    public static final int alrivia_scan_popup_yes = 0x7f130ea2;
    public static final int alrivia_scan_rescan = 0x7f130ea3;
    public static final int alrivia_scan_result_popup = 0x7f130ea4;
    public static final int alrivia_scan_stock = 0x7f130ea5;
    public static final int alrivia_scan_stocks = 0x7f130ea6;
    public static final int alrivia_scan_stop = 0x7f130ea7;
    /**
     * scan_total and scan_total_single are separate IDs. Choosing between them happens where they
     * are used, not here.
     */
    public static final int alrivia_scan_total = 0x7f130ea8;
    public static final int alrivia_scan_total_single = 0x7f130ea9;
    /**
     * The "screenemegridv2" prefix sorts ahead of every "screener" name because its eighth letter
     * is 'm' and theirs is 'r'. It is a separate prefix from screenerhomegridv2, so grouping by a
     * "screener" prefix leaves it out.
     */
    public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 0x7f130eaa;
    public static final int alrivia_screener_ark_1m = 0x7f130eab;
    public static final int alrivia_screener_ark_1q = 0x7f130eac;
    public static final int alrivia_screener_ark_1w = 0x7f130ead;
    public static final int alrivia_screener_ark_1y = 0x7f130eae;
    public static final int alrivia_screener_ark_continuously = 0x7f130eaf;
    public static final int alrivia_screener_ark_etfdetails = 0x7f130eb0;
    public static final int alrivia_screener_ark_holdingdays = 0x7f130eb1;
    public static final int alrivia_screener_ark_inoutflow = 0x7f130eb2;
    public static final int alrivia_screener_ark_inoutflow2 = 0x7f130eb3;
    public static final int alrivia_screener_ark_return = 0x7f130eb4;
    public static final int alrivia_screener_ark_stocksreturn = 0x7f130eb5;
    public static final int alrivia_screener_ark_times = 0x7f130eb6;
    public static final int alrivia_screener_ark_updated = 0x7f130eb7;
    public static final int alrivia_screener_ark_weight = 0x7f130eb8;
    /**
     * Entries after ark_weight return to single-word suffixes. capitalflows precedes customize_*
     * because 'a' sorts before 'u'.
     */
    public static final int alrivia_screener_capitalflows = 0x7f130eb9;
    public static final int alrivia_screener_customize_max = 0x7f130eba;
    public static final int alrivia_screener_customize_min = 0x7f130ebb;
    public static final int alrivia_screener_customize_text = 0x7f130ebc;
    public static final int alrivia_screener_customize_title = 0x7f130ebd;
    public static final int alrivia_screener_foryou = 0x7f130ebe;
    public static final int alrivia_screener_fundamentals = 0x7f130ebf;
    public static final int alrivia_screener_my = 0x7f130ec0;
    public static final int alrivia_screener_newssentiment = 0x7f130ec1;
    public static final int alrivia_screener_technicalanalysis = 0x7f130ec2;
    public static final int alrivia_screener_technicalpatterns = 0x7f130ec3;
    public static final int alrivia_screener_text = 0x7f130ec4;
    public static final int alrivia_screener_uploadcard_title = 0x7f130ec5;
    public static final int alrivia_screener_welcome = 0x7f130ec6;
    /**
     * Each classic strategy has a _description entry followed by a _name entry, since 'd' sorts
     * before 'n'. Strategy segments keep their mixed case, so Buffettstylestocks sorts after
     * AnalystTopStocks and before BullishMovingAverageCrossover.
     */
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 0x7f130ec7;
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 0x7f130ec8;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 0x7f130ec9;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 0x7f130eca;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 0x7f130ecb;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 0x7f130ecc;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 0x7f130ecd;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 0x7f130ece;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 0x7f130ecf;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 0x7f130ed0;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 0x7f130ed1;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 0x7f130ed2;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 0x7f130ed3;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 0x7f130ed4;
    public static final int alrivia_screenerhomegrid_AIdeas_name = 0x7f130ed5;
    public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 0x7f130ed6;
    public static final int alrivia_screenerhomegrid_ETFQuote_name = 0x7f130ed7;
    public static final int alrivia_screenerhomegrid_Education_name = 0x7f130ed8;
    public static final int alrivia_screenerhomegrid_FDATRACKER_name = 0x7f130ed9;
    public static final int alrivia_screenerhomegrid_FeatureList_name = 0x7f130eda;
    public static final int alrivia_screenerhomegrid_InsiderTrading_name = 0x7f130edb;
    public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 0x7f130edc;
    public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 0x7f130edd;
    public static final int alrivia_screenerhomegrid_MarketBriefs_name = 0x7f130ede;
    public static final int alrivia_screenerhomegrid_MarketMovers_name = 0x7f130edf;
    public static final int alrivia_screenerhomegrid_Paidslotone_name = 0x7f130ee0;
    public static final int alrivia_screenerhomegrid_Screener_name = 0x7f130ee1;
    public static final int alrivia_screenerhomegrid_TrendingStocks_name = 0x7f130ee2;
    public static final int alrivia_screenerhomegrid_WallStreetBets_name = 0x7f130ee3;
    /**
     * This name carries a v2 suffix inside the plain screenerhomegrid group. It is a different
     * field with a different ID from the screenerhomegridv2 entry with the same suffix further
     * down: 0x7f130ee4 here, 0x7f130ef7 there.
     */
    public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 0x7f130ee4;
    public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 0x7f130ee5;
    public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 0x7f130ee6;
    public static final int alrivia_screenerhomegridv2_BlackFriday_name = 0x7f130ee7;
    public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 0x7f130ee8;
    /**
     * Educationv2 and Educationv2_name are two separate IDs, 0x7f130ee9 and 0x7f130eea. The bare
     * one is the only entry in the v2 grid group without the _name suffix.
     */
    public static final int alrivia_screenerhomegridv2_Educationv2 = 0x7f130ee9;
    public static final int alrivia_screenerhomegridv2_Educationv2_name = 0x7f130eea;
    public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 0x7f130eeb;
    public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 0x7f130eec;
    public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 0x7f130eed;
    public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 0x7f130eee;
    public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 0x7f130eef;
    public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 0x7f130ef0;
    public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 0x7f130ef1;
    public static final int alrivia_screenerhomegridv2_Screenerv2_name = 0x7f130ef2;
    public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 0x7f130ef3;
    public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 0x7f130ef4;
    public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 0x7f130ef5;
    public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 0x7f130ef6;
    public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 0x7f130ef7;
    /**
     * Payment-card entries take _description, _name and _tag suffixes, but not every card has all
     * three. 10026option and AIMEPro appear with only a _tag, while Activity has all three. Digits
     * sort before letters, so 10026option leads the group.
     */
    public static final int alrivia_screenerhomepaymentcard_10026option_tag = 0x7f130ef8;
    public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 0x7f130ef9;
    public static final int alrivia_screenerhomepaymentcard_Activity_description = 0x7f130efa;
    public static final int alrivia_screenerhomepaymentcard_Activity_name = 0x7f130efb;
    public static final int alrivia_screenerhomepaymentcard_Activity_tag = 0x7f130efc;
    public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 0x7f130efd;
}
