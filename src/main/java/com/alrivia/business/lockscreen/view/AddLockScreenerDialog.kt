/*
 * Bottom-sheet dialog that asks the user to confirm putting one stock on the lock screen,
 * reporting each interaction to analytics. newInstance packs the stock into the arguments,
 * onCreate reads it back, and onViewCreated wires the remind checkbox and the confirm and close
 * buttons. Confirm dismisses the sheet, then either calls successCallBack at once when the window
 * permission is held, or shows PermissionCheckDialog and calls successCallBack only if that dialog
 * reports success.
 */
package com.alrivia.business.lockscreen.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.WindowPermissionCheck
import com.alrivia.idea.Stock
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevex.moduleapi.ApiManager
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.MmkvManager
import unnamed.ToastUtils2

class AddLockScreenerDialog: BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreate reads the argument; the analytics maps fall back to empty strings when
     * it is missing.
     */
    private var stock: Stock? = null
    /**
     * A plain field, not saved in the arguments, so a dialog recreated by the system has no
     * callback and confirming only dismisses it.
     */
    internal var successCallBack: (() -> Unit)? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Opens fully expanded and skips the collapsed state, so swiping down dismisses rather
        // than stopping halfway.
        val bottomSheetBehavior: BottomSheetBehavior<*> = requireBottomSheetBehavior<View>()
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable("stockInfo")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter4.getInstance().trackShow("mob_LockScreenAdd_LockScreenInfoWin_windowOpen")
        // Clears the sheet container's background, so only the inflated layout's own background is
        // visible.
        dialog?.window?.findViewById<View?>(com.alrivia.business.lockscreen.R.id.design_bottom_sheet)?.background =
            ColorDrawable(Color.TRANSPARENT)
        view.findViewById<CheckBox?>(R.id.add_dialog_remind)?.setOnCheckedChangeListener { button, isRemind ->
            CbasReporter4.getInstance().trackClick("mob_LockScreenAdd_LockScreenInfoWin_noLonger")
            // Stores the checked state on every toggle, so unchecking again writes false.
            MmkvManager.getInstance().getDefaultMmkv().putBoolean(ADD_LOCK_REMIND_KEY, isRemind)
        }
        view.findViewById<View?>(R.id.add_dialog_comfirm_btn)?.setOnClickListener {
            CbasReporter4.getInstance().trackWithParams("mob_LockScreenAdd_LockScreenInfoWin_LockScreenSet",
                    mapOf(
                            "stock" to (stock?.code ?: ""),
                            "mkt" to (stock?.marketId ?: ""),
                            "name" to (context?.let { stock?.getDisplayName(it)} ?: ""),
                    ))
            val hostContext = context
            dismiss()
            if (WindowPermissionCheck.hasPermission(context)) {
                successCallBack?.invoke()
            } else {
                // Without the permission, PermissionCheckDialog decides: its success path runs the
                // same callback, and its failure path shows a toast and reports the failure.
                val permissionDialog = PermissionCheckDialog()
                permissionDialog.setSuccessCallBack {
                    successCallBack?.invoke()
                }
                permissionDialog.setFailedCallBack {
                    // This can run after this dialog has been detached, so the context captured
                    // before dismissing is used.
                    ToastUtils2.showToast(hostContext?.getString(R.string.alrivia_lockscreen_fenshitips_tipsfailure) ?: "")
                    CbasReporter4.getInstance().uploadEvent("mob_LockScreenAdd_FenshiToast_tips", Action.SHOW,
                            mapOf(
                                    "stock" to (stock?.code ?: ""),
                                    "mkt" to (stock?.marketId ?: ""),
                                    "name" to (hostContext?.let { stock?.getDisplayName(it) } ?: ""),
                                    "type" to "设置失败"
                            ))
                }
                // The permission dialog is hosted on the app's current fragment, not on this
                // dismissed one; if there is no current fragment, nothing is shown and no callback
                // runs.
                val fragment: Fragment = ApiManager.getAppApi().currentFragment ?: return@setOnClickListener
                permissionDialog.show(fragment.childFragmentManager, "permission")
            }
        }
        view.findViewById<View?>(R.id.add_dialog_close)?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_LockScreenAdd_LockScreenInfoWin_closebutton")
            dismiss()
        }
    }

    /**
     * Set this before showing the dialog; the callback runs only after the sheet has been
     * dismissed.
     */
    fun setSuccessCallBack(callBack: () -> Unit) {
        successCallBack = callBack
    }

    companion object {
        /**
         * The stock travels in the arguments under the key onCreate reads, so it survives
         * recreation of the fragment.
         */
        fun newInstance(stock: Stock): AddLockScreenerDialog {
            val dialog = AddLockScreenerDialog()
            val bundle = Bundle().apply {
                putParcelable("stockInfo", stock)
            }
            dialog.arguments = bundle
            return dialog
        }

        /**
         * MMKV key holding the remind checkbox's last checked state.
         */
        const val ADD_LOCK_REMIND_KEY = "add_lock_remind"
    }
}
