/*
 * Bridges a web page's request to a native gateway client. onEventAction parses the JSON message,
 * maps the named function to a frame id, builds an encrypted CommonTransGWClient and registers it
 * with H5TcpClientManager under the page's requestId. A malformed or incomplete request is
 * answered at once through onActionCallBack with CODE_FAIL and ERROR_MSG. Successful replies
 * arrive later through H5TransCallback. It pushes them to the same WebView as a
 * "commonSocketTransferGW" client event, tagged with the requestId so the page can match each
 * answer to its request.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient;
import com.alrivia.business.common.tcpclients.common.H5ClientUtils;
import com.alrivia.business.common.tcpclients.common.TransCallback;
import com.alrivia.business.common.tcpclients.common.TransCallbackBean;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;
import com.evtanix.android.component.webjs.PrivateJavaScriptInterface;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.H5FunctionManager;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;
import unnamed.Logger18;

public class CommonSocketTransferGW extends PrivateJavaScriptInterface {
    /**
     * Codes and messages placed in every H5 response built here. CODE_SUCCESS reaches the page
     * only through H5TransCallback, while each early error return uses CODE_FAIL.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = 1;
    public static final String SUCCESS_MSG = "success";
    public static final String ERROR_MSG = "failed";

    private static final String TAG = "CommonSocketTransfer";

    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String message) {
        super.onEventAction(webv, url, handlerName, message);
        LogUtil2.debug(TAG, "CommonUrlTransfer onEventAction handlerName:" + handlerName + " message:" + message);
        // An empty or null message is rejected before parsing. No requestId is known yet, so the
        // failure goes back through onActionCallBack rather than as a tagged event.
        if (TextUtils.isEmpty(message)) {
            JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG);
            onActionCallBack(errObj);
            return;
        }
        Logger18.ofDefault().i("THM_POR","type2   :\r\n"+message);
        try {
            JSONObject jsonMsg = new JSONObject(message);
            // "params" is required. getJSONObject throws when it is absent, and that JSONException
            // is logged and answered with CODE_FAIL below.
            JSONObject paramsJson = jsonMsg.getJSONObject("params");
            // optString gives an empty string for a missing key, so an absent host, Url or
            // functionName reaches the validation check below instead of throwing. The request URL
            // key is the capitalised "Url".
            String host = paramsJson.optString("host");
            String flag = paramsJson.optString("flag");
            String requestUrl = paramsJson.optString("Url");
            String functionName = paramsJson.optString("functionName");
            String postParam = paramsJson.optString("postParam");
            JSONObject headersJson = paramsJson.optJSONObject("headers");
            HashMap<String, String> headers = H5ClientUtils.jsonToMap(headersJson);
            // alive, interval and requestId are read from the top level of the message, not from
            // params. A missing interval becomes 0.
            String alive = jsonMsg.optString("alive");
            int interval = jsonMsg.optInt("interval");
            String requestId = jsonMsg.optString("requestId");

            // A missing or empty flag defaults to "get"; any other value goes to the builder
            // unchanged.
            if (TextUtils.isEmpty(flag)) {
                flag = "get";
            }
            // A result of -1 is treated below as a failed lookup and rejects the whole request.
            int frame = H5FunctionManager.getInstance().getFunctionId(functionName);
            // The callback captures this WebView and requestId, so a later reply is routed back to
            // this page and labelled with this request.
            H5TransCallback callback = new H5TransCallback(webv, requestId);

            // All three must be present. For example, a functionName that resolves to 5 with a
            // host set but an empty Url still fails here, and no client is registered.
            if (-1 == frame || TextUtils.isEmpty(host) || TextUtils.isEmpty(requestUrl)) {
                JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG);
                onActionCallBack(errObj);
                return;
            }
            CommonTransGWClient.Builder builder = new CommonTransGWClient.Builder();
            // The builder gathers the parsed request values and the callback, and encryptBuild
            // produces the client.
            AbstractH5TcpClientI common = builder
                    .setFrameId(frame)
                    .setFlag(flag)
                    .setUrl(requestUrl)
                    .setHost(host)
                    .setPostParam(postParam)
                    .setHeaders(headers)
                    .setCallback(callback)
                    .encryptBuild();
            // Only the exact text "true" turns alive on; "1" or "True" leave it off. A JSON
            // boolean true also qualifies, because optString renders it as "true".
            common.setAlive("true".equals(alive));
            common.setInterval(interval);
            common.setRequestId(requestId);
            // Registration comes after alive, interval and requestId are set, so the manager
            // receives a fully configured client keyed by this WebView and requestId.
            H5TcpClientManager.getInstance().registerClient(webv, requestId, common);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, CODE_FAIL, ERROR_MSG);
            onActionCallBack(errObj);
        }
    }

    /**
     * Receives gateway results for one request and forwards them to the page that made it.
     */
    public class H5TransCallback implements TransCallback {
        public WebView webView;
        public String requestId;


        public H5TransCallback(WebView webView, String requestId) {
            this.webView = webView;
            this.requestId = requestId;
        }

        @Override
        public void onSucceed(TransCallbackBean bean) {
            // The reply is built and sent inside a Runnable posted through ThreadUtils2, not on
            // the thread that delivered the bean.
            ThreadUtils2.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = LhJsonUtils.getH5ResponseJsonObj(bean.toJsonStr(), CODE_SUCCESS, SUCCESS_MSG);
                    // The requestId is added so that a page with several outstanding requests can
                    // tell which one this answer belongs to.
                    LhJsonUtils.addRequestIdToContent(object, requestId);
                    LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonSocketTransferGW", object);
                }
            });
        }

        @Override
        public void onFailed(String errCode, String errorMsg) {

        }
    }

}
