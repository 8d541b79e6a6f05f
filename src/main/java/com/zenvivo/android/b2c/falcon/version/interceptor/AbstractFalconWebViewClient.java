/*
 * Serves WebView requests from local offline-package files when a subclass says a URL is
 * intercepted, and otherwise can fetch a rewritten URL over HTTP. Requests enter through
 * shouldInterceptRequest. Intercepted URLs go to the engine's request interceptor only after the
 * engine and its load manager are found and enabled. Non-intercepted GET requests go to the URL
 * override adapter from the app config. Subclasses supply the engine and the interception test.
 */
package com.zenvivo.android.b2c.falcon.version.interceptor;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvivo.android.b2c.falcon.adapter.IUrlOverrideAdapter;
import com.zenvivo.android.b2c.falcon.main.Falcon;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.net.OkHttp;
import com.zenvivo.android.b2c.falcon.version.FalconAppEngine;
import com.zenvivo.android.b2c.falcon.version.manager.FalconAppLoadManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Response;

public abstract class AbstractFalconWebViewClient extends WebViewClient {

    /**
     * Called several times per request. isNativeWebEnable checks it for null before
     * getWebResourceResponse dereferences it.
     */
    public abstract FalconAppEngine provideEngine();

    /**
     * 是否需要拦截请求，根据 path 来判断
     */
    public abstract boolean needIntercept(String path);

    private WebResourceResponse getWebResourceResponse(String path) {
        // Re-checks the path so this method returns null on its own for a path the subclass does
        // not intercept.
        boolean isNeedIntercept = needIntercept(path);
        if (!isNeedIntercept) {
            return null;
        }
        // A null response means the local resource could not be served, so WebView falls back to
        // the network address.
        WebResourceResponse response = provideEngine().getWebViewRequestInterceptor().getResourceResponseFormPath(path);
        if (response == null) {
            FalconLog.FALCON_WEBVIEW().i("FalconOfflinePackage", "使用原地址" + path);
            return null;
        } else {
            return response;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Order matters: paths not intercepted go to overrideUrl for GET requests, and intercepted
        // paths are served locally only while the load manager is enabled. Returning null lets
        // WebView load the original address.
        String path = request.getUrl().toString();
        // The subclass decides by the full URL string, query included.
        if (!needIntercept(path)) {
            // Only GET is rewritten, because overrideUrl re-issues the request as a bodiless GET
            // with only a Cookie header.
            if (!"GET".equalsIgnoreCase(request.getMethod())) {
                return null;
            }
            return overrideUrl(path);
        }
        // With no engine, no load manager or a disabled manager, intercepted URLs are loaded from
        // the network.
        if (!isNativeWebEnable()) {
            FalconLog.FALCON_WEBVIEW().i("FalconOfflinePackage", "使用原地址 !isNativeWebEnable:" + path);
            return null;
        }
        return getWebResourceResponse(path);
    }

    private boolean isNativeWebEnable() {
        if (provideEngine() == null) {
            FalconLog.FALCON_WEBVIEW().e("FalconOfflinePackage", "needIntercept:=>provideEngine() == null");
            return false;
        }
        final FalconAppLoadManager manager = provideEngine().provideFalconAppLoadManager();
        if (manager == null) {
            FalconLog.FALCON_WEBVIEW().e("FalconOfflinePackage", "needIntercept:=> manager == null");
            return false;
        }
        return manager.isEnable();
    }

    /**
     * Fetches the rewritten URL synchronously on the WebView request thread. It returns null, so
     * the original loads, when there is no adapter, the result is empty or unchanged, the status is
     * not 2xx, the body is null, or an IOException occurs.
     */
    private WebResourceResponse overrideUrl(String url) {
        IUrlOverrideAdapter urlOverrideAdapter = Falcon.getAppConfig().getUrlOverrideAdapter();
        // Without an adapter the URL comes back unchanged, so the check below skips the fetch.
        String overrideUrl = urlOverrideAdapter == null ? url : urlOverrideAdapter.overrideUrl(url);
        // Fetches only a real rewrite. For example, if the adapter maps A to B, B is downloaded
        // and returned in place of A, while an empty or identical result returns null.
        if (!TextUtils.isEmpty(overrideUrl) && !TextUtils.equals(url, overrideUrl)) {
            try {
                HashMap<String, String> headers = new HashMap<>();
                // Cookies stored for the original URL are forwarded, so the rewritten request
                // carries the same session as the page.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null) {
                    headers.put("Cookie", cookie);
                }
                Response response = OkHttp.getInstance().syncGetResponse(overrideUrl, headers);
                if (response.isSuccessful() && response.body() != null) {
                    MediaType mediaType = response.body().contentType();
                    // Builds, for example, "text/html" from "text/html; charset=utf-8", dropping
                    // parameters. The charset is passed separately.
                    String mimeType = mediaType == null ? null : mediaType.type() + "/" + mediaType.subtype();
                    String charset = mediaType == null || mediaType.charset() == null ? null : mediaType.charset().name();
                    // The body stream is handed to WebView to read. Closing the OkHttp response
                    // here would close that stream, so it stays open on this path.
                    return new WebResourceResponse(mimeType, charset, response.body().byteStream());
                }
                // Unsuccessful or bodiless responses are closed to release the connection before
                // falling back.
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
