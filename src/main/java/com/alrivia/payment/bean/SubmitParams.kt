/*
 * Holds the payment submission fields, all as strings; month and day default to "0" and paymode to
 * "google" when callers omit them.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep

@Keep
data class SubmitParams(
    val sid: String,
    val user_id: String,
    val product_order_callback_info: String,
    val order_id: String,
    val amount: String,
    val transaction_price: String,
    val token: String,
    val package_name: String,
    val google_order_id: String,
    val currency_code: String,
    val month: String = "0",
    val day: String = "0",
    val extra: String,
    val paymode: String = "google"
)
