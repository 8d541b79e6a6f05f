/*
 * Immutable per-message metadata: IM type, message id, mtime, pid and valid value.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class MessageExtBase(
    val imType: String,
    val messageId: String,
    val mtime: Long,
    val pid: Long,
    val valid: Int
)
