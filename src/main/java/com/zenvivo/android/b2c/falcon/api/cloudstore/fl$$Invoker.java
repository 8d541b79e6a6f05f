/*
 * Implements IInvoker for the component named "fl": it creates CloudStorage instances and routes
 * each apiName to a static CloudStorage method. Every branch passes the context and callback so
 * results arrive through the callback; onInvoke itself always returns null. Parameters are
 * positional, missing ones stay null, and non-null keys and store types become strings through
 * String.valueOf.
 */
package com.zenvivo.android.b2c.falcon.api.cloudstore;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class fl$$Invoker implements IInvoker<CloudStorage> {
    @Override
    public CloudStorage createInstance() {
        return new CloudStorage();
    }

    @Override
    public Object onInvoke(FalconContext context, CloudStorage component, String componentName, String apiName, FalconCallback callBack, Object[] params) {
        // A switch on a String throws NullPointerException when apiName is null, and params must
        // be non-null because its length is read; unknown names match no case and fall through to
        // return null.
        switch (apiName) {
            case "updateCloudStorage": {
                String storeType = null;
                // An absent or null first parameter passes a null storeType on to CloudStorage.
                if (params.length > 0) {
                    storeType = params[0] != null ? String.valueOf(params[0]) : null;
                }
                CloudStorage.updateCloudStorage(context, storeType, callBack);
                break;
            }
            case "removeCloudStorage": {
                String key = null;
                String storeType = null;
                if (params.length > 0) {
                    key = params[0] != null ? String.valueOf(params[0]) : null;
                }
                if (params.length > 1) {
                    storeType = params[1] != null ? String.valueOf(params[1]) : null;
                }
                CloudStorage.removeCloudStorage(context, key, storeType, callBack);
                break;
            }
            case "setCloudStorage": {
                String key = null;
                Object value = null;
                String storeType = null;
                if (params.length > 0) {
                    key = params[0] != null ? String.valueOf(params[0]) : null;
                }
                if (params.length > 1) {
                    // A string holding a JSON object or array is parsed into a structure, so
                    // "{\"a\":1}" is stored as an object rather than as text.
                    if (params[1] instanceof String && (GsonUtil.isJsonObject((String) params[1]) || GsonUtil.isJsonArray((String) params[1]))) {
                        value = GsonUtil.fromJson((String) params[1], new TypeToken<Object>() {
                        }.getType());
                    } else if (params[1] instanceof Map) {
                        // A Map is serialized and parsed back so its contents arrive in the same
                        // Gson-produced form as the JSON-string case.
                        value = GsonUtil.toJson(params[1]);
                        value = GsonUtil.fromJson((String) value, new TypeToken<Object>() {
                        }.getType());
                    } else {
                        // Any other value, including plain strings and numbers, is passed through
                        // unchanged.
                        value = params[1];
                    }
                }
                if (params.length > 2) {
                    // storeType is the third parameter here, but the second in get and remove,
                    // because the value sits between key and type.
                    storeType = params[2] != null ? String.valueOf(params[2]) : null;
                }
                CloudStorage.setCloudStorage(context, key, value, storeType, callBack);
                break;
            }
            case "getCloudStorage": {
                String key = null;
                String storeType = null;
                if (params.length > 0) {
                    key = params[0] != null ? String.valueOf(params[0]) : null;
                }
                if (params.length > 1) {
                    storeType = params[1] != null ? String.valueOf(params[1]) : null;
                }
                CloudStorage.getCloudStorage(context, key, storeType, callBack);
                break;
            }
            case "clearCloudStorage": {
                String storeType = null;
                if (params.length > 0) {
                    storeType = params[0] != null ? String.valueOf(params[0]) : null;
                }
                CloudStorage.clearCloudStorage(context, storeType, callBack);
                break;
            }
        }
        // Results are delivered only through the callback.
        return null;
    }

    @Override
    public String getName() {
        return "fl";
    }
}
