/*
 * Serves cloud-store reads and writes: local queries go straight to PersistManager, while
 * downloads and uploads run through a chosen strategy. The network work runs inside an RxJava
 * Observable that is subscribed on the shared network executor, limited to 5 seconds and delivered
 * on the main thread. After a successful network call the overall version is saved under the
 * version path with no file name, and each entry is written with its data, so later local reads
 * and getFileVersion see the new state. Storage keys for both data and versions come from CsUtil,
 * built from the context and the file name. The deprecated methods compare a caller version with
 * the stored overall version to choose between local data and a fresh download.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.basic.CsUtil;
import com.zenvivo.android.b2c.cloudstore.elk.CsElkLogUtil;
import com.zenvivo.android.b2c.cloudstore.process.CsEntityFileFactory;
import com.zenvivo.android.b2c.cloudstore.process.HttpStrategy;
import com.zenvivo.android.b2c.cloudstore.process.QueryStorageData;
import com.zenvivo.android.b2c.cloudstore.process.StrategyProcessor;
import com.zenvivo.android.b2c.cloudstore.process.TcpStrategy;
import com.zenvivo.android.b2c.cloudstore.store.PersistManager;
import com.zenvivo.android.b2c.cloudstore.store.VersionPersistManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 提供本地查询数据、从底层获取数据和上传数据的接口
 */
public class HxCloudStoreImpl implements LocalEditor, DownloadEditor, UploadEditor {
    private static final String TAG = "HxCloudStoreImpl";
    private static final String UTF8 = "utf-8";
    private static final String GBK = "gbk";
    /**
     * Applies from subscription to the first emission; a strategy that has not answered within
     * 5000 ms ends in the error branch with code 1001.
     */
    private static final int TIME_OUT = 5 * 1000;

    /**
     * 使用RxJava框架，即使是在回调内也捕获异常信息
     */
    @SuppressLint("CheckResult")
    private void asyncDownloadData(final HxCloudStoreContext context,
                                   final DownloadFileCallback callback,
                                   final ICloudStoreStrategy cloudStrategy,
                                   RequestParams requestParams) {
        // The body runs on a network executor thread and emits only when the strategy calls back;
        // an exception thrown here goes to the error handler.
        Observable<CloudStoreBean> observable = Observable.create(emitter -> {
            // Request mode 1 or 2 replaces the passed strategy with a new TCP or HTTP one.
            ICloudStoreStrategy cs = getCloudStoreStrategy(context, cloudStrategy);
            StrategyProcessor strategyProcessor = new StrategyProcessor();
            strategyProcessor.doDownload(context, cs, requestParams, cloudStoreBean -> {
                // Storage is updated before the result is emitted, so by the time onSuccess runs
                // on the main thread, local reads already return the new data. If the answer comes
                // after the timeout, these writes still happen even though the caller has already
                // received onFail.
                if (cloudStoreBean.isSuccess()) {
                    // A null file name gives the path of the overall version, which the deprecated
                    // methods compare against.
                    String versionNameFullPath = CsUtil.getVersionPath(context, null);
                    VersionPersistManager.getInstance().saveVersion(versionNameFullPath, cloudStoreBean.getVersion());
                    // Each entry keeps its own version from the response, which persistentInfo
                    // writes next to its data.
                    for (StoreDataBean data : cloudStoreBean.getDataList()) {
                        persistentInfo(context, data);
                    }
                }
                emitter.onNext(cloudStoreBean);
                emitter.onComplete();
            });
        });

        // The subscribe lambdas run inside RxJava's lambda observer, so an exception thrown by
        // callback.onSuccess is caught and routed to the error branch; the caller then also gets
        // onFail with code 1001.
        observable
                .timeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(CsThreadPoolManager.getNetworkExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudStoreBean -> {
                            if (cloudStoreBean.isSuccess()) {
                                // The version passed here is the version in the response.
                                // A null data list becomes an empty list through
                                // convert.
                                callback.onSuccess(convert(cloudStoreBean.getDataList()), cloudStoreBean.getVersion());
                            } else {
                                callback.onFail(cloudStoreBean.getErrorInfo());
                            }
                        }, throwable -> {
                            // Timeouts and exceptions thrown in the create body land here with
                            // code 1001 and the throwable's message.
                            ErrorInfo errorInfo = new ErrorInfo(1001, throwable.getMessage());
                            CsElkLogUtil.pushDownloadError(context, "csDownloadFail", errorInfo);
                            callback.onFail(errorInfo);
                        }
                );
    }

    /**
     * 异步上传数据
     */
    @SuppressLint("CheckResult")
    private void asyncUploadData(final HxCloudStoreContext context,
                                 final List<HxStoreData> params,
                                 final UploadFileCallback callback,
                                 final ICloudStoreStrategy cloudStrategy) {
        // Runs on the network executor like the download path, wrapping the uploaded list as the
        // request's data list.
        Observable<CloudStoreBean> observable = Observable.create(emitter -> {
            ICloudStoreStrategy cs = getCloudStoreStrategy(context, cloudStrategy);
            StrategyProcessor strategyProcessor = new StrategyProcessor();
            RequestParams requestParams = RequestParams.builder().setDataList(params).build();
            strategyProcessor.doUpload(context, cs, requestParams, cloudStoreBean -> {
                // On success every uploaded item is stored again, now tagged with the response
                // version. With the persist flag set, uploadFiles has already written the same
                // data, without a version, before the request.
                if (cloudStoreBean.isSuccess()) {
                    String versionNameFullPath = CsUtil.getVersionPath(context, null);
                    VersionPersistManager.getInstance().saveVersion(versionNameFullPath, cloudStoreBean.getVersion());
                    for (HxStoreData data : params) {
                        persistentInfo(context, new StoreDataBean(data.getFileName(), data.getFileData(), cloudStoreBean.getVersion()));
                    }
                }
                emitter.onNext(cloudStoreBean);
                emitter.onComplete();
            });
        });

        observable
                .timeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(CsThreadPoolManager.getNetworkExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudStoreBean -> {
                            if (cloudStoreBean != null) {
                                if (cloudStoreBean.isSuccess()){
                                    // Upload success hands back the version from the response,
                                    // as download success does.
                                    callback.onSuccess(cloudStoreBean.getVersion());
                                }else{
                                    callback.onFail(cloudStoreBean.getErrorInfo());
                                }
                            }

                        }, throwable -> {
                            ErrorInfo errorInfo = new ErrorInfo(1001, throwable.getMessage());
                            // The failure log carries the whole uploaded list as text.
                            CsElkLogUtil.pushUploadError(context, "csUploadFail", params.toString(), errorInfo);
                            callback.onFail(errorInfo);
                        }
                );
    }

    /**
     * Wraps each entry in HxStoreData, keeping the order; a null list yields an empty list, never
     * null.
     */
    private List<HxStoreData> convert(List<StoreDataBean> dataList) {
        List<HxStoreData> list = new ArrayList<>();
        if (dataList != null) {
            for (StoreDataBean fileData : dataList) {
                list.add(new HxStoreData(fileData));
            }
        }
        return list;
    }

    @NonNull
    private ICloudStoreStrategy getCloudStoreStrategy(HxCloudStoreContext context, ICloudStoreStrategy cloudStrategy) {
        // Example: mode 1 gives TcpStrategy, mode 2 gives HttpStrategy, and mode 0 or 3 returns
        // cloudStrategy unchanged; a fresh strategy object is made on each call.
        if (context.getRequestMode() == 1) {
            return new TcpStrategy();
        } else if (context.getRequestMode() == 2) {
            return new HttpStrategy();
        }
        return cloudStrategy;
    }

    @NonNull
    private String getDecodeTypeName(HxCloudStoreContext context) {
        // Same mapping as HxCloudStoreContext.getDecodeTypeName: only 1 means gbk.
        if (context.getDecodeType() == 1) {
            return GBK;
        }
        return UTF8;
    }

    @NonNull
    private CsEntityFileFactory.UploadRequest.Builder getFilesBuilder(HxCloudStoreContext context, List<HxStoreData> specData) {
        // Builds one entity file per item, in list order, with the name and data encoded in the
        // context's charset; an empty list yields a request with no files.
        CsEntityFileFactory.UploadRequest.Builder upLoadbuilder = CsEntityFileFactory.UploadRequest.newBuilder();
        String type = getDecodeTypeName(context);
        if (!specData.isEmpty()) {
            for (int i = 0; i < specData.size(); i++) {
                CsEntityFileFactory.EntityFile.Builder spec = CsEntityFileFactory.EntityFile.newBuilder();
                try {
                    ByteString idByte = ByteString.copyFrom(specData.get(i).getFileName(), type);
                    ByteString valueByte = ByteString.copyFrom(specData.get(i).getFileData(), type);
                    spec.setId(idByte).setValue(valueByte).build();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                upLoadbuilder.addFile(spec);
            }
        }
        return upLoadbuilder;
    }

    /**
     * Single-item form of getFilesBuilder, with the same charset handling and fallback.
     */
    private CsEntityFileFactory.UploadRequest.Builder getUploadSpecFileBuilder(HxCloudStoreContext context, HxStoreData specData) {
        String type = getDecodeTypeName(context);
        CsEntityFileFactory.UploadRequest.Builder upLoadbuilder = CsEntityFileFactory.UploadRequest.newBuilder();
        CsEntityFileFactory.EntityFile.Builder spec = CsEntityFileFactory.EntityFile.newBuilder();
        try {
            ByteString idByte = ByteString.copyFrom(specData.getFileName(), type);
            ByteString valueByte = ByteString.copyFrom(specData.getFileData(), type);
            spec.setId(idByte).setValue(valueByte).build();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        upLoadbuilder.addFile(spec);
        return upLoadbuilder;
    }

    /**
     * 将请求到的内容持久化到本地
     */
    private void persistentInfo(HxCloudStoreContext context, StoreDataBean dataList) {
        // 存储的Key = 完整的文件名
        String bundleNameFullPath = dataList.getFileName();
        // The data goes under the file path key and the version under a per-file version path;
        // both are derived from the same file name.
        String fileNameFullPath = CsUtil.getFilePath(context, bundleNameFullPath);
        String versionNameFullPath = CsUtil.getVersionPath(context, dataList.getFileName());
        VersionPersistManager.getInstance().saveVersion(versionNameFullPath, dataList.getVersion());
        PersistManager.getInstance().putFileData(fileNameFullPath, dataList.getFileData());
    }

    /**
     * 获取云端数据(获取全部数据)
     *
     * @param context  云端存储所需的路径信息内容
     * @param callback 回调函数
     */
    @Override
    public void downloadFiles(HxCloudStoreContext context, RequestParams requestParams, DownloadFileCallback callback, ICloudStoreStrategy cloudStrategy) {
        // 1.底层是通过选用的策略去获取数据
        CsLog.CS().d(TAG, "downloadFiles");
        // The request params pass through unchanged to the strategy.
        asyncDownloadData(context, callback, cloudStrategy, requestParams);
    }

    /**
     * 获取特定文件的数据，版本一致时从本地读取
     *
     * @deprecated
     */
    @Deprecated
    public void downloadSpecFile(HxCloudStoreContext context, String requestFile, final DownloadFileCallback downloadFileCallback, ICloudStoreStrategy cloudStrategy, long specVersion) {
        CsLog.CS().d(TAG, "downloadSpecFile specVersion is " + specVersion);
        String versionNameFullPath = CsUtil.getVersionPath(context, null);
        long version = VersionPersistManager.getInstance().getVersion(versionNameFullPath);
        // A stored version of -1 never matches, so any specVersion, even -1, then forces a
        // download. For example, specVersion 7 with a stored 7 reads locally, while a stored 7
        // with specVersion 8 downloads.
        if (specVersion == version && version != -1) {
            // 从本地取数据
            CsLog.CS().d(TAG, "get exist version data from local");
            // The local read uses the same key building as getFileData and reports its result
            // through the PersistManager callback.
            String fileKey = CsUtil.getFilePath(context, requestFile);
            QueryStorageData queryFileData = new QueryStorageData(fileKey, requestFile);
            PersistManager.getInstance().getFileData(queryFileData, new LocalFileCallback() {

                @Override
                public void onFail(@NonNull ErrorInfo errorInfo) {
                    downloadFileCallback.onFail(errorInfo);
                }

                @Override
                public void onSuccess(@NonNull List<HxStoreData> fileData) {
                    // The local path reports the stored version, while the network path reports the response version.
                    downloadFileCallback.onSuccess(fileData, version);
                }
            });
        } else {
            CsLog.CS().d(TAG, "do real downloadSpecFile");
            // The network fallback asks only for requestFile, yet on success it still rewrites the
            // overall version.
            asyncDownloadData(context, downloadFileCallback, cloudStrategy, RequestParams.builder()
                    .setFileName(requestFile)
                    .build());
        }
    }

    /**
     * 从本地获取特定文件的数据
     *
     * @param context  存储的上下文数据
     * @param callback 回调函数
     */
    @Override
    public void getFileData(HxCloudStoreContext context, String requestFile, LocalFileCallback callback) {
        CsLog.CS().d(TAG, "getFileData");
        // QueryStorageData pairs the storage key with the plain requested name.
        String fileKey = CsUtil.getFilePath(context, requestFile);
        QueryStorageData queryFileData = new QueryStorageData(fileKey, requestFile);
        PersistManager.getInstance().getFileData(queryFileData, callback);
    }

    @Override
    public long getFileVersion(@NonNull HxCloudStoreContext context, String requestFile) {
        // Reads the per-file version that persistentInfo wrote for this name, not the overall
        // version.
        String versionNameFullPath = CsUtil.getVersionPath(context, requestFile);
        return VersionPersistManager.getInstance().getVersion(versionNameFullPath);
    }

    /**
     * 从本地获取指定文件数据
     *
     * @param context  存储的上下文数据
     * @param callback 回调函数
     */
    @Override
    public void getFilesData(HxCloudStoreContext context, List<String> requestFiles, LocalFileCallback callback) {
        CsLog.CS().d(TAG, "getFilesData");
        List<QueryStorageData> queryFileData = new ArrayList<>();
        // The queries keep the order of requestFiles, and all of them go to PersistManager in one
        // call.
        for (int i = 0; i < requestFiles.size(); i++) {
            String fileKey = CsUtil.getFilePath(context, requestFiles.get(i));
            queryFileData.add(new QueryStorageData(fileKey, requestFiles.get(i)));
        }
        PersistManager.getInstance().getFileListData(queryFileData, callback);
    }

    /**
     * 上传数据
     *
     * @param context  云端存储所需的路径信息内容
     * @param callback 回调函数
     */
    @Override
    public void uploadFiles(HxCloudStoreContext context, List<HxStoreData> params, UploadFileCallback callback, ICloudStoreStrategy cloudStrategy) {
        // 通过选定的策略将信息上传
        CsLog.CS().d(TAG, "uploadFiles");
        // With the flag set, the data is written locally before the request starts, so it stays
        // stored even if the upload then fails or times out; no version is written at this point.
        if (context.isPersistAfterUploadFail()) {
            for (HxStoreData data : params) {
                persistentInfo(context, data);
            }
        }
        // Returns at once; the result arrives later on the main thread.
        asyncUploadData(context, params, callback, cloudStrategy);
    }

    @Override
    public @NonNull
    HxStoreDataInfo syncGetFileData(HxCloudStoreContext context, String requestFile) {
        CsLog.CS().d(TAG, "syncGetFileData");
        // Wraps the single name in a one-element list and uses the same synchronous lookup as
        // syncGetFilesData, so the calling thread waits until PersistManager returns.
        List<QueryStorageData> queryFileData = new ArrayList<>();
        String fileKey = CsUtil.getFilePath(context, requestFile);
        queryFileData.add(new QueryStorageData(fileKey, requestFile));
        return PersistManager.getInstance().syncGetFiles(queryFileData);
    }

    @Override
    public @NonNull
    HxStoreDataInfo syncGetFilesData(HxCloudStoreContext context, List<String> requestFiles) {
        CsLog.CS().d(TAG, "syncGetFilesData");
        List<QueryStorageData> queryFileData = new ArrayList<>();
        // Builds one query per name, in order, before the single synchronous lookup.
        for (int i = 0; i < requestFiles.size(); i++) {
            String fileKey = CsUtil.getFilePath(context, requestFiles.get(i));
            queryFileData.add(new QueryStorageData(fileKey, requestFiles.get(i)));
        }
        return PersistManager.getInstance().syncGetFiles(queryFileData);
    }

    @Deprecated
    public void downloadFiles(HxCloudStoreContext context, final DownloadFileCallback downloadFileCallback, final ICloudStoreStrategy cloudStrategy, long specVersion) {
        CsLog.CS().d(TAG, "downloadFiles specVersion is " + specVersion);
        // Used below to pick, from all stored keys, those that start with this context's prefix.
        String filePath = CsUtil.getFilePathPrefix(context);
        String versionNameFullPath = CsUtil.getVersionPath(context, null);
        long version = VersionPersistManager.getInstance().getVersion(versionNameFullPath);
        // Same match rule as downloadSpecFile: the versions must be equal and the stored version
        // must not be -1.
        if (specVersion == version && version != -1) {
            // 从本地取数据
            CsLog.CS().d(TAG, "get exist version data from local");
            // 只取当前路径前缀下的文件
            List<QueryStorageData> queryFileData = new ArrayList<>();
            String[] fileNameList;
            fileNameList = PersistManager.getInstance().getFileList();
            ArrayList<String> fileNameListString = new ArrayList<>(Arrays.asList(fileNameList));
            CsLog.CS().i(TAG, "fileNameList data is " + fileNameListString.toString());
            for (int i = 0; i < fileNameListString.size(); i++) {
                // Example: with prefix p/, the key p/a.json is queried as is and reported under
                // the name a.json, while q/b.json is skipped.
                if (fileNameListString.get(i).startsWith(filePath)) {
                    CsLog.CS().i(TAG, "fileNameList.get(i) is " + fileNameListString.get(i));
                    queryFileData.add(new QueryStorageData(fileNameListString.get(i), fileNameListString.get(i).replace(filePath, "")));
                }
            }
            PersistManager.getInstance().getFileListData(queryFileData, new LocalFileCallback() {
                @Override
                public void onFail(@NonNull ErrorInfo errorInfo) {
                    downloadFileCallback.onFail(errorInfo);
                }

                @Override
                public void onSuccess(@NonNull List<HxStoreData> fileData) {
                    downloadFileCallback.onSuccess(fileData, version);
                }
            });
        } else {
            CsLog.CS().d(TAG, "do real downloadFiles");
            // The network fallback sends request params with nothing set.
            asyncDownloadData(context, downloadFileCallback, cloudStrategy, RequestParams.builder().build());
        }
    }

    /**
     * Writes only the data and leaves the per-file version as it was; uploadFiles calls it before
     * an upload.
     */
    private void persistentInfo(HxCloudStoreContext context, HxStoreData data) {
        // 存储的Key = 完整的文件名
        String fileNameFullPath = CsUtil.getFilePath(context, data.getFileName());
        PersistManager.getInstance().putFileData(fileNameFullPath, data.getFileData());
    }
}
