/*
 * Joins required member, group and push settings with optional auth and verify info.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupInfoResponse(
    val memberInfo: MemberInfo,
    val groupInfo: GroupInfo,
    val conversationConfig: GroupPushConfig,
    val authConfig: GroupAuthConfig?,
    val groupVerifyInfo: GroupVerifyInfo?,
)
