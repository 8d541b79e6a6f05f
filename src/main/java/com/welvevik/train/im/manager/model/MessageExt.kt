/*
 * Holds one message's base metadata, protocol type, mutable body map, statistics, sender and
 * target.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class MessageExt(
    var base: MessageExtBase,
    val protocolType: Int,
    var protocolBody: MutableMap<String, Any>,
    val statistics: Map<String, Any>,
    var sender: MessageExtSender,
    var target: MessageExtTarget
) {
    /**
     * These are body properties, so data-class equals, hashCode and copy ignore them; each is null
     * until assigned.
     */
    var userId: Long? = null
    var avatar: String? = null
    var nickname: String? = null
    var vid: String? = null
    var gid: Int? = null
    var groupName: String? = null
    var pid: Long = 0L
}
