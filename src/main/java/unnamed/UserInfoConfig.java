package unnamed;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;

/**
 * An AppInfoConfig that also knows the user and the device that log messages are about.
 */
public interface UserInfoConfig extends AppInfoConfig {
    @Nullable
    String getUserId();

    /** The network type. */
    @Nullable
    String getNet();

    @Nullable
    String getUid();

    @Nullable
    String getUuid();
}
