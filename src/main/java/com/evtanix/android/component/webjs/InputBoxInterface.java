/*
 * Links the native input box at the bottom of a screen with the page in a WebView, in both
 * directions. Calls from the page arrive in onEventAction. There a JSON string with "method" and
 * "params" becomes a WebDataBackListener.CallbackParams and is given to the listener that
 * NotifyWebHandleEvent picks for the view. Native code sends text back through the static
 * sendContentToWeb and sendReplyToWeb, which go through mInterface, the instance that last handled
 * an event or callback. onInterfaceRemoved clears that reference, after which the static senders
 * do nothing.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.component.WebDataBackListener;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 输入框底部控件 和webview通讯
 */

public class InputBoxInterface extends PrinterJavaScriptInterface {

    /**
     * 方法：展示讨论框
     */
    public static final String METHOD_SHOW_DISCUSS_BOX = "discussBox";

    /**
     * 方法：显示回复框
     */
    public static final String METHOD_SHOW_REPLY_BOX = "replyBox";

    /**
     * 方法：从输入框发出的内容
     */
    public static final String METHOD_SEND_CONTENT = "discussBox";

    /**
     * 方法：删除草稿
     */
    public static final String METHOD_DELETE_DRAFT = "deleteDraft";
    /**
     * 方法：分享
     */
    public static final String METHOD_SHARE = "shareBox";

    /**
     * 数据参数：是否同步
     */
    public static final String SYNC_NO = "0";
    public static final String SYNC_YES = "1";


    /**
     * 数据参数：动作类型 发送 发送带图片
     */
    public static final String DATA_VALUE_STATUS_SEND = "1";
    public static final String DATA_VALUE_STATUS_SEND_WITHIMAGE = "2";

    /**
     * 数据参数：回复框中显示的内容
     */
    public static final String DATA_KEY_CONTENT = "content";

    /**
     * 数据参数：预留
     */
    public static final String DATA_KEY_FIXCONTENT = "fixContent";

    /**
     * 数据参数：分享内容时的摘要信息
     */
    public static final String DATA_KEY_SHARE_EXPLAIN = "shareExplain";

    /**
     * 数据参数：分享内容时的状态
     */
    public static final String DATA_KEY_SHARE_STATUS = "shareStatus";

    /**
     * 数据参数：真正执行的动作类型
     */
    public static final String DATA_KEY_ACTION = "action";


    /**
     * 数据参数：状态
     */
    public static final String DATA_KEY_STATUS = "status";


    /**
     * 数据参数：带图片数据的时候会有这个字段
     */
    public static final String DATA_KEY_IMAGEURL = "imageUrl";

    /**
     * 数据参数：回复框中显示的姓名
     */
    public static final String DATA_KEY_NAME = "replyname";
    /**
     * 数据参数：占位字符串
     */
    public static final String DATA_KEY_PLACEHOLDER = "placeHolder";

    /**
     * 数据参数：同步信息文案提示
     */
    public static final String DATA_KEY_SYNC_TEXT = "syncText";

    /**
     * 数据参数：是否提供同步选项
     *
     * @value 0: 无同步按钮 默认不展示
     * 1: 显示同步按钮
     */
    public static final String DATA_KEY_SYNC = "sync";

    public static final String DATA_KEY_MIN_LIMIT = "minLimit";

    public static final String DATA_KEY_MAX_LIMIT = "maxLimit";


    /**
     * 请求参数
     */
    private static final String KEY_METHOD = "method";
    private static final String KEY_PARAMS = "params";

    /**
     * Static, so one instance at a time receives native-to-web messages; it is set on every event
     * or callback and cleared on removal.
     */
    private static InputBoxInterface mInterface;


    /**
     * 整理数据
     */
    private static JSONObject buildData(String method, String status, String content, String imageUrl, String sync) {
        JSONObject finalObject = new JSONObject();
        try {
            finalObject.putOpt(KEY_METHOD, method);
            JSONObject params = new JSONObject();
            params.putOpt(DATA_KEY_STATUS, status);
            params.putOpt(DATA_KEY_CONTENT, content);
            params.putOpt(DATA_KEY_SYNC, sync);
            if (!TextUtils.isEmpty(imageUrl)) {
                params.putOpt(DATA_KEY_IMAGEURL, imageUrl);
            }
            finalObject.putOpt(KEY_PARAMS, params);
        } catch (JSONException e1) {
            LogUtil2.printStackTrace(e1);
        }
        return finalObject;
    }

    /**
     * 解析回调的数据
     */
    private WebDataBackListener.CallbackParams parseData(String data) {
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                WebDataBackListener.CallbackParams params = new WebDataBackListener.CallbackParams();
                params.name = jsonObject.optString(KEY_METHOD);
                params.params = parseParams(jsonObject.optJSONObject(KEY_PARAMS));
                return params;
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * 解析params参数
     */
    private HashMap<String, String> parseParams(JSONObject paramsJson) {
        // Every value is turned into text with String.valueOf, so numbers and booleans become
        // their text form and a nested object becomes its JSON text. A null paramsJson gives an
        // empty map, never null.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (paramsJson != null) {
            Iterator<String> iterator = paramsJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                paramsMap.put(key, String.valueOf(paramsJson.opt(key)));
            }
        }
        return paramsMap;
    }

    /**
     * 发送发内容到web
     */
    public static void sendContentToWeb(String method, String status, String content, String imageUrl) {
        sendContentToWeb(method, status, content, imageUrl, SYNC_NO);
    }


    /**
     * 发送发内容到web
     */
    public static void sendContentToWeb(String method, String status, String content, String imageUrl, String sync) {
        // An empty method, status, content or sync drops the message, while imageUrl may be empty.
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(status) || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(sync)) {
            return;
        }
        // With no live instance the message is dropped.
        if (mInterface != null) {
            JSONObject data = buildData(method, status, content, imageUrl, sync);
            mInterface.onActionCallBack(data);
        }
    }

    /**
     * 发送回复input框输出内容到web
     */
    public static void sendReplyToWeb(JSONObject param) {
        // The object is passed on as it is, with no check of its fields.
        if (param != null && mInterface != null) {
            mInterface.onActionCallBack(param);
        }
    }

    @Override
    public void onActionCallBack(Object data) {
        super.onActionCallBack(data);
        // Recording the instance here as well as in onEventAction lets the static senders use
        // whichever instance last talked to the page.
        mInterface = this;
    }

    @Override
    public void onEventAction(WebView view, String jsEvent, String sequence, String params) {
        super.onEventAction(view, jsEvent, sequence, params);
        mInterface = this;
        if (view != null && params != null) {
            WebDataBackListener.CallbackParams callbackParams = parseData(params);
            if (callbackParams != null) {
                // The listener is looked up by the view and the value 3; when none is found, the
                // parsed data is dropped.
                WebDataBackListener backListener = NotifyWebHandleEvent.pickWebDataBackListener(view, 3);
                if (backListener != null) {
                    backListener.callback(callbackParams);
                }
            }
        }
    }

    @Override
    public void onEventAction(WebView view, String jsEvent, String params) {
        super.onEventAction(view, jsEvent, params);
        mInterface = this;
        // Forwards to the four-argument form with an empty sequence, so both entry points share
        // the same parsing and dispatch.
        this.onEventAction(view, jsEvent, "", params);
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        // After this, sendContentToWeb and sendReplyToWeb do nothing until another event or
        // callback sets the instance again.
        mInterface = null;
    }
}
