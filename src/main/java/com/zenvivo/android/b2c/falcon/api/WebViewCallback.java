/*
 * Delivers callback results to a WebView page by calling a global falconCallback function with
 * each argument serialized to JSON.
 */
package com.zenvivo.android.b2c.falcon.api;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class WebViewCallback extends BaseFalconJSCallback {

    private final WebView webView;

    public WebViewCallback(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    public Object call(Object... object) {
        // Always returns null; results only reach the page through the posted script.
        evaluateJavaScriptCallBack(object);
        return null;
    }

    @Override
    public Object callFunction(String functionName, Object... args) {
        return null;
    }

    public void evaluateJavaScriptCallBack(Object... object) {
        // A null or empty argument array sends nothing to the page.
        if (object != null && object.length != 0) {
            StringBuilder builder = new StringBuilder();
            // For call(model, 1), this builds "javascript:falconCallback(<json of model>,1)", with
            // arguments separated by commas and no trailing comma.
            builder.append("javascript:").append("falconCallback").append("(");
            for (int i = 0; i < object.length; i++) {
                builder.append(GsonUtil.toJson(object[i]));
                if (i != object.length - 1) {
                    builder.append(",");
                }
            }
            builder.append(")");
            // Posting runs the script on the view's message queue; the script's return value is
            // ignored because the result callback is null.
            webView.post(() -> webView.evaluateJavascript(builder.toString(), null));
        }
    }
}
