/*
 * Holds one ask price and one bid price as BigDecimal values.
 */
package com.alrivia.business.pages.trade.lhTransaction

import java.math.BigDecimal

data class AskBid(val askPrice: BigDecimal, val bidPrice: BigDecimal)
