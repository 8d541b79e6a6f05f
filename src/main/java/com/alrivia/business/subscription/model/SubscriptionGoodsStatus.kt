/*
 * Pairs a product sid with its fee type and subscription status as mapped by Gson; unset fields
 * keep the defaults None and UnSubscribe.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SubscriptionGoodsStatus(
    @SerializedName("sid")
    var sid: String = "",
    @SerializedName("fee_type")
    var type: SubscribeType = SubscribeType.None,
    @SerializedName("subscribe_status")
    val status: SubscribeStatus = SubscribeStatus.UnSubscribe
) : Serializable
