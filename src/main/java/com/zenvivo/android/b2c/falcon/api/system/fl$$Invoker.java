/*
 * Dispatches bridge calls for the "fl" system component to SystemInfo by method name and returns
 * the map that each query builds. Only getSystemInfoSync and getWindowInfo receive the caller
 * context; getAppBaseInfo and getDeviceInfo take none.
 */
package com.zenvivo.android.b2c.falcon.api.system;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.HashMap;

public class fl$$Invoker implements IInvoker<SystemInfo> {
    @Override
    public String getName() {
        return "fl";
    }

    @Override
    public SystemInfo createInstance() {
        return new SystemInfo();
    }

    @Override
    public Object onInvoke(FalconContext falconContext, SystemInfo instance, String bridge, String method, FalconCallback callback, Object[] params) {
        // Stays null for any method name that matches no case below, and that null is returned to
        // the bridge as the result.
        HashMap<String, Object> result = null;
        switch (method) {
            case "getAppBaseInfo": {
                result = instance.getAppBaseInfo();
                break;
            }
            case "getDeviceInfo": {
                result = instance.getDeviceInfo();
                break;
            }
            case "getSystemInfoSync": {
                result = instance.getSystemInfoSync(falconContext);
                break;
            }
            case "getWindowInfo": {
                result = instance.getWindowInfo(falconContext);
                break;
            }
        }
        return result;
    }
}
