/*
 * Pairs an order id with its amount, both kept as strings.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep

@Keep
data class ReplacementOrder(
    val order_id: String,
    val order_amount: String
){
    /**
     * Quotes both values, e.g. ReplacementOrder(order_id='A1', order_amount='9.99').
     */
    override fun toString(): String {
        return "ReplacementOrder(order_id='$order_id', order_amount='$order_amount')"
    }
}
