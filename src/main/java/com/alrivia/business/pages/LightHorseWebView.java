/*
 * Hosts a LhWebView page inside a skinned layout and connects it to the app's page framework.
 * parseRuntimeParam takes an LHUrlEntity and applies its background, title, status-bar, JS bridge,
 * zoom, timeout and translation options, then loads its URL into the web view found in
 * onFinishInflate. onForeground, onBackground and onRemove pass lifecycle state to the web view,
 * the key-event manager and the registered PageLifecycleListeners, and onRemove clears and drops
 * the web view. The hardware back key and the title bar's left view use the same logic: notify the
 * page when detain is on, otherwise go back in history or close the page.
 */
package com.alrivia.business.pages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.aime.chat.AimeAnyWhereHolder;
import com.alrivia.business.common.notice.multilanguage.TranslateLanguageManager;
import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener;
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;
import com.alrivia.business.trade.inquire.LhWebView;
import com.alrivia.business.webview.GoBack;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.google.gson.Gson;
import com.evtanix.android.component.Browser;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.landevex.skinwidget.base.SkinTextView;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger18;
import unnamed.BackAction;
import unnamed.BuildChannel;
import unnamed.RuntimeComponent;
import unnamed.ComponentContainerCallback;
import unnamed.DimensionHolder;
import unnamed.KeyEventManager;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.PageLifecycleListener;
import unnamed.ScreenUtils;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;
import unnamed.WebViewProvider;

public class LightHorseWebView extends SkinLinearLayout implements ComponentContainerCallback, PageEventListener, RuntimeComponent,
        Browser.RefreshTitleBarListener, Browser.OnpageStartListener, GoBack.WebBackComponentListener, WebViewProvider,
        KeyEventManager.LoginStatusListener {
    private static final String TAG = "LightHorseWebView";
    /**
     * Progress value at which loading counts as done: the loading view and progress bar are hidden
     * and pull-to-refresh is finished.
     */
    private static final int FULL_PERCENTAGE = 100;
    /**
     * Milliseconds after a pull-to-refresh starts before the refresh spinner is finished, even if
     * loading has not reached 100.
     */
    private static final int DELAY_TIME = 5 * 1000;
    /**
     * Line break that parseRuntimeParam replaces with a space so that a title stays on one line.
     */
    private static final String SPLIT_SPACE = "\n";
    /**
     * Number of button widths (each the fenshi_tabbar_height dimension) taken off the content
     * width to size the centre title.
     */
    private static final int TITLE_BAR_BUTTON_COUNT = 4;
    private String mTitle = "";
    private LhWebView browser;
    private ProgressBar mProgressBar;
    private AlriviaWebview alriviaView;
    /**
     * Set from the entity's isShowRightBack and decides whether the browser's right title-bar view
     * is added.
     */
    private boolean isShowRightView = true;
    /**
     * Title from the entity, or later from the page's own title; an empty string means no title
     * was given.
     */
    private String eqTitle;
    private LHUrlEntity lhUrlEntity;
    private AutoAdaptContentTextView mTitleTextView;
    /**
     * When true, back presses go to the page as a detainNotify event instead of navigating; set by
     * setDetainAction.
     */
    private boolean isSendDetainAction = false;
    public SmartRefreshLayout mRefreshLy;
    /**
     * Listeners added through registerLifeCycle; being a HashSet, a listener registered twice is
     * notified once.
     */
    private HashSet<PageLifecycleListener> pageLifecycleSet = new HashSet<>();
    /**
     * Screen height minus the navigation bar on smart-bar devices, computed in onFinishInflate and
     * passed to soft-input tracking.
     */
    private int mScreenHeight;
    /**
     * Extra listeners told when GoBack reports a web back; being a list, a listener added twice is
     * called twice.
     */
    private List<GoBack.WebBackComponentListener> goBackListenerList = new ArrayList<>();
    // 翻译管理类
    private TranslateLanguageManager mTranslateManager;

    public LightHorseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LightHorseWebView(Context context) {
        super(context);
    }

    @Override
    public TitleStruct getTitleStruct() {
        if (lhUrlEntity == null) {
            lhUrlEntity = new LHUrlEntity();
        }
        if (lhUrlEntity.isShowTitle()) {
            return createTitleStruct();
        }
        return null;
    }

    @Override
    public void onForeground() {
        // The browser, soft-input tracking and login-status registration are handled before the
        // entity check, so they run even with no entity; the status bar and the listeners need it.
        browser.onForeground();
        browser.registerListenerForSoftInput(mScreenHeight);
        KeyEventManager.getInstance().register(this);
        if (lhUrlEntity == null) {
            return;
        }
        if (lhUrlEntity.isShowStatusBar()) {
            MiddlewareProxy.showStatusBar();
        } else {
            MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity());
        }
        for (PageLifecycleListener dc : pageLifecycleSet) {
            dc.onPageForeground();
        }
        AimeAnyWhereHolder.INSTANCE.onForeground(HexinUtils.getWebViewIntanceId(browser));
    }

    @Override
    public void onBackground() {
        KeyEventManager.getInstance().pause();
        browser.onBackground();
        // 当页面不处于前台时, 显示状态栏
        MiddlewareProxy.showStatusBar();
        // Listeners receive onPageRemove here as well as in onRemove.
        for (PageLifecycleListener dc : pageLifecycleSet) {
            dc.onPageRemove();
        }
        AimeAnyWhereHolder.INSTANCE.onBackground(HexinUtils.getWebViewIntanceId(browser));
    }

    @Override
    public void onRemove() {
        // Title and back listeners are detached before clearCache sets browser to null; after this
        // call the browser field is null.
        browser.removeRefreshTitleBarListener();
        GoBack.removeWebBackComponentListener(this);
        MiddlewareProxy.showStatusBar();
        clearCache();
        for (PageLifecycleListener dc : pageLifecycleSet) {
            dc.onPageRemove();
        }
        if (mTranslateManager != null) {
            mTranslateManager.cancelTranslatingTask();
        }
    }

    /**
     * Clears the browser cache and drops the reference; a second call does nothing because of the
     * null check.
     */
    public void clearCache() {
        if (browser != null) {
            browser.clearCache();
            browser = null;
        }
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    /**
     * 添加左右按钮
     */
    private void setBrowserLeftView(TitleStruct titleStruct) {
        if (browser != null) {
            View browserLeftView = browser.getLHTitleBarLeft();
            titleStruct.addLeftView(browserLeftView);
            browserLeftView.setOnClickListener(view -> {
                if (isSendDetainAction) {
                    detainNotify();
                } else {
                    if ((lhUrlEntity != null) && (lhUrlEntity.getDisableGoback() == 1)) {
                        finishWebView();
                    } else if (browser.canGoBack()) {
                        browser.goBack();
                    } else {
                        finishWebView();
                    }
                }
            });
            if (isShowRightView) {
                View titleBarRight = browser.getLHTitleBarRight();
                if (titleBarRight != null) {
                    titleStruct.addRightView(titleBarRight);
                }
            }
        }
    }

    private void finishWebView() {
        // Closes the page through the middleware with a BackAction of 1.
        MiddlewareProxy.executorAction(new BackAction(1));
    }

    public TitleStruct createTitleStruct() {
        final TitleStruct titleStruct = new TitleStruct();
        // eqTitle replaces mTitle unless it is empty.
        if (!"".equals(eqTitle)) {
            mTitle = eqTitle;
        }
        mTitleTextView = (AutoAdaptContentTextView) ViewUtil2.createMiddleTitle(getContext(), mTitle, false);
        LinearLayout.LayoutParams titleTextViewLayoutPamras = (LinearLayout.LayoutParams) mTitleTextView.getLayoutParams();
        int contentWidth = (getContext() instanceof Activity) ? ScreenUtils.getContentWidth((Activity) getContext()) : ScreenUtils.getContentWidth(MiddlewareProxy.getCurrentActivity());
        // The title width is the content width minus four button widths. For example, 1080 px
        // minus 4 × 150 px gives 480 px; a result of zero or less falls back to wrap_content.
        contentWidth -= TITLE_BAR_BUTTON_COUNT * DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.fenshi_tabbar_height);
        if (contentWidth <= 0) {
            titleTextViewLayoutPamras.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            titleTextViewLayoutPamras.width = contentWidth;
        }
        mTitleTextView.setLayoutParams(titleTextViewLayoutPamras);
        mTitleTextView.setGravity(Gravity.CENTER);
        //仅都具有focus时才能响应事件
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitleTextView.setMarqueeRepeatLimit(-1);//无限制次数

        //设置背景
        mTitleTextView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.hx_color_foreground_layer1));

        titleStruct.addCenterView(mTitleTextView);
        setBrowserLeftView(titleStruct);


        return titleStruct;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void refreshTitleBar() {
        // Updates the text only while the middleware reports a web page as current and a title
        // view exists.
        if (MiddlewareProxy.isWebPageNow()) {
            if (mTitleTextView != null) {
                mTitleTextView.setText(eqTitle);
            }
        }
    }

    @Override
    public boolean onKeyDownBack(int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt == KeyEvent.KEYCODE_BACK) {
            // When getCustomView is non-null, no navigation happens and only hideCustomView below
            // runs.
            if (browser != null && browser.getCustomView() == null) {
                if (isSendDetainAction) {
                    detainNotify();
                } else {
                    // Closes when the translate manager reports it cannot go back or the history
                    // is empty; otherwise disableGoback == 1 closes, and anything else goes back
                    // in history.
                    if ((mTranslateManager != null && !mTranslateManager.canGoBack()) || !browser.canGoBack()) {
                        finishWebView();
                    } else {
                        if ((lhUrlEntity != null) && (lhUrlEntity.getDisableGoback() == 1)) {
                            finishWebView();
                        } else {
                            browser.goBack();
                        }
                    }
                }
            }
            if (browser != null) {
                browser.hideCustomView();
            }
        }
        return true;
    }

    /**
     * Sends a detainNotify client event with errorCode 0, an empty errorMsg and an empty data
     * object, so the page decides what back does.
     */
    private void detainNotify() {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        LhWebViewJsBridgeUtils.sendClientEventToWeb(browser, "detainNotify", jsonObject);
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        Logger18.ofAndroid().d(TAG, "parseRuntimeParam = " + new Gson().toJson(param));
        // Acts only on a value of type 19 that holds an LHUrlEntity; other params are only logged.
        // An exception in the setup is logged and skips the remaining steps, including loadUrl.
        if (param.getValueType() == 19 && param.getValue() instanceof LHUrlEntity) {
            try {
                lhUrlEntity = (LHUrlEntity) param.getValue();
                final String url = lhUrlEntity.getUrl();
                int level = lhUrlEntity.getLevel();
                String module = lhUrlEntity.getModule();
                isShowRightView = lhUrlEntity.isShowRightBack();
                String bgColor = lhUrlEntity.getBgColor();
                if (!TextUtils.isEmpty(bgColor)) {
                    // The colour arrives without a leading #, so for example ff0000 becomes
                    // #ff0000 for Color.parseColor; an invalid value throws and is caught below.
                    String color = "#" + bgColor;
                    int colorInt = Color.parseColor(color);
                    setBackgroundColor(colorInt);
                    // Both this layout and the web view get the colour.
                    LhWebView lhWebView = findViewById(com.ellevik.stockscreener.R.id.lh_webview);
                    lhWebView.setBackgroundColor(colorInt);
                }
                if (lhUrlEntity.getTitle() == null) {
                    eqTitle = "";
                } else {
                    eqTitle = lhUrlEntity.getTitle();
                    // Newlines become spaces, so for example a two-line title shows on one line.
                    if (eqTitle.contains(SPLIT_SPACE)) {
                        eqTitle = eqTitle.replace(SPLIT_SPACE, " ");
                    }
                }

                if (lhUrlEntity.isShowStatusBar()) {
                    MiddlewareProxy.showStatusBar();
                } else {
                    //隐藏状态栏
                    MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity());
                }

                // Module and level are set on the bridge before loadUrl, so they are in place when
                // the page starts loading.
                browser.setJsModel(module);
                browser.setJsBridgeLevelModule(level);

                // An empty URL is only logged, and loading still goes ahead.
                if (TextUtils.isEmpty(url)) {
                    Logger18.ofDefault().w(TAG, "loadUrl empty or null" + new Gson().toJson(param));
                }
                if (TextUtils.equals(lhUrlEntity.getSupportzoom(), "1")) {
                    browser.setSupportZoom();
                }
                // The translation manager is created at most once, and only when translation is on
                // and the transfer URL and language are both non-empty; later calls keep the first
                // manager.
                if (lhUrlEntity.isSupportTranslate() && !TextUtils.isEmpty(lhUrlEntity.getTransferUrl()) && !TextUtils.isEmpty(lhUrlEntity.getLang()) && mTranslateManager == null) {
                    mTranslateManager = new TranslateLanguageManager(this, browser, url, lhUrlEntity.getTransferUrl(), lhUrlEntity.getLang());
                }
                browser.setConnectTimeout(lhUrlEntity.getConnectTimeout());
                browser.loadUrl(url);
            } catch (Exception e) {
                Logger18.ofDefault().w(TAG, "parseRuntimeParam exception" + new Gson().toJson(param), e);
            }
        }
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onComponentContainerForeground() {
    }

    @Override
    public void onComponentContainerBackground() {
    }

    @Override
    public void onComponentContainerRemove() {
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mScreenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        if (ScreenUtils.hasSmartBar()) {
            mScreenHeight -= ScreenUtils.getNavigationBarHeight(getContext());
        }
        browser = findViewById(com.ellevik.stockscreener.R.id.lh_webview);
        mProgressBar = findViewById(R.id.progress_bar);
        mRefreshLy = findViewById(R.id.refreshLayout);
        alriviaView = findViewById(com.ellevik.stockscreener.R.id.alrivia_web_view);
        // Pull-to-refresh reloads the entity's URL after resetting the user agent; the spinner
        // ends at 100% progress or after DELAY_TIME, whichever comes first.
        mRefreshLy.setOnRefreshListener(refreshLayout -> {
            browser.setUserAgent();
            browser.loadUrl(lhUrlEntity.getUrl());
            postDelayed(() ->  mRefreshLy.finishRefresh(), DELAY_TIME);
        });
        browser.setRefreshTitleBarListener(this);
        browser.setOnpageStartListener(this);
        GoBack.setWebBackComponentListener(this);
        initView();

        // Titles that are empty, contained in the URL, or shaped like a web address are blanked,
        // and a blank title leaves eqTitle unchanged; for example, a page titled with its own URL
        // keeps the entity title.
        browser.setOnReceiveWebPageTitleListener((url, titleStr) -> {
            if (!lhUrlEntity.isShowTitle()) {
                // 公用的webview  只有部分页面显示title
                return;
            }
            if (TextUtils.isEmpty(titleStr) || (!TextUtils.isEmpty(url) && url.contains(titleStr))) {
                titleStr = "";
            }
            Pattern pattern = Patterns.WEB_URL;
            Matcher matcher = pattern.matcher(titleStr);
            if (matcher.matches()) {
                // 标题本身是网址时不展示
                titleStr = "";
            }
            if (!"".equals(titleStr)) {
                eqTitle = titleStr;
            }
            refreshTitleBar();
        });

        // The test text view is made visible only on intranet build channels.
        if (BuildChannel.isIntranet()) {
            final SkinTextView testText = findViewById(com.ellevik.stockscreener.R.id.test_text);
            testText.setVisibility(VISIBLE);
            testText.setOnClickListener(view -> {
            });
        }

    }

    /**
     * Connects load progress to the loading overlay, the progress bar and the refresh layout, then
     * registers the browser with the SDK web view bridge.
     */
    private void initView() {

        // 监听网页加载进度
        browser.setOnWebViewLoadProgressListener(new OnWebViewLoadProgressListener() {
            @Override
            public void notifyShowProgressBar() {
                alriviaView.showLoadingView();
            }

            @Override
            public void progressPercentage(int newProgress) {
                mProgressBar.setProgress(newProgress);
                // At 100 the overlay and bar are hidden and any pull-to-refresh is finished; any
                // other value shows the bar.
                if (newProgress == FULL_PERCENTAGE) {
                    alriviaView.dismissLoadingView();
                    mProgressBar.setVisibility(GONE);
                    mRefreshLy.finishRefresh();
                } else {
                    mProgressBar.setVisibility(VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void notifyDismissProgressBar() {
            }
        });

        FalconSDK.INSTANCE.registerWebViewBridge(browser);
    }

    public int OnNotifyProcess(String message) {
        return 0;
    }

    @Override
    public void registerLifeCycle(@NonNull PageLifecycleListener lifeCycle) {
        pageLifecycleSet.add(lifeCycle);
    }

    public void unRegisterLifeCycle(@NonNull PageLifecycleListener lifeCycle) {
        pageLifecycleSet.remove(lifeCycle);
    }

    @Override
    public void onWebViewBack() {
        if (browser != null) {
            browser.setGJZGDialogWhenBack(false);
            if (!goBackListenerList.isEmpty()) {
                for (GoBack.WebBackComponentListener webBackComponentListener : goBackListenerList) {
                    webBackComponentListener.onWebViewBack();
                }
            }
        }
    }

    @Override
    public WebView getWebView() {
        return browser;
    }

    public void setWebGoBackListener(GoBack.WebBackComponentListener webBackComponentListener) {
        goBackListenerList.add(webBackComponentListener);
    }

    public void removeWebGoBackListener(GoBack.WebBackComponentListener webBackComponentListener) {
        goBackListenerList.remove(webBackComponentListener);
    }

    /**
     * 开启返回拦截，返回时改为通知网页
     */
    public void setDetainAction() {
        this.isSendDetainAction = true;
    }
}
