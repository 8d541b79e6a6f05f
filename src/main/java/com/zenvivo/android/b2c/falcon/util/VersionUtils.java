package com.zenvivo.android.b2c.falcon.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>本类是跟版本有关的工具类</p>
 */
public final class VersionUtils {

    private static final String V = "V";

    private static final String REGEX = "[^0-9.]";

    private static final int VERSION_SIZE = 2;

    private static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");

    private static final int INVALID_DIGITAL = -1;

    /**
     * Instantiates a new Version utils.
     */
    private VersionUtils() {
    }

    /**
     * <p>根据展示的版本号判断是否一致</p>
     *
     * @param displayVersion 展示的版本号
     * @param targetVersion  目标版本号
     * @return the boolean
     */
    public static boolean checkAppVersion(String displayVersion, String targetVersion) {
        int[] displayVersionDigital = getAppVersionIntValue(displayVersion);
        int[] targetVersionDigital = getAppVersionIntValue(targetVersion);
        // The -2 result for mismatched or unparsable input also counts as not equal, so "1.2" vs
        // "1.2.0" returns false.
        return compareAppVersionInts(displayVersionDigital, targetVersionDigital) == 0 ? true : false;
    }

    /**
     * Compare app intValue version int.
     *
     * @param versionFrom the version from
     * @param versionTo   the version to
     * @return the int , 0:相等, -1:小于, -2:异常, 1:大于
     */
    private static int compareAppVersionInts(@NonNull int[] versionFrom, @NonNull int[] versionTo) {
        // Versions with different segment counts, or unparsable ones (empty array), are not
        // comparable and give -2.
        if (versionFrom.length != versionTo.length || versionFrom.length == 0) {
            return -2;
        }

        for (int i = 0; i < versionFrom.length; i++) {
            int result = versionFrom[i];
            int targetResult = versionTo[i];
            if (result > targetResult) {
                return 1;
            } else if (result < targetResult) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * <p>获取数字的版本号</p>
     *
     * @param version 版本号
     * @return 返回数字格式的版本号
     */
    public static String getAppVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        // Keeps only digits and dots. For example, "V1.2-beta" becomes "1.2".
        return version.replaceAll(REGEX, "");
    }

    /**
     * <p>根据展示的版本号判断是否一致</p>
     *
     * @param version 展示的版本号
     * @return 返回整型的版本号
     */
    private static int[] getAppVersionIntValue(String version) {
        if (TextUtils.isEmpty(version)) {
            return new int[0];
        }
        // Only one leading 'v' or 'V' is stripped.
        boolean haveVKey = version.startsWith(V.toLowerCase(Locale.getDefault())) || version.startsWith(V);
        String modifyVersion = haveVKey ? version.substring(1) : version;
        // split drops trailing empty parts, so "1.2." gives [1, 2]. An inner empty part such as in
        // "1..2" fails isDigital, and the whole result becomes empty.
        String[] versions = modifyVersion.split("\\.");
        int[] versionNums = new int[versions.length];
        for (int i = 0; i < versions.length; i++) {
            if (!isDigital(versions[i])) {
                return new int[0];
            }
            versionNums[i] = Integer.parseInt(versions[i]);
        }
        return versionNums;
    }

    /**
     * <p>获取falcon的版本号</p>
     *
     * @param version 展示的版本号 格式为"小流量码*版本号"，如：5ZB1DK*0.1001
     * @return float 例如0.1001
     */
    public static float getFalconAppVersion(String version) {
        if (isEmpty(version)) {
            return INVALID_DIGITAL;
        }

        // "5ZB1DK*0.1001" splits into ["5ZB1DK", "0.1001"], giving 0.1001f. Any other number of
        // '*'-separated parts gives -1.
        String[] versionStrings = version.split("\\*");
        if (versionStrings.length != VERSION_SIZE) {
            return INVALID_DIGITAL;
        }
        try {
            return Float.parseFloat(versionStrings[1]);
        } catch (NumberFormatException e) {
            LocalFalconLogger.printStackTrace(e);
            return INVALID_DIGITAL;
        }
    }

    /**
     * <p>判断是不是数字</p>
     *
     * @param strNum 需要被判断的字符串
     * @return true 代表是数字，false代表非数字
     */
    private static boolean isDigital(String strNum) {
        if (null == strNum) {
            return false;
        }
        Matcher matcher = NUMBER_PATTERN.matcher(strNum);
        return matcher.matches();
    }

    /**
     * Checks whether a {@link CharSequence} is empty (""), "null" or not.
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or "null", otherwise {@code false}.
     */
    public static boolean isEmpty(String cs) {
        // The literal string "null" is treated as empty too.
        return TextUtils.isEmpty(cs) || cs.equals("null") ? true : false;
    }

    /**
     * <p>
     * 判断版本号是否落在指定的范围内。
     * </p>
     * <pre>isVersionInside("1.1", "1.1-1.2") -> true</pre>
     * <pre>isVersionInside("1.1", "-1.2") -> true</pre>
     * <pre>isVersionInside("1.1", "1.0-") -> true</pre>
     * <pre>isVersionInside("1.3", "1.1-1.2") -> false</pre>
     * <pre>isVersionInside(null, null) -> false</pre>
     * <pre>isVersionInside("2.1", "1.1-") -> true</pre>
     * <pre>isVersionInside("1.1", null) -> true</pre>
     *
     * @param version 当前的版本号
     * @param range   指定的版本号范围
     * @return true 代表此版本号在范围内，false 不在范围内
     */
    public static boolean isVersionInside(String version, String range) {
        if (isEmpty(version)) {
            return false;
        }
        if (isEmpty(range)) {
            return true;
        }
        int[] current = getAppVersionIntValue(version);
        // Spaces are removed first. "1.0-" splits to ["1.0"], and "-1.2" splits to ["", "1.2"].
        String[] split = range.replace(" ", "").split("-");
        if (range.endsWith("-")) {
            // Open upper end: only an inclusive lower bound. An unparsable version or bound gives
            // -2 and so false.
            return split.length == 1 && compareAppVersionInts(current, getAppVersionIntValue(split[0])) >= 0;
        }
        if (split.length == 2) {
            int[] end = getAppVersionIntValue(split[1]);
            if (range.startsWith("-")) {
                // Open lower end: only an inclusive upper bound applies.
                return compareAppVersionInts(end, current) >= 0;
            } else {
                int[] begin = getAppVersionIntValue(split[0]);
                // Both bounds are inclusive. "1.1" in "1.1-1.2" gives 1 and 0, so true. A bound
                // with a different segment count, such as "1.1.5", gives -2 and false.
                return compareAppVersionInts(end, current) >= 0 && compareAppVersionInts(current, begin) >= 0;
            }
        }
        // Any other shape, such as "1.1-1.2-1.3" or a range with no '-', is treated as outside.
        return false;
    }
}
