/*
 * Subscription states Gson reads from the JSON values "-1" through "2", by each constant's
 * SerializedName.
 */
package com.alrivia.business.subscription.model

import com.google.gson.annotations.SerializedName

enum class SubscribeStatus {
    /** 已退款 */
    @SerializedName("-1")
    Refund,

    /** 未订阅 */
    @SerializedName("0")
    UnSubscribe,

    /** 已订阅 */
    @SerializedName("1")
    Subscribe,

    /** 暂停 */
    @SerializedName("2")
    Paused
}
