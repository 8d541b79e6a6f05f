/*
 * Keeps the in-memory list of installable platform techs and the per-user lists of added tech ids
 * in shared preferences. It also loads each tech's encrypted config. The list is parsed from the
 * cached or on-disk "platform_list.json" with ids raised by 100000, and it is dropped when the
 * passport name or sid changes. getTechConfig runs on a background executor. A stored config is
 * decrypted through TechConfigParseCallback (flag 0). A forced or missing one is requested over
 * HTTP and handled by TechConfigCallback, whose decrypt step caches it through
 * EncryptedConfigParseCallback (flag 1). Error logs are limited to one per formula id per day.
 */
package com.alrivia.business.curve.tech.platform

import android.os.Looper
import android.text.TextUtils
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ConfigCallback
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.EncryptConfigCallback
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ListCallback
import com.alrivia.business.curve.tech.model.JsonModel
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.TechInstall
import com.alrivia.business.curve.tech.model.TechInstallModel
import com.alrivia.business.curve.tech.platform.helper.PlatformTechDataHelper
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import unnamed.BackgroundExecutor
import unnamed.ConfigManager2
import unnamed.CookieHelper
import unnamed.ExecutorUtils
import unnamed.GsonUtil2
import unnamed.HttpClientProvider
import unnamed.HttpHookFactory
import unnamed.MarketDateUtils
import unnamed.PassportManager
import unnamed.SharedPrefs
import unnamed.UserChangeCallback

class PlatformTechController : IPlatformTechController {
    /**
     * Null until parseLocalTechList succeeds, and reset to null on a user change or
     * clearPlatFormTechList; holds the ids after the +100000 shift.
     */
    private var mTechInstallList: MutableList<TechInstall>? = null

    companion object {
        private const val ADD_PLATFORM_TECH_ID_SP_NAME = "addPlatformTechId"
        private const val ADD_PLATFORM_TECH_ID_SP_KEY = "addUser_"
        private const val SP_KEY = "platformErrorLog"
        private const val ERROR_CODE_REQUEST_CONFIG_ERROR = "1004"
        const val TYPE_DECRYPT_ERROR = 0
        private const val REQUEST_CODE_SUCCESS = 0

        /**
         * For example ("Body null", "abc") gives "Body null-clientTraceId=abc"; a blank trace id
         * returns the content unchanged.
         */
        private fun appendTraceIdIfNeed(content: String, traceId: String): String {
            return if (traceId.isNotBlank()) {
                "${content}-clientTraceId=${traceId}"
            } else {
                content
            }
        }

        fun sendErrorLog(
            errorCode: String,
            errorMessage: String,
            stockCode: String,
            formulaId: String,
            formulaName: String,
            traceId: String
        ) {
            ExecutorUtils.runImmediately {
                // The last report time is stored per formulaId, so each formula reports at most
                // once per day.
                val lastReportTime = SharedPrefs.getLong(SP_KEY, formulaId)
                if (MarketDateUtils.isTodayMillis(lastReportTime, false)) {
                    return@runImmediately
                }
                // The timestamp is saved before sending, so a send that fails still uses up that
                // day's report.
                SharedPrefs.putLong(SP_KEY, formulaId, System.currentTimeMillis())
                val message = appendTraceIdIfNeed(errorMessage, traceId)
                val request = HttpClientProvider.get()
                    .setUrl(ConfigManager2.getInstance().getString(R.string.platform_tech_error_url))
                    .addParam("uid", MiddlewareProxy.getUserId())
                    .addParam("formulaId", formulaId)
                    .addParam("techName", formulaName)
                    .addParam("stockCode", stockCode)
                    .addParam("errorCode", errorCode)
                    .addParam("errorMessage", message)
                // The cookie header is added only when a non-blank cookie exists.
                val cookie = CookieHelper.getCookie2()
                if (!cookie.isNullOrBlank()) {
                    request.addHeader("cookie", cookie)
                }
                // Runs synchronously on the executor thread and ignores the response string.
                request.build2(HttpHookFactory.createNetwork()).executeForString()
            }
        }
    }


    /**
     * Any change of user name or session id discards the parsed list, so getTechInstallList
     * returns null until parseLocalTechList runs again.
     */
    init {
        PassportManager.addUserChangeListener(object : UserChangeCallback {
            override fun onNameChanged(oldName: String?, newName: String?) {
                mTechInstallList = null
            }

            override fun onSidChanged(oldSid: String?, newSid: String?) {
                mTechInstallList = null
            }
        })
    }

    /**
     * Reads a JSON array of ints stored under "addUser_<userId>"; returns null when nothing is
     * stored.
     */
    override fun getAddPlatformTechByUser(userId: String): List<Int>? {
        val technames = SharedPrefs.getString(
            HexinApplication.getApp(),
            ADD_PLATFORM_TECH_ID_SP_NAME,
            ADD_PLATFORM_TECH_ID_SP_KEY + userId,
            null
        )
        return if (technames != null) {
            GsonUtil2.fromJsonToList(technames, Int::class.java)
        } else null
    }

    override fun addPlatformTechByUser(userId: String, techId: Int) {
        var addPlatformTechIds = getAddPlatformTechByUser(userId)
        if (addPlatformTechIds == null) {
            addPlatformTechIds = ArrayList()
        }
        // Appends and saves only when the parsed list is an ArrayList. Duplicates are not checked,
        // so stored "[5]" plus 7 becomes "[5,7]", and adding 5 again gives "[5,7,5]".
        if (addPlatformTechIds is ArrayList) {
            addPlatformTechIds.add(techId)
            val json = GsonUtil2.toJson(addPlatformTechIds)
            SharedPrefs.putString(
                ADD_PLATFORM_TECH_ID_SP_NAME,
                ADD_PLATFORM_TECH_ID_SP_KEY + userId,
                json
            )
        }
    }

    override fun clearAddPlatformTechByUser(userId: String) {
        SharedPrefs.remove(ADD_PLATFORM_TECH_ID_SP_NAME, ADD_PLATFORM_TECH_ID_SP_KEY + userId)
    }

    /**
     * 解析本地
     */
    override fun parseLocalTechList() {
        // When both cache and file are empty, it returns and leaves the current list as it was.
        var json = PlatformTechDataHelper.readCache("platform_list.json") // 先从缓存读
        if (TextUtils.isEmpty(json)) {
            json = PlatformTechDataHelper.readFile("platform_list.json") // 否则从本地文件读
            if (TextUtils.isEmpty(json)) { // 本地读取不到直接返回
                return
            }
        }
        // If either parse stage fails, it returns silently and the previous list stays.
        val jsonModel = GsonUtil2.fromJson(json!!, JsonModel::class.java) ?: return
        val techInstallModel =
            GsonUtil2.fromJsonElement<TechInstallModel>(jsonModel.data, TechInstallModel::class.java) ?: return
        mTechInstallList = adapterForTechList(techInstallModel.array)
    }

    override fun getTechInstallList(): List<TechInstall>? {
        return mTechInstallList
    }

    override fun clearPlatFormTechList() {
        // Only a non-empty list is set to null; an empty list is left as it is.
        if (mTechInstallList != null && mTechInstallList!!.size > 0) {
            mTechInstallList = null
        }
    }

    /**
     * Linear search that compares against the shifted ids, so callers must pass the id plus
     * 100000.
     */
    override fun getTechFromInstallList(techId: Int): TechInstall? {
        if (mTechInstallList == null) {
            return null
        }
        for (techInstall in mTechInstallList!!) {
            if (techInstall.id == techId) {
                return techInstall
            }
        }
        return null
    }

    override fun requestTechList(foreground: Boolean, callback: ListCallback?) {
    }

    /**
     * Removes both copies on a background thread, so the next parseLocalTechList finds nothing.
     */
    override fun delLocalTechListConfig() {
        BackgroundExecutor.execute {
            PlatformTechDataHelper.delTechCache("platform_list.json")
            PlatformTechDataHelper.delTechFile("platform_list.json")
        }
    }

    /**
     * 适配建模的列表
     */
    private fun adapterForTechList(array: List<TechInstall>?): MutableList<TechInstall>? {
        // 1、过滤掉 id < 1 或 name 为空的数据
        val list =
            array?.filter { it.id > 0 && !it.name.isNullOrEmpty() }?.toMutableList()
        // 2、将平台建模原id + 100000作为新id
        list?.forEach { it.id = it.id + 100000 }
        // Returns the same TechInstall objects, changed in place. Ids 0, 3 named "A", and 5 with
        // an empty name leave only 3, renumbered 100003; a null input returns null.
        return list
    }

    /**
     * 请求平台建模配置
     *
     * @param tech     Tech
     * @param fVersion 当前技术版本
     */
    override fun getTechConfig(
        tech: Tech,
        fVersion: Float?,
        forceRefresh: Boolean,
        callback: ConfigCallback?
    ) {
        // Everything below runs off the caller's thread, and callbacks are posted to the UI thread
        // by the parse or HTTP callbacks.
        BackgroundExecutor.execute {
            // A forced refresh skips the stored config and always goes to the network.
            if (forceRefresh) {
                requestTechConfig(tech, fVersion, callback)
                return@execute
            }
            val config = readTechEncryptConfig(tech)
            // With no stored config, it falls back to the HTTP request, whose success path stores
            // the config for later calls.
            if (TextUtils.isEmpty(config)) {
                requestTechConfig(tech, fVersion, callback)
                return@execute
            }
            //解密获取动态参数
            PlatformTechDataHelper.decryptConfig(
                tech,
                config!!,
                TechConfigParseCallback(callback, config)
            )
        }
    }

    override fun getTechEncryptConfig(tech: Tech, callback: EncryptConfigCallback?) {
        // On the main thread the read moves to the background; on any other thread it runs
        // synchronously, so the callback thread depends on the caller.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            BackgroundExecutor.execute {
                val config = readTechEncryptConfig(tech)
                callback?.onConfigReceived(config)
            }
        } else {
            val config = readTechEncryptConfig(tech)
            callback?.onConfigReceived(config)
        }
    }

    private fun readTechEncryptConfig(tech: Tech): String? {
        // This key must match the one EncryptedConfigParseCallback writes after a network decrypt.
        val fileKey = "platform_config_${tech.techId}"
        var config: String? = PlatformTechDataHelper.readCache(fileKey) // 从缓存读
        if (TextUtils.isEmpty(config)) { // 缓存没有则读本地文件
            config = PlatformTechDataHelper.readFile(fileKey)
        }
        return config
    }


    private fun requestTechConfig(tech: Tech, fVersion: Float?, callback: ConfigCallback?) {
        val df5API = ConfigManager2.getInstance().getString(R.string.tech_platform_tech_config)
        // Reverses the +100000 shift from adapterForTechList, so 100003 is sent as "3"; that value
        // also goes into the error logs.
        val techId = (tech.techId - 100000).toString()
        val request = HttpClientProvider.get()
            .addParam("formulaId", techId)
        request.addHeader(
            "Cookie",
            "userid=" + MiddlewareProxy.getUserId()
        )
        // The version is sent only when known; for example, 2.0f is sent as "2.0".
        fVersion?.let { request.addParam("version", it.toString()) }
        val createHttpService = request.setUrl(df5API).build2(HttpHookFactory.createNetwork())
        // Asynchronous: TechConfigCallback handles the response on the HTTP client's thread.
        createHttpService.enqueue2(TechConfigCallback(callback, techId, tech))
    }
}
