/*
 * Checks runtime permissions through ContextCompat, returning false for a null context instead of
 * querying.
 */
package com.zenvivo.android.b2c.appinfoprovider;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * app权限检测工具类
 */
public class PermissionChecker {
    private PermissionChecker() {}

    public static boolean checkPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        int res = ContextCompat.checkSelfPermission(context, permission);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when READ_PHONE_STATE is granted to this app.
     */
    public static boolean hasPermissionGetPhoneInfo(Context context) {
        return checkPermission(context, Manifest.permission.READ_PHONE_STATE);
    }
}
