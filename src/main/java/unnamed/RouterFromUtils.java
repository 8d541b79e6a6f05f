/*
 * Reads and writes the router "from" value under one key, both in request fields and in Intent
 * extras. The constants mark a request from an external app (1) or from inside the app (2).
 * getFrom treats a missing value as 2. shouldSkipFromCheck wants a check only for a non-scheme
 * request marked external, and only while the static skipFromCheck is false.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

public class RouterFromUtils {

    public static final int ROUTER_FROM_EXTERNAL_APP = 1;
    public static final int ROUTER_FROM_APP = 2;
    public static boolean skipFromCheck;


    /** 默认是 ROUTER_FROM_APP */
    public static int getFrom(@NonNull Request2 request) {
        return getFromOrDefault(request, ROUTER_FROM_APP);
    }

    public static int getFromOrDefault(@NonNull Request2 request, int defaultFrom) {
        return request.getIntField("com.sankuai.waimai.router.from", defaultFrom);
    }

    public static void copyFrom(Intent intent, Request2 request) {
        if (intent == null || request == null) {
            return;
        }
        // A request without the field leaves the intent unchanged, so no default is written.
        Integer from = request.getField(Integer.class, "com.sankuai.waimai.router.from");
        if (null != from) {
            putFrom(intent, from);
        }
    }

    public static void putFrom(Intent intent, int from) {
        if (intent != null) {
            intent.putExtra("com.sankuai.waimai.router.from", from);
        }
    }

    public static boolean shouldSkipFromCheck(Request2 request, boolean isScheme) {
        return skipFromCheck || isScheme || getFrom(request) != ROUTER_FROM_EXTERNAL_APP;
    }
}
