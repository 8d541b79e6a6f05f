/*
 * Loads, updates and removes offline resource packages by name, keeping unpacked files under the
 * path manager's cache directory and their versions in the version manager's local config. init
 * records settings and queues loadBiz on a single-thread executor. loadBiz clears the cache when
 * the app version changed, unpacks bundled assets newer than the local copies, applies pending
 * patch entries, then optionally asks the server for updates. Remote entries flow through
 * doRemotePatchInfo and doBizPatchInfo into handleFalconApp, which downloads zips through
 * DownloadManager or deletes packages; finished downloads become patch entries that
 * updateLocalZipBizFile checks and unpacks. Results reach LoadFalconListenerManager and the other
 * IUpdateStatusListener objects, while getAsyncFalconApp posts its decision through HandlerUtils.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.util.FalconGsonUtils;
import com.zenvivo.android.b2c.falcon.util.FileDeleteUtils;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.util.MD5Util;
import com.zenvivo.android.b2c.falcon.util.VersionUtils;
import com.zenvivo.android.b2c.falcon.util.ZipUtils;
import com.zenvivo.android.b2c.falcon.version.FalconAppEngineBuilder;
import com.zenvivo.android.b2c.falcon.version.bean.AssetsConfigInfo;
import com.zenvivo.android.b2c.falcon.version.bean.BaseFalconAppBean;
import com.zenvivo.android.b2c.falcon.version.bean.ErrorCode;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.bean.FalconConfigInfo;
import com.zenvivo.android.b2c.falcon.version.bean.FalconVersionInfo;
import com.zenvivo.android.b2c.falcon.version.bean.FalconVersionInfo.FalconAppInfo;
import com.zenvivo.android.b2c.falcon.version.bean.FileMessage;
import com.zenvivo.android.b2c.falcon.version.callback.CallBack;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;
import com.zenvivo.android.b2c.falcon.version.callback.ILoadFalconAppListener;
import com.zenvivo.android.b2c.falcon.version.callback.IUpdateStatusListener;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.dowmload.DownloadManager;
import com.zenvivo.android.b2c.falcon.version.dowmload.SiteFileFetch;
import com.zenvivo.android.b2c.falcon.version.dowmload.SiteInfoBean;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;
import com.zenvivo.android.b2c.falcon.version.ui.OnDialogClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.HandlerUtils;

/**
 * Acts as its own ErrorExportListener and ILoadFalconAppListener, so the flows here report errors,
 * successes, removals and completion through the override methods near the end. An AtomicInteger
 * counts remote downloads still running in one patch pass; the error, finished and start-failure
 * paths of a download decrement it, and whichever decrement reaches zero triggers
 * onAllFalconAppComplete. A copy-on-write list marks entries being deleted so doBizPatchInfo skips
 * them.
 */
public final class FalconAppLoadManager implements ErrorExportListener, ILoadFalconAppListener {
    private static final String TAG = "FalconOfflinePackage";

    /**
     * app版本号
     */
    private String appVersion;
    /**
     * When false, clearCacheFileIfNeed returns at once, so cached packages survive a change of
     * appVersion; set once in init from the builder.
     */
    private boolean checkAppVersionEnabled;

    /**
     * Makes loadBiz return at once if it is entered while an earlier call has not yet reset the
     * flag.
     */
    private boolean isLoading;

    //线程池
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    //待完成的任务数
    private AtomicInteger mTaskNumber = new AtomicInteger();

    //错误导出监听管理类
    private FalconErrorExportService mErrorExportService;
    //版本信息管理类
    private FalconAppVersionManager mVersionManager;
    //路径信息管理类
    private FalconAppFilePathManager mPathManager;
    //定时器
    private ScheduledExecutorService mScheduledThreadPoolExecutor;
    //include  operation or waiting
    private CopyOnWriteArrayList<FalconAppInfo> mDoPatchingList = new CopyOnWriteArrayList<>();
    /**
     * Receives download progress, finish, error and cancel events; init adds the load listener
     * manager and the guide manager. Copy-on-write lets download callbacks iterate while destroy
     * clears the list on the executor thread.
     */
    private CopyOnWriteArrayList<IUpdateStatusListener> mUpdateStatusListeners = new CopyOnWriteArrayList<>();

    //定时检查版本的任务
    private CheckVersionTimerTask mTimerTask;
    // 监听加载Falcon包完成的监听器管理类，和对应的IFalconAppLoadCallback对象
    private LoadFalconListenerManager loadFalconListenerManager;
    /**
     * Held weakly so this manager does not keep the Context alive; loadAssetsZip,
     * loadAssetsZipInfoIfNeed and requestRemoteVersion re-check get() and give up when it is null.
     */
    private WeakReference<Context> mContextRef;
    /**
     * Shows the optional-upgrade dialog in tryToUpgradeZip and also listens for download events;
     * destroy releases it and sets it to null.
     */
    private FalconAppGuideManager mGuideManager;
    /**
     * Gets its AES key from a seed: loadBiz passes the version manager's seed, and
     * updateLocalBizInfoByAssets passes the seed from the bundled assets config.
     */
    private FalconSecurityManager mSecurityManager;
    /**
     * Copied from the builder's full assets config in init; this class only hands it out through
     * getAssetsDir.
     */
    private String mAssetsDir;

    /**
     * Points the bean's resource path at its directory under the cache, e.g. cache path
     * "/files/falcon/" and name "home" give "/files/falcon/home/", then reports success to the
     * listeners before registering the bean with the version manager. A null bean only reports
     * error 200.
     */
    private void addLocalFalconApp(BaseFalconAppBean falconAppBean, String loadSource) {
        if (null == falconAppBean) {
            notifyError(200,
                    "loadAssetsZipInfoIfNeed:exception: falconAppBean == null");
        } else {
            //重置FalconName对应的资源包路径
            String resourcePath = mPathManager.getFileCachePath() + falconAppBean.getFalconName() + File.separator;
            falconAppBean.setResourcePath(resourcePath);
            onFalconAppLoadSuccess(falconAppBean.convert(), loadSource);
            mVersionManager.addLocalFalconApp(falconAppBean);
        }
    }

    /**
     * 清理app升级后的缓存文件
     */
    private void clearCacheFileIfNeed() {
        // Wipes all unpacked packages, each pending downloaded zip and the local config file, then
        // resets the version manager so its in-memory state matches the emptied disk. Nothing is
        // deleted when the check is disabled or VersionUtils.checkAppVersion accepts appVersion
        // against the stored version. loadBiz runs this before unpacking assets, so the bundled
        // copies land in an empty cache.
        String localVersion = mVersionManager.getLocalAppVersion();
        if (!checkAppVersionEnabled || VersionUtils.checkAppVersion(appVersion, localVersion)) {
            LocalFalconLogger.d(TAG, "\u4e0d\u9700\u8981\u6839\u636eAPP\u7248\u672c\u53f7\uff0c\u6e05\u7406\u672c\u5730\u8d44\u6e90");
            return;
        }
        // Contents go before the directory itself; the existence check skips the work when nothing
        // was ever unpacked.
        if (FileIOUtils.isFileExists(mPathManager.getFileCachePath())) {
            FileDeleteUtils.deleteAllInDir(mPathManager.getFileCachePath());
            FileDeleteUtils.deleteDir(new File(mPathManager.getFileCachePath()));
        }
        ArrayMap<String, FalconConfigInfo.BizPatchInfo> bizPatchInfoArray = mVersionManager.getBizPatchInfoMap();
        // Downloaded zips are recorded with paths in the temp directory, outside the cache
        // directory just deleted, so each pending entry's file is removed separately.
        for (int i = 0; i < bizPatchInfoArray.size(); i++) {
            FalconConfigInfo.BizPatchInfo bizPatchInfo = bizPatchInfoArray.valueAt(i);
            if (bizPatchInfo != null) {
                FileDeleteUtils.deleteFile(bizPatchInfo.getFilePath());
            }
        }
        LocalFalconLogger.d(TAG, "FileDeleteUtils:" + FileDeleteUtils.deleteFile(mPathManager.getConfigPath()));
        // Cleared only after the files are gone, so its maps no longer list deleted packages.
        mVersionManager.reset();
    }

    /**
     * Removes the existing local copy of a package before its bundled version is unpacked, using a
     * patch entry whose target is the cache path plus the name. Dropping the pending entry
     * afterwards keeps updateLocalZipBizFile from later applying a queued download on top of the
     * fresh assets copy.
     */
    private void clearFalconApps(BaseFalconAppBean falconAppBean) {
        String biz = mPathManager.getFileCachePath() + falconAppBean.getFalconName();
        FalconConfigInfo.BizPatchInfo bizPatchInfo = new FalconConfigInfo.BizPatchInfo(falconAppBean, biz, false);
        removeFalconBiz(bizPatchInfo, mVersionManager.getBizLocalVersionMap());
        mVersionManager.getLocalConfigInfo().getBizPatchInfoMap().remove(falconAppBean.getFalconName());
    }

    /**
     * Removes the server-listed leftovers of an update. Each relative entry is joined to the cache
     * path, e.g. "home/old.js" becomes cache path + "home/old.js", and is skipped unless it
     * resolves inside the cache directory. A null list means nothing to delete.
     */
    private void deleteBizFile(FalconConfigInfo.BizPatchInfo bizPatchInfo) {
        List<String> bizDeleteList = bizPatchInfo.getDeleteList();
        if (null == bizDeleteList) {
            return;
        }
        List<String> bizDeleteListFinal = Collections.synchronizedList(bizDeleteList);
        for (String deleteFile : bizDeleteListFinal) {
            deleteFile = mPathManager.getFileCachePath() + deleteFile;
            if (!isInCacheDir(deleteFile)) {
                LocalFalconLogger.e(TAG, "deleteBizFile skip path outside cache dir:" + deleteFile);
                continue;
            }
            LocalFalconLogger.d(TAG, "\u5220\u9664\u670d\u52a1\u5668\u8fd4\u56de\u7684\u9700\u5220\u9664\u7684\u6587\u4ef6\uff0c\u8def\u5f84\u4e3a\uff1a" + deleteFile);
            // The three calls let an entry name either a directory, whose contents and then itself
            // are removed, or a single file.
            FileDeleteUtils.deleteAllInDir(deleteFile);
            FileDeleteUtils.deleteDir(new File(deleteFile));
            FileDeleteUtils.deleteFile(new File(deleteFile));
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test, and the
     * separator is appended so a sibling like "/files/falcon2/x" does not match base
     * "/files/falcon". Example: "/files/falcon/home/../home/a" becomes "/files/falcon/home/a" and
     * passes; "/files/falcon/../etc" becomes "/files/etc" and fails. The cache directory itself
     * fails as well, lacking the trailing separator. An IOException counts as outside, so callers
     * skip the deletion.
     */
    private boolean isInCacheDir(String path) {
        try {
            String base = new File(mPathManager.getFileCachePath()).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            LocalFalconLogger.printStackTrace(e);
            return false;
        }
    }

    /**
     * Handles a status-3 entry from the server. The entry sits in the in-progress list only while
     * its patch record is built; removeFalconBiz then deletes the package directory and downloaded
     * zip and drops the name from the version manager. The pending patch entry is removed from the
     * passed config, which doBizPatchInfo saves after its loop.
     */
    private void deleteFalconApp(FalconConfigInfo falconConfigInfo, FalconAppInfo falconAppInfo) {
        mDoPatchingList.add(falconAppInfo);
        String localDownLoadPath = mPathManager.getFileCachePath() + falconAppInfo.getFalconName();
        FalconConfigInfo.BizPatchInfo bizPatchInfo = new FalconConfigInfo.BizPatchInfo(falconAppInfo, localDownLoadPath, false);
        mDoPatchingList.remove(falconAppInfo);
        removeFalconBiz(bizPatchInfo, mVersionManager.getBizLocalVersionMap());
        falconConfigInfo.getBizPatchInfoMap().remove(falconAppInfo.getFalconName());
    }

    /**
     * Clears the old unpacked package just before a new zip is unpacked over it. Status 2 keeps
     * the existing files, as the log line says, and a path resolving outside the cache is left
     * alone. The directory is deleted when it exists on disk or the version map still lists the
     * name, and true is returned only then.
     */
    private boolean deletedLocalFalcon(@NonNull FalconConfigInfo.BizPatchInfo bizPatchInfo) {
        if (bizPatchInfo.getBaseFalconAppBean() != null) {
            if (bizPatchInfo.getBaseFalconAppBean().getStatus() == 2) {
                LocalFalconLogger.d(TAG, "Status == FALCON_APP_STATE_ADD ,no need to deleted local files");
                return false;
            }
        }
        String deleteBizPath = mPathManager.getFileCachePath() + bizPatchInfo.getFalconAppName();
        if (!isInCacheDir(deleteBizPath)) {
            return false;
        }
        File file = new File(deleteBizPath);
        if (file.exists() || mVersionManager.getBizLocalVersionMap().containsKey(bizPatchInfo.getFalconAppName())) {
            FileDeleteUtils.deleteAllInDir(deleteBizPath);
            FileDeleteUtils.deleteDir(file);
            return true;
        }
        return false;
    }

    /**
     * A non-empty delete path turns the entry into a removal; otherwise its downloaded zip is
     * checked and unpacked. Exceptions propagate to updateLocalZipBizFile, which cleans up the
     * package and reports UNZIP_DOWNLOAD_ERROR.
     */
    private void doBizPatch(FalconConfigInfo.BizPatchInfo bizPatchInfo, ArrayMap<String, String> almBizLocalVersionMap)
            throws Exception {
        if (!TextUtils.isEmpty(bizPatchInfo.getDeleteBizPath())) {
            removeFalconBiz(bizPatchInfo, almBizLocalVersionMap);
        } else {
            unzipFalconBiz(bizPatchInfo);
        }
    }

    private void doBizPatchInfo(String bizName, FalconConfigInfo cfgInfo, List<FalconAppInfo> falconApps) {
        // Starts the counter at the list size and takes one off for each app that will not start a
        // download, so what remains equals the downloads in flight, whose callbacks decrement it
        // again. Example: three valid apps with status 1, 3 and 2 under "|biz_name_all|" leave the
        // counter at 2, which reaches zero after both downloads report. If no download starts,
        // completion is signalled after the loop.
        mTaskNumber.set(falconApps.size());
        for (int i = 0; i < falconApps.size(); i++) {
            FalconAppInfo falconAppInfo = falconApps.get(i);
            // Invalid entries and ones already being deleted are skipped.
            if (!falconAppInfo.checkValidate() || mDoPatchingList.contains(falconAppInfo)) {
                mTaskNumber.decrementAndGet();
                continue;
            }
            //全量更新，或biz_name属于本次更新时处理
            if ((TextUtils.equals("|biz_name_all|", bizName) ||
                    TextUtils.equals(bizName, falconAppInfo.getFalconName()))) {
                handleFalconApp(cfgInfo, falconAppInfo);
                // Only statuses 1 and 2 start downloads, so deletes and unknown statuses are not
                // left in the count.
                if (falconAppInfo.getStatus() != 1 && falconAppInfo.getStatus() != 2) {
                    mTaskNumber.decrementAndGet();
                }
            } else {
                mTaskNumber.decrementAndGet();
            }
        }
        // Saved even when nothing matched, keeping any pending entries deleteFalconApp removed out
        // of the stored config.
        mVersionManager.updateLocalConfig(cfgInfo);
        if (mTaskNumber.get() == 0) {
            onAllFalconAppComplete();
        }
    }

    private void doRemotePatchInfo(String bizName, FalconVersionInfo remoteVersionInfo) {
        // A null info, a null list or an empty list counts as nothing to update and signals
        // completion at once.
        if (remoteVersionInfo == null || remoteVersionInfo.getFalconAppList() == null
                || remoteVersionInfo.getFalconAppList().isEmpty()) {
            LocalFalconLogger.d(TAG, "\u8bf7\u6c42\u8fd4\u56dePKG\u914d\u7f6e\u4fe1\u606f\u6210\u529f\u4f46\u65e0\u9700\u4e0b\u8f7d\u66f4\u65b0");
            onAllFalconAppComplete();
            return;
        }
        List<FalconAppInfo> appInfoList = remoteVersionInfo.getFalconAppList();
        FalconConfigInfo localConfigInfo = mVersionManager.getLocalConfigInfo();
        List<FalconAppInfo> falconApps = Collections.synchronizedList(appInfoList);
        // Downloads are written into the temp directory, so it is created before any download
        // starts; a failed mkdirs is only logged.
        String tempDir = mPathManager.getTempFileDir();
        File tempFileDir = new File(tempDir);
        if (!tempFileDir.exists()) {
            boolean result = tempFileDir.mkdirs();
            LocalFalconLogger.d(TAG, "\u521b\u5efa\u4e34\u65f6\u76ee\u5f55:" + result);
        }
        doBizPatchInfo(bizName, localConfigInfo, falconApps);
    }

    private void downPatchZip(String bizName, FalconAppInfo falconAppInfo, boolean zip) {
        // Downloads one package zip into the temp directory under the package's own name. The
        // listener calls come from the download manager; the finished case moves its work onto the
        // single executor, so recording and unpacking never run beside loadBiz or another unzip.
        // handleFalconApp, the only caller here, passes zip as true.
        String downLoadBizName = falconAppInfo.getFalconName();
        SiteInfoBean siteInfoBean = new SiteInfoBean();
        siteInfoBean.setFilePath(mPathManager.getTempFileDir());
        siteInfoBean.setSiteURL(falconAppInfo.getUrl());
        siteInfoBean.setFileName(downLoadBizName);
        if (!DownloadManager.getInstance().downloadFile(siteInfoBean, true, new SiteFileFetch.OnNotifyDownloadListener() {

            // Reports the failure to the update listeners and the load listeners, then counts the
            // download as ended.
            @Override
            public void onNotifyDownLoadError(String errorMsg) {
                LocalFalconLogger.e(TAG, "onNotifyDownLoadError:" + errorMsg);
                mDoPatchingList.remove(falconAppInfo);
                onDownLoadError(bizName, errorMsg);
                onFalconAppLoadFail(falconAppInfo.getFalconName(), "remote",
                        FalconVersionError.DOWNLOAD_ERROR.getCode(), errorMsg);
                if (mTaskNumber.decrementAndGet() == 0) {
                    onAllFalconAppComplete();
                }
            }

            @Override
            public void onNotifyFinished(final String path, final String filename) {
                LocalFalconLogger.d(TAG, "onNotifyFinished:" + downLoadBizName + ":" + path + ":" + filename);
                mExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Records the finished file as a pending patch entry, e.g. path
                        // "/files/tmp" and filename "home" give "/files/tmp/home", and saves it
                        // before unpacking; loadBiz's "unzip_all_biz" pass also applies any entry
                        // still pending in the local config.
                        FalconConfigInfo.BizPatchInfo bizPatchInfo = new FalconConfigInfo.BizPatchInfo(falconAppInfo,
                                path + File.separator + filename, true);
                        FalconConfigInfo localConfigInfo = mVersionManager.getLocalConfigInfo();
                        localConfigInfo.getBizPatchInfoMap().put(downLoadBizName, bizPatchInfo);
                        mVersionManager.updateLocalConfig(localConfigInfo);
                        // With zip set, the entry is applied straight away, and listeners hear of
                        // the finished download only after unpacking; updateLocalZipBizFile also
                        // deletes the downloaded file.
                        if (zip) {
                            String bizName_ = bizName;
                            // Maps the all-packages marker to the token updateLocalZipBizFile
                            // treats as apply every pending entry.
                            if (TextUtils.equals("|biz_name_all|", bizName_)) {
                                bizName_ = "unzip_all_biz";
                            }
                            updateLocalZipBizFile(bizName_);
                            onDownLoadFinish(bizName_);
                        }
                        mDoPatchingList.remove(falconAppInfo);
                        if (mTaskNumber.decrementAndGet() == 0) {
                            onAllFalconAppComplete();
                        }
                    }
                });
            }

            // Percent is computed in long arithmetic with the multiply first, so 512000 of 2048000
            // bytes gives 51200000 / 2048000 = 25 rather than a truncated 0.
            @Override
            public void onNotifyProgress(String fileName, boolean isMultipleTask, long finishedSize, long totalSize) {
                String bizName_ = bizName;
                if (TextUtils.equals("|biz_name_all|", bizName_)) {
                    bizName_ = "unzip_all_biz";
                }
                onDownLoadProgress((int) (finishedSize * 100 / totalSize), bizName_);
            }

            // Only clears the in-progress mark and tells the update listeners the download was
            // cancelled.
            @Override
            public void onNotifyStopped() {
                LocalFalconLogger.d(TAG, "onNotifyStopped:" + bizName);
                mDoPatchingList.remove(falconAppInfo);
                onDownLoadCancel(bizName);
            }
        })) {
            // A false return means the download never started; the load listeners get
            // DOWNLOAD_ERROR and the counter drops as if the download had ended.
            loadFalconListenerManager.loadFalconPackageError(bizName, "remote",
                    FalconVersionError.DOWNLOAD_ERROR.getCode(), FalconVersionError.DOWNLOAD_ERROR.getMessage());
            LocalFalconLogger.e(TAG, "EQDownloadManager.getInstance().downloadFile error");
            if (mTaskNumber.decrementAndGet() == 0) {
                onAllFalconAppComplete();
            }
        }
    }

    /**
     * Registers the callback under the package name so the load listener manager can route that
     * package's success or failure to it. The patch pass then runs over the stored remote version
     * info, with the name as filter, so only this package is acted on even if the info lists
     * others.
     */
    private void downloadFalconPackage(@NonNull FalconAppInfo falconAppInfo, Context context, IFalconAppLoadCallback
            callback) {
        //// 远程获取及下载
        loadFalconListenerManager.setLoadFalconAppListener(falconAppInfo.getFalconName(),
                callback);
        FalconVersionInfo remoteVersionInfo = mVersionManager.getRemoteConfigInfo();
        doRemotePatchInfo(falconAppInfo.getFalconName(), remoteVersionInfo);
    }

    /**
     * Builds one "fileMessageName : <name>" line per entry, each ending in a newline; an empty
     * list gives an empty string.
     */
    private String filesListToString(List<FileMessage> fileMessages) {
        StringBuilder builder = new StringBuilder();
        for (FileMessage fileMessage : fileMessages) {
            builder.append("fileMessageName : ");
            builder.append(fileMessage.getFileName());
            builder.append("\n");
        }
        return builder.toString();

    }

    /**
     * 获取当前falcon包的版本信息
     */
    private String getAllBizVersionInfo() {
        // Returns null when the version manager or its local config is missing, as before loadBiz
        // has run; getSyncAllBizVersionInfo passes that null on.
        if (null == mVersionManager) {
            return null;
        }
        FalconConfigInfo configInfo = mVersionManager.getLocalConfigInfo();
        if (configInfo == null) {
            return null;
        }
        return configInfo.getAllBizVersionInfo();
    }

    /**
     * Picks the bundled packages to unpack: all of them when no local versions are recorded,
     * otherwise those whose bundled version is above the value VersionUtils parses from the local
     * version string. Example: bundled 1.2 against a parsed 1.1 is picked, against a parsed 1.2 it
     * is not. With no bundled list an empty list comes back; with no local versions the config's
     * own list is returned rather than a new one.
     */
    private List<BaseFalconAppBean> getNeedLoadBiz(AssetsConfigInfo assetsConfigInfo) {
        List<BaseFalconAppBean> loadBizs = new LinkedList<>();
        List<BaseFalconAppBean> allAssetsBiz = assetsConfigInfo.getFalconAppBeanList();
        if (null == allAssetsBiz || allAssetsBiz.isEmpty()) {
            return loadBizs;
        }
        ArrayMap<String, String> bizLocalVersionMap = mVersionManager.getBizLocalVersionMap();
        if (null == bizLocalVersionMap || bizLocalVersionMap.isEmpty()) {
            return assetsConfigInfo.getFalconAppBeanList();
        }
        for (BaseFalconAppBean baseFalconAppBean : allAssetsBiz) {
            String versionNum = bizLocalVersionMap.get(baseFalconAppBean.getFalconName());
            float localVersion = VersionUtils.getFalconAppVersion(versionNum);
            if (baseFalconAppBean.getVersion() > localVersion) {
                loadBizs.add(baseFalconAppBean);
            }
        }
        return loadBizs;
    }

    /**
     * Statuses 1 and 2 download and unpack, status 3 deletes; anything else is reported as error
     * 200 with the entry serialised to JSON.
     */
    private void handleFalconApp(FalconConfigInfo cfgInfo, FalconAppInfo falconAppInfo) {
        int status = falconAppInfo.getStatus();
        switch (status) {
            case 1:
            case 2:
                downPatchZip(falconAppInfo.getFalconName(), falconAppInfo, true);
                break;
            case 3:
                deleteFalconApp(cfgInfo, falconAppInfo);
                break;
            default:
                notifyError(200,
                        FalconGsonUtils.obj2String(falconAppInfo));
                break;
        }
    }

    /**
     * The file's MD5 string must match the configured value under TextUtils.equals, so letter case
     * must agree. On a mismatch MATCH_MD5_ERROR goes to the load listeners and false stops
     * unzipFalconBiz; the file itself is deleted later in updateLocalZipBizFile's finally block.
     */
    private boolean isFileMd5Legal(FalconConfigInfo.BizPatchInfo bizPatchInfo, String downLoadCachePath) {
        String fileMd5 = MD5Util.getFileMD5ToString(FileIOUtils.getFileByPath(downLoadCachePath));
        if (!TextUtils.equals(fileMd5, bizPatchInfo.getMd5())) {
            LocalFalconLogger.d(TAG, "doBizPatch -> !TextUtils.equals(fileMd5,bizPatchInfo.getMd5()) :" +
                    fileMd5);
            String errorMessage = "downLoadCachePath\uff1a" + downLoadCachePath +
                    ",fileMd5:" + fileMd5 + ",configMd5:" + bizPatchInfo.getMd5();
            onFalconAppLoadFail(bizPatchInfo.getFalconAppName(), "remote",
                    FalconVersionError.MATCH_MD5_ERROR.getCode(), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Passes on ZipUtils' answer for the listed entries against the cache path: false reports
     * INTEGRITY_STORAGE_SPACE_ERROR and makes unzipFalconBiz stop before the old package is
     * deleted.
     */
    private boolean isInsufficientStorageSpace(FalconConfigInfo.BizPatchInfo bizPatchInfo,
                                               String downLoadCachePath, List<FileMessage> zipFile) {
        if (!ZipUtils.isInsufficientStorageSpace(mPathManager.getFileCachePath(), zipFile)) {
            String errorMessage = "downLoadCachePath\uff1a" + downLoadCachePath +
                    ",FileCachePath:" + mPathManager.getFileCachePath() + ", Integrity Storage Space";
            onFalconAppLoadFail(bizPatchInfo.getFalconAppName(), "remote",
                    FalconVersionError.INTEGRITY_STORAGE_SPACE_ERROR.getCode(), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Compares the number of zip entries with the number of children found under the unzip path;
     * e.g. 12 entries against 11 children reports UNZIP_FILE_INTEGRITY_ERROR and returns false.
     * Status 2 packages skip the check and pass.
     */
    private boolean isUnZipFileIntegrity(FalconConfigInfo.BizPatchInfo bizPatchInfo,
                                         List<FileMessage> zipFile, String unzipPath) {
        if (bizPatchInfo.getBaseFalconAppBean().getStatus() == 2) {
            return true;
        }
        int zipFilesCount = zipFile.size();
        int filesCount = FileIOUtils.getFilesChildrenCount(new File(unzipPath));
        if (zipFilesCount != filesCount) {
            String errorMessage = "zipFilesCount\uff1a" + zipFilesCount +
                    ",filesCount:" + filesCount + ", After Unzip Files is not Integrity";
            LocalFalconLogger.d(TAG, "isUnZipFileIntegrity : zipFilePath =" + bizPatchInfo.getFilePath());
            LocalFalconLogger.d(TAG, "isUnZipFileIntegrity : UnzipFilePath =" + unzipPath);
            onFalconAppLoadFail(bizPatchInfo.getFalconAppName(), "remote",
                    FalconVersionError.UNZIP_FILE_INTEGRITY_ERROR.getCode(), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Unpacks a bundled zip: copies the asset to the temp zip path, logs its MD5 and unzips into
     * the cache path. On an IOException the partly unpacked package directory is removed and error
     * 200 reported. The finally block clears the temp directory on both outcomes, so no copied zip
     * is left behind.
     */
    private boolean loadAssetsZip(String assetsZipPath, String localFalconName) {
        if (mContextRef == null || mContextRef.get() == null) {
            LocalFalconLogger.d(TAG, "loadAssetsZip->mContextRef == null || mContextRef.get() == null");
            return false;
        }
        Context context = mContextRef.get();
        if (null == context) {
            return false;
        }
        try {
            // Opening a missing asset throws IOException, which takes the failure path below.
            FileIOUtils.writeFileFromIS(mPathManager.getTempZipFilePath(), context.getAssets().open(assetsZipPath));
            LocalFalconLogger.d(TAG, "MD5:=" + MD5Util.getFileMD5ToString(FileIOUtils.getFileByPath(mPathManager.getTempZipFilePath())));
            unZip(mPathManager.getTempZipFilePath(), mPathManager.getFileCachePath() + File.separator);

        } catch (IOException e) {
            LocalFalconLogger.printStackTrace(e);
            notifyError(200,
                    "\u52a0\u8f7dasset\u76ee\u5f55\u4e0b\u8d44\u6e90\u5931\u8d25:" + e.getMessage() + " path:" + assetsZipPath);
            FileDeleteUtils.deleteAllInDir(mPathManager.getFileCachePath() + localFalconName);
            FileDeleteUtils.deleteDir(new File(mPathManager.getFileCachePath() + localFalconName));
            return false;
        } finally {
            FileDeleteUtils.deleteAllInDir(mPathManager.getTempFileDir());
            FileDeleteUtils.deleteDir(new File(mPathManager.getTempFileDir()));
        }
        return true;
    }

    /**
     * Unpacks or moves each bundled package newer than its local copy, registers it, then stamps
     * the local config with appVersion and the assets seed. It returns true without touching
     * assets when VersionUtils.checkAppVersion accepts appVersion against the stored version. A
     * failed package is reported as UNZIP_ASSETS_ERROR and the loop goes on, while any exception
     * aborts the rest, reports error 200 and returns false.
     */
    private boolean loadAssetsZipInfoIfNeed() {
        if (mContextRef == null || mContextRef.get() == null) {
            notifyError(200,
                    "loadAssetsZipInfoIfNeed->mContextRef == null || mContextRef.get() == null");
            return false;
        }
        String cacheVersion = mVersionManager.getLocalAppVersion();
        if (VersionUtils.checkAppVersion(appVersion, cacheVersion)) {
            LocalFalconLogger.d(TAG, "loadAssetsZipInfoIfNeed:" + cacheVersion);
            return true;
        }
        try {
            mVersionManager.loadAssetZipConfig(mContextRef.get());
            AssetsConfigInfo assetsConfigInfo = mVersionManager.getAssetsConfigInfo();
            if (null == assetsConfigInfo) {
                notifyError(200,
                        "loadAssetsZipInfoIfNeed -> assetsConfigInfo == null");
                return false;
            }
            List<BaseFalconAppBean> needLoadBiz = getNeedLoadBiz(assetsConfigInfo);
            for (BaseFalconAppBean baseFalconAppBean : needLoadBiz) {
                //加载asset目录解压包时先清理下本地的falcon包
                clearFalconApps(baseFalconAppBean);
                boolean result;
                // Decides between unpacking the asset as a zip and copying it as is.
                if (baseFalconAppBean.isNeedUnzip()) {
                    result = loadAssetsZip(baseFalconAppBean.getUrl(), baseFalconAppBean.getFalconName());
                } else {
                    result = moveAssetsFile(baseFalconAppBean.getUrl(), baseFalconAppBean.getFalconName());
                }
                LocalFalconLogger.d(TAG, "loadAssetsZipInfoIfNeed result:" + result);
                if (result) {
                    addLocalFalconApp(baseFalconAppBean, "assets");
                } else {
                    onFalconAppLoadFail(baseFalconAppBean.getFalconName(), "assets",
                            FalconVersionError.UNZIP_ASSETS_ERROR.getCode(), FalconVersionError.UNZIP_ASSETS_ERROR
                                    .getMessage());
                }
            }
            // 更新本地配置文件
            mVersionManager.updateLocalConfig();
            // Runs after the config save above, so the app version and seed are written on top of
            // the freshly saved state.
            updateLocalBizInfoByAssets(assetsConfigInfo);
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
            notifyError(200,
                    "loadAssetsZipInfoIfNeed:exception:" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * The order matters: the version manager is built first because everything below reads it, the
     * AES key is seeded from it, cache from another app version is cleared before bundled packages
     * are unpacked, pending patch entries are applied next, and only then is the server asked. A
     * failed assets load is only logged and the rest still runs.
     */
    private void loadBiz(FalconAppEngineBuilder builder) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mVersionManager = new FalconAppVersionManager(mPathManager, builder.getCheckUpdateURL(), builder
                .getFullAssetsConfig(), builder
                .getAppConfig(), builder.getAppVersion(), builder.getRequestRemotePolicy(), this);
        if (null != mVersionManager.getSeed() && null != mSecurityManager) {
            mSecurityManager.initAesKey(mVersionManager.getSeed());
        }
        //清除app version不一致的app缓存文件
        clearCacheFileIfNeed();
        boolean loadAssetsResult = loadAssetsZipInfoIfNeed();

        if (!loadAssetsResult) {
            LocalFalconLogger.d(TAG, "loadAssetsZipInfoIfNeed:=" + loadAssetsResult);
        }
        // Applies every pending downloaded entry in the local config, including ones recorded
        // before this call.
        updateLocalZipBizFile("unzip_all_biz");
        if (builder.isCheckUpdateEnabled()) {
            requestRemoteVersion("|biz_name_all|");
        } else {
            onAllFalconAppComplete();
        }
        isLoading = false;
    }

    /**
     * Used when the server returned no info for the name: a cached copy is reported as finished
     * with source "remote", otherwise UPDATE_REQUEST_ERROR.
     */
    private void loadLocalVersionFalcon(@NonNull String falconName, IFalconAppLoadCallback callback) {
        //加载本地版本，无论加载成功与否，出现对应错误即可
        if (null == getCacheFalconApp(falconName)) {
            ErrorCode errorCode = FalconVersionError.UPDATE_REQUEST_ERROR;
            callback.loadFalconPackageError(falconName,
                    "remote", errorCode.getCode(), errorCode.getMessage());
        } else {
            callback.loadFalconPackageFinish(getCacheFalconApp(falconName), "remote");
        }
    }

    /**
     * The cached copy is captured before any download, so if the download later fails the wrapper
     * reports that cached copy as finished instead of the error; only with no cache does the
     * caller see the failure. No cache means a fresh download; otherwise tryToUpgradeZip compares
     * versions.
     */
    private void loadOnlineVersionFalcon(@NonNull FalconAppInfo falconAppInfo, Context context, IFalconAppLoadCallback
            callback) {
        FalconAPP cacheFalconApp = getCacheFalconApp(falconAppInfo.getFalconName());
        IFalconAppLoadCallback loadCallback = new IFalconAppLoadCallback() {

            @Override
            public void loadFalconPackageFinish(FalconAPP app, String from) {
                callback.loadFalconPackageFinish(app, from);
            }

            @Override
            public void loadFalconPackageError(String falconName, String from, int errorCode, String errorMsg) {
                if (cacheFalconApp != null) {
                    callback.loadFalconPackageFinish(cacheFalconApp, "remote");
                } else {
                    callback.loadFalconPackageError(falconName, from, errorCode, errorMsg);
                }
            }
        };
        //下载或升级
        if (null == cacheFalconApp) {
            downloadFalconPackage(falconAppInfo, context, loadCallback);
        } else {
            //升级
            tryToUpgradeZip(cacheFalconApp, falconAppInfo, context, loadCallback);
        }
    }

    /**
     * Clears the contents of the package's current directory, then lets FileIOUtils move the asset
     * into the cache root and returns its result; an IOException gives false. Only
     * loadAssetsZipInfoIfNeed calls this, after it has checked the context reference.
     */
    private boolean moveAssetsFile(String assetsFile, String localFalconName) {
        Context context = mContextRef.get();
        if (null == context) return false;
        try {
            String localDir = mPathManager.getFileCachePath();
            FileDeleteUtils.deleteAllInDir(localDir + localFalconName);
            return FileIOUtils.moveAssetsToFile(context, assetsFile, localDir);
        } catch (IOException e) {
            LocalFalconLogger.printStackTrace(e);
        }
        return false;
    }

    /**
     * Forwards to each registered status listener, skipping null slots; the copy-on-write list
     * lets this iterate while other threads add or clear listeners.
     */
    private void onDownLoadCancel(String bizName) {
        for (IUpdateStatusListener updateStatusListener : mUpdateStatusListeners) {
            if (updateStatusListener != null) {
                updateStatusListener.onDownLoadCancel(bizName);
            }
        }
    }

    /**
     * Same fan-out for download failures, carrying the download manager's message.
     */
    private void onDownLoadError(String bizName, String errorMessage) {
        for (IUpdateStatusListener updateStatusListener : mUpdateStatusListeners) {
            if (updateStatusListener != null) {
                updateStatusListener.onDownLoadError(bizName, errorMessage);
            }
        }
    }

    /**
     * Called after the downloaded zip has been applied, not merely when the bytes arrive.
     */
    private void onDownLoadFinish(String bizName) {
        for (IUpdateStatusListener updateStatusListener : mUpdateStatusListeners) {
            if (updateStatusListener != null) {
                updateStatusListener.onDownLoadFinish(bizName);
            }
        }
    }

    /**
     * Percent is 0 to 100 as computed in onNotifyProgress, and bizName carries the mapped
     * all-packages token when that marker was used.
     */
    private void onDownLoadProgress(int percent, String bizName) {
        for (IUpdateStatusListener updateStatusListener : mUpdateStatusListeners) {
            if (updateStatusListener != null) {
                updateStatusListener.onDownLoadProgress(percent, bizName);
            }
        }
    }

    /**
     * Acts only when the package directory exists or the version map still lists the name;
     * otherwise returns false with nothing changed. The directory is deleted only when it resolves
     * inside the cache, the downloaded zip whenever its path is set, and the name is then dropped
     * from the version manager and announced as removed.
     */
    private boolean removeFalconBiz(FalconConfigInfo.BizPatchInfo bizPatchInfo, ArrayMap<String, String> bizLocalVersionMap) {
        File deletePath = new File(bizPatchInfo.getDeleteBizPath());
        if (deletePath.exists() || bizLocalVersionMap.containsKey(bizPatchInfo.getFalconAppName())) {
            if (isInCacheDir(bizPatchInfo.getDeleteBizPath())) {
                FileDeleteUtils.deleteAllInDir(bizPatchInfo.getDeleteBizPath());
                FileDeleteUtils.deleteDir(deletePath);
            }
            if (bizPatchInfo.getFilePath() != null) {
                FileDeleteUtils.deleteFile(new File(bizPatchInfo.getFilePath()));
            }
            mVersionManager.removeLocalFalconApp(bizPatchInfo.getFalconAppName());
            onFalconAppRemove(bizPatchInfo.getFalconAppName());
            return true;
        }
        return false;
    }

    /**
     * A missing context reports error 200 and signals completion. If checkRemoteVersion then
     * fails, completion is signalled here; otherwise nothing more happens in this method.
     */
    private void requestRemoteVersion(String bizName) {
        if (mContextRef == null || mContextRef.get() == null) {
            notifyError(200, "loadAssetsZipInfoIfNeed->mContextRef == " +
                    "null || mContextRef.get() == null");
            onAllFalconAppComplete();
            return;
        }
        // 获取服务器版本
        mVersionManager.requestRemoteVersion(mContextRef.get());
        if (!mVersionManager.checkRemoteVersion()) {
            LocalFalconLogger.d(TAG, "requestRemoteVersion error");
            onAllFalconAppComplete();
        }
    }

    /**
     * Schedules repeat checks only when enabled with a positive interval in seconds, waiting one
     * full interval before the first: 3600 means the first check an hour after init, then hourly.
     * The task only queues checkUpdate, so the check itself runs on the executor.
     */
    private void startVersionCheckTimingIfNeed(FalconAppEngineBuilder builder) {
        if (builder.isCheckUpdateTimingEnabled() && builder.getCheckUpdateTimingInterVal() > 0) {
            mTimerTask = new CheckVersionTimerTask(this);
            mScheduledThreadPoolExecutor = Executors.newSingleThreadScheduledExecutor();
            // 第一个参数是schedule的要执行的任务，第二个参数第一次开始后 等待多久去检查第一次
            // 第三个参数表示每隔指定时间去查询一次  ，第四个参数指定schedule的参数单位
            mScheduledThreadPoolExecutor.scheduleAtFixedRate(mTimerTask, builder.getCheckUpdateTimingInterVal(), builder
                    .getCheckUpdateTimingInterVal(), TimeUnit.SECONDS);
        }
    }

    /**
     * Float.compare is negative only when the cached version is lower, e.g. cached 1.0 and remote
     * 1.1 give -1 and an upgrade; equal or higher versions return the cache. Forced upgrades
     * download at once; otherwise the dialog's cancel button keeps the cached copy and OK
     * downloads. The callback gets a freshly looked-up cached app rather than the one passed in.
     */
    private void tryToUpgradeZip(@NonNull FalconAPP cacheFalconApp, @NonNull FalconAppInfo remoteApp, Context context,
                                 IFalconAppLoadCallback callback) {
        int compare = Float.compare(cacheFalconApp.getVersion(), remoteApp.getVersion());
        // 只有本地版本小于服务器版本 才升级
        if (compare < 0) {
            // 强制更新
            if (remoteApp.isForcedUpgrade()) {
                downloadFalconPackage(remoteApp, context, callback);
            } else {
                mGuideManager.showOptionalUpgradeDialog(
                        context, new OnDialogClickListener() {

                            @Override
                            public void onCancelBtnClicked() {
                                callback
                                        .loadFalconPackageFinish(getCacheFalconApp(cacheFalconApp.getFalconName()), "remote");
                            }

                            @Override
                            public void onOkBtnClicked() {
                                downloadFalconPackage(remoteApp, context, callback);
                            }
                        });
            }
        } else {
            //本地版本号不低于服务器版本
            callback.loadFalconPackageFinish(getCacheFalconApp(cacheFalconApp.getFalconName()), "remote");
        }
    }

    private void unZip(String zipSrc, String zipDest) throws IOException {
        ZipUtils.unzipFile(zipSrc, zipDest);
    }

    /**
     * Applies one downloaded zip: checks its MD5, that its entry list can be read and is
     * non-empty, and that there is storage space, then deletes the old package directory and
     * unpacks into the cache root. A failed check returns early, leaving the old package
     * registered. If the file exists or not, server-listed leftovers are then deleted and the
     * package is registered with source "remote".
     */
    private void unzipFalconBiz(FalconConfigInfo.BizPatchInfo bizPatchInfo) throws IOException {
        String downLoadCachePath = bizPatchInfo.getFilePath();
        String unzipPath = mPathManager.getFileCachePath();
        if (FileIOUtils.isFileExists(downLoadCachePath)) {
            //Md5 校验
            if (!isFileMd5Legal(bizPatchInfo, downLoadCachePath)) {
                return;
            }
            //ZipFile 完整性校验
            List<FileMessage> zipFiles = ZipUtils.buildFileMessageList(downLoadCachePath);
            if (zipFiles == null || zipFiles.isEmpty()) {
                String errorMessage = "\uff1a " + downLoadCachePath + ", build FileMessageList Error";
                onFalconAppLoadFail(bizPatchInfo.getFalconAppName(), "remote",
                        FalconVersionError.UNZIP_FILE_INTEGRITY_ERROR.getCode(), errorMessage);
                return;
            }
            //存储空间是否足够
            if (!isInsufficientStorageSpace(bizPatchInfo, downLoadCachePath, zipFiles)) {
                return;
            }
            // 删除本地旧的Falcon包文件
            deletedLocalFalcon(bizPatchInfo);
            unZip(downLoadCachePath, unzipPath);
        }
        deleteBizFile(bizPatchInfo);
        addLocalFalconApp(bizPatchInfo.getBaseFalconAppBean(), "remote");
    }

    /**
     * Writes appVersion and the bundled seed into the local config, re-keys the security manager
     * from that seed, then saves.
     */
    private void updateLocalBizInfoByAssets(AssetsConfigInfo assetsConfigInfo) {
        FalconConfigInfo localConfigInfo = mVersionManager.getLocalConfigInfo();
        localConfigInfo.setAppVersion(appVersion);
        localConfigInfo.setSeed(assetsConfigInfo.getSeed());
        if (null != mSecurityManager) {
            mSecurityManager.initAesKey(assetsConfigInfo.getSeed());
        }
        LocalFalconLogger.d(TAG, "\u6839\u636eAssets\u4e2dpkgConfig\u914d\u7f6e\u6587\u4ef6\u751f\u6210\u7684PKGBizInfo\u4e3a\uff1a" + localConfigInfo.toString());
        mVersionManager.updateLocalConfig(localConfigInfo);
    }

    /**
     * Applies pending patch entries: "unzip_all_biz", or "|biz_name_all|" mapped to it, walks
     * every entry, while any other value stops after the first entry with that name. Null entries
     * are skipped and stay in the map. Each applied entry is removed whether it succeeded or
     * failed, so a failed entry is not applied again, and its downloaded file is deleted in the
     * finally block.
     */
    private void updateLocalZipBizFile(String bizName) {
        if (TextUtils.equals("|biz_name_all|", bizName)) {
            bizName = "unzip_all_biz";
        }

        FalconConfigInfo localConfigInfo = mVersionManager.getLocalConfigInfo();
        Iterator<Map.Entry<String, FalconConfigInfo.BizPatchInfo>> iterator = localConfigInfo.getBizPatchInfoMap().entrySet().iterator();
        while (iterator.hasNext()) {
            FalconConfigInfo.BizPatchInfo bizPatchInfo = iterator.next().getValue();
            if (bizPatchInfo == null ||
                    (!TextUtils.equals(bizName, "unzip_all_biz")
                            && !TextUtils.equals(bizName, bizPatchInfo.getFalconAppName()))) {
                continue;
            }
            try {
                doBizPatch(bizPatchInfo, mVersionManager.getBizLocalVersionMap());
            } catch (Exception error) {
                // On failure the package directory, when inside the cache, and its version record
                // are removed, so no half-unpacked package stays registered, and
                // UNZIP_DOWNLOAD_ERROR is reported.
                LocalFalconLogger.printStackTrace(error);
                notifyError(200, "updateLocalZipBizFile Fail:" + error
                        .getMessage() + " :bizPatchInfo:" + bizPatchInfo.getFalconAppName());
                if (isInCacheDir(mPathManager.getFileCachePath() + bizPatchInfo.getFalconAppName())) {
                    FileDeleteUtils.deleteAllInDir(mPathManager.getFileCachePath() + bizPatchInfo.getFalconAppName());
                    FileDeleteUtils.deleteDir(new File(mPathManager.getFileCachePath() + bizPatchInfo.getFalconAppName()));
                }
                mVersionManager.removeLocalFalconApp(bizPatchInfo.getFalconAppName());
                onFalconAppLoadFail(bizPatchInfo.getFalconAppName(), "remote",
                        FalconVersionError.UNZIP_DOWNLOAD_ERROR.getCode(), error.getMessage());
            } finally {
                if (bizPatchInfo.getFilePath() != null) {
                    FileDeleteUtils.deleteFile(new File(bizPatchInfo.getFilePath()));
                }
            }
            // 删除已处理的业务更新信息
            iterator.remove();
            if (!TextUtils.equals(bizName, "unzip_all_biz")) {
                //不是全量则只更新单个业务，直接跳出并更新本地配置
                break;
            }
        }
        // Saved once after the loop so the removed entries drop out of the stored config together.
        mVersionManager.updateLocalConfig(localConfigInfo);
    }

    /**
     * Does nothing once the executor is shut down; queuing keeps the request from overlapping
     * loadBiz or an unzip on the same thread.
     */
    public void checkUpdate(String bizName) {
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            return;
        }
        mExecutorService.execute(() -> requestRemoteVersion(bizName));
    }

    /**
     * 销毁引擎
     */
    public void destroy() {
        // Stops the timer first so no new checks are queued, then queues the state reset behind
        // work already on the executor, so those tasks finish before the version manager and
        // listeners are cleared. The guide manager is released at once on the calling thread.
        if (null != mScheduledThreadPoolExecutor) {
            mScheduledThreadPoolExecutor.shutdownNow();
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mExecutorService.execute(() -> {
            if (null != mVersionManager)
                mVersionManager.reset();
            if (null != mSecurityManager) {
                mSecurityManager.destroy();
            }
            mDoPatchingList.clear();
            mUpdateStatusListeners.clear();
        });
        if (null != mGuideManager) {
            mGuideManager.destroy();
            mGuideManager = null;
        }
    }

    /**
     * 获取资源表存储子路径
     */
    public String getAssetsDir() {
        // Null before init has copied it from the builder.
        return mAssetsDir;
    }

    /**
     * 单独下载离线包
     *
     */
    public void getAsyncFalconApp(@NonNull String falconName, Context context, IFalconAppLoadCallback callback) {
        // The server request runs on the executor and the decision is posted through HandlerUtils:
        // no info falls back to the local copy, otherwise the download or upgrade path runs. The
        // passed context is the one the upgrade dialog is shown with.
        mExecutorService.execute(() -> {
            // 从服务器获取Falcon包相关信息
            FalconVersionInfo.FalconAppInfo falconAppInfo = mVersionManager.requestSingleFalconConfig(falconName,
                    mContextRef.get());
            HandlerUtils.post(() -> {
                if (null == falconAppInfo) {
                    loadLocalVersionFalcon(falconName, callback);
                } else {
                    loadOnlineVersionFalcon(falconAppInfo, context, callback);
                }
            });
        });
    }

    /**
     * 获取本地Falcon缓存
     */
    public FalconAPP getCacheFalconApp(String falconName) {
        // Returns null before loadBiz has created the version manager, when no packages are cached
        // or when the name is unknown; otherwise the cached bean converted to a FalconAPP.
        if (null == mVersionManager) {
            LocalFalconLogger.e(TAG, "getPreLoadFalconApp->mVersionManager == null");
            return null;
        }
        Map<String, BaseFalconAppBean> preLoadFalconAppBeans = mVersionManager.getFalconCacheAppsMap();
        if (preLoadFalconAppBeans == null || preLoadFalconAppBeans.isEmpty()) {
            return null;
        }
        BaseFalconAppBean cacheFalconAppBean = preLoadFalconAppBeans.get(falconName);
        if (null == cacheFalconAppBean) {
            LocalFalconLogger.d(TAG, "getPreLoadFalconApp == null");
            return null;
        }
        return cacheFalconAppBean.convert();
    }

    /**
     * 获取FalconName是否需要解密
     */
    public boolean getFalconAppDecrypt(String falconName) {
        // The map holds Boolean values, so a missing name yields null, which becomes false instead
        // of being unboxed.
        if (mVersionManager == null) {
            return false;
        }
        if (mVersionManager.getLocalConfigInfo() == null) {
            return false;
        }
        Boolean isEnable = mVersionManager.getLocalConfigInfo().getLocalDecryptMap().get(falconName);
        if (null == isEnable) {
            return false;
        }
        return isEnable;
    }

    /**
     * 获取本地某个Falcon包的版本号
     */
    public String getFalconAppVersion(String falconName) {
        // Returns the raw version string from the local version map, or null when the package is
        // not recorded or loading has not yet built the config.
        if (mVersionManager == null) {
            return null;
        }
        if (mVersionManager.getLocalConfigInfo() == null) {
            return null;
        }
        return mVersionManager.getBizLocalVersionMap().get(falconName);
    }

    /**
     * 获取已加载的Falcon包信息
     *
     */
    public List<FalconAPP> getLoadedFalconApp() {
        // Builds a new list on each call, skipping null beans, and returns an empty list rather
        // than null.
        if (null == mVersionManager) {
            LocalFalconLogger.e(TAG, "getLoadedFalconApp->mVersionManager == null");
            return new LinkedList<FalconAPP>();
        }
        Map<String, BaseFalconAppBean> preLoadFalconAppBeans = mVersionManager.getFalconCacheAppsMap();
        if (preLoadFalconAppBeans == null || preLoadFalconAppBeans.isEmpty()) {
            return new LinkedList<FalconAPP>();
        }
        List<FalconAPP> falconAPPs = new LinkedList<FalconAPP>();
        for (Map.Entry<String, BaseFalconAppBean> entry : preLoadFalconAppBeans.entrySet()) {
            BaseFalconAppBean falconAppBean = entry.getValue();
            if (null == falconAppBean) {
                continue;
            }
            falconAPPs.add(falconAppBean.convert());
        }
        return falconAPPs;
    }

    /**
     * 获取从远程获取的某个Faclon
     */
    public FalconAPP getRemoteFalconApp(String falconName) {
        // Returns null when the stored remote info has no entry for the name.
        if (null == mVersionManager) {
            LocalFalconLogger.e(TAG, "getRemoteFalconApp-->mVersionManager == null");
            return null;
        }
        FalconAppInfo falconAppInfo = mVersionManager.getRemoteFalconAppInfo(falconName);
        if (null != falconAppInfo) {
            LocalFalconLogger.d(TAG, "getRemoteFalconApp-->falconAppInfo == " + falconAppInfo.toString());
            return falconAppInfo.convert();
        } else {
            LocalFalconLogger.d(TAG, "getRemoteFalconApp-->falconAppInfo == null");
        }
        return null;
    }

    /**
     * 获取Falcon包的远程版本
     */
    public float getRemoteFalconAppVersion(String falconName) {
        // Delegates to the version manager's stored remote info; isFalconAppCanUse compares this
        // value with the local one.
        return mVersionManager.getRemoteFalconAppVersion(falconName);
    }

    public FalconSecurityManager getSecurityManager() {
        return mSecurityManager;
    }

    /**
     * 获取当前所有falcon包的版本号
     *
     */
    public void getSyncAllBizVersionInfo(CallBack<String> callBack) {
        // The callback runs on the executor thread after queued work and may receive null.
        if (mExecutorService != null) {
            mExecutorService.execute(() -> callBack.onCallBack(getAllBizVersionInfo()));
        } else {
            notifyError(200, "getSyncAllBizVersionInfo->mExecutorService==null");
        }
    }

    /**
     * Rejects a null context with an exception but a null builder only with an error report.
     * Listeners are registered before loading is queued, so loadBiz's results reach them. A null
     * app config throws after the managers are set up but before any work is queued.
     */
    public void init(Context context, FalconAppEngineBuilder builder) {
        if (context == null) {
            // The export service does not exist yet, so this error is only logged.
            notifyError(FalconVersionError.INIT_ERROR.getCode(), "init -> context == null");
            throw new IllegalArgumentException("init -> context == null");
        }
        if (builder == null) {
            notifyError(FalconVersionError.INIT_ERROR.getCode(), "init -> builder == null");
            return;
        }
        //设置log是否需要打印
        LocalFalconLogger.setLogEnable(builder.isLogEnable());
        mContextRef = new WeakReference<>(context);
        mErrorExportService = new FalconErrorExportService(builder.getFalconAppErrorListener());
        // 初始化加载Falcon监听管理类，并加入至状态管理类中
        loadFalconListenerManager = new LoadFalconListenerManager();
        mUpdateStatusListeners.add(loadFalconListenerManager);
        String rootDir = builder.getRootDir();
        mPathManager = new FalconAppFilePathManager(context, rootDir);

        mAssetsDir = builder.getFullAssetsConfig();

        checkAppVersionEnabled = builder.isCheckAppVersionEnabled();
        appVersion = builder.getAppVersion();
        mSecurityManager = new FalconSecurityManager();
        mSecurityManager.init(context, builder);
        mGuideManager = new FalconAppGuideManager();
        mUpdateStatusListeners.add(mGuideManager);

        if (builder.getAppConfig() == null) {
            throw new IllegalArgumentException("userConfig == null");
        }
        // An exception from loadBiz is logged and ends with onAllFalconAppComplete; the timed
        // check is then not started.
        mExecutorService.execute(() -> {
            try {
                loadBiz(builder);
                startVersionCheckTimingIfNeed(builder);
            } catch (Exception exception) {
                LocalFalconLogger.printStackTrace(exception);
                onAllFalconAppComplete();
            }
        });
    }

    public boolean isEnable() {
        // False until loadBiz has created the version manager and its local config.
        if (null == mVersionManager) {
            return false;
        }
        FalconConfigInfo falconConfigInfo = mVersionManager.getLocalConfigInfo();
        if (null == falconConfigInfo) {
            return false;
        }
        return falconConfigInfo.isEnable();
    }

    /**
     * 判断远程下载的文件是否已经下载
     *
     */
    public boolean isFalconAppCanUse(String falconName) {
        // True when the local version parses to something other than -1 and the remote version is
        // not above it, e.g. remote 1.2 with a parsed local 1.3 gives Float.compare -1 and true,
        // while remote 1.4 gives 1 and false.
        float remoteVersion = getRemoteFalconAppVersion(falconName);
        String falconVersion = getFalconAppVersion(falconName);
        float localVersion = VersionUtils.getFalconAppVersion(falconVersion);
        return localVersion != -1 && Float.compare(remoteVersion, localVersion) <= 0;
    }

    /******************************** Callback ********************************/
    @Override
    public void notifyError(int errorCode, String errorMessage) {
        // Logs in every case; forwarding happens only after init has created the export service.
        LocalFalconLogger.e(TAG, errorMessage + ":" + errorMessage);
        if (null != mErrorExportService) {
            mErrorExportService.notifyError(errorCode, errorMessage);
        }
    }

    @Override
    public void onAllFalconAppComplete() {
        LocalFalconLogger.d(TAG, "onAllFalconAppComplete");
    }

    @Override
    public void onFalconAppLoadFail(String falconAppName, String from, int errorCode, String errorMessage) {
        LocalFalconLogger.d(TAG, "onFalconAppLoadFail:" + falconAppName + " source:" + from + " errorMessage:" + errorMessage);
        if (loadFalconListenerManager != null) {
            loadFalconListenerManager.loadFalconPackageError(falconAppName, from, errorCode, errorMessage);
        }
    }

    @Override
    public void onFalconAppLoadSuccess(FalconAPP falconApp, String loadSource) {
        LocalFalconLogger.d(TAG, "onFalconAppLoadSuccess:" + falconApp + " source:" + loadSource);
        if (loadFalconListenerManager != null) {
            loadFalconListenerManager.loadFalconPackageFinish(falconApp, loadSource);
        }
    }

    @Override
    public void onFalconAppRemove(String falconAppName) {
        LocalFalconLogger.d(TAG, "onFalconAppRemove:" + falconAppName);
    }

    /**
     * 根据类似Json返回的操作（兼容转换成JsonObject）类似JsonFalconApps 更新PKG
     */
    public void updateLocalZipBizFileByJson(String falconConfig) {
        // Runs a full patch pass from a JSON version payload; a null parse result is ignored. The
        // current local config is saved first, matchFalconAppByUserId runs on the caller's thread,
        // and the pass itself is queued on the executor with the all-packages marker.
        LocalFalconLogger.d(TAG, "updateLocalZipBizFileByJson:" + falconConfig);
        FalconVersionInfo falconVersionInfo = FalconGsonUtils.string2Obj(falconConfig, FalconVersionInfo.class);
        if (null == falconVersionInfo) {
            return;
        }
        FalconConfigInfo localConfigInfo = mVersionManager.getLocalConfigInfo();
        mVersionManager.updateLocalConfig(localConfigInfo);
        if (mExecutorService == null) {
            notifyError(200,
                    "updateLocalZipBizFileByJson-> mExecutorService==null");
            return;
        }
        mVersionManager.matchFalconAppByUserId(falconVersionInfo);
        mExecutorService.execute(() -> {
            doRemotePatchInfo("|biz_name_all|", falconVersionInfo);
        });
    }

    /**
     * Holds the manager weakly so the scheduled task does not keep it alive. Each run checks the
     * reference and that a local config exists, then queues checkUpdate with the all-packages
     * marker rather than checking on the timer thread.
     */
    public static final class CheckVersionTimerTask extends TimerTask {

        private WeakReference<FalconAppLoadManager> falconAppLoadManagerRef;

        @Override
        public void run() {
            if (null == falconAppLoadManagerRef) {
                return;
            }
            FalconAppLoadManager falconAppLoadManager = falconAppLoadManagerRef.get();
            if (null == falconAppLoadManager) {
                return;
            }
            FalconConfigInfo falconConfigInfo = falconAppLoadManager.mVersionManager.getLocalConfigInfo();
            if (null == falconConfigInfo) {
                return;
            }
            LocalFalconLogger.d(TAG, "schedule requestRemoteVersion");
            falconAppLoadManager.checkUpdate("|biz_name_all|");
        }

        /**
         * Private; startVersionCheckTimingIfNeed is the only place that creates it.
         */
        private CheckVersionTimerTask(FalconAppLoadManager falconAppLoadManager) {
            falconAppLoadManagerRef = new WeakReference<>(falconAppLoadManager);
        }
    }
}
