/*
 * Says whether an order is sized by share count or by money amount.
 */
package com.alrivia.business.trade.model

enum class QuantityType {
	QUANTITY, // 通过股票个数购买
	MONEY,    // 通过购买金额
}
