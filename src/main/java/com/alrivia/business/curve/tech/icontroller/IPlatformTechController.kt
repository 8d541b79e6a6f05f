/*
 * Declares the contract for loading a platform list of technical indicators, caching it, and
 * fetching per-indicator configuration, with results delivered through nested callback interfaces.
 * Callers request the list with requestTechList, then read cached entries with getTechInstallList
 * or getTechFromInstallList. A configuration for one Tech is requested with getTechConfig, or in
 * encrypted form with getTechEncryptConfig. A separate group of methods keeps user-added indicator
 * ids grouped under a string key.
 */
package com.alrivia.business.curve.tech.icontroller

import androidx.annotation.MainThread
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.TechInstall

interface IPlatformTechController {
    /** 请求技术列表
     * @param forceRefresh 是否强制刷新
     * @param callback 技术列表刷新回调
     * */
    fun requestTechList(forceRefresh: Boolean, callback: ListCallback?)

    /** 请求技术配置 */
    fun getTechConfig(
        tech: Tech,
        version: Float? = null,
        forceRefresh: Boolean,
        callback: ConfigCallback? = null
    )

    /** 获得加密的技术配置 */
    fun getTechEncryptConfig(tech: Tech, callback: EncryptConfigCallback?)


    /** 获取缓存的技术列表数据 */
    fun getTechInstallList(): List<TechInstall>?

    /**
     * 解析本地技术配置列表
     */
    fun parseLocalTechList()

    fun clearPlatFormTechList()

    /**
     * 从本地列表中获取技术
     * @param id 技术ID
     *
     */
    fun getTechFromInstallList(id: Int): TechInstall?

    /** 删除本地技术列表配置*/
    fun delLocalTechListConfig()

    /** 获取动态添加的指标 */
    fun getAddPlatformTechByUser(key: String): List<Int>?

    /** 动态添加指标 */
    fun addPlatformTechByUser(key: String, techId: Int)

    /**
     * Counterpart of addPlatformTechByUser for the same key; getAddPlatformTechByUser returns a
     * nullable list, so callers must handle a key with nothing stored.
     */
    fun clearAddPlatformTechByUser(key: String)

    interface ConfigCallback {
        /**
         * 技术配置请求成功回调
         * @param source 数据来源 0 缓存 1 服务端
         */
        @MainThread
        fun onSuccess(tech: Tech, source: Int)

        /**
         * 技术版本更新
         * */
        @MainThread
        fun onVersionChange(tech: Tech)

        /**
         * 错误回调
         * @param code 错误类型
         * @param message 错误信息
         */
        @MainThread
        fun onError(code: Int = -1, message: String?)

        /** 上报错误日志 */
        fun sendErrorLog(first: String, second: String, third: String, fourth: String)

        // The ERROR_TYPE constants are the values meant for onError's code, whose default of -1
        // matches none of them, and the CONFIG_DATA_FORM constants match the documented source
        // values of onSuccess: 0 for cache, 1 for server.
        companion object {
            const val ERROR_TYPE_REQUEST_ERROR = 0x0001

            const val ERROR_TYPE_RESPONSE_ERROR = 0x0002

            const val ERROR_TYPE_DECRYPT_ERROR = 0x0003

            const val CONFIG_DATA_FORM_CACHE = 0x0000

            const val CONFIG_DATA_FORM_PC = 0x0001
        }
    }

    /**
     * onListChange carries no data, so a listener must read the new list back through the
     * controller's getters.
     */
    interface ListCallback{
        @MainThread
        fun onListChange()
    }

    /**
     * config is nullable, so a receiver must handle a missing encrypted configuration.
     */
    interface EncryptConfigCallback {
        @MainThread
        fun onConfigReceived(config: String?)
    }

    /** 给指标公式字符串指定转换成对应引擎需要的数据格式，然后再通知给业务，减少业务侧的处理逻辑 */
    interface ParseCallback {
        /**
         * 转换结束，解析成功
         * @param tech 技术指标
         */
        fun onParseSuccess(tech: Tech)

        /**
         * 解析失败
         * @param code 错误类型
         * @param reason 失败原因
         */
        fun onParseFailed(code: Int, reason: Any? = null)
    }
}
