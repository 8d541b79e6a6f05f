/*
 * Builds the trade account list that the account-list fragment shows and keeps its profit and loss
 * figures current. It first shows locally cached broker accounts, then replaces them with the
 * network profit and loss list. It adds a reminder row at index 1 and a to-do config row at the
 * end. For the rows in a given index range it observes quote LiveData, writes each quote's prices
 * into matching positions, and queues one recalculation on a main-looper Handler that runs a
 * second after the first quote of a batch. The market status from TradingStateLiveData feeds every
 * repo call, and the forever-observers registered in init are removed in onCleared.
 */
package com.alrivia.business.trade.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.quote.isCrypto
import com.alrivia.business.common.util.divide
import com.alrivia.business.newer.api.INewerOperationService
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.TradingStateLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.BrokerAccountWithProfitLossInfo
import com.alrivia.trading_account.model.BrokerProfitLossInfo
import com.alrivia.trading_account.model.BrokerTotalProfitLossInfo
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.trading_account.model.TradeReminderInfo
import com.alrivia.trading_account.model.TradeReminderWrapper
import com.alrivia.trading_account.model.TradeTodoKamisInfo
import com.alrivia.trading_account.repo.TradeAccountRepo
import com.alrivia.trading_account.repo.TradeReminderRepo
import com.landevex.entities.BaseUserAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import unnamed.Logger18
import unnamed.MarketStatusProvider
import unnamed.ServiceLocator
import unnamed.StockSnapshotProvider
import unnamed.TradeAccountServiceProxy
import unnamed.getPrePrice

/**
 * Scoped to the TradeAccountListFragment through of(), so that fragment and its child fragments
 * share one instance, its list and its quote observers.
 */
class TradeAccountListViewModel : ViewModel() {

    companion object {
        const val TAG = "TradeAccountList"
        /**
         * The only message code the profit-loss handler reacts to; any other message returns
         * false.
         */
        private const val MSG_CALCULATE_PROFIT_LOSS = 16
        private const val TODO_KAMIS_CONFIG = "AlriviaTradeSmallTodo"

        /**
         * Walks up parentFragment links until it reaches a TradeAccountListFragment, then uses
         * that fragment as the ViewModelProvider owner.
         */
        @JvmStatic
        fun of(fragment: Fragment?): TradeAccountListViewModel = when (fragment) {
            is TradeAccountListFragment ->
                ViewModelProvider(fragment).get(TradeAccountListViewModel::class.java)
            else ->
                of(fragment?.parentFragment)
        }

        // 计算持仓收益的时间间隔
        private const val CALCULATE_PROFIT_LOSS_INTERVAL = 1000L
    }

    private var isCleared: Boolean = false
    /**
     * True while a recalculation message is queued, so that a burst of quotes schedules only one;
     * the handler resets it after running.
     */
    private var isExistRefreshProfitLossEvent = false

    private var logger = Logger18.ofDefault()

    private val accountSwitcherManager = TradeAccountSwitcherManager()

    private var loadProfitLossDisposable: Disposable? = null

    private var loadReminderDisposable: Disposable? = null


    /**
     * Quote LiveData for the non-crypto stocks in the range last passed to
     * refreshStockQuoteListeners; cleared and rebuilt on every call there.
     */
    private var stockQuoteLiveDataMap: MutableMap<Stock, LiveData<StockSnapShoot>> = mutableMapOf()

    private val cryptoQuoteLiveDataMap = mutableMapOf<Stock, LiveData<StockSnapShoot>>()

    /**
     * Profit and loss entries whose positions received a price since the last recalculation; being
     * a set, adding an equal entry again does not grow it.
     */
    private val stockQuoteUpdatedPLSet = HashSet<BrokerProfitLossInfo>()

    /**
     * Change counter starting at -1; each recalculation, total refresh or successful load bumps it
     * so that observers redraw.
     */
    private val _profitLossUpdateLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * 持仓收益刷新
     */
    val profitLossUpdateLiveData: LiveData<Int> = _profitLossUpdateLiveData.onlyChanged()

    /**
     * Counter starting at -1 that rises by one after each successful network load, so the first
     * success gives 0.
     */
    private val _profitLossLoadLiveData: MutableLiveData<Int> = MutableLiveData(-1)


    /**
     * 持仓初始加载数据成功
     */
    val profitLossLoadLiveData = _profitLossLoadLiveData



    /**
     * Profit and loss entries from the last network list; quote updates change their positions in
     * place, and the total row sums these entries.
     */
    private val brokerProfitLossList = mutableListOf<BrokerProfitLossInfo>()

    private var reminderInfoList: List<TradeReminderInfo> = emptyList()

    private var todoKamisConfig: BusinessKamisConfig? = null

    /**
     * Always read from the switcher manager; only the setter is private here.
     */
    var authSucceedUserAccount: BaseUserAccount? = null
        get() = accountSwitcherManager.authSucceedUserAccount
        private set

    /**
     * Created on the first quote and cleared in onCleared.
     */
    private var stockPriceCalculator: StockPriceCalculator? = null

    val accountListLiveData = MutableLiveData<List<IBrokerType>>()

    val toastInfoLiveData: MutableLiveData<String> = accountSwitcherManager.errorInfoLiveData

    val authSucceedLiveData: MutableLiveData<Boolean> = accountSwitcherManager.authSucceedLiveData

    /**
     * Replaces the tracked entries with the profit and loss parts of the given rows and skips
     * every other row type.
     */
    private fun filterProfitLossData(list: List<IBrokerType>) {
        brokerProfitLossList.clear()
        list.forEach {
            when (it) {
                is BrokerAccountWithProfitLossInfo -> {
                    brokerProfitLossList.add(it.profitLossInfo)
                }
                else -> {
                    // do nothing...
                }
            }
        }
    }

    /**
     * Clamps both indexes into the list. With 5 rows, start -3 and end 10 become 0..4. If start
     * ends up past end, for example 7 and 2 becoming 4..2, the loop is empty and no stocks are
     * added.
     */
    private fun getHoldingStocks(
        startIndex: Int,
        endIndex: Int,
        stocks: MutableList<Stock>,
        cryptoStocks: MutableList<Stock>
    ) {
        val data = accountListLiveData.value
        if (data == null || data.isEmpty()) {
            return
        }

        val dataCount = data.size

        val realStartIndex = when {
            startIndex < 0 -> 0
            startIndex >= dataCount -> dataCount - 1
            else -> startIndex
        }

        val realEndIndex = when {
            endIndex < 0 -> 0
            endIndex >= dataCount -> dataCount - 1
            else -> endIndex
        }

        val plInfoList = mutableListOf<BrokerProfitLossInfo>()
        for (index in realStartIndex..realEndIndex) {
            when (val value = data[index]) {
                is BrokerAccountWithProfitLossInfo -> {
                    plInfoList.add(value.profitLossInfo)
                }
                else -> {
                    // do nothing...
                }
            }
        }

        // Removes duplicate stocks and splits them into crypto and non-crypto lists.
        getHoldingStocks(plInfoList, stocks, cryptoStocks)
    }



    /**
     * Runs on the main looper, the same thread as the LiveData writes and quote callbacks, so the
     * set and the list are not touched from two threads.
     */
    private val refreshProfitLossHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_CALCULATE_PROFIT_LOSS -> {
                    logger.d(TAG, "start refresh profit loss info")
                    val updatedProfitLossInfoList = stockQuoteUpdatedPLSet.toList()
                    // Only the entries updated in this batch are recalculated before the totals
                    // are summed.
                    TradeAccountRepo.calculateProfitLoss(
                        marketStatus,
                        updatedProfitLossInfoList
                    )
                    // This also bumps the update counter, so one handled message raises it by two.
                    refreshTotalProfitLossInfo()
                    // Cleared after the calculation so that quotes arriving later start a new
                    // batch.
                    stockQuoteUpdatedPLSet.clear()
                    (_profitLossUpdateLiveData.value ?: -1).also {
                        _profitLossUpdateLiveData.value = it + 1
                    }
                    // Lets the next quote schedule a new message.
                    isExistRefreshProfitLossEvent = false
                    return true
                }
                else -> {
                    // do nothing...
                }
            }

            return false
        }
    })

    /**
     * -1 when the status is unknown; passed to every TradeAccountRepo call.
     */
    var marketStatus = -1
        private set

    private val tradingStateLiveData: LiveData<Int> = TradingStateLiveData.statusLiveData

    private val marketStatusObserver = Observer<Int?> {
        marketStatus = it ?: -1
    }

    /**
     * Stores the new config and re-applies it to the current list. If no list exists yet, the
     * config waits until the list is next built.
     */
    private val todoKamisObserver = Observer<BusinessKamisConfig?> {
        logger.d(TAG, "received kamis config: $it")
        todoKamisConfig = it
        val curValue = accountListLiveData.value ?: return@Observer
        // The insert changes a mutable list in place and returns the same instance; assigning it
        // again still makes LiveData notify observers.
        accountListLiveData.value = insertTodoKamisConfig(curValue)
    }


    init {
        // observeForever is used because a ViewModel has no lifecycle; onCleared removes this
        // observer.
        tradingStateLiveData.observeForever(marketStatusObserver)
        // 初始化marketStatus状态。
        marketStatus = ServiceLocator.getService(MarketStatusProvider::class.java).getTradingState()
        ServiceLocator.getService(INewerOperationService::class.java).getKamisConfigLiveData(TODO_KAMIS_CONFIG).observeForever(
            todoKamisObserver
        )
    }

    /**
     * Shows cached accounts at once when nothing is on screen, then requests the network list and
     * replaces the rows when it arrives.
     */
    fun loadBrokerProfitLossInfo() {
        val localAccountsCopy = BrokerAccountManager.getAccountsCopy()

        val currentValue = accountListLiveData.value
        // Cached rows are used only when the list is null or empty, so they never overwrite
        // network data that is already shown.
        if ((currentValue == null || currentValue.isEmpty()) && localAccountsCopy.isNotEmpty()) {
            // 本地仓位不为空，且接口没有给出结果，
            // 那么先加载本地持仓数据，等有网络数据时再显示网络持仓数据。
            accountListLiveData.value =
                insertTodoKamisConfig(
                    insertReminderInfo(
                        TradeAccountRepo.buildBrokerAccountItems(
                            marketStatus,
                            localAccountsCopy
                        )
                    )
                )
        }

        // Disposes the earlier request so that a slow older response cannot overwrite a newer one.
        loadProfitLossDisposable?.dispose()
        loadProfitLossDisposable = TradeAccountRepo.getTradeAccountProfitLossList(marketStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "load broker profit loss info success")
                    // Runs before the rows are published so that the tracked entries match the
                    // rows that quote updates and totals will use.
                    filterProfitLossData(it.orEmpty())
                    val insertReminderData = insertReminderInfo(it.orEmpty())
                    accountListLiveData.value = insertTodoKamisConfig(insertReminderData)
                    // Both counters start at -1, so the non-null assertion holds; the first
                    // success sets each to 0.
                    _profitLossLoadLiveData.apply { value = value!! + 1 }
                    _profitLossUpdateLiveData.apply {
                        value = value!! + 1
                    }
                },
                {
                    // On failure the list keeps whatever it already shows, for example the cached
                    // rows.
                    logger.d(TAG, "load broker profit loss info failed", it)
                }
            )
    }

    /**
     * Both requests are asynchronous; either can finish first because each one re-inserts into the
     * current list.
     */
    fun loadData() {
        loadReminderInfo()
        loadBrokerProfitLossInfo()
    }

    fun loadReminderInfo() {
        loadReminderDisposable?.dispose()
        loadReminderDisposable = TradeReminderRepo.getTradeReminderList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "load reminder info succeed")
                reminderInfoList = it
                // If no list exists yet, this stores an empty list, because fewer than three rows
                // get no reminder. The broker load still seeds cached rows, since it treats an
                // empty list like a missing one.
                val listData = accountListLiveData.value ?: emptyList()
                accountListLiveData.value = insertReminderInfo(listData)
            }, {
                logger.e(TAG, "load reminder info failed", it)
            })
    }


    /**
     * Keeps the reminder row at index 1, right after the total row. It needs more than 2 rows and
     * a total row at index 0, and it changes the list only if the list is a MutableList. Example:
     * [Total, A, B] with reminders becomes [Total, Reminder, A, B]; a second call only updates the
     * reminders in the row.
     */
    private fun insertReminderInfo(list: List<IBrokerType>): List<IBrokerType> {
        if (list.size <= 2) {
            return list
        }
        if (list[0] !is BrokerTotalProfitLossInfo) {
            // 总收益不存在的情况下，不插入提醒内容
            return list
        }

        // With no reminders, any existing reminder row is removed.
        if (reminderInfoList.isEmpty()) {
            // 删除reminder数据
            (list as? MutableList<IBrokerType>)?.removeIf { it is TradeReminderWrapper }
            return list
        }
        val item = list[1]
        if (item is TradeReminderWrapper) {
            item.reminderList = reminderInfoList
        } else {
            (list as? MutableList<IBrokerType>)?.add(1, TradeReminderWrapper(reminderInfoList))
        }
        return list
    }

    private fun insertTodoKamisConfig(list: List<IBrokerType>): List<IBrokerType> {
        val hasInserted = list.getOrNull(list.size - 1) is TradeTodoKamisInfo
        val kamisConfig = todoKamisConfig
        if (kamisConfig == null && hasInserted) {
            (list as? MutableList<IBrokerType>)?.removeLastOrNull()
            return list
        }
        if (!hasInserted && kamisConfig != null) {
            (list as? MutableList<IBrokerType>)?.add(TradeTodoKamisInfo(kamisConfig))
        }
        return list
    }


    /**
     * Undoes every registration that outlives the view: requests, the switcher, the calculator,
     * both forever-observers and queued messages.
     */
    public override fun onCleared() {
        super.onCleared()
        isCleared = true
        loadProfitLossDisposable?.dispose()
        loadReminderDisposable?.dispose()
        accountSwitcherManager.clear()
        stockPriceCalculator?.clear()
        tradingStateLiveData.removeObserver(marketStatusObserver)
        // Drops a queued recalculation so the handler does not run after clearing.
        refreshProfitLossHandler.removeCallbacksAndMessages(null)
        ServiceLocator.getService(INewerOperationService::class.java).getKamisConfigLiveData(TODO_KAMIS_CONFIG).removeObserver(todoKamisObserver)
    }

    /**
     * Starts the fetch of the to-do config; the result arrives through the LiveData observed in
     * init.
     */
    fun preloadKamisConfig(context: Context?) {
        if (context == null) {
            return
        }
        ServiceLocator.getService(INewerOperationService::class.java).executeGetKamisConfigTask(context, listOf(TODO_KAMIS_CONFIG))
    }

    /**
     * 刷新行情提供者
     */
    fun refreshStockQuoteListeners(startIndex: Int, endIndex: Int, viewLifecycleOwner: LifecycleOwner) {
        // Moves quote observation to the stocks held in rows startIndex..endIndex. Only observers
        // tied to viewLifecycleOwner are removed from the old LiveData before the maps are
        // rebuilt.
        val stocks = mutableListOf<Stock>()
        val cryptoStocks = mutableListOf<Stock>()
        getHoldingStocks(startIndex, endIndex, stocks, cryptoStocks)

        stockQuoteLiveDataMap.forEach {
            it.value.removeObservers(viewLifecycleOwner)
        }
        cryptoQuoteLiveDataMap.forEach {
            it.value.removeObservers(viewLifecycleOwner)
        }
        stockQuoteLiveDataMap.clear()
        cryptoQuoteLiveDataMap.clear()

        // One snapshot LiveData per non-crypto stock; each change feeds refreshProfitLossInfo.
        stockQuoteLiveDataMap.putAll(StockSnapshotProvider.fetchSnapshots(stocks))
        stockQuoteLiveDataMap.forEach {
            val stock = it.key
            val liveData = it.value
            liveData.observe(viewLifecycleOwner, object : Observer<StockSnapShoot> {

                override fun onChanged(quoteSnapShoot: StockSnapShoot) {
                    logger.d(TAG, "profit loss stock quote: $stock, $quoteSnapShoot")
                    refreshProfitLossInfo(stock, quoteSnapShoot)
                }
            })
        }

        // Crypto quotes are registered one by one through the proxy; a null result leaves that
        // stock unobserved.
        for (stock in cryptoStocks) {
            TradeAccountServiceProxy.registerCryptoQuote(stock)?.let { cryptoLiveData ->
                cryptoQuoteLiveDataMap[stock] = cryptoLiveData
                cryptoLiveData.observe(viewLifecycleOwner, { data ->
                    logger.d(TAG, "profit loss crypto quote: $data")
                    refreshProfitLossInfo(stock, data)
                })
            }
        }
    }

    /**
     * Collects the stocks from all positions, keyed by stock code only, so the same code in two
     * accounts or markets yields one stock. LinkedHashMap keeps first-seen order, while a later
     * duplicate replaces the stored value.
     */
    private fun getHoldingStocks(
        profitLossInfos: List<BrokerProfitLossInfo>,
        stocks: MutableList<Stock>,
        cryptoStocks: MutableList<Stock>
    ) {
        val stockMap = LinkedHashMap<String, Stock>()
        val cryptoStockMap = LinkedHashMap<String, Stock>()
        for (profitLossInfo in profitLossInfos) {
            if (profitLossInfo.getPositions().isNullOrEmpty()) continue

            for (position in profitLossInfo.getPositions()) {
                val stock = Stock.of(
                    position.stockMarketId,
                    position.stockCode,
                    Text.of(position.stockName)
                )
                // Positions whose market id equals "UDC" ignoring case go to the crypto list; all
                // others go to the stock list.
                if (position.stockMarketId.contentEquals("UDC", ignoreCase = true)) {
                    cryptoStockMap[position.stockCode] = stock
                } else {
                    stockMap[position.stockCode] = stock
                }
            }
        }
        stocks.addAll(stockMap.values)
        cryptoStocks.addAll(cryptoStockMap.values)
    }

    /**
     * Writes the quote's price into every tracked account whose positions include this stock code.
     * It then schedules one delayed recalculation unless one is already queued.
     */
    fun refreshProfitLossInfo(stock: Stock, quoteSnapShoot: StockSnapShoot) {
        if (stockPriceCalculator == null) {
            stockPriceCalculator = StockPriceCalculator()
        }

        val preClosePrice = stockPriceCalculator?.getPreClosePrice(quoteSnapShoot)
        val stockQuote = quoteSnapShoot.toStockQuote().quote
        logger.d(TAG, "refresh profit loss stock = $stock, stockQuote = $stockQuote, preClosePrice = $preClosePrice")

        // Without a quote nothing changes and nothing is scheduled.
        if (stockQuote == null) {
            return
        }
        val currentPrice = stockQuote.price

        brokerProfitLossList.forEach {
            // Matches on code alone and updates only the first matching position in each account.
            val position = it.getPositions().firstOrNull { posStock ->
                posStock.stockCode == stock.code
            }

            if (position != null) {
                position.apply {
                    latestPrice = currentPrice
                    // Crypto takes the snapshot's previous price, other stocks take the
                    // calculator's previous close; either falls back to the existing close price
                    // when null.
                    closePrice = when {
                        stock.isCrypto() -> {
                            quoteSnapShoot.getPrePrice() ?: closePrice
                        }
                        else -> {
                            (preClosePrice ?: closePrice)
                        }
                    }
                }
                // The entry joins the batch that the next handled message recalculates.
                stockQuoteUpdatedPLSet.add(it)
            }
        }

        // The set can still hold entries from earlier quotes even when this quote matched none,
        // and then a message may still be scheduled.
        if (stockQuoteUpdatedPLSet.isEmpty()) {
            logger.d(TAG, "refresh profit loss info empty, return.")
        } else {
            if (isExistRefreshProfitLossEvent) {
                logger.d(TAG, "refresh profit loss info --> already exist delay message, return.")
            } else {
                isExistRefreshProfitLossEvent = true
                // Quotes arriving within the 1000 ms delay join the same batch, so a quote burst
                // costs one recalculation.
                refreshProfitLossHandler.sendEmptyMessageDelayed(
                    MSG_CALCULATE_PROFIT_LOSS,
                    CALCULATE_PROFIT_LOSS_INTERVAL
                )
            }
        }
    }

    /**
     * 刷新持仓收益汇总信息
     */
    fun refreshTotalProfitLossInfo() {
        // Sums market value and profit and loss money over all tracked entries and writes them
        // into the total row at index 0. Example: market value 2000 and profit and loss 100 give a
        // ratio of 0.05000, stored as 0.05. Without a total row it only logs.
        val data = accountListLiveData.value?.getOrNull(0)
        if (data !is BrokerTotalProfitLossInfo) {
            logger.d(TAG, "refreshTotalProfitLossInfo no total info data.")
        } else {
            _profitLossUpdateLiveData.value = _profitLossUpdateLiveData.value!! + 1
            val totalProfitLossInfo = accountListLiveData.value?.getOrNull(0) as BrokerTotalProfitLossInfo
            var totalMarketValue = BigDecimal.ZERO
            var totalProfitLossMoney = BigDecimal.ZERO

            brokerProfitLossList.forEach {
                totalMarketValue = totalMarketValue.add(it.getMarketValue())
                totalProfitLossMoney = totalProfitLossMoney.add(it.getProfitLossMoney())
            }

            var totalMarketValueDouble = 0.0
            // The division is skipped when the summed market value equals ZERO, and the ratio
            // stays 0.0.
            if (totalMarketValue != BigDecimal.ZERO) {
                totalMarketValueDouble = divide(totalProfitLossMoney, totalMarketValue, scale = 5).toDouble()
            }
            totalProfitLossInfo.apply {
                // profit receives the total market value and loss the total profit and loss money,
                // as the code assigns them.
                profit = totalMarketValue
                loss = totalProfitLossMoney
                totalProfitLoss = totalMarketValueDouble
            }
        }
    }

    /**
     * Sets the auth flag to false first so that observers wait for a new result. The proxy is told
     * about the switch, and loggingAccount is set before switchAccount runs.
     */
    fun switchAccount(brokerModel: BrokerAccountModel) {
        logger.d(TAG, "item clicked, broker = $brokerModel")
        authSucceedLiveData.value = false
        TradeAccountServiceProxy.onSwitchBrokerAccount(brokerModel)
        accountSwitcherManager.loggingAccount = brokerModel
        accountSwitcherManager.switchAccount(brokerModel)
    }
}
