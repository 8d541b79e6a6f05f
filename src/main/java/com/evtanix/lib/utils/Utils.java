/*
 * Static shortcuts to the application object: all three getters return the same instance from
 * HexinApplication.getApp(), so getContext gives the application context, never an activity.
 */
package com.evtanix.lib.utils;

import android.app.Application;
import android.content.Context;

import com.evtanix.plat.android.HexinApplication;

/**
 * 取应用的全局 Application / Context；应用启动（attachBaseContext）之前为 null。
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return HexinApplication.getApp();
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }
}
