package unnamed;

/**
 * Status of the H5 offline packages for the debug information page (MiddlewareProxy): whether
 * the web engine serves pages from offline packages, the switch the offline debug page toggles
 * (WebEngineManager.isOfflineEnabled).
 */
public final class OfflinePackageManager {

    private static final OfflinePackageManager INSTANCE = new OfflinePackageManager();

    private OfflinePackageManager() {
    }

    public static OfflinePackageManager getInstance() {
        return INSTANCE;
    }

    /** "开启" (on) or "关闭" (off). */
    public String getStatus() {
        return WebEngineManager.getInstance().isOfflineEnabled() ? "开启" : "关闭";
    }
}
