/*
 * Answers the page with two string flags, "isForeign" and "isMainland", each "1" or "0", derived
 * from the IpArea kept in the runtime data manager. Both event overloads reply the same way and
 * ignore the payload.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.android.component.hangqing.hkus.model.IpAreaClient.IpArea;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.StockPageState;

/**
 * 获得IP是否是大陆地区
 */
public class GetIpAreaInterface extends PrinterJavaScriptInterface {

    private static final String IS = "1";
    private static final String NOT = "0";

    /**
     * With no runtime data manager this reports UNKNOWN, which returnIpArea counts as mainland.
     */
    public static IpArea getIpArea() {
        StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
        if (stockPageState == null){
            return IpArea.UNKNOWN;
        }
        return stockPageState.getIpArea();
    }

    private void returnIpArea() {
        IpArea ipArea = getIpArea();
        JSONObject jsonObject = new JSONObject();
        String isMainLand = NOT;
        String isForeign = IS;
        // FOREIGN gives isForeign "1" and isMainland "0"; CHINA_OTHER gives "0" for both; any
        // other value, UNKNOWN included, gives isMainland "1" and isForeign "0".
        switch (ipArea) {
            case FOREIGN:
                break;
            case CHINA_OTHER:
                isForeign = NOT;
                break;
            default:
                isMainLand = IS;
                isForeign = NOT;
                break;
        }
        try {
            jsonObject.put("isForeign", isForeign);
            jsonObject.put("isMainland", isMainLand);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        // The callback is sent even if a put failed, in which case the object may be missing a
        // key.
        onActionCallBack(jsonObject);
    }

    @Override
    public void onEventAction(WebView view, String url, String controlId, String message) {
        super.onEventAction(view, url, controlId, message);
        returnIpArea();
    }

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        returnIpArea();
    }
}
