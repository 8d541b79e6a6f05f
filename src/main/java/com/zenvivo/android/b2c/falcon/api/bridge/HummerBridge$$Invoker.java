/*
 * Dispatches script calls to HummerBridge by method name, turning the positional Object[] args
 * into typed arguments. A missing trailing argument stays null, and non-null values become strings
 * through String.valueOf, so an Integer 5 arrives as "5". Only invokeSync produces a result; the
 * other branches and unknown names return null. The inherited mHummerContext is passed as the
 * page, so namespaces and callbacks follow the current context.
 */
package com.zenvivo.android.b2c.falcon.api.bridge;

import com.google.gson.reflect.TypeToken;

import unnamed.HummerParams;
import unnamed.ComponentBase;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import unnamed.SourceBundle;

public class HummerBridge$$Invoker extends ComponentBase<HummerBridge> {

    @Override
    public String getName(){
        return "HummerBridge";
    }

    @Override
    public HummerBridge createInstance(HummerParams params, Object[] initParams) {
        // Construction parameters are ignored; every dispatch below calls static bridge methods,
        // so the instance is never read.
        return new HummerBridge();
    }

    @Override
    public Object invoke(HummerBridge hummerBridge, String method, Object[] args) {
        Object result = null;
        switch (method) {
            case "removeComponents": {
                String componentName = null;
                if (args.length > 0) {
                    componentName = args[0] != null ? String.valueOf(args[0]) : null;
                }
                HummerBridge.removeComponents(componentName);
                break;
            }
            case "removeComponent": {
                String componentName = null;
                String objectId = null;
                if (args.length > 0) {
                    componentName = args[0] != null ? String.valueOf(args[0]) : null;
                }
                if (args.length > 1) {
                    objectId = args[1] != null ? String.valueOf(args[1]) : null;
                }
                // objectId stays null when fewer than two args arrive, and the call is still made.
                HummerBridge.removeComponent(componentName, objectId);
                break;
            }
            case "invokeSync": {
                String componentName = null;
                String objectId = null;
                String apiName = null;
                Object[] params = null;
                if (args.length > 0) {
                    componentName = args[0] != null ? String.valueOf(args[0]) : null;
                }
                if (args.length > 1) {
                    objectId = args[1] != null ? String.valueOf(args[1]) : null;
                }
                if (args.length > 2) {
                    apiName = args[2] != null ? String.valueOf(args[2]) : null;
                }
                if (args.length > 3) {
                    // A String holding a JSON object or array is parsed into Object[], so
                    // "[1,\"a\"]" becomes a two-element array; any other value is cast directly
                    // and must already be an Object[] or null.
                    if (args[3] instanceof String && (GsonUtil.isJsonObject((String) args[3]) || GsonUtil.isJsonArray((String) args[3]))) {
                        params = (Object[]) GsonUtil.fromJson((String) args[3], new TypeToken<Object[]>(){}.getType());
                    } else {
                        params = (Object[]) args[3];
                    }
                }
                // A null params array is replaced with an empty one inside HummerBridge.
                result = HummerBridge.invokeSync(mHummerContext, componentName, objectId, apiName, params);
                break;
            }
            case "invokeAsync": {
                String componentName = null;
                String objectId = null;
                String apiName = null;
                Object[] params = null;
                SourceBundle sh = null;
                if (args.length > 0) {
                    componentName = args[0] != null ? String.valueOf(args[0]) : null;
                }
                if (args.length > 1) {
                    objectId = args[1] != null ? String.valueOf(args[1]) : null;
                }
                if (args.length > 2) {
                    apiName = args[2] != null ? String.valueOf(args[2]) : null;
                }
                if (args.length > 3) {
                    // Same conversion as invokeSync: a JSON string is parsed, and anything else
                    // must already be an Object[].
                    if (args[3] instanceof String && (GsonUtil.isJsonObject((String) args[3]) || GsonUtil.isJsonArray((String) args[3]))) {
                        params = (Object[]) GsonUtil.fromJson((String) args[3], new TypeToken<Object[]>(){}.getType());
                    } else {
                        params = (Object[]) args[3];
                    }
                }
                if (args.length > 4) {
                    // The fifth argument must be a SourceBundle or null; HummerBridge wraps it in
                    // a FalconCallback that receives the async result.
                    sh = (SourceBundle) args[4];
                }
                HummerBridge.invokeAsync(mHummerContext, componentName, objectId, apiName, params, sh);
                break;
            }
            // Unknown method names do nothing and leave result null.
            default:
                break;
        }
        return result;
    }
}
