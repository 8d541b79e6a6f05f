package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

/**
 * The app's own version and the device's Android id, read from the system.
 */
public class FallbackIdProvider {

    /** The version code of the app. */
    public static int getVersion() {
        return AppUtils.getAppVersionCode();
    }

    /** The version name of the app, as the package manager reports it. */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getClientVersion() {
        return getVersionName();
    }

    /** The device's Android id. */
    public static String getId() {
        return DeviceUtils.getAndroidID();
    }

    /** Reported as the app version when no stock key is at hand. */
    public static String getFallbackId() {
        return getVersionName();
    }
}
