/*
 * Fetches a stock's intraday rise and fall distribution over fixed percentage bands and passes the
 * parsed result to the caller's callback. The request is built from the stock's market and code,
 * runs on the IO scheduler and is observed on the Android main thread, so the callback runs there.
 * Errors are only logged, and no callback is made then or when the response has no data.
 */
package com.alrivia.business.quote.marketexplore.http

import android.annotation.SuppressLint
import com.alrivia.idea.Stock
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18

/**
 * 涨跌分布接口调用类
 */
object DistributionRequest {
    private val logger: Logger18 = Logger18.ofDefault()
    private const val TAG = "DistributionRequest"

    /**
     * 读取分布数据
     * @param stock 证券对象
     * @param dayTime 对应时间戳
     * @param callback 数据反馈
     */
    @SuppressLint("CheckResult")
    fun requestDistribution(stock: Stock, dayTime: Int, callback: (Distribute) -> Unit){
        // The interval value gives seven band edges as fractions, from -0.09 to 0.09 in steps of
        // 0.03.
        Api.getApiService(HttpService::class.java)
            .getDistribution(
                mapOf(
                    "market" to stock.marketId,
                    "code" to stock.code,
                    "trade_class" to "intraday",
                    "time_period" to "real",
                    "interval" to "-0.09,-0.06,-0.03,0,0.03,0.06,0.09"
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<Distribute>>(false) {
                override fun error(e: ExceptionWrapper) {
                    logger.w(TAG, "requestUserInfo error", e)
                }

                override fun next(responseSource: BaseModel<Distribute>) {
                    logger.d(TAG, "getDistribution:${responseSource.data.toString()}")
                    responseSource.data?.let(callback)
                }
            })
    }

    /**
     * Maps 2 to the pre-market name and 5 to the post-market name; any other value gives intraday.
     */
    private fun getTradeClass(posMbms: Int) = when (posMbms) {
        2 -> "pre_market"//盘前
        5 -> "post_market"//盘后
        else -> "intraday"//默认盘中
    }
}
