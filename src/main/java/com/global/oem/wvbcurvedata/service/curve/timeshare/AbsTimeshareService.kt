/*
 * Base for timeshare services: it sends its request to the wrapped minute data service at
 * construction, forwards start, and tears down on stop. Results and errors reach the callback
 * through coroutines launched on the main dispatcher, in the context of a repository built around
 * that callback. Subclasses reach the data service through the delegated property, which depends
 * on the releasable reference still holding it.
 */
package com.global.oem.wvbcurvedata.service.curve.timeshare

import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import kotlin.coroutines.CoroutineContext
import unnamed.ApiRequester
import unnamed.DispatcherProvider
import unnamed.CoroutineHolder
import unnamed.CurveDataRepository
import unnamed.ErrorGroup
import unnamed.ExceptionHandler
import unnamed.MinuteDataService
import unnamed.ReleasableRef
import unnamed.StockRequest
import unnamed.TimeshareData
import unnamed.TraceMetrics
import kotlinx.coroutines.cancel
import unnamed.launch

abstract class AbsTimeshareService(
    val request: StockRequest,
    dataService: MinuteDataService,
    private val callback: DataCallback<TimeshareData>
) : ApiRequester, CoroutineHolder {

    /** 所在协程作用域 */
    private val scope =
        CurveDataRepository<TimeshareData>(callback)

    /** 请求Service */
    private val dataServiceRef = ReleasableRef(dataService)

    /** 请求Service */
    protected val dataService by dataServiceRef

    init {
        // This runs during construction, so the request is already set on the data service before
        // start() can be called.
        dataService.request(request)
    }

    override fun start() {
        dataService.start()
    }

    override fun stop() {
        // Destroy runs before release, while the delegated property can still reach the service.
        dataService.destroy()
        cancel()
        dataServiceRef.release()
    }
    
    protected fun notifyDataError(error: ErrorGroup) {
        launch(DispatcherProvider.main) {
            callback.onFailed(error.errorCode, error.errorMsg)
        }
    }

    protected fun notifyDataUpdate(data: TimeshareData, mode: DataCallbackMode, metrics: TraceMetrics?) {
        launch(DispatcherProvider.main) {
            callback.onSuccess(data, mode)
            // Metrics are ended between the two callbacks, so onSuccessWithMetrics gets a built
            // snapshot, or null when no metrics were passed.
            metrics?.end()
            callback.onSuccessWithMetrics(data, mode, metrics?.build())
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val dispatcher: ExceptionHandler
        get() = scope.exceptionHandler
}
