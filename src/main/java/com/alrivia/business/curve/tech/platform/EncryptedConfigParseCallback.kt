/*
 * Handles the result of decrypting a config just fetched from the server. On success it reports
 * the tech to the UI thread with flag 1. It then stores the still-encrypted string under
 * "platform_config_<techId>", where PlatformTechController.readTechEncryptConfig looks next. On
 * failure it reports error 3 and sends a "1004" log.
 */
package com.alrivia.business.curve.tech.platform

import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ConfigCallback
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ParseCallback
import com.alrivia.business.curve.tech.model.JsonModel
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.platform.helper.PlatformTechDataHelper
import unnamed.ThreadUtils2

internal class EncryptedConfigParseCallback(
    private val callback: ConfigCallback?,
    private val realTechId: String,
    private val tech: Tech,
    private val jsonModel: JsonModel,
    private val config: String
) : ParseCallback {
    /**
     * The tech parameter shadows the constructor field, so the cache key below uses the techId of
     * the decrypted tech.
     */
    override fun onParseSuccess(tech: Tech) {
        ThreadUtils2.runOnUiThread {
            callback?.onSuccess(tech, 1)
        }
        //缓存解密成功的
        PlatformTechDataHelper.writeCache(config, "platform_config_${tech.techId}")
        // Written to both cache and file so the cache-then-file fallback in readTechEncryptConfig
        // finds it later.
        PlatformTechDataHelper.writeFile(config, "platform_config_${tech.techId}")
    }

    override fun onParseFailed(type: Int, obj: Any?) {
        ThreadUtils2.runOnUiThread {
            callback?.onError(
                3,
                "_onResponse onParseFailed type = $type obj = $obj code == ${jsonModel.code}  "
            )
        }
        callback?.sendErrorLog("1004", "解密失败", realTechId, tech.techName)
    }
}
