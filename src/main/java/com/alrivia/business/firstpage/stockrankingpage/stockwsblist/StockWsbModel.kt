/*
 * Wraps two list fetches as RxJava Observables that work on the io scheduler and deliver on the
 * Android main thread. The first sends a gateway request built from host, url, flag and frameId,
 * then parses the JSON reply into a StockListBaseBean. The second refreshes quote fields for a
 * slice of existing rows through one shared StockListInfoClient. That client is created once and
 * given this model as its color callback in init. Each quote call reconfigures it, and clear()
 * unsubscribes it from MiddlewareProxy.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist

import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject
import com.alrivia.business.firstpage.stockrankingpage.StockBaseModel
import com.alrivia.business.firstpage.stockrankingpage.StockListInfoClient
import com.alrivia.business.firstpage.stockrankingpage.StockListUtils
import com.alrivia.business.firstpage.stockrankingpage.StockRankingConstants
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean
import com.alrivia.business.firstpage.stockrankingpage.bean.StockWsbRequest
import com.alrivia.lib_http.work.ErrorData
import com.evtanix.middleware.MiddlewareProxy
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import unnamed.EventBus2
import java.util.Arrays

class StockWsbModel(private var frameId: Int, private var host: String?, private var url: String?, private var flag: String?) : StockBaseModel(), StockListInfoClient.DataColorInteface {
    /**
     * One client is reused by every getStockWsbListByHQ call, so each call replaces the param set
     * by the one before.
     */
    private var stockInfoClient: StockListInfoClient = StockListInfoClient(null)

    init {
        // Lets the client read the two color id lists below from this model.
        stockInfoClient.setDataColorInteface(this)
    }

    fun clear() {
        if (stockInfoClient != null) {
            MiddlewareProxy.unSubscribe(stockInfoClient)
        }
    }

    /**
     * The request's toString() is appended to url, so it supplies the query part. A reply with
     * non-empty content emits once through onNext, and an empty or null content becomes onError
     * carrying the reply's chnMsg. Neither path calls onComplete.
     */
    fun getStockWsbList(request: StockWsbRequest):Observable<StockListBaseBean> {
        return Observable.create<StockListBaseBean>(ObservableOnSubscribe {
            CommonTransGWClient.Builder().setHost(host).setUrl(url+request.toString()).setFlag(flag).setFrameId(frameId)
                       .setCallback(object : TransCallbackJSONObject() {
                           override fun onSucceed(i18nMsg: String, jsonObject: JSONObject) {
                               val stockBaseBeanList = jsonWSBResult(request,jsonObject)
                               if (stockBaseBeanList.content != null && stockBaseBeanList.content.isNotEmpty()) {
                                   it.onNext(stockBaseBeanList)
                               } else {
                                   it.onError(Exception(jsonObject.getString("chnMsg")))
                               }
                           }

                           override fun onFailed(errorData: ErrorData?) {
                               // The failure is sent to the log with code 62003 before the error
                               // reaches subscribers.
                               StockListUtils.sendElk("WSB列表请求失败", "msg:" + errorData, 62003, "stockWsbList")
                               it.onError(Exception(errorData?.i18nMsg))
                           }
                       }).encryptBuild().requestR()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun colorByServerIdList(): MutableList<Int>? {
        return StockRankingConstants.needColorServerList
    }

    override fun colorByValueIdList(): MutableList<Int>? {
        // Returns a fixed list with one id.
        return Arrays.asList(35292)
    }

    /**
     * Fills quote data for the rows from minline to maxLine of stockListData. Every result the
     * client passes back is emitted through onNext, so one subscription can emit many times and
     * never completes.
     */
    fun getStockWsbListByHQ(request: StockWsbRequest, stockListData: MutableList<StockListBaseBean.ContentBean>, minline: Int, maxLine: Int): Observable<MutableList<StockListBaseBean.ContentBean>> {
        return Observable.create<MutableList<StockListBaseBean.ContentBean>>(ObservableOnSubscribe {
            // Removes the shared client from EventBus2 before it gets its new param and request.
            EventBus2.unregister(stockInfoClient)
            val param = StockListInfoClient.StockListInfoClientParam(stockListData, request.hqDataTypeList) { results ->
                it.onNext(results)
            }
            param.setLine(minline, maxLine)
            stockInfoClient.setParam(param)
            stockInfoClient.request()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
