/*
 * Request bean bundling a Google purchase's token, package name, order id, prices, callback info
 * and an extra string, all as strings.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

/**
 * Callers may leave out the last two arguments, which then keep the defaults currency_code "USD"
 * and paymode "google".
 */
@Keep
data class ReplacementParams(
    val third_sid: String,
    val product_order_callback_info: String,
    val token: String,//购买后的purchaseToken
    val package_name: String,//app包名
    val google_order_id: String,//支付时返回订单id
    val amount: String,//金额
    val transaction_price: String,//金额
    val extra: String,
    val currency_code: String = "USD",//币种
    val paymode: String = "google"//目前android 平台固定值:"google"
) : BaseRequestBean()
