/*
 * Answers a web page's request with the user cookie string from CookieHelper.getCookie2, read
 * inside a runnable posted to the WebView; nothing is sent back when the cookie is empty or the
 * WebView is null.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import unnamed.CookieHelper;

/**
 * 获取用户信息cookie
 */
public class HXUserInfoCookie extends PrivateJavaScriptInterface {
    @Override
    public void onEventAction(WebView webView, String action, String jsonData) {
        super.onEventAction(webView, action, jsonData);
        if(webView!=null){
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String cookieRes = CookieHelper.getCookie2();
                    if(!TextUtils.isEmpty(cookieRes)){
                        onActionCallBack(cookieRes);
                    }
                }
            });
        }
    }
}
