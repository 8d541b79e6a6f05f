/*
 * Gson matches each JSON string to a constant through @SerializedName, and category holds the same
 * text for use as a plain string.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TradeReminderType(val category: String) {
    @SerializedName("EARNING") Earning("EARNING"),
    @SerializedName("DIVIDEND") Dividend("DIVIDEND"),
    @SerializedName("SPLIT") Split("SPLIT")
}
