/*
 * Requests an access token when a param model arrives and applies the result to the processor.
 * requestTokenWithRetry builds the JSON body with buildRequestText and sends it to
 * getAccessTokenPath. It parses the reply as a BaseRespModel and branches on its code. On code 0,
 * handleTokenResponse parses the same text again as AccessTokenRespModel, stores the token data in
 * the processor cache and compares config versions. Both parses hold the JsonUtils3 lock, and
 * retries run recursively on the same thread.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider
import com.zenvivo.hxcbas.net.HxCbasApiClient
import com.zenvivo.hxcbas.net.model.req.AccessTokenRequestModel
import com.zenvivo.hxcbas.net.model.resp.AccessTokenRespModel
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel
import com.zenvivo.hxcbas.processor.HxCbasProcessor

internal class TokenController(private val cbasProcessor: HxCbasProcessor) :
    ParamModelListener {

    override fun onParamModel(paramModel: CommandParam) {
        requestTokenWithRetry(paramModel, 0)
    }

    /**
     * Returns the serialized request, or null if anything throws.
     */
    fun buildRequestText(paramModel: CommandParam): String? {
        try {
            val config = cbasProcessor.mCbasConfig
            val appInfoProvider =
                AppInfoProvider.getInstance()
            val udid = appInfoProvider.getSystemUDID(config.application)
            val appVer = config.appKey
            val version = AppInfoUtil.getVersionName(config.application)
            val systemVersion = Build.VERSION.RELEASE
            val requestModel =
                AccessTokenRequestModel(appVer, version, udid, systemVersion)
            return JsonUtils3.toJson(requestModel, cbasProcessor)
        } catch (e: Exception) {
            // An exception with a null message is not reported, but null is still returned.
            if (null != e.message) {
                reportError(
                    paramModel.type,
                    "Token getRequestText error${Log.getStackTraceString(e)}"
                )
                return null
            }
        }
        return null
    }

    fun handleTokenResponse(type: Int, respText: String) {
        // Locks on JsonUtils3, the same monitor used when parsing the base response.
        val tokenResponse = synchronized(JsonUtils3) {
            try {
                val typeToken = object :
                    TypeToken<AccessTokenRespModel>() {}
                val tokenResponse: AccessTokenRespModel? =
                    JsonUtils3.gson.fromJson<AccessTokenRespModel>(respText, typeToken.type)
                tokenResponse
            } catch (e: Exception) {
                cbasProcessor.dispatchModel(
                    ContentMessage(
                        Log.getStackTraceString(e),
                        cbasProcessor.type
                    )
                )
                Logger8.logInfo("JSON parsing error: ${Log.getStackTraceString(e)}")
                null
            }
        }
        val config = cbasProcessor.mCbasConfig
        // The app key serves as the lookup key for the locally stored config.
        val token = config.appKey
        val data = tokenResponse?.getData()
        if (data != null) {
            // Pauses the processor before the cache is overwritten with the new token, sign and
            // produce id.
            cbasProcessor.setPaused(true)
            Logger8.logDebug("TokenController request successful and parameters parsed correctly")
            val cache = cbasProcessor.cache
            cache.key = data.getToken()
            cache.unit = data.getSign()
            cache.label = data.getProduceId()
            //本地版本一致性校验
            val config = PrefsConfigStore.loadConfig(token)
            val localConfigVersion = config.first
            // A mismatch dispatches a SimpleScene for this type; a match only enables uploading.
            if (localConfigVersion != data.getConfigVersion()) {
                Logger8.logDebug("Configuration version is inconsistent with the local version${data.getConfigVersion()}")
                cbasProcessor.dispatchModel(SimpleScene(type))
            } else {
                Logger8.logDebug("Configuration version match the local version${data.getConfigVersion()}")
                cbasProcessor.setUploading(true)
            }
        }
    }

    fun getAccessTokenPath(): String {
        return "/spider/api/v1/access_token"
    }

    private fun requestTokenWithRetry(paramModel: CommandParam, retryCount: Int) {
        Logger8.logDebug("The Token request retryCount is $retryCount")
        val requestText = buildRequestText(paramModel)
        // A null request body ends the call with no request and no retry.
        if (requestText != null) {
            val path: String = getAccessTokenPath()
            val respText =
                HxCbasApiClient.instance.request(paramModel.type, requestText, path)
            //将响应字符串json转成对应实体
            val baseResp = synchronized(JsonUtils3) {
                try {
                    //定义基础响应的类型
                    val typeToken =
                        object : TypeToken<BaseRespModel>() {}
                    val baseResp: BaseRespModel? = JsonUtils3.gson.fromJson<BaseRespModel>(
                        respText,
                        typeToken.type
                    )
                    baseResp
                } catch (e: Exception) {
                    cbasProcessor.dispatchModel(
                        ContentMessage(
                            Log.getStackTraceString(e),
                            cbasProcessor.type
                        )
                    )
                    Logger8.logInfo("JSON parsing error: ${Log.getStackTraceString(e)}")
                    null
                }
            }
            // A null parse result falls to else, where isFatalResponse treats it as retryable.
            when (baseResp?.getCode()) {
                0 -> {
                    Logger8.logDebug("The Token request successful ")
                    handleTokenResponse(paramModel.type, respText)
                }

                -100 -> Logger8.logInfo("The Token request has entered the circuit breaker mode")
                -200 -> Logger8.logInfo("The Token request networkConnect is error")
                40001 -> Logger8.logInfo("The Token request appKey error")
                40006 -> Logger8.logInfo("The Token request data error")
                else -> {
                    if (isFatalResponse(respText, baseResp)) {
                        // Retries start at 0, so calls with counts 0, 1 and 2 make three attempts
                        // at most; the third only logs when it fails the same way.
                        if (retryCount < 2) {
                            requestTokenWithRetry(paramModel, retryCount + 1)
                        } else {
                            Logger8.logInfo("Maximum retry count reached")
                        }
                    } else {
                        // A non-fatal unknown code is reported once and not retried.
                        reportError(
                            paramModel.type,
                            "The Token request unknown error" + baseResp?.getCode()
                        )
                    }
                }
            }
        }
    }

    /**
     * A response counts as fatal when the text is the literal "request exception", the model is
     * null, or the code is in ErrorCodes.specialCodes.
     */
    private fun isFatalResponse(respText: String, baseRespModel: BaseRespModel?): Boolean {
        return respText == "request exception" || baseRespModel == null || ErrorCodes.specialCodes
            .contains(baseRespModel.getCode())
    }
}
