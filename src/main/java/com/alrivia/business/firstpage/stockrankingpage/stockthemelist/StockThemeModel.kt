/*
 * Loads the theme and plate ranking lists for the stock ranking page and fills quote columns of a
 * StuffTableStruct for them. Gateway requests return JSON that parseJsonResult or
 * parsePlateJsonResult turn into a StockRankingResponse, while quote columns come either from
 * HQStockInfoClient or from an IndustryGmsRepository whose map parseStruct writes into the table.
 * Every Observable built here does its work on the io scheduler and delivers on the Android main
 * thread. The repository path shares lastIndustryRep and industryGeneration under the instance
 * lock, so that only the newest request is sent and kept; clearPlate invalidates it. Failures are
 * logged through sendElk with code 62001 for theme lists and 62002 for constituent lists.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist

import android.text.TextUtils

import com.alrivia.business.R
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject
import com.alrivia.business.firstpage.component.industrytheme.layout.IndustryAndTopStockModel
import com.alrivia.business.firstpage.component.industrytheme.layout.IndustryDataListener
import com.alrivia.business.firstpage.component.industrytheme.layout.IndustryGmsRepository
import com.alrivia.business.firstpage.stockrankingpage.HQStockInfoClient
import com.alrivia.business.firstpage.stockrankingpage.PlateThemeInfoClient
import com.alrivia.business.firstpage.stockrankingpage.StockBaseModel
import com.alrivia.business.firstpage.stockrankingpage.StockRankingConstants
import com.alrivia.business.firstpage.stockrankingpage.bean.StockRankingResponse
import com.alrivia.business.firstpage.stockrankingpage.bean.StockRankingResponseContent
import com.alrivia.business.firstpage.stockrankingpage.bean.StockThemeRequest
import com.alrivia.business.prepost.util.toDoubleSafety
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.lib_http.work.ErrorData
import com.alrivia.sdk.offline.h5.model.ThemeTabConfig
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppLanguageManager
import unnamed.ColorTheme
import unnamed.EventBus2
import unnamed.LogUtil2
import unnamed.QuoteFormatter2
import unnamed.ServiceLocator5

/**
 * frameId, host, url and flag are passed unchanged to every CommonTransGWClient request this model
 * builds.
 */
class StockThemeModel(
    private var frameId: Int,
    private var host: String?,
    private var url: String?,
    private var flag: String?
) : StockBaseModel(), HQStockInfoClient.DataColorInteface {
    
    /**
     * Field ids requested by each IndustryGmsRepository; findMapValue later reads "37", "38" and
     * "39" back from the industry model.
     */
    val dataFields = listOf("199112", "275", "39", "38", "37")

    /**
     * Read once when the model is built, so a later change of the up/down color setting does not
     * affect an existing instance.
     */
    val isGreenUp = ServiceLocator5.getService(ColorTheme::class.java).isGreenForUp
    /**
     * Returns a color resource id, or -1 for no color; greenColor is the rising-value color and
     * redColor the falling one under the current setting. Type 38 is always rising and 39 always
     * falling; 34313 and 35286 go by the sign of the text, e.g. "+1.25%" becomes 1.25, which is
     * positive and gives greenColor. A null text or a value of zero gives -1.
     */
    private fun findColor(type: Int, v: String?): Int {
        val greenColor = if(isGreenUp) R.color.lh_new_green else R.color.lh_new_red
        val redColor = if(isGreenUp) R.color.lh_new_red else R.color.lh_new_green
        when (type) {
            38 -> return greenColor
            39 -> return redColor
            34313, 35286->{
                val isSetColor =
                    v?.replace("%", "")?.replace("+", "")?.toDoubleSafety(0.0) ?:  return -1
                if (isSetColor > 0) {
                    return greenColor
                } else if (isSetColor < 0) {
                    return redColor
                } else {
                    return -1
                }
            }
            else -> {
                return -1
            }
        }
    }

    /**
     * Both fields are read and written only inside synchronized(this), because the create block in
     * getStockPlantListByHQ runs on an io thread.
     */
    private var lastIndustryRep:IndustryGmsRepository? = null
    private var industryGeneration = 0
    /**
     * Looks up the map entry for a "market_code" key and formats one column; an unknown serverId
     * or a missing entry yields null. Case 37 subtracts fields 38 and 39 from 37 after truncating
     * each to Long, with a missing field counted as 0: 500.7, 200 and 100 give "200". Cases 35286
     * and 34313 divide changeRate by 100 before percent formatting, so 2.5 is formatted as 0.025.
     */
    private fun findMapValue(serverId: Int, key: String, map: Map<String, IndustryAndTopStockModel>): String? {
        var resultStr: String? = null
        when(serverId) {
            275 -> {
                map[key]?.topStockModel?.getChange()?.toString().also { resultStr = it }
            }
            35286 -> {
                QuoteFormatter2.formatDoublePercent(map[key]?.topStockModel?.changeRate?.div(100.0)).also { resultStr = it }
            }
            276 -> {
                map[key]?.topStockModel?.getPrice()?.toString().also { resultStr = it }
            }
            37 -> {
               val resultDdx = map[key]?.industryModel
               if (resultDdx != null) {
                   val ddx: Long = resultDdx.getDouble("37")?.toLong() ?: 0L
                   val ddy = resultDdx.getDouble("38")?.toLong() ?: 0L
                   val ddc = resultDdx.getDouble("39")?.toLong() ?: 0L
                   (ddx - ddy - ddc).toString().also { resultStr = it }
               }
            }
            38 -> {
               map[key]?.industryModel?.getString("38").also { resultStr = it }
            }
            39 -> {
                map[key]?.industryModel?.getString("39").also { resultStr = it }
            }
            34313-> {
                QuoteFormatter2.formatDoublePercent(map[key]?.industryModel?.changeRate?.div(100.0)).also { resultStr = it }
            }
        }
        return resultStr
    }

    /**
     * Builds one row per element of blockThematicPage.content, with the icon type copied from the
     * request. getJSONArray throws rather than returning null, so a missing key ends in the catch
     * below; a missing chnMsg in the empty case also throws there, and the JSONException is
     * emitted instead.
     */
    fun parseJsonResult( t: StockThemeRequest, result: JSONObject, emitter: ObservableEmitter<StockRankingResponse>) {
        val response = StockRankingResponse()
        val stockRankingList: MutableList<StockRankingResponseContent> = ArrayList()
        try {
            val blockThematicPage = result.getJSONObject("blockThematicPage")
            val jsonarr = blockThematicPage.getJSONArray("content")
            if (jsonarr == null || jsonarr.length() <= 0) {
                sendElk("全部板块更多列表请求失败", "result:$result",62001)
                emitter.onError(Exception(result.getString("chnMsg")))
                return
            }
            val len = jsonarr.length()
            for (i in 0 until len) {
                val bean = StockRankingResponseContent()
                val `object` = jsonarr.getJSONObject(i)
                bean.marketId = `object`.optString("indexMarket")
                bean.stockCode = `object`.optString("indexCode")
                bean.stockName = `object`.optString("indexName")
                bean.blockId = `object`.optString("blockId")
                bean.stockIcon = `object`.optString("iconUrl")
                bean.stockIconType = t.titleType
                // getStrData turns a blank or "null" percent into "--" and otherwise appends "%".
                bean.weekPercent = getStrData(`object`.optString("weekPercent"))
                bean.monthPercent = getStrData(`object`.optString("monthPercent"))
                // The block name follows the app language: Chinese text when it is Chinese,
                // English text for any other language.
                if (AppLanguageManager.isChinese()) {
                    bean.industries = `object`.optString("blockNameCh")
                } else {
                    bean.industries = `object`.optString("blockNameEn")
                }
                stockRankingList.add(bean)
            }
            // optBoolean returns false when "last" is absent, so the page is then treated as not
            // the last.
            response.setLast(blockThematicPage.optBoolean("last"))
        } catch (e: JSONException) {
           LogUtil2.printStackTrace(e)
           emitter.onError(e)
           return
        }
        // Rows are attached only after the whole array parsed, so a failure part-way emits an
        // error and no partial list.
        response.stockRankingList.addAll(stockRankingList)
        emitter.onNext(response)
    }

    /**
     * Same flow as parseJsonResult but over blockStockPage, reading market, code and name, with no
     * icon or week and month percents, and logging code 62002 on an empty list.
     */
    fun parsePlateJsonResult(result: JSONObject, emitter: ObservableEmitter<StockRankingResponse>) {
        val response = StockRankingResponse()
        val stockRankingList: MutableList<StockRankingResponseContent> = ArrayList()
        try {
            val blockThematicPage = result.getJSONObject("blockStockPage")
            val jsonarr = blockThematicPage.getJSONArray("content")
            if (jsonarr == null || jsonarr.length() <= 0) {
                sendElk("成分股列表请求失败", "result:$result",62002)
                emitter.onError(Exception(result.getString("chnMsg")))
                return
            }
            val len = jsonarr.length()
            for (i in 0 until len) {
                val bean = StockRankingResponseContent()
                val jsonobj = jsonarr.getJSONObject(i)
                bean.marketId = jsonobj.optString("market")
                bean.stockCode = jsonobj.optString("code")
                bean.stockName = jsonobj.optString("name")
                if (AppLanguageManager.isChinese()) {
                    bean.industries = jsonobj.optString("blockNameCh")
                } else {
                    bean.industries = jsonobj.optString("blockNameEn")
                }
                stockRankingList.add(bean)
            }
            response.setLast(blockThematicPage.optBoolean("last"))
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            emitter.onError(e)
            return
        }
        response.stockRankingList.addAll(stockRankingList)
        emitter.onNext(response)
    }

    /**
     * This model is passed as the client's DataColorInteface, so coloring there uses
     * colorByServerIdList below.
     */
    private var hqStockInfoClient = HQStockInfoClient(this)
    private var plateInfoClient: PlateThemeInfoClient = PlateThemeInfoClient()
    /**
     * Raising the generation makes any pending create block in getStockPlantListByHQ return
     * without sending, and the last repository is cancelled and detached so its callback no longer
     * writes into the table.
     */
    fun clearPlate() {
        MiddlewareProxy.unSubscribe(plateInfoClient)
        synchronized(this) {
            industryGeneration++
            lastIndustryRep?.cancelRequest()
            lastIndustryRep?.dataListener = null
        }
    }
    fun clearComponent() {
        MiddlewareProxy.unSubscribe(hqStockInfoClient)
    }



    /**
     * The generation is taken at call time, before subscription, so a later call or clearPlate
     * makes this Observable send nothing. Each repository update reruns parseStruct on the same
     * stuffTableStruct and emits that same instance again.
     */
    fun getStockPlantListByHQ(request: StockThemeRequest, stuffTableStruct: StuffTableStruct, startLine: Int, endLine: Int): Observable<StuffTableStruct> {
        val generation = synchronized(this) {
            lastIndustryRep?.cancelRequest()
            lastIndustryRep?.dataListener = null
            ++industryGeneration
        }
        val o = Observable.create<StuffTableStruct> {
            val callback = object : IndustryDataListener {
                override fun onValueChange(map: Map<String, IndustryAndTopStockModel>) {
                    parseStruct(request.hqDataTypeList, startLine, endLine, stuffTableStruct, map)
                    it.onNext(stuffTableStruct)
                }
            }

            // Column 34338 supplies the market id and column 4 the code of each row.
            val sListID = stuffTableStruct.getData(34338)
            val sListCode = stuffTableStruct.getData(4)
            // Using the shorter column keeps the loop in bounds: startLine 0, endLine 20 and
            // columns of 15 and 16 rows request rows 0 to 14.
            val size:Int = Math.min(sListCode.size, sListID.size)
            val listStockPage = ArrayList<Stock>()
            val min: Int = Math.min(size, endLine)
            for (i in startLine until min) {
                val stock = Stock.of(sListID[i], sListCode[i], Text.of(""))
                listStockPage.add(stock)
            }
            val repository = IndustryGmsRepository(listStockPage, dataFields)
            repository.dataListener = callback
            // Locks the model rather than the emitter, matching the lock taken in clearPlate and
            // at the top of this method.
            synchronized(this@StockThemeModel) {
                // A stale request stops here, leaving the Observable with no values.
                if (generation != industryGeneration) return@create
                repository.sendGmsRequest()
                lastIndustryRep = repository
            }
        }
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For each requested column, rows from max(startLine, 0) up to min(endLine, rowCount) get a
     * value from findMapValue and a color from findColor. A column absent from the table starts as
     * arrays of rowCount nulls and zeros; the size check guards an existing array shorter than
     * rowCount.
     */
    fun parseStruct(mDisplayKeyId: List<Int>, startLine: Int, endLine: Int, customStuff: StuffTableStruct, map:Map<String, IndustryAndTopStockModel>) {
        val unitsNum = customStuff.getRowCount()
        for (c in mDisplayKeyId) {
            val wenbenArray: Array<String?> = customStuff.getData(c) ?: arrayOfNulls(unitsNum)
            val sListColor = customStuff.getDataColor(c) ?: IntArray(unitsNum)
            for (l in startLine.coerceAtLeast(0) until  endLine.coerceAtMost(unitsNum)) {
                if (l < wenbenArray.size) {
                    val id = customStuff.getData(4)[l]
                    val key = customStuff.getData(34338).get(l)+"_"+id//MarketType_code
                    wenbenArray[l] = findMapValue(c, key, map)
                    sListColor[l] = findColor(c, wenbenArray[l])
                }
            }
            // Putting the arrays back is what stores a column that was newly created above.
            val wenBenListUm = customStuff.getDataTable()
            wenBenListUm.put(c, wenbenArray)
            val forceListColorUm = customStuff.getColorTable()
            forceListColorUm.put(c, sListColor)
        }
    }

    /**
     * Null means no value ids are colored by value.
     */
    override fun colorByValueIdList(): List<Int>? {
        return null
    }

    override fun colorByServerIdList(): List<Int>? {
        return StockRankingConstants.needColorServerList
    }

    /**
     * The request is appended to url through its toString; on failure code 62002 is logged and the
     * gateway's i18nMsg is emitted as the error.
     */
    fun getStockPlateList(request: StockThemeRequest): Observable<StockRankingResponse> {
        return Observable.create { emitter: ObservableEmitter<StockRankingResponse> ->
            CommonTransGWClient.Builder().setHost(host).setUrl(url + request).setFlag(flag).setFrameId(frameId).setCallback(object : TransCallbackJSONObject() {
                override fun onFailed(data: ErrorData?) {
                    sendElk("主题投资成分股列表请求失败","msg:$data",62002)
                    emitter.onError(Exception(data?.i18nMsg))
                }
                override fun onSucceed(msg: String, result: JSONObject) {
                    parsePlateJsonResult(result, emitter)
                }
            }).encryptBuild().requestR()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * optString yields "" for a missing key and "null" for a JSON null, and both show as "--";
     * "3.2" becomes "3.2%".
     */
    fun getStrData(data: String): String? {
        return if (TextUtils.isEmpty(data) || "null" == data) "--" else "$data%"
    }


    /**
     * Like getStockPlateList but for the theme list, logging 62001, with setBackground taking
     * request.isHideLoading.
     */
    fun getStockThemeList(request: StockThemeRequest): Observable<StockRankingResponse> {
        return Observable.create { emitter: ObservableEmitter<StockRankingResponse> ->
            CommonTransGWClient.Builder().setHost(host).setUrl(url + request).setFlag(flag)
                .setFrameId(frameId).setBackground(request.isHideLoading).setCallback(object : TransCallbackJSONObject() {
                override fun onFailed(data: ErrorData?) {
                    sendElk("主题投资全部板块列表请求失败","msg:$data",62001)
                    emitter.onError(Exception(data?.i18nMsg))
                }
                override fun onSucceed(msg: String, result: JSONObject) {
                    parseJsonResult(request, result, emitter)
                }
            }).encryptBuild().requestR()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each subscription registers the client on EventBus2 and replaces its single mParam, so only
     * the latest call's table, rows and callback get results.
     */
    fun getStockThemeListByHQ(
        request: StockThemeRequest,
        stuffTableStruct: StuffTableStruct,
        startLine: Int,
        endLine: Int
    ): Observable<StuffTableStruct> {
        return Observable.create { subscriber: ObservableEmitter<StuffTableStruct> ->
            EventBus2.register(hqStockInfoClient)
            val mObjectType = HQStockInfoClient.HQStockInfoClientParam(
                stuffTableStruct,
                request.hqDataTypeList,
                fun(result:StuffTableStruct){
                    subscriber.onNext(result)
                })
            mObjectType.setLine(startLine, endLine)
            hqStockInfoClient.mParam = mObjectType
            hqStockInfoClient.request()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Always returns a one-item list holding a plate tab built from empty strings.
     */
    fun getPlateEntityList(): List<StockThemeTabEntity>? {
        val list = mutableListOf<StockThemeTabEntity>()
        list.add(StockThemeTabFactory.createPlateTab("",""))
        return list
    }

    /**
     * One tab per configured entry, named in Chinese or English by app language; an absent config
     * list gives an empty list.
     */
    fun getThemeTabList(): List<StockThemeTabEntity> {
        val list = mutableListOf<StockThemeTabEntity>()
        ThemeTabConfig.getInstance().dataList?.let {
            for (index in it) {
                val item = StockThemeTabFactory.createThemeTab(if(AppLanguageManager.isChinese()) index.tagName else index.tagNameEn, index.tag, index.titleType,index.cbas)
                list.add(item)
            }
        }
        return list
    }

    fun getTimingRefreshTime(): Int {
        return ThemeTabConfig.getInstance().refreshTime
    }
    /**
     * Sends an error-level log under the "stockThemeList" tag with the given code, extra text and
     * message.
     */
    fun sendElk(msg:String,ext:String, errorCode:Int){
        ELKUtils.sendElk(errorCode, ext,"stockThemeList", ELKEnum.ELKLogType.E, msg)
    }

}
