/*
 * Tells a page whether a share type is supported. handleMessage reads the required "type" field
 * and replies through onActionCallBack with isValid, which is true when the type is in a fixed
 * list. A missing type or malformed JSON yields a failure response and an ELK error report with
 * code 60013.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.utils.LhJsonUtils;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * Service‘s view calls this method to judge if share type is available or not.
 */
public class GetAvailableShareType extends PrinterJavaScriptInterface {
    private static final String TAG = "GetAvailableShareType";
    public static final String KEY_SCREENSHOT = "screenshot";
    public static final String KEY_CUSTOM_IMG = "customImg";

    public static final String KEY_URL = "url";

    /**
     * Filled once at construction. Lookups are exact and case-sensitive, so "screenshot" is valid
     * but "Screenshot" is not.
     */
    private List<String> supportShareType = new ArrayList<String>() {{
        add(KEY_SCREENSHOT);
        add(KEY_CUSTOM_IMG);
        add("longScreenshot");
        add("shortScreenshot");
        add("urlType");
    }};

    private void handleMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // getString throws when type is absent, which sends control to the failure branch
            // instead of answering isValid false.
            String type = jsonObject.getString("type");
            boolean isValid = supportShareType.contains(type);
            JSONObject result = new JSONObject();
            result.put("isValid", isValid);
            // The result object is turned into text before it is wrapped in the standard success
            // response.
            JSONObject callback = LhJsonUtils.getH5ResponseJsonObj(result.toString(), 0, "success");
            onActionCallBack(callback);
        } catch (JSONException e) {
            JSONObject callback = LhJsonUtils.getH5ResponseJsonObj(null, 1, "failed");
            onActionCallBack(callback);
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60013, "GetAvailableShareType error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }

    }

    @Override
    public void onEventAction(WebView webv, String url, String businessId, String message) {
        super.onEventAction(webv, url, businessId, message);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(message);
    }

    @Override
    public void onEventAction(WebView webv, String url, String message) {
        super.onEventAction(webv, url, message);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(message);
    }
}
