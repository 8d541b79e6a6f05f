/*
 * Stops a page's kept-alive main-site TCP requests. Both overloads call the base handler, then
 * handleStopMainRequest reads requestId and type from the JSON params. It passes them, with the
 * WebView, to removeAliveClient on the H5TcpClientManager singleton, and the page gets no reply.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 停止H5主站请求
 */

public class StopMainSiteRequest extends PrinterJavaScriptInterface {
    private static final String TAG = "StopMainSiteRequest";
    private static final String KEY_TYPE = "type";
    private static final String KEY_REQUEST_ID = "requestId";

    private void handleStopMainRequest(WebView view, String jString) {
        try {
            JSONObject json = new JSONObject(jString);
            // Missing keys are passed on as empty strings; how those are treated is decided inside
            // removeAliveClient.
            String requestId = json.optString(KEY_REQUEST_ID);
            String type = json.optString(KEY_TYPE);
            H5TcpClientManager.getInstance().removeAliveClient(view, requestId, type);
            // Logged only after removeAliveClient returns, so a thrown exception skips this line.
            LogUtil2.debug("H5TcpClient", "StopMainSiteRequest" + "requestId:" + requestId + "; type:" + type);
        } catch (JSONException e) {
            // Malformed JSON is only logged, and removeAliveClient is never called.
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        handleStopMainRequest(view, params);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        handleStopMainRequest(view, params);
    }
}
