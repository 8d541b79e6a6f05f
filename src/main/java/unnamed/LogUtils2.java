/*
 * Static helpers for comparing text, formatting stack traces and naming android.util.Log priority
 * levels.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class LogUtils2 {
    /**
     * The same reference, including both null, is not different, and one null or unequal lengths
     * is different without comparing chars. Example: "ab" and a StringBuilder holding "ab" have
     * equal lengths, so contentEquals decides, finds them equal, and the result is false.
     */
    public static boolean isDifferent(CharSequence lhs, CharSequence rhs) {
        if (lhs == rhs) {
            return false;
        }
        if ((lhs == null || rhs == null) || lhs.length() != rhs.length()) {
            return true;
        }
        return !contentEquals(lhs, rhs);
    }

    /**
     * Unless both are String, compares char by char over lhs.length(), so rhs must be at least as
     * long; isDifferent ensures equal lengths before calling.
     */
    public static boolean contentEquals(CharSequence lhs, CharSequence rhs) {
        if (lhs instanceof String && rhs instanceof String) {
            return lhs.equals(rhs);
        }
        for (int index = 0; index < lhs.length(); index++) {
            if (lhs.charAt(index) != rhs.charAt(index)) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public static String getStackTraceString(Throwable tr) {
        // Returns empty for null, or when any throwable in the cause chain is an
        // UnknownHostException, so such traces are left out.
        if (tr == null) {
            return "";
        }
        Throwable th = tr;
        while (th != null) {
            if (th instanceof UnknownHostException) {
                return "";
            }
            th = th.getCause();
        }
        // Otherwise the full trace of the outer throwable, causes included, is printed into memory
        // and returned.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    @NonNull
    public static <T> T requireNonNull(@NotNull T obj) {
        return obj;
    }

    @NonNull
    @Contract(pure = true)
    public static String priorityName(int priority) {
        // Any value outside the six android.util.Log levels maps to "UNKNOWN".
        switch (priority) {
            case android.util.Log.VERBOSE: return "VERBOSE";
            case android.util.Log.DEBUG:   return "DEBUG";
            case android.util.Log.INFO:    return "INFO";
            case android.util.Log.WARN:    return "WARN";
            case android.util.Log.ERROR:   return "ERROR";
            case android.util.Log.ASSERT:  return "ASSERT";
            default:                       return "UNKNOWN";
        }
    }
}
