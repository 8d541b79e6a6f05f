/*
 * Forwards info, debug and verbose messages, formatted as [tag]: msg, to doraemonkit's LogUtils,
 * and drops all of them while the static enabled flag, true by default, is cleared.
 */
package unnamed;

public class DebugLogger2 {

    public static boolean enabled = true;

    public static void logInfo(String tag, String msg) {
        if (!enabled) {
            return;
        }
        com.didichuxing.doraemonkit.util.LogUtils.i("[" + tag + "]: " + msg);
    }

    public static void logDebug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        com.didichuxing.doraemonkit.util.LogUtils.d("[" + tag + "]: " + msg);
    }

    public static void logVerbose(String tag, String msg) {
        if (!enabled) {
            return;
        }
        com.didichuxing.doraemonkit.util.LogUtils.v("[" + tag + "]: " + msg);
    }
}
