package com.welvevik.train.im.model

/**
 * 群公告: one item of a group chat's notice board, parsed by IMGroupNotificationInfo.
 * The type numbers match the keys under which IMGroupNotificationView stores what was opened
 * (gid + "1" for a notice, gid + "3" for a service pack).
 */
data class IMGroupNotification(
    val notificationType: Int,
    val notificationTitle: String,
    var remark: String?,
    val h5Url: String,
    val noticeUniqueCode: Int,
    val packageUniqueCode: String
) {
    companion object {
        const val NOTIFICATION_TYPE_NOTICE = 1
        const val NOTIFICATION_TYPE_LIVE = 2
        const val NOTIFICATION_TYPE_SERVICE_PACK = 3
    }
}
