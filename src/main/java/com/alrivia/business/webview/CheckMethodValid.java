/*
 * Answers whether a named bridge method may be called by checking it against WhitelistManager's
 * module list. The payload's "method" value is compared with each entity name. A match replies
 * with errorCode 0, "success" and isValid true, and no match replies with errorCode 0, "no
 * permission" and isValid false. Only malformed JSON yields errorCode 2.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.WhitelistManager;
import com.alrivia.sdk.commondatas.entities.WhitelistEntity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 根据方法名，检验该方法有没有权限调用
 */
public class CheckMethodValid extends PrinterJavaScriptInterface {
    private static final String TAG = "checkMethodValid";
    private static final String METHOD_NAME = "method";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MSG = "errorMsg";
    private static final String IS_VALID = "isValid";
    private static final String SUCCESS_MSG = "success";
    private static final String NO_PERMISSION_MSG = "no permission";
    private static final String UNEXPECTED_MSG = "unexpected error";
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_UNEXPECTED_ERROR = 2;

    private void handleMethod(String data) {
        // A null payload gets no reply.
        if (data == null)  {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject result = new JSONObject();
            String methodName = jsonObject.optString(METHOD_NAME);
            JSONObject data1 = new JSONObject();
            // The list is scanned in order and the first exactly equal name ends the call, so
            // duplicate whitelist entries make no difference.
            for (WhitelistEntity entity : WhitelistManager.getInstance().getModuleList()) {
                if (methodName.equals(entity.getName())) {
                    result.put(ERROR_CODE, RESULT_SUCCESS);
                    result.put(ERROR_MSG, SUCCESS_MSG);
                    data1.put(IS_VALID, true);
                    result.put("data", data1);
                    onActionCallBack(result);
                    return;
                }
            }

            // Not being whitelisted still returns errorCode 0, so the page has to read isValid to
            // learn the outcome.
            result.put(ERROR_CODE, RESULT_SUCCESS);
            result.put(ERROR_MSG, NO_PERMISSION_MSG);
            data1.put(IS_VALID, false);
            result.put("data", data1);
            onActionCallBack(result);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // New objects are built here because the ones above may already hold partly filled
            // fields.
            JSONObject result = new JSONObject();
            JSONObject data1 = new JSONObject();
            try {
                result.put(ERROR_CODE, RESULT_UNEXPECTED_ERROR);
                result.put(ERROR_MSG, UNEXPECTED_MSG);
                data1.put(IS_VALID, false);
                result.put("data", data1);
                onActionCallBack(result);
            } catch (JSONException e1) {
                LogUtil2.printStackTrace(e1);
            }
        }
    }

    /**
     * The three-argument form reads the payload from action, and the four-argument form reads it
     * from source.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMethod(action);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMethod(source);
    }
}
