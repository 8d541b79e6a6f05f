/*
 * Routes calls for "DynamicComponentLoader" to a ComponentLoader by method name and converts
 * loosely typed parameters into the arguments loadScripts expects. Only "loadScripts" is handled;
 * any other name falls through and returns null without doing anything.
 */
package com.zenvivo.android.b2c.falcon.dynamic;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;
import com.zenvivo.android.b2c.falcon.util.InvokerParamUtil;

public class DynamicComponentLoader$$Invoker implements IInvoker<ComponentLoader> {
    @Override
    public String getName() {
        // This name matches the value given in ComponentLoader's FalconComponent annotation.
        return "DynamicComponentLoader";
    }

    @Override
    public ComponentLoader createInstance() {
        return new ComponentLoader();
    }

    @Override
    public Object onInvoke(FalconContext falconContext, ComponentLoader instance, String componentId, String method, FalconCallback callback, Object[] params) {
        switch (method) {
            case "loadScripts": {
                String paramScripts[] = null;
                int paramTimeout = 0;
                // The script list must arrive as an Object[]; anything else leaves scripts null,
                // and loadScripts reports that as invalid request data.
                if (params.length > 0 && params[0] instanceof Object[]) {
                    paramScripts = InvokerParamUtil.transformObjectsToStrings((Object[]) params[0]);
                }
                // Any Number is accepted and truncated, so 3000.0 becomes 3000. A missing or null
                // value stays 0, which makes JSFilesLoader use its 15-second default. A
                // non-numeric value throws ClassCastException.
                if (params.length > 1 && params[1] != null) {
                    paramTimeout = ((Number) params[1]).intValue();
                }
                instance.loadScripts(falconContext, paramScripts, paramTimeout, callback);
                return null;
            }
        }
        return null;
    }
}
