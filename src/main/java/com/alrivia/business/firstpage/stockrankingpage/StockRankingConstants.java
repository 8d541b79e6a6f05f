/*
 * Holds the numeric field ids used to request and show stock ranking columns, plus lookup tables
 * keyed by those ids. The tables translate a column id into a transfer id, a theme id or a sort
 * key string, and flag which ids get rise/fall coloring or a prefix. Each lookup method returns
 * its input unchanged, or its string form for getSortStr, when the id has no mapping.
 */
package com.alrivia.business.firstpage.stockrankingpage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StockRankingConstants {

    /*
     * 参照于终端 id
     */

    public static final String DEFAULT_VALUE = "--";
    /**
     * 最新价
     */
    public static final int PRICE_ID = 10;
    /**
     * 成交额
     */
    public static final int TO_ID = 19;
    /**
     * 成交量
     */
    public static final int VOLUME_ID = 13;
    /**
     * 换手率
     */
    public static final int TORATE_ID = 34312;
    /**
     * 动态市盈率
     */
    public static final int PE_ID = 34304;
    /**
     * 市净率(最新)
     */
    public static final int PB_ID = 34305;
    /**
     * 总市值
     */
    public static final int MKT_CAP_ID = 34307;

    /**
     * 涨跌幅
     */
    public static final int CHANGE_ID = 34818;

    /**
     * 涨跌额
     */
    public static final int CHANGE_VALUE_ID = 34821;

    /**
     * 人气指数
     */
    public static final int POPULARITY_ID = 34822;

    /**
     * Acc
     */
    public static final int ACC_ID = 48;

    /**
     * 所在板块涨跌
     */
    public static final int PLATE_CHANGE_ID = 34313;
    //剩余上涨家数/占比
    public static final int PLATE_LED_CHANGE_ID = 35286;
    //领涨股票
    public static final int PLATE_LED_RALLY_ID = 275;
    //领涨股票收益率
    public static final int PLATE_LED_RALLY_MARKET_ID = 276;
    /**
     * 所在板块涨家数
     */
    public static final int PLATE_RISE_NUM_ID = 38;
    /**
     * 所在板块持平数
     */
    public static final int PLATE_FLAT_NUM_ID = 37;
    /**
     * 所在板块总家数
     */
    public static final int PLATE_PALL_NUM_ID = 39;

    // ------------------------------ 基于 存储主题id ------------------------------
    /**
     * 市场id
     */
    public static final int MARKET_ID_ID = 34338;
    public static final int STOCK_NAME_ID = 55;
    /**
     * listToString in StockListInfoClient compares against this id to join stock codes instead of
     * market ids.
     */
    public static final int STOCK_CODE_ID = 4;

    /**
     * 一分钟涨跌幅
     */
    public static final int ONE_MIN_CHANGE_ID = 527527;
    public static final int THREE_MIN_CHANGE_ID = 527526;
    public static final int FIVE_MIN_CHANGE_ID = 3934664;
    /**
     * 开盘价
     */
    public static final int PRE_PRICE_ID = 254;
    public static final int POST_PRICE_ID = 278;
    /**
     * 涨跌幅
     */
    public static final int TODAY_CHANGE_ID = 199112;
    /**
     * LH涨跌幅
     */
    public static final int LH_CHANGE_ID = 199112;
    /**
     * 5日涨跌幅
     */
    public static final int FIVE_DAY_CHANGE_ID = 330204;
    /**
     * 一个月涨跌幅
     */
    public static final int ONE_MONTH_CHANGE_ID = 330202;
    /**
     * 3个月涨跌幅
     */
    public static final int THREE_MONTH_CHANGE_ID = 199703;
    /**
     * 一年涨跌幅
     */
    public static final int ONE_YEAR_CHANGE_ID = 199704;
    /**
     * 盘前涨跌幅
     */
    public static final int PRE_CHANGE_RANG_ID = 134164;
    /**
     * 盘前涨跌值
     */
    public static final int PRE_CHANGE_VALUE_ID = 134166;
    /**
     * 盘后涨跌幅
     */
    public static final int POST_CHANGE_RANG_ID = 199702;
    /**
     * LH市值
     */
    public static final int LH_MKT_CAP_ID = 3541450;
    //所属行业
    public static final int INDUSTRIES_ID = 881;
    public static final int INDUSTRIES_BLOCK_ID = 882;
    //title拉升
    public static final int TITLE_LEAD_UP_ID = 883;
    //title拉升占比
    public static final int TITLE_LEAD_RATIO_ID = 884;
    //title 5分钟涨幅
    public static final int TITLE_FIVE_INCREASE_ID = 35292;
    //title 一周涨幅
    public static final int TITLE_WEEK_INCREASE_ID = 343137;
    //title 一月涨幅
    public static final int TITLE_MONTH_INCREASE_ID = 3431330;

    // 对应的 LH id
    public static final int LH_PE_ID = 2942;
    public static final int LH_PB_ID = 2947;
    public static final int LH_TORATE_ID = 1968584;
    public static final int LH_CHANGE_VALUE_ID = 264648;
    // ------------------------------ 基于 存储主题id ------------------------------

    public static final int STOCK_ICON_ID = 80;
    public static final int STOCK_ICON_TYPE = 81;

    /**
     * 本周涨跌幅
     */
    public static final String THEME_WEEK_PERCENT = "weekPercent";
    /**
     * 本月涨跌幅
     */
    public static final String THEME_MONTH_PERCENT = "monthPercent";
    // 需要显示涨跌等级颜色的 对应id
    public static List<Integer> needColorIdList = Arrays.asList(PRE_PRICE_ID, POST_PRICE_ID, PRE_CHANGE_RANG_ID,
            POST_CHANGE_RANG_ID, ONE_MIN_CHANGE_ID, THREE_MIN_CHANGE_ID, FIVE_MIN_CHANGE_ID,
            TODAY_CHANGE_ID, FIVE_DAY_CHANGE_ID, ONE_MONTH_CHANGE_ID, THREE_MONTH_CHANGE_ID,
            ONE_YEAR_CHANGE_ID, PRICE_ID, CHANGE_ID, PRE_CHANGE_VALUE_ID, CHANGE_VALUE_ID, ACC_ID, PLATE_CHANGE_ID,
            TITLE_WEEK_INCREASE_ID, TITLE_MONTH_INCREASE_ID, PLATE_LED_CHANGE_ID);
    /**
     * Includes LH_CHANGE_ID, so needPreCentIdList(199112) is true for TODAY_CHANGE_ID as well.
     */
    private static List<Integer> needPreCentIdList = Arrays.asList(PRE_CHANGE_RANG_ID,
            POST_CHANGE_RANG_ID, ONE_MIN_CHANGE_ID, THREE_MIN_CHANGE_ID, FIVE_MIN_CHANGE_ID,
            LH_CHANGE_ID, FIVE_DAY_CHANGE_ID, ONE_MONTH_CHANGE_ID, THREE_MONTH_CHANGE_ID, ONE_YEAR_CHANGE_ID,
            CHANGE_ID);
    /**
     * PRICE_ID and CHANGE_ID also appear in needColorIdList; MKT_CAP_ID is only here.
     */
    public static List<Integer> needColorServerList = Arrays.asList(PRICE_ID, CHANGE_ID, MKT_CAP_ID);
    /**
     * Used by getLHDataID; only these six ids are translated and every other id passes through.
     */
    private static final HashMap<Integer, Integer> dataIdMap = new HashMap<Integer, Integer>() {
        {
            // 换手率
            put(TORATE_ID, LH_TORATE_ID);
            // 市盈率
            put(PE_ID, LH_PE_ID);
            // 市净率
            put(PB_ID, LH_PB_ID);
            // 市值
            put(MKT_CAP_ID, LH_MKT_CAP_ID);
            // 涨跌幅 涨跌额
            put(CHANGE_VALUE_ID, LH_CHANGE_VALUE_ID);
            // The change percent id is sent as the today change id, for example 34818 becomes
            // 199112.
            put(CHANGE_ID, TODAY_CHANGE_ID);
        }
    };
    private static final HashMap<Integer, String> sortIdMap = new HashMap<Integer, String>() {
        {
            // Maps the week and month title ids to the text sort keys "weekPercent" and
            // "monthPercent".
            put(TITLE_WEEK_INCREASE_ID, THEME_WEEK_PERCENT);
            put(TITLE_MONTH_INCREASE_ID, THEME_MONTH_PERCENT);
        }
    };
    /**
     * PLATE_CHANGE_ID and TODAY_CHANGE_ID map to each other, so applying getThemeID twice to 34313
     * gives 199112 and then 34313 again.
     */
    private static final HashMap<Integer, Integer> themeIdMap = new HashMap<Integer, Integer>() {
        {
            put(PE_ID, LH_PE_ID);
            put(TORATE_ID, LH_TORATE_ID);
            put(PB_ID, LH_PB_ID);
            put(MKT_CAP_ID, LH_MKT_CAP_ID);
            put(CHANGE_VALUE_ID, LH_CHANGE_VALUE_ID);
            put(PLATE_CHANGE_ID, TODAY_CHANGE_ID);
            put(CHANGE_ID, TODAY_CHANGE_ID);
            put(TODAY_CHANGE_ID, PLATE_CHANGE_ID);
        }
    };

    /**
     * 转换为传输用的id
     */
    public static int getLHDataID(int originId) {
        // Example: 34304 becomes 2942, while an unmapped id such as 10 is returned as 10.
        Integer integer = dataIdMap.get(originId);
        return integer == null ? originId : integer;
    }

    public static int getThemeID(int originId) {
        Integer integer = themeIdMap.get(originId);
        return integer == null ? originId : integer;
    }

    /**
     * Example: 343137 gives "weekPercent", while an unmapped id such as 10 gives "10".
     */
    public static String getSortStr(int commID) {
        String str = sortIdMap.get(commID);
        if (str == null) {
            str = String.valueOf(commID);
        }
        return str;
    }

    /**
     * This is a linear search of the list; duplicates in the list do not change the answer.
     */
    public static boolean needColorByValue(int id) {
        return needColorIdList.contains(id);
    }

    /**
     * 确认是否需要前缀
     */
    public static boolean needPreCentIdList(int preCentId) {
        // The static list has the same name as this method, so the call inside refers to the field
        // and not to a recursive call.
        return needPreCentIdList.contains(preCentId);
    }

}
