/*
 * Adapts a MessageReceiver3 to the AbstractH5TcpClientI contract, delegating request to it and
 * tearing its subscription down on clear.
 */
package com.alrivia.business.firstpage.manager

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.evtanix.middleware.MiddlewareProxy
import unnamed.MessageReceiver3

class AbstractH5TcpClientWrapper(var client: MessageReceiver3) : AbstractH5TcpClientI("") {

    /**
     * 清除缓存、取消订阅和轮询，并通知可清理的client
     */
    override fun clearClient() {
        removeBuff()
        MiddlewareProxy.unSubscribe(client)
        cancelLoop();
        // Only receivers that also implement TCPClientClear get their own cleanup; others are just
        // unsubscribed.
        if (client is TCPClientClear) {
            (client as TCPClientClear).clearClient()
        }
    }

    override fun request() {
        client.request()
    }
}
