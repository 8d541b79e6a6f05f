/*
 * Answers the AppInfoProvider8 queries with telephony data rather than app details: country codes,
 * SIM state and count, voicemail, SIM serial and line numbers, and a carrier label. The data comes
 * from TelephonyManager and a DualSimDetector. Each method returns an empty string or 0 for a null
 * context or a missing telephony service. The three methods that read phone identifiers first
 * require PhonePermissionUtils.readPhoneIdentifiers to pass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

@SuppressLint("HardwareIds")
public class PhoneInfoProvider implements AppInfoProvider8 {
    @Override
    public String getChannel(Context context) {
        if (null == context) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            return "";
        }
        // Returns the SIM's ISO country code.
        return telephonyManager.getSimCountryIso();
    }

    @Override
    public int getVersionCode(Context context) {
        if (null == context) {
            return 0;
        }
        // A new detector is built on each call from the application context; zero and negative
        // states both come out as 0.
        int dualCardState = new DualSimDetector(context.getApplicationContext()).getDualCardState();
        if (dualCardState > 0) {
            return dualCardState;
        }
        return 0;
    }

    @Override
    public int getBuildNumber(Context context) {
        if (null == context) {
            return 0;
        }
        DualSimDetector dualSimDetector = new DualSimDetector(context.getApplicationContext());
        if (dualSimDetector.hasSimReady()) {
            // Result: 0 when no SIM is ready, otherwise 2 for a dual card and 1 for a single card.
            return dualSimDetector.isDualCard() ? 2 : 1;
        } else {
            return 0;
        }
    }

    @Override
    public String getDeviceId(Context context) {
        if (null == context) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == manager) {
            return "";
        }
        // Returns the network's ISO country code, which can differ from the SIM's code returned by
        // getChannel.
        return manager.getNetworkCountryIso();
    }

    @Override
    @SuppressLint("MissingPermission")
    public String getAppName(Context context) {
        if (null == context) {
            return "";
        }

        // If the permission check fails, the identifier is not read and an empty string is
        // returned.
        if (!PhonePermissionUtils.readPhoneIdentifiers(context)) {
            return "";
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the voicemail number, or an empty string when there is no telephony service.
        return telephonyManager != null ? telephonyManager.getVoiceMailNumber() : "";
    }

    @Override
    @SuppressLint("MissingPermission")
    public String getAppVersion(Context context) {
        if (null == context) {
            return "";
        }
        if (!PhonePermissionUtils.readPhoneIdentifiers(context)) {
            return "";
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getSimSerialNumber() : "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public String getDeviceModel(Context context) {
        if (null == context) {
            return "";
        }
        if (!PhonePermissionUtils.readPhoneIdentifiers(context)) {
            return "";
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getLine1Number() : "";
    }

    @Override
    public String getOsVersion(Context context) {
        if (null == context) {
            return "";
        }
        TelephonyManager mTelephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            return "";
        }

        String simOperator = mTelephonyManager.getSimOperator();
        if (simOperator == null) {
            return "";
        }

        // Trimming lets a code with surrounding spaces still match; codes not listed, including an
        // empty one, give an empty string. Example: " 46001 " becomes "46001" and maps to the
        // third label, as "46009" also does through its own case.
        String operator = simOperator.trim();
        switch (operator) {
            case "46000":
            case "46002":
            case "46007":
                return "CMCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            case "46001":
            case "46006":
                return "CUCC";
            case "46009":
                return "CUCC";
            default:
                return "";
        }
    }
}
