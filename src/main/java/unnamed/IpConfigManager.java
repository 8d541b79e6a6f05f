package unnamed;

import com.alrivia.sdk.configfile.ConfigFileReader;

/**
 * Supplies the quote server list config (JSON with "CHN", "USA" and "VIP" arrays of "host:port").
 * Users with real-time HXSocket permission get the real-time servers, others the delayed ones,
 * the same choice the server info page shows.
 */
public final class IpConfigManager {

    public static final String REAL_TIME_CONFIG = "HQServerConfig";
    public static final String DELAY_CONFIG = "HQServerDelayConfig";

    private static volatile IpConfigManager instance;

    private IpConfigManager() {
    }

    public static IpConfigManager getInstance() {
        if (instance == null) {
            synchronized (IpConfigManager.class) {
                if (instance == null) {
                    instance = new IpConfigManager();
                }
            }
        }
        return instance;
    }

    public String getConfig() {
        String configName = MarketPermissionManager.INSTANCE.isRealTimeGranted("HXSocket")
                ? REAL_TIME_CONFIG : DELAY_CONFIG;
        return ConfigFileReader.getConfigText(configName);
    }
}
