/*
 * A Gson-mapped record of one popup's end time, fatigue limits, history model and close state. It
 * checks expiry and display limits and writes events into the history model.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PopupRecord(
        @SerializedName("id") private val id: String,
        @SerializedName("endTime") private val popEndTime: Long,
        @SerializedName("fatigueLimit") private val fatigueLimit: FatigueLimit,
        @SerializedName("detailRecord") private val detailRecord: FatigueModel,
        @SerializedName("closeBtnClicked") private var closeBtnClicked: Boolean = false,
) {

    /**
     * A null limit never counts as reached. A count of 3 with limit 3 is reached; a count of 2 is
     * not.
     */
    private fun isReachedLimit(count: Int, fatigueValueUpperLimit: Int?) = fatigueValueUpperLimit != null && count >= fatigueValueUpperLimit

    fun getId() = id

    /**
     * The current milliseconds are divided by 1000, so popEndTime is compared in seconds.
     */
    fun isExpired() = System.currentTimeMillis() / 1000 > popEndTime

    /**
     * The show-date rule also passes when the count equals the limit exactly and the popup has
     * already been shown today.
     */
    fun shouldShow(): Boolean {
        val now = DateUtils3.currentTime()
        // 以下条件全部满足时可展示，返回值为其取反
        // 关闭按钮被点击了，不再弹出弹窗
        // 未达到展示次数上限
        // 今天未达到展示次数上限
        // 未点击次数上限
        // 今天未达到点击次数上限
        // 未达到展示天数上限，或者刚好达到上限且当天已展示过
        return !(!closeBtnClicked
                && !isReachedLimit(detailRecord.getShowCount(), fatigueLimit.getShow())
                && !isReachedLimit(detailRecord.getTodayCount(detailRecord.getDayShowCount(), now), fatigueLimit.getEveryDayShow())
                && !isReachedLimit(detailRecord.getClickCount(), fatigueLimit.getClick())
                && !isReachedLimit(detailRecord.getTodayCount(detailRecord.getDayClickCount(), now), fatigueLimit.getEveryDayClick())
                && (!isReachedLimit(detailRecord.getShowDateCount(), fatigueLimit.getShowDate()) || detailRecord.getShowDateCount() == fatigueLimit.getShowDate() && detailRecord.hasShownOn(now)))
    }

    fun recordShow() {
        detailRecord.recordClick(DateUtils3.currentTime())
    }

    fun markCloseClicked() {
        closeBtnClicked = true
    }

    fun recordDismiss() {
        detailRecord.recordShow(DateUtils3.currentTime())
    }
}
