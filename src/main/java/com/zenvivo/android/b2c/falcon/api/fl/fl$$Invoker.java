/*
 * Dispatches API names by switch to static Fl methods, passing the context, the converted first
 * parameter and the callback as each target needs. Only canIUse produces a return value, which
 * onInvoke hands back directly; every other case leaves the result null and reports through the
 * callback.
 */
package com.zenvivo.android.b2c.falcon.api.fl;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

public class fl$$Invoker implements IInvoker<Fl> {

    @Override
    public String getName() {
        return "fl";
    }

    @Override
    public Fl createInstance() {
        return new Fl();
    }

    @Override
    public Object onInvoke(FalconContext context, Fl instance, String componentName, String api, FalconCallback callback, Object[] params) {
        Object conclusion = null;
        switch (api) {
            case "showModal":
                // Only a Map is passed on; the cast is unchecked, so its key and value types are
                // not verified. Any other value, or no parameter, gives null.
                Fl.showModal(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "getClipboardData":
                Fl.getClipboardData(context, callback);
                break;
            case "jumpNotificationSetting":
                Fl.jumpNotificationSetting(context, callback);
                break;
            case "getNetworkType":
                Fl.getNetworkType(context, callback);
                break;
            case "setClipboardData":
                Fl.setClipboardData(context, params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null, callback);
                break;
            case "showToast":
                Fl.showToast(params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "jumpSetting":
                Fl.jumpSetting(context, callback);
                break;
            case "canIUse":
                // Synchronous: the result of Fl.canIUse becomes onInvoke's return value, with no
                // callback involved.
                conclusion = Fl.canIUse(params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null);
                break;
            default:
                break;
        }
        return conclusion;
    }
}
