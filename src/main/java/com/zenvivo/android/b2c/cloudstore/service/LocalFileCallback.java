/*
 * Receives the result of an asynchronous local read: the records on success, an ErrorInfo on
 * failure.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

import java.util.List;

public interface LocalFileCallback {
    /**
     * 成功回调
     */
    void onSuccess( @NonNull List<HxStoreData> files);

    /**
     * 失败回调
     */
    void onFail(@NonNull ErrorInfo errorInfo);
}
