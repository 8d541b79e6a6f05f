/*
 * Syncs stock drawing-line data with the server and loads auto-hold lines and the drawing-line
 * stock list. The auto-hold and stock-list requests run an HTTP GET on BackgroundExecutor. Gson
 * parses the response into the nested models, and each model's isValid decides what reaches the
 * listener. Line download and line upload instead use anonymous subclasses of HttpRequestClient
 * and CloudUploadClient, whose overrides pass results on to the caller's listener. An upload must
 * fill its request builder before upload starts.
 */
package com.alrivia.business.curve.customgraph.drawline

import android.text.TextUtils
import android.util.Log
import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory
import com.google.gson.annotations.SerializedName
import com.google.protobuf.ByteString
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import java.io.UnsupportedEncodingException
import unnamed.BackgroundExecutor
import unnamed.CloudUploadClient
import unnamed.CookieHelper
import unnamed.HttpClientProvider
import unnamed.HttpHookFactory
import unnamed.HttpRequestClient
import unnamed.LogUtil2
import unnamed.GsonUtil2
import unnamed.ThreadUtils2

/**
 * Des: 画线同步网络请求管理类
 */
object DrawLineRequestManager {
    /**
     * 请求量化持股线/压力线数据
     */
    fun requestAutoHoldData(marketId: String, code: String, listener: OnRequestAutoHoldFinishListener): Boolean {
        // If the market id or code is rejected, no request is sent, false is returned and the
        // listener is never called.
        if (!HexinUtils.isMarketIdAvailable(marketId) || !HexinUtils.isStockCodeAvailable(code)) return false

        BackgroundExecutor.execute {
            val response = HttpClientProvider.get()
                .setUrl(String.format(HexinApplication.getInstance().getString(R.string.draw_line_auto_hold_url), marketId, code))
                .build2(HttpHookFactory.createNetwork())
                .executeForString()
            LogUtil2.debug("SyncDrawLine", "auto hold result = $response")
            var result: AutoHoldModel? = null
            // A null or empty body leaves result null, and a parsed model that fails isValid is
            // also set to null, so the listener gets either a valid model or null.
            if (!response.isNullOrEmpty()) {
                result = GsonUtil2.fromJson(response, AutoHoldModel::class.java)
                if (result?.isValid() == false) result = null
            }
            // 抛到主线程处理
            ThreadUtils2.runOnMainThread { listener.onRequestFinished(result) }
        }
        return true
    }

    /**
     * 请求画线数据
     */
    fun requestDrawLineData(stockKey: String, timestamp: Long, listener: OnRequestDrawLineFinishListener) {
        val provider = object : HttpRequestClient("/", "drawline") {
            override fun getOtherParams(): String {
                // The stock key is placed in the col parameter next to method=single.
                return "method=single&col=$stockKey&"
            }

            override fun receive(file: HXEntityFileFactory.EntityFile, data: String?, timestamp: Long) {
                // The entity id bytes are decoded as UTF-8 and sent on with the file version,
                // always with isFailed false.
                val id = file.id.toByteArray()
                val idStr = String(id, Charsets.UTF_8)
                LogUtil2.debug("SyncDrawLine", "receive draw line data, id = $idStr, data = $data")
                listener.onRequestFinished(data, file.version, idStr, timestamp, false)
            }

            // On this path the listener gets version 0 and an empty id, and businessError is
            // passed on as isFailed.
            override fun receive(data: String?, timestamp: Long, businessError: Boolean, failedInfo: String) {
                super.receive(data, timestamp, businessError, "")
                listener.onRequestFinished(data, 0L, "", timestamp, businessError)
            }
        }
        // 依次开启流程
        provider.request(timestamp.toString())
    }

    /**
     * 请求股池数据列表
     */
    fun requestDrawLineStockList(listener: OnRequestStockListFinishListener): Boolean {
        // With no cookie, false is returned at once and nothing is queued.
        val cookie = CookieHelper.getCookie2()
        if (cookie.isNullOrEmpty()) {
            return false
        }
        // 请求
        BackgroundExecutor.execute {
            val response = HttpClientProvider.get()
                .setUrl(HexinApplication.getInstance().getString(R.string.draw_line_stock_list_url))
                .addHeader("cookie", cookie)
                .addHeader("User-Agent", HexinUtils.getHexinUA())
                .build2(HttpHookFactory.createNetwork())
                .executeForString()
            LogUtil2.debug("SyncDrawLine", "stock list result = $response")
            var result: DrawLineStockListModel? = null
            // The map stays null only when the body is null or empty. Any other body gives a map,
            // which stays empty if parsing or validation fails. The listener can therefore tell no
            // response (null) from an unusable one (empty map, version 0).
            var map: HashMap<String, Long>? = null
            var version: Long = 0
            if (!response.isNullOrEmpty()) {
                map = HashMap()
                result = GsonUtil2.fromJson(response, DrawLineStockListModel::class.java)
            }
            // isValid has already removed entries with a missing code or version, so the non-null
            // assertions hold for each entry that is left. A repeated code keeps the last version
            // seen.
            if (result?.isValid() == true) {
                result.stockList!!.forEach { map!![it.marketAndCode!!] = it.version!! }
                version = result.version!!
            }
            // Unlike the auto-hold result, this callback runs on the background thread.
            listener.onRequestFinished(version, map)
        }
        return true
    }

    /**
     * 上传画线数据
     */
    fun uploadDrawLineData(stockKey: String, content: String, timestamp: Long, listener: OnUploadDrawLineFinishListener) {
        val uploader = object : CloudUploadClient("/", "drawline") {
            // Builds an UploadRequest with one EntityFile whose id and value are UTF-8 bytes and
            // whose version is the timestamp. If encoding throws, the file is still added without
            // id or value.
            fun initUploadBuilder(idStr: String, valueStr: String, timestamp: Long) {
                builder = HXEntityFileFactory.UploadRequest.newBuilder()
                val fileBuilder = HXEntityFileFactory.EntityFile.newBuilder()
                try {
                    val id = ByteString.copyFrom(idStr, "utf-8")
                    val value = ByteString.copyFrom(valueStr, "utf-8")
                    fileBuilder.setId(id).setValue(value).setVersion(timestamp).build()
                } catch (e: UnsupportedEncodingException) {
                    LogUtil2.error("SyncDrawLine", "upload error, info = ${Log.getStackTraceString(e)}")
                }
                builder.addFile(fileBuilder)
            }

            // The listener receives the upload id in its version parameter, together with the
            // success flag.
            override fun notifyResult(id: Long, success: Boolean, code: Int, failedInfo: String) {
                super.notifyResult(id, success, code, failedInfo)
                listener.onUploadFinished(id, success)
            }
        }
        // 构建上传请求
        uploader.initUploadBuilder(stockKey, content, timestamp)
        // 依次开启流程
        uploader.upload(timestamp.toString())
    }

    /**
     * 自动画线数据
     */
    data class AutoHoldModel(
        // 状态码
        @SerializedName("status_code")
        val statusCode: Int?,
        // 状态信息
        @SerializedName("status_msg")
        val statusMsg: String?,
        // 量化持股线
        @SerializedName("support")
        val hold: Double?,
        // 量化压力线
        @SerializedName("stress")
        val stress: Double?,
        // 上市天数
        @SerializedName("days")
        val timeToMarket: Int?
    ) {
        /**
         * For example, hold 10.0, stress 12.5 and days 200 is valid. Days 179, or stress equal to
         * hold, is rejected.
         */
        fun isValid() = hold != null && stress != null && timeToMarket != null && timeToMarket >= 180
                && hold > 0.0 && stress > hold
    }

    /**
     * 画线股池列表数据格式
     */
    data class DrawLineStockListModel(
        @SerializedName("status_code")
        val statusCode: Int?,
        @SerializedName("status_msg")
        val statusMsg: String?,
        @SerializedName("version")
        val version: Long?,
        @SerializedName("stock_list")
        val stockList: ArrayList<DrawLineStockModel>?
    ) {
        /**
         * Removes invalid entries from stockList in place, then reports valid only if version is
         * present and at least one entry is left. For example, three entries with one missing v
         * leaves two entries and returns true.
         */
        fun isValid(): Boolean {
            if (stockList != null && version != null) {
                with(stockList.iterator()) {
                    forEach {
                        if (!it.isValid()) remove()
                    }
                }
                return stockList.isNotEmpty()
            }
            return false
        }
    }

    /**
     * 单只股票数据格式
     */
    data class DrawLineStockModel(
        // 市场 Id + 代码
        @SerializedName("c")
        val marketAndCode: String?,
        // 版本号
        @SerializedName("v")
        val version: Long?
    ) {
        /**
         * An entry counts only if it has a non-empty market-and-code string and a version.
         */
        fun isValid() = !marketAndCode.isNullOrEmpty() && version != null
    }


    /**
     * 请求画线数据回调监听器
     */
    interface OnRequestDrawLineFinishListener {
        fun onRequestFinished(data: String?, version: Long, id: String, timestamp: Long, isFailed: Boolean)
    }

    /**
     * 请求画线股池列表数据回调监听器
     */
    interface OnRequestStockListFinishListener {
        fun onRequestFinished(version: Long, stockList: HashMap<String, Long>?)
    }

    /**
     * 上传画线数据回调监听器
     */
    interface OnUploadDrawLineFinishListener {
        fun onUploadFinished(version: Long, isSuccess: Boolean)
    }

    /**
     * 请求【量化持股/压力线】监听器
     */
    interface OnRequestAutoHoldFinishListener {
        fun onRequestFinished(result: AutoHoldModel?)
    }

}
