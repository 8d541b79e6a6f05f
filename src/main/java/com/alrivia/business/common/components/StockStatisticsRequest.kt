/*
 * Request body for stock statistics; the currency defaults to USD.
 */
package com.alrivia.business.common.components

import com.alrivia.lib_http.BaseRequestBean

 data class StockStatisticsRequest(
    val code:String,
    val language:String,
    val currency:String = "USD"
):BaseRequestBean()
