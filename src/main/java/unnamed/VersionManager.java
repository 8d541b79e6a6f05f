package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.NwAssetsConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.NwConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;
import com.zenvivo.android.b2c.falcon.util.CalendarUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Versions of the offline web packages for NativeWebClient: the local config saved between runs
 * (pathManager's business file), the config shipped in the assets (copied to the package file
 * first), and the server's package config (asked at checkUpdateUrl, cached in the package dir
 * through RemoteConfigHelper).
 * <p>
 * How often the server is asked follows the request policy: Empty asks every time, Updated asks
 * once its timestamp (in seconds) has passed since the last answer, and Loading, the default,
 * once a day. The time of the last answer is kept per url in SP_NAME_REQUEST_POLICY, so clearing
 * that store makes the next check ask the server.
 */
public class VersionManager {

    private static final String TAG = "IFundNativeWebClient";
    private static final String SP_NAME_REQUEST_POLICY = "SP_NAME_REQUEST_POLICY";
    private static final String SP_KEY_REQUEST_INTERVAL = "SP_KEY_REQUEST_INTERVAL_";
    private static final String NOT_HAVE = "not_have";
    private static final String REQUEST_KEY_BIZ_VERSIONS = "hxappVer";
    private static final String REQUEST_KEY_USER_ID = "userid";
    private static final String REQUEST_KEY_APP_VER = "appVer";
    private static final String REQUEST_KEY_USER_AGENT = "User-Agent";

    private final NativePackagePaths pathManager;
    private final String checkUpdateUrl;
    private final String assetsConfigPath;
    private final UserInfoProvider2 userInfoProvider;
    private final String appVersion;
    private final UiState2 requestPolicy;
    private final BusinessErrorListener errorListener;
    private final ResultCallback20 urlLoadListener;

    private NwConfigInfo configInfo;
    private NwAssetsConfigInfo assetsConfigInfo;
    private NwVersionInfo remoteVersionInfo;

    public VersionManager(NativePackagePaths pathManager, String checkUpdateUrl, String assetsConfigPath,
            UserInfoProvider2 userInfoProvider, String appVersion, UiState2 requestPolicy,
            BusinessErrorListener errorListener, ResultCallback20 urlLoadListener) {
        this.pathManager = pathManager;
        this.checkUpdateUrl = checkUpdateUrl;
        this.assetsConfigPath = assetsConfigPath;
        this.userInfoProvider = userInfoProvider;
        this.appVersion = appVersion;
        this.requestPolicy = requestPolicy;
        this.errorListener = errorListener;
        this.urlLoadListener = urlLoadListener;
        // A missing or unreadable local config leaves an empty one, so getConfigInfo is non-null.
        String localConfig = FileCheckUtils.readFileAsString(pathManager.getBusinessFile());
        if (!TextUtils.isEmpty(localConfig)) {
            configInfo = GsonUtil3.fromJson(localConfig, NwConfigInfo.class);
        }
        if (configInfo == null) {
            configInfo = new NwConfigInfo();
        }
        FundLogger.info(TAG, "offline packages enabled:" + configInfo.isEnable());
    }

    public NwConfigInfo getConfigInfo() {
        return configInfo;
    }

    public ArrayMap<String, String> getVersionMap() {
        return configInfo.getBizLocalVersionMap();
    }

    public Map<String, BaseBusinessBean> getBusinessMap() {
        return configInfo.getBusinessMap();
    }

    public ArrayMap<String, Double> getBusinessVersionMap() {
        return configInfo.getAssetsVersionMap();
    }

    public ArrayMap<String, NwConfigInfo.BizPatchInfo> getPatchInfoMap() {
        return configInfo.getBizPatchInfoMap();
    }

    public String getSeed() {
        return configInfo.getSeed();
    }

    /** The app version the local config was written by. */
    public String getStoredAppVersion() {
        return configInfo.getAppVersion();
    }

    /**
     * Keeps info as the local config and writes it to the business file. A null info is ignored.
     */
    public synchronized void saveConfigInfo(NwConfigInfo info) {
        if (info == null) {
            return;
        }
        configInfo = info;
        if (!FileCheckUtils.writeFileFromString(pathManager.getBusinessFile(), GsonUtil3.toJson(info))) {
            FundLogger.warn(TAG, "saveConfigInfo fail:" + pathManager.getBusinessFile());
        }
    }

    /**
     * Forgets every installed business, its versions, patches, offline urls and load spots, and the
     * app version, and saves the emptied config. The seed and the enable flag stay.
     */
    public synchronized void clearLocal() {
        configInfo.getBizLocalVersionMap().clear();
        configInfo.getAssetsVersionMap().clear();
        configInfo.getBusinessMap().clear();
        configInfo.getLocalDecryptMap().clear();
        configInfo.getOfflineBusinessMap().clear();
        configInfo.getLoadSpotsBusinessMap().clear();
        configInfo.getBizPatchInfoMap().clear();
        configInfo.setAppVersion(null);
        saveConfigInfo(configInfo);
    }

    /**
     * Copies the assets config to the package file and reads it from there. A failure is reported
     * with READ_ASSETS_CONFIG_ERROR and leaves the previous assets config.
     */
    public void prepareAssets(Context context) {
        if (context == null) {
            errorListener.onBusinessError(null, ResourceErrorCodes.READ_ASSETS_CONFIG_ERROR.getIndex(),
                    "prepareAssets -> context == null");
            return;
        }
        try {
            String tempPath = pathManager.getPackageFile();
            if (!FileCheckUtils.writeFileFromIS(tempPath, context.getAssets().open(assetsConfigPath))) {
                errorListener.onBusinessError(null, ResourceErrorCodes.READ_ASSETS_CONFIG_ERROR.getIndex(),
                        "prepareAssets -> copy fail:" + assetsConfigPath);
                return;
            }
            NwAssetsConfigInfo info = GsonUtil3.fromJson(FileCheckUtils.readFileAsString(tempPath), NwAssetsConfigInfo.class);
            if (info == null) {
                errorListener.onBusinessError(null, ResourceErrorCodes.READ_ASSETS_CONFIG_ERROR.getIndex(),
                        "prepareAssets -> parse fail:" + assetsConfigPath);
                return;
            }
            assetsConfigInfo = info;
        } catch (IOException e) {
            errorListener.onBusinessError(null, ResourceErrorCodes.READ_ASSETS_CONFIG_ERROR.getIndex(),
                    "prepareAssets fail:" + e.getMessage());
            FundLogger.error(e);
        }
    }

    public NwAssetsConfigInfo getAssetsConfigInfo() {
        return assetsConfigInfo;
    }

    /**
     * Asks the server when the request policy says so, else reads the cached answer (null once it
     * has expired). Without a check url nothing is read.
     */
    public synchronized void loadRemoteVersionInfo(Context context) {
        if (TextUtils.isEmpty(checkUpdateUrl)) {
            return;
        }
        if (needRequestRemote(context)) {
            remoteVersionInfo = requestRemoteVersionInfo(context);
        } else {
            remoteVersionInfo = RemoteConfigHelper.getRemoteConfig(pathManager.getPackageDir());
        }
    }

    public boolean hasRemoteVersionInfo() {
        return remoteVersionInfo != null;
    }

    public NwVersionInfo getRemoteVersionInfo() {
        return remoteVersionInfo;
    }

    /** Takes a package config handed in from outside (a push) as the server's answer, and caches it. */
    public synchronized void setRemoteVersionInfo(NwVersionInfo versionInfo) {
        remoteVersionInfo = versionInfo;
        RemoteConfigHelper.saveVersionInfo(versionInfo, pathManager.getPackageDir());
    }

    private boolean needRequestRemote(Context context) {
        long lastRequestTime = getPolicyStore(context).getLong(SP_KEY_REQUEST_INTERVAL + checkUpdateUrl, 0L);
        long currentTime = System.currentTimeMillis();
        // A clock set back before the last answer always asks again.
        if (currentTime < lastRequestTime) {
            return true;
        }
        if (requestPolicy instanceof UiState2.Empty) {
            return true;
        }
        if (requestPolicy instanceof UiState2.Updated) {
            long intervalMillis = ((UiState2.Updated) requestPolicy).getTimestamp() * 1000L;
            return currentTime - lastRequestTime >= intervalMillis;
        }
        return currentTime - CalendarUtil.getStartTimeOfDay(lastRequestTime) >= 24 * 3600 * 1000L;
    }

    private SharedPreferences getPolicyStore(Context context) {
        return context.getSharedPreferences(SP_NAME_REQUEST_POLICY, Context.MODE_PRIVATE);
    }

    /**
     * GETs the package config with the installed versions, user id, app version and user agent as
     * headers. An answer that parses is cached, stamps the request time and sets the enable flag of
     * the local config; any failure is reported with UPDATE_API_FAILED and gives null.
     */
    private NwVersionInfo requestRemoteVersionInfo(Context context) {
        String bizVersion = configInfo.getAllBizVersionInfo();
        Request.Builder builder = new Request.Builder().url(checkUpdateUrl)
                .header(REQUEST_KEY_BIZ_VERSIONS, TextUtils.isEmpty(bizVersion) ? NOT_HAVE : bizVersion)
                .header(REQUEST_KEY_APP_VER, appVersion == null ? "" : appVersion);
        String userId = userInfoProvider == null ? null : userInfoProvider.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            builder.header(REQUEST_KEY_USER_ID, userId);
        }
        String userAgent = userInfoProvider == null ? null : userInfoProvider.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            builder.header(REQUEST_KEY_USER_AGENT, userAgent);
        }
        try (Response response = OkHttpProvider.getHttpClient().newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? null : body.string();
            FundLogger.info(TAG, "requestRemoteVersionInfo code=" + response.code() + ", response=" + text);
            NwVersionInfo info = response.isSuccessful() && !TextUtils.isEmpty(text)
                    ? GsonUtil3.fromJson(text, NwVersionInfo.class) : null;
            if (info == null) {
                reportRequestError(response.code(), "request fail:" + response.code() + "," + text);
                return null;
            }
            getPolicyStore(context).edit()
                    .putLong(SP_KEY_REQUEST_INTERVAL + checkUpdateUrl, System.currentTimeMillis()).apply();
            RemoteConfigHelper.saveVersionInfo(info, pathManager.getPackageDir());
            configInfo.setFlag(info.isEnable());
            saveConfigInfo(configInfo);
            urlLoadListener.onResult(checkUpdateUrl, 0, null);
            return info;
        } catch (IOException | RuntimeException e) {
            FundLogger.error(e);
            reportRequestError(-1, "request exception:" + e.getMessage());
            return null;
        }
    }

    private void reportRequestError(int code, String message) {
        errorListener.onBusinessError(null, ResourceErrorCodes.UPDATE_API_FAILED.getIndex(), message);
        urlLoadListener.onResult(checkUpdateUrl, code, message);
    }
}
