/*
 * Counts blocks per day and keeps the count in preferences. On first access the object loads
 * today's count, or resets it to zero when the stored day differs. Each increment writes the new
 * total back.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 拦截统计
 */
object BlockCounter {
    var blockCount: Int = 0
        private set
    private var today = ""

    init {
        load()
    }

    fun incrementBlockCount() {
        blockCount += 1
        saveCount(blockCount)
    }

    @SuppressLint("SimpleDateFormat")
    fun load() {
        val sdf = SimpleDateFormat("yyyyMMdd")
        today = sdf.format(Date())
        val lastDay = PrefsHelper.getString2("block_file_sp", "block_file_data", null)
        // A missing stored day (null) never equals today, so a first run also takes the reset
        // branch.
        if (TextUtils.equals(lastDay, today)) {
            blockCount = PrefsHelper.getInt2("block_file_sp", "block_count", 0)
        } else {
            blockCount = 0
            saveCount(blockCount)
            PrefsHelper.putString2("block_file_sp", "block_file_data", today)
        }
    }

    fun saveCount(count: Int) {
        PrefsHelper.putInt2("block_file_sp", "block_count", count)
    }
}
