/*
 * Keeps an in-memory map from stock code to type code, filled by loadStockTypes from a JSON object
 * string. Lookups go through getStockType, which falls back to "S0", and through isMatchingType,
 * which tests for the E0 type.
 */
package unnamed

import android.text.TextUtils
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.moduleapi.ApiManager
import org.json.JSONException
import org.json.JSONObject

/**
 * stock type缓存管理类
 */
object StockTypeCache {

    /**
     * 存储各种股票类型
     * 底层文件是一个类似于{"600519":"E1","300059":"E0"}的json
     * key: stock code
     * value: stock type
     */
    private var stockTypeMap = HashMap<String, String>(1000)

    /**
     * 股票是否匹配入参类型<br></br>
     * 此函数只适用于elk检测的E0类型
     *
     * @param stockCode 股票代码
     * @param stockType E0类型
     * @return true 匹配，false 不匹配<br></br>
     */
    @JvmStatic
    fun isMatchingType(stockCode: String?, stockType: String?): Boolean {
        // The result is true only when both arguments are non-empty and the cached type for the
        // code equals "E0".
        if (TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(stockType)) {
            return false
        }
        val actualStockType = stockTypeMap[stockCode.toString()]
        return TextUtils.equals("E0", actualStockType)
    }

    @JvmStatic
    fun loadStockTypes(info: String?) {
        // Entries are merged into the existing map, and a later load overwrites codes that are
        // already present. The parse fails before any insertion, so malformed JSON leaves the map
        // unchanged.
        if (TextUtils.isEmpty(info)) {
            return
        }
        try {
            val jsonObject = JSONObject(info)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.optString(key)
                stockTypeMap[key] = value
            }
        } catch (e: JSONException) {
            ApiManager.getAppApi().printStackTrace(e)
            ELKUtils.sendErrorElk(
                61015,
                "stockType文件不符合json格式",
                ELKEnum.ELKBusinessType.OFFLINE
            )
        }
    }

    fun getStockType(stockCode: String?): String {
        // A null code is looked up under the key "null", and an unknown code returns "S0".
        return stockTypeMap[stockCode.toString()] ?: "S0"
    }
}
