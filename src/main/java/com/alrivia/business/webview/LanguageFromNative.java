/*
 * Sends the device's current locale back to a web page as a language flag made by
 * Contracts.asLanguageFlag. Both onEventAction overloads let the superclass handle the event
 * first, then reply through onActionCallBack. If anything throws, the error is logged and reported
 * with code 60005, and the page gets no callback for that call.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.setting.Contracts;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import unnamed.AppContext;
import unnamed.Logger18;

public class LanguageFromNative extends PrinterJavaScriptInterface {

    private static final String TAG = "languageFromNative";

    /**
     * 将native 语言环境信息传递到js端
     */
    private void getLanguageFromNative() {
        // The locale is read from the application context's configuration, not from the calling
        // WebView, so every page gets the same value.
        try {
            onActionCallBack(Contracts.asLanguageFlag(AppContext.getContext()
                                                            .getResources()
                                                            .getConfiguration().locale));
        } catch (Exception e) {
            Logger18.ofDefault().w(TAG, e);
            ELKUtils.sendErrorElk(60005, "languageFromNative error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }
    }


    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        getLanguageFromNative();

    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        getLanguageFromNative();
    }
}
