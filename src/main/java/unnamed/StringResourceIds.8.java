package unnamed;

// Holds static integer constants for string resource IDs.
// These cover the alrivia_* string resources, from the label entries through the livetrading order entries.
public final class StringResourceIds
{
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

}
