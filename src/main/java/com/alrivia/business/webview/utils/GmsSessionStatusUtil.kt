/*
 * Answers a web page's query about whether a session is authenticated. The message JSON carries
 * the session key, and the reply is a JSON object holding errorCode, errorMsg and a data object
 * with the status.
 */
package com.alrivia.business.webview.utils

import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

/**
 * 会话状态查询
 *
 */
object GmsSessionStatusUtil {

    private const val SUCCESS_MSG = "success"

    const val KEY_SESSION_KEY: String = "sessionKey"

    const val KEY_STATUS: String = "status"
    const val VALUE_CONNECTED: String = "connected"
    const val VALUE_DIS_CONNECTED: String = "disconnected"


    @JvmStatic
    fun getSessionResult(message: String): JSONObject {
        val result = JSONObject()
        val data = JSONObject()
        try {
            val sessionKey = JSONObject(message).optString(KEY_SESSION_KEY)
            val isAuthenticated = SessionConnectHelper.instance.isAuthenticated(sessionKey)
            data.put(KEY_STATUS, if (isAuthenticated) VALUE_CONNECTED else VALUE_DIS_CONNECTED)
            result.put("errorMsg", SUCCESS_MSG)
            result.put("errorCode", 0)
            result.put("data", data)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            ELKUtils.sendErrorElk(60016, "getSessionResult error: ${e.message}", ELKEnum.ELKBusinessType.JS)
            try {
                result.put("errorMsg", e.message)
                result.put("errorCode", -1)
            } catch (e: JSONException) {
                LogUtil2.printStackTrace(e)
            }
        }
        return result
    }
}
