/*
 * Stores calendar settings for each event id in the "QuoteSettingCenter" shared preferences of the
 * app. saveEventSettings writes the system calendar event id and an alert flag under two keys
 * built from the same eventId, and getCalendarEventId and isAlertShown read them back. The flag
 * reads as false when it was never saved.
 */
package unnamed

import com.evtanix.lib.utils.Utils

/**
 * 财势日历用户设置
 */
object FinancialCalendarSettings {
    // 获取系统日历eventId
    fun getCalendarEventId(eventId: String) = SharedPrefs.getLong(
        Utils.getApp(),
        "QuoteSettingCenter",
        String.format("financial-calendar-event_%s", eventId)
    )

    // 已经显示过稍后提醒 calendarEventId 与 system eventId 建立索引关系
    fun saveEventSettings(calendarEventId: Long, eventId: String, isAdded: Boolean) {
        SharedPrefs.putLong(
            Utils.getApp(),
            "QuoteSettingCenter",
            String.format("financial-calendar-event_%s", eventId),
            calendarEventId
        )
        SharedPrefs.putBoolean(
            Utils.getApp(),
            "QuoteSettingCenter",
            String.format("financial-calendar-showAlert_%s", eventId),
            isAdded
        )
    }

    fun isAlertShown(eventId: String) = SharedPrefs.getBoolean(
        Utils.getApp(),
        "QuoteSettingCenter",
        String.format("financial-calendar-showAlert_%s", eventId),
        false
    )
}
