/*
 * Gson model of a user's theme settings, including colour, background, virtual human placement and
 * model, and role avatar. Every field is nullable, so keys missing from the JSON stay null, and
 * several keys (userid, name, colour, background) map to renamed properties.
 */
package com.alrivia.business.voiceassistant.model

import com.google.gson.annotations.SerializedName

data class UserThemeConfig(
    val id: String?,
    val createTime: String?,
    val updateTime: String?,
    val status: String?,
    @SerializedName("userid")
    val userId: String?,
    @SerializedName("name")
    val themeName: String?,
    @SerializedName("colour")
    val themeColor: String?,
    @SerializedName("background")
    val themeBackground: String?,
    val virtualHumanPosition: String?,
    val virtualHumanModel: String?,
    val role: String?,
    val roleAvatar: String?
)
