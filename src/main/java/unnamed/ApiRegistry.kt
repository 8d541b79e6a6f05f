package unnamed

import com.global.oem.servicecomponent.datacenter.repositoryadapter.BaseRepositoryAdapter

/**
 * Hands out a fresh adapter per call, typed by the result model of its requests and the model of
 * its pushes. GMS requests go through GmsRequestAdapter; the fundamentals served over HTTP
 * (basic info, financial snapshot) go through OkHttpRepositoryAdapter.
 */
object ApiRegistry {

    inline fun <reified T : ApiResult, reified S : PushInfo> requestAdapter(): DelegatingRequestAdapter<T, S> =
        gmsAdapter(T::class.java, S::class.java)

    @PublishedApi
    internal fun <T : ApiResult, S : PushInfo> gmsAdapter(resultClass: Class<T>, pushClass: Class<S>) =
        wrap(GmsRequestAdapter(), resultClass, pushClass)

    private fun <T : ApiResult, S : PushInfo> wrap(
        adapter: BaseRepositoryAdapter<T, S>,
        resultClass: Class<T>,
        pushClass: Class<S>,
    ): DelegatingRequestAdapter<T, S> {
        // The adapters build each result and push instance from these class names.
        adapter.primaryKey = resultClass.name
        adapter.secondaryKey = pushClass.name
        return DelegatingRequestAdapter(adapter)
    }

    private inline fun <reified T : ApiResult, reified S : PushInfo> httpAdapter(): DelegatingRequestAdapter<T, S> =
        wrap(OkHttpRepositoryAdapter<T, S>(), T::class.java, S::class.java)

    // Quote snapshot: one LiveQuoteSnapshot per request, snapshot pushes
    fun snapshotProvider() = requestAdapter<GmsBodyModel, PushDataHolder>()

    fun snapshotAdapter() = snapshotProvider()

    fun getSnapshotProvider() = snapshotProvider()

    fun snapshotClient() = snapshotProvider()

    // The timeshare preview's list snapshot (read as a ListQuoteResponse)
    fun snapshotApi() = requestAdapter<ListQuoteResponse, PushDataHolder>()

    fun getGmsDataProvider() = requestAdapter<ListQuoteResponse, PushDataHolder>()

    // Trading status of codes
    fun codeStatusProvider() = requestAdapter<BaseBodyModel, PushDataMapper>()

    fun codeStatusAdapter() = codeStatusProvider()

    fun codeStatusClient() = codeStatusProvider()

    fun codeStatusApi() = codeStatusProvider()

    fun createCodeStateSubscriber() = codeStatusProvider()

    // Candles and timeshare
    fun klineAdapter() = requestAdapter<StockQuoteBodyModel, PushDataStore>()

    fun getAdapter() = klineAdapter()

    fun converter() = klineAdapter()

    fun timeshareApi() = requestAdapter<GmsBaseBodyModel2, PushDataStore>()

    // Indicators computed on candles
    fun getCandleIndicatorAdapter() = requestAdapter<TechConfig2, PushBodyModel>()

    fun candleIndicatorConverter() = getCandleIndicatorAdapter()

    fun getDefaultAdapter() = getCandleIndicatorAdapter()

    fun klineIndicatorDaysAdapter() = getCandleIndicatorAdapter()

    fun getCalcFieldAdapter() = getCandleIndicatorAdapter()

    // Tick-by-tick trades: one security's ticks per request, tick pushes
    fun tickByTickProvider() = requestAdapter<GmsBaseBodyModel4, PushDataList>()

    fun singleTickDataProvider() = tickByTickProvider()

    // Other GMS data without pushes
    fun fundFlowProvider() = requestAdapter<BaseBodyResponseModel, PushInfo>()

    fun createGmsAdapter() = requestAdapter<GmsBodyModel2, PushInfo>()

    // Fundamentals over HTTP
    fun basicInfoProvider() = httpAdapter<ListingDataParser, PushInfo>()

    fun financialProvider() = httpAdapter<GmsBaseBodyModel, PushInfo>()

    fun defaultConverter() = financialProvider()
}

// The names the curve data services call these adapters by
fun ApiRegistry.codeStatusConverter() = codeStatusProvider()

fun ApiRegistry.snapshotConverter() = snapshotProvider()

fun ApiRegistry.tradeHoursConverter() = getCandleIndicatorAdapter()

fun ApiRegistry.quoteConverter() = klineAdapter()

fun ApiRegistry.listQuoteClient() = requestAdapter<ListQuoteResponse, PushDataHolder>()
