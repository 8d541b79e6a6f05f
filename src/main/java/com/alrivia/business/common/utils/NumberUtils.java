package com.alrivia.business.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import unnamed.NumberUtils2;

/**
 * 作用 字符串数字处理的工具集合类
 */
public class NumberUtils {
    private static final String TAG = "NumberUtils";

    /**
     * 字符串转BigDecimal
     *
     * @param string 数字字符串
     * @return 转换后的BigDecimal
     */
    @Deprecated
    public static BigDecimal valueOfBigDecimal(@NonNull String string) {
        return NumberUtils2.toBigDecimal(string);
    }

    /**
     * 字符串转double
     *
     * @param string 数字字符串
     * @return 转换后的double
     */
    public static double valueOfDouble(String string) {
        // Goes through the plain string so the value is never parsed from exponent notation.
        return Double.valueOf(valueOfBigDecimal(string).toPlainString());
    }

    /**
     * 字符串转Long
     *
     * @param string 数字字符串
     * @return 转换后的Long
     */
    public static long valueOfLong(String string) {
        // Long.valueOf rejects a plain string with a decimal point, so such a value throws
        // NumberFormatException.
        return Long.valueOf(valueOfBigDecimal(string).toPlainString());
    }

    /**
     * 字符串转float
     *
     * @param string 数字字符串
     * @return 转换后的float
     */
    public static float valueOfFloat(String string) {
        return Float.valueOf(valueOfBigDecimal(string).toPlainString());
    }

    /**
     * 字符串转float
     *
     * @param string       数字字符串
     * @param defaultValue 否则返回的默认值
     * @return 成功返回float，否则返回默认值
     */
    public static float valueOfFloat(String string, float defaultValue) {
        try {
            return Float.valueOf(valueOfBigDecimal(string).toPlainString());
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 字符串转int
     *
     * @param string       数字字符串
     * @param defaultValue 否则返回的默认值
     * @return 成功返回int，否则返回默认值
     */
    public static int valueOfInt(String string, int defaultValue) {
        // Null, empty, fractional or out-of-int-range input all end with defaultValue.
        if (string == null || (string.length() == 0))
            return defaultValue;
        int i = defaultValue;
        try {
            i = Integer.valueOf(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 比较大小，s1>s2，返回正数，相等返回0，小于返回负数
     *
     * @param s1 数字字符串1
     * @param s2 数字字符串2
     * @return 比较结果
     */
    public static int compareTo(String s1, String s2) {
        // A "万" suffix is expanded and an empty or null string counts as 0. Any other non-number
        // throws NumberFormatException.
        return new BigDecimal(valueSafe(s1)).compareTo(new BigDecimal(valueSafe(s2)));
    }

    /**
     * 提供一个返回字符串形式的数字，超大数字均按照字符串返回
     *
     * @param string 字符串数字
     * @return 字符串形式的数字
     */
    public static String valueOfString(String string) {
        return valueOfBigDecimal(string).toPlainString();
    }



    /**
     * 安全转化字符串，避免含有“万”转化后出现crash
     *
     * @param string 待转化字符串
     * @return 安全的字符串
     */
    public static String valueSafe(String string) {
        // Strips "万" and scales the value by ten thousand, so "1.5万" becomes "15000". Null or empty
        // input becomes "0".
        String outStr = "0";
        if (!TextUtils.isEmpty(string)) {
            outStr = string;
            String tempStr = new String(string);
            if (outStr.contains("万")) {
                outStr = tempStr.replace("万", "");
                try {
                    outStr = new BigDecimal(outStr).movePointRight(4).toPlainString();
                } catch (NumberFormatException e) {
                    outStr = outStr + "0000";
                }
            }
        }
        return outStr;
    }


    /**
     * A price as a Number that prints without exponent notation (0.00001 stays "0.000010", not
     * "1.0E-5"); NaN and infinities, which no decimal holds, come back as they are.
     */
    public static Number toNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value);
    }
}
