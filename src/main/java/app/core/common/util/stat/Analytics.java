/*
 * Turns each kind of statistic into one AppStatistics.log call: it fills in the action type
 * ("event", "page" or "signin") and packs any label, parameters or action into the extra-parameter
 * text. The context is passed through unchanged.
 */
package app.core.common.util.stat;

import android.content.Context;

import java.util.Map;

/**
 * The screener's event statistics: events (with an optional label or parameters), page views and
 * sign-ins, each kept as an AppStatistics action record.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void onEvent(Context context, String eventId) {
        AppStatistics.log(context, "event", eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        // A null label still gives the text "label=null".
        AppStatistics.log(context, "event", eventId, null, "label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        // Parameters go in as the map's toString text, such as {period=5}; a null map sends null.
        AppStatistics.log(context, "event", eventId, null, params == null ? null : params.toString());
    }

    public static void trackPage(Context context, String pageName) {
        // A page view gives the page name both as the target and as the page it leads to.
        AppStatistics.log(context, "page", pageName, pageName, null);
    }

    public static void trackEvent(Context context, String category, String action) {
        // The category becomes the target, and the action is sent only as "action=..." text.
        AppStatistics.log(context, "event", category, null, "action=" + action);
    }

    public static void trackSignIn(Context context, String method) {
        AppStatistics.log(context, "signin", method, null, null);
    }
}
