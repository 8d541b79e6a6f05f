/*
 * Receives custom statistics fields from the page and replies whether the page was reached by
 * going back. onEventAction parses the JSON into a string map right away. It then posts a task to
 * the main looper 50 ms later, which hands the map to PageStatHelper and replies with "is_fanhui".
 * Empty input does nothing and sends no reply.
 */
package com.evtanix.android.component.webjs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.WebPageInfo;

/**
 * js端给native传递自定义统计字段
 * 
 */
public class SaveExtraStatInfo extends PrinterJavaScriptInterface {
    private static final String TAG = "SaveExtraStatInfo";

    // 延迟50ms处理
    private static final int TIME_DELAY = 50;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onEventAction(WebView view, String viewJsonData,
            String callbackJsonData) {
        super.onEventAction(view, viewJsonData, callbackJsonData);
        if (!TextUtils.isEmpty(callbackJsonData)) {
            LogUtil2.verbose(TAG, "SaveExtraStatInfo.onEventAction() message="
                    + callbackJsonData);
            // Parsing happens before the delay, so the posted task sees a fixed map even if more
            // calls arrive.
            final HashMap<String, String> runtimeMap = parseMessage(callbackJsonData);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The map is stored first so that the reply built next reflects the same
                    // moment.
                    PageStatHelper.setRuntimeMap(runtimeMap); // 在runnable里进行map保存
                    JSONObject result = buildCallbackJsonData(); // 回调处理
                    if (result != null) {
                        onActionCallBack(result);
                    }
                }
            }, TIME_DELAY);

        }
    }

    // 解析H5界面传过来的message数据
    private HashMap<String, String> parseMessage(String message) {
        // Each value is kept as text through optString, so {"a":1} becomes "a" -> "1". A parse
        // error keeps only the keys read before it failed, which is usually an empty map.
        HashMap<String, String> map = null;
        if (TextUtils.isEmpty(message)) {
            return map;
        }
        map = new HashMap<String, String>();
        try {
            JSONObject jsonobj = new JSONObject(message);
            Iterator<String> iterator = jsonobj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, jsonobj.optString(key));
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return map;
    }

    /**
     * 返回给H5是否是返回
     */
    private JSONObject buildCallbackJsonData() {
        // The cached entry takes priority over the current one; with neither present, the value is
        // "0". The number is sent as a string, for example "1".
        JSONObject result = new JSONObject();
        int is_fanhui = 0;
        try {
            WebPageInfo cachedEntry = PageStatHelper.getCachedEntry();
            WebPageInfo currentEntry = PageStatHelper.getCurrentEntry();
            if (cachedEntry != null) {
                is_fanhui = cachedEntry.backType;
            } else if (currentEntry != null) {
                is_fanhui = currentEntry.backType;
            }
            result.put("is_fanhui", String.valueOf(is_fanhui));
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return result;
    }
}
