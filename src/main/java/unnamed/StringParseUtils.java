/*
 * Small string-parsing helpers that work from a moving index.
 */
package unnamed;

public final class StringParseUtils {
    /**
     * Parses as a long so that large inputs clamp instead of failing: "3000000000" gives
     * 2147483647 and "-5" gives 0. null, non-numeric text or text beyond the long range gives
     * defaultValue.
     */
    public static int parseIntOrDefault(String s, int defaultValue) {
        long result;
        try {
            result = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }

        if (result > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }

        if (result < 0) {
            return 0;
        }

        return (int) result;
    }

    public static int indexOfAnyOf(String s, int fromIndex, String anyOf) {
        while (fromIndex < s.length()) {
            if (anyOf.indexOf(s.charAt(fromIndex)) != -1) {
                return fromIndex;
            }
            fromIndex++;
        }

        // Returns s.length() when no character of anyOf is found.
        return fromIndex;
    }

    public static int skipWhitespace(String s, int fromIndex) {
        while (fromIndex < s.length()) {
            char c = s.charAt(fromIndex);
            if (c != ' ' && c != '\t') {
                break;
            }
            fromIndex++;
        }

        return fromIndex;
    }
}
