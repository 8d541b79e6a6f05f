/*
 * Order direction; TradeExtKt maps BUY to "B" and SELL to "S".
 */
package com.alrivia.business.trade.model

enum class TradeSide {
	BUY,
	SELL,
}
