/*
 * Picks a short location string from a crash record's stack traces, preferring a line that starts
 * with the app's package name or the doraemonkit package. The package name is looked up once and
 * cached in static fields shared by all calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class PackageResolver {

    public static String currentPackage;
    public static boolean packageInitialized = false;

    /**
     * Returns the text between the first '(' and the first ')', or the whole string when either is
     * missing; "a.B.c(B.java:12)" gives "B.java:12".
     */
    public static String stripParentheses(String name) {
        String result = name;
        int start = name.indexOf('(');
        int end = name.indexOf(')');
        if (start >= 0 && end >= 0) {
            result = name.substring(start + 1, end);
        }

        return result;
    }

    public static String resolveName(Context context, Result2 info) {
        for (String stackTrace : info.stackTraces) {
            if (TextUtils.isEmpty(stackTrace)) {
                continue;
            }

            String[] trace = stackTrace.split("\r\n");

            for (String line : trace) {
                String value = matchPackage(context, line);

                if (value != null) {
                    return value;
                }
            }

            // Only the first non-empty trace is examined; when none of its lines match, its first
            // line is used.
            return stripParentheses(trace[0]);
        }

        return "";
    }

    public static String matchPackage(Context context, String trace) {
        if (trace == null) {
            return null;
        }

        if (!packageInitialized) {
            packageInitialized = true;
            currentPackage = DevKitLauncher.getPackageName(context);
        }

        // A null package name, as when the lookup failed, makes every line match.
        if ((currentPackage == null || trace.startsWith(currentPackage)) || trace.startsWith("com.didichuxing.doraemonkit")) {
            return stripParentheses(trace);
        }

        return null;
    }

}
