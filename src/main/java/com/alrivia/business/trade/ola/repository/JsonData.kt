/*
 * Gson maps the response body onto these fields, and every field is nullable, so a missing key
 * leaves null and readers must check or assert.
 */
package com.alrivia.business.trade.ola.repository

import com.google.gson.annotations.SerializedName

/**
 * 简单的 JSON 映射对象. */
internal class JsonData {
    @SerializedName("contentList")
    var stockItems: List<JsonStockItem>? = null

    @SerializedName("total")
    var totalCount: Int? = null

    internal class JsonStockItem {
        @SerializedName("stockCode")
        var stockCode: String? = null

        @SerializedName("subMarket")
        var marketId: String? = null

        @SerializedName("orgInfo")
        var description: String? = null
    }
}
