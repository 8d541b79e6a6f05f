package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands the fragment framework's errors and warnings to the LogCallback that FragmentInitializer
 * registers; before that they go to logcat.
 */
public final class FragmentCallbackUtils {

    private static final FragmentCallbackUtils INSTANCE = new FragmentCallbackUtils();

    @Nullable
    private volatile LogCallback callback;

    @NonNull
    public static FragmentCallbackUtils getInstance() {
        return INSTANCE;
    }

    public static void register(@NonNull LogCallback callback) {
        INSTANCE.callback = callback;
    }

    public void onError(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.error(tag, message, throwable);
        } else {
            Log.e(tag, message, throwable);
        }
    }

    public void onWarning(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.warn(tag, message, throwable);
        } else {
            Log.w(tag, message, throwable);
        }
    }

    public void onException(@NonNull String tag, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.warn(tag, throwable);
        } else {
            Log.w(tag, throwable);
        }
    }
}
