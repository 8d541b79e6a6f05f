package unnamed;

// Excerpt from a larger class. This part declares integer resource id constants for
// feedback, fees, filings, financials, fractional trading, funds, guides and home page strings.
// It uses no other members of the class.
public final class AlriviaStringIds5 {

    /**
     * These are compile-time constants, so the compiler copies each value into every class that
     * reads it. A changed value only takes effect in callers after they are recompiled. Names are
     * kept in plain character-code order, and values rise by one along that order. The feedback
     * group alone runs from 2131953589 to 2131953629, which is 41 names.
     */
    public static final int alrivia_feedback_common_viewAll2 = 2131953589;

    /**
     * No two constants here share a value, so each value maps back to exactly one name. A lookup
     * keyed on the value relies on that.
     */
    public static final int alrivia_feedback_feedback_atMost = 2131953590;

    public static final int alrivia_feedback_feedback_content = 2131953591;

    public static final int alrivia_feedback_feedback_photo = 2131953592;

    public static final int alrivia_feedback_feedback_submit = 2131953593;

    public static final int alrivia_feedback_feedback_submitTip = 2131953594;

    public static final int alrivia_feedback_feedback_title = 2131953595;

    public static final int alrivia_feedback_feedback_type_issue = 2131953596;

    public static final int alrivia_feedback_feedback_type_other = 2131953597;

    public static final int alrivia_feedback_feedback_type_suggestion = 2131953598;

    public static final int alrivia_feedback_feedback_type_title = 2131953599;

    public static final int alrivia_feedback_feedback_uploadError = 2131953600;

    public static final int alrivia_feedback_feedback_uploadImageTypeError = 2131953601;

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

    public static final int alrivia_filings_langsettings = 2131953631;

    /**
     * Capitalised suffixes come first because upper-case letters sort below lower-case ones. So
     * Netprofit, RD and SGA precede annual. The sankey group spans 2131953632 to 2131953650, which
     * is 19 names.
     */
    public static final int alrivia_financials_sankey_Netprofit = 2131953632;

    public static final int alrivia_financials_sankey_RD = 2131953633;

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

    /**
     * 1day and 7x24hours lead the order page block because digits sort below every letter in the
     * suffixes that follow.
     */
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

    /**
     * The detail_ names sit inside the order page block after daytrades, since detail begins with
     * the same d. detaildisclosures lands after the whole detail_ run because the underscore sorts
     * below the letter d.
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

    /**
     * goodtill8 falls between goodtill and goodtillmaintenance because digits sort below
     * lower-case letters. That gives 2131953707, 2131953708 and 2131953709 in that order.
     */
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

    /**
     * The six orderinfo names are contiguous. Name n, for n from 1 to 6, holds 2131953733 + n:
     * orderinfo1 is 2131953734 and orderinfo6 is 2131953739. Inserting a name among them would
     * break that step.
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

    public static final int alrivia_fraction_orderpage_quantityrderbuy = 2131953743;

    public static final int alrivia_fraction_orderpage_quantityrdersell = 2131953744;

    public static final int alrivia_fraction_orderpage_regularhours = 2131953745;

    public static final int alrivia_fraction_orderpage_regularinfo = 2131953746;

    public static final int alrivia_fraction_orderpage_regularstart = 2131953747;

    public static final int alrivia_fraction_orderpage_selectordertype = 2131953748;

    public static final int alrivia_fraction_orderpage_selecttradinghours = 2131953749;

    public static final int alrivia_fraction_orderpage_sell = 2131953750;

    /**
     * The setting_ names, from 2131953751 to 2131953773, form one contiguous run of 23 values
     * between sell and shares.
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
     * The values step by two here, from 2131953780 to 2131953782, since no name here holds
     * 2131953781. Any arithmetic that counts names from an earlier value is off by one from this
     * point on.
     */
    public static final int alrivia_fraction_orderpage_unavailable = 2131953782;

    public static final int alrivia_fraction_orderpage_unitcoin = 2131953783;

    public static final int alrivia_fraction_orderpage_unitshare = 2131953784;

    public static final int alrivia_fraction_orderpage_usd = 2131953785;

    public static final int alrivia_fraction_unavailable_toast = 2131953786;

    /**
     * The plain alrivia_fractional name sorts after every alrivia_fraction_ name, since the
     * underscore sorts below the letter a. That is why 2131953787 comes only after the whole order
     * page block.
     */
    public static final int alrivia_fractional = 2131953787;

    public static final int alrivia_fractional_closeinDollars = 2131953788;

    public static final int alrivia_fractional_closeinDollars_btnGo = 2131953789;

    public static final int alrivia_fractional_lessoneshare = 2131953790;

    /**
     * Another step of two, from 2131953790 to 2131953792. Counting names past lessoneshare
     * therefore needs one extra per gap.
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

    /**
     * fund_activity precedes fundamental, and fundamental precedes funddetails_trades. The
     * underscore sorts below a, and a sorts below d.
     */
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
     * Order goes by the name as a string, not by the number at its end. So add_10, add_11 and
     * add_12 sit between add_1 and add_2. add_1 holds 2131953864 and add_2 holds 2131953868, four
     * higher. A value cannot be worked out from the suffix alone.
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
     * Another step of two, from 2131953878 to 2131953880, between the last guide name and the
     * first holdings name.
     */
    public static final int alrivia_holdings_breakevenprice = 2131953880;

    public static final int alrivia_homepage_aftergainer = 2131953881;

    public static final int alrivia_homepage_afterlosers = 2131953882;

    public static final int alrivia_homepage_event_companies = 2131953883;

    public static final int alrivia_homepage_event_earings_fcstrev = 2131953884;

    /**
     * events_Fcst follows every event_ name, because the underscore after event sorts below the
     * letter s.
     */
    public static final int alrivia_homepage_events_Fcst = 2131953885;
}
