/*
 * Describes one trade reminder card from JSON, where eventCategory, unreadNum and cardIntro become
 * type, count and content, and a missing key keeps its default.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TradeReminderInfo(
    @SerializedName("eventCategory") val type: TradeReminderType? = null,
    @SerializedName("unreadNum") val count: Int = 0,
    @SerializedName("cardIntro") val content: String = ""
) : Serializable
