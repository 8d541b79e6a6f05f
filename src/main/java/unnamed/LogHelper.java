package unnamed;

/**
 * Short info logging for session and picker code; lines go to LogUtil. The one-argument form
 * logs under the tag "LogHelper".
 */
public final class LogHelper {

    private static final String DEFAULT_TAG = "LogHelper";

    private LogHelper() {
    }

    public static void i(String message) {
        LogUtil.info(DEFAULT_TAG, message);
    }

    public static void i(String tag, String message) {
        LogUtil.info(tag, message);
    }

    public static void log(String tag, String message) {
        LogUtil.info(tag, message);
    }
}
