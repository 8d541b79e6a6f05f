/*
 * Gives static access to the default Logger18 configuration from Logger18.ofDefault.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class DefaultConfigs {
    @NonNull
    public static Logger18 getDefaultConfig() {
        return Logger18.ofDefault();
    }
}
