/*
 * Holds one indicator series identified by a string id and an integer id.
 */
package com.zenvivo.b2c.android.datacenter

import com.zenvivo.b2c.android.datacenter.internal.DLog

data class IndicatorDataItem(
    val indexId: String,
    val intId: Int,
    val dataType: String,
    var data: Any,
) {
    /**
     * getCopy builds a new item whose data is a fresh list copy of the values; data that is not a
     * list yields an empty list.
     */
    fun getCopy(): IndicatorDataItem {
        val copyData = mutableListOf<Double?>()
        val originData = data as? List<Double?>
        if (originData != null) {
            DLog.d("IndicatorDataItem", "getCopy():initId=$intId, indexId=$indexId, size=${originData.size}")
            copyData.addAll(originData)
        }
        return IndicatorDataItem(indexId, intId, dataType, copyData)
    }
}
