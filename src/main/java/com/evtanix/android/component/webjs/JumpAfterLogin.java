/*
 * Parses the "M" object of the JSON params into an MDataModel through a utility method. When that
 * yields a model, it sets the model's title from the "title" key and marks it for refresh. A null
 * model returns early, and invalid JSON is only logged.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.android.component.model.MDataModel;
import com.evtanix.util.HexinUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 登陆后跳转
 */
public class JumpAfterLogin extends PrinterJavaScriptInterface {
    @Override
    public void onEventAction(WebView webView, String jsEvent, String params) {
        super.onEventAction(webView, jsEvent, params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optJSONObject yields null when "M" is missing or is not an object.
            JSONObject mJson = jsonObject.optJSONObject("M");
            MDataModel dataModel = HexinUtils.parseJsonToModel(mJson);
            if (dataModel == null) {
                return;
            }
            dataModel.title = jsonObject.optString("title");
            dataModel.needRefresh = true;
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }
}
