/*
 * Holds a column header's sort state: nextSort cycles direct from null to DESCEND to ASCEND and
 * back to null.
 */
package com.alrivia.business.watchlist.detail

import com.global.oem.servicecomponent.datacenter.constants.SortDirect

data class WatchListTitle(
    val text: Int,
    val sortId: Int,
    val dataField: String
    ) {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it.
     */
    var direct: SortDirect? = null

    fun nextSort() {
        this.direct = when (direct) {
            null -> {
                SortDirect.DESCEND
            }
            SortDirect.DESCEND -> {
                SortDirect.ASCEND
            }
            else -> {
                null
            }
        }
    }

    fun resetSort() {
        direct = null
    }


}
