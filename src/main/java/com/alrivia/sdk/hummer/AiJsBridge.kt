/*
 * Exposes static methods to Hummer JavaScript through @JsMethod and keeps no state between calls.
 * Most of them return data read straight from helper objects. getOfflineConfig and webLocalStorage
 * answer through a SourceBundle callback instead of a return value. getOfflineConfig and
 * triggerAimePreferenceGuide parse the message as JSON, and fall back to an error reply or to
 * false when it cannot be read.
 */
package com.alrivia.sdk.hummer

import android.text.TextUtils
import com.alrivia.discovery.event.generated.anno.EventsDefineAsAppBarEvents
import com.alrivia.sdk.configfile.ConfigFileReader
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import com.evtanix.busannocore.BusAnno
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppInfoProvider6
import unnamed.Logger18
import unnamed.BehaviorLogSender
import unnamed.BridgeInfoManager
import unnamed.HummerRouter
import unnamed.JsElkReporter
import unnamed.JsonUtils6
import unnamed.SourceBundle
import unnamed.SuccessResponse
import unnamed.WebLocalStorageBridge

@Component
class AiJsBridge {
    companion object {
        const val TAG = "AiJsBridge"
        /**
         * The logger is looked up through Logger18.ofDefault() on each call, because no logger is
         * kept in a field.
         */
        fun getLogger(): Logger18 {
            return Logger18.ofDefault()
        }

        @JsMethod
        @JvmStatic
        fun getAppData(): Any {
            return BridgeInfoManager.getCommonParams()
        }

        @JsMethod
        @JvmStatic
        fun getNativeInfo(): Any {
            return AppInfoProvider6.getAppInfo()
        }

        @JsMethod
        @JvmStatic
        fun getOfflineConfig(message: String, callback: SourceBundle) {
            getLogger().d(TAG, message)

            // This reply is shared by the empty-message branch and the JSONException handler.
            val errorResult: Map<String, Any> =
                mapOf("errorCode" to -1, "errorMsg" to "error")

            // 获取配置文件内容
            if (!TextUtils.isEmpty(message)) {
                try {
                    // JSONObject.get throws JSONException when "key" is absent, so control goes to
                    // the catch below.
                    val key = JSONObject(message).get("key") as String
                    val configValue = ConfigFileReader.getConfigText(key)

                    // Config text that is not a JSON object also throws JSONException here, so the
                    // caller gets errorCode -1.
                    val `object` = JSONObject(configValue)
                    val formatStr = JsonUtils6.toMap(`object`)
                    val response =
                        mapOf<String,Any>(
                            "errorCode" to 0,
                            "errorMsg" to "success",
                            "data" to mapOf(
                                "value" to formatStr
                            )
                        )
                    callback.call(response)
                } catch (e: JSONException) {
                    callback.call(errorResult)
                    getLogger().w(TAG, e)

                    // The incoming message is attached to the error report so that the failing
                    // request can be traced.
                    ELKUtils.sendErrorElk(
                        64000,
                        "Hummer GetOfflineConfig error:" + e.message,
                        ELKEnum.ELKBusinessType.JS,
                        message
                    )
                }
            } else {
                callback.call(errorResult)
            }
        }

        @JsMethod
        @JvmStatic
        fun getServerTime(): Any {
            return SuccessResponse.buildSuccessResponse()
        }

        @JsMethod
        @JvmStatic
        fun getUserData(): Any {
            return BridgeInfoManager.getUserInfo()
        }

        @JsMethod
        @JvmStatic
        fun openViewController(message: String): Any? {
            return HummerRouter.openView(message)
        }

        @JsMethod
        @JvmStatic
        fun sendBehaviorLog(message: String) {
            BehaviorLogSender.handleMessage(message)
        }

        @JsMethod
        @JvmStatic
        fun sendElk(message: String) {
            // Uses the same code and business type that CommonTCPTransferBridge reports when a
            // call comes from an inactive Hummer page.
            JsElkReporter.sendJsElk(
                70015,
                ELKEnum.ELKBusinessType.HUMMERBRIDGE,
                message
            )
        }

        @JsMethod
        @JvmStatic
        fun triggerAimePreferenceGuide(message: String) {
            getLogger().d(TAG, "triggerAimePreferenceGuide :$message")
            // Stays false unless the message parses and holds a Boolean under "force". Invalid
            // JSON, a missing key or a non-Boolean value all throw and are swallowed. For example,
            // {"force":true} posts true and {} posts false.
            var force = false
            try {
                val jsonObject = JSONObject(message)
                force = jsonObject["force"] as Boolean
            } catch (e: Throwable) {

            }
            // The event is posted on every call, whatever the parse outcome.
            BusAnno
                .get()
                .by(EventsDefineAsAppBarEvents::class.java)
                .appBarState()
                .post(force)
        }


        @JsMethod
        @JvmStatic
        fun webLocalStorage(message: String, callback: SourceBundle) {
            callback.call(WebLocalStorageBridge.handleStorageRequest(message))
        }
    }

}
