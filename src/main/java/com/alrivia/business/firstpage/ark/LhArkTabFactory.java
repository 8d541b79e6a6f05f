/*
 * Builds the tab definitions for the stock list and maps sort ids to server sort fields and
 * tracking tags. Each create* method starts from createDefaultHead's three columns and adds three
 * tab-specific heads. It then sets a sort id equal to one of those heads' mobile ids, plus a key,
 * a tracking tag, a localized name and the first entry of ark_date_value_array as period. The two
 * static maps are filled once in the static initializer and read through getSortKeyById and
 * getSortCbasById, which turn missing ids into empty strings. All labels come from
 * HexinApplication's resources, so its instance must be available before any factory method runs.
 */
package com.alrivia.business.firstpage.ark;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.business.watchlists.selfhead.model.SocketHead;
import com.alrivia.sdk.commondatas.entities.ArkTabEntity;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TypedSocketHead;

public class LhArkTabFactory {

    /**
     * Public and mutable: anything put here changes what getSortKeyById returns for every caller.
     */
    public static HashMap<Integer , String> sortKeyMap = new HashMap<>();
    /**
     * Has no entry for -10, so getSortCbasById(-10) returns an empty string, although
     * getSortKeyById(-10) gives "changePer".
     */
    public static HashMap<Integer , String> sortCbasMap = new HashMap<>();
    //排序字段
    private static final String KEY_SORT_CHANGE_PER = "changePer";
    private static final String KEY_SORT_POSITION_CHANGE = "positionChange";
    private static final String KEY_SORT_ETF_RATIO = "etfRatio";
    private static final String KEY_SORT_SAME_ACTIONS = "sameActions";
    private static final String KEY_SORT_POSITION_PROFIT = "positionProfit";
    private static final String KEY_SORT_POSITION_DAYS = "positionDays";
    private static final String KEY_SORT_POSITION_VALUE = "positionValue";

    //排序字段cbas
    private static final String KEY_SORT_CHANGE_PER_CBAS = "rank_change";
    private static final String KEY_SORT_POSITION_CHANGE_CBAS = "rank_inflow";
    private static final String KEY_SORT_ETF_RATIO_CBAS = "rank_weight";
    private static final String KEY_SORT_SAME_ACTIONS_CBAS = "rank_times";
    private static final String KEY_SORT_POSITION_PROFIT_CBAS = "rank_return";
    private static final String KEY_SORT_POSITION_DAYS_CBAS = "rank_holdingtimes";
    private static final String KEY_SORT_POSITION_VALUE_CBAS = "rank_mktvalue";
    static {
        // Ids 1006 and -10 both map to "changePer", so either id sorts by the same field.
        sortKeyMap.put(1006 , KEY_SORT_CHANGE_PER);
        sortKeyMap.put(1007 , KEY_SORT_POSITION_CHANGE);
        sortKeyMap.put(1008 , KEY_SORT_POSITION_VALUE);
        sortKeyMap.put(1011 , KEY_SORT_ETF_RATIO);
        sortKeyMap.put(1013 , KEY_SORT_SAME_ACTIONS);
        sortKeyMap.put(1015 , KEY_SORT_POSITION_PROFIT);
        sortKeyMap.put(1016 , KEY_SORT_POSITION_DAYS);
        sortKeyMap.put(-10 , KEY_SORT_CHANGE_PER);

        // Covers the same ids as sortKeyMap except -10.
        sortCbasMap.put(1006 , KEY_SORT_CHANGE_PER_CBAS);
        sortCbasMap.put(1007 , KEY_SORT_POSITION_CHANGE_CBAS);
        sortCbasMap.put(1008 , KEY_SORT_POSITION_VALUE_CBAS);
        sortCbasMap.put(1011 , KEY_SORT_ETF_RATIO_CBAS);
        sortCbasMap.put(1013 , KEY_SORT_SAME_ACTIONS_CBAS);
        sortCbasMap.put(1015 , KEY_SORT_POSITION_PROFIT_CBAS);
        sortCbasMap.put(1016 , KEY_SORT_POSITION_DAYS_CBAS);
    }

    /**
     * Tab keys: the presenter's init sends the first tab's key as the request tag.
     */
    public static final String KEY_POSITION_RATIO = "position_ratio";
    public static final String KEY_INCREASE_AMOUNT = "increase_amount";
    public static final String KEY_CONTINUITY_TRADING = "continuity_trading";
    public static final String KEY_POSITION_INCOME = "position_income";

    /**
     * Tracking tags set on each tab beside its key.
     */
    public static final String KEY_POSITION_RATIO_CBAS = "rankclick_weight";
    public static final String KEY_INCREASE_AMOUNT_CBAS = "rankclick_inflow";
    public static final String KEY_CONTINUITY_TRADING_CBAS = "rankclick_contbuy";
    public static final String KEY_POSITION_INCOME_CBAS = "rankclick_return";

    /**
     * 根据排序id获取排序字段
     * @param id
     * @return
     */
    public static String getSortKeyById(int id){
        // Example: 1013 gives "sameActions"; an unknown id such as 999 gives "" instead of null,
        // so callers can pass the result straight into a request.
        String key = sortKeyMap.get(id);
        return key == null ? "" : key;
    }

    /**
     * Same lookup against sortCbasMap, e.g. 1013 gives "rank_times" and 999 gives "".
     */
    public static String getSortCbasById(int id){
        String cbas = sortCbasMap.get(id);
        return cbas == null ? "" : cbas;
    }
    /**
     * Its sortId, 1011, matches the second added head and resolves to "etfRatio" and
     * "rank_weight".
     */
    public static ArkTabEntity createWeight() {
        List<BaseHead> headList = createDefaultHead();
        // Only some heads get a type2 value; the default heads and the 1011 and 1008 heads here
        // leave it unset.
        headList.add(new TypedSocketHead().setType2(1012).setMobileId(1006).setName(HexinApplication.getInstance().getResources().getString(R.string.head_change)));
        headList.add(new TypedSocketHead().setMobileId(1011).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_scale)));
        headList.add(new TypedSocketHead().setMobileId(1008).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_value)));
        // A new entity is built on each call, so tabs never share an instance.
        ArkTabEntity tab = new ArkTabEntity();
        tab.setSortId(1011);
        tab.setKey(KEY_POSITION_RATIO);
        tab.setCbas(KEY_POSITION_RATIO_CBAS);
        tab.setTypeName(HexinApplication.getInstance().getResources().getString(R.string.weight));
        tab.setHeads(headList);
        // The period defaults to element 0, so ark_date_value_array must be non-empty.
        tab.setPeriod(HexinApplication.getInstance().getResources().getStringArray(R.array.ark_date_value_array)[0]);//默认第一项
        return tab;
    }

    /**
     * Sort id 1007 matches the middle added head and resolves to "positionChange" and
     * "rank_inflow".
     */
    public static ArkTabEntity createIncreaseAmount() {
        List<BaseHead> headList = createDefaultHead();
        headList.add(new TypedSocketHead().setType2(1012).setMobileId(1006).setName(HexinApplication.getInstance().getResources().getString(R.string.head_change)));
        headList.add(new TypedSocketHead().setType2(1010).setMobileId(1007).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_change)));
        headList.add(new TypedSocketHead().setMobileId(1008).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_value)));
        ArkTabEntity tab = new ArkTabEntity();
        tab.setKey(KEY_INCREASE_AMOUNT);
        tab.setCbas(KEY_INCREASE_AMOUNT_CBAS);
        tab.setSortId(1007);
        tab.setPeriod(HexinApplication.getInstance().getResources().getStringArray(R.array.ark_date_value_array)[0]);//默认第一项
        tab.setTypeName(HexinApplication.getInstance().getResources().getString(R.string.in_outflow));
        tab.setHeads(headList);
        return tab;
    }

    /**
     * Sort id 1013 resolves to "sameActions" and "rank_times"; this tab reuses the 1006 and 1007
     * heads also seen in other tabs.
     */
    public static ArkTabEntity createContinuityTrading() {
        List<BaseHead> headList = createDefaultHead();
        headList.add(new TypedSocketHead().setType2(1012).setMobileId(1006).setName(HexinApplication.getInstance().getResources().getString(R.string.head_change)));
        headList.add(new TypedSocketHead().setType2(1014).setMobileId(1013).setName(HexinApplication.getInstance().getResources().getString(R.string.head_contunuous_trading)));
        headList.add(new TypedSocketHead().setType2(1010).setMobileId(1007).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_change)));
        ArkTabEntity tab = new ArkTabEntity();
        tab.setSortId(1013);
        tab.setKey(KEY_CONTINUITY_TRADING);
        tab.setCbas(KEY_CONTINUITY_TRADING_CBAS);
        tab.setTypeName(HexinApplication.getInstance().getResources().getString(R.string.cont_buy_sell));
        tab.setHeads(headList);
        tab.setPeriod(HexinApplication.getInstance().getResources().getStringArray(R.array.ark_date_value_array)[0]);//默认第一项
        return tab;
    }

    /**
     * Sort id 1015 matches the last added head and resolves to "positionProfit" and "rank_return",
     * while the 1016 head beside it maps to "positionDays".
     */
    public static ArkTabEntity createPositionIncome() {
        List<BaseHead> headList = createDefaultHead();
        headList.add(new TypedSocketHead().setType2(1012).setMobileId(1006).setName(HexinApplication.getInstance().getResources().getString(R.string.head_change)));
        headList.add(new TypedSocketHead().setMobileId(1016).setName(HexinApplication.getInstance().getResources().getString(R.string.head_postion_days)));
        headList.add(new TypedSocketHead().setMobileId(1015).setName(HexinApplication.getInstance().getResources().getString(R.string.head_rate_return)));
        ArkTabEntity tab = new ArkTabEntity();
        tab.setSortId(1015);
        tab.setKey(KEY_POSITION_INCOME);
        tab.setCbas(KEY_POSITION_INCOME_CBAS);
        tab.setTypeName(HexinApplication.getInstance().getResources().getString(R.string.stocks_return));
        tab.setHeads(headList);
        tab.setPeriod(HexinApplication.getInstance().getResources().getStringArray(R.array.ark_date_value_array)[0]);//默认第一项
        return tab;
    }


    /**
     * Returns a fresh list on each call, so each create* method can append its own heads without
     * touching the others; ids 4 and 34338 are the ones the presenter reads with getValuesById.
     */
    public static List<BaseHead> createDefaultHead() {
        List<BaseHead> baseHeads = new ArrayList<>();
        // Default columns use plain SocketHead, while the tab-specific heads use TypedSocketHead.
        baseHeads.add(new SocketHead().setMobileId(55).setName(HexinApplication.getInstance().getResources().getString(R.string.head_stock)));
        baseHeads.add(new SocketHead().setMobileId(4).setName(HexinApplication.getInstance().getResources().getString(R.string.head_code)));
        baseHeads.add(new SocketHead().setMobileId(34338).setName(HexinApplication.getInstance().getResources().getString(R.string.head_market)));
        return baseHeads;
    }
}
