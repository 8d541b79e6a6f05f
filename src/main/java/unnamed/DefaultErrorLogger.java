package unnamed;

import android.util.Log;

/**
 * The ErrorLogger that Logger15 creates when none was set: writes the error to logcat under the
 * caller's tag.
 */
public class DefaultErrorLogger implements ErrorLogger {

    @Override
    public void logError(String tag, String error, Throwable e) {
        Log.e(tag, error, e);
    }
}
