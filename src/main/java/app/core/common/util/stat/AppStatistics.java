package app.core.common.util.stat;

/**
 * Statistics state of the screener: when a page was last opened, in seconds since the epoch as
 * text (BaseFragment.onResume sets it).
 */
public final class AppStatistics {

    private static volatile String openTime = "";

    private AppStatistics() {
    }

    public static void setOpenTime(String time) {
        openTime = time == null ? "" : time;
    }
}
