/*
 * Records usage metrics for Falcon bridge API calls: each sync or async invocation sends one count
 * to the falcon_api series, tagged with the api as component.api, the business namespace, the
 * runtime env and a business name. Both public entry points funnel into onInvoke, which stops
 * early when config disables API monitoring, when either name is null, or when the lazily built
 * series is null. For host web views the tags come from the page URL and title inside a posted
 * task; otherwise the namespace serves as both business and business name. Calls whose
 * CallBackModel carries a non-OK error code also raise a separate error event.
 */
package com.zenvivo.android.b2c.falcon.monitor

import android.net.Uri

import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconHummerContext
import com.zenvivo.android.b2c.falcon.FalconSDK
import com.zenvivo.android.b2c.falcon.FalconWebViewContext
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback

import kotlin.jvm.JvmStatic

import unnamed.AnalyticsTracker
import unnamed.DimensionBuilder
import unnamed.EventStrategyRegistry
import unnamed.HandlerUtils
import unnamed.StatBuilder

/**
 * API监控
 */
object FalconAPIMonitor {
    private const val MODULE = "falcon_api"

    /* 事件 */
    private const val EVENT = "count" //调用计数

    /* 维度 */
    private const val API = "api" //调用API
    private const val BUSINESS = "business" //业务
    private const val ENV = "env" //运行环境
    private const val BUSINESS_NAME = "business_name" //业务名称

    private const val EVENT_ERROR = "error" //错误事件
    private const val ERROR_CODE = "error_code" //错误码
    private const val ERROR_MSG = "error_msg" //错误信息

    private const val TAG = "FalconAPIMonitor"

    /**
     * Built once on first use; if the module's event strategy is closed at that moment it stays
     * null, so every later call in the process skips monitoring.
     */
    private val monitor: StatBuilder? by lazy {
        if (!EventStrategyRegistry.isEventOpen(MODULE)) {
            return@lazy null
        }
        AnalyticsTracker
            .getModuleLogger(MODULE)
            .createSeriesFromBuilder(
                DimensionBuilder()
                    .setName(EVENT)
                    .setDimension1(API)
                    .setDimension2(BUSINESS)
                    .setDimension3(ENV)
                    .setDimension4(BUSINESS_NAME)
            )
    }

    private fun getUrlSegment(url: String?): String {
        val sb = StringBuilder()
        if (url != null) {
            val uri = Uri.parse(url)
            sb.append(uri.host ?: "")
            val pathSegments = uri.pathSegments
            val size = pathSegments.size
            for (i in 0 until size) {
                if (i == 2) break //截取前3节
                sb.append("/").append(uri.pathSegments[i])
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun onInvokeAsync(context: FalconContext, componentName: String?, apiName: String?, jsCallback: FalconCallback) {
        onInvoke(context, componentName, apiName, jsCallback, null)
    }

    @JvmStatic
    fun onInvokeSync(context: FalconContext, componentName: String?, apiName: String?, callbackData: CallBackModel) {
        onInvoke(context, componentName, apiName, null, callbackData)
    }

    private fun onInvoke(context: FalconContext, componentName: String?, apiName: String?, jsCallback: FalconCallback?, callbackData: CallBackModel?) {
        FalconSDK.run {
            // 受配置文件控制监控启闭
            if (!config.apiMonitorEnable) return
            val componentNameNonNull = componentName ?: return
            val apiNameNonNull = apiName ?: return
            val monitorNonnull = monitor ?: return
            val isHummer = context is FalconHummerContext
            val isHost = apiManager.isHost
            // Yields one of four values: web, hummer, web_host or hummer_host.
            val env = (if (isHummer) "hummer" else "web") + if (isHost) "_host" else ""
            val api = "$componentNameNonNull.$apiNameNonNull"

            // In host mode a hummer context takes the namespace of its inner hummerContext; for
            // host web views this value is replaced by the URL segment.
            var business = if (isHost && isHummer) context.hummerContext.namespace else context.namespace

            if (isHost && context is FalconWebViewContext) {
                // Both the count and the callback hook run inside the posted task, so for host web
                // views they may happen after onInvoke returns.
                HandlerUtils.post {
                    business = getUrlSegment(context.url)
                    val title = context.title
                    monitorInvoke(api, business, env, title)
                    monitorCallback(api, business, env, title, jsCallback, callbackData)
                }
            } else {
                monitorInvoke(api, business, env, business)
                monitorCallback(api, business, env, business, jsCallback, callbackData)
            }
        }
    }

    private fun monitorInvoke(api: String, business: String?, env: String, businessName: String?) {
        monitor?.withDimension1(api)
            ?.withDimension3(env)
            ?.withDimension2(business)
            ?.withDimension4(businessName)
            ?.send(1)
    }

    private fun monitorCallback(api: String?, business: String?, env: String?,
                                businessName: String?, jsCallback: FalconCallback?,
                                callbackData: CallBackModel?) {
        // Async calls are checked when the callback fires, through the listener; sync calls pass
        // their result directly and are checked now.
        jsCallback?.setCallbackListener {
            monitorCallbackError(api, business, env, businessName, it)
        }
        if (callbackData != null) {
            monitorCallbackError(api, business, env, businessName, callbackData)
        }
    }

    private fun monitorCallbackError(api: String?, business: String?, env: String?, businessName: String?, callbackData: CallBackModel?) {
        // Null data and the OK code produce no event.
        if (callbackData != null && callbackData.errorCode != ErrorInfo.OK.errorCode) {
            val dimensions = mapOf(
                    API to api,
                    BUSINESS to business,
                    ENV to env,
                    BUSINESS_NAME to businessName,
                    ERROR_CODE to callbackData.errorCode.toString(),
                    ERROR_MSG to callbackData.errorMessage
            )
            AnalyticsTracker.trackEvent(MODULE, EVENT_ERROR, dimensions)
        }
    }

}
