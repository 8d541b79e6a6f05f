/*
 * Registers two invokers from an external SDK into the shared FalconInvokers registry.
 */
package com.zenvivo.android.b2c.falcon.api;

import com.alrivia.sdk.falcon.FalconApiInvoker;
import com.alrivia.sdk.falcon.UnifiedRequestInvoker;

public class FalconInvokerRegister$$hxapp {

    public static void init() {
        FalconInvokers.registerInvoker(new UnifiedRequestInvoker());
        FalconInvokers.registerInvoker(new FalconApiInvoker());
    }
}
