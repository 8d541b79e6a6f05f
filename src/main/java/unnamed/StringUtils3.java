/*
 * Null-tolerant helpers: isEmpty treats null and zero length alike, and nullToEmpty turns null
 * into an empty string.
 */
package unnamed;

public class StringUtils3 {

    /**
     * 判断字符串是否为空。
     *
     * @param str 字符串
     * @return true为空字符串，否则为false。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

}
