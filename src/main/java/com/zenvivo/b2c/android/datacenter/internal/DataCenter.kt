/*
 * Keeps two in-memory caches in one singleton: field items stored per dataKey under field names,
 * and DoubleArray columns stored per key under integer field ids. Callers fill them with setData
 * and setReuseData and read them back by field id. For cached field data, each id is first
 * translated to a field name through FieldIdMapping. Reusable ids are read directly from the
 * second map under request.basicKey. Both field-id lookups need the time axis, which is the reuse
 * array under id 1 for request.basicKey; without it they return an empty map.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.DataCenterReuseFieldSet
import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.helper.FieldIdMapping
import kotlin.math.min

/**
 * 指标字段数据与复用数据的缓存.
 */
object DataCenter {
    private const val TAG = "DataCenter"

    /**
     * Maps dataKey to field name to cached item; filled only by setData and emptied by clear or
     * clearReuseData.
     */
    private val mData = mutableMapOf<String, MutableMap<String, IndicatorDataItem>>()
    /**
     * Maps a key to field id to values; reads through requests use request.basicKey, and id 1
     * holds the time axis.
     */
    private var mReuseData: MutableMap<String, MutableMap<Int, DoubleArray>> = LinkedHashMap()

    /**
     * Returns getCopy() of the cached item rather than the stored instance; null when the id has
     * no mapping or nothing is cached for request.dataKey.
     */
    private fun getServerData(request: IndicatorRequest, fieldId: Int): IndicatorDataItem? {
        DLog.d(TAG, "getServerData():request=${request.dataKey}, fieldId=$fieldId")
        // 10086为时间戳字段
        if (fieldId == 10086) {
            val field = "timestamp"
            return mData[request.dataKey]?.get(field)?.getCopy()
        } else {
            val field = FieldIdMapping.get(request.reqParam.indicatorKey, fieldId) ?: return null
            return mData[request.dataKey]?.get(field)?.getCopy()
        }
    }

    fun clear() {
        mReuseData.clear()
        mData.clear()
    }

    /**
     * Removal is by prefix, so a key of "A" also drops entries for "AB" and "A_1" in both maps.
     */
    fun clearReuseData(key: String) {
        DLog.i("${TAG}", "clearReuseData():key=${key}, before clear, dataSize=${mData.size}, reuseDataSize=${mReuseData.size}")
        // 清理字段数据
        mData.entries.removeAll { it.key.startsWith(key) }
        // 清理计算数据
        mReuseData.entries.removeAll { it.key.startsWith(key) }
        DLog.i("${TAG}", "clearReuseData():key=${key}, after clear, dataSize=${mData.size}, reuseDataSize=${mReuseData.size}")
    }

    fun getData(dataKey: String): MutableMap<String, IndicatorDataItem>? {
        return mData[dataKey]
    }

    /**
     * Aligns every field to the shorter of the reuse time axis and the id 1 field list, capped by
     * maxSize, keeping the newest points. Example: time axis 300, time list 250, maxSize 100 gives
     * 100, so each longer list is cut to its last 100 values. Fields that cannot be resolved are
     * left out, and the result keeps the order of fields.
     */
    fun getDataByFields(request: IndicatorRequest, fields: IntArray?, maxSize: Int): MutableMap<Int, IndicatorDataItem> {
        val resultData: MutableMap<Int, IndicatorDataItem> = LinkedHashMap()
        val timeArray = getTime(request.basicKey)
        val timeData = getServerData(request, 1)
        if (timeArray == null) {
            return resultData
        }
        if (timeData == null) {
            return resultData
        }
        if (fields == null) {
            return resultData
        }
        // Time data that is not a List counts as size 0 and yields an empty result.
        val dataCount = minOf(timeArray.size, (timeData.data as? List<*>)?.size ?: 0)
        if (dataCount <= 0) {
            return resultData
        }
        val finalDataCounty = min(maxSize, dataCount)
        DLog.i("DataCenter", "getDataByFields():maxSize=${maxSize}, finally dataCount=$finalDataCounty, timeArray=${timeArray.size}")
        for (fieldId in fields) {
            getServerData(request, fieldId)?.also {
                var data = it.data
                if ((it.data as List<*>).size > finalDataCounty) {
                    data = (it.data as List<*>).takeLast(finalDataCounty).toMutableList()
                }
                it.data = data
                resultData[fieldId] = it
            }
        }
        DLog.i("DataCenter", "getDataByFields():dataKeys=${resultData.keys}")
        return resultData
    }

    fun getReuseData(dataKey: String): MutableMap<Int, DoubleArray>? {
        return mReuseData[dataKey]
    }

    /**
     * Only ids accepted by DataCenterReuseFieldSet produce entries; the reuse time axis must exist
     * even though it is not used to trim values.
     */
    fun getReuseDataByFields(request: IndicatorRequest, fields: IntArray?): Map<Int, IndicatorDataItem> {
        // 入参校验
        val resultData: MutableMap<Int, IndicatorDataItem> = LinkedHashMap()
        val timeArray = getTime(request.basicKey)
        if (timeArray == null) {
            return resultData
        }
        if (fields == null) {
            return resultData
        }
        // 入参校验-end

        for (fieldId in fields) {
            getReuseData(request, fieldId)?.also {
                it.data = it.data
                resultData[fieldId] = it
            }
        }

        return resultData
    }

    fun getTime(dataKey: String): DoubleArray? {
        return mReuseData[dataKey]?.get(1)
    }

    fun setData(dataKey: String, data: MutableMap<String, IndicatorDataItem>) {
        mData[dataKey] = data
    }

    /**
     * An existing map is refilled in place, so maps already returned by getReuseData see the new
     * values; the passed map is stored only on first insert.
     */
    fun setReuseData(dataKey: String, data: MutableMap<Int, DoubleArray>) {
        val targetData = mReuseData[dataKey]
        if (targetData == null) {
            mReuseData[dataKey] = data
        } else {
            targetData.apply {
                clear()
                putAll(data)
            }
        }
    }

    /**
     * Wraps the cached array as an item named by the id's string, typed "BIG_DECIMAL", with its
     * values converted to a list.
     */
    private fun getReuseData(request: IndicatorRequest, fieldId: Int): IndicatorDataItem? {
        DLog.d(TAG, "getReuseData():request=${request.dataKey}, fieldId=$fieldId")
        return if (DataCenterReuseFieldSet.isReuseFieldId(fieldId)) {
            mReuseData[request.basicKey]?.get(fieldId)?.let {
                IndicatorDataItem(fieldId.toString(), fieldId, "BIG_DECIMAL", it.toMutableList())
            }
        } else {
            null
        }
    }

}
