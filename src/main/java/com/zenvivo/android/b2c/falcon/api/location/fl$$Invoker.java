/*
 * Dispatches invoker calls by method name to static Location operations; only "getLocation" is
 * handled, with the context and callback but no args, and onInvoke always returns null, so any
 * result reaches the caller through the callback.
 */
package com.zenvivo.android.b2c.falcon.api.location;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

public class fl$$Invoker implements IInvoker<Location>{
    @Override
    public Object onInvoke(FalconContext context, Location instance, String module, String method, FalconCallback callback, Object[] args) {
        switch (method) {
            case "getLocation":
                Location.getLocation(context,callback);
                break;
        }
        return null;
    }

    @Override
    public Location createInstance() {
        return new Location();
    }

    @Override
    public String getName() {
        return "fl";
    }
}
