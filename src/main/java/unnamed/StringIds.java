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
}
