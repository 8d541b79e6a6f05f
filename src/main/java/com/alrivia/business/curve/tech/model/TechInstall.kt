/*
 * Gson model for one entry of the installed indicator list, as carried in TechInstallModel.array.
 */
package com.alrivia.business.curve.tech.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is var, so it alone can be reassigned after parsing; nowVersion is a Float while
 * PlatformTechConfigData.version is an Int. Gson can leave a non-null field null when the JSON
 * omits it.
 */
data class TechInstall(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    val name: String?,//名称
    @SerializedName("instruction")
    val instruction: String?,
    @SerializedName("uploaderId")
    val uploaderId: Int,
    @SerializedName("uploaderName")
    val uploaderName: String?,
    @SerializedName("uploadTime")
    val uploadTime: String?,
    @SerializedName("nowVersion")
    val nowVersion: Float,
    @SerializedName("labelId")
    val labelId: Int,
    @SerializedName("labelName")
    val labelName: String?,//标签名称
    @SerializedName("discussNumber")
    val discussNumber: Int?,//评论数
    @SerializedName("isSystem")
    val isSystem: Boolean,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("buyDay")
    val buyDay: Int?,
    @SerializedName("avgStar")
    val avgStar: Double?,
    @SerializedName("hotVal")
    val hotVal: Int,
    @SerializedName("installDate")
    val installDate: String?
)
