/*
 * Uses one shared instance. gotoAppDetailsForPermissions takes the current activity from
 * MiddlewareProxy and records whether all the given permissions are held. It then opens the system
 * app-details page for this package through PermissionManager.startActivityForResult. On the
 * result callback it checks the permissions again against whatever activity is current then.
 */
package com.welvevik.android.runtimepermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtanix.middleware.MiddlewareProxy;

import unnamed.PermissionManager;

/**
 * Sends the user to the app's settings page for permissions that can no longer be asked for, and
 * reports on return whether they are granted now and whether that changed.
 */
public final class PermissionRequestManager {
    /**
     * Passed with the settings intent; the result callback below does not read the code it gets
     * back.
     */
    private static final int REQUEST_CODE_APP_DETAILS = 0x1f01;

    private static final PermissionRequestManager INSTANCE = new PermissionRequestManager();

    public interface OnAppDetailsResultListener {
        /**
         * granted is true only when every requested permission is held; changed compares it with
         * the state taken just before the settings page opened.
         */
        void onResult(boolean granted, boolean changed);
    }

    private PermissionRequestManager() {
    }

    public static PermissionRequestManager getmInstance() {
        return INSTANCE;
    }

    public void gotoAppDetailsForPermissions(@NonNull final String[] permissions,
            @Nullable final OnAppDetailsResultListener listener) {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        // With no activity to launch from, nothing opens and the listener hears not granted and
        // not changed.
        if (activity == null) {
            if (listener != null) {
                listener.onResult(false, false);
            }
            return;
        }
        // Snapshot taken before leaving so that changed can be computed on return, e.g. denied
        // before and granted after gives changed true.
        final boolean grantedBefore = isGranted(activity, permissions);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        PermissionManager.getInstance().startActivityForResult(intent, REQUEST_CODE_APP_DETAILS,
                (requestCode, resultCode, data) -> {
                    if (listener == null) {
                        return;
                    }
                    Activity current = MiddlewareProxy.getCurrentActivity();
                    // With no current activity on return, granted is false, so a permission
                    // already held before would report changed true.
                    boolean granted = current != null && isGranted(current, permissions);
                    listener.onResult(granted, granted != grantedBefore);
                });
    }

    /**
     * Returns true for an empty array, since the loop finds nothing to fail; otherwise it stops at
     * the first permission not granted.
     */
    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
