package com.zenvivo.android.b2c.cloudstore.service;

/**
 * 提供从云端获取数据的API (文件的下载相关操作)
 */
public interface DownloadEditor {

    /**
     * 从云端获取数据
     *
     * @param context          云端存储所需的路径信息内容
     * @param requestParams    请求参数
     * @param cb               回调函数
     * @param cloudStrategy 云端采用的是何种策略
     */
    void downloadFiles(HxCloudStoreContext context, RequestParams requestParams, DownloadFileCallback cb, ICloudStoreStrategy cloudStrategy);

}
