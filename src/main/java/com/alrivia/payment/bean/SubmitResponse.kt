/*
 * Pairs an order id with a payment code, both as strings.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep

@Keep
data class SubmitResponse(
    val order_id: String,
    val payment_code: String,
) {
    /**
     * Wraps each value in single quotes, unlike the default data class format.
     */
    override fun toString(): String {
        return "SubmitResponse(order_id='$order_id', payment_code='$payment_code')"
    }
}
