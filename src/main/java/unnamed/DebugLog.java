package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class DebugLog {

    /**
     * Global switch, off by default. While false every method does nothing and builds no string.
     */
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    /** At start: the switch is on only in a debuggable build. */
    public static void init(Application application) {
        enabled = isDebuggable(application);
    }

    /** The app came to the foreground: logging follows the build again. */
    public static void attach(Application application) {
        enabled = isDebuggable(application);
    }

    /** No activity is started any more: logging stops until the next attach. */
    public static void detach() {
        enabled = false;
    }

    private static boolean isDebuggable(Application application) {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void printStackTrace(Exception e) {
        if (enabled && e != null) {
            e.printStackTrace();
        }
    }

    public static void debug(String tag, String head, String msg) {
        if (enabled) {
            // head and msg are joined with "——". The message is built only when logging is on.
            Log.d(tag, head + "——" + msg);
        }
    }

    public static void info(String tag, String head, String msg) {
        if (enabled) {
            Log.i(tag, head + "——" + msg);
        }
    }

    public static void error(String tag, String head, String msg) {
        if (enabled) {
            Log.e(tag, head + "——" + msg);
        }
    }

    public static void verbose(String tag, String head, String msg) {
        if (enabled) {
            Log.v(tag, head + "——" + msg);
        }
    }

    public static void warn(String tag, String head, String msg) {
        if (enabled) {
            Log.w(tag, head + "——" + msg);
        }
    }
}
