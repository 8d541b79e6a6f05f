/*
 * Holds one scanned entry: an optional image string, a uuid that defaults to empty, an int type
 * and a mutable data string.
 */
package com.alrivia.business.watchlists.ocr

data class ScanHistoryCodeInfo(
    val collectImg: String?,
    val uuid: String = "",
    val type: Int,
    var data: String
) {
    override fun toString(): String {
        return "ScanHistoryCodeInfo(" +
                "collectImg=$collectImg, " +
                "uuid=$uuid, type=$type, data=$data" +
                ")"
    }
}
