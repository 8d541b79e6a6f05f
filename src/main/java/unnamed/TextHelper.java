/*
 * Small string helpers: lowercasing that leaves null or empty input unchanged, and mapping null to
 * an empty string.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 文字处理包
 *
 */
public class TextHelper {

    public static String toLowerIfNotEmpty(String text) {
        return TextUtils.isEmpty(text) ? text : text.toLowerCase();
    }
    /**
     * 如果传入的字符串text为null,则返回空串
     *
     * @param text
     *        待检测的字符串
     * @return null则返回""，否则返回它本身
     */
    public static String nullToEmpty(String text) {
        if(text == null) {
            return "";
        } else {
            return text;
        }
    }
}
