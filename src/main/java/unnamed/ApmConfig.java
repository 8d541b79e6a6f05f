package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The endpoints of the performance monitor (APM), as the app supplies them.
 */
public interface ApmConfig {
    @NonNull
    String getElkUrl();

    @NonNull
    String getBaseInfoUrl();

    @NonNull
    String getPerfMetricUrl();

    @NonNull
    String getThresholdConfigUrl();

    @NonNull
    String getErrorLogUrl();

    @NonNull
    String getSwitchConfigUrl();

    @Nullable
    String getHungLogUrl();
}
