/*
 * Lets a page simulate a touch-down on the hosting Browser and reports the outcome as a JSON
 * "state" flag. Either onEventAction variant hands the callback JSON to onHandleAction, which
 * keeps the Browser in mBrowser and reads the "action" code. simulateOnTouchEvent then either
 * posts mOnTouchEventDownTask to the main looper or replies false at once. The posted task and
 * onInterfaceRemoved share mBrowser and mHandler; removal clears both and drops any pending task.
 */
package com.evtanix.android.component.webjs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.evtanix.android.component.Browser;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 模拟Browser的OnTouchEvent事件
 */
public class OnTouchEventJsInterface extends PrinterJavaScriptInterface {

    private static final String ACTION = "action";

    private static final String STATE = "state";

    private Handler mHandler = null;

    private Browser mBrowser = null;

    /**
     * Runs on the main looper and replies with whatever Browser.simulateOnTouchEvent returned; if
     * mBrowser was cleared before the task ran, it replies false.
     */
    private Runnable mOnTouchEventDownTask = new Runnable() {

        @Override
        public void run() {
            boolean simulateOnTouchEvent = mBrowser != null ? mBrowser
                    .simulateOnTouchEvent(MotionEvent.ACTION_DOWN) : false;
            onActionCallBackState(simulateOnTouchEvent);
        }
    };

    @Override
    public void onEventAction(WebView view, String viewJsonData,
            String jsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, jsonData, callbackJsonData);
        onHandleAction(view, callbackJsonData);
    }

    @Override
    public void onEventAction(WebView view, String dataJsonObj, String callbackJsonData) {
        super.onEventAction(view, dataJsonObj, callbackJsonData);
        onHandleAction(view, callbackJsonData);
    }

    /**
     * Any view that is not a Browser, empty JSON or unparsable JSON gets an immediate state=false
     * reply. A missing "action" becomes -1, so {} also ends in false.
     */
    private void onHandleAction(WebView view, String dataJsonObj) {
        if (!(view instanceof Browser) || TextUtils.isEmpty(dataJsonObj)) {
            onActionCallBackState(false);
        } else {
            mBrowser = (Browser) view;
            try {
                JSONObject jsonObject = new JSONObject(dataJsonObj);
                int action = jsonObject.optInt(ACTION, -1);
                simulateOnTouchEvent(action);
            } catch (Exception e) {
                onActionCallBackState(false);
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * Only MotionEvent.ACTION_DOWN (0) is simulated: {"action":0} posts the task, while
     * {"action":1} replies state=false without touching the Browser. The handler is created on the
     * first call.
     */
    private void simulateOnTouchEvent(int action) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        if (action == MotionEvent.ACTION_DOWN && mBrowser != null) {
            mHandler.post(mOnTouchEventDownTask);
        } else {
            onActionCallBackState(false);
        }
    }

    /**
     * Wraps the flag as {"state":true} or {"state":false} and sends it through the inherited
     * callback, which also logs it.
     */
    private void onActionCallBackState(boolean state) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(STATE, state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onActionCallBack(obj);
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        mBrowser = null;
        // mHandler只在收到动作后才创建
        if (mHandler != null) {
            // Drops a touch task that was posted but has not yet run, so it cannot reach a Browser
            // after the interface is removed.
            mHandler.removeCallbacks(mOnTouchEventDownTask);
        }
        mHandler = null;
    }

}
