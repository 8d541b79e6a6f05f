package com.evtanix.android.service.push;

import android.os.Bundle;

/**
 * Keeps the extras of the push message the user tapped until the launcher has opened its page.
 */
public class PushJumpHolder {

    private static final PushJumpHolder INSTANCE = new PushJumpHolder();

    private Bundle pushBundle;

    public static PushJumpHolder instance() {
        return INSTANCE;
    }

    public synchronized Bundle getPushBundle() {
        return pushBundle;
    }

    public synchronized void setPushBundle(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }
}
