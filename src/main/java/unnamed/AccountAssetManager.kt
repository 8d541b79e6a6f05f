package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds each trade account's capital table (buying power, cash, day trades left...) as a
 * [UserTradeDataCache], keyed by the account's nick name. LhCapitalClient fills it from the capital
 * reply; pages read it back by nick name or for AccountManager's current account.
 */
class AccountAssetManager {

    private val caches = ConcurrentHashMap<String, UserTradeDataCache>()

    /** The cache of one account, made on first use so readers see "- -" until a reply arrives. */
    fun forAccount(key: String?): UserTradeDataCache {
        val k = key ?: ""
        return caches.getOrPut(k) { UserTradeDataCache(k) }
    }

    fun getAsset(key: String?): UserTradeDataCache = forAccount(key)

    fun getTradeDataCache(key: String?): UserTradeDataCache = forAccount(key)

    fun getAccountAsset(key: String?): UserTradeDataCache = forAccount(key)

    /** Drops every account's data (on logout), telling each cache's listeners that it was cleared. */
    fun clear() {
        val all = ArrayList(caches.values)
        caches.clear()
        all.forEach { it.cleanData() }
    }

    companion object {
        @JvmField
        val instance = AccountAssetManager()

        @JvmField
        val INSTANCE = instance

        @JvmStatic
        fun getCapitalData(key: String?): UserTradeDataCache = instance.forAccount(key)

        @JvmStatic
        fun getCache(key: String?): UserTradeDataCache = instance.forAccount(key)

        @JvmStatic
        fun getUserTradeData(key: String?): UserTradeDataCache = instance.forAccount(key)

        @JvmStatic
        fun getUserTradeDataCacheFor(key: String?): UserTradeDataCache = instance.forAccount(key)

        @JvmStatic
        fun getAccountData(key: String?): UserTradeDataCache = instance.forAccount(key)

        fun getTradeDataCache(key: String?): UserTradeDataCache = instance.forAccount(key)

        @JvmStatic
        fun getCurrentCapitalData(): UserTradeDataCache = instance.forAccount(AccountManager.currentAccount.nickName)

        @JvmStatic
        fun getCurrentUserTradeDataCache(): UserTradeDataCache? = getCurrentCapitalData()
    }
}
