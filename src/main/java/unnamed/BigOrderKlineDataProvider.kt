/*
 * Fetches per-day big-order statistics for one security page by page over HTTP and caches them by
 * date for the day chart. loadDayKline picks the part of a time cursor to request, and fetchKline
 * posts one time range per request. The OkHttp callback stores each day and requests the next
 * range until the cursor is exhausted, then invokes callback. That state is shared with the
 * callbacks, and switching security calls reset to clear it and cancel the in-flight call.
 */
package unnamed

import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.service.ProductPermission
import com.welvevik.services.CookieProvider
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class BigOrderKlineDataProvider {
    companion object {
        private const val TAG = "BigOrderKlineDataProvider"

        var url = "https://quote.example/od/extquote-screener-api/mover/v1/symbol_index_stats"
    }

    /**
     * Security that getCachedData answers for; fetching a different one resets the provider.
     */
    private var account: Security2? = null
    /**
     * Keyed by yyyyMMdd in insertion order; a repeated day replaces the value but keeps its
     * position.
     */
    private var dayData = linkedMapOf<String, OptionBigOrderStat>()
    private var requesting = false
    /**
     * Kept so reset can cancel it and onFailure can ignore a call that is no longer current.
     */
    private var call: Call? = null
    private var lastKlineTimes: KlineTimeCursor? = null

    private fun addDayData(dayItem: OptionBigOrderStat) {
        // Items with no net volume or no time are never cached.
        if (dayItem.hasNoNetVolume) {
            return
        }
        // Items from the same day collapse to one entry, and the later one wins.
        val date = dayItem.time?.let { it.formatDate("yyyyMMdd") } ?: return
        WvbQuoteLogger.debug(TAG, "addDayData date=$date")
        dayData[date] = dayItem
    }

    fun reset() {
        account = null
        dayData.clear()
        requesting = false
        lastKlineTimes = null
        call?.apply {
            if (!isCanceled()) {
                cancel()
            }
            call = null
        }
    }

    fun getCachedData(code: String?, market: String?): LinkedHashMap<String, OptionBigOrderStat>? {
        if (code.isNullOrEmpty() || market.isNullOrEmpty() || Security2(
                market, code
            ) != account
        ) {
            return null
        }
        // The live map is returned, so it keeps changing as later pages arrive.
        return if (ProductPermission.isDefaultPermissionGranted()) {
            dayData
        } else {
            // Without permission only the first day is exposed
            val firstOrNull = dayData.entries.firstOrNull()
            // Null when the cache is empty; otherwise a new map with only the earliest inserted
            // day.
            firstOrNull?.run { linkedMapOf(this.key to this.value) }
        }
    }

    fun loadDayKline(viewModel: CurveViewModel, klineTimes: KlineTimeCursor, callback: (() -> Unit)?) {
        if (viewModel.periodLiveData.value == ChartPeriod.DAY) {
            val requestKlineTimes = if (lastKlineTimes != null) {
                lastKlineTimes?.extractPrefix(klineTimes)
            } else {
                klineTimes
            }
            // A null result stops the load, and lastKlineTimes keeps its old value.
            if (requestKlineTimes == null) {
                WvbQuoteLogger.debug(TAG, "klineTimes is null or has requested before")
                return
            }
            lastKlineTimes = klineTimes
            fetchKline(viewModel.stockCode, viewModel.marketCode, requestKlineTimes, callback)
        }
    }

    private fun fetchKline(
        code: String?,
        market: String?,
        curKlineTimes: KlineTimeCursor,
        callback: (() -> Unit)?
    ) {
        if (code.isNullOrEmpty() || market.isNullOrEmpty()) {
            WvbQuoteLogger.debug(TAG, "$market is null or $code is null")
            return
        }
        if (!TradeMarketUtils.isInTertiaryMarkets(market)) {
            WvbQuoteLogger.debug(TAG, "$market is Not UsStockMarket")
            return
        }

        val requestAccount = Security2(market = market, code = code)
        // The first fetch just records the security; a later switch wipes the cache and cancels
        // its call first.
        if (account != requestAccount) {
            if (account != null) {
                reset()
            }
            account = requestAccount
        }
        if (requesting) {
            WvbQuoteLogger.debug(TAG, "isReqIng ")
            return
        }
        // Each fetch consumes one range; null means the cursor has none left.
        val timeRange = curKlineTimes.nextPage()
        if (timeRange == null) {
            WvbQuoteLogger.debug(TAG, "timeRange is null")
            return
        }
        // Set only after every early return, so a rejected fetch cannot leave it stuck.
        requesting = true

        val stockList = BigOrderRequestBuilder.build(requestAccount, timeRange)
        val reqJson = stockList.toJsonString()
        val body = RequestBody.create(NetworkConstants.jsonMediaType, reqJson)

        val reqCookie = CookieProvider.provide()
        WvbQuoteLogger.debug(TAG, "reqUrl=$url")
        // Logs only whether a cookie is present.
        WvbQuoteLogger.debug(TAG, "reqCookie=${if (reqCookie.isNullOrEmpty()) "" else "***"}")
        WvbQuoteLogger.debug(TAG, "reqJson=$reqJson")
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Cookie", reqCookie)
            .addHeader("X-Auth-ProgId", OptionApi.cachedParam ?: "YOUR_PROG_ID")
            .build()

        val newCall = OptionApi.httpClient.newCall(request)
        call = newCall
        newCall?.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The flag is cleared on every outcome of the current call so a later fetch is not blocked.
                    if (this@BigOrderKlineDataProvider.call === call) {
                        requesting = false
                        this@BigOrderKlineDataProvider.call = null
                    }
                    WvbQuoteLogger.error(TAG, "onFailure", e)
                }

                // Clearing the flag first lets the recursive fetchKline below proceed. Example: a
                // three-page cursor gives three sequential requests and one callback, after the
                // third.
                override fun onResponse(call: Call, response: Response) {
                    requesting = false
                    this@BigOrderKlineDataProvider.call = null
                    if (response.isSuccessful) {
                        // string() reads and closes the body, so only the error branch closes the
                        // response itself.
                        val rspStr = response.body?.string()
                        WvbQuoteLogger.debug(TAG, "onResponse rspStr=$rspStr")
                        if (rspStr != null) {
                            val pageResult: GmsResponse<OptionBigOrderStatsResponse> = ApiRequestBuilder.getGson().fromJson(rspStr, BigOrderResponseType().type)
                            // A false isSuccess, like an HTTP error, stores nothing and never
                            // invokes callback.
                            if (pageResult.isSuccess) {
                                pageResult.data?.data?.value?.forEach {
                                    addDayData(it)
                                }
                                // Keep requesting pages until the cursor is exhausted
                                if (curKlineTimes.isExhausted()) {
                                    WvbQuoteLogger.debug(TAG, "HasReachEnd")
                                    callback?.invoke()
                                } else {
                                    fetchKline(code, market, curKlineTimes, callback)
                                }
                            }

                        }
                    } else {
                        WvbQuoteLogger.warn(TAG, "onResponse ${response.code}")
                        response.close()
                    }
                }

            }
        )

    }
}
