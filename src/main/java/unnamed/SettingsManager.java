package unnamed;

import android.content.Context;

/**
 * The fingerprint-login setting of this device. BiometricPromptUtil records it after a successful
 * fingerprint check (together with the enrolled fingerprint ids that FingerprintUtil saves);
 * FingerprintUtil.shouldRefresh reloads it and asks whether the stored biometric login needs to be
 * set up again, which is so while no fingerprint login has been recorded here.
 */
public final class SettingsManager {

    private static final String SP_NAME = "sp_fingerprint_setting";
    private static final String SP_KEY_FINGERPRINT_LOGIN = "sp_key_fingerprint_login";

    private static final SettingsManager INSTANCE = new SettingsManager();

    private boolean loaded;
    private boolean fingerprintLogin;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setFingerprintLogin(Context context, boolean enabled) {
        fingerprintLogin = enabled;
        loaded = true;
        if (context != null) {
            SharedPrefs.putBoolean(context, SP_NAME, SP_KEY_FINGERPRINT_LOGIN, enabled);
        }
    }

    /**
     * Reads the stored setting; without force, only when it has not been read yet.
     */
    public synchronized void refresh(Context context, boolean force) {
        if ((force || !loaded) && context != null) {
            fingerprintLogin = SharedPrefs.getBoolean(context, SP_NAME, SP_KEY_FINGERPRINT_LOGIN, false);
            loaded = true;
        }
    }

    public synchronized boolean isRefreshNeeded() {
        return !fingerprintLogin;
    }
}
