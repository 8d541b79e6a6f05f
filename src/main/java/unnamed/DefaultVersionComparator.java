package unnamed;

/**
 * Compares dotted version strings segment by segment as numbers, e.g. "4.10.0" > "4.9.2"; a
 * missing or non-numeric segment counts as 0, so "4.4" equals "4.4.0".
 */
public class DefaultVersionComparator implements VersionComparator {

    /**
     * -1, 0 or 1 as value1 is lower than, equal to or higher than value2.
     */
    @Override
    public int compareValues(String value1, String value2) {
        String[] first = split(value1);
        String[] second = split(value2);
        int index = firstDifference(first, second);
        if (index < 0) {
            return 0;
        }
        return Long.compare(segment(first, index), segment(second, index)) < 0 ? -1 : 1;
    }

    /**
     * The index of the first segment in which the two versions differ, -1 when they are equal.
     */
    @Override
    public int indexOfValue(String value1, String value2) {
        return firstDifference(split(value1), split(value2));
    }

    private static int firstDifference(String[] first, String[] second) {
        int length = Math.max(first.length, second.length);
        for (int i = 0; i < length; i++) {
            if (segment(first, i) != segment(second, i)) {
                return i;
            }
        }
        return -1;
    }

    private static String[] split(String version) {
        return version == null ? new String[0] : version.trim().split("\\.");
    }

    private static long segment(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Long.parseLong(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
