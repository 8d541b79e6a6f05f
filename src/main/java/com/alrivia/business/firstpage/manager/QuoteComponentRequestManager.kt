/*
 * Keeps the network clients a page registers, filed by page key and then by requestId, in two
 * maps: one for polling clients and one for alive clients. Clients are accepted only while
 * isOnForeground is true, and each accepted client is requested at once; one-off clients are
 * requested without being stored. Removal calls clearClient on each client before dropping it, and
 * a null or empty key widens removal to the whole map, so removeClient() with its defaults empties
 * both maps.
 */
package com.alrivia.business.firstpage.manager

import android.text.TextUtils
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.evtanix.middleware.MiddlewareProxy

class QuoteComponentRequestManager : QuoteComponentRequestManagerInterface {
    /**
     * 是否在前台
     */
    var isOnForeground: Boolean = false

    /**
     * alive 请求
     */
    private val clientIAliveMap: MutableMap<String, MutableMap<String, AbstractH5TcpClientI>> =
        mutableMapOf()

    /**
     * 轮询请求
     */
    private val clientILoopMap: MutableMap<String, MutableMap<String, AbstractH5TcpClientI>> =
        mutableMapOf()

    override val isForeground: Boolean
        get() = isOnForeground

    var mFrameId: Int = -1
    override val frameId: Int
        get() = mFrameId

    @Synchronized
    override fun registerClient(key: String?, client: AbstractH5TcpClientI?) {
        // clientAvailable also rejects a null client and any client with both an interval above 0
        // and isAlive set, so such a client is never requested.
        if (!isOnForeground || TextUtils.isEmpty(key) || !clientAvailable(client)) {
            /**
             * 非前台、key为空或client不可用
             */
            return
        }
        client?.let {
            // A positive interval files the client as polling, otherwise isAlive files it as
            // alive. A client with neither is sent once and kept nowhere, so removeClient cannot
            // reach it later.
            if (it.interval > 0) {
                clientIPut(key!!, it, clientILoopMap)
                it.requestR()
            } else if (it.isAlive) {
                clientIPut(key!!, it, clientIAliveMap)
                it.requestR()
            } else {
                it.requestR()
            }
        }
    }

    private fun clientIPut(
        key: String,
        clientI: AbstractH5TcpClientI,
        map: MutableMap<String, MutableMap<String, AbstractH5TcpClientI>>
    ) {
        val tmp: MutableMap<String, AbstractH5TcpClientI> =
            if (!map.containsKey(key)) mutableMapOf() else map[key]!!
        map[key] = tmp
        // An existing client under the same key and requestId is cleared before being replaced.
        // For example, registering requestId r1 twice under key k leaves only the second client
        // stored, and clearClient has been called on the first.
        if (tmp.containsKey(clientI.requestId)) {
            tmp[clientI.requestId]?.clearClient()
            tmp.remove(clientI.requestId)
        }
        tmp[clientI.requestId] = clientI
    }

    private fun clientIRemove(
        key: String?,
        requestId: String?,
        map: MutableMap<String, MutableMap<String, AbstractH5TcpClientI>>
    ) {
        // 为空则移除全部
        if (TextUtils.isEmpty(key)) {
            clientIRemoveAll(map)
            return
        }
        if (map.containsKey(key) && map[key] != null) {
            val tmp = map[key]!!
            if (TextUtils.isEmpty(requestId)) {
                // key 不为空，requestId 为空则移除该key下所有client
                for ((_, value) in tmp) {
                    value.clearClient()
                }
                tmp.clear()
                map.remove(key);
            } else {
                // 移除特定的key, requestId
                tmp[requestId!!]?.clearClient()
                // The inner map stays under its key even when this removal leaves it empty.
                tmp.remove(requestId)
            }
        }
    }

    private fun clientIRemoveAll(map: MutableMap<String, MutableMap<String, AbstractH5TcpClientI>>) {
        for ((_, value) in map) {
            for ((_, value1) in value) {
                value1.clearClient()
            }
            value.clear()
        }
        map.clear()
    }

    private fun clientAvailable(clientI: AbstractH5TcpClientI?): Boolean {
        clientI?.let {
            if (it.interval <= 0) return true
            if (!it.isAlive) return true
        }
        return false
    }

    @Synchronized
    override fun removeClient(key: String?, requestId: String?) {
        // 先从 alive 中移除
        clientIRemove(key, requestId, clientIAliveMap)
        // 再从 轮询中移除
        clientIRemove(key, requestId, clientILoopMap)
    }

    @Synchronized
    fun removeAllClient() {
        // This also clears MiddlewareProxy's request page list, which removeClient with an empty
        // key does not do.
        MiddlewareProxy.clearRequestPageList()
        clientIRemoveAll(clientIAliveMap)
        clientIRemoveAll(clientILoopMap)
    }

}
