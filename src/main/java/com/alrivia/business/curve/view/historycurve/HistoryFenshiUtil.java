/*
 * Static checks that classify an EQBasicStockInfo by its market id string and decide whether
 * history intraday is offered; each check returns false for a null info.
 */
package com.alrivia.business.curve.view.historycurve;

import android.text.TextUtils;

import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.StockTypeUtil;

public class HistoryFenshiUtil {
    public static final String TAG = "HistoryFenshi";

    /**
     * Filled once at class load from SUPPORT_MARKET as decimal strings, e.g. 16 becomes "16", so
     * entries can match the string form of mMarket.
     */
    private static List<String> mSupportMarketList = new ArrayList<String>();

    private static final int[] SUPPORT_MARKET = {
            16, 17, 18, 19, 20, 21, 22,
            32, 33, 34, 35, 36, 37, 38,
            144, 145, 152, 153,
            169, 170, 171, 172,
            176, 177, 178, 179, 180, 181, 182,
            184, 185, 186, 187, 188, 189
    };

    static {
        initSupportMarket();
    }

    private static void initSupportMarket() {
        for (int marketId : SUPPORT_MARKET) {
            mSupportMarketList.add(String.valueOf(marketId));
        }
    }

    /**
     * True for markets "32" and "16", or for any market that StockTypeUtil.isDPMarket accepts.
     */
    public static boolean isDPStockInfo(EQBasicStockInfo basicInfo) {
        if (basicInfo == null) {
            return false;
        }
        String market = basicInfo.mMarket;
        return TextUtils.equals(market, "32")
                || TextUtils.equals(market, "16")
                || StockTypeUtil.isDPMarket(market);
    }

    /**
     * Matches only market "176".
     */
    public static boolean isGGDPStockInfo(EQBasicStockInfo basicInfo) {
        if (basicInfo == null) {
            return false;
        }
        String market = basicInfo.mMarket;
        if (TextUtils.equals(market, "176")) {
            return true;
        }
        return false;
    }

    /**
     * 港股通
     */
    public static boolean isHKStockInfo(EQBasicStockInfo basicInfo) {
        if (basicInfo == null) {
            return false;
        }
        String market = basicInfo.mMarket;

        // True for exactly five market ids: 177, 178, 180, 181 and 182.
        return TextUtils.equals(market, "177")
                || TextUtils.equals(market, "178")
                || TextUtils.equals(market, "180")
                || TextUtils.equals(market, "181")
                || TextUtils.equals(market, "182");
    }


    /**
     * Offered for every stock whose market id is valid, except market "218"; a null info or an
     * invalid id gives false.
     */
    public static boolean isSupportHistoryFenshi(EQBasicStockInfo stockInfo) {
        if (stockInfo != null && stockInfo.isMarketIdValiable()) {
            return TextUtils.equals(stockInfo.mMarket, "218") ? false
                    : true;
        }
        return false;
    }
}
