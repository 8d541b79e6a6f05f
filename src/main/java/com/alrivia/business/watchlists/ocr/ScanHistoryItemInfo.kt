/*
 * Groups ScanHistoryCodeInfo entries under a Long time value; the list is both nullable and
 * mutable.
 */
package com.alrivia.business.watchlists.ocr

data class ScanHistoryItemInfo(
    val time: Long,
    var data: MutableList<ScanHistoryCodeInfo>?
) {
    override fun toString(): String {
        return "ScanHistoryItemInfo(time=$time, data=$data)"
    }
}
