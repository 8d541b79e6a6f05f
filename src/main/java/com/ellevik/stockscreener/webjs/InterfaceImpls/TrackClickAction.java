/*
 * Records a click statistic for an event named by the web page, using the application instance as
 * context.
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

public class TrackClickAction extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String itemName = jsonObject.getString("eventName");
            // The "stockCode" key must exist even though only the event name is tracked, because
            // getString throws when it is missing and the catch then skips tracking.
            String stockId = jsonObject.getString("stockCode");

            TrackUtils.trackClick(HexinApplication.getInstance(), itemName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
