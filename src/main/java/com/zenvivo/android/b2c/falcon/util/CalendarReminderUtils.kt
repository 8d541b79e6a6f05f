package com.zenvivo.android.b2c.falcon.util

import android.content.Context
import unnamed.CalendarHelper

/**
 * Adds mini-app events to the system calendar; the calendar permissions must already be held.
 */
object CalendarReminderUtils {

    /**
     * repeatRule is an RFC 5545 rule or null for a single event; alarmMinutes is how long before
     * the start the reminder fires. True when the event was written.
     */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        repeatRule: String?,
        alarm: Boolean,
        alarmMinutes: Int
    ): Boolean {
        val eventId = CalendarHelper.insertCalendarEvent(
            CalendarHelper.CalenderBean(
                context, title, description, startTime, endTime, repeatRule, alarm, alarmMinutes
            )
        )
        return eventId > 0
    }
}
