/*
 * A button bar that tracks page lifecycle in an IntHolder, where 2 means background, 3 foreground
 * and 4 removed. It routes two data-id buttons to login when the user is temporary. If login is
 * requested while the page is not in the foreground, LoginRunnable is posted one second later on
 * the handler; in the foreground the jump happens at once.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evtanix.android.view.ButtonBar;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.IntHolder;
import unnamed.UserInfoAccessor;

public class GGPriceButtonBar extends ButtonBar {
    /**
     * Built in the constructor, so it uses the looper of the constructing thread. handleMessage is
     * empty, and the handler is used only for delayed posts.
     */
    public UiHandler handler = null;
    public IntHolder state; // 页面状态

    public GGPriceButtonBar(Context context) {
        super(context);
        handlerAndState();
    }

    public GGPriceButtonBar(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        handlerAndState();
    }

    @Override
    public void onActivity() {
    }

    @Override
    public void lock() {
    }

    @Override
    public void onRemove() {
        this.state.value = 4;
    }

    @Override
    public void onBackground() {
        this.state.value = 2;
    }

    @Override
    public void onForeground() {
        this.state.value = 3;
        initThemeAndView();
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void parseRuntimeParam(EQParam paramEQParam) {
    }

    @Override
    public void unlock() {
    }

    @Override
    public void onClick(View paramView) {
        TextView localTextView = (TextView) paramView;
        // paramView must be a TextView held in buttonList, since its index there gives the data
        // id.
        int i = getDataId(this.buttonList.indexOf(localTextView));
        // Only data ids 1277 and 2813 pressed by a temporary user bypass super.onClick and go to
        // login.
        if (((i != 1277) && (i != 2813)) || (!UserInfoAccessor.INSTANCE.isUserInfoTemp())) {
            super.onClick(paramView);
        } else {
            onTradeRequest();
        }
    }

    @Override
    public int OnNotifyProcess(String s) {
        return 0;
    }

    public String getCurrentCbas() {
        // Returns "moren" when no currentCbas is set.
        return this.currentCbas == null ? "moren" : this.currentCbas;
    }

    public final void onTradeRequest() {
        // E.g. state 2 (background) posts LoginRunnable 1000 ms later. The runnable does not
        // recheck the state.
        if (this.state.value != 3) {
            this.handler.postDelayed(new LoginRunnable(), 1000);
        } else {
            gotoLogin();
        }
    }

    public final void gotoLogin() {
        MiddlewareProxy.gotoLoginActivity();
    }

    /**
     * Called from both constructors, so handler and state exist before any lifecycle callback
     * writes state.value.
     */
    public final void handlerAndState() {
        handler = new UiHandler();
        state = new IntHolder();
    }

    public class UiHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

        }
    }

    public class LoginRunnable implements Runnable {

        @Override
        public void run() {
            GGPriceButtonBar.this.gotoLogin();
        }
    }
}
