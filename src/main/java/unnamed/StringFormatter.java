package unnamed;

import java.util.IllegalFormatException;

/**
 * Formats log messages: the format with its arguments, or the format as it is when there are no
 * arguments or they do not fit it.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    /**
     * A thread name prefix: the name and a dash ("HexinThreadPool-"), or "pool-" without a name;
     * the thread's number follows it.
     */
    public static String formatName(String name) {
        return (name == null || name.isEmpty() ? "pool" : name) + "-";
    }
}
