/*
 * Recommendation card holding the id and funFacts text from JSON. status and shouldShow are
 * client-side fields declared outside the primary constructor, so data-class equality, hashCode
 * and copy ignore them.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class TradeRecommendCard(
    /** 推文id **/
    @SerializedName("id")
    val id: String = "",

    /** 内容 **/
    @SerializedName("funFacts")
    val recommend: String = ""
) : Serializable {

    /** 用户该卡片状态 **/
    var status = TradeRecommendStatus.LIKE

    /** 是否显示该条推荐 **/
    var shouldShow = true


}
