/*
 * Converts a raw indicator response into an InnerIndicatorData for one request. The response's
 * timeRange seconds become a time axis stored under id 1, plus the raw seconds under id 10086 when
 * the time type is not day granularity. Each value list is then matched to its index entry through
 * idx, checked against the axis length, and stored under its lowercased indexId with an int id
 * from FieldIdMapping. A missing key field or a length mismatch clears the model and returns it
 * empty.
 */
package com.zenvivo.b2c.android.datacenter.helper

import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.dataapi.ResponseData
import com.zenvivo.b2c.android.datacenter.internal.DLog
import com.zenvivo.b2c.android.datacenter.internal.model.InnerIndicatorData
import java.util.Locale

internal class ResponseTransform {
    companion object {
        private const val TAG = "ResponseTransform"
        /**
         * Time types listed here count as day granularity: their axis holds dates without time of
         * day, and no raw timestamp item is added.
         */
        private val DAY_FORMAT = arrayOf(
            "DAY_1",
            "WEEK_1",
            "MONTH_1",
            "QUARTER_1",
            "YEAR_1"
        )

        /**
         * 将接口原始返回数据转换成内存数据结构
         * */
        fun transformToDataModel(
            responseData: ResponseData?,
            request: IndicatorRequest
        ): InnerIndicatorData {
            val dataModel = InnerIndicatorData(request)

            //接口返回的code
            val code = responseData?.data?.getOrNull(0)?.code
            // The code comes only from the first data element, so a null response or an empty data
            // list leaves it null.
            dataModel.code = code

            val timeType = request.reqParam.timeRange.timeType
            val isDayTimeType = timeType in DAY_FORMAT
            val timeList = mutableListOf<Double>()
            val timestampList = mutableListOf<Long>()

            // runCatching swallows any exception from the date conversion, so step 2 still runs
            // against whatever timeList has collected so far.
            runCatching {
                //1.添加时间序列
                responseData?.timeRange?.let { it ->
                    val timeMillis = System.currentTimeMillis()
                    it.forEach {
                        if (!isDayTimeType) timestampList.add(it)
                        // DateUtils turns each seconds value into a date number stored as a
                        // Double, so the axis holds formatted dates, not epoch values.
                        val time = if (isDayTimeType) DateUtils.secondsToDateShort(it).toDouble()
                        else DateUtils.secondsToDateShortWithTime(it).toDouble()
                        timeList.add(time)
                    }
                    val cost = System.currentTimeMillis() - timeMillis
                    DLog.i(TAG, "transformToDataModel():cost=$cost")
                    // DataAlign looks up ids 1 and 10086 to align the other lists to this axis.
                    dataModel.putData("1", IndicatorDataItem("1", 1, "BIG_INT", timeList))
                    if (!isDayTimeType) {
                        dataModel.putData("timestamp", IndicatorDataItem("timestamp", 10086, "BIG_INT", timestampList))
                    }

                    if (timeList.isNotEmpty()) {
                        DLog.i(TAG, "transformToDataModel():new response Data, size=${timeList.size}," +
                                " firstTime=${timeList.first()}, lastTime=${timeList.last()}")
                    } else {
                        DLog.e(TAG, "transformToDataModel():timeList is empty")
                    }
                }
            }

            //2.添加该指标值列表数据
            responseData?.data?.forEach { dataItem ->
                //获取每个ValueItem
                val values = dataItem.values ?: return@forEach
                //每个ValueItem是一个指标的数据（一组指标数据）
                //若有n个指标，则需要添加n组数据，均是一维数据
                //indexes与values在ResponseData是平级关系，它们之间有下标index的关联
                values.forEach { valueItem ->
                    val idx = valueItem?.idx ?: return@forEach
                    //索引下标
                    val index = responseData.indexes?.getOrNull(idx) ?: return@forEach
                    //指标id,是后端自定义id，而不是内部字段id
                    val indexId = index.indexId
                    //指标value值的类型
                    val valueType = index.valueType
                    //指标value值具体值
                    val values = valueItem.values
                    // This return and the one below leave the whole method, not just the lambda,
                    // so one bad value item empties the result even after earlier items were
                    // stored.
                    if (indexId.isNullOrEmpty() || valueType.isNullOrEmpty() || values.isNullOrEmpty()) {
                        DLog.e(TAG, "transformToDataModel():indexId=${index.valueType}, values=${valueItem.values}")
                        //关键数据为空，直接清空数据返回空数据
                        dataModel.clear()
                        return dataModel
                    } else if (values.size != timeList.size) {
                        DLog.e(TAG, "transformToDataModel():idx=${valueItem.idx}, indexId=${valueItem.indexId}," +
                                " data size not equal time range, dataSize=${values.size}, timeList=${timeList.size}")
                        //数据长度与时间序列长度不一致，清空数据返回空数据
                        dataModel.clear()
                        return dataModel
                    }

                    //3.添加数据到映射表
                    val intId = FieldIdMapping.get(request.reqParam.indicatorKey, indexId)
                    // An indexId with no mapping for this indicatorKey is only logged and skipped,
                    // so the result can hold fewer items than the response.
                    if (intId != null) {
                        val item = IndicatorDataItem(indexId.lowercase(Locale.getDefault()), intId, valueType, values)
                        // A repeated indexId lands on the same lowercased key, and the later item
                        // overwrites the earlier one.
                        dataModel.putData(indexId.lowercase(Locale.getDefault()), item)
                    } else {
                        DLog.e(TAG, "transformToDataModel():indexId=${index.indexId}, intId is null")
                    }
                }
            }

            return dataModel
        }
    }
}
