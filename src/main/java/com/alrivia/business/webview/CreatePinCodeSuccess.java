/*
 * Handles the page's report that a PIN code was created. Both overloads call
 * setTradingPasswordSuccess. It marks the PIN as enabled in TradeAccountCache2, closes the hosting
 * screen and then opens the biometric setup guide.
 */
package com.alrivia.business.webview;

import android.content.Context;
import android.webkit.WebView;

import com.alrivia.business.common.components.WebViewActivity;
import com.alrivia.trading_account.fragment.Guide2SetBiometricPromptFragment;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.BackAction;
import unnamed.Logger18;
import unnamed.TradeAccountCache2;
import unnamed.AccountManager;

public class CreatePinCodeSuccess extends PrinterJavaScriptInterface {

    private static final String TAG = "CreateTradingPasswordSuccess";

    @Override
    public void onEventAction(WebView webv, String url, String businessId, String message){
        super.onEventAction(webv, url, businessId, message);
        setTradingPasswordSuccess(webv);
    }

    @Override
    public void onEventAction(WebView webv, String url, String businessId) {
        super.onEventAction(webv, url, businessId);
        setTradingPasswordSuccess(webv);
    }

    private void setTradingPasswordSuccess(WebView webv){
        RealTradeAccount account = AccountManager.INSTANCE.getRealAccount();
        Logger18.ofDefault().d(TAG,"change " + account + " pin code success");
        // The cache flag is set before the null check. A null WebView therefore still records the
        // PIN as enabled, but skips closing the screen and opening the biometric guide.
        TradeAccountCache2.setPinCodeEnabled(true);
        if (webv == null){
            return;
        }
        Context context = webv.getContext();
        // A WebViewActivity host is finished directly. Any other host is left by passing
        // BackAction(1) to MiddlewareProxy.
        if (context instanceof WebViewActivity){
            ((WebViewActivity) context).finish();
        } else {
            MiddlewareProxy.executorAction(new BackAction(1));
        }
        Guide2SetBiometricPromptFragment.Companion.openBiometricGuide();
    }

}
