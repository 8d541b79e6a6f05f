package com.welvevik.train.im.model

import org.json.JSONObject

/**
 * The stock card of a card message: the "cardInfo" object (kept as a JSON string in the ext) of a
 * single stock card, or of a stock pool card with its stockList.
 */
class ExtCardInfo {
    var title: String = ""
    var cardUrl: String = ""
    var stockName: String = ""
    var stockCode: String = ""
    var marketId: Int = 0
    var price: String = ""
    // epoch seconds
    var time: String = ""
    // a fraction: "0.1234" is 12.34%
    var followIncome: String = ""
    var desc: String? = null
    var stockList: List<StockItem>? = null

    /**
     * Reads "cardInfo" of the message ext; an absent or unparseable card leaves every field empty.
     */
    fun parse(extJsonObject: JSONObject?) {
        val json = extJsonObject?.optString("cardInfo")
            ?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return
        title = json.optString("title")
        cardUrl = json.optString("cardUrl")
        stockName = json.optString("stockName")
        stockCode = json.optString("stockCode")
        marketId = json.optInt("marketId")
        price = json.optString("price")
        time = json.optString("time")
        followIncome = json.optString("followIncome")
        desc = json.optString("desc")
        stockList = json.optJSONArray("stockList")?.let { array ->
            (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { StockItem(it) }
        }
    }

    /**
     * One row of a stock pool card.
     */
    class StockItem(json: JSONObject) {
        val stockName: String = json.optString("stockName")
        val stockCode: String = json.optString("stockCode")
        val followDays: Int = json.optInt("followDays")
        val followIncome: String = json.optString("followIncome")
    }
}
