/*
 * Holds the selected heat map strategy and builds the request stream the repository turns into
 * heat map nodes. The request starts from fixed parameters, and only its time period follows the
 * strategy. `of` finds the view model by walking up from any nested fragment to the hosting
 * EtfHeatMapFragment, so all of them share one instance.
 */
package com.alrivia.business.firstpage.component.etf.heatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.account.bean.EtfHeatmapRequest
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.quote.rank.etf.HeatMapStrategy
import unnamed.HeatMapNode

class EtfHeatMapViewModel(owner: Fragment) : OwnerViewModel<Fragment?>(owner) {
    private val repository = EtfHeatMapRepository()
    /**
     * Selected strategy, starting at TODAY; the fragment's tabs write to it and read it back.
     */
    val liveStrategy = MutableLiveData(HeatMapStrategy.TODAY)

    /**
     * Each call builds a new request source and a new repository LiveData, so each caller gets its
     * own request chain.
     */
    fun getLiveEtfHeatMapData(): LiveData<List<HeatMapNode>> {
        val liveRequestBean = MediatorLiveData<EtfHeatmapRequest>().apply {
            value = EtfHeatmapRequest(
                "49184", "fund_inflow", "real", "intraday", 0, 30, "descend",
                "name,change_pc,turnover,fund_inflow,etf_type"
            )
        }

        liveRequestBean.addSource(liveStrategy){strategy->
            if (liveRequestBean.value?.time_period == strategy.key) {
                return@addSource
            }
            // The same request object is changed and then set again, because setting the value on
            // the mediator is what sends it on to the repository.
            liveRequestBean.value = liveRequestBean.value?.also {
                it.time_period = strategy.key
            }
        }
        return repository.getLiveEtfHeatMapData(liveRequestBean)
    }


    companion object {
        const val TAG = "TrendingStockViewModel"

        /**
         * Uses the EtfHeatMapFragment itself or its nearest ancestor of that type as the
         * ViewModelStore owner, and sets it as owner on every call; it throws
         * IllegalArgumentException if no ancestor is one.
         */
        fun of(fragment: Fragment): EtfHeatMapViewModel {
            if (fragment is EtfHeatMapFragment) {
                val vm = ViewModelProvider(fragment, OwnerFactory.of(fragment)).get(
                    EtfHeatMapViewModel::class.java
                )
                vm.setOwner(fragment)
                return vm
            }
            return if (fragment.parentFragment != null) {
                of(fragment.parentFragment!!)
            } else throw IllegalArgumentException("Cannot find host EtfHeatMapViewModel by $fragment")
        }
    }
}
