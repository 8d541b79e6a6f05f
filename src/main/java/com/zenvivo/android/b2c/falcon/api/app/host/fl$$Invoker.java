/*
 * Dispatches calls by method name to FalconHostComponent's static methods, converting the raw
 * params first. Only "onClickMenuItem" is handled; any other name does nothing and returns null.
 * Results reach the caller only through the callback.
 */
package com.zenvivo.android.b2c.falcon.api.app.host;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class fl$$Invoker implements IInvoker<FalconHostComponent> {

    @Override
    public FalconHostComponent createInstance() {
        return new FalconHostComponent();
    }

    @Override
    public Object onInvoke(FalconContext falconContext, FalconHostComponent falconHostComponent, String clientId, String methodName, FalconCallback callback, Object[] params) {
        switch (methodName) {
            case "onClickMenuItem": {
                // For params ["42", "{\"a\":1}"], menuItemId becomes "42" and the JSON text
                // becomes a parsed generic object. A missing or null first param gives a null id.
                String menuItemId = params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null;
                Object object = null;
                if (params.length > 1) {
                    // A string is parsed only if it is JSON object or array text; any other string
                    // is passed unchanged.
                    if (params[1] instanceof String
                            && (GsonUtil.isJsonObject((String) params[1]) || GsonUtil.isJsonArray((String) params[1]))) {
                        object = GsonUtil.fromJson((String) params[1], new TypeToken<Object>() {
                        }.getType());
                    } else {
                        object = params[1];
                        // A Map is round-tripped through JSON so that it reaches the adapter in
                        // the same generic form as parsed JSON.
                        if (object instanceof Map) {
                            object = GsonUtil.fromJson(GsonUtil.toJson(object), new TypeToken<Object>() {
                            }.getType());
                        }
                    }
                }
                FalconHostComponent.onClickMenuItem(falconContext, menuItemId, object, callback);
                break;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return "fl";
    }
}
