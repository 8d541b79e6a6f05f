/*
 * Dispatches invoker calls by method name to static Permission operations;
 * "getAppAuthorizeSetting" is the only name handled, and it gets the context and callback while
 * the instance and args go unused.
 */
package com.zenvivo.android.b2c.falcon.api.permission;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

public class fl$$Invoker implements IInvoker<Permission> {
    @Override
    public Object onInvoke(FalconContext context, Permission instance, String module, String method, FalconCallback callback, Object[] args) {
        switch (method) {
            case "getAppAuthorizeSetting":
                Permission.getAppAuthorizeSetting(context, callback);
                break;
        }
        // Always null; results go back through the callback.
        return null;
    }

    @Override
    public Permission createInstance() {
        return new Permission();
    }

    @Override
    public String getName() {
        return "fl";
    }
}
