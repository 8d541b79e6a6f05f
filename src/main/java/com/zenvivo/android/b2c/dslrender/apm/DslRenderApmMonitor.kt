/*
 * Reports DSL render errors: each call sends one analytics event under the fixed module name,
 * carrying the given event id and a map of error fields, and then logs an error line. The four
 * public constants are event ids for the eventId argument.
 */
package com.zenvivo.android.b2c.dslrender.apm

import com.zenvivo.android.b2c.dslrender.Logger
import unnamed.AnalyticsTracker

object DslRenderApmMonitor {

    private const val MODULE = "dslrender"

    const val EVENT_ID_OFFLINE_PACKAGE = "offlinePackage" // 离线包管理

    const val EVENT_ID_SDK_INTERNAL = "sdkInternal" // 内部未知异常

    const val EVENT_ID_COMPONENT_INVOKE = "componentInvoke" // 组件调用

    const val EVENT_ID_DATA_PARSE = "dataParse" // 数据解析

    /**
     * 上报DSL错误
     */
    fun reportDslRenderError(
        eventId: String,
        pageId: String? = "",
        errorType: String? = "",
        errorMsg: String? = "",
        version: String? = "",
        json: String? = "",
        componentType: String? = ""
    ) {
        // Every parameter defaults to an empty string but also accepts null, and nulls go into the
        // map as they are. The log line leaves out version, json and componentType.
        AnalyticsTracker.trackEvent(MODULE, eventId, mapOf(
            "error" to errorType,
            "pageID" to pageId,
            "errorMsg" to errorMsg,
            "version" to version,
            "json" to json,
            "componentType" to componentType
        ))
        Logger.e(
            MODULE,
            "reportDslRenderError: eventId=$eventId,pageId=$pageId,errorType=$errorType,errorMsg=$errorMsg"
        )
    }
}
