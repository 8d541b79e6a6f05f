package com.alrivia.trading_account.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.common.util.ResourceUtils
import com.alrivia.trading_account.model.Broker
import com.alrivia.trading_account.model.BrokerAccountTitleModel
import com.alrivia.trading_account.model.BrokerAdvertisementModel
import com.alrivia.trading_account.model.BrokerOpenAccountListModel
import com.alrivia.trading_account.model.BrokerSearchBarModel
import com.alrivia.trading_account.model.BrokerViewAllModel
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18
import unnamed.StringResourceIds

class BrokerListViewModel : ViewModel() {
    val logger = Logger18.ofDefault()
    private var disposable: Disposable? = null
    private val brokerItems = MutableLiveData<List<IBrokerType>>()
    private val brokers = mutableListOf<Broker>()
    private var layoutMode = 0

    fun setLayoutMode(mode: Int) {
        layoutMode = mode
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Load broker list from server, use cached data as fallback
     */
    fun loadBrokerListFromServer(
        type: TradeBrokerListType?,
        level: TradePageLevel?
    ) {
        // Each load replaces this field, so onCleared disposes only the subscription assigned
        // last. A server failure swaps in the cache subscription.
        disposable = TradeBrokerProvider.loadBrokerListFromServer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "load broker list from server succeed")
                    // The provider emits its shared list, which is left as it was when the server
                    // returns nothing. This is empty only when no brokers were held at all.
                    if (it.isEmpty()) {
                        loadBrokerListFromCache(type, level)
                    } else {
                        // updateBrokerList reads the provider's shared list, not this emission.
                        updateBrokerList(type, level)
                    }
                },
                {
                    // Error handling
                    logger.e(TAG, "load broker list from server failed", it)
                    loadBrokerListFromCache(type, level)
                }
            )
    }

    /**
     * Load broker list from local cache
     */
    fun loadBrokerListFromCache(
        type: TradeBrokerListType?,
        level: TradePageLevel?
    ) {
        // This is also reached as the server fallback. On failure only a log is written, so
        // brokerItems keeps its last value.
        disposable = TradeBrokerProvider.loadBrokerListFromLocalCache()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "load broker list from cache succeed")
                    updateBrokerList(type, level)
                },
                {
                    // Error handling
                    logger.e(TAG, "load broker list from cache failed", it)
                }
            )
    }

    /**
     * Update broker list based on type and level
     */
    fun updateBrokerList(
        type: TradeBrokerListType?,
        level: TradePageLevel?
    ) {
        // Filter brokers based on type
        val filteredBrokers = when (type) {
            TradeBrokerListType.Live -> selectBrokersForLevel(level)
            TradeBrokerListType.Tradeable -> TradeBrokerProvider.getTradeableBrokers()
            TradeBrokerListType.All -> filterBrokersForLevel(level)
            else -> {
                // A null type falls through to here and gets every broker sorted.
                TradeBrokerProvider.getAllBrokersSorted()
            }
        }

        // Update brokers list
        brokers.clear()
        // brokers must be filled before buildBrokerItems runs, because it reads this field instead
        // of taking a parameter.
        brokers.addAll(filteredBrokers)

        // Build broker items for display
        val items = buildBrokerItems(type, level)
        // setValue needs the main thread. The Rx callbacks observe there, and direct calls through
        // loadBrokers must be made on it too.
        brokerItems.value = items
    }

    /**
     * Select live brokers for the given level
     */
    fun selectBrokersForLevel(level: TradePageLevel?): List<Broker> {
        return if (level == TradePageLevel.First) {
            TradeBrokerProvider.getFeaturedLiveBrokers()
        } else {
            TradeBrokerProvider.getLiveBrokers()
        }
    }

    /**
     * Filter brokers based on level
     */
    fun filterBrokersForLevel(level: TradePageLevel?): List<Broker> {
        return if (level == TradePageLevel.First) {
            TradeBrokerProvider.getPaperOrFeaturedBrokers()
        } else {
            TradeBrokerProvider.getAllBrokersSorted()
        }
    }

    /**
     * Build broker items for display, including advertisement, search bar, open account list, and broker list
     */
    fun buildBrokerItems(
        type: TradeBrokerListType?,
        level: TradePageLevel?
    ): List<IBrokerType> {
        // For type Live, level First, layoutMode 0, one account without a client id and three
        // brokers, the result is advertisement, search bar, title, open-account list, title, three
        // brokers, view all (9 items).
        val items = mutableListOf<IBrokerType>()

        // Add advertisement
        items.add(BrokerAdvertisementModel())

        // Add search bar unless layout mode is 1
        if (layoutMode != 1) {
            items.add(BrokerSearchBarModel())
        }

        // Add open account list (accounts without a client id)
        val unauthorizedAccounts = BrokerAccountManager.getAccountsCopy().filter {
            // Null and empty client ids are treated alike.
            it.clientId.isNullOrEmpty()
        }.toList()
        if (unauthorizedAccounts.isNotEmpty()) {
            items.add(BrokerAccountTitleModel(
                ResourceUtils.getResourceString(
                    StringResourceIds.alrivia_openacct_process)))
            items.add(BrokerOpenAccountListModel(unauthorizedAccounts))
        }

        // Add broker list
        if (brokers.isNotEmpty()) {
            items.add(BrokerAccountTitleModel(
                ResourceUtils.getResourceString(
                    StringResourceIds.alrivia_connectoropen)))
            items.addAll(brokers)
        }

        // If second level, return list directly
        if (level == TradePageLevel.Second) {
            // Second level ends here and never gets a view-all item, whatever the type.
            return items
        }

        // Add view all item if not Tradeable type
        if (type != TradeBrokerListType.Tradeable) {
            items.add(BrokerViewAllModel())
        }

        return items
    }

    /**
     * Get broker list LiveData for observing changes
     */
    fun getBrokerItems(): MutableLiveData<List<IBrokerType>> {
        return brokerItems
    }

    /**
     * Method to load brokers, uses cache first if available,
     * otherwise fetches from server
     */
    fun loadBrokers(
        type: TradeBrokerListType?,
        level: TradePageLevel?
    ) {
        // Once brokers is populated, later calls return here even with a different type or level.
        // Only updateBrokerList rebuilds then.
        if (brokers.isNotEmpty()) {
            return
        }

        // Check if we have cached broker list in memory
        if (TradeBrokerProvider.getBrokerList().isEmpty()) {
            // No memory cache, load from server (which will fallback to local cache if needed)
            loadBrokerListFromServer(type, level)
        } else {
            // Use list in memory
            updateBrokerList(type, level)
        }
    }

    companion object {
        private const val TAG = "BrokerListViewModel"
    }
}
