package com.alrivia.sdk.commondatas.entities;

import android.webkit.WebView;

import java.util.List;

/**
 * A face-detection request from a web page: the time limit (0 for the default), the language,
 * which captured image to return, whether the result goes to the server, the actions the user
 * must perform, and the page that gets the result.
 */
public class DetectEntity {

    private final int timeout;
    private final String lang;
    private final int imageIndex;
    private final boolean uploadServer;
    private final List<String> detectType;
    private final WebView webView;

    public DetectEntity(int timeout, String lang, int imageIndex, boolean uploadServer,
                        List<String> detectType, WebView webView) {
        this.timeout = timeout;
        this.lang = lang;
        this.imageIndex = imageIndex;
        this.uploadServer = uploadServer;
        this.detectType = detectType;
        this.webView = webView;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getLang() {
        return lang;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public boolean isUploadServer() {
        return uploadServer;
    }

    public List<String> getDetectType() {
        return detectType;
    }

    public WebView getWebView() {
        return webView;
    }
}
