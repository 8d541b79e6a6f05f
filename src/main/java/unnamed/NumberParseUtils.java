/*
 * Converts strings to numbers and falls back to a default when the string is empty or cannot be
 * parsed. A NumberFormatException is logged and swallowed, so none of these methods throws it.
 * isNonZero builds on the float parser and treats values within 1e-7 of zero as zero.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * @Description: 字符串转数字 工具
 * 字符串转数字 转换失败时返回默认值
 */
public final class NumberParseUtils {

    /**
     * 是否不为零 如果此字符 不空且不为0 返回true
     *
     * @param string 被格式化的字符串
     * @return 是否不为零
     */
    public static boolean isNonZero(String string) {
        // Worked example: "0.00000001" parses to 1e-8, which is below the tolerance, so the result
        // is false. "abc" parses to 0 and also gives false.
        return StringUtils4.isNotEmpty(string) && Math.abs(parseFloatOrZero(string)) > 1.0E-7d;
    }

    public static BigDecimal parseBigDecimalOrDefault(String str, int defaultValue) {
        // The default is built first and returned unchanged when the input is empty or invalid.
        // "1.5e2" parses to the value 150.
        BigDecimal bigDecimal = new BigDecimal(defaultValue);
        if (TextUtils.isEmpty(str)) {
            return bigDecimal;
        }
        try {
            bigDecimal = new BigDecimal(str);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return bigDecimal;
    }

    /**
     * 将字符串str转换成double类型
     *
     * @param str 原字符串
     * @return 正常情况 为转换后的double 否则为0
     */
    public static double parseDoubleOrZero(String str) {
        return parseDoubleOrDefault(str, 0.0);
    }


    /**
     * 安全转换 double
     *
     * @param str          原数据
     * @param defaultValue 转换失败时的取值
     * @return 如果转换失败返回 defaultValue
     */
    public static double parseDoubleOrDefault(String str, double defaultValue) {
        if (!StringUtils4.isNotEmpty(str)) {
            return defaultValue;
        }
        double result = defaultValue;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts "NaN" and "Infinity", so
            // " 3.5 " gives 3.5.
            result = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return result;
    }

    /**
     * 将字符串str转换成float类型
     *
     * @param str 原字符串
     */
    public static float parseFloatOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0f;
        }

        float com = 0.0f;
        try {
            // Values beyond float range do not fail. "1e40" gives Infinity.
            com = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return com;
    }

    /**
     * 将字符串str转换成int类型
     */
    public static int parseIntOrZero(String str) {
        return parseIntOrDefault(str, 0);
    }

    /**
     * 将字符串str转换成int类型，如果转换失败返回默认值
     */
    public static int parseIntOrDefault(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        int result = defaultValue;
        try {
            // Integer.parseInt does not trim and rejects decimals and overflow. " 5", "3.0" and
            // "2147483648" all return the default.
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return result;
    }

    /**
     * 将字符串str转换成long类型，如果转换失败返回默认值
     */
    public static long parseLongOrDefault(String str, long defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        long result = defaultValue;
        try {
            // Same rules as the int parser, but bounded by the long range.
            result = Long.parseLong(str);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return result;
    }

}
