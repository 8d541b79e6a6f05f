/*
 * Holds indicator data back until the time series of its basic key exists, then aligns the
 * requested fields to that series and hands the result to DataCallbackManager. notifyData either
 * delivers at once or parks the data in syncReqMap under its request key. notifyReuseDataArrival
 * replays parked entries for one basic key. notifyTimeChanged re-aligns every polling request of a
 * basic key after its series changes. All three paths go through doDataAlign, which reads fields
 * from DataCenter, aligns them with DataAlign and then merges in the reuse-field data.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.DataCenterReuseFieldSet
import com.zenvivo.b2c.android.datacenter.IndicatorData
import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.constdefine.TimeType

/**
 * 数据同步屏障类，当请求的基础数据对齐后，之后所有请求的走到这里判断是否有同步到该请求
 */
class DataSyncBarrier {

    companion object {

        private const val TAG = "DataSyncBarrier"

        /**
         * 数据已经同步，但是时间序对齐还没，该请求时将它暂存在这里等待
         */
        private val syncReqMap = mutableMapOf<String, IndicatorData>()

        /**
         * 填充数据
         */
        private fun doDataAlign(
            indicatorRequest: IndicatorRequest,
            timeArray: DoubleArray,
        ): MutableMap<Int, IndicatorDataItem> {
            // Reuse field ids are fetched separately below and never aligned, so only non-reuse
            // ids, plus id 1, go through alignment; a null fieldIds stays null all the way to the
            // fetch.
            val fieldIds = indicatorRequest.reqParam.fieldIds?.filter { fieldId ->
                !DataCenterReuseFieldSet.isReuseFieldId(fieldId) ||  // 非地址复用字段 保留
                    fieldId == 1

                // 地址复用字段中 id 为 1 的也保留
            }

            // Example: fieldIds [5, 7] with 7 a reuse id and a minute time type give an aligned
            // fetch of [5, 10086] and a later reuse fetch of [7].
            val addFieldIds = when {
                // 时间类型为分钟的话，额外添加字段 10086
                fieldIds != null && TimeType.isMinute(indicatorRequest.reqParam.timeRange.timeType)
                -> {
                    fieldIds + 10086
                }

                else -> fieldIds
            }

            val data = DataCenter.getDataByFields(
                request = indicatorRequest,
                fields = addFieldIds?.toIntArray(),
                maxSize = timeArray.size,
            )
            // On an empty result the empty map is returned without the reuse fetch, and the caller
            // still delivers it with no fields.
            if (data.isEmpty()) {
                DLog.e(
                    TAG,
                    "doDataAlign:" + "get data from center failed, " +
                        "basicDataKey=${indicatorRequest.basicKey}, " +
                        "key=${indicatorRequest.dataKey}"
                )
            } else {
                DLog.i(
                    TAG,
                    "doDataAlign:will to doDataFill, " +
                        "basicDataKey=${indicatorRequest.basicKey}, " +
                        "key=${indicatorRequest.dataKey}"
                )

                // 执行真正的数据对齐
                DataAlign.doDataAlign(
                    dataMap = data,
                    timeArray = timeArray
                )

                // Reuse data is fetched after alignment and never passes through DataAlign; putAll
                // overwrites any aligned entry with the same field id.
                val reuseData =
                    DataCenter.getReuseDataByFields(
                        request = indicatorRequest,
                        fields = indicatorRequest.reqParam.fieldIds?.filter { fieldId ->
                            DataCenterReuseFieldSet.isReuseFieldId(fieldId)
                        }?.toIntArray()
                    )
                data.putAll(reuseData)
            }
            return data
        }

        /**
         * 真正的通知数据回调
         */
        fun notifyData(data: IndicatorData) {
            // Data without an originating request cannot be matched to callbacks and is dropped
            // without a log.
            val originReq = data.originReq ?: return

            val baseTimeArray = DataCenter.getTime(originReq.basicKey)
            // With no base series there is nothing to align to, so the data waits under its
            // request key; a second stash for the same key replaces the first.
            if (baseTimeArray == null || baseTimeArray.isEmpty()) {
                syncReqMap[originReq.requestKey] = data
                DLog.w(TAG, "notifyData:base timeArray is empty, stash and wait, key=${originReq.dataKey}")
            } else {
                DLog.i(
                    tag = TAG,
                    msg = "notifyData():base timeArray size=${baseTimeArray.size}, " +
                        "firstTime=${baseTimeArray.first()}, " +
                        "lastTime=${baseTimeArray.last()}"
                )

                // 执行fill
                data.data = doDataAlign(originReq, baseTimeArray)

                DLog.i(TAG, "notifyData():after dataFill, data=$data")

                // 通知回调
                DataCallbackManager.notifyDataChanged(originReq, data)

                // 历史请求 回调过就清理
                if (originReq.isHistoryRequest) {
                    // A history request is answered once, so all its callbacks are removed after
                    // this first delivery.
                    DataCallbackManager.removeCallback(originReq)
                }
            }
        }

        /**
         * 处理地址复用数据到达处理
         */
        fun notifyReuseDataArrival(basicDataKey: String) {
            // 如果当前没有其他请求，直接不处理
            if (syncReqMap.isEmpty()) {
                return
            }

            DLog.i(
                TAG,
                "notifyReuseDataArrival: " + "basicDataKey=$basicDataKey, size=${syncReqMap.size}"
            )

            // 根据地址复用的请求 重新获取数据通知
            val it = syncReqMap.iterator()
            // Matches are collected and delivered only after the loop, because notifyData may
            // stash an entry back into syncReqMap while the iterator would still be walking it.
            val readyList = mutableListOf<IndicatorData>()
            while (it.hasNext()) {
                val indicatorData = it.next().value

                // 找到了轮询的地址复用请求
                if (indicatorData.originReq?.basicKey == basicDataKey) {
                    DLog.i(TAG, "notifyReuseDataArrival: dataKey=${indicatorData.originReq?.dataKey}")
                    // Removing through the iterator takes the entry out before redelivery; if the
                    // series is still empty, notifyData stashes it again.
                    it.remove()
                    readyList.add(indicatorData)
                }
            }
            readyList.forEach { readyData -> notifyData(readyData) }
        }

        /**
         * 时间序列有变化，例如分时的时间会追加，或者拖动k线，查询历史的时候触发
         */
        fun notifyTimeChanged(basicDataKey: String) {
            // 这是个基础指标，看看时间序列变化了哪些，需要将其他的对齐
            // 在这里数据对齐了，直接回调回去，收不到数据的到来时，这个不会回调
            val basicTimeArray = DataCenter.getTime(basicDataKey)
            if (basicTimeArray == null || basicTimeArray.isEmpty()) {
                DLog.w(
                    TAG,
                    "notifyTimeChanged:base timeArray " + "is empty, stash and wait, key=$basicDataKey"
                )
                // 这个回调不能入暂存区，不然在切换之后的回调会出现，走到地址复用的回调上
                // ，得到的时间序是地址复用的时间序
            } else {
                // Only requests waiting in the poll map are re-aligned; a request that is running
                // at this moment is not included.
                val requests = ReqCallManager.getExistingRequests(basicDataKey)

                DLog.i(
                    TAG,
                    "notifyTimeChanged():basicDataKey=$basicDataKey, " +
                        "baseTime size=${basicTimeArray.size}, request Size=${requests.size}"
                )

                for (request in requests) {
                    // A fresh IndicatorData without originReq is built for each request and
                    // delivered through the basic-key overload of notifyDataChanged.
                    val indicatorData = IndicatorData()
                    indicatorData.data = doDataAlign(request, basicTimeArray)

                    DLog.i(TAG, "notifyTimeChanged:after dataFill, data=$indicatorData")

                    // 通知回调
                    DataCallbackManager.notifyDataChanged(basicDataKey, indicatorData)
                }
            }
        }
    }
}
