/*
 * Records a slide statistic for an event named in a JSON message from the web page, using the
 * application instance as context.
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

public class TrackSlideAction extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String eventName = jsonObject.getString("eventName");
            // "stockCode" must be present even though only the event name is tracked; a missing
            // key throws and the catch skips tracking.
            String stockId = jsonObject.getString("stockCode");

            TrackUtils.trackSlide(HexinApplication.getInstance(), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
