package common.stock.app.util.tracking;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/** The stock page's tracking: the page with its stock, and the tabs and actions used on it. */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static void trackPage(Context context, String page, String stockCode) {
        Analytics.trackPage(context, page);
        Analytics.onEvent(context, page, stockCode);
    }

    public static void trackEvent(Context context, String event) {
        if (event == null || event.isEmpty()) {
            return;
        }
        Analytics.trackEvent(context, "us_details", event);
    }
}
