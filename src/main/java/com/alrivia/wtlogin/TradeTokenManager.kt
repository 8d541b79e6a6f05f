/*
 * Stores and reads trade tokens in the default MMKV instance, one string per current user, broker
 * id and client id. Account-based methods take the broker id from userName and the client id from
 * accountType, then delegate to the string-based ones, which build the key and access MMKV. Logs
 * record the key and whether a token exists, not the token itself.
 */
package com.alrivia.wtlogin

import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.BaseUserAccount
import com.landevex.mmkv.Mmkv

import unnamed.Logger18
import unnamed.MmkvManager

class TradeTokenManager {

    companion object {
        private const val TAG = "TradeTokenManager"

        @JvmStatic
        private fun buildTradeTokenKey(brokerId: String, clientId: String): String {
            return "trade_token_" + GalvoTroManager.getInstance()
                .getUserId() + "_" + brokerId + "_" + clientId
        }

        @JvmStatic
        private fun getMmkv(): Mmkv = MmkvManager.getInstance().getDefaultMmkv()

        private fun getLogger(): Logger18 = Logger18.ofDefault()

        @JvmStatic
        fun getTradeToken(userAccount: BaseUserAccount): String {
            return getTradeToken(
                userAccount.userName,
                userAccount.accountType
            )
        }

        @JvmStatic
        fun getTradeToken(brokerId: String, clientId: String): String {
            //3.取
            val token =
                readBrokerAuthTokenFromLocal(buildTradeTokenKey(brokerId, clientId))
            getLogger().d(TAG, "getTradeToken cached token exists: ${token.isNotEmpty()}")
            return token
        }

        @JvmStatic
        private fun readBrokerAuthTokenFromLocal(key: String): String {
            // A missing key reads back as the empty-string default, so callers get "" when no
            // token was saved.
            val token: String = getMmkv().getString(key, "")
            getLogger().i(TAG, "readBrokerAuthTokenFromLocal key = $key, token exists: ${token.isNotEmpty()}")
            return token
        }

        @JvmStatic
        fun clearBrokerAuthToken(userAccount: BaseUserAccount) {
            val key = buildTradeTokenKey(
                userAccount.userName,
                userAccount.accountType
            )
            // Removes only the current user's entry for this account, and entries saved under
            // other user ids stay.
            getMmkv().remove(key)
        }

        @JvmStatic
        private fun saveBrokerAuthTokenLocal(key: String, token: String) {
            getLogger().i(TAG, "saveBrokerAuthToken2Local key = $key, token exists: ${token.isNotEmpty()}")
            getMmkv().putString(key, token)
        }

        //2.存
        @JvmStatic
        fun saveTradeToken(userAccount: BaseUserAccount, tradeToken: String?) {
            saveBrokerAuthToken(
                userAccount.userName,
                userAccount.accountType,
                tradeToken
            )
        }

        @JvmStatic
        fun saveBrokerAuthToken(brokerId: String, clientId: String, tradeToken: String?) {
            // A null token is stored as an empty string, which reads back the same as a missing
            // token.
            saveBrokerAuthTokenLocal(
                buildTradeTokenKey(
                    brokerId,
                    clientId
                ), tradeToken ?: ""
            )
        }
    }
}
