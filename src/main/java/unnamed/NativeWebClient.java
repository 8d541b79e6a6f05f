/*
 * Manages downloadable and bundled business resource packages. initialize stores the
 * configuration, then a background task loads the local config, cleans stale files, unpacks
 * bundled asset packages and pending patches, and can check remote version info. Each remote
 * version entry is dispatched by its status into a patch record, a download or a load-spot record;
 * a download reports back through BusinessDownloadCallback, whose finish path reaches
 * completeBusinessDownload to record and unzip the package. pendingCount holds the entries still
 * open in an update round and finishUpdate is called when a decrement brings it to zero, while
 * runningBusinesses and busyBusinessNames stop duplicate downloads. Version, decrypt and
 * offline-URL maps live in VersionManager's config and are persisted with saveConfigInfo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.evtanix.android.bank.nativewebview.api.Business;
import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.NwAssetsConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.NwConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;
import com.evtanix.android.bank.nativewebview.bean.UnzipResult;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class NativeWebClient implements BusinessErrorListener {

    /**
     * Created only by startRemoteSchedule when forced updates and a positive timeout are
     * configured; it runs versionTask at a fixed rate.
     */
    public ScheduledExecutorService remoteScheduler;

    /**
     * Built by loadLocalConfig on the executor, so it is null until background initialization
     * runs; the query methods check it and return null, false or an empty list before then.
     */
    public VersionManager versionManager;

    /**
     * Background work runs here; initialization and load-spot downloads are wrapped in
     * PriorityRunnable with their priority.
     */
    public final ExecutorService executor = ThreadPoolUtils.createExecutor();

    /**
     * Held weakly so the client does not keep the Context alive; methods that need it report an
     * error or stop once it is cleared.
     */
    public WeakReference<Context> contextRef;

    /**
     * Package, temp and base directories come from here; business paths are formed by appending
     * the business name to getPackageDir().
     */
    public NativePackagePaths pathManager;

    /**
     * Set for the length of loadLocalConfig so that a second call made while one is running
     * returns at once.
     */
    public boolean loadingConfig;

    public final FundWebErrorDispatcher errorLogHelper = new FundWebErrorDispatcher();

    public final FundWebClientDelegate statusManager = new FundWebClientDelegate();

    public ResourceConfig resourceConfig;

    /**
     * Taken from config.getConfigPath() and only returned by getAppKey.
     */
    public String appKey;

    /**
     * From config.getOffline(); when true, an app version that differs from the stored one makes
     * cleanStaleResources wipe all local packages.
     */
    public boolean clearOnVersionChange;

    /**
     * From config.getEntryPage(); compared with the stored version in cleanStaleResources and
     * written into the config by saveAssetsConfig.
     */
    public String appVersion;

    /**
     * Its key is set from the stored seed in loadLocalConfig and from the assets seed in
     * saveAssetsConfig.
     */
    public AesKeyManager seedManager;

    public final CacheWebResourceProvider offlineUrlManager = new CacheWebResourceProvider();

    /**
     * Passed to each BizPatchUnzipTask.
     */
    public boolean secureMode = false;

    /**
     * Version entries of the current update round that are not yet resolved. handleVersionInfo
     * sets it to the list size and downloadLoadSpotBusinesses adds the map size; each entry
     * releases one slot either at once or when its download finishes or fails.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();

    public RemoteVersionTask versionTask;

    /**
     * Version entries whose download or patch save is in progress; the contains checks rely on
     * BusinessInfo equality.
     */
    public final CopyOnWriteArrayList<NwVersionInfo.BusinessInfo> runningBusinesses = new CopyOnWriteArrayList<>();

    /**
     * Task names with a download in flight, checked by triggerUploadBusiness; freed on download
     * failure, completion, reportBusinessError and stopBusiness.
     */
    public final CopyOnWriteArrayList<String> busyBusinessNames = new CopyOnWriteArrayList<>();

    public BizResolver bizResolver;

    /**
     * Copy-on-write, so the notify loops iterate a snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<DownloadListener3> downloadListeners = new CopyOnWriteArrayList<>();

    /**
     * 检查业务是否有资源
     */
    public boolean hasBusinessResource(String businessName) {
        // The result depends on the resolver finding a resource for the name, not on the business
        // map.
        return getBizResolver().resolve(businessName) != null;
    }

    /**
     * 初始化
     */
    public void initialize(Context context, PackageLoaderConfig config) {
        // A null context throws, while a null config is only reported through onBusinessError and
        // leaves the client uninitialized.
        if (context == null) {
            throw new IllegalArgumentException("init -> context == null");
        }
        if (config == null) {
            onBusinessError(null, ResourceErrorCodes.INIT_FAILED.getIndex(), "init -> builder == null");
            return;
        }
        FundLogger.setDebugMode(config.getDebugMode());
        contextRef = new WeakReference<>(context);
        errorLogHelper.setCallback(config.getCallback());
        errorLogHelper.setNextListener(config.getInterceptor());
        statusManager.setListener(config.getCacheStrategy());
        pathManager = new NativePackagePaths(context, config.getChannelTag());
        appKey = config.getConfigPath();
        clearOnVersionChange = config.getOffline();
        appVersion = config.getEntryPage();
        secureMode = config.getStrictMode();
        seedManager = new AesKeyManager(config.getSecret(), this);
        resourceConfig = new ResourceConfig(
                config.getAllowedExtensions(), config.getAutoDownload());
        // This check comes after the fields above are assigned, so a missing error handler throws
        // with them already set and no background load started.
        if (config.getErrorHandler() == null) {
            throw new IllegalArgumentException("userConfig == null");
        }
        // Loading the version manager, assets and remote schedule happens later at priority 2;
        // calls made before it runs see versionManager as null.
        executor.execute(new PriorityRunnable(() -> initInBackground(config), 2));
    }

    /**
     * 获取AppKey
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * 清理业务资源
     */
    public void clearBusinessAsync(@NonNull String businessName,
            @NonNull ResultCallback18<Boolean> callback) {
        // The callback is invoked on the executor thread, not the caller's.
        executor.execute(() -> clearBusinessLocked(businessName, callback));
    }

    /**
     * 根据业务名称获取业务版本信息
     *
     * @param businessName 业务名称
     */
    public String getBusinessVersionInfo(String businessName) {
        if (versionManager == null) {
            return null;
        }
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        if (configInfo == null) {
            return null;
        }
        // The config check only gates the lookup; the value is the version string stored for that
        // business in the version map, or null when it has none.
        ArrayMap<String, String> versionMap = versionManager.getVersionMap();
        return versionMap.get(businessName);
    }

    /**
     * 异步清理业务资源，并移除其资源版本记录
     */
    public void clearBusinessWithResult(@NonNull String businessName,
            @NonNull ResultCallback18<Boolean> callback) {
        executor.execute(() -> clearBusinessWithResultLocked(businessName, callback));
    }

    /**
     * 获取所有业务版本信息
     */
    public void getAllBizVersionInfoAsync(ResultCallback18<String> callback) {
        executor.execute(() -> callbackAllBizVersionInfo(callback));
    }

    /**
     * 隔离包是否开启
     */
    public boolean isEnabled() {
        if (versionManager == null) {
            return false;
        }
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        if (configInfo == null) {
            return false;
        }
        return configInfo.isEnable();
    }

    /**
     * 是否本地解密
     */
    public boolean isDecryptLocal(String businessName) {
        if (versionManager == null) {
            return false;
        }
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        if (configInfo == null) {
            return false;
        }
        // A missing entry counts as decrypt-locally: only an explicit false returns false, so an
        // unknown business gives true.
        Boolean isDecrypt = configInfo.getLocalDecryptMap().get(businessName);
        return isDecrypt == null || isDecrypt;
    }

    /**
     * 主动请求版本信息：PKG模式下，请求包配置文件信息，根据其内容判断是否有包需要下载
     *
     * @param business 为了验证配置信息巡检执行：|biz_name_all|
     *                 为了升级某个业务执行：升级的业务名称
     * @param needUnzip true=下载完成后立即解压更新
     */
    public void requestRemoteVersion(String business, boolean needUnzip) {
        // After the executor is shut down the request is dropped without a callback or
        // finishUpdate.
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(() -> loadLocalZipInfoInBackground(business, needUnzip));
    }

    /**
     * 预加载业务列表
     */
    public List<Business> getPreLoadBusinessList() {
        if (versionManager == null) {
            FundLogger.warn("IFundNativeWebClient", "getPreLoadBusiness->mVersionManager == null");
            return new LinkedList<>();
        }
        Map<String, BaseBusinessBean> businessesMap = versionManager.getBusinessMap();
        // A fresh list is returned each time, and null beans are skipped; converting each bean
        // gives the public Business view.
        if (businessesMap == null || businessesMap.isEmpty()) {
            return new LinkedList<>();
        }
        List<Business> preLoadingList = new LinkedList<>();
        Collection<BaseBusinessBean> businesses = businessesMap.values();
        for (BaseBusinessBean b : businesses) {
            if (b == null) {
                continue;
            }
            preLoadingList.add(b.convert());
        }
        return preLoadingList;
    }

    /**
     * 获取根目录
     */
    public String getRootDir() {
        if (pathManager != null) {
            return pathManager.getPackageDir();
        }
        // Before initialize the root is null and error code 200 is reported.
        onBusinessError(null, 200, "getRootDir->mPathManager==null");
        return null;
    }

    /**
     * 获取业务资源解析器
     */
    public BizResolver getBizResolver() {
        // The resolver is cached on first use, so it keeps the root dir, config and key manager
        // that are current at that moment.
        if (bizResolver == null) {
            bizResolver = new BizResolver(getRootDir(), resourceConfig, seedManager, offlineUrlManager, this);
        }
        return bizResolver;
    }

    /**
     * 下载加载点下待更新的业务包
     */
    public void downloadLoadSpotBusinesses(String loadSpot,
            BusinessUpdateListener listener,
            @NonNull DownloadSource source,
            int priority) {
        if (executor.isShutdown()) {
            // Stop code 1 means the client cannot run the request.
            notifyUpdateStop(listener, 1, "No initialization of the sdk, mExecutorService == null || mExecutorService.isShutdown()");
            return;
        }
        executor.execute(
                new PriorityRunnable(new BusinessUpdateTask(listener) {
                    @Override
                    public void run() {
                        boolean hasUpdate = false;
                        boolean hasDownflag = false;
                        // Assumes the config is loaded; loadBusiness reaches here with the
                        // business name passed as the load spot.
                        final Map<String, NwVersionInfo.BusinessInfo> loadingSpotsBusinessMap =
                                versionManager.getConfigInfo().getLoadSpotsBusinessMap();
                        Iterator<Map.Entry<String, NwVersionInfo.BusinessInfo>> iterator = loadingSpotsBusinessMap.entrySet().iterator();
                        // The whole map size is reserved up front and each branch below gives back
                        // one slot. With 3 entries, one already installed at the same version and
                        // two accepted, the count rises by 3, drops by 1 here, and the other two
                        // slots are released when those downloads end.
                        pendingCount.addAndGet(loadingSpotsBusinessMap.size());
                        while (iterator.hasNext()) {
                            Map.Entry<String, NwVersionInfo.BusinessInfo> next = iterator.next();
                            NwVersionInfo.BusinessInfo businessInfo = next.getValue();
                            Business business = getBusiness(businessInfo.getBusiness());
                            // An installed version equal to or above the remote one needs no
                            // download.
                            if (business != null && businessInfo.getVersion() <= business.getVersion()) {
                                if (pendingCount.decrementAndGet() == 0) {
                                    finishUpdate();
                                }
                                continue;
                            }
                            // An entry already downloading is skipped without finishUpdate, and
                            // leads to code 3 if nothing else starts.
                            if (runningBusinesses.contains(businessInfo)) {
                                hasDownflag = true;
                                pendingCount.decrementAndGet();
                                continue;
                            }
                            // The source decides which entries belong to this request; rejected
                            // ones just release their slot.
                            if (source.accept(loadSpot, businessInfo)) {
                                hasUpdate = true;
                                triggerUploadBusiness(loadSpot, businessInfo, source, listener, priority);
                            } else {
                                if (pendingCount.decrementAndGet() == 0) {
                                    finishUpdate();
                                }
                            }
                        }
                        // When any download started, the listener hears the result from the
                        // download path; otherwise code 3 means work already in progress and code
                        // 2 means nothing newer exists.
                        if (!hasUpdate) {
                            if (hasDownflag) {
                                // There are already tasks in download
                                notifyUpdateStop(listener, 3, "There are already tasks in download:" + loadSpot);
                            } else {
                                // It is already the latest version
                                notifyUpdateStop(listener, 2, "It is already the latest version:" + loadSpot);
                            }
                        }
                    }
                }, priority));
    }

    /**
     * 触发单个业务包的下载，同一业务已在下载时不重复下载
     */
    public void triggerUploadBusiness(String loadSpot, NwVersionInfo.BusinessInfo businessInfo,
            DownloadSource source, BusinessUpdateListener listener, int priority) {
        String taskName;
        String downloadSpot;
        String listenerName;
        // A BusinessNameSource keys the task by the requested name and names the listener wrapper
        // after the load spot; a LoadSpotSource keys by the entry's business and downloads under
        // the load spot; any other source keys by business under "business".
        if (source instanceof BusinessNameSource) {
            taskName = ((BusinessNameSource) source).getBusinessName();
            downloadSpot = "business";
            listenerName = loadSpot;
        } else if (source instanceof LoadSpotSource) {
            taskName = businessInfo.getBusiness();
            listenerName = businessInfo.getBusiness();
            downloadSpot = loadSpot;
        } else {
            taskName = businessInfo.getBusiness();
            listenerName = businessInfo.getBusiness();
            downloadSpot = "business";
        }
        // A null task name or one already busy starts nothing: the listener gets code 3 and the
        // reserved slot is given back.
        if (taskName != null && !busyBusinessNames.contains(taskName)) {
            FundLogger.info("IFundNativeWebClient", "triggerUploadBusiness:" + taskName);
            // Both records are added before the download starts, so a second request for the same
            // task is refused while this one runs.
            busyBusinessNames.add(taskName);
            runningBusinesses.add(businessInfo);
            // Downloads started here always unzip on completion.
            downloadBusinessFile(downloadSpot, businessInfo.getBusiness(), businessInfo, true,
                    new BusinessUpdateListenerWrapper(listenerName, listener), priority);
            return;
        }
        notifyUpdateStop(listener, 3, "There are already tasks in download:" + taskName);
        pendingCount.decrementAndGet();
    }

    /**
     * 根据业务名称获取业务信息
     *
     * @param businessName 业务名称
     */
    public Business getBusiness(String businessName) {
        if (versionManager == null) {
            FundLogger.warn("IFundNativeWebClient", "getPreLoadBusiness->mVersionManager == null");
            return null;
        }
        final Map<String, BaseBusinessBean> businessesMap =
                versionManager.getBusinessMap();
        if (businessesMap == null || businessesMap.isEmpty()) {
            return null;
        }
        // Each call converts the stored bean again, so callers get a new Business object rather
        // than the bean itself.
        BaseBusinessBean bean = businessesMap.get(businessName);
        if (bean == null) {
            return null;
        }
        return bean.convert();
    }

    /**
     * 获取所有业务版本信息
     */
    public String getAllBizVersionInfo() {
        if (versionManager == null) {
            return null;
        }
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        if (configInfo == null) {
            return null;
        }
        return configInfo.getAllBizVersionInfo();
    }

    /**
     * 执行文件下载接口
     */
    public void downloadBusinessFile(String loadSpot, String businessName,
            NwVersionInfo.BusinessInfo info, boolean needUnzip, BusinessUpdateListener listener, int priority) {
        String business = info.getBusiness();
        EQSiteInfoBean eqSiteInfoBean = new EQSiteInfoBean();
        // The package is saved in the temp dir under the business name, with ".zip" or ".7z" added
        // when the URL has that extension: business "pay" with a URL ending in ".7z" gives file
        // "pay.7z"; other extensions keep the bare name.
        eqSiteInfoBean.setFilePath(pathManager.getTempDir());
        eqSiteInfoBean.setSiteUrl(info.getUrl());
        String type = UrlUtils4.getFileExtension(info.getUrl());
        if ("zip".equals(type)) {
            business = String.format("%s.%s", business, "zip");
        } else if ("7z".equals(type)) {
            business = String.format("%s.%s", business, "7z");
        }
        eqSiteInfoBean.setFileName(business);
        boolean getResult = DownloadManager3.getInstance().downloadFile(eqSiteInfoBean, true,
                new BusinessDownloadCallback(this, info, listener, loadSpot, businessName, needUnzip, priority));
        // A refused download undoes the running and busy records made by the caller, reports code
        // 4 and releases the round slot.
        if (!getResult) {
            FundLogger.warn("IFundNativeWebClient", "EQDownloadManager.getInstance().downloadFile error");
            runningBusinesses.remove(info);
            busyBusinessNames.remove(businessName);
            notifyUpdateStop(listener, 4, "downloadFile error:" + businessName);
            if (pendingCount.decrementAndGet() == 0) {
                finishUpdate();
            }
        }
    }

    /**
     * 添加本地业务资源
     */
    public void addLocalBusiness(String loadSpot, BaseBusinessBean businessBean,
            String action, String path) {
        // Registers an unpacked business under the given resource path: reports success, then
        // updates the version map, decrypt flag, offline URL map and business map. Nothing is
        // saved here; callers such as unzipLocalBizFiles and saveAssetsConfig persist the config.
        // versionManager must already exist, since it is read before the null checks.
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        Map<String, BaseBusinessBean> businessMap = versionManager.getBusinessMap();
        if (businessBean == null) {
            onBusinessError(null, 200, "addLocalBusiness:businessBean == null");
            return;
        }
        if (configInfo == null) {
            onBusinessError(businessBean.getBusiness(), 200, "addLocalBusiness:localConfig == null");
            return;
        }
        businessBean.setResourcePath(path);
        reportBusinessSuccess(loadSpot, businessBean.getBusiness(), action);
        ArrayMap<String, String> versionMap =
                versionManager.getVersionMap();
        ArrayMap<String, Boolean> localDecryptMap = configInfo.getLocalDecryptMap();
        ConcurrentMap<String, String> offlineBusinessMap = configInfo.getOfflineBusinessMap();
        String bizName = businessBean.getBusiness();
        versionMap.put(bizName, businessBean.getVersionInfo());
        localDecryptMap.put(businessBean.getBusiness(), businessBean.isDecrypt());
        if (!StringUtils6.isBlank(businessBean.getOfflineUrl())) {
            // The offline URL field is comma separated and blank parts are skipped: "u1,,u2" maps
            // both u1 and u2 to this business, replacing any earlier owner of those URLs.
            String[] offlineUrls = businessBean.getOfflineUrl().split(",");
            for (String offlineUrl : offlineUrls) {
                if (!StringUtils6.isBlank(offlineUrl)) {
                    offlineBusinessMap.put(offlineUrl, businessBean.getBusiness());
                }
            }
            offlineUrlManager.setResourceMap(offlineBusinessMap);
        }
        if (businessMap != null) {
            businessMap.put(businessBean.getBusiness(), businessBean);
        }
        // Only asset installs fill the business version map, which isSameAsLocalVersion compares
        // bundled packages against.
        if ("assets".equals(action)) {
            ArrayMap<String, Double> businessVersionMap = versionManager.getBusinessVersionMap();
            if (businessVersionMap != null) {
                businessVersionMap.put(businessBean.getBusiness(), businessBean.getVersion());
            }
        }
    }

    /**
     * 添加联网更新包
     */
    public void savePatchInfo(NwConfigInfo info,
            String business,
            NwVersionInfo.BusinessInfo businessInfo) {
        // The entry is marked running only while its patch record is written, then unzipBusiness
        // processes that record at once. The record points at the business directory in the
        // package dir rather than a downloaded file.
        runningBusinesses.add(businessInfo);
        String path = pathManager.getPackageDir() + businessInfo.getBusiness();
        NwConfigInfo.BizPatchInfo patchInfo =
                new NwConfigInfo.BizPatchInfo("", businessInfo, path, false);
        info.getBizPatchInfoMap().put(businessInfo.getBusiness(), patchInfo);
        versionManager.saveConfigInfo(info);
        runningBusinesses.remove(businessInfo);
        unzipBusiness(business);
    }

    /**
     * 删除服务器返回的需删除的文件
     */
    public void deleteListedFiles(NwConfigInfo.BizPatchInfo bizPatchInfo) {
        // Each listed path is taken relative to the package dir; a null list deletes nothing.
        List<String> deleteList = bizPatchInfo.getDeleteList();
        if (deleteList == null) {
            return;
        }
        deleteList = Collections.synchronizedList(deleteList);
        for (String deletePath : deleteList) {
            String path = pathManager.getPackageDir() + deletePath;
            // Entries that resolve outside the package dir, for example through "..", are logged
            // and skipped.
            if (!isInsideDir(pathManager.getPackageDir(), path)) {
                FundLogger.warn("IFundNativeWebClient", "跳过包目录之外的删除路径：" + path);
                continue;
            }
            FundLogger.info("IFundNativeWebClient", "删除服务器返回的需删除的文件，路径为："
                    + path);
            // All three delete calls run so that the listed path is removed whether it is a
            // directory or a single file.
            FileUtils6.deleteDir(path);
            FileUtils6.deleteFile(new File(path));
            FileUtils6.deleteFileIfExists(new File(path));
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and links, and requires the target to start
     * with the base plus a separator. Base "/data/pkg" accepts "/data/pkg/a" but not
     * "/data/pkg2/a", which a plain prefix test would accept. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException exception) {
            FundLogger.error(exception);
            return false;
        }
    }

    /**
     * Clears the business, then also drops its asset version entry so bundled assets of that
     * business count as new again.
     */
    private void clearBusinessWithResultLocked(String businessName, ResultCallback18<Boolean> callback) {
        clearBusiness(businessName, (result) -> finishClearBusiness(callback, businessName, result));
    }

    /**
     * The clear result is ignored; false is reported only when the version manager or its config
     * is missing.
     */
    private void finishClearBusiness(ResultCallback18<Boolean> callback,
            String businessName,
            Boolean result) {
        if (versionManager == null) {
            callback.onCallBack(false);
            return;
        }
        NwConfigInfo configInfo = versionManager.getConfigInfo();
        if (configInfo == null) {
            callback.onCallBack(false);
            return;
        }
        ArrayMap<String, Double> businessVersionMap = versionManager.getBusinessVersionMap();
        if (businessVersionMap != null) {
            businessVersionMap.remove(businessName);
        }
        versionManager.saveConfigInfo(versionManager.getConfigInfo());
        callback.onCallBack(true);
    }

    public void unzipBusiness(String business) {
        // No listener is passed, so failures reach only the error reporting and the stop-code
        // paths that ignore a null listener.
        unzipLocalBizFiles(business, null);
    }

    /**
     * 从本地加载assets本地包
     */
    public boolean loadAssetsConfig() {
        // Returns false when the context is gone, the assets config is missing or any step throws;
        // otherwise every asset business newer than the local one is recorded as a patch when its
        // status is 2 and then unpacked.
        if (contextRef == null || contextRef.get() == null) {
            onBusinessError(null, 200, "loadAssetsZipInfoIfNeed->mContextRef == null"
                    + " || mContextRef.get() == null");
            return false;
        }
        try {
            versionManager.prepareAssets(contextRef.get());
            NwAssetsConfigInfo assetsConfigInfo = versionManager.getAssetsConfigInfo();
            if (assetsConfigInfo == null) {
                onBusinessError(null, ResourceErrorCodes.LOCAL_UNZIP_FAILED.getIndex(), "loadAssetsZipInfoIfNeed -> assetsConfigInfo == null");
                return false;
            }
            List<BaseBusinessBean> businessInfoList = filterNewAssetBusinesses(assetsConfigInfo);
            for (BaseBusinessBean bean : businessInfoList) {
                addAssetPatch(bean);
                unzipAssetBusiness(bean);
            }
            // The seed and app version are saved after all asset businesses are processed, which
            // also persists what addLocalBusiness changed.
            saveAssetsConfig(assetsConfigInfo);
            return true;
        } catch (Exception exception) {
            FundLogger.error(exception);
            onBusinessError(null, 200, "loadAssetsZipInfoIfNeed:exception:" + exception.getMessage());
            return false;
        }
    }

    public static void logResetResult(String key, Boolean result) {
        FundLogger.info("IFundNativeWebClient", key + " reset result:" + result);
    }

    private void loadLocalZipInfoInBackground(String business, boolean needUnzip) {
        loadLocalZipInfo(business, needUnzip);
    }

    /**
     * 读取版本信息并按需更新业务包
     */
    public void loadLocalZipInfo(String business, boolean needUnzip) {
        // Every path ends in finishUpdate, either here or inside handleVersionInfo and the
        // download callbacks.
        if (contextRef != null && contextRef.get() != null) {
            versionManager.loadRemoteVersionInfo(contextRef.get());
            if (!versionManager.hasRemoteVersionInfo()) {
                finishUpdate();
                return;
            }
            handleVersionInfo(business, versionManager.getRemoteVersionInfo(), needUnzip);
            return;
        }
        onBusinessError(null, 200, "loadAssetsZipInfoIfNeed->mContextRef == null");
        finishUpdate();
    }

    /**
     * Matches only a directory whose numeric name equals the bean's version: "3" matches version
     * 3.0, "3.1" does not, and a non-numeric name or a plain file gives false.
     */
    public static boolean isVersionDirMatch(BaseBusinessBean bean, File file) {
        if (file != null && file.isDirectory()) {
            // 文件夹是否是数字文件夹
            if (!NumberParser.isNumeric(file.getName())) {
                return false;
            } else {
                // 判断文件夹名称与hummer资源版本号是否一致
                double version = NumberParser.parseDoubleOrZero(file.getName()).doubleValue();
                return Double.compare(version, bean.getVersion()) == 0;
            }
        }
        return false;
    }

    private void handleAllBusinessVersion(NwVersionInfo remoteVersionInfo) {
        // Processes every remote entry and unzips each download on completion.
        handleVersionInfo("|biz_name_all|", remoteVersionInfo, true);
    }

    /**
     * Needs a loaded config; the assets seed also resets the key manager so later decryption uses
     * it.
     */
    public void saveAssetsConfig(NwAssetsConfigInfo assetsConfigInfo) {
        NwConfigInfo info = versionManager.getConfigInfo();
        info.setAppVersion(appVersion);
        info.setSeed(assetsConfigInfo.getSeed());
        if (seedManager != null) {
            seedManager.initKey(assetsConfigInfo.getSeed());
        }
        versionManager.saveConfigInfo(info);
    }

    public void handleVersionInfo(String businessName,
            NwVersionInfo remoteVersionInfo, boolean needUnzip) {
        // No data or an empty business list ends the round at once.
        if (remoteVersionInfo.getData() == null
                || remoteVersionInfo.getData().getBusinessList() == null
                || remoteVersionInfo.getData().getBusinessList().isEmpty()) {
            FundLogger.info("IFundNativeWebClient", "请求返回PKG配置信息成功但无需下载更新");
            finishUpdate();
        } else {
            List<NwVersionInfo.BusinessInfo> infoList = remoteVersionInfo.getData().getBusinessList();
            NwConfigInfo info = versionManager.getConfigInfo();
            infoList = Collections.synchronizedList(infoList);
            // 隔离包临时目录不存在时创建
            File tempDir = new File(pathManager.getTempDir());
            if (!tempDir.exists()) {
                FundLogger.info("IFundNativeWebClient", "创建临时目录:" + tempDir.mkdirs());
            }
            // Set, not added, so a count left over from an earlier round is replaced by this
            // round's list size.
            pendingCount.set(infoList.size());
            for (NwVersionInfo.BusinessInfo businessInfo : infoList) {
                dispatchBusinessInfo(businessInfo, businessName, info, needUnzip);
            }
            // Zero here means every entry was settled without starting a download; otherwise the
            // download callbacks call finishUpdate when the last one ends. With 4 entries, 3
            // skipped and 1 downloading, the count is 1 after the loop.
            if (pendingCount.get() == 0) {
                finishUpdate();
            }
        }
    }

    public void dispatchBusinessInfo(NwVersionInfo.BusinessInfo businessInfo,
            String businessName, NwConfigInfo info, boolean needUnzip) {
        // Each exit gives back one pendingCount slot, except the download paths, which give it
        // back when the download ends.
        if (!businessInfo.checkValidate()) {
            pendingCount.decrementAndGet();
            return;
        }
        if (runningBusinesses.contains(businessInfo)) {
            pendingCount.decrementAndGet();
            return;
        }
        // The "|biz_name_all|" marker accepts every entry; any other name must equal the entry's
        // business exactly.
        if (!TextUtils.equals("|biz_name_all|", businessName)
                && !TextUtils.equals(businessName, businessInfo.getBusiness())) {
            pendingCount.decrementAndGet();
            return;
        }
        // Status 3 only saves a patch record and unzips it; status 1 goes straight to launch or
        // preload; status 2 also saves a patch record first unless the type is "hummer"; any other
        // status is reported with the entry as JSON.
        if (businessInfo.getStatus() == 3) {
            savePatchInfo(info, businessName, businessInfo);
            pendingCount.decrementAndGet();
        } else {
            if (businessInfo.getStatus() == 1) {
                dispatchLaunchOrPreload(businessName, businessInfo, needUnzip);
            } else if (businessInfo.getStatus() == 2) {
                if (!"hummer".equals(businessInfo.getType())) {
                    savePatchInfo(info, businessName, businessInfo);
                }
                dispatchLaunchOrPreload(businessName, businessInfo, needUnzip);
            } else {
                onBusinessError(businessInfo.getBusiness(), 200, GsonUtil3.toJson(businessInfo));
                pendingCount.decrementAndGet();
            }
        }
    }

    public void dispatchLaunchOrPreload(String businessName,
            NwVersionInfo.BusinessInfo businessInfo, boolean needUnzip) {
        // Preload entries are downloaded under the "preload" spot. Entries whose locs lack
        // "launch", such as locs ["home"], are only recorded for a later load-spot download.
        // Launch entries are downloaded now. These downloads use priority 1 and no listener.
        if (TextUtils.equals("preload", businessInfo.getType())) {
            runningBusinesses.add(businessInfo);
            downloadBusinessFile("preload", businessName,
                    businessInfo, needUnzip, null, 1);
        } else if (businessInfo.getLocs() == null || businessInfo.getLocs().isEmpty()
                || !businessInfo.getLocs().contains("launch")) {
            recordLoadSpotBusiness(businessInfo);
            pendingCount.decrementAndGet();
        } else {
            runningBusinesses.add(businessInfo);
            downloadBusinessFile("launch", businessName,
                    businessInfo, needUnzip, null, 1);
        }
    }

    public void removeOutdatedVersionDirs(BaseBusinessBean bean) {
        String dirPath = pathManager.getPackageDir() + bean.getBusiness();
        File bizDir = new File(dirPath);
        // A missing business directory, or a plain file with that name, leaves nothing to do.
        if (!bizDir.exists() || bizDir.isFile()) {
            return;
        }
        // Only when a subdirectory named after the current version exists is the business dir and
        // version string passed to renameVersionDir.
        File[] files = bizDir.listFiles(file -> isVersionDirMatch(bean, file));
        if (files == null || files.length == 0) {
            return;
        }
        FileUtils6.renameVersionDir(dirPath, String.valueOf(bean.getVersion()));
    }

    /**
     * Periodic task that asks the client for every business's remote version without unzipping.
     * The client is held weakly so the scheduler does not keep it alive; a collected client or a
     * config not yet loaded makes the run do nothing.
     */
    public static final class RemoteVersionTask extends TimerTask {

        public WeakReference<NativeWebClient> mClientRef;

        public RemoteVersionTask(NativeWebClient manager) {
            mClientRef = new WeakReference<>(manager);
        }

        @Override
        public void run() {
            if (mClientRef == null) {
                return;
            }
            NativeWebClient client = mClientRef.get();
            if (client == null) {
                return;
            }
            if (client.versionManager.getConfigInfo() == null) {
                return;
            }
            FundLogger.info("IFundNativeWebClient", "schedule requestRemoteVersion");
            client.requestRemoteVersion("|biz_name_all|", false);
        }
    }

    private void initInBackground(PackageLoaderConfig config) {
        // The remote schedule starts only when loading the local config did not throw; any
        // exception still calls finishUpdate so waiters see the round end.
        try {
            loadLocalConfig(config);
            startRemoteSchedule(config);
        } catch (Exception exception) {
            FundLogger.error(exception);
            finishUpdate();
        }
    }

    /**
     * 加载本地配置信息
     */
    public void loadLocalConfig(PackageLoaderConfig config) {
        if (loadingConfig) {
            return;
        }
        loadingConfig = true;
        // The order matters: the version manager must exist before the seed, offline map and
        // cleanups use it; stale resources are wiped before hummer checks and asset unpacking;
        // then every pending patch is unzipped before the optional remote check.
        versionManager = new VersionManager(
                pathManager,
                config.getAppVersion(),
                config.getConfigPath(),
                config.getErrorHandler(), config.getEntryPage(),
                config.getNetworkConfig(),
                this, new WrappedUrlLoadListener(config.getMonitor()));
        if (versionManager.getSeed() != null && seedManager != null) {
            seedManager.initKey(versionManager.getSeed());
        }
        if (versionManager.getConfigInfo() != null && versionManager.getConfigInfo().getOfflineBusinessMap() != null) {
            offlineUrlManager.setResourceMap(versionManager.getConfigInfo().getOfflineBusinessMap());
        }
        cleanStaleResources();
        removeOutdatedHummers();
        checkHummerResources();
        if (!loadAssetsConfig()) {
            FundLogger.info("IFundNativeWebClient", "loadAssetsZipInfoIfNeed:=false");
        }
        unzipBusiness("unzip_all_biz");
        // With verification on, the remote check ends the round itself; otherwise it ends here.
        if (config.getVerifyEnabled()) {
            loadLocalZipInfo("|biz_name_all|", true);
        } else {
            finishUpdate();
        }
        loadingConfig = false;
    }

    /**
     * 清理陈旧资源（版本变化时）
     */
    public void cleanStaleResources() {
        String storedVersion = versionManager.getStoredAppVersion();
        // Cleanup runs only when the flag is on and the versions differ: flag true, stored "5.1"
        // and current "5.2" wipes the package dir, each patch file, the base dir and the local
        // records.
        if (!clearOnVersionChange || StringUtils6.isSame(appVersion, storedVersion)) {
            FundLogger.info("IFundNativeWebClient", "不需要根据APP版本号，清理本地资源");
            return;
        }
        if (FileCheckUtils.isFileExists(pathManager.getPackageDir())) {
            FileUtils6.deleteDir(pathManager.getPackageDir());
            FileUtils6.deleteFile(new File(pathManager.getPackageDir()));
        }

        ArrayMap<String, NwConfigInfo.BizPatchInfo> patchInfoMap = versionManager.getPatchInfoMap();
        int size = patchInfoMap.size();
        for (int i = 0; i < size; i++) {
            NwConfigInfo.BizPatchInfo bizPatchInfo = patchInfoMap.valueAt(i);
            if (bizPatchInfo != null) {
                FileUtils6.deleteByPath(bizPatchInfo.getFilePath());
            }
        }
        String deleteCacheInfo =
                "FileDeleteUtils:" + FileUtils6.deleteByPath(pathManager.getBaseDir());
        FundLogger.info("IFundNativeWebClient", deleteCacheInfo);
        versionManager.clearLocal();
    }

    /**
     * 启动定时器，定时请求包信息
     */
    public void startRemoteSchedule(PackageLoaderConfig config) {
        // Scheduling needs forced updates and a positive timeout; the same timeout value is used
        // as the initial delay and the period.
        if (config.getForceUpdate() && config.getTimeout() > 0) {
            versionTask = new RemoteVersionTask(this);
            remoteScheduler = Executors.newSingleThreadScheduledExecutor();
            remoteScheduler.scheduleAtFixedRate(versionTask, config.getTimeout(), config.getTimeout(),
                    TimeUnit.MICROSECONDS);
        }
    }

    /**
     * 刷新本地已有的Hummer业务状态
     */
    public void removeOutdatedHummers() {
        if (versionManager == null) {
            return;
        }
        // The business map must be non-null here; only entries of type "hummer" are checked.
        Map<String, BaseBusinessBean> configMap = versionManager.getBusinessMap();
        for (Map.Entry<String, BaseBusinessBean> entry : configMap.entrySet()) {
            BaseBusinessBean bean = entry.getValue();
            if (!"hummer".equals(bean.getType())) {
                continue;
            }
            removeOutdatedVersionDirs(bean);
        }
    }

    /**
     * 检查Hummer业务资源有效性
     */
    public void checkHummerResources() {
        if (versionManager == null || versionManager.getBusinessMap() == null) {
            return;
        }
        long checkStart = System.currentTimeMillis();
        for (Map.Entry<String, BaseBusinessBean> entry : versionManager.getBusinessMap().entrySet()) {
            String name = entry.getKey();
            BaseBusinessBean bean = entry.getValue();
            // A hummer business whose resource path fails validation is reported, cleared from
            // disk and records, and dropped from the asset version map so bundled assets can
            // restore it.
            if ("hummer".equals(bean.getType()) && !ResourceCheckUtils.isValid(bean.getResourcePath())) {
                onBusinessError(name, ResourceErrorCodes.HUMMER_CHECK_FAILED.getIndex(), name + " check fail");
                clearBusiness(name, (result ->
                        NativeWebClient.logResetResult(name, result)));
                ArrayMap<String, Double> businessVersion = versionManager.getBusinessVersionMap();
                if (businessVersion != null) {
                    businessVersion.remove(name);
                }
            }
        }
        long checkEnd = System.currentTimeMillis();
        FundLogger.info("IFundNativeWebClient",
                "checkHummerResource cost:" + (checkEnd - checkStart));
    }

    /**
     * Runs on the caller's thread. A missing version manager gives false, while an unknown
     * business gives true because nothing needs clearing.
     */
    public void clearBusiness(@NonNull String businessName,
            @NonNull ResultCallback18<Boolean> callback) {
        if (versionManager == null) {
            callback.onCallBack(false);
            return;
        }
        BaseBusinessBean bean = versionManager.getBusinessMap()
                .get(businessName);
        if (bean == null) {
            callback.onCallBack(true);
            return;
        }
        // The resource path is removed whether it is a directory or a file.
        FileUtils6.deleteDir(bean.getResourcePath());
        FileUtils6.deleteFile(new File(bean.getResourcePath()));
        // Its load-spot record is kept, so a later load-spot download can restore the business.
        removeBusiness(businessName, false);
        versionManager.saveConfigInfo(versionManager.getConfigInfo());
        callback.onCallBack(true);
    }

    /**
     * Compares with the version recorded when the business was installed from assets; an empty map
     * or no entry gives false, local 2.0 against bean 2.0 gives true.
     */
    public boolean isSameAsLocalVersion(@NonNull BaseBusinessBean bean) {
        ArrayMap<String, Double> businessVersionMap = versionManager.getBusinessVersionMap();
        if (businessVersionMap == null || businessVersionMap.isEmpty()) {
            return false;
        }
        Double local = businessVersionMap.get(bean.getBusiness());
        if (local == null) {
            return false;
        }
        return Double.compare(local, bean.getVersion()) == 0;
    }

    public boolean isVersionUpToDate(@NonNull BaseBusinessBean bean) {
        // 资源版本号不高于本地缓存版本号时跳过
        ArrayMap<String, String> localVersions = versionManager.getVersionMap();
        if (localVersions == null || localVersions.isEmpty()) {
            return false;
        }
        String localVersionInfo = localVersions.get(bean.getBusiness());
        // The stored version string is parsed to a number: a bean at 2.5 against a stored value
        // parsed as 3.0 counts as up to date and is skipped.
        double localVersion = StringUtils6.parseVersionOrZero(localVersionInfo);
        return Double.compare(bean.getVersion(), localVersion) <= 0;
    }

    /**
     * Unpacks saved patch records: "unzip_all_biz" processes all of them, a single name only the
     * first matching one. Every processed record is removed from the map and its downloaded file
     * deleted, whatever the outcome. Returns true only when a record was found and every one
     * processed succeeded.
     */
    public boolean unzipLocalBizFiles(String business, BusinessUpdateListener listener) {
        if (TextUtils.equals("|biz_name_all|", business)) {
            business = "unzip_all_biz";
        }
        NwConfigInfo info = versionManager.getConfigInfo();
        ArrayMap<String, NwConfigInfo.BizPatchInfo> patchInfoMap = info.getBizPatchInfoMap();
        ArrayMap<String, String> versionMap = versionManager.getVersionMap();
        Map<String, BaseBusinessBean> businessMap = versionManager.getBusinessMap();
        boolean found = false;
        ArrayMap<String, Boolean> localDecryptMap = info.getLocalDecryptMap();
        Iterator<Map.Entry<String, NwConfigInfo.BizPatchInfo>> iterator = patchInfoMap.entrySet().iterator();
        // Once one record fails, by returning false or throwing, the later records are not
        // unpacked but are still removed and their files deleted.
        boolean unzipBollean = true;
        boolean success = false;
        while (iterator.hasNext()) {
            NwConfigInfo.BizPatchInfo bizPatchInfo = iterator.next().getValue();
            if (bizPatchInfo == null) {
                continue;
            }
            if (!TextUtils.equals(business, "unzip_all_biz")
                    && !TextUtils.equals(business, bizPatchInfo.getBusiness())) {
                continue;
            }
            try {
                // 之前的包失败后，剩余的包不再解压
                if (unzipBollean) {
                    unzipBollean = updateLocalZipBizFile(
                            bizPatchInfo, versionMap, listener);
                }
            } catch (Exception exception) {
                FundLogger.error(exception);
                unzipBollean = false;
                String errorMessage = "updateLocalZipBizFile Fail:" + exception.getMessage();
                // A throwing unpack removes the business directory and its version, business and
                // decrypt entries, reports the error and sends code 5.
                FileUtils6.deleteDir(pathManager.getPackageDir()
                        + bizPatchInfo.getBusiness());
                FileUtils6.deleteFile(new File(pathManager.getPackageDir()
                        + bizPatchInfo.getBusiness()));
                versionMap.remove(bizPatchInfo.getBusiness());
                businessMap.remove(bizPatchInfo.getBusiness());
                localDecryptMap.remove(bizPatchInfo.getBusiness());
                reportBusinessError(bizPatchInfo.getLoadSpot(),
                        bizPatchInfo.getBusinessInfo(), "remote", ResourceErrorCodes.DOWNLOAD_UNZIP_FAILED.getIndex(), exception.getMessage());
                notifyUpdateStop(listener, 5, errorMessage);
            } finally {
                if (bizPatchInfo.getFilePath() != null) {
                    FileUtils6.deleteFileIfExists(new File(bizPatchInfo.getFilePath()));
                }
            }
            iterator.remove();
            found = true;
            // 单个业务只处理第一个匹配的包
            if (!TextUtils.equals(business, "unzip_all_biz")) {
                break;
            }
        }
        // No matching record sends code 5 and returns false.
        if (!found) {
            notifyUpdateStop(listener, 5, "download file is lose!");
        } else {
            success = unzipBollean;
        }
        // The config is saved on every path so removed records do not come back on restart.
        versionManager.saveConfigInfo(info);
        return success;
    }

    public boolean updateLocalZipBizFile(NwConfigInfo.BizPatchInfo bizPatchInfo,
            ArrayMap<String, String> versionMap, BusinessUpdateListener listener) {
        // A record with a delete path is a removal patch: the business directory and every record,
        // including its load-spot entry, are dropped. It returns false only when neither the
        // directory nor a version entry exists.
        if (!TextUtils.isEmpty(bizPatchInfo.getDeleteBizPath())) {
            File file = new File(bizPatchInfo.getDeleteBizPath());
            if (file.exists() || versionMap.containsKey(bizPatchInfo.getBusiness())) {
                FileUtils6.deleteDir(bizPatchInfo.getDeleteBizPath());
                FileUtils6.deleteFile(file);
                removeBusiness(bizPatchInfo.getBusiness(), true);
                statusManager.onTitleChanged(bizPatchInfo.getBusiness());
                return true;
            }
            return false;
        } else {
            return doBizUnzipPatch(bizPatchInfo, listener);
        }
    }

    /**
     * 联网解压包
     */
    public boolean doBizUnzipPatch(@NonNull NwConfigInfo.BizPatchInfo bizPatchInfo,
            BusinessUpdateListener listener) {
        String path = bizPatchInfo.getFilePath();
        BaseBusinessBean bean = bizPatchInfo.getBusinessInfo();
        // Code 1 is sent when the record has no business bean or the context is gone.
        if (bean == null || contextRef == null || contextRef.get() == null) {
            notifyUpdateStop(listener, 1, "bean == null || mContextRef == null || mContextRef.get() == null");
            return false;
        }
        String filePath = "";
        // Without a package file the update is config only, and the installed business's resource
        // path is kept; a business that is not installed fails with code 1.
        if (!FileCheckUtils.isFileExists(path)) {
            //这里的文件不存在，认为是本地配置文件，不是压缩包的文件
            Business localBusiness = getBusiness(bean.getBusiness());
            if (localBusiness != null) {
                filePath = localBusiness.getResourcePath();
            } else {
                notifyUpdateStop(listener, 1, "doBizUnzipPatch->business == null");
                onBusinessError(bizPatchInfo.getBusiness(), 200,
                        "doBizUnzipPatch->business == null");
                return false;

            }
        } else {
            //文件MD5
            String fileMd5 = Md5Util2.fileToMd5Hex(FileCheckUtils.toFile(path));
            // A package whose MD5 differs from the record is rejected with code 5 before it is
            // unpacked.
            if (!TextUtils.equals(fileMd5, bizPatchInfo.getMd5())) {
                String errorMessage = "business" + "：" + bizPatchInfo.getBusiness() + "," + "fileMd5:" + fileMd5 + ","
                        + "configMd5:" + bizPatchInfo.getMd5() + ",";
                reportBusinessError(bizPatchInfo.getLoadSpot(), bizPatchInfo.getBusinessInfo(),
                        "remote", ResourceErrorCodes.MD5_CHECK_ERROR.getIndex(), errorMessage);
                notifyUpdateStop(listener, 5, errorMessage);
                return false;
            }
            //解压包
            BizPatchUnzipTask bizPatchUnzipTask = new BizPatchUnzipTask(contextRef.get(),
                    bean, pathManager, secureMode, false, bizPatchInfo);
            UnzipResult unzipResult = bizPatchUnzipTask.runUnzip();
            if (!unzipResult.isSuccess()) {
                String message = bizPatchInfo.getBusiness() + ":=" + unzipResult.getElKMessage()
                        + ", md5" + fileMd5;
                reportBusinessError(bizPatchInfo.getLoadSpot(), bizPatchInfo.getBusinessInfo(),
                        "remote", ResourceErrorCodes.DOWNLOAD_UNZIP_FAILED.getIndex(), message);
                notifyUpdateStop(listener, 5, message);
                return false;
            }
            filePath = unzipResult.getResourcePath();
        }
        // Listed deletions run only after a successful unpack or config-only update, and the
        // business is then registered with action "remote".
        deleteListedFiles(bizPatchInfo);
        addLocalBusiness(bizPatchInfo.getLoadSpot(), bizPatchInfo.getBusinessInfo(), "remote", filePath);
        return true;
    }

    public void completeBusinessDownload(String loadSpot, String businessName,
            NwVersionInfo.BusinessInfo businessInfo,
            boolean needUnzip, String dir, String fileName, BusinessUpdateListener listener) {
        // The patch record, pointing at the downloaded file, is saved before unzipping so a crash
        // leaves it for the next startup pass over "unzip_all_biz". Without needUnzip the record
        // just waits for that pass and the caller's listener gets no callback from here.
        NwConfigInfo.BizPatchInfo patch = new NwConfigInfo.BizPatchInfo(loadSpot,
                businessInfo, dir + File.separator + fileName, true);
        NwConfigInfo info = versionManager.getConfigInfo();
        info.getBizPatchInfoMap().put(businessInfo.getBusiness(), patch);
        versionManager.saveConfigInfo(info);
        boolean unzipResult = false;
        if (needUnzip) {
            if (TextUtils.equals("|biz_name_all|", businessName)) {
                businessName = "unzip_all_biz";
            }
            // Failures inside unzipping already sent their own stop code, so only success is
            // reported below.
            unzipResult = unzipLocalBizFiles(businessName, listener);
            notifyListenersFinish(businessName);
        }
        // The running record and round slot are released whether or not unzipping succeeded.
        runningBusinesses.remove(businessInfo);
        if (pendingCount.decrementAndGet() == 0) {
            finishUpdate();
        }
        if (unzipResult) {
            if (listener != null) {
                listener.success(businessName);
            }
            notifyUpdateStop(listener, 0, "success");
        }
        // Uses the name after the marker was mapped, so a download started with "|biz_name_all|"
        // frees "unzip_all_biz".
        busyBusinessNames.remove(businessName);
    }

    /**
     * 根据JSON版本信息更新本地业务包
     *
     * @param infoJson 版本信息JSON
     */
    public void updateLocalZipBizFileByJson(String infoJson) {
        FundLogger.info("IFundNativeWebClient", "updateLocalZipBizFileByJson:" + infoJson);
        NwVersionInfo versionInfo = GsonUtil3.fromJson(infoJson, NwVersionInfo.class);
        // Invalid JSON parses to null and is ignored.
        if (versionInfo == null) {
            return;
        }
        NwConfigInfo info = versionManager.getConfigInfo();
        // The enable flag is saved at once, while the business entries are processed later on the
        // executor with unzip on completion.
        info.setFlag(versionInfo.isEnable());
        FundLogger.info("IFundNativeWebClient", "updateLocalZipBizFileByJson:" + versionInfo.isEnable());
        versionManager.saveConfigInfo(info);
        versionManager.setRemoteVersionInfo(versionInfo);
        executor.execute(() -> handleAllBusinessVersion(versionInfo));
    }

    /**
     * assets包状态为更新时，记录补丁信息并解压
     */
    public void addAssetPatch(BaseBusinessBean businessBean) {
        // Only status 2, an update, creates a patch record here; other assets are just unpacked by
        // the caller.
        if (businessBean.getStatus() != 2) {
            return;
        }
        String path = pathManager.getPackageDir() + businessBean.getBusiness();
        NwConfigInfo.BizPatchInfo bizPatchInfo = new NwConfigInfo.BizPatchInfo(
                "", businessBean, path, false);
        NwConfigInfo info = versionManager.getConfigInfo();
        info.getBizPatchInfoMap().put(businessBean.getBusiness(), bizPatchInfo);
        versionManager.saveConfigInfo(info);
        unzipBusiness(businessBean.getBusiness());
    }

    public List<BaseBusinessBean> filterNewAssetBusinesses(
            NwAssetsConfigInfo assetsConfigInfo) {
        List<BaseBusinessBean> result = new LinkedList<>();
        List<BaseBusinessBean> assetsList = assetsConfigInfo.getBusinessList();
        if (assetsList == null || assetsList.isEmpty()) {
            return result;
        }
        // Beans that are null or nameless, already installed at the same asset version, or not
        // newer than the stored version are left out.
        for (BaseBusinessBean bean : assetsList) {
            if (bean == null || bean.getBusiness() == null) {
                continue;
            }
            if (isSameAsLocalVersion(bean) || isVersionUpToDate(bean)) {
                continue;
            }
            result.add(bean);
        }
        return result;
    }

    public void unzipAssetBusiness(BaseBusinessBean businessBean) {
        if (businessBean == null) {
            return;
        }
        // 解压各项资源文件
        try {
            // Unpacks from the app's bundled assets with no patch record; nothing is saved here,
            // since loadAssetsConfig saves after all assets.
            BizPatchUnzipTask bizPatchUnzipTask = new BizPatchUnzipTask(contextRef.get(), businessBean,
                    pathManager, secureMode, true, null);
            UnzipResult unzipResult = bizPatchUnzipTask.runUnzip();
            if (!unzipResult.isSuccess()) {
                FundLogger.warn("IFundNativeWebClient", "loadAssetsZipInfoIfNeed->" + unzipResult.getElKMessage());
                reportBusinessError("launch", businessBean, "assets",
                        ResourceErrorCodes.LOCAL_UNZIP_FAILED.getIndex(), unzipResult.getElKMessage());
            } else {
                // Asset installs are registered under the "launch" spot with action "assets",
                // which also fills the asset version map.
                addLocalBusiness("launch", businessBean, "assets", unzipResult.getResourcePath());
            }
        } catch (Exception exception) {
            FundLogger.error(exception);
            onBusinessError(businessBean.getBusiness(), ResourceErrorCodes.LOCAL_UNZIP_FAILED.getIndex(),
                    "loadAssetsZipInfoIfNeed:" + exception.getMessage());
        }
    }

    private void clearBusinessLocked(String businessName, ResultCallback18<Boolean> callback) {
        clearBusiness(businessName, callback);
    }

    private void callbackAllBizVersionInfo(ResultCallback18<String> callback) {
        callback.onCallBack(getAllBizVersionInfo());
    }

    @Override
    public void onBusinessError(String business, int code, String errorMessage) {
        errorLogHelper.onBusinessError(business, code, errorMessage);
    }

    public void reportBusinessError(String loadSpot,
            BaseBusinessBean businessBean, String action, int code, String errorMessage) {
        // A null bean is ignored. Otherwise the busy name is freed so the business can be
        // requested again.
        if (businessBean == null) {
            return;
        }
        busyBusinessNames.remove(businessBean.getBusiness());
        statusManager.onLoadError(
                businessBean.getBusiness(), action, code, errorMessage);
        statusManager.onBusinessLoadResult(new BusinessLoadResult(
                loadSpot, businessBean.getBusiness(), action, code, errorMessage));
    }

    public void reportBusinessSuccess(String loadSpot, String business, String action) {
        statusManager.onDataReceived(business, action);
        BusinessLoadResult businessLoadResult = new BusinessLoadResult(loadSpot, business,
                action, 0, "\u4e1a\u52a1\u52a0\u8f7d\u6210\u529f");
        statusManager.onBusinessLoadResult(businessLoadResult);
    }

    public void finishUpdate() {
        statusManager.onAllBusinessComplete();
    }

    /**
     * Stop codes in this class: 0 success, 1 not ready or missing data, 2 already latest, 3
     * already downloading, 4 download failed, 5 unzip or verification failed. A null listener is
     * ignored.
     */
    public void notifyUpdateStop(BusinessUpdateListener listener, int code, String message) {
        if (listener != null) {
            listener.onBusinessUpdateStop(code, message);
        }
    }

    public void notifyListenersProgress(int progress, String business) {
        // Null entries in the listener list are skipped.
        for (DownloadListener3 listener : downloadListeners) {
            if (listener != null) {
                listener.onDownLoadProgress(progress, business);
            }
        }
    }

    public void notifyListenersFinish(String businessName) {
        for (DownloadListener3 listener : downloadListeners) {
            if (listener != null) {
                listener.onDownLoadFinish(businessName);
            }
        }
    }

    public void notifyListenersError(String businessName, String message) {
        for (DownloadListener3 listener : downloadListeners) {
            if (listener != null) {
                listener.onDownLoadError(businessName, message);
            }
        }
    }

    public void notifyListenersCancel(String businessName) {
        for (DownloadListener3 listener : downloadListeners) {
            if (listener != null) {
                listener.onDownLoadCancel(businessName);
            }
        }
    }

    /**
     * 记录非启动加载点的业务，供按加载点下载时使用
     */
    public void recordLoadSpotBusiness(NwVersionInfo.BusinessInfo businessInfo) {
        // Keyed by business name, so a later entry for the same business replaces the earlier one;
        // the config is not saved here.
        NwConfigInfo info = versionManager.getConfigInfo();
        if (info == null || businessInfo.getBusiness() == null) {
            return;
        }
        info.getLoadSpotsBusinessMap().put(businessInfo.getBusiness(), businessInfo);
    }

    /**
     * 移除业务
     */
    public void removeBusiness(String business, boolean isPreLoad) {
        // isPreLoad true also drops the load-spot record; offline URLs owned by the business are
        // always removed.
        NwConfigInfo info = versionManager.getConfigInfo();
        if (info == null) {
            return;
        }
        ArrayMap<String, String> versionMap = versionManager.getVersionMap();
        ArrayMap<String, Boolean> localDecryptMap = info.getLocalDecryptMap();
        Map<String, NwVersionInfo.BusinessInfo> loadSpotsBusinessMap =
                info.getLoadSpotsBusinessMap();
        Map<String, BaseBusinessBean> businessMap = versionManager.getBusinessMap();
        versionMap.remove(business);
        localDecryptMap.remove(business);
        if (isPreLoad) {
            loadSpotsBusinessMap.remove(business);
        }
        if (businessMap != null) {
            businessMap.remove(business);
        }
        removeOfflineUrls(business);
    }

    /**
     * 移除离线URL
     */
    public void removeOfflineUrls(String business) {
        // Removes every URL mapped to this business; business must be non-null because equals is
        // called on it.
        Map<String, String> offlineBusinessMap =
                versionManager.getConfigInfo().getOfflineBusinessMap();
        if (offlineBusinessMap == null) {
            return;
        }
        Iterator<Map.Entry<String, String>> iterator = offlineBusinessMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (business.equals(next.getValue())) {
                iterator.remove();
            }
        }
    }

    /**
     * 异步检查业务是否有资源
     */
    public void checkBusiness(String businessName, ResultCallback18<Boolean> callback) {
        executor.execute(() -> callback.onCallBack(hasBusinessResource(businessName)));
    }

    /**
     * 下载单个业务包: true once it is in place, or when the installed one is already the latest.
     */
    public void loadBusiness(String businessName, ResultCallback18<Boolean> callback) {
        // The business name doubles as the load spot, and the name source keeps the request to
        // that one business at priority 1.
        downloadLoadSpotBusinesses(businessName, new BusinessUpdateListener() {
            @Override
            public void onBusinessUpdateStop(int stageCode, String message) {
                // Code 2 counts as success only if a resource can be resolved for the business;
                // every other stop code gives false.
                callback.onCallBack(stageCode == 2 && hasBusinessResource(businessName));
            }

            @Override
            public void success(String message) {
                callback.onCallBack(true);
            }
        }, new BusinessNameSource(businessName), 1);
    }

    /**
     * 业务是否可用: the offline packages are switched on and the business is installed.
     */
    public boolean isBusinessEnabled(String businessName) {
        return isEnabled() && getBusiness(businessName) != null;
    }

    /**
     * Frees the business's busy name and running record, so that it can be requested again.
     */
    public void stopBusiness(String businessName) {
        busyBusinessNames.remove(businessName);
        // Iteration runs over a snapshot of the copy-on-write list, so removing inside the loop is
        // allowed and every matching entry goes; a download already running is not cancelled here.
        for (NwVersionInfo.BusinessInfo info : runningBusinesses) {
            if (TextUtils.equals(businessName, info.getBusiness())) {
                runningBusinesses.remove(info);
            }
        }
    }
}
