package com.zenvivo.android.b2c.falcon.version.interceptor;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Answers a mini-app web page's requests from the local package; null lets the request go to
 * the network.
 */
public interface IWebViewRequestInterceptor {

    WebResourceResponse interceptRequest(WebResourceRequest request);

    WebResourceResponse interceptRequest(String path);
}
