/*
 * Tells NotificationCenter's chain whether to stop a message, based on a notification switch
 * fetched from a server, for the client type CLIENT_THS only. The state starts as UNKNOWN. The
 * first intercept call that finds it UNKNOWN fetches it with a blocking HTTP request. A successful
 * parse stores the result for the life of the instance. A failed request or a failed parse leaves
 * the state UNKNOWN, so the next message tries again.
 */
package com.welvevik.train.im.notification

import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.im.dialog.NotificationState
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log

import org.json.JSONObject

class THSNotificationSwitchInterceptor : NotificationInterceptorChain.Interceptor {

    private var notificationState = NotificationState.UNKNOWN

    /**
     * Blocks on network I/O, so it must not run on the main thread; NotificationCenter calls it on
     * its processing thread. Synchronized, so concurrent callers cannot overlap their requests.
     */
    @WorkerThread
    @Synchronized
    private fun refreshNotificationState() {

        val response = STOkHttpTools.getSync("https://push.stock-service.example/switch/get")
        if (response == null) {
            Log.e(
                NotificationCenter.TAG,
                "THSNotificationSwitchInterceptor refresh notification state failed when request."
            )
            return
        }
        // Only a JSON body whose "code" is 0 is accepted; non-JSON text or a missing code, which
        // defaults to -1, gives null.
        val json = kotlin.runCatching {
            JSONObject(response)
        }.getOrNull()?.run {
            if (optInt("code", -1) == 0) {
                this
            } else {
                null
            }
        }
        if (json == null) {
            Log.e(
                NotificationCenter.TAG,
                "THSNotificationSwitchInterceptor refresh notification state failed when parse response."
            )
            return
        }
        // A missing data object counts as empty, so cateid is "" and the switch counts as on.
        // Matching is by whole list element: "3,6" disables, "16" does not.
        val data = json.optJSONObject("data") ?: JSONObject()
        val cateid = data.optString("cateid")

        // Category "6" in the list means the notification switch is off
        val notificationDisabled = cateid.split(",").contains("6")
        notificationState = NotificationState.fromBoolean(!notificationDisabled)
    }

    override fun intercept(message: Message): Boolean {
        // Other client types always return false and never trigger a request.
        val isCurrentThsClient = TextUtils.equals("CLIENT_THS", AppUtilProvider.getClientType())
        if (!isCurrentThsClient) {
            return false
        }
        if (notificationState == NotificationState.UNKNOWN) {
            Log.d(
                NotificationCenter.TAG,
                "THSNotificationSwitchInterceptor refresh notification state..."
            )
            refreshNotificationState()
        }
        // Returns true for every state except ENABLED, including UNKNOWN after a failed refresh.
        return notificationState != NotificationState.ENABLED
    }
}
