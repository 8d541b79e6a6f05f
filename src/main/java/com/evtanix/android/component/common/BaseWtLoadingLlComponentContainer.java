/*
 * Abstract LinearLayout container that hands trade-connection loading and reconnect UI to a
 * WtLoadingHelper. Each constructor builds the helper after the super constructor, passing this as
 * its callback, and container foreground and background events reach the helper after the
 * inherited handling. The TradeViewCallback show, dismiss and sign-out methods forward straight to
 * the helper, while the account it reports comes from the subclass through getUniqueTradeAccount.
 */
package com.evtanix.android.component.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import unnamed.LoginStateManager;
import unnamed.AccountManager;
import unnamed.TradeViewCallback;
import unnamed.WtLoadingHelper;

/**
 * 统一处理交易连接signout、login后loading的显示逻辑和可以由组件内部自行决定。
 *
 */
public abstract class BaseWtLoadingLlComponentContainer extends BaseLinearComponentContainer implements TradeViewCallback {
    /**
     * Final and set in every constructor, so it exists before any lifecycle or trade callback can
     * reach it.
     */
    private final WtLoadingHelper mWtLoadingImpl;

    public BaseWtLoadingLlComponentContainer(Context context) {
        super(context);
        mWtLoadingImpl = new WtLoadingHelper(context, this);
    }

    public BaseWtLoadingLlComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWtLoadingImpl = new WtLoadingHelper(context, this);
    }

    public BaseWtLoadingLlComponentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWtLoadingImpl = new WtLoadingHelper(context, this);
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        mWtLoadingImpl.onForeground();
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        mWtLoadingImpl.onBackground();
    }

    public abstract String getUniqueTradeAccount();

    @Override
    public void tradeSignOut() {
        mWtLoadingImpl.tradeSignOut();
    }

    @NonNull
    @Override
    public String getTradeAccount() {
        return getUniqueTradeAccount();
    }

    @Override
    public void showLoading() {
        mWtLoadingImpl.showLoading();
    }

    @Override
    public void dismissLoading() {
        mWtLoadingImpl.dismissLoading();
    }

    @Override
    public void showReconnect() {
        mWtLoadingImpl.showReconnect();
    }

    @Override
    public void dismissReconnect() {
        mWtLoadingImpl.dismissReconnect();
    }

    @Override
    public void reconnectLogin() {
        // Reconnects the account AccountManager reports as current, which need not be the one
        // getUniqueTradeAccount returns.
        LoginStateManager.getInstance().reconnect(AccountManager.instance.getCurrentAccount());
    }
}
