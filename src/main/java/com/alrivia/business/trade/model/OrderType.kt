/*
 * Order kinds; toString gives capitalised display names such as "Limit".
 */
package com.alrivia.business.trade.model

enum class OrderType {
	LIMIT,
	MARKET,
	STOP;

	override fun toString(): String = when (this) {
		LIMIT -> "Limit"
		MARKET -> "Market"
		STOP -> "Stop"
	}
}
