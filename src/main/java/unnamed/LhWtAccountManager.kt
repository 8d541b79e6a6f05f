/*
 * Keeps two process-wide synchronized maps keyed by the current GalvoTroManager user ID, the
 * account user name and the account type: accounts that passed authentication, and a
 * trade-permission flag per account. Every lookup rebuilds the key, so entries stored under one
 * logged-in user are not found after the user ID changes, and they stay in the maps until they are
 * cleared.
 */
package unnamed

import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.BaseUserAccount
import java.util.Collections
import java.util.HashMap

object LhWtAccountManager {
    private val logger = Logger18.ofDefault()
    private val authSucceedAccountMap: MutableMap<String, BaseUserAccount> =
        Collections.synchronizedMap(HashMap())
    private val haveTradePermissionMap: MutableMap<String, Boolean> =
        Collections.synchronizedMap(HashMap())

    fun hasTradePermission(userAccount: BaseUserAccount): Boolean {
        // An account with no stored flag counts as having no trade permission.
        return haveTradePermissionMap[buildAccountKey(userAccount)] ?: false
    }
    /**
     * Example: user ID 42, user name abc and account type 1 give the key 42_abc_1.
     */
    fun buildAccountKey(account: BaseUserAccount): String {
        val curUserId = GalvoTroManager.getInstance().getUserId()
        val sb = StringBuilder()
        sb.append(curUserId)
        sb.append("_")
        sb.append(account.userName)
        sb.append("_")
        sb.append(account.accountType)
        val accountKey = sb.toString()
        logger.debug(
            "LhWtAccountManager",
            account.toString() + " build key is: " + accountKey
        )
        return accountKey
    }

    fun clearTradePermissions() {
        haveTradePermissionMap.clear()
    }

    fun clearAuthSucceedAccounts() {
        authSucceedAccountMap.clear()
    }

    fun removeAuthSucceedAccount(userAccount: BaseUserAccount) {
        authSucceedAccountMap.remove(buildAccountKey(userAccount))
        logAccountMap(authSucceedAccountMap)
    }

    fun logAccountMap(map: Map<String, *>) {
        if (map.isEmpty()) {
            logger.debug(
                "LhWtAccountManager",
                "map is null, do nothing."
            )
            return
        }

        // Iterating a synchronizedMap requires holding the map's own lock, which is the lock the
        // wrapper uses, so concurrent puts cannot break the loop.
        synchronized(map) {
            for ((key, value) in map) {
                logger.debug(
                    "LhWtAccountManager",
                    "key = $key, value = $value"
                )
            }
        }
    }

    fun getAuthSucceedAccount(userAccount: BaseUserAccount): BaseUserAccount? {
        return authSucceedAccountMap[buildAccountKey(userAccount)]
    }

    fun setTradePermission(userAccount: BaseUserAccount, tradePermission: Boolean) {
        haveTradePermissionMap[buildAccountKey(userAccount)] = tradePermission
    }

    fun addAuthSucceedAccount(userAccount: BaseUserAccount) {
        // A second add for the same key replaces the stored account.
        authSucceedAccountMap[buildAccountKey(userAccount)] = userAccount
        logAccountMap(authSucceedAccountMap)
        logger.debug("LhWtAccountManager", "updateWeituoLoginSucceedAccount")
    }
}
