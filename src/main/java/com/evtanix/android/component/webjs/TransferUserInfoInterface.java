/*
 * Forwards a request described by a web page to the native network layer. onEventAction turns the
 * page's JSON (Host, url, flag) into a line-based request text. When that succeeds, it creates a
 * TransferNetWorkClient that sends the text with the ids 1101 and 4402 through RequestBuilder4.
 * The reply is only logged and the client then unregisters itself; nothing is sent back to the
 * page.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;

public class TransferUserInfoInterface extends PrinterJavaScriptInterface {

    private static final String HOST = "Host";
    private static final String TAG = "TransferUserInfo";
    private static final String URL = "url";
    private static final String FLAG = "flag";

    /**
     * Holds only the most recent client; each event replaces it, and onInterfaceRemoved
     * unregisters just this one.
     */
    private TransferNetWorkClient transferNetWorkClient;

    /**
     * Returns an empty string, which onEventAction treats as "do not send", when the JSON is
     * invalid, a field is missing or empty, or a field holds a line break. Keys are
     * case-sensitive: "Host", "url", "flag". Example: {"Host":"h","url":"/a","flag":"get"} gives
     * "Host=h\r\nurl=/a\r\nflag=get\r\n".
     */
    private String buildRequestText(String data) {

        StringBuilder requestText = new StringBuilder();

        try {

            JSONObject dataJsonObject = new JSONObject(data);
            String host = dataJsonObject.optString(HOST);
            String url = dataJsonObject.optString(URL);
            String flag = dataJsonObject.optString(FLAG);

            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(url) || TextUtils.isEmpty(flag)) {
                return requestText.toString();
            }

            // Each field ends with CRLF, so a line break inside a value would start a new field.
            if (containsLineBreak(host) || containsLineBreak(url) || containsLineBreak(flag)) {
                return requestText.toString();
            }

            requestText.append(HOST).append('=').append(host).append("\r\n")
                    .append(URL).append('=').append(url).append("\r\n")
                    .append(FLAG).append('=').append(flag).append("\r\n");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "buildRequestText: requestTest:" + requestText.toString());
        return requestText.toString();
    }

    private static boolean containsLineBreak(String value) {
        return value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0;
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        if (transferNetWorkClient != null) {
            EventBus2.unregister(transferNetWorkClient);
        }
    }


    @Override
    public void onEventAction(WebView webview, String businessId, String data) {
        // Passes an empty nonBusinessId and treats the second argument as businessId.
        onEventAction(webview, businessId, "", data);
    }

    @Override
    public void onEventAction(WebView webview, String nonBusinessId, String businessId, String data) {
        super.onEventAction(webview, nonBusinessId, businessId, data);
        Log.d(TAG, "onEventAction: message: " + data);

        String requestText = buildRequestText(data);
        if (TextUtils.isEmpty(requestText)) {
            return;
        }

        transferNetWorkClient = new TransferNetWorkClient(1101, 4402, requestText);
        transferNetWorkClient.request();
    }


    public class TransferNetWorkClient implements MessageReceiver3 {

        public int moduleId;
        public int functionId;
        public String requestText;

        public TransferNetWorkClient(int moduleId, int functionId, String requestText) {
            this.moduleId = moduleId;
            this.functionId = functionId;
            this.requestText = requestText;
        }

        @Override
        public void receive(BaseStruct struct) {
            Log.d(TAG, "receive: struct: " + struct.toString());
            EventBus2.unregister(this);
        }

        @Override
        public void request() {
            // build takes functionId before moduleId, so 4402 is passed first and 1101 second.
            RequestBuilder4.getInstance().build(functionId, moduleId, this, requestText).send();
        }
    }
}
