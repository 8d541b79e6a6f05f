package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The LogDelegate that Log2 starts with: writes to logcat under one tag. A warning is written once
 * per message, so a warning raised on every frame does not flood the log.
 */
public class DefaultLogDelegate implements LogDelegate {

    public static final String TAG = "Lottie";

    private final Set<String> warned = new HashSet<>();

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void warn(String message, Throwable exception) {
        synchronized (warned) {
            if (!warned.add(message)) {
                return;
            }
        }
        Log.w(TAG, message, exception);
    }

    @Override
    public void error(String message, Throwable exception) {
        Log.e(TAG, message, exception);
    }
}
