/*
 * Extension functions translate the trade enums into the string codes the server expects and into
 * the labels used for cbas events. @file:JvmName gives Java callers the TradeExtKt facade class.
 * Each when mapping has no else branch, so adding an enum constant breaks compilation until that
 * mapping handles it.
 */
@file:JvmName("TradeExtKt")

package com.alrivia.business.trade.model

// PriceType
//-----------------------------------------------------------------------------

/**
 * 获取价格类型的下标，不在前4项时返回0
 */
fun PriceType.indexOfTypeArray(): Int {
	// This relies on declaration order. MANUAL_INPUT through ASK give 0 to 3, while CUSTOM at
	// index 4 falls back to 0, the same as MANUAL_INPUT.
	val index = PriceType.values().indexOf(this)
	return if (index < 4) index else 0
}


	//OrderType
//-----------------------------------------------------------------------------

/**
 * 把订单类型映射对应的服务器类型
 */
fun OrderType.map2ServerType(): String = when (this) {
	// Server codes do not follow declaration order: LIMIT sends "2" and MARKET sends "1".
	OrderType.LIMIT -> "2"
	OrderType.MARKET -> "1"
	OrderType.STOP -> "3"
}

/**
 * cbas txt
 */
fun OrderType.toCbasString(): String {
	return when (this) {
		OrderType.LIMIT -> "orderType_limitOdr"
		OrderType.MARKET -> "orderType_marketOdr"
		OrderType.STOP -> "orderType_stopOdr"
	}
}

// QuantityType
//----------------------------------------------------------------
fun QuantityType.map2ServerType(): String = when (this) {
	QuantityType.QUANTITY -> "1"
	QuantityType.MONEY -> "2"
}

fun QuantityType.toCbasString(): String {
	return when (this) {
		QuantityType.QUANTITY -> "shares"
		QuantityType.MONEY -> "dollars"
	}
}

// TradeSide
//----------------------------------------------------------------
fun TradeSide.map2ServerType(): String = when (this) {
	TradeSide.BUY -> "B"
	TradeSide.SELL -> "S"
}

// PriceType
fun PriceType.toCbasString(): String = when (this) {
	PriceType.MANUAL_INPUT -> "OrderPriceAncho_Manualinput"
	PriceType.LAST -> "OrderPriceAncho_LastPrice"
	PriceType.BID -> "OrderPriceAncho_BidPrice"
	PriceType.ASK -> "OrderPriceAncho_AskPrice"
	// CUSTOM has no cbas label and yields an empty string.
	PriceType.CUSTOM -> ""
}

// TradingHours
fun TradingHours.map2ServerType(): String = when (this) {
	TradingHours.REGULAR -> "0"
	TradingHours.EXTENDED -> "3" // 盘前盘后目前服务器的标记是3
}

fun TradingHours.toCbasString(): String = when (this) {
	TradingHours.REGULAR -> "selecttradinghours_onlyregularhours"
	TradingHours.EXTENDED -> "selecttradinghours_extendedhours"
}
