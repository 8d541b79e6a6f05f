/*
 * Shows a confirmation dialog that asks whether to replace one stock on the lock screen with
 * another. Both stocks are packed into the arguments by newInstance and read back in onCreate.
 * When the user confirms, the dialog dismisses itself. If the window permission is already held it
 * runs the success callback directly; otherwise it hands off to a PermissionCheckDialog, which
 * forwards success to the same callback and reports failure itself. Showing the view and pressing
 * either button each log an event.
 */
package com.alrivia.business.lockscreen.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseDialogFragment
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.WindowPermissionCheck
import com.alrivia.idea.Stock
import com.landevex.moduleapi.ApiManager
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.ToastUtils2

class ReplaceLockScreenerDialog : BaseDialogFragment(R.layout.fragment_replace_dialog) {
    /**
     * Both fields stay null when the dialog is created without arguments, and the message then
     * formats null codes.
     */
    private var stock: Stock? = null
    private var replaceStock: Stock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable("stockInfo")
            replaceStock = it.getParcelable("replaceStockInfo")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter4.getInstance().trackShow("mob_LockScreenAdd_LockScreenPop_topTips")
        dialog?.window?.let {
            val layoutParams = it.attributes
            it.attributes = layoutParams
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setBackgroundResource(R.drawable.fragment_lock_screen_dialog_bg)
        }
        val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)
        // The replaced stock's code fills the first format argument and the new stock's code the
        // second.
        dialogMessage.text = getString(R.string.alrivia_lockscreen_fenshiwin_text,
            replaceStock?.code, stock?.code)

        view.findViewById<TextView>(R.id.dialog_replace_button)?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_LockScreenAdd_LockScreenPop_TopTipsCon")
            dismiss()
            // When the permission is missing, success is not invoked below; it is left to the
            // PermissionCheckDialog's success callback instead.
            if (!WindowPermissionCheck.hasPermission(context)) {
                PermissionCheckDialog().apply {
                    setSuccessCallBack { this@ReplaceLockScreenerDialog.successCallBack?.invoke() }
                    // Permission denied: show a toast and report the failure
                    setFailedCallBack {
                        // Inside apply, this refers to the PermissionCheckDialog, so the host's
                        // context and stock are captured explicitly. The host is already dismissed
                        // by then, so each value is treated as possibly null and falls back to an
                        // empty string in the toast and the event.
                        val hostContext = this@ReplaceLockScreenerDialog.context
                        val hostReplaceStock = this@ReplaceLockScreenerDialog.replaceStock
                        ToastUtils2.showToast(hostContext?.getString(
                            R.string.alrivia_lockscreen_fenshitips_tipsfailure) ?: "")
                        CbasReporter4.getInstance().uploadEvent(
                            "mob_LockScreenAdd_FenshiToast_tips",
                            Action.SHOW,
                            mapOf(
                                "stock" to (hostReplaceStock?.code ?: ""),
                                "mkt" to (hostReplaceStock?.marketId ?: ""),
                                "name" to (hostContext?.let { hostReplaceStock?.getDisplayName(it) } ?: ""),
                                "type" to "设置失败",
                            )
                        )
                    }
                }.show(ApiManager.getAppApi().currentFragment?.childFragmentManager
                    ?: return@setOnClickListener, "permission")
                // Reaching here means the permission dialog was shown. When no current fragment is
                // available, the elvis return above exits earlier, and neither callback runs.
                return@setOnClickListener
            }
            successCallBack?.invoke()
        }

        view.findViewById<TextView>(R.id.dialog_cancel_button)?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_LockScreenAdd_LockScreenPop_TopTipsCancel")
            dismiss()
        }
    }

    /**
     * Set by the caller after construction and held only in memory, so unlike the stocks it is not
     * carried in the fragment's arguments.
     */
    private var successCallBack: (() -> Unit)? = null
    fun setSuccessCallBack(callBack: () -> Unit) {
        this.successCallBack = callBack
    }

    companion object {
        /**
         * Puts both stocks as Parcelables under the same keys that onCreate reads, so fragment
         * recreation restores them from the arguments.
         */
        fun newInstance(stock: Stock, replaceStock: Stock): ReplaceLockScreenerDialog =
            ReplaceLockScreenerDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("stockInfo", stock)
                    putParcelable("replaceStockInfo", replaceStock)
                }
            }
    }
}
