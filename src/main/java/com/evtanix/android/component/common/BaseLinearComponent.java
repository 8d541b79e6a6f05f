/*
 * Base LinearLayout page component that passes the host's page lifecycle callbacks on to
 * registered listeners and owns an optional loading dialog. On foreground it re-applies the themed
 * background, then notifies listeners; on background it dismisses the dialog, then notifies; on
 * remove it only notifies. One listener set is shared by register, unregister and these three
 * callbacks, and the dialog is created lazily by showWaitingDialog and released by
 * dismissWaitingDialog.
 */
package com.evtanix.android.component.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.evtanix.app.event.param.EQParam;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.HashSet;

import unnamed.LoadingDialog2;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.PageLifecycleListener;
import unnamed.RuntimeComponent;
import unnamed.ThemeResourceManager;

public class BaseLinearComponent extends SkinLinearLayout implements PageEventListener, RuntimeComponent {

    private LoadingDialog2 mWaitingDialog = null;
    /**
     * A HashSet, so registering the same listener twice still gives one callback, and the order
     * listeners are called in is unspecified.
     */
    private HashSet<PageLifecycleListener> pageLifecycles = new HashSet<>();

    public BaseLinearComponent(Context context) {
        super(context);
    }

    public BaseLinearComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinearComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化组件
     */
    @Override
    public void parseRuntimeParam(EQParam arg0) {

    }

    public boolean needSetBackgroundColor() {
        return true;
    }

    /**
     * Subclasses override needSetBackgroundColor to keep their own background, or getBgColor to
     * change the color; onForeground calls this again each time, so the color is looked up from
     * the current theme on every return.
     */
    public void initTheme() {
        if (needSetBackgroundColor()) {
            setBackgroundColor(getBgColor());
        }
    }

    public int getBgColor() {
        return ThemeResourceManager.getThemedColor(getContext(), R.color.hx_color_foreground_layer1);
    }

    /**
     * handle msg 组件处理消息的方法
     */
    public int OnNotifyProcess(String msg) {
        return 0;
    }

    /**
     * 当壳加载完成组件时，组件回调方法
     */
    @Override
    public void onActivity() {

    }

    /**
     * 页面进入前台回调方法
     */
    @Override
    public void onForeground() {
        initTheme();
        for (PageLifecycleListener pageLifecycle : pageLifecycles) {
            pageLifecycle.onPageForeground();
        }
    }

    /**
     * 页面退到后台回调方法
     */
    @Override
    public void onBackground() {
        dismissWaitingDialog();
        for (PageLifecycleListener pageLifecycle : pageLifecycles) {
            pageLifecycle.onPageBackground();
        }
    }

    /**
     * 页面从FrameLayout class中移除，或者出栈，执行的方法
     */
    @Override
    public void onRemove() {
        for (PageLifecycleListener pageLifecycle : pageLifecycles) {
            pageLifecycle.onPageRemove();
        }
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    /**
     * 页面加载完xml文件后，调用的方法
     */
    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void registerLifeCycle(@NonNull PageLifecycleListener listener) {
        pageLifecycles.add(listener);
    }

    public void unRegisterLifeCycle(@NonNull PageLifecycleListener listener) {
        pageLifecycles.remove(listener);
    }

    /**
     * The dialog is built on first use and reused after that; if show throws, the spinner is
     * stopped and the reference dropped so the next call builds a fresh dialog.
     */
    public void showWaitingDialog() {
        if (mWaitingDialog == null) {
            mWaitingDialog = new LoadingDialog2(getContext(), LoadingDialog2.noMessageDialogStyle);
        }
        if (!mWaitingDialog.isShowing()) {
            try {
                mWaitingDialog.show();
            } catch (Exception e) {
                mWaitingDialog.stopRotation();
                mWaitingDialog = null;
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * The reference is cleared only when the dialog was showing, and it is cleared even if dismiss
     * throws; a built but hidden dialog is kept for reuse.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            try {
                mWaitingDialog.dismiss();
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
            mWaitingDialog = null;
        }
    }
}
