/*
 * Holds the shared state of a quote curve screen in one AndroidViewModel: the security and its
 * underlying, the layout mode, the selected period and line type, and LiveData streams that
 * fragments observe. Setters and post methods feed those streams. combinedFlag derives the
 * intraday state from periodLiveData, while the period, layout and line-type codes are computed
 * from current values each time they are read. Option big-order data goes through two lazily built
 * providers, gated by QuoteChartSettings.isOptionBigOrder. sharedOf walks up the parent fragments
 * so nested fragments get the instance an ancestor already holds.
 */
package com.global.oem.curve

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.global.oem.curve.constant.MarketTradingStatus
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.option.bigorder.BigOrderTimeshareDataProvider
import com.global.oem.curve.feature.quotehead.entity.QuoteHeadEntity
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.global.oem.curve.feature.quotetitle.StockTradingStatus
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.zenvivo.android.dslcard.option.service.provider.OptionsChainProvider
import unnamed.launch
import unnamed.BigOrderKlineDataProvider
import unnamed.OptionBigOrderStat
import unnamed.ChartTimeScale
import unnamed.EmptyCoroutineScope
import unnamed.EventLogger
import unnamed.KlineTimeCursor
import unnamed.LiveDataUtils
import unnamed.PerformanceTraceObj
import unnamed.Security2
import unnamed.ServiceLocator3
import unnamed.QuoteChartSettings
import unnamed.TimeRange3
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class CurveViewModel(context: Application) : AndroidViewModel(context) {
    
    /**
     * The is* methods below map 0 to vertical, 1 to wide, 2 to horizontal and 3 to lite. Any other
     * value matches none of them, so layoutName gives "shu" and lineTypeCode gives "pro".
     */
    var layoutMode: Int = 0
    var quoteInfo: PerformanceTraceObj? = null
        set(value) {
            // The setter mirrors the value into quoteInfoLiveData with setValue, so assign
            // quoteInfo only on the main thread.
            field = value
            quoteInfoLiveData.value = value
        }
    var marketCode: String? = null
    var stockCode: String? = null
    var stockName: String? = null
    var underlyingMarket: String? = null
    var underlyingCode: String? = null
    var underlyingName: String? = null
    
    private var tradingStatus: MarketTradingStatus? = null
    var sessionTag: String? = null
    private var loaded = false
    var tradingStatusLiveData = MutableLiveData<StockTradingStatus>()
    val quoteHead = QuoteHeadEntity()
    val quoteSelectCurveHead = QuoteSelectCurveHeadEntity()
    
    val periodLiveData = MutableLiveData<ChartPeriod>()
    val lineTypeLiveData = MutableLiveData<ChartLineType>()
    // 获取标的行情使用
    val quoteResult = MutableLiveData<Security2>()
    val secondaryLineTypeLiveData = MutableLiveData<ChartLineType>()
    
    var loadingLiveData = MutableLiveData<Boolean>(false)
    
    var historyRequested: Boolean = false
    /** While set, only the LINE and AREA line types are posted to lineTypeLiveData (QuoteChipChartPeriodFragment). */
    var lineTypeForce: Boolean = false
    /**
     * Both providers are built on first access. That happens in the get, request and load methods,
     * which pass this view model or the stock and market codes.
     */
    val optionBigOrderKlineProvider: BigOrderKlineDataProvider by lazy {
        BigOrderKlineDataProvider()
    }
    internal val optionBigOrderTimeshareProvider: BigOrderTimeshareDataProvider by lazy {
        BigOrderTimeshareDataProvider()
    }
    
    fun setKlineData(data: TimeRange3) {
        klineData.value = data
    }
    
    private val price = MutableLiveData<String>()
    val priceLiveData: LiveData<String> = price
    
    private val klineData = MutableLiveData<TimeRange3>()
    val klineLiveData: LiveData<TimeRange3> = klineData
    
    val typeLiveData = MutableLiveData<Int>()
    val intraDayFlag: MutableLiveData<Boolean> = MutableLiveData()
    
    var ratioLiveData = MutableLiveData<Float>(0.542f)
    
    /**
     * MediatorLiveData observes periodLiveData only while combinedFlag has an active observer. The
     * intraDayFlag reset below runs only then. For example, switching to DAY sets combinedFlag and
     * intraDayFlag to false. Switching back to INTRA_DAY sets combinedFlag to true, but
     * intraDayFlag stays false until something sets it again.
     */
    val combinedFlag = MediatorLiveData<Boolean>().apply {
        removeSource(periodLiveData)
        addSource(periodLiveData) { cycle ->
            value = listOf(
                ChartPeriod.INTRA_DAY_PRE, ChartPeriod.INTRA_DAY,
                ChartPeriod.INTRA_DAY_POST, ChartPeriod.INTRA_DAY_ALL
            ).contains(cycle)
            // The intraday flag stays set only while an intraday period is selected
            intraDayFlag.value = (intraDayFlag.value ?: false) && value == true
        }
    }
    
    var quoteInfoLiveData = MutableLiveData<PerformanceTraceObj>()
    private val scrollingFlag = MutableLiveData<Boolean>()
    
    var priceScale: Int = 0
    var lineCount = 0
    
    var optionData: ChartTimeScale? = null
    
    /**
     * This gives the "name" value for logChartEvent. A null period, before any period is posted,
     * or an unlisted period such as INTRA_DAY_5's neighbours outside this table, yields "".
     */
    val periodCode: String
        get() = when (periodLiveData.value) {
            ChartPeriod.INTRA_DAY -> "1D"
            ChartPeriod.INTRA_DAY_PRE -> "pre"
            ChartPeriod.INTRA_DAY_POST -> "post"
            ChartPeriod.INTRA_DAY_ALL -> "all"
            ChartPeriod.INTRA_DAY_5 -> "5D"
            
            ChartPeriod.DAY -> "day"
            ChartPeriod.WEEK -> "week"
            ChartPeriod.MONTH -> "month"
            ChartPeriod.QUARTER -> "quarter"
            ChartPeriod.YEAR_1 -> "year"
            
            ChartPeriod.MIN_1 -> "1min"
            ChartPeriod.MIN_5 -> "5min"
            ChartPeriod.MIN_10 -> "10min"
            ChartPeriod.MIN_15 -> "15min"
            ChartPeriod.MIN_30 -> "30min"
            ChartPeriod.HOUR -> "1h"
            ChartPeriod.HOUR_2 -> "2h"
            ChartPeriod.HOUR_4 -> "4h"
            
            ChartPeriod.FIX_ZONE_MONTH_1 -> "1month"
            ChartPeriod.FIX_ZONE_MONTH_3 -> "3month"
            ChartPeriod.FIX_ZONE_YEAR_1 -> "1year"
            ChartPeriod.FIX_ZONE_YEAR_5 -> "5year"
            else -> ""
        }
    
    /**
     * Horizontal is checked before wide, and every remaining mode, including lite, reports "shu".
     */
    val layoutName: String
        get() = when {
            isHorizontal() -> "heng"
            isWide() -> "kuan"
            else -> "shu"
        }
    
    val lineTypeCode: String
        get() = if(isLite()) "lite" else "pro"
    
    fun isHorizontal(): Boolean {
        return layoutMode == 2
    }
    
    fun isLite(): Boolean {
        return layoutMode == 3
    }
    
    /**
     * Whether the security counts as an option is decided by TradeMarketUtils from marketCode
     * alone; stockCode plays no part.
     */
    fun isOption(): Boolean {
        return TradeMarketUtils.isInPrimaryMarkets(marketCode)
    }
    
    fun isWide(): Boolean {
        return layoutMode == 1
    }
    
    fun isVertical(): Boolean {
        return layoutMode == 0
    }
    
    /**
     * Both getters read only what the providers have cached for the current stockCode and
     * marketCode pair. Neither triggers a request.
     */
    fun getBigOrderKlines() = optionBigOrderTimeshareProvider.getCachedTimeshareData(stockCode, marketCode)
    
    fun getKlineMap(): LinkedHashMap<String, OptionBigOrderStat>? {
        return optionBigOrderKlineProvider.getCachedData(stockCode, marketCode)
    }
    
    /**
     * When big-order mode is off, nothing is loaded and the callback is not invoked, so callers
     * must not rely on it to finish work.
     */
    fun requestKlineTimes(klineTimes: KlineTimeCursor, callback: (() -> Unit)?) {
        if (QuoteChartSettings.isOptionBigOrder) {
            optionBigOrderKlineProvider.loadDayKline(this, klineTimes, callback)
        }
    }
    
    fun requestUnderlyingStock() {
        // 标的不存在的时候才重新请求标的
        if (isOption() && (underlyingMarket.isNullOrEmpty() || underlyingCode.isNullOrEmpty())) {
            // The coroutine runs in EmptyCoroutineScope rather than a scope tied to this view
            // model, so it is not cancelled when the view model is cleared.
            launch(EmptyCoroutineScope) {
                try {
                    // A null stockCode or marketCode is sent as an empty string.
                    val result =
                        OptionsChainProvider().requestOptionUnderlyingStock(
                            stockCode ?: "",
                            marketCode ?: ""
                        )
                    // Only a result with both market and code set is stored. Otherwise the
                    // underlying fields stay empty, so a later call requests again.
                    if (result.market.isNotEmpty() && result.code.isNotEmpty()) {
                        underlyingCode = result.code
                        underlyingMarket = result.market
                        // postValue delivers the result to observers on the main thread, whatever
                        // thread this coroutine runs on.
                        quoteResult.postValue(result)
                    }
                } catch (e: Exception) {
                    // A failed request is only logged, and quoteResult is not updated.
                    WvbQuoteLogger.debug("CurveViewModel", e.stackTraceToString())
                }
            }
        }
    }
    
    /**
     * The provider receives the period string and trade value as given and decides itself whether
     * the period is minute-based. When big-order mode is off, the callback is skipped here too.
     */
    fun requestTradeData(tradeData: Long?, period: String, callback: (() -> Unit)?) {
        if (QuoteChartSettings.isOptionBigOrder) {
            optionBigOrderTimeshareProvider.requestIfMinutePeriod(this, period, tradeData, callback)
        }
    }
    
    fun logChartEvent(eventId: String, actionType: Int, logMap: Map<String, Any>) {
        // The base keys go in first and putAll runs after, so a caller's entry with the same key
        // wins. For example, logMap containing "name" to "x" replaces periodCode. The event id is
        // prefixed with "mob_proquote_", and nothing is logged when no EventLogger service is
        // registered.
        val logMapValue = mutableMapOf<String, Any?>(
            "state" to layoutName,
            "name" to periodCode,
            "targetName" to lineTypeCode
        ).apply {
            putAll(logMap)
        }
        ServiceLocator3.getService(EventLogger::class.java)
            ?.eventCaptureParam("mob_proquote_$eventId", actionType, logMapValue)
    }
    
    /**
     * This is the same as logChartEvent but without the period "name" key.
     */
    fun logSimpleEvent(eventId: String, actionType: Int, logMap: Map<String, Any>) {
        val logMapValue = mutableMapOf<String, Any?>(
            "state" to layoutName,
            "targetName" to lineTypeCode
        ).apply {
            putAll(logMap)
        }
        ServiceLocator3.getService(EventLogger::class.java)
            ?.eventCaptureParam("mob_proquote_$eventId", actionType, logMapValue)
    }
    
    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): CurveViewModel {
            // The instance is scoped to this fragment's own store and created with the default
            // factory. This is how an ancestor creates the instance that sharedOf later finds.
            return ViewModelProvider(fragment).get(CurveViewModel::class.java)
        }
        
        @JvmStatic
        fun sharedOf(fragment: Fragment): CurveViewModel {
            return ViewModelProvider(
                fragment.viewModelStore,
                object : ViewModelProvider.Factory {
                    // The factory runs only when this fragment's store has no instance. It then
                    // recurses into the parent's store, and the instance found there is also kept
                    // in this fragment's store. It throws at a fragment with no parent if no
                    // ancestor holds an instance.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val wrap = fragment.parentFragment
                            ?: throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
                        return modelClass.cast(
                            sharedOf(wrap)
                        )!!
                    }
                }).run { get(CurveViewModel::class.java) }
        }
    }
    
    fun setTradingStatus(tradingStatus: MarketTradingStatus?) {
        this.tradingStatus = tradingStatus
    }

    /**
     * For the four intraday periods, lite mode always uses the intraday kline key. Candle-style
     * lines switch on isRequestHistory. For example, INTRA_DAY with CANDLESTICK and false gives
     * the intraday key, and with true gives INTRA_DAY's own kline key. Every other case uses
     * period.toKlinePeriod().
     */
    fun resolvePeriodCode(
        period: ChartPeriod,
        lineType: ChartLineType,
        isRequestHistory: Boolean
    ): String {
        return when (period) {
            ChartPeriod.INTRA_DAY,
            ChartPeriod.INTRA_DAY_PRE,
            ChartPeriod.INTRA_DAY_POST,
            ChartPeriod.INTRA_DAY_ALL -> when {
                isLite() ->
                    KlinePeriod.Companion.intradayKlinePeriod().toKey()

                lineType == ChartLineType.CANDLESTICK ||
                        lineType == ChartLineType.HOLLOWCANDLE ||
                        lineType == ChartLineType.OHLC ->
                    // Candle-style lines use the intraday kline period unless history is requested
                    if (isRequestHistory) {
                        period.toKlinePeriod().toKey()
                    } else {
                        KlinePeriod.Companion.intradayKlinePeriod().toKey()
                    }

                else -> period.toKlinePeriod().toKey()
            }

            else -> period.toKlinePeriod().toKey()
        }
    }
    
    fun setScrolling(scrolling: Boolean) {
        // With postValue, several calls made before the main thread runs collapse into the last
        // value.
        this.scrollingFlag.postValue(scrolling)
    }
    
    val scrollingLiveData: LiveData<Boolean>
        get() = scrollingFlag
    
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }
    
    fun setPrice(price: String?) {
        // Unlike setScrolling, this uses setValue and must be called on the main thread.
        this.price.value = price
    }
    
    fun postType(type: Int) {
        this.typeLiveData.postValue(type)
    }
    
    fun loadBigOrderTimeshare() {
        // This delegates to the timeshare provider's cancelOnMinutePeriod, passing this view
        // model.
        optionBigOrderTimeshareProvider.cancelOnMinutePeriod(this)
    }
    
}
