/*
 * Callbacks a trade view provides for sign-out, the account, reconnect and loading indicators.
 */
package unnamed

interface TradeViewCallback {
    fun tradeSignOut()

    val tradeAccount: String

    fun dismissReconnect()

    fun showReconnect()

    fun showLoading()

    fun dismissLoading()

    fun reconnectLogin()
}
