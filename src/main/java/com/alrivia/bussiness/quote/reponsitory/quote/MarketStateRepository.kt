/*
 * A process-wide LiveData of one market's status that polls the market_status endpoint every
 * pollMs while it has active observers. onActive starts a Timer whose task calls queryStatus, and
 * onInactive cancels it. MarketStateSubscribe posts a response only when it differs from
 * latestStatus.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import androidx.lifecycle.MutableLiveData

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe

import unnamed.Logger18
import unnamed.MarketStatus

import java.util.Timer
import java.util.TimerTask

/**
 *入口类，用此类获取相应市场的状态，确保在开了一条数据线。结束时关闭。
 * 此类只在gms网络环境工作
 *
 */
object MarketStateRepository : MutableLiveData<MarketStatus>() {

    private var _pollTimer: Timer? = null
    private var latestStatus :MarketStatus? = null
    private var marketCode = "168"

    private var pollMs = 3000L


    /**
     * Null until the first successful response. The cache survives onInactive, so after
     * reactivation an unchanged status is not posted again.
     */
    fun getCachedStatus() :MarketStatus ?{
        return latestStatus
    }

    private fun setCachedStatus(status: MarketStatus?){
        latestStatus = status
    }

    private fun queryStatus(){
        Api.getApiService(MarketStateService::class.java)
            .queryMarketStatus(marketCode)
            .compose(RxHelper.handleResult())
            .subscribe(MarketStateSubscribe())
    }

    fun startPoll(){
        // A cancelled Timer cannot be reused and a TimerTask cannot be scheduled twice, so each
        // start builds both anew and drops any earlier timer.
        _pollTimer?.cancel()
        _pollTimer = Timer()
        _pollTimer?.let {
            // A zero delay queries at once, then every 3000 ms on the timer's own thread.
            it.schedule(MarketStatePollTask(), 0, pollMs)
        }
    }

    override fun onActive() {
        super.onActive()

        //开始回调，开始刷新
        startPoll()
    }

    override fun onInactive() {
        super.onInactive()
        _pollTimer?.cancel()
        _pollTimer = null
    }

    /**
     * 时间类
     */
    class MarketStatePollTask : TimerTask() {
        override fun run() {
            MarketStateRepository.queryStatus()
        }

    }

    class MarketStateSubscribe : RxSubscribe<MarketStatus>(false){
        override fun next(t: MarketStatus) {
            Logger18.ofDefault().d("MarketStateRepository",t.toString())
            //缓存的数据跟返回的数据不一样，再推出去
            if (t != getCachedStatus()){
                setCachedStatus(t)
                postValue(t)
            }
        }

        /**
         * Failures are only logged. The cache is left untouched and the next tick retries.
         */
        override fun error(e: ExceptionWrapper) {
            Logger18.ofDefault().w("MarketStateRepository",e)
        }

    }
}
