package app.screener.core.util.analytics;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/** The market overview's events through Analytics: an event, or an event with a value (a stock code). */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    public static void onEvent(Context context, String eventId) {
        Analytics.onEvent(context, eventId);
    }

    public static void onEventValue(Context context, String eventId, String value) {
        Analytics.onEvent(context, eventId, value);
    }
}
