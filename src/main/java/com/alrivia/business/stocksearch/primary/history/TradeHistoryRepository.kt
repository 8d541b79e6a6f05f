/*
 * Keeps up to 20 recent stock search entries in an LRU cache, saves them to an MMKV store and
 * publishes them as LiveData. The init block rebuilds the cache from a "|"-separated list of key
 * hash codes, each pointing at a stored Stock and entity. Adding, clearing or looking up an entry
 * pushes a new cache snapshot into the LiveData map; adding and clearing then rewrite the store.
 */
package com.alrivia.business.stocksearch.primary.history

import android.text.TextUtils
import android.util.LruCache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.idea.Stock

import unnamed.ExecutorUtils
import unnamed.LiveDataUtils
import unnamed.MmkvManager

object TradeHistoryRepository {
    private val TAG = "SearchHistoryRepository"

    private val MMKV_KEY = "TradeHistoryRepository"

    private val FILE_KEY = "file_key_trade"

    private val FILE_KEY_LIST = "SearchHistoryTrade"

    private val FILE_VALUE = "file_value_trade"

    private val mMMKv = MmkvManager.getInstance().getMmkv(MMKV_KEY)

    /**
     * Capacity counts entries, so adding a 21st distinct stock evicts the least recently used one;
     * both get and put mark a stock as recent.
     */
    private val mHistoryLruCache = LruCache<Stock, SearchEntityWithFlag>(20)

    private val mLiveHistoryLruMap =
        MutableLiveData<LinkedHashMap<Stock, SearchEntityWithFlag>>()

    /**
     * The snapshot runs from least to most recently used, so reversing it puts the latest search
     * first; adding A then B yields [B, A].
     */
    private val mLiveHistoryList: LiveData<List<SearchEntityWithFlag>> = LiveDataUtils.mapAsync(
        mLiveHistoryLruMap
    ) { map: LinkedHashMap<Stock, SearchEntityWithFlag> ->
        val stockSearches =
            ArrayList(map.values)
        stockSearches.reverse()
        stockSearches
    }

    init {
        val searchHistory = MmkvManager.getInstance().getMmkv(MMKV_KEY)
        // A missing list reads as "", which splits into one empty token that the emptiness check
        // skips.
        searchHistory.getString(FILE_KEY_LIST, "")
            .split("|").forEach {
                if (!TextUtils.isEmpty(it)) {
                    // LruCache rejects null keys and values, so a missing entry throws here; it is
                    // logged and the other entries still load.
                    try {
                        mHistoryLruCache.put(
                            mMMKv.getParcelable(
                                it + FILE_KEY,
                                Stock::class.java
                            ),
                            mMMKv.getParcelable(
                                it + FILE_VALUE,
                                SearchEntityWithFlag::class.java
                            )
                        )
                    } catch (e: Exception) {
                        StockSearches.logger().w(TAG, e)
                    }
                }
            }
        // Setting the value directly requires the main thread, so this object must first be
        // touched there.
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntityWithFlag>
    }

    /**
     * Each entry is stored under its key's hash code plus a suffix, and the codes are joined into
     * the list that init reads back.
     */
    private fun saveHistoryCache() {
        ExecutorUtils
            .runImmediately {
                val snapshot: Map<Stock, SearchEntityWithFlag> =
                    mHistoryLruCache.snapshot()
                // When the cache is empty, the whole store is wiped instead of an empty list being
                // written.
                if (snapshot.isEmpty()) {
                    mMMKv.clear()
                    return@runImmediately
                }
                val sb = StringBuilder()
                for ((key, value) in snapshot) {
                    sb.append(key.hashCode())
                    sb.append("|")
                    mMMKv.putParcelable(
                        key.hashCode().toString() + FILE_KEY,
                        key
                    )
                    mMMKv.putParcelable(
                        key.hashCode().toString() + FILE_VALUE,
                        value
                    )
                }
                if (sb.isNotEmpty()) {
                    sb.substring(0, sb.length - 1)
                }
                mMMKv.putString(FILE_KEY_LIST, sb.toString())
            }
    }

    /**
     * 添加新的搜索历史
     */
    fun addSearchHistory(searchEntity: SearchEntityWithFlag) {
        // Entries are keyed by stock, so searching the same stock again replaces its entry and
        // makes it the newest.
        mHistoryLruCache.put(searchEntity.searchEntity.stock, searchEntity)
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntityWithFlag>
        saveHistoryCache()
    }


    /**
     * 删除搜索历史
     */
    fun deleteSearchHistory() {
        mHistoryLruCache.evictAll()
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntityWithFlag>
        saveHistoryCache()
    }

    /**
     * 获取搜索历史的 LiveData 对象
     */
    fun getLiveHistoryList(): LiveData<List<SearchEntityWithFlag>> {
        return mLiveHistoryList
    }

    /**
     * 获取搜索历史
     */
    fun getSearchEntityWithFlag(stock: Stock): SearchEntityWithFlag? {
        // A hit makes the stock the most recently used, so the snapshot is republished even though
        // this is a read.
        var entityWithFlag = mHistoryLruCache.get(stock)
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntityWithFlag>
        return entityWithFlag
    }

}
