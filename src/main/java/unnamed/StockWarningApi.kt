/*
 * Adds, deletes and queries a user's stock price alerts through HTTP requests whose URLs are built
 * from configured templates. Each public method returns a cold Observable that runs the matching
 * request method when subscribed. That method sends the request through StockWarningClient and
 * turns the response into exactly one outcome on the emitter: a value followed by completion, or
 * an error. Every failure is also sent to ELK together with the request URL.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.common.managers.UrlManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

object StockWarningApi {

    /**
     * 新增预警
     */
    fun addWarningRequest(stockInfo: EQBasicStockInfo?, warningSettings: String?, arrayValue: String?, emitter: ObservableEmitter<Boolean>) {
        // The configured template is filled with the action name and the current user id.
        val stockwarningurl= String.format(
            ConfigManager2.getInstance().getUrlByResId(R.string.stock_warning_url),
            "addalarm",MiddlewareProxy.getUserId()
        )
        val httpurl = UrlManager.getInstance().getUrl("light_horse_price_warning")
        // Only the stock name is URL-encoded as UTF-8; the market and code are appended as they
        // are.
        val builder = StringBuilder(httpurl)
            .append(stockwarningurl)
            .append("&marketId=")
            .append(stockInfo?.mMarket)
            .append("&stockcode=")
            .append(stockInfo?.mStockCode)
            .append("&stockname=")
            .append(URLEncoder.encode(stockInfo?.mStockName, "utf-8"))
        // With no settings given, push alerts are on and SMS and WeChat alerts are off. Settings
        // that are given are appended exactly as passed, so they must carry their own leading "&".
        if (warningSettings.isNullOrEmpty()) {
            builder.append("&pushwarning=1&smswarning=0&wechatwarning=0")
        } else {
            builder.append(warningSettings)
        }
        // The arr0 parameter is sent only when a value is supplied.
        arrayValue?.let { aValue ->
            builder.append("&arr0=")
                .append(aValue)
        }
        LogUtil2.info("AM_STOCK_WARNING", "add stock warning request, request text = $builder")
        // Uses request id 4203, the same id as delete; query uses 4202.
        StockWarningClient(4203, builder.toString(), object : StockWarningClient.DataReceiveListener {
            override fun onReceive(response: String) {
                LogUtil2.info("AM_STOCK_WARNING", "requestAddStockWarning response: $response")
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // optString returns an empty string when the flag is missing, so a missing
                        // flag gives false rather than an error. Only text that is not valid JSON
                        // reaches the catch.
                        val optString = JSONObject(response).optString("flag")
                        emitter.onNext(optString == "1")
                        emitter.onComplete()
                    } catch (e: JSONException) {
                        emitter.onError(e)
                        // The full request URL is passed as the log type so the failing call can
                        // be identified.
                        logError(builder.toString(),e.message+";respose:"+response)
                    }
                } else {
                    // An empty response is reported as an error and not as false, so subscribers
                    // can tell a failed call from a rejected one.
                    emitter.onError(Throwable("response is empty"))
                    logError(builder.toString(),"response is empty")
                }
            }
        }).request()
    }

    /**
     * 删除预警
     */
    fun deleteWarningRequest(warningId: String?, emitter: ObservableEmitter<Boolean>) {
        val httpurl = UrlManager.getInstance().getUrl("light_horse_price_warning")
        val stockwarningurl= String.format(
            ConfigManager2.getInstance().getUrlByResId(R.string.stock_warning_url),
            "deletealarm",MiddlewareProxy.getUserId()
        )
        // The id is appended without encoding; a null id becomes the literal text "null".
        val builder = StringBuilder(httpurl + stockwarningurl)
            .append("&id=")
            .append(warningId)
        LogUtil2.info("AM_STOCK_WARNING", "del stock warning request, request text = $builder")
        StockWarningClient(4203, builder.toString(), object : StockWarningClient.DataReceiveListener {
            override fun onReceive(response: String) {
                LogUtil2.info("AM_STOCK_WARNING", "requestDelStockWarning response: $response")
                if (!TextUtils.isEmpty(response)) {
                    try {
                        val optString = JSONObject(response).optString("flag")
                        // A flag of "1" means success; any other flag value gives false.
                        emitter.onNext(optString == "1")
                        emitter.onComplete()
                    } catch (e: JSONException) {
                        emitter.onError(e)
                        logError(builder.toString(),e.message+";respose:"+response)
                    }
                } else {
                    emitter.onError(Throwable("response is empty"))
                    logError(builder.toString(),"response is empty")
                }
            }
        }).request()
    }

    /**
     * 查询预警
     */
    fun queryWarningRequest(stockInfo: EQBasicStockInfo?, emitter: ObservableEmitter<StockWarningInfo>) {
        val stockwarningurl= String.format(
            ConfigManager2.getInstance().getUrlByResId(R.string.stock_warning_url),
            "selectalarmweb",MiddlewareProxy.getUserId()
        )
        val httpurl = UrlManager.getInstance().getUrl("light_horse_price_warning")
        // Unlike add, no market id is sent; the stock code is the only stock parameter.
        val builder = StringBuilder(httpurl).append(stockwarningurl)
            .append("&alarmtype=3")
            .append("&stockcode=")
            .append(stockInfo?.mStockCode)
        LogUtil2.info("AM_STOCK_WARNING", "query stock warning request, request text = $builder")
        StockWarningClient(4202, builder.toString(), object : StockWarningClient.DataReceiveListener {
            override fun onReceive(response: String) {
                LogUtil2.info("AM_STOCK_WARNING", "requestQueryStockWarningInfo response: $response")
                if (!TextUtils.isEmpty(response)) {
                    // A null parse result is treated as malformed data and reported as a
                    // JSONException.
                    val stockWarningInfo = GsonUtil2.fromJson(response, StockWarningInfo::class.java)
                    if (stockWarningInfo != null) {
                        emitter.onNext(stockWarningInfo)
                        emitter.onComplete()
                    } else {
                        emitter.onError(JSONException("pass data failed"))
                        logError(builder.toString(),"pass data failed"+";respose:"+response)
                    }
                } else {
                    emitter.onError(Throwable("response is empty"))
                    logError(builder.toString(),"response is empty")
                }
            }
        }).request()
    }

    /**
     * 添加价格预警
     */
    fun addStockWarning(stockInfo: EQBasicStockInfo?, warningSettings: String?, arrayValue: String?): Observable<Boolean> {
        // Nothing is sent until subscription, and each new subscription sends a new request.
        return Observable.create { emitter -> addWarningRequest(stockInfo, warningSettings, arrayValue, emitter) }
    }

    /**
     * 删除价格预警
     */
    fun deleteStockWarning(warningId: String?): Observable<Boolean> {
        return Observable.create { emitter -> deleteWarningRequest(warningId, emitter) }
    }

    /**
     * 查询价格预警
     */
    fun queryStockWarning(stockInfo: EQBasicStockInfo?): Observable<StockWarningInfo> {
        return Observable.create { emitter -> queryWarningRequest(stockInfo, emitter) }
    }

    /**
     * 上报预警请求错误到ELK
     */
    fun logError(type:String,error:String){
        // Sends the error under code 502 with the ALERT business type, with the type prefixed by
        // "url:".
        ELKUtils.sendErrorElk(502, error, ELKEnum.ELKBusinessType.ALERT, "url:" + type)
    }
}
