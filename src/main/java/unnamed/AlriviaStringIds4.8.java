package unnamed;

// String resource ID constants for the news, notification, OCR, onboarding,
// account opening, option, order, paid subscription, paper trading and pattern strings.
public final class AlriviaStringIds4 {
    /**
     * These are compile-time constants, so Java copies each value into any class that reads it
     * when that class is compiled. After changing a value here, recompile every user or it keeps
     * the old number. Values rise by one in the character order of the names, not their numeric
     * order: examples_19 is 2131954690, examples_2 is 2131954691 and examples_20 is 2131954692.
     */
    public static final int alrivia_news_examples_19 = 2131954690;
    /**
     * Character order puts "2" after "19" because '1' sorts before '2'. Renumbering these by
     * suffix would break the one-step rise of the values.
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
    /**
     * The same ordering puts examples_3 (2131954702) between examples_29 and examples_30.
     */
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
    /**
     * The newslist entries continue straight on from examples_9 (2131954733 to 2131954734),
     * because "newslist" sorts after "examples".
     */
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
    /**
     * The underscore (code 95) sorts before 'n' (code 110). So every alrivia_news_ name comes
     * before alrivia_newsnoti_banner, which takes 2131954779, right after voicebroadcast_ok.
     */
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
     * The value jumps by two here, from 2131954810 to 2131954812, and no constant here holds
     * 2131954811. Don't work out an id by adding one to its neighbour.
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
     * Upper-case letters sort before lower-case ones, so option_All through
     * option_WeeklyOptionMark (2131954886 to 2131954923) come before option_actualeps
     * (2131954924). Java names are case-sensitive, so option_All and option_all (2131954925) are
     * two separate constants with different values.
     */
    public static final int alrivia_option_All = 2131954886;
    public static final int alrivia_option_Basicdisplay = 2131954887;
    /**
     * option_BlockMoniter (2131954888), option_BlockMonitor (2131954891) and option_block_monitor
     * (2131954928) are three separate ids. Swapping one name for another picks a different string.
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
    /**
     * This lower-case name holds a different value from option_All above, so changing only the
     * case of a reference changes which string is chosen.
     */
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
    /**
     * The trailing capital A and Q are part of the names as written. optionplusA sorts before
     * optionplusQ, and both sort before optionplusplaceA because 'A' and 'Q' come before 'p'.
     */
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
    /**
     * The capital letters in paidsubscription_AIAdvisor put it before
     * paidsubscription_activeplans. Its value, 2131954977, is one more than the bare
     * alrivia_paidsubscription (2131954976).
     */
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
     * notice_1day (2131954987) comes before notice_days (2131954988) because the digit '1' sorts
     * before 'd'.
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
     * The value jumps by two, from 2131954995 to 2131954997, and no constant here holds
     * 2131954996.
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
     * The value jumps by two again, from 2131955004 to 2131955006, and no constant here holds
     * 2131955005.
     */
    public static final int alrivia_papertrade = 2131955006;
    /**
     * The upper-case 'O' puts these papertrading_Onboard names ahead of papertrading_intro1 and
     * papertrading_title.
     */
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
    /**
     * result_period (2131955042) follows result (2131955041) because a name sorts right after any
     * name that is its own prefix.
     */
    public static final int alrivia_pattern_result_period = 2131955042;
    public static final int alrivia_pattern_search_inlet = 2131955043;
    public static final int alrivia_pattern_searchpage = 2131955044;
    public static final int alrivia_pattern_searchpage_clear = 2131955045;
    public static final int alrivia_pattern_searchpage_search = 2131955046;
    public static final int alrivia_pattern_select = 2131955047;
    /**
     * select1 follows select because select is its prefix. select_ai comes after select1 because
     * '1' (code 49) sorts before '_' (code 95).
     */
    public static final int alrivia_pattern_select1 = 2131955048;
    public static final int alrivia_pattern_select_ai = 2131955049;
    public static final int alrivia_pattern_select_aiidentify = 2131955050;
    public static final int alrivia_pattern_select_check = 2131955051;
    public static final int alrivia_pattern_select_click = 2131955052;
    /**
     * This is the highest value here, 2131955053. From 2131954690 it covers 364 numbers, held by
     * 361 constants plus the three skipped values noted above. Every value is distinct and below
     * the int maximum of 2147483647, so no two names resolve to the same id.
     */
    public static final int alrivia_pattern_select_intro = 2131955053;
}
