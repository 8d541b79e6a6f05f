package unnamed;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {

  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. A class compiled against an older value keeps that number until it is recompiled too.
   * Values rise by one per name in the order of the names as text, with uppercase before
   * lowercase: SGA takes 2131953634 ahead of annual at 2131953635.
   */
  public static final int alrivia_financials_sankey_SGA = 2131953634;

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

  public static final int alrivia_firstsetpin_tips = 2131953651;

  public static final int alrivia_fold = 2131953652;

  public static final int alrivia_forgotpin = 2131953653;

  public static final int alrivia_fraction_buy_5usd = 2131953654;

  public static final int alrivia_fraction_disclaimer = 2131953655;

  public static final int alrivia_fraction_guide = 2131953656;

  public static final int alrivia_fraction_learnmore = 2131953657;

  public static final int alrivia_fraction_list_tips = 2131953658;

  public static final int alrivia_fraction_list_title = 2131953659;

  public static final int alrivia_fraction_modifyorder = 2131953660;

  public static final int alrivia_fraction_orderpage_1day = 2131953661;

  public static final int alrivia_fraction_orderpage_7x24hours = 2131953662;

  public static final int alrivia_fraction_orderpage_account = 2131953663;

  public static final int alrivia_fraction_orderpage_afterhours = 2131953664;

  public static final int alrivia_fraction_orderpage_allday = 2131953665;

  public static final int alrivia_fraction_orderpage_amountin = 2131953666;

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

  public static final int alrivia_fraction_orderpage_goodtill = 2131953707;

  public static final int alrivia_fraction_orderpage_goodtill8 = 2131953708;

  public static final int alrivia_fraction_orderpage_goodtillmaintenance = 2131953709;

  public static final int alrivia_fraction_orderpage_inputprice = 2131953710;

  public static final int alrivia_fraction_orderpage_lastprice = 2131953711;

  public static final int alrivia_fraction_orderpage_latest = 2131953712;

  public static final int alrivia_fraction_orderpage_limit = 2131953713;

  public static final int alrivia_fraction_orderpage_limitbuyinfo = 2131953714;

  public static final int alrivia_fraction_orderpage_limitprice = 2131953715;

  public static final int alrivia_fraction_orderpage_limitsellinfo = 2131953716;

  public static final int alrivia_fraction_orderpage_margin = 2131953717;

  public static final int alrivia_fraction_orderpage_market = 2131953718;

  public static final int alrivia_fraction_orderpage_marketbuyinfo = 2131953719;

  public static final int alrivia_fraction_orderpage_marketsellinfo = 2131953720;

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

  public static final int alrivia_fraction_orderpage_orderinfo1 = 2131953734;

  public static final int alrivia_fraction_orderpage_orderinfo2 = 2131953735;

  public static final int alrivia_fraction_orderpage_orderinfo3 = 2131953736;

  public static final int alrivia_fraction_orderpage_orderinfo4 = 2131953737;

  public static final int alrivia_fraction_orderpage_orderinfo5 = 2131953738;

  public static final int alrivia_fraction_orderpage_orderinfo6 = 2131953739;

  public static final int alrivia_fraction_orderpage_ordertype = 2131953740;

  public static final int alrivia_fraction_orderpage_placeorder = 2131953741;

  public static final int alrivia_fraction_orderpage_premarket = 2131953742;

  public static final int alrivia_fraction_orderpage_quantityrderbuy = 2131953743;

  public static final int alrivia_fraction_orderpage_quantityrdersell = 2131953744;

  public static final int alrivia_fraction_orderpage_regularhours = 2131953745;

  public static final int alrivia_fraction_orderpage_regularinfo = 2131953746;

  public static final int alrivia_fraction_orderpage_regularstart = 2131953747;

  public static final int alrivia_fraction_orderpage_selectordertype = 2131953748;

  public static final int alrivia_fraction_orderpage_selecttradinghours = 2131953749;

  public static final int alrivia_fraction_orderpage_sell = 2131953750;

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

  public static final int alrivia_fraction_orderpage_tradinghours = 2131953780;

  /**
   * The run skips 2131953781 between tradinghours (2131953780) and this field (2131953782), so an
   * id cannot be found by adding an offset to a neighbour's value.
   */
  public static final int alrivia_fraction_orderpage_unavailable = 2131953782;

  public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;

  public static final int alrivia_fraction_orderpage_unitshare = 2131953784;

  public static final int alrivia_fraction_orderpage_usd = 2131953785;

  public static final int alrivia_fraction_unavailable_toast = 2131953786;

  /**
   * This name follows alrivia_fraction_unavailable_toast because '_' sorts before 'a', so the id
   * 2131953787 comes after 2131953786.
   */
  public static final int alrivia_fractional = 2131953787;

  public static final int alrivia_fractional_closeinDollars = 2131953788;

  public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;

  public static final int alrivia_fractional_lessoneshare = 2131953790;

  /**
   * 2131953791 is skipped between lessoneshare (2131953790) and this field (2131953792).
   */
  public static final int alrivia_fractional_stockunavailable = 2131953792;

  public static final int alrivia_fractional_stopunavailable = 2131953793;

  public static final int alrivia_fractional_stopunavailable_toast = 2131953794;

  public static final int alrivia_fractional_to_whole = 2131953795;

  public static final int alrivia_funcdetail_aime = 2131953796;

  public static final int alrivia_funcdetail_news = 2131953797;

  public static final int alrivia_funcdetail_trade = 2131953798;

  public static final int alrivia_functitle_news = 2131953799;

  public static final int alrivia_functitle_trade = 2131953800;

  public static final int alrivia_fund_activity = 2131953801;

  public static final int alrivia_fundamental = 2131953802;

  public static final int alrivia_funddetails_trades = 2131953803;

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

  public static final int alrivia_funfacts_close_all = 2131953822;

  public static final int alrivia_funfacts_end = 2131953823;

  public static final int alrivia_funfacts_instruction = 2131953824;

  public static final int alrivia_funfacts_instruction_details = 2131953825;

  public static final int alrivia_funfacts_user_guidence = 2131953826;

  public static final int alrivia_global_option_nodirection = 2131953827;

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

  /**
   * add_10 to add_12 take 2131953865 to 2131953867, ahead of add_2 at 2131953868, because names
   * sort as text, not as numbers. Stepping from add_1 by the suffix therefore lands on the wrong
   * string.
   */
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

  /**
   * 2131953879 is skipped between alrivia_guide_welcome_3 (2131953878) and this field
   * (2131953880).
   */
  public static final int alrivia_holdings_breakevenprice = 2131953880;

  public static final int alrivia_homepage_aftergainer = 2131953881;

  public static final int alrivia_homepage_afterlosers = 2131953882;

  public static final int alrivia_homepage_event_companies = 2131953883;

  public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;

  public static final int alrivia_homepage_events_Fcst = 2131953885;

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

  /**
   * 2131953903 is skipped between alrivia_hour_ago (2131953902) and this field (2131953904).
   */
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
   * Every value here is distinct, so a switch over these constants never has duplicate case
   * labels.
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
}
