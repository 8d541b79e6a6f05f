package lib.app.core.util;

/**
 * The screener's device identity: the Android id, which its requests send as deviceId (and,
 * digested, as the radar's clientId), as the app's shared CommonUtils also takes it.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }

    /** The id the app's services are started with: the same device id. */
    public static String getClientId() {
        return getDeviceId();
    }
}
