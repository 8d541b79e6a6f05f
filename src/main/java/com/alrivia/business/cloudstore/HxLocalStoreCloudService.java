/*
 * Extends the cloud store service so that uploads first write each file into local persistence,
 * and so that fetching first checks an error marker record. fetchCloudStore reads the record named
 * by ERROR_FILE_NAME; when its first entry holds ERROR_FILE_VALUE, it re-uploads the locally
 * stored data for the requested file instead of downloading, otherwise it downloads. The two
 * nested no-op callbacks let these paths run when the caller supplies no callback.
 */
package com.alrivia.business.cloudstore;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.basic.CsUtil;
import com.zenvivo.android.b2c.cloudstore.basic.ListUtil;
import com.zenvivo.android.b2c.cloudstore.service.DownloadFileCallback;
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreService;
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData;
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy;
import com.zenvivo.android.b2c.cloudstore.service.UploadFileCallback;
import com.zenvivo.android.b2c.cloudstore.store.PersistManager;

import java.util.List;

import unnamed.Logger18;

public class HxLocalStoreCloudService extends HxCloudStoreService {
    private static final String TAG = "HxLocalStoreCloudService";
    private Logger18 logger = Logger18.ofDefault();

    private static final String TAG_CLOUD = "CloudStore_";

    /**
     * 上传失败的标示文件
     */
    public static final String ERROR_FILE_NAME = "upload_error";

    /**
     * 上传失败的标示文件的文件内容。
     */
    public static final String ERROR_FILE_VALUE = "true";

    public void fetchCloudStore(HxCloudStoreContext hxCloudStoreContext,
                                String fileName, ICloudStoreStrategy strategy,
                                DownloadFileCallback downloadFileCallback) {
        List<HxStoreData> dataList = syncGetFileData(hxCloudStoreContext, ERROR_FILE_NAME).getHxStoreDataList();
        // 如果最近一次上传失败，则重新上传本地数据，不再下载。
        if (null != dataList && !dataList.isEmpty() && ERROR_FILE_VALUE.equals(dataList.get(0).getFileData())) {
            // The re-upload result goes to a no-op callback, so the caller's downloadFileCallback
            // is not invoked on this path.
            uploadFiles(hxCloudStoreContext, syncGetFileData(hxCloudStoreContext, fileName).getHxStoreDataList(),
                    new EmptyUploadFileCallback(), strategy);
        } else {
            // A null callback is replaced here, so downloadFiles receives a non-null one.
            if (null == downloadFileCallback) {
                downloadFileCallback = new EmptyDownloadFileCallback();
            }
            downloadFiles(hxCloudStoreContext, downloadFileCallback, strategy);
        }
    }

    public class EmptyDownloadFileCallback implements DownloadFileCallback {

        @Override
        public void onSuccess(@NonNull List<HxStoreData> fileList, long currentVersion) {
        }

        @Override
        public void onFail(@NonNull ErrorInfo errorInfo) {
        }
    }

    public class EmptyUploadFileCallback implements UploadFileCallback {

        @Override
        public void onSuccess(long currentVersion) {
        }

        @Override
        public void onFail(@NonNull ErrorInfo errorInfo) {
        }
    }

    @Override
    public void uploadFiles(HxCloudStoreContext hxCloudStoreContext,
                            List<HxStoreData> fileDataList, UploadFileCallback uploadFileCallback,
                            ICloudStoreStrategy strategy) {
        // Both null checks return after only logging, so no callback fires; the failure branch
        // below relies on the callback being non-null.
        if (null == uploadFileCallback) {
            CsLog.CS().e(TAG, "uploadFiles uploadFileCallback is null");
            return;
        }

        if (null == hxCloudStoreContext) {
            CsLog.CS().e(TAG, "uploadFiles hxCloudStoreContext is null");
            return;
        }

        // Each entry is written to PersistManager under the key built by CsUtil.getFilePath before
        // the superclass upload is called, so the local write happens whatever the remote upload
        // then does.
        if (CsUtil.isParamValid(hxCloudStoreContext, strategy) && !ListUtil.isEmpty(fileDataList)) {
            for (int i = 0; i < fileDataList.size(); i++) {
                String fileName = fileDataList.get(i).getFileName();
                String fileData = fileDataList.get(i).getFileData();
                String key = CsUtil.getFilePath(hxCloudStoreContext, fileName);
                PersistManager.getInstance().putFileData(key, fileData);
            }
            super.uploadFiles(hxCloudStoreContext, fileDataList, uploadFileCallback, strategy);
        } else {
            logger.warn(TAG_CLOUD + hxCloudStoreContext.getCloudAppName(),
                    "CloudUpload param is invalid." + "context=" + hxCloudStoreContext);
            // An empty list or parameters rejected by CsUtil.isParamValid are reported as error
            // code 1000 with an empty message.
            uploadFileCallback.onFail(new ErrorInfo(1000, ""));
        }
    }
}
