package unnamed;

// Resource identifier constants for the alrivia string entries.
public final class AlriviaStringIds2 {
	/**
	 * Every field is a compile-time constant, so javac copies the value into each class that reads
	 * it. Changing a value here does not reach callers that are already compiled until they are
	 * rebuilt too. Values rise by one in name order, for example alrivia_onboard_phonenum
	 * 0x7f130ca1 followed by alrivia_onboard_plscode 0x7f130ca2.
	 */
	public static final int alrivia_onboard_phonenum = 0x7f130ca1;
	public static final int alrivia_onboard_plscode = 0x7f130ca2;
	public static final int alrivia_onboard_recall_content = 0x7f130ca3;
	public static final int alrivia_onboard_recall_quit = 0x7f130ca4;
	public static final int alrivia_onboard_recent = 0x7f130ca5;
	public static final int alrivia_onboard_region = 0x7f130ca6;
	public static final int alrivia_onboard_region_common = 0x7f130ca7;
	public static final int alrivia_onboard_region_select = 0x7f130ca8;
	public static final int alrivia_onboard_signup = 0x7f130ca9;
	public static final int alrivia_onboard_signup_emailorphone = 0x7f130caa;
	public static final int alrivia_onboard_start = 0x7f130cab;
	public static final int alrivia_onboard_startinvest = 0x7f130cac;
	public static final int alrivia_onboard_welcome = 0x7f130cad;
	public static final int alrivia_onboardad_aime_content = 0x7f130cae;
	public static final int alrivia_onboardad_aime_title = 0x7f130caf;
	public static final int alrivia_onboardad_getit = 0x7f130cb0;
	public static final int alrivia_onboardad_openaccount_content = 0x7f130cb1;
	public static final int alrivia_onboardad_openaccount_title = 0x7f130cb2;
	public static final int alrivia_open_download = 0x7f130cb3;
	public static final int alrivia_openaccount_progress = 0x7f130cb4;
	public static final int alrivia_openacct_datasource = 0x7f130cb5;
	public static final int alrivia_openacct_expired = 0x7f130cb6;
	public static final int alrivia_openacct_extrainfo = 0x7f130cb7;
	public static final int alrivia_openacct_failed = 0x7f130cb8;
	public static final int alrivia_openacct_inprocess = 0x7f130cb9;
	public static final int alrivia_openacct_notice_approved = 0x7f130cba;
	public static final int alrivia_openacct_notice_expired = 0x7f130cbb;
	public static final int alrivia_openacct_notice_not_submitted = 0x7f130cbc;
	public static final int alrivia_openacct_notice_proceed = 0x7f130cbd;
	public static final int alrivia_openacct_notice_provide_info = 0x7f130cbe;
	public static final int alrivia_openacct_notice_rejected = 0x7f130cbf;
	public static final int alrivia_openacct_notopened = 0x7f130cc0;
	public static final int alrivia_openacct_process = 0x7f130cc1;
	public static final int alrivia_openacct_restart = 0x7f130cc2;
	public static final int alrivia_openacct_successful = 0x7f130cc3;
	public static final int alrivia_openorders = 0x7f130cc4;
	public static final int alrivia_opportunity = 0x7f130cc5;
	/**
	 * Java names are case-sensitive, so alrivia_option_All (0x7f130cc6) and alrivia_option_all
	 * (0x7f130ced) are separate entries 39 ids apart. Upper-case suffixes sort before lower-case
	 * ones, which is why the two sit far apart. Picking one by its spoken name alone can pick the
	 * wrong entry.
	 */
	public static final int alrivia_option_All = 0x7f130cc6;
	public static final int alrivia_option_Basicdisplay = 0x7f130cc7;
	/**
	 * alrivia_option_BlockMoniter, alrivia_option_BlockMonitor and alrivia_option_block_monitor
	 * are three distinct constants, with values 0x7f130cc8, 0x7f130ccb and 0x7f130cf0. Renaming
	 * one to match another would clash at compile time, and merging them changes which entry
	 * callers resolve.
	 */
	public static final int alrivia_option_BlockMoniter = 0x7f130cc8;
	public static final int alrivia_option_BlockMoniterA = 0x7f130cc9;
	public static final int alrivia_option_BlockMoniterQ = 0x7f130cca;
	public static final int alrivia_option_BlockMonitor = 0x7f130ccb;
	public static final int alrivia_option_BlockTradingSummery = 0x7f130ccc;
	public static final int alrivia_option_Buy = 0x7f130ccd;
	public static final int alrivia_option_Call = 0x7f130cce;
	public static final int alrivia_option_CallNetFlow = 0x7f130ccf;
	public static final int alrivia_option_Customize = 0x7f130cd0;
	public static final int alrivia_option_DataColumns = 0x7f130cd1;
	public static final int alrivia_option_Daystooptionexpiration = 0x7f130cd2;
	public static final int alrivia_option_Direction = 0x7f130cd3;
	public static final int alrivia_option_Expiration = 0x7f130cd4;
	public static final int alrivia_option_ExtrinsicValue = 0x7f130cd5;
	public static final int alrivia_option_ITM = 0x7f130cd6;
	public static final int alrivia_option_IV = 0x7f130cd7;
	public static final int alrivia_option_IntrinsicValue = 0x7f130cd8;
	/**
	 * Ordering is by character, not by number, so Last10Day (0x7f130cd9) comes before Last3Day
	 * (0x7f130cda) and Last5Day (0x7f130cdb). The ids cannot be read as a day-count sequence or
	 * used to sort these periods.
	 */
	public static final int alrivia_option_Last10Day = 0x7f130cd9;
	public static final int alrivia_option_Last3Day = 0x7f130cda;
	public static final int alrivia_option_Last5Day = 0x7f130cdb;
	public static final int alrivia_option_LastDay = 0x7f130cdc;
	public static final int alrivia_option_LastMonth = 0x7f130cdd;
	public static final int alrivia_option_NetFlow = 0x7f130cde;
	/**
	 * alrivia_option_OI, alrivia_option_OpenInterest (0x7f130ce1) and alrivia_option_openinterest
	 * (0x7f130cfc) are three separate entries. The last two differ only in case.
	 */
	public static final int alrivia_option_OI = 0x7f130cdf;
	public static final int alrivia_option_OTM = 0x7f130ce0;
	public static final int alrivia_option_OpenInterest = 0x7f130ce1;
	public static final int alrivia_option_Option = 0x7f130ce2;
	public static final int alrivia_option_OptionBlockTracker = 0x7f130ce3;
	public static final int alrivia_option_Premium = 0x7f130ce4;
	public static final int alrivia_option_Put = 0x7f130ce5;
	public static final int alrivia_option_PutNetFlow = 0x7f130ce6;
	public static final int alrivia_option_Sell = 0x7f130ce7;
	public static final int alrivia_option_Strike = 0x7f130ce8;
	public static final int alrivia_option_Tradingtimes = 0x7f130ce9;
	public static final int alrivia_option_Underlying = 0x7f130cea;
	public static final int alrivia_option_WeeklyOptionMark = 0x7f130ceb;
	public static final int alrivia_option_actualeps = 0x7f130cec;
	/**
	 * This is the lower-case twin of alrivia_option_All, with its own value of 0x7f130ced.
	 */
	public static final int alrivia_option_all = 0x7f130ced;
	public static final int alrivia_option_analysis = 0x7f130cee;
	public static final int alrivia_option_average = 0x7f130cef;
	public static final int alrivia_option_block_monitor = 0x7f130cf0;
	public static final int alrivia_option_call_purchase = 0x7f130cf1;
	public static final int alrivia_option_call_sell = 0x7f130cf2;
	public static final int alrivia_option_cancel = 0x7f130cf3;
	public static final int alrivia_option_confirm = 0x7f130cf4;
	public static final int alrivia_option_earning = 0x7f130cf5;
	public static final int alrivia_option_expire = 0x7f130cf6;
	public static final int alrivia_option_expire_notice = 0x7f130cf7;
	public static final int alrivia_option_marketing_intro = 0x7f130cf8;
	public static final int alrivia_option_more = 0x7f130cf9;
	public static final int alrivia_option_nodataavailable = 0x7f130cfa;
	public static final int alrivia_option_notice = 0x7f130cfb;
	public static final int alrivia_option_openinterest = 0x7f130cfc;
	public static final int alrivia_option_oprareg = 0x7f130cfd;
	public static final int alrivia_option_optionplusA = 0x7f130cfe;
	public static final int alrivia_option_optionplusQ = 0x7f130cff;
	public static final int alrivia_option_optionplusplaceA = 0x7f130d00;
	public static final int alrivia_option_optionplusplaceQ = 0x7f130d01;
	public static final int alrivia_option_overalllayout = 0x7f130d02;
	public static final int alrivia_option_price = 0x7f130d03;
	public static final int alrivia_option_put_callratio = 0x7f130d04;
	public static final int alrivia_option_put_purchase = 0x7f130d05;
	public static final int alrivia_option_put_sell = 0x7f130d06;
	public static final int alrivia_option_refresh = 0x7f130d07;
	public static final int alrivia_option_reg = 0x7f130d08;
	public static final int alrivia_option_regsed = 0x7f130d09;
	public static final int alrivia_option_selectexpirationdate = 0x7f130d0a;
	public static final int alrivia_option_selectstrikeprice = 0x7f130d0b;
	public static final int alrivia_option_splitview = 0x7f130d0c;
	public static final int alrivia_option_stocksprice = 0x7f130d0d;
	public static final int alrivia_option_straddleview = 0x7f130d0e;
	public static final int alrivia_option_strikeprice = 0x7f130d0f;
	public static final int alrivia_option_theserverisabnormalandnodataisavailable = 0x7f130d10;
	public static final int alrivia_option_total = 0x7f130d11;
	public static final int alrivia_option_totalvolume = 0x7f130d12;
	public static final int alrivia_option_tradestate = 0x7f130d13;
	public static final int alrivia_option_volatilitysmile = 0x7f130d14;
	public static final int alrivia_option_volatilitytermstructure = 0x7f130d15;
	public static final int alrivia_option_volumeofcall = 0x7f130d16;
	public static final int alrivia_option_volumeofput = 0x7f130d17;
	public static final int alrivia_option_watichlist_delete = 0x7f130d18;
	public static final int alrivia_order_activity = 0x7f130d19;
	public static final int alrivia_order_confirm_dollars = 0x7f130d1a;
	public static final int alrivia_order_details = 0x7f130d1b;
	public static final int alrivia_order_timeout = 0x7f130d1c;
	public static final int alrivia_orderlist_amount = 0x7f130d1d;
	public static final int alrivia_other_fees = 0x7f130d1e;
	public static final int alrivia_others = 0x7f130d1f;
	public static final int alrivia_paidsubscription = 0x7f130d20;
	public static final int alrivia_paidsubscription_AIAdvisor = 0x7f130d21;
	public static final int alrivia_paidsubscription_activeplans = 0x7f130d22;
	public static final int alrivia_paidsubscription_all = 0x7f130d23;
	public static final int alrivia_paidsubscription_cattchbettertiming = 0x7f130d24;
	public static final int alrivia_paidsubscription_exclusiveoffer = 0x7f130d25;
	public static final int alrivia_paidsubscription_extend = 0x7f130d26;
	public static final int alrivia_paidsubscription_feedback = 0x7f130d27;
	public static final int alrivia_paidsubscription_fillfeedback = 0x7f130d28;
	public static final int alrivia_paidsubscription_help = 0x7f130d29;
	public static final int alrivia_paidsubscription_inactiveplans = 0x7f130d2a;
	public static final int alrivia_paidsubscription_notice_1day = 0x7f130d2b;
	public static final int alrivia_paidsubscription_notice_days = 0x7f130d2c;
	public static final int alrivia_paidsubscription_open = 0x7f130d2d;
	public static final int alrivia_paidsubscription_pickstock = 0x7f130d2e;
	public static final int alrivia_paidsubscription_popup_confirm = 0x7f130d2f;
	public static final int alrivia_paidsubscription_popup_describe = 0x7f130d30;
	public static final int alrivia_paidsubscription_popup_expire = 0x7f130d31;
	public static final int alrivia_paidsubscription_popup_message = 0x7f130d32;
	public static final int alrivia_paidsubscription_popup_multiexpire = 0x7f130d33;
	/**
	 * The values jump from 0x7f130d33 to 0x7f130d35 here, and no constant in this class holds
	 * 0x7f130d34. An id therefore cannot be found by adding one to its neighbour.
	 */
	public static final int alrivia_paidsubscription_popup_reminder = 0x7f130d35;
	public static final int alrivia_paidsubscription_popup_reward = 0x7f130d36;
	public static final int alrivia_paidsubscription_price_free = 0x7f130d37;
	public static final int alrivia_paidsubscription_price_monthly = 0x7f130d38;
	public static final int alrivia_paidsubscription_product_new = 0x7f130d39;
	public static final int alrivia_paidsubscription_product_pastbuy = 0x7f130d3a;
	public static final int alrivia_paidsubscription_subscribers = 0x7f130d3b;
	public static final int alrivia_paidsubscription_title = 0x7f130d3c;
	/**
	 * The values jump again, from 0x7f130d3c to 0x7f130d3e, so no constant in this class holds
	 * 0x7f130d3d.
	 */
	public static final int alrivia_papertrade = 0x7f130d3e;
	public static final int alrivia_papertrading_Onboard_accessrealtimenews = 0x7f130d3f;
	public static final int alrivia_papertrading_Onboard_bulidknow = 0x7f130d40;
	public static final int alrivia_papertrading_Onboard_joincontest = 0x7f130d41;
	public static final int alrivia_papertrading_Onboard_powerbyai = 0x7f130d42;
	public static final int alrivia_papertrading_Onboard_testtrading = 0x7f130d43;
	public static final int alrivia_papertrading_Onboard_welcome = 0x7f130d44;
	public static final int alrivia_papertrading_intro1 = 0x7f130d45;
	public static final int alrivia_papertrading_intro2 = 0x7f130d46;
	public static final int alrivia_papertrading_title = 0x7f130d47;
	public static final int alrivia_partially_filled = 0x7f130d48;
	public static final int alrivia_past_1w = 0x7f130d49;
	public static final int alrivia_past_2y = 0x7f130d4a;
	public static final int alrivia_pattern = 0x7f130d4b;
	public static final int alrivia_pattern_create_add = 0x7f130d4c;
	public static final int alrivia_pattern_create_add_intro = 0x7f130d4d;
	public static final int alrivia_pattern_create_cancel = 0x7f130d4e;
	public static final int alrivia_pattern_create_confirm = 0x7f130d4f;
	public static final int alrivia_pattern_create_number = 0x7f130d50;
	public static final int alrivia_pattern_create_rename = 0x7f130d51;
	public static final int alrivia_pattern_create_title = 0x7f130d52;
	public static final int alrivia_pattern_day_trader = 0x7f130d53;
	public static final int alrivia_pattern_guideintro = 0x7f130d54;
	public static final int alrivia_pattern_history = 0x7f130d55;
	public static final int alrivia_pattern_history_nofound = 0x7f130d56;
	public static final int alrivia_pattern_index1 = 0x7f130d57;
	public static final int alrivia_pattern_myfavorite = 0x7f130d58;
	public static final int alrivia_pattern_notice = 0x7f130d59;
	public static final int alrivia_pattern_notice_clear = 0x7f130d5a;
	public static final int alrivia_pattern_notice_clear_cancel = 0x7f130d5b;
	public static final int alrivia_pattern_notice_clear_clear = 0x7f130d5c;
	public static final int alrivia_pattern_notice_delete = 0x7f130d5d;
	public static final int alrivia_pattern_notice_delete_delete = 0x7f130d5e;
	public static final int alrivia_pattern_numbers = 0x7f130d5f;
	public static final int alrivia_pattern_quotes_inlet = 0x7f130d60;
	public static final int alrivia_pattern_result = 0x7f130d61;
	public static final int alrivia_pattern_result_period = 0x7f130d62;
	public static final int alrivia_pattern_search_inlet = 0x7f130d63;
	public static final int alrivia_pattern_searchpage = 0x7f130d64;
	public static final int alrivia_pattern_searchpage_clear = 0x7f130d65;
	public static final int alrivia_pattern_searchpage_search = 0x7f130d66;
	public static final int alrivia_pattern_select = 0x7f130d67;
	public static final int alrivia_pattern_select1 = 0x7f130d68;
	public static final int alrivia_pattern_select_ai = 0x7f130d69;
	public static final int alrivia_pattern_select_aiidentify = 0x7f130d6a;
	public static final int alrivia_pattern_select_check = 0x7f130d6b;
	public static final int alrivia_pattern_select_click = 0x7f130d6c;
	public static final int alrivia_pattern_select_intro = 0x7f130d6d;
	public static final int alrivia_pattern_select_nocollection = 0x7f130d6e;
	/**
	 * These six comment entries carry no product number, unlike the payProductInfo groups that
	 * follow. They are not tied to any one of those groups by name.
	 */
	public static final int alrivia_payProductInfo_comment1 = 0x7f130d6f;
	public static final int alrivia_payProductInfo_comment2 = 0x7f130d70;
	public static final int alrivia_payProductInfo_comment3 = 0x7f130d71;
	public static final int alrivia_payProductInfo_comment4 = 0x7f130d72;
	public static final int alrivia_payProductInfo_comment5 = 0x7f130d73;
	public static final int alrivia_payProductInfo_comment6 = 0x7f130d74;
	/**
	 * Each payProductInfo group is named by a number, but the groups do not share one shape. Only
	 * 10005 adds content3, nickname3 and three retepopup entries. 10010, 10012 and 10013 add
	 * commenttitle. 10016 has only briefintroduction. 10017 has no button or title. 10024 has only
	 * briefintroduction and button. The numbers also skip, for example there is no 10006 group.
	 * Code that builds a field list for a product from these names must not assume a fixed set of
	 * suffixes or consecutive product numbers.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10004_briefintroduction = 0x7f130d75;
	public static final int alrivia_payProductInfo_payProductInfo10004_button = 0x7f130d76;
	public static final int alrivia_payProductInfo_payProductInfo10004_content1 = 0x7f130d77;
	public static final int alrivia_payProductInfo_payProductInfo10004_content2 = 0x7f130d78;
	public static final int alrivia_payProductInfo_payProductInfo10004_description1 = 0x7f130d79;
	public static final int alrivia_payProductInfo_payProductInfo10004_description2 = 0x7f130d7a;
	public static final int alrivia_payProductInfo_payProductInfo10004_description3 = 0x7f130d7b;
	public static final int alrivia_payProductInfo_payProductInfo10004_introduce = 0x7f130d7c;
	public static final int alrivia_payProductInfo_payProductInfo10004_nickname1 = 0x7f130d7d;
	public static final int alrivia_payProductInfo_payProductInfo10004_nickname2 = 0x7f130d7e;
	public static final int alrivia_payProductInfo_payProductInfo10004_title = 0x7f130d7f;
	public static final int alrivia_payProductInfo_payProductInfo10005_briefintroduction = 0x7f130d80;
	public static final int alrivia_payProductInfo_payProductInfo10005_button = 0x7f130d81;
	public static final int alrivia_payProductInfo_payProductInfo10005_content1 = 0x7f130d82;
	public static final int alrivia_payProductInfo_payProductInfo10005_content2 = 0x7f130d83;
	public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 0x7f130d84;
	public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 0x7f130d85;
	public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 0x7f130d86;
	public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 0x7f130d87;
	public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 0x7f130d88;
	public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 0x7f130d89;
	public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 0x7f130d8a;
	public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 0x7f130d8b;
	/**
	 * Only the 10005 group has these three popup entries, with values 0x7f130d8c to 0x7f130d8e.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10005_retepopupbutton = 0x7f130d8c;
	public static final int alrivia_payProductInfo_payProductInfo10005_retepopupcontent = 0x7f130d8d;
	public static final int alrivia_payProductInfo_payProductInfo10005_retepopuptitle = 0x7f130d8e;
	public static final int alrivia_payProductInfo_payProductInfo10005_title = 0x7f130d8f;
	public static final int alrivia_payProductInfo_payProductInfo10007_briefintroduction = 0x7f130d90;
	public static final int alrivia_payProductInfo_payProductInfo10007_button = 0x7f130d91;
	public static final int alrivia_payProductInfo_payProductInfo10007_content1 = 0x7f130d92;
	public static final int alrivia_payProductInfo_payProductInfo10007_content2 = 0x7f130d93;
	public static final int alrivia_payProductInfo_payProductInfo10007_description1 = 0x7f130d94;
	public static final int alrivia_payProductInfo_payProductInfo10007_description2 = 0x7f130d95;
	public static final int alrivia_payProductInfo_payProductInfo10007_description3 = 0x7f130d96;
	public static final int alrivia_payProductInfo_payProductInfo10007_introduce = 0x7f130d97;
	public static final int alrivia_payProductInfo_payProductInfo10007_nickname1 = 0x7f130d98;
	public static final int alrivia_payProductInfo_payProductInfo10007_nickname2 = 0x7f130d99;
	public static final int alrivia_payProductInfo_payProductInfo10007_title = 0x7f130d9a;
	public static final int alrivia_payProductInfo_payProductInfo10008_briefintroduction = 0x7f130d9b;
	public static final int alrivia_payProductInfo_payProductInfo10008_button = 0x7f130d9c;
	public static final int alrivia_payProductInfo_payProductInfo10008_content1 = 0x7f130d9d;
	public static final int alrivia_payProductInfo_payProductInfo10008_content2 = 0x7f130d9e;
	public static final int alrivia_payProductInfo_payProductInfo10008_description1 = 0x7f130d9f;
	public static final int alrivia_payProductInfo_payProductInfo10008_description2 = 0x7f130da0;
	public static final int alrivia_payProductInfo_payProductInfo10008_description3 = 0x7f130da1;
	public static final int alrivia_payProductInfo_payProductInfo10008_introduce = 0x7f130da2;
	public static final int alrivia_payProductInfo_payProductInfo10008_nickname1 = 0x7f130da3;
	public static final int alrivia_payProductInfo_payProductInfo10008_nickname2 = 0x7f130da4;
	public static final int alrivia_payProductInfo_payProductInfo10008_title = 0x7f130da5;
	public static final int alrivia_payProductInfo_payProductInfo10010_briefintroduction = 0x7f130da6;
	public static final int alrivia_payProductInfo_payProductInfo10010_button = 0x7f130da7;
	/**
	 * The commenttitle entry exists only in the 10010, 10012 and 10013 groups. Here it sorts
	 * between button and content1, so within a group the ids follow suffix order rather than any
	 * display order.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10010_commenttitle = 0x7f130da8;
	public static final int alrivia_payProductInfo_payProductInfo10010_content1 = 0x7f130da9;
	public static final int alrivia_payProductInfo_payProductInfo10010_content2 = 0x7f130daa;
	public static final int alrivia_payProductInfo_payProductInfo10010_description1 = 0x7f130dab;
	public static final int alrivia_payProductInfo_payProductInfo10010_description2 = 0x7f130dac;
	public static final int alrivia_payProductInfo_payProductInfo10010_description3 = 0x7f130dad;
	public static final int alrivia_payProductInfo_payProductInfo10010_introduce = 0x7f130dae;
	public static final int alrivia_payProductInfo_payProductInfo10010_nickname1 = 0x7f130daf;
	public static final int alrivia_payProductInfo_payProductInfo10010_nickname2 = 0x7f130db0;
	public static final int alrivia_payProductInfo_payProductInfo10010_title = 0x7f130db1;
	public static final int alrivia_payProductInfo_payProductInfo10012_briefintroduction = 0x7f130db2;
	public static final int alrivia_payProductInfo_payProductInfo10012_button = 0x7f130db3;
	public static final int alrivia_payProductInfo_payProductInfo10012_commenttitle = 0x7f130db4;
	public static final int alrivia_payProductInfo_payProductInfo10012_content1 = 0x7f130db5;
	public static final int alrivia_payProductInfo_payProductInfo10012_content2 = 0x7f130db6;
	public static final int alrivia_payProductInfo_payProductInfo10012_description1 = 0x7f130db7;
	public static final int alrivia_payProductInfo_payProductInfo10012_description2 = 0x7f130db8;
	public static final int alrivia_payProductInfo_payProductInfo10012_description3 = 0x7f130db9;
	public static final int alrivia_payProductInfo_payProductInfo10012_introduce = 0x7f130dba;
	public static final int alrivia_payProductInfo_payProductInfo10012_nickname1 = 0x7f130dbb;
	public static final int alrivia_payProductInfo_payProductInfo10012_nickname2 = 0x7f130dbc;
	public static final int alrivia_payProductInfo_payProductInfo10012_title = 0x7f130dbd;
	public static final int alrivia_payProductInfo_payProductInfo10013_briefintroduction = 0x7f130dbe;
	public static final int alrivia_payProductInfo_payProductInfo10013_button = 0x7f130dbf;
	public static final int alrivia_payProductInfo_payProductInfo10013_commenttitle = 0x7f130dc0;
	public static final int alrivia_payProductInfo_payProductInfo10013_content1 = 0x7f130dc1;
	public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 0x7f130dc2;
	public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 0x7f130dc3;
	public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 0x7f130dc4;
	public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 0x7f130dc5;
	public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 0x7f130dc6;
	public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 0x7f130dc7;
	public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 0x7f130dc8;
	public static final int alrivia_payProductInfo_payProductInfo10013_title = 0x7f130dc9;
	public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 0x7f130dca;
	/**
	 * The 10017 group has briefintroduction and three descriptions, but no title, button, content,
	 * nickname or introduce entries.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 0x7f130dcb;
	public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 0x7f130dcc;
	public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 0x7f130dcd;
	public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 0x7f130dce;
	/**
	 * The 10024 group has only briefintroduction and button in this class. Its button is the last
	 * value here, 0x7f130dd0.
	 */
	public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 0x7f130dcf;
	public static final int alrivia_payProductInfo_payProductInfo10024_button = 0x7f130dd0;
}
