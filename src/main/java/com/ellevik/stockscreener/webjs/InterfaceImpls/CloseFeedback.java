/*
 * Handles a JavaScript bridge message by asking the shared native-call singleton to close
 * feedback. The message text is ignored.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import android.webkit.WebView;

import com.ellevik.stockscreener.webjs.AbsJsInterface;
import com.ellevik.stockscreener.webjs.NativeCallIns;

/**
 * 关闭意见反馈
 */

public class CloseFeedback extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String s) {
        NativeCallIns.getInstance().closeFeedback();
    }
}
