/*
 * Returns a stored configuration to the web page. handleMessage reads a key from the JSON request,
 * fetches the config text for that key from ConfigFileReader, and sends it parsed under data.value
 * in a success envelope. The two overloads feed it from extra or data.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.sdk.configfile.ConfigFileReader
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

class GetOfflineConfig : PrinterJavaScriptInterface() {
    override fun onEventAction(
        webview: WebView,
        eventName: String?,
        data: String?,
        extra: String?
    ) {
        super.onEventAction(webview, eventName, data, extra)
        handleMessage(extra)
    }

    override fun onEventAction(
        webview: WebView,
        callbackId: String,
        data: String?
    ) {
        super.onEventAction(webview, callbackId, data)
        handleMessage(data)
    }

    fun handleMessage(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        try {
            val json = JSONObject(data)
            // json.get throws JSONException when the key is absent, which sends control to the
            // error path below.
            val key = json.get("key") as String
            val configJson = ConfigFileReader.getConfigText(key)
            val rootObject = JSONObject()
            val json2 = JSONObject()
            // The config text must itself be a JSON object; otherwise this parse throws and the
            // error path runs.
            val json3 = JSONObject(configJson)
            json2.put("value", json3)
            rootObject.put("errorCode", 0)
            rootObject.put("errorMsg", "")
            rootObject.put("data", json2)
            onActionCallBack(rootObject)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            ELKUtils.sendErrorElk(
                1999, "H5 GetOfflineConfig error:${e.message}",
                ELKEnum.ELKBusinessType.JS, data
            )
            // On failure the error also goes to ELK, and the page gets errorCode 1999 and the
            // message with no data field.
            val errorObject = JSONObject()
            errorObject.put("errorCode", 1999)
            errorObject.put("errorMsg", e.message ?: "")
            onActionCallBack(errorObject)
        }
    }
}
