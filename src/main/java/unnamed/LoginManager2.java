/*
 * Counts login attempts against a limit of three and schedules a passport refresh when the phone
 * number or session id changes. The refresh is posted through HandlerUtils and, when it runs,
 * resets the counter before refreshing.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;

public class LoginManager2 {
    public int count;

    public LoginManager2() {
        this.count = 0;
    }

    public static LoginManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static LoginManager2 instance = new LoginManager2();

        public static LoginManager2 getInstance() {
            return instance;
        }
    }

    public void increaseCount() {
        this.count++;
    }

    public void resetCount() {
        this.count = 0;
    }

    /**
     * True from the third increaseCount after a reset onward; counts 3 and 4 both return true.
     */
    public boolean hasReachedLimit() {
        return this.count >= 3;
    }

    public void onPhoneNumberChange() {
        LogUtil2.info("AM_LOGIN", "onPhoneNumberChange ");
        scheduleRelogin();
    }

    /**
     * Reacts only when the old id is non-empty and differs from the new one; an empty new id still
     * triggers a relogin.
     */
    public void onSidChange(String oldSid, String newSid) {
        if (!TextUtils.isEmpty(oldSid) && !TextUtils.equals(oldSid, newSid)) {
            LogUtil2.info("AM_LOGIN", "onSidChange +oldSid+*** newSid:" + (TextUtils.isEmpty(newSid) ? newSid : "***"));
            scheduleRelogin();
        }
    }

    public void resetOnSidChange(String oldSid, String newSid) {
        // Unlike onSidChange, both ids must be non-empty, so "a" to "b" resets while "a" to ""
        // does not.
        if (!TextUtils.isEmpty(oldSid) && !TextUtils.isEmpty(newSid) && !TextUtils.equals(oldSid, newSid)) {
            resetCount();
        }
    }

    public final void scheduleRelogin() {
        HandlerUtils.post(() -> reLoginIfNeeded());
    }

    private void reLoginIfNeeded() {
        StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
        // Refreshes only when runtime data exists and the switch is off or unset.
        if (pageState != null && !pageState.isFeatureEnabledOrDefault("SERVER_SWITCH_AND_RE_PASSPORT_LOGIN", false)) {
            resetCount();
            HXLoginRouter.INSTANCE.refreshPassport(AppContext.getApplicationContext());
        }
    }
}
