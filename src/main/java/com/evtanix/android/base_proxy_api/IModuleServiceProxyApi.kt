/*
 * Defines a contract for sending request text over TCP tagged with frame and page ids, a
 * client-removal flag and an optional timeout, with results delivered to a TcpRequestCallback.
 */
package com.evtanix.android.base_proxy_api

import androidx.annotation.Keep
import unnamed.TcpRequestCallback

@Keep
interface IModuleServiceProxyApi {
    fun key(): String

    @Deprecated("Deprecated")
    fun requestByTcp(frameId: Int, pageId: Int, requestText: String, appendInsId: Boolean, removeClient: Boolean, callback: TcpRequestCallback)

    fun requestByTcp(frameId: Int, pageId: Int, requestText: String, removeClient: Boolean, callback: TcpRequestCallback)

    fun requestByTcp(frameId: Int, pageId: Int, requestText: String, timeout: Long, removeClient: Boolean, callback: TcpRequestCallback)
}
