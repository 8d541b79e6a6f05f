package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the ApmConfig the app sets and answers the monitor's endpoints from it. Before a config is
 * set the base info URL is empty (so no upload is built) and the hung log URL is null.
 */
public final class ApmUrls {
    private static final ApmUrls INSTANCE = new ApmUrls();

    @Nullable
    private volatile ApmConfig config;

    private volatile boolean debug;

    public static ApmUrls getInstance() {
        return INSTANCE;
    }

    public void setConfig(@Nullable ApmConfig config) {
        this.config = config;
    }

    /** Whether the monitor runs against its test environment. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    @NonNull
    public String getBaseInfoUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getBaseInfoUrl();
    }

    /** The ELK trace endpoint; empty before a config is set, as are the endpoints below. */
    @NonNull
    public String getTraceUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getElkUrl();
    }

    @NonNull
    public String getThresholdConfigUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getThresholdConfigUrl();
    }

    @NonNull
    public String getSwitchConfigUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getSwitchConfigUrl();
    }

    @NonNull
    public String getErrorLogUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getErrorLogUrl();
    }

    @NonNull
    public String getPerfMetricUrl() {
        ApmConfig current = config;
        return current == null ? "" : current.getPerfMetricUrl();
    }

    @Nullable
    public String getHungLogUrl() {
        ApmConfig current = config;
        return current == null ? null : current.getHungLogUrl();
    }
}
