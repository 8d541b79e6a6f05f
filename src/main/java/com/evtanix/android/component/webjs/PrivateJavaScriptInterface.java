/*
 * Base class for non-public bridges: it records which page domain used which bridge and offers a
 * hook to refuse a call. Every onEventAction overload runs the logging parent and then
 * collectAction. onInterceptEventAction asks shouldIntercept; on a true result, it replies with an
 * "error" JSON and returns true. ReadFile and SaveFile inherit from this class.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.fenshitab.CompactWebView;
import com.evtanix.android.webviewjsinterface.JavaScriptInterfaceFactory;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogFormatter;
import unnamed.WebWhiteList;

/**
 * 对非公开的bridge的统一收拢和拦截.
 * 
 * 
 */
public class PrivateJavaScriptInterface extends PrinterJavaScriptInterface {

    /**
     * The bridge's registered name, looked up lazily in collectAction and cached; it stays empty
     * until a factory-map entry matches this class.
     */
    private String mJsbridgeName;

    /**
     * 每次调用都需要统计的请求类bridge
     */
    private final static String[] REQUEST_JSBRIDGES = { "commonUrlTransfer", "wtRequestBridge",
                                                        "UnifiedRequestBridge" };

    public PrivateJavaScriptInterface() {
        super();
        mJsbridgeName = "";
    }

    @Override
    public void onEventAction(WebView view, String viewJsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, callbackJsonData);
        collectAction(view);
    }

    @Override
    public void onEventAction(WebView view, String viewJsonData, String jsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, jsonData, callbackJsonData);
        collectAction(view);
    }

    @Override
    public void onEventAction(WebView view, String viewJsonData, String jsonData, String jsonData1, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, jsonData, jsonData1, callbackJsonData);
        collectAction(view);
    }

    @Override
    public boolean onInterceptEventAction(WebView view, String callbackJsonData) {
        super.onInterceptEventAction(view, callbackJsonData);
        // TODO:判断是否需要拦截
        boolean shouldIntercept = shouldIntercept();
        if (shouldIntercept) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj = new JSONObject();
                jsonObj.put("error", "This domain has not authorized!");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onActionCallBack(jsonObj);
        }
        return shouldIntercept;
    }

    private boolean shouldIntercept() {
        return false;
    }

    /**
     * 收集一方jsbridge使用情况，使用MiddlewareProxy.saveBehaviorStr().
     */
    private void collectAction(WebView view) {
        // The lookup is retried on each call while the name is still empty. Once found, it is
        // cached for this instance.
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(mJsbridgeName)) {
            String className = this.getClass().getName();
            for (Map.Entry<String, String> entry : JavaScriptInterfaceFactory.mJavaScriptInterfaces.entrySet()) {
                if (TextUtils.equals(entry.getValue(), className)) {
                    mJsbridgeName = entry.getKey();
                    break;
                }
            }
        }
        String domain = WebWhiteList.INSTANCE.getCurrentDomain();
        // Example: domain "a.com" and bridge "ReadFile" give the tag "a.com_ReadFile". Only the
        // first call with that tag is saved, because the tag is then added to
        // CompactWebView.privateJsbridge. A call to "wtRequestBridge" is saved every time.
        String tag = domain + "_" + mJsbridgeName;
        boolean isRequestBridge = false;
        for (String requestBridge : REQUEST_JSBRIDGES) {
            if (requestBridge.equals(mJsbridgeName)) {
                isRequestBridge = true;
                break;
            }
        }
        if (isRequestBridge || !CompactWebView.privateJsbridge.contains(tag)) {
            MiddlewareProxy.saveBehaviorStr(LogFormatter.buildPrivateBridgeLog(domain, mJsbridgeName),
                                            41);
            CompactWebView.privateJsbridge.add(tag);
        }
    }

}
