/*
 * Turns the numeric chatAuth into two opposite speak and banned flags.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupMemberAuth(val chatAuth: Int) {
    /**
     * chatAuth 1 means canSpeak; 0 or below means isBanned, never both.
     */
    val canSpeak: Boolean get() = chatAuth > 0
    val isBanned: Boolean get() = chatAuth <= 0
}
