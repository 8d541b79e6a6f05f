/*
 * Reports how the user last logged in, as {"loginType": name}. The numeric mode from
 * AuthInfoProvider is mapped to one of four strings, and the reply is sent on every three-argument
 * event, whatever the payload.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthInfoProvider;
import unnamed.LogUtil2;

public class GetLoginTypeForPersonalCenterWeb extends PrinterJavaScriptInterface {
    private static final String KEY_LOGIN_TYPE = "loginType";

    private String getLastLoginSucMode() {
        String loginType = "";
        // Only modes 1, 2 and 4 get their own names; every other value, such as 3 or 0, falls to
        // the default string.
        switch (AuthInfoProvider.INSTANCE.getLastLoginMode()) {
            case 1:
                loginType = "passwordLogin";
                break;
            case 2:
                loginType = "thirdLogin";
                break;
            case 4:
                loginType = "phoneNumLogin";
                break;
            default:
                loginType = "THS_LOGIN_BY_TYPE_ACCOUT";
                break;
        }

        return loginType;
    }

    private JSONObject getLoginTypeObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt would skip a null value, but getLastLoginSucMode always returns a string, so
            // the key is always present.
            jsonObject.putOpt(KEY_LOGIN_TYPE, getLastLoginSucMode());
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return jsonObject;
    }

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        onActionCallBack(getLoginTypeObj());
    }
}
