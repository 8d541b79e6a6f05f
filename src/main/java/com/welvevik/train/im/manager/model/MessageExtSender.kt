/*
 * Holds the sender's avatar, nickname and numeric user id for a message.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class MessageExtSender(
    val avatar: String,
    val nickname: String,
    val userId: Int
)
