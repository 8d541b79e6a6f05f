package com.evtanix.android.webviewjsinterface;

import android.webkit.WebView;

/**
 * A native handler that the web page calls through the bridge by its handler name.
 */
public interface JavaScriptInterface {

    /** A message with a callback id: the reply goes back under that id. */
    void onEventAction(WebView webView, String callBackID, String messageData);

    /** A message without a callback id, named by its handler. */
    void onEventAction(WebView webView, String callBackID, String methodName, String messageData);

    /** A message with two parts of data. */
    void onEventAction(WebView webView, String callBackID, String methodName, String messageData, String extraData);

    /** Asked before each message: true refuses it, and the handler has answered the page. */
    boolean onInterceptEventAction(WebView webView, String callBackID);

    /** Sends data back to the page. */
    void onActionCallBack(Object resultMsg);

    /** The page went away: drop the references to it. */
    void onInterfaceRemoved();
}
