/*
 * Carries the thread that push callbacks should run on; the constructor accepts null and the
 * getter returns it unchanged.
 */
package com.evtanix.pusher;

import androidx.annotation.Nullable;

public class PushRegConfig {
    public enum CallbackThreadType {MAIN_THREAD, WORK_THREAD}

    public CallbackThreadType callbackThreadType;

    public PushRegConfig(@Nullable CallbackThreadType callbackThreadType) {
        this.callbackThreadType = callbackThreadType;
    }

    public CallbackThreadType getCallbackThreadType() {
        return callbackThreadType;
    }
}
