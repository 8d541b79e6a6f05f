/*
 * Turns a time in seconds into hour:minute labels at half-hour steps, and builds the curve map
 * key.
 */
package com.alrivia.business.firstpage.fenshifirst

object FenshiChartsDataUtils {

    //时间转换
    fun formatDate(time: Int): String {
        val timeSec = time / 60
        val hour = timeSec / 60
        val min = timeSec % 60
        var minStr = ""
        if (min in 0..29){
            minStr = "00"
        } else if (min in 30..59){
            minStr = "30"
        }
        return "$hour:$minStr"
    }

    //时间转换
    fun formatCenterDate(time: Int): String {
        val timeSec = time / 60
        var hour = timeSec / 60
        val min = timeSec % 60
        var minStr = ""
        if (min in 0..29){
            minStr = "30"
        } else if (min in 30..59){
            hour += 1
            minStr = "00"
        }
        return "$hour:$minStr"
    }

    fun getCurveMapKey(code: String, market: String): String {
        // Joins code and market with "_" and removes every "|" character.
        return (code + "_" + market).replace("\\|".toRegex(), "")
    }



}
