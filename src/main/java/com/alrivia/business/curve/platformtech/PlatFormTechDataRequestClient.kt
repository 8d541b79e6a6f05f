/*
 * Builds a platform-indicator formula request for an A-share stock, sends it through the request
 * buffer, and turns the text response into indicator data for a listener. requestType() must run
 * first: getRequestParams sets stockInfo, period and the trace id, and receive() relies on all
 * three. receive() parses each response and merges it into the stored platFormTechData when the
 * period matches. It then aligns the series' times with the cached K-line curve in dataRepair and
 * posts a clone to the listener on the UI thread. Failures go to the listener as error codes, to
 * the error log through PlatformTechController, or both.
 */
package com.alrivia.business.curve.platformtech

import android.text.TextUtils

import com.alrivia.business.curve.CurveXmlConfig
import com.alrivia.business.curve.controller.RequestStruct
import com.alrivia.business.curve.data.CurveColorTextModel
import com.alrivia.business.curve.data.CurveDataBean
import com.alrivia.business.curve.data.CurveDataManager
import com.alrivia.business.curve.data.CurveDataProvider
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.data.CurveUtilTool
import com.alrivia.business.curve.tech.platform.PlatformTechController
import com.alrivia.business.curve.view.TechUnit
import com.zenvivo.android.b2c.gms.exception.QueueFullException
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.EventStruct
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.ResourceStruct
import unnamed.StockTypeUtil
import unnamed.ThreadUtils2

/**
 * Acts as the message receiver for its own request: getInstanceid registers this object with
 * EventBus2, and the returned id is sent with the buffered request.
 */
class PlatFormTechDataRequestClient(
        private val mRequestManager: CurveDataManager.RequestManager,
        var requestStruct: RequestStruct,
        var mRequestType: Int) : MessageReceiver3 {
    /**
     * Data accumulated across responses; a response with the same period is merged in, and one
     * with another period replaces it.
     */
    private var platFormTechData: PlatFormTechData? = null
    /**
     * Id returned by EventBus2.register, or -1 if the queue is full; removeRequest uses it to find
     * the buffered entry.
     */
    private var instanceID = 0
    var frameId = 0
    var pageId = 0
    /**
     * Set by getRequestParams; receive() uses it to look up the K-line curve when responses
     * arrive.
     */
    var period: String = ""
    var stockInfo: EQBasicStockInfo? = null
    /**
     * Send time in milliseconds, used only to log how long a response or failure took.
     */
    var requestTime: Long = 0L
    /**
     * The one pending timeout task; stopTimer cancels it before a new one is posted and when a
     * response arrives.
     */
    var timeOutRunnable: Runnable? = null
    var latestRequestParam: String = ""
    /**
     * Built by generateTraceId for each successful parameter build; sent as traceid and attached
     * to every error log.
     */
    var mLatestRequestTraceId: String = ""

    /**
     * Placeholder floater model: one "--" item for 0 (left floater), and two for 1 (bottom
     * floater).
     */
    private fun createFloaterTextModel(i: Int): CurveColorTextModel {
        val curveColorTextModel = CurveColorTextModel()
        curveColorTextModel.addItem("--", 0, "--", 0)
        if (i == 1) {
            curveColorTextModel.addItem("--", 0, "--", 0)
        }
        return curveColorTextModel
    }

    /**
     * 根据接口返回的技术名称创建文案
     */
    private fun createTechNameTextModel(data: PlatFormTechData?): CurveColorTextModel? {
        // Depends on createCurveColorTextModel, so it returns null when the indicator has no
        // usable line list.
        data?.tech ?: return null
        val curveColorTextModel =
                createCurveColorTextModel(data) ?: return null
        curveColorTextModel.setParamText(data.tech?.techName)
        // Tech name colour is -1 passed through HexinUtils.getTransformedColor for the app
        // context.
        curveColorTextModel.setParamTextColor(HexinUtils.getTransformedColor(-1, HexinApplication.getApp()))
        return curveColorTextModel
    }

    /**
     * 创建 技术名 且 设置技术名颜色
     */
    private fun createCurveColorTextModel(data: PlatFormTechData?): CurveColorTextModel? {
        // Returns null when tech, platformTech or lineList is missing or empty. If every line is
        // skipped it still returns a model, but with no items.
        if (data?.tech == null) return null
        val curveColorTextModel = CurveColorTextModel()
        val list =
                (if (data.tech != null && data.tech?.platformTech != null) data.tech?.platformTech?.lineList else null) ?: return null
        if (list.isEmpty()) return null
        // Adds only lines that have both non-empty data and non-empty colours; each item uses the
        // first colour for name and value, with "--" as the initial value.
        for (lineDesc in list) {
            val lineName = lineDesc.lineName
            val dataByName = data.getDataByName(lineName) ?: continue
            if (dataByName.isEmpty()) continue
            val colorByName = data.getColorByName(lineName) ?: continue
            if (colorByName.isEmpty()) continue
            curveColorTextModel.addItem(lineName, colorByName[0], "--", colorByName[0])
        }
        return curveColorTextModel
    }

    /**
     * @param curveObj MAXUP
     * @param data     SINGLE
     * @return Boolean
     */
    private fun dataRepair(curveObj: CurveObj?, data: PlatFormTechData): Boolean {
        // Aligns the indicator's time series with the K-line times from curveObj.getData(1). It
        // inserts NaN at missing times and drops times the K-line lacks, then writes the results
        // back into data.data, with the new time list going under key "1". Example: K-line
        // [1,2,3,4] and indicator [1,3,5] give lost [2,4] and surplus [5]. 2 goes in at index 1
        // and 4 at index 3, then 5 is removed, leaving [1,2,3,4]. Returns true when already
        // aligned or repaired.
        var dataRepaired = false
        // Locks the data object so the read, rebuild and write-back of its series are not
        // interleaved with other code synchronizing on the same object.
        synchronized(data) {
            val hqTime = curveObj!!.getData(1) ?: return false
            if (hqTime.isEmpty()) return false
            val platFormTechTime = data.hQTimeDate ?: return false
            if (platFormTechTime.isEmpty()) return false
            // Same count and same first time are taken as already aligned, and no per-element
            // comparison is made.
            if (data.dataCount == hqTime.size && platFormTechTime[0] == hqTime[0]) {
                LogUtil2.info(TAG, "dataRepair() --> platFormTechData.getDataCount() = "
                        + data.dataCount + ", platFormTechTime[0] = "
                        + platFormTechTime[0] + "  hqTime[0] = " + hqTime[0])
                return true
            }
            val dataTime = data.hQTimeDate ?: return false
            if (dataTime.isEmpty()) return false
            val destHqTime = hqTime.toMutableList()
            val destDataTime = dataTime.toMutableList()
            // 缺失时间数据
            val lostDate = destHqTime.toMutableList()
            lostDate.removeAll(destDataTime)
            // 多余时间数据
            val surplusDate = destDataTime.toMutableList()
            surplusDate.removeAll(hqTime.toMutableList())
            // Same set of times but a different count (for example duplicates) leaves the data
            // untouched and returns false.
            if (lostDate.isEmpty() && surplusDate.isEmpty()) {
                return false
            }
            // Edits are made on copies, so an early return false (such as a NaN time) leaves
            // data.data unchanged.
            val outData = HashMap<String, MutableList<Double>>()
            for ((key, value) in data.data) {
                outData[key] = value.toMutableList()
            }
            if (lostDate.isNotEmpty()) { //补充缺失数据
                LogUtil2.debug(TAG, "dataRepair() -> lostDate.size = ${lostDate.size}")
                // 从上一次插入位置继续查找
                var startIndex = 0
                for (lostItem in lostDate) {
                    val lostTime = lostItem
                    var inserted = false
                    for (i in startIndex until destDataTime.size) {
                        when {
                            // A NaN time cannot be ordered, so the repair is abandoned without
                            // writing anything back.
                            destDataTime[i].isNaN() -> return false
                            destDataTime[i] > lostTime -> {
                                destDataTime.add(i, lostTime)
                                // 各指标补位 Double.NaN
                                for ((key, value) in outData) {
                                    // Key "1" is skipped here because its values are rebuilt from
                                    // destDataTime at the end.
                                    when (key) {
                                        "1" -> continue
                                        else -> if (i < value.size) {
                                            // A series shorter than the time list gets the NaN
                                            // appended rather than inserted.
                                            value.add(i, Double.NaN)
                                        } else {
                                            value.add(Double.NaN)
                                        }
                                    }
                                }
                                startIndex = i
                                inserted = true
                                break
                            }
                        }
                    }
                    // 晚于所有已有时间的缺失数据追加到末尾
                    if (!inserted) {
                        destDataTime.add(lostTime)
                        for ((key, value) in outData) {
                            if (key != "1") {
                                value.add(Double.NaN)
                            }
                        }
                        // Later lost times can only fall after this appended one, so scanning
                        // resumes at the end.
                        startIndex = destDataTime.size - 1
                    }
                }
            }
            if (surplusDate.isNotEmpty()) {
                LogUtil2.debug(TAG, "dataRepair() -> surplusDate.size = ${surplusDate.size}")
                for (surplusItem in surplusDate) {
                    val wantDropTime = surplusItem
                    // Found by value, so for duplicated times only the first occurrence is removed
                    // on each pass.
                    val index = destDataTime.indexOf(wantDropTime)
                    // 各指标移除多余数据
                    if (index > -1) {
                        destDataTime.removeAt(index)
                        for ((key, value) in outData) {
                            when (key) {
                                "1" -> continue
                                else -> value.removeAt(index)
                            }
                        }
                    }
                }
            }
            // Only keys already in data.data are written back; key "1" takes the adjusted time
            // list and every other key takes its padded or trimmed copy.
            for (key in data.data.keys) {
                if (key == "1") {
                    data.data[key] = destDataTime.toDoubleArray()
                    continue
                }
                data.data[key] = outData[key]!!.toDoubleArray()
            }
            dataRepaired = true
            return dataRepaired
        }
    }

    //平台技术指标数据下发
    private fun dispatchPlatFormTechData(curveObj: CurveObj?, platFormTechData: PlatFormTechData) {
        // Without a listener the data is neither repaired nor dispatched.
        if (requestStruct.onPlatFormTechDataReceivedListener != null) {
            //时间数据缺失修复
            if (curveObj != null) {
                // The repair result is not checked; the data is dispatched whether or not
                // alignment succeeded.
                dataRepair(curveObj, platFormTechData)
            }

            LogUtil2.info(TAG, "PlatformTechData.totalCount = "
                    + platFormTechData.dataCount
                    + "  KlineCount = "
                    + if (curveObj == null) 0 else curveObj.totalCount)
            platFormTechData.curveObj = curveObj
            // Zero value and colours are computed after the repair, so they see the NaN-padded
            // series.
            platFormTechData.calculateZeroValue()
            platFormTechData.calculateColors()

            // Text models are built once and kept on the stored data, so later merged responses
            // reuse them.
            if (platFormTechData.techNameTextModel == null) {
                platFormTechData.techNameTextModel = createTechNameTextModel(platFormTechData)
            }
            if (platFormTechData.leftFloatTextModel == null) {
                platFormTechData.leftFloatTextModel = createFloaterTextModel(0)
            }
            if (platFormTechData.bottomFloatTextModel == null) {
                platFormTechData.bottomFloatTextModel = createFloaterTextModel(1)
            }
            // The listener gets the clone, not the stored instance that later responses merge
            // into.
            val tempPlatFormTechData = platFormTechData.clone()

            ThreadUtils2.runOnUiThread {
                requestStruct.onPlatFormTechDataReceivedListener!!.onPlatFormTechDataReceived(tempPlatFormTechData)
            }
        }
    }

    /**
     * Reports an error code and message to the listener on the UI thread; nothing happens without
     * a listener.
     */
    private fun dispatchRequestError(code: Int, message: String) {
        if (requestStruct.onPlatFormTechDataReceivedListener != null) {
            ThreadUtils2.runOnUiThread {
                requestStruct.onPlatFormTechDataReceivedListener!!.onTechDataRequestError(
                        CurveDataBean.ResponseMessage(code, message)
                )
            }
        }
    }

    /**
     * Trace id is the user id, an underscore and the current market-time milliseconds.
     */
    private fun generateTraceId(): String
            = MiddlewareProxy.getUserId() + "_" +
            MarketDateUtils.currentMillis()

    private fun getCurveConfig(struct: RequestStruct): CurveXmlConfig? {
        // Looks up the config by struct.rid only when the filter map is non-empty, and returns
        // null otherwise.
        return if (CurveDataProvider.getInstance().curveConfigFilter.size > 0) CurveDataProvider
                .getInstance().curveConfigFilter[struct.rid]
        else null
    }

    private fun getFrameid(struct: RequestStruct, type: Int): Int {
        var ret = frameId
        // The current frameId is kept unless the request type is 0 or no frame id is set yet. In
        // either case the config's frameid is used if a config exists; for example, frameId 0 with
        // type 2 still reads the config.
        if (type == 0 || ret == 0) {
            val f1CurveConfig = getCurveConfig(struct)
            if (null != f1CurveConfig) {
                ret = f1CurveConfig.frameid
            }
        }
        return ret
    }

    private fun getInstanceid(msgHandler: MessageReceiver3): Int {
        try {
            // Registration yields the instance id that routes responses back to receive().
            return EventBus2.register(msgHandler)
        } catch (tooMuchObjectException: QueueFullException) {
            LogUtil2.printStackTrace(tooMuchObjectException)
        }

        // -1 marks a failed registration.
        return -1
    }

    /**
     * Same rule as getFrameid: the config's pageid is used when the type is 0 or pageId is still
     * 0.
     */
    private fun getPageid(struct: RequestStruct, type: Int): Int {
        var ret = pageId
        if (type == 0 || ret == 0) {
            val f1CurveConfig = getCurveConfig(struct)
            if (null != f1CurveConfig) {
                ret = f1CurveConfig.pageid
            }
        }
        return ret
    }

    /**
     * 创建请求参数
     * @param struct RequestStruct
     * @return String
     */
    private fun getRequestParams(struct: RequestStruct): String {
        // 接口请求参数拼接
        val techFormula: String = struct.tech?.platformTech?.config ?: ""
        // An empty string return means failure. requestType treats "" as abort, so every rejection
        // below returns "".
        if (TextUtils.isEmpty(techFormula)) {
            LogUtil2.error("AM_CURVE",
                "PlatFormTechDataRequestClient_getRequstParams() -> TextUtils.isEmpty(techFormula)"
            )
            return ""
        }
        var stockCode: String? = ""
        var marketid: String? = ""
        val paramMaps = struct.valueMap
        // Without "stockcode", stockCode stays "" and the empty-code check below rejects the
        // request. stockInfo keeps any value from an earlier call.
        if (paramMaps.containsKey("stockcode")) {
            stockCode = paramMaps["stockcode"] ?: ""
            marketid = paramMaps["marketid"] ?: ""
            stockInfo = EQBasicStockInfo(paramMaps["stockname"], stockCode, marketid)
        }
        // 现阶段平台技术仅仅针对沪深A股公式进行计算
        if (!StockTypeUtil.isAStock(stockInfo)) {
            LogUtil2.error("AM_CURVE",
                "PlatFormTechDataRequestClient _getRequstParams() --> !StockMarketUtils.isA(stockInfo)"
            )
            return ""
        }
        if (TextUtils.isEmpty(stockCode)) {
            LogUtil2.error("AM_CURVE",
                "PlatFormTechDataRequestClient _getRequstParams() --> TextUtils.isEmpty(code)"
            )
            return ""
        }

        // 当前仅日周期数据进行公式计算
        if (paramMaps.containsKey("period")) {
            period = paramMaps["period"] ?: ""
        } else if (MiddlewareProxy.getmRuntimeDataManager() != null) {
            period = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getPeriod(marketid).toString()
        }

        // Only period "5" is accepted. This rejection and the cq rejection are the only ones
        // reported to the listener; the others are only logged.
        if (!TextUtils.equals(period, "5")) {
            val errorMsg = HexinApplication.getApp().getString(R.string.notsupport_period)
            dispatchRequestError(ERRORCODE_PERIOD_NOT_SUPPORT, errorMsg)
            LogUtil2.error("AM_CURVE",
                "PlatFormTechDataRequestClient _getRequstParams() --> is not period day period: $period"
            )
            return ""
        }
        // Asks for one bar fewer than the cached curve holds. If there is no curve, or it holds
        // exactly 1 bar, count becomes 0 and the listener's getRequestCount(0) is used; this needs
        // the listener to be a TechUnit.
        val curveData = mRequestManager.getMaxUpUnitCurveObj(stockCode, period)
        var count =
                if (curveData == null) 0 else curveData.totalCount - 1
        if (count == 0) {
            count = (struct.onPlatFormTechDataReceivedListener as TechUnit).getRequestCount(0)
        }
        // 如果有复权字段，则复权值使用复权字段，否则 获取当前全局复权值
        var cq = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().statQ
        if (paramMaps.containsKey("quan")) {
            // A "quan" entry overrides the global statQ. A non-numeric value makes toInt() throw.
            val cqStr: String = paramMaps["quan"]!!
            cq = cqStr.toInt()
        }
        // Any adjustment value other than 10 is rejected with ERRORCODE_CQ_NOT_SUPPORT.
        if (cq != 10) {
            val errorMsg = HexinApplication.getApp().getString(R.string.notsupport_cq)
            dispatchRequestError(ERRORCODE_CQ_NOT_SUPPORT, errorMsg)
            return ""
        }
        val requestQuanParam = CurveUtilTool.getRequestQuanParam(cq)
        val techId = struct.techid
        //平台技术需要在请求时传入指定参数 techid= ,tech=CUST
        mLatestRequestTraceId = generateTraceId()
        // Parameters are CRLF-separated key=value lines, and the count is sent negated; for
        // example, 120 bars becomes klinecount=-120.
        var requestParams = ("\r\nstockcode=" + stockCode + "\r\n" + "klinecount=" + -count + "\r\n" + "klineperiod="
                + period + "\r\n" + "addid=19,\r\n" + "" + requestQuanParam + "\r\n" + "ssis=1\r\n" + "nopush=0"
                + "\r\n" + "techid=" + techId + "\r\n"
                + "tech=CUST\r\n" + "techformula=" + techFormula + "\r\n"
                + "traceid=" + mLatestRequestTraceId)

        // marketcode is appended only when HexinUtils accepts the market id.
        if (HexinUtils.isMarketIdAvailable(marketid)) {
            requestParams += "\r\nmarketcode=$marketid"
        }
        return requestParams
    }

    private fun stopTimer() {
        timeOutRunnable?.apply {
            ThreadUtils2.removeCallbacks(this)
        }
    }

    override fun receive(struct: BaseStruct) {
        // Any incoming struct cancels the timeout, even one that turns out to be an error.
        stopTimer()
        var curveObj: CurveObj? = null
        when (struct) {
            is ResourceStruct -> {
                // Only a type 5 resource with a buffer is parsed; everything else is logged as
                // error "1001".
                if (struct.type == 5 && struct.buffer != null) {
                    if (!struct.isRealData) {
                        LogUtil2.info(TAG, "request succeed consume time: " + (System.currentTimeMillis() - requestTime))
                    }
                    val result = try {
                        // Decoded with the platform default charset.
                        String(struct.buffer, Charset.defaultCharset())
                    } catch (e: UnsupportedEncodingException) {
                        LogUtil2.printStackTrace(e)
                        return
                    }
                    // stockInfo must already be set by getRequestParams, or the !! throws.
                    val tempPlatFormTechData = PlatFormTechData.parseData(result, stockInfo!!,
                            requestStruct.realTechId.toString(),requestStruct.techName,mLatestRequestTraceId) ?: run {
                        LogUtil2.info("PLATFORM_TECH", "PlatFormTechDataRequestClient_PlatFormTechDataRequestClient-->tempPlatFormTechData == null, techid=${requestStruct.techid}, techname=${requestStruct.tech?.techName}, stockCode=${if (stockInfo == null) null else stockInfo!!.mStockCode}")
                        return
                    }
                    // Responses for another techid are dropped; this can happen if the request
                    // struct changed since sending.
                    if (tempPlatFormTechData.techId != requestStruct.techid) {
                        LogUtil2.info("PLATFORM_TECH","PlatFormTechDataRequestClient_PlatFormTechDataRequestClient-->tempPlatFormTechData.getTechId() != requestStruct.getTechid(), techid=${requestStruct.techid}, techname=${requestStruct.tech?.techName}, stockCode=${if (stockInfo == null) null else stockInfo!!.mStockCode}")
                        return
                    }

                    LogUtil2.info(TAG,"receiveDataCount = ${tempPlatFormTechData.dataCount}")
                    tempPlatFormTechData.tech = requestStruct.tech
                    tempPlatFormTechData.isRealData = struct.isRealData
                    if (platFormTechData != null) {
                        val tmpPeriod = tempPlatFormTechData.period
                        val savePlatFormTechData = platFormTechData
                        if (tmpPeriod == savePlatFormTechData!!.period) {
                            val originCount = savePlatFormTechData.dataCount
                            savePlatFormTechData.mergeData(tempPlatFormTechData)
                            val currentDataCount = savePlatFormTechData.dataCount
                            // After a merge, a positive endIndex is shifted by the number of added
                            // points. For example, 100 points growing to 105 moves endIndex 80 to
                            // 85.
                            if (savePlatFormTechData.endIndex > 0) {
                                savePlatFormTechData.endIndex += (currentDataCount - originCount)
                            }
                        } else {
                            platFormTechData = tempPlatFormTechData
                        }
                    } else {
                        platFormTechData = tempPlatFormTechData
                    }
                    if (stockInfo != null) {
                        // Uses the period field from the last request, not the response's period,
                        // to find the K-line for alignment.
                        curveObj = mRequestManager.getMaxUpUnitCurveObj(stockInfo!!.mStockCode, period)
                    }
                    dispatchPlatFormTechData(curveObj, platFormTechData!!)
                } else {
                    PlatformTechController.sendErrorLog("1001", "xml或者其他类型ResourceStruct",
                            stockInfo?.mStockCode ?: "", requestStruct.realTechId.toString(),requestStruct.techName,mLatestRequestTraceId)
                }
            }
            is EventStruct -> {
                val removeRequest: EventStruct = struct
                val errorMsg = removeRequest.description
                // The listener only hears the unsupported-formula error for non-real-time events;
                // error "1002" is logged in every case.
                if (!removeRequest.isRealData) {
                    val notSupportMsg = HexinApplication.getApp().getString(R.string.notsupport_tech)
                    dispatchRequestError(ERRORCODE_FORMULA_NOT_SUPPORT, notSupportMsg)
                    LogUtil2.info("PlatFormTechDataRequestClient ",
                            "request failed consume time: " + (System.currentTimeMillis() - requestTime))
                }
                LogUtil2.info("PLATFORM_TECH",
                        "PlatFormTechDataRequestClientreceivedata->struct is StuffTextStruct " +
                                " content = ${errorMsg ?: "null"}" +
                                " , techid=${requestStruct.techid}" + ", techname=${requestStruct.tech?.techName ?: ""}, stockCode=${stockInfo?.mStockCode ?: ""}")
                LogUtil2.info("PLATFORM_TECH", "PlatFormTechDataRequestClient_requestParams = $latestRequestParam\ntechName = ${requestStruct.tech?.techName ?: ""}")
                PlatformTechController.sendErrorLog("1002","textStruct and content = ${removeRequest.description}",
                        stockInfo?.mStockCode ?: "", requestStruct.realTechId.toString(),requestStruct.techName,mLatestRequestTraceId)

            }
            else -> PlatformTechController.sendErrorLog("1003","其他Struct",
                stockInfo?.mStockCode ?: "", requestStruct.realTechId.toString(),requestStruct.techName,mLatestRequestTraceId)
        }
    }

    /**
     * Drops this client's buffered request, keyed by frameId and instanceID, and cancels the
     * pending timeout.
     */
    fun removeRequest() {
        RequestBuilder4.requestBuffer().removeBuff(frameId, 4029, instanceID)
        stopTimer()
    }

    /**
     * Left empty; sending is done by requestType().
     */
    override fun request() {}

    /**
     * Does nothing without a tech or a listener. Otherwise it builds parameters, registers for
     * responses and resolves frame and page ids. It then buffers and flushes the request and
     * starts a 10-second timeout.
     */
    fun requestType() {
        if (requestStruct.tech == null || requestStruct.onPlatFormTechDataReceivedListener == null) {
            LogUtil2.info("PLATFORM_TECH", "PlatFormTechDataRequestClient requestStruct.tech == null || requestStruct.onPlatFormTechDataReceivedListener == null, stockCode = ${stockInfo?.mStockCode ?: ""}")
            return
        }
        // 设置公式计算接口请求参数
        latestRequestParam = getRequestParams(requestStruct)
        if (TextUtils.isEmpty(latestRequestParam)) {
            LogUtil2.info("PLATFORM_TECH", "PlatFormTechDataRequestClient _PlatFormTechDataRequestClient().mRequestType()-->TextUtils.isEmpty(requestParam), techId = ${requestStruct.techid}, techName = ${requestStruct.tech?.techName}, stockCode = ${stockInfo?.mStockCode ?: ""}")
            return
        }
        // Registration happens on every send, so each call takes a fresh instance id.
        instanceID = getInstanceid(this)
        frameId = getFrameid(requestStruct, mRequestType)
        pageId = getPageid(requestStruct, mRequestType)
        RequestBuilder4.requestBuffer().addToBuff(frameId, pageId, instanceID, latestRequestParam)
        RequestBuilder4.dispatcher().setEnabled(true).flush()

        requestTime = System.currentTimeMillis()
        stopTimer()
        timeOutRunnable = Runnable {
            PlatformTechController.sendErrorLog("1008","请求超时",
                stockInfo?.mStockCode ?: "", requestStruct.realTechId.toString(),requestStruct.techName,mLatestRequestTraceId)
        }.apply {
            // On timeout only error "1008" is logged; the listener is not notified.
            ThreadUtils2.postDelayed(this, 10000)
        }
    }

    /**
     * The request type decides whether getFrameid and getPageid reread the config; type 0 always
     * rereads it.
     */
    fun updateRequestTyple(mRequestType: Int) {
        this.mRequestType = mRequestType
    }

    /**
     * Error codes passed to the listener in CurveDataBean.ResponseMessage by dispatchRequestError.
     */
    companion object {

        private const val TAG = "PlatFormTechDataRequestClient"

        // 错误码定义
        // 公式不支持
        const val ERRORCODE_FORMULA_NOT_SUPPORT = 0
        // 仅支持日周期
        const val ERRORCODE_PERIOD_NOT_SUPPORT = 1
        // 复权方式不支持
        const val ERRORCODE_CQ_NOT_SUPPORT = 2
    }


}
