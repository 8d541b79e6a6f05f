/*
 * Keeps drawn chart graphs (lines, rectangles and similar) for each stock in memory and on disk,
 * and syncs them with a server through DrawLineRequestManager. A chart request enters at
 * prepareDrawLineData, which picks one stock and period and may first fetch the server's
 * stock-to-version list. loadCacheAndRequest then compares cached and server versions to choose
 * between reading the local XML cache and downloading a Base64 zip, which DrawLineRequestListener
 * unpacks. Parsed graphs pass through notifyData into DrawLineDataModel objects held by soft
 * references, and OnReceiveDrawLineDataListener is told whether the version changed. saveAndUpload
 * writes edits back to the cache file and the version map, and UploadFinishListener updates
 * versions after an upload. init must run first for each user, since it resets every map and sets
 * lastAuthTime.
 */
package com.alrivia.business.curve.customgraph.drawline

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray

import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomAutoHoldLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomGoldSection
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPassage
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPoint
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomRect
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewUnSupportCustomGraph
import com.alrivia.business.curve.data.CurveDataManager
import com.alrivia.business.curve.view.CurveConfig
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringReader
import java.lang.ref.SoftReference

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

import unnamed.BackgroundExecutor
import unnamed.DanmakuConfig
import unnamed.FileUtils4
import unnamed.HandlerUtils
import unnamed.HexinToast
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.SharedPrefs
import unnamed.StockTypeUtil

/**
 * 同步画线管理类
 */
class DrawLineDataManager private constructor() {

    // 请求服务器股票列表的监听器
    private var stockListRequestListener: StockListRequestListener? = null

    // 是否正在请求股票列表
    private var isRequestingStockList = false

    // 是否拉取过列表
    private var hadRequestStockList = false

    // 服务器当前版本号
    private var mVersion: Long = -1

    // 软引用保存画线数据
    private val mCacheLines = HashMap<String, SoftReference<DrawLineDataModel>>()

    // 股票代码和服务器版本号的映射
    private var mServerVersionMap: HashMap<String, Long>? = null

    // 股票代码和本地缓存版本号的映射
    private var mCacheVersionMap: HashMap<String, Long>? = null

    /**
     * 上次拉服务器的最后时间
     */
    private var lastAuthTime: Long = 0

    /**
     * 上次使用了的缓存
     */
    private var mLastCacheModel: DrawLineDataModel? = null

    /**
     * Reacts to a version number pushed from elsewhere; UploadFinishListener also calls it.
     * Nothing happens until a stock list request has been made or is in flight. Then a number
     * above mVersion starts a new list request whose listener carries no request info, so on
     * completion StockListRequestListener falls back to onReceiveDataListener's drawLineReqInfo.
     * Example: with mVersion 7, version 9 triggers a request and version 7 does not. The new
     * listener is not stored in stockListRequestListener, so prepareDrawLineData cannot update its
     * pending info.
     */
    fun onReceiveVersion(version: Int) {
        HandlerUtils.post {
            LogUtil2.info(
                TAG,
                "receive version, version = " + version + ", mVersion = " + mVersion
                        + ", requested = " + hadRequestStockList + ", requesting = " + isRequestingStockList
            )
            if (hadRequestStockList || isRequestingStockList) {
                if (version > mVersion) {
                    val listener = StockListRequestListener(null)
                    // The flag takes the Boolean returned by requestDrawLineStockList, and
                    // StockListRequestListener sets it back to false on completion.
                    isRequestingStockList =
                        DrawLineRequestManager.requestDrawLineStockList(
                            listener
                        )
                }
            }
        }
    }

    /**
     * Resets all sync state for the current user and must run before data is prepared. It clears
     * both version maps, empties the soft cache and sets mVersion back to -1, so any server list
     * version compares as newer. The local version map is reloaded asynchronously, so for a short
     * time loadCacheAndRequest may run with a null mCacheVersionMap and treat every stock as
     * having no cached version.
     */
    fun init() {
        hadRequestStockList = false
        mCacheVersionMap = null
        mServerVersionMap = null
        mLastCacheModel = null
        mCacheLines.clear()
        mVersion = -1
        initLocalDataMap()
        // Marks the start of this session: loadCacheAndRequest retries only uploads whose saved
        // timestamp is earlier than this value.
        lastAuthTime = MarketDateUtils.serverTimeMillis()
    }

    /**
     * Drops only the strong reference to the last created model. Models in mCacheLines stay
     * reachable through soft references until the garbage collector clears them.
     */
    fun releaseCache() {
        mLastCacheModel = null
    }

    /**
     * Gets a callback each time lines are loaded or found current. Its drawLineReqInfo tells
     * StockListRequestListener which stock to refresh when there is no pending request info.
     */
    var onReceiveDataListener: OnReceiveDrawLineDataListener? = null


    /**
     * Stores the lines for one stock and period, creating the model when none is reachable.
     * Returns true when a model had to be created or its version changed, and false when the
     * version matches. Example: for a model at version 3, a call with 5 returns true and sets
     * version 5, and a second call with 5 returns false. Fenshi lines replace the single fenshi
     * list, while other periods replace only their own SparseArray slot.
     */
    private fun cacheLinesInMap(
        version: Long, stockKey: String,
        isFenshi: Boolean, period: Int, lines: ArrayList<NewBaseCustomGraph>
    ): Boolean {
        var model = getCurrentDrawLineModel(stockKey)
        val isNewVersion = if (model == null) {
            model = DrawLineDataModel(version, stockKey)
            // A newly created model is also kept as mLastCacheModel, a strong reference that keeps
            // its soft reference from being cleared for as long as it stays the most recent.
            mLastCacheModel = model
            mCacheLines[stockKey] = SoftReference(model)
            true
        } else if (model.version != version) {
            model.version = version
            true
        } else {
            false
        }
        LogUtil2.info(TAG, "cache line in map, is new version = " + isNewVersion)
        if (isFenshi) {
            model.fenshiDrawLines = lines
        } else {
            model.kLineDrawLines.put(period, lines)
        }
        return isNewVersion
    }

    /**
     * Checks mLastCacheModel first and then the soft-reference map. Returns null when the stock
     * was never cached or the collector has cleared its model.
     */
    private fun getCurrentDrawLineModel(stockKey: String): DrawLineDataModel? {
        return if (stockKey == mLastCacheModel?.stockKey) {
            mLastCacheModel
        } else {
            val reference = mCacheLines[stockKey]
            reference?.get()
        }
    }

    /**
     * Takes the first request entry that can drive a draw-line request and turns it into
     * DrawLineRequestInfo, or returns null if no entry qualifies. Entries with request type 1, 3,
     * 4 or 5 are skipped, and so are entries whose request has isUpUnit set. An entry also needs a
     * code and market id that pass EQBasicStockInfo's checks. One stockInfo object is reused
     * across entries, and each entry overwrites both fields.
     */
    private fun getDrawLineReqInfoFromCurveReqInfo(infoList: List<CurveDataManager.RequestInfo>): DrawLineRequestInfo? {
        val stockInfo = EQBasicStockInfo()
        infoList.forEach {
            val type = it.requestType
            // 这些请求类型不参与画线请求
            if (type == 5 ||
                type == 3 ||
                type == 4
            ) {
                return@forEach
            }
            if (type == 1 || type == 1) {
                return@forEach
            }
            val request = it.request
            if (request != null && request.isUpUnit) {
                return@forEach
            }
            // Fenshi and five-day rids both count as fenshi, so they share the single fenshi line
            // list and file. A null request is treated as a K-line chart.
            val isFenshi = request != null && (CurveConfig.isFenshi(request.rid)
                    || CurveConfig.isFiveDay(request.rid))
            stockInfo.mStockCode = it.mStockCode
            stockInfo.mMarket = it.mStockMarketid
            if (stockInfo.isStockCodeValiable && stockInfo.isMarketIdValiable) {
                return DrawLineRequestInfo(
                    stockInfo.mMarket,
                    stockInfo.mStockCode,
                    isFenshi,
                    it.mStockPeriod
                )
            }
        }
        return null
    }

    /**
     * Reads the per-user JSON file that maps stock keys to cached versions on a background thread,
     * then publishes the map through HandlerUtils.post. A missing or empty file gives an empty
     * map. A malformed file or a non-numeric value is caught and logged, which leaves
     * mCacheVersionMap as it was (null after init). Nothing is done without a user id.
     */
    private fun initLocalDataMap() {
        BackgroundExecutor.execute {
            val userId = MiddlewareProxy.getUserId()
            if (TextUtils.isEmpty(userId)) {
                return@execute
            }
            try {
                val file = File(HexinApplication.getApp().filesDir, userId + DRAW_LINE_CACHE_VERSION)
                val cache = if (file.exists()) {
                    file.readText()
                } else {
                    null
                }
                LogUtil2.info(TAG, "load cache map, cache = " + cache)
                val map: HashMap<String, Long> = HashMap()
                if (!TextUtils.isEmpty(cache)) {
                    val jsonObject: JSONObject = JSONObject(cache)
                    val iterator: MutableIterator<String> = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key: String = iterator.next()
                        val version :Long  = jsonObject.getLong(key)
                        map[key] = version

                    }
                }
                // The map is replaced through HandlerUtils.post rather than here, in the same
                // context as the other reads and writes of it.
                HandlerUtils.post {
                    mCacheVersionMap = map
                }
            } catch (e: Exception) {
                LogUtil2.error(TAG, "load version cache, load failed, info = " + Log.getStackTraceString(e))
            }
        }
    }

    /**
     * 从本地读取缓存
     */
    private fun loadCache(
        userId: String, stockKey: String,
        fileName: String
    ): ArrayList<NewBaseCustomGraph>? {
        // Returns null both when the cache file is empty or absent and when parseData fails, so
        // callers replace null with an empty list.
        val cache = CustomGraphUtil.readDrawLineCache(userId, stockKey, fileName)
        LogUtil2.info(TAG, "load cache, cache = " + cache)
        return if (!TextUtils.isEmpty(cache)) {
            parseData(cache!!)
        } else null
    }

    /**
     * Entry point for a chart request, with all work posted through HandlerUtils. The first call
     * with no server map and no completed list request starts the stock list request. Calls made
     * while that request runs only swap in the newest request info, so the listener refreshes the
     * last requested stock. loadCacheAndRequest also runs right away with whatever maps exist;
     * without a server map it can only load the local cache.
     */
    fun prepareDrawLineData(reqInfoList: List<CurveDataManager.RequestInfo>?) {
        HandlerUtils.post {
            if (reqInfoList == null || reqInfoList.isEmpty()) {
                LogUtil2.error(TAG, "request --> reqInfoList == null || reqInfoList.size() == 0")
                return@post
            }
            val info = getDrawLineReqInfoFromCurveReqInfo(reqInfoList) ?: return@post
            LogUtil2.info(
                TAG, "prepare, map size = " + mServerVersionMap?.size + ", requested = "
                        + hadRequestStockList + ", requesting = " + isRequestingStockList
            )
            if (mServerVersionMap == null && !hadRequestStockList) {
                if (!isRequestingStockList) {
                    stockListRequestListener = StockListRequestListener(info)
                    isRequestingStockList =
                        DrawLineRequestManager.requestDrawLineStockList(stockListRequestListener!!)
                } else {
                    stockListRequestListener?.drawLineReqInfo = info
                }
            }
            loadCacheAndRequest(info)
        }
    }

    /**
     * 从本地读取缓存并从服务器拉数据
     */
    private fun loadCacheAndRequest(info: DrawLineRequestInfo) {
        // needLoad starts as true when a cached version is recorded. needRequest needs a server
        // version that differs from the cached one and a market in DanmakuConfig.groupO. A model
        // already in memory overrides both: a model version equal to the server's cancels the
        // download, and needLoad becomes whether this period's lines are still missing. Example:
        // cached 3, server 5, a supported market and no model give both a load and a request, so
        // cached lines show first and the download replaces them.
        val userId = MiddlewareProxy.getUserId()
        if (TextUtils.isEmpty(userId)) {
            LogUtil2.error(TAG, "user id is empty")
            return
        }
        LogUtil2.info(TAG, "load cache and request, info = $info")
        val stockKey = info.marketId + "_" + info.stockCode
        val period = info.period
        val isFenshi = info.isFenshi
        val model = getCurrentDrawLineModel(stockKey)
        val cacheVersion: Long? = mCacheVersionMap?.get(stockKey)
        val serverVersion: Long? = mServerVersionMap?.get(stockKey)
        var needLoad = cacheVersion != null
        var needRequest = serverVersion != null
                && (cacheVersion != serverVersion)
                && StockTypeUtil.isInMarketGroup(info.marketId, DanmakuConfig.groupO)
        if (model != null) {
            val version = model.version
            if (serverVersion != null && version == serverVersion) {
                LogUtil2.info(TAG, "load cache and request, cache is fresh")
                needRequest = false
            }
            needLoad = if (isFenshi) {
                model.fenshiDrawLines == null
            } else {
                model.kLineDrawLines[period] == null
            }
        }
        LogUtil2.info(TAG, "load cache and request, needLoad = $needLoad, needRequest = $needRequest")
        // A period without a file name ends the method here, before any request, retry or load,
        // and with no listener callback.
        val fileName = getFileNameByPeriod(isFenshi, period) ?: return
        if (needRequest) {
            // The cached version, or 0 when none is recorded, is sent as the version the client
            // already has.
            DrawLineRequestManager.requestDrawLineData(
                stockKey,
                cacheVersion ?: 0L, DrawLineRequestListener(stockKey, isFenshi, period)
            )
        } else {
            // A non-zero value here is the server time at which saveAndUpload started an upload.
            // UploadFinishListener and a finished download both remove it.
            val needRetry = SharedPrefs.getLong(userId + SP_KEY_DRAW_LINE, stockKey)
            //检查是否上传数据失败
            if (needRetry in 1 until lastAuthTime) {
                LogUtil2.info(
                    TAG,
                    "load cache and request, retry upload, key = $stockKey, user = $userId"
                )
                // The entry is removed before the retry starts, so each leftover timestamp leads
                // to at most one retry here.
                SharedPrefs.remove(userId + SP_KEY_DRAW_LINE, stockKey)
                val file = File(
                    HexinApplication.getApp().filesDir,
                    userId + DRAW_LINE_CACHE_DIR + "/" + stockKey
                )
                if (!file.exists() || !file.isDirectory) {
                    return
                }
                val zipData = zipAndEncode(file)
                if (TextUtils.isEmpty(zipData)) {
                    return
                }
                // This retry passes false, so no toast appears for an upload the user did not just
                // start.
                DrawLineRequestManager.uploadDrawLineData(stockKey,
                    zipData!!, mVersion, UploadFinishListener(userId, stockKey, false))
            }
        }
        if (needLoad) {
            // The XML cache is read and parsed on a background thread. notifyData is then posted
            // back with the cached version (or 0) and with an empty list when nothing could be
            // read.
            BackgroundExecutor.execute {
                var list = loadCache(userId, stockKey, fileName)
                if (list == null) {
                    list = ArrayList()
                }
                HandlerUtils.post {
                    notifyData(cacheVersion ?: 0L, stockKey, isFenshi, period, list)
                }
            }
        }
        // When nothing needs loading or downloading, the listener is still called with false, so
        // the caller is not left waiting.
        if (!needLoad && !needRequest) {
            onReceiveDataListener?.onReceiveDrawLineData(false)
        }
    }

    /**
     * Every load and download ends here. The lines go into the model first, and then the listener
     * learns whether that changed the stored version.
     */
    private fun notifyData(
        version: Long, stockKey: String,
        isFenshi: Boolean, period: Int, lines: ArrayList<NewBaseCustomGraph>
    ) {

        val isNewVersion = cacheLinesInMap(version, stockKey, isFenshi, period, lines)
        onReceiveDataListener?.onReceiveDrawLineData(isNewVersion)
    }

    /**
     * Read-only lookup for drawing. Returns null when the model is gone or the period was never
     * loaded, and it starts no load.
     */
    fun getDrawLines(stockKey: String, isFenshi: Boolean, period: Int): ArrayList<NewBaseCustomGraph>? {
        val model = getCurrentDrawLineModel(stockKey)
        return if (model == null) null else if (isFenshi) model.fenshiDrawLines else model.kLineDrawLines[period]
    }

    /**
     * Walks the XML with a pull parser. A DrawLine start tag creates the current graph through
     * parseLine, KeyPoint, DWIDColor and DWIDFont tags add to that graph, and the DrawLine end tag
     * appends it to the result. Events without a name, such as text, are skipped. If parseLine
     * returns null, the key points that follow are dropped and the line is not added. Any
     * exception discards everything parsed so far and returns null.
     */
    private fun parseData(xmlString: String): ArrayList<NewBaseCustomGraph>? {
        val lines = ArrayList<NewBaseCustomGraph>()
        try {
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            val stringReader = StringReader(xmlString)
            parser.setInput(stringReader)
            var type = parser.eventType
            var cache: NewBaseCustomGraph? = null
            while (type != XmlPullParser.END_DOCUMENT) {
                val name = parser.name
                if (name != null) {
                    when (type) {
                        XmlPullParser.START_TAG -> {
                            when (name) {
                                "DrawLine" -> {
                                    cache = parseLine(parser)
                                }
                                "KeyPoint" -> {
                                    if (null != cache) {
                                        val keyPoints = parseKeyPoints(parser)
                                        if (null != keyPoints) {
                                            cache.keyPoints.add(keyPoints)
                                        }
                                    }
                                }
                                "DWIDColor" -> {
                                    if (null != cache) {
                                        val color = parser.getAttributeValue(null, "Value")
                                        cache.dwidFont = color
                                    }
                                }
                                "DWIDFont" -> {
                                    if (null != cache) {
                                        val font = parser.getAttributeValue(null, "Value")
                                        cache.dwidFont = font
                                    }
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            if ("DrawLine" == name && null != cache) {
                                lines.add(cache)
                            }
                        }
                        else -> {
                        }
                    }
                }
                type = parser.next()
            }
        } catch (e: Exception) {
            LogUtil2.error(TAG, "parse data error, info = " + Log.getStackTraceString(e))
            return null
        }
        return lines
    }

    private fun parseKeyPoints(parser: XmlPullParser): NewCustomPoint? {
        var point: NewCustomPoint? = null
        try {
            val  xData=parser.getAttributeValue(null, "XData")
            val  yData=parser.getAttributeValue(null, "YData")
            val  openPrice=parser.getAttributeValue(null, "OpenPrice")
            val  xTime= parser.getAttributeValue(null, "XTime")

            point =
                NewCustomPoint(0.0, yData.toDouble(),openPrice.toDouble() ,   xTime.toDouble() ,  xData.toDouble())
        } catch (e: NumberFormatException) {
            LogUtil2.error(TAG, "parse key point error, info = " + Log.getStackTraceString(e))
        }
        return point
    }

    /**
     * Creates the graph object for a DrawLine tag, choosing the class by the integer LineType. 16,
     * 48 and 49 give NewCustomLine, 20 gives NewCustomRect, 47 NewCustomPassage, 98
     * NewCustomAutoHoldLine and 23 NewCustomGoldSection. Any other value gives
     * NewUnSupportCustomGraph, so unknown types still stay in the list. Width, Color and Show must
     * be integers; a non-numeric one is logged and the line is dropped.
     */
    private fun parseLine(parser: XmlPullParser): NewBaseCustomGraph? {
        try {
            val strType = parser.getAttributeValue(null, "LineType")
            val  lineType=strType.toInt()
            val strLineName = parser.getAttributeValue(null, "LineName")
            val base: NewBaseCustomGraph=when(lineType){
                16,48,49 ->{
                    NewCustomLine(
                        ArrayList<NewCustomPoint>(),
                        lineType,strLineName
                    )                }
                20 ->{
                    NewCustomRect(
                        ArrayList<NewCustomPoint>(),strLineName
                    )
                }
                47 ->{
                    NewCustomPassage(
                        ArrayList<NewCustomPoint>(),
                        lineType,strLineName
                    )
                }
                98 ->{
                    NewCustomAutoHoldLine(
                        ArrayList<NewCustomPoint>(),
                        lineType,strLineName
                    )
                }
                23 ->{
                    NewCustomGoldSection(
                        ArrayList<NewCustomPoint>(),strLineName
                    )
                }
                else->{
                    NewUnSupportCustomGraph(ArrayList<NewCustomPoint>(),lineType,strLineName)
                }
            }
            val  width=parser.getAttributeValue(null, "Width")
            base.lineWidthType=width.toInt()
            val  lineColor=parser.getAttributeValue(null, "Color")
            base.linePCColor=lineColor.toInt()
            // The color id is derived from the stored PC color value through CustomGraphUtil, so
            // the object keeps both values.
            base.lineColorId=CustomGraphUtil.getLineColorIdByPCColor(base.linePCColor)

            val  show=parser.getAttributeValue(null, "Show")
            // Only the value 1 makes the graph visible; any other integer hides it.
            base.isShow=show.toInt()==1

            // The remaining attributes are stored as raw strings and may be null when absent.
            val  dWStyle=parser.getAttributeValue(null, "DWStyle")
            base.DWStyle=dWStyle
            val  BKColor=parser.getAttributeValue(null, "BKColor")
            base.BKColor=BKColor

            val  Option=parser.getAttributeValue(null, "Option")
            base.option=Option

            val  TextContent=parser.getAttributeValue(null, "TextContent")
            base.textContent=TextContent

            val  WordClr=parser.getAttributeValue(null, "WordClr")
            base.wordColor=WordClr

            val  WordInfo=parser.getAttributeValue(null, "WordInfo")
            base.wordInfo=WordInfo

            return base
        } catch (e: NumberFormatException) {
            LogUtil2.error(TAG, "parse line error, info = " + Log.getStackTraceString(e))
        }
        return null
    }


    /**
     * 保存画线数据并上传
     */
    fun saveAndUpload(
        matketId: String,
        stockKey: String, isFenshi: Boolean,
        period: Int, curLines: ArrayList<NewBaseCustomGraph>
    ) {
        // The model's current version, or 0 when there is no model, is reused, so a local save
        // keeps the version number it already has.
        val version = getCurrentDrawLineModel(stockKey)?.version ?: 0L
        val userId = MiddlewareProxy.getUserId()
        if (TextUtils.isEmpty(userId)) {
            LogUtil2.error(TAG, "save and upload, user id is empty")
            return
        }
        LogUtil2.info(
            TAG, "save and upload, stock key = " + stockKey +
                    ", isFenshi = " + isFenshi + ", period = " + period
        )
        // The in-memory lines and the version map change on the calling thread before the file
        // write, so getDrawLines sees the edit at once even if the write fails later.
        cacheLinesInMap(version, stockKey, isFenshi, period, curLines)
        if (mCacheVersionMap == null) {
            mCacheVersionMap = HashMap()
        }
        mCacheVersionMap!![stockKey] = version
        saveCacheVersion()
        // File work runs in the background. The period's XML file is written first, and nothing
        // further happens when that write fails or the market is outside DanmakuConfig.groupO.
        BackgroundExecutor.execute {

            val fileName = getFileNameByPeriod(isFenshi, period) ?: return@execute
            val result = CustomGraphUtil.writeDrawLineCache(
                userId, stockKey,
                fileName, curLines
            )
            if (!result) {
                LogUtil2.error(TAG, "save and upload, write cache failed")
                return@execute
            }
            if (!StockTypeUtil.isInMarketGroup(matketId, DanmakuConfig.groupO)) {
                LogUtil2.info(TAG, "save and upload, is not support market")
                return@execute
            }
            try {
                val file = File(
                    HexinApplication.getApp().filesDir,
                    userId + DRAW_LINE_CACHE_DIR + "/" + stockKey
                )
                if (!file.exists() || !file.isDirectory) {
                    LogUtil2.error(TAG, "save and upload, dir(" + file.path + ") is not exists")
                    return@execute
                }
                // The sync file in the stock directory lists this stock's K-line file names.
                // Example: an empty file and a period-0 save get "[UpLoadFlag]" followed by that
                // file name with "=0", and a later period-1 save appends only a new line with its
                // own name. A name already present is not added again, and the fenshi file is
                // never listed.
                val syncFile = File(file, SYNC_FILE)
                if (!syncFile.exists()) {
                    if (!syncFile.createNewFile()) {
                        LogUtil2.error(TAG, "save and upload, create sync file failed")
                        return@execute
                    }
                }
                var upLoadStr: String? = null
                val content = syncFile.readText()
                if (fileName != FENSHI_FILE) {
                    if (TextUtils.isEmpty(content)) {
                        upLoadStr = "[UpLoadFlag]\r\n$fileName=0"
                    }else{
                        //如果内容里没有保存数据文件名的话
                        if (!content.contains(fileName)) {
                            upLoadStr = "\r\n$fileName=0"
                        }
                    }

                }
                //如果此股票没有上传
                upLoadStr?.let {
                    syncFile.appendText(it)
                }
                val zipData = zipAndEncode(file)
                if (TextUtils.isEmpty(zipData)) {
                    LogUtil2.error(TAG, "save and upload, upload data is empty")
                    return@execute
                }
                // The timestamp is stored before the upload call. If the process ends before
                // UploadFinishListener runs, the next session's loadCacheAndRequest finds a time
                // earlier than lastAuthTime and retries.
                HandlerUtils.post {
                    //保存最后一次上传的时间
                    SharedPrefs.putLong(
                        userId + SP_KEY_DRAW_LINE,
                        stockKey, MarketDateUtils.serverTimeMillis()
                    )
                    // The current list version mVersion goes with the upload, and true asks
                    // UploadFinishListener to show a result toast.
                    DrawLineRequestManager.uploadDrawLineData(stockKey,
                        zipData!!, mVersion, UploadFinishListener(userId, stockKey, true))
                }
            } catch (e: Exception) {
                LogUtil2.error(TAG, "save and upload, some thing wrong, info = " + Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Saves mCacheVersionMap as a JSON object in the per-user version file that initLocalDataMap
     * reads. The JSONObject is built on the calling thread before the background task, so the file
     * gets the map as it was at call time. Callers make sure the map is non-null first. A failure
     * to create or write the file is logged, and the in-memory map stays as it is.
     */
    private fun saveCacheVersion() {
        val userId = MiddlewareProxy.getUserId()
        if (TextUtils.isEmpty(userId)) {
            LogUtil2.error(TAG, "save cache, user id is empty")
            return
        }
        val jsonObject = JSONObject(mCacheVersionMap as Map<*, *>)
        LogUtil2.info(TAG, "save cache, cache = $jsonObject")
        BackgroundExecutor.execute {
            try {
                val file = File(
                    HexinApplication.getApp().filesDir,
                    userId + DRAW_LINE_CACHE_VERSION
                )
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        LogUtil2.error(TAG, "save cache, save failed because create file failed")
                        return@execute
                    }
                }
                file.writeText(jsonObject.toString())
            } catch (e: java.lang.Exception) {
                LogUtil2.error(TAG, "save cache, save failed, info = " + Log.getStackTraceString(e))
            }
        }
    }

    /**
     * 保存在本地用的文件名
     */
    private fun getFileNameByPeriod(isFenshi: Boolean, period: Int): String? {
        // Maps a chart to its cache file name. Fenshi charts always use FENSHI_FILE, K-line
        // periods 0 to 11 each have a fixed file name, and any other period gives null, which
        // makes every caller stop.
        return if (isFenshi) {
            FENSHI_FILE
        } else {
            when (period) {
                0 -> "12288_C09C8.xml"
                1 -> "12293_C09C8.xml"
                2 -> "12303_C09C8.xml"
                3 -> "12318_C09C8.xml"
                4 -> "12348_C09C8.xml"
                5 -> "16384_C09C8.xml"
                6 -> "20481_C09C8.xml"
                7 -> "24577_C09C8.xml"
                8 -> "24579_C09C8.xml"
                9 -> "28673_C09C8.xml"
                10 -> "12408_C09C8.xml"
                11 -> "12528_C09C8.xml"
                else -> null
            }
        }
    }

    private fun zipAndEncode(file: File): String? {
        return null
    }

    /**
     * Implemented on the chart side. onReceiveDrawLineData gets true only when the stored version
     * for the stock changed. drawLineReqInfo is read when a stock list arrives without pending
     * request info, to choose which stock to refresh.
     */
    interface OnReceiveDrawLineDataListener {
        fun onReceiveDrawLineData(hasNewData: Boolean)

        val drawLineReqInfo: DrawLineRequestInfo?
    }

    /**
     * Handles a draw-line download for one stock and chart. It keeps the period so the matching
     * file can be reloaded after extraction.
     */
    inner class DrawLineRequestListener(
        private val stockKey: String, private val isFenshi: Boolean,
        private val period: Int
    ) : DrawLineRequestManager.OnRequestDrawLineFinishListener {
        /**
         * Answers for a different stock key are ignored. When isNew is false, an empty payload
         * deletes the stock's cache directory. Any other payload is Base64 decoded, written to a
         * zip under the user's cache directory and extracted natively into the stock directory.
         * When isNew is true, the files already on disk are used as they are. Afterwards the
         * period's file is parsed and notifyData runs with fileVersion, which also becomes both
         * the server and cached version for the stock.
         */
        override fun onRequestFinished(
            receiveData: String?, fileVersion: Long,
            fileId: String, version: Long, isNew: Boolean
        ) {
            val userId = MiddlewareProxy.getUserId()
            if (TextUtils.isEmpty(userId)) {
                LogUtil2.error(TAG, "request draw line finished, user id is empty")
                return
            }
            if (!TextUtils.equals(stockKey, fileId)) {
                LogUtil2.error(
                    TAG, "stock key(" + stockKey +
                            ") not equals fileId(" + fileId + ")"
                )
                return
            }
            LogUtil2.info(
                TAG,
                "request draw line finished, fileVersion = " + fileVersion
                        + ", version = " + version + ", isNew = " + isNew + ", receiveData = " + receiveData
            )
            var isUnzipSuccess = true
            if (!isNew) {
                val filesDir = HexinApplication.getApp().filesDir
                if (TextUtils.isEmpty(receiveData)) {
                    LogUtil2.info(TAG, "request draw line finished, data is empty, delete dir")
                    FileUtils4.deleteDir(File(filesDir, userId + DRAW_LINE_CACHE_DIR + "/" + stockKey))
                } else {
                    // Spaces are turned back into "+", a character of the Base64 alphabet, before
                    // decoding.
                    val zipData = receiveData!!.replace(' ', '+')
                    val dataBytes = Base64.decode(zipData, Base64.DEFAULT)
                    // Every stock's download is written to the same zip path under the user's
                    // cache directory, overwriting the previous one.
                    val zipFile = File(
                        filesDir,
                        userId + DRAW_LINE_CACHE_DIR + "/" + DRAW_LINE_ZIPDATA + SUFFIX_ZIP
                    )
                    if (!zipFile.parentFile.exists()) {
                        if (!zipFile.parentFile.mkdirs()) {
                            isUnzipSuccess = false
                        }
                    }
                    if (isUnzipSuccess) {
                        var fos: FileOutputStream? = null
                        try {
                            fos = FileOutputStream(zipFile)
                            fos.write(dataBytes)
                            fos.flush()
                            val dir = File(filesDir, userId + DRAW_LINE_CACHE_DIR + "/" + stockKey)
                            if (!dir.exists()) {
                                if (!dir.mkdir()) {
                                    LogUtil2.error(TAG, "request draw line finished, create dir failed")
                                    // Returning here still runs the finally block, which closes
                                    // the stream, but no notification is sent.
                                    return
                                }
                            }
                            // The native library must be loaded before unzipFile is called, and a
                            // result other than 0 counts as failure.
                            System.loadLibrary("DrawLineZipUtil")
                            val result = unzipFile(zipFile.path, dir.path)
                            if (result != 0) {
                                isUnzipSuccess = false
                            }
                        } catch (e: Exception) {
                            isUnzipSuccess = false
                            LogUtil2.error(
                                TAG,
                                "request draw line finished, some thing error, info = " + Log.getStackTraceString(
                                    e
                                )
                            )
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close()
                                } catch (e: IOException) {
                                    LogUtil2.printStackTrace(e)
                                }
                            }
                        }
                    }
                }
            }
            // On failure no callback is made and neither version map changes, so a later
            // loadCacheAndRequest still sees the versions differ and downloads again.
            if (!isUnzipSuccess) {
                return
            }
            val fileName = getFileNameByPeriod(isFenshi, period) ?: return
            // This parse runs on whatever thread delivers the callback; only the state changes
            // below are posted.
            var list = loadCache(userId!!, stockKey, fileName)
            if (list == null) {
                list = ArrayList()
            }
            HandlerUtils.post {
                // A finished download clears the pending-upload timestamp, so no retry follows for
                // this stock.
                SharedPrefs.remove(userId + SP_KEY_DRAW_LINE, stockKey)
                notifyData(fileVersion, stockKey, isFenshi, period, list)
                if (mServerVersionMap == null) {
                    mServerVersionMap = HashMap()
                }
                mServerVersionMap!![stockKey] = fileVersion
                if (mCacheVersionMap == null) {
                    mCacheVersionMap = HashMap()
                }
                mCacheVersionMap!![stockKey] = fileVersion
                saveCacheVersion()
            }
        }
    }

    /**
     * drawLineReqInfo is the stock to refresh once the list arrives, and prepareDrawLineData may
     * replace it while the request is in flight.
     */
    inner class StockListRequestListener(var drawLineReqInfo: DrawLineRequestInfo?) :
        DrawLineRequestManager.OnRequestStockListFinishListener {
        /**
         * Clears the in-flight flags first. A null map leaves hadRequestStockList false, so the
         * next prepareDrawLineData asks again, and a list whose version is not above mVersion is
         * ignored. Otherwise the map and version are replaced. Then either the pending request
         * info goes through loadCacheAndRequest, or the listener's current stock is downloaded
         * when its cached version (0 if unknown) differs from the server's and its market is
         * supported. Example: cached 0 and server 4 gives a request with version 0.
         */
        override fun onRequestFinished(version: Long, map: HashMap<String, Long>?) {
            HandlerUtils.post {
                isRequestingStockList = false
                stockListRequestListener = null
                LogUtil2.info(
                    TAG, "request list finished, map size = " + map?.size +
                            ", version = " + version + ", mVersion = " + mVersion
                )
                if (map != null) {
                    hadRequestStockList = true
                    if (version <= mVersion) {
                        return@post
                    }
                    mServerVersionMap = map
                    mVersion = version
                    if (drawLineReqInfo != null) {
                        LogUtil2.info(
                            TAG, "request list finished, req info = "
                                    + drawLineReqInfo
                        )
                        loadCacheAndRequest(drawLineReqInfo!!)
                    } else {
                        val listenerReqInfo = onReceiveDataListener?.drawLineReqInfo
                        if (listenerReqInfo != null) {
                            val stockKey = listenerReqInfo.marketId + "_" + listenerReqInfo.stockCode
                            val period = listenerReqInfo.period
                            val isFenshi = listenerReqInfo.isFenshi
                            if (null != mServerVersionMap) {
                                val serverVersion: Long? = mServerVersionMap?.get(stockKey)
                                if (null != serverVersion) {
                                    val cacheVersion: Long = mCacheVersionMap?.get(stockKey) ?: 0
                                    var needRequest = cacheVersion != serverVersion
                                            && StockTypeUtil.isInMarketGroup(
                                        listenerReqInfo.marketId,
                                        DanmakuConfig.groupO
                                    )
                                    LogUtil2.info(
                                        TAG, "request list finished, listener req info = $listenerReqInfo, need request = $needRequest"
                                    )
                                    if (needRequest) {
                                        DrawLineRequestManager.requestDrawLineData(
                                            stockKey,
                                            cacheVersion, DrawLineRequestListener(stockKey, isFenshi, period)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Identifies one chart. The stock key used throughout is marketId, then "_", then stockCode.
     */
    data class DrawLineRequestInfo(
        val marketId: String,
        val stockCode: String,
        val isFenshi: Boolean,
        val period: Int
    )

    external fun zipupFiles(
        fileNames: Array<String>,
        destDir: String,
        fileName: String
    ): Int

    /**
     * Native extraction. DrawLineRequestListener loads DrawLineZipUtil before calling it and
     * treats 0 as success.
     */
    external fun unzipFile(zipPath: String, destPath: String): Int

    /**
     * 上传结果监听器
     */
    inner class UploadFinishListener(
        private val userId: String,
        private val stockKey: String,
        private val needShowToast: Boolean
    ) :
        DrawLineRequestManager.OnUploadDrawLineFinishListener {
        /**
         * On success, mVersion and the stock's server version take the returned version, and a
         * toast appears only when needShowToast is true: saveAndUpload passes true and the retry
         * passes false. In every case the version goes to onReceiveVersion, which may fetch a
         * newer stock list, and the pending-upload timestamp is removed, so loadCacheAndRequest
         * does not retry a failed upload.
         */
        override fun onUploadFinished(version: Long, success: Boolean) {
            LogUtil2.info(TAG, "upload finished, version = $version, success = $success, mVersion = $mVersion")
            if (success) {
                HandlerUtils.post {
                    mVersion = version
                    if (mServerVersionMap == null) {
                        mServerVersionMap = HashMap()
                    }
                    mServerVersionMap!![stockKey] = version
                    if (needShowToast) {
                        HexinToast.showById(R.string.draw_line_update_success)
                    }
                }
            } else {
                if (needShowToast) {
                    HandlerUtils.post {
                        HexinToast.showById(R.string.draw_line_update_failed)
                    }
                }
            }
            onReceiveVersion(version.toInt())
            SharedPrefs.remove(userId + SP_KEY_DRAW_LINE, stockKey)
        }

    }

    /**
     * Holds one stock's lines, keyed by stockKey, with one version for all its charts. A null
     * fenshi list or a missing SparseArray entry means that chart's lines are not loaded yet,
     * which loadCacheAndRequest uses to decide on a disk read.
     */
    class DrawLineDataModel(
        var version: Long, val stockKey: String
    ) {

        var fenshiDrawLines: ArrayList<NewBaseCustomGraph>? = null
        val kLineDrawLines = SparseArray<ArrayList<NewBaseCustomGraph>>()
    }

    companion object {
        /**
         * Single shared instance, created on first access; Kotlin's lazy is synchronized by
         * default.
         */
        val instance: DrawLineDataManager by lazy {
            DrawLineDataManager()
        }

        private const val TAG = "SyncDrawLine"
        /**
         * Resolved inside a stock's cache directory; java.io.File joins it to the parent despite
         * the leading slash.
         */
        private const val SYNC_FILE = "/drawline_sync.ini"
        private const val FENSHI_FILE = "fenshi.xml"
        private const val SUFFIX_ZIP = ".zip"
        private const val DRAW_LINE_ZIPDATA = "DrawLineZipData"
        /**
         * Appended to the user id to name the per-user cache directory under filesDir, which holds
         * one subdirectory per stock key.
         */
        private const val DRAW_LINE_CACHE_DIR = "drawLineCache"
        /**
         * Appended to the user id to name the SharedPrefs store whose entries map stock keys to
         * pending-upload timestamps.
         */
        private const val SP_KEY_DRAW_LINE = "sp_key_draw_line"
        /**
         * Appended to the user id to name the JSON version file in filesDir.
         */
        private const val DRAW_LINE_CACHE_VERSION = "DrawLineCacheVersions.json"
    }
}
