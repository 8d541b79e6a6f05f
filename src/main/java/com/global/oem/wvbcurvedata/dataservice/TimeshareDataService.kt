/*
 * Serves timeshare (minute) chart data for one StockRequest: it builds code-status, snapshot and
 * trade-hours requests from that request and sends minute queries through a compose transfer.
 * Calls must come in order: request() stores the request, then setMultiDayMode() creates the
 * single-day or multi-day transfer, and only then may setDataCallback or queryMinuteData run.
 * Trade-hours pushes become time axes, padded in multi-day intraday mode. saveTimeAxis can seed a
 * chart with one open-price point sent straight to the data callback. Every subscription goes into
 * one DisposableBag, which destroy, start and pause act on.
 */
package com.global.oem.wvbcurvedata.dataservice

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.dataservice.compose.curve.DefaultMultiDayTimeshareComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.compose.curve.DefaultTimeshareComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.util.Log
import unnamed.ConfigHolder2
import unnamed.CodeStateEntity
import unnamed.TimeshareData
import unnamed.ChildMetrics
import unnamed.CodeStatusRequest
import unnamed.ApiRegistry
import unnamed.codeStatusConverter
import unnamed.snapshotConverter
import unnamed.tradeHoursConverter
import unnamed.DisposableBag
import unnamed.DisposableHolder
import unnamed.EMPTY
import unnamed.ExtraParam
import unnamed.GmsBodyModel
import unnamed.AbstractGenericBase
import unnamed.IntradayTradeInterceptor
import unnamed.KlineData
import unnamed.SegmentedBuffer
import unnamed.StockRequest
import unnamed.MetricsCostHelper
import unnamed.ApiMetrics
import unnamed.MinuteDataService
import unnamed.MultiDayChartConfig
import unnamed.TimeRange2
import unnamed.ServerMetrics
import unnamed.SnapshotRequest
import unnamed.StockModel
import unnamed.PairResult
import unnamed.SearchFilter
import unnamed.TimeAxisEntity
import unnamed.TechDetail
import unnamed.TimeshareBasicEntity
import unnamed.TradeHoursSubscribeRequest
import unnamed.buildSessionBars
import unnamed.dedupeTimeRanges
import unnamed.setKlineBasicData
import unnamed.toKlinePeriod
import unnamed.toOpenType
import unnamed.toSecurity
import unnamed.toTradeClass

/**
 * 分时数据服务实现
 */
class TimeshareDataService : MinuteDataService {

    /**
     * Set by the caller; each transfer that setupComposeTransfer creates is passed to it, and the
     * transfer is reset only when this is non-null.
     */
    var transferCallback: ((AbsComposeTransfer<TimeshareData>) -> Unit)? = null
    /**
     * Kept so saveTimeAxis can send its seeded point directly, outside the transfer; cleared by
     * destroy.
     */
    private var dataCallback: ((TimeshareData) -> Unit)? = null
    /**
     * Assigned only in setupComposeTransfer, so setDataCallback or queryMinuteData before
     * setMultiDayMode throws UninitializedPropertyAccessException.
     */
    private lateinit var composeTransfer: AbsComposeTransfer<TimeshareData>
    /**
     * Every request builder here reads this, so request() must run before any other method.
     */
    private lateinit var req: StockRequest
    private var multiDayMode = false
    private var interceptedTransfer: AbsComposeTransfer<TimeshareData>? = null
    private val disposables = DisposableBag()
    /**
     * Built with the request current at the first addCallback; a later request() does not rebuild
     * it.
     */
    private val codeStateNotify by lazy {
        CodeStateNotify(req, disposables)
    }

    private fun padTimeAxis(timeAxis: List<TimeRange2>): List<TimeRange2> {
        // Only multi-day intraday axes are deduplicated, by the request's kline period; every
        // other case returns the list untouched.
        return if (multiDayMode && req.toTradeClass() == TradeClass.INTRADAY) {
            dedupeTimeRanges(timeAxis, req.toKlinePeriod())
        } else {
            timeAxis
        }
    }

    /**
     * 根据数据字典组装开盘价点
     */
    private fun buildOpenPriceQuery(openPrice: Double?,
                                    pointTime: Long,
                                    tradeDate: Int): SegmentedBuffer {
        // Header names the curve from the global curve config, and the single slot is whatever
        // plotTransfer produces from the keyed map below.
        return SegmentedBuffer().also { q ->
            q.header = SearchFilter().also { t ->
                t.extra = ConfigHolder2.config.curveConfigExtra.curveUnit
                t.code = ConfigHolder2.config.curveConfigExtra.curveName
            }
            // openPrice may be null in this map, so the values are not all non-null despite the
            // cast.
            q.slots = arrayOf(ConfigHolder2.config.curveConfigExtra.plotTransfer(mapOf(
                    // 时间
                    "1" to pointTime,
                    // 交易日
                    "65558" to tradeDate,
                    "56" to 0,
                    "11" to openPrice,
                    "65541" to req.sessionType
            ) as Map<String, Any>))
        }
    }

    /**
     * 构建分时数据
     */
    private fun buildTimeshareData(pointTime: Long,
                                   tradeDate: Int,
                                   openPrice: Double?,
                                   minuteWindowType: String): TimeshareData {
        // Produces a one-point series: x is pointTime, y is a 0 placeholder, and its only plot
        // point carries the open price from buildOpenPriceQuery.
        return TimeshareData().also { w ->
            // 交易环节
            w.setTradeSession(req.sessionType)
            // 初始化交易日
            w.setTradeDate(tradeDate.toLong())
            // 描述
            w.setMinuteWindowType(minuteWindowType)
            w.setSeries(listOf(TechDetail().also { a ->
                a.yValues = longArrayOf(0L)
                a.subtitle = req.stockModel.market
                a.title = req.stockModel.code
                a.category = "timeshare"
                a.xValues = longArrayOf(pointTime)
                a.points = listOf(buildOpenPriceQuery(openPrice, pointTime, tradeDate))
            }))
        }
    }

    /**
     * 构建基础数据
     */
    private fun publishTimeshareEntity(timeshareData: TimeshareData,
                                       entity: TimeshareBasicEntity,
                                       pointTime: Long) {
        // Keys "11", "7", "9" and "8" all receive the open price, or NaN when it is absent, so the
        // single kline bar is flat at that price.
        timeshareData.setKlineBasicData(KlineData(listOf(mapOf<String, Any>(
                "1" to pointTime,
                "65558" to entity.tradeDate.toLong(),
                "11" to (entity.openPrice ?: Double.NaN),
                "7" to (entity.openPrice ?: Double.NaN),
                "9" to (entity.openPrice ?: Double.NaN),
                "8" to (entity.openPrice ?: Double.NaN),
                "56" to 0,
                "65541" to req.sessionType
        )), listOf(pointTime), "", listOf(entity.tradeDate), req.period))
    }

    /**
     * Returns a placeholder entity (zero date and time, empty strings, empty stock) with
     * ServerMetrics(null) when the call fails or returns no status, so callers never get null.
     */
    private suspend fun getCodeState(): Pair<CodeStateEntity, ServerMetrics> {
        val r = CodeStatusRequest.Builder().setSecurities(
                listOf(req.toSecurity())).setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        val p = ApiRegistry.codeStatusConverter().await(r)
        if (p == null || p.isSuccess.not()) return CodeStateEntity(0, "", "", 0L, StockModel("", "")) to ServerMetrics(null)
        // Only the first code status is used, since the request lists just one security.
        val t = p.dataModel?.codesStatus?.firstOrNull() ?: return CodeStateEntity(0, "", "", 0L, StockModel("", "")) to ServerMetrics(null)
        val event = CodeStateEntity(t.tradeDate ?: 0, t.tradePeriod ?: "",
                t.timeZone ?: "", t.tradeTime ?: 0L,
                StockModel(t.code, t.market))
        return event to MetricsCostHelper.wrapMetrics(p.metrics)
    }

    /**
     * After this, saveTimeAxis stops delivering because dataCallback is null.
     */
    override fun destroy() {
        disposables.release()
        dataCallback = null
        transferCallback = null
    }

    /**
     * The subscription is bound to the transfer that exists now; a transfer created later by
     * setMultiDayMode does not receive it.
     */
    override fun setDataCallback(callBack: (TimeshareData) -> Unit) {
        dataCallback = callBack
        val c = composeTransfer.subscribe(callBack)
        disposables.add(DisposableHolder(elementDisposable = c))
    }

    override fun request(req: StockRequest) {
        this.req = req
    }

    override fun start() {
        disposables.dispose()
    }

    override fun pause() {
        disposables.clear()
    }

    override fun addCallback(callback: (CodeStateEntity) -> Unit) {
        codeStateNotify.addCallback(callback)
    }

    /**
     * Trade date falls back to 0, market-open to false, and the open price is left null.
     */
    override suspend fun queryTradeEntity(): AbstractGenericBase<TimeshareBasicEntity> {
        val m = queryTradeDate()
        return PairResult(TimeshareBasicEntity(
            (m?.result?.tradeDate ?: 0L).toInt(),
            null,
            m?.result?.isMarketOpen ?: false,
            mutableListOf()))
    }

    private suspend fun queryTradeDate(): GmsBodyModel? {
        val r = SnapshotRequest.Builder().withSecurity(req.toSecurity()).withDataFields(listOf(
                // 交易日
                "65558",
                // 市场状态
                "6"
        )).withTradeClass(if (req.toTradeClass() == TradeClass.ALL) TradeClass.INTRADAY
        else req.toTradeClass()).withOpenType(req.toOpenType()).withNeedOrderBook(req.includeExtended)
                .setRequestMarkMetrics(req.descending).setPushLevel(req.limit ?: 3).build()
        return ApiRegistry.snapshotConverter().await(r)
    }

    override suspend fun queryAccountInfo(): AbstractGenericBase<Pair<Boolean, ChildMetrics>> {
        val metrics = ApiMetrics.create("requestMultiDayData")
        val p = getCodeState()
        metrics.addChildMetrics(p.second)
        // A trade class that is not an enum constant after uppercasing is only logged. The
        // placeholder from a failed getCodeState has an empty string, so it is logged too.
        if (p.first.tradeClass.uppercase().run {
                    runCatching {
                        TradeClass.valueOf(this)
                    }
                }.isFailure) {
            Log.getLogApi().e("TimeshareDataService", "request code state time period is error!")
        }
        // For an ALL request the answer is always false, whatever the server returned; otherwise
        // it is true when the request's session type differs from the server's trade class.
        return if (req.toTradeClass() == TradeClass.ALL) {
            metrics.stop()
            PairResult(false to metrics.snapshot())
        } else {
            val testCodeStateDiff = req.sessionType != p.first.tradeClass
            metrics.stop()
            PairResult(testCodeStateDiff to metrics.snapshot())
        }
    }

    /**
     * Metrics are created here but go to the transfer, which stops and reports them.
     */
    override suspend fun queryMinuteData(tradeDate: Int,
                                         beginTime: Long,
                                         endTime: Long): AbstractGenericBase<Pair<TimeshareData, ChildMetrics>> {
        val metrics = ApiMetrics.create("requestTimeshareData")
        // Identity check so both interceptors are added once per transfer instance; without it
        // every query would stack another pair. A new transfer from setMultiDayMode gets its own
        // pair on its next query.
        if (interceptedTransfer !== composeTransfer) {
            composeTransfer.addInterceptor(MultiDayChartConfig())
            composeTransfer.prependInterceptor(IntradayTradeInterceptor())
            interceptedTransfer = composeTransfer
        }
        return composeTransfer.request(ExtraParam(beginTime, endTime, tradeDate.toLong()), metrics)
    }

    override suspend fun queryLatestEntity(): AbstractGenericBase<TimeshareBasicEntity> {
        val snapshotRequest = SnapshotRequest.Builder()
                .withSecurity(req.toSecurity())
                .withOpenType(req.toOpenType())
                .withTradeClass(if (req.toTradeClass() == TradeClass.ALL) TradeClass.PRE_MARKET
                else req.toTradeClass())
                .withDataFields(listOf("6", "7"))
                .withLang(req.language)
                .withNeedOrderBook(req.includeExtended)
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        val p = ApiRegistry.snapshotConverter().await(snapshotRequest)

        // A null response, a failed one, or one with no result returns EMPTY instead of an entity.
        return PairResult( if (p != null && p.isSuccess && p.result != null) {
            val result = p.result!!
            val initPrice = result.initPrice
            // Market-open is always true on this path; tradeDate falls back to 0 and the axis
            // starts empty.
            TimeshareBasicEntity((result.tradeDate ?: 0L).toInt(), initPrice,
                    true, axis = mutableListOf(),
                    stockModel = StockModel(result.code ?: "",
                            result.market ?: ""),
                    openPrice = result.openPrice).also {
                Log.getLogApi().i("TimeshareDataService", "requestInitAndOpenPrice entity=$it}")
            }
        } else {
            EMPTY
        })
    }

    override fun setEntityCallback(callback: (TimeAxisEntity) -> Unit) {
        val subscribeRequest = TradeHoursSubscribeRequest.Builder()
                .setSecurity(req.toSecurity())
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        val next = ApiRegistry.tradeHoursConverter()
        // Each push uses only the first model's next trade hours; a failed or empty push is logged
        // and the callback is not called.
        next.subscribe { resp ->
            val models = resp.parsedModels
            if (resp.isSuccess && models != null && models.isNotEmpty()) {
                val meta = models.first().nextTradeHours
                // 根据交易时段生成时间轴
                val timeAxis = buildSessionBars(meta, req.toTradeClass(),
                        req.toKlinePeriod()).toList()
                // An empty axis is logged and dropped, so callers never receive an empty
                // TimeAxisEntity from this path.
                if (timeAxis.isEmpty()) {
                    Log.getLogApi().e("TimeshareDataService", "Time axis push next trade hours is null!")
                    return@subscribe
                }
                val newTimeAxis = padTimeAxis(timeAxis)
                // A missing trade date is sent as 0.
                callback(TimeAxisEntity(models.first().nextTradeHours?.tradeDate ?: 0, newTimeAxis))
            } else {
                Log.getLogApi().e("TimeshareDataService", "Time axis push failed!")
            }
        }
        next.submit(subscribeRequest)
        // The subscription is stored in the shared bag so destroy and the lifecycle methods reach
        // it.
        disposables.add(DisposableHolder(disposable = next))
    }

    override fun saveTimeAxis(minuteWindowType: String,
                              timeAxis: List<TimeRange2>,
                              entity: TimeshareBasicEntity) {
        // Seeding applies only to intraday requests with a non-empty axis.
        if (req.toTradeClass() != TradeClass.INTRADAY) {
            return
        }
        Log.getLogApi().i("TimeshareDataService", "start fill point timeAxis=" + timeAxis.joinToString(","))
        if (timeAxis.isEmpty()) {
            return
        }
        // 分时的初始化直接填充开盘价到分时点中
        when (minuteWindowType) {
            "minute_window_post" -> {
                val pointTime = timeAxis.first().beginTime
                val timeShareData = buildTimeshareData(pointTime, entity.tradeDate,
                        entity.openPrice, minuteWindowType)
                publishTimeshareEntity(timeShareData, entity, pointTime)
                // Sent directly when a callback is set, bypassing the compose transfer and its
                // interceptors.
                dataCallback?.invoke(timeShareData)
            }

            else -> Unit
        }
    }

    /**
     * Returns the axis as given for every window type.
     */
    override fun adjustTimeAxis(minuteWindowType: String,
                                timeAxis: List<TimeRange2>): List<TimeRange2> {
        return timeAxis
    }

    /**
     * Also rebuilds the transfer, so it must run after request() and before the data callback or
     * minute queries are used.
     */
    override fun setMultiDayMode(isMultiDayMode: Boolean) {
        multiDayMode = isMultiDayMode
        setupComposeTransfer(isMultiDayMode)
    }

    private fun setupComposeTransfer(isMultiDayMode: Boolean) {
        // The new transfer is built from the request current now; a later request() does not
        // update it.
        composeTransfer = if (isMultiDayMode) {
            DefaultMultiDayTimeshareComposeTransfer(req)
        } else {
            DefaultTimeshareComposeTransfer(req)
        }
        // reset runs only after the callback has seen the new transfer, and is skipped when no
        // callback is set.
        transferCallback?.let {
            it.invoke(composeTransfer)
            composeTransfer.reset()
        }
    }

    companion object
}
