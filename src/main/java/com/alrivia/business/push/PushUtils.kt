/*
 * Sends push delivery and open receipts to a stats address as GET query strings, and keeps failed
 * delivery ids in an MMKV store named "push" so they can be sent again. pushReceipt builds the
 * common parameters, adds the id and state, and enqueues the call. When a delivery receipt fails,
 * it appends the id to a stored comma list and calls multiPushReceipt. That method sends the whole
 * list in one call and, on success, removes what it sent. checkPushReceipt resends whatever is
 * stored, and every read-modify-write of that list holds a lock on PushUtils.
 */
package com.alrivia.business.push

import unnamed.CbasReporter4
import unnamed.ClientIdProvider
import android.os.Build
import android.text.TextUtils
import com.alrivia.business.common.LhConstants
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.lib_http.Clients
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.mmkv.Mmkv
import com.zenvivo.event_capture_api.event.Action
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import unnamed.CbasReporter
import unnamed.Logger18
import unnamed.LogUtil
import unnamed.MmkvManager
import java.io.IOException

object PushUtils {

    private val LOGGER: Logger18 = Logger18.ofDefault()
    private const val TAG = "pushReceipt"
    private const val KEY_ERROR_MSG = "KEY_ERROR_MSG"
    const val KEY_MSGIDS = "KEY_MSGIDS"

    //跳转打开
    const val OPEN = "PC"

    //消息到达
    const val RECEIVE = "PR"

    /**
     * A separate store that holds the pending ids under KEY_MSGIDS and the last error text under
     * KEY_ERROR_MSG.
     */
    private val mmkv: Mmkv = MmkvManager.getInstance().getMmkv("push")


    /** The app id the push platform knows this app by: the client id PushConnect binds with. */
    fun getAppId(): String {
        val appId: String? = ClientIdProvider.getClientId()
        // A null client id gives an empty string rather than failing.
        return appId ?: ""
    }

    /** The receipt address: the URL table's push_receipt where it has one, else the compiled-in stats host. */
    private fun receiptUrl(): String =
        UrlManager.getInstance().getUrl(LhConstants.PUSH_RECEIPT).ifEmpty { "https://stats.example/s" }

    //除开标品的其他参数
    private fun getCommonParms(): HashMap<String, String> {
        // Each call builds a new map, so callers can add push_id and appPushState without
        // affecting other requests. ts is in whole seconds, so 12345 ms becomes "12".
        val params = HashMap<String, String>()
        params["type"] = "push"
        params["id"] = "free_func_push.receive.succ.48687351.show"
        params["pushChannel"] = "fcm"
        val version = Build.VERSION.SDK_INT
        params["sys_version"] = version.toString()
        params["app_version"] = "LHSG037.08.47204.4.6.0"

        params["passThrough"] = "1"
        params["pushType"] = "3"
        params["appStatus"] = "0"
        params["ts"] = (System.currentTimeMillis() / 1000).toString()
        params["client_userid"] = MiddlewareProxy.getUserId()
        params["app_ver"] = "LHSG037.08.47204.4.6.0"
        params["ld"] = "mobile"
        params["platform"] = "android"
        params["operator"] = "android$version"
        return params
    }

    /**
     * 检查是否有异常已接收消息没有上报,重新上报没有处理的推送消息
     */
    fun checkPushReceipt() {
        // A request is made only when ids are stored, and all of them go out together.
        val ids = mmkv.getString(KEY_MSGIDS, "")
        if (!ids.isNullOrEmpty()) {
            multiPushReceipt(ids)
        }
    }

    /**
     * Only one message is kept; each call overwrites the previous one.
     */
    fun setWrongMessageInfo(msg: String) {
        mmkv.putString(KEY_ERROR_MSG, msg)
    }

    fun getErrorMessage(): String {
        return mmkv.getString(KEY_ERROR_MSG, "")
    }

    /**
     * 一次上报多条消息的,每条消息之间以英文逗号分割
     */
    fun multiPushReceipt(msgIds: String) {
        val regex = Regex(",")
        // Splitting with a limit of 30 and joining with commas gives back the same string, because
        // the 30th piece keeps the rest along with its commas. For example, "a,b,c" stays "a,b,c".
        val queryString = regex.split(msgIds, 30).toList().joinToString(",")
        val params = getCommonParms()
        params["push_id"] = queryString
        params["appPushState"] = RECEIVE
        // 拼接 URL
        val sb = StringBuilder()
        // The address is looked up on every request, so a change to the URL table applies to the
        // next receipt.
        sb.append(receiptUrl())
        sb.append(getBodyParams(params))
        val request = Request.Builder()
            .url(sb.toString())
            .get()
            .build()

        Clients.baseHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOGGER.w(TAG, "multiPushReceipt error:$msgIds", e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status keeps the ids stored. On success it removes just the ids sent by this
                // call: sending "a,b" when "a,b,c" is saved leaves "c". When nothing was added
                // meanwhile, the store is cleared.
                response.close()
                if (!response.isSuccessful) {
                    LOGGER.w(TAG, "multiPushReceipt failed:$msgIds")
                    return
                }
                var left = ""
                // This is the same lock as in pushReceipt's failure path, so an id appended there
                // between sending and the reply survives this write.
                synchronized(PushUtils) {
                    val savedIds = mmkv.getString(KEY_MSGIDS, "")
                    if (queryString != savedIds) {
                        left = savedIds.replace("$queryString,", "")
                    }
                    mmkv.putString(KEY_MSGIDS, left)
                }
                LOGGER.d(TAG, "multiPushReceipt succeed:$queryString left:$left  succeed:${response.isSuccessful}")
            }
        })
    }

    /**
     * A null msgId is sent as an empty push_id. Only receipts whose type is not OPEN are stored
     * for resending, and only when the call itself fails.
     */
    fun pushReceipt(msgId: String?, type: String) {
        val params = getCommonParms()
        val id = msgId.orEmpty()
        params["push_id"] = id
        params["appPushState"] = type
        LogUtil.debug("thm_receipt", params.toString())

        // 拼接 URL
        val sb = StringBuilder()
        sb.append(receiptUrl())
        sb.append(getBodyParams(params))
        val request = Request.Builder()
            .url(sb.toString())
            .get()
            .build()
        Clients.baseHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOGGER.w(TAG, "pushReceipt error:$msgId--$type", e)

                if (OPEN == type) {
                    // no need reSend open pushReceipt msg
                    return
                }

                // 上报失败,接收信息保存到本地mmkv中，保证下次上报
                val ids = synchronized(PushUtils) {
                    // For example, a stored "a" plus id "b" becomes "a,b", and multiPushReceipt
                    // then resends the whole list.
                    var ids = mmkv.getString(KEY_MSGIDS, "")
                    ids = if (TextUtils.isEmpty(ids)) {
                        id
                    } else {
                        "$ids,$id"
                    }
                    mmkv.putString(KEY_MSGIDS, ids)
                    ids
                }
                multiPushReceipt(ids)
            }

            // Only transport failures reach onFailure. A non-2xx reply lands here and is only
            // logged, so its id is not stored.
            override fun onResponse(call: Call, response: Response) {
                response.close()
                LOGGER.d(TAG, "pushReceipt response:$msgId--$type  succeed:${response.isSuccessful}")
            }
        })
    }

    /**
     * Any exception from the reporter is caught and logged at debug level, so the caller never
     * sees it. The builder supplies pushId and content.
     */
    fun uploadPushCbas(msgId: String, title: String, action: Action) {
        try {
            CbasReporter4.getInstance().uploadEventWithBuilder("mob_pushnotificationbar",
                action, object : CbasReporter4.ParamBuilder {
                override fun build(): Map<String, Any> {
                    return mapOf("pushId" to msgId, "content" to title)
                }
            })
        } catch (e: Exception) {
            LOGGER.d(TAG, "uploadPushCbas error", e)
        }
    }

    /**
     * Produces "?k=v&..." with a trailing "&", appending values as they are, in the map's
     * iteration order. For example, {a=1} gives "?a=1&". An empty map gives "", so the bare
     * address is used.
     */
    private fun getBodyParams(paramsMap: Map<String, String>): String {
        var p = ""
        if (paramsMap.isNotEmpty()) {
            val stringBuffer = StringBuffer()
            stringBuffer.append("?")
            for (key in paramsMap.keys) {
                val value = paramsMap[key].toString()
                stringBuffer.append(key).append("=").append(value).append("&")
            }
            p = stringBuffer.toString()
        }
        return p
    }
}
