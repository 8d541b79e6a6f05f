/*
 * Bridge handler that reads url and detailTitle from the page's JSON message and opens that
 * address in a new WebViewActivity under that title.
 */
package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.activity.WebViewActivity;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;

/** The page's "openWebDetailHandle" call: opens {url, detailTitle} in a new web page. */
public class OpenWebDetailHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public OpenWebDetailHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JSONObject json = new JSONObject(data);
            // Both fields are read before the launch. If either is missing, for example
            // {"url":"a"} with no detailTitle, the JSONException skips the launch and only a log
            // line remains.
            WebViewActivity.launch(fragment.getContext(), json.getString("url"), json.getString("detailTitle"));
        } catch (JSONException e) {
            AppLog.e("WebViewFragment", "openWebDetailHandle: " + e.getMessage());
        }
    }
}
