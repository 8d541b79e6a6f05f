package com.evtanix.lib.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用自身的信息。
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The installed version name of this app; "" before the app is attached or when the package
     * cannot be read.
     */
    public static String getAppVersionName() {
        Application app = Utils.getApp();
        if (app == null) {
            return "";
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
