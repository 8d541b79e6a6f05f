/*
 * Sends a web page's request over the socket layer. Only the four-argument onEventAction is
 * overridden; it passes the parameter to sendTcpRequest together with an H5TransCallback.
 * sendTcpRequest checks the JSON, resolves functionName to a frame id through H5FunctionManager,
 * builds an H5CommonTransClient and registers it with H5TcpClientManager under requestId. A failed
 * check replies at once through onActionCallBack with code 1 and "failed", and also calls the
 * callback's onFailed. Results arrive later through the callback, which pushes them to the page as
 * a "commonSocketTransfer" client event on the UI thread.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.alrivia.business.common.tcpclients.common.CommonTransClient;
import com.alrivia.business.common.tcpclients.common.H5CommonTransClient;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;
import com.evtanix.android.component.webjs.PrivateJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.H5FunctionManager;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;
import unnamed.Logger18;

/**
 * H5请求转到Socket进行请求
 *
 */
public class CommonSocketTransfer extends PrivateJavaScriptInterface {

    private static final String TAG = "CommonSocketTransfer";

    public static final String ERROR_MSG = "failed";
    public static final String SUCCESS_MSG = "success";
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = 1;

    @Override
    public void onEventAction(WebView webView, String showFramework, String eventName, String eventParam) {
        super.onEventAction(webView, showFramework, eventName, eventParam);
        LogUtil2.debug(TAG, "CommonUrlTransfer onEventAction handlerName:" + eventName + " message:" + eventParam);
        sendTcpRequest(webView, eventParam, new H5TransCallback(webView));
    }

    /**
     * The expected input is
     * {"params":{"host","flag","Url","functionName","postParam"},"sign","alive","interval","requestId"}.
     * "params" is required: getJSONObject throws when it is missing, which leads to the
     * parse-error reply.
     */
    public void sendTcpRequest(View view, String params, CommonTransClient.TransCallback transCallback) {
        if (TextUtils.isEmpty(params)) {
            onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG));
            transCallback.onFailed("", "msg == null");
            return;
        }

        Logger18.ofDefault().i("THM_POR", "" + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONObject paramJson = jsonObject.getJSONObject("params");
            String host = paramJson.optString("host", "");
            String method = paramJson.optString("flag", "");
            String url = paramJson.optString("Url", "");
            String functionName = paramJson.optString("functionName", "");
            String postParam = paramJson.optString("postParam", "");

            String sign = jsonObject.optString("sign");
            String isAlive = jsonObject.optString("alive", "false");
            int interval = jsonObject.optInt("interval", 0);
            String requestId = jsonObject.optString("requestId", "");

            // The HTTP-style method comes from "flag" and defaults to "get".
            method = TextUtils.isEmpty(method) ? "get" : method;
            int frameId = H5FunctionManager.getInstance().getFunctionId(functionName);

            // An unknown functionName gives -1 here. Together with an empty host or Url, this
            // fails before any client is created.
            if (frameId == -1 || TextUtils.isEmpty(host) || TextUtils.isEmpty(url)) {
                onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG));
                transCallback.onFailed("","param illegal; frameId=" +frameId + "; host="+host+"; url="+url);
                return;
            }

            AbstractH5TcpClientI commonTransClient = new H5CommonTransClient(frameId, host, url, method, postParam,
                    transCallback);

            // sign and alive are true only when their value reads as "true"; interval defaults to
            // 0 and requestId to "".
            commonTransClient = commonTransClient.setSign("true".equals(sign)).setAlive("true".equals(isAlive)).
                    setInterval(interval).setRequestId(requestId);

            H5TcpClientManager.getInstance().registerClient(view, requestId, commonTransClient);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG));
            transCallback.onFailed("", "params parse error");
        }
    }


    public class H5TransCallback implements CommonTransClient.TransCallback {

        public WebView webView;

        public H5TransCallback(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void onSucceed(JSONObject result) {
            // The result is posted to the UI thread because WebView methods must be called from
            // the thread the WebView belongs to.
            ThreadUtils2.runOnUiThread(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonSocketTransfer", result));
        }

        @Override
        public void onFailed(String failedCode, String failedMsg) {
        }

        @Override
        public boolean needUrlEncoder() {
            return true;
        }
    }


}
