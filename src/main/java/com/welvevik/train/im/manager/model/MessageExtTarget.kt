/*
 * Holds the message target's avatar, name, numeric id and optional vid.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class MessageExtTarget(
    val avatar: String,
    val name: String,
    val targetId: Int,
    val vid: String?
)
