/*
 * Saves the broker account list as JSON in a file and reads it back. Saving serializes on the
 * caller's thread and writes on BackgroundExecutor. scheduleRestore reads and parses on
 * BackgroundExecutor, then posts the result through HandlerUtils to BrokerAccountManager. The file
 * name comes from getCacheKey at the time of each call, so a different environment or id uses a
 * different file.
 */
package unnamed

import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BrokerAccountCache {
    private val logger: Logger18 = Logger18.ofDefault()
    fun scheduleRestore() {
        BackgroundExecutor.execute { restoreFromCache() }
    }

    /**
     * A subclass is used so the generic List<BrokerAccountModel> type survives at runtime for
     * Gson.
     */
    private class BrokerAccountListTypeToken: TypeToken<List<BrokerAccountModel>>()

    private fun restoreFromCache() {
        /**
         * Any read or parse failure is silently dropped, and no accounts are applied.
         */
        runCatching {
            val json = FileUtils4.readString(getCacheKey() + "_trade_account_cache", AppContext.getContext())
            if (!json.isNullOrEmpty()) {
                val type = BrokerAccountListTypeToken().getType()
                val list: List<BrokerAccountModel> = Gson().fromJson(json, type)
                HandlerUtils.post {
                    applyBrokerAccounts(list)
                }
            }
        }
    }

    private fun applyBrokerAccounts(brokerAccountList: List<BrokerAccountModel>) {
        // 将缓存的账户数据更新到账户管理器
        BrokerAccountManager.updateAccounts(brokerAccountList)
    }

    //缓存数据到本地
    fun saveBrokerAccountList(brokerAccountList: List<BrokerAccountModel>) {
        runCatching {
            val jsonStr = Gson().toJson(brokerAccountList)
            logger.debug("BrokerAccountManager", "saveBrokerAccountList json string: $jsonStr")
            // Only serialization is inside runCatching's scope. The write runs later on another
            // thread, so its failures are not caught or logged here.
            BackgroundExecutor.execute {
                saveCacheJson(jsonStr)
            }
        }.onFailure {
            logger.error("BrokerAccountManager", "saveBrokerAccountList failed", it)
        }
    }

    private fun saveCacheJson(jsonStr: String) {
        val filedX = getCacheKey() + "_trade_account_cache"
        FileUtils4.writeString(AppContext.getContext(), filedX, jsonStr)
    }

    private fun getCacheKey(): String {
        // Joins the environment type and the account id with an underscore.
        return "${BuildChannel.getEnvType()}_${TradeAccountServiceProxy.getGalvoTroId()}"
    }

}
