package unnamed;

/**
 * Each field is a compile-time constant. Code that reads one is bound to its value when that code
 * is compiled, so a changed value only takes effect in classes compiled again against this one.
 * Because they are constants, the fields can also be used as switch case labels. Two fields with
 * the same value would then clash as duplicate labels, and could not be told apart anywhere else
 * either.
 */
public final class StringIds {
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
    public static final int alrivia_usercenter_accountsecurity_account=0x7f131163;
    public static final int alrivia_usercenter_accountsecurity_accountsecurity=0x7f131164;
    public static final int alrivia_usercenter_accountsecurity_apple=0x7f131165;
    public static final int alrivia_usercenter_accountsecurity_changepassword=0x7f131166;
    public static final int alrivia_usercenter_accountsecurity_connected=0x7f131167;
    public static final int alrivia_usercenter_accountsecurity_deleteaccount=0x7f131168;
    public static final int alrivia_usercenter_accountsecurity_disconnected=0x7f131169;
    public static final int alrivia_usercenter_accountsecurity_email=0x7f13116A;
    public static final int alrivia_usercenter_accountsecurity_facebook=0x7f13116B;
    public static final int alrivia_usercenter_accountsecurity_google=0x7f13116C;
    public static final int alrivia_usercenter_accountsecurity_mobilephone=0x7f13116D;
    public static final int alrivia_usercenter_accountsecurity_personalinfo=0x7f13116E;
    public static final int alrivia_usercenter_accountsecurity_setloginpassword=0x7f13116F;
    public static final int alrivia_usercenter_accountsecurity_thirdpartyaccount=0x7f131170;
    public static final int alrivia_usercenter_accountsecurity_title=0x7f131171;
    public static final int alrivia_usercenter_accountsecurity_twitter=0x7f131172;
    public static final int alrivia_usercenter_appearance_darkmode=0x7f131173;
    public static final int alrivia_usercenter_appearance_lightmode=0x7f131174;
    public static final int alrivia_usercenter_appearance_save=0x7f131175;
    public static final int alrivia_usercenter_appearance_system=0x7f131176;
    public static final int alrivia_usercenter_appearance_title=0x7f131177;
    public static final int alrivia_usercenter_changename=0x7f131178;
    public static final int alrivia_usercenter_colorpreference_greenup=0x7f131179;
    public static final int alrivia_usercenter_colorpreference_redup=0x7f13117A;
    public static final int alrivia_usercenter_colorpreference_title=0x7f13117B;
    public static final int alrivia_usercenter_language_auto=0x7f13117C;
    public static final int alrivia_usercenter_language_chinese=0x7f13117D;
    public static final int alrivia_usercenter_language_chinesetraditional=0x7f13117E;
    public static final int alrivia_usercenter_language_english=0x7f13117F;
    public static final int alrivia_usercenter_language_french=0x7f131180;
    public static final int alrivia_usercenter_language_german=0x7f131181;
    public static final int alrivia_usercenter_language_save=0x7f131182;
    public static final int alrivia_usercenter_language_spanish=0x7f131183;
    public static final int alrivia_usercenter_language_title=0x7f131184;
    public static final int alrivia_usercenter_login=0x7f131185;
    public static final int alrivia_usercenter_notification_title=0x7f131186;
    public static final int alrivia_usercenter_rewards_title=0x7f131187;
    public static final int alrivia_usercenter_selectfromalbum=0x7f131188;
    public static final int alrivia_usercenter_setting_aboutainvest=0x7f131189;
    public static final int alrivia_usercenter_setting_aboutbrokers=0x7f13118A;
    public static final int alrivia_usercenter_setting_aboutpennystock=0x7f13118B;
    public static final int alrivia_usercenter_setting_aboutscreener=0x7f13118C;
    public static final int alrivia_usercenter_setting_aboutsimulator=0x7f13118D;
    public static final int alrivia_usercenter_setting_account=0x7f13118E;
    public static final int alrivia_usercenter_setting_appearance=0x7f13118F;
    public static final int alrivia_usercenter_setting_chartsetting_title=0x7f131190;
    public static final int alrivia_usercenter_setting_clearcache=0x7f131191;
    public static final int alrivia_usercenter_setting_clearok=0x7f131192;
    public static final int alrivia_usercenter_setting_colorpreference=0x7f131193;
    public static final int alrivia_usercenter_setting_copied=0x7f131194;
    public static final int alrivia_usercenter_setting_keepscreenon_title=0x7f131195;
    public static final int alrivia_usercenter_setting_language=0x7f131196;
    public static final int alrivia_usercenter_setting_logout=0x7f131197;
    public static final int alrivia_usercenter_setting_notification=0x7f131198;
    public static final int alrivia_usercenter_setting_notificationoff=0x7f131199;
    public static final int alrivia_usercenter_setting_notificationon=0x7f13119A;
    public static final int alrivia_usercenter_setting_privacypolicyandtermofuse=0x7f13119B;
    public static final int alrivia_usercenter_setting_title=0x7f13119C;
    public static final int alrivia_usercenter_setting_update_title=0x7f13119D;
    public static final int alrivia_usercenter_setting_userid=0x7f13119E;
    public static final int alrivia_usercenter_takephoto=0x7f13119F;
    public static final int alrivia_verify_cancel=0x7f1311A0;
    public static final int alrivia_verify_email=0x7f1311A1;
    public static final int alrivia_verify_password=0x7f1311A2;
    public static final int alrivia_verify_phone=0x7f1311A3;
    public static final int alrivia_verify_question=0x7f1311A4;
    public static final int alrivia_verify_withphone=0x7f1311A5;
    public static final int alrivia_verifypin_tips=0x7f1311A6;
    public static final int alrivia_verifypin_title=0x7f1311A7;
    public static final int alrivia_viewall=0x7f1311A8;
    public static final int alrivia_watch_addedmetric=0x7f1311A9;
    public static final int alrivia_watch_after=0x7f1311AA;
    public static final int alrivia_watch_anima_firstcopy=0x7f1311AB;
    public static final int alrivia_watch_anima_seccopy=0x7f1311AC;
    public static final int alrivia_watch_anima_thirdcopy=0x7f1311AD;
    public static final int alrivia_watch_askadd=0x7f1311AE;
    public static final int alrivia_watch_cancel=0x7f1311AF;
    public static final int alrivia_watch_default=0x7f1311B0;
    public static final int alrivia_watch_detailguide=0x7f1311B1;
    public static final int alrivia_watch_detailguide_analysis=0x7f1311B2;
    public static final int alrivia_watch_detailguide_news=0x7f1311B3;
    public static final int alrivia_watch_detailguide_rank=0x7f1311B4;
    public static final int alrivia_watch_done=0x7f1311B5;
    public static final int alrivia_watch_financialmetric=0x7f1311B6;
    /**
     * These three names keep capitalised suffixes (News, Oppo, Risk). They sit after
     * alrivia_watch_financialmetric because "l" sorts after "f", not because of the capitals.
     */
    public static final int alrivia_watch_list_News=0x7f1311B7;
    public static final int alrivia_watch_list_Oppo=0x7f1311B8;
    public static final int alrivia_watch_list_Risk=0x7f1311B9;
    public static final int alrivia_watch_metricassistant=0x7f1311BA;
    public static final int alrivia_watch_metricplanrec=0x7f1311BB;
    public static final int alrivia_watch_metricrec=0x7f1311BC;
    /**
     * Field order, and so value order, follows character codes rather than dictionary order.
     * Digits sort before uppercase letters, and uppercase letters sort before lowercase ones. That
     * is why 120DChg (0x7f1311BE) comes before 20DChg (0x7f1311BF), and 5minChg (0x7f1311C2) comes
     * before BPS (0x7f1311C3).
     */
    public static final int alrivia_watch_popularmetric_10DChg=0x7f1311BD;
    public static final int alrivia_watch_popularmetric_120DChg=0x7f1311BE;
    public static final int alrivia_watch_popularmetric_20DChg=0x7f1311BF;
    public static final int alrivia_watch_popularmetric_250DChg=0x7f1311C0;
    public static final int alrivia_watch_popularmetric_5DChg=0x7f1311C1;
    public static final int alrivia_watch_popularmetric_5minChg=0x7f1311C2;
    public static final int alrivia_watch_popularmetric_BPS=0x7f1311C3;
    public static final int alrivia_watch_popularmetric_PB=0x7f1311C4;
    public static final int alrivia_watch_popularmetric_Pestatic=0x7f1311C5;
    public static final int alrivia_watch_popularmetric_YTDChg=0x7f1311C6;
    public static final int alrivia_watch_popularmetric_ask=0x7f1311C7;
    public static final int alrivia_watch_popularmetric_bid=0x7f1311C8;
    public static final int alrivia_watch_popularmetric_bidask=0x7f1311C9;
    public static final int alrivia_watch_popularmetric_exdate=0x7f1311CA;
    public static final int alrivia_watch_popularmetrics=0x7f1311CB;
    public static final int alrivia_watch_pre=0x7f1311CC;
    public static final int alrivia_watch_quotemetric=0x7f1311CD;
    public static final int alrivia_watch_rename=0x7f1311CE;
    public static final int alrivia_watch_renamemistake=0x7f1311CF;
    public static final int alrivia_watch_screener_matrixs_watchanalysis=0x7f1311D0;
    public static final int alrivia_watch_swipe=0x7f1311D1;
    public static final int alrivia_watch_turnover=0x7f1311D2;
    public static final int alrivia_watch_userinstruct=0x7f1311D3;
    public static final int alrivia_watchdetail_news_filings=0x7f1311D4;
    public static final int alrivia_watchdetail_news_forecast=0x7f1311D5;
    public static final int alrivia_watchdetail_overall_copy=0x7f1311D6;
    public static final int alrivia_watchdetail_pushcancel=0x7f1311D7;
    public static final int alrivia_watchdetail_pushcancel_cancel=0x7f1311D8;
    public static final int alrivia_watchdetail_pushcancel_confirm=0x7f1311D9;
    public static final int alrivia_watchdetail_pushcancel_copy=0x7f1311DA;
    public static final int alrivia_watchdetail_pushguide=0x7f1311DB;
    public static final int alrivia_watchdetail_pushtoast_subscribed=0x7f1311DC;
    public static final int alrivia_watchdetail_pushtoast_unsubscribed=0x7f1311DD;
    public static final int alrivia_watchdetail_stocks_listoverall=0x7f1311DE;
    public static final int alrivia_watchlist_1MChg=0x7f1311DF;
    public static final int alrivia_watchlist_24hhigh=0x7f1311E0;
    public static final int alrivia_watchlist_24hlow=0x7f1311E1;
    public static final int alrivia_watchlist_30DChg=0x7f1311E2;
    public static final int alrivia_watchlist_3MChg=0x7f1311E3;
    public static final int alrivia_watchlist_52WChg=0x7f1311E4;
    public static final int alrivia_watchlist_EPS=0x7f1311E5;
    public static final int alrivia_watchlist_Fcap=0x7f1311E6;
    /**
     * Holding (0x7f1311E7) and Holdings (0x7f1311E8) are separate fields with adjacent values.
     * Code that asks for one never receives the other.
     */
    public static final int alrivia_watchlist_Holding=0x7f1311E7;
    public static final int alrivia_watchlist_Holdings=0x7f1311E8;
    public static final int alrivia_watchlist_ROA=0x7f1311E9;
    public static final int alrivia_watchlist_ROE=0x7f1311EA;
    public static final int alrivia_watchlist_Total=0x7f1311EB;
    public static final int alrivia_watchlist_acc=0x7f1311EC;
    public static final int alrivia_watchlist_add=0x7f1311ED;
    public static final int alrivia_watchlist_add_importsymbols=0x7f1311EE;
    public static final int alrivia_watchlist_add_searchsymbols=0x7f1311EF;
    public static final int alrivia_watchlist_addcrypto=0x7f1311F0;
    public static final int alrivia_watchlist_addcrypto2=0x7f1311F1;
    public static final int alrivia_watchlist_addmylist=0x7f1311F2;
    public static final int alrivia_watchlist_addstock=0x7f1311F3;
    public static final int alrivia_watchlist_addsymbol=0x7f1311F4;
    public static final int alrivia_watchlist_addthetop=0x7f1311F5;
    public static final int alrivia_watchlist_addtowatchlist=0x7f1311F6;
    public static final int alrivia_watchlist_addtransaction=0x7f1311F7;
    public static final int alrivia_watchlist_addwatchlist=0x7f1311F8;
    public static final int alrivia_watchlist_all=0x7f1311F9;
    public static final int alrivia_watchlist_ask=0x7f1311FA;
    public static final int alrivia_watchlist_avgvol=0x7f1311FB;
    public static final int alrivia_watchlist_bid=0x7f1311FC;
    public static final int alrivia_watchlist_bidsask=0x7f1311FD;
    public static final int alrivia_watchlist_cancel=0x7f1311FE;
    public static final int alrivia_watchlist_changesuccess=0x7f1311FF;
    /**
     * The carry crosses two digits: 0x7f1311FF + 1 = 0x7f131200.
     */
    public static final int alrivia_watchlist_chart=0x7f131200;
    public static final int alrivia_watchlist_chg=0x7f131201;
    public static final int alrivia_watchlist_chgpercentage=0x7f131202;
    public static final int alrivia_watchlist_close=0x7f131203;
    public static final int alrivia_watchlist_column=0x7f131204;
    public static final int alrivia_watchlist_column_cancelsort=0x7f131205;
    public static final int alrivia_watchlist_column_edit=0x7f131206;
    public static final int alrivia_watchlist_create=0x7f131207;
    public static final int alrivia_watchlist_createnewwatchlist=0x7f131208;
    public static final int alrivia_watchlist_crypto=0x7f131209;
    public static final int alrivia_watchlist_cryptolist=0x7f13120A;
    public static final int alrivia_watchlist_cur=0x7f13120B;
    public static final int alrivia_watchlist_delete=0x7f13120C;
    public static final int alrivia_watchlist_delete_confirm=0x7f13120D;
    public static final int alrivia_watchlist_delete_explain=0x7f13120E;
    public static final int alrivia_watchlist_delete_fail=0x7f13120F;
    public static final int alrivia_watchlist_delete_toast=0x7f131210;
    public static final int alrivia_watchlist_deletewatchlist=0x7f131211;
    public static final int alrivia_watchlist_detailempty=0x7f131212;
    public static final int alrivia_watchlist_divyield=0x7f131213;
    public static final int alrivia_watchlist_duplicatename=0x7f131214;
    public static final int alrivia_watchlist_edit=0x7f131215;
    public static final int alrivia_watchlist_edit_add=0x7f131216;
    public static final int alrivia_watchlist_edit_addcol=0x7f131217;
    public static final int alrivia_watchlist_edit_added=0x7f131218;
    public static final int alrivia_watchlist_edit_addlist=0x7f131219;
    public static final int alrivia_watchlist_edit_addportfolio=0x7f13121A;
    public static final int alrivia_watchlist_edit_editwatchlist=0x7f13121B;
    public static final int alrivia_watchlist_edit_findata=0x7f13121C;
    public static final int alrivia_watchlist_edit_importlist=0x7f13121D;
    public static final int alrivia_watchlist_edit_marketdata=0x7f13121E;
    public static final int alrivia_watchlist_editgroup=0x7f13121F;
    public static final int alrivia_watchlist_empty=0x7f131220;
    public static final int alrivia_watchlist_exthours=0x7f131221;
    public static final int alrivia_watchlist_focus=0x7f131222;
    public static final int alrivia_watchlist_follow=0x7f131223;
    public static final int alrivia_watchlist_follow_editlist=0x7f131224;
    public static final int alrivia_watchlist_follow_empty=0x7f131225;
    public static final int alrivia_watchlist_follow_guide=0x7f131226;
    public static final int alrivia_watchlist_follow_seleadd=0x7f131227;
    public static final int alrivia_watchlist_follow_stocks=0x7f131228;
    public static final int alrivia_watchlist_follow_subscribe=0x7f131229;
    public static final int alrivia_watchlist_followed=0x7f13122A;
    public static final int alrivia_watchlist_following=0x7f13122B;
    public static final int alrivia_watchlist_foryou=0x7f13122C;
    public static final int alrivia_watchlist_high=0x7f13122D;
    public static final int alrivia_watchlist_index=0x7f13122E;
    public static final int alrivia_watchlist_industry=0x7f13122F;
    public static final int alrivia_watchlist_inputlimit=0x7f131230;
    public static final int alrivia_watchlist_item=0x7f131231;
    public static final int alrivia_watchlist_items=0x7f131232;
    public static final int alrivia_watchlist_keepcryptosinmycrypto=0x7f131233;
    public static final int alrivia_watchlist_keepstocksinmystocks=0x7f131234;
    public static final int alrivia_watchlist_last=0x7f131235;
    public static final int alrivia_watchlist_list_add=0x7f131236;
    public static final int alrivia_watchlist_list_addsymbol=0x7f131237;
    public static final int alrivia_watchlist_list_loadfail=0x7f131238;
    public static final int alrivia_watchlist_list_refresh=0x7f131239;
    public static final int alrivia_watchlist_longpress=0x7f13123A;
    public static final int alrivia_watchlist_lose=0x7f13123B;
    public static final int alrivia_watchlist_low=0x7f13123C;
    public static final int alrivia_watchlist_magicportfolio_lb=0x7f13123D;
    public static final int alrivia_watchlist_magicportfolio_lg=0x7f13123E;
    public static final int alrivia_watchlist_magicportfolio_lv=0x7f13123F;
    public static final int alrivia_watchlist_magicportfolio_mb=0x7f131240;
    public static final int alrivia_watchlist_magicportfolio_mg=0x7f131241;
    public static final int alrivia_watchlist_magicportfolio_mv=0x7f131242;
    public static final int alrivia_watchlist_magicportfolio_sb=0x7f131243;
    public static final int alrivia_watchlist_magicportfolio_sg=0x7f131244;
    public static final int alrivia_watchlist_magicportfolio_sv=0x7f131245;
    public static final int alrivia_watchlist_manage=0x7f131246;
    public static final int alrivia_watchlist_manage_done=0x7f131247;
    /**
     * marketcap (0x7f131248) and mktcap (0x7f131249) are likewise distinct fields. Swapping one
     * for the other changes the value passed along.
     */
    public static final int alrivia_watchlist_marketcap=0x7f131248;
    public static final int alrivia_watchlist_mktcap=0x7f131249;
    public static final int alrivia_watchlist_mycrypto=0x7f13124A;
    public static final int alrivia_watchlist_myfollowing=0x7f13124B;
    public static final int alrivia_watchlist_myfollowings=0x7f13124C;
    public static final int alrivia_watchlist_mylist=0x7f13124D;
    public static final int alrivia_watchlist_mystock=0x7f13124E;
    public static final int alrivia_watchlist_mywatchlist=0x7f13124F;
    public static final int alrivia_watchlist_mywatchlists=0x7f131250;
    public static final int alrivia_watchlist_name=0x7f131251;
    public static final int alrivia_watchlist_newwatchlist=0x7f131252;
    public static final int alrivia_watchlist_newwatchlists=0x7f131253;
    public static final int alrivia_watchlist_newwatchlistv2=0x7f131254;
    public static final int alrivia_watchlist_nocrypto=0x7f131255;
    public static final int alrivia_watchlist_nostock=0x7f131256;
    public static final int alrivia_watchlist_ontop=0x7f131257;
    public static final int alrivia_watchlist_open=0x7f131258;
    public static final int alrivia_watchlist_pb=0x7f131259;
    public static final int alrivia_watchlist_pe=0x7f13125A;
    public static final int alrivia_watchlist_pefwd=0x7f13125B;
    public static final int alrivia_watchlist_percentchg=0x7f13125C;
    public static final int alrivia_watchlist_pestatic=0x7f13125D;
    public static final int alrivia_watchlist_pettm=0x7f13125E;
    public static final int alrivia_watchlist_popular=0x7f13125F;
    public static final int alrivia_watchlist_portfolio=0x7f131260;
    public static final int alrivia_watchlist_portfolios=0x7f131261;
    public static final int alrivia_watchlist_position=0x7f131262;
    public static final int alrivia_watchlist_position_nosymbol=0x7f131263;
    public static final int alrivia_watchlist_position_viewstock=0x7f131264;
    public static final int alrivia_watchlist_prevclose=0x7f131265;
    public static final int alrivia_watchlist_price=0x7f131266;
    public static final int alrivia_watchlist_qrr=0x7f131267;
    public static final int alrivia_watchlist_range=0x7f131268;
    public static final int alrivia_watchlist_relatednews=0x7f131269;
    public static final int alrivia_watchlist_rename=0x7f13126A;
    public static final int alrivia_watchlist_search=0x7f13126B;
    public static final int alrivia_watchlist_selectwatchlists=0x7f13126C;
    public static final int alrivia_watchlist_setting=0x7f13126D;
    public static final int alrivia_watchlist_setting_display=0x7f13126E;
    public static final int alrivia_watchlist_settings_animationdisplay=0x7f13126F;
    public static final int alrivia_watchlist_settings_animationdisplay_content1=0x7f131270;
    public static final int alrivia_watchlist_settings_animationdisplay_stockname=0x7f131271;
    public static final int alrivia_watchlist_settings_az=0x7f131272;
    public static final int alrivia_watchlist_settings_codesort=0x7f131273;
    public static final int alrivia_watchlist_settings_colorpreference=0x7f131274;
    public static final int alrivia_watchlist_settings_customize=0x7f131275;
    public static final int alrivia_watchlist_settings_greenup=0x7f131276;
    public static final int alrivia_watchlist_settings_marketindex=0x7f131277;
    public static final int alrivia_watchlist_settings_nameorsymbol=0x7f131278;
    public static final int alrivia_watchlist_settings_nameup=0x7f131279;
    public static final int alrivia_watchlist_settings_pricedisplay=0x7f13127A;
    public static final int alrivia_watchlist_settings_redup=0x7f13127B;
    public static final int alrivia_watchlist_settings_stocklogo=0x7f13127C;
    public static final int alrivia_watchlist_settings_symbolup=0x7f13127D;
    public static final int alrivia_watchlist_settings_title=0x7f13127E;
    public static final int alrivia_watchlist_settings_za=0x7f13127F;
    /**
     * This is the highest value in the class. Keeping the pattern, a name that sorts after this
     * one would take 0x7f131281. A name that sorts earlier would break either the character-code
     * order or the one-step spacing.
     */
    public static final int alrivia_watchlist_shares=0x7f131280;
}
