/*
 * Fetches a list of code, name and market entries from a gateway endpoint and exposes it as an
 * RxJava Observable. The URL comes from UrlManager at construction, and the request object's
 * string form is appended to it. CommonTransGWClient then performs an encrypted background call
 * with the "get" flag. Success responses are parsed into EQBasicStockInfo entries. Failures are
 * reported to ELK and turned into onError.
 */
package com.alrivia.business.watchlists.dialog.theme

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject
import com.alrivia.business.firstpage.stockrankingpage.bean.SimpleStockThemeRequest
import com.alrivia.lib_http.work.ErrorData
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtil2

class ThemeModel(val frameId: Int) {

    companion object {
        const val TAG = "ThemeModel"

    }

    /**
     * Both are fixed in init: url from the "stock_theme_plate_list" key and flag as "get".
     */
    private var url: String
    private var flag: String
    private var host: String? = "4408_lighthorse_api"

    init {
        url = UrlManager.getInstance().getUrlByBuildType("stock_theme_plate_list")
        flag = "get"
    }

    /**
     * Expects blockStockPage.content to be an array. A missing object or array throws
     * JSONException, which ends in onError, and an empty array becomes a "data empty" error.
     */
    private fun parseJsonResult(
        jsonObject: JSONObject,
        emitter: ObservableEmitter<List<EQBasicStockInfo>>
    ) {
        LogUtil2.debug(TAG, jsonObject.toString())
        val themes: MutableList<EQBasicStockInfo> = ArrayList()
        try {
            val dataListObj = jsonObject.getJSONObject("blockStockPage").getJSONArray("content")
            if (dataListObj == null || dataListObj.length() <= 0) {
                emitter.onError(Exception("data empty"))
                return
            }
            // optString returns an empty string for a missing field, so entries with absent fields
            // are still added rather than skipped.
            for (i in 0 until dataListObj.length()) {
                val dataObj = dataListObj.getJSONObject(i)
                val bean = EQBasicStockInfo()
                bean.mStockCode = dataObj.optString("code")
                bean.mStockName = dataObj.optString("name")
                bean.mMarket = dataObj.optString("market")
                themes.add(bean)
            }
            // The whole list is emitted once, as a single item.
            emitter.onNext(themes)
        } catch (e: JSONException) {
            emitter.onError(e)
        }
    }

    /**
     * Network work is subscribed on the io scheduler, and results are delivered on the Android
     * main thread.
     */
    fun getStockThemeList(stockThemeRequest: SimpleStockThemeRequest): Observable<List<EQBasicStockInfo>> {
        // The request is issued inside create, so each subscription sends its own request.
        return Observable.create<List<EQBasicStockInfo>> { emitter ->
            val urlTemp = "$url$stockThemeRequest"
            // The query part is appended through SimpleStockThemeRequest's toString.
            CommonTransGWClient.Builder()
                .setHost(host)
                .setUrl(urlTemp)
                .setFlag(flag)
                .setFrameId(frameId)
                .setBackground(true)
                .setCallback(object : TransCallbackJSONObject() {
                    override fun onFailed(data: ErrorData?) {
                        // 主动加一个elk埋点
                        ELKUtils.sendErrorElk(62001, "主题投资全部板块列表请求失败",
                            ELKEnum.ELKBusinessType.ZIXUAN, "msg:$data")
                        // The exception message is the localized message from ErrorData, or null
                        // when no data came back.
                        emitter.onError(Exception(data?.i18nMsg))
                    }

                    override fun onSucceed(msg: String, jsonObject: JSONObject) {
                        // Parsing runs in the client callback and pushes its result or error
                        // straight into this emitter.
                        parseJsonResult(jsonObject, emitter)
                    }
                })
                .encryptBuild()
                .requestR()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
