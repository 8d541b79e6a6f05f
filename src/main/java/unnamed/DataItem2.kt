/*
 * Gson-mapped item of market, code and index values, where the JSON key "values" fills the
 * property value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DataItem2(
	@SerializedName("market")
	var market: String,
	@SerializedName("code")
	var code: String,
	@SerializedName("values")
	var value: List<IndexValue2>
) {
	override fun toString(): String {
		return "DataItem(market=$market, code=$code, values=$value)"
	}
}
