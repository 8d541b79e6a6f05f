/*
 * Contract to check, add and remove a market and code pair in a watch list. Adding and deleting
 * report their outcome through an optional Boolean callback, and the name may be null.
 */
package unnamed

import android.content.Context

interface WatchListManager2 {
    fun isInWatchList(market: String, code: String): Boolean
    fun addWatchList(
        activity: Context,
        market: String,
        code: String,
        name: String?,
        callback: ((Boolean) -> Unit)?
    )

    fun deleteWatchList(
        activity: Context,
        market: String,
        code: String,
        name: String?,
        callback: ((Boolean) -> Unit)?
    )
}
