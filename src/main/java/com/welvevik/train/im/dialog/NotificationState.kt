/*
 * Three-valued switch status; fromBoolean maps true to ENABLED and false to DISABLED, never to
 * UNKNOWN.
 */
package com.welvevik.train.im.dialog

import kotlin.jvm.JvmStatic

enum class NotificationState {
    UNKNOWN, ENABLED, DISABLED;

    companion object {
        @JvmStatic
        fun fromBoolean(bool: Boolean): NotificationState {
            return if (bool) ENABLED else DISABLED
        }
    }
}
