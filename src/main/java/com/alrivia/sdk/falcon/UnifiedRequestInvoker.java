/*
 * Routes "UnifiedRequest" calls to a per-instance UnifiedRequest. "request" turns its first
 * argument into a FalconUnifiedRequestBridge.RequestModel, and "abort" passes only the callback.
 * Unknown names do nothing, and every call returns null.
 */
package com.alrivia.sdk.falcon;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import unnamed.JsonUtils;

public class UnifiedRequestInvoker implements IInvoker<UnifiedRequest> {


    @Override
    public String getName() {
        return "UnifiedRequest";
    }

    @Override
    public UnifiedRequest createInstance() {
        return new UnifiedRequest();
    }

    @Override
    public Object onInvoke(FalconContext context, UnifiedRequest instance, String scope, String name, FalconCallback callback, Object[] args) {
        switch (name) {
            case "request"://请求接口
                // A JSON object or array string is parsed straight into the model, and a Map is
                // round-tripped through JSON. Anything else is cast, so an unrelated type throws
                // ClassCastException. With no argument the model stays null and is still handed
                // on.
                FalconUnifiedRequestBridge.RequestModel requestModel = null;
                if (args.length > 0) {
                    if (args[0] instanceof String && (JsonUtils.isJsonObject((String) args[0]) || JsonUtils.isJsonArray((String) args[0])))  {
                        String json = (String) args[0];
                        requestModel = JsonUtils.fromJson(json, new TypeToken<FalconUnifiedRequestBridge.RequestModel>() {}.getType());
                    } else if (args[0] instanceof Map) {
                        String json = JsonUtils.toJson(args[0]);
                        requestModel = JsonUtils.fromJson(json, new TypeToken<FalconUnifiedRequestBridge.RequestModel>() {}.getType());
                    } else {
                        requestModel = (FalconUnifiedRequestBridge.RequestModel) args[0];
                    }
                }
                instance.request(requestModel, callback);
                break;
            case "abort"://终止接口
                instance.abort(callback);
                break;
        }
        return null;
    }
}
