/*
 * Mutable data class holding a nullable TradeRequestType brokerage.
 */
package com.alrivia.lib_http.work.model

import com.alrivia.lib_http.work.annotation.TradeRequestType

data class TradeRequestModel(
    var brokerage: TradeRequestType?
)
