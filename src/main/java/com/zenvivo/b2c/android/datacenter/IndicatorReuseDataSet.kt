/*
 * Feeds externally supplied reuse data into the data center and exposes time lookup and clearing.
 * setData keeps only the registered reuse field ids present in the map and decides whether the
 * time axis changed. It then hands the filtered map to DataProcessHandler. Clearing requests are
 * likewise posted there as messages.
 */
package com.zenvivo.b2c.android.datacenter

import com.zenvivo.b2c.android.datacenter.internal.DLog
import com.zenvivo.b2c.android.datacenter.internal.DataCenter
import com.zenvivo.b2c.android.datacenter.internal.DataProcessHandler

class IndicatorReuseDataSet {
    companion object {
        private const val TAG = "IndicatorReuseDataSet"

        /**
         * 设置复用 缓存数据
         */
        @JvmStatic
        fun setData(dataKey: String, reuseDataMap: Map<Int, DoubleArray?>?) {
            if (reuseDataMap == null) {
                return
            }

            // Nothing is forwarded until reuse field ids have been registered.
            val reuseFieldIds = DataCenterReuseFieldSet.getReuseFieldIds() ?: return
            DLog.d(TAG, "setData: dataKey=$dataKey")
            val result = mutableMapOf<Int, DoubleArray?>()
            var isTimeChanged = false
            reuseFieldIds.forEach { key ->
                val value = reuseDataMap[key]
                if (value == null) {
                    return@forEach
                }
                // For field 1, time counts as changed when its length differs from the cached time
                // or its first or last value differs. For example, cached [1,2,3] against new
                // [1,5,3] counts as unchanged.
                if (key == 1) {
                    val originTimeData = DataCenter.getTime(dataKey)
                    val changed2 = value.size != originTimeData?.size
                    //第1个和最后1个相同，那么认为没有切换
                    val changed3 =
                        value.size == originTimeData?.size && (value.firstOrNull() == originTimeData?.firstOrNull() && value.lastOrNull() == originTimeData.lastOrNull())
                    isTimeChanged = changed2 || !changed3
                }
                result[key] = value
                DLog.d(
                    TAG,
                    "setData: key=$key, size=${value.size}, first=${value.firstOrNull()}, last=${value.lastOrNull()}, isTimeChanged=$isTimeChanged}"
                )
            }
            DataProcessHandler.sendReuseDataMsg(dataKey, isTimeChanged, result)
        }

        @JvmStatic
        fun getTime(dataKey: String): DoubleArray? {
            return DataCenter.getTime(dataKey)
        }

        @JvmStatic
        fun clearData() {
            DataProcessHandler.sendClearAllDataMsg()
        }

        @JvmStatic
        fun clearData(stockCode: String?, marketId: String?) {
            // A null stock code sends nothing.
            if (stockCode != null) {
                DataProcessHandler.sendDataClearMsg(stockCode, marketId)
            }
        }
    }
}
