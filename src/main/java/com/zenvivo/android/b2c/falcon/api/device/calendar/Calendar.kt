/*
 * Adds an event to the phone's calendar for callers, either once or as a repeating series. Both
 * public entry points null-check the parameter object and then share one path: find a
 * FragmentActivity, post a request for calendar read and write permission, and on a full grant
 * validate the fields and write the event through CalendarReminderUtils. The outcome reaches the
 * caller through FalconCallback, either as an error or as null for success. CalendarParam holds
 * the caller's fields and builds the recurrence rule string used by the repeating path.
 */
package com.zenvivo.android.b2c.falcon.api.device.calendar

import android.Manifest
import android.content.Context
import com.evtanix.permission.requester.Permission
import com.evtanix.permission.requester.PermissionRequester
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.R
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.checkNull
import com.zenvivo.android.b2c.falcon.util.CalendarReminderUtils
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.falcon.withMsg
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AllowAllPermissionChecker
import unnamed.HandlerUtils
import unnamed.PermissionCallback
import unnamed.PermissionResult
import unnamed.ToastUtils3

/**
 * 日历组件
 */
@FalconComponent("fl")
class Calendar : IFalconComponent {
    companion object {

        const val TAG = "Calendar"

        @FalconApi
        @JvmStatic
        fun addPhoneCalendar(
            context: FalconContext,
            param: CalendarParam?,
            callback: FalconCallback
        ) {
            // When param is null, checkNull is handed the callback and message, returns null, and
            // the call stops before any permission request.
            val checkParam = checkNull(param, callback, "param is need.") ?: return
            addCalendarEvent(context.context, checkParam, false, callback)
        }

        @FalconApi
        @JvmStatic
        fun addPhoneRepeatCalendar(
            context: FalconContext,
            param: CalendarParam?,
            callback: FalconCallback
        ) {
            val checkParam = checkNull(param, callback, "param is need.") ?: return
            // Passing true makes addEvent forward param.repeatRule, so this is the only path that
            // creates a recurring event.
            addCalendarEvent(context.context, checkParam, true, callback)
        }

        @Suppress("LocalVariableName")
        private fun addCalendarEvent(
            context: Context,
            param: CalendarParam,
            isRepeat: Boolean,
            callback: FalconCallback
        ) {
            // The permission requester is built from a FragmentActivity, so without one the call
            // ends here with INTERNAL_ERROR and nothing is posted.
            val fragmentActivity = FalconUtil.getFragmentActivity(context)
            if (fragmentActivity == null) {
                val errorInfo = ErrorInfo.INTERNAL_ERROR
                val tip = "Activity must extend FragmentActivity."
                callback.call(errorInfo.withMsg(tip))
                return
            }

            // The request runs inside a posted Runnable, so this method returns before the user
            // answers and the callback fires later.
            HandlerUtils.post(Runnable {
                val requester = PermissionRequester.create(fragmentActivity)
                val permission = Permission
                    .builder(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .title(fragmentActivity.getString(R.string.falcon_tip))
                    .message(fragmentActivity.getString(R.string.falcon_calendar_permission_tip))
                    .build()

                requester.setPermission(permission)
                    .setStrategy(AllowAllPermissionChecker.create())
                    .request2(object : PermissionCallback {
                        override fun onException(exception: Exception) {
                            callback.call(ErrorInfo.INTERNAL_ERROR.withMsg(exception.message))
                        }

                        // Both READ_CALENDAR and WRITE_CALENDAR must be granted. A partial grant
                        // is treated like a denial: a 2000 toast is shown and
                        // SYSTEM_PERMISSION_DENIED is returned.
                        override fun onResult(permissionResult: PermissionResult) {
                            if (permissionResult.isAllGranted) {
                                addEvent(context, param, callback, isRepeat)
                            } else {
                                ToastUtils3.showToastOnMainThread(
                                    fragmentActivity.getString(R.string
                                            .falcon_calendar_permission_toast),
                                    2000
                                )
                                callback.call(
                                    ErrorInfo.SYSTEM_PERMISSION_DENIED
                                        .withMsg("calendar permission denied")
                                )
                            }
                        }
                    })
            })
        }

        private fun addEvent(
            context: Context,
            param: CalendarParam,
            callback: FalconCallback,
            isRepeat: Boolean
        ) {
            // Title and startTime are checked only after permission is granted, so a request that
            // lacks them still prompts the user before it fails.
            val title = checkNull(param.title, callback, "title is need.") ?: return
            val startTime = checkNull(param.startTime, callback, "startTime is need.") ?: return
            // 10 * 60 * 1000 is 600,000 ms, so a startTime of 1,000,000 with no endTime gives an
            // endTime of 1,600,000.
            val endTime = param.endTime ?: (startTime + 10 * 60 * 1000) // 传参的事件结束时间，否则开始时间+10分钟
            val description = param.description ?: ""
            // Single events always get a null rule, even when repeatInterval or repeatEndTime is
            // set.
            val repeat = if (isRepeat) param.repeatRule else null
            // A missing alarm flag means an alarm is set, and a missing offset becomes 0.
            val alarm = param.alarm ?: true
            val alarmTime = param.alarmOffset ?: 0L
            // The offset is divided by 60 with integer division before the Int conversion, so 600
            // becomes 10 and anything from 0 to 59 becomes 0.
            val isSuccess = CalendarReminderUtils.addCalendarEvent(
                context,
                title,
                description,
                startTime,
                endTime,
                repeat,
                alarm,
                (alarmTime / 60).toInt()
            )

            // A null argument signals success. A false result from CalendarReminderUtils is
            // reported as INTERNAL_ERROR with no message.
            callback.call(if (isSuccess) null else ErrorInfo.INTERNAL_ERROR)
        }
    }

    data class CalendarParam(
        val title: String?, // 事件名
        val startTime: Long?, // 时间戳 ms 事件开始的 UTC 时间
        val endTime: Long?, // 时间戳 ms 事件结束的 UTC 时间
        val repeatEndTime: Long?, // 时间戳 ms 仅作用于addPhoneRepeatCalendar 重复的结束时间
        val allDay: Boolean?, // 是否为全天事件，Android暂不支持
        val alarm: Boolean?, // 是否要提醒 默认开启
        val alarmOffset: Long?, // 提醒提前多久 默认 0 直接提醒
        val description: String?,
        val location: String?,
        val repeatInterval: String? // repeatInterval为可选值["week", "month", "day", "year"]
    ) {
        /**
         * The rule is rebuilt on every access. For example, repeatInterval "week" with no
         * repeatEndTime yields "FREQ=WEEKLY;". A null or unrecognised interval falls back to
         * MONTHLY.
         */
        val repeatRule get() = StringBuilder().run {
            append("FREQ=")
            append(
                when (repeatInterval) {
                    "day" -> "DAILY"
                    "week" -> "WEEKLY"
                    "month" -> "MONTHLY"
                    "year" -> "YEARLY"
                    else -> "MONTHLY"
                }
            )
            append(";")
            // The property is copied to a local so the null check narrows it to Long for Date.
            val repeatEndTime = repeatEndTime
            if (repeatEndTime != null) {
                // SimpleDateFormat uses the default time zone here, so the date is the
                // device-local day of repeatEndTime. The fixed "T000000Z" then labels it as
                // midnight UTC, which gives a rule such as "FREQ=DAILY;UNTIL=" followed by eight
                // date digits and T000000Z.
                append("UNTIL=")
                append(
                    SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                        .format(Date(repeatEndTime)) + "T000000Z"
                )
            }
            toString()
        }
    }
}
