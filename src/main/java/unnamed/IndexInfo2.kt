/*
 * Gson-mapped holder for an optional index id read from the "index_id" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IndexInfo2(
    @SerializedName("index_id")
    val indexId: String? = null
) {
    override fun toString(): String = "IndexInfo(indexId=$indexId)"
}
