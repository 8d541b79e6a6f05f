/*
 * Contract for reading records already stored on the device, by one name or by a list of names.
 * Results come either directly as an HxStoreDataInfo or through a LocalFileCallback. It also
 * offers a per-file version lookup.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import java.util.List;

public interface LocalEditor {
    /**
     * 从本地获取指定key的模型
     */
    HxStoreDataInfo syncGetFileData(HxCloudStoreContext context, String fileName);

    /**
     * 从本地获取指定key的模型
     */
    void getFileData(HxCloudStoreContext context, String fileName,
                     LocalFileCallback localFileCallback);

    /**
     * 从本地获取多个指定key的模型
     */
    HxStoreDataInfo syncGetFilesData(HxCloudStoreContext context, List<String> list);

    /**
     * 从本地获取指定key的模型数据返回，不需要版本号
     */
    void getFilesData(HxCloudStoreContext context, List<String> list,
                      LocalFileCallback localFileCallback);

    /**
     * 获取本地指定文件的版本号
     */
    long getFileVersion(HxCloudStoreContext context, String s);
}
