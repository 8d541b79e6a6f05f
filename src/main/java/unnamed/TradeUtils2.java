/*
 * Static helpers for trading screens. They cover array and argument checks, flag matching against
 * runtime match rules, and parsing a JSON reply to store a per-stock bitmask. They also copy
 * selected table columns into TableData2 and build buy/sell point lists from the real account's
 * orders: filtered by stock code, deduplicated by contract number keeping the latest time, then
 * sorted by time. Number formatting uses half-up rounding and falls back to "--" on any exception.
 * Page and code-type checks test numeric ranges. The only shared state is a lazily created session
 * listener that clears RequestCache on disconnect.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.utils.DecimalFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeUtils2 {

    public static TradeSessionListener sessionListener;

    // Placeholder key bytes
    public static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Returns true only when length is positive and every array passed is non-null with exactly
     * that length. The first null or mismatched array ends the loop with false; for example,
     * length 3 with arrays of sizes 3 and 2 gives false. Passing no arrays also gives false.
     */
    public static <T> boolean hasUniformArrays(int length, T[]... array) {
        boolean bln = false;
        if (length <= 0 || array == null || array.length == 0) {
            return false;
        }

        for (T[] p : array) {
            if (p != null && length == p.length) {
                bln = true;
            } else {
                bln = false;
                break;
            }
        }
        return bln;
    }

    /**
     * publicFlag and version must be non-empty, and infoFlag and infoVersion must be integers.
     * When publicFlag equals version, infoVersion is looked up in the runtime manager's match
     * rules, or in an empty map if the manager is absent. The integer rule is then compared with
     * infoFlag after clearing its low three bits. For example, infoFlag 13 (binary 1101) becomes 8
     * and matches a rule of "8". Every other path returns false.
     */
    public static boolean matchesFlags(String publicFlag, String infoFlag, String version, String infoVersion) {
        if (TextUtils.isEmpty(publicFlag) || !StringUtils4.isInteger(infoFlag) || TextUtils.isEmpty(version) || !StringUtils4.isInteger(infoVersion)) {
            return false;
        }
        if (TextUtils.equals(publicFlag, version)) {
            ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap();
            if (MiddlewareProxy.getmRuntimeDataManager() != null) {
                concurrentHashMap = MiddlewareProxy.getmRuntimeDataManager().loadMatchRules();
            }
            if (concurrentHashMap != null) {
                String str = concurrentHashMap.get(infoVersion);
                if (StringUtils4.isInteger(str)) {
                    return (Integer.valueOf(infoFlag) & ~0x7) == Integer.valueOf(str);
                }
            }
        }
        return false;
    }

    /**
     * Creates the listener on the first call and returns that same instance afterwards.
     */
    public static TradeSessionListener getSessionListener() {
        if (sessionListener == null) {
            sessionListener = new TradeSessionListener();
        }
        return sessionListener;
    }

    /**
     * Logs session events. On disconnect it also clears RequestCache, so cached requests from the
     * ended session are dropped.
     */
    public static class TradeSessionListener extends NoOpPlayerListener {

        @Override
        public void onHqAuthed() {
            LogUtil2.info("AM_TRADE", "SessionListenerImpl onSessionConnected");
        }

        @Override
        public void onDisconnected(boolean notify) {
            LogUtil2.info("AM_TRADE", "SessionListenerImpl onSessionDisconnected");
            RequestCache.INSTANCE.clear();
        }
    }

    /**
     * Takes only the first line of the JSON "data" field and splits it on '|'. At least five
     * fields are needed: field 0 is the stock code that is returned. If field 4 has three or more
     * characters, each '1' among its first three sets bit 3, 5 or 6 on top of bit 0. For example,
     * "101" gives 1|8|64 = 73, stored by putCounter under the code. Blank input or invalid JSON
     * returns null; a missing data field yields fewer than five fields and also returns null.
     */
    public static String parseAndStoreFlags(String content) {
        if (content == null || "".equals(content.trim())) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(content);
            String data = obj.optString("data", "");
            String[] datas = data.split("\n");
            String stockCode = null;

            if (datas.length > 0) {
                // split takes a regular expression, so the pipe must be escaped.
                String[] results = datas[0].split("\\|");
                if ((results != null && results.length >= 5)) {
                    stockCode = results[0];
                    String payLevels = results[4];
                    if (payLevels.length() > 2) {
                        int payLevel = 1;
                        if (payLevels.charAt(0) == '1') {
                            payLevel = payLevel | (1 << 3);
                        }
                        if (payLevels.charAt(1) == '1') {
                            payLevel = payLevel | (1 << 5);
                        }
                        if (payLevels.charAt(2) == '1') {
                            payLevel = payLevel | (1 << 6);
                        }
                        StockPageState stockParamter = MiddlewareProxy.getmRuntimeDataManager();
                        if (stockParamter != null) {
                            stockParamter.putCounter(stockCode, payLevel);
                        }
                    }
                }
            }
            return stockCode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Output column i is copied from table column columns[i], row by row, for table.getRowCount()
     * rows. If a column's data or flags are null, that output column stays as null strings and 0
     * flags. Each non-null column array must hold at least rowCount entries.
     */
    public static TableData2 buildTableData(StuffTableStruct table, int[] columns) {
        if (table == null || columns == null) {
            return null;
        }

        int rowCount = table.getRowCount();
        int colCount = columns.length;
        int[][] flag = new int[rowCount][colCount];
        String[][] data = new String[rowCount][colCount];
        for (int i = 0; i < colCount; ++i) {
            int col = columns[i];
            String[] dataValue = table.getColumnData(col);
            int[] flagValue = table.getColumnFlags(col);
            if (dataValue != null && flagValue != null) {
                for (int j = 0; j < rowCount; ++j) {
                    data[j][i] = dataValue[j];
                    flag[j][i] = flagValue[j];
                }
            }
        }
        return new TableData2(data, flag);
    }

    /**
     * Strings accepted by isInteger are parsed directly. Others accepted by isNumber go through
     * float and are truncated toward zero by the cast, so 12.9 becomes 12 and -3.7 becomes -3.
     * Anything else gives 0.
     */
    public static int toInt(String value) {
        if (StringUtils4.isInteger(value)) {
            return Integer.valueOf(value);
        } else {
            if (StringUtils4.isNumber(value)) {
                float f = Float.valueOf(value);
                return (int) f;
            }
        }
        return 0;
    }

    public static int arrayLength(Object[] array) {
        return array != null ? array.length : 0;
    }

    /**
     * Builds the order list from AccountManager's real account and keeps the points for this
     * stock. Null stock info returns null.
     */
    public static List<BSPointModel> getBsPoints(EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return null;
        }

        return collectBsPoints(OrderUtils.buildOrderList(AccountManager.instance.getRealAccount()), stockInfo);
    }

    /**
     * Keeps orders whose stock code equals the stock's code and labels each "B" when isBuy is
     * true, otherwise "S". Because mergeBsPoints returns null for an empty list, no matching
     * orders gives null rather than an empty list.
     */
    public static List<BSPointModel> collectBsPoints(List<DrcjRecord> orders, EQBasicStockInfo stockInfo) {
        if (orders == null || stockInfo == null) {
            return null;
        }

        List<BSPointModel> bsPoints = new ArrayList<>();
        for (DrcjRecord order : orders) {
            if (TextUtils.equals(stockInfo.mStockCode, order.stockCode)) {
                String type = order.isBuy() ? "B" : "S";

                BSPointModel bs = new BSPointModel(type,
                        order.stockCode,
                        order.price,
                        order.volume,
                        order.bsTime,
                        order.orderNo);

                bsPoints.add(bs);
            }
        }

        return mergeBsPoints(bsPoints);
    }

    /**
     * Points lacking a contract number or time are dropped. The first point seen for each contract
     * number is kept. A later duplicate whose time string is lexically greater is copied into that
     * kept point, which mutates an element of the input list. For example, two points with the
     * same number and times "09:30" and "10:15" leave one point holding the 10:15 data. Each point
     * is checked against every kept point, so cost grows quadratically. Null or empty input
     * returns null.
     */
    public static List<BSPointModel> mergeBsPoints(List<BSPointModel> pointModels) {
        int size = listSize(pointModels);
        if (size <= 0) {
            return null;
        }
        List<BSPointModel> newPointModels = new ArrayList<>();
        String contractNum;
        String bsTime;
        for (BSPointModel pointModel : pointModels) {
            contractNum = pointModel.getBsContractNum();
            bsTime = pointModel.getBsTime();
            if (contractNum == null || bsTime == null) {
                continue;
            }

            // The first valid point is added directly; the scan below would add it as well.
            if (newPointModels.size() == 0) {
                newPointModels.add(pointModel);
                continue;
            }

            boolean hitContractNum = false;
            for (BSPointModel newPointMode : newPointModels) {
                if (contractNum.equals(newPointMode.getBsContractNum())) {
                    hitContractNum = true;
                    if (bsTime.compareTo(newPointMode.getBsTime()) > 0) {
                        newPointMode.copy(pointModel);
                    }
                    break;
                }
            }

            if (!hitContractNum) {
                newPointModels.add(pointModel);
            }
        }

        // Sorts ascending by time string, so times must be written in a form that orders correctly
        // as text.
        Collections.sort(newPointModels, new Comparator<BSPointModel>() {
            @Override
            public int compare(BSPointModel o1, BSPointModel o2) {
                return o1.getBsTime().compareTo(o2.getBsTime());
            }
        });

        return newPointModels;
    }

    /**
     * Any exception from building the formatter, setting half-up rounding or formatting returns
     * "--" instead of propagating.
     */
    public static String formatNumber(double number, String pattern) {
        try {
            DecimalFormat df = new DecimalFormat(pattern);
            df.setRoundingMode(java.math.RoundingMode.HALF_UP);

            return df.format(number);
        } catch (Exception e) {
            return "--";
        }
    }

    public static int jsonArrayLength(JSONArray array) {
        return array != null ? array.length() : 0;
    }

    public static int listSize(List array) {
        return array != null ? array.size() : 0;
    }

    public static String format1(double number) {
        return formatNumber(number, "#0.0");
    }

    /**
     * Divides by 100 first, so a caller passing 25 formats the fraction 0.25 with the "0%"
     * pattern.
     */
    public static String formatPercent(double number) {
        return formatNumber(number / 100, "0%");
    }

    /**
     * Null stock info or an empty code returns an empty string. Otherwise the code's index in the
     * cached trade account selects a stored value. That value is logged, parsed with
     * parseDoubleOrZero and formatted with formatPrice.
     */
    public static String getCostPriceText(EQBasicStockInfo stockInfo) {
        String costPrice = "";
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)) {
            return costPrice;
        }

        UserPositionData userPositionData = TradeAccountCache.INSTANCE.getTradeAccount();
        int index = userPositionData.indexOfCode(stockInfo.mStockCode);
        costPrice = userPositionData.getMarketAt(index);

        Logger18.ofDefault().d("getStockCostPrice", "stockInfo = " + stockInfo
                + ", position = " + index
                + ", costPrice = " + costPrice);

        return DecimalFormatUtils.formatPrice(NumberParseUtils.parseDoubleOrZero(costPrice));
    }

    public static String formatMoney(double number) {
        return formatNumber(number, "###,##0.00");
    }

    /**
     * Null is returned as is. Text rejected by Double.parseDouble is logged and returned
     * unchanged; other text is formatted with the "###,##0.00" grouping pattern.
     */
    public static String formatMoneyText(String number) {
        if (number == null) {
            return number;
        }
        try {
            return formatMoney(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return number;
        }
    }

    public static String format3(double number) {
        return formatNumber(number, "#0.000");
    }

    /**
     * Catches any exception. Null input, which makes Double.parseDouble throw
     * NullPointerException, is therefore logged and returned as null.
     */
    public static String format3Text(String number) {
        try {
            return format3(Double.parseDouble(number));
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            return number;
        }
    }

    public static String formatPercent2(double number) {
        return formatNumber(number, "0.00%");
    }

    public static String format2(double number) {
        return formatNumber(number, "#0.00");
    }

    /**
     * Strings that isNumber rejects are returned unchanged without parsing. A
     * NumberFormatException from an accepted string is logged, and the input is returned
     * unchanged.
     */
    public static String format2Text(String number) {
        if (!StringUtils4.isNumber(number)) {
            return number;
        }
        try {
            return format2(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return number;
        }
    }

    /**
     * A null or empty argument array gives false rather than true. Otherwise the result is false
     * at the first null element.
     */
    public static boolean allNotNull(Object... array) {
        if (array != null && array.length > 0) {
            for (Object tmp : array) {
                if (tmp == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as allNotNull, with TextUtils.isEmpty treating both null and "" as empty.
     */
    public static boolean allNotEmpty(String... strings) {
        if (strings != null && strings.length > 0) {
            for (String string : strings) {
                if (TextUtils.isEmpty(string)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * BigDecimal.compareTo ignores scale, and valueOf builds each value from the double's string
     * form. So 0.0 and -0.0 compare equal, while 0.1+0.2 and 0.3 still differ.
     */
    public static boolean isNumericEqual(double first, double second) {
        return BigDecimal.valueOf(first).compareTo(BigDecimal.valueOf(second)) == 0;
    }

    /**
     * True only for the exact codes "2370", "2372" and "2373".
     */
    public static boolean isSpecialCode(String code) {
        if (code == null) {
            return false;
        }

        return TextUtils.equals(code, "2370")
                || TextUtils.equals(code, "2372")
                || TextUtils.equals(code, "2373");
    }

    /**
     * All ranges are inclusive. For example, 2650 (2601-2699) and 11950 (through inRange11901)
     * give true, while 2700 lies outside every range and gives false.
     */
    public static boolean isSpecialProduct(int codeType) {
        boolean shFund = codeType >= 1801 && codeType <= 1899;
        boolean szFund = codeType >= 2601 && codeType <= 2699;
        boolean szFund2 = codeType >= 2830 && codeType <= 2899;
        boolean stockHoldFund = codeType >= 2900 && codeType <= 3900;
        boolean financeProduct = codeType >= 4600 && codeType <= 4700;
        boolean business = codeType >= 11601 && codeType <= 11899;
        boolean fund = codeType >= 12001 && codeType <= 12500;
        boolean codeAuth = inRange11901(codeType);
        return shFund || szFund || szFund2 || stockHoldFund || financeProduct || business || fund || codeAuth;
    }

    /**
     * Reads the current menu node from the UI manager; a missing manager or page gives false. Node
     * 2644 lies inside 2617-2699, so without this explicit exclusion isTradeId would return true
     * for it.
     */
    public static boolean isTradePage() {
        BaseMenuPresenter basePresent = MiddlewareProxy.getUiManager();
        if (basePresent == null) {
            return false;
        }
        PageController page = basePresent.getMenuData();
        if (page != null) {
            int nodeType = page.getNodeType();
            if (nodeType == 2644) {
                return false;
            }
            return isTradeId(nodeType);
        }
        return false;
    }

    /**
     * The ranges are inclusive but leave gaps: 2616 falls between 2601-2615 and 2617-2699, and
     * 3701 falls between 3600-3700 and 3702-3711. So 2610 is true while 2616 and 3701 are false.
     */
    public static boolean isTradeId(int nodeType) {
        return nodeType == 1826
                || nodeType == 3077
                || nodeType == 1828
                || nodeType == 1829
                || (nodeType >= 2601 && nodeType <= 2615)
                || (nodeType >= 2617 && nodeType <= 2699)
                || (nodeType >= 2830 && nodeType <= 2899)
                || (nodeType >= 2901 && nodeType <= 2920)
                || (nodeType >= 3702 && nodeType <= 3711)
                || (nodeType >= 3600 && nodeType <= 3700)
                || (nodeType >= 2150 && nodeType <= 2170)
                || (nodeType >= 3714 && nodeType <= 3722)
                || (nodeType >= 11601 && nodeType <= 11899)
                || inRange11901(nodeType);
    }

    /**
     * True for every current page id except 2642.
     */
    public static boolean isNotOrderPage() {
        return MiddlewareProxy.getCurrentPageId() != 2642;
    }

    /**
     * Inclusive range 11901-11999, shared by isSpecialProduct and isTradeId.
     */
    public static boolean inRange11901(int nodeType) {
        return nodeType >= 11901 && nodeType <= 11999;
    }
}
