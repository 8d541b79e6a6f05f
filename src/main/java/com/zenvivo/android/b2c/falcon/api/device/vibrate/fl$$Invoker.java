/*
 * Dispatches the two vibration API names to the static Vibrate methods, passing the first
 * parameter as a string along with the callback; onInvoke always returns null.
 */
package com.zenvivo.android.b2c.falcon.api.device.vibrate;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

public class fl$$Invoker implements IInvoker<Vibrate> {
    @Override
    public String getName() {
        return "fl";
    }

    @Override
    public Vibrate createInstance() {
        return new Vibrate();
    }

    @Override
    public Object onInvoke(FalconContext context, Vibrate instance, String componentName, String api, FalconCallback callback, Object[] params) {
        switch (api) {
            case "vibrateLong":
                // A missing or null first parameter becomes null; any other value is stringified,
                // so Integer 5 becomes "5" and Boolean true becomes "true".
                Vibrate.vibrateLong(context, params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null, callback);
                break;
            case "vibrateShort":
                Vibrate.vibrateShort(context, params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null, callback);
                break;
            default:

        }
        return null;
    }
}
