/*
 * Three trade scene values: FLASH, FULL and MODIFY.
 */
package com.alrivia.business.trade.model

enum class TradeScenes {
	FLASH,
	FULL,
	MODIFY
}
