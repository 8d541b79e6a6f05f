package unnamed;

/**
 * What the app tells the performance monitor (APM) about itself. The device is known by the
 * MAC address the host supplies (with the UDID mixed in where the system hides the MAC).
 */
public interface AppConfig {

    String getMacAddress();

    String getUserId();

    String getPlatform();

    String getVersion();

    default String getDeviceId() {
        return getMacAddress();
    }

    default String getUuid() {
        return getMacAddress();
    }

    default String getDeviceUuid() {
        return getMacAddress();
    }

    /** The build's revision; this app reports its version. */
    default String getSvnVersion() {
        return getVersion();
    }
}
