/*
 * Gson-mapped wrapper of market, code and a nullable movers list; only movers is readable outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionBigOrderWrap(
        @SerializedName("market")
        private val market: String,
        @SerializedName("code")
        private val code: String,
        @SerializedName("movers")
        val movers: List<IndexCellMover>?
)
