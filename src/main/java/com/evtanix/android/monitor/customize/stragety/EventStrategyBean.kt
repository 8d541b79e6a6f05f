/*
 * Passes the custom-event aggregation and gathering settings straight through from
 * StrategyConfigBean, with no floors. isOpen requires both a status of 1 and a random decision
 * that is drawn once.
 */
package com.evtanix.android.monitor.customize.stragety

import androidx.annotation.Keep
import com.evtanix.android.monitor.strategy.bean.StrategyConfigBean
import unnamed.AggregatorConfig

/**
 * Event采集策略
 */
@Keep
class EventStrategyBean : StrategyConfigBean(), AggregatorConfig {

    private var isOpenResult: Boolean = false
    private var status: Int = 0
    private var hasCalculate = false

    override fun aggregatorTimeThreshold(): Int = aggregatorInterval

    override fun aggregatorSizeThreshold(): Int {
        return aggregatorThreshold
    }

    override fun monitorInterval(): Int {
        return getGatherInterval()
    }

    override fun isOpen(): Boolean {
        // isOpenByRandom runs only on the first isOpen call and its result is cached. changeSwitch
        // overwrites the cached result but leaves hasCalculate unchanged.
        when (hasCalculate) {
            false -> {
                isOpenResult = isOpenByRandom()
                hasCalculate = true
            }
            true -> {}
        }
        return 1 == status && isOpenResult
    }

    override fun changeSwitch(isOpen: Boolean) {
        isOpenResult = isOpen
        status = if (isOpenResult) 1 else 0
    }


}
