package app.screener.core.utils.tracking;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/** Tab and page tracking of the main screen through Analytics. */
public final class PageTracker {

    private PageTracker() {
    }

    /** A bottom tab chosen: the tab's name under the page it shows. */
    public static void trackTab(Context context, String tabName, String pageName) {
        Analytics.trackEvent(context, pageName, tabName);
    }

    public static void trackPage(Context context, String pageName) {
        Analytics.trackPage(context, pageName);
    }
}
