/*
 * Asks MiddlewareProxy's current activity for runtime permissions and routes each answer back by
 * request code. A request takes a code from a rotating range and parks the activity and listener
 * in mPendingRequests until onRequestPermissionsResult, or one of its aliases, removes and answers
 * it. Activity results follow the same pattern through mActivityCallbacks, keyed by the caller's
 * own code. The overlay-permission flow keeps a single Runnable, which the returning settings
 * screen runs once. Most public methods are alias names that forward into these three paths.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the current activity for runtime permissions and routes the answers back. The activities
 * forward onRequestPermissionsResult and onActivityResult here; the second boolean of a result
 * tells whether a denied permission may no longer be asked for (the user chose "don't ask again").
 */
public final class PermissionManager {

    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way in.
     */
    private static final PermissionManager INSTANCE = new PermissionManager();

    /** Request codes of permission requests start here, below the 16-bit limit of FragmentActivity. */
    private static final int FIRST_REQUEST_CODE = 0x2000;
    /**
     * Inclusive upper end, which makes 4096 codes; after it the counter wraps to
     * FIRST_REQUEST_CODE.
     */
    private static final int LAST_REQUEST_CODE = 0x2fff;

    /**
     * The code the next permission request will use; nextRequestCode advances it.
     */
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    /**
     * Keyed by request code; an entry lives from the request until its answer arrives.
     */
    private final SparseArray<PendingRequest> mPendingRequests = new SparseArray<>();

    /**
     * Keyed by the caller's request code; registering twice under one code keeps only the later
     * callback.
     */
    private final SparseArray<ActivityResultCallback2> mActivityCallbacks = new SparseArray<>();

    /** Runs once when the overlay-permission settings screen returns. */
    @Nullable
    private Runnable mOverlayCallback;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(@NonNull String permission, @Nullable OnPermissionResultListener listener) {
        requestPermissions(new String[]{permission}, listener);
    }

    public void requestPermissionAgain(@NonNull String permission, @Nullable OnPermissionResultListener listener) {
        requestPermission(permission, listener);
    }

    public void request(@NonNull String permission, @Nullable OnPermissionResultListener listener) {
        requestPermission(permission, listener);
    }

    public void request(@NonNull String[] permissions, @Nullable OnPermissionResultListener listener) {
        requestPermissions(permissions, listener);
    }

    public void checkPermissions(@NonNull String[] permissions, @Nullable OnPermissionResultListener listener) {
        requestPermissions(permissions, listener);
    }

    /**
     * Answers at once with (true, false) when everything is granted, and with (false, false) when
     * there is no activity to ask from.
     */
    public void requestPermissions(@NonNull String[] permissions, @Nullable OnPermissionResultListener listener) {
        // The activity is read once and used both for the grant check and for the request itself.
        Activity activity = MiddlewareProxy.getCurrentActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Without an activity every permission counts as missing, so only an empty permissions
            // array can still answer (true, false).
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // For example, asking for three permissions of which one is granted sends only the
                // other two to the system.
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            notifyListener(listener, true, false);
            return;
        }
        // There is nothing to ask from, so the request is answered as denied without the system
        // dialog.
        if (activity == null) {
            notifyListener(listener, false, false);
            return;
        }
        int requestCode = nextRequestCode();
        // The activity is kept for the rationale check when the answer comes back.
        mPendingRequests.put(requestCode, new PendingRequest(activity, listener));
        // Only the missing permissions are asked for, so the answer's arrays cover just those.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Codes not issued here, such as other requests of the same activity, find no entry and
        // are ignored.
        PendingRequest request = mPendingRequests.get(requestCode);
        if (request == null) {
            return;
        }
        // The entry is removed before the listener runs, so a second delivery of the same code
        // does nothing.
        mPendingRequests.remove(requestCode);
        // An empty result means the request was interrupted; it counts as denied.
        boolean granted = grantResults.length > 0;
        // After a denial, shouldShowRequestPermissionRationale returning false is what marks
        // "don't ask again". For example, results [GRANTED, DENIED] where the second permission
        // needs no rationale give (false, true).
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // The bound check keeps a permissions array shorter than grantResults from being
                // indexed past its end.
                if (i < permissions.length && !ActivityCompat.shouldShowRequestPermissionRationale(
                        request.activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        // The listener hears a single combined answer for all the permissions asked.
        notifyListener(request.listener, granted, neverAskAgain);
    }

    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handlePermissionResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The callback gets the result of the activity started here with the same request code.
     */
    public void startActivityForResult(@NonNull Intent intent, int requestCode,
            @NonNull ActivityResultCallback2 callback) {
        // With no activity, the callback is neither registered nor ever called.
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The callback is registered before the activity starts, so it is in place when the result
        // arrives.
        registerCallback(requestCode, callback);
        activity.startActivityForResult(intent, requestCode);
    }

    public void registerCallback(int requestCode, @NonNull ActivityResultCallback2 callback) {
        mActivityCallbacks.put(requestCode, callback);
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A callback is used once: it is removed before it runs.
        ActivityResultCallback2 callback = mActivityCallbacks.get(requestCode);
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnOverlayPermissionResult(@Nullable Runnable callback) {
        mOverlayCallback = callback;
    }

    public void registerPermissionCallback(@Nullable Runnable callback) {
        setOnOverlayPermissionResult(callback);
    }

    public void setPermissionCallback(@Nullable FloatPermissionListener listener) {
        // The method reference adapts the listener to the Runnable slot; null clears the slot.
        setOnOverlayPermissionResult(listener == null ? null : listener::onFloatPermissionRequestResult);
    }

    /**
     * The overlay settings screen has returned; the callback checks the permission itself.
     */
    public void notifyPermissionResult() {
        // The slot is cleared before the run, so the callback fires at most once, and a callback
        // that sets a new one keeps it.
        Runnable callback = mOverlayCallback;
        mOverlayCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    public void handleResult() {
        notifyPermissionResult();
    }

    public void onPermissionGranted() {
        notifyPermissionResult();
    }

    /**
     * A denial drops the waiting callback without running it.
     */
    public void onPermissionDenied() {
        mOverlayCallback = null;
    }

    /**
     * Whether the app may draw over other apps (the overlay permission this manager requests).
     */
    public boolean isGranted() {
        // Below API 23 (M) drawing over other apps needs no runtime grant, so the answer is true
        // there.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || android.provider.Settings.canDrawOverlays(AppContext.get());
    }

    /**
     * Drops the callback still waiting for the overlay settings screen.
     */
    public void dismiss() {
        mOverlayCallback = null;
    }

    private int nextRequestCode() {
        int requestCode = mNextRequestCode;
        // For example, 0x2fff is handed out and the counter goes back to 0x2000; in-range codes
        // just add one.
        mNextRequestCode = requestCode >= LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : requestCode + 1;
        return requestCode;
    }

    private static void notifyListener(@Nullable OnPermissionResultListener listener,
            boolean granted, boolean neverAskAgain) {
        if (listener != null) {
            listener.onPermissionRequestResult(granted, neverAskAgain);
        }
    }

    /**
     * What a permission answer needs: the activity for the rationale check and the listener to
     * call.
     */
    private static final class PendingRequest {
        @NonNull
        final Activity activity;
        @Nullable
        final OnPermissionResultListener listener;

        PendingRequest(@NonNull Activity activity, @Nullable OnPermissionResultListener listener) {
            this.activity = activity;
            this.listener = listener;
        }
    }

    /**
     * granted is true only when every permission asked was granted; neverAskAgain is true when any
     * denied one may not be asked again.
     */
    public interface OnPermissionResultListener {
        void onPermissionRequestResult(boolean granted, boolean neverAskAgain);
    }

    /**
     * This interface and the three below add no members, so any of them works wherever
     * OnPermissionResultListener is taken.
     */
    public interface PermissionResultListener extends OnPermissionResultListener {
    }

    public interface ResultCallback extends OnPermissionResultListener {
    }

    public interface PermissionCallback extends OnPermissionResultListener {
    }

    public interface Callback extends OnPermissionResultListener {
    }

    /**
     * Called with no argument; the receiver checks the overlay permission itself, for example with
     * isGranted.
     */
    public interface FloatPermissionListener {
        void onFloatPermissionRequestResult();
    }

    /**
     * Gets the same request code that startActivityForResult or registerCallback was given.
     */
    public interface ActivityResultCallback2 {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
