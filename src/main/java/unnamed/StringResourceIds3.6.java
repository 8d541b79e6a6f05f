package unnamed;

// Integer constants naming string resources.
public final class StringResourceIds3 {
    /**
     * Every value here is a compile-time constant. Java copies such values into the classes that
     * use them when those classes are compiled. Changing a number here therefore has no effect on
     * already compiled callers until they are rebuilt too.
     */
    public static final int alrivia_deleteaccount_confirm_4=0x7f1306a8;
    public static final int alrivia_deleteaccount_confirm_5=0x7f1306a9;
    public static final int alrivia_deleteaccount_consult_1=0x7f1306aa;
    public static final int alrivia_deleteaccount_consult_1_learnmore=0x7f1306ab;
    public static final int alrivia_deleteaccount_consult_2=0x7f1306ac;
    public static final int alrivia_deleteaccount_done=0x7f1306ad;
    public static final int alrivia_deleteaccount_next=0x7f1306ae;
    public static final int alrivia_deleteaccount_notice=0x7f1306af;
    public static final int alrivia_deleteaccount_ok=0x7f1306b0;
    public static final int alrivia_deleteaccount_question_1=0x7f1306b1;
    public static final int alrivia_deleteaccount_question_2=0x7f1306b2;
    public static final int alrivia_deleteaccount_question_3=0x7f1306b3;
    public static final int alrivia_deleteaccount_question_4=0x7f1306b4;
    public static final int alrivia_deleteaccount_question_5=0x7f1306b5;
    public static final int alrivia_deleteaccount_reason_1=0x7f1306b6;
    public static final int alrivia_deleteaccount_reason_2=0x7f1306b7;
    public static final int alrivia_deleteaccount_reason_3=0x7f1306b8;
    public static final int alrivia_deleteaccount_reason_4=0x7f1306b9;
    public static final int alrivia_deleteaccount_reason_5=0x7f1306ba;
    public static final int alrivia_deleteaccount_reason_6=0x7f1306bb;
    public static final int alrivia_deleteaccount_reason_7=0x7f1306bc;
    public static final int alrivia_deleteaccount_reason_8=0x7f1306bd;
    public static final int alrivia_deleteaccount_reason_9=0x7f1306be;
    public static final int alrivia_deleteaccount_recover_1=0x7f1306bf;
    public static final int alrivia_deleteaccount_recover_2=0x7f1306c0;
    public static final int alrivia_deleteaccount_recover_3=0x7f1306c1;
    public static final int alrivia_deleteaccount_recover_4=0x7f1306c2;
    public static final int alrivia_deleteaccount_toast_autologout=0x7f1306c3;
    public static final int alrivia_deleteaccount_toast_nologin=0x7f1306c4;
    public static final int alrivia_deleteaccount_view=0x7f1306c5;
    /**
     * This entry continues the same sequence: 0x7f1306c5 above plus one gives 0x7f1306c6. A new
     * group of names does not start a new numbering block.
     */
    public static final int alrivia_deposit=0x7f1306c6;
    public static final int alrivia_deposit_amount=0x7f1306c7;
    public static final int alrivia_deposit_btn=0x7f1306c8;
    public static final int alrivia_deposit_dailymax=0x7f1306c9;
    public static final int alrivia_deposit_fullysettled=0x7f1306ca;
    public static final int alrivia_deposit_instantbp_rule=0x7f1306cb;
    public static final int alrivia_deposit_largeramount=0x7f1306cc;
    public static final int alrivia_deposit_tips=0x7f1306cd;
    public static final int alrivia_deposit_to_other_brokers=0x7f1306ce;
    public static final int alrivia_diluted_cost=0x7f1306cf;
    public static final int alrivia_discover_account_follow=0x7f1306d0;
    public static final int alrivia_discover_account_following=0x7f1306d1;
    public static final int alrivia_discover_account_joindate=0x7f1306d2;
    public static final int alrivia_discover_article_copylinks=0x7f1306d3;
    public static final int alrivia_discover_article_follow=0x7f1306d4;
    public static final int alrivia_discover_article_following=0x7f1306d5;
    public static final int alrivia_discover_article_readtime=0x7f1306d6;
    public static final int alrivia_discover_article_related=0x7f1306d7;
    public static final int alrivia_discover_feederror=0x7f1306d8;
    public static final int alrivia_discover_industriesthemes_title=0x7f1306d9;
    public static final int alrivia_discover_oppo_addons_aimover=0x7f1306da;
    public static final int alrivia_discover_oppo_addons_arktracker=0x7f1306db;
    public static final int alrivia_discover_oppo_addons_arktracker_mostbought=0x7f1306dc;
    public static final int alrivia_discover_oppo_addons_arktracker_mostsold=0x7f1306dd;
    public static final int alrivia_discover_oppo_addons_events=0x7f1306de;
    public static final int alrivia_discover_oppo_addons_events_earnigns=0x7f1306df;
    public static final int alrivia_discover_oppo_addons_events_economic=0x7f1306e0;
    public static final int alrivia_discover_oppo_addons_guru=0x7f1306e1;
    public static final int alrivia_discover_oppo_addons_mostsearch=0x7f1306e2;
    public static final int alrivia_discover_oppo_addons_theme=0x7f1306e3;
    public static final int alrivia_discover_oppo_addons_theme_gainers=0x7f1306e4;
    public static final int alrivia_discover_oppo_addons_theme_losers=0x7f1306e5;
    public static final int alrivia_discover_oppo_addons_topmover=0x7f1306e6;
    public static final int alrivia_discover_oppo_addons_topmover_topgainers=0x7f1306e7;
    public static final int alrivia_discover_oppo_addons_topmover_toplosers=0x7f1306e8;
    public static final int alrivia_discover_oppo_addons_updatetime=0x7f1306e9;
    public static final int alrivia_discover_oppo_addons_videospot=0x7f1306ea;
    public static final int alrivia_discover_oppo_addons_wsb=0x7f1306eb;
    public static final int alrivia_discover_oppo_articles_featured=0x7f1306ec;
    public static final int alrivia_discover_oppo_articles_pinned=0x7f1306ed;
    public static final int alrivia_discover_oppo_categories_following=0x7f1306ee;
    public static final int alrivia_discover_oppo_categories_foryou=0x7f1306ef;
    public static final int alrivia_discover_oppo_followintro=0x7f1306f0;
    public static final int alrivia_discover_oppo_gird_aidea=0x7f1306f1;
    public static final int alrivia_discover_oppo_gird_aimover=0x7f1306f2;
    public static final int alrivia_discover_oppo_gird_calendar=0x7f1306f3;
    public static final int alrivia_discover_oppo_gird_education=0x7f1306f4;
    public static final int alrivia_discover_oppo_gird_guru=0x7f1306f5;
    public static final int alrivia_discover_oppo_gird_magicport=0x7f1306f6;
    public static final int alrivia_discover_oppo_gird_screener=0x7f1306f7;
    public static final int alrivia_discover_oppo_gird_theme=0x7f1306f8;
    public static final int alrivia_discover_oppo_gird_wsb=0x7f1306f9;
    public static final int alrivia_discover_oppo_mktbrief=0x7f1306fa;
    public static final int alrivia_discover_oppo_mktbrief_intro=0x7f1306fb;
    public static final int alrivia_discover_oppo_topics=0x7f1306fc;
    public static final int alrivia_discover_subindustries_title=0x7f1306fd;
    public static final int alrivia_discover_views=0x7f1306fe;
    public static final int alrivia_discovery_magicdaytrading_return=0x7f1306ff;
    public static final int alrivia_discovery_magicdaytrading_stockcount=0x7f130700;
    public static final int alrivia_discovery_magicdaytrading_updated=0x7f130701;
    public static final int alrivia_discovery_magicdaytrading_winrate=0x7f130702;
    public static final int alrivia_dividend_amount=0x7f130703;
    public static final int alrivia_dividend_per_share=0x7f130704;
    /**
     * This constant and the one above are separate entries with adjacent values, 0x7f130704 and
     * 0x7f130705. They are not aliases, so swapping one for the other selects a different
     * resource.
     */
    public static final int alrivia_dividend_per_share1=0x7f130705;
    public static final int alrivia_dividend_shares=0x7f130706;
    public static final int alrivia_dividend_stock=0x7f130707;
    public static final int alrivia_dividends=0x7f130708;
    /**
     * A name that is a prefix of another sorts first. That is why "dividends" at 0x7f130708 comes
     * directly before "dividendsReminder" at 0x7f130709.
     */
    public static final int alrivia_dividendsReminder=0x7f130709;
    public static final int alrivia_dividendtax_amount=0x7f13070a;
    public static final int alrivia_dollars_hint=0x7f13070b;
    public static final int alrivia_dollars_title=0x7f13070c;
    public static final int alrivia_dulited_price_detail1=0x7f13070d;
    public static final int alrivia_dulited_price_detail2=0x7f13070e;
    public static final int alrivia_earning=0x7f13070f;
    public static final int alrivia_earningReports=0x7f130710;
    public static final int alrivia_earningsReminder=0x7f130711;
    public static final int alrivia_email_bound=0x7f130712;
    public static final int alrivia_end_time=0x7f130713;
    public static final int alrivia_enter=0x7f130714;
    public static final int alrivia_enterpin=0x7f130715;
    public static final int alrivia_equity=0x7f130716;
    public static final int alrivia_equitycrypto=0x7f130717;
    public static final int alrivia_errorcode_3stocks=0x7f130718;
    public static final int alrivia_errorcode_accblock=0x7f130719;
    public static final int alrivia_errorcode_accbouemail=0x7f13071a;
    public static final int alrivia_errorcode_accboumobi=0x7f13071b;
    public static final int alrivia_errorcode_accdelfail=0x7f13071c;
    public static final int alrivia_errorcode_accerror=0x7f13071d;
    public static final int alrivia_errorcode_accnotact=0x7f13071e;
    public static final int alrivia_errorcode_accunbou=0x7f13071f;
    public static final int alrivia_errorcode_apexerro=0x7f130720;
    public static final int alrivia_errorcode_appsubrev=0x7f130721;
    public static final int alrivia_errorcode_autcrypto=0x7f130722;
    public static final int alrivia_errorcode_bindverif=0x7f130723;
    public static final int alrivia_errorcode_cardnotfill=0x7f130724;
    public static final int alrivia_errorcode_condinotfit=0x7f130725;
    public static final int alrivia_errorcode_confail=0x7f130726;
    public static final int alrivia_errorcode_countererr=0x7f130727;
    public static final int alrivia_errorcode_cryptosub=0x7f130728;
    public static final int alrivia_errorcode_cycodenotnu=0x7f130729;
    public static final int alrivia_errorcode_dataunavai=0x7f13072a;
    public static final int alrivia_errorcode_depfail=0x7f13072b;
    public static final int alrivia_errorcode_devicenamat=0x7f13072c;
    public static final int alrivia_errorcode_emailboudanoth=0x7f13072d;
    public static final int alrivia_errorcode_emailboudanoth2=0x7f13072e;
    public static final int alrivia_errorcode_emailerror=0x7f13072f;
    public static final int alrivia_errorcode_emamobinotcon=0x7f130730;
    public static final int alrivia_errorcode_foraccpro=0x7f130731;
    public static final int alrivia_errorcode_hellomail=0x7f130732;
    public static final int alrivia_errorcode_idexist=0x7f130733;
    public static final int alrivia_errorcode_idnamatch=0x7f130734;
    public static final int alrivia_errorcode_illbroker=0x7f130735;
    public static final int alrivia_errorcode_illmacpar=0x7f130736;
    public static final int alrivia_errorcode_illmactype=0x7f130737;
    public static final int alrivia_errorcode_illpar=0x7f130738;
    public static final int alrivia_errorcode_illtoken=0x7f130739;
    public static final int alrivia_errorcode_incemail=0x7f13073a;
    public static final int alrivia_errorcode_incformat=0x7f13073b;
    public static final int alrivia_errorcode_incnum=0x7f13073c;
    public static final int alrivia_errorcode_incpswd=0x7f13073d;
    public static final int alrivia_errorcode_incpswdfor=0x7f13073e;
    public static final int alrivia_errorcode_inffilled=0x7f13073f;
    public static final int alrivia_errorcode_inptcoreng=0x7f130740;
    public static final int alrivia_errorcode_invauthcod=0x7f130741;
    public static final int alrivia_errorcode_invtoken=0x7f130742;
    public static final int alrivia_errorcode_logfail=0x7f130743;
    public static final int alrivia_errorcode_logmax=0x7f130744;
    public static final int alrivia_errorcode_mailexist=0x7f130745;
    public static final int alrivia_errorcode_mobiboudanoth=0x7f130746;
    public static final int alrivia_errorcode_naacc=0x7f130747;
    public static final int alrivia_errorcode_nameused=0x7f130748;
    public static final int alrivia_errorcode_naregister=0x7f130749;
    public static final int alrivia_errorcode_needemail=0x7f13074a;
    public static final int alrivia_errorcode_networkdisconnection=0x7f13074b;
    public static final int alrivia_errorcode_networktimeout=0x7f13074c;
    public static final int alrivia_errorcode_noappli=0x7f13074d;
    public static final int alrivia_errorcode_noappstatue=0x7f13074e;
    public static final int alrivia_errorcode_nocoracc=0x7f13074f;
    public static final int alrivia_errorcode_nodivision=0x7f130750;
    public static final int alrivia_errorcode_nomailbox=0x7f130751;
    public static final int alrivia_errorcode_nomattp=0x7f130752;
    public static final int alrivia_errorcode_notallnick=0x7f130753;
    public static final int alrivia_errorcode_notask=0x7f130754;
    public static final int alrivia_errorcode_notelicrypto=0x7f130755;
    public static final int alrivia_errorcode_parnull=0x7f130756;
    public static final int alrivia_errorcode_partnareg=0x7f130757;
    public static final int alrivia_errorcode_phobou=0x7f130758;
    public static final int alrivia_errorcode_phonenotmat=0x7f130759;
    public static final int alrivia_errorcode_pinerror=0x7f13075a;
    public static final int alrivia_errorcode_pswdnot=0x7f13075b;
    public static final int alrivia_errorcode_pswdset=0x7f13075c;
    public static final int alrivia_errorcode_pswdupgd=0x7f13075d;
    public static final int alrivia_errorcode_pusherror=0x7f13075e;
    public static final int alrivia_errorcode_registered=0x7f13075f;
    public static final int alrivia_errorcode_sec=0x7f130760;
    public static final int alrivia_errorcode_senderror=0x7f130761;
    public static final int alrivia_errorcode_sendmax=0x7f130762;
    public static final int alrivia_errorcode_sendoften=0x7f130763;
    public static final int alrivia_errorcode_smserror=0x7f130764;
    public static final int alrivia_errorcode_ssnexist=0x7f130765;
    public static final int alrivia_errorcode_subapp=0x7f130766;
    public static final int alrivia_errorcode_syserror=0x7f130767;
    public static final int alrivia_errorcode_timeout=0x7f130768;
    public static final int alrivia_errorcode_tips=0x7f130769;
    public static final int alrivia_errorcode_tokreffai=0x7f13076a;
    public static final int alrivia_errorcode_twopswdnamat=0x7f13076b;
    public static final int alrivia_errorcode_uidexist=0x7f13076c;
    public static final int alrivia_errorcode_usaaccpro=0x7f13076d;
    public static final int alrivia_errorcode_usernamat=0x7f13076e;
    public static final int alrivia_errorcode_usernareg=0x7f13076f;
    public static final int alrivia_errorcode_usernotaut=0x7f130770;
    public static final int alrivia_errorcode_validacc=0x7f130771;
    public static final int alrivia_errorcode_vanisherror=0x7f130772;
    public static final int alrivia_errorcode_verifnasent=0x7f130773;
    public static final int alrivia_errorcode_verifnot=0x7f130774;
    public static final int alrivia_errorcode_vscodenotnu=0x7f130775;
    public static final int alrivia_errorcode_zipnotmat=0x7f130776;
    public static final int alrivia_est=0x7f130777;
    public static final int alrivia_estimated_dollars=0x7f130778;
    public static final int alrivia_estimated_qty=0x7f130779;
    /**
     * Upper-case 'C' (0x43) sorts below '_' (0x5f). So every "etfCenter" name comes before
     * "etf_categories" at 0x7f13079f, even though the latter is shorter.
     */
    public static final int alrivia_etfCenter_activeETF=0x7f13077a;
    public static final int alrivia_etfCenter_activeETF_aum=0x7f13077b;
    public static final int alrivia_etfCenter_activeETF_dividend=0x7f13077c;
    public static final int alrivia_etfCenter_activeETF_ytd=0x7f13077d;
    public static final int alrivia_etfCenter_categoryETF=0x7f13077e;
    public static final int alrivia_etfCenter_categoryETF_alternatives=0x7f13077f;
    public static final int alrivia_etfCenter_categoryETF_commodity=0x7f130780;
    public static final int alrivia_etfCenter_categoryETF_currency=0x7f130781;
    public static final int alrivia_etfCenter_categoryETF_equity=0x7f130782;
    public static final int alrivia_etfCenter_categoryETF_leverage=0x7f130783;
    public static final int alrivia_etfCenter_categoryETF_passive=0x7f130784;
    public static final int alrivia_etfCenter_categoryETF_reits=0x7f130785;
    public static final int alrivia_etfCenter_categoryETF_volatility=0x7f130786;
    public static final int alrivia_etfCenter_headmap=0x7f130787;
    public static final int alrivia_etfCenter_headmap_info=0x7f130788;
    public static final int alrivia_etfCenter_month=0x7f130789;
    public static final int alrivia_etfCenter_movers=0x7f13078a;
    public static final int alrivia_etfCenter_movers_52wHigh=0x7f13078b;
    public static final int alrivia_etfCenter_movers_52wLow=0x7f13078c;
    public static final int alrivia_etfCenter_movers_gainer=0x7f13078d;
    public static final int alrivia_etfCenter_movers_loser=0x7f13078e;
    public static final int alrivia_etfCenter_stat_active=0x7f13078f;
    public static final int alrivia_etfCenter_stat_advancers=0x7f130790;
    public static final int alrivia_etfCenter_stat_decliners=0x7f130791;
    public static final int alrivia_etfCenter_stat_overall=0x7f130792;
    public static final int alrivia_etfCenter_stat_passive=0x7f130793;
    public static final int alrivia_etfCenter_stat_title=0x7f130794;
    public static final int alrivia_etfCenter_thematicETF=0x7f130795;
    public static final int alrivia_etfCenter_thematicETF_ai=0x7f130796;
    public static final int alrivia_etfCenter_thematicETF_all=0x7f130797;
    public static final int alrivia_etfCenter_thematicETF_blockchain=0x7f130798;
    public static final int alrivia_etfCenter_thematicETF_cannabis=0x7f130799;
    public static final int alrivia_etfCenter_thematicETF_economy=0x7f13079a;
    public static final int alrivia_etfCenter_title=0x7f13079b;
    public static final int alrivia_etfCenter_today=0x7f13079c;
    public static final int alrivia_etfCenter_trending=0x7f13079d;
    public static final int alrivia_etfCenter_week=0x7f13079e;
    /**
     * This entry follows the last "etfCenter" value, 0x7f13079e, by one. It confirms that the
     * ordering is by character code rather than by word boundaries.
     */
    public static final int alrivia_etf_categories=0x7f13079f;
    public static final int alrivia_etfmover_esg=0x7f1307a0;
    public static final int alrivia_etfmover_fundflow=0x7f1307a1;
    public static final int alrivia_etfmover_premium=0x7f1307a2;
    public static final int alrivia_expand=0x7f1307a3;
    public static final int alrivia_explore=0x7f1307a4;
    public static final int alrivia_expmarket=0x7f1307a5;
    public static final int alrivia_faceID=0x7f1307a6;
    public static final int alrivia_face_modified=0x7f1307a7;
    public static final int alrivia_faceid_attempsexceed=0x7f1307a8;
    public static final int alrivia_faceid_unable=0x7f1307a9;
    public static final int alrivia_feedback_common_cancel=0x7f1307aa;
    public static final int alrivia_feedback_common_confirm=0x7f1307ab;
    public static final int alrivia_feedback_common_delete=0x7f1307ac;
    public static final int alrivia_feedback_common_done=0x7f1307ad;
    public static final int alrivia_feedback_common_failed=0x7f1307ae;
    public static final int alrivia_feedback_common_noData=0x7f1307af;
    public static final int alrivia_feedback_common_noDataTip=0x7f1307b0;
    public static final int alrivia_feedback_common_refreshText=0x7f1307b1;
    public static final int alrivia_feedback_common_refreshTip=0x7f1307b2;
    public static final int alrivia_feedback_common_successful=0x7f1307b3;
    public static final int alrivia_feedback_common_validating=0x7f1307b4;
    public static final int alrivia_feedback_common_viewAll2=0x7f1307b5;
    public static final int alrivia_feedback_feedback_atMost=0x7f1307b6;
    public static final int alrivia_feedback_feedback_content=0x7f1307b7;
    public static final int alrivia_feedback_feedback_photo=0x7f1307b8;
    public static final int alrivia_feedback_feedback_submit=0x7f1307b9;
    public static final int alrivia_feedback_feedback_submitTip=0x7f1307ba;
    public static final int alrivia_feedback_feedback_title=0x7f1307bb;
    public static final int alrivia_feedback_feedback_type_issue=0x7f1307bc;
    public static final int alrivia_feedback_feedback_type_other=0x7f1307bd;
    public static final int alrivia_feedback_feedback_type_suggestion=0x7f1307be;
    public static final int alrivia_feedback_feedback_type_title=0x7f1307bf;
    public static final int alrivia_feedback_feedback_uploadError=0x7f1307c0;
    public static final int alrivia_feedback_feedback_uploadImageTypeError=0x7f1307c1;
    public static final int alrivia_feedback_home_aiAssistant=0x7f1307c2;
    public static final int alrivia_feedback_home_aiAssistantText=0x7f1307c3;
    public static final int alrivia_feedback_home_customerService=0x7f1307c4;
    public static final int alrivia_feedback_home_customerServiceText=0x7f1307c5;
    public static final int alrivia_feedback_home_feedbackCenter=0x7f1307c6;
    public static final int alrivia_feedback_home_feedbackText=0x7f1307c7;
    public static final int alrivia_feedback_home_myFeedback=0x7f1307c8;
    public static final int alrivia_feedback_home_myFeedbackText=0x7f1307c9;
    public static final int alrivia_feedback_home_title=0x7f1307ca;
    public static final int alrivia_feedback_loadTip_loadError=0x7f1307cb;
    public static final int alrivia_feedback_loadTip_loading=0x7f1307cc;
    public static final int alrivia_feedback_loadTip_noMoreData=0x7f1307cd;
    public static final int alrivia_feedback_myFeedback_all=0x7f1307ce;
    public static final int alrivia_feedback_myFeedback_attachment=0x7f1307cf;
    public static final int alrivia_feedback_myFeedback_content=0x7f1307d0;
    public static final int alrivia_feedback_myFeedback_no=0x7f1307d1;
    public static final int alrivia_feedback_myFeedback_processing=0x7f1307d2;
    public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion=0x7f1307d3;
    public static final int alrivia_feedback_myFeedback_result=0x7f1307d4;
    public static final int alrivia_feedback_myFeedback_service=0x7f1307d5;
    public static final int alrivia_feedback_myFeedback_showMore=0x7f1307d6;
    public static final int alrivia_feedback_myFeedback_solved=0x7f1307d7;
    public static final int alrivia_feedback_myFeedback_supplementary=0x7f1307d8;
    public static final int alrivia_feedback_myFeedback_title=0x7f1307d9;
    public static final int alrivia_feedback_myFeedback_type=0x7f1307da;
    public static final int alrivia_feedback_myFeedback_yes=0x7f1307db;
    public static final int alrivia_feedback_teach_title=0x7f1307dc;
    public static final int alrivia_feedback_user=0x7f1307dd;
    public static final int alrivia_fees=0x7f1307de;
    public static final int alrivia_filings_langsettings=0x7f1307df;
    /**
     * Upper-case letters sort before lower-case ones. "Netprofit", "RD" and "SGA" therefore take
     * 0x7f1307e0 through 0x7f1307e2, and "annual" follows at 0x7f1307e3. Ordering that ignores
     * case would place these differently.
     */
    public static final int alrivia_financials_sankey_Netprofit=0x7f1307e0;
    public static final int alrivia_financials_sankey_RD=0x7f1307e1;
    public static final int alrivia_financials_sankey_SGA=0x7f1307e2;
    public static final int alrivia_financials_sankey_annual=0x7f1307e3;
    public static final int alrivia_financials_sankey_costofrevenue=0x7f1307e4;
    public static final int alrivia_financials_sankey_expensesother=0x7f1307e5;
    public static final int alrivia_financials_sankey_gross=0x7f1307e6;
    public static final int alrivia_financials_sankey_interest=0x7f1307e7;
    public static final int alrivia_financials_sankey_labelexpen=0x7f1307e8;
    public static final int alrivia_financials_sankey_labelprofit=0x7f1307e9;
    public static final int alrivia_financials_sankey_labelrev=0x7f1307ea;
    public static final int alrivia_financials_sankey_operatingexpense=0x7f1307eb;
    public static final int alrivia_financials_sankey_operatingprofit=0x7f1307ec;
    /**
     * This is the last value in the sequence. 0x7f1307ed minus 0x7f1306a8 is 0x145, which is 325,
     * so together with the first entry there are 326 constants. Any code that assumes a range of
     * these values must cover 0x7f1306a8 through 0x7f1307ed inclusive.
     */
    public static final int alrivia_financials_sankey_profitother=0x7f1307ed;
}
