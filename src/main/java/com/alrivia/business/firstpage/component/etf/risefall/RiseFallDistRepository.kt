/*
 * Turns a stream of request beans into a live stream of ETF rise/fall distribution data. Each bean
 * emitted by the source triggers one request, or, when the delay trading state is 3, restarts a
 * timer that repeats the request every 30 seconds. Polling and the in-flight request stop when the
 * data loses its last active observer, and polling resumes on reactivation. Failures post null,
 * and successes post the entity flagged as ETF.
 */
package com.alrivia.business.firstpage.component.etf.risefall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.firstpage.component.etf.http.EtfHttpService
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import unnamed.Logger18

/**
 * description:ETF市场涨跌分布
 */

class RiseFallDistRepository {

    companion object {
        private const val TAG = "RiseFallDistributeRepository"
        private val logger = Logger18.ofDefault()
    }

    /**
     * 获取   ETF 市场涨跌分布
     * @param sourceRequestBean LiveData<RequestBean>
     * @return LiveData<MarketDistributionEntity>
     */
    fun getLiveRiseFallDistData(sourceRequestBean: LiveData<RequestBean>): LiveData<MarketDistributionEntity> =
        RiseFallDistData(sourceRequestBean)

    class RiseFallDistData(sourceRequestBean: LiveData<RequestBean>) :
        MediatorLiveData<MarketDistributionEntity>() {

        private var disposable: Disposable? = null
        private var timer: Timer? = null
        private var requestBean: RequestBean? = null

        // The timer starts with no delay and repeats every 30 000 ms. Each tick reads the
        // requestBean field, so it sends the latest bean, and it does so on the timer's background
        // thread.
        private fun createTimer(): Timer {
            val tempTimer = Timer()
            tempTimer.schedule(object : TimerTask() {
                override fun run() {
                    requestBean?.let { requestRiseFallDistData(it) }
                }
            }, 0, 30 * 1000)
            return tempTimer
        }

        init {
            requestBean = sourceRequestBean.value
            removeSource(sourceRequestBean)
            addSource(sourceRequestBean) {
                //获取数据
                requestBean = it
                // Any state other than 3 gives a single request per emitted bean, with no polling.
                if (StockStateManager.getInstance().getDelayTradingState() == 3) {
                    // 轮询请求
                    try {
                        // Cancels the previous timer before replacing it, so only one polling
                        // timer runs at a time.
                        timer?.cancel()
                        timer = createTimer()
                    } catch (e: Throwable) {
                        logger.e(TAG, "ETF市场涨跌请求 轮循机制异常", e)
                    }
                } else {
                    requestRiseFallDistData(it)
                }
            }
        }

        // Stops network work when no observer is active. requestBean is kept so that onActive can
        // restart polling.
        override fun onInactive() {
            super.onInactive()
            disposable?.dispose()
            disposable = null
            timer?.cancel()
            timer = null
        }

        // Resumes polling when an observer becomes active again and the source does not re-emit.
        override fun onActive() {
            super.onActive()
            if (timer == null && requestBean != null &&
                StockStateManager.getInstance().getDelayTradingState() == 3
            ) {
                timer = createTimer()
            }
        }

        private fun requestRiseFallDistData(requestBean: RequestBean) {
            logger.d(TAG, "ETF市场涨跌请求发送  请求参数=$requestBean")
            val service = Api.getApiService(EtfHttpService::class.java)
            service.getRiseFallDistData(requestBean.toMap())
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<MarketDistributionEntity>(false) {
                    // Posting null lets observers show their empty state.
                    override fun error(e: ExceptionWrapper) {
                        postValue(null)
                        logger.e(TAG, "ETF市场涨跌失败 requestBean=$requestBean", e)
                    }

                    // Disposes any earlier request still in flight, so only the latest
                    // subscription stays tracked.
                    override fun onSubscribe(d: Disposable) {
                        disposable?.dispose()
                        disposable = d
                    }

                    override fun next(t: MarketDistributionEntity) {
                        t.isEtf = true
                        postValue(t)
                    }

                })
        }
    }
}
