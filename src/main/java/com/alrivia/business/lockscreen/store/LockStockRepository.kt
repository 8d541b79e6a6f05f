/*
 * Keeps up to three lock-screen stocks, newest first, stored as a JSON array in MMKV under a key
 * suffixed with the current user's id. Each instance loads its list when constructed. addStock and
 * removeStock publish a copy to one LiveData shared through the companion, then write the list
 * back.
 */
package com.alrivia.business.lockscreen.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MmkvManager
import unnamed.ServiceLocator5
import unnamed.UserSession

class LockStockRepository {

    /**
     * Read once at construction, but cacheKey is recomputed on every save, so after a change of
     * user, saves go to the new user's key.
     */
    var stockList: List<Stock> = getLocalStockList()
        private set

    // The cached list is kept per logged-in user
    private val cacheKey
        get() = LOCK_STOCK_LIST_KEY + ServiceLocator5.instance.getServiceOrNull(UserSession::class.java)?.getUserId().orEmpty()

    private fun saveStockList(list: List<Stock>, context: Context?) {
        val jArray = JSONArray()
        list.map {
            JSONObject().apply {
                put("stockCode", it.code)
                put("stockMarket", it.marketId)
                // With a null context the value is null, which leaves the key out;
                // getLocalStockList then reads the name back as an empty string.
                put("stockName", context?.let { ctx -> it.getDisplayName(ctx) })
            }
        }.forEach {
            jArray.put(it)
        }
        MmkvManager.getInstance().getDefaultMmkv().putString(cacheKey, jArray.toString())
    }

    fun addStock(stock: Stock, context: Context?) {
        if (contains(stock)) {
            return
        }
        val list = stockList.toMutableList()
        // Caps the list at three: with [A, B, C], adding D drops C and gives [D, A, B].
        if (list.size >= 3) {
            list.removeAt(list.size - 1)
        }
        list.add(0, stock)
        stockList = list
        // This sets the value on the shared LiveData directly, so the call must run on the main
        // thread.
        liveStockList.value = stockList.toList()
        saveStockList(stockList, context)
    }

    /**
     * Unlike contains, removal matches by equality; a stock not in the list leaves it unchanged,
     * but the list is still republished and saved.
     */
    fun removeStock(stock: Stock, context: Context?) {
        val list = stockList.toMutableList()
        list.remove(stock)
        stockList = list
        liveStockList.value = stockList.toList()
        saveStockList(stockList, context)
    }

    fun contains(stock: Stock): Boolean {
        return stockList.any { it.key == stock.key }
    }

    val liveLockStockList: LiveData<List<Stock>>
        get() {
            return liveStockList
        }

    fun getLocalStockList(): List<Stock> {
        val stockJArrStr =
            MmkvManager.getInstance().getDefaultMmkv().getString(cacheKey, "") ?: return emptyList()
        if (stockJArrStr.isEmpty()) {
            return emptyList()
        }
        val list: MutableList<Stock> = mutableListOf()
        // A malformed array or a non-object element ends parsing silently, and entries read before
        // it are kept.
        runCatching {
            val array = JSONArray(stockJArrStr)
            for (i in 0 until array.length()) {
                val jsonObject: JSONObject = array[i] as JSONObject
                val stock: Stock = Stock.ofWithText(
                    jsonObject.optString("stockMarket"),
                    jsonObject.optString("stockCode"),
                    Text.of(jsonObject.optString("stockName"))
                )
                list.add(stock)
            }
        }
        return list
    }


    fun notifyStockChange() {
        liveStockList.value = stockList.toList()
    }

    companion object {
        const val LOCK_STOCK_LIST_KEY = "lockStockListKey"

        /**
         * Seeded asynchronously through postValue with the list of a freshly built repository.
         */
        private val liveStockList: MutableLiveData<List<Stock>> = MutableLiveData<List<Stock>>().apply {
            postValue(LockStockRepository().stockList)
        }
    }
}
