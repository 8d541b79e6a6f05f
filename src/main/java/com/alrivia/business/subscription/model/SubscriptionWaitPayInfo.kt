package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 待支付订单信息
 */
@Keep
data class SubscriptionWaitPayInfo(
    /**
     * 订单ID
     */
    @SerializedName("order_id")
    val orderId: String = "",

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    val createTime: Long = 0,

    /**
     * 过期时间
     */
    @SerializedName("expired_time")
    val expireTime: Long = 0,

    @SerializedName("sid")
    val sid: String = ""
) : Serializable
