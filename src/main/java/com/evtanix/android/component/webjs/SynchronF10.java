/*
 * Keeps the latest sjl and syl values for one stock code and pushes them to the web page that
 * asked for that code. The page sends its stock code through any of the three onEventAction
 * overloads, which register the instance in sInterface and call notifyData(String). Native code
 * supplies values through the static notifyData(sjl, syl, code), which calls back to the page only
 * when that code matches the one last asked for. code, mSjl, mSyl and sInterface are static, so
 * all instances share one current stock and one target page.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 同步F10数据
 */
public class SynchronF10 extends PrinterJavaScriptInterface {

    /**
     * 静态引用
     */
    private static SynchronF10 sInterface;
    /**
     * 日志标签
     */
    private static final String TAG = "SynchronF10";
    /**
     * sjl
     */
    private static String mSjl;
    /**
     * syl
     */
    private static String mSyl;
    /**
     * stockcode
     */
    private static String code;

    /**
     * stockcode
     * 当前股票
     */
    private static final String KEY_CODE = "stockcode";

    /**
     * sjl名称
     */
    private static final String KEY_SJL = "sjl";
    /**
     * syl名称
     */
    private static final String KEY_SYL = "syl";

    /**
     * 通知sjl和syl更新
     *
     * @param sjl   sjl
     * @param syl   syl
     * @param _code 股票代码
     */
    public static void notifyData(String sjl, String syl, String _code) {
        // All three arguments must be non-null, otherwise nothing is sent or stored. When they are
        // non-null they replace the stored values even if the code differs, so a later page
        // request for that code resends them.
        LogUtil2.info(TAG, "notifyData sjl=" + sjl + " syl=" + syl);
        if (sjl == null || syl == null || _code == null) {
            return;
        }
        //当前股票一致才回调js
        if (TextUtils.equals(code, _code) && sInterface != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(KEY_CODE, _code);
                jsonObject.put(KEY_SJL, sjl);
                jsonObject.put(KEY_SYL, syl);
                sInterface.onActionCallBack(jsonObject);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
        code = _code;
        mSjl = sjl;
        mSyl = syl;
    }

    /**
     * 获取消息中的股票
     *
     * @param jsonString json
     * @return 股票
     */
    private String paraseMessage(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            // optString gives "" when stockcode is missing, and notifyData then treats that empty
            // string as a stock code.
            return jsonObject.optString(KEY_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onEventAction(WebView webview, String s, String data) {
        super.onEventAction(webview, s, data);
        // Replaces any earlier instance, so only the most recently active page receives callbacks.
        sInterface = this;
        LogUtil2.info(TAG, "nonEventAction1 otifyData sjl=" + mSjl + " syl=" + mSyl + " " + sInterface);
        notifyData(data);
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        // After removal, native updates are still stored but no longer sent.
        sInterface = null;
        LogUtil2.info(TAG, "notifyData onremove");
    }

    @Override
    public void onEventAction(WebView webview, String callBackID, String methodName, String data) {
        super.onEventAction(webview, callBackID, methodName, data);
        sInterface = this;
        LogUtil2.info(TAG, "nonEventAction2 otifyData sjl=" + mSjl + " syl=" + mSyl + " " + sInterface);
        notifyData(data);
    }

    @Override
    public void onEventAction(WebView webview, String callBackID, String methodName, String messageData,
                              String data) {
        super.onEventAction(webview, callBackID, methodName, messageData, data);
        sInterface = this;
        LogUtil2.info(TAG, "nonEventAction3 otifyData sjl=" + mSjl + " syl=" + mSyl + " " + sInterface);
        notifyData(data);
    }

    /**
     * 股票一致时回调当前数据，否则切换股票并清空数据
     *
     * @param data 消息体
     */
    public void notifyData(String data) {
        String _code = paraseMessage(data);
        if (_code == null) {
            return;
        }
        // A new code clears the stored values, so values of the previous stock are never sent for
        // it; the page then waits for the next native update.
        if (code == null || !TextUtils.equals(code, _code)) {
            code = _code;
            mSjl = null;
            mSyl = null;
        } else if (TextUtils.equals(code, _code)) {
            // Same code: the stored values are resent, and the static overload drops them if
            // either is still null.
            notifyData(mSjl, mSyl, code);
        }
    }
}
