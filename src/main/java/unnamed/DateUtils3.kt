/*
 * Time helpers that return the current epoch milliseconds or format a millisecond timestamp as
 * yyyy-MM-dd in the default locale and time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils3 {
    // 获取当前时间
    fun currentTime(): Long = System.currentTimeMillis()

    // 格式化日期
    @JvmStatic
    fun formatDate(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
    }
}
