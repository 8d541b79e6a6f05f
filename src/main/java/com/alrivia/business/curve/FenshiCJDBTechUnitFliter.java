/*
 * Decides by market id string and stock code whether the intraday CJ/DB tech unit is supported. It
 * checks an extra market list, Hong Kong and US markets via StockTypeUtil, one extra Hong Kong
 * market, and three US index codes. Every check is a stateless static lookup against fixed arrays.
 */
package com.alrivia.business.curve;

import android.text.TextUtils;

import unnamed.StockTypeUtil;

public class FenshiCJDBTechUnitFliter {

    //扩展支持CJ、DB的市场
    private static int[] supportMarketsExtra = new int[]{16, 17, 18, 21, 22, 32, 33, 34, 37};

    //港股扩展支持的市场
    private static int HKExtra[] = new int[]{31};

    //USDPCode
    private static String supportUSDPCodesExtra[] = new String[]{"DJI", "IXIC", "SPX"};

/**
 * True when any one test passes. The code list is checked even when the market is not Hong Kong or
 * US, so a code such as "SPX" qualifies under any market id.
 */
public static boolean CJDBSupportHKUS(String marketid ,String  usdpcode){


            return

            StockTypeUtil.isHKMarket(marketid)

            ||isSupportHKExtra(marketid)

            ||StockTypeUtil.isUSMarket(marketid)

             ||isSupportSupportUSDPCodesExtra(usdpcode);

    }

//港股扩展市场是否支持
    private static boolean isSupportHKExtra(String marketid) {
        if (StockTypeUtil.isEmpty(marketid)) {
            return false;
        }
        for (int i : HKExtra) {
            // Compares decimal text, so "31" matches but "031" or " 31" does not.
            if (String.valueOf(String.valueOf(i)).equals(marketid)) {
                return true;
            }
        }
        return false;
    }
//扩展支持CJ、DB的市场
    private static boolean isSupportSupportMarketsExtra(String marketid){
        if (StockTypeUtil.isEmpty(marketid)) {
            return false;
        }
        for (int i : supportMarketsExtra) {
            // Same exact decimal-string match, for example "21" matches and "21.0" does not.
            if (String.valueOf(String.valueOf(i)).equals(marketid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSupportSupportUSDPCodesExtra(String stockcode){
        if (TextUtils.isEmpty(stockcode)){
            return false;
        }
        for (String code : supportUSDPCodesExtra){
            // Exact, case-sensitive match: "DJI" qualifies, "dji" does not.
            if(code.equals(stockcode)){
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the extra markets 16 to 37 in the array on top of the Hong Kong and US rules.
     */
    public static boolean supportFenshiCJDBTechUnit(String marketid,String usdpcode){
       return isSupportSupportMarketsExtra(marketid)||CJDBSupportHKUS(marketid,usdpcode);
    }
}
