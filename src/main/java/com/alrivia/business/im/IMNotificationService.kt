/*
 * Registers a notification service whose notifyMessage has an empty body, so messages passed to it
 * cause no effect through this class. The companion object holds private constant push-payload key
 * names, such as alert, title, comefrom and msgtype, along with default values for expiry,
 * importance and style template type.
 */
package com.alrivia.business.im

import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.INotificationService
import com.welvevik.services.MessageNotification

@RouterService
class IMNotificationService : INotificationService {

    /**
     * These constants are private, so they are visible only inside this class.
     */
    companion object {
        private const val PUSH_KEY_ALERT = "alert"
        private const val PUSH_KEY_M = "M"
        private const val PUSH_KEY_TIME = "starttime"
        private const val PUSH_KEY_END_TIME = "endtime"
        private const val PUSH_KEY_IMPORTANCE = "importance"
        private const val PUSH_KEY_TITLE = "title"
        private const val PUSH_KEY_STYLE_TEMPLATE = "styleTemplate"
        private const val PUSH_KEY_STYLE_TEMPLATE_TYPE = "type"
        private const val PUSH_KEY_STYLE_TEMPLATE_ICON = "icon"
        private const val PUSH_KEY_STYLE_TEMPLATE_TIMESTAMP = "timestamp"
        private const val PUSH_KEY_COME_FROM = "comefrom"
        private const val PUSH_KEY_ID = "id"
        private const val PUSH_KEY_MSG_TYPE = "msgtype"

        private const val PUSH_VALUE_NEVER_EXPIRE_TIME = 1636099546
        private const val PUSH_VALUE_IMPORTANCE = "10"
        private const val PUSH_VALUE_STYLE_TEMPLATE_TYPE = 2
    }

    override fun notifyMessage(message: MessageNotification) {
    }
}
