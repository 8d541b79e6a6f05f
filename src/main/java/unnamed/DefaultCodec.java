package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.WindowManager;

/**
 * The SDK's default metrics component (ClientComponents.Builder): each metric of the device as a
 * double, 0 when the context or the system service is missing.
 */
public class DefaultCodec implements DeviceMetricsProvider {

    /**
     * This process's share of one CPU since it started, in percent.
     */
    @Override
    public double getCpuUsage(Context context) {
        long alive = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        return alive <= 0 ? 0 : Process.getElapsedCpuTime() * 100d / alive;
    }

    /**
     * The share of the device's memory in use, in percent.
     */
    @Override
    public double getMemoryUsage(Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem <= 0 ? 0 : (info.totalMem - info.availMem) * 100d / info.totalMem;
    }

    /**
     * The share of the data partition in use, in percent.
     */
    @Override
    public double getStorageUsage(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long total = stat.getTotalBytes();
            return total <= 0 ? 0 : (total - stat.getAvailableBytes()) * 100d / total;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The device's average traffic since boot, received plus sent, in bytes per second.
     */
    @Override
    public double getNetworkSpeed(Context context) {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        long seconds = SystemClock.elapsedRealtime() / 1000;
        if (rx < 0 || tx < 0 || seconds <= 0) {
            return 0;
        }
        return (rx + tx) / (double) seconds;
    }

    @Override
    public double getBatteryLevel(Context context) {
        if (context == null) {
            return 0;
        }
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * The refresh rate of the default display, in frames per second.
     */
    @Override
    public double getFrameRate(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        return wm == null || wm.getDefaultDisplay() == null ? 0 : wm.getDefaultDisplay().getRefreshRate();
    }

    /**
     * The battery temperature in degrees Celsius, from the last battery broadcast.
     */
    @Override
    public double getTemperature(Context context) {
        if (context == null) {
            return 0;
        }
        Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10d;
    }
}
