package app.stock.core.util.track;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/** Tracks a watchlist change made from a page: the action ("add" or "delete"). */
public final class CollectTracker {

    private CollectTracker() {
    }

    public static void track(Context context, String action) {
        Analytics.trackEvent(context, "collect", action);
    }
}
