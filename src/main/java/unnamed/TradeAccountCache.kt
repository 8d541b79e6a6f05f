/*
 * Keeps one UserPositionData per account key in a process-wide HashMap. An entry is created on the
 * first lookup, and later lookups return the same instance. Keys come from AccountManager's
 * current or real account, or are passed in directly. clearCache empties the map so the next
 * lookups create fresh objects. The map has no locking.
 */
package unnamed

/**
 * 交易账户信息缓存
 */
object TradeAccountCache {

    private var accountCaches = HashMap<String, UserPositionData>()


    fun clearCache() {
        accountCaches.clear()
    }


    fun getCurrentAccount(): UserPositionData? {
        val account = AccountManager.currentAccount.accountKey
        if (accountCaches[account] == null) {
            accountCaches[account] = UserPositionData(account)
        }
        return accountCaches[account]
    }

    fun getTradeAccount(): UserPositionData {
        val account = AccountManager.realAccount.accountKey
        if (accountCaches[account] == null) {
            // Unlike the other getters, this one creates the entry without passing the account
            // key.
            accountCaches[account] = UserPositionData()
        }
        return accountCaches[account]!!
    }

    fun getAccount(accountKey: String?): UserPositionData {
        // A null key gets a new, uncached object on each call.
        if (accountKey == null) return UserPositionData()
        val account = accountKey
        if (accountCaches[account] == null) {
            accountCaches[account] = UserPositionData(account)
        }
        val userPositionData = accountCaches[account]!!
        // Writes the key back onto the cached object each time, even when it already matches.
        userPositionData.accountKey = account
        return userPositionData
    }
}
