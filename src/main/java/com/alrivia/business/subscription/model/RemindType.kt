/*
 * Reminder states Gson reads from the JSON values "0" through "5"; Remind.type defaults to None
 * when the key is absent.
 */
package com.alrivia.business.subscription.model

import com.google.gson.annotations.SerializedName

enum class RemindType {
    @SerializedName("0")
    None,   // 未订阅

    @SerializedName("1")
    Renewal,    // 已订阅需要续费

    @SerializedName("2")
    Expire,     // 已过期

    @SerializedName("3")
    Subscribing,    // 当前已订阅

    @SerializedName("4")
    EverSubscribe,      // 曾订阅过

    @SerializedName("5")
    HasPriority,
}
