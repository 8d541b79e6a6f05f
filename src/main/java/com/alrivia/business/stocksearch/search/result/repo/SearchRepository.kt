/*
 * Fetches stock search results for one keyword and exposes them as a LiveFuture.
 * SearchResultLiveData sends the HTTP request when it becomes active, subscribing on an IO thread
 * and observing on the main thread. It maps each row of positional string fields into a
 * SearchEntityWithFlag, registers the resulting stocks with MarketStatusService, and posts an
 * Optional holding either the list or an error. SearchRepository only passes its context and
 * keyword into that LiveData, so nothing is requested until an observer attaches.
 */
package com.alrivia.business.stocksearch.search.result.repo

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.stocksearch.HttpApi
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import unnamed.AppLanguageManager
import unnamed.MarketStatusService
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class SearchRepository(val mContext: Context, val mSearchWord: String) {

    /**
     * Builds a fresh SearchResultLiveData on every call, so each returned future runs its own
     * request.
     */
    fun getFutureSearchResult(): LiveFuture<List<SearchEntityWithFlag>> =
        LiveFuture.fromLiveData(SearchResultLiveData(mContext, mSearchWord))

    companion object{

        // Static factory so Java callers can write SearchRepository.of(context, word).
        @JvmStatic
        fun of(context: Context, searchWord:String):SearchRepository {
            return SearchRepository(context, searchWord)
        }

        const val TAG = "SearchRepository"
        // Positions of fields inside each data_info row; getData turns any index past the end of a
        // row into an empty string.
        const val INDEX_STOCK_CODE = 0
        const val INDEX_STOCK_NAME = 1
        const val INDEX_STOCK_MARKET = 2
        const val INDEX_STOCK_TAG = 3
        const val INDEX_STOCK_SHOW_CODE = 4
        // Index 5 is passed to SearchEntity in the currency position, and index 6 holds the
        // listing status used for the delisted check.
        private const val INDEX_STOCK_EXCHANGE = 5
        private const val INDEX_STOCK_STOCK_STATUS = 6

    }

    /**
     * Carries an Optional so that a failed search reaches observers as a value rather than as a
     * thrown exception.
     */
    class SearchResultLiveData(val context: Context, val keyWords: String) :
        MutableLiveData<Optional<List<SearchEntityWithFlag>>>() {

        /**
         * Bounds-checked read, for example a row of five elements yields "" for indices 5 and 6
         * instead of throwing.
         */
        private fun getData(list: MutableList<String>, i: Int): String {
            return if (i < list.size) list.get(i) else ""
        }

        private fun stockSearch() {
            // The app parameter is "us" when the app language is English and "us_cn" otherwise;
            // the user id comes from WebHostBridge.
            val searchRequestBean = SearchRequestBean(
                keyWords, if (AppLanguageManager.isEnglish()) "us" else "us_cn",
                ServiceLocator.getService(WebHostBridge::class.java).userId
            )
            StockSearches.logger().d(TAG, "stockSearch param:$searchRequestBean")

            // The network call runs on the IO scheduler and the callbacks run on the main thread.
            HttpApi.getService().stockSearch(searchRequestBean.toMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscribe<SearchResponse>(false) {
                    // Network or transport failures are logged and posted as an error Optional.
                    override fun error(e: ExceptionWrapper) {
                        StockSearches.logger().e(TAG, "stockSearch error", e)
                        postValue(Optional.fromThrowable(e))
                    }

                    override fun next(t: SearchResponse) {
                        StockSearches.logger().d(TAG, "stockSearch result:$t")
                        // Only a status_code of 0 with non-null data counts as success; any other
                        // response is posted as an error carrying the whole response text.
                        if (t.status_code == 0 && t.data != null) {
                            val symbolsAndNews: MutableList<SearchEntityWithFlag> = ArrayList()
                            for (i in t.data.data_info.indices) {
                                // Each row is treated as a list of strings read by position.
                                val strings: MutableList<String> =
                                    t.data.data_info[i] as MutableList<String>
                                val stockCode: String = getData(strings, INDEX_STOCK_CODE)
                                val stockName: String = getData(strings, INDEX_STOCK_NAME)
                                val stockMarket: String = getData(strings, INDEX_STOCK_MARKET)
                                val tag: String = getData(strings, INDEX_STOCK_TAG)
                                val showCode: String = getData(strings, INDEX_STOCK_SHOW_CODE)
                                val currency: String = getData(strings, INDEX_STOCK_EXCHANGE)
                                var stockStatus: String? =
                                    getData(strings, INDEX_STOCK_STOCK_STATUS)
                                // A row counts as delisted when its status is "4" or equals
                                // "delisted" ignoring case, so "DELISTED" gives true, while "1" or
                                // "" gives false.
                                var isDelisted = (!TextUtils.isEmpty(stockStatus)
                                        && ("4" == stockStatus || "delisted" == stockStatus?.lowercase(
                                    Locale.ROOT
                                )))
                                // Clearing the status for listed rows means statusText is
                                // "Delisted" only for delisted rows and null for every other row.
                                if (!isDelisted) {
                                    stockStatus = null
                                }
                                val statusText = if (stockStatus != null) "Delisted" else null
                                // The flag comes from the response-level flag, so every row in one
                                // response shares it: 1 when that flag is "11", otherwise 0.
                                symbolsAndNews.add(
                                    SearchEntityWithFlag(
                                        SearchEntity(
                                            Stock.of(
                                                stockMarket,
                                                stockCode,
                                                Text.of(stockName)
                                            ),
                                            showCode,
                                            tag,
                                            currency,
                                            statusText
                                        ),
                                        if (t.flag == "11") 1 else 0
                                    )
                                )
                            }
                            // The entities are converted to basic stock info and handed to
                            // MarketStatusService before the list is posted.
                            val stockList = symbolsAndNews.map {
                                StockSearches.toEQBasicStockInfo(
                                    context,
                                    it.searchEntity
                                )
                            }
                            ServiceLocator.getService(MarketStatusService::class.java).addStockStatusDatas(stockList)
                            postValue(Optional.of(symbolsAndNews))
                        } else {
                            postValue(
                                Optional.fromThrowable(
                                    Exception("stockSearch error result=$t")
                                )
                            )
                        }
                    }
                })
        }

        /**
         * Runs a new request each time the LiveData goes from no active observers to having one,
         * so a later reactivation fetches again.
         */
        override fun onActive() {
            super.onActive()
            stockSearch()
        }
    }
}
