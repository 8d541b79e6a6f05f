/*
 * Inserts a placeholder bar before the first bar of minute kline data whose trade hours use the
 * "minute_window_post" window type. processMinuteWindow stops early unless the trade hours, window
 * type and first bar all exist, and the first bar has a timestamp (key "1") and a serial (key
 * "56") equal to 1. The placeholder copies fields from the first bar and sits one period earlier.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod

fun processMinuteWindow(
    dataModel: KlineDataModel,
    timePeriod: KlinePeriod,
) {
    val tradeHoursGroup = dataModel.tradeHoursGroup
    val tradeDuration =
        tradeHoursGroup?.tradeHours ?: return
    val minuteWindowType = tradeDuration.minuteWindowType
        ?: return

    val firstData = dataModel.data?.firstOrNull() ?: return
    // 时间戳
    val firstTime = firstData["1"].toLongSafe() ?: return
    // 请求序号
    val firstSerialNo = firstData["56"].toLongSafe() ?: return
    if (firstSerialNo != 1L) return

    if (minuteWindowType == "minute_window_post") {
        prependPlaceholderBar(dataModel, firstSerialNo, firstTime, timePeriod)
    }
}

/**
 * 前插一根占位数据
 */
private fun prependPlaceholderBar(
    dataModel: KlineDataModel,
    firstSerialNo: Long,
    firstTime: Long,
    timePeriod: KlinePeriod,
) {
    // A missing or non-integer "65558" skips the insertion. A missing status or price becomes an
    // empty string.
    val ctHps = dataModel.data?.firstOrNull()?.get("65558")
        .toIntSafe() ?: return
    val ctStatus = dataModel.data?.first()?.get("65541") ?: ""
    // ctPrice
    val ctPrice = dataModel.data?.firstOrNull()?.get("7") ?: ""

    // For example, a first time of 1,000,000 with MIN_5 gives 700,000 and serial 0. Periods other
    // than MIN_1 and MIN_5 throw IllegalArgumentException.
    val realTime = firstTime - timePeriod.windowPeriodMillis()

    val realSerial = firstSerialNo - 1
    val newRaw = dataModel.data?.toMutableList()
    if (newRaw != null) {
        newRaw.add(
            0,
            mapOf(
                // 时间戳
                "1" to realTime,
                "65558" to ctHps.toLong(),
                "7" to ctPrice,
                "8" to ctPrice,
                "9" to ctPrice,
                "11" to ctPrice,
                "56" to realSerial,
                "65541" to ctStatus,
            )
        )
    }
    // toMutableList makes a new list, so data is replaced rather than the old list being changed.
    dataModel.data = newRaw
}

private fun KlinePeriod.windowPeriodMillis(): Long {
    return when (val period = this.toKey()) {
        KlinePeriod.MIN_1.toKey() -> {
            60000
        }
        KlinePeriod.MIN_5.toKey() -> {
            300000
        }
        else -> {
            throw IllegalArgumentException("timeshare don't support $period")
        }
    }
}
