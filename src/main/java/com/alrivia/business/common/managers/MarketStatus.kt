/*
 * Exposes the trading-status check as a static method for Java callers.
 */
package com.alrivia.business.common.managers

import kotlin.jvm.JvmStatic

object MarketStatus {
    @JvmStatic
    fun isTrading(status: Int): Boolean {
        return status.isTrading()
    }
}
