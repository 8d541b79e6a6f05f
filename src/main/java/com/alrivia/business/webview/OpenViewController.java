/*
 * Opens an in-app route named by a web page. Both onEventAction overloads post handleUri to the
 * main thread, which reads "uri" from the JSON parameter and passes it, with this WebView, to
 * WebRouteManager.dispatchRouteInWebView. A route that no native handler takes is only logged. A
 * RouteIllegalException is reported with code 60014 and answered with errorCode -1; a JSON error
 * is logged and reported with code 60010 without a reply. A successful dispatch sends no callback.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.ThreadUtils2;
import unnamed.WebRouteManager;

/*
 *
 *   "key": "openViewController",
 *      "param": {
 *          "uri": ""//需要的路由
 *      }
 */
public class OpenViewController extends PrinterJavaScriptInterface {
    private static final String TAG = "openViewController";
    private static final String URI = "uri";


    public void handleUri(String message, WebView webView) {

        try {
            // A null message is skipped and gets no reply.
            if (message != null) {
                JSONObject json = new JSONObject(message);
                // getString throws JSONException when "uri" is missing, so that case takes the
                // JSON-error branch, which reports it but sends no reply.
                String uri = json.getString(URI);
                LogUtil2.debug("OPEN_VIEW", uri);
                boolean isHandle = WebRouteManager.getInstance().dispatchRouteInWebView(uri, false, webView);
                if (!isHandle) {
                    LogUtil2.debug(TAG, "no native route:" + uri);
                }
            }
        } catch (RouteIllegalException e) {
            ELKUtils.sendErrorElk(
                    60014,
                    "H5Route 参数错误",
                    ELKEnum.ELKBusinessType.JS,
                    String.format("H5Route参数错误 :%s, message:%s", e.getMessage(), message)
            );
            try {
                JSONObject result = new JSONObject();
                result.put("errorCode", -1);
                result.put("errorMsg", e.getMessage());
                onActionCallBack(result);
            } catch (JSONException jsonException) {
                LogUtil2.printStackTrace(jsonException);
            }
            LogUtil2.printStackTrace(e);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60010, "openViewController error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }
    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        LogUtil2.debug("Light_Horse_WebView", TAG);

        // handleUri runs on the main thread, not on the bridge's calling thread.
        ThreadUtils2.runOnMainThread(() -> handleUri(myParam, webView));

    }




    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        LogUtil2.debug("Light_Horse_WebView", TAG);

        ThreadUtils2.runOnMainThread(() -> handleUri(myParam, webView));

    }

}
