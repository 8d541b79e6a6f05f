package unnamed;

/**
 * Each constant is an int id whose upper 16 bits are always 0x7f13. The lower 16 bits rise by one
 * per entry in declaration order, from 0x0cff to 0x0e25. All values are distinct, so no two names
 * can be confused when an id is compared or switched on. The range spans 0x7f130e25 - 0x7f130cff =
 * 0x126 = 294 steps, giving 295 slots. The 293 constants fill all but two of them.
 */
public final class AlriviaStringIds {
  /**
   * This is the lowest value in the class. The entry just after it takes 0x7f130cff + 1 =
   * 0x7f130d00.
   */
  public static final int alrivia_option_optionplusQ = 0x7f130cff;
  /**
   * Here 'Q' (0x51) sorts before 'p' (0x70), so optionplusQ takes the smaller id ahead of
   * optionplusplaceA.
   */
  public static final int alrivia_option_optionplusplaceA = 0x7f130d00;
  public static final int alrivia_option_optionplusplaceQ = 0x7f130d01;
  public static final int alrivia_option_overalllayout = 0x7f130d02;
  public static final int alrivia_option_price = 0x7f130d03;
  public static final int alrivia_option_put_callratio = 0x7f130d04;
  public static final int alrivia_option_put_purchase = 0x7f130d05;
  public static final int alrivia_option_put_sell = 0x7f130d06;
  public static final int alrivia_option_refresh = 0x7f130d07;
  public static final int alrivia_option_reg = 0x7f130d08;
  public static final int alrivia_option_regsed = 0x7f130d09;
  public static final int alrivia_option_selectexpirationdate = 0x7f130d0a;
  public static final int alrivia_option_selectstrikeprice = 0x7f130d0b;
  public static final int alrivia_option_splitview = 0x7f130d0c;
  public static final int alrivia_option_stocksprice = 0x7f130d0d;
  public static final int alrivia_option_straddleview = 0x7f130d0e;
  public static final int alrivia_option_strikeprice = 0x7f130d0f;
  public static final int alrivia_option_theserverisabnormalandnodataisavailable = 0x7f130d10;
  public static final int alrivia_option_total = 0x7f130d11;
  public static final int alrivia_option_totalvolume = 0x7f130d12;
  public static final int alrivia_option_tradestate = 0x7f130d13;
  public static final int alrivia_option_volatilitysmile = 0x7f130d14;
  public static final int alrivia_option_volatilitytermstructure = 0x7f130d15;
  public static final int alrivia_option_volumeofcall = 0x7f130d16;
  public static final int alrivia_option_volumeofput = 0x7f130d17;
  public static final int alrivia_option_watichlist_delete = 0x7f130d18;
  public static final int alrivia_order_activity = 0x7f130d19;
  public static final int alrivia_order_confirm_dollars = 0x7f130d1a;
  public static final int alrivia_order_details = 0x7f130d1b;
  public static final int alrivia_order_timeout = 0x7f130d1c;
  public static final int alrivia_orderlist_amount = 0x7f130d1d;
  public static final int alrivia_other_fees = 0x7f130d1e;
  public static final int alrivia_others = 0x7f130d1f;
  public static final int alrivia_paidsubscription = 0x7f130d20;
  /**
   * AIAdvisor comes before activeplans because 'A' (0x41) sorts before 'a' (0x61), even though
   * both follow the bare paidsubscription entry.
   */
  public static final int alrivia_paidsubscription_AIAdvisor = 0x7f130d21;
  public static final int alrivia_paidsubscription_activeplans = 0x7f130d22;
  public static final int alrivia_paidsubscription_all = 0x7f130d23;
  public static final int alrivia_paidsubscription_cattchbettertiming = 0x7f130d24;
  public static final int alrivia_paidsubscription_exclusiveoffer = 0x7f130d25;
  public static final int alrivia_paidsubscription_extend = 0x7f130d26;
  public static final int alrivia_paidsubscription_feedback = 0x7f130d27;
  public static final int alrivia_paidsubscription_fillfeedback = 0x7f130d28;
  public static final int alrivia_paidsubscription_help = 0x7f130d29;
  public static final int alrivia_paidsubscription_inactiveplans = 0x7f130d2a;
  /**
   * The suffix 1day sorts before days because '1' (0x31) is below 'd' (0x64).
   */
  public static final int alrivia_paidsubscription_notice_1day = 0x7f130d2b;
  public static final int alrivia_paidsubscription_notice_days = 0x7f130d2c;
  public static final int alrivia_paidsubscription_open = 0x7f130d2d;
  public static final int alrivia_paidsubscription_pickstock = 0x7f130d2e;
  public static final int alrivia_paidsubscription_popup_confirm = 0x7f130d2f;
  public static final int alrivia_paidsubscription_popup_describe = 0x7f130d30;
  public static final int alrivia_paidsubscription_popup_expire = 0x7f130d31;
  public static final int alrivia_paidsubscription_popup_message = 0x7f130d32;
  public static final int alrivia_paidsubscription_popup_multiexpire = 0x7f130d33;
  /**
   * The value 0x7f130d34 is not assigned to any name. The next id is therefore multiexpire + 2,
   * not + 1, so ids cannot be derived by adding an offset to a neighbour across this point.
   */
  public static final int alrivia_paidsubscription_popup_reminder = 0x7f130d35;
  public static final int alrivia_paidsubscription_popup_reward = 0x7f130d36;
  public static final int alrivia_paidsubscription_price_free = 0x7f130d37;
  public static final int alrivia_paidsubscription_price_monthly = 0x7f130d38;
  public static final int alrivia_paidsubscription_product_new = 0x7f130d39;
  public static final int alrivia_paidsubscription_product_pastbuy = 0x7f130d3a;
  public static final int alrivia_paidsubscription_subscribers = 0x7f130d3b;
  public static final int alrivia_paidsubscription_title = 0x7f130d3c;
  /**
   * The value 0x7f130d3d is not assigned either. Here papertrade is paidsubscription_title + 2.
   */
  public static final int alrivia_papertrade = 0x7f130d3e;
  /**
   * The Onboard entries come before intro1 and intro2 because uppercase 'O' (0x4f) sorts before
   * lowercase 'i' (0x69).
   */
  public static final int alrivia_papertrading_Onboard_accessrealtimenews = 0x7f130d3f;
  public static final int alrivia_papertrading_Onboard_bulidknow = 0x7f130d40;
  public static final int alrivia_papertrading_Onboard_joincontest = 0x7f130d41;
  public static final int alrivia_papertrading_Onboard_powerbyai = 0x7f130d42;
  public static final int alrivia_papertrading_Onboard_testtrading = 0x7f130d43;
  public static final int alrivia_papertrading_Onboard_welcome = 0x7f130d44;
  /**
   * The intro entries are numbered consecutively: 0x7f130d45 and 0x7f130d46.
   */
  public static final int alrivia_papertrading_intro1 = 0x7f130d45;
  public static final int alrivia_papertrading_intro2 = 0x7f130d46;
  public static final int alrivia_papertrading_title = 0x7f130d47;
  public static final int alrivia_partially_filled = 0x7f130d48;
  public static final int alrivia_past_1w = 0x7f130d49;
  public static final int alrivia_past_2y = 0x7f130d4a;
  public static final int alrivia_pattern = 0x7f130d4b;
  public static final int alrivia_pattern_create_add = 0x7f130d4c;
  public static final int alrivia_pattern_create_add_intro = 0x7f130d4d;
  public static final int alrivia_pattern_create_cancel = 0x7f130d4e;
  public static final int alrivia_pattern_create_confirm = 0x7f130d4f;
  public static final int alrivia_pattern_create_number = 0x7f130d50;
  public static final int alrivia_pattern_create_rename = 0x7f130d51;
  public static final int alrivia_pattern_create_title = 0x7f130d52;
  public static final int alrivia_pattern_day_trader = 0x7f130d53;
  public static final int alrivia_pattern_guideintro = 0x7f130d54;
  public static final int alrivia_pattern_history = 0x7f130d55;
  public static final int alrivia_pattern_history_nofound = 0x7f130d56;
  public static final int alrivia_pattern_index1 = 0x7f130d57;
  public static final int alrivia_pattern_myfavorite = 0x7f130d58;
  public static final int alrivia_pattern_notice = 0x7f130d59;
  public static final int alrivia_pattern_notice_clear = 0x7f130d5a;
  public static final int alrivia_pattern_notice_clear_cancel = 0x7f130d5b;
  public static final int alrivia_pattern_notice_clear_clear = 0x7f130d5c;
  public static final int alrivia_pattern_notice_delete = 0x7f130d5d;
  public static final int alrivia_pattern_notice_delete_delete = 0x7f130d5e;
  public static final int alrivia_pattern_numbers = 0x7f130d5f;
  public static final int alrivia_pattern_quotes_inlet = 0x7f130d60;
  public static final int alrivia_pattern_result = 0x7f130d61;
  public static final int alrivia_pattern_result_period = 0x7f130d62;
  public static final int alrivia_pattern_search_inlet = 0x7f130d63;
  public static final int alrivia_pattern_searchpage = 0x7f130d64;
  public static final int alrivia_pattern_searchpage_clear = 0x7f130d65;
  public static final int alrivia_pattern_searchpage_search = 0x7f130d66;
  public static final int alrivia_pattern_select = 0x7f130d67;
  /**
   * select1 falls between select and select_ai because '1' (0x31) sorts before '_' (0x5f).
   */
  public static final int alrivia_pattern_select1 = 0x7f130d68;
  public static final int alrivia_pattern_select_ai = 0x7f130d69;
  public static final int alrivia_pattern_select_aiidentify = 0x7f130d6a;
  public static final int alrivia_pattern_select_check = 0x7f130d6b;
  public static final int alrivia_pattern_select_click = 0x7f130d6c;
  public static final int alrivia_pattern_select_intro = 0x7f130d6d;
  public static final int alrivia_pattern_select_nocollection = 0x7f130d6e;
  /**
   * The six comment entries take 0x7f130d6f through 0x7f130d74, one id each with no gap.
   */
  public static final int alrivia_payProductInfo_comment1 = 0x7f130d6f;
  public static final int alrivia_payProductInfo_comment2 = 0x7f130d70;
  public static final int alrivia_payProductInfo_comment3 = 0x7f130d71;
  public static final int alrivia_payProductInfo_comment4 = 0x7f130d72;
  public static final int alrivia_payProductInfo_comment5 = 0x7f130d73;
  public static final int alrivia_payProductInfo_comment6 = 0x7f130d74;
  /**
   * Product blocks appear in ascending number: 10004, 10005, 10007, 10008, 10010, 10012, 10013,
   * 10016, 10017, 10024, 10026 and 10029. The blocks do not share one set of suffixes. For
   * example, 10016 and 10026 have only briefintroduction, and only 10010, 10012 and 10013 have
   * commenttitle. Code that builds a name from a product number and a suffix can ask for an entry
   * that does not exist.
   */
  public static final int alrivia_payProductInfo_payProductInfo10004_briefintroduction = 0x7f130d75;
  public static final int alrivia_payProductInfo_payProductInfo10004_button = 0x7f130d76;
  public static final int alrivia_payProductInfo_payProductInfo10004_content1 = 0x7f130d77;
  public static final int alrivia_payProductInfo_payProductInfo10004_content2 = 0x7f130d78;
  public static final int alrivia_payProductInfo_payProductInfo10004_description1 = 0x7f130d79;
  public static final int alrivia_payProductInfo_payProductInfo10004_description2 = 0x7f130d7a;
  public static final int alrivia_payProductInfo_payProductInfo10004_description3 = 0x7f130d7b;
  public static final int alrivia_payProductInfo_payProductInfo10004_introduce = 0x7f130d7c;
  public static final int alrivia_payProductInfo_payProductInfo10004_nickname1 = 0x7f130d7d;
  public static final int alrivia_payProductInfo_payProductInfo10004_nickname2 = 0x7f130d7e;
  public static final int alrivia_payProductInfo_payProductInfo10004_title = 0x7f130d7f;
  public static final int alrivia_payProductInfo_payProductInfo10005_briefintroduction = 0x7f130d80;
  public static final int alrivia_payProductInfo_payProductInfo10005_button = 0x7f130d81;
  public static final int alrivia_payProductInfo_payProductInfo10005_content1 = 0x7f130d82;
  public static final int alrivia_payProductInfo_payProductInfo10005_content2 = 0x7f130d83;
  public static final int alrivia_payProductInfo_payProductInfo10005_content3 = 0x7f130d84;
  public static final int alrivia_payProductInfo_payProductInfo10005_description1 = 0x7f130d85;
  public static final int alrivia_payProductInfo_payProductInfo10005_description2 = 0x7f130d86;
  public static final int alrivia_payProductInfo_payProductInfo10005_description3 = 0x7f130d87;
  public static final int alrivia_payProductInfo_payProductInfo10005_introduce = 0x7f130d88;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname1 = 0x7f130d89;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname2 = 0x7f130d8a;
  public static final int alrivia_payProductInfo_payProductInfo10005_nickname3 = 0x7f130d8b;
  /**
   * The retepopup suffixes appear only under 10005. They sort between nickname3 and title because
   * 'r' comes before 't'.
   */
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopupbutton = 0x7f130d8c;
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopupcontent = 0x7f130d8d;
  public static final int alrivia_payProductInfo_payProductInfo10005_retepopuptitle = 0x7f130d8e;
  public static final int alrivia_payProductInfo_payProductInfo10005_title = 0x7f130d8f;
  public static final int alrivia_payProductInfo_payProductInfo10007_briefintroduction = 0x7f130d90;
  public static final int alrivia_payProductInfo_payProductInfo10007_button = 0x7f130d91;
  public static final int alrivia_payProductInfo_payProductInfo10007_content1 = 0x7f130d92;
  public static final int alrivia_payProductInfo_payProductInfo10007_content2 = 0x7f130d93;
  public static final int alrivia_payProductInfo_payProductInfo10007_description1 = 0x7f130d94;
  public static final int alrivia_payProductInfo_payProductInfo10007_description2 = 0x7f130d95;
  public static final int alrivia_payProductInfo_payProductInfo10007_description3 = 0x7f130d96;
  public static final int alrivia_payProductInfo_payProductInfo10007_introduce = 0x7f130d97;
  public static final int alrivia_payProductInfo_payProductInfo10007_nickname1 = 0x7f130d98;
  public static final int alrivia_payProductInfo_payProductInfo10007_nickname2 = 0x7f130d99;
  public static final int alrivia_payProductInfo_payProductInfo10007_title = 0x7f130d9a;
  public static final int alrivia_payProductInfo_payProductInfo10008_briefintroduction = 0x7f130d9b;
  public static final int alrivia_payProductInfo_payProductInfo10008_button = 0x7f130d9c;
  public static final int alrivia_payProductInfo_payProductInfo10008_content1 = 0x7f130d9d;
  public static final int alrivia_payProductInfo_payProductInfo10008_content2 = 0x7f130d9e;
  public static final int alrivia_payProductInfo_payProductInfo10008_description1 = 0x7f130d9f;
  public static final int alrivia_payProductInfo_payProductInfo10008_description2 = 0x7f130da0;
  public static final int alrivia_payProductInfo_payProductInfo10008_description3 = 0x7f130da1;
  public static final int alrivia_payProductInfo_payProductInfo10008_introduce = 0x7f130da2;
  public static final int alrivia_payProductInfo_payProductInfo10008_nickname1 = 0x7f130da3;
  public static final int alrivia_payProductInfo_payProductInfo10008_nickname2 = 0x7f130da4;
  public static final int alrivia_payProductInfo_payProductInfo10008_title = 0x7f130da5;
  public static final int alrivia_payProductInfo_payProductInfo10010_briefintroduction = 0x7f130da6;
  public static final int alrivia_payProductInfo_payProductInfo10010_button = 0x7f130da7;
  /**
   * commenttitle sorts before content1 because "com" comes before "con".
   */
  public static final int alrivia_payProductInfo_payProductInfo10010_commenttitle = 0x7f130da8;
  public static final int alrivia_payProductInfo_payProductInfo10010_content1 = 0x7f130da9;
  public static final int alrivia_payProductInfo_payProductInfo10010_content2 = 0x7f130daa;
  public static final int alrivia_payProductInfo_payProductInfo10010_description1 = 0x7f130dab;
  public static final int alrivia_payProductInfo_payProductInfo10010_description2 = 0x7f130dac;
  public static final int alrivia_payProductInfo_payProductInfo10010_description3 = 0x7f130dad;
  public static final int alrivia_payProductInfo_payProductInfo10010_introduce = 0x7f130dae;
  public static final int alrivia_payProductInfo_payProductInfo10010_nickname1 = 0x7f130daf;
  public static final int alrivia_payProductInfo_payProductInfo10010_nickname2 = 0x7f130db0;
  public static final int alrivia_payProductInfo_payProductInfo10010_title = 0x7f130db1;
  public static final int alrivia_payProductInfo_payProductInfo10012_briefintroduction = 0x7f130db2;
  public static final int alrivia_payProductInfo_payProductInfo10012_button = 0x7f130db3;
  public static final int alrivia_payProductInfo_payProductInfo10012_commenttitle = 0x7f130db4;
  public static final int alrivia_payProductInfo_payProductInfo10012_content1 = 0x7f130db5;
  public static final int alrivia_payProductInfo_payProductInfo10012_content2 = 0x7f130db6;
  public static final int alrivia_payProductInfo_payProductInfo10012_description1 = 0x7f130db7;
  public static final int alrivia_payProductInfo_payProductInfo10012_description2 = 0x7f130db8;
  public static final int alrivia_payProductInfo_payProductInfo10012_description3 = 0x7f130db9;
  public static final int alrivia_payProductInfo_payProductInfo10012_introduce = 0x7f130dba;
  public static final int alrivia_payProductInfo_payProductInfo10012_nickname1 = 0x7f130dbb;
  public static final int alrivia_payProductInfo_payProductInfo10012_nickname2 = 0x7f130dbc;
  public static final int alrivia_payProductInfo_payProductInfo10012_title = 0x7f130dbd;
  public static final int alrivia_payProductInfo_payProductInfo10013_briefintroduction = 0x7f130dbe;
  public static final int alrivia_payProductInfo_payProductInfo10013_button = 0x7f130dbf;
  public static final int alrivia_payProductInfo_payProductInfo10013_commenttitle = 0x7f130dc0;
  public static final int alrivia_payProductInfo_payProductInfo10013_content1 = 0x7f130dc1;
  public static final int alrivia_payProductInfo_payProductInfo10013_content2 = 0x7f130dc2;
  public static final int alrivia_payProductInfo_payProductInfo10013_description1 = 0x7f130dc3;
  public static final int alrivia_payProductInfo_payProductInfo10013_description2 = 0x7f130dc4;
  public static final int alrivia_payProductInfo_payProductInfo10013_description3 = 0x7f130dc5;
  public static final int alrivia_payProductInfo_payProductInfo10013_introduce = 0x7f130dc6;
  public static final int alrivia_payProductInfo_payProductInfo10013_nickname1 = 0x7f130dc7;
  public static final int alrivia_payProductInfo_payProductInfo10013_nickname2 = 0x7f130dc8;
  public static final int alrivia_payProductInfo_payProductInfo10013_title = 0x7f130dc9;
  public static final int alrivia_payProductInfo_payProductInfo10016_briefintroduction = 0x7f130dca;
  public static final int alrivia_payProductInfo_payProductInfo10017_briefintroduction = 0x7f130dcb;
  public static final int alrivia_payProductInfo_payProductInfo10017_description1 = 0x7f130dcc;
  public static final int alrivia_payProductInfo_payProductInfo10017_description2 = 0x7f130dcd;
  public static final int alrivia_payProductInfo_payProductInfo10017_description3 = 0x7f130dce;
  public static final int alrivia_payProductInfo_payProductInfo10024_briefintroduction = 0x7f130dcf;
  public static final int alrivia_payProductInfo_payProductInfo10024_button = 0x7f130dd0;
  public static final int alrivia_payProductInfo_payProductInfo10024_description1 = 0x7f130dd1;
  public static final int alrivia_payProductInfo_payProductInfo10024_description2 = 0x7f130dd2;
  public static final int alrivia_payProductInfo_payProductInfo10024_description3 = 0x7f130dd3;
  public static final int alrivia_payProductInfo_payProductInfo10024_description4 = 0x7f130dd4;
  public static final int alrivia_payProductInfo_payProductInfo10024_introduce = 0x7f130dd5;
  public static final int alrivia_payProductInfo_payProductInfo10024_title = 0x7f130dd6;
  public static final int alrivia_payProductInfo_payProductInfo10026_briefintroduction = 0x7f130dd7;
  public static final int alrivia_payProductInfo_payProductInfo10029_briefintroduction = 0x7f130dd8;
  public static final int alrivia_payProductInfo_payProductInfo10029_description1 = 0x7f130dd9;
  public static final int alrivia_payProductInfo_payProductInfo10029_description2 = 0x7f130dda;
  public static final int alrivia_payProductInfo_payProductInfo10029_description3 = 0x7f130ddb;
  public static final int alrivia_payProductInfo_payProductInfo10029_title = 0x7f130ddc;
  /**
   * pay_out_ratio_lfy comes after every payProductInfo entry because 'P' (0x50) sorts before '_'
   * (0x5f).
   */
  public static final int alrivia_pay_out_ratio_lfy = 0x7f130ddd;
  public static final int alrivia_peakseeker_intro = 0x7f130dde;
  public static final int alrivia_personalized_settings = 0x7f130ddf;
  public static final int alrivia_phone_number = 0x7f130de0;
  public static final int alrivia_pin = 0x7f130de1;
  public static final int alrivia_pin_unlock = 0x7f130de2;
  /**
   * pinchanged follows pin_unlock because '_' (0x5f) sorts before 'c' (0x63).
   */
  public static final int alrivia_pinchanged = 0x7f130de3;
  public static final int alrivia_popup_gotit = 0x7f130de4;
  public static final int alrivia_portfolio_events = 0x7f130de5;
  public static final int alrivia_position_holdingdays = 0x7f130de6;
  public static final int alrivia_position_mktvalue = 0x7f130de7;
  public static final int alrivia_position_ratio = 0x7f130de8;
  public static final int alrivia_position_shares = 0x7f130de9;
  public static final int alrivia_pp_disqualify = 0x7f130dea;
  public static final int alrivia_pp_reinstated = 0x7f130deb;
  /**
   * The ppcontest entries follow pp_disqualify and pp_reinstated because '_' sorts before 'c'.
   */
  public static final int alrivia_ppcontest_enteremail = 0x7f130dec;
  public static final int alrivia_ppcontest_export = 0x7f130ded;
  public static final int alrivia_ppcontest_export_tips = 0x7f130dee;
  public static final int alrivia_ppcontest_nickname = 0x7f130def;
  /**
   * The premium groups run in the order Event, then Indicator, then Toolbox, following 'E' < 'I' <
   * 'T'. Their ids run from 0x7f130df0 to 0x7f130e15.
   */
  public static final int alrivia_premiumEvent_upgrade_added = 0x7f130df0;
  public static final int alrivia_premiumEvent_upgrade_continue = 0x7f130df1;
  public static final int alrivia_premiumEvent_upgrade_current = 0x7f130df2;
  public static final int alrivia_premiumEvent_upgrade_dismiss = 0x7f130df3;
  public static final int alrivia_premiumEvent_upgrade_title = 0x7f130df4;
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
  /**
   * list_load_finish_text sorts before list_loading_text because '_' (0x5f) is below 'i' (0x69).
   */
  public static final int alrivia_premiumIndicator_list_load_finish_text = 0x7f130dff;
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
  /**
   * Both F10 entries come before bottom_alert because uppercase 'F' (0x46) sorts before lowercase
   * 'b' (0x62).
   */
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
  /**
   * This is the highest value in the class, 0x7f130cff + 294.
   */
  public static final int alrivia_pullup_watchlist_analysis = 0x7f130e25;

}
