/*
 * Fetches tracking configuration from the server, classifies the reply by its code, and stores the
 * decoded config so uploading can start. Work begins in onParamModel, which calls sendRequest with
 * a retry count of zero. sendRequest builds the body from the processor cache, posts it, and
 * parses a BaseRespModel. It then either stores the config, asks for a FixedScene token refresh,
 * retries itself, or reports an error. tokenRetryCount is shared across calls, and only a
 * successful handleConfigResponse resets it.
 */
package unnamed

import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.zenvivo.hxcbas.net.HxCbasApiClient
import com.zenvivo.hxcbas.net.model.req.TrackConfigRequestModel
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel
import com.zenvivo.hxcbas.net.model.resp.TrackConfigRespModel
import com.zenvivo.hxcbas.processor.HxCbasProcessor

/**
 * Controller类，用于处理配置请求的发送和响应解析。
 *
 * 主要功能：
 * 1. 构建和发送配置请求
 * 2. 处理服务器返回的配置数据
 * 3. 保存配置
 * 4. 更新上传状态
 *
 * 使用示例：
 * ```
 * ConfigController(processor).target(configParam)
 * ```
 */
internal class ConfigController(private val processor: HxCbasProcessor) : ParamModelListener {

    /**
     * Token过期时的重试次数
     */
    private var tokenRetryCount = 0

    /**
     * 接收配置参数并发起请求
     * 
     * @param paramModel 配置参数模型
     */
    override fun onParamModel(paramModel: CommandParam) {
        // Each new parameter starts a fresh chain of up to two extra retries, but tokenRetryCount
        // is not reset here.
        val retryCount = 0
        sendRequest(paramModel, retryCount)
    }

    /**
     * 判断是否可以发起请求
     * 
     * @param paramModel 配置参数模型
     * @return true表示可以发起请求
     */
    fun canRequest(paramModel: CommandParam): Boolean {
        return processor.isPaused()
    }

    /**
     * 构建配置请求体
     * 
     * @param paramModel 配置参数模型
     * @return 请求体JSON字符串
     */
    fun buildRequestText(paramModel: CommandParam): String? {
        return try {
            // The request carries only the cache key and systemUdid, so paramModel is used only
            // for its scene when reporting failures.
            processor.cache.let {
                val params = TrackConfigRequestModel(it.key, it.systemUdid)
                JsonUtils3.toJson(params, processor)
            }
        } catch (e: Exception) {
            val errorMessage = e.message
            // A failure is reported only when the exception has a message, but the full stack
            // trace is what gets sent.
            if (errorMessage != null) {
                reportError(paramModel.scene, "Config getRequestText error" + Log.getStackTraceString(e))
            }
            null
        }
    }

    /**
     * 发送配置请求，支持重试机制
     * 
     * @param paramModel 配置参数模型
     * @param retryCount 当前重试次数
     */
    fun sendRequest(paramModel: CommandParam, retryCount: Int) {
        if (!canRequest(paramModel)) {
            return
        }

        // 构建请求体
        val requestBody = buildRequestText(paramModel) ?: return
        Logger.logDebug("The Config request retryCount is $retryCount")
        
        val scene = paramModel.scene
        // The reply is raw text, which may be the literal "request exception" that shouldRetry
        // checks for.
        val jsonResp = HxCbasApiClient.instance.request(scene, requestBody, getPath())
        // Gson use is serialized on the JsonUtils3 object, the same lock used for every parse in
        // these controllers.
        val respModel = synchronized(JsonUtils3) {
            try {
                JsonUtils3.gson.fromJson<BaseRespModel>(jsonResp, object : TypeToken<BaseRespModel>() {}.type)
            } catch (e: Exception) {
                val stackTrace = Log.getStackTraceString(e)
                // On a parse failure, the stack trace is dispatched as a ContentMessage, the type
                // ErrorController's buildRequestText casts to. The method then falls through with
                // a null model.
                processor.dispatchModel(ContentMessage(stackTrace, processor.type))
                Logger.logInfo("JSON parsing error: " + Log.getStackTraceString(e))
                null
            }
        }
        
        // 按响应码处理
        when (respModel?.code) {
            // The token count lives on the instance. Replies of 0 and then 1 each dispatch a
            // FixedScene, but a third 40002 with the count at 2 only logs, until a successful
            // response sets it back to 0.
            40002 -> {
                Logger.logInfo("The Config request token is invalid, retryCount = $tokenRetryCount")
                if (tokenRetryCount < 2) {
                    processor.dispatchModel(FixedScene(scene))
                    tokenRetryCount++
                }
            }
            40006 -> {
                Logger.logInfo("The Config request param error")
            }
            -200 -> {
                Logger.logInfo("The Config request networkConnect is error")
            }
            -100 -> {
                Logger.logInfo("The Config request has entered the circuit breaker mode")
            }
            // This is the only path that stores config or enables uploading.
            0 -> {
                // 成功响应
                handleConfigResponse(scene, jsonResp)
            }
            else -> {
                // 其他情况，检查是否需要重试
                if (shouldRetry(jsonResp, respModel)) {
                    // Retries recurse synchronously with retryCount values 0, 1 and 2, so one
                    // onParamModel call sends at most three requests.
                    if (retryCount < 2) {
                        sendRequest(paramModel, retryCount + 1)
                    } else {
                        Logger.logInfo("Maximum retry count reached")
                    }
                } else {
                    reportError(paramModel.scene, "The Config request unknown error" + (respModel?.code ?: "null"))
                }
            }
        }
    }
    
    /**
     * 判断是否需要重试
     */
    fun shouldRetry(requestJson: String?, respModel: BaseRespModel?): Boolean {
        // A retry happens for the literal error text, for an unparseable reply, or for any code
        // listed in ErrorCodes.specialCodes.
        return requestJson == "request exception" || 
               respModel == null || 
               ErrorCodes.specialCodes.contains(respModel.code)
    }

    /**
     * 处理配置响应
     * 
     * @param scene 场景码
     * @param jsonReq 响应JSON
     */
    fun handleConfigResponse(scene: Int, jsonReq: String) {
        // The same reply text is parsed a second time, now as TrackConfigRespModel, to read its
        // data block.
        val respModel = synchronized(JsonUtils3) {
            try {
                JsonUtils3.gson.fromJson<TrackConfigRespModel>(jsonReq, object : TypeToken<TrackConfigRespModel>() {}.type)
            } catch (e: Exception) {
                val stackTrace = Log.getStackTraceString(e)
                processor.dispatchModel(ContentMessage(stackTrace, processor.type))
                Logger.logInfo("JSON parsing error: " + Log.getStackTraceString(e))
                null
            }
        }
        val data = respModel?.data
        // A missing data block leaves stored config, uploading and the token count unchanged, with
        // nothing logged.
        if (data != null) {
            Logger.logDebug("ConfigController request successful and parameters parsed correctly")
            val userUdid = processor.mCbasConfig.appKey
            // 解码configKey
            val configKey = decodeConfigKey(data.ak)
            // Config is stored under the app key, together with version, batch size, buffer value
            // and the decoded key bytes.
            PrefsConfigStore.saveConfig(userUdid, data.configVersion, data.batchSize, data.bufferS, configKey)
            processor.setUploading(true)
            Logger.logDebug("ConfigController request successfully, configVersion" + data.configVersion)
            // Success clears the token retry budget for later 40002 replies.
            tokenRetryCount = 0
        }
    }
    
    /**
     * 解码配置密钥：取偶数位字符后按Base64解码
     * 
     * @param ak 加密的密钥
     * @return 解码后的密钥字节数组
     */
    fun decodeConfigKey(ak: String): ByteArray {
        // Only the characters at indices 0, 2, 4 and so on are kept. A 7-character input keeps 4
        // characters.
        val sb = StringBuffer()
        for (i in ak.indices) {
            if (i % 2 == 0) {
                sb.append(ak[i])
            }
        }
        val result = sb.toString()
        // If the kept characters are not valid Base64, Base64.decode throws
        // IllegalArgumentException, and neither this method nor handleConfigResponse catches it.
        return Base64.decode(result, Base64.NO_WRAP)
    }

    override fun reportError(scene: Int, error: String) {
        // This delegates to the ParamModelListener default implementation.
        super.reportError(scene, error)
    }
    
    /**
     * 配置请求路径
     */
    fun getPath(): String {
        return "/spider/api/v1/report/track_config"
    }
}
