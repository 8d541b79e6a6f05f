/*
 * Reports whether a risk check succeeded, together with its non-null result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StatusCallback {
    void onResult(boolean success, @NonNull RiskResult result);
}
