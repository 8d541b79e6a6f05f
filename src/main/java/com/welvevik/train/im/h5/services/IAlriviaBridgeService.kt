package com.welvevik.train.im.h5.services

interface IAlriviaBridgeService {

    /**
     * 获取安卓手机权限
     *
     * @param permissions : 申请的权限
     * @param onSucceed : 权限申请成功后的回调
     * @param onFailed : 权限申请失败后的回调
     */
    fun requestPermissions(permissions: Array<String>, onSucceed: () -> Unit, onFailed: (() -> Unit)? = null)

    companion object {
        // Key passed to ServiceLocator3 when resolving this interface.
        const val KEY = "IAlriviaService"
    }
}
