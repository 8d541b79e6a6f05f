package app.stock.core.util.track;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/** Page and event tracking of the stock search page through Analytics. */
public final class PageTracker {

    public static final String SEARCH_PAGE = "us_search";

    private PageTracker() {
    }

    public static void trackPageResume(Context context, String pageName) {
        Analytics.trackPage(context, pageName);
    }

    /** An action on the search page ("add", "delete"). */
    public static void trackEvent(Context context, String action) {
        Analytics.trackEvent(context, SEARCH_PAGE, action);
    }
}
