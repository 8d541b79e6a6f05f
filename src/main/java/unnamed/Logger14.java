package unnamed;

/**
 * The IM SDK's logger. Nothing is written until setEnabled(true) (IMConfigurationManager sets it
 * from the configuration); lines go to the SyncProvider, logcat until setProvider is called.
 */
public class Logger14 {
    private static final String TAG = "HXIM";
    private static final Logger14 INSTANCE = new Logger14();

    private volatile boolean enabled = false;
    private volatile SyncProvider provider = new SyncProvider();

    public static Logger14 getInstance() {
        return INSTANCE;
    }

    public static Logger14 getLogger() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setProvider(SyncProvider provider) {
        if (provider != null) {
            this.provider = provider;
        }
    }

    public void log(String msg, Throwable e) {
        debug(msg, e);
    }

    public void debug(String msg, Throwable e) {
        if (enabled) {
            provider.debug(TAG, msg, e);
        }
    }

    public void info(String msg, Throwable e) {
        if (enabled) {
            provider.info(TAG, msg, e);
        }
    }

    public void error(String msg, Throwable e) {
        if (enabled) {
            provider.error(TAG, msg, e);
        }
    }
}
