/*
 * Hosts a web view inside a pull-to-refresh layout and ties its loading to the container
 * lifecycle, two user bus events, theme changes and the soft keyboard. onFinishInflate registers
 * the bus observers and the back, screener and theme listeners, then runs initView to find the
 * views, set the bridge level and load the subclass URL, then records the usable screen height. A
 * pull-to-refresh reloads the page, and the spinner closes when load progress reaches 100 or after
 * DELAY_TIME. A theme change sets a flag that triggers one reload on the next foreground. onRemove
 * undoes the bus, back and theme registrations.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrivia.business.R;
import com.alrivia.business.common.callback.ScreenerCallback;
import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.managers.ScreenerManager;
import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener;
import com.alrivia.business.trade.inquire.LhWebView;
import com.alrivia.business.webview.GoBack;
import com.alrivia.business.webview.WebLifeUtils;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DimensionHolder;
import unnamed.ScreenUtils;
import unnamed.SelectionListener2;
import unnamed.ThemeResourceManager;
import unnamed.WebViewProvider;

/**
 * Abstract base for pages that host an LhWebView inside a pull-to-refresh layout. Subclasses
 * supply the URL and the JS bridge level, and the layout must contain lh_webview, alrivia_web_view
 * and refreshLayout, or initView fails on null.
 */
public abstract class BaseWebViewPage extends BaseLinearComponentContainer
        implements GoBack.WebBackComponentListener, ScreenerCallback, SelectionListener2, WebViewProvider, LhCommonManager.OnSoftKeyBoardChangeListener {

    /**
     * Delay in milliseconds (5000, so five seconds) after which a pull-to-refresh is finished even
     * if load progress never reports 100.
     */
    public static final int DELAY_TIME = 5000;
    public LhWebView mWebView;
    public String url;
    public SmartRefreshLayout refreshLayout;
    public static final int FULL_PERCENTAGE = 100;
    /**
     * Screen height in pixels, less the navigation bar height on devices with a smart bar; set in
     * onFinishInflate and passed to registerListenerForSoftInput on each foreground.
     */
    private int mScreenHeight;
    public boolean isKeyboardShown = false;

    /**
     * Set by refreshScreener() and cleared on the next foreground.
     */
    private boolean refreshScreener = false;
    /**
     * Set by a theme change so that the next foreground reloads the page exactly once.
     */
    private boolean isNeedRefresh = false;
    private AlriviaWebview alriviaView;
    /**
     * True between the foreground and background callbacks; the keyboard callbacks only touch the
     * tab bar while it is true.
     */
    private boolean isForeground = false;

    //登录状态监听
    private Observer<Boolean> lhLoginChangeObserver = loginStatus -> {
        // On the user-paid event, reloads the current url only when the web view exists, url is
        // non-empty and observerLoginStatus() allows it.
        if (mWebView != null && !TextUtils.isEmpty(url) && observerLoginStatus()) {
            mWebView.loadUrl(url);
        }
    };
    //注销账号状态监听
    private Observer<Boolean> signOutObserver = loginStatus -> {
        // Same guard for the user-subscribed event, which is registered in onFinishInflate and
        // removed in onRemove.
        if (mWebView != null && !TextUtils.isEmpty(url) && observerLoginStatus()) {
            mWebView.loadUrl(url);
        }
    };

    public void setRefreshEnabled(boolean enabled) {
        // refreshLayout is assigned only in initView, so calls made before inflation are ignored.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
    }

    public BaseWebViewPage(Context context) {
        super(context);
    }

    public BaseWebViewPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read once in initView; an empty value means nothing loads until updateUrl is called.
     */
    public abstract String getUrl();

    /**
     * Passed to setJsBridgeLevelModule before the first loadUrl.
     */
    public abstract int getUrlLevel();

    /**
     * Defaults to true so both bus observers reload the page; a subclass returns false to keep its
     * page on those events.
     */
    public boolean observerLoginStatus(){
        return true;
    }

    public void initView() {

        mWebView = findViewById(com.ellevik.stockscreener.R.id.lh_webview);
        alriviaView = findViewById(com.ellevik.stockscreener.R.id.alrivia_web_view);
        // The bridge level is set before the first loadUrl.
        mWebView.setJsBridgeLevelModule(getUrlLevel());
        url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Each pull reloads the page and schedules finishRefresh after DELAY_TIME as a fallback;
        // the progress listener may finish it earlier at 100 percent.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshData();
            postDelayed(() -> {
                refreshLayout.finishRefresh();
            }, DELAY_TIME);
        });

        initRefreshTheme();
        // Must run after alriviaView and refreshLayout are found, because the progress listener
        // uses both.
        initScreenerProcessBar();
    }

    /**
     * observeForever keeps the observer registered regardless of lifecycle, so unregisterEventBus
     * in onRemove must remove it.
     */
    private void initEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPaid().observeForever(lhLoginChangeObserver);
    }

    private void initRefreshTheme() {
        refreshLayout.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.hx_color_foreground_layer1));
    }

    private void initScreenerProcessBar() {
        mWebView.setOnWebViewLoadProgressListener(new OnWebViewLoadProgressListener() {
            @Override
            public void notifyShowProgressBar() {
                alriviaView.showLoadingView();
            }

            @Override
            public void notifyDismissProgressBar() {

            }

            @Override
            public void progressPercentage(int percentage) {
                // 100 is the same value as FULL_PERCENTAGE; at full progress the loading view is
                // hidden and any running refresh is finished.
                if (percentage == 100) {
                    alriviaView.dismissLoadingView();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Updates the user agent, loads url again, then asks the loaded page to reload itself through
     * JavaScript.
     */
    private void refreshData() {
        mWebView.setUserAgent();
        mWebView.loadUrl(url);
        mWebView.loadUrl("javascript:window.location.reload(true)");
    }

    @Override
    public boolean getBottomVisiable() {
        return true;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void refreshScreener() {
        refreshScreener = true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onWebViewBack() {
        // Called through GoBack when navigating back; turns off setGJZGDialogWhenBack on the web
        // view.
        if (mWebView != null) {
            mWebView.setGJZGDialogWhenBack(false);
        }
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        // Set first so keyboard callbacks fired during the rest of this method already act on the
        // tab bar.
        isForeground = true;
        mWebView.onForeground();
        mWebView.registerListenerForSoftInput(mScreenHeight);
        if (refreshScreener) {
            refreshScreener = false;
        }
        // Runs the reload deferred by notifyThemeChanged once, then clears the flag.
        if (isNeedRefresh) {
            refreshData();
            isNeedRefresh = false;
        }
        LhCommonManager.getInstance().setKeyBoardChangeListener(this);
        // Passes 0 here; onComponentContainerBackground passes 3.
        WebLifeUtils.callWebLife(mWebView, 0);
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        // Cleared first so keyboard callbacks stop changing the tab bar once the page is in the
        // background.
        isForeground = false;
        mWebView.onBackground();
        H5TcpClientManager.getInstance().removeAllClient();
        LhCommonManager.getInstance().removeKeyBoardChangeListener();
        WebLifeUtils.callWebLife(mWebView, 3);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The bus observer is registered before initView loads the first URL, and the screen
        // height is only computed after initView.
        initEventBus();
        initView();
        GoBack.setWebBackComponentListener(this);
        ScreenerManager.getInstance().setScreenerCallback(this);
        ThemeResourceManager.addListener(this);
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSubscribed().observeForever(signOutObserver);
        mScreenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        // Example: a 2340 px screen with a 130 px navigation bar gives mScreenHeight = 2210.
        if (ScreenUtils.hasSmartBar()) {
            mScreenHeight = mScreenHeight - ScreenUtils.getNavigationBarHeight(getContext());
        }
    }

    @Override
    public void keyBoardShow(int height) {
        if (isForeground) {
            // The keyboard height argument is not used; the tab widget's layout height is set to 0
            // while the keyboard is up.
            MiddlewareProxy.getUiManager().getTabWidget().getLayoutParams().height = 0;

            isKeyboardShown = true;
        }
    }

    @Override
    public void keyBoardHide(int height) {
        if (isForeground) {
            // Restores the tab widget height to the tab_bar_new dimension rounded to pixels.
            MiddlewareProxy.getUiManager().getTabWidget().getLayoutParams().height = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.tab_bar_new);

            isKeyboardShown = false;
        }
    }

    @Override
    public void notifyThemeChanged() {
        // Recolours the refresh background at once but defers the web reload until the next
        // foreground.
        initRefreshTheme();
        isNeedRefresh = true;
    }

    @Override
    public void onRemove() {
        unregisterEventBus();
        GoBack.removeWebBackComponentListener(this);
        ThemeResourceManager.removeListener(this);
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSubscribed().removeObserver(signOutObserver);
    }

    public void updateUrl(String url) {
        // Storing url first means later pull-to-refresh and bus reloads use the new address;
        // requires initView to have set mWebView.
        this.url = url;
        mWebView.loadUrl(url);
    }

    private void unregisterEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPaid().removeObserver(lhLoginChangeObserver);
    }
}
