/*
 * Integer ids, one per field of a stock or position record such as name, code, market, change,
 * price and position data, kept as constants so callers refer to them by name.
 */
package com.alrivia.business.firstpage.ark;

public class LhArkContants {

    /**
     * The values are not one run: 55, 4 and 34338 stand apart from 1004 to 1016.
     */
    public static final int STOCK_NAME_ID = 55;
    public static final int STOCK_ID_ID = 1004;
    public static final int STOCK_CODE_ID = 4;
    public static final int MARKET_ID_ID = 34338;
    public static final int CHANGE_ID = 1005;
    public static final int CHANGE_PER_ID = 1006;
    public static final int POSITION_CHANGE_ID = 1007;
    public static final int POSITION_VALUE_ID = 1008;
    public static final int ACTION_ID = 1009;
    public static final int ACTION_NAME_ID = 1010;
    public static final int EFT_RATIO_ID = 1011;
    public static final int PRICE_ID = 1012;
    public static final int SAME_ACTIONS_ID = 1013;
    public static final int DIRECTION_ID = 1014;
    public static final int POSITION_PROFIT_ID = 1015;
    public static final int POSITION_DAYS_ID = 1016;
}
