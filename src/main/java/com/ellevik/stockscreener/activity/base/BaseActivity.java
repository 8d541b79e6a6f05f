/*
 * Base for the app's screens, built on a template onCreate that calls the subclass hooks in a
 * fixed order. The order is: beforeInit, layout, status bar, loading dialog, presenter,
 * readIntent, restoreState, initData, initViews, initListeners, initObservers, portrait lock,
 * afterInit. Subclasses therefore read their inputs before building data, and build data before
 * binding views. The optional presenter is attached in onCreate and torn down in onDestroy.
 * Touches outside the focused EditText hide the soft keyboard. The BaseView loading methods drive
 * a single LoadingDialog created during onCreate.
 */
package com.ellevik.stockscreener.activity.base;

import app.core.common.util.KeyboardUtil;
import unnamed.Logger;
import app.core.common.util.statusbar.StatusBarHelper;
import app.core.common.manager.ActivityTracker;
import app.core.common.manager.AppSettings;
import app.core.common.mvp.base.AlertPresenter;
import app.core.common.mvp.base.BaseView;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.view.dialog.LoadingDialog;

public abstract class BaseActivity<P extends AlertPresenter> extends AppCompatActivity implements BaseView {

    /**
     * May be null when a subclass's createPresenter returns null. Every use below checks for that.
     */
    public P mPresenter;

    public LoadingDialog loadingDialog;
    /**
     * Read only once, by initLoadingDialog during onCreate. setCancelable must therefore run
     * before that point, for example in beforeInit, to have any effect.
     */
    public boolean cancelable = false;

    @LayoutRes
    public int getLayoutId()  { return 0; }

    public void beforeInit() {

    }

    public void afterInit() {

    }

    public abstract P createPresenter();
    public abstract void initViews();
    public abstract void initData();
    public abstract void initListeners();

    /** Registers the page's observers, after its listeners. */
    public void initObservers() {
    }
    public void readIntent() {
    }
    public void restoreState(Bundle savedInstanceState){ }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("BaseActivity", getLocalClassName() + " onCrete");
        beforeInit();
        // The layout is set before any hook that looks up views, so findViewById works from
        // restoreState onward.
        setContentView(getLayoutId());
        setStatusBar();
        initLoadingDialog();
        initPresenter();
        readIntent();
        // Receives null on a first start. Subclasses use it to override values that readIntent
        // loaded.
        restoreState(savedInstanceState);
        initData();
        initViews();
        initListeners();
        initObservers();
        // Portrait is requested on every creation, after setup has finished.
        lockPortrait();
        afterInit();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The new base context is first passed through AppSettings.attachBaseContext, and its
        // result is what gets installed.
        super.attachBaseContext(AppSettings.attachBaseContext(newBase));
    }

    /**
     * 锁定竖屏
     */
    public void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public int getStatusBarColor() {
        return R.color.color_theme_background;
    }

    public void setStatusBar() {
        StatusBarHelper.setStatusBarColor(this, true, getStatusBarColor());
    }

    public final void initLoadingDialog() {
        // The cancelable flag is captured here, so later changes to the field do not reach the
        // dialog.
        loadingDialog = new LoadingDialog(getSupportFragmentManager(), isCancelable());
    }

    public final void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public final void releasePresenter() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public boolean isCancelable() {return cancelable;}

    @Override
    public void onResume() { super.onResume();
        // Called on every resume, not only the first one.
        ActivityTracker.getInstance().start(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's own onDestroy runs before detachView, while the view is still attached.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        releasePresenter();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on afterwards, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (KeyboardUtil.isSoftInputShown(this) && shouldCloseKeyboard(v, ev)) {
                KeyboardUtil.hideSoftInput(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    // Return true mean should close keyboard.
    public final boolean shouldCloseKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // click in EditText?
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        refreshLoading();
    }

    @Override
    public void refreshLoading() {
        // The visibility check stops a second show while the dialog is already up.
        if (loadingDialog != null && !loadingDialog.isVisible()) {
            loadingDialog.showNowSafely();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            // Allowing state loss means dismissing still works after the Activity has saved its
            // state.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
