/*
 * Builds a live list of pre-market opportunity quotes from three inputs: request parameters, a
 * flag that turns 15-second polling on, and a flag that blocks requests while permission is
 * lacking. PtoStockList, a MediatorLiveData, fetches through PtoHttpService when the parameters
 * change, the timer fires or permission returns. It turns the response into OpportunityInfo items
 * and posts them, and it posts the New York date of the first item to the repository's shared
 * liveUpdateTime. Requests and polling stop when nothing observes the list.
 */
package com.alrivia.business.quote.pto.repo

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import com.alrivia.business.quote.pto.repo.bean.OpportunityPrice
import com.alrivia.business.quote.pto.repo.bean.PtoRequestBeanNew
import com.alrivia.business.quote.pto.repo.bean.PtoResponseBeanNew
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import unnamed.LiveDataUtils

class PtoRepository {

    /**
     * Every PtoStockList this repository creates posts here, so the latest successful parse from
     * any of them sets the date.
     */
    private val liveUpdateTime = MutableLiveData<LocalDate>()

    fun getLiveUpdateTime(): LiveData<LocalDate> {
        return liveUpdateTime
    }

    /**
     * Posts an empty list when parameters are missing, the response is empty or the request fails.
     * While permission is lacking it posts nothing, so the last list stays.
     */
    class PtoStockList(
        sourceRequestBean: LiveData<PtoRequestBeanNew>,
        sourceOppState: LiveData<Boolean>?,
        sourceNoOppState: LiveData<Boolean>?,
        val liveUpdateTime: MutableLiveData<LocalDate>
    ) : MediatorLiveData<List<OpportunityInfo>>() {

        /**
         * 发送请求前的参数
         */
        @Volatile
        private var requestBean: PtoRequestBeanNew? = null

        /**
         * 当前请求的订阅
         */
        @Volatile
        private var disposable: Disposable? = null

        /**
         * 请求盘前机会,是否有权限
         */
        @Volatile
        private var isNoPermission: Boolean = false

        /**
         * 轮询开启机制
         */
        private var timer: Timer? = null

        private var isPolling = false

        /**
         * Seeds both fields from the sources' current values, so a timer tick or permission change
         * before the first emission already uses them.
         */
        init {
            isNoPermission = sourceNoOppState?.value ?: false
            requestBean = sourceRequestBean.value
            sourceOppState?.let { source ->
                removeSource(source)
                // Each true value replaces any running timer with a new one that fires at once,
                // and false stops polling. A failure to build the timer is logged rather than
                // thrown.
                addSource(LiveDataUtils.distinctAsync(source)) { value ->
                    Opportunities.logger().d(TAG, "请求盘前机会 sourceOppState 触发 value=$value")
                    isPolling = value
                    timer?.cancel()
                    runCatching {
                        timer = if (value) createTimer() else null
                    }.exceptionOrNull()?.also {
                        Opportunities.logger().e(TAG, "请求盘前机会 轮循机制异常", it)
                    }
                }
            }

            sourceNoOppState?.let { source ->
                removeSource(source)
                addSource(LiveDataUtils.distinctAsync(source)) { value ->
                    Opportunities.logger().d(TAG, "请求盘前机会 sourceNoOppState 触发 value=$value")
                    if (value) {
                        timer?.cancel()
                    }
                    // Only a change from no permission to permission triggers a fetch. The field
                    // is cleared first because requestPtoStockList returns early while it is true.
                    // Example: true then false fetches once, but false then false does not.
                    if (isNoPermission && !value) {
                        isNoPermission = value
                        requestPtoStockList(requestBean, "sourceNoOppState 触发")
                    }
                    isNoPermission = value
                }
            }

            removeSource(sourceRequestBean)
            // Each new bean is stored for the timer and permission paths and fetched immediately.
            addSource(sourceRequestBean) { requestBeanNew ->
                requestBean = requestBeanNew
                requestPtoStockList(requestBeanNew, "sourceRequestBean 触发")
            }
        }

        /**
         * The task runs on the timer's background thread, first with no delay and then every
         * 15,000 ms, and reads the latest requestBean each time. This is why the fields are
         * volatile and results go through postValue.
         */
        private fun createTimer(): Timer {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    requestPtoStockList(requestBean, "轮循请求触发")
                }
            }, 0, 15*1000)
            return timer
        }

        override fun onActive() {
            super.onActive()
            if (isPolling && !isNoPermission && timer == null) {
                timer = createTimer()
            }
        }

        /**
         * Stops the pending request and polling while nothing observes. Polling restarts only when
         * the sourceOppState observer builds a new timer or onActive resumes it.
         */
        override fun onInactive() {
            super.onInactive()
            disposable?.dispose()
            disposable = null
            timer?.cancel()
            timer = null
        }

        /**
         * onSubscribe disposes the previous request, so only the newest one can still post a
         * result.
         */
        private fun requestPtoStockList(requestBean: PtoRequestBeanNew?, flag: String) {
            if (requestBean == null) {
                postValue(emptyList())
                Opportunities.logger().i(TAG, "请求盘前机会 $flag 请求参数为空")
                return
            }

            //当前状态RELEASING的时候，判断当前是否有权限
            if (isNoPermission) {
                Opportunities.logger().d(TAG, "盘前机会状态RELEASING下 当前帐号没有权限,过滤发送请求 $flag")
                return
            }

            Opportunities.logger().d(TAG, "请求盘前机会发送 $flag 请求参数=${requestBean}")
            Api.getApiService(PtoHttpService::class.java)
                .getOpportunityData(requestBean)
                .compose(RxHelper.handleThsResult())
                .subscribe(object : RxSubscribe<PtoResponseBeanNew>(false) {
                    // A response with no items clears the list instead of leaving the previous
                    // one.
                    override fun next(t: PtoResponseBeanNew) {
                        t.takeIf { it.data.isEmpty() }?.also {
                            Opportunities.logger().d(TAG, "请求盘前机会 $flag 结果返回 列表为空")
                            postValue(emptyList())
                            return
                        }
                        parseData(t)
                    }

                    override fun error(e: ExceptionWrapper) {
                        postValue(emptyList())
                        Opportunities.logger().e(TAG, "请求盘前机会列表失败 $flag requestBean=${requestBean}", e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable?.dispose()
                        disposable = d
                    }
                })
        }

        /**
         * The date comes only from the first item. If its time is null or cannot be formatted,
         * runCatching swallows the error, and liveUpdateTime keeps its old value while the list is
         * still built.
         */
        private fun parseData(prbn: PtoResponseBeanNew) {
            Opportunities.logger().d(TAG, "请求盘前机会 结果返回 data size=${prbn.data.size} ")
            val list = mutableListOf<OpportunityInfo>()
            prbn.data.let { data ->
                runCatching {
                    val str = tranceDate(data[0].time!!)
                    liveUpdateTime.postValue(
                        LocalDate.parse(
                            str,
                            DateTimeFormatter.ofPattern("yyyyMMdd")
                        )
                    )
                }

                data.forEach {
                    // Items without a code or market are skipped, since the !! calls below would
                    // throw. The list may end up empty and is still posted.
                    if (TextUtils.isEmpty(it.code) || TextUtils.isEmpty(it.market)) return@forEach

                    val quoteBuilder = Quote.builder()
                    val symbol = it.getData("55") ?: "--"
                    val stock = Stock.ofWithText(it.market!!, it.code!!, Text.of(symbol))
                    val price = it.getData("7").transToBigDecimal()
                    val change = it.getData("10").transToBigDecimal()
                    // The value is divided by 100 at scale 4; for example "12345" becomes
                    // 123.4500. An empty or unparsable value stays null.
                    val volume = it.getData("920372").transToBigDecimal()
                        ?.divide(BigDecimal(100), 4, 4)

                    //涨跌额
                    if (price != null && change != null) {
                        val priceChange = PriceChange.of(change).withChange(price)
                        quoteBuilder.withPriceChange(priceChange)
                    }

                    val oppPrice = OpportunityPrice(price, change, volume)
                    // 封装数据给对象
                    val stockQuote = StockQuote.create(stock, quoteBuilder.build())

                    list.add(
                        OpportunityInfo(
                            stockQuote,
                            oppPrice,
                            mutableListOf()
                        )
                    )
                }
                postValue(list)
            }

        }

        /**
         * Formats epoch milliseconds as yyyyMMdd in New York time, not the device zone. For
         * example, timestamp 0 (1970-01-01 00:00 UTC) gives "19691231". Any failure yields "--",
         * which LocalDate.parse then rejects.
         */
        private fun tranceDate(timestamp: Long): String {
            return try {
                val simpleDateFormat =
                    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).also {
                        it.timeZone = TimeZone.getTimeZone("America/New_York")
                    }
                simpleDateFormat.format(Date(timestamp))
            } catch (e: Exception) {
                "--"
            }
        }

        /**
         * Null or empty input gives null without logging. A non-numeric string such as "abc" is
         * logged and also gives null, so one bad field never drops the whole item.
         */
        private fun String?.transToBigDecimal(): BigDecimal? {
            if (TextUtils.isEmpty(this)) return null
            return try {
                BigDecimal(this)
            } catch (e: Exception) {
                Opportunities.logger().d(
                    TAG,
                    "数据解析 BigDecimal转化异常 value= $this", e
                )
                null
            }
        }

    }

    /**
     * Each call returns a new, independent list with its own timer and request, but all of them
     * post to the same liveUpdateTime.
     */
    fun getLivePtoStockList(
        sourceRequestBean: LiveData<PtoRequestBeanNew>,
        sourceOppState: LiveData<Boolean>? = null,
        sourceNoOppState: LiveData<Boolean>? = null,
    ): LiveData<List<OpportunityInfo>> {
        return PtoStockList(
            sourceRequestBean,
            sourceOppState,
            sourceNoOppState,
            liveUpdateTime
        )
    }

    companion object {
        const val TAG = "PtoRepository"
    }
}
