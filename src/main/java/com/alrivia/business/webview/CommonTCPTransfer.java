/*
 * Starts a persistent TCP client for a web page. Both onEventAction overloads hand the raw JSON to
 * paresToJson. It builds a CommonTcpClient with alive set and the parsed parameters, then
 * registers it with H5TcpClientManager under the message's requestId, posted to the WebView.
 * Failures are reported through LhEventToWebManager.sendTcpTransferResult with error code 1.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.managers.LhEventToWebManager;
import com.alrivia.business.common.tcpclients.CommonTcpClient;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 短、长链接通讯
 */
public class CommonTCPTransfer extends PrinterJavaScriptInterface {
    private final static String TAG = "commonTCPTransfer";
    private static final String KEY_REQUEST_ID = "requestId";


    @Override
    public void onEventAction(WebView webv, String url, String params) {
        super.onEventAction(webv, url, params);
        paresToJson(webv, params);
    }

    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String params) {
        super.onEventAction(webv, url, handlerName, params);
        paresToJson(webv, params);
    }

    private void paresToJson(WebView webv, String params) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        // Only null is rejected here, with error code 1 and an empty requestId. An empty string
        // reaches the JSON parser instead, and the resulting exception is logged and answered the
        // same way.
        if (params == null) {
            JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, 1, "\u53c2\u6570\u9519\u8bef");
            LhEventToWebManager.getInstance().sendTcpTransferResult(webv, errObj, "");
            return;
        }
        try {
            JSONObject paramJson = new JSONObject(params);
            // A missing requestId becomes an empty string and is still used as the registration
            // key.
            String requestId = paramJson.optString(KEY_REQUEST_ID);
            CommonTcpClient client = new CommonTcpClient(webv);
            // alive is always true here, whatever the message contains.
            client.setAlive(true);
            client.setRequestParam(paramJson);
            // Registration is posted to the WebView's message queue, so it runs later rather than
            // inside the bridge call. The client is fully configured before the post.
            webv.post(() -> H5TcpClientManager.getInstance().registerClient(webv, requestId, client));
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, 1, "\u53c2\u6570\u9519\u8bef");
            LhEventToWebManager.getInstance().sendTcpTransferResult(webv, errObj, "");
        }
    }
}
