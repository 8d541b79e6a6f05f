/*
 * Base for bridge handlers that each take one message from the page. Both onEventAction forms
 * first let the base class record the WebView and callback details, then pass the raw message to
 * the subclass's parseMessage. An empty message gets a failure reply instead, unless a subclass
 * allows empty messages. The reply helpers wrap results as a JSON object with "code" set to "1" or
 * "0" and an optional "data", then send it through onActionCallBack. The Old variants send the
 * given JSON unwrapped.
 */
package com.ellevik.stockscreener.webjs;

import unnamed.Logger;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AbsJsInterface
 * @Description 普通类型接口抽象类
 **/
public abstract class AbsJsInterface extends BaseJavaScriptInterface{

    /**
     * Keys of the reply object read by the page.
     */
    public static final String CODE = "code";
    public static final String DATA = "data";
    /**
     * Result codes are strings, not numbers.
     */
    public static final String RESULT_OK = "1";
    public static final String RESULT_FAIL = "0";


    public abstract void parseMessage(WebView webView, String message);

    @Override
    public void onEventAction(WebView webView, String callBackID, String messageData) {
        // super runs first so any reply made while parsing uses this message's callback id.
        super.onEventAction(webView, callBackID, messageData);
        handleMessage(webView, messageData);
    }

    @Override
    public void onEventAction(WebView webView, String callBackID, String methodName, String messageData) {
        super.onEventAction(webView, callBackID, methodName, messageData);
        handleMessage(webView, messageData);
    }

    private void handleMessage(WebView webView, String messageData) {
        // Empty means null or "", per TextUtils.isEmpty.
        if(!messageCouldEmpty() && TextUtils.isEmpty(messageData)){
            callbackFailed();
            return;
        }
        Logger.e(TAG, getClass().getSimpleName()+"H5调用本地 接口");
        parseMessage(webView, messageData);
    }

    /**
     * Subclasses return true to let empty messages reach parseMessage.
     */
    public boolean messageCouldEmpty() {
        return false;
    }

    /**
     * Never returns null; malformed JSON gives an empty object, so callers see missing keys
     * instead of an exception.
     */
    public JSONObject getJSONObject(String messageData) {
        try {
            return new JSONObject(messageData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public void callbackSuccess() {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(CODE, RESULT_OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e(TAG, this.getClass().getSimpleName()+" 回传H5结果："+resultJson.toString());
        onActionCallBack(resultJson);
    }

    public void callbackFailed() {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(CODE, RESULT_FAIL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e(TAG, this.getClass().getSimpleName()+" 回传H5结果："+resultJson.toString());
        onActionCallBack(resultJson);
    }

    /**
     * Example: passing {"x":1} sends {"code":"1","data":{"x":1}}.
     */
    public void callbackSuccess(JSONObject responseData) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(CODE, RESULT_OK);
            resultJson.put(DATA, responseData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e(TAG, this.getClass().getSimpleName()+" 回传H5结果："+resultJson.toString());
        onActionCallBack(resultJson);
    }

    /**
     * Sends responseData as the whole result, with no code wrapper.
     */
    public void callbackSuccessOld(JSONObject responseData) {
        Logger.e(TAG, this.getClass().getSimpleName()+" 回传H5结果："+responseData.toString());
        onActionCallBack(responseData);
    }

    public void callbackSuccessOld(JSONArray responseData) {
        Logger.e(TAG, this.getClass().getSimpleName()+" 回传H5结果："+responseData.toString());
        onActionCallBack(responseData);
    }
}
