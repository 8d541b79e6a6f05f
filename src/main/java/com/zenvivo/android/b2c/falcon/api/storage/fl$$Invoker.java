/*
 * Dispatches bridge calls for the "fl" storage component to Storage by method name, turning the
 * loosely typed params array into the key and value each storage call expects. Only getStorageSync
 * and getStorageInfoSync return a result; every other method, known or unknown, returns null.
 */
package com.zenvivo.android.b2c.falcon.api.storage;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class fl$$Invoker implements IInvoker<Storage> {
    @Override
    public String getName() {
        return "fl";
    }

    @Override
    public Storage createInstance() {
        return new Storage();
    }

    @Override
    public Object onInvoke(FalconContext falconContext, Storage instance, String bridge, String method, FalconCallback callback, Object[] params) {
        Object result = null;
        switch (method) {
            case "clearStorageSync": {
                instance.clearStorageSync(falconContext);
                break;
            }
            case "getStorageInfoSync": {
                result = instance.getStorageInfoSync(falconContext);
                break;
            }
            case "getStorageSync": {
                // The key is params[0] converted to text, so the number 42 becomes the key "42"; a
                // missing or null first param passes a null key.
                String key = null;
                if (params.length > 0 && params[0] != null) {
                    key = String.valueOf(params[0]);
                }
                result = instance.getStorageSync(falconContext, key);
                break;
            }
            case "removeStorageSync": {
                String key = null;
                if (params.length > 0 && params[0] != null) {
                    key = String.valueOf(params[0]);
                }
                instance.removeStorageSync(falconContext, key);
                break;
            }
            case "setStorageSync": {
                String key = null;
                if (params.length > 0 && params[0] != null) {
                    key = String.valueOf(params[0]);
                }
                Object data = null;
                // With no second param, data stays null and null is what gets stored.
                if (params.length > 1) {
                    // A string that holds a JSON object or array, such as {"a":1}, is parsed into
                    // Gson's generic tree of maps and lists, so it is stored as structured data
                    // and not as text; a plain string like "hello" is stored unchanged.
                    if (params[1] instanceof String && (GsonUtil.isJsonObject((String) params[1]) || GsonUtil.isJsonArray((String) params[1]))) {
                        String jsonStr = (String) params[1];
                        data = GsonUtil.fromJson(jsonStr, new TypeToken<Object>() {}.getType());
                    } else {
                        data = params[1];
                        // A Map goes through JSON and back, so its nested values end up in the
                        // same generic Gson form as parsed strings.
                        if (data instanceof Map) {
                            String jsonStr = GsonUtil.toJson(data);
                            data = GsonUtil.fromJson(jsonStr, new TypeToken<Object>() {}.getType());
                        }
                    }
                }
                instance.setStorageSync(falconContext, key, data);
                break;
            }
        }
        return result;
    }
}
