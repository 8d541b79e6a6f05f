/*
 * Allows one authorization at a time by holding the active handler in an AtomicReference.
 * authorize claims the slot; until clearHandler frees it, every later authorize returns false.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

public class TwitterAuthManager {

    public final AtomicReference<TwitterAuthHandler> pendingHandler = new AtomicReference<>(null);

    public TwitterAuthManager() {
    }

    public boolean isAuthInProgress() {
        return pendingHandler.get() != null;
    }

    public TwitterAuthHandler getHandler() {
        return pendingHandler.get();
    }

    public void clearHandler() {
        pendingHandler.set(null);
    }

    public boolean authorize(Activity activity, TwitterAuthHandler authHandler) {
        if (isAuthInProgress()) {
            Logger16.getInstance().warn("Twitter", "Authorize already in progress");
            return false;
        } else if (authHandler.canAuthorize(activity)) {
            // compareAndSet covers the gap after isAuthInProgress: if another caller claimed the
            // slot in between, this returns false instead of overwriting it.
            boolean success = pendingHandler.compareAndSet(null, authHandler);
            if (!success) {
                Logger16.getInstance().warn("Twitter", "Failed to update authHandler, authorize already in progress.");
            }
            return success;
        } else {
            return false;
        }
    }
}
