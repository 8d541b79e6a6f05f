/*
 * Converts timestamps between seconds and milliseconds, guessing the current unit from the number
 * of digits.
 */
package com.alrivia.business.common.util

import kotlin.jvm.JvmStatic

object TimeStampUtils {
    @JvmStatic
    fun convertTimeStamp(timestamp: Long, format: TimeStampType): Long {
        // Zero and negative values always map to 0 in either unit.
        if (timestamp <= 0) {
            return 0
        }
        var result = timestamp
        val t = timestamp.toString()
        // Thirteen or more digits count as milliseconds. For example, 1700000000 to MILLISECOND
        // gives 1700000000000, and 1700000000000 to SECOND gives 1700000000.
        val dateLenghTem = t.length
        if (format == TimeStampType.MILLISECOND) {
            if (dateLenghTem < 13) {
                result *= 1000
            }
        } else {
            if (dateLenghTem >= 13) {
                result /= 1000
            }
        }
        return result
    }
}
