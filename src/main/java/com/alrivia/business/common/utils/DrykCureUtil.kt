/*
 * Maps New York time to a slot index on a grid of ten-minute points starting at 04:00.
 */
package com.alrivia.business.common.utils

import unnamed.MarketDateUtils
import unnamed.NumberParseUtils
import unnamed.ServiceTimeUtils

object DrykCureUtil {

    val pointInterval = 10

    fun getCurIndex(): Int {
        val curIndex = getIndexByTime(ServiceTimeUtils.getCurrentTimeMillis())
        // Before 04:00 this falls back to 96, which is 16 hours of six points each, the slot for
        // 20:00.
        return if (curIndex < 0) {
            (16 * 60) / pointInterval
        } else {
            curIndex
        }
    }

    // Points start at 04:00, one every pointInterval minutes; earlier times give -1
    fun getIndexByTime(time: Long): Int {
        val hmStr = MarketDateUtils.formatInNewYork(time, "HH:mm")
        val split = hmStr.split(":")
        // For 09:35, hour becomes (9 - 4) * 6 = 30, and the result is 30 + 35 / 10 = 33.
        val hour = (NumberParseUtils.parseIntOrZero(split[0]) - 4) * (60 / pointInterval)
        if (hour < 0) {
            return -1
        }
        val min = NumberParseUtils.parseIntOrZero(split[1])
        return hour + min / pointInterval
    }
}
