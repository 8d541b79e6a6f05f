/*
 * Gson reads type and subscribeType from JSON values matching their enums' SerializedName strings;
 * keys absent from the JSON keep the defaults shown.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class Remind : Serializable {
    @SerializedName("type")
    var type = RemindType.None

    @SerializedName("id")
    var id: String = ""

    /** 剩余天数 */
    @SerializedName("remaining_day")
    var remainingDay: Int = 0

    /** 到期时间 */
    @SerializedName("expired_time")
    var expireTime: Long = 0

    @SerializedName("subscribe_type")
    var subscribeType: SubscribeType = SubscribeType.None
}
