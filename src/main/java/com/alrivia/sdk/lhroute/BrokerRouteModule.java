/*
 * Guards routes that need a broker account, leaving the native URL, page id and parameters to
 * subclasses. needAsyncAndRetry starts the trade-login widget when the real account is not logged
 * in and an activity is available. redirect sends the user to the broker list when no tradable
 * broker account exists, or when the base account has an empty display name.
 */
package com.alrivia.sdk.lhroute;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.logindialog.WtLoginWidget;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.alrivia.trading_account.model.TradeAccountListType;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.BaseUserAccount;

import java.util.Map;

import unnamed.AccountManager;
import unnamed.TradeAccountServiceProxy;

public abstract class BrokerRouteModule extends RouteModule {

    @Override
    public boolean needAsyncAndRetry(Map<String, String> paramMap, RetryCallback retryCallback) {

        // A logged-in real account needs no extra step, so routing continues at once.
        if (AccountManager.instance.getRealAccount().isLoggedIn()) {
            return false;
        }

        Activity activity = MiddlewareProxy.getCurrentActivity();
        // Without a current activity the login widget cannot be shown, so routing continues as if
        // no login step were needed.
        if (activity == null) {
            return false;
        }

        // The retry callback goes to the widget, so the route can be retried once the login flow
        // reports back.
        WtLoginWidget widget = new WtLoginWidget(activity, retryCallback);
        widget.checkWtLogin();
        return true;
    }

    /*检查是否已绑定券商*/
    @Override
    public String redirect(@NonNull Map<String, String> paramMap) {
        // url设置refreshAccount可以强制去加载券商账户。
        String refresh = paramMap.get("refreshAccount");
        // Any non-empty "refreshAccount" value starts a broker-account preload before the
        // bound-account check below.
        if (refresh != null && !refresh.isEmpty()) {
            BrokerAccountManager.INSTANCE.preloadBrokerAccount();
        }
        // 如果已绑定，nativeUrl正常执行跳转操作
        if (!BrokerAccountManager.INSTANCE.getAccountsByType(TradeAccountListType.Tradable).isEmpty()) {
            BaseUserAccount baseAccount = TradeAccountServiceProxy.INSTANCE.getBaseAccount();
            // A bound account whose base account has an empty display name still goes to the
            // broker list; a null base account lets the route continue.
            if (baseAccount != null && TextUtils.isEmpty(baseAccount.getDisplayName()))
                return "lh://Trading/brokerList";
            return null;
        }
        // 如果未绑定，跳转至绑定页面
        return "lh://Trading/brokerList";
    }

}
