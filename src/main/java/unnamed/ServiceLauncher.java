package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts a background service from a receiver. A start the system refuses (an app in the
 * background on Android 8 and later) is logged and dropped, so the broadcast is not lost to a
 * crash.
 */
public final class ServiceLauncher {

    private ServiceLauncher() {
    }

    public static void start(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            Log.w("ServiceLauncher", "service not started: " + intent, e);
        }
    }
}
