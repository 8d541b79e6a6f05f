/*
 * Holds the selected rise/fall strategy and builds the data stream for it. of() walks up the
 * parent fragments to the nearest RiseFallDistFragment and returns the ViewModel scoped to it, so
 * that fragment and its children share one instance.
 */
package com.alrivia.business.firstpage.component.etf.risefall

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.business.quote.rank.etf.RiseFallDistStrategy

/**
 * description:ETF市场涨跌Header ViewModel
 *
 */

class RiseFallDistViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {
    private val repository: RiseFallDistRepository = RiseFallDistRepository()

    // 当前选中的策略子模块
    /** 获取当前选中 */
    val liveStrategy = MutableLiveData<RiseFallDistStrategy>(RiseFallDistStrategy.OVER_ALL)

    /** 获取选中ETF涨跌分布数据 */
    fun getLiveRiseFallDistData(): LiveData<MarketDistributionEntity> {
        // Emits a new RequestBean only when the strategy's id differs from the current bean's
        // blockId, so reselecting the same strategy causes no extra request. Each call builds a
        // fresh chain and a fresh repository stream.
        val data = MediatorLiveData<RequestBean>().apply {
            addSource(liveStrategy) { strategy: RiseFallDistStrategy ->
                if (value?.blockId != strategy.id) {
                    value = RequestBean(strategy.id)
                }
            }
        }
        return repository.getLiveRiseFallDistData(data)
    }

    companion object {
        const val TAG = "RiseFallDistributeViewModel"
        fun of(fragment: Fragment): RiseFallDistViewModel {
            if (fragment is RiseFallDistFragment) {
                return ViewModelProvider(
                    fragment,
                    OwnerViewModel.OwnerFactory.of(fragment)
                ).run {
                    get(
                        RiseFallDistViewModel::class.java
                    ).apply {
                        setOwner(fragment)
                    }
                }
            } else {
                // Throws once the chain of parent fragments runs out without finding a
                // RiseFallDistFragment.
                return fragment.parentFragment?.let {
                    of(
                        it
                    )
                } ?: throw IllegalArgumentException("Cannot find host RiseFallDistributeViewModel by $fragment")
            }
        }
    }

}
