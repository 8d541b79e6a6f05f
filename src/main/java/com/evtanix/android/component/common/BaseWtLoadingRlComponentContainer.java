/*
 * Abstract RelativeLayout container that hands trade-connection loading and reconnect UI to a
 * WtLoadingHelper. Every constructor creates the helper after the super call with this as its
 * callback, and container foreground and background events are passed to it after the inherited
 * handling. The show, dismiss and sign-out callbacks forward to the helper, the reported account
 * comes from the subclass, and setIgnoreNetError lets a subclass change how the helper treats
 * network errors.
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
 */
public abstract class BaseWtLoadingRlComponentContainer extends BaseRelativeComponentContainer implements TradeViewCallback {
    /**
     * Assigned in each constructor with this container as the helper's callback; every delegating
     * method below assumes it is set.
     */
    private WtLoadingHelper mWtLoadingComponent;

    public BaseWtLoadingRlComponentContainer(Context context) {
        super(context);
        mWtLoadingComponent = new WtLoadingHelper(context, this);
    }

    public BaseWtLoadingRlComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWtLoadingComponent = new WtLoadingHelper(context, this);
    }

    public BaseWtLoadingRlComponentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWtLoadingComponent = new WtLoadingHelper(context, this);
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        mWtLoadingComponent.onForeground();
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        mWtLoadingComponent.onBackground();
    }

    public abstract String getUniqueTradeAccount();

    @Override
    public void tradeSignOut() {
        mWtLoadingComponent.tradeSignOut();
    }

    @NonNull
    @Override
    public String getTradeAccount() {
        return getUniqueTradeAccount();
    }

    @Override
    public void showLoading() {
        mWtLoadingComponent.showLoading();
    }

    @Override
    public void dismissLoading() {
        mWtLoadingComponent.dismissLoading();
    }

    @Override
    public void showReconnect() {
        mWtLoadingComponent.showReconnect();
    }

    @Override
    public void dismissReconnect() {
        mWtLoadingComponent.dismissReconnect();
    }

    @Override
    public void reconnectLogin() {
        // Uses the account AccountManager reports as current, not the value from
        // getUniqueTradeAccount.
        LoginStateManager.getInstance().reconnect(AccountManager.instance.getCurrentAccount());
    }

    /**
     * Only forwards the flag; what ignoring network errors changes is decided inside
     * WtLoadingHelper.
     */
    public void setIgnoreNetError(boolean isIgnoreNetError){
        mWtLoadingComponent.setIgnoreNetError(isIgnoreNetError);
    }
}
