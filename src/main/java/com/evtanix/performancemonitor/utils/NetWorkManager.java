package com.evtanix.performancemonitor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

/**
 * Network state of the monitor.
 */
public final class NetWorkManager {

    private NetWorkManager() {
    }

    /**
     * True while a network is connected; false without a context.
     */
    public static boolean isAvaliable(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The connected network's type name ("WIFI", "MOBILE", ...), or "NONE" when none is connected.
     */
    public static String getNetworkType(@Nullable Context context) {
        if (!isAvaliable(context)) {
            return "NONE";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info.getTypeName();
    }
}
