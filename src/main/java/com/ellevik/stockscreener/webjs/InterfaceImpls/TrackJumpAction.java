/*
 * Records a page-jump statistic from a JSON message sent by the web page, passing the event name
 * and the target page name to the tracking utility.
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

public class TrackJumpAction extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String eventName = jsonObject.getString("eventName");
            // All three keys must be present even though stockCode is not passed on. If any is
            // missing, getString throws and the catch skips tracking.
            String stockCode = jsonObject.getString("stockCode");
            String pageName = jsonObject.getString("pageName");

            TrackUtils.trackJump(HexinApplication.getInstance(), eventName, pageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
