/*
 * Maps delayed market status callbacks to TradingTimeBucket values and publishes them as LiveData,
 * attached to MarketStatusService only while observed. bucketLiveData holds one shared instance
 * wrapped by onlyOnChanged, and bucketLiveDataSnapshot returns that same object.
 */
package com.alrivia.bussiness.quote.reponsitory

import androidx.lifecycle.LiveData
import com.alrivia.idea.TradingTimeBucket
import unnamed.LiveDataUtils.onlyOnChanged
import unnamed.LoggerHolder
import unnamed.MarketStatusListener
import unnamed.MarketStatusService
import unnamed.ServiceLocator
import unnamed.TradingStatusMapper

class TradingTimeBucketLiveData private constructor() : LiveData<TradingTimeBucket?>() {
    private val marketStatusListener: MarketStatusListener = object : MarketStatusListener {
        override fun onMarketStatusChange(status: Int?, time: Long?) {
            LoggerHolder.logger.d(TAG, "onMarketStatusChange status=$status")
            // The first callback after activation only records the bucket and posts nothing; later
            // callbacks post. For example, statuses A then B after onActive post only the bucket
            // for B. If a status maps to null, the callback after it is not posted either.
            if (currentBucket != null) {
                postBucket(TradingStatusMapper.toTradingTimeBucket(status))
            }
            currentBucket = TradingStatusMapper.toTradingTimeBucket(status)
        }
    }
    private var currentBucket: TradingTimeBucket? = null

    private fun postBucket(tradingTimeBucket: TradingTimeBucket?) {
        postValue(tradingTimeBucket)
    }

    override fun onActive() {
        super.onActive()
        LoggerHolder.logger.d(TAG, "onActive")
        ServiceLocator.getService(
            MarketStatusService::class.java
        ).addDelayMarketStatusListener(marketStatusListener, true)
    }

    override fun onInactive() {
        super.onInactive()
        LoggerHolder.logger.d(TAG, "onInactive")
        // Resetting here makes the next activation skip posting its first callback again.
        currentBucket = null
        ServiceLocator.getService(MarketStatusService::class.java)
            .removeDelayMarketStatusListener(marketStatusListener)
    }

    companion object {
        private const val TAG = "TradingTimeBucketLiveData"
        val bucketLiveData: LiveData<TradingTimeBucket?> = onlyOnChanged(TradingTimeBucketLiveData())

        val bucketLiveDataSnapshot: LiveData<TradingTimeBucket?>
            get() {
                return bucketLiveData
            }
    }
}
