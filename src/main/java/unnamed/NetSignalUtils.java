package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Reads the device's signal state for the network report (NetInfoHelper): wifi RSSI and its
 * grade, roaming, and the mobile signal grade. Grades run 0 (none) to 4 (great), as Android's
 * SignalStrength levels; a reading the system refuses (no service, no permission) counts as 0.
 */
public final class NetSignalUtils {

    /** Number of wifi grades, the same scale as the mobile levels. */
    private static final int LEVEL_COUNT = 5;

    private static final String[] LEVEL_VALUES = {"none", "poor", "moderate", "good", "great"};

    private NetSignalUtils() {
    }

    /** RSSI of the connected wifi in dBm, or WifiInfo's invalid value when there is none. */
    public static int getWifiRssi(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            return info == null ? WifiInfo.INVALID_RSSI : info.getRssi();
        } catch (RuntimeException e) {
            return WifiInfo.INVALID_RSSI;
        }
    }

    /** Grade 0..4 of a wifi RSSI. */
    @SuppressWarnings("deprecation")
    public static int getWifiLevel(int rssi) {
        if (rssi <= WifiInfo.INVALID_RSSI) {
            return 0;
        }
        return WifiManager.calculateSignalLevel(rssi, LEVEL_COUNT);
    }

    /** The text of a grade. */
    public static String getLevelValue(int level) {
        if (level < 0 || level >= LEVEL_VALUES.length) {
            return LEVEL_VALUES[0];
        }
        return LEVEL_VALUES[level];
    }

    /** Whether the mobile network is roaming. */
    public static boolean getRoaming(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.isNetworkRoaming();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Grade 0..4 of the mobile signal. */
    public static int getMobileLevel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            return strength == null ? 0 : strength.getLevel();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
