/*
 * Asks for permission to post notifications at most once per install. It returns early when
 * notifications are already on or the context is not an Activity. On Android 13 and later it
 * checks a stored flag before asking, and it sets that flag once the request has been made.
 */
package com.alrivia.business.push

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import unnamed.ActivityUtils
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.PermissionManager

class OpenPushHelper {
    companion object {
        /**
         * This key lives in the default MMKV store. Once it is true, the dialog is never requested
         * again by this method.
         */
        const val HAVE_REQUESTED_PERMISSION = "key_notification_permission_have_request"

        @JvmStatic
        fun showNotificationPermissionDialog(context: Context) {
            val logger = Logger18.ofDefault()

            // 如果已经有通知权限，不需要显示权限请求
            if (ActivityUtils.isNotificationEnabled(context)) {
                return
            }

            if (context !is Activity) {
                logger.e("notificationPermission", "context is not activity")
                return
            }

            // Below API 33, posting notifications is not a runtime permission, so nothing is
            // requested there and the method only logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val cache = MmkvManager.getInstance().defaultMmkv
                val isRequest = cache.getBoolean(HAVE_REQUESTED_PERMISSION, false)

                if (isRequest) {
                    logger.i("notificationPermission", "have showed notification permission dialog")
                } else {
                    PermissionManager.getInstance().requestPermission(Manifest.permission.POST_NOTIFICATIONS) { granted, isAlwaysDeny ->
                        logger.i("notificationPermission", "request result: ${if (granted) "granted" else "denied"}")
                    }
                    // The flag is written as soon as the request is issued, before the callback
                    // reports a result. A denied or dismissed dialog therefore still counts as
                    // shown.
                    cache.putBoolean(HAVE_REQUESTED_PERMISSION, true)
                }
            } else {
                logger.i("notificationPermission", "user denied the notification permission")
            }
        }
    }

}
