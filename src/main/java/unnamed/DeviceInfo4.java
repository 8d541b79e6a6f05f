package unnamed;

/**
 * Device and network facts reported with logs and requests. getNetState names the connected
 * network's type ("WIFI", "4G", ...), or is empty while offline.
 */
public final class DeviceInfo4 {

    private DeviceInfo4() {
    }

    public static String getNetState() {
        return NetworkUtils4.INSTANCE.getNetworkTypeName(AppContext.get());
    }
}
