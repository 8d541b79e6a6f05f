/*
 * Holds the index list read from the indexDataMap array of a config JSON object. It keeps both an
 * ordered list and a map keyed by stock code for lookup. loadIndexData replaces both together, and
 * getIndexList turns the list into EQBasicStockInfo objects that carry the English name.
 */
package com.alrivia.business.common.managers

import com.landevex.entities.EQBasicStockInfo
import org.json.JSONObject

object IndexDataManager {

    const val TAG = "indexDataMap"  //配置文件中的指数数据

    //指数列表
    val dataList = mutableListOf<IndexDataBean>()

    //指数表 key:stockCode, value:IndexDataBean
    private var dataMap: LinkedHashMap<String, IndexDataBean> = linkedMapOf()

    fun getIndexData(stockCode: String): IndexDataBean? {
        return dataMap[stockCode]
    }

    fun getIndexList(): List<EQBasicStockInfo> {
        val list = mutableListOf<EQBasicStockInfo>()
        dataList.forEach {
            list.add(EQBasicStockInfo(it.en, it.stockCode, it.market))
        }
        return list
    }

    fun loadIndexData(configJson: JSONObject) {
        // A missing key, or a value that is not an array, returns before clearing, so the earlier
        // data stays.
        if (!configJson.has(TAG)) {
            return
        }
        val array = configJson.optJSONArray(TAG) ?: return

        dataList.clear()
        for (i in 0 until array.length()) {
            val indexJson = array.getJSONObject(i)
            val stockCode = indexJson.optString("stockCode")
            val marketId = indexJson.optString("marketId")
            val en = indexJson.optString("en")
            val zh = indexJson.optString("zh")
            val tag = indexJson.optString("tag")
            dataList.add(IndexDataBean(stockCode, marketId, en, zh, tag))
        }
        // associateBy keeps the last entry for a repeated stockCode, so the map can hold fewer
        // entries than the list; insertion order follows the list.
        dataMap = dataList.associateBy { it.stockCode } as LinkedHashMap<String, IndexDataBean>
    }
}
