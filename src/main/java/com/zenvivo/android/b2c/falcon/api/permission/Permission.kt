/*
 * Reports the app's authorization state for a fixed set of capabilities as one map handed to the
 * caller's callback. Each PermissionType pairs a result key with the Android permissions it needs.
 * getAppAuthorizeSetting walks the enum values, asks the package manager about each permission and
 * writes "authorized" or "denied" under the key. Notification state comes from
 * NotificationManagerCompat instead, and the callback is called once, after every type has been
 * checked.
 */
package com.zenvivo.android.b2c.falcon.api.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import com.google.gson.internal.LinkedTreeMap
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent

@FalconComponent("fl")
class Permission : IFalconComponent {
    /**
     * type is the key written into the result map; permissions are the names checked for it.
     */
    enum class PermissionType(val type: String, val permissions: Array<String>) {
        CAMERA("cameraAuthorized", arrayOf(Manifest.permission.CAMERA)),
        ALBUM("albumAuthorized", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)),
        MICROPHONE("microphoneAuthorized", arrayOf(Manifest.permission.RECORD_AUDIO)),
        /**
         * A type counts as authorized only when every listed permission is granted, so CALENDAR
         * needs both write and read.
         */
        CALENDAR(
            "phoneCalendarAuthorized",
            arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        ),
        BLUETOOTH("bluetoothAuthorized", arrayOf(Manifest.permission.BLUETOOTH)),
        /**
         * This entry is not a manifest permission name; the result for this type is replaced by
         * the notification check below.
         */
        NOTIFICATION("notificationAuthorized", arrayOf("NotificationPermission")),
        LOCATION("locationAuthorized", arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)),
    }

    companion object {
        @FalconApi
        @JvmStatic
        fun getAppAuthorizeSetting(falconContext: FalconContext, callback: FalconCallback) {
            // LinkedTreeMap keeps insertion order, so the keys come out in enum declaration order.
            val map = LinkedTreeMap<String, String>()
            val context = falconContext.context

            PermissionType.values().forEach { permissionType ->
                var flag = false

                // Stops at the first denied permission; e.g. CALENDAR with WRITE denied breaks at
                // once and reports denied even if READ is granted.
                for (permission in permissionType.permissions) {
                    flag = if (
                        context.packageManager
                            .checkPermission(
                                permission,
                                context.packageName,
                            ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        true
                    } else {
                        false
                    }

                    if (!flag) {
                        break
                    }
                }

                // Discards the loop result for this type and uses whether notifications are
                // enabled.
                if (permissionType == PermissionType.NOTIFICATION) {
                    flag = NotificationManagerCompat.from(context).areNotificationsEnabled()
                }

                map[permissionType.type] = if (flag) "authorized" else "denied"
            }
            callback.call(map)
        }
    }
}
