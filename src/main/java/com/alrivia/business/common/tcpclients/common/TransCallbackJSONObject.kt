/*
 * Adapts TransCallback for callers that want the body's "data" object. A successful bean's body is
 * parsed as JSON and handed on together with its i18nMsg. Raw failures are turned into ErrorData.
 */
package com.alrivia.business.common.tcpclients.common

import com.alrivia.business.firstpage.component.industrytheme.IndustryThemeComponent
import com.alrivia.lib_http.work.ErrorData
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import unnamed.GsonUtil2
import unnamed.LogUtil2

abstract class TransCallbackJSONObject : TransCallback {
    override fun onSucceed(data: TransCallbackBean?) {
         try{
            IndustryThemeComponent.LOGGER.d("IndustryThemeComponent", "databody=${data?.responseBody}")
            // If the body cannot be parsed or has no "data" object, a JSONException is thrown and
            // reported through onFailed.
            val mJSONObject = JSONObject(data?.responseBody)
            val i18nMsg = mJSONObject.optString("i18nMsg")
            val dataObject = mJSONObject.getJSONObject("data")
            onSucceed(i18nMsg, dataObject)
        }catch (e : JSONException)
         {
             LogUtil2.printStackTrace(e)
             onFailed("JSONFormat Error", e.toString())
         }
    }

    override fun onFailed(s: String?, s1: String?) {
        // The part after the first blank line, or else the whole text, is parsed as ErrorData. If
        // that gives null, a default error carrying the raw text is sent instead.
        val response = s1?.split("\r\n\r\n") ?: emptyList()
        val response2 = if (response.size > 1)
            response[1]
        else if (response.isNotEmpty()) response[0] else ""
        val errorData: ErrorData? = GsonUtil2.fromJsonOfType<ErrorData>(response2, object : TypeToken<ErrorData>() {}.type)
        onFailed(errorData?:ErrorData(s1 ?: "", "", "数据请求失败"))
    }

    @Throws(JSONException::class)
    abstract fun onSucceed(i18nMsg: String, data: JSONObject)
    open fun onFailed(errorData: ErrorData?){

    }
}
