/*
 * Exposes the four component operations to JavaScript in a WebView, registered under the name
 * "FalconJavaInterface". Parameters arrive as one JSON string and are parsed into Object[] only
 * when they form a JSON array. Async replies go through a FalconCallback wrapping a
 * WebViewCallback, tagged with the caller's callbackId. Sync results are serialized to a JSON
 * string before returning to JavaScript.
 */
package com.zenvivo.android.b2c.falcon.api.bridge;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.FalconWebViewContext;
import com.zenvivo.android.b2c.falcon.api.ApiManager;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.WebViewCallback;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class WebViewBridge {

    private static final String TAG = "WebViewBridge";
    /**
     * Built once per bridge from the WebView and namespace, and shared by every call made through
     * this bridge.
     */
    private final FalconContext context;
    @NonNull
    private final WebViewCallback webViewCallBack;

    @NonNull
    private static ApiManager requireApiManager() {
        return FalconSDK.INSTANCE.getApiManager();
    }

    public static void register(@NonNull WebView webView, @Nullable String namespace) {
        // Each registration creates its own bridge, context and callback bound to that one
        // WebView.
        WebViewBridge bridge = new WebViewBridge(webView, namespace, new WebViewCallback(webView));
        webView.addJavascriptInterface(bridge, "FalconJavaInterface");
    }

    public WebViewBridge(@NonNull WebView webView, String namespace, @NonNull WebViewCallback webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
        this.context = new FalconWebViewContext(webView, namespace);
    }


    @android.webkit.JavascriptInterface
    public void invokeAsync(@Nullable String componentName, String objectId, @Nullable String apiName, @Nullable String params, String callbackId) {
        Object[] paramsArray = null;
        // Only a JSON array is parsed, so "[\"a\",2]" becomes two elements; an object, plain text
        // or null leaves paramsArray null, and unlike HummerBridge no empty array is substituted.
        if (GsonUtil.isJsonArray(params)) {
            paramsArray = (Object[]) GsonUtil.fromJson(params, new TypeToken<Object[]>() {
            }.getType());
        }

        FalconCallback hummerCallback = new FalconCallback(webViewCallBack);
        // The id is attached so the reply sent through WebViewCallback can be matched to the
        // pending JavaScript call.
        hummerCallback.setCallbackId(callbackId);
        requireApiManager().invokeAsync(context, componentName, objectId, apiName, hummerCallback, paramsArray);
    }

    @android.webkit.JavascriptInterface
    public String invokeSync(@Nullable String componentName, @Nullable String objectId, @Nullable String apiName, @Nullable String params) {
        Object[] paramsArray = null;
        if (GsonUtil.isJsonArray(params)) {
            paramsArray = (Object[]) GsonUtil.fromJson(params, new TypeToken<Object[]>() {
            }.getType());
        }
        Object nativeReturn = requireApiManager().invokeSync(context, componentName, objectId, apiName, paramsArray);
        // The native result is converted to JSON because the JavaScript interface hands strings
        // back to the page.
        return GsonUtil.toJson(nativeReturn);
    }

    @android.webkit.JavascriptInterface
    public void removeComponent(@Nullable String componentName, String objectId) {
        FalconLog.FALCON_API().i(TAG, "invokeAsync, componentName={} , objectId={}", componentName, objectId);
        requireApiManager().removeComponent(componentName, objectId);

    }

    @android.webkit.JavascriptInterface
    public void removeComponents(@Nullable String componentName) {
        FalconLog.FALCON_API().i(TAG, "removeComponents, componentName={}", componentName);
        requireApiManager().removeComponents(componentName);
    }
}
