/*
 * Stops GMS quote requests a page has running. Both overloads call the base handler, then
 * paresToJson removes entries from GmsRequestCache. Type all clears the whole cache; otherwise
 * only the entry for the given requestId is removed.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * @Package com.alrivia.business.webview
 * @desc GMS行情停止
 */
public class StopGMSQuoteRequest extends PrinterJavaScriptInterface {

    private static final String KEY_TYPE = "type";
    private static final String KEY_REQUEST_ID = "requestId";

    public static void paresToJson(String jString) {
        try {
            JSONObject json = new JSONObject(jString);
            String type = json.optString(KEY_TYPE);
            // all is checked first, so any requestId sent along with it is ignored.
            if ("all".equals(type)) {
                GmsRequestCache.INSTANCE.removeAll();
                return;
            }
            String requestId = json.optString(KEY_REQUEST_ID);
            // optString gives an empty string for a missing key, which stops here before
            // removeRequest is called.
            if (TextUtils.isEmpty(requestId)) {
                return;
            }

            GmsRequestCache.INSTANCE.removeRequest(requestId);

        } catch (JSONException e) {
            // Malformed JSON is only logged; nothing is removed and the page gets no reply.
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        paresToJson(params);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        paresToJson(params);
    }
}
