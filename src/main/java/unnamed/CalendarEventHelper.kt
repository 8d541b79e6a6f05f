/*
 * Adds and removes calendar entries for a financial event, each behind a runtime request for both
 * calendar permissions. The work happens in the permission callbacks. On a grant, the add callback
 * inserts the event, records the new id against the event's uniqueId in FinancialCalendarSettings
 * and shows a toast. The remove path deletes by calendar id, and only on success clears the stored
 * record with id -1 and false. A denial only shows a toast. When the context yields no
 * FragmentActivity, neither method requests anything.
 */
package unnamed

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.evtanix.permission.requester.Permission
import com.evtanix.permission.requester.PermissionRequester
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import kotlin.jvm.internal.Ref

object CalendarEventHelper {
    fun addEvent(
        context: Context,
        eventData: EventData,
        stockCode: String
    ) {
        val startTime: Long =
            FinanceTitleFormatter
                .getEventTimeMillis(eventData)
        // 60 * 60 * 1000 = 3,600,000 ms, so the entry ends one hour after the start time from
        // FinanceTitleFormatter.
        val endTime = startTime + 60 * 60 * 1000 //插入日历默认1小时
        // 由权限回调写入的日历事件id，-1 表示未插入
        val insertId = Ref.LongRef()
        insertId.element = -1L

        // When no FragmentActivity can be obtained from the context, no permission is requested
        // and no event is inserted.
        FalconUtil.getFragmentActivity(context)?.let { activity ->
            val permission = Permission.builder(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ).title(activity.getString(R.string.falcon_tip))
                .message(activity.getString(R.string.falcon_calendar_permission_tip))
                .build()
            // The callback receives the precomputed times and the shared insertId holder, so it
            // does not need to call back into addEvent.
            PermissionRequester.create(activity)
                .setPermission(permission)
                .setStrategy(AllowAllPermissionChecker.create())
                .request2(
                    AddCalendarPermissionCallback(
                        activity,
                        stockCode,
                        eventData,
                        context,
                        startTime,
                        endTime,
                        insertId
                    )
                )
        }

        // onResult saves the settings and shows the toast itself once the event is inserted, so
        // insertId stays -1 and this block is skipped.
        if (insertId.element != -1L) {
            FinancialCalendarSettings.saveEventSettings(
                insertId.element,
                eventData.uniqueId, true
            )
            ToastUtils3.showToastOnMainThread(context.getString(R.string.global_addedcalendar), 2000)
        }
    }

    /**
     * The permission result arrives through this callback, so it carries everything the insert
     * needs. It saves the event settings and shows the confirmation once the event is inserted.
     */
    class AddCalendarPermissionCallback(
        private val activity: FragmentActivity,
        private val stockCode: String,
        private val eventData: EventData,
        private val context: Context,
        private val startTime: Long,
        private val endTime: Long,
        private val insertId: Ref.LongRef
    ) : PermissionCallback {
        /**
         * Only a full grant of both calendar permissions proceeds; a partial grant counts as a
         * denial and shows the permission toast.
         */
        override fun onResult(permissionResult: PermissionResult) {
            if (permissionResult.isAllGranted) {
                val eventTitle = FinanceTitleFormatter
                    .getTitle(stockCode, eventData, context)
                val event = CalendarHelper.CalenderBean(
                    context, eventTitle,
                    eventData.eventDate,
                    startTime, endTime, null, true,
                    0
                )
                // The result may arrive after addEvent has returned, so the settings are saved here.
                val newId = CalendarHelper.insertCalendarEvent(event)
                // Only a positive id counts as an inserted event. A result of 0 or below saves
                // nothing and shows no toast.
                if (newId > 0L) {
                    FinancialCalendarSettings.saveEventSettings(
                        newId,
                        eventData.uniqueId, true
                    )
                    ToastUtils3.showToastOnMainThread(context.getString(R.string.global_addedcalendar), 2000)
                }
            } else {
                ToastUtils3.showToastOnMainThread(activity.getString(R.string.falcon_calendar_permission_toast), 2000)
            }
        }
    }

    /**
     * Same permission flow as addEvent. The deletion itself and its bookkeeping happen in
     * RemoveCalendarPermissionCallback and its result callback.
     */
    fun removeEvent(
        context: Context,
        calendarEventId: String,
        eventId: String
    ) {
        FalconUtil.getFragmentActivity(context)?.let { activity ->
            val permission = Permission.builder(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ).title(activity.getString(R.string.falcon_tip))
                .message(activity.getString(R.string.falcon_calendar_permission_tip))
                .build()
            PermissionRequester.create(activity)
                .setPermission(permission)
                .setStrategy(AllowAllPermissionChecker.create())
                .request2(
                    RemoveCalendarPermissionCallback(
                        context,
                        calendarEventId,
                        activity,
                        eventId
                    )
                )
        }
    }

    /**
     * Holds the calendar event id to delete, and passes the local eventId on to the result
     * callback.
     */
    class RemoveCalendarPermissionCallback(
        private val context: Context,
        private val calendarEventId: String,
        private val activity: FragmentActivity,
        private val eventId: String
    ) : PermissionCallback {
        override fun onResult(permissionResult: PermissionResult) {
            if (permissionResult.isAllGranted) {
                CalendarHelper.deleteCalendarEvent(
                    context,
                    calendarEventId,
                    RemoveCalendarResultCallback(activity, eventId)
                )
            } else {
                ToastUtils3.showToastOnMainThread(activity.getString(R.string.falcon_calendar_permission_toast), 2000)
            }
        }

        class RemoveCalendarResultCallback(
            private val activity: FragmentActivity,
            private val eventId: String
        ) : CalendarHelper.CalendarCallback {

            /**
             * On failure nothing happens: no toast, and the stored record stays as it was.
             */
            override fun callback(success: Boolean) {
                if (success) {
                    ToastUtils3.showToastOnMainThread(activity.getString(R.string.global_removedcalendar), 2000)
                    //删除本地保存
                    FinancialCalendarSettings.saveEventSettings(
                        -1,
                        eventId,
                        false
                    )
                }
            }
        }
    }

    /**
     * Reads the stored flag for the event's id straight from FinancialCalendarSettings.
     */
    fun isAlertShown(eventId: String): Boolean {
        return FinancialCalendarSettings.isAlertShown(eventId)
    }
}
