/*
 * Keeps the WebView through a soft reference, together with the callback id and handler name of
 * the latest event, and turns a Java result into a JavaScript call on the page. onEventAction
 * records those values. onActionCallBack builds {responseId, handlerName, responseData}, escapes
 * it, and posts a call to window.WebViewJavascriptBridge._handleMessageFromObjC onto the WebView's
 * UI thread. onInterfaceRemoved drops the references for the matching WebView. A reply therefore
 * goes to whichever event this instance recorded last.
 */
package com.ellevik.stockscreener.webjs;

import unnamed.Logger;
import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus;

import android.os.Build;
import android.webkit.WebView;

import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName BaseJavaScriptInterface
 * @Description 基类
 **/
public class BaseJavaScriptInterface implements JavaScriptInterface {
    /**
     * Log tag also used by subclasses.
     */
    public static String TAG = "BaseJavaScriptInterface";
    /**
     * A soft reference, so this handler does not keep the WebView alive; null until the first
     * event.
     */
    public SoftReference<WebView> mWebViewRef = null;
    /**
     * Sent back as responseId so the page can match the reply to its request.
     */
    public String mCallBackId = null;
    public String mHandlerName = null;

    public String getmCallBackId() {
        return mCallBackId;
    }

    public String getmHandlerName() {
        return mHandlerName;
    }

    /**
     * 结果回传
     * @param responseData
     */
    @Override
    public void onActionCallBack(final Object responseData) {
        // The reply is dropped if no event was recorded or the WebView has been collected.
        if (mWebViewRef == null || mWebViewRef.get() == null) {
            return;
        }
        JSONObject resultObj = new JSONObject();
        String resultStr = null;
        try {
            //回调ID 由H5传过来
            resultObj.put("responseId", mCallBackId);
            resultObj.put("handlerName", mHandlerName);
            //回调数据 根据业务的需要随意传回 由H5负责解析
            resultObj.put("responseData", responseData);
            resultStr = resultObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Checked again because the soft reference can clear while the JSON is built.
        if (resultStr == null || mWebViewRef.get() == null) {
            return;
        }
        Logger.d(TAG, "RealCallBack:" + resultStr);
        // The result is escaped because it is placed inside a
        // single-quoted JS string literal.
        final String jString = WebViewJavaScriptBridgePlus.escape(resultStr);
        // Posted because replies may come from a background thread: the bridge dispatches messages
        // from an executor, and WebView calls must run on the UI thread.
        mWebViewRef.get().post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later, so the reference is checked once more.
                if (mWebViewRef == null || mWebViewRef.get() == null) {
                    return;
                }
                //4.4以下的版本使用loadUrl
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebViewRef.get().loadUrl("javascript:window.WebViewJavascriptBridge._handleMessageFromObjC('" + jString + "')");
                } else {
                    //4.4以上的版本使用evaluateJavascript
                    mWebViewRef.get().evaluateJavascript("window.WebViewJavascriptBridge._handleMessageFromObjC('" + jString + "')", null);
                }
            }
        });
    }

    /**
     * @param webView
     * @param callBackID  消息回调ID ,没有则传nil
     * @param messageData 消息正文
     */
    @Override
    public void onEventAction(WebView webView, String callBackID, String messageData) {
        // Both are required in this form; if either is null, nothing is stored and the previous
        // values remain.
        if (webView==null||callBackID==null){
            return;
        }
        //保存WebView的软引用
        mWebViewRef = new SoftReference<>(webView);
        //获取回调ID
        this.mCallBackId = callBackID;
    }

    /**
     * 清空界面元素引用
     */
    @Override
    public void onInterfaceRemoved(WebView webView) {
        // Clears state only when the given WebView is the one held, matched by hashCode.
        if (mWebViewRef != null && mWebViewRef.get() != null && webView != null && mWebViewRef.get().hashCode() == webView.hashCode()) {
            if (mWebViewRef != null) {
                mWebViewRef.clear();
                mWebViewRef = null;
            }
            mCallBackId = null;
        }
    }

    /**
     *
     * @param webView
     * @param callBackID  消息回调ID ,没有则传nil
     * @param methodName  消息接口名 如果本地没有不做处理
     * @param messageData 消息正文
     */
    @Override
    public void onEventAction(WebView webView, String callBackID, String methodName, String messageData) {
        // Unlike the three-argument form, a null callBackID is accepted and stored, replacing the
        // previous id.
        if (webView==null){
            return;
        }
        //保存WebView的软引用
        mWebViewRef = new SoftReference<>(webView);
        //获取回调ID
        this.mCallBackId = callBackID;
        //获取接口方法名
        this.mHandlerName = methodName;
    }
}
