/*
 * Handles the HTTP response for a platform tech config. It checks in order for transport failure,
 * a non-200 status, an empty body, a JSON code other than 0, and a missing encrypted config. Each
 * failure posts onError to the UI thread (type 1 for transport, 2 otherwise) and sends a "1004"
 * error log through the caller's callback. Otherwise it hands the encrypted string to
 * PlatformTechDataHelper.decryptConfig, where EncryptedConfigParseCallback reports the result and
 * caches the config.
 */
package com.alrivia.business.curve.tech.platform

import android.text.TextUtils
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ConfigCallback
import com.alrivia.business.curve.tech.model.JsonModel
import com.alrivia.business.curve.tech.model.PlatformTechConfigData
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.platform.helper.PlatformTechDataHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.GsonUtil2
import unnamed.ThreadUtils2
import java.io.IOException

internal class TechConfigCallback(
    private val callback: ConfigCallback?,
    private val realTechId: String,
    private val tech: Tech
) : Callback {

    /**
     * Transport failures use error type 1, which separates them from the type 2 response problems
     * below.
     */
    override fun onFailure(call: Call, e: IOException) {
        ThreadUtils2.runOnUiThread {
            callback?.onError(1, e?.message)
        }
        callback?.sendErrorLog(
            "1004",
            "Http请求失败",
            realTechId,
            tech.techName
        )
    }

    override fun onResponse(call: Call, response: Response) {
        if (response == null) {
            ThreadUtils2.runOnUiThread {
                callback?.onError(2, "_onResponse() response = null")
            }
            callback?.sendErrorLog("1004", "Response null", realTechId, tech.techName)
            return
        }
        //http返回错误
        if (response.code != 200) {
            ThreadUtils2.runOnUiThread {
                callback?.onError(
                    2,
                    "_onResponse response code = " + response.code + " " + response.message
                )
            }
            callback?.sendErrorLog(
                "1004",
                "Http返回非200, ${response.code}",
                realTechId,
                tech.techName
            )
            // The response is closed here; on later paths the body is read with string(), which
            // consumes and closes it.
            response.close()
            return
        }
        //请求返回数据错误
        val result = response.body?.string()
        if (TextUtils.isEmpty(result)) {
            ThreadUtils2.runOnUiThread {
                callback?.onError(
                    2,
                    "_onResponse response empty result"
                )
            }
            callback?.sendErrorLog("1004", "Body null", realTechId, tech.techName)
            return
        }
        //解析JSON错误
        val jsonModel = GsonUtil2.fromJson(result!!, JsonModel::class.java)
        // A body that fails to parse gives a null jsonModel, and null != 0, so it also takes this
        // error path.
        if (jsonModel?.code != 0) { //判断接口是否通
            ThreadUtils2.runOnUiThread {
                callback?.onError(
                    2,
                    "_onResponse jsonModel = $jsonModel"
                )
            }
            callback?.sendErrorLog(
                "1004",
                "返回非Json格式或者code非0, code=${jsonModel?.code ?: null}",
                realTechId,
                tech.techName
            )
            return
        }
        // The data element decodes to PlatformTechConfigData, whose code field holds the encrypted
        // config string.
        val config = GsonUtil2.fromJsonElement<PlatformTechConfigData>(jsonModel.data, PlatformTechConfigData::class.java)
        val encryptedConfig = config?.code
        //拿不到config
        if (TextUtils.isEmpty(encryptedConfig)) {
            ThreadUtils2.runOnUiThread {
                callback?.onError(
                    2,
                    "_onResponse config is empty "
                )
            }
            callback?.sendErrorLog("1004", "Config null", realTechId, tech.techName)
            return
        }
        //解密获取动态参数
        PlatformTechDataHelper.decryptConfig(
            tech,
            encryptedConfig!!,
            EncryptedConfigParseCallback(
                callback,
                realTechId,
                tech,
                jsonModel,
                encryptedConfig
            )
        )

    }
}
