/*
 * Hosts a Browser web view as a page component and ties it to the shared app title bar, the window
 * soft input mode, full-screen status padding and a custom soft keyboard. Static factories build a
 * BrowserConfig; applyEntity or parseRuntimeParam copy it into fields and load its url, while
 * onFinishInflate wires the browser listeners, screen height, bottom bar, InfoProcessor and
 * keyboard controller. Lifecycle callbacks come in pairs: onForeground registers the back-button
 * and auth listeners and sets a soft input mode, which onComponentContainerBackground and onRemove
 * undo. updateTitleBarHeight records the title bar height in a static field that restoreTitleBar
 * later puts back. Calls from the web page arrive through callback and are queued on
 * messageHandler, so title bar, popup and InfoProcessor work runs in posting order on the looper
 * of the thread that built the layout.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtanix.android.component.infopage.component.UIGroup;
import com.evtanix.android.component.infopage.component.UIImage;
import com.evtanix.android.component.webjs.HXGobackBrowser;
import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.android.component.webjs.SetTitleBarJsImpl;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.TitleBar;
import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.HxURLIntent;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.TranStatusParentActivity;
import com.ellevik.stockscreener.R;
import com.landevex.inputmethod.SoftKeyboard;
import com.landevex.inputmethod.SoftKeyboardController;

import java.util.Map;

import org.json.JSONObject;

import unnamed.StringUtils4;
import unnamed.ScreenUtils;
import unnamed.LogUtil2;
import unnamed.QuoteAuthManager2;
import unnamed.StockPageState;
import unnamed.HttpStatReporter;
import unnamed.ActivityUtils;
import unnamed.WebKeyboardCallback;
import unnamed.ThreadUtils2;
import unnamed.JsCommandHandler;
import com.landevex.inputmethod.SoftKeyboardController.SoftKeyboardListener;
import unnamed.BaseMenuPresenter;
import unnamed.SoftInputHelper;
import unnamed.InfoProcessor;
import unnamed.ContainerHost;
import unnamed.PageNavigator;
import unnamed.DrawUrlHelper;
import unnamed.ThemeConfig2;
import unnamed.SharedPrefs;
import unnamed.ScreenFoldConfigure;
import unnamed.DimensionHolder;
import unnamed.AuthListener;
import unnamed.PageEventListener;
import unnamed.TitleProvider;
import unnamed.DetailPage;
import unnamed.ComponentContainerCallback;
import unnamed.BrowserHost;
import unnamed.TitleBarFactory;
import unnamed.ThemeResourceManager;
import unnamed.WebKeyboardHost;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

public class CommonBrowserLayout extends RelativeLayout implements PageEventListener, ComponentContainerCallback,
        Browser.OnSynchCustomUrlViewListener, HXGobackBrowser.WebBackComponentListener, Browser.RefreshTitleBarListener,
        Browser.OnpageStartListener, AuthListener, BrowserCallback,
        ContainerHost,
        Browser.OnWebViewInterceptEventListener, TitleProvider, BrowserHost, WebKeyboardHost {
    /**
     * Returned by OnNotifyProcess whatever string it receives.
     */
    public static final int LAYOUT_DISMISS = 0;
    public static final String MORE_OPERATE = "moreOperate";

    /**
     * Created in onFinishInflate and nulled in onRemove; each use in this class checks for null
     * first, so statistics and modal pages silently stop after removal.
     */
    public PageNavigator statHelper;

    /**
     * Static, so it is shared by every instance; Integer.MIN_VALUE means no height has been
     * recorded yet. The first instance that hides the title bar stores the real height, and any
     * later instance restores to that same value.
     */
    public static int initialTitlebarHeight = Integer.MIN_VALUE;
    public Browser browser;
    public String title;
    public String defaultTitle;
    /**
     * Forces title bar hiding in updateTitleBarHeight in the same way as the special webId;
     * applyEntity resets it to false.
     */
    public boolean isDynamicGroup;
    /**
     * Mirrors window attachment; setInputMethod does nothing while this is false.
     */
    public boolean attached;
    /**
     * Stack depth seen at the last title update from the web page; titles are only reapplied when
     * the depth changes.
     */
    public int lastStackSize;
    /**
     * Checked by onKeyDown on the back key; onPageStart clears it for every new page.
     */
    public String backUrl;

    public boolean focusOnForeground = true;  //标记component再次显示时，是否能直接获取焦点

    /**
     * When true, titles reported by the page replace defaultTitle and refreshTitleBar rebuilds the
     * shared bar. applyEntity forces it false for any layoutId other than -1, and loading a plain
     * url string through parseRuntimeParam also clears it.
     */
    public boolean applyBrowserTitle;
    /**
     * True only while this instance has set the shared title bar height to zero; restoreTitleBar
     * acts only when it is set.
     */
    public boolean titleBarHidden = false;
    /**
     * Copied from entity.hideTitle; when true createNormalTitleStruct returns an invisible struct.
     * onComponentContainerRemove resets it.
     */
    public boolean hasTitle = false;

    /**
     * Copied from the entity's layoutId; -1 makes getTitleStruct build the normal bar, and any
     * other value a hidden one.
     */
    public int titleType = -1;
    /** 最后加载的customUrl及titleBar样式 */
    public UrlState urlState = new UrlState();

    /**
     * Soft input mode saved by setInputMethod(true) and written back by setInputMethod(false); it
     * stays 0 until the first save.
     */
    public int keyboardMode = 0;

    /** 通过协议传递的相关信息被转到方便存取的实体 */
    public BrowserConfig entity;

    /**
     * Created on first use in dispatchToHandler, bound to infoProcessorUI.
     */
    public JsCommandHandler webCallbackHandler;
    /**
     * Created in onFinishInflate; it keeps named dynamic views such as rightNaviBar and vaButton,
     * which are cleared on each page start and on removal.
     */
    public InfoProcessor infoProcessorUI;

    /**
     * Set by the web side through registerWebKeyboardCallback; key and show events from the soft
     * keyboard are dropped while it is null. releaseResources clears it.
     */
    public WebKeyboardCallback keyboardCallback;

    /**
     * Created on the first web event that reaches the title bar handler in messageHandler.
     */
    public SetTitleBarJsImpl titleBarJs;

    /**
     * Built by initInputMethod and released and nulled by releaseResources; showInputMethod and
     * hideInputMethod do nothing while it is null.
     */
    public SoftKeyboardController controller;

    /**
     * Taken from entity.zoomEnabled; selects which Browser method supplies the title bar's left
     * view.
     */
    public boolean useTitleBarLeftView;

    /**
     * Usable screen height computed in onFinishInflate and handed to the browser's soft input
     * listener on every foreground.
     */
    public int screenHeight;
    /** 网页自行处理左右滚动时，需要禁止拦截触摸事件的父容器 */
    public ViewGroup scrollParent;
    /** 底部栏容器 */
    public ViewGroup bottomView;
    public static final String TAG = CommonBrowserLayout.class.getSimpleName();

    /**
     * Only the superclass is set up here; browser and the other child views stay null until
     * onFinishInflate runs.
     */
    public CommonBrowserLayout(Context context) {
        super(context);
    }

    public CommonBrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the same config as the int variant called with 0; title and url are assigned again
     * after that call.
     */
    public static BrowserConfig createCommonBrowserEnity(String title, String url) {
        BrowserConfig config = createCommonBrowserEnity(title, url, 0);
        config.title = title;
        config.url = url;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, int type) {
        BrowserConfig config = new BrowserConfig();
        config.createTime = System.currentTimeMillis();
        config.title = title;
        config.url = url;
        if (DrawUrlHelper.Companion.needDrawWholeDocument(url) || HxURLIntent.isEnableDrawWholeDocument(url)) {
            config.enableSlowWholeDocumentDraw = true;
            LogUtil2.info("AM_SHARE", TAG + "_createCommonBrowserEnity(): set enableSlowWholeDocumentDraw = true");
        }
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, boolean applyBrowserTitle) {
        BrowserConfig config = createCommonBrowserEnity(title, url, 0);
        config.applyBrowserTitle = applyBrowserTitle;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, String fontZoom) {
        BrowserConfig config = createCommonBrowserEnity(title, url, 0);
        config.fontZoom = fontZoom;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, String fontZoom,
            boolean legacyFlag) {
        BrowserConfig config = createCommonBrowserEnity(title, url, 0);
        config.fontZoom = fontZoom;
        config.legacyFlag = legacyFlag;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, String fontZoom,
            boolean legacyFlag, int webId) {
        BrowserConfig config = createCommonBrowserEnity(title, url);
        config.fontZoom = fontZoom;
        config.legacyFlag = legacyFlag;
        config.webId = webId;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String url, int layoutId, int layoutStyle, String fontZoom) {
        BrowserConfig config = createCommonBrowserEnity(null, url, fontZoom);
        config.layoutId = layoutId;
        config.layoutStyle = layoutStyle;
        return config;
    }

    @NonNull
    public static BrowserConfig createCommonBrowserEnity(String title, String url, boolean zoomEnabled,
            String fontZoom) {
        BrowserConfig config = createCommonBrowserEnity(title, url, 0);
        config.fontZoom = fontZoom;
        config.zoomEnabled = zoomEnabled;
        return config;
    }

    public void setPlatforms(String platforms){

    }

    @Override
    public void onPageFinishInflate() {

    }


    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public ViewGroup getBottomView() {
        return bottomView;
    }


    /**
     * Always answers LAYOUT_DISMISS; str is not read.
     */
    public int OnNotifyProcess(String str) {
        return LAYOUT_DISMISS;
    }

    @Override
    public void onAuthSuccess(boolean hasAuth) {
    }


    /**
     * 通过该方法将传递的浏览器参数赋予Browser的实体，方便访问
     *
     * @param enity          传递的参数实体
     * @param ignoreEmptyUrl 在没有url的时候，是否仍然使用该实体
     */
    public void applyEntity(BrowserConfig enity, boolean ignoreEmptyUrl) {
        // A null config leaves the previously applied entity in place.
        if (enity == null) {
            return;
        }
        // A config without a url is applied only when ignoreEmptyUrl is true; otherwise the whole
        // call does nothing.
        if (!TextUtils.isEmpty(enity.url) || ignoreEmptyUrl) {
            this.entity = enity;
            LogUtil2.debug(TAG, "parseCommonBrowserEntity enity = " + enity.toString());
            // Must follow the assignment above because updateTitleBarHeight reads entity.webId.
            updateTitleBarHeight("parseCommonBrowserEntity");
            if (Hexin.pageManager != null && Hexin.pageManager.getLastSelectedTab() == 3) {
                this.entity.hasFocus = true;
            }
            // With browser titles enabled, title is left as it is so that page titles can replace
            // it; otherwise the config's title is shown.
            applyBrowserTitle = enity.applyBrowserTitle;
            defaultTitle = this.entity.title;
            if (!applyBrowserTitle) {
                title = defaultTitle;
            }

            applyFontZoom(enity.fontZoom);
            // urlState.customUrl keeps this url so onForeground can reload it when the browser
            // asks for a refresh.
            if (!TextUtils.isEmpty(enity.url)) {
                urlState.customUrl = enity.url;
                browser.loadCustomerUrl(urlState.customUrl);
            }

            // Evaluated after applyBrowserTitle was copied, so a layoutId other than -1 overrides
            // a config that asked for browser titles.
            titleType = enity.layoutId;
            if (titleType != -1) {
                applyBrowserTitle = false;
            }

            // applySoftCanvas runs second, so its layer choice wins: legacyFlag true with
            // loadCount 1 ends with a software layer.
            set3GCanvas(enity);

            applySoftCanvas(enity);

            useTitleBarLeftView = enity.zoomEnabled;


            // frameId is copied into a final local, so the quit listener reports the frame id from
            // apply time even if the entity changes afterwards.
            final QuitListener listener = enity.browserLayoutListener;
            if (null != listener) {
                final int frameId = enity.currentFrameId;
                browser.setOnBrowserQuiteListener(new Browser.OnBrowserQuiteListener() {
                    @Override
                    public void onBrowserQuite() {
                        listener.onQuit(frameId);
                    }
                });
            }
            if (null != browser) {
                Browser.OnBrowserRemoveListener removeListener = enity.browserRemoveListener;
                // A null remove listener keeps whatever listener the browser already had.
                if (null != removeListener) {  //浏览器删除监听。
                    browser.setOnBrowserRemoveListener(removeListener);
                }
            }
            isDynamicGroup = false;
            hasTitle = entity.hideTitle;
            // Cache mode comes from parentWebId; parseRuntimeParam first resets it to -1 before a
            // config is applied.
            this.browser.getSettings().setCacheMode(enity.parentWebId);
        }
    }

    /**
     * "nobutlast" loads the stored user font size, "no" forces size 1, and "yes", null or any
     * other value leave the current size alone; the constant is on the left so null is safe to
     * compare.
     */
    public void applyFontZoom(String fontZoom) {
        if (FONTZOOM_NO_LAST.equals(fontZoom)) {
            applyFontSize();
        } else if (FONTZOOM_NO.equals(fontZoom)) {
            browser.setFontSize(1);
        }
    }

    private void set3GCanvas(BrowserConfig enity) {
        // legacyFlag requests a hardware layer for the browser view.
        if (enity.legacyFlag) {
            LogUtil2.info(TAG, "isHardwareAccelerated=" + true);
            browser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    private void applySoftCanvas(BrowserConfig entity) {
        // loadCount selects the layer type: 1 gives software, 2 hardware, and any other value
        // keeps the current layer.
        int softType = entity.loadCount;
        if (softType == 1) {
            browser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            LogUtil2.debug(TAG, " setLayerType  LAYER_TYPE_SOFTWARE ");
        } else if (softType == 2) {
            browser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            LogUtil2.debug(TAG, " setLayerType  LAYER_TYPE_HARDWARE ");
        }
    }

    // 需要全屏时隐藏状态栏，页面跳转时再恢复
    private void handleFullScreen() {
        // A nonzero flags value hides the status bar padding and installs an override that
        // restores it once loading reports finish; otherwise any earlier override is removed.
        if (entity != null && entity.flags != 0) {
            setFullScreenMode(true);
            configureUrlOverride(true);
        } else {
            configureUrlOverride(false);
        }

    }

    public final void configureUrlOverride(boolean enableWebAgent) {
        // Passing null removes the override, so full screen is no longer undone automatically on
        // navigation.
        browser.setOverrideUrlLoading(enableWebAgent ? new Browser.OverrideUrlLoading() {
            @Override
            public void overrideUrlLoading(boolean finish) {
                if (finish) {
                    setFullScreenMode(false);
                }
            }
        } : null);
    }

    public void resetFullScreen() {
        setFullScreenMode(false);
    }

    @Override
    public void onRemove() {
        // Restores the shared title bar first, then detaches browser callbacks so none reach this
        // layout after removal, and ends by leaving full screen and releasing the keyboard
        // controller.
        restoreTitleBar();
        if (browser != null) {
            browser.setOnReceiveWebPageTitleListener(null);
            browser.setPageTitleLoadListener(null);
            browser.setLoadFinishedListener(null);
            browser.setWebViewScrollListener(null);
            if (infoProcessorUI != null)
                infoProcessorUI.clearViews();
            browser.onRemove();
        }

        MiddlewareProxy.removeAuthProcessListener(this);
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getTitleBar() != null) {
            MiddlewareProxy.getUiManager().getTitleBar().removeOnBackActionOnTopListener();
        }
        HXGobackBrowser.setWebBackComponentListener(null);
        resetFullScreen();

        if (statHelper != null) {
            statHelper = null;
        }
        releaseResources();
    }


    @Override
    public void onActivity() {
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    /**
     * True when the current page's component is any CommonBrowserLayout, not necessarily this
     * instance.
     */
    public final boolean isCurrentPage() {
        DetailPage detail = MiddlewareProxy.getCurrentPage();
        if (detail == null) {
            return false;
        }
        return detail.getComponent() instanceof CommonBrowserLayout;
    }


    /**
     * 注册浏览器左上角按钮动作监听器。
     */
    public void registerBackActionListener() {
        // The browser becomes the shared title bar's back-action listener;
        // onComponentContainerBackground and onRemove remove it again.
        if (MiddlewareProxy.getUiManager() != null) {
            if (MiddlewareProxy.getUiManager().getTitleBar() != null) {
                //注册返回按钮监听器
                MiddlewareProxy.getUiManager().getTitleBar().setOnBackActionOnTopListener(browser);
                TitleBarFactory.bindTitleBar(MiddlewareProxy.getUiManager().getTitleBar());
            }
        }
    }


    @Override
    public void onForeground() {
        // Order matters: the browser is resumed first, then a pending refresh reload, then
        // listeners, focus, soft input, title bar height and full screen are set up again.
        if (browser != null)
            browser.onForeground();
        MiddlewareProxy.isUserInfoTemp();


        if (browser != null) {
            // The refresh flag is only cleared when a url is stored, so with an empty customUrl
            // the browser stays marked for refresh.
            if (browser.isNeedRefreshWebview) {
                if (!TextUtils.isEmpty(urlState.customUrl)) {
                    browser.loadCustomerUrl(urlState.customUrl);
                    browser.isNeedRefreshWebview = false;
                }
            }
        }

        //注册返回按钮监听器
        registerBackActionListener();

        //添加用户登录验证状态监听器
        MiddlewareProxy.addAuthProcessListener(this);

        // Focus lets onKeyDown see the back key; requestFocus is skipped when focusOnForeground is
        // false.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setInputMethod(true);
        if (focusOnForeground) {
            requestFocus();
        }

        if (null != browser) {
            browser.registerListenerForSoftInput(screenHeight);
        }

        // Re-applied because another page may have restored the shared title bar height in the
        // meantime.
        updateTitleBarHeight("onForeground");

        // Full-screen state is re-evaluated from entity.flags on every foreground.
        handleFullScreen();
        if (statHelper != null) {
            statHelper.updateUrl(browser.getUrl());
        }
    }

    /**
     * Hides or restores the shared title bar by its height. For the special webId or a dynamic
     * group it records the current height once (for example 120 px) and sets 0; for any other
     * entity it restores the recorded 120 px, or leaves the bar unchanged if nothing was recorded.
     * It logs an error and returns when there is no entity or no title bar.
     */
    public final void updateTitleBarHeight(@NonNull String methodName) {
        if (entity == null) {
            LogUtil2.error(TAG, methodName + " mEntity is null");
            return;
        }

        LogUtil2.info(TAG, methodName + " webId " + entity.webId);
        BaseMenuPresenter curUiManager = MiddlewareProxy.getUiManager();
        if (curUiManager != null) {
            View titleBar = curUiManager.getTitleBar();
            if (null != titleBar) {
                ViewGroup.LayoutParams params = titleBar.getLayoutParams();
                if (entity.webId == 4222 || isDynamicGroup) {
                    LogUtil2.info(TAG, methodName + " mEntity.webId == ProtocalDef.FRAMEID_DYNAMIC_GROUP");
                    if (initialTitlebarHeight == Integer.MIN_VALUE) { //Recording the initial titlebar's height.
                        LogUtil2.info(TAG, methodName + " set mInitialTitlebarHeight = " + params.height);
                        initialTitlebarHeight = params.height;
                    }

                    LogUtil2.info(TAG, methodName + " titleBar.setLayoutParams(params)");

                    //Setting height in titlebar for setting titlebar invisible.
                    params.height = 0;
                    titleBar.setLayoutParams(params);

                    //Set flag value.
                    titleBarHidden = true;
                } else {
                    LogUtil2.info(TAG, methodName + " mEntity.webId == ProtocalDef.ELSE");
                    if (initialTitlebarHeight != Integer.MIN_VALUE) {//恢复记录下的初始titlebar高度
                        params.height = initialTitlebarHeight;
                        titleBar.setLayoutParams(params);
                    }

                    LogUtil2.info(TAG, methodName + " params.height = " + params.height);

                    titleBarHidden = false;
                }
                return;
            }
        }
        LogUtil2.error(TAG, "obtain title bar error and this uiManager = " + curUiManager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (browser != null) {
            if (browser.isGJZGDialogWhenBack() && keyCode == KeyEvent.KEYCODE_BACK) {
                browser.sendToWebBackType("3");
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(backUrl)) {
                if (StringUtils4.isNumeric(backUrl)) {
                    int i = Integer.parseInt(backUrl);
                    browser.goBack(i);
                    return true;
                } else if (ActivityUtils.isValidUrl(backUrl)) {
                    browser.loadCustomerUrl(backUrl);
                    return true;
                }
            }
            return browser.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackground() {
        LogUtil2.info(TAG, "onBackground()");

        if (browser != null) {
            browser.onBackground();
            browser.removeSoftInputListener();
        }
        if (statHelper != null) {
            statHelper.pause();
        }
    }

    @Override
    public void onComponentContainerBackground() {
        LogUtil2.info(TAG, "onBackground()");

        restoreTitleBar();

        if (browser != null) {
            browser.removeRefreshTitleBarListener();
        }
        //标题栏返回按钮的监听器取消。
        if (MiddlewareProxy.getUiManager() != null) {
            if (MiddlewareProxy.getUiManager().getTitleBar() != null) {
                MiddlewareProxy.getUiManager().getTitleBar().removeOnBackActionOnTopListener();
                TitleBarFactory.unbindTitleBar(MiddlewareProxy.getUiManager().getTitleBar());
            }
        }

        setInputMethod(false);
    }

    @Override
    public void onComponentContainerForeground() {

        // 同步日夜间模式
        ThemeConfig2.setNightMode(!ThemeResourceManager.isDayMode());
        MiddlewareProxy.isUserInfoTemp();
        // The refresh listener is removed on container background and only reattached when page
        // titles drive the bar.
        if (browser != null && applyBrowserTitle) {
            browser.setRefreshTitleBarListener(this);
        }
    }

    @Override
    public void onComponentContainerRemove() {
        if (browser != null) {
            browser.removeAllListener();
        }
        browser = null;
        MiddlewareProxy.removeAuthProcessListener(this);
        hasTitle = false;
    }

    /**
     * Acts only when this instance hid the bar. Without a recorded height it logs and returns,
     * leaving titleBarHidden set; a recorded height of 0 is still applied, with a warning.
     */
    public final void restoreTitleBar() {
        if (titleBarHidden) {
            LogUtil2.info(TAG, "titlebar hidden, going to show titlebar");
            View titleBar = MiddlewareProxy.getUiManager().getTitleBar();
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (initialTitlebarHeight == Integer.MIN_VALUE) {
                LogUtil2.error(TAG, "mInitialTitlebarHeight not initialized");
                return;
            } else if (initialTitlebarHeight == 0) {
                LogUtil2.warn(TAG, "mInitialTitlebarHeight is 0, should not have happened");
            }
            params.height = initialTitlebarHeight;
            titleBar.setLayoutParams(params);

            titleBarHidden = false;
        } else {
            LogUtil2.info(TAG, "titlebar NOT hidden");
        }
    }

    /**
     * Full screen means dropping the status bar padding, hence the inverted flag; nothing happens
     * without an activity or in picture-in-picture mode.
     */
    public final void setFullScreenMode(boolean enable) {
        TranStatusParentActivity activity = MiddlewareProxy.getHexin();
        if (activity == null || ScreenFoldConfigure.isPipModel()) {
            return;
        }

        activity.applyStatusPadding(!enable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    /**
     * true saves the current mode and switches to hidden plus adjust-resize; false puts the saved
     * mode back. While the view is detached nothing is saved, so a later false restores whatever
     * keyboardMode held before. Exceptions are only logged.
     */
    public void setInputMethod(boolean anim) {
        if (!attached) {
            return;
        }
        try {
            if (anim) {
                keyboardMode = SoftInputHelper.getSoftInputMode();
                SoftInputHelper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                SoftInputHelper.setSoftInputMode(keyboardMode);
            }
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.global_bg));
        browser = (Browser) findViewById(com.alrivia.business.R.id.browserlist);
        browser.setCustomUrlViewListener(this);
        browser.setOnpageStartListener(this);
        browser.setOnReceiveWebPageTitleListener(new Browser.OnReceiveWebPageTitleListener() {

            @Override
            public void onReceiveWebPageTitle(String url, String title) {
                // Titles are only reapplied when the stack depth changes: going from depth 1 to 2
                // updates the bar, but a second title at depth 2 is ignored.
                int stackSize = browser.getStackSize();
                if (stackSize != lastStackSize) {
                    if (title != null && applyBrowserTitle) {
                        setTitle(title);
                    } else {
                        setTitle(defaultTitle);
                    }
                    refreshTitleBar();
                    lastStackSize = stackSize;
                    LogUtil2.debug(TAG, "OnReceiveWeb mTitle = " + CommonBrowserLayout.this.title
                            + " title = " + title + " leavel = " + stackSize);
                }
            }
        });

        browser.setPageTitleLoadListener(new Browser.onPageTitleLoadListener() {
            @Override
            public void onTitleLoad(String mTitle) {
                // Unlike the listener above, this one compares against the current title text, so
                // any different title triggers an update.
                String originalTitle = title;
                String newTitle = mTitle;
                if (!TextUtils.equals(originalTitle, newTitle)) {
                    if (newTitle != null && applyBrowserTitle) {
                        setTitle(newTitle);
                    } else {
                        setTitle(defaultTitle);
                    }
                    refreshTitleBar();
                    LogUtil2.debug(TAG, "OnPageTitleLoad mTitle = " + CommonBrowserLayout.this.title
                            + " title = " + newTitle);
                }
            }
        });
        browser.setLoadFinishedListener(this);

        // On devices with a smart bar, the navigation bar height is subtracted to get the height
        // available to the page.
        screenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        if (ScreenUtils.hasSmartBar()) {
            screenHeight -= ScreenUtils.getNavigationBarHeight(getContext());
        }
        LogUtil2.debug(TAG, "onFinishInflate");
        updateTitleBarHeight("onFinishInflate");
        LogUtil2.info("CommonBrowserLayout", "onFinishInflate:mSceenHeight="
                + screenHeight);

        HXGobackBrowser.setWebBackComponentListener(this);
        statHelper = PageNavigator.create(getContext());
        bottomView = (ViewGroup) findViewById(R.id.zx_bottom_bar);
        infoProcessorUI = new InfoProcessor(this);
        initInputMethod();
    }

    public void applyFontSize() {
        // Reads the stored news font size, falling back to 1 when none is saved.
        int size = SharedPrefs.getIntValue(getContext(), "_sp_font_size", "news_font_size", 1);
        browser.setFontSize(size);
    }

    /**
     * Called from onRemove; the controller is released before its reference is dropped.
     */
    public final void releaseResources() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
        if (keyboardCallback != null) {
            keyboardCallback = null;
        }
        if (keyboardListener != null) {
            keyboardListener = null;
        }
    }

    public BrowserConfig getCommonBrowserEnity() {
        return entity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null title is replaced by an empty string and stored, so later callers also get "".
     */
    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    @Override
    public TitleBar getTitleBar() {
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager != null) {
            return uiManager.getTitleBar();
        }
        return null;
    }

    @Override
    public void onChangeFontSize(int size) {
        NotifyWebHandleEvent.notifyWebChangeFontSize(size);
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        resetCacheMode();
        if (eqParam == null) {
            return;
        }
        final int valueType = eqParam.getValueType();
        if (valueType == 19) {
            QuoteAuthManager2.getInstance().onReset();
            clearStackIfRequested(eqParam);
            Object value = eqParam.getValue();
            if (value instanceof String) {
                urlState.customUrl = value.toString();
                // An empty string still overwrites customUrl, so onForeground will no longer
                // reload the previous url.
                if (TextUtils.isEmpty(urlState.customUrl)) {
                    return;
                }
                browser.loadCustomerUrl(urlState.customUrl);
                applyBrowserTitle = false;
                browser.isNeedRefreshWebview = false;
            } else if (value instanceof BrowserConfig) {
                applyEntity((BrowserConfig) value, false);
            }
        }
    }

    /**
     * Empties the browser's rewritten-url stack when the extra browser_clear_stack is Boolean true
     * and the browser-back feature is off or runtime data is missing.
     */
    public final void clearStackIfRequested(EQParam eqParam) {
        Object extraValue = eqParam.getExtraValue("browser_clear_stack");
        if (extraValue instanceof Boolean && (Boolean) extraValue) {
            StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
            if (runtimeData == null || !runtimeData.isFeatureEnabled("WT_CONTROL_BROWSER_BACK")) {
                browser.reOverwriteUrl.removeAllElements();
            }
        }
    }

    public final void resetCacheMode() {
        this.browser.getSettings().setCacheMode(-1);
    }

    public final void setMoreOperateRightView() {
        // Shows the more-operate icon on the right of the shared title bar when one exists.
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager != null) {
            if (uiManager.getTitleBar() != null) {
                uiManager.getTitleBar().setRightView(getMoreOperateView());
            }
        }
    }

    private View getMoreOperateView() {
        // Tagged with MORE_OPERATE; tapping it opens the inform popup.
        ImageView imageView = (ImageView) ViewUtil2.createIconView(getContext(), R.drawable.more_operate);
        imageView.setTag(MORE_OPERATE);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showInformPopup();
            }
        });
        return imageView;
    }

    public final void showInformPopup() {
        // Full-width popup whose height is screen height minus status bar minus title bar, for
        // example 2400 - 100 - 150 = 2150 px. Tapping the text dismisses it and notifies the web
        // page with "inform"; tapping the mask only dismisses it.
        final PopupWindow popup = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_inform, null);
        TextView info = view.findViewById(R.id.tv_inform);
        info.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.inform_textcolor));
        info.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.shape_inform));
        info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                NotifyWebHandleEvent.notifyWebHandle("inform", null, false);
            }
        });
        int colorInformBg = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.inform_mask_bg);
        View bg = view.findViewById(R.id.bg);
        bg.setBackgroundColor(colorInformBg);
        bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        popup.setWidth(ScreenUtils.getScreenWidth(HexinApplication.getApp()));
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setContentView(view);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(colorInformBg));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setAnimationStyle(R.style.PopupNoAnimation);
        ActivityUtils.attachPopupToView(popup, getRootView().findViewById(com.alrivia.business.R.id.page_title_bar));
        int h = ScreenUtils.getScreenHeight(HexinApplication.getApp())
                - ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), MiddlewareProxy.getCurrentActivity())
                - ScreenUtils.getTitleBarHeight(getContext());
        popup.update(ScreenUtils.getScreenWidth(HexinApplication.getApp()), h);
    }

    /**
     * 单页浏览页面创建一个标准的titleBar，样式如下：
     * ------------------------------------------------------------------------
     * |	左view（返回）	|		中view（标题）         |		右view	|
     * ------------------------------------------------------------------------
     */
    public TitleStruct createNormalTitleStruct() {
        // With hasTitle set an invisible struct is returned; otherwise the bar gets a centered
        // single-line marquee title that repeats indefinitely (-1), an optional right view and the
        // browser's left view.
        TitleStruct newStruct = null;
        if (hasTitle) {
            return createEmptyTitleStruct();
        } else
        {
            newStruct = new TitleStruct();
            TextView tv = (TextView) ViewUtil2.createMiddleText(getContext(), getTitle());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);//设置标题居中显示
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setMarqueeRepeatLimit(-1);
            tv.setSingleLine(true);
            newStruct.setTitleView(tv);
            Pair<View, Boolean> pair = createRightNaviBar();
            if (pair != null) {
                View v = pair.first;
                newStruct.setRightView(v);
                // 通知网页 onShow 事件
                if (pair.second) {
                    WebViewJavaScriptBridgePlus.sendClientEventToWeb(browser, "onShow", null);
                }
            }
            if (browser != null) {
                View leftView = null;
                // useTitleBarLeftView chooses between the browser's two left-view providers; a
                // null view leaves the struct's left side unset.
                if (useTitleBarLeftView) {
                    leftView = browser.getTitleBarLeftView();
                } else {
                    leftView = browser.getTitleBarLeft();
                }
                if (leftView != null) {
                    newStruct.setLeftView(leftView);
                }
            }

        }
        return newStruct;
    }

    /**
     * Invisible struct used when the entity hides the title.
     */
    public final TitleStruct createEmptyTitleStruct() {
        TitleStruct newStruct;
        newStruct = new TitleStruct();
        newStruct.setVisible(false);
        return newStruct;
    }

    @Override
    public void refreshTitleBar() {
        LogUtil2.debug(TAG, "refreshTitleBar() mIsNeedBrowerTitle = " + applyBrowserTitle);
        if (applyBrowserTitle && isCurrentPage()) {
            BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
            if (uiManager != null && uiManager.getTitleBar() != null) {
                TitleStruct titleStruct = createNormalTitleStruct();
                uiManager.getTitleBar().setTitleBarStruct(titleStruct, urlState.titleBarStyle);
                TitleBarFactory.bindTitleBar(uiManager.getTitleBar());
            }
        }

        if (focusOnForeground) {
            requestFocus();
        }
    }

    /**
     * Returns null unless the robot entry is enabled and the group can be created. The group is
     * registered under rightNaviBar, given the title bar height, and holds the robot image as its
     * only child.
     */
    public Pair<View, Boolean> createRightNaviBar() {
        if (infoProcessorUI != null) {
            final String rightName = "rightNaviBar";
            Context context = getContext();
            UIImage robotView = createRobotView(context);
            if (null != robotView) {
                UIGroup rightGroup = UIGroup.createUIGroup(infoProcessorUI, context, rightName, null);
                if (rightGroup != null) {
                    rightGroup.toCanvas();
                    infoProcessorUI.getViews().put(rightName, rightGroup);
                    rightGroup.setPreHeight(DimensionHolder.DimenUtil.dimenToRoundedPx(
                            com.alrivia.business.R.dimen.titlebar_left_height));
                    rightGroup.setLayoutChildrenMode(2);
                    rightGroup.addUiChild(robotView);
                    return new Pair<View, Boolean>(rightGroup, Boolean.FALSE);
                }
            }
        }
        return null;
    }

    public static final String KEY_ONSHOW = "onShow";


    public static final String METHOD_SHOWNEWSROBOTIN = "showNewsRobotIn";
    public static final String METHOD_SHOWNEWSROBOTBOTTOMQUESTION = "showNewsRobotBottomQuestion";
    /**
     * Reset to false on every page start, so the robot entry has to be enabled again for each
     * page.
     */
    public boolean showRobotEntry = false;

    /**
     * Builds the robot image with fixed dimension resources and day and night images; its method
     * JSON routes taps to the voice assistant action. It is registered as vaButton so
     * InfoProcessor can find it.
     */
    private UIImage createRobotView(Context context) {
        UIImage robotView = null;
        if (showRobotEntry) {
            robotView = UIImage.createUIImage(infoProcessorUI, context, "vaButton", null);
            if (null != robotView) {
                DimensionHolder.DimenUtil dimenUtil = DimensionHolder.DimenUtil;
                robotView.setPreWidth(dimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_48));
                robotView.setPreHeight(dimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_height));
                robotView.setPadding(dimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_16), 0,
                        dimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_10), 0);
                robotView.setImage("robot");
                robotView.setImageNight("robot_night");
                robotView.setLocationModeY(2);
                robotView.setMethod("[{\"target\":\"voiceAssistant\",\"action\":\"gotoVoiceAssistant\"}]");
                infoProcessorUI.getViews().put("vaButton", robotView);
            }
        }
        return robotView;
    }

    @Override
    public void sendWebStat(String page) {
        if (!TextUtils.isEmpty(page)) {
            HttpStatReporter.processClientStat(page);
        }
    }

    @Override
    public void onLoadFinished(String url, String title) {

    }

    @Override
    public TitleStruct getTitleStruct() {
        if (titleType == -1) {
            return createNormalTitleStruct();
        } else {
            return createHiddenTitleStruct();
        }
    }

    @NonNull
    public final TitleStruct createHiddenTitleStruct() {
        TitleStruct titleStruct;
        titleStruct = new TitleStruct();
        browser.setRefreshTitleBarListener(null);
        titleStruct.setVisible(false);
        return titleStruct;
    }

    @Override
    public void onPageStart() {
        backUrl = null;
        if (infoProcessorUI != null) {
            infoProcessorUI.clearViews();
        }
        ViewGroup container = getBottomView();
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
        }
        showRobotEntry = false;
        if (statHelper != null) {
            statHelper.updateUrl(browser.getUrl());
        }
    }

    @Override
    public void onWebViewBack() {
        if (null != browser) {
            browser.setGJZGDialogWhenBack(false);
        }
    }

    @Override
    public void hideKeyboard() {
        ThreadUtils2.runOnMainThread(this::hideInputMethod);
    }

    @Override
    public void showKeyboard(int keyboardType, String input) {
        ThreadUtils2.runOnMainThread(() -> showInputMethod(keyboardType, input));
    }

    @Override
    public void registerWebKeyboardCallback(WebKeyboardCallback callback) {
        this.keyboardCallback = callback;
    }

    /**
     * Styles only buttons tagged 100001 with a red background and a themed text color; -1 is
     * returned for every other tag.
     */
    public SoftKeyboardController.ButtonStyleProvider keyboardListener = new SoftKeyboardController.ButtonStyleProvider() {
        @Override
        public int getViewBackgroundDrawableRes(int viewTag) {
            if (viewTag == 100001) {
                return ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.wt_red_button_background);
            }
            return -1;
        }

        @Override
        public int getViewTextColor(int viewTag) {
            if (viewTag == 100001) {
                return ThemeResourceManager.getThemedColor(getContext(),
                        com.alrivia.business.R.color.lingzhanggu_select_textcolor);
            }
            return -1;
        }
    };

    /**
     * Skipped when a ready controller already exists, so repeated calls reuse it.
     */
    public final void initInputMethod() {
        if (controller != null && controller.isReady()) {
            return;
        }

        controller = new SoftKeyboardController(getContext());
        controller.setKeyListener(new SoftKeyboardListener() {
            @Override
            public void onKey(int primaryCode) {
                if (keyboardCallback != null) {
                    // Key code -3 also hides the keyboard before the callback sees it; without a
                    // callback the key is dropped entirely.
                    if (primaryCode == -3) {
                        hideKeyboard();
                    }
                    keyboardCallback.onKey(primaryCode);
                }
            }

            @Override
            public void onKeyboardShow(int keyboardType) {
                if (keyboardCallback != null) {
                    keyboardCallback.onKeyboardShow(keyboardType);
                }
            }
        });
        controller.setButtonStyleProvider(keyboardListener);
    }

    private void showInputMethod(int keyboardType, String str) {
        if (controller != null) {
            controller.show(keyboardType, str);
        }
    }

    private void hideInputMethod() {
        if (controller != null) {
            controller.hide();
        }
    }

    /**
     * Values read by applyFontZoom: FONTZOOM_NO forces size 1 and FONTZOOM_NO_LAST restores the
     * stored size.
     */
    public static final String FONTZOOM_YES = "yes";

    public static final String FONTZOOM_NO = "no";

    public static final String FONTZOOM_NO_LAST = "nobutlast";

    /**
     * HXWebUIKitHandle posts message 6 and then EVENT_FROM_WEB, and the handler processes them in
     * that order. The two robot methods are ignored. setBrowserField is posted to the handler as a
     * runnable instead of a message.
     */
    @Override
    public void callback(BrowserCallback.CallbackParams param) {
        // A null param is ignored. showNewsModalController goes to message 5 and any other
        // unlisted name to EVENT_FROM_WEB; every route is queued, so the work runs later on the
        // handler's looper.
        if (param != null) {
            switch (param.name) {
                case "showNewsModalController":
                    messageHandler.obtainMessage(5, param)
                            .sendToTarget();
                    break;
                case "HXWebUIKitHandle":
                    messageHandler.obtainMessage(6, param)
                            .sendToTarget();
                    messageHandler.obtainMessage(EVENT_FROM_WEB, param)
                            .sendToTarget();
                    break;
                case METHOD_SHOWNEWSROBOTIN:
                case METHOD_SHOWNEWSROBOTBOTTOMQUESTION:
                    break;
                case "setBrowserField":
                    setBrowserField(param);
                    break;
                default:
                    messageHandler.obtainMessage(EVENT_FROM_WEB, param)
                            .sendToTarget();
                    break;
            }
        }
    }

    /**
     * Default back handling is on only when the isUseDefaultBack value is exactly "true"; a
     * missing key or any other value turns it off.
     */
    private void setBrowserField(@NonNull final BrowserCallback.CallbackParams params) {
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                if (params.params != null && browser != null) {
                    String useDefaultBack = params.params.get("isUseDefaultBack");
                    browser.setUseDefaultGoBack(String.valueOf(true).equals(useDefaultBack));
                }
            }
        });
    }

    /**
     * Message code for generic web events; 5 and 6 are the other codes handled by messageHandler.
     */
    public static final int EVENT_FROM_WEB = 0;

    /**
     * For EVENT_FROM_WEB the checks run in order: inform adds the right button, detainNotify arms
     * the back dialog, then JsCommandHandler, and only if that declines does the title bar
     * implementation run, followed by the left-scroll check.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BrowserCallback.CallbackParams params = (BrowserCallback.CallbackParams) msg.obj;
            switch (msg.what) {
                case EVENT_FROM_WEB:
                    String callback = params.name;
                    if ("inform".equals(callback)) {
                        setMoreOperateRightView();
                        return;
                    } else if ("detainNotify".equals(callback)) {
                        if (browser != null) {
                            browser.setGJZGDialogWhenBack(true);
                        }
                        return;
                    }
                    if (dispatchToHandler(params)) {
                        return;
                    }
                    if (titleBarJs == null) {
                        titleBarJs = new SetTitleBarJsImpl(getContext());
                    }
                    titleBarJs.handle(params);
                    if ("isWebHandleLeftScroll".equalsIgnoreCase(callback)) {
                        onLeftScrollChanged(params.params);
                    }
                    break;

                case 5:
                    // Missing keys fall back to empty title and url and a height ratio of 0; the
                    // modal is not opened again while one is showing.
                    JSONObject jsonObject = new JSONObject(params.params);
                    String title = jsonObject.optString("title", "");
                    String url = jsonObject.optString("url", "");
                    double heightPer = jsonObject.optDouble("heightPer", 0);
                    if (statHelper != null) {
                        if (!statHelper.isShowing()) {
                            statHelper.showModalController(title, url, heightPer, false);
                        }
                    }

                    break;
                case 6:
                    if (params.params != null) {
                        // Passes the code entry to InfoProcessor, which builds the dynamic views
                        // the page describes.
                        infoProcessorUI.handleJson(params.params.get("code"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * "true" or "false" in any case switch touch-intercept blocking on the scroll parent; any
     * other value or a missing key changes nothing, and so does a null scrollParent.
     */
    public final void onLeftScrollChanged(Map<String, String> dataMap) {
        String enable = dataMap.get("isLeftScroll");
        if ("true".equalsIgnoreCase(enable)) {
            if (scrollParent != null) {
                scrollParent.requestDisallowInterceptTouchEvent(true);
            }
        } else if ("false".equalsIgnoreCase(enable)) {
            if (scrollParent != null) {
                scrollParent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    /**
     * Returns true when JsCommandHandler consumed the event, which stops the handler from passing
     * it to the title bar implementation.
     */
    public final boolean dispatchToHandler(@NonNull BrowserCallback.CallbackParams params) {
        if (webCallbackHandler == null) {
            webCallbackHandler = new JsCommandHandler(infoProcessorUI);
        }
        return webCallbackHandler.handleCallback(params);
    }

    @Override
    public void updateTitleButton(final String buttonId) {
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (buttonId) {
                    case "0":
                        clearRightTitleButton();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Does nothing when there is no UI manager or title bar.
     */
    public final void clearRightTitleButton() {
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager == null || uiManager.getTitleBar() == null) {
            return;
        }
        TitleBar titleBar = uiManager.getTitleBar();
        if (titleBar != null) {
            titleBar.removeRight();
        }
    }

    /**
     * Receives the frame id that applyEntity captured when the browser reports it has quit.
     */
    public interface QuitListener {
        abstract void onQuit(int frameId);
    }

    /**
     * Last loaded custom url and the style used when refreshTitleBar rebuilds the shared bar.
     */
    public static class UrlState {
        /** 最后加载的customUrl */
        public String customUrl;
        /** titleBar 样式 */
        public String titleBarStyle;
    }

    @Override
    public ViewGroup getWebContainer() {
        return this;
    }

    @Override
    public void updateCustomUrlView(String url) {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

}
