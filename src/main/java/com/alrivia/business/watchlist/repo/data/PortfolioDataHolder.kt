/*
 * Holds the current portfolio data in one process-wide object and mirrors it to a LiveData stream.
 * Both writers hand their work to HandlerUtils.runOnMainThread, so the plain field and the
 * LiveData value are changed together there, as LiveData.value must be set on the main thread.
 */
package com.alrivia.business.watchlist.repo.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.watchlist.group.bean.PortfolioData
import com.alrivia.business.watchlist.group.bean.PortfolioGroup
import unnamed.HandlerUtils

object PortfolioDataHolder {
    var portfolioData: PortfolioData? = null
        private set
    private val _livePortfolioData = MutableLiveData<PortfolioData?>()
    val livePortfolioData: LiveData<PortfolioData?>
        get() = _livePortfolioData


    fun clear(){
        HandlerUtils.runOnMainThread {
            portfolioData = null
            _livePortfolioData.value = null
        }
    }
    /**
     * Empty list when no data has been set or after clear.
     */
    val portfolioGroups: List<PortfolioGroup>
        get() = portfolioData?.groups.orEmpty()

    /**
     * 通知监听者 数据更新
     */
    fun setPortfolioData(data: PortfolioData){
        HandlerUtils.runOnMainThread {
            portfolioData = data
            _livePortfolioData.value = data

        }
    }
}
