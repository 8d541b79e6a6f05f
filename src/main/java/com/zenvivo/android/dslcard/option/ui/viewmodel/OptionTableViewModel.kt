/*
 * Loads the option chain for one stock, trims it around the stock price and gathers per-contract
 * snapshot responses into LiveData. requestOptionChain fetches contracts when the current chain
 * has none. subOptionList then trims them with filterContracts and posts an expiry-to-snapshots
 * map plus a request state through optionCardViewModel. requestStockSnapshot reads the value under
 * key "10" as the stock price, and the first price received triggers that trimming.
 * requestOptionSnapshot sends responses through dispatchSnapshots, which posts complete batches at
 * once or buffers them in mergeSnapshots, where they are merged per contract under a lock and
 * posted at most every 300 ms.
 */
package com.zenvivo.android.dslcard.option.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtanix.android.biz_securities_indicator_fetcher_model.LANGUAGE
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.dslcard.option.service.provider.OptionsChainProvider
import com.zenvivo.android.dslcard.option.service.provider.OptionsSnapshotProvider
import com.zenvivo.android.dslcard.option.ui.views.RequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiEndpointConfig
import unnamed.ContractMapper
import unnamed.IndicatorValueListener
import unnamed.OptionApi
import unnamed.OptionContract
import unnamed.OptionSettings
import unnamed.OptionSnapshot
import unnamed.OptionSnapshotCallback
import unnamed.SecurityOption
import unnamed.getOptionCardTag
import kotlin.math.max
import kotlin.math.min

class OptionTableViewModel : ViewModel() {

    private val tag = "OptionTableViewModel"

    /**
     * Must be assigned before any request method or lazy property below is used. marketId,
     * stockCode and currOptionChainLive read it on first access and keep what they read then.
     */
    lateinit var optionCardViewModel: OptionCardViewModel

    val marketId by lazy { optionCardViewModel.market }
    val stockCode by lazy { optionCardViewModel.code }

    // 期权合约信息
    val optionChainsLive = MutableLiveData<Map<String, List<OptionSnapshot>>>()

    // 期权快照，addUpdate方式
    val optionSnapshotsLive = MutableLiveData<List<OptionSnapshot>>()
    /**
     * mergeSnapshots posts to fullSnapshotsLive when the buffered list size equals the requested
     * contract count, and to partialSnapshotsLive otherwise.
     */
    val partialSnapshotsLive = MutableLiveData<List<OptionSnapshot>>()
    val fullSnapshotsLive = MutableLiveData<List<OptionSnapshot>>()

    // 正股价格
    val stockPriceLive = MutableLiveData<Double>()
    /**
     * Raw price string kept next to the LiveData, because postValue does not set
     * stockPriceLive.value at once; "--" marks a missing value and parses to null.
     */
    var stockPriceText = ""

    /**
     * Stops overlapping stock price requests; both listener callbacks clear it.
     */
    private var isRequestingStockPrice = false

    // 当前期权链（来自 OptionCardViewModel）
    val currOptionChainLive by lazy {
        optionCardViewModel.optionLiveData
    }

    val snapshotProvider by lazy { OptionsSnapshotProvider() }
    private val optionsChainProvider by lazy { OptionsChainProvider() }

    /**
     * The first requestOptionChain call that finds contracts already loaded runs the trimming;
     * later calls reuse the chain as it stands.
     */
    private var isInitialLoad = true

    private val flushIntervalMs = 300

    /**
     * Null means nothing is buffered; mergeSnapshots creates the list on demand and sets it back
     * to null after each post.
     */
    private var pendingSnapshots: MutableList<OptionSnapshot>? = null
    private var lastFlushTime = 0L
    /**
     * At most one delayed flush is scheduled while this job is active.
     */
    private var flushJob: Job? = null

    private val lock = Any()

    /**
     * Example: LiveData empty and text "12.5" gives 12.5; text "--" or "" gives null.
     */
    private fun currentStockPrice(): Double? {
        val liveValue = stockPriceLive.value
        return liveValue ?: if (stockPriceText.length > 0) stockPriceText.toDoubleOrNull() else null
    }

    /**
     * Empty snapshots are dropped first, and only the first remaining one is checked for a known
     * period. Example with reqSize 8: 8 snapshots without a period go straight to
     * optionSnapshotsLive and skip the buffer; 5 such snapshots, or any batch whose first has a
     * period, go through mergeSnapshots.
     */
    private fun dispatchSnapshots(optionSnapshots: List<OptionSnapshot>, reqSize: Int) {
        val rsp = optionSnapshots.filter { !it.isEmpty() }
        val anyOrNull = rsp.firstOrNull()
        val hasPeriod = anyOrNull?.hasKnownPeriod() == true
        getOptionCardTag().d(
            tag,
            "requestOptionSnapshot rsp size=${rsp.size}; firstSnapshot=${rsp.firstOrNull()} " +
                    "threadName=${Thread.currentThread().name}"
        )

        if (rsp.isNotEmpty()) {
            if (hasPeriod) {
                mergeSnapshots(rsp, reqSize)
            } else {
                if (rsp.size == reqSize) {
                    // 所有行情值一次性返回
                    optionSnapshotsLive.postValue(rsp)
                } else {
                    // 走原定请求链路，可能会有分批返回行情值的情况
                    mergeSnapshots(rsp, reqSize)
                }
            }
        }
    }

    /**
     * 合并快照到 pendingSnapshots，超过 flushInterval 则 flush 到 fullSnapshotsLive 或 partialSnapshotsLive
     */
    private fun mergeSnapshots(newSnapshots: List<OptionSnapshot>, reqContractSize: Int) {
        // Provider callbacks and the delayed flush coroutine both enter here, so the buffer and
        // lastFlushTime are only changed inside this lock.
        synchronized(lock) {
            if (pendingSnapshots == null) {
                pendingSnapshots =
                    mutableListOf()
            }

            // Matches by optionContract equality with a linear search. When nothing matches, or
            // mergeFrom returns null, the snapshot is appended as a new entry.
            for (newSnapshot in newSnapshots) {
                // 查找是否已有对应合约的快照
                val existingSnapshot =
                    pendingSnapshots?.firstOrNull { it.optionContract == newSnapshot.optionContract }

                // 如果找到已存在的快照，则更新它
                val merged = existingSnapshot?.mergeFrom(newSnapshot)
                if (merged == null) {
                    pendingSnapshots?.add(newSnapshot)
                }
            }

            // 如果自上次刷新已经超过 flushInterval，则刷新
            val now = System.currentTimeMillis()
            // Throttles posts to at most one per 300 ms. A batch arriving inside the window stays
            // pending until the window ends and it is flushed.
            if (now - lastFlushTime > flushIntervalMs) {
                // Example: lastFlushTime 1000, now 1350, so 350 > 300 and the buffer is posted.
                // Clearing it means the next batch starts a new list and is compared with
                // reqContractSize alone.
                lastFlushTime = now
                pendingSnapshots?.let { list ->
                    if (reqContractSize == list.size) {
                        //  addUpdate方式，所有数据请求与响应请求数量一致
                        fullSnapshotsLive.postValue(list)
                    } else {
                        partialSnapshotsLive.postValue(list)
                    }
                    pendingSnapshots = null
                }
            } else {
                // 在间隔期内则不立即刷新，间隔结束后触发flush
                if (flushJob?.isActive != true) {
                    // Example: lastFlushTime 1000, now 1100 gives 300 - 100 + 1 = 201 ms. The
                    // extra millisecond lands the retry just past the window, so the strict >
                    // check passes.
                    val waitMs = flushIntervalMs - (now - lastFlushTime) + 1
                    flushJob = viewModelScope.launch {
                        delay(waitMs)
                        // Calling again with an empty list takes the flush branch for what is
                        // already buffered, using the contract count of the call that scheduled
                        // the job.
                        if (pendingSnapshots != null) mergeSnapshots(emptyList(), reqContractSize)
                    }
                }
                return
            }
        }
    }

    /**
     * 重试或重刷数据
     */
    fun refresh() {
        // The price request is not forced, so it is skipped when a price is already known.
        requestOptionChain()
        requestStockSnapshot(false)
    }

    /**
     * 请求期权合约列表
     */
    fun requestOptionChain() {
        val optionChain = currOptionChainLive.value
        if (optionChain == null) {
            getOptionCardTag().w(tag, "requestOptionChain optionChain is null")
            return
        }
        // With no contracts, they are fetched in a coroutine and written into the shared chain
        // object. Changing that field does not notify observers of optionLiveData; subOptionList
        // posts the result instead. Any exception sets the Error state.
        if (optionChain.contracts.isNullOrEmpty()) {
            val stockOption = SecurityOption(stockCode, marketId, "")
            viewModelScope.launch {
                try {
                    optionCardViewModel.requestStateLiveData.postValue(RequestState.RequestStateIng)
                    val response = optionsChainProvider.getOptionChain(stockOption, optionChain.expDate)
                    getOptionCardTag().i(tag, "requestOptionChain response contracts.size=${response?.contracts?.size}")
                    // 直接更新现有的 OptionChain 对象
                    optionChain.contracts = response?.contracts ?: emptyList()
                    subOptionList(currentStockPrice())
                } catch (e: Exception) {
                    getOptionCardTag().e(tag, e.stackTraceToString())
                    optionCardViewModel.requestStateLiveData.postValue(RequestState.RequestStateError)
                }
            }
        } else {
            getOptionCardTag().i(tag, "requestOptionChain optionChain.contracts is not empty")
            // 重置加载标志
            if (isInitialLoad) {
                isInitialLoad = false
                subOptionList(currentStockPrice())
            } else {
                optionCardViewModel.requestStateLiveData.postValue(RequestState.RequestStateSuccess)
                if (optionChainsLive.value?.get(optionChain.expDate) == null) {
                    optionChainsLive.postValue(
                        mutableMapOf(
                            optionChain.expDate to optionChain.contracts!!.map { contract ->
                                OptionSnapshot(contract)
                            }
                        )
                    )
                } else {
                    optionChainsLive.postValue(optionChainsLive.value)
                }
            }
        }
    }

    /**
     * 请求多合约行情快照
     */
    fun requestOptionSnapshot(contracts: List<OptionContract>, isEnglish: Boolean) {
        // Captured so the callbacks compare the response against the size of this request.
        val reqSize = contracts.size
        getOptionCardTag().d(tag, "requestOptionSnapshot req contracts size=$reqSize")
        val columnIds = OptionSettings.instance.getColumnIds()
        // Drops the delayed flush and the buffered snapshots of the previous request so they do
        // not mix with this one.
        flushJob?.cancel()
        pendingSnapshots = null
        snapshotProvider.requestOptionsSnapshot(
            contracts, columnIds,
            if (isEnglish) LANGUAGE.English else LANGUAGE.Chinese,
            object : OptionSnapshotCallback {
                override fun onSnapshotsReady(optionSnapshots: List<OptionSnapshot>) {
                    dispatchSnapshots(optionSnapshots, reqSize)
                }

                override fun onError(errorCode: Int, msg: String) {
                    // When OptionApi.instance.enabled is true, snapshots built from the requested
                    // contracts by ContractMapper go through the normal dispatch path; otherwise
                    // the error is only logged.
                    val isCrashError = OptionApi.instance.enabled
                    if (isCrashError) {
                        val mappedContracts = ContractMapper.mapContracts(contracts)
                        dispatchSnapshots(mappedContracts, reqSize)
                    } else {
                        getOptionCardTag().w(
                            tag,
                            "requestOptionSnapshot onError errorCode=$errorCode msg=$msg"
                        )
                    }
                }
            }
        )
    }

    /**
     * 订阅基础行情
     * @param forceReqStockPrice 是否强制请求基础行情
     */
    fun requestStockSnapshot(forceReqStockPrice: Boolean) {
        // Returns early unless isSimulated() is true, the same flag that filterContracts uses to
        // choose its real-time path.
        if (!optionCardViewModel.isSimulated()) return
        // 判断用户是否登陆，登陆之后在请求行情
        if (!HXGMSSessionManager.getInstance().isAuthSucc(
                ApiEndpointConfig.buildApiUrl(
                    marketId = marketId
                )
            )
        ) {
            getOptionCardTag().w(tag, "requestStockSnapshot auth not succ")
            return
        }
        // 价格不为空（上次已经请求过基础行情）且不是强制拉取基础行情
        if (currentStockPrice() != null && !forceReqStockPrice) return
        // 是否正在请求中，请求之后刷新列表时会调用一次
        if (isRequestingStockPrice) return
        isRequestingStockPrice = true

        // 请求正股行情
        val stock = SecurityOption(stockCode, marketId, "")
        snapshotProvider.requestSecuritySnapshot(
            stock,
            listOf("10"),
            LANGUAGE.Chinese,
            object : IndicatorValueListener {
                override fun onIndicatorValues(indicatorValues: Map<String, String>) {
                    // Cleared before the value is handled, so a later call can request again even
                    // if handling fails.
                    isRequestingStockPrice = false

                    val stockCurrentStr = indicatorValues["10"]
                    // A missing or unparsable value becomes 0.0, while stockPriceText keeps the
                    // raw string or "--".
                    val stockCurrent = stockCurrentStr?.toDoubleOrNull() ?: 0.0
                    getOptionCardTag().d(tag, "requestStockSnapshot response price=$stockCurrent")
                    val currentPrice = stockPriceLive.value
                    if (currentPrice != stockCurrent) {
                        stockPriceText = stockCurrentStr ?: "--"
                        stockPriceLive.postValue(stockCurrent)
                        // Only the first price, when LiveData still had none, trims the list;
                        // later price changes update the LiveData but leave the contract window as
                        // it is.
                        if (currentPrice == null) subOptionList(stockCurrent)
                    }
                }

                override fun onError(errorCode: Int, msg: String) {
                    getOptionCardTag().w(tag, "requestStockSnapshot onError errorCode=$errorCode msg=$msg")
                    isRequestingStockPrice = false
                    // With no price yet, the list still loads. With 0.0 and positive strikes no
                    // interval matches, so the first contractDisplayCount * 4 contracts are kept.
                    if (stockPriceLive.value == null) subOptionList(0.0)
                }
            }
        )
    }

    /**
     * Cancels both kinds of provider request; a delayed flush already scheduled is left running.
     */
    fun stop() {
        getOptionCardTag().w(tag, "stop")
        snapshotProvider.cancelOptionRequests()
        snapshotProvider.cancelSecurityRequests()
    }

    /**
     * 筛选合约列表
     * 剔除多余的合约
     * @param stockPrice 正股价格
     * @param contractsArg 合约列表
     * @return 合约列表
     */
    fun filterContracts(
        stockPrice: Double?,
        contractsArg: List<OptionContract>
    ): List<OptionContract> {
        var contractsB = contractsArg
        // Without a display count the contracts are returned unchanged.
        val contractCount = optionCardViewModel.state.accessContentArea.contractDisplayCount ?: return contractsArg
        val isRealTime = optionCardViewModel.isSimulated()
        // 1. 处理实时行情筛选逻辑
        if (isRealTime && stockPrice != null) {
            // 找到正股价格所在的区间
            val stockPriceIndex = contractsArg.indices.indexOfFirst { i ->
                if (i < contractsArg.size - 1) {
                    val current = contractsArg[i].strikePrice ?: 0.0
                    val next = contractsArg[i + 1].strikePrice ?: 0.0
                    stockPrice >= current && stockPrice < next
                } else false
            }
            getOptionCardTag().d(tag, "stockPriceIndex=$stockPriceIndex")

            if (stockPriceIndex != -1) {
                // 计算左右各 contractCount * 2 个
                val leftStart = max(stockPriceIndex - contractCount * 2 + 1, 0)
                val rightEnd = min(stockPriceIndex + contractCount * 2, contractsArg.size - 1)
                // 提取中间的数据
                contractsB = (leftStart..rightEnd).map { contractsArg[it] }
                // Writes the trimmed list back into the shared chain, so later calls start from
                // contracts that are already trimmed.
                currOptionChainLive.value?.contracts = contractsB
            } else {
                val totalCount = contractCount * 4
                val availableCount = contractsArg.size
                val count = min(totalCount, availableCount)
                contractsB = (0 until count).map { contractsArg[it] }
                currOptionChainLive.value?.contracts = contractsB
            }
        }

        // 2. 处理非实时行情筛选逻辑
        if (!isRealTime) {
            // Here contractsB is still the input list, since the real-time branch did not run; its
            // first count * 4 entries are kept.
            val totalCount = contractCount * 4
            val availableCount = contractsB.size
            val count = min(totalCount, availableCount)
            val source = contractsB
            contractsB = (0 until count).map { source[it] }
            currOptionChainLive.value?.contracts = contractsB
        }

        return contractsB
    }

    /**
     * Trims the chain for the given price, turns each contract into an empty snapshot and posts
     * them with Empty or Success as the request state.
     */
    private fun subOptionList(stockPrice: Double?) {
        val contractCount = optionCardViewModel.state.accessContentArea.contractDisplayCount
        val isRealTime = optionCardViewModel.isSimulated()
        // A null price stops here only in the real-time view; otherwise filtering ignores the
        // price.
        if (stockPrice == null && isRealTime) {
            getOptionCardTag().w(tag, "subOptionList stockPrice null")
            return
        }
        val optionChainContracts = currOptionChainLive.value?.contracts
        if (optionChainContracts == null) {
            getOptionCardTag().w(tag, "subOptionList contracts null")
            return
        }

        // 筛选合约
        val contractsB = filterContracts(stockPrice, optionChainContracts)
        getOptionCardTag().w(tag, "subOptionList contracts size = ${contractsB.size}")

        val optionSnapshotList = contractsB.map { contract -> OptionSnapshot(contract) }
        val currentOptionChain = currOptionChainLive.value!!
        val requestState = if(contractsB.isEmpty()) RequestState.RequestStateEmpty else RequestState.RequestStateSuccess
        optionCardViewModel.requestStateLiveData.postValue(requestState)
        // Posts a new map with a single entry, which replaces the entries of any other expiry.
        optionChainsLive.postValue(mutableMapOf(currentOptionChain.expDate to optionSnapshotList))
    }
}
