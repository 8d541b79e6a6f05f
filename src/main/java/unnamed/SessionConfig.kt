/*
 * Chooses a session id for each market from Gson-parsed config and falls back to a default id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SessionConfig {

    /**
     * This is lateinit, so reading it before parsing sets it throws
     * UninitializedPropertyAccessException, including inside equals and hashCode.
     */
    @SerializedName("defaultSessionId")
    private lateinit var defaultSessionId: String

    @SerializedName("marketSessionConfig")
    private var marketSessionConfig: MutableList<MarketSessionConfig>? = null

    /**
     * The first config whose list holds the market wins. For example, with lists [US] and [US,
     * HK], US resolves to the first entry's id. An unlisted market or a null list gives the
     * default.
     */
    fun getSessionIdForMarket(marketId: String?): String {
        return when {
            marketId.isNullOrEmpty() -> defaultSessionId
            else -> marketSessionConfig?.firstOrNull { it.marketIdList.contains(marketId) }?.sessionId
                ?: defaultSessionId
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionConfig) return false

        if (defaultSessionId != other.defaultSessionId) return false
        if (marketSessionConfig != other.marketSessionConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultSessionId.hashCode()
        result = 31 * result + (marketSessionConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionConfig(defaultSessionId=" +
                "$defaultSessionId, marketSessionConfig=$marketSessionConfig)"
    }
}
