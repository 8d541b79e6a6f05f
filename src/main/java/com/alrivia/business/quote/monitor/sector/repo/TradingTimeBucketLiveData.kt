/*
 * A LiveData of market status that emits only changes after the first status it receives. While
 * active it listens to MarketStatusService. On inactive it resets currentMarketStatus to -1, so
 * the first callback after reactivation is again swallowed.
 */
package com.alrivia.business.quote.monitor.sector.repo

import androidx.lifecycle.LiveData

import unnamed.MarketStatusListener
import unnamed.MarketStatusService
import unnamed.ServiceLocator

/**
 * 交易时段的LiveData
 */
internal class TradingTimeBucketLiveData : LiveData<Int>() {
    /**
     * -1 means no status has been seen in this active period; a null status also maps back to -1.
     */
    var currentMarketStatus = -1
    val listener: MarketStatusListener = object : MarketStatusListener {
        override fun onMarketStatusChange(status: Int?, time: Long?) {
            //初始状态不需要刷新
            if (currentMarketStatus != -1) {
                // Callbacks with statuses 1 and then 2 post only 2.
                postValue(status)
            }
            currentMarketStatus = status ?: -1
        }
    }

    override fun onActive() {
        super.onActive()
        ServiceLocator.getService(MarketStatusService::class.java)
            .addDelayMarketStatusListener(listener, true)
    }

    override fun onInactive() {
        super.onInactive()
        currentMarketStatus = -1
        ServiceLocator.getService(MarketStatusService::class.java)
            .removeDelayMarketStatusListener(listener)
    }
}
