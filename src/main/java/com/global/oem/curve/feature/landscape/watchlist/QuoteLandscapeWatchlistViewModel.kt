/*
 * Keeps a watchlist page's stocks in landscape quote mode and fills them with live quote and
 * trading-status values for the rows around the visible position. The groups are read from
 * QuoteChipWatchlistProvider, a default group is chosen, and that group's stocks are loaded into
 * stockList. sendRequest then subscribes the quote and code-status providers for one page of that
 * list. Their callbacks are posted through ThreadUtils, and they write into the extras of the same
 * entity objects that stockListLiveData holds. Reposting that list tells observers to redraw.
 * onPause releases both subscriptions and onResume requests again from the last first visible
 * position.
 */
package com.global.oem.curve.feature.landscape.watchlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.feature.landscape.watchlist.provider.QuoteChipWatchlistProvider
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.ApiRegistry
import unnamed.listQuoteClient
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.LanguageTagResolver
import unnamed.ListQuoteRequest
import unnamed.LiveQuoteSnapshot
import unnamed.Security2
import unnamed.ThreadUtils
import unnamed.WatchlistGroupEntity
import unnamed.WatchlistStockEntity
import unnamed.WvbQuoteLogger

/**
 * Registered as a lifecycle observer, so onResume and onPause follow the owner's lifecycle.
 */
class QuoteLandscapeWatchlistViewModel(
    application: Application
) : AndroidViewModel(application), DefaultLifecycleObserver {

    val groupList: ArrayList<WatchlistGroupEntity> = ArrayList()
    /**
     * This same ArrayList instance is posted to stockListLiveData, so in-place edits to its
     * entities reach observers once the list is posted again.
     */
    private val stockList: ArrayList<WatchlistStockEntity> = ArrayList()

    val stockListLiveData = MutableLiveData<List<WatchlistStockEntity>>()

    var accountType: String? = null
    /** The landscape page's symbol and period when this list opened. */
    var stockCode: String? = null
    var period: String? = null
    var accountId: String? = null
    val selectedGroupLiveData = MutableLiveData<WatchlistGroupEntity>()

    /**
     * These mark the requested page as a half-open range [begin, end), matching the subList call
     * in sendRequest; both are 0 until the first request.
     */
    private var requestBeginIndex = 0
    private var requestEndIndex = 0
    /**
     * -1 means no request has been made yet; onResume raises it to 0.
     */
    private var firstVisiblePosition = -1

    /**
     * Each of these field keys is copied into stock.extras under the same key by
     * applyQuoteSnapshot.
     */
    private val dataFields by lazy { listOf("4", "55", "2", "10", "264648", "199112") }

    /**
     * Holds only the current page's stocks, keyed by buildStockKey, so quote or status updates for
     * rows outside the page find no entry and are dropped.
     */
    private val mapOfStockEntity by lazy { HashMap<String, WatchlistStockEntity>() }

    private val codeStatusProvider by lazy {
        ApiRegistry.codeStatusProvider()
    }
    private val listQuoteSnapshotProvider by lazy {
        ApiRegistry.listQuoteClient()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // selectDefaultGroup publishes its choice with postValue, which is delivered later, so a
        // group it picks on this pass is not yet seen by the check below.
        selectDefaultGroup()
        val selectedId = selectedGroupLiveData.value?.groupId
        if (selectedId != null && groupList.any { it.groupId == selectedId }) {
            // Resumes at the page last requested, since onPause released the earlier
            // subscriptions.
            sendRequest(firstVisiblePosition.coerceAtLeast(0))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops updates while paused; sendRequest subscribes both providers again.
        listQuoteSnapshotProvider.release()
        codeStatusProvider.release()
    }

    private fun rebuildStockMap(list: List<WatchlistStockEntity>) {
        mapOfStockEntity.clear()
        list.forEach { stock ->
            val stockKey = buildStockKey(stock.stockCode, stock.marketId)
            mapOfStockEntity[stockKey] = stock
        }
    }

    fun onScrollEnd(firstPosition: Int, lastPosition: Int) {
        val totalSize = stockList.size
        WvbQuoteLogger.debug(
            "QuoteLandscapeWatchlistViewModel",
            "onScrollEnd(): firstPosition=${firstPosition}, " +
                    "lastPosition=${lastPosition}, " +
                    "requestBeginIndex=${requestBeginIndex}, " +
                    "requestEndIndex=${requestEndIndex}, " +
                    "totalSize=${totalSize}."
        )
        // If the visible rows still fall inside the requested range, the current subscription
        // already covers them and no new request is made.
        if (
            QuoteLandscapeWatchlistHelper.isInRange(
                firstPosition, lastPosition, requestBeginIndex, requestEndIndex
            )
        ) {
            WvbQuoteLogger.debug(
                "QuoteLandscapeWatchlistViewModel",
                "onScrollEnd(): showInRange."
            )
        } else {
            sendRequest(firstVisibleItemPosition = firstPosition)
        }
    }

    fun loadStocksByGroup(groupEntity: WatchlistGroupEntity) {
        // Replaces the contents in place rather than the list object, so the instance held by
        // stockListLiveData stays the same.
        stockList.clear()
        stockList.addAll(QuoteChipWatchlistProvider.queryStockListByGroupId(groupEntity.groupId))
        stockListLiveData.postValue(stockList)
        // Resets the page bounds so sendRequest computes a new range from row 0.
        requestBeginIndex = 0
        requestEndIndex = 0
        sendRequest()
    }

    fun sendRequest(firstVisibleItemPosition: Int = 0) {
        // Releases the previous page's subscriptions before subscribing again, so callbacks for
        // the old page stop. This happens before the empty check, so an empty group also ends all
        // updates.
        listQuoteSnapshotProvider.release()
        codeStatusProvider.release()
        firstVisiblePosition = firstVisibleItemPosition
        WvbQuoteLogger.debug(
            "QuoteLandscapeWatchlistViewModel",
            "sendRequest(): firstVisibleItemPosition=${firstVisibleItemPosition}, size=${stockList.size}."
        )
        if (stockList.isEmpty()) {
            return
        }
        val totalSize = stockList.size
        requestBeginIndex = QuoteLandscapeWatchlistHelper.getPageStartIndex(
            firstVisibleItemPosition, totalSize
        )
        requestEndIndex = QuoteLandscapeWatchlistHelper.getPageEndIndex(requestBeginIndex, totalSize)
        WvbQuoteLogger.debug(
            "QuoteLandscapeWatchlistViewModel",
            "sendRequest(): firstVisibleItemPosition=${firstVisibleItemPosition}, " +
                    "calRequestBeginIndex=${requestBeginIndex}, " +
                    "calRequestEndIndex=${requestEndIndex}, " +
                    "totalSize=${totalSize}."
        )
        // Copies the page slice, so later changes to stockList do not affect this request's map or
        // securities.
        val calList = stockList.subList(requestBeginIndex, requestEndIndex).toMutableList()
        rebuildStockMap(calList)
        val securityList = calList.map { Security2(it.marketId, it.stockCode) }
        val quoteRequest = ListQuoteRequest.ListQuoteRequestBuilder()
            .setSecurities(securityList)
            .setDataFields(dataFields)
            .setTradeClass(TradeClass.INTRADAY)
            .setLang(LanguageTagResolver.getLanguageTag(getApplication()))
            .build()

        // The push handler is registered before fetch and submit and is marked
        // isFromRequest=false. The fetch callback below is marked true, which decides whether
        // field 55 is written.
        listQuoteSnapshotProvider.subscribe {
            postQuoteUpdate(it.items, false)
        }
        listQuoteSnapshotProvider.fetch(quoteRequest) {
            postQuoteUpdate(it.resultList, true)
        }
        listQuoteSnapshotProvider.submit(quoteRequest)

        val codeStatusRequest = CodeStatusRequest.Builder()
            .setSecurities(securityList)
            .build()
        codeStatusProvider.subscribe {
            postCodeStatusUpdate(it.items)
        }
        // After the status values are applied, the current list is posted again so observers show
        // them. applyCodeStatus does not post the list itself.
        codeStatusProvider.fetch(codeStatusRequest) {
            postCodeStatusUpdate(it.dataModel?.codesStatus)
            ThreadUtils.post {
                stockListLiveData.value?.let {
                    stockListLiveData.postValue(it)
                }
            }
        }
        codeStatusProvider.submit(codeStatusRequest)
    }

    fun selectDefaultGroup() {
        val groupList = QuoteChipWatchlistProvider.queryTotalGroup()
        this.groupList.clear()
        this.groupList.addAll(groupList)
        // If the previous selection still exists, nothing is posted and the selection is kept.
        val hit =
            this.groupList.firstOrNull { it.groupId == selectedGroupLiveData.value?.groupId }
        if (hit == null) {
            // UAOS accounts fall back to the group whose attributes carry both options tags. Other
            // accounts use the first group of type watchlistGroup. Either path throws when no such
            // group exists.
            if (accountType == "UAOS") {
                val default =
                    this.groupList.firstOrNull {
                        it.attributes["ext_ainv_tag"] == "options"
                                && it.attributes["alias_id"] == "default_options"
                    }
                        ?: throw RuntimeException("not find default watchlist group.")
                selectedGroupLiveData.postValue(default)
            } else {
                val default =
                    this.groupList.firstOrNull { it.groupType == "watchlistGroup" }
                        ?: throw RuntimeException("not find default watchlist group.")
                selectedGroupLiveData.postValue(default)
            }
        }
    }

    fun updateSelectedGroup(groupEntity: WatchlistGroupEntity) {
        // Same id returns early, so observers are not notified again for a reselection.
        if (groupEntity.groupId == selectedGroupLiveData.value?.groupId) {
            return
        }
        selectedGroupLiveData.postValue(groupEntity)
    }

    private fun buildStockKey(stockCode: String, marketId: String): String {
        // Example: stockCode "ABC" and marketId "1" give "ABC_1". Quote snapshots and code
        // statuses must give the same pair to match an entity.
        return "${stockCode}_${marketId}"
    }

    private fun postCodeStatusUpdate(codesStatusList: List<CodesStatus>?) {
        ThreadUtils.post { applyCodeStatus(codesStatusList, this) }
    }

    private fun postQuoteUpdate(
        dataModel: List<LiveQuoteSnapshot>?,
        isFromRequest: Boolean
    ) {
        ThreadUtils.post { applyQuoteSnapshot(dataModel, this, isFromRequest) }
    }

    private fun applyQuoteSnapshot(
        dataModel: List<LiveQuoteSnapshot>?,
        viewModel: QuoteLandscapeWatchlistViewModel,
        isFromRequest: Boolean
    ) {
        dataModel?.let { quoteSnapshotList ->
            quoteSnapshotList.forEach { quoteSnapshot ->
                val key = viewModel.buildStockKey(
                    quoteSnapshot.stockCode.orEmpty(), quoteSnapshot.marketId.orEmpty()
                )
                // Values are written straight into the shared entity objects, so no new list is
                // built.
                viewModel.mapOfStockEntity[key]?.let { stock ->
                    stock.extras["4"] = quoteSnapshot.getField("4")
                    stock.extras["2"] = quoteSnapshot.getField("2")
                    // 55 字段只在请求返回时更新，推送时不更新
                    if (isFromRequest) {
                        stock.extras["55"] = quoteSnapshot.getField("55")
                    }
                    stock.extras["10"] = quoteSnapshot.getField("10")
                    stock.extras["264648"] = quoteSnapshot.getField("264648")
                    stock.extras["199112"] = quoteSnapshot.getField("199112")
                }
            }
            // Posting the same list again is what makes observers redraw the changed extras.
            viewModel.stockListLiveData.value?.let { stockList ->
                viewModel.stockListLiveData.postValue(stockList)
            }
        }
    }

    private fun applyCodeStatus(
        codesStatusList: List<CodesStatus>?,
        viewModel: QuoteLandscapeWatchlistViewModel
    ) {
        codesStatusList?.forEach { codesStatus ->
            val key = viewModel.buildStockKey(codesStatus.code, codesStatus.market)
            viewModel.mapOfStockEntity[key]?.let { stock ->
                stock.extras["codeStatus"] = codesStatus.tradePeriod
            }
        }
    }

    companion object
}
