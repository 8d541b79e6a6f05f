/*
 * Receives either the downloaded entries with their version or the error that ended the download.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 下载数据完成后，平台调用该接口告知已接收到服务端数据
 */
public interface DownloadFileCallback {
    void onSuccess(@NonNull List<HxStoreData> fileData, long version);

    void onFail(@NonNull ErrorInfo errorInfo);
}
