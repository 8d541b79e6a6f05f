package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus;

import java.io.IOException;
import java.io.InputStream;

/**
 * Answers a page's request for the bridge script (a URL ending in
 * WebViewJavaScriptBridgePlus.JSFILE_NAME) with the script from the assets, so the page gets the
 * bridge before it would be injected.
 */
public final class JsBridgeInterceptor {
    private JsBridgeInterceptor() {
    }

    /** The script response, or null when the URL is not the bridge script or it is not shipped. */
    public static WebResourceResponse intercept(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        if (!path.endsWith(WebViewJavaScriptBridgePlus.JSFILE_NAME)) {
            return null;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            InputStream in = context.getAssets().open(WebViewJavaScriptBridgePlus.JSFILE_NAME);
            return new WebResourceResponse("application/javascript", "UTF-8", in);
        } catch (IOException e) {
            return null;
        }
    }
}
