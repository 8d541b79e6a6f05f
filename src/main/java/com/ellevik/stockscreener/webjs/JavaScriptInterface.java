package com.ellevik.stockscreener.webjs;

import android.webkit.WebView;

/** 定义webview回调java的接口
 */
public interface JavaScriptInterface {

    /**
     * 收到H5消息（带回调ID）
     * @param webView
     * @param callBackID  消息回调ID ,没有则传nil
     * @param messageData 消息正文
     */
    void onEventAction(WebView webView, String callBackID, String messageData);

    /**
     * 收到H5消息（不带回调ID）
     * @param webView
     * @param callBackID  消息回调ID ,没有则传nil
     * @param methodName  消息接口名 如果本地没有不做处理
     * @param messageData 消息正文
     */
    void onEventAction(WebView webView, String callBackID, String methodName, String messageData);

    /**
     * 把Java端的数据回传到JavaScript端
     * @param resultMsg
     */
    void onActionCallBack(Object resultMsg);

    /**
     * 当界面移除时需要清空各种引用
     */
    void onInterfaceRemoved(WebView webView);
}
