package unnamed;

// This file shows one part of a larger class of resource id constants. This part declares the
// alrivia string resource ids, from the pattern selection strings through the scan popup strings.
public final class AlriviaStringIds4 {
    /**
     * Each constant is a string resource id. The ids run in one unbroken sequence, rising by
     * exactly one per name, from 2131955054 here to 2131955361 at the end: 308 ids with no gaps.
     * Names are in plain character-code order, so digits come before uppercase letters, which come
     * before '_', which comes before lowercase letters. Under the standard Android 0xPPTTEEEE id
     * layout, 2131955054 is 0x7F130D6E: package 0x7F, type 0x13, entry 0x0D6E. Every id here keeps
     * the same upper 16 bits. The entries climb to 0x0EA1, far below the 0xFFFF limit, so they
     * never carry into the type byte.
     */
    public static final int alrivia_pattern_select_nocollection = 2131955054;

    /**
     * "payProductInfo" sorts before "pay_out" further down because uppercase 'P' (0x50) has a
     * lower code than '_' (0x5F). A new name belongs where this order puts it. Inserting one
     * shifts every later id up by one. For example, a name between
     * alrivia_pattern_select_nocollection and this one would move comment1 from 2131955055 to
     * 2131955056.
     */
    public static final int alrivia_payProductInfo_comment1 = 2131955055;

    public static final int alrivia_payProductInfo_comment2 = 2131955056;

    public static final int alrivia_payProductInfo_comment3 = 2131955057;

    public static final int alrivia_payProductInfo_comment4 = 2131955058;

    public static final int alrivia_payProductInfo_comment5 = 2131955059;

    public static final int alrivia_payProductInfo_comment6 = 2131955060;

    /**
     * From here the ids are grouped by product number: 10004, 10005, 10007, 10008, 10010, 10012,
     * 10013, 10016, 10017, 10024, 10026 and 10029. Each number declares its own set of fields. A
     * field that exists for one product number cannot be assumed for another.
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

    /**
     * 10005 is the only group here with a content3 and a nickname3. The other groups stop at
     * content2 and nickname2.
     */
    public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 2131955076;

    public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 2131955077;

    public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 2131955078;

    public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 2131955079;

    public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 2131955080;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 2131955081;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 2131955082;

    public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 2131955083;

    /**
     * The retepopup fields are declared only for 10005. Because "retepopup" sorts after "nickname"
     * and before "title", they sit between those fields.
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
     * Only 10010, 10012 and 10013 declare commenttitle. Its place after "button" and before
     * "content1" follows from the character order.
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

    public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 2131955139;

    public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 2131955140;

    public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 2131955141;

    public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 2131955142;

    public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 2131955143;

    public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 2131955144;

    public static final int alrivia_payProductInfo_payProductInfo10013_title = 2131955145;

    /**
     * 10016 declares only briefintroduction. No title, button or description exists for it in this
     * table.
     */
    public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 2131955146;

    /**
     * 10017 has a briefintroduction and three descriptions, but no button, title, introduce,
     * content or nickname field.
     */
    public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 2131955147;

    public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 2131955148;

    public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 2131955149;

    public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 2131955150;

    public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 2131955151;

    public static final int alrivia_payProductInfo_payProductInfo10024_button = 2131955152;

    public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 2131955153;

    public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 2131955154;

    public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 2131955155;

    /**
     * description4 exists only for 10024. The other groups stop at description3 or have no
     * descriptions at all.
     */
    public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 2131955156;

    public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 2131955157;

    public static final int alrivia_payProductInfo_payProductInfo10024_title = 2131955158;

    /**
     * Like 10016, 10026 declares nothing but briefintroduction.
     */
    public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 2131955159;

    /**
     * 10029 has descriptions and a title, but no button or introduce field.
     */
    public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 2131955160;

    public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 2131955161;

    public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 2131955162;

    public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 2131955163;

    public static final int alrivia_payProductInfo_payProductInfo10029_title = 2131955164;

    /**
     * This is the first id after all the payProductInfo groups, which end at 2131955164.
     */
    public static final int alrivia_pay_out_ratio_lfy = 2131955165;

    public static final int alrivia_peakseeker_intro = 2131955166;

    public static final int alrivia_personalized_settings = 2131955167;

    public static final int alrivia_phone_number = 2131955168;

    public static final int alrivia_pin = 2131955169;

    public static final int alrivia_pin_unlock = 2131955170;

    public static final int alrivia_pinchanged = 2131955171;

    public static final int alrivia_popup_gotit = 2131955172;

    public static final int alrivia_portfolio_events = 2131955173;

    public static final int alrivia_position_holdingdays = 2131955174;

    public static final int alrivia_position_mktvalue = 2131955175;

    public static final int alrivia_position_ratio = 2131955176;

    public static final int alrivia_position_shares = 2131955177;

    public static final int alrivia_pp_disqualify = 2131955178;

    public static final int alrivia_pp_reinstated = 2131955179;

    public static final int alrivia_ppcontest_enteremail = 2131955180;

    public static final int alrivia_ppcontest_export = 2131955181;

    public static final int alrivia_ppcontest_export_tips = 2131955182;

    public static final int alrivia_ppcontest_nickname = 2131955183;

    /**
     * The premium names run premiumEvent, then premiumIndicator, then premiumToolbox, because 'E'
     * < 'I' < 'T'. Within each prefix the suffixes keep the same character order.
     */
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;

    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;

    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;

    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;

    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;

    /**
     * The checkbox suffixes are all lowercase, so they sort alphabetically. buy_the_dip comes
     * first and trend_up last.
     */
    public static final int alrivia_premiumIndicator_checkbox_buy_the_dip = 2131955189;

    public static final int alrivia_premiumIndicator_checkbox_e_signal = 2131955190;

    public static final int alrivia_premiumIndicator_checkbox_forming_bottom = 2131955191;

    public static final int alrivia_premiumIndicator_checkbox_forming_head = 2131955192;

    public static final int alrivia_premiumIndicator_checkbox_green_signal = 2131955193;

    public static final int alrivia_premiumIndicator_checkbox_red_signal = 2131955194;

    public static final int alrivia_premiumIndicator_checkbox_rip_the_top = 2131955195;

    public static final int alrivia_premiumIndicator_checkbox_s_signal = 2131955196;

    public static final int alrivia_premiumIndicator_checkbox_trend_up = 2131955197;

    public static final int alrivia_premiumIndicator_list_error_text = 2131955198;

    public static final int alrivia_premiumIndicator_list_load_finish_text = 2131955199;

    public static final int alrivia_premiumIndicator_list_loading_text = 2131955200;

    public static final int alrivia_premiumIndicator_magic_signal_discribe = 2131955201;

    public static final int alrivia_premiumIndicator_magic_signal_title = 2131955202;

    public static final int alrivia_premiumIndicator_no_data_text = 2131955203;

    public static final int alrivia_premiumIndicator_no_permision = 2131955204;

    public static final int alrivia_premiumIndicator_peak_seeker_discribe = 2131955205;

    public static final int alrivia_premiumIndicator_peak_seeker_title = 2131955206;

    public static final int alrivia_premiumIndicator_refresh = 2131955207;

    public static final int alrivia_premiumIndicator_refresh_text = 2131955208;

    public static final int alrivia_premiumIndicator_stock_list_title = 2131955209;

    public static final int alrivia_premiumIndicator_title = 2131955210;

    public static final int alrivia_premiumIndicator_trend_sight_discribe = 2131955211;

    public static final int alrivia_premiumIndicator_trend_sight_title = 2131955212;

    public static final int alrivia_premiumIndicator_unlockButton = 2131955213;

    public static final int alrivia_premiumIndicator_unlockText = 2131955214;

    /**
     * The toolbox tiers appear here in name order (basic, open, plus, pro, title, unlock), not in
     * any tier ranking.
     */
    public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;

    public static final int alrivia_premiumToolbox_open = 2131955216;

    public static final int alrivia_premiumToolbox_plus_active = 2131955217;

    public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;

    public static final int alrivia_premiumToolbox_pro_active = 2131955219;

    public static final int alrivia_premiumToolbox_title = 2131955220;

    public static final int alrivia_premiumToolbox_unlock = 2131955221;

    public static final int alrivia_prev = 2131955222;

    public static final int alrivia_price_mkt_closure = 2131955223;

    public static final int alrivia_profile_invite_friends = 2131955224;

    public static final int alrivia_profile_system_settings = 2131955225;

    /**
     * "F10" sorts before "tab" within proquote because the uppercase 'F' comes before the
     * lowercase 't'.
     */
    public static final int alrivia_proquote_F10_relateETF_lastupdate = 2131955226;

    public static final int alrivia_proquote_F10_tab_relatedETF = 2131955227;

    public static final int alrivia_proquote_bottom_alert = 2131955228;

    public static final int alrivia_pullup_magicsignal = 2131955229;

    public static final int alrivia_pullup_news = 2131955230;

    public static final int alrivia_pullup_news_insights = 2131955231;

    public static final int alrivia_pullup_peakseeker = 2131955232;

    public static final int alrivia_pullup_screeners = 2131955233;

    public static final int alrivia_pullup_stock_list = 2131955234;

    public static final int alrivia_pullup_trendsight = 2131955235;

    public static final int alrivia_pullup_upcoming_events = 2131955236;

    public static final int alrivia_pullup_watchlist_analysis = 2131955237;

    public static final int alrivia_pullup_watchlist_upload = 2131955238;

    public static final int alrivia_pushtime_title = 2131955239;

    public static final int alrivia_qualified_participants = 2131955240;

    public static final int alrivia_quote_chart_tickbytick = 2131955241;

    public static final int alrivia_quote_chart_tickbytick_nodata = 2131955242;

    public static final int alrivia_quote_chart_tickbytick_nomoredata = 2131955243;

    public static final int alrivia_quote_fenshi_ticks_latest = 2131955244;

    public static final int alrivia_quote_industries_title = 2131955245;

    public static final int alrivia_quote_md_button = 2131955246;

    public static final int alrivia_quote_md_content = 2131955247;

    /**
     * The pop list shows the character order at work. 1Month precedes 1h and 1m because 'M' (0x4D)
     * is lower than 'h' and 'm'. The capitalised names Interval through Yearly all come before the
     * lowercase dayily, fullhours, intraday, post and pre.
     */
    public static final int alrivia_quote_period_pop_1Month = 2131955248;

    public static final int alrivia_quote_period_pop_1h = 2131955249;

    public static final int alrivia_quote_period_pop_1m = 2131955250;

    public static final int alrivia_quote_period_pop_1year = 2131955251;

    public static final int alrivia_quote_period_pop_2h = 2131955252;

    public static final int alrivia_quote_period_pop_30m = 2131955253;

    public static final int alrivia_quote_period_pop_3Month = 2131955254;

    public static final int alrivia_quote_period_pop_4h = 2131955255;

    public static final int alrivia_quote_period_pop_5day = 2131955256;

    public static final int alrivia_quote_period_pop_5m = 2131955257;

    /**
     * Interval, Ranges and Session have pop ids but no selected counterpart.
     */
    public static final int alrivia_quote_period_pop_Interval = 2131955258;

    public static final int alrivia_quote_period_pop_Monthly = 2131955259;

    public static final int alrivia_quote_period_pop_Quarterly = 2131955260;

    public static final int alrivia_quote_period_pop_Ranges = 2131955261;

    public static final int alrivia_quote_period_pop_Session = 2131955262;

    public static final int alrivia_quote_period_pop_Weekly = 2131955263;

    public static final int alrivia_quote_period_pop_Yearly = 2131955264;

    public static final int alrivia_quote_period_pop_dayily = 2131955265;

    public static final int alrivia_quote_period_pop_fullhours = 2131955266;

    public static final int alrivia_quote_period_pop_intraday = 2131955267;

    public static final int alrivia_quote_period_pop_post = 2131955268;

    public static final int alrivia_quote_period_pop_pre = 2131955269;

    /**
     * The selected list has 19 ids and the pop list has 22, so the two are not aligned by
     * position. The offset between a pop id and its selected id differs from pair to pair. For
     * example, 1Month goes from 2131955248 to 2131955270, a gap of 22. Yearly goes from 2131955264
     * to 2131955283, a gap of 19.
     */
    public static final int alrivia_quote_period_selected_1Month = 2131955270;

    public static final int alrivia_quote_period_selected_1h = 2131955271;

    public static final int alrivia_quote_period_selected_1m = 2131955272;

    public static final int alrivia_quote_period_selected_1year = 2131955273;

    public static final int alrivia_quote_period_selected_2h = 2131955274;

    public static final int alrivia_quote_period_selected_30m = 2131955275;

    public static final int alrivia_quote_period_selected_3Month = 2131955276;

    public static final int alrivia_quote_period_selected_4h = 2131955277;

    /**
     * The selected list names this period 5D, where the pop list uses 5day. Only the pop name
     * carries "day".
     */
    public static final int alrivia_quote_period_selected_5D = 2131955278;

    public static final int alrivia_quote_period_selected_5m = 2131955279;

    public static final int alrivia_quote_period_selected_Monthly = 2131955280;

    public static final int alrivia_quote_period_selected_Quarterly = 2131955281;

    public static final int alrivia_quote_period_selected_Weekly = 2131955282;

    public static final int alrivia_quote_period_selected_Yearly = 2131955283;

    public static final int alrivia_quote_period_selected_dayily = 2131955284;

    public static final int alrivia_quote_period_selected_fullhours = 2131955285;

    public static final int alrivia_quote_period_selected_intraday = 2131955286;

    public static final int alrivia_quote_period_selected_post = 2131955287;

    public static final int alrivia_quote_period_selected_pre = 2131955288;

    public static final int alrivia_quote_themes_title = 2131955289;

    public static final int alrivia_quote_weekend = 2131955290;

    /**
     * Each bare name sorts directly before its "colon" variant, because the shorter string is a
     * prefix of the longer one. So post and postcolon take 2131955291 and 2131955292.
     */
    public static final int alrivia_ranklist_post = 2131955291;

    public static final int alrivia_ranklist_postcolon = 2131955292;

    public static final int alrivia_ranklist_pre = 2131955293;

    public static final int alrivia_ranklist_precolon = 2131955294;

    public static final int alrivia_ranklist_themeinvest_symbol = 2131955295;

    public static final int alrivia_ratio = 2131955296;

    public static final int alrivia_readmore = 2131955297;

    public static final int alrivia_realdatafirstbutton = 2131955298;

    public static final int alrivia_realdatasecondbutton = 2131955299;

    /**
     * realdatasecondstep sorts after realdatasecondbutton because 's' comes after 'b'. Step order
     * does not decide the placement.
     */
    public static final int alrivia_realdatasecondstep = 2131955300;

    public static final int alrivia_realdatatitle = 2131955301;

    public static final int alrivia_realdatatitle1 = 2131955302;

    public static final int alrivia_realtimefirststep = 2131955303;

    public static final int alrivia_realtimemonitor_title = 2131955304;

    public static final int alrivia_realtimemonitor_volume = 2131955305;

    public static final int alrivia_reason_disqualification = 2131955306;

    public static final int alrivia_reauthenticate = 2131955307;

    public static final int alrivia_receipt_time = 2131955308;

    public static final int alrivia_redoffset_blue_supplement = 2131955309;

    public static final int alrivia_referrals = 2131955310;

    public static final int alrivia_refresh = 2131955311;

    public static final int alrivia_register_another_email = 2131955312;

    public static final int alrivia_register_another_mobile = 2131955313;

    public static final int alrivia_regular = 2131955314;

    public static final int alrivia_reinvestment_amount = 2131955315;

    public static final int alrivia_reinvestment_qty = 2131955316;

    public static final int alrivia_relatedETF_expenseratio = 2131955317;

    public static final int alrivia_relatedETF_position = 2131955318;

    public static final int alrivia_remarks = 2131955319;

    /**
     * The concept and industry groups have the same five suffixes in the same order (bare, cancel,
     * done, search, select). Their ids differ by 6 per matching entry: 2131955320 against
     * 2131955326.
     */
    public static final int alrivia_result_concept = 2131955320;

    public static final int alrivia_result_concept_cancel = 2131955321;

    public static final int alrivia_result_concept_done = 2131955322;

    public static final int alrivia_result_concept_search = 2131955323;

    public static final int alrivia_result_concept_select = 2131955324;

    public static final int alrivia_result_fail = 2131955325;

    public static final int alrivia_result_industry = 2131955326;

    public static final int alrivia_result_industry_cancel = 2131955327;

    public static final int alrivia_result_industry_done = 2131955328;

    public static final int alrivia_result_industry_search = 2131955329;

    public static final int alrivia_result_industry_select = 2131955330;

    /**
     * The bare noresult comes first and the numbered variants follow it, because a string sorts
     * before any longer string that starts with it.
     */
    public static final int alrivia_result_noresult = 2131955331;

    public static final int alrivia_result_noresult1 = 2131955332;

    public static final int alrivia_result_noresult2 = 2131955333;

    public static final int alrivia_result_period = 2131955334;

    /**
     * 1d, 1m and 1w come before cancel and the word forms, because digits sort before letters. The
     * word forms then run day, month, week.
     */
    public static final int alrivia_result_period_1d = 2131955335;

    public static final int alrivia_result_period_1m = 2131955336;

    public static final int alrivia_result_period_1w = 2131955337;

    public static final int alrivia_result_period_cancel = 2131955338;

    public static final int alrivia_result_period_day = 2131955339;

    public static final int alrivia_result_period_month = 2131955340;

    public static final int alrivia_result_period_week = 2131955341;

    public static final int alrivia_result_reselect = 2131955342;

    public static final int alrivia_result_show = 2131955343;

    /**
     * similar, similarity and similarityperiod sort in prefix order. Each later name extends the
     * one before it.
     */
    public static final int alrivia_result_similar = 2131955344;

    public static final int alrivia_result_similarity = 2131955345;

    public static final int alrivia_result_similarityperiod = 2131955346;

    public static final int alrivia_result_stock = 2131955347;

    public static final int alrivia_risk = 2131955348;

    public static final int alrivia_riskcontrol_atrisk = 2131955349;

    public static final int alrivia_riskcontrol_warning = 2131955350;

    public static final int alrivia_savedstories = 2131955351;

    /**
     * The scan names sort by their suffixes alone. So addwatchlist is first and popup_no is last,
     * with popup directly before popup_no.
     */
    public static final int alrivia_scan_addwatchlist = 2131955352;

    public static final int alrivia_scan_chart = 2131955353;

    public static final int alrivia_scan_crypto = 2131955354;

    public static final int alrivia_scan_fail = 2131955355;

    public static final int alrivia_scan_history = 2131955356;

    public static final int alrivia_scan_ing = 2131955357;

    public static final int alrivia_scan_intro = 2131955358;

    public static final int alrivia_scan_photo = 2131955359;

    public static final int alrivia_scan_popup = 2131955360;

    /**
     * This is the highest id here, 2131955361 (0x7F130EA1). Javac inlines static final int
     * constants into the code that references them. A changed value therefore reaches a
     * referencing class only when that class is recompiled too.
     */
    public static final int alrivia_scan_popup_no = 2131955361;
}
