/*
 * Runs an HTTP upload for a page and reports back. Both overloads call the base handler, then
 * parseToJson builds an HttpClientCustomer from the whole JSON params and starts uploadRequest.
 * Both the success and the failure callback reply through onActionCallBack via SendResponseHelper,
 * tagged with the page's requestId. JSON that cannot be parsed gets an error reply with code -1
 * and the parse message.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alrivia.lib_http.work.HttpCallback;
import com.alrivia.lib_http.work.HttpClientCustomer;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.SendResponseHelper;

public class UploadRequest extends PrinterJavaScriptInterface {
    private static final String TAG = "uploadRequest";

    private void parseToJson(String jString) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject params = new JSONObject(jString);
            // Captured by both callbacks so the page can match the asynchronous reply to its call.
            // It is empty when the key is absent.
            String requestId = params.optString("requestId");
            HttpClientCustomer.builder()
                    .parseJson(params)
                    .build()
                    .uploadRequest(new HttpCallback() {
                        @Override
                        public void onFailed(@NonNull Exception e) {
                            SendResponseHelper.callbackFailed(requestId, e, object->onActionCallBack(object));
                        }

                        @Override
                        public void onResponse(@NonNull Response response) {
                            // The reply carries the body text, the headers and the status code
                            // together with the requestId.
                            SendResponseHelper.callbackSuccess(HttpClientCustomer.bodyStr(response), response.headers(), response.code(),
                                    requestId, object -> UploadRequest.this.onActionCallBack(object));
                        }

                    });
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // The parse failed before requestId was read, so this error reply cannot carry it.
            SendResponseHelper.callbackError(-1, e.getMessage(), this::onActionCallBack);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        parseToJson(params);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        parseToJson(params);
    }
}
