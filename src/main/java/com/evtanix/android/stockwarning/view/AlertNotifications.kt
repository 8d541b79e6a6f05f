/*
 * Shows the stock-alert notification prompts and decides whether to request notification
 * permission or send the user to system settings. shouldRequestPermission is true only when
 * notifications are off, the device runs Android 13 or later, and a stored flag is not yet set.
 * requestNotificationPermission sets that flag before asking, so later checks through
 * checkPermissionOrOpenSettings open the settings page instead. Separately,
 * showOpenNotificationDialog limits its dialog to one per three-day window, using a timestamp that
 * recordRemindTime writes and wasRemindedRecently reads. Both values live in the default MMKV
 * store.
 */
package com.evtanix.android.stockwarning.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.notification.OpenNotificationDialog
import unnamed.ActivityUtils
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.PermissionManager

class AlertNotifications {

    companion object {

        private val logger = Logger18.ofDefault()

        /**
         * The result is 24*60*60*1000*3 = 259,200,000 ms, which is three days and fits in an Int.
         */
        private const val remindIntervalMillis = 24 * 60 * 60 * 1000 * 3

        /**
         * 检查通知权限并根据状态决定行为：
         * - 若满足请求权限条件，返回 true；
         * - 若不满足，则跳转设置页，返回 false。
         *
         * @return true 表示应请求权限，false 表示已跳转设置页
         */
        fun checkPermissionOrOpenSettings(context: Activity): Boolean {
            // Settings are opened whenever shouldRequestPermission is false. That includes
            // notifications already being enabled, devices below Android 13, and a request that
            // was already made once.
            return if (shouldRequestPermission(context)) {
                true
            } else {
                logger.i("AlertNotification", "go to system setting")
                // If the settings activity cannot start, the failure is logged and swallowed, and
                // the method still returns false.
                try {
                    context.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }
                    )
                } catch (e: Exception) {
                    logger.e("AlertNotification", "startActivity failed", e)
                }
                false // 跳转后无权限，返回 false
            }
        }

        /**
         * 判断是否应该请求通知权限。
         */
        fun shouldRequestPermission(context: Context): Boolean {
            // 已有权限，直接跳过
            if (ActivityUtils.isNotificationEnabled(context)) return false
            // Android 13 以下版本不需要请求权限
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    // 权限尚未请求过
                    !MmkvManager.getInstance()
                        .defaultMmkv.getBoolean(KEY_NOTIFICATION_PERMISSION_HAVE_REQUEST, false)
        }

        fun showOpenNotificationDialog(view: View) {
            // Returns before the throttle check, so a passing permission check neither shows the
            // dialog nor updates the stored time.
            if (ActivityUtils.isPermissionGranted(view.context, 11)) {
                return
            }
            if (wasRemindedRecently()) {
                return
            }
            try {
                // If no fragment is found, nothing is shown and no time is recorded, so the next
                // call tries again.
                val fragment = Fragments.findFragment<Fragment>(view)
                if (fragment != null) {
                    OpenNotificationDialog.of("stockalert").show(fragment.childFragmentManager, null)
                    // The time is recorded only after show() returns without throwing.
                    recordRemindTime()
                }
            } catch (e: Exception) {
                logger.e("AlertNotification", "can't show dialog", e)
            }
        }

        /**
         * 检查上次提醒是否在规定间隔内。
         */
        fun wasRemindedRecently(): Boolean {
            // A missing key reads as 0, so the difference is huge and the first call returns
            // false. Example: reminded at T, checked at T+2 days gives 172,800,000 < 259,200,000,
            // so it returns true.
            val lastRemindTime = MmkvManager.getInstance().defaultMmkv.getLong(VALUE_NOTIFICATION_PERMISSION_TIME, 0L)
            return System.currentTimeMillis() - lastRemindTime < remindIntervalMillis
        }

        /**
         * 请求通知权限。
         */
        fun requestNotificationPermission(callback: PermissionManager.Callback) {
            logger.i("AlertNotification", "requestNotificationPermission")
            // The flag is written before the request and whatever its outcome, so
            // shouldRequestPermission returns false from then on.
            MmkvManager.getInstance().defaultMmkv.putBoolean(KEY_NOTIFICATION_PERMISSION_HAVE_REQUEST, true)
            PermissionManager.getInstance().requestPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                callback
            )
        }

        /**
         * 记录提醒时间。
         */
        fun recordRemindTime() {
            MmkvManager.getInstance().defaultMmkv.putLong(VALUE_NOTIFICATION_PERMISSION_TIME, System.currentTimeMillis())
        }

        /**
         * Stored key names in the default MMKV store. Renaming either one drops the saved flag or
         * time.
         */
        const val KEY_NOTIFICATION_PERMISSION_HAVE_REQUEST = "key_notification_permission_have_request"

        const val VALUE_NOTIFICATION_PERMISSION_TIME = "warning_notification_time"
    }
}
