package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.components.WebViewActivity;
import com.alrivia.business.questionnaire.QuestionnaireRouteModule;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.lhroute.AppRatingGuidanceModule;
import com.alrivia.sdk.lhroute.BindPhoneNumberRouteModule;
import com.alrivia.sdk.lhroute.ChatListRouteModule;
import com.alrivia.sdk.lhroute.LhStockRankPageRouteModule;
import com.alrivia.sdk.lhroute.MagicDayTradingRouteModule;
import com.alrivia.sdk.lhroute.OpenChatListRouteModule;
import com.alrivia.sdk.lhroute.ResetPasswordRouteModule;
import com.alrivia.sdk.lhroute.RewardShareRouteModule;
import com.alrivia.sdk.lhroute.RouteHashMap;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.sdk.lhroute.RouteModule;
import com.alrivia.sdk.lhroute.SimTradeRouteModule;
import com.alrivia.sdk.lhroute.FlashOrderRouteModule;
import com.alrivia.sdk.lhroute.StockTradingHistoryRouteModule;
import com.alrivia.sdk.lhroute.TradePageRouteModule;
import com.alrivia.sdk.lhroute.VoiceAssistantRouteModule;
import com.alrivia.sdk.lhroute.TradingOrderRouteModule;
import com.alrivia.sdk.lhroute.UserDeletionModule;
import com.alrivia.sdk.lhroute.WatchListDetailModule;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * webView 路由管理类
 */
public final class WebRouteManager {

    /**
     * Registry keyed by the route path without its query string; dispatch methods and
     * hasRouteModule look modules up here by that path.
     */
    @NonNull
    public final RouteHashMap routes;

    /**
     * Set on the first getInstance call; being public and non-final, it can also be read or
     * replaced directly.
     */
    public static WebRouteManager instance;

    /**
     * The fixed NativePageRoute entries are registered first, then every module; the closing log
     * reports routes.size() after all registrations.
     */
    public WebRouteManager() {
        routes = new RouteHashMap();
        registerDefaultRoutes();
        routes.register(new WatchListDetailModule());
        routes.register(new NotificationRouteModule());
        routes.register(new NotificationSettingRouteModule());
        routes.register(new LhWebviewRouteModule());
        routes.register(new WebviewPopupModule());
        routes.register(new StockTradingHistoryRouteModule());
        routes.register(new StockDetailRouteModule());
        routes.register(new QuoteDetailRouteModule());
        routes.register(new QuoteListRouteModule());
        routes.register(new EtfDetailRoute());
        routes.register(new MarketRouteModule());
        routes.register(new AccountRouteModule());
        routes.register(new BindPhoneNumberRouteModule());
        routes.register(new QuestionnaireRouteModule());
        routes.register(new LhStockRankPageRouteModule());
        routes.register(new PortfolioEditRoute());
        routes.register(new ThemeInvestAllPlatesRoute());
        routes.register(new ConstituentStockSortRoute());
        routes.register(new WsbSortRoute());
        routes.register(new SimTradeRouteModule());
        routes.register(new PredictionResultRoute());
        routes.register(new NewsPageRoute());
        routes.register(new FinancialCalendarRoute());
        routes.register(new NotificationSettingRoute());
        routes.register(new PortfolioRouteModule());
        routes.register(new AppRatingGuidanceModule());
        routes.register(new TradeRouteModule());
        routes.register(new OpenAccountRoute());
        routes.register(new LiveTradingRoute());
        routes.register(new FlashOrderRouteModule());
        routes.register(new TradePageRouteModule());
        routes.register(new TradeTransferRoute());
        routes.register(new TradeAccountRouteModule());
        routes.register(new VoiceAssistantRouteModule());
        routes.register(new MagicDayTradingRouteModule());
        routes.register(new RewardShareRouteModule());
        routes.register(new TradingOrderRouteModule());
        routes.register(new ToolRouteModule());
        routes.register(new OcrResultRouteModule());
        routes.register(new ResetPasswordRouteModule());
        routes.register(new UserDeletionModule());
        routes.register(new ChatListRouteModule());
        routes.register(new OpenChatListRouteModule());
        routes.register(new AimeScreenerRoute());
        routes.register(new AimeCircleRouteModule());

        getLogger().d("WebRouteManager", "finish add module:  " + routes.size());
    }

    /**
     * Synchronized so that concurrent first calls build only one registry.
     */
    public synchronized static WebRouteManager getInstance() {
        if (instance == null) {
            instance = new WebRouteManager();
        }
        return instance;
    }


    /**
     * Callback handed to needAsyncAndRetry by the WebView path; on success it re-dispatches
     * through the native dispatchRoute with isRouteRetry true, so the module is not asked to defer
     * a second time; on failure nothing happens.
     */
    private void retryFromView(String originUrl, boolean success) {
        if (success) {
            dispatchRouteSafely(originUrl);
        }
    }

    /**
     * Same retry as retryFromView, but registered by dispatchRouteForLaunch.
     */
    private void retryRouteAsync(String originUrl, boolean success) {
        if (success) {
            dispatchRouteSafely(originUrl);
        }
    }

    @NonNull
    public static Logger18 getLogger() {
        return Logger18.ofDefault();
    }



    /**
     * 处理webview内容
     */
    public boolean handleWebRoute(String routeUrl, WebView webView){
        getLogger().d("THM_checkNeedRoute", "routeUrl is :" + routeUrl);
        if (!routeUrl.startsWith("lh://")) {
            return false;
        }
        try {
            return dispatchRouteInWebView(routeUrl, false, webView);
        } catch (RouteIllegalException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean hasRouteModule(String targetUrl){
        if (TextUtils.isEmpty(targetUrl) || !targetUrl.startsWith("lh://")) {
            return false;
        }
        getLogger().d("WebRouteManager", "dispatchRoute:" + targetUrl);

        if (targetUrl.contains("?")) {
            // The split limit of 2 keeps any later "?" inside the query part.
            String[] pudge = targetUrl.split("\\?", 2);
            targetUrl = pudge[0];
        }
        if (TextUtils.isEmpty(targetUrl)) {
            getLogger().d("WebRouteManager", "No routeModule,mapSize:" + routes.size());
            return false;
        }
        getLogger().d("WebRouteManager", "targetUrl:" + targetUrl);
        RouteModule routeModule = routes.get(targetUrl);
        if (routeModule != null) {
            return true;
        }
        return false;
    }

    /**
     * 处理native内容
     */
    public boolean dispatchRoute(String routeUrl, boolean isRouteRetry) throws RouteIllegalException {
        // Passes isAppLaunchEntra as false, so no isAppLaunch parameter is added.
        return dispatchRouteForLaunch(routeUrl, isRouteRetry, false);
    }

    /**
     * 处理webview内容
     * @throws RouteIllegalException
     */
    public boolean dispatchRouteInWebView(String routeUrl, boolean isRouteRetry,
                                          WebView webView) throws RouteIllegalException {
        if (TextUtils.isEmpty(routeUrl) || !routeUrl.startsWith("lh://")) {
            return false;
        }

        getLogger().d("WebRouteManager", "dispatchRoute:" + routeUrl);

        String targetUrl = routeUrl;
        String queryString = null;
        if (routeUrl.contains("?")) {
            String[] pudge = routeUrl.split("\\?", 2);
            targetUrl = pudge[0];
            queryString = pudge.length == 2 ? pudge[1] : null;
        }
        Map<String, String> params = null;
        if (!TextUtils.isEmpty(queryString)) {
            // With the flag false, parseQuery returns null for an empty query, so params can still
            // be null here; the null check below replaces it with an empty map.
            params = parseQuery(queryString, false);
        }
        if (TextUtils.isEmpty(targetUrl)) {
            getLogger().d("WebRouteManager", "No routeModule,mapSize:" + routes.size());
            return false;
        }
        getLogger().d("WebRouteManager", "targetUrl:" + targetUrl);
        RouteModule routeModule = routes.get(targetUrl);
        if (routeModule == null) {
            return false;
        }

        if (params == null) {
            params = new HashMap<>();
        }
        // A popup module is given the calling WebView before any of its routing methods run.
        if (routeModule instanceof WebviewPopupModule) {
            ((WebviewPopupModule) routeModule).setWebView(webView);
        }
        // When handleRoute takes the whole route, no redirect, native action or frame action is
        // tried.
        if (routeModule.handleRoute(routeUrl, params)) {
            getLogger().d("WebRouteManager", "Already handle route by " + routeModule);
            return true;
        }

        String redirectUrl = routeModule.redirect(params);
        if (!TextUtils.isEmpty(redirectUrl)) {
            // A non-empty redirect re-enters this method with the same WebView and retry flag, and
            // its result is returned instead.
            return dispatchRouteInWebView(redirectUrl, isRouteRetry, webView);
        }

        //如果请求先需原生操作,直接返回
        if (routeModule.dispatchNativeAction(params)) {
            return true;
        }
        getLogger().d("WebRouteManager", "targetUrl:" + "after dispatchnative");
        EQGotoParam params2 = null;
        // On a retry, needAsyncAndRetry is never called. Otherwise a module that defers returns
        // true at once, which means the route was accepted and not yet finished; retryFromView
        // completes it later.
        boolean b = !isRouteRetry && routeModule.needAsyncAndRetry(params, (success) -> retryFromView(routeUrl, success));
        if (b) {
            return true;
        }
        if (params != null && params.size() > 0) {
            // Module-specific page parameters are built only when at least one query parameter
            // exists.
            params2 = routeModule.getEQParam(params);
        }
        GotoFrameAction action = routeModule.getEQAction();
        if (action == null) {
            // A module without a frame action still counts as handled.
            return true;
        }
        if (params2 != null) {
            action.setParam(params2);
        }
        if (webView != null && webView.getContext() instanceof WebViewActivity) {
            if (TextUtils.equals("lh://Webview/openNormal", targetUrl)) {
                NormalWebviewOpener opener = new NormalWebviewOpener();
                opener.open(params);
            }
        } else {
            // A null WebView, or one in any other context, runs the frame action through the
            // middleware.
            getLogger().d("WebRouteManager", "gotoFrameAction:" + action.toString());
            MiddlewareProxy.executorAction(action);

        }
        return true;

    }
    /**
     * 嵌入到app打开页面，主要用于app路由打开页面，需要时在参数中加上isAppLaunch参数
     *
     * @param routeUrl         路由路径
     * @param isRouteRetry     是否是重试
     * @param isAppLaunchEntra 是否是从app嵌入页面
     * @return 是否成功
     */
    public boolean dispatchRouteForLaunch(String routeUrl, boolean isRouteRetry,
                                          boolean isAppLaunchEntra)
            throws RouteIllegalException {
        if (TextUtils.isEmpty(routeUrl) || !routeUrl.startsWith("lh://")) {
            return false;
        }

        getLogger().d("WebRouteManager", "dispatchRoute:" + routeUrl);
        String targetUrl = routeUrl;
        String queryString = null;
        Map<String, String> params = new HashMap<>();
        if (routeUrl.contains("?")) {
            String[] pudge = routeUrl.split("\\?", 2);
            targetUrl = pudge[0];
            queryString = pudge.length == 2 ? pudge[1] : "";
            params = parseQuery(queryString, isAppLaunchEntra);
        } else {
            params = parseQuery("", isAppLaunchEntra);
        }
        if (TextUtils.isEmpty(targetUrl)) {
            getLogger().d("WebRouteManager", "No routeModule,mapSize:" + routes.size());
            return false;
        }
        getLogger().d("WebRouteManager", "targetUrl:" + targetUrl);
        RouteModule routeModule = routes.get(targetUrl);
        if (routeModule == null) {
            return false;
        }
        if (params == null) {
            params = new HashMap<>();
        }

        if (routeModule.handleRoute(routeUrl, params)) {
            getLogger().d("WebRouteManager", "Already handle route by " + routeModule);
            return true;
        }
        String redirectUrl = routeModule.redirect(params);
        if (!TextUtils.isEmpty(redirectUrl)) {
            // Redirects go through dispatchRoute, which uses false for the launch flag, so
            // isAppLaunch is not carried to the redirected route.
            return dispatchRoute(redirectUrl, isRouteRetry);
        }

        if (routeModule.dispatchNativeAction(params)) {
            return true;
        }
        EQGotoParam params2 = null;
        boolean b = !isRouteRetry && routeModule.needAsyncAndRetry(params, (success) -> retryRouteAsync(routeUrl, success));
        if (b) {
            return true;
        }
        // With the launch flag, params holds at least isAppLaunch, so getEQParam is called even
        // when the URL has no query.
        if (params != null && params.size() > 0) {
            params2 = routeModule.getEQParam(params);
        }
        GotoFrameAction action = routeModule.getEQAction();
        if (action == null) {
            return true;
        }
        if (params2 != null) {
            action.setParam(params2);
        } else if (action.getGotoFrameId() == 2360) {
            return true;
        }

        MiddlewareProxy.executorAction(action);

        return true;
    }


    /**
     * Splits on "&" and then "=" without URL decoding, and keeps only segments with exactly one
     * key and one value. For example, "a=1&&b=2=3&c&d=" yields {a=1}, because the empty segment is
     * skipped and "b=2=3", "c" and "d=" (split to one part) are dropped. A repeated key keeps its
     * last value.
     */
    public final Map<String, String> parseQuery(String queryString, boolean isAppLaunchEntry) {
        Map<String, String> params = new HashMap<>();
        // An empty query gives null, or with the launch flag a map holding only isAppLaunch=1.
        if (TextUtils.isEmpty(queryString)) {
            if (isAppLaunchEntry) {
                params.put("isAppLaunch", "1");
                return params;
            }
            return null;
        }
        String[] pairs = queryString.split("&");
        for (String pair1 : pairs) {
            String[] pair = pair1.split("=");
            if (TextUtils.isEmpty(pair1)) {
                continue;
            }

            if (pair.length == 2) {
                params.put(pair[0], pair[1]);
            }
        }

        // Added after the pairs, so it overrides any isAppLaunch value from the query itself.
        if (isAppLaunchEntry) {
            params.put("isAppLaunch", "1");
        }

        return params;
    }


    /**
     * Maps fixed route paths to NativePageRoute entries with numeric page ids; the sign-up and
     * log-in paths share the same id.
     */
    public final void registerDefaultRoutes() {
        routes.register(new NativePageRoute("lh://LHLogin/presentToSignUpViewController", 11916));
        routes.register(new NativePageRoute("lh://LHLogin/presentToLogInViewController", 11916));

        routes.register(new NativePageRoute("lh://Search/search", 3903));
        routes.register(new NativePageRoute("lh://Quotes/MarketMonitorViewController", 2600));
        routes.register(new NativePageRoute("lh://Quotes/quoteHome", 2383));
        routes.register(new NativePageRoute("lh://Quotes/quoteEdit", 11968));
        routes.register(new NativePageRoute("lh://Quotes/heatMapDetail", 12039));
        routes.register(new NativePageRoute("lh://Quotes/ETFHeatMapDetail", 12040));
        routes.register(new NativePageRoute("lh://Portfolio/portfolioAddGroup", 11972));
        routes.register(new NativePageRoute("lh://Setting/setting", 11915));
        routes.register(new NativePageRoute("lh://Setting/accountSafe", 11918));
        routes.register(new NativePageRoute("lh://Trading/brokerList", 14333));
        routes.register(new NativePageRoute("lh://Setting/documents", 11922));
        routes.register(new NativePageRoute("lh://Trading/fractionalShare", 3993));
        routes.register(new NativePageRoute("lh://Setting/personCenter", 11913));
        routes.register(new NativePageRoute("lh://Setting/subscriptions", 11958));
        routes.register(new NativePageRoute("lh://Quotes/ETFQuoteHomePage", 10102));
        routes.register(new NativePageRoute("lh://Setting/changeNickName", 11975));
        routes.register(new NativePageRoute("lh://Setting/aimeInvestmentAdvisor", 11938));
    }


    /**
     * Used by the retry callbacks. It dispatches with isRouteRetry true, drops the boolean result,
     * and turns a RouteIllegalException into a warning log plus an ELK error report.
     */
    public final void dispatchRouteSafely(String routeUrl) {
        try {
            this.dispatchRoute(routeUrl, true);
        } catch (RouteIllegalException e) {
            getLogger().w("WebRouteManager", e);
            // Report code 60014 with business type JS carries the failing URL and the exception
            // message.
            ELKUtils.sendErrorElk(60014, String.format("H5Route参数错误 :%s, message:%s", routeUrl, e.getMessage()), ELKEnum.ELKBusinessType.JS);
        }
    }

    /**
     * 打开页面
     */
    public boolean openUrlPage(String url, Map<String, Object> variable) {
        // Option values must have the types they are cast to (String or Boolean), or the cast
        // throws ClassCastException. "isAddToStackDirect" is unboxed, so a null value there throws
        // a NullPointerException.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        LHUrlEntity urlEntity = new LHUrlEntity();
        urlEntity.setUrl(url);
        boolean isAddToStackDirectly = false;
        if (variable != null) {
            if (variable.containsKey("title")) {
                urlEntity.setTitle((String) variable.get("title"));
            }
            if (variable.containsKey("showTitle")) {
                urlEntity.setShowTitle((Boolean) variable.get("showTitle"));
            }
            if (variable.containsKey("showRightBack")) {
                urlEntity.setShowRightBack((Boolean) variable.get("showRightBack"));
            }
            if (variable.containsKey("showStatusBar")) {
                urlEntity.setShowStatusBar((Boolean) variable.get("showStatusBar"));
            }
            if (variable.containsKey("supportzoom")) {
                urlEntity.setSupportzoom((String) variable.get("supportzoom"));
            }
            if (variable.containsKey("isAddToStackDirect")) {
                isAddToStackDirectly = (boolean) variable.get("isAddToStackDirect");
            }
            // Translation is on only for the exact string "1"; if the key is missing it is off,
            // and transferUrl and lang are set to whatever get returns, null when absent.
            urlEntity.setSupportTranslate("1".equals(variable.get("translatable")));
            urlEntity.setTransferUrl((String) variable.get("transferUrl"));
            urlEntity.setLang((String) variable.get("lang"));
        }

        // Every call opens a new web page frame (id 11921), with the entity wrapped as parameter
        // type 19.
        GotoFrameAction action = new GotoFrameAction(1, 11921);
        EQGotoParam cookedParams = new EQGotoParam(19, urlEntity);
        action.setForceCreateNewPage(true);
        action.setAddToStackDirect(isAddToStackDirectly);
        action.setParam(cookedParams);
        MiddlewareProxy.executorAction(action);
        return true;
    }

}
