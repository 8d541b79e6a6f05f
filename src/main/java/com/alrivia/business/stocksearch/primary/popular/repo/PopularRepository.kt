/*
 * Fetches the popular stock list for one PopularType from the HTTP service and hands it out
 * through a LiveData wrapped as a LiveFuture. Each time that LiveData becomes active, it builds a
 * request from the type's conditions and the current delayed trading state, sends it, and posts
 * either the mapped list of PopularData or the error. Both outcomes are wrapped in Optional, so
 * observers get one value type for success and failure.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.business.stocksearch.HttpApi
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import unnamed.MarketStatusService
import unnamed.ServiceLocator5

class PopularRepository(private val mPopularType: PopularType) {

    /**
     * 获取热门列表的 future
     */
    fun getFuturePopularList(): LiveFuture<List<PopularData>> {
        // Each call creates a new LiveData, so futures do not share results, and no request is
        // sent until an observer makes it active.
        return LiveFuture.fromLiveData(PopularMutableLiveData(mPopularType))
    }

    class PopularMutableLiveData(val popularType: PopularType) :
        MutableLiveData<Optional<List<PopularData>>>() {

        private fun requestPopularList() {
            val conditionList = ConditionFactory.createCondition(popularType)
            // Only states 2 and 5 map to pre-market and post-market durations; every other state
            // yields intraday.
            val marketType =
                ServiceLocator5.getService(MarketStatusService::class.java).delayTradingState
            val tradeDuration = TradeDurationFactory.getTradeDuration(marketType)
            val requestBean = PopularRequestBean(conditionList, tradeDuration).also {
                StockSearches.logger().d(TAG, "requestPopularList popularType = $popularType; params:$it")
            }
            HttpApi.getService().getPopularList(requestBean)
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<PopularResponseBean>(false) {

                    // The error is posted as a failed Optional rather than thrown, so observers
                    // must inspect the value to tell failure from success.
                    override fun error(e: ExceptionWrapper) {
                        StockSearches.logger().e(TAG, "requestPopularList error", e)
                        this@PopularMutableLiveData.postValue(Optional.fromThrowable(e))
                    }

                    override fun next(t: PopularResponseBean) {
                        StockSearches.logger().d(TAG, "requestPopularList result:$t")

                        // A missing sort_data counts as a failure, while an empty list still posts
                        // a successful empty result.
                        if (t.sort_data == null) {
                            this@PopularMutableLiveData.postValue(
                                Optional.fromThrowable(
                                    Exception("dataList = null")
                                )
                            )
                            return
                        }
                        val dataList = ArrayList<PopularData>(t.sort_data.size)
                        t.sort_data.forEach {
                            // A null market, code or name becomes an empty string, so an entry
                            // with missing fields still yields a Stock.
                            val stock = Stock.of(
                                it.sub_market.orEmpty(), it.code.orEmpty(), Text.of(
                                    it.name.orEmpty()
                                )
                            )
                            val data = PopularData(
                                stock,
                                it.rank_change,
                                it.high_light
                            )
                            dataList.add(data)
                        }
                        postValue(Optional.of(dataList))
                    }
                })
        }

        /**
         * Every activation, including each return from inactive, sends a new request, and
         * whichever response posts last sets the value.
         */
        override fun onActive() {
            super.onActive()
            requestPopularList()
        }
    }

    companion object {
        const val TAG = "PopularRepository"

        @JvmStatic
        fun of(popularType: PopularType) = PopularRepository(popularType)
    }
}
