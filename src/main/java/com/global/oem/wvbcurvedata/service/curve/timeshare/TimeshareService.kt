/*
 * Loads minute-level curve data for one stock request through the data service, feeds it into a
 * MarkTimeshareController and sends the controller's latestData to the callback in HISTORY, INIT
 * or APPEND mode. For the current trade date it also registers callbacks for live minute pushes,
 * code-state pushes and time-axis pushes, each built by SubscribeCallback, which reaches the
 * service only through a WeakDelegate. Trade-date changes are handled in coroutines: code-state
 * pushes run under one mutex and time-axis pushes under another. Adding or removing marks updates
 * the controller and resends its latest data at once.
 */
package com.global.oem.wvbcurvedata.service.curve.timeshare

import com.global.oem.wvbcurvedata.domain.business.curve.curveutil.statepattern.timeshare.MarketState
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import unnamed.ApiTrackable
import unnamed.CodeStateEntity
import unnamed.ErrorReporter
import unnamed.LogFacade
import unnamed.MarkName
import unnamed.MarkTimeshareController
import unnamed.MinuteDataService
import unnamed.ExtensionInfo
import unnamed.StockRequest
import unnamed.TimeAxisEntity
import unnamed.TimeshareBasicEntity
import unnamed.TimeshareData
import unnamed.TraceMetrics
import unnamed.TradeErrors
import unnamed.WeakDelegate
import unnamed.unwrapOrThrow
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TimeshareService(
    req: StockRequest,
    dataService: MinuteDataService,
    callback: DataCallback<TimeshareData>

) :
    AbsTimeshareService(req, dataService, callback) {
    
    /**
     * Holds the curve state shared by every loading path and callback; each path writes entity,
     * history or realtime data into it and then sends its latestData.
     */
    private val curveStore: MarkTimeshareController = MarkTimeshareController(req)

    /**
     * Serializes code-state handling, so two pushes can't interleave the entity query with the
     * axis and price updates.
     */
    private val tradeDateMutex = Mutex()
    /**
     * A separate lock for time-axis pushes, so an init reset never waits on code-state handling or
     * blocks it.
     */
    private val initMutex = Mutex()

    init {
        // Puts the data service in single-day mode before this service makes any query.
        dataService.setMultiDayMode(false)
    }

    override fun subscribeTechData(offsetPos: Long,tradeDate:Long){
        subscribeTechData(offsetPos,tradeDate, null)
    }

    /**
     * Starts the service, pauses the data service, then loads today's data with
     * needChangeTradeDate left true, so the code-state and time-axis subscriptions are registered
     * along with the live minute callback.
     */
    fun subscribeTechData(offsetPos:Long,tradeDate: Long, ext: ExtensionInfo?) {
        val traceMetrics = ApiTrackable.ApiReportHelper.report(this, "subscribeTechData", null)
        traceMetrics?.start()
        start()
        dataService.pause()
        subscribeTimeShareToday(metricsRecord = traceMetrics)
    }

    override fun requestTechData(tradeDate:Long,startTime:Long,endTime:Long){
        requestTechData(tradeDate,startTime,endTime, null)
    }

    fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long, ext: ExtensionInfo?) {
        val traceMetrics = ApiTrackable.ApiReportHelper.report(this, "requestTechData", null)
        traceMetrics?.start()
        launch(dispatcher) {
            // The trade entity is queried first to choose between live and history loading; the !!
            // throws if the unwrapped result is null, ending the coroutine.
            val entity = dataService.queryTradeEntity().unwrapOrThrow()!!
            // The current trade date is followed live, any other date is loaded as history
            if (tradeDate.toInt() == entity.tradeDate) {
                start()
                dataService.pause()
                // With needChangeTradeDate false the data is reloaded and the live minute callback
                // set again, but the axis, time zone, code-state and time-axis subscriptions are
                // not redone.
                subscribeTimeShareToday(needChangeTradeDate = false, traceMetrics)
            }else{
                // The trade date goes in as offsetPos, which subscribeTimeshareHistory uses both
                // as the query offset and as the entity's trade date.
                subscribeTimeshareHistory(tradeDate, traceMetrics)
            }
        }
    }

    override val isEnabled: Boolean
        get() = request.descending

   fun addMarks(
        markIds: List<MarkName>,
        ext: ExtensionInfo?,
    ) {
        val traceMetrics = ApiTrackable.ApiReportHelper.report(this, "addMark", null)
        traceMetrics?.start()
        // The controller's whole latest data is resent in HISTORY mode, the same mode used for the
        // initial load of today's data.
        curveStore.subscribeMarks(markIds)
        notifyDataUpdate(
            curveStore.latestData,
            DataCallbackMode.HISTORY,
            traceMetrics
        )
    }

    override fun removeMarks(
        markIds: List<MarkName>
    ) {
        deleteMarks(markIds, null)
    }

   fun deleteMarks(
        markIds: List<MarkName>,
        ext: ExtensionInfo?,
    ) {
        val traceMetrics = ApiTrackable.ApiReportHelper.report(this, "addMark", null)
        traceMetrics?.start()
        // Mirrors addMarks: the controller drops the marks, then its full latest data is resent in
        // HISTORY mode.
        curveStore.unsubscribeMarks(markIds)
        notifyDataUpdate(
            curveStore.latestData,
            DataCallbackMode.HISTORY,
            traceMetrics
        )
    }

    override fun addMarks(markIds: List<MarkName>) {
        addMarks(markIds, null)
    }

    override fun notifyDataChanged() {

        // Refreshes and sends an APPEND update only when the controller already holds data; before
        // the first load this call does nothing.
        if (!curveStore.timeshareContext.isDataEmpty()) {
            curveStore.refresh()
            notifyDataUpdate(
                curveStore.latestData,
                DataCallbackMode.APPEND,
                null
            )
        }
    }

    override val moduleName: String get() = "TimeshareService"

    private fun subscribeTimeShareToday(
        needChangeTradeDate: Boolean = true,
        metricsRecord: TraceMetrics? = null
    ) {
        launch(dispatcher) {

            // Minute data and account info are requested concurrently, and both are awaited before
            // either is used.
            val timeshareDataDeffer = async {
                dataService.queryMinuteData(0, 0L, 0L)
            }

            val isBeforeCurrentDeffer = async {
                dataService.queryAccountInfo()
            }

            val (data, traceMetrics) = timeshareDataDeffer.await().unwrapOrThrow()!!
            val (status, traceMetricsStatus) = isBeforeCurrentDeffer.await().unwrapOrThrow()!!
            // Each result carries its own metrics, attached as children of the caller's record
            // when one was given.
            metricsRecord?.addChild(traceMetrics)
            metricsRecord?.addChild(traceMetricsStatus)

            val tradeDate = data.tradeDate
            val initPrice = data.preClosePrice
            val timeRanges = data.timeRanges
            // A missing trade date or empty time ranges logs and sends an error and stops, so
            // nothing is written to the controller in that case.
            when {
                tradeDate == null -> {
                    val message = TradeErrors.tradeDateNull
                    ErrorReporter.withDefault().log("TimeshareService", message.toString())
                    notifyDataError(message)
                    return@launch
                }
                timeRanges.isNullOrEmpty() -> {
                    val message = TradeErrors.timeAxisNull
                    ErrorReporter.withDefault().log("TimeshareService", message.toString())
                    notifyDataError(message)
                    return@launch
                }
            }
            // The account status picks the axis: true uses secondaryTimeRanges, or an empty list
            // if they are null, while false uses the primary timeRanges, which the check above has
            // proven non-empty.
            curveStore.applyEntity(TimeshareBasicEntity(tradeDate.toInt(), initPrice, true, if(status){data.secondaryTimeRanges?.toMutableList() ?: mutableListOf()}else{
                timeRanges.toMutableList()
            }))
            curveStore.applyHistory(data)
            notifyDataUpdate(
                curveStore.latestData,
                DataCallbackMode.HISTORY,
                metricsRecord
            )
            // Axis and time zone are taken from the primary timeRanges whatever the status was;
            // the code-state and time-axis callbacks are registered only on a full subscribe.
            if (needChangeTradeDate) {
                val rows = data.timeRanges
                curveStore.updateAxis(rows?.toList() ?: emptyList())
                curveStore.updateTimeZone(data.timeZone)
                subscribeCodeState()
                subscribeTimeAxis()
            }
            // The live minute callback is set last, after the history has been sent, in both
            // modes.
            subscribeTimeshare()
        }
    }

    private fun subscribeTimeshareHistory(
        offsetPos: Long,
        traceMetrics: TraceMetrics?
    ) {
        launch(dispatcher) {

            // offsetPos is narrowed to Int both for the query and for the entity's trade date.
            val (data, childMetrics) = dataService.queryMinuteData(offsetPos.toInt(), 0L, 0L).unwrapOrThrow()!!
            traceMetrics?.addChild(childMetrics)

            val initPrice = data.preClosePrice
            val segments = data.secondaryTimeRanges
            val axis = segments?.toMutableList() ?: mutableListOf()
            // History uses only secondaryTimeRanges; if they are absent or empty, an error is sent
            // and the controller is left unchanged.
            if (axis.isEmpty()) {
                val message = TradeErrors.timeAxisNull
                ErrorReporter.withDefault().log("TimeshareService", message.toString())
                notifyDataError(message)
                return@launch
            }else{
                curveStore.applyEntity(TimeshareBasicEntity(offsetPos.toInt(), initPrice, true, axis))
                curveStore.applyHistory(data)
                // History is sent in INIT mode, and no live callbacks are registered for a past
                // date.
                notifyDataUpdate(
                    curveStore.latestData,
                    DataCallbackMode.INIT,
                    traceMetrics
                )
            }

        }
    }

    private fun subscribeTimeshare() {
        dataService.setDataCallback(SubscribeCallback(WeakDelegate(this)).timeshareCallback)
    }

    private fun subscribeCodeState() {
        dataService.addCallback(SubscribeCallback(WeakDelegate(this)).codeSateCallback)
    }

    private fun subscribeTimeAxis() {
        dataService.setEntityCallback(SubscribeCallback(WeakDelegate(this)).timeAxisCallback)
    }


    /**
     * Exposes three lambdas that forward pushes to the service; each does nothing once thisRef
     * resolves to null.
     */
    class SubscribeCallback(ref: WeakDelegate<TimeshareService>) {

        // The service is only reached through the reference, so the callbacks don't hold it
        private val thisRef: TimeshareService? by ref

        /**
         * Pushes without chartData are dropped. When the first x value is 1, the current axis,
         * pre-close price, open price and stock model are saved through saveTimeAxis under
         * minuteWindowType before the push is applied and sent in APPEND mode.
         */
        val timeshareCallback: (TimeshareData) -> Unit = {
            val service = thisRef
            if (service != null) {
                val store = service.curveStore
                val chartData = it.chartData
                if (chartData != null) {
                    if (chartData.xValues?.firstOrNull() == 1L) {
                        val stockCode = store.latestData.minuteWindowType
                        val axis = store.axis.toMutableList()
                        val initPrice = store.latestData.preClosePrice
                        val openPrice = it.openPrice
                        val stockModel = it.stockModel
                        val tradeDate =
                            TimeshareBasicEntity(it.tradeDate?.toInt() ?: 0, initPrice, true, axis, stockModel,  openPrice)
                        thisRef?.dataService?.saveTimeAxis(stockCode,axis,tradeDate)
                    }
                    store.applyRealtime(it)
                    thisRef?.notifyDataUpdate(
                        store.latestData,
                        DataCallbackMode.APPEND,
                        null
                    )
                }
            }
        }
        val codeSateCallback: (CodeStateEntity) -> Unit = {
            thisRef?.handleTradeDateChange(it)
        }
        val timeAxisCallback: (TimeAxisEntity) -> Unit = {
            thisRef?.handleTradeDateChangeInit(tradeChange = it)
        }
    }

    /**
     * Proceeds only while the controller reports OPENING for the pushed date. A pushed date of 0,
     * or one that differs from the latest entity's date, sends tradeDateNull, and a date the
     * controller doesn't hold sends timeAxisNull.
     */
    private fun handleTradeDateChange(tradeChange: CodeStateEntity) {
        LogFacade.pushContentLog(
            TAG,
            "Timeshareservice handleTradeDateChange tradeChange state=$tradeChange"
        )
        launch(dispatcher) {
            tradeDateMutex.withLock {
                if (curveStore.getMarketState(tradeChange.tradeDate, true) != MarketState.OPENING) {
                    return@launch
                }
                val entity = dataService.queryLatestEntity().unwrapOrThrow()!!
                LogFacade.pushContentLog(TAG,"Timeshareservice requestInitAndOpenPrice entity=$entity")
                val updateTradeDate = tradeChange.tradeDate
                val initTradeDate = entity.tradeDate
                if (updateTradeDate == 0 || updateTradeDate != initTradeDate) {
                    val errorMsg = TradeErrors.tradeDateNull
                    ErrorReporter.withDefault().log("TimeshareService", errorMsg.toString())
                    LogFacade.pushContentLog(TAG, "Timeshareservice handleTradeDateChange errorMsg=$errorMsg")
                    notifyDataError(errorMsg)
                    return@launch
                }
                if (curveStore.containsTradeDate(updateTradeDate).not()) {
                    val errorMsg = TradeErrors.timeAxisNull
                    ErrorReporter.withDefault().log("TimeshareService", errorMsg.toString())
                    LogFacade.pushContentLog(TAG, "Timeshareservice handleTradeDateChange errorMsg=$errorMsg")
                    notifyDataError(errorMsg)
                    return@launch
                }

                val stockCode = curveStore.latestData.minuteWindowType
                // The data service adjusts the axis for the current window type; both the axis and
                // the init price are stored before the entity is built, so the entity uses the new
                // values.
                val axis = dataService.adjustTimeAxis(stockCode,curveStore.axis)
                curveStore.updateAxis(axis)
                curveStore.updateInitPrice(entity.initPrice)
                curveStore.applyEntity(TimeshareBasicEntity(tradeChange.tradeDate, curveStore.initPrice, true, curveStore.axis.toMutableList()))
                LogFacade.pushContentLog(
                    TAG,
                    "Timeshareservice handleTradeDateChange push trade date change success!"
                )
                // The rebuilt day is sent in INIT mode.
                notifyDataUpdate(
                    curveStore.latestData,
                    DataCallbackMode.INIT,
                    null
                )
            }
        }
    }

    private fun handleTradeDateChangeInit(tradeChange: TimeAxisEntity) {
        LogFacade.pushContentLog(
            TAG,
            "Timeshareservice handleTradeDateChangeInit tradeChange timeAxis=$tradeChange"
        )
        // Unlike handleTradeDateChange, this launch passes no dispatcher.
        launch {
            initMutex.withLock {
                // The reset runs only when the controller reports INIT_OPEN for the axis's date,
                // checked with false as the second argument.
                if (curveStore.getMarketState(tradeChange.tradeDate, false) == MarketState.INIT_OPEN) {
                    handleTradeDateChangeInitState(tradeChange)
                }
            }
        }
    }

    /**
     * Resets the controller for a new day: the pushed axis is taken only if the date is unknown,
     * then an entity with no init price, flag false and an empty axis is applied, and the context
     * data is replaced by an empty TimeshareData. Nothing is sent to the callback here.
     */
    private fun handleTradeDateChangeInitState(entity: TimeAxisEntity) {
        if (!curveStore.containsTradeDate(entity.tradeDate)) {
            LogFacade.pushContentLog(TAG, "Timeshareservice handleTradeDateChangeInitState isHasTimeAxis")
            curveStore.updateAxis(entity.timeAxis)
        }
        val initEntity = TimeshareBasicEntity(entity.tradeDate, null, false, mutableListOf())
        curveStore.applyEntity(initEntity)
        curveStore.timeshareContext.data = TimeshareData()
        LogFacade.pushContentLog(
            TAG,
            "Timeshareservice handleTradeDateChangeInitState initBasicData entity=$entity"
        )
    }

    companion object {
        /**
         * Tag for LogFacade; the ErrorReporter calls pass the literal "TimeshareService" instead.
         */
        private const val TAG = "CurveRepoShared"
    }

}
