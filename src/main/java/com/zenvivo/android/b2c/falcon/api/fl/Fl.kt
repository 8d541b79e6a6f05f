/*
 * Implements the "fl" component's bridge calls: network type, clipboard read and write, a confirm
 * dialog, toasts, jumps to system settings, an API availability check and a loading overlay. Calls
 * that take a parameter map first pass it through checkNull and return at once when that yields
 * null. Every other call answers through its FalconCallback before returning, except showModal,
 * which answers later from a button listener. showLoading and hideLoading share LoadingDialog, so
 * hideLoading dismisses whatever showLoading put up.
 */
package com.zenvivo.android.b2c.falcon.api.fl

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import com.google.gson.internal.LinkedTreeMap
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconSDK
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.checkNull
import com.zenvivo.android.b2c.falcon.withMsg
import com.zenvivo.android.b2c.falcon.ui.LoadingDialog
import com.zenvivo.android.b2c.falcon.util.FalconLog
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.falcon.util.NetUtils
import unnamed.ToastUtils3

@FalconComponent(Fl.FL)
class Fl : IFalconComponent {
    companion object {
        const val FL = "fl"
        const val TAG = FL

        @FalconApi
        @JvmStatic
        fun getNetworkType(context: FalconContext, callback: FalconCallback) {
            val ret = hashMapOf<String, String>()
            val netType = NetUtils.getNetType(context.context)
            // The result is a one-entry map whose key is "networkType" and whose value is the type
            // name from NetUtils.
            ret["networkType"] = netType.typeName
            callback.call(ret)
        }

        @FalconApi
        @JvmStatic
        fun setClipboardData(
            context: FalconContext,
            data: String?,
            callback: FalconCallback
        ) {
            val clipboardManager =
                context.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null) {
                // The clip gets no label, and a null data string is passed as it is. The toast
                // appears only when the clipboard service exists, yet OK is reported in both
                // cases.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, data))
                ToastUtils3.showToastOnMainThread("内容已复制", 1500)
            }

            callback.call(ErrorInfo.OK)
        }

        @FalconApi
        @JvmStatic
        fun getClipboardData(
            context: FalconContext,
            callback: FalconCallback
        ) {
            val clipboardManager =
                context.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val clipData: ClipData? = clipboardManager.primaryClip
                if (clipData == null || clipData.itemCount == 0) {
                    FalconLog.FALCON_API().i(TAG, "getClipboardData, no clip data")
                    callback.call("")
                } else {
                    // A first item without text yields null rather than "".
                    callback.call(clipData.getItemAt(0)?.text?.toString())
                }
            } else {
                FalconLog.FALCON_API().i(TAG, "getClipboardData, clipboardManager is null or no primary clip")
                callback.call("")
            }
        }

        /**
         * Sends a one-entry map, either {"cancel": true} or {"confirm": true}, so the caller tests
         * which key is present.
         */
        internal fun modalCallback(falconCallback: FalconCallback, isCancel: Boolean) {
            val map = LinkedTreeMap<String, Boolean>()
            if (isCancel) {
                map["cancel"] = true
            } else {
                map["confirm"] = true
            }
            falconCallback.call(map)
        }

        @FalconApi
        @JvmStatic
        fun showModal(
            context: FalconContext,
            params: Map<String, Any?>?,
            falconCallback: FalconCallback
        ) {
            val map = checkNull(params, falconCallback) ?: return
            val title = map["title"] as String?
            val content = map["content"] as String?
            val showCancel = map["showCancel"] as Boolean?
            val builder = AlertDialog.Builder(context.context)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定") { _, _ -> modalCallback(falconCallback, false) }
            // The cancel button is added only when showCancel is exactly true; null or false
            // leaves only the confirm button. Since the dialog is cancelable, closing it with back
            // or an outside touch runs neither listener and the callback is never called.
            if (showCancel == true) {
                builder.setNegativeButton(
                    "取消"
                ) { _, _ -> modalCallback(falconCallback, true) }
            }

            val dialog = builder.create()
            dialog.show()
            // Buttons can only be looked up after show(), which is why the colour is set here.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)
        }

        @FalconApi
        @JvmStatic
        fun showToast(
            param: Map<String, Any?>?,
            callback: FalconCallback
        ) {
            val map = checkNull(param, callback) ?: return
            val title = map["title"] as String?
            val duration = map["duration"] as Long?
            ToastUtils3.showToastOnMainThread(title ?: "", duration?.toInt() ?: 1500)
            // Success is reported as true, not as ErrorInfo.OK.
            callback.call(true)
        }

        @FalconApi
        @JvmStatic
        fun jumpSetting(
            context: FalconContext,
            callback: FalconCallback
        ) {
            // When no activity can be found from the context, no screen opens but OK is still
            // returned.
            FalconUtil.getActivity(context.context)?.let { FalconUtil.jumpSetting(it) }
            callback.call(ErrorInfo.OK)
        }

        @FalconApi
        @JvmStatic
        fun jumpNotificationSetting(
            context: FalconContext,
            callback: FalconCallback
        ) {
            FalconUtil.getActivity(context.context)?.let { FalconUtil.jumpNotificationSetting(it) }
            callback.call(ErrorInfo.OK)
        }

        @FalconApi
        @JvmStatic
        fun canIUse(param: String?): Boolean {
            // A null or empty name counts as unavailable.
            if (param.isNullOrEmpty()) {
                return false
            }
            // "module.api"; a bare api name belongs to the fl module
            val arr = param.split(Regex("\\."), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            val (moduleName, apiName) = if (arr.count() > 1) {
                arr[0] to arr[1]
            } else {
                FL to arr[0]
            }
            // Needs FalconSDK.apiManager to be set first; if it is still null, the !! throws.
            return FalconSDK.apiManager!!.canIUse(moduleName, apiName)
        }

        @FalconApi
        fun showLoading(
            context: FalconContext,
            params: Map<String, Any?>?,
            falconCallback: FalconCallback
        ) {
            val map = checkNull(params, falconCallback) ?: return
            val activity = FalconUtil.getActivity(context.context)
            if (activity != null) {
                val view = activity.window.decorView
                // A title of any type is shown through toString(); a missing title stays null.
                LoadingDialog.show(view, map["title"]?.toString())
                falconCallback.call(ErrorInfo.OK)
            } else {
                falconCallback.call(
                    ErrorInfo.INTERNAL_ERROR withMsg "activity is null"
                )
            }
        }

        @FalconApi
        fun hideLoading(falconCallback: FalconCallback) {
            // Dismisses with no check that a loading view is showing, and OK is reported either
            // way.
            LoadingDialog.dismiss()
            falconCallback.call(ErrorInfo.OK)
        }
    }
}
