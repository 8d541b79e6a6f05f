package unnamed;

// String resource ids.
public final class StringResourceIds {

  /**
   * The initialized values rise by exactly one from each entry to the next, in declaration order.
   * Here 0x7f130b8d is followed by 0x7f130b8e and 0x7f130b8f. The order is plain character order
   * of the names, not numeric order of any digits in them.
   */
  public static final int alrivia_master_name_1553733 = 0x7f130b8d;

  public static final int alrivia_master_name_1567752 = 0x7f130b8e;

  public static final int alrivia_master_name_1656456 = 0x7f130b8f;

  public static final int alrivia_master_name_1720792 = 0x7f130b90;

  public static final int alrivia_master_name_313028 = 0x7f130b91;

  public static final int alrivia_master_name_732905 = 0x7f130b92;

  public static final int alrivia_master_name_763212 = 0x7f130b93;

  public static final int alrivia_master_name_783412 = 0x7f130b94;

  public static final int alrivia_master_name_807249 = 0x7f130b95;

  public static final int alrivia_master_name_807985 = 0x7f130b96;

  public static final int alrivia_master_name_846222 = 0x7f130b97;

  public static final int alrivia_master_name_850529 = 0x7f130b98;

  public static final int alrivia_master_name_860585 = 0x7f130b99;

  public static final int alrivia_master_name_868491 = 0x7f130b9a;

  public static final int alrivia_master_name_883965 = 0x7f130b9b;

  public static final int alrivia_master_name_915191 = 0x7f130b9c;

  public static final int alrivia_master_name_936753 = 0x7f130b9d;

  public static final int alrivia_master_name_945631 = 0x7f130b9e;

  public static final int alrivia_master_name_947996 = 0x7f130b9f;

  /**
   * This entry sorts after 947996 because names compare one character at a time. "96" beats "94"
   * at the second digit, so 96223 lands last even though it is the smallest number. It takes
   * 0x7f130ba0, one above the 0x7f130b9f of the entry before it.
   */
  public static final int alrivia_master_name_96223 = 0x7f130ba0;

  /**
   * The master_name run ends at 0x7f130ba0. The remaining alrivia_master_ entries continue the
   * count without a break, starting from this 0x7f130ba1.
   */
  public static final int alrivia_master_neutral = 0x7f130ba1;

  public static final int alrivia_master_rest = 0x7f130ba2;

  public static final int alrivia_master_sell = 0x7f130ba3;

  public static final int alrivia_master_sell_bigintro = 0x7f130ba4;

  public static final int alrivia_master_sellbuy_mid = 0x7f130ba5;

  public static final int alrivia_master_strongbuy = 0x7f130ba6;

  public static final int alrivia_master_strongsell = 0x7f130ba7;

  public static final int alrivia_master_tracker = 0x7f130ba8;

  public static final int alrivia_master_winrule = 0x7f130ba9;

  public static final int alrivia_max_dollars = 0x7f130baa;

  public static final int alrivia_max_quantity = 0x7f130bab;

  public static final int alrivia_maybelater = 0x7f130bac;

  public static final int alrivia_md_end_button = 0x7f130bad;

  public static final int alrivia_md_end_content = 0x7f130bae;

  public static final int alrivia_md_popup_button1 = 0x7f130baf;

  public static final int alrivia_md_popup_button2 = 0x7f130bb0;

  public static final int alrivia_md_popup_content = 0x7f130bb1;

  public static final int alrivia_md_popup_title = 0x7f130bb2;

  public static final int alrivia_messagebox_banner = 0x7f130bb3;

  public static final int alrivia_min_ago = 0x7f130bb4;

  public static final int alrivia_mobile_bound = 0x7f130bb5;

  public static final int alrivia_modify = 0x7f130bb6;

  public static final int alrivia_monday = 0x7f130bb7;

  public static final int alrivia_morphologyscan_airecognition = 0x7f130bb8;

  public static final int alrivia_morphologyscan_albumpermission = 0x7f130bb9;

  public static final int alrivia_morphologyscan_brandnewfunction = 0x7f130bba;

  public static final int alrivia_morphologyscan_camerapermission = 0x7f130bbb;

  public static final int alrivia_morphologyscan_cancel = 0x7f130bbc;

  public static final int alrivia_morphologyscan_candlestickchart = 0x7f130bbd;

  public static final int alrivia_morphologyscan_capabilerecognizing = 0x7f130bbe;

  public static final int alrivia_morphologyscan_dataerror = 0x7f130bbf;

  public static final int alrivia_morphologyscan_error = 0x7f130bc0;

  public static final int alrivia_morphologyscan_feedback = 0x7f130bc1;

  public static final int alrivia_morphologyscan_history = 0x7f130bc2;

  public static final int alrivia_morphologyscan_identifylists = 0x7f130bc3;

  public static final int alrivia_morphologyscan_identifystock = 0x7f130bc4;

  public static final int alrivia_morphologyscan_iknow = 0x7f130bc5;

  public static final int alrivia_morphologyscan_intro = 0x7f130bc6;

  public static final int alrivia_morphologyscan_iunderstand = 0x7f130bc7;

  public static final int alrivia_morphologyscan_newintelligentfeature = 0x7f130bc8;

  public static final int alrivia_morphologyscan_open = 0x7f130bc9;

  public static final int alrivia_morphologyscan_photo = 0x7f130bca;

  public static final int alrivia_morphologyscan_placeqrcode = 0x7f130bcb;

  public static final int alrivia_morphologyscan_recognitionfailed = 0x7f130bcc;

  public static final int alrivia_morphologyscan_scan = 0x7f130bcd;

  public static final int alrivia_morphologyscan_selectbelow = 0x7f130bce;

  public static final int alrivia_morphologyscan_stocklists = 0x7f130bcf;

  public static final int alrivia_mplbroker_tag2 = 0x7f130bd0;

  public static final int alrivia_mplbroker_tag3 = 0x7f130bd1;

  public static final int alrivia_mplbroker_tag4 = 0x7f130bd2;

  public static final int alrivia_mplbroker_tag5 = 0x7f130bd3;

  public static final int alrivia_mplbroker_tradable = 0x7f130bd4;

  public static final int alrivia_mplbrokers_coomingsoon = 0x7f130bd5;

  public static final int alrivia_mtd_pl = 0x7f130bd6;

  public static final int alrivia_multideviceloginlimit_confirm = 0x7f130bd7;

  public static final int alrivia_multideviceloginlimit_consecutiveloginlimits = 0x7f130bd8;

  public static final int alrivia_multideviceloginlimit_highlighttext = 0x7f130bd9;

  public static final int alrivia_multideviceloginlimit_logoutpopup = 0x7f130bda;

  public static final int alrivia_multideviceloginlimit_password = 0x7f130bdb;

  public static final int alrivia_multideviceloginlimit_popups = 0x7f130bdc;

  public static final int alrivia_multideviceloginlimit_signbackin = 0x7f130bdd;

  public static final int alrivia_multideviceloginlimit_tips = 0x7f130bde;

  public static final int alrivia_multilingual_indonesia = 0x7f130bdf;

  public static final int alrivia_multilingual_japanese = 0x7f130be0;

  public static final int alrivia_multilingual_korean = 0x7f130be1;

  public static final int alrivia_multilingual_malysia = 0x7f130be2;

  public static final int alrivia_multilingual_onlysupport = 0x7f130be3;

  public static final int alrivia_multilingual_portuguese = 0x7f130be4;

  public static final int alrivia_multilingual_thailand = 0x7f130be5;

  public static final int alrivia_multilingual_vietnam = 0x7f130be6;

  public static final int alrivia_multiple_selection = 0x7f130be7;

  public static final int alrivia_multiposition_addaccount = 0x7f130be8;

  public static final int alrivia_multiposition_choose = 0x7f130be9;

  public static final int alrivia_my_option = 0x7f130bea;

  /**
   * In character order, uppercase letters come before lowercase ones. So "More_Details" sorts
   * ahead of "errortext", giving it the first value of the articles group, 0x7f130beb.
   */
  public static final int alrivia_news_articles_More_Details = 0x7f130beb;

  public static final int alrivia_news_articles_errortext = 0x7f130bec;

  public static final int alrivia_news_articles_finishedtext = 0x7f130bed;

  public static final int alrivia_news_articles_hourago = 0x7f130bee;

  public static final int alrivia_news_articles_justnow = 0x7f130bef;

  public static final int alrivia_news_articles_loosingtext = 0x7f130bf0;

  public static final int alrivia_news_articles_minago = 0x7f130bf1;

  public static final int alrivia_news_articles_nodata = 0x7f130bf2;

  public static final int alrivia_news_articles_pullingtext = 0x7f130bf3;

  public static final int alrivia_news_articles_refreshbtn = 0x7f130bf4;

  public static final int alrivia_news_articles_refreshtext = 0x7f130bf5;

  public static final int alrivia_news_articles_yesterday = 0x7f130bf6;

  public static final int alrivia_news_banner = 0x7f130bf7;

  /**
   * The examples entries follow character order, not number order. Suffix 1 is followed by 10
   * through 19, then 2, then 20 through 29, and so on. Suffix 1 takes 0x7f130bf8 and suffix 10
   * takes 0x7f130bf9.
   */
  public static final int alrivia_news_examples_1 = 0x7f130bf8;

  public static final int alrivia_news_examples_10 = 0x7f130bf9;

  public static final int alrivia_news_examples_11 = 0x7f130bfa;

  public static final int alrivia_news_examples_12 = 0x7f130bfb;

  public static final int alrivia_news_examples_13 = 0x7f130bfc;

  public static final int alrivia_news_examples_14 = 0x7f130bfd;

  public static final int alrivia_news_examples_15 = 0x7f130bfe;

  public static final int alrivia_news_examples_16 = 0x7f130bff;

  public static final int alrivia_news_examples_17 = 0x7f130c00;

  public static final int alrivia_news_examples_18 = 0x7f130c01;

  public static final int alrivia_news_examples_19 = 0x7f130c02;

  /**
   * Suffix 2 follows 19 (0x7f130c02) and takes 0x7f130c03. The same pattern holds for 3 after 29,
   * 4 after 39, and 5 after 49. Single-digit suffixes 6 through 9 come last, after 54, because no
   * two-digit suffix in this set begins with those digits.
   */
  public static final int alrivia_news_examples_2 = 0x7f130c03;

  public static final int alrivia_news_examples_20 = 0x7f130c04;

  public static final int alrivia_news_examples_21 = 0x7f130c05;

  public static final int alrivia_news_examples_22 = 0x7f130c06;

  public static final int alrivia_news_examples_23 = 0x7f130c07;

  public static final int alrivia_news_examples_24 = 0x7f130c08;

  public static final int alrivia_news_examples_25 = 0x7f130c09;

  public static final int alrivia_news_examples_26 = 0x7f130c0a;

  public static final int alrivia_news_examples_27 = 0x7f130c0b;

  public static final int alrivia_news_examples_28 = 0x7f130c0c;

  public static final int alrivia_news_examples_29 = 0x7f130c0d;

  public static final int alrivia_news_examples_3 = 0x7f130c0e;

  public static final int alrivia_news_examples_30 = 0x7f130c0f;

  public static final int alrivia_news_examples_31 = 0x7f130c10;

  public static final int alrivia_news_examples_32 = 0x7f130c11;

  public static final int alrivia_news_examples_33 = 0x7f130c12;

  public static final int alrivia_news_examples_34 = 0x7f130c13;

  public static final int alrivia_news_examples_35 = 0x7f130c14;

  public static final int alrivia_news_examples_36 = 0x7f130c15;

  public static final int alrivia_news_examples_37 = 0x7f130c16;

  public static final int alrivia_news_examples_38 = 0x7f130c17;

  public static final int alrivia_news_examples_39 = 0x7f130c18;

  public static final int alrivia_news_examples_4 = 0x7f130c19;

  public static final int alrivia_news_examples_40 = 0x7f130c1a;

  public static final int alrivia_news_examples_41 = 0x7f130c1b;

  public static final int alrivia_news_examples_42 = 0x7f130c1c;

  public static final int alrivia_news_examples_43 = 0x7f130c1d;

  public static final int alrivia_news_examples_44 = 0x7f130c1e;

  public static final int alrivia_news_examples_45 = 0x7f130c1f;

  public static final int alrivia_news_examples_46 = 0x7f130c20;

  public static final int alrivia_news_examples_47 = 0x7f130c21;

  public static final int alrivia_news_examples_48 = 0x7f130c22;

  public static final int alrivia_news_examples_49 = 0x7f130c23;

  public static final int alrivia_news_examples_5 = 0x7f130c24;

  public static final int alrivia_news_examples_50 = 0x7f130c25;

  public static final int alrivia_news_examples_51 = 0x7f130c26;

  public static final int alrivia_news_examples_52 = 0x7f130c27;

  public static final int alrivia_news_examples_53 = 0x7f130c28;

  public static final int alrivia_news_examples_54 = 0x7f130c29;

  public static final int alrivia_news_examples_6 = 0x7f130c2a;

  public static final int alrivia_news_examples_7 = 0x7f130c2b;

  public static final int alrivia_news_examples_8 = 0x7f130c2c;

  public static final int alrivia_news_examples_9 = 0x7f130c2d;

  /**
   * After examples_9 at 0x7f130c2d, the newslist group continues at 0x7f130c2e, so the count runs
   * across the group boundary without a break.
   */
  public static final int alrivia_news_newslist_comment = 0x7f130c2e;

  public static final int alrivia_news_newslist_disclaimer = 0x7f130c2f;

  public static final int alrivia_news_newslist_emptycontent = 0x7f130c30;

  public static final int alrivia_news_newslist_errortext = 0x7f130c31;

  public static final int alrivia_news_newslist_et = 0x7f130c32;

  public static final int alrivia_news_newslist_finishedtext = 0x7f130c33;

  public static final int alrivia_news_newslist_like = 0x7f130c34;

  public static final int alrivia_news_newslist_loadingtext = 0x7f130c35;

  public static final int alrivia_news_newslist_loosingtext = 0x7f130c36;

  public static final int alrivia_news_newslist_more = 0x7f130c37;

  public static final int alrivia_news_newslist_negative = 0x7f130c38;

  public static final int alrivia_news_newslist_noticebar = 0x7f130c39;

  public static final int alrivia_news_newslist_pennystock = 0x7f130c3a;

  public static final int alrivia_news_newslist_positive = 0x7f130c3b;

  public static final int alrivia_news_newslist_posted = 0x7f130c3c;

  public static final int alrivia_news_newslist_pullingtext = 0x7f130c3d;

  public static final int alrivia_news_newslist_refresh = 0x7f130c3e;

  public static final int alrivia_news_newslist_refreshtxt = 0x7f130c3f;

  public static final int alrivia_news_newslist_share = 0x7f130c40;

  public static final int alrivia_news_newslist_today = 0x7f130c41;

  /**
   * "translateFault" keeps its uppercase letter. It still lands between share/today and updatetext
   * because the comparison is decided at the 't', before the capital is reached.
   */
  public static final int alrivia_news_newslist_translateFault = 0x7f130c42;

  public static final int alrivia_news_newslist_updatetext = 0x7f130c43;

  public static final int alrivia_news_newslist_updatetexts = 0x7f130c44;

  public static final int alrivia_news_newslist_yesterday = 0x7f130c45;

  public static final int alrivia_news_tabs_articles = 0x7f130c46;

  public static final int alrivia_news_tabs_calendar = 0x7f130c47;

  public static final int alrivia_news_tabs_crypto = 0x7f130c48;

  public static final int alrivia_news_tabs_earnings = 0x7f130c49;

  public static final int alrivia_news_tabs_ev = 0x7f130c4a;

  public static final int alrivia_news_tabs_fda = 0x7f130c4b;

  public static final int alrivia_news_tabs_fillings = 0x7f130c4c;

  public static final int alrivia_news_tabs_form8k = 0x7f130c4d;

  public static final int alrivia_news_tabs_foryou = 0x7f130c4e;

  public static final int alrivia_news_tabs_insider = 0x7f130c4f;

  public static final int alrivia_news_tabs_latest = 0x7f130c50;

  public static final int alrivia_news_tabs_livetv = 0x7f130c51;

  public static final int alrivia_news_tabs_movers = 0x7f130c52;

  public static final int alrivia_news_tabs_newswire = 0x7f130c53;

  public static final int alrivia_news_tabs_pennystocks = 0x7f130c54;

  public static final int alrivia_news_tabs_stocks = 0x7f130c55;

  public static final int alrivia_news_tabs_topheadlines = 0x7f130c56;

  public static final int alrivia_news_tabs_xtracker = 0x7f130c57;

  public static final int alrivia_news_uploadcard_title = 0x7f130c58;

  public static final int alrivia_news_voicebroadcast_notice = 0x7f130c59;

  public static final int alrivia_news_voicebroadcast_ok = 0x7f130c5a;

  public static final int alrivia_newsnoti_banner = 0x7f130c5b;

  public static final int alrivia_nickname = 0x7f130c5c;

  public static final int alrivia_nonprofesstionaltitle = 0x7f130c5d;

  public static final int alrivia_noti_set = 0x7f130c5e;

  public static final int alrivia_notification_enable = 0x7f130c5f;

  public static final int alrivia_notification_explain = 0x7f130c60;

  public static final int alrivia_notification_notnow = 0x7f130c61;

  public static final int alrivia_notification_title = 0x7f130c62;

  public static final int alrivia_notilayer_all = 0x7f130c63;

  public static final int alrivia_notilayer_all_explain = 0x7f130c64;

  public static final int alrivia_notilayer_import = 0x7f130c65;

  public static final int alrivia_notilayer_import_explain = 0x7f130c66;

  public static final int alrivia_notilayer_more = 0x7f130c67;

  public static final int alrivia_notilayer_sure = 0x7f130c68;

  public static final int alrivia_notilayer_title = 0x7f130c69;

  public static final int alrivia_notilayer_toast_fail = 0x7f130c6a;

  public static final int alrivia_notilayer_toast_ok = 0x7f130c6b;

  public static final int alrivia_notilayer_toast_view = 0x7f130c6c;

  public static final int alrivia_occurrence_time = 0x7f130c6d;

  public static final int alrivia_ocr_page_recent_cancel = 0x7f130c6e;

  public static final int alrivia_ocr_page_recent_confirm = 0x7f130c6f;

  public static final int alrivia_ocr_page_recent_done = 0x7f130c70;

  public static final int alrivia_ocr_page_recent_max = 0x7f130c71;

  public static final int alrivia_ocr_page_recent_number = 0x7f130c72;

  public static final int alrivia_ocr_page_recent_ok = 0x7f130c73;

  public static final int alrivia_ocr_page_recent_open = 0x7f130c74;

  public static final int alrivia_ocr_page_recent_photo = 0x7f130c75;

  public static final int alrivia_ocr_page_recent_preview = 0x7f130c76;

  public static final int alrivia_ocr_page_recent_set = 0x7f130c77;

  public static final int alrivia_ocr_page_recog = 0x7f130c78;

  public static final int alrivia_ocr_page_recog_recog = 0x7f130c79;

  public static final int alrivia_ocr_page_recog_recover = 0x7f130c7a;

  /**
   * Unlike the rest of the list, this value is two above its predecessor, 0x7f130c7a. The entries
   * after it keep counting up by one from 0x7f130c7c.
   */
  public static final int alrivia_ocr_page_recog_sentence = 0x7f130c7c;

  public static final int alrivia_ocr_page_result = 0x7f130c7d;

  public static final int alrivia_ocr_page_result_all = 0x7f130c7e;

  public static final int alrivia_ocr_page_result_cancel = 0x7f130c7f;

  public static final int alrivia_ocr_page_result_confirm = 0x7f130c80;

  public static final int alrivia_ocr_page_result_fail = 0x7f130c81;

  public static final int alrivia_ocr_page_result_import = 0x7f130c82;

  public static final int alrivia_ocr_page_result_pop1 = 0x7f130c83;

  public static final int alrivia_ocr_page_result_pop2 = 0x7f130c84;

  public static final int alrivia_ocr_page_result_process = 0x7f130c85;

  public static final int alrivia_ocr_page_result_sentence1 = 0x7f130c86;

  public static final int alrivia_ocr_page_result_sentence2 = 0x7f130c87;

  public static final int alrivia_ocr_page_result_success = 0x7f130c88;

  public static final int alrivia_ocr_page_upload = 0x7f130c89;

  public static final int alrivia_ocr_page_upload_action = 0x7f130c8a;

  public static final int alrivia_ocr_page_upload_example = 0x7f130c8b;

  public static final int alrivia_ocr_page_upload_sentence1 = 0x7f130c8c;

  public static final int alrivia_ocr_page_upload_sentence2 = 0x7f130c8d;

  public static final int alrivia_ocr_title = 0x7f130c8e;

  public static final int alrivia_ocr_upload = 0x7f130c8f;

  public static final int alrivia_onboard_continue_code = 0x7f130c90;

  public static final int alrivia_onboard_continue_password = 0x7f130c91;

  public static final int alrivia_onboard_e_mail = 0x7f130c92;

  public static final int alrivia_onboard_emailaddress = 0x7f130c93;

  public static final int alrivia_onboard_haveaccount = 0x7f130c94;

  public static final int alrivia_onboard_help = 0x7f130c95;

  public static final int alrivia_onboard_intro_aime = 0x7f130c96;

  public static final int alrivia_onboard_intro_newsana = 0x7f130c97;

  public static final int alrivia_onboard_intro_stockana = 0x7f130c98;

  public static final int alrivia_onboard_intro_tradeidea = 0x7f130c99;

  public static final int alrivia_onboard_later = 0x7f130c9a;

  public static final int alrivia_onboard_letsstart = 0x7f130c9b;

  public static final int alrivia_onboard_login = 0x7f130c9c;

  public static final int alrivia_onboard_login_emailorphone = 0x7f130c9d;

  public static final int alrivia_onboard_noaccount = 0x7f130c9e;

  public static final int alrivia_onboard_nocode = 0x7f130c9f;

  public static final int alrivia_onboard_phone = 0x7f130ca0;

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

  public static final int alrivia_open_download;

  public static final int alrivia_openaccount_progress = 0x7f130cb4;

  public static final int alrivia_openacct_datasource = 0x7f130cb5;

  public static final int alrivia_openacct_expired;

  public static final int alrivia_openacct_extrainfo;

  public static final int alrivia_openacct_failed;

  public static final int alrivia_openacct_inprocess;

  /**
   * The openacct_notice entries run consecutively from 0x7f130cba through 0x7f130cbf. The next
   * initialized entry, notopened, takes 0x7f130cc0.
   */
  public static final int alrivia_openacct_notice_approved = 0x7f130cba;

  public static final int alrivia_openacct_notice_expired = 0x7f130cbb;

  public static final int alrivia_openacct_notice_not_submitted = 0x7f130cbc;

  public static final int alrivia_openacct_notice_proceed = 0x7f130cbd;

  public static final int alrivia_openacct_notice_provide_info = 0x7f130cbe;

  public static final int alrivia_openacct_notice_rejected = 0x7f130cbf;

  public static final int alrivia_openacct_notopened = 0x7f130cc0;

  public static final int alrivia_openacct_process;

  public static final int alrivia_openacct_restart;

  public static final int alrivia_openacct_successful;

  /**
   * This value, 0x7f130cc4, continues the count from 0x7f130cc0 on notopened. The three
   * declarations between them carry no initializer of their own.
   */
  public static final int alrivia_openorders = 0x7f130cc4;

  public static final int alrivia_opportunity = 0x7f130cc5;

  /**
   * Every option_ name after the prefix starts with a capital, so they sort among themselves by
   * their own letters. "All" is first at 0x7f130cc6. "BlockMoniter" precedes "BlockMoniterA"
   * because a name sorts before any longer name that begins with it.
   */
  public static final int alrivia_option_All = 0x7f130cc6;

  public static final int alrivia_option_Basicdisplay = 0x7f130cc7;

  public static final int alrivia_option_BlockMoniter = 0x7f130cc8;

  public static final int alrivia_option_BlockMoniterA = 0x7f130cc9;

  public static final int alrivia_option_BlockMoniterQ = 0x7f130cca;

  /**
   * "BlockMonitor" follows "BlockMoniterQ". The difference is decided at 'e' versus 'o', not by
   * the trailing letters.
   */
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
   * "Last10Day" sorts before "Last3Day" and "Last5Day" because '1' is compared against '3' and '5'
   * one digit at a time. "LastDay" follows them all, since digits come before letters.
   */
  public static final int alrivia_option_Last10Day = 0x7f130cd9;

  public static final int alrivia_option_Last3Day = 0x7f130cda;

  public static final int alrivia_option_Last5Day = 0x7f130cdb;

  public static final int alrivia_option_LastDay = 0x7f130cdc;

  public static final int alrivia_option_LastMonth = 0x7f130cdd;

  public static final int alrivia_option_NetFlow = 0x7f130cde;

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

  /**
   * Last value in the run, 0x7f130cea. "Underlying" sorts after "Tradingtimes" by its first
   * letter.
   */
  public static final int alrivia_option_Underlying = 0x7f130cea;
}
