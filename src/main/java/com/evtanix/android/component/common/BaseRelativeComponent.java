/*
 * Base RelativeLayout page component that passes the host's page lifecycle callbacks on to
 * registered listeners and owns an optional loading dialog. Foreground re-applies the themed
 * background before notifying listeners, background dismisses the dialog before notifying, and
 * remove only notifies. It differs from the LinearLayout variant in its default background color
 * resource and in turning off the default focus highlight once the page's XML is inflated. The
 * listener set and the lazily created dialog are shared state touched by the lifecycle methods and
 * the show/dismiss helpers.
 */
package com.evtanix.android.component.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.evtanix.app.event.param.EQParam;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import java.util.HashSet;

import unnamed.LoadingDialog2;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.PageLifecycleListener;
import unnamed.RuntimeComponent;
import unnamed.ThemeResourceManager;

public class BaseRelativeComponent extends SkinRelativeLayout implements PageEventListener, RuntimeComponent {

    private LoadingDialog2 mWaitingDialog = null;
    /**
     * A HashSet: duplicate registrations collapse to one, and the notification order is
     * unspecified.
     */
    private HashSet<PageLifecycleListener> pageLifecycles = new HashSet<>();

    public BaseRelativeComponent(Context context) {
        super(context);
    }

    public BaseRelativeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Runs on every onForeground, so the color is read from the current theme each time the page
     * returns; override needSetBackgroundColor to skip it or getBgColor to change it.
     */
    public void initTheme() {
        if (needSetBackgroundColor()) {
            setBackgroundColor(getBgColor());
        }
    }


    public int getBgColor() {
        return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new);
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
        //默认整个组件的focus高亮禁用
        setDefaultFocusHighlightEnabled(false);
    }

    @Override
    public void registerLifeCycle(@NonNull PageLifecycleListener listener) {
        pageLifecycles.add(listener);
    }

    public void unRegisterLifeCycle(@NonNull PageLifecycleListener listener) {
        pageLifecycles.remove(listener);
    }

    /**
     * Lazily builds one dialog and reuses it; when show throws, the spinner is stopped and the
     * reference cleared so the next call starts with a new dialog.
     */
    public void showWaitingDialog() {
        if (mWaitingDialog == null) {
            mWaitingDialog = new LoadingDialog2(getContext(), LoadingDialog2.noMessageDialogStyle);
        }
        if (!mWaitingDialog.isShowing()) {
            try {
                mWaitingDialog.show();
            } catch (Exception e) {
                if (mWaitingDialog != null) {
                    mWaitingDialog.stopRotation();
                }
                mWaitingDialog = null;
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * A dialog that exists but is not showing is left in place; a showing one is dismissed and
     * forgotten even when dismiss throws.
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
