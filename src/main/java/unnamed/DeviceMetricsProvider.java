/*
 * Declares seven device readings, each a double computed for a given Context; units and ranges are
 * left to implementations.
 */
package unnamed;

import android.content.Context;

public interface DeviceMetricsProvider {
    double getCpuUsage(Context context);
    double getMemoryUsage(Context context);
    double getStorageUsage(Context context);
    double getNetworkSpeed(Context context);
    double getBatteryLevel(Context context);
    double getFrameRate(Context context);
    double getTemperature(Context context);
}
