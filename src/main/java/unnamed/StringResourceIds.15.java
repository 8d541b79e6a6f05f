package unnamed;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {
  /**
   * Each value is an Android resource id of the form 0xPPTTEEEE: the high byte 0x7f is the app
   * package, the next byte is the resource type, and the low 16 bits are the entry index. Every
   * initialized constant here starts with 0x7f13, so all of them share one type. For example,
   * 0x7f1311d7 has entry 0x11d7, which is 4567. A value with any other prefix would point into a
   * different resource type. The number has to match the compiled resource table the app ships
   * with. Editing a value here does not move the string; it only makes this name point at whatever
   * entry sits at the new index.
   */
  public static final int alrivia_watchdetail_pushcancel = 0x7f1311d7;
  public static final int alrivia_watchdetail_pushcancel_cancel = 0x7f1311d8;
  public static final int alrivia_watchdetail_pushcancel_confirm = 0x7f1311d9;
  public static final int alrivia_watchdetail_pushcancel_copy = 0x7f1311da;
  public static final int alrivia_watchdetail_pushguide = 0x7f1311db;
  public static final int alrivia_watchdetail_pushtoast_subscribed = 0x7f1311dc;
  public static final int alrivia_watchdetail_pushtoast_unsubscribed = 0x7f1311dd;
  public static final int alrivia_watchdetail_stocks_listoverall = 0x7f1311de;
  /**
   * Names are in plain character-code order, so digits and capitals come before lower case. That
   * is why 1MChg and the capitalised EPS through Total sit ahead of acc. The ids rise in the same
   * order: 0x7f1311df for 1MChg, up to 0x7f1311eb for Total, then 0x7f1311ec for acc. Adding a
   * name in the middle of a regenerated table therefore shifts the id of every name that sorts
   * after it.
   */
  public static final int alrivia_watchlist_1MChg = 0x7f1311df;
  public static final int alrivia_watchlist_24hhigh = 0x7f1311e0;
  public static final int alrivia_watchlist_24hlow = 0x7f1311e1;
  public static final int alrivia_watchlist_30DChg = 0x7f1311e2;
  public static final int alrivia_watchlist_3MChg = 0x7f1311e3;
  public static final int alrivia_watchlist_52WChg = 0x7f1311e4;
  public static final int alrivia_watchlist_EPS = 0x7f1311e5;
  public static final int alrivia_watchlist_Fcap = 0x7f1311e6;
  public static final int alrivia_watchlist_Holding = 0x7f1311e7;
  public static final int alrivia_watchlist_Holdings = 0x7f1311e8;
  public static final int alrivia_watchlist_ROA = 0x7f1311e9;
  public static final int alrivia_watchlist_ROE = 0x7f1311ea;
  public static final int alrivia_watchlist_Total = 0x7f1311eb;
  public static final int alrivia_watchlist_acc = 0x7f1311ec;
  public static final int alrivia_watchlist_add = 0x7f1311ed;
  public static final int alrivia_watchlist_add_importsymbols = 0x7f1311ee;
  public static final int alrivia_watchlist_add_searchsymbols = 0x7f1311ef;
  public static final int alrivia_watchlist_addcrypto = 0x7f1311f0;
  public static final int alrivia_watchlist_addcrypto2 = 0x7f1311f1;
  public static final int alrivia_watchlist_addmylist = 0x7f1311f2;
  public static final int alrivia_watchlist_addstock = 0x7f1311f3;
  public static final int alrivia_watchlist_addsymbol = 0x7f1311f4;
  public static final int alrivia_watchlist_addthetop = 0x7f1311f5;
  public static final int alrivia_watchlist_addtowatchlist = 0x7f1311f6;
  public static final int alrivia_watchlist_addtransaction = 0x7f1311f7;
  public static final int alrivia_watchlist_addwatchlist = 0x7f1311f8;
  public static final int alrivia_watchlist_all = 0x7f1311f9;
  public static final int alrivia_watchlist_ask = 0x7f1311fa;
  public static final int alrivia_watchlist_avgvol = 0x7f1311fb;
  public static final int alrivia_watchlist_bid = 0x7f1311fc;
  public static final int alrivia_watchlist_bidsask = 0x7f1311fd;
  public static final int alrivia_watchlist_cancel = 0x7f1311fe;
  public static final int alrivia_watchlist_changesuccess = 0x7f1311ff;
  /**
   * The low 16 bits act as one counter. Going from 0x7f1311ff to 0x7f131200 is entry 4607 followed
   * by entry 4608, not a jump between separate byte fields.
   */
  public static final int alrivia_watchlist_chart = 0x7f131200;
  public static final int alrivia_watchlist_chg = 0x7f131201;
  public static final int alrivia_watchlist_chgpercentage = 0x7f131202;
  public static final int alrivia_watchlist_close = 0x7f131203;
  public static final int alrivia_watchlist_column = 0x7f131204;
  public static final int alrivia_watchlist_column_cancelsort = 0x7f131205;
  public static final int alrivia_watchlist_column_edit = 0x7f131206;
  public static final int alrivia_watchlist_create = 0x7f131207;
  public static final int alrivia_watchlist_createnewwatchlist = 0x7f131208;
  public static final int alrivia_watchlist_crypto = 0x7f131209;
  public static final int alrivia_watchlist_cryptolist = 0x7f13120a;
  public static final int alrivia_watchlist_cur = 0x7f13120b;
  public static final int alrivia_watchlist_delete = 0x7f13120c;
  public static final int alrivia_watchlist_delete_confirm = 0x7f13120d;
  public static final int alrivia_watchlist_delete_explain = 0x7f13120e;
  public static final int alrivia_watchlist_delete_fail = 0x7f13120f;
  public static final int alrivia_watchlist_delete_toast = 0x7f131210;
  public static final int alrivia_watchlist_deletewatchlist = 0x7f131211;
  public static final int alrivia_watchlist_detailempty = 0x7f131212;
  public static final int alrivia_watchlist_divyield = 0x7f131213;
  public static final int alrivia_watchlist_duplicatename = 0x7f131214;
  public static final int alrivia_watchlist_edit = 0x7f131215;
  public static final int alrivia_watchlist_edit_add = 0x7f131216;
  public static final int alrivia_watchlist_edit_addcol = 0x7f131217;
  public static final int alrivia_watchlist_edit_added = 0x7f131218;
  public static final int alrivia_watchlist_edit_addlist = 0x7f131219;
  public static final int alrivia_watchlist_edit_addportfolio = 0x7f13121a;
  public static final int alrivia_watchlist_edit_editwatchlist = 0x7f13121b;
  public static final int alrivia_watchlist_edit_findata = 0x7f13121c;
  public static final int alrivia_watchlist_edit_importlist = 0x7f13121d;
  public static final int alrivia_watchlist_edit_marketdata = 0x7f13121e;
  public static final int alrivia_watchlist_editgroup = 0x7f13121f;
  public static final int alrivia_watchlist_empty = 0x7f131220;
  public static final int alrivia_watchlist_exthours = 0x7f131221;
  public static final int alrivia_watchlist_focus = 0x7f131222;
  public static final int alrivia_watchlist_follow = 0x7f131223;
  public static final int alrivia_watchlist_follow_editlist = 0x7f131224;
  public static final int alrivia_watchlist_follow_empty = 0x7f131225;
  public static final int alrivia_watchlist_follow_guide = 0x7f131226;
  public static final int alrivia_watchlist_follow_seleadd = 0x7f131227;
  public static final int alrivia_watchlist_follow_stocks = 0x7f131228;
  public static final int alrivia_watchlist_follow_subscribe = 0x7f131229;
  public static final int alrivia_watchlist_followed = 0x7f13122a;
  public static final int alrivia_watchlist_following = 0x7f13122b;
  public static final int alrivia_watchlist_foryou = 0x7f13122c;
  public static final int alrivia_watchlist_high = 0x7f13122d;
  public static final int alrivia_watchlist_index = 0x7f13122e;
  public static final int alrivia_watchlist_industry = 0x7f13122f;
  public static final int alrivia_watchlist_inputlimit = 0x7f131230;
  public static final int alrivia_watchlist_item = 0x7f131231;
  public static final int alrivia_watchlist_items = 0x7f131232;
  public static final int alrivia_watchlist_keepcryptosinmycrypto = 0x7f131233;
  public static final int alrivia_watchlist_keepstocksinmystocks = 0x7f131234;
  public static final int alrivia_watchlist_last = 0x7f131235;
  public static final int alrivia_watchlist_list_add = 0x7f131236;
  public static final int alrivia_watchlist_list_addsymbol = 0x7f131237;
  public static final int alrivia_watchlist_list_loadfail = 0x7f131238;
  public static final int alrivia_watchlist_list_refresh = 0x7f131239;
  public static final int alrivia_watchlist_longpress = 0x7f13123a;
  public static final int alrivia_watchlist_lose = 0x7f13123b;
  public static final int alrivia_watchlist_low = 0x7f13123c;
  public static final int alrivia_watchlist_magicportfolio_lb = 0x7f13123d;
  public static final int alrivia_watchlist_magicportfolio_lg = 0x7f13123e;
  public static final int alrivia_watchlist_magicportfolio_lv = 0x7f13123f;
  public static final int alrivia_watchlist_magicportfolio_mb = 0x7f131240;
  public static final int alrivia_watchlist_magicportfolio_mg = 0x7f131241;
  public static final int alrivia_watchlist_magicportfolio_mv = 0x7f131242;
  public static final int alrivia_watchlist_magicportfolio_sb = 0x7f131243;
  public static final int alrivia_watchlist_magicportfolio_sg = 0x7f131244;
  public static final int alrivia_watchlist_magicportfolio_sv = 0x7f131245;
  public static final int alrivia_watchlist_manage = 0x7f131246;
  public static final int alrivia_watchlist_manage_done = 0x7f131247;
  public static final int alrivia_watchlist_marketcap = 0x7f131248;
  public static final int alrivia_watchlist_mktcap = 0x7f131249;
  public static final int alrivia_watchlist_mycrypto = 0x7f13124a;
  public static final int alrivia_watchlist_myfollowing = 0x7f13124b;
  public static final int alrivia_watchlist_myfollowings = 0x7f13124c;
  public static final int alrivia_watchlist_mylist = 0x7f13124d;
  public static final int alrivia_watchlist_mystock = 0x7f13124e;
  public static final int alrivia_watchlist_mywatchlist = 0x7f13124f;
  public static final int alrivia_watchlist_mywatchlists = 0x7f131250;
  public static final int alrivia_watchlist_name = 0x7f131251;
  public static final int alrivia_watchlist_newwatchlist = 0x7f131252;
  public static final int alrivia_watchlist_newwatchlists = 0x7f131253;
  public static final int alrivia_watchlist_newwatchlistv2 = 0x7f131254;
  public static final int alrivia_watchlist_nocrypto = 0x7f131255;
  public static final int alrivia_watchlist_nostock = 0x7f131256;
  public static final int alrivia_watchlist_ontop = 0x7f131257;
  public static final int alrivia_watchlist_open = 0x7f131258;
  public static final int alrivia_watchlist_pb = 0x7f131259;
  public static final int alrivia_watchlist_pe = 0x7f13125a;
  public static final int alrivia_watchlist_pefwd = 0x7f13125b;
  public static final int alrivia_watchlist_percentchg = 0x7f13125c;
  public static final int alrivia_watchlist_pestatic = 0x7f13125d;
  public static final int alrivia_watchlist_pettm = 0x7f13125e;
  public static final int alrivia_watchlist_popular = 0x7f13125f;
  public static final int alrivia_watchlist_portfolio = 0x7f131260;
  public static final int alrivia_watchlist_portfolios = 0x7f131261;
  public static final int alrivia_watchlist_position = 0x7f131262;
  public static final int alrivia_watchlist_position_nosymbol = 0x7f131263;
  public static final int alrivia_watchlist_position_viewstock = 0x7f131264;
  public static final int alrivia_watchlist_prevclose = 0x7f131265;
  public static final int alrivia_watchlist_price = 0x7f131266;
  public static final int alrivia_watchlist_qrr = 0x7f131267;
  public static final int alrivia_watchlist_range = 0x7f131268;
  public static final int alrivia_watchlist_relatednews = 0x7f131269;
  public static final int alrivia_watchlist_rename = 0x7f13126a;
  public static final int alrivia_watchlist_search = 0x7f13126b;
  public static final int alrivia_watchlist_selectwatchlists = 0x7f13126c;
  public static final int alrivia_watchlist_setting = 0x7f13126d;
  public static final int alrivia_watchlist_setting_display = 0x7f13126e;
  public static final int alrivia_watchlist_settings_animationdisplay = 0x7f13126f;
  public static final int alrivia_watchlist_settings_animationdisplay_content1 = 0x7f131270;
  public static final int alrivia_watchlist_settings_animationdisplay_stockname = 0x7f131271;
  public static final int alrivia_watchlist_settings_az = 0x7f131272;
  public static final int alrivia_watchlist_settings_codesort = 0x7f131273;
  public static final int alrivia_watchlist_settings_colorpreference = 0x7f131274;
  public static final int alrivia_watchlist_settings_customize = 0x7f131275;
  public static final int alrivia_watchlist_settings_greenup = 0x7f131276;
  public static final int alrivia_watchlist_settings_marketindex = 0x7f131277;
  public static final int alrivia_watchlist_settings_nameorsymbol = 0x7f131278;
  public static final int alrivia_watchlist_settings_nameup = 0x7f131279;
  public static final int alrivia_watchlist_settings_pricedisplay = 0x7f13127a;
  public static final int alrivia_watchlist_settings_redup = 0x7f13127b;
  public static final int alrivia_watchlist_settings_stocklogo = 0x7f13127c;
  public static final int alrivia_watchlist_settings_symbolup = 0x7f13127d;
  public static final int alrivia_watchlist_settings_title = 0x7f13127e;
  public static final int alrivia_watchlist_settings_za = 0x7f13127f;
  public static final int alrivia_watchlist_shares = 0x7f131280;
  public static final int alrivia_watchlist_sparkchart = 0x7f131281;
  public static final int alrivia_watchlist_stock = 0x7f131282;
  public static final int alrivia_watchlist_stocklist = 0x7f131283;
  public static final int alrivia_watchlist_suredelete = 0x7f131284;
  public static final int alrivia_watchlist_symbol = 0x7f131285;
  public static final int alrivia_watchlist_synccryptos = 0x7f131286;
  public static final int alrivia_watchlist_syncwatchlists = 0x7f131287;
  public static final int alrivia_watchlist_tab_portfolios = 0x7f131288;
  public static final int alrivia_watchlist_tab_settings_title = 0x7f131289;
  public static final int alrivia_watchlist_tab_title = 0x7f13128a;
  public static final int alrivia_watchlist_ticker = 0x7f13128b;
  public static final int alrivia_watchlist_title = 0x7f13128c;
  public static final int alrivia_watchlist_title_pe = 0x7f13128d;
  public static final int alrivia_watchlist_tobuttom = 0x7f13128e;
  public static final int alrivia_watchlist_turnoverrate = 0x7f13128f;
  public static final int alrivia_watchlist_updated = 0x7f131290;
  public static final int alrivia_watchlist_upload = 0x7f131291;
  public static final int alrivia_watchlist_upload_guide = 0x7f131292;
  public static final int alrivia_watchlist_uploadcard_buttona = 0x7f131293;
  public static final int alrivia_watchlist_uploadcard_buttonb = 0x7f131294;
  public static final int alrivia_watchlist_uploadcard_pica = 0x7f131295;
  public static final int alrivia_watchlist_uploadcard_title = 0x7f131296;
  public static final int alrivia_watchlist_viewall = 0x7f131297;
  public static final int alrivia_watchlist_vol = 0x7f131298;
  public static final int alrivia_watchlist_volume = 0x7f131299;
  public static final int alrivia_watchlist_watchlists = 0x7f13129a;
  /**
   * This name sorts after every alrivia_watchlist_ name because "lsit" compares greater than
   * "list" at its second differing character. Its id continues straight on from
   * alrivia_watchlist_watchlists (0x7f13129a to 0x7f13129b). Lookups by name have to use the
   * spelling exactly as it stands.
   */
  public static final int alrivia_watchlsit_nosymbol = 0x7f13129b;
  public static final int alrivia_watchlsit_notransaction = 0x7f13129c;
  public static final int alrivia_welcome = 0x7f13129d;
  public static final int alrivia_welcome_hot_market_news = 0x7f13129e;
  public static final int alrivia_welcome_indicators = 0x7f13129f;
  public static final int alrivia_welcome_inquiry = 0x7f1312a0;
  public static final int alrivia_welcome_loading = 0x7f1312a1;
  public static final int alrivia_welcome_screeners = 0x7f1312a2;
  public static final int alrivia_welcome_stock_calendars = 0x7f1312a3;
  public static final int alrivia_welcome_to_lighthorse = 0x7f1312a4;
  public static final int alrivia_withdraw_all = 0x7f1312a5;
  public static final int alrivia_withdraw_amount = 0x7f1312a6;
  public static final int alrivia_withdraw_btn = 0x7f1312a7;
  public static final int alrivia_withdraw_tip1 = 0x7f1312a8;
  public static final int alrivia_withdraw_tip2 = 0x7f1312a9;
  public static final int alrivia_withdraw_upto = 0x7f1312aa;
  public static final int alrivia_withdraw_wire = 0x7f1312ab;
  public static final int alrivia_withdrawal = 0x7f1312ac;
  public static final int alrivia_wsb_stockList_change = 0x7f1312ad;
  public static final int alrivia_wsb_stockList_curPrice = 0x7f1312ae;
  public static final int alrivia_wsb_stockList_hotRank = 0x7f1312af;
  public static final int alrivia_wsb_stockList_lastFiveChange = 0x7f1312b0;
  /**
   * The 219 constants from alrivia_watchdetail_pushcancel down to this one run without a break,
   * from 0x7f1311d7 to 0x7f1312b1 (a difference of 0xda, or 218). Within that run, the next id is
   * always one more than the last.
   */
  public static final int alrivia_x_accounts = 0x7f1312b1;
  /**
   * From here on the ids are not contiguous: no constant in this class takes 0x7f1312b2. An id
   * therefore cannot be worked out by adding an offset to a neighbouring name; read the constant
   * itself.
   */
  public static final int alert_password_str = 0x7f1312b3;
  public static final int alert_username_str = 0x7f1312b4;
  public static final int all = 0x7f1312b5;
  public static final int all_chicang = 0x7f1312b6;
  /**
   * all_chicang is 0x7f1312b6 and all_in is 0x7f1312b9, so two entries between them have no name
   * in this class.
   */
  public static final int all_in = 0x7f1312b9;
  /**
   * The step from 0x7f1312b9 to 0x7f1312cf is 0x16, or 22, which leaves 21 indexes with no
   * constant here. Ordering still follows the names, so androidx_ sorts after all_.
   */
  public static final int androidx_activity_startup = 0x7f1312cf;
  public static final int androidx_startup = 0x7f1312d2;
  public static final int androidx_user_startup = 0x7f1312d3;
  public static final int app_name = 0x7f1312e3;
  public static final int appbar_scrolling_view_behavior = 0x7f1312ed;
  public static final int attempts_exceeded;
  /**
   * The jump from 0x7f1312ed to 0x7f1313c0 spans 211 indexes. Nothing in this class can be used to
   * fill that range.
   */
  public static final int bind_phone = 0x7f1313c0;
  public static final int bind_phone_tips = 0x7f1313c4;
  public static final int bio_changed_warning;
  public static final int bio_shut_down_warning;
  public static final int blank_space = 0x7f1313cb;
  public static final int bottom_sheet_behavior = 0x7f13141d;
  public static final int bottomsheet_action_expand_halfway = 0x7f13141e;
  public static final int broker_add_account = 0x7f131421;
  public static final int broker_agreement = 0x7f131422;
  public static final int broker_change_phone = 0x7f131425;
  public static final int broker_click_enter = 0x7f131426;
  public static final int broker_phone_num_login_read_cm_tips = 0x7f13142a;
  public static final int broker_phone_num_login_read_ct_tips = 0x7f13142b;
  public static final int broker_phone_num_login_read_cu_tips = 0x7f13142c;
  public static final int broker_use_custom_phone = 0x7f13142f;
  public static final int broker_welcome_qs = 0x7f131430;
  public static final int brokerage = 0x7f131431;
  public static final int brokerage_account_id_show = 0x7f131432;
  public static final int brvah_load_complete = 0x7f131434;
  public static final int brvah_load_end = 0x7f131435;
  public static final int brvah_load_failed = 0x7f131436;
  public static final int brvah_loading = 0x7f131437;
  public static final int btn_cancel_str = 0x7f131447;
  public static final int btn_finish = 0x7f13144e;
  public static final int btn_forget_password_str = 0x7f13144f;
  public static final int btn_kszc_str = 0x7f131450;
  public static final int btn_signin_logined = 0x7f13145a;
  public static final int buffett_album_name_all = 0x7f131463;
  public static final int buffett_back = 0x7f131464;
  public static final int buffett_button_apply_default = 0x7f131465;
  public static final int buffett_button_ok = 0x7f131466;
  public static final int buffett_button_preview = 0x7f131467;
  public static final int buffett_camera_not_open = 0x7f131468;
  public static final int buffett_empty_text = 0x7f131469;
  public static final int buffett_error_file_exist = 0x7f13146a;
  public static final int buffett_error_file_type = 0x7f13146b;
  public static final int buffett_error_over_count = 0x7f13146c;
  public static final int buffett_error_type_conflict = 0x7f13146d;
  public static final int buffett_notification = 0x7f13146e;
  public static final int buffett_permission_accessphoto_denied_notic = 0x7f13146f;
  public static final int buffett_positive_button_know = 0x7f131470;
  public static final int buffett_positive_button_setting = 0x7f131471;
  public static final int buffett_preview = 0x7f131472;
  public static final int button_ok = 0x7f131482;
  public static final int button_text_again = 0x7f131485;
  public static final int button_text_delete = 0x7f131487;
  public static final int button_text_reopen = 0x7f131489;
  public static final int button_text_stop = 0x7f13148a;
  public static final int button_text_update = 0x7f13148b;
  public static final int cacel = 0x7f131499;
  public static final int calendar_permission_dialog_content_text = 0x7f13149f;
  public static final int calendar_permission_dialog_title_text = 0x7f1314a0;
  public static final int camera_permission_dialog_content_text = 0x7f1314cc;
  public static final int camera_permission_dialog_title_text = 0x7f1314cd;
  public static final int cancel;
  public static final int cancel_take_photo = 0x7f1314f3;
  public static final int cbas_cachedmsg_size = 0x7f131529;
  public static final int cbas_channel_ex = 0x7f13152a;
  public static final int cbas_channel_nice = 0x7f13152b;
  public static final int cbas_send_ready = 0x7f13152c;
  public static final int cbas_send_success = 0x7f13152d;
  public static final int cbas_sending = 0x7f13152e;
  public static final int cbas_sending_fail = 0x7f13152f;
  public static final int cert_error_notice = 0x7f131553;
  public static final int change_password = 0x7f131576;
  public static final int change_phone = 0x7f131577;
  public static final int change_trading_psw = 0x7f13157a;
  public static final int character_counter_content_description = 0x7f13157d;
  public static final int character_counter_overflowed_content_description = 0x7f13157e;
  public static final int character_counter_pattern = 0x7f13157f;
  public static final int characters_check = 0x7f131580;
  public static final int chip_text = 0x7f131606;
  public static final int choose = 0x7f131607;
  public static final int choose_broker;
  public static final int choose_from_album = 0x7f13160c;
  public static final int clear_text_end_icon_content_description = 0x7f13161b;
  public static final int click_to_finger_passlock = 0x7f131633;
  public static final int click_verify_touch_id = 0x7f131636;
  public static final int cloudpush_app_name = 0x7f131643;
  public static final int cm_login_dialog_tip = 0x7f131644;
  public static final int cm_login_pop = 0x7f131645;
  public static final int cm_login_read_tick_tips = 0x7f131646;
  public static final int cm_login_tip = 0x7f131647;
  public static final int cmlogin_bottom = 0x7f131653;
  public static final int cmlogin_onekeylogin = 0x7f131654;
  public static final int cmlogin_protocol_text = 0x7f131655;
  public static final int cmlogin_tongyi = 0x7f131656;
  public static final int coming_soon = 0x7f13168e;
  public static final int common_google_play_services_unknown_issue = 0x7f13169e;
  public static final int confirm_bind = 0x7f131724;
  public static final int confirm_button = 0x7f131725;
  public static final int confirm_device_credential_password = 0x7f131728;
  public static final int contentdes_firstpage_login = 0x7f131742;
  public static final int continue_visit = 0x7f131758;
  public static final int ct_auth_protrocol = 0x7f1317b7;
  public static final int ct_login_dialog_tip = 0x7f1317b8;
  public static final int cu_auth_protrocol = 0x7f1317b9;
  public static final int cu_login_dialog_tip = 0x7f1317ba;
  public static final int current_bind_mobile = 0x7f1317c3;
  public static final int debug_push_bind = 0x7f131822;
  /**
   * The int is the id of a string resource, not the address text itself. The text is read at run
   * time through Context.getString or Resources.getString with this id, so changing what it says
   * means editing the resource, not this number.
   */
  public static final int debug_qsconfig_download_url = 0x7f131830;
  public static final int debug_tab_config = 0x7f131831;
  public static final int debug_trade_main_fun_url = 0x7f131833;
  public static final int debug_url_config = 0x7f131834;
  public static final int default_error_msg = 0x7f131838;
  public static final int default_filedownloader_notification_content = 0x7f131839;
  public static final int default_filedownloader_notification_title = 0x7f13183a;
  public static final int default_phone_number = 0x7f13183e;
  public static final int default_value = 0x7f131844;
  public static final int delete_broker_tips_btn_l;
  public static final int delete_broker_tips_btn_r;
  public static final int delete_broker_tips_content;
  public static final int delete_broker_tips_title;
  public static final int delete_business = 0x7f131851;
  /**
   * As with the debug entries above, the value only names a string resource. Whatever the string
   * holds comes from the resource table for the current configuration when it is looked up.
   */
  public static final int device_finger_print_url = 0x7f13186c;
  public static final int documents = 0x7f1319fa;
  public static final int edit_password_digits = 0x7f131b65;
  public static final int edit_password_signin_str = 0x7f131b66;
  public static final int edit_username_signin_str = 0x7f131b6a;
  public static final int email_invalid_tip = 0x7f131b7d;
  public static final int enter_psw = 0x7f131b93;
  public static final int enter_trading_password = 0x7f131b95;
  public static final int error_icon_content_description = 0x7f131bab;
  public static final int error_page_content_text = 0x7f131bad;
  public static final int error_page_loading_failed = 0x7f131bae;
  public static final int error_page_refresh_text = 0x7f131baf;
  public static final int exceeded_info;
  public static final int exposed_dropdown_menu_content_description = 0x7f131c03;
  public static final int fab_transformation_scrim_behavior = 0x7f131c0a;
  public static final int fab_transformation_sheet_behavior = 0x7f131c0b;
  public static final int falcon_calendar_permission_tip = 0x7f131c15;
  public static final int falcon_calendar_permission_toast = 0x7f131c16;
  public static final int falcon_camera = 0x7f131c17;
  public static final int falcon_close = 0x7f131c18;
  public static final int falcon_gallery = 0x7f131c1d;
}
