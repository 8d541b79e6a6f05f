package unnamed;

import android.util.Log;

/**
 * Where Logger14 writes its lines; this base writes them to logcat. Subclasses (LogBridge) may
 * send them on as well.
 */
public class SyncProvider {

    public void debug(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public void info(String tag, String msg, Throwable e) {
        Log.i(tag, msg, e);
    }

    public void warn(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    public void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
