/*
 * Gson-mapped pair of an index id and its value; toString labels it Value rather than the class
 * name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IndexValue2(
    @SerializedName("index_id")
    val indexId: String,
    @SerializedName("value")
    val value: Double
) {
    override fun toString(): String {
        return "Value(indexId=$indexId, value=$value)"
    }
}
