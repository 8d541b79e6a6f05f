/*
 * Timeshare service for multi-day mode. It puts the minute data service into multi-day mode at
 * construction and starts or destroys it with the service. On each data change it refreshes a
 * TimeshareRequest and pushes the latest items to the callback in APPEND mode. Technical-data and
 * mark requests always throw.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.curve.timeshare.AbsTimeshareService
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode

class MultiDayTimeshareService(
    req: StockRequest,
    dataService: MinuteDataService,
    callback: DataCallback<TimeshareData>
) : AbsTimeshareService(req, dataService, callback) {

    init {
        // Runs before timeshareData and the mutexes below are initialized, because Kotlin runs
        // init blocks and property initializers in declaration order.
        dataService.setMultiDayMode(true)
    }

    val timeshareData = TimeshareRequest(req)

    val mutex = MutexHelper.createMutex()
    val requestMutex = MutexHelper.createMutex()

    override fun start() {
        dataService.start()
    }

    override fun stop() {
        dataService.destroy()
        // Destroys the data service first, then cancels the coroutine scope registered for this
        // service.
        CoroutineScopes.cancel(this)
    }

    override val isEnabled: Boolean
        get() = request.descending

    override fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long) {
        // The four overrides below throw unconditionally, so callers must not route technical-data
        // or mark calls to a multi-day service.
        throw RuntimeException("Multi day model don't support this requestTechData!")
    }

    override fun subscribeTechData(offsetPos: Long, tradeDate: Long) {
        throw RuntimeException("Multi day model don't support this subscribeTechData!")
    }

    override fun addMarks(markIds: List<MarkName>) {
        throw RuntimeException("Multi day model don't support this addMark!")
    }

    override fun removeMarks(markIds: List<MarkName>) {
        throw RuntimeException("Multi day model don't support this removeMark!")
    }

    /**
     * Recalculates and appends the latest data in APPEND mode only when hasTradeData() (true
     * while the data is empty) returns false. Otherwise nothing happens.
     */
    override fun notifyDataChanged() {
        if (!timeshareData.hasTradeData()) {
            timeshareData.hasTradeData()
            // The refresh must run before latestData is read, or the callback would receive the
            // items from before the change.
            timeshareData.refresh()
            val items = timeshareData.latestData
            notifyDataUpdate(items, DataCallbackMode.APPEND, null)
        }
    }

    override val moduleName: String get() = "MultiDayTimeshareService"

    companion object
}
