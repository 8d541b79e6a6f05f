package unnamed;

/**
 * Integer IDs for string resources, one per key, all declared public static final. Each one with a
 * literal initializer is a compile-time constant, so other classes inline its value when they
 * compile. Changing a value here does not reach already compiled callers until they are rebuilt
 * too. These constants can also be used as case labels in a switch.
 */
public final class StringResourceIds {
    /**
     * Declaration order follows plain character-code order of the names, so uppercase letters sort
     * before lowercase and '_' sorts after uppercase but before lowercase. That is why
     * WeeklyOptionMark comes before actualeps. The values rise in the same order, so a new key has
     * to be placed by this rule to keep names and values in step.
     */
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
    public static final int alrivia_option_optionplusA = 2131954942;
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
    /**
     * "alrivia_other_fees" sorts before "alrivia_others" because '_' has a lower code than 's'.
     * Keep this in mind when inserting near prefixes that share a stem.
     */
    public static final int alrivia_other_fees = 2131954974;
    public static final int alrivia_others = 2131954975;
    public static final int alrivia_paidsubscription = 2131954976;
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
    public static final int alrivia_paidsubscription_notice_1day = 2131954987;
    public static final int alrivia_paidsubscription_notice_days = 2131954988;
    public static final int alrivia_paidsubscription_open = 2131954989;
    public static final int alrivia_paidsubscription_pickstock = 2131954990;
    public static final int alrivia_paidsubscription_popup_confirm = 2131954991;
    public static final int alrivia_paidsubscription_popup_describe = 2131954992;
    public static final int alrivia_paidsubscription_popup_expire = 2131954993;
    public static final int alrivia_paidsubscription_popup_message = 2131954994;
    /**
     * The values jump here: multiexpire is 2131954995 and the next key, popup_reminder, is
     * 2131954997. IDs are therefore not a dense run. Code must not find a key by adding an offset
     * to a neighbouring ID or by counting entries.
     */
    public static final int alrivia_paidsubscription_popup_multiexpire = 2131954995;
    public static final int alrivia_paidsubscription_popup_reminder = 2131954997;
    public static final int alrivia_paidsubscription_popup_reward = 2131954998;
    public static final int alrivia_paidsubscription_price_free = 2131954999;
    public static final int alrivia_paidsubscription_price_monthly = 2131955000;
    public static final int alrivia_paidsubscription_product_new = 2131955001;
    public static final int alrivia_paidsubscription_product_pastbuy = 2131955002;
    public static final int alrivia_paidsubscription_subscribers = 2131955003;
    public static final int alrivia_paidsubscription_title = 2131955004;
    /**
     * Another jump in the values: paidsubscription_title is 2131955004 and papertrade is
     * 2131955006. "alrivia_papertrade" sorts after "alrivia_paidsubscription..." because 'p' comes
     * after 'i' in "pap" versus "pai".
     */
    public static final int alrivia_papertrade = 2131955006;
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
    public static final int alrivia_pattern_result_period = 2131955042;
    public static final int alrivia_pattern_search_inlet = 2131955043;
    public static final int alrivia_pattern_searchpage = 2131955044;
    public static final int alrivia_pattern_searchpage_clear = 2131955045;
    public static final int alrivia_pattern_searchpage_search = 2131955046;
    public static final int alrivia_pattern_select = 2131955047;
    public static final int alrivia_pattern_select1 = 2131955048;
    public static final int alrivia_pattern_select_ai = 2131955049;
    public static final int alrivia_pattern_select_aiidentify = 2131955050;
    public static final int alrivia_pattern_select_check = 2131955051;
    public static final int alrivia_pattern_select_click = 2131955052;
    public static final int alrivia_pattern_select_intro = 2131955053;
    public static final int alrivia_pattern_select_nocollection = 2131955054;
    public static final int alrivia_payProductInfo_comment1 = 2131955055;
    public static final int alrivia_payProductInfo_comment2 = 2131955056;
    public static final int alrivia_payProductInfo_comment3 = 2131955057;
    public static final int alrivia_payProductInfo_comment4 = 2131955058;
    public static final int alrivia_payProductInfo_comment5 = 2131955059;
    public static final int alrivia_payProductInfo_comment6 = 2131955060;
    /**
     * Per-product keys follow the pattern payProductInfo<number>_<part>, but the set of parts
     * differs from product to product. For example, 10005 has content3, nickname3 and the three
     * retepopup keys. 10010, 10012 and 10013 add commenttitle. 10024 has description4 and no
     * content or nickname keys. 10016 and 10026 have only briefintroduction, and 10017 and 10029
     * have no button or introduce. Any code that builds a name from a product number and a part
     * must therefore expect some combinations to have no matching field.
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
    public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 2131955076;
    public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 2131955077;
    public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 2131955078;
    public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 2131955079;
    public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 2131955080;
    public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 2131955081;
    public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 2131955082;
    public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 2131955083;
    /**
     * The retepopupbutton, retepopupcontent and retepopuptitle keys exist only for product 10005
     * in this list. They sort ahead of _title because "r" comes before "t".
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
     * commenttitle is sorted between button and content1 because "comm" comes before "cont". Its
     * presence moves every later key of this product up by one compared with products that lack
     * it.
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
    public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 2131955146;
    public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 2131955147;
    public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 2131955148;
    public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 2131955149;
    public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 2131955150;
    public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 2131955151;
    public static final int alrivia_payProductInfo_payProductInfo10024_button = 2131955152;
    public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 2131955153;
    public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 2131955154;
    public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 2131955155;
    public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 2131955156;
    public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 2131955157;
    public static final int alrivia_payProductInfo_payProductInfo10024_title = 2131955158;
    public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 2131955159;
    public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 2131955160;
    public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 2131955161;
    public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 2131955162;
    public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 2131955163;
    public static final int alrivia_payProductInfo_payProductInfo10029_title = 2131955164;
    /**
     * "alrivia_pay_out_ratio_lfy" comes after every "alrivia_payProductInfo..." key because 'P'
     * has a lower code than '_'. Its value continues directly after the last payProductInfo entry.
     */
    public static final int alrivia_pay_out_ratio_lfy = 2131955165;
    public static final int alrivia_peakseeker_intro = 2131955166;
    public static final int alrivia_personalized_settings = 2131955167;
    public static final int alrivia_phone_number;
    /**
     * alrivia_pin is 2131955169 and alrivia_pin_unlock is 2131955170. They keep the same one-step
     * increase as the keys before alrivia_phone_number, so any key inserted in this region has to
     * respect that sequence.
     */
    public static final int alrivia_pin = 2131955169;
    public static final int alrivia_pin_unlock = 2131955170;
    /**
     * "alrivia_pinchanged" sorts after "alrivia_pin_unlock" because '_' has a lower code than 'c'.
     */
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
     * The premiumEvent, premiumIndicator and premiumToolbox groups are ordered by the uppercase
     * letter after "premium": E, then I, then T. Within premiumIndicator, the checkbox_ keys come
     * first, then list_, magic_, no_, peak_, refresh, stock_, title, trend_ and unlock. That order
     * is character-code order, so "refresh" comes before "refresh_text" and "unlockButton" before
     * "unlockText".
     */
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;
    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;
    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;
    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;
    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;
    /**
     * The nine checkbox keys are contiguous, running from 2131955189 to 2131955197. The shown
     * values have no jump inside this group, but other code should still refer to each field by
     * name rather than by its position in the range.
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
     * The premiumToolbox keys end the list at 2131955218. A new key that sorts after
     * "alrivia_premiumToolbox_plus_inactive" would follow here, and its value has to be larger to
     * keep values rising with name order.
     */
    public static final int alrivia_premiumToolbox_basic_inactive = 2131955215;
    public static final int alrivia_premiumToolbox_open = 2131955216;
    public static final int alrivia_premiumToolbox_plus_active = 2131955217;
    public static final int alrivia_premiumToolbox_plus_inactive = 2131955218;
}
