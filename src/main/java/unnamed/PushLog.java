package unnamed;

/**
 * Log of the push layer (PushManager2, PushCallbackDispatcher); lines go to LogUtil under the
 * caller's tag.
 */
public final class PushLog {

    private PushLog() {
    }

    public static void debug(String tag, String message) {
        LogUtil.debug(tag, message);
    }

    public static void warn(String tag, String message) {
        LogUtil.warn(tag, message);
    }

    public static void error(String tag, String message) {
        LogUtil.error(tag, message);
    }
}
