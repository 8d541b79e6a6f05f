/*
 * Reports an upload's outcome: the resulting version on success, or an ErrorInfo on failure.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

/**
 * 上传文件后回调接口
 */

public interface UploadFileCallback {
    void onSuccess(long version);
    void onFail(@NonNull ErrorInfo errorInfo);
}
