package com.alrivia.business.trade.model

/**
 * Sent to the server as "0" and "3".
 */
enum class TradingHours {
	REGULAR, // 非盘前盘后
	EXTENDED,//盘前盘后
}
