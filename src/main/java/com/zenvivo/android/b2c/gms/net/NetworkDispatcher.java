/*
 * Fans connectivity broadcasts, which ConnectionChangeReceiver forwards here, out to a
 * process-wide list of listeners. For each listener, onReceive first hands over the raw intent and
 * then queries ConnectivityManager itself, calling either onNetworkConnected or
 * onNetWorkDisConnected. The list and every loop over it are guarded by the single LOCK object, so
 * registration from another thread waits while a broadcast is being delivered.
 */
package com.zenvivo.android.b2c.gms.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvivo.android.b2c.gms.log.HXGMSLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化分发
 */
public class NetworkDispatcher {

    private static final Object LOCK = new Object();

    private static final List<OnNetworkListener> sNetworkListeners = new ArrayList<>();

    public static final String NONE_NETWORK = "none_network";

    /**
     * 添加网络变化回调
     */
    public static void addNetworkListener(OnNetworkListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (LOCK) {
            // Duplicates are checked with equals, so registering the same listener twice still
            // gives it one callback per broadcast.
            if (!sNetworkListeners.contains(listener)) {
                sNetworkListeners.add(listener);
            }
        }
    }

    private static void detectAndNotifyNet(Context cxt, OnNetworkListener listener) {
        ConnectivityManager manager = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the listener is told it is connected, with a null info,
        // rather than disconnected.
        if (manager == null) {
            listener.onNetworkConnected(null);
        } else {
            NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
            HXGMSLog.get().i("NetworkDispatcher","detectAndNotifyNet activeNetInfo "+activeNetInfo);

            // Connected needs all three checks; a network that is available but not yet connected
            // goes to the disconnected branch with its type name.
            if (activeNetInfo != null && activeNetInfo.isAvailable() && activeNetInfo.isConnected()) {
                listener.onNetworkConnected(activeNetInfo);
            } else {
                listener.onNetWorkDisConnected(getNetTypeName(activeNetInfo));
            }
        }
    }


    /**
     * Gives the type name only for an available network; null info, unavailable info or a null
     * name all give NONE_NETWORK.
     */
    private static String getNetTypeName(NetworkInfo info) {
        if (info != null && info.isAvailable()) {
            String typeName = info.getTypeName();
            return typeName != null ? typeName : NetworkDispatcher.NONE_NETWORK;
        }
        return NetworkDispatcher.NONE_NETWORK;
    }


    /**
     * Listeners run while LOCK is held. This loop walks a copy of the list, so a callback that adds
     * or removes listeners takes effect from the next broadcast.
     */
    public static void onReceive(Context context, Intent intent) {
        synchronized (LOCK) {
            for (OnNetworkListener listener : new ArrayList<>(sNetworkListeners)) {
                if (listener != null) {
                    listener.onReceive(context, intent);
                    // The network state is queried again for each listener, after that listener's
                    // onReceive returns.
                    detectAndNotifyNet(context, listener);
                }
            }
        }
    }

    public static void removeAllListener() {
        synchronized (LOCK) {
            sNetworkListeners.clear();
        }
    }

    public static void removeNetworkListener(OnNetworkListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (LOCK) {
            sNetworkListeners.remove(listener);
        }
    }
}
