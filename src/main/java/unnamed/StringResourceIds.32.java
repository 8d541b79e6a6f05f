package unnamed;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java copies into any class that reads it. Changing a value here has no effect on such a class
 * until that class is recompiled too.
 */
public final class StringResourceIds {
    /**
     * Fields are sorted by name as plain text, not by the number in the name. Here the seven-digit
     * suffixes starting with 1 come first, and the ids rise by one along that order.
     */
    public static final int alrivia_master_intro_1079114 = 2131954495;
    public static final int alrivia_master_intro_1099281 = 2131954496;
    public static final int alrivia_master_intro_1106500 = 2131954497;
    public static final int alrivia_master_intro_1112520 = 2131954498;
    public static final int alrivia_master_intro_1133219 = 2131954499;
    public static final int alrivia_master_intro_1135730 = 2131954500;
    public static final int alrivia_master_intro_1164833 = 2131954501;
    public static final int alrivia_master_intro_1167483 = 2131954502;
    public static final int alrivia_master_intro_1325447 = 2131954503;
    public static final int alrivia_master_intro_1332632 = 2131954504;
    public static final int alrivia_master_intro_1336528 = 2131954505;
    public static final int alrivia_master_intro_1375534 = 2131954506;
    public static final int alrivia_master_intro_1510387 = 2131954507;
    public static final int alrivia_master_intro_1512171 = 2131954508;
    public static final int alrivia_master_intro_1541617 = 2131954509;
    public static final int alrivia_master_intro_1549575 = 2131954510;
    public static final int alrivia_master_intro_1553733 = 2131954511;
    public static final int alrivia_master_intro_1567752 = 2131954512;
    public static final int alrivia_master_intro_1656456 = 2131954513;
    public static final int alrivia_master_intro_1720792 = 2131954514;
    /**
     * Suffix 313028 follows 1720792 because the text "3" sorts after "1". The id still rises by
     * one, from 2131954514 to 2131954515.
     */
    public static final int alrivia_master_intro_313028 = 2131954515;
    public static final int alrivia_master_intro_732905 = 2131954516;
    public static final int alrivia_master_intro_763212 = 2131954517;
    public static final int alrivia_master_intro_783412 = 2131954518;
    public static final int alrivia_master_intro_807249 = 2131954519;
    public static final int alrivia_master_intro_807985 = 2131954520;
    public static final int alrivia_master_intro_846222 = 2131954521;
    public static final int alrivia_master_intro_850529 = 2131954522;
    public static final int alrivia_master_intro_860585 = 2131954523;
    public static final int alrivia_master_intro_868491 = 2131954524;
    public static final int alrivia_master_intro_883965 = 2131954525;
    public static final int alrivia_master_intro_915191 = 2131954526;
    public static final int alrivia_master_intro_936753 = 2131954527;
    public static final int alrivia_master_intro_945631 = 2131954528;
    public static final int alrivia_master_intro_947996 = 2131954529;
    /**
     * Suffix 96223 is last in this block because its first character "9" sorts after every other
     * suffix's first character. Its id, 2131954530, is not placed by the size of the number.
     */
    public static final int alrivia_master_intro_96223 = 2131954530;
    public static final int alrivia_master_intro_buffett = 2131954531;
    public static final int alrivia_master_intro_defensive = 2131954532;
    public static final int alrivia_master_intro_downtop = 2131954533;
    public static final int alrivia_master_intro_eminent = 2131954534;
    public static final int alrivia_master_intro_excellent = 2131954535;
    public static final int alrivia_master_intro_excess = 2131954536;
    public static final int alrivia_master_intro_global = 2131954537;
    public static final int alrivia_master_intro_growth = 2131954538;
    public static final int alrivia_master_intro_hedge = 2131954539;
    public static final int alrivia_master_intro_mutual = 2131954540;
    public static final int alrivia_master_intro_quantative = 2131954541;
    public static final int alrivia_master_intro_risk = 2131954542;
    public static final int alrivia_master_intro_value = 2131954543;
    /**
     * This field sits between the intro block and the name block only because of name order. It
     * breaks any idea that the name ids directly follow the intro ids.
     */
    public static final int alrivia_master_lowvolume = 2131954544;
    /**
     * The name block has twelve suffixes, 1015079 through 1067983, that have no intro entry. Its
     * first id, 2131954545, therefore does not line up with the first intro id.
     */
    public static final int alrivia_master_name_1015079 = 2131954545;
    public static final int alrivia_master_name_1017918 = 2131954546;
    public static final int alrivia_master_name_1020066 = 2131954547;
    public static final int alrivia_master_name_1027451 = 2131954548;
    public static final int alrivia_master_name_1027796 = 2131954549;
    public static final int alrivia_master_name_1029160 = 2131954550;
    public static final int alrivia_master_name_1035674 = 2131954551;
    public static final int alrivia_master_name_1036325 = 2131954552;
    public static final int alrivia_master_name_1039565 = 2131954553;
    public static final int alrivia_master_name_1061165 = 2131954554;
    public static final int alrivia_master_name_1061768 = 2131954555;
    public static final int alrivia_master_name_1067983 = 2131954556;
    /**
     * For every suffix that has both an intro and a name entry, the name id is currently the intro
     * id plus 62. For example, 2131954495 + 62 = 2131954557. That gap comes only from the entries
     * that happen to lie between the two blocks. Pair an intro with its name by field name, never
     * by adding an offset.
     */
    public static final int alrivia_master_name_1079114 = 2131954557;
    public static final int alrivia_master_name_1099281 = 2131954558;
    public static final int alrivia_master_name_1106500 = 2131954559;
    public static final int alrivia_master_name_1112520 = 2131954560;
    public static final int alrivia_master_name_1133219 = 2131954561;
    public static final int alrivia_master_name_1135730 = 2131954562;
    public static final int alrivia_master_name_1164833 = 2131954563;
    public static final int alrivia_master_name_1167483 = 2131954564;
    public static final int alrivia_master_name_1325447 = 2131954565;
    public static final int alrivia_master_name_1332632 = 2131954566;
    public static final int alrivia_master_name_1336528 = 2131954567;
    public static final int alrivia_master_name_1375534 = 2131954568;
    public static final int alrivia_master_name_1510387 = 2131954569;
    public static final int alrivia_master_name_1512171 = 2131954570;
    public static final int alrivia_master_name_1541617 = 2131954571;
    public static final int alrivia_master_name_1549575 = 2131954572;
    public static final int alrivia_master_name_1553733 = 2131954573;
    public static final int alrivia_master_name_1567752 = 2131954574;
    public static final int alrivia_master_name_1656456 = 2131954575;
    public static final int alrivia_master_name_1720792 = 2131954576;
    public static final int alrivia_master_name_313028 = 2131954577;
    public static final int alrivia_master_name_732905 = 2131954578;
    public static final int alrivia_master_name_763212 = 2131954579;
    public static final int alrivia_master_name_783412 = 2131954580;
    public static final int alrivia_master_name_807249 = 2131954581;
    public static final int alrivia_master_name_807985 = 2131954582;
    public static final int alrivia_master_name_846222 = 2131954583;
    public static final int alrivia_master_name_850529 = 2131954584;
    public static final int alrivia_master_name_860585 = 2131954585;
    public static final int alrivia_master_name_868491 = 2131954586;
    public static final int alrivia_master_name_883965 = 2131954587;
    public static final int alrivia_master_name_915191 = 2131954588;
    public static final int alrivia_master_name_936753 = 2131954589;
    public static final int alrivia_master_name_945631 = 2131954590;
    public static final int alrivia_master_name_947996 = 2131954591;
    /**
     * Both the intro block and the name block end with suffix 96223. Matching fields across the
     * two blocks must go by the shared suffix text.
     */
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
     * The capital letters in this name are part of the identifier as written. Any reference to it
     * must match that case exactly.
     */
    public static final int alrivia_news_articles_More_Details = 2131954667;
    public static final int alrivia_news_articles_errortext = 2131954668;
    public static final int alrivia_news_articles_finishedtext = 2131954669;
    /**
     * The articles group and the newslist group below have fields with matching words
     * (pullingtext, loosingtext, finishedtext, errortext, yesterday), but each has its own id. One
     * group's id cannot stand in for the other's.
     */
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
     * These ids follow the text order of the suffixes: 1, 10, 11 … 19, 2, 20 …, not counting
     * order. So example n is not the first id plus n − 1. Example 2 is 2131954691, not 2131954681,
     * which belongs to example 10.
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
     * Example 2 comes after example 19 (2131954690) because "2" sorts after "19" as text.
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
    /**
     * Example 5 is 2131954724, after example 49. Any loop over examples 1..54 must fetch each id
     * by its field, not by position.
     */
    public static final int alrivia_news_examples_5 = 2131954724;
    public static final int alrivia_news_examples_50 = 2131954725;
    public static final int alrivia_news_examples_51 = 2131954726;
    public static final int alrivia_news_examples_52 = 2131954727;
    public static final int alrivia_news_examples_53 = 2131954728;
    public static final int alrivia_news_examples_54 = 2131954729;
    /**
     * Examples 6 through 9 are the last four ids of this group, 2131954730 through 2131954733,
     * because single digits 6–9 sort after every two-digit suffix that starts with 5 or lower.
     */
    public static final int alrivia_news_examples_6 = 2131954730;
    public static final int alrivia_news_examples_7 = 2131954731;
    public static final int alrivia_news_examples_8 = 2131954732;
    public static final int alrivia_news_examples_9 = 2131954733;
    /**
     * After the examples, the newslist group starts at 2131954734, which is one past example 9.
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
     * The value 2131954811 is skipped here, so ids are not contiguous across the whole class.
     * Counting entries from a known id can land on the wrong string or on an id no field holds.
     */
    public static final int alrivia_ocr_page_recog_sentence = 2131954812;
    /**
     * From this point each id is one higher than it would be without the gap above. For example,
     * this field is 2131954813 and not 2131954812.
     */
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
    /**
     * This is the last id in the class's sorted run before the final entry. Adding a new name that
     * sorts between existing ones means giving it a value that keeps the ids rising and unique, or
     * dropping the ordering rule.
     */
    public static final int alrivia_ocr_title = 2131954830;
    public static final int alrivia_ocr_upload = 2131954831;
}
