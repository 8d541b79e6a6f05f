package unnamed;

/**
 * Holds int ids keyed by name. Every initialized field is a compile-time constant, so Java copies
 * its value into each class that reads it. After changing a value here, recompile those classes
 * too, or they keep the old number.
 */
public final class StringResourceIds {

  /**
   * Each id is one more than the field above it, in declaration order. For example, 2131955531
   * here is followed by 2131955532 for alrivia_search_themes. The one exception is the step from
   * alrivia_stocksplits to alrivia_submit_here, so never compute an id by adding an offset to
   * another.
   */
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
  
  /**
   * Fields are sorted by plain character code, so uppercase letters come before lowercase ones.
   * That is why "GroupManager" sits above "deletechat" and takes the lower id, 2131955547 against
   * 2131955548. Keep the exact casing when referring to this field.
   */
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
  
  /**
   * alrivia_share_sharesuccess and alrivia_share_success are separate ids, 2131955567 and
   * 2131955568. Swapping one for the other still compiles but resolves to the other entry.
   */
  public static final int alrivia_share_sharesuccess = 2131955567;
  
  public static final int alrivia_share_success = 2131955568;
  
  public static final int alrivia_share_twitterwarning = 2131955569;
  
  /**
   * "shares_" sorts after every "share_" name because '_' has a lower character code than 's'.
   * That is why this group follows alrivia_share_twitterwarning.
   */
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
  
  /**
   * The digits in these reward names are only part of the field name. The ids run on in steps of
   * one no matter how large or uneven those digits are. 0135769208481910784 gets 2131955587 and
   * 0135769208519659520 gets 2131955588.
   */
  public static final int alrivia_social_activity_reward_0135769208481910784_name = 2131955587;
  
  public static final int alrivia_social_activity_reward_0135769208519659520_name = 2131955588;
  
  public static final int alrivia_social_activity_reward_0145347047862571011_name = 2131955589;
  
  public static final int alrivia_social_activity_reward_0173273613758103555_name = 2131955590;
  
  /**
   * These suffixes differ only in their last digits, 104666 through 104671, and each maps to a
   * different id. Copy the whole suffix when referring to one.
   */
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
  
  /**
   * The name suffixes jump from 2023112004 to 2023112009, but the ids do not: 2131955600 is
   * followed by 2131955601. A suffix therefore cannot be turned into an id by arithmetic. The same
   * holds at the later jumps, 2023112064 to 2023112069 and 2023112076 to 2023112081.
   */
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
  
  /**
   * The reward type ids continue straight after the last reward name, 2131955668 then 2131955669.
   * Code that tests whether an id falls in a range of reward names would also catch these unless
   * it stops at 2131955668.
   */
  public static final int alrivia_social_activity_reward_type_cash = 2131955669;
  
  public static final int alrivia_social_activity_reward_type_crypto = 2131955670;
  
  public static final int alrivia_social_activity_reward_type_fractionalshares = 2131955671;
  
  public static final int alrivia_social_activity_reward_type_subscription = 2131955672;
  
  public static final int alrivia_socialtrader = 2131955673;
  
  public static final int alrivia_splits = 2131955674;
  
  /**
   * Names are sorted by character code, so "splitsRemind" comes right after "splits". It is a
   * distinct id, 2131955675, not a variant of 2131955674.
   */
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
  
  /**
   * alrivia_stockmover_div_yield_ttm and alrivia_stockmover_divyield are separate ids, 2131955710
   * and 2131955711. Choosing the wrong one still compiles.
   */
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
  
  /**
   * The thematicETF names keep their mixed case and sort before "theme" because 'a' comes before
   * 'e'. That places the whole group ahead of alrivia_stockmover_theme, 2131955750.
   */
  public static final int alrivia_stockmover_thematicETF_agriculture = 2131955734;
  
  public static final int alrivia_stockmover_thematicETF_ai = 2131955735;
  
  public static final int alrivia_stockmover_thematicETF_all = 2131955736;
  
  public static final int alrivia_stockmover_thematicETF_blockchain = 2131955737;
  
  public static final int alrivia_stockmover_thematicETF_board = 2131955738;
  
  public static final int alrivia_stockmover_thematicETF_broadtech = 2131955739;
  
  public static final int alrivia_stockmover_thematicETF_cannabis = 2131955740;
  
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
  
  /**
   * alrivia_stockmover_turnoverra and alrivia_stockmover_turnoverrate are two distinct ids,
   * 2131955753 and 2131955754. Neither stands in for the other.
   */
  public static final int alrivia_stockmover_turnoverra = 2131955753;
  
  public static final int alrivia_stockmover_turnoverrate = 2131955754;
  
  public static final int alrivia_stockmover_uk = 2131955755;
  
  public static final int alrivia_stockmover_volatility = 2131955756;
  
  public static final int alrivia_stockmover_volume = 2131955757;
  
  public static final int alrivia_stockmover_ytd = 2131955758;
  
  /**
   * alrivia_stockmover_ytd, 2131955758, and this field, 2131955759, are separate entries, so use
   * whichever the caller means.
   */
  public static final int alrivia_stockmover_ytd_growth = 2131955759;
  
  public static final int alrivia_stocksplits = 2131955760;
  
  /**
   * This value is two more than alrivia_stocksplits, 2131955760 to 2131955762. It is the only
   * place in this class where consecutive fields differ by more than one.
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
  
  public static final int alrivia_supplement_btn;
  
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
  
  /**
   * "thematicInvest" is spelled with an uppercase 'I', and it sorts after "test" because 'h' comes
   * after 'e'. References must keep the exact casing.
   */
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
  
  /**
   * The "tradeIdea" names sort before "trade_" because 'I' has a lower character code than '_'.
   * That is why alrivia_trade_add, 2131955848, comes after this whole group.
   */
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
  
  /**
   * alrivia_trade_cancel and alrivia_trade_cancel2 are separate ids, 2131955849 and 2131955850.
   * The trailing digit is part of the name and not an index.
   */
  public static final int alrivia_trade_cancel = 2131955849;
  
  public static final int alrivia_trade_cancel2 = 2131955850;
  
  public static final int alrivia_trade_closed_avgholdingdays = 2131955851;
  
}
