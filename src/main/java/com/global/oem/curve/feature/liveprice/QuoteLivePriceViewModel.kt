/*
 * Loads live quote data for one security chosen through setStock, and publishes it through two
 * LiveData fields. Lifecycle callbacks drive the snapshot stream: onResume subscribes to pushes
 * and fetches a full snapshot, and onPause releases the provider and cancels option requests. Each
 * snapshot result is merged into a shared field cache on a background executor, then posted to
 * snapshotData. requestQuote posts a field map to quoteData from one of two sources, chosen by
 * market: an option snapshot request or a financial-indicator fetch. sendRequest and the financial
 * path do nothing until setStock has given a non-empty code and market.
 */
package com.global.oem.curve.feature.liveprice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.android.biz_securities_indicator_fetcher_model.LANGUAGE
import com.zenvivo.android.dslcard.option.service.provider.OptionsSnapshotProvider
import kotlinx.coroutines.launch
import unnamed.ApiEndpointConfig
import unnamed.ApiRegistry
import unnamed.BackgroundExecutor
import unnamed.FinancialSnapshotRequest
import unnamed.LiveQuoteSnapshot
import unnamed.OptionApi
import unnamed.OptionContract
import unnamed.OptionFields
import unnamed.OptionSnapshot
import unnamed.OptionSnapshotCallback
import unnamed.Security2
import unnamed.SnapshotRequest
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

/**
 * Must be added as an observer of a lifecycle owner, or onResume and onPause never start or stop
 * the snapshot stream.
 */
class QuoteLivePriceViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    // 财务指标请求的字段
    private val financialFields = listOf<String>(
        "beta_coefficient",
        "eps_ttm",
        "per_share_dividend_ttm",
        "per_net_assets_latest",
        "expenditure_rate",
        "nowyear_ret",
        "lot_size",
        "issue_date",
        "dividend",
        "nav",
        "total_asset",
        "total_capital",
        "flow_capital"
    )
    // 行情快照请求的字段id
    private val snapshotFields = listOf<String>(
        "55",
        "4",
        "2",
        "10",
        "264648",
        "199112",
        "7",
        "8",
        "9",
        "13",
        "3541450",
        "2942",
        "19",
        "6",
        "65560",
        "1968584",
        "526792",
        "199590",
        "3153",
        "199591",
        "37",
        "38",
        "39",
        "723571",
        "134071",
        "199427",
        "3475914",
        "65",
    )

    val snapshotData = MutableLiveData<LiveQuoteSnapshot>()
    val quoteData = MutableLiveData<Map<String, Any?>>()
    /**
     * Holds the merged extra fields across the full snapshot and later pushes, and is changed only
     * inside BackgroundExecutor tasks.
     */
    private val cachedData = HashMap<String, Any?>()

    private var stockCode: String = ""
    private var marketId: String = ""
    /**
     * The value "E0" makes requestFinancial ask for the fund variety.
     */
    var category = ""

    fun setStock(stockCode: String, marketId: String) {
        this.stockCode = stockCode
        this.marketId = marketId
    }

    /**
     * Lazy, so the registry is first asked for a provider when a request is first sent or removed.
     */
    private val snapshotProvider by lazy { ApiRegistry.snapshotProvider() }
    private val optionSnapshotProvider by lazy { OptionsSnapshotProvider() }

    private val financialProvider by lazy { ApiRegistry.financialProvider() }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        removeRequest()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendRequest()
    }

    fun removeRequest() {
        WvbQuoteLogger.debug("QuoteLivePriceViewModel", "removeRequest()")
        snapshotProvider.release()
        optionSnapshotProvider.cancelOptionRequests()
    }

    fun sendRequest() {
        WvbQuoteLogger.debug("QuoteLivePriceViewModel", "sendRequest(): stockCode=$stockCode, marketId=$marketId.")
        // With either value empty, no subscription or request is made and nothing is posted.
        if (stockCode.isNotEmpty() && marketId.isNotEmpty()) {
            val request: SnapshotRequest = SnapshotRequest.Builder()
                .withSecurity(Security2(marketId, stockCode))
                .withTradeClass(TradeClass.INTRADAY)
                .withDataFields(snapshotFields)
                .build()
            // Only the last pushed item is used, and it is merged into the cache without clearing
            // it.
            snapshotProvider.subscribe { pushDataHolder ->
                handleSnapshotResponse(pushDataHolder.items?.lastOrNull())
            }
            viewModelScope.launch {
                // The awaited full result is handled with isFullReceive true, so the cache is
                // reset before the same request is submitted and pushes are merged onto it.
                snapshotProvider.await(request).also {
                    handleSnapshotResponse(it?.result, true)
                }
                snapshotProvider.submit(request)
            }
        }
    }

    private fun handleSnapshotResponse(dataModel: LiveQuoteSnapshot?, isFullReceive: Boolean = false) {
        WvbQuoteLogger.debug("QuoteLivePriceViewModel", "handleSnapshotResponse()")
        BackgroundExecutor.execute {
            // A null result leaves the cache as it is and posts nothing.
            if (dataModel == null) return@execute
            if (isFullReceive) {
                // For example, with a cache of {A:1}, a full result of {B:2} gives {B:2}, and a
                // later push of {A:3} gives {B:2, A:3}.
                cachedData.clear()
            }
            cachedData.putAll(dataModel.extraFields ?: emptyMap())

            // A copy is posted so observers do not hold the mutable cache that later tasks keep
            // changing.
            dataModel.data = HashMap(cachedData)
            snapshotData.postValue(dataModel)
        }
    }

    /**
     * Fixed placeholder values keyed by field id, used only by the option error path while
     * OptionApi.enabled is true.
     */
    private fun createMockSnapshot(contract: OptionContract): OptionSnapshot {
        // 构建mock数据
        val mockData = mutableMapOf<String, String>()
        
        // Greeks数据mock
        mockData[OptionFields.delta.fieldId()] = "10"
        mockData[OptionFields.iv.fieldId()] = "111.12%"
        mockData[OptionFields.gamma.fieldId()] = "12"
        mockData[OptionFields.vega.fieldId()] = "13"
        mockData[OptionFields.theta.fieldId()] = "14"
        mockData[OptionFields.rho.fieldId()] = "15"
        
        // 期权特有数据mock
        mockData[OptionFields.intrinsicValue.fieldId()] = "16"
        mockData[OptionFields.premium.fieldId()] = "17"
        mockData[OptionFields.extrinsicValue.fieldId()] = "18"
        mockData["24"] = "1.231"
        mockData["25"] = "100"
        mockData["30"] = "2.119"
        mockData["31"] = "122"
        
        // 通用字段mock
        mockData["10"] = "9.2"
        mockData["8"] = "1"
        mockData["13"] = "3"
        mockData["264648"] = "4"
        mockData["199112"] = "5"
        mockData["19"] = "6"
        mockData["mid"] = "7"
        mockData["6"] = "8"
        mockData["65"] = "9"
        
        return OptionSnapshot(contract, mockData)
    }

    fun requestQuote() {
        // Markets that TradeMarketUtils puts in the secondary set go to the option snapshot, and
        // all others go to the financial fetch.
        if (TradeMarketUtils.isInSecondaryMarkets(marketId)) {
            requestOptionSnapshot()
        } else {
            requestFinancial()
        }
    }

    private fun requestOptionSnapshot() {
        // 构建期权合约
        val contract = OptionContract(
            code = stockCode,
            marketId = marketId,
        )
        
        // Only the "zh" language selects Chinese, and every other locale gets English.
        val locale = getApplication<Application>().resources.configuration.locale
        val language = if (locale.language == "zh") LANGUAGE.Chinese else LANGUAGE.English
        
        // 构建期权字段列表
        val optionFields = mutableListOf<String>()
        // 添加模板中的字段
        val optionTemplate = QuoteLivePricePopTemplate.optionTemplate
        // The fields come from the template's dataField values, plus iv.
        optionFields.addAll(optionTemplate.map { it.dataField })
        optionFields.add(OptionFields.iv.fieldId())
        // 移除不请求的字段
        optionFields.remove("6")
        optionFields.remove("19")
        optionFields.remove("65")
        optionFields.remove("7")

        val fields = optionFields
        val snapshotCallback = object : OptionSnapshotCallback {
            override fun onSnapshotsReady(optionSnapshots: List<OptionSnapshot>) {
                // Only the first snapshot is posted, and an empty list posts nothing.
                optionSnapshots.firstOrNull()?.let {
                    quoteData.postValue(it.data)
                }
            }

            // Errors post nothing unless OptionApi.enabled is true, in which case the mock
            // snapshot's data is posted.
            override fun onError(errorCode: Int, msg: String) {
                // 开关打开时使用mock数据
                if (OptionApi.enabled) {
                    quoteData.postValue(createMockSnapshot(contract).data)
                }
            }
        }
        optionSnapshotProvider.requestOptionsSnapshot(
            listOf(contract),
            fields,
            language,
            snapshotCallback
        )
    }

    // 请求财务指标数据
    private fun requestFinancial() {
        WvbQuoteLogger.debug("QuoteLivePriceViewModel", "requestFinancial(): stockCode=$stockCode, marketId=$marketId.")
        if (stockCode.isNotEmpty() && marketId.isNotEmpty()) {
            // Sets the shared endpoint base before the financial request is built and fetched.
            ApiEndpointConfig.baseUrl = "https://fundamental.example/"
            val builder = FinancialSnapshotRequest.Builder()
                .setSecurity(Security2(marketId, stockCode))
            if (category == "E0") {
                builder.setVariety("fund")
            }

            val e =  builder.setIds(financialFields).build()
            financialProvider.fetch(e) { response ->
                WvbQuoteLogger.debug("QuoteLivePriceViewModel", "--->${response.data}")
                // The response map is copied into a LinkedHashMap so iteration keeps its order,
                // and null data posts null to quoteData.
                quoteData.postValue(response.data?.toMap(LinkedHashMap()))
            }
        }
    }

    companion object
}
