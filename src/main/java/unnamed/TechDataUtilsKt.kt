/*
 * Helpers that read a TechData's last trade date and set its enabled or locked flag.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * Last trade date of the kline item.
 */
internal fun TechData.getLastTradeDate(): Int? = getKlineBasicData()?.tradeDates?.lastOrNull()

/**
 * For a range 100..200 that returns a single kline x value equal to 200, enabled is set. If no
 * item has category "kline", the first item is used. Other results leave the flag untouched.
 */
internal fun TechData.markEndTimeReached(startTime: Long, endTime: Long) {
    val kline = items.firstOrNull { it.category == "kline" } ?: items.firstOrNull()
    val xValues = kline?.xValues ?: return
    if (xValues.size == 1 && startTime != endTime && xValues.first() == endTime) {
        enabled = true
    }
}

internal fun TechData.markStartTimeReached(startTime: Long, endTime: Long) {
    val kline = items.firstOrNull { it.category == "kline" } ?: items.firstOrNull()
    val xValues = kline?.xValues ?: return
    if (xValues.size == 1 && startTime != endTime && xValues.last() == startTime) {
        locked = true
    }
}
