/*
 * Shows pre-market and post-market quote data for a US security through LiveData. sendRequest
 * releases earlier subscriptions, fetches the code status once, publishes it, then subscribes to
 * status pushes and requests the main snapshot. The trade class for every snapshot comes from the
 * stored codeStatus. A pushed status with a new, non-empty trade period swaps in that status and
 * resubscribes the snapshot on the handler. The detail snapshot uses its own provider, is started
 * by showPrePostDetail2 and stopped by cancelDetailRequest, and returns early until sendRequest
 * has stored a codeStatus.
 */
package com.global.oem.curve.feature.linked

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.BaseQuoteViewModel
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.AppContext
import unnamed.ApiRegistry
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.HandlerUtils
import unnamed.LiveQuoteSnapshot
import unnamed.NumberFormatter2
import unnamed.QuoteFormatter
import unnamed.WvbQuoteLogger
import unnamed.Security2
import unnamed.SnapshotRequest

/**
 * Pre-market and post-market data of a US-listed stock.
 */
class QuoteChipUsPrePostViewModel : BaseQuoteViewModel() {
    /**
     * Sent as the data fields of the main snapshot request; the detail request sends
     * detailFieldCodes instead, on a separate provider.
     */
    private val snapshotFieldCodes = listOf(
        "55", "4", "2", "10", "264648", "199112"
    )
    private val detailFieldCodes = listOf(
        "8", "9", "6", "19", "13"
    )

    /**
     * Price strings are formatted with the app's current currency; the change fields are raw
     * differences from prevClose, built by priceChange.
     */
    data class PrePostDetailUIState(
        val high: String,
        val highPriceChange: Double,
        val low: String,
        val lowPriceChange: Double,
        val turnOver: String,
        val volume: String,
    )

    private val codeStatusProvider by lazy {
        ApiRegistry.codeStatusAdapter()
    }

    private val snapshotProvider by lazy {
        ApiRegistry.snapshotAdapter()
    }

    /** subscription for detail, separated from snapshotProvider */
    private val detailSnapshotProvider by lazy {
        ApiRegistry.snapshotAdapter()
    }

    /**
     * The latest CodeStatus, with registered StatusKey.
     */
    private var codeStatus: CodesStatus? = null
    /**
     * Filled only from the fetched status, and copied onto the timeZone of every pushed status
     * before it is published, so pushes carry the key from the initial fetch.
     */
    private var statusKey: String? = null

    /**
     * Latest Snapshot, based on latest CodeStatus.
     */
    val snapshotLiveData = MutableLiveData<LiveQuoteSnapshot>()

    /**
     * Latest PrePostDetail, based on latest CodeStatus.
     */
    val detailLiveData = MutableLiveData<PrePostDetailUIState>()

    /**
     * Latest CodeStatus.
     */
    val codeStatusLiveData = MutableLiveData<CodesStatus>()

    override fun sendRequest() {
        WvbQuoteLogger.debug(TAG, "sendRequest(): stockCode=${stockCode}, marketId=${marketId}.")
        // Returning here skips removeRequest, so any earlier subscriptions stay active.
        if (stockCode.isNullOrEmpty() || marketId.isNullOrEmpty()) {
            return
        }

        // release previous requests
        removeRequest()

        // combines securityId
        val securityId = Security2(marketId, stockCode)

        val codeStatusRequest = CodeStatusRequest.Builder().setSecurity(securityId).build()

        // subscribe CodeStatus, for detecting status changes
        codeStatusProvider.subscribe { pushData ->
            val codesStatus: CodesStatus? = pushData.items?.lastOrNull()
            if (codesStatus != null) {
                codesStatus.timeZone = statusKey
                codeStatusLiveData.postValue(codesStatus)
                val latestTradePeriod = codesStatus.tradePeriod
                val localTradePeriod = codeStatus?.tradePeriod
                WvbQuoteLogger.debug(TAG, "codeStatusSubscribe: latest=${latestTradePeriod}，local=${localTradePeriod}.")
                // when the trade period changes, restart the snapshot request via the handler
                if (!latestTradePeriod.isNullOrEmpty() && latestTradePeriod != codeStatus?.tradePeriod) {
                    // Release comes before sendPrePostSnapshot2 so the old push handler is dropped
                    // before the new one is registered; codeStatus is assigned first so the new
                    // request uses the new trade class.
                    val runnable = Runnable {
                        snapshotProvider.release()
                        codeStatus = codesStatus
                        sendPrePostSnapshot2()
                    }
                    HandlerUtils.post(runnable)
                }
            }
        }

        // get CodeStatus, then send snapshot, with its securityId
        viewModelScope.launch {
            // A null response leaves codeStatus and statusKey null, so nothing is published and
            // sendPrePostSnapshot2 returns early, while status pushes are still submitted below.
            val codeStatusResponse = codeStatusProvider.await(codeStatusRequest)
            val codesStatusDataModel = codeStatusResponse?.dataModel
            codeStatus = codesStatusDataModel?.codesStatus?.lastOrNull()
            statusKey = codeStatus?.timeZone
            publishCodeStatus()
            // Submitted only after the fetched status is stored and published, so pushes are
            // compared with it.
            codeStatusProvider.submit(codeStatusRequest)
            sendPrePostSnapshot2()
        }
    }

    /**
     * The detail subscription is released too, so a caller must call showPrePostDetail2 again
     * after each sendRequest.
     */
    override fun removeRequest() {
        codeStatusProvider.release()
        snapshotProvider.release()
        detailSnapshotProvider.release()
    }

    private fun publishCodeStatus() {
        WvbQuoteLogger.debug(TAG, "publishCodeStatusIfNeed(): codeStatus=${codeStatus}")
        codeStatus?.let {
            codeStatusLiveData.postValue(it)
        }
    }

    /**
     * Null models are dropped, so observers keep the previous snapshot.
     */
    private fun postSnapshot(dataModel: LiveQuoteSnapshot?) {
        WvbQuoteLogger.debug(TAG, "publicSnapshotIfNeed(): dataModel=$dataModel")
        if (dataModel == null) {
            return
        }
        snapshotLiveData.postValue(dataModel)
    }

    /**
     * Requests the snapshot for the trade class of the current codeStatus and subscribes to its updates.
     */
    private fun sendPrePostSnapshot2() {
        val status = codeStatus
        WvbQuoteLogger.debug(TAG, "sendPrePostSnapshot(): trade_period=${status?.tradePeriod}.")
        val currentCodeStatus = status ?: return
        val tradeClass = currentCodeStatus.toTradeClass() ?: return
        val snapshotRequest = SnapshotRequest.Builder()
            .withSecurity(Security2(marketId, stockCode))
            .withDataFields(snapshotFieldCodes)
            .withTradeClass(tradeClass)
            .build()

        // Push handler first, then the awaited initial value, then submit for updates; a restart
        // repeats all three on the released provider.
        snapshotProvider.subscribe { pushData ->
            val dataModel = pushData.items?.lastOrNull()
            postSnapshot(dataModel)
        }
        viewModelScope.launch {
            val response = snapshotProvider.await(snapshotRequest)
            val dataModel = response?.result
            postSnapshot(dataModel)

            snapshotProvider.submit(snapshotRequest)
        }
    }

    /**
     * Formats the detail fields of the snapshot and publishes them.
     */
    private fun postDetailState(dataModel: LiveQuoteSnapshot?) {
        WvbQuoteLogger.debug(TAG, "showPrePostDetail(): dataModel=${dataModel}.")
        dataModel ?: return
        val context = AppContext.getApp()
        // The currency is read on every call, so each push is formatted with the currency selected
        // at that moment.
        val currency = CurrencyRepository.getInstance(context).currentCurrency

        val highPrice = QuoteFormatter.formatPriceWithCurrency(
            currency, dataModel.highPrice, stockCode, marketId
        )
        val lowPrice = QuoteFormatter.formatPriceWithCurrency(
            currency, dataModel.lowPrice, stockCode, marketId
        )
        val turnOverPrice = QuoteFormatter.formatPriceWithCurrency(
            currency, dataModel.turnOver, stockCode, marketId
        )

        // With highPrice 12.5 and prevClose 12.0 this gives 0.5; a missing price gives 0.0.
        val hightChange = priceChange(dataModel.highPrice, dataModel.prevClose)
        val lowChange = priceChange(dataModel.lowPrice, dataModel.prevClose)

        val volume = NumberFormatter2.formatDouble(dataModel.volume)
        val detailUiState = PrePostDetailUIState(
            high = highPrice,
            highPriceChange = hightChange,
            low = lowPrice,
            lowPriceChange = lowChange,
            turnOver = turnOverPrice,
            volume = volume
        )

        detailLiveData.postValue(detailUiState)
    }

    /**
     * Requests the detail snapshot under the latest codeStatus and subscribes to its updates.
     * This method will not cancel the current request.
     */
    fun showPrePostDetail2() {
        WvbQuoteLogger.debug(TAG, "showPrePostDetail(): codeStatus=${codeStatus}.")
        val currentCodeStatus = codeStatus ?: return
        val tradeClass = currentCodeStatus.toTradeClass() ?: return
        WvbQuoteLogger.debug(TAG, "showPrePostDetail(): tradeClass=${tradeClass}.")

        val snapshotRequest = SnapshotRequest.Builder()
            .withSecurity(Security2(marketId, stockCode))
            .withDataFields(detailFieldCodes)
            .withTradeClass(tradeClass)
            .build()
        detailSnapshotProvider.subscribe { pushData ->
            val dataModel = pushData.items?.lastOrNull()
            postDetailState(dataModel)
        }
        // Unlike sendPrePostSnapshot2, submit runs before the awaited initial value, so a push and
        // the await result can both reach postDetailState.
        detailSnapshotProvider.submit(snapshotRequest)
        viewModelScope.launch {
            val dataModel = detailSnapshotProvider.await(snapshotRequest)?.result
            dataModel?.let { postDetailState(it) }
        }
    }

    /**
     * Releases the detail snapshot subscription.
     */
    fun cancelDetailRequest() {
        detailSnapshotProvider.release()
    }

    /**
     * The tradeClass for calling snapshot, depending on the current codeStatus.
     */
    private fun CodesStatus?.toTradeClass(): TradeClass? {
        val tradePeriod = this?.tradePeriod

        val preMarket = TradeClass.PRE_MARKET
        val regularTradingHr = TradeClass.INTRADAY
        val afterMarket = TradeClass.POST_MARKET
        val afterHours = TradeClass.CLOSED
        // Regular hours are shown with pre-market data, and closed hours with post-market data;
        // any other period yields null and no request is sent.
        val tradeClass = when (tradePeriod) {
            preMarket.value, regularTradingHr.value -> preMarket
            afterMarket.value, afterHours.value -> afterMarket
            else -> null
        }
        if (tradeClass == null) {
            WvbQuoteLogger.debug(TAG, "sendPrePostSnapshot(): invalid codeStatus trade_period.")
        }
        return tradeClass
    }

    /**
     * Returns 0.0 when either value is null rather than propagating null, so the UI state always
     * has a number.
     */
    private fun priceChange(a: Double?, b: Double?): Double {
        if (a == null || b == null) {
            return 0.0
        }
        return a - b
    }

    companion object {
        private const val TAG = "UsPrePostViewModel"
    }
}
