/*
 * Serves tech data for one stock request through a compose transfer and relays code-state
 * callbacks. request must run before requestTechData, loadTechDataRange or addCallback, because
 * they read lateinit fields. codeStateNotify captures the request on its first use, so later
 * request calls do not rebuild it. Subscriptions from both paths go into one disposable bag, which
 * start, pause and destroy act on.
 */
package com.global.oem.wvbcurvedata.dataservice

import com.global.oem.wvbcurvedata.dataservice.compose.curve.DefaultTechComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import unnamed.ApiMetrics
import unnamed.AbstractGenericBase
import unnamed.ChildMetrics
import unnamed.CodeStateEntity
import unnamed.DisposableBag
import unnamed.DisposableHolder
import unnamed.ExtraParam
import unnamed.StockRequest
import unnamed.TechDataProvider

class TechDataService : TechDataProvider {
    private lateinit var request: StockRequest
    private lateinit var composeTransfer: AbsComposeTransfer<TechData>

    private val compositeDisposable: DisposableBag = DisposableBag()


    var composeTransferListener: ((AbsComposeTransfer<TechData>) -> Unit)? = null

    val codeStateNotify by lazy { CodeStateNotify(request, compositeDisposable) }

    override fun start() {
        compositeDisposable.dispose()
    }

    override fun addCallback(callback: (CodeStateEntity) -> Unit) {
        codeStateNotify.addCallback(callback)
    }

    override fun destroy() {
        compositeDisposable.clear()
        composeTransferListener = null
    }

    override fun pause() {
        compositeDisposable.pause()
    }

    override fun request(req: StockRequest) {
        request = req
        composeTransfer = DefaultTechComposeTransfer(req)
        // A registered listener receives each new transfer before that transfer is reset; with no
        // listener, reset is not called.
        composeTransferListener?.let {
            it(composeTransfer)
            composeTransfer.reset()
        }
    }

    override fun requestTechData(callback: (TechData) -> Unit) {
        // Each call adds another subscription to the bag, and none is replaced.
        val holder = DisposableHolder(elementDisposable = composeTransfer.subscribe(callback))
        compositeDisposable.add(holder)
    }

    override suspend fun loadTechDataRange(
        startTime: Long,
        endTime: Long,
        tradeDate: Int,
    ): AbstractGenericBase<Pair<TechData, ChildMetrics>> {
        val metrics = ApiMetrics.create("requestTechData")
        // tradeDate is widened to Long to match the parameter holder.
        val params = ExtraParam(startTime, endTime, tradeDate.toLong())
        return composeTransfer.request(params, metrics)
    }
}
