/*
 * Exposes device, network, session and app details from IELKInfoService as static properties that
 * query the service on every read. Each falls back to "unknown" when the service or its value is
 * null, except platform, which falls back to "android".
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object ELKInfoProvider {
    private val service = ServiceLocator3.getService(IELKInfoService::class.java, "IELKInfoService")

    @JvmStatic
    val deviceID: String get() = service?.deviceID ?: "unknown"

    @JvmStatic
    val phoneName: String get() = service?.phoneName ?: "unknown"

    @JvmStatic
    val isp: String get() = service?.isp ?: "unknown"

    @JvmStatic
    val appVersion: String get() = service?.appVersion ?: "unknown"

    @JvmStatic
    val netType: String get() = service?.netType ?: "unknown"

    @JvmStatic
    val serverIP: String get() = service?.serverIP ?: "unknown"

    @JvmStatic
    val clientIP: String get() = service?.clientIP ?: "unknown"

    @JvmStatic
    val sessionID: String get() = service?.sessionID ?: "unknown"

    @JvmStatic
    val platform: String get() = service?.platform ?: "android"

    @JvmStatic
    val osVersion: String get() = service?.osVersion ?: "unknown"
}
