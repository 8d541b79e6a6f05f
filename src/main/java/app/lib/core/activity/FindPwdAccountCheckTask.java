package app.lib.core.activity;

import com.ellevik.stockscreener.activity.FindPwdActivity;

import lib.app.core.event.GlobalEventBus;
import unnamed.PhoneUtils;
import unnamed.RegexUtils;

/**
 * Checks the typed account off the main thread: on the phone tab (0) a phone number of the chosen
 * country code, on the email tab an email address. The result is given to the page on the main
 * thread, unless the account was changed meanwhile.
 */
public class FindPwdAccountCheckTask implements Runnable {
    private final FindPwdActivity activity;
    private final String account;

    public FindPwdAccountCheckTask(FindPwdActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void run() {
        final boolean valid;
        if (activity.mTabLayout != null && activity.mTabLayout.getCurrentTab() == 0) {
            valid = PhoneUtils.isValidPhoneNumber(account, PhoneUtils.normalizeCountryCode(activity.getCountryCode()));
        } else {
            valid = RegexUtils.INSTANCE.isEmail(account);
        }
        GlobalEventBus.runOnUiThread(() -> {
            if (!account.equals(activity.getAccount().trim())) {
                return;
            }
            activity.accountValid = valid;
            activity.refreshState();
        });
    }
}
