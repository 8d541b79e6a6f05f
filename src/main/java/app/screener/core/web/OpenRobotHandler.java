/*
 * Bridge handler that reads the question field from the page's JSON message and opens the AI chat
 * screen with it through WebViewActivity.launchSearch.
 */
package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.activity.WebViewActivity;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;

/** The page's "openRobot" call: asks the AI chat page the {question} (as the other web page's openRobot). */
public class OpenRobotHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public OpenRobotHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            // Malformed text, or a message without question such as {"q":"x"}, throws a
            // JSONException; the catch logs it and opens nothing.
            WebViewActivity.launchSearch(fragment.getContext(), new JSONObject(data).getString("question"));
        } catch (JSONException e) {
            AppLog.e("WebViewFragment", "openRobot: " + e.getMessage());
        }
    }
}
