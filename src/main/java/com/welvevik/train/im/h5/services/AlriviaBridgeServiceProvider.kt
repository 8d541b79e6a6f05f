/*
 * Forwards permission requests to an IAlriviaBridgeService that is looked up once, when this
 * object is first used.
 */
package com.welvevik.train.im.h5.services

import unnamed.ServiceLocator3

object AlriviaBridgeServiceProvider {

    private val service = ServiceLocator3.getService(IAlriviaBridgeService::class.java, IAlriviaBridgeService.KEY)

    /**
     * @param permissions 请求权限
     * @param onSucceed 请求成功回调
     */
    @JvmStatic
    fun requestPermissions(permissions: Array<String>, onSucceed: () -> Unit, onFailed: (() -> Unit)? = null): Unit? {
        // Returns null without calling anything when the lookup found no service, so neither
        // onSucceed nor onFailed runs.
        return service?.requestPermissions(permissions, onSucceed, onFailed)
    }
}
