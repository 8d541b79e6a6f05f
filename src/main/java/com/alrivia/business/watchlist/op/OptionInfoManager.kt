/*
 * Keeps per-option data and display names for the watchlist's option securities, fetched on
 * background threads and held in concurrent maps. initItems loads the whole option group in one
 * batch and caches the result for an hour per user. checkItem fetches a single option that is
 * missing from the cache, and getOptionInfoData(stock) calls it on every lookup. Both fetch paths
 * delete an option from the current option group once it is more than seven days past expiry.
 * Names are kept in memory and in MMKV.
 */
package com.alrivia.business.watchlist.op

import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.isOption
import com.alrivia.idea.Stock
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.mmkv.Mmkv
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.OptionInfoData
import unnamed.WatchlistGroup
import unnamed.fetchOptionInfo
import unnamed.fetchOptionInfoBatch
import unnamed.toJsonObject
import unnamed.toSecurityKey

object OptionInfoManager {

    private val TAG = "OptionInfoManager"

    internal val logger = Logger18.ofDefault()

    /**
     * Keyed by option code and written from the fetch threads, so reads may see entries arrive at
     * any time.
     */
    internal val optionsMap = ConcurrentHashMap<String, OptionInfoData>()

    private val optionsNameMap = ConcurrentHashMap<String, String>()

    private val mmkv: Mmkv = MmkvManager.getInstance().defaultMmkv

    val liveOptions = MediatorLiveData<Map<String, OptionInfoData>>()

    internal var userid = ""

    /**
     * Start of the next allowed batch reload in epoch milliseconds; -1 lets the first initItems
     * call always load.
     */
    internal var effectiveTime = -1L

    /**
     * Falls back to the MMKV entry whose key is "OptionInfoManager" followed by the code, with ""
     * returned when nothing was stored.
     */
    fun getOptionName(code: String): String? {
        return if (optionsNameMap.contains(code)) {
            optionsNameMap[code]
        } else mmkv.getString("OptionInfoManager$code", "")
    }

    fun updateName(code: String, name: String) {
        optionsNameMap[code] = name
        mmkv.putString("OptionInfoManager$code", name)
    }

    fun getOptionInfoData(code: String): OptionInfoData? {
        return optionsMap[code]
    }

    fun getOptionInfoData(stock: Stock): OptionInfoData? {
        // With an empty cache this returns null without calling checkItem, so single fetches start
        // only after something is already cached.
        if (optionsMap.isNullOrEmpty()) {
            return null
        }
        // Lookups on a cache miss return null at once; the fetched data shows up only on a later
        // call.
        checkItem(stock)
        return optionsMap[stock.code]
    }

    fun initItems(group: WatchlistGroup?) {
        // Skips reloading only while the hour window is still open and the signed-in user is
        // unchanged.
        if (System.currentTimeMillis() < effectiveTime) {
            if (MiddlewareProxy.getUserId() == this.userid) {
                return
            }
        }

        // A null group falls back to the current option group.
        val optionGroup = group ?: (WatchListManager.getOptionGroup() as? WatchlistGroup)
        val items = optionGroup?.securities?.value?.map {
            it.toSecurityKey()
        } ?: emptyList()
        if (items.isNullOrEmpty()) {
            return
        }
        // 101 or more keys send only the first 98, so 150 keys request 98; 100 or fewer are sent
        // whole.
        val requestList = if (items.size > 100) {
            items.subList(0, 98)
        } else {
            items
        }

        val optionsThread = object : Thread() {
            override fun run() {
                try {
                    val fetchOptionDataBatch = fetchOptionInfoBatch(requestList)
                    fetchOptionDataBatch.data.forEach {
                        // These are set once per returned item, so an empty response leaves the
                        // window closed and the next call reloads.
                        this@OptionInfoManager.userid = MiddlewareProxy.getUserId()
                        this@OptionInfoManager.effectiveTime = System.currentTimeMillis() + 60 * 60 * 1000
                        optionsMap[it.optionInfo.code] = it
                        logger.d("QIQUAN", "size:" + optionsMap.size + " " + it.code + " " + it.optionInfo.daysLeft + " " + it.optionInfo.toJsonObject())
                        // A daysLeft of -8 triggers deletion and -7 does not; deletion targets the
                        // current option group, not the group passed in.
                        if (it.optionInfo.daysLeft < -7) {
                            Logger18.ofDefault().i(TAG, "自动删除过期期权 ${it.optionInfo.toJsonObject()}")
                            (WatchListManager.getOptionGroup() as? WatchlistGroup)?.let { currentGroup ->
                                WatchlistProcessor.deleteSecurities(currentGroup, listOf(Security.create(it.optionInfo.code, it.optionInfo.market, null)), {})
                            }
                        }
                    }
                } catch (err: Throwable) {
                    logger.w("QIQUAN", "sendOptionInfoRequest $requestList failed", err)
                }
            }
        }
        optionsThread.start()
    }

    /**
     * 是否过期
     */
    fun isOptionExpired(code: String): Boolean {
        // Unknown codes count as not expired; a daysLeft of 0 is not expired, while -1 is.
        val optionInfoData = optionsMap[code] ?: return false
        return optionInfoData.optionInfo.daysLeft < 0
    }

    fun checkItem(stock: Stock) {
        // Only option stocks with no cached entry are fetched.
        if (stock.isOption() && !optionsMap.containsKey(stock.code)) {
            val optionsThread = object : Thread() {
                override fun run() {
                    try {
                        // Only the first returned entry is kept, and it is stored under
                        // stock.code.
                        val fetchOptionDataBatch = fetchOptionInfo(stock.code, stock.marketId)
                        fetchOptionDataBatch.data.firstOrNull()?.let {
                            optionsMap[stock.code] = it
                            logger.d("QIQUAN", "size:" + optionsMap.size + " " + stock.code + " " + it.optionInfo.daysLeft + " " + it.optionInfo.toJsonObject())
                            if (it.optionInfo.daysLeft < -7) {
                                (WatchListManager.getOptionGroup() as? WatchlistGroup)?.let { group ->
                                    WatchlistProcessor.deleteSecurities(group, listOf(Security.create(stock.code, stock.marketId, null)), {})
                                }
                            }
                        }
                    } catch (err: Throwable) {
                        logger.w("QIQUAN", "sendOptionInfoRequest $stock failed", err)
                    }
                }
            }
            optionsThread.start()
        }
    }

}
