/*
 * Holds a JSON price-precision table parsed from a config string and uses it to format crypto
 * prices. Until loadConfig succeeds, every lookup returns -1.
 */
package com.alrivia.business.watchlists.config

import android.text.TextUtils

import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.watchlist.util.DecimalUtil
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtil

object PricePrecisionConfigManager {

    var pricePrecisionConfig: JSONObject? = null

    fun loadConfig(pricePrecisionConfigStr: String?) {
        // Null or empty input keeps any table loaded earlier.
        if (TextUtils.isEmpty(pricePrecisionConfigStr)) {
            return
        }
        try {
            val pricePrecisionConfig = JSONObject(pricePrecisionConfigStr)
            // The table is stored only after parsing succeeds. Malformed JSON leaves the earlier
            // table and DecimalUtil unchanged and sends an ELK error instead.
            this.pricePrecisionConfig = pricePrecisionConfig
            DecimalUtil.load(pricePrecisionConfig)
        } catch (e: JSONException) {
            LogUtil.printStackTrace(e)
            //报ELK日志:数字货币的精度配置表数据异常
            ELKUtils.sendErrorElk(
                94000,
                "PricePrecisionConfigManager",
                ELKEnum.ELKBusinessType.CRYPTOPRICE
            )
        }

    }

    fun getPricePrecision(secureId: String?, priceStr: String?): Int {
        if (TextUtils.isEmpty(secureId) || TextUtils.isEmpty(priceStr)) {
            return -1
        }
        if (pricePrecisionConfig == null) {
            return -1
        }
        // Keys take the form "first:second". For example, arguments "A" and "7" look up the key
        // "7:A".
        val key = "$priceStr:$secureId"
        if (!pricePrecisionConfig!!.has(key)) {
            return -1
        }
        val jsonObject: Any
        try {
            jsonObject = pricePrecisionConfig!![key]
            // The value goes through toString before parsing, so the number 4 and the string "4"
            // both yield 4. A value such as "4.5" is logged and gives -1.
            return Integer.parseInt(jsonObject.toString())
        } catch (e: NumberFormatException) {
            LogUtil.printStackTrace(e)
        }

        return -1
    }

    /**
     * 按配置的价格精度格式化数字货币价格，价格为空时返回"--"
     */
    fun formatCryptoPrice(priceStr: String?, secureId: String?, shortDesc: String?): String {
        if (TextUtils.isEmpty(priceStr)) {
            return "--"
        }
        // shortDesc, not the price, is the second lookup argument. When no entry exists, -1 is
        // passed on to the formatter.
        val pricePrecision = getPricePrecision(secureId, shortDesc)

        return NumberFormatUtils.formatDecimalScientificNum(priceStr, pricePrecision)
    }
}
