/*
 * Gson model of a stock data entry whose fields are all nullable, so a key missing from the JSON
 * leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * selected has no SerializedName, so Gson matches it by its field name; it is also the only var.
 */
data class StockDataBean(
    @SerializedName("datatime")
    val dataTime: String?,
    @SerializedName("describe")
    val describe: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("stockcode")
    val stockCode: String?,
    @SerializedName("stockinfo")
    val stockInfo: String?,
    @SerializedName("templates")
    val templates: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("unit")
    val unit: String?,
    var selected:Boolean?
)
