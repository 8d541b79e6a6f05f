/*
 * Wraps fetched indicator items keyed by integer field id, together with the originating request
 * and an incremental flag.
 */
package com.zenvivo.b2c.android.datacenter

/**
 * @Description Indicator的数据实体
 */
class IndicatorData(
    var data: MutableMap<Int, IndicatorDataItem>? = null,
    var isIncremental: Boolean? = null,
    var originReq: IndicatorRequest? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        // Logs only each key and its list size; the size is null when the item's data is not a
        // list.
        data?.entries?.forEach { entry ->
            sb.append("(key=${entry.key}, size=${(entry.value.data as? List<Double?>)?.size}),")
        }

        return "isIncremental=$isIncremental, originReq=${originReq?.dataKey}, data=$sb"
    }


    fun getData(dataId: Int): IndicatorDataItem? {
        return data?.get(dataId)
    }
}
