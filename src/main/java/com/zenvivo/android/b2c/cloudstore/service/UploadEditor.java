/*
 * Declares the single upload entry point: a context, the files to send, a result callback and a
 * strategy object.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import java.util.List;

/**
 * 上传接口
 */

public interface UploadEditor {
    void uploadFiles(HxCloudStoreContext cloudStoreContext,
                     List<HxStoreData> hxStoreDataList,
                     UploadFileCallback hxStoreDataListCallback,
                     ICloudStoreStrategy strategy);
}
