/*
 * Decides when to show the notification-enable guide and the close-notice prompt, each limited to
 * once per 7 days by per-user timestamps stored through spLong. notificationState caches the
 * push-switch status. UNKNOWN triggers check, which reads the system switch and, if it is on, the
 * server's list of closed categories. enableNotifications asks the server to open the IM category
 * and opens system settings when system notifications are off.
 */
package com.welvevik.train.im.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.spLong
import org.json.JSONObject

const val CATE_ID_IM = "6"

const val VALUE_ACTION = "open"

const val VALUE_APP_ID = "1"
const val KEY_ACTION = "action"
const val KEY_APP_ID = "appid"
const val KEY_CATE_ID = "cateid"
/**
 * 60*60*24*7*1000 = 604,800,000 ms, small enough for Int before the conversion to Long.
 */
private const val MILLS_OF_7_DAYS = (60 * 60 * 24 * 7 * 1000).toLong()

private const val SP_KEY_NOTICE_OF_NOTIFICATION = "sp_key_notice_of_notification_"
private const val SP_NAME_NOTICE_OF_NOTIFICATION = "sp_name_notice_of_notification"

private const val SP_KEY_GUIDE_OF_NOTIFICATION = "sp_key_guide_of_notification_"
private const val SP_NAME_GUIDE_OF_NOTIFICATION = "sp_name_guide_of_notification"

class NotificationGuide : GuideBase {
    private val notificationManagerCompat by lazy {
        NotificationManagerCompat.from(ApplicationProvider.provide())
    }

    /**通知开关状态*/
    private var notificationState: NotificationState = NotificationState.UNKNOWN

    /**
     * The preference key embeds the user id read when this object is created, so each user keeps a
     * separate timestamp.
     */
    private var lastNoticeOfNotificationTime: Long by spLong(
        SP_NAME_NOTICE_OF_NOTIFICATION,
        "${SP_KEY_NOTICE_OF_NOTIFICATION}${UserInfoProvider.getUserId()}"
    )

    private var lastGuideOfNotificationTime: Long by spLong(
        SP_NAME_GUIDE_OF_NOTIFICATION,
        "${SP_KEY_GUIDE_OF_NOTIFICATION}${UserInfoProvider.getUserId()}"
    )

    private fun check(action: ((Boolean) -> Unit)? = null) {
        // When the system switch is off, no request is sent and the callback gets false at once.
        // When it is on, true here only means a request was sent, and the result arrives later in
        // onResponse.
        val subscribed = if (!notificationManagerCompat.areNotificationsEnabled()) {
            //主消息开关已关闭的逻辑
            false
        } else {
            //主消息开关开着的逻辑
            val url = "https://push.vendor.example/switch/get"
            STOkHttpTools.get(url, null, object : SimpleHttpCallback() {
                override fun onResponse(response: String) {
                    val json = runCatching { JSONObject(response) }.getOrNull()
                    val code = json?.optInt("code")
                    val data = if (code == 0) json else null
                    val cateIds: String? = data?.optJSONObject("data")?.optString("cateid")
                    //返回的分类列表中包含IM分类时，视为通知未开启
                    val closed = cateIds?.split(",")?.contains(CATE_ID_IM) ?: false
                    notificationState = NotificationState.fromBoolean(!closed)
                    action?.invoke(!closed)
                }
            }, IMGuideHelper)
            true
        }
        if (!subscribed) {
            notificationState = NotificationState.DISABLED
            action?.invoke(false)
        }
    }

    private fun over7DaysSince(lastMills: Long): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is inclusive, so exactly 604,800,000 ms after the stamp already counts as
        // due.
        return now - lastMills >= MILLS_OF_7_DAYS
    }

    /**
     * 引导开启通知
     */
    private fun showGuideOfNotification() {
        ChatUtils.jumpDialogWebContainer(ChatUrlManager.URL_GUIDE_OF_NOTIFICATION)
        // Stamping after the jump starts the 7-day quiet period that guide checks.
        lastGuideOfNotificationTime = System.currentTimeMillis()
    }

    fun enableNotifications(context: Context) {
        //1:同步服务端的通知开关；2:系统通知关闭时跳转去系统级开关页面
        val url = "https://push.vendor.example/switch/cate"
        val params = mapOf(Pair(KEY_APP_ID, VALUE_APP_ID), Pair(KEY_ACTION, VALUE_ACTION), Pair(KEY_CATE_ID, CATE_ID_IM))
        STOkHttpTools.get(url, params, object : SimpleHttpCallback() {
            override fun onFailure(code: Int, message: String) {
                notificationState = NotificationState.UNKNOWN
            }

            override fun onResponse(response: String) {
                val json = runCatching { JSONObject(response) }.getOrNull()
                // A missing code or a failed parse maps to Int.MIN_VALUE, so only an explicit code
                // 0 sets ENABLED.
                val code = json?.optInt("code", Int.MIN_VALUE) ?: Int.MIN_VALUE
                val enabled = code == 0
                notificationState = NotificationState.fromBoolean(enabled)
            }
        }, IMGuideHelper)

        // This runs right after the request is queued and does not wait for its reply.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            val intent = Intent()
            //跳转到app的系统通知设置页
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
        }
    }

    /**打开通知开关弹窗引导(总返回true)*/
    override fun guide(): Boolean {
        // The throttle is checked before the state, so within 7 days neither a cached DISABLED nor
        // a server check leads to the guide.
        if (!over7DaysSince(lastGuideOfNotificationTime)) {
            //限制频率，7天内展示一次即可
            return true
        }
        // ENABLED falls into the else branch and shows nothing.
        when (notificationState) {
            NotificationState.DISABLED -> showGuideOfNotification()
            NotificationState.UNKNOWN -> check { enabled -> if (!enabled) showGuideOfNotification() }//没有具体状态时，就请求后台
            else -> {}
        }
        return true
    }

    fun notice(action: (Boolean) -> Unit) {
        // notice never stamps the time itself; the quiet period starts only when
        // updateCloseNoticeTime is called.
        if (!over7DaysSince(lastNoticeOfNotificationTime)) {
            //限制频率，7天内展示一次即可
            return
        }
        when (notificationState) {
            NotificationState.ENABLED -> action(true)
            NotificationState.DISABLED -> {
                action(false)
            }
            // action may run at once with false when the system switch is off, or later from the
            // server response.
            NotificationState.UNKNOWN -> check { enabled -> action(enabled) }
            else -> {}
        }
    }

    /**
     * 更新关闭提醒的时间，7天内不再展示该提醒
     */
    fun updateCloseNoticeTime() {
        lastNoticeOfNotificationTime = System.currentTimeMillis()
    }
}
