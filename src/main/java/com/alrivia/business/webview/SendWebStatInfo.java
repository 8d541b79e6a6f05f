/*
 * Forwards a web page's stat message to the HTTP stat reporter. Both onEventAction overloads call
 * the base handler first, then pass params to sendCbas, which parses it as JSON and reports the
 * statInfo string. A parse failure is logged and sent to ELK with code 60008 under the JS business
 * type. The page gets no reply either way.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpStatReporter;
import unnamed.LogUtil2;

/**
 *
 * @description: 发送cbas信息
 **/
public class SendWebStatInfo extends PrinterJavaScriptInterface {

    private static final String TAG = "sendWebStatInfo";
    private static final String KEY_STAT_INFO = "statInfo";

    private void sendCbas(String content) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject object = new JSONObject(content);
            // getString throws when statInfo is absent, so such a payload takes the ELK error path
            // rather than reporting an empty value.
            String info = object.getString(KEY_STAT_INFO);
            HttpStatReporter.reportStatData(info);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60008, "sendWebStatInfo error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        sendCbas(params);
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        sendCbas(params);
    }
}
