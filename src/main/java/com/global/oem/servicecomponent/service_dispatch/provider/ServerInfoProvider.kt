/*
 * Exposes network addresses from a provider service that is looked up once, on first access, and
 * falls back to fixed defaults when no provider is found.
 */
package com.global.oem.servicecomponent.service_dispatch.provider

import unnamed.NetworkAddressProvider
import unnamed.ServiceLocator3

object ServerInfoProvider {
    private val serverInfoLazy = lazy {
        ServiceLocator3.getService(NetworkAddressProvider::class.java, "iServerInfo")
    }

    val serverInfo: NetworkAddressProvider?
        get() = serverInfoLazy.value

    /**
     * Returns "56" when there is no provider or it returns null; the other properties fall back to
     * an empty string instead.
     */
    val channelId: String
        get() = serverInfo?.getHostAddress() ?: "56"

    val serverHost: String
        get() = serverInfo?.getGatewayIp() ?: ""

    val serverIp: String
        get() = serverInfo?.getServerIp() ?: ""

    val clientIp: String
        get() = serverInfo?.getClientIp() ?: ""
}
