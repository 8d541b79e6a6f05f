/*
 * Holds nothing but public static final int fields, one identifier per alrivia_ key, with no
 * methods, no mutable state and no call order to keep. Code reads a value by its field name and
 * passes the int to whatever takes an identifier. Field names are declared in ascending
 * character-code order: digits (48 to 57) first, then capitals (65 to 90), then the underscore
 * (95), then lower-case letters (97 to 122). Values rise strictly with that order, mostly by one.
 * Several ranges are left unused, so no value is held by two fields.
 */
package unnamed;

/**
 * Integer resource identifiers for UI string labels.
 */
public final class AlriviaStringIds5 {

    /**
     * alrivia_Litequote_ opens with a capital L, so it is a different family from
     * alrivia_litequote_afterhour and its neighbours, which use a lower-case l. Capitals sort
     * below the underscore and every lower-case letter, so each alrivia_ key whose text starts
     * with a capital sits ahead of the lower-case keys and gets a lower value. This one is
     * 2131952095, while alrivia_litequote_afterhour is 2131954104, more than two thousand values
     * later.
     */
    public static final int alrivia_Litequote_setting_watchlists = 2131952095;
    public static final int alrivia_Litequote_share = 2131952096;
    public static final int alrivia_Litequote_signin = 2131952097;
    public static final int alrivia_Litequote_stats = 2131952098;
    public static final int alrivia_Litequote_tick = 2131952099;
    /**
     * The six top_ keys sort change, close, high, low, open, vol by plain letter order and take
     * 2131952100 to 2131952105 with no gap. They are separate from alrivia_Litequote_vol and
     * alrivia_Litequote_trade below, which have their own values, so code asking for one never
     * receives another.
     */
    public static final int alrivia_Litequote_top_change = 2131952100;
    public static final int alrivia_Litequote_top_close = 2131952101;
    public static final int alrivia_Litequote_top_high = 2131952102;
    public static final int alrivia_Litequote_top_low = 2131952103;
    public static final int alrivia_Litequote_top_open = 2131952104;
    public static final int alrivia_Litequote_top_vol = 2131952105;
    public static final int alrivia_Litequote_trade = 2131952106;
    public static final int alrivia_Litequote_vol = 2131952107;
    /**
     * alrivia_Load_failinfo follows every alrivia_Litequote_ key because the two differ at their
     * second letter, 'i' (105) against 'o' (111). It comes before alrivia_Market_ because capital
     * 'L' is below 'M'. It is distinct from alrivia_load_failed (2131954338), which the lower-case
     * l places 2230 values later.
     */
    public static final int alrivia_Load_failinfo = 2131952108;
    /**
     * The digit that opens 2weeks (50) sorts below every letter, so this key leads the advancers_
     * group at 2131952109 even though all its neighbours start with a letter. The same
     * digits-first rule puts 34typesnoti and 815characters at the head of the Onboard_ group
     * further down.
     */
    public static final int alrivia_Market_advancers_2weeks = 2131952109;
    public static final int alrivia_Market_advancers_advancers = 2131952110;
    public static final int alrivia_Market_advancers_decliners = 2131952111;
    public static final int alrivia_Market_advancers_title = 2131952112;
    public static final int alrivia_Market_advancers_today = 2131952113;
    /**
     * ctypro_ sorts ahead of customize because the third letters are 't' (116) against 'u' (117);
     * the rest of each word plays no part.
     */
    public static final int alrivia_Market_ctypro_change = 2131952114;
    public static final int alrivia_Market_ctypro_marketcap = 2131952115;
    public static final int alrivia_Market_ctypro_volume = 2131952116;
    /**
     * The bare customize key (2131952117) comes before customize_advanceanddecline because a name
     * that is a prefix of a longer one always sorts first. The twelve customize_ sub-keys then
     * follow alphabetically and end with customize_trendingstocks at 2131952129.
     */
    public static final int alrivia_Market_customize = 2131952117;
    public static final int alrivia_Market_customize_advanceanddecline = 2131952118;
    public static final int alrivia_Market_customize_daytrading = 2131952119;
    public static final int alrivia_Market_customize_globalmovers = 2131952120;
    public static final int alrivia_Market_customize_industries = 2131952121;
    public static final int alrivia_Market_customize_marketmonitor = 2131952122;
    public static final int alrivia_Market_customize_marketmovers = 2131952123;
    public static final int alrivia_Market_customize_modulename = 2131952124;
    public static final int alrivia_Market_customize_move = 2131952125;
    public static final int alrivia_Market_customize_themes = 2131952126;
    public static final int alrivia_Market_customize_thumbnail = 2131952127;
    public static final int alrivia_Market_customize_title = 2131952128;
    public static final int alrivia_Market_customize_trendingstocks = 2131952129;
    /**
     * The heatmap_ keys run from absolutechange at 2131952130 to volume at 2131952142, thirteen
     * values with no gap. info1 and info2 are adjacent at 2131952134 and 2131952135 because after
     * their shared text come '1' and '2'. A key named info10 would sort between those two, not
     * after info2.
     */
    public static final int alrivia_Market_heatmap_absolutechange = 2131952130;
    public static final int alrivia_Market_heatmap_change = 2131952131;
    public static final int alrivia_Market_heatmap_done = 2131952132;
    public static final int alrivia_Market_heatmap_filter = 2131952133;
    public static final int alrivia_Market_heatmap_info1 = 2131952134;
    public static final int alrivia_Market_heatmap_info2 = 2131952135;
    /**
     * mkt, mktcap and mktcaptop sort in that order because each is a prefix of the next, and their
     * values 2131952136, 2131952137 and 2131952138 follow the same chain.
     */
    public static final int alrivia_Market_heatmap_mkt = 2131952136;
    public static final int alrivia_Market_heatmap_mktcap = 2131952137;
    public static final int alrivia_Market_heatmap_mktcaptop = 2131952138;
    public static final int alrivia_Market_heatmap_sizeby = 2131952139;
    public static final int alrivia_Market_heatmap_sortby = 2131952140;
    public static final int alrivia_Market_heatmap_title = 2131952141;
    public static final int alrivia_Market_heatmap_volume = 2131952142;
    /**
     * Market_index comes before Market_industries_ because after the shared 'ind' the letter 'e'
     * (101) is below 'u' (117).
     */
    public static final int alrivia_Market_index = 2131952143;
    public static final int alrivia_Market_industries_title = 2131952144;
    public static final int alrivia_Market_industries_viewall = 2131952145;
    /**
     * industriesthemes_ follows industries_viewall because after 'industries' the underscore (95)
     * is below 't' (116). The two groups therefore never interleave: industries_ has two keys,
     * 2131952144 and 2131952145, and industriesthemes_ runs from 2131952146 to 2131952155.
     */
    public static final int alrivia_Market_industriesthemes_change = 2131952146;
    public static final int alrivia_Market_industriesthemes_gainlossratio = 2131952147;
    public static final int alrivia_Market_industriesthemes_industries = 2131952148;
    public static final int alrivia_Market_industriesthemes_monthly = 2131952149;
    public static final int alrivia_Market_industriesthemes_subindustries = 2131952150;
    public static final int alrivia_Market_industriesthemes_symbol = 2131952151;
    public static final int alrivia_Market_industriesthemes_themes = 2131952152;
    public static final int alrivia_Market_industriesthemes_title = 2131952153;
    public static final int alrivia_Market_industriesthemes_toprisers = 2131952154;
    public static final int alrivia_Market_industriesthemes_weekly = 2131952155;
    /**
     * Market_login sits between industriesthemes_ and magicdaytrading_ only because 'i' < 'l' <
     * 'm'. It is one of several separately valued login keys; alrivia_Proquote_login, for example,
     * is 2131952437.
     */
    public static final int alrivia_Market_login = 2131952156;
    public static final int alrivia_Market_magicdaytrading = 2131952157;
    /**
     * bearish comes before bearishplus, and bullish before bullishplus, because a prefix sorts
     * first. The four keys hold 2131952158 to 2131952161, with the bear pair ahead because 'e'
     * (101) is below 'u' (117).
     */
    public static final int alrivia_Market_magicdaytrading_bearish = 2131952158;
    public static final int alrivia_Market_magicdaytrading_bearishplus = 2131952159;
    public static final int alrivia_Market_magicdaytrading_bullish = 2131952160;
    public static final int alrivia_Market_magicdaytrading_bullishplus = 2131952161;
    /**
     * claim60days sorts after bullishplus by its first letter. The digits inside it only matter
     * against a key that agrees with it up to that point, and no key here does.
     */
    public static final int alrivia_Market_magicdaytrading_claim60days = 2131952162;
    public static final int alrivia_Market_magicdaytrading_intraday = 2131952163;
    public static final int alrivia_Market_magicdaytrading_sparkchart = 2131952164;
    public static final int alrivia_Market_magicdaytrading_symbol = 2131952165;
    public static final int alrivia_Market_magicdaytrading_updatetime = 2131952166;
    public static final int alrivia_Market_magicdaytrading_viewdetails = 2131952167;
    public static final int alrivia_Market_monitor_detail = 2131952168;
    public static final int alrivia_Market_monitor_guide = 2131952169;
    public static final int alrivia_Market_monitor_title = 2131952170;
    public static final int alrivia_Market_mover_category = 2131952171;
    public static final int alrivia_Market_mover_only_options = 2131952172;
    public static final int alrivia_Market_nodata = 2131952173;
    /**
     * The six state_ keys (after, close, closed, holiday, pre, trading) take 2131952174 to
     * 2131952179. close precedes closed as its prefix, so the two values differ by exactly one,
     * 2131952175 against 2131952176. They are still separate identifiers, and swapping the names
     * yields a different value.
     */
    public static final int alrivia_Market_state_after = 2131952174;
    public static final int alrivia_Market_state_close = 2131952175;
    public static final int alrivia_Market_state_closed = 2131952176;
    public static final int alrivia_Market_state_holiday = 2131952177;
    public static final int alrivia_Market_state_pre = 2131952178;
    public static final int alrivia_Market_state_trading = 2131952179;
    /**
     * tab_title1 to tab_title3 each end in a single digit, so character order and numeric order
     * agree and the values rise 2131952180, 2131952181, 2131952182.
     */
    public static final int alrivia_Market_tab_title1 = 2131952180;
    public static final int alrivia_Market_tab_title2 = 2131952181;
    public static final int alrivia_Market_tab_title3 = 2131952182;
    public static final int alrivia_Market_themes_title = 2131952183;
    public static final int alrivia_Market_themes_viewall = 2131952184;
    /**
     * Every MemberBenefitsDescription_ key follows every Market_ key because the second letters
     * are 'a' (97) against 'e' (101). Inside the group the key starting 247 comes first, since
     * digits sort below all letters.
     */
    public static final int alrivia_MemberBenefitsDescription_247marketnews_desc = 2131952185;
    public static final int alrivia_MemberBenefitsDescription_247marketnews_title = 2131952186;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_desc = 2131952187;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_plusVal = 2131952188;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_proVal = 2131952189;
    public static final int alrivia_MemberBenefitsDescription_AIMEcopilot_title = 2131952190;
    /**
     * AIstockscreener comes after the preceding AI-prefixed benefit because at the third character
     * that key has a capital and this one has lower-case 's' (115). It comes before Adfree because
     * capital 'I' (73) is below lower-case 'd' (100). Character case decides the order here, not
     * alphabet position.
     */
    public static final int alrivia_MemberBenefitsDescription_AIstockscreener_desc = 2131952191;
    public static final int alrivia_MemberBenefitsDescription_AIstockscreener_title = 2131952192;
    public static final int alrivia_MemberBenefitsDescription_Adfree_desc = 2131952193;
    public static final int alrivia_MemberBenefitsDescription_Adfree_title = 2131952194;
    public static final int alrivia_MemberBenefitsDescription_Brokersconnection_desc = 2131952195;
    public static final int alrivia_MemberBenefitsDescription_Brokersconnection_title = 2131952196;
    /**
     * Within each benefit the suffixes sort desc, plusVal, proVal, title, because 'd' < 'p' < 't'
     * and, between plus and pro, 'l' (108) < 'r' (114). Most benefits have only desc and title, so
     * for those the title is exactly one above the desc.
     */
    public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_desc = 2131952197;
    public static final int alrivia_MemberBenefitsDescription_CustomWatchlist_title = 2131952198;
    public static final int alrivia_MemberBenefitsDescription_DailyAinsights_desc = 2131952199;
    public static final int alrivia_MemberBenefitsDescription_DailyAinsights_title = 2131952200;
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_desc = 2131952201;
    /**
     * A title is one above its desc only when no Val key sits between them.
     * Fundamentalanalysis_desc is 2131952201 and its title 2131952203, because plusVal takes
     * 2131952202. The first AI-prefixed benefit has both plusVal and proVal, which puts its title
     * three above its desc. A title id therefore cannot be found by adding a fixed step to a desc
     * id.
     */
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_plusVal = 2131952202;
    public static final int alrivia_MemberBenefitsDescription_Fundamentalanalysis_title = 2131952203;
    public static final int alrivia_MemberBenefitsDescription_Prolivechart_desc = 2131952204;
    public static final int alrivia_MemberBenefitsDescription_Prolivechart_title = 2131952205;
    public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_desc = 2131952206;
    public static final int alrivia_MemberBenefitsDescription_Realtimemarketdata_title = 2131952207;
    /**
     * MemberEntranceCopy_ follows MemberBenefitsDescription_ because capital 'B' (66) is below 'E'
     * (69). Each state carries some of button, describe and title, in that order;
     * NoMemberPrivileges has all three at 2131952208 to 2131952210.
     */
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_button = 2131952208;
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_describe = 2131952209;
    public static final int alrivia_MemberEntranceCopy_NoMemberPrivileges_title = 2131952210;
    /**
     * PlusAsGift has only describe and title, so it takes two values, 2131952211 and 2131952212.
     * The state names sort by their capitals, As, then Subscription, then Unsubscribes, first
     * under Plus and then under Pro, since 'l' (108) is below 'r' (114).
     */
    public static final int alrivia_MemberEntranceCopy_PlusAsGift_describe = 2131952211;
    public static final int alrivia_MemberEntranceCopy_PlusAsGift_title = 2131952212;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_button = 2131952213;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_describe = 2131952214;
    public static final int alrivia_MemberEntranceCopy_PlusSubscriptionInProgress_title = 2131952215;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_button = 2131952216;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_describe = 2131952217;
    public static final int alrivia_MemberEntranceCopy_PlusUnsubscribes_title = 2131952218;
    public static final int alrivia_MemberEntranceCopy_ProAsGift_describe = 2131952219;
    public static final int alrivia_MemberEntranceCopy_ProAsGift_title = 2131952220;
    /**
     * ProSubscriptionInProgress has describe and title but no button, unlike the Plus state of the
     * same name. ProUnsubscribe has no trailing s, unlike PlusUnsubscribes. A reference must match
     * the declared spelling, or it names no field at all.
     */
    public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_describe = 2131952221;
    public static final int alrivia_MemberEntranceCopy_ProSubscriptionInProgress_title = 2131952222;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_button = 2131952223;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_describe = 2131952224;
    public static final int alrivia_MemberEntranceCopy_ProUnsubscribe_title = 2131952225;
    /**
     * Net_Income and Net_Margin_ttm sort before News_wiretitle because after 'Ne' the letter 't'
     * (116) is below 'w' (119). The underscore never comes into the comparison.
     */
    public static final int alrivia_Net_Income = 2131952226;
    public static final int alrivia_Net_Margin_ttm = 2131952227;
    /**
     * News_wiretitle_1 extends News_wiretitle, so the plain key takes 2131952228 and the suffixed
     * one 2131952229.
     */
    public static final int alrivia_News_wiretitle = 2131952228;
    public static final int alrivia_News_wiretitle_1 = 2131952229;
    /**
     * OAO_ precedes Onboard_ because capital 'A' (65) is below lower-case 'n' (110). The two
     * address keys differ at 'A' against 'S', so AptNo comes first.
     */
    public static final int alrivia_OAO_Address_AptNo = 2131952230;
    public static final int alrivia_OAO_Address_Streetaddress = 2131952231;
    /**
     * Onboard_ opens with two keys that start with digits, 34typesnoti and 815characters. Digits
     * compare as characters, so '3' (51) puts the first ahead of '8' (56); the size of the numbers
     * they spell plays no part.
     */
    public static final int alrivia_Onboard_34typesnoti = 2131952232;
    public static final int alrivia_Onboard_815characters = 2131952233;
    /**
     * agreement is followed by agreement_and, agreement_marketservice and agreement_privacypolicy,
     * since the bare key is a prefix of each; the four take 2131952234 to 2131952237.
     */
    public static final int alrivia_Onboard_agreement = 2131952234;
    public static final int alrivia_Onboard_agreement_and = 2131952235;
    public static final int alrivia_Onboard_agreement_marketservice = 2131952236;
    public static final int alrivia_Onboard_agreement_privacypolicy = 2131952237;
    public static final int alrivia_Onboard_aianalyst = 2131952238;
    public static final int alrivia_Onboard_aianalystinfo = 2131952239;
    public static final int alrivia_Onboard_aiheatmap = 2131952240;
    public static final int alrivia_Onboard_ainews = 2131952241;
    public static final int alrivia_Onboard_apple = 2131952242;
    /**
     * argeement is a different name from agreement. It sorts after apple because 'r' is above 'p'
     * at the second letter, and the two hold 2131952243 and 2131952234, nine apart. A caller gets
     * only the field it spells.
     */
    public static final int alrivia_Onboard_argeement = 2131952243;
    /**
     * Onboard_cancel is one of many cancel keys with their own values, such as
     * alrivia_common_cancel at 2131953229 and alrivia_search_cancel at 2131955480; none of them
     * stands in for another.
     */
    public static final int alrivia_Onboard_cancel = 2131952244;
    public static final int alrivia_Onboard_cantreceiveverification = 2131952245;
    public static final int alrivia_Onboard_change = 2131952246;
    public static final int alrivia_Onboard_changeemail = 2131952247;
    public static final int alrivia_Onboard_check = 2131952248;
    public static final int alrivia_Onboard_contactus = 2131952249;
    public static final int alrivia_Onboard_continue = 2131952250;
    public static final int alrivia_Onboard_continueconfirm = 2131952251;
    public static final int alrivia_Onboard_createnewpassword = 2131952252;
    public static final int alrivia_Onboard_createpassword = 2131952253;
    public static final int alrivia_Onboard_email = 2131952254;
    public static final int alrivia_Onboard_emailandphone = 2131952255;
    public static final int alrivia_Onboard_emailsignin = 2131952256;
    /**
     * enter_emailphone sorts before enteremail because the underscore (95) is below every
     * lower-case letter, here 'e' (101).
     */
    public static final int alrivia_Onboard_enter_emailphone = 2131952257;
    public static final int alrivia_Onboard_enteremail = 2131952258;
    public static final int alrivia_Onboard_enternewphone = 2131952259;
    public static final int alrivia_Onboard_enterpassword = 2131952260;
    public static final int alrivia_Onboard_enterphone = 2131952261;
    public static final int alrivia_Onboard_entersms = 2131952262;
    public static final int alrivia_Onboard_enteryourphone = 2131952263;
    /**
     * Onboard_forgot is separate from the top-level alrivia_forgotpin at 2131953653, even though
     * both open with 'forgot'.
     */
    public static final int alrivia_Onboard_forgot = 2131952264;
    public static final int alrivia_Onboard_google = 2131952265;
    public static final int alrivia_Onboard_hasbeenregistered = 2131952266;
    public static final int alrivia_Onboard_hasnotbeenverified = 2131952267;
    public static final int alrivia_Onboard_heatmapinfo = 2131952268;
    public static final int alrivia_Onboard_helpandfeedback = 2131952269;
    public static final int alrivia_Onboard_info1 = 2131952270;
    public static final int alrivia_Onboard_newsinfo = 2131952271;
    public static final int alrivia_Onboard_or = 2131952272;
    /**
     * password_wrong precedes passwordresetsuccessfully because the underscore (95) is below 'r'
     * (114).
     */
    public static final int alrivia_Onboard_password_wrong = 2131952273;
    public static final int alrivia_Onboard_passwordresetsuccessfully = 2131952274;
    public static final int alrivia_Onboard_phonesignin = 2131952275;
    public static final int alrivia_Onboard_pleasecheckthecode = 2131952276;
    public static final int alrivia_Onboard_pleaseenterverificationcode = 2131952277;
    public static final int alrivia_Onboard_resend = 2131952278;
    public static final int alrivia_Onboard_signinwithnewpassword = 2131952279;
    public static final int alrivia_Onboard_skip = 2131952280;
    public static final int alrivia_Onboard_smssent = 2131952281;
    public static final int alrivia_Onboard_welcome = 2131952282;
    public static final int alrivia_Onboard_youremailnumber = 2131952283;
    public static final int alrivia_Onboard_yourphonenumber = 2131952284;
    /**
     * Openscreen_ follows Onboard_ because the second letters are 'n' (110) against 'p' (112).
     * Outperformed_index then follows because 'p' is below 'u'.
     */
    public static final int alrivia_Openscreen_aime = 2131952285;
    public static final int alrivia_Openscreen_asknow = 2131952286;
    public static final int alrivia_Openscreen_query = 2131952287;
    /**
     * Openscreen_skip, Onboard_skip (2131952280) and the bare alrivia_skip (2131955586) are three
     * distinct values.
     */
    public static final int alrivia_Openscreen_skip = 2131952288;
    public static final int alrivia_Outperformed_index = 2131952289;
    /**
     * alrivia_PB and alrivia_PE_ttm sort ahead of alrivia_Paidindicatorstocklist_ because their
     * second characters are capitals, 'B' (66) and 'E' (69), both below 'a' (97). PB (2131952290)
     * is separate from alrivia_Proquote_pb, alrivia_watchlist_pb and alrivia_stockmover_pb.
     */
    public static final int alrivia_PB = 2131952290;
    public static final int alrivia_PE_ttm = 2131952291;
    /**
     * The numbers inside these keys all have five digits, so character order and numeric order
     * agree for 10004, 10007 and 10008. Each has a button and a description, button first since
     * 'b' is below 'd', which gives the pairs 2131952292/2131952293, 2131952294/2131952295 and
     * 2131952296/2131952297.
     */
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_button = 2131952292;
    public static final int alrivia_Paidindicatorstocklist_stocklist10004_description = 2131952293;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_button = 2131952294;
    public static final int alrivia_Paidindicatorstocklist_stocklist10007_description = 2131952295;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_button = 2131952296;
    public static final int alrivia_Paidindicatorstocklist_stocklist10008_description = 2131952297;
    /**
     * PaperTrading sorts after Paidindicatorstocklist_ because the third letters are 'i' (105)
     * against 'p' (112).
     */
    public static final int alrivia_PaperTrading = 2131952298;
    /**
     * PennyStockList_Industry leads its group because its capital 'I' (73) is below the lower-case
     * first letter of every other key in it, such as active and deciiner.
     */
    public static final int alrivia_PennyStockList_Industry = 2131952299;
    public static final int alrivia_PennyStockList_active = 2131952300;
    public static final int alrivia_PennyStockList_deciiner = 2131952301;
    public static final int alrivia_PennyStockList_fluctuate = 2131952302;
    public static final int alrivia_PennyStockList_forum = 2131952303;
    public static final int alrivia_PennyStockList_gainer = 2131952304;
    public static final int alrivia_PennyStockList_high_dividend = 2131952305;
    public static final int alrivia_PennyStockList_high_pe = 2131952306;
    public static final int alrivia_PennyStockList_hot = 2131952307;
    public static final int alrivia_PennyStockList_low_pe = 2131952308;
    public static final int alrivia_PennyStockList_low_trade = 2131952309;
    public static final int alrivia_PennyStockList_low_value = 2131952310;
    public static final int alrivia_PennyStockList_macd = 2131952311;
    public static final int alrivia_PennyStockList_new = 2131952312;
    /**
     * profession_ai, _finance, _medicine and _tech share their prefix and sort by the word after
     * it, holding 2131952313 to 2131952316. tabname follows because 't' is above 'p'.
     */
    public static final int alrivia_PennyStockList_profession_ai = 2131952313;
    public static final int alrivia_PennyStockList_profession_finance = 2131952314;
    public static final int alrivia_PennyStockList_profession_medicine = 2131952315;
    public static final int alrivia_PennyStockList_profession_tech = 2131952316;
    public static final int alrivia_PennyStockList_tabname = 2131952317;
    /**
     * Personalcenter_ follows PennyStockList_ because the third letters are 'n' (110) against 'r'
     * (114). It has a single key here, at 2131952318.
     */
    public static final int alrivia_Personalcenter_Setting_AimeInvestmentadvisor = 2131952318;
    /**
     * Portfolio_ holds nine keys, add through manualtrade, at 2131952319 to 2131952327.
     * alrivia_portfolio_events, with a lower-case p, is a separate key at 2131955173.
     */
    public static final int alrivia_Portfolio_add = 2131952319;
    public static final int alrivia_Portfolio_choose = 2131952320;
    public static final int alrivia_Portfolio_choosehow = 2131952321;
    public static final int alrivia_Portfolio_coming = 2131952322;
    public static final int alrivia_Portfolio_edit = 2131952323;
    public static final int alrivia_Portfolio_importbroker = 2131952324;
    public static final int alrivia_Portfolio_importfile = 2131952325;
    public static final int alrivia_Portfolio_limit = 2131952326;
    public static final int alrivia_Portfolio_manualtrade = 2131952327;
    /**
     * Promotion_ sorts before Proquote_ because the fourth letters are 'm' (109) against 'q'
     * (113). account1 to account4 come first, since digits sort below letters.
     */
    public static final int alrivia_Promotion_account1 = 2131952328;
    public static final int alrivia_Promotion_account2 = 2131952329;
    public static final int alrivia_Promotion_account3 = 2131952330;
    public static final int alrivia_Promotion_account4 = 2131952331;
    /**
     * accountQualifying follows account4 and precedes accountsucc and accounttask because capital
     * 'Q' (81) is above the digits but below the lower-case 's' and 't'.
     */
    public static final int alrivia_Promotion_accountQualifying = 2131952332;
    public static final int alrivia_Promotion_accountsucc = 2131952333;
    public static final int alrivia_Promotion_accounttask = 2131952334;
    public static final int alrivia_Promotion_adv = 2131952335;
    public static final int alrivia_Promotion_just = 2131952336;
    public static final int alrivia_Promotion_myrewards_redeem = 2131952337;
    public static final int alrivia_Promotion_myrewards_tab = 2131952338;
    public static final int alrivia_Promotion_myrewards_title1 = 2131952339;
    public static final int alrivia_Promotion_myrewards_title2 = 2131952340;
    public static final int alrivia_Promotion_outtime = 2131952341;
    /**
     * The pop_ keys take 2131952342 to 2131952358. allow, allow_ok and allow_skip appear in prefix
     * order. cong, cong1, congr and congrtext show '1' (49) sorting below 'r' (114).
     */
    public static final int alrivia_Promotion_pop_accountaaply = 2131952342;
    public static final int alrivia_Promotion_pop_accountbroker = 2131952343;
    public static final int alrivia_Promotion_pop_accountcrypto = 2131952344;
    public static final int alrivia_Promotion_pop_allow = 2131952345;
    public static final int alrivia_Promotion_pop_allow_ok = 2131952346;
    public static final int alrivia_Promotion_pop_allow_skip = 2131952347;
    public static final int alrivia_Promotion_pop_cong = 2131952348;
    public static final int alrivia_Promotion_pop_cong1 = 2131952349;
    public static final int alrivia_Promotion_pop_congr = 2131952350;
    public static final int alrivia_Promotion_pop_congrtext = 2131952351;
    public static final int alrivia_Promotion_pop_deposit = 2131952352;
    public static final int alrivia_Promotion_pop_depositaccount = 2131952353;
    public static final int alrivia_Promotion_pop_depositrefer = 2131952354;
    /**
     * log, log1, log2 and log3 follow the prefix-then-digit order and take 2131952355 to
     * 2131952358.
     */
    public static final int alrivia_Promotion_pop_log = 2131952355;
    public static final int alrivia_Promotion_pop_log1 = 2131952356;
    public static final int alrivia_Promotion_pop_log2 = 2131952357;
    public static final int alrivia_Promotion_pop_log3 = 2131952358;
    public static final int alrivia_Promotion_refer1 = 2131952359;
    public static final int alrivia_Promotion_refer2 = 2131952360;
    public static final int alrivia_Promotion_referresult = 2131952361;
    public static final int alrivia_Promotion_refertask = 2131952362;
    public static final int alrivia_Promotion_refertask2 = 2131952363;
    public static final int alrivia_Promotion_rules = 2131952364;
    public static final int alrivia_Promotion_sharecont_contact = 2131952365;
    public static final int alrivia_Promotion_sharecont_invite = 2131952366;
    public static final int alrivia_Promotion_sharecont_share = 2131952367;
    public static final int alrivia_Promotion_sharecont_text = 2131952368;
    public static final int alrivia_Promotion_sharecont_textser = 2131952369;
    public static final int alrivia_Promotion_sharecont_texttitle = 2131952370;
    public static final int alrivia_Promotion_title = 2131952371;
    /**
     * Proquote_ opens with 1day, 52whigh and 52wlow because digits sort before capitals. The
     * capital-led F10_tab_ and Monitoring keys come next, then the lower-case keys from allsetting
     * on. That is why F10_tab_analysis (2131952375) comes before allsetting (2131952387).
     */
    public static final int alrivia_Proquote_1day = 2131952372;
    public static final int alrivia_Proquote_52whigh = 2131952373;
    public static final int alrivia_Proquote_52wlow = 2131952374;
    /**
     * The eight F10_tab_ keys run analysis to profiles in letter order at 2131952375 to
     * 2131952382. The lower-case alrivia_proquote_F10_tab_relatedETF is a different family, at
     * 2131955227.
     */
    public static final int alrivia_Proquote_F10_tab_analysis = 2131952375;
    public static final int alrivia_Proquote_F10_tab_filings = 2131952376;
    public static final int alrivia_Proquote_F10_tab_financials = 2131952377;
    public static final int alrivia_Proquote_F10_tab_highlight = 2131952378;
    public static final int alrivia_Proquote_F10_tab_holdings = 2131952379;
    public static final int alrivia_Proquote_F10_tab_monitor = 2131952380;
    public static final int alrivia_Proquote_F10_tab_news = 2131952381;
    public static final int alrivia_Proquote_F10_tab_profiles = 2131952382;
    /**
     * Monitoring precedes its largedip, largesoar and setting variants as their common prefix; the
     * four take 2131952383 to 2131952386.
     */
    public static final int alrivia_Proquote_Monitoring = 2131952383;
    public static final int alrivia_Proquote_Monitoring_largedip = 2131952384;
    public static final int alrivia_Proquote_Monitoring_largesoar = 2131952385;
    public static final int alrivia_Proquote_Monitoring_setting = 2131952386;
    public static final int alrivia_Proquote_allsetting = 2131952387;
    public static final int alrivia_Proquote_avgprc = 2131952388;
    public static final int alrivia_Proquote_beta = 2131952389;

    public static final int alrivia_Proquote_buy = 2131952390;
    public static final int alrivia_Proquote_candlesticksetting = 2131952391;
    public static final int alrivia_Proquote_changeindicators = 2131952392;
    public static final int alrivia_Proquote_changeindicators_setthedaystocalculate = 2131952393;
    /**
     * cur sorts before curUSdollar as its prefix. The capitals inside curUSdollar never come into
     * the comparison because the shorter key simply ends first.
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
    /**
     * The landscape_ keys open with 1d, 1m, 1q, 1w and 1y, ordered by their second character, then
     * 4wavg, 52whigh, 52wlow and 5d. 52whigh comes before 5d because '2' (50) is below 'd' (100),
     * so 5d lands at 2131952416, after both 52-week keys.
     */
    public static final int alrivia_Proquote_landscape_1d = 2131952408;
    public static final int alrivia_Proquote_landscape_1m = 2131952409;
    public static final int alrivia_Proquote_landscape_1q = 2131952410;
    public static final int alrivia_Proquote_landscape_1w = 2131952411;
    public static final int alrivia_Proquote_landscape_1y = 2131952412;
    public static final int alrivia_Proquote_landscape_4wavg = 2131952413;
    public static final int alrivia_Proquote_landscape_52whigh = 2131952414;
    public static final int alrivia_Proquote_landscape_52wlow = 2131952415;
    public static final int alrivia_Proquote_landscape_5d = 2131952416;
    /**
     * ask precedes ask1 and bid precedes bid1. Each plain key is a prefix of the numbered one and
     * so takes the lower value, 2131952417 against 2131952418 for ask.
     */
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
    /**
     * yearhigh and yearlow come last in the landscape_ group. They are distinct from
     * landscape_52whigh, landscape_52wlow and the top-level Proquote_52whigh and Proquote_52wlow,
     * six values in all.
     */
    public static final int alrivia_Proquote_landscape_yearhigh = 2131952432;
    public static final int alrivia_Proquote_landscape_yearlow = 2131952433;
    public static final int alrivia_Proquote_large = 2131952434;
    public static final int alrivia_Proquote_last = 2131952435;
    public static final int alrivia_Proquote_lastnew = 2131952436;
    public static final int alrivia_Proquote_login = 2131952437;
    public static final int alrivia_Proquote_logintousemorefunction = 2131952438;
    public static final int alrivia_Proquote_lose = 2131952439;
    public static final int alrivia_Proquote_low = 2131952440;
    public static final int alrivia_Proquote_magicsignal = 2131952441;
    public static final int alrivia_Proquote_medium = 2131952442;
    /**
     * milionshares and milshares differ at the fourth letter, 'i' (105) against 's' (115), so
     * milionshares comes first at 2131952443. They are separate keys with adjacent values.
     */
    public static final int alrivia_Proquote_milionshares = 2131952443;
    public static final int alrivia_Proquote_milshares = 2131952444;
    public static final int alrivia_Proquote_mktcap = 2131952445;
    /**
     * moreFunction_ has a capital F, but it shares 'more' with no neighbour, so it sorts by the
     * letters before the capital and lands right after mktcap.
     */
    public static final int alrivia_Proquote_moreFunction_chipdistribution = 2131952446;
    public static final int alrivia_Proquote_moreFunction_themaincost = 2131952447;
    public static final int alrivia_Proquote_nextday = 2131952448;
    public static final int alrivia_Proquote_noentitledcurrently = 2131952449;
    public static final int alrivia_Proquote_open = 2131952450;
    public static final int alrivia_Proquote_pb = 2131952451;
    public static final int alrivia_Proquote_pettm = 2131952452;
    /**
     * post, pre and preday take 2131952453 to 2131952455. post comes first because 'o' (111) is
     * below 'r' (114), and pre precedes preday as its prefix.
     */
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
    /**
     * torate and torate2 are distinct keys at 2131952466 and 2131952467. The suffixed one follows
     * because the shorter key ends first.
     */
    public static final int alrivia_Proquote_torate = 2131952466;
    public static final int alrivia_Proquote_torate2 = 2131952467;
    public static final int alrivia_Proquote_turnover = 2131952468;
    public static final int alrivia_Proquote_unit = 2131952469;
    public static final int alrivia_Proquote_value = 2131952470;
    public static final int alrivia_Proquote_vol = 2131952471;
    public static final int alrivia_Proquote_volume = 2131952472;
    public static final int alrivia_Proquote_watch = 2131952473;
    public static final int alrivia_Proquote_width = 2131952474;
    public static final int alrivia_Proquote_yesterday = 2131952475;
    public static final int alrivia_Questrade = 2131952476;
    /**
     * ROE_ttm sorts before Revenue because at the second character capital 'O' (79) is below
     * lower-case 'e' (101).
     */
    public static final int alrivia_ROE_ttm = 2131952477;
    public static final int alrivia_Revenue = 2131952478;
    public static final int alrivia_RobinHood = 2131952479;
    /**
     * alrivia_Saturday, with a capital S, is separate from alrivia_common_saturday (2131953266).
     * It sits among the capital-led keys before ScreenerCenter_ because 'a' (97) is below 'c'
     * (99).
     */
    public static final int alrivia_Saturday = 2131952480;
    /**
     * The cardsource_ keys run from aistrategy at 2131952481 to trendsight at 2131952524. The
     * pattern_ and signal_ sub-keys sit between insider and thedip only because of their first
     * letters, 'p' and 's'.
     */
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
    /**
     * Signal keys come in bearish/bullish or overbought/oversold pairs, ordered by the first
     * letter that differs: 'e' before 'u', and 'b' before 's'.
     */
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbearish = 2131952501;
    public static final int alrivia_ScreenerCenter_cardsource_signal_bollbullish = 2131952502;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioverbought = 2131952503;
    public static final int alrivia_ScreenerCenter_cardsource_signal_ccioversold = 2131952504;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longlowershadow = 2131952505;
    public static final int alrivia_ScreenerCenter_cardsource_signal_longuppershadow = 2131952506;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macddeathcross = 2131952507;
    public static final int alrivia_ScreenerCenter_cardsource_signal_macdgoldencross = 2131952508;
    /**
     * moveabovema20 precedes moveabovema5 because '2' (50) is below '5' (53) at the first
     * differing character, and the same rule puts movebelowma20 before movebelowma5. The numeric
     * size of 20 and 5 plays no part.
     */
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
     * The feed_ keys sit between cardsource_ and kycpage_ by their first letters 'c', 'f', 'k',
     * and run 2131952525 to 2131952534 with no gap.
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
     * kycpage_ holds default, fail, four leave_ keys, less, more, restore, success, title and
     * eight topics_ keys. leave_no (2131952537) comes before leave_text and leave_yes because 'n'
     * is below 't' and 'y'.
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
    /**
     * The eight topics_ keys take 2131952546 to 2131952553 and close the kycpage_ group.
     */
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
     * loadingtext1 to loadingtext3 use single digits, so they stay in numeric order at 2131952556
     * to 2131952558. loadingfail and loadingfinish come before them because 'f' is below 't'.
     */
    public static final int alrivia_ScreenerCenter_loadingtext1 = 2131952556;
    public static final int alrivia_ScreenerCenter_loadingtext2 = 2131952557;
    public static final int alrivia_ScreenerCenter_loadingtext3 = 2131952558;
    /**
     * personalize precedes personalize_full as its prefix; both come before refresh by first
     * letter.
     */
    public static final int alrivia_ScreenerCenter_personalize = 2131952559;
    public static final int alrivia_ScreenerCenter_personalize_full = 2131952560;
    public static final int alrivia_ScreenerCenter_refresh = 2131952561;
    /**
     * stocklist is the prefix of every stocklist_ key after it, so it takes 2131952562 ahead of
     * the twenty bullishpattern_ keys at 2131952563 to 2131952582.
     */
    public static final int alrivia_ScreenerCenter_stocklist = 2131952562;
    /**
     * Keys in this group sort by the text after bullishpattern_, from abandonedbaby to
     * volumespike. Their meaning has no effect on where each one lands.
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
    /**
     * categories precedes categories_create as its prefix, and both come before mostpopular_
     * because 'c' is below 'm'.
     */
    public static final int alrivia_ScreenerCenter_stocklist_categories = 2131952583;
    public static final int alrivia_ScreenerCenter_stocklist_categories_create = 2131952584;
    /**
     * The thirteen mostpopular_ keys run 2131952585 to 2131952597. alltimehigh and alltimelow are
     * adjacent because they differ only at 'h' against 'l'.
     */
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
    /**
     * regenerate precedes regenerating because after 'regenerat' the letter 'e' (101) is below 'i'
     * (105).
     */
    public static final int alrivia_ScreenerCenter_stocklist_regenerate = 2131952598;
    public static final int alrivia_ScreenerCenter_stocklist_regenerating = 2131952599;
    /**
     * stock (2131952600) precedes stocks (2131952601) as its prefix. Code that chooses singular or
     * plural text must pick the matching name.
     */
    public static final int alrivia_ScreenerCenter_stocklist_stock = 2131952600;
    public static final int alrivia_ScreenerCenter_stocklist_stocks = 2131952601;
    /**
     * technicalsignals_ keys sort by the characters after the prefix. ma20deadcrossma60 precedes
     * ma5goldencrossma20 because '2' (50) is below '5' (53), and the macd keys follow every ma key
     * with a digit because 'c' is above every digit.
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
    /**
     * ScreenerCenter_title separates the stocklist_ keys from the tradeidea keys: 'ti' sorts
     * before 'tr' because 'i' (105) is below 'r' (114).
     */
    public static final int alrivia_ScreenerCenter_title = 2131952613;
    /**
     * tradeidea is the prefix of the 24 tradeidea_ keys after it, which run 2131952615 to
     * 2131952638.
     */
    public static final int alrivia_ScreenerCenter_tradeidea = 2131952614;
    public static final int alrivia_ScreenerCenter_tradeidea_backtest = 2131952615;
    /**
     * banner_text precedes banner_text1 as its prefix. bearish and bullish then follow because 'a'
     * in banner is below 'e' in bearish.
     */
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text = 2131952616;
    public static final int alrivia_ScreenerCenter_tradeidea_banner_text1 = 2131952617;
    public static final int alrivia_ScreenerCenter_tradeidea_bearish = 2131952618;
    public static final int alrivia_ScreenerCenter_tradeidea_bullish = 2131952619;
    public static final int alrivia_ScreenerCenter_tradeidea_buy = 2131952620;
    public static final int alrivia_ScreenerCenter_tradeidea_confirm = 2131952621;
    public static final int alrivia_ScreenerCenter_tradeidea_entry = 2131952622;
    public static final int alrivia_ScreenerCenter_tradeidea_estgain = 2131952623;
    public static final int alrivia_ScreenerCenter_tradeidea_exit = 2131952624;
    /**
     * free precedes freeideas as its prefix, at 2131952625 and 2131952626.
     */
    public static final int alrivia_ScreenerCenter_tradeidea_free = 2131952625;
    public static final int alrivia_ScreenerCenter_tradeidea_freeideas = 2131952626;
    public static final int alrivia_ScreenerCenter_tradeidea_ideas = 2131952627;
    public static final int alrivia_ScreenerCenter_tradeidea_kyccard_text = 2131952628;
    public static final int alrivia_ScreenerCenter_tradeidea_loading = 2131952629;
    public static final int alrivia_ScreenerCenter_tradeidea_nomore = 2131952630;
    /**
     * premium precedes premium_lastpage_text because the bare key is a prefix of the longer one.
     */
    public static final int alrivia_ScreenerCenter_tradeidea_premium = 2131952631;
    public static final int alrivia_ScreenerCenter_tradeidea_premium_lastpage_text = 2131952632;
    public static final int alrivia_ScreenerCenter_tradeidea_sell = 2131952633;
    public static final int alrivia_ScreenerCenter_tradeidea_signal = 2131952634;
    public static final int alrivia_ScreenerCenter_tradeidea_stop = 2131952635;
    public static final int alrivia_ScreenerCenter_tradeidea_subscriber = 2131952636;
    public static final int alrivia_ScreenerCenter_tradeidea_unlock = 2131952637;
    public static final int alrivia_ScreenerCenter_tradeidea_viewall = 2131952638;
    /**
     * ScreenerHome_ follows ScreenerCenter_ because capital 'C' (67) is below 'H' (72). Its
     * FDATracker_All_ keys end at Title, 2131952643.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Days = 2131952639;
    public static final int alrivia_ScreenerHome_FDATracker_All_ManyDays = 2131952640;
    public static final int alrivia_ScreenerHome_FDATracker_All_Nomore = 2131952641;
    public static final int alrivia_ScreenerHome_FDATracker_All_Remain = 2131952642;
    /**
     * This is the highest value among the capital-led keys. The next field,
     * alrivia_aiscreener_stc, is 2131952932, so the 288 values 2131952644 through 2131952931 are
     * held by no field in this class.
     */
    public static final int alrivia_ScreenerHome_FDATracker_All_Title = 2131952643;

// Integer identifiers for string resources, from the alrivia_aiscreener_* block through the alrivia_common_* block.

  public static final int alrivia_aiscreener_stc = 2131952932;

  /**
   * The aiscreener_ keys follow one another by letters: subm, techil, valutiong, whichof and the
   * three your keys run 2131952933 to 2131952939. yourgoa, yourinve and yourss differ at their
   * fifth letter, 'g', 'i', 's'.
   */
  public static final int alrivia_aiscreener_subm = 2131952933;

  public static final int alrivia_aiscreener_techil = 2131952934;

  public static final int alrivia_aiscreener_valutiong = 2131952935;

  public static final int alrivia_aiscreener_whichof = 2131952936;

  public static final int alrivia_aiscreener_yourgoa = 2131952937;

  public static final int alrivia_aiscreener_yourinve = 2131952938;

  public static final int alrivia_aiscreener_yourss = 2131952939;

  /**
   * Numbering runs straight across prefix boundaries. This block starts at 2131952940, exactly one
   * past alrivia_aiscreener_yourss, so ids follow the overall name order rather than restarting
   * per feature.
   */
  public static final int alrivia_aistrategy_common_cancel = 2131952940;

  public static final int alrivia_aistrategy_common_confirm = 2131952941;

  public static final int alrivia_aistrategy_common_delete = 2131952942;

  public static final int alrivia_aistrategy_common_done = 2131952943;

  public static final int alrivia_aistrategy_common_failed = 2131952944;

  /**
   * noData (2131952945) and noDataTip (2131952946) are separate; the shorter key comes first
   * because it is a prefix of the longer one.
   */
  public static final int alrivia_aistrategy_common_noData = 2131952945;

  public static final int alrivia_aistrategy_common_noDataTip = 2131952946;

  /**
   * refreshText and refreshTip differ at the eighth character, 'e' (101) against 'i' (105). The
   * capital T they share comes before that point and so does not decide the order.
   */
  public static final int alrivia_aistrategy_common_refreshText = 2131952947;

  public static final int alrivia_aistrategy_common_refreshTip = 2131952948;

  public static final int alrivia_aistrategy_common_successful = 2131952949;

  public static final int alrivia_aistrategy_common_validating = 2131952950;

  /**
   * viewAll closes the common_ set at 2131952951. The feedback_common_ set further down has the
   * same first eleven words, cancel to validating, but ends in viewAll2, so the two sets do not
   * match name for name.
   */
  public static final int alrivia_aistrategy_common_viewAll = 2131952951;

  /**
   * The detail_ keys start at 2131952952. addAll, addAllToast, addFailed, addText and addToast
   * order by the character after 'add', 'A' (65), 'F' (70), 'T' (84), and addText precedes
   * addToast because 'e' is below 'o'.
   */
  public static final int alrivia_aistrategy_detail_addAll = 2131952952;

  public static final int alrivia_aistrategy_detail_addAllToast = 2131952953;

  public static final int alrivia_aistrategy_detail_addFailed = 2131952954;

  public static final int alrivia_aistrategy_detail_addText = 2131952955;

  public static final int alrivia_aistrategy_detail_addToast = 2131952956;

  /**
   * detail_all follows every detail_add key because after 'a' the letter 'd' (100) is below 'l'
   * (108).
   */
  public static final int alrivia_aistrategy_detail_all = 2131952957;

  /**
   * annuallizedReturn and cagr are distinct keys at 2131952958 and 2131952959, and neither value
   * can be worked out from the other.
   */
  public static final int alrivia_aistrategy_detail_annuallizedReturn = 2131952958;

  public static final int alrivia_aistrategy_detail_cagr = 2131952959;

  public static final int alrivia_aistrategy_detail_case = 2131952960;

  /**
   * deleteFaildToast precedes deleteToast because 'F' (70) is below 'T' (84). details follows both
   * because the third letters are 'l' in 'del' against 't' in 'det'.
   */
  public static final int alrivia_aistrategy_detail_deleteFaildToast = 2131952961;

  public static final int alrivia_aistrategy_detail_deleteToast = 2131952962;

  public static final int alrivia_aistrategy_detail_details = 2131952963;

  public static final int alrivia_aistrategy_detail_hasAddText = 2131952964;

  public static final int alrivia_aistrategy_detail_hold = 2131952965;

  public static final int alrivia_aistrategy_detail_learnMore = 2131952966;

  /**
   * nextPick and nextRemove are ordered by their capitals, 'P' (80) below 'R' (82). Both precede
   * ninetyDaysReturn because 'e' is below 'i'.
   */
  public static final int alrivia_aistrategy_detail_nextPick = 2131952967;

  public static final int alrivia_aistrategy_detail_nextRemove = 2131952968;

  public static final int alrivia_aistrategy_detail_ninetyDaysReturn = 2131952969;

  public static final int alrivia_aistrategy_detail_ok = 2131952970;

  /**
   * oneMonth and oneYear sort by 'M' against 'Y'. outperform then follows because 'n' is below
   * 'u'.
   */
  public static final int alrivia_aistrategy_detail_oneMonth = 2131952971;

  public static final int alrivia_aistrategy_detail_oneYear = 2131952972;

  public static final int alrivia_aistrategy_detail_outperform = 2131952973;

  public static final int alrivia_aistrategy_detail_performance = 2131952974;

  public static final int alrivia_aistrategy_detail_pickDate = 2131952975;

  public static final int alrivia_aistrategy_detail_price = 2131952976;

  /**
   * recent, recentExplain, removed, removedDate and removedExplain: each bare key precedes its
   * extensions, and removedDate precedes removedExplain because 'D' (68) is below 'E' (69).
   */
  public static final int alrivia_aistrategy_detail_recent = 2131952977;

  public static final int alrivia_aistrategy_detail_recentExplain = 2131952978;

  public static final int alrivia_aistrategy_detail_removed = 2131952979;

  public static final int alrivia_aistrategy_detail_removedDate = 2131952980;

  public static final int alrivia_aistrategy_detail_removedExplain = 2131952981;

  /**
   * sharpe precedes sharpeTitle, and volatility precedes volatilityTitle, as prefixes.
   * indicatorType_sharp further on is a separate name with no final e.
   */
  public static final int alrivia_aistrategy_detail_sharpe = 2131952982;

  public static final int alrivia_aistrategy_detail_sharpeTitle = 2131952983;

  /**
   * sixMonth, spy, stocksHeld and subscribeContent follow by their second letters 'i', 'p', 't',
   * 'u'. The time-span keys oneMonth, oneYear, sixMonth and threeYear are therefore scattered
   * through the group.
   */
  public static final int alrivia_aistrategy_detail_sixMonth = 2131952984;

  public static final int alrivia_aistrategy_detail_spy = 2131952985;

  public static final int alrivia_aistrategy_detail_stocksHeld = 2131952986;

  public static final int alrivia_aistrategy_detail_subscribeContent = 2131952987;

  public static final int alrivia_aistrategy_detail_threeYear = 2131952988;

  public static final int alrivia_aistrategy_detail_unlockButton = 2131952989;

  public static final int alrivia_aistrategy_detail_unlockText = 2131952990;

  public static final int alrivia_aistrategy_detail_volatility = 2131952991;

  public static final int alrivia_aistrategy_detail_volatilityTitle = 2131952992;

  /**
   * yield and ytd close detail_ at 2131952993 and 2131952994, because 'i' (105) is below 't'
   * (116).
   */
  public static final int alrivia_aistrategy_detail_yield = 2131952993;

  public static final int alrivia_aistrategy_detail_ytd = 2131952994;

  /**
   * The indicatorType_ keys take 2131952995 to 2131953000. avgAnnualReturn precedes
   * avgAnnualVolatility because 'R' (82) is below 'V' (86). indicatorType_spy is a separate value
   * from detail_spy (2131952985).
   */
  public static final int alrivia_aistrategy_indicatorType_avgAnnualReturn = 2131952995;

  public static final int alrivia_aistrategy_indicatorType_avgAnnualVolatility = 2131952996;

  public static final int alrivia_aistrategy_indicatorType_returnExcexx = 2131952997;

  public static final int alrivia_aistrategy_indicatorType_sharp = 2131952998;

  public static final int alrivia_aistrategy_indicatorType_spy = 2131952999;

  public static final int alrivia_aistrategy_indicatorType_waxingRate = 2131953000;

  /**
   * loadTip_ keys sort loadError, loading, noMoreData; capital 'E' (69) puts loadError ahead of
   * loading. feedback_loadTip_ has the same three words at 2131953611 to 2131953613, each with its
   * own value.
   */
  public static final int alrivia_aistrategy_loadTip_loadError = 2131953001;

  public static final int alrivia_aistrategy_loadTip_loading = 2131953002;

  public static final int alrivia_aistrategy_loadTip_noMoreData = 2131953003;

  /**
   * The strategyName_ keys form a three-by-three set: large, mid and small, each with Growth,
   * Neuter and Value. Size sorts first and style second, so the nine values 2131953004 to
   * 2131953012 step through styles within each size; largeSizeValue is 2131953006 and
   * midSizeGrowth 2131953007.
   */
  public static final int alrivia_aistrategy_strategyName_largeSizeGrowth = 2131953004;

  public static final int alrivia_aistrategy_strategyName_largeSizeNeuter = 2131953005;

  public static final int alrivia_aistrategy_strategyName_largeSizeValue = 2131953006;

  public static final int alrivia_aistrategy_strategyName_midSizeGrowth = 2131953007;

  public static final int alrivia_aistrategy_strategyName_midSizeNeuter = 2131953008;

  public static final int alrivia_aistrategy_strategyName_midSizeValue = 2131953009;

  public static final int alrivia_aistrategy_strategyName_smallSizeGrowth = 2131953010;

  public static final int alrivia_aistrategy_strategyName_smallSizeNeuter = 2131953011;

  public static final int alrivia_aistrategy_strategyName_smallSizeValue = 2131953012;

  /**
   * alert_5mindown and alert_5minup lead alert_ because '5' sorts below all letters; between the
   * two, 'd' is below 'u'.
   */
  public static final int alrivia_alert_5mindown = 2131953013;

  public static final int alrivia_alert_5minup = 2131953014;

  public static final int alrivia_alert_addalert = 2131953015;

  public static final int alrivia_alert_addedsuccess = 2131953016;

  public static final int alrivia_alert_alerts = 2131953017;

  public static final int alrivia_alert_alertsetting = 2131953018;

  /**
   * alert_all precedes alert_allalerts as its prefix, at 2131953019 and 2131953020.
   */
  public static final int alrivia_alert_all = 2131953019;

  public static final int alrivia_alert_allalerts = 2131953020;

  public static final int alrivia_alert_belowcurrent = 2131953021;

  public static final int alrivia_alert_belowdecline = 2131953022;

  public static final int alrivia_alert_cancelsort = 2131953023;

  public static final int alrivia_alert_chg = 2131953024;

  public static final int alrivia_alert_confirm = 2131953025;

  /**
   * confirmtodelete precedes confirmtodelete2 as its prefix. alert_confirm at 2131953025 and
   * alrivia_common_confirm at 2131953232 are separate confirm keys.
   */
  public static final int alrivia_alert_confirmtodelete = 2131953026;

  public static final int alrivia_alert_confirmtodelete2 = 2131953027;

  public static final int alrivia_alert_dailychange = 2131953028;

  public static final int alrivia_alert_dailydropover = 2131953029;

  public static final int alrivia_alert_dailyupover = 2131953030;

  public static final int alrivia_alert_decreasetoohigh = 2131953031;

  public static final int alrivia_alert_delete = 2131953032;

  public static final int alrivia_alert_deletefailed = 2131953033;

  public static final int alrivia_alert_dropto = 2131953034;

  public static final int alrivia_alert_edit = 2131953035;

  public static final int alrivia_alert_editfailed = 2131953036;

  public static final int alrivia_alert_higherthancurrent = 2131953037;

  public static final int alrivia_alert_increasetoohigh = 2131953038;

  public static final int alrivia_alert_lastprz = 2131953039;

  public static final int alrivia_alert_lowerincrease = 2131953040;

  public static final int alrivia_alert_noalert = 2131953041;

  public static final int alrivia_alert_plusadd = 2131953042;

  public static final int alrivia_alert_poornetwork = 2131953043;

  public static final int alrivia_alert_price = 2131953044;

  /**
   * pricedropto, priceriseabove and pricetoohigh share 'price' and then sort 'd', 'r', 't'. They
   * differ from alert_dropto (2131953034) and alert_riseabove (2131953050), which lack that
   * prefix.
   */
  public static final int alrivia_alert_pricedropto = 2131953045;

  public static final int alrivia_alert_priceriseabove = 2131953046;

  public static final int alrivia_alert_pricetoohigh = 2131953047;

  public static final int alrivia_alert_quoteupdate = 2131953048;

  public static final int alrivia_alert_removed = 2131953049;

  public static final int alrivia_alert_riseabove = 2131953050;

  public static final int alrivia_alert_selectdelete = 2131953051;

  public static final int alrivia_alert_title = 2131953052;

  /**
   * alert_usd, the last alert_ key at 2131953053, is separate from stockalert_usd and
   * fraction_orderpage_usd.
   */
  public static final int alrivia_alert_usd = 2131953053;

  /**
   * alrivia_all_* follows alrivia_alert_* because "ale" and "all" differ at 'e' against 'l'. The
   * whole all_ group therefore sits after the last alert entry, at 2131953054.
   */
  public static final int alrivia_all_participants = 2131953054;

  /**
   * all_session precedes all_session1 as its prefix. allaccounts_expired then follows because the
   * underscore of all_ (95) is below the 'a' of alla (97).
   */
  public static final int alrivia_all_session = 2131953055;

  public static final int alrivia_all_session1 = 2131953056;

  public static final int alrivia_allaccounts_expired = 2131953057;

  /**
   * analysis follows the all keys because the second letters are 'l' (108) against 'n' (110), and
   * it precedes aninvest because the third letters are 'a' against 'i'.
   */
  public static final int alrivia_analysis = 2131953058;

  /**
   * The aninvest_cryptolive_ group takes 21 values, 2131953059 to 2131953079. markcap precedes
   * markcaprank as its prefix.
   */
  public static final int alrivia_aninvest_cryptolive_about = 2131953059;

  public static final int alrivia_aninvest_cryptolive_ask = 2131953060;

  public static final int alrivia_aninvest_cryptolive_basicinf = 2131953061;

  public static final int alrivia_aninvest_cryptolive_bid = 2131953062;

  public static final int alrivia_aninvest_cryptolive_cancel = 2131953063;

  public static final int alrivia_aninvest_cryptolive_change = 2131953064;

  public static final int alrivia_aninvest_cryptolive_circurate = 2131953065;

  public static final int alrivia_aninvest_cryptolive_high = 2131953066;

  public static final int alrivia_aninvest_cryptolive_investor = 2131953067;

  public static final int alrivia_aninvest_cryptolive_laudate = 2131953068;

  public static final int alrivia_aninvest_cryptolive_learnmore = 2131953069;

  public static final int alrivia_aninvest_cryptolive_low = 2131953070;

  public static final int alrivia_aninvest_cryptolive_markcap = 2131953071;

  public static final int alrivia_aninvest_cryptolive_markcaprank = 2131953072;

  public static final int alrivia_aninvest_cryptolive_news = 2131953073;

  public static final int alrivia_aninvest_cryptolive_openacc = 2131953074;

  public static final int alrivia_aninvest_cryptolive_ordbook = 2131953075;

  public static final int alrivia_aninvest_cryptolive_roi = 2131953076;

  public static final int alrivia_aninvest_cryptolive_upmore = 2131953077;

  public static final int alrivia_aninvest_cryptolive_viewall = 2131953078;

  public static final int alrivia_aninvest_cryptolive_vol = 2131953079;

  /**
   * annual_return follows aninvest_ because the third letters are 'i' against 'n'. It is distinct
   * from leaders_annual_return (2131953962).
   */
  public static final int alrivia_annual_return = 2131953080;

  public static final int alrivia_askaime = 2131953081;

  public static final int alrivia_associated_fees = 2131953082;

  public static final int alrivia_associated_order = 2131953083;

  public static final int alrivia_authentication_reconnect = 2131953084;

  /**
   * authorize_supplement_ precedes authorizeconnect_ and authorizeopenacct_ because the underscore
   * (95) is below 'c' and 'o'.
   */
  public static final int alrivia_authorize_supplement_tips = 2131953085;

  public static final int alrivia_authorize_supplement_title = 2131953086;

  public static final int alrivia_authorizeconnect_another = 2131953087;

  public static final int alrivia_authorizeconnect_connect = 2131953088;

  /**
   * The seven authorizeopenacct_ keys take 2131953089 to 2131953095; open precedes opened as its
   * prefix.
   */
  public static final int alrivia_authorizeopenacct_another = 2131953089;

  public static final int alrivia_authorizeopenacct_created = 2131953090;

  public static final int alrivia_authorizeopenacct_inprocess = 2131953091;

  public static final int alrivia_authorizeopenacct_nexttips = 2131953092;

  public static final int alrivia_authorizeopenacct_open = 2131953093;

  public static final int alrivia_authorizeopenacct_opened = 2131953094;

  public static final int alrivia_authorizeopenacct_tips = 2131953095;

  /**
   * avg_opening_cost precedes avgprice_details1 because the underscore is below 'p'. The three
   * avgprice_details keys carry single-digit suffixes in numeric order.
   */
  public static final int alrivia_avg_opening_cost = 2131953096;

  public static final int alrivia_avgprice_details1 = 2131953097;

  public static final int alrivia_avgprice_details2 = 2131953098;

  public static final int alrivia_avgprice_details3 = 2131953099;

  public static final int alrivia_banner_link = 2131953100;

  /**
   * The five bdtradetab_homepage_ keys hold oaowording and oaowording1 to oaowording4 at
   * 2131953101 to 2131953105; the plain key comes first as the prefix of the numbered ones.
   */
  public static final int alrivia_bdtradetab_homepage_oaowording = 2131953101;

  public static final int alrivia_bdtradetab_homepage_oaowording1 = 2131953102;

  public static final int alrivia_bdtradetab_homepage_oaowording2 = 2131953103;

  public static final int alrivia_bdtradetab_homepage_oaowording3 = 2131953104;

  public static final int alrivia_bdtradetab_homepage_oaowording4 = 2131953105;

  public static final int alrivia_bindaccount_current_email = 2131953106;

  public static final int alrivia_bindaccount_current_phone = 2131953107;

  public static final int alrivia_bindaccount_enteremail = 2131953108;

  public static final int alrivia_bindaccount_enterphone = 2131953109;

  public static final int alrivia_biopin_settings = 2131953110;

  public static final int alrivia_bottom_Stockalert = 2131953111;

  /**
   * broker_name precedes the brokerlist_ key because the underscore (95) is below 'l' (108).
   */
  public static final int alrivia_broker_name = 2131953112;

  public static final int alrivia_brokerlist_desc_lighthorse = 2131953113;

  /**
   * The bsk_ group runs 2131953114 to 2131953140, and bsktrading_ follows at 2131953141 because
   * the underscore after 'bsk' is below 't'.
   */
  public static final int alrivia_bsk_abletosubmit = 2131953114;

  public static final int alrivia_bsk_addsymbol = 2131953115;

  public static final int alrivia_bsk_allocated = 2131953116;

  public static final int alrivia_bsk_checkorder = 2131953117;

  public static final int alrivia_bsk_deletecontent = 2131953118;

  public static final int alrivia_bsk_deletetitle = 2131953119;

  public static final int alrivia_bsk_done = 2131953120;

  public static final int alrivia_bsk_equual = 2131953121;

  public static final int alrivia_bsk_fillin = 2131953122;

  public static final int alrivia_bsk_indollar = 2131953123;

  public static final int alrivia_bsk_inpercent = 2131953124;

  public static final int alrivia_bsk_invtype = 2131953125;

  public static final int alrivia_bsk_max = 2131953126;

  /**
   * mini_amount precedes mini_amount_pop1 as its prefix, and odrsubmitted and odrsubmitted_detail
   * below follow the same rule.
   */
  public static final int alrivia_bsk_mini_amount = 2131953127;

  public static final int alrivia_bsk_mini_amount_pop1 = 2131953128;

  public static final int alrivia_bsk_odrsubmitted = 2131953129;

  public static final int alrivia_bsk_odrsubmitted_detail = 2131953130;

  public static final int alrivia_bsk_orderconfirm = 2131953131;

  public static final int alrivia_bsk_overallocated = 2131953132;

  /**
   * searchhint, swichmode and symbols order by their second letters, 'e', 'w', 'y'.
   */
  public static final int alrivia_bsk_searchhint = 2131953133;

  public static final int alrivia_bsk_swichmode = 2131953134;

  public static final int alrivia_bsk_symbols = 2131953135;

  /**
   * tobeallocated precedes totalamount by 'b' below 't' after 'to'. unabletosubmit follows and is
   * separate from abletosubmit (2131953114) at the start of the group.
   */
  public static final int alrivia_bsk_tobeallocated = 2131953136;

  public static final int alrivia_bsk_totalamount = 2131953137;

  public static final int alrivia_bsk_unabletosubmit = 2131953138;

  public static final int alrivia_bsk_upto = 2131953139;

  public static final int alrivia_bsk_viewposition = 2131953140;

  public static final int alrivia_bsktrading_addtobasket = 2131953141;

  public static final int alrivia_bsktrading_choose = 2131953142;

  public static final int alrivia_bsktrading_inamt = 2131953143;

  public static final int alrivia_bsktrading_inpct = 2131953144;

  public static final int alrivia_bsktrading_selected = 2131953145;

  public static final int alrivia_bsktrading_timelmt = 2131953146;

  /**
   * The calnoti_ keys sort by the letters after the prefix. addcal, addedcal and addednoti show
   * 'c' (99) putting addcal ahead of the 'e' in added.
   */
  public static final int alrivia_calnoti_addcal = 2131953147;

  public static final int alrivia_calnoti_addedcal = 2131953148;

  public static final int alrivia_calnoti_addednoti = 2131953149;

  public static final int alrivia_calnoti_delcal = 2131953150;

  public static final int alrivia_calnoti_deledcal = 2131953151;

  public static final int alrivia_calnoti_delednoti = 2131953152;

  public static final int alrivia_calnoti_delnoti = 2131953153;

  public static final int alrivia_calnoti_explain = 2131953154;

  public static final int alrivia_calnoti_turnon = 2131953155;

  /**
   * cancelaccount_done1 and done2 differ from deleteaccount_done (2131953325); this pair holds
   * 2131953156 and 2131953157.
   */
  public static final int alrivia_cancelaccount_done1 = 2131953156;

  public static final int alrivia_cancelaccount_done2 = 2131953157;

  /**
   * cannot_connectbroker precedes cannot_connectbroker1, and cannot_find_broker precedes
   * cannot_find_broker2, as prefixes. connect comes before find because 'c' is below 'f'.
   */
  public static final int alrivia_cannot_connectbroker = 2131953158;

  public static final int alrivia_cannot_connectbroker1 = 2131953159;

  public static final int alrivia_cannot_find_broker = 2131953160;

  public static final int alrivia_cannot_find_broker2 = 2131953161;

  /**
   * cash is the prefix of cash_acquisition_amount, cash_balance, cashaccount and cashdividend. The
   * two underscore keys come first because the underscore (95) is below 'a' (97) and 'd'.
   */
  public static final int alrivia_cash = 2131953162;

  public static final int alrivia_cash_acquisition_amount = 2131953163;

  public static final int alrivia_cash_balance = 2131953164;

  public static final int alrivia_cashaccount = 2131953165;

  public static final int alrivia_cashdividend = 2131953166;

  public static final int alrivia_changeaccount_emailnotuse = 2131953167;

  public static final int alrivia_changeaccount_method = 2131953168;

  public static final int alrivia_changeaccount_phonenotuse = 2131953169;

  /**
   * changepin follows changeaccount_ because 'a' is below 'p', and it is separate from
   * alrivia_pinchanged (2131955171).
   */
  public static final int alrivia_changepin = 2131953170;

  /**
   * The thirteen chartsettings_ keys run addmaline to tradingpointdisplay at 2131953171 to
   * 2131953183. candlegap, candlestickma and candlestyle show 'g' below 's', and then 'i' below
   * 'y' after 'candlest'.
   */
  public static final int alrivia_chartsettings_addmaline = 2131953171;

  public static final int alrivia_chartsettings_candlegap = 2131953172;

  public static final int alrivia_chartsettings_candlestickma = 2131953173;

  public static final int alrivia_chartsettings_candlestyle = 2131953174;

  public static final int alrivia_chartsettings_chartsettings = 2131953175;

  public static final int alrivia_chartsettings_costbasisline = 2131953176;

  public static final int alrivia_chartsettings_existingopenorderline = 2131953177;

  public static final int alrivia_chartsettings_hollow = 2131953178;

  /**
   * ma precedes magictd9 as its prefix.
   */
  public static final int alrivia_chartsettings_ma = 2131953179;

  public static final int alrivia_chartsettings_magictd9 = 2131953180;

  public static final int alrivia_chartsettings_restoredefault = 2131953181;

  public static final int alrivia_chartsettings_solid = 2131953182;

  public static final int alrivia_chartsettings_tradingpointdisplay = 2131953183;

  /**
   * The chatpage_ keys take 2131953184 to 2131953203. message precedes message_photo, nomore
   * precedes nomoreinfo, and search precedes searchnoresult, each by the prefix rule.
   */
  public static final int alrivia_chatpage_aimemessage = 2131953184;

  public static final int alrivia_chatpage_allmember = 2131953185;

  public static final int alrivia_chatpage_checkinternet = 2131953186;

  public static final int alrivia_chatpage_connecterror = 2131953187;

  public static final int alrivia_chatpage_draft = 2131953188;

  public static final int alrivia_chatpage_groupmember = 2131953189;

  public static final int alrivia_chatpage_interneterror = 2131953190;

  public static final int alrivia_chatpage_library = 2131953191;

  public static final int alrivia_chatpage_loadmore = 2131953192;

  public static final int alrivia_chatpage_members = 2131953193;

  public static final int alrivia_chatpage_mentioned = 2131953194;

  public static final int alrivia_chatpage_message = 2131953195;

  public static final int alrivia_chatpage_message_photo = 2131953196;

  public static final int alrivia_chatpage_nomore = 2131953197;

  public static final int alrivia_chatpage_nomoreinfo = 2131953198;

  public static final int alrivia_chatpage_nulltyping = 2131953199;

  public static final int alrivia_chatpage_photo = 2131953200;

  public static final int alrivia_chatpage_search = 2131953201;

  public static final int alrivia_chatpage_searchnoresult = 2131953202;

  public static final int alrivia_chatpage_send = 2131953203;

  /**
   * check_PL precedes checkbox_ because the underscore (95) is below 'b' (98). The capitals in PL
   * are never compared, since the keys already differ at the underscore.
   */
  public static final int alrivia_check_PL = 2131953204;

  public static final int alrivia_checkbox_cancel = 2131953205;

  public static final int alrivia_checkbox_done = 2131953206;

  public static final int alrivia_choose = 2131953207;

  /**
   * The circle_ keys come before circlr_analyzing because at the sixth letter 'e' (101) is below
   * 'r' (114).
   */
  public static final int alrivia_circle_entry = 2131953208;

  public static final int alrivia_circle_query = 2131953209;

  public static final int alrivia_circle_tip = 2131953210;

  public static final int alrivia_circle_tryagain = 2131953211;

  public static final int alrivia_circlr_analyzing = 2131953212;

  public static final int alrivia_claimcoupon = 2131953213;

  public static final int alrivia_click_view_more = 2131953214;

  public static final int alrivia_closing_price = 2131953215;

  public static final int alrivia_closure_price_tips = 2131953216;

  public static final int alrivia_comingsoon_brokers = 2131953217;

  /**
   * commentguide_android_ (three keys) precedes commentguide_ios_ (four keys) because 'a' is below
   * 'i'. Together they run 2131953218 to 2131953224 with no gap.
   */
  public static final int alrivia_commentguide_android_1 = 2131953218;

  public static final int alrivia_commentguide_android_2 = 2131953219;

  public static final int alrivia_commentguide_android_3 = 2131953220;

  public static final int alrivia_commentguide_ios_1 = 2131953221;

  public static final int alrivia_commentguide_ios_2 = 2131953222;

  public static final int alrivia_commentguide_ios_3 = 2131953223;

  public static final int alrivia_commentguide_ios_4 = 2131953224;

  /**
   * commom_networkfailed is a different name from alrivia_common_networkerror. At the sixth letter
   * 'm' (109) is below 'n' (110), which places it just ahead of the whole common_ group, at
   * 2131953225.
   */
  public static final int alrivia_commom_networkfailed = 2131953225;

  /**
   * common_Thursday opens common_ because capital 'T' (84) sorts below every lower-case letter.
   * The other weekday keys under common_ are lower-case and sit in letter order among the rest, so
   * the seven day keys do not form one run.
   */
  public static final int alrivia_common_Thursday = 2131953226;

  public static final int alrivia_common_aitoolsrisk = 2131953227;

  public static final int alrivia_common_buy = 2131953228;

  public static final int alrivia_common_cancel = 2131953229;

  public static final int alrivia_common_changeserversuccess = 2131953230;

  public static final int alrivia_common_closeapp = 2131953231;

  /**
   * confirm precedes confirm2 as its prefix. Below, done, done2 and donefinish show the digit '2'
   * (50) sorting ahead of 'f' (102).
   */
  public static final int alrivia_common_confirm = 2131953232;

  public static final int alrivia_common_confirm2 = 2131953233;

  public static final int alrivia_common_datanotavailable = 2131953234;

  public static final int alrivia_common_develop = 2131953235;

  public static final int alrivia_common_done = 2131953236;

  public static final int alrivia_common_done2 = 2131953237;

  public static final int alrivia_common_donefinish = 2131953238;

  public static final int alrivia_common_dozingoff = 2131953239;

  public static final int alrivia_common_friday = 2131953240;

  public static final int alrivia_common_gmsvisit = 2131953241;

  public static final int alrivia_common_grayrelease = 2131953242;

  public static final int alrivia_common_lastupdate = 2131953243;

  public static final int alrivia_common_loadingfailed = 2131953244;

  public static final int alrivia_common_longterm = 2131953245;

  public static final int alrivia_common_maketdatadisclosure = 2131953246;

  /**
   * microphone2 precedes mirophone because the third letters are 'c' (99) against 'r' (114). They
   * are separate names with adjacent values, 2131953247 and 2131953248.
   */
  public static final int alrivia_common_microphone2 = 2131953247;

  public static final int alrivia_common_mirophone = 2131953248;

  public static final int alrivia_common_mobihqdevelop = 2131953249;

  /**
   * common_monday (2131953250) is separate from the top-level alrivia_monday (2131954615).
   */
  public static final int alrivia_common_monday = 2131953250;

// String resource identifier constants.
  public static final int alrivia_common_networkerror = 2131953251;

  /**
   * common_nodata is one of several no-data keys, alongside alrivia_Market_nodata (2131952173) and
   * alrivia_market_no_data (2131954448); each name has its own value.
   */
  public static final int alrivia_common_nodata = 2131953252;

  /**
   * ok, ok2 and ok3 order by the prefix rule and then by digit, at 2131953253 to 2131953255.
   */
  public static final int alrivia_common_ok = 2131953253;

  public static final int alrivia_common_ok2 = 2131953254;

  public static final int alrivia_common_ok3 = 2131953255;

  public static final int alrivia_common_outperform = 2131953256;

  public static final int alrivia_common_prerelease = 2131953257;

  public static final int alrivia_common_privacypolicy = 2131953258;

  public static final int alrivia_common_pulldwontorefresh = 2131953259;

  public static final int alrivia_common_recentfile = 2131953260;

  /**
   * refresh precedes refreshsuccess, and release precedes releasetorefresh. relogin follows
   * because after 'rel' the letter 'e' is below 'o'.
   */
  public static final int alrivia_common_refresh = 2131953261;

  public static final int alrivia_common_refreshsuccess = 2131953262;

  public static final int alrivia_common_release = 2131953263;

  public static final int alrivia_common_releasetorefresh = 2131953264;

  public static final int alrivia_common_relogin = 2131953265;

  public static final int alrivia_common_saturday = 2131953266;

  public static final int alrivia_common_sell = 2131953267;

  public static final int alrivia_common_shortterm = 2131953268;

  public static final int alrivia_common_strongbuy = 2131953269;

  public static final int alrivia_common_strongsell = 2131953270;

  public static final int alrivia_common_sunday = 2131953271;

  /**
   * sure and sure2 hold 2131953272 and 2131953273. systemisbeingupgrade then follows because 'u'
   * is below 'y'.
   */
  public static final int alrivia_common_sure = 2131953272;

  public static final int alrivia_common_sure2 = 2131953273;

  public static final int alrivia_common_systemisbeingupgrade = 2131953274;

  /**
   * common_test (2131953275) is separate from the top-level alrivia_test (2131955786).
   */
  public static final int alrivia_common_test = 2131953275;

  public static final int alrivia_common_thirdpartydisclaimer = 2131953276;

  public static final int alrivia_common_tuesday = 2131953277;

  public static final int alrivia_common_waitforloading = 2131953278;

  public static final int alrivia_common_wednesday = 2131953279;

  /**
   * community follows every common_ key because after 'comm' the letter 'o' (111) is below 'u'
   * (117).
   */
  public static final int alrivia_community = 2131953280;

  /**
   * The connect_ keys precede connectoropen because the underscore is below 'o'.
   * connect_more_account_title precedes connect_more_accounts because after 'account' the
   * underscore is below 's'.
   */
  public static final int alrivia_connect_account = 2131953281;

  public static final int alrivia_connect_continuetips = 2131953282;

  public static final int alrivia_connect_expired = 2131953283;

  public static final int alrivia_connect_manualbroker_tips = 2131953284;

  public static final int alrivia_connect_more_account_title = 2131953285;

  public static final int alrivia_connect_more_accounts = 2131953286;

  public static final int alrivia_connectoropen = 2131953287;

  public static final int alrivia_continue = 2131953288;

  public static final int alrivia_cost_price = 2131953289;

  public static final int alrivia_crypto = 2131953290;

  /**
   * The cryptotrade_popup_ keys sort content, later, opennow, title, and crypto precedes them all
   * as their prefix.
   */
  public static final int alrivia_cryptotrade_popup_content = 2131953291;

  public static final int alrivia_cryptotrade_popup_later = 2131953292;

  public static final int alrivia_cryptotrade_popup_opennow = 2131953293;

  public static final int alrivia_cryptotrade_popup_title = 2131953294;

  public static final int alrivia_data_syncing = 2131953295;

  /**
   * data_update_realtime is 2131953296 and the next field, decliners, is 2131953311, so the 14
   * values 2131953297 through 2131953310 are held by no field in this class.
   */
  public static final int alrivia_data_update_realtime = 2131953296;

  public static final int alrivia_decliners = 2131953311;

  /**
   * delete_stock_tips precedes deleteaccount because the underscore (95) is below 'a' (97).
   */
  public static final int alrivia_delete_stock_tips = 2131953312;

  public static final int alrivia_deleteaccount = 2131953313;

  /**
   * deleteaccount is the prefix of every deleteaccount_ key after it, so it takes 2131953313
   * first. The sub-keys use single digits, so character order equals numeric order; reason_1 to
   * reason_9 run 2131953334 to 2131953342.
   */
  public static final int alrivia_deleteaccount_code_1 = 2131953314;

  public static final int alrivia_deleteaccount_code_2 = 2131953315;

  public static final int alrivia_deleteaccount_code_3 = 2131953316;

  public static final int alrivia_deleteaccount_confirm_1 = 2131953317;

  public static final int alrivia_deleteaccount_confirm_2 = 2131953318;

  public static final int alrivia_deleteaccount_confirm_3 = 2131953319;

  public static final int alrivia_deleteaccount_confirm_4 = 2131953320;

  public static final int alrivia_deleteaccount_confirm_5 = 2131953321;

  public static final int alrivia_deleteaccount_consult_1 = 2131953322;

  /**
   * consult_1_learnmore sorts between consult_1 and consult_2. It extends consult_1, and where it
   * meets consult_2 the characters are '1' against '2'.
   */
  public static final int alrivia_deleteaccount_consult_1_learnmore = 2131953323;

  public static final int alrivia_deleteaccount_consult_2 = 2131953324;

  public static final int alrivia_deleteaccount_done = 2131953325;

  public static final int alrivia_deleteaccount_next = 2131953326;

  public static final int alrivia_deleteaccount_notice = 2131953327;

  public static final int alrivia_deleteaccount_ok = 2131953328;

  public static final int alrivia_deleteaccount_question_1 = 2131953329;

  public static final int alrivia_deleteaccount_question_2 = 2131953330;

  public static final int alrivia_deleteaccount_question_3 = 2131953331;

  public static final int alrivia_deleteaccount_question_4 = 2131953332;

  public static final int alrivia_deleteaccount_question_5 = 2131953333;

  public static final int alrivia_deleteaccount_reason_1 = 2131953334;

  public static final int alrivia_deleteaccount_reason_2 = 2131953335;

  public static final int alrivia_deleteaccount_reason_3 = 2131953336;

  public static final int alrivia_deleteaccount_reason_4 = 2131953337;

  public static final int alrivia_deleteaccount_reason_5 = 2131953338;

  public static final int alrivia_deleteaccount_reason_6 = 2131953339;

  public static final int alrivia_deleteaccount_reason_7 = 2131953340;

  public static final int alrivia_deleteaccount_reason_8 = 2131953341;

  public static final int alrivia_deleteaccount_reason_9 = 2131953342;

  public static final int alrivia_deleteaccount_recover_1 = 2131953343;

  public static final int alrivia_deleteaccount_recover_2 = 2131953344;

  public static final int alrivia_deleteaccount_recover_3 = 2131953345;

  public static final int alrivia_deleteaccount_recover_4 = 2131953346;

  /**
   * toast_autologout precedes toast_nologin because 'a' is below 'n'; view then closes the group
   * at 2131953349.
   */
  public static final int alrivia_deleteaccount_toast_autologout = 2131953347;

  public static final int alrivia_deleteaccount_toast_nologin = 2131953348;

  public static final int alrivia_deleteaccount_view = 2131953349;

  /**
   * deposit is the prefix of the deposit_ keys after it. deposit_to_other_brokers comes last,
   * after tips, because the second letters of 'to' and 'ti' are 'o' (111) against 'i' (105).
   */
  public static final int alrivia_deposit = 2131953350;

  public static final int alrivia_deposit_amount = 2131953351;

  public static final int alrivia_deposit_btn = 2131953352;

  public static final int alrivia_deposit_dailymax = 2131953353;

  public static final int alrivia_deposit_fullysettled = 2131953354;

  public static final int alrivia_deposit_instantbp_rule = 2131953355;

  public static final int alrivia_deposit_largeramount = 2131953356;

  public static final int alrivia_deposit_tips = 2131953357;

  public static final int alrivia_deposit_to_other_brokers = 2131953358;

  /**
   * diluted_cost follows deposit_ because the second letters are 'e' against 'i'. It is separate
   * from the dulited_price_detail keys at 2131953421.
   */
  public static final int alrivia_diluted_cost = 2131953359;

  /**
   * The discover_ keys run 2131953360 to 2131953406. discovery_magicdaytrading_ follows them
   * because the underscore after 'discover' is below 'y'.
   */
  public static final int alrivia_discover_account_follow = 2131953360;

  public static final int alrivia_discover_account_following = 2131953361;

  public static final int alrivia_discover_account_joindate = 2131953362;

  /**
   * discover_account_follow precedes following as its prefix, and discover_article_ repeats the
   * same pair at 2131953364 and 2131953365.
   */
  public static final int alrivia_discover_article_copylinks = 2131953363;

  public static final int alrivia_discover_article_follow = 2131953364;

  public static final int alrivia_discover_article_following = 2131953365;

  public static final int alrivia_discover_article_readtime = 2131953366;

  public static final int alrivia_discover_article_related = 2131953367;

  public static final int alrivia_discover_feederror = 2131953368;

  public static final int alrivia_discover_industriesthemes_title = 2131953369;

  public static final int alrivia_discover_oppo_addons_aimover = 2131953370;

  public static final int alrivia_discover_oppo_addons_arktracker = 2131953371;

  public static final int alrivia_discover_oppo_addons_arktracker_mostbought = 2131953372;

  public static final int alrivia_discover_oppo_addons_arktracker_mostsold = 2131953373;

  /**
   * events precedes events_earnigns and events_economic, and theme further on precedes
   * theme_gainers and theme_losers, by the prefix rule.
   */
  public static final int alrivia_discover_oppo_addons_events = 2131953374;

  public static final int alrivia_discover_oppo_addons_events_earnigns = 2131953375;

  public static final int alrivia_discover_oppo_addons_events_economic = 2131953376;

  public static final int alrivia_discover_oppo_addons_guru = 2131953377;

  public static final int alrivia_discover_oppo_addons_mostsearch = 2131953378;

  public static final int alrivia_discover_oppo_addons_theme = 2131953379;

  public static final int alrivia_discover_oppo_addons_theme_gainers = 2131953380;

  public static final int alrivia_discover_oppo_addons_theme_losers = 2131953381;

  public static final int alrivia_discover_oppo_addons_topmover = 2131953382;

  public static final int alrivia_discover_oppo_addons_topmover_topgainers = 2131953383;

  public static final int alrivia_discover_oppo_addons_topmover_toplosers = 2131953384;

  public static final int alrivia_discover_oppo_addons_updatetime = 2131953385;

  public static final int alrivia_discover_oppo_addons_videospot = 2131953386;

  public static final int alrivia_discover_oppo_addons_wsb = 2131953387;

  public static final int alrivia_discover_oppo_articles_featured = 2131953388;

  public static final int alrivia_discover_oppo_articles_pinned = 2131953389;

  public static final int alrivia_discover_oppo_categories_following = 2131953390;

  public static final int alrivia_discover_oppo_categories_foryou = 2131953391;

  public static final int alrivia_discover_oppo_followintro = 2131953392;

  /**
   * The nine oppo_gird_ keys take 2131953393 to 2131953401 in letter order.
   */
  public static final int alrivia_discover_oppo_gird_aidea = 2131953393;

  public static final int alrivia_discover_oppo_gird_aimover = 2131953394;

  public static final int alrivia_discover_oppo_gird_calendar = 2131953395;

  public static final int alrivia_discover_oppo_gird_education = 2131953396;

  public static final int alrivia_discover_oppo_gird_guru = 2131953397;

  public static final int alrivia_discover_oppo_gird_magicport = 2131953398;

  public static final int alrivia_discover_oppo_gird_screener = 2131953399;

  public static final int alrivia_discover_oppo_gird_theme = 2131953400;

  public static final int alrivia_discover_oppo_gird_wsb = 2131953401;

  /**
   * mktbrief precedes mktbrief_intro as its prefix.
   */
  public static final int alrivia_discover_oppo_mktbrief = 2131953402;

  public static final int alrivia_discover_oppo_mktbrief_intro = 2131953403;

  public static final int alrivia_discover_oppo_topics = 2131953404;

  public static final int alrivia_discover_subindustries_title = 2131953405;

  public static final int alrivia_discover_views = 2131953406;

  /**
   * discovery_magicdaytrading_ keys are distinct from the alrivia_magicdaytrading_ keys further
   * down, which start at 2131954380.
   */
  public static final int alrivia_discovery_magicdaytrading_return = 2131953407;

  public static final int alrivia_discovery_magicdaytrading_stockcount = 2131953408;

  public static final int alrivia_discovery_magicdaytrading_updated = 2131953409;

  public static final int alrivia_discovery_magicdaytrading_winrate = 2131953410;

  /**
   * The dividend_ keys precede dividends because the underscore (95) is below 's' (115).
   * dividend_per_share precedes dividend_per_share1 as its prefix.
   */
  public static final int alrivia_dividend_amount = 2131953411;

  public static final int alrivia_dividend_per_share = 2131953412;

  public static final int alrivia_dividend_per_share1 = 2131953413;

  public static final int alrivia_dividend_shares = 2131953414;

  public static final int alrivia_dividend_stock = 2131953415;

  /**
   * dividends precedes dividendsReminder as its prefix. dividendtax_amount then follows because
   * after 'dividend' the letter 's' (115) is below 't' (116).
   */
  public static final int alrivia_dividends = 2131953416;

  public static final int alrivia_dividendsReminder = 2131953417;

  public static final int alrivia_dividendtax_amount = 2131953418;

  public static final int alrivia_dollars_hint = 2131953419;

  public static final int alrivia_dollars_title = 2131953420;

  /**
   * The dulited_price_detail keys hold 2131953421 and 2131953422, separate from
   * alrivia_diluted_cost.
   */
  public static final int alrivia_dulited_price_detail1 = 2131953421;

  public static final int alrivia_dulited_price_detail2 = 2131953422;

  /**
   * earning precedes earningReports, which precedes earningsReminder, because capital 'R' (82) is
   * below 's' (115).
   */
  public static final int alrivia_earning = 2131953423;

  public static final int alrivia_earningReports = 2131953424;

  public static final int alrivia_earningsReminder = 2131953425;

  public static final int alrivia_email_bound = 2131953426;

  public static final int alrivia_end_time = 2131953427;

  public static final int alrivia_enter = 2131953428;

  /**
   * enter precedes enterpin as its prefix. enterpin (2131953429) is separate from
   * alrivia_leaders_enter_pin and the livetrading password keys.
   */
  public static final int alrivia_enterpin = 2131953429;

  public static final int alrivia_equity = 2131953430;

  public static final int alrivia_equitycrypto = 2131953431;

  /**
   * errorcode_ holds 95 keys, 2131953432 to 2131953526. errorcode_3stocks leads because '3' sorts
   * below every letter.
   */
  public static final int alrivia_errorcode_3stocks = 2131953432;

  public static final int alrivia_errorcode_accblock = 2131953433;

  public static final int alrivia_errorcode_accbouemail = 2131953434;

  public static final int alrivia_errorcode_accboumobi = 2131953435;

  public static final int alrivia_errorcode_accdelfail = 2131953436;

  public static final int alrivia_errorcode_accerror = 2131953437;

  public static final int alrivia_errorcode_accnotact = 2131953438;

  public static final int alrivia_errorcode_accunbou = 2131953439;

  public static final int alrivia_errorcode_apexerro = 2131953440;

  public static final int alrivia_errorcode_appsubrev = 2131953441;

  public static final int alrivia_errorcode_autcrypto = 2131953442;

  public static final int alrivia_errorcode_bindverif = 2131953443;

  public static final int alrivia_errorcode_cardnotfill = 2131953444;

  public static final int alrivia_errorcode_condinotfit = 2131953445;

  public static final int alrivia_errorcode_confail = 2131953446;

  public static final int alrivia_errorcode_countererr = 2131953447;

  public static final int alrivia_errorcode_cryptosub = 2131953448;

  public static final int alrivia_errorcode_cycodenotnu = 2131953449;

  public static final int alrivia_errorcode_dataunavai = 2131953450;

  public static final int alrivia_errorcode_depfail = 2131953451;

  public static final int alrivia_errorcode_devicenamat = 2131953452;

  /**
   * emailboudanoth precedes emailboudanoth2 as its prefix, and emailerror follows because 'b' is
   * below 'e'.
   */
  public static final int alrivia_errorcode_emailboudanoth = 2131953453;

  public static final int alrivia_errorcode_emailboudanoth2 = 2131953454;

  public static final int alrivia_errorcode_emailerror = 2131953455;

  public static final int alrivia_errorcode_emamobinotcon = 2131953456;

  public static final int alrivia_errorcode_foraccpro = 2131953457;

  public static final int alrivia_errorcode_hellomail = 2131953458;

  public static final int alrivia_errorcode_idexist = 2131953459;

  public static final int alrivia_errorcode_idnamatch = 2131953460;

  public static final int alrivia_errorcode_illbroker = 2131953461;

  public static final int alrivia_errorcode_illmacpar = 2131953462;

  public static final int alrivia_errorcode_illmactype = 2131953463;

  public static final int alrivia_errorcode_illpar = 2131953464;

  public static final int alrivia_errorcode_illtoken = 2131953465;

  /**
   * incemail, incformat, incnum, incpswd and incpswdfor sort by the letter after 'inc'; incpswd
   * precedes incpswdfor as its prefix.
   */
  public static final int alrivia_errorcode_incemail = 2131953466;

  public static final int alrivia_errorcode_incformat = 2131953467;

  public static final int alrivia_errorcode_incnum = 2131953468;

  public static final int alrivia_errorcode_incpswd = 2131953469;

  public static final int alrivia_errorcode_incpswdfor = 2131953470;

  public static final int alrivia_errorcode_inffilled = 2131953471;

  public static final int alrivia_errorcode_inptcoreng = 2131953472;

  public static final int alrivia_errorcode_invauthcod = 2131953473;

  public static final int alrivia_errorcode_invtoken = 2131953474;

  public static final int alrivia_errorcode_logfail = 2131953475;

  public static final int alrivia_errorcode_logmax = 2131953476;

  public static final int alrivia_errorcode_mailexist = 2131953477;

  public static final int alrivia_errorcode_mobiboudanoth = 2131953478;

  public static final int alrivia_errorcode_naacc = 2131953479;

  public static final int alrivia_errorcode_nameused = 2131953480;

  public static final int alrivia_errorcode_naregister = 2131953481;

  public static final int alrivia_errorcode_needemail = 2131953482;

  /**
   * networkdisconnection precedes networktimeout because 'd' is below 't'. Both are separate from
   * errorcode_timeout (2131953512).
   */
  public static final int alrivia_errorcode_networkdisconnection = 2131953483;

  public static final int alrivia_errorcode_networktimeout = 2131953484;

  public static final int alrivia_errorcode_noappli = 2131953485;

  public static final int alrivia_errorcode_noappstatue = 2131953486;

  public static final int alrivia_errorcode_nocoracc = 2131953487;

  public static final int alrivia_errorcode_nodivision = 2131953488;

  public static final int alrivia_errorcode_nomailbox = 2131953489;

  public static final int alrivia_errorcode_nomattp = 2131953490;

  public static final int alrivia_errorcode_notallnick = 2131953491;

  public static final int alrivia_errorcode_notask = 2131953492;

  public static final int alrivia_errorcode_notelicrypto = 2131953493;

  public static final int alrivia_errorcode_parnull = 2131953494;

  public static final int alrivia_errorcode_partnareg = 2131953495;

  public static final int alrivia_errorcode_phobou = 2131953496;

  public static final int alrivia_errorcode_phonenotmat = 2131953497;

  public static final int alrivia_errorcode_pinerror = 2131953498;

  public static final int alrivia_errorcode_pswdnot = 2131953499;

  public static final int alrivia_errorcode_pswdset = 2131953500;

  public static final int alrivia_errorcode_pswdupgd = 2131953501;

  public static final int alrivia_errorcode_pusherror = 2131953502;

  public static final int alrivia_errorcode_registered = 2131953503;

  public static final int alrivia_errorcode_sec = 2131953504;

  public static final int alrivia_errorcode_senderror = 2131953505;

  public static final int alrivia_errorcode_sendmax = 2131953506;

  public static final int alrivia_errorcode_sendoften = 2131953507;

  public static final int alrivia_errorcode_smserror = 2131953508;

  public static final int alrivia_errorcode_ssnexist = 2131953509;

  public static final int alrivia_errorcode_subapp = 2131953510;

  public static final int alrivia_errorcode_syserror = 2131953511;

  public static final int alrivia_errorcode_timeout = 2131953512;

  public static final int alrivia_errorcode_tips = 2131953513;

  public static final int alrivia_errorcode_tokreffai = 2131953514;

  public static final int alrivia_errorcode_twopswdnamat = 2131953515;

  public static final int alrivia_errorcode_uidexist = 2131953516;

  public static final int alrivia_errorcode_usaaccpro = 2131953517;

  public static final int alrivia_errorcode_usernamat = 2131953518;

  public static final int alrivia_errorcode_usernareg = 2131953519;

  public static final int alrivia_errorcode_usernotaut = 2131953520;

  public static final int alrivia_errorcode_validacc = 2131953521;

  public static final int alrivia_errorcode_vanisherror = 2131953522;

  public static final int alrivia_errorcode_verifnasent = 2131953523;

  public static final int alrivia_errorcode_verifnot = 2131953524;

  public static final int alrivia_errorcode_vscodenotnu = 2131953525;

  public static final int alrivia_errorcode_zipnotmat = 2131953526;

  /**
   * est precedes estimated_dollars and estimated_qty as their prefix; the three take 2131953527 to
   * 2131953529.
   */
  public static final int alrivia_est = 2131953527;

  public static final int alrivia_estimated_dollars = 2131953528;

  public static final int alrivia_estimated_qty = 2131953529;

  /**
   * etfCenter_ keys sort by the text after the prefix. activeETF precedes activeETF_aum as its
   * prefix, and categoryETF precedes its eight sub-keys at 2131953535 to 2131953542.
   */
  public static final int alrivia_etfCenter_activeETF = 2131953530;

  public static final int alrivia_etfCenter_activeETF_aum = 2131953531;

  public static final int alrivia_etfCenter_activeETF_dividend = 2131953532;

  public static final int alrivia_etfCenter_activeETF_ytd = 2131953533;

  public static final int alrivia_etfCenter_categoryETF = 2131953534;

  public static final int alrivia_etfCenter_categoryETF_alternatives = 2131953535;

  public static final int alrivia_etfCenter_categoryETF_commodity = 2131953536;

  public static final int alrivia_etfCenter_categoryETF_currency = 2131953537;

  public static final int alrivia_etfCenter_categoryETF_equity = 2131953538;

  public static final int alrivia_etfCenter_categoryETF_leverage = 2131953539;

  public static final int alrivia_etfCenter_categoryETF_passive = 2131953540;

  public static final int alrivia_etfCenter_categoryETF_reits = 2131953541;

  public static final int alrivia_etfCenter_categoryETF_volatility = 2131953542;

  /**
   * headmap precedes headmap_info, then month, movers and the movers_ sub-keys follow.
   * movers_52wHigh and movers_52wLow lead movers_ because '5' is below every letter.
   */
  public static final int alrivia_etfCenter_headmap = 2131953543;

  public static final int alrivia_etfCenter_headmap_info = 2131953544;

  public static final int alrivia_etfCenter_month = 2131953545;

  public static final int alrivia_etfCenter_movers = 2131953546;

  public static final int alrivia_etfCenter_movers_52wHigh = 2131953547;

  public static final int alrivia_etfCenter_movers_52wLow = 2131953548;

  public static final int alrivia_etfCenter_movers_gainer = 2131953549;

  public static final int alrivia_etfCenter_movers_loser = 2131953550;

  /**
   * The stat_ keys run active, advancers, decliners, overall, passive, title at 2131953551 to
   * 2131953556.
   */
  public static final int alrivia_etfCenter_stat_active = 2131953551;

  public static final int alrivia_etfCenter_stat_advancers = 2131953552;

  public static final int alrivia_etfCenter_stat_decliners = 2131953553;

  public static final int alrivia_etfCenter_stat_overall = 2131953554;

  public static final int alrivia_etfCenter_stat_passive = 2131953555;

  public static final int alrivia_etfCenter_stat_title = 2131953556;

  /**
   * thematicETF precedes its five sub-keys. These are separate from the stockmover_thematicETF_
   * keys at 2131955734 onward, even where the suffix, such as ai or cannabis, is the same.
   */
  public static final int alrivia_etfCenter_thematicETF = 2131953557;

  public static final int alrivia_etfCenter_thematicETF_ai = 2131953558;

  public static final int alrivia_etfCenter_thematicETF_all = 2131953559;

  public static final int alrivia_etfCenter_thematicETF_blockchain = 2131953560;

  public static final int alrivia_etfCenter_thematicETF_cannabis = 2131953561;

  public static final int alrivia_etfCenter_thematicETF_economy = 2131953562;

  public static final int alrivia_etfCenter_title = 2131953563;

  public static final int alrivia_etfCenter_today = 2131953564;

  public static final int alrivia_etfCenter_trending = 2131953565;

  public static final int alrivia_etfCenter_week = 2131953566;

  /**
   * etf_categories is the only etf_ entry here, and it sits between the etfCenter_ block and the
   * etfmover_ block. A prefix search on "alrivia_etf" matches all three groups.
   */
  public static final int alrivia_etf_categories = 2131953567;

  /**
   * The etfmover_ keys take 2131953568 to 2131953570.
   */
  public static final int alrivia_etfmover_esg = 2131953568;

  public static final int alrivia_etfmover_fundflow = 2131953569;

  public static final int alrivia_etfmover_premium = 2131953570;

  /**
   * expand, explore and expmarket order by the fourth letter, 'a' below 'l' below 'm'.
   */
  public static final int alrivia_expand = 2131953571;

  public static final int alrivia_explore = 2131953572;

  public static final int alrivia_expmarket = 2131953573;

  /**
   * faceID precedes face_modified because capital 'I' (73) is below the underscore (95).
   * face_modified precedes faceid_attempsexceed because the underscore is below 'i' (105). So the
   * three take 2131953574, 2131953575 and 2131953576.
   */
  public static final int alrivia_faceID = 2131953574;

  public static final int alrivia_face_modified = 2131953575;

  public static final int alrivia_faceid_attempsexceed = 2131953576;

  public static final int alrivia_faceid_unable = 2131953577;

  /**
   * feedback_common_ repeats the aistrategy_common_ words cancel to validating, each with its own
   * value, at 2131953578 to 2131953588.
   */
  public static final int alrivia_feedback_common_cancel = 2131953578;

  public static final int alrivia_feedback_common_confirm = 2131953579;

  public static final int alrivia_feedback_common_delete = 2131953580;

  public static final int alrivia_feedback_common_done = 2131953581;

  public static final int alrivia_feedback_common_failed = 2131953582;

  public static final int alrivia_feedback_common_noData = 2131953583;

  public static final int alrivia_feedback_common_noDataTip = 2131953584;

  public static final int alrivia_feedback_common_refreshText = 2131953585;

  public static final int alrivia_feedback_common_refreshTip = 2131953586;

  public static final int alrivia_feedback_common_successful = 2131953587;

  public static final int alrivia_feedback_common_validating = 2131953588;

// Excerpt from a larger class. This part declares integer resource id constants for
// feedback, fees, filings, financials, fractional trading, funds, guides and home page strings.
// It uses no other members of the class.

    public static final int alrivia_feedback_common_viewAll2 = 2131953589;

    /**
     * The feedback_feedback_ keys run atMost to uploadImageTypeError at 2131953590 to 2131953601.
     * uploadError precedes uploadImageTypeError because 'E' (69) is below 'I' (73).
     */
    public static final int alrivia_feedback_feedback_atMost = 2131953590;

    public static final int alrivia_feedback_feedback_content = 2131953591;

    public static final int alrivia_feedback_feedback_photo = 2131953592;

    public static final int alrivia_feedback_feedback_submit = 2131953593;

    public static final int alrivia_feedback_feedback_submitTip = 2131953594;

    public static final int alrivia_feedback_feedback_title = 2131953595;

    /**
     * type_issue, type_other and type_suggestion come before type_title by letter order, 'i', 'o',
     * 's', 't'.
     */
    public static final int alrivia_feedback_feedback_type_issue = 2131953596;

    public static final int alrivia_feedback_feedback_type_other = 2131953597;

    public static final int alrivia_feedback_feedback_type_suggestion = 2131953598;

    public static final int alrivia_feedback_feedback_type_title = 2131953599;

    public static final int alrivia_feedback_feedback_uploadError = 2131953600;

    public static final int alrivia_feedback_feedback_uploadImageTypeError = 2131953601;

    /**
     * feedback_home_ keys pair a short key with a Text key; aiAssistant precedes aiAssistantText
     * as its prefix, and customerService and myFeedback follow the same rule. feedbackCenter
     * precedes feedbackText because 'C' (67) is below 'T' (84).
     */
    public static final int alrivia_feedback_home_aiAssistant = 2131953602;

    public static final int alrivia_feedback_home_aiAssistantText = 2131953603;

    public static final int alrivia_feedback_home_customerService = 2131953604;

    public static final int alrivia_feedback_home_customerServiceText = 2131953605;

    public static final int alrivia_feedback_home_feedbackCenter = 2131953606;

    public static final int alrivia_feedback_home_feedbackText = 2131953607;

    public static final int alrivia_feedback_home_myFeedback = 2131953608;

    public static final int alrivia_feedback_home_myFeedbackText = 2131953609;

    public static final int alrivia_feedback_home_title = 2131953610;

    public static final int alrivia_feedback_loadTip_loadError = 2131953611;

    public static final int alrivia_feedback_loadTip_loading = 2131953612;

    public static final int alrivia_feedback_loadTip_noMoreData = 2131953613;

    /**
     * The myFeedback_ keys run 2131953614 to 2131953627. no and yes are far apart, 2131953617 and
     * 2131953627, because each sorts by its own first letter among the other keys.
     */
    public static final int alrivia_feedback_myFeedback_all = 2131953614;

    public static final int alrivia_feedback_myFeedback_attachment = 2131953615;

    public static final int alrivia_feedback_myFeedback_content = 2131953616;

    public static final int alrivia_feedback_myFeedback_no = 2131953617;

    public static final int alrivia_feedback_myFeedback_processing = 2131953618;

    public static final int alrivia_feedback_myFeedback_replayFeedbackQuestion = 2131953619;

    public static final int alrivia_feedback_myFeedback_result = 2131953620;

    public static final int alrivia_feedback_myFeedback_service = 2131953621;

    public static final int alrivia_feedback_myFeedback_showMore = 2131953622;

    public static final int alrivia_feedback_myFeedback_solved = 2131953623;

    public static final int alrivia_feedback_myFeedback_supplementary = 2131953624;

    public static final int alrivia_feedback_myFeedback_title = 2131953625;

    public static final int alrivia_feedback_myFeedback_type = 2131953626;

    public static final int alrivia_feedback_myFeedback_yes = 2131953627;

    public static final int alrivia_feedback_teach_title = 2131953628;

    public static final int alrivia_feedback_user = 2131953629;

    /**
     * alrivia_fees comes right after the last feedback name because d sorts below s in the fourth
     * letter.
     */
    public static final int alrivia_fees = 2131953630;

    /**
     * filings_langsettings follows fees because the second letters are 'e' (101) against 'i'
     * (105).
     */
    public static final int alrivia_filings_langsettings = 2131953631;

    /**
     * financials_sankey_ opens with the capital-led Netprofit, RD and SGA, since capitals sort
     * below lower-case letters, then annual through title. The group takes 19 values, 2131953632
     * to 2131953650.
     */
    public static final int alrivia_financials_sankey_Netprofit = 2131953632;

    public static final int alrivia_financials_sankey_RD = 2131953633;

    public static final int alrivia_financials_sankey_SGA = 2131953634;

    /**
     * annual and quartly are the two period keys. quartly lands late, at 2131953646, because 'q'
     * sorts after 'o' and 'p'.
     */
    public static final int alrivia_financials_sankey_annual = 2131953635;

    public static final int alrivia_financials_sankey_costofrevenue = 2131953636;

    public static final int alrivia_financials_sankey_expensesother = 2131953637;

    public static final int alrivia_financials_sankey_gross = 2131953638;

    public static final int alrivia_financials_sankey_interest = 2131953639;

    public static final int alrivia_financials_sankey_labelexpen = 2131953640;

    public static final int alrivia_financials_sankey_labelprofit = 2131953641;

    public static final int alrivia_financials_sankey_labelrev = 2131953642;

    public static final int alrivia_financials_sankey_operatingexpense = 2131953643;

    public static final int alrivia_financials_sankey_operatingprofit = 2131953644;

    public static final int alrivia_financials_sankey_profitother = 2131953645;

    public static final int alrivia_financials_sankey_quartly = 2131953646;

    public static final int alrivia_financials_sankey_revenue = 2131953647;

    public static final int alrivia_financials_sankey_sum = 2131953648;

    public static final int alrivia_financials_sankey_tax = 2131953649;

    public static final int alrivia_financials_sankey_title = 2131953650;

    /**
     * firstsetpin_tips, fold and forgotpin order by their second letters, 'i' then 'o', and fold
     * precedes forgotpin because 'l' is below 'r'.
     */
    public static final int alrivia_firstsetpin_tips = 2131953651;

    public static final int alrivia_fold = 2131953652;

    public static final int alrivia_forgotpin = 2131953653;

    /**
     * fraction_buy_5usd is a single key. The digit in it only matters against another key that
     * shares 'fraction_buy_', and there is none.
     */
    public static final int alrivia_fraction_buy_5usd = 2131953654;

    public static final int alrivia_fraction_disclaimer = 2131953655;

    public static final int alrivia_fraction_guide = 2131953656;

    public static final int alrivia_fraction_learnmore = 2131953657;

    public static final int alrivia_fraction_list_tips = 2131953658;

    public static final int alrivia_fraction_list_title = 2131953659;

    public static final int alrivia_fraction_modifyorder = 2131953660;

    /**
     * orderpage_ opens with 1day and 7x24hours because digits sort below letters, then account
     * onward.
     */
    public static final int alrivia_fraction_orderpage_1day = 2131953661;

    public static final int alrivia_fraction_orderpage_7x24hours = 2131953662;

    public static final int alrivia_fraction_orderpage_account = 2131953663;

    public static final int alrivia_fraction_orderpage_afterhours = 2131953664;

    public static final int alrivia_fraction_orderpage_allday = 2131953665;

    public static final int alrivia_fraction_orderpage_amountin = 2131953666;

    /**
     * ask, askprice, bid and bidprice: each short key precedes its extension, at 2131953667 to
     * 2131953670.
     */
    public static final int alrivia_fraction_orderpage_ask = 2131953667;

    public static final int alrivia_fraction_orderpage_askprice = 2131953668;

    public static final int alrivia_fraction_orderpage_bid = 2131953669;

    public static final int alrivia_fraction_orderpage_bidprice = 2131953670;

    public static final int alrivia_fraction_orderpage_buy = 2131953671;

    public static final int alrivia_fraction_orderpage_cancel = 2131953672;

    public static final int alrivia_fraction_orderpage_cash = 2131953673;

    public static final int alrivia_fraction_orderpage_coins = 2131953674;

    public static final int alrivia_fraction_orderpage_confirmdisclosures = 2131953675;

    public static final int alrivia_fraction_orderpage_continueorder = 2131953676;

    public static final int alrivia_fraction_orderpage_cryptotime = 2131953677;

    public static final int alrivia_fraction_orderpage_daytrades = 2131953678;

    /**
     * The detail_ sub-keys run ask1price to totalcoins at 2131953679 to 2131953696, and
     * detail_total precedes detail_totalcoins as its prefix.
     */
    public static final int alrivia_fraction_orderpage_detail_ask1price = 2131953679;

    public static final int alrivia_fraction_orderpage_detail_avgfilledprice = 2131953680;

    public static final int alrivia_fraction_orderpage_detail_bid1price = 2131953681;

    public static final int alrivia_fraction_orderpage_detail_commission = 2131953682;

    public static final int alrivia_fraction_orderpage_detail_day = 2131953683;

    public static final int alrivia_fraction_orderpage_detail_enteredamount = 2131953684;

    public static final int alrivia_fraction_orderpage_detail_filledcoins = 2131953685;

    public static final int alrivia_fraction_orderpage_detail_filledshares = 2131953686;

    public static final int alrivia_fraction_orderpage_detail_filleramount = 2131953687;

    public static final int alrivia_fraction_orderpage_detail_fillerqty = 2131953688;

    public static final int alrivia_fraction_orderpage_detail_limitprice = 2131953689;

    public static final int alrivia_fraction_orderpage_detail_marketprice = 2131953690;

    public static final int alrivia_fraction_orderpage_detail_orderfilled = 2131953691;

    public static final int alrivia_fraction_orderpage_detail_orderplace = 2131953692;

    public static final int alrivia_fraction_orderpage_detail_orderprice = 2131953693;

    public static final int alrivia_fraction_orderpage_detail_stopprice = 2131953694;

    public static final int alrivia_fraction_orderpage_detail_total = 2131953695;

    public static final int alrivia_fraction_orderpage_detail_totalcoins = 2131953696;

    /**
     * detaildisclosures follows every detail_ key because the underscore (95) is below 'd' (100).
     */
    public static final int alrivia_fraction_orderpage_detaildisclosures = 2131953697;

    public static final int alrivia_fraction_orderpage_dollar = 2131953698;

    public static final int alrivia_fraction_orderpage_donotsupport = 2131953699;

    public static final int alrivia_fraction_orderpage_estimatedamount = 2131953700;

    public static final int alrivia_fraction_orderpage_estimatedcoins = 2131953701;

    public static final int alrivia_fraction_orderpage_estimatedshares = 2131953702;

    public static final int alrivia_fraction_orderpage_et = 2131953703;

    public static final int alrivia_fraction_orderpage_extendedhours = 2131953704;

    public static final int alrivia_fraction_orderpage_extendedinfo = 2131953705;

    public static final int alrivia_fraction_orderpage_extendedstart = 2131953706;

    /**
     * goodtill, goodtill8 and goodtillmaintenance: the prefix first, then '8' (56) below 'm'
     * (109).
     */
    public static final int alrivia_fraction_orderpage_goodtill = 2131953707;

    public static final int alrivia_fraction_orderpage_goodtill8 = 2131953708;

    public static final int alrivia_fraction_orderpage_goodtillmaintenance = 2131953709;

    public static final int alrivia_fraction_orderpage_inputprice = 2131953710;

    public static final int alrivia_fraction_orderpage_lastprice = 2131953711;

    public static final int alrivia_fraction_orderpage_latest = 2131953712;

    public static final int alrivia_fraction_orderpage_limit = 2131953713;

    /**
     * limit precedes limitbuyinfo, limitprice and limitsellinfo by the prefix rule, and those
     * three then sort 'b', 'p', 's'.
     */
    public static final int alrivia_fraction_orderpage_limitbuyinfo = 2131953714;

    public static final int alrivia_fraction_orderpage_limitprice = 2131953715;

    public static final int alrivia_fraction_orderpage_limitsellinfo = 2131953716;

    public static final int alrivia_fraction_orderpage_margin = 2131953717;

    public static final int alrivia_fraction_orderpage_market = 2131953718;

    public static final int alrivia_fraction_orderpage_marketbuyinfo = 2131953719;

    public static final int alrivia_fraction_orderpage_marketsellinfo = 2131953720;

    /**
     * The six max keys sort coins, dollar, shares, and within each buy before sell, at 2131953721
     * to 2131953726.
     */
    public static final int alrivia_fraction_orderpage_maxcoinstobuy = 2131953721;

    public static final int alrivia_fraction_orderpage_maxcoinstosell = 2131953722;

    public static final int alrivia_fraction_orderpage_maxdollartobuy = 2131953723;

    public static final int alrivia_fraction_orderpage_maxdollartosell = 2131953724;

    public static final int alrivia_fraction_orderpage_maxsharestobuy = 2131953725;

    public static final int alrivia_fraction_orderpage_maxsharestosell = 2131953726;

    public static final int alrivia_fraction_orderpage_nbboinfo = 2131953727;

    public static final int alrivia_fraction_orderpage_notionalorderbuy = 2131953728;

    public static final int alrivia_fraction_orderpage_notionalordersell = 2131953729;

    public static final int alrivia_fraction_orderpage_notmodify = 2131953730;

    public static final int alrivia_fraction_orderpage_order_cancelorder = 2131953731;

    public static final int alrivia_fraction_orderpage_order_confirmbuy = 2131953732;

    public static final int alrivia_fraction_orderpage_order_confirmsell = 2131953733;

    /**
     * orderinfo1 to orderinfo6 hold 2131953734 to 2131953739; single digits keep numeric order.
     */
    public static final int alrivia_fraction_orderpage_orderinfo1 = 2131953734;

    public static final int alrivia_fraction_orderpage_orderinfo2 = 2131953735;

    public static final int alrivia_fraction_orderpage_orderinfo3 = 2131953736;

    public static final int alrivia_fraction_orderpage_orderinfo4 = 2131953737;

    public static final int alrivia_fraction_orderpage_orderinfo5 = 2131953738;

    public static final int alrivia_fraction_orderpage_orderinfo6 = 2131953739;

    public static final int alrivia_fraction_orderpage_ordertype = 2131953740;

    public static final int alrivia_fraction_orderpage_placeorder = 2131953741;

    public static final int alrivia_fraction_orderpage_premarket = 2131953742;

    /**
     * quantityrderbuy and quantityrdersell are the names as declared, and a reference must match
     * that spelling exactly.
     */
    public static final int alrivia_fraction_orderpage_quantityrderbuy = 2131953743;

    public static final int alrivia_fraction_orderpage_quantityrdersell = 2131953744;

    public static final int alrivia_fraction_orderpage_regularhours = 2131953745;

    public static final int alrivia_fraction_orderpage_regularinfo = 2131953746;

    public static final int alrivia_fraction_orderpage_regularstart = 2131953747;

    public static final int alrivia_fraction_orderpage_selectordertype = 2131953748;

    public static final int alrivia_fraction_orderpage_selecttradinghours = 2131953749;

    public static final int alrivia_fraction_orderpage_sell = 2131953750;

    /**
     * The setting_ keys run 2131953751 to 2131953773, twenty-three values. share precedes shares
     * as its prefix, at 2131953769 and 2131953770, and both are separate from orderpage_shares
     * (2131953774).
     */
    public static final int alrivia_fraction_orderpage_setting_bidaskdisplay = 2131953751;

    public static final int alrivia_fraction_orderpage_setting_bidaskprice = 2131953752;

    public static final int alrivia_fraction_orderpage_setting_chartdisplay = 2131953753;

    public static final int alrivia_fraction_orderpage_setting_customizeqty = 2131953754;

    public static final int alrivia_fraction_orderpage_setting_defaultorderhours = 2131953755;

    public static final int alrivia_fraction_orderpage_setting_defaultorderprice = 2131953756;

    public static final int alrivia_fraction_orderpage_setting_defaultorderqty = 2131953757;

    public static final int alrivia_fraction_orderpage_setting_defaultordertype = 2131953758;

    public static final int alrivia_fraction_orderpage_setting_done = 2131953759;

    public static final int alrivia_fraction_orderpage_setting_fractionaltrade = 2131953760;

    /**
     * fractionaltrade precedes fractionaltradeinfo1 and fractionaltradeinfo2 as their prefix.
     */
    public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo1 = 2131953761;

    public static final int alrivia_fraction_orderpage_setting_fractionaltradeinfo2 = 2131953762;

    public static final int alrivia_fraction_orderpage_setting_last = 2131953763;

    public static final int alrivia_fraction_orderpage_setting_orderconfirm = 2131953764;

    public static final int alrivia_fraction_orderpage_setting_orderconfirminfo = 2131953765;

    public static final int alrivia_fraction_orderpage_setting_quickqty = 2131953766;

    public static final int alrivia_fraction_orderpage_setting_setbyamount = 2131953767;

    public static final int alrivia_fraction_orderpage_setting_setbyqty = 2131953768;

    public static final int alrivia_fraction_orderpage_setting_share = 2131953769;

    public static final int alrivia_fraction_orderpage_setting_shares = 2131953770;

    public static final int alrivia_fraction_orderpage_setting_startextended = 2131953771;

    public static final int alrivia_fraction_orderpage_setting_startregular = 2131953772;

    public static final int alrivia_fraction_orderpage_setting_tradeset = 2131953773;

    public static final int alrivia_fraction_orderpage_shares = 2131953774;

    public static final int alrivia_fraction_orderpage_side = 2131953775;

    public static final int alrivia_fraction_orderpage_stop = 2131953776;

    public static final int alrivia_fraction_orderpage_stopbuyinfo = 2131953777;

    public static final int alrivia_fraction_orderpage_stopsellinfo = 2131953778;

    public static final int alrivia_fraction_orderpage_timeinforce = 2131953779;

    /**
     * tradinghours is 2131953780 and the next field, unavailable, is 2131953782, so 2131953781 is
     * held by no field in this class. The step is two here, not one.
     */
    public static final int alrivia_fraction_orderpage_tradinghours = 2131953780;

    public static final int alrivia_fraction_orderpage_unavailable = 2131953782;

    public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;

    public static final int alrivia_fraction_orderpage_unitshare = 2131953784;

    public static final int alrivia_fraction_orderpage_usd = 2131953785;

    /**
     * fraction_unavailable_toast is separate from fraction_orderpage_unavailable (2131953782) and
     * fractional_stockunavailable (2131953792).
     */
    public static final int alrivia_fraction_unavailable_toast = 2131953786;

    /**
     * The plain alrivia_fractional name sorts after every alrivia_fraction_ name, since the
     * underscore sorts below the letter a. That is why 2131953787 comes only after the whole order
     * page block.
     */
    public static final int alrivia_fractional = 2131953787;

    /**
     * closeinDollars precedes closeinDollars_btnGo as its prefix.
     */
    public static final int alrivia_fractional_closeinDollars = 2131953788;

    public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;

    /**
     * lessoneshare is 2131953790 and stockunavailable is 2131953792, so 2131953791 is held by no
     * field in this class.
     */
    public static final int alrivia_fractional_lessoneshare = 2131953790;

    public static final int alrivia_fractional_stockunavailable = 2131953792;

    /**
     * stopunavailable precedes stopunavailable_toast as its prefix.
     */
    public static final int alrivia_fractional_stopunavailable = 2131953793;

    public static final int alrivia_fractional_stopunavailable_toast = 2131953794;

    public static final int alrivia_fractional_to_whole = 2131953795;

    /**
     * funcdetail_ precedes functitle_ because after 'func' the letter 'd' (100) is below 't'
     * (116). funcdetail_ has three keys and functitle_ two, at 2131953796 to 2131953800.
     */
    public static final int alrivia_funcdetail_aime = 2131953796;

    public static final int alrivia_funcdetail_news = 2131953797;

    public static final int alrivia_funcdetail_trade = 2131953798;

    public static final int alrivia_functitle_news = 2131953799;

    public static final int alrivia_functitle_trade = 2131953800;

    /**
     * fund_activity, fundamental and funddetails_trades: the underscore (95) puts fund_ first,
     * then 'a' before 'd'.
     */
    public static final int alrivia_fund_activity = 2131953801;

    public static final int alrivia_fundamental = 2131953802;

    public static final int alrivia_funddetails_trades = 2131953803;

    /**
     * fundflowradar_ holds 18 keys, 2131953804 to 2131953821. in precedes inflow and out precedes
     * outflow as prefixes.
     */
    public static final int alrivia_fundflowradar_blcokoutflow = 2131953804;

    public static final int alrivia_fundflowradar_blockbuytrade = 2131953805;

    public static final int alrivia_fundflowradar_blockselltrade = 2131953806;

    public static final int alrivia_fundflowradar_blocktrade = 2131953807;

    public static final int alrivia_fundflowradar_bottom = 2131953808;

    public static final int alrivia_fundflowradar_buytrade = 2131953809;

    public static final int alrivia_fundflowradar_chg = 2131953810;

    public static final int alrivia_fundflowradar_chgper = 2131953811;

    public static final int alrivia_fundflowradar_goodname = 2131953812;

    public static final int alrivia_fundflowradar_in = 2131953813;

    public static final int alrivia_fundflowradar_inflow = 2131953814;

    public static final int alrivia_fundflowradar_netflow = 2131953815;

    public static final int alrivia_fundflowradar_out = 2131953816;

    public static final int alrivia_fundflowradar_outflow = 2131953817;

    public static final int alrivia_fundflowradar_selltrade = 2131953818;

    public static final int alrivia_fundflowradar_slogan = 2131953819;

    public static final int alrivia_fundflowradar_unlock = 2131953820;

    public static final int alrivia_fundflowradar_viewall = 2131953821;

    /**
     * funfacts_ follows fundflowradar_ because 'd' (100) is below 'f' (102). instruction precedes
     * instruction_details as its prefix.
     */
    public static final int alrivia_funfacts_close_all = 2131953822;

    public static final int alrivia_funfacts_end = 2131953823;

    public static final int alrivia_funfacts_instruction = 2131953824;

    public static final int alrivia_funfacts_instruction_details = 2131953825;

    public static final int alrivia_funfacts_user_guidence = 2131953826;

    public static final int alrivia_global_option_nodirection = 2131953827;

    /**
     * The guide_ keys run 2131953828 to 2131953878. Single-digit suffixes such as discover_1 to
     * discover_4 stay in numeric order.
     */
    public static final int alrivia_guide_aimover_1 = 2131953828;

    public static final int alrivia_guide_discover_1 = 2131953829;

    public static final int alrivia_guide_discover_2 = 2131953830;

    public static final int alrivia_guide_discover_3 = 2131953831;

    public static final int alrivia_guide_discover_4 = 2131953832;

    public static final int alrivia_guide_intro1 = 2131953833;

    public static final int alrivia_guide_intro2 = 2131953834;

    public static final int alrivia_guide_name_1 = 2131953835;

    public static final int alrivia_guide_name_2 = 2131953836;

    public static final int alrivia_guide_quote_1 = 2131953837;

    public static final int alrivia_guide_quote_2 = 2131953838;

    public static final int alrivia_guide_title = 2131953839;

    public static final int alrivia_guide_titleintro = 2131953840;

    /**
     * The tooltip_ keys take 2131953841 to 2131953860 in letter order. etf_crypto,
     * etf_marketmovers and etf_trendsheatmap stay together only through the shared etf_ prefix.
     */
    public static final int alrivia_guide_tooltip_accountanalysis = 2131953841;

    public static final int alrivia_guide_tooltip_advancersdecliners = 2131953842;

    public static final int alrivia_guide_tooltip_aideas = 2131953843;

    public static final int alrivia_guide_tooltip_aistrategy = 2131953844;

    public static final int alrivia_guide_tooltip_aiwiremover = 2131953845;

    public static final int alrivia_guide_tooltip_calendar = 2131953846;

    public static final int alrivia_guide_tooltip_education = 2131953847;

    public static final int alrivia_guide_tooltip_etf_crypto = 2131953848;

    public static final int alrivia_guide_tooltip_etf_marketmovers = 2131953849;

    public static final int alrivia_guide_tooltip_etf_trendsheatmap = 2131953850;

    public static final int alrivia_guide_tooltip_gurus = 2131953851;

    public static final int alrivia_guide_tooltip_heatmap = 2131953852;

    public static final int alrivia_guide_tooltip_kuahoo = 2131953853;

    public static final int alrivia_guide_tooltip_marketmonitor = 2131953854;

    public static final int alrivia_guide_tooltip_marketmovers = 2131953855;

    public static final int alrivia_guide_tooltip_markettrend = 2131953856;

    public static final int alrivia_guide_tooltip_screener = 2131953857;

    public static final int alrivia_guide_tooltip_theme = 2131953858;

    public static final int alrivia_guide_tooltip_trendingstock = 2131953859;

    public static final int alrivia_guide_tooltip_wsb = 2131953860;

    public static final int alrivia_guide_tutorials_1 = 2131953861;

    public static final int alrivia_guide_understand = 2131953862;

    public static final int alrivia_guide_watchlist_1 = 2131953863;

    public static final int alrivia_guide_watchlist_add_1 = 2131953864;

    public static final int alrivia_guide_watchlist_add_10 = 2131953865;

    public static final int alrivia_guide_watchlist_add_11 = 2131953866;

    public static final int alrivia_guide_watchlist_add_12 = 2131953867;

    public static final int alrivia_guide_watchlist_add_2 = 2131953868;

    public static final int alrivia_guide_watchlist_add_3 = 2131953869;

    public static final int alrivia_guide_watchlist_add_4 = 2131953870;

    public static final int alrivia_guide_watchlist_add_5 = 2131953871;

    public static final int alrivia_guide_watchlist_add_6 = 2131953872;

    public static final int alrivia_guide_watchlist_add_7 = 2131953873;

    public static final int alrivia_guide_watchlist_add_8 = 2131953874;

    public static final int alrivia_guide_watchlist_add_9 = 2131953875;

    public static final int alrivia_guide_welcome_1 = 2131953876;

    public static final int alrivia_guide_welcome_2 = 2131953877;

    public static final int alrivia_guide_welcome_3 = 2131953878;

    public static final int alrivia_holdings_breakevenprice = 2131953880;

    public static final int alrivia_homepage_aftergainer = 2131953881;

    public static final int alrivia_homepage_afterlosers = 2131953882;

    public static final int alrivia_homepage_event_companies = 2131953883;

    public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;

    public static final int alrivia_homepage_events_Fcst = 2131953885;

// String resource IDs for the alrivia_ strings, from homepage events through the password labels.
  public static final int alrivia_homepage_events_Fcsteps = 2131953886;

  public static final int alrivia_homepage_events_act = 2131953887;

  public static final int alrivia_homepage_events_prev = 2131953888;

  public static final int alrivia_homepage_industheme_YTD = 2131953889;

  public static final int alrivia_homepage_industheme_mon = 2131953890;

  public static final int alrivia_homepage_leaders_div = 2131953891;

  public static final int alrivia_homepage_leaders_mkt = 2131953892;

  public static final int alrivia_homepage_leaders_turnover = 2131953893;

  public static final int alrivia_homepage_marketleaders = 2131953894;

  public static final int alrivia_homepage_marmover_afterhours = 2131953895;

  public static final int alrivia_homepage_marmover_premarket = 2131953896;

  public static final int alrivia_homepage_marmover_regularhours = 2131953897;

  public static final int alrivia_homepage_pregainer = 2131953898;

  public static final int alrivia_homepage_prelosers = 2131953899;

  public static final int alrivia_homepage_upcoming_Economic = 2131953900;

  public static final int alrivia_hottab_release = 2131953901;

  public static final int alrivia_hour_ago = 2131953902;

  public static final int alrivia_import_can = 2131953904;

  public static final int alrivia_import_continue = 2131953905;

  public static final int alrivia_import_generatelabel = 2131953906;

  public static final int alrivia_import_relatednews = 2131953907;

  public static final int alrivia_import_success = 2131953908;

  public static final int alrivia_import_toast_success = 2131953909;

  public static final int alrivia_import_viewall = 2131953910;

  public static final int alrivia_import_viewwatchlist = 2131953911;

  public static final int alrivia_insidertrading_ClevelStrategy_description = 2131953912;

  public static final int alrivia_insidertrading_ClevelStrategy_name = 2131953913;

  public static final int alrivia_insidertrading_InsiderClusterBuy_description = 2131953914;

  public static final int alrivia_insidertrading_InsiderClusterBuy_name = 2131953915;

  public static final int alrivia_insidertrading_Insiderbuys_description = 2131953916;

  public static final int alrivia_insidertrading_Insiderbuys_name = 2131953917;

  public static final int alrivia_insidertrading_holdingstrategy_description = 2131953918;

  public static final int alrivia_insidertrading_holdingstrategy_name = 2131953919;

  public static final int alrivia_insidertrading_smallcompanies_description = 2131953920;

  public static final int alrivia_insidertrading_smallcompanies_name = 2131953921;

  public static final int alrivia_interest = 2131953922;

  public static final int alrivia_justnow = 2131953923;

  /**
   * A name that is a prefix of another sorts first, so alrivia_key (2131953924) comes just before
   * alrivia_key_52wrange (2131953925). Digits sort before letters, which puts 52wrange ahead of
   * dayrange.
   */
  public static final int alrivia_key = 2131953924;

  public static final int alrivia_key_52wrange = 2131953925;

  public static final int alrivia_key_dayrange = 2131953926;

  public static final int alrivia_key_statistics = 2131953927;

  public static final int alrivia_kyctag_advanced = 2131953928;

  public static final int alrivia_kyctag_highrisk = 2131953929;

  public static final int alrivia_kyctag_intermediate = 2131953930;

  public static final int alrivia_kyctag_investexp = 2131953931;

  public static final int alrivia_kyctag_investype = 2131953932;

  public static final int alrivia_kyctag_limited = 2131953933;

  public static final int alrivia_kyctag_longinvestor = 2131953934;

  public static final int alrivia_kyctag_lowrisk = 2131953935;

  public static final int alrivia_kyctag_mediumrisk = 2131953936;

  public static final int alrivia_kyctag_novice = 2131953937;

  public static final int alrivia_kyctag_riskpref = 2131953938;

  public static final int alrivia_kyctag_shortinvestor = 2131953939;

  public static final int alrivia_label_24hhot = 2131953940;

  public static final int alrivia_label_ai = 2131953941;

  public static final int alrivia_label_biotech = 2131953942;

  public static final int alrivia_label_buffethold = 2131953943;

  public static final int alrivia_label_cannabis = 2131953944;

  public static final int alrivia_label_consump = 2131953945;

  public static final int alrivia_label_entertain = 2131953946;

  public static final int alrivia_label_financial = 2131953947;

  public static final int alrivia_label_fisherhold = 2131953948;

  public static final int alrivia_label_gpt = 2131953949;

  public static final int alrivia_label_healthcare = 2131953950;

  public static final int alrivia_label_mostmention = 2131953951;

  public static final int alrivia_label_newenergy = 2131953952;

  public static final int alrivia_label_socialmedia = 2131953953;

  public static final int alrivia_label_software = 2131953954;

  public static final int alrivia_label_technology = 2131953955;

  public static final int alrivia_label_topgainer = 2131953956;

  public static final int alrivia_label_wsbstock = 2131953957;

  public static final int alrivia_last_manual_record = 2131953958;

  public static final int alrivia_lastmonth_pl = 2131953960;

  public static final int alrivia_launch_image_slogan = 2131953961;

  public static final int alrivia_leaders_annual_return = 2131953962;

  public static final int alrivia_leaders_best_risk_control = 2131953963;

  public static final int alrivia_leaders_day_month = 2131953964;

  public static final int alrivia_leaders_discovery = 2131953965;

  public static final int alrivia_leaders_drawdown = 2131953966;

  public static final int alrivia_leaders_elite_trading_platform = 2131953967;

  public static final int alrivia_leaders_enter_pin = 2131953968;

  public static final int alrivia_leaders_financial_influencers = 2131953969;

  public static final int alrivia_leaders_high_frequency = 2131953970;

  public static final int alrivia_leaders_high_returns = 2131953971;

  public static final int alrivia_leaders_leader = 2131953972;

  public static final int alrivia_leaders_most_followers = 2131953973;

  public static final int alrivia_leaders_most_purchased_high_yield_users = 2131953974;

  /**
   * The uppercase AI sorts before every lowercase word in the profile group, so this entry takes
   * the lowest ID of that group, one above alrivia_leaders_most_purchased_high_yield_users.
   */
  public static final int alrivia_leaders_profile_AI_analysis = 2131953975;

  public static final int alrivia_leaders_profile_accept_for_12_months = 2131953976;

  public static final int alrivia_leaders_profile_accept_for_6_months = 2131953977;

  public static final int alrivia_leaders_profile_accept_for_period = 2131953978;

  public static final int alrivia_leaders_profile_accumulative_return = 2131953979;

  public static final int alrivia_leaders_profile_action = 2131953980;

  public static final int alrivia_leaders_profile_action_time = 2131953981;

  public static final int alrivia_leaders_profile_activities_tab = 2131953982;

  public static final int alrivia_leaders_profile_allow_anyone_to_view = 2131953983;

  public static final int alrivia_leaders_profile_always_accept = 2131953984;

  public static final int alrivia_leaders_profile_avg_holding_time = 2131953985;

  public static final int alrivia_leaders_profile_avg_return = 2131953986;

  public static final int alrivia_leaders_profile_backtest = 2131953987;

  public static final int alrivia_leaders_profile_biggest_loss_percentage = 2131953988;

  public static final int alrivia_leaders_profile_biggest_profit_percentage = 2131953989;

  public static final int alrivia_leaders_profile_bio_input = 2131953990;

  public static final int alrivia_leaders_profile_buy_action = 2131953991;

  public static final int alrivia_leaders_profile_buy_sell_times = 2131953992;

  public static final int alrivia_leaders_profile_cancel = 2131953993;

  public static final int alrivia_leaders_profile_certification = 2131953994;

  public static final int alrivia_leaders_profile_certified = 2131953995;

  public static final int alrivia_leaders_profile_current_account = 2131953996;

  public static final int alrivia_leaders_profile_current_positions = 2131953997;

  public static final int alrivia_leaders_profile_custom_tag = 2131953998;

  public static final int alrivia_leaders_profile_data_permission_description = 2131953999;

  public static final int alrivia_leaders_profile_data_permission_title = 2131954000;

  public static final int alrivia_leaders_profile_data_sync_agreement = 2131954001;

  public static final int alrivia_leaders_profile_display_setting = 2131954002;

  public static final int alrivia_leaders_profile_followers = 2131954003;

  public static final int alrivia_leaders_profile_following = 2131954004;

  public static final int alrivia_leaders_profile_insight_tab = 2131954005;

  public static final int alrivia_leaders_profile_key_statistics = 2131954006;

  public static final int alrivia_leaders_profile_net_worth_percentage = 2131954007;

  public static final int alrivia_leaders_profile_not_certified = 2131954008;

  public static final int alrivia_leaders_profile_overview_tab = 2131954009;

  public static final int alrivia_leaders_profile_permission_off = 2131954010;

  public static final int alrivia_leaders_profile_permission_period = 2131954011;

  public static final int alrivia_leaders_profile_permission_setting = 2131954012;

  public static final int alrivia_leaders_profile_positions = 2131954013;

  public static final int alrivia_leaders_profile_positions_tab = 2131954014;

  public static final int alrivia_leaders_profile_post_tab = 2131954015;

  public static final int alrivia_leaders_profile_price_volume = 2131954016;

  public static final int alrivia_leaders_profile_profit_loss_ratio = 2131954017;

  public static final int alrivia_leaders_profile_profit_percentage = 2131954018;

  public static final int alrivia_leaders_profile_risk_assessment = 2131954019;

  public static final int alrivia_leaders_profile_sell_action = 2131954020;

  public static final int alrivia_leaders_profile_setting_title = 2131954021;

  public static final int alrivia_leaders_profile_stock = 2131954022;

  public static final int alrivia_leaders_profile_summary = 2131954023;

  public static final int alrivia_leaders_profile_symbol = 2131954024;

  public static final int alrivia_leaders_profile_tag_arbitrage = 2131954025;

  public static final int alrivia_leaders_profile_tag_contrarian = 2131954026;

  public static final int alrivia_leaders_profile_tag_day_trading = 2131954027;

  public static final int alrivia_leaders_profile_tag_dividend = 2131954028;

  public static final int alrivia_leaders_profile_tag_event_driven = 2131954029;

  public static final int alrivia_leaders_profile_tag_fundamental = 2131954030;

  public static final int alrivia_leaders_profile_tag_growth = 2131954031;

  public static final int alrivia_leaders_profile_tag_hedging = 2131954032;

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

  public static final int alrivia_leaders_stocks = 2131954048;

  public static final int alrivia_leaders_tab = 2131954049;

  public static final int alrivia_leaders_top_30_percent_most_bought = 2131954050;

  public static final int alrivia_leaders_top_etf_returns = 2131954051;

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

  public static final int alrivia_livetrading_order_buytocover = 2131954158;

  public static final int alrivia_livetrading_order_filledamount = 2131954159;

  public static final int alrivia_livetrading_order_filledprice = 2131954160;

  public static final int alrivia_livetrading_order_filledqty = 2131954161;

  public static final int alrivia_livetrading_order_filledtime = 2131954162;

  public static final int alrivia_livetrading_order_operation = 2131954163;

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

  public static final int alrivia_livetrading_password_taptouestouchid = 2131954195;

  public static final int alrivia_livetrading_password_taptousefaceid = 2131954196;

  public static final int alrivia_livetrading_password_touchid = 2131954197;



    /**
     * The values start at 2131954198 and go up by one per field, in the order the fields are
     * declared. The one exception is the skip before alrivia_log_with_mobile. No two fields in
     * this class share a value, so a value maps back to exactly one name here. All values are
     * positive and well below Integer.MAX_VALUE (2147483647), so storing them in an int neither
     * overflows nor goes negative.
     */
    public static final int alrivia_livetrading_password_touchidactivated = 2131954198;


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
     * The alrivia_livetrding_ names sort after every alrivia_livetrading_ name because 'a' comes
     * before 'd' at the first point where the two prefixes differ. Their values continue the same
     * +1 run from 2131954221 to 2131954222. A new field inserted by name in this block would need
     * every later value shifted if the one-step run is to be kept.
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
     * The fields are ordered by raw character code, not case-insensitively. That is why
     * alrivia_lockscreen_mainpage_Swipe, with an upper-case 'S' (83), sits before
     * alrivia_lockscreen_mainpage_disable, with a lower-case 'd' (100). Moving this field to a
     * case-insensitive position would break the rule that values rise with declaration order.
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
     * The run resumes two above the previous field because of the skipped value. From here on,
     * each value equals the field's position counted from the first field, plus 2131954198, plus
     * one. For example, alrivia_login_multilingual_switch is field 181 counted from zero:
     * 2131954198 + 181 + 1 = 2131954380 - 1 = 2131954379.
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
     * The alrivia_master_intro_ suffixes all have seven digits. Because of that, their character
     * order and their numeric order agree, from 1015079 up to 1061165. A suffix with a different
     * number of digits would break that agreement.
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

/**
 * String resource ids.
 */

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

    public static final int alrivia_master_intro_1541617 = 2131954509;

    public static final int alrivia_master_intro_1549575 = 2131954510;

    public static final int alrivia_master_intro_1553733 = 2131954511;

    public static final int alrivia_master_intro_1567752 = 2131954512;

    public static final int alrivia_master_intro_1656456 = 2131954513;

    public static final int alrivia_master_intro_1720792 = 2131954514;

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

    public static final int alrivia_master_lowvolume = 2131954544;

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

    public static final int alrivia_news_articles_More_Details = 2131954667;

    public static final int alrivia_news_articles_errortext = 2131954668;

    public static final int alrivia_news_articles_finishedtext = 2131954669;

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
    public static final int alrivia_premiumEvent_upgrade_added = 2131955184;
    public static final int alrivia_premiumEvent_upgrade_continue = 2131955185;
    public static final int alrivia_premiumEvent_upgrade_current = 2131955186;
    public static final int alrivia_premiumEvent_upgrade_dismiss = 2131955187;
    public static final int alrivia_premiumEvent_upgrade_title = 2131955188;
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
    public static final int alrivia_quote_period_selected_1Month = 2131955270;
    public static final int alrivia_quote_period_selected_1h = 2131955271;
    public static final int alrivia_quote_period_selected_1m = 2131955272;
    public static final int alrivia_quote_period_selected_1year = 2131955273;
    public static final int alrivia_quote_period_selected_2h = 2131955274;
    public static final int alrivia_quote_period_selected_30m = 2131955275;
    public static final int alrivia_quote_period_selected_3Month = 2131955276;
    public static final int alrivia_quote_period_selected_4h = 2131955277;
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
    public static final int alrivia_ranklist_post = 2131955291;
    public static final int alrivia_ranklist_postcolon = 2131955292;
    public static final int alrivia_ranklist_pre = 2131955293;
    public static final int alrivia_ranklist_precolon = 2131955294;
    public static final int alrivia_ranklist_themeinvest_symbol = 2131955295;
    public static final int alrivia_ratio = 2131955296;
    public static final int alrivia_readmore = 2131955297;
    public static final int alrivia_realdatafirstbutton = 2131955298;
    public static final int alrivia_realdatasecondbutton = 2131955299;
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
    public static final int alrivia_result_noresult = 2131955331;
    public static final int alrivia_result_noresult1 = 2131955332;
    public static final int alrivia_result_noresult2 = 2131955333;
    public static final int alrivia_result_period = 2131955334;
    public static final int alrivia_result_period_1d = 2131955335;
    public static final int alrivia_result_period_1m = 2131955336;
    public static final int alrivia_result_period_1w = 2131955337;
    public static final int alrivia_result_period_cancel = 2131955338;
    public static final int alrivia_result_period_day = 2131955339;
    public static final int alrivia_result_period_month = 2131955340;
    public static final int alrivia_result_period_week = 2131955341;
    public static final int alrivia_result_reselect = 2131955342;
    public static final int alrivia_result_show = 2131955343;
    public static final int alrivia_result_similar = 2131955344;
    public static final int alrivia_result_similarity = 2131955345;
    public static final int alrivia_result_similarityperiod = 2131955346;
    public static final int alrivia_result_stock = 2131955347;
    public static final int alrivia_risk = 2131955348;
    public static final int alrivia_riskcontrol_atrisk = 2131955349;
    public static final int alrivia_riskcontrol_warning = 2131955350;
    public static final int alrivia_savedstories = 2131955351;
    public static final int alrivia_scan_addwatchlist = 2131955352;
    public static final int alrivia_scan_chart = 2131955353;
    public static final int alrivia_scan_crypto = 2131955354;
    public static final int alrivia_scan_fail = 2131955355;
    public static final int alrivia_scan_history = 2131955356;
    public static final int alrivia_scan_ing = 2131955357;
    public static final int alrivia_scan_intro = 2131955358;
    public static final int alrivia_scan_photo = 2131955359;
    public static final int alrivia_scan_popup = 2131955360;
    public static final int alrivia_scan_popup_no = 2131955361;
    public static final int alrivia_scan_popup_yes = 2131955362;
    public static final int alrivia_scan_rescan = 2131955363;
    public static final int alrivia_scan_result_popup = 2131955364;
    public static final int alrivia_scan_stock = 2131955365;
    public static final int alrivia_scan_stocks = 2131955366;
    public static final int alrivia_scan_stop = 2131955367;
    public static final int alrivia_scan_total = 2131955368;
    public static final int alrivia_scan_total_single = 2131955369;
    public static final int alrivia_screenemegridv2_Magicdaytradingsv2_name = 2131955370;
    public static final int alrivia_screener_ark_1m = 2131955371;
    public static final int alrivia_screener_ark_1q = 2131955372;
    public static final int alrivia_screener_ark_1w = 2131955373;
    public static final int alrivia_screener_ark_1y = 2131955374;
    public static final int alrivia_screener_ark_continuously = 2131955375;
    public static final int alrivia_screener_ark_etfdetails = 2131955376;
    public static final int alrivia_screener_ark_holdingdays = 2131955377;
    public static final int alrivia_screener_ark_inoutflow = 2131955378;
    public static final int alrivia_screener_ark_inoutflow2 = 2131955379;
    public static final int alrivia_screener_ark_return = 2131955380;
    public static final int alrivia_screener_ark_stocksreturn = 2131955381;
    public static final int alrivia_screener_ark_times = 2131955382;
    public static final int alrivia_screener_ark_updated = 2131955383;
    public static final int alrivia_screener_ark_weight = 2131955384;
    public static final int alrivia_screener_capitalflows = 2131955385;
    public static final int alrivia_screener_customize_max = 2131955386;
    public static final int alrivia_screener_customize_min = 2131955387;
    public static final int alrivia_screener_customize_text = 2131955388;
    public static final int alrivia_screener_customize_title = 2131955389;
    public static final int alrivia_screener_foryou = 2131955390;
    public static final int alrivia_screener_fundamentals = 2131955391;
    public static final int alrivia_screener_my = 2131955392;
    public static final int alrivia_screener_newssentiment = 2131955393;
    public static final int alrivia_screener_technicalanalysis = 2131955394;
    public static final int alrivia_screener_technicalpatterns = 2131955395;
    public static final int alrivia_screener_text = 2131955396;
    public static final int alrivia_screener_uploadcard_title = 2131955397;
    public static final int alrivia_screener_welcome = 2131955398;
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_description = 2131955399;
    public static final int alrivia_screenerhomeclassicstrategy_AnalystTopStocks_name = 2131955400;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_description = 2131955401;
    public static final int alrivia_screenerhomeclassicstrategy_Buffettstylestocks_name = 2131955402;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_description = 2131955403;
    public static final int alrivia_screenerhomeclassicstrategy_BullishMovingAverageCrossover_name = 2131955404;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_description = 2131955405;
    public static final int alrivia_screenerhomeclassicstrategy_Highdividendyieldstocks_name = 2131955406;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_description = 2131955407;
    public static final int alrivia_screenerhomeclassicstrategy_Highqualitypennystocks_name = 2131955408;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_description = 2131955409;
    public static final int alrivia_screenerhomeclassicstrategy_Longthewinners_name = 2131955410;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_description = 2131955411;
    public static final int alrivia_screenerhomeclassicstrategy_SHORTthelosers_name = 2131955412;
    public static final int alrivia_screenerhomegrid_AIdeas_name = 2131955413;
    public static final int alrivia_screenerhomegrid_BillionairesPortfolios_name = 2131955414;
    public static final int alrivia_screenerhomegrid_ETFQuote_name = 2131955415;
    public static final int alrivia_screenerhomegrid_Education_name = 2131955416;
    public static final int alrivia_screenerhomegrid_FDATRACKER_name = 2131955417;
    public static final int alrivia_screenerhomegrid_FeatureList_name = 2131955418;
    public static final int alrivia_screenerhomegrid_InsiderTrading_name = 2131955419;
    public static final int alrivia_screenerhomegrid_KLineTrainingCamp_name = 2131955420;
    public static final int alrivia_screenerhomegrid_Magicdaytrading_name = 2131955421;
    public static final int alrivia_screenerhomegrid_MarketBriefs_name = 2131955422;
    public static final int alrivia_screenerhomegrid_MarketMovers_name = 2131955423;
    public static final int alrivia_screenerhomegrid_Paidslotone_name = 2131955424;
    public static final int alrivia_screenerhomegrid_Screener_name = 2131955425;
    public static final int alrivia_screenerhomegrid_TrendingStocks_name = 2131955426;
    public static final int alrivia_screenerhomegrid_WallStreetBets_name = 2131955427;
    public static final int alrivia_screenerhomegrid_WoodsHoldingsv2_name = 2131955428;
    public static final int alrivia_screenerhomegridv2_AIdeasv2_name = 2131955429;
    public static final int alrivia_screenerhomegridv2_BillionairesPortfoliosv2_name = 2131955430;
    public static final int alrivia_screenerhomegridv2_BlackFriday_name = 2131955431;
    public static final int alrivia_screenerhomegridv2_ETFQuotev2_name = 2131955432;
    public static final int alrivia_screenerhomegridv2_Educationv2 = 2131955433;
    public static final int alrivia_screenerhomegridv2_Educationv2_name = 2131955434;
    public static final int alrivia_screenerhomegridv2_FDATRACKERv2_name = 2131955435;
    public static final int alrivia_screenerhomegridv2_FeatureListv2_name = 2131955436;
    public static final int alrivia_screenerhomegridv2_FedWatchingv2_name = 2131955437;

    public static final int alrivia_screenerhomegridv2_InsiderTradingv2_name = 2131955438;
    public static final int alrivia_screenerhomegridv2_KLineTrainingCampv2_name = 2131955439;
    public static final int alrivia_screenerhomegridv2_MarketBriefsv2_name = 2131955440;
    public static final int alrivia_screenerhomegridv2_MarketMoversv2_name = 2131955441;
    public static final int alrivia_screenerhomegridv2_Screenerv2_name = 2131955442;
    public static final int alrivia_screenerhomegridv2_Thanksgivingv2_name = 2131955443;
    public static final int alrivia_screenerhomegridv2_TrendingStocksv2_name = 2131955444;
    public static final int alrivia_screenerhomegridv2_WallStreetBetsv2_name = 2131955445;
    public static final int alrivia_screenerhomegridv2_WatchlistAnalysisv2_name = 2131955446;
    public static final int alrivia_screenerhomegridv2_WoodsHoldingsv2_name = 2131955447;
    public static final int alrivia_screenerhomepaymentcard_10026option_tag = 2131955448;
    public static final int alrivia_screenerhomepaymentcard_AIMEPro_tag = 2131955449;
    public static final int alrivia_screenerhomepaymentcard_Activity_description = 2131955450;
    public static final int alrivia_screenerhomepaymentcard_Activity_name = 2131955451;
    public static final int alrivia_screenerhomepaymentcard_Activity_tag = 2131955452;
    public static final int alrivia_screenerhomepaymentcard_BlackFriday_description = 2131955453;
    public static final int alrivia_screenerhomepaymentcard_BlackFriday_tag = 2131955454;
    public static final int alrivia_screenerhomepaymentcard_DailyAInsight_description = 2131955455;
    public static final int alrivia_screenerhomepaymentcard_DailyAInsight_name = 2131955456;
    public static final int alrivia_screenerhomepaymentcard_DailyAInsight_tag = 2131955457;
    public static final int alrivia_screenerhomepaymentcard_magicdaytrading_description = 2131955458;
    public static final int alrivia_screenerhomepaymentcard_magicdaytrading_name = 2131955459;
    public static final int alrivia_screenerhomepaymentcard_magicdaytrading_tag = 2131955460;
    public static final int alrivia_screenerhomepaymentcard_magicportfolio_description = 2131955461;
    public static final int alrivia_screenerhomepaymentcard_magicportfolio_name = 2131955462;
    public static final int alrivia_screenerhomepaymentcard_magicportfolio_tag = 2131955463;
    public static final int alrivia_screenerhomepaymentcard_magicsignal = 2131955464;
    public static final int alrivia_screenerhomepaymentcard_magicsignal_description = 2131955465;
    public static final int alrivia_screenerhomepaymentcard_magicsignal_name = 2131955466;
    public static final int alrivia_screenerhomepaymentcard_magicsignal_tag = 2131955467;
    public static final int alrivia_screenerhomepaymentcard_morebutton = 2131955468;
    public static final int alrivia_screenerhomepaymentcard_peakseeker = 2131955469;
    public static final int alrivia_screenerhomepaymentcard_peakseeker_description = 2131955470;
    public static final int alrivia_screenerhomepaymentcard_peakseeker_name = 2131955471;
    public static final int alrivia_screenerhomepaymentcard_peakseeker_tag = 2131955472;
    public static final int alrivia_screenerhomepaymentcard_singlecardbutton = 2131955473;
    public static final int alrivia_screenerhomepaymentcard_trendsight = 2131955474;
    public static final int alrivia_screenerhomepaymentcard_trendsight_description = 2131955475;
    public static final int alrivia_screenerhomepaymentcard_trendsight_name = 2131955476;
    public static final int alrivia_screenerhomepaymentcard_trendsight_tag = 2131955477;
    public static final int alrivia_search_bar = 2131955478;
    public static final int alrivia_search_broker = 2131955479;
    public static final int alrivia_search_cancel = 2131955480;
    public static final int alrivia_search_caution = 2131955481;
    public static final int alrivia_search_caution_message = 2131955482;
    public static final int alrivia_search_function_account = 2131955483;
    public static final int alrivia_search_function_crypto = 2131955484;
    public static final int alrivia_search_function_etf = 2131955485;
    public static final int alrivia_search_function_magicprotfolio = 2131955486;
    public static final int alrivia_search_function_magicsignal = 2131955487;
    public static final int alrivia_search_function_papertrading = 2131955488;
    public static final int alrivia_search_function_pennystock = 2131955489;
    public static final int alrivia_search_history = 2131955490;
    public static final int alrivia_search_noresult = 2131955491;
    public static final int alrivia_search_popular_ETFs = 2131955492;
    public static final int alrivia_search_popular_etf_change = 2131955493;
    public static final int alrivia_search_popular_etf_last = 2131955494;
    public static final int alrivia_search_popular_etf_symbol = 2131955495;
    public static final int alrivia_search_popular_stock_price = 2131955496;
    public static final int alrivia_search_popular_stock_symbol = 2131955497;
    public static final int alrivia_search_popular_stocks = 2131955498;
    public static final int alrivia_search_popular_stocks_change = 2131955499;
    public static final int alrivia_search_rec_clearhistory = 2131955500;
    public static final int alrivia_search_rec_clearhistory_cancel = 2131955501;
    public static final int alrivia_search_rec_clearhistory_confirm = 2131955502;
    public static final int alrivia_search_rec_history = 2131955503;
    public static final int alrivia_search_rec_hotnews = 2131955504;
    public static final int alrivia_search_rec_popularetfs = 2131955505;
    public static final int alrivia_search_rec_popularetfs_viewall = 2131955506;
    public static final int alrivia_search_rec_popularstocks = 2131955507;
    public static final int alrivia_search_rec_popularstocks_viewall = 2131955508;
    public static final int alrivia_search_rec_query = 2131955509;
    public static final int alrivia_search_rec_screener = 2131955510;
    public static final int alrivia_search_rec_screener_create = 2131955511;
    public static final int alrivia_search_rec_screener_mysaved = 2131955512;
    public static final int alrivia_search_result_addwatch = 2131955513;
    public static final int alrivia_search_result_askaime = 2131955514;
    public static final int alrivia_search_result_askaime_act = 2131955515;
    public static final int alrivia_search_result_deletewatch = 2131955516;
    public static final int alrivia_search_result_etf = 2131955517;
    public static final int alrivia_search_result_feedback = 2131955518;
    public static final int alrivia_search_result_feedback_great = 2131955519;
    public static final int alrivia_search_result_feedback_terrible = 2131955520;
    public static final int alrivia_search_result_news = 2131955521;
    public static final int alrivia_search_result_news_viewall = 2131955522;
    public static final int alrivia_search_result_options = 2131955523;
    public static final int alrivia_search_result_query = 2131955524;
    public static final int alrivia_search_result_symbols = 2131955525;
    public static final int alrivia_search_result_symbols_viewall = 2131955526;
    public static final int alrivia_search_tab_all = 2131955527;
    public static final int alrivia_search_tab_crypto = 2131955528;
    public static final int alrivia_search_tab_etf = 2131955529;
    public static final int alrivia_search_tab_stocks = 2131955530;
    public static final int alrivia_search_tab_theme = 2131955531;
    public static final int alrivia_search_themes = 2131955532;
    public static final int alrivia_select_account = 2131955533;
    public static final int alrivia_selectall = 2131955534;
    public static final int alrivia_selectphoto_crop = 2131955535;
    public static final int alrivia_selectphoto_done = 2131955536;
    public static final int alrivia_selectphoto_morephoto = 2131955537;
    public static final int alrivia_selectphoto_nophoto = 2131955538;
    public static final int alrivia_selectphoto_preview = 2131955539;
    public static final int alrivia_selectphoto_recover = 2131955540;
    public static final int alrivia_selectphoto_setper = 2131955541;
    public static final int alrivia_setface_tips = 2131955542;
    public static final int alrivia_setface_title = 2131955543;
    public static final int alrivia_setpin_tips = 2131955544;
    public static final int alrivia_setpin_title = 2131955545;
    public static final int alrivia_settheme = 2131955546;
    public static final int alrivia_settings_GroupManager = 2131955547;
    public static final int alrivia_settings_deletechat = 2131955548;
    public static final int alrivia_settings_deletechat_cancel = 2131955549;
    public static final int alrivia_settings_deletechat_confirm = 2131955550;
    public static final int alrivia_settings_deletechat_confirmnotice = 2131955551;
    public static final int alrivia_settings_internesterror = 2131955552;
    public static final int alrivia_settings_mychat = 2131955553;
    public static final int alrivia_settings_mychat_loading = 2131955554;
    public static final int alrivia_settings_mychat_update = 2131955555;
    public static final int alrivia_settings_notice_lastday = 2131955556;
    public static final int alrivia_settings_notice_nochat = 2131955557;
    public static final int alrivia_settings_notice_today = 2131955558;
    public static final int alrivia_settings_notsettop = 2131955559;
    public static final int alrivia_settings_retry = 2131955560;
    public static final int alrivia_settings_settop = 2131955561;
    public static final int alrivia_settouch_tips = 2131955562;
    public static final int alrivia_settouch_title = 2131955563;
    public static final int alrivia_share_balance = 2131955564;
    public static final int alrivia_share_edit = 2131955565;
    public static final int alrivia_share_failedpleasecheck = 2131955566;
    public static final int alrivia_share_sharesuccess = 2131955567;
    public static final int alrivia_share_success = 2131955568;
    public static final int alrivia_share_twitterwarning = 2131955569;
    public static final int alrivia_shares_entitled_to_dividend = 2131955570;
    public static final int alrivia_shares_hint = 2131955571;
    public static final int alrivia_shares_title = 2131955572;
    public static final int alrivia_shenhe = 2131955573;
    public static final int alrivia_shortcuts_help = 2131955574;
    public static final int alrivia_shortcuts_share = 2131955575;
    public static final int alrivia_shortcuts_support = 2131955576;
    public static final int alrivia_shortcuts_support_cancel = 2131955577;
    public static final int alrivia_shortcuts_support_feedback = 2131955578;
    public static final int alrivia_shortcuts_support_live = 2131955579;
    public static final int alrivia_shortlinewizard_largevolumedip = 2131955580;
    public static final int alrivia_shortlinewizard_largevolumesoar = 2131955581;
    public static final int alrivia_shortlinewizard_monitoring = 2131955582;
    public static final int alrivia_shortlinewizard_rocketup = 2131955583;
    public static final int alrivia_shortlinewizard_settings = 2131955584;
    public static final int alrivia_shortlinewizard_steepdown = 2131955585;
    public static final int alrivia_skip = 2131955586;
    public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;
    public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;
    public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;
    public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;
    public static final int alrivia_social_activity_reward_0173273613758104666_name = 2131955591;
    public static final int alrivia_social_activity_reward_0173273613758104667_name = 2131955592;
    public static final int alrivia_social_activity_reward_0173273613758104668_name = 2131955593;
    public static final int alrivia_social_activity_reward_0173273613758104669_name = 2131955594;
    public static final int alrivia_social_activity_reward_0173273613758104670_name = 2131955595;
    public static final int alrivia_social_activity_reward_0173273613758104671_name = 2131955596;
    public static final int alrivia_social_activity_reward_2023112001_name = 2131955597;
    public static final int alrivia_social_activity_reward_2023112002_name = 2131955598;
    public static final int alrivia_social_activity_reward_2023112003_name = 2131955599;
    public static final int alrivia_social_activity_reward_2023112004_name = 2131955600;
    public static final int alrivia_social_activity_reward_2023112009_name = 2131955601;
    public static final int alrivia_social_activity_reward_2023112010_name = 2131955602;
    public static final int alrivia_social_activity_reward_2023112011_name = 2131955603;
    public static final int alrivia_social_activity_reward_2023112012_name = 2131955604;
    public static final int alrivia_social_activity_reward_2023112013_name = 2131955605;
    public static final int alrivia_social_activity_reward_2023112014_name = 2131955606;
    public static final int alrivia_social_activity_reward_2023112015_name = 2131955607;
    public static final int alrivia_social_activity_reward_2023112016_name = 2131955608;
    public static final int alrivia_social_activity_reward_2023112017_name = 2131955609;
    public static final int alrivia_social_activity_reward_2023112018_name = 2131955610;
    public static final int alrivia_social_activity_reward_2023112019_name = 2131955611;
    public static final int alrivia_social_activity_reward_2023112020_name = 2131955612;
    public static final int alrivia_social_activity_reward_2023112021_name = 2131955613;
    public static final int alrivia_social_activity_reward_2023112022_name = 2131955614;
    public static final int alrivia_social_activity_reward_2023112023_name = 2131955615;
    public static final int alrivia_social_activity_reward_2023112024_name = 2131955616;
    public static final int alrivia_social_activity_reward_2023112025_name = 2131955617;
    public static final int alrivia_social_activity_reward_2023112026_name = 2131955618;
    public static final int alrivia_social_activity_reward_2023112027_name = 2131955619;
    public static final int alrivia_social_activity_reward_2023112028_name = 2131955620;
    public static final int alrivia_social_activity_reward_2023112029_name = 2131955621;
    public static final int alrivia_social_activity_reward_2023112030_name = 2131955622;
    public static final int alrivia_social_activity_reward_2023112031_name = 2131955623;
    public static final int alrivia_social_activity_reward_2023112032_name = 2131955624;
    public static final int alrivia_social_activity_reward_2023112033_name = 2131955625;
    public static final int alrivia_social_activity_reward_2023112034_name = 2131955626;
    public static final int alrivia_social_activity_reward_2023112035_name = 2131955627;
    public static final int alrivia_social_activity_reward_2023112036_name = 2131955628;
    public static final int alrivia_social_activity_reward_2023112037_name = 2131955629;
    public static final int alrivia_social_activity_reward_2023112038_name = 2131955630;
    public static final int alrivia_social_activity_reward_2023112039_name = 2131955631;
    public static final int alrivia_social_activity_reward_2023112040_name = 2131955632;
    public static final int alrivia_social_activity_reward_2023112041_name = 2131955633;
    public static final int alrivia_social_activity_reward_2023112042_name = 2131955634;
    public static final int alrivia_social_activity_reward_2023112043_name = 2131955635;
    public static final int alrivia_social_activity_reward_2023112044_name = 2131955636;
    public static final int alrivia_social_activity_reward_2023112045_name = 2131955637;
    public static final int alrivia_social_activity_reward_2023112046_name = 2131955638;
    public static final int alrivia_social_activity_reward_2023112047_name = 2131955639;
    public static final int alrivia_social_activity_reward_2023112048_name = 2131955640;
    public static final int alrivia_social_activity_reward_2023112049_name = 2131955641;
    public static final int alrivia_social_activity_reward_2023112050_name = 2131955642;
    public static final int alrivia_social_activity_reward_2023112051_name = 2131955643;
    public static final int alrivia_social_activity_reward_2023112052_name = 2131955644;
    public static final int alrivia_social_activity_reward_2023112053_name = 2131955645;
    public static final int alrivia_social_activity_reward_2023112054_name = 2131955646;
    public static final int alrivia_social_activity_reward_2023112055_name = 2131955647;
    public static final int alrivia_social_activity_reward_2023112056_name = 2131955648;
    public static final int alrivia_social_activity_reward_2023112057_name = 2131955649;
    public static final int alrivia_social_activity_reward_2023112058_name = 2131955650;
    public static final int alrivia_social_activity_reward_2023112059_name = 2131955651;
    public static final int alrivia_social_activity_reward_2023112060_name = 2131955652;
    public static final int alrivia_social_activity_reward_2023112061_name = 2131955653;
    public static final int alrivia_social_activity_reward_2023112062_name = 2131955654;
    public static final int alrivia_social_activity_reward_2023112063_name = 2131955655;
    public static final int alrivia_social_activity_reward_2023112064_name = 2131955656;
    public static final int alrivia_social_activity_reward_2023112069_name = 2131955657;
    public static final int alrivia_social_activity_reward_2023112070_name = 2131955658;
    public static final int alrivia_social_activity_reward_2023112071_name = 2131955659;
    public static final int alrivia_social_activity_reward_2023112072_name = 2131955660;
    public static final int alrivia_social_activity_reward_2023112073_name = 2131955661;
    public static final int alrivia_social_activity_reward_2023112074_name = 2131955662;
    public static final int alrivia_social_activity_reward_2023112075_name = 2131955663;
    public static final int alrivia_social_activity_reward_2023112076_name = 2131955664;
    public static final int alrivia_social_activity_reward_2023112081_name = 2131955665;
    public static final int alrivia_social_activity_reward_2023112082_name = 2131955666;
    public static final int alrivia_social_activity_reward_2023112083_name = 2131955667;
    public static final int alrivia_social_activity_reward_2023112084_name = 2131955668;
    public static final int alrivia_social_activity_reward_type_cash = 2131955669;
    public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
    public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
    public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
    public static final int alrivia_socialtrader = 2131955673;
    public static final int alrivia_splits = 2131955674;
    public static final int alrivia_splitsRemind = 2131955675;
    public static final int alrivia_start_time = 2131955676;
    public static final int alrivia_stock_trading_fees = 2131955677;
    public static final int alrivia_stockalert_banner = 2131955678;
    public static final int alrivia_stockalert_notiexplain = 2131955679;
    public static final int alrivia_stockalert_popwindow = 2131955680;
    public static final int alrivia_stockalert_saving = 2131955681;
    public static final int alrivia_stockalert_toopen = 2131955682;
    public static final int alrivia_stockalert_usd = 2131955683;
    public static final int alrivia_stockdividend = 2131955684;
    public static final int alrivia_stocklist_colname_intraday = 2131955685;
    public static final int alrivia_stocklist_colname_last = 2131955686;
    public static final int alrivia_stocklist_colname_open = 2131955687;
    public static final int alrivia_stocklist_colname_spark = 2131955688;
    public static final int alrivia_stocklist_colname_symbol = 2131955689;
    public static final int alrivia_stocklists_text = 2131955690;
    public static final int alrivia_stockmover_1h = 2131955691;
    public static final int alrivia_stockmover_1m = 2131955692;
    public static final int alrivia_stockmover_1mon = 2131955693;
    public static final int alrivia_stockmover_1week = 2131955694;
    public static final int alrivia_stockmover_1year = 2131955695;
    public static final int alrivia_stockmover_3mon = 2131955696;
    public static final int alrivia_stockmover_52w = 2131955697;
    public static final int alrivia_stockmover_5m = 2131955698;
    public static final int alrivia_stockmover_6mon = 2131955699;
    public static final int alrivia_stockmover_active = 2131955700;
    public static final int alrivia_stockmover_after = 2131955701;
    public static final int alrivia_stockmover_argentina = 2131955702;
    public static final int alrivia_stockmover_aum = 2131955703;
    public static final int alrivia_stockmover_brazil = 2131955704;
    public static final int alrivia_stockmover_canada = 2131955705;
    public static final int alrivia_stockmover_cancel = 2131955706;
    public static final int alrivia_stockmover_category = 2131955707;
    public static final int alrivia_stockmover_chg = 2131955708;
    public static final int alrivia_stockmover_china = 2131955709;
    public static final int alrivia_stockmover_div_yield_ttm = 2131955710;
    public static final int alrivia_stockmover_divyield = 2131955711;
    public static final int alrivia_stockmover_dvol = 2131955712;
    public static final int alrivia_stockmover_eu = 2131955713;
    public static final int alrivia_stockmover_fee = 2131955714;
    public static final int alrivia_stockmover_fundamental = 2131955715;
    public static final int alrivia_stockmover_gainers = 2131955716;
    public static final int alrivia_stockmover_gap_down = 2131955717;
    public static final int alrivia_stockmover_high = 2131955718;
    public static final int alrivia_stockmover_india = 2131955719;
    public static final int alrivia_stockmover_japan = 2131955720;
    public static final int alrivia_stockmover_korea = 2131955721;
    public static final int alrivia_stockmover_last = 2131955722;
    public static final int alrivia_stockmover_listdate = 2131955723;
    public static final int alrivia_stockmover_losers = 2131955724;
    public static final int alrivia_stockmover_low = 2131955725;
    public static final int alrivia_stockmover_magicsignal = 2131955726;
    public static final int alrivia_stockmover_market = 2131955727;
    public static final int alrivia_stockmover_marketcup = 2131955728;
    public static final int alrivia_stockmover_no = 2131955729;
    public static final int alrivia_stockmover_pb = 2131955730;
    public static final int alrivia_stockmover_pe = 2131955731;
    public static final int alrivia_stockmover_pre = 2131955732;
    public static final int alrivia_stockmover_range = 2131955733;
    public static final int alrivia_stockmover_thematicETF_agriculture = 2131955734;
    public static final int alrivia_stockmover_thematicETF_ai = 2131955735;
    public static final int alrivia_stockmover_thematicETF_all = 2131955736;
    public static final int alrivia_stockmover_thematicETF_blockchain = 2131955737;
    public static final int alrivia_stockmover_thematicETF_board = 2131955738;
    public static final int alrivia_stockmover_thematicETF_broadtech = 2131955739;
    public static final int alrivia_stockmover_thematicETF_cannabis = 2131955740;

/**
 * Holds only string resource ID constants and has no behaviour of its own. Each field is a static
 * final int set from a literal, so it is a compile-time constant. javac copies the value into
 * every class that reads it, which means changing a value here does not reach already compiled
 * callers until they are rebuilt. Being constants, these fields can also serve as switch case
 * labels.
 */
    // String resource IDs
    public static final int alrivia_stockmover_thematicETF_carbon = 2131955741;
    public static final int alrivia_stockmover_thematicETF_consumer = 2131955742;
    public static final int alrivia_stockmover_thematicETF_cyber = 2131955743;
    public static final int alrivia_stockmover_thematicETF_economy = 2131955744;
    public static final int alrivia_stockmover_thematicETF_energy = 2131955745;
    public static final int alrivia_stockmover_thematicETF_fintech = 2131955746;
    public static final int alrivia_stockmover_thematicETF_infrastructure = 2131955747;
    public static final int alrivia_stockmover_thematicETF_internet = 2131955748;
    public static final int alrivia_stockmover_thematicETF_mobility = 2131955749;
    public static final int alrivia_stockmover_theme = 2131955750;
    public static final int alrivia_stockmover_today = 2131955751;
    public static final int alrivia_stockmover_turnover = 2131955752;
    public static final int alrivia_stockmover_turnoverra = 2131955753;
    public static final int alrivia_stockmover_turnoverrate = 2131955754;
    public static final int alrivia_stockmover_uk = 2131955755;
    public static final int alrivia_stockmover_volatility = 2131955756;
    public static final int alrivia_stockmover_volume = 2131955757;
    public static final int alrivia_stockmover_ytd = 2131955758;
    public static final int alrivia_stockmover_ytd_growth = 2131955759;
    public static final int alrivia_stocksplits = 2131955760;
    /**
     * 2131955761 is skipped here: alrivia_stocksplits ends at 2131955760 and this field starts at
     * 2131955762. This is the one break in the step of one across the class, and no field here
     * uses the skipped value.
     */
    public static final int alrivia_submit_here = 2131955762;
    public static final int alrivia_subscriptions_urgepayment_button = 2131955763;
    public static final int alrivia_subscriptions_urgepayment_content = 2131955764;
    public static final int alrivia_subtitle_magicsignal = 2131955765;
    public static final int alrivia_subtitle_peakseeker = 2131955766;
    public static final int alrivia_subtitle_screeners = 2131955767;
    public static final int alrivia_subtitle_stock_list = 2131955768;
    public static final int alrivia_subtitle_trendsight = 2131955769;
    public static final int alrivia_subtitle_upcoming_events = 2131955770;
    public static final int alrivia_subtitle_watchlist_analysis = 2131955771;
    public static final int alrivia_supplement_btn = 2131955772;
    public static final int alrivia_support = 2131955773;
    public static final int alrivia_sync = 2131955774;
    public static final int alrivia_sync_brokerdata_failed = 2131955775;
    public static final int alrivia_tab_title_home = 2131955776;
    public static final int alrivia_tab_title_market = 2131955777;
    public static final int alrivia_tab_title_news = 2131955778;
    public static final int alrivia_tab_title_screener = 2131955779;
    public static final int alrivia_tab_title_trade = 2131955780;
    public static final int alrivia_tab_title_watchlist = 2131955781;
    public static final int alrivia_tap_faceunlock = 2131955782;
    public static final int alrivia_tap_touchunlock = 2131955783;
    public static final int alrivia_tell_us_broker_contactinfo = 2131955784;
    public static final int alrivia_tell_us_broker_title = 2131955785;
    public static final int alrivia_test = 2131955786;
    public static final int alrivia_thematicInvest_home_changePercent = 2131955787;
    public static final int alrivia_thematicInvest_home_last = 2131955788;
    public static final int alrivia_thematicInvest_home_marketCap = 2131955789;
    public static final int alrivia_thematicInvest_home_symbol = 2131955790;
    public static final int alrivia_title_magicsignal = 2131955791;
    public static final int alrivia_title_peakseeker = 2131955792;
    public static final int alrivia_title_stock_list = 2131955793;
    public static final int alrivia_title_trendsight = 2131955794;
    public static final int alrivia_title_upcoming_events = 2131955795;
    public static final int alrivia_toptag_Hotvideos = 2131955796;
    public static final int alrivia_touchID = 2131955797;
    public static final int alrivia_touch_modified = 2131955798;
    public static final int alrivia_touchid_attempsexceed = 2131955799;
    public static final int alrivia_touchid_unable = 2131955800;
    public static final int alrivia_tradable = 2131955801;
    public static final int alrivia_tradeIdea_analyst_period = 2131955802;
    public static final int alrivia_tradeIdea_analyst_targetprice = 2131955803;
    public static final int alrivia_tradeIdea_bearish = 2131955804;
    public static final int alrivia_tradeIdea_bullish = 2131955805;
    public static final int alrivia_tradeIdea_chance = 2131955806;
    public static final int alrivia_tradeIdea_detail = 2131955807;
    public static final int alrivia_tradeIdea_dividend = 2131955808;
    public static final int alrivia_tradeIdea_dividend_declare = 2131955809;
    public static final int alrivia_tradeIdea_dividend_exdate = 2131955810;
    public static final int alrivia_tradeIdea_dividend_pay = 2131955811;
    public static final int alrivia_tradeIdea_dividend_record = 2131955812;
    public static final int alrivia_tradeIdea_forecast_analyzecycle = 2131955813;
    public static final int alrivia_tradeIdea_forecast_best = 2131955814;
    public static final int alrivia_tradeIdea_forecast_forecastcycle = 2131955815;
    public static final int alrivia_tradeIdea_forecast_target = 2131955816;
    public static final int alrivia_tradeIdea_forecast_worst = 2131955817;
    public static final int alrivia_tradeIdea_info = 2131955818;
    public static final int alrivia_tradeIdea_lastpage_context = 2131955819;
    public static final int alrivia_tradeIdea_lastpage_discover = 2131955820;
    public static final int alrivia_tradeIdea_lastpage_discover_view = 2131955821;
    public static final int alrivia_tradeIdea_lastpage_greatjob = 2131955822;
    public static final int alrivia_tradeIdea_lastpage_nexttime = 2131955823;
    public static final int alrivia_tradeIdea_lastpage_subscribe = 2131955824;
    public static final int alrivia_tradeIdea_learnmore = 2131955825;
    public static final int alrivia_tradeIdea_learnmore_analyst = 2131955826;
    public static final int alrivia_tradeIdea_learnmore_calendar = 2131955827;
    public static final int alrivia_tradeIdea_learnmore_dividend = 2131955828;
    public static final int alrivia_tradeIdea_learnmore_fda = 2131955829;
    public static final int alrivia_tradeIdea_learnmore_guru = 2131955830;
    public static final int alrivia_tradeIdea_learnmore_insider = 2131955831;
    public static final int alrivia_tradeIdea_learnmore_wsb = 2131955832;
    public static final int alrivia_tradeIdea_loading = 2131955833;
    public static final int alrivia_tradeIdea_refresh = 2131955834;
    public static final int alrivia_tradeIdea_refresh_context = 2131955835;
    public static final int alrivia_tradeIdea_subscribe = 2131955836;
    public static final int alrivia_tradeIdea_subscribe_fail = 2131955837;
    public static final int alrivia_tradeIdea_title = 2131955838;
    public static final int alrivia_tradeIdea_tooltips_buy = 2131955839;
    public static final int alrivia_tradeIdea_tooltips_change = 2131955840;
    public static final int alrivia_tradeIdea_tooltips_netshares = 2131955841;
    public static final int alrivia_tradeIdea_tooltips_price = 2131955842;
    public static final int alrivia_tradeIdea_tooltips_rank = 2131955843;
    public static final int alrivia_tradeIdea_tooltips_sell = 2131955844;
    public static final int alrivia_tradeIdea_trade = 2131955845;
    public static final int alrivia_tradeIdea_unsubscribe = 2131955846;
    public static final int alrivia_tradeIdea_vieworiginal = 2131955847;
    public static final int alrivia_trade_add = 2131955848;
    public static final int alrivia_trade_cancel = 2131955849;
    /**
     * This ID is separate from alrivia_trade_cancel one line above, 2131955850 against 2131955849.
     * Code that expects one of the two does not pick up the other.
     */
    public static final int alrivia_trade_cancel2 = 2131955850;
    public static final int alrivia_trade_closed_avgholdingdays = 2131955851;
    public static final int alrivia_trade_closed_avgloss = 2131955852;
    public static final int alrivia_trade_closed_avgprofit = 2131955853;
    public static final int alrivia_trade_closed_close = 2131955854;
    public static final int alrivia_trade_closed_closedposition = 2131955855;
    public static final int alrivia_trade_closed_closeprice = 2131955856;
    public static final int alrivia_trade_closed_closetime = 2131955857;
    public static final int alrivia_trade_closed_dowjsameperiod = 2131955858;
    public static final int alrivia_trade_closed_maxloss = 2131955859;
    public static final int alrivia_trade_closed_maxprofit = 2131955860;
    public static final int alrivia_trade_closed_openandclose = 2131955861;
    public static final int alrivia_trade_closed_pricechangeafterclose = 2131955862;
    public static final int alrivia_trade_closed_stockstraded = 2131955863;
    public static final int alrivia_trade_closed_winrate = 2131955864;
    public static final int alrivia_trade_compliance_info = 2131955865;
    public static final int alrivia_trade_connectfail = 2131955866;
    public static final int alrivia_trade_details_amount = 2131955867;
    public static final int alrivia_trade_details_daypl = 2131955868;
    public static final int alrivia_trade_details_fee = 2131955869;
    public static final int alrivia_trade_details_feedback = 2131955870;
    public static final int alrivia_trade_details_holdingdays = 2131955871;
    public static final int alrivia_trade_details_lastprice = 2131955872;
    public static final int alrivia_trade_details_market = 2131955873;
    public static final int alrivia_trade_details_more = 2131955874;
    public static final int alrivia_trade_details_notradinghistory = 2131955875;
    public static final int alrivia_trade_details_open = 2131955876;
    public static final int alrivia_trade_details_openpl = 2131955877;
    public static final int alrivia_trade_details_position = 2131955878;
    public static final int alrivia_trade_details_position_close = 2131955879;
    public static final int alrivia_trade_details_position_days = 2131955880;
    public static final int alrivia_trade_details_position_lastprice = 2131955881;
    public static final int alrivia_trade_details_position_market = 2131955882;
    public static final int alrivia_trade_details_position_open = 2131955883;
    public static final int alrivia_trade_details_position_openat = 2131955884;
    public static final int alrivia_trade_details_position_openclose = 2131955885;
    public static final int alrivia_trade_details_position_realizedpl = 2131955886;
    public static final int alrivia_trade_details_position_to = 2131955887;
    public static final int alrivia_trade_details_position_totalpl = 2131955888;
    public static final int alrivia_trade_details_position_tradinghistory = 2131955889;
    public static final int alrivia_trade_details_price = 2131955890;
    public static final int alrivia_trade_details_quantity = 2131955891;
    public static final int alrivia_trade_details_realizedpl = 2131955892;
    public static final int alrivia_trade_details_share = 2131955893;
    public static final int alrivia_trade_details_since = 2131955894;
    public static final int alrivia_trade_details_times = 2131955895;
    public static final int alrivia_trade_details_totalpl = 2131955896;
    public static final int alrivia_trade_details_transaction = 2131955897;
    public static final int alrivia_trade_dividend = 2131955898;
    public static final int alrivia_trade_done = 2131955899;
    public static final int alrivia_trade_filled = 2131955900;
    public static final int alrivia_trade_flashorder_buy = 2131955901;
    public static final int alrivia_trade_flashorder_close = 2131955902;
    public static final int alrivia_trade_flashorder_closepage = 2131955903;
    public static final int alrivia_trade_flashorder_edit = 2131955904;
    public static final int alrivia_trade_flashorder_editing = 2131955905;
    public static final int alrivia_trade_flashorder_enterstocknamesymbol = 2131955906;
    public static final int alrivia_trade_flashorder_lastcost = 2131955907;
    public static final int alrivia_trade_flashorder_limit = 2131955908;
    public static final int alrivia_trade_flashorder_limitprice = 2131955909;
    public static final int alrivia_trade_flashorder_limitpricesell = 2131955910;
    public static final int alrivia_trade_flashorder_market = 2131955911;
    public static final int alrivia_trade_flashorder_marketprice = 2131955912;
    public static final int alrivia_trade_flashorder_max = 2131955913;
    public static final int alrivia_trade_flashorder_mktshares = 2131955914;
    public static final int alrivia_trade_flashorder_openpl = 2131955915;
    public static final int alrivia_trade_flashorder_positions = 2131955916;
    public static final int alrivia_trade_flashorder_quantitybuy = 2131955917;
    public static final int alrivia_trade_flashorder_quantitysell = 2131955918;
    public static final int alrivia_trade_flashorder_stop = 2131955919;
    public static final int alrivia_trade_flashorder_stopprice = 2131955920;
    public static final int alrivia_trade_flashorder_symbol = 2131955921;
    public static final int alrivia_trade_flow = 2131955922;
    public static final int alrivia_trade_history_connectionfailed = 2131955923;
    public static final int alrivia_trade_history_done = 2131955924;
    public static final int alrivia_trade_history_nomoredata = 2131955925;
    public static final int alrivia_trade_history_noorders = 2131955926;
    public static final int alrivia_trade_history_orders = 2131955927;
    public static final int alrivia_trade_history_trades = 2131955928;
    public static final int alrivia_trade_histoty_notrades = 2131955929;
    public static final int alrivia_trade_input = 2131955930;
    public static final int alrivia_trade_inputcorrectvalue = 2131955931;
    public static final int alrivia_trade_limit = 2131955932;
    public static final int alrivia_trade_longpresstoreorder = 2131955933;
    public static final int alrivia_trade_market = 2131955934;
    public static final int alrivia_trade_newshotcut = 2131955935;
    public static final int alrivia_trade_no = 2131955936;
    public static final int alrivia_trade_oao_agreement = 2131955937;
    public static final int alrivia_trade_oao_content1 = 2131955938;
    public static final int alrivia_trade_oao_content2 = 2131955939;
    public static final int alrivia_trade_oao_content3 = 2131955940;
    public static final int alrivia_trade_oao_content4 = 2131955941;
    public static final int alrivia_trade_oao_opennewaccount = 2131955942;
    public static final int alrivia_trade_oao_signinnow = 2131955943;
    public static final int alrivia_trade_oao_title = 2131955944;
    public static final int alrivia_trade_openorders = 2131955945;
    public static final int alrivia_trade_position_Mkt = 2131955946;
    public static final int alrivia_trade_position_breakevenprice = 2131955947;
    public static final int alrivia_trade_position_buy = 2131955948;
    public static final int alrivia_trade_position_close = 2131955949;
    public static final int alrivia_trade_position_closedposition = 2131955950;
    public static final int alrivia_trade_position_cost = 2131955951;
    public static final int alrivia_trade_position_daypl = 2131955952;
    public static final int alrivia_trade_position_detail = 2131955953;
    public static final int alrivia_trade_position_last = 2131955954;
    public static final int alrivia_trade_position_noposition = 2131955955;
    public static final int alrivia_trade_position_openpl = 2131955956;
    public static final int alrivia_trade_position_positionpercentage = 2131955957;
    public static final int alrivia_trade_position_quotes = 2131955958;
    public static final int alrivia_trade_position_sell = 2131955959;
    public static final int alrivia_trade_position_shares = 2131955960;
    public static final int alrivia_trade_position_symbol = 2131955961;
    public static final int alrivia_trade_position_totalcost = 2131955962;
    public static final int alrivia_trade_position_totalgain = 2131955963;
    public static final int alrivia_trade_position_tradenow = 2131955964;
    public static final int alrivia_trade_reconnect = 2131955965;
    public static final int alrivia_trade_reconnecting = 2131955966;
    public static final int alrivia_trade_savingyourchanges = 2131955967;
    public static final int alrivia_trade_search_history = 2131955968;
    public static final int alrivia_trade_search_results = 2131955969;
    public static final int alrivia_trade_seesionexpired = 2131955970;
    public static final int alrivia_trade_serverexception = 2131955971;
    public static final int alrivia_trade_setting_accounttype = 2131955972;
    public static final int alrivia_trade_setting_cash = 2131955973;
    public static final int alrivia_trade_setting_crypto = 2131955974;
    public static final int alrivia_trade_setting_equityaccount = 2131955975;
    public static final int alrivia_trade_setting_margin = 2131955976;
    public static final int alrivia_trade_setting_new = 2131955977;
    public static final int alrivia_trade_setting_opened = 2131955978;
    public static final int alrivia_trade_setting_opennow = 2131955979;
    public static final int alrivia_trade_setting_processing = 2131955980;
    public static final int alrivia_trade_setting_tradingpassword = 2131955981;
    public static final int alrivia_trade_shortcutalreadyexsits = 2131955982;
    public static final int alrivia_trade_stop = 2131955983;
    public static final int alrivia_trade_tick = 2131955984;
    public static final int alrivia_trade_time_for_each = 2131955985;
    public static final int alrivia_trade_title = 2131955986;
    public static final int alrivia_trade_volume = 2131955987;
    public static final int alrivia_tradebroker_info1 = 2131955988;
    public static final int alrivia_tradeideas_text = 2131955989;
    public static final int alrivia_trading_point = 2131955990;
    public static final int alrivia_tradscreener_entry_notes = 2131955991;
    public static final int alrivia_trans_amount = 2131955992;
    public static final int alrivia_transaction = 2131955993;
    public static final int alrivia_transfer_channel = 2131955994;
    public static final int alrivia_transfer_failedreason = 2131955995;
    public static final int alrivia_transfer_returnedreason = 2131955996;
    public static final int alrivia_transfers = 2131955997;
    public static final int alrivia_trendforecast_0increasebaseline = 2131955998;
    public static final int alrivia_trendforecast_20d = 2131955999;
    public static final int alrivia_trendforecast_5d = 2131956000;
    public static final int alrivia_trendforecast_60d = 2131956001;
    public static final int alrivia_trendforecast_analysisofthecycle = 2131956002;
    public static final int alrivia_trendforecast_back = 2131956003;
    public static final int alrivia_trendforecast_backperiodjantodec = 2131956004;
    public static final int alrivia_trendforecast_backtestaccuracy = 2131956005;
    public static final int alrivia_trendforecast_backtestaccuracydetails = 2131956006;
    public static final int alrivia_trendforecast_backtestaccuracyintroduction = 2131956007;
    public static final int alrivia_trendforecast_d = 2131956008;
    public static final int alrivia_trendforecast_downtrend = 2131956009;
    public static final int alrivia_trendforecast_followup = 2131956010;
    public static final int alrivia_trendforecast_forecast = 2131956011;
    public static final int alrivia_trendforecast_forecastcycle = 2131956012;
    public static final int alrivia_trendforecast_forecastline = 2131956013;
    public static final int alrivia_trendforecast_functiontemporarilyunavailable = 2131956014;
    public static final int alrivia_trendforecast_higherresulthigheraccuracy = 2131956015;
    public static final int alrivia_trendforecast_industy = 2131956016;
    public static final int alrivia_trendforecast_lessthanminimumcycle = 2131956017;
    public static final int alrivia_trendforecast_marketvalue = 2131956018;
    public static final int alrivia_trendforecast_minimumanalysisperiodis30 = 2131956019;
    public static final int alrivia_trendforecast_newfunction = 2131956020;
    public static final int alrivia_trendforecast_ok = 2131956021;
    public static final int alrivia_trendforecast_percentchg = 2131956022;
    public static final int alrivia_trendforecast_range = 2131956023;
    public static final int alrivia_trendforecast_referenceonly = 2131956024;
    public static final int alrivia_trendforecast_similarity = 2131956025;
    public static final int alrivia_trendforecast_similartop10 = 2131956026;
    public static final int alrivia_trendforecast_startforecast = 2131956027;
    public static final int alrivia_trendforecast_uptrend = 2131956028;
    public static final int alrivia_trendforecast_valuerange = 2131956029;
    public static final int alrivia_trendforecast_whatisaccuracy = 2131956030;
    public static final int alrivia_trendforecast_wholemarket = 2131956031;
    public static final int alrivia_trending_24h = 2131956032;
    public static final int alrivia_trending_chg = 2131956033;
    public static final int alrivia_trending_last = 2131956034;
    public static final int alrivia_trending_mentioned = 2131956035;
    public static final int alrivia_trending_ranking = 2131956036;
    public static final int alrivia_trendingstocks_introduction = 2131956037;
    public static final int alrivia_trendingstocks_overseasintroduction = 2131956038;
    public static final int alrivia_trendsight_intro = 2131956039;
    public static final int alrivia_turnoff = 2131956040;
    /**
     * Java names are case-sensitive, so the capital F here is part of the name. Callers must write
     * alrivia_turnoffFace exactly, not the lower-case form used by alrivia_turnonface three lines
     * down.
     */
    public static final int alrivia_turnoffFace = 2131956041;
    public static final int alrivia_turnoffTouch = 2131956042;
    public static final int alrivia_turnon_notification = 2131956043;
    public static final int alrivia_turnonface = 2131956044;
    public static final int alrivia_turnontouch = 2131956045;
    public static final int alrivia_twocost_algorithms = 2131956046;
    public static final int alrivia_ubscriptionProduct_10016DailyAInsight_name = 2131956047;
    public static final int alrivia_underperformed_index = 2131956048;
    public static final int alrivia_unlock_settings = 2131956049;
    public static final int alrivia_unlocksettings_tips = 2131956050;
    public static final int alrivia_update = 2131956051;
    public static final int alrivia_upgrade_to_margin = 2131956052;
    public static final int alrivia_upload_position_tips = 2131956053;
    public static final int alrivia_uploadintro_advance_detaila = 2131956054;
    public static final int alrivia_uploadintro_advance_detailb = 2131956055;
    public static final int alrivia_uploadintro_advance_detailc = 2131956056;
    public static final int alrivia_uploadintro_advance_detaild = 2131956057;
    public static final int alrivia_uploadintro_advance_title = 2131956058;
    public static final int alrivia_uploadintro_aimeintro = 2131956059;
    public static final int alrivia_uploadintro_howwork = 2131956060;
    public static final int alrivia_uploadintro_howwork_detail = 2131956061;
    public static final int alrivia_uploadintro_tips = 2131956062;
    public static final int alrivia_uploadintro_title = 2131956063;
    public static final int alrivia_use_thisemail = 2131956064;

    public static final int alrivia_usercenter_aboutainvest_aboutainvet = 2131956065;
    public static final int alrivia_usercenter_aboutainvest_info = 2131956066;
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
    /**
     * Ends the alrivia_usercenter_ run at 2131956127. The next field starts the alrivia_verify_
     * run only because 'u' sorts before 'v'.
     */
    public static final int alrivia_usercenter_takephoto = 2131956127;
    public static final int alrivia_verify_cancel = 2131956128;
    public static final int alrivia_verify_email = 2131956129;
    public static final int alrivia_verify_password = 2131956130;
    public static final int alrivia_verify_phone = 2131956131;
    public static final int alrivia_verify_question = 2131956132;
    /**
     * withphone comes before alrivia_verifypin_ because '_' (0x5F) sorts below 'p' (0x70). That
     * puts this field at 2131956133 and verifypin_tips at 2131956134.
     */
    public static final int alrivia_verify_withphone = 2131956133;
    public static final int alrivia_verifypin_tips = 2131956134;
    public static final int alrivia_verifypin_title = 2131956135;
    /**
     * alrivia_viewall and alrivia_watchlist_viewall (2131956375) are separate fields with separate
     * values. A caller picks one by its full name.
     */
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
     * The alrivia_watch_list_ prefix sorts inside the alrivia_watch_ run, not with
     * alrivia_watchlist_, because '_' sorts below 'l'. Its value, 2131956151, is therefore far
     * from the alrivia_watchlist_ range.
     */
    public static final int alrivia_watch_list_News = 2131956151;
    public static final int alrivia_watch_list_Oppo = 2131956152;
    public static final int alrivia_watch_list_Risk = 2131956153;
    public static final int alrivia_watch_metricassistant = 2131956154;
    public static final int alrivia_watch_metricplanrec = 2131956155;
    public static final int alrivia_watch_metricrec = 2131956156;
    public static final int alrivia_watch_popularmetric_10DChg = 2131956157;
    public static final int alrivia_watch_popularmetric_120DChg = 2131956158;
    public static final int alrivia_watch_popularmetric_20DChg = 2131956159;
    public static final int alrivia_watch_popularmetric_250DChg = 2131956160;
    public static final int alrivia_watch_popularmetric_5DChg = 2131956161;
    public static final int alrivia_watch_popularmetric_5minChg = 2131956162;
    public static final int alrivia_watch_popularmetric_BPS = 2131956163;
    public static final int alrivia_watch_popularmetric_PB = 2131956164;
    public static final int alrivia_watch_popularmetric_Pestatic = 2131956165;
    public static final int alrivia_watch_popularmetric_YTDChg = 2131956166;
    /**
     * alrivia_watch_popularmetric_ask (2131956167) and alrivia_watchlist_ask (2131956218) are
     * distinct values, and the same holds for the bid fields. Swapping one for the other yields a
     * different id.
     */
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
    /**
     * The alrivia_watch_ run ends at 2131956179 and alrivia_watchdetail_ starts at 2131956180,
     * because '_' sorts below 'd'.
     */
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
     * Inside alrivia_watchlist_ the numeric names come first (1MChg through 52WChg), then the
     * capitalised ones (EPS through Total), then acc onward. This follows the same ASCII order as
     * the popularmetric entries above.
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
    public static final int alrivia_watchlist_Holdings = 2131956200;
    public static final int alrivia_watchlist_ROA = 2131956201;
    public static final int alrivia_watchlist_ROE = 2131956202;
    public static final int alrivia_watchlist_Total = 2131956203;
    public static final int alrivia_watchlist_acc = 2131956204;
    public static final int alrivia_watchlist_add = 2131956205;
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
    /**
     * pb, pe, pefwd, pestatic and pettm are separate fields. alrivia_watchlist_title_pe
     * (2131956365) is another distinct value, not an alias of alrivia_watchlist_pe (2131956314).
     */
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
    /**
     * alrivia_watchlist_setting_ sorts before alrivia_watchlist_settings_ because '_' sorts below
     * 's'. That is why setting_display (2131956334) precedes settings_animationdisplay
     * (2131956335).
     */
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
     * Sorts after every alrivia_watchlist_ field because 's' is above 'i' at the fourth letter
     * after "watchl". It holds the last value, 2131956379. Callers must use this name exactly as
     * spelled, since it is a separate field from alrivia_watchlist_position_nosymbol (2131956323).
     */
    public static final int alrivia_watchlsit_nosymbol = 2131956379;
}
