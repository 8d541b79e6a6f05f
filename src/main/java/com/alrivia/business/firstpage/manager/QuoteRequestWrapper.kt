/*
 * Factories that wrap a MessageReceiver3 in an AbstractH5TcpClientWrapper with a requestId and one
 * mode flag. QuoteComponentRequestManager.registerClient then stores looper clients with interval
 * above 0 in its polling map and alive clients in its alive map, and only sends plain ones. A
 * looper created with interval 0 is treated as plain.
 */
package com.alrivia.business.firstpage.manager

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import unnamed.MessageReceiver3

object QuoteRequestWrapper {

    /**
     * 普通default 请求
     */
    fun create(requestId: String, client: MessageReceiver3): AbstractH5TcpClientI =
        AbstractH5TcpClientWrapper(client).setRequestId(requestId)

    /**
     * alive 请求
     */
    fun createAlive(requestId: String, client: MessageReceiver3): AbstractH5TcpClientI =
        AbstractH5TcpClientWrapper(client).setAlive(true).setRequestId(requestId)

    /**
     * 循环轮询请求
     */
    fun createLooper(requestId: String, interval: Int, client: MessageReceiver3): AbstractH5TcpClientI =
        AbstractH5TcpClientWrapper(client).setInterval(interval).setRequestId(requestId)

}
