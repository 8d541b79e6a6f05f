/*
 * Performs an HTTP request described by a web page and reports the result back to it. Both
 * overloads pass the message to sendRequestIfPossible, which parses it, builds an
 * HttpClientCustomer from the JSON and sends the request asynchronously. Success and failure
 * replies are built by SendResponseHelper, tagged with the page's "requestId" and delivered
 * through onActionCallBack.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alrivia.lib_http.work.HttpCallback;
import com.alrivia.lib_http.work.HttpClientCustomer;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import okhttp3.Response;

import org.json.JSONObject;

import unnamed.SendResponseHelper;

public class SendRequest extends PrinterJavaScriptInterface {

    @NonNull
    private static final String TAG = "SendRequest";

    @Override
    public void onEventAction(final WebView view, final String funcName, final String msg) {
        super.onEventAction(view, funcName, msg);
        sendRequestIfPossible(msg);
    }

    @Override
    public void onEventAction(final WebView view, final String funcName, final String ref, final String msg) {
        super.onEventAction(view, funcName, ref, msg);
        sendRequestIfPossible(msg);
    }

    private void sendRequestIfPossible(@NonNull final String msg) {
        try {
            JsApis.logger().debug(TAG, "Attempt to send request with message = " + msg);
            final JSONObject jo = new JSONObject(msg);
            // A missing requestId becomes an empty string, which is still carried in every reply
            // from the callbacks below.
            final String requestId = jo.optString("requestId");
            HttpClientCustomer.builder()
                    .parseJson(jo)
                    .build()
                    .sendRequest(new HttpCallback() {
                        @Override
                        public void onFailed(@NonNull Exception exception) {
                            SendResponseHelper.callbackFailed(requestId, exception, jsonObject -> {
                                JsApis.logger().debug(TAG, "Callback exception response: " + jsonObject);
                                onActionCallBack(jsonObject);
                            });
                        }

                        @Override
                        public void onResponse(@NonNull Response response) {
                            // The success reply carries the body text, headers and HTTP status
                            // code together with the request id.
                            SendResponseHelper.callbackSuccess(
                                    HttpClientCustomer.bodyStr(response),
                                    response.headers(),
                                    response.code(),
                                    requestId,
                                    jsonObject -> {
                                        JsApis.logger().debug(TAG, "Callback success response: " + jsonObject);
                                        onActionCallBack(jsonObject);
                                    });
                        }
                    });
        } catch (final Exception e) {
            JsApis.logger().warning(TAG, e);
            SendResponseHelper.callbackError(-1, e.getMessage(), jsonObject -> {
                JsApis.logger().debug(TAG, "Callback exception response: " + jsonObject);
                onActionCallBack(jsonObject);
            });
        }
    }

}
