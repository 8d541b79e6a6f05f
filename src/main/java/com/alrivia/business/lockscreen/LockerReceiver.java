package com.alrivia.business.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger18;

/**
 * Registered by LockerService for screen off, screen on and power connected. Each of them shows
 * LockScreenActivity while the lock screen is available and switched on; the action is kept as
 * the start tag, which LockScreenActivity reads through LockScreenUtils.isStartByScreenOn. The
 * activity itself closes when the market is not trading.
 */
public class LockerReceiver extends BroadcastReceiver {
    private static final String TAG = "LockScreener";
    private static final Logger18 log = Logger18.ofDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        log.d(TAG, "LockerReceiver onReceive action=" + action);
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_SCREEN_OFF:
            case Intent.ACTION_SCREEN_ON:
            case Intent.ACTION_POWER_CONNECTED:
                if (!LockScreenUtils.isAvailable() || !LockScreenUtils.isLockScreenOn()) {
                    return;
                }
                LockScreenUtils.setStartTag(action);
                try {
                    Intent lockIntent = new Intent(context, LockScreenActivity.class);
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(lockIntent);
                } catch (Exception e) {
                    log.w(TAG, "LockerReceiver start LockScreenActivity error", e);
                }
                break;
            default:
                break;
        }
    }
}
