/*
 * Reminder box payload that maps eventCategory to a TradeReminderType, hasIntro to a flag and
 * boxIntro to text. type stays null when the category is absent.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class TradeReminderBoxInfo(
        @SerializedName("eventCategory")
        val type: TradeReminderType? = null,

        @SerializedName("hasIntro")
        var hasIntro: Boolean = false,

        @SerializedName("boxIntro")
        val content: String = ""
) : Serializable
