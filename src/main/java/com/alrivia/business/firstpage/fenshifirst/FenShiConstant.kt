/*
 * Chart constants; HISTORY_COUNT caps how many trailing prices mergeHistoryValue keeps.
 */
package com.alrivia.business.firstpage.fenshifirst

object FenShiConstant {
    const val HISTORY_COUNT : Int = 60

    const val STOCK_HISTORY_KEY: String = "_history"
}
