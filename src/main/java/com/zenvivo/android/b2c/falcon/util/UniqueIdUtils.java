/*
 * Builds a random identifier in the layout of a version-4 UUID by walking a template and replacing
 * each x or y with a random hex digit.
 */
package com.zenvivo.android.b2c.falcon.util;

/**
 * <p>本类是生成一个唯一的ID的相关操作类</p>
 */
public final class UniqueIdUtils {

    private UniqueIdUtils() {
    }

    private static final int MAX_HEX_SIZE = 16;

    private static final char X = 'x';

    private static final char Y = 'y';

    private static final String FORMAT = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx";

    private static String getRandomChar(char c) {
        if (c == X || c == Y) {
            int r = (int) (Math.random() * MAX_HEX_SIZE);
            // For y only the two low bits of r are kept and bit 8 is set, giving 8 to b; for
            // example r = 13 gives 13 & 3 = 1, then 1 | 8 = 9.
            return Integer.toHexString(c == Y ? r & 0x3 | 0x8 : r);
        } else {
            return String.valueOf(c);
        }

    }

    /**
     * 获取随机的一个标识<br/>
     * 命名规则：用中划线分成5段，每段分别有8、4、4、4、12个字符组成，
     * 其中第13为的字符固定位4，19为的字符固定为8或者9或者a或者b。
     *
     * @return 自动生成的随机字符串
     */
    public static String getUniqueId() {
        StringBuffer sb = new StringBuffer();
        for (char c : FORMAT.toCharArray()) {
            sb.append(getRandomChar(c));
        }
        return sb.toString();
    }
}
