/*
 * Runs the same keyword stock search as a suspend function instead of through LiveData.
 * searchKeyWords switches to the default dispatcher and executes a GET built from asParams against
 * the URL configured under "stock_search_symbol_url". It then parses the JSON body into a
 * SearchResponse. parseSearchResult turns each positional row into a SearchEntityWithFlag and
 * wraps the list, together with the keyword, in a ResultBean. A null response, an unsuccessful
 * HTTP status, a non-zero status_code or missing data each yield an empty ResultBean for the
 * keyword instead of an error.
 */
package com.alrivia.business.stocksearch.search.result.repo

import android.text.TextUtils
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.search.result.ResultFragment.ResultBean
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import java.util.Locale
import kotlinx.coroutines.withContext
import unnamed.AppLanguageManager
import unnamed.DispatcherProvider
import unnamed.GetRequestBuilder
import unnamed.GsonUtil3
import unnamed.HttpClientProvider
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class SearchRepositoryNew {

    /**
     * Query parameters: app is "us" for English and "us_cn" otherwise, userid comes from
     * WebHostBridge, and pl, br and version are fixed values.
     */
    private fun asParams(keyWords: String): Map<String, String> = mapOf(
        "pattern" to keyWords,
        "app" to (if (AppLanguageManager.isEnglish()) "us" else "us_cn"),
        "userid" to ServiceLocator.getService(WebHostBridge::class.java).userId,
        "pl" to "g",
        "br" to "lhbd",
        "version" to "1.0",
    )

    companion object {

        private const val TAG = "SearchRepositoryNew"

        // Row field positions, using the same layout as SearchRepository.
        const val INDEX_STOCK_CODE = 0
        const val INDEX_STOCK_NAME = 1
        const val INDEX_STOCK_MARKET = 2
        const val INDEX_STOCK_TAG = 3
        const val INDEX_STOCK_SHOW_CODE = 4
        private const val INDEX_STOCK_EXCHANGE = 5
        private const val INDEX_STOCK_STOCK_STATUS = 6
    }

    /**
     * Returns "" for any index beyond the row's size, so short rows still produce entities with
     * blank fields.
     */
    private fun getData(list: List<String>, i: Int): String {
        return if (i < list.size) list[i] else ""
    }

    /**
     * Gives an empty ResultBean when the response is null, has a non-zero status_code, or has no
     * data.
     */
    private fun parseSearchResult(keyWords: String, result: SearchResponse?): ResultBean {
        return if (result != null && result.status_code == 0 && result.data != null) {
            val symbolsAndNews: MutableList<SearchEntityWithFlag> = ArrayList()
            for (i in result.data.data_info.indices) {
                val strings: List<String> = result.data.data_info[i]
                val stockCode: String = getData(strings, INDEX_STOCK_CODE)
                val stockName: String = getData(strings, INDEX_STOCK_NAME)
                val stockMarket: String = getData(strings, INDEX_STOCK_MARKET)
                val tag: String = getData(strings, INDEX_STOCK_TAG)
                val showCode: String = getData(strings, INDEX_STOCK_SHOW_CODE)
                val currency: String = getData(strings, INDEX_STOCK_EXCHANGE)
                var stockStatus: String? = getData(strings, INDEX_STOCK_STOCK_STATUS)
                // Delisted when the status is "4" or "delisted" ignoring case; for all other rows
                // statusText stays null.
                var isDelisted = (!TextUtils.isEmpty(stockStatus)
                        && ("4" == stockStatus || "delisted" == stockStatus?.lowercase(
                    Locale.ROOT
                )))
                if (!isDelisted) {
                    stockStatus = null
                }
                val statusText = if (stockStatus != null) "Delisted" else null
                // Every row gets flag 1 when the response flag is "11", otherwise 0.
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
                        if (result.flag == "11") 1 else 0
                    )
                )
            }
            return ResultBean(symbolsAndNews, keyWords)
        } else {
            ResultBean(emptyList(), keyWords)
        }
    }

    /**
     * The URL is looked up again on every search.
     */
    private fun url(): String = UrlManager.getInstance().getUrl("stock_search_symbol_url")

    suspend fun searchKeyWords(keyWords: String): ResultBean {

        // Executes the request on the default dispatcher so the caller's thread does not wait on
        // the network call.
        return withContext(DispatcherProvider.defaultDispatcher) {

            val response = HttpClientProvider.get()
                .setUrl(url())
                .params(asParams(keyWords))
                .buildRequest()
                .execute()

            // A null response is logged and treated as an empty result.
            if (response == null) {
                Logger18.ofDefault().d(TAG, "searchKeyWords failed!")
                return@withContext ResultBean(emptyList(), keyWords)
            }

            // The body is read in full as a string and parsed with Gson into a SearchResponse.
            if (response != null && response.isSuccessful && response.body != null) {
                parseSearchResult(
                    keyWords,
                    GsonUtil3.fromJson(response.body!!.string(), SearchResponse::class.java)
                )
            } else {
                // Closes any body of an unsuccessful response before returning an empty result.
                response.body?.close()
                ResultBean(emptyList(), keyWords)
            }
        }
    }
}
