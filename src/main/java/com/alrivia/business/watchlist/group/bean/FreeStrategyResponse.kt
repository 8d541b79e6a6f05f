/*
 * Holds one strategy screening result and turns its raw Gson rows into Stock objects. The stocks
 * property reads the code, name and submarket keys from each row in datas. log writes condition,
 * model_condition and datas to the debug log.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.google.gson.JsonObject
import unnamed.Logger18

@Keep
data class FreeStrategyResponse(
    val ip: String?,
    val condition: String?,
    val domain: String?,
    val intent: String?,
    val columns: List<Columns>?,
    val tech_formula: String?,
    val QTime: String?,
    val model_condition: List<ModelCondition>?,
    val datas: List<JsonObject>?
) {
    /**
     * Rebuilt on every read, not cached. It returns an empty list when datas is null or empty, and
     * otherwise one Stock per row, in row order.
     */
    val stocks: List<Stock>
        get() {
            val list = datas
            if (list.isNullOrEmpty()) return emptyList()
            val stocks = arrayListOf<Stock>()
            for (data in list) {
                // toString on a Gson string element keeps its JSON quotes, so they are stripped.
                // For example "AAPL.O" becomes AAPL.O, and formatStock then gives AAPL.
                val stock = data.get("国际美股@stock code").toString().replace("\"", "")
                val stock2 = stock.formatStock()
                val name = data.get("国际美股@stock name").toString().replace("\"", "")
                val market = data.get("国际美股@Submarket Code").toString().replace("\"", "")
                stocks.add(Stock.ofWithText(market, stock2, Text.of(name)))
            }
            return stocks
        }

    fun log() {
        Logger18.ofDefault().d("THM_FREE_STR", "condition:\n" + condition + "  ")
        Logger18.ofDefault().d("THM_FREE_STR", "model_condition: \n " + model_condition + " ")
        Logger18.ofDefault().d("THM_FREE_STR", "datas: \n " + datas + " ")
    }
}
