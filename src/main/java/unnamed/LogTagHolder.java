package unnamed;

/**
 * Holds the tag that the device SDK's host hands over (SdkManager.setToken through
 * NetworkClient.setLogTag) for the SDK's log and request records.
 */
public final class LogTagHolder {

    public static volatile String tag;

    private LogTagHolder() {
    }

    public static void setTag(String value) {
        tag = value;
    }
}
