/*
 * Keeps a process-wide list of connectivity callbacks. For each broadcast passed to
 * onConnectivityChanged, it reads the active network once and calls onReceive on every callback,
 * followed by onNetworkConnected or onNetWorkDisConnedted. The list is copy-on-write, so a
 * callback may register or unregister during a dispatch without disturbing the loop, which runs
 * over the snapshot taken when it began.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each connectivity broadcast (forwarded by ConnectionChangeReceiver) to the registered
 * callbacks: first onReceive, then onNetworkConnected or onNetWorkDisConnedted.
 */
public final class NetworkMonitor {

    private static final List<NetworkCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    private NetworkMonitor() {
    }

    /**
     * Registering the same callback twice keeps one entry.
     */
    public static void register(@Nullable NetworkCallback callback) {
        // Null callbacks are dropped here, so the dispatch loop never meets one.
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregister(@Nullable NetworkCallback callback) {
        CALLBACKS.remove(callback);
    }

    /**
     * addListener and removeListener only forward to register and unregister.
     */
    public static void addListener(@Nullable NetworkCallback callback) {
        register(callback);
    }

    public static void removeListener(@Nullable NetworkCallback callback) {
        unregister(callback);
    }

    /**
     * Drops every callback, so each one must register again to hear later changes.
     */
    public static void release() {
        CALLBACKS.clear();
    }

    public static void onConnectivityChanged(@NonNull Context context, @Nullable Intent intent) {
        NetworkInfo info = null;
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            info = manager.getActiveNetworkInfo();
        }
        // No ConnectivityManager or no active network counts as disconnected, and the null info
        // then goes to NetworkStateReceiver for the type name.
        boolean connected = info != null && info.isConnected();
        // The state is read once before the loop, so every callback in one dispatch sees the same
        // answer.
        for (NetworkCallback callback : CALLBACKS) {
            callback.onReceive(context, intent);
            if (connected) {
                callback.onNetworkConnected(info);
            } else {
                callback.onNetWorkDisConnedted(NetworkStateReceiver.getNetworkTypeName(info));
            }
        }
    }
}
