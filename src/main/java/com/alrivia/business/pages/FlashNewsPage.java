/*
 * Hosts the flash news web page inside a native shell: it builds or receives the page URL, loads
 * it into the inherited web view, and reloads it when the header's language switch fires. Runtime
 * params of value type 1003 set the news id, tab and an explicit URL, and loadUrl prefers that URL
 * over the one built by getUrl. Each time the page comes to the foreground it adjusts the header,
 * shows a one-time news popup ad and reports whether the URL loads from local resources. A
 * live-state observer added at inflate and removed in onRemove forwards open/close status to the
 * web page through the JS bridge.
 */
package com.alrivia.business.pages;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alrivia.business.ad.Ads;
import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.CbasPoster;
import com.alrivia.business.common.components.TopNavigationView;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.firstpage.ad.AdUtils;
import com.alrivia.business.live.LiveState;
import com.alrivia.business.live.LiveStateUtil;
import com.alrivia.business.pop.PopUtils;
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;
import com.alrivia.business.scoreguide.TimeKeepingUtil;
import com.alrivia.business.setting.language.Languages;
import com.alrivia.business.webview.UrlUtils;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.ad.collection.PendingAdvertisement;
import com.evtanix.plat.ad.space.AdSpaceFragment;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.CbasComponent;
import unnamed.GsonUtil2;
import unnamed.Logger18;
import unnamed.MmkvManager;
import unnamed.RecordCache;
import unnamed.ScreenUtils;
import unnamed.TitleBarHelper;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;
import unnamed.WebEngineManager;
import unnamed.WebInfo;

/**
 * @description 即可图文页面
 */
public class FlashNewsPage extends BaseWebViewPage implements CbasComponent {

    public static final int FRAME_ID = 13000;

    private static final String TAG = "FlashNewsPage";

    /**
     * Storage key under which the current language abbreviation is saved at construction and again
     * on each switch from the header.
     */
    private static final String NEWS_FLASH_NEWS_LANG = "news-flash-news-lang";
    private TopNavigationView topNavigationView;
    /**
     * Null or empty values are left out of the query string built by getUrl.
     */
    private String tab = null;
    private String newsId = "";
    /**
     * A runtime-supplied page address; when non-empty it overrides getUrl in both loadUrl and
     * showOfflineTag.
     */
    private String url = "";

    private AdSpaceFragment mAdSpaceFragment = null;

    /**
     * Static, so it is shared by every instance in the process; once set by showNewsAd, no later
     * foregrounding of any instance adds the ad fragment again.
     */
    private static boolean isLoadAdDialog = false;
    private Logger18 logger = Logger18.ofDefault();
    private WebView webView;

    public FlashNewsPage(Context context) {
        this(context, null);
    }

    public FlashNewsPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Logger18.ofDefault().d(TAG, "FlashNewsPage init lang = " + Languages.getLanguageAbbreviation());
        MmkvManager.getInstance().getDefaultMmkv().putString(NEWS_FLASH_NEWS_LANG, Languages.getLanguageAbbreviation());
    }

    @Override
    public TitleStruct getTitleStruct() {
        //自定义标题栏
        TitleBarHelper.applyTitleBarStyle(false);
        return super.getTitleStruct();
    }

    /**
     * Appends each non-empty parameter followed by "&", then drops the final "&"; e.g. newsId "42"
     * and tab "hot" give base?newsId=42&tab=hot, and with neither set the base URL is returned
     * unchanged.
     */
    @Override
    public String getUrl() {
        String flashNewsUrl = UrlManager.getInstance().getUrl("flash_news");
        StringBuilder query = new StringBuilder();
        if (!TextUtils.isEmpty(newsId)) {
            query.append("newsId").append("=").append(newsId).append("&");
        }
        if (!TextUtils.isEmpty(tab)) {
            query.append("tab").append("=").append(tab).append("&");
        }
        if (query.length() > 0) {
            flashNewsUrl = flashNewsUrl + "?" + query.substring(0, query.length() - 1);
        }
        return flashNewsUrl;
    }

    @Override
    public int getUrlLevel() {
        return UrlManager.getInstance().getLevel("flash_news");
    }

    @Override
    public String onComponentCreateCbasId(String frameId) {
        return null;
    }


    @Override
    public boolean observerLoginStatus() {
        return false;
    }

    /**
     * Only value type 1003 carrying a Map is accepted; anything else is ignored without touching
     * current state. Missing keys become null, so a param without "url" falls back to the built
     * URL. A non-String value fails on assignment with ClassCastException, which the catch logs.
     */
    @Override
    public void parseRuntimeParam(EQParam param) {
        int type = param.getValueType();
        if (type != 1003) {
            return;
        }
        Object obj = param.getValue();
        if (!(obj instanceof Map)) {
            return;
        }
        try {
            Map<String, String> jsonObj = (Map<String, String>) obj;
            newsId = jsonObj.get("newsId");
            tab = jsonObj.get("tab");
            url = jsonObj.get("url");
            loadUrl();
        } catch (Exception e) {
            Logger18.ofDefault().e( " FlashNewsPage",  "parseRuntimeParam", e);
        }
    }

    /**
     * Refresh is turned off, the header is configured, and the JS bridge and live observer are
     * registered here, so these calls need the inflated layout.
     */
    @Override
    public void onPageFinishInflate() {
        super.onPageFinishInflate();
        refreshLayout.setEnableRefresh(false);
        topNavigationView = findViewById(R.id.view_header_top_navigation);
        // Saves the chosen language before reloading, then reports it in the click event; the
        // lambda returns null to satisfy the listener's return type.
        topNavigationView.setSwitchLanguageListener(language -> {
            logger.d(TAG, "change language = " + language);
            MmkvManager.getInstance().getDefaultMmkv().putString(NEWS_FLASH_NEWS_LANG, language);
            loadUrl();
            Map<String, String> map = new HashMap<>();
            map.put("content", language);
            CbasPoster.ofDefault().eventId("mob_newsFeed_multilingual_languages").action(Action.CLICK).extras(map).post();
            return null;
        });
        topNavigationView.setCbasId("lhsg_mob_news_common_search");
        topNavigationView.showTitle(R.string.home_quote_news);
        topNavigationView.showSwitchLanguage();
        topNavigationView.setVisibility(VISIBLE);
        topNavigationView.showSearch();
        topNavigationView.hiddenAvatar();
        topNavigationView.setMultiLanguageClickListener(() -> {
            CbasPoster.ofDefault().eventId("mob_newsFeed_multilingual_optButton").action(Action.CLICK).post();
            return null;
        });
        webView = refreshLayout.findViewById(R.id.lh_webview);
        FalconSDK.INSTANCE.registerWebViewBridge(webView);
        // observeForever has no lifecycle owner, so the observer stays active until onRemove
        // removes it.
        LiveStateUtil.INSTANCE.getLiveState().observeForever(liveObserver);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // Paired with onForeground, which sets the same flag back to true.
        TimeKeepingUtil.Companion.getLiveEnabled().setValue(false);
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();

        if (mAdSpaceFragment != null) {
            mAdSpaceFragment.setEnabled(false);
        }

    }

    @Override
    public void onForeground() {
        super.onForeground();

        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity());
        View top = findViewById(R.id.view_header_top_navigation);
        // Pushes the header down by the status bar height once the status bar is hidden; only
        // applied when the header sits in a ConstraintLayout.
        if (top.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) top.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), MiddlewareProxy.getCurrentActivity());
            top.setLayoutParams(layoutParams);
        }
        TimeKeepingUtil.Companion.getLiveEnabled().setValue(true);
        topNavigationView.onForeground();

        // AiMe context is posted only when the page's context resolves to a FragmentActivity.
        Activity activity = Contexts.asActivity(getContext());
        if (activity instanceof FragmentActivity) {
            AiMeContext aiMeContext = AiMeContext.Companion.builder().module("NewsHomePage").build();
            AiMeViewModel.of((FragmentActivity) activity).post(aiMeContext);
        }
        showNewsAd();
        showOfflineTag();
        // 增加页面跳转事件
        PopUtils.INSTANCE.onPageJump("NewsHome");
    }

    @Override
    public void onRemove() {
        super.onRemove();
        if (mAdSpaceFragment != null) {
            mAdSpaceFragment.setEnabled(false);
        }
        // Without this removal the forever-observer would keep pushing events to this page's web
        // view after it is removed.
        LiveStateUtil.INSTANCE.getLiveState().removeObserver(liveObserver);
    }

    /**
     * Each live state change is logged as JSON and forwarded to the web page.
     */
    private Observer<LiveState> liveObserver = new Observer<LiveState>() {
        @Override
        public void onChanged(LiveState liveState) {
            Logger18.ofDefault().i("LiveStateUtil", "onChanged:" + GsonUtil2.toJson(liveState));
            sendLivingStateToWeb(liveState);
        }

    };

    /**
     * Sends {"errorMsg":"success","errorCode":0,"data":{"status":"open"}} ("close" when not open)
     * as the "liveStatusChange" client event. The bridge call is posted to the UI thread because
     * WebView methods must run there; JSON errors are caught and logged.
     */
    private void sendLivingStateToWeb(@NonNull LiveState livingState) {
        String status;
        if (livingState.isOpen()) {
            status = "open";
        } else {
            status = "close";
        }
        JSONObject errData = new JSONObject();
        try {
            errData.put("status", status);
            JSONObject json = new JSONObject();
            json.put("errorMsg", "success");
            json.put("errorCode", 0);
            json.put("data", errData);
            Logger18.ofDefault().i("LiveStateUtil", "sendLivingStateToWeb:" + json);
            ThreadUtils2.runOnUiThread(() -> {
                LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "liveStatusChange", json);
            });
        } catch (Exception e) {
            Logger18.ofDefault().i("FlashNew", "sendLivingStateToWeb failed", e);
        }
    }

    /**
     * Skips when the activity is unavailable, the ad was already attempted, or there is no current
     * page fragment. Any exception in the setup is caught and logged.
     */
    private void showNewsAd() {
        try {
            if (!ActivityUtils.isActivityAvailable(getContext())) {
                return;
            }
            if (isLoadAdDialog || MiddlewareProxy.getCurrentPageFragment() == null) {
                return;
            }

            // Set before the fragment is built, so a failure later in this method still prevents
            // further attempts.
            isLoadAdDialog = true;
            mAdSpaceFragment = AdSpaceFragment.builder().spaceKey("avtnewstabpop").build();

            mAdSpaceFragment.setTheme(AdUtils.INSTANCE.buildTheme(getContext()));

            //绑定日志上报等
            AdUtils.INSTANCE.initAdActionConsumer(mAdSpaceFragment);

            Fragment fragment = MiddlewareProxy.getCurrentPageFragment();

            // The current page fragment is read a second time; if it became null since the guard,
            // this throws and the catch logs it.
            Objects.requireNonNull(fragment);

            FragmentManager fm = fragment.getChildFragmentManager();

            // The tag check keeps a second ad fragment from being added to the same child fragment
            // manager.
            if (null == fm.findFragmentByTag("avtnewstabpop")) {

                // commitAllowingStateLoss lets the add go through even if the host state has
                // already been saved.
                fm.beginTransaction().add(mAdSpaceFragment, "avtnewstabpop").commitAllowingStateLoss();

                // Observing with the page fragment as owner stops delivery once that fragment's
                // lifecycle ends; each pending ad event is passed to Ads.showDialogIfPossible.
                mAdSpaceFragment.getLivePendingAdEvent().observe(fragment, event -> {
                    Logger18.ofDefault().i("NewsAD", fragment + " handle event=" + event);

                    event.observe((Observer<PendingAdvertisement>) Ads::showDialogIfPossible);
                });
            }
        } catch (Exception e) {
            Logger18.ofDefault().e("NewsAD", "init ad window fail", e);
        }
    }

    /**
     * Uses the inherited mWebView rather than the webView field; if it is null, nothing loads and
     * an error is logged. A runtime URL is decoded as UTF-8 before loading.
     */
    private void loadUrl() {
        if (mWebView == null) {
            logger.e(TAG, "FlashNewsPage loadUrl mWebView is null");
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            String urlDecode = UrlUtils.decodeUrl(url, "utf-8");
            mWebView.loadUrl(urlDecode);
        } else {
            logger.e(TAG, "FlashNewsPage loadUrl url isEmpty!");
            mWebView.loadUrl(getUrl());
        }
    }

    /**
     * Checks the same address loadUrl would load; postValue lets the result be published from any
     * thread.
     */
    private void showOfflineTag() {
        String url = getUrl();
        if (!TextUtils.isEmpty(this.url)) {
            url = this.url;
        }
        boolean isOffline = WebEngineManager.getInstance().loadLocalResource(url);
        RecordCache.INSTANCE.getLiveData()
                .postValue(new WebInfo(url, isOffline));
    }
}
