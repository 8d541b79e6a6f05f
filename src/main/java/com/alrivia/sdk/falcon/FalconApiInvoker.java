/*
 * Routes calls made under the invoker name "fl" to static methods of FalconApi, choosing the
 * target by the method name and turning the first raw argument into the parameter that method
 * takes. A name with no matching case falls through the switch and does nothing. Every call
 * returns null at once; any result goes back only through the FalconCallback passed to the static
 * method.
 */
package com.alrivia.sdk.falcon;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import unnamed.JsonUtils;

public class FalconApiInvoker implements IInvoker<FalconApi> {

    @Override
    public String getName() {
        // Key this invoker is registered under; changing it changes the name every caller must
        // use.
        return "fl";
    }

    @Override
    public FalconApi createInstance() {
        // An instance is still supplied, but every case below calls static members, so onInvoke
        // never reads it.
        return new FalconApi();
    }

    @Override
    public Object onInvoke(FalconContext context, FalconApi instance, String scope, String name, FalconCallback callback, Object[] args) {
        // An unmatched name calls nothing, and the callback is never invoked for it.
        switch (name) {
            case "hideAnyWhereAIme": //隐藏 AnyWhereAIme
                FalconApi.hideAnyWhereAIme(context, callback);
                break;
            case "getUserData": //获取用户信息
                FalconApi.getUserData(callback);
                break;
            case "eventCaptureRecord": //埋点
                // The tracking payload may come in three shapes. A JSON string is parsed directly.
                // A Map is serialized to JSON and parsed back so the typed fields get filled.
                // Anything else is cast as is, which throws ClassCastException for an unrelated
                // type. With no arguments the parameter stays null and is still passed on.
                FalconApi.Companion.EventCaptureParam eventCaptureParam = null;
                if (args.length > 0) {
                    // A string that is neither a JSON object nor an array skips this branch, fails
                    // the Map test and reaches the cast below, so a plain string throws
                    // ClassCastException.
                    if (args[0] instanceof String && (JsonUtils.isJsonObject((String) args[0]) || JsonUtils.isJsonArray((String) args[0])))  {
                        String json = (String) args[0];
                        eventCaptureParam = JsonUtils.fromJson(json, new TypeToken<FalconApi.Companion.EventCaptureParam>() {}.getType());
                    } else if (args[0] instanceof Map) {
                        String json = JsonUtils.toJson(args[0]);
                        eventCaptureParam = JsonUtils.fromJson(json, new TypeToken<FalconApi.Companion.EventCaptureParam>() {}.getType());
                    } else {
                        eventCaptureParam = (FalconApi.Companion.EventCaptureParam) args[0];
                    }
                }
                FalconApi.eventCaptureRecord(eventCaptureParam, callback);
                break;
            case "showAnyWhereAIme": //打开AnyWhereAIme
                // Only a Map first argument is passed on. A missing argument or any other type, a
                // JSON string included, becomes null rather than an error. The other Map-taking
                // cases below follow the same rule.
                Map<String, Object> showAnyWhereAImeParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.showAnyWhereAIme(context, showAnyWhereAImeParams, callback);
                break;
            case "openAppStoreSubscriptions": //订阅管理
                FalconApi.openAppStoreSubscriptions(context, callback);
                break;
            case "updateAnyWhereAImeSafeAreaInsets":  //刷新AnyWhereAIme安全区域
                Map<String, Object> updateAnyWhereAImeSafeAreaInsetsParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.updateAnyWhereAImeSafeAreaInsets(context, updateAnyWhereAImeSafeAreaInsetsParams, callback);
                break;
            case "getHostUserInfo": //获取宿主用户信息
                Map<String, Object> getHostUserInfoParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.getHostUserInfo(context, getHostUserInfoParams, callback);
                break;
            case "showLoginDialog":  //主动唤起登录
                Map<String, Object> showLoginDialogParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.showLoginDialog(context, showLoginDialogParams, callback);
                break;
            case "logout":  //退出登陆
                FalconApi.logout(callback);
                break;
            case "openViewController":  //路由
                Map<String, Object> openViewControllerParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.openViewController(context, openViewControllerParams, callback);
                break;
            case "callAImeQuery":  //call获取anyAI的信息
                Map<String, Object> callAImeQueryParams = args.length > 0 && args[0] instanceof Map ? (Map<String, Object>) args[0] : null;
                FalconApi.callAImeQuery(context, callAImeQueryParams, callback);
                break;
        }
        // Always null, because results travel through the callback, not through the return value.
        return null;
    }

}
