package com.welvevik.train.im.data

import androidx.annotation.Keep

/**
 * The current user's membership in a group chat, as the group-info response carries it: the group's
 * admin ids, its member count and the user's own level (1 owner, 2 admin, 3 member).
 */
@Keep
data class MemberInfo(
    val adminUidList: List<String>?,
    val memberNum: Int,
    val adminLv: Int,
)
