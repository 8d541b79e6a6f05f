/*
 * Describes one group member; every field is non-null, including avatar.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupMember(val userI: String, val name: String, val avatar: String, val adminLv: Int)
