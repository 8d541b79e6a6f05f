/*
 * Holds a tradeable quantity, a trading power and two support flags. The quantity defaults to -1
 * and the power to zero.
 */
package com.alrivia.business.trade.model

import java.math.BigDecimal

class TradeableQuantity(

	var tradeableQuantity: BigDecimal = BigDecimal(-1),
	var tradePower: BigDecimal = BigDecimal.ZERO,
	var isSupportRongzi: Boolean = false,
	var isSupportRongquan: Boolean = false,
) {

	/**
	 * Both decimals print rounded away from zero at ten places, so 0.12345678901 becomes
	 * 0.1234567891.
	 */
	override fun toString(): String {
		return "TradeableQuantity" +
			"[" +
			"tradeableQuantity = ${tradeableQuantity.setScale(10, BigDecimal.ROUND_UP)}, tradePowder = ${
				tradePower.setScale(10, BigDecimal.ROUND_UP)
			}, " +
			"isSupportRongzi = $isSupportRongzi, " +
			"isSupportRongquan = $isSupportRongquan" +
			"]"
	}
}
