/*
 * Data holder for one product entry: month, day and amount strings plus separate Apple and Google
 * store product ids.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep

@Keep
data class Product(
    val month: String,
    val day: String,
    val amount: String,
    val apple_product_id: String,//苹果支付商品id
    val google_product_id: String//google支付商品id
)
