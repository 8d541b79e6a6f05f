package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Result of a permission request made through PermissionRequester.
 */
public interface PermissionCallback {

    void onResult(@NonNull PermissionResult permissionResult);

    /**
     * The request failed before a result existed; unless overridden this is only logged.
     */
    default void onException(@NonNull Exception e) {
        Log.w("PermissionCallback", "permission request failed", e);
    }
}
