/*
 * Holds descriptive fields for one market index entry: every field is a nullable string that
 * defaults to null, and Gson maps each one from a snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class  MarketInfoUnit (
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("index_name")
    val indexName:String? = null,
    @SerializedName("value_type")
    val valueType: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
){
    override fun toString(): String {
        return "MartetInfoUnit(market=$market, indexName=$indexName, valueType=$valueType, unit=$unit, timestamp=$timestamp)"
    }
}
