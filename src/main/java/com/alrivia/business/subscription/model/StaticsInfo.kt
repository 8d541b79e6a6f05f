/*
 * Serializable Gson counters for one product; either count stays 0 when its JSON key is absent.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class StaticsInfo : Serializable {
    /** 订阅人数 */
    @SerializedName("subscription_count")
    var subscriptionCount: Int = 0

    /** 曝光次数 */
    @SerializedName("exposure_count")
    var exposureCount: Int = 0
}
