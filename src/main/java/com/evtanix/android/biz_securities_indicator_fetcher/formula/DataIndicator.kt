/*
 * Holds the display, ordering and timing settings of one indicator on top of a base Indicator
 * built with empty strings and nulls; read the lateinit text fields only after they are set.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.formula

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator

class DataIndicator protected constructor() : Indicator("", "", null, null) {
    lateinit var sourceName: String
    lateinit var title: String
    lateinit var unit: String
    var decimalDigits: Int = 0
    var colorRange: IntArray? = null
    var sortOrder: Int = 0
    var timestamp: Long =0
    var updateTime: Long  =0
    var enabled: Boolean = false
    var serverId: Long? = null
    var position: String? = null

    fun getOutsideFlag(): Int {
        // Only the exact text "outside" gives 1; null or any other position gives 0.
        return if (position == "outside") 1 else 0
    }
}
