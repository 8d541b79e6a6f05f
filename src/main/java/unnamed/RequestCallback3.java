package unnamed;

import androidx.annotation.Nullable;

/**
 * Starts risk requests and exposes any pending RiskResult, which may be null.
 */
public interface RequestCallback3 {
    void request(RiskResult result, StatusCallback callback);

    @Nullable
    RiskResult getPending();
}
