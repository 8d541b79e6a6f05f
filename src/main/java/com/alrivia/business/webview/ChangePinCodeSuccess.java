/*
 * After a page reports a changed trading password, this deletes the real account's stored
 * biometric data, closes the web page and clears the user session. If the WebView's context is a
 * WebViewActivity, that activity is finished and a userClear event is posted at once. Otherwise a
 * BackAction runs, and one second later the trade account is signed out and the same event is
 * posted.
 */
package com.alrivia.business.webview;

import android.content.Context;
import android.webkit.WebView;

import com.alrivia.business.account.AccountUtils;
import com.alrivia.business.common.components.WebViewActivity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import unnamed.BackAction;
import unnamed.LogUtil2;
import unnamed.AccountManager;
import unnamed.ThreadUtils2;

/**
 * H5修改交易密码成功后，使用该方法清除本地交易密码，走重新登录流程
 */
public class ChangePinCodeSuccess extends PrinterJavaScriptInterface {
    private static final String TAG = "changeTradingPasswordSuccess";

    private void changeTradingPassword(WebView webView) {
        // Without a WebView there is no context for leaving the page, so nothing is cleared
        // either.
        if (webView == null) {
            return;
        }
        LogUtil2.debug(TAG, "changeTradingPassword");
        //清除账户缓存的交易密码
        AccountManager.INSTANCE.getRealAccount().deleteBiometric();
        //关闭H5页面，返回到交易登录流程
        final Context context = webView.getContext();
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userClear().post("");
        } else {
            MiddlewareProxy.executorAction(new BackAction(1));
            // The sign-out runs in a delayed task that is posted after the back navigation has
            // been issued.
            ThreadUtils2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 登出交易帐号
                    AccountUtils.INSTANCE.tradeSignOut();
                    BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userClear().post("");
                }
            }, 1000L);
        }
    }

    /**
     * Both overloads ignore the payload.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        changeTradingPassword(webView);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        changeTradingPassword(webView);
    }
}
