package com.zenvivo.android.b2c.cloudstore.service;

/**
 * 服务请求数据后，回传数据
 *
 */
public interface CloudStoreCallback {

    /**
     * 接收到服务器数据后回调此接口
     *
     * @param cloudStoreBean 封装的回调数据
     */
    void onDataReceived(CloudStoreBean cloudStoreBean);
}
