/*
 * Keeps a list of connect addresses in an in-memory cache backed by one JSON string in shared
 * preferences. getHistories loads from storage only while the cache is empty, then returns a copy.
 * addHistory and removeHistory fill the cache that way, edit it, and write the whole list back
 * through saveHistories, which replaces the cache and the stored JSON together.
 */
package unnamed

import android.text.TextUtils
import com.didichuxing.doraemonkit.util.GsonUtils
import com.didichuxing.doraemonkit.util.SPUtils

object ConnectAddressHistory {

    private const val STORE_NAME = "dokit_studio_connect_address"
    private const val DATA_KEY = "data"

    /**
     * Empty means not loaded yet, so a stored empty list is read again on each getHistories call.
     */
    private val addressCache = arrayListOf<ConnectAddress>()

    fun getHistories(): MutableList<ConnectAddress> {
        if (addressCache.isEmpty()) {
            addressCache.addAll(loadHistories())
        }
        return addressCache.toMutableList()
    }

    fun loadHistories(): List<ConnectAddress> {
        val json = SPUtils.getInstance(STORE_NAME).getString(DATA_KEY, "")
        return if (json.isNotEmpty()) {
            GsonUtils.fromJson(json, GsonUtils.getListType(ConnectAddress::class.java))
        } else {
            mutableListOf()
        }
    }

    fun saveHistories(histories: List<ConnectAddress>) {
        addressCache.clear()
        addressCache.addAll(histories)
        val json = GsonUtils.toJson(histories)
        SPUtils.getInstance(STORE_NAME).put(DATA_KEY, json)
    }

    fun addHistory(connectAddress: ConnectAddress) {
        getHistories()
        // The loop walks a copy because removing from addressCache while iterating it would throw
        // ConcurrentModificationException.
        val copyA = arrayListOf<ConnectAddress>()
        copyA.addAll(addressCache)
        for (ca in copyA) {
            // Drops every earlier entry with the same non-empty url, so the new address appears
            // once, at the end. Entries with an empty url are never deduplicated.
            if (!TextUtils.isEmpty(ca.url) && TextUtils.equals(ca.url, connectAddress.url)) {
                addressCache.remove(ca)
            }
        }
        addressCache.add(connectAddress)
        saveHistories(addressCache.toMutableList())
    }

    fun removeHistory(connectAddress: ConnectAddress) {
        getHistories()
        addressCache.remove(connectAddress)
        saveHistories(addressCache.toMutableList())
    }
}
