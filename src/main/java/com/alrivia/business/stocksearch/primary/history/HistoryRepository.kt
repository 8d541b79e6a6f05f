/*
 * Keeps up to 60 recent searches keyed by Stock, persisted to Mmkv and exposed as a newest-first
 * LiveData list. On first use, init reads a "|"-separated index of key hashes and restores each
 * stock and entity pair. Every add, delete or read republishes a snapshot to mLiveHistoryLruMap,
 * which the mapped LiveData reverses. Only add and delete persist through saveHistoryCache.
 */
package com.alrivia.business.stocksearch.primary.history

import android.text.TextUtils
import android.util.LruCache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.idea.Stock
import com.landevex.mmkv.Mmkv

import unnamed.ExecutorUtils
import unnamed.LiveDataUtils
import unnamed.MmkvManager

internal object HistoryRepository {
    private const val TAG = "SearchHistoryRepository"

    private const val MMKV_KEY = "SearchHistory"

    private val mMMKv: Mmkv = MmkvManager.getInstance().getMmkv(MMKV_KEY)

    private const val FILE_KEY_LIST = "SearchHistory"
    private const val FILE_KEY = "file_key"
    private const val FILE_VALUE = "file_value"

    /**
     * The capacity counts entries; putting a 61st distinct stock evicts the least recently used
     * one.
     */
    private val mHistoryLruCache = LruCache<Stock, SearchEntity>(60)

    private val mLiveHistoryLruMap = MutableLiveData<LinkedHashMap<Stock, SearchEntity>>()

    /**
     * The snapshot runs from least to most recently used, so reversing it puts the newest first:
     * adding A, B and C yields C, B, A.
     */
    private val mLiveHistoryList: LiveData<List<SearchEntity>> = LiveDataUtils.map(mLiveHistoryLruMap) {
        val arrayList = ArrayList(it.values)
        arrayList.reverse()
        arrayList
    }

    init {
        // An empty or trailing "|" gives empty tokens, which are skipped; "" splits into one empty
        // token.
        MmkvManager.getInstance().getMmkv(FILE_KEY_LIST).getString(FILE_KEY_LIST, "").split("|").forEach {
            if (TextUtils.isEmpty(it)) {
                return@forEach
            }
            // A failing record is logged and skipped so that the remaining entries still load.
            try {
                mHistoryLruCache.put(
                    mMMKv.getParcelable(it + FILE_KEY, Stock::class.java),
                    mMMKv.getParcelable(it + FILE_VALUE, SearchEntity::class.java)
                )
            } catch (e: Exception) {
                StockSearches.logger().w(TAG, e)
            }
        }
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntity>
    }

    fun addSearchHistory(searchEntity: SearchEntity) {
        mHistoryLruCache.put(searchEntity.stock, searchEntity)
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntity>
        saveHistoryCache()
    }

    fun deleteSearchHistory() {
        mHistoryLruCache.evictAll()
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntity>
        saveHistoryCache()
    }

    fun getLiveHistoryList(): LiveData<List<SearchEntity>> {
        return mLiveHistoryList
    }

    fun getSearchEntity(stock: Stock): SearchEntity? {
        // The get marks this stock as most recently used; the reordered snapshot is published but
        // not persisted here.
        val searchEntity = mHistoryLruCache.get(stock)
        mLiveHistoryLruMap.value = mHistoryLruCache.snapshot() as LinkedHashMap<Stock, SearchEntity>
        return searchEntity
    }

    // Stores each entry under its key hash and the "|"-joined hashes under FILE_KEY_LIST
    private fun saveHistoryCache() {
        ExecutorUtils.runImmediately {
            val snapshot = mHistoryLruCache.snapshot()
            // An empty history clears the whole store instead of writing an empty index.
            if (snapshot.isEmpty()) {
                mMMKv.clear()
                return@runImmediately
            }
            val strings = StringBuilder()
            snapshot.forEach {
                // Records are keyed by the Stock's hashCode; a hash of 123 stores "123file_key"
                // and "123file_value" and appends "123|" to the index.
                strings.append(it.key.hashCode()).append("|")
                mMMKv.putParcelable(it.key.hashCode().toString() + FILE_KEY, it.key)
                mMMKv.putParcelable(it.key.hashCode().toString() + FILE_VALUE, it.value)
            }
            val buffer = if (strings.isNotEmpty()) strings else null
            buffer?.substring(0, strings.length - 1)
            // The stored index keeps its trailing "|", for example "123|456|", and loading skips
            // the empty last token.
            mMMKv.putString(FILE_KEY_LIST, strings.toString())
        }
    }
}
