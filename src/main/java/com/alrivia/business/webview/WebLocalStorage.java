/*
 * Serves a key-value storage request from the web page, backed by the default MMKV instance. Both
 * bridge entry points call the superclass and then handleStorage, which parses arg as JSON with
 * "type" and "key". A "get" replies through onActionCallBack with errorCode 0 and the stored
 * string under data.value. A "remove" deletes the key, and any other type stores "value" under the
 * key. Only get sends a reply.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.MmkvManager;

/**
 * web本地缓存
 */
public class WebLocalStorage extends PrinterJavaScriptInterface {
    private static final String DATA = "data";

    private static final String KEY_TYPE = "type";
    private static final String KEY_KEY = "key";
    private static final String KEY_VALUE = "value";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MESSAGE = "errorMsg";

    private static final String GET = "get";
    private static final String REMOVE = "remove";

    private static final String TAG = "webLocalStorage";


    /**
     * A missing type, key or (for set) value, or an arg that is not JSON, raises JSONException,
     * which is logged and reported with code 60011; no reply reaches the page in that case.
     */
    private void handleStorage(String arg) {
        try {
            JSONObject webLocalObject = new JSONObject(arg);
            String type = webLocalObject.getString(KEY_TYPE);
            String key = webLocalObject.getString(KEY_KEY);
            //get
            if (GET.equals(type)) {
                JSONObject jsonObjectCallBack = new JSONObject();
                jsonObjectCallBack.put(ERROR_MESSAGE, "success");
                jsonObjectCallBack.put(ERROR_CODE, 0);

                JSONObject jsonObjectData = new JSONObject();
                // A key that was never stored reads back as an empty string, so the page cannot
                // tell it apart from a stored empty value.
                jsonObjectData.put(KEY_VALUE, MmkvManager.getInstance().getDefaultMmkv().getString(key, ""));

                jsonObjectCallBack.put(DATA, jsonObjectData);
                onActionCallBack(jsonObjectCallBack);
            } else if (REMOVE.equals(type)) {
                //remove
                MmkvManager.getInstance().getDefaultMmkv().remove(key);
            } else {
                //set
                String value = webLocalObject.getString(KEY_VALUE);
                // Any type other than get or remove falls through to here, so an unrecognised type
                // is treated as a set.
                MmkvManager.getInstance().getDefaultMmkv().putString(key, value);
            }
        } catch (JSONException e) {
            LogUtil2.errorWithException(TAG, "webLocalStorage error:", e);
            ELKUtils.sendErrorElk(60011, "webLocalStorage error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS, arg);
        }
    }

    @Override
    public void onEventAction(WebView webView, String action, String arg) {
        super.onEventAction(webView, action, arg);
        LogUtil2.debug("Light_Horse_WebView", "webLocalStorage");
        handleStorage(arg);
    }


    @Override
    public void onEventAction(WebView webView, String theChannel, String uri, String arg) {
        super.onEventAction(webView, theChannel, uri, arg);
        LogUtil2.debug("Light_Horse_WebView", "webLocalStorage");
        handleStorage(arg);
    }
}
