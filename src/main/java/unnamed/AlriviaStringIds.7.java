package unnamed;

/*
 * String resource identifiers.
 */
public final class AlriviaStringIds {

    /**
     * Entries run in ascending text order of their names, and the numbers rise with that order.
     * That is why alrivia_master_name_947996 (2131954591) comes before alrivia_master_name_96223
     * (2131954592): the digit suffixes are compared as characters, not as numbers.
     */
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
     * Upper-case letters inside a name, as in More_Details, are part of the identifier. Callers
     * must match them exactly.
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
     * The numbered suffixes also sort as text, so the values do not follow the example number.
     * alrivia_news_examples_1 is 2131954680, alrivia_news_examples_10 is 2131954681 and
     * alrivia_news_examples_2 is 2131954691. Adding n to alrivia_news_examples_1 therefore does
     * not give example n+1. Code that picks an example by index needs an explicit mapping from
     * each index to its constant.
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

    /**
     * alrivia_news_examples_2 sits after alrivia_news_examples_19 because "2" sorts after "19" as
     * text. Its value, 2131954691, is eleven above alrivia_news_examples_1, not one.
     */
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

    public static final int alrivia_ocr_page_recog = 2131954808;

    public static final int alrivia_ocr_page_recog_recog = 2131954809;

    public static final int alrivia_ocr_page_recog_recover = 2131954810;

    /**
     * The sequence skips 2131954811. alrivia_ocr_page_recog_recover is 2131954810 and
     * alrivia_ocr_page_recog_sentence is 2131954812. Neighbouring constants are not always one
     * apart, so no code should find an identifier by offset or loop over a numeric range of these
     * values.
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
     * alrivia_option_All and alrivia_option_all (675) differ only in letter case. Java names are
     * case-sensitive, so they are two separate constants with different values, 2131954886 and
     * 2131954925. Referring to one in place of the other selects a different string resource.
     */
    public static final int alrivia_option_All = 2131954886;

    public static final int alrivia_option_Basicdisplay = 2131954887;

    /**
     * alrivia_option_BlockMoniter, alrivia_option_BlockMoniterA, alrivia_option_BlockMoniterQ,
     * alrivia_option_BlockMonitor (607) and alrivia_option_block_monitor (681) are five distinct
     * constants. Which one a caller names decides which string is shown. Their values are
     * 2131954888, 2131954889, 2131954890, 2131954891 and 2131954928.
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

    public static final int alrivia_option_Last10Day = 2131954905;

    public static final int alrivia_option_Last3Day = 2131954906;

    public static final int alrivia_option_Last5Day = 2131954907;

    public static final int alrivia_option_LastDay = 2131954908;

    public static final int alrivia_option_LastMonth = 2131954909;

    public static final int alrivia_option_NetFlow = 2131954910;

    public static final int alrivia_option_OI = 2131954911;

    public static final int alrivia_option_OTM = 2131954912;

    /**
     * alrivia_option_OpenInterest (2131954913) and alrivia_option_openinterest (705, 2131954940)
     * are likewise separate constants that differ only in case.
     */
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

    /**
     * The numbers simply follow the text order of the names and encode nothing about a string's
     * content.
     */
    public static final int alrivia_option_optionplusA = 2131954942;

}
