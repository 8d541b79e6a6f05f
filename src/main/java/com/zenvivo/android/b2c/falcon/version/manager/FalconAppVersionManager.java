/*
 * Keeps the offline-package configuration for this host app and decides which remote app entries
 * may be used. The constructor loads the persisted local config (`mFalconConfigInfo`) from disk.
 * `requestRemoteVersion` either fetches the full remote list over HTTP, when the stored request
 * policy allows, or reads the file cache. It then prunes that list against user id rules, the host
 * version range and the local and patch versions. `requestSingleFalconConfig` fetches one entry
 * with short timeouts, runs the same pruning and merges it into `mRemoteConfigInfo`. Local map
 * edits stay in memory until `updateLocalConfig` writes them back.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.util.CalendarUtil;
import com.zenvivo.android.b2c.falcon.util.FalconGsonUtils;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.util.UniqueIdUtils;
import com.zenvivo.android.b2c.falcon.util.VersionUtils;
import com.zenvivo.android.b2c.falcon.util.net.OkHttp;
import com.zenvivo.android.b2c.falcon.version.bean.AssetsConfigInfo;
import com.zenvivo.android.b2c.falcon.version.bean.BaseFalconAppBean;
import com.zenvivo.android.b2c.falcon.version.bean.FalconConfigInfo;
import com.zenvivo.android.b2c.falcon.version.bean.FalconHttpBean;
import com.zenvivo.android.b2c.falcon.version.bean.FalconVersionInfo;
import com.zenvivo.android.b2c.falcon.version.bean.RequestRemotePolicy;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppConfig;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Package-private; every instance method reads or replaces the two shared configs,
 * `mFalconConfigInfo` and `mRemoteConfigInfo`.
 */
class FalconAppVersionManager {
    public static final String JSON_PATH = "falconApps.json";
    public static final String SINGLE_JSON_PATH = "singleFalconApps.json";
    /**
     * Host app version, checked against each remote entry's inner version range and sent, after
     * `VersionUtils.getAppVersion`, as the appVer header.
     */
    private final String mAppVersion;
    private FalconAppFilePathManager mFilePathManager;
    private String mCheckUpdateURL;
    private String mSingleFalconConfigURL;
    /**
     * Pruned remote app list; null until a fetch, a cache read or a single-app merge provides one,
     * and reset to null when a full fetch fails.
     */
    private FalconVersionInfo mRemoteConfigInfo;
    /**
     * Asset file name that `loadAssetZipConfig` opens through the `AssetManager`.
     */
    private String mFullAssetsConfig;

    //本地配置文件
    private FalconConfigInfo mFalconConfigInfo;
    /**
     * Parsed asset config; stays null until `loadAssetZipConfig` succeeds.
     */
    private AssetsConfigInfo mAssetsConfigInfo;
    private IFalconAppConfig mfalconAppConfig;
    /**
     * Checked by `instanceof` in `needRequestRemote`; a null policy or an unlisted subtype behaves
     * like `Never`, so the cached remote config is used.
     */
    private RequestRemotePolicy mRequestRemotePolicy;
    /**
     * The constructor does not check this for null, yet every error path calls it directly, so
     * callers must pass a listener.
     */
    private ErrorExportListener mErrorExportListener;

    /**
     * Sent as the hxappVer header value when the local config reports no patch versions at all.
     */
    private static final String NOT_HAVE = "not_have";
    /**
     * Header names for both version requests; sw8 gets a fresh `UniqueIdUtils` id on every
     * request.
     */
    private static final String REQUEST_KEY_BIZ_VERSIONS = "hxappVer";
    private static final String REQUEST_KEY_USER_ID = "userid";
    private static final String REQUEST_KEY_TRACE_ID = "sw8";
    private static final String REQUEST_KEY_APP_VER = "appVer";
    private static final String REQUEST_KEY_FALCON_NAME = "falconName";
    private static final String REQUEST_KEY_USER_AGENT = "User-Agent";
    /**
     * Sentinel -1 returned for an unknown remote version, used as the patch version when no patch
     * exists, and compared with parsed versions to reject unparsable ones.
     */
    private static final int INVALID_DIGITAL = -1;
    /**
     * Applied separately to the connect, read and write phases of the per-request client, so one
     * slow phase fails after 2 seconds.
     */
    private static final int SINGLE_FALCON_CONFIG_CONNECT_TIMEOUT = 2; //单独更新配置超时时间 秒

    /**
     * Stores its arguments first and validates afterwards, then reads the single-app URL from the
     * user config and loads the persisted local config.
     */
    public FalconAppVersionManager(FalconAppFilePathManager manager, String checkUpdateURL, String fullAssetsConfig,
                                   IFalconAppConfig userConfig, String appVersion, RequestRemotePolicy requestRemotePolicy,
                                   ErrorExportListener errorExportListener) {
        mFilePathManager = manager;
        mCheckUpdateURL = checkUpdateURL;
        mFullAssetsConfig = fullAssetsConfig;
        mfalconAppConfig = userConfig;
        mRequestRemotePolicy = requestRemotePolicy;
        mAppVersion = appVersion;
        mErrorExportListener = errorExportListener;
        // This check must come before the next step, which dereferences `userConfig`; failing here
        // aborts construction, so no instance exists without a config.
        if (userConfig == null) {
            throw new IllegalArgumentException("falconAppConfig == null");
        }

        mSingleFalconConfigURL = userConfig.getSingleFalconConfigUrl();

        // Runs synchronous file reads, so construction touches disk on the calling thread.
        init();
    }

    /**
     * 读取assets目录下的Json串，写入临时目录后返回其内容
     */
    private String getTmpResponse(Context context, String abBucketFileName) {
        // Copies the named asset into the temp config path and reads it back as text; an
        // `IOException` is only printed and yields null.
        String response = null;
        try {
            // Shares the temp path with `loadAssetZipConfig`, so whichever runs last leaves its
            // content in that file.
            FileIOUtils.writeFileFromIS(mFilePathManager.getTempConfigFilePath(), context.getAssets().open(abBucketFileName));
            response = FileIOUtils.readFile2String(mFilePathManager.getTempConfigFilePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * After this, `mFalconConfigInfo` is non-null: a missing file, or a parse that yields null,
     * falls back to an empty `FalconConfigInfo`.
     */
    private void init() {
        String localConfig = FileIOUtils.readFile2String(mFilePathManager.getConfigPath());
        if (localConfig != null) {
            mFalconConfigInfo = FalconGsonUtils.string2Obj(localConfig, FalconConfigInfo.class);
        }
        if (mFalconConfigInfo == null) {
            mFalconConfigInfo = new FalconConfigInfo();
        }
        LocalFalconLogger.d("FalconOfflinePackage", "资源本地化开关:" + mFalconConfigInfo.isEnable());
    }

    public AssetsConfigInfo getAssetsConfigInfo() {
        return mAssetsConfigInfo;
    }

    /**
     * The fresh map is returned only when the config is null and is not stored, so writes to it
     * are lost.
     */
    public ArrayMap<String, String> getBizLocalVersionMap() {
        return mFalconConfigInfo != null ? mFalconConfigInfo.getBizLocalVersionMap() : new ArrayMap<String, String>();
    }

    public ArrayMap<String, FalconConfigInfo.BizPatchInfo> getBizPatchInfoMap() {
        return mFalconConfigInfo != null ? mFalconConfigInfo.getBizPatchInfoMap() : new ArrayMap<String, FalconConfigInfo.BizPatchInfo>();
    }

    public FalconVersionInfo getRemoteConfigInfo() {
        return mRemoteConfigInfo;
    }


    /**
     * Same fallback rule: the empty map is not kept, so additions to it never reach the config.
     */
    public ConcurrentMap<String, BaseFalconAppBean> getFalconCacheAppsMap() {
        return mFalconConfigInfo != null ? mFalconConfigInfo.getmFalconCacheAppsMap() : new ConcurrentHashMap<String, BaseFalconAppBean>();
    }

    /**
     * load Asset程序包配置
     */
    public void loadAssetZipConfig(Context context) {
        // A null context is reported instead of thrown. On `IOException` the error is reported and
        // the previous `mAssetsConfigInfo` is left untouched.
        try {
            if (context == null) {
                mErrorExportListener.notifyError(FalconVersionError.LOAD_ASSETS_CONFIG_ERROR.getCode(), "loadAssetZipConfig -> context == null");
                return;
            }
            FileIOUtils.writeFileFromIS(mFilePathManager.getTempConfigFilePath(), context.getAssets().open(mFullAssetsConfig));
            LocalFalconLogger.d("FalconOfflinePackage", "loadAssetPKGConfig to TMP");
            // Parses the copy in the temp file rather than the asset stream itself, so the temp
            // file must be written first.
            mAssetsConfigInfo = FalconGsonUtils.string2Obj(FileIOUtils.readFile2String(mFilePathManager.getTempConfigFilePath()), AssetsConfigInfo.class);
        } catch (IOException e) {
            mErrorExportListener.notifyError(FalconVersionError.LOAD_ASSETS_CONFIG_ERROR.getCode(), "loadAssetZipConfig fail:" + e.getMessage());
            LocalFalconLogger.printStackTrace(e);
        }
    }

    /**
     * An entry passes when it has a name and either has no match rules, the user id is null, or
     * any rule hits. A rule "a-b" parses the last len(b) characters of the id: for id "abc1234"
     * and rule "00-49", the tail "34" lies in 0..49, so it passes. A rule without "-" passes if
     * the id ends with it; "4" matches here.
     */
    private boolean isFalconAppValid(FalconVersionInfo.FalconAppInfo falconAppInfo) {
        if (falconAppInfo == null || TextUtils.isEmpty(falconAppInfo.getFalconName())) {
            return false;
        }

        if (falconAppInfo.getMatch() == null || falconAppInfo.getMatch().isEmpty()) {
            return true;
        }

        if (mfalconAppConfig.getUserId() == null) {
            return true;
        }

        // Rules are compared against the lowercased id, so a suffix rule containing uppercase
        // letters cannot match.
        String userId = mfalconAppConfig.getUserId().toLowerCase();
        for (String vid : falconAppInfo.getMatch()) {
            if (vid.contains("-")) {
                String[] temp = vid.split("-");
                if (temp.length >= 2) {
                    try {
                        int index1 = Integer.parseInt(temp[0]);
                        int index2 = Integer.parseInt(temp[1]);
                        // Any parse failure, including an id shorter than the upper bound or a
                        // non-digit tail, is caught; that rule is skipped and the loop tries the
                        // next one.
                        int userSplit = Integer.parseInt(userId.substring(userId.length() - temp[1].length()));
                        // 命中任一区间规则即返回true
                        if (userSplit >= index1 && userSplit <= index2) {
                            return true;
                        }
                    } catch (NumberFormatException | StringIndexOutOfBoundsException exception) {
                        LocalFalconLogger.printStackTrace(exception);
                    }
                }
            } else if (userId.endsWith(vid)) {
                return true;
            }
        }
        // Reached only when the entry has rules and none of them matched the id.
        return false;
    }

    /**
     * Rejects entries without a name; otherwise the host version must fall inside the entry's
     * inner version range as judged by `VersionUtils`.
     */
    private boolean isFalconAppVersionValid(FalconVersionInfo.FalconAppInfo falconAppInfo) {
        if (falconAppInfo == null || TextUtils.isEmpty(falconAppInfo.getFalconName())) {
            return false;
        }
        return VersionUtils.isVersionInside(mAppVersion, falconAppInfo.getInnverVersion());
    }

    /**
     * 远程版本号不高于业务补丁版本号时返回true
     */
    private boolean isLowerThanBizVersion(FalconVersionInfo.FalconAppInfo remoteFalconAppInfo) {
        // Without a patch entry the patch version is -1, so any real remote version is higher and
        // passes. With patch 1.2 and remote 1.2, `Float.compare` gives 0 and the entry is dropped,
        // since equal counts as not newer.
        FalconConfigInfo.BizPatchInfo bizPatchInfo = getBizPatchInfoMap().get(remoteFalconAppInfo.getFalconName());
        float bizVersion = bizPatchInfo != null ? VersionUtils.getFalconAppVersion(bizPatchInfo.getVersionInfo()) : INVALID_DIGITAL;
        int compareResult = Float.compare(remoteFalconAppInfo.getVersion(), bizVersion);
        if (compareResult <= 0) {
            return true;//老配置版不需要更新
        }
        return false;
    }

    /**
     * 远程版本号不高于本地缓存版本号时返回true
     */
    private boolean isLowerThanLocalCacheVersion(FalconVersionInfo.FalconAppInfo remoteFalconAppInfo) {
        // Uses the version recorded by `addLocalFalconApp`. With local 2.0 and remote 2.1 the
        // compare is positive, so the entry is kept as an update; remote 2.0 or lower is dropped.
        float localCacheVersion = VersionUtils.getFalconAppVersion(getBizLocalVersionMap().get(remoteFalconAppInfo.getFalconName()));
        int compareResult = Float.compare(remoteFalconAppInfo.getVersion(), localCacheVersion);
        if (compareResult <= 0) {
            return true;//本地缓存版本不需要更新
        }
        return false;
    }

    /**
     * Returns true when the entry should be removed. Status 3 returns false early, so such entries
     * stay in the list without any of the later checks. The checks run in order: user id rules,
     * host version range, unparsable version, patch version, cached version; the first failing one
     * decides.
     */
    private boolean isMatchFalconAppCore(FalconVersionInfo.FalconAppInfo remoteFalconAppInfo) {
        if (remoteFalconAppInfo.getStatus() == 3) {
            LocalFalconLogger.d("FalconOfflinePackage", "remoteFalconAppInfo is state Deleted, don't need match");
            return false;
        }

        if (!isFalconAppValid(remoteFalconAppInfo) ||
                !isFalconAppVersionValid(remoteFalconAppInfo)) {
            LocalFalconLogger.d("FalconOfflinePackage", "remoteFalconAppInfo userId mismatch  Or  AppVersion mismatch");
            return true;
        }
        // An entry whose version info parses to the -1 sentinel is removed before any version
        // comparison.
        if (Float.compare(VersionUtils.getFalconAppVersion(remoteFalconAppInfo.getVersionInfo()), INVALID_DIGITAL) == 0) {
            LocalFalconLogger.d("FalconOfflinePackage", "remoteFalconAppInfo version is Invalid");
            return true;
        }

        if (isLowerThanBizVersion(remoteFalconAppInfo)) {
            LocalFalconLogger.d("FalconOfflinePackage", "remoteFalconAppInfo version is Lower than bizVersion");
            return true;
        }
        if (isLowerThanLocalCacheVersion(remoteFalconAppInfo)) {
            LocalFalconLogger.d("FalconOfflinePackage", "remoteFalconAppInfo version is Lower than localCacheVersion");
            return true;
        }
        return false;
    }

    /**
     * 移除远程配置中不满足匹配条件的falconApp
     */
    private void matchUserIdAndDifferFalconApp(FalconVersionInfo remoteConfig) {
        // Prunes the list in place, so the caller's `FalconVersionInfo` object itself loses the
        // rejected entries.
        List<FalconVersionInfo.FalconAppInfo> falconAppInfoList = remoteConfig.getFalconAppList();
        if (remoteConfig.getFalconAppList() == null) {
            LocalFalconLogger.e("FalconOfflinePackage", "matchUserIdAndDifferFalconApp--> RemoteConfig.getFalconAppList == null");
            return;
        }
        // Removing through the iterator avoids the `ConcurrentModificationException` that removing
        // from the list inside a for-each loop would raise.
        for (Iterator<FalconVersionInfo.FalconAppInfo> it = falconAppInfoList.iterator(); it.hasNext(); ) {
            FalconVersionInfo.FalconAppInfo remoteFalconAppInfo = it.next();
            boolean needRemove = isMatchFalconAppCore(remoteFalconAppInfo);
            if (needRemove) {
                it.remove();
            }
        }
        LocalFalconLogger.d("FalconOfflinePackage", "matchUserIdAndDifferFalconApp:" + remoteConfig.getFalconAppList().size());
    }


    /**
     * 在远程配置中查找指定名称的falconApp配置信息
     */
    @Nullable
    public FalconVersionInfo.FalconAppInfo getRemoteFalconAppInfo(String falconName) {
        // Does a linear scan and returns the first entry whose name equals `falconName`; it
        // returns null before any remote config is loaded or when no entry has that name.
        if (getRemoteConfigInfo() == null || getRemoteConfigInfo().getFalconAppList() == null) {
            LocalFalconLogger.e("FalconOfflinePackage", "getRemoteFalconAppInfo--> RemoteConfig == null");
            return null;
        } else {
            List<FalconVersionInfo.FalconAppInfo> falcoConfigInfoList = Collections.synchronizedList(getRemoteConfigInfo().getFalconAppList());
            for (int i = 0; i < falcoConfigInfoList.size(); i++) {
                FalconVersionInfo.FalconAppInfo falconInfo = falcoConfigInfoList.get(i);
                LocalFalconLogger.d("FalconOfflinePackage", "getRemoteFalconAppInfo--> ConfigFalconInfo -->" + falconInfo.toString());
                if (TextUtils.equals(falconName, falconInfo.getFalconName())) {
                    return falconInfo;
                }
            }
            return null;
        }
    }

    /**
     * Returns -1 when the entry is absent, matching the sentinel used elsewhere.
     */
    public float getRemoteFalconAppVersion(String falconName) {
        FalconVersionInfo.FalconAppInfo remoteFalconAppInfo = getRemoteFalconAppInfo(falconName);
        return remoteFalconAppInfo != null ? remoteFalconAppInfo.getVersion() : INVALID_DIGITAL;
    }

    /**
     * Read from the persisted local config; `reset` sets it to null.
     */
    public String getLocalAppVersion() {
        return mFalconConfigInfo.getAppVersion();
    }

    public String getSeed() {
        return mFalconConfigInfo.getSeed();
    }


    /**
     * 判断请求最新配置请求是否达到策略的线
     */
    @SuppressLint("SimpleDateFormat")
    private boolean needRequestRemote(Context context, String url) {
        // The formatter serves only the log output. The last request time is stored per URL and
        // defaults to 0, so on first use the interval and daily policies are already due.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        long lastRequestTime = context.getSharedPreferences("SP_NAME_FALCON_REQUEST_POLICY", Context.MODE_PRIVATE).getLong("SP_KEY_FALCON_REQUEST_INTERVAL_" + url, 0L);
        long currentTime = System.currentTimeMillis();
        boolean ifSatisfyPolicy = false;
        RequestRemotePolicy requestRemotePolicy = mRequestRemotePolicy;
        if (requestRemotePolicy instanceof RequestRemotePolicy.Never) {
            // do nothing ifSatisfyPolicy remain false
        } else if (requestRemotePolicy instanceof RequestRemotePolicy.Interval) {
            //判断间隔,只要相差超过间隔，就需要重新请求;如果当前时间小于，说明设备时间有变动
            long intervalSecond = ((RequestRemotePolicy.Interval) requestRemotePolicy).getIntervalSec();
            long requestInteval = intervalSecond * 1000L;
            // With an interval of 3600 s, or 3,600,000 ms, a request 30 minutes ago gives
            // 1,800,000 and is not due. A current time earlier than the stored time, for example
            // after the clock moved back, also makes it due.
            ifSatisfyPolicy = (currentTime - lastRequestTime) >= requestInteval || currentTime < lastRequestTime;
            LocalFalconLogger.d("FalconOfflinePackage", "url=" + url + "请求策略:自定义-" + intervalSecond + "秒，当前时间=" + simp.format(currentTime) + " 上次请求时间=" + simp.format(lastRequestTime) + "是否满足条件？=" + ifSatisfyPolicy);
        } else if (requestRemotePolicy instanceof RequestRemotePolicy.Daily) {
            //判断当前时间是否超过当前日的零时开始计算间隔,有效期24H，如果超过了时间，则认为是过期了
            long startTimeOfCurrDay = CalendarUtil.getStartTimeOfDay(lastRequestTime);
            // 24*3600*1000 = 86,400,000, which still fits in an int.
            ifSatisfyPolicy = (currentTime - startTimeOfCurrDay) >= 24 * 3600 * 1000 ||
                    currentTime < lastRequestTime;
            LocalFalconLogger.d("FalconOfflinePackage", "url=" + url + "请求策略:每日，当前时间=" + simp.format(currentTime) + " 上次请求时间=" + simp.format(lastRequestTime) + "是否满足条件？=" + ifSatisfyPolicy);
        } else if (requestRemotePolicy instanceof RequestRemotePolicy.Always) {
            ifSatisfyPolicy = true;
        }
        return ifSatisfyPolicy;
    }

    /**
     * 刷新本地请求时间戳
     */
    private void refreshRequestPolicyLocalCache(Context context, String url) {
        // Stores the current time under the same per-URL key that `needRequestRemote` reads. It is
        // called only after a successful fetch, so failures keep the old time and the next call
        // retries. `apply()` writes asynchronously.
        context.getSharedPreferences("SP_NAME_FALCON_REQUEST_POLICY", Context.MODE_PRIVATE).edit().
                putLong("SP_KEY_FALCON_REQUEST_INTERVAL_" + url, System.currentTimeMillis()).apply();
    }


    /**
     * Clears the patch, version, decrypt and cached-app maps and the app version in memory only;
     * call `updateLocalConfig()` afterwards to persist the reset.
     */
    public void reset() {
        if (mFalconConfigInfo != null) {
            mFalconConfigInfo.getBizPatchInfoMap().clear();
            getBizLocalVersionMap().clear();
            mFalconConfigInfo.getLocalDecryptMap().clear();
            getFalconCacheAppsMap().clear();
            mFalconConfigInfo.setAppVersion(null);
        }
    }

    /**
     * True once any remote config is held, whether fetched, read from cache or created by a
     * single-app merge.
     */
    public boolean checkRemoteVersion() {
        return mRemoteConfigInfo != null;
    }

    /**
     * 按请求策略请求远程配置，否则读取缓存的远程配置
     */
    public synchronized void requestRemoteVersion(Context context) {
        // Synchronized on this instance so concurrent callers do not overlap fetches. An empty URL
        // keeps whatever remote config is already held.
        if (TextUtils.isEmpty(mCheckUpdateURL)) {
            return;
        }

        boolean needRequestRemote = (needRequestRemote(context, mCheckUpdateURL));
        if (needRequestRemote) {
            // A failed fetch returns null and replaces the held config; the file cache is not used
            // as a fallback on this path.
            mRemoteConfigInfo = requestRemoteConfig(context);
        } else {
            mRemoteConfigInfo = FalconRemoteCacheManager.getRemoteConfig(mFilePathManager.getFileCachePath());
        }
        if (mRemoteConfigInfo != null) {
            // Pruning runs after both the fetch and the cache read. The fetch path saves to the
            // cache before pruning, so the cache holds the unpruned list.
            matchUserIdAndDifferFalconApp(mRemoteConfigInfo);
        }
    }

    /**
     * Builds headers from local patch versions, user id, a fresh trace id, app version and an
     * optional user agent, then fetches synchronously. It returns the parsed data only when
     * parsing succeeds, data is present and statusCode is 0; every other outcome is reported to
     * the listener and returns null.
     */
    private FalconVersionInfo requestRemoteConfig(Context context) {
        HashMap<String, String> extraHeadEntrys = new HashMap<>();
        String bizVersion = mFalconConfigInfo.getAllBizVersionInfo();
        if (!TextUtils.isEmpty(bizVersion)) {
            extraHeadEntrys.put(REQUEST_KEY_BIZ_VERSIONS, bizVersion);
        } else {
            extraHeadEntrys.put(REQUEST_KEY_BIZ_VERSIONS, NOT_HAVE);
        }
        // The user id is put even when null; `HashMap` accepts null values.
        extraHeadEntrys.put(REQUEST_KEY_USER_ID, mfalconAppConfig.getUserId());
        extraHeadEntrys.put(REQUEST_KEY_TRACE_ID, UniqueIdUtils.getUniqueId());
        extraHeadEntrys.put(REQUEST_KEY_APP_VER, VersionUtils.getAppVersion(mAppVersion));
        if (!TextUtils.isEmpty(mfalconAppConfig.getUserAgent())) {
            extraHeadEntrys.put(REQUEST_KEY_USER_AGENT, mfalconAppConfig.getUserAgent());
        }
        try {
            String response = OkHttp.getInstance().syncGetRequest(mCheckUpdateURL, extraHeadEntrys);
            LocalFalconLogger.d("FalconOfflinePackage", "mUserConfig.getUserId() = " + mfalconAppConfig.getUserId() + "\nresponse = " + response);
            if (response == null) {
                mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), mCheckUpdateURL);
                return null;
            }

            FalconHttpBean<FalconVersionInfo> data = FalconGsonUtils.string2Obj(response, new TypeToken<FalconHttpBean<FalconVersionInfo>>() {
            }.getType());
            if (data != null && data.getData() != null) {
                if (data.getStatusCode() == 0) {
                    // Also sets the field directly, which `requestRemoteVersion` then reassigns
                    // with the same object.
                    mRemoteConfigInfo = data.getData();
                    refreshRequestPolicyLocalCache(context, mCheckUpdateURL);
                    FalconRemoteCacheManager.saveRemoteConfig(mRemoteConfigInfo, mFilePathManager.getFileCachePath());
                    return mRemoteConfigInfo;
                } else {
                    mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), "mRemoteConfigInfo:" + data.getStatusMsg());
                }
            } else {
                mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), "数据解析失败:" + response);
            }
        } catch (Exception e) {
            mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), e.getMessage());
            LocalFalconLogger.printStackTrace(e);
        }
        return null;
    }

    /**
     * 将单个falconApp配置合并进远程配置，只增不减(有新追加，没有不减)
     *
     * @param onlineFalconApp 在线最新单个falcon配置
     */
    private void updateSingleFalconConfigIntoRemoteConfig(FalconVersionInfo.FalconAppInfo onlineFalconApp) {
        // Creates an empty remote config when none is held, so a single-app fetch works before any
        // full fetch.
        if (mRemoteConfigInfo == null || mRemoteConfigInfo.getFalconAppList() == null) {
            mRemoteConfigInfo = FalconVersionInfo.created();
        }

        List<FalconVersionInfo.FalconAppInfo> falconAppList = mRemoteConfigInfo.getFalconAppList();
        //查找老配置&& 更新最新版本
        FalconVersionInfo.FalconAppInfo findOldFalconApp = null;
        for (FalconVersionInfo.FalconAppInfo falconApp : falconAppList) {
            if (TextUtils.equals(falconApp.getFalconName(), onlineFalconApp.getFalconName())) {

                // An online version lower than the held one leaves the list and cache unchanged.
                // Equal or higher versions replace it: with held 1.3, online 1.2 is ignored and
                // online 1.3 replaces it.
                if (onlineFalconApp.getVersion() < falconApp.getVersion()) {
                    LocalFalconLogger.d("FalconOfflinePackage", "onlineFalconApp Version is Lower than Local FalconApp");
                    return;
                }
                findOldFalconApp = falconApp;
                break;
            }
        }
        //移除老配置&&添加新配置，实现 只增不减的追加配置
        if (findOldFalconApp != null) {
            // The old entry is removed and the new one appended, so a replaced entry moves to the
            // end of the list; other entries are never removed.
            mRemoteConfigInfo.getFalconAppList().remove(findOldFalconApp);
        }
        mRemoteConfigInfo.getFalconAppList().add(onlineFalconApp);
        //刷新远程配置的本地缓存
        FalconRemoteCacheManager.saveRemoteConfig(mRemoteConfigInfo, mFilePathManager.getFileCachePath());
    }


    /**
     * 更新本地配置
     */
    public void updateLocalConfig(FalconConfigInfo configInfo) {
        // A null argument is ignored. Otherwise the in-memory config is replaced and serialized to
        // the config path that `init` reads on the next construction.
        if (configInfo == null) {
            return;
        }
        mFalconConfigInfo = configInfo;
        String configString = FalconGsonUtils.obj2String(configInfo);
        FileIOUtils.writeFileFromString(mFilePathManager.getConfigPath(), configString);
    }

    /**
     * 更新本地配置
     */
    public void updateLocalConfig() {
        // Persists whatever the add, remove and reset methods changed in memory.
        String configString = FalconGsonUtils.obj2String(mFalconConfigInfo);
        FileIOUtils.writeFileFromString(mFilePathManager.getConfigPath(), configString);
    }

    /**
     * Lazily creates an empty config so callers never get null, even though `init` already
     * guarantees one.
     */
    @NonNull
    public FalconConfigInfo getLocalConfigInfo() {
        if (mFalconConfigInfo == null) {
            mFalconConfigInfo = new FalconConfigInfo();
        }
        return mFalconConfigInfo;
    }

    /**
     * 增加本地缓存支持
     */
    public void addLocalFalconApp(@NonNull BaseFalconAppBean falconAppInfo) {
        // Overwrites the decrypt flag, version and cached bean for this name. The version written
        // here is what `isLowerThanLocalCacheVersion` compares against, so remote entries at or
        // below it are pruned later. The change is in memory until `updateLocalConfig()`.
        FalconConfigInfo localConfigInfo = getLocalConfigInfo();
        String falconAppName = falconAppInfo.getFalconName();
        //以falconAppInfo最新为准,刷新可解密信息
        localConfigInfo.getLocalDecryptMap().put(falconAppName, falconAppInfo.isDecrypt());
        //以falconAppInfo最新为准,刷新版本信息
        localConfigInfo.getBizLocalVersionMap().put(falconAppName, falconAppInfo.getVersionInfo());
        //以falconAppInfo最新为准,刷新内存缓存
        localConfigInfo.getmFalconCacheAppsMap().put(falconAppName, falconAppInfo);
    }

    /**
     * 去除本地缓存支持
     */
    public void removeLocalFalconApp(@NonNull String falconAppName) {
        // Clears the same three maps by name; the patch map is not touched, so the patch version
        // check still applies to this name.
        FalconConfigInfo localConfigInfo = getLocalConfigInfo();
        localConfigInfo.getLocalDecryptMap().remove(falconAppName);
        localConfigInfo.getBizLocalVersionMap().remove(falconAppName);
        localConfigInfo.getmFalconCacheAppsMap().remove(falconAppName);
    }

    /**
     * 移除用户ID或应用版本不匹配的微应用
     */
    public void matchFalconAppByUserId(FalconVersionInfo remoteConfigInfo) {
        // A lighter filter than `isMatchFalconAppCore`: it applies only the user id rules and the
        // host version range, with no status or version comparisons, and prunes the given list in
        // place.
        if (remoteConfigInfo == null || remoteConfigInfo.getFalconAppList() == null) {
            return;
        }
        Iterator<FalconVersionInfo.FalconAppInfo> iterator = remoteConfigInfo.getFalconAppList().iterator();
        while (iterator.hasNext()) {
            FalconVersionInfo.FalconAppInfo falconAppInfo = iterator.next();
            if (!isFalconAppValid(falconAppInfo) || !isFalconAppVersionValid(falconAppInfo)) {
                iterator.remove();
            }
        }
        LocalFalconLogger.d("FalconOfflinePackage", "matchUserIdFalconApp:" + remoteConfigInfo.getFalconAppList().size());
    }

    /**
     * 请求微应用单独配置信息
     *
     * @param falconName 需要查询配置的微应用名称
     * @param context    Context
     * @return 微应用配置信息
     */
    @Nullable
    public FalconVersionInfo.FalconAppInfo requestSingleFalconConfig(@NonNull String falconName, Context context) {
        // Sends the same headers as the full request except hxappVer, plus the app name; the URL
        // is built with `String.format`, which ignores `falconName` if the template has no format
        // specifier.
        if (TextUtils.isEmpty(mSingleFalconConfigURL)) {
            LocalFalconLogger.e("FalconOfflinePackage", "mSingleFalconConfigURL is null");
            return null;
        }

        HashMap<String, String> extraHeadEntrys = new HashMap<>();
        extraHeadEntrys.put(REQUEST_KEY_USER_ID, mfalconAppConfig.getUserId());
        extraHeadEntrys.put(REQUEST_KEY_TRACE_ID, UniqueIdUtils.getUniqueId());
        extraHeadEntrys.put(REQUEST_KEY_APP_VER, VersionUtils.getAppVersion(mAppVersion));
        extraHeadEntrys.put(REQUEST_KEY_FALCON_NAME, falconName);
        if (!TextUtils.isEmpty(mfalconAppConfig.getUserAgent())) {
            extraHeadEntrys.put(REQUEST_KEY_USER_AGENT, mfalconAppConfig.getUserAgent());
        }

        try {
            // A new client is built for every call, so the 2-second limits apply only to this
            // request and not to the shared `OkHttp` instance.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(SINGLE_FALCON_CONFIG_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(SINGLE_FALCON_CONFIG_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(SINGLE_FALCON_CONFIG_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
            String response = OkHttp.getInstance().syncGetRequestWithClient(okHttpClient, String.format(mSingleFalconConfigURL, falconName), extraHeadEntrys);
            LocalFalconLogger.d("FalconOfflinePackage", "mUserConfig.getUserId() = " + mfalconAppConfig.getUserId() + "\nresponse = " + response);
            if (response == null) {
                mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(),
                        mSingleFalconConfigURL + " appid: " + falconName);
                return null;
            }

            FalconHttpBean<FalconVersionInfo.FalconAppInfo> data = FalconGsonUtils.string2Obj(response, new TypeToken<FalconHttpBean<FalconVersionInfo.FalconAppInfo>>() {
            }.getType());
            // Unlike the full request, statusCode is checked before data, so a null body with
            // status 0 is reported as a parse failure.
            if (data != null && data.getStatusCode() == 0) {
                if (data.getData() == null) {
                    mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), "数据解析失败:" + response);
                    return null;
                }
                FalconVersionInfo.FalconAppInfo falconApp = data.getData();
                // 校验返回信息
                if (!TextUtils.equals(falconApp.getFalconName(), falconName)) {
                    mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(),
                            "返回配置名称与请求名称不匹配 requestFalconName: " + falconName + " responseFalconName: " + falconApp.getFalconName());
                    return null;
                }
                // True means the entry was pruned, for example when its version is not newer than
                // the local or patch version, so it is reported and not merged.
                if (isMatchFalconAppCore(falconApp)) {
                    mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(),
                            "返回配置已被匹配规则过滤 requestFalconName: " + falconName);
                    return null;
                }
                // Merged and written to the remote cache before being returned, so later
                // `getRemoteFalconAppInfo` calls see it.
                updateSingleFalconConfigIntoRemoteConfig(falconApp);
                return falconApp;
            } else {
                // A non-zero status or an unparsed body is reported with the error code's generic
                // message, not the server's status message.
                mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(),
                        "requestSingleFalconConfig errorMsg:" + FalconVersionError.UPDATE_REQUEST_ERROR.getMessage());
            }
        } catch (Exception e) {
            mErrorExportListener.notifyError(FalconVersionError.UPDATE_REQUEST_ERROR.getCode(), e.getMessage());
            LocalFalconLogger.printStackTrace(e);
        }
        return null;
    }
}
