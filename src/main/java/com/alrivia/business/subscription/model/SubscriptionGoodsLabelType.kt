/*
 * Product label kinds: Gson maps the JSON label values "0", "1" and "2" to these constants in
 * order.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 订阅商品类型
 */
@Keep
enum class SubscriptionGoodsLabelType {
    /**
     * 空白标签
     */
    @SerializedName("0")
    NoneLabel,

    @SerializedName("1")
    NewLabel,

    @SerializedName("2")
    PastBuy;
}
