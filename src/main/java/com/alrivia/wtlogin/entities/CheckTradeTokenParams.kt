/*
 * Request body carrying the trade token for the check_trade_token_has_trade_permission call.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

@Keep
data class CheckTradeTokenParams(val tradeToken: String)
