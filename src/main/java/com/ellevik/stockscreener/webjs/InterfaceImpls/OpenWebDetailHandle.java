/*
 * Reads a URL and a title from a JSON message sent by the web page and asks the native-call
 * singleton to open a web detail screen with them.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import unnamed.AppLog;

import android.webkit.WebView;

import com.ellevik.stockscreener.webjs.AbsJsInterface;
import com.ellevik.stockscreener.webjs.BaseJavaScriptInterface;
import com.ellevik.stockscreener.webjs.NativeCallIns;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenWebDetailHandle extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            // Both "url" and "detailTitle" must be present; either one missing throws
            // JSONException, which is only printed, so no screen opens.
            String url = jsonObject.getString("url");
            String detailTitle = jsonObject.getString("detailTitle");
            AppLog.debug(BaseJavaScriptInterface.TAG, "url = " + url + ", detailTitle = " + detailTitle);
            NativeCallIns.getInstance().openWebDetailHandle(url, detailTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
