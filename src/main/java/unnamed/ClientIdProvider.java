package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether this device can take the Google push channel: Google Play services must be present and
 * usable.
 */
public final class ClientIdProvider {

    private ClientIdProvider() {
    }

    public static boolean isGoogleAvailable() {
        Context context = AppContext.getApp();
        if (context == null) {
            return false;
        }
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                    == ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * FCM runs over Google Play services, so it is supported exactly when they are available.
     */
    public static boolean isFcmSupported() {
        return isGoogleAvailable();
    }

    /** The id the app's platform services know this app by (the same app id its signed requests carry). */
    public static String getClientId() {
        Context context = AppContext.getApp();
        return context == null ? "" : context.getString(com.ellevik.stockscreener.R.string.sign_app_id);
    }
}
