/*
 * Exposes the delayed market status as LiveData<Int> and subscribes to MarketStatusService only
 * while it has active observers. onActive registers the listener. Each callback posts the status
 * and records it in currentStatus. onInactive clears currentStatus and unregisters the listener.
 */
package com.alrivia.bussiness.quote.reponsitory

import androidx.lifecycle.LiveData
import unnamed.LoggerHolder
import unnamed.MarketStatusListener
import unnamed.MarketStatusService
import unnamed.ServiceLocator

class DelayTradingStateLiveData private constructor() : LiveData<Int>() {
    private val marketStatusListener: MarketStatusListener = object : MarketStatusListener {
        override fun onMarketStatusChange(status: Int?, time: Long?) {
            logger.d(TAG, "onMarketStatusChange status=$status")
            // postValue hands the value to the main thread, so this callback may run on any
            // thread; if several posts arrive before dispatch, observers see only the last.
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
        ServiceLocator.getService(MarketStatusService::class.java)
            .addDelayMarketStatusListener(marketStatusListener, true)
    }

    override fun onInactive() {
        super.onInactive()
        logger.d(TAG, "onInactive")
        currentStatus = null
        ServiceLocator.getService(MarketStatusService::class.java)
            .removeDelayMarketStatusListener(marketStatusListener)
    }

    companion object {
        private const val TAG = "DelayTradingStateLiveData"
        private val logger = LoggerHolder.logger
    }
}
