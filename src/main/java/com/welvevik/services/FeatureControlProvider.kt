/*
 * Returns IFeatureControlService.request(key), or false when the service or its result is null.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object FeatureControlProvider {
    /**
     * 统一的服务初始方式
     */
    private val service = ServiceLocator3.getService(
        IFeatureControlService::class.java,
        "IFeatureControlService"
    )

    fun request(key:String): Boolean = service?.request(key) ?: false
}
