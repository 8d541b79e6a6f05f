/*
 * Receives a connectivity broadcast from NetworkDispatcher: onReceive first, then one of the
 * connected or disconnected calls.
 */
package com.zenvivo.android.b2c.gms.net;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public interface OnNetworkListener {
    void onReceive(Context context, Intent intent);

    void onNetworkConnected(NetworkInfo info);

    void onNetWorkDisConnected(String netName);
}
