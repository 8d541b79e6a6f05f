/*
 * Request body for the recommend-preheating notice. Gson writes brokerId under the JSON key
 * institutionId.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields default to empty strings.
 */
@Keep
data class TradePreHeatingRecommend(
    @SerializedName(value = "institutionId")
    val brokerId: String = "",
    @SerializedName(value = "clearAccount")
    val clearAccount: String = ""
) : Serializable
