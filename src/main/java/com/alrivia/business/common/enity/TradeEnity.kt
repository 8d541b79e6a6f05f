/*
 * Serializable pair of a type string and an index, both defaulted.
 */
package com.alrivia.business.common.enity

import java.io.Serializable

data class TradeEnity(
    val type:String = "trade_type_live",
    val index:Int = 0,
):Serializable
