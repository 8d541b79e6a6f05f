/*
 * Parses a JSON message from the radar web page and forwards its "source" value to the native-call
 * singleton's purchase handler.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import unnamed.AppLog;

import android.webkit.WebView;

import com.ellevik.stockscreener.webjs.AbsJsInterface;
import com.ellevik.stockscreener.webjs.BaseJavaScriptInterface;
import com.ellevik.stockscreener.webjs.NativeCallIns;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * radar页面，点击机器人问股点击事件
 */

public class RadarPurchase extends AbsJsInterface {
    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            // A missing "source" key or an unparsable message throws JSONException; the catch
            // prints it and the native handler is not called.
            String source = jsonObject.getString("source");

            NativeCallIns.getInstance().radarPurchase(source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
