/*
 * Maps the JSON keys order_id and order_amount onto camelCase properties through Gson.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateResponse(
        @SerializedName(value = "order_id")
    val orderId: String,
    @SerializedName(value = "order_amount")
    val orderAmount: String
)
