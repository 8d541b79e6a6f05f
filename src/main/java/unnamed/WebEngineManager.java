/*
 * Owns one process-wide offline web engine: getInstance returns a lazily created singleton, and
 * initEngine builds the BusinessWebClient once from flags in the default MMKV store and a URL from
 * UrlManager. It wires in the error, load and user-info callbacks held as fields. Later calls such
 * as loadLocalResource, isResourceLoaded, requestVersion and sendMessage act on that engine, and
 * they return false, reply null or do nothing while it is absent. The offline switch lives in
 * memory and is persisted under offline_enable, which initEngine reads only on its first run.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.offline.SpotsUtil;
import com.evtanix.android.webviewjsinterface.BaseJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线 Web 引擎的初始化与管理
 */
public class WebEngineManager {

    /**
     * Double-checked locking; volatile lets threads that skip the lock see the fully constructed
     * object.
     */
    public static volatile WebEngineManager instance;

    public static WebEngineManager getInstance() {
        if (instance == null) {
            synchronized (WebEngineManager.class) {
                if (instance == null) {
                    instance = new WebEngineManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set by initEngine and null until then; in this class only getEngine creates it on demand.
     */
    public BusinessWebClient engine;
    public OfflineWebInterceptor resourceHelper;
    /**
     * Becomes true at the start of the first initEngine call, before the engine is built, and is
     * never reset, so the body of initEngine runs once per instance.
     */
    public boolean initialized = false;
    /**
     * In-memory offline switch, overwritten from storage on the first init and by
     * setOfflineEnabled.
     */
    public boolean offlineEnabled = true;

    private void onVersionReady(BaseJavaScriptInterface baseJavaScriptInterface, String version) {
        sendVersion(version, baseJavaScriptInterface);
    }


    @Nullable
    public BusinessWebClient getEngine() {
        if (engine == null) {
            initEngine();
        }
        return engine;
    }

    public void requestVersion(BaseJavaScriptInterface baseJavaScriptInterface) {
        // Does not create the engine, so before initEngine has run the script side gets a null
        // reply.
        if (engine == null) {
            baseJavaScriptInterface.onActionCallBack(null);
        } else {
            // The version arrives through the callback and is wrapped by sendVersion before it is
            // handed to the script interface.
            engine.fetchBusinessNames(version -> WebEngineManager.this.onVersionReady(baseJavaScriptInterface, version));
        }

    }

    /**
     * Synchronized so concurrent first calls build only one engine; later calls return whatever
     * engine holds, which is null if building it threw.
     */
    public synchronized BusinessWebClient initEngine() {
        if (initialized) {
            return engine;
        }
        offlineEnabled = MmkvManager.getInstance().getDefaultMmkv().getBoolean("offline_enable", true);
        initialized = true;
        boolean enableLog = MmkvManager.getInstance().getDefaultMmkv().getBoolean("hummer_log_enable", false);
        boolean hummerDevDebug = MmkvManager.getInstance().getDefaultMmkv().getBoolean("hummer_dev_debug", false);
        String packageZipUrl = UrlManager.getInstance().getUrl("hexin_offline_config");
        Logger18.ofDefault().d("hummer_dev", "forceHummerDebug:" + hummerDevDebug + "url:" + packageZipUrl);
        // The debug flag replaces the configured address with a fixed test-environment address.
        if (hummerDevDebug) {
            // 调试模式下使用测试环境的配置地址
            packageZipUrl = "https://static-test.example/clientconfigs/android/config/app_android.txt";
        }
        // The listener fields are already set here, because field initializers run during
        // construction, before any method can be called.
        PackageLoaderConfig config = PackageLoaderConfig.create()//创建配置
                .setEntryPage(String.valueOf(DeviceInfoConfig.getVersionCode()))
                .setOffline(false)
                .setVerifyEnabled(true)
                .setAppVersion(packageZipUrl)
                .setNetworkConfig(new UiState2.Empty())
                .setForceUpdate(false)
                .setAutoDownload(true)
                .setChannelTag(BuildChannel.getEnvType() + "hexinApp")
                .setStrictMode(true)
                .setInterceptor(loadErrorListener)//设置错误监听器
                .setCacheStrategy(businessListener)
                .setErrorHandler(userInfoProvider)//用户信息提供器
                .setSecret("hrsec")
                .setConfigPath("webapp/webapp.json")
                .setDebugMode(enableLog);

        engine = new BusinessWebClient(config);
        // An IllegalArgumentException from the WebView setup is logged and reported, but engine
        // stays assigned and is returned either way; other exceptions propagate.
        try {
            engine.initWebView(HexinApplication.getInstance());
        } catch (IllegalArgumentException e) {
            LogUtil2.errorWithException("HxNativeWebEngineInitializaor", "HxNativeWebEngine init exception,e={}", e);
            ELKUtils.sendDebugElk(213123321, "HxNativeWebEngine init exception" + e.getMessage(), ELKEnum.ELKBusinessType.OFFLINE);
        }
        // The launch spot is loaded whether or not the WebView setup threw.
        SpotsUtil.INSTANCE.loadSpot("launch");
        return engine;
    }


    public boolean loadLocalResource(String business) {
        // Returns false without an engine or with an empty business name.
        if (engine != null && !TextUtils.isEmpty(business)) {
            // The interceptor is created on first use and reused afterwards.
            if (resourceHelper == null) {
                resourceHelper = new OfflineWebInterceptor();
            }
            return engine.loadResourceDir(resourceHelper.getResourceLocalDir(business));
        }

        return false;
    }


    public boolean isResourceLoaded(@NonNull String business) {
        return engine != null && engine.hasBusinessData(business);
    }

    public final NativeWebReporter eventDispatcher = new NativeWebReporter();


    public final BusinessErrorListener loadErrorListener = new BusinessErrorListener() {
        @Override
        public void onBusinessError(@Nullable String businessName, int errorCode, @Nullable String errorMessage) {
            eventDispatcher.reportRunningError(businessName, errorCode, errorMessage);
        }
    };


    public final FundWebClientCallback businessListener = new FundWebClientCallback() {
        @Override
        public void onDataReceived(String businessName, String source) {
            // Stores the source of each loaded business in the off store, overwriting any earlier
            // value under that name.
            MmkvManager.getInstance().getMmkv("off").putString(businessName, source);
            LogUtil2.info("HxNativeWebEngineInitializaor", String.format("onBusinessLoadSuccess : business=%1s,source=%2s", businessName, source));
            eventDispatcher.reportSuccess(businessName);
        }

        @Override
        public void onTitleChanged(String businessName) {
            LogUtil2.info("HxNativeWebEngineInitializaor", "onBusinessRemove : business=" + businessName);
        }

        @Override
        public void onLoadError(String businessName, String source, int errorCode, String errorMessage) {
            LogUtil2.error("HxNativeWebEngineInitializaor", String.format("onBusinessLoadFail : business=%1s, source=%2s, code=%3s, errorMessage=%4s", businessName, source, errorCode, errorMessage));
            // Source and message are folded into the single message field of the error JSON.
            ELKUtils.sendDebugElk(213123321, buildLoadErrorJson(businessName, errorCode, "source=" + source + ",message=" + errorMessage), ELKEnum.ELKBusinessType.OFFLINE);
            eventDispatcher.reportLoadFailed(businessName, errorCode, errorMessage, source);
        }
    };

    public final UserInfoProvider2 userInfoProvider = new UserInfoProvider2() {
        @Override
        public String getUserId() {
            // Falls back to the last saved login id when the middleware has none; the empty value
            // is passed as the default, so it comes back when nothing was saved.
            String userId = MiddlewareProxy.getUserId();
            if (TextUtils.isEmpty(userId)) {
                //获取SP存储的userid值
                userId = SharedPrefs.getString(HexinApplication.getInstance(), "_sp_last_username", "login_userid", userId);
            }
            return userId;
        }

        @Override
        public String getUserAgent() {
            return null;
        }
    };

    public final void sendVersion(String version, BaseJavaScriptInterface baseJavaScriptInterface) {

        // Builds version, platform and appVersion, the last two from fixed strings; on a JSON
        // failure null is sent instead, so the caller still gets a reply.
        JSONObject params = new JSONObject();
        try {
            params.put("version", version);
            String platform = "gphone";
            params.put("platform", platform);
            params.put("appVersion", "LHSG037.08.47204.4.6.0");
            baseJavaScriptInterface.onActionCallBack(params);
        } catch (JSONException e) {
            LogUtil2.error("HxNativeWebEngineInitializaor", "parseVersion error :" + e.getMessage());
            baseJavaScriptInterface.onActionCallBack(null);
        }

    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    /**
     * A null errorMessage leaves out the message key, because JSONObject.put with a null value
     * removes the key.
     */
    public static String buildErrorJson(@NonNull String businessName, int errorCode, @Nullable String errorMessage) {
        JSONObject object = new JSONObject();
        try {
            object.put("business_name", businessName);
            object.put("code", errorCode);
            object.put("message", errorMessage);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return object.toString();
    }

    /**
     * Takes effect in memory at once and is persisted for the next initEngine run; a toast shows
     * the new state.
     */
    public void setOfflineEnabled(boolean enabled) {
        this.offlineEnabled = enabled;
        ToastUtils2.show(enabled ? "已打开" : "已关闭");
        MmkvManager.getInstance().getDefaultMmkv().putBoolean("offline_enable", enabled);
    }

    public static String buildLoadErrorJson(String businessName, int errorCode, String errorMessage) {
        return buildErrorJson(businessName, errorCode, errorMessage);
    }

    public void sendMessage(@NonNull String message){
        // Without an engine or a web view manager the message is dropped.
        if (engine != null && engine.getWebViewManager() != null) {
            engine.getWebViewManager().updateLocalZipBizFileByJson(message);
        }
    }
}
