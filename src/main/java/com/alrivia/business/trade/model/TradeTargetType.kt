package com.alrivia.business.trade.model

/**
 * Adding a constant breaks exhaustive when expressions over it.
 */
enum class TradeTargetType {
	STOCK, // 股票
	CRYPTO, // 虚拟币
}
