/*
 * Loads past performance figures for a selected period. The period lives in a single
 * MutableLiveData that starts at ONE_MONTH. A mediator requests data from the HTTP service each
 * time the period changes and each time it gains an observer. Results are posted into the
 * mediator, and the pending request is disposed when the mediator has no active observers.
 */
package com.alrivia.business.quote.pto.performance.model

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.enums.PastPerformanceEnum
import com.alrivia.business.quote.pto.performance.bean.PastPerformanceBean
import com.alrivia.business.quote.pto.repo.PtoHttpService
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe

import io.reactivex.disposables.Disposable

class PastPerformanceModel : ViewModel() {

    private val livePastPerformance : MutableLiveData<PastPerformanceEnum> = MutableLiveData(PastPerformanceEnum.ONE_MONTH)

    /**
     * Each read builds a new mediator with its own requests, so a caller should keep one
     * reference.
     */
    val liveHistoryData: LiveData<PastPerformanceBean>
        get() = LiveLiveHistoryData(livePastPerformance)

    fun refreshType(type: PastPerformanceEnum) {
        // postValue can be called off the main thread, but the new period is applied later, not at
        // once.
        livePastPerformance.postValue(type)
    }

    val typeLiveData: LiveData<PastPerformanceEnum>
        get() = livePastPerformance

    class LiveLiveHistoryData(val livePastPerformance : LiveData<PastPerformanceEnum>):
        MediatorLiveData<PastPerformanceBean>() {
        private var handleDis: Disposable? = null
        init {
            removeSource(livePastPerformance)
            addSource(livePastPerformance) {
                requestHistoryPerformance(it)
            }
        }

        override fun onActive() {
            super.onActive()
            // Clears the previous figures so observers see null until the fresh result arrives.
            postValue(null)
            requestHistoryPerformance(livePastPerformance.value)
        }

        override fun onInactive() {
            super.onInactive()
            // Only the most recent subscription is held, and it is the one cancelled here.
            handleDis?.dispose()
            handleDis = null
        }

        fun requestHistoryPerformance(it : PastPerformanceEnum?) {
            // No period selected, so no request is made.
            if (it == null) {
                return
            }
            Api.getApiService(PtoHttpService::class.java)
                .getHistoryPerformance(it.id)
                .compose(RxHelper.handleThsResult())
                .subscribe(object : RxSubscribe<PastPerformanceBean?>(false) {

                    override fun next(bean: PastPerformanceBean?) {
                        // A null bean is posted as is, so observers must handle null.
                        postValue(bean)
                    }

                    override fun error(e: ExceptionWrapper) {
                        // Errors are only logged, and the value stays as it was, which is null
                        // after onActive.
                        Opportunities.logger().e(TAG, "get history performance", e)
                    }

                    @SuppressLint("CheckResult")
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Keeps the handle so onInactive can cancel this request.
                        handleDis = d
                    }
                })
        }

    }

    companion object {
        const val TAG = "PastPerformanceModel"
    }

}
