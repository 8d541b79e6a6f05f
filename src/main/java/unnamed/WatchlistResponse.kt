package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "data" of a default watchlist group (selfstock) reply: the group's version after the call
 * and, for a query, its content in the form the requests send it ("code1|code2,market1|market2",
 * read by parseSecurities).
 */
@Keep
data class WatchlistResponse(
    @SerializedName("version")
    val totalCount: Long? = null,
    @SerializedName("selfstock")
    val body: String? = null
)
