/*
 * Checks runtime permissions and, once READ_PHONE_STATE is granted, queries the telephony service
 * for the device and subscriber ids, reporting only whether the queries ran without an exception.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhonePermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted; 0 is PackageManager.PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    @SuppressLint("MissingPermission")
    public static boolean readPhoneIdentifiers(Context context) {
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return false;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            if (tm != null) {
                tm.getDeviceId();
                tm.getSubscriberId();
            }
            // Also true when the telephony service is unavailable; an exception from either query,
            // such as a SecurityException, gives false instead.
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
