/*
 * Records a show statistic from a JSON message from the web page. The event name and stock code go
 * to the tracking utility with the application instance as context.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import unnamed.AppLog;
import app.core.common.util.stat.TrackUtils;

import android.webkit.WebView;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.webjs.AbsJsInterface;
import com.ellevik.stockscreener.webjs.BaseJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页跟踪事件
 */

public class TrackShowAction extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            // A malformed message or a missing "eventName" or "stockCode" key throws
            // JSONException; the catch only prints it, so nothing is tracked.
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String eventName = jsonObject.getString("eventName");
            String stockCode = jsonObject.getString("stockCode");

            TrackUtils.trackShow(HexinApplication.getInstance(), eventName, stockCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
