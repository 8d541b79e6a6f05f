/*
 * Adds and removes events in the device calendar through the calendar content provider.
 * insertCalendarEvent checks the title and description and takes the first calendar's id from
 * queryCalendarId. It then inserts the event in the Asia/Shanghai time zone and, when isAlert is
 * set, adds an alert reminder, deleting the event again if that reminder cannot be stored.
 * deleteCalendarEvent deletes by numeric id and reports the outcome through CalendarCallback.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import android.util.Log

object CalendarHelper {


    /**
     * Input for insertCalendarEvent: context supplies the content resolver, and alertOffset is
     * used only when isAlert is true.
     */
    data class CalenderBean(
        val context: Context,
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val repeatRule: String?,
        val isAlert: Boolean,
        val alertOffset: Int
    )

    //添加日历事件
    fun insertCalendarEvent(calenderBean: CalenderBean): Long {
        /**
         * An empty title or an empty description ends the call with -1 before the provider is
         * touched.
         */
        if (calenderBean.context == null || TextUtils.isEmpty(calenderBean.title)
            || TextUtils.isEmpty(calenderBean.description)
        ) {
            return -1L
        }

        /**
         * A negative id means the calendar query gave no cursor or no rows, so there is nowhere to
         * put the event.
         */
        val calId = queryCalendarId(calenderBean.context)
        if (calId < 0) {
            return -1L
        }

        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, calenderBean.title)
        event.put(CalendarContract.Events.DESCRIPTION, calenderBean.description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        event.put(CalendarContract.Events.DTSTART, calenderBean.startTime.toString())
        event.put(CalendarContract.Events.DTEND, calenderBean.endTime.toString())
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
        event.put(CalendarContract.Events.RRULE, calenderBean.repeatRule)


        //insert into events database
        var uri: Uri? = null
        // Insert event to calendar
        try {
            // Exceptions from the insert are logged and reported as -1.
            uri = calenderBean.context.contentResolver.insert(
                Uri.parse("content://com.android.calendar/events"), event
            )
        } catch (e: Exception) {
            Log.e("CalendarUtil", "insertCalendarEvent: insert failed", e)
            return -1L
        }

        /**
         * A null URI yields 0, which differs from every -1 path above.
         */
        if (uri == null) {
            return 0L
        }

        if (calenderBean.isAlert) {
            // The event id is the numeric last segment of the returned URI, e.g. .../events/42
            // gives 42.
            val eventId = ContentUris.parseId(uri)
            //set up alert
            val reminders = ContentValues()
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId)
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // Reminders.MINUTES counts minutes before the event start, so 15 fires a quarter hour
            // early.
            reminders.put(CalendarContract.Reminders.MINUTES, calenderBean.alertOffset)
            // This insert is outside any try, so provider exceptions reach the caller. On null the
            // event is removed again and -1 is returned.
            val reminderUri =
                calenderBean.context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
            if (reminderUri == null) {
                // The event just inserted is removed, so no event is left without its requested
                // alert.
                calenderBean.context.contentResolver.delete(uri, null, null)
                return -1L
            }
            return ContentUris.parseId(uri)
        }


        return ContentUris.parseId(uri)
    }

    /**
     * Returns the _ID of the first row the calendars query yields, or -1 when the cursor is null
     * or empty. Which calendar comes first depends on the provider's order.
     */
    @SuppressLint("Range")
    private fun queryCalendarId(mContext: Context): Int {
        var calId = -1
        val uri: Uri = Uri.parse("content://com.android.calendar/calendars")
        val cursor = mContext.contentResolver.query(uri, null, null, null, null)
            ?: return calId

        try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                calId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            }
        } finally {
            // finally closes the cursor even if reading the column throws.
            cursor.close()
        }
        return calId
    }


    //删除日历事件
    fun deleteCalendarEvent(context: Context, eventId: String, callback: CalendarCallback?) {
        if (TextUtils.isEmpty(eventId)) {
            notifyCallback(false, callback)
            return
        }
        Log.d("CalendarUtil", "deleteCalendarEvent: entry enventId = $eventId")
        try {
            val id: Long = eventId.toLong()
            val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
            var rows = context.contentResolver.delete(deleteUri, null, null)
            // Only -1 counts as failure; any other row count, 0 included, is reported as success.
            if (rows == -1) {
                notifyCallback(false, callback)
            } else {
                notifyCallback(true, callback)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // A non-numeric id such as "abc" ends here with a false result.
            notifyCallback(false, callback)
        }
    }


    private fun notifyCallback(success: Boolean, callback: CalendarCallback?) {
        callback?.callback(success)
    }


    interface CalendarCallback {
        fun callback(success: Boolean)
    }
}
