package unnamed;

import androidx.annotation.Nullable;

/**
 * Delivers the result of a device token request exactly as received.
 */
public interface ResultCallback11 {
    /**
     * Receives the obtained token, or null if none is available.
     */
    void onResult(@Nullable DeviceAuthToken deviceAuthToken);
}
