package unnamed;

// String resource IDs.
public final class AlriviaStringIds2 {
	/**
	 * Each value is an Android resource ID packed as 0xPPTTEEEE: package byte, type byte, then a
	 * 16-bit entry index. For example, 2131953899 is 0x7F1308EB, which is package 0x7F, type 0x13
	 * and entry 0x08EB. The values must stay equal to the IDs generated for the app's string
	 * table. A hand-edited number here would make lookups return a different string or fail at
	 * runtime.
	 */
	public static final int alrivia_homepage_prelosers=2131953899;
	/**
	 * Field names are case-sensitive, so the capital E in Economic is part of the name. Code that
	 * builds the name in lowercase will not match this field.
	 */
	public static final int alrivia_homepage_upcoming_Economic=2131953900;
	public static final int alrivia_hottab_release=2131953901;
	public static final int alrivia_hour_ago=2131953902;
	/**
	 * The value 2131953903 is skipped between alrivia_hour_ago and this line, so IDs here are not
	 * always consecutive. Don't derive one string's ID from its neighbour by adding or subtracting
	 * 1 across this point.
	 */
	public static final int alrivia_import_can=2131953904;
	public static final int alrivia_import_continue=2131953905;
	public static final int alrivia_import_generatelabel=2131953906;
	public static final int alrivia_import_relatednews=2131953907;
	public static final int alrivia_import_success=2131953908;
	public static final int alrivia_import_toast_success=2131953909;
	public static final int alrivia_import_viewall=2131953910;
	public static final int alrivia_import_viewwatchlist=2131953911;
	/**
	 * In each insidertrading pair, the _description ID is exactly one less than its _name ID. For
	 * example, 2131953912 is ClevelStrategy_description and 2131953913 is ClevelStrategy_name.
	 * This offset holds only for the five pairs shown here, not as a general rule.
	 */
	public static final int alrivia_insidertrading_ClevelStrategy_description=2131953912;
	public static final int alrivia_insidertrading_ClevelStrategy_name=2131953913;
	public static final int alrivia_insidertrading_InsiderClusterBuy_description=2131953914;
	public static final int alrivia_insidertrading_InsiderClusterBuy_name=2131953915;
	public static final int alrivia_insidertrading_Insiderbuys_description=2131953916;
	public static final int alrivia_insidertrading_Insiderbuys_name=2131953917;
	public static final int alrivia_insidertrading_holdingstrategy_description=2131953918;
	public static final int alrivia_insidertrading_holdingstrategy_name=2131953919;
	public static final int alrivia_insidertrading_smallcompanies_description=2131953920;
	public static final int alrivia_insidertrading_smallcompanies_name=2131953921;
	public static final int alrivia_interest=2131953922;
	public static final int alrivia_justnow=2131953923;
	public static final int alrivia_key=2131953924;
	public static final int alrivia_key_52wrange=2131953925;
	public static final int alrivia_key_dayrange=2131953926;
	public static final int alrivia_key_statistics=2131953927;
	public static final int alrivia_kyctag_advanced=2131953928;
	public static final int alrivia_kyctag_highrisk=2131953929;
	public static final int alrivia_kyctag_intermediate=2131953930;
	public static final int alrivia_kyctag_investexp=2131953931;
	public static final int alrivia_kyctag_investype=2131953932;
	public static final int alrivia_kyctag_limited=2131953933;
	public static final int alrivia_kyctag_longinvestor=2131953934;
	public static final int alrivia_kyctag_lowrisk=2131953935;
	public static final int alrivia_kyctag_mediumrisk=2131953936;
	public static final int alrivia_kyctag_novice=2131953937;
	public static final int alrivia_kyctag_riskpref=2131953938;
	public static final int alrivia_kyctag_shortinvestor=2131953939;
	public static final int alrivia_label_24hhot=2131953940;
	public static final int alrivia_label_ai=2131953941;
	public static final int alrivia_label_biotech=2131953942;
	public static final int alrivia_label_buffethold=2131953943;
	public static final int alrivia_label_cannabis=2131953944;
	public static final int alrivia_label_consump=2131953945;
	public static final int alrivia_label_entertain=2131953946;
	public static final int alrivia_label_financial=2131953947;
	public static final int alrivia_label_fisherhold=2131953948;
	public static final int alrivia_label_gpt=2131953949;
	public static final int alrivia_label_healthcare=2131953950;
	public static final int alrivia_label_mostmention=2131953951;
	public static final int alrivia_label_newenergy=2131953952;
	public static final int alrivia_label_socialmedia=2131953953;
	public static final int alrivia_label_software=2131953954;
	public static final int alrivia_label_technology=2131953955;
	public static final int alrivia_label_topgainer=2131953956;
	public static final int alrivia_label_wsbstock=2131953957;
	/**
	 * alrivia_last_manual_record is 2131953958 and the next line is 2131953960. Value 2131953959
	 * is not assigned in this class.
	 */
	public static final int alrivia_last_manual_record=2131953958;
	/**
	 * The name here is lastmonth, with no underscore. It sorts after last_manual_record because
	 * '_' comes before 'm' in ASCII.
	 */
	public static final int alrivia_lastmonth_pl=2131953960;
	public static final int alrivia_launch_image_slogan=2131953961;
	public static final int alrivia_leaders_annual_return=2131953962;
	public static final int alrivia_leaders_best_risk_control=2131953963;
	public static final int alrivia_leaders_day_month=2131953964;
	public static final int alrivia_leaders_discovery=2131953965;
	public static final int alrivia_leaders_drawdown=2131953966;
	public static final int alrivia_leaders_elite_trading_platform=2131953967;
	public static final int alrivia_leaders_enter_pin=2131953968;
	public static final int alrivia_leaders_financial_influencers=2131953969;
	public static final int alrivia_leaders_high_frequency=2131953970;
	public static final int alrivia_leaders_high_returns=2131953971;
	public static final int alrivia_leaders_leader=2131953972;
	public static final int alrivia_leaders_most_followers=2131953973;
	public static final int alrivia_leaders_most_purchased_high_yield_users=2131953974;
	public static final int alrivia_leaders_profile_AI_analysis=2131953975;
	/**
	 * The accept_for_12_months, accept_for_6_months and accept_for_period names sort by character,
	 * not by number. That is why 12 comes before 6.
	 */
	public static final int alrivia_leaders_profile_accept_for_12_months=2131953976;
	public static final int alrivia_leaders_profile_accept_for_6_months=2131953977;
	public static final int alrivia_leaders_profile_accept_for_period=2131953978;
	public static final int alrivia_leaders_profile_accumulative_return=2131953979;
	public static final int alrivia_leaders_profile_action=2131953980;
	public static final int alrivia_leaders_profile_action_time=2131953981;
	public static final int alrivia_leaders_profile_activities_tab=2131953982;
	public static final int alrivia_leaders_profile_allow_anyone_to_view=2131953983;
	public static final int alrivia_leaders_profile_always_accept=2131953984;
	public static final int alrivia_leaders_profile_avg_holding_time=2131953985;
	public static final int alrivia_leaders_profile_avg_return=2131953986;
	public static final int alrivia_leaders_profile_backtest=2131953987;
	public static final int alrivia_leaders_profile_biggest_loss_percentage=2131953988;
	public static final int alrivia_leaders_profile_biggest_profit_percentage=2131953989;
	public static final int alrivia_leaders_profile_bio_input=2131953990;
	public static final int alrivia_leaders_profile_buy_action=2131953991;
	public static final int alrivia_leaders_profile_buy_sell_times=2131953992;
	public static final int alrivia_leaders_profile_cancel=2131953993;
	public static final int alrivia_leaders_profile_certification=2131953994;
	public static final int alrivia_leaders_profile_certified=2131953995;
	public static final int alrivia_leaders_profile_current_account=2131953996;
	public static final int alrivia_leaders_profile_current_positions=2131953997;
	public static final int alrivia_leaders_profile_custom_tag=2131953998;
	public static final int alrivia_leaders_profile_data_permission_description=2131953999;
	public static final int alrivia_leaders_profile_data_permission_title=2131954000;
	public static final int alrivia_leaders_profile_data_sync_agreement=2131954001;
	public static final int alrivia_leaders_profile_display_setting=2131954002;
	public static final int alrivia_leaders_profile_followers=2131954003;
	public static final int alrivia_leaders_profile_following=2131954004;
	public static final int alrivia_leaders_profile_insight_tab=2131954005;
	public static final int alrivia_leaders_profile_key_statistics=2131954006;
	public static final int alrivia_leaders_profile_net_worth_percentage=2131954007;
	public static final int alrivia_leaders_profile_not_certified=2131954008;
	public static final int alrivia_leaders_profile_overview_tab=2131954009;
	public static final int alrivia_leaders_profile_permission_off=2131954010;
	public static final int alrivia_leaders_profile_permission_period=2131954011;
	public static final int alrivia_leaders_profile_permission_setting=2131954012;
	public static final int alrivia_leaders_profile_positions=2131954013;
	public static final int alrivia_leaders_profile_positions_tab=2131954014;
	public static final int alrivia_leaders_profile_post_tab=2131954015;
	public static final int alrivia_leaders_profile_price_volume=2131954016;
	public static final int alrivia_leaders_profile_profit_loss_ratio=2131954017;
	public static final int alrivia_leaders_profile_profit_percentage=2131954018;
	public static final int alrivia_leaders_profile_risk_assessment=2131954019;
	public static final int alrivia_leaders_profile_sell_action=2131954020;
	public static final int alrivia_leaders_profile_setting_title=2131954021;
	public static final int alrivia_leaders_profile_stock=2131954022;
	public static final int alrivia_leaders_profile_summary=2131954023;
	public static final int alrivia_leaders_profile_symbol=2131954024;
	public static final int alrivia_leaders_profile_tag_arbitrage=2131954025;
	public static final int alrivia_leaders_profile_tag_contrarian=2131954026;
	public static final int alrivia_leaders_profile_tag_day_trading=2131954027;
	public static final int alrivia_leaders_profile_tag_dividend=2131954028;
	public static final int alrivia_leaders_profile_tag_event_driven=2131954029;
	public static final int alrivia_leaders_profile_tag_fundamental=2131954030;
	public static final int alrivia_leaders_profile_tag_growth=2131954031;
	public static final int alrivia_leaders_profile_tag_hedging=2131954032;
	public static final int alrivia_leaders_profile_tag_momentum=2131954033;
	public static final int alrivia_leaders_profile_tag_quantitative=2131954034;
	public static final int alrivia_leaders_profile_tag_swing=2131954035;
	public static final int alrivia_leaders_profile_tag_technical=2131954036;
	public static final int alrivia_leaders_profile_tag_value=2131954037;
	public static final int alrivia_leaders_profile_total_return=2131954038;
	public static final int alrivia_leaders_profile_total_trades=2131954039;
	public static final int alrivia_leaders_profile_trade_actions=2131954040;
	public static final int alrivia_leaders_profile_trades_tab=2131954041;
	public static final int alrivia_leaders_profile_username=2131954042;
	public static final int alrivia_leaders_profile_winning_trades=2131954043;
	public static final int alrivia_leaders_recommended=2131954044;
	public static final int alrivia_leaders_rising_stars=2131954045;
	public static final int alrivia_leaders_stability=2131954046;
	public static final int alrivia_leaders_stock=2131954047;
	public static final int alrivia_leaders_stocks=2131954048;
	public static final int alrivia_leaders_tab=2131954049;
	/**
	 * The number 30 is part of the field name only. Nothing in this class ties it to a computed
	 * value.
	 */
	public static final int alrivia_leaders_top_30_percent_most_bought=2131954050;
	public static final int alrivia_leaders_top_etf_returns=2131954051;
	public static final int alrivia_learnmore=2131954052;
	/**
	 * alrivia_learnmore is 2131954052 and this line is 2131954054. Value 2131954053 is not
	 * assigned in this class.
	 */
	public static final int alrivia_linkage_brokerpage_authorization_accountinfo=2131954054;
	public static final int alrivia_linkage_brokerpage_authorization_accountinfo_content=2131954055;
	public static final int alrivia_linkage_brokerpage_authorization_authorize=2131954056;
	public static final int alrivia_linkage_brokerpage_authorization_other=2131954057;
	public static final int alrivia_linkage_brokerpage_authorization_other_content=2131954058;
	public static final int alrivia_linkage_brokerpage_authorization_title=2131954059;
	public static final int alrivia_linkage_brokerpage_authorization_transactions=2131954060;
	public static final int alrivia_linkage_brokerpage_authorization_transactions_content=2131954061;
	public static final int alrivia_linkage_brokerpage_signin_connectinform=2131954062;
	public static final int alrivia_linkage_brokerpage_signin_inform=2131954063;
	public static final int alrivia_linkage_button_goBack=2131954064;
	public static final int alrivia_linkage_button_resend=2131954065;
	public static final int alrivia_linkage_button_retry=2131954066;
	public static final int alrivia_linkage_button_submit=2131954067;
	public static final int alrivia_linkage_common_netWorkError=2131954068;
	public static final int alrivia_linkage_common_securityTips=2131954069;
	public static final int alrivia_linkage_confirmTradePwd_notMatched=2131954070;
	public static final int alrivia_linkage_confirmTradePwd_title=2131954071;
	public static final int alrivia_linkage_createTradePwd_changeTips=2131954072;
	public static final int alrivia_linkage_createTradePwd_title=2131954073;
	public static final int alrivia_linkage_editpassword_forget=2131954074;
	public static final int alrivia_linkage_editpassword_formater=2131954075;
	public static final int alrivia_linkage_editpassword_new_placeHolder=2131954076;
	public static final int alrivia_linkage_editpassword_new_title=2131954077;
	public static final int alrivia_linkage_editpassword_old_placeHolder=2131954078;
	public static final int alrivia_linkage_editpassword_old_title=2131954079;
	public static final int alrivia_linkage_editpassword_reminder=2131954080;
	public static final int alrivia_linkage_editpassword_repeat_placeHolder=2131954081;
	public static final int alrivia_linkage_editpassword_repeat_title=2131954082;
	public static final int alrivia_linkage_editpassword_rule=2131954083;
	public static final int alrivia_linkage_editpassword_title=2131954084;
	public static final int alrivia_linkage_fail_content=2131954085;
	public static final int alrivia_linkage_fail_title=2131954086;
	/**
	 * Because of the capital I, Integrateseamlessly and its _content entry sort before agreements
	 * in this group.
	 */
	public static final int alrivia_linkage_firstpage_Integrateseamlessly=2131954087;
	public static final int alrivia_linkage_firstpage_Integrateseamlessly_content=2131954088;
	public static final int alrivia_linkage_firstpage_agreements=2131954089;
	public static final int alrivia_linkage_firstpage_agreements_terms=2131954090;
	public static final int alrivia_linkage_firstpage_continue=2131954091;
	public static final int alrivia_linkage_firstpage_customerservice=2131954092;
	public static final int alrivia_linkage_firstpage_customerservice_content=2131954093;
	public static final int alrivia_linkage_firstpage_title=2131954094;
	public static final int alrivia_linkage_firstpage_yourportfolio=2131954095;
	public static final int alrivia_linkage_firstpage_yourportfolio_content=2131954096;
	public static final int alrivia_linkage_login_email=2131954097;
	public static final int alrivia_linkage_login_phone=2131954098;
	public static final int alrivia_linkage_login_title=2131954099;
	public static final int alrivia_linkage_mobileVerCode_tips=2131954100;
	public static final int alrivia_linkage_mobileVerCode_title=2131954101;
	public static final int alrivia_linkage_success_content=2131954102;
	public static final int alrivia_linkage_success_title=2131954103;
	public static final int alrivia_litequote_afterhour=2131954104;
	public static final int alrivia_litequote_alldays=2131954105;
	public static final int alrivia_litequote_onedays=2131954106;
	public static final int alrivia_litequote_premarket=2131954107;
	/**
	 * alrivia_litequote_premarket is 2131954107 and this line is 2131954109. Value 2131954108 is
	 * not assigned in this class.
	 */
	public static final int alrivia_livetrade=2131954109;
	public static final int alrivia_livetrading_account_add=2131954110;
	public static final int alrivia_livetrading_account_cancel_all=2131954111;
	public static final int alrivia_livetrading_account_cancel_alldetail=2131954112;
	public static final int alrivia_livetrading_account_cancel_buy=2131954113;
	public static final int alrivia_livetrading_account_cancel_buydetail=2131954114;
	public static final int alrivia_livetrading_account_cancel_sell=2131954115;
	public static final int alrivia_livetrading_account_cancel_selldetail=2131954116;
	public static final int alrivia_livetrading_account_delete_alert_desc=2131954117;
	public static final int alrivia_livetrading_account_delete_alert_title=2131954118;
	public static final int alrivia_livetrading_account_limit=2131954119;
	public static final int alrivia_livetrading_account_manage=2131954120;
	public static final int alrivia_livetrading_account_market=2131954121;
	public static final int alrivia_livetrading_account_nobuyorder=2131954122;
	public static final int alrivia_livetrading_account_none=2131954123;
	public static final int alrivia_livetrading_account_noorder=2131954124;
	public static final int alrivia_livetrading_account_nosellorder=2131954125;
	public static final int alrivia_livetrading_account_number_show=2131954126;
	public static final int alrivia_livetrading_account_sellshort=2131954127;
	public static final int alrivia_livetrading_account_status=2131954128;
	public static final int alrivia_livetrading_account_stop=2131954129;
	public static final int alrivia_livetrading_account_time=2131954130;
	public static final int alrivia_livetrading_account_view=2131954131;
	/**
	 * accountanddocuments and accountno follow all the account_ entries, because '_' (0x5F) sorts
	 * before lowercase letters.
	 */
	public static final int alrivia_livetrading_accountanddocuments=2131954132;
	public static final int alrivia_livetrading_accountno=2131954133;
	public static final int alrivia_livetrading_afterhours=2131954134;
	public static final int alrivia_livetrading_alldaytrade=2131954135;
	public static final int alrivia_livetrading_amount=2131954136;
	public static final int alrivia_livetrading_brokeragechoose=2131954137;
	public static final int alrivia_livetrading_changepassword=2131954138;
	public static final int alrivia_livetrading_choose=2131954139;
	public static final int alrivia_livetrading_comingsoon=2131954140;
	public static final int alrivia_livetrading_createpassword=2131954141;
	public static final int alrivia_livetrading_documents=2131954142;
	public static final int alrivia_livetrading_enterpassword=2131954143;
	public static final int alrivia_livetrading_faceid=2131954144;
	public static final int alrivia_livetrading_inpquan=2131954145;
	public static final int alrivia_livetrading_inputamount=2131954146;
	public static final int alrivia_livetrading_intraday=2131954147;
	public static final int alrivia_livetrading_login_alreadyhave=2131954148;
	public static final int alrivia_livetrading_login_brokerage=2131954149;
	public static final int alrivia_livetrading_login_cancel=2131954150;
	public static final int alrivia_livetrading_login_choosebrokerage=2131954151;
	public static final int alrivia_livetrading_login_continuing=2131954152;
	public static final int alrivia_livetrading_login_havebind=2131954153;
	public static final int alrivia_livetrading_login_login=2131954154;
	public static final int alrivia_livetrading_login_notice=2131954155;
	public static final int alrivia_livetrading_login_passwordhaschanged=2131954156;
	public static final int alrivia_livetrading_login_pleaserelogin=2131954157;
	public static final int alrivia_livetrading_order_buytocover=2131954158;
	public static final int alrivia_livetrading_order_filledamount=2131954159;
	public static final int alrivia_livetrading_order_filledprice=2131954160;
	public static final int alrivia_livetrading_order_filledqty=2131954161;
	public static final int alrivia_livetrading_order_filledtime=2131954162;
	public static final int alrivia_livetrading_order_operation=2131954163;
	public static final int alrivia_livetrading_ordercancel_limitbuy=2131954164;
	public static final int alrivia_livetrading_ordercancel_limitbuycover=2131954165;
	public static final int alrivia_livetrading_ordercancel_limitsell=2131954166;
	public static final int alrivia_livetrading_ordercancel_limitsellshort=2131954167;
	public static final int alrivia_livetrading_ordercancel_marketbuy=2131954168;
	public static final int alrivia_livetrading_ordercancel_marketbuycover=2131954169;
	public static final int alrivia_livetrading_ordercancel_marketsell=2131954170;
	public static final int alrivia_livetrading_ordercancel_marketsellshort=2131954171;
	public static final int alrivia_livetrading_ordercancel_stopbuy=2131954172;
	public static final int alrivia_livetrading_ordercancel_stopbuycover=2131954173;
	public static final int alrivia_livetrading_ordercancel_stopsell=2131954174;
	public static final int alrivia_livetrading_ordercancel_stopsellshort=2131954175;
	public static final int alrivia_livetrading_orderplaced=2131954176;
	public static final int alrivia_livetrading_password_activefaceid=2131954177;
	public static final int alrivia_livetrading_password_activetouchid=2131954178;
	public static final int alrivia_livetrading_password_added=2131954179;
	public static final int alrivia_livetrading_password_attemptexceeded=2131954180;
	public static final int alrivia_livetrading_password_comingsoon=2131954181;
	public static final int alrivia_livetrading_password_createpassword=2131954182;
	public static final int alrivia_livetrading_password_enabletouchid=2131954183;
	public static final int alrivia_livetrading_password_enterpassword=2131954184;
	public static final int alrivia_livetrading_password_faceid=2131954185;
	public static final int alrivia_livetrading_password_faceidactivated=2131954186;
	public static final int alrivia_livetrading_password_faceidchanged=2131954187;
	public static final int alrivia_livetrading_password_faceidnotset=2131954188;
	public static final int alrivia_livetrading_password_faceidshutdown=2131954189;
	public static final int alrivia_livetrading_password_faceidunlock=2131954190;
	public static final int alrivia_livetrading_password_password=2131954191;
	public static final int alrivia_livetrading_password_plzusepassword=2131954192;
	public static final int alrivia_livetrading_password_setitupfirst=2131954193;
	public static final int alrivia_livetrading_password_setting=2131954194;
	/**
	 * The spelling taptouestouchid is the actual field name and must be used exactly as written.
	 * It sorts before taptousefaceid because 'e' comes before 's' at that position.
	 */
	public static final int alrivia_livetrading_password_taptouestouchid=2131954195;
	public static final int alrivia_livetrading_password_taptousefaceid=2131954196;
	public static final int alrivia_livetrading_password_touchid=2131954197;
	public static final int alrivia_livetrading_password_touchidactivated=2131954198;
	public static final int alrivia_livetrading_password_touchidchanged=2131954199;
	public static final int alrivia_livetrading_password_touchidnotset=2131954200;
	public static final int alrivia_livetrading_password_touchidshutdown=2131954201;
	public static final int alrivia_livetrading_password_touchidunlock=2131954202;
	public static final int alrivia_livetrading_password_unablefaceid=2131954203;
	public static final int alrivia_livetrading_password_unabletouchid=2131954204;
	public static final int alrivia_livetrading_password_usepassword=2131954205;
	public static final int alrivia_livetrading_password_verify=2131954206;
	public static final int alrivia_livetrading_password_verifyfaceid=2131954207;
	public static final int alrivia_livetrading_password_verifyfailed=2131954208;
	public static final int alrivia_livetrading_password_verifyinsetting=2131954209;
	/**
	 * This is the highest value in the class, 2131954210, which is 0x7F130A22. All entries share
	 * the high half 0x7F13, and their entry indexes run from 0x08EB to 0x0A22.
	 */
	public static final int alrivia_livetrading_password_verifytouchid=2131954210;
}
