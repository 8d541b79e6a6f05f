/*
 * Backs an option price calculator screen: it resolves an option's strike, type, expiry and
 * underlying, and fetches the option's Greeks and last price, the underlying's live price and a
 * risk-free rate. Results go into LiveData fields for the UI to observe. requestOptionExpDate must
 * run first, after optionCode and optionMarket are set, because it discovers the underlying and
 * starts watching session status. Session status changes, together with onResume and onPause,
 * start and stop the snapshot requests. calculateAmericanOptionPrice and getNumberOfDaysBetween
 * turn the collected inputs into a theoretical price.
 */
package com.zenvivo.android.dslcard.option.ui.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtanix.android.biz_securities_indicator_fetcher_model.LANGUAGE
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.dslcard.option.service.provider.CurrTradeSnapshotProvider
import com.zenvivo.android.dslcard.option.service.provider.OptionsChainProvider
import com.zenvivo.android.dslcard.option.service.provider.OptionsSnapshotProvider
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.apache.commons.math3.distribution.NormalDistribution
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt
import unnamed.ApiEndpointConfig
import unnamed.ContractMapper
import unnamed.CookieProvider2
import unnamed.OptionApi
import unnamed.OptionCardConstants
import unnamed.OptionContract
import unnamed.OptionFields
import unnamed.OptionSnapshot
import unnamed.OptionSnapshotCallback

/**
 * Also registered as a lifecycle observer, so the resumed flag and the request cancellation in
 * onPause follow the host's foreground state.
 */
class OptionCalculatorViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Receives the full option snapshot only when the response reports a known period, or mock
     * data when the API flag is enabled.
     */
    val optionSnapshotLiveData: MutableLiveData<OptionSnapshot> = MutableLiveData()
    /**
     * Holds the expiry as epoch millis at midnight New York time; this value is what
     * getNumberOfDaysBetween expects.
     */
    var expirationDateLiveData: MutableLiveData<Long> = MutableLiveData()

    /** 正股最新价 */
    val underlyingPriceLiveData: MutableLiveData<String> = MutableLiveData()

    /** 风险利率 */
    val riskFreeRateLiveData: MutableLiveData<Double> = MutableLiveData()
    /**
     * Receives only the last-price text, used when a snapshot has no known period.
     */
    val optionPriceTextLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Must be set, with optionMarket, before any request; both request methods return early while
     * either is null or empty.
     */
    var optionCode: String? = null
    var optionMarket: String? = null
    /**
     * Holds the strike price parsed from the option info; it stays null when the strike is missing
     * or not numeric.
     */
    var optionMarketPrice: Double? = null
    /**
     * Becomes false, not null, once the info request returns, even if the option type is missing.
     */
    var isCallOption: Boolean? = null

    /**
     * Filled from the option info response; until then requestUnderlyingPrice does nothing.
     */
    private var underlyingCode: String? = null
    private var underlyingMarket: String? = null

    /** 是否在前台了 */
    private var resumed = false

    companion object {
        /**
         * Expiry parsing and day counting both use this zone, so the two stay consistent.
         */
        private val newYorkZone = TimeZone.getTimeZone("America/New_York")
        fun getNewYorkZone() = newYorkZone

        /** 风险利率 */
        private var riskFreeRate : Double? = null
        /**
         * The rate lives in the companion object, so one successful fetch is shared by every
         * instance for the life of the process.
         */
        fun setRiskFreeRate(rate : Double?){
            riskFreeRate = rate
        }
    }
    private val snapshotProvider: OptionsSnapshotProvider by lazy { OptionsSnapshotProvider() }
    private val optionsChainProvider: OptionsChainProvider by lazy { OptionsChainProvider() }
    private val currTradeSnapshotProvider: CurrTradeSnapshotProvider by lazy { CurrTradeSnapshotProvider() }

    /**
     * Derives one session id per market. When a status change arrives for a matching session, it
     * re-issues that market's request; each request checks authentication again itself.
     */
    private fun observeGmsStatus() {
        val optionSessionId = ApiEndpointConfig.buildApiUrl(marketId = optionMarket)
        val stockSessionId = ApiEndpointConfig.buildApiUrl(marketId = underlyingMarket)
        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "optionSessionId=$optionSessionId stockSessionId=$stockSessionId")
        HXGMSSessionManager.getInstance().observeGmsStatusChange{ statusWrap ->
            OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "observeGmsStatusChange sessionId=${statusWrap.sessionId} status=${statusWrap.sessionStatus}")
            // The option and stock ids may be equal when both markets map to the same session, and
            // then both requests fire.
            if (statusWrap.sessionId == optionSessionId) {
                requestOptionSnapshot()
            }
            if (statusWrap.sessionId == stockSessionId) {
                requestUnderlyingPrice()
            }
        }
    }

    fun requestOptionExpDate() {
        if (optionCode.isNullOrEmpty()
            || optionMarket.isNullOrEmpty()
        ) {
            OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", "optionCode=$optionCode optionMarket=$optionMarket")
            return
        }
        viewModelScope.launch {
            try {
                // This call suspends inside viewModelScope, so the results below are applied on
                // the main thread, where setting a LiveData value directly is allowed.
                val optionInfo = optionsChainProvider.requestOptionInfo(optionCode!!, optionMarket!!)
                OptionCardConstants.getOptionCardTag().i("OptionCalcViewModel", "requestOptionInfo info=$optionInfo")
                if (optionInfo != null) {
                    underlyingCode = optionInfo.code
                    underlyingMarket = optionInfo.market
                    observeGmsStatus()
                    // Runs once right away, because the status observer only fires on later
                    // changes.
                    requestUnderlyingPrice()
                }
                val optionExpirationDate = optionInfo?.optionInfo?.expireDate
                if (optionExpirationDate != null) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    simpleDateFormat.timeZone = getNewYorkZone()
                    // Example: "2024-06-21" parses to midnight of that date in New York; if parse
                    // returns null, the LiveData is set to null.
                    expirationDateLiveData.value = simpleDateFormat.parse(optionExpirationDate)?.time
                }
                optionMarketPrice = optionInfo?.optionInfo?.strikePrice?.toDoubleOrNull()
                isCallOption = optionInfo?.optionInfo?.optionType == "call"
            }catch (e:Exception){
                OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", e.stackTraceToString())
            }
        }
    }

    fun requestOptionSnapshot() {
        if (optionCode.isNullOrEmpty()
            || optionMarket.isNullOrEmpty()
        ) {
            OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", "requestOptionSnapshot optionCode=$optionCode optionMarket=$optionMarket")
            return
        }
        // The session id is derived from the market, just as observeGmsStatus does, so the auth
        // check and the status callback refer to the same session.
        val sessionId = ApiEndpointConfig.buildApiUrl(marketId = optionMarket)
        if(!HXGMSSessionManager.getInstance().isAuthSucc(sessionId)){
            OptionCardConstants.getOptionCardTag().w("OptionCalcViewModel", "requestOptionSnapshot auth not succ")
            return
        }
        // These fields are requested here; the UI reads them back from the snapshot by the same
        // keys.
        val fieldList: List<String> = listOf(
            OptionFields.iv.key, OptionFields.delta.key, OptionFields.gamma.key,
            OptionFields.vega.key, OptionFields.theta.key, OptionFields.rho.key, OptionFields.last.key,
        )
        val request = listOf(OptionContract(optionCode!!, optionMarket!!))
        snapshotProvider.requestOptionsSnapshotDirect(
            request,
            fieldList,
            LANGUAGE.English,
            object :OptionSnapshotCallback{
                override fun onSnapshotsReady(optionSnapshots: List<OptionSnapshot>) {
                    // Takes the first snapshot that is not empty and ignores the rest; if all are
                    // empty, nothing is posted.
                    val rspSnapshot = optionSnapshots.find { snapshot -> !snapshot.isEmpty() }
                    if (rspSnapshot != null) {
                        // postValue is used because the callback thread is not guaranteed to be
                        // the main thread.
                        if (rspSnapshot.hasKnownPeriod()) {
                            optionSnapshotLiveData.postValue(rspSnapshot)
                        }else{
                            optionPriceTextLiveData.postValue(rspSnapshot.getValue(OptionFields.last.key))
                        }
                    }
                    OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestOptionSnapshot rsp snapshot=$rspSnapshot ")
                }

                override fun onError(errorCode: Int, msg: String) {
                    // With the flag set, a failure falls back to contracts mapped locally from the
                    // request, and both LiveData fields are posted, possibly with null.
                    if (OptionApi.enabled) {
                        // 使用mock数据
                        val list = ContractMapper.mapContracts(request)
                        val rspSnapshot = list.firstOrNull()
                        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestOptionSnapshot useMockData rsp snapshot=$rspSnapshot ")
                        optionPriceTextLiveData.postValue(rspSnapshot?.getValue(OptionFields.last.key))
                        optionSnapshotLiveData.postValue(rspSnapshot)
                    }else {
                        OptionCardConstants.getOptionCardTag().w("OptionCalcViewModel", "requestOptionSnapshot onError errorCode=$errorCode msg=$msg")
                    }
                }
            }
        )
    }

    fun requestRiskFreeRate() {
        // A cache hit is set synchronously with setValue, so this method has to be called on the
        // main thread.
        val rate = riskFreeRate
        if (rate != null) {
            riskFreeRateLiveData.value = rate
            OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestRiskFreeRate riskRate $riskFreeRate has exist")
            return
        }
        // The form fields select the server-side query whose result holds the rate.
        val formBody = FormBody.Builder()
            .add("prompt_id", "6746db8b784e3a2b800f5b9b")
            .add("source", "alrivia_option_price_calculator")
            .build()
        val request = Request.Builder()
            .url(OptionApi.promptUrl)
            .addHeader("Cookie", CookieProvider2.getCookie())
            .addHeader("X-Auth-ProgId", OptionApi.cachedParam ?: "")
            .post(formBody)
            .build()
        // The request is asynchronous, and OkHttp delivers the callbacks on a background thread,
        // which is why a result arrives through postValue.
        OptionApi.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", "requestRiskFreeRate onFailure", e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // 请求成功，处理响应
                    val rspStr = response.body?.string()
                    OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestRiskFreeRate onResponse rspStr=$rspStr")
                    // A null or empty body is ignored silently; only JSON errors are logged.
                    if (rspStr != null && rspStr.isNotEmpty()) {
                        try {
                            parseRiskFreeRate(rspStr)
                        } catch (e: JSONException) {
                            OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", "requestRiskFreeRate parse failed", e)
                        }
                    }
                } else {
                    OptionCardConstants.getOptionCardTag().e("OptionCalcViewModel", "requestRiskFreeRate onResponse ${response.code}")
                    response.close()
                }
            }

            // Works in two passes: it finds the key of the column whose index_name matches the
            // label, then finds the first data row that has that key. Nothing is cached or posted
            // unless status_code is 0 and both passes succeed.
            private fun parseRiskFreeRate(rspStr:String){
                val jsonObject = JSONObject(rspStr)
                // 检查状态码
                if (jsonObject.optInt("status_code", -1) == 0) {
                    val data = jsonObject.optJSONObject("data")
                    var queryKey: String? = null
                    val queryResult = data?.optJSONObject("query_result")
                    // break leaves the for loop, so the first matching column wins.
                    queryResult?.optJSONArray("columns")?.run {
                        for (index in 0 until length()) {
                            val optJSONObject = optJSONObject(index)
                            if (optJSONObject != null) {
                                if (optJSONObject.optString("index_name") == "宏观@值") {
                                    queryKey = optJSONObject.optString("key")
                                    OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestRiskFreeRate queryKey $queryKey")
                                    break
                                }
                            }
                        }
                    }

                    if (!queryKey.isNullOrEmpty() && queryResult != null) {
                        queryResult.optJSONArray("datas")?.run {
                            for (index in 0 until length()) {
                                val optJSONObject = optJSONObject(index)
                                if (optJSONObject != null && optJSONObject.has(queryKey)) {
                                    // Writes to the shared companion cache before posting, so
                                    // later calls to requestRiskFreeRate return early.
                                    val riskValue = optJSONObject.optDouble(queryKey,1.0)
                                    setRiskFreeRate(riskValue)
                                    riskFreeRateLiveData.postValue(riskValue)
                                    OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestRiskFreeRate riskValue $riskValue")
                                    // Returns from the run block after the first matching row, so
                                    // later rows are never read.
                                    return@run
                                }
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * 请求正股实时数据
     */
    private fun requestUnderlyingPrice() {
        // Skipped while in the background; onResume calls it again once the screen is in front.
        if (!resumed) {
            OptionCardConstants.getOptionCardTag().w("OptionCalcViewModel", "requestUnderlyingPrice is not resumed")
            return
        }
        if (underlyingCode.isNullOrEmpty()
            || underlyingMarket.isNullOrEmpty()
        ) {
            OptionCardConstants.getOptionCardTag().w("OptionCalcViewModel", "requestUnderlyingPrice optionUnderlyingCode=$underlyingCode optionUnderlyingMarket=$underlyingMarket")
            return
        }
        val sessionId = ApiEndpointConfig.buildApiUrl(marketId = underlyingMarket)
        if(!HXGMSSessionManager.getInstance().isAuthSucc(sessionId)){
            OptionCardConstants.getOptionCardTag().w("OptionCalcViewModel", "requestStockSnapshot auth not succ")
            return
        }
        // Locale.US keeps a dot as the decimal separator, so the string comparison below is
        // independent of the device locale.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        // Subscribes to field "10" of the underlying; the callback can fire repeatedly until
        // cancel is called in onPause.
        currTradeSnapshotProvider.start(underlyingCode!!, underlyingMarket!!, listOf("10")) {
            val price = df.format(it.getValue("10").toDouble())
            val lastPrice = underlyingPriceLiveData.value
            OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "requestStockSnapshot response price=$price lastPrice=$lastPrice")
            // Compares formatted strings. For example, 101.234 and 101.2349 both become "101.23",
            // so only the first is posted.
            if (lastPrice != price) {
                underlyingPriceLiveData.postValue(price)
            }
        }
    }

    /**
     * 计算理论期权价格（美式期权）
     * @param underlyingPrice 正股最新价
     * @param strikePrice     行权价格
     * @param rate            风险利率
     * @param iv              隐含波动率
     * @param days            距离到期日自然日
     * @param isCallOption    是否看涨期权
     * @param theta           未参与计算
     * @return                期权理论报价
     */
    fun calculateAmericanOptionPrice(
        underlyingPrice: Double,
        strikePrice: Double,
        rate: Double,
        iv: Double,
        days: Int,
        isCallOption: Boolean,
        theta: Double? = 0.0,
    ): Double {
        // Applies the closed-form Black-Scholes formula; theta is accepted but never read.
        val normalDistribution = NormalDistribution()
        // Zero days is treated as one, so sqrt(time) is never zero on that path. For example, 30
        // days gives 30/365 ≈ 0.0822 years.
        val time = (if (days == 0) 1 else days) / 365.0

        // Example: with underlying 100, strike 100, rate 0, iv 0.2 and 365 days, time is 1, so d1
        // = (0 + 0.02)/0.2 = 0.1.
        val d1 = (ln(underlyingPrice / strikePrice) + (rate + 0.5 * iv * iv) * time) /
                (iv * sqrt(time))
        // Continuing the example, d2 = 0.1 - 0.2 = -0.1.
        val d2 = d1 - iv * sqrt(time)

        // Puts use N(-d1) and N(-d2), so the same two variables serve both option types.
        val nd1 = if (isCallOption) {
            normalDistribution.cumulativeProbability(d1)
        } else {
            normalDistribution.cumulativeProbability(-d1)
        }
        val nd2 = if (isCallOption) {
            normalDistribution.cumulativeProbability(d2)
        } else {
            normalDistribution.cumulativeProbability(-d2)
        }

        // In the example, a call costs N(0.1)*100 - 100*N(-0.1) ≈ 53.98 - 46.02 ≈ 7.97, and a put
        // with the same inputs gives the same value because the rate is zero.
        val optionPrice = if (isCallOption) {
            nd1 * underlyingPrice - exp(-rate * time) * strikePrice * nd2
        } else {
            exp(-rate * time) * strikePrice * nd2 - nd1 * underlyingPrice
        }
        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "americanOptionPrice optionPrice=$optionPrice")
        return optionPrice
    }

    /**
     * Counts whole calendar days in New York between today and endDate, ignoring direction; a past
     * date also gives a positive count.
     */
    fun getNumberOfDaysBetween(endDate: Long): Int {
        // Starts from the current instant and truncates it to New York midnight.
        val calendar = Calendar.getInstance(newYorkZone)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startDate = calendar.timeInMillis
        // 计算日期差
        calendar.timeInMillis = endDate
        // Truncates the end instant the same way, so both ends are compared at midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Rounding absorbs the 23-hour and 25-hour days around daylight-saving changes. For
        // example, 10 days that span such a change measure 9.958 or 10.042 days, and both round to
        // 10.
        val daysBetween = Math.round(abs(calendar.timeInMillis - startDate) / (1000.0 * 60 * 60 * 24)) // 毫秒转换为天数
        val retValue = daysBetween.toInt()
        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "getNumberOfDaysBetween daysBetween=$retValue")
        return retValue
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The flag is set before the requests, since requestUnderlyingPrice refuses to run while
        // it is false.
        resumed = true
        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "onResume")
        requestOptionSnapshot()
        requestUnderlyingPrice()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        OptionCardConstants.getOptionCardTag().d("OptionCalcViewModel", "onPause")
        resumed = false
        // Cancels the pending option snapshot requests and the live underlying subscription;
        // onResume re-issues both.
        snapshotProvider.cancelOptionRequests()
        snapshotProvider.cancelSecurityRequests()
        currTradeSnapshotProvider.cancel()
    }
}
