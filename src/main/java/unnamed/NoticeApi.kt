/*
 * Sends add, delete and list requests for calendar event reminders through a gateway provider and
 * copies the results into NotificationStatusStore. Each request is a JSONObject with the target
 * url, and for add and delete also a method and a data payload. That object goes to
 * sendGmsGwRequest with a private callback class. On success the add and delete callbacks set the
 * stored status for one id before reporting true. Failures report false and leave the store
 * untouched. The list query replaces the whole store with the returned calendar ids.
 */
package unnamed

import android.util.Log
import com.global.oem.curve.service.HttpServiceGWProvider
import com.zenvivo.android.b2c.gms.util.GsonUtil
import org.json.JSONObject

/**
 * 财经日历事件提醒API
 */

object NoticeApi {
    // 添加通知
    fun addNotice(noticeModel: NoticeModel, callback: (Boolean) -> Unit) {
        val req = JSONObject().apply {
            put("url", "https://api.gateway.example/gw/news_f10/v1/calendarNotice/addNotice")
            put("method", "post")
            // The model is serialised with Gson and parsed again, so it nests as a JSON object and
            // not as a string.
            put("data", JSONObject(GsonUtil.toJson(noticeModel)))
        }
        HttpServiceGWProvider.sendGmsGwRequest(req, AddNoticeCallback(noticeModel, callback))
    }

    private class AddNoticeCallback(
        private val noticeModel: NoticeModel,
        private val callback: (Boolean) -> Unit
    ) : GwHttpService.Callback {
        override fun onSuccess(result: String) {
            // The store is updated before the caller's callback runs, so the callback already sees
            // the event marked true.
            NotificationStatusStore.setNotificationStatus(noticeModel.id, true)
            callback(true)
            Log.i("EventNotification", "addNotification onSuccess: $result")
        }

        override fun onFailed(e: Exception) {
            callback(false)
            Log.e("EventNotification", "addNotification onFailed: ${e.message}")
        }
    }

    // 删除通知
    fun deleteNotice(eventId: String, callback: (Boolean) -> Unit) {
        val req = JSONObject().apply {
            put("url", "https://api.gateway.example/gw/news_f10/v1/calendarNotice/deleteNotice")
            put("method", "post")
            val data = JSONObject()
            data.put("calendarId", eventId)
            // Delete identifies the reminder by calendar id together with the current user's id.
            data.put("userId", UserInfoHelper.getUserId())
            put("data", data)
        }
        HttpServiceGWProvider.sendGmsGwRequest(req, DeleteNoticeCallback(eventId, callback))
    }

    private class DeleteNoticeCallback(
        private val eventId: String,
        private val callback: (Boolean) -> Unit
    ) : GwHttpService.Callback {
        override fun onSuccess(result: String) {
            NotificationStatusStore.setNotificationStatus(eventId, false)
            callback(true)
            Log.e("EventNotification", "deleteNotification onSuccess: $result")
        }

        override fun onFailed(e: Exception) {
            callback(false)
            Log.e("EventNotification", "deleteNotification onFailed: ${e.message}")
        }
    }

    // 查询通知列表
    fun queryNotices() {
        // No method or data is set for the query, and the user id travels in the url query string.
        val req = JSONObject().apply {
            val url = String.format(
                "https://api.gateway.example/gw/news_f10/v1/calendarNotice/getNoticeList?userId=%s",
                UserInfoHelper.getUserId()
            )
            put("url", url)
        }
        HttpServiceGWProvider.sendGmsGwRequest(req, QueryNoticesCallback())
    }

    private class QueryNoticesCallback : GwHttpService.Callback {
        override fun onSuccess(result: String) {
            // Cleared first, so ids missing from the response end up unmarked, while a failed
            // query leaves the earlier statuses in place.
            NotificationStatusStore.clearStatuses()
            Log.e("EventNotification", "queryNotifications onSuccess: $result")
            GsonUtil.fromJson(result, NoticeData::class.java).let {
                // A null or empty list leaves the store empty after the clear.
                if (it.data?.isNotEmpty() == true) {
                    it.data?.forEach { noticeData ->
                        NotificationStatusStore.setNotificationStatus(noticeData.calendarId, true)
                    }
                    Log.e("EventNotification", "queryNotifications onSuccess list is not empty: $result")
                }
            }
        }

        override fun onFailed(e: Exception) {
            Log.e("EventNotification", "queryNotifications onFailed: ${e.message}")
        }
    }

}
