package unnamed;

// Resource identifier constants for UI strings.
public final class StringIds {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. javac
     * copies the number into every class that reads it rather than reading this field at run time.
     * A changed value therefore reaches only classes compiled after the change, and anything built
     * against the old file keeps the old number. Because they are constants, these fields can also
     * serve as case labels in a switch. Values rise strictly from each line to the next throughout
     * the listing, so no two names share a number; a duplicate would make two names select the
     * same entry.
     */
    public static final int alrivia_watchlist_add_importsymbols = 2131956206;
    public static final int alrivia_watchlist_add_searchsymbols = 2131956207;
    public static final int alrivia_watchlist_addcrypto = 2131956208;
    public static final int alrivia_watchlist_addcrypto2 = 2131956209;
    public static final int alrivia_watchlist_addmylist = 2131956210;
    public static final int alrivia_watchlist_addstock = 2131956211;
    public static final int alrivia_watchlist_addsymbol = 2131956212;
    public static final int alrivia_watchlist_addthetop = 2131956213;
    public static final int alrivia_watchlist_addtowatchlist = 2131956214;
    public static final int alrivia_watchlist_addtransaction = 2131956215;
    public static final int alrivia_watchlist_addwatchlist = 2131956216;
    public static final int alrivia_watchlist_all = 2131956217;
    public static final int alrivia_watchlist_ask = 2131956218;
    public static final int alrivia_watchlist_avgvol = 2131956219;
    public static final int alrivia_watchlist_bid = 2131956220;
    public static final int alrivia_watchlist_bidsask = 2131956221;
    public static final int alrivia_watchlist_cancel = 2131956222;
    public static final int alrivia_watchlist_changesuccess = 2131956223;
    public static final int alrivia_watchlist_chart = 2131956224;
    public static final int alrivia_watchlist_chg = 2131956225;
    public static final int alrivia_watchlist_chgpercentage = 2131956226;
    public static final int alrivia_watchlist_close = 2131956227;
    public static final int alrivia_watchlist_column = 2131956228;
    public static final int alrivia_watchlist_column_cancelsort = 2131956229;
    public static final int alrivia_watchlist_column_edit = 2131956230;
    public static final int alrivia_watchlist_create = 2131956231;
    public static final int alrivia_watchlist_createnewwatchlist = 2131956232;
    public static final int alrivia_watchlist_crypto = 2131956233;
    public static final int alrivia_watchlist_cryptolist = 2131956234;
    public static final int alrivia_watchlist_cur = 2131956235;
    public static final int alrivia_watchlist_delete = 2131956236;
    public static final int alrivia_watchlist_delete_confirm = 2131956237;
    public static final int alrivia_watchlist_delete_explain = 2131956238;
    public static final int alrivia_watchlist_delete_fail = 2131956239;
    public static final int alrivia_watchlist_delete_toast = 2131956240;
    public static final int alrivia_watchlist_deletewatchlist = 2131956241;
    public static final int alrivia_watchlist_detailempty = 2131956242;
    public static final int alrivia_watchlist_divyield = 2131956243;
    public static final int alrivia_watchlist_duplicatename = 2131956244;
    public static final int alrivia_watchlist_edit = 2131956245;
    public static final int alrivia_watchlist_edit_add = 2131956246;
    public static final int alrivia_watchlist_edit_addcol = 2131956247;
    public static final int alrivia_watchlist_edit_added = 2131956248;
    public static final int alrivia_watchlist_edit_addlist = 2131956249;
    public static final int alrivia_watchlist_edit_addportfolio = 2131956250;
    public static final int alrivia_watchlist_edit_editwatchlist = 2131956251;
    public static final int alrivia_watchlist_edit_findata = 2131956252;
    public static final int alrivia_watchlist_edit_importlist = 2131956253;
    public static final int alrivia_watchlist_edit_marketdata = 2131956254;
    public static final int alrivia_watchlist_editgroup = 2131956255;
    public static final int alrivia_watchlist_empty = 2131956256;
    public static final int alrivia_watchlist_exthours = 2131956257;
    public static final int alrivia_watchlist_focus = 2131956258;
    public static final int alrivia_watchlist_follow = 2131956259;
    public static final int alrivia_watchlist_follow_editlist = 2131956260;
    public static final int alrivia_watchlist_follow_empty = 2131956261;
    public static final int alrivia_watchlist_follow_guide = 2131956262;
    public static final int alrivia_watchlist_follow_seleadd = 2131956263;
    public static final int alrivia_watchlist_follow_stocks = 2131956264;
    public static final int alrivia_watchlist_follow_subscribe = 2131956265;
    public static final int alrivia_watchlist_followed = 2131956266;
    public static final int alrivia_watchlist_following = 2131956267;
    public static final int alrivia_watchlist_foryou = 2131956268;
    public static final int alrivia_watchlist_high = 2131956269;
    public static final int alrivia_watchlist_index = 2131956270;
    public static final int alrivia_watchlist_industry = 2131956271;
    public static final int alrivia_watchlist_inputlimit = 2131956272;
    public static final int alrivia_watchlist_item = 2131956273;
    public static final int alrivia_watchlist_items = 2131956274;
    public static final int alrivia_watchlist_keepcryptosinmycrypto = 2131956275;
    public static final int alrivia_watchlist_keepstocksinmystocks = 2131956276;
    public static final int alrivia_watchlist_last = 2131956277;
    public static final int alrivia_watchlist_list_add = 2131956278;
    public static final int alrivia_watchlist_list_addsymbol = 2131956279;
    public static final int alrivia_watchlist_list_loadfail = 2131956280;
    public static final int alrivia_watchlist_list_refresh = 2131956281;
    public static final int alrivia_watchlist_longpress = 2131956282;
    public static final int alrivia_watchlist_lose = 2131956283;
    public static final int alrivia_watchlist_low = 2131956284;
    /**
     * The nine magicportfolio constants sit on consecutive values, 2131956285 to 2131956293.
     * alrivia_watchlist_magicportfolio_lb + 8 equalling alrivia_watchlist_magicportfolio_sv is
     * only how this listing falls, and nothing in the code makes it a rule. Refer to each one by
     * name, not by offset from the first.
     */
    public static final int alrivia_watchlist_magicportfolio_lb = 2131956285;
    public static final int alrivia_watchlist_magicportfolio_lg = 2131956286;
    public static final int alrivia_watchlist_magicportfolio_lv = 2131956287;
    public static final int alrivia_watchlist_magicportfolio_mb = 2131956288;
    public static final int alrivia_watchlist_magicportfolio_mg = 2131956289;
    public static final int alrivia_watchlist_magicportfolio_mv = 2131956290;
    public static final int alrivia_watchlist_magicportfolio_sb = 2131956291;
    public static final int alrivia_watchlist_magicportfolio_sg = 2131956292;
    public static final int alrivia_watchlist_magicportfolio_sv = 2131956293;
    public static final int alrivia_watchlist_manage = 2131956294;
    public static final int alrivia_watchlist_manage_done = 2131956295;
    public static final int alrivia_watchlist_marketcap = 2131956296;
    /**
     * marketcap (2131956296) and mktcap (2131956297) are distinct values. The same goes for vol
     * and volume below, for chg, chgpercentage and percentchg above, and for pairs such as
     * mywatchlist and mywatchlists. Code that compares IDs treats each of these pairs as unequal.
     */
    public static final int alrivia_watchlist_mktcap = 2131956297;
    public static final int alrivia_watchlist_mycrypto = 2131956298;
    public static final int alrivia_watchlist_myfollowing = 2131956299;
    public static final int alrivia_watchlist_myfollowings = 2131956300;
    public static final int alrivia_watchlist_mylist = 2131956301;
    public static final int alrivia_watchlist_mystock = 2131956302;
    public static final int alrivia_watchlist_mywatchlist = 2131956303;
    public static final int alrivia_watchlist_mywatchlists = 2131956304;
    public static final int alrivia_watchlist_name = 2131956305;
    public static final int alrivia_watchlist_newwatchlist = 2131956306;
    public static final int alrivia_watchlist_newwatchlists = 2131956307;
    public static final int alrivia_watchlist_newwatchlistv2 = 2131956308;
    public static final int alrivia_watchlist_nocrypto = 2131956309;
    public static final int alrivia_watchlist_nostock = 2131956310;
    public static final int alrivia_watchlist_ontop = 2131956311;
    public static final int alrivia_watchlist_open = 2131956312;
    public static final int alrivia_watchlist_pb = 2131956313;
    public static final int alrivia_watchlist_pe = 2131956314;
    public static final int alrivia_watchlist_pefwd = 2131956315;
    public static final int alrivia_watchlist_percentchg = 2131956316;
    public static final int alrivia_watchlist_pestatic = 2131956317;
    public static final int alrivia_watchlist_pettm = 2131956318;
    public static final int alrivia_watchlist_popular = 2131956319;
    public static final int alrivia_watchlist_portfolio = 2131956320;
    public static final int alrivia_watchlist_portfolios = 2131956321;
    public static final int alrivia_watchlist_position = 2131956322;
    public static final int alrivia_watchlist_position_nosymbol = 2131956323;
    public static final int alrivia_watchlist_position_viewstock = 2131956324;
    public static final int alrivia_watchlist_prevclose = 2131956325;
    public static final int alrivia_watchlist_price = 2131956326;
    public static final int alrivia_watchlist_qrr = 2131956327;
    public static final int alrivia_watchlist_range = 2131956328;
    public static final int alrivia_watchlist_relatednews = 2131956329;
    public static final int alrivia_watchlist_rename = 2131956330;
    public static final int alrivia_watchlist_search = 2131956331;
    public static final int alrivia_watchlist_selectwatchlists = 2131956332;
    public static final int alrivia_watchlist_setting = 2131956333;
    public static final int alrivia_watchlist_setting_display = 2131956334;
    public static final int alrivia_watchlist_settings_animationdisplay = 2131956335;
    public static final int alrivia_watchlist_settings_animationdisplay_content1 = 2131956336;
    public static final int alrivia_watchlist_settings_animationdisplay_stockname = 2131956337;
    public static final int alrivia_watchlist_settings_az = 2131956338;
    public static final int alrivia_watchlist_settings_codesort = 2131956339;
    public static final int alrivia_watchlist_settings_colorpreference = 2131956340;
    public static final int alrivia_watchlist_settings_customize = 2131956341;
    public static final int alrivia_watchlist_settings_greenup = 2131956342;
    public static final int alrivia_watchlist_settings_marketindex = 2131956343;
    public static final int alrivia_watchlist_settings_nameorsymbol = 2131956344;
    public static final int alrivia_watchlist_settings_nameup = 2131956345;
    public static final int alrivia_watchlist_settings_pricedisplay = 2131956346;
    public static final int alrivia_watchlist_settings_redup = 2131956347;
    public static final int alrivia_watchlist_settings_stocklogo = 2131956348;
    public static final int alrivia_watchlist_settings_symbolup = 2131956349;
    public static final int alrivia_watchlist_settings_title = 2131956350;
    public static final int alrivia_watchlist_settings_za = 2131956351;
    public static final int alrivia_watchlist_shares = 2131956352;
    public static final int alrivia_watchlist_sparkchart = 2131956353;
    public static final int alrivia_watchlist_stock = 2131956354;
    public static final int alrivia_watchlist_stocklist = 2131956355;
    public static final int alrivia_watchlist_suredelete = 2131956356;
    public static final int alrivia_watchlist_symbol = 2131956357;
    public static final int alrivia_watchlist_synccryptos = 2131956358;
    public static final int alrivia_watchlist_syncwatchlists = 2131956359;
    public static final int alrivia_watchlist_tab_portfolios = 2131956360;
    public static final int alrivia_watchlist_tab_settings_title = 2131956361;
    public static final int alrivia_watchlist_tab_title = 2131956362;
    public static final int alrivia_watchlist_ticker = 2131956363;
    public static final int alrivia_watchlist_title = 2131956364;
    public static final int alrivia_watchlist_title_pe = 2131956365;
    public static final int alrivia_watchlist_tobuttom = 2131956366;
    public static final int alrivia_watchlist_turnoverrate = 2131956367;
    public static final int alrivia_watchlist_updated = 2131956368;
    public static final int alrivia_watchlist_upload = 2131956369;
    public static final int alrivia_watchlist_upload_guide = 2131956370;
    public static final int alrivia_watchlist_uploadcard_buttona = 2131956371;
    public static final int alrivia_watchlist_uploadcard_buttonb = 2131956372;
    public static final int alrivia_watchlist_uploadcard_pica = 2131956373;
    public static final int alrivia_watchlist_uploadcard_title = 2131956374;
    public static final int alrivia_watchlist_viewall = 2131956375;
    public static final int alrivia_watchlist_vol = 2131956376;
    public static final int alrivia_watchlist_volume = 2131956377;
    public static final int alrivia_watchlist_watchlists = 2131956378;
    /**
     * The name is spelled watchlsit, as is the next line's, and code must use that spelling
     * exactly. This constant is separate from alrivia_watchlist_nostock at 2131956310 and
     * alrivia_watchlist_position_nosymbol at 2131956323, which carry different values.
     */
    public static final int alrivia_watchlsit_nosymbol = 2131956379;
    public static final int alrivia_watchlsit_notransaction = 2131956380;
    public static final int alrivia_welcome = 2131956381;
    public static final int alrivia_welcome_hot_market_news = 2131956382;
    public static final int alrivia_welcome_indicators = 2131956383;
    public static final int alrivia_welcome_inquiry = 2131956384;
    public static final int alrivia_welcome_loading = 2131956385;
    public static final int alrivia_welcome_screeners = 2131956386;
    public static final int alrivia_welcome_stock_calendars = 2131956387;
    public static final int alrivia_welcome_to_lighthorse = 2131956388;
    public static final int alrivia_withdraw_all = 2131956389;
    public static final int alrivia_withdraw_amount = 2131956390;
    public static final int alrivia_withdraw_btn = 2131956391;
    public static final int alrivia_withdraw_tip1 = 2131956392;
    public static final int alrivia_withdraw_tip2 = 2131956393;
    public static final int alrivia_withdraw_upto = 2131956394;
    public static final int alrivia_withdraw_wire = 2131956395;
    public static final int alrivia_withdrawal = 2131956396;
    public static final int alrivia_wsb_stockList_change = 2131956397;
    public static final int alrivia_wsb_stockList_curPrice = 2131956398;
    public static final int alrivia_wsb_stockList_hotRank = 2131956399;
    public static final int alrivia_wsb_stockList_lastFiveChange = 2131956400;
    /**
     * This line closes the only long unbroken run in the listing. From
     * alrivia_watchlist_add_importsymbols at 2131956206 to here at 2131956401 is 195 steps across
     * 196 names, one per line. From the next line on, the numbering skips, starting with
     * 2131956402, which no name here carries. An ID cannot be worked out by adding an offset to a
     * neighbour.
     */
    public static final int alrivia_x_accounts = 2131956401;
    public static final int alert_password_str = 2131956403;
    public static final int alert_username_str = 2131956404;
    public static final int all_chicang = 2131956406;
    public static final int all_in = 2131956409;
    public static final int androidx_activity_startup = 2131956431;
    public static final int androidx_startup = 2131956434;
    public static final int app_name = 2131956451;
    public static final int appbar_scrolling_view_behavior = 2131956461;
    public static final int bind_phone = 2131956672;
    public static final int bind_phone_tips = 2131956676;
    public static final int blank_space = 2131956683;
    public static final int bottom_sheet_behavior = 2131956765;
    public static final int bottomsheet_action_expand_halfway = 2131956766;
    public static final int broker_agreement = 2131956770;
    public static final int broker_change_phone = 2131956773;
    public static final int broker_click_enter = 2131956774;
    public static final int broker_phone_num_login_read_cm_tips = 2131956778;
    public static final int broker_phone_num_login_read_ct_tips = 2131956779;
    public static final int broker_phone_num_login_read_cu_tips = 2131956780;
    public static final int broker_use_custom_phone = 2131956783;
    public static final int broker_welcome_qs = 2131956784;
    public static final int btn_cancel_str = 2131956807;
    public static final int btn_finish = 2131956814;
    public static final int btn_forget_password_str = 2131956815;
    public static final int btn_kszc_str = 2131956816;
    public static final int btn_signin_logined = 2131956826;
    public static final int buffett_album_name_all = 2131956835;
    public static final int buffett_back = 2131956836;
    public static final int buffett_button_apply_default = 2131956837;
    public static final int buffett_button_ok = 2131956838;
    public static final int buffett_button_preview = 2131956839;
    public static final int buffett_camera_not_open = 2131956840;
    public static final int buffett_empty_text = 2131956841;
    public static final int buffett_error_file_exist = 2131956842;
    public static final int buffett_error_file_type = 2131956843;
    public static final int buffett_error_over_count = 2131956844;
    public static final int buffett_error_type_conflict = 2131956845;
    public static final int buffett_notification = 2131956846;
    public static final int buffett_permission_accessphoto_denied_notic = 2131956847;
    public static final int buffett_positive_button_know = 2131956848;
    public static final int buffett_positive_button_setting = 2131956849;
    public static final int buffett_preview = 2131956850;
    public static final int button_ok = 2131956866;
    public static final int button_text_again = 2131956869;
    public static final int button_text_delete = 2131956871;
    public static final int button_text_reopen = 2131956873;
    public static final int button_text_stop = 2131956874;
    public static final int button_text_update = 2131956875;
    /**
     * cacel (2131956889) and cancel (2131956955) are two separate constants 66 apart, not aliases.
     * Choosing one in place of the other selects a different entry. The same holds for
     * btn_cancel_str at 2131956807 and hwpush_cancel at 2131961115.
     */
    public static final int cacel = 2131956889;
    public static final int calendar_permission_dialog_content_text = 2131956895;
    public static final int calendar_permission_dialog_title_text = 2131956896;
    public static final int camera_permission_dialog_content_text = 2131956940;
    public static final int camera_permission_dialog_title_text = 2131956941;
    public static final int cancel = 2131956955;
    public static final int cancel_take_photo = 2131956979;
    /**
     * The seven cbas constants run from 2131957033 to 2131957039 with no gap. As with the other
     * runs, that adjacency is not something code may count on.
     */
    public static final int cbas_cachedmsg_size = 2131957033;
    public static final int cbas_channel_ex = 2131957034;
    public static final int cbas_channel_nice = 2131957035;
    public static final int cbas_send_ready = 2131957036;
    public static final int cbas_send_success = 2131957037;
    public static final int cbas_sending = 2131957038;
    public static final int cbas_sending_fail = 2131957039;
    public static final int change_password = 2131957110;
    public static final int change_phone = 2131957111;
    public static final int character_counter_content_description = 2131957117;
    public static final int character_counter_overflowed_content_description = 2131957118;
    public static final int character_counter_pattern = 2131957119;
    public static final int chip_text = 2131957254;
    public static final int choose_from_album = 2131957260;
    public static final int clear_text_end_icon_content_description = 2131957275;
    public static final int cloudpush_app_name = 2131957315;
    public static final int cm_login_dialog_tip = 2131957316;
    public static final int cm_login_pop = 2131957317;
    public static final int cm_login_read_tick_tips = 2131957318;
    public static final int cm_login_tip = 2131957319;
    public static final int cmlogin_bottom = 2131957331;
    public static final int cmlogin_onekeylogin = 2131957332;
    public static final int cmlogin_protocol_text = 2131957333;
    public static final int cmlogin_tongyi = 2131957334;
    public static final int confirm_bind = 2131957540;
    public static final int confirm_button = 2131957541;
    public static final int contentdes_firstpage_login = 2131957570;
    public static final int ct_auth_protrocol = 2131957687;
    public static final int ct_login_dialog_tip = 2131957688;
    public static final int cu_auth_protrocol = 2131957689;
    public static final int cu_login_dialog_tip = 2131957690;
    public static final int current_bind_mobile = 2131957699;
    public static final int debug_push_bind = 2131957794;
    public static final int debug_qsconfig_download_url = 2131957808;
    public static final int debug_tab_config = 2131957809;
    public static final int debug_trade_main_fun_url = 2131957811;
    public static final int debug_url_config = 2131957812;
    public static final int default_phone_number = 2131957822;
    public static final int default_value = 2131957828;
    public static final int delete_business = 2131957841;
    public static final int device_finger_print_url = 2131957868;
    /**
     * This is the widest gap in the listing. device_finger_print_url is 2131957868 and this line
     * is 2131958630, 762 apart, with no name for any number in between. A number that falls in
     * such a gap matches no constant in this class.
     */
    public static final int edit_password_signin_str = 2131958630;
    public static final int edit_username_signin_str = 2131958634;
    public static final int error_icon_content_description = 2131958699;
    public static final int exposed_dropdown_menu_content_description = 2131958787;
    public static final int fab_transformation_scrim_behavior = 2131958794;
    public static final int fab_transformation_sheet_behavior = 2131958795;
    public static final int falcon_calendar_permission_tip = 2131958805;
    public static final int falcon_calendar_permission_toast = 2131958806;
    public static final int falcon_camera = 2131958807;
    public static final int falcon_close = 2131958808;
    public static final int falcon_gallery = 2131958813;
    public static final int falcon_location_permission_tip = 2131958823;
    public static final int falcon_location_permission_toast = 2131958824;
    public static final int falcon_storage_permission_tip = 2131958829;
    public static final int falcon_storage_permission_toast = 2131958830;
    public static final int falcon_tip = 2131958832;
    public static final int first_page_empty_tv = 2131959050;
    public static final int font_dialog_title = 2131959120;
    public static final int font_recommend_large_tips = 2131959121;
    public static final int font_recommend_smaller_tips = 2131959122;
    public static final int font_resize_recommend = 2131959123;
    public static final int font_resize_standard = 2131959124;
    public static final int font_setting_desc = 2131959125;
    public static final int font_setting_fenshi_tips = 2131959126;
    public static final int font_setting_func_tips = 2131959127;
    public static final int font_setting_set_deny = 2131959128;
    public static final int font_setting_set_succ = 2131959129;
    public static final int get_checkcode = 2131959485;
    /**
     * The two ema constants, 2131960022 and 2131960024, are 2 apart with
     * global_pro_quote_setting_indicatorsetting_dc between them. They are not interchangeable.
     */
    public static final int global_pro_quote_addindicator_ema = 2131960022;
    public static final int global_pro_quote_setting_indicatorsetting_dc = 2131960023;
    public static final int global_pro_quote_setting_indicatorsetting_ema = 2131960024;
    public static final int global_pro_quote_setting_indicatorsetting_vwap = 2131960025;
    public static final int go_immediately = 2131960578;
    public static final int guide_continue = 2131960621;
    public static final int guide_explaination_market = 2131960626;
    public static final int guide_got_it = 2131960633;
    public static final int guide_swipe_to_switch_stocks = 2131960645;
    public static final int half_chicang = 2131960822;
    public static final int hdfb_dialog_width = 2131960846;
    public static final int help = 2131960885;
    public static final int hide_bottom_view_on_scroll_behavior = 2131960934;
    /**
     * These five constants sit on consecutive values, 2131961099 to 2131961103, but only by
     * position in this listing. A mapping from a network failure to its message should name each
     * constant rather than step from http_network_error.
     */
    public static final int http_network_error = 2131961099;
    public static final int http_network_file_not_found = 2131961100;
    public static final int http_network_io_error = 2131961101;
    public static final int http_network_time_out = 2131961102;
    public static final int http_network_unavailable = 2131961103;
    public static final int hwpush_cancel = 2131961115;
    public static final int hwpush_collect = 2131961116;
    public static final int hwpush_collect_tip = 2131961117;
    public static final int hwpush_collect_tip_known = 2131961118;
    public static final int hwpush_delete = 2131961119;
    public static final int hwpush_deltitle = 2131961120;
    public static final int hwpush_dialog_limit_message = 2131961121;
    public static final int hwpush_dialog_limit_ok = 2131961122;
    public static final int hwpush_dialog_limit_title = 2131961123;
    public static final int hwpush_forward = 2131961124;
    public static final int hwpush_goback = 2131961125;
    public static final int hwpush_loading_title = 2131961126;
    public static final int hwpush_msg_collect = 2131961127;
    public static final int hwpush_msg_favorites = 2131961128;
    public static final int hwpush_no_collection = 2131961129;
    public static final int hwpush_refresh = 2131961130;
    public static final int hwpush_request_provider_permission = 2131961131;
    public static final int hwpush_richmedia = 2131961132;
    public static final int hwpush_selectall = 2131961133;
    public static final int hwpush_unselectall = 2131961134;
    public static final int icon_content_description = 2131961196;
    /**
     * The six ime_action constants run from 2131961212 to 2131961217. A range test from
     * ime_action_default to ime_action_send covers exactly these six here. img_magnification at
     * 2131961218 lies just past the upper end, so widening the test by one would take it in.
     */
    public static final int ime_action_default = 2131961212;
    public static final int ime_action_done = 2131961213;
    public static final int ime_action_go = 2131961214;
    public static final int ime_action_next = 2131961215;
    public static final int ime_action_search = 2131961216;
    public static final int ime_action_send = 2131961217;
    public static final int img_magnification = 2131961218;
    public static final int input_imebar_123 = 2131961313;
    /**
     * This is the largest value in the listing, 2131961314. A name added after it in the same
     * rising order would need a number above that to keep the values strictly increasing.
     */
    public static final int input_imebar_abc = 2131961314;

/**
 * Integer resource identifiers for the app's string resources.
 */
    /**
     * Each field is a static final int with a constant initializer, so javac copies the number
     * into every class that reads it. Changing a value here does nothing for callers that are
     * already compiled until they are rebuilt. Each value must equal the id that the packaged
     * resource table gives the string of the same name. Otherwise a lookup returns a different
     * string or throws Resources.NotFoundException. As a worked number, 2131951631 is 0x7F13000F
     * in hex. Under Android's 0xPPTTEEEE packing, the top byte 0x7F and the type byte 0x13 are the
     * same for every constant here, and only the low 16 bits differ (0x000F = 15). These numbers
     * follow the build's name ordering, so store or send the resource name, not the number,
     * anywhere that has to outlive one build.
     */
    public static final int abc_action_bar_home_description = 2131951631;
    public static final int abc_action_bar_up_description = 2131951632;
    public static final int abc_action_menu_overflow_description = 2131951633;
    public static final int abc_action_mode_done = 2131951634;
    public static final int abc_activity_chooser_view_see_all = 2131951635;
    public static final int abc_activitychooserview_choose_application = 2131951636;
    public static final int abc_capital_off = 2131951637;
    public static final int abc_capital_on = 2131951638;
    public static final int abc_menu_alt_shortcut_label = 2131951639;
    public static final int abc_menu_ctrl_shortcut_label = 2131951640;
    public static final int abc_menu_delete_shortcut_label = 2131951641;
    public static final int abc_menu_enter_shortcut_label = 2131951642;
    public static final int abc_menu_function_shortcut_label = 2131951643;
    public static final int abc_menu_meta_shortcut_label = 2131951644;
    public static final int abc_menu_shift_shortcut_label = 2131951645;
    public static final int abc_menu_space_shortcut_label = 2131951646;
    public static final int abc_menu_sym_shortcut_label = 2131951647;
    public static final int abc_prepend_shortcut_label = 2131951648;
    public static final int abc_search_hint = 2131951649;
    public static final int abc_searchview_description_clear = 2131951650;
    public static final int abc_searchview_description_query = 2131951651;
    public static final int abc_searchview_description_search = 2131951652;
    public static final int abc_searchview_description_submit = 2131951653;
    public static final int abc_searchview_description_voice = 2131951654;
    public static final int abc_shareactionprovider_share_with = 2131951655;
    public static final int abc_shareactionprovider_share_with_application = 2131951656;
    public static final int abc_toolbar_collapse_description = 2131951657;
    /**
     * The ids are not contiguous across groups. The previous constant is 2131951657 and this one
     * is 2131951664, so neither the position in this list nor the previous value plus one gives
     * the next id.
     */
    public static final int accessibility_role_button = 2131951664;
    public static final int accessibility_role_image = 2131951665;
    public static final int accessibility_role_input = 2131951666;
    public static final int accessibility_role_key = 2131951667;
    public static final int accessibility_role_link = 2131951668;
    public static final int accessibility_role_search = 2131951669;
    public static final int accessibility_role_switch = 2131951670;
    public static final int accessibility_role_text = 2131951671;
    public static final int alrivia_2times_day_trader = 2131951826;
    public static final int alrivia_3rd_device_changed = 2131951827;
    public static final int alrivia_3rd_device_changed_analysis = 2131951828;
    public static final int alrivia_3rdbroker_disclaimer = 2131951829;
    public static final int alrivia_AInsightEntryCopy_content = 2131951830;
    public static final int alrivia_AimeInvestmentadvisor_recommend = 2131951831;
    public static final int alrivia_AimeInvestmentadvisor_recommend_hide = 2131951832;
    public static final int alrivia_AimeInvestmentadvisor_recommend_show = 2131951833;
    public static final int alrivia_AimeInvestmentadvisor_title = 2131951834;
    public static final int alrivia_Aimechat_Setting_AimeInvestmentadvisor = 2131951835;
    /**
     * This constant is separate from alrivia_AimeInvestmentadvisor_recommend_hide above, although
     * the names differ by one letter. They hold 2131951832 and 2131951836 and each must match its
     * own resource entry, so editing one name into the other would merge two distinct strings or
     * leave a name with no matching resource.
     */
    public static final int alrivia_Aimelnvestmentadvisor_recommend_hide = 2131951836;
    /**
     * Like the constant above, this one is separate from its near-identical counterpart
     * alrivia_AimeInvestmentadvisor_recommend_show (2131951833). A plain text search or rename can
     * easily pick the wrong one of the pair.
     */
    public static final int alrivia_Aimelnvestmentadvisor_recommend_show = 2131951837;
    public static final int alrivia_Alpaca = 2131951838;
    public static final int alrivia_BVPS = 2131951839;
    public static final int alrivia_Cardafterloginandroid_subscriptionandroid_button = 2131951840;
    public static final int alrivia_Cardafterloginandroid_subscriptionandroid_describe = 2131951841;
    public static final int alrivia_Cardafterloginandroid_subscriptionandroid_title = 2131951842;
    public static final int alrivia_CharlesSchwab = 2131951843;
    public static final int alrivia_Chart_title_1 = 2131951844;
    public static final int alrivia_ClassicScreener_analystrating = 2131951845;
    public static final int alrivia_ClassicScreener_bottom = 2131951846;
    public static final int alrivia_ClassicScreener_disclaimer = 2131951847;
    public static final int alrivia_ClassicScreener_divttm = 2131951848;
    public static final int alrivia_ClassicScreener_dollarvol = 2131951849;
    public static final int alrivia_ClassicScreener_history = 2131951850;
    public static final int alrivia_ClassicScreener_industry = 2131951851;
    public static final int alrivia_ClassicScreener_latest = 2131951852;
    public static final int alrivia_ClassicScreener_list = 2131951853;
    public static final int alrivia_ClassicScreener_mktcap = 2131951854;
    public static final int alrivia_ClassicScreener_nodata = 2131951855;
    public static final int alrivia_ClassicScreener_open = 2131951856;
    public static final int alrivia_ClassicScreener_price = 2131951857;
    public static final int alrivia_ClassicScreener_resistancelevel = 2131951858;
    public static final int alrivia_ClassicScreener_return = 2131951859;
    public static final int alrivia_ClassicScreener_rsi = 2131951860;
    public static final int alrivia_ClassicScreener_sector = 2131951861;
    public static final int alrivia_ClassicScreener_supportlevel = 2131951862;
    public static final int alrivia_ClassicScreener_targetprice = 2131951863;
    public static final int alrivia_ClassicScreener_ticker = 2131951864;
    public static final int alrivia_ClassicScreener_view = 2131951865;
    public static final int alrivia_ClassicScreener_vol = 2131951866;
    public static final int alrivia_Debt_ratio = 2131951867;
    public static final int alrivia_DemoAccount = 2131951868;
    public static final int alrivia_Dividend_Yield_ttm = 2131951869;
    public static final int alrivia_EPS_ttm = 2131951870;
    public static final int alrivia_ETrade = 2131951871;
    public static final int alrivia_Equityfactors_core = 2131951872;
    public static final int alrivia_Equityfactors_growth = 2131951873;
    public static final int alrivia_Equityfactors_large = 2131951874;
    public static final int alrivia_Equityfactors_mid = 2131951875;
    public static final int alrivia_Equityfactors_small = 2131951876;
    public static final int alrivia_Equityfactors_value = 2131951877;
    public static final int alrivia_Fidelity = 2131951878;
    public static final int alrivia_Financials_balancesheet = 2131951879;
    public static final int alrivia_Financials_balancesheet_2 = 2131951880;
    public static final int alrivia_Friday = 2131951881;
    public static final int alrivia_Gross_Margin_ttm = 2131951882;
    public static final int alrivia_Guide_Account_Opening_button = 2131951883;
    public static final int alrivia_Guide_Account_Opening_content = 2131951884;
    public static final int alrivia_Homepage_earning_beats = 2131951885;
    public static final int alrivia_Homepage_gap_down = 2131951886;
    public static final int alrivia_Homepage_gap_up = 2131951887;
    public static final int alrivia_Homepage_high_div_yield = 2131951888;
    public static final int alrivia_Homepage_us_equity_factors = 2131951889;
    public static final int alrivia_Homepage_ytd_gainers = 2131951890;
    public static final int alrivia_InsiderStrategy_avgreturn = 2131951891;
    public static final int alrivia_InsiderStrategy_blocktext = 2131951892;
    public static final int alrivia_InsiderStrategy_closed = 2131951893;
    public static final int alrivia_InsiderStrategy_floating = 2131951894;
    public static final int alrivia_InsiderStrategy_intro = 2131951895;
    public static final int alrivia_InsiderStrategy_nodata = 2131951896;
    public static final int alrivia_InsiderStrategy_openedprice = 2131951897;
    public static final int alrivia_InsiderStrategy_opening = 2131951898;
    public static final int alrivia_InsiderStrategy_positions = 2131951899;
    public static final int alrivia_InsiderStrategy_return = 2131951900;
    public static final int alrivia_InsiderStrategy_ticker = 2131951901;
    public static final int alrivia_InsiderStrategy_unlock = 2131951902;
    public static final int alrivia_InsiderStrategy_winrate = 2131951903;
    public static final int alrivia_InsiderTrading_annualizedreturn = 2131951904;
    public static final int alrivia_InsiderTrading_bottom = 2131951905;
    public static final int alrivia_InsiderTrading_buy = 2131951906;
    public static final int alrivia_InsiderTrading_disclaimer = 2131951907;
    public static final int alrivia_InsiderTrading_feedback = 2131951908;
    public static final int alrivia_InsiderTrading_filters = 2131951909;
    public static final int alrivia_InsiderTrading_filters_all = 2131951910;
    public static final int alrivia_InsiderTrading_filters_cluster = 2131951911;
    /**
     * The cluster suffixes 1, 3 and 5 get ascending ids only because their text sorts that way.
     * Nothing in these constants ties the numeric suffix to the id.
     */
    public static final int alrivia_InsiderTrading_filters_cluster_1 = 2131951912;
    public static final int alrivia_InsiderTrading_filters_cluster_3 = 2131951913;
    public static final int alrivia_InsiderTrading_filters_cluster_5 = 2131951914;
    public static final int alrivia_InsiderTrading_filters_done = 2131951915;
    public static final int alrivia_InsiderTrading_filters_mktcap = 2131951916;
    public static final int alrivia_InsiderTrading_filters_mktcap_large = 2131951917;
    public static final int alrivia_InsiderTrading_filters_mktcap_mega = 2131951918;
    public static final int alrivia_InsiderTrading_filters_mktcap_micro = 2131951919;
    public static final int alrivia_InsiderTrading_filters_mktcap_mid = 2131951920;
    public static final int alrivia_InsiderTrading_filters_mktcap_small = 2131951921;
    public static final int alrivia_InsiderTrading_filters_range = 2131951922;
    /**
     * The period suffixes are ordered as text, not by length of time. "1m" sorts before "1w", so
     * the one-month id (2131951923) precedes the one-week id (2131951924). Code must not assume
     * these ids run from shortest to longest range.
     */
    public static final int alrivia_InsiderTrading_filters_range_1m = 2131951923;
    public static final int alrivia_InsiderTrading_filters_range_1w = 2131951924;
    public static final int alrivia_InsiderTrading_filters_range_3m = 2131951925;
    public static final int alrivia_InsiderTrading_filters_range_6m = 2131951926;
    public static final int alrivia_InsiderTrading_filters_reset = 2131951927;
    public static final int alrivia_InsiderTrading_filters_role = 2131951928;
    public static final int alrivia_InsiderTrading_filters_role_clevel = 2131951929;
    public static final int alrivia_InsiderTrading_filters_role_director = 2131951930;
    public static final int alrivia_InsiderTrading_filters_role_majorholder = 2131951931;
    public static final int alrivia_InsiderTrading_filters_sectors = 2131951932;
    public static final int alrivia_InsiderTrading_filters_sectors_communication = 2131951933;
    public static final int alrivia_InsiderTrading_filters_sectors_discretionary = 2131951934;
    public static final int alrivia_InsiderTrading_filters_sectors_energy = 2131951935;
    public static final int alrivia_InsiderTrading_filters_sectors_financials = 2131951936;
    public static final int alrivia_InsiderTrading_filters_sectors_health = 2131951937;
    public static final int alrivia_InsiderTrading_filters_sectors_industrials = 2131951938;
    public static final int alrivia_InsiderTrading_filters_sectors_materials = 2131951939;
    public static final int alrivia_InsiderTrading_filters_sectors_realestate = 2131951940;
    public static final int alrivia_InsiderTrading_filters_sectors_staples = 2131951941;
    public static final int alrivia_InsiderTrading_filters_sectors_tech = 2131951942;
    public static final int alrivia_InsiderTrading_filters_sectors_utilities = 2131951943;
    public static final int alrivia_InsiderTrading_filters_type = 2131951944;
    public static final int alrivia_InsiderTrading_filters_type_buying = 2131951945;
    public static final int alrivia_InsiderTrading_filters_type_selling = 2131951946;
    public static final int alrivia_InsiderTrading_hotstocks = 2131951947;
    public static final int alrivia_InsiderTrading_loading = 2131951948;
    public static final int alrivia_InsiderTrading_loadingerror = 2131951949;
    public static final int alrivia_InsiderTrading_netshares = 2131951950;
    public static final int alrivia_InsiderTrading_nodata = 2131951951;
    public static final int alrivia_InsiderTrading_price = 2131951952;
    public static final int alrivia_InsiderTrading_refresh = 2131951953;
    /**
     * The same text ordering applies here: return1m, return1w, return3m, return6m take 2131951954
     * to 2131951957 in that order, not in order of period length.
     */
    public static final int alrivia_InsiderTrading_return1m = 2131951954;
    public static final int alrivia_InsiderTrading_return1w = 2131951955;
    public static final int alrivia_InsiderTrading_return3m = 2131951956;
    public static final int alrivia_InsiderTrading_return6m = 2131951957;
    public static final int alrivia_InsiderTrading_selectedsignals = 2131951958;
    public static final int alrivia_InsiderTrading_sell = 2131951959;
    public static final int alrivia_InsiderTrading_title = 2131951960;
    public static final int alrivia_InteractiveBrokers = 2131951961;
    public static final int alrivia_Internet_errorinfo = 2131951962;
    /**
     * This constant is distinct from alrivia_Internet_errorinfo just above. The underscore (0x5F)
     * sorts before the lowercase e (0x65), which is why that name gets 2131951962 and this one
     * 2131951963.
     */
    public static final int alrivia_Interneterror_info = 2131951963;
    public static final int alrivia_Just2Trade = 2131951964;
    public static final int alrivia_Just2Trade_tagline1 = 2131951965;
    public static final int alrivia_Just2Trade_tagline2 = 2131951966;
    public static final int alrivia_Just2Trade_tagline3 = 2131951967;
    public static final int alrivia_LHMagicGapUnlockTextKey_Unlockcopywriting_description = 2131951968;
    /**
     * alrivia_Litequote_1d and alrivia_Litequote_1day are two separate resources with consecutive
     * ids, not aliases. Choose between them by name, never by stepping to the neighbouring number.
     */
    public static final int alrivia_Litequote_1d = 2131951969;
    public static final int alrivia_Litequote_1day = 2131951970;
    public static final int alrivia_Litequote_4wkvol = 2131951971;
    public static final int alrivia_Litequote_52high = 2131951972;
    public static final int alrivia_Litequote_52low = 2131951973;
    public static final int alrivia_Litequote_ETFmanager_avgreturn = 2131951974;
    public static final int alrivia_Litequote_ETFmanager_biography = 2131951975;
    public static final int alrivia_Litequote_ETFmanager_fundmanaged = 2131951976;
    public static final int alrivia_Litequote_ETFmanager_intro = 2131951977;
    public static final int alrivia_Litequote_about = 2131951978;
    public static final int alrivia_Litequote_after = 2131951979;
    public static final int alrivia_Litequote_afterhousrs = 2131951980;
    public static final int alrivia_Litequote_allday = 2131951981;
    public static final int alrivia_Litequote_alsowatch = 2131951982;
    public static final int alrivia_Litequote_ask = 2131951983;
    public static final int alrivia_Litequote_bid = 2131951984;
    public static final int alrivia_Litequote_buy = 2131951985;
    public static final int alrivia_Litequote_cancel = 2131951986;
    public static final int alrivia_Litequote_collect = 2131951987;
    public static final int alrivia_Litequote_colorpreference_title = 2131951988;
    public static final int alrivia_Litequote_crypto_addedto = 2131951989;
    public static final int alrivia_Litequote_crypto_removedfrom = 2131951990;
    public static final int alrivia_Litequote_customize = 2131951991;
    public static final int alrivia_Litequote_deal = 2131951992;
    public static final int alrivia_Litequote_disclaimer = 2131951993;
    public static final int alrivia_Litequote_divyield = 2131951994;
    public static final int alrivia_Litequote_earnings = 2131951995;
    public static final int alrivia_Litequote_feedback = 2131951996;
    public static final int alrivia_Litequote_freecap = 2131951997;
    public static final int alrivia_Litequote_high = 2131951998;
    /**
     * alrivia_Litequote_interval_info (2131952000) and interval_infoline1 to interval_infoline4
     * (2131952001 to 2131952004) happen to be consecutive only because their names sort together.
     * A loop that walks this numeric range relies on an ordering that a single added name could
     * break, so it is safer to reference each constant by name.
     */
    public static final int alrivia_Litequote_interval = 2131951999;
    public static final int alrivia_Litequote_interval_info = 2131952000;
    public static final int alrivia_Litequote_interval_infoline1 = 2131952001;
    public static final int alrivia_Litequote_interval_infoline2 = 2131952002;
    public static final int alrivia_Litequote_interval_infoline3 = 2131952003;
    public static final int alrivia_Litequote_interval_infoline4 = 2131952004;
    public static final int alrivia_Litequote_low = 2131952005;
    public static final int alrivia_Litequote_magicsignal_accuracy28higher = 2131952006;
    public static final int alrivia_Litequote_magicsignal_bearish = 2131952007;
    public static final int alrivia_Litequote_magicsignal_bullish = 2131952008;
    public static final int alrivia_Litequote_magicsignal_detectedbearish = 2131952009;
    public static final int alrivia_Litequote_magicsignal_detectedbullish = 2131952010;
    public static final int alrivia_Litequote_magicsignal_magicsignal = 2131952011;
    public static final int alrivia_Litequote_magicsignal_poweredby = 2131952012;
    public static final int alrivia_Litequote_magicsignal_trymagic = 2131952013;
    public static final int alrivia_Litequote_magicsignal_turnedof = 2131952014;
    public static final int alrivia_Litequote_message_holiday = 2131952015;
    public static final int alrivia_Litequote_message_minutesdelay = 2131952016;
    public static final int alrivia_Litequote_message_partialholiday = 2131952017;
    public static final int alrivia_Litequote_mktcap = 2131952018;
    public static final int alrivia_Litequote_morefunction_addstock = 2131952019;
    public static final int alrivia_Litequote_morefunction_allfunctions = 2131952020;
    public static final int alrivia_Litequote_morefunction_bookmarkstocks = 2131952021;
    public static final int alrivia_Litequote_morefunction_customize = 2131952022;
    public static final int alrivia_Litequote_morefunction_editwatchlist = 2131952023;
    public static final int alrivia_Litequote_morefunction_info1 = 2131952024;
    public static final int alrivia_Litequote_morefunction_info2 = 2131952025;
    public static final int alrivia_Litequote_morefunction_info3 = 2131952026;
    public static final int alrivia_Litequote_morefunction_info4 = 2131952027;
    public static final int alrivia_Litequote_morefunction_monitor24 = 2131952028;
    public static final int alrivia_Litequote_morefunction_papertrade = 2131952029;
    public static final int alrivia_Litequote_morefunction_patternhunter = 2131952030;
    public static final int alrivia_Litequote_morefunction_searchfortarget = 2131952031;
    public static final int alrivia_Litequote_morefunction_settings = 2131952032;
    public static final int alrivia_Litequote_morefunction_switchpro = 2131952033;
    public static final int alrivia_Litequote_morefunction_switchprodes = 2131952034;
    public static final int alrivia_Litequote_morefunction_title = 2131952035;
    public static final int alrivia_Litequote_morefunction_trendforecast = 2131952036;
    public static final int alrivia_Litequote_morefunction_watch = 2131952037;
    public static final int alrivia_Litequote_nameorsymbol_title = 2131952038;
    public static final int alrivia_Litequote_news = 2131952039;
    public static final int alrivia_Litequote_open = 2131952040;
    public static final int alrivia_Litequote_openaccount = 2131952041;
    public static final int alrivia_Litequote_opinions = 2131952042;
    public static final int alrivia_Litequote_orderbook = 2131952043;
    public static final int alrivia_Litequote_papertrade = 2131952044;
    /**
     * The past-period ids likewise follow text order: 1d, 1m, 1w, 1y, 3m, 5y take 2131952045 to
     * 2131952050. Sorting by these ids therefore does not sort by time span.
     */
    public static final int alrivia_Litequote_past1d = 2131952045;
    public static final int alrivia_Litequote_past1m = 2131952046;
    public static final int alrivia_Litequote_past1w = 2131952047;
    public static final int alrivia_Litequote_past1y = 2131952048;
    public static final int alrivia_Litequote_past3m = 2131952049;
    public static final int alrivia_Litequote_past5y = 2131952050;
    public static final int alrivia_Litequote_permarket = 2131952051;
    public static final int alrivia_Litequote_pettm = 2131952052;
    public static final int alrivia_Litequote_pre = 2131952053;
    public static final int alrivia_Litequote_relatedthemes = 2131952054;
    public static final int alrivia_Litequote_sell = 2131952055;
    public static final int alrivia_Litequote_setting_added = 2131952056;
    public static final int alrivia_Litequote_setting_alert = 2131952057;
    public static final int alrivia_Litequote_setting_background = 2131952058;
    public static final int alrivia_Litequote_setting_bottomtools = 2131952059;
    public static final int alrivia_Litequote_setting_button_done = 2131952060;
    public static final int alrivia_Litequote_setting_button_reset = 2131952061;
    public static final int alrivia_Litequote_setting_buysellpoint = 2131952062;
    public static final int alrivia_Litequote_setting_chartaxes = 2131952063;
    public static final int alrivia_Litequote_setting_chartstypes = 2131952064;
    public static final int alrivia_Litequote_setting_charttype = 2131952065;
    public static final int alrivia_Litequote_setting_charttype_info = 2131952066;
    public static final int alrivia_Litequote_setting_comingsoon = 2131952067;
    public static final int alrivia_Litequote_setting_customize = 2131952068;
    public static final int alrivia_Litequote_setting_favorite = 2131952069;
    public static final int alrivia_Litequote_setting_greenup = 2131952070;
    public static final int alrivia_Litequote_setting_highlowpoint = 2131952071;
    public static final int alrivia_Litequote_setting_icon_customize = 2131952072;
    public static final int alrivia_Litequote_setting_informationflow = 2131952073;
    public static final int alrivia_Litequote_setting_litetype = 2131952074;
    public static final int alrivia_Litequote_setting_nameup = 2131952075;
    public static final int alrivia_Litequote_setting_navigationbar = 2131952076;
    public static final int alrivia_Litequote_setting_nomorecards = 2131952077;
    public static final int alrivia_Litequote_setting_other = 2131952078;
    public static final int alrivia_Litequote_setting_papertrading = 2131952079;
    public static final int alrivia_Litequote_setting_patternhunter = 2131952080;
    public static final int alrivia_Litequote_setting_prevcloseline = 2131952081;
    public static final int alrivia_Litequote_setting_pro = 2131952082;
    public static final int alrivia_Litequote_setting_protype = 2131952083;
    public static final int alrivia_Litequote_setting_redup = 2131952084;
    public static final int alrivia_Litequote_setting_robot = 2131952085;
    public static final int alrivia_Litequote_setting_robot_aihelps = 2131952086;
    public static final int alrivia_Litequote_setting_search = 2131952087;
    public static final int alrivia_Litequote_setting_settingintroduction = 2131952088;
    public static final int alrivia_Litequote_setting_symbolup = 2131952089;
    public static final int alrivia_Litequote_setting_title = 2131952090;
    public static final int alrivia_Litequote_setting_title_customize = 2131952091;
    public static final int alrivia_Litequote_setting_toptools = 2131952092;
    public static final int alrivia_Litequote_setting_trendforecast = 2131952093;
    public static final int alrivia_Litequote_setting_volume = 2131952094;
    public static final int alrivia_Litequote_setting_watchlists = 2131952095;
    public static final int alrivia_Litequote_share = 2131952096;

// String resource identifiers for the app's user-facing text.
    /**
     * Each value here is a compile-time constant, so javac copies the number into every class that
     * reads it. After a value changes, every class that uses it must be recompiled, or it keeps
     * the old number.
     */
    public final static int alrivia_Litequote_signin = 0x7f1301e1;
    public final static int alrivia_Litequote_stats = 0x7f1301e2;
    public final static int alrivia_Litequote_tick = 0x7f1301e3;
    public final static int alrivia_Litequote_top_change = 0x7f1301e4;
    public final static int alrivia_Litequote_top_close = 0x7f1301e5;
    public final static int alrivia_Litequote_top_high = 0x7f1301e6;
    public final static int alrivia_Litequote_top_low = 0x7f1301e7;
    public final static int alrivia_Litequote_top_open = 0x7f1301e8;
    public final static int alrivia_Litequote_top_vol = 0x7f1301e9;
    /**
     * Litequote_trade comes after Litequote_top_vol because "tr" sorts after "to". The ids run on
     * unbroken: top_vol is 0x7f1301e9 and trade is 0x7f1301ea.
     */
    public final static int alrivia_Litequote_trade = 0x7f1301ea;
    public final static int alrivia_Litequote_vol = 0x7f1301eb;
    /**
     * Load_failinfo sits between Litequote and Market: "Lo" sorts after "Li", and 'L' is below
     * 'M'. It takes 0x7f1301ec, one past Litequote_vol.
     */
    public final static int alrivia_Load_failinfo = 0x7f1301ec;
    public final static int alrivia_Market_advancers_2weeks = 0x7f1301ed;
    public final static int alrivia_Market_advancers_advancers = 0x7f1301ee;
    public final static int alrivia_Market_advancers_decliners = 0x7f1301ef;
    public final static int alrivia_Market_advancers_title = 0x7f1301f0;
    public final static int alrivia_Market_advancers_today = 0x7f1301f1;
    /**
     * ctypro sorts before customize because 't' (0x74) is one below 'u' (0x75). The three ctypro
     * ids end at 0x7f1301f4, and customize starts at 0x7f1301f5.
     */
    public final static int alrivia_Market_ctypro_change = 0x7f1301f2;
    public final static int alrivia_Market_ctypro_marketcap = 0x7f1301f3;
    public final static int alrivia_Market_ctypro_volume = 0x7f1301f4;
    public final static int alrivia_Market_customize = 0x7f1301f5;
    public final static int alrivia_Market_customize_advanceanddecline = 0x7f1301f6;
    public final static int alrivia_Market_customize_daytrading = 0x7f1301f7;
    public final static int alrivia_Market_customize_globalmovers = 0x7f1301f8;
    public final static int alrivia_Market_customize_industries = 0x7f1301f9;
    public final static int alrivia_Market_customize_marketmonitor = 0x7f1301fa;
    public final static int alrivia_Market_customize_marketmovers = 0x7f1301fb;
    public final static int alrivia_Market_customize_modulename = 0x7f1301fc;
    public final static int alrivia_Market_customize_move = 0x7f1301fd;
    public final static int alrivia_Market_customize_themes = 0x7f1301fe;
    public final static int alrivia_Market_customize_thumbnail = 0x7f1301ff;
    /**
     * This is a carry in the sequence: 0x7f1301ff + 1 = 0x7f130200. The low two hex digits wrap to
     * 00 and the next digit goes from 1 to 2, so the run has no gap here even though the digits
     * change shape.
     */
    public final static int alrivia_Market_customize_title = 0x7f130200;
    public final static int alrivia_Market_customize_trendingstocks = 0x7f130201;
    public final static int alrivia_Market_heatmap_absolutechange = 0x7f130202;
    public final static int alrivia_Market_heatmap_change = 0x7f130203;
    public final static int alrivia_Market_heatmap_done = 0x7f130204;
    public final static int alrivia_Market_heatmap_filter = 0x7f130205;
    public final static int alrivia_Market_heatmap_info1 = 0x7f130206;
    public final static int alrivia_Market_heatmap_info2 = 0x7f130207;
    public final static int alrivia_Market_heatmap_mkt = 0x7f130208;
    public final static int alrivia_Market_heatmap_mktcap = 0x7f130209;
    public final static int alrivia_Market_heatmap_mktcaptop = 0x7f13020a;
    public final static int alrivia_Market_heatmap_sizeby = 0x7f13020b;
    public final static int alrivia_Market_heatmap_sortby = 0x7f13020c;
    public final static int alrivia_Market_heatmap_title = 0x7f13020d;
    public final static int alrivia_Market_heatmap_volume = 0x7f13020e;
    /**
     * All values are distinct constant expressions, so they can serve as switch case labels. Two
     * constants sharing a value would make such a switch fail to compile with a duplicate label.
     */
    public final static int alrivia_Market_index = 0x7f13020f;
    public final static int alrivia_Market_industries_title = 0x7f130210;
    public final static int alrivia_Market_industries_viewall = 0x7f130211;
    public final static int alrivia_Market_industriesthemes_change = 0x7f130212;
    public final static int alrivia_Market_industriesthemes_gainlossratio = 0x7f130213;
    public final static int alrivia_Market_industriesthemes_industries = 0x7f130214;
    public final static int alrivia_Market_industriesthemes_monthly = 0x7f130215;
    public final static int alrivia_Market_industriesthemes_subindustries = 0x7f130216;
    public final static int alrivia_Market_industriesthemes_symbol = 0x7f130217;
    public final static int alrivia_Market_industriesthemes_themes = 0x7f130218;
    public final static int alrivia_Market_industriesthemes_title = 0x7f130219;
    public final static int alrivia_Market_industriesthemes_toprisers = 0x7f13021a;
    public final static int alrivia_Market_industriesthemes_weekly = 0x7f13021b;
    /**
     * Market_login comes after the industriesthemes entries ('l' above 'i'). Market_index at
     * 0x7f13020f sorts before industries because 'd' is below 'u'.
     */
    public final static int alrivia_Market_login = 0x7f13021c;
    public final static int alrivia_Market_magicdaytrading = 0x7f13021d;
    public final static int alrivia_Market_magicdaytrading_bearish = 0x7f13021e;
    public final static int alrivia_Market_magicdaytrading_bearishplus = 0x7f13021f;
    public final static int alrivia_Market_magicdaytrading_bullish = 0x7f130220;
    public final static int alrivia_Market_magicdaytrading_bullishplus = 0x7f130221;
    public final static int alrivia_Market_magicdaytrading_claim60days = 0x7f130222;
    public final static int alrivia_Market_magicdaytrading_intraday = 0x7f130223;
    public final static int alrivia_Market_magicdaytrading_sparkchart = 0x7f130224;
    public final static int alrivia_Market_magicdaytrading_symbol = 0x7f130225;
    public final static int alrivia_Market_magicdaytrading_updatetime = 0x7f130226;
    public final static int alrivia_Market_magicdaytrading_viewdetails = 0x7f130227;
    public final static int alrivia_Market_monitor_detail = 0x7f130228;
    public final static int alrivia_Market_monitor_guide = 0x7f130229;
    public final static int alrivia_Market_monitor_title = 0x7f13022a;
    public final static int alrivia_Market_mover_category = 0x7f13022b;
    public final static int alrivia_Market_mover_only_options = 0x7f13022c;
    public final static int alrivia_Market_nodata = 0x7f13022d;
    /**
     * The six market-state strings are consecutive, 0x7f13022e to 0x7f130233, ordered after,
     * close, closed, holiday, pre, trading. "close" precedes "closed" because a prefix sorts
     * before any longer string that starts with it.
     */
    public final static int alrivia_Market_state_after = 0x7f13022e;
    public final static int alrivia_Market_state_close = 0x7f13022f;
    public final static int alrivia_Market_state_closed = 0x7f130230;
    public final static int alrivia_Market_state_holiday = 0x7f130231;
    public final static int alrivia_Market_state_pre = 0x7f130232;
    public final static int alrivia_Market_state_trading = 0x7f130233;
    /**
     * The numbered tab titles are consecutive, so tab_title1 + 2 equals tab_title3 (0x7f130234 + 2
     * = 0x7f130236). Arithmetic like this holds only while no name sorts between them.
     */
    public final static int alrivia_Market_tab_title1 = 0x7f130234;
    public final static int alrivia_Market_tab_title2 = 0x7f130235;
    public final static int alrivia_Market_tab_title3 = 0x7f130236;
    public final static int alrivia_Market_themes_title = 0x7f130237;
    public final static int alrivia_Market_themes_viewall = 0x7f130238;
    /**
     * The MemberBenefitsDescription group sorts before MemberEntranceCopy ('B' below 'E'). Within
     * it, each feature's desc, optional plusVal or proVal, and title sort alphabetically by
     * suffix, so desc always precedes title.
     */
    public final static int alrivia_MemberBenefitsDescription_247marketnews_desc = 0x7f130239;
    public final static int alrivia_MemberBenefitsDescription_247marketnews_title = 0x7f13023a;
    /**
     * Entries are ordered by character code, not case-insensitively. AIMEcopilot comes before
     * AIstockscreener because 'M' (0x4D) is below 's' (0x73), and Adfree comes after both because
     * 'I' is below 'd'.
     */
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 0x7f13023b;
    /**
     * plusVal precedes proVal because 'l' is below 'r'. Both sit between desc and title, which is
     * why this feature spans four consecutive ids, 0x7f13023b to 0x7f13023e.
     */
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 0x7f13023c;
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 0x7f13023d;
    public final static int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 0x7f13023e;
    public final static int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 0x7f13023f;
    public final static int alrivia_MemberBenefitsDescription_AIstockscreener_title = 0x7f130240;
    public final static int alrivia_MemberBenefitsDescription_Adfree_desc = 0x7f130241;
    public final static int alrivia_MemberBenefitsDescription_Adfree_title = 0x7f130242;
    public final static int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 0x7f130243;
    public final static int alrivia_MemberBenefitsDescription_Brokersconnection_title = 0x7f130244;
    public final static int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 0x7f130245;
    public final static int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 0x7f130246;
    public final static int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 0x7f130247;
    public final static int alrivia_MemberBenefitsDescription_DailyAinsights_title = 0x7f130248;
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 0x7f130249;
    /**
     * This feature has a plusVal but no proVal, so it spans three ids, 0x7f130249 to 0x7f13024b.
     */
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 0x7f13024a;
    public final static int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 0x7f13024b;
    public final static int alrivia_MemberBenefitsDescription_Prolivechart_desc = 0x7f13024c;
    public final static int alrivia_MemberBenefitsDescription_Prolivechart_title = 0x7f13024d;
    public final static int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 0x7f13024e;
    public final static int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 0x7f13024f;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 0x7f130250;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 0x7f130251;
    public final static int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 0x7f130252;
    public final static int alrivia_MemberEntranceCopy_PlusAsGift_describe = 0x7f130253;
    public final static int alrivia_MemberEntranceCopy_PlusAsGift_title = 0x7f130254;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 0x7f130255;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 0x7f130256;
    public final static int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 0x7f130257;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 0x7f130258;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 0x7f130259;
    public final static int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 0x7f13025a;
    public final static int alrivia_MemberEntranceCopy_ProAsGift_describe = 0x7f13025b;
    public final static int alrivia_MemberEntranceCopy_ProAsGift_title = 0x7f13025c;
    public final static int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 0x7f13025d;
    public final static int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 0x7f13025e;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 0x7f13025f;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 0x7f130260;
    public final static int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 0x7f130261;
    /**
     * Net_Income precedes Net_Margin_ttm since 'I' is below 'M'. Both come after the
     * MemberEntranceCopy group, whose last id is 0x7f130261.
     */
    public final static int alrivia_Net_Income = 0x7f130262;
    public final static int alrivia_Net_Margin_ttm = 0x7f130263;
    public final static int alrivia_News_wiretitle = 0x7f130264;
    public final static int alrivia_News_wiretitle_1 = 0x7f130265;
    /**
     * OAO sorts before Onboard because the uppercase 'A' is below the lowercase 'n'.
     */
    public final static int alrivia_OAO_Address_AptNo = 0x7f130266;
    public final static int alrivia_OAO_Address_Streetaddress = 0x7f130267;
    /**
     * Digits sort below letters, so 34typesnoti and 815characters open the Onboard group ahead of
     * agreement.
     */
    public final static int alrivia_Onboard_34typesnoti = 0x7f130268;
    public final static int alrivia_Onboard_815characters = 0x7f130269;
    public final static int alrivia_Onboard_agreement = 0x7f13026a;
    public final static int alrivia_Onboard_agreement_and = 0x7f13026b;
    public final static int alrivia_Onboard_agreement_marketservice = 0x7f13026c;
    public final static int alrivia_Onboard_agreement_privacypolicy = 0x7f13026d;
    public final static int alrivia_Onboard_aianalyst = 0x7f13026e;
    public final static int alrivia_Onboard_aianalystinfo = 0x7f13026f;
    public final static int alrivia_Onboard_aiheatmap = 0x7f130270;
    public final static int alrivia_Onboard_ainews = 0x7f130271;
    public final static int alrivia_Onboard_apple = 0x7f130272;
    public final static int alrivia_Onboard_argeement = 0x7f130273;
    public final static int alrivia_Onboard_cancel = 0x7f130274;
    public final static int alrivia_Onboard_cantreceiveverification = 0x7f130275;
    public final static int alrivia_Onboard_change = 0x7f130276;
    public final static int alrivia_Onboard_changeemail = 0x7f130277;
    public final static int alrivia_Onboard_check = 0x7f130278;
    public final static int alrivia_Onboard_contactus = 0x7f130279;
    public final static int alrivia_Onboard_continue = 0x7f13027a;
    public final static int alrivia_Onboard_continueconfirm = 0x7f13027b;
    public final static int alrivia_Onboard_createnewpassword = 0x7f13027c;
    public final static int alrivia_Onboard_createpassword = 0x7f13027d;
    public final static int alrivia_Onboard_email = 0x7f13027e;
    public final static int alrivia_Onboard_emailandphone = 0x7f13027f;
    public final static int alrivia_Onboard_emailsignin = 0x7f130280;
    public final static int alrivia_Onboard_enter_emailphone = 0x7f130281;
    public final static int alrivia_Onboard_enteremail = 0x7f130282;
    public final static int alrivia_Onboard_enternewphone = 0x7f130283;
    public final static int alrivia_Onboard_enterpassword = 0x7f130284;
    public final static int alrivia_Onboard_enterphone = 0x7f130285;
    public final static int alrivia_Onboard_entersms = 0x7f130286;
    public final static int alrivia_Onboard_enteryourphone = 0x7f130287;
    public final static int alrivia_Onboard_forgot = 0x7f130288;
    public final static int alrivia_Onboard_google = 0x7f130289;
    public final static int alrivia_Onboard_hasbeenregistered = 0x7f13028a;
    public final static int alrivia_Onboard_hasnotbeenverified = 0x7f13028b;
    public final static int alrivia_Onboard_heatmapinfo = 0x7f13028c;
    public final static int alrivia_Onboard_helpandfeedback = 0x7f13028d;
    public final static int alrivia_Onboard_info1 = 0x7f13028e;
    public final static int alrivia_Onboard_newsinfo = 0x7f13028f;
    public final static int alrivia_Onboard_or = 0x7f130290;
    public final static int alrivia_Onboard_password_wrong = 0x7f130291;
    public final static int alrivia_Onboard_passwordresetsuccessfully = 0x7f130292;
    public final static int alrivia_Onboard_phonesignin = 0x7f130293;
    public final static int alrivia_Onboard_pleasecheckthecode = 0x7f130294;
    public final static int alrivia_Onboard_pleaseenterverificationcode = 0x7f130295;
    public final static int alrivia_Onboard_resend = 0x7f130296;
    public final static int alrivia_Onboard_signinwithnewpassword = 0x7f130297;
    public final static int alrivia_Onboard_skip = 0x7f130298;
    public final static int alrivia_Onboard_smssent = 0x7f130299;
    public final static int alrivia_Onboard_welcome = 0x7f13029a;
    public final static int alrivia_Onboard_youremailnumber = 0x7f13029b;
    public final static int alrivia_Onboard_yourphonenumber = 0x7f13029c;
    /**
     * Openscreen follows the whole Onboard group ('n' below 'p'). Its first id, 0x7f13029d, is one
     * past Onboard_yourphonenumber.
     */
    public final static int alrivia_Openscreen_aime = 0x7f13029d;
    public final static int alrivia_Openscreen_asknow = 0x7f13029e;
    public final static int alrivia_Openscreen_query = 0x7f13029f;
    public final static int alrivia_Openscreen_skip = 0x7f1302a0;
    public final static int alrivia_Outperformed_index = 0x7f1302a1;
    /**
     * PB and PE_ttm come before Paidindicatorstocklist because uppercase letters sort below
     * lowercase ones. Their values, 0x7f1302a2 and 0x7f1302a3, follow on directly from
     * Outperformed_index.
     */
    public final static int alrivia_PB = 0x7f1302a2;
    public final static int alrivia_PE_ttm = 0x7f1302a3;
    /**
     * Each stocklist number has a button id immediately followed by its description id, because
     * "button" sorts before "description". For 10004 these are 0x7f1302a4 and 0x7f1302a5.
     */
    public final static int alrivia_Paidindicatorstocklist_stocklist10004_button = 0x7f1302a4;
    public final static int alrivia_Paidindicatorstocklist_stocklist10004_description = 0x7f1302a5;
    public final static int alrivia_Paidindicatorstocklist_stocklist10007_button = 0x7f1302a6;
    public final static int alrivia_Paidindicatorstocklist_stocklist10007_description = 0x7f1302a7;
    public final static int alrivia_Paidindicatorstocklist_stocklist10008_button = 0x7f1302a8;
    public final static int alrivia_Paidindicatorstocklist_stocklist10008_description = 0x7f1302a9;
    public final static int alrivia_PaperTrading = 0x7f1302aa;
    /**
     * PennyStockList_Industry leads its group because uppercase 'I' sorts below every lowercase
     * suffix. It also precedes "active".
     */
    public final static int alrivia_PennyStockList_Industry = 0x7f1302ab;
    public final static int alrivia_PennyStockList_active = 0x7f1302ac;
    public final static int alrivia_PennyStockList_deciiner = 0x7f1302ad;
    public final static int alrivia_PennyStockList_fluctuate = 0x7f1302ae;
    public final static int alrivia_PennyStockList_forum = 0x7f1302af;
    public final static int alrivia_PennyStockList_gainer = 0x7f1302b0;
    public final static int alrivia_PennyStockList_high_dividend = 0x7f1302b1;
    public final static int alrivia_PennyStockList_high_pe = 0x7f1302b2;
    public final static int alrivia_PennyStockList_hot = 0x7f1302b3;
    public final static int alrivia_PennyStockList_low_pe = 0x7f1302b4;
    public final static int alrivia_PennyStockList_low_trade = 0x7f1302b5;
    public final static int alrivia_PennyStockList_low_value = 0x7f1302b6;
    public final static int alrivia_PennyStockList_macd = 0x7f1302b7;
    public final static int alrivia_PennyStockList_new = 0x7f1302b8;
    public final static int alrivia_PennyStockList_profession_ai = 0x7f1302b9;
    public final static int alrivia_PennyStockList_profession_finance = 0x7f1302ba;
    public final static int alrivia_PennyStockList_profession_medicine = 0x7f1302bb;
    public final static int alrivia_PennyStockList_profession_tech = 0x7f1302bc;
    public final static int alrivia_PennyStockList_tabname = 0x7f1302bd;
    public final static int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 0x7f1302be;
    public final static int alrivia_Portfolio_add = 0x7f1302bf;
    public final static int alrivia_Portfolio_choose = 0x7f1302c0;
    public final static int alrivia_Portfolio_choosehow = 0x7f1302c1;
    public final static int alrivia_Portfolio_coming = 0x7f1302c2;
    public final static int alrivia_Portfolio_edit = 0x7f1302c3;
    public final static int alrivia_Portfolio_importbroker = 0x7f1302c4;
    public final static int alrivia_Portfolio_importfile = 0x7f1302c5;
    public final static int alrivia_Portfolio_limit = 0x7f1302c6;
    public final static int alrivia_Portfolio_manualtrade = 0x7f1302c7;
    /**
     * The numbered account entries are consecutive, 0x7f1302c8 to 0x7f1302cb. accountQualifying
     * follows them because digits sort below letters.
     */
    public final static int alrivia_Promotion_account1 = 0x7f1302c8;
    public final static int alrivia_Promotion_account2 = 0x7f1302c9;
    public final static int alrivia_Promotion_account3 = 0x7f1302ca;
    public final static int alrivia_Promotion_account4 = 0x7f1302cb;
    public final static int alrivia_Promotion_accountQualifying = 0x7f1302cc;
    public final static int alrivia_Promotion_accountsucc = 0x7f1302cd;
    public final static int alrivia_Promotion_accounttask = 0x7f1302ce;
    public final static int alrivia_Promotion_adv = 0x7f1302cf;
    public final static int alrivia_Promotion_just = 0x7f1302d0;
    public final static int alrivia_Promotion_myrewards_redeem = 0x7f1302d1;
    public final static int alrivia_Promotion_myrewards_tab = 0x7f1302d2;
    public final static int alrivia_Promotion_myrewards_title1 = 0x7f1302d3;
    public final static int alrivia_Promotion_myrewards_title2 = 0x7f1302d4;
    public final static int alrivia_Promotion_outtime = 0x7f1302d5;
    public final static int alrivia_Promotion_pop_accountaaply = 0x7f1302d6;
    public final static int alrivia_Promotion_pop_accountbroker = 0x7f1302d7;
    public final static int alrivia_Promotion_pop_accountcrypto = 0x7f1302d8;
    public final static int alrivia_Promotion_pop_allow = 0x7f1302d9;
    public final static int alrivia_Promotion_pop_allow_ok = 0x7f1302da;
    public final static int alrivia_Promotion_pop_allow_skip = 0x7f1302db;
    /**
     * cong precedes cong1, and cong1 precedes congr, because a shorter prefix sorts first and '1'
     * is below 'r'. That gives 0x7f1302dc, 0x7f1302dd and 0x7f1302de.
     */
    public final static int alrivia_Promotion_pop_cong = 0x7f1302dc;
    public final static int alrivia_Promotion_pop_cong1 = 0x7f1302dd;
    public final static int alrivia_Promotion_pop_congr = 0x7f1302de;
    public final static int alrivia_Promotion_pop_congrtext = 0x7f1302df;
    public final static int alrivia_Promotion_pop_deposit = 0x7f1302e0;
    public final static int alrivia_Promotion_pop_depositaccount = 0x7f1302e1;
    public final static int alrivia_Promotion_pop_depositrefer = 0x7f1302e2;
    public final static int alrivia_Promotion_pop_log = 0x7f1302e3;
    public final static int alrivia_Promotion_pop_log1 = 0x7f1302e4;
    public final static int alrivia_Promotion_pop_log2 = 0x7f1302e5;
    public final static int alrivia_Promotion_pop_log3 = 0x7f1302e6;
    public final static int alrivia_Promotion_refer1 = 0x7f1302e7;
    public final static int alrivia_Promotion_refer2 = 0x7f1302e8;
    public final static int alrivia_Promotion_referresult = 0x7f1302e9;
    public final static int alrivia_Promotion_refertask = 0x7f1302ea;
    public final static int alrivia_Promotion_refertask2 = 0x7f1302eb;
    public final static int alrivia_Promotion_rules = 0x7f1302ec;
    public final static int alrivia_Promotion_sharecont_contact = 0x7f1302ed;
    public final static int alrivia_Promotion_sharecont_invite = 0x7f1302ee;
    public final static int alrivia_Promotion_sharecont_share = 0x7f1302ef;
    public final static int alrivia_Promotion_sharecont_text = 0x7f1302f0;
    public final static int alrivia_Promotion_sharecont_textser = 0x7f1302f1;
    public final static int alrivia_Promotion_sharecont_texttitle = 0x7f1302f2;
    public final static int alrivia_Promotion_title = 0x7f1302f3;
    /**
     * 1day, 52whigh and 52wlow start the Proquote group because digits sort below letters. 52whigh
     * precedes 52wlow since 'h' is below 'l'.
     */
    public final static int alrivia_Proquote_1day = 0x7f1302f4;
    public final static int alrivia_Proquote_52whigh = 0x7f1302f5;
    public final static int alrivia_Proquote_52wlow = 0x7f1302f6;
    /**
     * F10_tab_* precedes Monitoring, and both precede the lowercase Proquote entries, because 'F'
     * < 'M' < 'a' by character code. The eight F10 tabs take 0x7f1302f7 through 0x7f1302fe.
     */
    public final static int alrivia_Proquote_F10_tab_analysis = 0x7f1302f7;
    public final static int alrivia_Proquote_F10_tab_filings = 0x7f1302f8;
    public final static int alrivia_Proquote_F10_tab_financials = 0x7f1302f9;
    public final static int alrivia_Proquote_F10_tab_highlight = 0x7f1302fa;
    public final static int alrivia_Proquote_F10_tab_holdings = 0x7f1302fb;
    public final static int alrivia_Proquote_F10_tab_monitor = 0x7f1302fc;
    public final static int alrivia_Proquote_F10_tab_news = 0x7f1302fd;
    public final static int alrivia_Proquote_F10_tab_profiles = 0x7f1302fe;
    public final static int alrivia_Proquote_Monitoring = 0x7f1302ff;
    public final static int alrivia_Proquote_Monitoring_largedip = 0x7f130300;
    public final static int alrivia_Proquote_Monitoring_largesoar = 0x7f130301;
    public final static int alrivia_Proquote_Monitoring_setting = 0x7f130302;
    public final static int alrivia_Proquote_allsetting = 0x7f130303;
    public final static int alrivia_Proquote_avgprc = 0x7f130304;
    public final static int alrivia_Proquote_beta = 0x7f130305;
    public final static int alrivia_Proquote_buy = 0x7f130306;
    public final static int alrivia_Proquote_candlesticksetting = 0x7f130307;
    public final static int alrivia_Proquote_changeindicators = 0x7f130308;
    /**
     * This is the last entry. 0x7f130309 - 0x7f1301e1 = 0x128 = 296, so the class holds 297 ids,
     * one per line, with no gaps and no repeats. If a name is inserted in sorted position and the
     * run stays gapless, every later value moves up by one. Anything that stored a raw number
     * instead of reading the constant would then resolve to a different string.
     */
    public final static int alrivia_Proquote_changeindicators_setthedaystocalculate = 0x7f130309;

// Constant string resource IDs covering live trading, paper trading, personal account,
// risk warnings, lock screen, magic day trading, market monitor and master pages.
    /**
     * Values run from 2131954211 here to 2131954509 on the last entry and rise by one per line in
     * name order, so no two names share an id. Each field is a compile-time constant, so the Java
     * compiler copies the number into every class that reads it. A changed value reaches those
     * callers only when they are rebuilt as well. Being constant expressions, these ids can also
     * be used as case labels in a switch.
     */
    public static final int alrivia_livetrading_position = 2131954211;
    public static final int alrivia_livetrading_premarket = 2131954212;
    public static final int alrivia_livetrading_quant = 2131954213;
    public static final int alrivia_livetrading_recentview = 2131954214;
    public static final int alrivia_livetrading_routinetrade = 2131954215;
    public static final int alrivia_livetrading_signout = 2131954216;
    public static final int alrivia_livetrading_submitting = 2131954217;
    public static final int alrivia_livetrading_tip = 2131954218;
    public static final int alrivia_livetrading_title = 2131954219;
    public static final int alrivia_livetrading_touchid = 2131954220;
    public static final int alrivia_livetrading_tradingpassword = 2131954221;
    /**
     * This prefix sorts after the one above because the names first differ at 'a' against 'd'.
     * Entries are placed by character order, not by feature group, so a new name goes wherever
     * that order puts it and shifts nothing already assigned.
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
    public static final int alrivia_livetrding_order_cancellall = 2131954231;
    /**
     * A name that is a prefix of another sorts first, and a following letter orders the rest. So
     * cancellall, cancellallb and cancellalls hold 2131954231, 2131954232 and 2131954233, and
     * cancelled follows at 2131954234 because 'a' precedes 'e'.
     */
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
    public static final int alrivia_livetrding_order_pricetype = 2131954262;
    public static final int alrivia_livetrding_order_profitloss = 2131954263;
    public static final int alrivia_livetrding_order_qty = 2131954264;
    public static final int alrivia_livetrding_order_quantity = 2131954265;
    public static final int alrivia_livetrding_order_rejected = 2131954266;
    public static final int alrivia_livetrding_order_remove = 2131954267;
    public static final int alrivia_livetrding_order_search = 2131954268;
    public static final int alrivia_livetrding_order_sell = 2131954269;
    public static final int alrivia_livetrding_order_status = 2131954270;
    public static final int alrivia_livetrding_order_symbol = 2131954271;
    public static final int alrivia_livetrding_order_time = 2131954272;
    public static final int alrivia_livetrding_order_to = 2131954273;
    public static final int alrivia_livetrding_order_transaction = 2131954274;
    public static final int alrivia_livetrding_order_type = 2131954275;
    public static final int alrivia_livetrding_papertrading_allcontest = 2131954276;
    public static final int alrivia_livetrding_papertrading_allcontests = 2131954277;
    public static final int alrivia_livetrding_papertrading_camp = 2131954278;
    public static final int alrivia_livetrding_papertrading_changename = 2131954279;
    public static final int alrivia_livetrding_papertrading_coming = 2131954280;
    public static final int alrivia_livetrding_papertrading_contest = 2131954281;
    public static final int alrivia_livetrding_papertrading_contestdetail = 2131954282;
    public static final int alrivia_livetrding_papertrading_notpartic = 2131954283;
    public static final int alrivia_livetrding_papertrading_oncontest = 2131954284;
    public static final int alrivia_livetrding_papertrading_openacc = 2131954285;
    public static final int alrivia_livetrding_papertrading_papertra = 2131954286;
    public static final int alrivia_livetrding_papertrading_practice = 2131954287;
    public static final int alrivia_livetrding_papertrading_rank = 2131954288;
    public static final int alrivia_livetrding_papertrading_rankall = 2131954289;
    public static final int alrivia_livetrding_papertrading_startendtime = 2131954290;
    public static final int alrivia_livetrding_papertrading_trade = 2131954291;
    public static final int alrivia_livetrding_papertrading_unqualif = 2131954292;
    public static final int alrivia_livetrding_personalaccount_availablefunds = 2131954293;
    public static final int alrivia_livetrding_personalaccount_cashbalance = 2131954294;
    public static final int alrivia_livetrding_personalaccount_dailypl = 2131954295;
    public static final int alrivia_livetrding_personalaccount_daytradeleft = 2131954296;
    public static final int alrivia_livetrding_personalaccount_description = 2131954297;
    public static final int alrivia_livetrding_personalaccount_highlight = 2131954298;
    public static final int alrivia_livetrding_personalaccount_history = 2131954299;
    public static final int alrivia_livetrding_personalaccount_intradaybp = 2131954300;
    public static final int alrivia_livetrding_personalaccount_marketvalue = 2131954301;
    public static final int alrivia_livetrding_personalaccount_maxbp = 2131954302;
    public static final int alrivia_livetrding_personalaccount_openpl = 2131954303;
    public static final int alrivia_livetrding_personalaccount_order = 2131954304;
    public static final int alrivia_livetrding_personalaccount_orders = 2131954305;
    public static final int alrivia_livetrding_personalaccount_overnightbp = 2131954306;
    public static final int alrivia_livetrding_personalaccount_pl = 2131954307;
    public static final int alrivia_livetrding_personalaccount_positions = 2131954308;
    public static final int alrivia_livetrding_personalaccount_risklevel = 2131954309;
    public static final int alrivia_livetrding_personalaccount_summary = 2131954310;
    public static final int alrivia_livetrding_personalaccount_todaysorder = 2131954311;
    public static final int alrivia_livetrding_personalaccount_totalaccountvalue = 2131954312;
    public static final int alrivia_livetrding_personalaccount_trades = 2131954313;
    public static final int alrivia_livetrding_personalaccount_transfer = 2131954314;
    public static final int alrivia_livetrding_personalaccount_unsettledfunds = 2131954315;
    public static final int alrivia_livetrding_riskwarning_accountvalue = 2131954316;
    public static final int alrivia_livetrding_riskwarning_adaytradeintro = 2131954317;
    public static final int alrivia_livetrding_riskwarning_asapdt = 2131954318;
    public static final int alrivia_livetrding_riskwarning_atrisk = 2131954319;
    public static final int alrivia_livetrding_riskwarning_cashbalance = 2131954320;
    public static final int alrivia_livetrding_riskwarning_equityperc = 2131954321;
    public static final int alrivia_livetrding_riskwarning_finrarules = 2131954322;
    public static final int alrivia_livetrding_riskwarning_incomingfund = 2131954323;
    public static final int alrivia_livetrding_riskwarning_inimarging = 2131954324;
    public static final int alrivia_livetrding_riskwarning_inrisk = 2131954325;
    public static final int alrivia_livetrding_riskwarning_insecure = 2131954326;
    public static final int alrivia_livetrding_riskwarning_instructions = 2131954327;
    public static final int alrivia_livetrding_riskwarning_inwarning = 2131954328;
    public static final int alrivia_livetrding_riskwarning_longvalue = 2131954329;
    public static final int alrivia_livetrding_riskwarning_make4ormoredaytrade = 2131954330;
    public static final int alrivia_livetrding_riskwarning_marging = 2131954331;
    public static final int alrivia_livetrding_riskwarning_netaccountvalue = 2131954332;
    public static final int alrivia_livetrding_riskwarning_netvalue = 2131954333;
    public static final int alrivia_livetrding_riskwarning_riskcontrol = 2131954334;
    public static final int alrivia_livetrding_riskwarning_secure = 2131954335;
    public static final int alrivia_livetrding_riskwarning_shortvalue = 2131954336;
    public static final int alrivia_livetrding_riskwarning_warning = 2131954337;
    public static final int alrivia_load_failed = 2131954338;
    public static final int alrivia_load_more = 2131954339;
    public static final int alrivia_loading_data = 2131954340;
    public static final int alrivia_lockscreen_fenshiset_introduction = 2131954341;
    public static final int alrivia_lockscreen_fenshiset_set = 2131954342;
    public static final int alrivia_lockscreen_fenshiset_title = 2131954343;
    public static final int alrivia_lockscreen_fenshitips_text = 2131954344;
    public static final int alrivia_lockscreen_fenshitips_tipsadd = 2131954345;
    public static final int alrivia_lockscreen_fenshitips_tipsdel = 2131954346;
    public static final int alrivia_lockscreen_fenshitips_tipsfailure = 2131954347;
    public static final int alrivia_lockscreen_fenshiwin_cancel = 2131954348;
    public static final int alrivia_lockscreen_fenshiwin_cancel2 = 2131954349;
    public static final int alrivia_lockscreen_fenshiwin_enable2 = 2131954350;
    public static final int alrivia_lockscreen_fenshiwin_replace = 2131954351;
    public static final int alrivia_lockscreen_fenshiwin_text = 2131954352;
    public static final int alrivia_lockscreen_fenshiwin_text2 = 2131954353;
    public static final int alrivia_lockscreen_infopage_pagetitle = 2131954354;
    public static final int alrivia_lockscreen_infopage_step1 = 2131954355;
    public static final int alrivia_lockscreen_infopage_step2 = 2131954356;
    public static final int alrivia_lockscreen_infopage_text1 = 2131954357;
    public static final int alrivia_lockscreen_infopage_text2 = 2131954358;
    public static final int alrivia_lockscreen_infopage_title1 = 2131954359;
    public static final int alrivia_lockscreen_infopage_title2 = 2131954360;
    public static final int alrivia_lockscreen_infowin_introduction = 2131954361;
    public static final int alrivia_lockscreen_infowin_remind = 2131954362;
    public static final int alrivia_lockscreen_infowin_set = 2131954363;
    public static final int alrivia_lockscreen_infowin_title = 2131954364;
    /**
     * The capital S sorts ahead of every lowercase letter by character code. That puts this entry
     * first in the mainpage group at 2131954365, ahead of disable at 2131954366. Lookups by name
     * must match case exactly; there is no mainpage_swipe member.
     */
    public static final int alrivia_lockscreen_mainpage_Swipe = 2131954365;
    public static final int alrivia_lockscreen_mainpage_disable = 2131954366;
    public static final int alrivia_lockscreen_mainpage_feature = 2131954367;
    public static final int alrivia_lockscreen_mainpage_feedback = 2131954368;
    public static final int alrivia_lockscreen_mainpage_openainvest = 2131954369;
    public static final int alrivia_lockscreen_mainpage_removeno = 2131954370;
    public static final int alrivia_lockscreen_mainpage_removewin = 2131954371;
    public static final int alrivia_lockscreen_mainpage_removeyes = 2131954372;
    public static final int alrivia_lockscreen_onoff_set = 2131954373;
    public static final int alrivia_lockscreen_service_text = 2131954374;
    public static final int alrivia_lockscreen_service_title = 2131954375;
    public static final int alrivia_lockscreen_unset = 2131954376;
    /**
     * The sequence skips one number here. The entry above holds 2131954376 and this one holds
     * 2131954378, so no name in this class carries 2131954377. Above this line, a value minus
     * 2131954211 equals the entry's zero-based position: alrivia_lockscreen_unset is at position
     * 165 and holds 2131954376. From here on the difference is the position plus one: this entry
     * is at position 166 and holds 2131954378.
     */
    public static final int alrivia_log_with_mobile = 2131954378;
    public static final int alrivia_login_multilingual_switch = 2131954379;
    public static final int alrivia_magicdaytrading_alert = 2131954380;
    public static final int alrivia_magicdaytrading_alert_history = 2131954381;
    public static final int alrivia_magicdaytrading_alert_subscribe = 2131954382;
    public static final int alrivia_magicdaytrading_cd_announcement = 2131954383;
    public static final int alrivia_magicdaytrading_cd_botton_nextday = 2131954384;
    public static final int alrivia_magicdaytrading_cd_botton_today = 2131954385;
    public static final int alrivia_magicdaytrading_cd_hour = 2131954386;
    public static final int alrivia_magicdaytrading_cd_minute = 2131954387;
    public static final int alrivia_magicdaytrading_cd_number = 2131954388;
    public static final int alrivia_magicdaytrading_cd_second = 2131954389;
    public static final int alrivia_magicdaytrading_list_buy = 2131954390;
    public static final int alrivia_magicdaytrading_list_noresults = 2131954391;
    public static final int alrivia_magicdaytrading_list_opportunity_bottom = 2131954392;
    public static final int alrivia_magicdaytrading_list_quote = 2131954393;
    public static final int alrivia_magicdaytrading_list_refresh = 2131954394;
    public static final int alrivia_magicdaytrading_list_sell = 2131954395;
    public static final int alrivia_magicdaytrading_name = 2131954396;
    public static final int alrivia_magicdaytrading_options_date = 2131954397;
    public static final int alrivia_magicdaytrading_options_filter = 2131954398;
    public static final int alrivia_magicdaytrading_options_filter_op0 = 2131954399;
    public static final int alrivia_magicdaytrading_options_filter_op1 = 2131954400;
    public static final int alrivia_magicdaytrading_options_filter_op2 = 2131954401;
    public static final int alrivia_magicdaytrading_options_filter_op3 = 2131954402;
    public static final int alrivia_magicdaytrading_options_filter_op4 = 2131954403;
    public static final int alrivia_magicdaytrading_options_filter_preview_op1 = 2131954404;
    public static final int alrivia_magicdaytrading_options_filter_preview_op2 = 2131954405;
    public static final int alrivia_magicdaytrading_options_filter_preview_op3 = 2131954406;
    public static final int alrivia_magicdaytrading_options_filter_preview_op4 = 2131954407;
    public static final int alrivia_magicdaytrading_options_holdinglength = 2131954408;
    public static final int alrivia_magicdaytrading_options_holdinglength_op1 = 2131954409;
    public static final int alrivia_magicdaytrading_options_holdinglength_op2 = 2131954410;
    public static final int alrivia_magicdaytrading_options_holdinglength_op3 = 2131954411;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_all = 2131954412;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op1 = 2131954413;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op2 = 2131954414;
    public static final int alrivia_magicdaytrading_options_holdinglength_preview_op3 = 2131954415;
    public static final int alrivia_magicdaytrading_range_1m = 2131954416;
    public static final int alrivia_magicdaytrading_range_1y = 2131954417;
    public static final int alrivia_magicdaytrading_range_3m = 2131954418;
    public static final int alrivia_magicdaytrading_range_all = 2131954419;
    public static final int alrivia_magicdaytrading_range_ytd = 2131954420;
    /**
     * Digits sort before letters, so rating2 and rating3 come before ratingminus2 and
     * ratingminus3, taking 2131954421 through 2131954424 in that order.
     */
    public static final int alrivia_magicdaytrading_rating2 = 2131954421;
    public static final int alrivia_magicdaytrading_rating3 = 2131954422;
    public static final int alrivia_magicdaytrading_ratingminus2 = 2131954423;
    public static final int alrivia_magicdaytrading_ratingminus3 = 2131954424;
    public static final int alrivia_magicdaytrading_tab_history = 2131954425;
    public static final int alrivia_magicdaytrading_tab_opportunity = 2131954426;
    public static final int alrivia_magicdaytrading_title_annreturn = 2131954427;
    public static final int alrivia_magicdaytrading_title_avgwin = 2131954428;
    public static final int alrivia_magicdaytrading_title_intro = 2131954429;
    public static final int alrivia_magicdaytrading_title_past = 2131954430;
    public static final int alrivia_magicdaytrading_title_range_1m = 2131954431;
    public static final int alrivia_magicdaytrading_title_range_1y = 2131954432;
    public static final int alrivia_magicdaytrading_title_range_3m = 2131954433;
    public static final int alrivia_magicdaytrading_title_range_all = 2131954434;
    public static final int alrivia_magicdaytrading_title_range_ytd = 2131954435;
    public static final int alrivia_magicdaytrading_title_ranreturn = 2131954436;
    public static final int alrivia_magicdaytrading_unlock_prompt = 2131954437;
    public static final int alrivia_magicdaytrading_unlock_view = 2131954438;
    public static final int alrivia_magicdaytrading_viewall = 2131954439;
    public static final int alrivia_magicsignal_bearish = 2131954440;
    public static final int alrivia_magicsignal_bullish = 2131954441;
    public static final int alrivia_magicsignal_minus = 2131954442;
    public static final int alrivia_manual = 2131954443;
    public static final int alrivia_margin = 2131954444;
    public static final int alrivia_marginaccount = 2131954445;
    public static final int alrivia_market_md_button = 2131954446;
    public static final int alrivia_market_md_content = 2131954447;
    public static final int alrivia_market_no_data = 2131954448;
    public static final int alrivia_market_no_related_content = 2131954449;
    public static final int alrivia_marketmonitor_goingweak = 2131954450;
    public static final int alrivia_marketmonitor_info = 2131954451;
    public static final int alrivia_marketmonitor_ing = 2131954452;
    public static final int alrivia_marketmonitor_largevolumesoar = 2131954453;
    public static final int alrivia_marketmonitor_minutevolumelast3 = 2131954454;
    public static final int alrivia_marketmonitor_monitoring = 2131954455;
    public static final int alrivia_marketmonitor_nochange = 2131954456;
    public static final int alrivia_marketmonitor_nosechange = 2131954457;
    public static final int alrivia_marketmonitor_pullup = 2131954458;
    public static final int alrivia_marketmonitor_rocketup = 2131954459;
    public static final int alrivia_marketmonitor_selectatleastone = 2131954460;
    public static final int alrivia_marketmonitor_single100fall = 2131954461;
    public static final int alrivia_marketmonitor_single100rise = 2131954462;
    public static final int alrivia_marketmonitor_srctormonitor = 2131954463;
    public static final int alrivia_marketmonitor_steepdown = 2131954464;
    public static final int alrivia_marketmonitor_stockmonitor = 2131954465;
    public static final int alrivia_marketmonitor_stockmonitorrange = 2131954466;
    public static final int alrivia_marketmonitor_title = 2131954467;
    public static final int alrivia_markettransaction_backtwist = 2131954468;
    public static final int alrivia_markettransaction_bottomingout = 2131954469;
    public static final int alrivia_markettransaction_continuousstrong = 2131954470;
    public static final int alrivia_markettransaction_coutinuousweak = 2131954471;
    public static final int alrivia_markettransaction_goingstrong = 2131954472;
    public static final int alrivia_markettransaction_pulldown = 2131954473;
    public static final int alrivia_markettransaction_strongopening = 2131954474;
    public static final int alrivia_markettransaction_unusualmove = 2131954475;
    public static final int alrivia_markettransaction_weakopening = 2131954476;
    public static final int alrivia_master_arketf_intro = 2131954477;
    public static final int alrivia_master_buttomreversal = 2131954478;
    public static final int alrivia_master_buy = 2131954479;
    public static final int alrivia_master_buy_bigintro = 2131954480;
    public static final int alrivia_master_buy_midintro = 2131954481;
    public static final int alrivia_master_growth_midintro = 2131954482;
    /**
     * The digits at the end of these names belong to the name only and are never part of the
     * value. alrivia_master_intro_1015079 is 2131954483 and the next suffix simply takes
     * 2131954484. These entries are ordered digit by digit, which matches numeric order only
     * because every suffix shown has seven digits. A suffix of another length would be placed by
     * its characters, not by its size.
     */
    public static final int alrivia_master_intro_1015079 = 2131954483;
    public static final int alrivia_master_intro_1017918 = 2131954484;
    public static final int alrivia_master_intro_1020066 = 2131954485;
    public static final int alrivia_master_intro_1027451 = 2131954486;
    public static final int alrivia_master_intro_1027796 = 2131954487;
    public static final int alrivia_master_intro_1029160 = 2131954488;
    public static final int alrivia_master_intro_1035674 = 2131954489;
    public static final int alrivia_master_intro_1036325 = 2131954490;
    public static final int alrivia_master_intro_1039565 = 2131954491;
    public static final int alrivia_master_intro_1061165 = 2131954492;
    public static final int alrivia_master_intro_1061768 = 2131954493;
    public static final int alrivia_master_intro_1067983 = 2131954494;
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
    /**
     * This is the highest id in the class. The span 2131954211 to 2131954509 holds 299 numbers,
     * less the one skipped, which gives the 298 names declared here.
     */
    public static final int alrivia_master_intro_1541617 = 2131954509;

// String resource IDs.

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

// String resource ids
	/**
	 * Fields with a literal written here are compile-time constants. Java copies their values into
	 * every class that reads them, so a changed value here only reaches those classes once they
	 * are recompiled. Across the whole class, including the values set in the static block, the
	 * numbers rise in the same order as the names, so no two fields share a value. Gaps between
	 * groups are allowed; for example buffett_preview is 2131956850 and the next name,
	 * button_text_again, is 2131956869.
	 */
	
	/**
	 * This field and every other one declared without a literal is a blank final. It is not a
	 * compile-time constant, so it cannot be used as a case label in a switch statement, while the
	 * fields with inline literals can. Other classes read its value from this class at run time
	 * instead of copying it in.
	 */
	
	public static final int input_imebar_chinese = 2131961315;
	public static final int input_imebar_divide = 2131961316;
	public static final int inw_back = 2131961353;
	public static final int inw_business_hint = 2131961354;
	public static final int inw_business_trigger_load_port = 2131961355;
	public static final int inw_close = 2131961356;
	public static final int inw_get_all_biz_version = 2131961357;
	public static final int inw_get_biz_ver = 2131961358;
	public static final int inw_get_this_biz_version = 2131961359;
	public static final int inw_goto_browser = 2131961360;
	public static final int inw_load_port_hint = 2131961361;
	public static final int inw_load_port_testing = 2131961362;
	public static final int inw_load_url_hint = 2131961363;
	public static final int inw_load_url_testing = 2131961364;
	public static final int inw_testing = 2131961365;
	public static final int inw_trigger_load_port = 2131961366;
	public static final int item_view_role_description = 2131961386;
	public static final int jna_library_appname = 2131961400;
	public static final int jsonViewer_icon_minus = 2131961411;
	public static final int jsonViewer_icon_plus = 2131961412;
	/**
	 * keyboard_key_next is set to 2131961500 in the static block. That value falls between
	 * jsonViewer_icon_plus at 2131961412 and label_cancel_key at 2131961564, so the name order
	 * still holds.
	 */
	public static final int keyboard_key_next;
	public static final int label_cancel_key = 2131961564;
	/**
	 * label_go_key and label_ok_key get their values in the static block, 2131961565 and
	 * 2131961567. They interleave with the inline label_cancel_key at 2131961564 and
	 * label_next_key at 2131961566, giving four consecutive numbers across the two styles of
	 * declaration.
	 */
	public static final int label_go_key;
	public static final int label_next_key = 2131961566;
	public static final int label_ok_key;
	public static final int label_send_key;
	/**
	 * The legacy_translation_ fields form one unbroken run from 2131961590 through 2131961670.
	 * That is 81 values for 81 names, one per field in name order. Adding a name inside this group
	 * cannot take a free value in between without breaking either the run or the name order.
	 */
	public static final int legacy_translation_20_clock_us_et;
	public static final int legacy_translation_average_price;
	public static final int legacy_translation_average_price_label;
	public static final int legacy_translation_average_price_short;
	public static final int legacy_translation_change_in_5_min_is_down;
	public static final int legacy_translation_change_in_5_min_is_up;
	public static final int legacy_translation_change_rate;
	public static final int legacy_translation_change_rate_label;
	public static final int legacy_translation_change_value;
	public static final int legacy_translation_closed_detail;
	public static final int legacy_translation_closed_positions;
	public static final int legacy_translation_current;
	public static final int legacy_translation_current_label;
	public static final int legacy_translation_daily_down_is_over;
	public static final int legacy_translation_daily_up_is_over;
	public static final int legacy_translation_day;
	public static final int legacy_translation_discovery;
	public static final int legacy_translation_dividend;
	public static final int legacy_translation_each_stock;
	public static final int legacy_translation_high;
	public static final int legacy_translation_high_label;
	public static final int legacy_translation_high_light;
	public static final int legacy_translation_history;
	public static final int legacy_translation_home;
	public static final int legacy_translation_last;
	public static final int legacy_translation_last_label;
	public static final int legacy_translation_limit;
	public static final int legacy_translation_lose;
	public static final int legacy_translation_low;
	public static final int legacy_translation_low_label;
	public static final int legacy_translation_magic_signal;
	public static final int legacy_translation_market;
	public static final int legacy_translation_me;
	public static final int legacy_translation_minute;
	public static final int legacy_translation_month;
	public static final int legacy_translation_news;
	public static final int legacy_translation_none_trading_time;
	public static final int legacy_translation_none_trading_time_label;
	public static final int legacy_translation_open;
	public static final int legacy_translation_open_label;
	public static final int legacy_translation_orders;
	public static final int legacy_translation_peak_seeker;
	public static final int legacy_translation_portfolios;
	public static final int legacy_translation_portfolios_group;
	public static final int legacy_translation_pos;
	public static final int legacy_translation_price;
	public static final int legacy_translation_price_drops_to;
	public static final int legacy_translation_price_drops_to_2;
	public static final int legacy_translation_price_label;
	public static final int legacy_translation_price_rises_above;
	public static final int legacy_translation_price_rises_above_2;
	public static final int legacy_translation_profit_and_loss;
	public static final int legacy_translation_rate;
	public static final int legacy_translation_screener;
	public static final int legacy_translation_season;
	public static final int legacy_translation_signal;
	public static final int legacy_translation_stop;
	public static final int legacy_translation_summary;
	public static final int legacy_translation_t_o_rate;
	public static final int legacy_translation_t_o_rate_label;
	public static final int legacy_translation_t_o_rate_short;
	public static final int legacy_translation_t_o_rate_short_label;
	public static final int legacy_translation_time;
	public static final int legacy_translation_time_label;
	public static final int legacy_translation_today;
	public static final int legacy_translation_trade;
	public static final int legacy_translation_transfers;
	public static final int legacy_translation_trend_sight;
	public static final int legacy_translation_turnover;
	public static final int legacy_translation_turnover_label;
	public static final int legacy_translation_turnover_short;
	public static final int legacy_translation_turnover_short_label;
	public static final int legacy_translation_usd;
	public static final int legacy_translation_volume;
	public static final int legacy_translation_volume_label;
	public static final int legacy_translation_volume_short;
	public static final int legacy_translation_volume_short_label;
	public static final int legacy_translation_watchlist;
	public static final int legacy_translation_week;
	public static final int legacy_translation_year;
	public static final int legacy_translation_yesterday;
	public static final int lh_half_chicang = 2131961735;
	public static final int lh_one_four_chicang = 2131961753;
	public static final int lh_one_third_chicang = 2131961754;
	public static final int material_clock_display_divider = 2131961968;
	public static final int material_clock_toggle_content_description = 2131961969;
	public static final int material_hour_selection = 2131961970;
	public static final int material_hour_suffix = 2131961971;
	public static final int material_minute_selection = 2131961972;
	public static final int material_minute_suffix = 2131961973;
	public static final int material_slider_range_end = 2131961979;
	public static final int material_slider_range_start = 2131961980;
	public static final int material_timepicker_am = 2131961981;
	public static final int material_timepicker_clock_mode_description = 2131961982;
	public static final int material_timepicker_hour = 2131961983;
	public static final int material_timepicker_minute = 2131961984;
	public static final int material_timepicker_pm = 2131961985;
	public static final int material_timepicker_select_time = 2131961986;
	public static final int material_timepicker_text_input_mode_description = 2131961987;
	public static final int mtrl_badge_numberless_content_description = 2131962255;
	public static final int mtrl_chip_close_icon_content_description = 2131962256;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131962257;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131962258;
	public static final int mtrl_picker_a11y_next_month = 2131962259;
	public static final int mtrl_picker_a11y_prev_month = 2131962260;
	public static final int mtrl_picker_announce_current_selection = 2131962261;
	public static final int mtrl_picker_cancel = 2131962262;
	public static final int mtrl_picker_confirm = 2131962263;
	public static final int mtrl_picker_date_header_selected = 2131962264;
	public static final int mtrl_picker_date_header_title = 2131962265;
	public static final int mtrl_picker_date_header_unselected = 2131962266;
	public static final int mtrl_picker_day_of_week_column_header = 2131962267;
	public static final int mtrl_picker_invalid_format = 2131962268;
	public static final int mtrl_picker_invalid_format_example = 2131962269;
	public static final int mtrl_picker_invalid_format_use = 2131962270;
	public static final int mtrl_picker_invalid_range = 2131962271;
	public static final int mtrl_picker_navigate_to_year_description = 2131962272;
	public static final int mtrl_picker_out_of_range = 2131962273;
	public static final int mtrl_picker_range_header_only_end_selected = 2131962274;
	public static final int mtrl_picker_range_header_only_start_selected = 2131962275;
	public static final int mtrl_picker_range_header_selected = 2131962276;
	public static final int mtrl_picker_range_header_title = 2131962277;
	public static final int mtrl_picker_range_header_unselected = 2131962278;
	public static final int mtrl_picker_save = 2131962279;
	public static final int mtrl_picker_text_input_date_hint = 2131962280;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131962281;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131962282;
	public static final int mtrl_picker_text_input_day_abbr = 2131962283;
	public static final int mtrl_picker_text_input_month_abbr = 2131962284;
	public static final int mtrl_picker_text_input_year_abbr = 2131962285;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131962286;
	public static final int mtrl_picker_toggle_to_day_selection = 2131962287;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131962288;
	public static final int mtrl_picker_toggle_to_year_selection = 2131962289;
	public static final int nav_app_bar_navigate_up_description = 2131962383;
	public static final int nav_app_bar_open_drawer_description = 2131962384;
	public static final int one_four_chicang = 2131962770;
	public static final int one_third_chicang = 2131962773;
	public static final int password_toggle_content_description = 2131962931;
	public static final int path_password_eye = 2131962932;
	public static final int path_password_eye_mask_strike_through = 2131962933;
	public static final int path_password_eye_mask_visible = 2131962934;
	public static final int path_password_strike_through = 2131962935;
	public static final int permission_dialog_cancel = 2131962961;
	public static final int permission_dialog_grant = 2131962962;
	public static final int permission_rationale_message = 2131962976;
	public static final int ps_curve_element_addself = 2131963226;
	public static final int ps_curve_element_deleteself = 2131963227;
	public static final int ps_no_self_stock_group_data = 2131963228;
	public static final int ps_search_name = 2131963229;
	public static final int ps_stock_name = 2131963230;
	public static final int ps_stock_price = 2131963231;
	public static final int ps_stock_price_rate = 2131963232;
	public static final int ps_view_default_text = 2131963233;
	public static final int ps_view_tag_stock_info = 2131963234;
	public static final int ps_view_tag_view_holder = 2131963235;
	public static final int record_audio_camera_dialog_content_text = 2131963464;
	public static final int record_audio_camera_dialog_title_text = 2131963465;
	public static final int record_audio_permission_dialog_content_text = 2131963466;
	public static final int record_audio_permission_dialog_title_text = 2131963467;
	public static final int register_input_your_name = 2131963509;
	public static final int search_menu_title = 2131963765;
	public static final int srl_component_falsify = 2131964092;
	public static final int srl_content_empty = 2131964093;
	public static final int status_bar_notification_info_overflow = 2131964149;
	public static final int storage_camera_dialog_content_text = 2131964436;
	public static final int storage_camera_dialog_title_text = 2131964437;
	public static final int storage_permission_dialog_content_text = 2131964438;
	public static final int storage_permission_dialog_title_text = 2131964439;
	/**
	 * Both keyboard switch fields are assigned in the static block, to 2131964474 and 2131964475.
	 * They sit below tab_guide_finish at 2131964495.
	 */
	public static final int switch_to_money_keyboard;
	public static final int switch_to_number_keyboard;
	public static final int tab_guide_finish = 2131964495;
	public static final int tab_guide_get_started = 2131964496;
	public static final int tab_guide_maybe_later = 2131964497;
	public static final int tab_guide_next = 2131964498;
	public static final int tab_guide_previous = 2131964499;
	public static final int tab_guide_skip = 2131964500;
	public static final int theme_setting_day_desc = 2131967183;
	public static final int theme_setting_night_desc = 2131967184;
	public static final int toolbar_title = 2131967359;
	public static final int two_third_chicang = 2131967531;
	public static final int ucrop_crop = 2131967558;
	public static final int ucrop_error_input_data_is_absent = 2131967559;
	public static final int ucrop_label_edit_photo = 2131967560;
	public static final int ucrop_label_original = 2131967561;
	public static final int ucrop_menu_crop = 2131967562;
	public static final int ucrop_mutate_exception_hint = 2131967563;
	public static final int ucrop_rotate = 2131967564;
	public static final int ucrop_scale = 2131967565;
	/**
	 * url_elk is assigned 2131967624 in the static block. That places it between ucrop_scale at
	 * 2131967565 and values_home at 2131967699.
	 */
	public static final int url_elk;
	public static final int values_home = 2131967699;
	public static final int weituo_keyboard_tip_text_1 = 2131967953;
	public static final int weituo_keyboard_tip_text_2 = 2131967954;
	public static final int word_separators;
	public static final int zxg_my_crypto_title = 2131968657;
	/**
	 * zxg_my_stock_title is set to 2131968658 in the static block. That is one above
	 * zxg_my_crypto_title and the largest value in the class.
	 */
	public static final int zxg_my_stock_title;

	/**
	 * Each blank final declared above gets its only value here. Java requires every one of them to
	 * be assigned exactly once by the end of this block, so leaving one out or assigning one twice
	 * fails to compile. The first read of any of these fields from outside makes this block run,
	 * and it runs only once per class load.
	 */
	static
	{
		// The ime_action_ values run from 2131961212 to 2131961217 in name order. They end just
		// below img_magnification, whose inline value is 2131961218.
		keyboard_key_next = 2131961500;
		label_go_key = 2131961565;
		label_ok_key = 2131961567;
		label_send_key = 2131961568;
		legacy_translation_20_clock_us_et = 2131961590;
		legacy_translation_average_price = 2131961591;
		legacy_translation_average_price_label = 2131961592;
		legacy_translation_average_price_short = 2131961593;
		legacy_translation_change_in_5_min_is_down = 2131961594;
		legacy_translation_change_in_5_min_is_up = 2131961595;
		legacy_translation_change_rate = 2131961596;
		legacy_translation_change_rate_label = 2131961597;
		legacy_translation_change_value = 2131961598;
		legacy_translation_closed_detail = 2131961599;
		legacy_translation_closed_positions = 2131961600;
		legacy_translation_current = 2131961601;
		legacy_translation_current_label = 2131961602;
		legacy_translation_daily_down_is_over = 2131961603;
		legacy_translation_daily_up_is_over = 2131961604;
		legacy_translation_day = 2131961605;
		legacy_translation_discovery = 2131961606;
		legacy_translation_dividend = 2131961607;
		legacy_translation_each_stock = 2131961608;
		legacy_translation_high = 2131961609;
		legacy_translation_high_label = 2131961610;
		legacy_translation_high_light = 2131961611;
		legacy_translation_history = 2131961612;
		legacy_translation_home = 2131961613;
		legacy_translation_last = 2131961614;
		legacy_translation_last_label = 2131961615;
		legacy_translation_limit = 2131961616;
		legacy_translation_lose = 2131961617;
		legacy_translation_low = 2131961618;
		legacy_translation_low_label = 2131961619;
		legacy_translation_magic_signal = 2131961620;
		legacy_translation_market = 2131961621;
		legacy_translation_me = 2131961622;
		legacy_translation_minute = 2131961623;
		legacy_translation_month = 2131961624;
		legacy_translation_news = 2131961625;
		legacy_translation_none_trading_time = 2131961626;
		legacy_translation_none_trading_time_label = 2131961627;
		legacy_translation_open = 2131961628;
		legacy_translation_open_label = 2131961629;
		legacy_translation_orders = 2131961630;
		legacy_translation_peak_seeker = 2131961631;
		legacy_translation_portfolios = 2131961632;
		legacy_translation_portfolios_group = 2131961633;
		legacy_translation_pos = 2131961634;
		legacy_translation_price = 2131961635;
		legacy_translation_price_drops_to = 2131961636;
		legacy_translation_price_drops_to_2 = 2131961637;
		legacy_translation_price_label = 2131961638;
		legacy_translation_price_rises_above = 2131961639;
		legacy_translation_price_rises_above_2 = 2131961640;
		legacy_translation_profit_and_loss = 2131961641;
		legacy_translation_rate = 2131961642;
		legacy_translation_screener = 2131961643;
		legacy_translation_season = 2131961644;
		legacy_translation_signal = 2131961645;
		legacy_translation_stop = 2131961646;
		legacy_translation_summary = 2131961647;
		legacy_translation_t_o_rate = 2131961648;
		legacy_translation_t_o_rate_label = 2131961649;
		legacy_translation_t_o_rate_short = 2131961650;
		legacy_translation_t_o_rate_short_label = 2131961651;
		legacy_translation_time = 2131961652;
		legacy_translation_time_label = 2131961653;
		legacy_translation_today = 2131961654;
		legacy_translation_trade = 2131961655;
		legacy_translation_transfers = 2131961656;
		legacy_translation_trend_sight = 2131961657;
		legacy_translation_turnover = 2131961658;
		legacy_translation_turnover_label = 2131961659;
		legacy_translation_turnover_short = 2131961660;
		legacy_translation_turnover_short_label = 2131961661;
		legacy_translation_usd = 2131961662;
		legacy_translation_volume = 2131961663;
		legacy_translation_volume_label = 2131961664;
		legacy_translation_volume_short = 2131961665;
		legacy_translation_volume_short_label = 2131961666;
		legacy_translation_watchlist = 2131961667;
		legacy_translation_week = 2131961668;
		legacy_translation_year = 2131961669;
		legacy_translation_yesterday = 2131961670;
		switch_to_money_keyboard = 2131964474;
		switch_to_number_keyboard = 2131964475;
		url_elk = 2131967624;
		word_separators = 2131968155;
		zxg_my_stock_title = 2131968658;
	}

// Resource ID constants for UI string labels.
  /**
   * Each field is a static final int with a constant initializer, so Java copies the number into
   * every class that reads it at compile time. Changing a value here reaches callers only after
   * they are recompiled as well.
   */
  

  /**
   * Values rise one step at a time in the same order as the names. Here 2131951631 becomes
   * 2131951632. No two constants in this class share a value, so each name maps to exactly one
   * label.
   */
  

  /**
   * This is the last value of the first run, 2131951657. The next constant starts at 2131951664,
   * so nothing in this class uses the six numbers in between.
   */
  

  /**
   * The accessibility_role run covers 2131951664 to 2131951671. That is eight names on eight
   * consecutive values.
   */
  

  /**
   * The numbers jump from 2131951671 to 2131951826, a gap of 155 with no constant here. Within the
   * alrivia block, names sort in character-code order, so digits and capitals come before
   * lowercase. That is why alrivia_2times_day_trader (2131951826) precedes
   * alrivia_AInsightEntryCopy_content (2131951830). Renaming a constant changes where it sorts.
   */
  

  /**
   * This name differs only slightly from alrivia_Aimelnvestmentadvisor_recommend_hide below, yet
   * the two are separate constants. This one is 2131951832 and the other is 2131951836. Swapping
   * them selects a different label.
   */
  

  /**
   * This is the counterpart of alrivia_Aimelnvestmentadvisor_recommend_show (2131951837). It keeps
   * its own value, 2131951833.
   */
  

  /**
   * These two names sort after alrivia_Aimechat_Setting_AimeInvestmentadvisor because a lowercase
   * letter follows "Aime" at that position. That places them at 2131951836 and 2131951837 rather
   * than next to their look-alikes.
   */
  

  /**
   * From here on, capitalized single words such as Alpaca, BVPS, CharlesSchwab and ETrade sit in
   * the same sorted sequence as the multi-part names. They take values by position, not by group.
   */
  

  /**
   * The _2 suffix makes a distinct constant, 2131951880, one above alrivia_Financials_balancesheet
   * (2131951879).
   */
  

  /**
   * The numeric suffixes 1, 3 and 5 map to 2131951912, 2131951913 and 2131951914. The values are
   * consecutive even though the suffixes are not.
   */
  

  /**
   * The range suffixes sort as text: 1m, 1w, 3m, 6m. So 1m (2131951923) comes before 1w
   * (2131951924), not in order of time span.
   */
  

  /**
   * As with the filter ranges, return1m through return6m follow text order. They run from
   * 2131951954 to 2131951957.
   */
  

  /**
   * Litequote_1d (2131951969) and Litequote_1day (2131951970) are separate constants. Neither
   * stands in for the other.
   */
  

  /**
   * alrivia_Litequote_interval is 2131951999 and this is 2131952000. Crossing the round decimal
   * number carries no special meaning; the sequence simply continues by one.
   */
  

  /**
   * The infoline1 to infoline4 entries take 2131952001 to 2131952004 in suffix order.
   */
  

  /**
   * The past* periods sort as text (1d, 1m, 1w, 1y, 3m, 5y). Their values, 2131952045 to
   * 2131952050, follow that order rather than period length.
   */
  

  /**
   * greenup (2131952070) and redup (2131952084) are separate constants some distance apart. Other
   * setting names sort between them.
   */
  

  /**
   * nameup (2131952075) and symbolup (2131952089) are likewise unrelated by value despite the
   * matching suffix.
   */
  

  /**
   * This is the highest value in the class, 2131952094. It is still below Integer.MAX_VALUE
   * (2147483647), so every constant here fits in an int without overflow.
   */

/**
 * Holds only static final int constants, one per name, and no method reads or changes them. Each
 * initializer is a compile-time constant, so javac copies the number into every class that refers
 * to the field. Changing a value here leaves already compiled callers holding the old number until
 * they are recompiled as well. Because they are constants, the fields are also legal as case
 * labels in a switch.
 */
    /**
     * The values form one unbroken run, each exactly one above the line before. It starts at
     * 2131952095 here and ends at 2131952390 on the last field: 2131952390 - 2131952095 + 1 = 296
     * names and 296 distinct numbers. No two fields share a value, so each number maps back to
     * exactly one name when used as an int key.
     */
    
    /**
     * Names are sorted by plain character code across the whole class, not grouped by feature.
     * This entry sorts after the Litequote ones because 'o' follows 'i', so it sits alone between
     * two groups and takes the next number in the run.
     */
    
    /**
     * The index entry lands between the heatmap and industries entries because 'd' sorts below
     * 'u'. Numbers for one screen's strings therefore need not be contiguous.
     */
    
    /**
     * The industriesthemes entries follow industries_viewall because '_' (95) sorts below 't'
     * (116).
     */
    
    /**
     * Digits sort before letters, so 247marketnews opens this group. AIMEcopilot precedes
     * AIstockscreener because 'M' sorts below 's'. Adfree follows both, since uppercase 'I' (73)
     * sorts below lowercase 'd' (100).
     */
    
    /**
     * A name that is a prefix of another sorts first, so wiretitle gets the lower number and
     * wiretitle_1 the next one.
     */
    
    /**
     * enter_emailphone precedes enteremail because '_' (95) sorts below 'e' (101).
     */
    
    /**
     * Uppercase sorts below lowercase, so PB and PE_ttm come before Paidindicatorstocklist even
     * though all three start with P.
     */
    
    /**
     * accountQualifying sits after account4 and before accountsucc, since '4' (52) < 'Q' (81) <
     * 's' (115).
     */
    
    /**
     * allsetting follows the Monitoring entries because lowercase letters sort above uppercase
     * ones.
     */
    
    /**
     * This is the highest value in the run. A new name inserted in sorted position anywhere above
     * would find no free number between its neighbours. Keeping the one-step run would mean moving
     * every later constant up by one, and each such change reaches callers only after they
     * recompile. Above this value, 2147483647 - 2131952390 = 15531257 further steps fit before the
     * int range runs out.
     */

/**
 * Resource identifier constants for localized strings.
 */
	
	/**
	 * Every value below is an int compile-time constant, so javac copies the number itself into
	 * each class that reads it. Changing a value here has no effect on callers that were compiled
	 * earlier until they are rebuilt as well.
	 */
	
	public static final int alrivia_Proquote_cur = 2131952394;
	public static final int alrivia_Proquote_curUSdollar = 2131952395;
	public static final int alrivia_Proquote_day = 2131952396;
	public static final int alrivia_Proquote_dayline = 2131952397;
	public static final int alrivia_Proquote_delete = 2131952398;
	public static final int alrivia_Proquote_details = 2131952399;
	public static final int alrivia_Proquote_dividendpercentage = 2131952400;
	public static final int alrivia_Proquote_dollarvolume = 2131952401;
	public static final int alrivia_Proquote_eps = 2131952402;
	public static final int alrivia_Proquote_flow = 2131952403;
	public static final int alrivia_Proquote_high = 2131952404;
	public static final int alrivia_Proquote_indicatorsnotadd = 2131952405;
	public static final int alrivia_Proquote_indicatorssetting = 2131952406;
	public static final int alrivia_Proquote_inst = 2131952407;
	public static final int alrivia_Proquote_landscape_1d = 2131952408;
	public static final int alrivia_Proquote_landscape_1m = 2131952409;
	public static final int alrivia_Proquote_landscape_1q = 2131952410;
	public static final int alrivia_Proquote_landscape_1w = 2131952411;
	public static final int alrivia_Proquote_landscape_1y = 2131952412;
	public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
	public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
	public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
	public static final int alrivia_Proquote_landscape_5d = 2131952416;
	public static final int alrivia_Proquote_landscape_ask = 2131952417;
	public static final int alrivia_Proquote_landscape_ask1 = 2131952418;
	public static final int alrivia_Proquote_landscape_bid = 2131952419;
	public static final int alrivia_Proquote_landscape_bid1 = 2131952420;
	public static final int alrivia_Proquote_landscape_close = 2131952421;
	public static final int alrivia_Proquote_landscape_dividend = 2131952422;
	public static final int alrivia_Proquote_landscape_draw = 2131952423;
	public static final int alrivia_Proquote_landscape_drawfunction = 2131952424;
	public static final int alrivia_Proquote_landscape_high = 2131952425;
	public static final int alrivia_Proquote_landscape_low = 2131952426;
	public static final int alrivia_Proquote_landscape_min = 2131952427;
	public static final int alrivia_Proquote_landscape_mktcap = 2131952428;
	public static final int alrivia_Proquote_landscape_pe = 2131952429;
	public static final int alrivia_Proquote_landscape_todayopen = 2131952430;
	public static final int alrivia_Proquote_landscape_volume = 2131952431;
	public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;
	public static final int alrivia_Proquote_landscape_yearlow = 2131952433;
	public static final int alrivia_Proquote_large = 2131952434;
	/**
	 * The names last and lastnew are separate constants with adjacent ids, 2131952435 and
	 * 2131952436. Replacing one with the other changes which string is referenced.
	 */
	public static final int alrivia_Proquote_last = 2131952435;
	public static final int alrivia_Proquote_lastnew = 2131952436;
	public static final int alrivia_Proquote_login = 2131952437;
	public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
	public static final int alrivia_Proquote_lose = 2131952439;
	public static final int alrivia_Proquote_low = 2131952440;
	public static final int alrivia_Proquote_magicsignal = 2131952441;
	public static final int alrivia_Proquote_medium = 2131952442;
	/**
	 * The names milionshares and milshares are two different constants, 2131952443 and 2131952444.
	 * Keep both names exactly as spelled, since each one resolves to its own id.
	 */
	public static final int alrivia_Proquote_milionshares = 2131952443;
	public static final int alrivia_Proquote_milshares = 2131952444;
	public static final int alrivia_Proquote_mktcap = 2131952445;
	public static final int alrivia_Proquote_moreFunction_chipdistribution = 2131952446;
	public static final int alrivia_Proquote_moreFunction_themaincost = 2131952447;
	public static final int alrivia_Proquote_nextday = 2131952448;
	public static final int alrivia_Proquote_noentitledcurrently = 2131952449;
	public static final int alrivia_Proquote_open = 2131952450;
	public static final int alrivia_Proquote_pb = 2131952451;
	public static final int alrivia_Proquote_pettm = 2131952452;
	public static final int alrivia_Proquote_post = 2131952453;
	public static final int alrivia_Proquote_pre = 2131952454;
	public static final int alrivia_Proquote_preday = 2131952455;
	public static final int alrivia_Proquote_qrr = 2131952456;
	public static final int alrivia_Proquote_rate = 2131952457;
	public static final int alrivia_Proquote_rvol = 2131952458;
	public static final int alrivia_Proquote_sell = 2131952459;
	public static final int alrivia_Proquote_shares = 2131952460;
	public static final int alrivia_Proquote_short = 2131952461;
	public static final int alrivia_Proquote_small = 2131952462;
	public static final int alrivia_Proquote_standarddeviation = 2131952463;
	public static final int alrivia_Proquote_time = 2131952464;
	public static final int alrivia_Proquote_today = 2131952465;
	public static final int alrivia_Proquote_torate = 2131952466;
	/**
	 * The names torate and torate2 are distinct ids, 2131952466 and 2131952467, not aliases of one
	 * value.
	 */
	public static final int alrivia_Proquote_torate2 = 2131952467;
	public static final int alrivia_Proquote_turnover = 2131952468;
	public static final int alrivia_Proquote_unit = 2131952469;
	public static final int alrivia_Proquote_value = 2131952470;
	public static final int alrivia_Proquote_vol = 2131952471;
	public static final int alrivia_Proquote_volume = 2131952472;
	public static final int alrivia_Proquote_watch = 2131952473;
	public static final int alrivia_Proquote_width = 2131952474;
	public static final int alrivia_Proquote_yesterday = 2131952475;
	/**
	 * Numbering continues unbroken across the change of prefix. alrivia_Proquote_yesterday is
	 * 2131952475, and alrivia_Questrade follows at 2131952476.
	 */
	public static final int alrivia_Questrade = 2131952476;
	/**
	 * Uppercase letters sort before lowercase ones, so ROE_ttm (2131952477) comes ahead of Revenue
	 * (2131952478). The order is by character code, not case-folded.
	 */
	public static final int alrivia_ROE_ttm = 2131952477;
	public static final int alrivia_Revenue = 2131952478;
	public static final int alrivia_RobinHood = 2131952479;
	public static final int alrivia_Saturday = 2131952480;
	public static final int alrivia_ScreenerCenter_cardsource_aistrategy = 2131952481;
	public static final int alrivia_ScreenerCenter_cardsource_analyst = 2131952482;
	public static final int alrivia_ScreenerCenter_cardsource_bearishmagicsignal = 2131952483;
	public static final int alrivia_ScreenerCenter_cardsource_bearishprediction = 2131952484;
	public static final int alrivia_ScreenerCenter_cardsource_bullishgaptrading = 2131952485;
	public static final int alrivia_ScreenerCenter_cardsource_bullishmagicsignal = 2131952486;
	public static final int alrivia_ScreenerCenter_cardsource_bullishprediction = 2131952487;
	public static final int alrivia_ScreenerCenter_cardsource_earnings = 2131952488;
	public static final int alrivia_ScreenerCenter_cardsource_gurus = 2131952489;
	public static final int alrivia_ScreenerCenter_cardsource_insider = 2131952490;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishengulfing = 2131952491;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_bearishmarubozu = 2131952492;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishengulfing = 2131952493;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_bullishmarubozu = 2131952494;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_downwardgap = 2131952495;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_hammerline = 2131952496;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_invertedhammer = 2131952497;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_longblackcandlestick = 2131952498;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_longwhitecandlestick = 2131952499;
	public static final int alrivia_ScreenerCenter_cardsource_pattern_upwardgap = 2131952500;
	public static final int alrivia_ScreenerCenter_cardsource_signal_bollbearish = 2131952501;
	public static final int alrivia_ScreenerCenter_cardsource_signal_bollbullish = 2131952502;
	public static final int alrivia_ScreenerCenter_cardsource_signal_ccioverbought = 2131952503;
	public static final int alrivia_ScreenerCenter_cardsource_signal_ccioversold = 2131952504;
	public static final int alrivia_ScreenerCenter_cardsource_signal_longlowershadow = 2131952505;
	public static final int alrivia_ScreenerCenter_cardsource_signal_longuppershadow = 2131952506;
	public static final int alrivia_ScreenerCenter_cardsource_signal_macddeathcross = 2131952507;
	public static final int alrivia_ScreenerCenter_cardsource_signal_macdgoldencross = 2131952508;
	public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema20 = 2131952509;
	public static final int alrivia_ScreenerCenter_cardsource_signal_moveabovema5 = 2131952510;
	public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma20 = 2131952511;
	public static final int alrivia_ScreenerCenter_cardsource_signal_movebelowma5 = 2131952512;
	public static final int alrivia_ScreenerCenter_cardsource_signal_piercingpattern = 2131952513;
	public static final int alrivia_ScreenerCenter_cardsource_signal_rsioverbought = 2131952514;
	public static final int alrivia_ScreenerCenter_cardsource_signal_rsioversold = 2131952515;
	public static final int alrivia_ScreenerCenter_cardsource_signal_sarbearish = 2131952516;
	public static final int alrivia_ScreenerCenter_cardsource_signal_sarbullish = 2131952517;
	public static final int alrivia_ScreenerCenter_cardsource_signal_stochbearish = 2131952518;
	public static final int alrivia_ScreenerCenter_cardsource_signal_stochbullish = 2131952519;
	public static final int alrivia_ScreenerCenter_cardsource_signal_wroverbought = 2131952520;
	public static final int alrivia_ScreenerCenter_cardsource_signal_wroversold = 2131952521;
	public static final int alrivia_ScreenerCenter_cardsource_thedip = 2131952522;
	public static final int alrivia_ScreenerCenter_cardsource_thepeak = 2131952523;
	public static final int alrivia_ScreenerCenter_cardsource_trendsight = 2131952524;
	/**
	 * The cardsource group ends at 2131952524 and the feed group starts at the next value,
	 * 2131952525. Groups share one running sequence and have no reserved gaps between them.
	 */
	public static final int alrivia_ScreenerCenter_feed_aimespeak = 2131952525;
	public static final int alrivia_ScreenerCenter_feed_askaime = 2131952526;
	public static final int alrivia_ScreenerCenter_feed_capitalflows = 2131952527;
	public static final int alrivia_ScreenerCenter_feed_empty = 2131952528;
	public static final int alrivia_ScreenerCenter_feed_fundamentals = 2131952529;
	public static final int alrivia_ScreenerCenter_feed_mostask = 2131952530;
	public static final int alrivia_ScreenerCenter_feed_newssentiment = 2131952531;
	public static final int alrivia_ScreenerCenter_feed_relatedinqueries = 2131952532;
	public static final int alrivia_ScreenerCenter_feed_technicalanalysis = 2131952533;
	public static final int alrivia_ScreenerCenter_feed_technicalpatterns = 2131952534;
	/**
	 * The kycpage constants run from 2131952535 to 2131952553, which is 19 consecutive ids. Of
	 * these, the eight topics_ entries occupy 2131952546 through 2131952553.
	 */
	public static final int alrivia_ScreenerCenter_kycpage_default = 2131952535;
	public static final int alrivia_ScreenerCenter_kycpage_fail = 2131952536;
	public static final int alrivia_ScreenerCenter_kycpage_leave_no = 2131952537;
	public static final int alrivia_ScreenerCenter_kycpage_leave_text = 2131952538;
	public static final int alrivia_ScreenerCenter_kycpage_leave_title = 2131952539;
	public static final int alrivia_ScreenerCenter_kycpage_leave_yes = 2131952540;
	public static final int alrivia_ScreenerCenter_kycpage_less = 2131952541;
	public static final int alrivia_ScreenerCenter_kycpage_more = 2131952542;
	public static final int alrivia_ScreenerCenter_kycpage_restore = 2131952543;
	public static final int alrivia_ScreenerCenter_kycpage_success = 2131952544;
	public static final int alrivia_ScreenerCenter_kycpage_title = 2131952545;
	public static final int alrivia_ScreenerCenter_kycpage_topics_daytrading = 2131952546;
	public static final int alrivia_ScreenerCenter_kycpage_topics_fundamental = 2131952547;
	public static final int alrivia_ScreenerCenter_kycpage_topics_midlongterm = 2131952548;
	public static final int alrivia_ScreenerCenter_kycpage_topics_momentum = 2131952549;
	public static final int alrivia_ScreenerCenter_kycpage_topics_patterns = 2131952550;
	public static final int alrivia_ScreenerCenter_kycpage_topics_pennystocks = 2131952551;
	public static final int alrivia_ScreenerCenter_kycpage_topics_reversal = 2131952552;
	public static final int alrivia_ScreenerCenter_kycpage_topics_technicalsignals = 2131952553;
	public static final int alrivia_ScreenerCenter_loadingfail = 2131952554;
	public static final int alrivia_ScreenerCenter_loadingfinish = 2131952555;
	/**
	 * The three loadingtext constants hold the consecutive ids 2131952556, 2131952557 and
	 * 2131952558, in suffix order 1, 2, 3.
	 */
	public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
	public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
	public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
	public static final int alrivia_ScreenerCenter_personalize = 2131952559;
	public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
	public static final int alrivia_ScreenerCenter_refresh = 2131952561;
	public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
	/**
	 * The bullishpattern constants span 2131952563 to 2131952582, which is 20 ids in name order.
	 * Adding or removing one here shifts the relative position of every later entry.
	 */
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_abandonedbaby = 2131952563;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_cupandhandle = 2131952564;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_darkcloudcover = 2131952565;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doublebottom = 2131952566;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_doubletop = 2131952567;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_downwardchannel = 2131952568;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_hangingman = 2131952569;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_headandshoulders = 2131952570;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longlowershadow = 2131952571;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_longuppershadow = 2131952572;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_resistancebreakout = 2131952573;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingbottom = 2131952574;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_roundingtop = 2131952575;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_shootingstar = 2131952576;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_supportbreakout = 2131952577;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_triplebottom = 2131952578;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_tripletop = 2131952579;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_twowhitesoldier = 2131952580;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_upwardchannel = 2131952581;
	public static final int alrivia_ScreenerCenter_stocklist_bullishpattern_volumespike = 2131952582;
	public static final int alrivia_ScreenerCenter_stocklist_categories = 2131952583;
	public static final int alrivia_ScreenerCenter_stocklist_categories_create = 2131952584;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimehigh = 2131952585;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_alltimelow = 2131952586;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystdowngrades = 2131952587;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_analystupgrades = 2131952588;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_biotechstocks = 2131952589;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_indiastocks = 2131952590;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderbuying = 2131952591;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_insiderselling = 2131952592;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_semiconductorstocks = 2131952593;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_techstocks = 2131952594;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_upcomingearnings = 2131952595;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytopgainers = 2131952596;
	public static final int alrivia_ScreenerCenter_stocklist_mostpopular_weeklytoplosers = 2131952597;
	public static final int alrivia_ScreenerCenter_stocklist_regenerate = 2131952598;
	public static final int alrivia_ScreenerCenter_stocklist_regenerating = 2131952599;
	public static final int alrivia_ScreenerCenter_stocklist_stock = 2131952600;
	public static final int alrivia_ScreenerCenter_stocklist_stocks = 2131952601;
	/**
	 * The technicalsignals constants occupy 2131952602 to 2131952612. Digits sort before letters,
	 * so ma20deadcrossma60 precedes ma5goldencrossma20 because 2 comes before 5.
	 */
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma20deadcrossma60 = 2131952602;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5goldencrossma20 = 2131952603;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingdownward = 2131952604;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_ma5movingupward = 2131952605;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macddeathcross = 2131952606;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_macdgoldencross = 2131952607;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostactive = 2131952608;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_mostvolatile = 2131952609;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioverbought = 2131952610;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_rsioversold = 2131952611;
	public static final int alrivia_ScreenerCenter_stocklist_technicalsignals_unusualvolume = 2131952612;
	public static final int alrivia_ScreenerCenter_title = 2131952613;
	public static final int alrivia_ScreenerCenter_tradeidea = 2131952614;
	public static final int alrivia_ScreenerCenter_tradeidea_backtest = 2131952615;
	public static final int alrivia_ScreenerCenter_tradeidea_banner_text = 2131952616;
	public static final int alrivia_ScreenerCenter_tradeidea_banner_text1 = 2131952617;
	public static final int alrivia_ScreenerCenter_tradeidea_bearish = 2131952618;
	public static final int alrivia_ScreenerCenter_tradeidea_bullish = 2131952619;
	public static final int alrivia_ScreenerCenter_tradeidea_buy = 2131952620;
	public static final int alrivia_ScreenerCenter_tradeidea_confirm = 2131952621;
	public static final int alrivia_ScreenerCenter_tradeidea_entry = 2131952622;
	public static final int alrivia_ScreenerCenter_tradeidea_estgain = 2131952623;
	public static final int alrivia_ScreenerCenter_tradeidea_exit = 2131952624;
	public static final int alrivia_ScreenerCenter_tradeidea_free = 2131952625;
	public static final int alrivia_ScreenerCenter_tradeidea_freeideas = 2131952626;
	public static final int alrivia_ScreenerCenter_tradeidea_ideas = 2131952627;
	public static final int alrivia_ScreenerCenter_tradeidea_kyccard_text = 2131952628;
	public static final int alrivia_ScreenerCenter_tradeidea_loading = 2131952629;
	public static final int alrivia_ScreenerCenter_tradeidea_nomore = 2131952630;
	public static final int alrivia_ScreenerCenter_tradeidea_premium = 2131952631;
	public static final int alrivia_ScreenerCenter_tradeidea_premium_lastpage_text = 2131952632;
	public static final int alrivia_ScreenerCenter_tradeidea_sell = 2131952633;
	public static final int alrivia_ScreenerCenter_tradeidea_signal = 2131952634;
	public static final int alrivia_ScreenerCenter_tradeidea_stop = 2131952635;
	public static final int alrivia_ScreenerCenter_tradeidea_subscriber = 2131952636;
	public static final int alrivia_ScreenerCenter_tradeidea_unlock = 2131952637;
	public static final int alrivia_ScreenerCenter_tradeidea_viewall = 2131952638;
	/**
	 * Because C sorts before H, every ScreenerCenter constant comes before the ScreenerHome ones.
	 * This group starts at 2131952639, one past tradeidea_viewall at 2131952638.
	 */
	public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
	public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
	public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
	public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
	public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;
	/**
	 * This is the highest id in the class, 2131952644. A name that sorts after it would continue
	 * at 2131952645 to keep the sequence unbroken.
	 */
	public static final int alrivia_ScreenerHome_FDATracker_All_Updated = 2131952644;

/**
 * Each field is a public static final int with a constant initializer, so javac copies the number
 * into every class that reads it instead of loading this field at run time. A changed value
 * reaches only callers that are recompiled. Because the values are compile-time constants they can
 * also serve as switch case labels, and two fields with the same value would then clash as
 * duplicate labels, so every value here must stay distinct.
 */
    /**
     * The values start at 2131954199 and rise by exactly one per field, in field order. The last
     * one is 2131954494, which spans 296 numbers. There are 295 fields because one number in the
     * run is not used.
     */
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
    /**
     * Fields are ordered by comparing names character by character, not by feature. The
     * "livetrding" names follow the "livetrading" names because 'a' sorts before 'd' at the
     * seventh character after the prefix. The id continues the same run, so 2131954221 is followed
     * by 2131954222.
     */
    
    /**
     * The next id, 2131954338, is the previous one plus one, even though the name prefix changes
     * here. This sorts after the "livetrding" block because 'o' comes after 'i'.
     */
    
    /**
     * "cancel2" sorts directly after "cancel" because a name that is a prefix of another sorts
     * first. The id is 2131954348 + 1 = 2131954349.
     */
    
    /**
     * This name sorts ahead of "disable" and the other lowercase names because character codes are
     * compared, and uppercase 'S' is lower than every lowercase letter. Renaming it to lowercase
     * would move it within this block under the same ordering.
     */
    
    /**
     * The run skips 2131954377: the field above holds 2131954376 and this one holds 2131954378. No
     * field in this class uses 2131954377.
     */
    
    /**
     * The filter options op0 through op4 take five consecutive ids, 2131954399 through 2131954403.
     * The ids follow the digit order of the names, so op0 has the lowest.
     */
    
    /**
     * The preview entries start at op1, not op0, so only four ids, 2131954404 through 2131954407,
     * are used for them.
     */
    
    /**
     * "preview_all" sorts before "preview_op1" because 'a' precedes 'o'. It therefore takes
     * 2131954412, one below the op1 preview.
     */
    
    /**
     * The range names are compared as text. That puts "1m", "1y" and "3m" first, since digits sort
     * before letters, and "all" before "ytd".
     */
    
    /**
     * "ratingminus2" follows "rating3" because the digits '2' and '3' sort before 'm'. The two
     * negative ratings therefore come after both positive ones, with ids 2131954423 and
     * 2131954424.
     */
    
    /**
     * The numeric suffixes are ordered as text. All of them have seven digits, so text order and
     * numeric order agree here, from 1015079 to 1067983. A suffix of a different length would be
     * placed by its characters, not its numeric size.
     */

/**
 * Holds 316 int constants, one per name, running from 2131956067 to 2131956382 without gaps or
 * repeats (2131956382 - 2131956067 + 1 = 316). Fields are listed in ascending name order, and each
 * value is one more than the one before it, so a name's position in the list fixes its number.
 * Every field is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. The compiler copies the number into each class that reads it, and it can
 * be used as a switch case label. If a value changes here, every class that reads it must be
 * recompiled, or those classes keep the old number.
 */
  /**
   * This is the lowest value in the class; every later field adds exactly one. Putting a new name
   * in sorted order means shifting every value after it by one, not just assigning the next free
   * number.
   */
  public static final int alrivia_usercenter_accountsecurity_account = 2131956067;

  public static final int alrivia_usercenter_accountsecurity_accountsecurity = 2131956068;

  public static final int alrivia_usercenter_accountsecurity_apple = 2131956069;

  public static final int alrivia_usercenter_accountsecurity_changepassword = 2131956070;

  public static final int alrivia_usercenter_accountsecurity_connected = 2131956071;

  public static final int alrivia_usercenter_accountsecurity_deleteaccount = 2131956072;

  public static final int alrivia_usercenter_accountsecurity_disconnected = 2131956073;

  public static final int alrivia_usercenter_accountsecurity_email = 2131956074;

  public static final int alrivia_usercenter_accountsecurity_facebook = 2131956075;

  public static final int alrivia_usercenter_accountsecurity_google = 2131956076;

  public static final int alrivia_usercenter_accountsecurity_mobilephone = 2131956077;

  public static final int alrivia_usercenter_accountsecurity_personalinfo = 2131956078;

  public static final int alrivia_usercenter_accountsecurity_setloginpassword = 2131956079;

  public static final int alrivia_usercenter_accountsecurity_thirdpartyaccount = 2131956080;

  public static final int alrivia_usercenter_accountsecurity_title = 2131956081;

  public static final int alrivia_usercenter_accountsecurity_twitter = 2131956082;

  public static final int alrivia_usercenter_appearance_darkmode = 2131956083;

  public static final int alrivia_usercenter_appearance_lightmode = 2131956084;

  public static final int alrivia_usercenter_appearance_save = 2131956085;

  public static final int alrivia_usercenter_appearance_system = 2131956086;

  public static final int alrivia_usercenter_appearance_title = 2131956087;

  public static final int alrivia_usercenter_changename = 2131956088;

  public static final int alrivia_usercenter_colorpreference_greenup = 2131956089;

  public static final int alrivia_usercenter_colorpreference_redup = 2131956090;

  public static final int alrivia_usercenter_colorpreference_title = 2131956091;

  public static final int alrivia_usercenter_language_auto = 2131956092;

  public static final int alrivia_usercenter_language_chinese = 2131956093;

  public static final int alrivia_usercenter_language_chinesetraditional = 2131956094;

  public static final int alrivia_usercenter_language_english = 2131956095;

  public static final int alrivia_usercenter_language_french = 2131956096;

  public static final int alrivia_usercenter_language_german = 2131956097;

  public static final int alrivia_usercenter_language_save = 2131956098;

  public static final int alrivia_usercenter_language_spanish = 2131956099;

  public static final int alrivia_usercenter_language_title = 2131956100;

  public static final int alrivia_usercenter_login = 2131956101;

  public static final int alrivia_usercenter_notification_title = 2131956102;

  public static final int alrivia_usercenter_rewards_title = 2131956103;

  public static final int alrivia_usercenter_selectfromalbum = 2131956104;

  public static final int alrivia_usercenter_setting_aboutainvest = 2131956105;

  public static final int alrivia_usercenter_setting_aboutbrokers = 2131956106;

  public static final int alrivia_usercenter_setting_aboutpennystock = 2131956107;

  public static final int alrivia_usercenter_setting_aboutscreener = 2131956108;

  public static final int alrivia_usercenter_setting_aboutsimulator = 2131956109;

  public static final int alrivia_usercenter_setting_account = 2131956110;

  public static final int alrivia_usercenter_setting_appearance = 2131956111;

  public static final int alrivia_usercenter_setting_chartsetting_title = 2131956112;

  public static final int alrivia_usercenter_setting_clearcache = 2131956113;

  public static final int alrivia_usercenter_setting_clearok = 2131956114;

  public static final int alrivia_usercenter_setting_colorpreference = 2131956115;

  public static final int alrivia_usercenter_setting_copied = 2131956116;

  public static final int alrivia_usercenter_setting_keepscreenon_title = 2131956117;

  public static final int alrivia_usercenter_setting_language = 2131956118;

  public static final int alrivia_usercenter_setting_logout = 2131956119;

  public static final int alrivia_usercenter_setting_notification = 2131956120;

  public static final int alrivia_usercenter_setting_notificationoff = 2131956121;

  public static final int alrivia_usercenter_setting_notificationon = 2131956122;

  public static final int alrivia_usercenter_setting_privacypolicyandtermofuse = 2131956123;

  public static final int alrivia_usercenter_setting_title = 2131956124;

  public static final int alrivia_usercenter_setting_update_title = 2131956125;

  public static final int alrivia_usercenter_setting_userid = 2131956126;

  public static final int alrivia_usercenter_takephoto = 2131956127;

  public static final int alrivia_verify_cancel = 2131956128;

  public static final int alrivia_verify_email = 2131956129;

  public static final int alrivia_verify_password = 2131956130;

  public static final int alrivia_verify_phone = 2131956131;

  public static final int alrivia_verify_question = 2131956132;

  public static final int alrivia_verify_withphone = 2131956133;

  public static final int alrivia_verifypin_tips = 2131956134;

  public static final int alrivia_verifypin_title = 2131956135;

  public static final int alrivia_viewall = 2131956136;

  public static final int alrivia_watch_addedmetric = 2131956137;

  public static final int alrivia_watch_after = 2131956138;

  public static final int alrivia_watch_anima_firstcopy = 2131956139;

  public static final int alrivia_watch_anima_seccopy = 2131956140;

  public static final int alrivia_watch_anima_thirdcopy = 2131956141;

  public static final int alrivia_watch_askadd = 2131956142;

  public static final int alrivia_watch_cancel = 2131956143;

  public static final int alrivia_watch_default = 2131956144;

  public static final int alrivia_watch_detailguide = 2131956145;

  public static final int alrivia_watch_detailguide_analysis = 2131956146;

  public static final int alrivia_watch_detailguide_news = 2131956147;

  public static final int alrivia_watch_detailguide_rank = 2131956148;

  public static final int alrivia_watch_done = 2131956149;

  public static final int alrivia_watch_financialmetric = 2131956150;

  /**
   * The ordering is by character code, not by case-insensitive alphabet. Capital letters sort
   * before lower-case ones, so News, Oppo and Risk (...151 to ...153) come after "done" and
   * "financialmetric" but before "metricassistant".
   */
  public static final int alrivia_watch_list_News = 2131956151;

  public static final int alrivia_watch_list_Oppo = 2131956152;

  public static final int alrivia_watch_list_Risk = 2131956153;

  public static final int alrivia_watch_metricassistant = 2131956154;

  public static final int alrivia_watch_metricplanrec = 2131956155;

  public static final int alrivia_watch_metricrec = 2131956156;

  /**
   * Digits are compared one character at a time, not as numbers. So 10DChg (...157) sorts before
   * 120DChg (...158), then 20DChg (...159), 250DChg (...160), 5DChg (...161) and 5minChg (...162).
   * Code that needs these periods in day order can't rely on the numeric order of these values.
   */
  public static final int alrivia_watch_popularmetric_10DChg = 2131956157;

  public static final int alrivia_watch_popularmetric_120DChg = 2131956158;

  public static final int alrivia_watch_popularmetric_20DChg = 2131956159;

  public static final int alrivia_watch_popularmetric_250DChg = 2131956160;

  public static final int alrivia_watch_popularmetric_5DChg = 2131956161;

  public static final int alrivia_watch_popularmetric_5minChg = 2131956162;

  /**
   * Upper-case suffixes (BPS, PB, Pestatic, YTDChg) follow the digit suffixes and come before the
   * lower-case ones starting at "ask" (...167), because digits sort before capital letters, which
   * sort before small letters.
   */
  public static final int alrivia_watch_popularmetric_BPS = 2131956163;

  public static final int alrivia_watch_popularmetric_PB = 2131956164;

  /**
   * Only the first letter is upper case here, so this name sorts among the capitals, ahead of
   * YTDChg. It sits apart from alrivia_watchlist_pestatic (...317), which is spelled in lower
   * case.
   */
  public static final int alrivia_watch_popularmetric_Pestatic = 2131956165;

  public static final int alrivia_watch_popularmetric_YTDChg = 2131956166;

  public static final int alrivia_watch_popularmetric_ask = 2131956167;

  public static final int alrivia_watch_popularmetric_bid = 2131956168;

  public static final int alrivia_watch_popularmetric_bidask = 2131956169;

  public static final int alrivia_watch_popularmetric_exdate = 2131956170;

  public static final int alrivia_watch_popularmetrics = 2131956171;

  public static final int alrivia_watch_pre = 2131956172;

  public static final int alrivia_watch_quotemetric = 2131956173;

  public static final int alrivia_watch_rename = 2131956174;

  public static final int alrivia_watch_renamemistake = 2131956175;

  public static final int alrivia_watch_screener_matrixs_watchanalysis = 2131956176;

  public static final int alrivia_watch_swipe = 2131956177;

  public static final int alrivia_watch_turnover = 2131956178;

  public static final int alrivia_watch_userinstruct = 2131956179;

  public static final int alrivia_watchdetail_news_filings = 2131956180;

  public static final int alrivia_watchdetail_news_forecast = 2131956181;

  public static final int alrivia_watchdetail_overall_copy = 2131956182;

  public static final int alrivia_watchdetail_pushcancel = 2131956183;

  public static final int alrivia_watchdetail_pushcancel_cancel = 2131956184;

  public static final int alrivia_watchdetail_pushcancel_confirm = 2131956185;

  public static final int alrivia_watchdetail_pushcancel_copy = 2131956186;

  public static final int alrivia_watchdetail_pushguide = 2131956187;

  public static final int alrivia_watchdetail_pushtoast_subscribed = 2131956188;

  public static final int alrivia_watchdetail_pushtoast_unsubscribed = 2131956189;

  public static final int alrivia_watchdetail_stocks_listoverall = 2131956190;

  /**
   * The same character-code order starts again for this prefix. The digit-led names 1MChg,
   * 24hhigh, 24hlow, 30DChg, 3MChg and 52WChg take ...191 to ...196 before any letter-led name.
   */
  public static final int alrivia_watchlist_1MChg = 2131956191;

  public static final int alrivia_watchlist_24hhigh = 2131956192;

  public static final int alrivia_watchlist_24hlow = 2131956193;

  public static final int alrivia_watchlist_30DChg = 2131956194;

  public static final int alrivia_watchlist_3MChg = 2131956195;

  public static final int alrivia_watchlist_52WChg = 2131956196;

  public static final int alrivia_watchlist_EPS = 2131956197;

  public static final int alrivia_watchlist_Fcap = 2131956198;

  public static final int alrivia_watchlist_Holding = 2131956199;

  /**
   * Holding and Holdings are separate constants with adjacent values (...199 and ...200). Choosing
   * between them is up to the caller; nothing here links the two.
   */
  public static final int alrivia_watchlist_Holdings = 2131956200;

  public static final int alrivia_watchlist_ROA = 2131956201;

  public static final int alrivia_watchlist_ROE = 2131956202;

  /**
   * Total (...203) comes before acc (...204) because it starts with a capital letter. A name that
   * differs only in case would not sort next to its lower-case form.
   */
  public static final int alrivia_watchlist_Total = 2131956203;

  public static final int alrivia_watchlist_acc = 2131956204;

  public static final int alrivia_watchlist_add = 2131956205;

  /**
   * A trailing digit makes a separate name with its own value. addcrypto2 (...209) sorts right
   * after addcrypto (...208) because the shorter name is a prefix of the longer one.
   */
  

  /**
   * newwatchlistv2 (...308) follows newwatchlists (...307) because 's' sorts before 'v' after the
   * shared prefix. It is a separate constant, not another form of newwatchlist (...306).
   */
  

  /**
   * Names are kept exactly as spelled, and this spelling sorts after every alrivia_watchlist_ name
   * because 's' comes after 'i'. That is why these two values (...379, ...380) follow ...378.
   * Renaming a field changes its place in the order, and therefore the value it would get under
   * the one-apart rule.
   */
  

  /**
   * alrivia_welcome (...381) sorts before alrivia_welcome_hot_market_news (...382) because it is a
   * prefix of that name. These are the two highest values in the class.
   */

/**
 * Holds int constants that serve as lookup keys, one per named entry. Every field is public static
 * final with a literal initializer, so each is a compile-time constant. Java copies such values
 * into every class that reads them at compile time. If a number here changes, every caller must be
 * recompiled, or it keeps the old value. Being constants, they can also appear as case labels in a
 * switch.
 */
    /**
     * Values rise by exactly one per line in the order listed, from 2131952693 here to 2131953005
     * at the end of the class. That span covers 313 numbers for 312 constants, because one number
     * is skipped further down. Strict ascent means no two constants share a value. Any added
     * constant must keep that, or two names would resolve to the same key.
     */
    public static final int alrivia_ScreenerHome_myscreener_create = 2131952693;
    public static final int alrivia_ScreenerHome_myscreener_return = 2131952694;
    public static final int alrivia_ScreenerHome_myscreener_title = 2131952695;
    public static final int alrivia_ScreenerHome_nodata = 2131952696;
    public static final int alrivia_ScreenerHome_refresh = 2131952697;
    public static final int alrivia_ScreenerHome_theme_title = 2131952698;
    public static final int alrivia_ScreenerHome_tool_title = 2131952699;
    public static final int alrivia_ScreenerHome_viewall = 2131952700;
    public static final int alrivia_Search_guide = 2131952701;
    public static final int alrivia_Share_cancel = 2131952702;
    public static final int alrivia_Share_copiedtoclipboard = 2131952703;
    public static final int alrivia_Share_copyfailed = 2131952704;
    public static final int alrivia_Share_copylink = 2131952705;
    public static final int alrivia_Share_expand = 2131952706;
    public static final int alrivia_Share_facebook = 2131952707;
    public static final int alrivia_Share_fullpage = 2131952708;
    public static final int alrivia_Share_link = 2131952709;
    public static final int alrivia_Share_messages = 2131952710;
    public static final int alrivia_Share_messenger = 2131952711;
    public static final int alrivia_Share_more = 2131952712;
    public static final int alrivia_Share_notsupport = 2131952713;
    public static final int alrivia_Share_pleaseinstall = 2131952714;
    public static final int alrivia_Share_reddit = 2131952715;
    public static final int alrivia_Share_save = 2131952716;
    public static final int alrivia_Share_saved = 2131952717;
    public static final int alrivia_Share_savefailed = 2131952718;
    public static final int alrivia_Share_screen = 2131952719;
    public static final int alrivia_Share_screenshot = 2131952720;
    public static final int alrivia_Share_shareasImage = 2131952721;
    public static final int alrivia_Share_shareaslink = 2131952722;
    public static final int alrivia_Share_shareasvideo = 2131952723;
    public static final int alrivia_Share_sharefailed = 2131952724;
    public static final int alrivia_Share_systemdialog_changesettings = 2131952725;
    public static final int alrivia_Share_systemdialog_notnow = 2131952726;
    public static final int alrivia_Share_systemdialog_text = 2131952727;
    public static final int alrivia_Share_systemdialog_title = 2131952728;
    public static final int alrivia_Share_telegram = 2131952729;
    public static final int alrivia_Share_whatsapp = 2131952730;
    public static final int alrivia_Share_x = 2131952731;
    public static final int alrivia_StakeUK = 2131952732;
    /**
     * These description1 to description3 constants are consecutive only because their names sort
     * next to each other. Code that reaches description2 by adding 1 to description1 depends on
     * that sort order, not on anything the class declares.
     */
    public static final int alrivia_SubscribetoAdCopy_Discount_description1 = 2131952733;
    public static final int alrivia_SubscribetoAdCopy_Discount_description2 = 2131952734;
    public static final int alrivia_SubscribetoAdCopy_Discount_description3 = 2131952735;
    public static final int alrivia_SubscribetoAdCopy_Newon_description1 = 2131952736;
    public static final int alrivia_SubscribetoAdCopy_Purchased01_description1 = 2131952737;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_description = 2131952738;
    public static final int alrivia_SubscriptionProduct_10004MagicPortfolio_name = 2131952739;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_description = 2131952740;
    public static final int alrivia_SubscriptionProduct_10004PeakSeeker_name = 2131952741;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_description = 2131952742;
    public static final int alrivia_SubscriptionProduct_10004TrendSight_name = 2131952743;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_description = 2131952744;
    public static final int alrivia_SubscriptionProduct_10005MagicSignal_name = 2131952745;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_description = 2131952746;
    public static final int alrivia_SubscriptionProduct_10010MagicDayTrading_name = 2131952747;
    public static final int alrivia_SubscriptionProduct_10012AimeBasic_name = 2131952748;
    public static final int alrivia_SubscriptionProduct_10013AimeBasic_description = 2131952749;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_description = 2131952750;
    public static final int alrivia_SubscriptionProduct_10013AimeProfessional_name = 2131952751;
    public static final int alrivia_SubscriptionProduct_10016DailyAInsight_description = 2131952752;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_description = 2131952753;
    public static final int alrivia_SubscriptionProduct_10017AIMEPro_name = 2131952754;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_description = 2131952755;
    public static final int alrivia_SubscriptionProduct_10024FundflowRadar_name = 2131952756;
    public static final int alrivia_SubscriptionProduct_10026OPTION_name = 2131952757;
    public static final int alrivia_SubscriptionProduct_Product_New = 2131952758;
    public static final int alrivia_SubscriptionProduct_Product_Pastbuy = 2131952759;
    public static final int alrivia_SubscriptionProduct_price_free = 2131952760;
    public static final int alrivia_SubscriptionProduct_price_mo = 2131952761;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_description = 2131952762;
    public static final int alrivia_SubscriptionProductv2_10016DailyAInsight_name = 2131952763;
    public static final int alrivia_SubscriptionProductv2_10026Option_description = 2131952764;
    public static final int alrivia_SubscriptionProductv2_10026Option_name = 2131952765;
    /**
     * The typename1 to typename5 constants run from 2131952766 to 2131952770 in step with their
     * suffix. For example, typename3 equals typename1 + 2. That holds only while no other name
     * sorts between them. Looking them up by name is steadier than by offset.
     */
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename1 = 2131952766;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename2 = 2131952767;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename3 = 2131952768;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename4 = 2131952769;
    public static final int alrivia_SubscriptionProductv2_SubscriptionProductv2_typename5 = 2131952770;
    /**
     * The day-name constants are not in weekday order. Sunday is 2131952771, Thursday 2131952774,
     * Tuesday 2131952788 and Wednesday 2131952800. Their values follow the name sort, so one day's
     * value cannot be computed from another's.
     */
    public static final int alrivia_Sunday = 2131952771;
    public static final int alrivia_Textselect_menu_askaime = 2131952772;
    public static final int alrivia_Textselect_menu_copy = 2131952773;
    public static final int alrivia_Thursday = 2131952774;
    public static final int alrivia_TradeStation = 2131952775;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_description = 2131952776;
    public static final int alrivia_Tradinginspiration_inspirationBillionairesPortfolios_name = 2131952777;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_description = 2131952778;
    public static final int alrivia_Tradinginspiration_inspirationFDATracker_name = 2131952779;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_description = 2131952780;
    public static final int alrivia_Tradinginspiration_inspirationInsiderTrading_name = 2131952781;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_description = 2131952782;
    public static final int alrivia_Tradinginspiration_inspirationMagicSignal_name = 2131952783;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_description = 2131952784;
    public static final int alrivia_Tradinginspiration_inspirationMagicdaytrading_name = 2131952785;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_description = 2131952786;
    public static final int alrivia_Tradinginspiration_inspirationWallStreetBets_name = 2131952787;
    public static final int alrivia_Tuesday = 2131952788;
    public static final int alrivia_Vanguard = 2131952789;
    public static final int alrivia_VoiceInPut_Listening = 2131952790;
    public static final int alrivia_VoiceInPut_Recognizing = 2131952791;
    public static final int alrivia_VoiceToast_Fail = 2131952792;
    public static final int alrivia_VoiceToast_Null = 2131952793;
    public static final int alrivia_WSB_1dchg = 2131952794;
    public static final int alrivia_WSB_5dchg = 2131952795;
    public static final int alrivia_WSB_rankings = 2131952796;
    public static final int alrivia_WSB_taporpull = 2131952797;
    public static final int alrivia_Wealthsimple = 2131952798;
    public static final int alrivia_Webull = 2131952799;
    public static final int alrivia_Wednesday = 2131952800;
    public static final int alrivia_YoY = 2131952801;
    /**
     * Ordering is by character code, not case-insensitive. Uppercase letters sort before '_', and
     * '_' sorts before lowercase. So alrivia_YoY comes before alrivia__fundflowradar_blockinflow,
     * which comes before alrivia_accessing_brokers. A new name must be placed by that rule to keep
     * values ascending with the names.
     */
    public static final int alrivia__fundflowradar_blockinflow = 2131952802;
    public static final int alrivia__noti = 2131952803;
    public static final int alrivia__watchlist_ask = 2131952804;
    public static final int alrivia_accessing_brokers = 2131952805;
    public static final int alrivia_account_cancel_asset = 2131952806;
    public static final int alrivia_account_type = 2131952807;
    public static final int alrivia_acct_notopened = 2131952808;
    public static final int alrivia_acct_sync = 2131952809;
    public static final int alrivia_acctanalysis_intro = 2131952810;
    public static final int alrivia_acctanalysis_introtitle = 2131952811;
    public static final int alrivia_accurrence_qty = 2131952812;
    public static final int alrivia_act = 2131952813;
    public static final int alrivia_active_bio = 2131952814;
    public static final int alrivia_add_position = 2131952815;
    public static final int alrivia_advancers = 2131952816;
    public static final int alrivia_after_hours_price = 2131952817;
    public static final int alrivia_aggregated_account_analysis = 2131952818;
    public static final int alrivia_aggregated_accounts = 2131952819;
    public static final int alrivia_ai_strategy_description_common = 2131952820;
    public static final int alrivia_aimarketanalysis_agent_financefanatic = 2131952821;
    public static final int alrivia_aimarketanalysis_agent_liquidityleader = 2131952822;
    public static final int alrivia_aimarketanalysis_agent_newsnavigator = 2131952823;
    public static final int alrivia_aimarketanalysis_agent_signalscout = 2131952824;
    public static final int alrivia_aimarketanalysis_agent_trendtracker = 2131952825;
    public static final int alrivia_aimarketanalysis_agent_witwhisperer = 2131952826;
    public static final int alrivia_aimarketanalysis_new_guide_name = 2131952827;
    public static final int alrivia_aimarketanalysis_set_name = 2131952828;
    public static final int alrivia_aimarketanalysis_tag1_live = 2131952829;
    public static final int alrivia_aime_activetheme = 2131952830;
    public static final int alrivia_aime_ask = 2131952831;
    public static final int alrivia_aime_askanything = 2131952832;
    public static final int alrivia_aime_breaknews = 2131952833;
    public static final int alrivia_aime_clicktoend = 2131952834;
    /**
     * The numbering skips 2131952835 between alrivia_aime_clicktoend (2131952834) and this
     * constant. No field in this class holds that value. Code must not assume every number between
     * the first and last constant maps to a name here.
     */
    public static final int alrivia_aime_entrance_trading = 2131952836;
    public static final int alrivia_aime_entrance_trading_tips = 2131952837;
    public static final int alrivia_aime_guide_intro = 2131952838;
    public static final int alrivia_aime_indicate_addedlist = 2131952839;
    public static final int alrivia_aime_indicate_addlist = 2131952840;
    public static final int alrivia_aime_indicate_companies = 2131952841;
    public static final int alrivia_aime_indicate_exit = 2131952842;
    public static final int alrivia_aime_indicate_exit_cancel = 2131952843;
    public static final int alrivia_aime_indicate_exit_confirm = 2131952844;
    public static final int alrivia_aime_indicate_exit_confirmation = 2131952845;
    public static final int alrivia_aime_indicate_followshare = 2131952846;
    public static final int alrivia_aime_indicate_hi = 2131952847;
    public static final int alrivia_aime_indicate_hi_2 = 2131952848;
    public static final int alrivia_aime_indicate_imaime = 2131952849;
    public static final int alrivia_aime_indicate_interest = 2131952850;
    public static final int alrivia_aime_indicate_mentor = 2131952851;
    public static final int alrivia_aime_indicate_personalize = 2131952852;
    public static final int alrivia_aime_indicate_pick = 2131952853;
    public static final int alrivia_aime_indicate_sure = 2131952854;
    public static final int alrivia_aime_listening = 2131952855;
    public static final int alrivia_aime_popup_trade_addaccount = 2131952856;
    public static final int alrivia_aime_popup_trade_congrat = 2131952857;
    public static final int alrivia_aime_popup_trade_congrat_explain = 2131952858;
    public static final int alrivia_aime_popup_trade_dollar = 2131952859;
    public static final int alrivia_aime_popup_trade_freefund = 2131952860;
    public static final int alrivia_aime_popup_trade_hi = 2131952861;
    public static final int alrivia_aime_popup_trade_linkaccount_explain = 2131952862;
    public static final int alrivia_aime_popup_trade_openaccount = 2131952863;
    public static final int alrivia_aime_popup_trade_papertrade = 2131952864;
    /**
     * Names carrying a doubled alrivia_alrivia_ prefix sort after alrivia_aime_ and before
     * alrivia_aiscreener, because 'm' < 'n' < 's'. They are kept exactly as spelled, since callers
     * refer to these exact identifiers.
     */
    public static final int alrivia_alrivia_commentguide_ios_5 = 2131952865;
    public static final int alrivia_alrivia_commom_networkfailed2 = 2131952866;
    public static final int alrivia_alrivia_crypto_crypto = 2131952867;
    public static final int alrivia_alrivia_crypto_markcap = 2131952868;
    public static final int alrivia_alrivia_dulited_price_detail3 = 2131952869;
    public static final int alrivia_alrivia_fractional_exceedDollars = 2131952870;
    public static final int alrivia_alrivia_fundflowradar_slogantwo = 2131952871;
    public static final int alrivia_alrivia_homepage_event_company = 2131952872;
    public static final int alrivia_alrivia_max_dollars_buy = 2131952873;
    public static final int alrivia_alrivia_max_dollars_sell = 2131952874;
    public static final int alrivia_alrivia_max_qubuyantity_buy = 2131952875;
    public static final int alrivia_alrivia_max_qubuyantity_sell = 2131952876;
    public static final int alrivia_alrivia_paidsubscription_livesupport = 2131952877;
    public static final int alrivia_alrivia_paidsubscription_popup_expires = 2131952878;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description1 = 2131952879;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description2 = 2131952880;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description3 = 2131952881;
    public static final int alrivia_alrivia_payProductInfo_payProductInfo10016_description4 = 2131952882;
    public static final int alrivia_alrivia_search_caution_no = 2131952883;
    public static final int alrivia_alrivia_search_caution_yes = 2131952884;
    public static final int alrivia_alrivia_stockmover_gap_up = 2131952885;
    public static final int alrivia_alrivia_watchlist_manage = 2131952886;
    public static final int alrivia_aiscreener = 2131952887;
    public static final int alrivia_aiscreener_Foryou = 2131952888;
    public static final int alrivia_aiscreener_Hottopics = 2131952889;
    public static final int alrivia_aiscreener_YOLOtab = 2131952890;
    public static final int alrivia_aiscreener_ad = 2131952891;
    public static final int alrivia_aiscreener_blankdefault = 2131952892;
    public static final int alrivia_aiscreener_catfea = 2131952893;
    public static final int alrivia_aiscreener_checknet = 2131952894;
    public static final int alrivia_aiscreener_continuous = 2131952895;
    public static final int alrivia_aiscreener_cotitocusto = 2131952896;
    public static final int alrivia_aiscreener_customize = 2131952897;
    public static final int alrivia_aiscreener_customizequ = 2131952898;
    public static final int alrivia_aiscreener_daytra = 2131952899;
    public static final int alrivia_aiscreener_divides = 2131952900;
    public static final int alrivia_aiscreener_done = 2131952901;
    public static final int alrivia_aiscreener_ereys = 2131952902;
    public static final int alrivia_aiscreener_error = 2131952903;
    public static final int alrivia_aiscreener_erws = 2131952904;
    public static final int alrivia_aiscreener_eseeys = 2131952905;
    public static final int alrivia_aiscreener_esrsm = 2131952906;
    public static final int alrivia_aiscreener_exprer = 2131952907;
    public static final int alrivia_aiscreener_gencont = 2131952908;
    public static final int alrivia_aiscreener_gms = 2131952909;
    public static final int alrivia_aiscreener_growgrad = 2131952910;
    public static final int alrivia_aiscreener_hr = 2131952911;
    public static final int alrivia_aiscreener_intermed = 2131952912;
    public static final int alrivia_aiscreener_investexp = 2131952913;
    public static final int alrivia_aiscreener_investgoal = 2131952914;
    public static final int alrivia_aiscreener_investortype = 2131952915;
    public static final int alrivia_aiscreener_longterm = 2131952916;
    public static final int alrivia_aiscreener_lr = 2131952917;
    public static final int alrivia_aiscreener_mqp = 2131952918;
    public static final int alrivia_aiscreener_mr = 2131952919;
    public static final int alrivia_aiscreener_nov = 2131952920;
    public static final int alrivia_aiscreener_novie = 2131952921;
    public static final int alrivia_aiscreener_otherdes = 2131952922;
    public static final int alrivia_aiscreener_pennysto = 2131952923;
    public static final int alrivia_aiscreener_potoa = 2131952924;
    public static final int alrivia_aiscreener_pptential = 2131952925;
    public static final int alrivia_aiscreener_ptossds = 2131952926;
    public static final int alrivia_aiscreener_reg = 2131952927;
    public static final int alrivia_aiscreener_risktole = 2131952928;
    public static final int alrivia_aiscreener_searchcont = 2131952929;
    public static final int alrivia_aiscreener_shortterm = 2131952930;
    public static final int alrivia_aiscreener_startcustomi = 2131952931;
    public static final int alrivia_aiscreener_stc = 2131952932;
    public static final int alrivia_aiscreener_subm = 2131952933;
    public static final int alrivia_aiscreener_techil = 2131952934;
    public static final int alrivia_aiscreener_valutiong = 2131952935;
    public static final int alrivia_aiscreener_whichof = 2131952936;
    public static final int alrivia_aiscreener_yourgoa = 2131952937;
    public static final int alrivia_aiscreener_yourinve = 2131952938;
    public static final int alrivia_aiscreener_yourss = 2131952939;
    public static final int alrivia_aistrategy_common_cancel = 2131952940;
    public static final int alrivia_aistrategy_common_confirm = 2131952941;
    public static final int alrivia_aistrategy_common_delete = 2131952942;
    public static final int alrivia_aistrategy_common_done = 2131952943;
    public static final int alrivia_aistrategy_common_failed = 2131952944;
    public static final int alrivia_aistrategy_common_noData = 2131952945;
    public static final int alrivia_aistrategy_common_noDataTip = 2131952946;
    public static final int alrivia_aistrategy_common_refreshText = 2131952947;
    public static final int alrivia_aistrategy_common_refreshTip = 2131952948;
    public static final int alrivia_aistrategy_common_successful = 2131952949;
    public static final int alrivia_aistrategy_common_validating = 2131952950;
    public static final int alrivia_aistrategy_common_viewAll = 2131952951;
    public static final int alrivia_aistrategy_detail_addAll = 2131952952;
    public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;
    public static final int alrivia_aistrategy_detail_addFailed = 2131952954;
    public static final int alrivia_aistrategy_detail_addText = 2131952955;
    public static final int alrivia_aistrategy_detail_addToast = 2131952956;
    public static final int alrivia_aistrategy_detail_all = 2131952957;
    public static final int alrivia_aistrategy_detail_annuallizedReturn = 2131952958;
    public static final int alrivia_aistrategy_detail_cagr = 2131952959;
    public static final int alrivia_aistrategy_detail_case = 2131952960;
    public static final int alrivia_aistrategy_detail_deleteFaildToast = 2131952961;
    public static final int alrivia_aistrategy_detail_deleteToast = 2131952962;
    public static final int alrivia_aistrategy_detail_details = 2131952963;
    public static final int alrivia_aistrategy_detail_hasAddText = 2131952964;
    public static final int alrivia_aistrategy_detail_hold = 2131952965;
    public static final int alrivia_aistrategy_detail_learnMore = 2131952966;
    public static final int alrivia_aistrategy_detail_nextPick = 2131952967;
    public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;
    public static final int alrivia_aistrategy_detail_ninetyDaysReturn = 2131952969;
    public static final int alrivia_aistrategy_detail_ok = 2131952970;
    public static final int alrivia_aistrategy_detail_oneMonth = 2131952971;
    public static final int alrivia_aistrategy_detail_oneYear = 2131952972;
    public static final int alrivia_aistrategy_detail_outperform = 2131952973;
    public static final int alrivia_aistrategy_detail_performance = 2131952974;
    public static final int alrivia_aistrategy_detail_pickDate = 2131952975;
    public static final int alrivia_aistrategy_detail_price = 2131952976;
    public static final int alrivia_aistrategy_detail_recent = 2131952977;
    public static final int alrivia_aistrategy_detail_recentExplain = 2131952978;
    public static final int alrivia_aistrategy_detail_removed = 2131952979;
    public static final int alrivia_aistrategy_detail_removedDate = 2131952980;
    public static final int alrivia_aistrategy_detail_removedExplain = 2131952981;
    public static final int alrivia_aistrategy_detail_sharpe = 2131952982;
    public static final int alrivia_aistrategy_detail_sharpeTitle = 2131952983;
    public static final int alrivia_aistrategy_detail_sixMonth = 2131952984;
    public static final int alrivia_aistrategy_detail_spy = 2131952985;
    public static final int alrivia_aistrategy_detail_stocksHeld = 2131952986;
    public static final int alrivia_aistrategy_detail_subscribeContent = 2131952987;
    public static final int alrivia_aistrategy_detail_threeYear = 2131952988;
    public static final int alrivia_aistrategy_detail_unlockButton = 2131952989;
    public static final int alrivia_aistrategy_detail_unlockText = 2131952990;
    public static final int alrivia_aistrategy_detail_volatility = 2131952991;
    public static final int alrivia_aistrategy_detail_volatilityTitle = 2131952992;
    public static final int alrivia_aistrategy_detail_yield = 2131952993;
    public static final int alrivia_aistrategy_detail_ytd = 2131952994;
    public static final int alrivia_aistrategy_indicatorType_avgAnnualReturn = 2131952995;
    public static final int alrivia_aistrategy_indicatorType_avgAnnualVolatility = 2131952996;
    public static final int alrivia_aistrategy_indicatorType_returnExcexx = 2131952997;
    public static final int alrivia_aistrategy_indicatorType_sharp = 2131952998;
    public static final int alrivia_aistrategy_indicatorType_spy = 2131952999;
    public static final int alrivia_aistrategy_indicatorType_waxingRate = 2131953000;
    public static final int alrivia_aistrategy_loadTip_loadError = 2131953001;
    public static final int alrivia_aistrategy_loadTip_loading = 2131953002;
    public static final int alrivia_aistrategy_loadTip_noMoreData = 2131953003;
    public static final int alrivia_aistrategy_strategyName_largeSizeGrowth = 2131953004;
    /**
     * This is the highest value in the class. At 2131953005 it stays 15530642 below
     * Integer.MAX_VALUE (2147483647). So every constant is positive and fits in an int without
     * overflow, including when used as a case label or compared as a signed int.
     */
    public static final int alrivia_aistrategy_strategyName_largeSizeNeuter = 2131953005;

/**
 * Holds only int constants, one per name, with no other state or behavior. Every field is public,
 * static, final and initialized from a literal, so each is a compile-time constant, and the Java
 * compiler copies the number into any class that reads it. A changed value reaches a caller only
 * after that caller is recompiled too. A caller compiled earlier keeps the old number. The class
 * is final, so it cannot be subclassed to add or shadow entries.
 */
    /**
     * Names run in the code-point order of their characters, and values rise with them, by one per
     * entry except at the two breaks noted below. Values span 2131954033 here to 2131954350 on the
     * last entry: 318 numbers for 316 names. Because of that pairing, a number can be matched to
     * its name by bisection. A name inserted out of order, or a value reused, breaks the pairing.
     * No two values repeat, so a switch over several of these constants compiles without
     * duplicate-label errors, and == tells any two of them apart.
     */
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
    /**
     * A name that is a prefix of another sorts first, so the singular entry takes 2131954047 and
     * the plural 2131954048.
     */
    public static final int alrivia_leaders_stocks = 2131954048;
    public static final int alrivia_leaders_tab = 2131954049;
    public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;
    public static final int alrivia_leaders_top_etf_returns = 2131954051;
    /**
     * The next number, 2131954053, is not assigned to any constant in this class, and the linkage
     * entries begin at 2131954054. Code that walks this range must not assume every number in it
     * has a name.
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
    /**
     * "confirmTradePwd" sorts before "createTradePwd" because 'o' precedes 'r'. The capital
     * letters inside these names are part of the identifiers, and Java names are case-sensitive,
     * so an all-lowercase spelling refers to nothing here.
     */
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
     * Uppercase letters precede lowercase ones in code-point order. That is why this name, with
     * its capital I, sorts ahead of the "agreements" entries at 2131954089 and 2131954090,
     * together with its "_content" companion at 2131954088. A case-insensitive ordering would put
     * both after those entries and no longer match the rising values.
     */
    public static final int alrivia_linkage_firstpage_Integrateseamlessly = 2131954087;
    public static final int alrivia_linkage_firstpage_Integrateseamlessly_content = 2131954088;
    public static final int alrivia_linkage_firstpage_agreements = 2131954089;
    public static final int alrivia_linkage_firstpage_agreements_terms = 2131954090;
    public static final int alrivia_linkage_firstpage_continue = 2131954091;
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
     * As with the entry after learnmore, 2131954108 is held by no constant here. The value jumps
     * from the premarket entry at 2131954107 to 2131954109.
     */
    public static final int alrivia_livetrade = 2131954109;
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
    public static final int alrivia_livetrading_account_manage = 2131954120;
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
    public static final int alrivia_livetrading_accountanddocuments = 2131954132;
    public static final int alrivia_livetrading_accountno = 2131954133;
    public static final int alrivia_livetrading_afterhours = 2131954134;
    public static final int alrivia_livetrading_alldaytrade = 2131954135;
    public static final int alrivia_livetrading_amount = 2131954136;
    public static final int alrivia_livetrading_brokeragechoose = 2131954137;
    public static final int alrivia_livetrading_changepassword = 2131954138;
    public static final int alrivia_livetrading_choose = 2131954139;
    public static final int alrivia_livetrading_comingsoon = 2131954140;
    public static final int alrivia_livetrading_createpassword = 2131954141;
    public static final int alrivia_livetrading_documents = 2131954142;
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
    /**
     * "login" sorts before "order", and "order" before "password", so these three families keep
     * that sequence of values. A new "order_" name belongs in this run, not at the end of the
     * class.
     */
    public static final int alrivia_livetrading_order_buytocover = 2131954158;
    public static final int alrivia_livetrading_order_filledamount = 2131954159;
    public static final int alrivia_livetrading_order_filledprice = 2131954160;
    public static final int alrivia_livetrading_order_filledqty = 2131954161;
    public static final int alrivia_livetrading_order_filledtime = 2131954162;
    public static final int alrivia_livetrading_order_operation = 2131954163;
    /**
     * The underscore (code point 95) sorts before lowercase letters. So every "order_" name above
     * comes before these "ordercancel_" names, and "orderplaced" follows the last of them at
     * 2131954176.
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
    /**
     * "taptouestouchid" precedes "taptousefaceid" because 'e' comes before 's' at the seventh
     * character. The names are used exactly as written.
     */
    public static final int alrivia_livetrading_password_taptouestouchid = 2131954195;
    public static final int alrivia_livetrading_password_taptousefaceid = 2131954196;
    public static final int alrivia_livetrading_password_touchid = 2131954197;
    public static final int alrivia_livetrading_password_touchidactivated = 2131954198;
    /**
     * The "livetrding" prefix is a distinct identifier family from "livetrading" above, and a
     * reference must use the exact prefix. Because 'a' precedes 'd', the whole "livetrading"
     * block, ending at 2131954221, sorts before this block, which starts at 2131954222.
     */
    
    /**
     * The "papertrading" entries follow every "order_" entry because 'o' precedes 'p'. They in
     * turn precede "personalaccount" because 'a' precedes 'e'.
     */
    
    /**
     * The last "livetrding" entry is 2131954337. The "load" names follow because 'i' precedes 'o'
     * in the fourth character after the shared "l".
     */
    
    /**
     * Underscore sorting before 'i' is why "load_failed" and "load_more" take 2131954338 and
     * 2131954339 before "loading_data" at 2131954340.
     */
    
    /**
     * The "lockscreen" names follow "loading" because 'a' precedes 'c'. Within them, "fenshiset"
     * precedes "fenshitips", which precedes "fenshiwin", by the letters after the shared stem.
     */
    
    /**
     * The bare "cancel" name is a prefix of this one, so it sorts first and holds the lower value:
     * 2131954348 against 2131954349.
     */
    
    /**
     * This is the highest value in the class. Integer.MAX_VALUE is 2147483647, so 15529297 further
     * consecutive values fit after this one before a literal would no longer compile as an int.
     */

/**
 * Each field is a compile-time constant. Code that reads one is bound to its value when that code
 * is compiled, so a changed value only takes effect in classes compiled again against this one.
 * Because they are constants, the fields can also be used as switch case labels. Two fields with
 * the same value would then clash as duplicate labels, and could not be told apart anywhere else
 * either.
 */
    /**
     * Values run from 0x7f131130 here to 0x7f131280 on the last field, one step per field, with no
     * gaps or repeats. 0x280 - 0x130 = 0x150 = 336 steps, so there are 337 fields. A new field
     * cannot take a value between two neighbours without reusing one that is already taken.
     */
    public static final int alrivia_trendforecast_industy=0x7f131130;
    public static final int alrivia_trendforecast_lessthanminimumcycle=0x7f131131;
    public static final int alrivia_trendforecast_marketvalue=0x7f131132;
    public static final int alrivia_trendforecast_minimumanalysisperiodis30=0x7f131133;
    public static final int alrivia_trendforecast_newfunction=0x7f131134;
    public static final int alrivia_trendforecast_ok=0x7f131135;
    public static final int alrivia_trendforecast_percentchg=0x7f131136;
    public static final int alrivia_trendforecast_range=0x7f131137;
    public static final int alrivia_trendforecast_referenceonly=0x7f131138;
    public static final int alrivia_trendforecast_similarity=0x7f131139;
    /**
     * Values count in base 16. The step after 0x7f131139 is 0x7f13113A, not 0x7f131140, so check
     * continuity in hex.
     */
    public static final int alrivia_trendforecast_similartop10=0x7f13113A;
    public static final int alrivia_trendforecast_startforecast=0x7f13113B;
    public static final int alrivia_trendforecast_uptrend=0x7f13113C;
    public static final int alrivia_trendforecast_valuerange=0x7f13113D;
    public static final int alrivia_trendforecast_whatisaccuracy=0x7f13113E;
    public static final int alrivia_trendforecast_wholemarket=0x7f13113F;
    /**
     * The count carries into the next digit here: 0x7f13113F + 1 = 0x7f131140.
     */
    public static final int alrivia_trending_24h=0x7f131140;
    public static final int alrivia_trending_chg=0x7f131141;
    public static final int alrivia_trending_last=0x7f131142;
    public static final int alrivia_trending_mentioned=0x7f131143;
    public static final int alrivia_trending_ranking=0x7f131144;
    public static final int alrivia_trendingstocks_introduction=0x7f131145;
    public static final int alrivia_trendingstocks_overseasintroduction=0x7f131146;
    public static final int alrivia_trendsight_intro=0x7f131147;
    /**
     * A name sorts directly before any longer name it is a prefix of. So turnoff (0x7f131148) is
     * followed by turnoffFace and turnoffTouch before turnon_notification (0x7f13114B).
     */
    public static final int alrivia_turnoff=0x7f131148;
    /**
     * Java names are case sensitive. alrivia_turnoffFace here and alrivia_turnonface at 0x7f13114C
     * differ in the casing of "face", and a reference must match each one exactly.
     */
    public static final int alrivia_turnoffFace=0x7f131149;
    public static final int alrivia_turnoffTouch=0x7f13114A;
    public static final int alrivia_turnon_notification=0x7f13114B;
    public static final int alrivia_turnonface=0x7f13114C;
    public static final int alrivia_turnontouch=0x7f13114D;
    public static final int alrivia_twocost_algorithms=0x7f13114E;
    public static final int alrivia_ubscriptionProduct_10016DailyAInsight_name=0x7f13114F;
    public static final int alrivia_underperformed_index=0x7f131150;
    public static final int alrivia_unlock_settings=0x7f131151;
    public static final int alrivia_unlocksettings_tips=0x7f131152;
    public static final int alrivia_update=0x7f131153;
    public static final int alrivia_upgrade_to_margin=0x7f131154;
    public static final int alrivia_upload_position_tips=0x7f131155;
    public static final int alrivia_uploadintro_advance_detaila=0x7f131156;
    public static final int alrivia_uploadintro_advance_detailb=0x7f131157;
    public static final int alrivia_uploadintro_advance_detailc=0x7f131158;
    public static final int alrivia_uploadintro_advance_detaild=0x7f131159;
    public static final int alrivia_uploadintro_advance_title=0x7f13115A;
    public static final int alrivia_uploadintro_aimeintro=0x7f13115B;
    public static final int alrivia_uploadintro_howwork=0x7f13115C;
    public static final int alrivia_uploadintro_howwork_detail=0x7f13115D;
    public static final int alrivia_uploadintro_tips=0x7f13115E;
    public static final int alrivia_uploadintro_title=0x7f13115F;
    public static final int alrivia_use_thisemail=0x7f131160;
    public static final int alrivia_usercenter_aboutainvest_aboutainvet=0x7f131161;
    public static final int alrivia_usercenter_aboutainvest_info=0x7f131162;
    /**
     * These three names keep capitalised suffixes (News, Oppo, Risk). They sit after
     * alrivia_watch_financialmetric because "l" sorts after "f", not because of the capitals.
     */
    
    /**
     * Field order, and so value order, follows character codes rather than dictionary order.
     * Digits sort before uppercase letters, and uppercase letters sort before lowercase ones. That
     * is why 120DChg (0x7f1311BE) comes before 20DChg (0x7f1311BF), and 5minChg (0x7f1311C2) comes
     * before BPS (0x7f1311C3).
     */
    
    /**
     * Holding (0x7f1311E7) and Holdings (0x7f1311E8) are separate fields with adjacent values.
     * Code that asks for one never receives the other.
     */
    
    /**
     * The carry crosses two digits: 0x7f1311FF + 1 = 0x7f131200.
     */
    
    /**
     * marketcap (0x7f131248) and mktcap (0x7f131249) are likewise distinct fields. Swapping one
     * for the other changes the value passed along.
     */
    
    /**
     * This is the highest value in the class. Keeping the pattern, a name that sorts after this
     * one would take 0x7f131281. A name that sorts earlier would break either the character-code
     * order or the one-step spacing.
     */

/**
 * String resource ids. Each value must match the packaged resources exactly.
 */
    /**
     * These seven are assigned in the static block, so callers read them at run time and do not
     * inline them as constants.
     */
    public static final int hx_speech_synthesis;
    public static final int hx_status_connect_and_auth_success;
    public static final int hx_status_connect_fail;
    public static final int hx_status_data_receiver_fail;
    public static final int hx_status_data_send_fail;
    public static final int hx_status_network_disable;
    public static final int hx_status_server_connecting;

    static {
        hx_speech_synthesis = 2131961187;
        hx_status_connect_and_auth_success = 2131961188;
        hx_status_connect_fail = 2131961189;
        hx_status_data_receiver_fail = 2131961190;
        hx_status_data_send_fail = 2131961191;
        hx_status_network_disable = 2131961192;
        hx_status_server_connecting = 2131961193;
    }

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a value here without recompiling those classes leaves them using the old number. In
 * this listing, names follow ASCII order (uppercase before lowercase, "_" before lowercase
 * letters), and values only increase down the list. Every value is positive and distinct, so a 0
 * or -1 "no id" sentinel never matches one.
 */
    /**
     * Values from here through abc_toolbar_collapse_description run without gaps, from 2131951631
     * to 2131951657, one per field (27 fields).
     */
    
    /**
     * The values jump by 7 here, from 2131951657 to 2131951664, so the numbers after the previous
     * field are not in this class. Code that walks ids by adding 1 must not cross this boundary.
     */
    
    /**
     * The values jump again, from 2131951671 to 2131951826 (a step of 155). From here to the last
     * field the run has no gaps: 269 fields from 2131951826 to 2131952094.
     */
    
    /**
     * The related _recommend_hide and _recommend_show fields below are spelled with a lowercase
     * "l" after "Aime". They are separate constants with their own values, 2131951836 and
     * 2131951837, not aliases of these.
     */
    
    /**
     * This field and the next differ from the _hide and _show fields above by one letter. Their
     * values are 4 higher than those, so using one spelling for the other gives a different id.
     */
    
    /**
     * This value is exactly one above alrivia_Financials_balancesheet (2131951880 vs 2131951879).
     * That holds only while no new name sorts between the two.
     */
    
    /**
     * The numeric suffixes are not offsets. _cluster_1, _cluster_3 and _cluster_5 have consecutive
     * values 2131951912, 2131951913 and 2131951914.
     */
    
    /**
     * Values follow name order, not duration. _range_1m (2131951923) comes before _range_1w
     * (2131951924), so iterating these ids in numeric order gives 1m, 1w, 3m, 6m.
     */
    
    /**
     * The same name ordering applies here: return1m < return1w < return3m < return6m by value.
     * Sort by value only if that order is wanted.
     */
    
    /**
     * alrivia_Internet_errorinfo and alrivia_Interneterror_info are two constants with adjacent
     * values (2131951962 and 2131951963). Picking the wrong one yields the other id, with no
     * compile error.
     */
    
    /**
     * alrivia_Litequote_1d and alrivia_Litequote_1day are distinct ids that differ by one. They
     * are not interchangeable.
     */
    
    /**
     * In this listing, interval_infoline n equals interval_info + n; for example, infoline3 =
     * 2131952000 + 3 = 2131952003. Computing ids that way breaks as soon as a name sorting between
     * them is added.
     */
    
    /**
     * info1 to info4 are consecutive, from 2131952024 to 2131952027, so info(n) = 2131952024 + n -
     * 1 here. This depends on no new name sorting among them.
     */
    
    /**
     * The past* fields sort as 1d, 1m, 1w, 1y, 3m, 5y, and their values follow that order. Numeric
     * order of these ids is therefore not chronological order.
     */
    
    /**
     * This is a separate id from alrivia_Litequote_customize,
     * alrivia_Litequote_morefunction_customize and alrivia_Litequote_setting_title_customize. Each
     * has its own value.
     */
    
    /**
     * This is the largest value in the class, 2131952094. It leaves 15,531,553 below
     * Integer.MAX_VALUE, so adding two of these ids as ints overflows to a negative number.
     */

/*
 * Resource id constants for the app's strings.
 */
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant that
   * javac copies into each class reading it. Changing a number here does not reach classes
   * compiled earlier until they are rebuilt. Values must stay distinct: two names sharing one
   * number would make them indistinguishable to any code that switches or looks up by value.
   */
  

  public static final int alrivia_ScreenerHome_FDATracker_All_ViewAll = 2131952645;

  public static final int alrivia_ScreenerHome_FDATracker_All_fail = 2131952646;

  public static final int alrivia_ScreenerHome_FDATracker_All_refresh = 2131952647;

  public static final int alrivia_ScreenerHome_FDATracker_Intro_ADCOM = 2131952648;

  public static final int alrivia_ScreenerHome_FDATracker_Intro_PDUFA = 2131952649;

  public static final int alrivia_ScreenerHome_FDATracker_Intro_Why = 2131952650;

  /**
   * The month names are in alphabetical order, not calendar order. Apr is 2131952651 and Jan is
   * 2131952655, so no month number can be turned into an id by adding an offset to one base value.
   * Map each month explicitly.
   */
  public static final int alrivia_ScreenerHome_FDATracker_Month_Apr = 2131952651;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Aug = 2131952652;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Dec = 2131952653;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Feb = 2131952654;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jan = 2131952655;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jul = 2131952656;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Jun = 2131952657;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Mar = 2131952658;

  public static final int alrivia_ScreenerHome_FDATracker_Month_May = 2131952659;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Nov = 2131952660;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Oct = 2131952661;

  public static final int alrivia_ScreenerHome_FDATracker_Month_Sep = 2131952662;

  /**
   * The Tag values follow the letters of their suffixes (Accelerated, Breakthrough, Fast,
   * Priority). Their order says nothing about rank or priority between tags.
   */
  public static final int alrivia_ScreenerHome_FDATracker_Tag_Accelerated = 2131952663;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Breakthrough = 2131952664;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Fast = 2131952665;

  public static final int alrivia_ScreenerHome_FDATracker_Tag_Priority = 2131952666;

  public static final int alrivia_ScreenerHome_bottom_content = 2131952667;

  public static final int alrivia_ScreenerHome_bottom_create = 2131952668;

  public static final int alrivia_ScreenerHome_classicscreener_return = 2131952669;

  public static final int alrivia_ScreenerHome_classicscreener_stock = 2131952670;

  public static final int alrivia_ScreenerHome_classicscreener_title = 2131952671;

  public static final int alrivia_ScreenerHome_classicscreener_update = 2131952672;

  public static final int alrivia_ScreenerHome_classicscreener_winrate = 2131952673;

  public static final int alrivia_ScreenerHome_event_dividends = 2131952674;

  public static final int alrivia_ScreenerHome_event_dividends_div = 2131952675;

  public static final int alrivia_ScreenerHome_event_dividends_exdate = 2131952676;

  public static final int alrivia_ScreenerHome_event_dividends_yield = 2131952677;

  public static final int alrivia_ScreenerHome_event_earnings = 2131952678;

  public static final int alrivia_ScreenerHome_event_earnings_act = 2131952679;

  public static final int alrivia_ScreenerHome_event_earnings_eps = 2131952680;

  public static final int alrivia_ScreenerHome_event_earnings_forecast = 2131952681;

  public static final int alrivia_ScreenerHome_event_earnings_post = 2131952682;

  public static final int alrivia_ScreenerHome_event_earnings_pre = 2131952683;

  public static final int alrivia_ScreenerHome_event_earnings_rev = 2131952684;

  public static final int alrivia_ScreenerHome_event_nodata = 2131952685;

  public static final int alrivia_ScreenerHome_event_splits = 2131952686;

  public static final int alrivia_ScreenerHome_event_splits_exdate = 2131952687;

  public static final int alrivia_ScreenerHome_event_splits_ratio = 2131952688;

  public static final int alrivia_ScreenerHome_event_title = 2131952689;

  public static final int alrivia_ScreenerHome_loadingfailed = 2131952690;

  public static final int alrivia_ScreenerHome_matrics_more = 2131952691;

  public static final int alrivia_ScreenerHome_myscreener_content = 2131952692;

  public static final int tg_revise_notice = 2131965602;

  /**
   * The digits in these names are compared as characters, not as numbers. That happens to match
   * numeric order here because every one has five digits: 10013 sorts before 10016, which sorts
   * before 10024.
   */
  

  /**
   * Productv2 names sort after every Product_ name because 'v' comes after '_' in character order,
   * even though they share the same product codes.
   */
  

  /**
   * The typename1 to typename5 suffixes are single digits, so character order and numeric order
   * agree. In this ordering a typename10 would fall between typename1 and typename2.
   */
  

  /**
   * The weekday names are spread through the list by spelling: Sunday at 2131952771, Thursday at
   * 2131952774, Tuesday at 2131952788 and Wednesday at 2131952800. Unrelated strings sit between
   * them. They form no contiguous block and are not in week order.
   */
  

  /**
   * The double underscore after the prefix places this group after alrivia_YoY and before
   * alrivia_accessing_brokers. That is because '_' sorts after every uppercase letter and before
   * every lowercase one.
   */
  

  /**
   * This value is two above the previous field's 2131952834. Consecutive fields therefore do not
   * always differ by exactly one, so no id should be computed from a neighbour's by counting
   * positions.
   */
  

  /**
   * The alrivia_alrivia_ names sort after every alrivia_aime_ name because "alrivia" is greater
   * than "aime" at the second letter. They keep that doubled prefix as written.
   */
  

  /**
   * Names that share a prefix are ordered by the first differing character. Here customizequ
   * follows customize, because a name that is a prefix of another sorts first.
   */
  

  /**
   * The ids from this field down to the end of the class continue in steps of one, 2131952928 up
   * to 2131952931.
   */
}
