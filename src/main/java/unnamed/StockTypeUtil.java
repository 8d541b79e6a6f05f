/*
 * Classifies a stock by its market id text, and for a few checks by its code, mostly by looking
 * the id up in one of the int arrays of DanmakuConfig through isInGroup, so trimming and empty
 * handling are the same for every array check. Many methods are aliases returning exactly what
 * another returns. Composite checks (isUSMarket, isHKMarket, isUsOrHkMarket) combine array checks,
 * while isIndexStock, isDPMarket and isDecimalIndexMarket compare against the
 * DanmakuConfig.codeStrings list instead and do not trim.
 */
package unnamed;

import android.text.TextUtils;

import com.landevex.entities.EQBasicStockInfo;

/**
 * 按市场id判断股票类型。市场分组取自 DanmakuConfig 的分组数组; a market id is a decimal string such as
 * "17", and an empty or non-numeric id is in no group.
 */
public class StockTypeUtil {

    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private StockTypeUtil() {
    }

    /**
     * True for null or zero-length text only; text of spaces is not empty here.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Each int id is turned into its decimal text and compared with the trimmed market, so " 5 "
     * matches 5 but "05" does not, because String.valueOf(5) is "5"; a null group, or a market of
     * spaces only, gives false.
     */
    public static boolean isInGroup(String market, int[] group) {
        if (TextUtils.isEmpty(market) || group == null) {
            return false;
        }
        String trimmed = market.trim();
        for (int id : group) {
            if (String.valueOf(id).equals(trimmed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as isInGroup, as are the three methods after it.
     */
    public static boolean isInMarketGroup(String market, int[] group) {
        return isInGroup(market, group);
    }

    public static boolean isMarketInGroup(String market, int[] group) {
        return isInGroup(market, group);
    }

    public static boolean isMarketInList(String market, int[] group) {
        return isInGroup(market, group);
    }

    public static boolean isSupportedCode(String market, int[] group) {
        return isInGroup(market, group);
    }

    /**
     * True for null, empty, or any character that is not a digit, so " 5" or "-5" is invalid here
     * even though isInGroup accepts " 5" after trimming; Character.isDigit also accepts non-ASCII
     * digits.
     */
    public static boolean isInvalidMarket(String market) {
        if (TextUtils.isEmpty(market)) {
            return true;
        }
        for (int i = 0; i < market.length(); i++) {
            if (!Character.isDigit(market.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    // 美股: 交易所市场 (groupM) 与 89 (groupK)
    public static boolean isUsMarketPrimary(String market) {
        return isInGroup(market, DanmakuConfig.groupM);
    }

    public static boolean isUsMarketSecondary(String market) {
        return isInGroup(market, DanmakuConfig.groupK);
    }

    /**
     * True when the market is in groupM or in groupK.
     */
    public static boolean isUSMarket(String market) {
        return isUsMarketPrimary(market) || isUsMarketSecondary(market);
    }

    // 港股: 177-182 为个股市场 (groupF), 176 为港股大盘
    public static boolean isHKStockByMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupF);
    }

    public static boolean isHkStock(String market) {
        return isHKStockByMarket(market);
    }

    public static boolean isHkMarket(String market) {
        return isHKStockByMarket(market);
    }

    /**
     * Unlike isHkMarket and isHkStock, which test groupF only, this also accepts the exact text
     * "176", compared without trimming.
     */
    public static boolean isHKMarket(String market) {
        return "176".equals(market) || isHKStockByMarket(market);
    }

    /**
     * 港股窝轮牛熊市场
     */
    public static boolean isHKWlnxMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupG);
    }

    public static boolean isUsOrHkMarket(String market) {
        // Uses the wider isHKMarket, so "176" counts as Hong Kong here.
        return isUSMarket(market) || isHKMarket(market);
    }

    public static boolean isHkUs(String market) {
        return isUsOrHkMarket(market);
    }

    // 沪深
    public static boolean isAShare(String market) {
        return isInGroup(market, DanmakuConfig.groupR);
    }

    /**
     * 沪深A股
     */
    public static boolean isAStock(EQBasicStockInfo stockInfo) {
        // Tests groupX, a different array from the groupR used by isAShare, so the two checks need
        // not agree for the same market.
        return stockInfo != null && isInGroup(stockInfo.mMarket, DanmakuConfig.groupX);
    }

    /**
     * 创业板: 深市A股中 30 开头的代码
     */
    public static boolean isChinextStock(String stockCode, String market) {
        // Exact, untrimmed match of the market text and no array lookup; a null market gives
        // false.
        return stockCode != null && stockCode.startsWith("30") && "33".equals(market);
    }

    /**
     * 科创板: 沪深市场中 688 开头的代码
     */
    public static boolean isKcbStock(EQBasicStockInfo stockInfo) {
        // Both the "688" code prefix and a groupZ market are needed; a null code gives false.
        return stockInfo != null && stockInfo.mStockCode != null && stockInfo.mStockCode.startsWith("688")
                && isInGroup(stockInfo.mMarket, DanmakuConfig.groupZ);
    }

    public static boolean isChinaMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAY);
    }

    public static boolean isFundStock(String market) {
        return isInGroup(market, DanmakuConfig.groupC);
    }

    public static boolean isBeijingStockMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupS);
    }

    /**
     * 指数: DanmakuConfig.codeStrings 中列出的大盘指数所在市场
     */
    public static boolean isIndexStock(EQBasicStockInfo stockInfo) {
        // Exact comparison with each entry of codeStrings, without the trimming of isInGroup.
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mMarket)) {
            return false;
        }
        for (String market : DanmakuConfig.codeStrings) {
            if (market.equals(stockInfo.mMarket)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 大盘指数市场, 港股大盘除外
     */
    public static boolean isDPMarket(String market) {
        // Same list as isIndexStock, but any market isHKMarket accepts is excluded first, so a
        // Hong Kong market in codeStrings is true there and false here.
        if (TextUtils.isEmpty(market) || isHKMarket(market)) {
            return false;
        }
        for (String dpMarket : DanmakuConfig.codeStrings) {
            if (dpMarket.equals(market)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMetal(String market) {
        return isInGroup(market, DanmakuConfig.groupA);
    }

    public static boolean isForexMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupB);
    }

    public static boolean isSpecialMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupQ);
    }

    public static boolean isSpecialType(String market) {
        return isInGroup(market, DanmakuConfig.groupAK);
    }

    public static boolean isBhMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAB);
    }

    public static boolean isJinkaiMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAX);
    }

    public static boolean isPipFilterMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupT);
    }

    // 支持的市场与功能
    public static boolean isSupportedMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAD);
    }

    public static boolean isStockMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAT);
    }

    public static boolean isSupportedStock(EQBasicStockInfo stockInfo) {
        // Null-checks the info, then takes the code and market overload.
        return stockInfo != null && isSupportedStock(stockInfo.mStockCode, stockInfo.mMarket);
    }

    public static boolean isSupportedStock(String stockCode, String market) {
        // Needs a non-empty code as well as a groupAI market.
        return !TextUtils.isEmpty(stockCode) && isInGroup(market, DanmakuConfig.groupAI);
    }

    public static boolean isPredictionSupported(EQBasicStockInfo stockInfo) {
        return stockInfo != null && isInGroup(stockInfo.mMarket, DanmakuConfig.groupAE);
    }

    public static boolean isAiSignalSupported(EQBasicStockInfo stockInfo) {
        return stockInfo != null && isInGroup(stockInfo.mMarket, DanmakuConfig.groupAP);
    }

    public static boolean needAverageLine(String market) {
        return isInGroup(market, DanmakuConfig.groupAH);
    }

    public static boolean supportsTech7007(String market) {
        return isInGroup(market, DanmakuConfig.groupAU);
    }

    public static boolean supportsTech7007ForOtherMarket(String market) {
        // True when the market is in either groupAW or groupAV.
        return isInGroup(market, DanmakuConfig.groupAW) || isInGroup(market, DanmakuConfig.groupAV);
    }

    public static boolean isExpandPeriodMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupAA);
    }

    // 小数位数
    public static boolean isFixedThreeDecimalMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupE);
    }

    /**
     * 境外大盘指数市场: DanmakuConfig.codeStrings 中沪深与港股以外的指数市场
     */
    public static boolean isDecimalIndexMarket(String market) {
        // Like isDPMarket, but markets isChinaMarket accepts (groupAY) are excluded too, so only
        // codeStrings entries outside both are true.
        if (TextUtils.isEmpty(market) || isChinaMarket(market) || isHKMarket(market)) {
            return false;
        }
        for (String dpMarket : DanmakuConfig.codeStrings) {
            if (dpMarket.equals(market)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isThreeDecimalPriceMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupD);
    }

    public static boolean isThreeDecimalQuoteMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupH);
    }

    public static boolean isThreeDecimalTradeMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupJ);
    }

    public static boolean isZeroDecimalPriceMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupU);
    }

    public static boolean isTwoDecimalMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupW);
    }

    public static boolean isFourDecimalMarket(String market) {
        return isInGroup(market, DanmakuConfig.groupL);
    }
}
