/*
 * Lets a web page fetch data over the native 4200/1101 channel and get the reply back as JSON.
 * onEventAction pulls requestText from the page's JSON into mRequestText. The inner
 * DataDownloadClient then builds a Host/Url/flag request and sends it through MiddlewareProxy with
 * an id taken from EventBus2. Replies arrive in receive, and each reported outcome, success or
 * failure, reaches the page through onActionCallBack as a {code, content} object built by
 * getResponseJsonObj. The client is unregistered from EventBus2 when the interface is removed.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;
import unnamed.ResourceStruct;

/**
 * 4200/1101 数据下载通信
 */
public class SocketCCDataDownload extends PrivateJavaScriptInterface {

    private static final String REQUESTTEXT = "requestText";

    private static final String CODE = "code";
    private static final String CONTENT = "content";

    private static final int CODE_FAILD = 0;
    private static final int CODE_SUCCESS = 1;

    /**
     * Shared between onEventAction, test and the client's request; each request uses the value
     * present when request runs.
     */
    private String mRequestText = null;
    private DataDownloadClient mClient = new DataDownloadClient();

    /**
     * code is stored as a string ("0" or "1"). content is the message URL-encoded twice in UTF-8,
     * with each pass turning + into %20, so "a b" becomes "a%20b" and then "a%2520b". A null
     * message becomes empty content.
     */
    public JSONObject getResponseJsonObj(String msg, int code) {
        JSONObject result = new JSONObject();
        if (msg == null) {
            msg = "";
        }
        try {
            result.put(CODE, code + "");

            msg = URLEncoder.encode(msg, "utf-8");
            msg = msg.replaceAll("[+]", "%20");
            msg = URLEncoder.encode(msg, "utf-8");
            msg = msg.replaceAll("[+]", "%20");
            result.put(CONTENT, msg);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.printStackTrace(e);
        }

        return result;
    }

    @Override
    public void onEventAction(WebView webview, String nonBusinessId, String businessId, String params) {
        super.onEventAction(webview, nonBusinessId, businessId, params);
        // Empty or missing params get a failure reply at once, without touching mRequestText or
        // the network.
        if (params == null || "".equals(params)) {
            JSONObject result = getResponseJsonObj(null, CODE_FAILD);
            onActionCallBack(result);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params);
            // optString returns an empty string, not null, when requestText is absent, so that
            // case passes the null check in request.
            mRequestText = jsonObject.optString(REQUESTTEXT);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // Setting null here makes request reply with a failure instead of sending.
            mRequestText = null;
        }
        mClient.request();
    }

    public void test() {
        String requestText = "mobi_getdata_t.php?func=get_account&userid=12345678&param=";
        mRequestText = requestText;
        mClient.request();
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        if (mClient != null) {
            EventBus2.unregister(mClient);
        }
    }

    /**
     * 4200/1101 数据下载通信
     */
    public class DataDownloadClient implements MessageReceiver3 {

        /**
         * 向EventBus申请Request请求的唯一id
         */
        public final int acquireRequestId() {
            // Stays -1 when EventBus2 throws QueueFullException, and that -1 is returned as is.
            int requestId = -1;
            try {
                requestId = EventBus2.nextId(this);
            } catch (QueueFullException e) {
                LogUtil2.printStackTrace(e);
            }
            return requestId;
        }

        @Override
        public void receive(BaseStruct struct) {
            // Other struct types are ignored and produce no callback; the buffer is decoded with
            // the platform default charset.
            if (struct instanceof ResourceStruct) {
                ResourceStruct ressrtuct = (ResourceStruct) struct;
                byte[] result = ressrtuct.getBuffer();
                String responseMsg = new String(result);
                JSONObject responseJsonObj = getResponseJsonObj(responseMsg, CODE_SUCCESS);
                onActionCallBack(responseJsonObj);
            }
        }

        @Override
        public void request() {
            // Each field ends with a newline, so a request text holding \r or \n would add extra
            // lines; such text, or null, gets a failure reply.
            if (mRequestText == null
                    || mRequestText.indexOf('\r') >= 0 || mRequestText.indexOf('\n') >= 0) {
                JSONObject responseJsonObj = getResponseJsonObj(null, CODE_FAILD);
                onActionCallBack(responseJsonObj);
                return;
            }
            String requestText = mRequestText;
            StringBuilder request = new StringBuilder();
            // The result is "Host=xcs\nUrl=<requestText>\nflag=get", with no newline after the
            // last field.
            request.append("Host").append('=').append("xcs").append("\n");
            request.append("Url").append('=').append(requestText).append("\n");
            request.append("flag").append('=').append("get");

            int requestId = acquireRequestId();

            String reqStr = request.toString();
            MiddlewareProxy.request(4200, 1101,
                    requestId, reqStr, true, true);
        }
    }
}
