/*
 * Decides whether the device has no, one or two SIM cards and caches the answer in static fields
 * shared by every instance. When permission to read phone identifiers is held, isDualCard counts
 * active subscriptions through SubscriptionManager. Without that permission, it uses the phone
 * count capped by the maximum subscription count. getDualCardState runs the check on first use.
 * hasSimReady looks separately at the default SIM through TelephonyManager.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import java.util.List;

public class DualSimDetector {
    public Context context;
    public static boolean dualCardChecked = false;
    // -1 unknown, 0 no card, 1 single card, 2 dual card
    public static int dualCardState = -1;

    public DualSimDetector(Context context) {
        // Stores the application context rather than the context passed in.
        this.context = context.getApplicationContext();
    }

    public final boolean hasPermission() {
        return PhonePermissionUtils.readPhoneIdentifiers(this.context);
    }

    public boolean hasSimReady() {
        boolean result = false;
        TelephonyManager manager = getTelephonyManager(this.context);
        if (manager == null) {
            DebugLog3.error("DualCardDetection_hasSimReady() : TelephonyManager is null return false.");
            return false;
        }
        boolean simStateIsOk = false;
        boolean hasIccCard = manager.hasIccCard();
        int simState = manager.getSimState();
        // Needs an ICC card and a SIM state other than 1. The later check repeats hasIccCard, so
        // the result equals simStateIsOk.
        if (hasIccCard && simState != 1) {
            simStateIsOk = true;
        }
        DebugLog3.info("DualCardDetection_hasSimReady() : with default phoneid, hasIcc = " + hasIccCard + ", simState = " + simState);
        if (hasIccCard && simStateIsOk) {
            result = true;
        }
        return result;
    }

    public boolean isDualCard() {
        boolean result = false;
        // The cached state is used only after a check has stored something other than -1.
        // Otherwise detection runs again.
        if (dualCardChecked && dualCardState != -1) {
            if (dualCardState == 2) {
                result = true;
            }
            return result;
        }
        int api = Build.VERSION.SDK_INT;
        SubscriptionManager sm = getSubscriptionManager(this.context);
        int maxSubCount = sm != null ? sm.getActiveSubscriptionInfoCountMax() : 0;
        TelephonyManager manager = getTelephonyManager(this.context);
        if (manager == null) {
            DebugLog3.error("DualCardDetection_isDualCard() : TelephonyManager is null, so we just detect maxcount = " + maxSubCount);
            // Without a TelephonyManager, the answer comes only from the maximum subscription
            // count. Nothing is cached, because dualCardChecked is still false at this point.
            return maxSubCount > 1;
        }
        // Marked as checked before detection runs, so each branch below leaves a cached state.
        dualCardChecked = true;
        if (!hasPermission()) {
            DebugLog3.info("DualCardDetection_isDualCard() : api lower than 23 or has no permission, api = " + api);
            int count = manager.getPhoneCount();
            if (sm != null) {
                // Example: a phone count of 2 with a maximum of 1 subscription gives count 1,
                // which becomes state 1.
                count = Math.min(count, maxSubCount);
            }
            // A count of 0 or less maps to state 0, a count of 1 to state 1, and anything larger
            // to state 2.
            dualCardState = count > 0 ? count > 1 ? 2 : 1 : 0;
        } else {
            DebugLog3.info("DualCardDetection_isDualCard() : api higher than 23 and we has permission, we handle with SubscriptionManager");
            if (sm != null) {
                int subCount = sm.getActiveSubscriptionInfoCount();
                List<SubscriptionInfo> subscriptions = sm.getActiveSubscriptionInfoList();
                int simlistSize = subscriptions != null ? subscriptions.size() : 0;
                if (subCount > 0 && simlistSize > 0) {
                    // The state is 2 only when both the reported count and the list size are above
                    // 1. A count of 2 with a one-item list gives state 1.
                    dualCardState = (subCount <= 1 || simlistSize <= 1) ? 1 : 2;
                } else {
                    dualCardState = 0;
                }
            } else {
                DebugLog3.info("DualCardDetection_isDualCard() : api higher than 23 SubscriptionManager is null");
                int count2 = manager.getPhoneCount();
                dualCardState = count2 > 0 ? count2 > 1 ? 2 : 1 : 0;
            }
        }
        if (dualCardState == 2) {
            result = true;
        }
        DebugLog3.info("DualCardDetection_isDualCard() : api >= 23 result dual state is " + dualCardState);
        return result;
    }

    public int getDualCardState() {
        // Runs detection when nothing is cached. If TelephonyManager was missing, the check stays
        // unmarked and -1 is returned.
        if (!dualCardChecked && dualCardState == -1) {
            isDualCard();
        }
        int result = -1;
        if (dualCardChecked) {
            result = dualCardState;
        }
        return result;
    }

    @RequiresApi(api = 22)
    public final SubscriptionManager getSubscriptionManager(Context context) {
        return (SubscriptionManager) context.getSystemService("telephony_subscription_service");
    }

    public final TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService("phone");
    }
}
