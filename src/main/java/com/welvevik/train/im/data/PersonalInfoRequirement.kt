/*
 * Gson-mapped profile data: nickname (JSON key nickName) and avatar, whether each may be edited,
 * and whether each is under audit.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalInfoRequirement(
    @SerializedName("nickName") val nickname: String,
    val avatar: String,
    val editNick: Boolean,  //是否可修改昵称
    val editAvatar: Boolean, //是否可修改头像
    val nickIsAuditing: Boolean, //昵称是否在审核中
    val avatarIsAuditing: Boolean //头像是否在审核中
)
