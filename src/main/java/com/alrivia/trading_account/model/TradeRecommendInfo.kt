/*
 * Groups one broker's recommendation cards with its institution id and clearing account,
 * deserialized from a response that lists the cards under "data".
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class TradeRecommendInfo(
    /** 券商信息 **/
    @SerializedName("institutionId")
    var brokerId: String = "",

    /** 清算账户**/
    @SerializedName("clearAccount")
    var clearAccount: String = "",

    @SerializedName("data")
    var recommendCards: List<TradeRecommendCard> = arrayListOf()
) : Serializable
