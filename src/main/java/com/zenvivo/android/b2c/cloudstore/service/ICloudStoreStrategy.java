package com.zenvivo.android.b2c.cloudstore.service;

/**
 * Implementations perform the actual transfer and must always report through the callback; the
 * service's chained steps continue only from there.
 */
public interface ICloudStoreStrategy {

    /**
     * 下载策略
     * @param context 上下文
     * @param params 业务参数
     * @param callback 结果回调，接入方必须回调结果
     */
    void doDownload(HxCloudStoreContext context, RequestParams params, CloudStoreCallback callback) throws Exception;

    /**
     * 上传策略
     * @param context 上下文
     * @param params 业务参数
     * @param callback 结果回调，接入方必须回调结果
     */
    void doUpload(HxCloudStoreContext context, RequestParams params, CloudStoreCallback callback) throws Exception;
}
