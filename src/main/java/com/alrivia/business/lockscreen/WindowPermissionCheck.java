/*
 * Handles the permission to draw over other apps. checkPermission keeps the listener in a static
 * field; if the permission is missing it opens the system settings page for result and returns
 * false. The host activity must pass its onActivityResult here, which checks again and calls
 * onSuccess or onFailure once. When the permission is already granted, checkPermission returns
 * true and drops the listener without calling it.
 */
package com.alrivia.business.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class WindowPermissionCheck {

    private final static int REQUEST_CODE = 2234;
    /**
     * Holds the pending listener across the round trip to settings. Only one is kept, so a later
     * call replaces an earlier one.
     */
    public static OnWindowPermissionListener onWindowPermissionListener;

    public static boolean checkPermission(Activity activity, OnWindowPermissionListener windowPermissionListener) {
        onWindowPermissionListener = windowPermissionListener;
        if (!Settings.canDrawOverlays(activity)) {
            // 若未授权则请求权限
            if (activity != null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
            return false;
        }
        onWindowPermissionListener = null;
        return true;
    }

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 授权请求结果回调
     */
    public static void onActivityResult(Activity context, int requestCode, int resultCode,
                                        Intent data) {
        // Results for other request codes are ignored, and so is a result that arrives with no
        // pending listener.
        if (requestCode == REQUEST_CODE) {
            if (onWindowPermissionListener != null) {
                // The field is cleared before the callback runs, so each request is answered only
                // once.
                OnWindowPermissionListener listener = onWindowPermissionListener;
                onWindowPermissionListener = null;
                // 返回判断用户是否允许悬浮窗的权限
                if (!Settings.canDrawOverlays(context)) {
                    listener.onFailure();
                } else {
                    listener.onSuccess();
                }
            }
        }
    }

    public interface OnWindowPermissionListener {
        void onSuccess();

        void onFailure();
    }

}
