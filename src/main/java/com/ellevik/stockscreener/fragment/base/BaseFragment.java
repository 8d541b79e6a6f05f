/*
 * Base for fragments that work with a presenter. onCreateView inflates getLayoutId and attaches a
 * new presenter, then runs the subclass hooks in a fixed order: initData, the loading dialog,
 * initListener, initView, initObservers, registerEventBus and startPresenter. Data is then loaded
 * at once, or on the first onResume when lazyLoad is set. The presenter is detached in onDestroy
 * and also before any replacement is created. The loading dialog is driven through the BaseView
 * show and dismiss calls.
 */
package com.ellevik.stockscreener.fragment.base;

import app.core.common.manager.AppSettings;
import app.core.common.mvp.base.AlertPresenter;
import app.core.common.mvp.base.BaseView;
import app.core.common.util.stat.AppStatistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ellevik.stockscreener.view.dialog.LoadingDialog;

public abstract class BaseFragment<P extends AlertPresenter> extends Fragment implements BaseView {

    /**
     * 弹窗s
     */
    public LoadingDialog loadingDialog;
    /**
     * 弹窗取消可操作状态
     */
    public boolean cancelable = false;
    /**
     * P层
     */
    public P mPresenter;
    /**
     * 上下文
     */
    public Context mContext;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void dismissLoading() {
        // getFragmentManager is null while the dialog is not added, so there is nothing to
        // dismiss; the state-loss variant lets this run even after the host has saved its state.
        if (loadingDialog != null && loadingDialog.getFragmentManager() != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public final void initPresenter() {
        // Any earlier presenter gets onDestroy and detachView before it is replaced, so two
        // presenters never stay bound to this view; createPresenter may return null, and then no
        // presenter is attached.
        detachPresenter();
        this.mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public final void initLoadingDialog() {
        // The cancelable flag is read only here, so setCancelable must be called before this point
        // to take effect; initData runs first in onCreateView and is the place for it.
        loadingDialog = new LoadingDialog(getFragmentManager(), isCancelable());
    }

    public final void detachPresenter() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detachView();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The framework receives the context wrapped by AppSettings, while mContext keeps the
        // unwrapped one.
        super.onAttach(AppSettings.attachBaseContext(context));
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        initPresenter();
        // initData runs before initLoadingDialog and before the lazyLoad check below, so
        // setCancelable and setLazyLoad called here both take effect for this view.
        initData();
        initLoadingDialog();
        initListener();
        initView(view);
        initObservers();
        registerEventBus();
        startPresenter();
        // Cleared on every view creation, so a lazily loaded page loads again on the first resume
        // after its view is rebuilt.
        lazyLoaded = false;
        if (!lazyLoad) {
            loadData();
        }
        return view;
    }

    /** Set in initData: loadData then waits until the page is first resumed. */
    public boolean lazyLoad = false;
    public boolean lazyLoaded = false;

    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    /** Registers the page on the event bus once its views are bound; none by default. */
    public void registerEventBus() {
    }

    /** Starts the presenter's own work once the views are bound; none by default. */
    public void startPresenter() {
    }

    public void initData(){

    }


    public abstract P createPresenter();
    public int getLayoutId() {
        // Subclasses are expected to override this; 0 is not a valid layout resource for the
        // inflate call in onCreateView.
        return 0;
    }
    public abstract void initView(View view);
    public abstract void initListener();
    public abstract void loadData();
    public abstract void initObservers();

    /** Loads the fragment's data again (after the quote session comes back). */
    public void reload() {
        // Calls loadData directly, whatever the lazyLoad state.
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after onCreateView loads data; later resumes see lazyLoaded set
        // and skip it.
        if (lazyLoad && !lazyLoaded) {
            lazyLoaded = true;
            loadData();
        }
        // Records the current time in whole seconds since the epoch, as a string, on every resume.
        AppStatistics.setOpenTime(String.valueOf(System.currentTimeMillis()/1000));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // The isVisible check keeps a dialog that is already showing from being shown a second
        // time.
        if (loadingDialog != null && !loadingDialog.isVisible()) {
            loadingDialog.showNowSafely();
        }
    }
}
