/*
 * Holds an order's product, plan, offer and order ids plus mutable subscription details;
 * toOrderInfo joins plan, offer and order ids with commas, and a null offerId is written as the
 * text null.
 */
package com.alrivia.apppay.beans

import androidx.annotation.Keep

@Keep
data class LhOrder(
    val productId: String,
    val planId: String,
    val offerId: String?,
    val orderId: String,
) {
    var isSub: Boolean = false
    var amount: String = ""
    var months: String = ""
    var days: String = ""
    //点击兑换的链接
    var redeemLink:String=""

    //前面是商品的计划和优惠 后面是订单号 用','拼接
    fun toOrderInfo() = "$planId,$offerId,$orderId"

}
