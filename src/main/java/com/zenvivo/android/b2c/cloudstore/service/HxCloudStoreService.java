/*
 * Checks arguments and forwards local reads, downloads and uploads to one HxCloudStoreImpl created
 * with the service. Each async method returns silently when its callback is null. Otherwise, bad
 * arguments are reported through onFail with error code 1000 and an empty message before the
 * implementation is called. Uploads that fail with code -10002 trigger a download of the same
 * files and then exactly one more upload attempt; the single-file variant can first merge the
 * freshly downloaded copy through a MergeDataProcessor. The local-first getFileData chains a local
 * read, a version check and an optional download, so it can report success twice.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.basic.CsUtil;
import com.zenvivo.android.b2c.cloudstore.basic.ListUtil;
import com.zenvivo.android.b2c.cloudstore.elk.CsElkLogUtil;
import com.zenvivo.android.b2c.cloudstore.store.VersionPersistManager;

import java.util.ArrayList;
import java.util.List;


/**
 * Most interface methods here delegate to mHxCloudStoreImpl after their own argument checks;
 * getFileVersion is the exception and delegates with no checks.
 */
public class HxCloudStoreService implements LocalEditor, DownloadEditor, UploadEditor {
    private static final String TAG = "HxCloudStoreService";
    /**
     * Every operation goes through this single instance; the class assigns it only in the
     * constructor.
     */
    HxCloudStoreImpl mHxCloudStoreImpl;

    public HxCloudStoreService() {
        mHxCloudStoreImpl = new HxCloudStoreImpl();
    }

    /**
     * Linear scan that returns the first entry whose name matches, so for [a, b, a] and "a" the
     * first a wins. TextUtils.equals treats two null names as equal. Returns null for a null list
     * or when nothing matches.
     */
    final HxStoreData findStoreData(List<HxStoreData> list, String fileName) {
        if (list != null) {
            for (HxStoreData hxStoreData : list) {
                if (TextUtils.equals(hxStoreData.getFileName(), fileName)) {
                    return hxStoreData;
                }
            }
        }
        return null;
    }

    /**
     * 完成同步云端所有文件
     */
    public void downloadFiles(HxCloudStoreContext context,
                              DownloadFileCallback downloadFileCallback,
                              ICloudStoreStrategy strategy) {
        // With no callback there is nothing to report to, so the call just logs and stops.
        if (downloadFileCallback == null) {
            CsLog.CS().e(TAG, "downloadFiles downloadFileCallback is null");
            return;
        }
        if (!CsUtil.isParamValid(context, strategy)) {
            CsLog.CS().e(TAG, "downloadFiles param is invalid");
            // Code 1000 with an empty message is the invalid-argument error used throughout this
            // class.
            downloadFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        // The params built here have null file names, a null data list and version 0; no file is
        // named in the request.
        mHxCloudStoreImpl.downloadFiles(context,
                RequestParams.builder().build(), downloadFileCallback, strategy);
    }

    /**
     * 完成同步云端指定文件
     */
    public void downloadSpecFile(HxCloudStoreContext context, String fileName,
                                 DownloadFileCallback downloadFileCallback, ICloudStoreStrategy strategy) {
        // The version path is built with a null second argument, and the stored version for it is
        // sent along with the single file name. Checks on callback, context and strategy happen in
        // the downloadFiles overload called below.
        String path = CsUtil.getVersionPath(context, null);
        long version = VersionPersistManager.getInstance().getVersion(path);
        // setFileName wraps the name in a one-element list.
        downloadFiles(context, RequestParams.builder()
                .setFileName(fileName)
                .setVersion(version)
                .build(), downloadFileCallback, strategy);
    }

    @Override
    public void getFileData(HxCloudStoreContext context, String fileName,
                            LocalFileCallback localFileCallback) {
        if (localFileCallback == null) {
            CsLog.CS().e(TAG, "getFileData localFileCallback is null");
            return;
        }
        // A null fileName is rejected, but an empty string is passed on.
        if (!CsUtil.isParamValid(context) || fileName == null) {
            CsLog.CS().e(TAG, "getFileData param is invalid");
            localFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        mHxCloudStoreImpl.getFileData(context, fileName, localFileCallback);
    }

    @Override
    public long getFileVersion(HxCloudStoreContext context, String fileName) {
        // No argument checks. The local-first getFileData reads a result above zero here as
        // meaning local data exists.
        return mHxCloudStoreImpl.getFileVersion(context, fileName);
    }

    @Override
    public void getFilesData(HxCloudStoreContext context, List<String> list,
                             LocalFileCallback localFileCallback) {
        if (localFileCallback == null) {
            CsLog.CS().e(TAG, "localFiles localFileCallback is null");
            return;
        }
        // ListUtil.isEmpty rejects both a null list and an empty one.
        if (!CsUtil.isParamValid(context) || ListUtil.isEmpty(list)) {
            CsLog.CS().e(TAG, "localFiles param is invalid");
            localFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        mHxCloudStoreImpl.getFilesData(context, list, localFileCallback);
    }

    @NonNull
    @Override
    public HxStoreDataInfo syncGetFileData(HxCloudStoreContext context, String fileName) {
        if (!CsUtil.isParamValid(context) || fileName == null) {
            CsLog.CS().e(TAG, "syncGetFileData param is invalid");
            // The synchronous path returns the error inside the result instead of throwing. The
            // list is a new empty one, not null.
            return new HxStoreDataInfo(new ArrayList<>(), new ErrorInfo(1000, ""));
        }
        return mHxCloudStoreImpl.syncGetFileData(context, fileName);
    }

    @Override
    public HxStoreDataInfo syncGetFilesData(HxCloudStoreContext context, List<String> list) {
        // Same rules as the single-name version: a non-null result with an empty list and code
        // 1000 when input is bad.
        if (!CsUtil.isParamValid(context) || ListUtil.isEmpty(list)) {
            CsLog.CS().e(TAG, "syncGetFilesData param is invalid");
            return new HxStoreDataInfo(new ArrayList<>(), new ErrorInfo(1000, ""));
        }
        return mHxCloudStoreImpl.syncGetFilesData(context, list);
    }

    /**
     * 上传云端文件
     */
    @Override
    public void uploadFiles(final HxCloudStoreContext hxCloudStoreContext, final List<HxStoreData> uploadDataList,
                            final UploadFileCallback uploadFileCallback,
                            final ICloudStoreStrategy cloudStoreStrategy) {
        if (uploadFileCallback == null) {
            CsLog.CS().e(TAG, "uploadFiles uploadFileCallback is null");
            return;
        }
        // Unlike the download entry points, an empty or null upload list is refused here.
        if (!CsUtil.isParamValid(hxCloudStoreContext, cloudStoreStrategy) || ListUtil.isEmpty(uploadDataList)) {
            CsLog.CS().e(TAG, "uploadFiles param is invalid");
            uploadFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        //开始上传第一次
        mHxCloudStoreImpl.uploadFiles(hxCloudStoreContext, uploadDataList, new UploadFileCallback() {
            // This wrapper catches the first failure so that a -10002 can be retried before the
            // caller hears about it.
            @Override
            public void onFail(@NonNull ErrorInfo errorInfo) {
                // 如果是版本号问题的话，则重新进行一次大同步，然后再进行一次上传
                if (errorInfo.getErrorCode() == -10002) {
                    // Only -10002 leads to the download-and-retry path. Any other code is pushed
                    // to ELK and passed straight to the caller.
                    CsLog.CS().e(TAG, "cs upload version error");
                    // File names are collected in upload order, and duplicates are kept.
                    List<String> fileNames = new ArrayList<>();
                    // The list was already checked non-empty on entry, so this loop always runs.
                    if (!uploadDataList.isEmpty()) {
                        for (HxStoreData data : uploadDataList) {
                            fileNames.add(data.getFileName());
                        }
                    }
                    // Calls the implementation directly, skipping this class's checks. The request
                    // carries the file names and a version of 0.
                    mHxCloudStoreImpl.downloadFiles(hxCloudStoreContext,
                            RequestParams.builder().setFileNames(fileNames).build(),
                            new DownloadFileCallback() {
                                @Override
                                public void onFail(@NonNull ErrorInfo errorInfo) {
                                    //如果大同步失败，则直接回调错误
                                    CsLog.CS().d(TAG, "cs proxy download error");
                                    // A failed download ends the attempt. ELK gets the original
                                    // upload list together with the download's error, and the
                                    // caller gets that same download error.
                                    CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext,
                                            uploadDataList.toString(), errorInfo);
                                    uploadFileCallback.onFail(errorInfo);
                                }

                                @Override
                                public void onSuccess(@NonNull List<HxStoreData> arrayList,
                                                      long sVersion) {
                                    //大同步完成后再次继续上传一次
                                    CsLog.CS().d(TAG, "cs server version error do download succeed");
                                    // Exactly one retry, with the same unchanged list. If this
                                    // upload fails again, even with -10002, the failure goes to
                                    // the caller and there is no further loop.
                                    mHxCloudStoreImpl.uploadFiles(hxCloudStoreContext, uploadDataList,
                                            new UploadFileCallback() {
                                        @Override
                                        public void onFail(@NonNull ErrorInfo errorInfo) {
                                            CsLog.CS().e(TAG,
                                                    "cs upload again error is " + errorInfo.toString());
                                            CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext,
                                                    uploadDataList.toString(), errorInfo);
                                            uploadFileCallback.onFail(errorInfo);
                                        }

                                        @Override
                                        public void onSuccess(long version) {
                                            CsLog.CS().d(TAG, "cs re upload version is " + version);
                                            // The caller sees the version from the retry, not from
                                            // the first attempt.
                                            uploadFileCallback.onSuccess(version);
                                        }
                                    }, cloudStoreStrategy);
                                }
                            }, cloudStoreStrategy);
                } else {
                    CsLog.CS().d(TAG, "cs upload common error callback");
                    CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext, uploadDataList.toString(), errorInfo);
                    uploadFileCallback.onFail(errorInfo);
                }
            }

            @Override
            public void onSuccess(long version) {
                // A first-try success passes the version through unchanged, with no download.
                uploadFileCallback.onSuccess(version);
            }
        }, cloudStoreStrategy);
    }

    /**
     * 上传云端文件，指定MergeDataProcessor（如果需要合并数据）
     *
     * @param uploadData            目标文件
     * @param cloudStoreStrategy    网络策略
     * @param mergeDataProcessor    合并数据的回调
     */
    public void uploadSpecFile(HxCloudStoreContext hxCloudStoreContext, HxStoreData uploadData,
                               UploadFileCallback uploadFileCallback,
                               ICloudStoreStrategy cloudStoreStrategy, MergeDataProcessor mergeDataProcessor) {
        if (uploadFileCallback == null) {
            CsLog.CS().e(TAG, "uploadFiles uploadFileCallback is null");
            return;
        }
        if (!CsUtil.isParamValid(hxCloudStoreContext, cloudStoreStrategy) || uploadData == null) {
            CsLog.CS().e(TAG, "uploadFiles param is invalid");
            uploadFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        // A mutable one-element list. The merge step below swaps its content, so the retry and any
        // later ELK log see the merged record.
        ArrayList<HxStoreData> uploadDataList = new ArrayList<>();
        uploadDataList.add(uploadData);
        //开始上传第一次
        mHxCloudStoreImpl.uploadFiles(hxCloudStoreContext, uploadDataList, new UploadFileCallback() {
            @Override
            public void onFail(@NonNull ErrorInfo errorInfo) {
                // 如果是版本号问题的话，则重新进行一次大同步，然后再进行一次上传
                if (errorInfo.getErrorCode() == -10002) {
                    CsLog.CS().e(TAG, "cs upload version error");
                    // Unlike uploadFiles, this goes through downloadSpecFile, so the request
                    // carries the locally stored version along with the file name.
                    downloadSpecFile(hxCloudStoreContext, uploadData.getFileName(),
                            new DownloadFileCallback() {
                                @Override
                                public void onFail(@NonNull ErrorInfo errorInfo) {
                                    //如果大同步失败，则直接回调错误
                                    CsLog.CS().d(TAG, "cs proxy download error");
                                    CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext,
                                            uploadDataList.toString(), errorInfo);
                                    uploadFileCallback.onFail(errorInfo);
                                }

                                @Override
                                public void onSuccess(@NonNull List<HxStoreData> arrayList,
                                                      long sVersion) {
                                    //大同步完成后再次继续上传一次
                                    CsLog.CS().d(TAG, "cs server version error do download succeed");
                                    // The merge runs only when a processor is given and the
                                    // download returned a record with the same name. Otherwise the
                                    // retry uploads the original data. Example: uploading "x" with
                                    // a processor, download returns [x′], merge(x′) gives m, and m
                                    // is what is uploaded.
                                    HxStoreData lastData = findStoreData(arrayList, uploadData.getFileName());
                                    if (mergeDataProcessor != null && lastData != null) {
                                        HxStoreData mergedData = mergeDataProcessor.merge(lastData);
                                        // A null merge result fails with code 1000 and that
                                        // message, and nothing is uploaded.
                                        if (mergedData != null) {
                                            uploadDataList.clear();
                                            uploadDataList.add(mergedData);
                                        } else {
                                            //null是什么也不干，不为null就覆盖原始数据
                                            uploadFileCallback.onFail(new ErrorInfo(1000,
                                                    "MergeDataProcessor return null"));
                                            // Returning here keeps the retry from running, so the
                                            // caller receives a single onFail.
                                            return;
                                        }
                                    }
                                    // Single retry with either the merged record or the original.
                                    // A second failure is final.
                                    mHxCloudStoreImpl.uploadFiles(hxCloudStoreContext, uploadDataList,
                                            new UploadFileCallback() {
                                        @Override
                                        public void onFail(@NonNull ErrorInfo errorInfo) {
                                            CsLog.CS().e(TAG,
                                                    "cs upload again error is " + errorInfo.toString());
                                            CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext,
                                                    uploadDataList.toString(), errorInfo);
                                            uploadFileCallback.onFail(errorInfo);
                                        }

                                        @Override
                                        public void onSuccess(long version) {
                                            CsLog.CS().d(TAG, "cs re upload version is " + version);
                                            uploadFileCallback.onSuccess(version);
                                        }
                                    }, cloudStoreStrategy);
                                }
                            }, cloudStoreStrategy);
                } else {
                    CsLog.CS().d(TAG, "cs upload common error callback");
                    CsElkLogUtil.pushUploadErrorInfo(hxCloudStoreContext, uploadDataList.toString(), errorInfo);
                    uploadFileCallback.onFail(errorInfo);
                }
            }

            @Override
            public void onSuccess(long version) {
                uploadFileCallback.onSuccess(version);
            }
        }, cloudStoreStrategy);
    }

    /**
     * The list is not checked, so null gives the same request as naming no files, and an empty
     * list is passed through as is.
     */
    public void downloadFiles(HxCloudStoreContext context, List<String> fileList,
                              DownloadFileCallback downloadFileCallback,
                              ICloudStoreStrategy strategy) {
        if (downloadFileCallback == null) {
            CsLog.CS().e(TAG, "downloadFiles downloadFileCallback is null");
            return;
        }
        if (!CsUtil.isParamValid(context, strategy)) {
            CsLog.CS().e(TAG, "downloadFiles param is invalid");
            downloadFileCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        mHxCloudStoreImpl.downloadFiles(context,
                RequestParams.builder().setFileNames(fileList).build(), downloadFileCallback, strategy);
    }

    /**
     * 获取本地指定文件并下载最新云端文件（本地优先策略）
     * @param fileName              指定文件
     * @param downloadLatest        是否同步最新云端文件
     * @param localFileCallback     回调本地数据
     * @param cloudStoreStrategy    同步最新云端文件的策略
     */
    public void getFileData(HxCloudStoreContext hxCloudStoreContext, String fileName, boolean downloadLatest,
                            LocalFileCallback localFileCallback,
                            ICloudStoreStrategy cloudStoreStrategy) {
        // The first step is the validating local read. Its failure is forwarded as is, and then no
        // download happens.
        getFileData(hxCloudStoreContext, fileName, new LocalFileCallback() {
            @Override
            public void onSuccess(@NonNull List<HxStoreData> arrayList) {
                // The version is read only after the local read succeeds, and it is compared again
                // after the download.
                long localVersion = getFileVersion(hxCloudStoreContext, fileName);
                //本地有数据或者没有下载最新文件，回调本地数据
                if (!downloadLatest || localVersion > 0) {
                    // downloadLatest false: local data is reported once and nothing else happens.
                    // True with a version above 0: local data is reported now and possibly again
                    // after the download. True with version 0: the caller waits for the download.
                    localFileCallback.onSuccess(arrayList);
                }
                if (downloadLatest) {
                    // 下载最新文件
                    downloadSpecFile(hxCloudStoreContext, fileName, new DownloadFileCallback() {
                        @Override
                        public void onFail(@NonNull ErrorInfo downloadErrorInfo) {
                            // A download error is reported only when local version is 0. If local
                            // data was already delivered, the failure is dropped.
                            if (localVersion == 0) {
                                localFileCallback.onFail(downloadErrorInfo);
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull List<HxStoreData> downloadResponse,
                                              long downloadVersion) {
                            // Reads the version again after the download. Example: local version 3
                            // becomes 5, so the downloaded list is delivered as a second success.
                            // If it stays 3, nothing more is sent. With local version 0, the
                            // download result is always delivered.
                            long version = getFileVersion(hxCloudStoreContext, fileName);
                            //本地数据有更新或者本地没数据回调
                            if (version > localVersion || localVersion == 0) {
                                localFileCallback.onSuccess(downloadResponse);
                            }
                        }
                    }, cloudStoreStrategy);
                }
            }

            @Override
            public void onFail(@NonNull ErrorInfo errorInfo) {
                localFileCallback.onFail(errorInfo);
            }
        });
    }

    /**
     * 完成同步所有指定文件
     */
    @Override
    public void downloadFiles(HxCloudStoreContext context, RequestParams requestParam,
                              DownloadFileCallback responseCallback, ICloudStoreStrategy strategy) {
        if (responseCallback == null) {
            CsLog.CS().e(TAG, "downloadFiles downloadFileCallback is null");
            return;
        }
        // Also requires non-null requestParam. downloadSpecFile relies on this overload for its
        // checks.
        if (!CsUtil.isParamValid(context, strategy) || requestParam == null) {
            CsLog.CS().e(TAG, "downloadFiles param is invalid");
            responseCallback.onFail(new ErrorInfo(1000, ""));
            return;
        }
        mHxCloudStoreImpl.downloadFiles(context, requestParam, responseCallback, strategy);
    }

}
