package com.alrivia.business.watchlists.ocr

import android.content.Context
import android.graphics.Bitmap
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.watchlists.ocr.bean.DoneOcr
import com.alrivia.business.watchlists.ocr.bean.OcrImage
import com.alrivia.business.watchlists.ocr.bean.RecognitionResult
import com.alrivia.lib_http.work.HttpCallback
import com.alrivia.lib_http.work.HttpClientCustomer
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.zenvivo.event_capture_api.event.Action
import com.zenvivo.ocrlib.api.IScan
import com.sankuai.waimai.router.annotation.RouterService
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.net.URLEncoder
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DateTextUtils
import unnamed.FileUtils3
import unnamed.FileUtils4
import unnamed.GotoFrameAction
import unnamed.GsonUtil2
import unnamed.LightHorseThemeManager
import unnamed.Logger18
import unnamed.StringResultCallback

@RouterService
class ScanImpl : IScan {
    /**
     * These relative keys are looked up through UrlManager.getUrl to obtain the full page URLs
     * opened below.
     */
    val URL_DISCOVERY = "ai_scan_history"//url 相对路径
    val URL_KLINE_RESULT = "kline_scan_result"//url 相对路径
    val URL_FEEDBACK = "ai_scan_feedback_help"//url 相对路径

    companion object {
        const val TAG = "ScanImpl"
        private const val FALCON_FILE = "flstore://"
        private const val FALCON_CACHE = "fltemp://"
        private const val FALCON_ROOT = "/falconAPP/falcon_app_file/"

        private const val TYPE_CODE = 0
    }

    override fun isDayTheme() = LightHorseThemeManager.getInstance().isLightTheme()

    override fun getRouterKey() = "ALRIVIA"

    override fun hideQrCode(): Boolean {
        return true
    }

    /**
     * A missing or unlisted "type" reads as an empty string and matches no branch, so the message
     * is ignored; text that is not valid JSON is logged and dropped.
     */
    override fun onDataCallback(string: String, bitmap: Bitmap?) {
        Logger18.ofDefault().i(TAG, "onDataCallback$string")
        try {
            val json = JSONObject(string)
            when (json.optString("type")) {
                "code" -> {
                    dealWithCodeScan(json, bitmap)
                }
                "qrCode" -> {
                    val url = json.optString("data")
                    goToWebPage(url)
                }
                "feedback" -> {
                    val url = UrlManager.getInstance().getUrl(URL_FEEDBACK)
                    goToWebPage(url, true)

                    CbasReporter4.getInstance().trackClick("mob_scan_more_feedback")
                }
                "kline" -> {
                    val url = UrlManager.getInstance().getUrl(URL_KLINE_RESULT)
                    // The whole raw message is URL-encoded and fills the looked-up URL's format
                    // placeholder; for example {"type":"kline"} becomes
                    // %7B%22type%22%3A%22kline%22%7D.
                    val urlFormat = String.format(url, URLEncoder.encode(string, "utf-8"))
                    goToWebPage(urlFormat)
                }
                "history" -> {
                    val url = UrlManager.getInstance().getUrl(URL_DISCOVERY)
                    goToWebPage(url, true)

                    CbasReporter4.getInstance().trackClick("mob_scan_down_recentphot")
                }
                "back" -> {
                    val backAction = BackAction(1)
                    MiddlewareProxy.executorAction(backAction)

                    CbasReporter4.getInstance().trackClick("mob_scan_naviBar_back")
                }
            }
        } catch (e: JSONException) {
            Logger18.ofDefault().w(TAG, "onDataCallback parse error", e)
        }
    }

    /**
     * Without a bitmap, neither the result screen opens nor a history entry is saved.
     */
    private fun dealWithCodeScan(json: JSONObject, bitmap: Bitmap?) {
        if (bitmap == null) {
            Logger18.ofDefault().w(TAG, "bitmap empty")
            return
        }
        val list = getCodeList(json)
        // goToOcrResult returns early when nothing was recognized, but the history entry below is
        // still saved.
        goToOcrResult(list, bitmap)

        val paramArray = JSONArray()
        val encodeUrl = URLEncoder.encode(json.optString("url"), "utf-8")
        paramArray.put(encodeUrl)
        val action = "lh://Stock/OCRResult?imageUrls=$paramArray&redoable=0"
        saveScanInfoToHistory(ScanHistoryCodeInfo(json.optString("url"), "", 0, action))
    }

    /**
     * Returns an empty list when "data" is absent; an entry whose origin lacks any of the five
     * string fields throws JSONException and is skipped alone, so the other entries still come
     * through.
     */
    private fun getCodeList(json: JSONObject): List<RecognitionResult> {
        val data = json.optJSONArray("data")
        val arrayList = arrayListOf<RecognitionResult>()
        if (data == null) {
            Logger18.ofDefault().w(TAG, "data null")
            return arrayList
        }
        val length = data.length()
        for (i in 0 until length) {
            try {
                val jsonObject = data.optJSONObject(i)
                val origin = jsonObject?.getJSONObject("origin")!!
                val symbol = origin.getString("symbol")
                val market = origin.getString("market")
                val nameEn = origin.getString("nameEn")
                val nameZh = origin.getString("nameZh")
                val type = origin.getString("type")
                arrayList.add(
                    RecognitionResult(
                        symbol = symbol,
                        market = market,
                        nameEn = nameEn,
                        nameZh = nameZh,
                        type = type
                    )
                )
            } catch (e: JSONException) {
                Logger18.ofDefault().w(TAG, "origin param error", e)
            }
        }
        return arrayList
    }

    /**
     * A null URL does nothing; the external flag is handed to the URL entity, and the page is
     * always opened as a new page replacing the old one.
     */
    fun goToWebPage(url: String?, external: Boolean = false) {
        Logger18.ofDefault().d(TAG, "jumpToBrowser :$url")
        if (url != null) {
            val lhUrlEntity = LHUrlEntity()
            lhUrlEntity.setData("", url, false, 0, "kuahoo", false, external)

            val gotoFrameAction = GotoFrameAction(1, 11921)
            val eqGotoParam = EQGotoParam(19, lhUrlEntity)
            gotoFrameAction.isForceCreateNewPage = true
            gotoFrameAction.isReplaceOld = true
            gotoFrameAction.isAddToStackDirect = true
            gotoFrameAction.gotoParam = eqGotoParam
            MiddlewareProxy.executorAction(gotoFrameAction)
        }
    }

    /**
     * Null entries are dropped first, and if none remain, the method logs and opens nothing.
     */
    private fun goToOcrResult(list: List<RecognitionResult?>, bitmap: Bitmap) {
        val recognizeList = arrayListOf<RecognitionResult>()
        list.forEach {
            val hkResult: RecognitionResult? = it
            if (hkResult != null) recognizeList.add(hkResult)
        }
        if (recognizeList.isEmpty()) {
            Logger18.ofDefault().i(TAG, "recognize result empty")
            return
        }
        val gotoFrameAction = GotoFrameAction(0, 1971)
        // The image is passed as the in-memory bitmap with no path, and the screen is built with
        // redoable false, matching redoable=0 in the history action.
        val ocr = DoneOcr(OcrImage(null, bitmap), recognizeList)
        val targetBundle = OcrFragment.builder()
            .doneOcr(ocr)
            .redoable(false)
            .buildArguments()
        gotoFrameAction.gotoParam = EQGotoParam(62, targetBundle)
        gotoFrameAction.isAddToStackDirect = true
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    /**
     * Performs a read-modify-write of the whole history file, grouping entries by calendar day.
     */
    private fun saveScanInfoToHistory(info: ScanHistoryCodeInfo) {
        val context = HexinApplication.getApp().applicationContext
        val content = readFile(context, "${FALCON_FILE}history.txt")
        Logger18.ofDefault().d(TAG, "getLocalContent :$content")
        // A missing or unreadable file, or JSON that Gson turns into null, starts a fresh empty
        // list.
        val historyList =
            if (content == null) mutableListOf() else GsonUtil2.fromJsonToList(
                content,
                ScanHistoryItemInfo::class.java
            ) ?: mutableListOf()

        val currentTime = System.currentTimeMillis()
        // The first item dated the same day as now receives the entry; if the file holds items for
        // yesterday and today, the entry joins today's item, otherwise a new item stamped with the
        // current time is appended.
        val historyItem = historyList.firstOrNull {
            DateTextUtils.isSameDay(it.time, currentTime)
        }

        if (historyItem == null) {
            val command = ScanHistoryItemInfo(currentTime, mutableListOf(info))
            historyList.add(command)
        } else {
            // An item read back from JSON may have no list, so one is created before adding.
            if (historyItem.data == null) historyItem.data = mutableListOf()
            historyItem.data?.add(info)
        }

        val jsonString = GsonUtil2.toJson(historyList)
        writeFile(context, "${FALCON_FILE}history.txt", jsonString)
    }

    /**
     * 获取Falcon文件的完整路径
     *
     * @param name 路径
     * @return 完整路径
     */
    private fun getFalconAbsolutePath(context: Context, name: String): String {
        val filesDir = context.filesDir
        val cacheDir = context.cacheDir

        val absolutePath = when {
            name.isEmpty() -> {
                cacheDir.path + FALCON_ROOT +
                        "falcon_default" + File.separator
            }
            name.startsWith(FALCON_FILE) -> {
                name.replace(FALCON_FILE, filesDir.path + FALCON_ROOT +
                        "falcon_default" + File.separator)
            }
            name.startsWith(FALCON_CACHE) -> {
                name.replace(FALCON_CACHE, cacheDir.path + FALCON_ROOT +
                        "falcon_default" + File.separator)
            }
            else -> {
                cacheDir.path + FALCON_ROOT +
                        "falcon_default" + File.separator + name
            }
        }
        Logger18.ofDefault().d(TAG, "getFalconAbsolutePath :$absolutePath")
        return absolutePath
    }

    private fun writeFile(context: Context, name: String, data: String) {
        Logger18.ofDefault().d(TAG, "writeFile path:$name data:$data")
        val path = getFalconAbsolutePath(context, name)
        // The whole file is replaced with the new bytes, encoded by Kotlin's default UTF-8, which
        // readFile decodes the same way.
        FileUtils4.writeByteArrayToFile(File(path), data.toByteArray())
    }

    /**
     * Any exception, including the FileNotFoundException raised by checkExist for an absent file,
     * is turned into null, so callers treat a missing and a broken file alike.
     */
    private fun readFile(context: Context, name: String): String? {
        return try {
            checkExist(context, name)
            val path = getFalconAbsolutePath(context, name)
            String(FileUtils3.readFileToByteArray(File(path)))
        } catch (e: Exception) {
            null
        }
    }

    private fun checkExist(context: Context, name: String) {
        val absolutePath = getFalconAbsolutePath(context, name)
        // Raising here, rather than returning a flag, lets readFile handle a missing file through
        // the same catch as a read failure.
        if (absolutePath.isEmpty() || !File(absolutePath).exists()) {
            throw FileNotFoundException()
        }
    }

    /**
     * The request id is passed straight to HttpClientCustomer to cancel the matching request.
     */
    override fun cancelHttpRequest(requestId: String) {
        HttpClientCustomer.cancelRequest(requestId)
    }

    /**
     * 上传埋点封装
     * @param oid 控件id
     * @param action Action.SHOW: 曝光事件     Action.CLICK: 点击事件
     * @param extras 扩展参数
     */
    override fun uploadCbas(oid: String, extras: Map<String, Any>?, action: Int) {
        Logger18.ofDefault().d(TAG, "uploadCbas :$oid $action ${extras?.toString()}")
        // Integer codes are looked up in actionMap, and any code without an entry falls back to
        // Action.CLICK; for example, 2 reports SHOW while 42 reports CLICK.
        val executorAction = actionMap[action]
        CbasReporter4.getInstance().uploadEvent(oid, executorAction ?: Action.CLICK, extras)
    }

    /**
     * Content that is not valid JSON makes onFailed run once with the parse error wrapped, and the
     * method returns without sending; otherwise the response body text goes to onSuccess and
     * request errors go to onFailed.
     */
    override fun sendHttpRequest(content: String, callback: StringResultCallback) {
        val runCatching = runCatching {
            JSONObject(content)
        }
        runCatching.exceptionOrNull()?.let {
            callback.onFailed(Exception(it))
        }
        val paramObj = runCatching.getOrNull() ?: return
        HttpClientCustomer.builder().parseJson(paramObj).build().sendRequest(object : HttpCallback {
            override fun onResponse(response: Response) {
                val bodyStr = with(HttpClientCustomer) { response.bodyStr() }
                callback.onSuccess(bodyStr)
            }

            override fun onFailed(e: Exception) {
                callback.onFailed(e)
            }
        })
    }

    /**
     * Follows the same parse, fail and relay steps as sendHttpRequest but sends through
     * uploadRequest.
     */
    override fun sendUploadFileRequest(content: String, callback: StringResultCallback) {
        val runCatching = runCatching {
            JSONObject(content)
        }
        runCatching.exceptionOrNull()?.let {
            callback.onFailed(Exception(it))
        }
        val paramObj = runCatching.getOrNull() ?: return
        HttpClientCustomer.builder().parseJson(paramObj).build().uploadRequest(object : HttpCallback {
            override fun onResponse(response: Response) {
                val bodyStr = with(HttpClientCustomer) { response.bodyStr() }
                callback.onSuccess(bodyStr)
            }

            override fun onFailed(e: Exception) {
                callback.onFailed(e)
            }
        })
    }

    /**
     * Translates the scanner's integer event codes 0 through 9 into Action values for uploadCbas.
     */
    private val actionMap: Map<Int, Action> = mapOf(
        0 to Action.CLICK,      //点击事件
        1 to Action.SLIDE,      //滑动事件
        2 to Action.SHOW,       //曝光事件
        3 to Action.HOVER,      //悬浮事件
        4 to Action.STAY,       //停留事件
        5 to Action.DIS,        //页面销毁事件
        6 to Action.PULL,       //下拉事件
        7 to Action.DCLICK,     //双击事件
        8 to Action.START,      //启动事件
        9 to Action.PRESS       //按下事件
    )

}
