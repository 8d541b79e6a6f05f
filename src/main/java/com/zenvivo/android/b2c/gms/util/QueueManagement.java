package com.zenvivo.android.b2c.gms.util;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;

/**
 * Takes requests out of the callback queue that ContextIdManager keeps by context id, so that no
 * more answers reach their callbacks.
 */
public final class QueueManagement {

    /**
     * Removes the request that carries this callback; returns its context id, or -1 when none does.
     */
    public static int remove(RequestCallback callback) {
        return ContextIdManager.removeRequestCallback(callback);
    }

    public static void remove(int contextId) {
        ContextIdManager.removeHxRequest(contextId);
    }

    private QueueManagement() {
    }
}
