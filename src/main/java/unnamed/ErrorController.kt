/*
 * Sends a ContentMessage's text to the message endpoint, tagged with device and app identifiers.
 * onParamModel builds the body, posts it, and parses the reply as a BaseRespModel. Every exception
 * is caught and only logged, so a failed report never propagates to the caller.
 */
package unnamed

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider
import com.zenvivo.hxcbas.net.HxCbasApiClient
import com.zenvivo.hxcbas.net.model.req.ErrorRequestModel
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel
import com.zenvivo.hxcbas.processor.HxCbasProcessor

/**
 * Controller类，用于处理错误信息的上报。
 *
 * 主要功能：
 * 1. 构建和发送错误信息请求
 * 2. 处理服务器返回的响应
 *
 * 使用示例：
 * ```
 * ErrorController(processor).target(errorParam)
 * ```
 */
internal class ErrorController(private val processor: HxCbasProcessor) : ParamModelListener {

    /**
     * 接收错误参数并发起请求
     * 
     * @param paramModel 错误参数模型
     */
    override fun onParamModel(paramModel: CommandParam) {
        // The outer catch logs the exception message, and only when it is non-null.
        try {
            val requestText = buildRequestText(paramModel)
            // buildRequestText returns null for a non-ContentMessage parameter or any build
            // failure, and then nothing is sent.
            if (requestText == null) {
                return
            }
            
            val jsonReq = HxCbasApiClient.instance.request(
                paramModel.scene,
                requestText,
                getPath()
            )
            
            val data = synchronized(JsonUtils3) {
                try {
                    JsonUtils3.gson.fromJson<BaseRespModel>(jsonReq, object : TypeToken<BaseRespModel>() {}.type)
                } catch (e: Exception) {
                    val stackTrace = Log.getStackTraceString(e)
                    // A parse failure dispatches another ContentMessage through the processor.
                    processor.dispatchModel(ContentMessage(stackTrace, processor.type))
                    Logger.logInfo("JSON parsing error: " + Log.getStackTraceString(e))
                    null
                }
            }
            // A null model or any non-zero code takes the logging branch.
            if (data?.code == 0) {
                reportError(paramModel.scene, jsonReq)
            } else {
                Logger.logInfo("Exception interface request error")
            }
        } catch (e: Exception) {
            val msg = e.message
            if (msg != null) {
                Logger.logInfo(msg)
            }
        }
    }

    /**
     * 此处为空实现
     * 
     * @param scene 场景码
     * @param response 服务器响应
     */
    override fun reportError(scene: Int, response: String) {}

    /**
     * 错误请求路径
     */
    fun getPath(): String {
        return "/spider/api/v1/report/message"
    }

    /**
     * 构建错误请求体
     */
    fun buildRequestText(paramModel: CommandParam): String? {
        return try {
            // A parameter of another type throws ClassCastException here, which the catch below
            // turns into null.
            val error = paramModel as ContentMessage
            val cbasConfig = processor.mCbasConfig
            val cache = processor.cache
            val userUdid = cbasConfig.appKey
            val systemUdid = cache.systemUdid
            // This identifier comes from AppInfoProvider, separate from the systemUdid held in the
            // processor cache.
            val udid = AppInfoProvider.getInstance().getSystemUDID(cbasConfig.application)
            
            val er = ErrorRequestModel(
                udid,
                userUdid,
                systemUdid,
                error.message
            )
            // Unlike ConfigController, this call passes null as the second argument to toJson.
            JsonUtils3.toJson(er, null)
        } catch (e: Exception) {
            Logger.logInfo("ErrorController " + e.message)
            null
        }
    }
}
