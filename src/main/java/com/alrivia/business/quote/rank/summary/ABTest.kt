/*
 * Reports whether mover data is needed: only when the host bundle name is StockSimulator.
 */
package com.alrivia.business.quote.rank.summary

import unnamed.ServiceLocator
import unnamed.WebHostBridge

object ABTest {
    /** 是否需要异动数据 */
    fun needMovers(): Boolean {
        return ServiceLocator.getService(WebHostBridge::class.java).uaBundleName == "StockSimulator"
    }
}
