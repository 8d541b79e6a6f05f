package unnamed;

// String resource ids.
public final class AlriviaStringIds3 {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * javac copies the number into every class that reads it instead of loading this field at run
     * time. After a value here changes, every class that uses it must be recompiled, or it keeps
     * the old number. Count check: the ids run from 2131954832 to 2131955139, which is 308 values.
     * Minus the two skipped values, that gives the 306 fields declared. All values are distinct,
     * so any of them can share one switch as case labels. Two equal values there would fail to
     * compile.
     */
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

    /**
     * The onboardad names follow all onboard_ names because '_' (95) sorts before 'a' (97). Across
     * this class, values rise in step with that character order of the names, uppercase before
     * lowercase.
     */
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
     * alrivia_option_All (2131954886) and alrivia_option_all (2131954925) differ only in case.
     * Java treats them as two fields with two ids, so a rename that folds case would make them
     * clash.
     */
    public static final int alrivia_option_All = 2131954886;

    public static final int alrivia_option_Basicdisplay = 2131954887;

    /**
     * BlockMoniter (2131954888), BlockMonitor (2131954891) and block_monitor (2131954928) are
     * three distinct ids. Using one of these names never yields the value of the others.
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

    /**
     * Last10Day sorts before Last3Day and Last5Day because '1' precedes '3' in character order.
     * The declaration order here follows name order, not day count.
     */
    public static final int alrivia_option_Last10Day = 2131954905;

    public static final int alrivia_option_Last3Day = 2131954906;

    public static final int alrivia_option_Last5Day = 2131954907;

    public static final int alrivia_option_LastDay = 2131954908;

    public static final int alrivia_option_LastMonth = 2131954909;

    public static final int alrivia_option_NetFlow = 2131954910;

    public static final int alrivia_option_OI = 2131954911;

    public static final int alrivia_option_OTM = 2131954912;

    /**
     * OpenInterest (2131954913), OI (2131954911) and openinterest (2131954940) are three separate
     * ids. Switching between these names changes the number used.
     */
    public static final int alrivia_option_OpenInterest = 2131954913;

    public static final int alrivia_option_Option = 2131954914;

    public static final int alrivia_option_OptionBlockTracker = 2131954915;

    public static final int alrivia_option_Premium = 2131954916;

    public static final int alrivia_option_Put = 2131954917;

    public static final int alrivia_option_PutNetFlow = 2131954918;

    public static final int alrivia_option_Sell = 2131954919;

    /**
     * Strike (2131954920) and strikeprice (2131954959) are distinct ids, as is selectstrikeprice
     * (2131954955).
     */
    public static final int alrivia_option_Strike = 2131954920;

    public static final int alrivia_option_Tradingtimes = 2131954921;

    public static final int alrivia_option_Underlying = 2131954922;

    public static final int alrivia_option_WeeklyOptionMark = 2131954923;

    public static final int alrivia_option_actualeps = 2131954924;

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
     * notice_1day (2131954987) and notice_days (2131954988) are two separate ids. Choosing one or
     * the other changes which number is passed on.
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
     * Value 2131954996 is skipped: popup_multiexpire is 2131954995 and popup_reminder is
     * 2131954997. The ids are not a dense run, so no id here can be found by adding an offset to a
     * neighbouring one.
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
     * This is the second skipped value: paidsubscription_title is 2131955004 and papertrade is
     * 2131955006, so no field in this class holds 2131955005.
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
     * Each payProductInfo group shares a pattern of suffixes, but the groups do not have the same
     * set. 10005 adds content3, nickname3 and three retepopup entries. Groups from 10010 on add
     * commenttitle. A name formed from a group number plus a suffix may match no field in this
     * class.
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
     * retepopupbutton, retepopupcontent and retepopuptitle exist only under 10005 among the groups
     * shown here.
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
     * commenttitle sorts before content1 because "comm" precedes "cont". That is why it sits
     * between button and content1 rather than with the title.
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

    /**
     * The largest id is 2131955139, which is 15,528,508 below Integer.MAX_VALUE (2147483647). An
     * int literal above that limit is not valid Java and fails to compile.
     */
    public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 2131955139;
}
