/*
 * Holds a null-safe emptiness check; a single space counts as non-empty.
 */
package unnamed;

public final class StringUtils5 {

    /**
     * 是否为null或者为空串
     */
    public static boolean isNullOrEmpty(CharSequence cs) {

        return cs == null || cs.length() == 0;
    }
}
