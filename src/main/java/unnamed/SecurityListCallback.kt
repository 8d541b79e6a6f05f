/*
 * Receives loaded securities with an optional total count, or an error.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * 证券列表查询回调
 */
interface SecurityListCallback {
    fun onSecuritiesLoaded(securities: List<Security>, totalSize: Int?)
    fun onError(errorCode: Int, msg: String)
}
