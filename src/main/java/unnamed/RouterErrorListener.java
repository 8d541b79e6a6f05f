package unnamed;

import android.util.Log;

/**
 * Receives the errors the router reports; by default they go to the log.
 */
public class RouterErrorListener {

    public void onError(Throwable throwable) {
        Log.e(RouterLogger.TAG, "router error", throwable);
    }
}
