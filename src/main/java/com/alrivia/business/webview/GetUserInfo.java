/*
 * Returns the session token, user id, device uuid, app language code and an empty cookie to the
 * page as a flat JSON object, with no errorCode envelope. The three-argument overload also adds
 * the account creation time; the four-argument overload leaves it out. A JSONException is only
 * logged, and the callback still sends the partly filled object.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLanguageManager;
import unnamed.LogUtil2;
import unnamed.UuidProvider;

public class GetUserInfo extends PrinterJavaScriptInterface {

    private static final String TAG = "getUserInfo";

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        GalvoTroManager aiUserManager = GalvoTroManager.getInstance();
        JSONObject resultObj = new JSONObject();
        try {
            //cookie
            resultObj.put("cookie", "");
            resultObj.put("languageFromNative", AppLanguageManager.getLanguageCode());
            //token
            resultObj.put("token", aiUserManager.getToken());
            //userId
            resultObj.put("userId", aiUserManager.getUserId());
            //uuid
            resultObj.put("uuid", UuidProvider.getUuid());
            //create_time
            resultObj.put("createTime", aiUserManager.getUserModel().getCreateTime());
            // The debug log sits inside the try, so it is skipped when any put throws.
            LogUtil2.debug("Light_Horse_WebView", TAG);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        // Sent even after a failure, so the page may receive an object missing its later keys.
        onActionCallBack(resultObj);
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        GalvoTroManager aiUserManager = GalvoTroManager.getInstance();
        JSONObject resultObj = new JSONObject();
        try {
            //cookie
            resultObj.put("cookie", "");
            resultObj.put("languageFromNative", AppLanguageManager.getLanguageCode());
            //token
            resultObj.put("token", aiUserManager.getToken());
            //userId
            resultObj.put("userId", aiUserManager.getUserId());
            //uuid
            resultObj.put("uuid", UuidProvider.getUuid());
            LogUtil2.debug("Light_Horse_WebView", TAG);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        // Same reply as the other overload minus createTime.
        onActionCallBack(resultObj);

    }

}
