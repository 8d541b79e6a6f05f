/*
 * Static logging wrappers that write under one tag and are gated by the enabled flag. The plain
 * error, info and warn methods route through their Formatted forms with a single placeholder.
 */
package unnamed;

import android.util.Log;

public class DebugLog3 {
    private static final String TAG = "DFLOG";
    /**
     * Off by default, and every output method checks it, so nothing is written until
     * setEnabled(true).
     */
    public static boolean enabled;

    public static void error(String msg) {
        // The message is passed as the argument of a single placeholder, so it is logged as is. A
        // "{}" in the message is filled with the empty string.
        if (msg != null) {
            errorFormatted("{}", msg.replace("{}", ""));
        }
    }

    public static void errorFormatted(String template, Object... args) {
        if (enabled && template != null) {
            // Turns each {} into %s for String.format. For example, template "id={} n={}" with
            // args 7 and 3 logs "id=7 n=3".
            template = template.replaceAll("\\{\\}", "%s");
            Log.e(TAG, String.format(template, args));
        }
    }

    public static void info(String msg) {
        if (msg != null) {
            infoFormatted("{}", msg.replace("{}", ""));
        }
    }

    public static void infoFormatted(String template, Object... args) {
        if (enabled && template != null) {
            template = template.replaceAll("\\{\\}", "%s");
            Log.i(TAG, String.format(template, args));
        }
    }

    /**
     * Goes to standard error through printStackTrace, not to the tagged log.
     */
    public static void printException(Exception e) {
        if (enabled && e != null) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(boolean enabled) {
        DebugLog3.enabled = enabled;
    }

    public static void warn(String msg) {
        if (msg != null) {
            warnFormatted("{}", msg.replace("{}", ""));
        }
    }

    public static void warnFormatted(String template, Object... args) {
        if (enabled && template != null) {
            template = template.replaceAll("\\{\\}", "%s");
            Log.w(TAG, String.format(template, args));
        }
    }

}
