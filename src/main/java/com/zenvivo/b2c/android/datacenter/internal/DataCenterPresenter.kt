/*
 * Decides whether a request can be answered from DataCenter or needs a network request. Both time
 * checks turn the end of the requested time range into a comparable double with
 * DateUtils.secondsToDateShort. The required point count is taken as abs(timeRange.offset).
 * needSendRequest checks each non-reusable field against field data cached under request.dataKey.
 * isReuseDataEnough and onlyReuseFieldId judge requests that can use the reuse arrays kept under
 * basicKey.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.DataCenterReuseFieldSet
import com.zenvivo.b2c.android.datacenter.IndicatorReqParam
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.helper.DateUtils
import com.zenvivo.b2c.android.datacenter.helper.FieldIdMapping
import kotlin.math.abs

class DataCenterPresenter {
    companion object {
        private const val TAG = "DataCenterPresenter"

        /**
         * 时间轴数据是否足够.
         * @return 是否足够
         */
        private fun isDataEnough(request: IndicatorRequest): Boolean {
            val data = DataCenter.getData(request.dataKey)
            // The time axis for field data is the item stored under field name "1".
            val originTimeList = data?.get("1")?.data
                ?: return false

            @Suppress("UNCHECKED_CAST")
            val timeList = originTimeList as? List<Double> ?: return false

            val timeRange = request.reqParam.timeRange ?: return false
            val time = DateUtils.secondsToDateShort(timeRange.end).toDouble()

            val needCount = abs(timeRange.offset)
            // binarySearch needs the list sorted ascending and gives a negative index when the end
            // time is not present, so only an exact match can pass. Example: needCount 30 passes
            // when the end time sits at index 29 or later, and fails at index 28.
            if (timeList.isNotEmpty() && timeList.last() >= time && timeList.binarySearch(time) >= (needCount - 1)) {
                return true
            } else {
                DLog.w(TAG, "isDataEnough:data not enough, time=$time, timeListSize=${timeList.size}, needCount=$needCount")
            }
            return false
        }

        /**
         * 检查指定数据是否已经存在.
         */
        private fun isDataExist(request: IndicatorRequest, dataId: String): Boolean {
            val data = DataCenter.getData(request.dataKey)
            val dataItem = data?.get(dataId)
            return dataItem != null
        }

        /**
         * 复用数据是否足够，足够则不需要发请求.
         */
        fun isReuseDataEnough(reqParam: IndicatorReqParam): Boolean {
            val reuseData = DataCenter.getReuseData(reqParam.basicKey)

            val timeArray = reuseData?.get(1) ?: return false
            val lastTime = timeArray.lastOrNull() ?: return false
            val timeRange = reqParam.timeRange ?: return false
            val needTime = DateUtils.secondsToDateShort(timeRange.end).toDouble()
            val needCount = abs(timeRange.offset)
            // The size check counts all cached points, including any after needTime.
            return (lastTime >= needTime) && (timeArray.size >= needCount)
        }

        /**
         * 是否需要发请求.
         */
        fun needSendRequest(request: IndicatorRequest): Boolean {
            // 时间轴数据不足，或者字段数据丢失，都需要发请求
            request.reqParam.fieldIds?.forEach {
                // Reusable ids are skipped here, and ids without a mapping are ignored; a null or
                // empty fieldIds list therefore means no request is needed.
                if (!DataCenterReuseFieldSet.isReuseFieldId(it)) {
                    // fieldId to field, field是存储到DataCenter的KV key值
                    val field = FieldIdMapping.get(request.reqParam.indicatorKey, it) ?: return@forEach

                    if (!isDataEnough(request) || !isDataExist(request, field)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 请求的数据是否只有可以复用的字段
         */
        fun onlyReuseFieldId(reqParam: IndicatorReqParam): Boolean {
            val reuseFieldIds = DataCenterReuseFieldSet.getReuseFieldIds()
            // Null fieldIds returns false, while an empty list returns true.
            for (fieldId in reqParam.fieldIds ?: return false) {
                // A null reuse set makes any requested id fail the check.
                if (reuseFieldIds == null || !reuseFieldIds.contains(fieldId)) {
                    return false
                }
            }
            return true
        }
    }
}
