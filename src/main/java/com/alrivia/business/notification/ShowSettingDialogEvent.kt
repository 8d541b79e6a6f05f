/*
 * Wraps a PushEvent as the settings-dialog event; the companion's extensions test whether a push
 * is a JUMP to the settings URL and convert it. Equality follows the wrapped source.
 */
package com.alrivia.business.notification

import unnamed.PushEvent

/**
 * "显示设置弹框" PUSH 事件包装的类.
 */
data class ShowSettingDialogEvent(private val source: PushEvent) {
    companion object {
        fun PushEvent.asShowSettingDialog(): ShowSettingDialogEvent {
            return ShowSettingDialogEvent(this)
        }

        /**
         * 是否为显示设置弹框事件.
         */
        val PushEvent.isShowSettingDialog: Boolean
            get() {
                if (type == "JUMP") {
                    return message.optString("jumpUrl") == "lh://Notification/openNotificationFrequency"
                }
                return false
            }
    }
}
