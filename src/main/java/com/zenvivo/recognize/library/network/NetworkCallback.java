package com.zenvivo.recognize.library.network;

/**
 * Connectivity changes from NetworkStatusReceiver. The receiver calls onAvailable and
 * onUnavailable; by default they hand on to onNetworkConnected and onNetworkDisconnected, so a
 * callback overrides whichever pair it names.
 */
public interface NetworkCallback {
    default void onAvailable() {
        onNetworkConnected();
    }

    default void onUnavailable() {
        onNetworkDisconnected();
    }

    default void onNetworkConnected() {
    }

    default void onNetworkDisconnected() {
    }
}
