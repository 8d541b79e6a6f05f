/*
 * Parses a JSON message from the web page and passes its question text to the native-call
 * singleton to open the robot page.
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
 * 花小富页面，点击问题弹出机器人页面
 */

public class OpenRobot extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            // Malformed JSON here, or a missing "question" key below, throws JSONException; the
            // catch only prints the trace, so no page opens.
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String question = jsonObject.getString("question");

            NativeCallIns.getInstance().openRobot(question);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
