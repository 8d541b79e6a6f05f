/*
 * Writes and removes device calendar events, either through GoogleCalendarUtils when it reports a
 * Google calendar as available or through the Android calendar content provider. On the provider
 * path, addCalendarEvent gets a calendar id from getCalendarId, inserts an event row, and then
 * inserts a reminder row tied to that event's id. If the reminder insert yields no URI, it deletes
 * the event again. The callback variants choose the path on each call and report outcomes through
 * callbacks, and notifyCallback skips a null callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class CalendarUtils {

    public static interface ResultCallback2{
        public void callback(boolean result);
    }

    /**
     * Returns the new event's id, or -1 when the context is null, the title or description is
     * empty, no calendar row exists, or either insert fails. The times go into dtstart and dtend
     * as decimal strings of the given longs.
     */
    public static long addCalendarEvent(Context context, String title, String description,long reminderTime,long endTime,String timeZoneId) {
        if(context ==null||TextUtils.isEmpty(title)||TextUtils.isEmpty(description)){
            return -1;
        }
        LogUtil2.debug("CalendarReminderUtils", "addCalendarEvent");
        int calId = getCalendarId(context);
        LogUtil2.debug("CalendarReminderUtils", "addCalendarEvent callId ="+calId);
        if (calId < 0) {
            // no calendar account id available
            return -1;
        }

        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", description);
        event.put("calendar_id", calId);
        event.put("dtstart", String.valueOf(reminderTime));
        event.put("dtend", String.valueOf(endTime));
        event.put("eventTimezone", timeZoneId);
        Uri newEvent = null;
        long eventid = -1;

        try {
            // Any exception from the insert is logged and handled like a null result, so -1 is
            // returned before any reminder is written.
            newEvent = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), event);
        } catch (Exception e) {
            LogUtil2.debug("CalendarReminderUtils", "addCalendarEvent exception");
            LogUtil2.printStackTrace(e);
        }
        if (newEvent == null) {
            return -1;
        }

        LogUtil2.debug("CalendarReminderUtils", "addCalendarEvent newEvent");
        // 事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder points at the event through the numeric id at the end of the inserted URI.
        // Minutes 0 asks for the alert at the event's start, and method 1 is the provider's alert
        // method.
        values.put("event_id", ContentUris.parseId(newEvent));
        values.put("minutes", 0);
        values.put("method", 1);
        Uri uri = null;

        try {
            uri = context.getContentResolver().insert(
                    Uri.parse("content://com.android.calendar/reminders"), values);
            // eventid is taken only after the reminder insert has returned, so a return value
            // other than -1 means both rows were written.
            eventid = ContentUris.parseId(newEvent);
        } catch (UnsupportedOperationException e) {
            LogUtil2.debug("CalendarReminderUtils", "UnsupportedOperationException addCalendarEvent uri exception");
            LogUtil2.printStackTrace(e);
        } catch (NumberFormatException e) {
            LogUtil2.debug("CalendarReminderUtils", "NumberFormatException addCalendarEvent uri exception");
            LogUtil2.printStackTrace(e);
        }

        // The event row inserted above is removed again when only the reminder insert fails.
        if (uri == null) {
            // adding the reminder failed
            LogUtil2.debug("CalendarReminderUtils", "addCalendarEvent uri null");
            try {
                context.getContentResolver().delete(newEvent, null, null);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
            return -1;
        }
        return eventid;
    }

    
    /**
     * On the provider path the callback gets the event id as a string, so a failure arrives as
     * "-1", with an empty second argument. The Google path passes the callback to
     * GoogleCalendarUtils instead.
     */
    public static void addCalendarEventWithCallback(Context context, String title, String description,long reminderTime,long endTime,String timeZoneId,GoogleCalendarUtils.EventResultCallback callback) {
        // check google calendar account
        if (GoogleCalendarUtils.isGoogleCalendarAvailable(context)) {
            GoogleCalendarUtils.addCalendarEvent(context, title, description, reminderTime, endTime, timeZoneId, 0, callback);
        }else{
            long eventid = addCalendarEvent(context, title, description, reminderTime, endTime, timeZoneId);
            if(callback!=null){
                callback.onResult(String.valueOf(eventid), "");
            }
        }
    }

    /**
     * Reads the calendars table with no projection or filter and returns the _id of the first row
     * the provider yields, or -1 for a null cursor or no rows. The finally block closes the cursor
     * on both returns.
     */
    public static int getCalendarId(Context context) {
        // Run query
        Cursor cur = null;

        Uri uri = Uri.parse("content://com.android.calendar/calendars");

        ContentResolver cr = context.getContentResolver(); // contentResolver

        cur = cr.query(uri, null, null, null, null);
        if (cur == null) {
            if (cur != null) {
                cur.close();
            }
            return -1;
        }

        try {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                return cur.getInt(cur.getColumnIndex("_id"));
            } else {
                return -1;
            }
        } finally {
            // close cursor
            cur.close();
        }
    }

    public static void notifyCallback(boolean result,ResultCallback2 callback){
        if(callback!=null){
            callback.callback(result);
        }
    }
    
    
    /**
     * A null or empty id reports false at once. Otherwise the Google path deletes by the raw id
     * string, while the provider path needs the id to parse as a long.
     */
    public static void deleteCalendarEvent(Context context, String eventId, final ResultCallback2 callback) {
        if(TextUtils.isEmpty(eventId)){
            notifyCallback(false, callback);
            return;
        }
        LogUtil2.debug("CalendarReminderUtils", "deleteCalendarEvent entry eventId="+eventId);
        if (GoogleCalendarUtils.isGoogleCalendarAvailable(context)) {
            GoogleCalendarUtils.deleteCalendarEvent(eventId,callback);
        }else{
        	Uri deleteUri = null;
        	try{
	        	// A non-numeric id fails to parse here and is reported as false without any
	        	// provider call.
	        	deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), Long.parseLong(eventId));
            }catch(NumberFormatException e){
                e.printStackTrace();
                notifyCallback(false, callback);
                return;
            }
        	// Only a row count of -1 counts as failure, so a delete that matches zero rows still
        	// reports true.
        	int rows = context.getContentResolver().delete(deleteUri, null, null);
        	if(rows == -1) {
        	    LogUtil2.debug("CalendarReminderUtils", "deleteCalendarEvent delete faild eventId="+eventId);
        	    notifyCallback(false, callback);
        	}else{
                notifyCallback(true, callback);
            }
        	
        }
    }
}
