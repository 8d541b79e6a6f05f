/*
 * Loads data for the fund manager page. Two HTTP calls fetch manager details and a paged fund
 * list; each reports through a callback and sends an ELK error on failure. A TCP path zips a quote
 * snapshot (name, price, change percent) with each fund's cached intraday data into FundEntity
 * rows. Both TCP clients are created lazily and kept in fields, so clear() must be called to
 * unsubscribe them.
 */
package com.alrivia.business.funmanager

import com.alrivia.business.firstpage.stockrankingpage.HQStockInfoClient
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.commondatas.entities.FundItem
import com.alrivia.sdk.commondatas.entities.FundManagerItem
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import unnamed.FenShiCacheClient
import unnamed.LogUtil

class FundManagerModel {
    interface FundManagerCallback {
        fun onSucceed(item: FundManagerItem)
        fun onFailed(message: String?)
    }

    interface FundListCallback {
        fun onSucceed(items: List<FundItem>)
        fun onFailed(message: String?)
    }

    //分时
    private var mFenShiClient: FenShiCacheClient? = null

    //实时请求
    private var hqStockInfoClient: HQStockInfoClient? = null

    /**
     * Used only as the tag for debug logs.
     */
    val TAG = "ProtofolioRequestManager"

    /**
     * Emits the shared client itself each time its listener fires. The observable never completes,
     * and every subscription sets a new listener on the same client.
     */
    fun doFenShiRequest(list: List<FundItem>): Observable<FenShiCacheClient> {
        return Observable.create<FenShiCacheClient> { emitter ->
            if (mFenShiClient == null) {
                mFenShiClient = FenShiCacheClient()
            }
            // The `!!` relies on mFenShiClient having been assigned just above.
            mFenShiClient?.setListener { emitter.onNext(mFenShiClient!!) }
            mFenShiClient?.requestData(getCodes(list), getMarket(list), false)
        }
    }

    /**
     * The response handler unsubscribes the client before emitting, so the result works as a
     * snapshot rather than a live feed.
     */
    fun doHQRequest(list: List<FundItem>): Observable<StuffTableStruct> {
        return Observable.create<StuffTableStruct> {
            if (hqStockInfoClient == null) {
                hqStockInfoClient = HQStockInfoClient(null)
            }
            val param = HQStockInfoClient.HQStockInfoClientParam(null, listOf(55, 10, 34818)) { struct: StuffTableStruct ->
                MiddlewareProxy.unSubscribe(hqStockInfoClient)
                it.onNext(struct)
            }
            // Codes and markets come from parallel arrays, so index i in each refers to the same
            // fund.
            param.setStockInfos(getCodes(list), getMarket(list))
            hqStockInfoClient?.setParam(param)
            hqStockInfoClient?.request()
        }
    }

    /**
     * zip pairs the first HQ emission with the first intraday emission, and nothing is produced
     * until both have emitted. For 3 funds with columns of size 3, the result has 3 entities;
     * entity i gets zhangFu[i], name[i] and the cached intraday data for fund i.
     */
    fun doTCPRequest(list: List<FundItem>): Observable<List<FundEntity>> {
        return Observable.zip(doHQRequest(list), doFenShiRequest(list), object : BiFunction<StuffTableStruct, FenShiCacheClient, List<FundEntity>> {
            override fun apply(hqInfo: StuffTableStruct, fenshiClient: FenShiCacheClient): List<FundEntity> {
                val entitys = ArrayList<FundEntity>()
                val zhangFuList = hqInfo.getData(34818)
                val nameList = hqInfo.getData(55)
                // Columns are matched to the list by index. If a column is missing or any size
                // differs, an empty list is returned so rows never misalign.
                if (zhangFuList == null || nameList == null || zhangFuList.size != list.size || nameList.size != list.size) return entitys
                list.forEachIndexed { index, fundItem ->
                    val entity = FundEntity(fundItem)
                    entity.fenshiData = fenshiClient.getCachedData(list[index].code, list[index].market)
                    entity.change = zhangFuList[index]
                    entity.funItem.name = nameList[index]
                    entitys.add(entity)
                }
                return entitys
            }
        })
    }

    /**
     * Returns null for a null or empty list; otherwise returns codes in list order, matching
     * getMarket by index.
     */
    fun getCodes(list: List<FundItem>?): Array<String?>? {
        if (list == null || list.isEmpty()) return null
        return Array(list.size) { list[it].code }
    }

    fun getMarket(list: List<FundItem>?): Array<String?>? {
        if (list == null || list.isEmpty()) return null
        return Array(list.size) { list[it].market }
    }

    /**
     * page and size default to 1 and 10; an explicit null is sent as the string "null" because of
     * toString.
     */
    fun getFundList(callback: FundListCallback?, id: String, page: Int? = 1, size: Int? = 10) {
        LogUtil.debug(TAG, "getProfolioManager $id")

        val params: MutableMap<String, String> = HashMap(1)
        params["id"] = id
        params["page"] = page.toString()
        params["size"] = size.toString()

        HttpServiceManager.getF10FundService().getFundList(params)
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<List<FundItem>>(false) {
                    override fun next(model: List<FundItem>) {
                        LogUtil.debug(TAG, "suc $model")
                        callback?.onSucceed(model)
                    }

                    override fun error(e: ExceptionWrapper) {
                        super.error(e)
                        LogUtil.debug(TAG, "fail ${e.message}")
                        // Error code 10102 marks fund list failures (10101 is used for the manager
                        // call), and the detail carries the request parameters.
                        sendElk(10102, "id:$id page:$page size:$size", e.message)
                        callback?.onFailed(e.message)
                    }
                })
    }

    fun getFundManager(id: String, callback: FundManagerCallback?) {
        LogUtil.debug(TAG, "getProfolioManager $id")

        val params: MutableMap<String, String> = HashMap(1)
        params["id"] = id

        HttpServiceManager.getF10FundService().getFundManager(params)
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<FundManagerItem>(false) {
                    override fun next(model: FundManagerItem) {
                        LogUtil.debug(TAG, "suc $model")
                        callback?.onSucceed(model)
                    }

                    override fun error(e: ExceptionWrapper) {
                        super.error(e)
                        LogUtil.debug(TAG, "fail ${e.message}")
                        sendElk(10101, "id:$id", e.message)
                        callback?.onFailed(e.message)
                    }
                })
    }

    /**
     * message defaults to empty and is sent under the F10 business type.
     */
    private fun sendElk(errorCode: Int, detail: String, message: String = "") {
        ELKUtils.sendErrorElk(errorCode, message, ELKEnum.ELKBusinessType.F10, detail)
    }

    /**
     * Unsubscribes both clients but keeps the instances, so later requests reuse them.
     */
    fun clear() {
        if (mFenShiClient != null) {
            MiddlewareProxy.unSubscribe(mFenShiClient)
        }
        if (hqStockInfoClient != null) {
            MiddlewareProxy.unSubscribe(hqStockInfoClient)
        }
    }

}
