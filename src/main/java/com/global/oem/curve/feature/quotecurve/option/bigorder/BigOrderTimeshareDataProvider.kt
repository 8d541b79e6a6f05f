/*
 * Loads option big-order trades for one security at a time and buckets them by the minute they
 * fall in. requestIfMinutePeriod leads to requestTimeshareData, which resets all state when the
 * security changes, subscribes to pushes and posts one JSON request over OkHttp. The HTTP response
 * and each push both feed addMinData, which files orders under a minute key and keeps each
 * minute's list ordered by orderTime. getCachedTimeshareData serves the map only for the security
 * last requested, and cancelOnMinutePeriod can drop everything through cancelRequest. After one
 * successful load, no further HTTP request is made until cancelRequest resets the flags.
 */
package com.global.oem.curve.feature.quotecurve.option.bigorder

import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.service.ProductPermission
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog
import com.welvevik.services.CookieProvider
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.ApiRegistry
import unnamed.BigOrderModel
import unnamed.Cell
import unnamed.DefaultFxParams
import unnamed.ExtensionSubscribeRequest
import unnamed.ApiRequestBuilder
import unnamed.GmsResponse
import unnamed.NetworkConstants
import unnamed.OptionApi
import unnamed.OptionBigOrderRequestModel
import unnamed.OptionBigOrderWrap
import unnamed.PushInfo
import unnamed.Security2
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import unnamed.formatDate
import unnamed.toJsonString

internal class BigOrderTimeshareDataProvider {

    /**
     * url is a companion var, so every instance shares it; it is read each time a request is
     * built, and reassigning it affects later requests.
     */
    companion object {
        //期权大单数据请求地址
        var url = "https://quote-api.example/od/extquote-screener-api/mover/v1/symbol_trade_day_index"
    }

    /** 请求参数，用于比较是否发生了股票切换 */
    private var lastRequestKey: Security2? = null

    /**
     * Keys are epoch milliseconds truncated to the start of a minute. Key order follows first
     * arrival, not time, which decides what the one-entry view in getCachedTimeshareData returns.
     */
    private var minuteDataByTime: LinkedHashMap<Long, MutableList<BigOrderModel>> = linkedMapOf()

    /**
     * Together with isRequesting, this blocks duplicate requests. Only cancelRequest sets it back
     * to false.
     */
    private var isRequestSucceeded = false

    /**
     * Cleared when the call completes or fails, or by cancelRequest.
     */
    private var isRequesting = false

    /**
     * Kept so cancelRequest can abort an in-flight call; both completion handlers set it back to
     * null.
     */
    private var call: Call? = null

    /**
     * The push handler invokes whichever callback was stored by the latest request that got past
     * the duplicate check.
     */
    private var callback: (() -> Unit)? = null

    /**推送订阅*/
    private val pushSubscriber = ApiRegistry.requestAdapter<DefaultFxParams, PushInfo>()

    /**
     * 请求1分钟数据
     */
    fun requestIfMinutePeriod(
        viewModel: CurveViewModel,
        period: String,
        tradeData: Long?,
        callback: (() -> Unit)?
    ) {
        // Any period other than MIN_10 is ignored, so nothing is requested for other periods.
        if (period == KlinePeriod.MIN_10.toKey()) {
            requestTimeshareData(viewModel.stockCode, viewModel.marketCode, tradeData, callback)
        }
    }

    /**
     * 切换周期后，取消请求，清空缓存
     */
    fun cancelOnMinutePeriod(curveViewModel: CurveViewModel) {
        // Cancels only for tertiary markets, and only when the current value of periodLiveData has
        // klinePeriod MIN_10.
        if (TradeMarketUtils.isInTertiaryMarkets(curveViewModel.marketCode)) {
            val newPeriod = curveViewModel.periodLiveData.value
            val isCanceled = newPeriod?.klinePeriod == KlinePeriod.MIN_10
            if (isCanceled) {
                cancelRequest()
            }
        }
    }

    /**
     * 获取缓存的分时数据，精确到 1 分
     *
     * @param assetCode 当前股票代码
     * @param symbolMarket 当前股票市场code
     * @return 1分钟 key-value 数据 or null，key: 时间毫秒值
     */
    fun getCachedTimeshareData(
        assetCode: String?,
        symbolMarket: String?
    ): LinkedHashMap<Long, MutableList<BigOrderModel>>? {
        // Both arguments must be non-empty, and the Security2 built from them must equal
        // lastRequestKey; otherwise null is returned, so one security's orders are never served
        // for another.
        return if (!assetCode.isNullOrEmpty() && !symbolMarket.isNullOrEmpty() && Security2(
                symbolMarket,
                assetCode
            ) == lastRequestKey
        ) {
            if (ProductPermission.isDefaultPermissionGranted()) {
                // Returns the live map rather than a copy, so later pushes and cancelRequest
                // change what the caller holds.
                minuteDataByTime
            } else {
                //留一个作为点亮的引子,其他的都锁掉
                val entry =
                    minuteDataByTime.entries.firstOrNull() ?: return null
                linkedMapOf(entry.key to entry.value)
            }
        } else {
            null
        }
    }

    /**
     * Resets everything tied to the current security: key, cached minutes, push subscription, both
     * flags and the HTTP call.
     */
    private fun cancelRequest() {
        WvbQuoteLogger.debug("BigOrderTimeshareDataProvider","cancel")
        lastRequestKey = null
        minuteDataByTime.clear()
        pushSubscriber.cancel()
        isRequestSucceeded = false
        isRequesting = false
        // Cancels only a call that is not already canceled, then drops the reference either way.
        call?.let {
            if (!it.isCanceled()) {
                it.cancel()
            }
            call = null
        }
    }

    /**
     * 请求期权大单数据
     */
    private fun requestTimeshareData(
        assetCode: String?,
        symbolMarket: String?,
        tradeData: Long?,
        callback: (() -> Unit)?
    ) {
        // Null or empty identifiers return before any state is touched.
        if (assetCode.isNullOrEmpty() || symbolMarket.isNullOrEmpty()) {
            WvbQuoteLogger.debug("BigOrderTimeshareDataProvider", "$symbolMarket is null or $assetCode is null")
            return
        }

        // Markets outside the tertiary set, or a null tradeData, also return without changing
        // state.
        if (!TradeMarketUtils.isInTertiaryMarkets(symbolMarket) || tradeData == null) {
            WvbQuoteLogger.debug(
                "BigOrderTimeshareDataProvider",
                "$symbolMarket is Not UsStockMarket or $tradeData is null"
            )
            return
        }

        val curRequestKey = Security2(symbolMarket, assetCode)
        // Switching security, say from code X to code Y in the same market, first wipes X's cached
        // minutes, subscription and call, and only then records Y.
        if (lastRequestKey != curRequestKey) {
            cancelRequest()
            lastRequestKey = curRequestKey
        }

        // Blocks a second request while one is in flight or after one has succeeded for this
        // security.
        if (isRequesting || isRequestSucceeded) {
            WvbQuoteLogger.debug(
                "BigOrderTimeshareDataProvider",
                "isReqIng=$isRequesting or isReqSucc=$isRequestSucceeded"
            )
            return
        }

        // Set before the request is built, so a repeat call during setup is rejected.
        isRequesting = true
        this.callback = callback
        val model = OptionBigOrderRequestModel.create(curRequestKey, tradeData)
        val reqJson = model.toJsonString()
        val requestBody = RequestBody.create(NetworkConstants.jsonMediaType, reqJson)
        // The push subscription is started before the HTTP call, so pushed orders can reach the
        // map before the initial response does.
        subscribeBigOrder(assetCode, symbolMarket)

        val reqCookie = CookieProvider.provide()
        WvbQuoteLogger.debug("BigOrderTimeshareDataProvider","reqUrl=$url")
        WvbQuoteLogger.debug(
            "BigOrderTimeshareDataProvider",
            "reqCookie=${if (reqCookie.isNullOrEmpty()) "empty" else "***"}"
        )
        WvbQuoteLogger.debug("BigOrderTimeshareDataProvider","reqJson=$reqJson")
        // The X-Auth-ProgId header uses OptionApi.cachedParam, or the fixed literal "YOUR_PROG_ID"
        // when that is null.
        val request = Request.Builder().url(url)
            .post(requestBody)
            .addHeader("Cookie", reqCookie)
            .addHeader("X-Auth-ProgId", OptionApi.cachedParam ?: "YOUR_PROG_ID")
            .build()

        call = OptionApi.httpClient.newCall(request)
        // enqueue is asynchronous, and OkHttp runs both handlers on its own worker threads, so the
        // callback is invoked off the caller's thread.
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Only the in-flight flag is cleared; isRequestSucceeded stays false, so a later
                // request may try again.
                isRequesting = false
                this@BigOrderTimeshareDataProvider.call = null
                WvbQuoteLogger.error("BigOrderTimeshareDataProvider","onFailure", e)
            }

            override fun onResponse(call: Call, response: Response) {
                isRequesting = false
                this@BigOrderTimeshareDataProvider.call = null
                if (response.isSuccessful) {
                    // The body can be read only once, so it is read a single time here and reused
                    // for logging and parsing.
                    val rspStr = response.body?.string()
                    WvbQuoteLogger.debug("BigOrderTimeshareDataProvider","onResponse rspStr=$rspStr")
                    if (rspStr != null) {
                        val type = object : TypeToken<GmsResponse<OptionBigOrderWrap>>() {}.type
                        // A parse failure does not throw. It becomes a GmsResponse with code -5
                        // for malformed JSON or -4 for any other error, with null data.
                        val baseModel: GmsResponse<OptionBigOrderWrap> = try {
                            ApiRequestBuilder.getGson().fromJson(rspStr, type)
                        } catch (e: JsonSyntaxException) {
                            HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", rspStr, e)
                            GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
                        } catch (e: Exception) {
                            HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", rspStr, e)
                            GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
                        }
                        // On a non-success result both flags stay false, so the next
                        // requestIfMinutePeriod call posts again.
                        if (baseModel.isSuccess) {
                            isRequestSucceeded = true
                            // One New York calendar is reused for truncating every cell in this
                            // response.
                            val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
                            val data = baseModel.data
                            data?.movers?.forEach {
                                // Movers whose cells are null are skipped without stopping the
                                // loop.
                                val cellList = it.cells ?: return@forEach
                                cellList.forEach { cellModel ->
                                    addMinData(calendar, cell = cellModel)
                                }
                            }
                            // Sorting happens once after all cells are inserted, instead of after
                            // each insert as the push path does.
                            sortAllLists()
                            // This invokes the callback passed to this request, once per
                            // successful response.
                            callback?.invoke()
                        }
                    }
                } else {
                    // For a non-2xx status, the response is closed and nothing is retried; the
                    // cleared flag lets a later call post again.
                    WvbQuoteLogger.info("BigOrderTimeshareDataProvider","onResponse ${response.code}")
                    response.close()
                }
            }
        })
    }

    /**
     * 订阅主推逻辑
     */
    private fun subscribeBigOrder(assetCode: String, symbolMarket: String) {

        // The subscription asks for one code and market, with the subtype and service type given
        // as fixed values.
        val oneRequest = ExtensionSubscribeRequest.SubscribeRequestBuilder()
            .setCode(assetCode)
            .setMarket(symbolMarket)
            .setSubType("gms-ext-uus-option-block-trade")
            .setServiceType(310)
            .build()
        pushSubscriber.submit(oneRequest)

        // The push handler gets its own calendar rather than sharing the one from the HTTP
        // response path.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("America/New_York")

        pushSubscriber.subscribe { srs ->
            srs.getPushDataList()?.forEach {
                val pushJsonStr = it.toJsonString()
                WvbQuoteLogger.debug("BigOrderTimeshareDataProvider", "pushJsonStr=$pushJsonStr")

                // Each push item is serialized to JSON and parsed back as a Cell; a failure logs
                // and yields null, and that item is skipped.
                val type = object : TypeToken<Cell>() {}.type
                val cell: Cell? = try {
                    ApiRequestBuilder.getGson().fromJson<Cell>(pushJsonStr, type)
                } catch (e: Exception) {
                    HXGMSLog.get().e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", pushJsonStr, e)
                    null
                }

                if (cell != null) {
                    // Each pushed cell is sorted into its minute at once, and the stored callback
                    // runs once per cell.
                    addMinData(calendar, cell, isFromPush = true)
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * Lists with zero or one element are left alone; longer ones are ordered by orderTime.
     */
    private fun sortAllLists() {
        minuteDataByTime.entries.forEach { entryIt ->
            val newList = entryIt.value
            if (newList.size > 1) {
                newList.sortWith(ByTradeKeyOrderComparator())
            }
        }
    }

    private fun addMinData(calendar: Calendar, cell: Cell, isFromPush: Boolean = false) {
        val info = cell.value
        // Orders for which isHold() is true are never stored.
        if (info.isHold()) return
        WvbQuoteLogger.debug(
            "BigOrderTimeshareDataProvider",
            "addMinData time=${cell.time} date=${cell.time.formatDate("yyyyMMdd HH:mm")}"
        )
        // Zeroing seconds and milliseconds gives the start of the minute. For example, time 90500
        // becomes 60000, because New York's offset is a whole number of hours.
        calendar.timeInMillis = cell.time
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)

        val minScaled = calendar.timeInMillis
        // The first order of a new minute creates its list and appends the key at the end of the
        // map.
        val minListValue = minuteDataByTime.getOrPut(minScaled) { mutableListOf() }
        minListValue.add(info)

        // Pushes re-sort the whole minute list on each insert; the HTTP path leaves sorting to
        // sortAllLists.
        if (isFromPush && minListValue.size > 1) {
            minListValue.sortWith(ByTradeKeyComparator())
        }
    }

    /**
     * Sorts ascending by orderTime through compareValues, which puts null first. sortWith is
     * stable, so equal times keep their arrival order.
     */
    private class ByTradeKeyOrderComparator : Comparator<BigOrderModel> {
        override fun compare(data1: BigOrderModel, data2: BigOrderModel) =
            compareValues(data1.orderTime, data2.orderTime)
    }

    /**
     * Orders the same way as ByTradeKeyOrderComparator, ascending by orderTime with null first;
     * this one is used on the push path.
     */
    private class ByTradeKeyComparator : Comparator<BigOrderModel> {
        override fun compare(data1: BigOrderModel, data2: BigOrderModel) =
            compareValues(data1.orderTime, data2.orderTime)
    }
}
