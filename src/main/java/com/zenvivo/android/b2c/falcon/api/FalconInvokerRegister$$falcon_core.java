/*
 * Registers the core module's invokers with FalconInvokers, which keys "fl"-named invokers by
 * class name and all others by name.
 */
package com.zenvivo.android.b2c.falcon.api;

import com.zenvivo.android.b2c.falcon.api.app.host.fl$$Invoker;
import com.zenvivo.android.b2c.falcon.dynamic.DynamicComponentLoader$$Invoker;

public class FalconInvokerRegister$$falcon_core {

    public static void init() {
        // This is app.host fl$$Invoker, which reports "fl", so it is kept next to the other fl
        // invokers rather than replacing them.
        FalconInvokers.registerInvoker(new fl$$Invoker());
        FalconInvokers.registerInvoker(new DynamicComponentLoader$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.menu.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.navigation.fl$$Invoker());
    }
}
