/*
 * Builds the two reply shapes sent back to web pages: errorCode 0 with an empty errorMsg and
 * optional data, or errorCode -1 with a message.
 */
package com.alrivia.business.webview.utils

import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

object MessageUtils {

    fun buildSuccessData(data: JSONObject? = null): JSONObject {
        val result = JSONObject()
        try {
            result.put("errorCode", 0)
            result.put("errorMsg", "")
            // With null data the data key is left out entirely rather than set.
            data?.let {
                result.put("data", it)
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        return result
    }

    fun buildErrorData(errorMsg: String? = ""): JSONObject {
        val result = JSONObject()
        try {
            result.put("errorCode", -1)
            result.put("errorMsg", errorMsg)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        return result
    }
}
