/*
 * Replies to a JavaScript bridge request with the app's language setting as a string code; the
 * message text is ignored.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import app.core.common.manager.AppSettings;

import android.webkit.WebView;

import com.ellevik.stockscreener.webjs.AbsJsInterface;

/**
 * js调取到该接口，说明js需要app提供当前的语言选项
 */

public class NativeLanguage extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String s) {
        // "0" is sent when the settings report Chinese, and "1" for anything else.
        String language = AppSettings.getInstance().isChinese() ? "0" : "1";
        onActionCallBack(language);
    }
}
