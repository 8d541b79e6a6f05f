/*
 * Keeps a single receiver for CONNECTIVITY_ACTION broadcasts. On each broadcast it checks
 * NetworkUtils.isNetworkAvailable, then calls onAvailable or onUnavailable on the main callback
 * first and on each added callback in the order they were added. A flag guards against registering
 * twice. The list is copy-on-write, so callbacks can be added or removed while a broadcast is
 * being handled.
 */
package com.zenvivo.recognize.library.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zenvivo.recognize.library.util.NetworkUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One receiver for connectivity broadcasts, registered once at SDK init. It tells the main
 * callback (setCallback) and every added callback when the network comes or goes.
 */
public final class NetworkStatusReceiver extends BroadcastReceiver {
    private static final NetworkStatusReceiver INSTANCE = new NetworkStatusReceiver();

    private final CopyOnWriteArrayList<NetworkCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile NetworkCallback callback;
    private boolean registered;

    private NetworkStatusReceiver() {
    }

    public static NetworkStatusReceiver getInstance() {
        return INSTANCE;
    }

    /** Registers once with the application context; later calls do nothing. */
    public synchronized void register(Context context) {
        if (registered || context == null) {
            return;
        }
        // Using the application context keeps the registration independent of any activity passed
        // in.
        context.getApplicationContext().registerReceiver(this,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    public void setCallback(NetworkCallback callback) {
        this.callback = callback;
    }

    public void addCallback(NetworkCallback callback) {
        // Adding the same callback twice is ignored, so it hears each broadcast once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(NetworkCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // The state is read fresh for each broadcast, and the same answer goes to every callback.
        boolean available = NetworkUtils.isNetworkAvailable(context);
        NetworkCallback main = callback;
        if (main != null) {
            notify(main, available);
        }
        for (NetworkCallback cb : callbacks) {
            notify(cb, available);
        }
    }

    private static void notify(NetworkCallback cb, boolean available) {
        if (available) {
            cb.onAvailable();
        } else {
            cb.onUnavailable();
        }
    }
}
