package com.welvevik.train.im.manager

import androidx.annotation.Keep

/**
 * 群管理员信息
 */
@Keep
data class GroupAdminInfo(val ownerId: String, val adminIdList: List<String>?, val memberNum: Int = 0)
