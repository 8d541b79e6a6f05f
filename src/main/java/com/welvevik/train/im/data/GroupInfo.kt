/*
 * Group details; name, type and ownerId are required, all else may be null.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupInfo(
    val name: String,
    val type: Int,
    val img: String?,
    val desc: String?,
    val welcomeTip: String?,
    val nickname: String?,
    val code: String?,
    val ownerId: String,
)
