/*
 * Caches IPO summary responses per stock and market in a process-wide map, and fetches missing
 * ones over HTTP. getStockIpoInfo answers from ipoInfoMap when the key exists: it returns the
 * value and also passes it to the callback. Otherwise it starts a request, returns null at once
 * and delivers the result later through the callback. Both success and failure write the key into
 * ipoInfoMap, so later calls for that stock are served from the map.
 */
package com.alrivia.business.quotechart.gglite

import com.alrivia.business.account.bean.GetIpoSimpleInfoRequest
import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.LogUtil2

object IpoSimpleInfoManager {

    const val TAG = "IpoInfoManager"

    /**
     * A key mapped to null records a failed request. getStockIpoInfo checks containsKey rather
     * than the value, so such a key still counts as cached.
     */
    val ipoInfoMap = mutableMapOf<String, GetIpoSimpleInfoResponse?>()

    /**
     * key: stock_market    600519_SH
     */
    fun formatKey(stock: String, market: String): String {
        // For stock 600519 and market SH this yields 600519_SH.
        return "${stock}_${market}"
    }

    interface GetIpoInfoCallBack {

        /**
         * ipoInfo null 该symbol未找到Ipo数据
         */
        fun onIpoInfoCallBack(ipoInfo: GetIpoSimpleInfoResponse?)
    }

    fun getStockIpoInfo(
        stock: String?,
        market: String?,
        back: GetIpoInfoCallBack? = null
    ): GetIpoSimpleInfoResponse? {
        if (stock.isNullOrEmpty() || market.isNullOrEmpty()) {
            back?.onIpoInfoCallBack(null)
            return null
        }
        if (ipoInfoMap.containsKey(formatKey(stock, market))) {
            // The return inside also exits getStockIpoInfo, so a cached null is returned and
            // passed to the callback just like a cached response.
            return ipoInfoMap[formatKey(stock, market)].also {
                back?.onIpoInfoCallBack(it)
                LogUtil2.debug("$TAG", "IPOMap数据返回:$it")
                return it
            }
        }
        HttpServiceManager.getDefaultService()
            .getIpoSimpleInfo(GetIpoSimpleInfoRequest(market, stock).toMap())
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<GetIpoSimpleInfoResponse>(false) {
                override fun error(e: ExceptionWrapper) {
                    ipoInfoMap[formatKey(stock, market)] = null
                    LogUtil2.errorWithException("$TAG", "IPO数据 请求错误:${e.message}", e)
                    back?.onIpoInfoCallBack(null)
                    ELKUtils.sendErrorElk(
                        10201,
                        "IPO数据 stock=${stock}; market=${market}; 请求错误:${e.message}",
                        ELKEnum.ELKBusinessType.IPO
                    )
                }

                override fun next(t: GetIpoSimpleInfoResponse) {

                    LogUtil2.debug("$TAG", "IPO数据返回:$t")
                    ELKUtils.sendInfoElk(
                        10201,
                        "IPO数据返回stock=${stock}; market=${market}; ipoInfo:$t",
                        ELKEnum.ELKBusinessType.IPO
                    )
                    ipoInfoMap[formatKey(stock, market)] = t
                    back?.onIpoInfoCallBack(t)
                }
            })

        // Reached only when a request was started; the fetched result arrives later through back.
        return null
    }
}
