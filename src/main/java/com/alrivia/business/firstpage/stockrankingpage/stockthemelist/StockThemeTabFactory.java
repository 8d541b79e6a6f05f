/*
 * Builds theme and plate tabs with ordered table heads, default sort settings and the quote data
 * type ids they request. Each tab's head list starts from a fixed head list and appends
 * tab-specific columns, and the default sort column is one of the appended heads. Strings come
 * from the application's resources, so the application instance must exist before any method here
 * runs.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.business.watchlists.selfhead.model.SocketHead;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SubscriptionHead;
import unnamed.TypedSocketHead;

/**
 * Creates the theme tabs and their table heads.
 */
public class StockThemeTabFactory {
    /**
     * Six fixed columns identified by mobile id; only the theme column sets a show type. Callers
     * append more heads to the returned list, so a new list is built on each call.
     */
    public static List<BaseHead> createFixHead() {
        List<BaseHead> heads = new ArrayList<>();
        heads.add(new SocketHead().setMobileId(55).setName(getString(R.string.head_theme)).setShowType(102));
        heads.add(new SocketHead().setMobileId(4).setName(getString(R.string.head_code)));
        heads.add(new SocketHead().setMobileId(34338).setName(getString(R.string.head_market)));
        heads.add(new SocketHead().setMobileId(80).setName(getString(R.string.head_icon)));
        heads.add(new SocketHead().setMobileId(882).setName(getString(R.string.head_theme_block)));

        heads.add(new SocketHead().setMobileId(81).setName(getString(R.string.head_icon_type)));
        return heads;
    }

    /**
     * Three fixed columns for a plate tab: stock, code and market.
     */
    public static List<BaseHead> createPlateFixHead() {
        List<BaseHead> heads = new ArrayList<>();
        heads.add(new SocketHead().setMobileId(55).setName(getString(R.string.head_stock)));
        heads.add(new SocketHead().setMobileId(4).setName(getString(R.string.head_code)));
        heads.add(new SocketHead().setMobileId(34338).setName(getString(R.string.head_market)));
        return heads;
    }

    /**
     * Adds price, change and market cap to the three fixed heads, giving six columns, and sorts
     * descending on change (34818). No data type list is set, so getDataTypeStr returns an empty
     * string for this tab.
     */
    public static StockThemeTabEntity createPlateTab(String title, String type) {
        List<BaseHead> heads = createPlateFixHead();
        //HEAD:price change mkt_cap
        heads.add(new SocketHead().setMobileId(10).setName(getString(R.string.head_price)));
        heads.add(new SocketHead().setMobileId(34818).setName(getString(R.string.head_change)));
        heads.add(new SocketHead().setMobileId(34307).setName(getString(R.string.stock_ranking_head_mkt_cap)));
        StockThemeTabEntity entity = new StockThemeTabEntity();
        entity.setTypeName(title);
        entity.setTag(type);
        // 默认涨幅排序
        entity.setSortId(34818);
        entity.setSortOrder(0);
        entity.setHeads(heads);
        entity.setSelected(true);
        entity.setHqDataType(createPlateDataType());
        return entity;
    }

    /**
     * Adds five heads to the six fixed ones, giving eleven columns, with a default descending sort
     * on the daily change column 34313. The top-risers head also carries type 35286, and the gain
     * head subscribes to 39, 37 and 38, which createBKDataType also lists.
     */
    public static StockThemeTabEntity createThemeTab(String typeName, String tag, String titleType, String cbas) {
        List<BaseHead> heads = createFixHead();
        heads.add(new SocketHead().setMobileId(34313).setName(getString(R.string.head_change_short)));
        heads.add(new TypedSocketHead().setType2(35286).setMobileId(275).setName(getString(R.string.head_top_risers)));
        heads.add(new SubscriptionHead().setSubIds(createThreeColumn()).setMobileId(39).setName(getString(R.string.head_gain)));
        heads.add(new SocketHead().setMobileId(343137).setName(getString(R.string.head_week)));
        heads.add(new SocketHead().setMobileId(3431330).setName(getString(R.string.head_month)));
        StockThemeTabEntity entity = new StockThemeTabEntity();
        entity.setTypeName(typeName);
        entity.setTag(tag);
        entity.setTitleType(titleType);
        //默认以日涨幅排序。
        entity.setSortId(34313);
        entity.setSortOrder(0);
        entity.setHeads(heads);
        entity.setSelected(true);
        entity.setCbas(cbas);
        entity.setHqDataType(createBKDataType());
        return entity;
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers can't add or remove ids.
     */
    public static List<Integer> createBKDataType() {
        return Arrays.asList(34313,
                275,
                35286,
                38, 37, 39);
    }

    /**
     * Seven ids: five of the fixed theme head ids (882 is not among them) plus the week and month
     * columns.
     */
    public static List<Integer> allThemeDataType() {
        return Arrays.asList(34338, 4, 55, 80, 81, 343137, 3431330);
    }

    public static String getString(int stringRes) {
        return HexinApplication.getInstance().getResources().getString(stringRes);
    }

    /**
     * Sub ids for the gain head, in the order 39, 37, 38.
     */
    private static int[] createThreeColumn() {
        return new int[]{39, 37, 38};
    }

    private static List<Integer> createPlateDataType() {
        // 类型:34818(涨幅) 34307(市值) 34338(市场) 4(代码)
        return Arrays.asList(10, 34818, 34307, 34338, 4);
    }
}
