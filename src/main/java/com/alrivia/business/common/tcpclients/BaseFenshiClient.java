/*
 * Base for intraday-chart data clients: it reads extra fields from a StuffCurveStruct and checks
 * that a security's parsed data is complete before use. The getExt* helpers turn one extra field
 * into an int or into an array by splitting a pipe-separated string; the is* checks then test the
 * security code and name, the point count, the previous close and the array lengths. request and
 * receive only write a debug log, and the background flag is only stored.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import unnamed.BaseStruct;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;

/**
 * 分时图 基础client
 *
 */
public class BaseFenshiClient implements MessageReceiver3 {
    private static final String TAG = "BaseFenshiClient";
    /**
     * String.split takes a regular expression, so the pipe is escaped; an unescaped "|" would
     * match the empty string and split between every character.
     */
    public static final String SPLIT = "\\|";
    public static final int KEY_INDEX = 1;
    public static final int KEY_PRICE = 10;
    public static final int EXT_COUNT = 1;
    public static final int EXT_MARKET = 2;
    public static final int EXT_CODE = 4;
    public static final int EXT_PRE = 6;
    public static final int EXT_TOTAL = 32789;
    public static final int SELF_FENSHI_PAGE_ID = 4063;
    /**
     * Upper bound for the point count in isExtStockDataComplete; a count of 1441 passes and 1442
     * fails.
     */
    public static final int MAX_TOTAL = 1441;
    /**
     * Set through setBackground; nothing in this class reads it.
     */
    public boolean background = false;

    //get ext info

    public int getExtInt(StuffCurveStruct data, int arg) {
        // Any value that is not an Integer, including a missing one, gives -1, so callers cannot
        // tell a stored -1 from an absent field.
        Object value = data.getExtData(arg);
        if (value instanceof Integer) {
            return (int) value;
        }
        return -1;
    }

    /**
     * Splits the field on pipes and parses each piece; a piece that does not parse becomes -1
     * instead of failing the whole array, so "5|x|7" gives [5, -1, 7], and "" gives [-1] because
     * split returns one empty piece.
     */
    public int[] getExtIntArray(StuffCurveStruct data, int extNumber) {
        Object value = data.getExtData(extNumber);
        if (value instanceof String) {
            String dataStr = (String) value;
            String[] strArray = dataStr.split(SPLIT);
            // split drops trailing empty pieces, so a field made only of pipes such as "||" yields
            // no pieces and returns null here.
            if (strArray.length < 1) {
                return null;
            }
            int[] intArray = new int[strArray.length];
            for (int i = 0; i < strArray.length; i++) {
                try {
                    intArray[i] = Integer.valueOf(strArray[i]);
                } catch (NumberFormatException e) {
                    intArray[i] = -1;
                    LogUtil2.printStackTrace(e);
                }
            }
            return intArray;
        }
        return null;
    }

    /**
     * Same parsing as getExtIntArray but with doubles; "1.5|abc" gives [1.5, -1.0].
     */
    public double[] getExtDouArray(StuffCurveStruct data, int extNumber) {
        Object value = data.getExtData(extNumber);
        if (value instanceof String) {
            String dataStr = (String) value;
            String[] strArray = dataStr.split(SPLIT);
            if (strArray.length < 1) {
                return null;
            }
            double[] doubleArray = new double[strArray.length];
            for (int i = 0; i < strArray.length; i++) {
                try {
                    doubleArray[i] = Double.valueOf(strArray[i]);
                } catch (NumberFormatException e) {
                    doubleArray[i] = -1;
                    LogUtil2.printStackTrace(e);
                }
            }
            return doubleArray;
        }
        return null;
    }

    /**
     * Returns the raw pieces unparsed, or null when the field is not a String or holds only pipes.
     */
    public String[] getExtStrArray(StuffCurveStruct data, int extNumber) {
        Object value = data.getExtData(extNumber);
        if (value instanceof String) {
            String dataStr = (String) value;
            String[] strArray = dataStr.split(SPLIT);
            if (strArray.length > 0) {
                return strArray;
            }
        }

        return null;
    }

    //check

    // 检查 证券发送基础数据 可用性
    public boolean isStockValid(String stockCode, String stockName) {
        //增加空检查
        return !(TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(stockName))
                && !("--".equals(stockCode)) && !("--".equals(stockName));
    }

    // 检查 证券发送附加数据 可用性：基础数据 + 分时点数 + 昨收价
    public boolean isExtStockDataComplete(String stockCode, String stockName,
                                          int count, double twlastClose) {
        // Needs a valid code and name, between 2 and MAX_TOTAL points, and a positive previous
        // close.
        return isStockValid(stockCode, stockName)
                && count > 1 && count <= MAX_TOTAL && twlastClose > 0;
    }

    // 检查 证券发送附加数据 可用性：基数数据 + 各个时间点数据列表 + 数据长度
    public boolean isExtDataArrayInvalid(String[] timeArray,
                                         String[] stringPriceArray,
                                         int[] volumeArray,
                                         double[] priceArray, int totalLength) {
        // Returns true when the data is unusable: any null array, or any array whose length
        // differs from totalLength.
        boolean failure = false;
        if (timeArray == null || stringPriceArray == null || volumeArray == null || priceArray == null) {
            LogUtil2.error(TAG, "ERROR client-- his: can not parse all vital data");
            failure = true;
        } else if (timeArray.length != totalLength
                || stringPriceArray.length != totalLength
                || volumeArray.length != totalLength
                || priceArray.length != totalLength) {
            failure = true;
        }

        return failure;
    }

    public boolean isIndexAndPriceArrayInvalid(double[] indexArray, double[] priceArray, int totalLength) {
        // The null checks come first, so the later length and element checks never run on a null
        // array; the first index value must be exactly 0.
        return indexArray == null
                || priceArray == null
                || indexArray.length < totalLength
                || indexArray.length != priceArray.length
                || indexArray[0] != 0;
    }

    @Override
    public void request() {
        LogUtil2.debug(TAG, "request");
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        LogUtil2.debug(TAG, "receive");
    }

    public void setBackground(boolean background) {
        this.background = background;
    }
}
