/*
 * Estimates server time in milliseconds from an offset against time since boot; when no offset is
 * known, it asks HXIMClient for a sync once and falls back to local time.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class ServerTimeSync {

    public static long serverTimeOffset;

    public static boolean synced;

    // 单位：毫秒
    public static long getServerTimeMillis(final Context context) {
        if (serverTimeOffset <= 0) {
            // 未获取到服务器时间时先请求同步，并使用本地时间
            if (!synced) {
                HXIMClient.getInstance().syncServerTime(context);
                synced = true;
            }

            return System.currentTimeMillis();
        }

        // 服务器时间偏移加上开机后的毫秒数
        return serverTimeOffset + SystemClock.elapsedRealtime();
    }

    /**
     * Clearing the flag lets the next unsynced read request a sync again.
     */
    public static void resetSync() {
        synced = false;
    }

    public static void setServerTime(final Context context, final long time) {
        // Example: a server time of 1000000 at 400 ms since boot stores 999600, and at 1400 ms
        // since boot getServerTimeMillis returns 1001000.
        serverTimeOffset = time - SystemClock.elapsedRealtime();
    }

    public static void reportServerTime(final Context context) {
        // save login time into property
        LoginPrefs.saveLoginTimestamp(context, getServerTimeMillis(context));
    }

}
