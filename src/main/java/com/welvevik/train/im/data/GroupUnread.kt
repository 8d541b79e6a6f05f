package com.welvevik.train.im.data

import androidx.annotation.Keep

/**
 * One important unread message of a group (a mention or a notice), as the important-message list
 * returns it; the group chat page jumps to it by its pid.
 */
@Keep
data class GroupUnread(val pid: Int)
