/*
 * Dispatches host component API names to static HostComponent methods, converting the first
 * parameter to the type each target takes. Most targets receive a Map or null, jumpNativePage
 * receives a string, and isTransactionLogin receives a parsed IsTransactionLoginParam; several
 * take only the callback and ignore params. onInvoke always returns null, so every result reaches
 * the caller through the callback, and the passed instance is never used.
 */
package com.zenvivo.android.b2c.falcon.api.host;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import unnamed.JsonUtils;

public class fl$$Invoker implements IInvoker<HostComponent> {
    @Override
    public String getName() {
        return "fl";
    }

    @Override
    public HostComponent createInstance() {
        // A new instance per creation; HostApiService caches one per component name and object id.
        return new HostComponent();
    }

    @Override
    public Object onInvoke(FalconContext context, HostComponent instance, String componentName, String api, FalconCallback callback, Object[] params) {
        switch (api) {
            case "getUserInfo":
                // APIs that take no arguments ignore params entirely, so extra values sent by the
                // caller have no effect.
                HostComponent.getUserInfo(callback);
                break;
            case "isHqConnected":
                HostComponent.isHqConnected(callback);
                break;
            case "sendElk":
                // Only a Map is passed on, through an unchecked cast that does not verify String
                // keys; a JSON string or any other value gives null.
                HostComponent.sendElk(params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "jumpBrokerLogin":
                HostComponent.jumpBrokerLogin(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "jumpStock":
                HostComponent.jumpStock(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "isTransactionLogin":
                // Declared in the switch without braces, so the name is in scope for the cases
                // that follow, though only this case assigns it.
                HostComponent.Companion.IsTransactionLoginParam isTransactionLoginParam = null;
                if (params.length > 0) {
                    // Unlike the Map-only cases, a JSON object or array string is accepted here
                    // and parsed into the parameter object; a non-JSON string gives null.
                    if (params[0] instanceof String && (JsonUtils.isJsonObject((String) params[0]) || JsonUtils.isJsonArray((String) params[0]))) {
                        isTransactionLoginParam = (HostComponent.Companion.IsTransactionLoginParam) JsonUtils.fromJson((String) params[0], new TypeToken<HostComponent.Companion.IsTransactionLoginParam>() {
                        }.getType());
                    } else if (params[0] instanceof Map) {
                        // A Map is round-tripped through JSON to build the parameter object.
                        isTransactionLoginParam = (HostComponent.Companion.IsTransactionLoginParam) JsonUtils.fromJson(JsonUtils.toJson(params[0]), new TypeToken<HostComponent.Companion.IsTransactionLoginParam>() {
                        }.getType());
                    } else if (params[0] instanceof HostComponent.Companion.IsTransactionLoginParam) {
                        // a parameter object is passed on as itself; any other value becomes null
                        isTransactionLoginParam = (HostComponent.Companion.IsTransactionLoginParam) params[0];
                    }
                }
                HostComponent.isTransactionLogin(isTransactionLoginParam, callback);
                break;
            case "share":
                HostComponent.share(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "login":
                HostComponent.login(callback);
                break;
            case "sendClientCbas":
                HostComponent.sendClientCbas(params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "getServerTime":
                HostComponent.getServerTime(callback);
                break;
            case "getCookie":
                HostComponent.getCookie(callback);
                break;
            case "tradingDay":
                HostComponent.tradingDay(callback);
                break;
            case "jumpNativePage":
                // Any non-null value is stringified, so a number or Map is sent in its string form
                // rather than rejected.
                HostComponent.jumpNativePage(context, params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null, callback);
                break;
            case "jumpAccountOpening":
                HostComponent.jumpAccountOpening(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "jumpFund":
                HostComponent.jumpFund(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            case "navigateToWeixinMiniProgram":
                HostComponent.navigateToWeixinMiniProgram(context, params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0] : null, callback);
                break;
            // Unmatched names fall through to return null without calling the callback, so a
            // caller waiting on it gets no reply from here.
            default:

        }
        return null;
    }
}
