/*
 * Lets a web page add or remove a device calendar event. Both event overloads pass a JSON string
 * to handleMethod. It reads actionType, id, title, content and the timestamps, then checks or
 * requests calendar read and write permission. After that resolveCalendarEvent routes the request
 * to add or remove. An add stores the returned calendar result in MMKV under the page's id, so a
 * later remove with the same id can find the event to delete.
 */
package com.alrivia.business.webview

import android.Manifest
import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.evtanix.plat.android.HexinApplication
import org.json.JSONException
import org.json.JSONObject
import unnamed.CalendarUtils
import unnamed.GoogleCalendarUtils
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.PermissionChecker
import unnamed.PermissionManager
import java.util.TimeZone

class CalendarEvent : PrinterJavaScriptInterface() {
    companion object {
        const val TAG = "CalendarEvent"
        /**
         * Name of the MMKV store that maps page ids to calendar results; add and remove share it,
         * so it must stay the same for both.
         */
        const val KKMVTAG ="CalendarEvent"
        const val ACTION_TYPE = "actionType"
        const val ID = "id"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        /**
         * Values of actionType; any other value makes resolveCalendarEvent do nothing and send no
         * callback.
         */
        const val EVENT_ADD = "1"
        const val EVENT_REMOVE = "0"
        const val SUCCESS = "1"
        const val FAILED = "0"
    }

    private fun addCalendarEvent(
        id: String,
        title: String,
        content: String,
        startDate: Long,
        endDate: Long,
    ) {
        CalendarUtils.addCalendarEventWithCallback(HexinApplication.getApp().applicationContext,
            title,
            content,
            startDate,
            endDate,
            TimeZone.getDefault().id,
            object : GoogleCalendarUtils.EventResultCallback {
                override fun onResult(result: String?, eventId: String?) {
                    // A result of "-1" means failure. Otherwise the result, not eventId, is cached
                    // and later passed to deleteCalendarEvent.
                    if (result == "-1") {
                        callback(false)
                    } else {
                        // 添加成功，缓存id 移除的时候使用
                        MmkvManager.getInstance().getMmkv(KKMVTAG).putString(id, result)
                        callback(true)
                    }
                    LogUtil2.debug(TAG, "addCalendarEvent callback $result")
                }
            })
    }

    private fun checkCalendarPermission(): Boolean {
        return PermissionChecker.hasPermissions(
            HexinApplication.getApp(),
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        )
    }

    /**
     * errorCode is 0 even on failure; the outcome is carried only in data.isSuccess.
     */
    fun callback(success: Boolean) {
        try {
            val data = JSONObject()
            data.put("isSuccess", success)
            val rootObject = JSONObject()
            rootObject.put("errorCode", 0)
            rootObject.put("errorMsg", "")
            rootObject.put("data", data)
            onActionCallBack(rootObject)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
    }

    fun handleMethod(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        LogUtil2.debug(TAG, data)
        try {
            val json = JSONObject(data)
            val type = json.optString(ACTION_TYPE)
            val id = json.optString(ID)
            val title = json.optString(TITLE)
            val content = json.optString(CONTENT)
            val startDate = json.optString(START_DATE)
            val endDate = json.optString(END_DATE)
            // Timestamps are needed only for adds. A non-numeric startDate, such as "abc" or a
            // missing key, fails an add at once, but for a remove it becomes 0 and is not used.
            val startTime = startDate.toLongOrNull() ?: if (type == EVENT_ADD) { callback(false); return } else 0L
            val endTime = endDate.toLongOrNull() ?: if (type == EVENT_ADD) { callback(false); return } else 0L
            val hasPermission = checkCalendarPermission()
            if (hasPermission) {
                LogUtil2.debug(TAG, "has permission")
                resolveCalendarEvent(type, id, title, content, startTime, endTime)
            } else {
                LogUtil2.debug(TAG, "no permission")
                // The lambda keeps the parsed values, so the action runs only once the user grants
                // permission; a denial reports failure.
                PermissionManager.getInstance()
                    .requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                        { isGranted, forever ->
                            if (isGranted) {
                                LogUtil2.debug(TAG, "permission granted")
                                resolveCalendarEvent(type, id, title, content, startTime, endTime)
                            } else {
                                LogUtil2.debug(TAG, "permission denied")
                                callback(false)
                            }
                        })
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
    }

    fun removeCalendarEvent(id: String) {
        // An id that was never added here, or whose cached entry is empty, fails without touching
        // the calendar.
        val eventId = MmkvManager.getInstance().getMmkv(KKMVTAG).getString(id, "")
        if (eventId.isNullOrEmpty()) {
            callback(false)
            return
        }
        CalendarUtils.deleteCalendarEvent(
            HexinApplication.getApp().applicationContext,
            eventId,
            object : CalendarUtils.ResultCallback2 {
                override fun callback(result: Boolean) {
                    // The qualified call is needed because the anonymous object's own callback
                    // method would otherwise shadow the outer one.
                    this@CalendarEvent.callback(result)
                }
            })
    }

    fun resolveCalendarEvent(
        type: String,
        id: String,
        title: String,
        content: String,
        startDate: Long,
        endDate: Long,
    ) {
        LogUtil2.debug(TAG, "resolveCalendarEvent type = $type")
        if (type == EVENT_ADD) {
            addCalendarEvent(id, title, content, startDate, endDate)
        } else if (type == EVENT_REMOVE) {
            removeCalendarEvent(id)
        }
    }

    override fun onEventAction(webview: WebView?, eventName: String?, data: String?) {
        super.onEventAction(webview, eventName, data)
        // The three-argument form carries the payload in data; the four-argument form below uses
        // extra.
        handleMethod(data)
    }

    override fun onEventAction(
        webview: WebView?,
        eventName: String?,
        data: String?,
        extra: String?,
    ) {
        super.onEventAction(webview, eventName, data, extra)
        handleMethod(extra)
    }
}
