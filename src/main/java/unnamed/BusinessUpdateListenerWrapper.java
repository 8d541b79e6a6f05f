package unnamed;

import android.util.Log;

/**
 * Hands a download's result on to the caller's listener (which may be null), logging each result
 * under the name the download was triggered for.
 */
public class BusinessUpdateListenerWrapper implements BusinessUpdateListener {
    private static final String TAG = "BusinessUpdateListener";

    private final String name;
    private final BusinessUpdateListener listener;

    public BusinessUpdateListenerWrapper(String name, BusinessUpdateListener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void onBusinessUpdateStop(int stageCode, String message) {
        Log.d(TAG, name + " stop, code " + stageCode + ": " + message);
        if (listener != null) {
            listener.onBusinessUpdateStop(stageCode, message);
        }
    }

    @Override
    public void success(String message) {
        Log.d(TAG, name + " success: " + message);
        if (listener != null) {
            listener.success(message);
        }
    }
}
