package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * App icon badge on OPPO launchers: their badge provider takes the count through its
 * "setAppBadgeCount" call. Launchers without the provider ignore it.
 */
public class OppoBadgeUtils {

    public static void setBadgeCount(Context context, int count) {
        Bundle extras = new Bundle();
        extras.putInt("app_badge_count", Math.max(count, 0));
        try {
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extras);
        } catch (Exception ignored) {
            // not an OPPO launcher, or it refuses the call
        }
    }
}
