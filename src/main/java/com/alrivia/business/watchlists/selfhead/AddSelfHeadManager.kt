/*
 * Keeps a per-user, versioned map of AddSelfBaseData keyed by code and market, both in memory and
 * in a cache file. Downloads go out through AddSelfHeadDownClient, and parseDownloadData decodes
 * the returned bytes on a background thread, then hands the map to updateLocalData and writes it
 * to disk. State changes are posted to a main-looper handler and apply only when the version rises
 * for the current user. File writes run on BackgroundExecutor under FILE_LOCK.
 */
package com.alrivia.business.watchlists.selfhead

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64

import com.alrivia.business.watchlists.selfhead.model.AddSelfBaseData
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadDownClient
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpload
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.landevex.utils.DecimalFormat

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

import unnamed.BackgroundExecutor
import unnamed.FileUtils4
import unnamed.LogUtil2
import unnamed.QueryAccountResult
import unnamed.ResponseParser4
import unnamed.SharedPrefs

object AddSelfHeadManager {

    const val TAG = "AddSelfHeadManager"
    private const val CACHE_SUFFIX = "_add_self_head_base.json"
    private const val MSG_PUSH_VER = 1

    private val FORMAT = DecimalFormat("#0.00%")
    /**
     * Pairs each SharedPrefs version write with its file write across background tasks.
     */
    private val FILE_LOCK = Any()

    /**
     * Only read and set through canUpload and setCanUpload.
     */
    @Volatile
    private var mCanUpload = false

    // download vars
    private var mLocalData = ConcurrentHashMap<String, AddSelfBaseData>()
    /**
     * Stays -1 until a version is accepted. It is set on the handler thread but read during
     * background parsing.
     */
    @Volatile
    private var mLocalVer = -1
    /**
     * Holds a version pushed before any load. It is followed up only by a file-based load of a
     * lower version.
     */
    private var mPushVer = -1
    private var mDownFailCookieNull = false
    private var mLastUid = ""

    private var mUploader: AddSelfHeadUpload? = null

    /**
     * Created on first access, then reused.
     */
    val uploader: AddSelfHeadUpload?
        get() {
            if (mUploader == null) {
                mUploader = AddSelfHeadUpload()
            }
            return mUploader
        }

    private val cacheName: String
        get() {
            return "${MiddlewareProxy.getUserId()}$CACHE_SUFFIX"
        }

    /**
     * Main-looper handler, so every posted state change runs in order on one thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleVersionMsg(msg)
        }
    }

    /**
     * Drops pushes for other users. For example, with local version 3, a push of 5 downloads 5 and
     * a push of 3 does nothing. With local still -1, a push of 5 waits in mPushVer.
     */
    private fun handleVersionMsg(message: Message) {
        if (message.what == MSG_PUSH_VER && message.obj is String) {
            val userId = message.obj as String
            val version = message.arg1
            if (userId != MiddlewareProxy.getUserId()) {
                return
            }
            if (mLocalVer >= 0) {
                if (version != mLocalVer) {
                    downloadByVersion(version, userId)
                }
            } else {
                // 本地还没有拉取到，先记录下来，等待本地拉取回来后再比较
                mPushVer = version
            }
        }
    }

    private fun refreshLocalData() {
        mHandler.post {
            mLocalVer = 0
            downloadByVersion(0, MiddlewareProxy.getUserId())
        }
    }

    private fun downloadByVersion(version: Int, userId: String) {
        AddSelfHeadDownClient(version, userId).request()
    }

    fun getVersion(): Int {
        return mLocalVer
    }

    fun setCanUpload(canUpload: Boolean) {
        LogUtil2.info(TAG, "enable upload")
        this.mCanUpload = canUpload
    }

    fun canUpload(): Boolean {
        return mCanUpload
    }

    fun putAddSelfDataByKey(key: String, baseData: AddSelfBaseData) {
        mLocalData[key] = baseData
    }

    fun removeAddSelfDataByKey(key: String) {
        mLocalData.remove(key)
    }

    fun getAddSelfDataByKey(key: String): AddSelfBaseData? {
        return mLocalData[key]
    }

    /**
     * Only positive values get an explicit plus sign.
     */
    fun getProfitStr(profit: Double): String {
        return if (profit > 0) {
            "+" + FORMAT.format(profit)
        } else {
            FORMAT.format(profit)
        }
    }

    /**
     * A null code with market M gives null_M.
     */
    fun buildKey(code: String?, market: String?): String {
        return "${code}_$market"
    }

    /**
     * Keys that do not split into exactly two parts are dropped, such as a key whose code contains
     * an underscore.
     */
    fun stockKeySetToListPair(stockKeys: Set<String>): List<Pair<String, String>> {
        val list = ArrayList<Pair<String, String>>()
        stockKeys.forEach {
            val split = it.split("_")
            if (split.size == 2) {
                list.add(Pair(split[0], split[1]))
            }
        }
        return list
    }

    /**
     * Copies the number of decimals in origin. For example, origin 12.340 has its dot at 2, so 6 -
     * 1 - 2 = 3 and the pattern is #0.000, while 15 or 15. gives #0. An empty or null origin, or a
     * format exception, falls back to value.toString().
     */
    fun getValueStrAsOrigin(value: Double, origin: String?): String {
        if (origin?.isNotEmpty() == true) {
            val i = origin.indexOf(".")
            var f = "#0"
            if (i >= 0) {
                val slen = origin.length - 1 - i
                if (slen > 0) {
                    f = "#0."
                    for (j in 0 until slen) {
                        f += "0"
                    }
                }
            }
            try {

                return DecimalFormat(f).format(value)
            } catch (e: Exception) {
                // ignore
            }
        }
        return value.toString()
    }

    /**
     * Requires a higher version and the current user. The map is copied first so the background
     * write saves a fixed snapshot.
     */
    fun handleSuccessCallback(version: Int, userId: String) {
        mHandler.post {
            LogUtil2.info(TAG, "INFO upload handleSuccessCallback")
            if (version > mLocalVer && userId == MiddlewareProxy.getUserId()) {
                mLocalVer = version
                val localData: Map<String, AddSelfBaseData> = HashMap(mLocalData)
                BackgroundExecutor.getInstance().execute {
                    LogUtil2.info(
                        TAG,
                        "remoteVer=$version localVer=$mLocalVer userId=$userId"
                    )
                    writeDataToFile(userId, version, dataMapToStr(localData))
                }
            }
        }
    }

    fun markDownFailCookieNull() {
        mHandler.post {
            LogUtil2.info(TAG, "INFO cookie is null, mark down fail")
            mDownFailCookieNull = true
        }
    }

    /**
     * The version goes to SharedPrefs first, then the content goes to the user's cache file.
     */
    private fun writeDataToFile(userId: String, version: Int, content: String) {
        synchronized(FILE_LOCK) {
            // 将新的版本写入
            SharedPrefs.putInt(
                "sp_add_self_head",
                "sp_key_base_data_ver_" + userId,
                version
            )
            FileUtils4.writeText(HexinApplication.getApp(), "$userId$CACHE_SUFFIX", content)
        }
    }

    /**
     * selfstock_detail holds Base64 UTF-8 JSON. A missing or non-numeric version becomes -1, which
     * the check below drops whenever reqVer is 0 or more.
     */
    fun parseDownloadData(bytes: ByteArray, userId: String, reqVer: Int) {
        BackgroundExecutor.getInstance().execute {
            LogUtil2.info(TAG, "INFO parseDownloadData")
            val map = parseDataMap(bytes) ?: return@execute
            var verStr = map["version"]
            if (verStr == null) {
                verStr = ""
            }
            val data = map["selfstock_detail"]
            val dataStr = if (!TextUtils.isEmpty(data)) {
                String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8)
            } else {
                ""
            }

            var remoteVer = -1
            try {
                remoteVer = verStr.toInt()
            } catch (e: Exception) {
                LogUtil2.info(TAG, "INFO version:$verStr to int fail!")
            }

            LogUtil2.info(TAG, "INFO download version:$remoteVer|reqVer=$reqVer")

            // Responses older than the requested or the loaded version are ignored.
            if (remoteVer < reqVer || remoteVer < mLocalVer) {
                return@execute
            }

            // An empty payload still counts as a valid version: memory gets an empty map and the
            // file is emptied.
            if (TextUtils.isEmpty(dataStr)) {
                LogUtil2.warn(TAG, "WARNING download data is empty!")
                updateLocalData(userId, remoteVer, ConcurrentHashMap(), false)
                // 覆盖为空char到本地
                writeDataToFile(userId, remoteVer, "")
                return@execute
            }

            // Malformed JSON is only logged, leaving memory and file unchanged.
            try {
                val dataMap = dataStrToMap(dataStr)
                updateLocalData(userId, remoteVer, dataMap, false)
                writeDataToFile(userId, remoteVer, dataStr)
            } catch (e: Exception) {
                LogUtil2.warn(TAG, "WARNING remote data is invalid!!!")
                LogUtil2.printStackTrace(e)
            }
        }
    }

    /**
     * Re-checks on the handler because state may have moved since parsing. As a result, results
     * for versions 6 and 7 end at 7 in either order.
     */
    private fun updateLocalData(
        userId: String, version: Int,
        dataMap: ConcurrentHashMap<String, AddSelfBaseData>,
        fromFile: Boolean
    ) {
        // for refresh local to runner handler
        mHandler.post {
            if (version > mLocalVer && userId == MiddlewareProxy.getUserId()) {
                mLastUid = userId
                mLocalVer = version
                mLocalData = dataMap
                // Only a file-based load follows up a newer pushed version.
                if (fromFile && mPushVer > version) {
                    downloadByVersion(mPushVer, userId)
                }
            }
        }
    }

    /**
     * Returns the fields of the first record, or null when the code is not 0 or there are no
     * records.
     */
    fun parseDataMap(data: ByteArray): HashMap<String, String>? {
        val result = QueryAccountResult()
        val inputStream = ByteArrayInputStream(data)
        ResponseParser4.parse(inputStream, result)
        if ("0" != result.code || result.records == null || result.records.isEmpty()) {
            LogUtil2.warn(
                TAG, "WARNING parse fail, code=" + result.code + " vector is null: "
                        + (result.records == null)
            )
            return null
        }
        return result.records.elementAt(0)
    }

    /**
     * Map keys are not written, and entries whose toJSON is null are skipped.
     */
    private fun dataMapToStr(dataMap: Map<String, AddSelfBaseData>): String {
        val array = JSONArray()
        dataMap.entries.forEach {
            val jsonObject = it.value.toJSON()
            jsonObject?.let { json ->
                array.put(json)
            }
        }
        return array.toString()
    }

    /**
     * Skips non-objects, items without a code or market, and items with neither time nor price. A
     * later duplicate key overwrites an earlier one.
     */
    private fun dataStrToMap(dataString: String): ConcurrentHashMap<String, AddSelfBaseData> {
        val dataMap = ConcurrentHashMap<String, AddSelfBaseData>()
        val array = JSONArray(dataString)
        val len = array.length()
        for (i in 0 until len) {
            val jObj: JSONObject? = array.optJSONObject(i)
            jObj?.let {
                // C - T - M
                // P
                val code = it.optString("C")
                val market = it.optString("M")
                val time = it.optString("T")
                // NaN marks a missing or non-numeric price.
                val price = it.optDouble("P")
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(market) ||
                    (TextUtils.isEmpty(time) && price.isNaN())
                ) {
                    return@let
                }

                val data = AddSelfBaseData(code, market)
                data.time = time
                if (!price.isNaN()) {
                    data.price = price
                    // Keeps the price text as received beside the parsed number.
                    val priceStr = it.optString("P")
                    data.priceStr = priceStr
                }
                dataMap[buildKey(code, market)] = data
            }
        }
        return dataMap
    }

}
