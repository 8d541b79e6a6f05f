/*
 * Holds the brokers for one list type and publishes the subset whose names contain the current
 * search key. Setting brokerListType reloads the full list. Each searchBrokerByName call filters
 * that list and posts the result to filteredBrokerLiveData.
 */
package com.alrivia.business.trade.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.trading_account.manager.TradeBrokerProvider
import com.alrivia.trading_account.model.Broker
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.trading_account.model.TradeBrokerListType

internal class BrokerSearchViewModel : ViewModel() {

    private var allBrokerList = mutableListOf<IBrokerType>()
    var brokerListType: TradeBrokerListType? = null
        set(value) {
            field = value
            // Reloading does not publish anything; observers see new data only after the next
            // searchBrokerByName call.
            loadBrokerList()
        }

    val filteredBrokerLiveData = MutableLiveData<List<IBrokerType>>()

    var searchKey = ""

    fun searchBrokerByName(name: String?) {
        searchKey = name ?: ""
        val filteredBrokerList = mutableListOf<IBrokerType>()
        allBrokerList.forEach {
            // A case-insensitive substring match. Entries that are not Broker are always dropped,
            // so an empty key yields every Broker but no other entry types.
            if (it is Broker && it.name.contains(searchKey, true)) {
                filteredBrokerList.add(it)
            }
        }
        // Assigned through value, so callers must be on the main thread.
        filteredBrokerLiveData.value = filteredBrokerList
    }

    private fun loadBrokerList() {
        val loadedBrokerList = when (brokerListType) {
            TradeBrokerListType.Tradeable -> TradeBrokerProvider.getTradeableBrokers()
            TradeBrokerListType.Live -> TradeBrokerProvider.getLiveBrokers()
            else -> TradeBrokerProvider.getAllBrokersSorted()
        }
        allBrokerList.clear()
        allBrokerList.addAll(loadedBrokerList)
    }
}
