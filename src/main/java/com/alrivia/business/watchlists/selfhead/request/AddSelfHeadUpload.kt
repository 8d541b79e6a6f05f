/*
 * Sends the assembled watchlist data to the server after a short debounce. updateUpload stores the
 * version, user id and list, then reposts this Runnable, so several calls within INTERVAL collapse
 * into one run. run calls doRequest, which builds a Base64 JSON payload on BackgroundExecutor and
 * posts it with the cookie. parseReceiveData then passes a positive server version to
 * AddSelfHeadManager.handleSuccessCallback.
 */
package com.alrivia.business.watchlists.selfhead.request

import android.text.TextUtils
import android.util.Base64
import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager
import com.alrivia.business.watchlists.selfhead.model.AddSelfBaseData
import com.ellevik.stockscreener.R
import org.json.JSONArray
import unnamed.BackgroundExecutor
import unnamed.ConfigManager2
import unnamed.CookieHelper
import unnamed.HttpClientProvider
import unnamed.HttpHookFactory
import unnamed.LogUtil2
import unnamed.ThreadUtils2

class AddSelfHeadUpload : Runnable {

    // 上传接口的版本号
    private var mUpVersion = -1
    // 上传接口的userid
    private var mUserId = ""
    // 待上传的自选数据
    private var mUpDataList: List<AddSelfBaseData> = emptyList()

    /**
     * Puts each bean's toJSON result into a JSON array and Base64-encodes it without line breaks;
     * an empty list yields an empty string, which is still sent.
     */
    private fun buildDataText(): String {
        if (mUpDataList.isEmpty()) {
            return ""
        }
        val jsonArray = JSONArray()
        for (bean in mUpDataList) {
            // toJSON 可能返回 null，跳过无效数据
            val jsonObject = bean.toJSON()
            if (jsonObject != null) {
                jsonArray.put(jsonObject)
            }
        }
        val dataJson = jsonArray.toString()
        return Base64.encodeToString(dataJson.toByteArray(), Base64.NO_WRAP)
    }

    private fun doRequest() {
        // 提交到工作线程前先取出 userid 和版本号
        val userId = mUserId
        val reqVer = mUpVersion
        BackgroundExecutor.getExecutor().execute {
            val dataText = buildDataText()
            val cookie = CookieHelper.getCookie2()
            val userIdBase64 = Base64.encodeToString(userId.toByteArray(), Base64.NO_WRAP)
            val domain = ConfigManager2.getInstance().getString(R.string.add_self_data_url)
            // The request is dropped when the cookie, the encoded user id or the configured URL is
            // empty; the log only says whether the cookie was null.
            if (TextUtils.isEmpty(cookie) || TextUtils.isEmpty(userIdBase64) || TextUtils.isEmpty(domain)
            ) {
                LogUtil2.info("AddSelfHeadManager", "ERROR upload cookie is null: " + (cookie == null))
                return@execute
            }
            LogUtil2.info("AddSelfHeadManager", "INFO upload userid=$userId ver=$reqVer")
            val result: String = HttpClientProvider.post()
                .addParam("reqtype", "upload")
                .addParam("app_flag", "0E")
                .addParam("ver", reqVer.toString())
                .addParam("selfstock_detail", dataText)
                .addParam("userid", userIdBase64)
                .addHeader("cookie", cookie)
                .setUrl(domain)
                .build2(HttpHookFactory.createNetwork())
                .executeForString().orEmpty()
            parseReceiveData(result, userId, reqVer)
        }
    }

    private fun parseReceiveData(result: String, userId: String, reqVer: Int) {
        LogUtil2.info("AddSelfHeadManager", "INFO upload parse response, userid:$userId")
        LogUtil2.info("AddSelfHeadManager", "INFO upload response: $result")
        if (result.isEmpty()) {
            LogUtil2.info("AddSelfHeadManager", "ERROR upload response, data is empty")
            return
        }
        val dataMap = AddSelfHeadManager.parseDataMap(result.toByteArray())
        if (dataMap == null) {
            LogUtil2.info("AddSelfHeadManager", "ERROR parse response result fail, reqVer:$reqVer")
            return
        }
        // A missing version becomes an empty string, and toInt then throws into the catch; a value
        // of "12" calls handleSuccessCallback(12, userId) on the worker thread.
        val versionStr = dataMap["version"]?:""
        try {
            val version = versionStr.toInt()
            if (version <= 0) {
                LogUtil2.info("AddSelfHeadManager", "ERROR upload response version <= 0, $version")
            } else {
                AddSelfHeadManager.handleSuccessCallback(version, userId)
            }
        } catch (e: Exception) {
            LogUtil2.info("AddSelfHeadManager", "ERROR upload response version:$versionStr to int fail!")
        }
    }

    override fun run() {
        LogUtil2.info("AddSelfHeadManager", "INFO start to upload")
        doRequest()
    }

    /**
     * Each call replaces the pending state and restarts the delay: with calls 300 ms apart the run
     * keeps moving back, and only the last stored values are uploaded 800 ms after the final call.
     */
    fun updateUpload(mUpVersion: Int, userId: String, upList: List<AddSelfBaseData>) {
        this.mUpVersion = mUpVersion
        mUserId = userId
        mUpDataList = upList
        // 合并短时间内的多次上传，延迟 INTERVAL 后执行
        ThreadUtils2.removeCallbacks(this)
        ThreadUtils2.postDelayed(this, INTERVAL)
    }

    companion object {
        private const val INTERVAL = 800L
    }
}
