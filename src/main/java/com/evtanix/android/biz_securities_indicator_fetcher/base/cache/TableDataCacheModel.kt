/*
 * Serializable holder that pairs table data with a timestamp, compared and hashed by both fields.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.base.cache

import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import java.io.Serializable

/**
 * 缓存数据模型
 */
class TableDataCacheModel: Serializable {
    var timestamp:Long = 0

    /**
     * Must be set before equals, hashCode or toString run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tableData:TableData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableDataCacheModel) return false

        if (timestamp != other.timestamp) return false
        if (tableData != other.tableData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + tableData.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableDataCacheModel(timestamp=$timestamp, tableData=$tableData)"
    }


}
