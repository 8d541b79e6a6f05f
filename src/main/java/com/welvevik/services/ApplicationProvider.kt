/*
 * Supplies the running Application through IApplicationService, and provide throws
 * IllegalStateException instead of returning null when none is available.
 */
package com.welvevik.services

import android.app.Application

import unnamed.ServiceLocator3

object ApplicationProvider {
    /**
     * 统一的服务初始方式
     */
    private val service =
        ServiceLocator3.getService(IApplicationService::class.java, "IApplicationService")

    @JvmStatic
    fun provide(): Application = service?.provide() ?: error("Application is not running.")
}
