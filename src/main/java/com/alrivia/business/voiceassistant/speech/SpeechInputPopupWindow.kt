/*
 * Wraps the bar-chart speech popup so that it opens only when the app holds the record-audio
 * permission. show gets an Activity from the anchor view's context and asks PermissionWrapper to
 * check or request RECORD_AUDIO. It calls the parent show only from the granted callback. On
 * denial it shows a dialog that leads to the app settings page when isFirstRequest is true, and
 * otherwise a short centered toast.
 */
package com.alrivia.business.voiceassistant.speech

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View

import com.alrivia.business.voiceassistant.R
import com.alrivia.business.voiceassistant.util.PermissionWrapper
import com.evtanix.android.voiceassistant.module.speech.SpeechBarChartPopupWindow
import com.evtanix.android.voiceassistant.module.speech.recognition.SpeechRecognitionManager

import unnamed.AppContext
import unnamed.ActivityUtils
import unnamed.ServiceLocator
import unnamed.ToastUtils2
import unnamed.WebHostBridge

/**
 * 带权限校验的语音输入弹窗
 */
class SpeechInputPopupWindow(
    recognitionManager: SpeechRecognitionManager,
    val view: View,
) : SpeechBarChartPopupWindow(recognitionManager, view) {

    /**
     * 显示权限未开启弹窗，引导用户进入设置页面
     */
    private fun showPermissionDeniedDialog(context: Context) {
        // 通过 context 获取对应的 Activity
        val activity = ServiceLocator.getService(WebHostBridge::class.java).getActivity(context)
        // 校验了这个 activity 必须存在且没有正在销毁
        if (activity == null || activity.isFinishing) return
        // 构建并展示 AlertDialog
        AlertDialog.Builder(activity)
            .setTitle(R.string.va_notification) // 弹窗标题
            .setMessage(R.string.va_speech_not_open) // 提示文字
            .setPositiveButton(R.string.va_positive_button_setting) { _, _ ->
                // "去设置按钮": 点击后获取当前 context，打开应用设置页面
                AppContext.getCurrentContext()?.let { context ->
                    ActivityUtils.openAppSettings(context, context.packageName)
                }
            }
            // 负面按钮: 点击后直接隐藏弹窗，没有任何额外动作。
            .setNegativeButton(R.string.va_positive_button_know) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shows a toast for 2000 ms in the middle of the screen, with the same message text as the
     * dialog.
     */
    private fun showPermissionDeniedTips(context: Context) {
        ToastUtils2.makeIconToast(
            context,
            2000,
            context.getString(R.string.va_speech_not_open),
            Gravity.CENTER
        ).show()
    }

    override fun show() {
        // The permission check needs an Activity, so when none can be found show returns silently
        // and the popup never appears.
        val activity = PermissionWrapper.acquireActivity(view.context)

        if (activity == null) {
            return
        }

        // Inside the granted lambda, super.show refers to the parent popup's show and not to this
        // override, so it does not loop back into the permission check.
        with(PermissionWrapper) { activity.checkSupportPermission(
            Manifest.permission.RECORD_AUDIO,
            onGrantedAction = {
                // 已经获得权限，显示语音输入弹窗
                super.show()
            },
            onDeniedAction = { isFirstRequest ->
                // 没有权限，弹窗提示
                if (isFirstRequest) {
                    // The Activity is passed as a plain Context, and the dialog method resolves
                    // the Activity again through WebHostBridge before it builds the AlertDialog.
                    showPermissionDeniedDialog(activity)
                } else {
                    showPermissionDeniedTips(activity)
                }
            },
        ) }
    }
}
