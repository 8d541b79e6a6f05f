/*
 * Chat message fields with a required extension; every other field is optional and defaults to
 * null when omitted.
 */
package com.welvevik.train.im.h5.protocols

import com.welvevik.train.im.manager.model.MessageExt

data class ReceivedMessage(
    val extension: MessageExt,
    val mtime: Long? = null,
    val messageId: String? = null,
    val content: String? = null,
    val senderId: String? = null,
    val senderName:String? = null,
    val receiverName:String? = null,
)
