/*
 * Holds a sort response made of sort_data and append_data rows, and flattens it into a SortModel.
 * Each order becomes a SortOrder whose value maps tradeClass to a map of sortField to the order's
 * value. Append rows with the same code and market are then merged into that map, grouped by their
 * 65541 entry. fromJson builds an instance from org.json objects, while the SerializedName
 * annotations give the same keys for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class OriginSortModel(
    @SerializedName("sort_data") private val sortData: SortData?,
    @SerializedName("append_data") val appendData: List<AppendData>?
) {

    fun buildSortedData(): SortModel? {
        // Without sort_data, null is returned even when append_data is present.
        val data = sortData ?: return null
        val model = SortModel(
            sortBegin = data.sortBegin,
            sortCount = data.sortCount,
            sortTotal = data.sortTotal,
            sortField = data.sortField,
            tradeClass = data.tradeClass,
            orders = arrayListOf()
        )

        // 以 code + market 组合为键
        val securityMap = mutableMapOf<String, SortOrder>()

        // model.orders keeps the orders in response order, and the map serves only for lookups.
        // When a code+market key repeats, both orders stay in the list, but the map points to the
        // later one.
        data.orders?.forEach { order ->
            val key = "${order.code}${order.market}" // 👈 组合唯一键
            val sortOrder = SortOrder(
                code = order.code,
                market = order.market,
                value = mutableMapOf<Any?, Any?>(
                    data.tradeClass to mutableMapOf<Any?, Any?>(
                        data.sortField to order.value
                    )
                ) as HashMap<String, HashMap<String, Any>>
            )
            model.orders.add(sortOrder)
            securityMap[key] = sortOrder
        }

        // 合并附加数据
        appendData?.forEach { append ->
            val key = "${append.code}${append.market}" // 👈 使用相同的键生成方式
            // Append rows whose key matches no order are dropped.
            securityMap[key]?.let { sortOrder ->
                append.value?.forEach { valuesMap ->
                    val fieldKey = valuesMap["65541"]?.toString() // 按 65541 字段归并
                    val targetMap = sortOrder.value[fieldKey] as HashMap<Any?, Any?>?
                    if (targetMap == null) {
                        // A row without a 65541 entry is skipped. A new key stores the row's own
                        // map, so later rows with that key are added into that same object.
                        fieldKey?.let { sortOrder.value[it] = valuesMap as HashMap<String, Any> }
                    } else {
                        // putAll overwrites fields that are already present, so later rows win,
                        // and the sortField value taken from sort_data can be replaced.
                        targetMap.putAll(valuesMap)
                    }
                }
            }
        }

        return model
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OriginSortModel) return false

        if (sortData != other.sortData) return false
        if (appendData != other.appendData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sortData?.hashCode() ?: 0
        result = 31 * result + (appendData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OriginSortModel(sortData=$sortData, appendData=$appendData)"
    }

    companion object {
        fun fromJson(json: JSONObject?): OriginSortModel? {
            if (json == null) return null
            val sortData = SortData.FACTORY.parse(json.optJSONObject("sort_data"))
            val appendDataArray = json.optJSONArray("append_data")
            // filterNotNull removes entries that fail to parse. A missing append_data array leaves
            // appendData null rather than empty.
            val appendDataList = appendDataArray?.let { array ->
                MutableList(array.length()) { index ->
                    AppendData.fromJson(array.optJSONObject(index))
                }.filterNotNull()
            }
            return OriginSortModel(
                sortData = sortData,
                appendData = appendDataList
            )
        }
    }

}
