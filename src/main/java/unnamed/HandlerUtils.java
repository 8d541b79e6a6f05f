/*
 * Every method goes through one Handler bound to the main looper. delay, runDelayed and
 * runOnMainThreadDelayed are the same call as postDelayed, so remove drops a pending Runnable
 * whichever of them queued it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Posts work to one Handler on the main looper. The post and delay forms always queue; the
 * runOn... forms run inline when already on the main thread.
 */
public final class HandlerUtils {

    @NonNull
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void post(@NonNull Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void delay(@NonNull Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(@NonNull Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThreadDelayed(@NonNull Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /**
     * Removal matches the Runnable instance, so a caller must keep the object it posted; a lambda
     * written again is a different object.
     */
    public static void removeCallbacks(@NonNull Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    public static void remove(@NonNull Runnable runnable) {
        removeCallbacks(runnable);
    }

    /**
     * On the main thread the runnable runs at once, before the caller's next line. From another
     * thread it runs later, after whatever the main queue already holds.
     */
    public static void runOnMainThread(@NonNull Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThread(@NonNull Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void postToMainThread(@NonNull Runnable runnable) {
        post(runnable);
    }
}
