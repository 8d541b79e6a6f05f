/*
 * Contract a component uses to register or remove network clients and to read its page's
 * foreground state and frame id.
 */
package com.alrivia.business.firstpage.manager

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI

interface QuoteComponentRequestManagerInterface {
    val isForeground: Boolean
    val frameId: Int
    fun registerClient(key: String?, client: AbstractH5TcpClientI?)
    fun removeClient(key: String? = null, requestId: String? = null)
}
