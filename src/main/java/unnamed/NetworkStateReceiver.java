/*
 * Implements NetworkCallback with empty handlers and adds a static helper that names a network's
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public class NetworkStateReceiver implements NetworkCallback {
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public static String getNetworkTypeName(NetworkInfo networkInfo) {
        // Returns "None_Network" for a null or unavailable network, and also when an available
        // network reports no type name.
        String typeName = "None_Network";
        if (networkInfo == null) {
            return typeName;
        }
        if (!networkInfo.isAvailable()) {
            return typeName;
        }
        if (networkInfo.getTypeName() != null) {
            typeName = networkInfo.getTypeName();
        }
        return typeName;
    }

    @Override
    public void onNetWorkDisConnedted(String aType) {

    }
}
