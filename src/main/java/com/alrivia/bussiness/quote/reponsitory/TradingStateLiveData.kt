/*
 * Publishes the live market status as LiveData<Int> and listens to MarketStatusService only while
 * observed. Callbacks post the status and store it in currentStatus. Going inactive clears
 * currentStatus and removes the listener. Outside code obtains an instance through statusLiveData,
 * wrapped by onlyOnChanged.
 */
package com.alrivia.bussiness.quote.reponsitory

import androidx.lifecycle.LiveData
import unnamed.LiveDataUtils.onlyOnChanged
import unnamed.LoggerHolder
import unnamed.MarketStatusListener
import unnamed.MarketStatusService
import unnamed.ServiceLocator

class TradingStateLiveData private constructor() : LiveData<Int>() {
    private val marketStatusListener: MarketStatusListener = object : MarketStatusListener {
        override fun onMarketStatusChange(status: Int?, time: Long?) {
            logger.d(TAG, "onMarketStatusChange status=$status")
            postStatus(status)
            currentStatus = status
        }
    }
    var currentStatus: Int? = null

    private fun postStatus(status: Int?) {
        postValue(status)
    }

    override fun onActive() {
        super.onActive()
        logger.d(TAG, "onActive")
        ServiceLocator.getService(
            MarketStatusService::class.java
        ).addMarketStatusListener(marketStatusListener, true)
    }

    override fun onInactive() {
        super.onInactive()
        logger.d(TAG, "onInactive")
        // Reset so that currentStatus reports null whenever nothing is listening.
        currentStatus = null
        ServiceLocator.getService(MarketStatusService::class.java)
            .removeMarketStatusListener(marketStatusListener)
    }

    companion object {
        private const val TAG = "TradingStateLiveData"
        private val logger = LoggerHolder.logger

        /**
         * Each read builds a new TradingStateLiveData with its own listener registration, so
         * separate callers do not share one instance.
         */
        @JvmStatic
        val statusLiveData: LiveData<Int>
            /**
             * @return 交易状态变化 LiveData.
             */
            get() = createStatusLiveData()

        private fun createStatusLiveData(): LiveData<Int> {
            return onlyOnChanged(TradingStateLiveData())
        }
    }
}
