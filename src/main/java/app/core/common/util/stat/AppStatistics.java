package app.core.common.util.stat;

import android.content.Context;

import unnamed.AppLog;

/**
 * Statistics state of the screener: when a page was last opened, in seconds since the epoch as
 * text (BaseFragment.onResume sets it), and the page and action records that go to the log with it.
 */
public final class AppStatistics {

    private static final String TAG = "AppStatistics";

    private static volatile String openTime = "";

    private AppStatistics() {
    }

    public static void setOpenTime(String time) {
        openTime = time == null ? "" : time;
    }

    /**
     * One page-view or action record: the action (a page name for page views), its target, the
     * page it leads to and extra parameters, stamped with the last open time.
     */
    public static void log(Context context, String actionType, String targId, String toPage, String logmapParam) {
        AppLog.d(TAG, "action=" + actionType + ", target=" + targId + ", toPage=" + toPage
                + ", openTime=" + openTime + ", params=" + logmapParam);
    }
}
