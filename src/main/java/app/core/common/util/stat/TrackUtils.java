package app.core.common.util.stat;

import android.content.Context;

/**
 * The tracking events that the screener's web pages send through the JS bridge (a click, a jump
 * to another page, an item shown, a slide), each kept as an AppStatistics action record.
 */
public final class TrackUtils {
    private TrackUtils() {
    }

    public static void trackClick(Context context, String eventName) {
        AppStatistics.log(context, "click", eventName, null, null);
    }

    public static void trackJump(Context context, String eventName, String pageName) {
        AppStatistics.log(context, "jump", eventName, pageName, null);
    }

    public static void trackShow(Context context, String eventName, String stockCode) {
        AppStatistics.log(context, "show", eventName, null, "stockCode=" + stockCode);
    }

    public static void trackSlide(Context context, String eventName) {
        AppStatistics.log(context, "slide", eventName, null, null);
    }
}
