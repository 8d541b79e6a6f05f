package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

/**
 * Receives the connectivity changes that NetworkMonitor hands out. Each method does nothing unless
 * overridden.
 */
public interface NetworkCallback {

    /**
     * The raw connectivity broadcast, before onNetworkConnected or onNetWorkDisConnedted.
     */
    default void onReceive(Context context, Intent intent) {
    }

    default void onNetworkConnected(NetworkInfo info) {
    }

    /**
     * @param typeName the type name of the lost network, "None_Network" when unknown
     */
    default void onNetWorkDisConnedted(String typeName) {
    }
}
