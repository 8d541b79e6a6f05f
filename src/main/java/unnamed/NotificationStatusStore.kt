/*
 * Keeps read flags per notification id in an in-memory map; ids never set, or cleared, read as
 * unread.
 */
package unnamed

//通知状态存储（已读/未读）
object NotificationStatusStore {
    /**
     * Later calls for the same id overwrite earlier ones.
     */
    private val notificationStatuses = mutableMapOf<String, Boolean>()

    // 设置通知状态
    fun setNotificationStatus(notificationid: String, status: Boolean) {
        notificationStatuses[notificationid] = status
    }

    fun clearStatuses() {
        notificationStatuses.clear()
    }

    // 检查是否已读
    fun isNotificationRead(notificationid: String): Boolean {
        return notificationStatuses[notificationid] ?: false
    }
}
